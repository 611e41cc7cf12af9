/*
 * Receives the outcome of a text check: valid, invalid or failed, with the word.
 */
package com.talrator.mysdk.api.features.textvalidation;

public interface TextValidationCallback {
    void onTextValidation(TextValidationResult result);
}
