/*
 * Routes content-provider inserts made for a plugin to a system proxy provider.
 * insertWithPluginUri asks redirectUri for the target uri. redirectUri uses the
 * ContentProviderManager singleton to decide whether the uri belongs to a plugin provider, either
 * as given or after swapping the host package name for the plugin package name. If it does,
 * buildPluginUri makes a new uri whose authority is the proxy provider registered for the plugin's
 * process, with the request packed as Base64 JSON at its end. Nothing is cached here; each call
 * reads the manager and Zeus's host Application again.
 */
package com.bytedance.pangle.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;

import java.io.File;

@Keep
public class ContentResolverHelper {


    // Inserts through the redirected plugin uri; on IllegalArgumentException retries with the original uri.
    public static Uri insertWithPluginUri(ContentResolver contentResolver, Uri uri, ContentValues values, String pluginPackageName) {
		// The log tag is assembled at run time. Slot 0 comes from XORing two constants, and every
		// other slot is XORed from a slot already filled, so these assignments cannot be reordered
		// without changing the text.
		char[] cs = new char[20];
		cs[0] = (char)(0xffffb0ed ^ 0xffffb0b7);
		cs[6] = (char)(cs[0] ^ 0x28);
		cs[3] = (char)(cs[0] ^ 0x29);
		cs[10] = (char)(cs[3] ^ 0x17);
		cs[5] = (char)(cs[3] ^ 0x03);
		cs[11] = (char)(cs[5] ^ 0x15);
		cs[15] = (char)(cs[11] ^ 0x04);
		cs[8] = (char)(cs[10] ^ 0x12);
		cs[13] = (char)(cs[5] ^ 0x2f);
		cs[17] = (char)(cs[0] ^ 0x3d);
		cs[1] = (char)(cs[3] ^ 0x16);
		cs[14] = (char)(cs[8] ^ 0x06);
		cs[12] = (char)(cs[5] ^ 0x02);
		cs[16] = (char)(cs[14] ^ 0x1e);
		cs[19] = (char)(cs[13] ^ 0x3a);
		cs[9] = (char)(cs[8] ^ 0x1f);
		cs[4] = (char)(cs[13] ^ 0x70);
		cs[2] = (char)(cs[5] ^ 0x05);
		cs[18] = (char)(cs[8] ^ 0x1a);
		cs[7] = (char)(cs[1] ^ 0x0a);
		String TAG = new String(cs).intern();
        // A missing resolver yields null before any redirection is tried, so callers must handle
        // null here as on every failure path below.
        if (contentResolver == null) {
            return null;
        }

        try {
            // For a uri that is not a plugin provider, redirectUri returns it unchanged, so this
            // becomes a plain insert on the caller's uri.
            Uri pluginUri = redirectUri(uri, pluginPackageName);
            return contentResolver.insert(pluginUri, values);
        } catch (IllegalArgumentException ie) {
            try {
				// The warning text is built the same way as the tag, chained by XOR from one seed
				// constant.
				char[] cs1 = new char[76];
				cs1[38] = (char)(0xffffe40a ^ 0xffffe465);
				cs1[40] = (char)(cs1[38] ^ 0x1b);
				cs1[18] = (char)(cs1[38] ^ 0x1d);
				cs1[47] = (char)(cs1[18] ^ 0x1c);
				cs1[3] = (char)(cs1[18] ^ 0x52);
				cs1[56] = (char)(cs1[18] ^ 0x00);
				cs1[59] = (char)(cs1[40] ^ 0x0c);
				cs1[22] = (char)(cs1[3] ^ 0x44);
				cs1[45] = (char)(cs1[59] ^ 0x0c);
				cs1[73] = (char)(cs1[47] ^ 0x4f);
				cs1[57] = (char)(cs1[18] ^ 0x52);
				cs1[58] = (char)(cs1[3] ^ 0x45);
				cs1[44] = (char)(cs1[45] ^ 0x1a);
				cs1[24] = (char)(cs1[59] ^ 0x0a);
				cs1[51] = (char)(cs1[57] ^ 0x53);
				cs1[23] = (char)(cs1[22] ^ 0x01);
				cs1[6] = (char)(cs1[18] ^ 0x07);
				cs1[75] = (char)(cs1[44] ^ 0x4f);
				cs1[41] = (char)(cs1[40] ^ 0x54);
				cs1[9] = (char)(cs1[38] ^ 0x4f);
				cs1[65] = (char)(cs1[57] ^ 0x00);
				cs1[64] = (char)(cs1[59] ^ 0x1d);
				cs1[25] = (char)(cs1[73] ^ 0x0d);
				cs1[67] = (char)(cs1[6] ^ 0x1b);
				cs1[55] = (char)(cs1[58] ^ 0x00);
				cs1[39] = (char)(cs1[3] ^ 0x53);
				cs1[34] = (char)(cs1[45] ^ 0x1a);
				cs1[35] = (char)(cs1[23] ^ 0x01);
				cs1[53] = (char)(cs1[75] ^ 0x4d);
				cs1[7] = (char)(cs1[6] ^ 0x1b);
				cs1[15] = (char)(cs1[7] ^ 0x00);
				cs1[70] = (char)(cs1[57] ^ 0x52);
				cs1[4] = (char)(cs1[73] ^ 0x47);
				cs1[1] = (char)(cs1[7] ^ 0x01);
				cs1[5] = (char)(cs1[55] ^ 0x0a);
				cs1[71] = (char)(cs1[55] ^ 0x11);
				cs1[10] = (char)(cs1[41] ^ 0x50);
				cs1[12] = (char)(cs1[73] ^ 0x54);
				cs1[20] = (char)(cs1[35] ^ 0x12);
				cs1[74] = (char)(cs1[10] ^ 0x51);
				cs1[43] = (char)(cs1[5] ^ 0x00);
				cs1[49] = (char)(cs1[64] ^ 0x37);
				cs1[31] = (char)(cs1[47] ^ 0x08);
				cs1[21] = (char)(cs1[25] ^ 0x45);
				cs1[32] = (char)(cs1[25] ^ 0x43);
				cs1[50] = (char)(cs1[25] ^ 0x49);
				cs1[42] = (char)(cs1[3] ^ 0x63);
				cs1[14] = (char)(cs1[70] ^ 0x1b);
				cs1[48] = (char)(cs1[32] ^ 0x1b);
				cs1[30] = (char)(cs1[15] ^ 0x4e);
				cs1[33] = (char)(cs1[34] ^ 0x1b);
				cs1[36] = (char)(cs1[75] ^ 0x01);
				cs1[54] = (char)(cs1[7] ^ 0x18);
				cs1[63] = (char)(cs1[12] ^ 0x01);
				cs1[17] = (char)(cs1[59] ^ 0x08);
				cs1[29] = (char)(cs1[12] ^ 0x01);
				cs1[52] = (char)(cs1[35] ^ 0x0b);
				cs1[28] = (char)(cs1[5] ^ 0x1a);
				cs1[2] = (char)(cs1[74] ^ 0x55);
				cs1[69] = (char)(cs1[2] ^ 0x11);
				cs1[27] = (char)(cs1[1] ^ 0x0d);
				cs1[13] = (char)(cs1[75] ^ 0x46);
				cs1[72] = (char)(cs1[2] ^ 0x54);
				cs1[8] = (char)(cs1[10] ^ 0x14);
				cs1[37] = (char)(cs1[70] ^ 0x1a);
				cs1[60] = (char)(cs1[33] ^ 0x10);
				cs1[0] = (char)(cs1[9] ^ 0x4e);
				cs1[68] = (char)(cs1[63] ^ 0x07);
				cs1[16] = (char)(cs1[68] ^ 0x53);
				cs1[66] = (char)(cs1[32] ^ 0x06);
				cs1[19] = (char)(cs1[3] ^ 0x4f);
				cs1[61] = (char)(cs1[13] ^ 0x04);
				cs1[62] = (char)(cs1[55] ^ 0x10);
				cs1[46] = (char)(cs1[37] ^ 0x0d);
				cs1[11] = (char)(cs1[52] ^ 0x03);
				cs1[26] = (char)(cs1[1] ^ 0x4f);
				ZeusLogger.w(TAG, new String(cs1).intern());
                // The retry uses the caller's untouched uri, so an insert the redirected uri
                // rejects can still reach a provider the resolver knows directly.
                return contentResolver.insert(uri, values);
            } catch (Throwable t) {
				char[] cs1 = new char[70];
				cs1[46] = (char)(0xffffea43 ^ 0xffffea60);
				cs1[58] = (char)(cs1[46] ^ 0x54);
				cs1[20] = (char)(cs1[58] ^ 0x13);
				cs1[57] = (char)(cs1[58] ^ 0x18);
				cs1[44] = (char)(cs1[58] ^ 0x12);
				cs1[49] = (char)(cs1[44] ^ 0x16);
				cs1[13] = (char)(cs1[57] ^ 0x1b);
				cs1[62] = (char)(cs1[44] ^ 0x06);
				cs1[48] = (char)(cs1[62] ^ 0x0d);
				cs1[23] = (char)(cs1[48] ^ 0x43);
				cs1[42] = (char)(cs1[48] ^ 0x0f);
				cs1[15] = (char)(cs1[57] ^ 0x1f);
				cs1[25] = (char)(cs1[49] ^ 0x1c);
				cs1[65] = (char)(cs1[44] ^ 0x11);
				cs1[0] = (char)(cs1[58] ^ 0x19);
				cs1[33] = (char)(cs1[0] ^ 0x01);
				cs1[6] = (char)(cs1[65] ^ 0x01);
				cs1[17] = (char)(cs1[25] ^ 0x00);
				cs1[45] = (char)(cs1[6] ^ 0x07);
				cs1[27] = (char)(cs1[49] ^ 0x07);
				cs1[61] = (char)(cs1[49] ^ 0x0b);
				cs1[5] = (char)(cs1[62] ^ 0x0c);
				cs1[40] = (char)(cs1[49] ^ 0x12);
				cs1[4] = (char)(cs1[45] ^ 0x14);
				cs1[56] = (char)(cs1[33] ^ 0x1d);
				cs1[37] = (char)(cs1[61] ^ 0x1d);
				cs1[54] = (char)(cs1[61] ^ 0x0c);
				cs1[24] = (char)(cs1[27] ^ 0x37);
				cs1[29] = (char)(cs1[61] ^ 0x16);
				cs1[38] = (char)(cs1[4] ^ 0x14);
				cs1[2] = (char)(cs1[38] ^ 0x06);
				cs1[69] = (char)(cs1[5] ^ 0x55);
				cs1[9] = (char)(cs1[62] ^ 0x43);
				cs1[55] = (char)(cs1[15] ^ 0x18);
				cs1[16] = (char)(cs1[15] ^ 0x02);
				cs1[60] = (char)(cs1[5] ^ 0x0a);
				cs1[1] = (char)(cs1[5] ^ 0x00);
				cs1[68] = (char)(cs1[55] ^ 0x06);
				cs1[22] = (char)(cs1[24] ^ 0x31);
				cs1[66] = (char)(cs1[61] ^ 0x11);
				cs1[8] = (char)(cs1[27] ^ 0x10);
				cs1[11] = (char)(cs1[27] ^ 0x1b);
				cs1[35] = (char)(cs1[5] ^ 0x06);
				cs1[39] = (char)(cs1[46] ^ 0x6e);
				cs1[59] = (char)(cs1[42] ^ 0x41);
				cs1[53] = (char)(cs1[69] ^ 0x1a);
				cs1[50] = (char)(cs1[62] ^ 0x06);
				cs1[28] = (char)(cs1[20] ^ 0x01);
				cs1[52] = (char)(cs1[5] ^ 0x1b);
				cs1[41] = (char)(cs1[5] ^ 0x01);
				cs1[7] = (char)(cs1[40] ^ 0x0f);
				cs1[51] = (char)(cs1[54] ^ 0x06);
				cs1[14] = (char)(cs1[62] ^ 0x43);
				cs1[67] = (char)(cs1[48] ^ 0x01);
				cs1[10] = (char)(cs1[20] ^ 0x0c);
				cs1[12] = (char)(cs1[22] ^ 0x01);
				cs1[21] = (char)(cs1[27] ^ 0x11);
				cs1[36] = (char)(cs1[5] ^ 0x0b);
				cs1[3] = (char)(cs1[2] ^ 0x54);
				cs1[31] = (char)(cs1[68] ^ 0x3e);
				cs1[19] = (char)(cs1[22] ^ 0x1b);
				cs1[32] = (char)(cs1[55] ^ 0x1a);
				cs1[30] = (char)(cs1[37] ^ 0x11);
				cs1[26] = (char)(cs1[62] ^ 0x0d);
				cs1[43] = (char)(cs1[25] ^ 0x08);
				cs1[64] = (char)(cs1[20] ^ 0x14);
				cs1[34] = (char)(cs1[65] ^ 0x02);
				cs1[18] = (char)(cs1[37] ^ 0x13);
				cs1[47] = (char)(cs1[13] ^ 0x1d);
				cs1[63] = (char)(cs1[43] ^ 0x02);
				ZeusLogger.w(TAG, new String(cs1).intern(), t);
                return null;
            }
        } catch (Exception e) {
			char[] cs1 = new char[46];
			cs1[20] = (char)(0x5dbc ^ 0x5dd9);
			cs1[14] = (char)(cs1[20] ^ 0x17);
			cs1[12] = (char)(cs1[14] ^ 0x16);
			cs1[32] = (char)(cs1[20] ^ 0x17);
			cs1[39] = (char)(cs1[20] ^ 0x00);
			cs1[22] = (char)(cs1[32] ^ 0x51);
			cs1[26] = (char)(cs1[20] ^ 0x00);
			cs1[41] = (char)(cs1[14] ^ 0x06);
			cs1[0] = (char)(cs1[26] ^ 0x26);
			cs1[10] = (char)(cs1[22] ^ 0x55);
			cs1[3] = (char)(cs1[22] ^ 0x57);
			cs1[42] = (char)(cs1[0] ^ 0x2a);
			cs1[2] = (char)(cs1[10] ^ 0x18);
			cs1[29] = (char)(cs1[14] ^ 0x52);
			cs1[1] = (char)(cs1[39] ^ 0x0a);
			cs1[23] = (char)(cs1[2] ^ 0x07);
			cs1[24] = (char)(cs1[29] ^ 0x4e);
			cs1[44] = (char)(cs1[41] ^ 0x1a);
			cs1[35] = (char)(cs1[42] ^ 0x49);
			cs1[28] = (char)(cs1[0] ^ 0x37);
			cs1[7] = (char)(cs1[26] ^ 0x35);
			cs1[5] = (char)(cs1[41] ^ 0x1a);
			cs1[37] = (char)(cs1[14] ^ 0x0a);
			cs1[8] = (char)(cs1[12] ^ 0x16);
			cs1[45] = (char)(cs1[5] ^ 0x54);
			cs1[33] = (char)(cs1[29] ^ 0x4f);
			cs1[21] = (char)(cs1[10] ^ 0x04);
			cs1[30] = (char)(cs1[20] ^ 0x11);
			cs1[15] = (char)(cs1[0] ^ 0x0e);
			cs1[11] = (char)(cs1[22] ^ 0x4a);
			cs1[40] = (char)(cs1[41] ^ 0x04);
			cs1[16] = (char)(cs1[39] ^ 0x04);
			cs1[6] = (char)(cs1[0] ^ 0x37);
			cs1[13] = (char)(cs1[3] ^ 0x11);
			cs1[31] = (char)(cs1[39] ^ 0x0d);
			cs1[43] = (char)(cs1[30] ^ 0x1b);
			cs1[25] = (char)(cs1[42] ^ 0x1a);
			cs1[18] = (char)(cs1[43] ^ 0x0e);
			cs1[4] = (char)(cs1[24] ^ 0x0b);
			cs1[9] = (char)(cs1[8] ^ 0x1d);
			cs1[17] = (char)(cs1[11] ^ 0x07);
			cs1[36] = (char)(cs1[16] ^ 0x04);
			cs1[38] = (char)(cs1[21] ^ 0x11);
			cs1[19] = (char)(cs1[3] ^ 0x13);
			cs1[27] = (char)(cs1[42] ^ 0x1b);
			cs1[34] = (char)(cs1[35] ^ 0x57);
			ZeusLogger.w(TAG, new String(cs1).intern(), e);
        }
        // Reached only after the generic catch above; successful inserts return from inside the
        // try.
        return null;
    }

