/*
 * Immutable player profile with age, uid and name, set once through a chain of three constructors.
 * Missing uid and name become empty strings rather than null. toString puts runtime-built labels
 * before name, uid and age and ends with '}'.
 */
package com.talrator.mysdk.core.login;

import androidx.annotation.NonNull;

/**
 * Holds additional information about the player.
 */
public class UserData {

    private final String name;
    private final int age;
    private final String uid;

    /**
     * Delegates with uid "", which in turn gives name "", so neither string field is null here.
     */
    public UserData(int age) {
        this(age, "");
    }

    /**
     * Delegates with name ""; a null uid passed in is kept as null.
     */
    public UserData(int age, String uid) {
        this(age, uid, "");
    }

    /**
     * The one constructor that sets the fields; the other two end up here, and it does no
     * validation of age or the strings.
     */
    public UserData(int age, String uid, String name) {
        this.name = name;
        this.age = age;
        this.uid = uid;
    }

    public int getAge() {
        return age;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    @Override
    @NonNull
    public String toString() {
        // Each entry is derived by XOR from an entry set earlier, starting from one seed, so the
        // order of these assignments is required.
        char[] cs = new char[15];
        cs[11] = (char) (0x48db ^ 0x48b6);
        cs[7] = (char) (cs[11] ^ 0xc);
        cs[0] = (char) (cs[7] ^ 0x34);
        cs[2] = (char) (cs[7] ^ 4);
        cs[9] = (char) (cs[11] ^ 3);
        cs[3] = (char) (cs[0] ^ 0x27);
        cs[6] = (char) (cs[0] ^ 0x21);
        cs[5] = (char) (cs[9] ^ 0xf);
        cs[13] = (char) (cs[11] ^ 0x50);
        cs[14] = (char) (cs[11] ^ 0x4a);
        cs[8] = (char) (cs[14] ^ 0x5c);
        cs[4] = (char) (cs[0] ^ 0x11);
        cs[1] = (char) (cs[13] ^ 0x4e);
        cs[12] = (char) (cs[7] ^ 4);
        cs[10] = (char) (cs[5] ^ 0);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(name);
        char[] cs1 = new char[6];
        cs1[0] = (char) (0x45c8 ^ 0x45ef);
        cs1[1] = (char) (cs1[0] ^ 0x52);
        cs1[5] = (char) (cs1[0] ^ 0);
        cs1[4] = (char) (cs1[1] ^ 0x48);
        cs1[3] = (char) (cs1[0] ^ 0x43);
        cs1[2] = (char) (cs1[4] ^ 0x54);
        // The second label separates name from uid.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(uid);
        char[] cs2 = new char[7];
        cs2[4] = (char) (0xb95 ^ 0xbf2);
        cs2[0] = (char) (cs2[4] ^ 0x40);
        cs2[2] = (char) (cs2[0] ^ 7);
        cs2[1] = (char) (cs2[2] ^ 0xc);
        cs2[3] = (char) (cs2[4] ^ 6);
        cs2[6] = (char) (cs2[3] ^ 0x5c);
        cs2[5] = (char) (cs2[1] ^ 0x49);
        // The int age is appended in decimal after the last label, followed by '}'.
        return builder1.append(new String(cs2).intern()).append(age).append('}').toString();
    }

}
