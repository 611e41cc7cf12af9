/*
 * Holds at most one cross-promotion at a time and decides when to show it. init stores the
 * application context and registers with the event bus. loadCrossPromoData then accepts a promo
 * only when the feature flag is on, none of its target packages is installed, and its
 * type-specific shape checks pass; it then prefetches the promo's images. showCrossPromo uses a
 * call counter against the promo's interval to decide whether to open the dialog for the promo's
 * type on the UI thread. Button presses lead to an APK download screen, a browser link or a
 * cancel. An ApkInstallEvent naming one of the promo's packages drops the stored promo, and
 * loading is refused until init has run.
 */
package com.talrator.mysdk.core.features.crosspromo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.features.crosspromo.CrossPromoCallback;
import com.talrator.mysdk.api.features.crosspromo.CrossPromoErrorCode;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.events.ApkInstallEvent;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.apkinstall.ApkDownloadActivity;
import com.talrator.mysdk.core.util.download.FileDownloadCallback;
import com.talrator.mysdk.core.util.download.FileDownloadManager;
import com.talrator.mysdk.core.util.download.FileDownloadResult;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;

import java.util.List;

public enum CrossPromoManager {

	/**
	 * The singleton keeps a Context field, but init stores only the application context, not an
	 * Activity, which is why this lint warning is suppressed.
	 */
	@SuppressLint("StaticFieldLeak")
	INSTANCE;

	private static final Logger logger = Logger.getLogger(CrossPromoManager.class);

	/**
	 * Null until init runs; while it is null, loadCrossPromoData logs an error and stores nothing.
	 */
	private Context ctx;

	/**
	 * Counts showCrossPromo calls since the last successful load; it starts at the interval so
	 * that the first call passes the modulo check.
	 */
	private int freqCount = 0;

	/**
	 * The accepted promo; null means showCrossPromo reports NOT_LOADED.
	 */
	private CrossPromoData crossPromoData = null;

	/**
	 * Registering with the event bus is what lets onApkInstallEvent receive install events.
	 */
	public void init(Context ctx){
		this.ctx = ctx.getApplicationContext();
		EventBus.getDefault().register(this);
	}

	public boolean isCrossPromoAvailable(){return crossPromoData != null;}

