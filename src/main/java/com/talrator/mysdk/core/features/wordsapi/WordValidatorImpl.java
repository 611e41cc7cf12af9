/*
 * Validates a word by sending it in a JSON body through an HTTP POST and reports a
 * WordValidationResult to the caller's callback. getValidateWordUrl chooses between two fixed
 * endpoint strings by comparing a stored preference with a built string. getLocalValidateWordUrl
 * may then redirect that endpoint to a local server. The response listener passes each
 * HttpResponse to handleHttpResponse, which turns status 200, 401 or any other code into one
 * callback call. Setup failures from JSON or URL building go straight to the callback and send no
 * request.
 */
package com.talrator.mysdk.core.features.wordsapi;

import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;
import com.talrator.mysdk.core.settings.Config;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no fields, so each validateWord call builds its own request, URL and listener, and calls
 * do not share state.
 */
public class WordValidatorImpl implements WordValidator {

    /**
     * Returns one of two endpoint strings and makes no network call. The first is used only when
     * the stored target location equals the four-character string built below; any other stored
     * value selects the second.
     */
    private String getValidateWordUrl() {
        // equals is called on this value, so the preference must be present and non-null for this
        // method to return.
        String targetLocation = PrefProvider.INSTANCE.getString(Config.TARGET_LOCATION);
        // Encoded target location value that selects the first endpoint
        char[] targetChars = new char[4];
        // Each character is the XOR of a constant or of a character set earlier, so these lines
        // must keep their order; moving one ahead of the entry it reads would use an unset zero
        // char.
        targetChars[2] = (char) (0xffffd5ce ^ 0xffffd5bd);
        targetChars[0] = (char) (targetChars[2] ^ 7);
        targetChars[3] = (char) (targetChars[0] ^ 0);
        targetChars[1] = (char) (targetChars[2] ^ 0x16);
        // equals compares content, so calling intern does not change the outcome; it only returns
        // the pooled copy.
        if (targetLocation.equals(new String(targetChars).intern())) {
            // Encoded endpoint URL
            char[] urlChars = new char[53];
            // The same scheme fills the 53-entry array. Each line reads only indexes set above it,
            // so reordering or changing the array size changes the returned URL.
            urlChars[3] = (char) (0x779d ^ 0x77ed);
            urlChars[33] = (char) (urlChars[3] ^ 0);
            urlChars[21] = (char) (urlChars[33] ^ 0x15);
            urlChars[24] = (char) (urlChars[21] ^ 0xc);
            urlChars[44] = (char) (urlChars[3] ^ 0x1e);
            urlChars[6] = (char) (urlChars[44] ^ 0x41);
            urlChars[11] = (char) (urlChars[3] ^ 0x14);
            urlChars[19] = (char) (urlChars[6] ^ 0x56);
            urlChars[48] = (char) (urlChars[44] ^ 0x41);
            urlChars[31] = (char) (urlChars[48] ^ 0);
            urlChars[12] = (char) (urlChars[33] ^ 3);
            urlChars[32] = (char) (urlChars[44] ^ 0xf);
            urlChars[14] = (char) (urlChars[33] ^ 0x14);
            urlChars[26] = (char) (urlChars[44] ^ 0xb);
            urlChars[17] = (char) (urlChars[48] ^ 1);
            urlChars[2] = (char) (urlChars[17] ^ 0x5a);
            urlChars[52] = (char) (urlChars[32] ^ 5);
            urlChars[36] = (char) (urlChars[33] ^ 6);
            urlChars[49] = (char) (urlChars[11] ^ 0x13);
            urlChars[13] = (char) (urlChars[14] ^ 0x4a);
            urlChars[46] = (char) (urlChars[31] ^ 0x41);
            urlChars[38] = (char) (urlChars[24] ^ 0x46);
            urlChars[50] = (char) (urlChars[48] ^ 0x40);
            urlChars[42] = (char) (urlChars[36] ^ 0x13);
            urlChars[0] = (char) (urlChars[24] ^ 1);
            urlChars[8] = (char) (urlChars[44] ^ 0x19);
            urlChars[30] = (char) (urlChars[44] ^ 0);
            urlChars[41] = (char) (urlChars[21] ^ 0x17);
            urlChars[37] = (char) (urlChars[46] ^ 0x5f);
            urlChars[34] = (char) (urlChars[50] ^ 6);
            urlChars[47] = (char) (urlChars[31] ^ 0x48);
            urlChars[39] = (char) (urlChars[48] ^ 0x5c);
            urlChars[20] = (char) (urlChars[44] ^ 0x1d);
            urlChars[9] = (char) (urlChars[12] ^ 0x1c);
            urlChars[28] = (char) (urlChars[2] ^ 0x5a);
            urlChars[18] = (char) (urlChars[12] ^ 0x1e);
            urlChars[5] = (char) (urlChars[17] ^ 0x14);
            urlChars[22] = (char) (urlChars[19] ^ 0xb);
            urlChars[35] = (char) (urlChars[30] ^ 0x41);
            urlChars[27] = (char) (urlChars[36] ^ 0xc);
            urlChars[40] = (char) (urlChars[14] ^ 7);
            urlChars[45] = (char) (urlChars[6] ^ 0x46);
            urlChars[23] = (char) (urlChars[40] ^ 0x15);
            urlChars[29] = (char) (urlChars[34] ^ 0xa);
            urlChars[43] = (char) (urlChars[29] ^ 6);
            urlChars[10] = (char) (urlChars[45] ^ 0x1b);
            urlChars[7] = (char) (urlChars[12] ^ 0x5c);
            urlChars[16] = (char) (urlChars[45] ^ 0x1f);
            urlChars[25] = (char) (urlChars[18] ^ 0xe);
            urlChars[4] = (char) (urlChars[19] ^ 0xa);
            urlChars[15] = (char) (urlChars[12] ^ 0x16);
            urlChars[51] = (char) (urlChars[28] ^ 0x5c);
            urlChars[1] = (char) (urlChars[35] ^ 0x5b);
            return new String(urlChars).intern();

        } else {
            // Encoded endpoint URL
            char[] urlChars = new char[49];
            // The fallback endpoint is built the same way into 49 characters and is returned for
            // any target location that does not match.
            urlChars[14] = (char) (0x28a ^ 0x2e7);
            urlChars[18] = (char) (urlChars[14] ^ 0x1f);
            urlChars[44] = (char) (urlChars[18] ^ 0x5d);
            urlChars[43] = (char) (urlChars[44] ^ 0x48);
            urlChars[48] = (char) (urlChars[43] ^ 3);
            urlChars[28] = (char) (urlChars[44] ^ 0x4e);
            urlChars[34] = (char) (urlChars[14] ^ 0x42);
            urlChars[17] = (char) (urlChars[44] ^ 0x4a);
            urlChars[3] = (char) (urlChars[18] ^ 2);
            urlChars[29] = (char) (urlChars[34] ^ 0x5f);
            urlChars[21] = (char) (urlChars[34] ^ 0x4c);
            urlChars[33] = (char) (urlChars[28] ^ 0x50);
            urlChars[20] = (char) (urlChars[34] ^ 0x46);
            urlChars[38] = (char) (urlChars[20] ^ 0xc);
            urlChars[22] = (char) (urlChars[38] ^ 0);
            urlChars[41] = (char) (urlChars[44] ^ 0x46);
            urlChars[13] = (char) (urlChars[22] ^ 0x4b);
            urlChars[23] = (char) (urlChars[14] ^ 0x17);
            urlChars[31] = (char) (urlChars[28] ^ 0x4e);
            urlChars[4] = (char) (urlChars[28] ^ 0x12);
            urlChars[10] = (char) (urlChars[41] ^ 0x1b);
            urlChars[5] = (char) (urlChars[3] ^ 0x4a);
            urlChars[12] = (char) (urlChars[43] ^ 0x14);
            urlChars[15] = (char) (urlChars[44] ^ 0x56);
            urlChars[16] = (char) (urlChars[28] ^ 0x12);
            urlChars[26] = (char) (urlChars[21] ^ 0xd);
            urlChars[39] = (char) (urlChars[44] ^ 0x4a);
            urlChars[8] = (char) (urlChars[34] ^ 0x58);
            urlChars[24] = (char) (urlChars[34] ^ 1);
            urlChars[42] = (char) (urlChars[16] ^ 0x1d);
            urlChars[37] = (char) (urlChars[28] ^ 0x13);
            urlChars[9] = (char) (urlChars[12] ^ 0x1c);
            urlChars[40] = (char) (urlChars[44] ^ 0x41);
            urlChars[36] = (char) (urlChars[29] ^ 0x13);
            urlChars[0] = (char) (urlChars[29] ^ 0x18);
            urlChars[27] = (char) (urlChars[37] ^ 0x5d);
            urlChars[6] = (char) (urlChars[21] ^ 0x4c);
            urlChars[46] = (char) (urlChars[21] ^ 0xc);
            urlChars[47] = (char) (urlChars[44] ^ 0x5d);
            urlChars[32] = (char) (urlChars[33] ^ 0x47);
            urlChars[30] = (char) (urlChars[12] ^ 0x1a);
            urlChars[35] = (char) (urlChars[40] ^ 0x1d);
            urlChars[11] = (char) (urlChars[33] ^ 0x55);
            urlChars[25] = (char) (urlChars[46] ^ 0xc);
            urlChars[19] = (char) (urlChars[29] ^ 6);
            urlChars[7] = (char) (urlChars[31] ^ 0);
            urlChars[45] = (char) (urlChars[33] ^ 0x46);
            urlChars[2] = (char) (urlChars[13] ^ 0x5a);
            urlChars[1] = (char) (urlChars[15] ^ 0xd);
            return new String(urlChars).intern();

        }
    }

