/*
 * Bridges JavaScript in a promotion web page to an HtmlCrossPromotionDialog. The page calls the
 * annotated methods, and the four button and load callbacks each log a message built at runtime
 * from XORed character values, then forward the event to the dialog. The yes, no and never
 * handlers both report the choice and ask the dialog to dismiss the promotion, while promoLoaded
 * only reports the load. The stored context is used only for toasts the page requests.
 */
package com.talrira.liveops_sdk.crosspromotions;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.talrira.liveops_sdk.utils.Log;

public class CrossPromotionInterface {
	/**
	 * Read only by showToast, as the context for the Toast.
	 */
	private Context mContext;
	/**
	 * Receives every button and load event; those callbacks dereference it without a null check,
	 * so it must be set at construction.
	 */
	private HtmlCrossPromotionDialog mCrossPromotionDialog;

	public CrossPromotionInterface(Context context, HtmlCrossPromotionDialog mCrossPromotionDialog) {
		Log.e("", "promotion interface ------------>");
		mContext = context;
		this.mCrossPromotionDialog = mCrossPromotionDialog;
	}
	
	/**
	 * Only methods with this annotation are reachable from JavaScript once the object is added to
	 * a WebView on API 17 and later, and WebView calls them on a background thread rather than the
	 * UI thread.
	 */
	@JavascriptInterface
	public void yesButton() {
		char[] tagChars = new char[0];
		String tag = new String(tagChars).intern();
		// Each character after the first is derived by XOR from one computed earlier, so these
		// assignments must stay in this order or the text changes.
		char[] message = new char[11];
		message[3] = (char) (0x37c1 ^ 0x37e1);
		message[2] = (char) (message[3] ^ 0x53);
		message[1] = (char) (message[3] ^ 0x45);
		message[6] = (char) (message[1] ^ 0);
		message[4] = (char) (message[6] ^ 0x15);
		message[10] = (char) (message[6] ^ 1);
		message[8] = (char) (message[6] ^ 0x16);
		message[0] = (char) (message[10] ^ 0x1d);
		message[5] = (char) (message[0] ^ 0xb);
		message[7] = (char) (message[5] ^ 1);
		message[9] = (char) (message[4] ^ 0x15);
		Log.e(tag, new String(message).intern());
		// Dismisses before notifying, the reverse of the never and no handlers.
		this.mCrossPromotionDialog.dismissPromotion();
		this.mCrossPromotionDialog.yesButtonClicked();
	}
	
	@JavascriptInterface
	public void neverButton() {
		// Unlike yesButton, the event is forwarded before the log line.
		this.mCrossPromotionDialog.neverButtonClicked();
		this.mCrossPromotionDialog.dismissPromotion();
		char[] tagChars = new char[0];
		String tag = new String(tagChars).intern();
		char[] message = new char[13];
		message[4] = (char) (0xffff9d78 ^ 0xffff9d0a);
		message[10] = (char) (message[4] ^ 1);
		message[9] = (char) (message[10] ^ 0);
		message[0] = (char) (message[4] ^ 0x1c);
		message[1] = (char) (message[4] ^ 0x17);
		message[2] = (char) (message[4] ^ 4);
		message[12] = (char) (message[10] ^ 0x17);
		message[8] = (char) (message[2] ^ 0x13);
		message[6] = (char) (message[2] ^ 6);
		message[3] = (char) (message[10] ^ 0x16);
		message[11] = (char) (message[1] ^ 0);
		message[5] = (char) (message[9] ^ 0x53);
		message[7] = (char) (message[6] ^ 2);
		Log.e(tag, new String(message).intern());
	}
	
	@JavascriptInterface
	public void noButton() {
		char[] tagChars = new char[0];
		String tag = new String(tagChars).intern();
		char[] message = new char[10];
		// The log line is written before the dialog is notified.
		message[9] = (char) (0xfffff240 ^ 0xfffff224);
		message[2] = (char) (message[9] ^ 0x44);
		message[3] = (char) (message[2] ^ 0x50);
		message[8] = (char) (message[9] ^ 1);
		message[1] = (char) (message[3] ^ 0x1f);
		message[0] = (char) (message[1] ^ 1);
		message[7] = (char) (message[2] ^ 0x53);
		message[6] = (char) (message[7] ^ 0);
		message[4] = (char) (message[2] ^ 0x52);
		message[5] = (char) (message[6] ^ 0x16);
		Log.e(tag, new String(message).intern());
		this.mCrossPromotionDialog.noButtonClicked();
		this.mCrossPromotionDialog.dismissPromotion();
		
	}
	
	@JavascriptInterface
	public void promoLoaded() {
		char[] tagChars = new char[0];
		String tag = new String(tagChars).intern();
		char[] message = new char[15];
		message[1] = (char) (0xfffffb93 ^ 0xfffffbfd);
		message[12] = (char) (message[1] ^ 0xa);
		message[7] = (char) (message[12] ^ 0xb);
		message[5] = (char) (message[12] ^ 0xb);
		message[10] = (char) (message[1] ^ 1);
		message[11] = (char) (message[7] ^ 0xe);
		message[3] = (char) (message[11] ^ 0x11);
		message[8] = (char) (message[3] ^ 0x50);
		message[9] = (char) (message[3] ^ 0x1c);
		message[4] = (char) (message[8] ^ 0x52);
		message[13] = (char) (message[8] ^ 0x45);
		message[6] = (char) (message[4] ^ 0x1f);
		message[0] = (char) (message[1] ^ 0x21);
		message[2] = (char) (message[3] ^ 0x50);
		message[14] = (char) (message[7] ^ 0xb);
		Log.e(tag, new String(message).intern());
		// No dismiss call here, unlike the button handlers.
		this.mCrossPromotionDialog.onPromotionLoaded();
	}
	
	@JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }

}
