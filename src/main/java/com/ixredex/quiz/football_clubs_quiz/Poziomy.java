/*
 * Lists the 29 levels, one per row, with each level's points and a lock state. onCreate reads the
 * level titles from the poziomy array, sums each level's 24 database scores through
 * sumLevelPoints, and totals them. It unlocks one level plus one more per 16 points, capped at 29.
 * The three lists and the total go to LevelGridAdapter. onResume reads "jakipoziom", which Poziom
 * wrote, recomputes only that level's sum, adjusts the total, unlocks newly reached levels and
 * resets the key to 0.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.ArrayIds;
import app.resources.LayoutIds;
import app.resources.LevelGridAdapter;
import app.resources.ViewIds;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Poziomy extends AppCompatActivity {

    public RecyclerView levelsView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LevelGridAdapter adapter;

    public List levelTitles;
    public List levelScores;
    public List levelLocks;

    public int totalPoints;
    public int levelPoints;
    public int updatedPoints;
    public int unlockedLevels;
    public int cellValue;

    public BazaDanych database = new BazaDanych(this);

    /**
     * Sums database rows (n-1)*24+1 to n*24, so level 2 covers rows 25 to 48. Values that do not
     * parse count as 0. Each call opens and closes the database itself, and cellValue serves only
     * as a temporary.
     */
    public int sumLevelPoints(int levelNumber) {

        database.open();

        int total = 0;

        int start = (levelNumber - 1) * 24 + 1;
        int end = levelNumber * 24;

        for (int i = start; i <= end; i++) {

            String liczba_punktow = database.getZalczyniet(i);

            try {
                cellValue = Integer.parseInt(liczba_punktow);
            } catch (NumberFormatException e) {
                cellValue = 0;
            }

            total += cellValue;
        }

        database.close();

        return total;
    }

    @SuppressLint("WrongConstant,WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutIds.poziomyy);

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

        levelsView = findViewById(ViewIds.dataList1);
        levelTitles = new ArrayList();
        levelScores = new ArrayList();
        levelLocks = new ArrayList();

        // This key is rewritten with 1 every time the screen is created.
        prefsEditor.putInt("jakakategoria", 1);
        prefsEditor.commit();

        TypedArray poziomy = this.getResources().obtainTypedArray(ArrayIds.poziomy);

        try {
            // Index i holds level i+1. The later loops run i from 1 to 29 to fill the matching
            // indices 0 to 28.
            for (int i = 0; i < 29; i++){
                levelTitles.add(poziomy.getString(i));
            }
        }finally {
            if(poziomy != null){
                poziomy.recycle();
            }
        }

        totalPoints = 0;

        for (int i = 1; i < 30; i++) {

            levelPoints = sumLevelPoints(i);
            levelScores.add(levelPoints);
            totalPoints += levelPoints;

        }

        // Każde 16 punktów odblokowuje kolejny poziom
        unlockedLevels = totalPoints / 16 + 1;

        // From 464 points upward the formula gives 30 or more, so the result is clamped to the 29
        // existing levels.
        if (unlockedLevels > 29){
            unlockedLevels = 29;
        }

        for (int i = 1; i < 30; i++) {

            // 1 marks an unlocked level and 0 a locked one, at index i-1. With 40 points,
            // unlockedLevels is 3, so indices 0 to 2 get 1.
            if (i <= unlockedLevels) {
                levelLocks.add(1);
            } else {
                levelLocks.add(0);
            }
        }

        adapter = new LevelGridAdapter(this, levelTitles, levelScores, levelLocks, totalPoints);

        // Ustawienie LayoutManager z wieloma kolumnami
        int spanCount = 1; // liczba kolumn
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);
        levelsView.setLayoutManager(layoutManager);
        levelsView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

        // A value of 0 means no level has been opened since the key was last reset, so there is
        // nothing to update.
        int wyciagnietaWartosc = prefs.getInt("jakipoziom", 0);

        if (wyciagnietaWartosc != 0) {

            try {

                int kod_poziomu = wyciagnietaWartosc;

                // The old sum is needed to apply only the difference. For example, a total of 40
                // with the level going from 5 to 8 gives 43.
                int oldLevelScore = (int) levelScores.get(kod_poziomu - 1);

                int levelScore = sumLevelPoints(kod_poziomu);

                updatedPoints = totalPoints + levelScore - oldLevelScore;

                // The adapter gets the new total before the changed row and the newly unlocked
                // rows are refreshed.
                adapter.setTotalPoints(updatedPoints);

                levelScores.set(kod_poziomu - 1, sumLevelPoints(kod_poziomu));

                adapter.notifyItemChanged(kod_poziomu - 1);

                // Unlocks the levels newly reached: indices old/16+1 to new/16 map to levels
                // old/16+2 to new/16+1, up to index 28 (level 29). For example 30 to 34 points moves
                // from 2 to 3 unlocked levels, so index 2 (level 3) is set.
                if (updatedPoints / 16 + 1 > totalPoints / 16 + 1) {

                    // The bound of 29 keeps writes inside the 29-entry levelLocks list.
                    for (int i = totalPoints / 16 + 1; i < updatedPoints / 16 + 1 && i < 29; i++) {

                        levelLocks.set(i, 1);

                    }

                }

                adapter.notifyItemRangeChanged(totalPoints / 16 + 1, updatedPoints / 16 + 1 - (totalPoints / 16 + 1));

                // totalPoints changes only here, so the unlock range above is computed from the
                // old total.
                totalPoints = updatedPoints;

            } catch (Exception e) {
                Log.e("ViewHolder", "Błąd", e);
            }

            prefsEditor.putInt("jakipoziom", 0);
            prefsEditor.commit();

        }

    }

}
