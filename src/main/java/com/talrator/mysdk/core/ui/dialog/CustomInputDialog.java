/*
 * Input dialog that inflates its layout on the first show() and exposes its title, text field and
 * two buttons as public fields, which the caller fills and wires after showing it.
 */
package com.talrator.mysdk.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.R;

/**
 * Dialog with a title, one text field and two buttons. The view fields stay null until onCreate
 * runs, on the first show().
 */
public class CustomInputDialog extends Dialog {

    public TextView titleTextView;
    public EditText inputEditText;
    public Button negativeButton;
    public Button positiveButton;

    public CustomInputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView or the framework throws; dropping
        // the platform title leaves the layout's own title view as the only one.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.my_custom_input_dialog);
        // The transparent window background lets the layout's own drawable shape the dialog's
        // edges; unlike the WebView dialog, no setLayout call is made, so the window keeps its
        // default size.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleTextView = findViewById(R.id.my_custom_dialog_title);
        inputEditText = findViewById(R.id.my_custom_dialog_input);
        negativeButton = findViewById(R.id.my_custom_dialog_button_negative);
        positiveButton = findViewById(R.id.my_custom_dialog_button_positive);
    }
}
