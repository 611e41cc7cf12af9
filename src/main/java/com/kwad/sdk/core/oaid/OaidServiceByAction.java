/*
 * Reads an OAID string from another app's service over a bound-service connection and returns it,
 * or the empty string on any failure. getOAID rebuilds the intent's action and component names
 * with the decode methods, then calls bindService. The main-thread connection callback puts the
 * binder into a one-slot queue. The calling thread takes it with a timed poll, wraps it in an
 * IdentifierService proxy and asks for the ID. Every instance reuses one ServiceConnection and one
 * queue across calls.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.ipc.identifier.IdentifierService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads an OAID by binding to a service named by both an action and an explicit component, then
 * querying the returned binder through IdentifierService. Each call binds once and unbinds once.
 */
public final class OaidServiceByAction {
  /**
   * A capacity of one means put() in the callback waits while an earlier binder still sits in the
   * queue, instead of holding two.
   */
  private final LinkedBlockingQueue<IBinder> binderQueue =
          new LinkedBlockingQueue<IBinder>(1);
  /**
   * Used for both bindService and unbindService, so it must stay usable for as long as getOAID may
   * be called.
   */
  private Context mContext;
  /**
   * Android delivers these callbacks on the main thread. getOAID must therefore run on another
   * thread, or poll() only returns when the wait runs out.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public final void onServiceConnected(ComponentName name,
            IBinder service) {
      // Exceptions, including an interrupted put, are swallowed so the callback never throws. The
      // binder then never reaches the queue, and the waiting caller gets null when poll() times
      // out.
      try {
        OaidServiceByAction.this.binderQueue.put(service);
      } catch (Exception e) {
      }
    }

    // Disconnection is ignored because getOAID needs the binder only once and unbinds itself after
    // reading.
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
  };

  /**
   * The context is kept as given, not copied or converted.
   */
  public OaidServiceByAction(Context ctx) {
    this.mContext = ctx;
  }

  // Rebuilds an encoded string from the given key.
  private char[] decodeClassName(int key) {
    // Fills 53 chars from one key. Slot 37 is seeded with (key XOR a constant) masked to 16 bits,
    // and every other slot is an already-set slot XOR a fixed constant. Each right-hand slot must
    // be assigned above its use, so reordering lines changes the result. Every char therefore
    // equals key XOR its own fixed value. A different key flips every char by the same bits, for
    // example key 0x12345 seeds slot 37 with 0x2345 ^ 0xF490 = 0xD7D5.
    char[] resource = new char[53];
    resource[37] = (char) ((key ^ 0xFFFFF490) & 0xFFFF);
    resource[45] = ((char) (resource[37] ^ 0x21));
    resource[38] = ((char) (resource[37] ^ 0xB));
    resource[8] = ((char) (resource[37] ^ 0x4B));
    resource[23] = ((char) (resource[45] ^ 0x25));
    resource[19] = ((char) (resource[23] ^ 0xC));
    resource[35] = ((char) (resource[38] ^ 0xB));
    resource[27] = ((char) (resource[37] ^ 0x2C));
    resource[0] = ((char) (resource[35] ^ 0x6));
    resource[41] = ((char) (resource[8] ^ 0x5C));
    resource[24] = ((char) (resource[35] ^ 0x17));
    resource[6] = ((char) (resource[19] ^ 0x18));
    resource[14] = ((char) (resource[45] ^ 0x31));
    resource[52] = ((char) (resource[8] ^ 0x4B));
    resource[30] = ((char) (resource[45] ^ 0x17));
    resource[20] = ((char) (resource[14] ^ 0x10));
    resource[15] = ((char) (resource[8] ^ 0x5E));
    resource[3] = ((char) (resource[27] ^ 0x67));
    resource[17] = ((char) (resource[35] ^ 0x9));
    resource[40] = ((char) (resource[45] ^ 0x25));
    resource[42] = ((char) (resource[8] ^ 0x57));
    resource[21] = ((char) (resource[6] ^ 0x1B));
    resource[13] = ((char) (resource[6] ^ 0x26));
    resource[31] = ((char) (resource[41] ^ 0x7));
    resource[2] = ((char) (resource[17] ^ 0x1));
    resource[16] = ((char) (resource[37] ^ 0x15));
    resource[18] = ((char) (resource[40] ^ 0x4));
    resource[50] = ((char) (resource[0] ^ 0xA));
    resource[22] = ((char) (resource[2] ^ 0x19));
    resource[28] = ((char) (resource[19] ^ 0x29));
    resource[29] = ((char) (resource[14] ^ 0x5B));
    resource[36] = ((char) (resource[8] ^ 0x43));
    resource[46] = ((char) (resource[41] ^ 0x21));
    resource[32] = ((char) (resource[46] ^ 0x23));
    resource[47] = ((char) (resource[32] ^ 0x15));
    resource[44] = ((char) (resource[17] ^ 0x25));
    resource[25] = ((char) (resource[45] ^ 0x3D));
    resource[5] = ((char) (resource[22] ^ 0x7));
    resource[4] = ((char) (resource[47] ^ 0x4));
    resource[51] = ((char) (resource[30] ^ 0x30));
    resource[49] = ((char) (resource[47] ^ 0x13));
    resource[7] = ((char) (resource[16] ^ 0x3));
    resource[33] = ((char) (resource[15] ^ 0x0));
    resource[12] = ((char) (resource[0] ^ 0x4D));
    resource[39] = ((char) (resource[46] ^ 0x27));
    resource[43] = ((char) (resource[12] ^ 0x6A));
    resource[48] = ((char) (resource[21] ^ 0x1C));
    resource[10] = ((char) (resource[50] ^ 0x1A));
    resource[9] = ((char) (resource[21] ^ 0x3));
    resource[1] = ((char) (resource[16] ^ 0x1F));
    resource[11] = ((char) (resource[46] ^ 0x32));
    resource[34] = ((char) (resource[18] ^ 0x9));
    resource[26] = ((char) (resource[42] ^ 0x3D));
    return resource;
  }

