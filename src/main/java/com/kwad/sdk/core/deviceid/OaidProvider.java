/*
 * Resolves an OAID string for the device and keeps it in one process-wide cache. getOaid answers
 * first from a caller-supplied custom value, then from the cache; otherwise it either schedules a
 * background task through initAsync or reads the persisted value synchronously through
 * readStoredOaid. The background task reads the stored value, then picks a fetcher by the
 * upper-cased Build.MANUFACTURER, then asks a helper SDK. Each step writes a non-empty result into
 * cachedOaid and persists it through saveOaid. All state is static, so every caller in the process
 * shares the cache, the once-only read guard and the failure flag.
 */
package com.kwad.sdk.core.deviceid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kwad.sdk.core.oaid.IntentOaidFetcher;
import com.kwad.sdk.core.oaid.OaidCursorReader;
import com.kwad.sdk.core.oaid.OaidProviderClient;
import com.kwad.sdk.core.oaid.OaidServiceByAction;
import com.kwad.sdk.core.oaid.OaidServiceByClassName;
import com.kwad.sdk.core.oaid.OaidServiceByPackage;
import com.kwad.sdk.core.oaid.OaidServiceClient;
import com.kwad.sdk.core.oaid.ProviderOaidFetcher;
import com.kwad.sdk.core.oaid.ReflectOaidFetcher;
import com.kwad.sdk.core.oaid.ServiceOaidFetcher;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.utils.CustomControllerUtils;
import com.kwad.sdk.utils.InstallerProxy;
import com.kwad.sdk.utils.PushTimeUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds only static members and is never instantiated through the shown code; every caller shares
 * the same cache and guards.
 */
public final class OaidProvider {

    /**
     * Set while a background lookup is scheduled or running, so concurrent initAsync calls
     * schedule at most one task; doTask clears it at its end, but not on its early return after
     * finding a stored value.
     */
    private static final AtomicBoolean asyncInitRunning = new AtomicBoolean();
    /**
     * Makes readStoredOaid touch storage at most once per process; it is never reset, so every
     * later call returns whatever cachedOaid holds at that moment.
     */
    private static final AtomicBoolean loadStarted = new AtomicBoolean();
    /**
     * Volatile so a value written on the background thread or in a helper callback is seen by
     * getOaid on other threads; an empty value means no identifier is known yet, and the checks
     * use TextUtils.isEmpty, so a null written by a fetcher counts as empty too.
     */
    private static volatile String cachedOaid = "";
    /**
     * Set once a vendor fetch completes with an empty result and never cleared, so the vendor path
     * is attempted again only after it threw rather than returned empty; it is a plain static, not
     * volatile.
     */
    private static boolean sGetOaidFail;

    /**
     * Returns the persisted value on the first call and the current cache on every later call.
     * Because getAndSet is atomic, a second thread racing the first gets cachedOaid before the
     * first has finished reading, which is normally still empty.
     */
    private static String readStoredOaid() {
        if (loadStarted.getAndSet(true)) {
            return cachedOaid;
        }
        // Each entry is derived by XOR from an entry set earlier, so the statements must stay in
        // this order. saveOaid builds its own store name and key the same way, and a saved value
        // is read back here only when both pairs produce the same strings.
        char[] keyChars = new char[13];
        keyChars[3] = (char) (0x6380 ^ 0x63e4);
        keyChars[7] = (char) (keyChars[3] ^ 0xd);
        keyChars[11] = (char) (keyChars[3] ^ 1);
        keyChars[2] = (char) (keyChars[11] ^ 0x16);
        keyChars[12] = (char) (keyChars[2] ^ 0xa);
        keyChars[9] = (char) (keyChars[3] ^ 0x3b);
        keyChars[4] = (char) (keyChars[12] ^ 0x26);
        keyChars[8] = (char) (keyChars[9] ^ 0x3b);
        keyChars[0] = (char) (keyChars[4] ^ 0x34);
        keyChars[5] = (char) (keyChars[11] ^ 0xa);
        keyChars[6] = (char) (keyChars[0] ^ 0xa);
        keyChars[10] = (char) (keyChars[7] ^ 2);
        keyChars[1] = (char) (keyChars[4] ^ 0x3e);
        String key = new String(keyChars).intern();
        char[] nameChars = new char[12];
        nameChars[0] = (char) (0x7b50 ^ 0x7b3b);
        nameChars[3] = (char) (nameChars[0] ^ 0xf);
        nameChars[10] = (char) (nameChars[3] ^ 1);
        nameChars[11] = (char) (nameChars[3] ^ 2);
        nameChars[8] = (char) (nameChars[0] ^ 0x1b);
        nameChars[5] = (char) (nameChars[11] ^ 2);
        nameChars[7] = (char) (nameChars[3] ^ 0x3b);
        nameChars[2] = (char) (nameChars[8] ^ 0x11);
        nameChars[9] = (char) (nameChars[5] ^ 0x16);
        nameChars[4] = (char) (nameChars[10] ^ 0x16);
        nameChars[6] = (char) (nameChars[4] ^ 0x18);
        nameChars[1] = (char) (nameChars[4] ^ 0);
        // The default passed in means a missing entry yields an empty string, which callers treat
        // as not found.
        cachedOaid = PushTimeUtils.getString(new String(nameChars).intern(), key, "".intern());
        return cachedOaid;
    }

