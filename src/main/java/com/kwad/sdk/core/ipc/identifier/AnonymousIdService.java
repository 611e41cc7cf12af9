/*
 * Reads two values from a remote service over Binder through the nested Proxy2: one call reads
 * back a string ID and the other reads an int flag. Each call obtains a request Parcel and a reply
 * Parcel, then writes an interface token that is assembled at run time from a seeded XOR chain of
 * characters. It then transacts with its own code, checks the reply for a reported exception and
 * reads the result. Any exception is caught and becomes the default result, and the finally block
 * recycles both parcels. Proxy2 keeps no state besides the binder, so the two calls can be made in
 * any order.
 */
package com.kwad.sdk.core.ipc.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * 通过Binder获取ID及一个布尔状态
 */
public interface AnonymousIdService extends IInterface {

    /**
     * 客户端代理，用于从服务端获取ID
     */
    final class Proxy2 implements AnonymousIdService {
        /**
         * Two calls go through this binder. Both write the same interface token; getAnonymousId
         * sends transaction code 1 and isTrackingLimited sends code 2.
         */
        private IBinder binder;

        /**
         * Stores the binder without checking it. A null binder only shows up when a call runs:
         * transact then throws a NullPointerException, which the catch turns into the default
         * result.
         */
        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }


        public final String getAnonymousId() {
            String result = null;
            // Parcel对象封装要传递的数据,可以包含基本类型的数据，封装Binder列表
            Parcel data = Parcel.obtain();
            // Parcel对象封装返回结果
            Parcel reply = Parcel.obtain();
            // Flag 0 makes transact a blocking two-way call, so the calling thread waits for the
            // reply. A dead or failing remote raises RemoteException, and the empty catch turns
            // that into the null default.
            try {
                // 先写入接口描述符
                data.writeInterfaceToken(new String(buildDescriptor(932080415 - -425001300 + 54)).intern());
                // 客户端调用transact()方法，第一个参数1表示要执行的方法
                // ，第二个参数就是data，携带了需要请求的数据，第三个参数是要返回的数据
                binder.transact(1, data, reply, 0);
                // readException()检查是否有异常抛出，如果没有，继续，否则退出
                reply.readException();
                // 从reply对象读取获得到的ID
                result = reply.readString();
            } catch (Exception e) {

            } finally {
                // Recycling returns both parcels to the pool. The string has already been copied
                // into result before this runs, so nothing reads a parcel after it is recycled.
                data.recycle();
                reply.recycle();
            }
            return result;
        }

