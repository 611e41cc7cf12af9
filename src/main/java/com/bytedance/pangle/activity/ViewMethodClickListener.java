/*
 * Handles a view click by reflectively calling a public method, named by a string, on a given
 * Activity, with the clicked View as the only argument. The Method is looked up on the first click
 * and cached in a field, so later clicks skip the lookup. A lookup or call failure is rethrown as
 * IllegalStateException. The four private builders produce the fixed parts of those exception
 * messages from XOR tables; methodName and index are appended to the lookup-failure message.
 */
package com.bytedance.pangle.activity;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 点击时通过反射调用 Activity 中指定名称、参数为 View 的方法
 */
public final class   ViewMethodClickListener implements View.OnClickListener{
    /**
     * Both the object whose class is searched for the handler and the receiver of the reflective
     * call.
     */
    private final Activity activity;
    private final String methodName;
    /**
     * Read only when building the lookup-failure message; it plays no part in finding or calling
     * the method.
     */
    private final int index;
    /**
     * Null until a lookup succeeds; once set it is reused for every later click on this listener.
     */
    private Method method;

    /**
     * Nothing is resolved here, so a wrong name or signature surfaces only on the first click, not
     * at construction.
     */
    public ViewMethodClickListener(@NonNull Activity activity, int index, @NonNull String methodName){
        this.activity = activity;
        this.methodName = methodName;
        this.index = index;
    }

    /**
     * Exceptions thrown here propagate out of the click dispatch to whoever called onClick.
     */
    @Override public final void onClick(@NonNull View view) {
        // A failed lookup leaves method null, so each later click repeats the lookup and throws
        // again.
        if (method == null) {
            Activity originActivity = activity;
            try {
                // getMethod only finds public methods, including inherited ones, whose parameter
                // list is exactly (View). A private handler, or one declared with a View subclass
                // parameter, is not found.
                Method tmpMethod = originActivity.getClass().getMethod(methodName, View.class);
                if (tmpMethod != null) {
                    method = tmpMethod;
                }
            } catch (NoSuchMethodException e) {
            }
            // The method could not be resolved
            if (method == null) {
                // Message order is tableB string, methodName, tableA string, index. For example,
                // methodName "onSave" and index 3 give tableB text + "onSave" + tableA text + "3".
                throw new IllegalStateException(new StringBuilder(new String(this.buildCharTableB(0xffffc0d8 ^ 0xffffc0ac)).intern()).append(methodName)
                  .append(new String(this.buildCharTableA(0xffffa747 ^ 0xffffa723)).intern())
                  .append(index)
                  .toString());
            }
        }
        // Reached only with method non-null, either just resolved or cached from an earlier click.
        try {
            // The handler's return value, if any, is discarded.
            method.invoke(activity, view);
        } catch (IllegalAccessException e) {
            // The original IllegalAccessException is kept as the cause, so it remains visible in
            // the stack trace.
            throw new IllegalStateException(new String(this.buildCharTableC(0x4e47 ^ 0x4e32)).intern(), e);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps whatever the handler itself threw; that exception is
            // found by following the cause chain through this one.
            throw new IllegalStateException(new String(this.buildCharTableD(0x794f ^ 0x7924)).intern(), e);
        }
    }

