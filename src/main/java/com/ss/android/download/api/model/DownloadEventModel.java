/*
 * Holds one download or ad event record: callers fill a Builder in any order, call build() once,
 * and then read the result through getters or toString(). build() sets a default tag and folds
 * extras into the ext JSON. When the refererTag flag is set, it also assembles a separate params
 * object. Finally it wraps the ext JSON under fixed keys and merges it with the caller's params
 * through JsonMerger. Several Builder fields land under differently named model fields, so each
 * getter's real source is worth checking before use. Exceptions inside build() go to
 * DownloadGlobalConfig's error listener, and the model is still created.
 */
package com.ss.android.download.api.model;

import android.text.TextUtils;

import com.ss.android.download.api.deeplink.JsonMerger;
import com.ss.android.downloadlib.addownload.DownloadGlobalConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Event record built only through Builder. Every field is final except eventTag.
 */
public class DownloadEventModel {

    /**
     * After build() this is never null or empty, because build() replaces an empty tag with a
     * five-character default.
     */
    private String eventTag;
    private final String eventName;
    private final String category;
    private final boolean isAd;
    private final long adId;
    private final long extValue;
    /**
     * Filled from Builder.sourceTypes, the list given to setSourceTypes.
     */
    private final List<String> tagList;
    private final int sourceType;
    private final Object payload;
    private final boolean isV3;
    private final JSONObject extJson;
    private final String logExtra;
    private final String refererTag;
    /**
     * Holds the params object that build() assembles, which exists only when the Builder's
     * refererTag flag was true.
     */
    private final JSONObject jsonBody;
    private final JSONObject paramsJson;
    private final String eventTagUrl;

    /**
     * Assigns by reference, so the JSON objects and the list stay shared with the Builder and with
     * whoever passed them in. Later changes to those objects show through the getters.
     */
    DownloadEventModel(Builder builder) {
        eventTag = builder.eventTag;
        eventName = builder.eventName;
        category = builder.category;
        isAd = builder.isAd;
        adId = builder.adId;
        logExtra = builder.logExtra;
        extValue = builder.extValue;
        extJson = builder.extJson;
        // Takes the caller's raw setParamsBuilder object, not the params object that build()
        // assembled.
        paramsJson = builder.paramsBuilder;
        tagList = builder.sourceTypes;
        sourceType = builder.sourceType;
        payload = builder.payload;
        // The boolean refererTag flag ends up here, so isV3Flag() reports whether build() took the
        // params-assembly branch.
        isV3 = builder.refererTag;
        // Receives Builder.jsonBody, which only build() assigns (to category) in the refererTag
        // branch, so this is null when that flag was off.
        refererTag = builder.jsonBody;
        // Receives the params object assembled in build(), or null when the refererTag flag was
        // off.
        jsonBody = builder.paramsJson;
        // Receives the string given to setV3Flag.
        eventTagUrl = builder.v3Flag;
    }

    /**
     * Returns the category copied in build() when the refererTag flag was on, otherwise null.
     */
    public String getRefererTag() {
        return refererTag;
    }

    /**
     * True only when the Builder had setRefererTag(true).
     */
    public boolean isV3Flag() {
        return isV3;
    }

    public String getLogExtra() {
        return logExtra;
    }

