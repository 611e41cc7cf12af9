/*
 * Sends interstitial-ad monitoring reports through the commercial logger. Each public static
 * method fills an InterstitialRealTimeInfo with whatever it has (template, message, material URL,
 * error code or render type). It then builds a CommercialRequest with a category string and an
 * event key and value pair, all assembled at runtime from char arrays, and passes it to
 * ReportSender.report. Every report uses a sample rate of 1.0, business type AD_INTERSTITIAL and
 * sub-business type OTHER. Any Throwable is caught and forwarded to
 * ServiceProvider.reportSdkCaughtException, so callers never see an exception from these methods.
 */
package com.kwad.components.ad.interstitial.report.realtime;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.adinfo.AdInfoHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

/**
 * Sends interstitial ad real-time reports through the commercial logger.
 * Every report builds its category, event key and event value strings at runtime.
 */
public final class InterstitialRealTimeReporter {
	
	/**
	 * Reports a general error for an ad: the template and the caller's message go into the info
	 * object, which travels with the request. A null message or template is passed on as given.
	 * Whatever setAdTemplate or setErrorMsg do with it is up to InterstitialRealTimeInfo.
	 */
	public static void reportError(String str, AdTemplate adtemplate) {
		// The whole body sits in one try block, so a failure at any step stops the report before
		// ReportSender.report is reached.
		try {
			InterstitialRealTimeInfo interstitialrealtimeinfo = new InterstitialRealTimeInfo();
			interstitialrealtimeinfo.setAdTemplate(adtemplate);
			interstitialrealtimeinfo.setErrorMsg(str);
			// The 19 category characters are filled one at a time. The first assignment XORs two
			// constants whose upper bits are equal and cancel. Every later element is an earlier
			// element XORed with a small constant.
			char ac[] = new char[19];
			// This seed must be assigned first, because every other element of ac is derived from
			// it, directly or through a chain.
			ac[9] = (char)(0x7d75 ^ 0x7d2a);
			ac[13] = (char)(ac[9] ^ 0x30);
			ac[5] = (char)(ac[13] ^ 6);
			ac[11] = (char)(ac[13] ^ 0x1d);
			ac[10] = (char)(ac[9] ^ 0x3a);
			ac[3] = (char)(ac[5] ^ 0xa);
			ac[4] = (char)(ac[11] ^ 0x1e);
			ac[14] = (char)(ac[9] ^ 0x2d);
			ac[0] = (char)(ac[10] ^ 4);
			ac[18] = (char)(ac[3] ^ 4);
			ac[1] = (char)(ac[9] ^ 0x3b);
			ac[12] = (char)(ac[14] ^ 0);
			ac[16] = (char)(ac[11] ^ 0x1e);
			ac[2] = (char)(ac[3] ^ 0x3c);
			ac[15] = (char)(ac[5] ^ 0x36);
			ac[17] = (char)(ac[5] ^ 6);
			ac[7] = (char)(ac[4] ^ 2);
			ac[8] = (char)(ac[3] ^ 0x17);
			ac[6] = (char)(ac[0] ^ 4);
			// intern() returns the pooled copy of the string, so repeated calls hand the logger
			// the same String instance. The sample rate of 1.0 is the same for every report in
			// this class.
			CommercialRequest commercialrequest = CommercialRequest.create().setCategory((new String(ac)).intern()).setSampleRate(1.0D);
			// The event key is built the same way: a seed from two constants with equal high bits,
			// then a chain of XORs over earlier elements.
			char ac1[] = new char[41];
			ac1[28] = (char)(0xffffe1af ^ 0xffffe1ca);
			ac1[34] = (char)(ac1[28] ^ 8);
			ac1[32] = (char)(ac1[34] ^ 0x19);
			ac1[3] = (char)(ac1[32] ^ 7);
			ac1[21] = (char)(ac1[34] ^ 8);
			ac1[6] = (char)(ac1[21] ^ 0x3a);
			ac1[12] = (char)(ac1[21] ^ 0x16);
			ac1[13] = (char)(ac1[6] ^ 0x2b);
			ac1[1] = (char)(ac1[6] ^ 0x3b);
			ac1[40] = (char)(ac1[34] ^ 0x1f);
			ac1[35] = (char)(ac1[32] ^ 0x1b);
			ac1[15] = (char)(ac1[40] ^ 6);
			ac1[7] = (char)(ac1[34] ^ 4);
			ac1[5] = (char)(ac1[6] ^ 0x34);
			ac1[19] = (char)(ac1[13] ^ 0x2b);
			ac1[8] = (char)(ac1[19] ^ 0x31);
			ac1[24] = (char)(ac1[15] ^ 0x11);
			ac1[31] = (char)(ac1[12] ^ 0x1f);
			ac1[2] = (char)(ac1[24] ^ 0x3a);
			ac1[30] = (char)(ac1[34] ^ 0x18);
			ac1[36] = (char)(ac1[2] ^ 0x31);
			ac1[0] = (char)(ac1[8] ^ 0xf);
			ac1[26] = (char)(ac1[28] ^ 0x3a);
			ac1[25] = (char)(ac1[26] ^ 0x2d);
			ac1[18] = (char)(ac1[3] ^ 0x1f);
			ac1[14] = (char)(ac1[15] ^ 0x1d);
			ac1[4] = (char)(ac1[13] ^ 0x10);
			ac1[23] = (char)(ac1[25] ^ 0x16);
			ac1[17] = (char)(ac1[18] ^ 0xd);
			ac1[10] = (char)(ac1[4] ^ 1);
			ac1[22] = (char)(ac1[0] ^ 0xf);
			ac1[20] = (char)(ac1[3] ^ 1);
			ac1[39] = (char)(ac1[28] ^ 0xa);
			ac1[33] = (char)(ac1[36] ^ 0x31);
			ac1[38] = (char)(ac1[18] ^ 0x18);
			ac1[11] = (char)(ac1[14] ^ 0x1b);
			ac1[27] = (char)(ac1[4] ^ 0x16);
			ac1[29] = (char)(ac1[8] ^ 0x1d);
			ac1[9] = (char)(ac1[22] ^ 0x1a);
			ac1[37] = (char)(ac1[21] ^ 0xc);
			ac1[16] = (char)(ac1[30] ^ 0x1c);
			// s1 is kept as the key passed to setEvent. The value string is built separately in
			// ac2 and paired with it in the final call.
			String s1 = (new String(ac1)).intern();
			// The event value is 13 characters, seeded from two constants and filled by XOR chains
			// like the arrays above.
			char ac2[] = new char[13];
			ac2[10] = (char)(0x3224 ^ 0x3240);
			ac2[11] = (char)(ac2[10] ^ 1);
			ac2[7] = (char)(ac2[10] ^ 0x3b);
			ac2[2] = (char)(ac2[10] ^ 0xa);
			ac2[9] = (char)(ac2[7] ^ 0x31);
			ac2[5] = (char)(ac2[10] ^ 0xb);
			ac2[1] = (char)(ac2[9] ^ 1);
			ac2[8] = (char)(ac2[1] ^ 6);
			ac2[0] = (char)(ac2[10] ^ 9);
			ac2[4] = (char)(ac2[2] ^ 0x1a);
			ac2[6] = (char)(ac2[10] ^ 0x16);
			ac2[12] = (char)(ac2[11] ^ 0x1d);
			ac2[3] = (char)(ac2[10] ^ 0xd);
			// The builder chain sets the event pair, business type, info payload and sub-business
			// type on the same request object before handing it to ReportSender.
			ReportSender.report(commercialrequest.setEvent(s1, (new String(ac2)).intern()).setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(interstitialrealtimeinfo).setSubBusinessType(SubBusinessType.OTHER));
		} catch (Throwable throwable) {
			// Swallowing Throwable keeps reporting from ever crashing the ad flow. The failure is
			// only forwarded to the SDK's caught-exception channel.
			ServiceProvider.reportSdkCaughtException(throwable);
		}
    }