    /**
     * Builds an 85-char array seeded at index 45 with the argument cut to 16 bits. Each other
     * assigned entry is derived by XOR from an entry set earlier in the method, so each one is the
     * seed XOR a constant.
     */
    private char[] buildCharTableA(int literal) {
        char[] char_table = new char[85];
        char_table[45] = (char) literal;
        char_table[25] = (char) (char_table[45] ^ 1);
        char_table[1] = (char) (char_table[45] ^ 0x32);
        char_table[44] = (char) (char_table[1] ^ 0x38);
        char_table[27] = (char) (char_table[45] ^ 0x10);
        char_table[42] = (char) (char_table[45] ^ 0x44);
        char_table[66] = (char) (char_table[42] ^ 0x54);
        char_table[37] = (char) (char_table[44] ^ 0x1a);
        char_table[78] = (char) (char_table[27] ^ 0x1a);
        char_table[32] = (char) (char_table[37] ^ 0x1b);
        char_table[26] = (char) (char_table[32] ^ 0x1c);
        char_table[47] = (char) (char_table[45] ^ 0xb);
        char_table[33] = (char) (char_table[27] ^ 0x1a);
        char_table[35] = (char) (char_table[32] ^ 0xa);
        char_table[71] = (char) (char_table[35] ^ 3);
        char_table[16] = (char) (char_table[35] ^ 0xb);
        char_table[24] = (char) (char_table[44] ^ 0xd);
        char_table[55] = (char) (char_table[26] ^ 0x1a);
        char_table[6] = (char) (char_table[33] ^ 0x4e);
        char_table[10] = (char) (char_table[1] ^ 0x37);
        char_table[13] = (char) (char_table[27] ^ 0x15);
        char_table[36] = (char) (char_table[35] ^ 0x1d);
        char_table[12] = (char) (char_table[47] ^ 0x1f);
        char_table[81] = (char) (char_table[66] ^ 0x1d);
        char_table[41] = (char) (char_table[66] ^ 6);
        char_table[15] = (char) (char_table[16] ^ 0xb);
        char_table[14] = (char) (char_table[55] ^ 0x1b);
        char_table[20] = (char) (char_table[10] ^ 0x13);
        char_table[51] = (char) (char_table[35] ^ 0xa);
        char_table[43] = (char) (char_table[27] ^ 0x15);
        char_table[80] = (char) (char_table[36] ^ 0xe);
        char_table[50] = (char) (char_table[14] ^ 0x48);
        char_table[57] = (char) (char_table[81] ^ 2);
        char_table[29] = (char) (char_table[10] ^ 0x13);
        char_table[19] = (char) (char_table[35] ^ 0xa);
        char_table[9] = (char) (char_table[55] ^ 0x49);
        char_table[0] = (char) (char_table[15] ^ 0x4d);
        char_table[38] = (char) (char_table[27] ^ 0x54);
        char_table[60] = (char) (char_table[16] ^ 0x1a);
        char_table[49] = (char) (char_table[44] ^ 0xa);
        char_table[70] = (char) (char_table[16] ^ 0xb);
        char_table[65] = (char) (char_table[51] ^ 0x1a);
        char_table[31] = (char) (char_table[55] ^ 0x2a);
        char_table[83] = (char) (char_table[24] ^ 0x14);
        char_table[39] = (char) (char_table[37] ^ 0x12);
        char_table[2] = (char) (char_table[37] ^ 0x1d);
        // XOR with 0 makes slot 76 a copy of slot 38.
        char_table[76] = (char) (char_table[38] ^ 0);
        char_table[63] = (char) (char_table[27] ^ 0x1d);
        char_table[22] = (char) (char_table[1] ^ 0x37);
        char_table[61] = (char) (char_table[0] ^ 0x5c);
        char_table[53] = (char) (char_table[22] ^ 0x22);
        char_table[23] = (char) (char_table[61] ^ 0x1a);
        char_table[58] = (char) (char_table[37] ^ 0x54);
        char_table[40] = (char) (char_table[14] ^ 0x1d);
        char_table[7] = (char) (char_table[25] ^ 0xc);
        char_table[4] = (char) (char_table[13] ^ 0x16);
        char_table[17] = (char) (char_table[50] ^ 0x4e);
        char_table[59] = (char) (char_table[14] ^ 0x13);
        char_table[69] = (char) (char_table[45] ^ 0);
        char_table[21] = (char) (char_table[29] ^ 0x52);
        char_table[75] = (char) (char_table[10] ^ 5);
        char_table[68] = (char) (char_table[41] ^ 0x52);
        char_table[64] = (char) (char_table[69] ^ 6);
        char_table[3] = (char) (char_table[40] ^ 0xa);
        char_table[18] = (char) (char_table[60] ^ 0x54);
        char_table[52] = (char) (char_table[16] ^ 0);
        char_table[54] = (char) (char_table[64] ^ 0xe);
        char_table[74] = (char) (char_table[3] ^ 0);
        char_table[5] = (char) (char_table[50] ^ 0x13);
        char_table[8] = (char) (char_table[47] ^ 1);
        char_table[77] = (char) (char_table[35] ^ 0xa);
        char_table[67] = (char) (char_table[32] ^ 0xa);
        char_table[84] = (char) (char_table[40] ^ 0x4f);
        char_table[72] = (char) (char_table[67] ^ 0xc);
        char_table[73] = (char) (char_table[17] ^ 0x1a);
        char_table[56] = (char) (char_table[29] ^ 0x11);
        char_table[34] = (char) (char_table[5] ^ 0x5d);
        char_table[82] = (char) (char_table[47] ^ 0xa);
        char_table[30] = (char) (char_table[67] ^ 0x45);
        char_table[28] = (char) (char_table[51] ^ 0);
        char_table[46] = (char) (char_table[36] ^ 0xa);
        char_table[11] = (char) (char_table[4] ^ 0x57);
        char_table[62] = (char) (char_table[52] ^ 0x1c);
        char_table[48] = (char) (char_table[58] ^ 0x49);
        char_table[79] = (char) (char_table[15] ^ 0x45);
        // The returned array becomes the text placed between methodName and index in the
        // lookup-failure message.
        return char_table;
    }

