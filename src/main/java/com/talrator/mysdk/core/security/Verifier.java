package com.talrator.mysdk.core.security;

import org.json.JSONObject;

/**
 * Has a JSON document signed by the sign service.
 */
public interface Verifier {
    void verify(JSONObject json, VerificationCallback callback);
}
