/*
 * Runs a round-based survey quiz screen. Each round's question and five ranked answers are parsed
 * from QuestionBank, and the player types guesses; a match reveals that row and adds its generated
 * points to a static running score. The player's name, score, session count and round are read
 * from and written to tbl_data, and the current board is copied row by row into tbl_survei, so
 * onCreate can rebuild a started round from those rows instead of drawing a new one. Play,
 * continue, submit and wrong-answer steps advance the game by starting CountDownTimer subclasses
 * built with this activity, and cancelTimers stops every timer kept in a field before the screen
 * is left. onCreate must run first, because it binds the views, opens the database and prepares
 * the question bank that every later method reads.
 */
package com.talvivik.family10010;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Board state lives in instance fields; score is the only static one, so it outlives any single
 * instance of this screen.
 */
public class Game_baru extends Activity {

    boolean roundPaused;

    /**
     * This displays a question for current round.
     * */
    TextView questionText;

    /**
     *This is the place where player input his/her either correct or wrong answer.
     * */
    EditText answerInput;

    /**
     * This simply shows answer shown in answer input field.
     * */
    TextView answerText;

    /**
     * This displays answer for first rank & its score.
     * */
    TextView answer1Text,value1Text;

    /**
     * This displays answer for second rank & its score.
     * */
    TextView answer2Text,value2Text;

    /**
     * This displays answer for third rank & its score.
     * */
    TextView answer3Text, value3Text;

    /**
     *This displays answer for fourth rank & its score.
     * */
    TextView answer4Text, value4Text;

    /**
     * This displays answer for last rank & its score.
     *  */
    TextView answer5Text,value5Text;

    /**
     * Displays answer ranking one until five.
     *  */
    TextView number1Text,number2Text,number3Text,number4Text,number5Text;

    /**
     *This displays our user name loaded from saved progress.
     * */
    TextView usernameText;

    /**
     * User's score.
     * */
    TextView scoreText;

    /**
     * Current round
     * */
    TextView roundLabelText;

    /**
     * Text on the round change layout.
     * */
    TextView roundText;

    /**
     * Set to "0" as soon as submit is tapped.
     */
    TextView timerText;

    TextView smallTimerText;

    /**
     * This shows every time a user gets it wrong.
     * */
    TextView tetotText;

    TextView adDelayText;

    TextView surveyProveText;

    /**
     * Enabled by focusAnswerInput and disabled again by disableInput and by the submit branch of
     * fungsi_tombol_game.
     */
    Button submitButton;

    /**
     * Shown by onCreate only while rounds remain, and hidden once it is tapped.
     */
    Button playButton;

    /**
     * Button to switch to next round.
     * */
    Button continueButton;

    /**
     * The share button for our game.
     * */
    Button shareButton;

    /**
     * The placeholder for your first wrong answer.
     * */
    ImageView wrongMark1;

    /**
     * The placeholder for your second wrong answer.
     * */
    ImageView wrongMark2;

    /**
     * The placeholder for your third wrong answer.
     * */
    ImageView wrongMark3;

    /**
     * The two circles get opposite spin animations in onCreate.
     */
    ImageView circle1;

    ImageView circle2;

    /**
     * The large and small timer images each start their own spin animation once, in onCreate.
     */
    ImageView spinningTimer;

    ImageView spinningSmallTimer;

    /**
     * Containers of the five answer rows.
     * */
    LinearLayout answerContainer1,answerContainer2,answerContainer3,answerContainer4,answerContainer5;

    /**
     * The layout which contains small timer.
     * */
    RelativeLayout smallTimerLayout;

    RelativeLayout surveyLayout;

    /**
     * The layout shown when the round changes.
     * */
    RelativeLayout roundChangeLayout;

    /**
     * The layout that contains answer input field & submit button.
     * */
    RelativeLayout answerBoxLayout;

    /**
     * The moving logo.
     * */
    RelativeLayout logoLayout;

    ScrollView mainScrollView;

    /**
     * Time limit for the user to submit an answer.
     * */
    CountDownTimer waitTimer;

    /**
     * Holds the RoundOpenTimer started from the continue button when the score is zero or more.
     */
    CountDownTimer roundChangeTimer;

    /**
     * Started on continue when the score is negative.
     * */
    CountDownTimer negativeScoreTimer;

    /**
     * Holds the 6-second ThinkTimer, ticking every 100 ms, that startThinkTimer creates.
     */
    CountDownTimer thinkTimer;

    /**
     * Started after an answer is submitted.
     * */
    CountDownTimer surveyTimer;

    /**
     * Started after a wrong answer.
     * */
    CountDownTimer tetotTimer;

    /**
     * Holds the HideRoundTimer that hideSmallTimer starts after a hit.
     */
    CountDownTimer roundEndTimer;

    /**
     * The timer for revealing rounds layout.
     * */
    CountDownTimer openRoundTimer;

    /**
     * The timer for closing rounds layout.
     * */
    CountDownTimer closeRoundTimer;


    /**
     * Reveal user's participation result.
     * */
    CountDownTimer revealAnswerTimer;

    /**
     * Intent which 'll move user to main layout.
     * */
    Intent mainIntent;

    /**
     * Shortcut to layout's context.
     * */
    Activity activity;

    /**
     * Shows and hides the soft keyboard.
     * */
    InputMethodManager inputMethodManager;

    /**
     * Each animation is loaded once in onCreate and the same object is reused on several views;
     * correctAnswerAnim, for example, runs on both a row container and the score text.
     */
    Animation slideAnim,correctAnswerAnim;
    Animation tetotAnim;
    Animation disappearAnim;
    Animation spinLeftAnim,spinRightAnim;
    Animation hideLogoAnim,showLogoAnim;
    Animation fadeOutAnim;
    Animation timerSpinAnim,smallTimerSpinAnim;
    Animation rightPanelCloseAnim,rightPanelOpenAnim,leftPanelCloseAnim,leftPanelOpenAnim;

