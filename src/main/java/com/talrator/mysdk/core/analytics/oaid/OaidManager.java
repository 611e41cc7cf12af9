/*
 * Gates OAID requests behind privacy-policy acceptance and passes them to a replaceable
 * OaidSystem. requestOaid first asks PrivacyPolicyManager; only when the policy is accepted does
 * it call the current oaidSystem, otherwise it reports PRIVACY_POLICY_NOT_ACCEPTED to the
 * callback. Until another system is registered, the default oaidSystem answers every request with
 * a logged NO_PROVIDER_REGISTERED error. checkDeviceBrandSupport is not consulted by requestOaid
 * and only looks up a fixed brand set.
 */
package com.talrator.mysdk.core.analytics.oaid;

import com.talrator.mysdk.api.analytics.oaid.OaidErrorCode;
import com.talrator.mysdk.api.analytics.oaid.OaidRequestCallback;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Handles OAID requests through the registered OAID system.
 *
 */
public enum OaidManager {

    INSTANCE;

    private static final Logger logger = Logger.getLogger(OaidManager.class);

    /**
     * Double-brace initialization builds an anonymous HashSet subclass holding one brand; lookups
     * are exact, case-sensitive string matches.
     */
    private final Set<String> notSupportedBrandSet = new HashSet<String>() {{
        add("Nokia");
    }};

    /**
     * Public and mutable, so it can be replaced either through registerOaidSystem or by direct
     * assignment; requestOaid calls it without a null check.
     */
    public OaidSystem oaidSystem = new OaidSystem() {

        @Override
        public void requestOaidInfo(OaidRequestCallback callback) {
            // Assembles the 15-character tag at runtime: one slot starts from an XOR of two
            // constants and every other slot is an XOR of a slot filled earlier, so the assignment
            // order must be kept.
            char[] tagChars = new char[15];
            tagChars[3] = (char) (0xffffff41 ^ 0xffffff05);
            tagChars[2] = (char) (tagChars[3] ^ 0x17);
            tagChars[14] = (char) (tagChars[3] ^ 0x37);
            tagChars[4] = (char) (tagChars[3] ^ 0xf);
            tagChars[10] = (char) (tagChars[4] ^ 0x32);
            tagChars[6] = (char) (tagChars[10] ^ 0x38);
            tagChars[1] = (char) (tagChars[4] ^ 0x32);
            tagChars[7] = (char) (tagChars[10] ^ 0x17);
            tagChars[11] = (char) (tagChars[4] ^ 0x3f);
            tagChars[9] = (char) (tagChars[3] ^ 0x28);
            tagChars[8] = (char) (tagChars[11] ^ 0x15);
            tagChars[13] = (char) (tagChars[7] ^ 0xd);
            tagChars[0] = (char) (tagChars[1] ^ 0x34);
            tagChars[5] = (char) (tagChars[6] ^ 0x1e);
            tagChars[12] = (char) (tagChars[5] ^ 0x36);
            String tag = new String(tagChars).intern();
            // Builds the 24-character message the same way, seeding one slot from constants and
            // deriving the rest in order.
            char[] messageChars = new char[24];
            messageChars[3] = (char) (0xffffcc30 ^ 0xffffcc7f);
            messageChars[18] = (char) (messageChars[3] ^ 0x3c);
            messageChars[10] = (char) (messageChars[3] ^ 0x3b);
            messageChars[6] = (char) (messageChars[18] ^ 0x17);
            messageChars[17] = (char) (messageChars[10] ^ 0x1d);
            messageChars[11] = (char) (messageChars[17] ^ 0xc);
            messageChars[4] = (char) (messageChars[10] ^ 0x15);
            messageChars[5] = (char) (messageChars[17] ^ 0);
            messageChars[0] = (char) (messageChars[10] ^ 0x3a);
            messageChars[12] = (char) (messageChars[3] ^ 0x22);
            messageChars[8] = (char) (messageChars[11] ^ 0x1c);
            messageChars[23] = (char) (messageChars[10] ^ 0x10);
            messageChars[22] = (char) (messageChars[18] ^ 0x16);
            messageChars[20] = (char) (messageChars[17] ^ 0xc);
            messageChars[1] = (char) (messageChars[23] ^ 0xb);
            messageChars[7] = (char) (messageChars[3] ^ 0x1c);
            messageChars[21] = (char) (messageChars[0] ^ 0x3c);
            messageChars[14] = (char) (messageChars[7] ^ 0x21);
            messageChars[19] = (char) (messageChars[22] ^ 0x11);
            messageChars[15] = (char) (messageChars[14] ^ 0x17);
            messageChars[2] = (char) (messageChars[3] ^ 0x6f);
            messageChars[16] = (char) (messageChars[20] ^ 2);
            messageChars[9] = (char) (messageChars[16] ^ 0x14);
            messageChars[13] = (char) (messageChars[4] ^ 0x41);
            String message = new String(messageChars).intern();
            logger.w(tag, message);
            // The same message string goes to both the log and the error response, so the two
            // always match.
            callback.onOaidRequestError(new ErrorResponse(OaidErrorCode.NO_PROVIDER_REGISTERED.getErrCode(), message));
        }
    };

    /**
     *  检测设备制造厂商是否支持 OAID 的采集
     * @param brandName 当前制造厂商的品牌名称
     * @return true: 支持 false: 不支持
     */
    public boolean checkDeviceBrandSupport(String brandName){
        // A brand absent from the set, including one differing only in letter case or a null name,
        // counts as supported.
        return notSupportedBrandSet.contains(brandName)? false : true;
    }

    /**
     * 设置SDK接口的实现实例。
     *
     * @param oaidSystem 指定的 OAID 厂商实现类
     */
    public void registerOaidSystem(OaidSystem oaidSystem) {
        // Replaces the default system for all later requests; a null argument would make the next
        // accepted requestOaid throw NullPointerException.
        this.oaidSystem = oaidSystem;
    }

    /**
     * 请求 OAID 信息
     * @param callback OAID 回调
     */
    public void requestOaid(OaidRequestCallback callback) {
        // The privacy check runs on every request, so acceptance granted later takes effect
        // without re-registering.
        if(PrivacyPolicyManager.INSTANCE.isPpTosAccepted()) {
            oaidSystem.requestOaidInfo(callback);
        } else {
            // This branch never reaches the oaidSystem; the error goes straight to the caller's
            // callback.
            String message = "Privacy policy not accepted";
            logger.w("MySDK_Analytics", message);
            callback.onOaidRequestError(new ErrorResponse(OaidErrorCode.PRIVACY_POLICY_NOT_ACCEPTED.getErrCode(), message));
        }
    }
}
