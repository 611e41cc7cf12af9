/*
 * Handles broadcasts that report the outcome of an APK install and turns them into log lines and
 * ApkInstallEvent posts on the default EventBus. onReceive reads an integer result code, then a
 * string payload, from the incoming Intent and branches three ways. A code of -1 starts a nested
 * Intent taken from the broadcast, but only when it resolves to another app's activity. A code of
 * 0 posts SUCCESS, and any other code logs a detail string and posts FAILED. Every extra key and
 * log message is rebuilt on each call from XOR chains, in onReceive itself and in the four private
 * decode helpers.
 */
package com.talrator.mysdk.core.util.apkinstall;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talrator.mysdk.core.events.ApkInstallEvent;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.eventbus.EventBus;

/**
 * Keeps no instance state, so each broadcast is handled independently and nothing carries over
 * between calls to onReceive.
 */
public class ApkInstallReceiver extends BroadcastReceiver {
	/**
	 * One shared logger for the class; every message in onReceive goes through it with the same
	 * locally built tag.
	 */
	private final static Logger logger = Logger.getLogger(ApkInstallReceiver.class);

    /**
     * Runs on each matching broadcast. Before anything else it builds the tag and logs receipt,
     * then reads the code and the payload extras. After that it chooses exactly one branch. The
     * payload string is read before branching so that both the SUCCESS and FAILED events carry it,
     * even though the -1 launch path never uses it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The message is assembled one char at a time. The first slot is seeded from two constants
        // whose high bytes cancel in the XOR. Each later slot is the XOR of an earlier slot with a
        // small constant, so these assignments must stay in this order. Moving one above its
        // source would read a still-zero slot, and every char derived from it would change.
        char[] receiveChars = new char[34];
        receiveChars[20] = (char) (0x63ef ^ 0x63cf);
        receiveChars[16] = (char) (receiveChars[20] ^ 0x54);
        receiveChars[30] = (char) (receiveChars[16] ^ 0);
        receiveChars[11] = (char) (receiveChars[16] ^ 0x1f);
        receiveChars[1] = (char) (receiveChars[30] ^ 0x11);
        receiveChars[22] = (char) (receiveChars[30] ^ 0x11);
        receiveChars[19] = (char) (receiveChars[22] ^ 9);
        receiveChars[21] = (char) (receiveChars[16] ^ 6);
        receiveChars[5] = (char) (receiveChars[21] ^ 4);
        receiveChars[31] = (char) (receiveChars[20] ^ 0x45);
        receiveChars[15] = (char) (receiveChars[22] ^ 0x16);
        receiveChars[25] = (char) (receiveChars[15] ^ 0x1f);
        receiveChars[18] = (char) (receiveChars[5] ^ 0x1a);
        receiveChars[2] = (char) (receiveChars[1] ^ 6);
        receiveChars[26] = (char) (receiveChars[18] ^ 0x18);
        receiveChars[6] = (char) (receiveChars[1] ^ 0);
        receiveChars[33] = (char) (receiveChars[20] ^ 0x54);
        receiveChars[9] = (char) (receiveChars[18] ^ 0xd);
        receiveChars[29] = (char) (receiveChars[22] ^ 0xb);
        receiveChars[28] = (char) (receiveChars[5] ^ 0x1f);
        receiveChars[12] = (char) (receiveChars[2] ^ 0x43);
        receiveChars[13] = (char) (receiveChars[9] ^ 8);
        receiveChars[27] = (char) (receiveChars[2] ^ 0x43);
        receiveChars[8] = (char) (receiveChars[26] ^ 0x54);
        receiveChars[7] = (char) (receiveChars[12] ^ 0x44);
        receiveChars[4] = (char) (receiveChars[6] ^ 0xc);
        receiveChars[32] = (char) (receiveChars[26] ^ 0x1a);
        receiveChars[0] = (char) (receiveChars[32] ^ 0x3c);
        receiveChars[24] = (char) (receiveChars[0] ^ 0x27);
        receiveChars[17] = (char) (receiveChars[22] ^ 4);
        receiveChars[23] = (char) (receiveChars[26] ^ 7);
        receiveChars[3] = (char) (receiveChars[8] ^ 0x45);
        receiveChars[10] = (char) (receiveChars[24] ^ 5);
        receiveChars[14] = (char) (receiveChars[21] ^ 0x1c);
        // intern() hands back the canonical pooled instance, so repeated broadcasts do not pile up
        // equal copies of this message.
        final String receiveLog = new String(receiveChars).intern();

        // Same chained scheme as above, with 12 slots. The tag built here is reused for every log
        // call in onReceive, including the error branches, so it must exist before any logging
        // happens.
        char[] tagChars = new char[12];
        tagChars[8] = (char) (0x3e5e ^ 0x3e33);
        tagChars[10] = (char) (tagChars[8] ^ 2);
        tagChars[2] = (char) (tagChars[8] ^ 0x3e);
        tagChars[5] = (char) (tagChars[2] ^ 0xc);
        tagChars[4] = (char) (tagChars[5] ^ 0x14);
        tagChars[11] = (char) (tagChars[10] ^ 1);
        tagChars[3] = (char) (tagChars[5] ^ 0x1b);
        tagChars[6] = (char) (tagChars[10] ^ 0x2c);
        tagChars[7] = (char) (tagChars[2] ^ 0x3c);
        tagChars[1] = (char) (tagChars[5] ^ 0x26);
        tagChars[9] = (char) (tagChars[1] ^ 0x14);
        tagChars[0] = (char) (tagChars[4] ^ 6);
        final String tag = new String(tagChars).intern();
        // Logged at info level before any extra is read, so a receipt line appears even if a later
        // step throws.
        logger.i(tag, receiveLog);

        // The argument is a plain int expression worked out at the call and passed as the seed for
        // decodeFirstKey. The returned chars become the name of the integer extra.
        char[] codeExtraKey = decodeFirstKey(103 - 714240876 ^ 0x962998c4);
        // A missing extra also yields the default -1. Because of that, a broadcast without this
        // extra takes the same branch as an explicit -1 below.
        int code = intent.getIntExtra(new String(codeExtraKey).intern(), -1);

        // A 27-slot message built the same way. It serves as the prefix for the logged code value.
        char[] codeLogChars = new char[27];
        codeLogChars[21] = (char) (0xffffcec1 ^ 0xffffcea0);
        codeLogChars[0] = (char) (codeLogChars[21] ^ 0x20);
        codeLogChars[11] = (char) (codeLogChars[21] ^ 0x41);
        codeLogChars[22] = (char) (codeLogChars[21] ^ 0x15);
        codeLogChars[12] = (char) (codeLogChars[22] ^ 6);
        codeLogChars[18] = (char) (codeLogChars[0] ^ 0x61);
        codeLogChars[25] = (char) (codeLogChars[11] ^ 0x1a);
        codeLogChars[23] = (char) (codeLogChars[12] ^ 7);
        codeLogChars[5] = (char) (codeLogChars[12] ^ 0x1c);
        codeLogChars[24] = (char) (codeLogChars[18] ^ 0x53);
        codeLogChars[8] = (char) (codeLogChars[18] ^ 0x41);
        codeLogChars[15] = (char) (codeLogChars[8] ^ 0x14);
        codeLogChars[2] = (char) (codeLogChars[8] ^ 0xa);
        codeLogChars[3] = (char) (codeLogChars[0] ^ 0x61);
        codeLogChars[14] = (char) (codeLogChars[18] ^ 0x53);
        codeLogChars[7] = (char) (codeLogChars[23] ^ 1);
        codeLogChars[16] = (char) (codeLogChars[14] ^ 0x1f);
        codeLogChars[1] = (char) (codeLogChars[23] ^ 5);
        codeLogChars[13] = (char) (codeLogChars[2] ^ 0xe);
        codeLogChars[19] = (char) (codeLogChars[24] ^ 0);
        codeLogChars[9] = (char) (codeLogChars[3] ^ 0x4c);
        codeLogChars[17] = (char) (codeLogChars[22] ^ 0);
        codeLogChars[10] = (char) (codeLogChars[24] ^ 0x1f);
        codeLogChars[26] = (char) (codeLogChars[1] ^ 0x50);
        codeLogChars[6] = (char) (codeLogChars[0] ^ 0x32);
        codeLogChars[20] = (char) (codeLogChars[22] ^ 0);
        codeLogChars[4] = (char) (codeLogChars[23] ^ 0x1c);
        final String codeLog = new String(codeLogChars).intern();
        // String concatenation appends the int in decimal. A code of 5 is written as the prefix
        // followed by "5", and the default as the prefix followed by "-1".
        logger.i(tag, codeLog + code);

        // Same pattern with decodeSecondKey. Only the low 16 bits of the expression matter,
        // because the helper casts its first XOR result to char.
        char[] eventExtraKey = decodeSecondKey(114 - 1624194683 ^ 0x94f816ae);
        // May be null when the extra is absent. The value is passed unchanged into both
        // ApkInstallEvent constructors below.
        final String data = intent.getStringExtra(new String(eventExtraKey).intern());

        // -1 is the launch branch. It starts the nested activity when it qualifies and otherwise
        // reports FAILED. Note that when the activity does start, this branch posts no event.
        if (code == -1) {
            // 47-slot info message built the same way as the ones above. It is logged before the
            // nested Intent is read.
            char[] actionLogChars = new char[47];
            actionLogChars[14] = (char) (0xffffeec4 ^ 0xffffeeb7);
            actionLogChars[10] = (char) (actionLogChars[14] ^ 0x1f);
            actionLogChars[24] = (char) (actionLogChars[14] ^ 0x1d);
            actionLogChars[45] = (char) (actionLogChars[10] ^ 3);
            actionLogChars[44] = (char) (actionLogChars[45] ^ 6);
            actionLogChars[36] = (char) (actionLogChars[45] ^ 0x1a);
            actionLogChars[33] = (char) (actionLogChars[14] ^ 0x1d);
            actionLogChars[42] = (char) (actionLogChars[24] ^ 0xd);
            actionLogChars[29] = (char) (actionLogChars[45] ^ 0xa);
            actionLogChars[9] = (char) (actionLogChars[10] ^ 0);
            actionLogChars[40] = (char) (actionLogChars[29] ^ 0x45);
            actionLogChars[28] = (char) (actionLogChars[42] ^ 0x13);
            actionLogChars[41] = (char) (actionLogChars[29] ^ 4);
            actionLogChars[35] = (char) (actionLogChars[44] ^ 0x49);
            actionLogChars[17] = (char) (actionLogChars[10] ^ 0x18);
            actionLogChars[23] = (char) (actionLogChars[44] ^ 0x1b);
            actionLogChars[11] = (char) (actionLogChars[35] ^ 0);
            actionLogChars[30] = (char) (actionLogChars[28] ^ 0x1e);
            actionLogChars[26] = (char) (actionLogChars[29] ^ 1);
            actionLogChars[7] = (char) (actionLogChars[28] ^ 4);
            actionLogChars[6] = (char) (actionLogChars[11] ^ 0x53);
            actionLogChars[8] = (char) (actionLogChars[23] ^ 0x13);
            actionLogChars[22] = (char) (actionLogChars[9] ^ 0x19);
            actionLogChars[39] = (char) (actionLogChars[9] ^ 0x1e);
            actionLogChars[27] = (char) (actionLogChars[14] ^ 0x53);
            actionLogChars[13] = (char) (actionLogChars[29] ^ 0);
            actionLogChars[3] = (char) (actionLogChars[40] ^ 0);
            actionLogChars[4] = (char) (actionLogChars[29] ^ 0xc);
            actionLogChars[0] = (char) (actionLogChars[6] ^ 0x32);
            actionLogChars[31] = (char) (actionLogChars[35] ^ 0x44);
            actionLogChars[43] = (char) (actionLogChars[40] ^ 0x54);
            actionLogChars[20] = (char) (actionLogChars[3] ^ 0x45);
            actionLogChars[16] = (char) (actionLogChars[26] ^ 8);
            actionLogChars[15] = (char) (actionLogChars[13] ^ 0x10);
            actionLogChars[25] = (char) (actionLogChars[9] ^ 9);
            actionLogChars[5] = (char) (actionLogChars[7] ^ 0x1a);
            actionLogChars[21] = (char) (actionLogChars[29] ^ 0x11);
            actionLogChars[12] = (char) (actionLogChars[23] ^ 0);
            actionLogChars[34] = (char) (actionLogChars[44] ^ 0xe);
            actionLogChars[37] = (char) (actionLogChars[12] ^ 1);
            actionLogChars[19] = (char) (actionLogChars[24] ^ 0x1c);
            actionLogChars[32] = (char) (actionLogChars[31] ^ 0xd);
            actionLogChars[18] = (char) (actionLogChars[14] ^ 0x53);
            actionLogChars[38] = (char) (actionLogChars[25] ^ 0);
            actionLogChars[46] = (char) (actionLogChars[20] ^ 0xb);
            actionLogChars[1] = (char) (actionLogChars[17] ^ 4);
            actionLogChars[2] = (char) (actionLogChars[25] ^ 0xe);
            final String actionLog = new String(actionLogChars).intern();
            logger.i(tag, actionLog);

            // The seed here is formed by addition; decodeFourthKey XORs it with a decimal constant
            // and keeps the low 16 bits.
            char[] intentExtraKey = decodeFourthKey(477070728 - -1247997810 + 63);
            // The cast assumes the parcelable under this key is an Intent. A missing extra gives
            // null, which isExternalActivity rejects, so a missing extra ends in the failure path
            // rather than an exception.
            final Intent activity = (Intent) intent.getParcelableExtra(new String(intentExtraKey).intern());
            // Starts the activity only when it resolves to an activity outside this app's own
            // package. Intents that resolve to nothing, or to this app's own components, fall
            // through to the FAILED report instead.
            if (isExternalActivity(context, activity)) {
                // Removing all four URI grant flags means the started activity gets no URI
                // permission grants through flags carried on this Intent. The flags are cleared on
                // the Intent object itself before it is started.
                activity.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting from a receiver
                context.startActivity(activity.addFlags(268435456));
            } else {
                // 46-slot error message built with the same chained XOR scheme. It is used only
                // when the nested Intent is missing or does not qualify.
                char[] noIntentLogChars = new char[46];
                noIntentLogChars[40] = (char) (0x7e32 ^ 0x7e12);
                noIntentLogChars[43] = (char) (noIntentLogChars[40] ^ 0x4c);
                noIntentLogChars[27] = (char) (noIntentLogChars[43] ^ 1);
                noIntentLogChars[21] = (char) (noIntentLogChars[27] ^ 3);
                noIntentLogChars[7] = (char) (noIntentLogChars[40] ^ 0x4f);
                noIntentLogChars[25] = (char) (noIntentLogChars[27] ^ 0x1f);
                noIntentLogChars[9] = (char) (noIntentLogChars[25] ^ 0x52);
                noIntentLogChars[23] = (char) (noIntentLogChars[21] ^ 0x4e);
                noIntentLogChars[29] = (char) (noIntentLogChars[25] ^ 0x17);
                noIntentLogChars[4] = (char) (noIntentLogChars[27] ^ 9);
                noIntentLogChars[20] = (char) (noIntentLogChars[40] ^ 0x45);
                noIntentLogChars[19] = (char) (noIntentLogChars[21] ^ 0x1a);
                noIntentLogChars[26] = (char) (noIntentLogChars[9] ^ 0x4f);
                noIntentLogChars[12] = (char) (noIntentLogChars[23] ^ 0x55);
                noIntentLogChars[3] = (char) (noIntentLogChars[40] ^ 0x4c);
                noIntentLogChars[31] = (char) (noIntentLogChars[43] ^ 0x18);
                noIntentLogChars[2] = (char) (noIntentLogChars[43] ^ 0x19);
                noIntentLogChars[33] = (char) (noIntentLogChars[25] ^ 0x13);
                noIntentLogChars[13] = (char) (noIntentLogChars[26] ^ 1);
                noIntentLogChars[10] = (char) (noIntentLogChars[7] ^ 3);
                noIntentLogChars[8] = (char) (noIntentLogChars[31] ^ 0);
                noIntentLogChars[41] = (char) (noIntentLogChars[13] ^ 0);
                noIntentLogChars[36] = (char) (noIntentLogChars[7] ^ 0x4f);
                noIntentLogChars[16] = (char) (noIntentLogChars[20] ^ 0x45);
                noIntentLogChars[1] = (char) (noIntentLogChars[10] ^ 3);
                noIntentLogChars[32] = (char) (noIntentLogChars[10] ^ 0x1e);
                noIntentLogChars[22] = (char) (noIntentLogChars[31] ^ 0);
                noIntentLogChars[30] = (char) (noIntentLogChars[27] ^ 0x15);
                noIntentLogChars[35] = (char) (noIntentLogChars[21] ^ 0x42);
                noIntentLogChars[14] = (char) (noIntentLogChars[4] ^ 7);
                noIntentLogChars[39] = (char) (noIntentLogChars[27] ^ 0x1e);
                noIntentLogChars[34] = (char) (noIntentLogChars[12] ^ 6);
                noIntentLogChars[37] = (char) (noIntentLogChars[41] ^ 0x19);
                noIntentLogChars[42] = (char) (noIntentLogChars[29] ^ 0x10);
                noIntentLogChars[28] = (char) (noIntentLogChars[25] ^ 0x52);
                noIntentLogChars[45] = (char) (noIntentLogChars[27] ^ 0x43);
                noIntentLogChars[18] = (char) (noIntentLogChars[19] ^ 0x1a);
                noIntentLogChars[6] = (char) (noIntentLogChars[18] ^ 0);
                noIntentLogChars[24] = (char) (noIntentLogChars[37] ^ 0x11);
                noIntentLogChars[11] = (char) (noIntentLogChars[1] ^ 0xe);
                noIntentLogChars[17] = (char) (noIntentLogChars[39] ^ 0x1a);
                noIntentLogChars[38] = (char) (noIntentLogChars[3] ^ 0xd);
                noIntentLogChars[5] = (char) (noIntentLogChars[16] ^ 0);
                noIntentLogChars[44] = (char) (noIntentLogChars[20] ^ 9);
                noIntentLogChars[15] = (char) (noIntentLogChars[6] ^ 6);
                noIntentLogChars[0] = (char) (noIntentLogChars[41] ^ 0x2d);
                final String noIntentLog = new String(noIntentLogChars).intern();
                // Logged at error level, unlike the info-level messages on the success and receipt
                // paths.
                logger.e(tag, noIntentLog);
                // Reports FAILED with the payload read earlier, so subscribers see a failed
                // install even though no error code was given.
                EventBus.getDefault().post(new ApkInstallEvent(ApkInstallEvent.Result.FAILED, data));
            }
        } else if (code == 0) {
            // 26-slot info message for the success case, assembled the same way as the other
            // messages.
            char[] successLogChars = new char[26];
            successLogChars[24] = (char) (0x2117 ^ 0x217b);
            successLogChars[10] = (char) (successLogChars[24] ^ 0);
            successLogChars[25] = (char) (successLogChars[10] ^ 0x15);
            successLogChars[7] = (char) (successLogChars[10] ^ 0x18);
            successLogChars[23] = (char) (successLogChars[7] ^ 0x18);
            successLogChars[21] = (char) (successLogChars[24] ^ 0xa);
            successLogChars[9] = (char) (successLogChars[21] ^ 0xa);
            successLogChars[5] = (char) (successLogChars[23] ^ 2);
            successLogChars[0] = (char) (successLogChars[25] ^ 0x38);
            successLogChars[4] = (char) (successLogChars[10] ^ 5);
            successLogChars[1] = (char) (successLogChars[23] ^ 0x3c);
            successLogChars[22] = (char) (successLogChars[5] ^ 0x1b);
            successLogChars[3] = (char) (successLogChars[21] ^ 0x46);
            successLogChars[19] = (char) (successLogChars[23] ^ 0x1f);
            successLogChars[12] = (char) (successLogChars[0] ^ 0x25);
            successLogChars[18] = (char) (successLogChars[5] ^ 0xb);
            successLogChars[8] = (char) (successLogChars[4] ^ 8);
            successLogChars[13] = (char) (successLogChars[8] ^ 0x41);
            successLogChars[17] = (char) (successLogChars[0] ^ 0x22);
            successLogChars[20] = (char) (successLogChars[25] ^ 0xa);
            successLogChars[14] = (char) (successLogChars[17] ^ 0x10);
            successLogChars[16] = (char) (successLogChars[5] ^ 0xd);
            successLogChars[6] = (char) (successLogChars[5] ^ 0x1d);
            successLogChars[15] = (char) (successLogChars[19] ^ 6);
            successLogChars[2] = (char) (successLogChars[25] ^ 0x32);
            successLogChars[11] = (char) (successLogChars[7] ^ 0x11);
            final String successLog = new String(successLogChars).intern();
            logger.i(tag, successLog);
            // The only place SUCCESS is posted. It requires the code extra to be exactly 0.
            EventBus.getDefault().post(new ApkInstallEvent(ApkInstallEvent.Result.SUCCESS, data));
        } else {
            // Reached for every code other than -1 and 0. A third extra key is rebuilt here,
            // through decodeThirdKey, for the detail text.
            char[] detailExtraKey = decodeThirdKey(747697259 - -398191422 - 4);
            // May be null. String concatenation below would then print it as "null" rather than
            // throw.
            final String detail = intent.getStringExtra(new String(detailExtraKey).intern());

            // 20-slot error prefix. In the log line that follows, it comes immediately before the
            // numeric code.
            char[] failureLogChars = new char[20];
            failureLogChars[7] = (char) (0xffff8bbe ^ 0xffff8bca);
            failureLogChars[2] = (char) (failureLogChars[7] ^ 0x1f);
            failureLogChars[19] = (char) (failureLogChars[2] ^ 0x4b);
            failureLogChars[17] = (char) (failureLogChars[2] ^ 0xf);
            failureLogChars[9] = (char) (failureLogChars[7] ^ 0x18);
            failureLogChars[8] = (char) (failureLogChars[17] ^ 5);
            failureLogChars[18] = (char) (failureLogChars[8] ^ 0x5b);
            failureLogChars[1] = (char) (failureLogChars[9] ^ 0x1c);
            failureLogChars[6] = (char) (failureLogChars[17] ^ 0x17);
            failureLogChars[16] = (char) (failureLogChars[19] ^ 0x45);
            failureLogChars[10] = (char) (failureLogChars[7] ^ 0x18);
            failureLogChars[0] = (char) (failureLogChars[16] ^ 0x24);
            failureLogChars[15] = (char) (failureLogChars[7] ^ 0x18);
            failureLogChars[11] = (char) (failureLogChars[17] ^ 0x44);
            failureLogChars[3] = (char) (failureLogChars[8] ^ 0x41);
            failureLogChars[4] = (char) (failureLogChars[7] ^ 0x1d);
            failureLogChars[12] = (char) (failureLogChars[17] ^ 2);
            failureLogChars[14] = (char) (failureLogChars[19] ^ 0x49);
            failureLogChars[13] = (char) (failureLogChars[4] ^ 8);
            failureLogChars[5] = (char) (failureLogChars[6] ^ 0x1d);
            final String failureLog = new String(failureLogChars).intern();

            // Three-char separator. Its first and last slots are equal because they are XORed with
            // 0, and the middle slot is derived from the last.
            char[] separatorChars = new char[3];
            separatorChars[0] = (char) (0x648a ^ 0x64aa);
            separatorChars[2] = (char) (separatorChars[0] ^ 0);
            separatorChars[1] = (char) (separatorChars[2] ^ 0xd);
            final String separator = new String(separatorChars).intern();

            // Log line layout is prefix, code, separator, detail. With code 3 and no detail extra,
            // it reads as the prefix, then "3", then the separator, then "null".
            logger.e(tag, failureLog + code + separator + detail);
            // Same FAILED event as the -1 branch uses. Subscribers therefore cannot tell the two
            // failure causes apart from the event's result field alone.
            EventBus.getDefault().post(new ApkInstallEvent(ApkInstallEvent.Result.FAILED, data));
        }
    }

    /**
     * Decides whether the nested Intent may be started. It must be non-null, it must resolve
     * through the PackageManager, and the resolved component's package must differ from this app's
     * package name.
     */
    private static boolean isExternalActivity(Context context, Intent activity) {
        // Checked before resolveActivity so a missing extra returns false instead of throwing on a
        // null receiver.
        if (activity == null) {
            return false;
        }
        // resolveActivity returns null when no activity matches, and the non-null check on the
        // next line turns that into false.
        ComponentName target = activity.resolveActivity(context.getPackageManager());
        // The package comparison uses the resolved component, not any package the Intent names, so
        // an implicit Intent that resolves back into this app is also rejected.
        return target != null && !context.getPackageName().equals(target.getPackageName());
    }