    /**
     * The class that holds question data.
     * */
    QuestionBank questionBank;

    /**
     * Sound effect player.
     * */
    MediaPlayer player;

    /**
     * Most methods reassign this field from databaseHelper.getWritableDatabase() before use;
     * countSurveyRows instead opens and closes a database from its own helper.
     */
    protected SQLiteDatabase database;
    DatabaseHelper databaseHelper;
    protected Cursor cursor;


    /**
     * Replaced by a new instance on every reloadInterstitialAd call.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds an interstitial with the unit id from string resources and an AdCloseListener tied to
     * this activity; no ad is requested until loadAdRequest runs.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        return interstitialAd;
    }

    final void showInterstitialAd() {
        // Shows the ad only when one exists and is loaded. Otherwise a new ad is built and
        // requested, and nothing is shown on this call.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            reloadInterstitialAd();
        }
    }

    /**
     * Dereferences interstitialAd, so createInterstitialAd must already have set the field, as
     * onCreate and reloadInterstitialAd both do.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Each call drops the previous instance and starts a fresh request.
     */
    final void reloadInterstitialAd() {
        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }

    /**
     * Row count of tbl_survei as of the last countSurveyRows call. Zero means no board is saved,
     * so loadRound builds one and stores it.
     */
    int surveyCount;

    /**
     * Upper-cased text of the last submission; checkAnswer compares it with equals, so a variant
     * matches only if it is stored exactly that way.
     */
    String submittedAnswer;
    String username;
    /**
     * Overwritten from tbl_data by every loadProgress call and written back by saveScore.
     * showSurvey displays a negative value as 0 without changing it.
     */
    public static int score = 0;
    int surveyActive;
    /**
     * Copied from QuestionBank.roundTotal; onCreate shows the end text once currentRound reaches
     * it.
     */
    int roundCount;
    int pendingCount;

    /**
     * Phase 0 is default before
     * user started any action.
     * */
    int phase;

    /**
     * Indexed by round number, so currentRound must stay below 1000; only the current round's slot
     * is filled.
     */
    String[] roundData = new String[1000];
    /**
     * Holds the positions of '|' starting at index 1, so slot 0 is never used and at most nine
     * separators fit.
     */
    int[] separatorIndices = new int[10];
    /**
     * Starts at 1 but is replaced from tbl_data by loadProgress.
     */
    int currentRound = 1;

    /**
     * Amount of wrong answers.
     * */
    int wrongCount = 0;

    /**
     * Correct answers.
     * */
    int correctCount = 0;
    /**
     * Set to 1 by checkAnswer only when no rank matched, so the small timer is not hidden a second
     * time on a miss.
     */
    int missedFlag = 0;
    /**
     * Read from column 2 of tbl_data; this class does not write it back.
     */
    int sessionCount = 0;
    int tempCount = 0;

    /**
     * Question text of each round.
     * */
    String[] roundQuestions = new String[1000];

    /**
     * Raw text of each rank's answer field, slots 1 to 5, before it is split on '~'.
     */
    String[] answerSegments = new String[10];

    /**
     * First variant of each answer.
     * */
    String[] primaryAnswers = new String[10];

    /**
     * Second variant of each answer, "`" when there is none.
     * */
    String[] secondaryAnswers = new String[10];

    /**
     * Third variant of each answer, "`" when there is none.
     * */
    String[] tertiaryAnswers = new String[10];

    /**
     * Points for ranks 1 to 5, filled by generateScores or restored by loadSurvey; slot 0 is
     * unused.
     */
    int[] scores = new int[10];
    /**
     * Positions of '~' in the segment being split, again starting at index 1.
     */
    int[] tildeIndices = new int[10];

    Random random = new Random();


