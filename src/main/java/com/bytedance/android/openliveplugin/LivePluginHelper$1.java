/*
 * Runs a start-up step that calls into a loaded plugin. run() gets the PluginManager singleton,
 * looks up a plugin by a name it builds at runtime, and takes that plugin's class loader. It
 * builds a class name and a method name the same way, then calls that static method through
 * JavaCallsUtils with the five values captured by the constructor. All five final fields are set
 * only in the constructor, and run() keeps no state between calls, so each run repeats the lookup,
 * the name building and the call.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.pangle.PluginClassLoader;
import com.bytedance.pangle.plugin.PluginManager;

/**
 * A Runnable that carries the init arguments to whatever thread runs it; its fields are final and
 * set once, so it can be queued and run later.
 */
class LivePluginHelper$1
  implements Runnable
{
  /**
   * The captured values are declared in a different order from the constructor's parameters, so
   * the constructor assigns each field by name rather than by position.
   */
  final /* synthetic */ String val$appId;
  final /* synthetic */ boolean val$runInLiveProcess;
  final /* synthetic */ ILiveInitCallback val$liveInitCallback;
  final /* synthetic */ ILiveHostContextParam.Builder val$builder;
  final /* synthetic */ Application val$context;
  
  /**
   * Parameters arrive as context, appId, builder, runInLiveProcess, callback, which is also the
   * order run() packs into the argument array; callers must pass the flag before the callback.
   */
  LivePluginHelper$1(Application context, String appId, ILiveHostContextParam.Builder builder, boolean runInLiveProcess, ILiveInitCallback liveInitCallback)
  {
    this.val$context = context;
    this.val$appId = appId;
    this.val$builder = builder;
    this.val$runInLiveProcess = runInLiveProcess;
    this.val$liveInitCallback = liveInitCallback;
  }
  
  @Override
  public void run()
  {
    // The plugin is found by name through this process-wide manager, so it has to be registered
    // there before this runnable runs.
    PluginManager pluginManager = PluginManager.getInstance();
    // Plugin name is assembled at runtime
    char[] pluginNameChars = new char[19];
    // Only this element comes from a constant expression, and each later element XORs one that was
    // assigned before it, so the statements must keep this order; changing one constant changes
    // every character derived from it.
    pluginNameChars[13] = (char)(0xffff950c ^ (79 - 438903859 ^ 0x98e64975));
    pluginNameChars[8] = (char)(pluginNameChars[13] ^ 1);
    pluginNameChars[3] = (char)(pluginNameChars[8] ^ 0x4a);
    pluginNameChars[18] = (char)(pluginNameChars[13] ^ 0);
    pluginNameChars[5] = (char)(pluginNameChars[3] ^ 0x57);
    pluginNameChars[11] = (char)(pluginNameChars[13] ^ 0xc);
    pluginNameChars[16] = (char)(pluginNameChars[18] ^ 0xc);
    pluginNameChars[17] = (char)(pluginNameChars[5] ^ 0xd);
    pluginNameChars[12] = (char)(pluginNameChars[18] ^ 0x13);
    pluginNameChars[9] = (char)(pluginNameChars[18] ^ 0x4b);
    pluginNameChars[15] = (char)(pluginNameChars[13] ^ 9);
    pluginNameChars[14] = (char)(pluginNameChars[12] ^ 0x58);
    pluginNameChars[4] = (char)(pluginNameChars[12] ^ 0x14);
    pluginNameChars[7] = (char)(pluginNameChars[14] ^ 0x4b);
    pluginNameChars[1] = (char)(pluginNameChars[11] ^ 6);
    pluginNameChars[6] = (char)(pluginNameChars[16] ^ 0x1d);
    pluginNameChars[0] = (char)(pluginNameChars[14] ^ 0x4d);
    pluginNameChars[2] = (char)(pluginNameChars[8] ^ 9);
    pluginNameChars[10] = (char)(pluginNameChars[11] ^ 5);
    // intern() returns the pooled instance of the assembled text, so the lookup key is the same
    // object as any literal with identical characters.
    String realPluginName = new String(pluginNameChars).intern();
    // The plugin's own class loader is used so that the target class is resolved inside the plugin
    // instead of through the host application's loader.
    PluginClassLoader loader = pluginManager.getPlugin(realPluginName).mClassLoader;
    // The order of this array is the argument order handed to the static method; the flag is boxed
    // with Boolean.valueOf because the array holds Objects.
    Object[] realParam = new Object[] { this.val$context, this.val$appId, this.val$builder, Boolean.valueOf(this.val$runInLiveProcess), this.val$liveInitCallback };
    // The class name follows the same chained scheme: it starts from element 36, and each later
    // element is derived from one already set above it, so a reordered statement would read a
    // still-zero char.
    char[] classNameChars = new char[60];
    classNameChars[36] = (char)(0x340e ^ (1466021139 - -515604231 + 70));
    classNameChars[43] = (char)(classNameChars[36] ^ 2);
    classNameChars[4] = (char)(classNameChars[36] ^ 0xc);
    classNameChars[2] = (char)(classNameChars[4] ^ 0xf);
    classNameChars[56] = (char)(classNameChars[2] ^ 0xc);
    classNameChars[30] = (char)(classNameChars[2] ^ 0x43);
    classNameChars[19] = (char)(classNameChars[43] ^ 5);
    classNameChars[51] = (char)(classNameChars[4] ^ 0x16);
    classNameChars[41] = (char)(classNameChars[43] ^ 9);
    classNameChars[50] = (char)(classNameChars[30] ^ 0x47);
    classNameChars[54] = (char)(classNameChars[51] ^ 0);
    classNameChars[12] = (char)(classNameChars[41] ^ 0);
    classNameChars[52] = (char)(classNameChars[2] ^ 0x28);
    classNameChars[45] = (char)(classNameChars[52] ^ 0x22);
    classNameChars[49] = (char)(classNameChars[52] ^ 0x2b);
    classNameChars[33] = (char)(classNameChars[12] ^ 0x10);
    classNameChars[58] = (char)(classNameChars[30] ^ 0x4d);
    classNameChars[18] = (char)(classNameChars[12] ^ 0xa);
    classNameChars[21] = (char)(classNameChars[52] ^ 0x6b);
    classNameChars[26] = (char)(classNameChars[56] ^ 0xd);
    classNameChars[38] = (char)(classNameChars[33] ^ 0x39);
    classNameChars[22] = (char)(classNameChars[33] ^ 0x1a);
    classNameChars[20] = (char)(classNameChars[26] ^ 8);
    classNameChars[29] = (char)(classNameChars[41] ^ 0);
    classNameChars[9] = (char)(classNameChars[56] ^ 0);
    classNameChars[42] = (char)(classNameChars[49] ^ 0x3e);
    classNameChars[28] = (char)(classNameChars[42] ^ 0x26);
    classNameChars[11] = (char)(classNameChars[21] ^ 0x4d);
    classNameChars[6] = (char)(classNameChars[51] ^ 0);
    classNameChars[1] = (char)(classNameChars[29] ^ 0xa);
    classNameChars[25] = (char)(classNameChars[43] ^ 2);
    classNameChars[55] = (char)(classNameChars[56] ^ 0x13);
    classNameChars[5] = (char)(classNameChars[2] ^ 0x14);
    classNameChars[17] = (char)(classNameChars[5] ^ 0xb);
    classNameChars[37] = (char)(classNameChars[25] ^ 0x40);
    classNameChars[15] = (char)(classNameChars[45] ^ 9);
    classNameChars[10] = (char)(classNameChars[19] ^ 7);
    classNameChars[40] = (char)(classNameChars[58] ^ 0x15);
    classNameChars[32] = (char)(classNameChars[9] ^ 0xd);
    classNameChars[23] = (char)(classNameChars[10] ^ 0x1e);
    classNameChars[8] = (char)(classNameChars[32] ^ 8);
    classNameChars[39] = (char)(classNameChars[11] ^ 0xa);
    classNameChars[48] = (char)(classNameChars[12] ^ 0x2c);
    classNameChars[16] = (char)(classNameChars[20] ^ 0);
    classNameChars[34] = (char)(classNameChars[55] ^ 0x15);
    classNameChars[47] = (char)(classNameChars[4] ^ 0xc);
    classNameChars[3] = (char)(classNameChars[18] ^ 0x41);
    classNameChars[0] = (char)(classNameChars[55] ^ 0x11);
    classNameChars[57] = (char)(classNameChars[52] ^ 0x2b);
    classNameChars[31] = (char)(classNameChars[51] ^ 4);
    classNameChars[35] = (char)(classNameChars[12] ^ 0xc);
    classNameChars[7] = (char)(classNameChars[58] ^ 6);
    classNameChars[14] = (char)(classNameChars[8] ^ 5);
    classNameChars[24] = (char)(classNameChars[26] ^ 9);
    classNameChars[13] = (char)(classNameChars[16] ^ 0x4a);
    classNameChars[44] = (char)(classNameChars[16] ^ 0x11);
    classNameChars[59] = (char)(classNameChars[44] ^ 0x10);
    classNameChars[27] = (char)(classNameChars[34] ^ 0xe);
    classNameChars[53] = (char)(classNameChars[37] ^ 0x40);
    classNameChars[46] = (char)(classNameChars[34] ^ 0xe);
    String realClassName = new String(classNameChars).intern();
    // The method name is built the same way, starting from element 14, whose value comes from
    // XORing two constants.
    char[] methodNameChars = new char[16];
    methodNameChars[14] = (char)(0xffffe4b3 ^ 0xffffe4da);
    methodNameChars[5] = (char)(methodNameChars[14] ^ 0);
    methodNameChars[12] = (char)(methodNameChars[14] ^ 0x1c);
    methodNameChars[4] = (char)(methodNameChars[5] ^ 0x25);
    methodNameChars[1] = (char)(methodNameChars[14] ^ 7);
    methodNameChars[8] = (char)(methodNameChars[4] ^ 5);
    methodNameChars[11] = (char)(methodNameChars[12] ^ 0x19);
    methodNameChars[3] = (char)(methodNameChars[1] ^ 0x1a);
    methodNameChars[6] = (char)(methodNameChars[14] ^ 0x1f);
    methodNameChars[7] = (char)(methodNameChars[5] ^ 0xc);
    methodNameChars[9] = (char)(methodNameChars[3] ^ 0x1a);
    methodNameChars[13] = (char)(methodNameChars[5] ^ 0xe);
    methodNameChars[15] = (char)(methodNameChars[13] ^ 9);
    methodNameChars[0] = (char)(methodNameChars[3] ^ 0x1d);
    methodNameChars[10] = (char)(methodNameChars[4] ^ 0x1c);
    methodNameChars[2] = (char)(methodNameChars[7] ^ 0xc);
    // The call takes the class name, the method name, the plugin loader and the argument array;
    // lookup and invocation happen inside JavaCallsUtils, and the call is used as a statement, so
    // any value it returns is ignored.
    JavaCallsUtils.callStaticMethodWithClassLoader(realClassName, new String(methodNameChars).intern(), loader, realParam);
  }
}
