/*
 * Creates the game's two tables the first time the database is opened. SQLiteOpenHelper runs
 * onCreate only when family10010.db does not exist yet, so editing these CREATE statements leaves
 * the tables on devices that already have the file unchanged.
 */
package com.talvivik.family10010;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's tables. Game_baru reads them by column index, so the column order is fixed.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "family10010.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which is empty, so tables that already
     * exist would keep their old columns.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context)
    {
        // The null cursor factory means queries return the default SQLite cursor.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The player's name ("`" for each space), score, session count and round.
        db.execSQL("CREATE TABLE tbl_data (nama TEXT, score INTEGER, sesi INTEGER, babak INTEGER)");
        // One row per rank of the round in progress: the board texts, the rank's score and its
        // three spellings.
        db.execSQL("CREATE TABLE tbl_survei (nomor INTEGER, soal TEXT, jawaban1 TEXT, jawaban2 TEXT, jawaban3 TEXT, jawaban4 TEXT, jawaban5 TEXT, nilai INTEGER, babak INTEGER, salah INTEGER, benar INTEGER, point INTEGER, jawaban_versi1 TEXT, jawaban_versi2 TEXT, jawaban_versi3 TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
