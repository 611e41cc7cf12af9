/*
 * Defines a Binder interface for querying device identifiers (UDID, OAID, VAID, AAID) and whether
 * the service supports them, in both directions of an IPC call. DeviceidStub is the service side:
 * onTransact reads a transaction code, checks the caller's interface token, calls the matching
 * abstract method and writes the result to the reply Parcel. Proxy is the client side: each method
 * writes a token and any argument, calls transact on the remote binder, and reads the result back
 * in the same order the stub wrote it. asInterface chooses between the two: a same-process
 * implementation if the binder has one, otherwise a new Proxy. The interface tokens are strings
 * assembled at runtime by private helpers that apply chained XOR to a seed.
 */
package com.alipay.sdk.m.q0;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a Proxy call crosses a process boundary and a
 * failed transact or an exception raised by the service surfaces as one. String results come from
 * Parcel.readString, so a service that writes null yields null here.
 */
public interface DeviceIdInterface extends IInterface {
  boolean isSupported() throws RemoteException;

  String getUDID() throws RemoteException;

  String getOAID() throws RemoteException;

  /**
   * The String parameter of getVAID, getAAID and isSupportedFor is sent as a single string written
   * after the interface token, and the stub reads it back in that position.
   */
  String getVAID(String value) throws RemoteException;

  String getAAID(String value) throws RemoteException;

  boolean isSupportedFor(String value) throws RemoteException;

  /**
   * Base class for a service implementation: a subclass supplies the six methods and this class
   * turns incoming transactions into calls to them. Because it extends Binder, the object itself
   * is the binder handed to clients.
   */
  public static abstract class DeviceidStub extends Binder implements DeviceIdInterface {
    /**
     * The constructor passes its own copy of this literal to attachInterface rather than this
     * field, so both must be changed together to keep the registered descriptor consistent.
     */
    public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

    /**
     * onTransact and Proxy use the literals 1 to 6 rather than these constants, so a change here
     * must be matched in both switch cases and transact calls. The numbering does not follow
     * declaration order: isSupported is 3, between getOAID (2) and getVAID (4).
     */
    public static final int TRANSACTION_getUDID = 1;

    public static final int TRANSACTION_getOAID = 2;

    public static final int TRANSACTION_getVAID = 4;

    public static final int TRANSACTION_getAAID = 5;

    public static final int TRANSACTION_isSupported = 3;

    public static final int TRANSACTION_isSupportedFor = 6;

    public DeviceidStub() {
      // attachInterface records this object as the local implementation for the given descriptor,
      // so a later queryLocalInterface on this binder with an equal string returns the object
      // itself instead of null.
      attachInterface(this, "com.zui.deviceidservice.IDeviceidInterface");
    }

    /**
     * Turns a raw IBinder into a DeviceIdInterface: null input gives null, a binder that carries a
     * local implementation gives that implementation, and anything else is wrapped in a new Proxy
     * on every call.
     */
    public static DeviceIdInterface asInterface(IBinder binder) {
      if (binder == null)
        return null;
      // The constant expression is folded to one int at compile time. The helper is static because
      // asInterface is static and cannot call the instance helpers.
      char[] chars = localInterfaceChars(1085674594 - 763472523 + 14);
      // queryLocalInterface returns a non-null value only when the binder is a local Binder that
      // attached an interface under an equal descriptor string; for a binder from another process
      // it returns null and control falls to the Proxy branch.
      IInterface iInterface = binder.queryLocalInterface((new String(chars)).intern());
      if (iInterface != null && iInterface instanceof DeviceIdInterface)
        return (DeviceIdInterface)iInterface;
      // Wrapping rather than failing means a remote service is reached through transactions, and
      // every call may then throw RemoteException.
      return new Proxy(binder);
    }

