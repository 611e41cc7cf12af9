/*
 * Shows a dialog with an in-app item's name and price above a list of billers, then reports the
 * user's choice through a callback. A RecyclerView adapter owns the list and the current
 * selection. Pressing the button dismisses the dialog and passes the selected biller to
 * onResponse, or calls onFailure(null) when none is selected. Cancelling the dialog also calls
 * onFailure(null).
 */
package com.talrator.mysdk.core.billing.multibilling;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.billing.Biller;
import com.talrator.mysdk.core.util.Callback;

import java.util.List;
import java.util.Map;

public class MultiBillingChoiceDialog extends Dialog {

    private final List<Biller> billers;
    private final Callback<Biller, Void> callback;
    private final Map<Biller, Integer> billerStyleMap;
    private final PayInfo payInfo;
    private final int preselectedIndex;

    public MultiBillingChoiceDialog(@NonNull Context context, PayInfo payInfo,
                                    List<Biller> billers, int preselectedIndex, Map<Biller,
                                Integer> billerStyleMap, Callback<Biller, Void> callback) {
        super(context, R.style.MyMultiBillingDialogTheme);
        this.payInfo = payInfo;
        this.billers = billers;
        // An index at or past the list end becomes -1; for 3 billers, 3 becomes -1 and 1 stays 1.
        // Negative values are kept as given. A null billers list would throw here.
        this.preselectedIndex = preselectedIndex < billers.size() ? preselectedIndex : -1;
        this.billerStyleMap = billerStyleMap;
        this.callback = callback;
    }

    public MultiBillingChoiceDialog(@NonNull Context context,
                                    PayInfo payInfo,
                                    List<Biller> billers,
                                    Map<Biller, Integer> billerStyleMap,
                                    Callback<Biller, Void> callback) {
        // Passes -1, the same value the other constructor uses for an out-of-range index.
        this(context, payInfo, billers, -1, billerStyleMap, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_multibilling_dialog);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView iapName = findViewById(R.id.my_multibilling_iap_name);
        TextView iapPrice = findViewById(R.id.my_multibilling_iap_price);

        iapName.setText(payInfo.getIAPInfo().getName());
        // Dividing by 100.0 keeps the fraction, so 1999 fen becomes 19.99; integer division would
        // give 19. The format pattern comes from priceFormatChars with a key worked out from the
        // sum.
        iapPrice.setText(String.format(new String(priceFormatChars(1768816185 + 346984032 - 34)).intern(), payInfo.getIAPInfo().getAmountFen() / 100.0));

        RecyclerView recyclerView = findViewById(R.id.content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, selection changes redraw without animation.
        recyclerView.setItemAnimator(null);

        final MultiBillingAdapter adapter = new MultiBillingAdapter(getContext(), billers,
                preselectedIndex, billerStyleMap);
        recyclerView.setAdapter(adapter);

        Button continueButton = findViewById(R.id.my_multibilling_btn);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the cancel listener, so each click produces exactly one
                // callback: onResponse or onFailure.
                dismiss();
                if(adapter.getSelected() != null) {
                    callback.onResponse(adapter.getSelected());
                }else{
                    callback.onFailure(null);
                }
            }
        });

        // Runs when the dialog is cancelled, for example with the back key, and reports it the
        // same way as pressing the button with nothing selected.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onFailure(null);
            }
        });

        super.onCreate(savedInstanceState);
    }

    // Builds the characters of the price format pattern from the given key.
    private static char[] priceFormatChars(int key) {
        char[] buf = new char[5];
        // Every char comes from buf[0], which depends on the caller's key, so another key gives a
        // different pattern; the order matters because each step reads a slot set just before it.
        buf[0] = (char) (0xffff8cd2 ^ key);
        buf[2] = (char) (buf[0] ^ 0x8b);
        buf[1] = (char) (buf[2] ^ 0xb);
        buf[4] = (char) (buf[2] ^ 0x48);
        buf[3] = (char) (buf[4] ^ 0x54);
        return buf;
    }
}
