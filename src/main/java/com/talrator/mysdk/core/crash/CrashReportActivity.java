/*
 * Shows a crash notice to the user and, when the launching Intent carries both a report URL and a
 * JSON body, POSTs that body to the URL. onCreate reads its inputs from Intent extras, stores the
 * log switch in the showLogs field, opens the dialog and then calls sendCrashReport. The
 * HttpCaller response listener reads showLogs long after onCreate sets it, so it is the one piece
 * of state the two methods share. The user leaves through the dialog's confirm button, which
 * closes the whole task stack. If the dialog itself cannot be shown, onCreate closes it straight
 * away instead.
 */
package com.talrator.mysdk.core.crash;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * An Activity with no layout of its own; it has no visible content except the CustomMsgDialog it
 * opens in onCreate.
 */
public class CrashReportActivity extends Activity {
    /**
     * Public names for the Intent extras. onCreate does not read these fields; it passes keys it
     * builds at run time from character arrays to getStringExtra and getBooleanExtra.
     */
    public static final String EXTRA_KEY_CRASH_REPORT_JSON = "crashReportJson";
    public static final String EXTRA_KEY_CRASH_REPORT_URL = "crashReportUrl";
    public static final String EXTRA_KEY_EXCEPTION_MESSAGE = "exceptionMessage";
    public static final String EXTRA_KEY_SHOW_LOGS = "showLogs";
    /**
     * Defaults to false, so nothing is logged until onCreate reads the boolean extra. It is an
     * instance field, not a local, because the anonymous response listener in sendCrashReport has
     * to read it after onCreate returns.
     */
    private boolean showLogs = false;

