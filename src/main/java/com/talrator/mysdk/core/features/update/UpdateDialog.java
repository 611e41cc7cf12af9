/*
 * Shows a prompt that cannot be cancelled, asking the user to install an update. If the user
 * accepts, the update's URLs are handed to the APK download screen. All UI work is posted to the
 * activity's UI thread, so showUpdateDialog may be called from a non-UI thread, such as an HTTP
 * callback. Declining closes the app through AppManager. Accepting builds an Intent with two URL
 * extras and two boolean extras, dismisses the prompt and starts ApkDownloadActivity.
 */
package com.talrator.mysdk.core.features.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.app.AppManager;
import com.talrator.mysdk.core.ui.dialog.CustomOptionDialog;
import com.talrator.mysdk.core.util.ByteFormatter;
import com.talrator.mysdk.core.util.ResourceProvider;
import com.talrator.mysdk.core.util.apkinstall.ApkDownloadActivity;

public class UpdateDialog
{
    /**
     * The activity must still be usable when the posted runnable runs, and updateData must not be
     * null. Its getters are only read inside the runnable and the click listener, on the UI
     * thread.
     */
    public static void showUpdateDialog(final Activity activity, final UpdateData updateData)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                final CustomOptionDialog dialog = new CustomOptionDialog(activity);

                // Back presses and outside taps cannot close the prompt, so the user must pick one
                // of the two buttons.
                dialog.setCancelable(false);
                // The title, message and button views are only filled in after show(), once the
                // dialog's content is in place.
                dialog.show();

                dialog.titleTextView.setText(ResourceProvider.INSTANCE.getString(R.string.my_force_update_dialog_title));
                // The size is formatted with ByteFormatter's SI mode, then placed into the
                // localized message text with String.format.
                dialog.msgTextView.setText(String.format(ResourceProvider.INSTANCE.getString(R.string.my_force_update_dialog_text), ByteFormatter.format(updateData.getSizeBytes(), ByteFormatter.Format.SI)));