  // Rebuilds an encoded string from the given key.
  private char[] decodePackageName(int key) {
    // Uses the same scheme with 29 chars seeded at slot 9. Each slot is derived only from slots
    // set on earlier lines.
    char[] resource = new char[29];
    resource[9] = (char) ((key ^ 0x340C) & 0xFFFF);
    resource[4] = ((char) (resource[9] ^ 0xC));
    resource[6] = ((char) (resource[4] ^ 0x14));
    resource[13] = ((char) (resource[9] ^ 0x3E));
    resource[26] = ((char) (resource[13] ^ 0x17));
    resource[25] = ((char) (resource[6] ^ 0xC));
    resource[15] = ((char) (resource[9] ^ 0x1D));
    resource[14] = ((char) (resource[15] ^ 0x5));
    resource[20] = ((char) (resource[15] ^ 0x15));
    resource[22] = ((char) (resource[9] ^ 0x19));
    resource[10] = ((char) (resource[22] ^ 0x7));
    resource[1] = ((char) (resource[14] ^ 0x1A));
    resource[19] = ((char) (resource[10] ^ 0x1E));
    resource[21] = ((char) (resource[14] ^ 0x1B));
    resource[18] = ((char) (resource[25] ^ 0x1C));
    resource[24] = ((char) (resource[14] ^ 0x7));
    resource[17] = ((char) (resource[26] ^ 0x28));
    resource[5] = ((char) (resource[17] ^ 0x1F));
    resource[23] = ((char) (resource[20] ^ 0x4));
    resource[8] = ((char) (resource[17] ^ 0x42));
    resource[16] = ((char) (resource[4] ^ 0x11));
    resource[28] = ((char) (resource[26] ^ 0x0));
    resource[2] = ((char) (resource[18] ^ 0x8));
    resource[3] = ((char) (resource[23] ^ 0x4F));
    resource[27] = ((char) (resource[19] ^ 0x24));
    resource[7] = ((char) (resource[4] ^ 0x12));
    resource[0] = ((char) (resource[21] ^ 0xD));
    resource[11] = ((char) (resource[28] ^ 0x25));
    resource[12] = ((char) (resource[28] ^ 0x6A));
    return resource;
  }

