/*
 * Shows a full-screen dialog that asks for a real name and an identity card number, checks them
 * locally and then with AntiAddictionManager.checkRid, and reports the outcome. The constructor
 * only stores the callback and sends a start event, and the views exist only after onCreate. Edits
 * in either field re-run updateButtonStatus, which enables the validate button only when both
 * fields are filled and the ID parses as an IdentityCardNumber. A click sends analytics, puts the
 * button in its loading state and hands the parsed ID and name to checkRid. Each failure result
 * shows a dialog. SUCCESS stores the values in static fields for the next dialog, dismisses, and
 * calls ResultCallback.
 */
package com.talrator.mysdk.core.antiaddiction.rid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.api.antiaddiction.rid.RidCheckCallback;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionDialogs;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionManager;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.ui.view.LoadingButton;
import com.talrator.mysdk.core.util.MyUiTools;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The click and touch listeners react only to the validate button; both handlers check the view id
 * first and ignore other views.
 */
public class RidCheckDialog extends Dialog implements View.OnClickListener, View.OnTouchListener {

	/**
	 * Called only from the SUCCESS branch of the check result, after the dialog has been
	 * dismissed, with the IdentityCardNumber parsed from the upper-cased input.
	 */
	public interface ResultCallback {
		void onResult(IdentityCardNumber idCard, String name);
	}

	/**
	 * Held weakly, so this reference does not keep the activity from being collected. It is read
	 * only to post check results to the activity's UI thread.
	 */
	private final WeakReference<Activity> actRef;
	/**
	 * Set in onCreate and null before it, which is why setName and setId test for null.
	 */
	private EditText txtName;
	private EditText txtId;

	private LoadingButton validateBtn;

	private final static Logger logger = Logger.getLogger(RidCheckDialog.class);
    private final static String TAG = "MySDK_Login";

	private final ResultCallback mCallback;
    /**
     * Static, so the value is shared by every instance for the life of the process. It is written
     * only on a SUCCESS result, and onCreate pre-fills the field with it.
     */
    private static String lastName = "";
    private static String lastId = "";

