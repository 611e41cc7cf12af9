/*
 * Runs the first step of a QR-code login in the background and reports the outcome to an
 * OAuthListener. doInBackground fills a URL template with the app id, timestamp, signature, nonce
 * and scope, fetches it through ChannelUtil and turns the reply into an AuthResult via
 * AuthResult.parse. onPostExecute then runs on the UI thread. On success it hands the image to the
 * listener and starts a QrCodeStatusTask with the returned auth code. On failure it calls
 * onAuthFinish with the error code. cancelRequest stops whichever of the two tasks is current,
 * using the pollTask field that onPostExecute sets.
 */
package com.tencent.mm.opensdk.diffdev.auth;

import android.os.AsyncTask;
import android.util.Base64;

import com.tencent.mm.opensdk.channel.broadcast.ChannelUtil;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

/**
 * A one-shot AsyncTask whose result type is Object so that doInBackground can return the
 * AuthResult and onPostExecute can cast it back. Like any AsyncTask it can be executed only once,
 * so a new request needs a new instance.
 */
public class QrCodeAuthTask extends AsyncTask<Void, Void, Object> {
	/**
	 * Receives exactly one callback from this class: onAuthGotQrcode on success or onAuthFinish on
	 * failure. The same instance is then passed on to the polling task.
	 */
	private OAuthListener listener;
	private String appId;
	private String scope;
	private String signature;
	private String timestamp;
	private String nonce;
	/**
	 * Stays null until onPostExecute has a successful result; cancelRequest reads it to decide
	 * which task to cancel, so it is the only state linking the two phases.
	 */
	private QrCodeStatusTask pollTask;
	/**
	 * Parameters arrive in the order appId, nonce, timestamp, signature, scope, but doInBackground
	 * formats them as appId, timestamp, signature, nonce, scope; callers must follow this
	 * constructor order, not the URL order. No value is checked here, so a null reaches
	 * String.format as the text "null".
	 */
	public QrCodeAuthTask(String appId, String nonce, String timestamp, String signature,String scope,
			OAuthListener l) {
		this.appId = appId;
		this.nonce = nonce;
		this.timestamp = timestamp;
		this.signature = signature;
		this.scope = scope;
		this.listener = l;
	}

	// Rebuilds an obfuscated string from the given seed.
	private char[] decodeKeyA(int seed) {
		// Fills a 26-char array by XOR steps: the first entry comes from the seed and every later
		// entry from an entry already set. The assignment order is therefore fixed; moving a line
		// would read a still-zero slot and change every character that depends on it. The cast to
		// char keeps only the low 16 bits of each int result, so only the low bits of the seed
		// affect the output.
		char[] chars = new char[26];
		chars[24] = ((char)(seed ^ 93));
		chars[3] = ((char)(chars[24] ^ 1));
		chars[14] = ((char)(chars[24] ^ 22));
		chars[19] = ((char)(chars[14] ^ 10));
		chars[12] = ((char)(chars[3] ^ 92));
		chars[13] = ((char)(chars[14] ^ 34));
		chars[20] = ((char)(chars[3] ^ 22));
		chars[10] = ((char)(chars[24] ^ 55));
		chars[11] = ((char)(chars[14] ^ 46));
		chars[21] = ((char)(chars[10] ^ 33));
		chars[16] = ((char)(chars[13] ^ 22));
		chars[9] = ((char)(chars[3] ^ 33));
		chars[18] = ((char)(chars[3] ^ 49));
		chars[5] = ((char)(chars[13] ^ 10));
		chars[25] = ((char)(chars[13] ^ 44));
		chars[23] = ((char)(chars[13] ^ 38));
		chars[2] = ((char)(chars[9] ^ 48));
		chars[8] = ((char)(chars[2] ^ 77));
		chars[6] = ((char)(chars[20] ^ 23));
		chars[7] = ((char)(chars[18] ^ 36));
		chars[4] = ((char)(chars[20] ^ 11));
		chars[15] = ((char)(chars[16] ^ 37));
		chars[0] = ((char)(chars[25] ^ 38));
		chars[22] = ((char)(chars[23] ^ 53));
		chars[1] = ((char)(chars[8] ^ 71));
		chars[17] = ((char)(chars[18] ^ 17));
		return chars;
	}

	/**
	 * Same scheme as decodeKeyA but with its own constants. The caller gets a fresh array each
	 * time and turns it into the tag for cancelRequest's log line. Entries depend on entries
	 * computed before them, so the statement order must stay as written.
	 */
	private char[] decodeKeyB(int seed) {
		char[] chars = new char[26];
		chars[5] = ((char)(seed ^ 16802));
		chars[19] = ((char)(chars[5] ^ 34));
		chars[6] = ((char)(chars[19] ^ 28));
		chars[10] = ((char)(chars[5] ^ 9));
		chars[1] = ((char)(chars[6] ^ 26));
		chars[13] = ((char)(chars[6] ^ 52));
		chars[7] = ((char)(chars[13] ^ 32));
		chars[8] = ((char)(chars[1] ^ 71));
		chars[24] = ((char)(chars[19] ^ 28));
		chars[4] = ((char)(chars[1] ^ 6));
		chars[25] = ((char)(chars[24] ^ 24));
		chars[11] = ((char)(chars[25] ^ 32));
		chars[16] = ((char)(chars[5] ^ 28));
		chars[12] = ((char)(chars[16] ^ 127));
		chars[17] = ((char)(chars[7] ^ 53));
		chars[0] = ((char)(chars[10] ^ 9));
		chars[2] = ((char)(chars[19] ^ 12));
		chars[15] = ((char)(chars[12] ^ 90));
		chars[21] = ((char)(chars[1] ^ 12));
		chars[20] = ((char)(chars[7] ^ 3));
		chars[22] = ((char)(chars[12] ^ 122));
		chars[14] = ((char)(chars[15] ^ 17));
		chars[18] = ((char)(chars[12] ^ 109));
		chars[3] = ((char)(chars[17] ^ 32));
		chars[23] = ((char)(chars[24] ^ 18));
		chars[9] = ((char)(chars[0] ^ 30));
		return chars;
	}

	/**
	 * A third builder of the same kind, used only by onPostExecute to get its log tag. Any seed
	 * gives a full array, because every one of the 26 slots is assigned; the content is correct
	 * only for the seed the caller passes.
	 */
	private char[] decodeKeyC(int seed) {
		char[] chars = new char[26];
		chars[23] = ((char)(seed ^ 16193));
		chars[18] = ((char)(chars[23] ^ 34));
		chars[6] = ((char)(chars[23] ^ 18));
		chars[13] = ((char)(chars[6] ^ 52));
		chars[5] = ((char)(chars[13] ^ 10));
		chars[17] = ((char)(chars[5] ^ 31));
		chars[22] = ((char)(chars[23] ^ 53));
		chars[25] = ((char)(chars[17] ^ 57));
		chars[2] = ((char)(chars[6] ^ 16));
		chars[24] = ((char)(chars[13] ^ 52));
		chars[9] = ((char)(chars[6] ^ 32));
		chars[3] = ((char)(chars[2] ^ 17));
		chars[7] = ((char)(chars[23] ^ 6));
		chars[4] = ((char)(chars[7] ^ 8));
		chars[10] = ((char)(chars[3] ^ 54));
		chars[14] = ((char)(chars[5] ^ 40));
		chars[16] = ((char)(chars[23] ^ 48));
		chars[20] = ((char)(chars[16] ^ 53));
		chars[12] = ((char)(chars[24] ^ 93));
		chars[1] = ((char)(chars[9] ^ 58));
		chars[11] = ((char)(chars[5] ^ 6));
		chars[8] = ((char)(chars[16] ^ 127));
		chars[15] = ((char)(chars[1] ^ 29));
		chars[19] = ((char)(chars[15] ^ 27));
		chars[0] = ((char)(chars[17] ^ 31));
		chars[21] = ((char)(chars[3] ^ 23));
		return chars;
	}

