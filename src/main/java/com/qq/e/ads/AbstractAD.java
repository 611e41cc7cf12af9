/*
 * Loads an ad through a plugin-supplied factory and reports the result to the subclass. A subclass
 * calls one of the loadAd overloads, which checks the arguments and passes them to doLoad. doLoad
 * checks that the SDK is initialized and the manifest passes, then fetches the POFactory on
 * SDKManager.EXECUTOR and posts back to the main-thread handler, where createAd builds the ad and
 * onAdLoaded or onError is called. Every error code in this class goes through postError, so
 * onError runs on the main thread. The volatile flags started, requested and loaded record
 * progress for isReady and isLoaded, which may be read from any thread.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.ManifestChecker;
import com.qq.e.comm.managers.SDKManager;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

/**
 * 初始化AD超类，处理公共的初始化逻辑和错误回调
 *
 */

public abstract class AbstractAD<T> {
	/**
	 * Set only on the main thread by the handler runnable; it stays null until then, and also if
	 * createAd returns null.
	 */
	protected T ad;// 具体的单个AD
	/**
	 * Set to true only after the factory step has finished, whether createAd succeeded, returned
	 * null or threw. Early failures (bad arguments, uninitialized SDK, failed manifest check)
	 * leave it false.
	 */
	volatile boolean loaded = false;// 是否load结束，用来发错误码
	/**
	 * Set on entry to doLoad before any check, so it is already true when initialization or the
	 * manifest check fails.
	 */
	private volatile boolean started;// 是否开始了加载流程
	private volatile boolean requested = false;// 是否正式开始了广告请求
	/**
	 * Bound to the main looper, so every runnable posted here runs on the UI thread.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * The parameter names do not match what callers pass. Both loadAd overloads pass the position
	 * ID second and the caller's app ID (or "") third. These reach createAd as its posId and
	 * extraParam, while createAd's appId is the ID held by SDKManager.
	 */
	private void doLoad(final Context context, final String appId,
			final String posId) {
		started = true;
		if (SDKManager.getInstance().isInitialized()) {
			// Read on the calling thread and captured by the runnables below, so later changes in
			// SDKManager do not affect this request.
			final String sdkAppId = SDKManager.getInstance().getAppId();
			// On failure, requested and loaded stay false, so isReady and isLoaded both report
			// false after error 4002.
			if (!ManifestChecker.checkManifest(context)) {
				// The message is built character by character, each entry XOR-derived from an
				// entry set earlier, so the assignments must stay in this order.
				char[] messageChars = new char[61];
				messageChars[6] = (char) (0xffff9ed9 ^ 0xffff9eaa);
				messageChars[47] = (char) (messageChars[6] ^ 0x16);
				messageChars[48] = (char) (messageChars[6] ^ 1);
				messageChars[16] = (char) (messageChars[47] ^ 0xc);
				messageChars[57] = (char) (messageChars[48] ^ 0xffff9622);
				messageChars[37] = (char) (messageChars[16] ^ 7);
				messageChars[36] = (char) (messageChars[48] ^ 0x1d);
				messageChars[34] = (char) (messageChars[57] ^ 0xffff9623);
				messageChars[41] = (char) (messageChars[34] ^ 0x677a);
				messageChars[60] = (char) (messageChars[47] ^ 0x4eed);
				messageChars[46] = (char) (messageChars[48] ^ 0x22);
				messageChars[38] = (char) (messageChars[34] ^ 0x76f7);
				messageChars[33] = (char) (messageChars[16] ^ 0x1a);
				messageChars[20] = (char) (messageChars[38] ^ 0x76d7);
				messageChars[10] = (char) (messageChars[33] ^ 0x4e5e);
				messageChars[59] = (char) (messageChars[38] ^ 0x150c);
				messageChars[43] = (char) (messageChars[34] ^ 0xffff98eb);
				messageChars[27] = (char) (messageChars[60] ^ 0x4ea7);
				messageChars[1] = (char) (messageChars[48] ^ 0x13);
				messageChars[51] = (char) (messageChars[33] ^ 0);
				messageChars[58] = (char) (messageChars[48] ^ 0x6758);
				messageChars[8] = (char) (messageChars[34] ^ 0x65f4);
				messageChars[52] = (char) (messageChars[48] ^ 1);
				messageChars[31] = (char) (messageChars[46] ^ 0x3d);
				messageChars[35] = (char) (messageChars[46] ^ 0x39);
				messageChars[2] = (char) (messageChars[48] ^ 0x1c);
				messageChars[15] = (char) (messageChars[38] ^ 0x76f2);
				messageChars[40] = (char) (messageChars[48] ^ 0x667c);
				messageChars[5] = (char) (messageChars[10] ^ 0x4e48);
				messageChars[4] = (char) (messageChars[36] ^ 9);
				messageChars[13] = (char) (messageChars[34] ^ 7);
				messageChars[0] = (char) (messageChars[1] ^ 0x2c);
				messageChars[21] = (char) (messageChars[0] ^ 0x28);
				messageChars[30] = (char) (messageChars[15] ^ 4);
				messageChars[39] = (char) (messageChars[5] ^ 0x5895);
				messageChars[3] = (char) (messageChars[59] ^ 0x63e1);
				messageChars[17] = (char) (messageChars[40] ^ 0x667a);
				messageChars[29] = (char) (messageChars[52] ^ 0x16);
				messageChars[24] = (char) (messageChars[8] ^ 0x65ee);
				messageChars[14] = (char) (messageChars[34] ^ 0x1a);
				messageChars[53] = (char) (messageChars[41] ^ 0x6760);
				messageChars[50] = (char) (messageChars[10] ^ 0x4e44);
				messageChars[54] = (char) (messageChars[36] ^ 0);
				messageChars[12] = (char) (messageChars[5] ^ 6);
				messageChars[25] = (char) (messageChars[21] ^ 6);
				messageChars[11] = (char) (messageChars[54] ^ 0x2e);
				messageChars[7] = (char) (messageChars[12] ^ 0x17);
				messageChars[45] = (char) (messageChars[41] ^ 0xffffe70c);
				messageChars[56] = (char) (messageChars[43] ^ 0xffffffdb);
				messageChars[42] = (char) (messageChars[43] ^ 0xd76);
				messageChars[18] = (char) (messageChars[38] ^ 0x76fd);
				messageChars[22] = (char) (messageChars[58] ^ 0x6758);
				messageChars[23] = (char) (messageChars[20] ^ 0x25);
				messageChars[44] = (char) (messageChars[59] ^ 0x19e);
				messageChars[55] = (char) (messageChars[39] ^ 0x589e);
				messageChars[49] = (char) (messageChars[54] ^ 2);
				messageChars[28] = (char) (messageChars[56] ^ 0x6713);
				messageChars[26] = (char) (messageChars[12] ^ 6);
				messageChars[19] = (char) (messageChars[3] ^ 0x46);
				messageChars[9] = (char) (messageChars[58] ^ 0x29dc);
				messageChars[32] = (char) (messageChars[42] ^ 0xffff9587);
				GDTLogger.e(new String(messageChars).intern());
				postError(4002);
			} else {
				// From here isReady returns true, because started was set on entry.
				requested = true;
				// The factory lookup runs off the caller's thread; only its result is handed to
				// the main thread.
				SDKManager.EXECUTOR.execute(new Runnable() {
					@Override
					public void run() {
						try {
							final POFactory poFactory = SDKManager.getInstance()
									.getPluginManager().getPOFactory();
							// createAd, onAdLoaded and onError all run on the main thread from
							// this point, because postError is called here on the main looper and
							// invokes onError directly.
							handler.post(new Runnable() {
								@Override
								public void run() {
									try {
										if (poFactory != null) {
											ad = createAd(context, poFactory,
													sdkAppId, appId, posId);
											// Set before the callbacks so that isLoaded already
											// reads true inside onAdLoaded or onError.
											loaded = true;
											// A factory that produces no ad is reported as 200103,
											// which is distinct from a missing factory (200102).
											if (ad == null) {
												postError(200103);
											} else {
												onAdLoaded(ad);
											}
										} else {
											// getPOFactory may return null; this is reported as
											// 200102 without calling createAd.
											loaded = true;
											postError(200102);
										}
									} catch (Throwable e) {
										char[] errorChars = new char[18];
										errorChars[17] = (char) (0x4786 ^ 0x19be);
										errorChars[13] = (char) (errorChars[17] ^ 0x3bce);
										errorChars[9] = (char) (errorChars[17] ^ 0x47);
										errorChars[2] = (char) (errorChars[9] ^ 0xd69);
										errorChars[7] = (char) (errorChars[2] ^ 0xadd);
										errorChars[1] = (char) (errorChars[2] ^ 0xadd);
										errorChars[6] = (char) (errorChars[1] ^ 0xbd6);
										errorChars[8] = (char) (errorChars[13] ^ 0x36e0);
										errorChars[4] = (char) (errorChars[6] ^ 0xffffd9f2);
										errorChars[14] = (char) (errorChars[1] ^ 0xa1a);
										errorChars[12] = (char) (errorChars[4] ^ 0xffffc464);
										errorChars[5] = (char) (errorChars[8] ^ 0xffffac0c);
										errorChars[3] = (char) (errorChars[17] ^ 0xffffcb21);
										errorChars[10] = (char) (errorChars[9] ^ 0xa35);
										errorChars[0] = (char) (errorChars[5] ^ 0xffffad07);
										errorChars[15] = (char) (errorChars[4] ^ 0xfffffef0);
										errorChars[16] = (char) (errorChars[7] ^ 0x6c9);
										errorChars[11] = (char) (errorChars[15] ^ 0x2e81);
										GDTLogger.e(new String(errorChars).intern(), e);
										loaded = true;
										postError(2001);
									}
								}
							});
						} catch (Throwable e) {
							char[] errorChars = new char[16];
							errorChars[0] = (char) (0x5248 ^ 0x55);
							errorChars[7] = (char) (errorChars[0] ^ 0xbd6);
							errorChars[15] = (char) (errorChars[0] ^ 0xc25);
							errorChars[10] = (char) (errorChars[7] ^ 0x173d);
							errorChars[9] = (char) (errorChars[15] ^ 0x3dea);
							errorChars[1] = (char) (errorChars[9] ^ 0x3a19);
							errorChars[12] = (char) (errorChars[1] ^ 0xa1a);
							errorChars[11] = (char) (errorChars[0] ^ 0x37eb);
							errorChars[5] = (char) (errorChars[11] ^ 0xffff9aec);
							errorChars[4] = (char) (errorChars[11] ^ 0xffffee19);
							errorChars[6] = (char) (errorChars[7] ^ 0xbd6);
							errorChars[8] = (char) (errorChars[4] ^ 0xffffd8f9);
							errorChars[3] = (char) (errorChars[5] ^ 0x6a03);
							errorChars[2] = (char) (errorChars[12] ^ 0xc7);
							errorChars[14] = (char) (errorChars[7] ^ 0x6c9);
							errorChars[13] = (char) (errorChars[14] ^ 0x2a1d);
							GDTLogger.e(new String(errorChars).intern(), e);
							loaded = true;
							postError(200102);
						}
					}
				});
			}
		} else {
			// An uninitialized SDK yields 2003 with no log line. started is true but requested and
			// loaded stay false.
			postError(2003);
		}
	}

