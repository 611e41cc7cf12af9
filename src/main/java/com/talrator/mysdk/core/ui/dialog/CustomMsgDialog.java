package com.talrator.mysdk.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.R;

/**
 * Dialog with a title, a message and one button. The callers fill in the texts and the button
 * action; the view fields stay null until onCreate runs, on the first show().
 */
public class CustomMsgDialog extends Dialog {

    public TextView titleTextView;
    public TextView msgTextView;
    public Button confirmBtn;

    public CustomMsgDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.my_custom_msg_dialog);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleTextView = findViewById(R.id.my_custom_dialog_title);
        msgTextView = findViewById(R.id.my_custom_dialog_msg);
        confirmBtn = findViewById(R.id.my_custom_dialog_button_confirm);
    }
}