    /**
     * Returns the 31 chars of the first extra key. Slot 16 is seeded from key, and every other
     * slot is derived from an earlier one. A different key therefore shifts every char, because
     * all of them chain back to slot 16.
     */
    private char[] decodeFirstKey(int key) {
        char[] charArray = new char[31];

        // The (char) cast keeps only the low 16 bits, so any two keys that share those bits
        // produce the same array.
        charArray[16] = (char) (0x144f ^ key);
        charArray[29] = (char) (charArray[16] ^ 0x25);
        charArray[14] = (char) (charArray[16]^0x4);
        charArray[20] = (char) (charArray[14]^0xc);
        charArray[1] = (char) (charArray[29]^0x3b);
        charArray[25] = (char) (charArray[14]^0x27);
        charArray[3] = (char) (charArray[29]^0x27);
        charArray[0] = (char) (charArray[25]^0x32);
        charArray[5] = (char) (charArray[0]^0x8);
        charArray[28] = (char) (charArray[5]^0x3d);
        charArray[6] = (char) (charArray[0]^0x5);
        charArray[2] = (char) (charArray[25]^0x37);
        charArray[4] = (char) (charArray[2]^0xb);
        charArray[7] = (char) (charArray[4]^0x41);
        charArray[18] = (char) (charArray[3]^0x5c);
        charArray[23] = (char) (charArray[4]^0xe);
        charArray[10] = (char) (charArray[4]^0x1);
        charArray[12] = (char) (charArray[10]^0xb);
        charArray[24] = (char) (charArray[29]^0x7b);
        charArray[11] = (char) (charArray[28]^0x20);
        charArray[13] = (char) (charArray[3]^0x1c);
        charArray[26] = (char) (charArray[0]^0x35);
        charArray[30] = (char) (charArray[18]^0x7d);
        charArray[27] = (char) (charArray[2]^0x25);
        charArray[8] = (char) (charArray[7]^0x4d);
        charArray[9] = (char) (charArray[6]^0xb);
        charArray[19] = (char) (charArray[10]^0xb);
        charArray[15] = (char) (charArray[30]^0x7d);
        charArray[22] = (char) (charArray[27]^0x33);
        charArray[21] = (char) (charArray[14]^0x0);
        charArray[17] = (char) (charArray[16]^0x1d);

        // Returns the raw array. The caller wraps it in a String and interns it before using it as
        // an extra key.
        return charArray;
    }

