/*
 * Keeps per-item quiz state in SQLite. DatabaseHelper creates and migrates three tables, nowaa,
 * nowaaa and uklady_liter, and fills them through the static seed methods, whose inserts leave row
 * ids to AUTOINCREMENT. open() builds the helper and gets a writable database, the getters,
 * setters and resets then address rows by the integer numer, and close() releases the helper.
 * Every stored column is TEXT, so numbers written as 0 or 1 come back as the strings "0" or "1".
 */
package com.ixredex.quiz.football_clubs_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Each of the three tables holds one row per item, seeded as 1500 rows whose ids 1 to 1500 are the
 * item numbers the getters and setters address. Call open() before any of them, because db is only
 * set there.
 */
public class BazaDanych extends AppCompatActivity {

    /**
     * Context given to the constructor; open() passes it to DatabaseHelper, which needs it to find
     * and create the database file.
     */
    public final Context kontekst;
    /**
     * SQLiteOpenHelper for the file SQLbaza. getWritableDatabase calls onCreate when the file is
     * new and onUpgrade when its stored version is below DATABASE_VERSION.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper{

        /**
         * Kept because onCreate and onUpgrade receive only the database, yet the seed methods take
         * a Context.
         */
        public Context context;

        private static final String DATABASE_NAME="SQLbaza";
        /**
         * onUpgrade picks its branch by newVersion alone. Raising this number without adding a
         * matching branch there leaves existing tables untouched on upgrade.
         */
        private static final int DATABASE_VERSION=43;
        /**
         * Per-item flag: seeded as 0, set to 1 by markZalczyniet, cleared by resetZalczyniet and
         * read by getZalczyniet through _iddd.
         */
        private static final String zalc="CREATE TABLE nowaa (_iddd INTEGER PRIMARY KEY AUTOINCREMENT, _zalczyniet TEXT NOT NULL);";

        /**
         * Per-item int value, written by setWskaz and read by getWskaz through _idddd; seeded and
         * reset to 0.
         */
        private static final String wskaz="CREATE TABLE nowaaa (_idddd INTEGER PRIMARY KEY AUTOINCREMENT, _wskaz TEXT NOT NULL);";

