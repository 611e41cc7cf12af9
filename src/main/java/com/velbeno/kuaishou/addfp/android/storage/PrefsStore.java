/*
 * Persists a string in a private SharedPreferences file and reads back a string and a boolean,
 * each under a key assembled from XOR-derived chars at call time. The constructor must succeed for
 * the other methods to work: if it catches a failure, prefs and editor stay null and every later
 * call throws NullPointerException.
 */
package com.velbeno.kuaishou.addfp.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    public PrefsStore(Context context) {
        try {
            prefs = context.getSharedPreferences("kscfg_outdfp",Context.MODE_PRIVATE);
            editor = prefs.edit();
        }  catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void save(String value) {
        // preference key is assembled at runtime
        char[] key = new char[4];
        key[0] = (char) (0x3a2f ^ 0x3a44);
        key[1] = (char) (key[0] ^ 0x1c);
        key[3] = (char) (key[1] ^ 0x1c);
        key[2] = (char) (key[1] ^ 3);
        editor.putString(new String(key).intern(), value);
        // commit writes synchronously before returning, and its boolean result is discarded.
        editor.commit();
    }

    public boolean isFlagSet() {
        char[] key = new char[4];
        key[2] = (char) (0xfffffbbc ^ 0xfffffbc8);
        key[0] = (char) (key[2] ^ 0xc);
        key[1] = (char) (key[2] ^ 0xd);
        key[3] = (char) (key[0] ^ 0x13);
        // Returns true when the key has never been written.
        return prefs.getBoolean(new String(key).intern(), true);
    }

    public String loadString() {
        char[] key = new char[4];
        key[3] = (char) (0x1b25 ^ 0x1b4e);
        key[1] = (char) (key[3] ^ 0x1c);
        key[2] = (char) (key[1] ^ 3);
        key[0] = (char) (key[1] ^ 0x1c);
        return prefs.getString(new String(key).intern(), "");
    }
}
