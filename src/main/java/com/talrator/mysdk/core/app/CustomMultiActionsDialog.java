package com.talrator.mysdk.core.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.R;

/**
 * Dialog with a title, a column of action buttons and a cancel button. The caller fills in the
 * texts, backgrounds and actions; the view fields stay null until onCreate runs, on the first
 * show(). Buttons start hidden.
 */
public class CustomMultiActionsDialog extends Dialog {

    public TextView titleTextView;
    public Button cancelBtn;
    private Button[] buttons;

    public CustomMultiActionsDialog(@NonNull Context context) {
        super(context, R.style.MyDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_custom_multi_actions_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        titleTextView = findViewById(R.id.my_multi_actions_dialog_title);
        cancelBtn = findViewById(R.id.my_multi_actions_dialog_cancel);
        buttons = new Button[]{
                findViewById(R.id.my_multi_actions_dialog_button_1),
                findViewById(R.id.my_multi_actions_dialog_button_2),
                findViewById(R.id.my_multi_actions_dialog_button_3),
                findViewById(R.id.my_multi_actions_dialog_button_4)};
    }

    public Button[] getButtons() {
        return buttons;
    }

    /**
     * Looks a resource up by its name, e.g. ("my_multilogin_dialog_skip_text", "string"); 0 if
     * there is none.
     */
    public int getResourceId(String name, String type) {
        return getContext().getResources().getIdentifier(name, type, getContext().getPackageName());
    }
}