	/**
	 * Cancels the current phase of the login and returns what AsyncTask.cancel returns, which is
	 * false if that task has already finished or was already cancelled. Passing true lets a
	 * running worker thread be interrupted.
	 */
	public boolean cancelRequest() {
		// The seed is built from constant arithmetic. Only its low 16 bits matter once decodeKeyB
		// casts the XOR results to char.
		char[] tagChars = this.decodeKeyB(370853301 - -896760776 + 114);
		// Builds a 10-char log message by the same chained XOR scheme. Entry 7 is the root, and
		// each later line reads only entries set above it.
		char[] messageChars = new char[10];
		messageChars[7] = (char)(60496 ^ 60465);
		messageChars[9] = (char)(messageChars[7] ^ 10);
		messageChars[8] = (char)(messageChars[9] ^ 24);
		messageChars[0] = (char)(messageChars[8] ^ 16);
		messageChars[6] = (char)(messageChars[0] ^ 55);
		messageChars[5] = (char)(messageChars[6] ^ 56);
		messageChars[3] = (char)(messageChars[6] ^ 55);
		messageChars[1] = (char)(messageChars[7] ^ 0);
		messageChars[4] = (char)(messageChars[5] ^ 9);
		messageChars[2] = (char)(messageChars[9] ^ 5);
		Log.i(new String(tagChars).intern(), new String(messageChars).intern());
		// Defaults to false, though both branches below overwrite it.
		boolean cancelValue = false;
		// pollTask is null while this task is still fetching the QR code, or if that fetch failed;
		// in that case cancelling this task stops the request. When cancelled, AsyncTask skips
		// onPostExecute, so the listener gets no callback from this class.
		if (this.pollTask == null) {
			cancelValue = this.cancel(true);
		} else {
			// Once polling has started, this task has already finished and cancelling it would do
			// nothing. Only the polling task is cancelled, and this task is not touched again.
			cancelValue = this.pollTask.cancel(true);
		}

		return cancelValue;
	}

