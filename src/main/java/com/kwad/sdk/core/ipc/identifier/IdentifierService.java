/*
 * Holds a client proxy for a remote binder whose single call fetches a string ID using transaction
 * code 3. The call writes an interface token produced by a seeded XOR chain, sends no arguments,
 * checks the reply for a reported exception and reads back a string. Any exception leaves the
 * result at null, and the finally block recycles both parcels.
 */
package com.kwad.sdk.core.ipc.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * 通过Binder获取ID
 */
public interface IdentifierService extends IInterface {

    /**
     * 客户端代理，用于从服务端获取ID
     */
    final class Proxy2 implements IdentifierService {

        private final IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        /**
         * The interface declares no getter, so this method is reachable only through Proxy2. It
         * returns null both on failure and when the service sends a null string.
         */
        public final String getID() {
            String result = null;
            // Parcel对象封装要传递的数据,可以包含基本类型的数据，封装Binder列表
            Parcel data = Parcel.obtain();
            // Parcel对象封装返回结果
            Parcel reply = Parcel.obtain();
            // Code 3 selects which remote method the service runs, so it differs from the code 1
            // used by the other proxies and cannot be changed to match them without calling a
            // different method.
            try {
                // 先写入接口描述符
                data.writeInterfaceToken(new String(buildDescriptor(2067807240 - 1876314585 + 48)).intern());
                // 客户端调用transact()方法，第一个参数3表示要执行的方法
                // ，第二个参数就是data，携带了需要请求的数据，第三个参数是要返回的数据
                binder.transact(3, data, reply, 0);
                // readException()检查是否有异常抛出，如果没有，继续，否则退出
                reply.readException();
                // 从reply对象读取获得到的ID
                result = reply.readString();
            } catch (Exception e) {

            } finally {
                // This runs after the string has been read into result, so recycling does not lose
                // the value.
                data.recycle();
                reply.recycle();
            }
            return result;
        }

        // 按异或链生成接口描述符的字符
        private char[] buildDescriptor(int i) {
            // The 47 entries set the token length. The seed is XORed with a negative constant, and
            // the (char) cast keeps only the low 16 bits, so the upper sign bits of -3540 drop
            // out. Later entries derive from earlier ones, so the order of these lines matters.
            char[] cArr = new char[47];
            cArr[7] = (char) (-3540 ^ i);
            cArr[11] = (char) (cArr[7] ^ 18);
            cArr[3] = (char) (cArr[11] ^ 79);
            cArr[12] = (char) (cArr[7] ^ 93);
            cArr[16] = (char) (cArr[3] ^ 94);
            cArr[2] = (char) (cArr[16] ^ 29);
            cArr[42] = (char) (cArr[3] ^ 92);
            cArr[34] = (char) (cArr[12] ^ 111);
            cArr[18] = (char) (cArr[7] ^ 22);
            cArr[14] = (char) (cArr[3] ^ 91);
            cArr[23] = (char) (cArr[12] ^ 79);
            cArr[41] = (char) (cArr[2] ^ 8);
            cArr[24] = (char) (cArr[16] ^ 2);
            cArr[21] = (char) (cArr[7] ^ 29);
            cArr[9] = (char) (cArr[18] ^ 8);
            cArr[40] = (char) (cArr[23] ^ 21);
            cArr[6] = (char) (cArr[34] ^ 52);
            cArr[31] = (char) (cArr[16] ^ 52);
            cArr[25] = (char) (cArr[23] ^ 24);
            cArr[30] = (char) (cArr[25] ^ 48);
            cArr[5] = (char) (cArr[12] ^ 93);
            cArr[4] = (char) (cArr[2] ^ 12);
            cArr[32] = (char) (cArr[34] ^ 40);
            cArr[0] = (char) (cArr[11] ^ 2);
            cArr[43] = (char) (cArr[7] ^ 21);
            cArr[45] = (char) (cArr[6] ^ 22);
            cArr[35] = (char) (cArr[14] ^ 28);
            cArr[37] = (char) (cArr[31] ^ 40);
            cArr[8] = (char) (cArr[6] ^ 91);
            cArr[10] = (char) (cArr[21] ^ 29);
            cArr[29] = (char) (cArr[4] ^ 79);
            cArr[13] = (char) (cArr[10] ^ 32);
            cArr[22] = (char) (cArr[34] ^ 53);
            cArr[39] = (char) (cArr[43] ^ 8);
            cArr[36] = (char) (cArr[34] ^ 37);
            cArr[28] = (char) (cArr[21] ^ 42);
            cArr[26] = (char) (cArr[6] ^ 49);
            cArr[15] = (char) (cArr[42] ^ 2);
            cArr[20] = (char) (cArr[8] ^ 75);
            cArr[1] = (char) (cArr[3] ^ 65);
            cArr[38] = (char) (cArr[24] ^ 59);
            cArr[33] = (char) (cArr[9] ^ 9);
            cArr[27] = (char) (cArr[31] ^ 13);
            cArr[19] = (char) (cArr[11] ^ 12);
            cArr[46] = (char) (cArr[15] ^ 21);
            cArr[44] = (char) (cArr[39] ^ 15);
            cArr[17] = (char) (cArr[22] ^ 24);
            return cArr;
        }
    }
}