    // Rewrites a plugin provider uri (or a host-package uri that maps to one) to the system proxy provider uri.
    public static Uri redirectUri(Uri uri, String pluginPkgName) {
        // First case: the uri already names an authority that the manager lists as a plugin
        // provider.
        if (ContentProviderManager.getInstance().isPluginProvider(uri)) {
            uri = pluginUri(pluginPkgName, uri);
        } else if (uri.getAuthority().startsWith(Zeus.getAppApplication().getPackageName())) {
            String newStr = uri.toString().replaceFirst(Zeus.getAppApplication().getPackageName(), pluginPkgName);
            Uri newUri = Uri.parse(newStr);
            // The rewritten uri is adopted only if it maps to a plugin provider. Otherwise the
            // original uri is returned as it came in, so ordinary host uris pass through.
            if (ContentProviderManager.getInstance().isPluginProvider(newUri)) {
                uri = pluginUri(pluginPkgName, newUri);
            }
        }
        // The result is the caller's uri object unless one of the two redirect branches replaced
        // it.
        return uri;
    }


    /**
     * Passes null for the string form, so buildPluginUri always takes the authority from this Uri.
     */
    private static Uri pluginUri(String pluginPkgName, Uri pluginUri) {
        return buildPluginUri(pluginPkgName, pluginUri, null);
    }

