/*
 * Groups independent static Android helpers: copying text to the system clipboard on the
 * activity's handler thread, digesting a package's first signing certificate into a string,
 * measuring heap use, detecting the first launch of version 634 through a stored number, sending a
 * request body from a background thread, and a looping thread that logs memory figures. Each
 * helper builds its service names, algorithm names, keys, headers and log texts at run time by
 * XOR-ing character codes into a char array and interning the result. Most helpers catch and print
 * exceptions, so callers see null, -1 or no effect instead of a thrown error. startMemTracking
 * reuses getUsedMemorySize for its heap figure.
 */
package com.talrira.hcr2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class Utils {

    private final static String TAG = "hcr2" + " - Utils";

    /**
     * Only schedules the copy and returns at once; if the activity instance or its handler is
     * null, nothing happens and nothing is reported. clipboardName becomes the ClipData label and
     * clipboardValue the plain text.
     */
    public static void copyTextToClipboard(final String clipboardName, final String clipboardValue)
    {
        try
        {
            if(AppActivity.getInstance() != null
                    && AppActivity.getInstance().getHandler() != null)
            {
                // Posting runs the copy later on the handler's thread, so the clip may not be set
                // yet when this method returns.
                AppActivity.getInstance().getHandler().post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        try
                        {
                            // The instance is read again inside run because it may have changed
                            // since posting; if it is null by then, the getSystemService call
                            // throws and the catch below prints it.
                            AppActivity instance = AppActivity.getInstance();
                            // Each slot is computed from a constant or from a slot filled earlier,
                            // so the order of these assignments matters; reordering them changes
                            // the name passed to getSystemService.
                            char[] serviceChars = new char[9];
                            serviceChars[1] = (char) (0xffff8d49 ^ 0xffff8d25);
                            serviceChars[3] = (char) (serviceChars[1] ^ 0x1c);
                            serviceChars[5] = (char) (serviceChars[3] ^ 0x1f);
                            serviceChars[2] = (char) (serviceChars[3] ^ 0x19);
                            serviceChars[6] = (char) (serviceChars[3] ^ 0x11);
                            serviceChars[0] = (char) (serviceChars[1] ^ 0xf);
                            serviceChars[4] = (char) (serviceChars[3] ^ 0x12);
                            serviceChars[8] = (char) (serviceChars[5] ^ 0xb);
                            serviceChars[7] = (char) (serviceChars[8] ^ 0x16);
                            // The result is cast to ClipboardManager; a different type throws
                            // ClassCastException and a null result makes setPrimaryClip throw,
                            // both caught below.
                            ClipboardManager clipboardManager = (ClipboardManager) instance.getSystemService(new String(serviceChars).intern());

                            ClipData clipData = ClipData.newPlainText(clipboardName, clipboardValue);
                            // Replaces whatever clip was on the clipboard before.
                            clipboardManager.setPrimaryClip(clipData);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Digests only the first entry of info.signatures and returns the formatted digest bytes
     * concatenated in order. Returns null when the array is empty or when anything throws, for
     * example when info.signatures is null because the PackageInfo was fetched without the
     * signatures flag, which fails at the length check.
     */
    public static String getSHA1Signature(PackageInfo info)
    {
        try
        {
            Signature[] signatures = info.signatures;

            // An empty array skips the digest and falls through to return null.
            if(signatures.length > 0)
            {
                Signature signature = signatures[0];
                char[] algorithmChars = new char[5];
                algorithmChars[1] = (char) (0x38d6 ^ 0x389e);
                algorithmChars[3] = (char) (algorithmChars[1] ^ 0x65);
                algorithmChars[0] = (char) (algorithmChars[1] ^ 0x1b);
                algorithmChars[4] = (char) (algorithmChars[0] ^ 0x62);
                algorithmChars[2] = (char) (algorithmChars[3] ^ 0x6c);
                // The algorithm name comes from the five computed chars; an unknown name throws
                // NoSuchAlgorithmException, which ends in a null return.
                MessageDigest md = MessageDigest.getInstance(new String(algorithmChars).intern());
                // Hashes the certificate's encoded bytes, so the result depends only on the
                // signing certificate, not on the package contents.
                md.update(signature.toByteArray());
                byte[] sha1Signature = md.digest();
                StringBuilder stringBuilder = new StringBuilder();
                for(byte b : sha1Signature)
                {
                    // The format pattern is rebuilt for every byte; each byte is boxed and
                    // formatted on its own, and the pieces keep digest order.
                    char[] formatChars = new char[4];
                    formatChars[3] = (char) (0x2c92 ^ 0x2cca);
                    formatChars[1] = (char) (formatChars[3] ^ 0x68);
                    formatChars[2] = (char) (formatChars[3] ^ 0x6a);
                    formatChars[0] = (char) (formatChars[3] ^ 0x7d);
                    stringBuilder.append(String.format(new String(formatChars).intern(), b));
                }

                return stringBuilder.toString();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Heap memory currently used by the runtime, or -1 on failure
     */
    public static long getUsedMemorySize()
    {
        // freeSize and totalSize are only working values; usedSize starts at -1 so an exception
        // before the subtraction returns -1.
        long freeSize = 0L;
        long totalSize = 0L;
        long usedSize = -1L;
        try
        {
            Runtime info = Runtime.getRuntime();
            freeSize = info.freeMemory();
            totalSize = info.totalMemory();
            // Result is in bytes and counts only heap the runtime has already reserved; for
            // example, total 64 MiB with 20 MiB free gives 44 MiB, that is 46,137,344.
            usedSize = totalSize - freeSize;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return usedSize;
    }

    /**
     * Returns true only on the first call after the stored version falls below 634, such as a
     * fresh install where the default 0 applies, and stores 634 at that point; later calls return
     * false. A stored value of 634 or higher returns false and is left unchanged. There is no try
     * block, so a null context or preference failure throws to the caller.
     */
    public static boolean isFirstVersionStartup(Context context)
    {
        char[] prefsNameChars = new char[5];
        prefsNameChars[4] = (char) (0xffffabf4 ^ 0xffffab87);
        prefsNameChars[0] = (char) (prefsNameChars[4] ^ 6);
        prefsNameChars[3] = (char) (prefsNameChars[0] ^ 0x19);
        prefsNameChars[2] = (char) (prefsNameChars[3] ^ 5);
        prefsNameChars[1] = (char) (prefsNameChars[3] ^ 0x18);
        // MODE_PRIVATE keeps the preferences file readable only by this app's user ID.
        SharedPreferences sharedPref = context.getSharedPreferences(new String(prefsNameChars).intern(), Context.MODE_PRIVATE);

        char[] keyChars = new char[14];
        keyChars[13] = (char) (0x667a ^ 0x6614);
        keyChars[0] = (char) (keyChars[13] ^ 0x1d);
        keyChars[12] = (char) (keyChars[0] ^ 0x1c);
        keyChars[9] = (char) (keyChars[0] ^ 1);
        keyChars[11] = (char) (keyChars[9] ^ 0x1b);
        keyChars[7] = (char) (keyChars[11] ^ 0x3f);
        keyChars[6] = (char) (keyChars[13] ^ 0x1e);
        keyChars[5] = (char) (keyChars[7] ^ 0x23);
        keyChars[8] = (char) (keyChars[9] ^ 0x17);
        keyChars[4] = (char) (keyChars[9] ^ 6);
        keyChars[3] = (char) (keyChars[11] ^ 0x1b);
        keyChars[1] = (char) (keyChars[11] ^ 0x1d);
        keyChars[2] = (char) (keyChars[8] ^ 4);
        keyChars[10] = (char) (keyChars[12] ^ 0x1c);
        String versionKey = new String(keyChars).intern();
        // A missing key reads as 0, which is below any positive current version.
        int previousVersion = sharedPref.getInt(versionKey, 0);
        // Hard-coded version; raising it makes the next call report a first startup again, while
        // lowering it never overwrites a larger stored value.
        int currentVersion = 634;

        char[] messageChars = new char[24];
        messageChars[5] = (char) (0x4ed ^ 0x48a);
        messageChars[7] = (char) (messageChars[5] ^ 0x14);
        messageChars[12] = (char) (messageChars[5] ^ 0x12);
        messageChars[2] = (char) (messageChars[5] ^ 9);
        messageChars[22] = (char) (messageChars[12] ^ 0x4f);
        messageChars[14] = (char) (messageChars[12] ^ 0x55);
        messageChars[13] = (char) (messageChars[12] ^ 5);
        messageChars[3] = (char) (messageChars[14] ^ 0x46);
        messageChars[18] = (char) (messageChars[12] ^ 6);
        messageChars[8] = (char) (messageChars[13] ^ 4);
        messageChars[23] = (char) (messageChars[12] ^ 0x55);
        messageChars[21] = (char) (messageChars[13] ^ 0x1e);
        messageChars[20] = (char) (messageChars[8] ^ 0x1b);
        messageChars[10] = (char) (messageChars[22] ^ 0x48);
        messageChars[4] = (char) (messageChars[12] ^ 0x1c);
        messageChars[16] = (char) (messageChars[2] ^ 0xb);
        messageChars[6] = (char) (messageChars[22] ^ 0x1a);
        messageChars[9] = (char) (messageChars[22] ^ 0x5b);
        messageChars[19] = (char) (messageChars[16] ^ 0xc);
        messageChars[11] = (char) (messageChars[14] ^ 0x54);
        messageChars[1] = (char) (messageChars[4] ^ 6);
        messageChars[15] = (char) (messageChars[20] ^ 0x19);
        messageChars[0] = (char) (messageChars[3] ^ 0x25);
        messageChars[17] = (char) (messageChars[0] ^ 0x31);
        // The debug message ends with the previously stored version appended as decimal text.
        String messageLog = new String(messageChars).intern() + previousVersion;

        char[] tagChars = new char[12];
        tagChars[3] = (char) (0x72 ^ 0x40);
        tagChars[4] = (char) (tagChars[3] ^ 0x12);
        tagChars[10] = (char) (tagChars[4] ^ 0x4c);
        tagChars[7] = (char) (tagChars[10] ^ 0x39);
        tagChars[9] = (char) (tagChars[3] ^ 0x5b);
        tagChars[11] = (char) (tagChars[3] ^ 0x41);
        tagChars[0] = (char) (tagChars[11] ^ 0x1b);
        tagChars[2] = (char) (tagChars[7] ^ 0x27);
        tagChars[5] = (char) (tagChars[11] ^ 0x5e);
        tagChars[6] = (char) (tagChars[11] ^ 0x53);
        tagChars[1] = (char) (tagChars[5] ^ 0x4e);
        tagChars[8] = (char) (tagChars[7] ^ 0x21);
        String logTag = new String(tagChars).intern();

        // Both debug lines use the same computed tag and are written on every call, whichever
        // branch follows.
        Log.d(logTag, messageLog);

        char[] secondMessageChars = new char[18];
        secondMessageChars[14] = (char) (0x5ec ^ 0x5cc);
        secondMessageChars[9] = (char) (secondMessageChars[14] ^ 0x53);
        secondMessageChars[3] = (char) (secondMessageChars[9] ^ 0x1f);
        secondMessageChars[11] = (char) (secondMessageChars[3] ^ 3);
        secondMessageChars[7] = (char) (secondMessageChars[9] ^ 0x16);
        secondMessageChars[17] = (char) (secondMessageChars[11] ^ 0x5b);
        secondMessageChars[4] = (char) (secondMessageChars[7] ^ 1);
        secondMessageChars[1] = (char) (secondMessageChars[3] ^ 0x19);
        secondMessageChars[6] = (char) (secondMessageChars[3] ^ 0x1a);
        secondMessageChars[8] = (char) (secondMessageChars[3] ^ 0x1e);
        secondMessageChars[5] = (char) (secondMessageChars[14] ^ 0);
        secondMessageChars[0] = (char) (secondMessageChars[17] ^ 0x76);
        secondMessageChars[10] = (char) (secondMessageChars[11] ^ 6);
        secondMessageChars[16] = (char) (secondMessageChars[14] ^ 0x13);
        secondMessageChars[15] = (char) (secondMessageChars[17] ^ 2);
        secondMessageChars[2] = (char) (secondMessageChars[1] ^ 0x1c);
        secondMessageChars[13] = (char) (secondMessageChars[1] ^ 0x4f);
        secondMessageChars[12] = (char) (secondMessageChars[16] ^ 0x5d);
        // The second message has no variable part and is built the same way, reusing the
        // messageLog variable.
        messageLog = new String(secondMessageChars).intern();

        Log.d(logTag, messageLog);

        if(currentVersion > previousVersion)
        {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(versionKey, currentVersion);
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a second call in the same process already sees 634 and returns false.
            editor.apply();
            return true;
        }
        else
        {
            return false;
        }
    }

    /** send post request **/
    public static void sendPostRequestOnBackround(final String argUrl, final String argPostData)
    {
		      // Starts a new unpooled thread on every call and returns immediately; the caller
		      // gets no status, response or error, and the response body is never read.
		      new Thread(new Runnable() {
				public void run()
				{
					 // Both streams and the connection are declared outside the try so the finally
					 // block can reach the connection.
					 HttpURLConnection urlConnection = null;
					  BufferedOutputStream os = null;
					  OutputStream out = null;
					try
					{
						URL url = new URL(argUrl);
						urlConnection = (HttpURLConnection) url.openConnection();
						urlConnection.setDoOutput(true);
						// A chunk length of 0 selects the default chunk size, so the body is
						// streamed without first buffering it to compute a content length.
						urlConnection.setChunkedStreamingMode(0);
						char[] methodChars = new char[4];
						methodChars[2] = (char) (0x6b17 ^ 0x6b44);
						methodChars[0] = (char) (methodChars[2] ^ 3);
						methodChars[1] = (char) (methodChars[2] ^ 0x1c);
						methodChars[3] = (char) (methodChars[0] ^ 4);
						// The method must be set before the connection is made, which happens when
						// getOutputStream is called below; an unsupported name throws
						// ProtocolException, caught below.
						urlConnection.setRequestMethod(new String(methodChars).intern());

						char[] headerNameChars = new char[12];
						headerNameChars[5] = (char) (0x354b ^ 0x3525);
						headerNameChars[10] = (char) (headerNameChars[5] ^ 0x1e);
						headerNameChars[6] = (char) (headerNameChars[5] ^ 0x1a);
						headerNameChars[1] = (char) (headerNameChars[5] ^ 1);
						headerNameChars[0] = (char) (headerNameChars[10] ^ 0x33);
						headerNameChars[3] = (char) (headerNameChars[6] ^ 0);
						headerNameChars[11] = (char) (headerNameChars[0] ^ 0x26);
						headerNameChars[8] = (char) (headerNameChars[11] ^ 0x31);
						headerNameChars[7] = (char) (headerNameChars[8] ^ 0x79);
						headerNameChars[4] = (char) (headerNameChars[1] ^ 0xa);
						headerNameChars[2] = (char) (headerNameChars[4] ^ 0xb);
						headerNameChars[9] = (char) (headerNameChars[11] ^ 0x1c);
						String headerName = new String(headerNameChars).intern();

						char[] headerValueChars = new char[16];
						headerValueChars[1] = (char) (0xffffe30e ^ 0xffffe37e);
						headerValueChars[0] = (char) (headerValueChars[1] ^ 0x11);
						headerValueChars[12] = (char) (headerValueChars[0] ^ 0xb);
						headerValueChars[4] = (char) (headerValueChars[0] ^ 8);
						headerValueChars[13] = (char) (headerValueChars[0] ^ 0x12);
						headerValueChars[5] = (char) (headerValueChars[4] ^ 0xa);
						headerValueChars[2] = (char) (headerValueChars[4] ^ 0x19);
						headerValueChars[3] = (char) (headerValueChars[2] ^ 0x1c);
						headerValueChars[10] = (char) (headerValueChars[13] ^ 0x1d);
						headerValueChars[8] = (char) (headerValueChars[10] ^ 7);
						headerValueChars[11] = (char) (headerValueChars[4] ^ 0x46);
						headerValueChars[15] = (char) (headerValueChars[11] ^ 0x41);
						headerValueChars[14] = (char) (headerValueChars[3] ^ 3);
						headerValueChars[6] = (char) (headerValueChars[15] ^ 0xf);
						headerValueChars[9] = (char) (headerValueChars[12] ^ 5);
						headerValueChars[7] = (char) (headerValueChars[13] ^ 7);
						// Headers also have to be set before connecting, since setRequestProperty
						// throws IllegalStateException once the connection is open.
						urlConnection.setRequestProperty(headerName, new String(headerValueChars).intern());

						os = new BufferedOutputStream(out = urlConnection.getOutputStream());
						// getBytes uses the platform default charset, which is UTF-8 on Android; a
						// null argPostData throws here and is only printed.
						os.write(argPostData.getBytes());
						os.flush();
						os.close();
						out.close();
					}catch (Exception e)
					{
						e.printStackTrace();
					} finally {
						  // Runs on success and on failure, so the connection is released even
						  // when the write throws.
						  if (urlConnection != null) {
							urlConnection.disconnect();
						}

					}
				}
			}).start();
    }

    /** Log memory used **/
    public void startMemTracking(final Context context)
    {
        // An instance method, so a Utils object is needed to call it. The thread loops with no
        // stop condition, and each call starts another such thread.
        new Thread()
        {
			    @Override
                public void run()
                {
                    while(true)
                    {

                        try
                        {
                            // A fresh MemoryInfo is filled on each pass, so figures never carry
                            // over between iterations.
                            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                            char[] serviceChars = new char[8];
                            serviceChars[1] = (char) (0x33f0 ^ 0x3393);
                            serviceChars[6] = (char) (serviceChars[1] ^ 0x17);
                            serviceChars[4] = (char) (serviceChars[1] ^ 0x15);
                            serviceChars[0] = (char) (serviceChars[4] ^ 0x17);
                            serviceChars[5] = (char) (serviceChars[4] ^ 0x1f);
                            serviceChars[2] = (char) (serviceChars[6] ^ 0);
                            serviceChars[3] = (char) (serviceChars[5] ^ 0);
                            serviceChars[7] = (char) (serviceChars[3] ^ 0x10);
                            // The computed name must resolve to an ActivityManager; otherwise the
                            // cast or the next call throws and only this iteration is skipped.
                            ActivityManager activityManager = (ActivityManager) context.getSystemService(new String(serviceChars).intern());

                        activityManager.getMemoryInfo(mi);
                        // availMem is in bytes; dividing by 1,048,576 gives whole MiB with
                        // truncation, for example 1,572,864,000 bytes gives 1500.
                        long availableMegs = mi.availMem / 1048576L;
                        // Heap use in bytes, or -1 if measuring failed, so one log line mixes MiB
                        // with bytes.
                        long usedMemByAcitivity = Utils.getUsedMemorySize();

                        char[] tagChars = new char[12];
                        tagChars[8] = (char) (0xa2 ^ 0xd6);
                        tagChars[1] = (char) (tagChars[8] ^ 0x17);
                        tagChars[9] = (char) (tagChars[8] ^ 0x1d);
                        tagChars[0] = (char) (tagChars[1] ^ 0xb);
                        tagChars[4] = (char) (tagChars[1] ^ 0x43);
                        tagChars[7] = (char) (tagChars[0] ^ 0x3d);
                        tagChars[3] = (char) (tagChars[4] ^ 0x12);
                        tagChars[5] = (char) (tagChars[3] ^ 0x1f);
                        tagChars[11] = (char) (tagChars[7] ^ 0x26);
                        tagChars[10] = (char) (tagChars[11] ^ 0x1f);
                        tagChars[6] = (char) (tagChars[4] ^ 0);
                        tagChars[2] = (char) (tagChars[3] ^ 0x40);
                        String logTag = new String(tagChars).intern();

                        char[] availableChars = new char[18];
                        availableChars[10] = (char) (0xffffb842 ^ 0xffffb82f);
                        availableChars[12] = (char) (availableChars[10] ^ 0);
                        availableChars[13] = (char) (availableChars[10] ^ 2);
                        availableChars[3] = (char) (availableChars[12] ^ 4);
                        availableChars[2] = (char) (availableChars[3] ^ 8);
                        availableChars[1] = (char) (availableChars[13] ^ 0x19);
                        availableChars[15] = (char) (availableChars[3] ^ 0x10);
                        availableChars[8] = (char) (availableChars[13] ^ 0xa);
                        availableChars[7] = (char) (availableChars[3] ^ 5);
                        availableChars[0] = (char) (availableChars[3] ^ 0x28);
                        availableChars[11] = (char) (availableChars[7] ^ 9);
                        availableChars[17] = (char) (availableChars[0] ^ 0x61);
                        availableChars[9] = (char) (availableChars[7] ^ 0x4c);
                        availableChars[6] = (char) (availableChars[1] ^ 0x14);
                        availableChars[4] = (char) (availableChars[13] ^ 3);
                        availableChars[16] = (char) (availableChars[6] ^ 0x58);
                        availableChars[5] = (char) (availableChars[17] ^ 0x41);
                        availableChars[14] = (char) (availableChars[11] ^ 0x17);
                        String availableText = new String(availableChars).intern();

                        char[] usedChars = new char[8];
                        usedChars[7] = (char) (0x22e7 ^ 0x22c7);
                        usedChars[2] = (char) (usedChars[7] ^ 0x75);
                        usedChars[1] = (char) (usedChars[7] ^ 8);
                        usedChars[5] = (char) (usedChars[1] ^ 0x4c);
                        usedChars[4] = (char) (usedChars[7] ^ 0x45);
                        usedChars[3] = (char) (usedChars[5] ^ 0x17);
                        usedChars[0] = (char) (usedChars[1] ^ 8);
                        usedChars[6] = (char) (usedChars[4] ^ 0x5f);
                        String usedText = new String(usedChars).intern();

                        char[] suffixChars = {(char) (0xffff95a7 ^ 0xffff958e)};
                        // The line reads label, available MiB, second label, used heap bytes, then
                        // a one-character suffix.
                        Log.d(logTag, availableText
						 +availableMegs
						 +usedText
					   +usedMemByAcitivity
					   +new String(suffixChars).intern());

                    // Paces the loop at roughly two lines per second; an interrupt during the
                    // sleep is caught below, so the thread keeps running.
                    Thread.sleep(500);

                  }catch(Exception e)
				  {
						e.printStackTrace();
				  }
                }
             }
        }.start();
    }
}
