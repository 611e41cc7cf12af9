/*
 * Starts live plugin initialization by one of two routes. run() logs a fixed message, then gives
 * LivePluginHelper.prepare a nested Runnable that logs its own message and calls
 * realInitLivePlugin with the five captured values. If prepare returns false, run() returns at
 * once and initialization is left to that nested Runnable. If it returns true, run() logs a third
 * message and calls realInitLivePlugin itself. Both routes read the same final fields set in the
 * constructor, so they pass identical arguments in the same order.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.openliveplugin.stub.logger.TTLogger;

/**
 * A Runnable that holds the init arguments until it runs; the nested Runnable created in run()
 * reads them through the enclosing instance rather than keeping its own copies.
 */
class LivePluginHelper$2
  implements Runnable
{
  /**
   * These fields are final and are set only in the constructor, so they are fixed before run() or
   * the nested Runnable can read them.
   */
  final /* synthetic */ String val$appId;
  final /* synthetic */ boolean val$runInLiveProcess;
  final /* synthetic */ ILiveInitCallback val$liveInitCallback;
  final /* synthetic */ ILiveHostContextParam.Builder val$builder;
  final /* synthetic */ Application val$context;
  
  /**
   * Unlike the plugin-calling runnable, this constructor takes the callback before
   * runInLiveProcess, which matches the argument order that realInitLivePlugin receives below.
   */
  LivePluginHelper$2(Application context, String appId, ILiveHostContextParam.Builder builder, ILiveInitCallback liveInitCallback, boolean runInLiveProcess)
  {
    this.val$context = context;
    this.val$appId = appId;
    this.val$builder = builder;
    this.val$liveInitCallback = liveInitCallback;
    this.val$runInLiveProcess = runInLiveProcess;
  }
  
  @Override
  public void run()
  {
    // The 37-character log text is built outward from element 15, and each element XORs one
    // assigned earlier, so moving a statement above the one it reads would insert a zero char into
    // the message.
    char[] logChars = new char[37];
    logChars[15] = (char)(0xffffa403 ^ 0xffffa46d);
    logChars[24] = (char)(logChars[15] ^ 7);
    logChars[13] = (char)(logChars[15] ^ 0x1d);
    logChars[1] = (char)(logChars[15] ^ 7);
    logChars[5] = (char)(logChars[24] ^ 0);
    logChars[35] = (char)(logChars[24] ^ 0x17);
    logChars[9] = (char)(logChars[5] ^ 0x49);
    logChars[31] = (char)(logChars[13] ^ 5);
    logChars[8] = (char)(logChars[24] ^ 0x1d);
    logChars[16] = (char)(logChars[1] ^ 0xa);
    logChars[21] = (char)(logChars[31] ^ 4);
    logChars[30] = (char)(logChars[31] ^ 0x1f);
    logChars[20] = (char)(logChars[1] ^ 8);
    logChars[2] = (char)(logChars[15] ^ 0x18);
    logChars[32] = (char)(logChars[16] ^ 6);
    logChars[23] = (char)(logChars[31] ^ 0x56);
    logChars[28] = (char)(logChars[9] ^ 0);
    logChars[4] = (char)(logChars[8] ^ 0x54);
    logChars[33] = (char)(logChars[35] ^ 0x5e);
    logChars[18] = (char)(logChars[1] ^ 0x1a);
    logChars[10] = (char)(logChars[33] ^ 0x1a);
    logChars[11] = (char)(logChars[15] ^ 0x4e);
    logChars[3] = (char)(logChars[33] ^ 0x45);
    logChars[25] = (char)(logChars[35] ^ 0x10);
    logChars[7] = (char)(logChars[21] ^ 0x1b);
    logChars[27] = (char)(logChars[24] ^ 0x1d);
    logChars[0] = (char)(logChars[25] ^ 2);
    logChars[19] = (char)(logChars[13] ^ 7);
    logChars[6] = (char)(logChars[0] ^ 2);
    logChars[14] = (char)(logChars[25] ^ 0x17);
    logChars[26] = (char)(logChars[28] ^ 0x49);
    logChars[12] = (char)(logChars[26] ^ 8);
    logChars[22] = (char)(logChars[32] ^ 0x11);
    logChars[34] = (char)(logChars[33] ^ 0x5e);
    logChars[29] = (char)(logChars[18] ^ 0x1f);
    logChars[17] = (char)(logChars[29] ^ 0x4c);
    logChars[36] = (char)(logChars[21] ^ 0xc);
    // This log line is written on every run, before prepare is called, so it shows up whichever
    // route initialization then takes.
    TTLogger.d(new String(logChars).intern());
    // prepare receives the deferred route as a Runnable, and its boolean result decides whether
    // this method also continues to the direct route further down.
    if (!LivePluginHelper.prepare(new Runnable()
    {
      @Override
      public void run()
      {
        // The nested Runnable builds its own 41-character log text with the same chained XOR
        // scheme, starting from element 9, before it starts initialization.
        char[] logChars = new char[41];
        logChars[9] = (char)(0x5108 ^ 0x5128);
        logChars[22] = (char)(logChars[9] ^ 0x45);
        logChars[5] = (char)(logChars[9] ^ 0x49);
        logChars[39] = (char)(logChars[9] ^ 0xd);
        logChars[34] = (char)(logChars[22] ^ 0);
        logChars[20] = (char)(logChars[9] ^ 0);
        logChars[36] = (char)(logChars[5] ^ 0x44);
        logChars[2] = (char)(logChars[20] ^ 0x56);
        logChars[14] = (char)(logChars[9] ^ 0x4e);
        logChars[8] = (char)(logChars[5] ^ 0x1d);
        logChars[38] = (char)(logChars[22] ^ 0x48);
        logChars[12] = (char)(logChars[39] ^ 0x5f);
        logChars[24] = (char)(logChars[8] ^ 0x18);
        logChars[27] = (char)(logChars[5] ^ 7);
        logChars[19] = (char)(logChars[22] ^ 0);
        logChars[30] = (char)(logChars[36] ^ 0xd);
        logChars[25] = (char)(logChars[12] ^ 0x52);
        logChars[0] = (char)(logChars[36] ^ 0x41);
        logChars[1] = (char)(logChars[12] ^ 0x1b);
        logChars[29] = (char)(logChars[20] ^ 0x54);
        logChars[32] = (char)(logChars[39] ^ 0x44);
        logChars[37] = (char)(logChars[14] ^ 0x43);
        logChars[10] = (char)(logChars[20] ^ 0x1a);
        logChars[18] = (char)(logChars[9] ^ 0x4c);
        logChars[23] = (char)(logChars[8] ^ 0x15);
        logChars[26] = (char)(logChars[0] ^ 5);
        logChars[16] = (char)(logChars[18] ^ 0xd);
        logChars[7] = (char)(logChars[19] ^ 0xc);
        logChars[17] = (char)(logChars[22] ^ 7);
        logChars[6] = (char)(logChars[16] ^ 0xf);
        logChars[28] = (char)(logChars[23] ^ 8);
        logChars[13] = (char)(logChars[0] ^ 0x19);
        logChars[3] = (char)(logChars[12] ^ 0x17);
        logChars[33] = (char)(logChars[8] ^ 2);
        logChars[11] = (char)(logChars[0] ^ 0x4c);
        logChars[31] = (char)(logChars[16] ^ 0xd);
        logChars[35] = (char)(logChars[23] ^ 0x41);
        logChars[4] = (char)(logChars[0] ^ 0x4c);
        logChars[21] = (char)(logChars[3] ^ 0x17);
        logChars[40] = (char)(logChars[2] ^ 0x56);
        logChars[15] = (char)(logChars[32] ^ 7);
        TTLogger.d(new String(logChars).intern());
        // LivePluginHelper$2.this reaches the enclosing runnable's captured fields, so this call
        // uses the same context, appId, builder, callback and flag even if prepare runs it later
        // on another thread.
        LivePluginHelper.realInitLivePlugin(LivePluginHelper$2.this.val$context, LivePluginHelper$2.this.val$appId, LivePluginHelper$2.this.val$builder, LivePluginHelper$2.this.val$liveInitCallback, LivePluginHelper$2.this.val$runInLiveProcess);
      }
    })) {
      // A false result from prepare makes run() return here, so the direct call below is skipped;
      // realInitLivePlugin is then reached only if prepare runs the Runnable it was given.
      return;
    }
    // This message is built only when prepare returned true, starting from element 5, with every
    // element derived from one assigned before it.
    char[] nextLogChars = new char[47];
    nextLogChars[5] = (char)(0x60e6 ^ 0x608f);
    nextLogChars[3] = (char)(nextLogChars[5] ^ 0xc);
    nextLogChars[9] = (char)(nextLogChars[5] ^ 0x49);
    nextLogChars[34] = (char)(nextLogChars[3] ^ 0xc);
    nextLogChars[46] = (char)(nextLogChars[34] ^ 0x49);
    nextLogChars[23] = (char)(nextLogChars[46] ^ 0x41);
    nextLogChars[39] = (char)(nextLogChars[5] ^ 0x1f);
    nextLogChars[13] = (char)(nextLogChars[34] ^ 0x1b);
    nextLogChars[24] = (char)(nextLogChars[9] ^ 0x52);
    nextLogChars[25] = (char)(nextLogChars[13] ^ 6);
    nextLogChars[2] = (char)(nextLogChars[25] ^ 2);
    nextLogChars[45] = (char)(nextLogChars[46] ^ 0xd);
    nextLogChars[38] = (char)(nextLogChars[45] ^ 0x44);
    nextLogChars[31] = (char)(nextLogChars[46] ^ 0);
    nextLogChars[18] = (char)(nextLogChars[39] ^ 0x13);
    nextLogChars[20] = (char)(nextLogChars[3] ^ 0x48);
    nextLogChars[26] = (char)(nextLogChars[13] ^ 0x52);
    nextLogChars[0] = (char)(nextLogChars[5] ^ 5);
    nextLogChars[27] = (char)(nextLogChars[34] ^ 0x1b);
    nextLogChars[41] = (char)(nextLogChars[27] ^ 0x52);
    nextLogChars[8] = (char)(nextLogChars[24] ^ 6);
    nextLogChars[32] = (char)(nextLogChars[45] ^ 0x44);
    nextLogChars[4] = (char)(nextLogChars[23] ^ 0x41);
    nextLogChars[19] = (char)(nextLogChars[3] ^ 1);
    nextLogChars[22] = (char)(nextLogChars[38] ^ 0x1d);
    nextLogChars[10] = (char)(nextLogChars[46] ^ 0x1a);
    nextLogChars[12] = (char)(nextLogChars[26] ^ 0x50);
    nextLogChars[40] = (char)(nextLogChars[27] ^ 0x17);
    nextLogChars[14] = (char)(nextLogChars[24] ^ 0x17);
    nextLogChars[42] = (char)(nextLogChars[25] ^ 0x59);
    nextLogChars[6] = (char)(nextLogChars[32] ^ 7);
    nextLogChars[17] = (char)(nextLogChars[0] ^ 0x1e);
    nextLogChars[1] = (char)(nextLogChars[19] ^ 0xd);
    nextLogChars[36] = (char)(nextLogChars[5] ^ 0x49);
    nextLogChars[21] = (char)(nextLogChars[13] ^ 1);
    nextLogChars[11] = (char)(nextLogChars[14] ^ 0x45);
    nextLogChars[28] = (char)(nextLogChars[45] ^ 0x48);
    nextLogChars[43] = (char)(nextLogChars[5] ^ 0x44);
    nextLogChars[30] = (char)(nextLogChars[28] ^ 9);
    nextLogChars[33] = (char)(nextLogChars[14] ^ 0xb);
    nextLogChars[37] = (char)(nextLogChars[20] ^ 0x41);
    nextLogChars[7] = (char)(nextLogChars[26] ^ 0x49);
    nextLogChars[44] = (char)(nextLogChars[22] ^ 0x59);
    nextLogChars[15] = (char)(nextLogChars[8] ^ 4);
    nextLogChars[16] = (char)(nextLogChars[25] ^ 0x15);
    nextLogChars[29] = (char)(nextLogChars[24] ^ 0x13);
    nextLogChars[35] = (char)(nextLogChars[11] ^ 0x54);
    // The log is written just before the direct call, so it marks the route where run() itself
    // starts initialization.
    TTLogger.d(new String(nextLogChars).intern());
    // Direct init path. It takes the same arguments, in the same order, as the call made from
    // the runnable passed to prepare() above.
    LivePluginHelper.realInitLivePlugin(this.val$context, this.val$appId, this.val$builder, this.val$liveInitCallback, this.val$runInLiveProcess);
  }
}