                // Declining closes the whole app, because this prompt is the forced-update path
                // and offers no way to continue without updating.
                dialog.negativeButton.setText(ResourceProvider.INSTANCE.getString(R.string.my_force_update_dialog_no));
                dialog.negativeButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Close the app without installing update
                        AppManager.INSTANCE.closeApp();
                    }
                });

                dialog.positiveButton.setText(ResourceProvider.INSTANCE.getString(R.string.my_force_update_dialog_yes));
                dialog.positiveButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The Intent is built with the application context. It is launched through
                        // activity.startActivity, so it starts from an activity and joins that
                        // activity's task.
                        Intent intent = new Intent(activity.getApplicationContext(), ApkDownloadActivity.class);

                        // The extra keys are built by XOR chains, just like the labels in
                        // UpdateData. The download screen has to read exactly these key strings.
                        // Each slot must be assigned before any later slot reads it.
                        char[] fileUrlKeyChars = new char[8];
                        fileUrlKeyChars[1] = (char) (0x47b6 ^ 0x47df);
                        fileUrlKeyChars[5] = (char) (fileUrlKeyChars[1] ^ 0x1c);
                        fileUrlKeyChars[0] = (char) (fileUrlKeyChars[1] ^ 0xf);
                        fileUrlKeyChars[2] = (char) (fileUrlKeyChars[0] ^ 0xa);
                        fileUrlKeyChars[7] = (char) (fileUrlKeyChars[0] ^ 0xa);
                        fileUrlKeyChars[3] = (char) (fileUrlKeyChars[1] ^ 0xc);
                        fileUrlKeyChars[6] = (char) (fileUrlKeyChars[1] ^ 0x1b);
                        fileUrlKeyChars[4] = (char) (fileUrlKeyChars[6] ^ 0x2d);
                        // The file URL is passed exactly as UpdateManager received it from
                        // preferences.
                        intent.putExtra(new String(fileUrlKeyChars).intern(), updateData.getFileUrl());

                        char[] imageUrlKeyChars = new char[9];
                        imageUrlKeyChars[1] = (char) (0x3892 ^ 0x38ff);
                        imageUrlKeyChars[3] = (char) (imageUrlKeyChars[1] ^ 0xa);
                        imageUrlKeyChars[6] = (char) (imageUrlKeyChars[1] ^ 0x18);
                        imageUrlKeyChars[7] = (char) (imageUrlKeyChars[6] ^ 7);
                        imageUrlKeyChars[4] = (char) (imageUrlKeyChars[1] ^ 8);
                        imageUrlKeyChars[0] = (char) (imageUrlKeyChars[4] ^ 0xc);
                        imageUrlKeyChars[5] = (char) (imageUrlKeyChars[3] ^ 0x38);
                        imageUrlKeyChars[8] = (char) (imageUrlKeyChars[7] ^ 0x1e);
                        imageUrlKeyChars[2] = (char) (imageUrlKeyChars[1] ^ 0xc);
                        // The image URL goes under its own key, built by a separate XOR chain
                        // seeded from different constants.
                        intent.putExtra(new String(imageUrlKeyChars).intern(), updateData.getImageUrl());

                        // The two boolean extras are both set to false. Their keys are built the
                        // same way.
                        char[] firstFlagKeyChars = new char[10];
                        firstFlagKeyChars[9] = (char) (0xffff89b8 ^ 0xffff89dd);
                        firstFlagKeyChars[4] = (char) (firstFlagKeyChars[9] ^ 0);
                        firstFlagKeyChars[5] = (char) (firstFlagKeyChars[4] ^ 9);
                        firstFlagKeyChars[0] = (char) (firstFlagKeyChars[4] ^ 6);
                        firstFlagKeyChars[8] = (char) (firstFlagKeyChars[9] ^ 9);
                        firstFlagKeyChars[2] = (char) (firstFlagKeyChars[4] ^ 0xb);
                        firstFlagKeyChars[7] = (char) (firstFlagKeyChars[4] ^ 7);
                        firstFlagKeyChars[6] = (char) (firstFlagKeyChars[7] ^ 3);
                        firstFlagKeyChars[1] = (char) (firstFlagKeyChars[4] ^ 4);
                        firstFlagKeyChars[3] = (char) (firstFlagKeyChars[5] ^ 0xf);
                        intent.putExtra(new String(firstFlagKeyChars).intern(), false);

                        char[] secondFlagKeyChars = new char[18];
                        secondFlagKeyChars[13] = (char) (0xffffbb44 ^ 0xffffbb2d);
                        secondFlagKeyChars[8] = (char) (secondFlagKeyChars[13] ^ 7);
                        secondFlagKeyChars[10] = (char) (secondFlagKeyChars[8] ^ 6);
                        secondFlagKeyChars[11] = (char) (secondFlagKeyChars[13] ^ 0x36);
                        secondFlagKeyChars[5] = (char) (secondFlagKeyChars[8] ^ 2);
                        secondFlagKeyChars[6] = (char) (secondFlagKeyChars[13] ^ 8);
                        secondFlagKeyChars[3] = (char) (secondFlagKeyChars[10] ^ 0x1f);
                        secondFlagKeyChars[4] = (char) (secondFlagKeyChars[11] ^ 0);
                        secondFlagKeyChars[15] = (char) (secondFlagKeyChars[3] ^ 0x1b);
                        secondFlagKeyChars[14] = (char) (secondFlagKeyChars[15] ^ 0xd);
                        secondFlagKeyChars[0] = (char) (secondFlagKeyChars[4] ^ 0x2c);
                        secondFlagKeyChars[17] = (char) (secondFlagKeyChars[5] ^ 0xb);
                        secondFlagKeyChars[9] = (char) (secondFlagKeyChars[13] ^ 0xa);
                        secondFlagKeyChars[7] = (char) (secondFlagKeyChars[8] ^ 0x1b);
                        secondFlagKeyChars[2] = (char) (secondFlagKeyChars[8] ^ 1);
                        secondFlagKeyChars[16] = (char) (secondFlagKeyChars[13] ^ 6);
                        secondFlagKeyChars[1] = (char) (secondFlagKeyChars[15] ^ 4);
                        secondFlagKeyChars[12] = (char) (secondFlagKeyChars[3] ^ 0x13);
                        intent.putExtra(new String(secondFlagKeyChars).intern(), false);

                        // The prompt is dismissed before the new screen starts, so it is already
                        // gone if the user comes back to this activity.
                        dialog.dismiss();

                        activity.startActivity(intent);
                    }
                });
            }
        });
    }
}
