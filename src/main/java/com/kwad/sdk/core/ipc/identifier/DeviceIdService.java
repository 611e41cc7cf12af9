/*
 * Wraps a remote IBinder in a client proxy that makes one blocking call, with transaction code 1,
 * to fetch a string ID. The call writes an interface token built at run time by a seeded XOR
 * chain, checks the reply for a service-side exception and reads a string. Any exception is caught
 * and null is returned, and the finally block recycles both parcels on every path.
 */
package com.kwad.sdk.core.ipc.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * 通过Binder获取设备ID
 */
public interface DeviceIdService extends IInterface {

    /**
     * 客户端代理，内部持有服务端的binder对象
     * 1：将请求数据封装到Parcel中，通过transact()传递给服务端
     * 2：读取reply中的异常和结果
     */
    final class Proxy2 implements DeviceIdService {
        /**
         * The field is final and set only in the constructor, so the proxy always talks to the
         * binder it was built with.
         */
        private final IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        /**
         * The interface does not declare this method, so it is reachable only through a Proxy2
         * reference. The return inside try reads the string before the finally block recycles
         * reply, which is why reading straight from the parcel works here.
         */
        public final String getID() {
            // Parcel对象封装要传递的数据,可以包含基本类型的数据，封装Binder列表
            Parcel data = Parcel.obtain();
            // Parcel对象封装返回结果
            Parcel reply = Parcel.obtain();
            try {
                // 先写入接口描述符
                data.writeInterfaceToken(new String(buildDescriptor(852246482 - 610067705 + 29)).intern());
                // 客户端调用transact()方法，第一个参数1表示要执行的方法
                // ，第二个参数就是data，携带了需要请求的数据，第三个参数是要返回的数据
                binder.transact(1, data, reply, 0);
                // readException()检查是否有异常抛出，如果没有，继续，否则退出
                reply.readException();
                // 从reply对象读取获得到的ID
                return reply.readString();
            } catch (Exception e) {
                return null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        // 按异或链生成接口描述符的字符
        private char[] buildDescriptor(int i) {
            // The 52 entries give a 52-character token. Later entries are XORed from earlier ones,
            // so the order of these lines is part of the result.
            char[] cArr = new char[52];
            cArr[31] = (char) (i ^ 23168);
            cArr[5] = (char) (cArr[31] ^ 23);
            cArr[41] = (char) (cArr[5] ^ 2);
            cArr[22] = (char) (cArr[31] ^ 0);
            cArr[36] = (char) (cArr[41] ^ 42);
            cArr[10] = (char) (cArr[36] ^ 46);
            cArr[37] = (char) (cArr[31] ^ 50);
            cArr[21] = (char) (cArr[5] ^ 4);
            cArr[18] = (char) (cArr[10] ^ 3);
            cArr[2] = (char) (cArr[10] ^ 10);
            cArr[6] = (char) (cArr[5] ^ 12);
            cArr[25] = (char) (cArr[31] ^ 19);
            cArr[24] = (char) (cArr[22] ^ 21);
            cArr[11] = (char) (cArr[37] ^ 106);
            cArr[0] = (char) (cArr[21] ^ 6);
            cArr[27] = (char) (cArr[18] ^ 0);
            cArr[20] = (char) (cArr[5] ^ 5);
            cArr[46] = (char) (cArr[31] ^ 19);
            cArr[48] = (char) (cArr[46] ^ 19);
            cArr[12] = (char) (cArr[46] ^ 4);
            cArr[7] = (char) (cArr[18] ^ 23);
            cArr[3] = (char) (cArr[27] ^ 74);
            cArr[16] = (char) (cArr[2] ^ 2);
            cArr[32] = (char) (cArr[16] ^ 6);
            cArr[9] = (char) (cArr[31] ^ 24);
            cArr[19] = (char) (cArr[21] ^ 75);
            cArr[30] = (char) (cArr[27] ^ 22);
            cArr[40] = (char) (cArr[6] ^ 4);
            cArr[39] = (char) (cArr[46] ^ 19);
            cArr[50] = (char) (cArr[37] ^ 39);
            cArr[35] = (char) (cArr[16] ^ 65);
            cArr[29] = (char) (cArr[25] ^ 0);
            cArr[17] = (char) (cArr[50] ^ 10);
            cArr[8] = (char) (cArr[20] ^ 17);
            cArr[1] = (char) (cArr[8] ^ 26);
            cArr[43] = (char) (cArr[12] ^ 40);
            cArr[49] = (char) (cArr[17] ^ 0);
            cArr[14] = (char) (cArr[1] ^ 11);
            cArr[51] = (char) (cArr[35] ^ 75);
            cArr[45] = (char) (cArr[21] ^ 54);
            cArr[13] = (char) (cArr[20] ^ 10);
            cArr[42] = (char) (cArr[48] ^ 19);
            cArr[44] = (char) (cArr[30] ^ 22);
            cArr[33] = (char) (cArr[14] ^ 7);
            cArr[38] = (char) (cArr[20] ^ 1);
            cArr[28] = (char) (cArr[32] ^ 26);
            cArr[34] = (char) (cArr[39] ^ 19);
            cArr[26] = (char) (cArr[14] ^ 13);
            cArr[15] = (char) (cArr[5] ^ 19);
            cArr[47] = (char) (cArr[8] ^ 7);
            cArr[23] = (char) (cArr[41] ^ 10);
            cArr[4] = (char) (cArr[25] ^ 22);
            return cArr;
        }
    }
}
