package com.talrator.mysdk.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.R;

/**
 * Dialog showing a page in a WebView under a title, with one confirm button. The caller loads the
 * page into contentWebView; the view fields stay null until onCreate runs, on the first show().
 */
public class CustomContentDialog extends Dialog {

    public TextView titleTextView;
    public WebView contentWebView;
    public Button confirmBtn;

    public CustomContentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.my_custom_content_dialog);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleTextView = findViewById(R.id.my_custom_dialog_title);
        contentWebView = findViewById(R.id.my_custom_dialog_content);
        confirmBtn = findViewById(R.id.my_custom_dialog_button_confirm);
    }
}
