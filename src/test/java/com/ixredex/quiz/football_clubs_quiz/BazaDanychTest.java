/*
 * Robolectric tests for BazaDanych on the "SQLbaza" database. A new database must fill each of its
 * three tables with 1500 rows, and opening an older schema must keep each solved flag while
 * bringing nowaa up to 1500 rows. Flags are read and written as the strings "0" and "1".
 */
package com.ixredex.quiz.football_clubs_quiz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BazaDanychTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newDatabaseHas1500RowsPerTableAndMarksItems() {
        BazaDanych database = new BazaDanych(context).open();
        for (String table : new String[] {"nowaa", "nowaaa", "uklady_liter"}) {
            assertEquals(1500, DatabaseUtils.queryNumEntries(database.db, table));
        }
        assertEquals("0", database.getZalczyniet(42));
        database.markZalczyniet(42);
        assertEquals("1", database.getZalczyniet(42));
        // Marking row 42 leaves its neighbour, row 43, unmarked.
        assertEquals("0", database.getZalczyniet(43));
        database.close();
    }

    @Test
    public void upgradeTo43KeepsSolvedFlagsAndFillsTo1500() {
        // A database from before version 17 holds only the first 360 rows of nowaa.
        for (int[] old : new int[][] {{800, 42}, {360, 16}}) {
            // The database is deleted first, so each old layout is built from empty.
            context.deleteDatabase("SQLbaza");
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("SQLbaza"), null);
            db.execSQL("CREATE TABLE nowaa (_iddd INTEGER PRIMARY KEY AUTOINCREMENT, _zalczyniet TEXT NOT NULL)");
            db.execSQL("CREATE TABLE nowaaa (_idddd INTEGER PRIMARY KEY AUTOINCREMENT, _wskaz TEXT NOT NULL)");
            for (int i = 1; i <= old[0]; i++) {
                db.execSQL("INSERT INTO nowaa (_zalczyniet) VALUES (?)", new Object[] {i == 5 ? "1" : "0"});
                db.execSQL("INSERT INTO nowaaa (_wskaz) VALUES (?)", new Object[] {"3"});
            }
            // The old version number is stored so that opening sees an old schema: 800 rows at
            // version 42, or 360 rows at version 16.
            db.setVersion(old[1]);
            db.close();

            BazaDanych database = new BazaDanych(context).open();
            assertEquals("1", database.getZalczyniet(5));
            assertEquals(1500, DatabaseUtils.queryNumEntries(database.db, "nowaa"));
            database.markZalczyniet(1500);
            assertEquals("1", database.getZalczyniet(1500));
            // The old hint value "3" in nowaaa reads back as "0", and uklady_liter, which the old
            // schema lacks, exists afterwards with "0" in uklad1.
            assertEquals("0", database.getWskaz(5));
            assertEquals("0", database.getUkladLiter(5).get("uklad1"));
            database.close();
        }
    }
}
