/*
 * Builds an AlertDialog with up to two buttons and shows it. createBuilder adds the buttons;
 * showDialog adds the title and message, stops both an outside touch and the back key from
 * dismissing the dialog, then shows it. If showing fails, the error is logged rather than thrown,
 * and the dialog is returned either way.
 */
package com.alipay.sdk.m.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.sdk.util.LogUtil;

public class DialogHelper {

    /**
     * The right label becomes the positive button and the left label the negative one. Each button
     * is added only when its label is non-empty and its listener is non-null, so passing two null
     * listeners gives a dialog with no buttons.
     */
    public static AlertDialog.Builder createBuilder(Context context, String title, String leftKey, final DialogInterface.OnClickListener leftListener, String rightKey, final DialogInterface.OnClickListener rightListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!TextUtils.isEmpty(rightKey) && rightListener != null) {
            builder.setPositiveButton(rightKey, rightListener);
        }
        if (!TextUtils.isEmpty(leftKey) && leftListener != null) {
            builder.setNegativeButton(leftKey, leftListener);
        }

        return builder;
    }

    public static Dialog showDialog(Context context, String title, String message, String leftKey, final DialogInterface.OnClickListener leftListener, String rightKey, final DialogInterface.OnClickListener rightListener) {
        AlertDialog.Builder builder = createBuilder(context, title, leftKey, leftListener, rightKey, rightListener);

        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();

        // 禁止点击dialog外部关闭
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, on both key down and key up, so it cannot
                // dismiss the dialog. Every other key returns false and gets the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        try {
            dialog.show();
        } catch (Throwable e) {
            char[] tagChars = new char[4];
            tagChars[0] = (char) (0xffffb9de ^ 0xffffb9b3);
            tagChars[2] = (char) (tagChars[0] ^ 0x1d);
            tagChars[1] = (char) (tagChars[0] ^ 0x1e);
            tagChars[3] = (char) (tagChars[0] ^ 1);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[11];
            messageChars[2] = (char) (0xffff8f9a ^ 0xffff8ff5);
            messageChars[10] = (char) (messageChars[2] ^ 0x4f);
            messageChars[0] = (char) (messageChars[10] ^ 0x53);
            messageChars[3] = (char) (messageChars[2] ^ 0x18);
            messageChars[9] = (char) (messageChars[2] ^ 8);
            messageChars[6] = (char) (messageChars[3] ^ 0x16);
            messageChars[7] = (char) (messageChars[2] ^ 3);
            messageChars[8] = (char) (messageChars[0] ^ 0x1c);
            messageChars[4] = (char) (messageChars[6] ^ 0x25);
            messageChars[1] = (char) (messageChars[8] ^ 7);
            messageChars[5] = (char) (messageChars[6] ^ 8);
            LogUtil.logException(tag, new String(messageChars).intern(), e);
        }

        return dialog;
    }
}
