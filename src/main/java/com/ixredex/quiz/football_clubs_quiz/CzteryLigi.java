/*
 * Runs a four-choice logo quiz: each question shows one club image and four answer buttons, one
 * holding the club's correct image and three holding distractors from the same numbered range.
 * SharedPreferences hold the question number, hint balance and flags. onCreate restores the
 * question, showQuestion builds each screen, onClick sends taps to checkAnswer or the hint
 * dialogs, and nextQuestion advances and saves after each correct answer. Hints hide wrong buttons
 * or answer outright, disabling hint buttons through shared slotHidden, correctSlot and
 * hintsUsedInRound state; ads load and show around fixed question numbers.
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
import android.graphics.drawable.Drawable;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Serves as the click listener for every button wired up in onCreate, so onClick dispatches on the
 * view id.
 */
public class CzteryLigi extends AppCompatActivity implements
		View.OnClickListener {

	// widgets
	public ImageButton shopButton;
	public TextView hintCountText;
	public ImageView heartView;
	public TextView questionCounterText;
	public ImageView clubLogoView;
	public ImageButton answerButton1;
	public ImageButton answerButton2;
	public ImageButton answerButton3;
	public ImageButton answerButton4;
	public ImageButton hintButton0;
	public ImageButton hintButton1;
	public ImageButton hintButton2;

	/**
	 * Holds a loaded interstitial only between a successful load and its dismissal or failure to
	 * show; it is null otherwise, which checkAnswer checks before showing it.
	 */
	public InterstitialAd interstitialAd;

	// stale
	private static final int NUMBER_CLUBS = 696;
	/**
	 * Ad unit passed to InterstitialAd.load; the banner takes its unit id from a string resource
	 * instead.
	 */
	private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	// zmienne
	public Random random;
	public SharedPreferences progressPrefs;
	public SharedPreferences.Editor progressEditor;
	public SharedPreferences miscPrefs;
	/**
	 * 1-based position in the question list; question n shows clubOrder[n - 1], and the value is
	 * saved under "1klub4ligi".
	 */
	public int questionNumber;
	/**
	 * In-memory hint balance that onClick checks before opening a hint dialog; onStart and
	 * onResume refresh it from storage.
	 */
	public int hintCount;
	/**
	 * Number parsed from the correct answer's key; it picks the distractor range and is removed
	 * from the pool in pickOptions.
	 */
	public int answerId;
	/**
	 * Starts at 1; the first wrong answer spends it and the second wrong answer leaves the
	 * activity.
	 */
	public int livesLeft;
	/**
	 * 1-based slot, 1 to 4, that holds the correct image; showQuestion picks it at random.
	 */
	public int correctSlot;
	public int clubIndex;
	public int rangeStart;
	public int rangeEnd;
	public int optionA;
	/**
	 * Only the value 1 lets the no-hint vibration run.
	 */
	public int vibrationEnabled;
	public int adHeight;
	/**
	 * Single hints taken on the current question; showQuestion resets it, and both hide methods
	 * read it to decide which hint buttons stay enabled.
	 */
	public int hintsUsedInRound;
	public int hintsUsed;
	/**
	 * Club index for each question: question 1 reads clubOrder[0] = 13, which names the resources
	 * "k13" and "ka13". The array needs at least NUMBER_CLUBS entries, because questionNumber is
	 * capped at that value before indexing.
	 */
	public int[] clubOrder = {13, 5, 18, 2, 11, 20, 8, 15, 1, 6, 19, 4, 17, 9, 12, 7, 14, 3, 16, 10, 33, 25, 38, 22, 31, 40,
			28, 35, 21, 26, 39, 24, 37, 29, 32, 27, 34, 23, 36, 30, 53, 45, 58, 42, 51, 60, 48, 55, 41, 46, 59, 44, 57,
			49, 52, 47, 54, 43, 56, 50, 73, 65, 78, 62, 71, 80, 68, 75, 61, 66, 79, 64, 77, 69, 72, 67, 74, 63, 76, 70,
			93, 85, 98, 82, 91, 100, 88, 95, 81, 86, 99, 84, 97, 89, 92, 87, 94, 83, 96, 90, 113, 105, 118, 102, 111,
			120, 108, 115, 101, 106, 119, 104, 117, 109, 112, 107, 114, 103, 116, 110, 133, 125, 138, 122, 131, 140,
			128, 135, 121, 126, 139, 124, 137, 129, 132, 127, 134, 123, 136, 130, 153, 145, 158, 142, 151, 160, 148,
			155, 141, 146, 159, 144, 157, 149, 152, 147, 154, 143, 156, 150, 173, 165, 178, 162, 171, 180, 168, 175,
			161, 166, 179, 164, 177, 169, 172, 167, 174, 163, 176, 170, 193, 185, 198, 182, 191, 200, 188, 195, 181,
			186, 199, 184, 197, 189, 192, 187, 194, 183, 196, 190, 213, 205, 218, 202, 211, 220, 208, 215, 201, 206,
			219, 204, 217, 209, 212, 207, 214, 203, 216, 210, 233, 225, 238, 222, 231, 240, 228, 235, 221, 226, 239,
			224, 237, 229, 232, 227, 234, 223, 236, 230, 253, 245, 258, 242, 251, 260, 248, 255, 241, 246, 259, 244,
			257, 249, 252, 247, 254, 243, 256, 250, 273, 265, 278, 262, 271, 280, 268, 275, 261, 266, 279, 264, 277,
			269, 272, 267, 274, 263, 276, 270, 293, 285, 298, 282, 291, 300, 288, 295, 281, 286, 299, 284, 297, 289,
			292, 287, 294, 283, 296, 290, 313, 305, 318, 302, 311, 320, 308, 315, 301, 306, 319, 304, 317, 309, 312,
			307, 314, 303, 316, 310, 333, 325, 338, 322, 331, 340, 328, 335, 321, 326, 339, 324, 337, 329, 332, 327,
			334, 323, 336, 330, 353, 345, 358, 342, 351, 360, 348, 355, 341, 346, 359, 344, 357, 349, 352, 347, 354,
			343, 356, 350, 373, 365, 378, 362, 371, 380, 368, 375, 361, 366, 379, 364, 377, 369, 372, 367, 374, 363,
			376, 370, 393, 385, 398, 382, 391, 400, 388, 395, 381, 386, 399, 384, 397, 389, 392, 387, 394, 383, 396,
			390, 413, 405, 418, 402, 411, 420, 408, 415, 401, 406, 419, 404, 417, 409, 412, 407, 414, 403, 416, 410,
			433, 425, 438, 422, 431, 440, 428, 435, 421, 426, 439, 424, 437, 429, 432, 427, 434, 423, 436, 430, 453,
			445, 458, 442, 451, 460, 448, 455, 441, 446, 459, 444, 457, 449, 452, 447, 454, 443, 456, 450, 473, 465,
			478, 462, 471, 480, 468, 475, 461, 466, 479, 464, 477, 469, 472, 467, 474, 463, 476, 470, 493, 485, 498,
			482, 491, 500, 488, 495, 481, 486, 499, 484, 497, 489, 492, 487, 494, 483, 496, 490, 513, 505, 518, 502,
			511, 520, 508, 515, 501, 506, 519, 504, 517, 509, 512, 507, 514, 503, 516, 510, 533, 525, 538, 522, 531,
			540, 528, 535, 521, 526, 539, 524, 537, 529, 532, 527, 534, 523, 536, 530, 553, 545, 558, 542, 551, 560,
			548, 555, 541, 546, 559, 544, 557, 549, 552, 547, 554, 543, 556, 550, 573, 565, 578, 562, 571, 580, 568,
			575, 561, 566, 579, 564, 577, 569, 572, 567, 574, 563, 576, 570, 593, 585, 598, 582, 591, 600, 588, 595,
			581, 586, 599, 584, 597, 589, 592, 587, 594, 583, 596, 590, 613, 605, 618, 602, 611, 620, 608, 615, 601,
			606, 619, 604, 617, 609, 612, 607, 614, 603, 616, 610, 633, 625, 638, 622, 631, 640, 628, 635, 621, 626,
			639, 624, 637, 629, 632, 627, 634, 623, 636, 630, 653, 645, 658, 642, 651, 660, 648, 655, 641, 646, 659,
			644, 657, 649, 652, 647, 654, 643, 656, 650, 668, 662, 671, 665, 661, 670, 664, 669, 663, 672, 667, 666,
			687, 678, 693, 680, 689, 696, 677, 692, 673, 676, 695, 674, 691, 684, 686, 681, 690, 675, 688, 683, 694,
			679, 685, 682};
	/**
	 * Per slot, 0 means empty; showQuestion fills the correct slot first so pickOptions fills only
	 * the others, so the array must be zeroed before each showQuestion.
	 */
	public int[] slotClubIds = new int[4];
	/**
	 * Per slot, 1 means a hint hid the button; the hide methods only set flags, and nextQuestion
	 * clears them.
	 */
	public int[] slotHidden = new int[4];
	public String clubDataString;
	public String correctKey;
	public String progressText;
	public String[] clubData;
	public Typeface robotoTypeface;
	public Typeface robotoMediumTypeface;
	public Typeface luckTypeface;
	public Vibrator vibrator;

	public AdView bannerAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.czteryflagiligi);

		// Hides the status bar with the insets API on Android 11 and later, and with the
		// fullscreen window flag on older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowInsetsController insetsController = getWindow().getInsetsController();
			if (insetsController != null) {
				insetsController.hide(WindowInsets.Type.statusBars());
			}
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		miscPrefs = getSharedPreferences("asdfg", MODE_PRIVATE);
		progressPrefs = getSharedPreferences("wszystkie35", MODE_PRIVATE);
		progressEditor = progressPrefs.edit();

		// Writes 5 under "jakakategoria" and commits it at once, each time this screen is created.
		progressEditor.putInt("jakakategoria", 5);
		progressEditor.commit();

		adHeight = progressPrefs.getInt("wysokoscreklamy", 0);

		// A stored height of 0 means none was saved, so the layout's own height is kept.
		if (adHeight != 0) {
			findViewById(ViewIds.testuj).getLayoutParams().height = adHeight;
		}

		FrameLayout adContainerView = findViewById(ViewIds.homer_banner_container);
		bannerAdView = new AdView(this);
		bannerAdView.setAdUnitId(getString(StringIds.banner_ad_unit_id));

		AdSize adSize = getAdSize();
		bannerAdView.setAdSize(adSize);
		// Clears the container before adding, so only this AdView sits inside it.
		adContainerView.removeAllViews();
		adContainerView.addView(bannerAdView);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdView.loadAd(adRequest);

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		robotoTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto.ttf");
		robotoMediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
		luckTypeface = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		hintCountText = findViewById(ViewIds.ilewskaz);
		hintCountText.setTypeface(robotoTypeface);

		shopButton = findViewById(ViewIds.izakupy);
		shopButton.setOnClickListener(this);
		hintButton0 = findViewById(ViewIds.pod0);
		hintButton0.setOnClickListener(this);
		hintButton1 = findViewById(ViewIds.pod1);
		hintButton1.setOnClickListener(this);
		hintButton2 = findViewById(ViewIds.pod2);
		hintButton2.setOnClickListener(this);
		questionCounterText = findViewById(ViewIds.ktorepytanie);
		questionCounterText.setTypeface(robotoMediumTypeface);
		clubLogoView = findViewById(ViewIds.logoklubu);
		heartView = findViewById(ViewIds.serce1);
		answerButton1 = findViewById(ViewIds.przycisk1);
		answerButton1.setOnClickListener(this);
		answerButton2 = findViewById(ViewIds.przycisk2);
		answerButton2.setOnClickListener(this);
		answerButton3 = findViewById(ViewIds.przycisk3);
		answerButton3.setOnClickListener(this);
		answerButton4 = findViewById(ViewIds.przycisk4);
		answerButton4.setOnClickListener(this);
		
		// Zeroes both slot arrays before the first showQuestion, since pickOptions treats any
		// nonzero slot as already filled.
		for (int i = 0; i < 4; i++) {
			slotClubIds[i] = 0;
			slotHidden[i] = 0;
		}

		random = new Random();

		// Defaults to 1 on first play. After the full set is finished the stored value is
		// NUMBER_CLUBS + 1, so the cap keeps clubOrder[questionNumber - 1] in bounds and reopens
		// the last question.
		questionNumber = progressPrefs.getInt("1klub4ligi", 1);
		if (questionNumber > NUMBER_CLUBS) {
			questionNumber = NUMBER_CLUBS;
		}
		
		// Loads the interstitial when play resumes between a load point and a show point.
		// checkAnswer loads it after a correct answer at 65, 135 … 625 and shows it at multiples
		// of 70, so reopening at question 68 would otherwise reach 70 with no ad loaded.
		int currentQuestion = questionNumber;
		if ((currentQuestion > 65 && currentQuestion <= 70)
				|| (currentQuestion > 135 && currentQuestion <= 140)
				|| (currentQuestion > 205 && currentQuestion <= 210)
				|| (currentQuestion > 275 && currentQuestion <= 280)
				|| (currentQuestion > 345 && currentQuestion <= 350)
				|| (currentQuestion > 415 && currentQuestion <= 420)
				|| (currentQuestion > 485 && currentQuestion <= 490)
				|| (currentQuestion > 555 && currentQuestion <= 560)
				|| (currentQuestion > 625 && currentQuestion <= 630)) {
			loadInterstitialAd();
		}
		
		showQuestion(questionNumber);

		progressText = questionNumber + "/" + NUMBER_CLUBS;
		questionCounterText.setText(progressText);
		// One spare life per visit; it is not saved, so reopening the screen restores it.
		livesLeft = 1;
	}

	/**
	 * Requests an interstitial asynchronously. On success it stores the ad and attaches a callback
	 * that clears the field once the ad is dismissed or fails to show, so a used ad is not shown
	 * twice; on failure the field stays null.
	 */
	public void loadInterstitialAd() {
		InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						interstitialAd = null;
					}
					@Override
					public void onAdLoaded(InterstitialAd ad) {
						interstitialAd = ad;
						interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdImpression() {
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
							public void onAdClicked() {
							}
							@Override
							public void onAdShowedFullScreenContent() {
							}
						});
					}
				});
	}

	/**
	 * Builds an anchored adaptive banner size from the width stored under "adWidth", which is 0
	 * when nothing was stored.
	 */
	private AdSize getAdSize() {
		int currentSize = progressPrefs.getInt("adWidth", 0);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, currentSize);
	}

	@Override
	public void onResume() {
		super.onResume();
		optionA = miscPrefs.getInt("yyy", 1);
		vibrationEnabled = miscPrefs.getInt("xxx", 1);
		// Reads the stored hint balance, defaulting to 60 when none is stored yet, and shows it.
		hintCount = progressPrefs.getInt("wskaz", 60);
		hintCountText.setText(String.valueOf(hintCount));

		if (bannerAdView != null) {
			bannerAdView.resume();
		}
	}

	@Override
	public void onPause() {
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		interstitialAd = null;
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Re-reads the balance whenever the screen becomes visible again, for example after
		// returning from the shop activity that onClick starts.
		hintCount = progressPrefs.getInt("wskaz", 60);
		hintCountText.setText(String.valueOf(hintCount));
	}

	/**
	 * Saves the current question number so the next onCreate resumes here; checkAnswer also calls
	 * this after a second wrong answer.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		progressEditor.putInt("1klub4ligi", questionNumber);
		progressEditor.commit();
		finish();

	}

	/**
	 * Two 250 ms pulses 300 ms apart. The sleep blocks the calling thread, so onClick runs this on
	 * a new thread; vibrateNoHintB and vibrateNoHintC do the same for the other two hint buttons.
	 */
	private void vibrateNoHintA() {
		vibrator.vibrate(250);
		try {
			Thread.sleep(300);
		} catch (Exception e) {
			e.printStackTrace();
		}
		vibrator.vibrate(250);
	}

	private void vibrateNoHintB() {
		vibrator.vibrate(250);
		try {
			Thread.sleep(300);
		} catch (Exception e) {
			e.printStackTrace();
		}
		vibrator.vibrate(250);
	}

	private void vibrateNoHintC() {
		vibrator.vibrate(250);
		try {
			Thread.sleep(300);
		} catch (Exception e) {
			e.printStackTrace();
		}
		vibrator.vibrate(250);
	}

	/**
	 * Inner dialog shown after the last question; it uses the activity's fonts, editor and
	 * questionNumber directly.
	 */
	public class CongratsDialog extends Dialog implements View.OnClickListener {

		public Activity activity;
		public Button menuButton;
		public Button playAgainButton;
		public TextView congratsText;
		public TextView resultText;
		public TextView countText;
		public TextView clubsText;

		public CongratsDialog(Activity inputActivity) {
			super(inputActivity);
			this.activity = inputActivity;
		}

		@Override
		public void onClick(View v) {
			// Dialog has no finish method, so this call closes the whole quiz activity, not only
			// the dialog.
			if(v.getId() == ViewIds.powrotdomenu) {
				finish();
			}
		}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(LayoutIds.osiempoprawnych);
			// Back and outside touches cannot cancel it, so the menu button is the only way out.
			setCanceledOnTouchOutside(false);
			setCancelable(false);

			Window window = getWindow();
			Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			menuButton = findViewById(ViewIds.powrotdomenu);
			menuButton.setOnClickListener(this);
			menuButton.setTypeface(luckTypeface);

			playAgainButton = findViewById(ViewIds.zagrajponownie);
			// The replay button is hidden and gets no listener here.
			playAgainButton.setVisibility(View.INVISIBLE);

			congratsText = findViewById(ViewIds.gratulacje);
			congratsText.setTypeface(luckTypeface);

			resultText = findViewById(ViewIds.wynik);
			resultText.setText(getString(StringIds.odgadnieteherby));

			// Stores NUMBER_CLUBS + 1 as the completion marker; onCreate caps it back to
			// NUMBER_CLUBS.
			progressEditor.putInt("1klub4ligi", NUMBER_CLUBS + 1);
			progressEditor.commit();
			resultText.setTypeface(luckTypeface);

			countText = findViewById(ViewIds.ilenaosiem);
			countText.setTypeface(luckTypeface);

			clubsText = findViewById(ViewIds.naosiem);
			clubsText.setTypeface(luckTypeface);

			// Shows the final question number, which equals NUMBER_CLUBS when the dialog is
			// reached through nextQuestion.
			countText.setText(String.valueOf(questionNumber));

			clubsText.setText(getString(StringIds.klub432));
		}
	}

	/**
	 * Asks for a store rating; checkAnswer shows it when the question number is a multiple of 326
	 * and "czyocenionagra" is still 0.
	 */
	public class RateAppDialog extends Dialog implements View.OnClickListener {

		public Activity activity;
		public Button closeButton;
		public Button rateButton;
		public TextView likeText;

		public RateAppDialog(Activity inputActivity) {
			super(inputActivity);
			this.activity = inputActivity;
		}

		@Override
		public void onClick(View v) {
			if(v.getId() == ViewIds.zamknijdialog) {
				dismiss();
			} else if (v.getId() == ViewIds.ocenaplikacje) {
				// Requires an active or connecting network; without one, only a short toast is
				// shown and nothing is saved.
				if (isNetworkAvailable()) {
					try {
						Intent webIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz"));
						// Restricts the view intent to the store app's package. If that app is
						// missing, startActivity throws ActivityNotFoundException, and the catch
						// starts the InfoKluby action with the same link and "czyface" set to 0.
						webIntent.setPackage("com.android.vending");
						startActivity(webIntent);
					} catch (ActivityNotFoundException e) {
						Intent infoIntent = new Intent(
								"com.ixredex.quiz.football_clubs_quiz.InfoKluby");
						infoIntent
								.putExtra(
										"link",
										"https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz");
						infoIntent.putExtra("czyface", 0);
						startActivity(infoIntent);
					}
					// Marks the rating as done after either path, so checkAnswer does not offer
					// the dialog again.
					progressEditor.putInt("czyocenionagra", 1);
					progressEditor.commit();

				} else {
					Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(StringIds.sprawdzneta), Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(LayoutIds.prosbaoocene);

			Window window = getWindow();
			Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(
					Color.TRANSPARENT));

			closeButton = findViewById(ViewIds.zamknijdialog);
			closeButton.setOnClickListener(this);
			closeButton.setTypeface(luckTypeface);

			rateButton = findViewById(ViewIds.ocenaplikacje);
			rateButton.setOnClickListener(this);
			rateButton.setTypeface(luckTypeface);

			likeText = findViewById(ViewIds.jeslilubisz);
			likeText.setTypeface(luckTypeface);
		}
	}

	/**
	 * True only when an active network is connected or connecting; false when there is no active
	 * network.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager
				.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	/**
	 * Resets every button and the hint state, then loads the question's text and images by name
	 * through reflection on the generated ID classes. A failed lookup is printed and skipped, so
	 * the previous value stays in place. The parameter shadows the field, and callers pass the
	 * field.
	 */
	public void showQuestion(int questionNumber) {

		clubIndex = clubOrder[questionNumber - 1];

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
		hintButton0.setEnabled(true);
		hintButton1.setEnabled(true);
		hintButton2.setEnabled(true);
		hintsUsedInRound = 0;

		// Looks up the string field named "k" + clubIndex, for example "k13".
		try {
			java.lang.reflect.Field pole = StringIds.class.getField("k" + clubIndex);
			int idZasobu = pole.getInt(null);
			clubDataString = getResources().getString(idZasobu);
		} catch (Exception e) {
			System.out.println("Something gone wrong");
		}


		// Fields are separated by ";", and index 4 is the key of the correct answer image, so the
		// string needs at least five fields.
		clubData = clubDataString.split(";");

		try {
			java.lang.reflect.Field pole = DrawableIds.class.getField("ka" + clubIndex);
			int idZasobu = pole.getInt(null);
			Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
			clubLogoView.setImageDrawable(obrazek);
		} catch (Exception e) {
			System.out.println("Something gone wrong");
		}

		correctSlot = random.nextInt(4) + 1; // 1, 2, 3 lub 4
		try {
			correctKey = clubData[4];
			java.lang.reflect.Field pole = DrawableIds.class.getField(correctKey);
			int idZasobu = pole.getInt(null);
			if (correctSlot == 1) {
				Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
				answerButton1.setImageDrawable(obrazek);
			} else if (correctSlot == 2) {
				Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
				answerButton2.setImageDrawable(obrazek);
			} else if (correctSlot == 3) {
				Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
				answerButton3.setImageDrawable(obrazek);
			} else {
				Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
				answerButton4.setImageDrawable(obrazek);
			}
			// A nonzero entry marks the correct slot as filled, so pickOptions skips it.
			slotClubIds[correctSlot - 1] = clubIndex;
		} catch (Exception e) {
			System.out.println("Something gone wrong");
		}

		// Drops the key's first character and parses the rest as the answer number, so a key
		// ending in 45 gives answerId 45. If parsing fails, answerId keeps its previous value.
		String substring = correctKey.substring(1);
		try {
			answerId = Integer.parseInt(substring);
		} catch (NumberFormatException e) {
			System.err.println("Błąd konwersji: Wyodrębniona część ('" + substring + "') nie jest liczbą. " + e.getMessage());
		}

		// Buckets the answer: below 37 uses 1 to 36, below 73 uses 37 to 72, otherwise 73 to 110,
		// so 45 falls in 37 to 72. The distractors come from the same bucket.
		if (answerId < 37) {
			rangeStart = 1;
			rangeEnd = 36;
		} else if (answerId < 73) {
			rangeStart = 37;
			rangeEnd = 72;
		} else {
			rangeStart = 73;
			rangeEnd = 110;
		}

		// randomowanie trzech przyciskow z zakresu i ustalenie, ktory moze
		// zawierac odpowiedz
		pickOptions(rangeStart, rangeEnd);
	}

	/**
	 * Hides the first wrong slot that is still visible, scanning from slot 1 or from slot 4 with
	 * equal chance. With correctSlot 2, a forward scan hides slot 1 and a backward scan hides slot
	 * 4; if no wrong slot is visible, no flag changes.
	 */
	public void hideOneWrongAnswer() {
		int direction = random.nextInt(2);
		if (direction == 0) { // od 1 do 4
			for (int i = 1; i <= 4; i++) {
				if (i == correctSlot) continue;
				if (slotHidden[i - 1] == 0) {
					slotHidden[i - 1] = 1;
					break;
				}
			}
		} else { // od 4 do 1
			for (int i = 4; i >= 1; i--) {
				if (i == correctSlot) continue;
				if (slotHidden[i - 1] == 0) {
					slotHidden[i - 1] = 1;
					break;
				}
			}
		}

		// Applies every flag, not just the new one, so earlier hidden buttons stay hidden.
		if (slotHidden[0] == 1)
			answerButton1.setVisibility(View.INVISIBLE);
		if (slotHidden[1] == 1)
			answerButton2.setVisibility(View.INVISIBLE);
		if (slotHidden[2] == 1)
			answerButton3.setVisibility(View.INVISIBLE);
		if (slotHidden[3] == 1)
			answerButton4.setVisibility(View.INVISIBLE);

		// Disables hint buttons once only the correct answer is left. One single after the pair (1
		// + 2 = 3 hidden) disables the single and three-hint buttons. Two singles with the pair
		// unused disable the pair, which needs two wrong slots. A third single disables the single
		// and three-hint buttons.
		hintsUsedInRound++;
		if (hintsUsedInRound == 1 && !hintButton1.isEnabled()) {
			hintButton0.setEnabled(false);
			hintButton2.setEnabled(false);
		} else if (hintsUsedInRound == 2 && hintButton1.isEnabled()) {
			hintButton1.setEnabled(false);
		} else if (hintsUsedInRound == 3) {
			hintButton0.setEnabled(false);
			hintButton2.setEnabled(false);
		}
	}

	/**
	 * Hides up to two visible wrong slots in the same way as hideOneWrongAnswer. It does not
	 * change hintsUsedInRound.
	 */
	public void hideTwoWrongAnswers() {
		// Counts hides so the scan stops after two; if only one wrong slot is still visible, only
		// that one is hidden.
		int hidden = 0;
		int direction = random.nextInt(2);
		if (direction == 0) { // od 1 do 4
			for (int i = 1; i <= 4; i++) {
				if (i == correctSlot) continue;
				if (slotHidden[i - 1] == 0) {
					slotHidden[i - 1] = 1;
					hidden++;
					if (hidden == 2) break;
				}
			}
		} else { // od 4 do 1
			for (int i = 4; i >= 1; i--) {
				if (i == correctSlot) continue;
				if (slotHidden[i - 1] == 0) {
					slotHidden[i - 1] = 1;
					hidden++;
					if (hidden == 2) break;
				}
			}
		}

		if (slotHidden[0] == 1)
			answerButton1.setVisibility(View.INVISIBLE);
		if (slotHidden[1] == 1)
			answerButton2.setVisibility(View.INVISIBLE);
		if (slotHidden[2] == 1)
			answerButton3.setVisibility(View.INVISIBLE);
		if (slotHidden[3] == 1)
			answerButton4.setVisibility(View.INVISIBLE);

		// buyHintPair disables hintButton1 before calling this. So after one earlier single, all
		// three wrong slots are hidden, and the single and three-hint buttons are disabled too.
		if (hintsUsedInRound == 1 && !hintButton1.isEnabled()) {
			hintButton0.setEnabled(false);
			hintButton2.setEnabled(false);
		}
	}

	/**
	 * Confirms spending one hint: yes runs buySingleHint, no does nothing. The pair and triple
	 * dialogs below follow the same shape with costs 2 and 3.
	 */
	public void confirmSinglePurchase() { // dialog potwierdzenia
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage(getResources().getString(StringIds.koszt1));
		builder.setPositiveButton(getResources().getString(StringIds.tak),
				(dialog, which) -> buySingleHint(dialog, which));
		builder.setNegativeButton(getResources().getString(StringIds.nie),
				(dialog, which) -> cancelSingleHint(dialog, which));
		builder.show();
	}

	public void confirmPairPurchase() { // dialog potwierdzenia
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage(getResources().getString(StringIds.koszt2));
		builder.setPositiveButton(getResources().getString(StringIds.tak),
				(dialog, which) -> buyHintPair(dialog, which));
		builder.setNegativeButton(getResources().getString(StringIds.nie),
				(dialog, which) -> cancelHintPair(dialog, which));
		builder.show();
	}

	public void confirmTriplePurchase() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage(getResources().getString(StringIds.koszt3));
		builder.setPositiveButton(getResources().getString(StringIds.tak),
				(dialog, which) -> buyTripleHint(dialog, which));
		builder.setNegativeButton(getResources().getString(StringIds.nie),
				(dialog, which) -> cancelTripleHint(dialog, which));
		builder.show();
	}

	/**
	 * Reads the balance from storage rather than from hintCount, subtracts the cost and adds it to
	 * the total under "ilewyk". With the defaults, 60 becomes 59 and 0 becomes 1; both are
	 * committed before the wrong answer is hidden.
	 */
	private void buySingleHint(DialogInterface dialog, int which) {
		hintCount = progressPrefs.getInt("wskaz", 60) - 1;
		hintsUsed = progressPrefs.getInt("ilewyk", 0) + 1;
		progressEditor.putInt("wskaz", hintCount);
		progressEditor.putInt("ilewyk", hintsUsed);
		progressEditor.commit();
		hintCountText.setText(String.valueOf(hintCount));
		hideOneWrongAnswer();
	}

	private static void cancelSingleHint(DialogInterface dialog, int which) {
		//Nothing to do here =)
	}

	private void buyHintPair(DialogInterface dialog, int which) {
		hintCount = progressPrefs.getInt("wskaz", 60) - 2;
		hintsUsed = progressPrefs.getInt("ilewyk", 0) + 2;
		progressEditor.putInt("wskaz", hintCount);
		progressEditor.putInt("ilewyk", hintsUsed);
		progressEditor.commit();
		hintCountText.setText(String.valueOf(hintCount));
		// Disabled before hideTwoWrongAnswers runs, because that method's button check relies on
		// it.
		hintButton1.setEnabled(false);
		hideTwoWrongAnswers();
	}

	private static void cancelHintPair(DialogInterface dialog, int which) {
		//Nothing to do here =)
	}

	/**
	 * Costs three hints and answers outright: passing correctSlot to checkAnswer counts as a
	 * correct answer and advances to the next question.
	 */
	private void buyTripleHint(DialogInterface dialog, int which) {
		hintCount = progressPrefs.getInt("wskaz", 60) - 3;
		hintsUsed = progressPrefs.getInt("ilewyk", 0) + 3;
		progressEditor.putInt("wskaz", hintCount);
		progressEditor.putInt("ilewyk", hintsUsed);
		progressEditor.commit();
		hintCountText.setText(String.valueOf(hintCount));
		hintButton0.setEnabled(false);
		hintButton1.setEnabled(false);
		hintButton2.setEnabled(false);
		checkAnswer(correctSlot);
	}

	private static void cancelTripleHint(DialogInterface dialog, int which) {
		//Nothing to do here =)
	}

	/**
	 * chosenButton is a 1-based slot number.
	 */
	public void checkAnswer(int chosenButton) {
		if (chosenButton == correctSlot) { // dobra odpowiedz
			// Locks all four buttons so no second answer is taken before nextQuestion runs.
			answerButton1.setClickable(false);
			answerButton1.setEnabled(false);
			answerButton2.setClickable(false);
			answerButton2.setEnabled(false);
			answerButton3.setClickable(false);
			answerButton3.setEnabled(false);
			answerButton4.setClickable(false);
			answerButton4.setEnabled(false);

			// Adds one hint for every 20th question answered correctly (20, 40 …), using the
			// in-memory balance.
			if (questionNumber % 20 == 0) {
				hintCount = hintCount + 1;
				hintCountText.setText(String.valueOf(hintCount));
				progressEditor.putInt("wskaz", hintCount);
				progressEditor.commit();
			}
			int czyocenionagra = progressPrefs.getInt("czyocenionagra", 0);
			
			// Only one branch of this chain runs per answer. The rating dialog wins, then the
			// interstitial load after 65, 135 … 625, then showing a loaded interstitial at each
			// multiple of 70, five questions after each load.
			if (questionNumber % 326 == 0
					&& czyocenionagra == 0) {
				Dialog rateAppDialog = new RateAppDialog(this);

				if (!isFinishing()) {
					rateAppDialog.show();
				}
			} else if (questionNumber == 65
					|| questionNumber == 135
					|| questionNumber == 205
					|| questionNumber == 275
					|| questionNumber == 345
					|| questionNumber == 415
					|| questionNumber == 485
					|| questionNumber == 555
					|| questionNumber == 625) {
				loadInterstitialAd();
			} else if (questionNumber % 70 == 0) {
				if (interstitialAd != null) {
					interstitialAd.show(CzteryLigi.this);
				}
			}

			// Posts nextQuestion to the current thread's looper 2 ms later, so it runs after this
			// click handling returns.
			new Handler().postDelayed(this::nextQuestion, 2);


		} else { // zla odpowiedz
			// Marks the wrong button; nextQuestion later restores all four backgrounds.
			if (chosenButton == 1) {
				answerButton1
						.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
			} else if (chosenButton == 2) {
				answerButton2
						.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
			} else if (chosenButton == 3) {
				answerButton3
						.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
			} else if (chosenButton == 4) {
				answerButton4
						.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
			}
			// With livesLeft starting at 1, the first wrong answer hides the heart and drops it to
			// 0; the second wrong answer saves progress and leaves through onBackPressed.
			if (livesLeft == 0) {
			onBackPressed();
			} else if (livesLeft == 1) {
				heartView.setVisibility(View.INVISIBLE);
				livesLeft--;
			}
		}
	}

	/**
	 * Advances while questions remain; after the last one it shows the completion dialog.
	 */
	private void nextQuestion() {
		if (questionNumber < NUMBER_CLUBS) {
			answerButton1.setBackgroundResource(DrawableIds.tabbb);
			answerButton2.setBackgroundResource(DrawableIds.tabbb);
			answerButton3.setBackgroundResource(DrawableIds.tabbb);
			answerButton4.setBackgroundResource(DrawableIds.tabbb);

			// Must run before showQuestion, because pickOptions fills only slots that are zero.
			for (int i = 0; i < 4; i++) {
				slotClubIds[i] = 0;
				slotHidden[i] = 0;
			}

			questionNumber++;
			// Shows the new question before saving, so the stored number is the question now on
			// screen.
			showQuestion(questionNumber);
			progressEditor.putInt("1klub4ligi", questionNumber);
			progressEditor.commit();

			progressText = questionNumber + "/" + NUMBER_CLUBS;
			questionCounterText.setText(progressText);
		} else { 
			try {
				// Showing a dialog can fail with BadTokenException; the catch then stores the
				// completion marker itself, reports it in a toast and closes.
				if (!isFinishing()) {
					showCongratsDialog();
				}
			} catch (WindowManager.BadTokenException e) {
				progressEditor.putInt("1klub4ligi", NUMBER_CLUBS + 1);
				progressEditor.commit();
				Toast toast = Toast.makeText(getApplicationContext(),
						getResources().getText(StringIds.gratulacje) + " "
								+ getResources().getText(StringIds.odgadnieteherby)
								+ " " + NUMBER_CLUBS + "/" + NUMBER_CLUBS,
						Toast.LENGTH_LONG);
				toast.show();

				finish();
			} 
		}
	}

	public void showCongratsDialog() {
		Dialog congratsDialog = new CongratsDialog(this);
		congratsDialog.show();
	}

	/**
	 * Builds the pool rangeStart to rangeEnd without answerId, shuffles it, and fills the empty
	 * slots in order with its first three numbers. So the distractors are distinct and never equal
	 * the answer; for 37 to 72, the pool holds 35 numbers after the removal.
	 */
	public void pickOptions(int rangeStart, int rangeEnd) {
		List<Integer> pool = new ArrayList<>();
		for (int i = rangeStart; i <= rangeEnd; i++) {
			pool.add(i);
		}

		// The Integer cast selects remove(Object), which removes the value answerId; without it,
		// remove(int) would drop the element at that index.
		pool.remove((Integer) answerId);

		Collections.shuffle(pool);
		int[] selected = new int[3];
		for (int z = 0; z < 3; z++) {
			selected[z] = pool.get(z);
		}

		int wskSelected = 0;

		for (int i = 0; i < 4; i++) {
			// Skips the slot holding the correct image; after showQuestion, exactly three slots
			// are empty, matching the three selected numbers.
			if (slotClubIds[i] != 0) continue;

			int club = selected[wskSelected++];
			try {
				// Distractor images are looked up by the name "b" + number.
				java.lang.reflect.Field pole = DrawableIds.class.getField("b" + club);
				int idZasobu = pole.getInt(null);
				if (i == 0) {
					Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
					answerButton1.setImageDrawable(obrazek);
				} else if (i == 1) {
					Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
					answerButton2.setImageDrawable(obrazek);
				} else if (i == 2) {
					Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
					answerButton3.setImageDrawable(obrazek);
				} else {
					Drawable obrazek = ContextCompat.getDrawable(this, idZasobu);
					answerButton4.setImageDrawable(obrazek);
				}
				slotClubIds[i] = club;
			} catch (Exception e) {
				System.out.println("Something gone wrong");
			}
		}
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();

		// Opens the shop activity, restricted to this app's package.
		if (viewId == ViewIds.izakupy) {
			Intent shopIntent = new Intent("com.ixredex.quiz.football_clubs_quiz.Sklep");
			shopIntent.setPackage(getPackageName());
			startActivity(shopIntent);
		} else if (viewId == ViewIds.przycisk1) {
			// Disables the tapped button before checking, so the same wrong choice cannot be
			// tapped again.
			answerButton1.setClickable(false);
			answerButton1.setEnabled(false);
			checkAnswer(1);
		} else if (viewId == ViewIds.przycisk2) {
			answerButton2.setClickable(false);
			answerButton2.setEnabled(false);
			checkAnswer(2);
		} else if (viewId == ViewIds.przycisk3) {
			answerButton3.setClickable(false);
			answerButton3.setEnabled(false);
			checkAnswer(3);
		} else if (viewId == ViewIds.przycisk4) {
			answerButton4.setClickable(false);
			answerButton4.setEnabled(false);
			checkAnswer(4);
		} else if (viewId == ViewIds.pod0) {
			// Each hint button needs at least its cost of 1, 2 or 3 in the balance. Otherwise a
			// toast is shown and, if vibration is enabled, the vibration runs on a new thread
			// because it sleeps.
			if (hintCount < 1) {
				Toast toast = Toast.makeText(
						getApplicationContext(),
						getResources().getString(StringIds.brakwskaz),
						Toast.LENGTH_SHORT);
				toast.show();
				Thread thread = new Thread(this::vibrateNoHintA);
				if (vibrationEnabled == 1) {
					thread.start();
				}
			} else {
				confirmSinglePurchase();
			}
		} else if (viewId == ViewIds.pod1) {
			if (hintCount < 2) {
				Toast toast2 = Toast.makeText(
						getApplicationContext(),
						getResources().getString(StringIds.brakwskaz),
						Toast.LENGTH_SHORT);
				toast2.show();
				Thread thread = new Thread(this::vibrateNoHintB);
				if (vibrationEnabled == 1) {
					thread.start();
				}
			} else {
				confirmPairPurchase();
			}
		} else if (viewId == ViewIds.pod2) {
			if (hintCount < 3) {
				Toast toast3 = Toast.makeText(
						getApplicationContext(),
						getResources().getString(StringIds.brakwskaz),
						Toast.LENGTH_SHORT);
				toast3.show();
				Thread thread = new Thread(this::vibrateNoHintC);
				if (vibrationEnabled == 1) {
					thread.start();
				}
			} else {
				confirmTriplePurchase();
			}
		}
	}
}
