/*
 * Shared helpers for the reporting code: a single-thread executor, a main-looper handler,
 * null-tolerant close and disconnect, debug logging with a fixed tag prefix, and a rounding
 * reciprocal.
 */
package com.kwad.sdk.report;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class ReportUtils {

  private static final AtomicInteger threadNumber = new AtomicInteger(1);

  /**
   * One thread and an unbounded queue mean tasks run one at a time in submission order and are
   * never rejected for lack of room; the core thread is not timed out when idle.
   */
  private static final ExecutorService executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
      new LinkedBlockingQueue<>(), r -> {
    ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
    char[] cs = new char[15];
    cs[10] = (char) (0xffffb28c ^ 0xffffb2fe);
    cs[5] = (char) (cs[10] ^ 0x1e);
    cs[4] = (char) (cs[10] ^ 0x5f);
    cs[8] = (char) (cs[10] ^ 6);
    cs[2] = (char) (cs[5] ^ 0xd);
    cs[6] = (char) (cs[4] ^ 0x40);
    cs[1] = (char) (cs[10] ^ 1);
    cs[0] = (char) (cs[8] ^ 0x1f);
    cs[7] = (char) (cs[8] ^ 0x59);
    cs[9] = (char) (cs[1] ^ 0x1b);
    cs[12] = (char) (cs[2] ^ 0);
    cs[13] = (char) (cs[9] ^ 0xc);
    cs[3] = (char) (cs[8] ^ 0x10);
    cs[14] = (char) (cs[13] ^ 0x49);
    cs[11] = (char) (cs[6] ^ 8);
    String str = new String(cs);
    // Names are a fixed prefix plus a counter starting at 1; threads join the creating thread's
    // group and are forced non-daemon.
    String threadName = (str.intern() + threadNumber.getAndIncrement());
    Thread t = new Thread(threadGroup, r, threadName, 0L);
    if (t.isDaemon()) {
      t.setDaemon(false);
    }

    return t;
  });

  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  static boolean isListEmpty(@Nullable List<?> list) {
    return list == null || list.isEmpty();
  }

  static void onError() {
  }

  public static void onResult() {
  }

  static void execute(Runnable task) {
    executor.execute(task);
  }

  static void disconnectQuietly(URLConnection conn) {
    try {
      // A null connection fails the instanceof check and is skipped.
      if (conn instanceof HttpURLConnection) {
        ((HttpURLConnection) conn).disconnect();
      }
    } catch (Throwable ignore) {
    }
  }

  static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      // Catches Throwable, so even Errors raised by close are swallowed.
      closeable.close();
    } catch (Throwable ignore) {
    }
  }

  private static String emptyString() {
    char[] cs = new char[0];
    return new String(cs).intern();
  }

  private static String buildMessage(String msg) {
    return msg + (new String((char[]) new char[]{(char) (0x4cc8 ^ 0x4ce8)}).intern()) + emptyString();
  }

  private static String buildTag(String TAG) {
    char[] cs = new char[8];
    cs[3] = (char) (0x1d7b ^ 0x1d1f);
    cs[4] = (char) (cs[3] ^ 0x3b);
    cs[1] = (char) (cs[4] ^ 0xc);
    cs[6] = (char) (cs[4] ^ 0x12);
    cs[5] = (char) (cs[4] ^ 0x13);
    cs[2] = (char) (cs[5] ^ 0xd);
    cs[7] = (char) (cs[3] ^ 0x3b);
    cs[0] = (char) (cs[6] ^ 6);
    String str = new String(cs);
    return (str.intern()) + TAG;
  }

  public static void logE(String TAG, String msg) {
    // Logs at debug level, not error, despite the method name.
    Log.d(buildTag(TAG), buildMessage(msg));
  }

  /**
   * Returns 1 / num, rounded half-up to a whole number.
   */
  static double reciprocal(double num) {
    // Double.toString keeps the shortest decimal form, so 0.1 divides as exactly 0.1. HALF_UP
    // rounds ties away from zero: 0.4 gives 2.5 and returns 3.0, 3 gives 0.33 and returns 0.0, and
    // -0.4 returns -3.0. Zero throws ArithmeticException, and NaN or infinity throw
    // NumberFormatException.
    BigDecimal decimal1 = new BigDecimal(Double.toString(1d));
    BigDecimal decimal2 = new BigDecimal(Double.toString(num));
    return decimal1.divide(decimal2, 0, RoundingMode.HALF_UP).doubleValue();
  }

}
