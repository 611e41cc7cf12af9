package com.talrator.mysdk.core.features.support;

import android.app.Activity;
import android.view.View;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;
import com.talrator.mysdk.core.util.ResourceProvider;

/**
 * Tells the player how to reach customer support; the text carries the app id support asks for.
 * Must be shown on the UI thread.
 */
public class CustomerSupportDialog {

    public void showCustomerSupportDialog(Activity activity) {
        final CustomMsgDialog dialog = new CustomMsgDialog(activity);
        dialog.show();
        dialog.titleTextView.setText(ResourceProvider.INSTANCE.getString(R.string.my_customer_support_title));
        dialog.msgTextView.setText(String.format(ResourceProvider.INSTANCE.getString(R.string.my_customer_support_info),
                PrefProvider.INSTANCE.getString(Config.APP_ID)));
        dialog.confirmBtn.setText(ResourceProvider.INSTANCE.getString(R.string.my_label_dialog_ok));
        dialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
