/*
 * Runs the mode selection screen, showing five progress labels out of 696. The first label is the
 * sum of per-level values read from BazaDanych; the other four are counters in the "wszystkie35"
 * preferences minus 1. Buttons start other activities through action strings limited to this
 * package. For the four counter modes, a counter at 696 first asks whether to reset, and a yes
 * answer sets the counter back to 1 and starts the mode. onStart refreshes only the label named by
 * the "jakakategoria" key, then clears that key to 0.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class WyborTrybu extends AppCompatActivity implements View.OnClickListener {
    public int levelPoints;
    public int y;
    /**
     * Cached completed counts for the four modes, compared with 696 in onClick to decide between
     * starting the mode and asking for a reset.
     */
    public int klub4herby;
    public int herbCount;
    public int klub4flagi;
    public int klub4ligi;
    public int liczba;
    /**
     * Holds the raw string last read for a level during updateTotalCount.
     */
    public String uklad;
    public Typeface luck;
    /**
     * Built with the activity as its context when the instance is created; it is opened and closed
     * only within updateTotalCount.
     */
    public BazaDanych mydb = new BazaDanych(this);
    public SharedPreferences wynik;
    public SharedPreferences.Editor editor;
    public TextView uklzlit;
    public TextView klub4;
    public TextView herb4;
    public TextView flagi4;
    public TextView ligi4;
    public TextView ilezaliczonych1;
    public TextView ilezaliczonych2;
    public TextView ilezaliczonych3;
    public TextView ilezaliczonych4;
    public TextView ilezaliczonych5;
    public ImageButton button1;
    public ImageButton button2;
    public ImageButton button3;
    public ImageButton button4;
    public ImageButton button5;

    public WyborTrybu() {
    }

    /**
     * Empty handlers for the negative buttons; the dialog closes without changing anything.
     */
    public static void cancelResetClubs(DialogInterface dialog, int which) {
    }

    public static void cancelResetHerbs(DialogInterface dialog, int which) {
    }

    public static void cancelResetFlags(DialogInterface dialog, int which) {
    }

    public static void cancelResetLeagues(DialogInterface dialog, int which) {
    }

    /**
     * The stored value is treated as the next question number, so 1 is subtracted. A missing key
     * gives 1 - 1 = "0/696", and a stored 697 gives "696/696", which makes onClick ask for a
     * reset.
     */
    public void updateFlagsCount() {
        this.klub4flagi = this.wynik.getInt("1klub4flagi", 1) - 1;
        String count = this.klub4flagi + "/696";
        this.ilezaliczonych4.setText(count);
    }

    public void updateClubsCount() {
        this.klub4herby = this.wynik.getInt("1herb4kluby", 1) - 1;
        String count = this.klub4herby + "/696";
        this.ilezaliczonych2.setText(count);
    }

    public void updateLeaguesCount() {
        this.klub4ligi = this.wynik.getInt("1klub4ligi", 1) - 1;
        String count = this.klub4ligi + "/696";
        this.ilezaliczonych5.setText(count);
    }

    /**
     * Sums the stored values of levels 1 through 696. Any value that Integer.parseInt rejects,
     * including null, adds 0; for example, "1", "0" and "" add up to 1. Both accumulators are
     * zeroed first, so repeated calls do not add to an old total.
     */
    public void updateTotalCount() {
        this.liczba = 0;
        this.y = 0;
        this.mydb.open();

        // sum the stored results of all 696 levels; unparsable values count as 0
        for (int i = 1; i < 697; ++i) {
            // The same string is kept in uklad and parsed below.
            String valStr = this.uklad = this.mydb.getZalczyniet(i);

            try {
                this.levelPoints = Integer.parseInt(valStr);
            } catch (NumberFormatException e) {
                this.levelPoints = 0;
            }

            this.liczba += this.levelPoints;
        }

        this.mydb.close();
        String count = this.liczba + "/696";
        this.ilezaliczonych1.setText(count);
    }

    public void updateHerbsCount() {
        this.herbCount = this.wynik.getInt("1klub4herby", 1) - 1;
        String count = this.herbCount + "/696";
        this.ilezaliczonych3.setText(count);
    }

    /**
     * The preference is reset to 1 and committed before the mode starts, so the quiz begins at its
     * first question. The counter and its label are updated at once rather than waiting for
     * onStart.
     */
    public final void resetClubs(DialogInterface dialog, int which) {
        this.editor.putInt("1herb4kluby", 1);
        this.editor.commit();
        this.updateClubsCount();
        Intent flagi = new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryKluby");
        flagi.setPackage(this.getPackageName());
        this.startActivity(flagi);
    }

    /**
     * Same sequence as resetClubs: reset the counter to 1, commit it synchronously, refresh the
     * label, then start the mode.
     */
    public final void resetHerbs(DialogInterface dialog, int which) {
        this.editor.putInt("1klub4herby", 1);
        this.editor.commit();
        this.updateHerbsCount();
        Intent flagi = new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryHerby");
        flagi.setPackage(this.getPackageName());
        this.startActivity(flagi);
    }

    public final void resetFlags(DialogInterface dialog, int which) {
        this.editor.putInt("1klub4flagi", 1);
        this.editor.commit();
        this.updateFlagsCount();
        Intent flagi = new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryFlagi");
        flagi.setPackage(this.getPackageName());
        this.startActivity(flagi);
    }

    public final void resetLeagues(DialogInterface dialog, int which) {
        this.editor.putInt("1klub4ligi", 1);
        this.editor.commit();
        this.updateLeaguesCount();
        Intent flagi = new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryLigi");
        flagi.setPackage(this.getPackageName());
        this.startActivity(flagi);
    }

    public void confirmResetClubs() {
        // The light Holo dialog theme is used for all four reset prompts on this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(this.getResources().getString(StringIds.czyzresetowac));
        builder.setPositiveButton(this.getResources().getString(StringIds.tak), (dialog, which) -> WyborTrybu.this.resetClubs(dialog, which));
        builder.setNegativeButton(this.getResources().getString(StringIds.nie), (dialog, which) -> cancelResetClubs(dialog, which));
        builder.show();
    }

    public void confirmResetHerbs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(this.getResources().getString(StringIds.czyzresetowac));
        builder.setPositiveButton(this.getResources().getString(StringIds.tak), (dialog, which) -> WyborTrybu.this.resetHerbs(dialog, which));
        builder.setNegativeButton(this.getResources().getString(StringIds.nie), (dialog, which) -> cancelResetHerbs(dialog, which));
        builder.show();
    }

    public void confirmResetFlags() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(this.getResources().getString(StringIds.czyzresetowac));
        builder.setPositiveButton(this.getResources().getString(StringIds.tak), (dialog, which) -> WyborTrybu.this.resetFlags(dialog, which));
        builder.setNegativeButton(this.getResources().getString(StringIds.nie), (dialog, which) -> cancelResetFlags(dialog, which));
        builder.show();
    }

    public void confirmResetLeagues() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setMessage(this.getResources().getString(StringIds.czyzresetowac));
        builder.setPositiveButton(this.getResources().getString(StringIds.tak), (dialog, which) -> WyborTrybu.this.resetLeagues(dialog, which));
        builder.setNegativeButton(this.getResources().getString(StringIds.nie), (dialog, which) -> cancelResetLeagues(dialog, which));
        builder.show();
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // The levels screen has no completion check; it always opens directly.
        if (v.getId() == ViewIds.button1) {
            i = new Intent("com.ixredex.quiz.football_clubs_quiz.Poziomy");
            i.setPackage(this.getPackageName());
            this.startActivity(i);
        } else if (v.getId() == ViewIds.button2) {
            // a fully completed mode asks for a reset before starting again
            if (this.klub4herby == 696) {
                this.confirmResetClubs();
            } else {
                i = new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryKluby");
                i.setPackage(this.getPackageName());
                this.startActivity(i);
            }
        } else if (v.getId() == ViewIds.button3) {
            // herbCount is set by updateHerbsCount; the reset prompt appears only at exactly 696.
            if (this.herbCount == 696) {
                this.confirmResetHerbs();
            } else {
                i = new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryHerby");
                i.setPackage(this.getPackageName());
                this.startActivity(i);
            }
        } else if (v.getId() == ViewIds.button4) {
            if (this.klub4flagi == 696) {
                this.confirmResetFlags();
            } else {
                i = new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryFlagi");
                i.setPackage(this.getPackageName());
                this.startActivity(i);
            }
        } else if (v.getId() == ViewIds.button5) {
            if (this.klub4ligi == 696) {
                this.confirmResetLeagues();
            } else {
                i = new Intent("com.ixredex.quiz.football_clubs_quiz.CzteryLigi");
                i.setPackage(this.getPackageName());
                this.startActivity(i);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide the title bar
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(LayoutIds.wybortrybu);
        // From API 30 (R) the status bar is hidden through WindowInsetsController; older versions
        // use FLAG_FULLSCREEN instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = this.getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // This is the same preferences file that the settings screen's reset writes, so a reset
        // there shows up here at the next recount.
        this.wynik = this.getSharedPreferences("wszystkie35", MODE_PRIVATE);
        this.editor = this.wynik.edit();
        this.luck = Typeface.createFromAsset(this.getAssets(), "fonts/Luck.ttf");
        this.uklzlit = this.findViewById(ViewIds.uklzlit);
        this.klub4 = this.findViewById(ViewIds.klub4);
        this.herb4 = this.findViewById(ViewIds.herb4);
        this.flagi4 = this.findViewById(ViewIds.flagi4);
        this.ligi4 = this.findViewById(ViewIds.ligi4);
        this.button1 = this.findViewById(ViewIds.button1);
        this.button1.setOnClickListener(this);
        this.button2 = this.findViewById(ViewIds.button2);
        this.button2.setOnClickListener(this);
        this.button3 = this.findViewById(ViewIds.button3);
        this.button3.setOnClickListener(this);
        this.button4 = this.findViewById(ViewIds.button4);
        this.button4.setOnClickListener(this);
        this.button5 = this.findViewById(ViewIds.button5);
        this.button5.setOnClickListener(this);
        this.ilezaliczonych1 = this.findViewById(ViewIds.ilezaliczonych1);
        this.ilezaliczonych2 = this.findViewById(ViewIds.ilezaliczonych2);
        this.ilezaliczonych3 = this.findViewById(ViewIds.ilezaliczonych3);
        this.ilezaliczonych4 = this.findViewById(ViewIds.ilezaliczonych4);
        this.ilezaliczonych5 = this.findViewById(ViewIds.ilezaliczonych5);
        // All five labels are computed once at creation; after that, onStart refreshes at most one
        // of them.
        this.updateTotalCount();
        this.updateClubsCount();
        this.updateHerbsCount();
        this.updateFlagsCount();
        this.updateLeaguesCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        // refresh only the counter of the category that was last played
        int category = this.wynik.getInt("jakakategoria", 0);
        if (category == 1) {
            this.updateTotalCount();
        } else if (category == 2) {
            this.updateClubsCount();
        } else if (category == 3) {
            this.updateHerbsCount();
        } else if (category == 4) {
            this.updateFlagsCount();
        } else if (category == 5) {
            this.updateLeaguesCount();
        }

        // Clearing the key stops the next onStart from repeating the refresh; the write is skipped
        // when the key is already 0.
        if (category != 0) {
            this.editor.putInt("jakakategoria", 0);
            this.editor.commit();
        }

    }
}
