package com.talrator.mysdk.api.features.privacypolicy;

/**
 * Told once the user has accepted the privacy policy and terms of use (or at once on register, when
 * they were accepted on an earlier run).
 */
public interface PostPrivacyPolicyProcessListener {
    void onPPAccepted();
}
