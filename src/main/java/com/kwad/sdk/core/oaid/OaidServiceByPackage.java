/*
 * Obtains an anonymous device ID from a service found by action and limited to one package, then
 * returns it as the OAID. getOAID decodes the action and package names and binds. It waits up to
 * ten seconds for the main-thread callback to pass the binder through a one-slot queue, then reads
 * the ID via an AnonymousIdService proxy. Unlike the other two variants, no class name is given,
 * so the system picks the service matching the action inside that package. Failures give the empty
 * string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.ipc.identifier.AnonymousIdService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidServiceByPackage {
  /**
   * Holds at most one binder. It is the only handoff between the callback thread and the caller of
   * getOAID.
   */
  private final LinkedBlockingQueue<IBinder> binderQueue =
          new LinkedBlockingQueue<IBinder>(1);
  private Context mContext;
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public final void onServiceConnected(ComponentName name,
            IBinder service) {
      try {
        // Exceptions are ignored, so the caller sees a lost binder only as a timeout.
        OaidServiceByPackage.this.binderQueue.put(service);
      } catch (Exception e) {
      }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
  };

  public OaidServiceByPackage(Context ctx) {
    this.mContext = ctx;
  }

  // Rebuilds an encoded string from the given key.
  private char[] decodeActionName(int key) {
    // Produces 36 chars. Slot 15 is seeded from key XOR a constant, masked to 16 bits, and each
    // other slot XORs an earlier-filled slot with a constant, so the line order carries the
    // dependencies.
    char[] resource = new char[36];
    resource[15] = (char) ((key ^ 0x5C51) & 0xFFFF);
    resource[8] = ((char) (resource[15] ^ 0x16));
    resource[27] = ((char) (resource[8] ^ 0x20));
    resource[16] = ((char) (resource[27] ^ 0x25));
    resource[3] = ((char) (resource[15] ^ 0x4B));
    resource[26] = ((char) (resource[8] ^ 0x37));
    resource[21] = ((char) (resource[16] ^ 0x39));
    resource[4] = ((char) (resource[27] ^ 0x26));
    resource[28] = ((char) (resource[8] ^ 0x2C));
    resource[22] = ((char) (resource[28] ^ 0xF));
    resource[19] = ((char) (resource[26] ^ 0x21));
    resource[11] = ((char) (resource[22] ^ 0x20));
    resource[2] = ((char) (resource[28] ^ 0x32));
    resource[0] = ((char) (resource[2] ^ 0xE));
    resource[34] = ((char) (resource[3] ^ 0x6D));
    resource[5] = ((char) (resource[15] ^ 0xA));
    resource[25] = ((char) (resource[27] ^ 0x1A));
    resource[10] = ((char) (resource[5] ^ 0x0));
    resource[32] = ((char) (resource[34] ^ 0x15));
    resource[30] = ((char) (resource[5] ^ 0x2A));
    resource[20] = ((char) (resource[21] ^ 0x61));
    resource[23] = ((char) (resource[19] ^ 0x20));
    resource[6] = ((char) (resource[25] ^ 0x2D));
    resource[7] = ((char) (resource[23] ^ 0x2C));
    resource[31] = ((char) (resource[3] ^ 0x7C));
    resource[35] = ((char) (resource[34] ^ 0x6));
    resource[14] = ((char) (resource[3] ^ 0x4A));
    resource[24] = ((char) (resource[27] ^ 0x1D));
    resource[9] = ((char) (resource[3] ^ 0x0));
    resource[18] = ((char) (resource[4] ^ 0x16));
    resource[12] = ((char) (resource[18] ^ 0x6));
    resource[17] = ((char) (resource[34] ^ 0x2A));
    resource[1] = ((char) (resource[6] ^ 0xB));
    resource[33] = ((char) (resource[12] ^ 0x2C));
    resource[29] = ((char) (resource[10] ^ 0x3C));
    resource[13] = ((char) (resource[29] ^ 0x3D));
    return resource;
  }

  // Rebuilds an encoded string from the given key.
  private char[] decodePackageName(int key) {
    // Produces 15 chars with the same chained XOR, seeded at slot 8.
    char[] resource = new char[15];
    resource[8] = (char) ((key ^ 0xFFFFC100) & 0xFFFF);
    resource[11] = ((char) (resource[8] ^ 0xD));
    resource[3] = ((char) (resource[8] ^ 0x4B));
    resource[13] = ((char) (resource[3] ^ 0x47));
    resource[2] = ((char) (resource[13] ^ 0x4));
    resource[7] = ((char) (resource[2] ^ 0x1A));
    resource[9] = ((char) (resource[8] ^ 0xC));
    resource[1] = ((char) (resource[7] ^ 0x18));
    resource[14] = ((char) (resource[2] ^ 0x9));
    resource[12] = ((char) (resource[14] ^ 0x13));
    resource[4] = ((char) (resource[9] ^ 0x1));
    resource[0] = ((char) (resource[2] ^ 0xE));
    resource[6] = ((char) (resource[9] ^ 0x8));
    resource[10] = ((char) (resource[1] ^ 0x41));
    resource[5] = ((char) (resource[13] ^ 0x1C));
    return resource;
  }

  /**
   * Returns the anonymous ID read from the bound service, or the empty string if binding, waiting
   * or reading fails.
   */
  public final String getOAID() {
    String oaid = new String(new char[0]).intern();
    try {
      // The action is passed to the Intent constructor. setPackage then narrows matching to a
      // single package.
      String action = new String(decodeActionName(1644862750 + 103661268 + 66)).intern();

      Intent intent = new Intent(action);
      intent.setPackage(new String(decodePackageName(889945420 - -1090929693 - 4)).intern());
      // Flag 1 is Context.BIND_AUTO_CREATE. Because the callback arrives on the main thread,
      // calling this from the main thread only returns when poll() runs out.
      if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
        try {
          // Blocks until the connection hands over the binder, or returns null on timeout.
          IBinder service = this.binderQueue.poll(10, TimeUnit.SECONDS);
          // If poll() timed out, the proxy receives null. Any exception from the calls on it is
          // caught below.
          AnonymousIdService.Proxy2 idService = new AnonymousIdService.Proxy2(service);
          oaid = idService.getAnonymousId();
          idService.isTrackingLimited();
        } catch (Exception exception) {
          // Puts back the interrupt status that catching the exception cleared.
          if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
          }
        } finally {
          // Pairs the successful bind with one unbind, whatever happened while waiting or reading.
          this.mContext.unbindService(this.serviceConnection);
        }
      } else {
        this.mContext.unbindService(this.serviceConnection);
      }
    } catch (Exception exception) {
    }

    return oaid;
  }
}
