/*
 * Runs a quiz in which a club crest is shown with four name buttons: one correct name and three
 * names drawn from nearby club ids. onCreate restores the saved question position from the
 * "wszystkie35" preferences. loadQuestion maps that position through clubOrder to a club id, loads
 * the crest and name by reflective resource lookup, and has fillAnswers fill the other three
 * buttons. A tap goes through onClick to onAnswerSelected, which on a correct answer may grant a
 * hint, show a rating dialog or an interstitial ad, and then posts nextQuestion to advance and
 * store the position. Three lifelines spend the shared "wskaz" hint balance to hide one or two
 * wrong buttons or to answer outright. A session ends on the second wrong pick or after question
 * 696.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import java.util.Random;

/**
 * Acts as the click listener for the shop button, the four answer buttons and the three lifeline
 * buttons; its public fields are also read and written by the two inner dialog classes.
 */
public class CzteryKluby extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner created in onCreate, then paused, resumed and destroyed together with the activity.
     */
    public AdView adView;

    public TextView progressLabel, hintCountText;
    /**
     * Used only from the background threads that onClick starts when a lifeline cannot be
     * afforded.
     */
    public Vibrator vibrator;
    public Random random;
    /**
     * clubData holds the raw ";"-separated resource string of the last club looked up, and
     * answerText holds its cleaned first field; loadQuestion and fillAnswers both reuse them, so
     * after fillAnswers they hold the last wrong answer, not the correct one.
     */
    public String clubData, answerText, progressText;
    public Typeface robotoTypeface, robotoMediumTypeface, luckTypeface;

    public String[] answerParts;
    /**
     * solvedCount is the 1-based position of the question now shown, not the number finished;
     * correctButtonIndex is 1..4; vibration runs only when vibrationEnabled is 1; rangeStart and
     * rangeEnd are inclusive club id bounds for wrong answers.
     */
    public int solvedCount, hintCount, adHeight, correctButtonIndex, yyyPreference, vibrationEnabled, rangeStart, rangeEnd;
    /**
     * Slot i holds the club id shown on button i+1, and 0 while the slot is empty; fillAnswers
     * fills only zero slots and never repeats an id that is already present.
     */
    public int[] shownAnswers = {0, 0, 0, 0};
    /**
     * Slot i becomes 1 once button i+1 is hidden by a lifeline; the hide methods skip marked
     * slots, so no button is hidden twice.
     */
    public int[] hiddenAnswers = {0, 0, 0, 0};
    // Order in which the club crests are asked
    public int[] clubOrder = {24, 15, 3, 25, 19, 5, 36, 9, 2, 29, 8, 34, 4, 23, 22, 30, 12, 6, 16, 28, 33, 26, 27, 17, 10, 1, 7, 35, 18, 13, 21, 11, 14, 32, 20, 31, 58, 59, 61, 40, 55, 48, 62, 51, 49, 65, 56, 63, 66, 53, 47, 37, 54, 50, 39, 44, 60, 42, 67, 41,
            64, 69, 52, 46, 71, 38, 43, 45, 72, 57, 70, 68, 75, 108, 82, 81, 99, 73, 87, 105, 101, 83, 79, 95, 90, 106, 88, 94, 97, 86, 91, 103, 78, 98, 76, 77, 85, 104, 92, 80, 102, 100, 96, 107, 89, 84, 93, 74, 121, 136, 144, 135,
            124, 113, 134, 138, 141, 119, 132, 123, 110, 126, 131, 112, 122, 133, 128, 130, 116, 118, 115, 140, 143, 109, 120, 111, 114, 142, 117, 137, 139, 127, 129, 125, 171,
            164, 152, 172, 168, 161, 177, 148, 169, 160, 159, 155, 145, 157, 175, 156, 153, 163, 154, 170, 151, 174, 180, 167, 178, 149, 176, 173, 165, 162, 179, 147, 150, 158,
            146, 166, 182, 206, 204, 188, 183, 184, 189, 209, 203, 210, 191, 190, 207, 195, 215, 208, 194, 211, 193, 181, 201, 216, 192, 202, 214, 185, 199, 205, 198, 213, 186,
            212, 187, 196, 200, 197, 233, 238, 251, 218, 219, 231, 244, 236, 247, 242, 243, 220, 217, 221, 248, 227, 246, 250, 240, 230, 245, 232, 234, 249, 239, 222, 241, 225,
            229, 224, 235, 237, 223, 226, 228, 252, 265, 287, 264, 275, 283, 271, 288, 269, 259, 284, 285, 276, 268, 279, 270, 261, 272, 277, 280, 255, 258, 267, 274, 254, 262,
            278, 263, 273, 260, 282, 286, 256, 257, 266, 253, 281, 320, 304, 317, 300, 302, 307, 315, 303, 313, 305, 292, 312, 306, 311, 301, 293, 309, 294, 318, 299, 322, 310,
            321, 296, 323, 291, 290, 324, 308, 295, 298, 289, 297, 314, 316, 319, 334, 331, 348, 327, 346, 328, 345, 360, 342, 351, 336, 356, 357, 330, 338, 355, 339, 335, 337,
            340, 352, 341, 326, 333, 358, 349, 359, 354, 344, 347, 350, 332, 325, 343, 353, 329, 377, 389, 383, 396, 369, 371, 380, 378, 370, 361, 375, 386, 373, 391, 385, 384,
            374, 368, 381, 362, 393, 363, 365, 392, 388, 366, 376, 382, 364, 394, 395, 367, 379, 390, 372, 387, 414, 406, 413, 424, 412, 421, 416, 425, 403, 428, 405, 407, 411,
            430, 432, 399, 419, 426, 418, 417, 408, 427, 397, 401, 420, 423, 429, 422, 410, 415, 404, 400, 431, 398, 402, 409, 441, 453, 436, 448, 434, 450, 445, 439, 456, 442,
            437, 451, 449, 433, 446, 455, 440, 452, 438, 447, 443, 454, 435, 444, 463, 478, 460, 468, 471, 457, 475, 465, 479, 461, 470, 473, 466, 467, 472, 458, 474, 462, 480,
            464, 459, 476, 469, 477, 493, 485, 501, 482, 497, 488, 503, 490, 481, 495, 504, 484, 499, 487, 502, 491, 483, 496, 489, 500, 492, 498, 486, 494, 524, 510, 517, 506,
            520, 513, 528, 508, 515, 522, 505, 519, 526, 511, 507, 523, 516, 509, 527, 512, 525, 518, 514, 521, 546, 531, 550, 537, 542, 529, 538, 549, 533, 545, 552, 530, 541,
            535, 548, 539, 543, 532, 547, 536, 551, 540, 534, 544, 568, 557, 573, 560, 565, 553, 570, 562, 555, 576, 567, 559, 572, 564, 556, 569, 561, 575, 554, 566, 558, 571,
            563, 574, 594, 580, 588, 599, 577, 591, 583, 596, 586, 578, 593, 581, 589, 600, 584, 597, 590, 582, 595, 587, 579, 592, 585, 598, 615, 603, 621, 609, 612, 601, 618,
            605, 624, 611, 607, 614, 620, 602, 617, 604, 623, 610, 606, 619, 613, 608, 622, 616, 638, 630, 642, 627, 648, 633, 625, 641, 636, 629, 645, 639, 626, 631, 647, 643,
            634, 637, 646, 628, 640, 632, 644, 635, 663, 649, 657, 670, 662, 654, 665, 666, 650, 658, 672, 659, 661, 652, 669, 656, 660, 667, 653, 671, 664, 655, 668, 651, 686,
            677, 692, 681, 688, 695, 679, 690, 673, 675, 696, 674, 693, 683, 685, 680, 689, 676, 691, 682, 694, 678, 687, 684};
    /**
     * lifelineButton1, 2 and 3 are the pod0, pod1 and pod2 views, which cost one, two and three
     * hints.
     */
    public Button answerButton1, answerButton2, answerButton3, answerButton4, shopButton, lifelineButton1, lifelineButton2, lifelineButton3;
    public ImageView heartImage, clubLogo;
    /**
     * hiddenCount counts hideOneWrongAnswer calls for the current question and decides which
     * lifelines stay enabled; lifeCount is set to 1 only in onCreate and is not reset per
     * question.
     */
    public int hiddenCount = 0, hintsUsed, currentClubId, lifeCount;
    /**
     * appPrefs ("asdfg") holds the settings read in onResume; dataPrefs ("wszystkie35") holds
     * progress, the hint balance and ad sizes, and every write goes through dataPrefsEditor
     * followed by a synchronous commit.
     */
    public SharedPreferences appPrefs, dataPrefs;
    public SharedPreferences.Editor dataPrefsEditor;
    public InterstitialAd interstitialAd;

    /**
     * Builds an adaptive anchored banner size for the current orientation from the width stored
     * under "adWidth" (0 if never stored); it reads dataPrefs, so onCreate calls it only after
     * dataPrefs is assigned.
     */
    private AdSize createAdSize() {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, dataPrefs.getInt("adWidth", 0));
    }

    /**
     * Two 250 ms pulses started 300 ms apart; vibrate returns at once, but the sleep blocks the
     * calling thread, which is why onClick runs this on a new Thread instead of the UI thread.
     */
    private void vibrateNoHints1() {
        vibrator.vibrate(250);
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        vibrator.vibrate(250);
    }

    /**
     * Same double pulse, started when the two-hint lifeline cannot be afforded.
     */
    private void vibrateNoHints2() {
        vibrator.vibrate(250);
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        vibrator.vibrate(250);
    }

    /**
     * Same double pulse, started when the three-hint lifeline cannot be afforded.
     */
    public final void vibrateNoHints3() {
        vibrator.vibrate(250);
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        vibrator.vibrate(250);
    }

    /**
     * Requests an interstitial asynchronously; the field is set only when loading succeeds, so
     * every caller must null-check it before showing.
     */
    public void loadInterstitialAd() {

        Bundle extras = new Bundle();
        // Passed as AdMob network extras to cap the ad content rating at "G".
        extras.putString("max_ad_content_rating", "G");

        InterstitialAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build(),

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null, so the show branch in
                        // onAnswerSelected skips it.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;

                        // Attached as soon as the ad arrives, so the reference is dropped after
                        // the ad is dismissed or fails to show, and the next multiple of 70 does
                        // not show it again.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdImpression() {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                    }
                });
    }

    /**
     * Returns false when there is no active network; a connection that is still being set up
     * counts as available. Used only by the rate button.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * i is the 1-based question position, so i = 1 reads clubOrder[0]; the buttons, clubLogo and
     * random must already be set, and callers clear shownAnswers before calling.
     */
    public void loadQuestion(int i) {

        currentClubId = clubOrder[i - 1];

        // Undoes the locks and hides left by the previous question: answered buttons were made
        // unclickable, and lifelines may have hidden buttons or disabled themselves.
        if (!answerButton1.isClickable()) {
            answerButton1.setClickable(true);
        }
        if (answerButton1.getVisibility() == View.INVISIBLE) {
            answerButton1.setVisibility(View.VISIBLE);
        }
        if (!answerButton2.isClickable()) {
            answerButton2.setClickable(true);
        }
        if (answerButton2.getVisibility() == View.INVISIBLE) {
            answerButton2.setVisibility(View.VISIBLE);
        }
        if (!answerButton3.isClickable()) {
            answerButton3.setClickable(true);
        }
        if (answerButton3.getVisibility() == View.INVISIBLE) {
            answerButton3.setVisibility(View.VISIBLE);
        }
        if (!answerButton4.isClickable()) {
            answerButton4.setClickable(true);
        }
        if (answerButton4.getVisibility() == View.INVISIBLE) {
            answerButton4.setVisibility(View.VISIBLE);
        }
        if (!lifelineButton1.isEnabled()) {
            lifelineButton1.setEnabled(true);
        }
        if (!lifelineButton2.isEnabled()) {
            lifelineButton2.setEnabled(true);
        }
        if (!lifelineButton3.isEnabled()) {
            lifelineButton3.setEnabled(true);
        }

        // Resetting the counter makes the lifeline enabling rules in hideOneWrongAnswer start over
        // for this question.
        hiddenCount = 0;

        // Wrong answers are drawn from the block of clubs the current one belongs to
        if (currentClubId < 37) {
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
            // From 433 on the blocks are 24 ids wide, but the range stays 36 wide and reaches 12
            // ids back; for example, currentClubId 440 falls in 433..456 and takes wrong answers
            // from 421..456.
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
            // The crest resource id is read by reflection from the field "ka" plus the club id,
            // for example ka24 for id 24; a missing field only prints a message and leaves the
            // previous crest in place.
            int imageResId = DrawableIds.class.getField("ka" + currentClubId).getInt(null);
            clubLogo.setImageDrawable(ContextCompat.getDrawable(this, imageResId));
        } catch (Exception e) {
            System.out.println("Something gone wrong");
        }

        try {
            // Same lookup with the prefix "k" for the club's string; if it fails, clubData keeps
            // the value from the previous lookup.
            int stringResId = StringIds.class.getField("k" + currentClubId).getInt(null);
            clubData = getResources().getString(stringResId);
        } catch (Exception e) {
            System.out.println("Something gone wrong");
        }

        // Only the text before the first ";" is displayed; the remaining fields are not used here.
        answerParts = clubData.split(";");

        answerText = answerParts[0];
        answerText = cleanAnswer(answerText);

        // nextInt(4) + 1 yields 1..4, one value per answer button.
        correctButtonIndex = random.nextInt(4) + 1;

        if (correctButtonIndex == 1) {
            answerButton1.setText(answerText);
        } else if (correctButtonIndex == 2) {
            answerButton2.setText(answerText);
        } else if (correctButtonIndex == 3) {
            answerButton3.setText(answerText);
        } else {
            answerButton4.setText(answerText);
        }

        // Recording the correct id before fillAnswers makes that slot count as filled and excludes
        // the id from the wrong answers.
        shownAnswers[(correctButtonIndex - 1)] = currentClubId;

        fillAnswers(rangeStart, rangeEnd);

    }

    /**
     * Shows the position against the fixed total, for example solvedCount 42 gives "42/696".
     */
    public final void updateProgressText() {
        progressText = solvedCount + "/696";
        progressLabel.setText(progressText);
    }

    /**
     * Same text as updateProgressText; nextQuestion posts this one after advancing.
     */
    public final void refreshProgressText() {
        progressText = solvedCount + "/696";
        progressLabel.setText(progressText);
    }

    /**
     * Positive handler of the one-hint dialog. It reads the balance again from "wskaz" (default
     * 60) instead of using the field, subtracts one, adds one to the spent total "ilewyk", commits
     * both, and only then hides a button.
     */
    public final void buyOneHint(final DialogInterface dialog, int id) {
        hintCount = dataPrefs.getInt("wskaz", 60);
        hintCount = hintCount - 1;

        hintsUsed = dataPrefs.getInt("ilewyk", 0);
        hintsUsed = hintsUsed + 1;
        dataPrefsEditor.putInt("wskaz", hintCount);
        dataPrefsEditor.putInt("ilewyk", hintsUsed);
        dataPrefsEditor.commit();
        hintCountText.setText(String.valueOf(hintCount));
        hideOneWrongAnswer();
    }

    /**
     * Disables pod1 before hiding, because hideTwoWrongAnswers checks that pod1 is disabled when
     * it decides whether to disable pod0 and pod2.
     */
    public final void buyTwoHints(final DialogInterface dialog, int id) {
        hintCount = dataPrefs.getInt("wskaz", 60);
        hintCount = hintCount - 2;

        hintsUsed = dataPrefs.getInt("ilewyk", 0);
        hintsUsed = hintsUsed + 2;
        dataPrefsEditor.putInt("wskaz", hintCount);
        dataPrefsEditor.putInt("ilewyk", hintsUsed);
        dataPrefsEditor.commit();
        hintCountText.setText(String.valueOf(hintCount));
        lifelineButton2.setEnabled(false);
        hideTwoWrongAnswers();
    }

    /**
     * Disables all three lifelines and selects the correct button for the player, which then
     * follows the normal correct-answer path, including any bonus hint and the advance.
     */
    public final void buyThreeHints(final DialogInterface dialog, int id) {
        hintCount = dataPrefs.getInt("wskaz", 60);
        hintCount = hintCount - 3;
        hintsUsed = dataPrefs.getInt("ilewyk", 0);
        hintsUsed = hintsUsed + 3;
        dataPrefsEditor.putInt("wskaz", hintCount);
        dataPrefsEditor.putInt("ilewyk", hintsUsed);
        dataPrefsEditor.commit();
        hintCountText.setText(String.valueOf(hintCount));
        lifelineButton1.setEnabled(false);
        lifelineButton2.setEnabled(false);
        lifelineButton3.setEnabled(false);
        onAnswerSelected(correctButtonIndex);
    }

    /**
     * Position 696 is the last question, so only positions below it advance; answering 696 leads
     * to the congratulations path.
     */
    public final void nextQuestion() {
        if (solvedCount < 696) {

            // Restores the default background, because a wrong pick replaced it.
            answerButton1.setBackground(ContextCompat.getDrawable(this, DrawableIds.tabbb));
            answerButton2.setBackground(ContextCompat.getDrawable(this, DrawableIds.tabbb));
            answerButton3.setBackground(ContextCompat.getDrawable(this, DrawableIds.tabbb));
            answerButton4.setBackground(ContextCompat.getDrawable(this, DrawableIds.tabbb));

            // Clears both slot arrays so loadQuestion and fillAnswers treat all four buttons as
            // empty and visible.
            for (int j = 0; j < 4; j++) {
                shownAnswers[j] = 0;
                hiddenAnswers[j] = 0;
            }

            solvedCount++;

            // The stored value is the position now on screen, so a restart resumes at this
            // question.
            loadQuestion(solvedCount);
            dataPrefsEditor.putInt("1herb4kluby", solvedCount);
            dataPrefsEditor.commit();

            // The label is updated through a 2 ms delayed post on the main thread rather than
            // inline.
            new Handler().postDelayed(this::refreshProgressText, 2);
        } else {
            // A BadTokenException means the window can no longer host a dialog; the fallback then
            // stores the completion marker 697 itself, shows a 696/696 toast and closes the
            // screen.
            try {
                if (!isFinishing()) {
                    showCongratsDialog();
                }
            } catch (WindowManager.BadTokenException e) {
                dataPrefsEditor.putInt("1herb4kluby", 697);
                dataPrefsEditor.commit();
                Toast.makeText(getApplicationContext(), getResources().getText(StringIds.gratulacje) + " " + getResources().getText(StringIds.odgadnieteherby) + " 696/696", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * A coin flip picks the scan direction, upward from button 1 or downward from button 4, and
     * the first button that is neither correct nor already hidden is marked; with correct button
     * 2, draw 0 hides button 1 and draw 1 hides button 4.
     */
    public void hideOneWrongAnswer() {

        int drawButton = random.nextInt(2);

        if (drawButton == 0) {
            for (int i = 1; i <= 4; i++) {
                if (i != correctButtonIndex && hiddenAnswers[i - 1] == 0) {
                    hiddenAnswers[i - 1] = 1;
                    break;
                }
            }
        } else {
            for (int i = 4; i >= 1; i--) {
                if (i != correctButtonIndex && hiddenAnswers[i - 1] == 0) {
                    hiddenAnswers[i - 1] = 1;
                    break;
                }
            }
        }

        // Re-applies every mark, so buttons hidden earlier stay hidden.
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

        hiddenCount++;

        // hiddenCount 1 with pod1 disabled means pod1 already hid two buttons, so only the correct
        // one is left; hiddenCount 2 with pod1 enabled leaves one wrong button, too few for pod1;
        // hiddenCount 3 means all wrong buttons are gone.
        if (hiddenCount == 1 && !lifelineButton2.isEnabled()) {
            lifelineButton1.setEnabled(false);
            lifelineButton3.setEnabled(false);
        } else if (hiddenCount == 2 && lifelineButton2.isEnabled()) {
            lifelineButton2.setEnabled(false);
        } else if (hiddenCount == 3) {
            lifelineButton1.setEnabled(false);
            lifelineButton3.setEnabled(false);
        }

    }

    /**
     * Same scan as hideOneWrongAnswer but marks up to two buttons; if only one wrong button is
     * still visible, the loop ends after marking it. hiddenCount is left unchanged.
     */
    public void hideTwoWrongAnswers() {

        int drawButton = random.nextInt(2);

        if (drawButton == 0) {
            int k = 0;
            for (int i = 1; i <= 4; i++) {
                if (i != correctButtonIndex && hiddenAnswers[i - 1] == 0) {
                    hiddenAnswers[i - 1] = 1;
                    k++;
                    if (k == 2) {
                        break;
                    }
                }
            }
        } else {
            int k = 0;
            for (int i = 4; i >= 1; i--) {
                if (i != correctButtonIndex && hiddenAnswers[i - 1] == 0) {
                    hiddenAnswers[i - 1] = 1;
                    k++;
                    if (k == 2) {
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

        // After one earlier single hide, this call hides the last two wrong buttons, so pod0 and
        // pod2 are disabled.
        if (hiddenCount == 1 && !lifelineButton2.isEnabled()) {
            lifelineButton1.setEnabled(false);
            lifelineButton3.setEnabled(false);
        }

    }

    /**
     * Each "?" becomes a space and each ">" is removed, so "A?B>" becomes "A B".
     */
    public String cleanAnswer(String a) {

        if (a.contains("?")) {
            a = a.replace("?", " ");
        }
        if (a.contains(">")) {
            a = a.replace(">", "");
        }

        return a;
    }

    /**
     * Confirmation before spending two hints; the three cost dialogs differ only in message and
     * handler.
     */
    public void showCostTwoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(getResources().getString(StringIds.koszt2));
        builder.setPositiveButton(getResources().getString(StringIds.tak), (dialog, id) -> buyTwoHints(dialog, id));
        builder.setNegativeButton(getResources().getString(StringIds.nie), (dialog, id) -> ignoreCostTwoCancel(dialog, id));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Confirmation before spending one hint.
     */
    public void showCostOneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(getResources().getString(StringIds.koszt1));
        builder.setPositiveButton(getResources().getString(StringIds.tak), (dialog, id) -> buyOneHint(dialog, id));
        builder.setNegativeButton(getResources().getString(StringIds.nie), (dialog, id) -> ignoreCostOneCancel(dialog, id));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Confirmation before spending three hints.
     */
    public void showCostThreeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(getResources().getString(StringIds.koszt3));
        builder.setPositiveButton(getResources().getString(StringIds.tak), (dialog, id) -> buyThreeHints(dialog, id));
        builder.setNegativeButton(getResources().getString(StringIds.nie), (dialog, id) -> ignoreCostThreeCancel(dialog, id));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * No-op negative handlers; AlertDialog dismisses itself when a button is pressed.
     */
    public static void ignoreCostOneCancel(final DialogInterface dialog, int id) {
    }

    public static void ignoreCostTwoCancel(final DialogInterface dialog, int id) {
    }

    public static void ignoreCostThreeCancel(final DialogInterface dialog, int id) {
    }

    /**
     * buttonIndex is 1..4; comparing it with correctButtonIndex decides the path.
     */
    public void onAnswerSelected(int buttonIndex) {

        if (buttonIndex == correctButtonIndex) {

            // Locks all four buttons so that no tap counts again before the delayed nextQuestion
            // runs.
            answerButton1.setClickable(false);
            answerButton2.setClickable(false);
            answerButton3.setClickable(false);
            answerButton4.setClickable(false);

            // Grants one bonus hint when the answered position is a multiple of 20 (questions 20,
            // 40, ...), using the in-memory balance that onStart, onResume and the purchases keep
            // current.
            if (solvedCount % 20 == 0) {
                hintCount = hintCount + 1;
                hintCountText.setText(String.valueOf(hintCount));
                dataPrefsEditor.putInt("wskaz", hintCount);
                dataPrefsEditor.commit();
            }

            // "czyocenionagra" becomes 1 once the rate button is used with a network available.
            int rateHistory = dataPrefs.getInt("czyocenionagra", 0);

            // Within 1..696 only positions 326 and 652 qualify.
            if (solvedCount % 326 == 0 && rateHistory == 0) {
                RateAppDialog rateAppDialog = new RateAppDialog(CzteryKluby.this);
                if (!isFinishing()) {
                    rateAppDialog.show();
                }
            } else if (solvedCount == 65 || solvedCount == 135 || solvedCount == 205 || solvedCount == 275 || solvedCount == 345 ||
                    solvedCount == 415 || solvedCount == 485 || solvedCount == 555 || solvedCount == 625) {

                // Preloads an interstitial five questions before each multiple of 70 (65 before
                // 70, 135 before 140) so it may be ready when the modulo-70 branch runs.
                loadInterstitialAd();

            } else if (solvedCount % 70 == 0) {
                // Shows the ad only if it loaded and has not been dismissed or failed to show;
                // otherwise the field is null and nothing happens.
                if (interstitialAd != null) {
                    interstitialAd.show(CzteryKluby.this);
                }

            }

            // Advancing is posted with a 2 ms delay, so this click handler returns first.
            new Handler().postDelayed(this::nextQuestion, 2);

        } else {
            // Marks the wrong pick; onClick already made that button unclickable, so it cannot be
            // chosen again.
            if (buttonIndex == 1) {
                answerButton1.setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo_zlaodpowiedz));
            } else if (buttonIndex == 2) {
                answerButton2.setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo_zlaodpowiedz));
            } else if (buttonIndex == 3) {
                answerButton3.setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo_zlaodpowiedz));
            } else if (buttonIndex == 4) {
                answerButton4.setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo_zlaodpowiedz));
            }

            // The first wrong pick hides the heart and drops lifeCount to 0; any later wrong pick
            // in the same session leaves through onBackPressed, which saves the position.
            if (lifeCount == 0) {
                CzteryKluby.this.onBackPressed();
            } else if (lifeCount == 1) {
                heartImage.setVisibility(View.INVISIBLE);
                lifeCount--;
            }
        }
    }



    /**
     * Called only from nextQuestion, once position 696 has been answered.
     */
    public void showCongratsDialog() {
        CongratsDialog congratsDialog = new CongratsDialog(CzteryKluby.this);
        congratsDialog.show();
    }

    /**
     * Inner class, so it uses the outer fonts, editor and solvedCount and can finish the outer
     * activity.
     */
    public class CongratsDialog extends Dialog implements View.OnClickListener {
        public TextView congratsText, resultText, solvedCountText, totalText;
        public Activity activity;
        public Button backToMenuButton, playAgainButton;

        public CongratsDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutIds.osiempoprawnych);
            // With touch-outside and back both disabled, the menu button is the only way to leave.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            Window window = getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            backToMenuButton = findViewById(ViewIds.powrotdomenu);
            backToMenuButton.setOnClickListener(this);
            backToMenuButton.setTypeface(luckTypeface);
            playAgainButton = findViewById(ViewIds.zagrajponownie);
            // Hidden, so "play again" is never offered here.
            playAgainButton.setVisibility(View.INVISIBLE);
            congratsText = findViewById(ViewIds.gratulacje);
            congratsText.setTypeface(luckTypeface);
            resultText = findViewById(ViewIds.wynik);
            resultText.setText(CzteryKluby.this.getString(StringIds.odgadnieteherby));
            // Stores 697, one past the last position, as a completion marker; onCreate clamps
            // anything above 696 back to 696.
            dataPrefsEditor.putInt("1herb4kluby", 697);
            dataPrefsEditor.commit();
            resultText.setTypeface(luckTypeface);
            solvedCountText = findViewById(ViewIds.ilenaosiem);
            solvedCountText.setTypeface(luckTypeface);
            totalText = findViewById(ViewIds.naosiem);
            totalText.setTypeface(luckTypeface);
            // Always 696 here, since this dialog opens only after the last position.
            solvedCountText.setText(String.valueOf(solvedCount));
            totalText.setText(getResources().getString(StringIds.klub432));
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.powrotdomenu) {
                // Finishes the outer activity, not just the dialog.
                finish();
            }
        }
    }

    /**
     * Offered at most at positions 326 and 652 until the player uses the rate button once.
     */
    public class RateAppDialog extends Dialog implements View.OnClickListener {
        public TextView likeText;
        public Activity activity;
        public Button rateButton, closeButton;

        public RateAppDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutIds.prosbaoocene);
            Window window = getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            closeButton = findViewById(ViewIds.zamknijdialog);
            closeButton.setOnClickListener(this);
            closeButton.setTypeface(luckTypeface);
            rateButton = findViewById(ViewIds.ocenaplikacje);
            rateButton.setOnClickListener(this);
            rateButton.setTypeface(luckTypeface);
            likeText = findViewById(ViewIds.jeslilubisz);
            likeText.setTypeface(luckTypeface);
        }


        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.zamknijdialog) {
                dismiss();
            } else if (v.getId() == ViewIds.ocenaplikacje) {
                // Without a connection only a toast appears, and the flag stays unset, so the
                // dialog can return at the next qualifying position.
                if (!isNetworkAvailable()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(StringIds.sprawdzneta), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz"));
                        // Limits the intent to the store app's package; if that app is missing,
                        // ActivityNotFoundException routes to an in-app action that receives the
                        // same link plus "czyface" set to 0.
                        browserIntent.setPackage("com.android.vending");
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException anfe) {
                        Intent moreInfo = new Intent("com.ixredex.quiz.football_clubs_quiz.InfoKluby");
                        moreInfo.putExtra("link", "https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz");
                        moreInfo.putExtra("czyface", 0);
                        startActivity(moreInfo);
                    }
                    // Set after either branch, which stops further rate dialogs through the check
                    // in onAnswerSelected.
                    dataPrefsEditor.putInt("czyocenionagra", 1);
                    dataPrefsEditor.commit();
                }
            }
        }
    }

    // Fills the still empty buttons with distinct random clubs from the given range
    public void fillAnswers(int rangeStart, int rangeEnd) {

        // Inclusive size, so 1..36 gives 36 and nextInt(range) + rangeStart covers 1..36.
        int range = rangeEnd - rangeStart + 1;

        for (int i = 0; i < 4; i++) {

            if (shownAnswers[i] == 0) {

                // Allows up to 1000 draws per slot; with 36 ids and at most three excluded, one
                // draw misses with chance at most 3/36. If every draw missed, the button would
                // keep its earlier text and its slot would stay 0.
                for (int j = 0; j < 1000; j++) {
                    int candidateId = random.nextInt(range) + rangeStart;

                    // Empty slots hold 0, which no candidate can equal because rangeStart is at
                    // least 1, so only filled slots exclude ids, including slots filled earlier in
                    // this call.
                    if (candidateId != shownAnswers[0] && candidateId != shownAnswers[1] && candidateId != shownAnswers[2] && candidateId != shownAnswers[3]) {

                        try {
                            // Same reflective string lookup as loadQuestion; it overwrites the
                            // shared clubData, answerParts and answerText fields.
                            int stringResId = StringIds.class.getField("k" + candidateId).getInt(null);
                            clubData = getResources().getString(stringResId);
                        } catch (Exception e) {
                            System.out.println("Something gone wrong");
                        }

                        answerParts = clubData.split(";");
                        answerText = answerParts[0];
                        answerText = cleanAnswer(answerText);

                        if (i == 0) {
                            answerButton1.setText(answerText);
                        } else if (i == 1) {
                            answerButton2.setText(answerText);
                        } else if (i == 2) {
                            answerButton3.setText(answerText);
                        } else {
                            answerButton4.setText(answerText);
                        }

                        // Recording the id here excludes it from the slots filled after this one.
                        shownAnswers[i] = candidateId;
                        break;

                    }
                }
            }
        }
    }

    /**
     * Saves the position of the question now shown before finishing, so reopening resumes at it;
     * also reached after a second wrong pick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dataPrefsEditor.putInt("1herb4kluby", solvedCount);
        dataPrefsEditor.commit();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.izakupy) {
            // Opens the shop through an action string limited to this app's own package.
            Intent sklep = new Intent("com.ixredex.quiz.football_clubs_quiz.Sklep");
            sklep.setPackage(getPackageName());
            startActivity(sklep);
        } else if (v.getId() == ViewIds.przycisk1) {
            // Each answer branch locks the tapped button before evaluating it, so a wrong button
            // cannot be tapped twice.
            answerButton1.setClickable(false);
            onAnswerSelected(1);
        } else if (v.getId() == ViewIds.przycisk2) {
            answerButton2.setClickable(false);
            onAnswerSelected(2);
        } else if (v.getId() == ViewIds.przycisk3) {
            answerButton3.setClickable(false);
            onAnswerSelected(3);
        } else if (v.getId() == ViewIds.przycisk4) {
            answerButton4.setClickable(false);
            onAnswerSelected(4);
        } else if (v.getId() == ViewIds.pod0) {
            // pod0 needs at least one hint; otherwise a toast appears and, only when
            // vibrationEnabled is 1, the buzz thread is started.
            if (hintCount < 1) {
                Toast.makeText(getApplicationContext(), getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(this::vibrateNoHints1);
                if (vibrationEnabled == 1) {
                    thread.start();
                }
            } else {
                showCostOneDialog();
            }
        } else if (v.getId() == ViewIds.pod1) {
            // pod1 needs at least two hints, with the same toast and optional buzz.
            if (hintCount < 2) {
                Toast.makeText(getApplicationContext(), getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(this::vibrateNoHints2);
                if (vibrationEnabled == 1) {
                    thread.start();
                }
            } else {
                showCostTwoDialog();
            }
        } else if (v.getId() == ViewIds.pod2) {
            // pod2 needs at least three hints before its confirmation dialog opens.
            if (hintCount < 3) {
                Toast.makeText(getApplicationContext(), getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();
                Thread thread = new Thread(this::vibrateNoHints3);
                if (vibrationEnabled == 1) {
                    thread.start();
                }
            } else {
                showCostThreeDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout before the view lookups, dataPrefs before createAdSize,
        // and the buttons and random before loadQuestion.
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.czterykluby);
        // On API 30 and above the status bar is hidden through the insets controller; older
        // versions use FLAG_FULLSCREEN instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        appPrefs = getSharedPreferences("asdfg", Context.MODE_PRIVATE);

        dataPrefs = getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);
        dataPrefsEditor = dataPrefs.edit();

        // Written as 2 each time this screen opens.
        dataPrefsEditor.putInt("jakakategoria", 2);
        dataPrefsEditor.commit();


        // When a height is stored under "wysokoscreklamy", it is reserved for the testuj view; 0
        // means none is stored, and the layout keeps its own height.
        adHeight = dataPrefs.getInt("wysokoscreklamy", 0);

        if (adHeight != 0) {
            findViewById(ViewIds.testuj).getLayoutParams().height = adHeight;
        }

        FrameLayout adContainerView = findViewById(ViewIds.homer_banner_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(StringIds.banner_ad_unit_id));
        adView.setAdSize(createAdSize());
        // Clears the container so that only this new AdView is attached.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        robotoTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto.ttf");
        robotoMediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        luckTypeface = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");


        hintCountText = findViewById(ViewIds.ilewskaz);
        hintCountText.setTypeface(robotoTypeface);

        shopButton = findViewById(ViewIds.izakupy);
        shopButton.setOnClickListener(this);

        lifelineButton1 = findViewById(ViewIds.pod0);
        lifelineButton1.setOnClickListener(this);

        lifelineButton2 = findViewById(ViewIds.pod1);
        lifelineButton2.setOnClickListener(this);

        lifelineButton3 = findViewById(ViewIds.pod2);
        lifelineButton3.setOnClickListener(this);

        progressLabel = findViewById(ViewIds.ktorepytanie);
        progressLabel.setTypeface(robotoMediumTypeface);

        heartImage = findViewById(ViewIds.serce1);

        clubLogo = findViewById(ViewIds.logoklubu);

        answerButton1 = findViewById(ViewIds.przycisk1);
        answerButton1.setOnClickListener(this);
        answerButton1.setTypeface(luckTypeface);

        answerButton2 = findViewById(ViewIds.przycisk2);
        answerButton2.setOnClickListener(this);
        answerButton2.setTypeface(luckTypeface);

        answerButton3 = findViewById(ViewIds.przycisk3);
        answerButton3.setOnClickListener(this);
        answerButton3.setTypeface(luckTypeface);

        answerButton4 = findViewById(ViewIds.przycisk4);
        answerButton4.setOnClickListener(this);
        answerButton4.setTypeface(luckTypeface);

        // Both arrays start empty before the first loadQuestion.
        for (int j = 0; j < 4; j++) {
            shownAnswers[j] = 0;
            hiddenAnswers[j] = 0;
        }
        random = new Random();

        // Defaults to position 1 on first use; the 697 completion marker is clamped to 696 so
        // clubOrder is never indexed past its last entry.
        solvedCount = dataPrefs.getInt("1herb4kluby", 1);
        if (solvedCount > 696) {
            solvedCount = 696;
        }

        // If the saved position lies just past a preload point (66..70, 136..140, ...), that
        // preload happened in an earlier session, so it is requested again to be ready at the next
        // multiple of 70.
        if ((solvedCount > 65 && solvedCount <= 70) || (solvedCount > 135 && solvedCount <= 140) || (solvedCount > 205 && solvedCount <= 210)
                || (solvedCount > 275 && solvedCount <= 280) || (solvedCount > 345 && solvedCount <= 350) || (solvedCount > 415 && solvedCount <= 420)
                || (solvedCount > 485 && solvedCount <= 490) || (solvedCount > 555 && solvedCount <= 560) || (solvedCount > 625 && solvedCount <= 630)) {
            loadInterstitialAd();
        }

        loadQuestion(solvedCount);

        new Handler().postDelayed(this::updateProgressText, 2);

        // One spare life per session: the first wrong pick costs the heart.
        lifeCount = 1;


    }


    @Override
    public void onResume() {
        super.onResume();

        // Read again on each resume, so a changed setting takes effect; yyyPreference defaults to
        // 1 from "yyy", and vibrationEnabled defaults to 1 from "xxx".
        yyyPreference = appPrefs.getInt("yyy", 1);
        vibrationEnabled = appPrefs.getInt("xxx", 1);

        // The balance is read from "wskaz" (default 60) on each resume so that the field and the
        // label match the stored value.
        hintCount = dataPrefs.getInt("wskaz", 60);

        hintCountText.setText(String.valueOf(hintCount));

        if (adView != null) {
            adView.resume();
        }

    }


    @Override
    public void onStart() {
        super.onStart();

        // onStart runs before onResume, so the label is correct as soon as the screen becomes
        // visible.
        hintCount = dataPrefs.getInt("wskaz", 60);

        hintCountText.setText(String.valueOf(hintCount));

    }


    @Override
    public void onPause() {
        // The banner is paused before super.onPause.
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Drops the interstitial reference and destroys the banner before super.onDestroy.
        interstitialAd = null;

        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

}