    /**
     * Callers must accept an empty result: on the first call with an empty cache the async path
     * returns at once, and the value shows up only on a later call after the task has filled the
     * cache.
     */
    public static String getOaid(Context context) {
        // A non-empty custom value wins even when the cache already holds a different identifier;
        // an empty custom value falls through to the normal lookup.
        if (CustomControllerUtils.isCustomControllerSet()
                && !TextUtils.isEmpty(CustomControllerUtils.getCustomOaid())) {
            return CustomControllerUtils.getCustomOaid();
        }
        if (!TextUtils.isEmpty(cachedOaid)) {
            return cachedOaid;
        }
        // Example: no custom controller, canFetchOaid true, empty cache, so initAsync schedules
        // the task and this call returns the still-empty cache.
        if (!CustomControllerUtils.isCustomControllerSet() && InstallerProxy.canFetchOaid()) {
            //异步获取
            initAsync(context);
            return cachedOaid;
        }
        // Taken when a custom controller is set but gives no value, or when InstallerProxy refuses
        // fetching; storage is read only on the first such call, and later calls just get the
        // cache back.
        return cachedOaid = readStoredOaid();
    }

    /**
     * Chooses one fetcher by device manufacturer, stores its result in cachedOaid, logs it and
     * persists it if non-empty. It does nothing when a value is already cached, the context is
     * null, or an earlier vendor fetch came back empty.
     */
    private static void fetchOaidFromVendor(Context context) {
        if (!TextUtils.isEmpty(cachedOaid) || context == null) {
            return;
        }
        if (sGetOaidFail) {
            // 避免多次请求
            return;
        }
        // Fetchers receive the application-wide context rather than the context the caller passed
        // in, so they hold no reference to a shorter-lived component.
        Context applicationContext = context.getApplicationContext();
        try {
            // Locale.ROOT keeps the upper-casing, and so the hash below, independent of the user's
            // locale, where rules such as Turkish dotted i would change the string.
            String manufacturer = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
            // 按厂商名匹配对应的获取方式
            int vendorIndex;
            // The hash only narrows the choice; every case confirms with equals, so vendorIndex
            // ends as one of 0 to 14 on a real match and -1 otherwise.
            switch (manufacturer.hashCode()) {
                case -2053026509: {
                    char[] chars = new char[6];
                    chars[5] = (char) (0x4e35 ^ 0x4e7a);
                    chars[1] = (char) (chars[5] ^ 0xa);
                    chars[2] = (char) (chars[5] ^ 1);
                    chars[0] = (char) (chars[2] ^ 2);
                    chars[3] = (char) (chars[0] ^ 3);
                    chars[4] = (char) (chars[1] ^ 0x13);
                    // A manufacturer whose hash equals this case but whose text differs gets -1,
                    // the same as an unknown manufacturer.
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 6 : -1;
                    break;
                }
                case -1712043046: {
                    char[] chars = new char[7];
                    chars[6] = (char) (0xffff9817 ^ 0xffff9850);
                    chars[2] = (char) (chars[6] ^ 0xa);
                    chars[5] = (char) (chars[6] ^ 9);
                    chars[3] = (char) (chars[2] ^ 0x1e);
                    chars[4] = (char) (chars[2] ^ 0x18);
                    chars[1] = (char) (chars[5] ^ 0xf);
                    chars[0] = (char) (chars[3] ^ 0);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 10 : -1;
                    break;
                }
                case -1706170181: {
                    char[] chars = new char[6];
                    chars[5] = (char) (0xe34 ^ 0xe7d);
                    chars[1] = (char) (chars[5] ^ 0);
                    chars[0] = (char) (chars[1] ^ 0x11);
                    chars[2] = (char) (chars[0] ^ 0x19);
                    chars[3] = (char) (chars[2] ^ 0xe);
                    chars[4] = (char) (chars[5] ^ 4);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 1 : -1;
                    break;
                }
                case -1134767290: {
                    char[] chars = new char[10];
                    chars[6] = (char) (0x7ecd ^ 0x7e85);
                    chars[8] = (char) (chars[6] ^ 0x1a);
                    chars[5] = (char) (chars[6] ^ 0x1b);
                    chars[7] = (char) (chars[8] ^ 0x13);
                    chars[9] = (char) (chars[6] ^ 3);
                    chars[4] = (char) (chars[9] ^ 0);
                    chars[2] = (char) (chars[4] ^ 0xa);
                    chars[3] = (char) (chars[6] ^ 0xb);
                    chars[1] = (char) (chars[2] ^ 0xd);
                    chars[0] = (char) (chars[9] ^ 9);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 2 : -1;
                    break;
                }
                case -602397472: {
                    char[] chars = new char[7];
                    chars[5] = (char) (0xffff8152 ^ 0xffff8107);
                    chars[0] = (char) (chars[5] ^ 0x1a);
                    chars[1] = (char) (chars[0] ^ 1);
                    chars[2] = (char) (chars[1] ^ 0xb);
                    chars[4] = (char) (chars[1] ^ 2);
                    chars[3] = (char) (chars[4] ^ 0x1c);
                    chars[6] = (char) (chars[1] ^ 0x1d);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 4 : -1;
                    break;
                }
                case 89163: {
                    char[] chars = new char[3];
                    chars[1] = (char) (0x3e64 ^ 0x3e30);
                    chars[0] = (char) (chars[1] ^ 0xe);
                    chars[2] = (char) (chars[1] ^ 0x11);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 12 : -1;
                    break;
                }
                case 2018896: {
                    char[] chars = new char[4];
                    chars[3] = (char) (0xffffea4e ^ 0xffffea1d);
                    chars[0] = (char) (chars[3] ^ 0x12);
                    chars[2] = (char) (chars[0] ^ 0x14);
                    chars[1] = (char) (chars[0] ^ 0x12);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 11 : -1;
                    break;
                }
                case 2432928: {
                    char[] chars = new char[4];
                    chars[1] = (char) (0xffffdce6 ^ 0xffffdcb6);
                    chars[2] = (char) (chars[1] ^ 0);
                    chars[3] = (char) (chars[1] ^ 0x1f);
                    chars[0] = (char) (chars[2] ^ 0x1f);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 3 : -1;
                    break;
                }
                case 2555124: {
                    char[] chars = new char[4];
                    chars[2] = (char) (0x18b2 ^ 0x18e7);
                    chars[3] = (char) (chars[2] ^ 0x1c);
                    chars[0] = (char) (chars[2] ^ 6);
                    chars[1] = (char) (chars[2] ^ 6);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 14 : -1;
                    break;
                }
                case 2634924: {
                    char[] chars = new char[4];
                    chars[1] = (char) (0x78e7 ^ 0x78ae);
                    chars[3] = (char) (chars[1] ^ 6);
                    chars[2] = (char) (chars[1] ^ 0x1f);
                    chars[0] = (char) (chars[3] ^ 0x19);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 5 : -1;
                    break;
                }
                case 73239724: {
                    char[] chars = new char[5];
                    chars[2] = (char) (0x465d ^ 0x4614);
                    chars[3] = (char) (chars[2] ^ 0x13);
                    chars[0] = (char) (chars[3] ^ 0x17);
                    chars[1] = (char) (chars[2] ^ 0xc);
                    chars[4] = (char) (chars[1] ^ 0x10);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 8 : -1;
                    break;
                }
                case 74632627: {
                    char[] chars = new char[5];
                    chars[1] = (char) (0xffffb34d ^ 0xffffb318);
                    chars[2] = (char) (chars[1] ^ 0x17);
                    chars[0] = (char) (chars[1] ^ 0x1b);
                    chars[4] = (char) (chars[0] ^ 0xf);
                    chars[3] = (char) (chars[4] ^ 8);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 9 : -1;
                    break;
                }
                case 630905871: {
                    char[] chars = new char[8];
                    chars[0] = (char) (0x615b ^ 0x6116);
                    chars[5] = (char) (chars[0] ^ 2);
                    chars[2] = (char) (chars[0] ^ 0x19);
                    chars[6] = (char) (chars[0] ^ 0x1f);
                    chars[4] = (char) (chars[6] ^ 0x1e);
                    chars[1] = (char) (chars[2] ^ 0x1b);
                    chars[3] = (char) (chars[5] ^ 0);
                    chars[7] = (char) (chars[6] ^ 0x13);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 7 : -1;
                    break;
                }
                case 976565563: {
                    char[] chars = new char[8];
                    chars[0] = (char) (0x7d6a ^ 0x7d2c);
                    chars[1] = (char) (chars[0] ^ 3);
                    chars[5] = (char) (chars[0] ^ 3);
                    chars[3] = (char) (chars[0] ^ 0x14);
                    chars[6] = (char) (chars[3] ^ 0x1d);
                    chars[4] = (char) (chars[1] ^ 8);
                    chars[2] = (char) (chars[4] ^ 0x1f);
                    chars[7] = (char) (chars[5] ^ 0x16);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 13 : -1;
                    break;
                }
                case 2141820391: {
                    char[] chars = new char[6];
                    chars[5] = (char) (0x62c ^ 0x665);
                    chars[0] = (char) (chars[5] ^ 1);
                    chars[2] = (char) (chars[0] ^ 9);
                    chars[3] = (char) (chars[2] ^ 0x16);
                    chars[4] = (char) (chars[3] ^ 0x12);
                    chars[1] = (char) (chars[5] ^ 0x1c);
                    vendorIndex = manufacturer.equals(new String(chars).intern()) ? 0 : -1;
                    break;
                }
                // Unlisted manufacturers get -1, which the next switch treats as no fetcher.
                default:
                    vendorIndex = -1;
                    break;
            }
            // Several indexes share one fetcher (1 and 2, 3 and 4, 6 and 7, 12 to 14), and the
            // chosen fetcher's result overwrites cachedOaid. Example: an unlisted manufacturer
            // gives -1, no fetcher runs, cachedOaid stays empty, the failure flag is set and
            // saveOaid stores nothing.
            switch (vendorIndex) {
                case 0:
                    cachedOaid = new OaidCursorReader(applicationContext).getOAID();
                    break;
                case 1:
                case 2:
                    cachedOaid = new ReflectOaidFetcher(applicationContext).getOAID();
                    break;
                case 3:
                case 4:
                    cachedOaid = new OaidServiceByPackage(applicationContext).getOAID();
                    break;
                case 5:
                    cachedOaid = new ProviderOaidFetcher(applicationContext).getOAID();
                    break;
                case 6:
                case 7:
                    cachedOaid = new OaidProviderClient(applicationContext).getOAID();
                    break;
                case 8:
                    cachedOaid = new OaidServiceByAction(applicationContext).getOAID();
                    break;
                case 9:
                    cachedOaid = new OaidServiceByClassName(applicationContext).getOAID();
                    break;
                case 10:
                    cachedOaid = new OaidServiceClient(applicationContext).getOAID();
                    break;
                case 11:
                    cachedOaid = new IntentOaidFetcher(applicationContext).getOAID();
                    break;
                case 12:
                case 13:
                case 14:
                    cachedOaid = new ServiceOaidFetcher(applicationContext).getOAID();
                    break;
                default:
                    break;
            }
            // The log tag, message prefix and separator are assembled at run time by the same XOR
            // chaining; the logged line is prefix, manufacturer, separator, then the result, which
            // may be empty.
            char[] tagChars = new char[10];
            tagChars[1] = (char) (0x63ce ^ 0x638f);
            tagChars[9] = (char) (tagChars[1] ^ 0x33);
            tagChars[3] = (char) (tagChars[9] ^ 0x36);
            tagChars[0] = (char) (tagChars[3] ^ 0xb);
            tagChars[6] = (char) (tagChars[9] ^ 0x1e);
            tagChars[5] = (char) (tagChars[0] ^ 0x2a);
            tagChars[4] = (char) (tagChars[5] ^ 0x2d);
            tagChars[7] = (char) (tagChars[5] ^ 0x15);
            tagChars[2] = (char) (tagChars[3] ^ 0xd);
            tagChars[8] = (char) (tagChars[5] ^ 0);
            String tag = new String(tagChars).intern();
            char[] prefixChars = new char[13];
            prefixChars[8] = (char) (0x3a0e ^ 0x3a7b);
            prefixChars[4] = (char) (prefixChars[8] ^ 0x13);
            prefixChars[1] = (char) (prefixChars[4] ^ 7);
            prefixChars[11] = (char) (prefixChars[8] ^ 7);
            prefixChars[9] = (char) (prefixChars[11] ^ 0);
            prefixChars[12] = (char) (prefixChars[1] ^ 0x5b);
            prefixChars[5] = (char) (prefixChars[1] ^ 0);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x15);
            prefixChars[3] = (char) (prefixChars[12] ^ 0x4f);
            prefixChars[0] = (char) (prefixChars[1] ^ 0xc);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x11);
            prefixChars[2] = (char) (prefixChars[12] ^ 0x54);
            prefixChars[6] = (char) (prefixChars[10] ^ 6);
            String messagePrefix = new String(prefixChars).intern();
            char[] separatorChars = new char[7];
            separatorChars[3] = (char) (0xffff8be2 ^ 0xffff8ba3);
            separatorChars[2] = (char) (separatorChars[3] ^ 0xe);
            separatorChars[6] = (char) (separatorChars[3] ^ 0x7b);
            separatorChars[5] = (char) (separatorChars[2] ^ 0xb);
            separatorChars[1] = (char) (separatorChars[2] ^ 0x62);
            separatorChars[0] = (char) (separatorChars[6] ^ 0x17);
            separatorChars[4] = (char) (separatorChars[2] ^ 6);
            String separator = new String(separatorChars).intern();
            Logger.i(tag, messagePrefix + manufacturer + separator + cachedOaid);
            // Blocks later vendor attempts for the rest of the process, since the same
            // manufacturer would pick the same fetcher again.
            if (TextUtils.isEmpty(cachedOaid)) {
                // 获取失败
                sGetOaidFail = true;
            }
            // saveOaid ignores an empty value, so a failed fetch never erases an identifier stored
            // earlier.
            saveOaid(cachedOaid);
        } catch (Throwable throwable) {
            Logger.printStackTraceOnly(throwable);
        }
    }

    /**
     * Persists a non-empty identifier through PushTimeUtils under a store name and key built
     * character by character; a null or empty argument is skipped, which lets the helper callbacks
     * pass through whatever they receive.
     */
    private static void saveOaid(String str) {
        if (!TextUtils.isEmpty(str)) {
            char[] nameChars = new char[12];
            nameChars[5] = (char) (0xffffd04c ^ 0xffffd028);
            nameChars[11] = (char) (nameChars[5] ^ 2);
            nameChars[10] = (char) (nameChars[11] ^ 3);
            nameChars[0] = (char) (nameChars[11] ^ 0xd);
            nameChars[7] = (char) (nameChars[5] ^ 0x3b);
            nameChars[1] = (char) (nameChars[0] ^ 0x18);
            nameChars[4] = (char) (nameChars[7] ^ 0x2c);
            nameChars[3] = (char) (nameChars[0] ^ 0xf);
            nameChars[8] = (char) (nameChars[10] ^ 0x15);
            nameChars[2] = (char) (nameChars[7] ^ 0x3e);
            nameChars[6] = (char) (nameChars[7] ^ 0x34);
            nameChars[9] = (char) (nameChars[2] ^ 0x13);
            String name = new String(nameChars).intern();
            char[] keyChars = new char[13];
            keyChars[7] = (char) (0xbdd ^ 0xbb4);
            keyChars[5] = (char) (keyChars[7] ^ 6);
            keyChars[10] = (char) (keyChars[7] ^ 2);
            keyChars[8] = (char) (keyChars[5] ^ 0xb);
            keyChars[2] = (char) (keyChars[5] ^ 0x1c);
            keyChars[3] = (char) (keyChars[7] ^ 0xd);
            keyChars[0] = (char) (keyChars[2] ^ 0x18);
            keyChars[11] = (char) (keyChars[7] ^ 0xc);
            keyChars[1] = (char) (keyChars[10] ^ 0xa);
            keyChars[6] = (char) (keyChars[0] ^ 0xa);
            keyChars[4] = (char) (keyChars[0] ^ 0x34);
            keyChars[9] = (char) (keyChars[5] ^ 0x30);
            keyChars[12] = (char) (keyChars[3] ^ 0x1d);
            PushTimeUtils.putString(name, new String(keyChars).intern(), str);
        }
    }

    /**
     * Starts the background lookup unless the context is null or a lookup is already running; it
     * returns at once and never waits for the result.
     */
    private static void initAsync(final Context context) {
        if (context == null) {
            return;
        }
        // getAndSet both tests and claims the flag in one atomic step, so two threads calling
        // together cannot both schedule a task.
        if (asyncInitRunning.getAndSet(true)) {
            return;
        }
        // doTask runs through TaskExecutor, which keeps storage reads, vendor fetchers and helper
        // calls off the caller's thread.
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                // 先读取本地已保存的值
                cachedOaid = readStoredOaid();
                // This return skips the flag reset at the end, so later initAsync calls stop at
                // the guard; getOaid already returns the non-empty cache before it would reach
                // initAsync.
                if (!TextUtils.isEmpty(cachedOaid)) {
                    return;
                }
                // 根据OEM获取
                fetchOaidFromVendor(context);
                // The helper SDK runs even when the vendor fetch already produced a value. Its
                // callback replaces cachedOaid only with a non-empty delivery, and an empty
                // delivery is neither cached nor persisted.
                if (OADIDSDKHelper.isSupport()) {
                    // OADIDSDKHelper is preferred; OADIDSDKHelper25 is asked only when the first
                    // reports no support, and when neither is supported the vendor result is
                    // final.
                    OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidCallback() {
                        @Override
                        public final void onOaidLoaded(String str) {
                            // The callback writes straight into the volatile cache, so whichever
                            // non-empty value is delivered last, vendor or helper, is what getOaid
                            // returns.
                            if (!TextUtils.isEmpty(str)) {
                                cachedOaid = str;
                            }
                            saveOaid(str);
                        }
                    });

                } else if (OADIDSDKHelper25.isSupport()) {
                    // Same handling as the callback above, for helpers that support only this
                    // variant.
                    OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.OaidCallback() {
                        @Override
                        public final void onOaidLoaded(String str) {
                            if (!TextUtils.isEmpty(str)) {
                                cachedOaid = str;
                            }
                            saveOaid(str);
                        }
                    });
                }
                // Clearing the flag lets a later getOaid call start another lookup while the cache
                // is still empty. On that run storage is not read again, the vendor path returns
                // early if it already failed, and only the helper is asked again. Whether a helper
                // callback has run by this point depends on the helper.
                asyncInitRunning.set(false);
            }
        });
    }
}
