/*
 * Runs a letter puzzle for one club. The answer is read from the string resource named "k"+gdzie
 * and converted to letter codes. The player builds it in up to 20 slot buttons by tapping 16
 * letter buttons. Most methods share a few arrays: userlet holds the letter placed at each answer
 * position, userletforautosolv holds the button it came from, and literyPrzyciskow holds the
 * letter on each button. The sign positions (pozycjaSpacji and the others) decide how answer
 * positions map onto two rows of slots. Setup must call utworzOdpowiedz, utworztabliceuzytkownika
 * and generujslotylitery, then either prilosuj or mapowaniewybranychjestjuzlitery, and it repeats
 * this for each swipe to another puzzle.
 */
package com.ixredex.quiz.football_clubs_quiz;

import androidx.core.content.ContextCompat;

import app.resources.ArrayIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResultIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Silences deprecation warnings for the whole activity, which calls older platform APIs such as
 * Vibrator.vibrate(long), NetworkInfo, the no-argument Handler constructor and onBackPressed.
 */
@SuppressWarnings("deprecation")


public class UkladankazLiter extends AppCompatActivity implements View.OnClickListener{

    /**
     * Delimiter for the comma lists that polacz builds and mapowaniewybranychjestjuzlitery splits.
     * String.split treats it as a regular expression, where a comma has no special meaning.
     */
    public static String separator =  ",";

    // slot buttons of the answer, looked up in onCreate
    public Button slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10;
    public Button slot11, slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19, slot20;
    // letter buttons to pick from, looked up in onCreate
    public Button litera1, litera2, litera3, litera4, litera5, litera6, litera7, litera8;
    public Button litera9, litera10, litera11, litera12, litera13, litera14, litera15, litera16;

    /**
     * Built while slot1..slot20 are still null, so this array starts as twenty nulls. onCreate
     * stores the looked-up views straight into sloty, and the slotN fields themselves stay null.
     * Indexes 0-9 form the first row and 10-19 the row used after a space, line or dash.
     */
    public Button[] sloty = new Button[]{slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10,
            slot11, slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19, slot20};
    /**
     * View ids in the same order as sloty. onCreate pairs them by index, and onClick maps
     * insectNiv to slot N-1.
     */
    public int[] slotyik = new int[]{ViewIds.insect1iv, ViewIds.insect2iv, ViewIds.insect3iv, ViewIds.insect4iv,
            ViewIds.insect5iv, ViewIds.insect6iv, ViewIds.insect7iv, ViewIds.insect8iv, ViewIds.insect9iv,
            ViewIds.insect10iv, ViewIds.insect11iv, ViewIds.insect12iv, ViewIds.insect13iv, ViewIds.insect14iv,
            ViewIds.insect15iv, ViewIds.insect16iv, ViewIds.insect17iv, ViewIds.insect18iv, ViewIds.insect19iv,
            ViewIds.insect20iv};
    /**
     * Like sloty, starts as sixteen nulls and is filled by index from ikony in onCreate. Index i
     * here matches literyPrzyciskow[i] and wybraneIdxLitera[i].
     */
    public Button[] litery_ikony = new Button[]{litera1, litera2, litera3, litera4, litera5, litera6, litera7, litera8,
            litera9, litera10, litera11, litera12, litera13, litera14, litera15, litera16};
    public int[] ikony = new int[]{ViewIds.literawybor1, ViewIds.literawybor2, ViewIds.literawybor3,
            ViewIds.literawybor4, ViewIds.literawybor5, ViewIds.literawybor6, ViewIds.literawybor7,
            ViewIds.literawybor8, ViewIds.literawybor9, ViewIds.literawybor10, ViewIds.literawybor11,
            ViewIds.literawybor12, ViewIds.literawybor13, ViewIds.literawybor14, ViewIds.literawybor15,
            ViewIds.literawybor16};
    public boolean resetslo = false;
    public boolean czyprz = false;
    public int rozwiazane = 0;
    public int czyodslonieto1 = 0;
    /**
     * Hint combination written through mDbHelper.setWskaz. The digits name the hints bought for
     * this puzzle: 1, 2, 3, 12, 13, 23 and 123 are the mixes of hints one to three, 4 marks hint
     * four, and 0 means none.
     */
    public int rzwybhint = 0;
    public int stanpoczatkowy = 1;
    // positions of the first and second space (26) in the answer
    public int pozycjaSpacji = 0;
    public int pozycjaDrugiejSpacji = 0;
    // positions of the line break (27) and the dash (28) in the answer
    public int pozycjaLinii = 0;
    public int pozycjaMyslnika = 0;
    /**
     * The unlock dialog shows only while totalne is below this. The multiples of 16 under 393 end
     * at 384, so the 24th unlock is the last one checkifsolved offers.
     */
    public int limitOdblokowania = 393;
    /**
     * Letter code shown on each of the 16 letter buttons. -1 marks a button not yet filled while
     * prilosuj lays out the letters.
     */
    public int[] literyPrzyciskow = new int[16];
    /**
     * 1 marks a button already taken by hint three, so a letter repeated in the answer is matched
     * to a different button with the same letter.
     */
    public int[] wybraneIdxLitera = new int[16];
    public String[] literyPrzyciskowTekst = new String[16];

    /**
     * Sum of solved marks counted at start, raised by one on each solve. Its multiples of 16, 5
     * and 90 trigger the unlock dialog, the free hint and the rate dialog.
     */
    public int totalne;
    /**
     * Button that receives the first answer letter in prilosuj.
     */
    public int pozycjaPierwszej;
    /**
     * In hint three, the answer position of the sign met in the first half. Later revealed
     * positions k go to slot k + 10 - przesuniecie.
     */
    public int przesuniecie;
    public int punktyPoziomu;
    /**
     * Banner height in pixels, kept under "wysokoscreklamy". 0 means not measured yet.
     */
    public int aktualnawysokoscreklamy;
    /**
     * Screen height and width read from int preferences. GestureListener uses a seventh of the
     * height and a ninth of the width as fling limits.
     */
    public float heightSc;
    public float widthSc;
    /**
     * Per answer position, the letter code the player placed there, or -1 when empty. Sign
     * positions hold their code 26, 27 or 28 from generujslotylitery, so they match answerNint.
     */
    public int[] userlet;
    /**
     * Answer as indexes into litery, one per character of linfo.
     */
    public int[] answerNint;
    /**
     * Per answer position, the index of the letter button the placed letter came from, so cofnij
     * and wyczyscSloty can show that button again. Holds -1 when empty and 26-28 at signs.
     */
    public int[] userletforautosolv;
    /**
     * String copies of userlet and userletforautosolv, filled just before they are joined and
     * saved.
     */
    public String[] userletTekst;
    public String[] userletforautosolvTekst;
    /**
     * Fields of the info string split on ';'. Field 0 is the answer; fields 1, 3, 5, 7 and 8 go to
     * nazwakraj1, nazwaliga, nazwaoficjalna1, nazwamiasto1 and rokzalozenia1. Fields 2, 4 and 6
     * are not read here.
     */
    public String[] polaInfo;
    /**
     * Letter strings indexed by letter code. prilosuj fills spare buttons only from codes 0-25.
     */
    public String[] litery;
    public ImageView logoklubu;
    public TextView licznikWskazowek;
    public Typeface czcione;
    public Typeface czcionknowanie;
    public TextView oficjalnanazwa;
    public TextView nazwaoficjalna;
    public TextView kraj;
    public TextView nazwakraju;
    public TextView miasto;
    public TextView nazwamiasta;
    public TextView liga;
    public TextView nazwaligi;
    public TextView datazalozenia;
    public TextView rokzalozenia;
    public ImageButton wskaz1;
    public ImageButton transfer;
    public ImageButton wskaz4;
    public ImageButton wskaz3;
    public ImageButton zakupy;
    public BazaDanych mDbHelper;
    public Vibrator myVib;
    public String linfo;
    public String nazwakraj1;
    public String nazwaliga;
    public String nazwaoficjalna1;
    public String nazwamiasto1;
    public String rokzalozenia1;
    public String punktyP;
    public String info;
    /**
     * Preferences "asdfg", with flag "yyy" for sound and "xxx" for vibration, both on (1) by
     * default.
     */
    public SharedPreferences mainsound;
    public SharedPreferences levelmap;
    public SharedPreferences.Editor editor;
    public AlertDialog.Builder locationDIalog;
    /**
     * Saved layout for the current puzzle, read by the keys "uklad1", "uklad2" and "uklad3".
     * mapowaniewybranychjestjuzlitery splits these into button letters, userlet and
     * userletforautosolv.
     */
    public HashMap zapisanyUklad;
    public GestureDetector mGestureDetector;
    public MediaPlayer successSound;
    public MediaPlayer errorSound;
    public Random randomnakrecie;
    public CountDownTimer time;
    public ScrollView infoscroll;
    public FrameLayout bannerContainer;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AdView adView;
    public AdRequest adRequest;
    /**
     * Set when pick has already placed the letter in an earlier word, so the loops over later
     * words leave their empty positions alone.
     */
    public int wstawiono1;
    public int wstawiono2;
    /**
     * Count of empty answer positions, used to tell a full wrong answer from one still being
     * typed.
     */
    public int cyklliter;
    /**
     * Puzzle number from the intent. It keys every mDbHelper call and builds resource names such
     * as "k"+gdzie, "ko"+gdzie and "ka"+gdzie.
     */
    public int gdzie;
    public int dzwiek;
    public int wibracje;
    public int liczbaWskazowek;
    /**
     * 1 when the current puzzle counts as solved. It comes from the intent in onCreate and from
     * mDbHelper after a swipe.
     */
    public int czyjestjuz;
    /**
     * czyjestjuz of the puzzle being left, saved by GestureListener before a swipe. nextEpisode
     * and previousep use it to skip saving the entries of a solved puzzle.
     */
    public int staryStan;
    /**
     * Number of loop steps hint three walks through, each revealing one letter.
     */
    public int polowa;
    public int wskaz;

