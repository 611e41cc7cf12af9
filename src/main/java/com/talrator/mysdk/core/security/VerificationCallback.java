/*
 * Receives the outcome of a Verifier.verify call: the verification, or a failure message.
 */
package com.talrator.mysdk.core.security;

import com.talrator.mysdk.api.security.Verification;

public interface VerificationCallback {
    void onVerified(Verification verification);

    void onVerificationFailed(String message);
}
