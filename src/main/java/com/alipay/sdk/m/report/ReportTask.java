/*
 * Runs one data report on a background thread for ReportClient.report and hands back the outcome
 * through ReportClient's static lastResult field, which the waiting caller polls.
 */
package com.alipay.sdk.m.report;

import com.alipay.sdk.m.util.StringUtils;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportTask implements Runnable {
    /**
     * Both fields are set once in the constructor and read by run on the new thread.
     */
    public final ReportClient client;
    public final DataReportRequest request;

    public ReportTask(ReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // A null reply from reportData leaves lastResult null, so the waiting report call
            // polls until its timeout and then returns null.
            ReportClient.setLastResult(ReportClient.getDataReportService(client).reportData(request));
        } catch (Throwable t) {
            // A failure still publishes a result, which ends the caller's wait at once instead of
            // after the timeout. That result is marked unsuccessful, and its resultCode holds a
            // fixed prefix followed by the stack trace text.
            ReportClient.setLastResult(new DataReportResult());
            ReportClient.getLastResult().success = false;
            char[] chars = new char[30];
            chars[3] = (char) (0xffffc995 ^ 0xffffc9e1);
            chars[6] = (char) (chars[3] ^ 0x54);
            chars[12] = (char) (chars[6] ^ 0x52);
            chars[7] = (char) (chars[6] ^ 0x44);
            chars[4] = (char) (chars[6] ^ 0x49);
            chars[19] = (char) (chars[7] ^ 0xb);
            chars[8] = (char) (chars[12] ^ 0x13);
            chars[2] = (char) (chars[7] ^ 5);
            chars[13] = (char) (chars[7] ^ 0x14);
            chars[24] = (char) (chars[4] ^ 0x1b);
            chars[23] = (char) (chars[13] ^ 0x15);
            chars[27] = (char) (chars[3] ^ 6);
            chars[15] = (char) (chars[2] ^ 0x41);
            chars[14] = (char) (chars[27] ^ 0x11);
            chars[18] = (char) (chars[27] ^ 0x1e);
            chars[5] = (char) (chars[19] ^ 0xc);
            chars[1] = (char) (chars[24] ^ 6);
            chars[0] = (char) (chars[23] ^ 0x16);
            chars[21] = (char) (chars[15] ^ 0x44);
            chars[11] = (char) (chars[18] ^ 0x4c);
            chars[9] = (char) (chars[5] ^ 0x17);
            chars[22] = (char) (chars[3] ^ 0x54);
            chars[10] = (char) (chars[7] ^ 5);
            chars[16] = (char) (chars[23] ^ 0x10);
            chars[28] = (char) (chars[10] ^ 0x4d);
            chars[20] = (char) (chars[27] ^ 0x13);
            chars[29] = (char) (chars[0] ^ 0x53);
            chars[26] = (char) (chars[4] ^ 6);
            chars[17] = (char) (chars[19] ^ 0x1f);
            chars[25] = (char) (chars[23] ^ 0x17);
            ReportClient.getLastResult().resultCode = new StringBuilder(new String(chars).intern()).append(StringUtils.stackTraceOf(t)).toString();
            StringUtils.stackTraceOf(t);
        }
    }
}
