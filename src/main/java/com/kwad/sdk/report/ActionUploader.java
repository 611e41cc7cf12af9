/*
 * Sends a batch of action records to the configured upload URL and reports success through a
 * callback. upload merges the records and the current time into the config's common params,
 * encodeBody either sends that JSON as is or wraps it with SDK version, app id and an encoded copy
 * and signs it, and post makes a blocking HTTP request. The static failCount is shared across
 * calls: each failed request raises it, and only a response with result 1 resets it and fires
 * onSuccess.
 */
package com.kwad.sdk.report;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

class ActionUploader {

  /**
   * There is no failure hook, so the caller learns of a failure only because onSuccess never runs
   * and its records stay in place.
   */
  public interface UploadCallback {
    void onSuccess();
  }

  /**
   * Plain static field with no locking; counts failed requests since the last reset.
   */
  private static int failCount = 0;

  @WorkerThread
  public static void upload(List<ActionRecord> actions, final UploadCallback callback) {
    // Once more than 10 failures have built up, this upload is skipped, only a log line is
    // written and failCount goes back to 0 so later calls try again. Otherwise failCount goes
    // back to 0 only after a response whose result field is 1.
    if (failCount > 10) {
      // Tag and message are assembled character by character at run time; the actions in this call
      // are not sent and stay with the caller.
      char[] cs = new char[13];
      cs[1] = (char) (0x120a ^ 0x1265);
      cs[11] = (char) (cs[1] ^ 6);
      cs[2] = (char) (cs[11] ^ 0xe);
      cs[3] = (char) (cs[2] ^ 0x35);
      cs[9] = (char) (cs[3] ^ 7);
      cs[5] = (char) (cs[2] ^ 0x17);
      cs[4] = (char) (cs[9] ^ 0x30);
      cs[8] = (char) (cs[11] ^ 0x1d);
      cs[7] = (char) (cs[8] ^ 6);
      cs[0] = (char) (cs[2] ^ 0x2b);
      cs[10] = (char) (cs[0] ^ 0x38);
      cs[6] = (char) (cs[7] ^ 0x1d);
      cs[12] = (char) (cs[1] ^ 3);
      String tag = new String(cs).intern();
      char[] cs1 = new char[13];
      cs1[2] = (char) (0xffff87e3 ^ 0xffff8792);
      cs1[4] = (char) (cs1[2] ^ 0x14);
      cs1[1] = (char) (cs1[2] ^ 0x14);
      cs1[9] = (char) (cs1[2] ^ 3);
      cs1[0] = (char) (cs1[2] ^ 3);
      cs1[8] = (char) (cs1[0] ^ 0x17);
      cs1[11] = (char) (cs1[0] ^ 0x1d);
      cs1[7] = (char) (cs1[11] ^ 0x4f);
      cs1[12] = (char) (cs1[11] ^ 0x1d);
      cs1[6] = (char) (cs1[2] ^ 5);
      cs1[5] = (char) (cs1[7] ^ 0x53);
      cs1[10] = (char) (cs1[12] ^ 0);
      cs1[3] = (char) (cs1[10] ^ 7);
      ReportUtils.logE(tag, new String(cs1).intern());
      failCount = 0;
      return;
    }
    // The same headers map goes to encodeBody for signing and then to post, where it is applied to
    // the connection.
    ConfigRequest config = ConfigHolder.getInstance().getConfig();
    Map<String, String> headers = config.getRequestHeader();
    JSONObject obj = config.getCommonParams();

    // Both keys are built from char arrays at run time; the actions list goes under the first and
    // the current time in milliseconds under the second.
    char[] cs = new char[10];
    cs[9] = (char) (0x72f9 ^ 0x728d);
    cs[8] = (char) (cs[9] ^ 7);
    cs[5] = (char) (cs[9] ^ 0x1a);
    cs[0] = (char) (cs[9] ^ 0x15);
    cs[1] = (char) (cs[9] ^ 0x17);
    cs[7] = (char) (cs[5] ^ 7);
    cs[6] = (char) (cs[7] ^ 0x25);
    cs[2] = (char) (cs[7] ^ 0x1d);
    cs[3] = (char) (cs[0] ^ 8);
    cs[4] = (char) (cs[8] ^ 0x1c);
    JsonHelper.putValue(obj, new String(cs).intern(), actions);
    char[] cs1 = new char[9];
    cs1[0] = (char) (0xffffd366 ^ 0xffffd312);
    cs1[6] = (char) (cs1[0] ^ 0x15);
    cs1[7] = (char) (cs1[6] ^ 0xc);
    cs1[1] = (char) (cs1[0] ^ 0x1d);
    cs1[4] = (char) (cs1[6] ^ 0x12);
    cs1[3] = (char) (cs1[7] ^ 8);
    cs1[2] = (char) (cs1[1] ^ 4);
    cs1[8] = (char) (cs1[3] ^ 0x15);
    cs1[5] = (char) (cs1[1] ^ 0x1d);
    JsonHelper.putValue(obj, new String(cs1).intern(), System.currentTimeMillis());
    final String body = encodeBody(headers, obj);
    post(config.getUploadUrl(), headers, body, callback);
  }

