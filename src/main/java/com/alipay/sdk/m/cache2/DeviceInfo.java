/*
 * Provides four device lookups: the active network info, a token from APSecuritySdk, an id from
 * ProviderCache and an id from IdProvider. Each one goes through TimedCache.fetch with its own
 * cache key, freshness window, type validator and loader callable. The loader runs only when the
 * stored entry is missing, stale or rejected by the validator. fetch decides whether the loader
 * runs on the caller's thread or on the shared pool with a bounded wait, and whether it is skipped
 * while fetching is blocked. Each method resolves the application context first, so the loaders
 * capture it instead of the caller's context.
 */
package com.alipay.sdk.m.cache2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.alipay.sdk.m.cache.ProviderCache;
import com.alipay.sdk.m.config.SdkConfig;
import com.alipay.sdk.m.device.IdProvider;
import com.alipay.sdk.m.environment.PayContext;
import com.alipay.sdk.m.report.ErrorReporter;
import com.alipay.sdk.util.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * 设备相关信息
 */
public class DeviceInfo {

    /**
     * Returns the active NetworkInfo, cached for 10 seconds and loaded on the caller's thread.
     * async is false, so the trailing 10-second wait arguments go unused, and requireNetwork is
     * false, so the fetch block never skips this load. Example: a load at t=0 is stored; a call at
     * t=9s gets the stored value; a call at t=11s loads again.
     */
    public static NetworkInfo getNetworkInfo(PayContext ctx, Context context) {
        // A null context gives a null appContext, so the loader's getApplicationContext call
        // throws; fetch catches it, reports it and returns null without caching.
        final Context appContext = TimedCache.getAppContext(context);
        return TimedCache.fetch(TimedCache.KEY_NETWORK, 10L, TimeUnit.SECONDS,
                new TimedCache.Validator<Object, Boolean>() {
                    @Override
                    public Boolean validate(Object value) {
                        // Null is accepted because getActiveNetworkInfo can return null, and that
                        // result is stored and served like any other.
                        return value instanceof NetworkInfo || value == null;
                    }
                },
                new Callable<NetworkInfo>() {
                    @Override
                    public NetworkInfo call() {
                        // The service name is built from XOR-linked characters; every element
                        // after index 0 derives from one already assigned, so the assignments
                        // cannot be reordered.
                        char[] serviceNameChars = new char[12];
                        serviceNameChars[0] = (char) (0x7fa ^ 0x799);
                        serviceNameChars[10] = (char) (serviceNameChars[0] ^ 0x17);
                        serviceNameChars[3] = (char) (serviceNameChars[0] ^ 0xd);
                        serviceNameChars[9] = (char) (serviceNameChars[10] ^ 0x1d);
                        serviceNameChars[2] = (char) (serviceNameChars[3] ^ 0);
                        serviceNameChars[11] = (char) (serviceNameChars[0] ^ 0x1a);
                        serviceNameChars[4] = (char) (serviceNameChars[2] ^ 0xb);
                        serviceNameChars[7] = (char) (serviceNameChars[3] ^ 7);
                        serviceNameChars[1] = (char) (serviceNameChars[9] ^ 6);
                        serviceNameChars[5] = (char) (serviceNameChars[3] ^ 0xd);
                        serviceNameChars[8] = (char) (serviceNameChars[9] ^ 0x1f);
                        serviceNameChars[6] = (char) (serviceNameChars[2] ^ 0x1a);
                        // If the service lookup yields null or another type, the resulting
                        // exception reaches fetch, which returns null.
                        return ((ConnectivityManager) appContext.getApplicationContext()
                                .getSystemService(new String(serviceNameChars).intern()))
                                .getActiveNetworkInfo();
                    }
                }, false, 10L, TimeUnit.SECONDS, ctx, false);
    }

