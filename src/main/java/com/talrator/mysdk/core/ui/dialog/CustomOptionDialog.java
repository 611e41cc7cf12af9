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
 * Dialog with a title, a message and two buttons. The callers fill in the texts and the button
 * actions; the view fields stay null until onCreate runs, on the first show().
 */
public class CustomOptionDialog extends Dialog {

    public TextView titleTextView;
    public TextView msgTextView;
    public Button negativeButton;
    public Button positiveButton;

    public CustomOptionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.my_custom_option_dialog);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleTextView = findViewById(R.id.my_custom_dialog_title);
        msgTextView = findViewById(R.id.my_custom_dialog_msg);
        negativeButton = findViewById(R.id.my_custom_dialog_button_negative);
        positiveButton = findViewById(R.id.my_custom_dialog_button_positive);
    }
}