    // Builds a character sequence from the seed by chained XOR.
    private char[] tokenChars(int seed) {
      // The result depends only on the seed and has fixed length 42. One slot is set from the seed
      // and every other slot is XORed from a slot assigned above it, so moving an assignment
      // earlier would read a still-zero slot. Changing one constant ripples downstream: slot 23
      // derives from slot 31, and slots 38, 25, 29, 12, 13 and 10 derive from slot 23, so altering
      // 0x47 shifts all of them.
      char[] chars = new char[42];
      // The (char) cast keeps only the low 16 bits of the int XOR, so higher bits of the seed have
      // no effect on the result.
      chars[31] = (char)(seed ^ 0xF15);
      chars[23] = (char)(chars[31] ^ 0x47);
      chars[38] = (char)(chars[23] ^ 0x48);
      chars[11] = (char)(chars[38] ^ 0xF);
      chars[15] = (char)(chars[11] ^ 0xD);
      chars[34] = (char)(chars[38] ^ 0x8);
      chars[25] = (char)(chars[23] ^ 0x6A);
      chars[0] = (char)(chars[34] ^ 0xD);
      chars[20] = (char)(chars[0] ^ 0xA);
      chars[18] = (char)(chars[34] ^ 0x1C);
      chars[35] = (char)(chars[25] ^ 0x30);
      chars[22] = (char)(chars[11] ^ 0xC);
      chars[24] = (char)(chars[22] ^ 0x2C);
      chars[36] = (char)(chars[34] ^ 0xB);
      chars[29] = (char)(chars[23] ^ 0x4D);
      chars[4] = (char)(chars[25] ^ 0x3E);
      chars[39] = (char)(chars[24] ^ 0x28);
      chars[7] = (char)(chars[0] ^ 0x4D);
      chars[26] = (char)(chars[31] ^ 0xC);
      chars[5] = (char)(chars[26] ^ 0x10);
      chars[32] = (char)(chars[34] ^ 0xA);
      chars[19] = (char)(chars[25] ^ 0x32);
      chars[6] = (char)(chars[22] ^ 0xC);
      chars[1] = (char)(chars[20] ^ 0x6);
      chars[33] = (char)(chars[22] ^ 0x2C);
      chars[21] = (char)(chars[5] ^ 0x16);
      chars[14] = (char)(chars[4] ^ 0x13);
      chars[17] = (char)(chars[29] ^ 0x6);
      chars[8] = (char)(chars[25] ^ 0x20);
      chars[12] = (char)(chars[23] ^ 0x4D);
      chars[27] = (char)(chars[35] ^ 0x2);
      chars[40] = (char)(chars[21] ^ 0x0);
      chars[13] = (char)(chars[23] ^ 0x4B);
      chars[10] = (char)(chars[23] ^ 0x58);
      chars[3] = (char)(chars[10] ^ 0x58);
      chars[28] = (char)(chars[32] ^ 0xD);
      chars[16] = (char)(chars[32] ^ 0x17);
      chars[37] = (char)(chars[4] ^ 0x8);
      chars[9] = (char)(chars[38] ^ 0x3);
      chars[41] = (char)(chars[3] ^ 0x4B);
      chars[30] = (char)(chars[20] ^ 0xC);
      chars[2] = (char)(chars[4] ^ 0x17);
      return chars;
    }

    // Builds a character sequence from the seed by chained XOR.
    private static char[] localInterfaceChars(int seed) {
      // Follows the same scheme as tokenChars with its own constants, but is static so asInterface
      // can call it without an instance.
      char[] chars = new char[42];
      chars[32] = (char)(seed ^ 0x6981);
      chars[35] = (char)(chars[32] ^ 0x10);
      chars[40] = (char)(chars[35] ^ 0x17);
      chars[26] = (char)(chars[32] ^ 0x1);
      chars[23] = (char)(chars[40] ^ 0x4D);
      chars[36] = (char)(chars[26] ^ 0x0);
      chars[27] = (char)(chars[26] ^ 0x13);
      chars[10] = (char)(chars[26] ^ 0x13);
      chars[14] = (char)(chars[32] ^ 0xD);
      chars[7] = (char)(chars[36] ^ 0x4B);
      chars[3] = (char)(chars[40] ^ 0x4D);
      chars[1] = (char)(chars[14] ^ 0x6);
      chars[5] = (char)(chars[27] ^ 0x3);
      chars[12] = (char)(chars[26] ^ 0x6);
      chars[19] = (char)(chars[36] ^ 0x13);
      chars[8] = (char)(chars[12] ^ 0x7);
      chars[31] = (char)(chars[10] ^ 0x1F);
      chars[39] = (char)(chars[36] ^ 0x4);
      chars[34] = (char)(chars[19] ^ 0x18);
      chars[13] = (char)(chars[26] ^ 0x0);
      chars[25] = (char)(chars[12] ^ 0x27);
      chars[21] = (char)(chars[26] ^ 0x6);
      chars[4] = (char)(chars[35] ^ 0xE);
      chars[30] = (char)(chars[21] ^ 0x6);
      chars[11] = (char)(chars[4] ^ 0x13);
      chars[16] = (char)(chars[23] ^ 0x5D);
      chars[41] = (char)(chars[11] ^ 0xC);
      chars[18] = (char)(chars[4] ^ 0x8);
      chars[9] = (char)(chars[4] ^ 0x1F);
      chars[0] = (char)(chars[39] ^ 0x2);
      chars[17] = (char)(chars[30] ^ 0x0);
      chars[22] = (char)(chars[14] ^ 0xC);
      chars[6] = (char)(chars[32] ^ 0xD);
      chars[33] = (char)(chars[17] ^ 0x2C);
      chars[29] = (char)(chars[12] ^ 0x0);
      chars[20] = (char)(chars[35] ^ 0x1D);
      chars[28] = (char)(chars[16] ^ 0x1A);
      chars[2] = (char)(chars[5] ^ 0x18);
      chars[38] = (char)(chars[18] ^ 0x14);
      chars[24] = (char)(chars[13] ^ 0x2C);
      chars[15] = (char)(chars[20] ^ 0xD);
      chars[37] = (char)(chars[36] ^ 0x17);
      return chars;
    }

