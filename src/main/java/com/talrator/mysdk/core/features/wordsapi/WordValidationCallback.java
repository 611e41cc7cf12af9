/*
 * Receives the outcome of one WordValidator.validateWord call.
 */
package com.talrator.mysdk.core.features.wordsapi;

public interface WordValidationCallback {
    void onValidationResult(WordValidationResult result);
}