    /**
     * Returns an APSecuritySdk token for the given apdid and device data, cached for 10 seconds
     * and loaded on the pool with a 3-second wait. requireNetwork is true, so while fetching is
     * blocked the call returns null and stores nothing. The cache key ignores apdid and
     * deviceData, so within 10 seconds a call with different arguments still receives the earlier
     * token.
     */
    public static String getApdidToken(PayContext ctx, Context context, final String apdid, final String deviceData) {
        final Context appContext = TimedCache.getAppContext(context);
        return TimedCache.fetch(TimedCache.KEY_TOKEN, 10L, TimeUnit.SECONDS,
                new TimedCache.Validator<Object, Boolean>() {
                    @Override
                    public Boolean validate(Object value) {
                        return value instanceof String || value == null;
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() {
                        // Report type shared by both error reports in this loader.
                        char[] typeChars = new char[5];
                        typeChars[3] = (char) (0x587 ^ 0x5f5);
                        typeChars[1] = (char) (typeChars[3] ^ 0x1a);
                        typeChars[4] = (char) (typeChars[3] ^ 0x16);
                        typeChars[2] = (char) (typeChars[3] ^ 0x1b);
                        typeChars[0] = (char) (typeChars[4] ^ 0x10);
                        final String reportType = new String(typeChars).intern();
                        // Both values are put as the caller passed them; HashMap keeps null
                        // values.
                        final Map<String, String> params = new HashMap<String, String>();
                        char[] apdidKeyChars = new char[3];
                        apdidKeyChars[1] = (char) (0x2c8f ^ 0x2ce6);
                        apdidKeyChars[2] = (char) (apdidKeyChars[1] ^ 0xd);
                        apdidKeyChars[0] = (char) (apdidKeyChars[1] ^ 0x1d);
                        params.put(new String(apdidKeyChars).intern(), apdid);
                        char[] dataKeyChars = new char[5];
                        dataKeyChars[2] = (char) (0xffff9bca ^ 0xffff9bae);
                        dataKeyChars[4] = (char) (dataKeyChars[2] ^ 0);
                        dataKeyChars[3] = (char) (dataKeyChars[2] ^ 0xd);
                        dataKeyChars[1] = (char) (dataKeyChars[4] ^ 0x10);
                        dataKeyChars[0] = (char) (dataKeyChars[4] ^ 0x11);
                        params.put(new String(dataKeyChars).intern(), deviceData);
                        // A one-element array lets the listener, an inner class, write the token
                        // back. It starts empty so that a missing callback still returns a
                        // non-null value.
                        final String[] tokenHolder = {""};
                        try {
                            APSecuritySdk apSecuritySdk = APSecuritySdk.getInstance(appContext);
                            final ConditionVariable variable = new ConditionVariable();
                            // The listener opens the condition whether or not a result arrived, so
                            // block returns as soon as any callback fires.
                            apSecuritySdk.initToken(0, params, new APSecuritySdk.InitResultListener() {
                                @Override
                                public void onResult(APSecuritySdk.TokenResult tokenResult) {
                                    if (tokenResult != null) {
                                        tokenHolder[0] = tokenResult.apdidToken;
                                    }
                                    variable.open();
                                }
                            });
                            // Waits at most 3000 ms. A callback that arrives later still writes
                            // tokenHolder, but only after the value was returned, so that token is
                            // lost. fetch itself waits only 3 seconds for this loader, so a slow
                            // callback can make fetch time out first and return null.
                            variable.block(3000);
                        } catch (Throwable throwable) {
                            LogUtil.printException(throwable);
                            char[] errorNameChars = new char[10];
                            errorNameChars[9] = (char) (0x7852 ^ 0x782a);
                            errorNameChars[4] = (char) (errorNameChars[9] ^ 8);
                            errorNameChars[2] = (char) (errorNameChars[9] ^ 0xc);
                            errorNameChars[7] = (char) (errorNameChars[2] ^ 0x10);
                            errorNameChars[0] = (char) (errorNameChars[7] ^ 0x23);
                            errorNameChars[3] = (char) (errorNameChars[0] ^ 6);
                            errorNameChars[8] = (char) (errorNameChars[2] ^ 0x31);
                            errorNameChars[1] = (char) (errorNameChars[8] ^ 0x20);
                            errorNameChars[6] = (char) (errorNameChars[8] ^ 0x2c);
                            errorNameChars[5] = (char) (errorNameChars[9] ^ 0x1c);
                            ErrorReporter.recordError(ctx, reportType, new String(errorNameChars).intern(), throwable.getClass().getName());
                        }

                        // Catches a null tokenResult, a null or empty apdidToken, and a callback
                        // that did not arrive within 3000 ms.
                        if (TextUtils.isEmpty(tokenHolder[0])) {
                            char[] emptyNameChars = new char[12];
                            emptyNameChars[4] = (char) (0xffffe75f ^ 0xffffe72f);
                            emptyNameChars[0] = (char) (emptyNameChars[4] ^ 0x37);
                            emptyNameChars[9] = (char) (emptyNameChars[4] ^ 5);
                            emptyNameChars[7] = (char) (emptyNameChars[0] ^ 0x23);
                            emptyNameChars[5] = (char) (emptyNameChars[7] ^ 0);
                            emptyNameChars[10] = (char) (emptyNameChars[0] ^ 0x2b);
                            emptyNameChars[6] = (char) (emptyNameChars[7] ^ 0xd);
                            emptyNameChars[8] = (char) (emptyNameChars[10] ^ 0x22);
                            emptyNameChars[2] = (char) (emptyNameChars[5] ^ 0x10);
                            emptyNameChars[3] = (char) (emptyNameChars[9] ^ 0x34);
                            emptyNameChars[1] = (char) (emptyNameChars[5] ^ 1);
                            emptyNameChars[11] = (char) (emptyNameChars[0] ^ 0x2b);
                            String emptyName = new String(emptyNameChars).intern();
                            char[] emptyValueChars = new char[13];
                            emptyValueChars[7] = (char) (0x721c ^ 0x723c);
                            emptyValueChars[11] = (char) (emptyValueChars[7] ^ 0x45);
                            emptyValueChars[4] = (char) (emptyValueChars[11] ^ 0xc);
                            emptyValueChars[0] = (char) (emptyValueChars[7] ^ 0x4d);
                            emptyValueChars[8] = (char) (emptyValueChars[11] ^ 0x11);
                            emptyValueChars[6] = (char) (emptyValueChars[11] ^ 2);
                            emptyValueChars[1] = (char) (emptyValueChars[4] ^ 0);
                            emptyValueChars[10] = (char) (emptyValueChars[7] ^ 0x4b);
                            emptyValueChars[2] = (char) (emptyValueChars[4] ^ 0x1a);
                            emptyValueChars[12] = (char) (emptyValueChars[8] ^ 0x1a);
                            emptyValueChars[5] = (char) (emptyValueChars[0] ^ 3);
                            emptyValueChars[9] = (char) (emptyValueChars[10] ^ 4);
                            emptyValueChars[3] = (char) (emptyValueChars[10] ^ 0x18);
                            ErrorReporter.recordError(ctx, reportType, emptyName, new String(emptyValueChars).intern());
                        }

                        // The result is returned even when it is null or empty, and fetch stores
                        // it for 10 seconds like a real token.
                        return tokenHolder[0];
                    }
                }, true, 3, TimeUnit.SECONDS, ctx, true);
    }

    /**
     * Ignores its count and always returns a zero-length array.
     */
    private static char[] emptyChars(int charCount) {
        return new char[]{};
    }

    /**
     * When utdid is disabled in SdkConfig, the cache and ProviderCache are skipped. Otherwise the
     * value is cached for one day, loaded on the pool with a 200 ms wait, and skipped while
     * fetching is blocked. A load slower than 200 ms makes fetch return null without storing
     * anything, so the next call tries again.
     */
    public static String getUtdid(PayContext ctx, Context context) {
        if (!SdkConfig.getInstance().isUtdidEnabled()) {
            return new String(emptyChars(155105717 - -45541943 - 22)).intern();
        }
        final Context appContext = TimedCache.getAppContext(context);
        return TimedCache.fetch(TimedCache.KEY_UTDID, 1, TimeUnit.DAYS,
                new TimedCache.Validator<Object, Boolean>() {
                    @Override
                    public Boolean validate(Object value) {
                        return value instanceof String || value == null;
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() {
                        return ProviderCache.fetchValue(appContext);
                    }
                }, true, 200, TimeUnit.MILLISECONDS, ctx, true);
    }

    /**
     * Cached for one day and loaded on the pool with a 3-second wait; requireNetwork is false, so
     * the fetch block does not affect it.
     */
    public static String getLocalId(PayContext ctx, Context context) {
        final Context appContext = TimedCache.getAppContext(context);
        return TimedCache.fetch(TimedCache.KEY_LOCAL_ID, 1L, TimeUnit.DAYS,
                new TimedCache.Validator<Object, Boolean>() {
                    @Override
                    public Boolean validate(Object value) {
                        return value instanceof String || value == null;
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() {
                        // When IdProvider throws, the failure is reported and an empty result is
                        // returned. fetch stores that result, so later calls within the day get it
                        // without asking IdProvider again.
                        try {
                            return IdProvider.fetchId(appContext);
                        } catch (Throwable e) {
                            // The report strings are built only inside the catch, so they cost
                            // nothing on success.
                            char[] typeChars = new char[5];
                            typeChars[4] = (char) (0x3b29 ^ 0x3b4d);
                            typeChars[1] = (char) (typeChars[4] ^ 0xc);
                            typeChars[0] = (char) (typeChars[1] ^ 0x1c);
                            typeChars[3] = (char) (typeChars[4] ^ 0x16);
                            typeChars[2] = (char) (typeChars[0] ^ 0x1d);
                            String reportType = new String(typeChars).intern();
                            char[] errorNameChars = new char[10];
                            errorNameChars[2] = (char) (0xffffe115 ^ 0xffffe161);
                            errorNameChars[6] = (char) (errorNameChars[2] ^ 0x1d);
                            errorNameChars[5] = (char) (errorNameChars[2] ^ 0x10);
                            errorNameChars[8] = (char) (errorNameChars[5] ^ 0x21);
                            errorNameChars[3] = (char) (errorNameChars[8] ^ 0x10);
                            errorNameChars[1] = (char) (errorNameChars[3] ^ 0x30);
                            errorNameChars[4] = (char) (errorNameChars[2] ^ 0);
                            errorNameChars[7] = (char) (errorNameChars[4] ^ 0x10);
                            errorNameChars[0] = (char) (errorNameChars[3] ^ 0x12);
                            errorNameChars[9] = (char) (errorNameChars[1] ^ 0x1d);
                            ErrorReporter.recordError(ctx, reportType, new String(errorNameChars).intern(), e.getClass().getName());
                            return "";
                        }
                    }
                }, true, 3L, TimeUnit.SECONDS, ctx, false);
    }
}
