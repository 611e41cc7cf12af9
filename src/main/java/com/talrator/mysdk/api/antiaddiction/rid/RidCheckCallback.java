package com.talrator.mysdk.api.antiaddiction.rid;

/**
 * Result of a real-name check: the checked ID number and name come back with the verdict.
 */
public interface RidCheckCallback {

    enum ResultCode {
        SUCCESS,
        NAME_INVALID,
        ID_INVALID,
        RIN_MALFORMED,
        GENERAL_ERROR,
        DISALLOWED_TIME,
        TIME_OVER
    }

    void onResult(String idNumber, String name, ResultCode result);
}
