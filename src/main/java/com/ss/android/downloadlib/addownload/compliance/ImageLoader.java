/*
 * Loads small images from a url into an in-memory bitmap cache keyed by a long, and hands them to
 * a waiting callback. A caller registers interest with loadBitmapWithCallback and starts the fetch
 * with loadBitmap. If the bitmap is already cached, either method delivers it at once; otherwise
 * the callback waits in a map until the background load finishes. The load runs as a two-step
 * TaskChain: first a download and downsampled decode that sends a size report event, then callback
 * delivery. getInstance returns one shared instance, created lazily through a holder class.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;
import com.ss.android.downloadlib.event.DownloadEventReporter;
import com.ss.android.downloadlib.jump.PackageUtils;
import com.ss.android.downloadlib.jump.TaskChain;
import com.ss.android.downloadlib.report.ErrorReporter;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.utils.LruCache;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bitmap cache keyed by id; callbacks registered before a load finishes are notified once it completes.
 */
public class ImageLoader extends LruCache<Long, Bitmap> {

    /**
     * Pending callbacks, at most one per key, since a later registration for the same key replaces
     * the earlier one. An entry is removed when it is delivered. The SoftReference lets the
     * garbage collector clear a callback that nothing else holds, and such a callback is then
     * skipped without notice.
     */
    private final Map<Long, SoftReference<BitmapCallback>> callbacks = new HashMap<>();

    /**
     * The constructor is private so that the single instance comes from InstanceHolder.
     */
    private ImageLoader() {
        super(8, 8);
    }

