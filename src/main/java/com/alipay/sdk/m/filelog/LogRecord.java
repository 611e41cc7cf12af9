/*
 * Holds the fields of one API call and renders them as a single text line. The line starts with
 * the current time, formatted with a pattern built at runtime, and each field follows after a
 * one-character separator. The three payload fields are cut to 20 characters to keep the line
 * short.
 */
package com.alipay.sdk.m.filelog;

import com.alipay.sdk.m.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogRecord {
    public String appId;
    public String apiName;
    public String callerPackage;
    public String resultCode;
    public String requestData;
    public String responseData;
    public String errorDetail;

    /**
     * Values are stored as given, nulls included; toString prints a null field as the text null.
     */
    public LogRecord(String appId, String apiName, String callerPack, String resultCode, String requestData, String responseData, String errorDetail) {
        this.appId = appId;
        this.apiName = apiName;
        this.callerPackage = callerPack;
        this.resultCode = resultCode;
        this.requestData = requestData;
        this.responseData = responseData;
        this.errorDetail = errorDetail;
    }

    public final String toString() {
        char[] chars = new char[17];
        chars[14] = (char) (17714 ^ 17761);
        chars[11] = (char) (chars[14] ^ 62);
        chars[8] = (char) (chars[14] ^ 27);
        chars[10] = (char) (chars[11] ^ 0);
        chars[6] = (char) (chars[10] ^ 9);
        chars[2] = (char) (chars[11] ^ 20);
        chars[4] = (char) (chars[14] ^ 30);
        chars[3] = (char) (chars[10] ^ 20);
        chars[7] = (char) (chars[2] ^ 29);
        chars[16] = (char) (chars[2] ^ 42);
        chars[12] = (char) (chars[7] ^ 23);
        chars[15] = (char) (chars[6] ^ 55);
        chars[1] = (char) (chars[2] ^ 0);
        chars[9] = (char) (chars[14] ^ 27);
        chars[13] = (char) (chars[6] ^ 23);
        chars[5] = (char) (chars[16] ^ 30);
        chars[0] = (char) (chars[1] ^ 0);

        String pattern = new String(chars).intern();
        // A new formatter is made on every call, so concurrent calls share no formatter state. The
        // timestamp is the time of rendering, not of construction.
        SimpleDateFormat simpleDate = new SimpleDateFormat(pattern);
        String date = simpleDate.format(Calendar.getInstance().getTime());
        StringBuffer sb = new StringBuffer(date);

        char[] separatorChars = new char[1];
        separatorChars[0] = (char) (37230 ^ 37186);
        String separator = new String(separatorChars).intern();

        // Fixed order: app id, API name, caller package and result code, each preceded by the
        // separator, then request, response and error.
        sb.append(new StringBuilder(separator).append(this.appId).toString())
                .append(new StringBuilder(separator).append(this.apiName).toString())
                .append(new StringBuilder(separator).append(this.callerPackage).toString())
                .append(new StringBuilder(separator).append(this.resultCode).toString());

        // A value of 20 or more characters keeps only its first 20, so a 35-character request
        // contributes 20; shorter, blank or null values go in whole.
        if (!StringUtils.isBlank(this.requestData) && this.requestData.length() >= 20) {
            sb.append(new StringBuilder(separator).append(this.requestData.substring(0, 20)).toString());
        } else {
            sb.append(new StringBuilder(separator).append(this.requestData).toString());
        }

        if (!StringUtils.isBlank(this.responseData) && this.responseData.length() >= 20) {
            sb.append(new StringBuilder(separator).append(this.responseData.substring(0, 20)).toString());
        } else {
            sb.append(new StringBuilder(separator).append(this.responseData).toString());
        }

        if (!StringUtils.isBlank(this.errorDetail) && this.errorDetail.length() >= 20) {
            sb.append(new StringBuilder(separator).append(this.errorDetail.substring(0, 20)).toString());
        } else {
            sb.append(new StringBuilder(separator).append(this.errorDetail).toString());
        }

        return sb.toString();
    }
}
