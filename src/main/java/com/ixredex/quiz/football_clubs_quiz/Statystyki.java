/*
 * Shows a statistics screen with a sum of stored per-entry values out of 696, a level derived from
 * that sum, hint and practice counts, and the app's install date. onCreate drives everything: it
 * hides the status bar, binds ten TextViews and sets one font on all of them, and opens the
 * "wszystkie35" preferences. It then calls computeTotalScore and getInstallDate. prefs must be
 * assigned before getInstallDate runs, because that method's fallback reads from it.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;

public class Statystyki extends AppCompatActivity {

    public int totalScore;
    /**
     * Built with this activity as context at field initialisation; it is opened and closed only
     * inside computeTotalScore.
     */
    public BazaDanych bazadanych = new BazaDanych(this);
    public SharedPreferences prefs;
    public int scoreSum, hintCount, practiceCount, level, parsedValue;
    public String lastValue, installDate;
    public Typeface luckTypeface;
    public TextView titleView, answeredView, levelView, hintCountView, practiceCountView, installDateView, labelView1, labelView2, labelView3, labelView4;

    /**
     * Formats the package's firstInstallTime with the pattern dd.MM.yyyy. If the package lookup
     * fails, it returns the "datainstalacji" preference instead, or the literal placeholder
     * "DD.MM.YYYY" when that key is absent.
     */
    public final String getInstallDate() {
        PackageManager pm = this.getPackageManager();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        String dateString;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            dateString = dateFormat.format(packageInfo.firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            dateString = prefs.getString("datainstalacji", "DD.MM.YYYY");
        }
        return dateString;
    }

    // Sums the stored values of all 696 entries in the database.
    public int computeTotalScore() {
        // Both accumulators are reset, so calling this again recomputes from scratch instead of
        // adding to a previous total.
        totalScore = 0;
        scoreSum = 0;
        bazadanych.open();
        // Ids run from 1 to 696 inclusive; 697 is the exclusive bound.
        for (int i = 1; i < 697; i++) {
            lastValue = bazadanych.getZalczyniet(i);
            try {
                // Integer.parseInt throws NumberFormatException for null as well as for
                // non-numeric text, so a missing or malformed entry adds 0.
                parsedValue = Integer.parseInt(lastValue);
            } catch (NumberFormatException e) {
                parsedValue = 0;
            }
            scoreSum += parsedValue;
        }
        bazadanych.close();
        return scoreSum;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // supportRequestWindowFeature has to come before setContentView, because window features
        // cannot be requested after the content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.statystyki);
        // On API 30 and later the status bar is hidden through the insets controller, which may be
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = this.getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // FLAG_FULLSCREEN hides the status bar on versions before API 30.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        luckTypeface = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
        titleView = this.findViewById(ViewIds.t1);
        answeredView = this.findViewById(ViewIds.t2);
        labelView1 = this.findViewById(ViewIds.t3);
        levelView = this.findViewById(ViewIds.t4);
        labelView2 = this.findViewById(ViewIds.t5);
        hintCountView = this.findViewById(ViewIds.t6);
        labelView3 = this.findViewById(ViewIds.t7);
        practiceCountView = this.findViewById(ViewIds.t8);
        labelView4 = this.findViewById(ViewIds.t9);
        installDateView = this.findViewById(ViewIds.t10);
        titleView.setTypeface(luckTypeface);
        labelView1.setTypeface(luckTypeface);
        labelView2.setTypeface(luckTypeface);
        labelView3.setTypeface(luckTypeface);
        labelView4.setTypeface(luckTypeface);
        answeredView.setTypeface(luckTypeface);
        levelView.setTypeface(luckTypeface);
        hintCountView.setTypeface(luckTypeface);
        practiceCountView.setTypeface(luckTypeface);
        installDateView.setTypeface(luckTypeface);
        // This is the same preferences file that Trening updates, and "wskaz" uses the same
        // default of 60 in both places.
        prefs = getSharedPreferences("wszystkie35", MODE_PRIVATE);
        hintCount = prefs.getInt("wskaz", 60);
        practiceCount = prefs.getInt("ilewyk", 0);
        totalScore = computeTotalScore();
        answeredView.setText(totalScore + "/696");
        // One level per 16 points, starting at 1 and capped at 29. For example, 0 gives 1 and 40
        // gives 40/16+1 = 3. A score of 448 is the first to reach 29, and 696 would give 44 but is
        // capped to 29.
        level = (totalScore / 16) + 1;
        if (level > 29) {
            level = 29;
        }
        levelView.setText(level + "/29");
        hintCountView.setText(String.valueOf(hintCount));
        practiceCountView.setText(String.valueOf(practiceCount));
        installDate = getInstallDate();
        installDateView.setText(installDate);
    }
}
