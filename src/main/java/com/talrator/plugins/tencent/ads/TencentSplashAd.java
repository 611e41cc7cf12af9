/*
 * Shows a splash advertisement when this activity opens, then leaves through moveToNextActivity
 * inherited from SplashActivity. On API 23 and above, onCreate first checks two runtime
 * permissions: if either is missing it logs the list and moves on without requesting an ad,
 * otherwise fetchSplashAD asks the SplashAD SDK to load and show an ad in the window's content
 * frame. The SDK then calls the listener methods below, which mostly log events. The canJump flag,
 * shared by onADLoaded, onADDismissed, onPause, onResume and next, decides when moving on happens.
 * When no ad arrives, onNoAD keeps the screen up for at least minSplashTimeWhenNoAD milliseconds,
 * measured from fetchSplashADTime, before moving on.
 */
package com.talrator.plugins.tencent.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talrator.mysdk.core.activity.SplashActivity;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.MetaDataReader;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own SplashADListener, so every ad event arrives on one of the overridden
 * callbacks below and can read or change this instance's fields directly.
 */
public class TencentSplashAd extends SplashActivity implements SplashADListener {

    private static final Logger logger = Logger.getLogger(TencentSplashAd.class);
    /**
     * Format pattern with a single %d placeholder for a number.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";

    /**
     * Set in onCreate to the window's content frame and later handed to SplashAD.showAd, so the ad
     * is drawn inside this activity's own view hierarchy.
     */
    private ViewGroup ad_container;
    private SplashAD splashAD;
    /**
     * Wall-clock time in milliseconds, recorded just before the ad request; onNoAD subtracts it
     * from the current time to see how long the splash has been visible.
     */
    private long fetchSplashADTime = 0;
    /**
     * Bound to the main looper, so the delayed runnable posted in onNoAD runs on the UI thread,
     * where starting the next activity is allowed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Minimum time in milliseconds that the splash stays on screen when the SDK reports no ad
     * (2000 ms = 2 seconds).
     */
    private int minSplashTimeWhenNoAD = 2000;
    /**
     * Gate for leaving the screen: next() moves on only when this is true, otherwise it just sets
     * it. onADLoaded and onPause clear it, while onADDismissed and onResume set it.
     */
    public boolean canJump = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the content frame is looked up so that android.R.id.content already
        // holds this layout.
        setContentView(R.layout.tencent_splash_ad);
        // android.R.id.content is the platform frame that holds the view set by setContentView;
        // the ad is shown inside it rather than in a view of the layout.
        ad_container = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        // checkSelfPermission only exists from API 23 (Marshmallow), and below that permissions
        // are granted at install time, so older devices skip the check and fetch right away.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> lackingPermissions = checkPermissionAndReturnLacking();
            // An empty list means both permissions checked in checkPermissionAndReturnLacking are
            // granted.
            if (lackingPermissions.size() == 0) {
                // Zero fetch delay is passed to the SplashAD constructor.
                fetchSplashAD(this, 0);
            } else {
                // Builds the message prefix one char at a time: one seed char comes from two
                // constants XORed together, and every other entry is XORed from an entry set
                // earlier. Because of this, statements can only be reordered if no entry is read
                // before it is written.
                char[] ch_s = new char[54];
                ch_s[0] = (char) (0xBBD ^ 0xBFE);
                ch_s[30] = (char) (ch_s[0] ^ 0x2C);
                ch_s[33] = (char) (ch_s[30] ^ 0x08);
                ch_s[15] = (char) (ch_s[0] ^ 0x22);
                ch_s[31] = (char) (ch_s[30] ^ 0x1B);
                ch_s[10] = (char) (ch_s[0] ^ 0x34);
                ch_s[16] = (char) (ch_s[15] ^ 0x12);
                ch_s[24] = (char) (ch_s[33] ^ 0x47);
                ch_s[27] = (char) (ch_s[0] ^ 0x30);
                ch_s[9] = (char) (ch_s[27] ^ 0x1C);
                ch_s[22] = (char) (ch_s[10] ^ 0x12);
                ch_s[21] = (char) (ch_s[9] ^ 0x1C);
                ch_s[11] = (char) (ch_s[0] ^ 0x63);
                ch_s[17] = (char) (ch_s[16] ^ 0x1B);
                ch_s[51] = (char) (ch_s[21] ^ 0x00);
                ch_s[49] = (char) (ch_s[17] ^ 0x07);
                ch_s[26] = (char) (ch_s[0] ^ 0x22);
                ch_s[46] = (char) (ch_s[30] ^ 0x1C);
                ch_s[14] = (char) (ch_s[17] ^ 0x04);
                ch_s[42] = (char) (ch_s[9] ^ 0x0A);
                ch_s[28] = (char) (ch_s[15] ^ 0x41);
                ch_s[2] = (char) (ch_s[0] ^ 0x2D);
                ch_s[43] = (char) (ch_s[0] ^ 0x31);
                ch_s[37] = (char) (ch_s[27] ^ 0x07);
                ch_s[20] = (char) (ch_s[43] ^ 0x07);
                ch_s[3] = (char) (ch_s[27] ^ 0x1D);
                ch_s[39] = (char) (ch_s[24] ^ 0x44);
                ch_s[19] = (char) (ch_s[10] ^ 0x57);
                ch_s[25] = (char) (ch_s[37] ^ 0x1C);
                ch_s[34] = (char) (ch_s[14] ^ 0x1E);
                ch_s[35] = (char) (ch_s[10] ^ 0x16);
                ch_s[38] = (char) (ch_s[2] ^ 0x0B);
                ch_s[1] = (char) (ch_s[35] ^ 0x00);
                ch_s[52] = (char) (ch_s[2] ^ 0x54);
                ch_s[13] = (char) (ch_s[33] ^ 0x17);
                ch_s[47] = (char) (ch_s[13] ^ 0x03);
                ch_s[6] = (char) (ch_s[1] ^ 0x41);
                ch_s[5] = (char) (ch_s[35] ^ 0x15);
                ch_s[36] = (char) (ch_s[26] ^ 0x0F);
                ch_s[45] = (char) (ch_s[2] ^ 0x07);
                ch_s[7] = (char) (ch_s[49] ^ 0x1C);
                ch_s[12] = (char) (ch_s[49] ^ 0x1C);
                ch_s[8] = (char) (ch_s[2] ^ 0x06);
                ch_s[4] = (char) (ch_s[5] ^ 0x1B);
                ch_s[40] = (char) (ch_s[2] ^ 0x4E);
                ch_s[23] = (char) (ch_s[39] ^ 0x16);
                ch_s[18] = (char) (ch_s[30] ^ 0x43);
                ch_s[41] = (char) (ch_s[5] ^ 0x04);
                ch_s[32] = (char) (ch_s[31] ^ 0x54);
                ch_s[53] = (char) (ch_s[27] ^ 0x53);
                ch_s[50] = (char) (ch_s[14] ^ 0x02);
                ch_s[29] = (char) (ch_s[25] ^ 0x06);
                ch_s[44] = (char) (ch_s[18] ^ 0x41);
                ch_s[48] = (char) (ch_s[34] ^ 0x1B);
                // List.toString appends the missing permission names in bracketed, comma-separated
                // form after the prefix.
                String message = new String(ch_s).intern() + lackingPermissions;
                // A second XOR-chained char array supplies the log tag.
                char[] ch_s1 = new char[9];
                ch_s1[8] = (char) (0x3FB5 ^ 0x3FC6);
                ch_s1[2] = (char) (ch_s1[8] ^ 0x20);
                ch_s1[4] = (char) (ch_s1[8] ^ 0x38);
                ch_s1[1] = (char) (ch_s1[2] ^ 0x2A);
                ch_s1[5] = (char) (ch_s1[8] ^ 0x2C);
                ch_s1[7] = (char) (ch_s1[8] ^ 0x17);
                ch_s1[0] = (char) (ch_s1[1] ^ 0x34);
                ch_s1[3] = (char) (ch_s1[4] ^ 0x0F);
                ch_s1[6] = (char) (ch_s1[3] ^ 0x05);
                logger.e(new String(ch_s1).intern(), message);
                // With permissions missing, no ad is requested at all; the activity moves straight
                // on, and onNoAD's minimum display time does not apply.
                moveToNextActivity();
            }
        } else {
            // Pre-23 branch: install-time permissions are assumed, so the ad is fetched without
            // any runtime check.
            fetchSplashAD(this, 0);
        }
    }

    /**
     * Returns a 39-char array whose contents depend entirely on arg0: only the seed entry uses it,
     * and each other entry is XORed from an entry already filled in. A different argument shifts
     * every char, so the caller's computed constant is what yields the intended text.
     */
    private char[] buildXorCharsFirst(int arg0) {
        char[] ch = new char[39];
        // The cast to char keeps only the low 16 bits, so the leading 0xFFFF bits of the constant
        // fall away after the XOR.
        ch[34] = (char) (0xFFFFE7DC ^ arg0);
        ch[0] = (char) (ch[34] ^ 0x20);
        ch[33] = (char) (ch[34] ^ 0x02);
        ch[35] = (char) (ch[33] ^ 0x17);
        ch[32] = (char) (ch[35] ^ 0x1B);
        ch[17] = (char) (ch[35] ^ 0x3A);
        ch[37] = (char) (ch[0] ^ 0x2E);
        ch[12] = (char) (ch[32] ^ 0x26);
        ch[7] = (char) (ch[34] ^ 0x6F);
        ch[19] = (char) (ch[12] ^ 0x28);
        ch[3] = (char) (ch[12] ^ 0x1B);
        ch[23] = (char) (ch[19] ^ 0x12);
        ch[30] = (char) (ch[19] ^ 0x1E);
        ch[22] = (char) (ch[3] ^ 0x37);
        ch[36] = (char) (ch[12] ^ 0x20);
        ch[4] = (char) (ch[7] ^ 0x41);
        ch[11] = (char) (ch[3] ^ 0x1F);
        ch[13] = (char) (ch[30] ^ 0x2C);
        ch[38] = (char) (ch[32] ^ 0x01);
        ch[27] = (char) (ch[23] ^ 0x1A);
        ch[16] = (char) (ch[13] ^ 0x1C);
        ch[2] = (char) (ch[35] ^ 0x30);
        ch[28] = (char) (ch[32] ^ 0x01);
        ch[18] = (char) (ch[17] ^ 0x40);
        ch[9] = (char) (ch[32] ^ 0x2A);
        ch[6] = (char) (ch[22] ^ 0x21);
        ch[31] = (char) (ch[22] ^ 0x09);
        ch[20] = (char) (ch[22] ^ 0x06);
        ch[10] = (char) (ch[35] ^ 0x26);
        ch[14] = (char) (ch[33] ^ 0x30);
        ch[29] = (char) (ch[36] ^ 0x0C);
        ch[1] = (char) (ch[29] ^ 0x2B);
        ch[24] = (char) (ch[3] ^ 0x21);
        ch[26] = (char) (ch[0] ^ 0x27);
        ch[21] = (char) (ch[38] ^ 0x0D);
        ch[5] = (char) (ch[33] ^ 0x2A);
        ch[15] = (char) (ch[4] ^ 0x06);
        ch[8] = (char) (ch[14] ^ 0x03);
        ch[25] = (char) (ch[13] ^ 0x2C);
        return ch;
    }

    /**
     * Same scheme as buildXorCharsFirst, but for a 35-char array: one seed taken from arg0, then a
     * chain of XORs from entries that are already set.
     */
    private char[] buildXorCharsSecond(int arg0) {
        char[] ch = new char[35];
        ch[6] = (char) (0xFFFFD42B ^ arg0);
        ch[18] = (char) (ch[6] ^ 0x4A);
        ch[31] = (char) (ch[18] ^ 0x7A);
        ch[34] = (char) (ch[6] ^ 0x21);
        ch[3] = (char) (ch[6] ^ 0x16);
        ch[33] = (char) (ch[31] ^ 0x00);
        ch[2] = (char) (ch[3] ^ 0x16);
        ch[25] = (char) (ch[31] ^ 0x1C);
        ch[11] = (char) (ch[3] ^ 0x1F);
        ch[29] = (char) (ch[18] ^ 0x71);
        ch[10] = (char) (ch[31] ^ 0x26);
        ch[27] = (char) (ch[25] ^ 0x06);
        ch[22] = (char) (ch[34] ^ 0x01);
        ch[15] = (char) (ch[6] ^ 0x0D);
        ch[5] = (char) (ch[15] ^ 0x00);
        ch[23] = (char) (ch[31] ^ 0x0B);
        ch[21] = (char) (ch[31] ^ 0x15);
        ch[12] = (char) (ch[33] ^ 0x3D);
        ch[4] = (char) (ch[5] ^ 0x06);
        ch[19] = (char) (ch[27] ^ 0x1C);
        ch[17] = (char) (ch[33] ^ 0x3A);
        ch[16] = (char) (ch[33] ^ 0x3B);
        ch[7] = (char) (ch[33] ^ 0x7A);
        ch[13] = (char) (ch[25] ^ 0x3B);
        ch[14] = (char) (ch[21] ^ 0x32);
        ch[20] = (char) (ch[15] ^ 0x2C);
        ch[1] = (char) (ch[19] ^ 0x3C);
        ch[30] = (char) (ch[20] ^ 0x16);
        ch[9] = (char) (ch[11] ^ 0x08);
        ch[8] = (char) (ch[4] ^ 0x1F);
        ch[0] = (char) (ch[27] ^ 0x2F);
        ch[24] = (char) (ch[34] ^ 0x15);
        ch[32] = (char) (ch[10] ^ 0x33);
        ch[28] = (char) (ch[31] ^ 0x11);
        ch[26] = (char) (ch[3] ^ 0x3D);
        return ch;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private List<String> checkPermissionAndReturnLacking() {
        // Holds only the permissions that are not granted, in check order; the caller treats size
        // 0 as success.
        List<String> lackingPermissions = new ArrayList<String>();
        // The argument is computed with integer arithmetic and passed to the builder, which seeds
        // its first char from it.
        char[] ch_s1 = buildXorCharsSecond(829404954 - 279110310 - 37);
        String s1 = new String(ch_s1).intern();
        // Anything other than PERMISSION_GRANTED (in practice PERMISSION_DENIED) counts as
        // lacking.
        if (checkSelfPermission(s1) != PackageManager.PERMISSION_GRANTED) {
            lackingPermissions.add(s1);
        }
        // Subtracting a negative number here is addition, so the argument is the sum of the three
        // literals.
        char[] ch_s = buildXorCharsFirst(329825845 - -689055992 + 112);
        String s = new String(ch_s).intern();
        if (checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
            lackingPermissions.add(s);
        }
        // Returns the two checks in order: the string from buildXorCharsSecond first, then the one
        // from buildXorCharsFirst.
        return lackingPermissions;
    }

    /**
     * Starts the ad request and display in one go. The SDK reports the outcome only through this
     * activity's listener callbacks, not through a return value.
     */
    private void fetchSplashAD(Activity activity, int fetchDelay) {
        // Recorded before the request is made so that the elapsed time seen by onNoAD includes the
        // whole fetch.
        fetchSplashADTime = System.currentTimeMillis();
        // The position id is read at every fetch through getPosId; this activity is registered as
        // the listener for all later ad events.
        splashAD = new SplashAD(activity, getPosId(), this, fetchDelay);
        // fetchAdOnly is called before showAd, so showing follows the fetch started here on the
        // same SplashAD instance.
        splashAD.fetchAdOnly();
        // Shows the ad in the content frame found in onCreate, so ad_container must already be
        // set, which onCreate guarantees by assigning it before any fetch.
        splashAD.showAd(ad_container);
    }

    /**
     * Builds a 13-char lookup key by XOR chain and returns whatever MetaDataReader.getString finds
     * for that key in this context; that value becomes the SplashAD position id.
     */
    private String getPosId() {
        char[] ch = new char[13];
        ch[7] = (char) (0x4749 ^ 0x4728);
        ch[6] = (char) (ch[7] ^ 0x0D);
        ch[4] = (char) (ch[6] ^ 0x1F);
        ch[2] = (char) (ch[4] ^ 0x00);
        ch[9] = (char) (ch[4] ^ 0x1B);
        ch[0] = (char) (ch[6] ^ 0x0D);
        ch[1] = (char) (ch[7] ^ 0x05);
        ch[8] = (char) (ch[0] ^ 0x12);
        ch[11] = (char) (ch[0] ^ 0x08);
        ch[10] = (char) (ch[9] ^ 0x37);
        ch[3] = (char) (ch[11] ^ 0x36);
        ch[12] = (char) (ch[0] ^ 0x05);
        ch[5] = (char) (ch[2] ^ 0x03);
        return MetaDataReader.getString(this, new String(ch).intern());
    }

    /**
     * Exposure callback: only logs a tag and message, both assembled from XOR-chained char arrays;
     * no state changes.
     */
    @Override public void onADExposure() {
        char[] ch_s = new char[9];
        ch_s[3] = (char) (0xF900 ^ 0xF944);
        ch_s[0] = (char) (ch_s[3] ^ 0x09);
        ch_s[8] = (char) (ch_s[3] ^ 0x37);
        ch_s[4] = (char) (ch_s[3] ^ 0x0F);
        ch_s[6] = (char) (ch_s[3] ^ 0x05);
        ch_s[7] = (char) (ch_s[6] ^ 0x25);
        ch_s[2] = (char) (ch_s[4] ^ 0x18);
        ch_s[5] = (char) (ch_s[7] ^ 0x3B);
        ch_s[1] = (char) (ch_s[5] ^ 0x26);
        String s = new String(ch_s).intern();
        char[] ch_s1 = new char[16];
        ch_s1[13] = (char) (0xFFFF909F ^ 0xFFFF90EA);
        ch_s1[4] = (char) (ch_s1[13] ^ 0x06);
        ch_s1[3] = (char) (ch_s1[4] ^ 0x12);
        ch_s1[5] = (char) (ch_s1[4] ^ 0x1B);
        ch_s1[7] = (char) (ch_s1[4] ^ 0x37);
        ch_s1[2] = (char) (ch_s1[13] ^ 0x19);
        ch_s1[14] = (char) (ch_s1[2] ^ 0x1E);
        ch_s1[9] = (char) (ch_s1[4] ^ 0x0B);
        ch_s1[10] = (char) (ch_s1[7] ^ 0x34);
        ch_s1[6] = (char) (ch_s1[10] ^ 0x31);
        ch_s1[0] = (char) (ch_s1[3] ^ 0x32);
        ch_s1[1] = (char) (ch_s1[14] ^ 0x02);
        ch_s1[15] = (char) (ch_s1[6] ^ 0x24);
        ch_s1[12] = (char) (ch_s1[1] ^ 0x03);
        ch_s1[8] = (char) (ch_s1[9] ^ 0x3D);
        ch_s1[11] = (char) (ch_s1[0] ^ 0x3C);
        // Logged at info level; the tag here is built with the same XOR steps as the tag strings
        // in several other callbacks.
        logger.i(s, new String(ch_s1).intern());
    }

    /**
     * Click callback: logs a fixed prefix followed by one entry from the ad's extra info when that
     * map is available.
     */
    @Override public void onADClicked() {
        char[] ch_s = new char[26];
        ch_s[6] = (char) (0x64F9 ^ 0x64B8);
        ch_s[2] = (char) (ch_s[6] ^ 0x2D);
        ch_s[17] = (char) (ch_s[2] ^ 0x00);
        ch_s[23] = (char) (ch_s[2] ^ 0x00);
        ch_s[10] = (char) (ch_s[2] ^ 0x05);
        ch_s[19] = (char) (ch_s[10] ^ 0x0A);
        ch_s[12] = (char) (ch_s[17] ^ 0x07);
        ch_s[1] = (char) (ch_s[19] ^ 0x13);
        ch_s[3] = (char) (ch_s[23] ^ 0x0D);
        ch_s[11] = (char) (ch_s[6] ^ 0x22);
        ch_s[15] = (char) (ch_s[12] ^ 0x4B);
        ch_s[13] = (char) (ch_s[12] ^ 0x0E);
        ch_s[20] = (char) (ch_s[19] ^ 0x08);
        ch_s[8] = (char) (ch_s[15] ^ 0x63);
        ch_s[0] = (char) (ch_s[2] ^ 0x3F);
        ch_s[9] = (char) (ch_s[17] ^ 0x00);
        ch_s[25] = (char) (ch_s[0] ^ 0x73);
        ch_s[18] = (char) (ch_s[15] ^ 0x49);
        ch_s[22] = (char) (ch_s[9] ^ 0x1E);
        ch_s[16] = (char) (ch_s[1] ^ 0x13);
        ch_s[24] = (char) (ch_s[22] ^ 0x48);
        ch_s[21] = (char) (ch_s[20] ^ 0x3E);
        ch_s[7] = (char) (ch_s[0] ^ 0x17);
        ch_s[14] = (char) (ch_s[23] ^ 0x08);
        ch_s[4] = (char) (ch_s[23] ^ 0x1F);
        ch_s[5] = (char) (ch_s[24] ^ 0x52);
        String s_click = new String(ch_s).intern();
        // The builder starts with the fixed prefix, and one extra-info value or an empty string is
        // appended after it.
        StringBuilder builder = new StringBuilder(s_click);
        // getExtraInfo is called twice, once for the null test and again to read the map.
        if (splashAD.getExtraInfo() != null) {
            Map<String, Object> extraInfo = splashAD.getExtraInfo();
            char[] ch_s1 = new char[8];
            ch_s1[1] = (char) (0xFFFFAC47 ^ 0xFFFFAC2B);
            ch_s1[0] = (char) (ch_s1[1] ^ 0x0F);
            ch_s1[7] = (char) (ch_s1[1] ^ 0x00);
            ch_s1[5] = (char) (ch_s1[0] ^ 0x36);
            ch_s1[3] = (char) (ch_s1[7] ^ 0x0F);
            ch_s1[2] = (char) (ch_s1[7] ^ 0x05);
            ch_s1[6] = (char) (ch_s1[7] ^ 0x1E);
            ch_s1[4] = (char) (ch_s1[6] ^ 0x19);
            // If the map lacks the assembled key, get returns null and
            // StringBuilder.append(Object) writes the text "null".
            builder.append(extraInfo.get(new String(ch_s1).intern()));
        } else {
            // An empty char array gives an empty string, so with no extra info only the prefix is
            // logged.
            builder.append(new String(new char[]{}).intern());
        }
        char[] ch_s2 = new char[9];
        ch_s2[8] = (char) (0xFFFFD31E ^ 0xFFFFD36D);
        ch_s2[4] = (char) (ch_s2[8] ^ 0x38);
        ch_s2[3] = (char) (ch_s2[8] ^ 0x37);
        ch_s2[6] = (char) (ch_s2[8] ^ 0x32);
        ch_s2[5] = (char) (ch_s2[3] ^ 0x1B);
        ch_s2[7] = (char) (ch_s2[5] ^ 0x3B);
        ch_s2[1] = (char) (ch_s2[4] ^ 0x32);
        ch_s2[0] = (char) (ch_s2[6] ^ 0x0C);
        ch_s2[2] = (char) (ch_s2[8] ^ 0x20);
        logger.i(new String(ch_s2).intern(), builder.toString()
        );
    }

    /**
     * Dismiss callback: after logging it sets canJump before calling next(), so next() takes its
     * moveToNextActivity branch right away.
     */
    @Override public void onADDismissed() {
        char[] ch_s = new char[9];
        ch_s[3] = (char) (0x4351 ^ 0x4315);
        ch_s[0] = (char) (ch_s[3] ^ 0x09);
        ch_s[7] = (char) (ch_s[3] ^ 0x20);
        ch_s[1] = (char) (ch_s[7] ^ 0x1D);
        ch_s[6] = (char) (ch_s[1] ^ 0x38);
        ch_s[5] = (char) (ch_s[1] ^ 0x26);
        ch_s[2] = (char) (ch_s[3] ^ 0x17);
        ch_s[8] = (char) (ch_s[2] ^ 0x20);
        ch_s[4] = (char) (ch_s[3] ^ 0x0F);
        String s1 = new String(ch_s).intern();
        char[] ch_s2 = new char[17];
        ch_s2[10] = (char) (0xFFFFABFA ^ 0xFFFFAB89);
        ch_s2[16] = (char) (ch_s2[10] ^ 0x17);
        ch_s2[2] = (char) (ch_s2[16] ^ 0x08);
        ch_s2[3] = (char) (ch_s2[10] ^ 0x12);
        ch_s2[14] = (char) (ch_s2[3] ^ 0x12);
        ch_s2[12] = (char) (ch_s2[3] ^ 0x08);
        ch_s2[8] = (char) (ch_s2[2] ^ 0x28);
        ch_s2[9] = (char) (ch_s2[10] ^ 0x1A);
        ch_s2[0] = (char) (ch_s2[14] ^ 0x20);
        ch_s2[15] = (char) (ch_s2[0] ^ 0x36);
        ch_s2[11] = (char) (ch_s2[15] ^ 0x08);
        ch_s2[13] = (char) (ch_s2[8] ^ 0x37);
        ch_s2[1] = (char) (ch_s2[10] ^ 0x03);
        ch_s2[4] = (char) (ch_s2[10] ^ 0x00);
        ch_s2[6] = (char) (ch_s2[10] ^ 0x32);
        ch_s2[7] = (char) (ch_s2[1] ^ 0x34);
        ch_s2[5] = (char) (ch_s2[0] ^ 0x3B);
        logger.i(s1, new String(ch_s2).intern());
        // Without this assignment, a flag cleared by onADLoaded or onPause would make next() only
        // set the flag instead of leaving.
        canJump = true;
        next();
    }

    /**
     * Present callback: logging only; canJump and the timing fields are left unchanged.
     */
    @Override public void onADPresent() {
        char[] ch_s = new char[9];
        ch_s[5] = (char) (0x44AA ^ 0x44F5);
        ch_s[3] = (char) (ch_s[5] ^ 0x1B);
        ch_s[1] = (char) (ch_s[5] ^ 0x26);
        ch_s[7] = (char) (ch_s[5] ^ 0x3B);
        ch_s[6] = (char) (ch_s[5] ^ 0x1E);
        ch_s[4] = (char) (ch_s[7] ^ 0x2F);
        ch_s[8] = (char) (ch_s[5] ^ 0x2C);
        ch_s[2] = (char) (ch_s[3] ^ 0x17);
        ch_s[0] = (char) (ch_s[3] ^ 0x09);
        String s1 = new String(ch_s).intern();
        char[] ch_s2 = new char[15];
        ch_s2[0] = (char) (0x1A0A ^ 0x1A59);
        ch_s2[13] = (char) (ch_s2[0] ^ 0x3D);
        ch_s2[7] = (char) (ch_s2[0] ^ 0x17);
        ch_s2[3] = (char) (ch_s2[0] ^ 0x32);
        ch_s2[9] = (char) (ch_s2[3] ^ 0x13);
        ch_s2[4] = (char) (ch_s2[3] ^ 0x12);
        ch_s2[2] = (char) (ch_s2[9] ^ 0x1E);
        ch_s2[5] = (char) (ch_s2[0] ^ 0x3B);
        ch_s2[1] = (char) (ch_s2[5] ^ 0x18);
        ch_s2[6] = (char) (ch_s2[3] ^ 0x20);
        ch_s2[12] = (char) (ch_s2[7] ^ 0x21);
        ch_s2[11] = (char) (ch_s2[3] ^ 0x12);
        ch_s2[10] = (char) (ch_s2[1] ^ 0x15);
        ch_s2[8] = (char) (ch_s2[2] ^ 0x3C);
        ch_s2[14] = (char) (ch_s2[0] ^ 0x27);
        logger.i(s1, new String(ch_s2).intern());
    }

    /**
     * Load callback: logs and clears canJump. expireTimestamp is not used here.
     */
    @Override public void onADLoaded(long expireTimestamp) {
        char[] ch_s = new char[9];
        ch_s[6] = (char) (0x385E ^ 0x381F);
        ch_s[7] = (char) (ch_s[6] ^ 0x25);
        ch_s[3] = (char) (ch_s[6] ^ 0x05);
        ch_s[5] = (char) (ch_s[7] ^ 0x3B);
        ch_s[1] = (char) (ch_s[7] ^ 0x1D);
        ch_s[2] = (char) (ch_s[5] ^ 0x0C);
        ch_s[8] = (char) (ch_s[3] ^ 0x37);
        ch_s[0] = (char) (ch_s[5] ^ 0x12);
        ch_s[4] = (char) (ch_s[7] ^ 0x2F);
        String s = new String(ch_s).intern();
        char[] ch_s1 = new char[14];
        ch_s1[3] = (char) (0xFFFFE4F8 ^ 0xFFFFE499);
        ch_s1[13] = (char) (ch_s1[3] ^ 0x05);
        ch_s1[5] = (char) (ch_s1[3] ^ 0x09);
        ch_s1[2] = (char) (ch_s1[13] ^ 0x08);
        ch_s1[0] = (char) (ch_s1[13] ^ 0x37);
        ch_s1[7] = (char) (ch_s1[13] ^ 0x20);
        ch_s1[1] = (char) (ch_s1[2] ^ 0x1C);
        ch_s1[11] = (char) (ch_s1[7] ^ 0x20);
        ch_s1[8] = (char) (ch_s1[0] ^ 0x1F);
        ch_s1[10] = (char) (ch_s1[8] ^ 0x2D);
        ch_s1[12] = (char) (ch_s1[5] ^ 0x0D);
        ch_s1[9] = (char) (ch_s1[3] ^ 0x0E);
        ch_s1[4] = (char) (ch_s1[13] ^ 0x17);
        ch_s1[6] = (char) (ch_s1[11] ^ 0x25);
        logger.i(s, new String(ch_s1).intern());
        // Cleared here so that a later next() call that is not preceded by onADDismissed sets the
        // flag instead of leaving while the loaded ad is on screen.
        canJump = false;
    }

    /**
     * Countdown callback: logs a prefix, the remaining milliseconds and a two-char suffix; it does
     * not update any on-screen view.
     */
    @Override public void onADTick(long millisUntilFinished) {
        char[] ch_s = new char[13];
        ch_s[3] = (char) (0xCB4D ^ 0xCB2C);
        ch_s[1] = (char) (ch_s[3] ^ 0x11);
        ch_s[5] = (char) (ch_s[1] ^ 0x18);
        ch_s[9] = (char) (ch_s[5] ^ 0x01);
        ch_s[7] = (char) (ch_s[1] ^ 0x34);
        ch_s[4] = (char) (ch_s[7] ^ 0x37);
        ch_s[0] = (char) (ch_s[4] ^ 0x20);
        ch_s[11] = (char) (ch_s[7] ^ 0x2F);
        ch_s[8] = (char) (ch_s[1] ^ 0x24);
        ch_s[10] = (char) (ch_s[1] ^ 0x13);
        ch_s[12] = (char) (ch_s[4] ^ 0x53);
        ch_s[2] = (char) (ch_s[4] ^ 0x1F);
        ch_s[6] = (char) (ch_s[10] ^ 0x22);
        String s = new String(ch_s).intern();
        StringBuilder builder = new StringBuilder(s);
        // The long is written in decimal, for example 2300 for 2.3 seconds remaining.
        builder.append(millisUntilFinished);
        char[] ch_s2 = new char[2];
        ch_s2[1] = (char) (0xFFFF8481 ^ 0xFFFF84F2);
        ch_s2[0] = (char) (ch_s2[1] ^ 0x1E);
        // The two-char suffix comes from its own small XOR chain and goes straight after the
        // number.
        builder.append(new String(ch_s2).intern());
        char[] ch_s1 = new char[9];
        ch_s1[6] = (char) (0xA876 ^ 0xA837);
        ch_s1[2] = (char) (ch_s1[6] ^ 0x12);
        ch_s1[8] = (char) (ch_s1[6] ^ 0x32);
        ch_s1[0] = (char) (ch_s1[6] ^ 0x0C);
        ch_s1[7] = (char) (ch_s1[8] ^ 0x17);
        ch_s1[5] = (char) (ch_s1[7] ^ 0x3B);
        ch_s1[1] = (char) (ch_s1[8] ^ 0x0A);
        ch_s1[4] = (char) (ch_s1[2] ^ 0x18);
        ch_s1[3] = (char) (ch_s1[8] ^ 0x37);
        logger.i(new String(ch_s1).intern(), builder.toString()
        );
    }

    /**
     * Failure callback: logs the SDK error, then schedules moveToNextActivity so that the splash
     * has been up for at least minSplashTimeWhenNoAD since the fetch began.
     */
    @Override public void onNoAD(AdError adError) {
        char[] ch_s = new char[39];
        ch_s[11] = (char) (0x9AF4 ^ 0x9AB0);
        ch_s[34] = (char) (ch_s[11] ^ 0x37);
        ch_s[17] = (char) (ch_s[11] ^ 0x64);
        ch_s[25] = (char) (ch_s[17] ^ 0x44);
        ch_s[8] = (char) (ch_s[34] ^ 0x00);
        ch_s[15] = (char) (ch_s[25] ^ 0x08);
        ch_s[5] = (char) (ch_s[11] ^ 0x34);
        ch_s[20] = (char) (ch_s[34] ^ 0x1C);
        ch_s[33] = (char) (ch_s[34] ^ 0x3E);
        ch_s[31] = (char) (ch_s[34] ^ 0x1C);
        ch_s[23] = (char) (ch_s[33] ^ 0x70);
        ch_s[38] = (char) (ch_s[25] ^ 0x17);
        ch_s[22] = (char) (ch_s[23] ^ 0x58);
        ch_s[16] = (char) (ch_s[5] ^ 0x5C);
        ch_s[2] = (char) (ch_s[34] ^ 0x12);
        ch_s[18] = (char) (ch_s[34] ^ 0x16);
        ch_s[6] = (char) (ch_s[33] ^ 0x21);
        ch_s[13] = (char) (ch_s[17] ^ 0x41);
        ch_s[36] = (char) (ch_s[13] ^ 0x5C);
        ch_s[21] = (char) (ch_s[22] ^ 0x01);
        ch_s[28] = (char) (ch_s[22] ^ 0x00);
        ch_s[1] = (char) (ch_s[11] ^ 0x2B);
        ch_s[30] = (char) (ch_s[18] ^ 0x17);
        ch_s[26] = (char) (ch_s[21] ^ 0x48);
        ch_s[4] = (char) (ch_s[31] ^ 0x3C);
        ch_s[29] = (char) (ch_s[1] ^ 0x1D);
        ch_s[7] = (char) (ch_s[8] ^ 0x12);
        ch_s[0] = (char) (ch_s[38] ^ 0x3F);
        ch_s[3] = (char) (ch_s[30] ^ 0x16);
        ch_s[14] = (char) (ch_s[22] ^ 0x0C);
        ch_s[12] = (char) (ch_s[0] ^ 0x0A);
        ch_s[27] = (char) (ch_s[25] ^ 0x44);
        ch_s[19] = (char) (ch_s[1] ^ 0x2C);
        ch_s[35] = (char) (ch_s[2] ^ 0x06);
        ch_s[37] = (char) (ch_s[22] ^ 0x40);
        ch_s[10] = (char) (ch_s[5] ^ 0x31);
        ch_s[9] = (char) (ch_s[2] ^ 0x09);
        ch_s[32] = (char) (ch_s[21] ^ 0x16);
        ch_s[24] = (char) (ch_s[16] ^ 0x09);
        // The 39-char array is used as a String.format pattern, and the error code and message
        // fill its placeholders in that order.
        String errMsg = String.format(new String(ch_s).intern(), adError.getErrorCode(), adError.getErrorMsg());
        char[] ch_s1 = new char[9];
        ch_s1[4] = (char) (0xFFFFC929 ^ 0xFFFFC962);
        ch_s1[2] = (char) (ch_s1[4] ^ 0x18);
        ch_s1[6] = (char) (ch_s1[2] ^ 0x12);
        ch_s1[3] = (char) (ch_s1[6] ^ 0x05);
        ch_s1[7] = (char) (ch_s1[3] ^ 0x20);
        ch_s1[1] = (char) (ch_s1[7] ^ 0x1D);
        ch_s1[0] = (char) (ch_s1[7] ^ 0x29);
        ch_s1[8] = (char) (ch_s1[3] ^ 0x37);
        ch_s1[5] = (char) (ch_s1[6] ^ 0x1E);
        logger.i(new String(ch_s1).intern(), errMsg
        );
        // Elapsed milliseconds since fetchSplashAD recorded its timestamp; fetchSplashADTime is
        // set before the request, so the value is not measured from 0.
        long delay = System.currentTimeMillis() - fetchSplashADTime;
        // Example: a failure after 500 ms gives 2000 - 500 = 1500 ms of waiting. A failure after
        // 2500 ms gives 0, and exactly 2000 ms also gives 0 through the else branch.
        if (delay > minSplashTimeWhenNoAD) delay = 0;
        else delay = minSplashTimeWhenNoAD - delay;
        // Posted on the main-looper handler so the move runs on the UI thread; onDestroy removes
        // it if the activity is destroyed first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveToNextActivity();
            }
        }, delay);
    }

    @Override
    protected void onDestroy() {
        // Calls super before clearing the handler.
        super.onDestroy();
        //确保Splash的所有消息都被移除
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Leaving the foreground clears the flag, so a next() call while paused only sets it instead
     * of starting the next activity from the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, which reads this flag and then sets it to true.
        canJump = false;
    }

    /**
     * The first onResume after onCreate finds canJump false, so it skips next() and only sets the
     * flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Moves on only when canJump was already true on return to the foreground.
        if (canJump) {
            next();
        }
        // Set after the check, so the following next() call (for example from onADDismissed)
        // leaves.
        canJump = true;
    }

    /**
     * Two-step gate: a call with canJump true leaves through moveToNextActivity, while a call with
     * it false only arms the flag for the next call.
     */
    private void next() {
        if (canJump) {
            moveToNextActivity();
        } else {
            // Does not leave on this call; the flag is armed so that a later next() or onResume
            // moves on.
            canJump = true;
        }
    }

    /**
     * Consumes back and home key events so they do not reach the default handling while the splash
     * is up; every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the event handled, so the default back behavior of finishing the
        // activity does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        // Keys other than back and home keep the inherited handling.
        return super.onKeyDown(keyCode, event);
    }
}
