/*
 * Asks a remote service over Binder for a string ID, through the getOaid method that the interface
 * declares and Proxy2 implements. The proxy writes an interface token built by a seeded XOR chain,
 * makes a blocking call with code 1, checks the reply for a reported exception and reads a string.
 * Any exception yields null, and the finally block recycles both parcels.
 */
package com.kwad.sdk.core.ipc.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * 通过Binder获取oaid
 */
public interface OaidService extends IInterface {

    /**
     * The result is null when the remote call fails and also when the service replies with null.
     */
    String getOaid();

    /**
     * 客户端代理，用于从服务端获取oaid
     */
    final class Proxy2 implements OaidService {
        /**
         * The field is not final, but in this code only the constructor assigns it.
         */
        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        @Override
        public final String getOaid() {
            String result = null;
            // Parcel对象封装要传递的数据,可以包含基本类型的数据，封装Binder列表
            Parcel data = Parcel.obtain();
            // Parcel对象封装返回结果
            Parcel reply = Parcel.obtain();
            try {
                // 先写入接口描述符
                data.writeInterfaceToken(new String(buildDescriptor(65045932 - -1616045022 - 18)).intern());
                // 客户端调用transact()方法，第一个参数1表示要执行的方法
                // ，第二个参数就是data，携带了需要请求的数据，第三个参数是要返回的数据
                binder.transact(1, data, reply, 0);
                // readException()检查是否有异常抛出，如果没有，继续，否则退出
                reply.readException();
                // 从reply对象读取获得到的oaid
                result = reply.readString();
            } catch (Exception e) {

            } finally {
                // The order of the two recycle calls does not matter, because both run after
                // result has been read.
                reply.recycle();
                data.recycle();
            }
            return result;
        }

        // 按异或链生成接口描述符的字符
        private char[] buildDescriptor(int i) {
            // The 42 entries set the token length. Entries are XORed from ones set earlier, so
            // reordering these lines changes the token.
            char[] cArr = new char[42];
            cArr[32] = (char) (i ^ 26908);
            cArr[34] = (char) (cArr[32] ^ 10);
            cArr[2] = (char) (cArr[34] ^ 3);
            cArr[14] = (char) (cArr[34] ^ 7);
            cArr[18] = (char) (cArr[14] ^ 27);
            cArr[8] = (char) (cArr[34] ^ 10);
            cArr[41] = (char) (cArr[14] ^ 12);
            cArr[38] = (char) (cArr[32] ^ 2);
            cArr[19] = (char) (cArr[18] ^ 4);
            cArr[1] = (char) (cArr[14] ^ 6);
            cArr[26] = (char) (cArr[41] ^ 0);
            cArr[4] = (char) (cArr[18] ^ 8);
            cArr[30] = (char) (cArr[1] ^ 10);
            cArr[17] = (char) (cArr[30] ^ 0);
            cArr[6] = (char) (cArr[2] ^ 4);
            cArr[28] = (char) (cArr[14] ^ 0);
            cArr[23] = (char) (cArr[34] ^ 64);
            cArr[39] = (char) (cArr[23] ^ 79);
            cArr[0] = (char) (cArr[19] ^ 21);
            cArr[5] = (char) (cArr[19] ^ 3);
            cArr[36] = (char) (cArr[17] ^ 0);
            cArr[33] = (char) (cArr[26] ^ 44);
            cArr[31] = (char) (cArr[34] ^ 7);
            cArr[21] = (char) (cArr[2] ^ 14);
            cArr[16] = (char) (cArr[8] ^ 23);
            cArr[27] = (char) (cArr[18] ^ 4);
            cArr[40] = (char) (cArr[31] ^ 10);
            cArr[3] = (char) (cArr[38] ^ 72);
            cArr[15] = (char) (cArr[30] ^ 1);
            cArr[12] = (char) (cArr[19] ^ 21);
            cArr[11] = (char) (cArr[17] ^ 12);
            cArr[13] = (char) (cArr[0] ^ 6);
            cArr[10] = (char) (cArr[18] ^ 4);
            cArr[25] = (char) (cArr[38] ^ 34);
            cArr[29] = (char) (cArr[31] ^ 10);
            cArr[22] = (char) (cArr[29] ^ 6);
            cArr[24] = (char) (cArr[2] ^ 36);
            cArr[7] = (char) (cArr[27] ^ 88);
            cArr[9] = (char) (cArr[28] ^ 12);
            cArr[35] = (char) (cArr[10] ^ 2);
            cArr[20] = (char) (cArr[30] ^ 12);
            cArr[37] = (char) (cArr[17] ^ 23);
            return cArr;
        }
    }
}
