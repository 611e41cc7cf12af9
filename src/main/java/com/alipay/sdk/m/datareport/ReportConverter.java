/*
 * Converts between the SDK's report objects and the RPC model classes. fromResult copies a
 * DataReportResult into a ReportResult, reading several string entries from its resultData map.
 * toRequest builds a DataReportRequest from a ReportData, packing four data fields into a new
 * bizData map. Every map key and the fixed bizType value is assembled at runtime from a char array
 * rather than written as a literal. Both methods return null for null input.
 */
package com.alipay.sdk.m.datareport;

import com.alipay.sdk.m.util.StringUtils;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;

public class ReportConverter {
    /**
     * Returns null when result is null. Otherwise success and resultCode are always copied, while
     * the map-derived fields are filled only when resultData is non-null. A result without
     * resultData therefore leaves payload, extra, detail, tag, info, channel, flag and suffix
     * null, and remark at its declared default.
     */
    public static ReportResult fromResult(DataReportResult result) {
        ReportResult r = new ReportResult();
        if (result == null) {
            return null;
        } else {
            r.success = result.success;
            r.resultCode = result.resultCode;
            Map<String, String> rd = result.resultData;
            if (rd != null) {
                // Each lookup key fills its char array from one seed XOR, then XORs slots that are
                // already set, so the assignments inside a block must keep their order. A key
                // absent from the map just yields null for that field.
                char[] tmp19 = new char[5];
                tmp19[3] = (char) (0xffffe1a9 ^ 0xffffe1c0);
                tmp19[0] = (char) (tmp19[3] ^ 8);
                tmp19[2] = (char) (tmp19[0] ^ 5);
                tmp19[1] = (char) (tmp19[0] ^ 0x11);
                tmp19[4] = (char) (tmp19[1] ^ 0x14);
                r.payload = rd.get(new String(tmp19).intern());
                char[] tmp7 = new char[10];
                tmp7[6] = (char) (0xffffc1b8 ^ 0xffffc1d7);
                tmp7[8] = (char) (tmp7[6] ^ 0xa);
                tmp7[0] = (char) (tmp7[8] ^ 4);
                tmp7[1] = (char) (tmp7[8] ^ 0x15);
                tmp7[2] = (char) (tmp7[0] ^ 5);
                tmp7[4] = (char) (tmp7[2] ^ 0);
                tmp7[9] = (char) (tmp7[0] ^ 0xf);
                tmp7[5] = (char) (tmp7[9] ^ 0x3a);
                tmp7[7] = (char) (tmp7[6] ^ 4);
                tmp7[3] = (char) (tmp7[7] ^ 2);
                r.extra = rd.get(new String(tmp7).intern());
                char[] tmp8 = new char[10];
                tmp8[0] = (char) (0xffffd710 ^ 0xffffd774);
                tmp8[7] = (char) (tmp8[0] ^ 0x2f);
                tmp8[9] = (char) (tmp8[7] ^ 0x32);
                tmp8[5] = (char) (tmp8[7] ^ 0x22);
                tmp8[4] = (char) (tmp8[9] ^ 0x14);
                tmp8[1] = (char) (tmp8[7] ^ 0x32);
                tmp8[3] = (char) (tmp8[5] ^ 8);
                tmp8[2] = (char) (tmp8[1] ^ 0x17);
                tmp8[8] = (char) (tmp8[7] ^ 0x2e);
                tmp8[6] = (char) (tmp8[4] ^ 0xe);
                r.detail = rd.get(new String(tmp8).intern());
                char[] tmp6 = new char[12];
                tmp6[5] = (char) (0xffff9bde ^ 0xffff9bb0);
                tmp6[8] = (char) (tmp6[5] ^ 0x1c);
                tmp6[2] = (char) (tmp6[8] ^ 0x1f);
                tmp6[9] = (char) (tmp6[5] ^ 0x18);
                tmp6[4] = (char) (tmp6[5] ^ 0x27);
                tmp6[3] = (char) (tmp6[8] ^ 0x17);
                tmp6[7] = (char) (tmp6[4] ^ 0x2c);
                tmp6[0] = (char) (tmp6[8] ^ 6);
                tmp6[6] = (char) (tmp6[5] ^ 0x1a);
                tmp6[11] = (char) (tmp6[5] ^ 2);
                tmp6[10] = (char) (tmp6[9] ^ 0x17);
                tmp6[1] = (char) (tmp6[10] ^ 8);
                r.tag = rd.get(new String(tmp6).intern());
                char[] tmp9 = new char[9];
                tmp9[5] = (char) (0xffffd4c6 ^ 0xffffd4a5);
                tmp9[4] = (char) (tmp9[5] ^ 0x17);
                tmp9[3] = (char) (tmp9[5] ^ 0x11);
                tmp9[7] = (char) (tmp9[4] ^ 6);
                tmp9[6] = (char) (tmp9[7] ^ 0x27);
                tmp9[1] = (char) (tmp9[5] ^ 6);
                tmp9[0] = (char) (tmp9[1] ^ 0x12);
                tmp9[8] = (char) (tmp9[7] ^ 0x1e);
                tmp9[2] = (char) (tmp9[1] ^ 7);
                r.info = rd.get(new String(tmp9).intern());
                // channel is not read from the map: it is set to the string built from a
                // zero-length array, so every converted result gets the same value.
                char[] tmp13 = {};
                r.channel = new String(tmp13).intern();
                char[] tmp10 = new char[9];
                tmp10[8] = (char) (0x3ae2 ^ 0x3a8a);
                tmp10[2] = (char) (tmp10[8] ^ 5);
                tmp10[4] = (char) (tmp10[2] ^ 0x1a);
                tmp10[5] = (char) (tmp10[8] ^ 1);
                tmp10[1] = (char) (tmp10[2] ^ 0x1f);
                tmp10[7] = (char) (tmp10[8] ^ 0xb);
                tmp10[0] = (char) (tmp10[4] ^ 0x13);
                tmp10[3] = (char) (tmp10[2] ^ 0x3e);
                tmp10[6] = (char) (tmp10[4] ^ 3);
                String flagSuffix = rd.get(new String(tmp10).intern());
                // One map value carries two fields by position. Index 0 becomes flag, index 2
                // becomes suffix, and index 1 is ignored. For "a-b", flag is "a" and suffix is
                // "b". For "ab", only flag is set and suffix stays null, which getSuffix later
                // replaces with its fallback. The two checks are independent, so a short value
                // still sets flag.
                if (StringUtils.isNotBlank(flagSuffix)) {
                    if (flagSuffix.length() > 0) {
                        r.flag = (flagSuffix.charAt(0)) + "";  // 0 - 1
                    } if (flagSuffix.length() >= 3) {
                        r.suffix = (flagSuffix.charAt(2)) + "";  // 2-3
                    }
                }

                // Built and interned once, so the same instance can serve both the containsKey
                // test and the get below.
                char[] tmp12 = new char[12];
                tmp12[5] = (char) (0xffff894b ^ 0xffff892f);
                tmp12[3] = (char) (tmp12[5] ^ 1);
                tmp12[10] = (char) (tmp12[3] ^ 1);
                tmp12[4] = (char) (tmp12[5] ^ 0x3b);
                tmp12[1] = (char) (tmp12[4] ^ 0x2f);
                tmp12[0] = (char) (tmp12[4] ^ 0x3e);
                tmp12[8] = (char) (tmp12[3] ^ 0x17);
                tmp12[11] = (char) (tmp12[5] ^ 1);
                tmp12[7] = (char) (tmp12[5] ^ 3);
                tmp12[9] = (char) (tmp12[10] ^ 5);
                tmp12[6] = (char) (tmp12[0] ^ 4);
                tmp12[2] = (char) (tmp12[9] ^ 0x12);
                String remartKey = new String(tmp12).intern();
                // The test uses containsKey rather than a null check on get. When the key is
                // absent, remark keeps the empty-string default from ReportResult. When the key is
                // present but mapped to null, remark is overwritten with null.
                if (rd.containsKey(remartKey)) {
                    r.remark = rd.get(remartKey);
                }
            }

            return r;
        }
    }

