/*
 * Connects a billing SDK to the game activity. purchaseIap starts a purchase, and the PayCallback
 * set in the constructor reports the result to AppActivity's static hooks. On success it forwards
 * the custom and order IDs, then confirms the goods. On cancel it forwards the custom ID. Any
 * other result code is reported as an error, with the code as a string. Each branch first writes a
 * debug log whose tag and text are built at runtime from char arrays.
 */
package com.talrira.billing;

import android.content.Context;
import android.util.Log;

import com.talrira.hcr2.AppActivity;
import com.talrator.mysdk.api.Billing;
import com.talrator.mysdk.api.billing.BillingResult;
import com.talrator.mysdk.api.billing.IAPInfo;
import com.talrator.mysdk.api.billing.PayCallback;
import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.api.billing.ResultCode;

public class BillingHandlerTalraTor {
	private static final int PURCHASE_REQUEST = 20020;

	private static final String TAG = "hcr2 - Billing";

	/**
	 * Static, so every instance shares it and each construction overwrites it.
	 */
	private static Context mContext;

	public void onResume() {
	}

	public static void setupIaps(String[] args) {
	}

	public BillingHandlerTalraTor(Context context) {
		mContext = context;
		Billing.setPayCallback(new PayCallback() {
			@Override
			public void onBillingResult(BillingResult result) {
				ResultCode resultCode;
				// If reading the code throws, the result is dropped: nothing is logged and
				// AppActivity is not told.
				try {
					resultCode = result.getResultCode();
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				// Each element is computed by XOR from one constant or from an element set
				// earlier. The order of these lines matters, because reading a slot that is not
				// yet set would give '\0' and change every value derived from it.
				char[] tagChars = new char[14];
				tagChars[0] = (char) (0x7d5 ^ 0x7bd);
				tagChars[2] = (char) (tagChars[0] ^ 0x1a);
				tagChars[4] = (char) (tagChars[0] ^ 0x48);
				tagChars[12] = (char) (tagChars[2] ^ 0x1c);
				tagChars[5] = (char) (tagChars[4] ^ 0xd);
				tagChars[7] = (char) (tagChars[5] ^ 0x6f);
				tagChars[8] = (char) (tagChars[4] ^ 0x49);
				tagChars[13] = (char) (tagChars[0] ^ 0xf);
				tagChars[6] = (char) (tagChars[4] ^ 0);
				tagChars[11] = (char) (tagChars[7] ^ 0x2b);
				tagChars[9] = (char) (tagChars[6] ^ 0x4c);
				tagChars[10] = (char) (tagChars[11] ^ 5);
				tagChars[1] = (char) (tagChars[11] ^ 0xa);
				tagChars[3] = (char) (tagChars[8] ^ 0x5b);
				// intern returns the pooled copy, so equal tags built by repeated callbacks share
				// one String.
				String tag = new String(tagChars).intern();
				try {
					// Enum constants are singletons, so == is a valid comparison here.
					if (resultCode == ResultCode.SUCCESS) {
						char[] messageChars = new char[17];
						messageChars[6] = (char) (0xffff94b2 ^ 0xffff94d5);
						messageChars[12] = (char) (messageChars[6] ^ 2);
						messageChars[16] = (char) (messageChars[12] ^ 0x45);
						messageChars[15] = (char) (messageChars[6] ^ 0x5d);
						messageChars[2] = (char) (messageChars[6] ^ 0xb);
						messageChars[0] = (char) (messageChars[12] ^ 0x27);
						messageChars[14] = (char) (messageChars[12] ^ 0x16);
						messageChars[1] = (char) (messageChars[15] ^ 0x53);
						messageChars[4] = (char) (messageChars[15] ^ 0x53);
						messageChars[10] = (char) (messageChars[2] ^ 0xf);
						messageChars[13] = (char) (messageChars[6] ^ 0x14);
						messageChars[3] = (char) (messageChars[0] ^ 0x2e);
						messageChars[5] = (char) (messageChars[4] ^ 7);
						messageChars[7] = (char) (messageChars[6] ^ 0x47);
						messageChars[8] = (char) (messageChars[0] ^ 0x31);
						messageChars[11] = (char) (messageChars[15] ^ 0x59);
						messageChars[9] = (char) (messageChars[8] ^ 6);
						Log.d(tag, new String(messageChars).intern()
								+ result.getPayInfo().getCustomID());
						AppActivity.onIapPurchased(result.getPayInfo().getCustomID(), result.getPayInfo().getOrderID());
						// Runs only after onIapPurchased returns normally. If that hook throws,
						// the catch below skips this confirmation.
						result.confirmGoodsGiven();
					} else if (result.getResultCode() == ResultCode.CANCELED) {
						// Same step-by-step XOR construction as the tag, with fixed lengths of 35,
						// 27 and 8 for the messages and separator below.
						char[] messageChars = new char[35];
						messageChars[15] = (char) (0xffffac69 ^ 0xffffac20);
						messageChars[29] = (char) (messageChars[15] ^ 0x27);
						messageChars[31] = (char) (messageChars[29] ^ 0xb);
						messageChars[28] = (char) (messageChars[31] ^ 0x2c);
						messageChars[7] = (char) (messageChars[29] ^ 0);
						messageChars[3] = (char) (messageChars[15] ^ 0x3b);
						messageChars[23] = (char) (messageChars[29] ^ 2);
						messageChars[9] = (char) (messageChars[28] ^ 0x2c);
						messageChars[30] = (char) (messageChars[28] ^ 0x2d);
						messageChars[4] = (char) (messageChars[30] ^ 0x44);
						messageChars[24] = (char) (messageChars[28] ^ 0x20);
						messageChars[26] = (char) (messageChars[4] ^ 0x47);
						messageChars[21] = (char) (messageChars[7] ^ 7);
						messageChars[1] = (char) (messageChars[15] ^ 0x3a);
						messageChars[33] = (char) (messageChars[30] ^ 0x5e);
						messageChars[5] = (char) (messageChars[7] ^ 0x2d);
						messageChars[6] = (char) (messageChars[24] ^ 8);
						messageChars[14] = (char) (messageChars[33] ^ 0x1a);
						messageChars[12] = (char) (messageChars[31] ^ 0);
						messageChars[34] = (char) (messageChars[23] ^ 0x4c);
						messageChars[13] = (char) (messageChars[12] ^ 1);
						messageChars[27] = (char) (messageChars[1] ^ 0x53);
						messageChars[32] = (char) (messageChars[28] ^ 0x31);
						messageChars[16] = (char) (messageChars[23] ^ 0x2d);
						messageChars[17] = (char) (messageChars[3] ^ 0x22);
						messageChars[8] = (char) (messageChars[24] ^ 0xa);
						messageChars[10] = (char) (messageChars[15] ^ 0x25);
						messageChars[25] = (char) (messageChars[23] ^ 2);
						messageChars[22] = (char) (messageChars[28] ^ 0x25);
						messageChars[19] = (char) (messageChars[15] ^ 0x69);
						messageChars[11] = (char) (messageChars[26] ^ 0xb);
						messageChars[0] = (char) (messageChars[9] ^ 0x30);
						messageChars[20] = (char) (messageChars[0] ^ 0x17);
						messageChars[2] = (char) (messageChars[21] ^ 0xc);
						messageChars[18] = (char) (messageChars[23] ^ 0x42);
						Log.d(tag, new String(messageChars).intern() + result.getPayInfo().getCustomID());
						// A cancel reports only the custom ID, since no order ID is passed.
						AppActivity.onIapCancelled(result.getPayInfo().getCustomID());
					} else {
						// Covers every code other than SUCCESS and CANCELED.
						char[] messageChars = new char[27];
						messageChars[6] = (char) (0xfffff395 ^ 0xfffff3fc);
						messageChars[15] = (char) (messageChars[6] ^ 5);
						messageChars[4] = (char) (messageChars[15] ^ 0x2a);
						messageChars[18] = (char) (messageChars[15] ^ 0xb);
						messageChars[21] = (char) (messageChars[15] ^ 2);
						messageChars[16] = (char) (messageChars[21] ^ 7);
						messageChars[23] = (char) (messageChars[18] ^ 2);
						messageChars[20] = (char) (messageChars[6] ^ 0x20);
						messageChars[10] = (char) (messageChars[20] ^ 0x67);
						messageChars[2] = (char) (messageChars[20] ^ 0x19);
						messageChars[9] = (char) (messageChars[16] ^ 0xd);
						messageChars[0] = (char) (messageChars[10] ^ 0x67);
						messageChars[11] = (char) (messageChars[9] ^ 0x44);
						messageChars[12] = (char) (messageChars[21] ^ 0x2c);
						messageChars[17] = (char) (messageChars[21] ^ 0);
						messageChars[22] = (char) (messageChars[23] ^ 1);
						messageChars[25] = (char) (messageChars[18] ^ 0x5d);
						messageChars[24] = (char) (messageChars[25] ^ 0x42);
						messageChars[14] = (char) (messageChars[10] ^ 0x42);
						messageChars[8] = (char) (messageChars[12] ^ 0x27);
						messageChars[13] = (char) (messageChars[21] ^ 7);
						messageChars[3] = (char) (messageChars[22] ^ 0x44);
						messageChars[19] = (char) (messageChars[24] ^ 0x58);
						messageChars[26] = (char) (messageChars[25] ^ 0x1a);
						messageChars[1] = (char) (messageChars[25] ^ 0x7b);
						messageChars[7] = (char) (messageChars[17] ^ 2);
						messageChars[5] = (char) (messageChars[24] ^ 0x19);
						String message = new String(messageChars).intern();
						String customID = result.getPayInfo().getCustomID();
						// Builds the text placed between the custom ID and the result code in the
						// log line.
						char[] separatorChars = new char[8];
						separatorChars[7] = (char) (0xffffd6ca ^ 0xffffd6ea);
						separatorChars[6] = (char) (separatorChars[7] ^ 0x1a);
						separatorChars[5] = (char) (separatorChars[7] ^ 0x45);
						separatorChars[2] = (char) (separatorChars[7] ^ 0x63);
						separatorChars[0] = (char) (separatorChars[6] ^ 0x16);
						separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
						separatorChars[4] = (char) (separatorChars[7] ^ 0x44);
						separatorChars[3] = (char) (separatorChars[6] ^ 0x55);
						Log.d(tag, message + customID + new String(separatorChars).intern() + result.getResultCode());
						// Passes the enum's toString value and a fixed true to AppActivity.
						AppActivity.onIapError(result.getPayInfo().getCustomID(), result.getResultCode().toString(), true);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Uses itemcode for both string arguments of IAPInfo and attaches customid to the PayInfo. The
	 * callback reads this ID back through getPayInfo().getCustomID() when it calls AppActivity.
	 */
	public static void purchaseIap(String customid, String itemcode, int iaptype) {
		try {
			IAPInfo info = new IAPInfo(iaptype, itemcode, itemcode);
			PayInfo payinfo = new PayInfo.Builder(info).withCustomID(customid).build();
			Billing.doBilling(payinfo);

		} catch (Exception e) {
			// A failure while building or submitting is only printed. The caller gets no return
			// value or exception, and this method never calls any AppActivity hook.
			e.printStackTrace();
		}
	}
}
