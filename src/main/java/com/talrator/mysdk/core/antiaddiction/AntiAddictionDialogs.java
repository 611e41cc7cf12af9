/*
 * Shows the anti-addiction alert dialogs and returns store-prompt text, all through static helpers
 * over shared singletons. Prompt-based methods look up a DialogPromptEntity in
 * AntiAddictionStorage by a DialogDataId and an age limit, show it with
 * AntiAddictionAlertDialog.showInForegroundActivity, and log an error when no entry is stored. The
 * other methods read fixed text from ResourceProvider. Several methods first send an
 * AnalyticsEvent whose name and label are built at run time from char arrays. The time-over and
 * underage dialogs close the app through AppManager when their result callback fires, and
 * showAppExitDialog can put a debug dialog in front of either one.
 */
package com.talrator.mysdk.core.antiaddiction;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.api.antiaddiction.StorePromptDialogData;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.app.AppManager;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.data.storage.DialogPromptEntity;
import com.talrator.mysdk.core.features.debug.DebugDialog;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.ResourceProvider;

import java.util.HashMap;

/**
 * Holds no instance state. Its only field is the logger, and every method is static, so callers
 * never create an instance.
 */
public class AntiAddictionDialogs {

    /**
     * One logger serves both error paths for missing stored prompts. Each log call passes its own
     * tag, built at the call site.
     */
    private static final Logger logger = Logger.getLogger(AntiAddictionDialogs.class);

    /**
     * Maps the stored store-entry prompt for ageLimit to a StorePromptDialogData. It returns null
     * when storage has no entry matching both the id and the age limit. The arguments go in title,
     * button, body order, while showInForegroundActivity elsewhere takes title, body, button, so
     * swapping them silently mixes up the texts.
     */
    public static StorePromptDialogData getStorePromptDialogData(int ageLimit) {
        DialogPromptEntity storePromptData = AntiAddictionStorage.INSTANCE.getPromptDataById(DialogDataId.STORE_ENTER_PROMPT.getId(), ageLimit);
        if (storePromptData != null) {
            return new StorePromptDialogData(storePromptData.getTitle(), storePromptData.getButton(), storePromptData.getBody());
        }
        // Null tells the caller that no store prompt exists for this age limit. Unlike
        // showStorePromptDialog, this path logs nothing.
        return null;
    }

    /**
     * Chooses the exit dialog from exitReason. A value of 1 shows the time-over dialog, 0 shows
     * the underage dialog, and any other value shows nothing and returns quietly. Both dialogs
     * that can be chosen close the app when their result fires.
     */
    public static void showAppExitDialog(int exitReason) {
        if (exitReason == 1) {
            // When the debug dialog is enabled, the real dialog is deferred to the debug dialog's
            // onContinue callback, so it appears only if that callback runs. Otherwise the real
            // dialog is shown at once in the else branch.
            if (DebugDialog.shouldShowDebugDialog()) {
                DebugDialog.showDebugDialog(new DebugDialog.debugDialogCallback() {
                    @Override
                    public void onContinue() {
                        showTimeOverDialog();
                    }
                });
            } else {
                showTimeOverDialog();
            }
        } else if (exitReason == 0) {
            // Uses the same deferral as the time-over branch, here for the underage dialog.
            if (DebugDialog.shouldShowDebugDialog()) {
                DebugDialog.showDebugDialog(new DebugDialog.debugDialogCallback() {
                    @Override
                    public void onContinue() {
                        showUnderageDialog();
                    }
                });
            } else {
                showUnderageDialog();
            }

        }
    }

