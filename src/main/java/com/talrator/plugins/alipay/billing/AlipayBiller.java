/*
 * Connects the host billing flow to the Alipay SDK. The constructor selects the online Alipay
 * environment and reads the app id from meta-data, and initialize packs that id and the item name
 * into a vendor JSON payload. doBilling saves its callback and PreparedPayInfo in fields,
 * Base64-decodes an order string from the prepared result and has the foreground activity executor
 * build a Runnable that calls PayTask.payV2 on a new thread. The raw result map is posted to
 * mHandler, which reads it and reports success or failure through the saved callback, so one
 * purchase is in flight at a time. Consumption and open-purchase queries are no-ops.
 */
package com.talrator.plugins.alipay.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.billing.Biller;
import com.talrator.mysdk.core.billing.BillerErrorCode;
import com.talrator.mysdk.core.billing.BillerPurchaseResult;
import com.talrator.mysdk.core.billing.InitialPayInfo;
import com.talrator.mysdk.core.billing.InitializedPayInfo;
import com.talrator.mysdk.core.billing.OpenPurchaseResult;
import com.talrator.mysdk.core.billing.PreparedPayInfo;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.Callback;
import com.talrator.mysdk.core.util.MetaDataReader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateful between doBilling and the handler: mCallback, mPreparedPayInfo and payRunnable carry
 * one purchase from the calling thread to the pay thread and back to the handler's thread.
 */
public class AlipayBiller implements Biller {

	private static final String BILLER_NAME = "alipay";
	
	private static final Logger logger = Logger.getLogger(AlipayBiller.class);
	
	/**
	 * Set inside the foreground-activity task so that the PayTask can be built with that Activity;
	 * the task then hands it to a new Thread.
	 */
	private Runnable payRunnable;
	
	/**
	 * Read once in the constructor and final afterwards; initialize copies it into every vendor
	 * payload.
	 */
	private final String appId;
    
    /**
     * Overwritten by every doBilling call and read only by mHandler, so a second purchase started
     * before the first result arrives makes the first result report to the second callback.
     */
    private Callback<BillerPurchaseResult, ErrorResponse> mCallback;
    /**
     * Paired with mCallback; the success result built in mHandler wraps this value, so it must be
     * the PreparedPayInfo of the purchase whose result is being handled.
     */
    private PreparedPayInfo mPreparedPayInfo;
	/**
	 * Field initializers, including mHandler, run before this body, so the object must be
	 * constructed on a thread with a Looper.
	 */
	public AlipayBiller(final Context context) {
		// EnvUtils.setEnv is a static, process-wide Alipay SDK switch; ONLINE selects the
		// production environment instead of the sandbox for every PayTask made afterwards.
		EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);

