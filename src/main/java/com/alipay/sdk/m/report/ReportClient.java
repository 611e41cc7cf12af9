/*
 * Sends data reports and collected logs through service proxies obtained once in the constructor,
 * and shares one instance through getInstance. report runs the remote call on a new ReportTask
 * thread. It then polls the static lastResult field, which that thread fills, until a result
 * appears or the wait runs out.
 */
package com.alipay.sdk.m.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.alipay.sdk.m.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportClient implements Reporter {
    public w rpc = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    public static ReportClient instance;
    /**
     * The ReportTask thread writes this field and the thread in report polls it. Because it is
     * volatile, the write is visible to the poller without a lock.
     */
    public static volatile DataReportResult lastResult;
    private static final Object REPORT_LOCK = new Object();

    public ReportClient(Context context, String url) {
        aa configuration = new aa();
        configuration.a(url);
        rpc = new h(context);
        bugTrackService = rpc.a(BugTrackMessageService.class, configuration);
        dataReportService = rpc.a(com.alipay.tscenter.biz.rpc.report.general.DataReportService.class, configuration);
    }

    /**
     * Only the first call's context and url are used. Later calls get the same instance whatever
     * url they pass.
     */
    public synchronized static ReportClient getInstance(Context context, String url) {
        if (instance == null) {
            instance = new ReportClient(context, url);
        }
        return instance;
    }

    public static DataReportService getDataReportService(ReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return lastResult;
    }

    @Override
    public DataReportResult report(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }
        // The lock lets one report at a time clear and await the shared lastResult, so two callers
        // cannot pick up each other's result.
        synchronized (REPORT_LOCK) {
            if (dataReportService != null) {
                setLastResult(null);
                (new Thread(new ReportTask(this, request))).start();
                // wait up to five minutes for the report thread to set a result
                int timeout = 300000;
                // Each pass sleeps 50 ms. Starting at 300000 and stopping once timeout drops below
                // zero allows at most 6001 sleeps. On timeout lastResult is still null, so null is
                // returned.
                while (getLastResult() == null && timeout >= 0) {
                    timeout -= 50;
                    Thread.sleep(50);
                }
            }
            // When dataReportService is null the field is never cleared, so any result left by an
            // earlier call is returned.
            return getLastResult();
        }
    }

    @Override
    public boolean logCollect(String log) throws JSONException {
        if (StringUtils.isBlank(log)) {
            return false;
        }
        boolean result = false;
        if (bugTrackService != null) {
            String collectResult = null;
            try {
                // Any failure of the remote call is swallowed and leaves collectResult null, so
                // the method returns false.
                collectResult = bugTrackService.logCollect(StringUtils.gzipUrlSafeBase64(log));
            } catch (Throwable t) {
            }
            if (!StringUtils.isBlank(collectResult)) {
                JSONObject json = new JSONObject(collectResult);
                char[] chars = new char[7];
                chars[2] = (char) (0xe58 ^ 0xe3b);
                chars[4] = (char) (chars[2] ^ 6);
                chars[5] = (char) (chars[2] ^ 0x10);
                chars[6] = (char) (chars[4] ^ 0x16);
                chars[3] = (char) (chars[6] ^ 0x10);
                chars[1] = (char) (chars[5] ^ 6);
                chars[0] = (char) (chars[4] ^ 0x16);
                // The reply must be a JSON object holding a boolean under this key. A missing key
                // throws JSONException, and a non-boolean value fails the cast.
                result = (boolean) json.get(new String(chars).intern());
            }
        }
        return result;
    }
}
