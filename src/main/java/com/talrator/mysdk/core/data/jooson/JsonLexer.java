/*
 * Turns JSON text into a flat list of typed tokens. tokenize loops over the input: it skips
 * leading whitespace, then tries the lex methods in a fixed order (string, structural character,
 * number, boolean, null literal). Each lex method returns either a matched value with the
 * unconsumed rest of the input, or a null value with the input left as it was. The first non-null
 * value wins. Its remainder becomes the new input, and a JsonToken holding a JsonTokenType and the
 * value's text is appended. The class has no fields, so one instance can be reused for any number
 * of inputs.
 */
package com.talrator.mysdk.core.data.jooson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 *
 * Very simple lexical analysis:<br><br>
 * . Splits JSON text into syntax, string, number, boolean and null tokens
 *
 */
public class JsonLexer {

    /**
     * Private so that callers obtain instances through newInstance.
     */
    private JsonLexer() {

    }

    public static JsonLexer newInstance() {
        return new JsonLexer();
    }

    /**
     * Pairs a String result with the input left after it, without a type tag.
     */
    public static class LexResultString {

        private final String jsonObject;

        private final String remaining;


        //region Constructors

        private LexResultString(final String jsonObject, final String remaining) {
            super();

            this.jsonObject = jsonObject;
            this.remaining = remaining;
        }

        //endregion


        //region Properties

        public String getJsonObject() {
            return this.jsonObject;
        }


        public String getRemaining() {
            return this.remaining;
        }

        //endregion
    }


    /**
     * Variant of LexResult whose value is limited to Number subclasses; type records which boxed
     * class the value has.
     */
    public static class LexResultNumber<T extends Number> {

        private final T jsonObject;

        private final String remaining;

        private final Class<T> type;


        //region Constructors

        private LexResultNumber(final T jsonObject, final String remaining, final Class<T> type) {
            super();

            this.jsonObject = jsonObject;
            this.remaining = remaining;
            this.type = type;
        }

        //endregion


        //region Properties

        public T getJsonObject() {
            return this.jsonObject;
        }


        public String getRemaining() {
            return this.remaining;
        }


        public Class<T> getType() {
            return this.type;
        }

        //endregion
    }


    /**
     * Common result of the lex methods. jsonObject is the matched value, or null when nothing
     * matched. remaining is the input after the match. type is the value's class; it is null on a
     * no-match, except in lexString, which passes String.class in every case. Callers must
     * therefore test jsonObject, not type, to detect a match.
     */
    public static class LexResult<T> {

        private final T jsonObject;

        private final String remaining;

        private final Class<T> type;


        //region Constructors

        private LexResult(final T jsonObject, final String remaining, final Class<T> type) {
            super();

            this.jsonObject = jsonObject;
            this.remaining = remaining;
            this.type = type;
        }

        //endregion


        //region Properties

        public T getJsonObject() {
            return this.jsonObject;
        }


        public String getRemaining() {
            return this.remaining;
        }


        public Class<T> getType() {
            return this.type;
        }

        //endregion
    }


    /**
     * Marker that lexNull returns on a match, so a matched literal can be told apart from the null
     * value that signals no match; tokenize stores its toString text as the token data.
     */
    public static final class NullObject {

        @Override
        public String toString() {
            // Assembles a fixed four-character text from XOR'd constants on each call and returns
            // the interned copy, so every call yields the same String instance.
            final char[] nullChars = new char[4];
            nullChars[2] = (char) (0x1d15 ^ 0x1d79);
            nullChars[1] = (char) (nullChars[2] ^ 0x19);
            nullChars[0] = (char) (nullChars[1] ^ 0x1b);
            nullChars[3] = (char) (nullChars[2] ^ 0);
            return new String(nullChars).intern();
        }
    }