  private static String encodeBody(Map<String, String> headers, JSONObject obj) {
    // The raw-body flag is read from the config on each call, so a change takes effect on the next
    // upload.
    return ConfigHolder.getInstance().getConfig().isRawBody()
        ? obj.toString()
        : buildBody(headers, obj.toString());
  }

  private static String buildBody(Map<String, String> headers, String jsonBodyString) {
    ConfigRequest config = ConfigHolder.getInstance().getConfig();
    // A fresh wrapper carries the SDK version, the app id and the encoded inner JSON under three
    // run-time-built keys.
    JSONObject bodyObj = new JSONObject();
    char[] cs = new char[7];
    cs[3] = (char) (0x129 ^ 0x15a);
    cs[6] = (char) (cs[3] ^ 0x1d);
    cs[1] = (char) (cs[3] ^ 0x16);
    cs[4] = (char) (cs[6] ^ 7);
    cs[2] = (char) (cs[3] ^ 1);
    cs[5] = (char) (cs[3] ^ 0x1c);
    cs[0] = (char) (cs[6] ^ 0x18);
    JsonHelper.putValue(bodyObj, new String(cs).intern(), config.getSdkVersion());
    char[] cs1 = new char[5];
    cs1[2] = (char) (0xffffcbc6 ^ 0xffffcbb6);
    cs1[1] = (char) (cs1[2] ^ 0);
    cs1[0] = (char) (cs1[2] ^ 0x11);
    cs1[3] = (char) (cs1[0] ^ 0x28);
    cs1[4] = (char) (cs1[1] ^ 0x14);
    JsonHelper.putValue(bodyObj, new String(cs1).intern(), config.getAppId());
    char[] cs2 = new char[7];
    cs2[3] = (char) (0x6f32 ^ 0x6f41);
    cs2[4] = (char) (cs2[3] ^ 0x12);
    cs2[0] = (char) (cs2[3] ^ 0x1e);
    cs2[5] = (char) (cs2[3] ^ 0x14);
    cs2[6] = (char) (cs2[4] ^ 4);
    cs2[1] = (char) (cs2[3] ^ 0x16);
    cs2[2] = (char) (cs2[3] ^ 0);
    JsonHelper.putValue(bodyObj, new String(cs2).intern(), ParamUtils.encode(jsonBodyString));
    // Signing happens after all three fields are set and over the exact text returned below; a
    // field added after this line would make the sent body differ from the signed one.
    ParamUtils.signRequest(config.getUploadUrl(), headers, bodyObj.toString());

    return bodyObj.toString();
  }

