package com.bytedance.pangle.provider;

import android.content.ContentResolver;
import android.os.Bundle;

import androidx.annotation.Keep;
import com.bytedance.pangle.log.ZeusLogger;

@Keep
public class ContentResolverHelper {

    public static Bundle callProvider(ContentResolver cr, String authority, String method, String arg, Bundle extras, String pluginPackage) {
        char[] val = new char[44];
        val[24] = (char) (0xffffe7fb ^ 0xffffe79a);
        val[8] = (char) (val[24] ^ 19);
        val[18] = (char) (val[8] ^ 19);
        val[19] = (char) (val[24] ^ '\u0006');
        val[26] = (char) (val[24] ^ '\r');
        val[4] = (char) (val[18] ^ 4);
        val[29] = (char) (val[18] ^ 9);
        val[27] = (char) (val[4] ^ 69);
        val[36] = (char) (val[27] ^ 67);
        val[33] = (char) (val[8] ^ 82);
        val[31] = (char) (val[4] ^ '\n');
        val[42] = (char) (val[4] ^ 11);
        val[43] = (char) (val[24] ^ 91);
        val[17] = (char) (val[18] ^ 15);
        val[30] = (char) (val[26] ^ 30);
        val[37] = (char) (val[18] ^ 4);
        val[34] = (char) (val[18] ^ 4);
        val[21] = (char) (val[43] ^ 72);
        val[20] = (char) (val[33] ^ 69);
        val[16] = (char) (val[37] ^ 4);
        val[11] = (char) (val[27] ^ 73);
        val[10] = (char) (val[4] ^ 19);
        val[25] = (char) (val[26] ^ 0);
        val[41] = (char) (val[30] ^ 29);
        val[35] = (char) (val[26] ^ 20);
        val[39] = (char) (val[27] ^ 84);
        val[7] = (char) (val[24] ^ 49);
        val[23] = (char) (val[4] ^ 6);
        val[12] = (char) (val[19] ^ 3);
        val[2] = (char) (val[29] ^ 6);
        val[3] = (char) (val[43] ^ 78);
        val[28] = (char) (val[23] ^ 23);
        val[5] = (char) (val[26] ^ 2);
        val[0] = (char) (val[25] ^ 47);
        val[22] = (char) (val[18] ^ 66);
        val[13] = (char) (val[2] ^ 11);
        val[6] = (char) (val[11] ^ 29);
        val[15] = (char) (val[6] ^ 57);
        val[32] = (char) (val[39] ^ 3);
        val[38] = (char) (val[16] ^ 17);
        val[9] = (char) (val[16] ^ 14);
        val[14] = (char) (val[37] ^ 23);
        val[40] = (char) (val[2] ^ 7);
        val[1] = (char) (val[15] ^ 34);
        String failMsg = new String(val).intern();
        char[] tagChars = new char[20];
        tagChars[9] = (char) (0x4e88 ^ 0x4ee1);
        tagChars[7] = (char) (tagChars[9] ^ 6);
        tagChars[15] = (char) (tagChars[9] ^ 8);
        tagChars[10] = (char) (tagChars[7] ^ 11);
        tagChars[19] = (char) (tagChars[7] ^ 10);
        tagChars[3] = (char) (tagChars[15] ^ 18);
        tagChars[17] = (char) (tagChars[10] ^ 3);
        tagChars[6] = (char) (tagChars[15] ^ 19);
        tagChars[0] = (char) (tagChars[15] ^ 59);
        tagChars[1] = (char) (tagChars[7] ^ 10);
        tagChars[8] = (char) (tagChars[19] ^ 19);
        tagChars[16] = (char) (tagChars[6] ^ 28);
        tagChars[5] = (char) (tagChars[6] ^ 2);
        tagChars[11] = (char) (tagChars[1] ^ 0);
        tagChars[2] = (char) (tagChars[1] ^ 16);
        tagChars[13] = (char) (tagChars[2] ^ 42);
        tagChars[14] = (char) (tagChars[19] ^ 21);
        tagChars[12] = (char) (tagChars[17] ^ 21);
        tagChars[4] = (char) (tagChars[16] ^ 65);
        tagChars[18] = (char) (tagChars[1] ^ 9);
        String mTag = new String(tagChars).intern();
        if (cr == null) {
            return null;
        }
        String pluginProcessName = ContentProviderManager.getInstance().getPluginProcessNameByAuthority(authority);
        ContentProviderManager.ProviderInfo providerInfo = ContentProviderManager.getInstance().getSystemProviderInfoMap().get(pluginProcessName);
        String systemPluginAuthority = providerInfo.authority;
        if (extras == null) {
            extras = new Bundle();
        }
        char[] authorityKeyChars = new char[15];
        authorityKeyChars[2] = (char) (0xffffcf0f ^ 0xffffcf60);
        authorityKeyChars[12] = (char) (authorityKeyChars[2] ^ 14);
        authorityKeyChars[9] = (char) (authorityKeyChars[12] ^ 17);
        authorityKeyChars[5] = (char) (authorityKeyChars[9] ^ 20);
        authorityKeyChars[0] = (char) (authorityKeyChars[12] ^ 17);
        authorityKeyChars[11] = (char) (authorityKeyChars[12] ^ 19);
        authorityKeyChars[6] = (char) (authorityKeyChars[12] ^ 4);
        authorityKeyChars[1] = (char) (authorityKeyChars[2] ^ 29);
        authorityKeyChars[13] = (char) (authorityKeyChars[5] ^ 9);
        authorityKeyChars[10] = (char) (authorityKeyChars[13] ^ 12);
        authorityKeyChars[4] = (char) (authorityKeyChars[0] ^ 25);
        authorityKeyChars[3] = (char) (authorityKeyChars[4] ^ 31);
        authorityKeyChars[7] = (char) (authorityKeyChars[11] ^ 0);
        authorityKeyChars[14] = (char) (authorityKeyChars[3] ^ 5);
        authorityKeyChars[8] = (char) (authorityKeyChars[7] ^ 45);
        extras.putString(new String(authorityKeyChars).intern(), authority);
        String pluginUri = buildPluginUri(pluginPackage, null, authority).toString();
        char[] uriKeyChars = new char[18];
        uriKeyChars[4] = (char) (0xffffb107 ^ 0xffffb16e);
        uriKeyChars[0] = (char) (uriKeyChars[4] ^ 25);
        uriKeyChars[15] = (char) (uriKeyChars[4] ^ 28);
        uriKeyChars[2] = (char) (uriKeyChars[0] ^ 31);
        uriKeyChars[7] = (char) (uriKeyChars[15] ^ 7);
        uriKeyChars[6] = (char) (uriKeyChars[0] ^ 21);
        uriKeyChars[5] = (char) (uriKeyChars[2] ^ 11);
        uriKeyChars[10] = (char) (uriKeyChars[7] ^ 0);
        uriKeyChars[1] = (char) (uriKeyChars[15] ^ 7);
        uriKeyChars[3] = (char) (uriKeyChars[10] ^ 4);
        uriKeyChars[9] = (char) (uriKeyChars[2] ^ 31);
        uriKeyChars[16] = (char) (uriKeyChars[6] ^ 23);
        uriKeyChars[14] = (char) (uriKeyChars[15] ^ 42);
        uriKeyChars[13] = (char) (uriKeyChars[9] ^ 9);
        uriKeyChars[11] = (char) (uriKeyChars[14] ^ 48);
        uriKeyChars[12] = (char) (uriKeyChars[3] ^ 14);
        uriKeyChars[8] = (char) (uriKeyChars[0] ^ 47);
        uriKeyChars[17] = (char) (uriKeyChars[3] ^ 31);
        extras.putString(new String(uriKeyChars).intern(), pluginUri);
        try {
            return cr.call(systemPluginAuthority, method, arg, extras);
        } catch (IllegalArgumentException e) {
            // Fall back to calling the original authority directly
            try {
                char[] warnChars = new char[74];
                warnChars[45] = (char) (0xffff9ae3 ^ 0xffff9a97);
                warnChars[16] = (char) (warnChars[45] ^ 84);
                warnChars[56] = (char) (warnChars[16] ^ 82);
                warnChars[14] = (char) (warnChars[45] ^ 29);
                warnChars[27] = (char) (warnChars[45] ^ 22);
                warnChars[51] = (char) (warnChars[45] ^ 7);
                warnChars[12] = (char) (warnChars[27] ^ 23);
                warnChars[52] = (char) (warnChars[45] ^ 27);
                warnChars[70] = (char) (warnChars[12] ^ 85);
                warnChars[60] = (char) (warnChars[14] ^ 12);
                warnChars[38] = (char) (warnChars[27] ^ 13);
                warnChars[17] = (char) (warnChars[56] ^ 2);
                warnChars[21] = (char) (warnChars[14] ^ 0);
                warnChars[2] = (char) (warnChars[12] ^ 1);
                warnChars[22] = (char) (warnChars[38] ^ 11);
                warnChars[1] = (char) (warnChars[38] ^ 0);
                warnChars[66] = (char) (warnChars[45] ^ 23);
                warnChars[9] = (char) (warnChars[16] ^ 0);
                warnChars[8] = (char) (warnChars[66] ^ 7);
                warnChars[13] = (char) (warnChars[45] ^ 19);
                warnChars[36] = (char) (warnChars[45] ^ 84);
                warnChars[73] = (char) (warnChars[51] ^ 82);
                warnChars[50] = (char) (warnChars[12] ^ 16);
                warnChars[23] = (char) (warnChars[12] ^ 16);
                warnChars[30] = (char) (warnChars[50] ^ 69);
                warnChars[53] = (char) (warnChars[38] ^ 3);
                warnChars[46] = (char) (warnChars[13] ^ 2);
                warnChars[5] = (char) (warnChars[45] ^ 27);
                warnChars[28] = (char) (warnChars[5] ^ 26);
                warnChars[20] = (char) (warnChars[50] ^ 19);
                warnChars[18] = (char) (warnChars[1] ^ 29);
                warnChars[72] = (char) (warnChars[56] ^ 83);
                warnChars[11] = (char) (warnChars[2] ^ 24);
                warnChars[32] = (char) (warnChars[21] ^ 6);
                warnChars[35] = (char) (warnChars[13] ^ 3);
                warnChars[31] = (char) (warnChars[53] ^ 10);
                warnChars[43] = (char) (warnChars[20] ^ 25);
                warnChars[19] = (char) (warnChars[2] ^ 27);
                warnChars[65] = (char) (warnChars[73] ^ 1);
                warnChars[34] = (char) (warnChars[56] ^ 28);
                warnChars[15] = (char) (warnChars[36] ^ 78);
                warnChars[37] = (char) (warnChars[46] ^ 13);
                warnChars[4] = (char) (warnChars[50] ^ 3);
                warnChars[33] = (char) (warnChars[14] ^ 28);
                warnChars[62] = (char) (warnChars[38] ^ 26);
                warnChars[57] = (char) (warnChars[46] ^ 69);
                warnChars[6] = (char) (warnChars[21] ^ 28);
                warnChars[39] = (char) (warnChars[72] ^ 82);
                warnChars[58] = (char) (warnChars[17] ^ 21);
                warnChars[63] = (char) (warnChars[28] ^ 1);
                warnChars[55] = (char) (warnChars[4] ^ 3);
                warnChars[41] = (char) (warnChars[53] ^ 76);
                warnChars[7] = (char) (warnChars[27] ^ 12);
                warnChars[40] = (char) (warnChars[4] ^ 18);
                warnChars[68] = (char) (warnChars[58] ^ 9);
                warnChars[67] = (char) (warnChars[57] ^ 65);
                warnChars[42] = (char) (warnChars[68] ^ 47);
                warnChars[3] = (char) (warnChars[37] ^ 72);
                warnChars[64] = (char) (warnChars[43] ^ 10);
                warnChars[47] = (char) (warnChars[32] ^ 1);
                warnChars[48] = (char) (warnChars[45] ^ 0);
                warnChars[26] = (char) (warnChars[15] ^ 78);
                warnChars[29] = (char) (warnChars[36] ^ 84);
                warnChars[61] = (char) (warnChars[38] ^ 12);
                warnChars[24] = (char) (warnChars[53] ^ 30);
                warnChars[54] = (char) (warnChars[1] ^ 25);
                warnChars[44] = (char) (warnChars[4] ^ 8);
                warnChars[71] = (char) (warnChars[36] ^ 1);
                warnChars[0] = (char) (warnChars[5] ^ 1);
                warnChars[25] = (char) (warnChars[46] ^ 73);
                warnChars[10] = (char) (warnChars[1] ^ 31);
                warnChars[59] = (char) (warnChars[20] ^ 14);
                warnChars[49] = (char) (warnChars[0] ^ 60);
                warnChars[69] = (char) (warnChars[48] ^ 24);
                ZeusLogger.w(mTag, new String(warnChars).intern());
                return cr.call(authority, method, arg, extras);
            } catch (Throwable ex) {
                ZeusLogger.w(mTag, failMsg, ex);
                return null;
            }
        } catch (Exception e) {
            ZeusLogger.w(mTag, failMsg, e);
            return null;
        } catch (IncompatibleClassChangeError e) {
            ZeusLogger.w(mTag, failMsg, e);
            return null;
        }
    }
}
