/*
 * Supplies a device identifier string. getDeviceId first looks for an existing value through
 * getStoredId, which tries two names built from char arithmetic through ReflectUtil.callStatic and
 * then a static no-argument method found by reflection. Only when all of these give an empty
 * result does it fall back to generateId, which packs time and random values into 16 bytes and
 * Base64-encodes them. Nothing is cached, so each call repeats the lookups, and a freshly
 * generated id can differ between calls.
 */
package com.alipay.sdk.m.crypto;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Random;

public class DeviceIdProvider {
    /**
     * 生成设备标识
     * <p>
     * 通过组合时间戳、纳秒时间、两个随机数生成一个16字节的数组，然后将其转换为Base64编码的字符串作为设备标识。
     *
     * @return 设备标识字符串
     */
    public static String generateId() {
        // 获取当前时间的秒数
        int timeSeconds = (int) (System.currentTimeMillis() / 1000);
        // 获取纳秒时间
        int nanoTime = (int) System.nanoTime();
        // 生成两个随机数
        int random1 = new Random().nextInt();
        // Casting nanoTime to int keeps only its low 32 bits. The generated id is not stored
        // anywhere here, so each call produces a new value.
        int random2 = new Random().nextInt();

        // 将各个组件转换为字节数组
        byte[] timeBytes = IntByteConverter.toBytes(timeSeconds);
        // arraycopy takes four bytes from each array, so each toBytes result must hold at least
        // four bytes or the copy throws.
        byte[] nanoBytes = IntByteConverter.toBytes(nanoTime);
        byte[] random1Bytes = IntByteConverter.toBytes(random1);
        byte[] random2Bytes = IntByteConverter.toBytes(random2);

        // 创建一个16字节的空数组来存储最终生成的字节数组
        byte[] combinedBytes = new byte[16];
        // 将时间戳、纳秒时间、两个随机数依次复制到组合字节数组中
        System.arraycopy(timeBytes, 0, combinedBytes, 0, 4);
        System.arraycopy(nanoBytes, 0, combinedBytes, 4, 4);
        System.arraycopy(random1Bytes, 0, combinedBytes, 8, 4);
        System.arraycopy(random2Bytes, 0, combinedBytes, 12, 4);

        // 将组合的字节数组进行Base64编码，生成最终的设备标识字符串
        return Base64Codec.encode(combinedBytes, 2);
    }

    /**
     * 获取设备标识符
     * <p>
     * 先尝试读取已有的设备标识符，读取不到时生成一个新的标识符。
     *
     * @param context 上下文对象（未使用）
     * @return 设备标识符字符串
     */
    public static String getDeviceId(Context context) {
        // 初始尝试：空值检查
        String deviceId = null;
        // deviceId is null at this point, so this check always passes and getStoredId always runs.
        if (StringChecker.isEmpty(deviceId)) {
            // 第一次尝试：读取已有的设备ID
            deviceId = getStoredId();
        }
        // An empty stored value counts as missing. The result of generateId is returned without
        // being saved anywhere in this class.
        if (StringChecker.isEmpty(deviceId)) {
            // 第二次尝试：生成新的设备ID
            deviceId = generateId();
        }
        // 返回获取或生成的设备ID
        return deviceId;
    }

    // 返回以异或运算还原出的类名字符数组
    private static char[] classNameChars(int v) {
        // Every one of the 41 characters derives from v or from an entry set earlier, so v and the
        // assignment order together fix the name.
        char[] m = new char[41];
        // 通过一系列异或操作还原字符
        m[5] = (char) (v ^ 0xffffb1ae);
        m[28] = (char) (m[5] ^ 0);
        m[24] = (char) (m[28] ^ 26);
        m[30] = (char) (m[24] ^ 11);
        m[33] = (char) (m[28] ^ 25);
        m[26] = (char) (m[28] ^ 17);
        m[20] = (char) (m[26] ^ 1);
        m[34] = (char) (m[24] ^ 0);
        m[29] = (char) (m[34] ^ 6);
        m[22] = (char) (m[5] ^ 22);
        m[7] = (char) (m[33] ^ 3);
        m[23] = (char) (m[26] ^ 8);
        m[19] = (char) (m[26] ^ 7);
        m[3] = (char) (m[7] ^ 65);
        m[39] = (char) (m[26] ^ 45);
        m[27] = (char) (m[30] ^ 17);
        m[40] = (char) (m[22] ^ 39);
        m[8] = (char) (m[5] ^ 6);
        m[16] = (char) (m[22] ^ 17);
        m[10] = (char) (m[29] ^ 11);
        m[31] = (char) (m[19] ^ 77);
        m[38] = (char) (m[31] ^ 123);
        m[18] = (char) (m[34] ^ 6);
        m[15] = (char) (m[3] ^ 75);
        m[35] = (char) (m[40] ^ 49);
        m[13] = (char) (m[19] ^ 6);
        m[11] = (char) (m[27] ^ 20);
        m[21] = (char) (m[19] ^ 77);
        m[32] = (char) (m[15] ^ 38);
        m[12] = (char) (m[26] ^ 23);
        m[17] = (char) (m[15] ^ 19);
        m[37] = (char) (m[18] ^ 60);
        m[25] = (char) (m[7] ^ 26);
        m[1] = (char) (m[7] ^ 0);
        m[0] = (char) (m[1] ^ 12);
        m[6] = (char) (m[5] ^ 27);
        m[14] = (char) (m[25] ^ 6);
        m[36] = (char) (m[22] ^ 7);
        m[2] = (char) (m[40] ^ 41);
        m[4] = (char) (m[37] ^ 44);
        m[9] = (char) (m[5] ^ 91);
        return m;
    }