    /**
     * Builds one POST request whose body is the JSON string as passed, starts it, and when
     * showLogs is on logs both the request target and, through the listener, the response. A
     * malformed URL string throws MalformedURLException before any request is built; onCreate
     * catches it along with any other exception thrown here.
     */
    private void sendCrashReport(String crashReportUrl, String crashReportJson) throws MalformedURLException {
        // java.net.URL checks only the syntax of the string here; no connection is opened at this
        // point.
        URL url = new URL(crashReportUrl);
        // The builder collects the method, JSON body and listener, and build() turns them into the
        // caller that makeRequest runs. The listener is the only way this activity sees the
        // result, and it only writes a log line.
        HttpCaller httpCaller = new HttpCaller.Builder(url)
                .withRequestMethod(HttpCaller.RequestMethod.POST)
                .withJSON(crashReportJson)
                .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                    // Called with the server's response. It reads only the status code and body,
                    // and ignores both unless showLogs is true.
                    @Override
                    public void onHttpResponse(HttpResponse httpResponse) {
                        if (showLogs) {
                            char[] prefixChars = new char[32];
                            prefixChars[0] = (char) (0xffffb280 ^ 0xffffb2d2);
                            prefixChars[6] = (char) (prefixChars[0] ^ 0x37);
                            prefixChars[13] = (char) (prefixChars[6] ^ 0xd);
                            prefixChars[5] = (char) (prefixChars[0] ^ 0x24);
                            prefixChars[29] = (char) (prefixChars[0] ^ 0x37);
                            prefixChars[23] = (char) (prefixChars[6] ^ 0);
                            prefixChars[9] = (char) (prefixChars[5] ^ 0x15);
                            prefixChars[25] = (char) (prefixChars[9] ^ 0x13);
                            prefixChars[31] = (char) (prefixChars[9] ^ 0x43);
                            prefixChars[12] = (char) (prefixChars[29] ^ 0x16);
                            prefixChars[22] = (char) (prefixChars[31] ^ 0x52);
                            prefixChars[30] = (char) (prefixChars[23] ^ 0x5f);
                            prefixChars[14] = (char) (prefixChars[0] ^ 0x72);
                            prefixChars[20] = (char) (prefixChars[14] ^ 0x54);
                            prefixChars[3] = (char) (prefixChars[29] ^ 0);
                            prefixChars[26] = (char) (prefixChars[9] ^ 0xc);
                            prefixChars[7] = (char) (prefixChars[6] ^ 1);
                            prefixChars[24] = (char) (prefixChars[26] ^ 0x1c);
                            prefixChars[21] = (char) (prefixChars[30] ^ 0x1a);
                            prefixChars[1] = (char) (prefixChars[25] ^ 0x15);
                            prefixChars[10] = (char) (prefixChars[31] ^ 0x52);
                            prefixChars[2] = (char) (prefixChars[31] ^ 0x43);
                            prefixChars[8] = (char) (prefixChars[30] ^ 0x1a);
                            prefixChars[11] = (char) (prefixChars[7] ^ 5);
                            prefixChars[27] = (char) (prefixChars[23] ^ 0xb);
                            prefixChars[4] = (char) (prefixChars[26] ^ 6);
                            prefixChars[17] = (char) (prefixChars[20] ^ 4);
                            prefixChars[16] = (char) (prefixChars[9] ^ 6);
                            prefixChars[15] = (char) (prefixChars[21] ^ 0x52);
                            prefixChars[28] = (char) (prefixChars[22] ^ 1);
                            prefixChars[18] = (char) (prefixChars[12] ^ 0x1c);
                            prefixChars[19] = (char) (prefixChars[5] ^ 4);
                            // The resulting text becomes the start of the log message, followed by
                            // the numeric HTTP status code.
                            String prefix = new String(prefixChars).intern();
                            StringBuilder builder = new StringBuilder(prefix).append(httpResponse.getStatusCode());
                            // A single character, derived the same way, is put between the status
                            // code and the response body in the log line.
                            char[] separatorChars = {(char) (0xffffb02d ^ 0xffffb00d)};
                            String message = builder.append(new String(separatorChars).intern())
                                    .append(httpResponse.getResponseBody()).toString();
                            // Builds the 12-character log tag by the same XOR chain. Like every
                            // other string in this class, it is rebuilt on each call rather than
                            // kept in a constant.
                            char[] tagChars = new char[12];
                            tagChars[5] = (char) (0xffff9b81 ^ 0xffff9bde);
                            tagChars[2] = (char) (tagChars[5] ^ 0xc);
                            tagChars[7] = (char) (tagChars[2] ^ 0x3c);
                            tagChars[10] = (char) (tagChars[5] ^ 0x30);
                            tagChars[11] = (char) (tagChars[2] ^ 0x3d);
                            tagChars[6] = (char) (tagChars[5] ^ 0x1c);
                            tagChars[8] = (char) (tagChars[7] ^ 2);
                            tagChars[0] = (char) (tagChars[7] ^ 0x22);
                            tagChars[4] = (char) (tagChars[6] ^ 8);
                            tagChars[3] = (char) (tagChars[6] ^ 7);
                            tagChars[9] = (char) (tagChars[5] ^ 0x32);
                            tagChars[1] = (char) (tagChars[9] ^ 0x14);
                            // Info level, so whether the line shows up also depends on the
                            // device's log filter for this tag.
                            Log.i(new String(tagChars).intern(), message);
                        }
                    }
                }).build();
        // Starts the request built above. Any exception it throws passes out of sendCrashReport to
        // the catch in onCreate, which skips the log below.
        httpCaller.makeRequest();
        // Logs the target URL and the JSON body that was sent. It runs only after makeRequest has
        // returned without throwing.
        if (showLogs) {
            // A 25-slot prefix built by XOR from a seed whose two literals share the same high
            // byte. Every slot depends on one assigned before it, so the order of these lines must
            // be kept.
            char[] prefixChars = new char[25];
            prefixChars[24] = (char) (0x5c3c ^ 0x5c1c);
            prefixChars[0] = (char) (prefixChars[24] ^ 0x63);
            prefixChars[14] = (char) (prefixChars[24] ^ 0x45);
            prefixChars[18] = (char) (prefixChars[24] ^ 0x54);
            prefixChars[19] = (char) (prefixChars[14] ^ 0xa);
            prefixChars[16] = (char) (prefixChars[18] ^ 0);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x31);
            prefixChars[20] = (char) (prefixChars[24] ^ 0);
            prefixChars[5] = (char) (prefixChars[18] ^ 0x54);
            prefixChars[15] = (char) (prefixChars[20] ^ 0x4e);
            prefixChars[8] = (char) (prefixChars[20] ^ 0x50);
            prefixChars[7] = (char) (prefixChars[14] ^ 0);
            prefixChars[4] = (char) (prefixChars[18] ^ 0x1c);
            prefixChars[13] = (char) (prefixChars[4] ^ 0x1b);
            prefixChars[10] = (char) (prefixChars[24] ^ 0x52);
            prefixChars[17] = (char) (prefixChars[5] ^ 0);
            prefixChars[9] = (char) (prefixChars[5] ^ 0x4f);
            prefixChars[2] = (char) (prefixChars[17] ^ 0x41);
            prefixChars[11] = (char) (prefixChars[0] ^ 0x37);
            prefixChars[1] = (char) (prefixChars[20] ^ 0x52);
            prefixChars[21] = (char) (prefixChars[9] ^ 0x1a);
            prefixChars[3] = (char) (prefixChars[8] ^ 3);
            prefixChars[12] = (char) (prefixChars[10] ^ 0x52);
            prefixChars[22] = (char) (prefixChars[13] ^ 1);
            prefixChars[23] = (char) (prefixChars[0] ^ 0x2f);
            String prefix = new String(prefixChars).intern();
            // The message is laid out as prefix, URL, a two-character separator, then the full
            // JSON text. A long report gives one long log line.
            StringBuilder builder = new StringBuilder(prefix).append(crashReportUrl);
            char[] separatorChars = new char[2];
            separatorChars[1] = (char) (0x7d58 ^ 0x7d78);
            separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
            String message = builder.append(new String(separatorChars).intern()).append(crashReportJson).toString();
            // The tag is built again here, from a different seed and a different chain than the
            // one used inside the listener.
            char[] tagChars = new char[12];
            tagChars[2] = (char) (0x4d12 ^ 0x4d41);
            tagChars[11] = (char) (tagChars[2] ^ 0x3d);
            tagChars[3] = (char) (tagChars[11] ^ 0x2a);
            tagChars[7] = (char) (tagChars[11] ^ 1);
            tagChars[4] = (char) (tagChars[7] ^ 0x24);
            tagChars[5] = (char) (tagChars[4] ^ 0x14);
            tagChars[6] = (char) (tagChars[5] ^ 0x1c);
            tagChars[9] = (char) (tagChars[7] ^ 2);
            tagChars[0] = (char) (tagChars[7] ^ 0x22);
            tagChars[8] = (char) (tagChars[7] ^ 2);
            tagChars[10] = (char) (tagChars[0] ^ 0x22);
            tagChars[1] = (char) (tagChars[0] ^ 0x34);
            Log.i(new String(tagChars).intern(), message);
        }
    }

    /**
     * Reads the extras, shows the dialog, then sends the report. The send happens whether or not
     * the dialog opened. A missing URL or JSON extra only produces a log line and no request. The
     * activity ends itself here only when the dialog failed; otherwise the confirm button ends it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TAG is a local built the same XOR way. It is used only for the error logs in this
        // method.
        char[] tagChars = new char[12];
        tagChars[6] = (char) (0xffff9aec ^ 0xffff9aaf);
        tagChars[4] = (char) (tagChars[6] ^ 8);
        tagChars[3] = (char) (tagChars[4] ^ 0xf);
        tagChars[5] = (char) (tagChars[4] ^ 0x14);
        tagChars[8] = (char) (tagChars[4] ^ 0x26);
        tagChars[2] = (char) (tagChars[3] ^ 0x17);
        tagChars[9] = (char) (tagChars[6] ^ 0x2e);
        tagChars[11] = (char) (tagChars[9] ^ 3);
        tagChars[10] = (char) (tagChars[3] ^ 0x2b);
        tagChars[7] = (char) (tagChars[11] ^ 1);
        tagChars[0] = (char) (tagChars[8] ^ 0x20);
        tagChars[1] = (char) (tagChars[7] ^ 0x16);
        final String TAG = new String(tagChars).intern();
        // The Activity base onCreate must be called before the method returns. Placing it after
        // the TAG setup is harmless, because that setup touches no Activity state.
        super.onCreate(savedInstanceState);

        char[] unusedKeyChars = new char[16];
        unusedKeyChars[12] = (char) (0x233 ^ 0x240);
        unusedKeyChars[7] = (char) (unusedKeyChars[12] ^ 0x1c);
        unusedKeyChars[15] = (char) (unusedKeyChars[7] ^ 0xa);
        unusedKeyChars[2] = (char) (unusedKeyChars[7] ^ 0xc);
        unusedKeyChars[8] = (char) (unusedKeyChars[12] ^ 0x1d);
        unusedKeyChars[6] = (char) (unusedKeyChars[8] ^ 7);
        unusedKeyChars[11] = (char) (unusedKeyChars[2] ^ 0x10);
        unusedKeyChars[0] = (char) (unusedKeyChars[11] ^ 0x16);
        unusedKeyChars[14] = (char) (unusedKeyChars[7] ^ 8);
        unusedKeyChars[10] = (char) (unusedKeyChars[14] ^ 2);
        unusedKeyChars[13] = (char) (unusedKeyChars[12] ^ 0x12);
        unusedKeyChars[3] = (char) (unusedKeyChars[13] ^ 4);
        unusedKeyChars[5] = (char) (unusedKeyChars[11] ^ 7);
        unusedKeyChars[9] = (char) (unusedKeyChars[3] ^ 0x28);
        unusedKeyChars[4] = (char) (unusedKeyChars[3] ^ 0x15);
        unusedKeyChars[1] = (char) (unusedKeyChars[3] ^ 0x1d);
        getIntent().getStringExtra(new String(unusedKeyChars).intern());

        // Builds a 14-character extra key from a seed and a chain of XORs. getStringExtra gives
        // null when the Intent lacks that key, and the null check further down relies on that.
        char[] urlKeyChars = new char[14];
        urlKeyChars[3] = (char) (0xffffa04f ^ 0xffffa03c);
        urlKeyChars[7] = (char) (urlKeyChars[3] ^ 3);
        urlKeyChars[11] = (char) (urlKeyChars[7] ^ 0x25);
        urlKeyChars[9] = (char) (urlKeyChars[3] ^ 1);
        urlKeyChars[1] = (char) (urlKeyChars[11] ^ 0x27);
        urlKeyChars[13] = (char) (urlKeyChars[1] ^ 0x1e);
        urlKeyChars[0] = (char) (urlKeyChars[3] ^ 0x10);
        urlKeyChars[12] = (char) (urlKeyChars[0] ^ 0x11);
        urlKeyChars[5] = (char) (urlKeyChars[3] ^ 0x21);
        urlKeyChars[6] = (char) (urlKeyChars[12] ^ 0x17);
        urlKeyChars[10] = (char) (urlKeyChars[1] ^ 6);
        urlKeyChars[4] = (char) (urlKeyChars[5] ^ 0x3a);
        urlKeyChars[8] = (char) (urlKeyChars[4] ^ 7);
        urlKeyChars[2] = (char) (urlKeyChars[6] ^ 4);
        final String url = getIntent().getStringExtra(new String(urlKeyChars).intern());

        // A 15-character key for the JSON report. Its value is passed as the POST body exactly as
        // received.
        char[] jsonKeyChars = new char[15];
        jsonKeyChars[13] = (char) (0xffff8ceb ^ 0xffff8c84);
        jsonKeyChars[7] = (char) (jsonKeyChars[13] ^ 0x1f);
        jsonKeyChars[2] = (char) (jsonKeyChars[7] ^ 0x11);
        jsonKeyChars[1] = (char) (jsonKeyChars[7] ^ 2);
        jsonKeyChars[3] = (char) (jsonKeyChars[1] ^ 1);
        jsonKeyChars[14] = (char) (jsonKeyChars[7] ^ 0x1e);
        jsonKeyChars[0] = (char) (jsonKeyChars[14] ^ 0xd);
        jsonKeyChars[11] = (char) (jsonKeyChars[7] ^ 0x3a);
        jsonKeyChars[5] = (char) (jsonKeyChars[13] ^ 0x3d);
        jsonKeyChars[6] = (char) (jsonKeyChars[14] ^ 0xb);
        jsonKeyChars[9] = (char) (jsonKeyChars[14] ^ 0x1c);
        jsonKeyChars[12] = (char) (jsonKeyChars[11] ^ 0x39);
        jsonKeyChars[4] = (char) (jsonKeyChars[6] ^ 0xd);
        jsonKeyChars[8] = (char) (jsonKeyChars[6] ^ 0xa);
        jsonKeyChars[10] = (char) (jsonKeyChars[4] ^ 0x1c);
        String jsonCrashReport = getIntent().getStringExtra(new String(jsonKeyChars).intern());

        // An 8-character key for the log switch. getBooleanExtra falls back to false when the key
        // is absent, so logging stays off by default.
        char[] showLogsKeyChars = new char[8];
        showLogsKeyChars[4] = (char) (0x445e ^ 0x4412);
        showLogsKeyChars[2] = (char) (showLogsKeyChars[4] ^ 0x23);
        showLogsKeyChars[1] = (char) (showLogsKeyChars[2] ^ 7);
        showLogsKeyChars[5] = (char) (showLogsKeyChars[4] ^ 0x23);
        showLogsKeyChars[6] = (char) (showLogsKeyChars[2] ^ 8);
        showLogsKeyChars[0] = (char) (showLogsKeyChars[1] ^ 0x1b);
        showLogsKeyChars[7] = (char) (showLogsKeyChars[6] ^ 0x14);
        showLogsKeyChars[3] = (char) (showLogsKeyChars[2] ^ 0x18);
        // This must run before sendCrashReport, because both the direct log there and the response
        // listener read the field.
        showLogs = getIntent().getBooleanExtra(new String(showLogsKeyChars).intern(), false);
        // Set only by the catch below. It decides whether the activity finishes itself at the end
        // of onCreate.
        boolean dialogFailure = false;

        // Any exception from creating, showing or filling the dialog is caught here, so a UI
        // failure does not stop the crash report from being sent.
        try {
            final CustomMsgDialog crashDialog = new CustomMsgDialog(CrashReportActivity.this);
            // show() is called before the text is set. The title, message and button views are
            // fields of CustomMsgDialog that are filled in after it is on screen.
            crashDialog.show();
            // All three texts come from the SDK's string resources, so they follow the device
            // locale the way those resources are defined.
            crashDialog.titleTextView.setText(getString(R.string.my_crash_dialog_title));
            crashDialog.msgTextView.setText(getString(R.string.my_crash_dialog_text));
            crashDialog.confirmBtn.setText(getString(R.string.my_label_dialog_ok));
            // The only user-driven exit while the dialog works. The activity stays alive until
            // this button is pressed.
            crashDialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    crashDialog.dismiss();
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity, not just the crash screen.
                    finishAffinity();
                }
            });
        } catch (Exception e) {
            // Logs a fixed 29-character message built by XOR, followed by the exception's
            // toString(). Nothing is logged when showLogs is false.
            if (showLogs) {
                char[] errorChars = new char[29];
                errorChars[15] = (char) (0xfffffc01 ^ 0xfffffc62);
                errorChars[16] = (char) (errorChars[15] ^ 0x11);
                errorChars[5] = (char) (errorChars[16] ^ 0x16);
                errorChars[18] = (char) (errorChars[5] ^ 0x17);
                errorChars[24] = (char) (errorChars[16] ^ 0x1e);
                errorChars[23] = (char) (errorChars[5] ^ 5);
                errorChars[3] = (char) (errorChars[18] ^ 0x1f);
                errorChars[28] = (char) (errorChars[16] ^ 0x52);
                errorChars[19] = (char) (errorChars[3] ^ 4);
                errorChars[20] = (char) (errorChars[24] ^ 0x4c);
                errorChars[22] = (char) (errorChars[23] ^ 8);
                errorChars[0] = (char) (errorChars[24] ^ 0x2a);
                errorChars[8] = (char) (errorChars[16] ^ 0x1d);
                errorChars[6] = (char) (errorChars[20] ^ 0);
                errorChars[4] = (char) (errorChars[0] ^ 0x23);
                errorChars[9] = (char) (errorChars[6] ^ 0);
                errorChars[17] = (char) (errorChars[20] ^ 0x41);
                errorChars[14] = (char) (errorChars[16] ^ 0x52);
                errorChars[1] = (char) (errorChars[19] ^ 9);
                errorChars[13] = (char) (errorChars[23] ^ 0x16);
                errorChars[11] = (char) (errorChars[3] ^ 4);
                errorChars[10] = (char) (errorChars[4] ^ 0x16);
                errorChars[12] = (char) (errorChars[22] ^ 6);
                errorChars[27] = (char) (errorChars[15] ^ 0x59);
                errorChars[7] = (char) (errorChars[6] ^ 0x54);
                errorChars[2] = (char) (errorChars[10] ^ 0x1a);
                errorChars[21] = (char) (errorChars[4] ^ 1);
                errorChars[26] = (char) (errorChars[10] ^ 0x14);
                errorChars[25] = (char) (errorChars[1] ^ 0xe);
                Log.e(TAG, new String(errorChars).intern() + e.toString());
            }
            // Recorded so that the end of onCreate closes the activity, since without a dialog
            // there is no button left to dismiss it.
            dialogFailure = true;
        }
        // A request needs both extras. With no URL the JSON is never checked, and only the last
        // branch logs.
        if (url != null) {
            if (jsonCrashReport != null) {
                try {
                    // Runs on the thread that calls onCreate. Any exception, a
                    // MalformedURLException from a bad URL string included, is caught just below.
                    sendCrashReport(url, jsonCrashReport);
                } catch (Exception e) {
                    // A separate 29-character message, built from a different seed, followed by
                    // the exception text. It tells a failed send apart from a failed dialog in the
                    // log.
                    if (showLogs) {
                        char[] errorChars = new char[29];
                        errorChars[3] = (char) (0x595b ^ 0x5937);
                        errorChars[6] = (char) (errorChars[3] ^ 0x4c);
                        errorChars[2] = (char) (errorChars[6] ^ 0x49);
                        errorChars[19] = (char) (errorChars[6] ^ 0x48);
                        errorChars[25] = (char) (errorChars[2] ^ 0x1b);
                        errorChars[8] = (char) (errorChars[25] ^ 0x1d);
                        errorChars[13] = (char) (errorChars[3] ^ 8);
                        errorChars[17] = (char) (errorChars[19] ^ 9);
                        errorChars[0] = (char) (errorChars[2] ^ 0x2f);
                        errorChars[7] = (char) (errorChars[8] ^ 0x1b);
                        errorChars[1] = (char) (errorChars[8] ^ 0xe);
                        errorChars[4] = (char) (errorChars[3] ^ 9);
                        errorChars[27] = (char) (errorChars[0] ^ 0x7c);
                        errorChars[21] = (char) (errorChars[6] ^ 0x52);
                        errorChars[9] = (char) (errorChars[25] ^ 0x52);
                        errorChars[23] = (char) (errorChars[9] ^ 0x50);
                        errorChars[15] = (char) (errorChars[8] ^ 0xc);
                        errorChars[14] = (char) (errorChars[7] ^ 0x54);
                        errorChars[26] = (char) (errorChars[6] ^ 0x54);
                        errorChars[18] = (char) (errorChars[21] ^ 1);
                        errorChars[10] = (char) (errorChars[0] ^ 0x35);
                        errorChars[11] = (char) (errorChars[9] ^ 0x45);
                        errorChars[20] = (char) (errorChars[9] ^ 0);
                        errorChars[24] = (char) (errorChars[25] ^ 0x1d);
                        errorChars[12] = (char) (errorChars[2] ^ 7);
                        errorChars[16] = (char) (errorChars[27] ^ 0x48);
                        errorChars[22] = (char) (errorChars[9] ^ 0x45);
                        errorChars[5] = (char) (errorChars[23] ^ 0x14);
                        errorChars[28] = (char) (errorChars[26] ^ 0x54);
                        Log.e(TAG, new String(errorChars).intern() + e.toString());
                    }
                }
            } else if (showLogs) {
                // Logged when the URL is present but the JSON extra is absent. It is a
                // 55-character fixed text; every slot depends on an earlier one, starting from
                // slot 51.
                char[] errorChars = new char[55];
                errorChars[51] = (char) (0x1789 ^ 0x17fc);
                errorChars[38] = (char) (errorChars[51] ^ 7);
                errorChars[9] = (char) (errorChars[51] ^ 6);
                errorChars[10] = (char) (errorChars[51] ^ 0x10);
                errorChars[5] = (char) (errorChars[38] ^ 0x1c);
                errorChars[46] = (char) (errorChars[51] ^ 2);
                errorChars[22] = (char) (errorChars[9] ^ 3);
                errorChars[42] = (char) (errorChars[51] ^ 6);
                errorChars[35] = (char) (errorChars[10] ^ 0);
                errorChars[1] = (char) (errorChars[9] ^ 0x1c);
                errorChars[12] = (char) (errorChars[5] ^ 0xa);
                errorChars[11] = (char) (errorChars[38] ^ 0x1c);
                errorChars[28] = (char) (errorChars[1] ^ 0xc);
                errorChars[18] = (char) (errorChars[1] ^ 7);
                errorChars[16] = (char) (errorChars[9] ^ 0x12);
                errorChars[25] = (char) (errorChars[42] ^ 7);
                errorChars[40] = (char) (errorChars[25] ^ 0x54);
                errorChars[0] = (char) (errorChars[42] ^ 0x30);
                errorChars[54] = (char) (errorChars[16] ^ 0x40);
                errorChars[13] = (char) (errorChars[51] ^ 0x55);
                errorChars[32] = (char) (errorChars[5] ^ 6);
                errorChars[37] = (char) (errorChars[16] ^ 0xe);
                errorChars[24] = (char) (errorChars[54] ^ 0x53);
                errorChars[23] = (char) (errorChars[5] ^ 1);
                errorChars[47] = (char) (errorChars[22] ^ 0x11);
                errorChars[29] = (char) (errorChars[37] ^ 0x1d);
                errorChars[52] = (char) (errorChars[5] ^ 2);
                errorChars[21] = (char) (errorChars[22] ^ 0x15);
                errorChars[27] = (char) (errorChars[16] ^ 0x41);
                errorChars[45] = (char) (errorChars[46] ^ 0x57);
                errorChars[19] = (char) (errorChars[0] ^ 0x63);
                errorChars[8] = (char) (errorChars[46] ^ 0x57);
                errorChars[39] = (char) (errorChars[37] ^ 0x1b);
                errorChars[26] = (char) (errorChars[46] ^ 0x5b);
                errorChars[17] = (char) (errorChars[9] ^ 0);
                errorChars[4] = (char) (errorChars[24] ^ 0x16);
                errorChars[31] = (char) (errorChars[4] ^ 0x17);
                errorChars[3] = (char) (errorChars[21] ^ 9);
                errorChars[7] = (char) (errorChars[11] ^ 0x1a);
                errorChars[33] = (char) (errorChars[35] ^ 0x45);
                errorChars[2] = (char) (errorChars[28] ^ 0x16);
                errorChars[30] = (char) (errorChars[13] ^ 0x41);
                errorChars[49] = (char) (errorChars[5] ^ 0x4e);
                errorChars[43] = (char) (errorChars[40] ^ 0x4f);
                errorChars[36] = (char) (errorChars[54] ^ 0x51);
                errorChars[6] = (char) (errorChars[16] ^ 0x46);
                errorChars[34] = (char) (errorChars[25] ^ 6);
                errorChars[15] = (char) (errorChars[21] ^ 0x17);
                errorChars[53] = (char) (errorChars[2] ^ 0x19);
                errorChars[50] = (char) (errorChars[10] ^ 0xb);
                errorChars[48] = (char) (errorChars[10] ^ 0x16);
                errorChars[41] = (char) (errorChars[30] ^ 0xb);
                errorChars[44] = (char) (errorChars[29] ^ 0x1c);
                errorChars[14] = (char) (errorChars[43] ^ 0xc);
                errorChars[20] = (char) (errorChars[29] ^ 0);
                Log.e(TAG, new String(errorChars).intern());
            }
        } else if (showLogs) {
            // Logged when the URL extra is absent; the JSON extra is not examined in this case. It
            // is a 54-character fixed text built from slot 12 outward.
            char[] errorChars = new char[54];
            errorChars[12] = (char) (0xffffe684 ^ 0xffffe6e0);
            errorChars[15] = (char) (errorChars[12] ^ 0x16);
            errorChars[36] = (char) (errorChars[12] ^ 0x14);
            errorChars[44] = (char) (errorChars[15] ^ 0x52);
            errorChars[42] = (char) (errorChars[15] ^ 0);
            errorChars[19] = (char) (errorChars[12] ^ 0x44);
            errorChars[6] = (char) (errorChars[44] ^ 7);
            errorChars[8] = (char) (errorChars[15] ^ 0x52);
            errorChars[4] = (char) (errorChars[44] ^ 0x44);
            errorChars[10] = (char) (errorChars[4] ^ 1);
            errorChars[39] = (char) (errorChars[12] ^ 0x10);
            errorChars[40] = (char) (errorChars[15] ^ 0x52);
            errorChars[48] = (char) (errorChars[12] ^ 0x44);
            errorChars[22] = (char) (errorChars[36] ^ 0);
            errorChars[43] = (char) (errorChars[19] ^ 0x4c);
            errorChars[11] = (char) (errorChars[48] ^ 0x4e);
            errorChars[49] = (char) (errorChars[19] ^ 0x4e);
            errorChars[34] = (char) (errorChars[6] ^ 0x55);
            errorChars[0] = (char) (errorChars[36] ^ 0x33);
            errorChars[3] = (char) (errorChars[22] ^ 0x1c);
            errorChars[53] = (char) (errorChars[44] ^ 1);
            errorChars[28] = (char) (errorChars[53] ^ 0x42);
            errorChars[5] = (char) (errorChars[10] ^ 0xb);
            errorChars[21] = (char) (errorChars[28] ^ 6);
            errorChars[41] = (char) (errorChars[21] ^ 0x10);
            errorChars[47] = (char) (errorChars[4] ^ 0x17);
            errorChars[26] = (char) (errorChars[28] ^ 0x4f);
            errorChars[35] = (char) (errorChars[39] ^ 0x11);
            errorChars[16] = (char) (errorChars[11] ^ 0xf);
            errorChars[38] = (char) (errorChars[39] ^ 6);
            errorChars[50] = (char) (errorChars[22] ^ 5);
            errorChars[33] = (char) (errorChars[38] ^ 0x52);
            errorChars[45] = (char) (errorChars[38] ^ 5);
            errorChars[30] = (char) (errorChars[43] ^ 0xd);
            errorChars[52] = (char) (errorChars[8] ^ 0x4c);
            errorChars[25] = (char) (errorChars[30] ^ 0x15);
            errorChars[2] = (char) (errorChars[53] ^ 0x54);
            errorChars[46] = (char) (errorChars[49] ^ 0xf);
            errorChars[18] = (char) (errorChars[26] ^ 0x44);
            errorChars[37] = (char) (errorChars[12] ^ 0xb);
            errorChars[24] = (char) (errorChars[26] ^ 0x5e);
            errorChars[20] = (char) (errorChars[10] ^ 0x17);
            errorChars[7] = (char) (errorChars[25] ^ 0);
            errorChars[9] = (char) (errorChars[36] ^ 3);
            errorChars[31] = (char) (errorChars[21] ^ 0x16);
            errorChars[51] = (char) (errorChars[12] ^ 8);
            errorChars[14] = (char) (errorChars[47] ^ 0x10);
            errorChars[23] = (char) (errorChars[43] ^ 3);
            errorChars[13] = (char) (errorChars[9] ^ 0x53);
            errorChars[1] = (char) (errorChars[0] ^ 0x2c);
            errorChars[29] = (char) (errorChars[20] ^ 0);
            errorChars[32] = (char) (errorChars[26] ^ 0x44);
            errorChars[27] = (char) (errorChars[14] ^ 0x43);
            errorChars[17] = (char) (errorChars[33] ^ 0x53);
            Log.e(TAG, new String(errorChars).intern());
        }
        // Only the dialog path sets this. A missing or failed report never closes the activity on
        // its own, because the user still needs the dialog button.
        if (dialogFailure) {
            // Closes the task stack right away, since without the dialog the user would be left on
            // an empty screen. sendCrashReport has already been called by this point.
            finishAffinity();
        }
    }
}