	/**
	 * Compares the current thread with the main looper's thread. On the main thread onError runs
	 * at once, possibly before loadAd returns; on any other thread it is posted. In both cases
	 * onError always runs on the main thread.
	 */
	protected final void postError(final int code) {
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			onError(code);
		} else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					onError(code);
				}
			});
		}
	}

	/**
	 * Receives the SDKManager app ID, the position ID and an extra value that is the caller's app
	 * ID or "". Returning null makes doLoad report 200103.
	 */
	protected abstract T createAd(Context context, POFactory poFactory,
			String appId, String posId, String extraParam);

	/**
	 * @param context
	 *            应用程序或activity的context
	 * @param posId
	 *            广告位ID
	 */
	protected final void loadAd(Context context, String posId) {
		// Argument errors are reported as 2001 before doLoad, so started stays false and isReady
		// returns false.
		if (context == null || TextUtils.isEmpty(posId)) {
			char[] messageChars = new char[25];
			messageChars[9] = (char) (0x7e8b ^ 0xfffff564);
			messageChars[16] = (char) (messageChars[9] ^ 0xffff8b9b);
			messageChars[2] = (char) (messageChars[16] ^ 0x5362);
			messageChars[0] = (char) (messageChars[9] ^ 0xffffd9f2);
			messageChars[10] = (char) (messageChars[2] ^ 0x5375);
			messageChars[22] = (char) (messageChars[0] ^ 0x5279);
			messageChars[12] = (char) (messageChars[2] ^ 0x5378);
			messageChars[6] = (char) (messageChars[16] ^ 0x53b6);
			messageChars[23] = (char) (messageChars[0] ^ 0x1c27);
			messageChars[3] = (char) (messageChars[23] ^ 0xffffdb23);
			messageChars[18] = (char) (messageChars[16] ^ 4);
			messageChars[11] = (char) (messageChars[6] ^ 0x53ad);
			messageChars[8] = (char) (messageChars[2] ^ 0xffffc60f);
			messageChars[4] = (char) (messageChars[0] ^ 0xffffd9f2);
			messageChars[17] = (char) (messageChars[4] ^ 0xffffe9f9);
			messageChars[1] = (char) (messageChars[3] ^ 0xffffccd2);
			messageChars[13] = (char) (messageChars[4] ^ 0xffff8b9b);
			messageChars[20] = (char) (messageChars[3] ^ 0xffff956a);
			messageChars[14] = (char) (messageChars[18] ^ 0x15);
			messageChars[5] = (char) (messageChars[14] ^ 0xffffff7f);
			messageChars[15] = (char) (messageChars[13] ^ 0xc);
			messageChars[24] = (char) (messageChars[15] ^ 0x7a02);
			messageChars[21] = (char) (messageChars[12] ^ 0x27);
			messageChars[19] = (char) (messageChars[8] ^ 0xffff9576);
			messageChars[7] = (char) (messageChars[5] ^ 0xffff9a6a);
			GDTLogger.e(new String(messageChars).intern());
			postError(2001);
		} else {
			// Passes "" as the third argument, so createAd receives an empty extraParam.
			doLoad(context, posId, "");
		}
	}

	/**
	 * @param context
	 *            应用程序或activity的context
	 * @param appId
	 *            应用ID
	 * @param posId
	 *            广告位ID
	 */
	protected final void loadAd(Context context, String appId, String posId) {
		// All three values are required. An empty appId fails here rather than falling back to the
		// SDK app ID.
		if (context == null || TextUtils.isEmpty(appId)
				|| TextUtils.isEmpty(posId)) {
			char[] messageChars = new char[35];
			messageChars[30] = (char) (0x1754 ^ 0x1774);
			messageChars[5] = (char) (messageChars[30] ^ 0xffffff3a);
			messageChars[31] = (char) (messageChars[30] ^ 0x4e2d);
			messageChars[20] = (char) (messageChars[5] ^ 0xffffff75);
			messageChars[13] = (char) (messageChars[31] ^ 0x4e63);
			messageChars[2] = (char) (messageChars[5] ^ 0xffffac0c);
			messageChars[1] = (char) (messageChars[5] ^ 0xffffa6d1);
			messageChars[29] = (char) (messageChars[2] ^ 0x5378);
			messageChars[28] = (char) (messageChars[20] ^ 0xa);
			messageChars[15] = (char) (messageChars[2] ^ 0x5373);
			messageChars[10] = (char) (messageChars[29] ^ 0xffffff62);
			messageChars[22] = (char) (messageChars[10] ^ 0xffffff45);
			messageChars[23] = (char) (messageChars[22] ^ 0x2d);
			messageChars[6] = (char) (messageChars[23] ^ 0x53a6);
			messageChars[3] = (char) (messageChars[29] ^ 0xffff9577);
			messageChars[32] = (char) (messageChars[20] ^ 0x5380);
			messageChars[33] = (char) (messageChars[20] ^ 0x4e55);
			messageChars[4] = (char) (messageChars[31] ^ 0xffffc5e2);
			messageChars[24] = (char) (messageChars[5] ^ 0xffffcf1b);
			messageChars[8] = (char) (messageChars[28] ^ 0xffff957c);
			messageChars[0] = (char) (messageChars[28] ^ 0x5278);
			messageChars[11] = (char) (messageChars[32] ^ 0x538c);
			messageChars[27] = (char) (messageChars[2] ^ 0x537d);
			messageChars[9] = (char) (messageChars[20] ^ 0xffff8b80);
			messageChars[34] = (char) (messageChars[9] ^ 0xfffff195);
			messageChars[14] = (char) (messageChars[29] ^ 0x1a);
			messageChars[17] = (char) (messageChars[10] ^ 0xffffff78);
			messageChars[16] = (char) (messageChars[6] ^ 0x53ba);
			messageChars[18] = (char) (messageChars[9] ^ 0xffffbbee);
			messageChars[21] = (char) (messageChars[0] ^ 0x526e);
			messageChars[25] = (char) (messageChars[32] ^ 0x539b);
			messageChars[12] = (char) (messageChars[27] ^ 4);
			messageChars[19] = (char) (messageChars[30] ^ 0x50);
			messageChars[7] = (char) (messageChars[15] ^ 0x6515);
			messageChars[26] = (char) (messageChars[15] ^ 0xa);
			GDTLogger.e(new String(messageChars).intern());
			postError(2001);
		} else {
			// Passing posId second and appId third sends appId to createAd as extraParam, next to
			// the SDKManager app ID.
			doLoad(context, posId, appId);
		}
	}

	/**
	 * 加载流程是否已结束（成功或失败）
	 * 
	 * @return true为已结束
	 */
	protected final boolean isLoaded() {
		// Stays false if loading failed before the factory step, so callers cannot use it alone to
		// detect every failure.
		return loaded;
	}

	/**
	 * 是否已开始加载并正式发起了广告请求
	 * 
	 * @return true为已发起
	 */
	protected final boolean isReady() {
		// True only after the manifest check passed and the executor task was queued. It stays
		// true even if the load later fails.
		return started && requested;
	}

	/**
	 * Called on the main thread only with a non-null ad, after ad and loaded have been set.
	 */
	protected abstract void onAdLoaded(T bannerView);

	/**
	 * Codes raised in this class are 2001, 2003, 4002, 200102 and 200103, each delivered on the
	 * main thread through postError.
	 */
	protected abstract void onError(int code);

	/**
	 * Builds "class name + joint + msg + suffix" and logs it at error level. The joint and suffix
	 * are built from XOR-derived char arrays that depend on earlier entries, so their assignment
	 * order matters.
	 */
	protected final void log(String msg) {
		// Uses the runtime subclass, so the log line names the concrete ad type rather than
		// AbstractAD.
		String simpleName = getClass().getSimpleName();
		char[] jointChars = new char[6];
		jointChars[5] = (char) (0x3a0 ^ 0x380);
		jointChars[1] = (char) (jointChars[5] ^ 0xffff8c23);
		jointChars[4] = (char) (jointChars[1] ^ 0xffffe0d6);
		jointChars[2] = (char) (jointChars[1] ^ 0xfffff92b);
		jointChars[3] = (char) (jointChars[1] ^ 0xffffe9ba);
		jointChars[0] = (char) (jointChars[5] ^ 0x1a);
		String joint = new String(jointChars).intern();
		char[] suffixChars = new char[12];
		suffixChars[1] = (char) (0x3f76 ^ 0x614e);
		suffixChars[10] = (char) (suffixChars[1] ^ 0x7f3);
		suffixChars[9] = (char) (suffixChars[10] ^ 0xbd6);
		suffixChars[4] = (char) (suffixChars[1] ^ 0xa72);
		suffixChars[11] = (char) (suffixChars[10] ^ 0xadd);
		suffixChars[0] = (char) (suffixChars[10] ^ 0x6c9);
		suffixChars[8] = (char) (suffixChars[10] ^ 0x3ee1);
		suffixChars[6] = (char) (suffixChars[0] ^ 0x1089);
		suffixChars[7] = (char) (suffixChars[6] ^ 0xffffc053);
		suffixChars[5] = (char) (suffixChars[10] ^ 0x255);
		suffixChars[2] = (char) (suffixChars[1] ^ 0xffffa134);
		suffixChars[3] = (char) (suffixChars[11] ^ 0xd69);
		GDTLogger.e(simpleName + joint + msg + new String(suffixChars).intern());
	}
}
