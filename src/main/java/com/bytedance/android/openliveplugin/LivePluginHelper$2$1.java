package com.bytedance.android.openliveplugin;

import com.bytedance.android.openliveplugin.stub.logger.TTLogger;

/**
 * Deferred variant of the init path. It reads its arguments through the enclosing
 * LivePluginHelper$2 instance instead of copying them.
 */
class LivePluginHelper$2$1
  implements Runnable
{
  final /* synthetic */ LivePluginHelper$2 this$0;
  
  LivePluginHelper$2$1(LivePluginHelper$2 outer)
  {
    // The only state kept is the outer runnable, whose captured fields supply all five arguments
    // when run() executes.
    this.this$0 = outer;
  }
  
  @Override
  public void run()
  {
    // A debug message is assembled by dependent XOR steps from the seed on the next line. The
    // order of assignments matters because later elements read earlier ones.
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
    // Same argument order as the direct call in LivePluginHelper$2: the callback comes before
    // runInLiveProcess.
    LivePluginHelper.realInitLivePlugin(this.this$0.val$context, this.this$0.val$appId, this.this$0.val$builder, this.this$0.val$liveInitCallback, this.this$0.val$runInLiveProcess);
  }
}
