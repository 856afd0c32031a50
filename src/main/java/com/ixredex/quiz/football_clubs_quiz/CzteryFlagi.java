/*
 * Runs one quiz category in which the screen shows a club logo and the player picks the matching
 * image from four image buttons, stepping through 696 questions in a fixed order. Progress
 * ("1klub4flagi") and hint points ("wskaz") live in the "wszystkie35" preferences, so leaving and
 * reopening resumes at the saved question. Control runs onClick → checkanswer → a posted
 * nastepnepytanie → loadQuestion → pokazanswers. loadQuestion and pokazanswers share the
 * per-button arrays, which must be zeroed before each question. Paid hints hide wrong buttons or
 * answer outright, and a banner plus interstitials timed by question number are shown alongside.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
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

import androidx.annotation.NonNull;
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

public class CzteryFlagi extends AppCompatActivity implements View.OnClickListener
{
	/**
	 * The banner is built and added in onCreate, then paused, resumed and destroyed with the
	 * activity lifecycle.
	 */
	public AdView bannerAdView;
	/**
	 * Null until a load succeeds, and set back to null once the ad is dismissed, fails to show or
	 * fails to load, so a show is only attempted with a fresh ad.
	 */
	public InterstitialAd interstitialAd;

	/**
	 * Count of one-button hints used on the current question, reset in loadQuestion;
	 * hideOneWrongAnswer reads it to decide which hint buttons to disable.
	 */
	public int iloscwykorzystanychpodpowiedzi;
	public int iloscpunktow;
	public int iloscpodpowiedzi;
	public String zawartoscpliku;
	public String[] obrazypobrane;
	public String progress;
	/**
	 * buttonWithRightAnswer is the 1-based button (1..4) holding the right image; correctanswer is
	 * the number taken from the right image's resource name and is excluded from the wrong-answer
	 * pool.
	 */
	public int buttonWithRightAnswer,correctanswer;
	public int numerPytania;
	public int identyfikator;
	public TextView punkty;
	public SharedPreferences ustawienia;
	public SharedPreferences preferencje;
	public SharedPreferences.Editor edytor;
	public Random generator;

	public ImageView logoklubu;
	public TextView ktorepytanie;
	public ImageButton opc1,opc2,opc3,opc4;

	public ImageButton zakupy;
	public ImageButton pod1,pod2,pod3;

	public ImageView  serce1;

	public String answerKey;

	public Typeface czcionka2,czcionka3,czcionka4;

	/**
	 * zycia counts spare lives: it starts at 1, the first wrong pick drops it to 0, and a wrong
	 * pick at 0 leaves the screen.
	 */
	public int adHeight,zycia,minimum,maksimum;

	/**
	 * Per button (index 0..3), the id whose image the button shows; 0 means the slot is still free
	 * for pokazanswers.
	 */
	public int[] klubyzwyciezcyromure=new int[4];

	/**
	 * Maps the 1-based question number to the id used to build the resource names "k" + id (answer
	 * data) and "ka" + id (logo), read at index numerPytania - 1.
	 */
	public int[] idflag={36,9,12,30,29,32,3,15,33,27,23,6,24,28,31,11,8,1,21,5,35,25,16,19,34,20,18,22,2,4,26,17,13,14,7,10,
	61,47,45,40,71,58,42,70,63,57,66,54,48,43,56,68,69,51,59,67,62,38,53,65,41,37,52,72,55,44,64,60,49,50,39,46,
	103,95,79,80,89,82,104,76,91,106,77,108,92,83,107,74,87,81,88,94,73,86,98,99,85,84,105,93,75,101,90,97,78,102,96,100,
	140,117,110,137,133,141,127,122,119,136,139,142,113,126,124,120,128,132,138,114,143,129,144,130,125,109,131,116,121,134,112,111,123,115,118,135,
	164,180,151,169,159,155,153,168,156,160,152,147,148,166,146,165,154,174,149,178,176,172,179,157,175,150,177,158,161,173,170,171,162,167,145,163,
	212,192,203,182,216,188,191,197,211,208,187,185,207,213,184,194,198,199,183,209,201,202,195,210,214,205,206,181,215,193,200,189,190,204,186,196,
	250,218,235,232,229,231,233,246,236,241,225,249,223,220,234,224,247,217,227,228,237,248,239,240,219,226,222,243,242,244,221,252,251,245,238,230,
	266,272,263,255,284,279,257,259,278,256,260,282,270,276,253,262,264,277,268,275,287,269,273,286,283,281,261,280,267,254,258,288,265,271,285,274,
	313,320,317,289,293,319,300,304,324,292,314,316,310,306,322,315,305,290,299,303,308,307,312,298,295,291,318,296,297,302,311,294,309,321,323,301,
	341,347,354,331,332,344,360,333,338,336,328,342,358,346,326,340,335,325,337,353,327,349,350,357,345,339,329,334,343,330,351,355,352,359,356,348,
	390,366,382,371,380,377,374,376,369,375,373,367,387,361,363,362,394,389,392,395,381,388,384,391,393,379,370,396,385,368,364,386,372,383,365,378,
	419,414,402,407,425,408,399,401,404,422,423,405,411,413,416,409,398,410,415,427,426,418,403,428,420,417,406,412,400,429,424,431,432,397,430,421,
	439,445,451,435,448,454,433,442,456,440,449,437,452,446,434,450,443,455,438,447,441,453,436,444,476,465,460,470,464,474,477,463,478,462,469,459,
	467,473,471,457,461,475,468,479,480,458,466,472,498,483,491,504,487,494,501,485,499,482,496,503,489,492,481,495,500,484,497,488,502,490,493,486,
	518,523,507,511,528,515,505,521,510,526,508,513,520,517,525,506,512,522,519,509,527,514,524,516,538,549,530,541,533,552,529,545,537,548,532,543,
	551,535,546,539,531,542,550,534,547,540,536,544,571,558,569,560,575,554,565,573,556,567,562,553,570,563,559,576,561,568,557,572,566,555,574,564,
	583,591,578,599,586,594,581,589,577,597,584,592,580,598,587,595,582,590,579,596,585,593,588,600,618,604,622,611,601,615,608,620,613,605,624,617,
	602,610,607,619,603,614,623,609,616,606,621,612,631,645,628,637,640,625,633,648,630,642,627,639,646,635,629,643,632,647,638,626,641,636,644,634,
	661,669,654,672,658,665,651,667,650,659,653,671,664,656,649,662,660,666,655,663,657,652,668,670,688,678,694,674,685,696,681,690,673,680,695,677,
	692,683,686,679,689,675,691,682,693,676,687,684};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.czteryflagiligi);

		// Hide the status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowInsetsController insetsController = getWindow().getInsetsController();
			if (insetsController != null) {
				insetsController.hide(WindowInsets.Type.statusBars());
			}
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// Holds the app settings; onResume reads the vibration switch ("xxx") from it.
		ustawienia=getSharedPreferences("asdfg",MODE_PRIVATE);

		preferencje=getSharedPreferences("wszystkie35",MODE_PRIVATE);
		edytor=preferencje.edit();
		// Writes the current category number, 4, for use elsewhere in the app.
		edytor.putInt("jakakategoria",4);
		edytor.commit();

		adHeight=preferencje.getInt("wysokoscreklamy",0);

		// A stored height of 0 means none has been recorded yet, so the layout's own height is
		// kept.
		if (adHeight!=0)
		{
			findViewById(ViewIds.testuj).getLayoutParams().height=adHeight;
		}

		// The container is emptied before the new AdView is added, so only one banner is ever
		// inside it.
		FrameLayout adContainerView = findViewById(ViewIds.homer_banner_container);
		bannerAdView = new AdView(this);
		bannerAdView.setAdUnitId(getString(StringIds.banner_ad_unit_id));

		AdSize adSize = getAdSize();
		bannerAdView.setAdSize(adSize);
		adContainerView.removeAllViews();
		adContainerView.addView(bannerAdView);

		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAdView.loadAd(adRequest);

		vibrator = (Vibrator) getSystemService(android.content.Context.VIBRATOR_SERVICE);

		czcionka2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto.ttf");
		czcionka3 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
		czcionka4 = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");

		punkty=findViewById(ViewIds.ilewskaz);
		
		punkty.setTypeface(czcionka2);

		zakupy=findViewById(ViewIds.izakupy);
		zakupy.setOnClickListener(this);

		pod1=findViewById(ViewIds.pod0);
		pod1.setOnClickListener(this);
		pod2=findViewById(ViewIds.pod1);
		pod2.setOnClickListener(this);
		pod3=findViewById(ViewIds.pod2);
		pod3.setOnClickListener(this);

		ktorepytanie=findViewById(ViewIds.ktorepytanie);
		ktorepytanie.setTypeface(czcionka3);
		logoklubu=findViewById(ViewIds.logoklubu);
		serce1=findViewById(ViewIds.serce1);

		opc1=findViewById(ViewIds.przycisk1);
		opc1.setOnClickListener(this);
		opc2=findViewById(ViewIds.przycisk2);
		opc2.setOnClickListener(this);
		opc3=findViewById(ViewIds.przycisk3);
		opc3.setOnClickListener(this);
		opc4=findViewById(ViewIds.przycisk4);
		opc4.setOnClickListener(this);

		// Both per-button arrays must be zero before the first loadQuestion, or pokazanswers would
		// treat the slots as already filled.
		for(int zm=0;zm<4;zm++)
		{
			klubyzwyciezcyromure[zm]=0;
			usuniete[zm]=0;
		}

		generator=new Random();
		// Defaults to question 1 on a first run.
		numerPytania=preferencje.getInt("1klub4flagi",1);
		// Completion stores 697, so clamping keeps the idflag index in range and reopens on the
		// last question, whose correct answer leads straight back to the congratulations path.
		if(numerPytania>696) numerPytania=696;

		// Resuming at 66..70, 136..140 and so on loads the ad here, because the preload at 65 etc.
		// would be skipped.
		if((numerPytania>65)&&(numerPytania<=70))loadInterstitialAd();
		else if((numerPytania>135)&&(numerPytania<=140))loadInterstitialAd();
		else if((numerPytania>205)&&(numerPytania<=210))loadInterstitialAd();
		else if((numerPytania>275)&&(numerPytania<=280))loadInterstitialAd();
		else if((numerPytania>345)&&(numerPytania<=350))loadInterstitialAd();
		else if((numerPytania>415)&&(numerPytania<=420))loadInterstitialAd();
		else if((numerPytania>485)&&(numerPytania<=490))loadInterstitialAd();
		else if((numerPytania>555)&&(numerPytania<=560))loadInterstitialAd();
		else if((numerPytania>625)&&(numerPytania<=630))loadInterstitialAd();

		// loadQuestion runs before the progress label is set, and both use the same numerPytania.
		loadQuestion(numerPytania);

		progress=numerPytania+"/696";
		ktorepytanie.setText(progress);
		zycia=1;
	}

	/**
	 * Saves the current question before finishing, so the next launch resumes here; checkanswer
	 * also calls this when the last life is lost.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		edytor.putInt("1klub4flagi",numerPytania);
		edytor.commit();
		finish();
	}

	/**
	 * Moves to the next question while below 696. At 696 it shows the congratulations dialog
	 * instead, unless the activity is already finishing.
	 */
	public final void nastepnepytanie()
	{
		if(numerPytania<696)
		{
			opc1.setBackgroundResource(DrawableIds.tabbb); // przywroc domyslne delikatnie
			opc2.setBackgroundResource(DrawableIds.tabbb);
			opc3.setBackgroundResource(DrawableIds.tabbb);
			opc4.setBackgroundResource(DrawableIds.tabbb);

			// Clearing both arrays has to come before loadQuestion, because pokazanswers fills
			// only slots that are 0 and the hints skip slots marked 1.
			for(int v=0;v<4;v++)
			{
				klubyzwyciezcyromure[v]=0;
				usuniete[v]=0;
			}

			// The pre-increment advances the counter, so the new number is both loaded and saved.
			loadQuestion(++numerPytania);
			edytor.putInt("1klub4flagi",numerPytania);
			edytor.commit();

			progress=numerPytania+"/696";
			ktorepytanie.setText(progress);

		}
		else
		{
			try
			{
				if(!isFinishing())osiempoprawnych();
			}
			catch (WindowManager.BadTokenException wyjatek)
			{
				// If the window can no longer show a dialog, completion is still recorded as 697
				// and reported in a toast instead.
				edytor.putInt("1klub4flagi",697);
				edytor.commit();
				Toast.makeText(getApplicationContext(), getResources().getText(StringIds.gratulacje)+" "+getResources().getText(StringIds.odgadnieteherby)+" 696"+"/696",Toast.LENGTH_LONG).show();
				finish();
			}
		}
	}

	/**
	 * End-of-quiz dialog. It cannot be cancelled or dismissed by an outside touch, so the only way
	 * out is the back-to-menu button, which finishes the activity.
	 */
	public class CongratulationsDialog extends Dialog implements android.view.View.OnClickListener
	{
		public Activity activity;
		public Button powrotdomenu,zagrajponownie;
		public TextView gratulacje,wynik,ilenaosiem,naosiem;

		public CongratulationsDialog(Activity a)
		{
			super(a);
			this.activity = a;
		}

		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(LayoutIds.osiempoprawnych);
			setCanceledOnTouchOutside(false);
			setCancelable(false);

			Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			powrotdomenu = findViewById(ViewIds.powrotdomenu);
			powrotdomenu.setOnClickListener(this);
			powrotdomenu.setTypeface(czcionka4);

			zagrajponownie = findViewById(ViewIds.zagrajponownie);
			// The replay button is hidden and gets no click listener, so it has no effect.
			zagrajponownie.setVisibility(View.INVISIBLE);

			gratulacje=findViewById(ViewIds.gratulacje);
			gratulacje.setTypeface(czcionka4);
			wynik=findViewById(ViewIds.wynik);
			wynik.setText(getString(StringIds.odgadnieteherby));
			// Marks the quiz as completed; onCreate clamps this back to 696 on the next launch.
			edytor.putInt("1klub4flagi",697);
			edytor.commit();
			wynik.setTypeface(czcionka4);
			ilenaosiem=findViewById(ViewIds.ilenaosiem);
			ilenaosiem.setTypeface(czcionka4);
			naosiem=findViewById(ViewIds.naosiem);
			naosiem.setTypeface(czcionka4);

			// At this point numerPytania is 696, so the solved count shown is 696.
			ilenaosiem.setText(String.valueOf(numerPytania));
			naosiem.setText(getString(StringIds.klub432));

		}

		@Override
		public void onClick(View v)
		{
			if (v.getId() == ViewIds.powrotdomenu)
			{
				finish();
			}
		}
	}

	public void osiempoprawnych()
	{
		Dialog gratulacjeNaOsiem = new CongratulationsDialog(this);
		gratulacjeNaOsiem.show();
	}

	/**
	 * Asks the player to rate the app. The rate button is ignored without a network, and a
	 * successful attempt records "czyocenionagra" = 1 so checkanswer stops offering the dialog.
	 */
	public class RateDialog extends Dialog implements android.view.View.OnClickListener
	{
		public Activity activity;
		public Button zamknijdialog,ocenaplikacje;
		public TextView jeslilubisz;

		public RateDialog(Activity a)
		{
			super(a);
			this.activity = a;
		}

		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(LayoutIds.prosbaoocene);

			Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			zamknijdialog = findViewById(ViewIds.zamknijdialog);
			zamknijdialog.setOnClickListener(this);
			zamknijdialog.setTypeface(czcionka4);

			ocenaplikacje = findViewById(ViewIds.ocenaplikacje);
			ocenaplikacje.setOnClickListener(this);
			ocenaplikacje.setTypeface(czcionka4);

			jeslilubisz=findViewById(ViewIds.jeslilubisz);
			jeslilubisz.setTypeface(czcionka4);
		}

		@Override
		public void onClick(View v)
		{
			if(v.getId()==ViewIds.zamknijdialog)
			{
				dismiss();
			}
			else if(v.getId()==ViewIds.ocenaplikacje)
			{
				if(!isNetworkAvailable())
				{
					Toast.makeText(getApplicationContext(),getResources().getString(StringIds.sprawdzneta), Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Targets the store app's package directly; if no activity can handle that,
					// the listing link is passed to the app's own InfoKluby screen instead.
					try
					{
						Intent intent=new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz"));
						intent.setPackage("com.android.vending");
						startActivity(intent);
					}
					catch (android.content.ActivityNotFoundException anfe)
					{
						Intent intent=new Intent("com.ixredex.quiz.football_clubs_quiz.InfoKluby");
						intent.putExtra("link","https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz");
						intent.putExtra("czyface",0);
						startActivity(intent);
					}
					edytor.putInt("czyocenionagra",1);
					edytor.commit();
				}
			}
		}
	}

	/**
	 * Fills every slot still 0 in klubyzwyciezcyromure with a distinct wrong answer from
	 * rangeStart..rangeEnd inclusive. loadQuestion must write the right answer's slot first, or
	 * that slot would be overwritten too. The range must hold at least four values, or pool.get
	 * fails.
	 */
	public void pokazanswers(int rangeStart,int rangeEnd)
	{
		List < Integer > pool = new ArrayList <>();

	    for (int v = rangeStart; v <= rangeEnd; v++) pool.add(v);

	    // The number is boxed so List.remove removes the matching value, not the element at that
	    // index; if it lies outside the range, nothing is removed.
	    pool.remove(Integer.valueOf(correctanswer));

		// After shuffling, the first three entries are three distinct random wrong answers.
		Collections.shuffle(pool);

	    int[] picked = new int[3];

		for(int j=0;j<3;j++)
		{
			picked[j]=pool.get(j);
		}

	    // pozycja only advances on free slots, and at most three are free after loadQuestion fills
	    // one, so picked is never read past index 2.
	    int pozycja=0;
	    for (int i = 0; i <4; i++)
	    {
	        if (klubyzwyciezcyromure[i]==0)
	        {
	            int id=picked[pozycja++];
				try
				{
					// The button image is found by reflection on the drawable id class using the
					// name "a" + id, so each pool number needs a matching resource; if the lookup
					// fails, the slot stays 0.
					java.lang.reflect.Field field = DrawableIds.class.getField("a" + id);
					int obrazek = field.getInt(null);
					if (i == 0) opc1.setImageDrawable(ContextCompat.getDrawable(this, obrazek));
					else if (i == 1) opc2.setImageDrawable(ContextCompat.getDrawable(this, obrazek));
					else if (i == 2) opc3.setImageDrawable(ContextCompat.getDrawable(this, obrazek));
					else opc4.setImageDrawable(ContextCompat.getDrawable(this, obrazek));

					klubyzwyciezcyromure[i] = id;
				}
				catch (Exception e)
				{
					System.out.println("Something gone wrong");
				}
	        }
	    }
	}

	/**
	 * Sets up question kolejnapytanko (1..696). It re-enables all buttons and hints, reads the
	 * answer data and logo by resource name, puts the right image on a random button, then has
	 * pokazanswers fill the other three.
	 */
	public void loadQuestion(int kolejnapytanko)
	{
		identyfikator=idflag[kolejnapytanko-1];
		opc1.setClickable(true);
		opc1.setEnabled(true);
		opc1.setVisibility(View.VISIBLE);
		opc2.setClickable(true);
		opc2.setEnabled(true);
		opc2.setVisibility(View.VISIBLE);
		opc3.setClickable(true);
		opc3.setEnabled(true);
		opc3.setVisibility(View.VISIBLE);
		opc4.setClickable(true);
		opc4.setEnabled(true);
		opc4.setVisibility(View.VISIBLE);

		pod1.setEnabled(true);
		pod2.setEnabled(true);
		pod3.setEnabled(true);

		iloscwykorzystanychpodpowiedzi=0;

		try
		{
			// The string resource "k" + identyfikator holds ';'-separated fields, and the third
			// field (index 2) is the drawable name of the right answer.
			java.lang.reflect.Field field = StringIds.class.getField("k" + identyfikator);
			int odpowiedzi = field.getInt(null);
			zawartoscpliku=getResources().getString(odpowiedzi);
		}
		catch (Exception e)
		{
			System.out.println("Something gone wrong");
		}

		obrazypobrane=zawartoscpliku.split(";");
		try
		{
			java.lang.reflect.Field field = DrawableIds.class.getField("ka" + identyfikator);
			int obrazek = field.getInt(null);
			logoklubu.setImageDrawable(ContextCompat.getDrawable(this, obrazek));
		}
		catch (Exception e)
		{
			System.out.println("Something gone wrong");
		}

		// nextInt(4) gives 0..3, so the right answer lands on button 1..4 with equal chance.
		buttonWithRightAnswer=generator.nextInt(4)+1;
		try
		{
			answerKey=obrazypobrane[2];

			java.lang.reflect.Field field = DrawableIds.class.getField(answerKey);

			int obrazek = field.getInt(null);
			if (buttonWithRightAnswer==1)opc1.setImageDrawable(ContextCompat.getDrawable(this, obrazek));
			else if (buttonWithRightAnswer==2)opc2.setImageDrawable(ContextCompat.getDrawable(this, obrazek));
			else if (buttonWithRightAnswer==3)opc3.setImageDrawable(ContextCompat.getDrawable(this, obrazek));
			else opc4.setImageDrawable(ContextCompat.getDrawable(this, obrazek));

			// Filling the right answer's slot with a nonzero value before pokazanswers runs is
			// what stops it from being overwritten.
			klubyzwyciezcyromure[buttonWithRightAnswer-1]=identyfikator;
		}
		catch (Exception e)
		{
			System.out.println("Something gone wrong");
		}

		// The first character of the name is dropped and the rest is parsed as the answer number.
		String hasloponumerze=answerKey.substring(1);

		try
		{
			correctanswer = Integer.parseInt(hasloponumerze);
		}
		catch (NumberFormatException e)
		{
			System.err.println("Błąd konwersji: Wyodrębniona część ('" + hasloponumerze + "') nie jest liczbą. " + e.getMessage());
		}

		// The wrong answers come from the same half as the right one: a parsed value of 57 gives
		// the pool 42..82, which leaves 40 numbers once 57 is removed.
		if(correctanswer<42)
		{
			minimum=1;
			maksimum=41;
		}
		else
		{
			minimum=42;
			maksimum=82;
		}

		pokazanswers(minimum,maksimum);
	}

	/**
	 * True when an active network exists and is connected or connecting; false when there is no
	 * active network.
	 */
	public boolean isNetworkAvailable()
	{
		ConnectivityManager manager=(ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

		android.net.NetworkInfo info=manager.getActiveNetworkInfo();

		boolean wynik=false;

		if(info !=null) if(info.isConnectedOrConnecting()) wynik=true;

		return wynik;
	}

	/**
	 * Handles a pick of button opcja. A right pick locks all four buttons, may award a point, rate
	 * prompt or ad, then posts the move to the next question. A wrong pick marks that button and
	 * spends a life.
	 */
	public void checkanswer(int opcja)
	{
		if(opcja==buttonWithRightAnswer)
		{
			opc1.setClickable(false);
			opc1.setEnabled(false);
			opc2.setClickable(false);
			opc2.setEnabled(false);
			opc3.setClickable(false);
			opc3.setEnabled(false);
			opc4.setClickable(false);
			opc4.setEnabled(false);

			// Every correct answer on a question number divisible by 20 adds one hint point: for
			// example at 20, 40 and 60.
			if((numerPytania%20)==0)
			{
				punkty.setText(String.valueOf(++iloscpunktow));
				edytor.putInt("wskaz", iloscpunktow);
				edytor.commit();
			}

			// The branches are exclusive, so a question that brings up the rate dialog never also
			// loads or shows an interstitial.
			int czyocenionagra=preferencje.getInt("czyocenionagra",0);
			if((numerPytania%326)==0&&czyocenionagra==0)
			{
				Dialog rd =new RateDialog(this);
				if(!isFinishing())rd.show();
			}
			else if((numerPytania==65)||(numerPytania==135)||(numerPytania==205)||(numerPytania==275)||(numerPytania==345)||(numerPytania==415)||(numerPytania==485)||(numerPytania==555)||(numerPytania==625))
			{
				loadInterstitialAd();
			}
			else if((numerPytania%70)==0)
			{
				// Interstitials load five questions earlier (65, 135, …) and are shown at each
				// multiple of 70; if the load failed or the ad was already used, nothing is shown.
				if (interstitialAd != null)interstitialAd.show(this);
			}
			// The next question is loaded on a later pass of the message loop, after this click
			// handler has returned.
			Handler handler=new Handler();
			handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					nastepnepytanie();
				}
			}, 2);
		}
		else //jak zla odpowiedz
		{
			if(opcja==1)opc1.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
			else if(opcja==2) opc2.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
			else if(opcja==3) opc3.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);
			else if(opcja==4)opc4.setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz);

			// With a life left, the first wrong pick only hides the heart. A second one saves
			// progress and leaves through onBackPressed.
			if(zycia==0)
			{
				onBackPressed();
			}
			else if(zycia==1)
			{
				serce1.setVisibility(View.INVISIBLE);
				zycia--;
			}
		}
	}

	/**
	 * Hint points default to 60 when none are stored yet.
	 */
	@Override
	public void onStart()
	{
		super.onStart();

		iloscpunktow=preferencje.getInt("wskaz",60);
		punkty.setText(String.valueOf(iloscpunktow));
	}

	public int optionY;
	public int vibrationEnabled;

	public Vibrator vibrator;

	/**
	 * Rereads the vibration switch and the points on every resume, so changes made elsewhere in
	 * the app (such as a purchase) show up here.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		optionY=ustawienia.getInt("yyy",1);
		vibrationEnabled=ustawienia.getInt("xxx",1);
		iloscpunktow=preferencje.getInt("wskaz",60);
		punkty.setText(String.valueOf(iloscpunktow));
		if (bannerAdView != null) bannerAdView.resume();
	}

	@Override
	public void onDestroy()
	{
		interstitialAd=null;
		if (bannerAdView != null) bannerAdView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		if (bannerAdView != null) bannerAdView.pause();
		super.onPause();
	}

	/**
	 * Uses the width stored under "adWidth" (0 if absent) to request an adaptive banner size for
	 * the current orientation.
	 */
	public final AdSize getAdSize()
	{
		int adWidth=preferencje.getInt("adWidth",0);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Loads asynchronously; the ad is only stored once onAdLoaded fires, so calling show straight
	 * after a load may still find null.
	 */
	public void loadInterstitialAd()
	{
		InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",new AdRequest.Builder().build(),new InterstitialAdLoadCallback ()
				{
					@Override
					public void onAdLoaded(@NonNull InterstitialAd ad)
					{
						interstitialAd = ad;
						interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback ()
						{
							@Override
							public void onAdDismissedFullScreenContent()
							{
								interstitialAd = null;
							}

							@Override
							public void onAdFailedToShowFullScreenContent(@NonNull AdError adError)
							{
								interstitialAd = null;
							}

							@Override
							public void onAdClicked()
							{
							}

							@Override
							public void onAdImpression()
							{
							}

							@Override
							public void onAdShowedFullScreenContent()
							{
							}
						});
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
					{
						interstitialAd = null;
					}
				});
	}

	/**
	 * Each answer button disables itself before checking, so a wrong pick cannot be tapped again.
	 * Hint buttons first check that enough points exist (1, 2 or 3).
	 */
	@Override
	public void onClick(View v)
	{
		if(v.getId() == ViewIds.izakupy)
		{
			Intent intent=new Intent("com.ixredex.quiz.football_clubs_quiz.Sklep");
			intent.setPackage(getPackageName());
			startActivity(intent);
		}
		else if (v.getId() == ViewIds.przycisk1)
		{
			opc1.setClickable(false);
			opc1.setEnabled(false);
			checkanswer(1);
		}
		else if (v.getId() == ViewIds.przycisk2)
		{
			opc2.setClickable(false);
			opc2.setEnabled(false);
			checkanswer(2);
		}
		else if (v.getId() == ViewIds.przycisk3)
		{
			opc3.setClickable(false);
			opc3.setEnabled(false);
			checkanswer(3);
		}
		else if (v.getId() == ViewIds.przycisk4)
		{
			opc4.setClickable(false);
			opc4.setEnabled(false);
			checkanswer(4);
		}
		else if (v.getId() == ViewIds.pod0)
		{
			if (iloscpunktow<1)
			{
				Toast.makeText(getApplicationContext(), getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();
				// The buzz pattern sleeps between pulses, so it runs on its own thread to keep the
				// UI thread free, and starts only when vibration is switched on.
				Thread thread=new Thread(CzteryFlagi.this::vibratePenalty1);
				if (vibrationEnabled == 1) thread.start();
			}
			else confirmBuyHint1();
		}
		else if(v.getId() == ViewIds.pod1)
		{
			if(iloscpunktow<2)
			{
				Toast.makeText(getApplicationContext(), getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();
				Thread thread=new Thread(CzteryFlagi.this::vibratePenalty2);
				if (vibrationEnabled == 1) thread.start();
			}
			else confirmBuyHint2();
		}
		else if (v.getId() == ViewIds.pod2)
		{
			if (iloscpunktow < 3)
			{
				Toast.makeText(getApplicationContext(), getResources().getString(StringIds.brakwskaz), Toast.LENGTH_SHORT).show();
				Thread thread=new Thread(CzteryFlagi.this::vibratePenalty3);
				if (vibrationEnabled == 1) thread.start();
			}
			else confirmBuyHint3();
		}
	}

	/**
	 * Two 250 ms pulses 300 ms apart; the other two penalty methods do the same thing.
	 */
	public final void vibratePenalty1()
	{
		vibrator.vibrate(250);
		try { Thread.sleep(300); } catch(Exception e) { e.printStackTrace(); }
		vibrator.vibrate(250);
	}

	public final void vibratePenalty3()
	{
		vibrator.vibrate(250);
		try { Thread.sleep(300); } catch(Exception e) { e.printStackTrace(); }
		vibrator.vibrate(250);
	}

	public final void vibratePenalty2()
	{
		vibrator.vibrate(250);
		try { Thread.sleep(300); } catch(Exception e) { e.printStackTrace(); }
		vibrator.vibrate(250);
	}

	/**
	 * Per button (index 0..3), 1 once a hint has hidden that button and 0 otherwise; cleared for
	 * each question.
	 */
	public int[] usuniete=new int[4];

	/**
	 * Hides one more wrong button, scanning 1→4 or 4→1 at random and skipping the right button and
	 * any already hidden. It then disables hints that can no longer help, based on how many hints
	 * have been used.
	 */
	public void hideOneWrongAnswer()
	{
		int nlos;

		nlos=generator.nextInt(2)+1; // 1 albo 2 ->

		if(nlos==1) // szukaj od 1 do 4
		{
			for(int i=1;i<5;i++)
			{
				if((i==buttonWithRightAnswer)||(usuniete[i-1]==1)) continue;
				else
				{
					usuniete[i-1]=1;
					break;
				}
			}
		}
		else for(int i=4;i>0;i--) // szukaj od 4 do 1
			if((i==buttonWithRightAnswer)||(usuniete[i-1]==1)) continue;
			else
			{
				usuniete[i-1]=1;
				break;
			}

		// Every marked button is hidden again, not only the new one; hiding an already hidden
		// button changes nothing.
		if(usuniete[0]==1)opc1.setVisibility(View.INVISIBLE);
		if(usuniete[1]==1)opc2.setVisibility(View.INVISIBLE);
		if(usuniete[2]==1)opc3.setVisibility(View.INVISIBLE);
		if(usuniete[3]==1)opc4.setVisibility(View.INVISIBLE);

		iloscwykorzystanychpodpowiedzi++;

		// One single hint used together with a spent two-button hint means all three wrong buttons
		// are gone, so the one-button hint and the answer hint are disabled. After two single
		// hints, only the two-button hint is disabled.
		if(iloscwykorzystanychpodpowiedzi==1&&!pod2.isEnabled())
		{
			pod1.setEnabled(false);
			pod3.setEnabled(false);
		}
		else if(iloscwykorzystanychpodpowiedzi==2&&pod2.isEnabled())pod2.setEnabled(false);
		else if(iloscwykorzystanychpodpowiedzi==3)
		{
			pod1.setEnabled(false);
			pod3.setEnabled(false);
		}
	}

	/**
	 * Marks up to two more wrong buttons as hidden, scanning in a random direction. It does not
	 * change the single-hint counter, but buyHint2 has already disabled pod2, which the check
	 * below relies on.
	 */
	public void hideTwoWrongAnswers() // 2 bledne 1 ok
	{
		int n3los,ja;

		n3los=generator.nextInt(2)+1; // 1,2

		if(n3los==1)
		{
			ja=0;
			for(int i=1;i<5;i++)
			{
				if((i==buttonWithRightAnswer)||(usuniete[i-1]==1)) continue;
				usuniete[i-1]=1;
				ja++;
				if(ja==2) break;
			}
		}
		else
		{
			ja=0;
			for(int i=4;i>0;i--)
			{
				if((i==buttonWithRightAnswer)||(usuniete[i-1]==1)) continue;
				usuniete[i-1]=1;
				ja++;
				if(ja==2) break;
			}
		}

		if(usuniete[0]==1)opc1.setVisibility(View.INVISIBLE);
		if(usuniete[1]==1)opc2.setVisibility(View.INVISIBLE);
		if(usuniete[2]==1)opc3.setVisibility(View.INVISIBLE);
		if(usuniete[3]==1)opc4.setVisibility(View.INVISIBLE);

		// If one single hint came first, this call has hidden the two remaining wrong buttons, so
		// the other hints are disabled.
		if(iloscwykorzystanychpodpowiedzi==1&&!pod2.isEnabled())
		{
			pod1.setEnabled(false);
			pod3.setEnabled(false);
		}
	}

	/**
	 * Asks before spending one point; declining calls an empty handler, so nothing changes.
	 */
	public void confirmBuyHint1()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage(getResources().getString(StringIds.koszt1));
		builder.setPositiveButton( getResources().getString(StringIds.tak), (dialog, which) -> buyHint1(dialog,which));
		builder.setNegativeButton( getResources().getString(StringIds.nie), (dialog, which) -> onDeclineCost1(dialog,which));
		builder.show();
	}

	public static void onDeclineCost1(DialogInterface dialog, int which)
	{

	}

	public final void buyHint1(DialogInterface dialog, int which)
	{
		// The balance is reread from preferences rather than taken from the field, then lowered by
		// 1 and saved. "ilewyk" keeps a running total of hint points spent.
		iloscpunktow=preferencje.getInt("wskaz",60);
		iloscpunktow--;
		iloscpodpowiedzi=preferencje.getInt("ilewyk",0);
		iloscpodpowiedzi+=1;
		edytor.putInt("wskaz",iloscpunktow);
		edytor.putInt("ilewyk",iloscpodpowiedzi);
		edytor.commit();
		punkty.setText(String.valueOf(iloscpunktow));
		hideOneWrongAnswer();
	}

	public void confirmBuyHint2()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage(getResources().getString(StringIds.koszt2));
		builder.setPositiveButton( getResources().getString(StringIds.tak), (dialog, which) -> buyHint2(dialog,which));
		builder.setNegativeButton( getResources().getString(StringIds.nie), (dialog, which) -> onDeclineCost2(dialog,which));
		builder.show();
	}

	public static void onDeclineCost2(DialogInterface dialog, int which)
	{

	}

	/**
	 * Costs two points and adds 2 to the "ilewyk" total. pod2 is disabled before
	 * hideTwoWrongAnswers so that method's check sees it as used.
	 */
	public final void buyHint2(DialogInterface dialog, int which)
	{
		iloscpunktow=preferencje.getInt("wskaz",60);
		iloscpunktow-=2;
		iloscpodpowiedzi=preferencje.getInt("ilewyk",0);
		iloscpodpowiedzi+=2; // policzy mi ile wykorzystalem podpowiedzi
		edytor.putInt("wskaz",iloscpunktow);
		edytor.putInt("ilewyk",iloscpodpowiedzi);
		edytor.commit();
		punkty.setText(String.valueOf(iloscpunktow));
		pod2.setEnabled(false);
		hideTwoWrongAnswers();
	}

	public void confirmBuyHint3()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		builder.setMessage(getResources().getString(StringIds.koszt3));
		builder.setPositiveButton( getResources().getString(StringIds.tak), (dialog, which) -> buyHint3(dialog,which));
		builder.setNegativeButton( getResources().getString(StringIds.nie), (dialog, which) -> onDeclineCost3(dialog,which));
		builder.show();
	}

	public static void onDeclineCost3(DialogInterface dialog, int which)
	{

	}

	/**
	 * Costs three points, disables every hint and then answers with the right button, which goes
	 * through the same correct-answer path as a tap.
	 */
	public final void buyHint3(DialogInterface dialog, int which)
	{
		iloscpunktow=preferencje.getInt("wskaz",60);
		iloscpunktow-=3;
		iloscpodpowiedzi=preferencje.getInt("ilewyk",0);
		iloscpodpowiedzi+=3;
		edytor.putInt("wskaz",iloscpunktow);
		edytor.putInt("ilewyk",iloscpodpowiedzi);
		edytor.commit();
		punkty.setText(String.valueOf(iloscpunktow));
		pod1.setEnabled(false);
		pod2.setEnabled(false);
		pod3.setEnabled(false);
		checkanswer(buttonWithRightAnswer);
	}
}
