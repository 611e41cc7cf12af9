/*
 * Sends four kinds of ad events to ReportSender, dropping any event whose report content contains
 * a keyword from a blocklist fetched from AdFeatureService. Each public reportEventTypeN fills a
 * ReportParamsBuilder with its event type and fields, then hands it to sendReport. It does so
 * inside a try/catch that forwards any Throwable to ServiceProvider.reportSdkCaughtException, so
 * callers never see a failure. sendReport first runs containsBlockedKeyword, which reloads the
 * config on every call and keeps the last parsed config in a static field. It then assembles the
 * category and extra strings and sends the request.
 */
package com.kwad.sdk.commercial.filter;

import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.core.JsonObjectCreator;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdFeatureService;
import com.kwad.sdk.utils.JsonUtils;

import java.util.List;

/**
 * 过滤后的事件上报器
 * <p>
 * 该类提供事件上报功能，支持通过关键词黑名单过滤不需要上报的事件。
 * 所有事件上报都会先检查是否包含黑名单关键词，如果包含则直接丢弃，不进行上报。
 * </p>
 * <p>
 * 黑名单配置通过SDK配置服务获取。
 * </p>
 */
public final class FilteredEventReporter {

    /**
     * Last parsed filter config, shared by all callers. An empty config string leaves it
     * unchanged, so an earlier blocklist stays in force until a non-empty config replaces it. It
     * is null until the first non-empty config arrives.
     */
    private static FilterConfig cachedFilterConfig;

    /**
     * Runs once per report and fetches the JSON each time instead of reading the cache first, so a
     * new config takes effect on the next event. If the fetched text is empty it returns whatever
     * was cached before, which may be null.
     */
    private static FilterConfig loadFilterConfig() {
        String jsonStr = ServiceProvider.get(AdFeatureService.class).getReportFilterConfig();
        if (!TextUtils.isEmpty(jsonStr)) {
            cachedFilterConfig =
                    JsonUtils.parseJson(jsonStr, new JsonObjectCreator<FilterConfig>() {
                        @Override
                        public final FilterConfig createInstance() {
                            return new FilterConfig();
                        }
                    });
        }
        return cachedFilterConfig;
    }