    /**
     * Dispatches every click by view id. Letter buttons go to pick and slot buttons to cofnij. The
     * four hint buttons check the hint count against their cost of 1, 2, 3 or 4 before asking for
     * confirmation, and the shop button opens another screen. The count is read from preferences
     * on each click, with 60 when the key is absent.
     */
    public void onClick(View v) {
        Intent i;
        if (v.getId() ==ViewIds.literawybor1) {
            pick(0);
        }
        else if(v.getId()==ViewIds.literawybor2){
            pick(1);
        }
        else if(v.getId()==ViewIds.literawybor3){
            pick(2);
        }
        else if(v.getId()==ViewIds.literawybor4){
            pick(3);
        }
        else if(v.getId()==ViewIds.literawybor5){
            pick(4);
        }
        else if(v.getId()==ViewIds.literawybor6){
            pick(5);
        }
        else if(v.getId()==ViewIds.literawybor7){
            pick(6);
        }
        else if(v.getId()==ViewIds.literawybor8){
            pick(7);
        }
        else if(v.getId()==ViewIds.literawybor9){
            pick(8);
        }
        else if(v.getId()==ViewIds.literawybor10){
            pick(9);
        }
        else if(v.getId()==ViewIds.literawybor11){
            pick(10);
        }
        else if(v.getId()==ViewIds.literawybor12){
            pick(11);
        }
        else if(v.getId()==ViewIds.literawybor13){
            pick(12);
        }
        else if(v.getId()==ViewIds.literawybor14){
            pick(13);
        }
        else if(v.getId()==ViewIds.literawybor15){
            pick(14);
        }
        else if(v.getId()==ViewIds.literawybor16){
            pick(15);
        }
        else if(v.getId()==ViewIds.insect1iv){
            // The text is cleared even if the slot was empty. cofnij then frees the answer
            // position behind the slot only when it holds a letter.
            sloty[0].setText("");
            cofnij(0);
        }
        else if(v.getId()==ViewIds.insect2iv){
            sloty[1].setText("");
            cofnij(1);
        }
        else if(v.getId()==ViewIds.insect3iv){
            sloty[2].setText("");
            cofnij(2);
        }
        else if(v.getId()==ViewIds.insect4iv){
            sloty[3].setText("");
            cofnij(3);
        }
        else if(v.getId()==ViewIds.insect5iv){
            sloty[4].setText("");
            cofnij(4);
        }
        else if(v.getId()==ViewIds.insect6iv){
            sloty[5].setText("");
            cofnij(5);
        }
        else if(v.getId()==ViewIds.insect7iv){
            sloty[6].setText("");
            cofnij(6);
        }
        else if(v.getId()==ViewIds.insect8iv){
            sloty[7].setText("");
            cofnij(7);
        }
        else if(v.getId()==ViewIds.insect9iv){
            sloty[8].setText("");
            cofnij(8);
        }
        else if(v.getId()==ViewIds.insect10iv){
            sloty[9].setText("");
            cofnij(9);
        }
        else if(v.getId()==ViewIds.insect11iv){
            sloty[10].setText("");
            cofnij(10);
        }
        else if(v.getId()==ViewIds.insect12iv){
            sloty[11].setText("");
            cofnij(11);
        }
        else if(v.getId()==ViewIds.insect13iv){
            sloty[12].setText("");
            cofnij(12);
        }
        else if(v.getId()==ViewIds.insect14iv){
            sloty[13].setText("");
            cofnij(13);
        }
        else if(v.getId()==ViewIds.insect15iv){
            sloty[14].setText("");
            cofnij(14);
        }
        else if(v.getId()==ViewIds.insect16iv){
            sloty[15].setText("");
            cofnij(15);
        }
        else if(v.getId()==ViewIds.insect17iv){
            sloty[16].setText("");
            cofnij(16);
        }
        else if(v.getId()==ViewIds.insect18iv){
            sloty[17].setText("");
            cofnij(17);
        }
        else if(v.getId()==ViewIds.insect19iv){
            sloty[18].setText("");
            cofnij(18);
        }
        else if(v.getId()==ViewIds.insect20iv){
            sloty[19].setText("");
            cofnij(19);
        }
        else if(v.getId() == ViewIds.wskazzz){
            // If the stored code already contains hint one (1, 12, 13 or 123), the hint was bought
            // before. The tap then only reopens the infoo dialog and charges nothing.
            wskaz = levelmap.getInt("wskaz",60);
            mDbHelper.open();
            int typwsk7 = Integer.parseInt(mDbHelper.getWskaz(gdzie));
            mDbHelper.close();
            if(typwsk7==1||typwsk7==12||typwsk7==13||typwsk7==123){
                warnigisdialog();
            }
            else {
                if (wskaz < 1) {
                    Toast.makeText(getApplicationContext(), getResources().getString(StringIds.brakwskaz), Toast.LENGTH_LONG).show();
                    if(wibracje==1) {
                        // Vibration runs off the main thread because vibracja7 sleeps 300 ms
                        // between pulses, which would otherwise freeze the screen.
                        Thread d = new Thread(this::vibracja7);
                        d.start();
                    }
                } else
                    warningdialog();
            }
        }
        else if (v.getId()==ViewIds.itransfer){
            wskaz = levelmap.getInt("wskaz",60);
            if(wskaz <2)
            {
                Toast.makeText(getApplicationContext(),getResources().getString(StringIds.brakwskaz), Toast.LENGTH_LONG).show();
                if(wibracje==1) {
                    Thread dr = new Thread(this::vibracja1);
                    dr.start();
                }
            }
            else
                warningdialog2();
        }
        else if (v.getId()==ViewIds.iwww){
            wskaz = levelmap.getInt("wskaz",60);
            if(wskaz <3)
            {
                Toast.makeText(getApplicationContext(),getResources().getString(StringIds.brakwskaz), Toast.LENGTH_LONG).show();
                if(wibracje==1) {
                    Thread dr = new Thread(this::vibracja2);
                    dr.start();
                }
            }
            else
                warningdialog3();
        }
        else if (v.getId()==ViewIds.iwikip){
            wskaz = levelmap.getInt("wskaz",60);
            if(wskaz <4)
            {
                Toast.makeText(getApplicationContext(),getResources().getString(StringIds.brakwskaz), Toast.LENGTH_LONG).show();
                if(wibracje==1) {
                    Thread dr = new Thread(this::vibracja3);
                    dr.start();
                }
            }
            else
                warningdialog4();
        }

        else if(v.getId() == ViewIds.izakupy){
            // Starts the shop by action string. setPackage limits resolution to this app's own
            // package.
            i=new Intent("com.ixredex.quiz.football_clubs_quiz.Sklep");
            i.setPackage(this.getPackageName());
            startActivity(i);
        }

    }

    /**
     * Two 250 ms pulses. vibrate returns at once, so the first pulse runs 0-250 ms, the sleep ends
     * at 300 ms and the second pulse runs to 550 ms, leaving a 50 ms gap. vibracja2, 3, 4 and 7 do
     * the same.
     */
    private void vibracja1(){
        myVib.vibrate(250);
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        myVib.vibrate(250);
    }

    private void vibracja2(){
        myVib.vibrate(250);
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        myVib.vibrate(250);
    }

    public final void vibracja3(){
        myVib.vibrate(250);
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        myVib.vibrate(250);
    }

    public final void vibracja4(){
        myVib.vibrate(250);
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        myVib.vibrate(250);
    }

    private void vibracja7(){
        myVib.vibrate(250);
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        myVib.vibrate(250);
    }

    /**
     * Shows the rating dialog. checkifsolved posts this on every 90th solve until the game is
     * marked rated.
     */
    public final void showRateDialog() {
        RateDialog customDialog= new RateDialog(this);
        customDialog.show();
    }

    /**
     * Runs on a background thread started in onCreate. The fields end up holding players created
     * from ResultIds.success and ResultIds.zle. Until then the play methods see null, and their
     * empty catch absorbs the failure.
     */
    private void initSounds(){
        successSound = new MediaPlayer();
        successSound=MediaPlayer.create(UkladankazLiter.this,ResultIds.success);
        errorSound = new MediaPlayer();
        errorSound=MediaPlayer.create(UkladankazLiter.this,ResultIds.zle);
    }

    /**
     * Synchronized so two sound threads cannot release and rebuild the same player at once. A
     * player stopped mid-play cannot start again without preparing, so it is released and a
     * freshly created, prepared one is started.
     */
    public final synchronized void playSuccessSound(){
        try {
            if(successSound.isPlaying()){
                successSound.stop();
                successSound.release();
                successSound = MediaPlayer.create(UkladankazLiter.this, ResultIds.success);
            }
            successSound.start();
        }
        catch(Exception e){

        }
    }

    /**
     * Same steps as playSuccessSound, for the error sound played on a full but wrong answer.
     */
    public final synchronized void playErrorSound(){
        try {
            if(errorSound.isPlaying()){
                errorSound.stop();
                errorSound.release();
                errorSound = MediaPlayer.create(UkladankazLiter.this, ResultIds.zle);
            }
            errorSound.start();
        }
        catch(Exception e){

        }
    }

    /**
     * Posted from checkifsolved. This mark makes the puzzle open as solved next time and adds it
     * to countpundaty.
     */
    public final void zapiszstan(){
        mDbHelper.open();
        mDbHelper.markZalczyniet(gdzie);
        mDbHelper.close();
    }