    /**
     * Returns null for null data. Otherwise os, rpcVersion and deviceData are copied across
     * directly, bizType gets a fixed runtime-built value, and data1 through data4 go into bizData
     * under their own runtime-built keys.
     */
    public static DataReportRequest toRequest(ReportData data) {
        DataReportRequest request = new DataReportRequest();
        if (data == null) {
            return null;
        }
        request.os = data.os;
        request.rpcVersion = data.rpcVersion;
        // A one-element array, so bizType is a single character that is the same for every
        // request.
        char[] tmp1 = {(char) (0x4120 ^ 0x4111)};
        request.bizType = new String(tmp1).intern();
        // A fresh HashMap on each call, so requests never share one bizData map. HashMap accepts
        // null values, so a null data field is stored rather than skipped.
        request.bizData = new HashMap<>();
        char[] tmp2 = new char[5];
        tmp2[3] = (char) (0x22f0 ^ 0x2299);
        tmp2[0] = (char) (tmp2[3] ^ 8);
        tmp2[2] = (char) (tmp2[3] ^ 0xd);
        tmp2[1] = (char) (tmp2[0] ^ 0x11);
        tmp2[4] = (char) (tmp2[0] ^ 5);
        request.bizData.put(new String(tmp2).intern(), data.data1);

        char[] tmp3 = new char[10];
        tmp3[1] = (char) (0xfffff2c2 ^ 0xfffff2b2);
        tmp3[8] = (char) (tmp3[1] ^ 0x15);
        tmp3[4] = (char) (tmp3[8] ^ 1);
        tmp3[9] = (char) (tmp3[1] ^ 0x1e);
        tmp3[3] = (char) (tmp3[4] ^ 0xd);
        tmp3[7] = (char) (tmp3[3] ^ 2);
        tmp3[5] = (char) (tmp3[9] ^ 0x3a);
        tmp3[0] = (char) (tmp3[7] ^ 0xa);
        tmp3[2] = (char) (tmp3[7] ^ 0xf);
        tmp3[6] = (char) (tmp3[2] ^ 0xb);
        request.bizData.put(new String(tmp3).intern(), data.data2);
        char[] tmp4 = new char[9];
        tmp4[7] = (char) (0x5ae3 ^ 0x5a86);
        tmp4[0] = (char) (tmp4[7] ^ 0x10);
        tmp4[5] = (char) (tmp4[0] ^ 0x1a);
        tmp4[2] = (char) (tmp4[0] ^ 0x1c);
        tmp4[4] = (char) (tmp4[7] ^ 0x31);
        tmp4[3] = (char) (tmp4[2] ^ 0xd);
        tmp4[8] = (char) (tmp4[0] ^ 0x1b);
        tmp4[1] = (char) (tmp4[4] ^ 0x39);
        tmp4[6] = (char) (tmp4[7] ^ 0xe);
        request.bizData.put(new String(tmp4).intern(), data.data3);
        char[] tmp5 = new char[10];
        tmp5[1] = (char) (0xffffda20 ^ 0xffffda59);
        tmp5[5] = (char) (tmp5[1] ^ 0x10);
        tmp5[6] = (char) (tmp5[1] ^ 0x1a);
        tmp5[2] = (char) (tmp5[1] ^ 0x17);
        tmp5[7] = (char) (tmp5[6] ^ 0x28);
        tmp5[8] = (char) (tmp5[2] ^ 0xb);
        tmp5[4] = (char) (tmp5[2] ^ 3);
        tmp5[3] = (char) (tmp5[4] ^ 0xc);
        tmp5[0] = (char) (tmp5[7] ^ 0x2f);
        tmp5[9] = (char) (tmp5[8] ^ 0x1c);
        request.bizData.put(new String(tmp5).intern(), data.data4);
        request.deviceData = data.deviceData;
        return request;
    }
}
