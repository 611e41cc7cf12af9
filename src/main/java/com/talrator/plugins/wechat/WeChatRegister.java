/*
 * Broadcast receiver that, for any intent it receives, logs an info message and then repeats
 * WeChatInit's setup: it reads the app id from manifest meta-data, creates a WeChat API handle,
 * stores it through WeChatInit.setWXApi and registers the app. The intent's action and extras are
 * never read, so each delivered broadcast replaces the shared handle with a new one. Unlike
 * WeChatInit.initialize, it reports to no callback, and nothing here checks whether a handle
 * already exists.
 */
package com.talrator.plugins.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talrator.mysdk.core.util.MetaDataReader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Log tag, assembled at runtime
        char[] tagChars = new char[14];
        // Only element 12 comes from constants, and each later element is XORed from one set on an
        // earlier line, so reordering these lines would read an unset zero char.
        tagChars[12] = (char) (0x79f3 ^ 0x7996);
        tagChars[9] = (char) (tagChars[12] ^ 0xc);
        tagChars[3] = (char) (tagChars[9] ^ 1);
        tagChars[8] = (char) (tagChars[3] ^ 0xf);
        tagChars[5] = (char) (tagChars[3] ^ 0x1c);
        tagChars[4] = (char) (tagChars[9] ^ 8);
        tagChars[2] = (char) (tagChars[12] ^ 0x26);
        tagChars[6] = (char) (tagChars[4] ^ 0x33);
        tagChars[0] = (char) (tagChars[4] ^ 0x36);
        tagChars[11] = (char) (tagChars[9] ^ 0x1d);
        tagChars[13] = (char) (tagChars[12] ^ 0x17);
        tagChars[10] = (char) (tagChars[8] ^ 0x14);
        tagChars[7] = (char) (tagChars[9] ^ 0xc);
        tagChars[1] = (char) (tagChars[13] ^ 0x17);
        // intern yields the pooled String instance, so repeated broadcasts reuse one tag object.
        String tag = new String(tagChars).intern();
        // Log message, assembled at runtime
        char[] messageChars = new char[22];
        // Element 20 is the seed, and the other 21 elements each derive from one assigned before
        // it, so this order must be kept.
        messageChars[20] = (char) (0x3d7e ^ 0x3d0e);
        messageChars[3] = (char) (messageChars[20] ^ 0x15);
        messageChars[21] = (char) (messageChars[3] ^ 0x15);
        messageChars[11] = (char) (messageChars[20] ^ 2);
        messageChars[13] = (char) (messageChars[3] ^ 2);
        messageChars[17] = (char) (messageChars[20] ^ 0x15);
        messageChars[15] = (char) (messageChars[17] ^ 0x16);
        messageChars[6] = (char) (messageChars[17] ^ 0xc);
        messageChars[10] = (char) (messageChars[21] ^ 0x50);
        messageChars[1] = (char) (messageChars[11] ^ 0x1c);
        messageChars[9] = (char) (messageChars[13] ^ 0x5d);
        messageChars[18] = (char) (messageChars[1] ^ 0x1c);
        messageChars[2] = (char) (messageChars[9] ^ 0x68);
        messageChars[4] = (char) (messageChars[9] ^ 0x59);
        messageChars[12] = (char) (messageChars[2] ^ 0x37);
        messageChars[16] = (char) (messageChars[17] ^ 0x11);
        messageChars[8] = (char) (messageChars[2] ^ 0x37);
        messageChars[19] = (char) (messageChars[12] ^ 0x24);
        messageChars[14] = (char) (messageChars[13] ^ 0xe);
        messageChars[7] = (char) (messageChars[13] ^ 0x11);
        messageChars[0] = (char) (messageChars[9] ^ 0x55);
        messageChars[5] = (char) (messageChars[15] ^ 0x16);
        // The message is logged at info level before any setup work, so it appears even if the
        // steps below throw.
        Log.i(tag, new String(messageChars).intern());
        // Meta-data key, assembled at runtime
        char[] keyChars = new char[13];
        // Element 0 is the seed, and elements 6 and 4 copy 10 and 7 through an XOR with 0.
        keyChars[0] = (char) (0xffffdd87 ^ 0xffffddf0);
        keyChars[7] = (char) (keyChars[0] ^ 0x16);
        keyChars[10] = (char) (keyChars[0] ^ 0x28);
        keyChars[6] = (char) (keyChars[10] ^ 0);
        keyChars[4] = (char) (keyChars[7] ^ 0);
        keyChars[9] = (char) (keyChars[7] ^ 0x11);
        keyChars[5] = (char) (keyChars[6] ^ 0x2b);
        keyChars[8] = (char) (keyChars[6] ^ 0x2f);
        keyChars[12] = (char) (keyChars[5] ^ 0x10);
        keyChars[1] = (char) (keyChars[7] ^ 4);
        keyChars[2] = (char) (keyChars[4] ^ 2);
        keyChars[3] = (char) (keyChars[12] ^ 0xc);
        keyChars[11] = (char) (keyChars[3] ^ 1);
        // The looked-up value goes unchecked into both createWXAPI and registerApp below.
        String appId = MetaDataReader.getString(context, new String(keyChars).intern());
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        // This overwrites whatever handle WeChatInit.initialize or an earlier broadcast stored.
        WeChatInit.setWXApi(api);
        // As in initialize, the handle is stored before registerApp is called on it.
        api.registerApp(appId);
    }
}
