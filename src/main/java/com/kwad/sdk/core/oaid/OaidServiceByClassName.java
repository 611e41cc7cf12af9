/*
 * Fetches an OAID from a vendor service named by explicit package and class, using the same
 * bind-wait-read steps as the action-based variant. getOAID decodes both names and binds with
 * setClassName, without an action. The connection callback passes the binder through a one-slot
 * queue to the caller, who waits up to ten seconds and then reads it through an OaidService proxy.
 * The shared connection is unbound before returning, and every failure leaves the result empty.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.ipc.identifier.OaidService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidServiceByClassName {
  /**
   * Capacity one: it hands the single binder from the main-thread callback to the caller blocked
   * in poll().
   */
  private final LinkedBlockingQueue<IBinder> binderQueue =
          new LinkedBlockingQueue<IBinder>(1);
  /**
   * This context both binds and unbinds, so it must remain the same valid context across calls.
   */
  private Context mContext;
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public final void onServiceConnected(ComponentName name,
            IBinder service) {
      // Exceptions are ignored here. A binder that is never queued shows up only as a poll()
      // timeout in getOAID.
      try {
        OaidServiceByClassName.this.binderQueue.put(service);
      } catch (Exception e) {
      }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
  };

  public OaidServiceByClassName(Context ctx) {
    this.mContext = ctx;
  }

  // Rebuilds an encoded string from the given key.
  private char[] decodeClassName(int key) {
    // Builds 39 chars from the key. Slot 34 is (key XOR a constant) & 0xFFFF, and each later line
    // XORs an already-filled slot with a constant. The assignment order is a dependency chain and
    // must be kept.
    char[] resource = new char[39];
    resource[34] = (char) ((key ^ 0x4686) & 0xFFFF);
    resource[37] = ((char) (resource[34] ^ 0x11));
    resource[33] = ((char) (resource[34] ^ 0x17));
    resource[16] = ((char) (resource[33] ^ 0x16));
    resource[15] = ((char) (resource[34] ^ 0x16));
    resource[21] = ((char) (resource[34] ^ 0x11));
    resource[7] = ((char) (resource[21] ^ 0x4D));
    resource[30] = ((char) (resource[16] ^ 0x1A));
    resource[25] = ((char) (resource[15] ^ 0x1));
    resource[9] = ((char) (resource[15] ^ 0x1));
    resource[17] = ((char) (resource[7] ^ 0x4B));
    resource[2] = ((char) (resource[34] ^ 0x1F));
    resource[14] = ((char) (resource[17] ^ 0xC));
    resource[10] = ((char) (resource[21] ^ 0x15));
    resource[27] = ((char) (resource[33] ^ 0xC));
    resource[28] = ((char) (resource[37] ^ 0x0));
    resource[18] = ((char) (resource[7] ^ 0x5C));
    resource[3] = ((char) (resource[17] ^ 0x4B));
    resource[38] = ((char) (resource[28] ^ 0x6));
    resource[24] = ((char) (resource[14] ^ 0x2D));
    resource[22] = ((char) (resource[2] ^ 0x8));
    resource[1] = ((char) (resource[16] ^ 0x1C));
    resource[29] = ((char) (resource[3] ^ 0x4B));
    resource[6] = ((char) (resource[1] ^ 0x6));
    resource[12] = ((char) (resource[2] ^ 0xE));
    resource[20] = ((char) (resource[17] ^ 0xC));
    resource[5] = ((char) (resource[21] ^ 0x16));
    resource[8] = ((char) (resource[29] ^ 0x1));
    resource[4] = ((char) (resource[38] ^ 0x1F));
    resource[32] = ((char) (resource[2] ^ 0x3E));
    resource[36] = ((char) (resource[2] ^ 0x4));
    resource[31] = ((char) (resource[6] ^ 0xD));
    resource[26] = ((char) (resource[33] ^ 0x13));
    resource[35] = ((char) (resource[9] ^ 0x13));
    resource[13] = ((char) (resource[18] ^ 0x17));
    resource[11] = ((char) (resource[5] ^ 0x1C));
    resource[19] = ((char) (resource[21] ^ 0x15));
    resource[0] = ((char) (resource[37] ^ 0x0));
    resource[23] = ((char) (resource[28] ^ 0x4D));
    return resource;
  }

  // Rebuilds an encoded string from the given key.
  private char[] decodePackageName(int key) {
    // Builds 23 chars by the same chained XOR scheme, seeded at slot 7. The & 0xFFFF keeps only
    // the low 16 bits of the signed key.
    char[] resource = new char[23];
    resource[7] = (char) ((key ^ 0xFFFFAC98) & 0xFFFF);
    resource[8] = ((char) (resource[7] ^ 0x4A));
    resource[19] = ((char) (resource[8] ^ 0x12));
    resource[13] = ((char) (resource[8] ^ 0x1));
    resource[15] = ((char) (resource[8] ^ 0x0));
    resource[12] = ((char) (resource[13] ^ 0x6));
    resource[3] = ((char) (resource[15] ^ 0x4A));
    resource[14] = ((char) (resource[19] ^ 0x1F));
    resource[17] = ((char) (resource[15] ^ 0x1));
    resource[10] = ((char) (resource[17] ^ 0x13));
    resource[0] = ((char) (resource[10] ^ 0x15));
    resource[20] = ((char) (resource[19] ^ 0x1F));
    resource[21] = ((char) (resource[15] ^ 0x7));
    resource[2] = ((char) (resource[17] ^ 0x8));
    resource[4] = ((char) (resource[2] ^ 0x17));
    resource[5] = ((char) (resource[21] ^ 0x16));
    resource[22] = ((char) (resource[2] ^ 0x8));
    resource[16] = ((char) (resource[12] ^ 0x10));
    resource[1] = ((char) (resource[3] ^ 0x41));
    resource[9] = ((char) (resource[17] ^ 0x0));
    resource[18] = ((char) (resource[1] ^ 0x1D));
    resource[6] = ((char) (resource[16] ^ 0x1A));
    resource[11] = ((char) (resource[1] ^ 0x6));
    return resource;
  }

  /**
   * Blocks for up to ten seconds after a successful bind. Any failure, including a refused bind,
   * yields the empty string.
   */
  public final String getOAID() {
    String oaid = new String(new char[0]).intern();
    try {
      Intent intent = new Intent();
      intent.setClassName(new String(decodePackageName(1878650016 - 335691642 - 112)).intern(),
              new String(decodeClassName(1293436671 - 1067974686 + 19)).intern());
      // Flag 1 is Context.BIND_AUTO_CREATE. The callback arrives on the main thread, so calling
      // this from the main thread can only end by timeout.
      if (this.mContext.bindService(intent,
              this.serviceConnection, 1)) {
        try {
          // Blocks until the connection hands over the binder, or returns null on timeout.
          IBinder service = this.binderQueue.poll(10, TimeUnit.SECONDS);
          // A timed-out poll() hands null to the proxy. The catch below absorbs whatever that
          // throws.
          oaid = new OaidService.Proxy2(service).getOaid();
        } catch (Exception exception) {
          // Restores the interrupt status lost when the exception was caught, so callers can still
          // react to the interruption.
          if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
          }
        } finally {
          // Unbinds on every outcome of a successful bind.
          this.mContext.unbindService(this.serviceConnection);
        }
      } else {
        // Also unbinds when bindService returns false, so the connection is released on both
        // branches.
        this.mContext.unbindService(this.serviceConnection);
      }
    } catch (Exception exception) {
    }

    return oaid;
  }
}
