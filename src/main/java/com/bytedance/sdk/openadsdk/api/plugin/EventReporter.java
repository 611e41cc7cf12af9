/*
 * Gathers app-wide parameters and queued events, turns each event into a JSON record with device
 * and SDK details, and uploads batches over HTTP on a background task. applyConfig fills the
 * shared params map, and buildEventJson later reads that map for its data and device fields.
 * Events come in through x (queue only), sendPrefixedEvent and reportStatus. sendEvent hands an
 * event to the ad manager when one exists and otherwise dispatches it; uploadEvents drains the
 * whole pending queue into every batch it sends. Keys, names and the request address are built at
 * run time from XOR-chained character arrays.
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.api.plugin.m.TokenUtils;
import com.bytedance.sdk.openadsdk.api.plugin.x.HttpClient;
import com.bytedance.sdk.openadsdk.task.TaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报与状态上报模块
 */
final class EventReporter {

    // 全局通用参数
    static final Map<String, String> params = new HashMap<>();

    // 等待发送的事件队列
    private static final List<Pair<String, JSONObject>> pendingEvents =
            new CopyOnWriteArrayList<>();

    // 配置存储
    private static SharedPreferences prefs;

    /**
     * 包装为标准事件对象
     */
    private static JSONObject buildEventJson(String evt, JSONObject dataFields) {
        // Both device-info keys are built before the try block so they stay in scope for the
        // params lookups that fill deviceInfo near the end of the method.
        char[] secondKeyChars = new char[4];
        secondKeyChars[2] = (char) (0x2006 ^ 0x206f);
        secondKeyChars[1] = (char) (secondKeyChars[2] ^ 8);
        secondKeyChars[0] = (char) (secondKeyChars[2] ^ 6);
        secondKeyChars[3] = (char) (secondKeyChars[1] ^ 5);
        String secondDeviceKey = new String(secondKeyChars).intern();
        char[] firstKeyChars = new char[4];
        firstKeyChars[1] = (char) (0xffff99df ^ 0xffff99b2);
        firstKeyChars[2] = (char) (firstKeyChars[1] ^ 8);
        firstKeyChars[0] = (char) (firstKeyChars[2] ^ 0xc);
        firstKeyChars[3] = (char) (firstKeyChars[2] ^ 0xc);
        String firstDeviceKey = new String(firstKeyChars).intern();
        // This key is used twice: as the name written into dataFields and as the name looked up in
        // params, so the params entry and the data field share one key.
        char[] dataParamKeyChars = new char[5];
        dataParamKeyChars[0] = (char) (0x785c ^ 0x783d);
        dataParamKeyChars[4] = (char) (dataParamKeyChars[0] ^ 5);
        dataParamKeyChars[3] = (char) (dataParamKeyChars[4] ^ 0xd);
        dataParamKeyChars[1] = (char) (dataParamKeyChars[3] ^ 0x19);
        dataParamKeyChars[2] = (char) (dataParamKeyChars[4] ^ 0x14);
        String dataParamKey = new String(dataParamKeyChars).intern();
        // fallbackValue is written under its own key below, and it is also the version value
        // whenever no installed version is found. The argument is a constant expression folded at
        // compile time, and buildShortKey derives all seven characters from it.
        String fallbackValue = new String(buildShortKey(1706629094 - 489729879 + 110)).intern();
        // eventObj is returned even when a JSONException stops the try block partway, so a caller
        // can get a record that lacks the fields after the failing put.
        JSONObject eventObj = new JSONObject();
        try {
            // Each key array starts from one seeded entry, and every later line XORs an entry that
            // is already set. Reordering these lines would read a still-zero char and change the
            // key.
            char[] sdkKeyChars = new char[6];
            sdkKeyChars[2] = (char) (0x49a3 ^ 0x49fc);
            sdkKeyChars[0] = (char) (sdkKeyChars[2] ^ 0x30);
            sdkKeyChars[3] = (char) (sdkKeyChars[0] ^ 0xe);
            sdkKeyChars[1] = (char) (sdkKeyChars[3] ^ 0x12);
            sdkKeyChars[4] = (char) (sdkKeyChars[2] ^ 0x2f);
            sdkKeyChars[5] = (char) (sdkKeyChars[2] ^ 0x36);
            // dataFields is the caller's own object and is changed in place: the SDK level, ABI
            // list and a params value are added to it. Passing the same object again overwrites
            // these names rather than duplicating them.
            dataFields.put(new String(sdkKeyChars).intern(), Build.VERSION.SDK_INT);
            char[] abiKeyChars = new char[11];
            abiKeyChars[4] = (char) (0xffff85e4 ^ 0xffff858b);
            abiKeyChars[6] = (char) (abiKeyChars[4] ^ 0x1b);
            abiKeyChars[10] = (char) (abiKeyChars[4] ^ 6);
            abiKeyChars[3] = (char) (abiKeyChars[10] ^ 0x19);
            abiKeyChars[2] = (char) (abiKeyChars[3] ^ 0);
            abiKeyChars[5] = (char) (abiKeyChars[4] ^ 0x1d);
            abiKeyChars[9] = (char) (abiKeyChars[10] ^ 0xb);
            abiKeyChars[7] = (char) (abiKeyChars[5] ^ 0x2d);
            abiKeyChars[0] = (char) (abiKeyChars[4] ^ 0x1c);
            abiKeyChars[1] = (char) (abiKeyChars[0] ^ 6);
            abiKeyChars[8] = (char) (abiKeyChars[4] ^ 0xe);
            // Arrays.toString makes the ABI array into one bracketed string, for example two ABIs
            // become "[arm64-v8a, armeabi-v7a]".
            dataFields.put(new String(abiKeyChars).intern(), Arrays.toString(Build.SUPPORTED_ABIS));
            char[] fallbackKeyChars = new char[14];
            fallbackKeyChars[1] = (char) (0xffffc03d ^ 0xffffc059);
            fallbackKeyChars[0] = (char) (fallbackKeyChars[1] ^ 5);
            fallbackKeyChars[11] = (char) (fallbackKeyChars[1] ^ 0xd);
            fallbackKeyChars[9] = (char) (fallbackKeyChars[0] ^ 0x13);
            fallbackKeyChars[7] = (char) (fallbackKeyChars[1] ^ 0x12);
            fallbackKeyChars[10] = (char) (fallbackKeyChars[11] ^ 0x1a);
            fallbackKeyChars[4] = (char) (fallbackKeyChars[11] ^ 0xd);
            fallbackKeyChars[3] = (char) (fallbackKeyChars[10] ^ 0);
            fallbackKeyChars[12] = (char) (fallbackKeyChars[1] ^ 0xb);
            fallbackKeyChars[8] = (char) (fallbackKeyChars[12] ^ 0xa);
            fallbackKeyChars[5] = (char) (fallbackKeyChars[11] ^ 2);
            fallbackKeyChars[6] = (char) (fallbackKeyChars[11] ^ 0x36);
            fallbackKeyChars[2] = (char) (fallbackKeyChars[5] ^ 0x34);
            fallbackKeyChars[13] = (char) (fallbackKeyChars[7] ^ 0x18);
            eventObj.put(new String(fallbackKeyChars).intern(), fallbackValue);
            // The installed version comes from PluginManager2 under a name built by buildMidKey.
            // TextUtils.isEmpty treats both null and "" as empty, so either result falls back to
            // fallbackValue in the put below.
            String installedVersion = PluginManager2.getInstalledVersion(new String(buildMidKey(1659412060 - 438928371 + 119)).intern());
            char[] versionKeyChars = new char[14];
            versionKeyChars[12] = (char) (0xfffff684 ^ 0xfffff6eb);
            versionKeyChars[7] = (char) (versionKeyChars[12] ^ 0x19);
            versionKeyChars[3] = (char) (versionKeyChars[12] ^ 8);
            versionKeyChars[6] = (char) (versionKeyChars[3] ^ 0x38);
            versionKeyChars[9] = (char) (versionKeyChars[12] ^ 0x1d);
            versionKeyChars[5] = (char) (versionKeyChars[6] ^ 0x31);
            versionKeyChars[13] = (char) (versionKeyChars[9] ^ 0x1c);
            versionKeyChars[1] = (char) (versionKeyChars[3] ^ 0xb);
            versionKeyChars[4] = (char) (versionKeyChars[12] ^ 6);
            versionKeyChars[0] = (char) (versionKeyChars[5] ^ 0x1e);
            versionKeyChars[8] = (char) (versionKeyChars[9] ^ 0x17);
            versionKeyChars[2] = (char) (versionKeyChars[9] ^ 7);
            versionKeyChars[10] = (char) (versionKeyChars[13] ^ 0x1d);
            versionKeyChars[11] = (char) (versionKeyChars[0] ^ 0x19);
            eventObj.put(new String(versionKeyChars).intern(), !TextUtils.isEmpty(installedVersion) ? installedVersion : fallbackValue);
            char[] timeKeyChars = new char[9];
            timeKeyChars[2] = (char) (0xc0e ^ 0xc63);
            timeKeyChars[7] = (char) (timeKeyChars[2] ^ 0);
            timeKeyChars[0] = (char) (timeKeyChars[7] ^ 0x19);
            timeKeyChars[5] = (char) (timeKeyChars[0] ^ 0);
            timeKeyChars[4] = (char) (timeKeyChars[5] ^ 7);
            timeKeyChars[1] = (char) (timeKeyChars[0] ^ 0x1d);
            timeKeyChars[6] = (char) (timeKeyChars[0] ^ 0x15);
            timeKeyChars[3] = (char) (timeKeyChars[2] ^ 8);
            timeKeyChars[8] = (char) (timeKeyChars[2] ^ 0x1d);
            // Integer division truncates milliseconds to whole seconds, for example 1700000000999
            // ms becomes 1700000000.
            eventObj.put(new String(timeKeyChars).intern(), System.currentTimeMillis() / 1000L);
            char[] flagKeyChars = new char[9];
            flagKeyChars[5] = (char) (0xffffe0e6 ^ 0xffffe093);
            flagKeyChars[2] = (char) (flagKeyChars[5] ^ 0x2a);
            flagKeyChars[7] = (char) (flagKeyChars[2] ^ 0x36);
            flagKeyChars[6] = (char) (flagKeyChars[2] ^ 0x38);
            flagKeyChars[3] = (char) (flagKeyChars[2] ^ 0x2f);
            flagKeyChars[0] = (char) (flagKeyChars[7] ^ 0);
            flagKeyChars[4] = (char) (flagKeyChars[2] ^ 0x33);
            flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0x1f);
            flagKeyChars[8] = (char) (flagKeyChars[6] ^ 9);
            eventObj.put(new String(flagKeyChars).intern(), true);
            // When params has no entry, get returns null, and org.json's put with a null value
            // removes the name instead of storing it.
            dataFields.put(dataParamKey, params.get(dataParamKey));
            char[] fieldsKeyChars = new char[11];
            fieldsKeyChars[9] = (char) (0xffffaee2 ^ 0xffffae90);
            fieldsKeyChars[10] = (char) (fieldsKeyChars[9] ^ 0x13);
            fieldsKeyChars[1] = (char) (fieldsKeyChars[9] ^ 4);
            fieldsKeyChars[4] = (char) (fieldsKeyChars[1] ^ 2);
            fieldsKeyChars[3] = (char) (fieldsKeyChars[9] ^ 0x1c);
            fieldsKeyChars[7] = (char) (fieldsKeyChars[9] ^ 0xa);
            fieldsKeyChars[5] = (char) (fieldsKeyChars[3] ^ 0x31);
            fieldsKeyChars[6] = (char) (fieldsKeyChars[7] ^ 0x1d);
            fieldsKeyChars[2] = (char) (fieldsKeyChars[4] ^ 0x11);
            fieldsKeyChars[8] = (char) (fieldsKeyChars[9] ^ 6);
            fieldsKeyChars[0] = (char) (fieldsKeyChars[4] ^ 0x11);
            // dataFields is stored as a serialized string, not as a nested object, and it already
            // includes the three entries added above.
            eventObj.put(new String(fieldsKeyChars).intern(), dataFields != null ? dataFields.toString() : "");
            char[] eventKeyChars = new char[4];
            eventKeyChars[0] = (char) (0x128 ^ 0x15c);
            eventKeyChars[1] = (char) (eventKeyChars[0] ^ 0xd);
            eventKeyChars[2] = (char) (eventKeyChars[0] ^ 4);
            eventKeyChars[3] = (char) (eventKeyChars[1] ^ 0x1c);
            // The event name is stored under its own key. A null evt leaves no entry, because put
            // with null removes the name.
            eventObj.put(new String(eventKeyChars).intern(), evt);
            // Unlike dataFields, deviceInfo is nested as a real JSON object.
            JSONObject deviceInfo = new JSONObject();
            char[] modelKeyChars = new char[5];
            modelKeyChars[1] = (char) (0xffffce06 ^ 0xffffce69);
            modelKeyChars[4] = (char) (modelKeyChars[1] ^ 3);
            modelKeyChars[3] = (char) (modelKeyChars[4] ^ 9);
            modelKeyChars[2] = (char) (modelKeyChars[3] ^ 1);
            modelKeyChars[0] = (char) (modelKeyChars[3] ^ 8);
            deviceInfo.put(new String(modelKeyChars).intern(), Build.MODEL);
            char[] manufacturerKeyChars = new char[6];
            manufacturerKeyChars[3] = (char) (0x66d9 ^ 0x66bd);
            manufacturerKeyChars[2] = (char) (manufacturerKeyChars[3] ^ 0xa);
            manufacturerKeyChars[4] = (char) (manufacturerKeyChars[2] ^ 1);
            manufacturerKeyChars[0] = (char) (manufacturerKeyChars[2] ^ 0x18);
            manufacturerKeyChars[1] = (char) (manufacturerKeyChars[4] ^ 0xa);
            manufacturerKeyChars[5] = (char) (manufacturerKeyChars[4] ^ 0x1d);
            deviceInfo.put(new String(manufacturerKeyChars).intern(), Build.MANUFACTURER);
            // Both values are copied from params with the keys built at the top. A key that
            // applyConfig never filled leaves no entry in deviceInfo.
            deviceInfo.put(firstDeviceKey, params.get(firstDeviceKey));
            deviceInfo.put(secondDeviceKey, params.get(secondDeviceKey));
            char[] deviceKeyChars = new char[11];
            deviceKeyChars[9] = (char) (0xffffadf3 ^ 0xffffad95);
            deviceKeyChars[5] = (char) (deviceKeyChars[9] ^ 3);
            deviceKeyChars[1] = (char) (deviceKeyChars[5] ^ 0);
            deviceKeyChars[8] = (char) (deviceKeyChars[5] ^ 0xb);
            deviceKeyChars[3] = (char) (deviceKeyChars[8] ^ 7);
            deviceKeyChars[7] = (char) (deviceKeyChars[5] ^ 0xc);
            deviceKeyChars[2] = (char) (deviceKeyChars[5] ^ 0x13);
            deviceKeyChars[0] = (char) (deviceKeyChars[2] ^ 0x12);
            deviceKeyChars[6] = (char) (deviceKeyChars[7] ^ 0x36);
            deviceKeyChars[10] = (char) (deviceKeyChars[6] ^ 0x30);
            deviceKeyChars[4] = (char) (deviceKeyChars[2] ^ 0x15);
            // deviceInfo is attached only if every earlier put succeeded. A JSONException above
            // skips this line.
            eventObj.put(new String(deviceKeyChars).intern(), deviceInfo);
        } catch (JSONException e) {
        }