  /**
   * Any exception, such as a bad URL, an I/O error or invalid JSON in the response, lands in the
   * catch and counts as one failure.
   */
  private static void post(String urlString, Map<String, String> headers, String body, final UploadCallback callback) {
    HttpURLConnection conn = null;
    OutputStream out = null;
    try {
      URL url = new URL(urlString);
      conn = (HttpURLConnection) url.openConnection();
      conn.setDoInput(true);
      conn.setDoOutput(true);
      char[] cs = new char[4];
      cs[2] = (char) (0x1e1c ^ 0x1e4f);
      cs[0] = (char) (cs[2] ^ 3);
      cs[3] = (char) (cs[2] ^ 7);
      cs[1] = (char) (cs[3] ^ 0x1b);
      // The request method and one fixed request property are built from char arrays at run time.
      conn.setRequestMethod(new String(cs).intern());
      char[] cs1 = new char[12];
      cs1[0] = (char) (0x4992 ^ 0x49d1);
      cs1[10] = (char) (cs1[0] ^ 0x33);
      cs1[8] = (char) (cs1[10] ^ 0x24);
      cs1[6] = (char) (cs1[0] ^ 0x37);
      cs1[4] = (char) (cs1[0] ^ 0x26);
      cs1[11] = (char) (cs1[6] ^ 0x11);
      cs1[5] = (char) (cs1[10] ^ 0x1e);
      cs1[7] = (char) (cs1[5] ^ 0x43);
      cs1[1] = (char) (cs1[5] ^ 1);
      cs1[3] = (char) (cs1[6] ^ 0);
      cs1[9] = (char) (cs1[1] ^ 0x16);
      cs1[2] = (char) (cs1[4] ^ 0xb);
      char[] cs2 = new char[16];
      cs2[10] = (char) (0x3018 ^ 0x3076);
      cs2[4] = (char) (cs2[10] ^ 7);
      cs2[5] = (char) (cs2[10] ^ 0xd);
      cs2[0] = (char) (cs2[5] ^ 2);
      cs2[13] = (char) (cs2[5] ^ 0x10);
      cs2[1] = (char) (cs2[13] ^ 3);
      cs2[12] = (char) (cs2[10] ^ 4);
      cs2[9] = (char) (cs2[0] ^ 0xe);
      cs2[15] = (char) (cs2[12] ^ 4);
      cs2[2] = (char) (cs2[10] ^ 0x1e);
      cs2[7] = (char) (cs2[12] ^ 0x1e);
      cs2[14] = (char) (cs2[12] ^ 5);
      cs2[11] = (char) (cs2[1] ^ 0x5f);
      cs2[6] = (char) (cs2[5] ^ 2);
      cs2[8] = (char) (cs2[7] ^ 0x1d);
      cs2[3] = (char) (cs2[11] ^ 0x43);
      conn.setRequestProperty(new String(cs1).intern(), new String(cs2).intern());
      conn.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(10));//连接超时
      conn.setReadTimeout((int) TimeUnit.SECONDS.toMillis(30));//读数据超时
      conn.setUseCaches(false);
      // Applied after the fixed property, so a map entry with the same name replaces it, because
      // setRequestProperty overwrites earlier values.
      applyHeaders(conn, headers);

      conn.connect();
      // A null or empty body sends no payload; getBytes uses the platform default charset.
      boolean hasData = !TextUtils.isEmpty(body);
      if (hasData) {
        out = conn.getOutputStream();
        out.write(body.getBytes());
        out.flush();
      }
      // Only status 200 is read; any other code counts as a failure without reading the body.
      if (conn.getResponseCode() == 200) {
        final String resp = readStream(conn.getInputStream());
        ReportUtils.onResult();
        // readStream returns null when reading fails, so both an unreadable and an empty response
        // count as failures.
        if (TextUtils.isEmpty(resp)) {
          failCount++;
          ReportUtils.onResult();
          return;
        }
        JSONObject obj = new JSONObject(resp);
        char[] cs3 = new char[6];
        cs3[4] = (char) (0x6314 ^ 0x6378);
        cs3[1] = (char) (cs3[4] ^ 9);
        cs3[2] = (char) (cs3[4] ^ 0x1f);
        cs3[0] = (char) (cs3[2] ^ 1);
        cs3[3] = (char) (cs3[1] ^ 0x10);
        cs3[5] = (char) (cs3[4] ^ 0x18);
        // optInt yields 0 when the field is missing or not numeric, so only an explicit 1 counts
        // as success.
        int result = obj.optInt(new String(cs3).intern());
        if (result == 1) {
          failCount = 0;
          // Runs inside the try, so an exception thrown by the callback is caught below and
          // counted as a failure even though the server accepted the batch.
          callback.onSuccess();
        } else {
          failCount++;
          ReportUtils.onResult();
        }
      } else {
        failCount++;
        ReportUtils.onResult();
      }
    } catch (Exception e) {
      failCount++;
      ReportUtils.onError();
    } finally {
      // Runs on every path; both helpers tolerate null and swallow errors.
      ReportUtils.disconnectQuietly(conn);
      ReportUtils.closeQuietly(out);
    }
  }

  private static void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
    // A null map or connection leaves the request unchanged.
    if (headers == null || conn == null) {
      return;
    }
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      conn.setRequestProperty(entry.getKey(), entry.getValue());
    }
  }

  /**
   * Turns an IOException into null after calling onError; the stream is closed in every case.
   */
  private static String readStream(InputStream is) {
    try {
      return readString(is);
    } catch (IOException e) {
      ReportUtils.onError();
      return null;
    } finally {
      ReportUtils.closeQuietly(is);
    }
  }

  private static String readString(InputStream is) throws IOException {
    InputStreamReader isr = null;
    BufferedReader reader = null;
    try {
      isr = new InputStreamReader(is);
      // readAll closes the reader itself, and the second close here is harmless because
      // closeQuietly swallows errors.
      reader = new BufferedReader(isr, 1024);
      return readAll(reader);
    } finally {
      ReportUtils.closeQuietly(reader);
      ReportUtils.closeQuietly(isr);
    }
  }

  private static String readAll(Reader reader) throws IOException {
    StringWriter sw = new StringWriter();
    try {
      sw = new StringWriter();
      char[] buffer = new char[1024];
      // Appends each chunk until read returns -1, so an empty stream yields an empty string.
      for (int n = 0; -1 != (n = reader.read(buffer)); ) {
        sw.write(buffer, 0, n);
      }
      return sw.toString();
    } finally {
      ReportUtils.closeQuietly(reader);
      ReportUtils.closeQuietly(sw);
    }
  }
}
