/*
 * Runs the settings screen. It applies the stored locale before inflating the layout, then wires
 * six buttons: language choice, sound and vibration toggles, two store links and a progress reset.
 * The sound and vibration flags are read from the "asdfg" preferences in onCreate, toggled only in
 * memory by onClick, and written back in onStop. A confirmed reset runs ResetTask, which clears
 * three database tables through BazaDanych and sets four counters in the "wszystkie35" preferences
 * back to 1. The language dialog writes the "file_lang" preferences and recreates the activity, so
 * that onCreate applies the new locale.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import java.util.Locale;

/**
 * One activity is the click listener for all six buttons and tells them apart by view id.
 */
public class Ustawienia extends AppCompatActivity implements View.OnClickListener {
    public Button b0, b1, b2, b3, b5, b6;
    /**
     * Two separate database helpers: mydb is used by ResetTask on its worker thread, and mydb2 is
     * used by the language dialog on the UI thread.
     */
    public BazaDanych mydb;
    public BazaDanych mydb2;
    /**
     * Holds the "asdfg" preferences, where key "yyy" stores the sound flag and key "xxx" stores
     * the vibration flag.
     */
    public SharedPreferences wynik2;
    /**
     * Holds the "wszystkie35" preferences, which keep the per-mode progress counters; its editor
     * is what ResetTask writes through.
     */
    public SharedPreferences wynik3;
    public SharedPreferences.Editor editor;
    public AlertDialog.Builder dialogBuilder;
    /**
     * 1 means on and 0 means off; the initial 1 is the default used when no value has been stored
     * yet.
     */
    public int vibrationEnabled = 1;
    public int soundEnabled = 1;
    /**
     * Language code of the resource configuration, read in onCreate after applyStoredLocale, so it
     * reflects the stored choice.
     */
    public String dokad;
    public Typeface luck;
    /**
     * Set by applyStoredLocale, so saveLanguage can only be called after onCreate has run.
     */
    public SharedPreferences lang;
    public SharedPreferences.Editor langEditor;

    public Ustawienia() {
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view's id with one button id; an id that matches none
        // of them does nothing.
        if (v.getId() == ViewIds.b0) {
            new LanguageDialog(this).show();
        } else if (v.getId() == ViewIds.b1) {
            // The label is switched to the new state together with the flag; a stored value other
            // than 0 or 1 matches neither branch, so clicking leaves it as it is.
            if (this.soundEnabled == 1) {
                this.b1.setText(getResources().getString(StringIds.dzwiekoff));
                this.soundEnabled = 0;
            } else if (this.soundEnabled == 0) {
                this.b1.setText(getResources().getString(StringIds.dzwiekon));
                this.soundEnabled = 1;
            }
        } else if (v.getId() == ViewIds.b2) {
            if (this.vibrationEnabled == 1) {
                this.b2.setText(getResources().getString(StringIds.wibracjeoff));
                this.vibrationEnabled = 0;
            } else if (this.vibrationEnabled == 0) {
                this.b2.setText(getResources().getString(StringIds.wibracjeon));
                this.vibrationEnabled = 1;
            }
        } else if (v.getId() == ViewIds.b3) {
            // Both store links check connectivity first and show a long toast instead of opening
            // anything when offline.
            if (!this.isNetworkAvailable()) {
                Toast.makeText(getApplicationContext(), getResources().getString(StringIds.sprawdzneta), Toast.LENGTH_LONG).show();
            } else {
                try {
                    // setPackage limits the VIEW intent to the store app; if that app is missing,
                    // startActivity throws ActivityNotFoundException and the catch block runs.
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz")).setPackage("com.android.vending"));
                } catch (ActivityNotFoundException e) {
                    // Play Store not available: open the link in the app's own viewer
                    Intent intent = new Intent("com.ixredex.quiz.football_clubs_quiz.InfoKluby");
                    // The in-app viewer is found by its action string and limited to this package;
                    // it receives the URL as "link" and 0 as "czyface".
                    intent.putExtra("link", "https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz");
                    intent.putExtra("czyface", 0);
                    intent.setPackage(this.getPackageName());
                    this.startActivity(intent);
                }
            }
        } else if (v.getId() == ViewIds.b5) {
            if (!this.isNetworkAvailable()) {
                Toast.makeText(getApplicationContext(), getResources().getString(StringIds.sprawdzneta), Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Same flow as the app page above, but for the developer page, with the same
                    // fallback.
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")).setPackage("com.android.vending"));
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent("com.ixredex.quiz.football_clubs_quiz.InfoKluby");
                    intent.putExtra("link", "https://play.google.com/store/apps/dev?id=0000000000000000000");
                    intent.putExtra("czyface", 0);
                    intent.setPackage(this.getPackageName());
                    this.startActivity(intent);
                }
            }
        } else if (v.getId() == ViewIds.b6) {
            // Nothing is reset here; the reset only happens after the dialog's positive button is
            // pressed.
            this.showResetDialog();
        }

    }