	/**
	 * Stops at the first installed package; an empty list yields false, so that promo is allowed
	 * to load.
	 */
	private boolean anyPackageInstalled(PackageManager pkgManager, List<String> packages){
		for(String pkg : packages){
			if(isPackageInstalled(pkgManager, pkg)){
				return true;
			}
		}
		return false;
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
	 * turned into false here.
	 */
	private boolean isPackageInstalled(PackageManager pkgManager, String pkg){
		try {
			pkgManager.getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * The argument must be non-null because it is dereferenced for logging before any check.
	 * Whenever a check fails, the previously loaded promo and counter are left unchanged.
	 */
	public void loadCrossPromoData(CrossPromoData crossPromoData){
		logger.i("MySDK_Features", "Loading CrossPromoData: " + crossPromoData.toString());
		if(ctx != null) {
			if(PrefProvider.INSTANCE.getBoolean(Config.CROSSPROMO_ENABLED)){
				PackageManager pkgManager = ctx.getPackageManager();
				if (!anyPackageInstalled(pkgManager, crossPromoData.getPackageNames())) {
					if(isCrossPromoDataValid(crossPromoData)) {
						this.crossPromoData = crossPromoData;
						// Setting the counter to the interval makes the next show pass. Interval 3
						// gives 3 % 3 == 0; interval 0 gives 0 % max(1, 0) == 0.
						this.freqCount = crossPromoData.getInterval();
						// Prefetching starts only after the promo is stored, and its outcome does
						// not affect whether the promo counts as available.
						preloadCrossPromoData(ctx, crossPromoData);
					}else {
						logger.e("MySDK_Features", "Invalid CrossPromoData, will not load!");
					}
				} else {
					logger.e("MySDK_Features", "Target application for CrossPromo already installed, not loading CrossPromo");
				}
			}else{
				logger.e("MySDK_Features", "Tried to load crosspromo but crosspromos are disabled");
			}
		}else{
			logger.e("MySDK_Features", "Could not load crosspromo data, context was null!");
		}
	}

	/**
	 * Type 1 needs at least one image, at least one button, and a non-empty URL on the first
	 * button. Type 2 needs at least one image and at least two buttons, with no URL check at this
	 * point. For example, type 2 with one image and one button fails; any other type is rejected.
	 */
	private boolean isCrossPromoDataValid(CrossPromoData crossPromoData){
		if(crossPromoData.getType() == 1){
			boolean hasImages = crossPromoData.getImages().size() >= 1;
			boolean hasGoBtn = crossPromoData.getButtons().size() >= 1;
			// The hasGoBtn test short-circuits, so get(0) is never called on an empty button list.
			boolean isUrlValid = !(hasGoBtn && crossPromoData.getButtons().get(0).getUrl().isEmpty());
			return hasImages && hasGoBtn && isUrlValid;
		}else if(crossPromoData.getType() == 2){
			boolean hasImages = crossPromoData.getImages().size() >= 1;
			boolean hasBtns = crossPromoData.getButtons().size() >= 2;

			return hasImages && hasBtns;
		}else{
			logger.e("MySDK_Features", "Invalid CrossPromoData, unknown type: " + crossPromoData.getType());
			return false;
		}
	}

	/**
	 * Requests one download per image; both callbacks only log, so a failed image does not unload
	 * the promo.
	 */
	private void preloadCrossPromoData(Context ctx, CrossPromoData cpd){
		for(final CrossPromoData.Image image : cpd.getImages()) {
			FileDownloadManager.INSTANCE.requestFile(ctx, image.getUrl(), new FileDownloadCallback() {
				@Override
				public void onProgress(int current) {

				}

				@Override
				public void onFailure(int errCode, String errString) {
					// The error message is built from a fixed character array, then the image id,
					// a second fixed part, the error code, a one-character separator and the error
					// string, and is logged under a tag that is also assembled from characters.
					char[] prefixChars = new char[35];
					prefixChars[0] = (char) (0x786 ^ 0x7c0);
					prefixChars[29] = (char) (prefixChars[0] ^ 0x2f);
					prefixChars[21] = (char) (prefixChars[29] ^ 0x1a);
					prefixChars[9] = (char) (prefixChars[21] ^ 0x53);
					prefixChars[13] = (char) (prefixChars[29] ^ 5);
					prefixChars[4] = (char) (prefixChars[9] ^ 0x45);
					prefixChars[27] = (char) (prefixChars[21] ^ 0x1c);
					prefixChars[20] = (char) (prefixChars[27] ^ 0);
					prefixChars[6] = (char) (prefixChars[0] ^ 0x66);
					prefixChars[34] = (char) (prefixChars[21] ^ 0x53);
					prefixChars[26] = (char) (prefixChars[34] ^ 0x4d);
					prefixChars[15] = (char) (prefixChars[26] ^ 0xc);
					prefixChars[32] = (char) (prefixChars[0] ^ 0x21);
					prefixChars[16] = (char) (prefixChars[13] ^ 8);
					prefixChars[33] = (char) (prefixChars[15] ^ 4);
					prefixChars[5] = (char) (prefixChars[33] ^ 1);
					prefixChars[24] = (char) (prefixChars[27] ^ 0x1d);
					prefixChars[23] = (char) (prefixChars[33] ^ 0x15);
					prefixChars[14] = (char) (prefixChars[13] ^ 3);
					prefixChars[28] = (char) (prefixChars[34] ^ 0);
					prefixChars[2] = (char) (prefixChars[28] ^ 0x49);
					prefixChars[19] = (char) (prefixChars[6] ^ 0x52);
					prefixChars[17] = (char) (prefixChars[20] ^ 0x4f);
					prefixChars[10] = (char) (prefixChars[21] ^ 3);
					prefixChars[12] = (char) (prefixChars[32] ^ 2);
					prefixChars[30] = (char) (prefixChars[24] ^ 0x1f);
					prefixChars[22] = (char) (prefixChars[0] ^ 0x35);
					prefixChars[8] = (char) (prefixChars[32] ^ 8);
					prefixChars[7] = (char) (prefixChars[24] ^ 6);
					prefixChars[25] = (char) (prefixChars[5] ^ 0xb);
					prefixChars[18] = (char) (prefixChars[4] ^ 6);
					prefixChars[1] = (char) (prefixChars[26] ^ 0xc);
					prefixChars[3] = (char) (prefixChars[18] ^ 0xf);
					prefixChars[31] = (char) (prefixChars[27] ^ 0xe);
					prefixChars[11] = (char) (prefixChars[19] ^ 0);
					StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(image.getId());
					char[] codeChars = new char[9];
					codeChars[4] = (char) (0xffff80a2 ^ 0xffff80d0);
					codeChars[0] = (char) (codeChars[4] ^ 0x5e);
					codeChars[5] = (char) (codeChars[4] ^ 0x1d);
					codeChars[2] = (char) (codeChars[0] ^ 0x49);
					codeChars[8] = (char) (codeChars[4] ^ 0x52);
					codeChars[7] = (char) (codeChars[2] ^ 0x5f);
					codeChars[6] = (char) (codeChars[2] ^ 0x17);
					codeChars[1] = (char) (codeChars[4] ^ 0x52);
					codeChars[3] = (char) (codeChars[1] ^ 0x52);
					builder.append(new String(codeChars).intern()).append(errCode);
					char[] separatorChars = {(char) (0xffffef83 ^ 0xffffefa3)};
					String message = builder.append(new String(separatorChars).intern()).append(errString).toString();
					char[] tagChars = new char[14];
					tagChars[2] = (char) (0xffffa573 ^ 0xffffa520);
					tagChars[1] = (char) (tagChars[2] ^ 0x2a);
					tagChars[4] = (char) (tagChars[1] ^ 0x32);
					tagChars[9] = (char) (tagChars[4] ^ 0x3f);
					tagChars[11] = (char) (tagChars[4] ^ 0x39);
					tagChars[6] = (char) (tagChars[2] ^ 0x15);
					tagChars[12] = (char) (tagChars[2] ^ 0x36);
					tagChars[8] = (char) (tagChars[1] ^ 0x18);
					tagChars[7] = (char) (tagChars[11] ^ 0x17);
					tagChars[0] = (char) (tagChars[8] ^ 0x2c);
					tagChars[5] = (char) (tagChars[6] ^ 0x19);
					tagChars[3] = (char) (tagChars[7] ^ 0x21);
					tagChars[13] = (char) (tagChars[0] ^ 0x3e);
					tagChars[10] = (char) (tagChars[7] ^ 0x10);
					logger.e(new String(tagChars).intern(), message);
				}

				@Override
				public void onSuccess(FileDownloadResult result) {
					// The info message is a fixed character array followed by the image id, logged
					// under a character-built tag; the download result itself is not used.
					char[] messageChars = new char[40];
					messageChars[29] = (char) (0xffffb127 ^ 0xffffb155);
					messageChars[31] = (char) (messageChars[29] ^ 0x1f);
					messageChars[35] = (char) (messageChars[29] ^ 0x1f);
					messageChars[19] = (char) (messageChars[35] ^ 9);
					messageChars[38] = (char) (messageChars[31] ^ 8);
					messageChars[9] = (char) (messageChars[29] ^ 0x1e);
					messageChars[24] = (char) (messageChars[29] ^ 0);
					messageChars[30] = (char) (messageChars[19] ^ 0xb);
					messageChars[3] = (char) (messageChars[30] ^ 0xc);
					messageChars[33] = (char) (messageChars[29] ^ 0x52);
					messageChars[10] = (char) (messageChars[38] ^ 9);
					messageChars[16] = (char) (messageChars[24] ^ 0x1e);
					messageChars[14] = (char) (messageChars[30] ^ 0x1d);
					messageChars[32] = (char) (messageChars[29] ^ 0x1d);
					messageChars[20] = (char) (messageChars[30] ^ 0xa);
					messageChars[39] = (char) (messageChars[9] ^ 0x4c);
					messageChars[0] = (char) (messageChars[32] ^ 0x3c);
					messageChars[1] = (char) (messageChars[10] ^ 0x19);
					messageChars[34] = (char) (messageChars[29] ^ 0x1b);
					messageChars[17] = (char) (messageChars[14] ^ 0x1d);
					messageChars[8] = (char) (messageChars[3] ^ 0x16);
					messageChars[37] = (char) (messageChars[19] ^ 3);
					messageChars[28] = (char) (messageChars[35] ^ 0x1d);
					messageChars[13] = (char) (messageChars[32] ^ 0x1f);
					messageChars[27] = (char) (messageChars[30] ^ 0x1c);
					messageChars[26] = (char) (messageChars[35] ^ 0x1e);
					messageChars[11] = (char) (messageChars[29] ^ 0xb);
					messageChars[2] = (char) (messageChars[10] ^ 0xf);
					messageChars[25] = (char) (messageChars[10] ^ 3);
					messageChars[21] = (char) (messageChars[26] ^ 0x17);
					messageChars[23] = (char) (messageChars[39] ^ 0x43);
					messageChars[36] = (char) (messageChars[1] ^ 0x14);
					messageChars[4] = (char) (messageChars[33] ^ 0x45);
					messageChars[15] = (char) (messageChars[9] ^ 9);
					messageChars[18] = (char) (messageChars[31] ^ 0xc);
					messageChars[22] = (char) (messageChars[19] ^ 0x44);
					messageChars[6] = (char) (messageChars[24] ^ 1);
					messageChars[7] = (char) (messageChars[8] ^ 0x13);
					messageChars[12] = (char) (messageChars[34] ^ 0x49);
					messageChars[5] = (char) (messageChars[23] ^ 0x10);
					String message = new StringBuilder(new String(messageChars).intern()).append(image.getId()).toString();
					char[] tagChars = new char[14];
					tagChars[0] = (char) (0xffffa84b ^ 0xffffa806);
					tagChars[3] = (char) (tagChars[0] ^ 9);
					tagChars[9] = (char) (tagChars[0] ^ 0x39);
					tagChars[10] = (char) (tagChars[9] ^ 1);
					tagChars[4] = (char) (tagChars[10] ^ 0x3e);
					tagChars[12] = (char) (tagChars[3] ^ 0x21);
					tagChars[6] = (char) (tagChars[9] ^ 0x32);
					tagChars[11] = (char) (tagChars[0] ^ 0x3f);
					tagChars[5] = (char) (tagChars[3] ^ 0x1b);
					tagChars[8] = (char) (tagChars[12] ^ 4);
					tagChars[1] = (char) (tagChars[8] ^ 0x18);
					tagChars[13] = (char) (tagChars[4] ^ 0x38);
					tagChars[7] = (char) (tagChars[13] ^ 0x16);
					tagChars[2] = (char) (tagChars[4] ^ 0x18);
					logger.i(new String(tagChars).intern(), message);
				}
			});
		}
	}

	/**
	 * Runs when the event bus delivers an install event. If the installed package is any of the
	 * promo's targets, the promo and counter are cleared, so later shows report NOT_LOADED until a
	 * new load.
	 */
	@Subscribe
	@SuppressWarnings("unused")
	public void onApkInstallEvent(ApkInstallEvent event) {
		if (crossPromoData != null) {
			if (crossPromoData.getPackageNames().contains(event.getPackageName())) {
				logger.i("MySDK_Features", "CrossPromo app installed successfully, clearing current CrossPromoData");
				crossPromoData = null;
				freqCount = 0;
			}
		}
	}

	/**
	 * The counter rises after a shown, skipped, INVALID_TYPE or VIEW_ERROR outcome, but not when
	 * nothing is loaded. If the caller is already on the UI thread, runOnUiThread runs the dialog
	 * code at once, so its exceptions reach the catch below.
	 */
	public void showCrossPromo(final Activity act, final CrossPromoCallback callback) {
		if (isCrossPromoAvailable()) {
			logger.i("MySDK_Features", "freqCount: " + freqCount + " frequency: " + crossPromoData.getInterval());
			// Math.max keeps the divisor at least 1, so an interval of 0 or below shows on every
			// call. With interval 3 and a starting count of 3, calls see 3, 4, 5 and 6, so they
			// show, skip, skip and show.
			if(freqCount % Math.max(1, crossPromoData.getInterval()) == 0) {
				try {
					switch (crossPromoData.getType()) {
						case 2:
							act.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Type 2 opens the download-link dialog with its own adapter
									// callback.
									new CrossPromoDialogDownloadLink(act, crossPromoData, getCrossPromoDialogCallback(act, callback, crossPromoData)).show();
								}
							});
							break;
						case 1:
							act.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Type 1 opens the image-only dialog.
									new CrossPromoDialogImageOnly(act, crossPromoData, getCrossPromoDialogCallback(act, callback, crossPromoData)).show();
								}
							});
							break;
						default:
							callback.onError(CrossPromoErrorCode.INVALID_TYPE);
							break;
					}
				}catch(Exception e){
					callback.onError(CrossPromoErrorCode.VIEW_ERROR);
				}
			}else{
				callback.onError(CrossPromoErrorCode.FREQUENCY_SKIPPED);
			}
			// Placed after both branches, so skipped calls advance the counter toward the next
			// shown one.
			freqCount++;
		}else{
			callback.onError(CrossPromoErrorCode.NOT_LOADED);
		}
	}

	/**
	 * Adapts dialog events to the caller's callback, binding the activity and promo so that
	 * presses can start activities.
	 */
	@NonNull
	private BaseCrossPromoDialog.CrossPromoDialogCallback getCrossPromoDialogCallback(final Activity act,
																					  final CrossPromoCallback callback,
																					  final CrossPromoData crossPromoData){
		return new BaseCrossPromoDialog.CrossPromoDialogCallback() {
			@Override
			public void onPress(CrossPromoData.Button button) {
				// onOk is reported for a type-3 button or for any button with a non-empty URL. A
				// button without a URL becomes onCancel instead, so the caller hears exactly one
				// of the two.
				if(button.getType() == 3 || (button.getUrl() != null && !button.getUrl().isEmpty())){
					callback.onOk();
				}
				if(button.getType() == 3){
					// Type 3 starts the APK download using the button URL as the file and the
					// location-1 image as the artwork, even when the URL is empty.
					launchApkDownload(act, button.getUrl(), crossPromoData.getImageForLocation(1).getUrl());
				}else{
					if(button.getUrl() == null || button.getUrl().isEmpty()){
						onCancel();
					}else {
						openLink(act, button.getUrl());
					}
				}
			}

			@Override
			public void onCancel() {
				callback.onCancel();
			}

			@Override
			public void onError(int errCode) {
				// Dialog error code 1 maps to INVALID_CROSSPROMO_DATA; every other code maps to
				// VIEW_ERROR.
				if(errCode == 1){
					callback.onError(CrossPromoErrorCode.INVALID_CROSSPROMO_DATA);
				}else{
					callback.onError(CrossPromoErrorCode.VIEW_ERROR);
				}
			}
		};
	}

	/**
	 * Passes the file and image URLs as the "file_url" and "image_url" extras. The intent targets
	 * the application context but is started from the activity.
	 */
	private void launchApkDownload(Activity act, String url, String imgUrl){
		Intent intent = new Intent(act.getApplicationContext(), ApkDownloadActivity.class);
		intent.putExtra("file_url", url)
				.putExtra("image_url", imgUrl);
		act.startActivity(intent);
	}

	/**
	 * An ACTION_VIEW intent goes to whichever app handles the URI; if no app can, startActivity
	 * throws ActivityNotFoundException.
	 */
	private void openLink(Activity act, String url){
		Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		act.startActivity(linkIntent);
	}


}