        return eventObj;
    }

    /**
     * 在子线程发送事件
     */
    private static void dispatchEvent(final String event, final JSONObject fields) {
        // Building the record and uploading it both run on TaskExecutor, so the caller's thread
        // never waits on the network. event and fields are captured as finals.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The list is fresh and mutable because uploadEvents appends every queued record
                // to the list it receives.
                List<JSONObject> batch = new ArrayList<>();
                batch.add(buildEventJson(event, fields));
                uploadEvents(batch);
            }
        });
    }

    /**
     * 事件分发入口
     */
    private static void sendEvent(String event, JSONObject fields) {
        // A null fields object drops the event at once; it is neither queued nor sent.
        if (fields == null) return;


        // When getAdManager returns an instance, the event goes only through getExtra in a Bundle,
        // and dispatchEvent is not called on that path.
        TTAdManager extraManager = TTAdSdk.getAdManager();
        if (extraManager != null) {
            Bundle extra = new Bundle();
            char[] typeKeyChars = new char[6];
            typeKeyChars[0] = (char) (0x3722 ^ 0x3743);
            typeKeyChars[5] = (char) (typeKeyChars[0] ^ 0xf);
            typeKeyChars[1] = (char) (typeKeyChars[0] ^ 2);
            typeKeyChars[4] = (char) (typeKeyChars[1] ^ 0xc);
            typeKeyChars[2] = (char) (typeKeyChars[5] ^ 0x1a);
            typeKeyChars[3] = (char) (typeKeyChars[5] ^ 7);
            // The first Bundle entry is the fixed int 1. The event name and the serialized fields
            // follow under their own keys.
            extra.putInt(new String(typeKeyChars).intern(), 1);
            char[] eventKeyChars = new char[10];
            eventKeyChars[5] = (char) (0xffffa5dd ^ 0xffffa582);
            eventKeyChars[2] = (char) (eventKeyChars[5] ^ 0x3a);
            eventKeyChars[1] = (char) (eventKeyChars[2] ^ 0x13);
            eventKeyChars[6] = (char) (eventKeyChars[2] ^ 0xb);
            eventKeyChars[7] = (char) (eventKeyChars[1] ^ 0x17);
            eventKeyChars[0] = (char) (eventKeyChars[1] ^ 0x13);
            eventKeyChars[4] = (char) (eventKeyChars[7] ^ 0x15);
            eventKeyChars[8] = (char) (eventKeyChars[2] ^ 8);
            eventKeyChars[3] = (char) (eventKeyChars[4] ^ 0x1a);
            eventKeyChars[9] = (char) (eventKeyChars[8] ^ 8);
            extra.putString(new String(eventKeyChars).intern(), event);
            char[] fieldsKeyChars = new char[11];
            fieldsKeyChars[4] = (char) (0xffffc988 ^ 0xffffc9fc);
            fieldsKeyChars[1] = (char) (fieldsKeyChars[4] ^ 2);
            fieldsKeyChars[5] = (char) (fieldsKeyChars[4] ^ 0x2b);
            fieldsKeyChars[3] = (char) (fieldsKeyChars[1] ^ 0x18);
            fieldsKeyChars[0] = (char) (fieldsKeyChars[4] ^ 0x11);
            fieldsKeyChars[6] = (char) (fieldsKeyChars[3] ^ 0xb);
            fieldsKeyChars[7] = (char) (fieldsKeyChars[5] ^ 0x27);
            fieldsKeyChars[9] = (char) (fieldsKeyChars[0] ^ 0x17);
            fieldsKeyChars[2] = (char) (fieldsKeyChars[9] ^ 0x17);
            fieldsKeyChars[10] = (char) (fieldsKeyChars[6] ^ 4);
            fieldsKeyChars[8] = (char) (fieldsKeyChars[4] ^ 0);
            // fields is passed as its toString form, so the receiver gets text, not the
            // JSONObject.
            extra.putString(new String(fieldsKeyChars).intern(), fields.toString());
            // The value returned by getExtra is ignored; the Bundle carries the whole event.
            extraManager.getExtra(Bundle.class, extra);
        } else {
            // This is reached only when no ad manager is available.
            dispatchEvent(event, fields);
        }

    }

    /**
     * 外部公开方法：添加事件进队列
     */
    public static void x(String event, JSONObject fields) {
        // The event is only queued; nothing is sent until flushPendingEvents runs or the next
        // uploadEvents call drains the queue. Null fields are accepted here, but both drains drop
        // them. The copy-on-write list lets other threads add events while a drain is iterating.
        pendingEvents.add(new Pair<>(event, fields));
    }

    /**
     * 批量事件上报
     */
    private static void uploadEvents(List<JSONObject> eventList) {
        // A null list returns before prefs is opened or any request is made.
        if (eventList == null) return;

        // prefs is opened lazily on the first upload from the application context, and later
        // uploads reuse it.
        if (prefs == null) {
            Context app = TTAppContextHolder.getContext();
            char[] prefsNameChars = new char[21];
            prefsNameChars[16] = (char) (0x302c ^ 0x3043);
            prefsNameChars[18] = (char) (prefsNameChars[16] ^ 7);
            prefsNameChars[10] = (char) (prefsNameChars[18] ^ 0x1c);
            prefsNameChars[5] = (char) (prefsNameChars[18] ^ 3);
            prefsNameChars[17] = (char) (prefsNameChars[18] ^ 0x1c);
            prefsNameChars[15] = (char) (prefsNameChars[5] ^ 0x34);
            prefsNameChars[11] = (char) (prefsNameChars[17] ^ 0x1d);
            prefsNameChars[1] = (char) (prefsNameChars[11] ^ 0x1d);
            prefsNameChars[6] = (char) (prefsNameChars[18] ^ 0x37);
            prefsNameChars[7] = (char) (prefsNameChars[15] ^ 0x2c);
            prefsNameChars[19] = (char) (prefsNameChars[11] ^ 0xc);
            prefsNameChars[20] = (char) (prefsNameChars[15] ^ 0x2d);
            prefsNameChars[8] = (char) (prefsNameChars[6] ^ 0x3a);
            prefsNameChars[12] = (char) (prefsNameChars[15] ^ 0x31);
            prefsNameChars[9] = (char) (prefsNameChars[1] ^ 0);
            prefsNameChars[14] = (char) (prefsNameChars[9] ^ 7);
            prefsNameChars[0] = (char) (prefsNameChars[7] ^ 7);
            prefsNameChars[3] = (char) (prefsNameChars[5] ^ 0x18);
            prefsNameChars[4] = (char) (prefsNameChars[17] ^ 0x10);
            prefsNameChars[13] = (char) (prefsNameChars[5] ^ 0xc);
            prefsNameChars[2] = (char) (prefsNameChars[19] ^ 0x3a);

            // MODE_PRIVATE keeps the preferences file readable only by this app.
            prefs = app.getSharedPreferences(new String(prefsNameChars).intern(), Context.MODE_PRIVATE);
        }
        char[] urlKeyChars = new char[8];
        urlKeyChars[4] = (char) (0xffffb991 ^ 0xffffb9f0);
        urlKeyChars[3] = (char) (urlKeyChars[4] ^ 0x3e);
        urlKeyChars[0] = (char) (urlKeyChars[3] ^ 0x2a);
        urlKeyChars[6] = (char) (urlKeyChars[0] ^ 0x1a);
        urlKeyChars[2] = (char) (urlKeyChars[4] ^ 0xd);
        urlKeyChars[7] = (char) (urlKeyChars[2] ^ 0xb);
        urlKeyChars[5] = (char) (urlKeyChars[4] ^ 0xd);
        urlKeyChars[1] = (char) (urlKeyChars[6] ^ 0x1d);
        String urlKey = new String(urlKeyChars).intern();
        // A value stored under urlKey takes priority; if none is stored, the default built by
        // buildLongKey is used.
        String rawUrl = prefs.getString(urlKey, new String(buildLongKey(1019863511 - 231554611 - 33)).intern());

        // The format receives the stored or default value first and a fixed 30-character string
        // second. Swapping these two entries changes the address built below.
        Object[] formatArgs = new Object[2];
        formatArgs[0] = rawUrl;
        char[] secondArgChars = new char[30];
        secondArgChars[2] = (char) (0x38a0 ^ 0x38d0);
        secondArgChars[3] = (char) (secondArgChars[2] ^ 0x19);
        secondArgChars[18] = (char) (secondArgChars[2] ^ 3);
        secondArgChars[8] = (char) (secondArgChars[18] ^ 6);
        secondArgChars[21] = (char) (secondArgChars[3] ^ 0x1d);
        secondArgChars[19] = (char) (secondArgChars[21] ^ 0);
        secondArgChars[9] = (char) (secondArgChars[21] ^ 0x1a);
        secondArgChars[6] = (char) (secondArgChars[21] ^ 0x10);
        secondArgChars[20] = (char) (secondArgChars[8] ^ 0x14);
        secondArgChars[1] = (char) (secondArgChars[21] ^ 0x15);
        secondArgChars[28] = (char) (secondArgChars[6] ^ 0xc);
        secondArgChars[14] = (char) (secondArgChars[28] ^ 0x1b);
        secondArgChars[0] = (char) (secondArgChars[6] ^ 0x4b);
        secondArgChars[16] = (char) (secondArgChars[1] ^ 0xa);
        secondArgChars[11] = (char) (secondArgChars[1] ^ 0xe);
        secondArgChars[13] = (char) (secondArgChars[6] ^ 0x4b);
        secondArgChars[10] = (char) (secondArgChars[1] ^ 8);
        secondArgChars[25] = (char) (secondArgChars[8] ^ 0x14);
        secondArgChars[29] = (char) (secondArgChars[11] ^ 0x40);
        secondArgChars[12] = (char) (secondArgChars[11] ^ 1);
        secondArgChars[7] = (char) (secondArgChars[19] ^ 0x5b);
        secondArgChars[27] = (char) (secondArgChars[12] ^ 0xd);
        secondArgChars[24] = (char) (secondArgChars[11] ^ 0xd);
        secondArgChars[23] = (char) (secondArgChars[13] ^ 0);
        secondArgChars[5] = (char) (secondArgChars[12] ^ 0xf);
        secondArgChars[15] = (char) (secondArgChars[28] ^ 0xc);
        secondArgChars[17] = (char) (secondArgChars[9] ^ 0x41);
        secondArgChars[22] = (char) (secondArgChars[2] ^ 3);
        secondArgChars[26] = (char) (secondArgChars[19] ^ 0);
        secondArgChars[4] = (char) (secondArgChars[24] ^ 0x4d);
        formatArgs[1] = new String(secondArgChars).intern();
        char[] formatChars = new char[12];
        formatChars[9] = (char) (0xffffc31f ^ 0xffffc36c);
        formatChars[8] = (char) (formatChars[9] ^ 0x56);
        formatChars[1] = (char) (formatChars[9] ^ 7);
        formatChars[4] = (char) (formatChars[9] ^ 0);
        formatChars[11] = (char) (formatChars[1] ^ 7);
        formatChars[6] = (char) (formatChars[11] ^ 0x5c);
        formatChars[7] = (char) (formatChars[4] ^ 0x5c);
        formatChars[0] = (char) (formatChars[1] ^ 0x1c);
        formatChars[10] = (char) (formatChars[0] ^ 0x4d);
        formatChars[5] = (char) (formatChars[9] ^ 0x49);
        formatChars[3] = (char) (formatChars[4] ^ 3);
        formatChars[2] = (char) (formatChars[0] ^ 0x1c);
        // The format pattern is also built at run time, and String.format fills it with the two
        // arguments in order.
        String url = String.format(new String(formatChars).intern(), formatArgs);
        JSONObject wrapped = new JSONObject();
        try {
            // 将队列中遗留事件也一起带上
            if (pendingEvents.size() > 0) {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so removing pairs inside the
                // loop does not throw ConcurrentModificationException.
                for (Pair<String, JSONObject> pair : pendingEvents) {
                    // Queued records are appended to the caller's list, so one upload carries this
                    // batch plus every queued event. A pair with null fields is discarded but
                    // still removed on the next line.
                    if (pair.second != null) eventList.add(buildEventJson(pair.first, pair.second));
                    pendingEvents.remove(pair);
                }
            }

            char[] listKeyChars = new char[10];
            listKeyChars[0] = (char) (0xfffff509 ^ 0xfffff57a);
            listKeyChars[5] = (char) (listKeyChars[0] ^ 0x2c);
            listKeyChars[6] = (char) (listKeyChars[5] ^ 0x33);
            listKeyChars[8] = (char) (listKeyChars[0] ^ 0);
            listKeyChars[9] = (char) (listKeyChars[6] ^ 0x18);
            listKeyChars[3] = (char) (listKeyChars[8] ^ 7);
            listKeyChars[1] = (char) (listKeyChars[5] ^ 0x2b);
            listKeyChars[4] = (char) (listKeyChars[5] ^ 0x2c);
            listKeyChars[2] = (char) (listKeyChars[5] ^ 0x3e);
            listKeyChars[7] = (char) (listKeyChars[0] ^ 0x1a);
            // The whole batch, including the drained queue entries, goes under a single key as a
            // JSONArray.
            wrapped.put(new String(listKeyChars).intern(), new JSONArray(eventList));
        } catch (Exception ignore) {
        }

        // The wrapper is encrypted by TokenUtils.encryptJson before sending. If an exception
        // skipped the put above, an empty wrapper is still encrypted and sent.
        JSONObject encrypted = TokenUtils.encryptJson(wrapped);
        // getBytes uses the default charset, which is UTF-8 on Android.
        HttpClient.getInstance().request(true, url, encrypted.toString().getBytes());
    }

    /**
     * 发送队列中的全部事件
     */
    public static void flushPendingEvents() {
        // An empty queue returns without touching sendEvent.
        if (pendingEvents.size() <= 0) return;

        try {
            // Each queued pair goes through sendEvent, so it follows the same ad-manager or
            // background route as a live event. A pair whose fields are null is dropped there.
            for (Pair<String, JSONObject> pair : pendingEvents) {
                // A null pair is skipped, yet the remove call below still runs for it.
                if (pair != null) sendEvent(pair.first, pair.second);
                pendingEvents.remove(pair);
            }
            // Each pair is removed from the queue once it has gone through. If a send throws, the
            // loop stops and the pairs not yet sent are kept.
        } catch (Exception ignore) {
        }
    }

    /**
     * 上报状态
     */
    public static void reportStatus(int code, String msg, long loadMillis) {
        // putOpt skips a null name or value, so a null msg leaves no message entry instead of
        // throwing.
        JSONObject json = new JSONObject();
        try {
            char[] timeKeyChars = new char[8];
            timeKeyChars[6] = (char) (0xffffb50c ^ 0xffffb563);
            timeKeyChars[4] = (char) (timeKeyChars[6] ^ 0x1b);
            timeKeyChars[0] = (char) (timeKeyChars[6] ^ 0xb);
            timeKeyChars[2] = (char) (timeKeyChars[4] ^ 6);
            timeKeyChars[3] = (char) (timeKeyChars[2] ^ 0x13);
            timeKeyChars[7] = (char) (timeKeyChars[6] ^ 1);
            timeKeyChars[1] = (char) (timeKeyChars[2] ^ 7);
            timeKeyChars[5] = (char) (timeKeyChars[6] ^ 6);
            // loadMillis is stored as a long under the time key, unchanged.
            json.putOpt(new String(timeKeyChars).intern(), loadMillis);
            char[] codeKeyChars = new char[4];
            codeKeyChars[3] = (char) (0xffffa5d1 ^ 0xffffa5b4);
            codeKeyChars[2] = (char) (codeKeyChars[3] ^ 1);
            codeKeyChars[0] = (char) (codeKeyChars[3] ^ 6);
            codeKeyChars[1] = (char) (codeKeyChars[0] ^ 0xc);
            json.putOpt(new String(codeKeyChars).intern(), code);
            char[] msgKeyChars = new char[7];
            msgKeyChars[4] = (char) (0xffffebdf ^ 0xffffebbe);
            msgKeyChars[3] = (char) (msgKeyChars[4] ^ 0x12);
            msgKeyChars[6] = (char) (msgKeyChars[4] ^ 4);
            msgKeyChars[1] = (char) (msgKeyChars[4] ^ 4);
            msgKeyChars[0] = (char) (msgKeyChars[1] ^ 8);
            msgKeyChars[2] = (char) (msgKeyChars[1] ^ 0x16);
            msgKeyChars[5] = (char) (msgKeyChars[0] ^ 0xa);
            json.putOpt(new String(msgKeyChars).intern(), msg);
        } catch (JSONException e) {
            // After a JSONException the stack trace is printed, and the event is still dispatched
            // with whatever fields were added before it.
            e.printStackTrace();
        }
        char[] statusEventChars = new char[18];
        statusEventChars[17] = (char) (0x32e1 ^ 0x3285);
        statusEventChars[4] = (char) (statusEventChars[17] ^ 0xd);
        statusEventChars[10] = (char) (statusEventChars[4] ^ 0xd);
        statusEventChars[15] = (char) (statusEventChars[10] ^ 8);
        statusEventChars[1] = (char) (statusEventChars[4] ^ 5);
        statusEventChars[11] = (char) (statusEventChars[15] ^ 0x33);
        statusEventChars[6] = (char) (statusEventChars[4] ^ 0x36);
        statusEventChars[2] = (char) (statusEventChars[15] ^ 0x19);
        statusEventChars[8] = (char) (statusEventChars[6] ^ 0x30);
        statusEventChars[14] = (char) (statusEventChars[1] ^ 5);
        statusEventChars[12] = (char) (statusEventChars[6] ^ 0x39);
        statusEventChars[3] = (char) (statusEventChars[10] ^ 3);
        statusEventChars[7] = (char) (statusEventChars[2] ^ 0x19);
        statusEventChars[13] = (char) (statusEventChars[17] ^ 5);
        statusEventChars[9] = (char) (statusEventChars[6] ^ 0x3e);
        statusEventChars[0] = (char) (statusEventChars[17] ^ 0x14);
        statusEventChars[5] = (char) (statusEventChars[8] ^ 1);
        statusEventChars[16] = (char) (statusEventChars[7] ^ 9);
        // The status event goes straight to dispatchEvent, bypassing sendEvent. It therefore
        // always uploads on a background task, even when an ad manager exists.
        dispatchEvent(new String(statusEventChars).intern(), json);
    }

    /**
     * 初始化配置参数
     */
    public static void applyConfig(AdConfig adConfig) {

        // A null config returns and leaves params as it was.
        if (adConfig == null) return;

        char[] appIdKeyChars = new char[5];
        appIdKeyChars[2] = (char) (0x4833 ^ 0x4843);
        appIdKeyChars[3] = (char) (appIdKeyChars[2] ^ 0x19);
        appIdKeyChars[1] = (char) (appIdKeyChars[2] ^ 0);
        appIdKeyChars[4] = (char) (appIdKeyChars[1] ^ 0x14);
        appIdKeyChars[0] = (char) (appIdKeyChars[4] ^ 5);
        String appId = adConfig.getAppId();//应用ID
        // appId is stored as returned, and HashMap accepts null. A null value would later make
        // buildEventJson's put omit that field.
        params.put(new String(appIdKeyChars).intern(), appId);


        int updateConfig = adConfig.getPluginUpdateConfig();
        // A zero update setting is replaced by a fixed one-character string. Any other value
        // becomes its decimal text, for example 2 becomes "2" and -1 becomes "-1".
        String updateCfg = updateConfig != 0 ? (updateConfig + "") : (new String(new char[]{(char) (0xffffbf54 ^ 0xffffbf66)}).intern());//动态加载插件更新方式
        char[] updateKeyChars = new char[18];
        updateKeyChars[2] = (char) (0x6fac ^ 0x6fd9);
        updateKeyChars[1] = (char) (updateKeyChars[2] ^ 0x19);
        updateKeyChars[9] = (char) (updateKeyChars[2] ^ 0x11);
        updateKeyChars[7] = (char) (updateKeyChars[9] ^ 0x11);
        updateKeyChars[10] = (char) (updateKeyChars[9] ^ 5);
        updateKeyChars[4] = (char) (updateKeyChars[10] ^ 8);
        updateKeyChars[6] = (char) (updateKeyChars[2] ^ 0x2a);
        updateKeyChars[13] = (char) (updateKeyChars[10] ^ 0x3e);
        updateKeyChars[14] = (char) (updateKeyChars[2] ^ 0x16);
        updateKeyChars[3] = (char) (updateKeyChars[7] ^ 0x12);
        updateKeyChars[8] = (char) (updateKeyChars[6] ^ 0x2f);
        updateKeyChars[0] = (char) (updateKeyChars[3] ^ 0x17);
        updateKeyChars[12] = (char) (updateKeyChars[4] ^ 0xc);
        updateKeyChars[15] = (char) (updateKeyChars[13] ^ 0x30);
        updateKeyChars[16] = (char) (updateKeyChars[3] ^ 9);
        updateKeyChars[11] = (char) (updateKeyChars[14] ^ 0x17);
        updateKeyChars[17] = (char) (updateKeyChars[9] ^ 2);
        updateKeyChars[5] = (char) (updateKeyChars[13] ^ 0x31);
        params.put(new String(updateKeyChars).intern(), updateCfg);

        // Device identifiers are stored only when the config supplies a custom controller;
        // otherwise their params entries are left as they were.
        TTCustomController customController = adConfig.getCustomController();
        if (customController != null) {
            // If getDevOaid throws, the catch skips the getDevImei line as well. If only
            // getDevImei throws, the first value is already stored.
            try {
                char[] oaidKeyChars = new char[4];
                oaidKeyChars[2] = (char) (0x68a8 ^ 0x68c1);
                oaidKeyChars[3] = (char) (oaidKeyChars[2] ^ 0xd);
                oaidKeyChars[0] = (char) (oaidKeyChars[3] ^ 0xb);
                oaidKeyChars[1] = (char) (oaidKeyChars[2] ^ 8);
                // The getter's result, null included, goes straight into params, and
                // buildEventJson reads it back through the same key.
                params.put(new String(oaidKeyChars).intern(), customController.getDevOaid());
                char[] imeiKeyChars = new char[4];
                imeiKeyChars[1] = (char) (0x3663 ^ 0x360e);
                imeiKeyChars[0] = (char) (imeiKeyChars[1] ^ 4);
                imeiKeyChars[2] = (char) (imeiKeyChars[0] ^ 0xc);
                imeiKeyChars[3] = (char) (imeiKeyChars[1] ^ 4);
                params.put(new String(imeiKeyChars).intern(), customController.getDevImei());
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 上报带前缀的事件
     */
    public static void sendPrefixedEvent(String eventName, JSONObject extraJson) {
        // A fixed five-character prefix is built and prepended, so an eventName "load" is sent as
        // that prefix followed by "load".
        char[] prefixChars = new char[5];
        prefixChars[2] = (char) (0x320c ^ 0x3279);
        prefixChars[0] = (char) (prefixChars[2] ^ 0xf);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x10);
        prefixChars[4] = (char) (prefixChars[1] ^ 0x3a);
        prefixChars[3] = (char) (prefixChars[2] ^ 6);
        // A null extraJson makes sendEvent drop the event.
        sendEvent(new String(prefixChars).intern() + eventName, extraJson);
    }


    /**
     * Sixteen characters are derived from d[10], the only entry seeded from k0, so every character
     * depends on the seed. Each line reads an entry set above it, so the order of the lines
     * matters.
     */
    private static char[] buildMidKey(int k0) {
        char[] d = new char[16];
        d[10] = (char) (0x1a90 ^ k0);
        d[11] = (char) (d[10] ^ 0x11);
        d[1] = (char) (d[11] ^ 0xe);
        d[4] = (char) (d[1] ^ 0xd);
        d[14] = (char) (d[10] ^ 0x1c);
        d[13] = (char) (d[14] ^ 0xb);
        d[0] = (char) (d[4] ^ 1);
        d[12] = (char) (d[4] ^ 0xc);
        d[5] = (char) (d[14] ^ 0x15);
        d[15] = (char) (d[12] ^ 0xb);
        d[9] = (char) (d[4] ^ 0x4c);
        d[6] = (char) (d[10] ^ 4);
        d[3] = (char) (d[4] ^ 0x4c);
        d[2] = (char) (d[5] ^ 0x14);
        d[7] = (char) (d[5] ^ 0x1c);
        d[8] = (char) (d[13] ^ 3);

        return d;
    }

    /**
     * Thirty-five characters come from one chain that starts at d[10], seeded from k0. Moving a
     * line above the entry it reads would read an unset zero char.
     */
    private static char[] buildLongKey(int k0) {
        char[] d = new char[35];
        d[10] = (char) (0xffffa3ad ^ k0);
        d[2] = (char) (d[10] ^ 0x47);
        d[6] = (char) (d[2] ^ 0xa);
        d[28] = (char) (d[6] ^ 0xa);
        d[12] = (char) (d[6] ^ 2);
        d[1] = (char) (d[2] ^ 0x19);
        d[7] = (char) (d[6] ^ 6);
        d[14] = (char) (d[7] ^ 2);
        d[19] = (char) (d[10] ^ 3);
        d[23] = (char) (d[28] ^ 0x44);
        d[27] = (char) (d[12] ^ 0x15);
        d[0] = (char) (d[1] ^ 0x11);
        d[4] = (char) (d[28] ^ 8);
        d[9] = (char) (d[12] ^ 0x12);
        d[13] = (char) (d[9] ^ 0x1d);
        d[30] = (char) (d[10] ^ 0x41);
        d[24] = (char) (d[6] ^ 0x17);
        d[5] = (char) (d[9] ^ 0x10);
        d[20] = (char) (d[1] ^ 3);
        d[17] = (char) (d[7] ^ 0xc);
        d[15] = (char) (d[13] ^ 1);
        d[33] = (char) (d[17] ^ 6);
        d[31] = (char) (d[19] ^ 3);
        d[29] = (char) (d[20] ^ 0x12);
        d[22] = (char) (d[20] ^ 0x18);
        d[11] = (char) (d[23] ^ 0x5d);
        d[8] = (char) (d[33] ^ 0x1c);
        d[16] = (char) (d[13] ^ 2);
        d[21] = (char) (d[28] ^ 0xd);
        d[3] = (char) (d[16] ^ 0x41);
        d[34] = (char) (d[28] ^ 4);
        d[32] = (char) (d[24] ^ 0x17);
        d[26] = (char) (d[27] ^ 1);
        d[25] = (char) (d[2] ^ 6);
        d[18] = (char) (d[32] ^ 0xd);
        return d;
    }

    /**
     * Seven characters are derived from d[0], seeded from k0. d[1], d[3] and d[5] come from the
     * same XOR of d[0] or of each other and so end up equal.
     */
    private static char[] buildShortKey(int k0) {
        char[] d = new char[7];
        d[0] = (char) (0x68c8 ^ k0);
        d[5] = (char) (d[0] ^ 0x1b);
        d[3] = (char) (d[0] ^ 0x1b);
        d[2] = (char) (d[0] ^ 0xd);
        d[4] = (char) (d[3] ^ 0x1f);
        d[1] = (char) (d[5] ^ 0);
        d[6] = (char) (d[5] ^ 0x1d);
        return d;
    }

}
