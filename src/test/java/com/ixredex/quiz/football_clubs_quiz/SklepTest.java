/*
 * Robolectric tests for the Sklep shop, opened the way the main menu opens it. They check that
 * reward buttons and paid packs change the count stored under wskaz in the wszystkie35
 * preferences, and the label that shows it. openFromMenu captures the intent the menu's bsklep
 * button starts and builds Sklep from it. tap clicks and then drains the main looper. store writes
 * a reward's last day and year. Reward checks rely on the order of store and tap, since the weekly
 * test stores a new day after the shop is open and the tap still sees it.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.resources.StringIds;
import app.resources.ViewIds;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SklepTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same preferences file the app reads. An unset wskaz reads as 60 in
     * assertBalance, which matches the balance a fresh start is expected to show.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);

    /** Opens the shop as the main menu's shop button does. */
    private Sklep openFromMenu() {
        Soccerquiz menu = Robolectric.buildActivity(Soccerquiz.class).setup().get();
        menu.findViewById(ViewIds.bsklep).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Resolving the intent proves it reaches a declared activity, so a wrong action or package
        // on the menu button fails here instead of passing unnoticed.
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
        Sklep sklep = Robolectric.buildActivity(Sklep.class, intent).setup().get();
        // Runs the work posted while the activity starts, so callers assert on the settled screen.
        shadowOf(getMainLooper()).idle();
        return sklep;
    }

    private void tap(Sklep sklep, int id) {
        sklep.findViewById(id).performClick();
        // Draining the looper after each click lets posted callbacks and toasts finish before the
        // caller's asserts.
        shadowOf(getMainLooper()).idle();
    }

    private void assertBalance(Sklep sklep, int hints) {
        assertEquals(hints, prefs.getInt("wskaz", 60));
        // The label is built from the wskazowki format with the same count, so the stored value
        // and the screen text must agree.
        assertEquals(context.getString(StringIds.wskazowki, hints), ((TextView) sklep.findViewById(ViewIds.ilewskaz)).getText().toString());
    }

    /** Stores a reward's day; dataraz1 keeps the menu's first start from storing today over it. */
    private void store(String suffix, Calendar day) {
        // The keys are dzienRoku and rok plus the suffix: an empty suffix is read by the wrocjutro
        // reward and "7" by plus7dni. commit writes synchronously, so the value is in place before
        // the next step.
        prefs.edit().putInt("dataraz1", 1).putInt("dzienRoku" + suffix, day.get(Calendar.DAY_OF_YEAR)).putInt("rok" + suffix, day.get(Calendar.YEAR)).commit();
    }

    private static Calendar daysAgo(int days) {
        // Adding a negative DAY_OF_YEAR rolls into the previous year when needed; for example, 7
        // days before January 3 gives December 27 of last year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return day;
    }

    @Test
    public void shopOpensFromTheMenuAndShowsTheBalance() {
        assertBalance(openFromMenu(), 60);
    }

    @Test
    public void weeklyRewardComesSevenDaysAfterItsStoredDayOnce() {
        Sklep sklep = openFromMenu();
        // A day six days back is one day short, so the tap must show sprobuj7dni and add nothing.
        store("7", daysAgo(6));
        tap(sklep, ViewIds.plus7dni);
        assertEquals(context.getString(StringIds.sprobuj7dni), ShadowToast.getTextOfLatestToast());
        assertBalance(sklep, 60);

        // Exactly seven days back is accepted: the balance goes from 60 to 67, and the stored day
        // and year move to today.
        store("7", daysAgo(7));
        tap(sklep, ViewIds.plus7dni);
        assertBalance(sklep, 67);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_YEAR), prefs.getInt("dzienRoku7", 0));
        assertEquals(today.get(Calendar.YEAR), prefs.getInt("rok7", 0));
        assertEquals(context.getString(StringIds.sprobuj7dni), ((TextView) sklep.findViewById(ViewIds.wroczatydzien)).getText().toString());

        // Clearing the toasts ensures the next check cannot pass on the toast from the first
        // refused tap.
        ShadowToast.reset();
        // A second tap on the same day is refused again, because the stored day is now today.
        tap(sklep, ViewIds.plus7dni);
        assertEquals(context.getString(StringIds.sprobuj7dni), ShadowToast.getTextOfLatestToast());
        assertBalance(sklep, 67);
    }

    @Test
    public void dailyRewardCountsDaysAcrossTheYearsEnd() {
        Calendar lastDayOfLastYear = Calendar.getInstance();
        // December 31 of last year has a larger day-of-year number than any day this year, so the
        // reward can only be offered if the year is taken into account.
        lastDayOfLastYear.set(lastDayOfLastYear.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 31);
        // This is stored before the shop opens because the wrocjutro label is set while the screen
        // starts; the expected plus1 text shows the gap was counted across the year's end.
        store("", lastDayOfLastYear);
        Sklep sklep = openFromMenu();
        assertEquals(context.getString(StringIds.plus1), ((TextView) sklep.findViewById(ViewIds.wrocjutro)).getText().toString());
        tap(sklep, ViewIds.wrocjutro);
        assertBalance(sklep, 61);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), prefs.getInt("rok", 0));
    }

    @Test
    public void videoAddsTwoAndAPaidPackWithoutTheStoresSignatureIsRefused() {
        Sklep sklep = openFromMenu();
        // The video reward adds 2 (60 to 62).
        tap(sklep, ViewIds.plus2reklama);
        assertBalance(sklep, 62);

        // With the client the shop built itself, plus10 ends in the sprobuj toast and leaves the
        // balance untouched.
        tap(sklep, ViewIds.plus10);
        assertEquals(context.getString(StringIds.sprobuj), ShadowToast.getTextOfLatestToast());
        assertBalance(sklep, 62);

        // The store's answers still reach the shop; the test keeps the purchases it reports.
        List<Purchase> bought = new ArrayList<>();
        // The billingClient field is assigned directly. The listener records purchases, then
        // forwards the same result to the shop's own onPurchasesUpdated.
        sklep.billingClient = BillingClient.newBuilder(sklep).setListener((wynik, zakupy) -> {
            bought.addAll(zakupy);
            sklep.onPurchasesUpdated(wynik, zakupy);
        }).build();
        ShadowToast.reset();
        // After hostSetsPaid for plus90, the purchase flow is expected to report one purchase.
        BillingClient.hostSetsPaid("plus90");
        tap(sklep, ViewIds.plus90);
        assertEquals(1, bought.size());
        // The purchase reaches the shop, yet the shop shows sprobuj and keeps the balance at 62,
        // so the pack is refused.
        assertEquals(context.getString(StringIds.sprobuj), ShadowToast.getTextOfLatestToast());
        assertBalance(sklep, 62);
        // A one-slot array lets the lambda write its result; -1 means the callback has not run.
        int[] consumed = {-1};
        sklep.billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(bought.get(0).getPurchaseToken()).build(),
                (odp, token) -> consumed[0] = odp.getResponseCode());
        // Idling delivers the consume callback before the assert.
        shadowOf(getMainLooper()).idle();
        // OK shows the test could still consume the token, so the shop had not consumed it.
        assertEquals("the shop left the purchase unconsumed", BillingClient.BillingResponseCode.OK, consumed[0]);
    }

    @Test
    public void aQuizWithTooFewHintsSendsThePlayerHereAndRereadsTheBalanceOnReturn() {
        // A zero balance makes hint use in the quiz fail; a daily day stored as yesterday makes
        // the wrocjutro reward available in the shop.
        prefs.edit().putInt("wskaz", 0).commit();
        store("", daysAgo(1));
        ActivityController<CzteryKluby> quiz = Robolectric.buildActivity(CzteryKluby.class,
                new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryKluby")).setup();
        // Asking for a hint with no balance gives the brakwskaz toast.
        quiz.get().findViewById(ViewIds.pod0).performClick();
        assertEquals(context.getString(StringIds.brakwskaz), ShadowToast.getTextOfLatestToast());
        quiz.get().findViewById(ViewIds.izakupy).performClick();
        Intent intent = shadowOf(quiz.get()).getNextStartedActivity();
        // The quiz is paused and stopped, as it would be behind the shop.
        quiz.pause().stop();

        Sklep sklep = Robolectric.buildActivity(Sklep.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertBalance(sklep, 0);
        tap(sklep, ViewIds.wrocjutro);
        // The daily reward adds 1 to the zero balance.
        assertBalance(sklep, 1);

        // Going through restart and resume, not a new onCreate, proves the quiz reads the balance
        // again when it comes back to the front.
        quiz.restart().start().resume();
        assertEquals("1", ((TextView) quiz.get().findViewById(ViewIds.ilewskaz)).getText().toString());
    }
}
