/*
 * Obtains an OAID string by binding to an external service with an explicit component, an action
 * and one extra carrying this app's package name, then handing the connected binder to an
 * OaidProxy and returning its getOAID result. The ServiceConnection and getOAID meet through a
 * one-slot blocking queue: the connect callback puts the binder in, and getOAID waits on it for up
 * to ten seconds, then unbinds. getOAID also unbinds after a refused bind. Four private helpers
 * each build one string argument as a char array from an int seed. Any Exception along the way
 * ends in the empty string rather than propagating.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.ipc.identifier.OaidInterface.OaidProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 通过带 action 和 extra 的服务绑定获取 OAID
 */
public final class IntentOaidFetcher {
  /**
   * Capacity 1: exactly one binder passes from the connection callback to the waiting getOAID
   * call.
   */
  private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
  /**
   * Only onServiceConnected acts; disconnection is ignored because the binder is used once inside
   * getOAID and the connection is unbound right after.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
      try {
        // put waits while the single slot is occupied; an interrupt or other exception is
        // swallowed so the callback never throws back into the framework.
        binderQueue.put(service);
      } catch (Exception e) {
      }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
  };

  /**
   * Supplies bindService, unbindService and the package name sent as the extra; a failure from any
   * of these only shows up as the empty result, since getOAID catches everything.
   */
  public Context mContext;

  public IntentOaidFetcher(Context pContext) {
    mContext = pContext;
  }

  /**
   * Waits in poll() for the connection, up to a time limit. Because that callback runs on the main
   * thread, calling this on the main thread only returns after the wait runs out. Returns the empty
   * default on refusal, timeout or any exception.
   */
  public final String getOAID() {
    // Empty default, returned unchanged when binding is refused, the wait times out or a step
    // throws.
    String oaid = new String(new char[0]).intern();
    try {
      Intent intent = new Intent();
      // Each seed expression is evaluated first and then passed to a helper that fills a
      // fixed-length char array, giving the package and class names for the explicit component.
      intent.setClassName(new String(decodePackageName(-88 - 1634464639 ^ 0xbeffc5e6)).intern(), new String(decodeClassName(1494410536 - 502943605 + 117)).intern());
      intent.setAction(new String(decodeActionName(136324794 - -130694216 + 6)).intern());
      // Sends this app's own package name to the service under the key built by decodeExtraKey.
      intent.putExtra(new String(decodeExtraKey((0x1c32b4 ^ 0x3d9864de) + 80)).intern(), mContext.getPackageName());
      // False means no callback will come, so the blocking poll is skipped.
      if (mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
        try {
          // 阻塞等待服务连接后传回的 binder
          IBinder binder = binderQueue.poll(10, TimeUnit.SECONDS);
          // A timed-out poll yields null here; whatever the proxy then does, any exception is
          // caught below and oaid stays empty.
          OaidProxy proxy = new OaidProxy(binder);
          oaid = proxy.getOAID();
        } catch (Exception e) {
          //do nothing
        } finally {
          // Unbinding in finally releases the connection whether the read succeeded, timed out or
          // threw.
          mContext.unbindService(serviceConnection);
        }
      } else {
        // Unbinds even when bindService returned false; an exception from this call falls to the
        // outer handler.
        mContext.unbindService(serviceConnection);
      }
    } catch (Exception e) {
      //do nothing
    }
    return oaid;
  }

  /**
   * Builds the 33-char class name: the seed sets index 21, and every other slot is an XOR of an
   * already-filled slot with a constant, so the statements must stay in this order or they would
   * read unfilled zero chars.
   */
  private char[] decodeClassName(int mod) {
    char[] data = new char[33];
    data[+21] = (char) (0xffff9665 ^ mod);
    data[+5] = (char) (data[+21] ^ 0x29);
    data[+11] = (char) (data[+5] ^ 5);
    data[+6] = (char) (data[+5] ^ 0xd);
    data[+8] = (char) (data[+6] ^ 0x47);
    data[+0] = (char) (data[+21] ^ 0x2e);
    data[+16] = (char) (data[+0] ^ 0x15);
    data[+18] = (char) (data[+8] ^ 0x4d);
    data[+31] = (char) (data[+6] ^ 0xa);
    data[+22] = (char) (data[+31] ^ 0x10);
    data[+7] = (char) (data[+5] ^ 0);
    data[+9] = (char) (data[+11] ^ 0xc);
    data[+20] = (char) (data[+8] ^ 0);
    data[+13] = (char) (data[+9] ^ 0x1e);
    data[+15] = (char) (data[+21] ^ 0x3f);
    data[+3] = (char) (data[+18] ^ 0x4d);
    data[+19] = (char) (data[+6] ^ 0xc);
    data[+27] = (char) (data[+31] ^ 6);
    data[+2] = (char) (data[+21] ^ 0x20);
    data[+32] = (char) (data[+15] ^ 0x17);
    data[+12] = (char) (data[+15] ^ 0x5c);
    data[+30] = (char) (data[+21] ^ 0x24);
    data[+17] = (char) (data[+5] ^ 0xd);
    data[+14] = (char) (data[+22] ^ 0x16);
    data[+1] = (char) (data[+7] ^ 0xb);
    data[+23] = (char) (data[+21] ^ 0x2c);
    data[+25] = (char) (data[+32] ^ 1);
    data[+4] = (char) (data[+0] ^ 0xe);
    data[+10] = (char) (data[+22] ^ 0);
    data[+26] = (char) (data[+19] ^ 0x36);
    data[+28] = (char) (data[+12] ^ 0x5c);
    data[+24] = (char) (data[+19] ^ 0x2c);
    data[+29] = (char) (data[+0] ^ 0x15);
    return data;
  }

