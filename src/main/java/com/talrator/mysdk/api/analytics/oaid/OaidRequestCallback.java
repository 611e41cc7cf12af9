package com.talrator.mysdk.api.analytics.oaid;

import com.talrator.mysdk.api.util.ErrorResponse;

/**
 * Receives the outcome of an OAID request: the OAID, or an error whose code is an OaidErrorCode.
 */
public interface OaidRequestCallback {
    void onOaidRequestComplete(OaidInfo oaidInfo);

    void onOaidRequestError(ErrorResponse errorResponse);
}