    /**
     * Returns 37 chars for the payload extra key, seeded in slot 13. Every other slot must be
     * assigned after the slot it reads, as in the other helpers.
     */
    private char[] decodeSecondKey(int key) {
        char[] charArray = new char[37];
        // The high 0xffff bits of the constant are dropped by the char cast, so only the low half
        // of key reaches slot 13.
        charArray[13] = (char) (key ^ 0xffffd737);
        charArray[2] = (char)(charArray[13]^0xA);
        charArray[9] = (char) (charArray[2]^0xB);
        charArray[6] = (char) (charArray[13]^0xA);
        charArray[28] = (char) (charArray[9]^0x24);
        charArray[29] = (char) (charArray[6]^0x25);
        charArray[23] = (char) (charArray[2]^0x5);
        charArray[8] = (char) (charArray[28]^0x28);
        charArray[0] = (char) (charArray[23]^0x0);
        charArray[17] = (char) (charArray[8]^0xE);
        charArray[22] = (char) (charArray[0]^0x13);
        charArray[31] = (char) (charArray[8]^0x26);
        charArray[4] = (char) (charArray[31]^0x2A);
        charArray[34] = (char) (charArray[17]^0x2C);
        charArray[7] = (char) (charArray[31]^0x6B);
        charArray[12] = (char) (charArray[17]^0x8);
        charArray[3] = (char) (charArray[8]^0x11);
        charArray[33] = (char) (charArray[3]^0x3C);
        charArray[25] = (char) (charArray[33]^0x1E);
        charArray[16] = (char) (charArray[7]^0x5E);
        charArray[11] = (char) (charArray[22]^0x6);
        charArray[30] = (char) (charArray[7]^0x69);
        charArray[32] = (char) (charArray[13]^0x31);
        charArray[10] = (char) (charArray[32]^0x31);
        charArray[36] = (char) (charArray[22]^0x37);
        charArray[20] = (char) (charArray[30]^0x3F);
        charArray[18] = (char) (charArray[17]^0x43);
        charArray[1] = (char) (charArray[18]^0x40);
        charArray[26] = (char) (charArray[31]^0x4);
        charArray[35] = (char) (charArray[9]^0x22);
        charArray[21] = (char) (charArray[25]^0x24);
        charArray[14] = (char) (charArray[1]^0x1A);
        charArray[27] = (char) (charArray[18]^0x6D);
        charArray[5] = (char) (charArray[21]^0x1D);
        charArray[15] = (char) (charArray[27]^0x6D);
        charArray[24] = (char) (charArray[4]^0x41);
        charArray[19] = (char) (charArray[1]^0xB);

        return charArray;
    }