	/**
	 * Runs on an AsyncTask worker thread: it names the thread, logs a start message, builds the
	 * request URL, fetches it, logs the elapsed time and returns the parsed AuthResult. It never
	 * returns null, because parse always builds a new result object, so the cast in onPostExecute
	 * is always given an AuthResult.
	 */
	@Override
	protected Object doInBackground(Void... params) {
		// Builds a 20-char thread name with the same chained XOR scheme. The name is set on a
		// shared pool thread, so it stays on that thread after this task ends unless something
		// else renames it.
		char[] threadName = new char[20];
		threadName[6] = (char)(6017 ^ 6122);
		threadName[1] = (char)(threadName[6] ^ 27);
		threadName[19] = (char)(threadName[1] ^ 27);
		threadName[13] = (char)(threadName[19] ^ 4);
		threadName[2] = (char)(threadName[1] ^ 21);
		threadName[11] = (char)(threadName[19] ^ 57);
		threadName[14] = (char)(threadName[13] ^ 11);
		threadName[4] = (char)(threadName[11] ^ 1);
		threadName[16] = (char)(threadName[19] ^ 63);
		threadName[18] = (char)(threadName[13] ^ 28);
		threadName[9] = (char)(threadName[11] ^ 38);
		threadName[10] = (char)(threadName[13] ^ 62);
		threadName[17] = (char)(threadName[9] ^ 21);
		threadName[0] = (char)(threadName[16] ^ 27);
		threadName[8] = (char)(threadName[4] ^ 54);
		threadName[12] = (char)(threadName[11] ^ 17);
		threadName[5] = (char)(threadName[9] ^ 16);
		threadName[7] = (char)(threadName[16] ^ 19);
		threadName[15] = (char)(threadName[7] ^ 34);
		threadName[3] = (char)(threadName[5] ^ 10);
		Thread.currentThread().setName(new String(threadName).intern());

		// 14-char start message for the log, built entry by entry; each line depends on earlier
		// lines, so their order must stay.
		char[] messageChars = new char[14];
		messageChars[1] = (char)(40912 ^ 40895);
		messageChars[3] = (char)(messageChars[1] ^ 1);
		messageChars[9] = (char)(messageChars[3] ^ 28);
		messageChars[11] = (char)(messageChars[1] ^ 26);
		messageChars[0] = (char)(messageChars[11] ^ 17);
		messageChars[6] = (char)(messageChars[0] ^ 7);
		messageChars[8] = (char)(messageChars[6] ^ 4);
		messageChars[7] = (char)(messageChars[9] ^ 25);
		messageChars[10] = (char)(messageChars[0] ^ 11);
		messageChars[2] = (char)(messageChars[10] ^ 38);
		messageChars[5] = (char)(messageChars[9] ^ 19);
		messageChars[4] = (char)(messageChars[0] ^ 38);
		messageChars[12] = (char)(messageChars[5] ^ 15);
		messageChars[13] = (char)(messageChars[1] ^ 11);
		String startMessage = new String(messageChars).intern();
		// The tag is kept in a local so the later timing log in this method uses the same tag as
		// the start message.
		String tag = new String(this.decodeKeyA(594374227 - -825594245 + 86)).intern();
		Log.i(tag, startMessage);

		// A 104-char format string for the request URL. Its placeholders are filled by
		// String.format below, so its number and order of specifiers must match the five-element
		// argument array.
		char[] urlFormat = new char[104];
		urlFormat[38] = (char)(52879 ^ 52896);
		urlFormat[50] = (char)(urlFormat[38] ^ 95);
		urlFormat[89] = (char)(urlFormat[50] ^ 'U');
		urlFormat[31] = (char)(urlFormat[50] ^ 21);
		urlFormat[8] = (char)(urlFormat[31] ^ 10);
		urlFormat[61] = (char)(urlFormat[31] ^ 6);
		urlFormat[30] = (char)(urlFormat[50] ^ 30);
		urlFormat[23] = (char)(urlFormat[31] ^ 6);
		urlFormat[17] = (char)(urlFormat[61] ^ 10);
		urlFormat[6] = (char)(urlFormat[31] ^ 74);
		urlFormat[2] = (char)(urlFormat[89] ^ 81);
		urlFormat[56] = (char)(urlFormat[30] ^ 29);
		urlFormat[28] = (char)(urlFormat[89] ^ 74);
		urlFormat[79] = (char)(urlFormat[31] ^ 88);
		urlFormat[101] = (char)(urlFormat[50] ^ 77);
		urlFormat[34] = (char)(urlFormat[2] ^ 91);
		urlFormat[77] = (char)(urlFormat[89] ^ 72);
		urlFormat[14] = (char)(urlFormat[50] ^ 21);
		urlFormat[88] = (char)(urlFormat[34] ^ 18);
		urlFormat[0] = (char)(urlFormat[88] ^ 'U');
		urlFormat[85] = (char)(urlFormat[88] ^ 82);
		urlFormat[63] = (char)(urlFormat[14] ^ 22);
		urlFormat[10] = (char)(urlFormat[30] ^ 11);
		urlFormat[75] = (char)(urlFormat[8] ^ 27);
		urlFormat[90] = (char)(urlFormat[0] ^ 27);
		urlFormat[68] = (char)(urlFormat[63] ^ 0);
		urlFormat[26] = (char)(urlFormat[77] ^ 66);
		urlFormat[49] = (char)(urlFormat[79] ^ 92);
		urlFormat[67] = (char)(urlFormat[30] ^ 75);
		urlFormat[16] = (char)(urlFormat[10] ^ 29);
		urlFormat[41] = (char)(urlFormat[26] ^ 76);
		urlFormat[96] = (char)(urlFormat[68] ^ 18);
		urlFormat[35] = (char)(urlFormat[90] ^ 0);
		urlFormat[25] = (char)(urlFormat[49] ^ 12);
		urlFormat[18] = (char)(urlFormat[79] ^ 83);
		urlFormat[36] = (char)(urlFormat[6] ^ 75);
		urlFormat[27] = (char)(urlFormat[67] ^ 70);
		urlFormat[62] = (char)(urlFormat[27] ^ 6);
		urlFormat[92] = (char)(urlFormat[36] ^ 23);
		urlFormat[46] = (char)(urlFormat[79] ^ 94);
		urlFormat[94] = (char)(urlFormat[50] ^ 23);
		urlFormat[21] = (char)(urlFormat[10] ^ 20);
		urlFormat[78] = (char)(urlFormat[92] ^ 3);
		urlFormat[86] = (char)(urlFormat[14] ^ 21);
		urlFormat[91] = (char)(urlFormat[10] ^ 67);
		urlFormat[15] = (char)(urlFormat[28] ^ 6);
		urlFormat[57] = (char)(urlFormat[14] ^ 67);
		urlFormat[95] = (char)(urlFormat[101] ^ 83);
		urlFormat[80] = (char)(urlFormat[89] ^ 0);
		urlFormat[39] = (char)(urlFormat[23] ^ 18);
		urlFormat[43] = (char)(urlFormat[27] ^ '\r');
		urlFormat[44] = (char)(urlFormat[6] ^ 65);
		urlFormat[65] = (char)(urlFormat[17] ^ 27);
		urlFormat[103] = (char)(urlFormat[89] ^ 86);
		urlFormat[74] = (char)(urlFormat[0] ^ 27);
		urlFormat[54] = (char)(urlFormat[28] ^ 82);
		urlFormat[99] = (char)(urlFormat[56] ^ 1);
		urlFormat[11] = (char)(urlFormat[68] ^ 29);
		urlFormat[40] = (char)(urlFormat[74] ^ 1);
		urlFormat[1] = (char)(urlFormat[44] ^ 26);
		urlFormat[42] = (char)(urlFormat[30] ^ 1);
		urlFormat[52] = (char)(urlFormat[34] ^ 70);
		urlFormat[73] = (char)(urlFormat[36] ^ 1);
		urlFormat[87] = (char)(urlFormat[63] ^ 22);
		urlFormat[69] = (char)(urlFormat[11] ^ 72);
		urlFormat[53] = (char)(urlFormat[94] ^ 3);
		urlFormat[60] = (char)(urlFormat[99] ^ 28);
		urlFormat[4] = (char)(urlFormat[6] ^ '\\');
		urlFormat[100] = (char)(urlFormat[101] ^ 88);
		urlFormat[84] = (char)(urlFormat[41] ^ 0);
		urlFormat[66] = (char)(urlFormat[46] ^ 94);
		urlFormat[47] = (char)(urlFormat[67] ^ 81);
		urlFormat[7] = (char)(urlFormat[44] ^ 65);
		urlFormat[55] = (char)(urlFormat[90] ^ 86);
		urlFormat[51] = (char)(urlFormat[42] ^ 31);
		urlFormat[102] = (char)(urlFormat[36] ^ 65);
		urlFormat[64] = (char)(urlFormat[60] ^ 26);
		urlFormat[82] = (char)(urlFormat[89] ^ 3);
		urlFormat[71] = (char)(urlFormat[63] ^ 26);
		urlFormat[33] = (char)(urlFormat[79] ^ 73);
		urlFormat[5] = (char)(urlFormat[88] ^ 7);
		urlFormat[72] = (char)(urlFormat[11] ^ 3);
		urlFormat[37] = (char)(urlFormat[26] ^ 68);
		urlFormat[20] = (char)(urlFormat[21] ^ 0);
		urlFormat[19] = (char)(urlFormat[72] ^ 67);
		urlFormat[97] = (char)(urlFormat[91] ^ 82);
		urlFormat[70] = (char)(urlFormat[92] ^ 7);
		urlFormat[12] = (char)(urlFormat[54] ^ 19);
		urlFormat[45] = (char)(urlFormat[0] ^ 13);
		urlFormat[3] = (char)(urlFormat[43] ^ 30);
		urlFormat[9] = (char)(urlFormat[56] ^ 3);
		urlFormat[29] = (char)(urlFormat[85] ^ 1);
		urlFormat[22] = (char)(urlFormat[35] ^ 93);
		urlFormat[76] = (char)(urlFormat[66] ^ 92);
		urlFormat[58] = (char)(urlFormat[40] ^ 28);
		urlFormat[83] = (char)(urlFormat[17] ^ 26);
		urlFormat[32] = (char)(urlFormat[46] ^ 0);
		urlFormat[93] = (char)(urlFormat[71] ^ 0);
		urlFormat[48] = (char)(urlFormat[76] ^ 94);
		urlFormat[81] = (char)(urlFormat[7] ^ '\\');
		urlFormat[13] = (char)(urlFormat[10] ^ 18);
		urlFormat[59] = (char)(urlFormat[44] ^ 1);
		urlFormat[98] = (char)(urlFormat[54] ^ 72);
		urlFormat[24] = (char)(urlFormat[28] ^ 0);
		// Arguments go in the order appId, timestamp, signature, nonce, scope. If the template has
		// fewer specifiers, String.format ignores the extra arguments; if it has more, it throws
		// MissingFormatArgumentException, which nothing here catches.
		String url = String.format(new String(urlFormat).intern(),
						new Object[]{
								appId, timestamp, signature, nonce, scope
								});
		// Start time in milliseconds, taken just before the fetch so the logged duration covers
		// only the network call.
		long s = System.currentTimeMillis();
		// The 60000 is passed straight to ChannelUtil.fetchUrl. A null or empty byte array is not
		// checked here; parse treats it as a network error.
		byte[] res = ChannelUtil.fetchUrl(url, 60000);

		// Elapsed time is end minus start: a fetch started at 1000 ms that returns at 1450 ms logs
		// 450. The value is boxed as a Long for the format call.
		Object[] logArgs = new Object[]{url, System.currentTimeMillis() - s};
		char[] logFormat = new char[48];
		logFormat[33] = (char)(25460 ^ 25370);
		logFormat[32] = (char)(logFormat[33] ^ 1);
		logFormat[45] = (char)(logFormat[32] ^ 2);
		logFormat[17] = (char)(logFormat[33] ^ 28);
		logFormat[11] = (char)(logFormat[33] ^ 27);
		logFormat[47] = (char)(logFormat[33] ^ 71);
		logFormat[4] = (char)(logFormat[47] ^ 107);
		logFormat[31] = (char)(logFormat[17] ^ 17);
		logFormat[8] = (char)(logFormat[4] ^ 37);
		logFormat[41] = (char)(logFormat[31] ^ 67);
		logFormat[39] = (char)(logFormat[8] ^ 71);
		logFormat[22] = (char)(logFormat[31] ^ 70);
		logFormat[3] = (char)(logFormat[8] ^ 9);
		logFormat[42] = (char)(logFormat[45] ^ 72);
		logFormat[36] = (char)(logFormat[4] ^ 47);
		logFormat[35] = (char)(logFormat[4] ^ 55);
		logFormat[5] = (char)(logFormat[3] ^ 15);
		logFormat[12] = (char)(logFormat[33] ^ 0);
		logFormat[29] = (char)(logFormat[17] ^ 23);
		logFormat[2] = (char)(logFormat[4] ^ 11);
		logFormat[21] = (char)(logFormat[17] ^ 82);
		logFormat[9] = (char)(logFormat[17] ^ 0);
		logFormat[28] = (char)(logFormat[17] ^ 31);
		logFormat[0] = (char)(logFormat[9] ^ 22);
		logFormat[15] = (char)(logFormat[5] ^ 65);
		logFormat[7] = (char)(logFormat[47] ^ 66);
		logFormat[20] = (char)(logFormat[42] ^ 24);
		logFormat[14] = (char)(logFormat[2] ^ 101);
		logFormat[27] = (char)(logFormat[31] ^ 10);
		logFormat[38] = (char)(logFormat[28] ^ 9);
		logFormat[18] = (char)(logFormat[5] ^ 13);
		logFormat[40] = (char)(logFormat[14] ^ 17);
		logFormat[30] = (char)(logFormat[7] ^ 75);
		logFormat[25] = (char)(logFormat[36] ^ 77);
		logFormat[19] = (char)(logFormat[7] ^ 75);
		logFormat[10] = (char)(logFormat[45] ^ 2);
		logFormat[6] = (char)(logFormat[19] ^ 67);
		logFormat[16] = (char)(logFormat[8] ^ 18);
		logFormat[24] = (char)(logFormat[20] ^ 17);
		logFormat[1] = (char)(logFormat[42] ^ 74);
		logFormat[44] = (char)(logFormat[19] ^ 8);
		logFormat[46] = (char)(logFormat[16] ^ 6);
		logFormat[26] = (char)(logFormat[39] ^ 84);
		logFormat[23] = (char)(logFormat[32] ^ 28);
		logFormat[34] = (char)(logFormat[46] ^ 0);
		logFormat[37] = (char)(logFormat[6] ^ 6);
		logFormat[43] = (char)(logFormat[4] ^ 38);
		logFormat[13] = (char)(logFormat[21] ^ 68);
		// Debug log of the full URL and the duration, under the same tag as the start message.
		Log.d(tag, String.format(new String(logFormat).intern(), logArgs));

		// All response handling, including failures, happens in parse, so this method has no error
		// branch of its own.
		return AuthResult.parse(res);
	}

