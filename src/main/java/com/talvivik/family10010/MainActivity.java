/*
 * The launcher screen. It fills the name field from tbl_data and, on Play, writes the typed name
 * back before opening Game_baru. tbl_data is kept to one row: the first Play inserts it with score
 * 0, sesi 0 and round 1, and later Plays only rewrite the name, so score and round survive a name
 * change.
 */
package com.talvivik.family10010;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * The launcher: the player's name and the Play button.
 */
public class MainActivity extends Activity {

    EditText nameInput;

    protected SQLiteDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        nameInput = (EditText) findViewById(R.id.input_nama);
        // Opening the database writable here makes DatabaseHelper.onCreate build the tables on a
        // first run, before the SELECT below reads from them.
        database = (new DatabaseHelper(this)).getWritableDatabase();

        // The saved name, with each "`" shown as a space.
        Cursor cursor = database.rawQuery("SELECT nama FROM tbl_data", null);
        // On a first run tbl_data has no row, so the field stays blank.
        if (cursor.moveToFirst()) {
            nameInput.setText(cursor.getString(0).replace("`", " "));
        }
        cursor.close();
    }

    /**
     * No listener is set in this class, so the Play button reaches this method by name; it must
     * stay public and take a View.
     */
    public void fungsi_tombol_main(View view) {
        String name = nameInput.getText().toString();
        // Only an empty string is refused. A name made only of spaces passes: "  " is stored as
        // "``".
        if (name.isEmpty()) {
            nameInput.setError(getString(R.string.nama_kosong));
            return;
        }

        // Spaces are stored as "`"; the game shows them back as spaces.
        String storedName = name.replace(" ", "`");
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_data", null);
        // The cursor is opened only to count rows. The UPDATE has no WHERE clause, so it rewrites
        // every row, which stays one row as long as only this method inserts.
        if (cursor.getCount() == 0) {
            database.execSQL("INSERT INTO tbl_data (nama, score, sesi, babak) VALUES (?, 0, 0, 1)", new Object[]{storedName});
        } else {
            database.execSQL("UPDATE tbl_data SET nama = ?", new Object[]{storedName});
        }
        cursor.close();

        startActivity(new Intent(this, Game_baru.class));
        finish();
    }
}
