/*
 * Downloads an image from a URL and shows it in one fixed ImageView, keeping the network and
 * decode work off the UI thread. A load request goes to this loader's single worker thread, which
 * finds the Activity behind the view and asks FileDownloadManager for the file, passing a
 * callback. On success the file is decoded into a Bitmap, and only the final setImageBitmap call
 * is posted to the Activity's UI thread. Failures are logged rather than thrown, so callers get no
 * result back, and the view simply keeps its previous image.
 */
package com.talrator.mysdk.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.util.download.FileDownloadCallback;
import com.talrator.mysdk.core.util.download.FileDownloadManager;
import com.talrator.mysdk.core.util.download.FileDownloadResult;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SimpleImageLoader {

    private final static Logger logger = Logger.getLogger(SimpleImageLoader.class);

    /**
     * One worker thread per loader, so the load requests made through this instance start one at a
     * time, in the order they were submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * The only view this loader ever writes to. It is set once in the constructor and read both
     * from the worker thread and on the UI thread.
     */
    private final ImageView imageView;

    public SimpleImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Walks down the chain of ContextWrapper base contexts until it reaches an Activity. For
     * example, a themed wrapper around an Activity returns that Activity after one step. It
     * returns null once it reaches a context that is not a wrapper without having passed an
     * Activity, such as the application context.
     */
    private Activity getActivityForView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Returns at once, and every later step runs asynchronously. The caller gets no completion
     * signal, only log output on failure.
     */
    public void loadImageIntoImageView(final String imageUrl) {
        executor.execute(new Runnable() {
            @Override
            public void run() {

                // Looked up inside the task rather than in the caller. A view whose context has no
                // Activity behind it makes the load end here silently, without a download and
                // without a log entry.
                final Activity activity = getActivityForView(imageView);
                if (activity == null) {
                    return;
                }

                // The Activity is handed to the download manager, and it is the same object later
                // used to check liveness and to reach the UI thread.
                FileDownloadManager.INSTANCE.requestFile(activity, imageUrl, new FileDownloadCallback() {

                    // Progress updates are ignored, so the view shows nothing until the image is
                    // complete.
                    @Override
                    public void onProgress(int percentage) {

                    }

                    @Override
                    public void onSuccess(FileDownloadResult result) {
                        // The log strings for this callback are assembled at run time, one char at
                        // a time, by XOR. Apart from the first slot, each slot is computed from a
                        // slot assigned earlier, so the statements must stay in this order; moving
                        // one up would read a slot that is still zero.
                        char[] chars = new char[31];
                        chars[9] = (char) (0xffffe873 ^ 0xffffe853);
                        chars[7] = (char) (chars[9] ^ 0x54);
                        chars[5] = (char) (chars[7] ^ 0x10);
                        chars[24] = (char) (chars[5] ^ 0x10);
                        chars[1] = (char) (chars[9] ^ 0x41);
                        chars[30] = (char) (chars[7] ^ 0x19);
                        chars[15] = (char) (chars[24] ^ 0x54);
                        chars[22] = (char) (chars[15] ^ 0x50);
                        chars[8] = (char) (chars[30] ^ 2);
                        chars[28] = (char) (chars[1] ^ 4);
                        chars[29] = (char) (chars[9] ^ 0x41);
                        chars[17] = (char) (chars[24] ^ 0x1d);
                        chars[3] = (char) (chars[9] ^ 0x4c);
                        chars[16] = (char) (chars[30] ^ 0xb);
                        chars[27] = (char) (chars[3] ^ 0x1e);
                        chars[0] = (char) (chars[8] ^ 0x29);
                        chars[19] = (char) (chars[8] ^ 0xa);
                        chars[25] = (char) (chars[28] ^ 0x16);
                        chars[14] = (char) (chars[19] ^ 0);
                        chars[20] = (char) (chars[27] ^ 0x1b);
                        chars[18] = (char) (chars[24] ^ 0x18);
                        chars[2] = (char) (chars[5] ^ 0xd);
                        chars[23] = (char) (chars[25] ^ 6);
                        chars[11] = (char) (chars[30] ^ 1);
                        chars[21] = (char) (chars[30] ^ 3);
                        chars[6] = (char) (chars[24] ^ 0x54);
                        chars[12] = (char) (chars[2] ^ 6);
                        chars[10] = (char) (chars[17] ^ 0xa);
                        chars[4] = (char) (chars[22] ^ 0x15);
                        chars[13] = (char) (chars[18] ^ 0x1f);
                        chars[26] = (char) (chars[6] ^ 0x54);
                        // Used only if closing the input stream fails.
                        final String warning = new String(chars).intern();
                        char[] tagChars = new char[12];
                        tagChars[11] = (char) (0xfe3 ^ 0xf8d);
                        tagChars[3] = (char) (tagChars[11] ^ 0x2a);
                        tagChars[7] = (char) (tagChars[3] ^ 0x2b);
                        tagChars[5] = (char) (tagChars[3] ^ 0x1b);
                        tagChars[8] = (char) (tagChars[7] ^ 2);
                        tagChars[0] = (char) (tagChars[7] ^ 0x22);
                        tagChars[9] = (char) (tagChars[11] ^ 3);
                        tagChars[10] = (char) (tagChars[5] ^ 0x30);
                        tagChars[1] = (char) (tagChars[8] ^ 0x14);
                        tagChars[6] = (char) (tagChars[1] ^ 0x3a);
                        tagChars[4] = (char) (tagChars[11] ^ 0x25);
                        tagChars[2] = (char) (tagChars[7] ^ 0x3c);
                        // Log tag shared by the two error paths below.
                        final String tag = new String(tagChars).intern();
                        char[] prefixChars = new char[16];
                        prefixChars[7] = (char) (0xae2 ^ 0xa96);
                        prefixChars[5] = (char) (prefixChars[7] ^ 0x1a);
                        prefixChars[1] = (char) (prefixChars[5] ^ 7);
                        prefixChars[11] = (char) (prefixChars[7] ^ 1);
                        prefixChars[4] = (char) (prefixChars[7] ^ 0x54);
                        prefixChars[0] = (char) (prefixChars[5] ^ 0x28);
                        prefixChars[12] = (char) (prefixChars[1] ^ 7);
                        prefixChars[3] = (char) (prefixChars[11] ^ 0x10);
                        prefixChars[14] = (char) (prefixChars[12] ^ 0x54);
                        prefixChars[15] = (char) (prefixChars[11] ^ 0x55);
                        prefixChars[2] = (char) (prefixChars[11] ^ 0x19);
                        prefixChars[10] = (char) (prefixChars[0] ^ 0x29);
                        prefixChars[9] = (char) (prefixChars[10] ^ 9);
                        prefixChars[6] = (char) (prefixChars[1] ^ 6);
                        prefixChars[8] = (char) (prefixChars[3] ^ 0x45);
                        prefixChars[13] = (char) (prefixChars[9] ^ 2);
                        // Put in front of the exception text when the downloaded file cannot be
                        // opened.
                        final String prefix = new String(prefixChars).intern();

                        // Starts as null so the finally block can tell whether the stream was ever
                        // opened.
                        FileInputStream in = null;
                        try {
                            in = new FileInputStream(result.getFile());
                            // BitmapFactory returns null for a file it cannot decode, and then
                            // the view keeps its current image. Decoding happens
                            // here, before the hop to the UI thread, so the UI thread only has to
                            // set the bitmap.
                            final Bitmap bm = BitmapFactory.decodeStream(in);
                            // A file that cannot be decoded ends the load quietly, with no log
                            // entry. The finally block still closes the stream.
                            if (bm == null) {
                                return;
                            }

                            // Skips posting to an Activity that is already going away. The check
                            // runs before posting, not when the posted task runs.
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            // The bitmap is final and fully decoded at this point, so the UI
                            // thread only has to hand it to the view.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Any exception from setImageBitmap is caught and logged here
                                    // instead of escaping from the posted task on the UI thread.
                                    try {
                                        imageView.setImageBitmap(bm);
                                    } catch (Exception e) {
                                        // Built with the same chained XOR scheme as above. The
                                        // exception's toString text is then appended to it.
                                        char[] messageChars = new char[32];
                                        messageChars[0] = (char) (0x47f6 ^ 0x47b0);
                                        messageChars[25] = (char) (messageChars[0] ^ 0x2f);
                                        messageChars[12] = (char) (messageChars[0] ^ 0x32);
                                        messageChars[17] = (char) (messageChars[12] ^ 0x1a);
                                        messageChars[1] = (char) (messageChars[17] ^ 0xf);
                                        messageChars[20] = (char) (messageChars[0] ^ 0x27);
                                        messageChars[6] = (char) (messageChars[20] ^ 0x41);
                                        messageChars[11] = (char) (messageChars[0] ^ 0x23);
                                        messageChars[18] = (char) (messageChars[20] ^ 0xd);
                                        messageChars[15] = (char) (messageChars[6] ^ 0x4f);
                                        messageChars[19] = (char) (messageChars[6] ^ 0x4f);
                                        messageChars[7] = (char) (messageChars[19] ^ 0x1b);
                                        messageChars[16] = (char) (messageChars[1] ^ 0x16);
                                        messageChars[26] = (char) (messageChars[15] ^ 2);
                                        messageChars[24] = (char) (messageChars[17] ^ 0x4e);
                                        messageChars[23] = (char) (messageChars[0] ^ 0x22);
                                        messageChars[5] = (char) (messageChars[15] ^ 0xb);
                                        messageChars[14] = (char) (messageChars[18] ^ 8);
                                        messageChars[13] = (char) (messageChars[24] ^ 0);
                                        messageChars[30] = (char) (messageChars[23] ^ 0x5e);
                                        messageChars[8] = (char) (messageChars[18] ^ 3);
                                        messageChars[27] = (char) (messageChars[23] ^ 5);
                                        messageChars[31] = (char) (messageChars[26] ^ 0x4d);
                                        messageChars[28] = (char) (messageChars[15] ^ 8);
                                        messageChars[4] = (char) (messageChars[16] ^ 0x12);
                                        messageChars[10] = (char) (messageChars[18] ^ 0x1f);
                                        messageChars[2] = (char) (messageChars[28] ^ 0xe);
                                        messageChars[22] = (char) (messageChars[7] ^ 0x11);
                                        messageChars[9] = (char) (messageChars[4] ^ 0x45);
                                        messageChars[21] = (char) (messageChars[23] ^ 0);
                                        messageChars[29] = (char) (messageChars[0] ^ 0x23);
                                        messageChars[3] = (char) (messageChars[25] ^ 5);
                                        String message = new String(messageChars).intern() + e;
                                        char[] uiTagChars = new char[12];
                                        uiTagChars[7] = (char) (0xffffa858 ^ 0xffffa837);
                                        uiTagChars[5] = (char) (uiTagChars[7] ^ 0x30);
                                        uiTagChars[8] = (char) (uiTagChars[5] ^ 0x32);
                                        uiTagChars[0] = (char) (uiTagChars[7] ^ 0x22);
                                        uiTagChars[10] = (char) (uiTagChars[7] ^ 0);
                                        uiTagChars[4] = (char) (uiTagChars[8] ^ 0x26);
                                        uiTagChars[3] = (char) (uiTagChars[8] ^ 0x29);
                                        uiTagChars[1] = (char) (uiTagChars[8] ^ 0x14);
                                        uiTagChars[9] = (char) (uiTagChars[8] ^ 0);
                                        uiTagChars[11] = (char) (uiTagChars[8] ^ 3);
                                        uiTagChars[6] = (char) (uiTagChars[3] ^ 7);
                                        uiTagChars[2] = (char) (uiTagChars[5] ^ 0xc);
                                        // The tag is built inline here instead of reusing the tag
                                        // from the enclosing callback.
                                        logger.e(new String(uiTagChars).intern(), message);
                                    }
                                }
                            });

                        } catch (FileNotFoundException e) {
                            // Only a failure to open the file is caught here. Runtime exceptions
                            // from decoding pass through, after the finally block has closed the
                            // stream.
                            logger.e(tag, prefix + e);
                        } finally {
                            // Runs on every path once the stream is open, including the early
                            // return for an undecodable file.
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                    // A failure to close is logged only as a warning, and the
                                    // exception itself is not included.
                                    logger.w(tag, warning);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Reports a failed download by building a fixed text, then appending the
                        // numeric code, a one-char separator and the manager's message.
                        char[] messageChars = new char[26];
                        messageChars[25] = (char) (0x7fb0 ^ 0x7f90);
                        messageChars[8] = (char) (messageChars[25] ^ 0x49);
                        messageChars[4] = (char) (messageChars[25] ^ 0x4c);
                        messageChars[13] = (char) (messageChars[25] ^ 0x4d);
                        messageChars[16] = (char) (messageChars[8] ^ 0xc);
                        messageChars[9] = (char) (messageChars[4] ^ 2);
                        messageChars[21] = (char) (messageChars[16] ^ 9);
                        messageChars[2] = (char) (messageChars[25] ^ 0x57);
                        messageChars[7] = (char) (messageChars[21] ^ 8);
                        messageChars[0] = (char) (messageChars[21] ^ 0x28);
                        messageChars[23] = (char) (messageChars[21] ^ 8);
                        messageChars[5] = (char) (messageChars[2] ^ 0x18);
                        messageChars[1] = (char) (messageChars[23] ^ 0xb);
                        messageChars[11] = (char) (messageChars[25] ^ 0);
                        messageChars[17] = (char) (messageChars[9] ^ 0x4e);
                        messageChars[3] = (char) (messageChars[11] ^ 0x4e);
                        messageChars[24] = (char) (messageChars[1] ^ 0x55);
                        messageChars[14] = (char) (messageChars[3] ^ 0xf);
                        messageChars[19] = (char) (messageChars[25] ^ 0x41);
                        messageChars[20] = (char) (messageChars[16] ^ 0xc);
                        messageChars[15] = (char) (messageChars[13] ^ 0xa);
                        messageChars[22] = (char) (messageChars[23] ^ 1);
                        messageChars[10] = (char) (messageChars[19] ^ 6);
                        messageChars[12] = (char) (messageChars[4] ^ 5);
                        messageChars[6] = (char) (messageChars[4] ^ 0xd);
                        messageChars[18] = (char) (messageChars[15] ^ 1);
                        // A single character computed from two constants, placed between the code
                        // and the message.
                        char[] separatorChars = {(char) (0xffffeb17 ^ 0xffffeb37)};
                        // For example, errorCode 404 and errorMessage "Not Found" produce the
                        // fixed text, then "404", the separator, then "Not Found". A null
                        // errorMessage is appended as "null".
                        String message = new String(messageChars).intern() + errorCode
                                + new String(separatorChars).intern() + errorMessage;
                        char[] tagChars = new char[12];
                        tagChars[5] = (char) (0xffff883d ^ 0xffff8862);
                        tagChars[3] = (char) (tagChars[5] ^ 0x1b);
                        tagChars[2] = (char) (tagChars[5] ^ 0xc);
                        tagChars[9] = (char) (tagChars[3] ^ 0x29);
                        tagChars[4] = (char) (tagChars[3] ^ 0xf);
                        tagChars[7] = (char) (tagChars[5] ^ 0x30);
                        tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                        tagChars[10] = (char) (tagChars[9] ^ 2);
                        tagChars[1] = (char) (tagChars[10] ^ 0x16);
                        tagChars[8] = (char) (tagChars[9] ^ 0);
                        tagChars[11] = (char) (tagChars[9] ^ 3);
                        tagChars[6] = (char) (tagChars[7] ^ 0x2c);
                        // Nothing is shown in the view on failure; it keeps whatever image it had.
                        logger.e(new String(tagChars).intern(), message);
                    }
                });
            }
        });
    }
}
