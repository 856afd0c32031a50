/*
 * Robolectric tests for the CzteryKluby quiz screen, which shows one crest above four club names,
 * together with the static helpers CzteryHerbyTest imports for its matching checks. start writes
 * the wanted question counter, opens the screen through the mode choice's intent and lets posted
 * work run. tap and confirm click and then call idle, so each assertion sees the next question
 * fully drawn. wrongTwice, assertStartsShop and finishLastQuestion take the screen, its key and
 * its answer ids, which lets both modes share one set of checks. correctButtonIndex is 1-based,
 * hence the - 1 wherever ANSWERS is indexed.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CzteryKlubyTest {

    /**
     * The four answer buttons in screen order. A 1-based correct index n maps to ANSWERS[n - 1].
     */
    static final int[] ANSWERS = {ViewIds.przycisk1, ViewIds.przycisk2, ViewIds.przycisk3, ViewIds.przycisk4};
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);

    /** Clicks the mode choice's button (2 crest to name, 3 name to crest) and starts what its intent resolves to. */
    static <T extends android.app.Activity> T start(Class<T> screen, String key, int question) {
        Context context = RuntimeEnvironment.getApplication();
        // The counter stored under key is the question the screen opens on.
        context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE).edit().putInt(key, question).commit();
        // Every start writes 0 under "xxx" in "asdfg", so each screen opens with that value at 0,
        // whatever an earlier start in the same test left there.
        context.getSharedPreferences("asdfg", Context.MODE_PRIVATE).edit().putInt("xxx", 0).commit();
        WyborTrybu choice = Robolectric.buildActivity(WyborTrybu.class).setup().get();
        // Any screen other than CzteryKluby is reached through button3. The assertion below fails
        // if the clicked button opens a different class.
        choice.findViewById(screen == CzteryKluby.class ? ViewIds.button2 : ViewIds.button3).performClick();
        Intent intent = shadowOf(choice).getNextStartedActivity();
        // Resolving through the package manager checks that the click's intent really lands on
        // screen, not just that some intent was sent.
        assertEquals(screen.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // The screen is built with the very intent the click produced, so anything the mode choice
        // put in it reaches the screen.
        T quiz = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return quiz;
    }

    /** An answer posts the next question 2 ms on, which posts its label 2 ms on. */
    static void idle() {
        // Three 2 ms steps move the clock 6 ms, past the 4 ms that the next question and its label
        // need.
        for (int i = 0; i < 3; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2));
        }
    }

    static void tap(android.app.Activity quiz, int id) {
        quiz.findViewById(id).performClick();
        idle();
    }

    static void confirm(int costMessage) {
        // Checks that the latest alert dialog shows the expected cost message, then presses its
        // positive button and runs the posted work.
        assertEquals(RuntimeEnvironment.getApplication().getString(costMessage),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String name(int clubString) {
        // Only the text before the first ';' is kept, with '?' turned into a space and '>'
        // dropped. For example, "A?B>;C" becomes "A B".
        return RuntimeEnvironment.getApplication().getString(clubString).split(";")[0].replace("?", " ").replace(">", "");
    }

    static int shownResId(ImageView image) {
        // Reads the resource id the ImageView's drawable was created from, so crests are compared
        // by id, not by pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private String text(CzteryKluby quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private int wrong(CzteryKluby quiz, int n) {
        // With correctButtonIndex 1, n from 1 to 3 gives indexes 1, 2 and 3. With 4, it gives 0, 1
        // and 2. It never gives the correct button.
        return ANSWERS[(quiz.correctButtonIndex + n - 1) % 4];
    }

    @Test
    public void questionShowsCrestAndFourNamesRightAnswerMovesOnAndBackSavesCounter() {
        CzteryKluby quiz = start(CzteryKluby.class, "1herb4kluby", 1);
        // Opening this mode stores 2 under "jakakategoria".
        assertEquals(2, prefs.getInt("jakakategoria", 0));
        assertEquals("1/696", text(quiz, ViewIds.ktorepytanie));
        assertEquals(DrawableIds.ka24, shownResId(quiz.findViewById(ViewIds.logoklubu)));
        Set<String> names = new HashSet<>();
        for (int id : ANSWERS) {
            names.add(text(quiz, id));
        }
        // Four distinct names show, and the correct button carries the name of the club whose
        // crest ka24 is shown.
        assertEquals(4, names.size());
        assertEquals(name(StringIds.k24), text(quiz, ANSWERS[quiz.correctButtonIndex - 1]));

        tap(quiz, ANSWERS[quiz.correctButtonIndex - 1]);
        assertEquals("2/696", text(quiz, ViewIds.ktorepytanie));
        assertEquals(DrawableIds.ka15, shownResId(quiz.findViewById(ViewIds.logoklubu)));
        assertEquals(name(StringIds.k15), text(quiz, ANSWERS[quiz.correctButtonIndex - 1]));
        for (int id : ANSWERS) {
            // After a right answer the buttons are clickable again on the next question.
            assertTrue(quiz.findViewById(id).isClickable());
        }
        // The question reached is stored as it shows, so leaving another way than Back keeps it.
        assertEquals(2, prefs.getInt("1herb4kluby", 0));

        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        assertEquals(2, prefs.getInt("1herb4kluby", 0));
    }

    /** Taps two wrong answers: the first turns red and costs the heart, the second leaves saving the question. */
    static void wrongTwice(android.app.Activity quiz, int first, int second, String key, int question) {
        tap(quiz, first);
        // The first wrong tap swaps that button's background to the wrong-answer drawable, makes
        // it unclickable and hides serce1, yet the round goes on.
        assertEquals(DrawableIds.przyciskhaslo_zlaodpowiedz, shadowOf(quiz.findViewById(first).getBackground()).getCreatedFromResId());
        assertFalse(quiz.findViewById(first).isClickable());
        assertEquals(View.INVISIBLE, quiz.findViewById(ViewIds.serce1).getVisibility());
        assertFalse(quiz.isFinishing());
        tap(quiz, second);
        // The second wrong answer closes the screen. The stored counter is the question the round
        // ended on, not the next one.
        assertTrue(quiz.isFinishing());
        assertEquals(question, RuntimeEnvironment.getApplication().getSharedPreferences("wszystkie35", Context.MODE_PRIVATE).getInt(key, 0));
    }

    @Test
    public void firstWrongAnswerCostsTheHeartSecondEndsTheRoundAndSavesProgress() {
        CzteryKluby quiz = start(CzteryKluby.class, "1herb4kluby", 5);
        wrongTwice(quiz, wrong(quiz, 1), wrong(quiz, 2), "1herb4kluby", 5);
    }

    @Test
    public void hintsHideWrongAnswersOrAnswerForPointsBehindAConfirmDialog() {
        // Starting with 6 points lets pod0 (cost 1), pod1 (cost 2) and pod2 (cost 3) be bought in
        // turn, down to exactly 0. "ilewyk" grows by each cost from 4.
        prefs.edit().putInt("wskaz", 6).putInt("ilewyk", 4).commit();
        CzteryKluby quiz = start(CzteryKluby.class, "1herb4kluby", 1);
        assertEquals("6", text(quiz, ViewIds.ilewskaz));

        tap(quiz, ViewIds.pod0);
        confirm(StringIds.koszt1);
        assertEquals(5, prefs.getInt("wskaz", 0));
        assertEquals(5, prefs.getInt("ilewyk", 0));
        assertEquals("5", text(quiz, ViewIds.ilewskaz));
        // pod0 hides exactly one of the four answers. Which one it hides is not fixed here, so the
        // hidden answers are counted.
        int hidden = 0;
        for (int id : ANSWERS) {
            hidden += quiz.findViewById(id).getVisibility() == View.INVISIBLE ? 1 : 0;
        }
        assertEquals(1, hidden);

        tap(quiz, ViewIds.pod1);
        confirm(StringIds.koszt2);
        // pod1 costs 2, taking "wskaz" from 5 to 3 and "ilewyk" from 5 to 7, and hides the two
        // wrong answers pod0 left.
        assertEquals(3, prefs.getInt("wskaz", 0));
        assertEquals(7, prefs.getInt("ilewyk", 0));
        for (int i = 1; i <= 3; i++) {
            assertEquals(View.INVISIBLE, quiz.findViewById(wrong(quiz, i)).getVisibility());
        }
        assertEquals(View.VISIBLE, quiz.findViewById(ANSWERS[quiz.correctButtonIndex - 1]).getVisibility());
        // nothing is left to hide, so no hint is sold on this question
        for (int id : new int[] {ViewIds.pod0, ViewIds.pod1, ViewIds.pod2}) {
            assertFalse(quiz.findViewById(id).isEnabled());
        }

        tap(quiz, ANSWERS[quiz.correctButtonIndex - 1]);
        // On the next question the hint buttons are enabled again.
        assertTrue(quiz.findViewById(ViewIds.pod2).isEnabled());
        tap(quiz, ViewIds.pod2);
        confirm(StringIds.koszt3);
        // The -1 default makes this check prove that 0 was stored, not that the key is missing. 3
        // less pod2's cost of 3 is 0, and pod2 also answers the question.
        assertEquals(0, prefs.getInt("wskaz", -1));
        assertEquals(10, prefs.getInt("ilewyk", 0));
        assertEquals("3/696", text(quiz, ViewIds.ktorepytanie));
    }

    @Test
    public void tooFewPointsGiveAToastAndTheShopButtonStartsTheShop() {
        prefs.edit().putInt("wskaz", 2).commit();
        CzteryKluby quiz = start(CzteryKluby.class, "1herb4kluby", 1);
        // With 2 points, pod2 (cost 3) shows a toast instead of a confirm dialog and takes
        // nothing.
        tap(quiz, ViewIds.pod2);
        assertEquals(context.getString(StringIds.brakwskaz), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, prefs.getInt("wskaz", 0));

        assertStartsShop(quiz);
    }

    static void assertStartsShop(android.app.Activity quiz) {
        tap(quiz, ViewIds.izakupy);
        Intent shop = shadowOf(quiz).getNextStartedActivity();
        // The shop is started by its action string, with the package set to this app.
        assertEquals("com.ixredex.quiz.football_clubs_quiz.Sklep", shop.getAction());
        assertEquals(quiz.getPackageName(), shop.getPackage());
    }

    /** Answers the last question: the completion dialog shows 696, stores 697 for the mode choice, and its menu button closes the screen. */
    static void finishLastQuestion(android.app.Activity quiz, int right, String key, Class<?> dialog, int counter) {
        // The counter must already read 696/696 before the last answer.
        assertEquals("696/696", ((TextView) quiz.findViewById(ViewIds.ktorepytanie)).getText().toString());
        tap(quiz, right);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isInstance(done) && done.isShowing());
        // The dialog shows 696 done and hides zagrajponownie, while the stored counter is one past
        // the last question.
        assertEquals("696", ((TextView) done.findViewById(ViewIds.ilenaosiem)).getText().toString());
        assertEquals(View.INVISIBLE, done.findViewById(ViewIds.zagrajponownie).getVisibility());
        assertEquals(697, RuntimeEnvironment.getApplication().getSharedPreferences("wszystkie35", Context.MODE_PRIVATE).getInt(key, 0));
        done.findViewById(ViewIds.powrotdomenu).performClick();
        assertTrue(quiz.isFinishing());
        // A newly built mode choice reads the stored 697 and shows it as 696/696 in the given
        // counter view.
        WyborTrybu choice = Robolectric.buildActivity(WyborTrybu.class).setup().get();
        assertEquals("696/696", ((TextView) choice.findViewById(counter)).getText().toString());
    }

    @Test
    public void lastQuestionShowsTheCompletionDialogAndStoresTheFinishedCounter() {
        CzteryKluby quiz = start(CzteryKluby.class, "1herb4kluby", 696);
        finishLastQuestion(quiz, ANSWERS[quiz.correctButtonIndex - 1], "1herb4kluby", CzteryKluby.CongratsDialog.class, ViewIds.ilezaliczonych2);
    }

    @Test
    public void ratePromptShowsAtQuestion326UntilTheStoreWasOpened() {
        CzteryKluby quiz = start(CzteryKluby.class, "1herb4kluby", 326);
        tap(quiz, ANSWERS[quiz.correctButtonIndex - 1]);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof CzteryKluby.RateAppDialog && rate.isShowing());

        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored after the offline check.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the rate button only toasts and leaves "czyocenionagra" at 0.
        shadowOf(network).setActiveNetworkInfo(null);
        rate.findViewById(ViewIds.ocenaplikacje).performClick();
        assertEquals(context.getString(StringIds.sprawdzneta), ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("czyocenionagra", 0));

        shadowOf(network).setActiveNetworkInfo(online);
        // Once online, the same button opens a view intent aimed at the store package and stores 1
        // under "czyocenionagra".
        rate.findViewById(ViewIds.ocenaplikacje).performClick();
        Intent store = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(1, prefs.getInt("czyocenionagra", 0));
        // zamknijdialog closes the prompt.
        rate.findViewById(ViewIds.zamknijdialog).performClick();
        assertFalse(rate.isShowing());

        // After rating, a correct answer at 652 opens no new dialog, so the latest dialog is still
        // rate.
        quiz = start(CzteryKluby.class, "1herb4kluby", 652);
        tap(quiz, ANSWERS[quiz.correctButtonIndex - 1]);
        assertSame(rate, ShadowDialog.getLatestDialog());
    }
}