    /**
     * Builds no views; inflating and wiring happen in onCreate, so setName and setId have no
     * effect until the dialog has been shown.
     */
    public RidCheckDialog(Activity activity, ResultCallback callback) {
		super(activity);
		actRef = new WeakReference<>(activity);
        logger.i(TAG, "RIDCheckDialog()");
		mCallback = callback;

		// The start event is sent when the dialog is constructed, not when it is shown.
		AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent("RID", "mysdk", new HashMap<String, Object>()
        {{
            put("state", "start");
        }}));
	}
	
	/**
	 * The ID counts as well formed when the IdentityCardNumber constructor accepts the text
	 * without throwing IllegalArgumentException. The text is used as typed, while onClick
	 * upper-cases it before parsing.
	 */
	private boolean checkIdFormat() {
		String str = txtId.getText().toString();
		
		try{
			new IdentityCardNumber(str);
			return true;
		}
		catch(IllegalArgumentException e){
			// The message is assembled one character at a time from a seed value, each character
			// XORed from an earlier one, so the assignments must keep this order. The exception
			// text is appended, and the result is logged at error level.
			char[] messageChars = new char[27];
			messageChars[3] = (char) (0xffff953d ^ 0xffff955e);
			messageChars[9] = (char) (messageChars[3] ^ 0x11);
			messageChars[14] = (char) (messageChars[9] ^ 0x5b);
			messageChars[15] = (char) (messageChars[9] ^ 0x52);
			messageChars[2] = (char) (messageChars[15] ^ 0x45);
			messageChars[21] = (char) (messageChars[14] ^ 0x5d);
			messageChars[4] = (char) (messageChars[14] ^ 0x42);
			messageChars[24] = (char) (messageChars[3] ^ 0xd);
			messageChars[0] = (char) (messageChars[21] ^ 0x17);
			messageChars[18] = (char) (messageChars[15] ^ 0x43);
			messageChars[6] = (char) (messageChars[9] ^ 0x36);
			messageChars[10] = (char) (messageChars[0] ^ 0xe);
			messageChars[8] = (char) (messageChars[4] ^ 4);
			messageChars[16] = (char) (messageChars[24] ^ 0x2b);
			messageChars[12] = (char) (messageChars[18] ^ 0x17);
			messageChars[7] = (char) (messageChars[4] ^ 0x2d);
			messageChars[22] = (char) (messageChars[7] ^ 0x2f);
			messageChars[26] = (char) (messageChars[6] ^ 0x64);
			messageChars[19] = (char) (messageChars[21] ^ 0x11);
			messageChars[5] = (char) (messageChars[16] ^ 0xc);
			messageChars[20] = (char) (messageChars[8] ^ 0x1f);
			messageChars[13] = (char) (messageChars[24] ^ 0x46);
			messageChars[23] = (char) (messageChars[22] ^ 6);
			messageChars[25] = (char) (messageChars[16] ^ 0x7f);
			messageChars[1] = (char) (messageChars[20] ^ 0x18);
			messageChars[17] = (char) (messageChars[20] ^ 8);
			messageChars[11] = (char) (messageChars[14] ^ 0x48);
			String message = new String(messageChars).intern() + e.getMessage();

			// The log tag is assembled the same way as the message, and the order of assignments
			// matters here too.
			char[] tagChars = new char[11];
			tagChars[8] = (char) (0xffffed95 ^ 0xffffedf2);
			tagChars[9] = (char) (tagChars[8] ^ 0xe);
			tagChars[4] = (char) (tagChars[8] ^ 0x2c);
			tagChars[3] = (char) (tagChars[8] ^ 0x23);
			tagChars[5] = (char) (tagChars[9] ^ 0x36);
			tagChars[10] = (char) (tagChars[3] ^ 0x2a);
			tagChars[0] = (char) (tagChars[5] ^ 0x12);
			tagChars[6] = (char) (tagChars[10] ^ 0x22);
			tagChars[1] = (char) (tagChars[5] ^ 0x26);
			tagChars[2] = (char) (tagChars[5] ^ 0xc);
			tagChars[7] = (char) (tagChars[9] ^ 6);
			logger.e(new String(tagChars).intern(), message);
		}
		// Reached only when the constructor threw.
		return false;
	}
	
	/**
	 * Whitespace alone counts as filled; only a zero-length field fails this check.
	 */
	private boolean checkNameAndIdFilled() {
		return !txtName.getText().toString().isEmpty() && !txtId.getText().toString().isEmpty();
	}
	
	/**
	 * Runs after every edit to either field and once at the end of onCreate. Because of
	 * short-circuiting, the format check and its error log run only when both fields are
	 * non-empty. Any other state, such as a malformed ID, shows the disabled background and gray
	 * text.
	 */
	private void updateButtonStatus(){
		if(checkNameAndIdFilled() &&
		   checkIdFormat()){
			validateBtn.setBackgroundResource(R.drawable.my_rid_button_enabled_background);
			validateBtn.setEnabled(true);
			validateBtn.setTextColor(getContext().getResources().getColor(R.color.my_white));
		}
		else {
			validateBtn.setBackgroundResource(R.drawable.my_rid_button_disabled_background);
			validateBtn.setEnabled(false);
			validateBtn.setTextColor(getContext().getResources().getColor(R.color.my_gray));
		}
	}

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // hide title bar
        setContentView(R.layout.my_rid_dialog);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        // The back key and outside taps do not close the dialog; in this code only the SUCCESS
        // branch dismisses it.
        setCancelable(false);
        // make window transparent
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

	    txtName = findViewById(R.id.editTextName);
		// Restores the name from the last successful check, or leaves the field empty if none has
		// succeeded yet.
		txtName.setText(lastName); // take the last saved entry
		// When the name field loses focus, an analytics event with fill=name is sent. Its category
		// and action strings are built with the same XOR chains used elsewhere.
		txtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					HashMap<String, Object> params = new HashMap<String, Object>()
					{{
						put("fill", "name");
					}};
					char[] categoryChars = new char[3];
					categoryChars[2] = (char) (0x2597 ^ 0x25d3);
					categoryChars[1] = (char) (categoryChars[2] ^ 0xd);
					categoryChars[0] = (char) (categoryChars[2] ^ 0x16);
					char[] actionChars = new char[4];
					actionChars[1] = (char) (0x18bf ^ 0x18cc);
					actionChars[3] = (char) (actionChars[1] ^ 1);
					actionChars[2] = (char) (actionChars[3] ^ 0x17);
					actionChars[0] = (char) (actionChars[1] ^ 6);
					AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(new String(categoryChars).intern(), new String(actionChars).intern(), params));
				}
			}
		});
		
		// Each edit re-evaluates whether the validate button may be enabled.
		txtName.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
			updateButtonStatus();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {}
			
		});
		
        txtId = findViewById(R.id.editTextID);
		// Pre-filled with the ID number returned by the last successful check. Because the
		// TextWatcher is attached only after this, the pre-fill is reflected by the final
		// updateButtonStatus call.
		txtId.setText(lastId); // take the last saved entry

		// Works like the name listener, but tags the event with fill=rid.
		txtId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					HashMap<String, Object> params = new HashMap<String, Object>()
					{{
						put("fill", "rid");
					}};
					char[] categoryChars = new char[3];
					categoryChars[0] = (char) (0x140a ^ 0x1458);
					categoryChars[1] = (char) (categoryChars[0] ^ 0x1b);
					categoryChars[2] = (char) (categoryChars[0] ^ 0x16);
					char[] actionChars = new char[4];
					actionChars[0] = (char) (0xffffb2d4 ^ 0xffffb2a1);
					actionChars[1] = (char) (actionChars[0] ^ 6);
					actionChars[2] = (char) (actionChars[0] ^ 0x10);
					actionChars[3] = (char) (actionChars[0] ^ 7);
					AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(new String(categoryChars).intern(), new String(actionChars).intern(), params));
				}
			}
		});

		txtId.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				updateButtonStatus();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {}
			
		});


		// The button gets both listeners; onTouch does not consume the event, so the click still
		// follows.
		validateBtn = findViewById(R.id.btn_validate);
		validateBtn.setOnClickListener(this);
		validateBtn.setOnTouchListener(this);
		
        // Brings the button state into line with any pre-filled values.
        updateButtonStatus();
    }

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent ev) {
		if (view.getId() == R.id.btn_validate) {
			if(ev.getAction() == MotionEvent.ACTION_DOWN){
				// fall back to a plain colour when the saturation can't be changed
				if(!MyUiTools.changeViewSaturation(view, 2.0f)){
					view.setBackgroundColor(0xFF00FF00);
				}
			}
			if(ev.getAction() == MotionEvent.ACTION_UP){
				view.setBackgroundResource(R.drawable.my_rid_button_enabled_background);
				MyUiTools.changeViewSaturation(view, 1.0f);
			}
		}
		// Returning false leaves the event unconsumed, so the normal press handling and onClick
		// still run.
		return false;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_validate) {
				// The log line joins a prefix, the ID length, a separator and the name length, so
				// only lengths are logged, never the entered text. Each character array is filled
				// from one seed in a fixed order.
				char[] logPrefixChars = new char[29];
				logPrefixChars[10] = (char) (0xffffc49d ^ 0xffffc4fc);
				logPrefixChars[5] = (char) (logPrefixChars[10] ^ 4);
				logPrefixChars[13] = (char) (logPrefixChars[10] ^ 6);
				logPrefixChars[24] = (char) (logPrefixChars[5] ^ 0x45);
				logPrefixChars[12] = (char) (logPrefixChars[13] ^ 8);
				logPrefixChars[23] = (char) (logPrefixChars[5] ^ 0x4c);
				logPrefixChars[11] = (char) (logPrefixChars[24] ^ 0x4c);
				logPrefixChars[28] = (char) (logPrefixChars[11] ^ 0x51);
				logPrefixChars[17] = (char) (logPrefixChars[24] ^ 0x63);
				logPrefixChars[6] = (char) (logPrefixChars[10] ^ 2);
				logPrefixChars[21] = (char) (logPrefixChars[23] ^ 0x42);
				logPrefixChars[8] = (char) (logPrefixChars[10] ^ 0x25);
				logPrefixChars[20] = (char) (logPrefixChars[13] ^ 4);
				logPrefixChars[25] = (char) (logPrefixChars[5] ^ 0x17);
				logPrefixChars[4] = (char) (logPrefixChars[24] ^ 0x48);
				logPrefixChars[18] = (char) (logPrefixChars[8] ^ 0x28);
				logPrefixChars[19] = (char) (logPrefixChars[10] ^ 8);
				logPrefixChars[3] = (char) (logPrefixChars[11] ^ 0x2f);
				logPrefixChars[0] = (char) (logPrefixChars[20] ^ 0x31);
				logPrefixChars[27] = (char) (logPrefixChars[8] ^ 0x20);
				logPrefixChars[15] = (char) (logPrefixChars[0] ^ 0x3d);
				logPrefixChars[22] = (char) (logPrefixChars[3] ^ 0x6b);
				logPrefixChars[26] = (char) (logPrefixChars[19] ^ 0);
				logPrefixChars[14] = (char) (logPrefixChars[12] ^ 0x4f);
				logPrefixChars[16] = (char) (logPrefixChars[25] ^ 0x1c);
				logPrefixChars[7] = (char) (logPrefixChars[26] ^ 2);
				logPrefixChars[2] = (char) (logPrefixChars[4] ^ 0x2c);
				logPrefixChars[1] = (char) (logPrefixChars[3] ^ 0xa);
				logPrefixChars[9] = (char) (logPrefixChars[15] ^ 6);

				char[] logSeparatorChars = new char[6];
				logSeparatorChars[2] = (char) (0xffff807a ^ 0xffff801b);
				logSeparatorChars[1] = (char) (logSeparatorChars[2] ^ 0xf);
				logSeparatorChars[5] = (char) (logSeparatorChars[2] ^ 0x5c);
				logSeparatorChars[0] = (char) (logSeparatorChars[1] ^ 0x4e);
				logSeparatorChars[3] = (char) (logSeparatorChars[5] ^ 0x50);
				logSeparatorChars[4] = (char) (logSeparatorChars[5] ^ 0x58);

				char[] logTagChars = new char[11];
				logTagChars[2] = (char) (0xffff9231 ^ 0xffff9262);
				logTagChars[7] = (char) (logTagChars[2] ^ 0x3c);
				logTagChars[1] = (char) (logTagChars[7] ^ 0x16);
				logTagChars[10] = (char) (logTagChars[1] ^ 0x17);
				logTagChars[9] = (char) (logTagChars[1] ^ 0x10);
				logTagChars[4] = (char) (logTagChars[10] ^ 0x25);
				logTagChars[6] = (char) (logTagChars[1] ^ 0x35);
				logTagChars[5] = (char) (logTagChars[1] ^ 0x26);
				logTagChars[3] = (char) (logTagChars[2] ^ 0x17);
				logTagChars[8] = (char) (logTagChars[9] ^ 0xe);
				logTagChars[0] = (char) (logTagChars[9] ^ 0x24);

                logger.i(new String(logTagChars).intern(), new String(logPrefixChars).intern() + txtId.length() + new String(logSeparatorChars).intern() + txtName.length());

				// The category and click action built here are reused by the click, empty-input
				// and format-failure events below.
				char[] categoryChars = new char[3];
				categoryChars[1] = (char) (0x7082 ^ 0x70cb);
				categoryChars[0] = (char) (categoryChars[1] ^ 0x1b);
				categoryChars[2] = (char) (categoryChars[0] ^ 0x16);
				String category = new String(categoryChars).intern();

				char[] clickActionChars = new char[4];
				clickActionChars[3] = (char) (0x21b3 ^ 0x21c1);
				clickActionChars[2] = (char) (clickActionChars[3] ^ 0x17);
				clickActionChars[1] = (char) (clickActionChars[2] ^ 0x16);
				clickActionChars[0] = (char) (clickActionChars[2] ^ 0x10);
				String clickAction = new String(clickActionChars).intern();

				// Records only the field lengths, not their contents.
				AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(category, clickAction, new HashMap<String, Object>()
				{{
					put("state", "validate-clicked");
					put("name-length", txtName.length());
					put("rid-length", txtId.length());
                }}));

				// Every failure path below switches the loading state off again, so the user can
				// retry.
				validateBtn.setDisableWhileLoading(true);

                // The button is normally disabled in this state, but the check still guards direct
                // clicks.
                if(txtId.getText().toString().isEmpty() || txtName.getText().toString().isEmpty()){
					AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(category, clickAction, new HashMap<String, Object>()
					{{
						put("state", "failure");
						put("reason", "Name or id is empty");
					}}));

					validateBtn.setDisableWhileLoading(false);
                    AntiAddictionDialogs.showValidationFailureDialog();
                    return;
                }

                try {
                    // Upper-casing happens before parsing, so a trailing lowercase letter reaches
                    // IdentityCardNumber in uppercase. An IllegalArgumentException here jumps to
                    // the catch below.
                    String formattedId = txtId.getText().toString().toUpperCase();
                    final IdentityCardNumber icn = new IdentityCardNumber(formattedId);
                    String name = txtName.getText().toString();

                    // checkRid receives icn.toString() rather than the raw text.
                    AntiAddictionManager.INSTANCE.checkRid(icn.toString(), name, new RidCheckCallback() {
						@Override
						public void onResult(String idNumber, String name, final ResultCode result) {
							// The result action and category are built the same way as the other
							// event strings; the category differs from the click events only in
							// its own seed.
							char[] resultActionChars = new char[5];
							resultActionChars[3] = (char) (0x781a ^ 0x787e);
							resultActionChars[0] = (char) (resultActionChars[3] ^ 9);
							resultActionChars[4] = (char) (resultActionChars[0] ^ 6);
							resultActionChars[2] = (char) (resultActionChars[3] ^ 0x17);
							resultActionChars[1] = (char) (resultActionChars[2] ^ 0xa);
							String resultAction = new String(resultActionChars).intern();

							char[] resultCategoryChars = new char[3];
							resultCategoryChars[2] = (char) (0xffffc39c ^ 0xffffc3d8);
							resultCategoryChars[1] = (char) (resultCategoryChars[2] ^ 0xd);
							resultCategoryChars[0] = (char) (resultCategoryChars[2] ^ 0x16);
							String resultCategory = new String(resultCategoryChars).intern();

							// Each failure case sends a failure event carrying the result code as
							// its reason, then posts the matching dialog and re-enables the button
							// via runOnUiThread. This keeps the view work on the UI thread
							// whichever thread delivers the result.
							switch (result) {
								case NAME_INVALID:
									AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(resultCategory, resultAction, new HashMap<String, Object>()
									{{
										put("state", "failure");
										put("reason", result.toString());
									}}));

									actRef.get().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											AntiAddictionDialogs.showRidNameInvalidDialog();
											validateBtn.setDisableWhileLoading(false);
										}
									});
									break;
								case ID_INVALID:
									AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(resultCategory, resultAction, new HashMap<String, Object>()
									{{
										put("state", "failure");
										put("reason", result.toString());
									}}));

									actRef.get().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											AntiAddictionDialogs.showRidIdInvalidDialog();
											validateBtn.setDisableWhileLoading(false);
										}
									});
									break;
								// A malformed ID number and a general error both lead to the
								// generic validation-failure dialog.
								case RIN_MALFORMED:
								case GENERAL_ERROR:
									AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(resultCategory, resultAction, new HashMap<String, Object>()
									{{
										put("state", "failure");
										put("reason", result.toString());
									}}));

									actRef.get().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											AntiAddictionDialogs.showValidationFailureDialog();
											validateBtn.setDisableWhileLoading(false);
										}
									});
									break;
								// Both time results only show the time-over dialog. No analytics
								// event is sent, and the button and ResultCallback are left
								// untouched.
								case DISALLOWED_TIME:
								case TIME_OVER:
									AntiAddictionDialogs.showTimeOverDialog();
									break;
								// The values are saved first, so a later dialog opens pre-filled
								// with them. The dialog is then dismissed before the caller's
								// callback runs.
								case SUCCESS:
									lastName = name;
									lastId = idNumber;

									RidCheckDialog.this.dismiss();
									mCallback.onResult(icn, name);
									break;
								// Any other result code is ignored.
								default:
									break;
							}
						}
                    });

                }
                catch (IllegalArgumentException e) {
					// Reached when the upper-cased ID fails to parse. A failure event is sent with
					// a separately built action, the button is re-enabled, and the generic
					// validation-failure dialog is shown.
					HashMap<String, Object> params = new HashMap<String, Object>()
					{{
						put("state", "failure");
						put("reason", "RID did not pass format check");
					}};
					char[] formatErrorActionChars = new char[5];
					formatErrorActionChars[2] = (char) (0x4992 ^ 0x49e1);
					formatErrorActionChars[4] = (char) (formatErrorActionChars[2] ^ 0x18);
					formatErrorActionChars[0] = (char) (formatErrorActionChars[4] ^ 6);
					formatErrorActionChars[1] = (char) (formatErrorActionChars[0] ^ 0x14);
					formatErrorActionChars[3] = (char) (formatErrorActionChars[1] ^ 0x1d);
					AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(category, new String(formatErrorActionChars).intern(), params));

					validateBtn.setDisableWhileLoading(false);
                    AntiAddictionDialogs.showValidationFailureDialog();
                }
        }
	}

    /**
     * Has no effect before onCreate because the field is still null. Once the views exist, setText
     * fires the TextWatcher, which updates the button state.
     */
    public void setName(String name) {
        if (txtName != null) {
            txtName.setText(name);
        }
    }

    /**
     * Follows the same rules as setName, applied to the ID field.
     */
    public void setId(String id) {
        if (txtId != null) {
            txtId.setText(id);
        }
    }
}
