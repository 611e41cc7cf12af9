package com.talrator.mysdk.core.features.wordsapi;

/**
 * Checks a word (a name the player typed) with the word validation server.
 */
public interface WordValidator {
    void validateWord(String word, WordValidationCallback callback);
}