    /**
     * Tries three sources in order and returns the first non-empty result. Both callStatic
     * attempts pass an empty second argument, and getIdViaReflection turns any exception into an
     * empty string.
     */
    public static String getStoredId() {
        // 首次尝试：以第一个名称调用
        char[] key = prefKeyChars((0x76F8C547 ^ 0x519DC4B3) + 73);
        // The key argument is computed from integer constants at the call, and every character
        // derives from it, so changing either constant changes the whole name.
        String storedId = ReflectUtil.callStatic(new String(key).intern(), new String(new char[0]).intern());
        // 如果首次尝试失败，换用另一个名称再次调用
        if (TextUtils.isEmpty(storedId)) {
            key = fallbackKeyChars(35 - 579422092 ^ 0xCADCEAB0);
            storedId = ReflectUtil.callStatic(new String(key).intern(), new String(new char[0]).intern());
        }
        // 如果两次尝试都失败，则尝试使用反射机制获取设备ID
        return TextUtils.isEmpty(storedId) ? getIdViaReflection() : storedId;
    }

    /**
     * Ignores the context and always returns an empty string.
     */
    public static String getEmptyId(Context context) {
        return new String(new char[0]).intern();
    }

    /**
     * Builds 19 characters from v, each derived from an entry set earlier, so v and the assignment
     * order together fix the result.
     */
    private static char[] prefKeyChars(int v) {
        char[] m = new char[19];
        // 通过一系列异或操作还原字符
        m[17] = (char) (v ^ 0x0254);
        m[4] = (char) (m[17] ^ 5);
        m[10] = (char) (m[17] ^ 10);
        m[12] = (char) (m[4] ^ 3);
        m[5] = (char) (m[12] ^ 6);
        m[16] = (char) (m[10] ^ 22);
        m[15] = (char) (m[10] ^ 22);
        m[11] = (char) (m[5] ^ 5);
        m[6] = (char) (m[4] ^ 21);
        m[18] = (char) (m[4] ^ 8);
        m[1] = (char) (m[6] ^ 22);
        m[8] = (char) (m[10] ^ 13);
        m[7] = (char) (m[1] ^ 26);
        m[13] = (char) (m[7] ^ 0);
        m[14] = (char) (m[16] ^ 17);
        m[0] = (char) (m[10] ^ 17);
        m[2] = (char) (m[17] ^ 71);
        m[9] = (char) (m[12] ^ 65);
        m[3] = (char) (m[4] ^ 13);
        return m;
    }

    /**
     * Loads a class named by classNameChars and invokes a public static no-argument method on it,
     * with null as the receiver. The cast assumes that method returns a String; a different type
     * throws and is caught below.
     */
    public static String getIdViaReflection() {
        try {
            // 还原类名并加载类
            char[] className = classNameChars((0x72F525FD ^ 0x468297B2) - 116);
            Class<?> deviceIdClass = Class.forName(new String(className).intern());
            // 还原方法名并获取方法
            char[] methodName = new char[12];
            methodName[1] = (char) (0xFFFFA30B ^ 0xFFFFA36E);
            methodName[8] = (char) (methodName[1] ^ 48);
            methodName[9] = (char) (methodName[1] ^ 48);
            methodName[10] = (char) (methodName[1] ^ 44);
            methodName[7] = (char) (methodName[9] ^ 49);
            methodName[0] = (char) (methodName[8] ^ 50);
            methodName[11] = (char) (methodName[7] ^ 32);
            methodName[5] = (char) (methodName[0] ^ 8);
            methodName[2] = (char) (methodName[11] ^ 48);
            methodName[6] = (char) (methodName[2] ^ 1);
            methodName[4] = (char) (methodName[1] ^ 9);
            methodName[3] = (char) (methodName[4] ^ 47);
            Method method = deviceIdClass.getMethod(new String(methodName).intern());
            // 调用静态方法并返回设备ID
            return (String) method.invoke(null);
        } catch (Exception e) {
            // 在加载类或调用方法时出现异常，返回空字符串
            return new String(new char[0]).intern();
        }
    }

    // 返回以异或运算还原出的字符数组
    private static char[] fallbackKeyChars(int v) {
        // Uses the same scheme as prefKeyChars with 23 characters. Its result names the second
        // callStatic lookup in getStoredId.
        char[] m = new char[23];
        // 通过一系列异或操作还原字符
        m[4] = (char) (v ^ 0x525e);
        m[16] = (char) (m[4] ^ 22);
        m[7] = (char) (m[16] ^ 14);
        m[2] = (char) (m[16] ^ 65);
        m[19] = (char) (m[2] ^ 91);
        m[21] = (char) (m[2] ^ 71);
        m[12] = (char) (m[4] ^ 23);
        m[3] = (char) (m[12] ^ 29);
        m[10] = (char) (m[16] ^ 22);
        m[6] = (char) (m[3] ^ 93);
        m[13] = (char) (m[19] ^ 91);
        m[1] = (char) (m[3] ^ 28);
        m[14] = (char) (m[7] ^ 2);
        m[20] = (char) (m[7] ^ 20);
        m[9] = (char) (m[4] ^ 16);
        m[22] = (char) (m[3] ^ 23);
        m[5] = (char) (m[21] ^ 26);
        m[11] = (char) (m[12] ^ 27);
        m[17] = (char) (m[22] ^ 17);
        m[18] = (char) (m[10] ^ 29);
        m[0] = (char) (m[20] ^ 7);
        m[8] = (char) (m[20] ^ 25);
        m[15] = (char) (m[6] ^ 66);
        return m;
    }
}