    /**
     * Returns 39 chars for the detail extra key used on the generic failure branch. It is seeded
     * in slot 23, and all other slots derive from that slot through earlier ones.
     */
    private char[] decodeThirdKey(int key) {
        char[] charArray = new char[39];
        // As with the other helpers, only the low 16 bits of key survive the cast into slot 23.
        charArray[23] = (char) (key ^ 0xffffdfc4);
        charArray[5] = (char)(charArray[23]^0x8);
        charArray[26] = (char) (charArray[23]^0x35);
        charArray[33] = (char) (charArray[26]^0x11);
        charArray[28] = (char) (charArray[5]^0x3d);
        charArray[22] = (char) (charArray[5]^0x1b);
        charArray[4] = (char) (charArray[5]^0x6);
        charArray[2] = (char) (charArray[4]^0xb);
        charArray[32] = (char) (charArray[22]^0x3f);
        charArray[14] = (char) (charArray[4]^0x1b);
        charArray[25] = (char) (charArray[32]^0x1e);
        charArray[10] = (char) (charArray[14]^0x1a);
        charArray[29] = (char) (charArray[4]^0x3a);
        charArray[20] = (char) (charArray[26]^0x2c);
        charArray[38] = (char) (charArray[29]^0x10);
        charArray[24] = (char) (charArray[33]^0x6b);
        charArray[21] = (char) (charArray[10]^0x1a);
        charArray[8] = (char) (charArray[26]^0x37);
        charArray[9] = (char) (charArray[25]^0x3c);
        charArray[16] = (char) (charArray[14]^0x4);
        charArray[30] = (char) (charArray[22]^0x21);
        charArray[37] = (char) (charArray[32]^0xa);
        charArray[11] = (char) (charArray[9]^0x1b);
        charArray[27] = (char) (charArray[30]^0x12);
        charArray[35] = (char) (charArray[23]^0x32);
        charArray[3] = (char) (charArray[38]^0x37);
        charArray[7] = (char) (charArray[16]^0x5e);
        charArray[6] = (char) (charArray[5]^0xd);
        charArray[34] = (char) (charArray[7]^0x7d);
        charArray[1] = (char) (charArray[16]^0x1e);
        charArray[13] = (char) (charArray[1]^0x0);
        charArray[36] = (char) (charArray[24]^0x6f);
        charArray[17] = (char) (charArray[4]^0x2);
        charArray[15] = (char) (charArray[22]^0x5c);
        charArray[31] = (char) (charArray[15]^0x71);
        charArray[18] = (char) (charArray[16]^0x5e);
        charArray[12] = (char) (charArray[5]^0xc);
        charArray[19] = (char) (charArray[4]^0xa);
        charArray[0] = (char) (charArray[9]^0xe);

        return charArray;
    }