    /**
     * The stub is itself the Binder, so it returns this. Proxy instead returns the remote binder
     * it wraps.
     */
    public IBinder asBinder() {
      return (IBinder)this;
    }

    /**
     * Dispatches one incoming transaction: code selects the method, data holds the caller's token
     * and any argument, and reply receives an exception header followed by the result. Returning
     * true tells Binder the code was handled.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Java binds subtraction tighter than XOR, so the seed is (98 - 1429512835) ^ 0xDEE552A3.
      // The token is rebuilt on every incoming transaction, including those that end in the
      // default branch.
      char[] chars = tokenChars(98 - 1429512835 ^ 0xDEE552A3);
      String token = (new String(chars)).intern();
      // INTERFACE_TRANSACTION is the framework's descriptor query. The reply is only the token
      // string, with no exception header, because that caller reads the string directly.
      if (code == IBinder.INTERFACE_TRANSACTION) {
        reply.writeString(token);
        return true;
      }
      // Switch matching is by value, so placing default first does not change dispatch. Codes
      // other than 1 to 6 are left to Binder's own handling.
      switch (code) {

      default:
        return super.onTransact(code, data, reply, flags);
      case 1: {
        // enforceInterface reads the token the caller wrote first and throws SecurityException
        // when it differs from this token, so the implementation is never reached for a mismatched
        // caller.
        data.enforceInterface(token);
        String result = getUDID();
        // writeNoException must come before the result, because Proxy calls readException first
        // and expects that header at the start of the reply.
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case 2: {
        data.enforceInterface(token);
        String result = getOAID();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case 3: {
        data.enforceInterface(token);
        // Booleans travel as an int, 1 for true and 0 for false. Proxy.isSupported treats any
        // nonzero value as true.
        int supported = isSupported() ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(supported);
        return true;
      }
      case 4: {
        data.enforceInterface(token);
        // The argument is read right after enforceInterface has consumed the token, matching the
        // order in which Proxy.getVAID writes token, then value.
        String result = getVAID(data.readString());
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case 5: {
        data.enforceInterface(token);
        String result = getAAID(data.readString());
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case 6: {
        data.enforceInterface(token);
        // Same int encoding as case 3. For example, isSupportedFor returning false writes 0, which
        // Proxy reads back as false.
        int supported = isSupportedFor(data.readString()) ? 1 : 0;
        reply.writeNoException();
        reply.writeInt(supported);
        return true;
      }
      }
    }

    /**
     * Client-side implementation: each call packs a request, sends it synchronously through
     * mRemote with the matching transaction code and unpacks the reply. It holds no state besides
     * the binder.
     */
    public static class Proxy implements DeviceIdInterface {
      /**
       * Set once by the constructor and used by every transact call. asBinder also exposes it.
       */
      public IBinder mRemote;

      public Proxy(IBinder binder) {
        this.mRemote = binder;
      }