    /**
     * Drops whitespace outside quoted spans and keeps the quote characters and all quoted content.
     * A span opens at either quote character and closes only at the same one, so the other quote
     * inside it is kept as content. For example, a 'b c' d becomes a'b c'd. A backslash has no
     * effect on quote toggling here.
     */
    private String removeNonQuotedWhitespace(final String input) {
        final char[] characters = input.toCharArray();
        final int length = characters.length;

        char quoteCharacter = '"';

        String modified = new String(new char[0]).intern();
        boolean quoted = false;

        for (int i = 0; i < length; i++) {
            final char character = characters[i];

            if (character == '"' || character == '\'') {
                if (quoted && quoteCharacter == character) {
                    quoted = false;
                } else {
                    quoted = true;
                    quoteCharacter = character;
                }

                modified += character;
            } else if (quoted || !Character.isWhitespace(character)) {
                modified += character;
            }
        }

        return modified;
    }


    private List<Object> separate(final String input) {
        final List<Object> parts = new ArrayList<>();

        for (final char character : input.toCharArray()) {
            if (character == ',' ||
                    character == '[' || character == ']' ||
                    character == '{' || character == '}') {
                parts.add(character);
            }
        }

        return null;
    }



    /**
     * Wraps a String as a read-only Iterator over its chars, each boxed to Character. A null
     * string fails at creation with NullPointerException rather than on first use.
     */
    private static Iterator<Character> stringIterator(final String string) {
        if (string == null) {
            throw new NullPointerException();
        }

        return new Iterator<Character>() {

            private int index = 0;


            //region Iterator Implementation

            @Override
            public boolean hasNext() {
                return this.index < string.length();
            }


            @Override
            public Character next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }

                final char element = string.charAt(this.index);

                // The index moves only after the character is read, so index always names the next
                // unread position.
                ++this.index;

                return element;
            }


            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            //endregion
        };
    }


    /**
     * Tests the start of the input against two fixed literals. A match on the first four
     * characters gives true and consumes four; a match on the first five gives false and consumes
     * five. No delimiter is checked after the literal, so whatever follows stays in remaining.
     * Input shorter than four characters, or matching neither literal, returns a null value with
     * rawData unchanged.
     */
    public LexResult<Boolean> lexBoolean(final String rawData) {
        boolean lexed = false;
        boolean booleanValue = false;

        if (rawData.length() >= 4) {
            final String firstFour = rawData.substring(0, 4);

            // Both literals are rebuilt from XOR'd constants on each call and compared with
            // equals, so interning plays no part in the match.
            final char[] trueChars = new char[4];
            trueChars[3] = (char) (0x18a0 ^ 0x18c5);
            trueChars[0] = (char) (trueChars[3] ^ 0x11);
            trueChars[1] = (char) (trueChars[3] ^ 0x17);
            trueChars[2] = (char) (trueChars[1] ^ 7);

            final char[] falseChars = new char[5];
            falseChars[2] = (char) (0xffffd137 ^ 0xffffd15b);
            falseChars[3] = (char) (falseChars[2] ^ 0x1f);
            falseChars[0] = (char) (falseChars[2] ^ 0xa);
            falseChars[1] = (char) (falseChars[3] ^ 0x12);
            falseChars[4] = (char) (falseChars[2] ^ 9);

            if (firstFour.equals(new String(trueChars).intern())) {
                lexed = true;
                booleanValue = true;
            } else if (rawData.length() >= 5 && rawData.substring(0, 5).equals(new String(falseChars).intern())) {
                lexed = true;
            }

            // booleanValue also selects how much to consume: 4 after the first literal, 5 after
            // the second.
            if (lexed) {
                return new LexResult<Boolean>(
                        booleanValue,
                        rawData.substring(booleanValue ? 4 : 5),
                        Boolean.class);
            }
        }

        return new LexResult<Boolean>(null, rawData, null);
    }


    /**
     * Consumes exactly one leading structural character (comma, colon, square bracket or curly
     * bracket) and returns it with the rest of the input. Anything else, including empty input, is
     * a no-match.
     */
    public LexResult<Character> lexChar(final String rawData) {
        if (rawData.length() > 0) {
            final char character = rawData.charAt(0);

            if (character == ',' ||
                    character == ':' ||
                    character == '[' || character == ']' ||
                    character == '{' || character == '}') {
                return new LexResult<Character>(
                        character,
                        rawData.substring(1),
                        Character.class);
            }
        }

        return new LexResult<Character>(null, rawData, null);
    }


    /**
     * Matches a fixed four-character literal at the start of the input. On a match it returns a
     * fresh NullObject and consumes four characters; otherwise it returns a null value and the
     * input as given.
     */
    public LexResult<NullObject> lexNull(final String rawData) {
        if (rawData.length() >= 4) {
            final char[] nullChars = new char[4];
            nullChars[2] = (char) (0xffffd630 ^ 0xffffd65c);
            nullChars[0] = (char) (nullChars[2] ^ 2);
            nullChars[1] = (char) (nullChars[0] ^ 0x1b);
            nullChars[3] = (char) (nullChars[1] ^ 0x19);

            if (rawData.substring(0, 4).equals(new String(nullChars).intern())) {
                return new LexResult<NullObject>(
                        new NullObject(),
                        rawData.substring(4),
                        NullObject.class);
            }
        }

        return new LexResult<>(null, rawData, null);
    }


    /**
     * Scans a leading number: an optional '-', then digits. At most one '.' is allowed, and it
     * must be followed by a digit. At most one 'e' or 'E' is allowed; it must follow a digit and
     * must not end the input. Scanning stops at the first other character, which stays in
     * remaining. A rule break throws NumberFormatException, which is caught below. The method then
     * returns a null value, and tokenize moves on to the next lexer with its own input untouched.
     */
    public LexResult<? extends Number> lexNumber(String rawData) {
        try {
            if (rawData != null && !rawData.isEmpty()) {
                final char firstCharacter = rawData.charAt(0);

                final boolean starting = firstCharacter == '-';

                // A leading '-' is accepted on length alone, and whether a digit follows is left
                // to the final parse. For "-x", the builder holds only "-", Long.parseLong rejects
                // it, and the result is a no-match.
                if ((!starting && Character.isDigit(rawData.charAt(0))) ||
                        (starting && rawData.length() > 1)) {
                    boolean isDouble = false;
                    boolean isScientific = false;
                    final StringBuilder stringBuilder = new StringBuilder();

                    if (starting) {
                        stringBuilder.append('-');
                    }

                    // the leading minus sign has already been consumed
                    for (int i = starting ? 1 : 0, length = rawData.length(), currentLength;
                            i < length;
                            i = currentLength) {
                        // currentLength is the position after the current character; the loop step
                        // assigns it to i, so a break leaves i on the character that stopped the
                        // scan.
                        currentLength = i + 1;

                        final char character = rawData.charAt(i);

                        if (Character.isDigit(character)) {
                            stringBuilder.append(character);
                        } else if (character == '.') {
                            if (isDouble) {
                                throw new NumberFormatException();
                            }

                            // The character after '.' must be a digit: "1.5" passes, while "1."
                            // and "1.e5" are rejected here.
                            if (i == length - 1 || !Character.isDigit(rawData.charAt(i + 1))) {
                                throw new NumberFormatException();
                            }

                            isDouble = true;

                            stringBuilder.append(character);
                        } else if (character == 'e' || character == 'E') {
                            // The character before the exponent must be a digit, so "-e5" is
                            // rejected at its 'e'.
                            if (!Character.isDigit(rawData.charAt(i - 1))) {
                                throw new NumberFormatException();
                            }

                            if (isScientific) {
                                throw new NumberFormatException();
                            }

                            if (i == length - 1) {
                                throw new NumberFormatException();
                            }

                            isScientific = true;

                            stringBuilder.append(character);
                        } else if (character == '+' || character == '-') {
                            if (!isScientific) {
                                if (rawData.charAt(i - 1) != 'e' ||
                                        rawData.charAt(i - 1) != 'E') {
                                    throw new NumberFormatException();
                                }
                            }

                            // A sign must be followed by a digit, so "1e+" and "1e+x" are
                            // rejected.
                            if (i == length - 1 ||
                                    !Character.isDigit(rawData.charAt(i + 1))) {
                                throw new NumberFormatException();
                            }

                            stringBuilder.append(character);
                        } else {
                            break;
                        }
                    }

                    // The builder holds exactly the characters consumed from rawData, including
                    // any leading '-', so its length is the count to cut off.
                    rawData = rawData.substring(stringBuilder.length());

                    final String number = stringBuilder.toString();

                    // Exponent forms are parsed as double, then truncated to long. The result is
                    // boxed as Integer when within the int range, otherwise as Long. "2.5e0"
                    // becomes 2 and "1e10" becomes Long 10000000000.
                    if (isScientific) {
                        // Converting double to long truncates toward zero and clamps values beyond
                        // the long range, so "1e30" yields Long.MAX_VALUE.
                        final Long longNumber = Double.valueOf(number).longValue();

                        if (longNumber >= Integer.MIN_VALUE && longNumber <= Integer.MAX_VALUE) {
                            return new LexResult<Integer>(
                                    longNumber.intValue(),
                                    rawData,
                                    Integer.class);
                        } else {
                            return new LexResult<Long>(
                                    longNumber,
                                    rawData,
                                    Long.class);
                        }
                    } else if (isDouble) {
                        // The decimal is kept as a Double, so "-1.5" yields Double -1.5 with the
                        // text "-1.5".
                        final Double doubleNumber = Double.valueOf(number);

                        return new LexResult<Double>(
                                doubleNumber,
                                rawData,
                                Double.class);
                    } else {
                        // Plain digit runs with no '.' or exponent become Integer when within the
                        // int range, otherwise Long.
                        final Long plainNumber = Long.parseLong(number);

                        if (plainNumber >= Integer.MIN_VALUE && plainNumber <= Integer.MAX_VALUE) {
                            return new LexResult<Integer>(
                                    plainNumber.intValue(),
                                    rawData,
                                    Integer.class);
                        }

                        return new LexResult<Long>(
                                plainNumber,
                                rawData,
                                Long.class);
                    }
                }
            }
        } catch (final NumberFormatException nfe) {
            // The exception is only printed; the caller receives a no-match result.
            nfe.printStackTrace();
        }

        // The Double type argument only fills the generic; both value and type are null.
        return new LexResult<Double>(null, rawData, null);
    }


    /**
     * Reads a string opened by either quote character and closed by the same character, so the
     * other quote character is kept as content. A backslash followed by n yields the letter n, not
     * a newline. On success, remaining starts after the closing quote. If the string is never
     * closed, the value is null and rawData is returned as given.
     */
    public LexResult<String> lexString(String rawData) {
        String result = null;

        if (rawData != null && !rawData.isEmpty()) {
            final char charAt0 = rawData.charAt(0);

            if (charAt0 == '"' || charAt0 == '\'') {
                final StringBuilder key = new StringBuilder();

                boolean isEscaped = false;

                for (int i = 1, length = rawData.length(), currentLength = i + 1; i < length; i = currentLength) {
                    currentLength = i + 1;

                    final char currentChar = rawData.charAt(i);

                    // a backslash is dropped and the next character is taken literally
                    if (currentChar == '\\' && !isEscaped) {
                        isEscaped = true;
                        continue;
                    }

                    // An escaped quote skips this check and is appended, so it does not close the
                    // string.
                    if (!isEscaped && currentChar == charAt0) {
                        result = key.toString();
                        rawData = rawData.substring(i + 1);

                        break;
                    }

                    key.append(currentChar);

                    isEscaped = false;
                }
            }
        }

        return new LexResult<String>(result, rawData, String.class);
    }

    /**
     * Splits the whole input into tokens; empty input gives an empty list. For example, {"a":
     * -1.5} yields JSON_SYNTAX "{", STRING "a", JSON_SYNTAX ":", NUMBER_DOUBLE "-1.5" and
     * JSON_SYNTAX "}". Whitespace outside strings is dropped one character per pass.
     */
    List<JsonToken> tokenize(String rawData) {
        final List<JsonToken> tokens = new ArrayList<>();

        while (rawData.length() > 0) {
            if (Character.isWhitespace(rawData.charAt(0))) {
                rawData = rawData.substring(1);
                continue;
            }

            // lexString reports String.class even on a no-match, so success is judged by the value
            // alone.
            final LexResult<String> lexString = lexString(rawData);

            if (lexString.getJsonObject() != null) {
                rawData = lexString.getRemaining();
                tokens.add(new JsonToken(JsonTokenType.STRING, lexString.getJsonObject()));
                continue;
            }

            final LexResult<Character> lexChar = lexChar(rawData);

            if (lexChar.getJsonObject() != null) {
                rawData = lexChar.getRemaining();
                tokens.add(new JsonToken(JsonTokenType.JSON_SYNTAX, lexChar.getJsonObject().toString()));
                continue;
            }

            final LexResult<? extends Number> lexNumber = lexNumber(rawData);

            if (lexNumber.getJsonObject() != null) {
                rawData = lexNumber.getRemaining();
                // Starts as NULL; each type lexNumber can produce (Integer, Double, Long) replaces
                // it.
                JsonTokenType type = JsonTokenType.NULL;
                if (lexNumber.getJsonObject() instanceof Integer)
                    type = JsonTokenType.NUMBER_INT;
                else if (lexNumber.getJsonObject() instanceof Double)
                    type = JsonTokenType.NUMBER_DOUBLE;
                else if (lexNumber.getJsonObject() instanceof Long)
                    type = JsonTokenType.NUMBER_LONG;
                // The token keeps the number's toString, not the source text: "1e3" is stored as
                // "1000" and "007" as "7".
                tokens.add(new JsonToken(type, lexNumber.getJsonObject().toString()));
                continue;
            }

            final LexResult<Boolean> lexBoolean = lexBoolean(rawData);

            if (lexBoolean.getJsonObject() != null) {
                rawData = lexBoolean.getRemaining();
                tokens.add(new JsonToken(JsonTokenType.BOOLEAN, lexBoolean.getJsonObject().toString()));
                continue;
            }

            final LexResult<NullObject> lexNull = lexNull(rawData);

            if (lexNull.getJsonObject() != null) {
                rawData = lexNull.getRemaining();
                tokens.add(new JsonToken(JsonTokenType.NULL, lexNull.getJsonObject().toString()));
                continue;
            }

            // Only the first unmatched character is reported. For example, an unclosed "abc fails
            // with the quote character, because no lexer accepts it.
            throw new IllegalArgumentException("Unexpected character: " + rawData.charAt(0));
        }

        return tokens;
    }

    /**
     * Immutable pair of a token's type and its text.
     */
    public static class JsonToken {
        private final JsonTokenType type;
        private final String data;

        public JsonToken(JsonTokenType type, String data) {
            this.type = type;
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public JsonTokenType getType() {
            return type;
        }

        @Override
        public String toString() {
            // Formats type name then data through a seven-character pattern built from XOR'd
            // constants.
            final char[] formatChars = new char[7];
            formatChars[3] = (char) (0x3721 ^ 0x3701);
            formatChars[1] = (char) (formatChars[3] ^ 5);
            formatChars[2] = (char) (formatChars[3] ^ 0x53);
            formatChars[4] = (char) (formatChars[2] ^ 0x56);
            formatChars[5] = (char) (formatChars[2] ^ 0);
            formatChars[0] = (char) (formatChars[2] ^ 0x5b);
            formatChars[6] = (char) (formatChars[3] ^ 9);
            return String.format(new String(formatChars).intern(),
                    type.name(),
                    data);
        }
    }

    /**
     * The NUMBER_* values follow the boxed class lexNumber chose, and JSON_SYNTAX covers single
     * structural characters.
     */
    public enum JsonTokenType {
        NULL, NUMBER_INT, NUMBER_LONG, NUMBER_DOUBLE, STRING, BOOLEAN, JSON_SYNTAX;
    }
}