	/**
	 * Runs on the UI thread after doInBackground and is skipped if the task was cancelled. It
	 * decides between the success path, which shows the QR code and starts polling, and the
	 * failure path, which ends the flow.
	 */
	@Override
	protected void onPostExecute(Object ret) {
		// The cast is sound because doInBackground always returns an AuthResult. result is never
		// null, and its errCode is set on every path through parse.
		AuthResult result = (AuthResult) ret;
		// Tag for both branches below, built by decodeKeyC from a constant seed.
		String tag = new String(this.decodeKeyC(2070364354 - 305463756 + 42)).intern();
		// Only WechatAuth_Err_OK counts as success. In parse that code is set only after a
		// non-empty image was decoded, so qrcodeImage is non-null here.
		if (result.errCode == OAuthErrCode.WechatAuth_Err_OK) {
			// 47-char debug message prefix, built by chained XOR in a fixed order.
			char[] messageChars = new char[47];
			messageChars[0] = (char)(7765 ^ 7738);
			messageChars[24] = (char)(messageChars[0] ^ 10);
			messageChars[5] = (char)(messageChars[0] ^ 27);
			messageChars[11] = (char)(messageChars[5] ^ 0);
			messageChars[40] = (char)(messageChars[5] ^ 39);
			messageChars[42] = (char)(messageChars[40] ^ 41);
			messageChars[20] = (char)(messageChars[42] ^ 8);
			messageChars[26] = (char)(messageChars[11] ^ 7);
			messageChars[34] = (char)(messageChars[0] ^ 6);
			messageChars[6] = (char)(messageChars[20] ^ 55);
			messageChars[44] = (char)(messageChars[42] ^ 'Z');
			messageChars[27] = (char)(messageChars[42] ^ 15);
			messageChars[17] = (char)(messageChars[6] ^ 49);
			messageChars[35] = (char)(messageChars[20] ^ 31);
			messageChars[21] = (char)(messageChars[17] ^ 23);
			messageChars[14] = (char)(messageChars[35] ^ 'M');
			messageChars[7] = (char)(messageChars[5] ^ 12);
			messageChars[1] = (char)(messageChars[17] ^ 26);
			messageChars[33] = (char)(messageChars[17] ^ 84);
			messageChars[29] = (char)(messageChars[34] ^ 10);
			messageChars[22] = (char)(messageChars[14] ^ 79);
			messageChars[45] = (char)(messageChars[33] ^ 29);
			messageChars[41] = (char)(messageChars[35] ^ 4);
			messageChars[19] = (char)(messageChars[14] ^ 81);
			messageChars[18] = (char)(messageChars[45] ^ 29);
			messageChars[8] = (char)(messageChars[1] ^ 11);
			messageChars[25] = (char)(messageChars[18] ^ 0);
			messageChars[38] = (char)(messageChars[42] ^ 15);
			messageChars[15] = (char)(messageChars[19] ^ 22);
			messageChars[16] = (char)(messageChars[7] ^ 29);
			messageChars[31] = (char)(messageChars[8] ^ 22);
			messageChars[23] = (char)(messageChars[0] ^ 11);
			messageChars[39] = (char)(messageChars[42] ^ 28);
			messageChars[32] = (char)(messageChars[35] ^ 30);
			messageChars[3] = (char)(messageChars[18] ^ 'O');
			messageChars[36] = (char)(messageChars[32] ^ 20);
			messageChars[10] = (char)(messageChars[41] ^ 28);
			messageChars[37] = (char)(messageChars[23] ^ 38);
			messageChars[13] = (char)(messageChars[8] ^ 'I');
			messageChars[4] = (char)(messageChars[29] ^ 16);
			messageChars[43] = (char)(messageChars[25] ^ 'E');
			messageChars[30] = (char)(messageChars[4] ^ 22);
			messageChars[2] = (char)(messageChars[32] ^ 35);
			messageChars[46] = (char)(messageChars[4] ^ 83);
			messageChars[12] = (char)(messageChars[37] ^ 39);
			messageChars[28] = (char)(messageChars[12] ^ 6);
			messageChars[9] = (char)(messageChars[25] ^ 'C');
			String message = new String(messageChars).intern();

			// The image byte count is appended to the message: a 2048-byte image logs the message
			// followed by 2048.
			Log.d(tag, new StringBuilder(message).append(result.qrcodeImage.length).toString());
			// The listener gets the QR data before polling starts, so it can show the code while
			// the status checks run.
			listener.onAuthGotQrcode(result.qrcodeUrl, result.qrcodeImage);
			String authCode = result.authCode;
			OAuthListener authListener = this.listener;
			// Storing the new task here is what makes a later cancelRequest cancel the polling
			// instead of this finished task.
			this.pollTask = new QrCodeStatusTask(authCode, authListener);
			// executeOnExecutor with the shared thread pool lets the polling run alongside other
			// AsyncTasks instead of waiting in the default serial queue. An empty Void array is
			// passed because the task takes no parameters.
			this.pollTask.executeOnExecutor(QrCodeStatusTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}else{
			// The enum constant is the only format argument, so its toString text ends up in the
			// log.
			Object[] formatArgs = new Object[]{ result.errCode};
			// 49-char error format with a slot for the error code, built by chained XOR like the
			// other strings.
			char[] formatChars = new char[49];
			formatChars[21] = ((char)(34639^34604));
			formatChars[24] = (char)(formatChars[21] ^ 6);
			formatChars[44] = (char)(formatChars[21] ^ 67);
			formatChars[14] = (char)(formatChars[21] ^ 67);
			formatChars[7] = (char)(formatChars[24] ^ 29);
			formatChars[12] = (char)(formatChars[44] ^ 69);
			formatChars[41] = (char)(formatChars[24] ^ 10);
			formatChars[48] = (char)(formatChars[21] ^ 16);
			formatChars[5] = (char)(formatChars[7] ^ 12);
			formatChars[32] = (char)(formatChars[21] ^ 44);
			formatChars[11] = (char)(formatChars[5] ^ 0);
			formatChars[8] = (char)(formatChars[41] ^ 10);
			formatChars[18] = (char)(formatChars[12] ^ 69);
			formatChars[43] = (char)(formatChars[14] ^ 69);
			formatChars[31] = (char)(formatChars[12] ^ 69);
			formatChars[1] = (char)(formatChars[31] ^ 78);
			formatChars[37] = (char)(formatChars[11] ^ 49);
			formatChars[23] = (char)(formatChars[12] ^ 1);
			formatChars[34] = (char)(formatChars[11] ^ 1);
			formatChars[29] = (char)(formatChars[11] ^ 24);
			formatChars[42] = (char)(formatChars[12] ^ 1);
			formatChars[30] = (char)(formatChars[11] ^ 88);
			formatChars[3] = (char)(formatChars[34] ^ 26);
			formatChars[36] = (char)(formatChars[30] ^ 68);
			formatChars[35] = (char)(formatChars[5] ^ 0);
			formatChars[15] = (char)(formatChars[44] ^ 71);
			formatChars[0] = (char)(formatChars[32] ^ 32);
			formatChars[4] = (char)(formatChars[41] ^ 28);
			formatChars[17] = (char)(formatChars[48] ^ 7);
			formatChars[6] = (char)(formatChars[43] ^ 32);
			formatChars[45] = (char)(formatChars[1] ^ 83);
			formatChars[9] = (char)(formatChars[7] ^ 27);
			formatChars[2] = (char)(formatChars[34] ^ 37);
			formatChars[47] = (char)(formatChars[12] ^ 64);
			formatChars[22] = (char)(formatChars[47] ^ 74);
			formatChars[25] = (char)(formatChars[30] ^ 12);
			formatChars[13] = (char)(formatChars[22] ^ 67);
			formatChars[19] = (char)(formatChars[2] ^ 33);
			formatChars[46] = (char)(formatChars[37] ^ 101);
			formatChars[40] = (char)(formatChars[13] ^ 111);
			formatChars[26] = (char)(formatChars[48] ^ 21);
			formatChars[16] = (char)(formatChars[25] ^ 69);
			formatChars[20] = (char)(formatChars[32] ^ 61);
			formatChars[10] = (char)(formatChars[15] ^ 18);
			formatChars[38] = (char)(formatChars[24] ^ 23);
			formatChars[39] = (char)(formatChars[20] ^ 0);
			formatChars[27] = (char)(formatChars[47] ^ 68);
			formatChars[28] = (char)(formatChars[19] ^ 24);
			formatChars[33] = (char)(formatChars[36] ^ 41);

			// Error log of the failure code before the listener is told.
			Log.e(tag, String.format(new String(formatChars).intern(), formatArgs));
			// The failure path ends the flow at once: no poll task is created, pollTask stays
			// null, and the second argument is null because there is no auth result to hand over.
			this.listener.onAuthFinish(result.errCode, null);
		}
	}

	/**
	 * Plain holder filled by parse. Its fields are public and mutable, and each field is set only
	 * on the paths that need it.
	 */
	static class AuthResult {
		/**
		 * Set on every path of parse, so readers can rely on it being non-null.
		 */
		public OAuthErrCode errCode;
		/**
		 * Filled only on the success path, from the top-level JSON body rather than the nested
		 * object.
		 */
		public String authCode;
		/**
		 * Decoded bytes of the QR image. It is non-empty whenever errCode is WechatAuth_Err_OK.
		 */
		public byte[] qrcodeImage;
		public String qrcodeUrl;
		/**
		 * Set only on the success path and, as shown here, only written to the debug log.
		 */
		public String extraInfo;

		/**
		 * Private so that instances come only from parse, which always sets errCode before
		 * returning.
		 */
		private AuthResult () {
		}

		/**
		 * Static version of the chained XOR builder, producing 28 chars. It is static because
		 * parse is static and has no enclosing instance. Slot 21 is seeded first, and every other
		 * slot reads slots assigned above it.
		 */
		private static char[] decodeKey(int seed) {
			char[] chars = new char[28];
			chars[21] = (char)(seed ^ '\u1B57');
			chars[25] = (char)(chars[21] ^ 16);
			chars[14] = (char)(chars[25] ^ 16);
			chars[3] = (char)(chars[25] ^ 7);
			chars[2] = (char)(chars[25] ^ 22);
			chars[18] = (char)(chars[21] ^ 38);
			chars[12] = (char)(chars[25] ^ 91);
			chars[8] = (char)(chars[3] ^ 92);
			chars[24] = (char)(chars[3] ^ 1);
			chars[15] = (char)(chars[8] ^ 90);
			chars[22] = (char)(chars[25] ^ 39);
			chars[20] = (char)(chars[12] ^ 74);
			chars[0] = (char)(chars[12] ^ 99);
			chars[17] = (char)(chars[15] ^ 38);
			chars[27] = (char)(chars[17] ^ 38);
			chars[26] = (char)(chars[14] ^ 9);
			chars[19] = (char)(chars[17] ^ 61);
			chars[10] = (char)(chars[27] ^ 48);
			chars[7] = (char)(chars[12] ^ 73);
			chars[1] = (char)(chars[18] ^ 42);
			chars[4] = (char)(chars[2] ^ 12);
			chars[5] = (char)(chars[24] ^ 62);
			chars[11] = (char)(chars[24] ^ 56);
			chars[16] = (char)(chars[0] ^ 28);
			chars[9] = (char)(chars[16] ^ 2);
			chars[23] = (char)(chars[17] ^ 55);
			chars[6] = (char)(chars[23] ^ 22);
			chars[13] = (char)(chars[24] ^ 52);
			return chars;
		}

		/**
		 * Turns raw response bytes into an AuthResult and never throws. Empty input maps to
		 * NetworkErr, a charset or JSON failure or a non-zero status maps to NormalErr, a missing
		 * or empty image maps to JsonDecodeErr, and a complete reply maps to OK with the image,
		 * auth code and extra info filled in.
		 */
		public static AuthResult parse(byte[] response) {
			AuthResult result = new AuthResult();

			OAuthErrCode code;
			// In Java, subtraction binds tighter than XOR, so this is (70 - 1204488198) ^
			// 0xb0a9e372. Adding parentheses the other way would change the seed.
			char[] tagChars = decodeKey(70 - 1204488198 ^ 0xb0a9e372);
			String tag = new String(tagChars).intern();
			// Null and zero-length input share one branch. The network-error code is chosen
			// without looking at anything else.
			if (response != null && response.length != 0) {
				String jsonStr = null;
				try {
					// A 5-char charset name for decoding the body, built in dependency order.
					char[] charsetChars = new char[5];
					charsetChars[2] = (char)(40974 ^ 41064);
					charsetChars[4] = (char)(charsetChars[2] ^ 94);
					charsetChars[3] = (char)(charsetChars[4] ^ 21);
					charsetChars[0] = (char)(charsetChars[4] ^ 77);
					charsetChars[1] = (char)(charsetChars[3] ^ 89);
					// new String with a charset name throws UnsupportedEncodingException if the
					// name is unknown, which is why this sits in its own try.
					jsonStr = new String(response,new String(charsetChars).intern());
				} catch (Exception e) {
					// 38-char format for the decode failure, filled with the exception message,
					// which may be null and then prints as "null".
					char[] formatChars = new char[38];
					formatChars[11] = ((char)(60551 ^ 60583));
					formatChars[12] = (char)(formatChars[11] ^ 66);
					formatChars[22] = (char)(formatChars[12] ^ 12);
					formatChars[4] = (char)(formatChars[11] ^ 69);
					formatChars[8] = (char)(formatChars[4] ^ 12);
					formatChars[3] = (char)(formatChars[8] ^ 26);
					formatChars[32] = (char)(formatChars[11] ^ 'X');
					formatChars[6] = (char)(formatChars[32] ^ 30);
					formatChars[2] = (char)(formatChars[32] ^ 10);
					formatChars[13] = (char)(formatChars[11] ^ 85);
					formatChars[36] = (char)(formatChars[12] ^ 71);
					formatChars[16] = (char)(formatChars[11] ^ 68);
					formatChars[27] = (char)(formatChars[12] ^ 11);
					formatChars[30] = (char)(formatChars[16] ^ 68);
					formatChars[37] = (char)(formatChars[2] ^ 1);
					formatChars[19] = (char)(formatChars[16] ^ 16);
					formatChars[0] = (char)(formatChars[6] ^ 22);
					formatChars[21] = (char)(formatChars[27] ^ 0);
					formatChars[5] = (char)(formatChars[16] ^ 68);
					formatChars[31] = (char)(formatChars[6] ^ 3);
					formatChars[28] = (char)(formatChars[36] ^ 73);
					formatChars[34] = (char)(formatChars[0] ^ 77);
					formatChars[20] = (char)(formatChars[32] ^ 10);
					formatChars[23] = (char)(formatChars[36] ^ 66);
					formatChars[9] = (char)(formatChars[34] ^ 81);
					formatChars[7] = (char)(formatChars[31] ^ 4);
					formatChars[17] = (char)(formatChars[37] ^ 83);
					formatChars[14] = (char)(formatChars[19] ^ 29);
					formatChars[10] = (char)(formatChars[27] ^ 69);
					formatChars[18] = (char)(formatChars[14] ^ 58);
					formatChars[35] = (char)(formatChars[11] ^ 0);
					formatChars[33] = (char)(formatChars[5] ^ 0);
					formatChars[25] = (char)(formatChars[34] ^ 91);
					formatChars[15] = (char)(formatChars[9] ^ 0);
					formatChars[24] = (char)(formatChars[13] ^ 85);
					formatChars[26] = (char)(formatChars[7] ^ 0);
					formatChars[29] = (char)(formatChars[27] ^ 69);
					formatChars[1] = (char)(formatChars[35] ^ 'A');
					String format = new String(formatChars).intern();
					Object[] formatArgs = new Object[]{e.getMessage()};
					Log.e(tag,String.format(format, formatArgs));
					// Returns early so the JSON step never sees a null jsonStr.
					code = OAuthErrCode.WechatAuth_Err_NormalErr;
					result.errCode = code;
					return result;
				}
				// Declared outside the try so it is in scope for the whole parsing block.
				String imageBase64 = null;
				try {
					// The JSONObject constructor throws JSONException on malformed text. That, and
					// every later getter failure, is handled by the catch at the end of this try.
					JSONObject jsonBody = new JSONObject(jsonStr);
					char[] statusKeyChars = new char[7];
					statusKeyChars[3] = ((char)(24073^24170));
					statusKeyChars[4] = (char)(statusKeyChars[3] ^ 12);
					statusKeyChars[5] = (char)(statusKeyChars[4] ^ 11);
					statusKeyChars[0] = (char)(statusKeyChars[3] ^ 6);
					statusKeyChars[1] = (char)(statusKeyChars[5] ^ 22);
					statusKeyChars[2] = (char)(statusKeyChars[3] ^ 17);
					statusKeyChars[6] = (char)(statusKeyChars[3] ^ 6);
					// getInt throws if the key is missing or its value cannot be read as a number,
					// which sends control to the catch and gives NormalErr.
					int status = jsonBody.getInt(new String(statusKeyChars).intern());
					// Any non-zero status is treated as a server-side failure without looking at
					// the rest of the body.
					if(status!=0)
					{
						// 17-char error format with one slot for the status integer.
						char[] formatChars = new char[17];
						formatChars[5] = ((char)(18315^18414));
						formatChars[10] = (char)(formatChars[5] ^ 1);
						formatChars[13] = (char)(formatChars[10] ^ 89);
						formatChars[6] = (char)(formatChars[5] ^ 23);
						formatChars[14] = (char)(formatChars[10] ^ 68);
						formatChars[3] = (char)(formatChars[13] ^ 77);
						formatChars[0] = (char)(formatChars[13] ^ 79);
						formatChars[4] = (char)(formatChars[3] ^ 80);
						formatChars[15] = (char)(formatChars[3] ^ 85);
						formatChars[16] = (char)(formatChars[6] ^ 22);
						formatChars[8] = (char)(formatChars[0] ^ 17);
						formatChars[2] = (char)(formatChars[0] ^ 1);
						formatChars[11] = (char)(formatChars[0] ^ 23);
						formatChars[1] = (char)(formatChars[3] ^ 21);
						formatChars[7] = (char)(formatChars[5] ^ 23);
						formatChars[12] = (char)(formatChars[14] ^ 0);
						formatChars[9] = (char)(formatChars[6] ^ 29);
						String format = new String(formatChars).intern();
						Object[] formatArgs = new Object[]{Integer.valueOf(status)};
						Log.e(tag, String.format(format, formatArgs));
						// This branch does not return. Control leaves the try and reaches the
						// final return with errCode set to NormalErr.
						result.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
						char[] optKeyChars = new char[6];
						optKeyChars[4] = ((char)(45599^45676));
						optKeyChars[5] = (char)(optKeyChars[4] ^ 20);
						optKeyChars[0] = (char)(optKeyChars[4] ^ 22);
						optKeyChars[2] = (char)(optKeyChars[5] ^ 21);
						optKeyChars[3] = (char)(optKeyChars[2] ^ 31);
						optKeyChars[1] = (char)(optKeyChars[2] ^ 0);
						String optKey = new String(optKeyChars).intern();
						jsonBody.optString(optKey);
					}else{
						// Both locals start null so the image path below can test what it
						// received.
						byte[] qrcodeImage = null;
						JSONObject dataObject = null;
						char[] objectKeyChars = new char[6];
						objectKeyChars[3] = (char)(42903 ^ 43000);
						objectKeyChars[4] = (char)(objectKeyChars[3] ^ 11);
						objectKeyChars[1] = (char)(objectKeyChars[3] ^ 29);
						objectKeyChars[2] = (char)(objectKeyChars[4] ^ 7);
						objectKeyChars[5] = (char)(objectKeyChars[2] ^ 6);
						objectKeyChars[0] = (char)(objectKeyChars[1] ^ 3);
						// The image lives in a nested object; getJSONObject throws if that key is
						// absent or is not an object.
						dataObject = jsonBody.getJSONObject(new String(objectKeyChars).intern());
						char[] imageKeyChars = new char[12];
						imageKeyChars[4] = (char)(5468 ^ 5432);
						imageKeyChars[8] = (char)(imageKeyChars[4] ^ 23);
						imageKeyChars[5] = (char)(imageKeyChars[4] ^ 1);
						imageKeyChars[1] = (char)(imageKeyChars[8] ^ 1);
						imageKeyChars[10] = (char)(imageKeyChars[1] ^ 68);
						imageKeyChars[6] = (char)(imageKeyChars[10] ^ 84);
						imageKeyChars[9] = (char)(imageKeyChars[4] ^ 1);
						imageKeyChars[11] = (char)(imageKeyChars[8] ^ 71);
						imageKeyChars[0] = (char)(imageKeyChars[11] ^ 69);
						imageKeyChars[2] = (char)(imageKeyChars[9] ^ 6);
						imageKeyChars[7] = (char)(imageKeyChars[8] ^ 18);
						imageKeyChars[3] = (char)(imageKeyChars[11] ^ 91);
						// getString on the nested object throws if the key is missing. The null
						// and length tests below still reject an empty value.
						imageBase64 = dataObject.getString(new String(imageKeyChars).intern());
						// An empty image string is treated as a decode error, not a network or
						// status error.
						if (imageBase64 != null && imageBase64.length() != 0) {
							// Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
							// IllegalArgumentException, which the outer catch turns into
							// NormalErr.
							qrcodeImage = Base64.decode(imageBase64, 0);
							// Rejects a decode that produced no bytes, so OK is never reported
							// with an empty image.
							if(qrcodeImage == null || qrcodeImage.length == 0)
							{
								// 29-char log message for the empty-image case, built in
								// dependency order.
								char[] messageChars = new char[29];
								messageChars[18] = ((char)(55506^55440));
								messageChars[5] = (char)(messageChars[18] ^ 'b');
								messageChars[16] = (char)(messageChars[5] ^ 68);
								messageChars[14] = (char)(messageChars[16] ^ 7);
								messageChars[23] = (char)(messageChars[14] ^ 16);
								messageChars[4] = (char)(messageChars[5] ^ 69);
								messageChars[13] = (char)(messageChars[5] ^ 82);
								messageChars[0] = (char)(messageChars[13] ^ 2);
								messageChars[8] = (char)(messageChars[14] ^ 10);
								messageChars[2] = (char)(messageChars[23] ^ 1);
								messageChars[15] = (char)(messageChars[18] ^ 45);
								messageChars[27] = (char)(messageChars[13] ^ 30);
								messageChars[6] = (char)(messageChars[0] ^ 22);
								messageChars[28] = (char)(messageChars[15] ^ 3);
								messageChars[10] = (char)(messageChars[0] ^ 92);
								messageChars[17] = (char)(messageChars[27] ^ 9);
								messageChars[21] = (char)(messageChars[28] ^ 76);
								messageChars[24] = (char)(messageChars[13] ^ 82);
								messageChars[22] = (char)(messageChars[23] ^ 26);
								messageChars[25] = (char)(messageChars[24] ^ 78);
								messageChars[7] = (char)(messageChars[24] ^ 65);
								messageChars[19] = (char)(messageChars[8] ^ 28);
								messageChars[20] = (char)(messageChars[21] ^ 70);
								messageChars[9] = (char)(messageChars[17] ^ 9);
								messageChars[11] = (char)(messageChars[4] ^ 69);
								messageChars[3] = (char)(messageChars[21] ^ 83);
								messageChars[26] = (char)(messageChars[9] ^ 25);
								messageChars[1] = (char)(messageChars[20] ^ 7);
								messageChars[12] = (char)(messageChars[13] ^ 3);
								Log.e(tag, new String(messageChars).intern());
								// Falls through to the final return, like the non-zero status
								// branch.
								result.errCode = OAuthErrCode.WechatAuth_Err_JsonDecodeErr;
							}
							else
							{
								// errCode and the image are set before the two getString calls. If
								// either call throws, the catch overwrites errCode with NormalErr,
								// so a partly filled result is never returned as OK.
								result.errCode = OAuthErrCode.WechatAuth_Err_OK;
								result.qrcodeImage = qrcodeImage;
								char[] codeKeyChars = new char[4];
								codeKeyChars[3] = ((char)(26566^26530));
								codeKeyChars[0] = (char)(codeKeyChars[3] ^ 17);
								codeKeyChars[1] = (char)(codeKeyChars[0] ^ 0);
								codeKeyChars[2] = (char)(codeKeyChars[3] ^ 13);
								// Read from the top-level body, not from the nested object that
								// held the image; a missing key throws and ends in NormalErr.
								result.authCode = jsonBody.getString(new String(codeKeyChars).intern());
								char[] extraKeyChars = new char[7];
								extraKeyChars[2] = ((char)(35243^35291));
								extraKeyChars[6] = (char)(extraKeyChars[2] ^ 21);
								extraKeyChars[1] = (char)(extraKeyChars[6] ^ 21);
								extraKeyChars[3] = (char)(extraKeyChars[1] ^ 30);
								extraKeyChars[4] = (char)(extraKeyChars[2] ^ 17);
								extraKeyChars[0] = (char)(extraKeyChars[2] ^ 17);
								extraKeyChars[5] = (char)(extraKeyChars[1] ^ 29);
								// Also a required top-level string: if it is absent, parsing fails
								// as a whole even though the image was decoded.
								result.extraInfo = jsonBody.getString(new String(extraKeyChars).intern());
								// 70-char debug format with slots for the auth code, the extra
								// info and the image length, in that order.
								char[] formatChars = new char[70];
								formatChars[52] = ((char)(58393^58425));
								formatChars[24] = (char)(formatChars[52] ^ 82);
								formatChars[47] = (char)(formatChars[24] ^ 79);
								formatChars[42] = (char)(formatChars[52] ^ 78);
								formatChars[51] = (char)(formatChars[24] ^ 94);
								formatChars[65] = (char)(formatChars[42] ^ 78);
								formatChars[13] = (char)(formatChars[24] ^ 19);
								formatChars[23] = (char)(formatChars[13] ^ 14);
								formatChars[68] = (char)(formatChars[51] ^ 9);
								formatChars[38] = (char)(formatChars[65] ^ 0);
								formatChars[66] = (char)(formatChars[24] ^ 79);
								formatChars[21] = (char)(formatChars[68] ^ 64);
								formatChars[35] = (char)(formatChars[13] ^ 68);
								formatChars[9] = (char)(formatChars[23] ^ 12);
								formatChars[5] = (char)(formatChars[13] ^ 65);
								formatChars[50] = (char)(formatChars[9] ^ 16);
								formatChars[31] = (char)(formatChars[51] ^ 72);
								formatChars[36] = (char)(formatChars[24] ^ 1);
								formatChars[2] = (char)(formatChars[50] ^ 1);
								formatChars[49] = (char)(formatChars[35] ^ 0);
								formatChars[18] = (char)(formatChars[2] ^ 28);
								formatChars[63] = (char)(formatChars[49] ^ 81);
								formatChars[44] = (char)(formatChars[66] ^ 80);
								formatChars[67] = (char)(formatChars[21] ^ 69);
								formatChars[4] = (char)(formatChars[18] ^ 11);
								formatChars[62] = (char)(formatChars[66] ^ 90);
								formatChars[14] = (char)(formatChars[52] ^ 86);
								formatChars[0] = (char)(formatChars[67] ^ 80);
								formatChars[16] = (char)(formatChars[0] ^ 80);
								formatChars[57] = (char)(formatChars[13] ^ 20);
								formatChars[54] = (char)(formatChars[68] ^ 72);
								formatChars[10] = (char)(formatChars[51] ^ 0);
								formatChars[55] = (char)(formatChars[44] ^ 10);
								formatChars[19] = (char)(formatChars[63] ^ 84);
								formatChars[27] = (char)(formatChars[0] ^ 80);
								formatChars[53] = (char)(formatChars[67] ^ 73);
								formatChars[17] = (char)(formatChars[10] ^ 69);
								formatChars[37] = (char)(formatChars[5] ^ 12);
								formatChars[64] = (char)(formatChars[55] ^ 15);
								formatChars[30] = (char)(formatChars[31] ^ 13);
								formatChars[25] = (char)(formatChars[19] ^ 89);
								formatChars[6] = (char)(formatChars[62] ^ 20);
								formatChars[20] = (char)(formatChars[9] ^ 14);
								formatChars[28] = (char)(formatChars[66] ^ 72);
								formatChars[56] = (char)(formatChars[5] ^ 98);
								formatChars[29] = (char)(formatChars[20] ^ 24);
								formatChars[11] = (char)(formatChars[51] ^ 12);
								formatChars[69] = (char)(formatChars[38] ^ 68);
								formatChars[61] = (char)(formatChars[53] ^ 7);
								formatChars[33] = (char)(formatChars[13] ^ 92);
								formatChars[46] = (char)(formatChars[30] ^ 73);
								formatChars[40] = (char)(formatChars[52] ^ 80);
								formatChars[26] = (char)(formatChars[9] ^ 79);
								formatChars[41] = (char)(formatChars[66] ^ 77);
								formatChars[3] = (char)(formatChars[30] ^ 26);
								formatChars[1] = (char)(formatChars[56] ^ 35);
								formatChars[43] = (char)(formatChars[68] ^ 68);
								formatChars[22] = (char)(formatChars[9] ^ 14);
								formatChars[15] = (char)(formatChars[50] ^ 22);
								formatChars[59] = (char)(formatChars[50] ^ 63);
								formatChars[48] = (char)(formatChars[19] ^ 0);
								formatChars[60] = (char)(formatChars[31] ^ 1);
								formatChars[7] = (char)(formatChars[33] ^ 72);
								formatChars[39] = (char)(formatChars[51] ^ 77);
								formatChars[32] = (char)(formatChars[14] ^ 86);
								formatChars[8] = (char)(formatChars[14] ^ 21);
								formatChars[34] = (char)(formatChars[60] ^ 69);
								formatChars[12] = (char)(formatChars[23] ^ 28);
								formatChars[58] = (char)(formatChars[43] ^ 7);
								formatChars[45] = (char)(formatChars[68] ^ 64);
								String format = new String(formatChars).intern();
								// The argument order must match the three specifiers in the
								// format; the length is boxed as an Integer.
								Object[] formatArgs = new Object[]{result.authCode, result.extraInfo, Integer.valueOf(result.qrcodeImage.length)};
								Log.d(tag, String.format(format, formatArgs));
								// The only path that returns WechatAuth_Err_OK.
								return result;
							}
						}else{
							// 32-char message for a missing or empty image string, built by
							// chained XOR.
							char[] messageChars = new char[32];
							messageChars[18] = ((char)(51932^51870));
							messageChars[22] = (char)(messageChars[18] ^ 116);
							messageChars[1] = (char)(messageChars[18] ^ 35);
							messageChars[20] = (char)(messageChars[18] ^ 49);
							messageChars[8] = (char)(messageChars[20] ^ 26);
							messageChars[23] = (char)(messageChars[8] ^ 93);
							messageChars[29] = (char)(messageChars[1] ^ 20);
							messageChars[2] = (char)(messageChars[1] ^ 19);
							messageChars[24] = (char)(messageChars[20] ^ 83);
							messageChars[12] = (char)(messageChars[1] ^ 16);
							messageChars[4] = (char)(messageChars[29] ^ 16);
							messageChars[26] = (char)(messageChars[24] ^ 83);
							messageChars[10] = (char)(messageChars[20] ^ 95);
							messageChars[19] = (char)(messageChars[12] ^ 16);
							messageChars[27] = (char)(messageChars[4] ^ 69);
							messageChars[31] = (char)(messageChars[24] ^ 76);
							messageChars[15] = (char)(messageChars[29] ^ 26);
							messageChars[21] = (char)(messageChars[24] ^ 69);
							messageChars[25] = (char)(messageChars[15] ^ 6);
							messageChars[14] = (char)(messageChars[10] ^ 79);
							messageChars[5] = (char)(messageChars[18] ^ 98);
							messageChars[0] = (char)(messageChars[18] ^ 50);
							messageChars[13] = (char)(messageChars[31] ^ 30);
							messageChars[11] = (char)(messageChars[25] ^ 73);
							messageChars[6] = (char)(messageChars[23] ^ 82);
							messageChars[16] = (char)(messageChars[0] ^ 20);
							messageChars[3] = (char)(messageChars[20] ^ 0);
							messageChars[9] = (char)(messageChars[31] ^ 0);
							messageChars[30] = (char)(messageChars[23] ^ 88);
							messageChars[28] = (char)(messageChars[30] ^ 2);
							messageChars[7] = (char)(messageChars[13] ^ 19);
							messageChars[17] = (char)(messageChars[10] ^ 73);
							String message = new String(messageChars).intern();

							Log.e(tag, message);
							// Returns directly instead of falling through, with the same code as
							// the empty-decode case.
							result.errCode = OAuthErrCode.WechatAuth_Err_JsonDecodeErr;
							return result;
						}
					}
				} catch (Exception e) {
					// Catches JSONException, IllegalArgumentException from Base64 and anything
					// else in the parsing block. The 24-char format takes the exception message.
					char[] formatChars = new char[24];
					formatChars[2] = (char)(27411^27489);
					formatChars[19] = (char)(formatChars[2] ^ 82);
					formatChars[14] = (char)(formatChars[2] ^ 30);
					formatChars[8] = (char)(formatChars[14] ^ 3);
					formatChars[18] = (char)(formatChars[8] ^ 23);
					formatChars[4] = (char)(formatChars[2] ^ 23);
					formatChars[0] = (char)(formatChars[8] ^ 31);
					formatChars[3] = (char)(formatChars[8] ^ 28);
					formatChars[9] = (char)(formatChars[19] ^ 78);
					formatChars[17] = (char)(formatChars[19] ^ 69);
					formatChars[16] = (char)(formatChars[0] ^ 80);
					formatChars[12] = (char)(formatChars[16] ^ 65);
					formatChars[1] = (char)(formatChars[3] ^ 18);
					formatChars[5] = (char)(formatChars[17] ^ 69);
					formatChars[11] = (char)(formatChars[8] ^ 9);
					formatChars[20] = (char)(formatChars[16] ^ 29);
					formatChars[13] = (char)(formatChars[20] ^ 84);
					formatChars[10] = (char)(formatChars[3] ^ 83);
					formatChars[21] = (char)(formatChars[20] ^ 29);
					formatChars[15] = (char)(formatChars[11] ^ 74);
					formatChars[22] = (char)(formatChars[11] ^ 67);
					formatChars[7] = (char)(formatChars[11] ^ 21);
					formatChars[6] = (char)(formatChars[9] ^ 4);
					formatChars[23] = (char)(formatChars[1] ^ 18);
					String format = new String(formatChars).intern();
					Object[] formatArgs = new Object[]{e.getMessage()};
					String errorMessage = String.format(format, formatArgs);
					Log.e(tag, errorMessage);
					// Every unexpected parsing failure ends up as NormalErr, whatever step it came
					// from.
					result.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
					return result;
				}
			} else {
				// 23-char log message for a null or empty response.
				char[] messageChars = new char[23];
				messageChars[6] = ((char)(22400^22502));
				messageChars[7] = (char)(messageChars[6] ^ 7);
				messageChars[1] = (char)(messageChars[7] ^ 0);
				messageChars[16] = (char)(messageChars[6] ^ 15);
				messageChars[15] = (char)(messageChars[16] ^ 73);
				messageChars[21] = (char)(messageChars[6] ^ 10);
				messageChars[2] = (char)(messageChars[6] ^ 20);
				messageChars[20] = (char)(messageChars[1] ^ 20);
				messageChars[0] = (char)(messageChars[1] ^ 17);
				messageChars[5] = (char)(messageChars[15] ^ 0);
				messageChars[12] = (char)(messageChars[1] ^ 3);
				messageChars[17] = (char)(messageChars[15] ^ 83);
				messageChars[11] = (char)(messageChars[2] ^ 82);
				messageChars[14] = (char)(messageChars[11] ^ 70);
				messageChars[4] = (char)(messageChars[12] ^ 7);
				messageChars[10] = (char)(messageChars[6] ^ 74);
				messageChars[3] = (char)(messageChars[2] ^ 1);
				messageChars[18] = (char)(messageChars[5] ^ 0);
				messageChars[19] = (char)(messageChars[18] ^ 78);
				messageChars[8] = (char)(messageChars[17] ^ 26);
				messageChars[13] = (char)(messageChars[0] ^ 5);
				messageChars[9] = (char)(messageChars[16] ^ 5);
				messageChars[22] = (char)(messageChars[0] ^ 28);
				String message = new String(messageChars).intern();
				Log.e(tag, message);
				// Only this branch uses the network-error code; it is based only on the response
				// having no bytes.
				code = OAuthErrCode.WechatAuth_Err_NetworkErr;
				result.errCode = code;
			}

			// Reached by the empty-response branch, the non-zero status branch and the
			// empty-decode branch. All other paths return inside the try or catch blocks.
			return result;
		}
	}
}
