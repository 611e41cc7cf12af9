/*
 * Runs the consent flow for the privacy policy and terms of use. It shows a dialog, reports
 * "view", "accept" and "decline" analytics events, and passes the user's choice to the listener
 * given at construction. showPrivacyPolicyDialog is the entry point. Its reject button opens
 * showRejectionDialog, whose quit button reports a decline and calls onPPRefused, while its cancel
 * button returns to the consent dialog. Links in the message open pages through one shared
 * PrivacyPolicyContent, whose flags stop the same page from opening twice at once.
 */
package com.talrator.mysdk.core.privacypolicy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.api.features.privacypolicy.InternalPostPrivacyPolicyProcessListener;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.ui.dialog.CustomOptionDialog;
import com.talrator.mysdk.core.util.MyUiTools;
import com.talrator.mysdk.core.util.ResourceProvider;

import java.util.HashMap;
import java.util.Locale;

public class PrivacyPolicy {

	/**
	 * One instance serves both links and every call to showPrivacyPolicyDialog on this object, so
	 * its open-page flags are shared across them.
	 */
	private PrivacyPolicyContent ppContent = new PrivacyPolicyContent();

	private static final Logger log = Logger.getLogger(PrivacyPolicy.class);
	
	/**
	 * Receives exactly one of onPPAccepted or onPPRefused for each button press. It is not checked
	 * for null, so a null listener fails only when a button is pressed.
	 */
	private final InternalPostPrivacyPolicyProcessListener mgzPPlistener;
	
