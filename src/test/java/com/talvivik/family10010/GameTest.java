/*
 * Robolectric tests that start from the manifest's launcher intent, pass through MainActivity into
 * Game_baru, and advance the main looper's clock to fire the game's CountDownTimers. They then
 * check views, sounds, tbl_data, tbl_survei and the interstitial. Every test begins with enter,
 * which stores a name and builds the game screen from the intent the app started, so later steps
 * depend on real database rows. The timing helpers encode the game's delays: play waits out the
 * round panel and the think time, answer waits out the survey panel, and nextTurn waits out the
 * pause plus the next think time.
 */
package com.talvivik.family10010;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.InputType;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

/**
 * The game's jobs, played from the launcher through the app's own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The game screen under test. It is replaced each time a test follows a newly started
     * Game_baru.
     */
    private Game_baru game;

    @Before
    public void hostKnowsTheSounds() {
        // Without a MediaInfo for a data source, Robolectric's media player refuses that source.
        // Here every sound gets a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /**
     * Builds MainActivity from the launcher intent the manifest declares, so the tests fail if the
     * launcher activity changes.
     */
    private MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talvivik.family10010");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the views are laid out and
        // take clicks.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Takes the next intent the app started and builds that activity from it.
     * getNextStartedActivity removes the intent it returns, so successive calls see successive
     * starts in order.
     */
    private <T extends Activity> T follow(Class<T> activityClass) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activityClass.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, next).setup().get();
    }

    /** Enters a name on the main screen and opens the game screen. */
    private void enter(String name) {
        MainActivity main = launch();
        main.nameInput.setText(name);
        main.findViewById(R.id.tombol_main).performClick();
        // The Play click only records the start; the game screen exists once follow builds it.
        game = follow(Game_baru.class);
    }

    private void idle(long millis) {
        // Advances the main looper's clock and runs every message due within that time. The game's
        // timers post to the main looper, so this is what fires them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Play, then the round panel opens and the think time runs out: the answer box takes text. */
    private void play() {
        game.playButton.performClick();
        // 6600 ms is the combined panel and think time the tests assume. If those game delays
        // grow, the answer box is still closed when answer types into it.
        idle(6600);
    }

    /** Submits an answer and waits out the "survey proves" panel: the answer has been checked. */
    private void answer(String text) {
        game.answerInput.setText(text);
        game.submitButton.performClick();
        // 8000 ms covers the survey panel: rightAnswerRevealsItsRankAndScores sees the panel at
        // 100 ms and sees it gone at 8000 ms.
        idle(8000);
    }

    /** After a checked answer: the pause and the think time, until the answer box opens again. */
    private void nextTurn() {
        // 8100 ms covers the pause timer after the check plus the next think time.
        idle(8100);
    }

    /**
     * Submits the empty box three times. After the third submission, the 2100 ms wait ends with
     * the survey shown on the round panel while Continue is still hidden, which callers check
     * before idling 3000 ms more.
     */
    private void threeWrongAnswers() {
        play();
        for (int x = 0; x < 3; x = x + 1) {
            // Nothing has been typed, so each submission is an empty answer, which counts as
            // wrong.
            game.submitButton.performClick();
            idle(x < 2 ? 8100 : 2100);
        }
    }

    /**
     * A sound counts as played when game.player holds that raw resource and has moved past
     * PREPARED. Only the player that the field holds now is inspected.
     */
    private boolean played(int sound) {
        ShadowMediaPlayer player = shadowOf(game.player);
        return player.getSourceResId() == sound && player.getState() != ShadowMediaPlayer.State.PREPARED;
    }

    /**
     * Reads the first column of the first row as text through a new helper on the game's context,
     * or returns null when no row matches. Numbers therefore come back as strings such as "2".
     */
    private String query(String sql) {
        SQLiteDatabase database = new DatabaseHelper(game).getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, null);
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }

    /**
     * Reads Game_baru's private interstitialAd field by reflection, so renaming that field breaks
     * this helper at run time rather than at compile time.
     */
    private InterstitialAd interstitialAd() throws Exception {
        Field field = Game_baru.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(game);
    }

    @Test
    public void launcherShowsNameFieldAndPlay() {
        MainActivity main = launch();
        assertEquals(View.VISIBLE, main.nameInput.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tombol_main).getVisibility());
    }

    /**
     * An empty name must set an error and start nothing. A real name must then be stored with
     * backticks and shown with spaces, starting at score 0 and round 1.
     */
    @Test
    public void emptyNameIsRefusedAndANameOpensTheGame() {
        MainActivity main = launch();
        main.findViewById(R.id.tombol_main).performClick();
        assertNotNull(main.nameInput.getError());
        // null shows that fungsi_tombol_main returned before startActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        enter("Budi Santoso");
        assertEquals("Budi`Santoso", query("SELECT nama FROM tbl_data"));
        assertEquals("Budi Santoso", game.usernameText.getText().toString());
        assertEquals("0", game.scoreText.getText().toString());
        assertEquals("Babak 1", game.roundText.getText().toString());
        assertEquals(View.VISIBLE, game.playButton.getVisibility());
    }

    /**
     * Splits the timing that play assumes. At 1450 ms the round panel is gone, the think timer
     * shows 5 and submit is still disabled. By 8600 ms the box takes text and the small timer is
     * counting down.
     */
    @Test
    public void playOpensTheAnswerBoxAfterTheThinkTime() {
        enter("Budi");
        game.playButton.performClick();
        idle(1450);
        assertEquals(View.GONE, game.roundChangeLayout.getVisibility());
        assertEquals("5", game.timerText.getText().toString());
        assertFalse(game.submitButton.isEnabled());
        idle(7150);
        assertTrue(game.submitButton.isEnabled());
        assertEquals(InputType.TYPE_CLASS_TEXT, game.answerInput.getInputType() & InputType.TYPE_MASK_CLASS);
        assertEquals(View.VISIBLE, game.smallTimerLayout.getVisibility());
        int secondsLeft = Integer.parseInt(game.smallTimerText.getText().toString());
        // The answer time is expected to be about 20 s; the bounds leave room for however many
        // ticks have already run.
        assertTrue(secondsLeft > 16 && secondsLeft < 21);
        idle(2000);
        // Exactly two less after 2000 ms shows that the small timer follows the clock second by
        // second.
        assertEquals("" + (secondsLeft - 2), game.smallTimerText.getText().toString());
    }

    @Test
    public void rightAnswerRevealsItsRankAndScores() {
        enter("Budi");
        play();
        // The answer is typed in lower case and shown upper case on the board: the match ignores
        // case, and AnswerWatcher copies the typed text unchanged.
        game.answerInput.setText("mobil");
        assertEquals("mobil", game.answerText.getText().toString());
        game.submitButton.performClick();
        // 100 ms is enough for SurveyTimer's first tick, which shows surveyLayout.
        idle(100);
        assertEquals(View.VISIBLE, game.surveyLayout.getVisibility());
        idle(7900);
        assertEquals(View.GONE, game.surveyLayout.getVisibility());
        assertEquals("MOBIL", game.answer2Text.getText().toString());
        // MOBIL is rank 2 of the first entry, so its points are scores[2]. As the first right
        // answer, that is also the whole total, both on screen and in tbl_data.
        assertEquals("" + game.scores[2], game.value2Text.getText().toString());
        assertEquals("" + game.scores[2], game.scoreText.getText().toString());
        assertEquals("" + game.scores[2], query("SELECT score FROM tbl_data"));
        assertTrue(played(R.raw.suara_benar));
        nextTurn();
        assertTrue(game.submitButton.isEnabled());
    }

    @Test
    public void wrongAndEmptyAnswersEachAddAnXMark() {
        enter("Budi");
        play();
        answer("KUDA");
        assertEquals(View.VISIBLE, game.tetotText.getVisibility());
        assertTrue(played(R.raw.suara_salah));
        // Kept so the next wrong answer can be checked to move this player to END, which shows
        // each sound gets its own MediaPlayer.
        MediaPlayer first = game.player;
        idle(1000);
        assertEquals(View.VISIBLE, game.wrongMark1.getVisibility());
        // The second mark is expected INVISIBLE, not GONE, so the marks keep their places in the
        // layout.
        assertEquals(View.INVISIBLE, game.wrongMark2.getVisibility());
        idle(7100);

        game.submitButton.performClick();
        assertEquals(View.VISIBLE, game.tetotText.getVisibility());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        idle(1000);
        assertEquals(View.VISIBLE, game.wrongMark2.getVisibility());
        // salah counts the wrong answers of the round in progress: two after KUDA and the empty
        // submission.
        assertEquals("2", query("SELECT salah FROM tbl_survei"));
    }

    @Test
    public void timeOutSubmitsWhatIsTyped() {
        enter("Budi");
        play();
        game.answerInput.setText("MOBIL");
        // There is no click here: 21000 ms outlasts the answer time, so WaitTimer submits MOBIL by
        // itself.
        idle(21000);
        assertEquals(View.VISIBLE, game.surveyLayout.getVisibility());
        idle(8000);
        assertEquals("MOBIL", game.answer2Text.getText().toString());
    }

    @Test
    public void thirdWrongAnswerEndsTheRoundWithTheSurvey() {
        enter("Budi");
        threeWrongAnswers();
        assertEquals(View.VISIBLE, game.wrongMark3.getVisibility());
        // The reveal fills every rank: rank 1 shows only its main spelling, and rank 5 shows its
        // points.
        assertEquals("SEPEDA MOTOR", game.answer1Text.getText().toString());
        assertEquals("SEPEDA", game.answer5Text.getText().toString());
        assertEquals("" + game.scores[5], game.value5Text.getText().toString());
        assertEquals("Inilah Hasil\nSurveinya", game.roundText.getText().toString());
        assertEquals(View.GONE, game.continueButton.getVisibility());
        // 3000 ms lets RevealSurveyTimer run out.
        idle(3000);
        assertEquals(View.GONE, game.roundChangeLayout.getVisibility());
        // isShown also requires every parent to be visible, so this checks the board around the
        // buttons as well.
        assertTrue(game.continueButton.isShown() && game.continueButton.isClickable());
        assertTrue(game.shareButton.isShown() && game.shareButton.isClickable());
    }

    /**
     * Continue with a score of 0 goes through RoundOpenTimer. By 600 ms round 2 is stored,
     * tbl_survei is empty and the shown ad has been replaced by a new loaded one. By 3600 ms
     * CloseRoundTimer has finished the screen, and the new screen shows round 2's question.
     */
    @Test
    public void continueOpensTheNextRoundWithAnAdBetween() throws Exception {
        enter("Budi");
        threeWrongAnswers();
        idle(3000);
        InterstitialAd shown = interstitialAd();
        assertTrue(shown.isLoaded());
        game.continueButton.performClick();
        idle(600);
        assertEquals("2", query("SELECT babak FROM tbl_data"));
        assertNull(query("SELECT * FROM tbl_survei"));
        // The shown ad is expected to no longer report loaded, and a different, loaded instance
        // must take its place.
        assertFalse(shown.isLoaded());
        assertNotSame(shown, interstitialAd());
        assertTrue(interstitialAd().isLoaded());
        idle(3000);
        assertTrue(game.isFinishing());
        game = follow(Game_baru.class);
        assertEquals("Babak 2", game.roundText.getText().toString());
        // The second entry of QuestionBank is played as round 2.
        assertEquals("SEBUTKAN BUAH YANG BERWARNA KUNING", game.questionText.getText().toString());
    }

    @Test
    public void shareOpensAChooser() {
        enter("Budi");
        threeWrongAnswers();
        idle(3000);
        game.shareButton.performClick();
        // Share starts the chooser directly, so it is the next started intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must contain the package name; the subject only has to be present.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.talvivik.family10010"));
    }

    /**
     * Leaves after one right and one wrong answer, then checks that a new game screen rebuilds the
     * board, the X marks, the score and the round from the stored rows.
     */
    @Test
    public void leavingMidRoundAndComingBackResumesIt() {
        enter("Budi Santoso");
        play();
        answer("MOBIL");
        nextTurn();
        game.submitButton.performClick();
        // 1000 ms lets the X mark for the empty answer appear before leaving.
        idle(1000);
        // Read before leaving, because game is replaced below.
        int score = game.scores[2];
        game.onBackPressed();

        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.tombol_main).performClick();
        game = follow(Game_baru.class);
        assertEquals("SEBUTKAN KENDARAAN YANG DIPAKAI KE KANTOR", game.questionText.getText().toString());
        assertEquals("MOBIL", game.answer2Text.getText().toString());
        assertEquals("" + score, game.value2Text.getText().toString());
        // Ranks not found yet show five dots.
        assertEquals(".....", game.answer1Text.getText().toString());
        assertEquals(View.VISIBLE, game.wrongMark1.getVisibility());
        assertEquals(View.INVISIBLE, game.wrongMark2.getVisibility());
        assertEquals("" + score, game.scoreText.getText().toString());
        assertEquals("Babak 1", game.roundText.getText().toString());
    }

    @Test
    public void backStopsTheTimersAndReturnsToTheMainScreen() {
        enter("Budi Santoso");
        game.playButton.performClick();
        idle(1450);
        game.onBackPressed();
        assertTrue(game.isFinishing());
        MainActivity main = follow(MainActivity.class);
        // The name read back from tbl_data has its backtick turned back into a space.
        assertEquals("Budi Santoso", main.nameInput.getText().toString());
        // After Back, 30 s on the clock must change nothing: the think timer still shows 5 and
        // submit stays disabled, which shows the timers were cancelled.
        idle(30000);
        assertEquals("5", game.timerText.getText().toString());
        assertFalse(game.submitButton.isEnabled());
    }

    @Test
    public void bannerAndInterstitialAreLoadedAtStart() throws Exception {
        enter("Budi");
        // The AdView in use only sets a grey background in loadAd, so any background shows that
        // loadAd ran.
        assertNotNull(game.findViewById(R.id.adView).getBackground());
        assertTrue(interstitialAd().isLoaded());
    }

    @Test
    public void negativeScoreKeepsTheRoundAtContinue() {
        enter("Budi");
        // -5 is stored before the round is played; the board is then expected to show 0.
        new DatabaseHelper(game).getWritableDatabase().execSQL("UPDATE tbl_data SET score = ?", new Object[]{-5});
        threeWrongAnswers();
        assertEquals("0", game.scoreText.getText().toString());
        idle(3000);
        game.continueButton.performClick();
        // 3600 ms covers NegativeScoreTimer and CloseRoundTimer: the round stays 1 and all five
        // tbl_survei rows are kept.
        idle(3600);
        assertTrue(game.isFinishing());
        assertEquals("1", query("SELECT babak FROM tbl_data"));
        assertEquals("5", query("SELECT COUNT(*) FROM tbl_survei"));
        game = follow(Game_baru.class);
        assertEquals("Babak 1", game.roundText.getText().toString());
        // The reopened round still shows the three X marks it had.
        assertEquals(View.VISIBLE, game.wrongMark3.getVisibility());
    }

    /**
     * Uses the game's own first entry. Spellings after '~' go to secondaryAnswers and
     * tertiaryAnswers, and a missing spelling is "`". So BUS~BIS has "`" as its third spelling,
     * and MOBIL has "`" as its second.
     */
    @Test
    public void entryIsSplitIntoQuestionAnswersAndSpellings() {
        enter("Budi");
        assertEquals("SEBUTKAN KENDARAAN YANG DIPAKAI KE KANTOR", game.questionText.getText().toString());
        assertEquals("SEPEDA MOTOR", game.primaryAnswers[1]);
        assertEquals("MOTOR", game.secondaryAnswers[1]);
        assertEquals("MOTOR BEBEK", game.tertiaryAnswers[1]);
        assertEquals("BIS", game.secondaryAnswers[3]);
        assertEquals("`", game.tertiaryAnswers[3]);
        assertEquals("MOBIL", game.primaryAnswers[2]);
        assertEquals("`", game.secondaryAnswers[2]);
        assertEquals("SEPEDA", game.primaryAnswers[5]);
        // One tbl_survei row per rank.
        assertEquals("5", query("SELECT COUNT(*) FROM tbl_survei"));
    }

    /**
     * Runs twice, each time with a replaced Random on a new Game_baru. Another game then reads the
     * rows that game wrote and must see scores that fall strictly by rank and add up to 100.
     */
    @Test
    public void scoresFallByRankAndAddUpTo100() {
        enter("Budi");
        for (int[] draws : new int[][]{{0, 0, 0, 0, 2, 2, 2, 2}, {4, 4, 4, 4, 2, 2, 2, 2}}) {
            // Emptying tbl_survei makes the next game draw a new round rather than reopen the
            // stored one.
            new DatabaseHelper(game).getWritableDatabase().delete("tbl_survei", null, null);
            ActivityController<Game_baru> fresh = Robolectric.buildActivity(Game_baru.class);
            // random must be set before setup, because the scores are drawn during creation.
            // nextInt returns the draws in order, so a ninth call throws
            // ArrayIndexOutOfBoundsException.
            fresh.get().random = new Random() {
                int next;

                @Override
                public int nextInt(int bound) {
                    return draws[next++];
                }
            };
            fresh.setup();
            // A second game is built so the assertions check the scores as saved, not only the
            // fields of the game that drew them.
            game = Robolectric.buildActivity(Game_baru.class).setup().get();
            assertEquals("SEPEDA", game.primaryAnswers[5]);
            int total = game.scores[1];
            for (int y = 2; y < 6; y = y + 1) {
                assertTrue(game.scores[y] < game.scores[y - 1]);
                total = total + game.scores[y];
            }
            assertEquals(100, total);
        }
    }

    /**
     * Plays the first entry to its end. An alternative spelling shows as typed/main, a repeated
     * right answer changes neither the score nor the counts, and the fifth different right answer
     * ends the round with all 100 points.
     */
    @Test
    public void spellingsRepeatsAndTheFifthFoundAnswer() {
        enter("Budi");
        play();
        answer("MOTOR BEBEK");
        assertEquals("MOTOR BEBEK/SEPEDA MOTOR", game.answer1Text.getText().toString());
        nextTurn();
        answer("MOBIL");
        nextTurn();
        int score = Game_baru.score;
        answer("MOBIL");
        // The second MOBIL scores nothing and leaves correctCount at 2.
        assertEquals(score, Game_baru.score);
        assertEquals(2, game.correctCount);
        assertEquals(0, game.wrongCount);
        nextTurn();
        answer("BIS");
        assertEquals("BIS/BUS", game.answer3Text.getText().toString());
        nextTurn();
        answer("KERETA");
        nextTurn();
        answer("SEPEDA");
        // 2100 ms reaches the survey reveal, as in threeWrongAnswers.
        idle(2100);
        assertEquals(100, Game_baru.score);
        assertEquals("Inilah Hasil\nSurveinya", game.roundText.getText().toString());
    }

    @Test
    public void lastEntryShowsTheEnd() {
        enter("Budi");
        // Setting babak to roundTotal (4 with the current list) makes the next game screen show
        // the end text and hide Play.
        new DatabaseHelper(game).getWritableDatabase().execSQL("UPDATE tbl_data SET babak = ?", new Object[]{QuestionBank.roundTotal});
        game = Robolectric.buildActivity(Game_baru.class).setup().get();
        assertEquals("THE END\nTunggu update-an selanjutnya ya", game.roundText.getText().toString());
        assertEquals(View.GONE, game.playButton.getVisibility());
    }
}
