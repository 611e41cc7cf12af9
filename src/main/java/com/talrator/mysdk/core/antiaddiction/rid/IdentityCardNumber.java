/*
 * Validates an 18-character identity number and splits it into a 6-character address code, an
 * 8-character birthday, a 3-character order code and a final check character. The constructor runs
 * verify first. verify rejects a wrong length, then a wrong character pattern, then a wrong check
 * character. calculateChecksum computes the expected check character from the first 17 digits,
 * turned into ints by asIntArray, using a weighted sum mod 11. The substrings are taken only after
 * verify passes, so every built instance holds parts that together pass those checks. equals,
 * hashCode and toString all work from the four stored parts.
 */
package com.talrator.mysdk.core.antiaddiction.rid;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/**
 * ID Card number wrapper class
 */
public class IdentityCardNumber {
    /**
     * Matches 17 ASCII digits in groups of 3, 3, 4, 2, 2 and 3, then a digit, X or x. Since
     * matches() needs the whole string, no extra or missing character gets through.
     */
    private static final Pattern pattern = Pattern.compile("\\d{3}\\d{3}\\d{4}\\d{2}\\d{2}\\d{3}[\\dXx]");
    private final String addressCode;
    private final String birthday;
    private final String orderCode;
    /**
     * Kept exactly as given, so it may be a lowercase x; verify uppercases only its own local
     * copy.
     */
    private final char checksum;

    /**
     * Creates the model for the given ID Card Number
     *
     * @param idCardNumber the ID Card number to wrap
     * @throws IllegalArgumentException the given ID is not valid
     */
    public IdentityCardNumber(@NonNull String idCardNumber) throws IllegalArgumentException {
        // Must run before the substrings below. Once it passes, the length is exactly 18, so
        // indices 0 to 17 are in range. A null argument fails inside verify with a
        // NullPointerException from length().
        verify(idCardNumber);

        addressCode = idCardNumber.substring(0, 6);
        birthday = idCardNumber.substring(6, 14);
        orderCode = idCardNumber.substring(14, 17);
        checksum = idCardNumber.charAt(17);
    }

    /**
     * extracts the numeric values from the Char Array provided
     * <p>
     * Example: from '123' to [1, 2, 3]
     *
     * @param charArray The Char Array to extract the numeric values from
     * @return The corresponding Integer Array
     */
    private int[] asIntArray(char[] charArray) {
        // Character.getNumericValue maps each digit character to 0 through 9. The only caller
        // passes 17 characters the pattern has already proved are ASCII digits, so no negative
        // results reach the sum.
        int[] intArray = new int[charArray.length];

        for (int i = 0, charArrayLength = charArray.length; i < charArrayLength; i++) {
            intArray[i] = Character.getNumericValue(charArray[i]);
        }

        return intArray;
    }

    /**
     * calculates the checksum of the given string
     *
     * @param checksumInputs All the digits of the identity card values besides the checksum itself
     * @return The checksum calculated
     * @throws IllegalArgumentException In case the checksumInputs have not the expected length
     */
    private char calculateChecksum(String checksumInputs) throws IllegalArgumentException {
        // Weight i applies to digit i of the 17; the weighted sum mod 11 picks the index into the
        // 11 check characters.
        final int[] weightingFactors = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        final char[] checksumChars = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

        // Keeps the loop below from indexing past the 17 weights. From verify the input is always
        // 17 characters, because the full string was already checked to be 18.
        if (checksumInputs.length() != weightingFactors.length) {
            // The message is assembled character by character
            char[] messageChars = new char[14];
            messageChars[2] = (char) (0x46e5 ^ 0x4693);
            messageChars[1] = (char) (messageChars[2] ^ 0x18);
            messageChars[9] = (char) (messageChars[2] ^ 0x13);
            messageChars[4] = (char) (messageChars[9] ^ 9);
            messageChars[13] = (char) (messageChars[4] ^ 4);
            messageChars[10] = (char) (messageChars[9] ^ 0xb);
            messageChars[3] = (char) (messageChars[10] ^ 0xf);
            messageChars[5] = (char) (messageChars[3] ^ 8);
            messageChars[6] = (char) (messageChars[3] ^ 5);
            messageChars[12] = (char) (messageChars[9] ^ 0x11);
            messageChars[7] = (char) (messageChars[6] ^ 0x44);
            messageChars[8] = (char) (messageChars[4] ^ 0);
            messageChars[11] = (char) (messageChars[1] ^ 9);
            messageChars[0] = (char) (messageChars[7] ^ 0x69);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }

        int[] checksumDigits = asIntArray(checksumInputs.toCharArray());

        int sum = 0;
        for (int i = 0, checksumDigitsLength = checksumDigits.length; i < checksumDigitsLength; i++) {
            sum += checksumDigits[i] * weightingFactors[i];
        }

        // Example: seventeen ones give a sum equal to the sum of the weights, 100. 100 % 11 is 1,
        // so the expected character is '0'. Seventeen zeros give sum 0 and pick '1'.
        return checksumChars[sum % 11];
    }