    /**
     * Builds a 22-char array seeded at index 8 from the argument. This is the prefix of the
     * lookup-failure message.
     */
    private char[] buildCharTableB(int literal) {
        char[] char_table = new char[22];
        char_table[8] = (char) literal;
        char_table[0] = (char) (char_table[8] ^ 0x37);
        char_table[7] = (char) (char_table[8] ^ 0x1b);
        char_table[18] = (char) (char_table[0] ^ 0x2b);
        char_table[9] = (char) (char_table[18] ^ 0x48);
        char_table[1] = (char) (char_table[18] ^ 7);
        char_table[5] = (char) (char_table[18] ^ 0x48);
        char_table[14] = (char) (char_table[0] ^ 0x63);
        char_table[3] = (char) (char_table[0] ^ 0x2f);
        char_table[13] = (char) (char_table[9] ^ 0x44);
        char_table[21] = (char) (char_table[7] ^ 0x4f);
        char_table[10] = (char) (char_table[13] ^ 2);
        char_table[11] = (char) (char_table[10] ^ 0xf);
        char_table[16] = (char) (char_table[9] ^ 0x45);
        char_table[19] = (char) (char_table[11] ^ 6);
        char_table[15] = (char) (char_table[11] ^ 4);
        char_table[12] = (char) (char_table[1] ^ 1);
        char_table[20] = (char) (char_table[11] ^ 0xd);
        char_table[6] = (char) (char_table[19] ^ 1);
        // Slot 17 copies the seed unchanged.
        char_table[17] = (char) (char_table[8] ^ 0);
        char_table[4] = (char) (char_table[5] ^ 0x44);
        char_table[2] = (char) (char_table[8] ^ 1);
        return char_table;
    }

    /**
     * Builds a 55-char array seeded at index 14. It becomes the whole message used when invoke
     * throws IllegalAccessException.
     */
    private char[] buildCharTableC(int literal) {
        char[] char_table = new char[55];
        char_table[14] = (char) literal;
        char_table[0] = (char) (char_table[14] ^ 0x36);
        char_table[24] = (char) (char_table[14] ^ 0x17);
        char_table[25] = (char) (char_table[0] ^ 0x2f);
        char_table[15] = (char) (char_table[14] ^ 1);
        char_table[22] = (char) (char_table[14] ^ 5);
        char_table[47] = (char) (char_table[14] ^ 0x4f);
        // XOR with 0 makes slot 3 equal slot 25; slots 33, 48 and 18 below are copies in the same
        // way.
        char_table[3] = (char) (char_table[25] ^ 0);
        char_table[4] = (char) (char_table[22] ^ 0x14);
        char_table[37] = (char) (char_table[25] ^ 3);
        char_table[23] = (char) (char_table[4] ^ 0x11);
        char_table[17] = (char) (char_table[4] ^ 0x44);
        char_table[20] = (char) (char_table[24] ^ 0xc);
        char_table[33] = (char) (char_table[37] ^ 0);
        char_table[30] = (char) (char_table[33] ^ 0xa);
        char_table[39] = (char) (char_table[37] ^ 0x4f);
        char_table[16] = (char) (char_table[39] ^ 0x45);
        char_table[48] = (char) (char_table[37] ^ 0);
        char_table[35] = (char) (char_table[24] ^ 0x42);
        char_table[31] = (char) (char_table[33] ^ 0x1b);
        char_table[9] = (char) (char_table[48] ^ 0x4f);
        char_table[32] = (char) (char_table[47] ^ 0x52);
        char_table[29] = (char) (char_table[22] ^ 0x1d);
        char_table[28] = (char) (char_table[0] ^ 0x63);
        char_table[12] = (char) (char_table[14] ^ 0x10);
        char_table[6] = (char) (char_table[23] ^ 0x1b);
        char_table[45] = (char) (char_table[24] ^ 0xb);
        char_table[53] = (char) (char_table[37] ^ 0xc);
        char_table[51] = (char) (char_table[6] ^ 2);
        char_table[41] = (char) (char_table[14] ^ 0x1b);
        char_table[50] = (char) (char_table[51] ^ 0x2f);
        char_table[42] = (char) (char_table[37] ^ 0xb);
        char_table[19] = (char) (char_table[9] ^ 0x4f);
        char_table[10] = (char) (char_table[15] ^ 0x11);
        char_table[52] = (char) (char_table[51] ^ 5);
        char_table[21] = (char) (char_table[45] ^ 0x44);
        char_table[27] = (char) (char_table[19] ^ 0xc);
        char_table[2] = (char) (char_table[25] ^ 0x19);
        char_table[7] = (char) (char_table[21] ^ 0x42);
        char_table[40] = (char) (char_table[45] ^ 8);
        char_table[11] = (char) (char_table[47] ^ 0x42);
        char_table[5] = (char) (char_table[48] ^ 0x4f);
        char_table[49] = (char) (char_table[30] ^ 0xb);
        char_table[46] = (char) (char_table[25] ^ 8);
        char_table[1] = (char) (char_table[19] ^ 0);
        char_table[8] = (char) (char_table[17] ^ 0x54);
        char_table[54] = (char) (char_table[31] ^ 0x1f);
        char_table[34] = (char) (char_table[30] ^ 1);
        char_table[43] = (char) (char_table[32] ^ 0x1a);
        char_table[26] = (char) (char_table[8] ^ 0x1d);
        char_table[44] = (char) (char_table[40] ^ 0xe);
        char_table[38] = (char) (char_table[4] ^ 0x16);
        char_table[18] = (char) (char_table[20] ^ 0);
        char_table[13] = (char) (char_table[44] ^ 0xc);
        char_table[36] = (char) (char_table[50] ^ 0x25);
        return char_table;
    }