		// The meta-data key is fixed; if no value comes back, JSONObject.put in initialize drops
		// the app id entry rather than storing it.
		this.appId = MetaDataReader.getString(context, "alipay_app_id");
		
	}
	
	/**
	 * A Handler built with no arguments binds to the Looper of the constructing thread, so
	 * handleMessage runs there, not on the pay thread; the anonymous class keeps a reference to
	 * this biller.
	 */
	@SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is always the Map returned by payV2 in doBilling's Runnable, which is the
            // only code in this class that sends to mHandler.
            @SuppressWarnings("unchecked")
            Map<String, String> rawResult = (Map<String, String>) msg.obj;
            
            // Each slot is an XOR of a constant or of an earlier slot, so the assignments must
            // stay in this order; the finished array becomes an interned String used as the lookup
            // key.
            char[] statusKeyChars = new char[12];
            statusKeyChars[8] = (char) (0xfffffc12 ^ 0xfffffc73);
            statusKeyChars[6] = (char) (statusKeyChars[8] ^ 0x32);
            statusKeyChars[0] = (char) (statusKeyChars[8] ^ 0x13);
            statusKeyChars[5] = (char) (statusKeyChars[6] ^ 0x27);
            statusKeyChars[3] = (char) (statusKeyChars[8] ^ 0x14);
            statusKeyChars[11] = (char) (statusKeyChars[6] ^ 0x20);
            statusKeyChars[4] = (char) (statusKeyChars[5] ^ 0x18);
            statusKeyChars[2] = (char) (statusKeyChars[6] ^ 0x20);
            statusKeyChars[1] = (char) (statusKeyChars[8] ^ 4);
            statusKeyChars[9] = (char) (statusKeyChars[6] ^ 0x27);
            statusKeyChars[10] = (char) (statusKeyChars[3] ^ 0);
            statusKeyChars[7] = (char) (statusKeyChars[9] ^ 0);
            // A missing key yields null here, which is allowed: a null status skips the success
            // check and goes to the failure path.
            String status = rawResult.get(new String(statusKeyChars).intern());
            char[] detailKeyChars = new char[6];
            detailKeyChars[0] = (char) (0xfffffc02 ^ 0xfffffc70);
            detailKeyChars[5] = (char) (detailKeyChars[0] ^ 6);
            detailKeyChars[4] = (char) (detailKeyChars[0] ^ 0x1e);
            detailKeyChars[3] = (char) (detailKeyChars[5] ^ 1);
            detailKeyChars[2] = (char) (detailKeyChars[0] ^ 1);
            detailKeyChars[1] = (char) (detailKeyChars[4] ^ 9);
            // detail goes only into the failure message; a null value prints as the text null in
            // the concatenation.
            String detail = rawResult.get(new String(detailKeyChars).intern());
            char[] extraKeyChars = new char[4];
            extraKeyChars[3] = (char) (0x4c9c ^ 0x4cf3);
            extraKeyChars[1] = (char) (extraKeyChars[3] ^ 0xa);
            extraKeyChars[0] = (char) (extraKeyChars[1] ^ 8);
            extraKeyChars[2] = (char) (extraKeyChars[1] ^ 8);
            // The value looked up with extraKeyChars is read here, but nothing that follows in
            // this method refers to it.
            String extra = rawResult.get(new String(extraKeyChars).intern());
            // A non-null status is needed before equals is called, so a result map without that
            // key is treated as a failure rather than throwing.
            if (status != null) {
                char[] successChars = new char[4];
                successChars[0] = (char) (0xffff898a ^ 0xffff89b3);
                successChars[3] = (char) (successChars[0] ^ 9);
                successChars[1] = (char) (successChars[0] ^ 9);
                successChars[2] = (char) (successChars[1] ^ 0);
                // Success requires an exact, case-sensitive match of the whole status value with
                // the string built in successChars; any other value, including an empty one, falls
                // through to failure.
                if (status.equals(new String(successChars).intern())) {
                	// The success result is built from the stored PreparedPayInfo, and the return
                	// keeps onFailure from also running for the same purchase.
                	mCallback.onResponse(new BillerPurchaseResult.Builder(mPreparedPayInfo, BillerErrorCode.BILLER_SUCCESS).build());
                	return;
                }
            }
            // The message text is built the same way as the keys; only its order of slot
            // assignments matters, and it is used as the leading part of the failure message.
            char[] failureChars = new char[36];
            failureChars[27] = (char) (0x423d ^ 0x4251);
            failureChars[29] = (char) (failureChars[27] ^ 0x3f);
            failureChars[35] = (char) (failureChars[29] ^ 0x69);
            failureChars[21] = (char) (failureChars[27] ^ 0x40);
            failureChars[0] = (char) (failureChars[29] ^ 0x12);
            failureChars[13] = (char) (failureChars[21] ^ 0x58);
            failureChars[19] = (char) (failureChars[29] ^ 0x36);
            failureChars[15] = (char) (failureChars[13] ^ 0x12);
            failureChars[23] = (char) (failureChars[19] ^ 0x17);
            failureChars[10] = (char) (failureChars[19] ^ 8);
            failureChars[24] = (char) (failureChars[10] ^ 8);
            failureChars[6] = (char) (failureChars[23] ^ 0x52);
            failureChars[9] = (char) (failureChars[19] ^ 0x1c);
            failureChars[11] = (char) (failureChars[6] ^ 0x45);
            failureChars[1] = (char) (failureChars[19] ^ 9);
            failureChars[3] = (char) (failureChars[23] ^ 2);
            failureChars[34] = (char) (failureChars[15] ^ 0x15);
            failureChars[22] = (char) (failureChars[6] ^ 0);
            failureChars[5] = (char) (failureChars[3] ^ 9);
            failureChars[4] = (char) (failureChars[5] ^ 0x18);
            failureChars[18] = (char) (failureChars[9] ^ 0x15);
            failureChars[25] = (char) (failureChars[27] ^ 0x1f);
            failureChars[12] = (char) (failureChars[6] ^ 0x4e);
            failureChars[16] = (char) (failureChars[10] ^ 0xc);
            failureChars[28] = (char) (failureChars[34] ^ 7);
            failureChars[31] = (char) (failureChars[9] ^ 0x18);
            failureChars[20] = (char) (failureChars[24] ^ 1);
            failureChars[33] = (char) (failureChars[25] ^ 6);
            failureChars[26] = (char) (failureChars[16] ^ 0x14);
            failureChars[8] = (char) (failureChars[33] ^ 0x14);
            failureChars[17] = (char) (failureChars[10] ^ 4);
            failureChars[30] = (char) (failureChars[3] ^ 4);
            failureChars[7] = (char) (failureChars[20] ^ 0x14);
            failureChars[32] = (char) (failureChars[27] ^ 0x18);
            failureChars[2] = (char) (failureChars[0] ^ 0x28);
            failureChars[14] = (char) (failureChars[32] ^ 0x54);
            String failurePrefix = new String(failureChars).intern();
            char[] separatorChars = new char[8];
            separatorChars[1] = (char) (0xffffba4c ^ 0xffffba3e);
            separatorChars[7] = (char) (separatorChars[1] ^ 0x48);
            separatorChars[5] = (char) (separatorChars[1] ^ 0x1e);
            separatorChars[4] = (char) (separatorChars[5] ^ 0x19);
            separatorChars[3] = (char) (separatorChars[7] ^ 0x49);
            separatorChars[6] = (char) (separatorChars[5] ^ 0x18);
            separatorChars[0] = (char) (separatorChars[5] ^ 0x40);
            separatorChars[2] = (char) (separatorChars[0] ^ 0x49);
            // Failure always uses the BILLER_FAIL code; the message is failurePrefix, then status,
            // then the separator string, then detail, with either value printed as null if it was
            // absent.
            mCallback.onFailure(new ErrorResponse(BillerErrorCode.BILLER_FAIL.getErrCodeInt(), failurePrefix + status + new String(separatorChars).intern() + detail));
        };
    };
	/**
	 * Rebuilds the same six-character interned string on each call instead of returning the
	 * BILLER_NAME field.
	 */
	@Override
	public String getBillerName() {
		char[] nameChars = new char[6];
		nameChars[1] = (char) (0xffffcc14 ^ 0xffffcc78);
		nameChars[2] = (char) (nameChars[1] ^ 5);
		nameChars[3] = (char) (nameChars[2] ^ 0x19);
		nameChars[0] = (char) (nameChars[3] ^ 0x11);
		nameChars[5] = (char) (nameChars[2] ^ 0x10);
		nameChars[4] = (char) (nameChars[3] ^ 0x11);
		return new String(nameChars).intern();
	}

	/**
	 * Completes synchronously: callback gets exactly one call, onResponse with the vendor payload
	 * or onFailure if building the JSON throws.
	 */
	@Override
	public void initialize(InitialPayInfo info,
			Callback<InitializedPayInfo, ErrorResponse> callback) {

		try {
			// keyChars and valueChars make up a fixed key/value pair that goes into every payload
			// unchanged.
			char[] keyChars = new char[3];
			keyChars[0] = (char) (0xfffff969 ^ 0xfffff90c);
			keyChars[1] = (char) (keyChars[0] ^ 0xb);
			keyChars[2] = (char) (keyChars[0] ^ 0x13);
			char[] valueChars = new char[10];
			valueChars[8] = (char) (0x155f ^ 0x1530);
			valueChars[6] = (char) (valueChars[8] ^ 0x1b);
			valueChars[7] = (char) (valueChars[6] ^ 0x1d);
			valueChars[4] = (char) (valueChars[8] ^ 0x1a);
			valueChars[5] = (char) (valueChars[8] ^ 0xc);
			valueChars[3] = (char) (valueChars[5] ^ 7);
			valueChars[1] = (char) (valueChars[7] ^ 0x1b);
			valueChars[9] = (char) (valueChars[1] ^ 0x1c);
			valueChars[2] = (char) (valueChars[7] ^ 6);
			valueChars[0] = (char) (valueChars[6] ^ 4);
			char[] appIdKeyChars = new char[6];
			appIdKeyChars[2] = (char) (0x506d ^ 0x501d);
			appIdKeyChars[0] = (char) (appIdKeyChars[2] ^ 0x11);
			appIdKeyChars[5] = (char) (appIdKeyChars[2] ^ 0x14);
			appIdKeyChars[3] = (char) (appIdKeyChars[0] ^ 0x3e);
			appIdKeyChars[4] = (char) (appIdKeyChars[0] ^ 8);
			appIdKeyChars[1] = (char) (appIdKeyChars[3] ^ 0x2f);
			// The item key maps to a nested object, built below, rather than to a plain string.
			char[] itemKeyChars = new char[14];
			itemKeyChars[11] = (char) (0xffffa3ba ^ 0xffffa3db);
			itemKeyChars[3] = (char) (itemKeyChars[11] ^ 0xc);
			itemKeyChars[13] = (char) (itemKeyChars[3] ^ 0x1e);
			itemKeyChars[9] = (char) (itemKeyChars[13] ^ 0x12);
			itemKeyChars[7] = (char) (itemKeyChars[9] ^ 0x3e);
			itemKeyChars[0] = (char) (itemKeyChars[13] ^ 3);
			itemKeyChars[1] = (char) (itemKeyChars[0] ^ 0x11);
			itemKeyChars[10] = (char) (itemKeyChars[3] ^ 0x1f);
			itemKeyChars[6] = (char) (itemKeyChars[1] ^ 0x15);
			itemKeyChars[2] = (char) (itemKeyChars[6] ^ 0xd);
			itemKeyChars[4] = (char) (itemKeyChars[2] ^ 0x1c);
			itemKeyChars[5] = (char) (itemKeyChars[11] ^ 0xf);
			itemKeyChars[8] = (char) (itemKeyChars[5] ^ 0x1e);
			itemKeyChars[12] = (char) (itemKeyChars[4] ^ 8);
			char[] nameKeyChars = new char[7];
			nameKeyChars[1] = (char) (0x1713 ^ 0x1766);
			nameKeyChars[4] = (char) (nameKeyChars[1] ^ 0x10);
			nameKeyChars[3] = (char) (nameKeyChars[4] ^ 0xf);
			nameKeyChars[2] = (char) (nameKeyChars[4] ^ 7);
			nameKeyChars[5] = (char) (nameKeyChars[2] ^ 1);
			nameKeyChars[6] = (char) (nameKeyChars[3] ^ 0x1e);
			nameKeyChars[0] = (char) (nameKeyChars[2] ^ 0x11);
			// The payload has three entries: the fixed pair, appId under the string in
			// appIdKeyChars, and an object holding the IAP item's name under the string in
			// nameKeyChars; with Android's JSONObject a null value removes the key instead of
			// storing it.
			JSONObject pay_vendor_params = new JSONObject()
					.put(new String(keyChars).intern(), new String(valueChars).intern())
					.put(new String(appIdKeyChars).intern(), appId)
					.put(new String(itemKeyChars).intern(), new JSONObject().put(new String(nameKeyChars).intern(), info.getIAPInfo().getName()));
			
			// A separate six-character name is built here and passed to the InitializedPayInfo
			// builder, so changing getBillerName alone does not change what goes into the
			// InitializedPayInfo.
			char[] billerNameChars = new char[6];
			billerNameChars[4] = (char) (0xffff976e ^ 0xffff970f);
			billerNameChars[0] = (char) (billerNameChars[4] ^ 0);
			billerNameChars[3] = (char) (billerNameChars[4] ^ 0x11);
			billerNameChars[1] = (char) (billerNameChars[4] ^ 0xd);
			billerNameChars[2] = (char) (billerNameChars[3] ^ 0x19);
			billerNameChars[5] = (char) (billerNameChars[1] ^ 0x15);
			// The vendor payload travels inside InitializedPayInfo; doBilling later reads its own
			// input from PreparedPayInfo.getResult(), not from this object.
			callback.onResponse(new InitializedPayInfo.Builder(new String(billerNameChars).intern(), info)
							.withVendorPayload(pay_vendor_params)
							.build());
		} catch (JSONException e) {
			// Only JSONException is caught; the message is a fixed text followed by the
			// exception's toString.
			char[] errorChars = new char[37];
			errorChars[15] = (char) (0xffffcdfe ^ 0xffffcd9b);
			errorChars[33] = (char) (errorChars[15] ^ 0x36);
			errorChars[9] = (char) (errorChars[15] ^ 0x45);
			errorChars[18] = (char) (errorChars[15] ^ 0);
			errorChars[0] = (char) (errorChars[33] ^ 0x15);
			errorChars[34] = (char) (errorChars[18] ^ 0x2a);
			errorChars[24] = (char) (errorChars[9] ^ 0x50);
			errorChars[30] = (char) (errorChars[9] ^ 0x44);
			errorChars[28] = (char) (errorChars[9] ^ 0x4f);
			errorChars[32] = (char) (errorChars[9] ^ 0x6a);
			errorChars[13] = (char) (errorChars[24] ^ 0x11);
			errorChars[31] = (char) (errorChars[18] ^ 0x45);
			errorChars[1] = (char) (errorChars[28] ^ 0xe);
			errorChars[17] = (char) (errorChars[0] ^ 0x30);
			errorChars[36] = (char) (errorChars[18] ^ 0x5f);
			errorChars[2] = (char) (errorChars[1] ^ 8);
			errorChars[3] = (char) (errorChars[36] ^ 0x56);
			errorChars[23] = (char) (errorChars[24] ^ 0x50);
			errorChars[8] = (char) (errorChars[36] ^ 0x55);
			errorChars[4] = (char) (errorChars[23] ^ 0x45);
			errorChars[26] = (char) (errorChars[30] ^ 0x1d);
			errorChars[29] = (char) (errorChars[0] ^ 0x27);
			errorChars[6] = (char) (errorChars[18] ^ 0x45);
			errorChars[11] = (char) (errorChars[1] ^ 0x13);
			errorChars[27] = (char) (errorChars[6] ^ 0x4c);
			errorChars[21] = (char) (errorChars[24] ^ 0x1f);
			errorChars[19] = (char) (errorChars[33] ^ 0x3d);
			errorChars[7] = (char) (errorChars[28] ^ 0x1b);
			errorChars[14] = (char) (errorChars[13] ^ 0x15);
			errorChars[16] = (char) (errorChars[9] ^ 0);
			errorChars[12] = (char) (errorChars[3] ^ 9);
			errorChars[22] = (char) (errorChars[21] ^ 0x1d);
			errorChars[35] = (char) (errorChars[23] ^ 0x6e);
			errorChars[10] = (char) (errorChars[22] ^ 0x11);
			errorChars[5] = (char) (errorChars[12] ^ 1);
			errorChars[25] = (char) (errorChars[17] ^ 0x17);
			errorChars[20] = (char) (errorChars[5] ^ 0);
			// Reports BILLER_JSON_ERROR, kept apart from the BILLER_FAIL code used for a failed
			// payment.
			callback.onFailure(new ErrorResponse(BillerErrorCode.BILLER_JSON_ERROR.getErrCodeInt(), new String(errorChars).intern() + e));
		}
	}
	

	/**
	 * Returns once the pay task is handed to the executor; the purchase outcome arrives later
	 * through mHandler, except for a JSON error, which is reported here synchronously.
	 */
	@Override
	public void doBilling(PreparedPayInfo preparedPayInfo,
			Callback<BillerPurchaseResult, ErrorResponse> callback) {
		// The string built here is only a log prefix placed before the PreparedPayInfo's string
		// form.
		char[] prefixChars = new char[40];
		prefixChars[28] = (char) (0xffffb1fa ^ 0xffffb188);
		prefixChars[8] = (char) (prefixChars[28] ^ 0x1e);
		prefixChars[18] = (char) (prefixChars[28] ^ 0x1e);
		prefixChars[0] = (char) (prefixChars[28] ^ 0x33);
		prefixChars[6] = (char) (prefixChars[8] ^ 0x2e);
		prefixChars[31] = (char) (prefixChars[8] ^ 0x3c);
		prefixChars[15] = (char) (prefixChars[6] ^ 0);
		prefixChars[23] = (char) (prefixChars[18] ^ 0x3c);
		prefixChars[5] = (char) (prefixChars[28] ^ 0xb);
		prefixChars[26] = (char) (prefixChars[0] ^ 0x31);
		prefixChars[25] = (char) (prefixChars[6] ^ 0x27);
		prefixChars[30] = (char) (prefixChars[23] ^ 0x34);
		prefixChars[37] = (char) (prefixChars[15] ^ 0x2d);
		prefixChars[19] = (char) (prefixChars[8] ^ 5);
		prefixChars[4] = (char) (prefixChars[6] ^ 0x23);
		prefixChars[3] = (char) (prefixChars[26] ^ 0);
		prefixChars[14] = (char) (prefixChars[30] ^ 0xb);
		prefixChars[38] = (char) (prefixChars[14] ^ 0x55);
		prefixChars[34] = (char) (prefixChars[26] ^ 0x39);
		prefixChars[36] = (char) (prefixChars[34] ^ 0x2f);
		prefixChars[21] = (char) (prefixChars[4] ^ 6);
		prefixChars[17] = (char) (prefixChars[21] ^ 0xb);
		prefixChars[33] = (char) (prefixChars[36] ^ 0x1f);
		prefixChars[29] = (char) (prefixChars[23] ^ 0x35);
		prefixChars[16] = (char) (prefixChars[21] ^ 0xe);
		prefixChars[12] = (char) (prefixChars[34] ^ 0x69);
		prefixChars[1] = (char) (prefixChars[6] ^ 0x2e);
		prefixChars[20] = (char) (prefixChars[4] ^ 0xf);
		prefixChars[24] = (char) (prefixChars[17] ^ 0x1e);
		prefixChars[27] = (char) (prefixChars[12] ^ 0x41);
		prefixChars[32] = (char) (prefixChars[23] ^ 0x31);
		prefixChars[7] = (char) (prefixChars[25] ^ 0xc);
		prefixChars[22] = (char) (prefixChars[7] ^ 0x49);
		prefixChars[39] = (char) (prefixChars[32] ^ 0x41);
		prefixChars[13] = (char) (prefixChars[24] ^ 0x16);
		prefixChars[35] = (char) (prefixChars[0] ^ 0x2f);
		prefixChars[11] = (char) (prefixChars[18] ^ 0x1e);
		prefixChars[10] = (char) (prefixChars[4] ^ 4);
		prefixChars[9] = (char) (prefixChars[30] ^ 8);
		prefixChars[2] = (char) (prefixChars[20] ^ 7);
		String logPrefix = new String(prefixChars).intern();
		// Both fields are set before any JSON is read, so even a call that fails with a JSON error
		// replaces the callback and info stored for a previous purchase.
		mCallback = callback;
		mPreparedPayInfo = preparedPayInfo;
		try {
			// tagChars forms the log tag, and the message is logPrefix followed by
			// preparedPayInfo's toString.
			char[] tagChars = new char[13];
			tagChars[1] = (char) (0x54f6 ^ 0x548f);
			tagChars[12] = (char) (tagChars[1] ^ 0x1e);
			tagChars[5] = (char) (tagChars[1] ^ 0x26);
			tagChars[10] = (char) (tagChars[5] ^ 0x36);
			tagChars[8] = (char) (tagChars[12] ^ 0xb);
			tagChars[0] = (char) (tagChars[1] ^ 0x34);
			tagChars[4] = (char) (tagChars[10] ^ 0x22);
			tagChars[11] = (char) (tagChars[5] ^ 0x31);
			tagChars[9] = (char) (tagChars[10] ^ 5);
			tagChars[7] = (char) (tagChars[1] ^ 0x10);
			tagChars[3] = (char) (tagChars[9] ^ 0x28);
			tagChars[2] = (char) (tagChars[7] ^ 0x3a);
			tagChars[6] = (char) (tagChars[5] ^ 0x1d);
			logger.i(new String(tagChars).intern(), logPrefix + preparedPayInfo);
			char[] payloadKeyChars = new char[7];
			payloadKeyChars[1] = (char) (0xffffee26 ^ 0xffffee43);
			payloadKeyChars[3] = (char) (payloadKeyChars[1] ^ 0x10);
			payloadKeyChars[2] = (char) (payloadKeyChars[1] ^ 0x14);
			payloadKeyChars[5] = (char) (payloadKeyChars[1] ^ 0x16);
			payloadKeyChars[0] = (char) (payloadKeyChars[5] ^ 1);
			payloadKeyChars[6] = (char) (payloadKeyChars[5] ^ 7);
			payloadKeyChars[4] = (char) (payloadKeyChars[5] ^ 0x16);
			// getJSONObject throws JSONException if the key is missing or its value is not an
			// object, which lands in the catch below.
			final JSONObject result = preparedPayInfo.getResult()
					.getJSONObject(new String(payloadKeyChars).intern());
			char[] contentKeyChars = new char[10];
			contentKeyChars[6] = (char) (0x5d6e ^ 0x5d1a);
			contentKeyChars[5] = (char) (contentKeyChars[6] ^ 0x1a);
			contentKeyChars[3] = (char) (contentKeyChars[5] ^ 0xd);
			contentKeyChars[8] = (char) (contentKeyChars[3] ^ 0xd);
			contentKeyChars[1] = (char) (contentKeyChars[3] ^ 0x55);
			contentKeyChars[0] = (char) (contentKeyChars[8] ^ 0xc);
			contentKeyChars[7] = (char) (contentKeyChars[6] ^ 0x11);
			contentKeyChars[2] = (char) (contentKeyChars[0] ^ 0x56);
			contentKeyChars[9] = (char) (contentKeyChars[0] ^ 0x16);
			contentKeyChars[4] = (char) (contentKeyChars[7] ^ 0xa);
			// getString throws if the key is missing; the string is decoded with Base64.DEFAULT
			// and the bytes turned into text with the platform default charset, which is UTF-8 on
			// Android. Bad Base64 raises IllegalArgumentException, which this method does not
			// catch.
			final String contentStr = new String(Base64.decode(result.getString(new String(contentKeyChars).intern()), Base64.DEFAULT));
			// The task builds the Runnable and starts its thread; payV2 is not called here, because
			// PayTask needs the Activity passed to the task and its call blocks until the user
			// finishes paying.
			ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
				@Override
				public void execute(final Activity activity) {
					payRunnable = new Runnable() {
			            @Override
			            public void run() {
			                // 构造PayTask 对象
			                PayTask alipay = new PayTask(activity);
			                // 调用支付接口获取支付结果
			                Map<String,String> rawResult = alipay.payV2(contentStr, true);
	
			                // payV2 returns on the pay thread, so the map is wrapped in a Message
			                // and sent to mHandler to be handled on the handler's Looper thread.
			                Message msg = new Message();
			                msg.obj = rawResult;
			                mHandler.sendMessage(msg);
			            }
			        };
			        // Started here, so a task queued until an activity comes up still pays.
			        new Thread(payRunnable).start();
				}
			});
		} catch (JSONException e) {
			// Same pattern as the other error strings: a fixed message built by chained XOR,
			// followed by the exception text.
			char[] errorChars = new char[50];
			errorChars[44] = (char) (0xffffa8d6 ^ 0xffffa8f6);
			errorChars[13] = (char) (errorChars[44] ^ 0x41);
			errorChars[48] = (char) (errorChars[13] ^ 0x2f);
			errorChars[20] = (char) (errorChars[48] ^ 0x2b);
			errorChars[14] = (char) (errorChars[13] ^ 0x15);
			errorChars[41] = (char) (errorChars[14] ^ 1);
			errorChars[35] = (char) (errorChars[13] ^ 0xf);
			errorChars[1] = (char) (errorChars[41] ^ 0x14);
			errorChars[34] = (char) (errorChars[13] ^ 8);
			errorChars[39] = (char) (errorChars[13] ^ 4);
			errorChars[30] = (char) (errorChars[20] ^ 0x15);
			errorChars[12] = (char) (errorChars[41] ^ 0x10);
			errorChars[2] = (char) (errorChars[48] ^ 0x27);
			errorChars[15] = (char) (errorChars[35] ^ 0xb);
			errorChars[9] = (char) (errorChars[12] ^ 0x45);
			errorChars[5] = (char) (errorChars[20] ^ 1);
			errorChars[49] = (char) (errorChars[13] ^ 0x5b);
			errorChars[10] = (char) (errorChars[13] ^ 2);
			errorChars[42] = (char) (errorChars[15] ^ 9);
			errorChars[21] = (char) (errorChars[39] ^ 0x17);
			errorChars[37] = (char) (errorChars[1] ^ 0x41);
			errorChars[27] = (char) (errorChars[12] ^ 7);
			errorChars[3] = (char) (errorChars[42] ^ 0);
			errorChars[4] = (char) (errorChars[5] ^ 1);
			errorChars[47] = (char) (errorChars[14] ^ 0x3b);
			errorChars[18] = (char) (errorChars[30] ^ 2);
			errorChars[28] = (char) (errorChars[2] ^ 0x10);
			errorChars[46] = (char) (errorChars[34] ^ 0x3a);
			errorChars[24] = (char) (errorChars[35] ^ 8);
			errorChars[40] = (char) (errorChars[41] ^ 6);
			errorChars[6] = (char) (errorChars[2] ^ 0x49);
			errorChars[29] = (char) (errorChars[49] ^ 0x1a);
			errorChars[43] = (char) (errorChars[40] ^ 7);
			errorChars[11] = (char) (errorChars[41] ^ 7);
			errorChars[25] = (char) (errorChars[20] ^ 0xa);
			errorChars[7] = (char) (errorChars[14] ^ 0);
			errorChars[19] = (char) (errorChars[37] ^ 0x44);
			errorChars[38] = (char) (errorChars[9] ^ 0x52);
			errorChars[23] = (char) (errorChars[4] ^ 0xb);
			errorChars[26] = (char) (errorChars[13] ^ 0x41);
			errorChars[22] = (char) (errorChars[42] ^ 0x25);
			errorChars[0] = (char) (errorChars[43] ^ 0x32);
			errorChars[33] = (char) (errorChars[7] ^ 7);
			errorChars[8] = (char) (errorChars[14] ^ 0x1b);
			errorChars[31] = (char) (errorChars[42] ^ 0xd);
			errorChars[17] = (char) (errorChars[10] ^ 0xc);
			errorChars[36] = (char) (errorChars[43] ^ 0x13);
			errorChars[45] = (char) (errorChars[29] ^ 0x6a);
			errorChars[16] = (char) (errorChars[37] ^ 0);
			errorChars[32] = (char) (errorChars[20] ^ 0x17);
			// No pay thread is started on this path, so mHandler never sees a result for this call
			// and the callback gets only this failure.
			callback.onFailure(new ErrorResponse(BillerErrorCode.BILLER_JSON_ERROR.getErrCodeInt(), new String(errorChars).intern() + e));
		}
	}

	/**
	 * There is no consumption step for this biller; the PayInfo it receives is reported back
	 * unchanged and synchronously.
	 */
	@Override
	public void consume(boolean resetIfFailed, PayInfo doBillingResult,
			Callback<PayInfo, ErrorResponse> callback) {
		callback.onResponse(doBillingResult);
	}

	/**
	 * Null means this biller adds no vendor parameters to goods confirmation.
	 */
	@Override
	public JSONObject getGoodsConfirmVendorParams() {
		return null;
	}

	@Override
	public void getBillerOpenPurchases(
			Callback<List<OpenPurchaseResult>, ErrorResponse> callback) {
		// There are never open purchases to recover, so callers always get an immutable empty
		// list.
		callback.onResponse(Collections.<OpenPurchaseResult> emptyList());
	}

}
