/*
 * Sends sampled diagnostic reports about ad scenes and ad templates through CommercialRequest and
 * ReportSender. reportSceneEvent and reportSceneError describe a scene using its ad style,
 * position id and llsid. reportMaterialEvents and reportTemplateEvent route template problems
 * through the private sendTemplateEvent, which builds a request whose params come from the
 * template itself. Every category, event key, event value and material event type is assembled at
 * run time from char arrays and interned before use. The two scene methods and
 * reportMaterialEvents catch any Throwable and forward it to
 * ServiceProvider.reportSdkCaughtException, while sendTemplateEvent and reportTemplateEvent have
 * no try block of their own.
 */
package com.kwad.sdk.commercial.event2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ErrorUtils;

public final class EventReporter {
	/**
	 * Returns silently when scene is null. Otherwise it sends one report whose message carries the
	 * caller's updateType, the scene's posId and the given llsid, with request params taken from
	 * the scene's ad style.
	 */
	public static void reportSceneEvent(@Nullable final SceneImpl scene, final long llsid, final String updateType) {
		if (scene == null) {
			return;
		}
		// Catching Throwable, not just Exception, means that even an Error raised while building
		// or sending the report is passed to ServiceProvider instead of reaching the caller.
		try {
			CommercialRequest request = CommercialRequest.obtain();
			// Each slot is computed by XOR, either from two constants or from a slot filled
			// earlier. The assignments must stay in this order, because most lines read entries
			// set by the lines above them, and moving a line would change the resulting string.
			char[] categoryChars = new char[19];
			categoryChars[3] = (char) (0x62fc ^ 0x629f);
			categoryChars[6] = (char) (categoryChars[3] ^ 6);
			categoryChars[7] = (char) (categoryChars[3] ^ 0xd);
			categoryChars[17] = (char) (categoryChars[6] ^ 0xa);
			categoryChars[13] = (char) (categoryChars[7] ^ 1);
			categoryChars[0] = (char) (categoryChars[3] ^ 2);
			categoryChars[1] = (char) (categoryChars[3] ^ 7);
			categoryChars[5] = (char) (categoryChars[6] ^ 0xc);
			categoryChars[8] = (char) (categoryChars[13] ^ 0x1b);
			categoryChars[4] = (char) (categoryChars[5] ^ 5);
			categoryChars[11] = (char) (categoryChars[4] ^ 0x1e);
			categoryChars[9] = (char) (categoryChars[4] ^ 0x33);
			categoryChars[18] = (char) (categoryChars[4] ^ 0xb);
			categoryChars[16] = (char) (categoryChars[8] ^ 0x18);
			categoryChars[14] = (char) (categoryChars[6] ^ 0x17);
			categoryChars[10] = (char) (categoryChars[5] ^ 0xc);
			categoryChars[12] = (char) (categoryChars[7] ^ 0x1c);
			categoryChars[2] = (char) (categoryChars[14] ^ 0x2d);
			categoryChars[15] = (char) (categoryChars[1] ^ 0x3b);
			// The 0.01 sample rate is handed to the request unchanged; how it is applied is
			// decided inside CommercialRequest and ReportSender, not here.
			CommercialRequest configured = request.setCategory(new String(categoryChars).intern()).setSampleRate(0.01)
					.setParams(ReportParams.fromAdStyle(scene.getAdStyle()));
			// Builds the event key of the report the same way, from a 27-slot array whose entries
			// chain off one starting XOR of two constants.
			char[] keyChars = new char[27];
			keyChars[4] = (char) (0xfffff2f8 ^ 0xfffff29c);
			keyChars[17] = (char) (keyChars[4] ^ 1);
			keyChars[14] = (char) (keyChars[4] ^ 1);
			keyChars[18] = (char) (keyChars[17] ^ 0x17);
			keyChars[8] = (char) (keyChars[18] ^ 0x16);
			keyChars[9] = (char) (keyChars[14] ^ 0x3a);
			keyChars[7] = (char) (keyChars[18] ^ 0x13);
			keyChars[0] = (char) (keyChars[7] ^ 0);
			keyChars[11] = (char) (keyChars[18] ^ 0x13);
			keyChars[16] = (char) (keyChars[14] ^ 0x15);
			keyChars[23] = (char) (keyChars[14] ^ 4);
			keyChars[25] = (char) (keyChars[17] ^ 6);
			keyChars[3] = (char) (keyChars[25] ^ 0x10);
			keyChars[20] = (char) (keyChars[25] ^ 0xc);
			keyChars[5] = (char) (keyChars[4] ^ 0xf);
			keyChars[2] = (char) (keyChars[14] ^ 0x3a);
			keyChars[6] = (char) (keyChars[4] ^ 0x3b);
			keyChars[12] = (char) (keyChars[20] ^ 0x1d);
			keyChars[15] = (char) (keyChars[12] ^ 0x2d);
			keyChars[19] = (char) (keyChars[2] ^ 0x39);
			keyChars[1] = (char) (keyChars[7] ^ 5);
			keyChars[21] = (char) (keyChars[17] ^ 0x17);
			keyChars[22] = (char) (keyChars[14] ^ 8);
			keyChars[24] = (char) (keyChars[23] ^ 0xf);
			keyChars[10] = (char) (keyChars[3] ^ 3);
			keyChars[26] = (char) (keyChars[10] ^ 0x15);
			keyChars[13] = (char) (keyChars[19] ^ 0x15);
			String eventKey = new String(keyChars).intern();
			// Builds the 7-character event value that is paired with eventKey in setEvent below.
			char[] valueChars = new char[7];
			valueChars[4] = (char) (0x6fbc ^ 0x6fc9);
			valueChars[1] = (char) (valueChars[4] ^ 0x10);
			valueChars[3] = (char) (valueChars[4] ^ 0x14);
			valueChars[2] = (char) (valueChars[3] ^ 7);
			valueChars[0] = (char) (valueChars[3] ^ 5);
			valueChars[6] = (char) (valueChars[4] ^ 1);
			valueChars[5] = (char) (valueChars[2] ^ 0xa);
			// Reports the configured request with a CommercialEvent message attached.
			// setUpdateType is passed updateType as given, with no null or empty check here.
			ReportSender.report(configured.setEvent(eventKey, new String(valueChars).intern()).setMsg(
					CommercialEvent.create().setUpdateType(updateType)
							.setPosId(scene.posId)
							.setLlsid(llsid)));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * Follows the same steps as reportSceneEvent, but its category, key and value arrays are built
	 * from different constants. Its message also carries the caller's error text and a fixed error
	 * code. A null scene again returns without reporting.
	 */
	public static void reportSceneError(
			@Nullable final SceneImpl scene, final long llsid, String updateType, String error) {
		if (scene == null) {
			return;
		}

		// Any failure, including one from the scene getters, goes to ServiceProvider rather than
		// to the caller.
		try {
			CommercialRequest request = CommercialRequest.obtain();
			char[] categoryChars = new char[19];
			categoryChars[0] = (char) (0xffffc87f ^ 0xffffc81e);
			categoryChars[10] = (char) (categoryChars[0] ^ 4);
			categoryChars[14] = (char) (categoryChars[10] ^ 0x17);
			categoryChars[7] = (char) (categoryChars[0] ^ 0xf);
			categoryChars[2] = (char) (categoryChars[7] ^ 0x31);
			categoryChars[18] = (char) (categoryChars[2] ^ 0x38);
			categoryChars[6] = (char) (categoryChars[14] ^ 0x17);
			categoryChars[8] = (char) (categoryChars[0] ^ 0x15);
			categoryChars[17] = (char) (categoryChars[7] ^ 1);
			categoryChars[12] = (char) (categoryChars[18] ^ 0x15);
			categoryChars[13] = (char) (categoryChars[14] ^ 0x1d);
			categoryChars[4] = (char) (categoryChars[14] ^ 0x1e);
			categoryChars[15] = (char) (categoryChars[4] ^ 0x33);
			categoryChars[3] = (char) (categoryChars[8] ^ 0x17);
			categoryChars[11] = (char) (categoryChars[10] ^ 0x17);
			categoryChars[9] = (char) (categoryChars[8] ^ 0x2b);
			categoryChars[1] = (char) (categoryChars[7] ^ 0xa);
			categoryChars[5] = (char) (categoryChars[9] ^ 0x36);
			categoryChars[16] = (char) (categoryChars[3] ^ 0xf);
			CommercialRequest configured = request.setCategory(new String(categoryChars).intern()).setSampleRate(0.01)
					.setParams(ReportParams.fromAdStyle(scene.getAdStyle()));
			char[] keyChars = new char[27];
			keyChars[13] = (char) (0xffff9a3c ^ 0xffff9a4f);
			keyChars[2] = (char) (keyChars[13] ^ 0x2c);
			keyChars[26] = (char) (keyChars[13] ^ 0x16);
			keyChars[1] = (char) (keyChars[13] ^ 0x17);
			keyChars[17] = (char) (keyChars[1] ^ 1);
			keyChars[18] = (char) (keyChars[17] ^ 0x17);
			keyChars[25] = (char) (keyChars[18] ^ 0x11);
			keyChars[0] = (char) (keyChars[2] ^ 0x3e);
			keyChars[16] = (char) (keyChars[26] ^ 0x15);
			keyChars[20] = (char) (keyChars[13] ^ 0x1c);
			keyChars[10] = (char) (keyChars[1] ^ 0x14);
			keyChars[23] = (char) (keyChars[26] ^ 4);
			keyChars[8] = (char) (keyChars[25] ^ 7);
			keyChars[7] = (char) (keyChars[8] ^ 5);
			keyChars[11] = (char) (keyChars[16] ^ 0x11);
			keyChars[14] = (char) (keyChars[8] ^ 1);
			keyChars[22] = (char) (keyChars[23] ^ 0xc);
			keyChars[24] = (char) (keyChars[7] ^ 0xf);
			keyChars[6] = (char) (keyChars[0] ^ 0x3e);
			keyChars[12] = (char) (keyChars[0] ^ 0x13);
			keyChars[15] = (char) (keyChars[22] ^ 0x32);
			keyChars[19] = (char) (keyChars[16] ^ 0x16);
			keyChars[4] = (char) (keyChars[2] ^ 0x3b);
			keyChars[21] = (char) (keyChars[10] ^ 2);
			keyChars[9] = (char) (keyChars[25] ^ 0x3c);
			keyChars[3] = (char) (keyChars[15] ^ 0x2c);
			keyChars[5] = (char) (keyChars[12] ^ 0x19);
			String eventKey = new String(keyChars).intern();
			char[] valueChars = new char[7];
			valueChars[4] = (char) (0xffffb762 ^ 0xffffb717);
			valueChars[1] = (char) (valueChars[4] ^ 0x10);
			valueChars[5] = (char) (valueChars[1] ^ 9);
			valueChars[0] = (char) (valueChars[1] ^ 1);
			valueChars[3] = (char) (valueChars[1] ^ 4);
			valueChars[6] = (char) (valueChars[4] ^ 1);
			valueChars[2] = (char) (valueChars[5] ^ 0xa);
			// The error code is always 100013, whatever error string is passed, so only the error
			// message tells one failure from another.
			ReportSender.report(configured.setEvent(eventKey, new String(valueChars).intern()).setMsg(
					CommercialEvent.create()
									.setUpdateType(updateType)
									.setErrorMsg(error)
									.setErrorCode(100013)
									.setPosId(scene.posId)
									.setLlsid(llsid)));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * Reports missing or invalid fields of the ad template (llsid, ids, urls, live info).
	 */
	public static void reportMaterialEvents(@NonNull AdTemplate adTemplate) {

		// Runs its checks in sequence, and each failing check sends its own report, so one
		// template can produce several reports. The single catch below means an exception in any
		// step stops all the checks after it.
		try {
			long llsid = adTemplate.llsid;
			// Passed as the value when a check has no offending value to attach, such as a zero
			// id.
			String emptyValue = "";
			// An llsid of 0 counts as missing.
			if (llsid == 0L) {
				char[] chars = new char[5];
				chars[1] = (char) (0xffffdb8c ^ 0xffffdbe0);
				chars[3] = (char) (chars[1] ^ 5);
				chars[2] = (char) (chars[3] ^ 0x1a);
				chars[4] = (char) (chars[2] ^ 0x17);
				chars[0] = (char) (chars[3] ^ 5);
				sendTemplateEvent(adTemplate, new String(chars).intern(), emptyValue);
			}

			// A creative id of 0 counts as missing. This check runs even when the llsid check has
			// already reported.
			if (AdInfoHelper2.getCreativeId(adTemplate) == 0L) {
				char[] chars = new char[9];
				chars[3] = (char) (0x51cd ^ 0x51ac);
				chars[0] = (char) (chars[3] ^ 2);
				chars[6] = (char) (chars[3] ^ 0x3e);
				chars[4] = (char) (chars[0] ^ 0x17);
				chars[5] = (char) (chars[4] ^ 0x11);
				chars[8] = (char) (chars[0] ^ 7);
				chars[2] = (char) (chars[4] ^ 0x11);
				chars[7] = (char) (chars[0] ^ 0xa);
				chars[1] = (char) (chars[5] ^ 0x17);
				sendTemplateEvent(adTemplate, new String(chars).intern(), emptyValue);
			}


			// adInfo and adInfo.adBaseInfo are read without a null check. If either throws, the
			// remaining checks are skipped and the exception goes to the catch.
			AdInfo adInfo = AdInfoHelper2.getAdInfo(adTemplate);
			int adOperationType = adInfo.adBaseInfo.adOperationType;
			// The URL checked depends on the operation type: 1 checks the app download URL and 2
			// checks the H5 URL. Any other value skips the URL check entirely.
			if (adOperationType == 1) {
				String downloadUrl = AdInfoHelper.getAppDownloadUrl(adInfo);

				// When ErrorUtils.isInvalidUrl rejects the URL, the URL itself is sent as the
				// report value so the bad input can be seen.
				if (ErrorUtils.isInvalidUrl(downloadUrl)) {
					char[] chars = new char[12];
					chars[7] = (char) (0x21e8 ^ 0x218c);
					chars[8] = (char) (chars[7] ^ 0x3b);
					chars[11] = (char) (chars[7] ^ 8);
					chars[10] = (char) (chars[8] ^ 0x2d);
					chars[2] = (char) (chars[10] ^ 5);
					chars[4] = (char) (chars[10] ^ 0x1e);
					chars[5] = (char) (chars[2] ^ 0x18);
					chars[1] = (char) (chars[4] ^ 3);
					chars[9] = (char) (chars[7] ^ 0x11);
					chars[6] = (char) (chars[8] ^ 0x3e);
					chars[3] = (char) (chars[7] ^ 0xa);
					chars[0] = (char) (chars[8] ^ 0x3b);
					sendTemplateEvent(adTemplate, new String(chars).intern(), downloadUrl);
				}
			} else if (adOperationType == 2) {
				// The H5 branch mirrors the download branch, with its own event type string and
				// the H5 URL as the value.
				String h5Url = AdInfoHelper.getH5Url(adInfo);

				if (ErrorUtils.isInvalidUrl(h5Url)) {
					char[] chars = new char[6];
					chars[1] = (char) (0x632c ^ 0x6319);
					chars[5] = (char) (chars[1] ^ 0x59);
					chars[0] = (char) (chars[1] ^ 0x5d);
					chars[4] = (char) (chars[0] ^ 0x1a);
					chars[3] = (char) (chars[5] ^ 0x19);
					chars[2] = (char) (chars[1] ^ 0x6a);
					sendTemplateEvent(adTemplate, new String(chars).intern(), h5Url);
				}
			}

			// Only the first material feature is examined. Its featureType selects which check
			// runs below: 1 and 2 test materialUrl, 3 tests live info, and any other type sends
			// nothing further.
			AdInfo.AdMaterialInfo.MaterialFeature materialFeature = AdInfoHelper.getFirstMaterialFeature(adInfo);
			int materialFeatureType = materialFeature.featureType;
			String materialUrl = materialFeature.materialUrl;

			if (materialFeatureType == 1) {
				if (ErrorUtils.isInvalidUrl(materialUrl)) {
					char[] chars = new char[9];
					chars[5] = (char) (0xffff8c96 ^ 0xffff8cc9);
					chars[4] = (char) (chars[5] ^ 0x30);
					chars[3] = (char) (chars[5] ^ 0x3a);
					chars[7] = (char) (chars[4] ^ 0x1d);
					chars[8] = (char) (chars[4] ^ 3);
					chars[0] = (char) (chars[8] ^ 0x1a);
					chars[2] = (char) (chars[5] ^ 0x3b);
					chars[1] = (char) (chars[2] ^ 0xd);
					chars[6] = (char) (chars[7] ^ 7);
					sendTemplateEvent(adTemplate, new String(chars).intern(), materialUrl);
					// This return ends the method after a report; no further check is skipped by
					// it.
					return;
				}
			} else if (materialFeatureType == 2) {
				if (ErrorUtils.isInvalidUrl(materialUrl)) {
					char[] chars = new char[9];
					chars[2] = (char) (0x46c2 ^ 0x46a3);
					chars[1] = (char) (chars[2] ^ 0xc);
					chars[7] = (char) (chars[2] ^ 0x13);
					chars[6] = (char) (chars[1] ^ 0x18);
					chars[5] = (char) (chars[2] ^ 0x3e);
					chars[8] = (char) (chars[1] ^ 1);
					chars[3] = (char) (chars[6] ^ 0x12);
					chars[4] = (char) (chars[3] ^ 2);
					chars[0] = (char) (chars[8] ^ 5);
					sendTemplateEvent(adTemplate, new String(chars).intern(), materialUrl);
					// Ends the method after reporting an invalid URL for feature type 2.
					return;
				}
			} else if (materialFeatureType == 3) {
				// Both the user id and the live stream id are read up front, although the stream
				// id is used only when the user id is non-zero.
				long userId = AdInfoHelper.getUserId(adInfo);
				String liveStreamId = AdInfoHelper.getLiveStreamId(adInfo);
				// A user id of 0 is reported with an empty value, and the return after it means
				// the live stream id is not checked. A template with both fields missing therefore
				// yields only this report.
				if (userId == 0L) {
					char[] chars = new char[14];
					chars[1] = (char) (0xffffd840 ^ 0xffffd829);
					chars[8] = (char) (chars[1] ^ 1);
					chars[5] = (char) (chars[1] ^ 8);
					chars[13] = (char) (chars[8] ^ 0xc);
					chars[4] = (char) (chars[13] ^ 0x3b);
					chars[12] = (char) (chars[13] ^ 0xd);
					chars[6] = (char) (chars[12] ^ 0x1c);
					chars[3] = (char) (chars[8] ^ 0xd);
					chars[0] = (char) (chars[3] ^ 9);
					chars[7] = (char) (chars[12] ^ 0x1d);
					chars[9] = (char) (chars[5] ^ 0xe);
					chars[11] = (char) (chars[8] ^ 0x37);
					chars[2] = (char) (chars[8] ^ 0x1e);
					chars[10] = (char) (chars[0] ^ 0x1e);
					sendTemplateEvent(adTemplate, new String(chars).intern(), emptyValue);
					return;
				}
				// TextUtils.isEmpty treats both null and "" as missing. The stream id itself, null
				// or empty, is sent as the value.
				if (TextUtils.isEmpty(liveStreamId)) {
					char[] chars = new char[14];
					chars[11] = (char) (0x6a91 ^ 0x6ace);
					chars[7] = (char) (chars[11] ^ 0x2d);
					chars[1] = (char) (chars[7] ^ 0x1b);
					chars[4] = (char) (chars[7] ^ 0x2d);
					chars[8] = (char) (chars[1] ^ 0xc);
					chars[5] = (char) (chars[1] ^ 0x1a);
					chars[6] = (char) (chars[5] ^ 7);
					chars[3] = (char) (chars[1] ^ 0xc);
					chars[9] = (char) (chars[7] ^ 0x13);
					chars[13] = (char) (chars[8] ^ 1);
					chars[12] = (char) (chars[9] ^ 8);
					chars[0] = (char) (chars[1] ^ 5);
					chars[2] = (char) (chars[4] ^ 0x29);
					chars[10] = (char) (chars[3] ^ 8);
					sendTemplateEvent(adTemplate, new String(chars).intern(), liveStreamId);
				}
			}
		} catch (Throwable throwable) {
			// Forwards the caught throwable so that a malformed template never interrupts the
			// caller.
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	/**
	 * Despite its name, the third parameter is just the value attached with setValue. Callers pass
	 * URLs, a live stream id, the empty string, or reportTemplateEvent's eventType. There is no
	 * try block here, so exceptions reach the caller.
	 */
	private static void sendTemplateEvent(AdTemplate adTemplate,
										  String eventType,
										  String appPackageName) {
		CommercialRequest request = CommercialRequest.obtain();
		// The category array is assembled with the same XOR chaining as in the scene methods, but
		// from its own constants.
		char[] categoryChars = new char[19];
		categoryChars[1] = (char) (0x78e1 ^ 0x7885);
		categoryChars[17] = (char) (categoryChars[1] ^ 0xb);
		categoryChars[13] = (char) (categoryChars[17] ^ 0);
		categoryChars[12] = (char) (categoryChars[17] ^ 0x1d);
		categoryChars[15] = (char) (categoryChars[17] ^ 0x30);
		categoryChars[9] = (char) (categoryChars[15] ^ 0);
		categoryChars[11] = (char) (categoryChars[1] ^ 0x16);
		categoryChars[3] = (char) (categoryChars[15] ^ 0x3c);
		categoryChars[18] = (char) (categoryChars[12] ^ 0x15);
		categoryChars[10] = (char) (categoryChars[12] ^ 0x17);
		categoryChars[6] = (char) (categoryChars[10] ^ 0);
		categoryChars[2] = (char) (categoryChars[1] ^ 0x3b);
		categoryChars[16] = (char) (categoryChars[3] ^ 0xf);
		categoryChars[8] = (char) (categoryChars[11] ^ 6);
		categoryChars[4] = (char) (categoryChars[3] ^ 0xf);
		categoryChars[7] = (char) (categoryChars[6] ^ 0xb);
		categoryChars[0] = (char) (categoryChars[3] ^ 2);
		categoryChars[14] = (char) (categoryChars[15] ^ 0x2d);
		categoryChars[5] = (char) (categoryChars[2] ^ 0x36);
		// Params come from ReportParams.fromAdTemplate here, not from an ad style, so template
		// reports describe the template rather than a scene.
		CommercialRequest configured = request.setCategory(new String(categoryChars).intern()).setSampleRate(0.01)
				.setParams(ReportParams.fromAdTemplate(adTemplate));
		// Builds a 26-character event key; the scene methods use 27-character keys.
		char[] keyChars = new char[26];
		keyChars[22] = (char) (0xffff8747 ^ 0xffff8726);
		keyChars[17] = (char) (keyChars[22] ^ 0x13);
		keyChars[10] = (char) (keyChars[22] ^ 5);
		keyChars[5] = (char) (keyChars[10] ^ 0xf);
		keyChars[8] = (char) (keyChars[5] ^ 0xf);
		keyChars[21] = (char) (keyChars[8] ^ 9);
		keyChars[25] = (char) (keyChars[8] ^ 1);
		keyChars[1] = (char) (keyChars[17] ^ 0x16);
		keyChars[11] = (char) (keyChars[1] ^ 5);
		keyChars[18] = (char) (keyChars[11] ^ 7);
		keyChars[16] = (char) (keyChars[25] ^ 0);
		keyChars[13] = (char) (keyChars[16] ^ 4);
		keyChars[23] = (char) (keyChars[11] ^ 0xf);
		keyChars[14] = (char) (keyChars[17] ^ 0x2d);
		keyChars[19] = (char) (keyChars[16] ^ 0xa);
		keyChars[20] = (char) (keyChars[17] ^ 0);
		keyChars[12] = (char) (keyChars[5] ^ 0x1f);
		keyChars[6] = (char) (keyChars[5] ^ 0x34);
		keyChars[15] = (char) (keyChars[1] ^ 0x14);
		keyChars[0] = (char) (keyChars[12] ^ 0x15);
		keyChars[3] = (char) (keyChars[8] ^ 0x17);
		keyChars[9] = (char) (keyChars[14] ^ 0);
		keyChars[7] = (char) (keyChars[15] ^ 0x11);
		keyChars[2] = (char) (keyChars[5] ^ 0x34);
		keyChars[4] = (char) (keyChars[3] ^ 0x17);
		keyChars[24] = (char) (keyChars[21] ^ 0xe);
		String eventKey = new String(keyChars).intern();
		// Builds the 10-character event value that sendTemplateEvent pairs with its key for every
		// template report.
		char[] valueChars = new char[10];
		valueChars[1] = (char) (0x4432 ^ 0x4440);
		valueChars[5] = (char) (valueChars[1] ^ 0x2d);
		valueChars[8] = (char) (valueChars[5] ^ 0x32);
		valueChars[7] = (char) (valueChars[8] ^ 0xc);
		valueChars[0] = (char) (valueChars[8] ^ 8);
		valueChars[2] = (char) (valueChars[0] ^ 0x17);
		valueChars[6] = (char) (valueChars[2] ^ 0x1c);
		valueChars[3] = (char) (valueChars[2] ^ 0x1d);
		valueChars[4] = (char) (valueChars[2] ^ 0);
		valueChars[9] = (char) (valueChars[2] ^ 0x17);
		// Packs eventType, the value and the template into a TemplateEventMsg, so one request
		// layout serves every template check.
		ReportSender.report(configured.setEvent(eventKey, new String(valueChars).intern())
				.setMsg(TemplateEventMsg.create().setEventType(eventType).setValue(appPackageName).setAdTemplate(adTemplate)));
	}

	/**
	 * The caller's eventType is sent as the report value, while the event type field gets a fixed
	 * 14-character string built below. Nothing is caught here, so exceptions from
	 * sendTemplateEvent reach the caller.
	 */
	public static void reportTemplateEvent(AdTemplate adTemplate,
										   String eventType) {
		// The 14 slots are filled by the same XOR chaining, seeded from one constant pair, and
		// must keep their order.
		char[] chars = new char[14];
		chars[1] = (char) (0xffffb8c2 ^ 0xffffb8a9);
		chars[13] = (char) (chars[1] ^ 0xf);
		chars[10] = (char) (chars[13] ^ 1);
		chars[6] = (char) (chars[13] ^ 0x14);
		chars[8] = (char) (chars[13] ^ 5);
		chars[0] = (char) (chars[8] ^ 0x15);
		chars[3] = (char) (chars[1] ^ 0x1f);
		chars[5] = (char) (chars[1] ^ 6);
		chars[12] = (char) (chars[6] ^ 0x19);
		chars[9] = (char) (chars[6] ^ 4);
		chars[4] = (char) (chars[8] ^ 4);
		chars[7] = (char) (chars[13] ^ 8);
		chars[11] = (char) (chars[13] ^ 0x3b);
		chars[2] = (char) (chars[10] ^ 0x3a);
		sendTemplateEvent(adTemplate, new String(chars).intern(), eventType);
	}
}
