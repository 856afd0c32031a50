/*
 * Robolectric test for Poziom, a screen that lists one level's 24 club images in a four-column
 * grid, badges the solved ones and opens the puzzle for a tapped club. Solved state is set with
 * markSolved, and PoziomyTest.row lays the grid out before a holder is read. The test also checks
 * that pause and resume refresh a badge once "czybylukl" is set, and that rebinding a holder
 * clears a stale badge.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static com.ixredex.quiz.football_clubs_quiz.PoziomyTest.row;
import static com.ixredex.quiz.football_clubs_quiz.WyborTrybuTest.markSolved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.resources.DrawableIds;
import app.resources.ImageGridAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PoziomTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gridShowsLevelImagesWithSolvedBadgesAndOpensThePuzzle() {
        // Marks club 25 solved. It is the first club of level 2, since (2-1)*24+1 = 25.
        markSolved(context, 25, 25);
        ActivityController<Poziom> controller = Robolectric.buildActivity(Poziom.class,
                new Intent(context, Poziom.class).putExtra("ktorypoziom", 2)).setup();
        Poziom level = controller.get();
        assertEquals("Level 2", level.levelTitle.getText().toString());
        assertEquals(24, level.adapter.getItemCount());
        assertEquals(4, ((GridLayoutManager) level.recyclerView.getLayoutManager()).getSpanCount());
        ImageGridAdapter.ImageViewHolder first = (ImageGridAdapter.ImageViewHolder) row(level.recyclerView, 0);
        // Position 0 shows club 25 with its badge. Position 2 shows club 27 without one.
        assertEquals(DrawableIds.km25, shadowOf(first.icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, first.solvedBadge.getVisibility());
        ImageGridAdapter.ImageViewHolder third = (ImageGridAdapter.ImageViewHolder) row(level.recyclerView, 2);
        assertEquals(DrawableIds.km27, shadowOf(third.icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, third.solvedBadge.getVisibility());

        third.itemView.performClick();
        Intent puzzle = shadowOf(level).getNextStartedActivity();
        assertEquals(UkladankazLiter.class.getName(), puzzle.getComponent().getClassName());
        // The puzzle receives the club number 27, not the grid position 2, plus "zalczynie" 0.
        assertEquals(27, puzzle.getIntExtra("ktoryobrazekz350", -1));
        assertEquals(0, puzzle.getIntExtra("zalczynie", -1));

        // The puzzle solves club 27 and flags the change; coming back shows its badge.
        markSolved(context, 27, 27);
        context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE).edit().putInt("czybylukl", 1).commit();
        // Pausing and resuming the same controller lets the screen re-read solved state. The row
        // is laid out again before it is read.
        controller.pause().resume();
        assertEquals(View.VISIBLE, ((ImageGridAdapter.ImageViewHolder) row(level.recyclerView, 2)).solvedBadge.getVisibility());

        // A holder that showed a solved item loses the badge when rebound to an unsolved one.
        level.adapter.onBindViewHolder(first, 1);
        assertEquals(View.INVISIBLE, first.solvedBadge.getVisibility());
    }
}