  /**
   * Same scheme for the 12-char package name, seeded at index 9; each (char) cast keeps only the
   * low 16 bits of its XOR.
   */
  private char[] decodePackageName(int mod) {
    char[] data = new char[12];
    data[+9] = (char) (0xffffc9a2 ^ mod);
    data[+2] = (char) (data[+9] ^ 0);
    data[+1] = (char) (data[+2] ^ 2);
    data[+0] = (char) (data[+2] ^ 0xe);
    data[+11] = (char) (data[+2] ^ 0xc);
    data[+3] = (char) (data[+9] ^ 0x43);
    data[+8] = (char) (data[+11] ^ 0x4f);
    data[+6] = (char) (data[+0] ^ 0xa);
    data[+5] = (char) (data[+6] ^ 0xd);
    data[+7] = (char) (data[+8] ^ 0x4a);
    data[+4] = (char) (data[+2] ^ 0);
    data[+10] = (char) (data[+0] ^ 0x10);
    return data;
  }

  /**
   * 25-char extra key seeded at index 17; since all slots chain back to that seed, a different
   * seed changes every character.
   */
  private char[] decodeExtraKey(int mod) {
    char[] data = new char[25];
    data[+17] = (char) (0x5694 ^ mod);
    data[+11] = (char) (data[+17] ^ 0);
    data[+3] = (char) (data[+11] ^ 0);
    data[+9] = (char) (data[+11] ^ 0x5d);
    data[+23] = (char) (data[+3] ^ 0x43);
    data[+4] = (char) (data[+17] ^ 0x4c);
    data[+6] = (char) (data[+9] ^ 0x1d);
    data[+21] = (char) (data[+11] ^ 0x40);
    data[+8] = (char) (data[+6] ^ 3);
    data[+5] = (char) (data[+9] ^ 6);
    data[+18] = (char) (data[+8] ^ 0x1d);
    data[+22] = (char) (data[+23] ^ 0xc);
    data[+12] = (char) (data[+6] ^ 0x1e);
    data[+13] = (char) (data[+21] ^ 0xf);
    data[+19] = (char) (data[+21] ^ 5);
    data[+20] = (char) (data[+5] ^ 0x12);
    data[+1] = (char) (data[+11] ^ 0x41);
    data[+16] = (char) (data[+6] ^ 3);
    data[+0] = (char) (data[+18] ^ 0x13);
    data[+15] = (char) (data[+13] ^ 0);
    data[+14] = (char) (data[+15] ^ 0x13);
    data[+7] = (char) (data[+3] ^ 0);
    data[+24] = (char) (data[+23] ^ 8);
    data[+2] = (char) (data[+6] ^ 3);
    data[+10] = (char) (data[+3] ^ 0x4f);
    return data;
  }

  /**
   * 33-char action string seeded at index 16, filled by the same order-dependent XOR chain.
   */
  private char[] decodeActionName(int mod) {
    char[] data = new char[33];
    data[+16] = (char) (0x6367 ^ mod);
    data[+32] = (char) (data[+16] ^ 0xa);
    data[+17] = (char) (data[+16] ^ 1);
    data[+29] = (char) (data[+16] ^ 0x19);
    data[+23] = (char) (data[+16] ^ 0x1b);
    data[+20] = (char) (data[+23] ^ 0x1d);
    data[+7] = (char) (data[+20] ^ 0x47);
    data[+11] = (char) (data[+7] ^ 0);
    data[+30] = (char) (data[+29] ^ 0x1f);
    data[+21] = (char) (data[+11] ^ 0x40);
    data[+22] = (char) (data[+16] ^ 0xb);
    data[+14] = (char) (data[+20] ^ 0x1d);
    data[+18] = (char) (data[+23] ^ 0x5a);
    data[+31] = (char) (data[+30] ^ 0xa);
    data[+27] = (char) (data[+29] ^ 0x13);
    data[+6] = (char) (data[+21] ^ 0);
    data[+9] = (char) (data[+27] ^ 0x16);
    data[+10] = (char) (data[+21] ^ 0xf);
    data[+26] = (char) (data[+31] ^ 0x10);
    data[+25] = (char) (data[+9] ^ 0x5d);
    data[+24] = (char) (data[+10] ^ 0xe);
    data[+28] = (char) (data[+17] ^ 0x1c);
    data[+5] = (char) (data[+10] ^ 0x14);
    data[+1] = (char) (data[+5] ^ 0x1a);
    data[+15] = (char) (data[+16] ^ 6);
    data[+2] = (char) (data[+10] ^ 0xc);
    data[+12] = (char) (data[+5] ^ 0x14);
    data[+8] = (char) (data[+21] ^ 3);
    data[+0] = (char) (data[+7] ^ 0x4d);
    data[+13] = (char) (data[+0] ^ 0);
    data[+4] = (char) (data[+29] ^ 0x14);
    data[+3] = (char) (data[+22] ^ 0x4a);
    data[+19] = (char) (data[+0] ^ 1);
    return data;
  }

}