        /**
         * The reply carries an int, not a string. Any nonzero value maps to true and 0 to
         * false. Any failure also returns false, so an error reads the same as "not limited".
         */
        public final boolean isTrackingLimited() {
            boolean result = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // This token comes from buildMethodToken with its own seed expression, not from
                // buildDescriptor. In the seed, subtraction binds tighter than ^, so 85 -
                // 840411297 is computed first and the result is then XORed with the hex constant.
                data.writeInterfaceToken(new String(buildMethodToken(85 - 840411297 ^ 0xc9ad8744)).intern());
                // The token is the interface's, the same as getAnonymousId writes; code 2 picks
                // this second method.
                binder.transact(2, data, reply, 0);
                reply.readException();
                result = reply.readInt() != 0;
            } catch (Exception e) {

            } finally {
                data.recycle();
                reply.recycle();
            }
            return result;
        }

        // 按异或链生成接口描述符的字符
        private char[] buildDescriptor(int i) {
            // The array length of 53 fixes the token length. The seed is XORed with a constant,
            // and the (char) cast keeps only the low 16 bits. Later entries are XORed from entries
            // set on earlier lines, so reordering these lines or changing any constant alters the
            // resulting token.
            char[] cArr = new char[53];
            cArr[18] = (char) (i ^ 27850);
            cArr[20] = (char) (cArr[18] ^ 77);
            cArr[32] = (char) (cArr[20] ^ 88);
            cArr[39] = (char) (cArr[32] ^ 24);
            cArr[22] = (char) (cArr[39] ^ 7);
            cArr[24] = (char) (cArr[32] ^ 26);
            cArr[26] = (char) (cArr[32] ^ 57);
            cArr[51] = (char) (cArr[26] ^ 44);
            cArr[6] = (char) (cArr[32] ^ 18);
            cArr[50] = (char) (cArr[26] ^ 38);
            cArr[1] = (char) (cArr[50] ^ 6);
            cArr[4] = (char) (cArr[20] ^ 91);
            cArr[36] = (char) (cArr[50] ^ 32);
            cArr[29] = (char) (cArr[18] ^ 13);
            cArr[10] = (char) (cArr[1] ^ 0);
            cArr[40] = (char) (cArr[6] ^ 16);
            cArr[52] = (char) (cArr[18] ^ 6);
            cArr[35] = (char) (cArr[24] ^ 9);
            cArr[13] = (char) (cArr[52] ^ 11);
            cArr[17] = (char) (cArr[6] ^ 13);
            cArr[42] = (char) (cArr[1] ^ 9);
            cArr[43] = (char) (cArr[26] ^ 38);
            cArr[11] = (char) (cArr[43] ^ 25);
            cArr[27] = (char) (cArr[1] ^ 31);
            cArr[3] = (char) (cArr[11] ^ 94);
            cArr[12] = (char) (cArr[42] ^ 3);
            cArr[19] = (char) (cArr[17] ^ 12);
            cArr[38] = (char) (cArr[52] ^ 0);
            cArr[44] = (char) (cArr[10] ^ 10);
            cArr[48] = (char) (cArr[50] ^ 27);
            cArr[28] = (char) (cArr[17] ^ 12);
            cArr[47] = (char) (cArr[4] ^ 16);
            cArr[37] = (char) (cArr[52] ^ 1);
            cArr[16] = (char) (cArr[17] ^ 31);
            cArr[8] = (char) (cArr[18] ^ 16);
            cArr[31] = (char) (cArr[27] ^ 21);
            cArr[30] = (char) (cArr[42] ^ 34);
            cArr[46] = (char) (cArr[37] ^ 55);
            cArr[41] = (char) (cArr[11] ^ 25);
            cArr[23] = (char) (cArr[16] ^ 18);
            cArr[25] = (char) (cArr[16] ^ 88);
            cArr[34] = (char) (cArr[46] ^ 48);
            cArr[7] = (char) (cArr[24] ^ 5);
            cArr[45] = (char) (cArr[28] ^ 23);
            cArr[21] = (char) (cArr[47] ^ 4);
            cArr[5] = (char) (cArr[17] ^ 6);
            cArr[2] = (char) (cArr[47] ^ 8);
            cArr[0] = (char) (cArr[51] ^ 0);
            cArr[15] = (char) (cArr[41] ^ 12);
            cArr[14] = (char) (cArr[12] ^ 1);
            cArr[33] = (char) (cArr[30] ^ 45);
            cArr[9] = (char) (cArr[10] ^ 65);
            cArr[49] = (char) (cArr[36] ^ 63);
            return cArr;
        }

        // 按异或链生成接口描述符的字符
        private char[] buildMethodToken(int i) {
            // This works like buildDescriptor but with its own constants. Here the seed sits on
            // the right of the first XOR, which gives the same result because XOR is commutative,
            // and the cast again keeps only the low 16 bits.
            char[] cArr = new char[53];
            cArr[16] = (char) (-12154 ^ i);
            cArr[35] = (char) (cArr[16] ^ 19);
            cArr[5] = (char) (cArr[35] ^ 10);
            cArr[27] = (char) (cArr[16] ^ 6);
            cArr[1] = (char) (cArr[35] ^ 10);
            cArr[36] = (char) (cArr[1] ^ 38);
            cArr[0] = (char) (cArr[36] ^ 42);
            cArr[49] = (char) (cArr[35] ^ 19);
            cArr[32] = (char) (cArr[35] ^ 19);
            cArr[47] = (char) (cArr[27] ^ 21);
            cArr[6] = (char) (cArr[0] ^ 7);
            cArr[38] = (char) (cArr[6] ^ 1);
            cArr[45] = (char) (cArr[6] ^ 22);
            cArr[23] = (char) (cArr[35] ^ 1);
            cArr[18] = (char) (cArr[35] ^ 6);
            cArr[34] = (char) (cArr[18] ^ 0);
            cArr[7] = (char) (cArr[45] ^ 27);
            cArr[52] = (char) (cArr[6] ^ 1);
            cArr[50] = (char) (cArr[36] ^ 32);
            cArr[42] = (char) (cArr[6] ^ 2);
            cArr[48] = (char) (cArr[27] ^ 2);
            cArr[13] = (char) (cArr[1] ^ 1);
            cArr[39] = (char) (cArr[49] ^ 24);
            cArr[31] = (char) (cArr[52] ^ 0);
            cArr[37] = (char) (cArr[6] ^ 0);
            cArr[33] = (char) (cArr[6] ^ 13);
            cArr[46] = (char) (cArr[42] ^ 53);
            cArr[8] = (char) (cArr[52] ^ 22);
            cArr[43] = (char) (cArr[32] ^ 31);
            cArr[44] = (char) (cArr[49] ^ 19);
            cArr[24] = (char) (cArr[32] ^ 26);
            cArr[40] = (char) (cArr[46] ^ 39);
            cArr[4] = (char) (cArr[6] ^ 17);
            cArr[22] = (char) (cArr[39] ^ 7);
            cArr[41] = (char) (cArr[48] ^ 27);
            cArr[29] = (char) (cArr[45] ^ 28);
            cArr[11] = (char) (cArr[45] ^ 2);
            cArr[26] = (char) (cArr[50] ^ 38);
            cArr[2] = (char) (cArr[49] ^ 27);
            cArr[3] = (char) (cArr[43] ^ 71);
            cArr[30] = (char) (cArr[0] ^ 39);
            cArr[20] = (char) (cArr[13] ^ 64);
            cArr[14] = (char) (cArr[1] ^ 11);
            cArr[51] = (char) (cArr[27] ^ 19);
            cArr[15] = (char) (cArr[23] ^ 1);
            cArr[28] = (char) (cArr[40] ^ 17);
            cArr[25] = (char) (cArr[20] ^ 0);
            cArr[9] = (char) (cArr[23] ^ 74);
            cArr[21] = (char) (cArr[14] ^ 5);
            cArr[19] = (char) (cArr[30] ^ 33);
            cArr[17] = (char) (cArr[1] ^ 6);
            cArr[10] = (char) (cArr[14] ^ 11);
            cArr[12] = (char) (cArr[4] ^ 16);
            return cArr;
        }
    }
}