    /**
     * The endpoint, moved to the server on this machine when TalratorHttpURL.LOCAL_SERVER_PROPERTY
     * is set, by the same rule as TalratorHttpURL.getUrlStr.
     */
    private String getLocalValidateWordUrl() {
        // The chosen endpoint is computed first, so the local override keeps the same path for
        // either branch.
        String url = getValidateWordUrl();
        String localServer = System.getProperty(TalratorHttpURL.LOCAL_SERVER_PROPERTY);
        if (localServer == null || localServer.isEmpty()) {
            return url;
        }
        return localServer + "/" + url.substring(url.indexOf("://") + 3);
    }

    /**
     * Builds the JSON body, resolves the URL, and starts the request. The result arrives through
     * the listener, not as a return value, and the two checked setup failures are reported through
     * the same callback.
     */
    @Override
    public void validateWord(final String word, final WordValidationCallback callback) {
        try {
            JSONObject requestJson = new JSONObject();

            // Encoded request key for the word
            char[] keyChars = new char[4];
            // The four-character request key is built by the same XOR chain. Its order matters
            // because entries 0 to 2 are derived from entry 3.
            keyChars[3] = (char) (0x6b47 ^ 0x6b23);
            keyChars[0] = (char) (keyChars[3] ^ 0x13);
            keyChars[1] = (char) (keyChars[3] ^ 0xb);
            keyChars[2] = (char) (keyChars[3] ^ 0x16);
            requestJson.put(new String(keyChars).intern(), word);

            // The URL comes from the local-aware method, so setting the system property changes
            // where every request goes without touching the stored preference.
            URL url = new URL(getLocalValidateWordUrl());
            HttpCaller caller = new HttpCaller.Builder(url)
                    .withJSON(requestJson.toString())
                    .withRequestMethod(HttpCaller.RequestMethod.POST)
                    .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                        @Override
                        public void onHttpResponse(HttpResponse httpResponse) {
                            // Captures the request word and callback, so error results can still
                            // name the word the caller asked about.
                            handleHttpResponse(httpResponse, word, callback);
                        }
                    })
                    .build();
           // The call is made after build, so any listener, body or method must be set on the
           // builder before this point.
           caller.makeRequest();

        } catch (JSONException e) {
            // Reports INCORRECT_JSON with the caller's word if building the request body throws.
            callback.onValidationResult(new WordValidationResult(word, WordValidationResult.ResultCode.INCORRECT_JSON));
        } catch (MalformedURLException e) {
            // A URL that does not parse is reported as SERVER_NOT_AVAILABLE, and no request is
            // sent.
            callback.onValidationResult(new WordValidationResult(word, WordValidationResult.ResultCode.SERVER_NOT_AVAILABLE));
        }
    }

    /**
     * Maps the HTTP status to one result code. Every branch, including parse failures, calls the
     * callback exactly once.
     */
    private void handleHttpResponse(HttpResponse response, String word, WordValidationCallback callback) {
        final int SUCCESS = 200;
        final int UNAUTHORIZED = 401;

        int statusCode = response.getStatusCode();
        switch (statusCode) {
            case SUCCESS:
                try {
                    String responseBody = response.getResponseBody();
                    // Parsing the whole body as one JSON object means a body that is empty or not
                    // an object raises JSONException, which leads to UNKNOWN_ERROR below.
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // Encoded response key for the word
                    char[] wordKeyChars = new char[4];
                    wordKeyChars[2] = (char) (0xffffd68f ^ 0xffffd6fd);
                    wordKeyChars[1] = (char) (wordKeyChars[2] ^ 0x1d);
                    wordKeyChars[3] = (char) (wordKeyChars[2] ^ 0x16);
                    wordKeyChars[0] = (char) (wordKeyChars[3] ^ 0x13);
                    // A missing word key throws JSONException here, before the validity flag is
                    // read.
                    String wordsApiResultWord = jsonObject.getString(new String(wordKeyChars).intern());
                    // Encoded response key for the validity flag
                    char[] validKeyChars = new char[5];
                    validKeyChars[3] = (char) (0xffffd439 ^ 0xffffd450);
                    validKeyChars[4] = (char) (validKeyChars[3] ^ 0xd);
                    validKeyChars[1] = (char) (validKeyChars[4] ^ 5);
                    validKeyChars[0] = (char) (validKeyChars[1] ^ 0x17);
                    validKeyChars[2] = (char) (validKeyChars[0] ^ 0x1a);
                    // The flag must be a JSON boolean or a value org.json accepts as one; anything
                    // else throws and gives UNKNOWN_ERROR.
                    boolean wordsApiResultValid = jsonObject.getBoolean(new String(validKeyChars).intern());
                    WordsApiResult wordsApiResult = new WordsApiResult(wordsApiResultWord, wordsApiResultValid);
                    // For example, a valid flag of true yields VALID and false yields NOT_VALID;
                    // no other code comes from a 200 response.
                    WordValidationResult.ResultCode resultCode = wordsApiResult.isValid() ? WordValidationResult.ResultCode.VALID : WordValidationResult.ResultCode.NOT_VALID;
                    // The word reported on success is the one the server returned, not the request
                    // word, so the two can differ.
                    WordValidationResult wordValidationResult = new WordValidationResult(wordsApiResult.getWord(), resultCode);
                    callback.onValidationResult(wordValidationResult);
                } catch (JSONException e) {
                    // A body that parses badly still reports the original request word, because
                    // the server's word is not available.
                    WordValidationResult wordValidationResult = new WordValidationResult(word, WordValidationResult.ResultCode.UNKNOWN_ERROR);
                    callback.onValidationResult(wordValidationResult);
                }
                break;
            case UNAUTHORIZED:
                // This declaration is scoped to the whole switch, so the default branch below
                // reuses the variable; removing it here would break that assignment.
                WordValidationResult wordValidationResult = new WordValidationResult(word, WordValidationResult.ResultCode.UNAUTHORIZED);
                callback.onValidationResult(wordValidationResult);
                break;
            default:
                // Any status other than 200 or 401 becomes UNKNOWN_ERROR with the request word.
                wordValidationResult = new WordValidationResult(word, WordValidationResult.ResultCode.UNKNOWN_ERROR);
                callback.onValidationResult(wordValidationResult);
                break;
        }
    }

    /**
     * An immutable pair of the server's word and its validity flag, used as a step between the
     * JSON fields and the result code.
     */
    public static class WordsApiResult {
        private final String word;
        private final boolean valid;

        public WordsApiResult(String word, boolean valid) {
            this.word = word;
            this.valid = valid;
        }

        public String getWord() {
            return word;
        }

        public boolean isValid() {
            return valid;
        }

        /**
         * Builds the text as prefix, then the flag, then a separator, then the word, then a
         * suffix. Each fixed piece comes from its own XOR chain, where later entries depend on
         * earlier ones.
         */
        @Override
        public String toString() {
            char[] prefixChars = new char[21];
            prefixChars[1] = (char) (0xffffa9d1 ^ 0xffffa9be);
            prefixChars[16] = (char) (prefixChars[1] ^ 0xe);
            prefixChars[11] = (char) (prefixChars[16] ^ 0x14);
            prefixChars[15] = (char) (prefixChars[1] ^ 0x19);
            prefixChars[18] = (char) (prefixChars[16] ^ 8);
            prefixChars[4] = (char) (prefixChars[15] ^ 5);
            prefixChars[13] = (char) (prefixChars[1] ^ 0x1b);
            prefixChars[0] = (char) (prefixChars[4] ^ 0x24);
            prefixChars[12] = (char) (prefixChars[1] ^ 3);
            prefixChars[3] = (char) (prefixChars[15] ^ 0x12);
            prefixChars[9] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[14] = (char) (prefixChars[15] ^ 0xd);
            prefixChars[6] = (char) (prefixChars[13] ^ 4);
            prefixChars[20] = (char) (prefixChars[11] ^ 0x48);
            prefixChars[2] = (char) (prefixChars[6] ^ 2);
            prefixChars[8] = (char) (prefixChars[12] ^ 0x3e);
            prefixChars[17] = (char) (prefixChars[15] ^ 0x1a);
            prefixChars[19] = (char) (prefixChars[12] ^ 8);
            prefixChars[7] = (char) (prefixChars[8] ^ 0x3b);
            prefixChars[5] = (char) (prefixChars[15] ^ 0x37);
            prefixChars[10] = (char) (prefixChars[16] ^ 0x12);
            // The flag is appended right after the prefix, so the flag comes before the word in
            // the output.
            StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(valid);
            char[] separatorChars = new char[8];
            separatorChars[0] = (char) (0xfffff993 ^ 0xfffff9bf);
            separatorChars[6] = (char) (separatorChars[0] ^ 0x11);
            separatorChars[7] = (char) (separatorChars[6] ^ 0x1a);
            separatorChars[2] = (char) (separatorChars[0] ^ 0x5b);
            separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
            separatorChars[3] = (char) (separatorChars[7] ^ 0x48);
            separatorChars[4] = (char) (separatorChars[3] ^ 0x1d);
            separatorChars[5] = (char) (separatorChars[7] ^ 0x43);
            // The word is appended after the separator; a null word appends the text "null".
            builder.append(new String(separatorChars).intern()).append(word);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0x2014 ^ 0x2033);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x5a);
            // The two-character suffix closes the text, and the result is built new on each call.
            return builder.append(new String(suffixChars).intern()).toString();
        }
    }
}
