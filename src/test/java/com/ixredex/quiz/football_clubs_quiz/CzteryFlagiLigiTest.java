/*
 * Robolectric tests that run once for each quiz screen, CzteryFlagi and CzteryLigi. Each screen is
 * reached by clicking its button in WyborTrybu and starting the activity its intent resolves to. A
 * parameter row gives the screen name, the mode button, the preference key holding the question
 * reached, the club-data field with the right answer, the answer image prefix and the ends of the
 * windows the four answers come from. The helpers read which drawable each ImageView shows and
 * find the right answer from the crest's club string, so the tests cover question flow, lives,
 * hint costs, the shop link, ads and the last question.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** CzteryFlagi (crest -> flag a1..a82) and CzteryLigi (crest -> league logo b1..b110) share one layout and one engine. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CzteryFlagiLigiTest {

    private static final int[] ANSWERS = {ViewIds.przycisk1, ViewIds.przycisk2, ViewIds.przycisk3, ViewIds.przycisk4};

    /**
     * Flags draw their answers from windows 1–41 and 42–82, leagues from 1–36, 37–72 and 73–110;
     * fields 2 and 4 are the ones ClubDataTest requires to be a<number> and b<number>.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(
                new Object[] {"CzteryFlagi", ViewIds.button4, "1klub4flagi", 2, "a", new int[] {41, 82}},
                new Object[] {"CzteryLigi", ViewIds.button5, "1klub4ligi", 4, "b", new int[] {36, 72, 110}});
    }

    private final String screen;
    private final int button;
    private final String key;
    private final int field;
    private final String prefix;
    private final int[] windowEnds;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the file Sklep uses, so "wskaz" is the same hint balance there; the tests expect it
     * to start at the default of 60.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);

    public CzteryFlagiLigiTest(String screen, int button, String key, int field, String prefix, int[] windowEnds) {
        this.screen = screen;
        this.button = button;
        this.key = key;
        this.field = field;
        this.prefix = prefix;
        this.windowEnds = windowEnds;
    }

    /** Clicks the mode choice's button and starts the screen its intent resolves to, at the given question. */
    private Activity start(int question) throws Exception {
        // commit writes at once, so the screen sees the starting question when it is created.
        prefs.edit().putInt(key, question).commit();
        WyborTrybu choice = Robolectric.buildActivity(WyborTrybu.class).setup().get();
        choice.findViewById(button).performClick();
        Intent intent = shadowOf(choice).getNextStartedActivity();
        // Resolving through the package manager checks the button's target as the system would
        // resolve it, not just what the intent contains.
        String name = choice.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals("com.ixredex.quiz.football_clubs_quiz." + screen, name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String shown(Activity activity, int id) {
        // getCreatedFromResId gives the resource a drawable was loaded from; its entry name, such
        // as ka17 or a5, is what the tests compare.
        int res = shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
        return activity.getResources().getResourceEntryName(res);
    }

    /** The answer button showing the image named in the crest's club data. */
    private int right(Activity activity) throws Exception {
        // The crest ka<n> names club n: "ka17" gives 17, whose string k17 holds the right image
        // name in this screen's field.
        String club = shown(activity, ViewIds.logoklubu).substring(2);
        String data = activity.getString(StringIds.class.getField("k" + club).getInt(null));
        String answer = data.split(";")[field];
        for (int id : ANSWERS) if (shown(activity, id).equals(answer)) return id;
        throw new AssertionError("no button shows " + answer);
    }

    private int wrong(Activity activity, int skip) throws Exception {
        int right = right(activity);
        // Takes the first enabled button that is neither the right one nor the skipped one, so a
        // second call after a wrong answer picks a different button.
        for (int id : ANSWERS) if (id != right && id != skip && activity.findViewById(id).isEnabled()) return id;
        throw new AssertionError("no wrong answer left");
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs main-thread work due within 10 ms, so the screen has reacted before the next
        // assertion.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private static String progress(Activity activity) {
        return ((TextView) activity.findViewById(ViewIds.ktorepytanie)).getText().toString();
    }

    private static Object ad(Activity activity, String name) throws Exception {
        // Reads a public field by name, so the screens must keep bannerAdView and interstitialAd
        // public under these names.
        return activity.getClass().getField(name).get(activity);
    }

    private void confirm(Activity activity, int hint, int cost) {
        activity.findViewById(hint).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(cost == 1 ? StringIds.koszt1 : cost == 2 ? StringIds.koszt2 : StringIds.koszt3),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private int hidden(Activity activity) {
        int count = 0;
        for (int id : ANSWERS) if (activity.findViewById(id).getVisibility() == View.INVISIBLE) count++;
        return count;
    }

    @Test
    public void eachQuestionShowsCrestAndFourAnswersFromTheRightsWindowAndTheRightOneMovesOn() throws Exception {
        Activity activity = start(1);
        for (int question = 1; question <= 40; question++) {
            assertEquals(question + "/696", progress(activity));
            assertTrue(shown(activity, ViewIds.logoklubu).matches("ka\\d+"));
            // The right image's number picks the window: for leagues, b50 is past 36 but not past
            // 72, so end is 1 and begin is 37, and all four answers must lie in 37–72.
            int rightNumber = Integer.parseInt(shown(activity, right(activity)).substring(1));
            int end = 0;
            while (windowEnds[end] < rightNumber) end++;
            int begin = end == 0 ? 1 : windowEnds[end - 1] + 1;
            Set<String> answers = new HashSet<>();
            for (int id : ANSWERS) {
                String name = shown(activity, id);
                int number = Integer.parseInt(name.substring(1));
                assertTrue(name, name.startsWith(prefix) && number >= begin && number <= windowEnds[end]);
                answers.add(name);
            }
            // Four distinct names show that no image repeats among the answers.
            assertEquals(4, answers.size());
            click(activity, right(activity));
        }
        // The right answers to questions 20 and 40 each earned a hint point, stored at once.
        assertEquals(62, prefs.getInt("wskaz", 0));
        assertEquals("62", ((TextView) activity.findViewById(ViewIds.ilewskaz)).getText().toString());
        // The question reached is stored as it shows, so leaving another way than Back keeps it.
        assertEquals(41, prefs.getInt(key, 0));
        // Back finishes the screen and leaves the stored question unchanged.
        activity.onBackPressed();
        assertEquals(41, prefs.getInt(key, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstWrongAnswerCostsTheHeartAndTheSecondEndsTheRoundKeepingTheQuestion() throws Exception {
        Activity activity = start(5);
        int first = wrong(activity, 0);
        click(activity, first);
        // The wrong answer gets the wrong-answer background and is disabled, so it cannot be
        // picked twice.
        assertEquals(DrawableIds.przyciskhaslo_zlaodpowiedz,
                shadowOf(activity.findViewById(first).getBackground()).getCreatedFromResId());
        assertFalse(activity.findViewById(first).isEnabled());
        assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.serce1).getVisibility());
        assertFalse(activity.isFinishing());

        click(activity, wrong(activity, first));
        assertTrue(activity.isFinishing());
        // The round ends on the question it started on, so replaying resumes at 5.
        assertEquals(5, prefs.getInt(key, 0));
    }

    @Test
    public void hintsCostOneTwoThreeBehindAConfirmAndActOnTheAnswers() throws Exception {
        Activity activity = start(3);
        // "No" keeps the points and the answers.
        activity.findViewById(ViewIds.pod0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, hidden(activity));
        assertEquals(60, prefs.getInt("wskaz", 60));

        // The three-point hint skips the question: 3/696 becomes 4/696 and the balance goes from
        // 60 to 57.
        confirm(activity, ViewIds.pod2, 3);
        assertEquals("4/696", progress(activity));
        assertEquals(57, prefs.getInt("wskaz", 0));

        int right = right(activity);
        // The one-point hint hides one wrong answer and the two-point hint two more, leaving only
        // the right answer visible; 57 − 1 − 2 gives 54.
        confirm(activity, ViewIds.pod0, 1);
        assertEquals(1, hidden(activity));
        confirm(activity, ViewIds.pod1, 2);
        assertEquals(3, hidden(activity));
        assertEquals(View.VISIBLE, activity.findViewById(right).getVisibility());
        assertEquals(54, prefs.getInt("wskaz", 0));
        // ilewyk adds up every point spent: 3 + 1 + 2 = 6.
        assertEquals(6, prefs.getInt("ilewyk", 0));
        assertEquals("54", ((TextView) activity.findViewById(ViewIds.ilewskaz)).getText().toString());
        // Nothing is left to hide, so the one- and three-point hints are switched off.
        assertFalse(activity.findViewById(ViewIds.pod0).isEnabled());
        // The two-point hint is switched off as well once three answers are hidden.
        assertFalse(activity.findViewById(ViewIds.pod1).isEnabled());
        assertFalse(activity.findViewById(ViewIds.pod2).isEnabled());
    }

    @Test
    public void tooFewPointsToastsAndTheShopButtonOpensTheShop() throws Exception {
        // A balance of 2 is below the three-point cost but equal to the two-point cost.
        prefs.edit().putInt("wskaz", 2).commit();
        Activity activity = start(1);
        activity.findViewById(ViewIds.pod2).performClick();
        assertEquals(context.getString(StringIds.brakwskaz), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(ViewIds.pod1).performClick();
        // Having exactly enough points is accepted: the two-point hint opens its confirm dialog.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.findViewById(ViewIds.izakupy).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        // The shop opens through an action naming Sklep's class, limited to this app's package.
        assertEquals("com.ixredex.quiz.football_clubs_quiz.Sklep", shop.getAction());
        assertEquals(context.getPackageName(), shop.getPackage());
    }

    @Test
    public void bannerLoadsAndTheInterstitialLoadsAt65AndShowsAt70() throws Exception {
        Activity activity = start(64);
        View banner = (View) ad(activity, "bannerAdView");
        // The banner is the first child of its container and has been given a height.
        assertEquals(banner, ((FrameLayout) activity.findViewById(ViewIds.homer_banner_container)).getChildAt(0));
        assertTrue(banner.getMinimumHeight() > 0);

        click(activity, right(activity));
        // Answering question 64 loads nothing; answering 65 loads an interstitial, which stays
        // loaded up to question 70 and is cleared when 70 is answered.
        assertNull(ad(activity, "interstitialAd"));
        click(activity, right(activity));
        assertNotNull(ad(activity, "interstitialAd"));
        for (int question = 66; question < 70; question++) click(activity, right(activity));
        assertNotNull(ad(activity, "interstitialAd"));
        click(activity, right(activity));
        assertNull(ad(activity, "interstitialAd"));
        assertEquals("71/696", progress(activity));

        // Coming back between a load point and the next multiple of 70 loads the ad again.
        assertNotNull(ad(start(138), "interstitialAd"));
        // On question 135 nothing is loaded yet, just as on question 65, since 135 is 65 plus 70.
        assertNull(ad(start(135), "interstitialAd"));
    }

    @Test
    public void theLastQuestionsRightAnswerShowsTheCompletionDialog() throws Exception {
        // 696 is the last question, matching the n/696 progress text.
        Activity activity = start(696);
        click(activity, right(activity));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("696", ((TextView) done.findViewById(ViewIds.ilenaosiem)).getText().toString());
        assertEquals(View.INVISIBLE, done.findViewById(ViewIds.zagrajponownie).getVisibility());
        // The stored question moves one past the last, to 697.
        assertEquals(697, prefs.getInt(key, 0));
        // The back-to-menu button on the completion dialog finishes the screen.
        done.findViewById(ViewIds.powrotdomenu).performClick();
        assertTrue(activity.isFinishing());
    }
}
