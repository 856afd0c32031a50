/*
 * Robolectric tests for Poziomy, a level list reached from the mode choice's button1. It shows
 * each level's solved count out of 24, locks levels by total points and opens Poziom for an
 * unlocked level. row lays the RecyclerView out by hand before a holder is read. The test solves
 * clubs with markSolved, checks counts and locks, taps a locked level and an open one, then solves
 * more clubs and resumes the list to check rescoring.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static com.ixredex.quiz.football_clubs_quiz.WyborTrybuTest.markSolved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LevelGridAdapter;
import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoziomyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Lays the list out tall enough that every row is bound, then returns the row at position. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Queued main-thread work runs first, so pending updates reach the layout.
        shadowOf(getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        // RecyclerView gives null for a position with no bound holder, which is why the tall
        // layout comes first.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void levelsShowPointsLockPer16PointsOpenAndRescoreOnReturn() {
        // Levels 1-18 full and 15 points in level 19: 447 points unlock 28 levels.
        markSolved(context, 1, 447);
        WyborTrybu choice = Robolectric.buildActivity(WyborTrybu.class).setup().get();
        choice.findViewById(ViewIds.button1).performClick();
        Intent open = shadowOf(choice).getNextStartedActivity();
        assertEquals(Poziomy.class.getName(), choice.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        ActivityController<Poziomy> controller = Robolectric.buildActivity(Poziomy.class, open).setup();
        Poziomy levels = controller.get();
        // Opening the list stores 1 under "jakakategoria".
        assertEquals(1, context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE).getInt("jakakategoria", 0));

        assertEquals(29, levels.levelsView.getAdapter().getItemCount());
        LevelGridAdapter.LevelViewHolder level19 = (LevelGridAdapter.LevelViewHolder) row(levels.levelsView, 18);
        assertEquals("Level 19", level19.levelTitle.getText().toString());
        assertEquals("15/24", level19.progressText.getText().toString());
        assertEquals(View.GONE, ((LevelGridAdapter.LevelViewHolder) row(levels.levelsView, 27)).lockIcon.getVisibility());
        LevelGridAdapter.LevelViewHolder level29 = (LevelGridAdapter.LevelViewHolder) row(levels.levelsView, 28);
        // Level 29 at row 28 is the first one still locked.
        assertEquals(View.VISIBLE, level29.lockIcon.getVisibility());

        level29.itemView.performClick();
        // 448 needed less 447 held leaves 1 point, which the toast names. No screen starts.
        assertEquals("You need 1 more point to unlock this level", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(levels).getNextStartedActivity());

        row(levels.levelsView, 19).itemView.performClick();
        Intent started = shadowOf(levels).getNextStartedActivity();
        assertEquals(Poziom.class.getName(), started.getComponent().getClassName());
        // Row 19 is level 20. The intent carries the level number, not the row.
        assertEquals(20, started.getIntExtra("ktorypoziom", -1));

        // The player solves 17 clubs of level 20 (464 points in all) and one of level 21; only the
        // open level is rescored, and the new total unlocks level 29.
        Robolectric.buildActivity(Poziom.class, started).create();
        // Level 20 covers clubs 457 to 480, since (20-1)*24+1 = 457. The range 457 to 473 is 17 of
        // them, and 481 is the first club of level 21.
        markSolved(context, 457, 473);
        markSolved(context, 481, 481);
        controller.pause().resume();
        assertEquals("17/24", ((LevelGridAdapter.LevelViewHolder) row(levels.levelsView, 19)).progressText.getText().toString());
        // Level 21 still shows 0/24 although club 481 is solved, because only the open level was
        // rescored.
        assertEquals("0/24", ((LevelGridAdapter.LevelViewHolder) row(levels.levelsView, 20)).progressText.getText().toString());
        // 447 + 17 = 464, which reaches the 448 that level 29 needs, so its lock is gone.
        assertEquals(View.GONE, ((LevelGridAdapter.LevelViewHolder) row(levels.levelsView, 28)).lockIcon.getVisibility());
        row(levels.levelsView, 28).itemView.performClick();
        // Tapping the newly unlocked level starts Poziom with level 29.
        assertEquals(29, shadowOf(levels).getNextStartedActivity().getIntExtra("ktorypoziom", -1));
    }
}
