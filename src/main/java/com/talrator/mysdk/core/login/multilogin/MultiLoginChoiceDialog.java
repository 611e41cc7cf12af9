/*
 * Modal dialog that lists login systems in a RecyclerView through MultiLoginAdapter and can offer
 * a skip button. It reports the user's choice through a Callback as an int. A row gives the
 * adapter's button index, skip gives logins.size(), and cancelling calls onFailure(null). Each
 * choice is gated on a consent checkbox. When the preference Config.MULTILOGIN_PP_CHECKBOX is off,
 * that box is hidden and pre-checked, so the gate passes. When it is on, the label carries links
 * that open the privacy policy or terms popup in the foreground activity. onCreate must inflate
 * the layout before createCheckBoxText looks up its views.
 */
package com.talrator.mysdk.core.login.multilogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.LoginSystem;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyContent;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.view.VerticalSpaceItemDecoration;
import com.talrator.mysdk.core.util.Callback;
import com.talrator.mysdk.core.util.ResourceProvider;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Multi-login dialog pops-up a list of login methods. Allows user to select one and then completes
 * the login flow.
 */
public class MultiLoginChoiceDialog extends Dialog {
    private static final Logger logger = Logger.getLogger(MultiLoginChoiceDialog.class);

    /**
     * Order matters, because the skip button reports logins.size(), one past the last index in
     * this list.
     */
    private final List<LoginSystem> logins;
    /**
     * Passed unchanged to the adapter to pick each login's visual style.
     */
    private final Map<LoginSystem, Integer> loginStyleMap;
    private final boolean showSkipLogin;
    /**
     * Receives exactly one onResponse per selection or one onFailure(null) on cancel.
     */
    private final Callback<Integer, Void> callback;

    /**
     * Convenience form that always shows the skip button.
     */
    public MultiLoginChoiceDialog(@NonNull final Context context,
                                  final List<LoginSystem> logins,
                                  final Map<LoginSystem,Integer> loginStyleMap,
                                  final Callback<Integer, Void> callback) {
        this(context, logins, loginStyleMap, true, callback);
    }

    public MultiLoginChoiceDialog(@NonNull final Context context,
                                  final List<LoginSystem> logins,
                                  final Map<LoginSystem,Integer> loginStyleMap,
                                  final boolean showSkipLogin,
                                  final Callback<Integer, Void> callback) {
        // Applies the dialog theme MyMultiLoginDialogTheme; the fields are only read later in
        // onCreate.
        super(context, R.style.MyMultiLoginDialogTheme);
        this.logins = logins;
        this.loginStyleMap = loginStyleMap;
        this.callback = callback;
        this.showSkipLogin = showSkipLogin;
    }

