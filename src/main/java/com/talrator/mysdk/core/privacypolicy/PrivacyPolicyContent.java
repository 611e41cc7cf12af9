/*
 * Opens the privacy policy or the terms of use in a dialog with a WebView. Each page's text is
 * read from an app asset whose file name is built at run time from an integer key. A boolean per
 * page blocks a second dialog of the same page until that page's confirm button resets it.
 * readFileContent turns the asset into a single string.
 */
package com.talrator.mysdk.core.privacypolicy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.ui.dialog.CustomContentDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PrivacyPolicyContent {
	
	/**
	 * Each flag is set when its dialog opens, and only its confirm handler clears it. If the
	 * dialog closes any other way, the flag stays set, and later calls for that page return at
	 * once.
	 */
	private boolean termsOfUsePopped = false;
	private boolean privacyPolicyPopped = false;

	// Builds the asset file name of the privacy policy page from the given key.
	private char[] privacyPolicyAssetName(int key) {
		// Every slot comes from cs[14] through XOR with constants. A different key therefore
		// changes every character by the same XOR difference, so the name is right only for the
		// exact key the caller passes.
		char[] cs = new char[19];
		cs[14] = (char) (0x2c99 ^ key);
		cs[5] = (char) (cs[14] ^ 0x4d);
		cs[4] = (char) (cs[5] ^ 2);
		cs[17] = (char) (cs[4] ^ 0xc);
		cs[11] = (char) (cs[4] ^ 8);
		cs[18] = (char) (cs[17] ^ 1);
		cs[1] = (char) (cs[11] ^ 0x1b);
		cs[0] = (char) (cs[4] ^ 0x11);
		cs[6] = (char) (cs[11] ^ 0x10);
		cs[13] = (char) (cs[4] ^ 0x18);
		cs[2] = (char) (cs[11] ^ 0);
		cs[16] = (char) (cs[18] ^ 0x18);
		cs[10] = (char) (cs[11] ^ 5);
		cs[9] = (char) (cs[10] ^ 3);
		cs[12] = (char) (cs[16] ^ 0x17);
		cs[7] = (char) (cs[13] ^ 0x26);
		cs[8] = (char) (cs[10] ^ 0x1c);
		cs[3] = (char) (cs[0] ^ 6);
		cs[15] = (char) (cs[4] ^ 9);
		return cs;
	}

	// Builds the asset file name of the terms of use page from the given key.
	private char[] termsOfUseAssetName(int key) {
		char[] cs = new char[17];
		// Same scheme as above: each character derives from cs[1], so every character depends on
		// the key.
		cs[1] = (char) (0x457f ^ key);
		cs[6] = (char) (cs[1] ^ 0xa);
		cs[15] = (char) (cs[1] ^ 8);
		cs[5] = (char) (cs[6] ^ 0x30);
		cs[7] = (char) (cs[6] ^ 9);
		cs[11] = (char) (cs[15] ^ 8);
		cs[16] = (char) (cs[5] ^ 0x33);
		cs[13] = (char) (cs[6] ^ 7);
		cs[12] = (char) (cs[15] ^ 0x43);
		cs[14] = (char) (cs[11] ^ 0x11);
		cs[10] = (char) (cs[11] ^ 0x16);
		cs[2] = (char) (cs[15] ^ 0x1f);
		cs[8] = (char) (cs[11] ^ 0x3a);
		cs[4] = (char) (cs[6] ^ 0x1c);
		cs[3] = (char) (cs[8] ^ 0x32);
		cs[9] = (char) (cs[5] ^ 0x2a);
		cs[0] = (char) (cs[13] ^ 0x1c);
		return cs;
	}
	
	public void showPrivacyPolicyPopup(final Activity activity){
		// Re-entry guard: a second tap on the same link while its dialog is open does nothing.
		if (privacyPolicyPopped)
			return;
		privacyPolicyPopped = true;
	
		final CustomContentDialog ppContentDialog = new CustomContentDialog(activity);
		ppContentDialog.show();
		
		ppContentDialog.titleTextView.setText(R.string.my_pp_dialog_privacy_policy_title);

		WebView contentWebView = ppContentDialog.contentWebView;
		// Since "-" binds tighter than "^", the subtraction runs first and the difference is then
		// XORed with the hex constant to form the key.
		char[] cs = privacyPolicyAssetName(23 - 342669494 ^ 0xc0fd6bd6);
		// A missing or unreadable asset gives an empty or partial string rather than an exception,
		// so the dialog then shows that text.
		String content = readFileContent(activity, new String(cs).intern());
		// The MIME type and the encoding are both assembled from XOR chains before being handed to
		// the WebView.
		char[] cs1 = new char[9];
		cs1[4] = (char) (0x834 ^ 0x81b);
		cs1[5] = (char) (cs1[4] ^ 0x47);
		cs1[1] = (char) (cs1[5] ^ 0xd);
		cs1[3] = (char) (cs1[5] ^ 0x1c);
		cs1[8] = (char) (cs1[5] ^ 4);
		cs1[6] = (char) (cs1[8] ^ 0x18);
		cs1[7] = (char) (cs1[8] ^ 1);
		cs1[0] = (char) (cs1[8] ^ 0x18);
		cs1[2] = (char) (cs1[6] ^ 0xc);
		String mimeType = new String(cs1).intern();
		char[] cs2 = new char[5];
		cs2[3] = (char) (0x2b71 ^ 0x2b5c);
		cs2[2] = (char) (cs2[3] ^ 0x4b);
		cs2[0] = (char) (cs2[3] ^ 0x58);
		cs2[4] = (char) (cs2[2] ^ 0x5e);
		cs2[1] = (char) (cs2[4] ^ 0x4c);
		// Null base URL and history URL: the page is loaded from the string, with no origin of its
		// own.
		contentWebView.loadDataWithBaseURL(null, content, mimeType, new String(cs2).intern(), null);
		
		ppContentDialog.confirmBtn.setText(R.string.my_pp_dialog_button_confirm);
		ppContentDialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is cleared before dismissing so the same page can be opened again.
				privacyPolicyPopped = false;
				ppContentDialog.dismiss();
			}
		});
	}
	
	
	public void showTermsOfUsePopup(final Activity activity){
		if (termsOfUsePopped)
			return;
		termsOfUsePopped = true;
		
		final CustomContentDialog tosContentDialog = new CustomContentDialog(activity);
		tosContentDialog.show();
		
		tosContentDialog.titleTextView.setText(R.string.my_pp_dialog_terms_of_use_title);
		
		WebView contentWebView = tosContentDialog.contentWebView;
		// The key is a plain int sum of 841958682, well below Integer.MAX_VALUE, so it does not
		// overflow.
		char[] cs = termsOfUseAssetName(808463548 + 33495124 + 10);
		String content = readFileContent(activity, new String(cs).intern());
		char[] cs1 = new char[9];
		cs1[1] = (char) (0x7a34 ^ 0x7a51);
		cs1[4] = (char) (cs1[1] ^ 0x4a);
		cs1[6] = (char) (cs1[1] ^ 0x11);
		cs1[2] = (char) (cs1[1] ^ 0x1d);
		cs1[7] = (char) (cs1[6] ^ 0x19);
		cs1[8] = (char) (cs1[1] ^ 9);
		cs1[5] = (char) (cs1[6] ^ 0x1c);
		cs1[3] = (char) (cs1[1] ^ 0x11);
		cs1[0] = (char) (cs1[7] ^ 0x19);
		String mimeType = new String(cs1).intern();
		char[] cs2 = new char[5];
		cs2[1] = (char) (0x5b7d ^ 0x5b09);
		cs2[3] = (char) (cs2[1] ^ 0x59);
		cs2[4] = (char) (cs2[3] ^ 0x15);
		cs2[2] = (char) (cs2[1] ^ 0x12);
		cs2[0] = (char) (cs2[2] ^ 0x13);
		contentWebView.loadDataWithBaseURL(null, content, mimeType, new String(cs2).intern(), null);

		tosContentDialog.confirmBtn.setText(R.string.my_pp_dialog_button_confirm);
		tosContentDialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				termsOfUsePopped = false;
				tosContentDialog.dismiss();
			}
		});
	}
	
	
	/**
	 * Reads the asset line by line with the platform default charset and joins the lines with no
	 * separator, so lines "a" and "b" become "ab". On IOException it prints the trace and returns
	 * what was read so far, possibly "".
	 */
	static String readFileContent(Context context, String path) {
		StringBuilder builder = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(
					new InputStreamReader(context.getAssets().open(path)));
			String line;
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The reader stays null when opening the asset failed, so close runs only on a reader
			// that was actually opened.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return builder.toString();
	}
}
