/*
 * Turns the screen into a soundboard: onCreate loads thirty raw audio clips into one SoundPool and
 * keeps each returned sound ID in a field, and each playSoundNN handler plays one of those IDs
 * once at full volume. The pool is the state every method shares, so handlers rely on onCreate
 * having run and must not be reached after onDestroy releases it. A banner ad is requested at
 * startup, the options menu is inflated from a menu resource, and showAlert shows a credits
 * dialog.
 */
package com.velvovan.jon.geneskeyboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Keyboard extends Activity {

    /**
     * Filled by onCreate, used by every play handler and released in onDestroy; it is null until
     * onCreate assigns it.
     */
    SoundPool mySound;
    /**
     * Each int below holds the sound ID that SoundPool.load returned, not a resource ID; play only
     * accepts this returned ID.
     */
    int woofId;
    int fartId;
    int laserId;
    int sweepId;
    int dropId;
    int burger2Id;
    int comeswithId;
    int burgerofthedayId;
    int tranceId;
    int owbeatId;
    int kkId;
    /**
     * The p-prefixed fields are played by playSound12 through playSound30 in declaration order, so
     * p16Id goes with playSound12 and p110Id with playSound16.
     */
    int p16Id;
    int p17Id;
    int p18Id;
    int p19Id;
    int p110Id;
    int p111Id;
    int p112Id;
    int p113Id;
    int p114Id;
    int p115Id;
    int p116Id;
    int p117Id;
    int p118Id;
    int p119Id;
    int p120Id;
    int p121Id;
    int p122Id;
    int p123Id;
    int p124Id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; the same constant is passed as both the flags and the mask, so
        // only that one window flag is changed.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_keyboard);

        // The layout must contain a view with this ID of type AdView, or startup fails.
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd fetches asynchronously, so the sound
        // loading below starts without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // SoundPool.Builder and AudioAttributes arrived with Lollipop (API 21), so older devices
        // take the else branch and its older constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_GAME).build();
            // Up to 16 clips can sound at once; music content with game usage tells the system how
            // to route and treat this audio.
            mySound = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(audioAttributes).build();

            // load returns at once and decodes in the background, and the last argument is a
            // priority value; a clip tapped before its decoding finishes will not play.
            woofId = mySound.load(this,R.raw.woof,1);
            fartId = mySound.load(this, R.raw.fart, 1);
            laserId = mySound.load(this, R.raw.laser, 1);
            sweepId = mySound.load(this, R.raw.sweep, 1);
            dropId = mySound.load(this, R.raw.drop, 1);
            burger2Id = mySound.load(this, R.raw.burger2, 1);
            comeswithId = mySound.load(this, R.raw.comeswith, 1);
            burgerofthedayId = mySound.load(this, R.raw.burgeroftheday, 1);
            tranceId = mySound.load(this, R.raw.trance, 1);
            owbeatId = mySound.load(this, R.raw.owbeat, 1);
            kkId = mySound.load(this, R.raw.kk, 1);
            p16Id = mySound.load(this, R.raw.piano16, 1);
            p17Id = mySound.load(this, R.raw.piano117, 1);
            p18Id = mySound.load(this, R.raw.piano118, 1);
            p19Id = mySound.load(this, R.raw.piano119, 1);
            p110Id = mySound.load(this, R.raw.piano110, 1);
            p111Id = mySound.load(this, R.raw.piano111, 1);
            p112Id = mySound.load(this, R.raw.piano112, 1);
            p113Id = mySound.load(this, R.raw.piano113, 1);
            p114Id = mySound.load(this, R.raw.piano114, 1);
            p115Id = mySound.load(this, R.raw.piano115, 1);
            p116Id = mySound.load(this, R.raw.piano116, 1);
            p117Id = mySound.load(this, R.raw.piano117, 1);
            p118Id = mySound.load(this, R.raw.piano118, 1);
            p119Id = mySound.load(this, R.raw.piano119, 1);
            p120Id = mySound.load(this, R.raw.piano120, 1);
            p121Id = mySound.load(this, R.raw.piano121, 1);
            p122Id = mySound.load(this, R.raw.piano122, 1);
            p123Id = mySound.load(this, R.raw.piano123, 1);
            p124Id = mySound.load(this, R.raw.piano124, 1);
        }else {
            // Older constructor: at most 10 simultaneous streams on the music stream. The loads
            // that follow repeat the ones above so every sound field is set on either path.
            mySound = new SoundPool(10 , AudioManager.STREAM_MUSIC,1);
            woofId = mySound.load(this,R.raw.woof,1);
            fartId = mySound.load(this, R.raw.fart, 1);
            laserId = mySound.load(this, R.raw.laser, 1);
            sweepId = mySound.load(this, R.raw.sweep, 1);
            dropId = mySound.load(this, R.raw.drop, 1);
            burger2Id = mySound.load(this, R.raw.burger2, 1);
            comeswithId = mySound.load(this, R.raw.comeswith, 1);
            burgerofthedayId = mySound.load(this, R.raw.burgeroftheday, 1);
            tranceId = mySound.load(this, R.raw.trance, 1);
            owbeatId = mySound.load(this, R.raw.owbeat, 1);
            kkId = mySound.load(this, R.raw.kk, 1);
            p16Id = mySound.load(this, R.raw.piano16, 1);
            p17Id = mySound.load(this, R.raw.piano117, 1);
            p18Id = mySound.load(this, R.raw.piano118, 1);
            p19Id = mySound.load(this, R.raw.piano119, 1);
            p110Id = mySound.load(this, R.raw.piano110, 1);
            p111Id = mySound.load(this, R.raw.piano111, 1);
            p112Id = mySound.load(this, R.raw.piano112, 1);
            p113Id = mySound.load(this, R.raw.piano113, 1);
            p114Id = mySound.load(this, R.raw.piano114, 1);
            p115Id = mySound.load(this, R.raw.piano115, 1);
            p116Id = mySound.load(this, R.raw.piano116, 1);
            p117Id = mySound.load(this, R.raw.piano117, 1);
            p118Id = mySound.load(this, R.raw.piano118, 1);
            p119Id = mySound.load(this, R.raw.piano119, 1);
            p120Id = mySound.load(this, R.raw.piano120, 1);
            p121Id = mySound.load(this, R.raw.piano121, 1);
            p122Id = mySound.load(this, R.raw.piano122, 1);
            p123Id = mySound.load(this, R.raw.piano123, 1);
            p124Id = mySound.load(this, R.raw.piano124, 1);
        }



    }

    @Override
    protected void onDestroy() {
        // A new pool is built in each onCreate, so this one's native streams are freed here.
        mySound.release();
        super.onDestroy();
    }

    /**
     * Has the public void (View) form that an android:onClick attribute in XML requires; the view
     * argument is ignored here and in every handler below.
     */
    public void playSound01(View view) {

        // Arguments are left and right volume 1.0, priority 1, loop 0 (play once) and rate 1.0
        // (normal speed and pitch); every handler below passes these same values.
        mySound.play(woofId, 1, 1, 1, 0, 1);

    }

    public void playSound02(View view) {

        mySound.play(fartId, 1, 1, 1, 0, 1);

    }

    public void playSound03(View view) {
        mySound.play(laserId, 1, 1, 1, 0, 1);
    }

    public void playSound04(View view) {
        mySound.play(sweepId, 1, 1, 1, 0, 1);
    }

    public void playSound05(View view) {
        mySound.play(dropId, 1, 1, 1, 0, 1);
    }

    public void playSound06(View view) {
        mySound.play(burger2Id, 1, 1, 1, 0, 1);
    }

    public void playSound07(View view) {
        mySound.play(comeswithId, 1, 1, 1, 0, 1);
    }

    public void playSound08(View view) {
        mySound.play(burgerofthedayId, 1, 1, 1, 0, 1);
    }

    public void playSound09(View view) {
        mySound.play(tranceId, 1, 1, 1, 0, 1);
    }

    public void playSound10(View view) {
        mySound.play(owbeatId, 1, 1, 1, 0, 1);
    }

    public void playSound11(View view) {
        mySound.play(kkId, 1, 1, 1, 0, 1);
    }

    public void playSound12(View view) {
        mySound.play(p16Id, 1, 1, 1, 0, 1);
    }

    public void playSound13(View view) {
        mySound.play(p17Id, 1, 1, 1, 0, 1);
    }

    public void playSound14(View view) {
        mySound.play(p18Id, 1, 1, 1, 0, 1);
    }

    public void playSound15(View view) {
        mySound.play(p19Id, 1, 1, 1, 0, 1);
    }

    public void playSound16(View view) {
        mySound.play(p110Id, 1, 1, 1, 0, 1);
    }

    public void playSound17(View view) {
        mySound.play(p111Id, 1, 1, 1, 0, 1);
    }

    public void playSound18(View view) {
        mySound.play(p112Id, 1, 1, 1, 0, 1);
    }

    public void playSound19(View view) {
        mySound.play(p113Id, 1, 1, 1, 0, 1);
    }

    public void playSound20(View view) {
        mySound.play(p114Id, 1, 1, 1, 0, 1);
    }

    public void playSound21(View view) {
        mySound.play(p115Id, 1, 1, 1, 0, 1);
    }

    public void playSound22(View view) {
        mySound.play(p116Id, 1, 1, 1, 0, 1);
    }

    public void playSound23(View view) {
        mySound.play(p117Id, 1, 1, 1, 0, 1);
    }

    public void playSound24(View view) {
        mySound.play(p118Id, 1, 1, 1, 0, 1);
    }

    public void playSound25(View view) {
        mySound.play(p119Id, 1, 1, 1, 0, 1);
    }

    public void playSound26(View view) {
        mySound.play(p120Id, 1, 1, 1, 0, 1);
    }

    public void playSound27(View view) {
        mySound.play(p121Id, 1, 1, 1, 0, 1);
    }

    public void playSound28(View view) {
        mySound.play(p122Id, 1, 1, 1, 0, 1);
    }

    public void playSound29(View view) {
        mySound.play(p123Id, 1, 1, 1, 0, 1);
    }

    public void playSound30(View view) {
        // Last handler: playSound30 plays p124Id, the thirtieth clip loaded in onCreate.
        mySound.play(p124Id, 1, 1, 1, 0, 1);
    }

        @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_keyboard, menu);
        // Returning true lets the inflated menu be shown; returning false would keep it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action; every other item falls
            // through to the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void showAlert(View view) {
        // The dialog carries only a message and no buttons, so the user closes it with back or by
        // touching outside, which a builder allows by default.
        AlertDialog.Builder myAlert = new AlertDialog.Builder(this);
        myAlert.setMessage("Thanks to loopfan01, soundcrafter, & TapeDeck @ Looperman.com for some samples! Also, thank you to the cast and crew of Bob's Burgers!")
                .create();
        myAlert.show();
    }
}