    /**
     * Shows fixed network-error text with a retry button label. resultCallback is passed through
     * unchanged, so whatever the retry does is decided entirely by the caller.
     */
    public static void showAuthRetryDialog(AntiAddictionAlertDialog.ResultCallback resultCallback) {
        AntiAddictionAlertDialog.showInForegroundActivity(
                ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_init_network_error_title),
                ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_init_network_error_text),
                ResourceProvider.INSTANCE.getString(R.string.my_common_btn_retry),
                resultCallback);
    }

    /**
     * Shows the stored identification-completed prompt for ageLimit and hands resultCallback to
     * the dialog. If no prompt is stored, it logs an error naming the prompt id and calls
     * resultCallback straight away. Either way, a caller waiting on the callback continues.
     */
    public static void showIdentificationCompletedDialog(int ageLimit, AntiAddictionAlertDialog.ResultCallback resultCallback) {
        String promptId = DialogDataId.PLAYER_IDENTIFICATION_COMPLETED_PROMPT.getId();
        DialogPromptEntity identificationCompletedPrompt =
                AntiAddictionStorage.INSTANCE.getPromptDataById(promptId, ageLimit);
        if (identificationCompletedPrompt != null) {
            AntiAddictionAlertDialog.showInForegroundActivity(identificationCompletedPrompt.getTitle(),
                    identificationCompletedPrompt.getBody(),
                    identificationCompletedPrompt.getButton(),
                    resultCallback);
        } else {
            // Log message and tag are assembled from encoded character tables
            char[] messageChars = new char[73];
            // Each XOR here reads a slot assigned on an earlier line. The first value comes from a
            // literal pair whose leading 0xffff halves cancel, so it fits in a char. Moving,
            // dropping or merging any of these statements changes every character derived from it.
            messageChars[39] = (char) (0xffffcb36 ^ 0xffffcb5b);
            messageChars[40] = (char) (messageChars[39] ^ 0x1d);
            messageChars[33] = (char) (messageChars[40] ^ 0x58);
            messageChars[24] = (char) (messageChars[39] ^ 0x19);
            messageChars[41] = (char) (messageChars[24] ^ 0);
            messageChars[68] = (char) (messageChars[40] ^ 0x50);
            messageChars[1] = (char) (messageChars[33] ^ 0x40);
            messageChars[30] = (char) (messageChars[40] ^ 0x1c);
            messageChars[31] = (char) (messageChars[1] ^ 7);
            messageChars[16] = (char) (messageChars[31] ^ 0);
            messageChars[17] = (char) (messageChars[40] ^ 0x1e);
            messageChars[42] = (char) (messageChars[39] ^ 0x4d);
            messageChars[53] = (char) (messageChars[24] ^ 0x1b);
            messageChars[62] = (char) (messageChars[16] ^ 0xb);
            messageChars[45] = (char) (messageChars[40] ^ 4);
            messageChars[2] = (char) (messageChars[41] ^ 0x1b);
            messageChars[32] = (char) (messageChars[45] ^ 0x13);
            messageChars[49] = (char) (messageChars[30] ^ 3);
            messageChars[5] = (char) (messageChars[45] ^ 0x10);
            messageChars[36] = (char) (messageChars[32] ^ 0x17);
            messageChars[44] = (char) (messageChars[62] ^ 5);
            messageChars[59] = (char) (messageChars[32] ^ 8);
            messageChars[7] = (char) (messageChars[2] ^ 1);
            messageChars[69] = (char) (messageChars[44] ^ 8);
            messageChars[63] = (char) (messageChars[68] ^ 0x49);
            messageChars[6] = (char) (messageChars[2] ^ 0xa);
            messageChars[55] = (char) (messageChars[39] ^ 3);
            messageChars[65] = (char) (messageChars[39] ^ 1);
            messageChars[28] = (char) (messageChars[68] ^ 0x49);
            messageChars[52] = (char) (messageChars[44] ^ 7);
            messageChars[47] = (char) (messageChars[32] ^ 0x47);
            messageChars[37] = (char) (messageChars[55] ^ 0x1c);
            messageChars[3] = (char) (messageChars[40] ^ 7);
            messageChars[56] = (char) (messageChars[42] ^ 0x44);
            messageChars[58] = (char) (messageChars[17] ^ 8);
            messageChars[29] = (char) (messageChars[44] ^ 0);
            messageChars[67] = (char) (messageChars[52] ^ 1);
            messageChars[15] = (char) (messageChars[5] ^ 0xd);
            messageChars[71] = (char) (messageChars[32] ^ 0x5d);
            messageChars[46] = (char) (messageChars[32] ^ 6);
            messageChars[51] = (char) (messageChars[6] ^ 0x45);
            messageChars[48] = (char) (messageChars[55] ^ 0);
            messageChars[27] = (char) (messageChars[65] ^ 0x28);
            messageChars[72] = (char) (messageChars[68] ^ 0);
            messageChars[50] = (char) (messageChars[53] ^ 0x1b);
            messageChars[38] = (char) (messageChars[56] ^ 0xb);
            messageChars[12] = (char) (messageChars[30] ^ 0xf);
            messageChars[14] = (char) (messageChars[5] ^ 0x10);
            messageChars[19] = (char) (messageChars[5] ^ 0xb);
            messageChars[20] = (char) (messageChars[51] ^ 0x4d);
            messageChars[66] = (char) (messageChars[3] ^ 0x18);
            messageChars[34] = (char) (messageChars[20] ^ 0x44);
            messageChars[70] = (char) (messageChars[59] ^ 0xb);
            messageChars[60] = (char) (messageChars[5] ^ 0x16);
            messageChars[57] = (char) (messageChars[42] ^ 0);
            messageChars[35] = (char) (messageChars[68] ^ 0);
            messageChars[64] = (char) (messageChars[5] ^ 5);
            messageChars[18] = (char) (messageChars[70] ^ 0x27);
            messageChars[11] = (char) (messageChars[46] ^ 8);
            messageChars[13] = (char) (messageChars[27] ^ 0x25);
            messageChars[43] = (char) (messageChars[33] ^ 0x4c);
            messageChars[54] = (char) (messageChars[2] ^ 0x1a);
            messageChars[61] = (char) (messageChars[69] ^ 0x49);
            messageChars[9] = (char) (messageChars[49] ^ 6);
            messageChars[25] = (char) (messageChars[7] ^ 0xb);
            messageChars[10] = (char) (messageChars[39] ^ 0xb);
            messageChars[0] = (char) (messageChars[19] ^ 0x1c);
            messageChars[4] = (char) (messageChars[0] ^ 0x3a);
            messageChars[23] = (char) (messageChars[28] ^ 0xc);
            messageChars[8] = (char) (messageChars[70] ^ 0x10);
            messageChars[21] = (char) (messageChars[0] ^ 3);
            messageChars[26] = (char) (messageChars[44] ^ 5);
            messageChars[22] = (char) (messageChars[56] ^ 8);
            // new String(char[]) reads the whole array, so the array length fixes the prefix
            // length. intern() returns the pooled instance of that text.
            String messagePrefix = new String(messageChars).intern();
            // Appending promptId puts the missing entry's id into the log line, so a missing
            // storage row can be identified from logs alone.
            String message = new StringBuilder(messagePrefix).append(promptId).toString();
            char[] tagChars = new char[19];
            // The tag array is built the same way, from one literal pair followed by a chain of
            // XORs over earlier slots. The order of the assignments matters here too.
            tagChars[6] = (char) (0xffffa1ac ^ 0xffffa1ed);
            tagChars[0] = (char) (tagChars[6] ^ 0xc);
            tagChars[8] = (char) (tagChars[6] ^ 0x35);
            tagChars[7] = (char) (tagChars[8] ^ 0x1a);
            tagChars[17] = (char) (tagChars[7] ^ 1);
            tagChars[9] = (char) (tagChars[0] ^ 0x24);
            tagChars[12] = (char) (tagChars[6] ^ 0x25);
            tagChars[1] = (char) (tagChars[17] ^ 0x16);
            tagChars[14] = (char) (tagChars[6] ^ 0x22);
            tagChars[16] = (char) (tagChars[7] ^ 7);
            tagChars[5] = (char) (tagChars[14] ^ 0x3c);
            tagChars[15] = (char) (tagChars[6] ^ 0x35);
            tagChars[11] = (char) (tagChars[17] ^ 0xb);
            tagChars[3] = (char) (tagChars[9] ^ 0x2d);
            tagChars[13] = (char) (tagChars[17] ^ 6);
            tagChars[10] = (char) (tagChars[16] ^ 0x28);
            tagChars[4] = (char) (tagChars[9] ^ 0x22);
            tagChars[18] = (char) (tagChars[5] ^ 0x31);
            tagChars[2] = (char) (tagChars[17] ^ 0x3c);
            // Logged at error level under the built tag. No dialog is shown on this path.
            logger.e(new String(tagChars).intern(), message);
            // Completing the callback here stands in for the dialog's own result, so the flow that
            // called this method is not left waiting.
            resultCallback.onResult();
        }
    }

    /**
     * Sends an analytics event with state validation-failure-id-invalid-view, then shows a fixed
     * invalid-ID dialog. The dialog gets a null callback, so closing it starts nothing further
     * from this class.
     */
    public static void showRidIdInvalidDialog() {
        // Event identifiers are assembled from encoded character tables
        char[] eventNameChars = new char[3];
        // The first slot comes from a literal pair, and each later slot is an XOR of the one
        // assigned just before it. Reordering these lines changes the event name.
        eventNameChars[0] = (char) (0xffff9024 ^ 0xffff9076);
        eventNameChars[1] = (char) (eventNameChars[0] ^ 0x1b);
        eventNameChars[2] = (char) (eventNameChars[1] ^ 0xd);
        String eventName = new String(eventNameChars).intern();
        char[] eventLabelChars = new char[5];
        // The label is filled starting from slot 4, and every other slot is an XOR of that slot,
        // so slot 4 must be assigned first.
        eventLabelChars[4] = (char) (0x649d ^ 0x64f6);
        eventLabelChars[1] = (char) (eventLabelChars[4] ^ 0x12);
        eventLabelChars[3] = (char) (eventLabelChars[4] ^ 0xf);
        eventLabelChars[2] = (char) (eventLabelChars[4] ^ 0x18);
        eventLabelChars[0] = (char) (eventLabelChars[4] ^ 6);
        String eventLabel = new String(eventLabelChars).intern();
        // The double-brace HashMap is an anonymous subclass filled in its instance initializer. A
        // new map is built on each call and carries only the state key for this view.
        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventLabel, new HashMap<String, Object>() {{
            put("state", "validation-failure-id-invalid-view");
        }}));
        // Title and button text are shared with the other validation dialogs. Only the message
        // resource marks this as the ID case.
        AntiAddictionAlertDialog.showInForegroundActivity(
                ResourceProvider.INSTANCE.getString(R.string.my_rid_failure_dialog_title),
                ResourceProvider.INSTANCE.getString(R.string.my_rid_failure_dialog_id_invalid_msg),
                ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_ok),
                null);
    }


    /**
     * Sends an analytics event with state validation-failure-name-invalid-view, then shows the
     * invalid-name dialog with no callback. Apart from the state value and the message resource,
     * it mirrors showRidIdInvalidDialog.
     */
    public static void showRidNameInvalidDialog() {
        // Event identifiers are assembled from encoded character tables
        char[] eventNameChars = new char[3];
        // Here slot 1 is seeded first, and slots 2 and then 0 are derived from it in turn. The
        // assignment order follows that dependency, not the index order.
        eventNameChars[1] = (char) (0xfffff8ff ^ 0xfffff8b6);
        eventNameChars[2] = (char) (eventNameChars[1] ^ 0xd);
        eventNameChars[0] = (char) (eventNameChars[2] ^ 0x16);
        String eventName = new String(eventNameChars).intern();
        char[] eventLabelChars = new char[5];
        // Slot 0 seeds the label. Slot 4 depends on slot 3, so slot 3 has to be assigned before
        // it.
        eventLabelChars[0] = (char) (0xffff89eb ^ 0xffff8986);
        eventLabelChars[2] = (char) (eventLabelChars[0] ^ 0x1e);
        eventLabelChars[1] = (char) (eventLabelChars[0] ^ 0x14);
        eventLabelChars[3] = (char) (eventLabelChars[0] ^ 9);
        eventLabelChars[4] = (char) (eventLabelChars[3] ^ 0xf);
        String eventLabel = new String(eventLabelChars).intern();
        // A fresh anonymous map per call carries the state key that marks this as the name-invalid
        // view.
        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventLabel, new HashMap<String, Object>() {{
            put("state", "validation-failure-name-invalid-view");
        }}));
        AntiAddictionAlertDialog.showInForegroundActivity(
                ResourceProvider.INSTANCE.getString(R.string.my_rid_failure_dialog_title),
                ResourceProvider.INSTANCE.getString(R.string.my_rid_failure_dialog_name_invalid_msg),
                ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_ok),
                null);
    }

    /**
     * Shows the stored store-entry prompt for promptAgeLimit, with no callback. The local is named
     * for the identification prompt but holds the STORE_ENTER_PROMPT entry. When nothing is
     * stored, the method only logs an error naming the id. No dialog appears, and there is no
     * callback to complete.
     */
    public static void showStorePromptDialog(int promptAgeLimit) {
        String promptId = DialogDataId.STORE_ENTER_PROMPT.getId();
        final DialogPromptEntity identificationCompletedPrompt =
                AntiAddictionStorage.INSTANCE.getPromptDataById(promptId, promptAgeLimit);
        if (identificationCompletedPrompt != null) {
            AntiAddictionAlertDialog.showInForegroundActivity(identificationCompletedPrompt.getTitle(),
                    identificationCompletedPrompt.getBody(),
                    identificationCompletedPrompt.getButton(),
                    null);
        } else {
            // Log message and tag are assembled from encoded character tables
            char[] messageChars = new char[61];
            // The chain starts from a literal pair, and each slot is an XOR of a slot set on an
            // earlier line. Keep the statement order intact.
            messageChars[36] = (char) (0x5ebe ^ 0x5ed0);
            messageChars[5] = (char) (messageChars[36] ^ 0x1a);
            messageChars[18] = (char) (messageChars[36] ^ 2);
            messageChars[25] = (char) (messageChars[5] ^ 6);
            messageChars[48] = (char) (messageChars[25] ^ 0);
            messageChars[11] = (char) (messageChars[25] ^ 0x1d);
            messageChars[55] = (char) (messageChars[18] ^ 0xb);
            messageChars[9] = (char) (messageChars[25] ^ 0x22);
            messageChars[16] = (char) (messageChars[36] ^ 7);
            messageChars[34] = (char) (messageChars[18] ^ 0xd);
            messageChars[38] = (char) (messageChars[16] ^ 0x1d);
            messageChars[14] = (char) (messageChars[38] ^ 0);
            messageChars[57] = (char) (messageChars[9] ^ 0x39);
            messageChars[19] = (char) (messageChars[34] ^ 0xe);
            messageChars[39] = (char) (messageChars[18] ^ 0x4c);
            messageChars[43] = (char) (messageChars[9] ^ 0x3e);
            messageChars[27] = (char) (messageChars[16] ^ 4);
            messageChars[52] = (char) (messageChars[5] ^ 0x15);
            messageChars[45] = (char) (messageChars[38] ^ 0x54);
            messageChars[15] = (char) (messageChars[18] ^ 0x28);
            messageChars[4] = (char) (messageChars[34] ^ 0x32);
            messageChars[58] = (char) (messageChars[38] ^ 0x10);
            messageChars[59] = (char) (messageChars[11] ^ 0x55);
            messageChars[13] = (char) (messageChars[48] ^ 2);
            messageChars[3] = (char) (messageChars[27] ^ 0x1a);
            messageChars[35] = (char) (messageChars[43] ^ 0x4e);
            messageChars[26] = (char) (messageChars[34] ^ 0xe);
            messageChars[31] = (char) (messageChars[9] ^ 0x34);
            messageChars[0] = (char) (messageChars[52] ^ 0x12);
            messageChars[46] = (char) (messageChars[45] ^ 0x46);
            messageChars[56] = (char) (messageChars[55] ^ 0x47);
            messageChars[30] = (char) (messageChars[57] ^ 0x49);
            messageChars[23] = (char) (messageChars[38] ^ 0x54);
            messageChars[49] = (char) (messageChars[36] ^ 0x4e);
            messageChars[37] = (char) (messageChars[56] ^ 0x4f);
            messageChars[8] = (char) (messageChars[55] ^ 2);
            messageChars[6] = (char) (messageChars[35] ^ 0x4f);
            messageChars[47] = (char) (messageChars[13] ^ 0x1f);
            messageChars[53] = (char) (messageChars[18] ^ 0);
            messageChars[10] = (char) (messageChars[26] ^ 0x1d);
            messageChars[32] = (char) (messageChars[45] ^ 0x41);
            messageChars[50] = (char) (messageChars[4] ^ 0x37);
            messageChars[21] = (char) (messageChars[35] ^ 8);
            messageChars[24] = (char) (messageChars[4] ^ 0x23);
            messageChars[60] = (char) (messageChars[19] ^ 0x4f);
            messageChars[12] = (char) (messageChars[0] ^ 0x1e);
            messageChars[7] = (char) (messageChars[36] ^ 0x1c);
            messageChars[22] = (char) (messageChars[14] ^ 0x5d);
            messageChars[51] = (char) (messageChars[12] ^ 4);
            messageChars[20] = (char) (messageChars[22] ^ 0x4e);
            messageChars[40] = (char) (messageChars[38] ^ 0x12);
            messageChars[42] = (char) (messageChars[10] ^ 7);
            messageChars[54] = (char) (messageChars[32] ^ 0xe);
            messageChars[44] = (char) (messageChars[4] ^ 0x37);
            messageChars[41] = (char) (messageChars[32] ^ 0xe);
            messageChars[17] = (char) (messageChars[12] ^ 0xc);
            messageChars[29] = (char) (messageChars[31] ^ 0x10);
            messageChars[2] = (char) (messageChars[5] ^ 0x1b);
            messageChars[1] = (char) (messageChars[11] ^ 7);
            messageChars[28] = (char) (messageChars[48] ^ 2);
            messageChars[33] = (char) (messageChars[52] ^ 0x15);
            // The array length fixes the prefix length, and intern() hands back the pooled copy.
            String messagePrefix = new String(messageChars).intern();
            // The missing prompt id is appended after the prefix, so the log names which storage
            // entry was absent.
            String message = new StringBuilder(messagePrefix).append(promptId).toString();
            char[] tagChars = new char[19];
            // Slot 9 seeds the tag. Every other slot depends on it through chains of XORs over
            // earlier assignments.
            tagChars[9] = (char) (0xfffff3ce ^ 0xfffff3a7);
            tagChars[14] = (char) (tagChars[9] ^ 0xa);
            tagChars[10] = (char) (tagChars[9] ^ 0x28);
            tagChars[7] = (char) (tagChars[14] ^ 0xd);
            tagChars[12] = (char) (tagChars[14] ^ 7);
            tagChars[15] = (char) (tagChars[14] ^ 0x17);
            tagChars[2] = (char) (tagChars[12] ^ 0x37);
            tagChars[8] = (char) (tagChars[7] ^ 0x1a);
            tagChars[6] = (char) (tagChars[2] ^ 0x12);
            tagChars[5] = (char) (tagChars[8] ^ 0x2b);
            tagChars[16] = (char) (tagChars[6] ^ 0x28);
            tagChars[4] = (char) (tagChars[16] ^ 0x22);
            tagChars[1] = (char) (tagChars[14] ^ 0x1a);
            tagChars[3] = (char) (tagChars[14] ^ 0x27);
            tagChars[13] = (char) (tagChars[12] ^ 0xd);
            tagChars[18] = (char) (tagChars[1] ^ 0x17);
            tagChars[0] = (char) (tagChars[14] ^ 0x2e);
            tagChars[11] = (char) (tagChars[6] ^ 0x25);
            tagChars[17] = (char) (tagChars[16] ^ 6);
            // Error-level log only. Unlike the identification path, there is no callback to call
            // here.
            logger.e(new String(tagChars).intern(), message);
        }
    }


    /**
     * Shows the daily-time-depletion prompt. Title, body and button each come from storage when an
     * entry exists, and each falls back to a bundled string when none does. This lookup passes no
     * age limit, unlike the other prompt lookups in this class.
     */
    public static void showTimeOverDialog() {
        final DialogPromptEntity dailyGameTimeDepletionPrompt =
                AntiAddictionStorage.INSTANCE.getPromptDataById(DialogDataId.DAILY_GAME_TIME_DEPLETION_PROMPT.getId());
        // Each ternary re-checks the same entity, so all three texts come from storage or all
        // three come from resources. Mixed text cannot appear.
        AntiAddictionAlertDialog.showInForegroundActivity(dailyGameTimeDepletionPrompt != null ? dailyGameTimeDepletionPrompt.getTitle() :
                        ResourceProvider.INSTANCE.getString(R.string.my_aa_dialog_title),
                dailyGameTimeDepletionPrompt != null ? dailyGameTimeDepletionPrompt.getBody() :
                        ResourceProvider.INSTANCE.getString(R.string.my_aa_dialog_msg_max_playtime_reached),
                dailyGameTimeDepletionPrompt != null ? dailyGameTimeDepletionPrompt.getButton() :
                        ResourceProvider.INSTANCE.getString(R.string.my_aa_btn_confirm),
                new AntiAddictionAlertDialog.ResultCallback() {
                    @Override
                    public void onResult() {
                        // The dialog result is the only trigger for closeApp in this method. Until
                        // the result fires, nothing here closes the app.
                        AppManager.INSTANCE.closeApp();
                    }
                }
        );
    }

    /**
     * Sends an age-limit failure analytics event, then shows the underage dialog, which closes the
     * app when its result fires. The age shown in the body is read from preferences, not passed
     * in.
     */
    public static void showUnderageDialog() {
        // Event identifiers are assembled from encoded character tables
        char[] eventNameChars = new char[13];
        // Slot 10 is seeded from a literal pair. Slots 11, 4 and 8 derive from it, and the
        // remaining slots derive from those, so the assignment order must stay as written.
        eventNameChars[10] = (char) (0xffff87e9 ^ 0xffff87a0);
        eventNameChars[11] = (char) (eventNameChars[10] ^ 6);
        eventNameChars[4] = (char) (eventNameChars[10] ^ 8);
        eventNameChars[9] = (char) (eventNameChars[4] ^ 0x15);
        eventNameChars[0] = (char) (eventNameChars[11] ^ 0xe);
        eventNameChars[8] = (char) (eventNameChars[10] ^ 0xa);
        eventNameChars[2] = (char) (eventNameChars[8] ^ 0x17);
        eventNameChars[1] = (char) (eventNameChars[2] ^ 0x1a);
        eventNameChars[3] = (char) (eventNameChars[4] ^ 8);
        eventNameChars[12] = (char) (eventNameChars[4] ^ 0xf);
        eventNameChars[5] = (char) (eventNameChars[4] ^ 5);
        eventNameChars[7] = (char) (eventNameChars[1] ^ 7);
        eventNameChars[6] = (char) (eventNameChars[9] ^ 0x10);
        String eventName = new String(eventNameChars).intern();
        char[] eventLabelChars = new char[5];
        // The label is seeded in slot 0. Slot 2 depends on slot 3, so slot 3 is assigned first.
        eventLabelChars[0] = (char) (0x366d ^ 0x3600);
        eventLabelChars[3] = (char) (eventLabelChars[0] ^ 9);
        eventLabelChars[2] = (char) (eventLabelChars[3] ^ 0x17);
        eventLabelChars[4] = (char) (eventLabelChars[0] ^ 6);
        eventLabelChars[1] = (char) (eventLabelChars[0] ^ 0x14);
        String eventLabel = new String(eventLabelChars).intern();
        // The event records state failure with reason age-limit. A new map is built on every call.
        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventLabel, new HashMap<String, Object>() {{
            put("state", "failure");
            put("reason", "age-limit");
        }}));
        // The age limit is read from preferences each time the dialog is shown, so the text
        // reflects whatever value is stored at that moment.
        int ageLimit = PrefProvider.INSTANCE.getInt(Config.ANTI_ADDICTION_AGE_LIMIT);
        // String.format inserts ageLimit into the body resource, so that resource needs a
        // specifier that accepts an int. For example, a stored limit of 16 makes the body read
        // with 16 in place of the specifier.
        AntiAddictionAlertDialog.showInForegroundActivity(
                ResourceProvider.INSTANCE.getString(R.string.my_aa_dialog_msg_underage_not_allowed_title),
                String.format(ResourceProvider.INSTANCE.getString(R.string.my_aa_dialog_msg_underage_not_allowed_body), ageLimit),
                ResourceProvider.INSTANCE.getString(R.string.my_aa_dislog_msg_underage_not_allowed_button),
                new AntiAddictionAlertDialog.ResultCallback() {
                    @Override
                    public void onResult() {
                        // Closes the app as soon as the dialog reports its result. This dialog
                        // never returns control to play.
                        AppManager.INSTANCE.closeApp();
                    }
                }
        );
    }

    /**
     * Sends an analytics event with state validation-failure-view, then shows the general
     * validation-failure dialog with an OK button and no callback.
     */
    public static void showValidationFailureDialog() {
        // Event identifiers are assembled from encoded character tables
        char[] eventNameChars = new char[3];
        // Slot 0 is seeded from a literal pair. Slot 1 derives from slot 2, so slot 2 is assigned
        // before slot 1.
        eventNameChars[0] = (char) (0x1e8e ^ 0x1edc);
        eventNameChars[2] = (char) (eventNameChars[0] ^ 0x16);
        eventNameChars[1] = (char) (eventNameChars[2] ^ 0xd);
        String eventName = new String(eventNameChars).intern();
        char[] eventLabelChars = new char[5];
        // Slot 1 seeds the label. Slot 3 comes next because slots 0, 2 and 4 all derive from it.
        eventLabelChars[1] = (char) (0x239f ^ 0x23e6);
        eventLabelChars[3] = (char) (eventLabelChars[1] ^ 0x1d);
        eventLabelChars[2] = (char) (eventLabelChars[3] ^ 0x17);
        eventLabelChars[0] = (char) (eventLabelChars[3] ^ 9);
        eventLabelChars[4] = (char) (eventLabelChars[3] ^ 0xf);
        String eventLabel = new String(eventLabelChars).intern();
        // A fresh map per call carries only the state key for this view.
        AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventLabel, new HashMap<String, Object>() {{
            put("state", "validation-failure-view");
        }}));
        // Uses the shared failure title and OK label with the general failure message. The null
        // callback means dismissing the dialog triggers nothing further here.
        AntiAddictionAlertDialog.showInForegroundActivity(
                ResourceProvider.INSTANCE.getString(R.string.my_rid_failure_dialog_title),
                ResourceProvider.INSTANCE.getString(R.string.my_rid_failure_dialog_msg),
                ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_ok),
                null);
    }

}