      // Builds a character sequence from the seed by chained XOR.
      private char[] descriptorChars(int seed) {
        // Same chained-XOR scheme with its own constants. getDescriptor is its only caller.
        char[] chars = new char[42];
        // The mask has its upper 16 bits set, but the (char) cast drops them, so only the low half
        // of the mask affects slot 22.
        chars[22] = (char)(seed ^ 0xFFFF9AFB);
        chars[24] = (char)(chars[22] ^ 0x2C);
        chars[2] = (char)(chars[22] ^ 0x8);
        chars[4] = (char)(chars[22] ^ 0x1F);
        chars[5] = (char)(chars[22] ^ 0x10);
        chars[38] = (char)(chars[22] ^ 0x3);
        chars[26] = (char)(chars[24] ^ 0x2C);
        chars[20] = (char)(chars[22] ^ 0xC);
        chars[41] = (char)(chars[20] ^ 0xC);
        chars[30] = (char)(chars[20] ^ 0xC);
        chars[15] = (char)(chars[22] ^ 0x1);
        chars[29] = (char)(chars[2] ^ 0xE);
        chars[23] = (char)(chars[20] ^ 0x47);
        chars[18] = (char)(chars[38] ^ 0x14);
        chars[13] = (char)(chars[26] ^ 0x0);
        chars[6] = (char)(chars[2] ^ 0x4);
        chars[0] = (char)(chars[18] ^ 0x11);
        chars[3] = (char)(chars[5] ^ 0x5B);
        chars[25] = (char)(chars[15] ^ 0x20);
        chars[28] = (char)(chars[4] ^ 0x13);
        chars[32] = (char)(chars[15] ^ 0x0);
        chars[34] = (char)(chars[6] ^ 0x7);
        chars[37] = (char)(chars[18] ^ 0x0);
        chars[7] = (char)(chars[23] ^ 0x0);
        chars[35] = (char)(chars[22] ^ 0x11);
        chars[16] = (char)(chars[5] ^ 0x6);
        chars[10] = (char)(chars[38] ^ 0x10);
        chars[31] = (char)(chars[13] ^ 0xC);
        chars[40] = (char)(chars[31] ^ 0xA);
        chars[11] = (char)(chars[22] ^ 0xC);
        chars[21] = (char)(chars[32] ^ 0x7);
        chars[17] = (char)(chars[13] ^ 0x0);
        chars[33] = (char)(chars[20] ^ 0x20);
        chars[39] = (char)(chars[18] ^ 0x13);
        chars[14] = (char)(chars[31] ^ 0x0);
        chars[12] = (char)(chars[24] ^ 0x2A);
        chars[27] = (char)(chars[23] ^ 0x58);
        chars[9] = (char)(chars[28] ^ 0xC);
        chars[36] = (char)(chars[12] ^ 0x6);
        chars[1] = (char)(chars[28] ^ 0x6);
        chars[19] = (char)(chars[4] ^ 0xC);
        chars[8] = (char)(chars[11] ^ 0xD);
        return chars;
      }

      /**
       * Returns an interned string, so callers that build an equal string also get the same String
       * instance from the pool.
       */
      public String getDescriptor() {
        // Subtraction is applied before XOR, so the seed is (-107 - 1338367244) ^ 0xC5F5B817.
        char[] chars = descriptorChars(-107 - 1338367244 ^ 0xC5F5B817);
        return (new String(chars)).intern();
      }

      public IBinder asBinder() {
        return this.mRemote;
      }

      // Builds a character sequence from the seed by chained XOR.
      private char[] udidChars(int seed) {
        // Builds the interface token for getUDID with the same scheme. The seed passed by getUDID
        // fixes every slot.
        char[] chars = new char[42];
        chars[11] = (char)(seed ^ 0xFFFFCF11);
        chars[0] = (char)(chars[11] ^ 0xA);
        chars[5] = (char)(chars[0] ^ 0x16);
        chars[31] = (char)(chars[5] ^ 0x1C);
        chars[7] = (char)(chars[11] ^ 0x47);
        chars[8] = (char)(chars[7] ^ 0x4A);
        chars[24] = (char)(chars[31] ^ 0x20);
        chars[2] = (char)(chars[11] ^ 0x4);
        chars[3] = (char)(chars[2] ^ 0x43);
        chars[41] = (char)(chars[24] ^ 0x2C);
        chars[39] = (char)(chars[7] ^ 0x4F);
        chars[25] = (char)(chars[7] ^ 0x6A);
        chars[13] = (char)(chars[24] ^ 0x2C);
        chars[16] = (char)(chars[7] ^ 0x5D);
        chars[12] = (char)(chars[24] ^ 0x2A);
        chars[36] = (char)(chars[41] ^ 0x0);
        chars[37] = (char)(chars[0] ^ 0x11);
        chars[14] = (char)(chars[24] ^ 0x20);
        chars[15] = (char)(chars[41] ^ 0x1);
        chars[1] = (char)(chars[7] ^ 0x41);
        chars[29] = (char)(chars[7] ^ 0x4D);
        chars[27] = (char)(chars[5] ^ 0x3);
        chars[21] = (char)(chars[24] ^ 0x2A);
        chars[38] = (char)(chars[37] ^ 0x14);
        chars[30] = (char)(chars[5] ^ 0x10);
        chars[6] = (char)(chars[11] ^ 0x0);
        chars[28] = (char)(chars[3] ^ 0x47);
        chars[33] = (char)(chars[5] ^ 0x3C);
        chars[18] = (char)(chars[41] ^ 0x17);
        chars[40] = (char)(chars[14] ^ 0xA);
        chars[9] = (char)(chars[30] ^ 0x0);
        chars[26] = (char)(chars[31] ^ 0xC);
        chars[19] = (char)(chars[27] ^ 0x0);
        chars[35] = (char)(chars[12] ^ 0x17);
        chars[34] = (char)(chars[38] ^ 0x8);
        chars[17] = (char)(chars[38] ^ 0x3);
        chars[32] = (char)(chars[39] ^ 0x5);
        chars[20] = (char)(chars[41] ^ 0xC);
        chars[10] = (char)(chars[14] ^ 0x1F);
        chars[22] = (char)(chars[26] ^ 0x0);
        chars[23] = (char)(chars[14] ^ 0x47);
        chars[4] = (char)(chars[21] ^ 0x19);
        return chars;
      }

