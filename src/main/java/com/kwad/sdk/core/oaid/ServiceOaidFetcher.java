/*
 * Obtains an OAID by binding to an external service named by an explicit package and class. It
 * reads an ID through DeviceIdService.Proxy2 over the connected binder. The connection callback
 * and getOAID share a one-slot blocking queue: the callback puts the binder in, and getOAID polls
 * for it for up to ten seconds. After a successful bind, finally unbinds and empties the queue;
 * after a refused bind, getOAID only unbinds. Any Exception leaves the empty string as the result.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.ipc.identifier.DeviceIdService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 通过绑定服务获取 OAID
 */
public final class ServiceOaidFetcher {
  /**
   * Holds at most one binder between callback and caller; getOAID clears it after each bound
   * attempt.
   */
  private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
  /**
   * Disconnection is ignored because the binder is only used during the single getOAID call that
   * bound it.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
      try {
        // put waits while the slot is occupied; the exception is swallowed so nothing propagates
        // out of the callback.
        binderQueue.put(service);
      } catch (Exception e) {
      }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
  };
  /**
   * Used only for binding and unbinding.
   */
  private Context mContext;

  public ServiceOaidFetcher(Context pContext) {
    mContext = pContext;
  }

  /**
   * Blocks in poll() until the service connects or the wait times out. Since that callback comes on
   * the main thread, calling this from the main thread only returns after the timeout. Yields the empty default if binding is
   * refused or any step throws.
   */
  public final String getOAID() {
    // Empty default, kept on refused binding, timeout or exception.
    String oaid = new String(new char[0]).intern();
    try {
      Intent intent = new Intent();
      // Both names come from int seeds; each argument expression is evaluated before its helper
      // fills the char array.
      intent.setClassName(new String(decodePackageName((0x3eed54a7 ^ 0x11c4869c) - 48)).intern(), new String(decodeClassName((0x34a9a86c ^ 0x536a7dcd) + 3)).intern());
      // Only a true return leads to the wait, since a refused bind delivers no connection
      // callback.
      if (mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
        try {
          // 阻塞等待服务连接后传回的 binder
          IBinder binder = binderQueue.poll(10, TimeUnit.SECONDS);
          // On timeout the binder is null here; any resulting exception is caught and oaid stays
          // empty.
          DeviceIdService.Proxy2 proxy = new DeviceIdService.Proxy2(binder);
          oaid = proxy.getID();
        } catch (Exception e) {
          //do nothing
        } finally {
          mContext.unbindService(serviceConnection);
          // Discards any binder left in the slot, so the next call's callback does not wait on a
          // full queue and its poll does not read a stale binder.
          binderQueue.clear();
        }
      } else {
        // Unbinds after a refused bind too; an exception here goes to the outer empty catch.
        mContext.unbindService(serviceConnection);
      }
    } catch (Exception e) {
    }
    return oaid;
  }

