/*
 * Shares a picture with other apps through the system chooser. The Bitmap overload runs a task in
 * the foreground activity. That task writes the image as a PNG into a folder under the app cache,
 * marks the file readable, turns it into a content uri through SharePictureFileProvider and passes
 * the uri to the Uri overload. The Uri overload schedules its own foreground task, which logs the
 * uri, builds an intent carrying the uri and the text as extras with a read grant, and starts a
 * chooser. Every string these tasks use is rebuilt at run time from character arrays.
 */
package com.talrator.mysdk.core.features.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.data.SharePictureFileProvider;
import com.talrator.mysdk.core.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds no per-instance state. Each call builds a fresh anonymous task that captures the final
 * arguments, so separate calls share only the static logger and the fixed cache file path.
 */
public class DefaultPictureSharer implements PictureSharer {

    /**
     * Shared by every instance, but only the Uri overload's task writes to it; the Bitmap path
     * reports failures through printStackTrace instead.
     */
    private static final Logger log = Logger.getLogger(DefaultPictureSharer.class);

    /**
     * The parameters are final so the anonymous task can capture them; the bitmap is read only
     * when the task's execute runs, not at call time.
     */
    @Override
    public void sharePicture(final Bitmap image, final String text) {

        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            // Builds the encoded image file name from the given key.
            private char[] fileNameChars(int key) {
                // Each slot is filled from the key or from a slot assigned earlier, so the
                // statements must keep their order: a line moved above the one that fills its
                // source would read a zero char. Casting to char keeps only the low 16 bits, so
                // only the low half of the key affects the result, and any change there shifts
                // every character of the name.
                char[] cs = new char[16];
                cs[11] = (char) (0xffff8aab ^ key);
                cs[14] = (char) (cs[11] ^ 0xb);
                cs[6] = (char) (cs[14] ^ 0x31);
                cs[10] = (char) (cs[14] ^ 9);
                cs[8] = (char) (cs[10] ^ 0xa);
                cs[13] = (char) (cs[10] ^ 0x17);
                cs[1] = (char) (cs[14] ^ 6);
                cs[3] = (char) (cs[8] ^ 0x1f);
                cs[15] = (char) (cs[13] ^ 0x17);
                cs[9] = (char) (cs[8] ^ 0xc);
                cs[0] = (char) (cs[6] ^ 0x2c);
                cs[4] = (char) (cs[6] ^ 0x3a);
                cs[12] = (char) (cs[0] ^ 0x5d);
                cs[5] = (char) (cs[3] ^ 0x16);
                cs[7] = (char) (cs[6] ^ 0x36);
                cs[2] = (char) (cs[9] ^ 0);
                return cs;
            }

            @Override
            public void execute(Activity activity) {
                // Writing under the cache dir needs no storage permission, and the system may
                // reclaim the file. The folder name below is rebuilt the same way as the file
                // name, but seeded by a constant instead of a key.
                File path = activity.getCacheDir();

                char[] dirNameChars = new char[6];
                dirNameChars[0] = (char) (0x7250 ^ 0x7239);
                dirNameChars[5] = (char) (dirNameChars[0] ^ 0x1a);
                dirNameChars[3] = (char) (dirNameChars[5] ^ 0x14);
                dirNameChars[4] = (char) (dirNameChars[0] ^ 0xc);
                dirNameChars[2] = (char) (dirNameChars[3] ^ 6);
                dirNameChars[1] = (char) (dirNameChars[5] ^ 0x1e);
                // intern returns the pooled String with the same characters, so the name behaves
                // like a string literal.
                File imagePath = new File(path, new String(dirNameChars).intern());
                try {
                    // The boolean result is ignored because it is also false when the folder
                    // already exists. If the folder could not be made, the FileOutputStream below
                    // throws FileNotFoundException, which is caught.
                    imagePath.mkdirs();
                    // The key is a fixed expression, so every share writes to the same file name.
                    // Because FileOutputStream truncates an existing file, each share replaces the
                    // previous picture.
                    char[] fileName = fileNameChars(-18 - 773690384 ^ 0xe798e110);
                    File imageFile = new File(imagePath, new String(fileName).intern());
                    FileOutputStream fout = new FileOutputStream(imageFile);
                    try {
                        // PNG is lossless, so Bitmap.compress ignores the quality value 90 here.
                        image.compress(Bitmap.CompressFormat.PNG, 90, fout);
                        fout.flush();
                    } finally {
                        // Closing in finally releases the stream even when compress or flush
                        // throws; an IOException from close itself reaches the catch blocks below.
                        fout.close();
                    }

                    // Passing false for ownerOnly makes the file readable by everyone, not just
                    // this app.
                    imageFile.setReadable(true, false);
                    // What gets handed on is a content uri built by the provider under its own
                    // authority, not the raw file path.
                    final Uri uri = SharePictureFileProvider.getUriForFile(activity, SharePictureFileProvider.getAuthority(activity), imageFile);
                    // Control moves to the Uri overload, which schedules a second foreground task
                    // to build and start the share intent.
                    sharePicture(uri, text);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
    
    /**
     * Accepts any content uri, not only one produced by the Bitmap overload; the intent is built
     * only when the task runs in the foreground activity.
     */
    @Override
    public void sharePicture(final Uri imageUri, final String text) {
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            // Builds the encoded intent action from the given key.
            private char[] actionChars(int key) {
                // Same scheme as the file name: slot 25 is seeded from the low 16 bits of the key,
                // and every other slot follows by XOR from an earlier slot, so the assignment
                // order must stay as it is.
                char[] cs = new char[26];
                cs[25] = (char) (0xffffe79f ^ key);
                cs[18] = (char) (cs[25] ^ 0x2d);
                cs[20] = (char) (cs[18] ^ 7);
                cs[15] = (char) (cs[20] ^ 0xf);
                cs[1] = (char) (cs[25] ^ 0x2a);
                cs[14] = (char) (cs[15] ^ 0x4f);
                cs[10] = (char) (cs[25] ^ 0x30);
                cs[7] = (char) (cs[18] ^ 0x47);
                cs[23] = (char) (cs[7] ^ 0x6b);
                cs[3] = (char) (cs[10] ^ 6);
                cs[17] = (char) (cs[20] ^ 0x1a);
                cs[24] = (char) (cs[1] ^ 0x20);
                cs[8] = (char) (cs[20] ^ 7);
                cs[6] = (char) (cs[7] ^ 0x4a);
                cs[22] = (char) (cs[10] ^ 0x27);
                cs[13] = (char) (cs[3] ^ 6);
                cs[5] = (char) (cs[25] ^ 0x2d);
                cs[16] = (char) (cs[13] ^ 0x17);
                cs[21] = (char) (cs[5] ^ 0x47);
                cs[19] = (char) (cs[17] ^ 0x1b);
                cs[11] = (char) (cs[24] ^ 0x2b);
                cs[12] = (char) (cs[17] ^ 0x1a);
                cs[4] = (char) (cs[14] ^ 0x41);
                cs[2] = (char) (cs[11] ^ 1);
                cs[0] = (char) (cs[6] ^ 5);
                cs[9] = (char) (cs[6] ^ 0xa);
                return cs;
            }

            // Builds the encoded extra key for the description from the given key.
            private char[] descExtraKeyChars(int key) {
                // Seeded at slot 20. Slots 13 and 17 both come from slot 20 XOR 0x5a, and slot 15
                // is slot 11 XOR 0, so each of these pairs always holds equal characters.
                char[] cs = new char[25];
                cs[20] = (char) (0xffffdbf3 ^ key);
                cs[13] = (char) (cs[20] ^ 0x5a);
                cs[5] = (char) (cs[13] ^ 0x1d);
                cs[16] = (char) (cs[5] ^ 0x11);
                cs[22] = (char) (cs[5] ^ 0x2c);
                cs[9] = (char) (cs[20] ^ 0x40);
                cs[0] = (char) (cs[9] ^ 0xf);
                cs[19] = (char) (cs[22] ^ 0x24);
                cs[1] = (char) (cs[19] ^ 0xf);
                cs[11] = (char) (cs[16] ^ 0x1d);
                cs[6] = (char) (cs[19] ^ 5);
                cs[10] = (char) (cs[22] ^ 0x31);
                cs[21] = (char) (cs[6] ^ 0x30);
                cs[8] = (char) (cs[21] ^ 0x3d);
                cs[12] = (char) (cs[6] ^ 0xa);
                cs[15] = (char) (cs[11] ^ 0);
                cs[18] = (char) (cs[15] ^ 0x17);
                cs[24] = (char) (cs[15] ^ 0x31);
                cs[17] = (char) (cs[20] ^ 0x5a);
                cs[4] = (char) (cs[22] ^ 0x2a);
                cs[7] = (char) (cs[19] ^ 0x4f);
                cs[14] = (char) (cs[11] ^ 0x4b);
                cs[2] = (char) (cs[18] ^ 0x16);
                cs[23] = (char) (cs[11] ^ 0x3d);
                cs[3] = (char) (cs[13] ^ 6);
                return cs;
            }

            // Builds the encoded extra key for the image uri from the given key.
            private char[] uriExtraKeyChars(int key) {
                // Seeded at slot 8. Slot 5 is slot 8 XOR 0, and slots 14 and 20 are both slot 24
                // XOR 0x6b, so each of these pairs always holds the same character.
                char[] cs = new char[27];
                cs[8] = (char) (0xffffce46 ^ key);
                cs[12] = (char) (cs[8] ^ 7);
                cs[16] = (char) (cs[8] ^ 0x11);
                cs[22] = (char) (cs[8] ^ 0x3d);
                cs[23] = (char) (cs[16] ^ 0x2a);
                cs[21] = (char) (cs[16] ^ 0x2b);
                cs[15] = (char) (cs[8] ^ 0xc);
                cs[9] = (char) (cs[16] ^ 0x16);
                cs[26] = (char) (cs[22] ^ 0x19);
                cs[17] = (char) (cs[22] ^ 0x20);
                cs[25] = (char) (cs[12] ^ 0x2f);
                cs[24] = (char) (cs[23] ^ 0x17);
                cs[14] = (char) (cs[24] ^ 0x6b);
                cs[3] = (char) (cs[25] ^ 0x33);
                cs[20] = (char) (cs[24] ^ 0x6b);
                cs[6] = (char) (cs[16] ^ 0x1c);
                cs[11] = (char) (cs[3] ^ 0x17);
                cs[7] = (char) (cs[3] ^ 0x5c);
                cs[10] = (char) (cs[15] ^ 0x11);
                cs[1] = (char) (cs[7] ^ 0x40);
                cs[2] = (char) (cs[10] ^ 0x10);
                cs[0] = (char) (cs[17] ^ 0x15);
                cs[5] = (char) (cs[8] ^ 0);
                cs[19] = (char) (cs[10] ^ 0x15);
                cs[13] = (char) (cs[9] ^ 0x1a);
                cs[4] = (char) (cs[13] ^ 0x1b);
                cs[18] = (char) (cs[17] ^ 6);
                return cs;
            }

            @Override
            public void execute(final Activity activity) {
                // The tag, log message, MIME type and error text are rebuilt from constant seeds
                // each time the task runs, rather than kept as fields.
                char[] tagChars = new char[12];
                tagChars[1] = (char) (0x62c5 ^ 0x62bc);
                tagChars[11] = (char) (tagChars[1] ^ 0x17);
                tagChars[4] = (char) (tagChars[11] ^ 0x25);
                tagChars[2] = (char) (tagChars[11] ^ 0x3d);
                tagChars[5] = (char) (tagChars[1] ^ 0x26);
                tagChars[9] = (char) (tagChars[4] ^ 0x26);
                tagChars[6] = (char) (tagChars[4] ^ 8);
                tagChars[8] = (char) (tagChars[6] ^ 0x2e);
                tagChars[10] = (char) (tagChars[5] ^ 0x30);
                tagChars[0] = (char) (tagChars[4] ^ 6);
                tagChars[7] = (char) (tagChars[8] ^ 2);
                tagChars[3] = (char) (tagChars[11] ^ 0x2a);
                // LT tags both the info log and the error log in this task.
                final String LT = new String(tagChars).intern();
                char[] messageChars = new char[18];
                messageChars[16] = (char) (0x4903 ^ 0x4939);
                messageChars[4] = (char) (messageChars[16] ^ 0x5f);
                messageChars[15] = (char) (messageChars[4] ^ 0xd);
                messageChars[17] = (char) (messageChars[16] ^ 0x1a);
                messageChars[9] = (char) (messageChars[17] ^ 0x47);
                messageChars[1] = (char) (messageChars[9] ^ 0xf);
                messageChars[7] = (char) (messageChars[1] ^ 5);
                messageChars[2] = (char) (messageChars[1] ^ 9);
                messageChars[8] = (char) (messageChars[2] ^ 0);
                messageChars[10] = (char) (messageChars[7] ^ 8);
                messageChars[12] = (char) (messageChars[4] ^ 0x15);
                messageChars[6] = (char) (messageChars[17] ^ 0x69);
                messageChars[11] = (char) (messageChars[17] ^ 0);
                messageChars[13] = (char) (messageChars[11] ^ 0x41);
                messageChars[0] = (char) (messageChars[12] ^ 0x23);
                messageChars[5] = (char) (messageChars[16] ^ 0x1a);
                messageChars[14] = (char) (messageChars[1] ^ 0x1c);
                messageChars[3] = (char) (messageChars[6] ^ 0x3b);
                // This is only a prefix; the uri text is appended to it at the log call.
                String message = new String(messageChars).intern();
                try {
                    // Logging sits inside the try, so a null imageUri makes toString throw a
                    // NullPointerException. The catch below logs it, and no intent is sent.
                    log.i(LT, new StringBuilder(message).append(imageUri.toString()).toString());
                    Intent intent = new Intent();
                    char[] typeChars = new char[7];
                    typeChars[4] = (char) (0xffffa3ba ^ 0xffffa3df);
                    typeChars[6] = (char) (typeChars[4] ^ 0x4f);
                    typeChars[0] = (char) (typeChars[4] ^ 0xc);
                    typeChars[3] = (char) (typeChars[0] ^ 0xe);
                    typeChars[1] = (char) (typeChars[6] ^ 0x47);
                    typeChars[5] = (char) (typeChars[0] ^ 0x46);
                    typeChars[2] = (char) (typeChars[0] ^ 8);
                    // setType clears any data uri on the intent, so the picture travels only as an
                    // extra.
                    intent.setType(new String(typeChars).intern());
                    // Each key expression is a constant, so the action and the extra keys below
                    // are the same on every call.
                    intent.setAction(new String(actionChars(953855313 - -315243197 - 51)).intern());
                    // Asks the system to grant the receiving app read access to the content uri
                    // the intent carries.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(new String(uriExtraKeyChars(1341232401 - 709478204 + 90)).intern(), imageUri);
                    // A null text is stored as a null extra rather than rejected.
                    intent.putExtra(new String(descExtraKeyChars((0x7c9882a9 ^ 0x2c325e87) - 81)).intern(), text);
                    // createChooser wraps the intent so the user picks the target app; the null
                    // title leaves the heading to the system default.
                    activity.startActivity(Intent.createChooser(intent, null));

                } catch (Exception e) {
                    // Any exception from logging, building or starting the intent lands here. It
                    // is logged under LT with a fixed message, then its stack trace is printed.
                    char[] errorChars = new char[14];
                    errorChars[0] = (char) (0x3e01 ^ 0x3e54);
                    errorChars[4] = (char) (errorChars[0] ^ 0x39);
                    errorChars[12] = (char) (errorChars[4] ^ 0x4c);
                    errorChars[6] = (char) (errorChars[4] ^ 0x4c);
                    errorChars[11] = (char) (errorChars[4] ^ 9);
                    errorChars[10] = (char) (errorChars[0] ^ 0x27);
                    errorChars[1] = (char) (errorChars[6] ^ 0x4e);
                    errorChars[8] = (char) (errorChars[12] ^ 0x48);
                    errorChars[2] = (char) (errorChars[6] ^ 0x41);
                    errorChars[3] = (char) (errorChars[8] ^ 0xa);
                    errorChars[7] = (char) (errorChars[3] ^ 0x31);
                    errorChars[9] = (char) (errorChars[4] ^ 0xd);
                    errorChars[13] = (char) (errorChars[10] ^ 0x5c);
                    errorChars[5] = (char) (errorChars[7] ^ 0x36);
                    log.e(LT, new String(errorChars).intern());
                    e.printStackTrace();
                }
            }
        });
    }
}
