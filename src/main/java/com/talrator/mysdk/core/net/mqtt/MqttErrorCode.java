/*
 * Negative error codes for MQTT failures, kept apart from positive HTTP statuses.
 */
package com.talrator.mysdk.core.net.mqtt;

public enum MqttErrorCode {
    FAILURE(-1),
    RESULT_DATA_ERROR(-3);

    private final int errCode;

    MqttErrorCode(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