  /**
   * Builds the 51-char class name seeded at index 43; every slot derives from one set earlier, so
   * the statement order is fixed.
   */
  private char[] decodeClassName(int mod) {
    char[] data = new char[51];
    data[+43] = (char) (0xffffd5c0 ^ mod);
    data[+8] = (char) (data[+43] ^ 0x11);
    data[+0] = (char) (data[+43] ^ 7);
    data[+2] = (char) (data[+8] ^ 0x18);
    data[+35] = (char) (data[+43] ^ 0x4a);
    data[+41] = (char) (data[+0] ^ 6);
    data[+29] = (char) (data[+8] ^ 0x10);
    data[+20] = (char) (data[+29] ^ 1);
    data[+22] = (char) (data[+20] ^ 0x12);
    data[+39] = (char) (data[+22] ^ 0x1f);
    data[+33] = (char) (data[+39] ^ 0xa);
    data[+1] = (char) (data[+41] ^ 0xa);
    data[+11] = (char) (data[+33] ^ 0x4d);
    data[+21] = (char) (data[+8] ^ 0x10);
    data[+27] = (char) (data[+33] ^ 7);
    data[+32] = (char) (data[+33] ^ 0xa);
    data[+50] = (char) (data[+21] ^ 0);
    data[+28] = (char) (data[+33] ^ 0x10);
    data[+6] = (char) (data[+22] ^ 0x1b);
    data[+3] = (char) (data[+39] ^ 0x47);
    data[+4] = (char) (data[+32] ^ 0x1a);
    data[+46] = (char) (data[+4] ^ 1);
    data[+37] = (char) (data[+2] ^ 8);
    data[+36] = (char) (data[+22] ^ 0x32);
    data[+9] = (char) (data[+43] ^ 0xa);
    data[+10] = (char) (data[+50] ^ 2);
    data[+13] = (char) (data[+35] ^ 0x40);
    data[+25] = (char) (data[+50] ^ 0);
    data[+17] = (char) (data[+9] ^ 7);
    data[+34] = (char) (data[+36] ^ 0x21);
    data[+42] = (char) (data[+34] ^ 0x2c);
    data[+24] = (char) (data[+21] ^ 6);
    data[+12] = (char) (data[+8] ^ 0x14);
    data[+40] = (char) (data[+35] ^ 0x4d);
    data[+49] = (char) (data[+28] ^ 0x10);
    data[+45] = (char) (data[+32] ^ 0xc);
    data[+5] = (char) (data[+29] ^ 4);
    data[+26] = (char) (data[+21] ^ 0xc);
    data[+15] = (char) (data[+10] ^ 0x15);
    data[+44] = (char) (data[+26] ^ 0x3a);
    data[+47] = (char) (data[+20] ^ 0x12);
    data[+7] = (char) (data[+26] ^ 0x1a);
    data[+19] = (char) (data[+10] ^ 0x49);
    data[+14] = (char) (data[+22] ^ 0x12);
    data[+16] = (char) (data[+2] ^ 2);
    data[+23] = (char) (data[+35] ^ 0x47);
    data[+38] = (char) (data[+44] ^ 0x25);
    data[+30] = (char) (data[+49] ^ 0x11);
    data[+18] = (char) (data[+17] ^ 0xd);
    data[+31] = (char) (data[+40] ^ 0x15);
    data[+48] = (char) (data[+6] ^ 4);
    return data;
  }

  /**
   * 35-char package name seeded at index 28, built by the same XOR chaining as decodeClassName.
   */
  private char[] decodePackageName(int mod) {
    char[] data = new char[35];
    data[+28] = (char) (0xffffd278 ^ mod);
    data[+17] = (char) (data[+28] ^ 0x1a);
    data[+15] = (char) (data[+28] ^ 1);
    data[+0] = (char) (data[+15] ^ 0x11);
    data[+32] = (char) (data[+28] ^ 0x1a);
    data[+27] = (char) (data[+32] ^ 0xd);
    data[+30] = (char) (data[+27] ^ 0x16);
    data[+16] = (char) (data[+17] ^ 6);
    data[+33] = (char) (data[+28] ^ 0x10);
    data[+2] = (char) (data[+27] ^ 9);
    data[+13] = (char) (data[+28] ^ 0x1d);
    data[+10] = (char) (data[+28] ^ 0x14);
    data[+20] = (char) (data[+0] ^ 7);
    data[+14] = (char) (data[+32] ^ 0xd);
    data[+3] = (char) (data[+28] ^ 0x5d);
    data[+7] = (char) (data[+10] ^ 0x14);
    data[+34] = (char) (data[+30] ^ 0x17);
    data[+23] = (char) (data[+17] ^ 0);
    data[+18] = (char) (data[+7] ^ 0x17);
    data[+11] = (char) (data[+18] ^ 0x4a);
    data[+4] = (char) (data[+10] ^ 0x14);
    data[+9] = (char) (data[+11] ^ 0x40);
    data[+1] = (char) (data[+0] ^ 0xc);
    data[+24] = (char) (data[+1] ^ 0xc);
    data[+31] = (char) (data[+30] ^ 4);
    data[+26] = (char) (data[+20] ^ 0xd);
    data[+22] = (char) (data[+23] ^ 0x1f);
    data[+21] = (char) (data[+26] ^ 0xc);
    data[+25] = (char) (data[+34] ^ 0);
    data[+6] = (char) (data[+16] ^ 2);
    data[+19] = (char) (data[+24] ^ 0x4d);
    data[+8] = (char) (data[+7] ^ 6);
    data[+12] = (char) (data[+9] ^ 0xf);
    data[+5] = (char) (data[+23] ^ 8);
    data[+29] = (char) (data[+14] ^ 1);
    return data;
  }

}