      /**
       * Sends code 1 with only the interface token and returns the string the service wrote. It
       * throws RemoteException if the transaction fails or the service reported an exception.
       */
      public String getUDID() throws RemoteException {
        // Parcels come from a shared pool and must be returned with recycle. The finally block
        // does this on both the normal and the exception path.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // The token has to equal the one the stub enforces, otherwise the service throws
          // SecurityException. It is rebuilt on each call.
          char[] chars = udidChars((0x88A7864 ^ 0x3D4AB710) + 4);
          data.writeInterfaceToken((new String(chars)).intern());
          // Flags 0 makes a synchronous call: the thread blocks until the service has filled
          // reply.
          this.mRemote.transact(1, data, reply, 0);
          // readException consumes the header written by writeNoException on success, and rethrows
          // the exception the service recorded otherwise, so the readString after it only runs on
          // success.
          reply.readException();
          String str = reply.readString();
          return str;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }

      // Builds a character sequence from the seed by chained XOR.
      private char[] aaidChars(int seed) {
        // Builds the interface token for getAAID using the same scheme with its own constants.
        char[] chars = new char[42];
        chars[18] = (char)(seed ^ 0x391);
        chars[3] = (char)(chars[18] ^ 0x5C);
        chars[28] = (char)(chars[18] ^ 0x1B);
        chars[36] = (char)(chars[28] ^ 0xC);
        chars[21] = (char)(chars[3] ^ 0x4D);
        chars[37] = (char)(chars[21] ^ 0x11);
        chars[31] = (char)(chars[36] ^ 0xC);
        chars[24] = (char)(chars[18] ^ 0x3B);
        chars[10] = (char)(chars[37] ^ 0x4);
        chars[16] = (char)(chars[18] ^ 0x1);
        chars[38] = (char)(chars[18] ^ 0x14);
        chars[40] = (char)(chars[38] ^ 0x5);
        chars[4] = (char)(chars[31] ^ 0x13);
        chars[35] = (char)(chars[16] ^ 0x7);
        chars[12] = (char)(chars[38] ^ 0x5);
        chars[1] = (char)(chars[37] ^ 0x1D);
        chars[7] = (char)(chars[10] ^ 0x58);
        chars[5] = (char)(chars[35] ^ 0x1);
        chars[29] = (char)(chars[10] ^ 0x15);
        chars[23] = (char)(chars[3] ^ 0x0);
        chars[41] = (char)(chars[18] ^ 0x17);
        chars[19] = (char)(chars[16] ^ 0x5);
        chars[34] = (char)(chars[35] ^ 0x1A);
        chars[6] = (char)(chars[28] ^ 0x0);
        chars[39] = (char)(chars[41] ^ 0x4);
        chars[27] = (char)(chars[29] ^ 0x15);
        chars[33] = (char)(chars[34] ^ 0x27);
        chars[2] = (char)(chars[3] ^ 0x43);
        chars[9] = (char)(chars[41] ^ 0x0);
        chars[17] = (char)(chars[1] ^ 0xA);
        chars[11] = (char)(chars[41] ^ 0xC);
        chars[0] = (char)(chars[28] ^ 0xA);
        chars[30] = (char)(chars[36] ^ 0x0);
        chars[26] = (char)(chars[23] ^ 0x4B);
        chars[20] = (char)(chars[37] ^ 0x1B);
        chars[15] = (char)(chars[21] ^ 0x7);
        chars[25] = (char)(chars[15] ^ 0x20);
        chars[32] = (char)(chars[37] ^ 0x16);
        chars[22] = (char)(chars[26] ^ 0x0);
        chars[14] = (char)(chars[16] ^ 0x1A);
        chars[8] = (char)(chars[27] ^ 0x12);
        chars[13] = (char)(chars[19] ^ 0x13);
        return chars;
      }