    public static void reportEventType1(AdTemplate adTemplate, int mediaId, String webUrl) {
        // Any exception, including one thrown during the keyword check, is caught here and
        // reported rather than passed to the caller.
        try {
            FilteredEventReporter.sendReport(adTemplate, ReportParamsBuilder.create()
                    .setEventType(1)
                    .setMediaId(mediaId)
                    .setLandingPageId(webUrl)
                    .withAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }


    /**
     * Event type 2 adds the original and current task types to the landing page fields and goes
     * through the non-error path.
     */
    public static void reportEventType2(AdTemplate adTemplate, int mediaId, String landingPageId, int originTaskType, int currentTaskType) {
        try {
            FilteredEventReporter.sendReport(adTemplate, ReportParamsBuilder.create()
                    .setEventType(2)
                    .setMediaId(mediaId)
                    .setLandingPageId(landingPageId)
                    .setCurrentTaskType(currentTaskType)
                    .setOriginTaskType(originTaskType)
                    .withAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Event type 3 is the only event sent as an error log (isErrorLog true). That selects the
     * 19-char category and a sample rate of 1.0 instead of 0.001.
     */
    public static void reportEventType3(AdTemplate adTemplate, int mediaId, String landingPageId, String videoUrl,
                                        int originTaskType, String message, int currentTaskType) {
        try {
            FilteredEventReporter.sendReport(adTemplate, true, ReportParamsBuilder.create()
                    .setEventType(3)
                    .setMediaId(mediaId)
                    .setLandingPageId(landingPageId)
                    .setVideoUrl(videoUrl)
                    .setOriginTaskType(originTaskType)
                    .setMessage(message)
                    .setCurrentTaskType(currentTaskType)
                    .withAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Event type 4 carries only the media id and landing page id.
     */
    public static void reportEventType4(AdTemplate adTemplate, int mediaId, String landingPageId) {
        try {
            FilteredEventReporter.sendReport(adTemplate, ReportParamsBuilder.create()
                    .setEventType(4)
                    .setMediaId(mediaId)
                    .setLandingPageId(landingPageId)
                    .withAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Default overload for non-error events.
     */
    private static void sendReport(AdTemplate adTemplate, ReportParamsBuilder params) {
        sendReport(adTemplate, false, params);
    }

    /**
     * The blocklist check runs before any string is built, so a blocked event costs only the
     * config fetch and the scan. params.reportContent is the scanned text; if it is null and the
     * blocklist is non-empty, String.contains throws NullPointerException, which the public caller
     * catches and reports.
     */
    private static void sendReport(AdTemplate adTemplate, boolean isErrorLog,
                                   ReportParamsBuilder params) {
        // 检查是否包含黑名单关键词
        if (containsBlockedKeyword(params.reportContent)) {
            return; // 包含黑名单关键词，直接丢弃事件
        }

        // 运行时拼出上报用的字符串
        String category;
        // Error logs and normal events use different category strings of different lengths, and
        // each is assembled char by char below.
        if (isErrorLog) {
            // Each element after the first is an element already filled, XORed with a constant, so
            // the assignments must keep this order; a line moved above its source would read a
            // zero char. intern() returns the pooled instance of the result.
            char[] categoryChars = new char[19];
            categoryChars[10] = (char) (0x529 ^ 0x54c);
            categoryChars[6] = (char) (categoryChars[10] ^ 0);
            categoryChars[7] = (char) (categoryChars[10] ^ 0xb);
            categoryChars[13] = (char) (categoryChars[10] ^ 0xa);
            categoryChars[14] = (char) (categoryChars[7] ^ 0x1c);
            categoryChars[0] = (char) (categoryChars[14] ^ 0x13);
            categoryChars[2] = (char) (categoryChars[13] ^ 0x30);
            categoryChars[16] = (char) (categoryChars[6] ^ 9);
            categoryChars[17] = (char) (categoryChars[6] ^ 0xa);
            categoryChars[15] = (char) (categoryChars[7] ^ 0x31);
            categoryChars[12] = (char) (categoryChars[6] ^ 0x17);
            categoryChars[1] = (char) (categoryChars[12] ^ 0x16);
            categoryChars[9] = (char) (categoryChars[1] ^ 0x3b);
            categoryChars[5] = (char) (categoryChars[15] ^ 0x36);
            categoryChars[3] = (char) (categoryChars[10] ^ 6);
            categoryChars[18] = (char) (categoryChars[10] ^ 2);
            categoryChars[11] = (char) (categoryChars[18] ^ 0x15);
            categoryChars[8] = (char) (categoryChars[10] ^ 0x11);
            categoryChars[4] = (char) (categoryChars[1] ^ 8);
            category = new String(categoryChars).intern();
        } else {
            // Same scheme as the error branch: the first element assigned comes from a constant
            // XOR and the rest chain from elements set earlier.
            char[] categoryChars = new char[17];
            categoryChars[0] = (char) (0x223f ^ 0x225e);
            categoryChars[3] = (char) (categoryChars[0] ^ 2);
            categoryChars[2] = (char) (categoryChars[0] ^ 0x3e);
            categoryChars[8] = (char) (categoryChars[0] ^ 0x15);
            categoryChars[6] = (char) (categoryChars[2] ^ 0x3a);
            categoryChars[14] = (char) (categoryChars[3] ^ 0xf);
            categoryChars[7] = (char) (categoryChars[0] ^ 0xf);
            categoryChars[4] = (char) (categoryChars[14] ^ 0);
            categoryChars[11] = (char) (categoryChars[2] ^ 0x2f);
            categoryChars[1] = (char) (categoryChars[0] ^ 5);
            categoryChars[15] = (char) (categoryChars[6] ^ 0xa);
            categoryChars[10] = (char) (categoryChars[11] ^ 0x11);
            categoryChars[9] = (char) (categoryChars[8] ^ 0x2b);
            categoryChars[16] = (char) (categoryChars[3] ^ 4);
            categoryChars[13] = (char) (categoryChars[10] ^ 0x3e);
            categoryChars[12] = (char) (categoryChars[8] ^ 0x19);
            categoryChars[5] = (char) (categoryChars[0] ^ 8);
            category = new String(categoryChars).intern();
        }
        // The key and value of the extra field are rebuilt on every call by the same XOR chaining;
        // the (char) cast keeps the low 16 bits of each int result.
        char[] extraKeyChars = new char[24];
        extraKeyChars[14] = (char) (0x75b6 ^ 0x75d3);
        extraKeyChars[21] = (char) (extraKeyChars[14] ^ 0xb);
        extraKeyChars[13] = (char) (extraKeyChars[21] ^ 0x1e);
        extraKeyChars[1] = (char) (extraKeyChars[14] ^ 1);
        extraKeyChars[8] = (char) (extraKeyChars[14] ^ 0x17);
        extraKeyChars[23] = (char) (extraKeyChars[1] ^ 1);
        extraKeyChars[19] = (char) (extraKeyChars[21] ^ 3);
        extraKeyChars[9] = (char) (extraKeyChars[19] ^ 0xc);
        extraKeyChars[10] = (char) (extraKeyChars[21] ^ 0xd);
        extraKeyChars[22] = (char) (extraKeyChars[14] ^ 6);
        extraKeyChars[6] = (char) (extraKeyChars[19] ^ 0x32);
        extraKeyChars[7] = (char) (extraKeyChars[23] ^ 0x11);
        extraKeyChars[5] = (char) (extraKeyChars[14] ^ 0xe);
        extraKeyChars[18] = (char) (extraKeyChars[22] ^ 0x11);
        extraKeyChars[11] = (char) (extraKeyChars[22] ^ 8);
        extraKeyChars[4] = (char) (extraKeyChars[7] ^ 0x10);
        extraKeyChars[20] = (char) (extraKeyChars[23] ^ 4);
        extraKeyChars[15] = (char) (extraKeyChars[23] ^ 0x17);
        extraKeyChars[16] = (char) (extraKeyChars[15] ^ 0x14);
        extraKeyChars[17] = (char) (extraKeyChars[23] ^ 0xa);
        extraKeyChars[2] = (char) (extraKeyChars[18] ^ 0x2d);
        extraKeyChars[12] = (char) (extraKeyChars[23] ^ 0x3a);
        extraKeyChars[3] = (char) (extraKeyChars[19] ^ 0x1e);
        extraKeyChars[0] = (char) (extraKeyChars[19] ^ 0xc);
        String extraKey = new String(extraKeyChars).intern();
        char[] extraValueChars = new char[6];
        extraValueChars[3] = (char) (0x4ebf ^ 0x4ecb);
        extraValueChars[0] = (char) (extraValueChars[3] ^ 7);
        extraValueChars[1] = (char) (extraValueChars[3] ^ 0);
        extraValueChars[5] = (char) (extraValueChars[1] ^ 7);
        extraValueChars[2] = (char) (extraValueChars[0] ^ 0x12);
        extraValueChars[4] = (char) (extraValueChars[0] ^ 6);
        String extraValue = new String(extraValueChars).intern();

        // isErrorLog changes only the category and the sample rate. Common params come from the ad
        // template, and the builder is attached as the report info.
        ReportSender.send(CommercialRequest.create()
                .setCategory(category)
                .setSampleRate(isErrorLog ? 1.0 : 0.001)
                .setParams(ReportParams.build(adTemplate))
                .putExtra(extraKey, extraValue)
                .setReportInfo(params));
    }

    /**
     * 检查事件参数是否包含黑名单关键词
     *
     * @param reportInfo 事件上报信息
     * @return true-包含黑名单关键词，false-不包含或未配置黑名单
     */
    private static boolean containsBlockedKeyword(String reportInfo) {
        // A missing config, or a config without a keyword list, means nothing is blocked.
        FilterConfig filterConfig = loadFilterConfig();
        if (filterConfig == null) {
            return false;
        }
        List<String> blacklist = filterConfig.blockedKeywords;
        if (blacklist == null) {
            return false;
        }
        // Plain substring match in list order that stops at the first hit; for example, with
        // keywords ["abc"] the content "xxabcxx" returns true and the event is dropped. An empty
        // keyword matches any content, and a null entry makes contains throw.
        for (String keyword : blacklist) {
            if (reportInfo.contains(keyword)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Shape of the JSON from getReportFilterConfig, filled by JsonUtils.parseJson through the
     * creator in loadFilterConfig.
     */
    @KsJson
    public static class FilterConfig extends BaseJsonModel {
        /**
         * May be null when the JSON lacks it; containsBlockedKeyword treats that as no blocking.
         */
        public List<String> blockedKeywords; // 黑名单关键词列表

    }
}
