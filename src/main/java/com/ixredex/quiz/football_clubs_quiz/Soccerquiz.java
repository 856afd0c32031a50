/*
 * Main menu activity. onCreate applies the saved locale before inflating the layout and asks for
 * notification permission on Android 13 and later. It starts the consent flow and initializes
 * Mobile Ads once consent allows, wires six buttons to onClick, and writes one-time preferences:
 * the install date, day-of-year baselines and screen size. The language and country read in
 * onCreate are compared again in onResume; if they changed, BazaDanych's resetUkladyLiter runs and
 * the activity restarts so resources reload in the new locale. adsStarted makes sure the ads SDK
 * is initialized at most once, whether it is started from onCreate or from the consent callback.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class Soccerquiz extends AppCompatActivity implements View.OnClickListener {

    public String language;
    public String country;
    public SharedPreferences langPrefs;
    public SharedPreferences.Editor langEditor;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Button startButton;
    public Button trainingButton;
    public Button bestButton;
    public Button exitButton;
    public Button settingsButton;
    public Button shopButton;
    public Typeface typeface;
    public BazaDanych database;

    public ConsentInformation consentInfo;
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity is started. The result is only logged.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        // Obsługa udzielenia/nieudzielenia zgody
                        if (isGranted) {
                            Log.d("FCM", "Zgoda na powiadomienia udzielona");
                        } else {
                            Log.d("FCM", "Brak zgody na powiadomienia");
                        }
                    });

    /**
     * Failure callback of requestConsentInfoUpdate. It logs the error code and message and starts
     * nothing.
     */
    public static void logConsentError(FormError formError) {
        Log.w(
                "MultiDex", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }

    public final void askNotificationPermission() {
        // Below API 33 notifications need no runtime permission. On 33 and up the prompt appears
        // only while the permission is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    public void saveScreenSize() {
        // Runs only while no adWidth has been stored, so the values are measured once. adWidth is
        // in dp: 1080 px at density 2.625 gives 411. Width and height are also kept in pixels.
        if(prefs.getInt("adWidth",0) == 0){
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int heightPixels = outMetrics.heightPixels;

            int adWidth = (int) (widthPixels / density);

            prefsEditor.putInt("adWidth",adWidth);
            prefsEditor.putInt("scWidth", (int) widthPixels);
            prefsEditor.putInt("scHeight",heightPixels);
            prefsEditor.commit();
        }
    }

    /**
     * Returns the saved country if one exists, otherwise the current configuration's country, and
     * writes the result back so the device value is kept from the first call on.
     */
    public final String loadCountry(){
        Locale locale = getResources ().getConfiguration ().locale ;
        String country = locale. getCountry ();
        String savedCountry = langPrefs. getString ( "key_country", country ) ;
        langEditor.putString("key_country", savedCountry);
        langEditor.apply();
        return savedCountry;
    }

    /**
     * Same pattern as loadCountry, applied to the language under "key_lang".
     */
    public final String loadLanguage(){
        Locale locale = getResources ().getConfiguration ().locale ;
        String lang = locale. getLanguage ();
        String savedLang = langPrefs. getString ( "key_lang", lang ) ;
        langEditor.putString("key_lang", savedLang);
        langEditor.apply();
        return savedLang;
    }

    public final void initializeMobileAdsSdk(){
        // getAndSet returns the previous value, so only the first caller starts the thread. Later
        // calls return at once.
        if (adsStarted.getAndSet(true)) {
            return;
        }
        new Thread(
                () -> {
                    // Initialize the Google Mobile Ads SDK on a background thread.
                    initializeAds();
                })
                .start();
    }

    public final void initializeAds(){
        MobileAds.initialize(this, initializationStatus -> {});
    }

    /**
     * Runs after the consent form closes or when no form was needed. An error is logged, but ads
     * still start if consent allows them.
     */
    public final void onConsentFormDismissed(FormError formError){
        if (formError != null) {
            Log.w(
                    "MultiDex", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        if (consentInfo.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    public final void loadConsentForm(){
        // The form is shown only when the consent status requires it. Either way
        // onConsentFormDismissed runs afterwards.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this,
                formError -> onConsentFormDismissed(formError));
    }

    public final void applyLocale(){
        // langPrefs and langEditor are set here because loadLanguage and loadCountry use them. The
        // locale must be applied before setContentView so the layout's strings come from it.
        langPrefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        langEditor = langPrefs.edit();
        Locale locale;
        locale = new Locale(loadLanguage(), loadCountry());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        this.getResources ().updateConfiguration(config, getResources ().getDisplayMetrics());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each screen is started by its action string. setPackage limits resolution to this app's
        // own components.
        if (v.getId() == ViewIds.bstart) {
            intent = new Intent("com.ixredex.quiz.football_clubs_quiz.WyborTrybu");
            intent.setPackage(getPackageName());
            startActivity(intent);

        } else if (v.getId() == ViewIds.btrening) {
            intent = new Intent("com.ixredex.quiz.football_clubs_quiz.Trening");
            intent.setPackage(getPackageName());
            startActivity(intent);
        } else if (v.getId() == ViewIds.bbest) {
            intent = new Intent("com.ixredex.quiz.football_clubs_quiz.Statystyki");
            intent.setPackage(getPackageName());
            startActivity(intent);
        } else if (v.getId() == ViewIds.bustaw) {
            intent = new Intent("com.ixredex.quiz.football_clubs_quiz.Ustawienia");
            intent.setPackage(getPackageName());
            startActivity(intent);
        } else if (v.getId() == ViewIds.bsklep){
            intent = new Intent("com.ixredex.quiz.football_clubs_quiz.Sklep");
            intent.setPackage(getPackageName());
            startActivity(intent);
        } else if (v.getId() == ViewIds.bexit) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        applyLocale();

        setContentView(LayoutIds.soccerquiz);

        askNotificationPermission();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Dla Androida 11 (API 30) i wyżej
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // Dla Androida 10 i niższych
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        prefs = getSharedPreferences(
                "wszystkie35", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build();

        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously. Its success path loads and, if needed, shows the consent
        // form, which then may start the ads.
        consentInfo.requestConsentInfoUpdate(
                this,
                params,
                () ->
                        loadConsentForm(),
                formError -> logConsentError(formError));

        // Checked at once using the consent state kept from an earlier session, so returning users
        // get ads initialized without waiting for the update above.
        if (consentInfo.canRequestAds()) {
            initializeMobileAdsSdk();
        }

        startButton = findViewById(ViewIds.bstart);
        trainingButton = findViewById(ViewIds.btrening);
        bestButton = findViewById(ViewIds.bbest);
        exitButton = findViewById(ViewIds.bexit);
        settingsButton = findViewById(ViewIds.bustaw);
        shopButton = findViewById(ViewIds.bsklep);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");

        startButton.setOnClickListener(this);
        trainingButton.setOnClickListener(this);
        bestButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        shopButton.setOnClickListener(this);

        startButton.setTypeface(typeface);
        trainingButton.setTypeface(typeface);
        bestButton.setTypeface(typeface);
        shopButton.setTypeface(typeface);
        settingsButton.setTypeface(typeface);
        exitButton.setTypeface(typeface);

        database = new BazaDanych(this);

        // applyLocale has already stored both keys, so these reads return the saved values. They
        // become the baseline that onResume compares against.
        langPrefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        langEditor = langPrefs.edit();
        language = langPrefs.getString( "key_lang", "en" ) ;
        country = langPrefs.getString ( "key_country", "GB" ) ;

        int firstInstall = prefs.getInt("dataraz",0);

        // The install date is stored once, as dd.MM.yyyy; the "dataraz" flag prevents overwriting
        // it later.
        if (firstInstall == 0) {
            SimpleDateFormat formatted = new SimpleDateFormat("dd.MM.yyyy");
            String currentDate = formatted.format(new Date());

            prefsEditor.putString("datainstalacji", currentDate);
            prefsEditor.putInt("dataraz", 1);
            prefsEditor.apply();
        }

        int firstData = prefs.getInt("dataraz1",0);

        // On first run, the same day-of-year and year are stored as the baseline under three key
        // pairs, plain, 7 and 28, and "dataraz1" marks this as done.
        if(firstData == 0){
            Calendar calendar = Calendar.getInstance();
            int dzienTygodnia = calendar.get(Calendar.DAY_OF_YEAR); // Zaktualizuje wartość dzienTygodnia na dzień roku
            int rok = calendar.get(Calendar.YEAR); // Zaktualizuj wartość rok na aktualny rok

            prefsEditor.putInt("dzienRoku", dzienTygodnia);
            prefsEditor.putInt("rok", rok);
            prefsEditor.putInt("dzienRoku7", dzienTygodnia);
            prefsEditor.putInt("rok7", rok);
            prefsEditor.putInt("dzienRoku28", dzienTygodnia);
            prefsEditor.putInt("rok28", rok);
            prefsEditor.putInt("dataraz1",1);
            prefsEditor.apply();
        }

        saveScreenSize();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on every resume, so a language or country changed on another screen is picked
        // up here.
        applyLocale();

        String previousLanguage = language;
        String previousCountry = country;

        language = langPrefs.getString( "key_lang", "en" ) ;
        country = langPrefs.getString ( "key_country", "GB" ) ;

        // True whenever either value changed. For example, en/GB to en/US fails the first test but
        // passes the second.
        if(!previousLanguage.equals(language)|| previousLanguage.equals(language) && !previousCountry.equals(country)){

            database.open();
            database.resetUkladyLiter();
            database.close();

            // Finishing and restarting with the same intent rebuilds the menu under the new
            // locale.
            finish();
            startActivity(getIntent());
        }
    }

}
