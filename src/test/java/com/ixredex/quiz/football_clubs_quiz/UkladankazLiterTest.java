/*
 * Tests for the UkladankazLiter letter puzzle. Each screen is opened by tapping a row in the
 * Poziom grid: item n lives on level (n-1)/24+1 at row (n-1)%24, so item 24 is level 1 row 23 and
 * item 25 is level 2 row 0. Helpers drive the puzzle through public arrays: literyPrzyciskow holds
 * each button's letter code, litery_ikony holds the buttons, answerNint holds the answer's codes,
 * and userlet holds each slot's code (-1 when empty). Results are checked in BazaDanych through
 * getZalczyniet and getWskaz, and in the wskaz and ilewyk preferences. The grid field keeps the
 * last level controller so a test can pause and resume it.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static com.ixredex.quiz.football_clubs_quiz.PoziomyTest.row;
import static com.ixredex.quiz.football_clubs_quiz.WyborTrybuTest.markSolved;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.resources.DrawableIds;
import app.resources.ImageGridAdapter;
import app.resources.StringIds;
import app.resources.ViewIds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UkladankazLiterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);

    /**
     * This holds the controller from the most recent open call; each call replaces it.
     */
    private ActivityController<Poziom> grid;

    /** Opens the item's level grid and starts the screen from its tap. */
    private UkladankazLiter open(int item) {
        HostSounds.register();
        grid = Robolectric.buildActivity(Poziom.class,
                new Intent(context, Poziom.class).putExtra("ktorypoziom", (item - 1) / 24 + 1)).setup();
        // PoziomyTest.row returns the view holder at that position; clicking it starts the puzzle
        // intent captured next.
        row(grid.get().recyclerView, (item - 1) % 24).itemView.performClick();
        Intent tap = shadowOf(grid.get()).getNextStartedActivity();
        UkladankazLiter screen = Robolectric.buildActivity(UkladankazLiter.class, tap).setup().get();
        // A short idle lets work posted during setup run.
        idle(10);
        return screen;
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the visible letter button showing the code, or fails. */
    private static void tap(UkladankazLiter screen, int code) {
        // Only visible buttons count because used letters are hidden; when a code appears on two
        // buttons, the first visible one is tapped.
        for (int j = 0; j < 16; j++) {
            if (screen.literyPrzyciskow[j] == code && screen.litery_ikony[j].getVisibility() == View.VISIBLE) {
                screen.litery_ikony[j].performClick();
                return;
            }
        }
        fail("no button for " + code);
    }

    /** Spells the rest of the answer; the last letter is a wrong one when wrongLast is set. */
    private static void spell(UkladankazLiter screen, boolean wrongLast) {
        int last = screen.answerNint.length - 1;
        for (int p = 0; p <= last; p++) {
            // Slots already filled, by earlier taps or hints, are skipped so their letters are not
            // typed twice.
            if (screen.userlet[p] != -1) continue;
            if (p == last && wrongLast) {
                // For the wrong last letter, the first visible button whose code differs from the
                // expected one is tapped.
                for (int j = 0; j < 16; j++) {
                    if (screen.literyPrzyciskow[j] != screen.answerNint[p] && screen.litery_ikony[j].getVisibility() == View.VISIBLE) {
                        screen.litery_ikony[j].performClick();
                        break;
                    }
                }
            } else {
                tap(screen, screen.answerNint[p]);
            }
        }
        idle(10);
    }

    private static int background(View view) {
        // getCreatedFromResId gives the drawable resource a background was inflated from, so
        // backgrounds can be compared with DrawableIds values.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static int redSlots(UkladankazLiter screen) {
        int red = 0;
        // Slots with the przyciskhaslo_zlaodpowiedz1 background are the ones flashing red.
        for (View slot : screen.sloty) if (background(slot) == DrawableIds.przyciskhaslo_zlaodpowiedz1) red++;
        return red;
    }

    private static void yes() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms spending points on a hint.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    private String solvedFlag(int item) {
        BazaDanych database = new BazaDanych(context).open();
        // "1" marks an item solved and "0" unsolved, as the tests below expect.
        String flag = database.getZalczyniet(item);
        database.close();
        return flag;
    }

    private String hintCode(int item) {
        BazaDanych database = new BazaDanych(context).open();
        // This returns a string of the hint numbers used on the item: "0" when none, "123" after
        // the first three.
        String code = database.getWskaz(item);
        database.close();
        return code;
    }

    /**
     * This checks the balance left, the running ilewyk total, and item 3's hint string.
     */
    private void assertSpent(int left, int used, String code) {
        assertEquals(left, prefs.getInt("wskaz", 0));
        assertEquals(used, prefs.getInt("ilewyk", 0));
        assertEquals(code, hintCode(3));
    }

    private static void fling(UkladankazLiter screen, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // The gesture is a synthetic down, move and up over 20 ms with only a small vertical
        // drift. Right to left (900 to 100) goes to the next item; left to right goes to the
        // previous one.
        screen.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        screen.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 505, 0));
        screen.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 510, 0));
        idle(10);
    }

    @Test
    public void lettersFillSlotsGoBackAndTheRightNameSolvesTheItem() {
        UkladankazLiter screen = open(1);
        assertEquals(View.GONE, screen.findViewById(ViewIds.scrollinfo).getVisibility());
        assertEquals(View.GONE, screen.sloty[19].getVisibility());
        tap(screen, screen.answerNint[0]);
        assertEquals(screen.litery[screen.answerNint[0]], screen.sloty[0].getText().toString());
        // Tapping a filled slot clears it and sets userlet back to -1.
        screen.sloty[0].performClick();
        assertEquals("", screen.sloty[0].getText().toString());
        assertEquals(-1, screen.userlet[0]);

        // The whole answer is spelled from empty slots.
        spell(screen, false);
        assertEquals("1", solvedFlag(1));
        assertEquals(DrawableIds.ko1, shadowOf(screen.logoklubu.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.scrollinfo).getVisibility());
        assertEquals(screen.polaInfo[1], screen.nazwakraju.getText().toString());
        // Once the item is solved, the first hint button no longer responds.
        assertFalse(screen.wskaz1.isClickable());
        // Pausing and resuming the grid makes it reread its rows, so item 1's solved badge shows.
        grid.pause().resume();
        assertEquals(View.VISIBLE, ((ImageGridAdapter.ImageViewHolder) row(grid.get().recyclerView, 0)).solvedBadge.getVisibility());
    }

    @Test
    public void aWrongFullAnswerFlashesRedAndVibratesAsSettingsSay() throws InterruptedException {
        SharedPreferences settings = context.getSharedPreferences("asdfg", Context.MODE_PRIVATE);
        // xxx set to 0 in asdfg turns vibration off; 1 turns it on.
        settings.edit().putInt("xxx", 0).commit();
        UkladankazLiter screen = open(1);
        spell(screen, true);
        assertEquals("0", solvedFlag(1));
        assertTrue(redSlots(screen) > 0);
        // The red flash clears within 1000 ms.
        idle(1000);
        assertEquals(0, redSlots(screen));
        // Vibration is checked with real-time waits, not looper idling, so a wait is needed before
        // asserting that none happened.
        Thread.sleep(400);
        assertEquals(0, shadowOf(screen.myVib).getMilliseconds());

        settings.edit().putInt("xxx", 1).commit();
        screen = open(2);
        spell(screen, true);
        // This polls every 20 ms for at most 100 rounds, about 2 s, until the 250 ms vibration
        // shows up.
        for (int i = 0; i < 100 && shadowOf(screen.myVib).getMilliseconds() == 0; i++) Thread.sleep(20);
        assertEquals(250, shadowOf(screen.myVib).getMilliseconds());
    }

    @Test
    public void hintsCostTheirPointsAreStoredPerItemAndComeBackOnReopen() {
        UkladankazLiter screen = open(3);
        screen.wskaz1.performClick();
        yes();
        // wskaz1 costs 1 (60 to 59), fills the first slot, and its alert text joins polaInfo[1]
        // and polaInfo[3].
        assertSpent(59, 1, "1");
        assertEquals(screen.litery[screen.answerNint[0]], screen.sloty[0].getText().toString());
        assertEquals(screen.polaInfo[1] + " - " + screen.polaInfo[3],
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        screen.transfer.performClick();
        yes();
        int visible = 0;
        for (View button : screen.litery_ikony) if (button.getVisibility() == View.VISIBLE) visible++;
        int letters = 0;
        // Codes from 26 to 28 are left out of the count; for example, codes {0, 27, 4} count 2.
        for (int code : screen.answerNint) if (code < 26 || code > 28) letters++;
        // With the first letter already placed, letters - 1 visible buttons means transfer removed
        // every button the answer does not need.
        assertEquals(letters - 1, visible);
        screen.wskaz3.performClick();
        yes();
        // transfer and wskaz3 together cost 5 (59 to 54), and item 3 records "123" while item 4
        // stays untouched.
        assertSpent(54, 6, "123");
        assertEquals("0", hintCode(4));
        screen.onBackPressed();

        screen = open(3);
        // On reopening, used hints stay marked and disabled, and the hinted letter is back in slot
        // 0.
        assertEquals(DrawableIds.wskwyk, background(screen.wskaz1));
        assertFalse(screen.transfer.isClickable());
        assertFalse(screen.wskaz3.isClickable());
        assertEquals(screen.litery[screen.answerNint[0]], screen.sloty[0].getText().toString());
        screen.wskaz4.performClick();
        yes();
        // wskaz4 costs 4 (54 to 50), leaves "4" as the item's code, and solves the item.
        assertSpent(50, 10, "4");
        assertEquals("1", solvedFlag(3));
    }

    @Test
    public void tooFewPointsToastsAndSpendsNothing() {
        prefs.edit().putInt("wskaz", 0).commit();
        context.getSharedPreferences("asdfg", Context.MODE_PRIVATE).edit().putInt("xxx", 0).commit();
        UkladankazLiter screen = open(3);
        // With a zero balance, every hint button gives only the brakwskaz toast: no alert, no
        // spending, no code stored.
        for (View hint : new View[] {screen.wskaz1, screen.transfer, screen.wskaz3, screen.wskaz4}) {
            hint.performClick();
            assertEquals(context.getString(StringIds.brakwskaz), ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, prefs.getInt("wskaz", -1));
        assertEquals("0", hintCode(3));
    }

    @Test
    public void aSolvedItemReopensSolvedAndAnUnsolvedOneKeepsItsLayout() {
        // This marks item 4 alone, so it opens already solved, with its logo, info and filled
        // slots, and letter buttons hidden.
        markSolved(context, 4, 4);
        UkladankazLiter solved = open(4);
        assertEquals(DrawableIds.ko4, shadowOf(solved.logoklubu.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, solved.findViewById(ViewIds.scrollinfo).getVisibility());
        assertEquals(View.GONE, solved.litery_ikony[0].getVisibility());
        assertEquals(solved.litery[solved.answerNint[0]], solved.sloty[0].getText().toString());

        UkladankazLiter screen = open(5);
        tap(screen, screen.answerNint[0]);
        int[] buttons = screen.literyPrzyciskow.clone();
        // userletforautosolv[0] is the index of the button whose letter filled slot 0.
        int used = screen.userletforautosolv[0];
        screen.onBackPressed();
        screen = open(5);
        // After going back and reopening, the unsolved item keeps the same button order and the
        // typed letter.
        assertArrayEquals(buttons, screen.literyPrzyciskow);
        assertEquals(screen.litery[screen.answerNint[0]], screen.sloty[0].getText().toString());
        // The used button comes back INVISIBLE, not GONE, so it still holds its place.
        assertEquals(View.INVISIBLE, screen.litery_ikony[used].getVisibility());
    }

    @Test
    public void swipesMoveWithinTheLevelAndLeaveItAtItsEnds() {
        // The screen size is stored here because this test opens the grid without the menu, and
        // the menu is what stores the size on its first start.
        prefs.edit().putInt("scWidth", 1080).putInt("scHeight", 1920).commit();
        UkladankazLiter screen = open(1);
        tap(screen, screen.answerNint[0]);
        fling(screen, 900, 100);
        // The swipe moves to item 2, whose linfo is the first field of k2.
        assertEquals(2, screen.gdzie);
        assertEquals(context.getString(StringIds.k2).split(";")[0], screen.linfo);
        fling(screen, 100, 900);
        assertEquals(1, screen.gdzie);
        // Swiping back to item 1 keeps its typed letter.
        assertEquals(screen.litery[screen.answerNint[0]], screen.sloty[0].getText().toString());
        fling(screen, 100, 900);
        // Swiping back from the first item, or forward from item 24, the level's last, closes the
        // screen.
        assertTrue(screen.isFinishing());
        screen = open(24);
        fling(screen, 900, 100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyFifthSolveAddsAHintAndThe16thOffersFiveForAnAd() {
        // Items 30 to 43 make 14 solved, so solving item 1 is the 15th solve and item 2 the 16th.
        markSolved(context, 30, 43);
        UkladankazLiter screen = open(1);
        spell(screen, false);
        // The 15th solve adds one hint (60 to 61) with the dodatkowawskazowka toast.
        assertEquals(61, prefs.getInt("wskaz", 0));
        assertEquals(context.getString(StringIds.dodatkowawskazowka), ShadowToast.getTextOfLatestToast());

        screen = open(2);
        spell(screen, false);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock instanceof UkladankazLiter.unlevel);
        assertEquals(context.getString(StringIds.poziom2),
                ((android.widget.TextView) unlock.findViewById(ViewIds.ktorypoziom)).getText().toString());
        assertEquals(DrawableIds.ob5wsk, background(unlock.findViewById(ViewIds.ikona5)));
        // The 16th solve opens the unlevel dialog for poziom2; its plus5 adds 5 (61 to 66) and
        // closes it.
        unlock.findViewById(ViewIds.plus5).performClick();
        assertEquals(66, prefs.getInt("wskaz", 0));
        assertFalse(unlock.isShowing());
    }

    @Test
    public void shopButtonStartsTheShop() {
        UkladankazLiter screen = open(1);
        screen.zakupy.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ixredex.quiz.football_clubs_quiz.Sklep", started.getAction());
        assertEquals(context.getPackageName(), started.getPackage());
    }

    @Test
    public void the90thSolveAsksForARatingThatOpensTheStoreOrInfoKluby() {
        // Items 100 to 188 make 89 solved, so solving item 1 is the 90th solve and brings up
        // RateDialog.
        markSolved(context, 100, 188);
        UkladankazLiter screen = open(1);
        spell(screen, false);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof UkladankazLiter.RateDialog);
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the rate button only toasts sprawdzneta and starts nothing.
        shadowOf(network).setActiveNetworkInfo(null);
        rate.findViewById(ViewIds.ocenaplikacje).performClick();
        assertEquals(context.getString(StringIds.sprawdzneta), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(network).setActiveNetworkInfo(online);
        rate.findViewById(ViewIds.ocenaplikacje).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        // When online, it starts the store package with the app's id in the URI and sets
        // czyocenionagra to 1.
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getData().toString().endsWith("id=" + context.getPackageName()));
        assertEquals(1, prefs.getInt("czyocenionagra", 0));

        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // nothing resolves, so the store intent fails and the screen falls back to InfoKluby,
        // passing the same link and czyface 0.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rate.findViewById(ViewIds.ocenaplikacje).performClick();
        Intent fallback = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.ixredex.quiz.football_clubs_quiz.InfoKluby", fallback.getAction());
        assertEquals(store.getData().toString(), fallback.getStringExtra("link"));
        assertEquals(0, fallback.getIntExtra("czyface", -1));
    }
}