    /**
     * Like reportError, but it also records the material URL taken from the ad's AdInfo. Each
     * report here carries the template, the message and that URL.
     */
    public static void reportMaterialError(String str, AdTemplate adtemplate) {
		try {
			// AdInfo is looked up before anything else. If the lookup or getMaterialUrl throws,
			// for example on a null template, the catch below handles it and nothing is sent.
			AdInfo adinfo = AdTemplateHelper.getAdInfo(adtemplate);
			InterstitialRealTimeInfo interstitialrealtimeinfo = new InterstitialRealTimeInfo();
			interstitialrealtimeinfo.setAdTemplate(adtemplate);
			interstitialrealtimeinfo.setErrorMsg(str);
			// The URL comes from AdInfoHelper.getMaterialUrl. Whatever that returns, including
			// null, is stored as is.
			interstitialrealtimeinfo.setMaterialUrl(AdInfoHelper.getMaterialUrl(adinfo));
			// The category array is again 19 characters long but starts from a different seed
			// index and constant pair. Its statement order carries the same dependency rule as in
			// reportError.
			char ac[] = new char[19];
			ac[5] = (char)(0x737f ^ 0x7316);
			ac[10] = (char)(ac[5] ^ 0xc);
			ac[13] = (char)(ac[10] ^ 0xa);
			ac[4] = (char)(ac[10] ^ 9);
			ac[7] = (char)(ac[10] ^ 0xb);
			ac[2] = (char)(ac[4] ^ 0x33);
			ac[6] = (char)(ac[2] ^ 0x3a);
			ac[12] = (char)(ac[10] ^ 0x17);
			ac[8] = (char)(ac[12] ^ 6);
			ac[0] = (char)(ac[13] ^ 0xe);
			ac[18] = (char)(ac[4] ^ 0xb);
			ac[1] = (char)(ac[2] ^ 0x3b);
			ac[9] = (char)(ac[8] ^ 0x2b);
			ac[3] = (char)(ac[0] ^ 2);
			ac[15] = (char)(ac[6] ^ 0x3a);
			ac[17] = (char)(ac[6] ^ 0xa);
			ac[11] = (char)(ac[8] ^ 6);
			ac[16] = (char)(ac[12] ^ 0x1e);
			ac[14] = (char)(ac[3] ^ 0x11);
			// The request setup matches reportError: category, then sample rate 1.0. Only the
			// event strings and payload differ.
			CommercialRequest commercialrequest = CommercialRequest.create().setCategory((new String(ac)).intern()).setSampleRate(1.0D);
			// The key here is 36 characters. Index 7 is the seed every other element descends
			// from.
			char ac1[] = new char[36];
			ac1[7] = (char)(0xffff9653 ^ 0xffff963a);
			ac1[35] = (char)(ac1[7] ^ 0x1b);
			ac1[19] = (char)(ac1[7] ^ 0x36);
			ac1[15] = (char)(ac1[19] ^ 0x2b);
			ac1[16] = (char)(ac1[7] ^ 0);
			ac1[2] = (char)(ac1[19] ^ 0);
			ac1[10] = (char)(ac1[35] ^ 0x17);
			ac1[4] = (char)(ac1[16] ^ 0xd);
			ac1[31] = (char)(ac1[10] ^ 0xb);
			ac1[23] = (char)(ac1[4] ^ 0xb);
			ac1[13] = (char)(ac1[16] ^ 0x1d);
			ac1[34] = (char)(ac1[31] ^ 1);
			ac1[32] = (char)(ac1[35] ^ 0x1b);
			ac1[3] = (char)(ac1[31] ^ 0x1d);
			ac1[12] = (char)(ac1[19] ^ 0x2c);
			ac1[6] = (char)(ac1[3] ^ 0x2c);
			ac1[25] = (char)(ac1[4] ^ 0x16);
			ac1[14] = (char)(ac1[25] ^ 0x1b);
			ac1[26] = (char)(ac1[23] ^ 0xc);
			ac1[11] = (char)(ac1[13] ^ 6);
			ac1[24] = (char)(ac1[13] ^ 1);
			ac1[21] = (char)(ac1[26] ^ 6);
			ac1[27] = (char)(ac1[6] ^ 0x3a);
			ac1[29] = (char)(ac1[10] ^ 8);
			ac1[18] = (char)(ac1[16] ^ 5);
			ac1[20] = (char)(ac1[31] ^ 0x1c);
			ac1[8] = (char)(ac1[21] ^ 0xb);
			ac1[1] = (char)(ac1[26] ^ 7);
			ac1[28] = (char)(ac1[7] ^ 0x36);
			ac1[22] = (char)(ac1[1] ^ 0x17);
			ac1[9] = (char)(ac1[10] ^ 0x11);
			ac1[0] = (char)(ac1[13] ^ 0x15);
			ac1[17] = (char)(ac1[34] ^ 0xe);
			ac1[5] = (char)(ac1[10] ^ 0xe);
			ac1[30] = (char)(ac1[6] ^ 0x30);
			ac1[33] = (char)(ac1[34] ^ 0x1b);
			String s1 = (new String(ac1)).intern();
			// The 13-character value array follows the same pattern. It is seeded at index 11.
			char ac2[] = new char[13];
			ac2[11] = (char)(0x3f76 ^ 0x3f13);
			ac2[5] = (char)(ac2[11] ^ 0xa);
			ac2[12] = (char)(ac2[5] ^ 0x17);
			ac2[8] = (char)(ac2[11] ^ 0xc);
			ac2[6] = (char)(ac2[11] ^ 0x17);
			ac2[2] = (char)(ac2[12] ^ 0x16);
			ac2[3] = (char)(ac2[2] ^ 7);
			ac2[0] = (char)(ac2[12] ^ 0x15);
			ac2[4] = (char)(ac2[3] ^ 0x1d);
			ac2[9] = (char)(ac2[6] ^ 0x1c);
			ac2[10] = (char)(ac2[5] ^ 0xb);
			ac2[7] = (char)(ac2[9] ^ 0x31);
			ac2[1] = (char)(ac2[5] ^ 0);
			// The request is sent with the material-URL payload and the same business
			// classification as the other reports.
			ReportSender.report(commercialrequest.setEvent(s1, (new String(ac2)).intern()).setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(interstitialrealtimeinfo).setSubBusinessType(SubBusinessType.OTHER));
		} catch (Throwable throwable) {
			// Any failure, including in the AdInfo lookup, ends here and produces no report.
			ServiceProvider.reportSdkCaughtException(throwable);
		}
    }