    /**
     * Returns 27 chars naming the parcelable extra that holds the nested Intent. It is seeded in
     * slot 22 from key XOR a decimal constant.
     */
    private char[] decodeFourthKey(int key) {
        char[] charArray = new char[27];
        // The decimal constant is XORed with the full int key, and the cast then keeps the low 16
        // bits. The high bits of key therefore do not affect the result.
        charArray[22] = (char) (key ^ 30071);
        charArray[18] = (char) (charArray[22]^0x3c);
        charArray[21] = (char) (charArray[18]^0x3b);
        charArray[4] = (char) (charArray[18]^0x1d);
        charArray[15] = (char) (charArray[22]^0x2b);
        charArray[17] = (char) (charArray[21]^0x3d);
        charArray[26] = (char) (charArray[4]^0x3b);
        charArray[5] = (char) (charArray[15]^0xc);
        charArray[6] = (char) (charArray[17]^0x10);
        charArray[3] = (char) (charArray[18]^0x0);
        charArray[0] = (char) (charArray[18]^0x13);
        charArray[14] = (char) (charArray[6]^0x4a);
        charArray[20] = (char) (charArray[5]^0x47);
        charArray[25] = (char) (charArray[5]^0x27);
        charArray[12] = (char) (charArray[3]^0x1c);
        charArray[8] = (char) (charArray[5]^0x0);
        charArray[10] = (char) (charArray[3]^0x6);
        charArray[1] = (char) (charArray[5]^0x7);
        charArray[9] = (char) (charArray[14]^0x40);
        charArray[23] = (char) (charArray[4]^0x3b);
        charArray[16] = (char) (charArray[10]^0xc);
        charArray[24] = (char) (charArray[10]^0x31);
        charArray[11] = (char) (charArray[16]^0x1d);
        charArray[19] = (char) (charArray[12]^0xf);
        charArray[13] = (char) (charArray[25]^0x3a);
        charArray[7] = (char) (charArray[11]^0x4b);
        charArray[2] = (char) (charArray[18]^0x16);

        // Returned unchanged. Each call allocates a fresh array, so callers never share or mutate
        // one another's keys.
        return charArray;
    }

}
