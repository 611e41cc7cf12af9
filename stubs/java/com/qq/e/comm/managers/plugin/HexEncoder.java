// Stand-in for the GDT ad SDK's hex encoder (com.qq.e, not served): lower-case hex of the bytes.
package com.qq.e.comm.managers.plugin;

final class HexEncoder {
    private HexEncoder() {
    }

    static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