    /**
     * Reports a network failure using only the numeric code from ErrorCode. No ad template is
     * attached.
     */
    public static void reportNetworkError(ErrorCode errorcode)
    {
        try
        {
            InterstitialRealTimeInfo interstitialrealtimeinfo = new InterstitialRealTimeInfo();
            // This reads the errorCode field directly, so a null errorcode raises
            // NullPointerException inside the try. The catch below absorbs it and nothing is
            // reported.
            interstitialrealtimeinfo.setErrorCode(errorcode.errorCode);
            // The category array is seeded at index 2. Later entries chain from it in the order
            // written.
            char ac[] = new char[19];
            ac[2] = (char)(0x24b8 ^ 0x24e7);
            ac[11] = (char)(ac[2] ^ 0x2d);
            ac[3] = (char)(ac[11] ^ 0x11);
            ac[4] = (char)(ac[2] ^ 0x33);
            ac[18] = (char)(ac[4] ^ 0xb);
            ac[9] = (char)(ac[3] ^ 0x3c);
            ac[1] = (char)(ac[4] ^ 8);
            ac[17] = (char)(ac[11] ^ 0x1d);
            ac[14] = (char)(ac[3] ^ 0x11);
            ac[13] = (char)(ac[9] ^ 0x30);
            ac[7] = (char)(ac[13] ^ 1);
            ac[15] = (char)(ac[14] ^ 0x2d);
            ac[6] = (char)(ac[3] ^ 6);
            ac[5] = (char)(ac[4] ^ 5);
            ac[12] = (char)(ac[18] ^ 0x15);
            ac[10] = (char)(ac[6] ^ 0);
            ac[0] = (char)(ac[4] ^ 0xd);
            ac[16] = (char)(ac[0] ^ 0xd);
            ac[8] = (char)(ac[1] ^ 0x10);
            CommercialRequest commercialrequest = CommercialRequest.create().setCategory((new String(ac)).intern()).setSampleRate(1.0D);
            // The key array has 39 characters and is seeded at index 38, the last position.
            char ac1[] = new char[39];
            ac1[38] = (char)(0x2623 ^ 0x2651);
            ac1[5] = (char)(ac1[38] ^ 0x19);
            ac1[4] = (char)(ac1[5] ^ 0xf);
            ac1[9] = (char)(ac1[38] ^ 6);
            ac1[17] = (char)(ac1[9] ^ 0x15);
            ac1[33] = (char)(ac1[38] ^ 0x1d);
            ac1[24] = (char)(ac1[4] ^ 0x3b);
            ac1[26] = (char)(ac1[9] ^ 0x11);
            ac1[22] = (char)(ac1[24] ^ 0x2b);
            ac1[16] = (char)(ac1[33] ^ 6);
            ac1[1] = (char)(ac1[26] ^ 1);
            ac1[37] = (char)(ac1[1] ^ 0xb);
            ac1[25] = (char)(ac1[22] ^ 6);
            ac1[29] = (char)(ac1[1] ^ 8);
            ac1[36] = (char)(ac1[4] ^ 0x10);
            ac1[6] = (char)(ac1[24] ^ 0);
            ac1[10] = (char)(ac1[6] ^ 0x3a);
            ac1[27] = (char)(ac1[29] ^ 0x1f);
            ac1[19] = (char)(ac1[33] ^ 0x30);
            ac1[12] = (char)(ac1[1] ^ 0x17);
            ac1[34] = (char)(ac1[1] ^ 0xa);
            ac1[15] = (char)(ac1[19] ^ 0x2b);
            ac1[8] = (char)(ac1[27] ^ 0x1d);
            ac1[21] = (char)(ac1[37] ^ 0xe);
            ac1[13] = (char)(ac1[27] ^ 7);
            ac1[11] = (char)(ac1[13] ^ 6);
            ac1[28] = (char)(ac1[21] ^ 0x14);
            ac1[18] = (char)(ac1[36] ^ 0x18);
            ac1[35] = (char)(ac1[29] ^ 5);
            ac1[30] = (char)(ac1[8] ^ 0x1a);
            ac1[14] = (char)(ac1[24] ^ 0x36);
            ac1[0] = (char)(ac1[4] ^ 5);
            ac1[7] = (char)(ac1[30] ^ 0x1d);
            ac1[31] = (char)(ac1[25] ^ 0x2d);
            ac1[20] = (char)(ac1[27] ^ 0x17);
            ac1[2] = (char)(ac1[0] ^ 0x3e);
            ac1[3] = (char)(ac1[30] ^ 7);
            ac1[32] = (char)(ac1[28] ^ 0x18);
            ac1[23] = (char)(ac1[19] ^ 0x3e);
            String s1 = (new String(ac1)).intern();
            // The value for this report is shorter, at 10 characters. Several positions are
            // derived from the same source with the same mask, so they hold equal characters.
            char ac2[] = new char[10];
            ac2[0] = (char)(0x786c ^ 0x7809);
            ac2[3] = (char)(ac2[0] ^ 0xa);
            ac2[7] = (char)(ac2[0] ^ 0xa);
            ac2[8] = (char)(ac2[0] ^ 1);
            ac2[6] = (char)(ac2[8] ^ 7);
            ac2[9] = (char)(ac2[6] ^ 6);
            ac2[2] = (char)(ac2[9] ^ 0x17);
            ac2[1] = (char)(ac2[9] ^ 0x17);
            ac2[4] = (char)(ac2[3] ^ 0x1d);
            ac2[5] = (char)(ac2[8] ^ 0x3b);
            // The info payload carries only the error code, since no template was set above.
            ReportSender.report(commercialrequest.setEvent(s1, (new String(ac2)).intern()).setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(interstitialrealtimeinfo).setSubBusinessType(SubBusinessType.OTHER));
        }
        catch(Throwable throwable)
        {
            // Failures are forwarded rather than rethrown, keeping the method's contract of never
            // throwing.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }


    /**
     * Records which render type an interstitial card uses. It reads the type from
     * AdInfo.adMatrixInfo.adDataV2.interstitialCardInfo and sends it with the template.
     */
    public static void reportRenderType(AdTemplate adtemplate)
    {
        try
        {
            InterstitialRealTimeInfo interstitialrealtimeinfo = new InterstitialRealTimeInfo();
            // Each link in this field chain is dereferenced without a null check. If AdInfo or any
            // nested object is missing, a NullPointerException jumps to the catch, and no
            // render-type report is sent.
            interstitialrealtimeinfo.setRenderType(AdTemplateHelper.getAdInfo(adtemplate).adMatrixInfo.adDataV2.interstitialCardInfo.renderType);
            // The template is attached only after the render type resolves, so a failed lookup
            // never reaches this line.
            interstitialrealtimeinfo.setAdTemplate(adtemplate);
            // The category array is seeded at index 13 and filled by dependent XOR steps.
            char ac[] = new char[19];
            ac[13] = (char)(0x49c3 ^ 0x49ac);
            ac[3] = (char)(ac[13] ^ 0xc);
            ac[4] = (char)(ac[3] ^ 0xf);
            ac[8] = (char)(ac[13] ^ 0x1b);
            ac[7] = (char)(ac[13] ^ 1);
            ac[5] = (char)(ac[8] ^ 0x1d);
            ac[6] = (char)(ac[5] ^ 0xc);
            ac[1] = (char)(ac[8] ^ 0x10);
            ac[12] = (char)(ac[4] ^ 0x1e);
            ac[9] = (char)(ac[7] ^ 0x31);
            ac[0] = (char)(ac[3] ^ 2);
            ac[11] = (char)(ac[8] ^ 6);
            ac[15] = (char)(ac[1] ^ 0x3b);
            ac[18] = (char)(ac[8] ^ 0x13);
            ac[16] = (char)(ac[12] ^ 0x1e);
            ac[2] = (char)(ac[9] ^ 0);
            ac[10] = (char)(ac[12] ^ 0x17);
            ac[17] = (char)(ac[10] ^ 0xa);
            ac[14] = (char)(ac[5] ^ 0x1b);
            CommercialRequest commercialrequest = CommercialRequest.create().setCategory((new String(ac)).intern()).setSampleRate(1.0D);
            // The 38-character key is seeded at index 27. Several entries are copies of others,
            // made by XOR with zero.
            char ac1[] = new char[38];
            ac1[27] = (char)(0x63d1 ^ 0x63b4);
            ac1[30] = (char)(ac1[27] ^ 0x3a);
            ac1[6] = (char)(ac1[30] ^ 0);
            ac1[21] = (char)(ac1[30] ^ 0x3e);
            ac1[32] = (char)(ac1[27] ^ 0xa);
            ac1[35] = (char)(ac1[6] ^ 0x2b);
            ac1[3] = (char)(ac1[27] ^ 0x16);
            ac1[0] = (char)(ac1[21] ^ 0);
            ac1[17] = (char)(ac1[21] ^ 0);
            ac1[26] = (char)(ac1[32] ^ 7);
            ac1[15] = (char)(ac1[0] ^ 0x15);
            ac1[29] = (char)(ac1[6] ^ 0x34);
            ac1[33] = (char)(ac1[0] ^ 0xf);
            ac1[16] = (char)(ac1[32] ^ 6);
            ac1[24] = (char)(ac1[6] ^ 0);
            ac1[37] = (char)(ac1[17] ^ 0x13);
            ac1[9] = (char)(ac1[15] ^ 0);
            ac1[31] = (char)(ac1[32] ^ 2);
            ac1[13] = (char)(ac1[37] ^ 6);
            ac1[28] = (char)(ac1[9] ^ 0x17);
            ac1[25] = (char)(ac1[29] ^ 8);
            ac1[8] = (char)(ac1[31] ^ 3);
            ac1[18] = (char)(ac1[28] ^ 0xf);
            ac1[14] = (char)(ac1[27] ^ 0xc);
            ac1[1] = (char)(ac1[28] ^ 7);
            ac1[23] = (char)(ac1[28] ^ 2);
            ac1[4] = (char)(ac1[21] ^ 5);
            ac1[22] = (char)(ac1[23] ^ 0x15);
            ac1[19] = (char)(ac1[21] ^ 0x3e);
            ac1[11] = (char)(ac1[25] ^ 0x11);
            ac1[36] = (char)(ac1[21] ^ 0xe);
            ac1[34] = (char)(ac1[24] ^ 0x36);
            ac1[12] = (char)(ac1[36] ^ 0x1c);
            ac1[2] = (char)(ac1[12] ^ 0x2c);
            ac1[5] = (char)(ac1[14] ^ 2);
            ac1[20] = (char)(ac1[37] ^ 0x16);
            ac1[7] = (char)(ac1[2] ^ 0x36);
            ac1[10] = (char)(ac1[16] ^ 0xc);
            String s1 = (new String(ac1)).intern();
            // The value seed uses a decimal constant XORed with a hex constant. The other 12
            // characters follow from index 3.
            char ac2[] = new char[13];
            ac2[3] = (char)(11648 ^ 0x2de9);
            ac2[10] = (char)(ac2[3] ^ 0xd);
            ac2[2] = (char)(ac2[3] ^ 7);
            ac2[12] = (char)(ac2[10] ^ 0x1c);
            ac2[11] = (char)(ac2[3] ^ 0xc);
            ac2[4] = (char)(ac2[12] ^ 0xc);
            ac2[5] = (char)(ac2[3] ^ 6);
            ac2[8] = (char)(ac2[2] ^ 7);
            ac2[9] = (char)(ac2[10] ^ 0xa);
            ac2[7] = (char)(ac2[3] ^ 0x36);
            ac2[6] = (char)(ac2[3] ^ 0x1b);
            ac2[1] = (char)(ac2[2] ^ 1);
            ac2[0] = (char)(ac2[3] ^ 4);
            // The request leaves with the render type and template in its info payload.
            ReportSender.report(commercialrequest.setEvent(s1, (new String(ac2)).intern()).setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(interstitialrealtimeinfo).setSubBusinessType(SubBusinessType.OTHER));
        }
        catch(Throwable throwable)
        {
            // This catch also handles the null-chain failures from the render-type lookup above.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Sends a template-level event that carries only the ad template, with no message, URL or
     * code.
     */
    public static void reportTemplateEvent(AdTemplate adtemplate) {
		try {
			InterstitialRealTimeInfo interstitialrealtimeinfo = new InterstitialRealTimeInfo();
			// The template is the whole payload, so a null template still produces a report with
			// no template attached, unless setAdTemplate itself throws.
			interstitialrealtimeinfo.setAdTemplate(adtemplate);
			// The category array is seeded at index 12 from a decimal and a hex constant. The
			// remaining entries are derived from it.
			char ac[] = new char[19];
			ac[12] = (char)(8298 ^ 0x2018);
			ac[10] = (char)(ac[12] ^ 0x17);
			ac[4] = (char)(ac[10] ^ 9);
			ac[5] = (char)(ac[4] ^ 5);
			ac[7] = (char)(ac[5] ^ 7);
			ac[18] = (char)(ac[4] ^ 0xb);
			ac[8] = (char)(ac[7] ^ 0x1a);
			ac[0] = (char)(ac[7] ^ 0xf);
			ac[2] = (char)(ac[8] ^ 0x2b);
			ac[11] = (char)(ac[18] ^ 0x15);
			ac[13] = (char)(ac[2] ^ 0x30);
			ac[1] = (char)(ac[11] ^ 0x16);
			ac[16] = (char)(ac[2] ^ 0x33);
			ac[9] = (char)(ac[10] ^ 0x3a);
			ac[17] = (char)(ac[5] ^ 6);
			ac[15] = (char)(ac[9] ^ 0);
			ac[14] = (char)(ac[9] ^ 0x2d);
			ac[6] = (char)(ac[4] ^ 9);
			ac[3] = (char)(ac[8] ^ 0x17);
			CommercialRequest commercialrequest = CommercialRequest.create().setCategory((new String(ac)).intern()).setSampleRate(1.0D);
			// The key has 40 characters and its seed sits at index 9. As before, each line depends
			// only on entries already set.
			char ac1[] = new char[40];
			ac1[9] = (char) (0xffffafb6 ^ 0xffffafc2);
			ac1[23] = (char)(ac1[9] ^ 2);
			ac1[8] = (char)(ac1[9] ^ 0x1a);
			ac1[3] = (char)(ac1[23] ^ 5);
			ac1[22] = (char)(ac1[8] ^ 0x1c);
			ac1[36] = (char)(ac1[3] ^ 0x1a);
			ac1[18] = (char)(ac1[8] ^ 2);
			ac1[0] = (char)(ac1[36] ^ 8);
			ac1[11] = (char)(ac1[3] ^ 1);
			ac1[20] = (char)(ac1[3] ^ 0);
			ac1[14] = (char)(ac1[3] ^ 0x1a);
			ac1[17] = (char)(ac1[11] ^ 0x13);
			ac1[33] = (char)(ac1[8] ^ 3);
			ac1[5] = (char)(ac1[9] ^ 0x1f);
			ac1[12] = (char)(ac1[36] ^ 0x1a);
			ac1[31] = (char)(ac1[23] ^ 0x1a);
			ac1[10] = (char)(ac1[5] ^ 0xe);
			ac1[7] = (char)(ac1[12] ^ 0x1a);
			ac1[2] = (char)(ac1[20] ^ 0x2c);
			ac1[4] = (char)(ac1[3] ^ 0x17);
			ac1[32] = (char)(ac1[9] ^ 0x2b);
			ac1[26] = (char)(ac1[2] ^ 0x3a);
			ac1[27] = (char)(ac1[8] ^ 0x31);
			ac1[15] = (char)(ac1[4] ^ 0x10);
			ac1[19] = (char)(ac1[5] ^ 0x34);
			ac1[21] = (char)(ac1[11] ^ 0x17);
			ac1[29] = (char)(ac1[15] ^ 0x15);
			ac1[28] = (char)(ac1[20] ^ 0x10);
			ac1[30] = (char)(ac1[23] ^ 0x1a);
			ac1[37] = (char)(ac1[15] ^ 0);
			ac1[35] = (char)(ac1[9] ^ 0x1a);
			ac1[1] = (char)(ac1[20] ^ 0x17);
			ac1[38] = (char)(ac1[19] ^ 0x30);
			ac1[6] = (char)(ac1[9] ^ 0x2b);
			ac1[25] = (char)(ac1[23] ^ 0x15);
			ac1[16] = (char)(ac1[17] ^ 8);
			ac1[24] = (char)(ac1[33] ^ 4);
			ac1[13] = (char)(ac1[3] ^ 7);
			ac1[39] = (char)(ac1[35] ^ 0x1c);
			ac1[34] = (char)(ac1[22] ^ 0x1d);
			String s1 = (new String(ac1)).intern();
			// The 13-character value starts at index 0. Every other entry chains from that seed.
			char ac2[] = new char[13];
			ac2[0] = (char)(0x75d4 ^ 0x75b9);
			ac2[5] = (char)(ac2[0] ^ 2);
			ac2[12] = (char)(ac2[0] ^ 0x15);
			ac2[11] = (char)(ac2[12] ^ 0x1d);
			ac2[7] = (char)(ac2[5] ^ 0x30);
			ac2[10] = (char)(ac2[12] ^ 0x1c);
			ac2[1] = (char)(ac2[11] ^ 0xa);
			ac2[9] = (char)(ac2[10] ^ 0xa);
			ac2[2] = (char)(ac2[5] ^ 1);
			ac2[6] = (char)(ac2[9] ^ 0x1c);
			ac2[4] = (char)(ac2[7] ^ 0x2b);
			ac2[3] = (char)(ac2[9] ^ 7);
			ac2[8] = (char)(ac2[2] ^ 7);
			// The same request shape as the other methods: event pair, AD_INTERSTITIAL, the info
			// payload, then OTHER.
			ReportSender.report(commercialrequest.setEvent(s1, (new String(ac2)).intern()).setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(interstitialrealtimeinfo).setSubBusinessType(SubBusinessType.OTHER));
		} catch (Throwable throwable) {
			// The final catch follows the pattern of the other methods, forwarding the Throwable
			// to the SDK's reporter instead of rethrowing.
			ServiceProvider.reportSdkCaughtException(throwable);
		} 
    }

    /**
     * Returns the single shared instance. All reporting methods are static, so callers can use
     * them with or without this instance.
     */
    public static InterstitialRealTimeReporter getInstance()
    {
        // InstanceHolder is initialized the first time this line runs, because JVM class
        // initialization is lazy. The JVM also runs that initialization once, even under
        // concurrent first calls.
        return InstanceHolder.INSTANCE;
    }

	/**
	 * The private constructor means the only instance is the one created by InstanceHolder.
	 */
	private InterstitialRealTimeReporter() {
	}

	/**
	 * The holder class exists only to defer creating INSTANCE until getInstance first touches it.
	 */
	static final class InstanceHolder {

		/**
		 * Created once during InstanceHolder's static initialization, this field holds no state.
		 * Each report builds its own request and info objects.
		 */
		private static final InterstitialRealTimeReporter INSTANCE = new InterstitialRealTimeReporter();
	}
}
