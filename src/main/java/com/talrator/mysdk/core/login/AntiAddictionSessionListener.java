package com.talrator.mysdk.core.login;

/**
 * Told by LoginManager when an anti-addiction session has started, or failed to.
 */
public interface AntiAddictionSessionListener {

    void onAntiAddictionSessionStarted(boolean isSuccessful);
}