    private static Uri buildPluginUri(String pluginPkgName, Uri pluginUri, String pluginUriStr) {
        // A non-null Uri wins; the string is used as the authority only when the Uri is null.
        String authority = pluginUri != null ? pluginUri.getAuthority() : pluginUriStr;
        // Maps the plugin authority to the name of the process that hosts it. The same name keys
        // the system provider map below and goes into the JSON.
        String systemProcName = ContentProviderManager.getInstance().getPluginProcessNameByAuthority(authority);
        String json = ProviderJsonHelper.buildJson(systemProcName, pluginPkgName, pluginUri);
        String params;
        // Base64 is applied only when buildJson produced non-empty text.
        if (TextUtils.isEmpty(json)) {
			char[] cs = new char[0];
			params = new String(cs).intern();
        } else {
            // URL_SAFE replaces + and / with - and _, and NO_WRAP drops line breaks, so the
            // encoded JSON can sit in a uri path. The bytes come from String.getBytes in the
            // platform charset, which on Android is UTF-8.
            params = Base64.encodeToString(json.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        }
        // Looks up the proxy provider declared for that process name; its authority becomes the
        // host of the returned uri.
        ContentProviderManager.ProviderInfo systemProviderInfo = (ContentProviderManager.ProviderInfo) ContentProviderManager.getInstance().getSystemProviderInfoMap().get(systemProcName);
		// A fixed prefix, built by XOR chaining from one seed constant, goes in front of the proxy
		// authority.
		char[] cs = new char[10];
		cs[5] = (char)(0x4482 ^ 0x44ec);
		cs[7] = (char)(cs[5] ^ 0x54);
		cs[1] = (char)(cs[7] ^ 0x55);
		cs[6] = (char)(cs[7] ^ 0x4e);
		cs[2] = (char)(cs[6] ^ 0x1a);
		cs[4] = (char)(cs[6] ^ 0x11);
		cs[8] = (char)(cs[4] ^ 0x4a);
		cs[0] = (char)(cs[6] ^ 0x17);
		cs[9] = (char)(cs[2] ^ 0x41);
		cs[3] = (char)(cs[4] ^ 0x11);
		// File.separator is "/" on Android, so it ends the authority part of the uri.
		String s = new String(cs).intern() + systemProviderInfo.authority + File.separator;
		// A second fixed segment is built the same way and placed between the separator and the
		// encoded params.
		char[] cs1 = new char[22];
		cs1[2] = (char)(0xffff9b03 ^ 0xffff9b6c);
		cs1[16] = (char)(cs1[2] ^ 0x0e);
		cs1[13] = (char)(cs1[2] ^ 0x1d);
		cs1[11] = (char)(cs1[13] ^ 0x16);
		cs1[21] = (char)(cs1[2] ^ 0x52);
		cs1[8] = (char)(cs1[13] ^ 0x1d);
		cs1[7] = (char)(cs1[21] ^ 0x4f);
		cs1[6] = (char)(cs1[13] ^ 0x02);
		cs1[4] = (char)(cs1[21] ^ 0x44);
		cs1[17] = (char)(cs1[16] ^ 0x13);
		cs1[14] = (char)(cs1[21] ^ 0x62);
		cs1[10] = (char)(cs1[17] ^ 0x1b);
		cs1[9] = (char)(cs1[11] ^ 0x12);
		cs1[18] = (char)(cs1[2] ^ 0x0e);
		cs1[20] = (char)(cs1[18] ^ 0x12);
		cs1[1] = (char)(cs1[16] ^ 0x13);
		cs1[19] = (char)(cs1[8] ^ 0x02);
		cs1[3] = (char)(cs1[18] ^ 0x19);
		cs1[0] = (char)(cs1[16] ^ 0x11);
		cs1[12] = (char)(cs1[18] ^ 0x04);
		cs1[5] = (char)(cs1[17] ^ 0x4d);
		cs1[15] = (char)(cs1[10] ^ 0x19);
		// The final text is prefix + proxy authority + "/" + this segment + params, so the whole
		// original request travels in the last part of the path.
		s += new String(cs1).intern() + params;
        // The parsed uri replaces the caller's uri in redirectUri, and insertWithPluginUri inserts
        // through it.
        return Uri.parse(s);
    }
}