    /**
     * Picks a decode subsampling factor from the bounds in options. If the image already fits, 1
     * keeps full size. Otherwise each dimension's ratio is rounded and the smaller one is used, so
     * the result leans toward the larger bitmap. Example: 600x400 with a 150x150 target gives
     * round(4.0)=4 and round(2.67)=3, so the factor is 3.
     */
    private static int calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= reqWidth && height <= reqHeight) {
            return 1;
        }
        return Math.min(Math.round((float) width / reqWidth), Math.round((float) height / reqHeight));
    }

    public static ImageLoader getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Fetches the bitmap for key from url unless it is already cached; id ties the status and size
     * events to a download. A cache hit only delivers to any pending callback and returns without
     * any network work.
     */
    public void loadBitmap(final long key, long id, final String url) {
        if (get(key) != null) {
            SoftReference<BitmapCallback> bitmapCallbackRef = callbacks.remove(key);
            if (bitmapCallbackRef != null && bitmapCallbackRef.get() != null) {
                bitmapCallbackRef.get().onBitmapLoaded(get(key));
            }
            return;
        }
        // Without a url there is nothing to fetch: status 12 is reported for id, and any pending
        // callback stays registered.
        if (TextUtils.isEmpty(url)) {
            ComplianceEventReporter.reportStatus(12, id);
            return;
        }
        // The first task downloads and decodes; the chained second task notifies the pending
        // callback once the first has returned.
        TaskChain.start(new TaskChain.TaskCallback<Object, Object>() {
            @Override
            public Object call(Object obj) {
                InputStream inputStream = null;
                try {
                    // A null connection skips the whole body: nothing is decoded, reported or
                    // cached, and the stream stays null for the finally block.
                    IDownloadHttpConnection downloadHttpConnection = DownloadComponentManager.downloadWithConnection(true, 0, url, null);
                    if (downloadHttpConnection != null) {
                        inputStream = new BufferedInputStream(downloadHttpConnection.getInputStream());
                        // Read the bounds first, then rewind and decode downsampled to about 60dp.
                        inputStream.mark(Integer.MAX_VALUE);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, only outWidth and outHeight are filled and
                        // no pixels are allocated. That is why the stream must be rewound before
                        // the real decode.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(inputStream, null, options);
                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        // The target is 60dp in pixels on both sides. At a density of 3 the target
                        // is 180 px, so a 1080x720 image decodes with factor min(6, 4) = 4.
                        int pxTemp = PackageUtils.dpToPx(DownloadGlobalConfig.getContext(), 60.0F);
                        options.inSampleSize = calculateInSampleSize(pxTemp, pxTemp, options);
                        options.inJustDecodeBounds = false;
                        inputStream.reset();
                        // decodeStream can return null when the data is not a decodable image. The
                        // size event then records -1, and null is what gets put under key.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                        // The extra describes the decode: a fixed tag string, the original width
                        // and height, and the decoded byte count or -1. If filling it fails, the
                        // trace is printed and the event is still sent.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The keys and the tag value are built from char arrays filled by XOR
                            // chains. Each element is derived from one assigned earlier, so the
                            // assignments depend on their order.
                            char[] chars = new char[17];
                            chars[12] = (char) (0xffffb3a7 ^ 0xffffb3f8);
                            chars[10] = (char) (chars[12] ^ 0x3a);
                            chars[4] = (char) (chars[10] ^ 0x12);
                            chars[11] = (char) (chars[12] ^ 0x2d);
                            chars[0] = (char) (chars[12] ^ 0x2b);
                            chars[3] = (char) (chars[12] ^ 0x30);
                            chars[7] = (char) (chars[10] ^ 0xa);
                            chars[13] = (char) (chars[10] ^ 0x11);
                            chars[9] = (char) (chars[7] ^ 0xb);
                            chars[1] = (char) (chars[3] ^ 0x1b);
                            chars[2] = (char) (chars[12] ^ 0x3b);
                            chars[15] = (char) (chars[7] ^ 0x1f);
                            chars[5] = (char) (chars[9] ^ 0xa);
                            chars[16] = (char) (chars[5] ^ 0xb);
                            chars[6] = (char) (chars[11] ^ 0x1e);
                            chars[8] = (char) (chars[0] ^ 0x15);
                            chars[14] = (char) (chars[6] ^ 0x15);
                            String paramKey = new String(chars).intern();
                            char[] chars1 = new char[11];
                            chars1[3] = (char) (0xffffe869 ^ 0xffffe80d);
                            chars1[1] = (char) (chars1[3] ^ 0xb);
                            chars1[4] = (char) (chars1[1] ^ 0x30);
                            chars1[6] = (char) (chars1[1] ^ 6);
                            chars1[2] = (char) (chars1[4] ^ 0x3e);
                            chars1[9] = (char) (chars1[2] ^ 0);
                            chars1[8] = (char) (chars1[6] ^ 4);
                            chars1[5] = (char) (chars1[3] ^ 6);
                            chars1[0] = (char) (chars1[3] ^ 8);
                            chars1[10] = (char) (chars1[9] ^ 0x11);
                            chars1[7] = (char) (chars1[9] ^ 0x15);
                            jsonObject.putOpt(paramKey, new String(chars1).intern());
                            char[] chars2 = new char[13];
                            chars2[6] = (char) (0xffffef53 ^ 0xffffef34);
                            chars2[5] = (char) (chars2[6] ^ 0xe);
                            chars2[0] = (char) (chars2[6] ^ 5);
                            chars2[2] = (char) (chars2[0] ^ 0x3d);
                            chars2[4] = (char) (chars2[6] ^ 0x15);
                            chars2[9] = (char) (chars2[6] ^ 6);
                            chars2[12] = (char) (chars2[5] ^ 0x1e);
                            chars2[3] = (char) (chars2[0] ^ 0xd);
                            chars2[1] = (char) (chars2[6] ^ 0xa);
                            chars2[11] = (char) (chars2[12] ^ 0x28);
                            chars2[10] = (char) (chars2[5] ^ 5);
                            chars2[8] = (char) (chars2[9] ^ 0xf);
                            chars2[7] = (char) (chars2[2] ^ 0x36);
                            jsonObject.putOpt(new String(chars2).intern(), outWidth);
                            char[] chars3 = new char[13];
                            chars3[7] = (char) (0xffffb052 ^ 0xffffb03b);
                            chars3[0] = (char) (chars3[7] ^ 0xb);
                            chars3[3] = (char) (chars3[0] ^ 0xd);
                            chars3[9] = (char) (chars3[7] ^ 8);
                            chars3[2] = (char) (chars3[9] ^ 0x3e);
                            chars3[12] = (char) (chars3[2] ^ 0x37);
                            chars3[1] = (char) (chars3[7] ^ 4);
                            chars3[10] = (char) (chars3[12] ^ 4);
                            chars3[6] = (char) (chars3[9] ^ 6);
                            chars3[5] = (char) (chars3[1] ^ 4);
                            chars3[8] = (char) (chars3[0] ^ 0xc);
                            chars3[4] = (char) (chars3[1] ^ 0x1f);
                            chars3[11] = (char) (chars3[7] ^ 0x36);
                            jsonObject.putOpt(new String(chars3).intern(), outHeight);
                            char[] chars4 = new char[8];
                            chars4[4] = (char) (0xffffc74e ^ 0xffffc737);
                            chars4[7] = (char) (chars4[4] ^ 0xa);
                            chars4[0] = (char) (chars4[4] ^ 0x1b);
                            chars4[2] = (char) (chars4[7] ^ 0x2c);
                            chars4[3] = (char) (chars4[2] ^ 0x3d);
                            chars4[1] = (char) (chars4[2] ^ 0x32);
                            chars4[5] = (char) (chars4[1] ^ 0x19);
                            chars4[6] = (char) (chars4[3] ^ 7);
                            jsonObject.putOpt(new String(chars4).intern(), bitmap == null ? -1 : bitmap.getByteCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The report is sent before the bitmap is cached, and it is keyed by id,
                        // not by the cache key.
                        DownloadEventReporter instance = DownloadEventReporter.getInstance();
                        char[] eventChars = new char[16];
                        eventChars[6] = (char) (0xffff9d4e ^ 0xffff9d2b);
                        eventChars[7] = (char) (eventChars[6] ^ 3);
                        eventChars[9] = (char) (eventChars[7] ^ 0xb);
                        eventChars[5] = (char) (eventChars[7] ^ 0x14);
                        eventChars[4] = (char) (eventChars[6] ^ 0x15);
                        eventChars[15] = (char) (eventChars[9] ^ 0x1f);
                        eventChars[12] = (char) (eventChars[15] ^ 0x1b);
                        eventChars[3] = (char) (eventChars[9] ^ 0x32);
                        eventChars[1] = (char) (eventChars[12] ^ 0x1d);
                        eventChars[8] = (char) (eventChars[5] ^ 0x2d);
                        eventChars[2] = (char) (eventChars[1] ^ 0x10);
                        eventChars[0] = (char) (eventChars[12] ^ 0x1d);
                        eventChars[14] = (char) (eventChars[12] ^ 6);
                        eventChars[10] = (char) (eventChars[15] ^ 0x1d);
                        eventChars[11] = (char) (eventChars[6] ^ 0xb);
                        eventChars[13] = (char) (eventChars[5] ^ 6);
                        instance.sendEventWithExtraById(new String(eventChars).intern(), jsonObject, id);
                        // Caching comes last, so if anything above throws, this put is skipped and
                        // the error goes to the catch below.
                        put(key, bitmap);
                    }
                } catch (Exception e) {
                    // Any failure in download, decode or reporting is passed to ErrorReporter with
                    // a fixed message built the same way. Nothing is cached in that case, so a
                    // later loadBitmap for the key fetches again.
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    char[] errorChars = new char[22];
                    errorChars[20] = (char) (0xffff8d10 ^ 0xffff8d71);
                    errorChars[0] = (char) (errorChars[20] ^ 0x23);
                    errorChars[12] = (char) (errorChars[0] ^ 0x2e);
                    errorChars[7] = (char) (errorChars[20] ^ 0);
                    errorChars[6] = (char) (errorChars[7] ^ 0x22);
                    errorChars[17] = (char) (errorChars[12] ^ 5);
                    errorChars[5] = (char) (errorChars[7] ^ 0x11);
                    errorChars[11] = (char) (errorChars[6] ^ 0x63);
                    errorChars[13] = (char) (errorChars[11] ^ 0x4f);
                    errorChars[1] = (char) (errorChars[0] ^ 0x2b);
                    errorChars[8] = (char) (errorChars[6] ^ 0x20);
                    errorChars[21] = (char) (errorChars[7] ^ 0x11);
                    errorChars[9] = (char) (errorChars[5] ^ 0x18);
                    errorChars[19] = (char) (errorChars[21] ^ 0x1d);
                    errorChars[2] = (char) (errorChars[13] ^ 0x1b);
                    errorChars[3] = (char) (errorChars[0] ^ 0x2f);
                    errorChars[10] = (char) (errorChars[20] ^ 4);
                    errorChars[18] = (char) (errorChars[12] ^ 0x18);
                    errorChars[15] = (char) (errorChars[8] ^ 7);
                    errorChars[16] = (char) (errorChars[19] ^ 0x2f);
                    errorChars[14] = (char) (errorChars[12] ^ 0xd);
                    errorChars[4] = (char) (errorChars[6] ^ 0x22);
                    errorReporter.error(e, new String(errorChars).intern());
                } finally {
                    // Closes the buffered stream on every path. inputStream is still null when no
                    // connection was obtained or when the failure came before the stream was
                    // wrapped.
                    DownloadUtils.safeClose(inputStream);
                }

                return null;
            }
        }, null).then(new TaskChain.TaskCallback<Object, Object>() {
            @Override
            public Object call(Object obj) {
                // Delivery step: takes the pending callback out of the map and passes it get(key)
                // as it now stands, which can be null if the first step stored nothing. A callback
                // registered after this point gets the bitmap through the cached path of
                // loadBitmapWithCallback instead.
                SoftReference<BitmapCallback> bitmapCallbackRef = callbacks.remove(key);
                if (bitmapCallbackRef != null && bitmapCallbackRef.get() != null) {
                    bitmapCallbackRef.get().onBitmapLoaded(get(key));
                }
                return null;
            }
        }).run();
    }

    /**
     * When the bitmap is cached, delivers it at once on the calling thread; otherwise parks the
     * callback until loadBitmap finishes for the same key. A callback registered without any later
     * loadBitmap call stays waiting in the map.
     */
    public void loadBitmapWithCallback(long key, @NonNull BitmapCallback callback) {
        if (get(key) != null) {
            callback.onBitmapLoaded(get(key));
        } else {
            callbacks.put(key, new SoftReference<>(callback));
        }
    }

    /**
     * Receives the cached bitmap for the key, which can be null when the load produced none.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Holder idiom: the JVM initializes this class, and with it the instance, once, on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        private static ImageLoader instance = new ImageLoader();
    }
}
