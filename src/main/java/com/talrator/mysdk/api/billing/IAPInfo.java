/*
 * Immutable description of an in-game item being purchased: an amount in hundredths of a yuan, a
 * name and a description. All three are set once by the constructor and read through getters.
 * toString lists the three values behind labels built at runtime.
 */
package com.talrator.mysdk.api.billing;

/**
 * 充值时需要的游戏内部商品或道具的信息
 */
public final class IAPInfo {
    /**
     * Nothing checks the range. For example, 600 stands for 6 yuan, and zero or negative amounts
     * are stored as given.
     */
    private final int amountFen; // 充值金额，单位：1/100元
    private final String name; // 商品名称
    private final String desc; // 商品描述

    /**
     * 实例化充值购买信息实体.
     * @param amountFen      充值金额，单位：1/100元
     * @param name           商品名称
     * @param desc           商品描述
     *
     * @see #getAmountFen()
     * @see #getDesc()
     * @see #getName()
     */
    public IAPInfo(int amountFen, String name, String desc) {
        // Values are stored without validation, so name and desc may be null.
        this.amountFen = amountFen;
        this.name = name;
        this.desc = desc;
    }

    public int getAmountFen() {
        return amountFen;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Label texts are kept encoded and assembled at runtime
        char[] chars0 = new char[18];
        // The first character is two constants XORed together. Each later slot reads one assigned
        // on an earlier line, so these statements must keep their order.
        chars0[8] = (char) (0xffffb2d1 ^ 0xffffb2b0);
        chars0[17] = (char) (chars0[8] ^ 0x5c);
        chars0[6] = (char) (chars0[17] ^ 0x52);
        chars0[14] = (char) (chars0[6] ^ 0x29);
        chars0[4] = (char) (chars0[8] ^ 0xf);
        chars0[5] = (char) (chars0[14] ^ 0x20);
        chars0[10] = (char) (chars0[5] ^ 9);
        chars0[1] = (char) (chars0[4] ^ 0x2f);
        chars0[16] = (char) (chars0[1] ^ 0x2f);
        chars0[9] = (char) (chars0[17] ^ 0x50);
        chars0[12] = (char) (chars0[8] ^ 0xf);
        chars0[15] = (char) (chars0[10] ^ 0xa);
        chars0[0] = (char) (chars0[17] ^ 0x74);
        chars0[2] = (char) (chars0[16] ^ 0x3e);
        chars0[13] = (char) (chars0[12] ^ 0x1a);
        chars0[11] = (char) (chars0[13] ^ 1);
        chars0[7] = (char) (chars0[16] ^ 0x15);
        chars0[3] = (char) (chars0[13] ^ 0x3d);
        String prefix = new String(chars0).intern();
        // amountFen is appended as a plain decimal int, for example 600, and is not converted to
        // yuan.
        StringBuilder builder = new StringBuilder(prefix).append(amountFen);
        char[] chars1 = new char[7];
        // The next two labels are built the same way. The first precedes name and the second
        // precedes desc.
        chars1[2] = (char) (0x2be2 ^ 0x2b8c);
        chars1[5] = (char) (chars1[2] ^ 0xb);
        chars1[4] = (char) (chars1[2] ^ 3);
        chars1[6] = (char) (chars1[5] ^ 0x58);
        chars1[1] = (char) (chars1[2] ^ 0x4e);
        chars1[3] = (char) (chars1[6] ^ 0x5c);
        chars1[0] = (char) (chars1[5] ^ 0x49);
        builder.append(new String(chars1).intern()).append(name);
        char[] chars2 = new char[7];
        chars2[2] = (char) (0x5f3f ^ 0x5f5b);
        chars2[6] = (char) (chars2[2] ^ 0x59);
        chars2[5] = (char) (chars2[6] ^ 0x5e);
        chars2[4] = (char) (chars2[2] ^ 0x17);
        chars2[1] = (char) (chars2[6] ^ 0x1d);
        chars2[0] = (char) (chars2[4] ^ 0x5f);
        chars2[3] = (char) (chars2[2] ^ 1);
        // desc is appended as is, showing null when absent, and is followed by a literal closing
        // brace.
        return builder.append(new String(chars2).intern()).append(desc).append('}').toString();
    }
}