      /**
       * Same flow as getUDID, but with code 4 and one string argument written after the token. The
       * stub reads the token and then the argument in that order.
       */
      public String getVAID(String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // The helper is defined below this method. Only the seed and the helper's constants
          // decide the token.
          char[] chars = vaidChars((0x4F2ED1F ^ 0x5978D54F) + 84);
          data.writeInterfaceToken((new String(chars)).intern());
          // Parcel.writeString accepts null and the stub's readString then yields null, so a null
          // value reaches the implementation unchanged.
          data.writeString(value);
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
          String str = reply.readString();
          return str;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }

      // Builds a character sequence from the seed by chained XOR.
      private char[] vaidChars(int seed) {
        // Builds the interface token for getVAID using the same scheme with its own constants.
        char[] chars = new char[42];
        chars[20] = (char)(seed ^ 0x38CD);
        chars[38] = (char)(chars[20] ^ 0xF);
        chars[0] = (char)(chars[20] ^ 0xA);
        chars[1] = (char)(chars[38] ^ 0x9);
        chars[22] = (char)(chars[0] ^ 0x6);
        chars[3] = (char)(chars[0] ^ 0x4D);
        chars[2] = (char)(chars[0] ^ 0xE);
        chars[37] = (char)(chars[38] ^ 0x14);
        chars[40] = (char)(chars[1] ^ 0xC);
        chars[6] = (char)(chars[37] ^ 0x1B);
        chars[19] = (char)(chars[37] ^ 0x4);
        chars[23] = (char)(chars[3] ^ 0x0);
        chars[9] = (char)(chars[38] ^ 0x3);
        chars[25] = (char)(chars[9] ^ 0x21);
        chars[31] = (char)(chars[19] ^ 0x1F);
        chars[17] = (char)(chars[40] ^ 0x6);
        chars[5] = (char)(chars[25] ^ 0x31);
        chars[11] = (char)(chars[31] ^ 0x0);
        chars[33] = (char)(chars[9] ^ 0x2C);
        chars[13] = (char)(chars[20] ^ 0xC);
        chars[41] = (char)(chars[17] ^ 0x0);
        chars[27] = (char)(chars[2] ^ 0x1B);
        chars[39] = (char)(chars[11] ^ 0x8);
        chars[21] = (char)(chars[20] ^ 0xA);
        chars[34] = (char)(chars[1] ^ 0x1);
        chars[18] = (char)(chars[34] ^ 0x1C);
        chars[26] = (char)(chars[22] ^ 0x0);
        chars[14] = (char)(chars[21] ^ 0xA);
        chars[32] = (char)(chars[2] ^ 0x9);
        chars[24] = (char)(chars[41] ^ 0x2C);
        chars[36] = (char)(chars[11] ^ 0xC);
        chars[35] = (char)(chars[26] ^ 0x11);
        chars[15] = (char)(chars[38] ^ 0x2);
        chars[4] = (char)(chars[40] ^ 0x19);
        chars[29] = (char)(chars[21] ^ 0x0);
        chars[10] = (char)(chars[18] ^ 0x4);
        chars[7] = (char)(chars[19] ^ 0x58);
        chars[12] = (char)(chars[34] ^ 0xD);
        chars[8] = (char)(chars[29] ^ 0x7);
        chars[28] = (char)(chars[40] ^ 0xA);
        chars[16] = (char)(chars[11] ^ 0x1A);
        chars[30] = (char)(chars[33] ^ 0x2C);
        return chars;
      }

      /**
       * Sends code 2 with only the token and returns the reply string, following the same obtain,
       * write, transact, read, recycle sequence as getUDID.
       */
      public String getOAID() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // Subtraction happens before XOR, so the seed is (90 - 2131214358) ^ 0xB2150CAE.
          char[] chars = oaidChars(90 - 2131214358 ^ 0xB2150CAE);
          data.writeInterfaceToken((new String(chars)).intern());
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          String str = reply.readString();
          return str;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }

