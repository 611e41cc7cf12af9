/*
 * Shows a dialog that cannot be cancelled. It fills the screen, hides the status bar and has a
 * transparent window, then looks up the title, message and two button views from its layout. The
 * view fields stay null until onCreate runs, which Dialog does on the first create or show.
 */
package com.talrator.mysdk.core.privacypolicy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.R;

public class PrivacyPolicyDialog extends Dialog {

    TextView ppTitleTextView;
    TextView ppMsgTextView;
    Button acceptButton;
    Button rejectButton;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.my_pp_dialog);
        // Set to fullscreen (skip title + not show status bar)
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // MATCH_PARENT on both axes makes the window fill the screen instead of wrapping its
        // content.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The back key and touches outside the dialog do not dismiss it.
        this.setCancelable(false);

        // Replaces the default dialog frame, so only the layout's own drawing shows.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ppTitleTextView = findViewById(R.id.my_pp_dialog_title);
        ppMsgTextView = findViewById(R.id.my_pp_dialog_msg);
        acceptButton = findViewById(R.id.my_pp_dialog_button_ok);
        rejectButton = findViewById(R.id.my_pp_dialog_button_exit);
    }
}