  // Rebuilds an encoded string from the given key.
  private char[] decodeActionName(int key) {
    // Uses the same scheme with 30 chars seeded at slot 25. A wrong key still yields 30 chars,
    // just different ones, and binding then finds no match.
    char[] resource = new char[30];
    resource[25] = (char) ((key ^ 0x57CD) & 0xFFFF);
    resource[29] = ((char) (resource[25] ^ 0x17));
    resource[5] = ((char) (resource[29] ^ 0x37));
    resource[26] = ((char) (resource[25] ^ 0xC));
    resource[3] = ((char) (resource[5] ^ 0x5D));
    resource[2] = ((char) (resource[29] ^ 0x29));
    resource[12] = ((char) (resource[26] ^ 0x71));
    resource[13] = ((char) (resource[12] ^ 0x4F));
    resource[6] = ((char) (resource[25] ^ 0x26));
    resource[27] = ((char) (resource[5] ^ 0x37));
    resource[0] = ((char) (resource[2] ^ 0xE));
    resource[18] = ((char) (resource[26] ^ 0x31));
    resource[11] = ((char) (resource[18] ^ 0xF));
    resource[17] = ((char) (resource[6] ^ 0x1A));
    resource[24] = ((char) (resource[11] ^ 0x32));
    resource[7] = ((char) (resource[27] ^ 0x37));
    resource[19] = ((char) (resource[27] ^ 0x6A));
    resource[15] = ((char) (resource[17] ^ 0x1B));
    resource[9] = ((char) (resource[11] ^ 0xC));
    resource[1] = ((char) (resource[0] ^ 0xC));
    resource[4] = ((char) (resource[19] ^ 0x4F));
    resource[28] = ((char) (resource[18] ^ 0x27));
    resource[8] = ((char) (resource[12] ^ 0x0));
    resource[23] = ((char) (resource[7] ^ 0x36));
    resource[20] = ((char) (resource[8] ^ 0x6F));
    resource[16] = ((char) (resource[11] ^ 0x8));
    resource[14] = ((char) (resource[29] ^ 0x27));
    resource[21] = ((char) (resource[14] ^ 0x20));
    resource[22] = ((char) (resource[14] ^ 0x20));
    resource[10] = ((char) (resource[8] ^ 0x5D));
    return resource;
  }

  /**
   * Returns the empty string when the bind is refused, the service does not connect in time, or
   * any step throws. On success it blocks the calling thread until the service connects or the
   * wait times out.
   */
  public final String getOAID() {
    // Starts as the empty result, and only the successful proxy call on the path below replaces
    // it.
    String oaid = new String(new char[0]).intern();
    try {
      Intent intent = new Intent();
      // The names are rebuilt on every call and not cached. Setting both an action and a component
      // ties the intent to one exact service class.
      intent.setAction(new String(decodeActionName(-30 - 1846430400 ^ 0x9e75e2bc)).intern());
      intent.setComponent(new ComponentName(new String(decodePackageName((0xcd020c7 ^ 0x79b314f7) + 49)).intern(), new String(decodeClassName((0x48cd0b80 ^ 0x2f43ff69) + 12)).intern()));
      // Flag 1 is Context.BIND_AUTO_CREATE. The connection is unbound whatever this returns.
      if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
        try {
          // Blocks until the connection hands over the binder, or returns null on timeout.
          IBinder service = this.binderQueue.poll(5, TimeUnit.SECONDS);
          // On timeout poll() returns null, and that null is passed to the proxy unchanged. Any
          // exception this raises is caught below, so oaid stays empty.
          oaid = new IdentifierService.Proxy2(service).getID();
        } catch (Exception exception) {
          // The exception is swallowed, so the interrupt flag is set again to let code further up
          // the thread still see the interruption.
          if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
          }
        } finally {
          // Runs after success, timeout or exception alike, so each successful bind is paired with
          // exactly one unbind.
          this.mContext.unbindService(this.serviceConnection);
        }
      } else {
        this.mContext.unbindService(this.serviceConnection);
      }
    } catch (Exception exception) {
    }

    // Returns either the proxy's answer or the empty string. No exception escapes this method.
    return oaid;
  }
}
