/*
 * Keeps the player's hint balance in the "wszystkie35" preferences and raises it through three
 * timed return rewards, a rewarded video and four paid packs. Every path that adds hints ends in
 * dodaj, which stores the new "wskaz" total and calls pokaz to redraw the balance and each timed
 * offer's label and background. Timed rewards compare a stored day of year and year with today
 * through dniOd. Packs go through kup, then the billing listener onPurchasesUpdated, then a
 * signature check and a consume before dodaj. onCreate must run first, since it binds the views,
 * the editor and the billing client the other methods use.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.LicenseVerifier;
import app.resources.StringIds;
import app.resources.ViewIds;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Shop: shows the hint balance ("wskaz" in "wszystkie35") and adds hints for the daily, weekly and
 * monthly return rewards, for a watched video and for the four bought packs.
 */
public class Sklep extends AppCompatActivity implements View.OnClickListener {

    public SharedPreferences prefs;
    /**
     * One editor is shared by every write, so the day keys odbierz puts are saved only by the
     * apply inside dodaj.
     */
    public SharedPreferences.Editor editor;
    public Typeface luckTypeface;
    /**
     * wrocjutro is both the daily offer and its own label; plus7dni and plus28dni take the clicks
     * and backgrounds, while wroczatydzien and wroczamiesiac only carry the labels.
     */
    public TextView ilewskaz, wrocjutro, plus7dni, wroczatydzien, plus28dni, wroczamiesiac, plus2reklama;
    /** Each pack's product id is its view's name, "plus" and the number of hints it adds. */
    public int[] paczki = {ViewIds.plus10, ViewIds.plus90, ViewIds.plus180, ViewIds.plus500};
    public int[] ceny = {ViewIds.plus10kasa, ViewIds.plus90kasa, ViewIds.plus180kasa, ViewIds.plus500kasa};
    /**
     * Aligned by index with paczki, these sizes also build the product ids, so index 2 gives
     * "plus180".
     */
    public int[] wielkosci = {10, 90, 180, 500};
    public RewardedAd rewardedAd;
    public BillingClient billingClient;
    public boolean billingGotowy;
    /**
     * The app's Base64 public key from the store's console, against which each purchase's
     * signature is checked. This project does not hold it: empty here, so every purchase fails.
     */
    public static final String KLUCZ_SKLEPU = "";

    // Whole days from the day stored under kluczDnia/kluczRoku to today, counted across a year's
    // end. A missing day counts as today.
    public int dniOd(String kluczDnia, String kluczRoku) {
        Calendar dzis = Calendar.getInstance();
        Calendar zapisany = (Calendar) dzis.clone();
        zapisany.set(Calendar.YEAR, prefs.getInt(kluczRoku, dzis.get(Calendar.YEAR)));
        zapisany.set(Calendar.DAY_OF_YEAR, prefs.getInt(kluczDnia, dzis.get(Calendar.DAY_OF_YEAR)));
        // Rounding the gap in days absorbs a daylight-saving hour: a 23-hour gap gives 0.96, which
        // rounds to 1. With day 360 of a 365-day year stored and day 3 of the next year today, the
        // result is 8. A stored day in the future gives a negative count, which keeps the reward
        // not ready.
        return (int) Math.round((dzis.getTimeInMillis() - zapisany.getTimeInMillis()) / 86400000.0);
    }

    // A reward of n hints is ready n days after its stored day; collecting stores today.
    public void odbierz(String kluczDnia, String kluczRoku, int n, int sprobujId) {
        // n is both the wait in days and the number of hints given: 1, 7 or 28, as passed from
        // onClick.
        if (dniOd(kluczDnia, kluczRoku) < n) {
            Toast.makeText(this, getString(sprobujId), Toast.LENGTH_LONG).show();
            return;
        }
        Calendar dzis = Calendar.getInstance();
        // Both keys take today's values, so the next wait counts from the day of collecting, not
        // from the day the reward became ready.
        editor.putInt(kluczDnia, dzis.get(Calendar.DAY_OF_YEAR));
        editor.putInt(kluczRoku, dzis.get(Calendar.YEAR));
        dodaj(n);
    }