    public final void ukazinfo(){
        infoscroll.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the info fields taken from polaInfo into the info panel. setinfooo and setinfoo2 do
     * the same and are posted after a swipe.
     */
    public final void setinfoo(){
        nazwaoficjalna.setText(nazwaoficjalna1);
        nazwakraju.setText(nazwakraj1);
        nazwamiasta.setText(nazwamiasto1);
        nazwaligi.setText(nazwaliga);
        rokzalozenia.setText(rokzalozenia1);

    }

    /**
     * Shows the level unlock dialog, whose text depends on totalne.
     */
    public final void unlocklevel(){
        unlevel odnblok = new unlevel(this);
        odnblok.show();
    }

    /**
     * Adds one hint, reading the stored count rather than the wskaz field so a change made
     * elsewhere is not lost. Posted on every fifth solve.
     */
    public final void zmienwskaz() {
        int nowe = levelmap.getInt("wskaz",60)+1;
        editor.putInt("wskaz",nowe);
        editor.apply();
        licznikWskazowek.setText(String.valueOf(nowe));
    }

    public final void pokazDodatkowaWskazowke() {
        Toast.makeText(getApplicationContext(), getResources().getText(StringIds.dodatkowawskazowka), Toast.LENGTH_SHORT).show();
    }

    /**
     * Posted 2 ms after uzyjWskazowki1 sets rzwybhint, so it writes the new code.
     */
    public final void zapiszWskazowke() {
        mDbHelper.open();
        mDbHelper.setWskaz(gdzie, rzwybhint);
        mDbHelper.close();
    }

    /**
     * Charges one hint and adds one to the "ilewyk" total, then adds hint one to the stored code:
     * 0 becomes 1, 2 becomes 12, 3 becomes 13 and 23 becomes 123. For 0 and 2 the slots are
     * cleared and the bought hints replayed, so the first letter lands in slot 0. For 3 and 23
     * only the code changes. Any other code leaves rzwybhint at 0, which is then written. It ends
     * by showing the infoo dialog.
     */
    public final void uzyjWskazowki1(DialogInterface dialog, int which) {
        int pozostalo = levelmap.getInt("wskaz",60)-1;
        int wykorzystane = levelmap.getInt("ilewyk",0)+1;
        editor.putInt("wskaz",pozostalo);
        editor.putInt("ilewyk",wykorzystane);
        editor.apply();
        mDbHelper.open();
        int typwsk = Integer.parseInt(mDbHelper.getWskaz(gdzie));
        mDbHelper.close();
        rzwybhint=0;
        if(typwsk==0){
            rzwybhint=1;
            // Clearing first returns the player's letters to their buttons, so the hint does not
            // write over a placed letter and leave that letter's button hidden.
            wyczyscSloty();
            wykorzystajwskazaniejeden();
        }
        else if(typwsk==2){
            rzwybhint=12;
            wyczyscSloty();
            wykorzystajwskazaniedwa();
            wykorzystajwskazaniejeden();
        }
        else if(typwsk==3){
            rzwybhint=13;
        }
        else if(typwsk==23){
            rzwybhint=123;
        }
        new Handler().postDelayed(this::zapiszWskazowke,2L);
        licznikWskazowek.setText(String.valueOf(pozostalo));
        wskaz1.setBackgroundResource(DrawableIds.wskwyk);
        warnigisdialog();
    }

    /**
     * Charges two and adds hint two to the stored code: 0 to 2, 1 to 12, 3 to 23 and 13 to 123.
     * The hints already bought are replayed after the slots are cleared. The code is written right
     * away and the hint two button is disabled.
     */
    public final void uzyjWskazowki2(DialogInterface dialog, int which) {
        int pozostalo = levelmap.getInt("wskaz",60)-2;
        int wykorzystane = levelmap.getInt("ilewyk",0)+2;
        editor.putInt("wskaz",pozostalo);
        editor.putInt("ilewyk",wykorzystane);
        editor.apply();
        rzwybhint=0;
        mDbHelper.open();
        int typwsk = Integer.parseInt(mDbHelper.getWskaz(gdzie));
        mDbHelper.close();
        if(typwsk==0){
            rzwybhint=2;
            wyczyscSloty();
            wykorzystajwskazaniedwa();
        }
        else if(typwsk==1){
            rzwybhint=12;
            wyczyscSloty();
            wykorzystajwskazaniedwa();
            wykorzystajwskazaniejeden();
        }
        else if(typwsk==3){
            // Hint three runs again on the cleared board, so the buttons it marked earlier are
            // freed first. Otherwise it would skip them and hide other buttons.
            for(int i=0;i<16;i++){
                wybraneIdxLitera[i]=0;
            }
            rzwybhint=23;
            wyczyscSloty();
            wykorzystajwskazaniedwa();
            wykorzystajwskazanietrzy();
        }
        else if(typwsk==13){
            for(int i=0;i<16;i++){
                wybraneIdxLitera[i]=0;
            }
            rzwybhint=123;
            wyczyscSloty();
            wykorzystajwskazaniedwa();
            wykorzystajwskazanietrzy();
        }
        mDbHelper.open();
        mDbHelper.setWskaz(gdzie,rzwybhint);
        mDbHelper.close();
        licznikWskazowek.setText(String.valueOf(pozostalo));
        transfer.setClickable(false);
        transfer.setBackgroundResource(DrawableIds.wsk2przez);
    }

    /**
     * Charges three and adds hint three to the stored code: 0 to 3, 1 to 13, 2 to 23 and 12 to
     * 123. It clears the slots and replays the earlier hints together with hint three.
     */
    public final void uzyjWskazowki3(DialogInterface dialog, int which) {
        int pozostalo = levelmap.getInt("wskaz",60)-3;
        int wykorzystane = levelmap.getInt("ilewyk",0)+3;
        editor.putInt("wskaz",pozostalo);
        editor.putInt("ilewyk",wykorzystane);
        editor.apply();
        rzwybhint=0;
        mDbHelper.open();
        int typwsk = Integer.parseInt(mDbHelper.getWskaz(gdzie));
        mDbHelper.close();
        if(typwsk==0){
            rzwybhint=3;
            wyczyscSloty();
            wykorzystajwskazanietrzy();
        }
        else if(typwsk==1){
            rzwybhint=13;
            wyczyscSloty();
            wykorzystajwskazanietrzy();
            wykorzystajwskazaniejeden();
        }
        else if(typwsk==2){
            rzwybhint=23;
            wyczyscSloty();
            wykorzystajwskazaniedwa();
            wykorzystajwskazanietrzy();
        }
        else if(typwsk==12){
            rzwybhint=123;
            wyczyscSloty();
            wykorzystajwskazaniedwa();
            wykorzystajwskazanietrzy();
            wykorzystajwskazaniejeden();
        }
        mDbHelper.open();
        mDbHelper.setWskaz(gdzie,rzwybhint);
        mDbHelper.close();
        licznikWskazowek.setText(String.valueOf(pozostalo));
        wskaz3.setClickable(false);
        wskaz3.setBackgroundResource(DrawableIds.wsk3przez);
    }

    /**
     * Charges four, stores code 4 whatever was bought before, and fills the whole answer.
     * checkifsolved then counts this as a solve.
     */
    public final void uzyjWskazowki4(DialogInterface dialog, int which) {
        int pozostalo = levelmap.getInt("wskaz",60)-4;
        int wykorzystane = levelmap.getInt("ilewyk",0)+4;
        editor.putInt("wskaz",pozostalo);
        editor.putInt("ilewyk",wykorzystane);
        editor.apply();
        mDbHelper.open();
        mDbHelper.setWskaz(gdzie,4);
        mDbHelper.close();
        licznikWskazowek.setText(String.valueOf(pozostalo));
        wykorzystajwskazaniecztery();
    }

    /**
     * Loads one rewarded ad into rewardedAd. A failed load leaves it null, and the field is
     * cleared once the ad shows, so each load serves one showing. The unlock dialog enables its
     * bonus button only when this field is set.
     */
    private void loadrewarded(){
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                rewardedAd=null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        rewardedAd = null;
                    }

                });
            }
        });
    }

    public final void setinfooo(){
        nazwaoficjalna.setText(nazwaoficjalna1);
        nazwakraju.setText(nazwakraj1);
        nazwamiasta.setText(nazwamiasto1);
        nazwaligi.setText(nazwaliga);
        rokzalozenia.setText(rokzalozenia1);

    }

    public final void setinfoo2(){
        nazwaoficjalna.setText(nazwaoficjalna1);
        nazwakraju.setText(nazwakraj1);
        nazwamiasta.setText(nazwamiasto1);
        nazwaligi.setText(nazwaliga);
        rokzalozenia.setText(rokzalozenia1);

    }

    /**
     * Builds a dialog with nazwakraj1 and nazwaliga joined by " - "; its only button cancels it.
     */
    public final void infoo(){
        locationDIalog = new AlertDialog.Builder(this);
        String lok1 = nazwakraj1+" - "+nazwaliga;
        locationDIalog.setMessage(lok1);
        locationDIalog.setNegativeButton(getResources().getString(StringIds.zamknij), (dialog, which) -> dialog.cancel());
        locationDIalog.show();
    }

    /**
     * Reward callback for the rewarded ad. It adds a fixed 5 hints to the stored count and does
     * not read the amount in rewardItem.
     */
    public final void nagrodaZaReklame(RewardItem rewardItem) {
        wskaz = levelmap.getInt("wskaz", 60)+5;
        editor.putInt("wskaz",wskaz);
        editor.apply();
        licznikWskazowek.setText(String.valueOf(wskaz));
    }

    /**
     * Finds the drawable field named "ko"+gdzie by reflection and shows it as the solved logo;
     * puzzle 37, for example, uses ko37. If no such field exists the old image stays.
     * pokazLogoRozwiazane2 is the same, and the "ka" pair shows the covered logo.
     */
    public final void pokazLogoRozwiazane() {
        try {
            int rezultat = DrawableIds.class.getField("ko"+gdzie).getInt(null);
            logoklubu.setImageDrawable(ContextCompat.getDrawable(this,rezultat));
        }catch (Exception e){
            System.out.println("Something gone wrong");
        }
    }

    public final void pokazLogoZasloniete() {
        try {
            int rezultat = DrawableIds.class.getField("ka"+gdzie).getInt(null);
            logoklubu.setImageDrawable(ContextCompat.getDrawable(this,rezultat));
        }catch (Exception e){
            System.out.println("Something gone wrong");
        }
    }

    public final void pokazLogoRozwiazane2() {
        try {
            int rezultat = DrawableIds.class.getField("ko"+gdzie).getInt(null);
            logoklubu.setImageDrawable(ContextCompat.getDrawable(this,rezultat));
        }catch (Exception e){
            System.out.println("Something gone wrong");
        }
    }

    public final void pokazLogoZasloniete2() {
        try {
            int rezultat = DrawableIds.class.getField("ka"+gdzie).getInt(null);
            logoklubu.setImageDrawable(ContextCompat.getDrawable(this,rezultat));
        }catch (Exception e){
            System.out.println("Something gone wrong");
        }
    }

    /**
     * The banner is resumed and paused together with the activity.
     */
    @Override
    public void onResume(){
        super.onResume();
        if(adView!=null)
        {
            adView.resume();
        }

    }

    @Override
    public void onPause()
    {
        if(adView!=null)
        {
            adView.pause();
        }
        super.onPause();

    }

    /**
     * The players are released here. The ad references are dropped and the banner destroyed before
     * the superclass call.
     */
    @Override
    public void onDestroy(){
        rewardedAd = null;
        interstitialAd=null;
        if(successSound!=null) successSound.release();
        if(errorSound!=null) errorSound.release();
        if(adView!=null)
        {
            adView.destroy();

        }
        super.onDestroy();
    }

    /**
     * Adaptive banner size for a width read from "adWidth", which is 0 when the key is absent.
     */
    private AdSize getAdSize()
    {
        return  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, levelmap.getInt("adWidth", 0));
    }

    /**
     * Re-reads the sound and vibration flags and the hint count each time the screen starts, so
     * changes made on other screens show up. levelmap is set in onCreate, which runs first.
     */
    @Override
    public void onStart(){
        super.onStart();
        mainsound = getSharedPreferences("asdfg", MODE_PRIVATE);
        dzwiek = mainsound.getInt("yyy", 1);
        wibracje=mainsound.getInt("xxx", 1);
        liczbaWskazowek=levelmap.getInt("wskaz",60);
        licznikWskazowek.setText(String.valueOf(liczbaWskazowek));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

    }

    /**
     * Sets up the screen for the puzzle given in the intent: window, banner, views and sound. It
     * then reads the answer and either shows it solved or restores or draws the letter layout. The
     * order of the setup calls matters, since each reads arrays the one before fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutIds.ukladanka);

        // On API 30 and later the status bar is hidden through the insets controller; older
        // versions use the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        levelmap = getSharedPreferences("wszystkie35", MODE_PRIVATE);
        editor = levelmap.edit();

        // Reserves the stored banner height on the testuj view so the layout does not shift when
        // the ad loads.
        aktualnawysokoscreklamy=levelmap.getInt("wysokoscreklamy",0);
        if(aktualnawysokoscreklamy!=0) {
            findViewById(ViewIds.testuj).getLayoutParams().height = aktualnawysokoscreklamy;
        }

        bannerContainer = findViewById(ViewIds.homer_banner_container);
        // The banner view is made in code and added after the container's children are removed, so
        // the container holds only this ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(StringIds.banner_ad_unit_id));
        adView.setAdSize(getAdSize());
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        litery=getResources().getStringArray(ArrayIds.litery);

        // Sounds are created on a separate thread; see initSounds.
        new Thread(this::initSounds).start();

        //guzik zakupy
        zakupy = findViewById(ViewIds.izakupy);
        zakupy.setOnClickListener(this);
        wskaz1 = findViewById(ViewIds.wskazzz);
        wskaz1.setOnClickListener(this);
        transfer = findViewById(ViewIds.itransfer);
        transfer.setOnClickListener(this);
        wskaz3 = findViewById(ViewIds.iwww);
        wskaz3.setOnClickListener(this);
        wskaz4 = findViewById(ViewIds.iwikip);
        wskaz4.setOnClickListener(this);
        logoklubu = findViewById(ViewIds.logoklubu);

        mDbHelper=new BazaDanych(this);

        // Stored as ints and widened to float for the fling thresholds.
        widthSc = levelmap.getInt("scWidth",0);
        heightSc = levelmap.getInt("scHeight",0);
        mGestureDetector = new GestureDetector(this, new GestureListener());

        randomnakrecie=new Random();
        myVib = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        czcione=Typeface.createFromAsset(getAssets(),"fonts/Roboto.ttf");
        czcionknowanie=Typeface.createFromAsset(getAssets(),"fonts/Luck.ttf");
        licznikWskazowek=findViewById(ViewIds.textView333);
        licznikWskazowek.setTypeface(czcione);

        liczbaWskazowek=levelmap.getInt("wskaz", 60);
        licznikWskazowek.setText(String.valueOf(liczbaWskazowek));
        oficjalnanazwa = findViewById(ViewIds.oficjalnanazwa);
        oficjalnanazwa.setTypeface(czcione);
        nazwaoficjalna = findViewById(ViewIds.nazwaoficjalna);
        nazwaoficjalna.setTypeface(czcione);
        kraj = findViewById(ViewIds.kraj);
        kraj.setTypeface(czcione);
        nazwakraju = findViewById(ViewIds.nazwakraju);
        nazwakraju.setTypeface(czcione);
        miasto = findViewById(ViewIds.miasto);
        miasto.setTypeface(czcione);
        nazwamiasta = findViewById(ViewIds.nazwamiasta);
        nazwamiasta.setTypeface(czcione);
        liga = findViewById(ViewIds.liga);
        liga.setTypeface(czcione);
        nazwaligi = findViewById(ViewIds.nazwaligi);
        nazwaligi.setTypeface(czcione);
        datazalozenia = findViewById(ViewIds.datazalozenia);
        datazalozenia.setTypeface(czcione);
        rokzalozenia = findViewById(ViewIds.rokzalozenia);
        rokzalozenia.setTypeface(czcione);

        // Solved count. If the next solve will land on a multiple of 16, a rewarded ad is
        // preloaded now so the unlock dialog can offer it. For example, 31 solved gives (31+1)%16
        // == 0.
        totalne = countpundaty();

        if((totalne+1)%16==0)
        {
            loadrewarded();
        }

        // These loops fill the arrays that were created with nulls. No button or slot can be used
        // before them.
        for (int i = 0; i < 16; i++) {
            litery_ikony[i] = findViewById(ikony[i]);
            litery_ikony[i].setOnClickListener(this);
            litery_ikony[i].setTypeface(czcione);

            wybraneIdxLitera[i]=0;
        }

        for (int i = 0; i < 20; i++) {
            sloty[i] = findViewById(slotyik[i]);
            sloty[i].setOnClickListener(this);
            sloty[i].setTypeface(czcione);
        }

        // Without a puzzle number or solved flag the screen closes. The return is needed because
        // finish does not stop the rest of onCreate.
        gdzie=getIntent().getIntExtra("ktoryobrazekz350",-1);
        if(gdzie==-1) {
            finish();
            return;
        }
        rozwiazane=0;
        czyjestjuz = getIntent().getIntExtra("zalczynie",-1);
        if (czyjestjuz == -1) {
            finish();
            return;
        }
        try {
            // Answer and info come from the string resource named "k"+gdzie, such as k12 for
            // puzzle 12.
            int rezultat = StringIds.class.getField("k"+gdzie).getInt(null);
            info=getResources().getString(rezultat);
        }catch (Exception e){

            System.out.println("Something gone wrong");
        }

        // The info string must have at least nine ';' fields, since index 8 is read.
        polaInfo=info.split(";");
        linfo=polaInfo[0];
        nazwakraj1=polaInfo[1];
        nazwaliga=polaInfo[3];
        nazwaoficjalna1=polaInfo[5];
        nazwamiasto1=polaInfo[7];
        rokzalozenia1=polaInfo[8];
        infoscroll = findViewById(ViewIds.scrollinfo);
        // Marks all buttons empty, then converts the answer. utworzOdpowiedz needs linfo and
        // litery set above.
        utworztabliceuzytkownika2();
        utworzOdpowiedz();

        // Solved puzzle: the full answer is written into locked slots, the letter buttons are
        // hidden, hints are disabled and the info panel is filled.
        if(czyjestjuz==1){
            try {
                int rezultat = DrawableIds.class.getField("ko"+gdzie).getInt(null);
                logoklubu.setImageDrawable(ContextCompat.getDrawable(this,rezultat));
            }catch (Exception e){

                System.out.println("Something gone wrong");
            }
            rozwiazane=1;
            utworztabliceuzytkownika();
            generujslotylitery();
            wyczyscslotylededs();
            wypelnijslO();
            wskaz1.setClickable (false);
            transfer.setClickable (false);
            wskaz3.setClickable (false);
            wskaz4.setClickable (false);
            infoscroll.setVisibility(View.VISIBLE);
            nazwaoficjalna.setText(nazwaoficjalna1);
            nazwakraju.setText(nazwakraj1);
            nazwamiasta.setText(nazwamiasto1);
            nazwaligi.setText(nazwaliga);
            rokzalozenia.setText(rokzalozenia1);
        }
        else {
            try {
                int rezultat = DrawableIds.class.getField("ka"+gdzie).getInt(null);
                logoklubu.setImageDrawable(ContextCompat.getDrawable(this,rezultat));
            }catch (Exception e){

                System.out.println("Something gone wrong");
            }
            mDbHelper.open();
            zapisanyUklad=mDbHelper.getUkladLiter(gdzie);
            String uklad1=(String) zapisanyUklad.get("uklad1");
            mDbHelper.close();

            // A stored layout of length 1 is taken as none saved, so prilosuj draws and saves a
            // new one. Otherwise the saved layout and hints are restored, and if that throws a new
            // layout is drawn.
            if(uklad1.length()==1){
                utworztabliceuzytkownika();
                generujslotylitery();
                prilosuj();

            }

            else {
                utworztabliceuzytkownika();
                generujslotylitery();
                try
                {
                    mapowaniewybranychjestjuzlitery();
                    przywrocWskazowki();
                }
                catch (Exception e)
                {
                    utworztabliceuzytkownika2();
                    prilosuj();
                }

            }

        }

    }

    /**
     * Saves the entries before leaving. The button layout was saved when prilosuj drew it.
     */
    @Override
    public void onBackPressed() {
        zapiszcalosc();
        super.onBackPressed();
    }

    /**
     * Feeds every touch to the gesture detector and consumes it.
     */
    public boolean onTouchEvent(MotionEvent me)
    {
        this.mGestureDetector.onTouchEvent(me);
        return true;
    }

    /**
     * Maps each character of linfo to its index in litery by comparing one-character substrings.
     * If a character matches several entries the last one wins, and a character with no match
     * stays 0. A character equal to litery[26] becomes 26, the code the class treats as a space.
     */
    public void utworzOdpowiedz() {
        answerNint = new int[linfo.length()];
        for (int i = 0; i < linfo.length(); i++) {
            String znak = linfo.substring(i, i + 1);
            for (int j = 0; j < litery.length; j++) {
                if (znak.equals(litery[j])) {
                    answerNint[i] = j;
                }
            }
        }
    }

    /**
     * Locks the answer once solved: it hides all letter buttons and makes every slot in use
     * unclickable, using the same row split as generujslotylitery. In the two-space layout the gap
     * slot is included. For a line or dash, the first row runs through the sign slot.
     */
    public void wyczyscslotylededs(){
        for(int g=0;g<16;g++){
            litery_ikony[g].setVisibility(View.GONE);
        }
        if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji==0){
            for(int k=0;k<pozycjaSpacji;k++)
                sloty[k].setClickable(false);
            for(int k=0;k<linfo.length()-pozycjaSpacji-1;k++)
                sloty[k+10].setClickable(false);
        }
        else if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji!=0){
            for(int k=0;k<pozycjaSpacji;k++)
                sloty[k].setClickable(false);
            for(int k=0;k<pozycjaDrugiejSpacji-pozycjaSpacji-1;k++)
                sloty[k+10].setClickable(false);
            sloty[pozycjaDrugiejSpacji-pozycjaSpacji+9].setClickable(false);
            for(int k=0;k<linfo.length()-pozycjaDrugiejSpacji-1;k++)
                sloty[pozycjaDrugiejSpacji-pozycjaSpacji+10+k].setClickable(false);
        }
        else if(pozycjaLinii!=0){
            for(int k=0;k<pozycjaLinii+1;k++)
                sloty[k].setClickable(false);
            for(int k=0;k<linfo.length()-pozycjaLinii-1;k++)
                sloty[k+10].setClickable(false);
        }
        else if(pozycjaMyslnika!=0){
            for(int k=0;k<pozycjaMyslnika+1;k++)
                sloty[k].setClickable(false);
            for(int k=0;k<linfo.length()-pozycjaMyslnika-1;k++)
                sloty[k+10].setClickable(false);
        }
        else {
            for (int k = 0; k < linfo.length(); k++)
                sloty[k].setClickable(false);
        }
    }

    /**
     * Writes the correct letter into every slot in use. With one space at 4 in a 9-character
     * answer, positions 0-3 go to slots 0-3 and positions 5-8 to slots 10-13. With spaces at 3 and
     * 7 in an 11-character answer, positions 4-6 go to slots 10-12, slot 13 is the gap, and
     * positions 8-10 go to slots 14-16. Sign slots get no text.
     */
    public void wypelnijslO() {
        czyodslonieto1=0;
        if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji==0){
            for(int k=0;k<pozycjaSpacji;k++)
                sloty[k].setText(litery[answerNint[k]]);
            for(int k=0;k<linfo.length()-pozycjaSpacji-1;k++)
                sloty[k+10].setText(litery[answerNint[pozycjaSpacji+k+1]]);
        }
        else if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji!=0){
            for(int k=0;k<pozycjaSpacji;k++)
                sloty[k].setText(litery[answerNint[k]]);
            for(int k=0;k<pozycjaDrugiejSpacji-pozycjaSpacji-1;k++)
                sloty[k+10].setText(litery[answerNint[pozycjaSpacji+k+1]]);
            for(int k=0;k<linfo.length()-pozycjaDrugiejSpacji-1;k++)
                sloty[pozycjaDrugiejSpacji+10-pozycjaSpacji+k].setText(litery[answerNint[pozycjaDrugiejSpacji+k+1]]);
        }
        else if(pozycjaLinii!=0){
            for(int k=0;k<pozycjaLinii;k++)
                sloty[k].setText(litery[answerNint[k]]);
            for(int k=0;k<linfo.length()-pozycjaLinii-1;k++)
                sloty[k+10].setText(litery[answerNint[pozycjaLinii+k+1]]);
        }
        else if(pozycjaMyslnika!=0){
            for(int k=0;k<pozycjaMyslnika;k++)
                sloty[k].setText(litery[answerNint[k]]);
            for(int k=0;k<linfo.length()-pozycjaMyslnika-1;k++)
                sloty[k+10].setText(litery[answerNint[pozycjaMyslnika+k+1]]);
        }
        else {
            for (int k = 0; k < linfo.length(); k++)
                sloty[k].setText(litery[answerNint[k]]);
        }
    }

    /**
     * Restores a saved layout. The first 16 numbers of uklad1 become the button letters. For each
     * answer position, uklad2 and uklad3 restore userlet and userletforautosolv, and the button
     * each placed letter came from is hidden. Short or non-numeric lists throw, and the callers
     * then draw a new layout. generujslotylitery must have run first so the sign positions are
     * known.
     */
    public void mapowaniewybranychjestjuzlitery() {
        mDbHelper.open();
        String uklad1=(String) zapisanyUklad.get("uklad1");
        String uklad2=(String) zapisanyUklad.get("uklad2");
        String uklad3=(String) zapisanyUklad.get("uklad3");
        mDbHelper.close();
        String[] zapisaneLitery = uklad1.split(separator);
        String[] zapisaneSloty = uklad2.split(separator);
        String[] zapisanePrzyciski = uklad3.split(separator);
        for (int g = 0; g < 16; g++) {
            literyPrzyciskow[g] = Integer.parseInt(zapisaneLitery[g]);
            litery_ikony[g].setText(litery[literyPrzyciskow[g]]);
        }
        for (int g = 0; g < linfo.length(); g++) {
            userlet[g] = Integer.parseInt(zapisaneSloty[g]);
            userletforautosolv[g] = Integer.parseInt(zapisanePrzyciski[g]);
            int przycisk = userletforautosolv[g];
            // Only real button indexes hide a button; -1 (empty) and the sign codes are skipped.
            if (przycisk != -1 && przycisk != 26 && przycisk != 27 && przycisk != 28)
                litery_ikony[przycisk].setVisibility(View.INVISIBLE);
        }

        // Only the first space is handled here, so with two spaces the third word is written from
        // slot pozycjaSpacji+1 onward without skipping the gap slot.
        if (pozycjaSpacji != 0){
            for(int k=0;k<pozycjaSpacji;k++)
            {
                if (userlet[k]!=-1)
                    sloty[k].setText(litery[userlet[k]]);
            }
            for(int g=pozycjaSpacji+1;g<userlet.length;g++){
                if (userlet[g]!=-1)
                    sloty[g-(pozycjaSpacji+1)+10].setText(litery[userlet[g]]);
            }
            return;
        }
        if (pozycjaLinii != 0){
            for(int k=0;k<pozycjaLinii;k++)
            {
                if (userlet[k]!=-1)
                    sloty[k].setText(litery[userlet[k]]);
            }
            for(int g=pozycjaLinii+1;g<userlet.length;g++){
                if (userlet[g]!=-1)
                    sloty[g-(pozycjaLinii+1)+10].setText(litery[userlet[g]]);
            }
            return;
        }
        if (pozycjaMyslnika != 0){
            for(int k=0;k<pozycjaMyslnika;k++)
            {
                if (userlet[k]!=-1)
                    sloty[k].setText(litery[userlet[k]]);
            }
            for(int g=pozycjaMyslnika+1;g<userlet.length;g++){
                if (userlet[g]!=-1)
                    sloty[g-(pozycjaMyslnika+1)+10].setText(litery[userlet[g]]);
            }
            return;
        }
        for (int k = 0; k < userlet.length; k++) {
            if (userlet[k] != -1)
                sloty[k].setText(litery[userlet[k]]);
        }
    }

    /**
     * Puts the letter of button i into the first empty answer position, searching the first word
     * and then the later ones. It then hides the button and checks for a solve. With one space at
     * 3, positions 0-2 fill slots 0-2 first, then position 4 goes to slot 10. If no position is
     * empty nothing changes and the button stays visible.
     */
    public void pick(int i) {
        if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji==0){
            wstawiono1=0;
            for(int k=0;k<pozycjaSpacji;k++) {
                if (userlet[k] == -1) {
                    userlet[k] = literyPrzyciskow[i];
                    userletforautosolv[k]=i;
                    sloty[k].setText(litery[userlet[k]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    wstawiono1=1;
                    checkifsolved();
                    break;
                }
            }
            // Second word: position g goes to slot g - pozycjaSpacji - 1 + 10. With a space at 3,
            // for example, position 4 lands in slot 10.
            for(int g=pozycjaSpacji+1;g<linfo.length();g++) {
                if (wstawiono1 == 0 && userlet[g] == -1) {
                    userlet[g] = literyPrzyciskow[i];
                    userletforautosolv[g]=i;
                    sloty[g-(pozycjaSpacji+1)+10].setText(litery[userlet[g]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    checkifsolved();
                    return;
                }
            }
            return;
        }
        if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji!=0){
            wstawiono1=0;
            for(int k=0;k<pozycjaSpacji;k++) {
                if (userlet[k] == -1) {
                    userlet[k] = literyPrzyciskow[i];
                    userletforautosolv[k]=i;
                    sloty[k].setText(litery[userlet[k]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    wstawiono1=1;
                    checkifsolved();
                    break;
                }
            }
            // Positions between the two spaces use the same shift as the single-space case,
            // filling slots from 10.
            for(int g=pozycjaSpacji+1;g<pozycjaDrugiejSpacji;g++) {
                if (wstawiono1 == 0 && userlet[g] == -1) {
                    userlet[g] = literyPrzyciskow[i];
                    userletforautosolv[g]=i;
                    sloty[g-(pozycjaSpacji+1)+10].setText(litery[userlet[g]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    wstawiono1=1;
                    checkifsolved();
                    break;
                }
            }
            // Third word after the second space. The slot is pozycjaDrugiejSpacji-pozycjaSpacji+10 plus the offset inside
            // the word, which skips the gap slot.
            for(int g=pozycjaDrugiejSpacji+1;g<linfo.length();g++){
                if(wstawiono1==0 && userlet[g]==-1){
                    userlet[g]=literyPrzyciskow[i];
                    userletforautosolv[g]=i;
                    sloty[pozycjaDrugiejSpacji-pozycjaSpacji+10+(g-(pozycjaDrugiejSpacji+1))].setText(litery[userlet[g]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    checkifsolved();
                    return;
                }
            }
            return;
        }
        if(pozycjaLinii!=0){
            wstawiono2=0;
            for(int k=0;k<pozycjaLinii;k++) {
                if (userlet[k] == -1) {
                    userlet[k] = literyPrzyciskow[i];
                    userletforautosolv[k]=i;
                    sloty[k].setText(litery[userlet[k]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    wstawiono2=1;
                    checkifsolved();
                    break;
                }
            }
            // The part after the line starts at slot 10; with a line at 6, position 7 goes to slot
            // 10.
            for(int g=pozycjaLinii+1;g<userlet.length;g++)
            {
                if(wstawiono2==0 && userlet[g]==-1)
                {
                    userlet[g]=literyPrzyciskow[i];
                    userletforautosolv[g]=i;
                    sloty[g-(pozycjaLinii+1)+10].setText(litery[userlet[g]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    checkifsolved();
                    return;
                }
            }
            return;
        }
        if(pozycjaMyslnika!=0){
            wstawiono2=0;
            for(int k=0;k<pozycjaMyslnika;k++) {
                if (userlet[k] == -1) {
                    userlet[k] = literyPrzyciskow[i];
                    userletforautosolv[k]=i;
                    sloty[k].setText(litery[userlet[k]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    wstawiono2=1;
                    checkifsolved();
                    break;
                }
            }
            for(int g=pozycjaMyslnika+1;g<userlet.length;g++)
            {
                if(wstawiono2==0 && userlet[g]==-1)
                {
                    userlet[g]=literyPrzyciskow[i];
                    userletforautosolv[g]=i;
                    sloty[g-(pozycjaMyslnika+1)+10].setText(litery[userlet[g]]);
                    litery_ikony[i].setVisibility(View.INVISIBLE);
                    checkifsolved();
                    return;
                }
            }
            return;
        }
        // No sign: positions and slots match one to one.
        for(int k=0;k<userlet.length;k++) {
            if (userlet[k] == -1) {
                userlet[k] = literyPrzyciskow[i];
                userletforautosolv[k]=i;
                sloty[k].setText(litery[userlet[k]]);
                litery_ikony[i].setVisibility(View.INVISIBLE);
                checkifsolved();
                break;
            }
        }

    }

    // Clears the answer position behind slot i and shows its letter button again. Slots 0-9 are
    // the first row and map one to one. Slots from 10 up are the second row and must be shifted
    // past the gap. With one gap at pozycjaSpacji, slot i maps to position i - 9 + pozycjaSpacji. Example: pozycjaSpacji = 4,
    // slot 10 → position 5.
    public void cofnij(int i) {
        stanpoczatkowy=1;
        if (pozycjaSpacji != 0 && pozycjaDrugiejSpacji == 0) {
            if (i < 10) {
                if (userlet[i] != -1) {
                    litery_ikony[userletforautosolv[i]].setVisibility(View.VISIBLE);
                    userlet[i] = -1;
                    userletforautosolv[i] = -1;
                }
            } else if (userlet[i - (10 - pozycjaSpacji) + 1] != -1) {
                litery_ikony[userletforautosolv[i - (10 - pozycjaSpacji) + 1]].setVisibility(View.VISIBLE);
                userlet[i - (10 - pozycjaSpacji) + 1] = -1;
                userletforautosolv[i - (10 - pozycjaSpacji) + 1] = -1;
            }
        } else if (pozycjaSpacji != 0 && pozycjaDrugiejSpacji != 0) {
            // With spaces at 3 and 7, slots 10-12 map to positions 4-6 and slots 14-16 to
            // positions 8-10, both by i - 9 + pozycjaSpacji. Slot 13 is the gap and fails both
            // tests, so it frees nothing.
            if (i < 10) {
                if (userlet[i] != -1) {
                    litery_ikony[userletforautosolv[i]].setVisibility(View.VISIBLE);
                    userlet[i] = -1;
                    userletforautosolv[i] = -1;
                }
            } else if (i < pozycjaDrugiejSpacji + 10 - pozycjaSpacji - 1) {
                if (userlet[i - (10 - pozycjaSpacji) + 1] != -1) {
                    litery_ikony[userletforautosolv[i - (10 - pozycjaSpacji) + 1]].setVisibility(View.VISIBLE);
                    userlet[i - (10 - pozycjaSpacji) + 1] = -1;
                    userletforautosolv[i - (10 - pozycjaSpacji) + 1] = -1;
                }
            } else if (i > pozycjaDrugiejSpacji + 10 - pozycjaSpacji - 1 && userlet[i - (9 - pozycjaSpacji)] != -1) {
                litery_ikony[userletforautosolv[i - (9 - pozycjaSpacji)]].setVisibility(View.VISIBLE);
                userlet[i - (9 - pozycjaSpacji)] = -1;
                userletforautosolv[i - (9 - pozycjaSpacji)] = -1;
            }
        } else if (pozycjaLinii != 0) {
            if (i < 10) {
                if (userlet[i] != -1) {
                    litery_ikony[userletforautosolv[i]].setVisibility(View.VISIBLE);
                    userlet[i] = -1;
                    userletforautosolv[i] = -1;
                }
            } else if (userlet[i - (10 - pozycjaLinii) + 1] != -1) {
                litery_ikony[userletforautosolv[i - (10 - pozycjaLinii) + 1]].setVisibility(View.VISIBLE);
                userlet[i - (10 - pozycjaLinii) + 1] = -1;
                userletforautosolv[i - (10 - pozycjaLinii) + 1] = -1;
            }
        } else if (pozycjaMyslnika != 0) {
            if (i < 10) {
                if (userlet[i] != -1) {
                    litery_ikony[userletforautosolv[i]].setVisibility(View.VISIBLE);
                    userlet[i] = -1;
                    userletforautosolv[i] = -1;
                }
            } else if (userlet[i - (10 - pozycjaMyslnika) + 1] != -1) {
                litery_ikony[userletforautosolv[i - (10 - pozycjaMyslnika) + 1]].setVisibility(View.VISIBLE);
                userlet[i - (10 - pozycjaMyslnika) + 1] = -1;
                userletforautosolv[i - (10 - pozycjaMyslnika) + 1] = -1;
            }
        } else if (userlet[i] != -1) {
            // Besides showing the button again, this branch also resets the button's text to the
            // returned letter.
            litery_ikony[userletforautosolv[i]].setVisibility(View.VISIBLE);
            litery_ikony[userletforautosolv[i]].setText(litery[userlet[i]]);
            userlet[i] = -1;
            userletforautosolv[i] = -1;
        }
    }

    /**
     * Draws a new button layout and saves it, with up to five tries. Each try puts the first
     * answer letter on a random button and every later non-sign letter on a random free one. The
     * remaining buttons get random codes 0-25, and czyPoprawneUlozenie checks the result.
     * literyPrzyciskow must be all -1 before the call, and the answer may hold at most 16 letters
     * besides signs. On success the buttons are labelled, and the layout and initial entries,
     * including sign codes from generujslotylitery, are written through mDbHelper. After five
     * failures nothing is shown or saved.
     */
    public void prilosuj(){
        boolean poprawne = false;
        int proba = 0;
        while (!poprawne && proba < 5) {
            proba++;
            pozycjaPierwszej = randomnakrecie.nextInt(16);
            literyPrzyciskow[pozycjaPierwszej] = answerNint[0];
            for (int l = 1; l < answerNint.length; l++) {
                int litera = answerNint[l];
                if (litera != 26 && litera != 27 && litera != 28) {
                    int wolne = 0;
                    for (int n = 0; n < 16; n++) {
                        if (literyPrzyciskow[n] == -1)
                            wolne++;
                    }
                    // Free buttons are collected so the random choice is uniform over them; 10
                    // free buttons give nextInt(10) over their indexes.
                    int[] wolnePozycje = new int[wolne];
                    int w = 0;
                    for (int n = 0; n < 16; n++) {
                        if (literyPrzyciskow[n] == -1) {
                            wolnePozycje[w] = n;
                            w++;
                        }
                    }
                    int wybrana = randomnakrecie.nextInt(wolne);
                    literyPrzyciskow[wolnePozycje[wybrana]] = answerNint[l];
                }
            }

            for (int liczba = 0; liczba < 16; liczba++) {
                if (literyPrzyciskow[liczba] == -1) {
                    int losowaLitera = randomnakrecie.nextInt(26);
                    literyPrzyciskow[liczba] = losowaLitera;
                }
            }
            poprawne = czyPoprawneUlozenie(literyPrzyciskow, answerNint);
            if (!poprawne) {
                System.out.println("⚠️ Próba " + proba + " nieudana – ponawiam losowanie...");
            }
        }
        if (!poprawne) {
            System.out.println("🚨 Ustawienie liter nie powiodło się po 5 próbach!");
            return;
        }

        // Reached only after a layout passes the check.
        for(int i =0;i<16;i++){
            litery_ikony[i].setText(litery[literyPrzyciskow[i]]);
        }

        for(int o=0;o<16;o++)
        {
            literyPrzyciskowTekst[o]=Integer.toString(literyPrzyciskow[o]);
        }

        for(int up=0;up<linfo.length();up++){
            userletforautosolvTekst[up]=Integer.toString(userletforautosolv[up]);
            userletTekst[up]=Integer.toString(userlet[up]);
        }

        mDbHelper.open();
        mDbHelper.setLitery16org(gdzie, polacz(literyPrzyciskowTekst));
        mDbHelper.setWprowadzoneLitery(gdzie, polacz(userletTekst));
        mDbHelper.setKtoraLitera(gdzie, polacz(userletforautosolvTekst));
        mDbHelper.close();
        System.out.println("✅ Ustawienie liter zakończone sukcesem!");
    }

    // joins the elements with the separator
    public static String polacz(String[] elementy) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elementy.length; i++) {
            builder.append(elementy[i]);
            if (i < elementy.length - 1) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    // checks that the 16 buttons hold every letter of the answer and no special sign
    public static boolean czyPoprawneUlozenie(int[] przyciski, int[] odpowiedz) {
        if (przyciski != null && odpowiedz != null) {
            if (przyciski.length != 16) {
                return false;
            }
            Map<Integer, Integer> ile = new HashMap<>();
            for (int litera : przyciski) {
                ile.put(litera, ile.getOrDefault(litera, 0) + 1);
            }
            for (int litera : odpowiedz) {
                if (litera != 26 && litera != 27 && litera != 28) {
                    if (!ile.containsKey(litera) || ile.get(litera) == 0) {
                        return false;
                    }
                    ile.put(litera, ile.get(litera) - 1);
                } else if (ile.containsKey(litera)) {
                    return false;
                }
            }
            for (int litera : przyciski) {
                if (litera < 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True when an active network is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Counts positions where userlet matches answerNint; sign positions always match because both
     * arrays hold the same code there. On a full match the solve is recorded and rewarded.
     * Otherwise, if no empty position remains, the wrong slots flash and the error sound and
     * vibration play when enabled.
     */
    public void checkifsolved() {
        int ile = 0;
        for (int i = 0; i < linfo.length(); i++) {
            if (userlet[i] == answerNint[i])
                ile++;
        }

        if (ile == linfo.length()) {
            // Example: going from 14 to 15 solved, 15 is not a multiple of 16 but 16 is, so a
            // rewarded ad loads. 15 is a multiple of 5, so a hint is added.
            totalne++;

            try {
                int rezultat = DrawableIds.class.getField("ko"+gdzie).getInt(null);
                logoklubu.setImageDrawable(ContextCompat.getDrawable(this,rezultat));
            }catch (Exception e){

                System.out.println("Something gone wrong");
            }
            editor.putInt("czybylukl",1);
            editor.apply();

            wskaz1.setClickable (false);
            transfer.setClickable (false);
            wskaz3.setClickable (false);
            wskaz4.setClickable (false);
            // Follow-up steps are posted to the main thread's queue rather than run inline, so
            // they happen after the current click returns.
            new Handler().postDelayed(this::ukazinfo,2L);
            new Handler().postDelayed(this::setinfoo,2L);

            // Every 16th solve below limitOdblokowania shows the unlock dialog. Otherwise, if the
            // next solve will be a 16th, the rewarded ad is preloaded for it.
            if (totalne%16==0&&totalne<limitOdblokowania)
                new Handler().postDelayed(this::unlocklevel,2L);

            else if((totalne+1)%16==0)
                loadrewarded();

            // On every fifth solve the banner height is measured and stored, if not stored yet,
            // for onCreate to reuse, and one hint is added. A measured height of 0 is not stored,
            // so it is tried again at the next fifth solve.
            if(totalne%5==0) {
                aktualnawysokoscreklamy=levelmap.getInt("wysokoscreklamy", 0);
                if (aktualnawysokoscreklamy == 0) {
                    aktualnawysokoscreklamy = bannerContainer.getMeasuredHeight();
                    if(aktualnawysokoscreklamy!=0){
                        editor.putInt("wysokoscreklamy", aktualnawysokoscreklamy);
                        editor.apply();
                    }
                }

                new Handler().postDelayed(this::zmienwskaz,2L);
                new Handler().postDelayed(this::pokazDodatkowaWskazowke,2L);

            }
            int czyocen = levelmap.getInt("czyocenionagra",0);
            // Every 90th solve asks for a rating until RateDialog sets czyocenionagra.
            if(totalne%90==0&&czyocen==0)
                new Handler().postDelayed(this::showRateDialog,2L);

            czyjestjuz=1;
            new Handler().postDelayed(this::zapiszstan,2L);

            if(dzwiek==1) {
                Thread z = new Thread(this::playSuccessSound);
                z.start();
            }

            // Slots are locked and letter buttons hidden so the solved answer cannot be changed.
            wyczyscslotylededs();
            rozwiazane=1;

        }
        else
        {
            cyklliter=0;
            for(int i=0;i<linfo.length();i++)
            {
                if (userlet[i]==-1)
                    cyklliter++;
            }
            // All positions are filled but the answer is wrong.
            if(cyklliter==0)
            {
                starttimer();
                Thread z = new Thread(this::vibracja4);
                if(wibracje==1) {
                    z.start();
                }
                if(dzwiek==1) {
                    Thread d = new Thread(this::playErrorSound);
                    d.start();
                }
            }
        }

    }

    /**
     * Flashes wrong letters for 700 ms. Each tick paints slots whose letter differs from the
     * answer with the error background, and onFinish paints every slot in use back to normal. With
     * a 1 ms interval, ticks come as often as the main thread allows. For a line or dash, onTick's
     * first-row loop reaches the sign slot, but that slot never differs because both arrays hold
     * the sign code. onFinish stops before the sign slot, so its special background is kept.
     */
    public void starttimer() {

        time=new CountDownTimer(700,1) {
            public void onFinish() {

                if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji==0){
                    for(int k=0;k<pozycjaSpacji;k++)
                        sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo);
                    for(int k=0;k<linfo.length()-pozycjaSpacji-1;k++)
                        sloty[k+10].setBackgroundResource(DrawableIds.przyciskhaslo);
                }
                else if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji!=0){
                    for(int k=0;k<pozycjaSpacji;k++)
                        sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo);
                    for(int k=0;k<pozycjaDrugiejSpacji-pozycjaSpacji-1;k++)
                        sloty[k+10].setBackgroundResource(DrawableIds.przyciskhaslo);
                    for(int k=0;k<linfo.length()-pozycjaDrugiejSpacji-1;k++)
                        sloty[k+10+pozycjaDrugiejSpacji-pozycjaSpacji].setBackgroundResource(DrawableIds.przyciskhaslo);

                }
                else if(pozycjaLinii!=0){
                    for(int k=0;k<pozycjaLinii;k++)
                        sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo);
                    for(int k=0;k<linfo.length()-pozycjaLinii-1;k++)
                        sloty[k+10].setBackgroundResource(DrawableIds.przyciskhaslo);
                }
                else if(pozycjaMyslnika!=0){
                    for(int k=0;k<pozycjaMyslnika;k++)
                        sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo);
                    for(int k=0;k<linfo.length()-pozycjaMyslnika-1;k++)
                        sloty[k+10].setBackgroundResource(DrawableIds.przyciskhaslo);
                }

                else {
                    for (int k = 0; k < linfo.length(); k++)
                        sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo);

                }

            }
            public void onTick(long millisUntilFinished) {

                if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji==0){

                    for(int k=0;k<pozycjaSpacji;k++){
                        if(userlet[k]!=answerNint[k])
                            sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);
                    }
                    for(int k=0;k<linfo.length()-pozycjaSpacji-1;k++){
                        if(userlet[k+pozycjaSpacji+1]!=answerNint[k+pozycjaSpacji+1])
                             sloty[k+10].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);

                    }
                }
                else if(pozycjaSpacji!=0 && pozycjaDrugiejSpacji!=0){
                    for(int k=0;k<pozycjaSpacji;k++){
                        if(userlet[k]!=answerNint[k])
                            sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);
                    }
                    for(int k=0;k<pozycjaDrugiejSpacji-pozycjaSpacji-1;k++){
                        if(userlet[k+pozycjaSpacji+1]!=answerNint[k+pozycjaSpacji+1])
                            sloty[k+10].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);

                    }
                    for(int k=0;k<linfo.length()-pozycjaDrugiejSpacji-1;k++)
                        if(userlet[k+pozycjaDrugiejSpacji+1]!=answerNint[k+pozycjaDrugiejSpacji+1])
                            sloty[k+10+pozycjaDrugiejSpacji-pozycjaSpacji].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);

                }
                else if(pozycjaLinii!=0){
                    for(int k=0;k<pozycjaLinii+1;k++) {
                        if (userlet[k] != answerNint[k])
                            sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);
                    }
                    for(int k=0;k<linfo.length()-pozycjaLinii-1;k++) {
                        if (userlet[k+pozycjaLinii+1] != answerNint[k+pozycjaLinii+1])
                            sloty[k+10].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);
                    }
                }
                else if(pozycjaMyslnika!=0){
                    for(int k=0;k<pozycjaMyslnika+1;k++) {
                        if (userlet[k] != answerNint[k])
                            sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);
                    }
                    for(int k=0;k<linfo.length()-pozycjaMyslnika-1;k++) {
                        if (userlet[k+pozycjaMyslnika+1] != answerNint[k+pozycjaMyslnika+1])
                            sloty[k+10].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);
                    }
                }
                else {
                    for (int k = 0; k < linfo.length(); k++) {
                        if (userlet[k] != answerNint[k])
                           sloty[k].setBackgroundResource(DrawableIds.przyciskhaslo_zlaodpowiedz1);
                    }
                }

            }
        }.start();

    }

    /**
     * Shows the infoo dialog through a 2 ms post.
     */
    public void warnigisdialog() {
        new Handler().postDelayed(this::infoo,2L);
    }

    /**
     * Confirmation for hint one: the positive button runs uzyjWskazowki1 and the negative one only
     * closes the dialog. warningdialog2 to 4 do the same for hints two to four.
     */
    public void warningdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(StringIds.wykorzystajwskaz1));
        builder.setPositiveButton(getResources().getString(StringIds.tak), this::uzyjWskazowki1);
        builder.setNegativeButton(getResources().getString(StringIds.nie), (dialog, which) -> { });
        builder.show();
    }

    public void warningdialog2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(StringIds.wykorzystajwskaz2));
        builder.setPositiveButton(getResources().getString(StringIds.tak), this::uzyjWskazowki2);
        builder.setNegativeButton(getResources().getString(StringIds.nie), (dialog, which) -> { });
        builder.show();
    }

    public void warningdialog3() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(StringIds.wykorzystajwskaz3));
        builder.setPositiveButton(getResources().getString(StringIds.tak), this::uzyjWskazowki3);
        builder.setNegativeButton(getResources().getString(StringIds.nie), (dialog, which) -> { });
        builder.show();
    }

    public void warningdialog4() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(StringIds.wykorzystajwskaz4));
        builder.setPositiveButton(getResources().getString(StringIds.tak), this::uzyjWskazowki4);
        builder.setNegativeButton(getResources().getString(StringIds.nie), (dialog, which) -> { });
        builder.show();
    }

    /**
     * Gives every placed letter back to its button and empties its answer position, leaving sign
     * entries (26-28) in place. It then clears the text of all 20 slots.
     */
    public void wyczyscSloty() {
        stanpoczatkowy=1;
        for (int i = 0; i < linfo.length(); i++) {
            int przycisk = userletforautosolv[i];
            if (przycisk != -1 && przycisk != 26 && przycisk != 27 && przycisk != 28) {
                litery_ikony[przycisk].setVisibility(View.VISIBLE);
                userlet[i] = -1;
                userletforautosolv[i] = -1;
            }
        }
        for (int i = 0; i < 20; i++) {
            sloty[i].setText("");
        }
    }

    /**
     * Hint one: writes the first answer letter into slot 0 and locks that slot. It hides the first
     * button carrying this letter and records it as the source for position 0.
     */
    public void wykorzystajwskazaniejeden() {
        sloty[0].setText(litery[answerNint[0]]);
        sloty[0].setClickable(false);
        userlet[0] = answerNint[0];
        for (int j = 0; j < 16; j++) {
            if (literyPrzyciskow[j] == answerNint[0]) {
                litery_ikony[j].setVisibility(View.INVISIBLE);
                userletforautosolv[0] = j;
                break;
            }
        }
    }

    /**
     * Hint two: pairs each answer letter with one unpaired button showing it, scanning the buttons
     * in order, then hides every button left unpaired, so only decoy letters disappear. For
     * example, answer letters 2, 2, 5 with buttons 2, 7, 2, 5 and so on keep buttons 0, 2 and 3.
     * Sign codes find no button.
     */
    public void wykorzystajwskazaniedwa() {
        int[] potrzebne = new int[16];
        for (int i = 0; i < 16; i++) {
            potrzebne[i] = 0;
        }
        for (int i = 0; i < answerNint.length; i++) {
            for (int j = 0; j < literyPrzyciskow.length; j++) {
                if (literyPrzyciskow[j] == answerNint[i] && potrzebne[j] == 0) {
                    potrzebne[j] = 1;
                    break;
                }
            }
        }
        for (int i = 0; i < 16; i++) {
            if (potrzebne[i] == 0) {
                litery_ikony[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hint three: reveals the first half of the answer and locks those slots, taking each letter's
     * button from those not yet marked in wybraneIdxLitera. With one space, line or dash, polowa
     * is half the letters rounded up, so 9 characters give 4. When the walk meets the sign at k,
     * the letter after it goes to slot 10 and later ones to k+10-przesuniecie. With a space at 2
     * in 9 characters, positions 0-1 fill slots 0-1 and positions 3-4 fill slots 10-11.
     */
    public void wykorzystajwskazanietrzy() {
        przesuniecie = 0;
        if (pozycjaSpacji != 0 && pozycjaDrugiejSpacji == 0 || pozycjaLinii != 0 || pozycjaMyslnika != 0) {
            if ((linfo.length() - 1) % 2 == 0) {
                polowa = (linfo.length() - 1) / 2;
            } else {
                polowa = (linfo.length() - 1) / 2 + 1;
            }
            int poSpacji = 0;
            for (int k = 0; k < polowa; k++) {
                if (poSpacji != 0) {
                    int indeks = k + 1;
                    sloty[k + 10 - przesuniecie].setText(litery[answerNint[indeks]]);
                    sloty[k + 10 - przesuniecie].setClickable(false);
                    userlet[indeks] = answerNint[indeks];
                    for (int j = 0; j < 16; j++) {
                        if (literyPrzyciskow[j] == answerNint[indeks] && wybraneIdxLitera[j] == 0) {
                            litery_ikony[j].setVisibility(View.INVISIBLE);
                            userletforautosolv[indeks] = j;
                            wybraneIdxLitera[j] = 1;
                            break;
                        }
                    }
                } else {
                    int litera = answerNint[k];
                    if (litera != 26 && litera != 27 && litera != 28) {
                        sloty[k].setText(litery[litera]);
                        sloty[k].setClickable(false);
                        userlet[k] = answerNint[k];
                        for (int j = 0; j < 16; j++) {
                            if (literyPrzyciskow[j] == answerNint[k] && wybraneIdxLitera[j] == 0) {
                                litery_ikony[j].setVisibility(View.INVISIBLE);
                                userletforautosolv[k] = j;
                                wybraneIdxLitera[j] = 1;
                                break;
                            }
                        }
                    } else {
                        przesuniecie = k;
                        int indeks = k + 1;
                        sloty[10].setText(litery[answerNint[indeks]]);
                        sloty[10].setClickable(false);
                        userlet[indeks] = answerNint[indeks];
                        for (int j = 0; j < 16; j++) {
                            if (literyPrzyciskow[j] == answerNint[indeks] && wybraneIdxLitera[j] == 0) {
                                litery_ikony[j].setVisibility(View.INVISIBLE);
                                userletforautosolv[indeks] = j;
                                wybraneIdxLitera[j] = 1;
                                break;
                            }
                        }
                        poSpacji = 1;
                    }
                }
            }
        } else if (pozycjaSpacji != 0 && pozycjaDrugiejSpacji != 0) {
            // Two spaces: polowa counts letters without both spaces, so 11 characters give
            // (11-2)/2 rounded up, which is 5.
            if ((linfo.length() - 2) % 2 == 0) {
                polowa = (linfo.length() - 2) / 2;
            } else {
                polowa = (linfo.length() - 2) / 2 + 1;
            }
            int poSpacji = 0;
            for (int k = 0; k < polowa; k++) {
                if (poSpacji != 0) {
                    int indeks = k + 1;
                    sloty[k + 10 - przesuniecie].setText(litery[answerNint[indeks]]);
                    sloty[k + 10 - przesuniecie].setClickable(false);
                    userlet[indeks] = answerNint[indeks];
                    for (int j = 0; j < 16; j++) {
                        if (literyPrzyciskow[j] == answerNint[indeks] && wybraneIdxLitera[j] == 0) {
                            litery_ikony[j].setVisibility(View.INVISIBLE);
                            userletforautosolv[indeks] = j;
                            wybraneIdxLitera[j] = 1;
                            break;
                        }
                    }
                } else {
                    int litera = answerNint[k];
                    if (litera != 26 && litera != 27 && litera != 28) {
                        sloty[k].setText(litery[litera]);
                        sloty[k].setClickable(false);
                        userlet[k] = answerNint[k];
                        for (int j = 0; j < 16; j++) {
                            if (literyPrzyciskow[j] == answerNint[k] && wybraneIdxLitera[j] == 0) {
                                litery_ikony[j].setVisibility(View.INVISIBLE);
                                userletforautosolv[k] = j;
                                wybraneIdxLitera[j] = 1;
                                break;
                            }
                        }
                    } else {
                        przesuniecie = k;
                        int indeks = k + 1;
                        sloty[10].setText(litery[answerNint[indeks]]);
                        sloty[10].setClickable(false);
                        userlet[indeks] = answerNint[indeks];
                        for (int j = 0; j < 16; j++) {
                            if (literyPrzyciskow[j] == answerNint[indeks] && wybraneIdxLitera[j] == 0) {
                                litery_ikony[j].setVisibility(View.INVISIBLE);
                                userletforautosolv[indeks] = j;
                                wybraneIdxLitera[j] = 1;
                                break;
                            }
                        }
                        poSpacji = 1;
                    }
                }
            }
        } else {
            // No sign: the first half of the positions, rounded up, go to the matching slots, so 7
            // characters reveal 4.
            if (linfo.length() % 2 == 0) {
                polowa = linfo.length() / 2;
            } else {
                polowa = linfo.length() / 2 + 1;
            }
            for (int k = 0; k < polowa; k++) {
                sloty[k].setText(litery[answerNint[k]]);
                sloty[k].setClickable(false);
                userlet[k] = answerNint[k];
                for (int j = 0; j < 16; j++) {
                    if (literyPrzyciskow[j] == answerNint[k] && wybraneIdxLitera[j] == 0) {
                        litery_ikony[j].setVisibility(View.INVISIBLE);
                        userletforautosolv[k] = j;
                        wybraneIdxLitera[j] = 1;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Hint four: copies the whole answer into userlet and lets checkifsolved record the solve and
     * lock the board. It then writes every letter into its slot.
     */
    public void wykorzystajwskazaniecztery() {
        System.arraycopy(answerNint, 0, userlet, 0, answerNint.length);
        checkifsolved();
        wypelnijslO();
    }

    /**
     * Shows the ad only when one is loaded; the reward goes to nagrodaZaReklame.
     */
    public void showrewarded(){
        if (rewardedAd != null) {
            rewardedAd.show(this, this::nagrodaZaReklame);
        }
    }

    // Finds the sign positions in the answer and lays out the visible slots. The first space goes
    // to pozycjaSpacji and a second to pozycjaDrugiejSpacji. Signs are stored right away in userlet, so they always count as
    // correct and never as empty. pozycjaSpacji, pozycjaDrugiejSpacji, pozycjaLinii and pozycjaMyslnika must be 0 before the
    // call, since nextEpisode/previousep reset them. A sign at position 0 cannot be told apart
    // from "no sign".
    public void generujslotylitery(){
        for (int i = 0; i < answerNint.length; i++) {
            int litera = answerNint[i];
            if (litera == 26) {
                if (pozycjaSpacji == 0) {
                    pozycjaSpacji = i;
                } else {
                    pozycjaDrugiejSpacji = i;
                }
                userlet[i] = 26;
                userletforautosolv[i] = 26;
            } else if (litera == 27) {
                pozycjaLinii = i;
                userlet[i] = 27;
                userletforautosolv[i] = 27;
            } else if (litera == 28) {
                pozycjaMyslnika = i;
                userlet[i] = 28;
                userletforautosolv[i] = 28;
            }
        }
        if (pozycjaSpacji != 0 && pozycjaDrugiejSpacji == 0) {
            for (int k = 0; k < pozycjaSpacji; k++)
                sloty[k].setVisibility(View.VISIBLE);
            for (int k = 0; k < linfo.length() - pozycjaSpacji - 1; k++)
                sloty[k + 10].setVisibility(View.VISIBLE);
        } else if (pozycjaSpacji != 0 && pozycjaDrugiejSpacji != 0) {
            for (int k = 0; k < pozycjaSpacji; k++)
                sloty[k].setVisibility(View.VISIBLE);
            for (int k = 0; k < pozycjaDrugiejSpacji - pozycjaSpacji - 1; k++)
                sloty[k + 10].setVisibility(View.VISIBLE);
            // The slot between the second and third word is hidden but keeps its space; with
            // spaces at 3 and 7 this is slot 13.
            sloty[pozycjaDrugiejSpacji - pozycjaSpacji + 9].setVisibility(View.INVISIBLE);
            for (int k = 0; k < linfo.length() - pozycjaDrugiejSpacji - 1; k++)
                sloty[pozycjaDrugiejSpacji - pozycjaSpacji + 10 + k].setVisibility(View.VISIBLE);
        } else if (pozycjaLinii != 0) {
            for (int k = 0; k < pozycjaLinii + 1; k++)
                sloty[k].setVisibility(View.VISIBLE);
            // The sign slot gets the line background. Only positions 5-8 have a case, so a line
            // elsewhere keeps the normal background.
            if (pozycjaLinii == 5) {
                sloty[5].setBackgroundResource(DrawableIds.drugalinijka);
            } else if (pozycjaLinii == 6) {
                sloty[6].setBackgroundResource(DrawableIds.drugalinijka);
            } else if (pozycjaLinii == 7) {
                sloty[7].setBackgroundResource(DrawableIds.drugalinijka);
            } else if (pozycjaLinii == 8) {
                sloty[8].setBackgroundResource(DrawableIds.drugalinijka);
            }
            for (int k = 0; k < linfo.length() - pozycjaLinii - 1; k++)
                sloty[k + 10].setVisibility(View.VISIBLE);
            sloty[pozycjaLinii].setClickable(false);
        } else if (pozycjaMyslnika != 0) {
            for (int k = 0; k < pozycjaMyslnika + 1; k++)
                sloty[k].setVisibility(View.VISIBLE);
            // Dash background; only positions 2-8 have a case.
            if (pozycjaMyslnika == 2) {
                sloty[2].setBackgroundResource(DrawableIds.myslnikk);
            } else if (pozycjaMyslnika == 3) {
                sloty[3].setBackgroundResource(DrawableIds.myslnikk);
            } else if (pozycjaMyslnika == 4) {
                sloty[4].setBackgroundResource(DrawableIds.myslnikk);
            } else if (pozycjaMyslnika == 5) {
                sloty[5].setBackgroundResource(DrawableIds.myslnikk);
            } else if (pozycjaMyslnika == 6) {
                sloty[6].setBackgroundResource(DrawableIds.myslnikk);
            } else if (pozycjaMyslnika == 7) {
                sloty[7].setBackgroundResource(DrawableIds.myslnikk);
            } else if (pozycjaMyslnika == 8) {
                sloty[8].setBackgroundResource(DrawableIds.myslnikk);
            }
            for (int k = 0; k < linfo.length() - pozycjaMyslnika - 1; k++)
                sloty[k + 10].setVisibility(View.VISIBLE);
            sloty[pozycjaMyslnika].setClickable(false);
        } else {
            for (int k = 0; k < linfo.length(); k++)
                sloty[k].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds up the solved marks of puzzles 1 to 696. A value that is not a number counts as 0, so
     * with marks of 0 or 1 the result is the number solved.
     */
    public int countpundaty(){
        mDbHelper.open();
        int suma = 0;
        for (int poziom = 1; poziom <= 696; poziom++){
            String zaliczenie = mDbHelper.getZalczyniet(poziom);
            try {
                punktyPoziomu = Integer.parseInt(zaliczenie);
            }catch (NumberFormatException e)
            {
                punktyPoziomu = 0;
            }
            suma += punktyPoziomu;
        }
        mDbHelper.close();

        return suma;
    }

    /**
     * Moves to the next puzzle, first saving entries unless the one being left was solved. After a
     * multiple of 24, such as 24 or 48, it closes the screen. Otherwise it resets the shared state
     * and rebuilds the board as onCreate does, for either a solved or an unsolved puzzle.
     */
    public void nextEpisode() {
        if (staryStan != 1) {
            zapiszcalosc();
        }
        stanpoczatkowy=1;
        if (gdzie % 24 == 0) {
            finish();
        } else {
            // Slots 2 to 8 are the only ones generujslotylitery gives a line or dash background,
            // so these calls return all of them to normal.
            sloty[5].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[6].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[7].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[8].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[2].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[3].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[4].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            czyprz=false;
            resetslo=false;
            // The sign positions must be zeroed before generujslotylitery, because it only sets
            // the first space when pozycjaSpacji is 0.
            pozycjaLinii=0;
            pozycjaSpacji=0;
            pozycjaDrugiejSpacji=0;
            pozycjaMyslnika=0;
            gdzie++;
            mDbHelper.open();
            // Solved mark of the new puzzle; a value that is not a number counts as unsolved.
            punktyP=mDbHelper.getZalczyniet(gdzie);
            mDbHelper.close();
            try {
                czyjestjuz = Integer.parseInt(punktyP);
            } catch (NumberFormatException e) {
                czyjestjuz = 0;
            }
            try {
                int rezultat = StringIds.class.getField("k"+gdzie).getInt(null);
                info=getResources().getString(rezultat);
            }catch (Exception e){
                System.out.println("Something gone wrong");
            }
            polaInfo=info.split(";");
            linfo=polaInfo[0];
            nazwakraj1=polaInfo[1];
            nazwaliga=polaInfo[3];
            nazwaoficjalna1=polaInfo[5];
            nazwamiasto1=polaInfo[7];
            rokzalozenia1=polaInfo[8];
            wskaz1.setClickable(true);
            transfer.setClickable (true);
            wskaz3.setClickable (true);
            wskaz4.setClickable (true);
            // All slots are hidden and unlocked; generujslotylitery then shows only those the new
            // answer uses.
            for (int i = 0; i < 20; i++) {
                sloty[i].setVisibility(View.GONE);
                sloty[i].setClickable(true);
                sloty[i].setText("");
            }
            utworzOdpowiedz();
            if (czyjestjuz == 1) {
                new Handler().postDelayed(this::pokazLogoRozwiazane,2L);
                wskaz1.setClickable (false);
                transfer.setClickable (false);
                wskaz3.setClickable (false);
                wskaz4.setClickable (false);
                infoscroll.setVisibility(View.VISIBLE);
                new Handler().postDelayed(this::setinfooo,2L);
                utworztabliceuzytkownika();
                generujslotylitery();
                wyczyscslotylededs();
                wypelnijslO();
            } else {
                new Handler().postDelayed(this::pokazLogoZasloniete,2L);
                wskaz1.setBackgroundResource (DrawableIds.wskaz1);
                transfer.setBackgroundResource (DrawableIds.wskaz2);
                wskaz4.setBackgroundResource (DrawableIds.wskaz4);
                wskaz3.setBackgroundResource (DrawableIds.wskaz3);
                infoscroll.setVisibility(View.GONE);
                // Unsolved: buttons are shown again and hint three's marks cleared before the
                // layout is restored or drawn.
                for (int i = 0; i < 16; i++) {
                    litery_ikony[i].setVisibility(View.VISIBLE);
                    wybraneIdxLitera[i] = 0;
                }
                mDbHelper.open();
                zapisanyUklad=mDbHelper.getUkladLiter(gdzie);
                String uklad1=(String) zapisanyUklad.get("uklad1");
                mDbHelper.close();
                // Same choice as in onCreate. Here utworztabliceuzytkownika2 is called first so
                // prilosuj starts from empty buttons.
                if(uklad1.length()==1){
                    utworztabliceuzytkownika2();
                    utworztabliceuzytkownika();
                    generujslotylitery();
                    prilosuj();
                }
                else {
                    utworztabliceuzytkownika();
                    generujslotylitery();
                    try
                    {
                        mapowaniewybranychjestjuzlitery();
                        przywrocWskazowki();
                    }
                    catch (Exception e)
                    {
                        utworztabliceuzytkownika2();
                        prilosuj();
                    }
                }
            }
        }
    }

    /**
     * Mirror of nextEpisode going back one puzzle. It closes the screen at the first puzzle of a
     * group of 24, such as 1 or 25, where gdzie % 24 is 1.
     */
    public void previousep() {
        if (staryStan != 1) {
            zapiszcalosc();
        }
        stanpoczatkowy=1;
        if (gdzie % 24 == 1) {
            finish();
        } else {
            sloty[5].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[6].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[7].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[8].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[2].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[3].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            sloty[4].setBackground(ContextCompat.getDrawable(this, DrawableIds.przyciskhaslo));
            czyprz=false;
            resetslo=false;
            pozycjaLinii=0;
            pozycjaSpacji=0;
            pozycjaDrugiejSpacji=0;
            pozycjaMyslnika=0;
            gdzie--;
            mDbHelper.open();
            punktyP=mDbHelper.getZalczyniet(gdzie);
            mDbHelper.close();
            try {
                czyjestjuz = Integer.parseInt(punktyP);
            } catch (NumberFormatException e) {
                czyjestjuz = 0;
            }
            System.out.println("STARY " + staryStan);
            System.out.println("NOWY " + czyjestjuz);
            try {
                int rezultat = StringIds.class.getField("k"+gdzie).getInt(null);
                info=getResources().getString(rezultat);
            }catch (Exception e){
                System.out.println("Something gone wrong");
            }
            polaInfo=info.split(";");
            linfo=polaInfo[0];
            nazwakraj1=polaInfo[1];
            nazwaliga=polaInfo[3];
            nazwaoficjalna1=polaInfo[5];
            nazwamiasto1=polaInfo[7];
            rokzalozenia1=polaInfo[8];
            wskaz1.setClickable(true);
            transfer.setClickable (true);
            wskaz3.setClickable (true);
            wskaz4.setClickable (true);
            for (int i = 0; i < 20; i++) {
                sloty[i].setVisibility(View.GONE);
                sloty[i].setClickable(true);
                sloty[i].setText("");
            }
            utworzOdpowiedz();
            if (czyjestjuz == 1) {
                new Handler().postDelayed(this::pokazLogoRozwiazane2,2L);
                wskaz1.setClickable (false);
                transfer.setClickable (false);
                wskaz3.setClickable (false);
                wskaz4.setClickable (false);
                infoscroll.setVisibility(View.VISIBLE);
                new Handler().postDelayed(this::setinfoo2,2L);
                utworztabliceuzytkownika();
                generujslotylitery();
                wyczyscslotylededs();
                wypelnijslO();
            } else {
                new Handler().postDelayed(this::pokazLogoZasloniete2,2L);
                wskaz1.setBackgroundResource (DrawableIds.wskaz1);
                transfer.setBackgroundResource (DrawableIds.wskaz2);
                wskaz4.setBackgroundResource (DrawableIds.wskaz4);
                wskaz3.setBackgroundResource (DrawableIds.wskaz3);
                infoscroll.setVisibility(View.GONE);
                for (int i = 0; i < 16; i++) {
                    litery_ikony[i].setVisibility(View.VISIBLE);
                    wybraneIdxLitera[i] = 0;
                }
                mDbHelper.open();
                zapisanyUklad=mDbHelper.getUkladLiter(gdzie);
                String uklad1=(String) zapisanyUklad.get("uklad1");
                mDbHelper.close();
                if(uklad1.length()==1){
                    utworztabliceuzytkownika2();
                    utworztabliceuzytkownika();
                    generujslotylitery();
                    prilosuj();
                }
                else {
                    utworztabliceuzytkownika();
                    generujslotylitery();
                    try
                    {
                        mapowaniewybranychjestjuzlitery();
                        przywrocWskazowki();
                    }
                    catch (Exception e)
                    {
                        utworztabliceuzytkownika2();
                        prilosuj();
                    }
                }
            }
        }
    }

    /**
     * Replays the hints stored for the puzzle after a saved layout is restored, and marks the used
     * hint buttons. Code 4 has no case, since hint four solves the puzzle and it then opens
     * through the solved path. An unknown code changes nothing.
     */
    public void przywrocWskazowki() {
        mDbHelper.open();
        int typwsk = Integer.parseInt(mDbHelper.getWskaz(gdzie));
        mDbHelper.close();
        if (typwsk == 1) {
            wykorzystajwskazaniejeden();
            wskaz1.setBackgroundResource(DrawableIds.wskwyk);
        } else if (typwsk == 2) {
            wykorzystajwskazaniedwa();
            transfer.setClickable (false);
            transfer.setBackgroundResource (DrawableIds.wsk2przez);
        } else if (typwsk == 3) {
            wykorzystajwskazanietrzy();
            wskaz3.setClickable(false);
            wskaz3.setBackgroundResource(DrawableIds.wsk3przez);
        } else if (typwsk == 12) {
            wykorzystajwskazaniedwa();
            wykorzystajwskazaniejeden();
            wskaz1.setBackgroundResource(DrawableIds.wskwyk);
            transfer.setClickable (false);
            transfer.setBackgroundResource (DrawableIds.wsk2przez);
        } else if (typwsk == 13) {
            wykorzystajwskazanietrzy();
            wykorzystajwskazaniejeden();
            wskaz1.setBackgroundResource(DrawableIds.wskwyk);
            wskaz3.setClickable(false);
            wskaz3.setBackgroundResource(DrawableIds.wsk3przez);
        } else if (typwsk == 23) {
            wykorzystajwskazaniedwa();
            wykorzystajwskazanietrzy();
            transfer.setClickable (false);
            transfer.setBackgroundResource (DrawableIds.wsk2przez);
            wskaz3.setClickable(false);
            wskaz3.setBackgroundResource(DrawableIds.wsk3przez);
        } else if (typwsk == 123) {
            wykorzystajwskazaniedwa();
            wykorzystajwskazanietrzy();
            wykorzystajwskazaniejeden();
            wskaz1.setBackgroundResource(DrawableIds.wskwyk);
            transfer.setClickable (false);
            transfer.setBackgroundResource (DrawableIds.wsk2przez);
            wskaz3.setClickable(false);
            wskaz3.setBackgroundResource(DrawableIds.wsk3przez);
        }
    }

    /**
     * Allocates the per-position arrays for the current answer length and marks every position
     * empty; the text arrays are filled only when saving. Must run before generujslotylitery,
     * which writes sign codes into these arrays.
     */
    public void utworztabliceuzytkownika() {
        userlet = new int[linfo.length()];
        userletTekst = new String[linfo.length()];
        userletforautosolv = new int[linfo.length()];
        userletforautosolvTekst = new String[linfo.length()];
        for (int i = 0; i < linfo.length(); i++) {
            userlet[i] = -1;
            userletforautosolv[i] = -1;
        }
    }

    /**
     * Saves the player's entries and their source buttons as comma lists. The button letters are
     * saved only by prilosuj.
     */
    public void zapiszcalosc(){
        for(int q=0;q<linfo.length();q++)
        {
            userletforautosolvTekst[q]=Integer.toString(userletforautosolv[q]);
            userletTekst[q]=Integer.toString(userlet[q]);
        }
        mDbHelper.open();
        mDbHelper.setWprowadzoneLitery(gdzie, polacz(userletTekst));
        mDbHelper.setKtoraLitera(gdzie, polacz(userletforautosolvTekst));
        mDbHelper.close();
    }

    /**
     * Marks all 16 buttons empty, the state prilosuj starts from.
     */
    public void utworztabliceuzytkownika2() {
        Arrays.fill(literyPrzyciskow, -1);
    }

    /**
     * Turns horizontal flings into puzzle changes: moving right by at least a ninth of the screen
     * width goes back, and moving left goes forward. The vertical drift must stay within a seventh
     * of the height. A 1080-pixel width needs 120 pixels, and a 1920-pixel height allows about
     * 274. A fling whose start and end heights are exactly equal matches neither branch, since
     * both compare strictly.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onDown(MotionEvent e)
        {
            // Returning true here lets the detector keep following the gesture, so onFling is
            // reported.
            return true;
        }
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY)
        {
            if (event1 != null) {
                if (event1.getX()<event2.getX()){
                    if( event1.getY()<event2.getY()&&event1.getY()+heightSc/7f>=event2.getY()&&(event2.getX()-event1.getX())>=widthSc/9.0f){
                        // Solved mark of the old puzzle, captured before the puzzle changes.
                        staryStan=czyjestjuz;
                        previousep();
                    }
                    else if(event2.getY()<event1.getY()&&event1.getY()-heightSc/7f<=event2.getY()&&(event2.getX()-event1.getX())>=widthSc/9.0f){
                        staryStan=czyjestjuz;
                        previousep();
                    }

                }
                if(event1.getX()>event2.getX()){
                    if(event1.getY()<event2.getY()&&event1.getY()+heightSc/7f>=event2.getY()&&(event1.getX()-event2.getX())>=widthSc/9.0f){
                        staryStan=czyjestjuz;
                        nextEpisode();
                    }
                    else if( event2.getY()<event1.getY()&&event1.getY()-heightSc/7f<=event2.getY()&&(event1.getX()-event2.getX())>=widthSc/9.0f){
                        staryStan=czyjestjuz;
                        nextEpisode();
                    }
                }
            }
            return true;
        }
    }

    /**
     * Rating dialog; it uses the activity's fonts, editor and network check.
     */
    public class RateDialog extends Dialog implements android.view.View.OnClickListener {

        public TextView jeslilubisz;
        public Button zamknijDialog;
        public Button ocenaplikacji;
        public Activity aktywnosc;

        public RateDialog(Activity a) {
            super(a);
            this.aktywnosc = a;
        }


        @Override
        public void onClick(View v) {

            // Without a network only a message is shown. Otherwise an intent limited by setPackage
            // opens the app's listing. If no app handles it, the InfoKluby screen opens with the
            // link as an extra. czyocenionagra is then set so checkifsolved stops asking.
            if(v.getId() ==ViewIds.zamknijdialog) {
                dismiss();
            }
            else if(v.getId() == ViewIds.ocenaplikacje) {
                if(!UkladankazLiter.this.isNetworkAvailable()){
                    Toast.makeText(UkladankazLiter.this.getApplicationContext(),UkladankazLiter.this.getResources().getString(StringIds.sprawdzneta), Toast.LENGTH_SHORT).show();
                }
                else {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz"));
                        i.setPackage("com.android.vending");
                        UkladankazLiter.this.startActivity(i);
                    }
                    catch (ActivityNotFoundException e){
                        Intent i = new Intent("com.ixredex.quiz.football_clubs_quiz.InfoKluby");
                        i.putExtra("link","https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz");
                        i.putExtra("czyface",0);
                        UkladankazLiter.this.startActivity(i);
                    }
                    editor.putInt("czyocenionagra",1);
                    editor.apply();
                }
            }
        }

        /**
         * The transparent window background lets the layout's own shape show; requireNonNull
         * throws if the dialog has no window.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutIds.prosbaoocene);
            Window window = getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            zamknijDialog = findViewById(ViewIds.zamknijdialog);
            zamknijDialog.setOnClickListener(this);
            zamknijDialog.setTypeface(czcionknowanie);
            ocenaplikacji = findViewById(ViewIds.ocenaplikacje);
            ocenaplikacji.setOnClickListener(this);
            ocenaplikacji.setTypeface(czcionknowanie);
            jeslilubisz = findViewById(ViewIds.jeslilubisz);
            jeslilubisz.setTypeface(czcionknowanie);
        }

    }

    /**
     * Dialog shown at each unlock. It names the new level from totalne and offers a bonus through
     * the rewarded ad.
     */
    public class unlevel extends Dialog implements android.view.View.OnClickListener {

        public TextView odblokowales;
        public TextView wskaz5;
        public ImageButton plus5;
        public ImageButton zamknijDialog;
        public ImageView ikonka5;
        public TextView gratulacje;
        public TextView ktorypoziom;
        public Activity aktywnosc;

        public unlevel(Activity a) {
            super(a);
            this.aktywnosc = a;
        }


        @Override
        public void onClick(View v) {

            if(v.getId() ==ViewIds.zamknijdialog) {
                dismiss();
            }
            else if(v.getId() ==ViewIds.plus5 && rewardedAd!=null) {
                // The bonus works only while an ad is loaded; it shows the ad and closes the
                // dialog.
                UkladankazLiter.this.showrewarded();
                dismiss();
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(LayoutIds.odblokowaniepoziomu);

            zamknijDialog = findViewById(ViewIds.zamknijdialog);
            zamknijDialog.setOnClickListener(this);

            gratulacje = findViewById(ViewIds.gratulacje);
            ktorypoziom = findViewById(ViewIds.ktorypoziom);
            odblokowales = findViewById(ViewIds.odblokowales);
            plus5 = findViewById(ViewIds.plus5);
            plus5.setOnClickListener(this);
            wskaz5=findViewById(ViewIds.wskaz5);
            wskaz5.setTypeface(czcionknowanie);
            gratulacje.setTypeface(czcionknowanie);
            ktorypoziom.setTypeface(czcionknowanie);
            odblokowales.setTypeface(czcionknowanie);
            ikonka5 = findViewById(ViewIds.ikona5);
            // The level text follows totalne/16 + 1, so 32 solved shows poziom3. Values that are
            // not one of these multiples leave the text as set in the layout.
            if(totalne==16){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom2));
            }
            else if(totalne==32){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom3));
            }
            else if(totalne==48){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom4));
            }
            else if(totalne==64){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom5));
            }
            else if(totalne==80){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom6));
            }
            else if(totalne==96){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom7));
            }
            else if(totalne==112){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom8));
            }
            else if(totalne==128){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom9));
            }
            else if(totalne==144){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom10));
            }
            else if(totalne==160){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom11));
            }
            else if(totalne==176){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom12));
            }
            else if(totalne==192){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom13));
            }
            else if(totalne==208){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom14));
            }
            else if(totalne==224){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom15));
            }
            else if(totalne==240){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom16));
            }
            else if(totalne==256){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom17));
            }
            else if(totalne==272){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom18));
            }
            else if(totalne==288){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom19));
            }
            else if(totalne==304){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom20));
            }
            else if(totalne==320){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom21));
            }
            else if(totalne==336){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom22));
            }
            else if(totalne==352){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom23));
            }
            else if(totalne==368){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom24));
            }
            else if(totalne==384){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom25));
            }
            else if(totalne==400){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom26));
            }
            else if(totalne==416){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom27));
            }
            else if(totalne==432){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom28));
            }
            else if(totalne==448){
                ktorypoziom.setText(UkladankazLiter.this.getResources().getString(StringIds.poziom29));
            }
            // Without a loaded ad the bonus button is disabled and shown with the used icon.
            if (rewardedAd == null){
                plus5.setEnabled(false);
                ikonka5.setBackgroundResource(DrawableIds.ob5wskwyk);
            }
            else {
                plus5.setEnabled(true);
                ikonka5.setBackgroundResource(DrawableIds.ob5wsk);
            }

        }

    }

}
