/*
 * Keeps the surveys as constant data and copies them into the static rounds array, shifted by one,
 * so the round number stored in tbl_data indexes the array directly. prepare must run before load,
 * because load writes into the array that prepare allocates. Both methods replace static state
 * shared by every instance.
 */
package com.talvivik.family10010;

/**
 * The survey questions. Each entry is "QUESTION|ANSWER1|ANSWER2|ANSWER3|ANSWER4|ANSWER5|", best
 * answer first and closed by one extra '|', as Game_baru.loadRound parses it. An answer may carry up
 * to two more spellings after '~'. Answers are upper case and at least two characters long.
 */
public class QuestionBank {

    /**
     * Indexed by round number, so slot 0 stays unused.
     */
    static String[] rounds;

    /**
     * Number of entries. The entry at roundTotal is parsed but not played: reaching it ends the game.
     */
    static int roundTotal;

    /**
     * The play order follows this list: entry x becomes round x + 1.
     */
    private static final String[] SURVEYS = {
            "SEBUTKAN KENDARAAN YANG DIPAKAI KE KANTOR|SEPEDA MOTOR~MOTOR~MOTOR BEBEK|MOBIL|BUS~BIS|KERETA~KERETA API~KRL|SEPEDA|",
            "SEBUTKAN BUAH YANG BERWARNA KUNING|PISANG|MANGGA|NANAS|JERUK|DURIAN|",
            "SEBUTKAN BENDA YANG ADA DI DAPUR|KOMPOR|PANCI|PISAU|PIRING|KULKAS~LEMARI ES|",
            "SEBUTKAN HEWAN YANG PANDAI BERENANG|IKAN|BEBEK|KATAK~KODOK|ANGSA|BUAYA|"
    };

    public void prepare()
    {
        // The array has one slot more than there are entries: four entries give indices 0 to 4,
        // with 0 never written.
        rounds = new String[SURVEYS.length + 1];
    }

    public void load()
    {
        for (int x = 0; x < SURVEYS.length; x = x + 1)
        {
            rounds[x + 1] = SURVEYS[x];
        }
        // With four entries, roundTotal is 4, the index of the last filled slot.
        roundTotal = SURVEYS.length;
    }
}
