package com.bytedance.sdk.openadsdk.api.plugin;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.download.PluginDownloadBean;
import com.bytedance.pangle.log.IZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.PluginLog;
import com.bytedance.sdk.openadsdk.task.TaskExecutor;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PluginManager2 {
	private static volatile BaseDexClassLoader dexClassLoader;
	private static volatile TTPluginListener pluginListener;

	private static volatile PluginManager2 instance = null;
	
	/**
	 * The count is 1, so a single countDown releases every thread waiting in loadPlugin at once,
	 * including waits that start later.
	 */
	private final CountDownLatch loadLatch = new CountDownLatch(1);
	private volatile boolean initialized = false;
	private volatile String errorMessage = "none";

	/**
	 * This runs on TaskExecutor and returns at once, so the listener is always called back off the
	 * caller's thread.
	 */
	public void loadAsync(final TTPluginListener listener) {
		TaskExecutor.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String pluginPackageName = listener.packageName();
				Plugin plugin = null;
				// The plugin is fetched only when it is installed and is either already loaded or
				// loads now. Otherwise plugin stays null.
				if (Zeus.isPluginInstalled(pluginPackageName)) {
					boolean loadSuccess = false;
					if (Zeus.isPluginLoaded(pluginPackageName)) {
						loadSuccess = true;
					} else {
						loadSuccess = Zeus.loadPlugin(pluginPackageName);
					}

					if (loadSuccess) {
						plugin = Zeus.getPlugin(pluginPackageName);
					}
				}

				// Each character is XORed with one assigned earlier, so these lines must keep
				// their order. The same holds for every char array built this way below.
				char[] dest = new char[12];
				dest[8] = (char) (0xffffc500 ^ 0xffffc567);
				dest[10] = (char) (dest[8] ^ 9);
				dest[11] = (char) (dest[10] ^ 0x54);
				dest[5] = (char) (dest[10] ^ 0x1e);
				dest[1] = (char) (dest[8] ^ 0xe);
				dest[6] = (char) (dest[5] ^ 0x1c);
				dest[0] = (char) (dest[5] ^ 0x36);
				dest[4] = (char) (dest[0] ^ 0x66);
				dest[7] = (char) (dest[11] ^ 0x4f);
				dest[2] = (char) (dest[10] ^ 0);
				dest[3] = (char) (dest[11] ^ 0x5e);
				dest[9] = (char) (dest[1] ^ 0);
				String prefix = new String(dest).intern();
				String message = new StringBuilder(prefix).append(plugin != null).toString();
				char[] dest2 = new char[15];
				dest2[2] = (char) (0xfffff774 ^ 0xfffff724);
				dest2[11] = (char) (dest2[2] ^ 0x31);
				dest2[4] = (char) (dest2[11] ^ 0x14);
				dest2[13] = (char) (dest2[2] ^ 0x35);
				dest2[1] = (char) (dest2[2] ^ 4);
				dest2[14] = (char) (dest2[4] ^ 7);
				dest2[7] = (char) (dest2[4] ^ 0x1b);
				dest2[6] = (char) (dest2[4] ^ 0x1c);
				dest2[12] = (char) (dest2[11] ^ 6);
				dest2[5] = (char) (dest2[1] ^ 0x33);
				dest2[9] = (char) (dest2[6] ^ 8);
				dest2[0] = (char) (dest2[12] ^ 0x33);
				dest2[10] = (char) (dest2[1] ^ 0x3a);
				dest2[8] = (char) (dest2[0] ^ 0x19);
				dest2[3] = (char) (dest2[12] ^ 0xb);
				PluginLog.d(new String(dest2).intern(), message);

				if (plugin != null) {
					reportPlugin(plugin);
					// Code 1000 passes the plugin's class loader and resources. reportPlugin runs
					// first, before the listener is notified.
					listener.onPluginListener(1000, plugin.mClassLoader, plugin.mResources, null);
				} else {
					// If the plugin was not ready, the listener is kept in a static field, and a
					// later call replaces any listener stored earlier.
					pluginListener = listener;
				}
			}
		});
	}

	/**
	 * This adds an entry to the caller's bundleData, so the caller sees the change. The version is
	 * added only when getInstalledVersion returns a non-empty value.
	 */
	public Bundle packBundle(String packageName, Bundle bundleData) {
		String pluginVersionName = getInstalledVersion(packageName);
		if (!TextUtils.isEmpty(pluginVersionName)) {
			char[] dest = new char[14];
			dest[4] = (char) (0xffffefbf ^ 0xffffefd6);
			dest[8] = (char) (dest[4] ^ 0xc);
			dest[10] = (char) (dest[4] ^ 0x1a);
			dest[7] = (char) (dest[4] ^ 0x1f);
			dest[13] = (char) (dest[8] ^ 0xb);
			dest[2] = (char) (dest[13] ^ 0x1b);
			dest[12] = (char) (dest[10] ^ 0x1c);
			dest[0] = (char) (dest[12] ^ 0x1f);
			dest[11] = (char) (dest[2] ^ 0x1c);
			dest[6] = (char) (dest[0] ^ 0x2f);
			dest[9] = (char) (dest[13] ^ 0x1c);
			dest[1] = (char) (dest[0] ^ 0x1c);
			dest[5] = (char) (dest[9] ^ 0x1c);
			dest[3] = (char) (dest[7] ^ 0x11);
			bundleData.putString(new String(dest).intern(), pluginVersionName);
		}

		// The result has two levels: bundleData under packageName in coreBundle, and coreBundle
		// under one fixed key in the result.
		Bundle coreBundle = new Bundle();
		coreBundle.putBundle(packageName, bundleData);
		Bundle result = new Bundle();
		char[] dest = new char[16];
		dest[13] = (char) (0xffff892e ^ 0xffff8948);
		dest[10] = (char) (dest[13] ^ 0x39);
		dest[15] = (char) (dest[13] ^ 0x39);
		dest[4] = (char) (dest[10] ^ 0x3c);
		dest[0] = (char) (dest[13] ^ 0x39);
		dest[14] = (char) (dest[4] ^ 0xc);
		dest[8] = (char) (dest[15] ^ 0x36);
		dest[7] = (char) (dest[4] ^ 5);
		dest[5] = (char) (dest[10] ^ 0x30);
		dest[9] = (char) (dest[15] ^ 0x38);
		dest[1] = (char) (dest[0] ^ 0x2f);
		dest[3] = (char) (dest[10] ^ 0);
		dest[6] = (char) (dest[8] ^ 7);
		dest[12] = (char) (dest[9] ^ 9);
		dest[2] = (char) (dest[0] ^ 0x33);
		dest[11] = (char) (dest[13] ^ 0xf);
		result.putBundle(new String(dest).intern(), coreBundle);
		return result;
	}

	public BaseDexClassLoader loadPlugin(TimeTracker timeTracker) throws Exception {
		return loadPlugin(timeTracker, 60000);
	}

	/**
	 * The timeout defaults to 60000 ms, one minute, in the overload above. Failures surface as
	 * PluginException codes: 4 when not initialized, 8 when the install signal never arrived, 9
	 * when loading failed after it did.
	 */
	public BaseDexClassLoader loadPlugin(TimeTracker timeTracker, int timeOutMs) throws Exception {
		// The volatile flag is read once into a local, so the whole call follows one snapshot even
		// if another thread changes it.
		boolean initialized = this.initialized;
		char[] dest = new char[15];
		dest[7] = (char) (0x9ff ^ 0x991);
		dest[2] = (char) (dest[7] ^ 0x3e);
		dest[13] = (char) (dest[7] ^ 0xb);
		dest[14] = (char) (dest[2] ^ 0x22);
		dest[11] = (char) (dest[7] ^ 0xf);
		dest[10] = (char) (dest[11] ^ 0xf);
		dest[0] = (char) (dest[2] ^ 4);
		dest[1] = (char) (dest[2] ^ 4);
		dest[8] = (char) (dest[11] ^ 0x2c);
		dest[6] = (char) (dest[10] ^ 7);
		dest[3] = (char) (dest[0] ^ 0x38);
		dest[5] = (char) (dest[0] ^ 0x33);
		dest[9] = (char) (dest[14] ^ 0x13);
		dest[4] = (char) (dest[14] ^ 7);
		dest[12] = (char) (dest[7] ^ 9);
		String logTag = new String(dest).intern();
		if (initialized) {
			// The package name is rebuilt on each call from decodeCharsSmallH with a computed
			// argument.
			String pluginPackageName = new String(decodeCharsSmallH(1825646690 - -199641281 + 65)).intern();
			boolean pluginInstalled = Zeus.isPluginInstalled(pluginPackageName);
			char[] dest2 = new char[20];
			dest2[18] = (char) (0x1b45 ^ 0x1b30);
			dest2[4] = (char) (dest2[18] ^ 0x14);
			dest2[3] = (char) (dest2[4] ^ 0x15);
			dest2[7] = (char) (dest2[4] ^ 0x41);
			dest2[17] = (char) (dest2[7] ^ 0x4f);
			dest2[9] = (char) (dest2[7] ^ 0x41);
			dest2[16] = (char) (dest2[4] ^ 4);
			dest2[10] = (char) (dest2[7] ^ 0x49);
			dest2[12] = (char) (dest2[9] ^ 0x41);
			dest2[1] = (char) (dest2[7] ^ 0x4e);
			dest2[6] = (char) (dest2[7] ^ 0x4c);
			dest2[8] = (char) (dest2[1] ^ 0x19);
			dest2[19] = (char) (dest2[3] ^ 0);
			dest2[14] = (char) (dest2[9] ^ 8);
			dest2[5] = (char) (dest2[9] ^ 0xd);
			dest2[11] = (char) (dest2[18] ^ 1);
			dest2[0] = (char) (dest2[7] ^ 0x49);
			dest2[2] = (char) (dest2[17] ^ 0x1c);
			dest2[13] = (char) (dest2[5] ^ 0x18);
			dest2[15] = (char) (dest2[9] ^ 0xc);
			String timeoutMsg = new String(dest2).intern();
			char[] dest3 = new char[21];
			dest3[20] = (char) (0xffffecf2 ^ 0xffffec86);
			dest3[14] = (char) (dest3[20] ^ 0x1d);
			dest3[5] = (char) (dest3[20] ^ 0x18);
			dest3[2] = (char) (dest3[5] ^ 0x1f);
			dest3[12] = (char) (dest3[14] ^ 0x49);
			dest3[0] = (char) (dest3[5] ^ 0x25);
			dest3[19] = (char) (dest3[14] ^ 0x1c);
			dest3[9] = (char) (dest3[19] ^ 0x14);
			dest3[16] = (char) (dest3[9] ^ 4);
			dest3[17] = (char) (dest3[2] ^ 0x53);
			dest3[3] = (char) (dest3[0] ^ 0x3d);
			dest3[13] = (char) (dest3[9] ^ 0x15);
			dest3[1] = (char) (dest3[14] ^ 7);
			dest3[11] = (char) (dest3[9] ^ 0x15);
			dest3[8] = (char) (dest3[11] ^ 3);
			dest3[7] = (char) (dest3[13] ^ 0x54);
			dest3[10] = (char) (dest3[20] ^ 0x1d);
			dest3[6] = (char) (dest3[3] ^ 0x18);
			dest3[18] = (char) (dest3[10] ^ 6);
			dest3[15] = (char) (dest3[8] ^ 0x1a);
			dest3[4] = (char) (dest3[20] ^ 0x15);
			String errorMsg = new String(dest3).intern();
			if (!pluginInstalled) {
				// Wait for the plugin install to be signalled before loading it
				try {
					char[] dest4 = new char[10];
					dest4[6] = (char) (0x780d ^ 0x7879);
					dest4[7] = (char) (dest4[6] ^ 0x15);
					dest4[9] = (char) (dest4[7] ^ 0x15);
					dest4[8] = (char) (dest4[9] ^ 6);
					dest4[1] = (char) (dest4[6] ^ 0x15);
					dest4[4] = (char) (dest4[1] ^ 0x41);
					dest4[2] = (char) (dest4[1] ^ 8);
					dest4[0] = (char) (dest4[8] ^ 5);
					dest4[5] = (char) (dest4[6] ^ 7);
					dest4[3] = (char) (dest4[6] ^ 0);
					PluginLog.d(logTag, new String(dest4).intern());
					// Only an exception from the wait leads to code 8 here. If the wait simply
					// runs out of time, execution continues and tries to load anyway.
					loadLatch.await(timeOutMs, TimeUnit.MILLISECONDS);
				} catch (Exception e) {
					PluginLog.d(logTag, errorMsg);
					throw new PluginException(8, timeoutMsg);
				}
				char[] dest4 = new char[9];
				dest4[7] = (char) (0x6344 ^ 0x632a);
				dest4[5] = (char) (dest4[7] ^ 0xa);
				dest4[3] = (char) (dest4[5] ^ 0x10);
				dest4[0] = (char) (dest4[3] ^ 3);
				dest4[6] = (char) (dest4[3] ^ 0x1b);
				dest4[2] = (char) (dest4[3] ^ 0x1d);
				dest4[8] = (char) (dest4[3] ^ 0x11);
				dest4[4] = (char) (dest4[2] ^ 0x49);
				dest4[1] = (char) (dest4[0] ^ 0x16);
				PluginLog.d(logTag, new String(dest4).intern());
				char[] dest5 = new char[17];
				dest5[16] = (char) (0x3cf5 ^ 0x3c81);
				dest5[1] = (char) (dest5[16] ^ 0x15);
				dest5[14] = (char) (dest5[16] ^ 0x1b);
				dest5[7] = (char) (dest5[16] ^ 7);
				dest5[8] = (char) (dest5[7] ^ 7);
				dest5[0] = (char) (dest5[1] ^ 0x16);
				dest5[3] = (char) (dest5[16] ^ 0);
				dest5[6] = (char) (dest5[14] ^ 1);
				dest5[4] = (char) (dest5[7] ^ 0x2c);
				dest5[12] = (char) (dest5[3] ^ 0x2b);
				dest5[10] = (char) (dest5[12] ^ 0x33);
				dest5[2] = (char) (dest5[0] ^ 0x1e);
				dest5[9] = (char) (dest5[0] ^ 0x16);
				dest5[5] = (char) (dest5[14] ^ 6);
				dest5[15] = (char) (dest5[10] ^ 0x1f);
				dest5[13] = (char) (dest5[9] ^ 2);
				dest5[11] = (char) (dest5[0] ^ 0x1b);
				timeTracker.mark(new String(dest5).intern());
			}

			int loaded;
			// The plugin is loaded only when it is not already loaded, and loaded is 1 only when
			// it is loaded after this step.
			if (!Zeus.isPluginLoaded(pluginPackageName) && !Zeus.loadPlugin(pluginPackageName)) {
				loaded = 0;
			} else {
				// The class loader is kept in a static field, so a loader set by any earlier call
				// stays in place and is returned by later calls.
				dexClassLoader = Zeus.getPlugin(pluginPackageName).mClassLoader;
				loaded = 1;
			}

			char[] dest4 = new char[20];
			dest4[9] = (char) (0xffffb52c ^ 0xffffb540);
			dest4[18] = (char) (dest4[9] ^ 0x1f);
			dest4[4] = (char) (dest4[9] ^ 0xf);
			dest4[1] = (char) (dest4[9] ^ 9);
			dest4[16] = (char) (dest4[9] ^ 0xf);
			dest4[11] = (char) (dest4[9] ^ 0xd);
			dest4[2] = (char) (dest4[18] ^ 7);
			dest4[17] = (char) (dest4[9] ^ 3);
			dest4[14] = (char) (dest4[11] ^ 0x13);
			dest4[15] = (char) (dest4[2] ^ 0x2b);
			dest4[7] = (char) (dest4[2] ^ 7);
			dest4[0] = (char) (dest4[16] ^ 4);
			dest4[3] = (char) (dest4[18] ^ 0x2c);
			dest4[10] = (char) (dest4[18] ^ 0x1c);
			dest4[13] = (char) (dest4[17] ^ 0xa);
			dest4[8] = (char) (dest4[16] ^ 0x10);
			dest4[19] = (char) (dest4[10] ^ 0x1b);
			dest4[6] = (char) (dest4[11] ^ 0);
			dest4[5] = (char) (dest4[14] ^ 0x1e);
			dest4[12] = (char) (dest4[8] ^ 0x17);
			timeTracker.mark(new String(dest4).intern());

			// installFromDownloadDir runs on every initialized call, after the load attempt and
			// whatever its result.
			Zeus.installFromDownloadDir();
			// A null loader with the latch still at 1 means the install signal never came, and
			// this is reported as the same code 8 timeout.
			if (dexClassLoader == null) {
				if (loadLatch.getCount() != 0L) {
					PluginLog.w(logTag, errorMsg);
					throw new PluginException(8, timeoutMsg);
				} 
				// The latch was released, yet no class loader was obtained.
				if (loaded != 0) {
					char[] dest5 = new char[19];
					dest5[8] = (char) (0x4e48 ^ 0x4e68);
					dest5[18] = (char) (dest5[8] ^ 0x44);
					dest5[11] = (char) (dest5[8] ^ 0x54);
					dest5[7] = (char) (dest5[11] ^ 0x18);
					dest5[4] = (char) (dest5[11] ^ 0x1a);
					dest5[14] = (char) (dest5[11] ^ 0x54);
					dest5[12] = (char) (dest5[11] ^ 0x11);
					dest5[9] = (char) (dest5[11] ^ 0x15);
					dest5[2] = (char) (dest5[14] ^ 0x54);
					dest5[15] = (char) (dest5[12] ^ 9);
					dest5[0] = (char) (dest5[9] ^ 0x26);
					dest5[6] = (char) (dest5[15] ^ 0);
					dest5[3] = (char) (dest5[0] ^ 0x67);
					dest5[17] = (char) (dest5[14] ^ 0x41);
					dest5[16] = (char) (dest5[2] ^ 0x1b);
					dest5[13] = (char) (dest5[3] ^ 0x52);
					dest5[5] = (char) (dest5[7] ^ 0x19);
					dest5[1] = (char) (dest5[3] ^ 0x45);
					dest5[10] = (char) (dest5[11] ^ 0x12);
					String errorMsg2 = new String(dest5).intern();
					PluginLog.w(logTag, errorMsg2);
					throw new PluginException(9, errorMsg2);
				}
			}
			char[] dest5 = new char[20];
			dest5[19] = (char) (0x1119 ^ 0x117c);
			dest5[10] = (char) (dest5[19] ^ 0xa);
			dest5[16] = (char) (dest5[10] ^ 0xb);
			dest5[11] = (char) (dest5[10] ^ 0xe);
			dest5[0] = (char) (dest5[10] ^ 8);
			dest5[6] = (char) (dest5[0] ^ 6);
			dest5[15] = (char) (dest5[0] ^ 0x38);
			dest5[13] = (char) (dest5[6] ^ 4);
			dest5[14] = (char) (dest5[10] ^ 0x1d);
			dest5[8] = (char) (dest5[13] ^ 0x16);
			dest5[12] = (char) (dest5[16] ^ 0);
			dest5[17] = (char) (dest5[0] ^ 8);
			dest5[2] = (char) (dest5[16] ^ 0x10);
			dest5[5] = (char) (dest5[15] ^ 0x33);
			dest5[7] = (char) (dest5[14] ^ 1);
			dest5[3] = (char) (dest5[10] ^ 0x30);
			dest5[9] = (char) (dest5[17] ^ 3);
			dest5[4] = (char) (dest5[17] ^ 0xc);
			dest5[1] = (char) (dest5[9] ^ 9);
			dest5[18] = (char) (dest5[8] ^ 0x1d);
			timeTracker.mark(new String(dest5).intern());
			// Each mark on timeTracker records one stage, so moving a step moves the time charged
			// to that stage.
			return dexClassLoader;
		}
		char[] dest2 = new char[17];
		dest2[6] = (char) (0x3629 ^ 0x3647);
		dest2[10] = (char) (dest2[6] ^ 8);
		dest2[12] = (char) (dest2[10] ^ 0xf);
		dest2[1] = (char) (dest2[10] ^ 3);
		dest2[7] = (char) (dest2[6] ^ 7);
		dest2[9] = (char) (dest2[7] ^ 0x49);
		dest2[14] = (char) (dest2[1] ^ 0);
		dest2[15] = (char) (dest2[7] ^ 0xd);
		dest2[0] = (char) (dest2[12] ^ 0x33);
		dest2[2] = (char) (dest2[7] ^ 0x1c);
		dest2[8] = (char) (dest2[1] ^ 0x11);
		dest2[13] = (char) (dest2[9] ^ 0x4c);
		dest2[3] = (char) (dest2[12] ^ 0x1a);
		dest2[16] = (char) (dest2[6] ^ 0x40);
		dest2[5] = (char) (dest2[15] ^ 0xd);
		dest2[4] = (char) (dest2[8] ^ 0x54);
		dest2[11] = (char) (dest2[6] ^ 0xf);
		PluginLog.w(logTag, new String(dest2).intern());
		// errorMessage is "none" until something sets it, so an uninitialized manager reports code
		// 4 with that text.
		throw new PluginException(4, errorMessage);
	}

	/**
	 * The defaults are an empty name, no file and no backup URL list.
	 */
	private static final class PluginDownloadInfo extends PluginDownloadBean {
		public String pluginName;
		public File apkFile;

		PluginDownloadInfo() {
			pluginName = "";
			apkFile = null;
			mBackupUrlList = null;
		}
	}

	/**
	 * Forwards each Zeus log level to the matching PluginLog method, passing the tag, message and
	 * throwable through unchanged.
	 */
	private static final class ZeusLoggerAdapter implements IZeusLogger {
		@Override
		public void v(String tag, String msg) {
			PluginLog.v(tag, msg);
		}

		@Override
		public void e(String tag, String msg, Throwable t) {
			PluginLog.e(tag, msg, t);
		}

		@Override
		public void w(String tag, String msg) {
			PluginLog.w(tag, msg);
		}

		@Override
		public void w(String tag, String msg, Throwable t) {
			PluginLog.w(tag, msg, t);
		}

		@Override
		public void i(String tag, String msg) {
			PluginLog.i(tag, msg);
		}
	}

}