    /**
     * Uses findViewById, so it only works after setContentView has run in onCreate.
     */
    private void createCheckBoxText(){
        if(!PrefProvider.INSTANCE.getBoolean(Config.MULTILOGIN_PP_CHECKBOX)) {
            CheckBox cb = findViewById(R.id.my_checkbox);
            TextView tw = findViewById(R.id.my_textview);
            cb.setVisibility(View.INVISIBLE);
            tw.setVisibility(View.INVISIBLE);
            // Pre-checking the hidden box lets the isChecked gates in onCreate pass, so users who
            // are never asked can still log in.
            cb.setChecked(true);
        } else {
            SpannableString ss = new SpannableString(ResourceProvider.INSTANCE.getString(R.string.my_multilogin_dialog_login_pp_checkbox));
            ClickableSpan clickableSpanPP = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // The popups need an Activity, so each link runs its task through the
                    // foreground activity executor rather than the dialog's context.
                    ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                        @Override
                        public void execute(Activity activity) {
                            new PrivacyPolicyContent().showPrivacyPolicyPopup(activity);
                        }
                    });
                }
            };
            ClickableSpan clickableSpanTC = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                        @Override
                        public void execute(Activity activity) {
                            new PrivacyPolicyContent().showTermsOfUsePopup(activity);
                        }
                    });
                }
            };
            String languageCode = Locale.getDefault().getLanguage();
            // The language code to compare against is assembled from two chars at runtime.
            char[] cs = new char[2];
            cs[1] = (char) (0xfffff2d4 ^ 0xfffff2ba);
            cs[0] = (char) (cs[1] ^ 0xb);
            // Span offsets are character positions in the localized string, so editing that
            // string's text requires updating these numbers. An end past the string's length makes
            // setSpan throw.
            if(languageCode.equals(new String(cs).intern())){
                ss.setSpan(clickableSpanTC, 22, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpanPP, 39, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // In other locales the terms link covers chars 7–13 and the privacy link chars
                // 14–20.
                ss.setSpan(clickableSpanTC, 7 , 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickableSpanPP, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            TextView t = findViewById(R.id.my_textview);
            t.setText(ss);
            // Without LinkMovementMethod the ClickableSpans would render but never receive taps.
            t.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Called when a login is chosen while the box is unchecked. It leaves the dialog open, logs an
     * info line under a runtime-built tag and shows a short toast in the foreground activity.
     */
    private void showAlertIfCheckboxNotAccepted(){
        char[] cs = new char[5];
        cs[1] = (char) (0x58c8 ^ 0x58b1);
        cs[4] = (char) (cs[1] ^ 0x12);
        cs[2] = (char) (cs[4] ^ 0x18);
        cs[3] = (char) (cs[2] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 6);
        String tag = new String(cs).intern();
        char[] cs1 = new char[38];
        cs1[34] = (char) (0x2e4b ^ 0x2e3b);
        cs1[26] = (char) (cs1[34] ^ 0x1e);
        cs1[13] = (char) (cs1[34] ^ 4);
        cs1[10] = (char) (cs1[34] ^ 0x23);
        cs1[21] = (char) (cs1[10] ^ 0x38);
        cs1[17] = (char) (cs1[13] ^ 0x17);
        cs1[24] = (char) (cs1[10] ^ 0x2b);
        cs1[7] = (char) (cs1[17] ^ 4);
        cs1[23] = (char) (cs1[17] ^ 0xc);
        cs1[2] = (char) (cs1[7] ^ 0xb);
        cs1[19] = (char) (cs1[13] ^ 0x11);
        cs1[12] = (char) (cs1[24] ^ 0xb);
        cs1[31] = (char) (cs1[34] ^ 0x13);
        cs1[25] = (char) (cs1[12] ^ 0x53);
        cs1[36] = (char) (cs1[31] ^ 6);
        cs1[1] = (char) (cs1[34] ^ 5);
        cs1[16] = (char) (cs1[23] ^ 0x4f);
        cs1[32] = (char) (cs1[24] ^ 0x1b);
        cs1[8] = (char) (cs1[23] ^ 6);
        cs1[4] = (char) (cs1[32] ^ 0xa);
        cs1[11] = (char) (cs1[25] ^ 0x59);
        cs1[28] = (char) (cs1[32] ^ 0x17);
        cs1[5] = (char) (cs1[11] ^ 0x35);
        cs1[15] = (char) (cs1[11] ^ 0x14);
        cs1[3] = (char) (cs1[4] ^ 0x1d);
        cs1[22] = (char) (cs1[11] ^ 0x1b);
        cs1[27] = (char) (cs1[28] ^ 0x1b);
        cs1[30] = (char) (cs1[21] ^ 0xa);
        cs1[0] = (char) (cs1[25] ^ 0x6d);
        cs1[37] = (char) (cs1[16] ^ 0x44);
        cs1[6] = (char) (cs1[13] ^ 0x1b);
        cs1[29] = (char) (cs1[6] ^ 0x4f);
        cs1[18] = (char) (cs1[10] ^ 0x3b);
        cs1[20] = (char) (cs1[18] ^ 0xb);
        cs1[9] = (char) (cs1[37] ^ 0xa);
        cs1[35] = (char) (cs1[3] ^ 0);
        cs1[14] = (char) (cs1[32] ^ 6);
        cs1[33] = (char) (cs1[8] ^ 0xc);
        // Both tag and message are assembled from char arrays by XOR chains, so each array's
        // assignment order must be kept.
        logger.i(tag, new String(cs1).intern());
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(Activity activity) {
                Toast.makeText(activity, R.string.my_pp_dialog_text_check_box_flag, Toast.LENGTH_SHORT).show();
            }});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.my_multilogin_dialog);
        // The transparent window background lets the layout's own background shape show instead of
        // the theme's default.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final RecyclerView listView = findViewById(R.id.content);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, rows do not animate when the list changes.
        listView.setItemAnimator(null);
        // Adds a vertical gap of 10 between rows.
        listView.addItemDecoration(new VerticalSpaceItemDecoration(10));
        MultiLoginAdapter adapter = new MultiLoginAdapter(getContext(), logins, loginStyleMap, new MultiLoginAdapter.SelectionCallback() {
            @Override
            public void onResponse(int button) {
                // The box is read at tap time, so ticking it after a rejected tap lets the next
                // tap through.
                if(!((CheckBox) findViewById(R.id.my_checkbox)).isChecked()){
                    showAlertIfCheckboxNotAccepted();
                }else {
                    // Dismissing before invoking the callback closes the dialog first. dismiss
                    // does not fire the cancel listener, so a selection never also reports
                    // onFailure.
                    MultiLoginChoiceDialog.this.dismiss();
                    callback.onResponse(button);
                }
            }
        }); // logins.size() is for skip button
        listView.setAdapter(adapter);
        Button btnLogin = findViewById(R.id.my_multilogin_btn);
        if (!showSkipLogin){
            // With skip disabled the button is removed from the layout entirely, so no index
            // logins.size() can be reported.
            btnLogin.setVisibility(View.GONE);
        } else {
            btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!((CheckBox) findViewById(R.id.my_checkbox)).isChecked()){
                        showAlertIfCheckboxNotAccepted();
                    }else{
                        MultiLoginChoiceDialog.this.dismiss();
                        // Reports logins.size() as the skip choice; for example, with three
                        // logins, rows give 0–2 and skip gives 3.
                        callback.onResponse(logins.size());
                    }
                }
            });
        }
        // Fires on back press or outside touch, which cancel the dialog, not on the dismiss calls
        // above, and reports failure with a null argument.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onFailure(null);
            }
        });

        // Runs after setContentView and the listeners are set, so the checkbox and text views
        // exist when it hides or configures them.
        createCheckBoxText();
        super.onCreate(savedInstanceState);
    }
}
