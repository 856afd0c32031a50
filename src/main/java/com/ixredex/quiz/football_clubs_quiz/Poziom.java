/*
 * Shows the 24 items of one level as a four-column image grid. onCreate reads the level number
 * from the "ktorypoziom" extra and stores it under "jakipoziom" in the "wszystkie35" preferences,
 * where Poziomy's onResume picks it up. It then takes that level's 24 image resource ids from the
 * km_images array, loads each item's score from BazaDanych through loadLevelData, and hands both
 * lists to ImageGridAdapter. On resume, when the "czybylukl" flag is 1, it re-reads the scores and
 * refreshes only the cells that went from 0 to 1, then clears the flag. Positions 0 to 23 in
 * scores, solved and images must stay aligned with the adapter's item positions.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.ArrayIds;
import app.resources.ImageGridAdapter;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Poziom extends AppCompatActivity  {

    public RecyclerView recyclerView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageGridAdapter adapter;

    public TextView levelTitle;

    public int level;
    public int score;
    /**
     * Parsed score of each item of the current level, indexed 0 to 23, as last loaded. onResume
     * compares fresh values against it.
     */
    public int[] scores = new int[24];
    /**
     * Scratch array that onResume fills with freshly read scores before comparing them with
     * scores.
     */
    public int[] newScores = new int[24];
    public int[] levelNumbers = new int[24];

    /**
     * Holds the same values as scores, boxed. The adapter receives this very list, so changes are
     * made with set() followed by a notify call.
     */
    public List solved;
    public List images;

    public BazaDanych database = new BazaDanych(this);

    /**
     * For level n the database rows are (n-1)*24+1 to n*24; for level 3 that is 49 to 72, and row
     * 49 lands at index 0. A value that does not parse as an int counts as 0. Because it appends
     * to solved, it must run once, after solved is created and before the adapter is built.
     */
    public void loadLevelData() {

        database.open();

        for (int i = (level - 1) * 24 + 1; i < level*24 +1; i++){
            String liczba_punktow = database.getZalczyniet(i);

            try {
                score = Integer.parseInt(liczba_punktow);
            }catch (NumberFormatException e){
                score = 0;
            }

            scores[i - ((level - 1) * 24 + 1)] = score;
            solved.add(score);
        }
        database.close();

    }

    @SuppressLint("WrongConstant,WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutIds.poziom3);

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

        recyclerView = findViewById(ViewIds.dataList);
        images = new ArrayList();
        solved = new ArrayList();

        prefs = getSharedPreferences(
                "wszystkie35", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        levelTitle = findViewById(ViewIds.poziomm);

        // A missing extra yields -1. The activity then closes before any level-based index math
        // runs.
        level = getIntent().getIntExtra("ktorypoziom", -1);

        if(level == -1){
            finish();
            return;
        }else {

            // commit writes synchronously, so the level number is stored before Poziomy resumes
            // and reads "jakipoziom".
            prefsEditor.putInt("jakipoziom", level);
            prefsEditor.commit();
        }

        // km_images holds 24 consecutive entries per level; level 2 takes indices 24 to 47. An
        // index with no resource gives id 0, and the array is recycled in finally even if reading
        // fails.
        TypedArray previewImages = this.getResources().obtainTypedArray(ArrayIds.km_images);

        try {
            for (int i = (level - 1) * 24; i < (level - 1) * 24 + 24; i++) {
                images.add(previewImages.getResourceId(i, 0));
            }
        } finally {
            if (previewImages != null) {
                previewImages.recycle();
            }
        }

        loadLevelData();

        // Titles exist for levels 1 to 29. Any other number leaves the title text as the layout
        // set it.
        if (level == 1){

            levelTitle.setText(this.getResources().getString(StringIds.poziom1));

        }else if (level == 2){

            levelTitle.setText(this.getResources().getString(StringIds.poziom2));

        }else if (level == 3){

            levelTitle.setText(this.getResources().getString(StringIds.poziom3));

        }else if (level == 4){

            levelTitle.setText(this.getResources().getString(StringIds.poziom4));

        }else if (level == 5){

            levelTitle.setText(this.getResources().getString(StringIds.poziom5));

        }else if (level == 6){

            levelTitle.setText(this.getResources().getString(StringIds.poziom6));

        }else if (level == 7){

            levelTitle.setText(this.getResources().getString(StringIds.poziom7));

        }else if (level == 8){

            levelTitle.setText(this.getResources().getString(StringIds.poziom8));

        }else if (level == 9){

            levelTitle.setText(this.getResources().getString(StringIds.poziom9));

        }else if (level == 10){
            levelTitle.setText(this.getResources().getString(StringIds.poziom10));
        }else if (level == 11){
            levelTitle.setText(this.getResources().getString(StringIds.poziom11));
        }else if (level == 12){
            levelTitle.setText(this.getResources().getString(StringIds.poziom12));
        }else if (level == 13){
            levelTitle.setText(this.getResources().getString(StringIds.poziom13));
        }else if (level == 14){
            levelTitle.setText(this.getResources().getString(StringIds.poziom14));
        }else if (level == 15){
            levelTitle.setText(this.getResources().getString(StringIds.poziom15));
        }else if (level == 16){
            levelTitle.setText(this.getResources().getString(StringIds.poziom16));
        }else if (level == 17){
            levelTitle.setText(this.getResources().getString(StringIds.poziom17));
        }else if (level == 18){
            levelTitle.setText(this.getResources().getString(StringIds.poziom18));
        }else if (level == 19){
            levelTitle.setText(this.getResources().getString(StringIds.poziom19));
        }else if (level == 20){
            levelTitle.setText(this.getResources().getString(StringIds.poziom20));
        }else if (level == 21){
            levelTitle.setText(this.getResources().getString(StringIds.poziom21));
        }else if (level == 22){
            levelTitle.setText(this.getResources().getString(StringIds.poziom22));
        }else if (level == 23){
            levelTitle.setText(this.getResources().getString(StringIds.poziom23));
        }else if (level == 24){
            levelTitle.setText(this.getResources().getString(StringIds.poziom24));
        }else if (level == 25){
            levelTitle.setText(this.getResources().getString(StringIds.poziom25));
        }else if (level == 26){
            levelTitle.setText(this.getResources().getString(StringIds.poziom26));
        }else if (level == 27){
            levelTitle.setText(this.getResources().getString(StringIds.poziom27));
        }else if (level == 28){
            levelTitle.setText(this.getResources().getString(StringIds.poziom28));
        }else if (level == 29){
            levelTitle.setText(this.getResources().getString(StringIds.poziom29));
        }

        // Fills levelNumbers with the level's database row numbers in grid order; level 2 gives 25
        // to 48.
        for(int i = (level - 1) * 24 + 1; i <= level * 24; i++){

            levelNumbers[i-((level - 1) * 24 + 1)] = i;

        }

        // Built only after loadLevelData, so the adapter starts with all 24 scores present.
        adapter = new ImageGridAdapter(this, images, solved, level );

        // Ustawienie LayoutManager z wieloma kolumnami
        int spanCount = 4; // liczba kolumn
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a stored value of exactly 1 triggers the reload. Any other value, or a missing key,
        // skips the database reads.
        boolean czybylukl = prefs.getInt("czybylukl",0) == 1;

        if (czybylukl) {

            database.open();

            for (int i = (level - 1) * 24 + 1; i < level * 24 + 1; i++) {
                String liczba_punktow = database.getZalczyniet(i);

                try {
                    score = Integer.parseInt(liczba_punktow);
                } catch (NumberFormatException e) {
                    score = 0;
                }

                newScores[i - ((level - 1) * 24 + 1)] = score;
            }

            database.close();

            for (int i = 0; i < newScores.length; i++) {
                // Only a change from 0 to 1 refreshes a cell. For example, scores[5]=0 and
                // newScores[5]=1 updates position 5, while a drop from 1 to 0 is ignored.
                if (newScores[i] == 1 && scores[i] == 0) {
                    scores[i] = 1;
                    solved.set(i, scores[i]);
                    adapter.notifyItemChanged(i);
                }
            }

            // Clearing the flag makes later resumes skip the reload until the flag is set to 1
            // again.
            prefsEditor.putInt("czybylukl", 0);
            prefsEditor.commit();

        }
    }

}
