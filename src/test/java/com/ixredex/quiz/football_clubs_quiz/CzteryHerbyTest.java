/*
 * Robolectric tests for the CzteryHerby quiz screen, which shows one club name above four crests,
 * driven through the static helpers of CzteryKlubyTest. start opens the screen the way the mode
 * choice does. tap and confirm click and then run the main looper, so every check sees the next
 * question already drawn. Progress is read back from the "wszystkie35" preferences under
 * "1klub4herby". correctButton is 1-based, so right and wrong subtract one before indexing
 * ANSWERS.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.ANSWERS;
import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.assertStartsShop;
import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.confirm;
import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.finishLastQuestion;
import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.name;
import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.shownResId;
import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.start;
import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.tap;
import static com.ixredex.quiz.football_clubs_quiz.CzteryKlubyTest.wrongTwice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CzteryHerbyTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same preferences file start writes the counter to. Counters, points and flags
     * are read back from it.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);

    private String text(CzteryHerby quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private int right(CzteryHerby quiz) {
        return ANSWERS[quiz.correctButton - 1];
    }

    private int wrong(CzteryHerby quiz, int n) {
        // Gives the n-th button after the correct one, wrapping past the fourth, so n from 1 to 3
        // never gives the right button. With correctButton 3: n=1 gives index 3 (przycisk4), n=2
        // gives index 0 (przycisk1) and n=3 gives index 1 (przycisk2).
        return ANSWERS[(quiz.correctButton + n - 1) % 4];
    }

    @Test
    public void questionShowsNameAndFourCrestsRightAnswerMovesOnAndBackSavesCounter() {
        CzteryHerby quiz = start(CzteryHerby.class, "1klub4herby", 1);
        // Opening this mode stores 3 under "jakakategoria", where the crest-to-name mode stores 2.
        assertEquals(3, prefs.getInt("jakakategoria", 0));
        assertEquals("1/696", text(quiz, ViewIds.ktorepytanie));
        assertEquals(name(StringIds.k36), text(quiz, ViewIds.nazwaklubu));
        Set<Integer> crests = new HashSet<>();
        for (int id : ANSWERS) {
            crests.add(shownResId(quiz.findViewById(id)));
        }
        // Four distinct crest ids show, and the one under the correct button is ka36, matching the
        // named club k36.
        assertEquals(4, crests.size());
        assertEquals(DrawableIds.ka36, shownResId(quiz.findViewById(right(quiz))));

        tap(quiz, right(quiz));
        assertEquals("2/696", text(quiz, ViewIds.ktorepytanie));
        assertEquals(name(StringIds.k9), text(quiz, ViewIds.nazwaklubu));
        assertEquals(DrawableIds.ka9, shownResId(quiz.findViewById(right(quiz))));
        for (int id : ANSWERS) {
            assertTrue(quiz.findViewById(id).isEnabled());
        }
        // The question reached is stored as it shows, so leaving another way than Back keeps it.
        assertEquals(2, prefs.getInt("1klub4herby", 0));

        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        assertEquals(2, prefs.getInt("1klub4herby", 0));
    }

    @Test
    public void firstWrongAnswerCostsTheHeartSecondEndsTheRoundAndSavesProgress() {
        CzteryHerby quiz = start(CzteryHerby.class, "1klub4herby", 7);
        wrongTwice(quiz, wrong(quiz, 1), wrong(quiz, 2), "1klub4herby", 7);
    }

    @Test
    public void hintsCostPointsBehindAConfirmDialogAndTooFewPointsGiveAToast() {
        prefs.edit().putInt("wskaz", 8).putInt("ilewyk", 0).commit();
        CzteryHerby quiz = start(CzteryHerby.class, "1klub4herby", 1);
        tap(quiz, ViewIds.pod1);
        confirm(StringIds.koszt2);
        tap(quiz, ViewIds.pod0);
        confirm(StringIds.koszt1);
        // Worked through: 8 points less 2 for pod1 and 1 for pod0 leaves 5, and "ilewyk" grows by
        // the same 3 from 0.
        assertEquals(5, prefs.getInt("wskaz", 0));
        assertEquals(3, prefs.getInt("ilewyk", 0));
        assertEquals("5", text(quiz, ViewIds.ilewskaz));
        // pod1 hid two wrong crests and pod0 hid the third. Only the right crest stays visible,
        // and no hint button stays enabled on this question.
        for (int i = 1; i <= 3; i++) {
            assertEquals(View.INVISIBLE, quiz.findViewById(wrong(quiz, i)).getVisibility());
        }
        assertEquals(View.VISIBLE, quiz.findViewById(right(quiz)).getVisibility());
        for (int id : new int[] {ViewIds.pod0, ViewIds.pod1, ViewIds.pod2}) {
            assertFalse(quiz.findViewById(id).isEnabled());
        }

        tap(quiz, right(quiz));
        // On question 2 the hint buttons work again. pod2 costs 3, taking "wskaz" from 5 to 2 and
        // "ilewyk" from 3 to 6, and it answers the question, which moves to 3/696.
        tap(quiz, ViewIds.pod2);
        confirm(StringIds.koszt3);
        assertEquals(2, prefs.getInt("wskaz", 0));
        assertEquals(6, prefs.getInt("ilewyk", 0));
        assertEquals("3/696", text(quiz, ViewIds.ktorepytanie));

        // With 2 points left, pod2's cost of 3 is refused with a toast and no points are taken.
        tap(quiz, ViewIds.pod2);
        assertEquals(context.getString(StringIds.brakwskaz), ShadowToast.getTextOfLatestToast());
        assertEquals(2, prefs.getInt("wskaz", 0));
        assertStartsShop(quiz);
    }

    @Test
    public void lastQuestionShowsTheCompletionDialogAndStoresTheFinishedCounter() {
        CzteryHerby quiz = start(CzteryHerby.class, "1klub4herby", 696);
        finishLastQuestion(quiz, right(quiz), "1klub4herby", CzteryHerby.WinDialog.class, ViewIds.ilezaliczonych3);
    }

    @Test
    public void ratePromptShowsAtQuestion652UntilTheStoreWasOpened() {
        // Answering question 652 correctly opens the rate prompt in this mode.
        CzteryHerby quiz = start(CzteryHerby.class, "1klub4herby", 652);
        tap(quiz, right(quiz));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof CzteryHerby.RateAppDialog && rate.isShowing());
        rate.findViewById(ViewIds.ocenaplikacje).performClick();
        Intent store = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        // Opening the store sets "czyocenionagra" to 1, and the rest of the test relies on it.
        assertEquals(1, prefs.getInt("czyocenionagra", 0));

        // A new start in the same test keeps that flag. At 326, where the other mode prompts, no
        // new dialog appears, so the latest dialog is still the old one.
        quiz = start(CzteryHerby.class, "1klub4herby", 326);
        tap(quiz, right(quiz));
        assertSame(rate, ShadowDialog.getLatestDialog());
    }
}