    /**
     * Checks validity of the ID Card Number given
     *
     * @param idCardNumber the ID Card number to check the validity of
     * @throws IllegalArgumentException thrown in case the ID Card Number given is not valid
     */
    private void verify(@NonNull String idCardNumber) throws IllegalArgumentException {
        // Checked before the pattern so that a wrong length reports its own message, although the
        // pattern alone would also reject it.
        if (idCardNumber.length() != 18) {
            // Each message array uses one seed from two constants, then entries each XORed from
            // one set earlier, so the order of dependent statements matters.
            char[] messageChars = new char[14];
            messageChars[6] = (char) (0xffffb3fc ^ 0xffffb398);
            messageChars[9] = (char) (messageChars[6] ^ 1);
            messageChars[3] = (char) (messageChars[6] ^ 5);
            messageChars[8] = (char) (messageChars[9] ^ 9);
            messageChars[1] = (char) (messageChars[6] ^ 0xa);
            messageChars[13] = (char) (messageChars[3] ^ 9);
            messageChars[12] = (char) (messageChars[1] ^ 0x1a);
            messageChars[4] = (char) (messageChars[3] ^ 0xd);
            messageChars[11] = (char) (messageChars[8] ^ 0xb);
            messageChars[2] = (char) (messageChars[13] ^ 0x1e);
            messageChars[7] = (char) (messageChars[12] ^ 0x54);
            messageChars[0] = (char) (messageChars[2] ^ 0x3f);
            messageChars[10] = (char) (messageChars[0] ^ 0x27);
            messageChars[5] = (char) (messageChars[7] ^ 0x49);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }

        // Reached only with exactly 18 characters, so a failure here means a wrong character, such
        // as a letter among the first 17 or a final letter other than X or x.
        if (!pattern.matcher(idCardNumber).matches()) {
            char[] messageChars = new char[14];
            messageChars[1] = (char) (0x1bae ^ 0x1bc0);
            messageChars[13] = (char) (messageChars[1] ^ 0x1a);
            messageChars[8] = (char) (messageChars[13] ^ 0x12);
            messageChars[12] = (char) (messageChars[13] ^ 0x15);
            messageChars[0] = (char) (messageChars[13] ^ 0x3d);
            messageChars[10] = (char) (messageChars[8] ^ 0x14);
            messageChars[4] = (char) (messageChars[12] ^ 0xd);
            messageChars[5] = (char) (messageChars[8] ^ 0xf);
            messageChars[7] = (char) (messageChars[12] ^ 0x41);
            messageChars[9] = (char) (messageChars[12] ^ 0xe);
            messageChars[2] = (char) (messageChars[5] ^ 0x1f);
            messageChars[3] = (char) (messageChars[2] ^ 0x17);
            messageChars[6] = (char) (messageChars[8] ^ 2);
            messageChars[11] = (char) (messageChars[3] ^ 0xc);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }

        // A lowercase x is folded to X because calculateChecksum only ever returns the uppercase
        // form; digits pass through unchanged.
        char checksum = idCardNumber.charAt(idCardNumber.length() - 1);
        checksum = checksum == 'x' ? 'X' : checksum;

        // Drops the check character, leaving the 17 digits that calculateChecksum weights.
        String toCheckFor = idCardNumber.substring(0, idCardNumber.length() - 1);
        // This is the only rejection that depends on the digit values rather than the shape of the
        // string.
        if(checksum != calculateChecksum(toCheckFor)) {
            char[] messageChars = new char[18];
            messageChars[10] = (char) (0x7d3b ^ 0x7d58);
            messageChars[13] = (char) (messageChars[10] ^ 0);
            messageChars[16] = (char) (messageChars[13] ^ 0x16);
            messageChars[9] = (char) (messageChars[13] ^ 0x43);
            messageChars[5] = (char) (messageChars[16] ^ 7);
            messageChars[0] = (char) (messageChars[10] ^ 0x2a);
            messageChars[14] = (char) (messageChars[9] ^ 0x4b);
            messageChars[4] = (char) (messageChars[13] ^ 0x11);
            messageChars[6] = (char) (messageChars[4] ^ 0x17);
            messageChars[11] = (char) (messageChars[9] ^ 0x48);
            messageChars[12] = (char) (messageChars[14] ^ 0xe);
            messageChars[1] = (char) (messageChars[5] ^ 0x1c);
            messageChars[17] = (char) (messageChars[1] ^ 3);
            messageChars[8] = (char) (messageChars[17] ^ 0x19);
            messageChars[2] = (char) (messageChars[16] ^ 0x16);
            messageChars[15] = (char) (messageChars[5] ^ 1);
            messageChars[3] = (char) (messageChars[5] ^ 0x1d);
            messageChars[7] = (char) (messageChars[3] ^ 0xc);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Compares all four parts. Because checksum is stored raw, two numbers that differ only in x
     * versus X are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IdentityCardNumber that = (IdentityCardNumber) o;

        if (checksum != that.checksum) return false;
        if (!addressCode.equals(that.addressCode)) return false;
        if (!birthday.equals(that.birthday)) return false;
        return orderCode.equals(that.orderCode);
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public char getChecksum() {
        return checksum;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Uses the same four fields as equals, so equal objects hash alike; the char contributes its
     * code value.
     */
    @Override
    public int hashCode() {
        int result = addressCode.hashCode();
        result = 31 * result + birthday.hashCode();
        result = 31 * result + orderCode.hashCode();
        result = 31 * result + (int) checksum;
        return result;
    }

    /**
     * Joining the parts gives back the 18 characters passed to the constructor, including a
     * lowercase x if one was given.
     */
    @Override
    public String toString() {
        return addressCode + birthday + orderCode + checksum;
    }
}
