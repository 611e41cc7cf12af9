/*
 * Carries the converted report outcome and interprets it for callers. It holds the fields
 * fromResult fills, plus success and resultCode inherited from BaseResult. getStatus maps those
 * into one of three int codes. getSuffix and isFlagged read the single-character flag and suffix
 * parsed out of the result map.
 */
package com.alipay.sdk.m.datareport;

import com.alipay.sdk.m.util.StringUtils;

public class ReportResult extends BaseResult {
    public String extra;
    public String detail;
    public String info;
    public String flag;
    public String suffix;

    /**
     * Returns a fixed one-character fallback when no suffix was parsed, for example when the
     * source value was shorter than three characters.
     */
    public String getSuffix() {
        if (suffix == null) {
            char[] tmp1 = {(char) (0xfffff3ff ^ 0xfffff3cf)};
            return new String(tmp1).intern();
        } else {
            return suffix;
        }
    }

    /**
     * The call is made on the constant string, so a null flag gives false instead of throwing.
     */
    public boolean isFlagged() {
        char[] tmp1 = {(char) (0xc3 ^ 0xf2)};
        return new String(tmp1).intern().equals(flag);
    }

    /**
     * Success gives STATUS_PLAIN when payload has non-blank text and STATUS_EMPTY otherwise.
     * Failure gives STATUS_SPECIAL only if resultCode equals the runtime-built code below, and
     * STATUS_EMPTY for any other code, including null.
     */
    public int getStatus() {
        if (success) {
            if (StringUtils.isBlank(payload)) {
                return STATUS_EMPTY;
            } else {
                return STATUS_PLAIN;
            }
        }
        char[] tmp2 = new char[12];
        tmp2[7] = (char) (0x4491 ^ 0x44d4);
        tmp2[4] = (char) (tmp2[7] ^ 0);
        tmp2[1] = (char) (tmp2[4] ^ 0x15);
        tmp2[2] = (char) (tmp2[1] ^ 0);
        tmp2[5] = (char) (tmp2[4] ^ 0x1c);
        tmp2[0] = (char) (tmp2[2] ^ 0x11);
        tmp2[3] = (char) (tmp2[1] ^ 0x1b);
        tmp2[11] = (char) (tmp2[7] ^ 0x17);
        tmp2[9] = (char) (tmp2[5] ^ 0xb);
        tmp2[6] = (char) (tmp2[7] ^ 0x1a);
        tmp2[8] = (char) (tmp2[11] ^ 0);
        tmp2[10] = (char) (tmp2[11] ^ 0x1d);
        if (new String(tmp2).intern().equals(resultCode)) {
            return STATUS_SPECIAL;
        }
        return STATUS_EMPTY;
    }

    public static final int STATUS_PLAIN = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_SPECIAL = 3;

    public static final String SUCCESS_CODE = "SUCCESS";
    public static final String APPKEY_ERROR_CODE = "APPKEY_ERROR";
    public String payload;
    /**
     * Defaults to empty rather than null; fromResult overwrites it only when its key is present.
     */
    public String remark = "";
    public String channel;
    public String tag;
}
