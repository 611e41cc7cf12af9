/*
 * Asks a content provider for a device identifier through ContentProviderClient.call and returns
 * it, or an empty string. getOAID resolves a provider from a URI built from characters, invokes
 * one named method on it, and releases the client right after the call. The returned Bundle is
 * read only when its integer status field equals 0, and the identifier then comes from a second
 * key. Exceptions anywhere along the way are swallowed and produce the empty result.
 */
package com.kwad.sdk.core.oaid;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public final class OaidProviderClient {

    /**
     * Context used only to reach the content resolver for acquiring the provider client.
     */
    private Context mContext;

    public OaidProviderClient(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the identifier string, the empty default when the provider answers with no Bundle or
     * a non-zero status, or null when the status is 0 but the identifier key is absent.
     */
    public final String getOAID() {
        String oaidData = "".intern();
        try {
            char[] temp = new char[36];
            temp[18] = (char) (0x420f ^ 0x4221);
            temp[30] = (char) (temp[18] ^ 0x4b);
            temp[32] = (char) (temp[18] ^ 0x5a);
            temp[25] = (char) (temp[18] ^ 0x5a);
            temp[33] = (char) (temp[25] ^ 0x1d);
            temp[2] = (char) (temp[18] ^ 0x40);
            temp[26] = (char) (temp[33] ^ 0x10);
            temp[31] = (char) (temp[32] ^ 0x1a);
            temp[12] = (char) (temp[33] ^ 0x47);
            temp[17] = (char) (temp[33] ^ 8);
            temp[4] = (char) (temp[30] ^ 0);
            temp[7] = (char) (temp[17] ^ 0x5b);
            temp[35] = (char) (temp[33] ^ 0x10);
            temp[34] = (char) (temp[4] ^ 0x11);
            temp[0] = (char) (temp[17] ^ 2);
            temp[9] = (char) (temp[18] ^ 1);
            temp[21] = (char) (temp[26] ^ 0x1c);
            temp[3] = (char) (temp[4] ^ 0x11);
            temp[22] = (char) (temp[32] ^ 0x1a);
            temp[8] = (char) (temp[12] ^ 1);
            temp[5] = (char) (temp[31] ^ 0);
            temp[28] = (char) (temp[8] ^ 0x46);
            temp[6] = (char) (temp[32] ^ 0);
            temp[27] = (char) (temp[7] ^ 0x15);
            temp[20] = (char) (temp[22] ^ 0xa);
            temp[16] = (char) (temp[0] ^ 0xa);
            temp[15] = (char) (temp[18] ^ 0x4c);
            temp[24] = (char) (temp[32] ^ 0x1d);
            temp[13] = (char) (temp[25] ^ 0x1a);
            temp[23] = (char) (temp[13] ^ 0x1a);
            temp[10] = (char) (temp[13] ^ 0xd);
            temp[19] = (char) (temp[9] ^ 0x46);
            temp[29] = (char) (temp[10] ^ 7);
            temp[14] = (char) (temp[31] ^ 0x1b);
            temp[11] = (char) (temp[15] ^ 0xc);
            temp[1] = (char) (temp[23] ^ 0x1b);
            Uri uri = Uri.parse(new String(temp).intern());
            // acquireContentProviderClient returns null when no provider matches the URI; in that
            // case the steps below throw and the outer catch returns the empty default.
            ContentProviderClient provider = this.mContext.getContentResolver().acquireContentProviderClient(uri);
            temp = new char[7];
            temp[5] = (char) (0xffffecb6 ^ 0xffffecff);
            temp[3] = (char) (temp[5] ^ 6);
            temp[2] = (char) (temp[3] ^ 0x3b);
            temp[0] = (char) (temp[2] ^ 0x13);
            temp[1] = (char) (temp[5] ^ 0x2c);
            temp[4] = (char) (temp[0] ^ 0x26);
            temp[6] = (char) (temp[1] ^ 0x21);
            Bundle outBundle;
            try {
                // call receives a method name, no argument and no extras; the Bundle it returns
                // carries the status and the identifier.
                outBundle = provider.call(new String(temp).intern(), null, null);
            } finally {
                // close() exists only from API level 24, so older releases use release(). Doing
                // this in finally frees the client even when call throws.
                if (Build.VERSION.SDK_INT >= 24) {
                    provider.close();
                } else {
                    provider.release();
                }
            }
            // A null Bundle means the provider gave no answer, so the empty default is returned.
            if (outBundle == null) {
                return oaidData;
            }
            // The status key is built here. When that key is missing from the Bundle, getInt falls
            // back to -1, so the identifier is not read.
            temp = new char[4];
            temp[1] = (char) (0xffffbb2b ^ 0xffffbb44);
            temp[3] = (char) (temp[1] ^ 0xa);
            temp[2] = (char) (temp[3] ^ 1);
            temp[0] = (char) (temp[1] ^ 0xc);
            // A status of 0 means the identifier is available
            if (outBundle.getInt(new String(temp).intern(), -1) == 0) {
                temp = new char[2];
                temp[1] = (char) (0x2732 ^ 0x2756);
                temp[0] = (char) (temp[1] ^ 0xd);
                // getString returns null if the key is absent, so a status of 0 without this
                // second key yields null rather than the empty string.
                oaidData = outBundle.getString(new String(temp).intern());
            }
            temp = new char[7];
            temp[5] = (char) (0x3a19 ^ 0x3a7e);
            temp[4] = (char) (temp[5] ^ 6);
            temp[6] = (char) (temp[4] ^ 4);
            temp[3] = (char) (temp[6] ^ 0x16);
            temp[0] = (char) (temp[4] ^ 0xc);
            temp[2] = (char) (temp[6] ^ 0x16);
            temp[1] = (char) (temp[2] ^ 0x16);
            outBundle.getString(new String(temp).intern());
            return oaidData;
        } catch (Exception e) {
            // Exceptions from resolving, calling or reading the provider end here with the value
            // held at that point, normally the empty default.
            return oaidData;
        }
    }

}
