/*
 * Runs an eight-question timed quiz in which each question shows a club logo and four name
 * buttons, one of them correct, all drawn from one block of 87 ids. Question n uses ids (n-1)*87+1
 * to n*87, so eight questions span ids 1 to 696. loadQuestion sets up a question and startTimer
 * counts down from timeLeftMillis. A tap goes through onClick to onAnswerSelected, which either
 * advances through nextQuestion or ends the run with a dialog; a time-out ends it with a dialog
 * too. questionNumber, correctIndex, chosenIds, usedIds and timeLeftMillis are shared by these
 * methods, and counters for correct answers, games and hints persist in the "wszystkie35"
 * preferences.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.ResultIds;
import app.resources.StringIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

import java.util.Random;

public class Trening extends AppCompatActivity implements View.OnClickListener {
    /**
     * Banner height in pixels, persisted under "wysokoscreklamy" once it has been measured as
     * non-zero.
     */
    public int adHeight;
    /**
     * statePrefs ("asdfg") holds the sound and vibration flags; settingsPrefs ("wszystkie35")
     * holds the persistent counters and the ad width.
     */
    public SharedPreferences statePrefs, settingsPrefs;
    public SharedPreferences.Editor settingsEditor;
    /**
     * 1-based position (1 to 4) of the button carrying the correct name; onClick passes the same
     * 1-based numbers.
     */
    public int correctIndex;
    public int hintCount, rangeStart, rangeEnd;
    public AdView adView;
    /**
     * Id shown on each button slot, where 0 means the slot is still empty. fillAnswerButtons fills
     * only zero slots, so this array must be cleared before each new question.
     */
    public int[] chosenIds = new int[4];
    public Button answerButton1, answerButton2, answerButton3, answerButton4;
    /**
     * The slots start as null copies of the unassigned fields. onCreate fills each slot with
     * findViewById, and the rest of the class reaches the buttons through this array.
     */
    public Button[] answerButtons = {answerButton1, answerButton2, answerButton3, answerButton4};
    /**
     * Slot questionNumber-1 stores the id drawn for that question; 0 means the slot is unused.
     */
    public int[] usedIds = new int[8];
    public FrameLayout adContainer;
    public CountDownTimer questionTimer;
    /**
     * Remaining time for the current question, rewritten on every tick. Callers set it back to
     * 15900 before each startTimer, so the first displayed value is 15900/1000 = 15.
     */
    public long timeLeftMillis = 15900;
    /**
     * A value of 1 enables the effect; both flags are reloaded in onResume with a default of 1.
     */
    public int soundEnabled, vibrationEnabled;
    public String currentAnswer, currentText;
    public MediaPlayer correctSound, wrongSound;
    public String[] answerParts;
    public Typeface robotoTypeface, robotoMediumTypeface, luckTypeface;
    public TextView hintCountView, questionCounterView, timerView;
    public ImageView clubLogo;
    public Animation fadeIn;
    public Random random;
    /**
     * questionNumber runs from 1 to 8 and selects both the id block and the counter text "n/8".
     */
    public int gamesPlayed, questionNumber, questionId;

    private AdSize getAdSize() {
        // The banner width comes from the "adWidth" preference, with a default of 0.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, settingsPrefs.getInt("adWidth", 0));
    }

    /**
     * The buttons are re-enabled first, because onClick and updateTimerText disable them. The
     * correct name goes on a random slot, and the other three slots are filled from the same
     * block.
     */
    public void loadQuestion() {
        for (int i = 0; i < 4; i++) {
            answerButtons[i].setClickable(true);
            answerButtons[i].setEnabled(true);
        }
        // nextInt(87) gives 0 to 86. For question 3 that is 0..86 + 174 + 1, which is ids 175 to
        // 261.
        questionId = random.nextInt(87) + ((questionNumber - 1) * 87) + 1;
        pickUniqueQuestion();
        // These bounds match the draw above; for example, question 1 gives 1 to 87 and question 8
        // gives 610 to 696.
        rangeStart = ((questionNumber - 1) * 87) + 1;
        rangeEnd = ((questionNumber - 1) * 87) + 87;
        int logoResId = getResources().getIdentifier("ka" + questionId, "drawable", getPackageName());
        clubLogo.setImageResource(logoResId);
        // The string resource holds ';'-separated fields, and only the first field, after
        // stripMarkers, is shown as the answer.
        int nameResId = getResources().getIdentifier("k" + questionId, "string", getPackageName());
        currentText = getResources().getString(nameResId);
        currentAnswer = currentText;
        answerParts = currentAnswer.split(";");
        currentAnswer = answerParts[0];
        currentAnswer = stripMarkers(currentAnswer);
        // index is 0 to 3 and correctIndex is 1 to 4. The correct id is recorded in chosenIds so
        // fillAnswerButtons skips that slot and cannot reuse the id as a distractor.
        int index = random.nextInt(4);
        correctIndex = 1 + index;
        answerButtons[index].setText(currentAnswer);
        chosenIds[(correctIndex - 1)] = questionId;
        fillAnswerButtons(rangeStart, rangeEnd);
    }

    /**
     * The sound plays only when soundEnabled is 1. A player that is still playing is stopped,
     * released and recreated, because a stopped MediaPlayer cannot be started again without
     * preparing it. Any sound error is swallowed so the dialog still appears. The dialog is
     * skipped while the activity is finishing, since this call arrives by a delayed post.
     */
    public void showTimeUpDialog() {
        if (soundEnabled == 1) {
            try {
                if (wrongSound.isPlaying()) {
                    wrongSound.stop();
                    wrongSound.release();
                    wrongSound = MediaPlayer.create(this, ResultIds.zle);
                }
                wrongSound.start();
            } catch (Exception ignored) {
            }
        }
        Dialog timeUp = new TimeUpDialog(Trening.this);
        if (!isFinishing()) {
            timeUp.show();
        }
    }

    public void highlightCorrectAnswer() {
        // fadeIn runs three times in reverse mode (in, out, in), so the correct button blinks and
        // ends fully visible.
        answerButtons[(correctIndex - 1)].setBackgroundResource(DrawableIds.poprawnaodpowiedz);
        answerButtons[(correctIndex - 1)].startAnimation(fadeIn);
    }

    /**
     * Each '?' becomes a space and each '>' is removed; for example, "A?B>" becomes "A B".
     */
    public String stripMarkers(String text) {
        if (text.contains("?")) {
            text = text.replace("?", " ");
        }
        if (text.contains(">")) {
            text = text.replace(">", "");
        }
        return text;
    }

    // Draws a new question again when the drawn id matches an already used one.
    public void pickUniqueQuestion() {
        // The loop compares the drawn id with usedIds starting at slot 0, and stores it in slot
        // questionNumber-1 at the first slot that differs.
        for (int i = 0; i < 8; i++) {
            if (questionId == usedIds[i]) {
                loadQuestion();
            } else {
                usedIds[(questionNumber - 1)] = questionId;
                break;
            }
        }
    }

    public final void nextQuestion() {
        // Clearing chosenIds before loadQuestion is required, because fillAnswerButtons only fills
        // zero slots and would otherwise leave the previous question's names on the buttons. After
        // the eighth question this branch is not taken, and finishGame ends the run.
        if (questionNumber < 8) {
            for (int i = 0; i < 4; i++) {
                answerButtons[i].setBackgroundResource(DrawableIds.tabbb);
                answerButtons[i].setText("");
            }
            for (int i = 0; i < 4; i++) {
                chosenIds[i] = 0;
            }
            questionNumber++;
            loadQuestion();
            questionCounterView.setText(questionNumber + "/8");
            timeLeftMillis = 15900;
            startTimer();
        } else {
            finishGame();
        }
    }

    public void onAnswerSelected(int selected) {
        // selected is the 1-based button number from onClick, so it compares directly with
        // correctIndex.
        if (selected == correctIndex) {
            // The counter is read from preferences rather than kept in a field, so it accumulates
            // across games and sessions.
            correctCount = (settingsPrefs.getInt("ileprawidlowych", 0) + 1);
            settingsEditor.putInt("ileprawidlowych", correctCount);
            settingsEditor.apply();
            answerButtons[(selected - 1)].setBackgroundResource(DrawableIds.poprawnaodpowiedz);
            // The 500 ms delay lets the green background show before the buttons are cleared for
            // the next question.
            new Handler().postDelayed(() -> nextQuestion(), 500);
        } else {
            // Stores the banner height once so the layout can reserve it on later starts.
            adHeight = settingsPrefs.getInt("wysokoscreklamy", 0);
            // 0 means nothing has been stored yet. If the container has not been laid out, its
            // measured height is also 0 and the next wrong answer tries again.
            if (adHeight == 0) {
                adHeight = adContainer.getMeasuredHeight();
                if (adHeight != 0) {
                    settingsEditor.putInt("wysokoscreklamy", adHeight);
                    settingsEditor.apply();
                }
            }
            answerButtons[(selected - 1)].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
            // The correct answer is revealed 500 ms after the wrong one is marked, and the dialog
            // follows after 1000 ms.
            new Handler().postDelayed(this::highlightCorrectAnswer, 500);
            new Handler().postDelayed(this::showWrongAnswerDialog, 1000);
        }
    }

    /**
     * Each empty slot gets a random id in [start, end] that differs from all four chosen ids, so
     * the four names come from distinct ids of one block. With 87 ids, an attempt is rejected with
     * probability at most 4/87. If all 10000 attempts failed, the slot would keep id 0 and an
     * empty text.
     */
    public void fillAnswerButtons(int start, int end) {
        int range = end - start + 1;
        for (int i = 0; i < 4; i++) {
            if (chosenIds[i] == 0) {
                for (int attempt = 0; attempt < 10000; attempt++) {
                    int id = random.nextInt(range) + start;
                    if (id != chosenIds[0] && id != chosenIds[1] && id != chosenIds[2] && id != chosenIds[3]) {
                        int nameResId = getResources().getIdentifier("k" + id, "string", getPackageName());
                        currentText = getResources().getString(nameResId);
                        currentAnswer = currentText;
                        answerParts = currentAnswer.split(";");
                        currentAnswer = answerParts[0];
                        currentAnswer = stripMarkers(currentAnswer);
                        answerButtons[i].setText(currentAnswer);
                        chosenIds[i] = id;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same reset as nextQuestion, plus clearing usedIds and returning questionNumber to 1; the
     * dialogs call it after dismissing themselves.
     */
    public void restartGame() {
        for (int i = 0; i < 4; i++) {
            answerButtons[i].setBackgroundResource(DrawableIds.tabbb);
            answerButtons[i].setText("");
        }
        for (int i = 0; i < 4; i++) {
            chosenIds[i] = 0;
        }
        for (int i = 0; i < 8; i++) {
            usedIds[i] = 0;
        }
        questionNumber = 1;
        loadQuestion();
        questionCounterView.setText(questionNumber + "/8");
        timeLeftMillis = 15900;
        startTimer();
    }

    /**
     * Last value written to "ileprawidlowych".
     */
    public int correctCount;

    /**
     * Uses the same sound and isFinishing handling as showTimeUpDialog, then shows the
     * wrong-answer dialog.
     */
    public void showWrongAnswerDialog() {
        if (soundEnabled == 1) {
            try {
                if (wrongSound.isPlaying()) {
                    wrongSound.stop();
                    wrongSound.release();
                    wrongSound = MediaPlayer.create(this, ResultIds.zle);
                }
                wrongSound.start();
            } catch (Exception ignored) {
            }
        }
        Dialog wrongAnswer = new WrongAnswerDialog(Trening.this);
        if (!isFinishing()) {
            wrongAnswer.show();
        }
    }

    /**
     * As a non-static inner class it reads the activity's luckTypeface, questionNumber and
     * preferences directly. Creating it counts one finished game.
     */
    public class TimeUpDialog extends Dialog implements View.OnClickListener {
        public Activity ownerActivity;
        public Button replayButton, homeButton;
        public TextView messageView, countView, countLabelView, resultView;

        public TimeUpDialog(Activity activityReference) {
            super(activityReference);
            ownerActivity = activityReference;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutIds.zlaodpowiedzlubczas);
            // With both cancel paths off, back and outside touches cannot dismiss it, leaving only
            // the two buttons.
            setCanceledOnTouchOutside(false);
            setCancelable(false);

            Window window = getWindow();
            // A transparent window background lets the layout's own shape show; requireNonNull
            // throws if the dialog has no window.
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            homeButton = findViewById(ViewIds.powrotdomenu);
            homeButton.setOnClickListener(this);
            homeButton.setTypeface(luckTypeface);
            replayButton = findViewById(ViewIds.zagrajponownie);
            replayButton.setOnClickListener(this);
            replayButton.setTypeface(luckTypeface);
            messageView = findViewById(ViewIds.zlaodpowiedzlubkoniecczasu);
            messageView.setTypeface(luckTypeface);
            messageView.setText(StringIds.koniecczasu);
            resultView = findViewById(ViewIds.wynik);
            resultView.setTypeface(luckTypeface);
            countView = findViewById(ViewIds.ilenaosiem);
            countView.setTypeface(luckTypeface);
            countLabelView = findViewById(ViewIds.naosiem);
            countLabelView.setTypeface(luckTypeface);
            // The current question was not answered, so the count is questionNumber-1; for
            // example, timing out on question 5 shows 4.
            countView.setText(String.valueOf(questionNumber - 1));
            // The games counter is updated in onCreate, so each dialog that is actually shown
            // counts as one game.
            gamesPlayed = (settingsPrefs.getInt("ilerozgrywek", 0) + 1);
            settingsEditor.putInt("ilerozgrywek", gamesPlayed);
            settingsEditor.apply();
        }

        @Override
        public void onClick(View v) {
            // Home closes the whole quiz activity; replay dismisses the dialog before restartGame
            // sets up a fresh first question.
            if (v.getId() == ViewIds.powrotdomenu) {
                Trening.this.finish();
            } else if (v.getId() == ViewIds.zagrajponownie) {
                dismiss();
                restartGame();
            }
        }
    }

    /**
     * Shown after the eighth correct answer; it also counts one game.
     */
    public class GameCompleteDialog extends Dialog implements View.OnClickListener {
        public Activity ownerActivity;
        public Button replayButton, homeButton;
        public TextView messageView, countView, countLabelView, resultView;

        public GameCompleteDialog(Activity activityReference) {
            super(activityReference);
            ownerActivity = activityReference;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutIds.osiempoprawnych);
            setCanceledOnTouchOutside(false);
            setCancelable(false);

            Window window = getWindow();
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            homeButton = findViewById(ViewIds.powrotdomenu);
            homeButton.setOnClickListener(this);
            homeButton.setTypeface(luckTypeface);
            replayButton = findViewById(ViewIds.zagrajponownie);
            replayButton.setOnClickListener(this);
            replayButton.setTypeface(luckTypeface);
            messageView = findViewById(ViewIds.gratulacje);
            messageView.setTypeface(luckTypeface);
            resultView = findViewById(ViewIds.wynik);
            resultView.setTypeface(luckTypeface);
            countView = findViewById(ViewIds.ilenaosiem);
            countView.setTypeface(luckTypeface);
            countLabelView = findViewById(ViewIds.naosiem);
            countLabelView.setTypeface(luckTypeface);
            // finishGame is reached only when questionNumber is no longer below 8, so this
            // displays 8.
            countView.setText(String.valueOf(questionNumber));
            gamesPlayed = 1 + settingsPrefs.getInt("ilerozgrywek", 0);
            settingsEditor.putInt("ilerozgrywek", gamesPlayed);
            settingsEditor.apply();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.powrotdomenu) {
                Trening.this.finish();
            } else if (v.getId() == ViewIds.zagrajponownie) {
                dismiss();
                restartGame();
            }
        }
    }

    /**
     * Uses the same layout as TimeUpDialog with a different message, and shows questionNumber-1
     * for the same reason.
     */
    public class WrongAnswerDialog extends Dialog implements View.OnClickListener {
        public Activity ownerActivity;
        public Button replayButton, homeButton;
        public TextView messageView, countView, countLabelView, resultView;

        public WrongAnswerDialog(Activity activityReference) {
            super(activityReference);
            ownerActivity = activityReference;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.powrotdomenu) {
                Trening.this.finish();
            } else if (v.getId() == ViewIds.zagrajponownie) {
                dismiss();
                restartGame();
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutIds.zlaodpowiedzlubczas);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            Window window = getWindow();
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            homeButton = findViewById(ViewIds.powrotdomenu);
            homeButton.setOnClickListener(this);
            homeButton.setTypeface(luckTypeface);
            replayButton = findViewById(ViewIds.zagrajponownie);
            replayButton.setOnClickListener(this);
            replayButton.setTypeface(luckTypeface);
            messageView = findViewById(ViewIds.zlaodpowiedzlubkoniecczasu);
            messageView.setTypeface(luckTypeface);
            messageView.setText(StringIds.blednaodpowiedz);
            resultView = findViewById(ViewIds.wynik);
            resultView.setTypeface(luckTypeface);
            countView = findViewById(ViewIds.ilenaosiem);
            countView.setTypeface(luckTypeface);
            countLabelView = findViewById(ViewIds.naosiem);
            countLabelView.setTypeface(luckTypeface);
            countView.setText(String.valueOf(questionNumber - 1));
            gamesPlayed = (settingsPrefs.getInt("ilerozgrywek", 0) + 1);
            settingsEditor.putInt("ilerozgrywek", gamesPlayed);
            settingsEditor.apply();
        }
    }

    /**
     * Plays the success sound when enabled, shows GameCompleteDialog and awards one hint. For
     * example, a stored "wskaz" of 60 becomes 61, the value that onResume and the statistics
     * screen read.
     */
    public void finishGame() {
        if (soundEnabled == 1) {
            try {
                // As on the wrong-answer path, a stopped player is recreated before it starts.
                if (correctSound.isPlaying()) {
                    correctSound.stop();
                    correctSound.release();
                    correctSound = MediaPlayer.create(this, ResultIds.dobrze);
                }
                correctSound.start();
            } catch (Exception ignored) {
            }
        }
        new GameCompleteDialog(Trening.this).show();
        int hints = settingsPrefs.getInt("wskaz", 60) + 1;
        hintCountView.setText(String.valueOf(hints));
        settingsEditor.putInt("wskaz", hints);
        settingsEditor.apply();
    }

    /**
     * The order matters: preferences before the ad-height read, fonts before the buttons, and
     * buttons and random before loadQuestion. startTimer comes last and relies on the field's
     * initial 15900.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.trening);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = this.getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        statePrefs = getSharedPreferences("asdfg", MODE_PRIVATE);
        settingsPrefs = getSharedPreferences("wszystkie35", MODE_PRIVATE);
        settingsEditor = settingsPrefs.edit();
        // A stored banner height is applied to the placeholder view up front, so the space is
        // reserved before the banner loads.
        adHeight = settingsPrefs.getInt("wysokoscreklamy", 0);
        if (adHeight != 0) {
            View view = findViewById(ViewIds.testuj);
            view.getLayoutParams().height = adHeight;
        }
        adContainer = findViewById(ViewIds.homer_banner_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(StringIds.banner_ad_unit_id));
        adView.setAdSize(getAdSize());
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        robotoTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto.ttf");
        robotoMediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        luckTypeface = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
        hintCountView = findViewById(ViewIds.textView333);
        hintCountView.setTypeface(robotoTypeface);
        questionCounterView = findViewById(ViewIds.ktorepytanie);
        questionCounterView.setTypeface(robotoMediumTypeface);
        timerView = findViewById(ViewIds.czas);
        timerView.setTypeface(luckTypeface);
        clubLogo = findViewById(ViewIds.logoklubu);
        // Alpha goes from 0 to 1 over 750 ms after a 20 ms offset. Two reverse repeats make three
        // runs in total, about 2.25 s.
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(750);
        fadeIn.setStartOffset(20);
        fadeIn.setRepeatMode(Animation.REVERSE);
        fadeIn.setRepeatCount(2);
        for (int i = 0; i < 4; i++) {
            // Slot i is bound to "przycisk" i+1, so slot index plus one matches the number onClick
            // passes to onAnswerSelected.
            int buttonId = getResources().getIdentifier("przycisk" + (1 + i), "id", getPackageName());
            answerButtons[i] = findViewById(buttonId);
            answerButtons[i].setOnClickListener(this);
            answerButtons[i].setTypeface(luckTypeface);
            chosenIds[i] = 0;
        }
        for (int i = 0; i < 8; i++) {
            usedIds[i] = 0;
        }
        random = new Random();
        questionNumber = 1;
        loadQuestion();
        questionCounterView.setText(questionNumber + "/8");
        startTimer();
    }

    @Override
    public void onClick(View view) {
        // Each branch cancels the timer first, so onFinish cannot fire after an answer, and
        // disables all four buttons to block a second tap during the delayed follow-up.
        if (view.getId() == ViewIds.przycisk1) {
            cancelTimer();
            for (int i = 0; i < 4; i++) {
                answerButtons[i].setClickable(false);
                answerButtons[i].setEnabled(false);
            }
            onAnswerSelected(1);
        } else if (view.getId() == ViewIds.przycisk2) {
            cancelTimer();
            for (int i = 0; i < 4; i++) {
                answerButtons[i].setClickable(false);
                answerButtons[i].setEnabled(false);
            }
            onAnswerSelected(2);
        } else if (view.getId() == ViewIds.przycisk3) {
            cancelTimer();
            for (int i = 0; i < 4; i++) {
                answerButtons[i].setClickable(false);
                answerButtons[i].setEnabled(false);
            }
            onAnswerSelected(3);
        } else if (view.getId() == ViewIds.przycisk4) {
            cancelTimer();
            for (int i = 0; i < 4; i++) {
                answerButtons[i].setClickable(false);
                answerButtons[i].setEnabled(false);
            }
            onAnswerSelected(4);
        }
    }

    /**
     * The 1 ms interval updates the display as often as the timer delivers ticks. When it
     * finishes, the correct button is highlighted after 500 ms and the time-up dialog appears
     * after 1000 ms.
     */
    public void startTimer() {
        questionTimer = new CountDownTimer(timeLeftMillis, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                updateTimerText();
            }

            @Override
            public void onFinish() {
                new Handler().postDelayed(Trening.this::highlightCorrectAnswer, 500);
                new Handler().postDelayed(Trening.this::showTimeUpDialog, 1000);
            }
        }.start();
    }

    public void cancelTimer() {
        // questionTimer is first assigned by the startTimer call in onCreate, which onDestroy's
        // call relies on.
        questionTimer.cancel();
    }

    public void updateTimerText() {
        // The cast applies before the division, and integer division truncates, so 15900 shows 15
        // and 999 shows 0. At 0 the buttons are disabled, so the last partial second cannot be
        // answered before onFinish runs.
        int seconds = (int) timeLeftMillis / 1000;
        if (seconds == 0) {
            for (int i = 0; i < 4; i++) {
                answerButtons[i].setClickable(false);
                answerButtons[i].setEnabled(false);
            }
        }
        timerView.setText("" + seconds);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so sound, vibration and hint changes made elsewhere take effect
        // on return.
        soundEnabled = statePrefs.getInt("yyy", 1);
        vibrationEnabled = statePrefs.getInt("xxx", 1);
        hintCount = settingsPrefs.getInt("wskaz", 60);
        hintCountView.setText(String.valueOf(hintCount));
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        cancelTimer();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The players exist from onStart to onStop. Ones recreated in the dialog methods and in
        // finishGame use the activity as context instead.
        correctSound = MediaPlayer.create(getApplicationContext(), ResultIds.dobrze);
        wrongSound = MediaPlayer.create(getApplicationContext(), ResultIds.zle);
    }

    @Override
    public void onStop() {
        super.onStop();
        // MediaPlayer.create returns null on failure, and the NullPointerException from releasing
        // such a player is ignored.
        try {
            correctSound.release();
        } catch (NullPointerException ignored) {
        }
        try {
            wrongSound.release();
        } catch (NullPointerException ignored) {
        }
    }
}
