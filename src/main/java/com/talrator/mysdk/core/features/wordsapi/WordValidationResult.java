/*
 * Pairs the word that was checked with a ResultCode, so one callback can serve several words.
 */
package com.talrator.mysdk.core.features.wordsapi;

/**
 * The checked word and the outcome of its check.
 */
public class WordValidationResult {

    /**
     * Only VALID means the word passed; getCode gives the fixed numbers 0 to 5, in declaration
     * order, for callers that need an int.
     */
    public enum ResultCode {
        VALID(0),
        NOT_VALID(1),
        INCORRECT_JSON(2),
        SERVER_NOT_AVAILABLE(3),
        UNAUTHORIZED(4),
        UNKNOWN_ERROR(5);

        private final int code;

        ResultCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private final String word;
    private final ResultCode resultCode;

    public WordValidationResult(String word, ResultCode resultCode) {
        this.word = word;
        this.resultCode = resultCode;
    }

    public String getWord() {
        return word;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }
}
