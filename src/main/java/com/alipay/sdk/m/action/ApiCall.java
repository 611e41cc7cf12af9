/*
 * Turns a JSON field into a list of typed calls and can copy one call's values into the persistent
 * config store. parseList reads one string from the JSON, cuts it into items with splitItems,
 * keeps each item whose ActionType is not None, and fills its args with extractArgs. store acts
 * only on a call whose args were parsed to exactly three values and whose first value matches a
 * fixed marker. It writes through ConfigStore, using the context held by AppContextHolder, so that
 * holder must be initialised first.
 */
package com.alipay.sdk.m.action;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.alipay.sdk.m.environment.AppContextHolder;
import com.alipay.sdk.m.storage.ConfigStore;

public class ApiCall {
    /**
     * The whole raw item text, parentheses and arguments included, as given to
     * ActionType.fromString.
     */
    public String name;
    /**
     * Stays null when built by a constructor; parseList fills it, and it is null when the item has
     * no valid parentheses.
     */
    public String[] args;
    public ActionType kind;

    public ApiCall(String name) {
        this.name = name;
    }

    public ApiCall(String name, ActionType kind) {
        this.name = name;
        this.kind = kind;
    }

    public ActionType getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String[] getArgs() {
        return args;
    }

    /**
     * Never returns null: a null object, an empty or absent field, or no recognised items all
     * yield an empty list.
     */
    public static List<ApiCall> parseList(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList();
        if (jSONObject == null) {
            return arrayList;
        }
        // The JSON key is built from XOR'd character codes, and each entry is derived from one
        // already set, so these steps must keep their order.
        char[] cArr = new char[4];
        cArr[0] = (char) (0x804 ^ 0x86a);
        cArr[1] = (char) (cArr[0] ^ 15);
        cArr[2] = (char) (cArr[1] ^ 12);
        cArr[3] = (char) (cArr[1] ^ 4);
        char[] cArr2 = new char[0];
        String[] items = splitItems(jSONObject.optString(new String(cArr).intern(), new String(cArr2).intern()));
        if (items == null) {
            return arrayList;
        }
        for (String str : items) {
            ActionType fromString = ActionType.fromString(str);
            // Items whose kind is None are dropped, so the result can be shorter than the item
            // count.
            if (fromString != ActionType.None) {
                ApiCall apiCall = new ApiCall(str, fromString);
                apiCall.args = extractArgs(str);
                arrayList.add(apiCall);
            }
        }
        return arrayList;
    }

    /**
     * Does nothing unless there are exactly three args, the first equals the marker built below,
     * and neither the key nor the value is empty.
     */
    public static void store(ApiCall apiCall) {
        String[] args = apiCall.getArgs();
        if (args == null || args.length != 3) {
            return;
        }
        char[] cArr = new char[3];
        cArr[0] = (char) (0xffffff3e ^ 0xffffff4a);
        cArr[1] = (char) (cArr[0] ^ 29);
        cArr[2] = (char) (cArr[1] ^ 13);
        if (TextUtils.equals(new String(cArr).intern(), args[0])) {
            ConfigStore configStore = ConfigStore.getInstance(AppContextHolder.getInstance().getContext());
            if (!(TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2]))) {
                configStore.put(args[1], args[2]);
            }
        }
    }

    /**
     * Returns null rather than an empty array for a null or empty string; split treats the
     * one-character separator as a regular expression.
     */
    public static String[] splitItems(String str) {
        if (!TextUtils.isEmpty(str)) {
            char[] cArr = new char[1];
            cArr[0] = (char) (0xffffbcad ^ 0xffffbc96);
            return str.split(new String(cArr).intern());
        }
        return null;
    }

    // Returns the separated values between the first '(' and the last ')', or null if there are none.
    public static String[] extractArgs(String str) {
        ArrayList arrayList = new ArrayList();
        // Codes 40 and 41 are '(' and ')'; for "f(a)" the bounds are 1 and 3, giving the inner
        // text "a", while for "f)(" the ')' at 1 is before the '(' at 2, so null is returned.
        int indexOf = str.indexOf(40);
        int lastIndexOf = str.lastIndexOf(41);
        if (indexOf == -1 || lastIndexOf == -1 || lastIndexOf <= indexOf) {
            return null;
        }
        char[] cArr = new char[7];
        cArr[3] = (char) (0xffffa5f6 ^ 0xffffa5da);
        cArr[0] = (char) (cArr[3] ^ 11);
        cArr[6] = (char) (cArr[0] ^ 0);
        cArr[2] = (char) (cArr[3] ^ 6);
        cArr[1] = (char) (cArr[6] ^ 7);
        cArr[4] = (char) (cArr[2] ^ 10);
        cArr[5] = (char) (cArr[6] ^ 13);
        // The limit of -1 keeps trailing empty pieces, so a separator at the end still adds an
        // empty value.
        for (String str2 : str.substring(indexOf + 1, lastIndexOf).split(new String(cArr).intern(), -1)) {
            char[] cArr2 = new char[0];
            String replaceAll = str2.trim().replaceAll(new String(cArr2).intern(), "");
            char[] cArr3 = new char[1];
            // Each value is trimmed, then every occurrence of this one character is removed.
            cArr3[0] = (char) (0x3f22 ^ 0x3f00);
            arrayList.add(replaceAll.replaceAll(new String(cArr3).intern(), ""));
        }
        return (String[]) arrayList.toArray(new String[0]);
    }
}