	public PrivacyPolicy(InternalPostPrivacyPolicyProcessListener listener) {
		this.mgzPPlistener = listener;
	}
	
	
	/**
	 * Opens on top of the consent dialog. It is not cancelable, so it closes only through its
	 * buttons.
	 */
	private void showRejectionDialog(final Activity activity){
		final CustomOptionDialog ppOptionDialog = new CustomOptionDialog(activity);
		ppOptionDialog.setCancelable(false);
		ppOptionDialog.show();
			
		ppOptionDialog.titleTextView.setText(R.string.my_pripol_rejection_dialog_title);
		ppOptionDialog.msgTextView.setText(R.string.my_pripol_rejection_dialog_text);
		ppOptionDialog.negativeButton.setText(R.string.my_pripol_rejection_dialog_btn_quit_text);
		
		// Quit path: the decline event is reported first, then the listener is told. Neither
		// dialog is dismissed in this handler.
		ppOptionDialog.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The event name and source are assembled from XOR chains at click time. Only the
				// "state" value differs from the other events in this class.
				char[] cs = new char[7];
				cs[3] = (char) (0xfffff50f ^ 0xfffff54a);
				cs[4] = (char) (cs[3] ^ 0xb);
				cs[0] = (char) (cs[3] ^ 9);
				cs[6] = (char) (cs[3] ^ 0);
				cs[5] = (char) (cs[4] ^ 0x1d);
				cs[1] = (char) (cs[0] ^ 5);
				cs[2] = (char) (cs[3] ^ 6);
				String eventName = new String(cs).intern();
				char[] cs1 = new char[4];
				cs1[0] = (char) (0xffffcdf8 ^ 0xffffcd8d);
				cs1[3] = (char) (cs1[0] ^ 7);
				cs1[2] = (char) (cs1[3] ^ 0x17);
				cs1[1] = (char) (cs1[2] ^ 0x16);
				String eventSource = new String(cs1).intern();
				
				// The double-brace map is an anonymous HashMap subclass, and it keeps a reference
				// to the enclosing listener object.
				AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventSource, new HashMap<String, Object>(){
					{
						put("state", "decline");
					}
				}));
				
				
				mgzPPlistener.onPPRefused();
			}
		});
		
		ppOptionDialog.positiveButton.setText(R.string.my_pripol_rejection_dialog_btn_cancel_text);
		
		// Closes only the rejection dialog. The consent dialog beneath stays open, so the user can
		// still accept.
		ppOptionDialog.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ppOptionDialog.dismiss();
			}
		});
	}

	/**
	 * The touch listeners below return false without calling performClick. Because they return
	 * false, the click listeners still run; the suppression covers the lint warning.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void showPrivacyPolicyDialog(final Activity activity){
		
		// The "view" event is sent before the dialog appears, once for each call to this method.
		char[] cs = new char[7];
		cs[3] = (char) (0x1039 ^ 0x107c);
		cs[4] = (char) (cs[3] ^ 0xb);
		cs[1] = (char) (cs[3] ^ 0xc);
		cs[0] = (char) (cs[1] ^ 5);
		cs[6] = (char) (cs[4] ^ 0xb);
		cs[5] = (char) (cs[4] ^ 0x1d);
		cs[2] = (char) (cs[5] ^ 0x10);
		String eventName = new String(cs).intern();
		char[] cs1 = new char[5];
		cs1[2] = (char) (0x6050 ^ 0x6023);
		cs1[1] = (char) (cs1[2] ^ 0xa);
		cs1[0] = (char) (cs1[2] ^ 0x1e);
		cs1[4] = (char) (cs1[0] ^ 6);
		cs1[3] = (char) (cs1[1] ^ 0x1d);
		String eventSource = new String(cs1).intern();
		
		AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventSource, new HashMap<String, Object>(){
			{
				put("state", "view");
			}
		}));

		final PrivacyPolicyDialog ppDialog = new PrivacyPolicyDialog(activity);
		ppDialog.show();
		
		ppDialog.ppTitleTextView.setText(R.string.my_pp_dialog_title);

		// The link spans below use fixed character offsets into this resource text. Any edit or
		// new translation of the string must keep those offsets pointing at the link words.
		String text = ResourceProvider.INSTANCE.getString(R.string.my_pp_dialog_msg);
		SpannableString spannableString = new SpannableString(text);
		ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				ppContent.showPrivacyPolicyPopup(activity);
			}
		};
		ClickableSpan termsOfUseClickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				ppContent.showTermsOfUsePopup(activity);
			}
		};

		// Setting Underline Range
		String languageTag = Locale.getDefault().toLanguageTag();
		// The default locale's tag is matched against two short strings built at run time. If the
		// first matches but the second does not, the spans go at 67–81 and 84–100. In every other
		// case they go at 32–38 and 40–46.
		char[] cs2 = new char[2];
		cs2[0] = (char) (0x35f7 ^ 0x3592);
		cs2[1] = (char) (cs2[0] ^ 0xb);

		if(languageTag.contains(new String(cs2).intern())){
			char[] cs3 = new char[4];
			cs3[2] = (char) (0xffff87f7 ^ 0xffff8796);
			cs3[3] = (char) (cs3[2] ^ 6);
			cs3[0] = (char) (cs3[2] ^ 0x30);
			cs3[1] = (char) (cs3[3] ^ 6);
			if(languageTag.contains(new String(cs3).intern())){
				// With SPAN_EXCLUSIVE_EXCLUSIVE the end index is exclusive, so 32–38 covers the
				// six characters at indexes 32 to 37. A text shorter than the end offset makes
				// setSpan throw IndexOutOfBoundsException.
				spannableString.setSpan(termsOfUseClickableSpan, 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(privacyPolicyClickableSpan, 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}else{
				spannableString.setSpan(termsOfUseClickableSpan, 67, 81, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(privacyPolicyClickableSpan, 84, 100, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		}else{
			spannableString.setSpan(termsOfUseClickableSpan, 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(privacyPolicyClickableSpan, 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		ppDialog.ppMsgTextView.setText(spannableString);
		// Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
		// the links would do nothing.
		ppDialog.ppMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());

		// Order: report "accept", dismiss the dialog, then notify the listener. The dialog is
		// therefore already closed when onPPAccepted runs.
		ppDialog.acceptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				char[] cs4 = new char[7];
				cs4[2] = (char) (0xffffc1f6 ^ 0xffffc1b5);
				cs4[1] = (char) (cs4[2] ^ 0xa);
				cs4[5] = (char) (cs4[1] ^ 0x1a);
				cs4[4] = (char) (cs4[5] ^ 0x1d);
				cs4[0] = (char) (cs4[4] ^ 2);
				cs4[6] = (char) (cs4[1] ^ 0xc);
				cs4[3] = (char) (cs4[1] ^ 0xc);
				String acceptEventName = new String(cs4).intern();
				char[] cs5 = new char[4];
				cs5[2] = (char) (0xffffd194 ^ 0xffffd1f1);
				cs5[0] = (char) (cs5[2] ^ 0x10);
				cs5[3] = (char) (cs5[2] ^ 0x17);
				cs5[1] = (char) (cs5[0] ^ 6);
				String acceptEventSource = new String(cs5).intern();

				AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(acceptEventName, acceptEventSource, new HashMap<String, Object>(){
					{
						put("state", "accept");
					}
				}));

				ppDialog.dismiss();
				mgzPPlistener.onPPAccepted();
			}
		});

		// On press, saturation is doubled, with a solid green fallback if changeViewSaturation
		// returns false. On release, the drawable and a saturation of 1.0 are restored. Returning
		// false lets the click listener fire as usual.
		ppDialog.acceptButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View popupButton, MotionEvent m) {
				if (m.getAction() == MotionEvent.ACTION_DOWN) {
					boolean success = MyUiTools.changeViewSaturation(ppDialog.acceptButton, 2.0f);
					if (!success)
						ppDialog.acceptButton.setBackgroundColor(Color.GREEN);
				}

				if (m.getAction() == MotionEvent.ACTION_UP) {
					ppDialog.acceptButton.setBackgroundResource(R.drawable.my_pp_btn_accept_background);
					MyUiTools.changeViewSaturation(ppDialog.acceptButton, 1.0f);
				}

				return false;
			}
		});

		// Opens the rejection dialog on top, without closing this one.
		ppDialog.rejectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRejectionDialog(activity);
			}
		});

		// Same press feedback as the accept button, with a red fallback and the reject drawable
		// restored on release.
		ppDialog.rejectButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View popupButton, MotionEvent m) {
				if (m.getAction() == MotionEvent.ACTION_DOWN) {
					boolean success = MyUiTools.changeViewSaturation(ppDialog.rejectButton, 2.0f);
					if (!success)
						ppDialog.rejectButton.setBackgroundColor(Color.RED);
				}

				if (m.getAction() == MotionEvent.ACTION_UP) {
					ppDialog.rejectButton.setBackgroundResource(R.drawable.my_pp_btn_reject_background);
					MyUiTools.changeViewSaturation(ppDialog.rejectButton, 1.0f);
				}

				return false;
			}
		});
	}
}
