/*
 * Serializes a fixed header, one segment and one record into a single byte array wrapped as a
 * BinaryMessage. build concatenates twelve fields in a fixed order: a version byte, two magic
 * characters, a timestamp, a reserved short, the segment's type, length and payload, a CRC short,
 * another reserved short, the record's length and payload, and a reserved int. createDefault calls
 * build with fixed values and turns any failure into null.
 */
package com.alipay.sdk.command;

import com.alipay.sdk.internal.binary.BinaryMessage;
import com.alipay.sdk.internal.binary.ByteCodec;

public class Packet extends BinaryMessage {
    /**
     * Because this constant is true, every width check in build is skipped and none of them can
     * throw.
     */
    private static final boolean assertionsOff = true;

    public static Packet createDefault() {
        // The two-character magic is assembled at runtime
        char[] magicChars = new char[2];
        magicChars[0] = (char) (0xffff93e1 ^ 0xffff93a4);
        magicChars[1] = (char) (magicChars[0] ^ 0x1d);
        String magic = new String(magicChars).intern();
        try {
            // Timestamp and CRC are 0 and the text is empty, so the segment adds only its type and
            // length bytes.
            return build(magic, 0L, new TextSegment(new String(new char[0]).intern()), (short) 0, new DefaultRecord());
        } catch (Exception unused) {
            return null;
        }
    }

    public Packet(byte[] data) {
        super(data);
    }

    public static Packet build(String magic, long ts, Segment segment, short crc, Record record) throws Exception {
        byte[] byte0 = ByteCodec.toBytes((byte) 1);
        if (!assertionsOff && byte0.length != 1) {
            throw new AssertionError();
        }
        byte[] byte1 = ByteCodec.toBytes(magic.charAt(0), magic.charAt(1));
        if (!assertionsOff && byte1.length != 2) {
            throw new AssertionError();
        }
        byte[] byte2 = ByteCodec.toBytes(ts);
        if (!assertionsOff && byte2.length != 8) {
            throw new AssertionError();
        }
        byte[] byte3 = ByteCodec.reservedShort();
        if (!assertionsOff && byte3.length != 2) {
            throw new AssertionError();
        }
        // prepare fills type, length and data, so it must run before any of them is read.
        segment.prepare();
        byte[] byte4 = ByteCodec.toBytes(segment.type);
        if (!assertionsOff && byte4.length != 1) {
            throw new AssertionError();
        }
        byte[] byte5 = ByteCodec.toBytes(segment.length);
        if (!assertionsOff && byte5.length != 1) {
            throw new AssertionError();
        }
        byte[] byte6 = (byte[]) segment.data.clone();
        // Length is one byte, read back unsigned with & 255, so this check expects a payload of at
        // most 255 bytes.
        if (!assertionsOff && byte6.length != (segment.length & 255)) {
            throw new AssertionError();
        }
        byte[] byte7 = ByteCodec.toBytes(crc);
        if (!assertionsOff && byte7.length != 2) {
            throw new AssertionError();
        }
        byte[] byte8 = ByteCodec.reservedShort();
        if (!assertionsOff && byte8.length != 2) {
            throw new AssertionError();
        }
        record.prepare();
        byte[] byte9 = ByteCodec.toBytes(record.length);
        if (!assertionsOff && byte9.length != 1) {
            throw new AssertionError();
        }
        byte[] byte10 = (byte[]) record.data.clone();
        if (!assertionsOff && byte10.length != (record.length & 255)) {
            throw new AssertionError();
        }
        byte[] byte11 = ByteCodec.reservedInt();
        // With the widths these checks expect, the fixed fields total 24 bytes, so an n-byte
        // segment payload and an m-byte record payload give 24 + n + m bytes.
        if (assertionsOff || byte11.length == 4) {
            return new Packet(ByteCodec.concat(byte0, byte1, byte2, byte3, byte4, byte5, byte6, byte7, byte8, byte9, byte10, byte11));
        }
        throw new AssertionError();
    }
}