    public void dodaj(int ile) {
        editor.putInt("wskaz", prefs.getInt("wskaz", 60) + ile);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new total, so pokaz reads it at once.
        editor.apply();
        pokaz();
    }

    // Ready offers show przyciskwsklepie, collected ones przyciskwsklepiewykorzystany, and both
    // przyciskwsklepiewcisniety while pressed.
    public void tlo(View oferta, boolean gotowa) {
        StateListDrawable tlo = new StateListDrawable();
        // The pressed entry must come first, because a StateListDrawable uses the first match and
        // the empty state set matches every state.
        tlo.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(this, DrawableIds.przyciskwsklepiewcisniety));
        tlo.addState(new int[]{}, ContextCompat.getDrawable(this, gotowa ? DrawableIds.przyciskwsklepie : DrawableIds.przyciskwsklepiewykorzystany));
        oferta.setBackground(tlo);
    }

    public void pokaz() {
        ilewskaz.setText(getString(StringIds.wskazowki, prefs.getInt("wskaz", 60)));
        // A reward is ready once its own wait has passed since it was last collected; on a first
        // run every key is missing, dniOd gives 0 and none is ready.
        boolean dzien = dniOd("dzienRoku", "rok") >= 1;
        boolean tydzien = dniOd("dzienRoku7", "rok7") >= 7;
        boolean miesiac = dniOd("dzienRoku28", "rok28") >= 28;
        wrocjutro.setText(dzien ? StringIds.plus1 : StringIds.sprobujut);
        wroczatydzien.setText(tydzien ? StringIds.odbierz : StringIds.sprobuj7dni);
        wroczamiesiac.setText(miesiac ? StringIds.odbierz : StringIds.sprobuj28dni);
        tlo(wrocjutro, dzien);
        tlo(plus7dni, tydzien);
        tlo(plus28dni, miesiac);
    }

    public void ladujReklame() {
        // The load is asynchronous; onClick clears rewardedAd before calling this, so a tap before
        // onAdLoaded runs does nothing.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // After a failure the video offer stays inert; ladujReklame runs again only from
                // onCreate or after a video is shown.
                rewardedAd = null;
            }
        });
    }

    public void kup(String produkt) {
        // billingGotowy is false until setup succeeds and again after a disconnect, so a tap in
        // that time only shows the retry toast.
        if (!billingGotowy) {
            Toast.makeText(this, getString(StringIds.sprobuj), Toast.LENGTH_LONG).show();
            return;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(produkt).setProductType(BillingClient.ProductType.INAPP).build()))
                .build();
        billingClient.queryProductDetailsAsync(params, (wynik, szczegoly) -> {
            // A failed query or an unknown product id launches nothing and shows no message; a
            // launched flow reports its result later through onPurchasesUpdated.
            if (wynik.getResponseCode() == BillingClient.BillingResponseCode.OK && !szczegoly.isEmpty()) {
                billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(szczegoly.get(0)).build()))
                        .build());
            }
        });
    }

    // Only a purchase signed under the store's key counts; a failed check adds nothing.
    public boolean podpisany(Purchase zakup) {
        try {
            return LicenseVerifier.verify(KLUCZ_SKLEPU, zakup.getOriginalJson(), zakup.getSignature());
        } catch (IOException e) {
            // verify throws IOException for a key it cannot read; that case counts as unsigned, so
            // the purchase callback does not crash.
            return false;
        }
    }

    // A bought pack that passes the signature check is consumed, so it can be bought again, and
    // only then adds its hints.
    public void onPurchasesUpdated(BillingResult wynik, List<Purchase> zakupy) {
        if (wynik.getResponseCode() != BillingClient.BillingResponseCode.OK || zakupy == null) {
            Toast.makeText(this, getString(StringIds.sprobuj), Toast.LENGTH_LONG).show();
            return;
        }
        for (Purchase zakup : zakupy) {
            // Purchases in any other state, such as pending ones, are skipped without a message
            // and add nothing.
            if (zakup.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!podpisany(zakup)) {
                    Toast.makeText(this, getString(StringIds.sprobuj), Toast.LENGTH_LONG).show();
                    continue;
                }
                // Hints are added only inside the consume callback, after the store accepts the
                // consume, so a failed consume adds none.
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(zakup.getPurchaseToken()).build(), (odp, token) -> {
                    if (odp.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The count comes from the first product id: "plus500" without its "plus"
                        // prefix gives 500.
                        dodaj(Integer.parseInt(zakup.getProducts().get(0).substring("plus".length())));
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.wrocjutro) {
            odbierz("dzienRoku", "rok", 1, StringIds.sprobujut);
        } else if (v.getId() == ViewIds.plus7dni) {
            odbierz("dzienRoku7", "rok7", 7, StringIds.sprobuj7dni);
        } else if (v.getId() == ViewIds.plus28dni) {
            odbierz("dzienRoku28", "rok28", 28, StringIds.sprobuj28dni);
        } else if (v.getId() == ViewIds.plus2reklama && rewardedAd != null) {
            RewardedAd reklama = rewardedAd;
            // Clearing the field before show means a second tap cannot show the same ad again.
            rewardedAd = null;
            reklama.show(this, rewardItem -> dodaj(2));
            // Loading the next video starts right away, so the offer can be used again.
            ladujReklame();
        } else {
            for (int i = 0; i < paczki.length; i++) {
                if (v.getId() == paczki[i]) {
                    kup("plus" + wielkosci[i]);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.sklep);
        // Android 11 and later hide the status bar through the insets controller; older versions
        // use the full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        prefs = getSharedPreferences("wszystkie35", MODE_PRIVATE);
        editor = prefs.edit();
        luckTypeface = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
        ilewskaz = findViewById(ViewIds.ilewskaz);
        wrocjutro = findViewById(ViewIds.wrocjutro);
        plus7dni = findViewById(ViewIds.plus7dni);
        wroczatydzien = findViewById(ViewIds.wroczatydzien);
        plus28dni = findViewById(ViewIds.plus28dni);
        wroczamiesiac = findViewById(ViewIds.wroczamiesiac);
        plus2reklama = findViewById(ViewIds.plus2reklama);
        for (TextView t : new TextView[]{ilewskaz, wrocjutro, plus7dni, wroczatydzien, plus28dni, wroczamiesiac, plus2reklama}) {
            t.setTypeface(luckTypeface);
        }
        for (View oferta : new View[]{wrocjutro, plus7dni, plus28dni, plus2reklama}) {
            oferta.setOnClickListener(this);
        }
        // The video offer and the packs always show the ready background; only the three timed
        // offers change theirs in pokaz.
        tlo(plus2reklama, true);
        for (int i = 0; i < paczki.length; i++) {
            TextView paczka = findViewById(paczki[i]);
            paczka.setTypeface(luckTypeface);
            paczka.setOnClickListener(this);
            tlo(paczka, true);
            ((TextView) findViewById(ceny[i])).setTypeface(luckTypeface);
        }
        pokaz();
        ladujReklame();
        // Finished purchases reach onPurchasesUpdated through this listener; pending ones can be
        // reported too, and they are skipped there.
        billingClient = BillingClient.newBuilder(this).setListener(this::onPurchasesUpdated).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult wynik) {
                billingGotowy = wynik.getResponseCode() == BillingClient.BillingResponseCode.OK;
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Nothing here reconnects; only a new onCreate calls startConnection again.
                billingGotowy = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Closes the connection opened in onCreate before the activity is torn down.
        billingClient.endConnection();
        super.onDestroy();
    }
}