      // Builds a character sequence from the seed by chained XOR.
      private char[] oaidChars(int seed) {
        // Builds the interface token for getOAID using the same scheme with its own constants.
        char[] chars = new char[42];
        chars[22] = (char)(seed ^ 0x4C8F);
        chars[21] = (char)(chars[22] ^ 0x6);
        chars[17] = (char)(chars[22] ^ 0x0);
        chars[12] = (char)(chars[22] ^ 0x6);
        chars[4] = (char)(chars[21] ^ 0x19);
        chars[33] = (char)(chars[4] ^ 0x33);
        chars[10] = (char)(chars[12] ^ 0x15);
        chars[19] = (char)(chars[33] ^ 0x3F);
        chars[7] = (char)(chars[21] ^ 0x4D);
        chars[20] = (char)(chars[33] ^ 0x20);
        chars[38] = (char)(chars[7] ^ 0x48);
        chars[28] = (char)(chars[19] ^ 0x1F);
        chars[32] = (char)(chars[20] ^ 0xD);
        chars[9] = (char)(chars[28] ^ 0xC);
        chars[34] = (char)(chars[38] ^ 0x8);
        chars[41] = (char)(chars[10] ^ 0x13);
        chars[29] = (char)(chars[10] ^ 0x15);
        chars[25] = (char)(chars[34] ^ 0x2A);
        chars[36] = (char)(chars[9] ^ 0x0);
        chars[5] = (char)(chars[36] ^ 0x10);
        chars[27] = (char)(chars[38] ^ 0x10);
        chars[0] = (char)(chars[33] ^ 0x2A);
        chars[6] = (char)(chars[36] ^ 0xC);
        chars[39] = (char)(chars[0] ^ 0x2);
        chars[23] = (char)(chars[7] ^ 0x0);
        chars[1] = (char)(chars[28] ^ 0x6);
        chars[3] = (char)(chars[9] ^ 0x4B);
        chars[31] = (char)(chars[6] ^ 0x0);
        chars[40] = (char)(chars[38] ^ 0x5);
        chars[11] = (char)(chars[22] ^ 0xC);
        chars[18] = (char)(chars[20] ^ 0x1B);
        chars[30] = (char)(chars[3] ^ 0x4B);
        chars[35] = (char)(chars[11] ^ 0x1D);
        chars[8] = (char)(chars[35] ^ 0x10);
        chars[13] = (char)(chars[32] ^ 0x1);
        chars[24] = (char)(chars[10] ^ 0x3F);
        chars[37] = (char)(chars[39] ^ 0x13);
        chars[14] = (char)(chars[11] ^ 0x0);
        chars[15] = (char)(chars[39] ^ 0x5);
        chars[26] = (char)(chars[33] ^ 0x2C);
        chars[2] = (char)(chars[26] ^ 0x8);
        chars[16] = (char)(chars[30] ^ 0x16);
        return chars;
      }

      /**
       * Sends code 5 with the token followed by value, mirroring getVAID, and returns the string
       * from the reply.
       */
      public String getAAID(String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          char[] chars = aaidChars(1179577530 - 231336107 - 44);
          data.writeInterfaceToken((new String(chars)).intern());
          data.writeString(value);
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          String str = reply.readString();
          return str;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }

      /**
       * Sends code 3 with only the token and decodes the int the stub wrote into a boolean.
       */
      public boolean isSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          char[] chars = supportedChars((0x2DDF0065 ^ 0x76A19441) - 20);
          data.writeInterfaceToken((new String(chars)).intern());
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          // Any nonzero int counts as true. For example, a reply of 1 gives true and 0 gives
          // false; the stub only writes those two values.
          boolean bool = false;
          int i = reply.readInt();
          if (i != 0)
            bool = true; 
          return bool;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }

      // Builds a character sequence from the seed by chained XOR.
      private char[] supportedChars(int seed) {
        // Builds the interface token for isSupported using the same scheme with its own constants.
        char[] chars = new char[42];
        chars[19] = (char)(seed ^ 0xFFFF9466);
        chars[37] = (char)(chars[19] ^ 0x4);
        chars[35] = (char)(chars[19] ^ 0x2);
        chars[26] = (char)(chars[19] ^ 0x13);
        chars[16] = (char)(chars[35] ^ 0x7);
        chars[25] = (char)(chars[35] ^ 0x30);
        chars[3] = (char)(chars[16] ^ 0x5D);
        chars[30] = (char)(chars[19] ^ 0x13);
        chars[15] = (char)(chars[3] ^ 0x4A);
        chars[36] = (char)(chars[25] ^ 0x21);
        chars[11] = (char)(chars[36] ^ 0xC);
        chars[0] = (char)(chars[36] ^ 0x6);
        chars[17] = (char)(chars[15] ^ 0x1);
        chars[39] = (char)(chars[16] ^ 0x12);
        chars[5] = (char)(chars[11] ^ 0x1C);
        chars[14] = (char)(chars[3] ^ 0x47);
        chars[7] = (char)(chars[0] ^ 0x4D);
        chars[6] = (char)(chars[25] ^ 0x2D);
        chars[10] = (char)(chars[7] ^ 0x58);
        chars[1] = (char)(chars[36] ^ 0xA);
        chars[40] = (char)(chars[37] ^ 0x11);
        chars[41] = (char)(chars[3] ^ 0x4B);
        chars[38] = (char)(chars[26] ^ 0x3);
        chars[2] = (char)(chars[1] ^ 0x2);
        chars[32] = (char)(chars[25] ^ 0x20);
        chars[23] = (char)(chars[26] ^ 0x4B);
        chars[27] = (char)(chars[5] ^ 0x3);
        chars[31] = (char)(chars[16] ^ 0x1A);
        chars[18] = (char)(chars[0] ^ 0x11);
        chars[4] = (char)(chars[5] ^ 0xF);
        chars[28] = (char)(chars[37] ^ 0x1B);
        chars[24] = (char)(chars[11] ^ 0x20);
        chars[29] = (char)(chars[30] ^ 0x6);
        chars[20] = (char)(chars[11] ^ 0x0);
        chars[34] = (char)(chars[0] ^ 0xD);
        chars[8] = (char)(chars[16] ^ 0x17);
        chars[22] = (char)(chars[0] ^ 0x6);
        chars[13] = (char)(chars[31] ^ 0xC);
        chars[9] = (char)(chars[38] ^ 0x3);
        chars[12] = (char)(chars[17] ^ 0x6);
        chars[33] = (char)(chars[6] ^ 0x20);
        chars[21] = (char)(chars[3] ^ 0x4D);
        return chars;
      }

