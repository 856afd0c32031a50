/*
 * Runs a quiz screen in which each round shows a club name and four crest image buttons, one of
 * which matches the name. loadQuestion takes the club for the current round from clubIdOrder, puts
 * its crest on a random button and lets fillAnswerButtons fill the other three with crests from a
 * nearby id range. onAnswerSelected then either posts advanceToNextRound or takes a life. Paid
 * hints hide one or two wrong crests or answer the round outright, spending a hint balance kept in
 * shared preferences. Round progress, hint balance and a rating flag are saved under keys of the
 * "wszystkie35" preferences, and interstitial ads are preloaded and shown at fixed rounds.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CzteryHerby extends AppCompatActivity implements View.OnClickListener{
    /**
     * Holds a loaded interstitial only until it is shown, dismissed, fails to show or the activity
     * is destroyed; null means there is nothing to show, and onAnswerSelected checks for that
     * before showing.
     */
    public InterstitialAd interstitialAd;

    public ImageButton shopButton, hint1Button, hint2Button, hint3Button, answerButton1, answerButton2, answerButton3, answerButton4;
    public TextView hintCountView, questionCounterView, clubNameView;

    /**
     * correctButton is the 1-based slot holding the right crest, roundNumber is the 1-based round
     * also saved under "1klub4herby", rangeStart..rangeEnd bound the ids used for wrong answers,
     * and livesLeft counts the misses still allowed. The "= 0" initializer belongs only to
     * hintsUsedInRound; the other ints start at Java's default of 0 anyway.
     */
    public int correctButton, currentClubId, livesLeft, roundNumber, rangeStart, rangeEnd, hintCount, yFlag, vibrationEnabled, hintsBought, hintsUsedInRound = 0;
    /**
     * Both are indexed by slot 0..3: answeredClubIds holds the club id shown on each button (0
     * means not yet filled), and hiddenAnswers marks with 1 the buttons a hint has hidden. Both
     * must be all zeros before loadQuestion runs, which onCreate and advanceToNextRound ensure.
     */
    public int[] answeredClubIds = new int[4], hiddenAnswers = new int[4];

    public ImageView heartView;
    public Random random;
    public String clubsRaw, clubName, progressText;
    public String[] clubNameParts;
    public Typeface tfRM, tfR, tfL;
    /**
     * settings_ys supplies the vibration setting, and settings_clubs holds progress, hints and the
     * rating flag. editor is the single editor created for settings_clubs and is shared by every
     * method and inner dialog that writes.
     */
    public SharedPreferences settings_ys, settings_clubs;
    public SharedPreferences.Editor editor;
    public Vibrator vibrator;
    /**
     * Maps rounds to club ids: round n shows clubIdOrder[n - 1], so round 1 shows club 36, and the
     * array needs an entry for every round up to 696.
     */
    public int[] clubIdOrder = {
            // <editor-fold defaultstate="collapsed">
            36, 9, 12, 30, 29, 32, 3, 15, 33, 27, 23, 6, 24, 28, 31, 11, 8, 1, 21,
            5, 35, 25, 16, 19, 34, 20, 18, 22, 2, 4, 26, 17, 13, 14, 7, 10,

            61, 47, 45, 40, 71, 58, 42, 70, 63, 57, 66,
            54, 48, 43, 56, 68, 69, 51, 59, 67, 62, 38, 53,
            65, 41, 37, 52, 72, 55, 44, 64, 60, 49, 50, 39, 46,

            103, 95, 79, 80, 89, 82, 104, 76, 91, 106, 77, 108, 92,
            83, 107, 74, 87, 81, 88, 94, 73, 86, 98, 99, 85, 84,
            105, 93, 75, 101, 90, 97, 78, 102, 96, 100,

            140, 117, 110, 137, 133, 141, 127, 122, 119, 136, 139,
            142, 113, 126, 124, 120, 128, 132, 138, 114, 143, 129, 144,
            130, 125, 109, 131, 116, 121, 134, 112, 111, 123, 115, 118, 135,

            164, 180, 151, 169, 159, 155, 153, 168, 156, 160, 152, 147,
            148, 166, 146, 165, 154, 174, 149, 178, 176, 172, 179, 157,
            175, 150, 177, 158, 161, 173, 170, 171, 162, 167, 145, 163,

            212, 192, 203, 182, 216, 188, 191, 197, 211, 208, 187, 185,
            207, 213, 184, 194, 198, 199, 183, 209, 201, 202, 195, 210,
            214, 205, 206, 181, 215, 193, 200, 189, 190, 204, 186, 196,

            250, 218, 235, 232, 229, 231, 233, 246, 236, 241, 225, 249,
            223, 220, 234, 224, 247, 217, 227, 228, 237, 248, 239, 240,
            219, 226, 222, 243, 242, 244, 221, 252, 251, 245, 238, 230,

            266, 272, 263, 255, 284, 279, 257, 259, 278, 256, 260, 282,
            270, 276, 253, 262, 264, 277, 268, 275, 287, 269, 273, 286,
            283, 281, 261, 280, 267, 254, 258, 288, 265, 271, 285, 274,

            313, 320, 317, 289, 293, 319, 300, 304, 324, 292, 314, 316,
            310, 306, 322, 315, 305, 290, 299, 303, 308, 307, 312, 298,
            295, 291, 318, 296, 297, 302, 311, 294, 309, 321, 323, 301,

            341, 347, 354, 331, 332, 344, 360, 333, 338, 336, 328, 342,
            358, 346, 326, 340, 335, 325, 337, 353, 327, 349, 350, 357,
            345, 339, 329, 334, 343, 330, 351, 355, 352, 359, 356, 348,

            390, 366, 382, 371, 380, 377, 374, 376, 369, 375, 373, 367,
            387, 361, 363, 362, 394, 389, 392, 395, 381, 388, 384, 391,
            393, 379, 370, 396, 385, 368, 364, 386, 372, 383, 365, 378,

            419, 414, 402, 407, 425, 408, 399, 401, 404, 422, 423, 405,
            411, 413, 416, 409, 398, 410, 415, 427, 426, 418, 403, 428,
            420, 417, 406, 412, 400, 429, 424, 431, 432, 397, 430, 421,

            439, 445, 451, 435, 448, 454, 433, 442, 456, 440, 449, 437,
            452, 446, 434, 450, 443, 455, 438, 447, 441, 453, 436, 444,

            476, 465, 460, 470, 464, 474, 477, 463, 478, 462, 469, 459,
            467, 473, 471, 457, 461, 475, 468, 479, 480, 458, 466, 472,

            498, 483, 491, 504, 487, 494, 501, 485, 499, 482, 496, 503,
            489, 492, 481, 495, 500, 484, 497, 488, 502, 490, 493, 486,

            518, 523, 507, 511, 528, 515, 505, 521, 510, 526, 508, 513,
            520, 517, 525, 506, 512, 522, 519, 509, 527, 514, 524, 516,

            538, 549, 530, 541, 533, 552, 529, 545, 537, 548, 532, 543,
            551, 535, 546, 539, 531, 542, 550, 534, 547, 540, 536, 544,

            571, 558, 569, 560, 575, 554, 565, 573, 556, 567, 562, 553,
            570, 563, 559, 576, 561, 568, 557, 572, 566, 555, 574, 564,

            583, 591, 578, 599, 586, 594, 581, 589, 577, 597, 584, 592,
            580, 598, 587, 595, 582, 590, 579, 596, 585, 593, 588, 600,

            618, 604, 622, 611, 601, 615, 608, 620, 613, 605, 624, 617,
            602, 610, 607, 619, 603, 614, 623, 609, 616, 606, 621, 612,

            631, 645, 628, 637, 640, 625, 633, 648, 630, 642, 627, 639,
            646, 635, 629, 643, 632, 647, 638, 626, 641, 636, 644, 634,

            656, 671, 653, 668, 662, 657, 666, 650, 670, 651, 664, 655,
            672, 667, 659, 669, 649, 661, 654, 665, 663, 658, 660, 652,

            689, 676, 693, 682, 687, 696, 680, 691, 673, 678, 695, 675,
            692, 684, 686, 679, 690, 674, 688, 681, 694, 677, 685, 683
            // </editor-fold>
    };

    /**
     * Saves the current, not yet answered round so the next launch resumes on it. This is also
     * reached from onAnswerSelected after the last life is lost.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // commit writes synchronously, so the round is stored before finish runs.
        editor.putInt("1klub4herby", roundNumber);
        editor.commit();
        finish();
    }

    /**
     * Routes every click on this screen. Answer buttons are disabled before scoring, and hint
     * buttons compare the balance with the hint's cost (1, 2 or 3) before showing that hint's
     * confirmation dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.izakupy) {
            // The shop is opened by action name, and setPackage limits the match to this app's own
            // activities.
            Intent go = new Intent("com.ixredex.quiz.football_clubs_quiz.Sklep");
            go.setPackage(this.getPackageName());
            startActivity(go);

        } else if (v.getId() == ViewIds.przycisk1) {
            // Disabling the pressed button first means a wrong pick cannot be tapped again, and a
            // right one cannot be scored twice before onAnswerSelected locks the other buttons.
            answerButton1.setClickable(false);
            answerButton1.setEnabled(false);
            onAnswerSelected(1);

        } else if (v.getId() == ViewIds.przycisk2) {
            answerButton2.setClickable(false);
            answerButton2.setEnabled(false);
            onAnswerSelected(2);

        } else if (v.getId() == ViewIds.przycisk3) {
            answerButton3.setClickable(false);
            answerButton3.setEnabled(false);
            onAnswerSelected(3);

        } else if (v.getId() == ViewIds.przycisk4) {
            answerButton4.setClickable(false);
            answerButton4.setEnabled(false);
            onAnswerSelected(4);

        } else if (v.getId() == ViewIds.pod0) {
            if (hintCount < 1) {
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();

                // double buzz when there are not enough hints
                Runnable run0 = new Runnable() {
                    @Override
                    public void run() {
                        vibrator.vibrate(250);

                        try {
                            Thread.sleep(300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        vibrator.vibrate(250);
                    }
                };
                // The buzz pattern runs on its own thread because Thread.sleep on the UI thread
                // would freeze the screen. The thread is created every time but only started when
                // the "xxx" setting equals 1.
                Thread t = new Thread(run0);
                if (vibrationEnabled == 1) {
                    t.start();
                }
            } else {
                showOneHintCostDialog();
            }

        } else if (v.getId() == ViewIds.pod1) {
            // Same check as the one-hint button, but this hint costs 2, so a balance of 1 is
            // refused here.
            if (hintCount < 2) {
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();

                Runnable run1 = new Runnable() {
                    @Override
                    public void run() {
                        vibrator.vibrate(250);

                        try {
                            Thread.sleep(300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        vibrator.vibrate(250);
                    }
                };
                Thread t = new Thread(run1);
                if (vibrationEnabled == 1) {
                    t.start();
                }

            } else {
                showTwoHintsCostDialog();
            }

        } else if (v.getId() == ViewIds.pod2) {
            // This hint costs 3, so balances of 0 to 2 get the toast and buzz instead of the
            // dialog.
            if (hintCount < 3) {
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();

                Runnable run2 = new Runnable() {
                    @Override
                    public void run() {
                        vibrator.vibrate(250);

                        try {
                            Thread.sleep(300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        vibrator.vibrate(250);
                    }
                };
                Thread t = new Thread(run2);
                if (vibrationEnabled == 1) {
                    t.start();
                }

            } else {
                showThreeHintsCostDialog();
            }
        }
    }

    /**
     * Builds the screen, restores the saved round and loads it. livesLeft is reset to 1 on every
     * creation, so leaving and re-entering the screen gives back the spare life.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.czteryherby);

        // API 30 and later hide the status bar through WindowInsetsController; older versions use
        // the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // settings_ys ("asdfg") is only read here, in onResume; every write goes to settings_clubs
        // through editor.
        settings_ys = getSharedPreferences("asdfg", Context.MODE_PRIVATE);
        settings_clubs = getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);
        editor = settings_clubs.edit();
        editor.putInt("jakakategoria", 3);
        editor.commit();

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Fonts come from the app's assets: Roboto for the hint count, Roboto-Medium for the round
        // counter, and Luck for the club name and the dialogs.
        tfR = Typeface.createFromAsset(getAssets(), "fonts/Roboto.ttf");
        tfRM = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        tfL = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");

        hintCountView = findViewById(ViewIds.ilewskaz);
        hintCountView.setTypeface(tfR);
        shopButton = findViewById(ViewIds.izakupy);
        shopButton.setOnClickListener(this);
        hint1Button = findViewById(ViewIds.pod0);
        hint1Button.setOnClickListener(this);
        hint2Button = findViewById(ViewIds.pod1);
        hint2Button.setOnClickListener(this);
        hint3Button = findViewById(ViewIds.pod2);
        hint3Button.setOnClickListener(this);

        questionCounterView = findViewById(ViewIds.ktorepytanie);
        questionCounterView.setTypeface(tfRM);
        heartView = findViewById(ViewIds.serce1);
        clubNameView = findViewById(ViewIds.nazwaklubu);
        clubNameView.setTypeface(tfL);

        answerButton1 = findViewById(ViewIds.przycisk1);
        answerButton1.setOnClickListener(this);
        answerButton2 = findViewById(ViewIds.przycisk2);
        answerButton2.setOnClickListener(this);
        answerButton3 = findViewById(ViewIds.przycisk3);
        answerButton3.setOnClickListener(this);
        answerButton4 = findViewById(ViewIds.przycisk4);
        answerButton4.setOnClickListener(this);

        // Starts with no crest assigned and none hidden, which fillAnswerButtons and the hint
        // methods rely on.
        for (int i=0; i<4; i++) {
            answeredClubIds[i] = 0;
            hiddenAnswers[i] = 0;
        }

        random = new Random();

        // Defaults to round 1 on the first launch. After the game is finished, 697 is stored, and
        // the clamp turns it back into 696 so that clubIdOrder[roundNumber - 1] stays inside the
        // array.
        roundNumber = settings_clubs.getInt("1klub4herby", 1);
        if (roundNumber > 696) {
            roundNumber = 696;
        }

        // resuming between an ad preload round and the round that shows it: load the ad again
        if ((roundNumber > 65 && roundNumber <= 70) ||
                (roundNumber > 135 && roundNumber <= 140) ||
                (roundNumber > 205 && roundNumber <= 210) ||
                (roundNumber > 275 && roundNumber <= 280) ||
                (roundNumber > 345 && roundNumber <= 350) ||
                (roundNumber > 415 && roundNumber <= 420) ||
                (roundNumber > 485 && roundNumber <= 490) ||
                (roundNumber > 555 && roundNumber <= 560) ||
                (roundNumber > 625 && roundNumber <= 630)) {
            // For example, a saved round of 68 lies after the preload at 65 but before the show at
            // 70; an ad loaded in an earlier session is gone, so it is requested again now.
            loadInterstitialAd();
        }

        loadQuestion(roundNumber);

        // The counter shows the round over the total of 696, e.g. "68/696".
        progressText = roundNumber + "/696";
        questionCounterView.setText(progressText);
        livesLeft = 1;
    }

    /**
     * Drops the ad reference so a loaded ad is not kept beyond this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialAd = null;
    }

    /**
     * Reloads the vibration flag and the hint balance (60 when nothing is stored) each time the
     * screen returns to the foreground, for example after the shop activity closes, so the label
     * matches the stored balance.
     */
    @Override
    public void onResume() {
        super.onResume();

        yFlag = settings_ys.getInt("yyy", 1);
        vibrationEnabled = settings_ys.getInt("xxx", 1);

        hintCount = settings_clubs.getInt("wskaz", 60);
        hintCountView.setText(String.valueOf(hintCount));
    }

    /**
     * Also reads the balance; onResume follows right after and reads it again.
     */
    @Override
    public void onStart() {
        super.onStart();

        hintCount = settings_clubs.getInt("wskaz", 60);
        hintCountView.setText(String.valueOf(hintCount));
    }

    /**
     * Requests an interstitial asynchronously, so the field is still null right after this returns
     * and is set later by the callback. The extras bundle passed for AdMobAdapter asks for ads
     * rated at most G.
     */
    public void loadInterstitialAd() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        InterstitialAd.load(CzteryHerby.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The content callback clears the field once the ad is dismissed or cannot be
                // shown, so each loaded ad is shown at most once and the next show needs a new
                // load.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {}

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdImpression() { }

                    @Override
                    public void onAdShowedFullScreenContent() { }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                    }
                });
            }
        });
    }

    /**
     * Returns true when an active network exists and is connected or connecting; RateAppDialog
     * uses it before opening the store page.
     */
    public boolean isNetworkAvailable() {
        boolean availability = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            availability = true;
        }

        return availability;
    }

    /**
     * Sets up the given round: it enables and shows all answer and hint buttons, resets the
     * per-round hint counter, reads the club name and crest through reflective lookups in
     * StringIds and DrawableIds, and hands the remaining slots to fillAnswerButtons. Callers must
     * clear answeredClubIds and hiddenAnswers first.
     */
    public void loadQuestion(int roundNumber) {
        currentClubId = clubIdOrder[roundNumber - 1];

        answerButton1.setClickable(true);
        answerButton1.setEnabled(true);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton2.setClickable(true);
        answerButton2.setEnabled(true);
        answerButton2.setVisibility(View.VISIBLE);
        answerButton3.setClickable(true);
        answerButton3.setEnabled(true);
        answerButton3.setVisibility(View.VISIBLE);
        answerButton4.setClickable(true);
        answerButton4.setEnabled(true);
        answerButton4.setVisibility(View.VISIBLE);
        hint1Button.setEnabled(true);
        hint2Button.setEnabled(true);
        hint3Button.setEnabled(true);

        hintsUsedInRound = 0;

        // range of club ids the wrong answers are drawn from
        if (currentClubId < 37) {
            // Up to id 432 the ranges are aligned blocks of 36, e.g. club 50 gets 37..72. Every
            // range holds 36 ids, so fillAnswerButtons always has 35 candidates left after
            // removing the club itself.
            rangeStart = 1;
            rangeEnd = 36;
        } else if (currentClubId < 73) {
            rangeStart = 37;
            rangeEnd = 72;
        } else if (currentClubId < 109) {
            rangeStart = 73;
            rangeEnd = 108;
        } else if (currentClubId < 145) {
            rangeStart = 109;
            rangeEnd = 144;
        } else if (currentClubId < 181) {
            rangeStart = 145;
            rangeEnd = 180;
        } else if (currentClubId < 217) {
            rangeStart = 181;
            rangeEnd = 216;
        } else if (currentClubId < 253) {
            rangeStart = 217;
            rangeEnd = 252;
        } else if (currentClubId < 289) {
            rangeStart = 253;
            rangeEnd = 288;
        } else if (currentClubId < 325) {
            rangeStart = 289;
            rangeEnd = 324;
        } else if (currentClubId < 361) {
            rangeStart = 325;
            rangeEnd = 360;
        } else if (currentClubId < 397) {
            rangeStart = 361;
            rangeEnd = 396;
        } else if (currentClubId < 433) {
            rangeStart = 397;
            rangeEnd = 432;
        } else if (currentClubId < 457) {
            // From here the blocks are 24 ids wide, but each range still spans 36 ids and ends at
            // its block's last id, so it reaches back into the previous block: club 440 gets
            // 421..456.
            rangeStart = 421;
            rangeEnd = 456;
        } else if (currentClubId < 481) {
            rangeStart = 445;
            rangeEnd = 480;
        } else if (currentClubId < 505) {
            rangeStart = 469;
            rangeEnd = 504;
        } else if (currentClubId < 529) {
            rangeStart = 493;
            rangeEnd = 528;
        } else if (currentClubId < 553) {
            rangeStart = 517;
            rangeEnd = 552;
        } else if (currentClubId < 577) {
            rangeStart = 541;
            rangeEnd = 576;
        } else if (currentClubId < 601) {
            rangeStart = 565;
            rangeEnd = 600;
        } else if (currentClubId < 625) {
            rangeStart = 589;
            rangeEnd = 624;
        } else if (currentClubId < 649) {
            rangeStart = 613;
            rangeEnd = 648;
        } else if (currentClubId < 673) {
            rangeStart = 637;
            rangeEnd = 672;
        } else if (currentClubId < 697) {
            rangeStart = 661;
            rangeEnd = 696;
        }

        try {
            // The field "k" + id of StringIds names a string resource. If any step of this lookup
            // throws, clubsRaw keeps its previous value.
            String name = "k" + currentClubId;
            Field field = StringIds.class.getField(name);
            int resId = field.getInt(null);
            clubsRaw = this.getResources().getString(resId);

        } catch (Exception e) {
            System.out.println("Something gone wrong");
        }

        // The resource text holds ';'-separated parts, and only the first part, the name, is shown
        // after cleaning.
        clubNameParts = clubsRaw.split(";");
        clubName = clubNameParts[0];
        clubName = cleanClubName(clubName);

        clubNameView.setText(clubName);

        // nextInt(4) gives 0..3, so the correct slot is 1..4, each with equal chance.
        correctButton = random.nextInt(4) + 1;

        try {
            // The crest is the DrawableIds field "ka" + id. It goes to the correct slot first and
            // is recorded in answeredClubIds so that fillAnswerButtons skips that slot.
            String imagename = "ka" + currentClubId;
            Field field = DrawableIds.class.getField(imagename);
            int resId = field.getInt(null);

            if (correctButton == 1) {
                answerButton1.setImageDrawable(ContextCompat.getDrawable(this, resId));

            } else if (correctButton == 2) {
                answerButton2.setImageDrawable(ContextCompat.getDrawable(this, resId));

            } else if (correctButton == 3) {
                answerButton3.setImageDrawable(ContextCompat.getDrawable(this, resId));

            } else {
                answerButton4.setImageDrawable(ContextCompat.getDrawable(this, resId));
            }

            answeredClubIds[correctButton - 1] = currentClubId;

            // This call sits inside the try, so if the crest lookup throws, the wrong answers are
            // not refreshed either and all four buttons keep the previous round's images.
            fillAnswerButtons(rangeStart, rangeEnd);

        } catch (Exception e) {
            System.out.println("Something gone wrong");
        }
    }

    /**
     * Hides one more wrong crest, scanning from slot 1 or from slot 4 with equal chance and
     * skipping the correct slot and any slots already hidden. If every wrong slot is already
     * hidden, nothing new is marked. Afterwards it disables hint buttons that can no longer help.
     */
    public void hideOneWrongAnswer() {
        // Each scan stops at the first hide, so exactly one answer is marked.
        if (random.nextInt(2) == 0) {
            for (int i = 1; i <= 4; i++) {
                if (i == correctButton) {
                    continue;
                } else if (hiddenAnswers[i - 1] == 0) {
                    hiddenAnswers[i - 1] = 1;
                    break;
                }
            }
        } else {
            for (int i = 4; i >= 1; i--) {
                if (i == correctButton) {
                    continue;
                } else if (hiddenAnswers[i - 1] == 0) {
                    hiddenAnswers[i - 1] = 1;
                    break;
                }
            }
        }

        // Visibility is reapplied from hiddenAnswers for all four slots, so slots hidden by
        // earlier hints stay hidden; loadQuestion makes them visible again.
        if (hiddenAnswers[0] == 1) {
            answerButton1.setVisibility(View.INVISIBLE);
        }
        if (hiddenAnswers[1] == 1) {
            answerButton2.setVisibility(View.INVISIBLE);
        }
        if (hiddenAnswers[2] == 1) {
            answerButton3.setVisibility(View.INVISIBLE);
        }
        if (hiddenAnswers[3] == 1) {
            answerButton4.setVisibility(View.INVISIBLE);
        }

        // With only one-hints: the first gives a count of 1 while the two-hint is still enabled,
        // so nothing changes. The second gives 2 and leaves one wrong crest, so the two-hint is
        // disabled. The third gives 3, with all wrong crests hidden, so the other two are
        // disabled. If the two-hint was used first (its dialog disables it), the first one-hint
        // hides the last wrong crest and disables hint1 and hint3 at once.
        if (++hintsUsedInRound == 1 && !hint2Button.isEnabled()) {
            hint1Button.setEnabled(false);
            hint3Button.setEnabled(false);

        } else if (hintsUsedInRound == 2 && hint2Button.isEnabled()) {
            hint2Button.setEnabled(false);

        } else if (hintsUsedInRound == 3) {
            hint1Button.setEnabled(false);
            hint3Button.setEnabled(false);
        }
    }

    /**
     * Marks up to two unhidden wrong slots, scanning forward or backward at random. If one is
     * already hidden, it hides both others, leaving only the correct crest. It does not change
     * hintsUsedInRound.
     */
    public void hideTwoWrongAnswers() {
        if (random.nextInt(2) == 0) {
            int hides = 0;

            for (int i=1; i<=4; i++) {
                if (i == correctButton) {
                    continue;

                } else if (hiddenAnswers[i - 1] == 0) {
                    hiddenAnswers[i - 1] = 1;

                    if (++hides == 2) {
                        break;
                    }
                }
            }

        } else {
            int hides = 0;

            for (int i=4; i>=1; i--) {
                if (i == correctButton) {
                    continue;

                } else if (hiddenAnswers[i - 1] == 0) {
                    hiddenAnswers[i - 1] = 1;

                    if (++hides == 2) {
                        break;
                    }
                }
            }
        }

        if (hiddenAnswers[0] == 1) {
            answerButton1.setVisibility(View.INVISIBLE);
        }
        if (hiddenAnswers[1] == 1) {
            answerButton2.setVisibility(View.INVISIBLE);
        }
        if (hiddenAnswers[2] == 1) {
            answerButton3.setVisibility(View.INVISIBLE);
        }
        if (hiddenAnswers[3] == 1) {
            answerButton4.setVisibility(View.INVISIBLE);
        }

        // Reached after a one-hint followed by this hint: the count is 1 and the dialog has
        // already disabled hint2, so all three wrong crests are gone and the remaining hint
        // buttons are disabled.
        if (hintsUsedInRound == 1 && !hint2Button.isEnabled()) {
            hint1Button.setEnabled(false);
            hint3Button.setEnabled(false);
        }
    }

    /**
     * Replaces each '?' with a space and deletes each '>'. replaceAll takes a regex, hence the
     * escaped "\\?"; for example "a?b>" becomes "a b".
     */
    public String cleanClubName(String name) {
        String partClean1 = name;

        partClean1 = partClean1.replaceAll("\\?", " ");
        partClean1 = partClean1.replaceAll(">", "");

        return partClean1;
    }

    /**
     * Asks the player to confirm spending two hints. Yes subtracts 2 from the stored balance, adds
     * 2 to the "ilewyk" total, commits both, then disables its own button and hides two wrong
     * crests. No does nothing.
     */
    public void showTwoHintsCostDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

        dialog.setMessage(this.getResources().getString(StringIds.koszt2));

        dialog.setPositiveButton(this.getResources().getString(StringIds.tak),
                (dialog2, which) -> {
                    // <--- sukces:
                    hintCount = settings_clubs.getInt("wskaz", 60) - 2;
                    hintsBought = settings_clubs.getInt("ilewyk", 0) + 2;
                    // The balance is recomputed from preferences, not from the field. Example: a
                    // balance of 5 becomes 3, and an "ilewyk" total of 10 becomes 12. onClick
                    // opens this dialog only when hintCount is at least 2.
                    editor.putInt("wskaz", hintCount);
                    editor.putInt("ilewyk", hintsBought);
                    editor.commit();
                    hintCountView.setText(String.valueOf(hintCount));

                    // <--- tu kod operujący po wciśnięciu "tak":
                    hint2Button.setEnabled(false);
                    // The button is disabled before hiding, so the check at the end of
                    // hideTwoWrongAnswers sees it as off.
                    hideTwoWrongAnswers();
                });

        dialog.setNegativeButton(this.getResources().getString(StringIds.nie),
                (dialog2, which) -> {
                });

        dialog.show();
    }

    /**
     * Same flow for one hint: it costs 1, adds 1 to "ilewyk" and hides one wrong crest. It can be
     * used repeatedly within a round until hideOneWrongAnswer disables its button.
     */
    public void showOneHintCostDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

        dialog.setMessage(getResources().getString(StringIds.koszt1));

        dialog.setPositiveButton(getResources().getString(StringIds.tak),
                (dialog2, which) -> {
                    // <--- sukces:
                    hintCount = settings_clubs.getInt("wskaz", 60) - 1;
                    hintsBought = settings_clubs.getInt("ilewyk", 0) + 1;
                    editor.putInt("wskaz", hintCount);
                    editor.putInt("ilewyk", hintsBought);
                    editor.commit();
                    hintCountView.setText(String.valueOf(hintCount));

                    // <--- tu kod operujący po wciśnięciu "tak":
                    hideOneWrongAnswer();

                });

        dialog.setNegativeButton(this.getResources().getString(StringIds.nie),
                (dialog2, which) -> {
                });

        dialog.show();
    }

    /**
     * Costs 3 and answers the round. All hint buttons are disabled and onAnswerSelected gets the
     * correct slot, so the round counts as a correct answer, including the every-20th-round bonus,
     * ad handling and the advance.
     */
    public void showThreeHintsCostDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);

        dialog.setMessage(getResources().getString(StringIds.koszt3));

        dialog.setPositiveButton(this.getResources().getString(StringIds.tak),
                (dialog2, which) -> {
                    // <--- sukces:
                    hintCount = settings_clubs.getInt("wskaz", 60) - 3;
                    hintsBought = settings_clubs.getInt("ilewyk", 0) + 3;
                    editor.putInt("wskaz", hintCount);
                    editor.putInt("ilewyk", hintsBought);
                    editor.commit();
                    hintCountView.setText(String.valueOf(hintCount));

                    // <--- tu kod operujący po wciśnięciu "tak":
                    hint1Button.setEnabled(false);
                    hint2Button.setEnabled(false);
                    hint3Button.setEnabled(false);
                    onAnswerSelected(correctButton);
                });

        dialog.setNegativeButton(this.getResources().getString(StringIds.nie),
                (dialog2, which) -> {
                });

        dialog.show();
    }

    /**
     * Scores a pick by slot number 1..4. A correct pick locks all answer buttons, handles bonuses
     * and ads, and posts the next round. A wrong pick gives the button a different background and
     * uses up a life.
     */
    public void onAnswerSelected(int pushedButton) {

        if (pushedButton == correctButton) {
            answerButton1.setClickable(false);
            answerButton1.setEnabled(false);
            answerButton2.setClickable(false);
            answerButton2.setEnabled(false);
            answerButton3.setClickable(false);
            answerButton3.setEnabled(false);
            answerButton4.setClickable(false);
            answerButton4.setEnabled(false);

            // Every 20th round answered correctly gives one free hint, e.g. rounds 20, 40 up to
            // 680. The new balance is committed at once.
            if (roundNumber % 20 == 0) {
                hintCountView.setText(String.valueOf(++hintCount));
                editor.putInt("wskaz", hintCount);
                editor.commit();
            }

            // The rate prompt can appear at round 326 or 652, and only while "czyocenionagra" is
            // still 0.
            int czyocenionagra = settings_clubs.getInt("czyocenionagra", 0);
            if (roundNumber % 326 == 0 && czyocenionagra == 0) {
                Dialog rateDialog = new RateAppDialog(CzteryHerby.this);
                // The prompt is skipped while the activity is finishing.
                if (!CzteryHerby.this.isFinishing()) {
                    rateDialog.show();
                }

            } else if (roundNumber == 65 || roundNumber == 135 || roundNumber == 205 ||
                    roundNumber == 275 || roundNumber == 345 || roundNumber == 415 || roundNumber == 485 ||
                    roundNumber == 555 || roundNumber == 625) {

                // Rounds 65, 135 up to 625 preload the ad so it is ready five rounds later at 70,
                // 140 up to 630, where roundNumber % 70 == 0 shows it if loading succeeded.
                // Because of the else-if chain, a round triggers at most one of the rating prompt,
                // the preload or the show.
                loadInterstitialAd();

            } else if (roundNumber % 70 == 0) {
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
            }

            // postDelayed takes milliseconds, so the next round starts after 2 ms. Posting defers
            // the rebuild until the current click handling has returned, and Handler() binds to
            // the calling main thread's looper.
            int delay = 2;
            Handler handler = new Handler();
            handler.postDelayed(this::advanceToNextRound, delay);

        }

        else {
            if (pushedButton == 1) {
                answerButton1.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
            } else if (pushedButton == 2) {
                answerButton2.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
            } else if (pushedButton == 3) {
                answerButton3.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
            } else if (pushedButton == 4) {
                answerButton4.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
            }

            // livesLeft starts at 1: the first wrong pick takes it to 0 and hides the heart, and
            // the next wrong pick calls onBackPressed, which saves the unadvanced round and
            // leaves.
            if (livesLeft == 0) {
                onBackPressed();

            } else if (livesLeft == 1) {
                heartView.setVisibility(View.INVISIBLE);
                livesLeft--;
            }
        }
    }

    /**
     * Before round 696, it restores the default backgrounds, clears both slot arrays as
     * loadQuestion requires, then increments, loads and saves the round. At round 696 it shows the
     * win dialog instead.
     */
    private void advanceToNextRound() {
        if (roundNumber < 696) {
            answerButton1.setBackgroundResource(DrawableIds.tabbb);
            answerButton2.setBackgroundResource(DrawableIds.tabbb);
            answerButton3.setBackgroundResource(DrawableIds.tabbb);
            answerButton4.setBackgroundResource(DrawableIds.tabbb);

            for (int i=0; i<4; i++) {
                answeredClubIds[i] = 0;
                hiddenAnswers[i] = 0;
            }

            roundNumber++;
            loadQuestion(roundNumber);
            // Saved after loadQuestion, so the stored value is the round now on screen and a
            // relaunch resumes on it.
            editor.putInt("1klub4herby", roundNumber);
            editor.commit();

            progressText = roundNumber + "/696";
            questionCounterView.setText(progressText);

        } else {
            // If the window token is no longer valid, showing the dialog throws BadTokenException.
            // The fallback then stores 697, shows the result as a toast and finishes.
            try {
                if (!CzteryHerby.this.isFinishing()) {
                    showWinDialog();
                }
            } catch (WindowManager.BadTokenException e) {
                editor.putInt("1klub4herby", 697);
                editor.commit();
                Toast.makeText(this.getApplicationContext(),
                        getResources().getText(StringIds.gratulacje) + " " + getResources().getText(StringIds.odgadnieteherby) + " 696/696", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    public void showWinDialog() {
        new WinDialog(this).show();
    }

    /**
     * Final dialog shown after round 696. It cannot be cancelled by the back key or an outside
     * touch, so the close button, which finishes the activity, is the way to leave it.
     */
    public class WinDialog extends Dialog implements android.view.View.OnClickListener {
        public Activity activity;
        public Button closeButton, playAgainButton;
        public TextView congratsView, resultView, totalCountView, finalTextView;

        public WinDialog(Activity a) {
            super(a);
            this.activity = a;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.powrotdomenu) {
                CzteryHerby.this.finish();
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(LayoutIds.osiempoprawnych);
            setCanceledOnTouchOutside(false);
            setCancelable(false);

            // Clears the default dialog background so only the layout's own drawing is visible.
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            closeButton = findViewById(ViewIds.powrotdomenu);
            closeButton.setOnClickListener(this);
            closeButton.setTypeface(tfL);
            playAgainButton = findViewById(ViewIds.zagrajponownie);
            // The play-again button is hidden and gets no listener.
            playAgainButton.setVisibility(View.INVISIBLE);
            congratsView = findViewById(ViewIds.gratulacje);
            congratsView.setTypeface(tfL);
            resultView = findViewById(ViewIds.wynik);
            resultView.setText(getString(StringIds.odgadnieteherby));
            // 697 marks the game as finished; onCreate clamps it back to 696 on the next launch.
            editor.putInt("1klub4herby", 697);
            editor.commit();
            resultView.setTypeface(tfL);

            totalCountView = findViewById(ViewIds.ilenaosiem);
            totalCountView.setTypeface(tfL);
            finalTextView = findViewById(ViewIds.naosiem);
            finalTextView.setTypeface(tfL);

            // roundNumber is 696 here, since this dialog is shown only from the round-696 branch
            // of advanceToNextRound.
            totalCountView.setText(String.valueOf(roundNumber));
            finalTextView.setText(getString(StringIds.klub432));
        }
    }

    /**
     * Asks the player to rate the app. Closing only dismisses it, while rating opens the store
     * page and sets "czyocenionagra" to 1, which stops onAnswerSelected from showing the prompt
     * again.
     */
    public class RateAppDialog extends Dialog implements android.view.View.OnClickListener {
        public Activity activity;
        public Button closeButton, rateButton;
        public TextView promptView;

        public RateAppDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.zamknijdialog) {
                dismiss();

            } else if (v.getId() == ViewIds.ocenaplikacje) {
                // Without a network, only a toast is shown and the flag stays 0, so the prompt can
                // return at round 652.
                if (!isNetworkAvailable()) {
                    Toast.makeText(CzteryHerby.this.getApplicationContext(), getResources().getString(StringIds.sprawdzneta), Toast.LENGTH_SHORT).show();

                } else {

                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz"));
                        // setPackage forces the Play Store app. When it is missing, startActivity
                        // throws ActivityNotFoundException and the fallback below passes the same
                        // link, plus "czyface" set to 0, to an activity of this app.
                        i.setPackage("com.android.vending");
                        startActivity(i);

                    } catch (ActivityNotFoundException exc) {
                        // no Play Store app: open the page in the in-app viewer
                        Intent i = new Intent("com.ixredex.quiz.football_clubs_quiz.InfoKluby");
                        i.putExtra("link", "https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz");
                        i.putExtra("czyface", 0);
                        startActivity(i);
                    }

                    // The flag is set on both paths, after the intent has been started.
                    editor.putInt("czyocenionagra", 1);
                    editor.commit();
                }
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutIds.prosbaoocene);
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            closeButton = findViewById(ViewIds.zamknijdialog);
            closeButton.setOnClickListener(this);
            closeButton.setTypeface(tfL);

            rateButton = findViewById(ViewIds.ocenaplikacje);
            rateButton.setOnClickListener(this);
            rateButton.setTypeface(tfL);

            promptView = findViewById(ViewIds.jeslilubisz);
            promptView.setTypeface(tfL);
        }
    }

    /**
     * Fills each empty slot with a distinct wrong crest. It builds the ids start..end inclusive,
     * removes the current club, shuffles the rest and assigns the first three to the empty slots
     * in slot order.
     */
    public void fillAnswerButtons(int start, int end) {
        List<Integer> list = new ArrayList<>();

        for (int i = start; i <= end; i++) {
            list.add(i);
        }

        // The cast selects remove(Object), which removes the id value; remove(int) would instead
        // treat the id as an index, e.g. index 50 in a 36-entry list, and throw.
        list.remove((Integer) currentClubId);

        Collections.shuffle(list);

        int[] tab = new int[3];
        // The list holds each id of the range once, so the first three after shuffling are three
        // distinct random ids.
        for (int i = 0; i < 3; i++) {
            tab[i] = list.get(i);
        }

        // j advances only on empty slots, and loadQuestion filled exactly one slot, so three
        // remain and tab is never overrun. Example: correctButton 3 fills index 2, and indices 0,
        // 1 and 3 get tab[0], tab[1] and tab[2].
        int j = 0;

        for (int i = 0; i < 4; i++) {
            if (answeredClubIds[i] == 0) {
                int selectedClub = tab[j++];

                try {
                    String imagename = "ka" + selectedClub;
                    Field field = DrawableIds.class.getField(imagename);
                    int resId = field.getInt(null);

                    if (i == 0) {
                        answerButton1.setImageDrawable(ContextCompat.getDrawable(this, resId));
                    } else if (i == 1) {
                        answerButton2.setImageDrawable(ContextCompat.getDrawable(this, resId));
                    } else if (i == 2) {
                        answerButton3.setImageDrawable(ContextCompat.getDrawable(this, resId));
                    } else {
                        answerButton4.setImageDrawable(ContextCompat.getDrawable(this, resId));
                    }

                    // If the reflective lookup throws, this slot stays 0 and its button keeps the
                    // previous round's crest.
                    answeredClubIds[i] = selectedClub;

                } catch (Exception e) {
                    System.out.println("Something gone wrong");
                }
            }
        }
    }
}
