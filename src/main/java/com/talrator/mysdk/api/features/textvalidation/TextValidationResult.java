package com.talrator.mysdk.api.features.textvalidation;

/**
 * Whether a text was accepted, with the word the check was made for.
 */
public class TextValidationResult {

    public enum ResultCode {
        VALID,
        INVALID,
        CHECK_FAILED
    }

    private final ResultCode resultCode;
    private final String word;

    public TextValidationResult(ResultCode resultCode, String word) {
        this.resultCode = resultCode;
        this.word = word;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public String getWord() {
        return word;
    }
}