      /**
       * Combines the argument handling of getVAID with the int-to-boolean decoding of isSupported,
       * using code 6.
       */
      public boolean isSupportedFor(String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // Subtraction binds first, so the seed is (-21 - 268483840) ^ 0xA53A49FF.
          char[] chars = supportedForChars(-21 - 268483840 ^ 0xA53A49FF);
          data.writeInterfaceToken((new String(chars)).intern());
          data.writeString(value);
          this.mRemote.transact(6, data, reply, 0);
          reply.readException();
          boolean bool = false;
          int i = reply.readInt();
          if (i != 0)
            bool = true; 
          return bool;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }

      // Builds a character sequence from the seed by chained XOR.
      private char[] supportedForChars(int seed) {
        // Builds the interface token for isSupportedFor using the same scheme with its own
        // constants.
        char[] chars = new char[42];
        chars[16] = (char)(seed ^ 0xB67);
        chars[41] = (char)(chars[16] ^ 0x16);
        chars[14] = (char)(chars[41] ^ 0xC);
        chars[12] = (char)(chars[16] ^ 0x10);
        chars[10] = (char)(chars[14] ^ 0x1F);
        chars[17] = (char)(chars[12] ^ 0x6);
        chars[34] = (char)(chars[10] ^ 0x18);
        chars[27] = (char)(chars[34] ^ 0x18);
        chars[35] = (char)(chars[27] ^ 0x2);
        chars[26] = (char)(chars[27] ^ 0x13);
        chars[24] = (char)(chars[34] ^ 0x27);
        chars[11] = (char)(chars[14] ^ 0x0);
        chars[20] = (char)(chars[27] ^ 0x1F);
        chars[39] = (char)(chars[12] ^ 0x2);
        chars[4] = (char)(chars[24] ^ 0x33);
        chars[9] = (char)(chars[34] ^ 0xB);
        chars[19] = (char)(chars[20] ^ 0x1F);
        chars[22] = (char)(chars[39] ^ 0x4);
        chars[32] = (char)(chars[11] ^ 0xD);
        chars[15] = (char)(chars[27] ^ 0x12);
        chars[3] = (char)(chars[20] ^ 0x47);
        chars[29] = (char)(chars[11] ^ 0xA);
        chars[33] = (char)(chars[9] ^ 0x2C);
        chars[31] = (char)(chars[39] ^ 0x8);
        chars[40] = (char)(chars[32] ^ 0x7);
        chars[8] = (char)(chars[16] ^ 0x17);
        chars[5] = (char)(chars[10] ^ 0x3);
        chars[7] = (char)(chars[16] ^ 0x5D);
        chars[2] = (char)(chars[12] ^ 0xE);
        chars[18] = (char)(chars[24] ^ 0x3B);
        chars[6] = (char)(chars[27] ^ 0x1F);
        chars[13] = (char)(chars[10] ^ 0x13);
        chars[23] = (char)(chars[9] ^ 0x4B);
        chars[30] = (char)(chars[8] ^ 0x1);
        chars[21] = (char)(chars[7] ^ 0x4D);
        chars[1] = (char)(chars[6] ^ 0x6);
        chars[38] = (char)(chars[31] ^ 0xF);
        chars[25] = (char)(chars[16] ^ 0x37);
        chars[37] = (char)(chars[24] ^ 0x3B);
        chars[36] = (char)(chars[26] ^ 0x0);
        chars[28] = (char)(chars[24] ^ 0x20);
        chars[0] = (char)(chars[11] ^ 0xA);
        return chars;
      }
    }
  }
}