        /**
         * Three text columns per item. Each setter writes one of them, and getUkladLiter reads all
         * three together through _id_litery.
         */
        private static final String litery="CREATE TABLE uklady_liter (_id_litery INTEGER PRIMARY KEY AUTOINCREMENT, _litery16org TEXT NOT NULL, _wprowadzonelitery TEXT NOT NULL, ktoralitera TEXT NOT NULL);";

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context=context;
        }

        public void onCreate(SQLiteDatabase db) {
            // The tables must exist before seeding, because the seed methods insert into them by
            // name.
            db.execSQL(zalc);
            db.execSQL(wskaz);
            db.execSQL(litery);

            // Wstaw wartości domyślne
            seedZalczyniet(context, db);
            seedWskaz(context, db);
            seedUkladyLiter(context, db);
        }
        /**
         * Exactly one branch runs, chosen by newVersion, with oldVersion checked only for 18. The
         * steps are not chained, so an upgrade from any version below 43 to 43 runs only the last
         * branch.
         */
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (newVersion == 17) {
                // Usuń tabelę nowee, jeśli istnieje
                db.execSQL("DROP TABLE IF EXISTS nowee");
                // nowaaa and uklady_liter are dropped and recreated, losing their stored values.
                // nowaa is kept and only extended.
                db.execSQL("DROP TABLE IF EXISTS nowaaa");
                db.execSQL(wskaz);
                db.execSQL("DROP TABLE IF EXISTS uklady_liter");
                db.execSQL(litery);
                // Wypełnij domyślne wartości (zalczyniet od 361, wskaz, litery)
                seedZalczynietFrom361(context, db);
                seedWskaz(context, db);
                seedUkladyLiter(context, db);
            } else if (newVersion == 18 && oldVersion == 17) {
                // Upgrade z 17 do 18 - usuń nowee i odtwórz uklady_liter
                db.execSQL("DROP TABLE IF EXISTS nowee");
                // Coming from 17, nowaa and nowaaa stay as they are; only uklady_liter is rebuilt
                // and reseeded.
                db.execSQL("DROP TABLE IF EXISTS uklady_liter");
                db.execSQL(litery);
                seedUkladyLiter(context, db);
            } else if (newVersion == 18) {
                // Upgrade do wersji 18 - usuń nowee i odtwórz pozostałe tabele
                db.execSQL("DROP TABLE IF EXISTS nowee");
                // Any other source version reaching 18 gets the full rebuild of the 17 branch,
                // including the rows appended to nowaa.
                db.execSQL("DROP TABLE IF EXISTS nowaaa");
                db.execSQL(wskaz);
                db.execSQL("DROP TABLE IF EXISTS uklady_liter");
                db.execSQL(litery);
                // Wypełnij domyślne wartości (zalczyniet od 361, wskaz, litery)
                seedZalczynietFrom361(context, db);
                seedWskaz(context, db);
                seedUkladyLiter(context, db);
            } else if (newVersion == 23) {
                // Upgrade do wersji 23: odtwórz uklady_liter
                db.execSQL("DROP TABLE IF EXISTS nowee");
                // Versions 23, 24, 25 and 42 share this body: only uklady_liter is rebuilt, so
                // nowaa and nowaaa keep their values.
                db.execSQL("DROP TABLE IF EXISTS uklady_liter");
                db.execSQL(litery);
                seedUkladyLiter(context, db);
            } else if (newVersion == 24) {
                // Upgrade do wersji 24: odtwórz uklady_liter
                db.execSQL("DROP TABLE IF EXISTS nowee");
                db.execSQL("DROP TABLE IF EXISTS uklady_liter");
                db.execSQL(litery);
                seedUkladyLiter(context, db);
            } else if (newVersion == 25) {
                // Upgrade do wersji 25: odtwórz uklady_liter
                db.execSQL("DROP TABLE IF EXISTS nowee");
                db.execSQL("DROP TABLE IF EXISTS uklady_liter");
                db.execSQL(litery);
                seedUkladyLiter(context, db);
            } else if (newVersion == 42) {
                // Upgrade do wersji 42: odtwórz uklady_liter
                db.execSQL("DROP TABLE IF EXISTS nowee");
                db.execSQL("DROP TABLE IF EXISTS uklady_liter");
                db.execSQL(litery);
                seedUkladyLiter(context, db);
            } else if (newVersion == 43) {
                // Upgrade do wersji 43: odtwórz uklady_liter i nowaaa, dopisz wiersze do nowaa
                db.execSQL("DROP TABLE IF EXISTS nowee");
                // With DATABASE_VERSION at 43, every upgrade lands here whatever oldVersion is,
                // and all uklady_liter rows return to the seeded zeros.
                db.execSQL("DROP TABLE IF EXISTS uklady_liter");
                db.execSQL(litery);
                seedUkladyLiter(context, db);

                // nowaaa is rebuilt too, so every value stored through setWskaz returns to 0.
                db.execSQL("DROP TABLE IF EXISTS nowaaa");
                db.execSQL(wskaz);
                seedWskaz(context, db);

                // nowaa is kept. AUTOINCREMENT continues after the highest id ever used, so if it
                // held 800 rows, the 700 appended rows get ids 801 to 1500. One that still holds
                // only the first 360 rows first gets 361 to 800.
                if (DatabaseUtils.queryNumEntries(db, "nowaa") < 800) {
                    seedZalczynietFrom361(context, db);
                }
                // Must run after the optional batch above, so that these 700 rows follow id 800
                // rather than id 360.
                seedZalczynietFrom801(context, db);
            }
        }
    }

    // --- Metody seed ---
    public static void insertZalczynietRows(Context kontekst, SQLiteDatabase db) {
        // One ContentValues is reused for every insert. The loop counter only sets how many rows
        // are added; on an empty table AUTOINCREMENT gives them ids 1 to 1500.
        ContentValues datazal = new ContentValues();
        for (int numer = 1; numer < 1500+1; numer++) {
            datazal.put("_zalczyniet", 0);
            db.insert("nowaa", null, datazal);
        }
    }

    /**
     * Called only from onCreate; upgrades extend nowaa with the ranged seeders instead.
     */
    public static void seedZalczyniet(Context kontekst, SQLiteDatabase db) {
        insertZalczynietRows(kontekst, db);
    }

    // Wstaw 440 wierszy domyślnych do nowaa (licznik 361..800)
    public static void insertZalczynietRange361(Context kontekst, SQLiteDatabase db) {
        ContentValues datazal = new ContentValues();
        // Ids come from the AUTOINCREMENT counter, not from numer, so these rows get 361 to 800
        // only when the highest id used so far is 360.
        for (int numer = 361; numer < 800+1; numer++) {
            datazal.put("_zalczyniet", 0);
            db.insert("nowaa", null, datazal);
        }
    }

    public static void seedZalczynietFrom361(Context kontekst, SQLiteDatabase db) {
        insertZalczynietRange361(kontekst, db);
    }

    // Wstaw 700 wierszy domyślnych do nowaa (licznik 801..1500)
    public static void insertZalczynietRange801(Context kontekst, SQLiteDatabase db) {
        ContentValues datazal = new ContentValues();
        // Same rule: these rows get ids 801 to 1500 only when the highest id used so far is 800.
        for (int numer = 801; numer < 1500+1; numer++) {
            datazal.put("_zalczyniet", 0);
            db.insert("nowaa", null, datazal);
        }
    }

    public static void seedZalczynietFrom801(Context kontekst, SQLiteDatabase db) {
        insertZalczynietRange801(kontekst, db);
    }

    // Wypełnianie tabeli wskazówek
    public static void insertWskazRows(Context kontekst, SQLiteDatabase db) {
        ContentValues datawskaz = new ContentValues();
        // onCreate and each branch that recreates nowaaa call this right after the CREATE, so the
        // table is empty and gets ids 1 to 1500.
        for (int numer = 1; numer < 1500+1; numer++) {
            datawskaz.put("_wskaz", 0);
            db.insert("nowaaa", null, datawskaz);
        }
    }

    public static void seedWskaz(Context kontekst, SQLiteDatabase db) {
        insertWskazRows(kontekst, db);
    }

    // Wypełnianie tabeli "uklady_liter"
    public static void insertUkladyLiterRows(Context kontekst, SQLiteDatabase db) {
        ContentValues dataztwprowadzonymiliterami = new ContentValues();
        // All three columns are written as 0, which SQLite stores in the TEXT columns as the
        // string "0"; getUkladLiter returns it as is.
        for (int numer = 1; numer < 1500+1; numer++) {
            dataztwprowadzonymiliterami.put("_litery16org", 0);
            dataztwprowadzonymiliterami.put("_wprowadzonelitery", 0);
            dataztwprowadzonymiliterami.put("ktoralitera", 0);
            db.insert("uklady_liter", null, dataztwprowadzonymiliterami);
        }
    }

    public static void seedUkladyLiter(Context kontekst, SQLiteDatabase db) {
        insertUkladyLiterRows(kontekst, db);
    }

    public SQLiteDatabase db;
    public DatabaseHelper dbHelper;
    public BazaDanych(Context con)
    {
        this.kontekst = con;
    }
    /**
     * Must run before any other accessor, because db stays null until here.
     */
    public BazaDanych open()
    {
        dbHelper =new DatabaseHelper(kontekst);
        // getWritableDatabase runs onCreate or onUpgrade on the calling thread when needed, so a
        // fresh install performs 4500 inserts inside this call.
        db= dbHelper.getWritableDatabase();
        return this;
    }
    /**
     * db cannot be used afterwards until open() runs again.
     */
    public void close()
    {
        dbHelper.close();
    }
    public void markZalczyniet(int numer)
    {
        ContentValues datazalczyniet = new ContentValues();
        datazalczyniet.put("_zalczyniet", 1);
        // numer becomes the WHERE clause, for example _iddd=42. An id with no row changes nothing
        // and raises no error.
        db.update("nowaa", datazalczyniet, "_iddd=" + numer, null);
    }
    public void resetZalczyniet()
    {
        ContentValues datazal = new ContentValues();
        // Issues 1500 single-row updates for ids 1 to 1500; rows with higher ids keep their flag.
        for (int numer = 1; numer < 1500+1; numer++) {
            datazal.put("_zalczyniet", 0);
            db.update("nowaa", datazal, "_iddd=" + numer, null);
        }
    }
    public String getZalczyniet(int numer)
    {
        // Stays empty when the row or column is missing or the query throws. Otherwise it holds
        // the stored text, such as "0" or "1".
        String falsetrue="";
        try {
            Cursor czyzaliczone = db.query("nowaa", new String[] { "_zalczyniet"}, "_iddd=" + numer, null, null, null, null);
            if (czyzaliczone != null) {
                try {
                    if (czyzaliczone.moveToFirst()) {
                        int columnIndex = czyzaliczone.getColumnIndex("_zalczyniet");
                        if (columnIndex != -1) {
                            falsetrue= czyzaliczone.getString(columnIndex);
                        }
                    }
                } finally {
                    // The cursor is closed even when getString throws, before the outer catch logs
                    // the error.
                    czyzaliczone.close();
                }
            }
        } catch (Exception e) {
            // The exception is only logged, so the caller cannot tell an error from a missing row.
            Log.e("getKtoreZal", "Błąd podczas pobierania czyzaliczone", e);

        }
        return falsetrue;
    }
    public void setWskaz(int numer, int data)
    {
        ContentValues datazalczyniet = new ContentValues();
        datazalczyniet.put("_wskaz", data);
        // The int goes into a TEXT column, so getWskaz returns its decimal string; for example, 7
        // comes back as "7".
        db.update("nowaaa", datazalczyniet, "_idddd=" + numer, null);
    }
    public String getWskaz(int numer)
    {
        // Same lookup as getZalczyniet, against nowaaa by _idddd.
        String falsetrue="";
        try {
            Cursor czyzaliczone = db.query("nowaaa", new String[] { "_wskaz"}, "_idddd=" + numer, null, null, null, null);
            if (czyzaliczone != null) {
                try {
                    if (czyzaliczone.moveToFirst()) {
                        int columnIndex = czyzaliczone.getColumnIndex("_wskaz");
                        if (columnIndex != -1) {
                            falsetrue= czyzaliczone.getString(columnIndex);
                        }
                    }
                } finally {
                   czyzaliczone.close();
                }
            }
        } catch (Exception e) {
            Log.e("getGdzieWskaz", "Błąd podczas pobierania wskazówki", e);

        }
        return falsetrue;
    }
    public void resetWskaz()
    {
        ContentValues datazal = new ContentValues();
        for (int numer = 1; numer < 1500+1; numer++) {
            datazal.put("_wskaz", 0);
            db.update("nowaaa", datazal, "_idddd=" + numer, null);
        }
    }
    public void setLitery16org(int numer, String data)
    {
        ContentValues datazalczyniet = new ContentValues();
        datazalczyniet.put("_litery16org", data);
        // Only _litery16org changes; the row's other two columns keep their values.
        db.update("uklady_liter", datazalczyniet, "_id_litery=" + numer, null);
    }
    public void resetUkladyLiter()
    {
        ContentValues dataztwprowadzonymiliterami = new ContentValues();
        // Puts all three columns back to 0, the seeded state, for ids 1 to 1500.
        for (int numer = 1; numer < 1500+1; numer++) {
            dataztwprowadzonymiliterami.put("_litery16org", 0);
            dataztwprowadzonymiliterami.put("_wprowadzonelitery", 0);
            dataztwprowadzonymiliterami.put("ktoralitera", 0);
            db.update("uklady_liter", dataztwprowadzonymiliterami, "_id_litery=" + numer, null);
        }
    }
    public void setWprowadzoneLitery(int numer, String data)
    {
        ContentValues dataztwprowadzonymiliterami = new ContentValues();
        dataztwprowadzonymiliterami.put("_wprowadzonelitery", data);
        db.update("uklady_liter", dataztwprowadzonymiliterami, "_id_litery=" + numer, null);
    }
    public void setKtoraLitera(int numer, String data)
    {
        ContentValues datazalczyniet = new ContentValues();
        datazalczyniet.put("ktoralitera", data);
        db.update("uklady_liter", datazalczyniet, "_id_litery=" + numer, null);
    }
    /**
     * Maps the row's _litery16org, _wprowadzonelitery and ktoralitera to the keys uklad1, uklad2
     * and uklad3, all as strings.
     */
    public HashMap getUkladLiter(int numer) {
        String[] columns = new String[] {"_id_litery" ,"_litery16org", "_wprowadzonelitery", "ktoralitera"};

        Cursor cur = db.query("uklady_liter",
                columns, "_id_litery=" + numer, null,
                null, null, null);

        HashMap<String, String> ktorawlacznautop = new HashMap<String, String>();

        if (cur != null) {
            cur.moveToFirst();
            // Index 0 is _id_litery from the columns array, so reading starts at 1.
            String naziwklubu = cur.getString(1);
            String wcena = cur.getString(2);
            String ilosc = cur.getString(3);

            ktorawlacznautop.put("uklad1", naziwklubu);
            ktorawlacznautop.put("uklad2", wcena);
            ktorawlacznautop.put("uklad3", ilosc);
        }
        cur.close();
        return ktorawlacznautop;
    }

}