    /**
     * Builds a 44-char array seeded at index 43. It becomes the whole message used when the
     * handler itself throws.
     */
    private char[] buildCharTableD(int literal) {
        char[] char_table = new char[44];
        char_table[43] = (char) literal;
        char_table[21] = (char) (char_table[43] ^ 3);
        char_table[18] = (char) (char_table[43] ^ 6);
        char_table[33] = (char) (char_table[18] ^ 2);
        char_table[13] = (char) (char_table[18] ^ 0xe);
        char_table[20] = (char) (char_table[33] ^ 0x1b);
        char_table[23] = (char) (char_table[13] ^ 7);
        char_table[42] = (char) (char_table[33] ^ 0xc);
        char_table[19] = (char) (char_table[23] ^ 1);
        char_table[11] = (char) (char_table[13] ^ 0x1b);
        char_table[41] = (char) (char_table[18] ^ 4);
        char_table[35] = (char) (char_table[18] ^ 9);
        char_table[17] = (char) (char_table[43] ^ 0x4b);
        char_table[5] = (char) (char_table[21] ^ 0x48);
        char_table[6] = (char) (char_table[42] ^ 0xd);
        char_table[31] = (char) (char_table[20] ^ 0x10);
        char_table[24] = (char) (char_table[33] ^ 0x4f);
        char_table[38] = (char) (char_table[42] ^ 0xd);
        char_table[3] = (char) (char_table[23] ^ 8);
        char_table[7] = (char) (char_table[23] ^ 0xb);
        char_table[27] = (char) (char_table[42] ^ 0x11);
        char_table[12] = (char) (char_table[33] ^ 0xa);
        char_table[30] = (char) (char_table[31] ^ 0xa);
        char_table[22] = (char) (char_table[35] ^ 0xb);
        char_table[29] = (char) (char_table[38] ^ 0xf);
        char_table[26] = (char) (char_table[21] ^ 7);
        // Slot 37 copies slot 33.
        char_table[37] = (char) (char_table[33] ^ 0);
        char_table[28] = (char) (char_table[37] ^ 0x4f);
        char_table[36] = (char) (char_table[29] ^ 0x5b);
        char_table[14] = (char) (char_table[33] ^ 0x1a);
        char_table[16] = (char) (char_table[43] ^ 0xe);
        char_table[34] = (char) (char_table[42] ^ 0xa);
        char_table[10] = (char) (char_table[3] ^ 9);
        char_table[15] = (char) (char_table[33] ^ 0x1b);
        char_table[32] = (char) (char_table[13] ^ 0x11);
        char_table[1] = (char) (char_table[42] ^ 0xc);
        char_table[40] = (char) (char_table[26] ^ 3);
        char_table[0] = (char) (char_table[36] ^ 0x79);
        char_table[8] = (char) (char_table[5] ^ 0x54);
        char_table[39] = (char) (char_table[3] ^ 0x2f);
        char_table[9] = (char) (char_table[18] ^ 0x4d);
        char_table[4] = (char) (char_table[28] ^ 0x44);
        char_table[25] = (char) (char_table[21] ^ 0xe);
        char_table[2] = (char) (char_table[43] ^ 0x1e);
        // Each call allocates a fresh array, so callers can wrap it in a new String without
        // sharing state between clicks.
        return char_table;
    }
}
