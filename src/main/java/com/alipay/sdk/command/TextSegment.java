/*
 * Encodes a string as a segment of type 1, with bytes from a charset named at runtime and a
 * one-byte length.
 */
package com.alipay.sdk.command;

public final class TextSegment extends Segment {
    public final String countDown;

    public TextSegment(String text) {
        this.countDown = text;
    }

    @Override // com.alipay.sdk.command.Segment
    public void prepare() throws Exception {
        this.type = (byte) 1;
        // The charset name is assembled at runtime
        char[] charsetChars = new char[5];
        charsetChars[0] = (char) (0xffffbf07 ^ 0xffffbf52);
        charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
        charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
        charsetChars[2] = (char) (charsetChars[3] ^ 0x6b);
        charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
        // getBytes(String) throws UnsupportedEncodingException for an unknown charset name, and a
        // null text throws NullPointerException.
        this.data = this.countDown.getBytes(new String(charsetChars).intern());
        this.length = (byte) this.data.length;
    }
}
