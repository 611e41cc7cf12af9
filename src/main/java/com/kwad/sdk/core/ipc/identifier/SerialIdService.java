/*
 * Sends three strings to a remote service over Binder and reads back one string, through getSerID
 * on the interface as implemented by Proxy2. The proxy writes an interface token built by a seeded
 * XOR chain, then the three arguments, and makes a blocking call with code 1. It then checks for a
 * reported exception and reads the reply. Any exception falls through to return null, and the
 * finally block recycles both parcels.
 */
package com.kwad.sdk.core.ipc.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * 通过Binder按三个字符串参数获取ID
 */
public interface SerialIdService extends IInterface {

    String getSerID(String name, String id, String type);

    /**
     * 客户端代理，用于从服务端获取ID
     */
    final class Proxy2 implements SerialIdService {

        private IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        @Override
        public final String getSerID(String name, String id, String type) {
            // Parcel对象封装要传递的数据,可以包含基本类型的数据，封装Binder列表
            Parcel data = Parcel.obtain();
            // Parcel对象封装返回结果
            Parcel reply = Parcel.obtain();
            try {
                // 先写入接口描述符
                data.writeInterfaceToken(new String(buildDescriptor(59 - 1195550538 ^ 0xfc053bbe)).intern());
                // 写入要传递的数据
                data.writeString(name);
                // The arguments are read back in the order they were written, so name, id and type
                // must stay in this sequence. Parcel.writeString accepts null, and the reader gets
                // null back for that argument.
                data.writeString(id);
                data.writeString(type);
                // 客户端调用transact()方法，第一个参数1表示要执行的方法
                // ，第二个参数就是data，携带了需要请求的数据，第三个参数是要返回的数据
                binder.transact(1, data, reply, 0);
                // readException()检查是否有异常抛出，如果没有，继续，否则退出
                reply.readException();
                // 从reply对象读取获得到的返回值
                String _result = reply.readString();
                return _result;
            } catch (Exception e) {

            } finally {
                data.recycle();
                reply.recycle();
            }
            // This line is reached only when an exception was caught, since a successful call
            // returns _result inside try. The finally block still runs before this return.
            return null;
        }

        // 按异或链生成接口描述符的字符
        private char[] buildDescriptor(int i) {
            // The 25 entries give a 25-character token, shorter than the tokens of the other
            // services. Later entries are derived from earlier ones by XOR, so the order of these
            // lines matters.
            char[] cArr = new char[25];
            cArr[21] = (char) (i ^ 25386);
            cArr[15] = (char) (cArr[21] ^ 12);
            cArr[13] = (char) (cArr[21] ^ 0);
            cArr[7] = (char) (cArr[21] ^ 17);
            cArr[0] = (char) (cArr[21] ^ 6);
            cArr[2] = (char) (cArr[21] ^ 8);
            cArr[8] = (char) (cArr[13] ^ 4);
            cArr[17] = (char) (cArr[0] ^ 77);
            cArr[16] = (char) (cArr[2] ^ 9);
            cArr[22] = (char) (cArr[13] ^ 11);
            cArr[4] = (char) (cArr[15] ^ 1);
            cArr[20] = (char) (cArr[0] ^ 19);
            cArr[3] = (char) (cArr[0] ^ 77);
            cArr[10] = (char) (cArr[16] ^ 74);
            cArr[19] = (char) (cArr[4] ^ 39);
            cArr[14] = (char) (cArr[13] ^ 11);
            cArr[18] = (char) (cArr[15] ^ 32);
            cArr[1] = (char) (cArr[7] ^ 27);
            cArr[12] = (char) (cArr[2] ^ 29);
            cArr[23] = (char) (cArr[16] ^ 45);
            cArr[9] = (char) (cArr[2] ^ 29);
            cArr[24] = (char) (cArr[18] ^ 13);
            cArr[5] = (char) (cArr[16] ^ 1);
            cArr[11] = (char) (cArr[15] ^ 6);
            cArr[6] = (char) (cArr[21] ^ 28);
            return cArr;
        }
    }
}