    /**
     * Sends a plain-text ACTION_SEND with a subject and a body containing the store link, through
     * the system chooser.
     */
    private void shareApp() {

        String shareSubject = "Game Kuis Family 100";
        String shareBody = "Main game seru asah otak. Download aja, filenya kecil dan gratis. Klik aja >> " + "https://play.google.com/store/apps/details?id=com.talvivik.family10010";
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Releases the previous player before creating the next one, so only one MediaPlayer is held.
     * onCreate creates an empty player so that the first release has something to act on.
     */
    public void playWrongSound()
    {
        player.release();
        player = MediaPlayer.create (this, R.raw.suara_salah);
        player.start();
    }

    /**
     * Timers are cancelled before openMain finishes the activity, so no pending timer is left
     * running against a finished screen.
     */
    public void leaveGame()
    {
        cancelTimers();
        openMain();
    }

    /**
     * Resets the board to placeholders and zero counters, then lets loadSurvey refill it from
     * tbl_survei. A saved round therefore reappears, and with an empty table the placeholders
     * stay.
     */
    public void resetRound()
    {
        continueButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        phase = 0;
        smallTimerLayout.setVisibility(View.INVISIBLE);
        disableInput();

        number1Text.setText("1");
        number2Text.setText("2");
        number3Text.setText("3");
        number4Text.setText("4");
        number5Text.setText("5");

        // "....." marks a hidden row. checkAnswer and loadSurvey compare against this exact text,
        // so any change must be made in all three places.
        answer1Text.setText(".....");
        answer2Text.setText(".....");
        answer3Text.setText(".....");
        answer4Text.setText(".....");
        answer5Text.setText(".....");

        value1Text.setText("");
        value2Text.setText("");
        value3Text.setText("");
        value4Text.setText("");
        value5Text.setText("");

        // Zeroed here so that an empty tbl_survei leaves a clean round; loadSurvey overwrites both
        // counters from the first saved row when one exists.
        wrongCount = 0;
        correctCount = 0;

        updateWrongMarks();

        roundLabelText.setText("Babak "+currentRound);
        loadSurvey();
    }


    /**
     * Updates only the tbl_data row whose nama equals username, passing all three values as
     * strings. If no row matches, nothing is written and nothing is inserted.
     */
    public void saveScore(int newScore,int newRound)
    {
        database = databaseHelper.getWritableDatabase();
        String sql = "Update tbl_data set score = ?, babak = ? WHERE nama = ?";
        database.execSQL(sql, new Object[]{String.valueOf(newScore), String.valueOf(newRound), String.valueOf(username)});
    }

    /**
     * Enables submit, starts the 21-second wait timer through startSmallTimer, then focuses the
     * field and asks for the soft keyboard with SHOW_IMPLICIT.
     */
    public void focusAnswerInput(Context context)
    {
        submitButton.setEnabled(true);
        startSmallTimer();
        answerInput.requestFocus();
        inputMethodManager.showSoftInput(answerInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows one mark per wrong answer. Cases 1 and 2 only turn marks on and rely on case 0 having
     * hidden them at reset; a count above 3 matches no case and leaves the marks unchanged.
     */
    public void updateWrongMarks()
    {
        switch(wrongCount)
        {
            case 0:
                wrongMark1.setVisibility(View.INVISIBLE);
                wrongMark2.setVisibility(View.INVISIBLE);
                wrongMark3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                wrongMark1.setVisibility(View.VISIBLE);
                break;
            case 2:
                wrongMark1.setVisibility(View.VISIBLE);
                wrongMark2.setVisibility(View.VISIBLE);
                break;
            case 3:
                wrongMark1.setVisibility(View.VISIBLE);
                wrongMark2.setVisibility(View.VISIBLE);
                wrongMark3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Splits the current round's data into the question and five answers.
     * Fields are separated by '|', answer variants by '~'.
     * */
    public void loadRound()
    {
        // Copies the current round's raw string from the static QuestionBank.rounds array.
        roundData[currentRound] = QuestionBank.rounds[currentRound];

        // Counting starts at 0 and is incremented before storing, so the first '|' lands in
        // separatorIndices[1].
        int separatorCount = 0;
        // The scan stops before the last character, so a '|' in final position is not counted.
        for (int x = 0; x < roundData[currentRound].length()-1; x = x + 1) {
            if (roundData[currentRound].substring(x, x + 1).equals("|")) {
                separatorCount = separatorCount + 1;
                separatorIndices[separatorCount] = x;
            }
        }

        // Needs at least five separators. For "Q|A~B|C|D|E|F." the separators sit at 1, 5, 7, 9
        // and 11, which gives question "Q" and segments "A~B", "C", "D", "E" and "F".
        roundQuestions[currentRound] = roundData[currentRound].substring(0,separatorIndices[1]);
        answerSegments[1] = roundData[currentRound].substring(separatorIndices[1]+1,separatorIndices[2]);
        answerSegments[2] = roundData[currentRound].substring(separatorIndices[2]+1,separatorIndices[3]);
        answerSegments[3] = roundData[currentRound].substring(separatorIndices[3]+1,separatorIndices[4]);
        answerSegments[4] = roundData[currentRound].substring(separatorIndices[4]+1,separatorIndices[5]);
        // The fifth segment ends one character before the end of the string; in the example above
        // the trailing "." is not part of "F".
        answerSegments[5] = roundData[currentRound].substring(separatorIndices[5]+1,roundData[currentRound].length()-1);

        for(int y = 1; y < 6; y = y + 1)
        {
            separatorCount = 0;
            // All three checks run after every character, so the split made at the last scanned
            // position is the one that stays. For "A~B" the loop checks x=0 and x=1, finds one '~'
            // at 1, and ends with primary "A", secondary "B" and tertiary "`"; a '~' in the last
            // position is not scanned.
            for (int x = 0; x < answerSegments[y].length() - 1; x = x + 1)
            {
                if (answerSegments[y].substring(x, x + 1).equals("~"))
                {
                    separatorCount = separatorCount + 1;
                    tildeIndices[separatorCount] = x;
                }

                if(separatorCount == 2)
                {
                    primaryAnswers[y] = answerSegments[y].substring(0,tildeIndices[1]);
                    secondaryAnswers[y] = answerSegments[y].substring(tildeIndices[1]+1,tildeIndices[2]);
                    tertiaryAnswers[y] = answerSegments[y].substring(tildeIndices[2]+1,answerSegments[y].length());
                }

                if(separatorCount == 1)
                {
                    primaryAnswers[y] = answerSegments[y].substring(0,tildeIndices[1]);
                    secondaryAnswers[y] = answerSegments[y].substring(tildeIndices[1]+1,answerSegments[y].length());
                    tertiaryAnswers[y] = "`";
                }

                if(separatorCount == 0)
                {
                    primaryAnswers[y] = answerSegments[y];
                    secondaryAnswers[y] = "`";
                    tertiaryAnswers[y] = "`";
                }
            }
        }

        // The question is displayed before scores are generated, so insertSurvey can read it back
        // from questionText.
        questionText.setText(roundQuestions[currentRound]);
        generateScores();

        // Stores a new board only when tbl_survei was empty at the last count; otherwise the board
        // saved for this round is kept.
        if(surveyCount == 0)
        {
            insertSurvey();
        }
    }

    /**
     * Fills scores[1] to scores[5] with points that add up to exactly 100, each rank strictly
     * above the next.
     */
    public void generateScores()
    {
        //Generate all score
        for(int y = 1; y < 6; y = y + 1)
        {
            scores[y] = 0;
        }
        // Draws again until the fifth is at least 3 and below the fourth and the third. All five
        // start at 0, so the first pass always draws.
        while (scores[5] < 3 || scores[4] <=scores[5] || scores[3] <=scores[5]) {

            // The four ranges do not overlap and fall in descending order, so ranks 1 to 4 are
            // ordered by construction and the loop only has to check rank 5.
            scores[1] = random.nextInt(5) + 32;
            scores[2] = random.nextInt(5) + 26;
            scores[3] = random.nextInt(5) + 17;
            scores[4] = random.nextInt(5) + 11;
            // The fifth rank gets whatever the other four leave of 100. The ranges are 32-36,
            // 26-30, 17-21 and 11-15, so the four add up to 86-102 and the fifth lands between 14
            // and -2. For example, 34+28+19+13=94 leaves 6.
            scores[5] = 100 - (scores[1] + scores[2] + scores[3] + scores[4]);
        }
    }

    /**
     * Tests the submission against ranks 1 to 5 in order and acts only on the first rank where any
     * variant matches. If that row is already revealed, nothing is scored and no miss is counted.
     * Afterwards it clears the input, hides the small timer unless there was a miss, and saves
     * both the board and the score.
     */
    public void checkAnswer()
    {
        missedFlag = 0;

        //check for first
        if(primaryAnswers[1].equals(submittedAnswer) || secondaryAnswers[1].equals(submittedAnswer) || tertiaryAnswers[1].equals(submittedAnswer)){

            // Only a row still showing the placeholder can score, so repeating a found answer adds
            // nothing.
            if(answer1Text.getText().equals("....."))
            {
                answerContainer1.startAnimation(correctAnswerAnim);
                scoreText.startAnimation(correctAnswerAnim);
                playCorrectSound();
                score = score + scores[1];
                correctCount = correctCount + 1;
                scoreText.setText(score + "");

                // The "`" placeholder has length 1, so this branch is taken only when a real
                // second variant longer than two characters exists.
                if(secondaryAnswers[1].length()>2)
                {
                    if(!submittedAnswer.equals(primaryAnswers[1]))
                    {
                        // With primary "A" and a match on secondary "BUS", the row shows "BUS/A".
                        answer1Text.setText(submittedAnswer+"/"+primaryAnswers[1]);
                    }
                    else
                    {
                        answer1Text.setText(primaryAnswers[1]);
                    }
                }
                else
                {
                    answer1Text.setText(primaryAnswers[1]);
                }
                value1Text.setText(""+scores[1]);
            }
        }
        else
        {
            //check for second
            if(primaryAnswers[2].equals(submittedAnswer) || secondaryAnswers[2].equals(submittedAnswer) || tertiaryAnswers[2].equals(submittedAnswer)){

                if(answer2Text.getText().equals("....."))
                {
                    answerContainer2.startAnimation(correctAnswerAnim);
                    scoreText.startAnimation(correctAnswerAnim);
                    playCorrectSound();
                    score = score + scores[2];
                    correctCount = correctCount + 1;
                    scoreText.setText(score + "");

                    if(secondaryAnswers[2].length()>2)
                    {
                        if(!submittedAnswer.equals(primaryAnswers[2]))
                        {
                            answer2Text.setText(submittedAnswer+"/"+primaryAnswers[2]);
                        }
                        else
                        {
                            answer2Text.setText(primaryAnswers[2]);
                        }
                    }
                    else
                    {
                        answer2Text.setText(primaryAnswers[2]);
                    }
                    value2Text.setText(""+scores[2]);
                }
            }
            else
            {
                //check for third
                if(primaryAnswers[3].equals(submittedAnswer) || secondaryAnswers[3].equals(submittedAnswer) || tertiaryAnswers[3].equals(submittedAnswer)){

                    if(answer3Text.getText().equals("....."))
                    {
                        answerContainer3.startAnimation(correctAnswerAnim);
                        scoreText.startAnimation(correctAnswerAnim);
                        playCorrectSound();
                        score = score + scores[3];
                        correctCount = correctCount + 1;
                        scoreText.setText(score + "");

                        if(secondaryAnswers[3].length()>2)
                        {
                            if(!submittedAnswer.equals(primaryAnswers[3]))
                            {
                                answer3Text.setText(submittedAnswer+"/"+primaryAnswers[3]);
                            }
                            else
                            {
                                answer3Text.setText(primaryAnswers[3]);
                            }
                        }
                        else
                        {
                            answer3Text.setText(primaryAnswers[3]);
                        }
                        value3Text.setText(""+scores[3]);
                    }
                }
                else
                {
                    //check for forth
                    if(primaryAnswers[4].equals(submittedAnswer) || secondaryAnswers[4].equals(submittedAnswer) || tertiaryAnswers[4].equals(submittedAnswer)){

                        if(answer4Text.getText().equals("....."))
                        {
                            answerContainer4.startAnimation(correctAnswerAnim);
                            scoreText.startAnimation(correctAnswerAnim);
                            playCorrectSound();
                            score = score + scores[4];
                            correctCount = correctCount + 1;
                            scoreText.setText(score + "");

                            if(secondaryAnswers[4].length()>2)
                            {
                                if(!submittedAnswer.equals(primaryAnswers[4]))
                                {
                                    answer4Text.setText(submittedAnswer+"/"+primaryAnswers[4]);
                                }
                                else
                                {
                                    answer4Text.setText(primaryAnswers[4]);
                                }
                            }
                            else
                            {
                                answer4Text.setText(primaryAnswers[4]);
                            }
                            value4Text.setText(""+scores[4]);
                        }
                    }
                    else
                    {
                        //check for fifth
                        if(primaryAnswers[5].equals(submittedAnswer) || secondaryAnswers[5].equals(submittedAnswer) || tertiaryAnswers[5].equals(submittedAnswer)){

                            if(answer5Text.getText().equals("....."))
                            {
                                answerContainer5.startAnimation(correctAnswerAnim);
                                scoreText.startAnimation(correctAnswerAnim);
                                playCorrectSound();
                                score = score + scores[5];
                                correctCount = correctCount + 1;
                                scoreText.setText(score + "");

                                if(secondaryAnswers[5].length()>2)
                                {
                                    if(!submittedAnswer.equals(primaryAnswers[5]))
                                    {
                                        answer5Text.setText(submittedAnswer+"/"+primaryAnswers[5]);
                                    }
                                    else
                                    {
                                        answer5Text.setText(primaryAnswers[5]);
                                    }
                                }
                                else
                                {
                                    answer5Text.setText(primaryAnswers[5]);
                                }
                                value5Text.setText(""+scores[5]);
                            }
                        }
                        else
                        {
                            //didn't find any matches with answer segments
                            missedFlag = 1;

                            // Incremented before handleWrongAnswer so that the updateSurvey call
                            // inside it stores the new count.
                            wrongCount = wrongCount + 1;
                            handleWrongAnswer();
                        }
                    }
                }
            }

        }

        // Clears the field and its mirror text whatever the outcome.
        answerInput.setText("");
        answerText.setText("");

        // missedFlag 1 means a miss, and handleWrongAnswer has already started that miss's
        // follow-up timers. The small timer is hidden here only after a hit or a repeated hit.
        if(missedFlag == 0)
        {
            hideSmallTimer();
        }

        // Saves the revealed rows and counters to tbl_survei, then the score with the same round
        // number, so progress stays on this round until saveNextRound runs.
        updateSurvey();
        saveScore(score,currentRound);
    }

    /**
     * Reloads progress from tbl_data, then starts a 6-second ThinkTimer that ticks every 100 ms.
     */
    public void startThinkTimer()
    {
        loadProgress();
        thinkTimer = new ThinkTimer(this, 6000, 100).start();
    }


    /**
     * Click handler for four buttons, dispatched on the clicked view's id.
     */
    public void fungsi_tombol_game(View view) {

        switch (view.getId()) {

            case R.id.tombol_play_game:
                playButton.setVisibility(View.GONE);
                startPlayRound();
                break;

            case R.id.tombol_share:
                shareApp();
                break;

            case R.id.tombol_continue:

                // Closes the round panel over the board and brings the logo back before deciding
                // what comes next.
                roundChangeLayout.setVisibility(View.VISIBLE);
                roundChangeLayout.startAnimation(leftPanelCloseAnim);
                logoLayout.startAnimation(showLogoAnim);

                continueButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);

                // The buttons are made unclickable as well as hidden, as onCreate also does, so
                // they stay inert until they are made clickable again.
                shareButton.setClickable(false);
                continueButton.setClickable(false);


                // The two conditions split all scores between them. Only the non-negative path
                // clears tbl_survei, so a negative score keeps the current board stored.
                if(score >= 0) {

                    clearSurvey();
                    roundChangeTimer = new RoundOpenTimer(this, 500, 100).start();
                }

                if(score < 0) {

                    // A 500 ms NegativeScoreTimer with a 1000 ms tick interval.
                    negativeScoreTimer = new NegativeScoreTimer(this, 500, 1000).start();
                }
                break;

            case R.id.tombol_submit:
                // The wait timer is cancelled and set to null before anything else, so it can no
                // longer expire on this submission and cancelTimers skips it.
                timerText.setText("0");
                waitTimer.cancel();
                waitTimer = null;
                disableInput();
                submitButton.setEnabled(false);


                // An empty field is counted as a wrong answer at once, without the survey wait
                // that a typed answer goes through.
                if (answerInput.length() > 0) {
                    submitAnswer();

                } else {
                    wrongCount = wrongCount + 1;
                    handleWrongAnswer();
                }
                break;
        }
    }

    /**
     * TYPE_NULL stops the field from raising the keyboard, and the keyboard is hidden from
     * whichever view holds focus. With no focused view, that hiding step is skipped.
     */
    public void disableInput()
    {
        submitButton.setEnabled(false);
        answerInput.setInputType(InputType.TYPE_NULL);
        View view = this.getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reloads score and round from tbl_data first, then shows the small timer and starts a
     * 21-second WaitTimer that ticks every 100 ms.
     */
    public void startSmallTimer()
    {
        loadProgress();
        smallTimerLayout.setVisibility(View.VISIBLE);
        waitTimer = new WaitTimer(this, 21000, 100).start();
    }

    /**
     * Does not check the answer itself. It stores the upper-cased text in submittedAnswer, which
     * checkAnswer reads later, and starts an 8-second SurveyTimer that ticks every 100 ms.
     */
    public void submitAnswer()
    {
        smallTimerLayout.startAnimation(disappearAnim);

        // toUpperCase() without arguments uses the device's default locale.
        submittedAnswer = answerInput.getText().toString().toUpperCase();
        answerInput.setText("");
        answerText.setText("");

        surveyActive = 1;
        surveyTimer = new SurveyTimer(this, 8000, 100).start();
    }

    /**
     * Expects the caller to have already raised wrongCount, as both callers do. It fades the small
     * timer, shows and animates the tetot text, plays the wrong sound and saves the board.
     */
    public void handleWrongAnswer()
    {
        smallTimerLayout.startAnimation(disappearAnim);
        tetotText.setVisibility(View.VISIBLE);
        tetotText.startAnimation(tetotAnim);
        playWrongSound();
        updateSurvey();

        // The 1-second TetotTimer is not kept in a field; the 2-second RoundChangeTimer is kept in
        // tetotTimer, which cancelTimers stops.
        new TetotTimer(this, 1000, 100).start();
        tetotTimer = new RoundChangeTimer(this, 2000, 1000).start();
    }

    /**
     * Used on a hit; hides the small timer and starts a 2-second HideRoundTimer stored in
     * roundEndTimer.
     */
    public void hideSmallTimer()
    {
        smallTimerLayout.setVisibility(View.INVISIBLE);
        roundEndTimer = new HideRoundTimer(this, 2000, 1000).start();
    }

    public void resumeRound()
    {
        showRound();
    }

    /**
     * Writes the next round number to tbl_data without changing currentRound; the field picks it
     * up on the next loadProgress.
     */
    public void saveNextRound()
    {
        saveScore(score,currentRound+1);
    }

    /**
     * Opens the round panel, hides the moving logo and blanks the round text, then starts a 500 ms
     * PlayRoundTimer.
     */
    public void startPlayRound()
    {
        logoLayout.setVisibility(View.VISIBLE);
        logoLayout.startAnimation(hideLogoAnim);
        roundChangeLayout.startAnimation(leftPanelOpenAnim);
        roundText.setText("");

        openRoundTimer = new PlayRoundTimer(this, 500, 100).start();
    }

    /**
     * Closes the round panel over the board and shows the logo, then starts a 3-second
     * CloseRoundTimer.
     */
    public void showRound()
    {
        roundPaused = false;
        roundChangeLayout.setVisibility(View.VISIBLE);
        roundChangeLayout.startAnimation(leftPanelCloseAnim);
        logoLayout.startAnimation(showLogoAnim);

        closeRoundTimer = new CloseRoundTimer(this, 3000, 100).start();
    }


    /**
     * Back goes through leaveGame, so timers stop and MainActivity is started before this screen
     * finishes.
     */
    @Override
    public void onBackPressed() {

        leaveGame();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game_baru);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The helper is kept in a field because most later methods reopen the database from it.
        databaseHelper=new DatabaseHelper(this);
        database = databaseHelper.getWritableDatabase();

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity = this;

        questionText = (TextView) findViewById(R.id.soal);
        answerInput = (EditText) findViewById(R.id.text_box);

        mainScrollView = (ScrollView) findViewById(R.id.layout_utama_game);
        inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);

        // An empty player, so the first release in the sound methods has something to act on.
        player = new MediaPlayer();
        answerText = (TextView) findViewById(R.id.text_box_textview);
        roundLabelText = (TextView) findViewById(R.id.text_babak);
        roundText = (TextView) findViewById(R.id.babak_ke_berapa);
        scoreText = (TextView) findViewById(R.id.text_score);
        timerText = (TextView) findViewById(R.id.text_timer);
        tetotText = (TextView) findViewById(R.id.tetot);
        surveyProveText = (TextView) findViewById(R.id.survey_membuktikan);
        surveyLayout = (RelativeLayout) findViewById(R.id.survey_membuktikan_bg);
        adDelayText = (TextView) findViewById(R.id.jeda_iklan);

        submitButton = (Button) findViewById(R.id.tombol_submit);
        playButton = (Button) findViewById(R.id.tombol_play_game);

        number1Text = (TextView) findViewById(R.id.no_urut1);
        answer1Text = (TextView) findViewById(R.id.text_jawaban1);
        value1Text = (TextView) findViewById(R.id.text_nilai1);

        number2Text = (TextView) findViewById(R.id.no_urut2);
        answer2Text = (TextView) findViewById(R.id.text_jawaban2);
        value2Text = (TextView) findViewById(R.id.text_nilai2);

        number3Text = (TextView) findViewById(R.id.no_urut3);
        answer3Text = (TextView) findViewById(R.id.text_jawaban3);
        value3Text = (TextView) findViewById(R.id.text_nilai3);

        number4Text = (TextView) findViewById(R.id.no_urut4);
        answer4Text = (TextView) findViewById(R.id.text_jawaban4);
        value4Text = (TextView) findViewById(R.id.text_nilai4);

        number5Text = (TextView) findViewById(R.id.no_urut5);
        answer5Text = (TextView) findViewById(R.id.text_jawaban5);
        value5Text = (TextView) findViewById(R.id.text_nilai5);

        usernameText = (TextView) findViewById(R.id.text_username);
        smallTimerText = (TextView) findViewById(R.id.text_timer_kecil);

        wrongMark1 = (ImageView) findViewById(R.id.salah_1);
        wrongMark2 = (ImageView) findViewById(R.id.salah_2);
        wrongMark3 = (ImageView) findViewById(R.id.salah_3);

        circle1 = (ImageView) findViewById(R.id.lingkar_1);
        circle2 = (ImageView) findViewById(R.id.lingkar_2);
        spinningTimer = (ImageView) findViewById(R.id.timer_putar);
        spinningSmallTimer = (ImageView) findViewById(R.id.timer_putar_kecil);

        wrongMark1.setVisibility(View.INVISIBLE);
        wrongMark2.setVisibility(View.INVISIBLE);
        wrongMark3.setVisibility(View.INVISIBLE);

        // The bank must be prepared and loaded before roundTotal is read on the next line and
        // before loadRound reads QuestionBank.rounds.
        questionBank = new QuestionBank();
        questionBank.prepare();
        questionBank.load();

        roundCount = QuestionBank.roundTotal;

        correctAnswerAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_jawaban_benar);
        slideAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide);
        tetotAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_tetot);
        fadeOutAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_out);
        disappearAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.menghilang);

        rightPanelOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_babak_kanan_buka);
        rightPanelCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_babak_kanan_tutup);
        leftPanelOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_babak_kiri_buka);
        leftPanelCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_babak_kiri_tutup);

        spinLeftAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_putaran_ke_kiri);
        spinRightAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_putaran_ke_kanan);
        hideLogoAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_hilangkan_logo_gerak);
        showLogoAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_munculkan_logo_gerak);
        timerSpinAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_timer_putar_20);
        smallTimerSpinAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_timer_putar_20_kecil);

        answerContainer1 = (LinearLayout) findViewById(R.id.tempat_jawaban1);
        answerContainer2 = (LinearLayout) findViewById(R.id.tempat_jawaban2);
        answerContainer3 = (LinearLayout) findViewById(R.id.tempat_jawaban3);
        answerContainer4 = (LinearLayout) findViewById(R.id.tempat_jawaban4);
        answerContainer5 = (LinearLayout) findViewById(R.id.tempat_jawaban5);

        smallTimerLayout = (RelativeLayout) findViewById(R.id.timer_kecil);
        roundChangeLayout = (RelativeLayout) findViewById(R.id.layout_babak_berganti);
        answerBoxLayout = (RelativeLayout) findViewById(R.id.layout_tempat_jawaban_text_box);
        logoLayout = (RelativeLayout) findViewById(R.id.logo_gerak);

        continueButton = (Button) findViewById(R.id.tombol_continue);
        shareButton = (Button) findViewById(R.id.tombol_share);

        // Continue and share stay unclickable from the start.
        shareButton.setClickable(false);
        continueButton.setClickable(false);

        circle1.startAnimation(spinLeftAnim);
        circle2.startAnimation(spinRightAnim);
        spinningTimer.startAnimation(timerSpinAnim);
        spinningSmallTimer.startAnimation(smallTimerSpinAnim);

        // The asset font is loaded once and applied to the seven timer, button and round views.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/huruf.ttf");
        timerText.setTypeface(typeface);
        smallTimerText.setTypeface(typeface);
        playButton.setTypeface(typeface);
        roundText.setTypeface(typeface);
        continueButton.setTypeface(typeface);
        shareButton.setTypeface(typeface);
        submitButton.setTypeface(typeface);

        answerInput.addTextChangedListener(new AnswerWatcher(this));

        // The order matters. countSurveyRows sets surveyCount before the loadRound check, and
        // loadProgress sets currentRound before resetRound uses it for the label and for
        // loadSurvey.
        countSurveyRows();
        loadProgress();

        resetRound();

            // A new board is drawn only when none is saved; otherwise resetRound has already
            // restored the saved one.
            if(surveyCount == 0)
            {
                loadRound();
            }

            logoLayout.setVisibility(View.VISIBLE);
            roundChangeLayout.setVisibility(View.VISIBLE);

            // With roundCount 10, rounds 1 to 9 show the play button, and round 10 or higher shows
            // the end text with no button.
            if(currentRound < roundCount)
            {
                playButton.setVisibility(View.VISIBLE);
                roundText.setText("Babak " + currentRound);
            }

            if(currentRound >= roundCount)
            {
                playButton.setVisibility(View.GONE);
                roundText.setText("THE END\nTunggu update-an selanjutnya ya");
            }

            // Creates and requests the interstitial before showInterstitialAd is first called.
            interstitialAd = createInterstitialAd();
            loadAdRequest();

            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

        Log.d("kuda","sat - 2 ");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Timers are cancelled after super.onDestroy(); the gc call is only a request to the
        // runtime.
        cancelTimers();
        Runtime.getRuntime().gc();

    }


    //Change round to next round.
    public void skipRound()
    {
        // Hides the small timer, closes the round panel and deletes the saved board, so the next
        // start draws a fresh one.
        smallTimerLayout.setVisibility(View.INVISIBLE);
        showRound();
        clearSurvey();
    }

    /**
     * Reveals every rank's primary answer with its points and hides the answer box. A negative
     * score is displayed as 0, but the field itself is unchanged.
     */
    public void showSurvey()
    {
        answerBoxLayout.setVisibility(View.GONE);

        answer1Text.setText(primaryAnswers[1]);
        answer2Text.setText(primaryAnswers[2]);
        answer3Text.setText(primaryAnswers[3]);
        answer4Text.setText(primaryAnswers[4]);
        answer5Text.setText(primaryAnswers[5]);

        value1Text.setText(""+scores[1]);
        value2Text.setText(""+scores[2]);
        value3Text.setText(""+scores[3]);
        value4Text.setText(""+scores[4]);
        value5Text.setText(""+scores[5]);

        if(score < 0) {
            scoreText.setText("0");
        }
        else
        {
            scoreText.setText("" + score);
        }

        roundChangeLayout.setVisibility(View.VISIBLE);
        roundText.setText("Inilah Hasil"+"\n"+"Surveinya");

        // A 3-second RevealSurveyTimer with a 1-second tick.
        revealAnswerTimer = new RevealSurveyTimer(this, 3000, 1000).start();
    }

    public void loadProgress()
    {
        database = databaseHelper.getWritableDatabase();
        cursor = database.rawQuery("SELECT * FROM tbl_data", null);

        // Every row of tbl_data overwrites the four fields, so the last row read wins. Columns are
        // read by position: 0 name, 1 score, 2 session count, 3 round; parseInt throws on
        // non-numeric text.
        while (cursor.moveToNext()) {
            username = cursor.getString(0);
            score = Integer.parseInt(cursor.getString(1));

            sessionCount = Integer.parseInt(cursor.getString(2));
            currentRound = Integer.parseInt(cursor.getString(3));
        }
        cursor.close();

        // "`" in the stored name is shown as a space.
        usernameText.setText(username.replace("`"," "));
        scoreText.setText(score + "");
    }

    /**
     * Counts rows by stepping through the cursor, using a separate DatabaseHelper whose database
     * is closed at the end.
     */
    public void countSurveyRows()
    {
        database = (new DatabaseHelper(this)).getWritableDatabase();
        cursor = database.rawQuery("SELECT * FROM tbl_survei", null);

        surveyCount = 0;

        while (cursor.moveToNext()) {
            surveyCount = surveyCount + 1;
        }

        cursor.close();
        database.close();
    }

    /**
     * Deletes every row of tbl_survei through whichever database the field last held.
     */
    public void clearSurvey()
    {
        database.delete("tbl_survei", null, null);
    }

    /**
     * Writes five rows, one per rank. Each row repeats the question and the five board texts,
     * which are still placeholders after resetRound on an empty table, along with that rank's
     * points and variants; salah, benar and point start at '0', and babak ties the rows to the
     * round.
     */
    public void insertSurvey()
    {
        resetRound();

        database = databaseHelper.getWritableDatabase();

        for(int y = 1; y < 6; y = y + 1)
        {
            String sql = "Insert Into tbl_survei (nomor,soal,jawaban1,jawaban2,jawaban3,jawaban4,jawaban5,nilai,babak,salah,benar,point,jawaban_versi1,jawaban_versi2,jawaban_versi3) Values (?,?,?,?,?,?,?,?,?,'0','0','0',?,?,?)";
            database.execSQL(sql, new Object[]{y, questionText.getText().toString(), answer1Text.getText().toString(), answer2Text.getText().toString(), answer3Text.getText().toString(), answer4Text.getText().toString(), answer5Text.getText().toString(), scores[y], String.valueOf(currentRound), String.valueOf(primaryAnswers[y]), String.valueOf(secondaryAnswers[y]), String.valueOf(tertiaryAnswers[y])});
        }
    }

    /**
     * Updates all rows for the current round with the same board texts and counters; loadSurvey
     * later reads them from the first row only.
     */
    public void updateSurvey()
    {
        database = databaseHelper.getWritableDatabase();

        String sql = "Update tbl_survei set jawaban1 = ?,jawaban2 = ?,jawaban3 = ?,jawaban4 = ?,jawaban5 = ?,salah = ?,benar = ? WHERE babak = ?";
        database.execSQL(sql, new Object[]{answer1Text.getText().toString(), answer2Text.getText().toString(), answer3Text.getText().toString(), answer4Text.getText().toString(), answer5Text.getText().toString(), String.valueOf(wrongCount), String.valueOf(correctCount), String.valueOf(currentRound)});
    }

    public void loadSurvey()
    {
        database = databaseHelper.getWritableDatabase();
        // Sorting by nilai in descending order puts the highest points in slot 1, which matches
        // the rank order from generateScores since no two ranks share a value.
        cursor = database.rawQuery("SELECT * FROM tbl_survei ORDER BY nilai DESC", null);

        int x = 1;

        while (cursor.moveToNext()) {
            scores[x] = Integer.parseInt(cursor.getString(7));
            primaryAnswers[x] = cursor.getString(12);
            secondaryAnswers[x] = cursor.getString(13);
            tertiaryAnswers[x] = cursor.getString(14);
            questionText.setText(cursor.getString(1));

            // All rows hold the same board texts and counters, so they are taken from the first
            // row only. Columns 9 and 10 are salah and benar, and 2 to 6 are the row texts.
            if(x == 1)
            {
                wrongCount = Integer.parseInt(cursor.getString(9));
                correctCount = Integer.parseInt(cursor.getString(10));

                answer1Text.setText(cursor.getString(2));
                answer2Text.setText(cursor.getString(3));
                answer3Text.setText(cursor.getString(4));
                answer4Text.setText(cursor.getString(5));
                answer5Text.setText(cursor.getString(6));
            }
            x = x + 1;
        }
        cursor.close();

        // Points are shown only for rows already revealed, that is, not showing the placeholder.
        if(!answer1Text.getText().equals("....."))
        {
            value1Text.setText(""+scores[1]);
        }

        if(!answer2Text.getText().equals("....."))
        {
            value2Text.setText(""+scores[2]);
        }

        if(!answer3Text.getText().equals("....."))
        {
            value3Text.setText(""+scores[3]);
        }

        if(!answer4Text.getText().equals("....."))
        {
            value4Text.setText(""+scores[4]);
        }

        if(!answer5Text.getText().equals("....."))
        {
            value5Text.setText(""+scores[5]);
        }

        updateWrongMarks();
    }

    /**
     * Starts MainActivity with FLAG_ACTIVITY_NEW_TASK and finishes this screen.
     */
    public void openMain()
    {
        mainIntent = new Intent(this,MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Cancels each timer that has been created, logging under the "kuda" tag. The fields are not
     * cleared, so a second call cancels the same timers again.
     */
    public void cancelTimers()
    {
        if(waitTimer!=null)
        {
            Log.d("kuda","waktu tunggu sedang berjalan");
            waitTimer.cancel();
        }

        if(roundChangeTimer!=null)
        {
            Log.d("kuda","waktu ganti babak sedang berjalan");
            roundChangeTimer.cancel();
        }

        if(surveyTimer!=null)
        {
            Log.d("kuda","waktu survey sedang berjalan");
            surveyTimer.cancel();
        }

        if(tetotTimer!=null)
        {
            Log.d("kuda","waktu anim tetot sedang berjalan");
            tetotTimer.cancel();
        }

        if(roundEndTimer!=null)
        {
            Log.d("kuda","waktu ganti babak sedang berjalan");
            roundEndTimer.cancel();
        }

        if(openRoundTimer!=null)
        {
            Log.d("kuda","waktu buka babak sedang berjalan");
            openRoundTimer.cancel();
        }

        if(closeRoundTimer!=null)
        {
            Log.d("kuda","waktu tutup babak sedang berjalan");
            closeRoundTimer.cancel();
        }

        if(revealAnswerTimer!=null)
        {
            Log.d("kuda","waktu kasih tau jawaban sedang berjalan");
            revealAnswerTimer.cancel();
        }

        if(thinkTimer!=null)
        {
            Log.d("kuda","waktu mikir sedang berjalan");
            thinkTimer.cancel();
        }

        if(negativeScoreTimer!=null)
        {
            negativeScoreTimer.cancel();
        }

    }

    /**
     * Same release-then-create pattern as playWrongSound, with the correct-answer sound.
     */
    public void playCorrectSound()
    {
        player.release();
        player = MediaPlayer.create (this, R.raw.suara_benar);
        player.start();
    }

}