    /**
     * Builds a Locale from the stored language and country, defaulting to "en" and "GB". For
     * example, stored "pt" and "BR" give pt_BR. The method sets that locale as the JVM default and
     * pushes it into the resources configuration, so it must run before setContentView for the
     * inflated text to use it. It also initialises lang and langEditor for saveLanguage.
     */
    private void applyStoredLocale() {
        lang = this.getSharedPreferences("file_lang", MODE_PRIVATE);
        langEditor = lang.edit();
        String language = getLanguage();
        String country = getCountry();
        Locale locale = new Locale(language, country);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * onCreate triggered by recreate already reads the new pair.
     */
    public final void saveLanguage(String language, String country) {
        langEditor.putString("key_lang", language);
        langEditor.putString("key_country", country);
        langEditor.apply();
        this.recreate();
    }

    private String getLanguage() {
        return lang.getString("key_lang", "en");
    }

    private String getCountry() {
        return lang.getString("key_country", "GB");
    }

    /**
     * No active network gives null, which counts as unavailable; a network that is still
     * connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Either button closes the dialog; only the positive one starts the reset, and the negative
     * one runs an empty handler.
     */
    public void showResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(StringIds.czyzresetowac));
        builder.setPositiveButton(getResources().getString(StringIds.tak), (dialog, which) -> Ustawienia.this.resetProgress(dialog, which));
        builder.setNegativeButton(getResources().getString(StringIds.nie), (dialog, which) -> ignoreClick(dialog, which));
        builder.show();
    }

    public static void ignoreClick(DialogInterface dialog, int which) {
    }

    /**
     * The dialog and which arguments are not used, and the "" passed to execute is ignored by
     * doInBackground.
     */
    public final void resetProgress(DialogInterface dialog, int which) {
        new ResetTask().execute("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide the title bar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must come before setContentView so that the layout's strings are resolved in the stored
        // language.
        applyStoredLocale();
        this.setContentView(LayoutIds.ustawienia);
        // API 30 and later hide the status bar through WindowInsetsController. Older versions use
        // FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = this.getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Read after applyStoredLocale, so this is the stored language rather than the device
        // language.
        this.dokad = this.getResources().getConfiguration().locale.getLanguage();
        this.b0 = this.findViewById(ViewIds.b0);
        this.b1 = this.findViewById(ViewIds.b1);
        this.b2 = this.findViewById(ViewIds.b2);
        this.b3 = this.findViewById(ViewIds.b3);
        this.b5 = this.findViewById(ViewIds.b5);
        this.b6 = this.findViewById(ViewIds.b6);
        this.dialogBuilder = new AlertDialog.Builder(this);
        this.b0.setOnClickListener(this);
        this.b1.setOnClickListener(this);
        this.b2.setOnClickListener(this);
        this.b5.setOnClickListener(this);
        this.b6.setOnClickListener(this);
        this.b3.setOnClickListener(this);
        // Loaded once here and reused by LanguageDialog for its buttons, so the dialog depends on
        // onCreate having run.
        this.luck = Typeface.createFromAsset(this.getAssets(), "fonts/Luck.ttf");
        this.b0.setTypeface(this.luck);
        this.b3.setTypeface(this.luck);
        this.b1.setTypeface(this.luck);
        this.b2.setTypeface(this.luck);
        this.b5.setTypeface(this.luck);
        this.b6.setTypeface(this.luck);
        this.mydb = new BazaDanych(this);
        this.mydb2 = new BazaDanych(this);
        this.wynik2 = this.getSharedPreferences("asdfg", MODE_PRIVATE);
        this.wynik3 = this.getSharedPreferences("wszystkie35", MODE_PRIVATE);
        this.editor = this.wynik3.edit();
        // The current field values (1) serve as the defaults, so a first launch shows both sound
        // and vibration as on.
        this.soundEnabled = this.wynik2.getInt("yyy", this.soundEnabled);
        this.vibrationEnabled = this.wynik2.getInt("xxx", this.vibrationEnabled);
        // Four separate checks set the labels; a stored value outside 0 and 1 leaves the layout's
        // own text on the button.
        if (this.soundEnabled == 1) {
            this.b1.setText(getResources().getString(StringIds.dzwiekon));
        }

        if (this.soundEnabled == 0) {
            this.b1.setText(getResources().getString(StringIds.dzwiekoff));
        }

        if (this.vibrationEnabled == 1) {
            this.b2.setText(getResources().getString(StringIds.wibracjeon));
        }

        if (this.vibrationEnabled == 0) {
            this.b2.setText(getResources().getString(StringIds.wibracjeoff));
        }

    }

    @Override
    public void onStop() {
        // This is the only place the toggles are persisted, so changes made on this screen are
        // saved when it stops; editor2 is separate from editor because it writes to a different
        // preferences file.
        this.wynik2 = this.getSharedPreferences("asdfg", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = this.wynik2.edit();
        editor2.putInt("xxx", this.vibrationEnabled);
        editor2.putInt("yyy", this.soundEnabled);
        editor2.apply();
        super.onStop();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, around the database and preference work
     * done on a worker thread. The progress dialog is built when the task object is created.
     */
    public class ResetTask extends AsyncTask<String, String, String> {
        public ProgressDialog dialog = new ProgressDialog (Ustawienia.this);

        public ResetTask() {
        }

        @Override
        public void onPreExecute() {
            this.dialog.setTitle(Ustawienia.this.getResources().getString(StringIds.resetowanie));
            this.dialog.setIndeterminate(false);
            this.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the spinner stays up until onPostExecute dismisses it.
            this.dialog.setCancelable(false);
            this.dialog.show();
        }

        @Override
        public String doInBackground(String... args) {
            // The database is opened once for the three resets and closed before the counters are
            // touched.
            Ustawienia.this.mydb.open();
            Ustawienia.this.mydb.resetZalczyniet();
            Ustawienia.this.mydb.resetWskaz();
            Ustawienia.this.mydb.resetUkladyLiter();
            Ustawienia.this.mydb.close();
            // Setting a counter to 1 means zero completed questions, because WyborTrybu shows the
            // stored value minus 1.
            Ustawienia.this.editor.putInt("1herb4kluby", 1);
            Ustawienia.this.editor.putInt("1klub4herby", 1);
            Ustawienia.this.editor.putInt("1klub4flagi", 1);
            Ustawienia.this.editor.putInt("1klub4ligi", 1);
            // commit writes synchronously on the worker thread, so the counters are stored before
            // onPostExecute shows the toast.
            Ustawienia.this.editor.commit();
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            this.dialog.dismiss();
            Toast.makeText(Ustawienia.this, Ustawienia.this.getResources().getString(StringIds.zrobione), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Eight buttons, each mapped to one language and country pair. Two of them share the language
     * "pt" and differ only in the country.
     */
    public class LanguageDialog extends Dialog implements View.OnClickListener {
        public Activity activity;
        public Button angielski;
        public Button hiszpanski;
        public Button polski;
        public Button niemiecki;
        public Button francuski;
        public Button portugalski_portugalia;
        public Button portugalski_brazylia;
        public Button wloski;

        public LanguageDialog(Activity a) {
            super(a);
            this.activity = a;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(LayoutIds.wyborjezyka);
            // A transparent window background, so only the content drawn by the layout is visible.
            Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.angielski = this.findViewById(ViewIds.angielski);
            this.angielski.setOnClickListener(this);
            this.angielski.setTypeface(Ustawienia.this.luck);
            this.hiszpanski = this.findViewById(ViewIds.hiszpanski);
            this.hiszpanski.setOnClickListener(this);
            this.hiszpanski.setTypeface(Ustawienia.this.luck);
            this.polski = this.findViewById(ViewIds.polski);
            this.polski.setOnClickListener(this);
            this.polski.setTypeface(Ustawienia.this.luck);
            this.niemiecki = this.findViewById(ViewIds.niemiecki);
            this.niemiecki.setOnClickListener(this);
            this.niemiecki.setTypeface(Ustawienia.this.luck);
            this.francuski = this.findViewById(ViewIds.francuski);
            this.francuski.setOnClickListener(this);
            this.francuski.setTypeface(Ustawienia.this.luck);
            this.portugalski_portugalia = this.findViewById(ViewIds.portugalski_portugalia);
            this.portugalski_portugalia.setOnClickListener(this);
            this.portugalski_portugalia.setTypeface(Ustawienia.this.luck);
            this.portugalski_brazylia = this.findViewById(ViewIds.portugalski_brazylia);
            this.portugalski_brazylia.setOnClickListener(this);
            this.portugalski_brazylia.setTypeface(Ustawienia.this.luck);
            this.wloski = this.findViewById(ViewIds.wloski);
            this.wloski.setOnClickListener(this);
            this.wloski.setTypeface(Ustawienia.this.luck);
        }

        @Override
        public void onClick(View v) {
            // Each branch saves its pair and then clears the letter arrangements through mydb2.
            // Because recreate is only requested inside saveLanguage, the rest of the handler,
            // including dismiss, still runs after saveLanguage returns.
            if (v.getId() == ViewIds.angielski) {
                Ustawienia.this.saveLanguage("en", "GB");
                Ustawienia.this.mydb2.open();
                Ustawienia.this.mydb2.resetUkladyLiter();
                Ustawienia.this.mydb2.close();
                this.dismiss();
            } else if (v.getId() == ViewIds.hiszpanski) {
                Ustawienia.this.saveLanguage("es", "ES");
                Ustawienia.this.mydb2.open();
                Ustawienia.this.mydb2.resetUkladyLiter();
                Ustawienia.this.mydb2.close();
                this.dismiss();
            } else if (v.getId() == ViewIds.polski) {
                Ustawienia.this.saveLanguage("pl", "PL");
                Ustawienia.this.mydb2.open();
                Ustawienia.this.mydb2.resetUkladyLiter();
                Ustawienia.this.mydb2.close();
                this.dismiss();
            } else if (v.getId() == ViewIds.niemiecki) {
                Ustawienia.this.saveLanguage("de", "DE");
                Ustawienia.this.mydb2.open();
                Ustawienia.this.mydb2.resetUkladyLiter();
                Ustawienia.this.mydb2.close();
                this.dismiss();
            } else if (v.getId() == ViewIds.francuski) {
                Ustawienia.this.saveLanguage("fr", "FR");
                Ustawienia.this.mydb2.open();
                Ustawienia.this.mydb2.resetUkladyLiter();
                Ustawienia.this.mydb2.close();
                this.dismiss();
            } else if (v.getId() == ViewIds.portugalski_portugalia) {
                Ustawienia.this.saveLanguage("pt", "PT");
                Ustawienia.this.mydb2.open();
                Ustawienia.this.mydb2.resetUkladyLiter();
                Ustawienia.this.mydb2.close();
                this.dismiss();
            } else if (v.getId() == ViewIds.portugalski_brazylia) {
                // Same language as the branch above; only the country code BR differs, which
                // selects a different Locale.
                Ustawienia.this.saveLanguage("pt", "BR");
                Ustawienia.this.mydb2.open();
                Ustawienia.this.mydb2.resetUkladyLiter();
                Ustawienia.this.mydb2.close();
                this.dismiss();
            } else if (v.getId() == ViewIds.wloski) {
                Ustawienia.this.saveLanguage("it", "IT");
                Ustawienia.this.mydb2.open();
                Ustawienia.this.mydb2.resetUkladyLiter();
                Ustawienia.this.mydb2.close();
                this.dismiss();
            }

        }
    }
}
