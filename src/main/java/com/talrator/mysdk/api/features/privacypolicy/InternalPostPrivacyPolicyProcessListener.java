package com.talrator.mysdk.api.features.privacypolicy;

/**
 * The privacy policy dialog's own listener: besides acceptance it is told when the user refuses.
 */
public interface InternalPostPrivacyPolicyProcessListener extends PostPrivacyPolicyProcessListener {
    void onPPRefused();
}