    /**
     * Returns exactly what was passed to setParamsBuilder, or null if it was never set.
     */
    public JSONObject getParamsJson() {
        return paramsJson;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returns the assembled params object. It is null when the refererTag flag was off, and may be
     * only partly filled if build() hit an exception midway.
     */
    public JSONObject getJsonBody() {
        return jsonBody;
    }

    /**
     * Returns the wrapper that build() put in place of the caller's ext data, possibly merged with
     * the caller's params. If build() failed before the final assignment, it may be the original
     * ext object instead.
     */
    public JSONObject getExtJson() {
        return extJson;
    }

    public long getAdId() {
        return adId;
    }

    public boolean isAd() {
        return isAd;
    }

    public int getSourceType() {
        return sourceType;
    }

    public Object getPayload() {
        return payload;
    }

    public long getExtValue() {
        return extValue;
    }

    /**
     * Returns the list from setSourceTypes, or null if none was set.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventTag() {
        return eventTag;
    }

    // Labels are kept encoded and decoded on each call
    @Override
    public String toString() {
        // Each label block fills its array through a chain in which every char is XORed from one
        // set earlier. The assignment order inside a block therefore matters, even though the
        // indices look shuffled.
        char[] cs = new char[10];
        cs[0] = (char) (0x4e07 ^ 0x4e64);
        cs[1] = (char) (cs[0] ^ 2);
        cs[9] = (char) (cs[1] ^ 0x41);
        cs[8] = (char) (cs[1] ^ 0x5b);
        cs[7] = (char) (cs[9] ^ 0x59);
        cs[3] = (char) (cs[1] ^ 4);
        cs[6] = (char) (cs[8] ^ 0x48);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[4] = (char) (cs[7] ^ 0x1e);
        cs[2] = (char) (cs[0] ^ 0x17);
        String s = new String(cs).intern();
        // A null eventTag appends the text "null", because StringBuilder.append writes null that
        // way. The same holds for eventName, category, logExtra and refererTag below.
        StringBuilder builder = new StringBuilder(s).append(eventTag);
        char[] cs1 = new char[6];
        cs1[3] = (char) (0xffffb1e2 ^ 0xffffb185);
        cs1[2] = (char) (cs1[3] ^ 6);
        cs1[0] = (char) (cs1[2] ^ 0x68);
        cs1[5] = (char) (cs1[0] ^ 0x29);
        cs1[1] = (char) (cs1[0] ^ 0x7d);
        cs1[4] = (char) (cs1[1] ^ 0x4e);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(eventName);
        char[] cs2 = new char[8];
        cs2[6] = (char) (0x3415 ^ 0x342f);
        cs2[7] = (char) (cs2[6] ^ 0x1a);
        cs2[2] = (char) (cs2[6] ^ 0x5b);
        cs2[5] = (char) (cs2[2] ^ 0xd);
        cs2[1] = (char) (cs2[6] ^ 0x56);
        cs2[0] = (char) (cs2[7] ^ 0x29);
        cs2[4] = (char) (cs2[6] ^ 0x5f);
        cs2[3] = (char) (cs2[5] ^ 0xe);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(category);
        char[] cs3 = new char[7];
        cs3[6] = (char) (0x68fd ^ 0x68dd);
        cs3[2] = (char) (cs3[6] ^ 0x53);
        cs3[1] = (char) (cs3[2] ^ 0x1a);
        cs3[3] = (char) (cs3[1] ^ 0x28);
        cs3[5] = (char) (cs3[3] ^ 0x7b);
        cs3[4] = (char) (cs3[2] ^ 0x17);
        cs3[0] = (char) (cs3[2] ^ 0x79);
        // The boolean and long fields are appended in their standard decimal or true/false text
        // form.
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(isAd);
        char[] cs4 = new char[7];
        cs4[3] = (char) (0xfffff9c2 ^ 0xfffff98b);
        cs4[4] = (char) (cs4[3] ^ 0x2d);
        cs4[6] = (char) (cs4[4] ^ 0x44);
        cs4[1] = (char) (cs4[4] ^ 5);
        cs4[0] = (char) (cs4[6] ^ 0x29);
        cs4[5] = (char) (cs4[6] ^ 0x1a);
        cs4[2] = (char) (cs4[0] ^ 0x6d);
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(adId);
        char[] cs5 = new char[11];
        cs5[10] = (char) (0x604d ^ 0x606d);
        cs5[3] = (char) (cs5[10] ^ 0x47);
        cs5[2] = (char) (cs5[3] ^ 8);
        cs5[9] = (char) (cs5[10] ^ 0x1a);
        cs5[1] = (char) (cs5[3] ^ 0xb);
        cs5[0] = (char) (cs5[10] ^ 0x29);
        cs5[4] = (char) (cs5[2] ^ 0x2a);
        cs5[8] = (char) (cs5[9] ^ 0x5b);
        cs5[5] = (char) (cs5[3] ^ 0x1f);
        cs5[6] = (char) (cs5[8] ^ 0x15);
        cs5[7] = (char) (cs5[5] ^ 0xa);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(logExtra);
        char[] cs6 = new char[11];
        cs6[5] = (char) (0x5a03 ^ 0x5a62);
        cs6[3] = (char) (cs6[5] ^ 0x15);
        cs6[10] = (char) (cs6[5] ^ 0x41);
        cs6[6] = (char) (cs6[3] ^ 0x18);
        cs6[9] = (char) (cs6[10] ^ 0x1a);
        cs6[1] = (char) (cs6[6] ^ 9);
        cs6[0] = (char) (cs6[1] ^ 0x6c);
        cs6[8] = (char) (cs6[0] ^ 0x6c);
        cs6[4] = (char) (cs6[6] ^ 0x3a);
        cs6[2] = (char) (cs6[4] ^ 0x2e);
        cs6[7] = (char) (cs6[2] ^ 0xd);
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(extValue);
        char[] cs7 = new char[10];
        cs7[1] = (char) (0x107a ^ 0x101f);
        cs7[7] = (char) (cs7[1] ^ 0xb);
        cs7[3] = (char) (cs7[1] ^ 0x11);
        cs7[6] = (char) (cs7[1] ^ 0xa);
        cs7[0] = (char) (cs7[1] ^ 0x6f);
        cs7[9] = (char) (cs7[1] ^ 0x45);
        cs7[4] = (char) (cs7[6] ^ 0x25);
        cs7[8] = (char) (cs7[0] ^ 0x30);
        cs7[2] = (char) (cs7[7] ^ 0x16);
        cs7[5] = (char) (cs7[1] ^ 0x16);
        // The JSON fields in this chain are appended through their own toString. extJson and
        // paramsJson print "null" when absent.
        StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(extJson);
        char[] cs8 = new char[13];
        cs8[9] = (char) (0x32a4 ^ 0x32cb);
        cs8[0] = (char) (cs8[9] ^ 0x65);
        cs8[5] = (char) (cs8[0] ^ 0x67);
        cs8[7] = (char) (cs8[0] ^ 0x40);
        cs8[2] = (char) (cs8[0] ^ 0x6b);
        cs8[12] = (char) (cs8[2] ^ 0x41);
        cs8[8] = (char) (cs8[2] ^ 0x12);
        cs8[6] = (char) (cs8[2] ^ 0x12);
        cs8[11] = (char) (cs8[12] ^ 0x1a);
        cs8[1] = (char) (cs8[6] ^ 3);
        cs8[4] = (char) (cs8[9] ^ 0xe);
        cs8[3] = (char) (cs8[7] ^ 0x38);
        cs8[10] = (char) (cs8[11] ^ 0x54);
        StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(paramsJson);
        char[] cs9 = new char[16];
        cs9[3] = (char) (0xffffec93 ^ 0xffffecfa);
        cs9[4] = (char) (cs9[3] ^ 0xa);
        cs9[7] = (char) (cs9[3] ^ 0x1b);
        cs9[11] = (char) (cs9[3] ^ 0x3c);
        cs9[2] = (char) (cs9[11] ^ 0x39);
        cs9[8] = (char) (cs9[4] ^ 2);
        cs9[9] = (char) (cs9[3] ^ 0xa);
        cs9[5] = (char) (cs9[2] ^ 7);
        cs9[1] = (char) (cs9[4] ^ 0);
        cs9[15] = (char) (cs9[2] ^ 0x4c);
        cs9[10] = (char) (cs9[5] ^ 0);
        cs9[12] = (char) (cs9[4] ^ 0x11);
        cs9[14] = (char) (cs9[7] ^ 0x48);
        cs9[13] = (char) (cs9[12] ^ 0x1e);
        cs9[0] = (char) (cs9[3] ^ 0x63);
        cs9[6] = (char) (cs9[11] ^ 1);
        StringBuilder builder9 = builder8.append(new String(cs9).intern());
        List<String> tagList = this.tagList;
        // The string built from a zero-length array is the fallback appended instead of a null
        // list, payload or body.
        char[] cs10 = new char[0];
        String s1 = new String(cs10).intern();
        // Only tagList, payload and jsonBody are null-checked. The other fields rely on
        // StringBuilder's handling of null.
        StringBuilder builder10 = builder9.append(tagList != null ? tagList.toString() : s1);
        char[] cs11 = new char[14];
        cs11[2] = (char) (0x3726 ^ 0x3750);
        cs11[11] = (char) (cs11[2] ^ 0x13);
        cs11[4] = (char) (cs11[2] ^ 0x18);
        cs11[1] = (char) (cs11[4] ^ 0xb);
        cs11[3] = (char) (cs11[11] ^ 0);
        cs11[9] = (char) (cs11[1] ^ 0x17);
        cs11[5] = (char) (cs11[9] ^ 6);
        cs11[7] = (char) (cs11[5] ^ 0x1b);
        cs11[8] = (char) (cs11[1] ^ 0x10);
        cs11[12] = (char) (cs11[5] ^ 0x4e);
        cs11[0] = (char) (cs11[7] ^ 0x66);
        cs11[10] = (char) (cs11[12] ^ 0x59);
        cs11[6] = (char) (cs11[5] ^ 0x27);
        cs11[13] = (char) (cs11[9] ^ 0x52);
        StringBuilder builder11 = builder10.append(new String(cs11).intern()).append(sourceType);
        char[] cs12 = new char[14];
        cs12[7] = (char) (0xffffa9bf ^ 0xffffa9dd);
        cs12[10] = (char) (cs12[7] ^ 1);
        cs12[4] = (char) (cs12[10] ^ 0x11);
        cs12[13] = (char) (cs12[4] ^ 0x52);
        cs12[9] = (char) (cs12[4] ^ 0x17);
        cs12[2] = (char) (cs12[4] ^ 0xa);
        cs12[5] = (char) (cs12[7] ^ 3);
        cs12[3] = (char) (cs12[2] ^ 0xc);
        cs12[11] = (char) (cs12[10] ^ 0x17);
        cs12[12] = (char) (cs12[10] ^ 0x59);
        cs12[1] = (char) (cs12[7] ^ 7);
        cs12[6] = (char) (cs12[5] ^ 0x2e);
        cs12[8] = (char) (cs12[9] ^ 0xf);
        cs12[0] = (char) (cs12[3] ^ 0x7d);
        StringBuilder builder12 = builder11.append(new String(cs12).intern());
        Object payload = this.payload;
        // The payload is appended through its own toString, so its text form depends entirely on
        // the caller's object type.
        StringBuilder builder13 = builder12.append(payload != null ? payload.toString() : s1);
        char[] cs13 = new char[7];
        cs13[0] = (char) (0x3fa0 ^ 0x3faa);
        cs13[2] = (char) (cs13[0] ^ 0x79);
        cs13[3] = (char) (cs13[0] ^ 0x5c);
        cs13[4] = (char) (cs13[2] ^ 0x40);
        cs13[5] = (char) (cs13[0] ^ 0x30);
        cs13[6] = (char) (cs13[3] ^ 0x76);
        cs13[1] = (char) (cs13[4] ^ 0x5a);
        StringBuilder builder14 = builder13.append(new String(cs13).intern()).append(isV3);
        char[] cs14 = new char[14];
        cs14[3] = (char) (0x3b7c ^ 0x3b39);
        cs14[7] = (char) (cs14[3] ^ 0x31);
        cs14[6] = (char) (cs14[7] ^ 0x1a);
        cs14[10] = (char) (cs14[6] ^ 3);
        cs14[1] = (char) (cs14[10] ^ 0x3b);
        cs14[2] = (char) (cs14[6] ^ 0x5d);
        cs14[5] = (char) (cs14[10] ^ 8);
        cs14[11] = (char) (cs14[5] ^ 0);
        cs14[12] = (char) (cs14[2] ^ 9);
        cs14[0] = (char) (cs14[2] ^ 0x3a);
        cs14[4] = (char) (cs14[7] ^ 2);
        cs14[13] = (char) (cs14[2] ^ 0x13);
        cs14[9] = (char) (cs14[10] ^ 0xc);
        cs14[8] = (char) (cs14[6] ^ 0x20);
        StringBuilder builder15 = builder14.append(new String(cs14).intern()).append(refererTag);
        char[] cs15 = new char[16];
        cs15[15] = (char) (0xfffffec3 ^ 0xfffffee3);
        cs15[10] = (char) (cs15[15] ^ 0x52);
        cs15[4] = (char) (cs15[15] ^ 0x56);
        cs15[1] = (char) (cs15[4] ^ 0x20);
        cs15[9] = (char) (cs15[15] ^ 0x41);
        cs15[14] = (char) (cs15[9] ^ 0x5b);
        cs15[6] = (char) (cs15[15] ^ 0x4e);
        cs15[11] = (char) (cs15[14] ^ 0x5b);
        cs15[13] = (char) (cs15[9] ^ 0x12);
        cs15[0] = (char) (cs15[11] ^ 0x68);
        cs15[3] = (char) (cs15[10] ^ 0x37);
        cs15[8] = (char) (cs15[15] ^ 0x70);
        cs15[5] = (char) (cs15[15] ^ 0x45);
        cs15[7] = (char) (cs15[8] ^ 0x24);
        cs15[2] = (char) (cs15[14] ^ 9);
        cs15[12] = (char) (cs15[7] ^ 0x19);
        StringBuilder builder16 = builder15.append(new String(cs15).intern());
        JSONObject jsonBody = this.jsonBody;
        // The final label and body close the string. The append order here fixes the field order
        // of the whole output.
        return builder16.append(jsonBody != null ? jsonBody.toString() : s1).toString();
    }

    public static class Builder {
        private String eventTag;
        private String eventName;
        private String category;
        private boolean isAd = false;
        private long adId;
        private long extValue;
        private JSONObject extJson;
        private int sourceType;
        private String logExtra;
        private Object payload;
        private List<String> sourceTypes;
        /**
         * This flag decides whether build() assembles the separate params object. The model
         * exposes it later as isV3Flag().
         */
        private boolean refererTag = false;
        private JSONObject paramsBuilder;
        /**
         * Has no setter; build() assigns it the category in the refererTag branch.
         */
        private String jsonBody;
        private String v3Flag;
        /**
         * Has no setter; build() creates it in the refererTag branch, and it becomes the model's
         * jsonBody.
         */
        private JSONObject paramsJson;
        private Map<String, Object> extras;
        private Object extraObject;

        public Builder() {
        }

        public Builder setLogExtra(String logExtra) {
            this.logExtra = logExtra;
            return this;
        }

        public Builder setV3Flag(String v3Flag) {
            this.v3Flag = v3Flag;
            return this;
        }

        public Builder setExtValue(long extValue) {
            this.extValue = extValue;
            return this;
        }

        public Builder setEventTag(String eventTag) {
            this.eventTag = eventTag;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setParamsBuilder(JSONObject paramsBuilder) {
            this.paramsBuilder = paramsBuilder;
            return this;
        }

        public Builder setAd(boolean ad) {
            isAd = ad;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setAdId(long adId) {
            this.adId = adId;
            return this;
        }

        public Builder setPayload(Object payload) {
            this.payload = payload;
            return this;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setSourceTypes(List<String> sourceTypes) {
            this.sourceTypes = sourceTypes;
            return this;
        }

        public Builder setExtJson(JSONObject extJson) {
            this.extJson = extJson;
            return this;
        }

        // The reporter passes the event config's extra object here; nothing in the tree reads it.
        public Builder setExtraObject(Object extraObject) {
            this.extraObject = extraObject;
            return this;
        }

        public Builder setRefererTag(boolean refererTag) {
            this.refererTag = refererTag;
            return this;
        }

        /**
         * The steps run in a fixed order: default tag, non-null ext object, extras, optional
         * params object, then ext wrapper and merge. The later steps read values that the earlier
         * ones set. Calling build() twice on one Builder wraps the already wrapped extJson a
         * second time.
         */
        public DownloadEventModel build() {
            // Both null and "" count as empty here, so either one gets the decoded default tag.
            if (TextUtils.isEmpty(eventTag)) {
                eventTag = new String(makeSegmentD(279400838 + 975293165 + 4)).intern();
            }

            // This new object collects the wrapper keys and ends up replacing extJson.
            JSONObject builder = new JSONObject();
            // Guarantees a non-null ext object, so the has, keys and toString calls below cannot
            // hit a null.
            if (this.extJson == null) {
                this.extJson = new JSONObject();
            }
            try {
                // An extras entry is copied only when its key is missing from extJson, so
                // explicitly set ext values take precedence. putOpt also skips entries whose value
                // is null.
                if (null != extras && !extras.isEmpty()) {
                     for (Map.Entry<String, Object> entry : extras.entrySet()) {
                         if (!extJson.has(entry.getKey())) {
                             extJson.putOpt(entry.getKey(), entry.getValue());
                         }
                     }
                }

                // Keys shared by the params object and the event body
                String markerValue = new String(makeSegmentE(530707113 + 954190085 - 101)).intern();
                String markerKey = new String(makeSegmentC(-68 - 123059707 ^ 0xbf3076e2)).intern();
                // Each seed is a constant expression at its call site. Changing the expression
                // changes every character of the decoded key.
                String v3FlagKey = new String(makeSegmentJ(839428300 + 350925609 - 115)).intern();
                String extJsonKey = new String(makeSegmentI((0xdf968bb ^ 0x246d1ecd) - 44)).intern();
                String logExtraKey = new String(makeSegmentA(102 - 1912428551 ^ 0x8f0fe28f)).intern();

                // Only in this branch do jsonBody and paramsJson get values; otherwise both stay
                // null for the model.
                if (refererTag) {
                    jsonBody = category;
                    paramsJson = new JSONObject();
                    // Ad events carry the ext data as one serialized string under extJsonKey.
                    // Non-ad events copy each ext key to the top level, so {"a":1} becomes a
                    // top-level "a":1.
                    if (isAd) {
                        paramsJson.put(extJsonKey, extJson.toString());
                    } else {
                        Iterator<?> keys = extJson.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            paramsJson.put(key, extJson.get(key));
                        }
                    }
                    // These fixed keys are written after the ext keys are copied in, so an ext key
                    // with the same name is overwritten by the model's own value.
                    paramsJson.put(new String(makeSegmentH(-42 - 1413036733 ^ 0xb88aedb9)).intern(), eventTag);
                    paramsJson.put(new String(makeSegmentK((0xd170399 ^ 0xf7fbcc2) - 18)).intern(), eventName);
                    // adId and extValue are stored as longs and are 0 when their setters were
                    // never called.
                    paramsJson.put(new String(makeSegmentL(84 - 1689822305 ^ 0x92f9c6bd)).intern(), adId);
                    paramsJson.put(new String(makeSegmentF(75 - 571503859 ^ 0xd02ee831)).intern(), extValue);
                    // v3Flag is added only when non-empty, so a null or "" value leaves the key
                    // absent.
                    if (!TextUtils.isEmpty(v3Flag)) {
                        paramsJson.put(v3FlagKey, v3Flag);
                    }

                    if (paramsBuilder != null) {
                        // The merged result replaces paramsJson, so the ad-only keys below go onto
                        // the merged object rather than the pre-merge one.
                        paramsJson = JsonMerger.merge(new JSONObject[]{paramsBuilder, paramsJson});
                    }
                    if (isAd) {
                        // logExtra is added only when the merged object lacks that key, so a value
                        // supplied through the caller's params object is kept.
                        if (!paramsJson.has(logExtraKey) && !TextUtils.isEmpty(logExtra)) {
                            paramsJson.put(logExtraKey, logExtra);
                        }
                        // The marker is written unconditionally for ad events and replaces any
                        // earlier value under that key.
                        paramsJson.put(markerKey, markerValue);
                    }
                }

                // The wrapper mirrors the ad and non-ad split above: ad events get ext as a string
                // plus logExtra and the marker, non-ad events get the ext object nested.
                if (isAd) {
                    builder.put(extJsonKey, extJson.toString());
                    // logExtra is skipped when it is null or empty.
                    if (!builder.has(logExtraKey) && !TextUtils.isEmpty(logExtra)) {
                        builder.put(logExtraKey, logExtra);
                    }
                    builder.put(markerKey, markerValue);
                } else {
                    // Non-ad events nest the ext object itself, not its serialized form, under a
                    // key that differs from the ad case.
                    builder.put(new String(makeSegmentB(-93 - 1279044375 ^ 0xb17db8f9)).intern(), extJson);
                }

                // putOpt adds v3Flag only when it is non-empty.
                if (!TextUtils.isEmpty(v3Flag)) {
                    builder.putOpt(v3FlagKey, v3Flag);
                }

                // With a caller params object, the final extJson is the merge of that object and
                // the wrapper; without one, the wrapper alone.
                if (paramsBuilder != null) {
                    extJson = JsonMerger.merge(new JSONObject[]{paramsBuilder, builder});
                } else {
                    extJson = builder;
                }
            } catch (Exception e) {
                // Any exception from JSON work is logged, and construction continues with whatever
                // fields were already set.
                DownloadGlobalConfig.getErrorListener().logException(e, new String(makeSegmentG(-32 - 1730218897 ^ 0xbe5dc204)).intern());
            }

            // The model copies the Builder state as it stands after the steps above, including any
            // partial state left by a caught exception.
            return new DownloadEventModel(this);
        }

         // Each helper decodes an encoded string from the given seed
         private static char[] makeSegmentD(final int seed) {
  // Only the low 16 bits survive the char cast, so only the seed's low 16 bits affect the result.
  // The other four chars follow by chained XOR from C[4]. Used once, for the default event tag.
  char[] C = new char[5];

    C[4] = (char) (0x1c10 ^ seed);
    C[3] = (char) (C[4] ^ 9);
    C[2] = (char) (C[3] ^ 0xb);
    C[1] = (char) (C[2] ^ 8);
    C[0] = (char) (C[3] ^ 0x1b);

  return C;
}

 private static char[] makeSegmentE(final int seed) {
  // Produces a single char from the seed. build() uses it as the marker value written for ad
  // events.
  char[] C = new char[1];

    C[0] = (char) (0xffffbb78 ^ seed);

  return C;
}

 private static char[] makeSegmentC(final int seed) {
  // Eleven chars chained from C[8]. build() uses it for the marker key.
  char[] C = new char[11];

    C[8] = (char) (0x3746 ^ seed);
    C[0] = (char) (C[8] ^ 0xc);
    C[9] = (char) (C[8] ^ 0xb);
    C[6] = (char) (C[0] ^ 0xc);
    C[10] = (char) (C[8] ^ 0x11);
    C[3] = (char) (C[9] ^ 0xf);
    C[5] = (char) (C[9] ^ 0x31);
    C[2] = (char) (C[0] ^ 0x36);
    C[1] = (char) (C[8] ^ 0x16);
    C[4] = (char) (C[2] ^ 0x3b);
    C[7] = (char) (C[3] ^ 0x17);

  return C;
}

    private static char[] makeSegmentA(final int seed) {
  // Nine chars chained from C[2]. build() uses it for the logExtra key, in both the params object
  // and the wrapper.
  char[] C = new char[9];

    C[2] = (char) (0x4ab7 ^ seed);
    C[8] = (char) (C[2] ^ 6);
    C[5] = (char) (C[2] ^ 0x1f);
    C[4] = (char) (C[8] ^ 4);
    C[3] = (char) (C[5] ^ 0x27);
    C[6] = (char) (C[2] ^ 0x13);
    C[0] = (char) (C[5] ^ 0x14);
    C[1] = (char) (C[6] ^ 0x1b);
    C[7] = (char) (C[2] ^ 0x15);

  return C;
}

    private static char[] makeSegmentF(final int seed) {
  // Nine chars chained from C[6]. build() uses it for the key holding extValue in the params
  // object.
  char[] C = new char[9];

    C[6] = (char) (0x6305 ^ seed);
    C[8] = (char) (C[6] ^ 9);
    C[2] = (char) (C[6] ^ 0x18);
    C[4] = (char) (C[6] ^ 0x1a);
    C[3] = (char) (C[6] ^ 0x33);
    C[7] = (char) (C[4] ^ 3);
    C[5] = (char) (C[8] ^ 4);
    C[0] = (char) (C[2] ^ 0x11);
    C[1] = (char) (C[2] ^ 0xc);

  return C;
}

    private static char[] makeSegmentH(final int seed) {
  // Eight chars chained from C[7]. build() uses it for the key holding eventTag in the params
  // object.
  char[] C = new char[8];

    C[7] = (char) (0x28d9 ^ seed);
    C[1] = (char) (C[7] ^ 0x18);
    C[4] = (char) (C[1] ^ 6);
    C[2] = (char) (C[7] ^ 0xd);
    C[3] = (char) (C[2] ^ 0x11);
    C[6] = (char) (C[2] ^ 6);
    C[5] = (char) (C[7] ^ 0x16);
    C[0] = (char) (C[2] ^ 0x17);

  return C;
}

    private static char[] makeSegmentG(final int seed) {
  // Twenty-four chars chained from C[0]. build() uses it as the message passed to the error
  // listener when an exception is caught.
  char[] C = new char[24];

    C[0] = (char) (0x360f ^ seed);
    C[23] = (char) (C[0] ^ 0x20);
    C[22] = (char) (C[0] ^ 0x28);
    C[14] = (char) (C[22] ^ 3);
    C[9] = (char) (C[0] ^ 0x32);
    C[17] = (char) (C[22] ^ 0);
    C[10] = (char) (C[9] ^ 0x13);
    C[20] = (char) (C[9] ^ 3);
    C[7] = (char) (C[0] ^ 0x20);
    C[19] = (char) (C[22] ^ 0xe);
    C[5] = (char) (C[19] ^ 0xd);
    C[12] = (char) (C[7] ^ 0x10);
    C[21] = (char) (C[17] ^ 5);
    C[3] = (char) (C[9] ^ 0x18);
    C[8] = (char) (C[9] ^ 0x33);
    C[13] = (char) (C[10] ^ 0x28);
    C[11] = (char) (C[8] ^ 0x2b);
    C[2] = (char) (C[3] ^ 0x19);
    C[4] = (char) (C[13] ^ 0x21);
    C[16] = (char) (C[4] ^ 9);
    C[15] = (char) (C[21] ^ 0xd);
    C[6] = (char) (C[22] ^ 0xd);
    C[1] = (char) (C[19] ^ 0xd);
    C[18] = (char) (C[23] ^ 0x44);

  return C;
}

    private static char[] makeSegmentI(final int seed) {
  // Thirteen chars chained from C[2]. build() uses it for the key under which ad events store the
  // serialized ext JSON.
  char[] C = new char[13];

    C[2] = (char) (0x7615 ^ seed);
    C[12] = (char) (C[2] ^ 0x3e);
    C[11] = (char) (C[12] ^ 0x15);
    C[5] = (char) (C[2] ^ 0x2b);
    C[3] = (char) (C[11] ^ 0x11);
    C[7] = (char) (C[2] ^ 0x3e);
    C[1] = (char) (C[2] ^ 0x3b);
    C[6] = (char) (C[11] ^ 6);
    C[8] = (char) (C[6] ^ 0x2d);
    C[10] = (char) (C[7] ^ 0);
    C[9] = (char) (C[5] ^ 0x10);
    C[4] = (char) (C[5] ^ 0xc);
    C[0] = (char) (C[9] ^ 5);

  return C;
}

    private static char[] makeSegmentB(final int seed) {
  // Five chars chained from C[3]. build() uses it for the key that nests the ext object for non-ad
  // events.
  char[] C = new char[5];

    C[3] = (char) (0xffffec07 ^ seed);
    C[2] = (char) (C[3] ^ 6);
    C[1] = (char) (C[3] ^ 0xa);
    C[4] = (char) (C[3] ^ 0x13);
    C[0] = (char) (C[3] ^ 0x17);

  return C;
}

 private static char[] makeSegmentK(final int seed) {
  // Three chars chained from C[1]. build() uses it for the key holding eventName in the params
  // object.
  char[] C = new char[3];

    C[1] = (char) (0xffffbf28 ^ seed);
    C[2] = (char) (C[1] ^ 6);
    C[0] = (char) (C[1] ^ 0x15);

  return C;
}

    private static char[] makeSegmentJ(final int seed) {
  // Five chars derived from C[2], pairing two XOR masks over four positions. build() uses it for
  // the v3Flag key.
  char[] C = new char[5];

    C[2] = (char) (0x5be4 ^ seed);
    C[4] = (char) (C[2] ^ 0x14);
    C[3] = (char) (C[2] ^ 3);
    C[1] = (char) (C[2] ^ 3);
    C[0] = (char) (C[2] ^ 0x14);

  return C;
}

 private static char[] makeSegmentL(final int seed) {
  // Five chars chained from C[1]. build() uses it for the key holding adId in the params object.
  char[] C = new char[5];

    C[1] = (char) (0xffff9d2f ^ seed);
    C[4] = (char) (C[1] ^ 4);
    C[3] = (char) (C[1] ^ 0x14);
    C[0] = (char) (C[4] ^ 0x13);
    C[2] = (char) (C[1] ^ 0xd);

  return C;
}
    }
}
