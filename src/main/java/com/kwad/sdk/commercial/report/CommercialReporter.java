/*
 * Sends sampled commercial report events for an ad template. Each public method gets a report info
 * object from the ReportManager singleton using a key string built at runtime, then calls
 * sendReport. sendReport binds the template to that info and builds a CommercialRequest with a
 * category, a 0.001 sample rate, params taken from the template, two event tags and the info, then
 * passes it to ReportSender.send. Each public method catches any Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException instead of rethrowing. The class holds no fields, and
 * reportWithFlag differs only in setting a flag on the info before sending.
 */
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.commercial.CommercialRequest;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportSender;
import com.kwad.sdk.commercial.model.CommercialReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class CommercialReporter {
	/**
	 * Called only from inside the public methods' try blocks, so an exception thrown here reaches
	 * their catch. The three strings it builds do not depend on its arguments, so every report
	 * carries the same category and event tags and differs only in the report info and the
	 * template params.
	 */
	private static void sendReport(AdTemplate adTemplate, CommercialReportInfo reportInfo) {
		// Runs before the request is built, so the info already holds the template when it is
		// attached at the send step. A null reportInfo from the caller throws NullPointerException
		// here.
		reportInfo.setAdTemplate(adTemplate);
		CommercialRequest request = CommercialRequest.create();
		// The request keys are assembled from character arrays at runtime
		char[] categoryChars = new char[17];
		// Element 7 is the seed, taken from two constants. Each later line XORs an element that is
		// already written, so the assignments must stay in this order or a read would see the
		// default zero char.
		categoryChars[7] = (char) (0xffff9ea9 ^ 0xffff9ec7);
		categoryChars[11] = (char) (categoryChars[7] ^ 0x1e);
		categoryChars[12] = (char) (categoryChars[7] ^ 3);
		categoryChars[14] = (char) (categoryChars[7] ^ 2);
		categoryChars[15] = (char) (categoryChars[14] ^ 3);
		categoryChars[4] = (char) (categoryChars[11] ^ 0x1c);
		categoryChars[3] = (char) (categoryChars[14] ^ 0xf);
		categoryChars[1] = (char) (categoryChars[4] ^ 8);
		categoryChars[5] = (char) (categoryChars[11] ^ 0x19);
		categoryChars[10] = (char) (categoryChars[15] ^ 0xe);
		categoryChars[13] = (char) (categoryChars[14] ^ 0x33);
		categoryChars[9] = (char) (categoryChars[11] ^ 0x2f);
		categoryChars[8] = (char) (categoryChars[13] ^ 0x2b);
		categoryChars[16] = (char) (categoryChars[4] ^ 0xb);
		categoryChars[0] = (char) (categoryChars[7] ^ 0xf);
		categoryChars[2] = (char) (categoryChars[14] ^ 0x33);
		categoryChars[6] = (char) (categoryChars[5] ^ 0xc);
		// intern returns the pooled instance, so repeated calls reuse one category string. The
		// setters are chained on their return values, and ReportParams.fromAdTemplate reads the
		// template a second time, apart from the info.
		CommercialRequest preparedRequest = request.setCategory(new String(categoryChars).intern()).setSampleRate(0.001D).setParams(ReportParams.fromAdTemplate(adTemplate));
		// The first event tag uses the same scheme: element 21 is seeded from constants and the
		// others come from it, either directly or through entries already set.
		char[] firstTagChars = new char[22];
		firstTagChars[21] = (char) (0x327d ^ 0x3211);
		firstTagChars[10] = (char) (firstTagChars[21] ^ 0x33);
		firstTagChars[1] = (char) (firstTagChars[10] ^ 0x3b);
		firstTagChars[14] = (char) (firstTagChars[10] ^ 0x37);
		firstTagChars[8] = (char) (firstTagChars[21] ^ 0x1e);
		firstTagChars[15] = (char) (firstTagChars[8] ^ 0x1d);
		firstTagChars[13] = (char) (firstTagChars[15] ^ 0x1b);
		firstTagChars[2] = (char) (firstTagChars[15] ^ 0x30);
		firstTagChars[3] = (char) (firstTagChars[1] ^ 7);
		// XOR with 0 copies an element, so positions 18 and 3 hold the same char.
		firstTagChars[18] = (char) (firstTagChars[3] ^ 0);
		firstTagChars[7] = (char) (firstTagChars[15] ^ 0xa);
		firstTagChars[12] = (char) (firstTagChars[14] ^ 0xd);
		firstTagChars[5] = (char) (firstTagChars[10] ^ 0x31);
		firstTagChars[20] = (char) (firstTagChars[8] ^ 0x1e);
		firstTagChars[17] = (char) (firstTagChars[15] ^ 0x30);
		firstTagChars[0] = (char) (firstTagChars[21] ^ 0xd);
		firstTagChars[19] = (char) (firstTagChars[20] ^ 0xd);
		firstTagChars[16] = (char) (firstTagChars[3] ^ 7);
		firstTagChars[9] = (char) (firstTagChars[17] ^ 0x2b);
		firstTagChars[6] = (char) (firstTagChars[12] ^ 0x13);
		firstTagChars[11] = (char) (firstTagChars[8] ^ 0x1f);
		firstTagChars[4] = (char) (firstTagChars[13] ^ 0x1b);
		String firstTag = new String(firstTagChars).intern();
		// The second tag is built the same way, seeded at element 1.
		char[] secondTagChars = new char[11];
		secondTagChars[1] = (char) (0xffff89b8 ^ 0xffff89dd);
		secondTagChars[3] = (char) (secondTagChars[1] ^ 0xd);
		secondTagChars[5] = (char) (secondTagChars[3] ^ 0xc);
		secondTagChars[2] = (char) (secondTagChars[5] ^ 0x10);
		secondTagChars[8] = (char) (secondTagChars[3] ^ 9);
		secondTagChars[0] = (char) (secondTagChars[1] ^ 8);
		secondTagChars[6] = (char) (secondTagChars[5] ^ 0x3b);
		secondTagChars[10] = (char) (secondTagChars[8] ^ 4);
		secondTagChars[9] = (char) (secondTagChars[8] ^ 0xc);
		secondTagChars[7] = (char) (secondTagChars[1] ^ 0xb);
		secondTagChars[4] = (char) (secondTagChars[6] ^ 0x30);
		// Both tags go to setEventTags in this order and the report info is attached last; the
		// result of ReportSender.send, if any, is not used.
		ReportSender.send(preparedRequest.setEventTags(firstTag, new String(secondTagChars).intern()).setReportInfo(reportInfo));
	}

	/**
	 * Reports under a seven-char key. Element 2 seeds the chain and the other six are XORed from
	 * it or from entries derived from it.
	 */
	public static void reportTypeBc(AdTemplate adTemplate) {
		try {
			// ReportManager.getInstance is looked up on every call, since the class keeps no
			// reference of its own.
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[7];
			chars[2] = (char) (0xffffb389 ^ 0xffffb3ca);
			chars[4] = (char) (chars[2] ^ 0x2a);
			chars[6] = (char) (chars[4] ^ 2);
			chars[1] = (char) (chars[2] ^ 0x27);
			chars[5] = (char) (chars[2] ^ 0x20);
			chars[0] = (char) (chars[2] ^ 0x22);
			chars[3] = (char) (chars[1] ^ 8);
			// obtain receives the interned key and its result goes straight to sendReport. If it
			// returns null, the NullPointerException at the template binding step lands in the
			// catch below.
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			// Catching Throwable also covers Errors, so a failed report does not propagate to the
			// calling code; the exception is only forwarded to reportSdkCaughtException.
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * Same flow with an 11-char key seeded at element 2. Element 8 is an exact copy of element 2
	 * because it is XORed with 0.
	 */
	public static void reportTypeBd(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[11];
			chars[2] = (char) (0xffffcc65 ^ 0xffffcc04);
			chars[8] = (char) (chars[2] ^ 0);
			chars[4] = (char) (chars[8] ^ 0x15);
			chars[1] = (char) (chars[2] ^ 0x15);
			chars[3] = (char) (chars[1] ^ 6);
			chars[0] = (char) (chars[2] ^ 0x12);
			chars[6] = (char) (chars[3] ^ 0x47);
			chars[7] = (char) (chars[2] ^ 0x31);
			chars[10] = (char) (chars[8] ^ 4);
			chars[5] = (char) (chars[0] ^ 0x3b);
			chars[9] = (char) (chars[2] ^ 6);
			// As in every sibling, the key is interned before lookup, so obtain receives the
			// pooled String instance.
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * Same flow with an 11-char key seeded at element 5. Element 0 feeds both element 10 and
	 * element 4, so it must be set before them.
	 */
	public static void reportTypeBe(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[11];
			chars[5] = (char) (0xffffb43e ^ 0xffffb455);
			chars[7] = (char) (chars[5] ^ 0x1f);
			chars[3] = (char) (chars[7] ^ 0x1d);
			chars[6] = (char) (chars[5] ^ 0x38);
			chars[1] = (char) (chars[7] ^ 4);
			chars[2] = (char) (chars[6] ^ 0x3f);
			chars[8] = (char) (chars[7] ^ 0x15);
			chars[9] = (char) (chars[2] ^ 0x1e);
			chars[0] = (char) (chars[1] ^ 0x14);
			chars[10] = (char) (chars[0] ^ 0x10);
			chars[4] = (char) (chars[0] ^ 0xa);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 15-char key seeded at element 2, with element 4 as the next link. Element 14 copies element
	 * 13 through an XOR with 0.
	 */
	public static void reportTypeBf(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[15];
			chars[2] = (char) (0x6326 ^ 0x6347);
			chars[4] = (char) (chars[2] ^ 0xd);
			chars[9] = (char) (chars[4] ^ 0x19);
			chars[12] = (char) (chars[4] ^ 9);
			chars[7] = (char) (chars[4] ^ 0x1c);
			chars[8] = (char) (chars[12] ^ 0x36);
			chars[6] = (char) (chars[9] ^ 5);
			chars[13] = (char) (chars[4] ^ 0x1f);
			chars[14] = (char) (chars[13] ^ 0);
			chars[3] = (char) (chars[9] ^ 0x19);
			chars[11] = (char) (chars[8] ^ 0x30);
			chars[1] = (char) (chars[14] ^ 0x1e);
			chars[5] = (char) (chars[4] ^ 0x2d);
			chars[10] = (char) (chars[9] ^ 0x16);
			chars[0] = (char) (chars[3] ^ 0x1f);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 13-char key seeded at element 10. Element 2 copies element 1, and element 6 then builds on
	 * element 2.
	 */
	public static void reportTypeBg(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[13];
			chars[10] = (char) (0xffffd896 ^ 0xffffd8f7);
			chars[4] = (char) (chars[10] ^ 0x15);
			chars[1] = (char) (chars[10] ^ 0x11);
			chars[3] = (char) (chars[1] ^ 3);
			chars[5] = (char) (chars[1] ^ 0x1f);
			chars[0] = (char) (chars[5] ^ 0xe);
			chars[7] = (char) (chars[4] ^ 0x11);
			chars[2] = (char) (chars[1] ^ 0);
			chars[6] = (char) (chars[2] ^ 2);
			chars[9] = (char) (chars[6] ^ 6);
			chars[8] = (char) (chars[6] ^ 0x21);
			chars[11] = (char) (chars[8] ^ 0x21);
			chars[12] = (char) (chars[3] ^ 7);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 12-char key seeded at element 4. Element 10 is the next link, and elements 8, 0 and 3 follow
	 * from it in turn.
	 */
	public static void reportTypeBh(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[12];
			chars[4] = (char) (0xffffe3fe ^ 0xffffe39c);
			chars[10] = (char) (chars[4] ^ 1);
			chars[8] = (char) (chars[10] ^ 0xf);
			chars[0] = (char) (chars[8] ^ 8);
			chars[3] = (char) (chars[0] ^ 5);
			chars[7] = (char) (chars[10] ^ 0x20);
			chars[6] = (char) (chars[7] ^ 0x26);
			chars[5] = (char) (chars[3] ^ 0xd);
			chars[9] = (char) (chars[3] ^ 8);
			chars[1] = (char) (chars[5] ^ 5);
			chars[11] = (char) (chars[3] ^ 0xa);
			chars[2] = (char) (chars[0] ^ 0x17);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 12-char key seeded at element 7. Elements 3, 8, 10 and 0 all derive directly from it.
	 */
	public static void reportTypeBi(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[12];
			chars[7] = (char) (0x68a5 ^ 0x68ed);
			chars[3] = (char) (chars[7] ^ 0x21);
			chars[8] = (char) (chars[7] ^ 0x7d);
			chars[10] = (char) (chars[7] ^ 0x2d);
			chars[6] = (char) (chars[3] ^ 6);
			chars[0] = (char) (chars[7] ^ 0x3c);
			chars[9] = (char) (chars[0] ^ 0x23);
			chars[5] = (char) (chars[0] ^ 0x11);
			chars[1] = (char) (chars[8] ^ 0x5a);
			chars[4] = (char) (chars[6] ^ 0xb);
			chars[11] = (char) (chars[8] ^ 0x57);
			chars[2] = (char) (chars[5] ^ 0x33);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 10-char key seeded at element 7. Elements 3 and 1 both copy it through XOR with 0.
	 */
	public static void reportTypeBj(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[10];
			chars[7] = (char) (0xffffdefb ^ 0xffffde94);
			chars[3] = (char) (chars[7] ^ 0);
			chars[1] = (char) (chars[7] ^ 0);
			chars[4] = (char) (chars[3] ^ 0x18);
			chars[2] = (char) (chars[4] ^ 0x33);
			chars[0] = (char) (chars[7] ^ 0x1b);
			chars[9] = (char) (chars[0] ^ 0x10);
			chars[8] = (char) (chars[3] ^ 0xe);
			chars[6] = (char) (chars[2] ^ 0x28);
			chars[5] = (char) (chars[8] ^ 0xf);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 9-char key seeded at element 4. Element 3 is the hub, and elements 7 and 8 are copies of it.
	 */
	public static void reportTypeBk(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[9];
			chars[4] = (char) (0x56c6 ^ 0x56a3);
			chars[3] = (char) (chars[4] ^ 0x15);
			chars[7] = (char) (chars[3] ^ 0);
			chars[1] = (char) (chars[3] ^ 0x1f);
			chars[0] = (char) (chars[3] ^ 4);
			chars[6] = (char) (chars[4] ^ 0x24);
			chars[5] = (char) (chars[3] ^ 0x1e);
			chars[8] = (char) (chars[7] ^ 0);
			chars[2] = (char) (chars[7] ^ 0x3f);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 12-char key seeded at element 9. Elements 7 and 8 are both element 6 XOR the same value, so
	 * they hold equal chars, as do elements 11 and 10.
	 */
	public static void reportTypeBl(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[12];
			chars[9] = (char) (0x689b ^ 0x68da);
			chars[6] = (char) (chars[9] ^ 0x20);
			chars[5] = (char) (chars[9] ^ 0x35);
			chars[3] = (char) (chars[6] ^ 0xf);
			chars[11] = (char) (chars[5] ^ 4);
			chars[2] = (char) (chars[5] ^ 0x3d);
			chars[7] = (char) (chars[6] ^ 0xd);
			chars[0] = (char) (chars[3] ^ 0x1a);
			chars[8] = (char) (chars[6] ^ 0xd);
			chars[10] = (char) (chars[5] ^ 4);
			chars[1] = (char) (chars[11] ^ 0x1f);
			chars[4] = (char) (chars[2] ^ 0x3a);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 16-char key seeded at element 6. Element 14 copies element 3, and element 15 drives elements
	 * 1, 11, 7 and 8, with 1 and 7 equal.
	 */
	public static void reportTypeBm(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[16];
			chars[6] = (char) (0xffff95dc ^ 0xffff95b0);
			chars[15] = (char) (chars[6] ^ 0xb);
			chars[1] = (char) (chars[15] ^ 8);
			chars[11] = (char) (chars[15] ^ 0xe);
			chars[12] = (char) (chars[11] ^ 8);
			chars[2] = (char) (chars[6] ^ 0x28);
			chars[5] = (char) (chars[2] ^ 0x2a);
			chars[3] = (char) (chars[2] ^ 0x2b);
			chars[0] = (char) (chars[1] ^ 0x1b);
			chars[9] = (char) (chars[3] ^ 0xb);
			chars[10] = (char) (chars[5] ^ 0x2a);
			chars[14] = (char) (chars[3] ^ 0);
			chars[4] = (char) (chars[10] ^ 0x33);
			chars[13] = (char) (chars[14] ^ 3);
			chars[7] = (char) (chars[15] ^ 8);
			chars[8] = (char) (chars[15] ^ 6);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * The longest key passed to obtain here, 21 chars, seeded at element 20. Elements 3 and 7 are
	 * both element 20 XOR 8 and so are equal.
	 */
	public static void reportTypeBn(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[21];
			chars[20] = (char) (0x5775 ^ 0x5712);
			chars[3] = (char) (chars[20] ^ 8);
			chars[11] = (char) (chars[3] ^ 7);
			chars[14] = (char) (chars[20] ^ 3);
			chars[17] = (char) (chars[3] ^ 0xe);
			chars[1] = (char) (chars[17] ^ 0xe);
			chars[9] = (char) (chars[3] ^ 0xb);
			chars[6] = (char) (chars[14] ^ 8);
			chars[18] = (char) (chars[20] ^ 0xb);
			chars[16] = (char) (chars[20] ^ 0xe);
			chars[8] = (char) (chars[3] ^ 0xe);
			chars[5] = (char) (chars[6] ^ 2);
			chars[7] = (char) (chars[20] ^ 8);
			chars[10] = (char) (chars[11] ^ 0x3c);
			chars[0] = (char) (chars[9] ^ 0x10);
			chars[4] = (char) (chars[16] ^ 0x1e);
			chars[13] = (char) (chars[10] ^ 0x26);
			chars[12] = (char) (chars[0] ^ 0x1d);
			chars[19] = (char) (chars[6] ^ 3);
			chars[15] = (char) (chars[20] ^ 0x23);
			chars[2] = (char) (chars[0] ^ 0x30);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 14-char key seeded at element 6. Element 12 is a second hub for elements 10, 9, 3, 8 and 4.
	 */
	public static void reportTypeBo(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[14];
			chars[6] = (char) (0xfffff116 ^ 0xfffff17a);
			chars[12] = (char) (chars[6] ^ 0xb);
			chars[10] = (char) (chars[12] ^ 0x37);
			chars[7] = (char) (chars[6] ^ 3);
			chars[0] = (char) (chars[6] ^ 0x18);
			chars[13] = (char) (chars[7] ^ 0xa);
			chars[9] = (char) (chars[12] ^ 3);
			chars[3] = (char) (chars[12] ^ 8);
			chars[2] = (char) (chars[7] ^ 0x2b);
			chars[8] = (char) (chars[12] ^ 6);
			chars[1] = (char) (chars[13] ^ 0xa);
			chars[5] = (char) (chars[2] ^ 0x2a);
			chars[4] = (char) (chars[12] ^ 0x10);
			chars[11] = (char) (chars[3] ^ 0xe);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 15-char key seeded at element 0. Element 3 copies element 7, and elements 11 and 8 are both
	 * element 0 XOR the same value.
	 */
	public static void reportTypeBp(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[15];
			chars[0] = (char) (0x46a0 ^ 0x46d4);
			chars[11] = (char) (chars[0] ^ 0x15);
			chars[12] = (char) (chars[0] ^ 1);
			chars[6] = (char) (chars[0] ^ 0x18);
			chars[7] = (char) (chars[0] ^ 0x1b);
			chars[3] = (char) (chars[7] ^ 0);
			chars[9] = (char) (chars[12] ^ 0x11);
			chars[8] = (char) (chars[0] ^ 0x15);
			chars[4] = (char) (chars[7] ^ 0x18);
			chars[13] = (char) (chars[3] ^ 0x1c);
			chars[5] = (char) (chars[11] ^ 0xf);
			chars[10] = (char) (chars[13] ^ 0x23);
			chars[1] = (char) (chars[13] ^ 0x1c);
			chars[14] = (char) (chars[6] ^ 9);
			chars[2] = (char) (chars[4] ^ 0x33);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 16-char key seeded at element 11, with many of the other elements derived through element
	 * 14.
	 */
	public static void reportTypeBq(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[16];
			chars[11] = (char) (0xffffad6c ^ 0xffffad09);
			chars[14] = (char) (chars[11] ^ 8);
			chars[2] = (char) (chars[11] ^ 0x21);
			chars[1] = (char) (chars[14] ^ 2);
			chars[15] = (char) (chars[1] ^ 0xa);
			chars[10] = (char) (chars[11] ^ 0x37);
			chars[0] = (char) (chars[14] ^ 0x19);
			chars[6] = (char) (chars[14] ^ 1);
			chars[3] = (char) (chars[6] ^ 3);
			chars[13] = (char) (chars[14] ^ 0x18);
			chars[5] = (char) (chars[3] ^ 1);
			chars[7] = (char) (chars[15] ^ 0xa);
			chars[8] = (char) (chars[11] ^ 4);
			chars[4] = (char) (chars[14] ^ 0x1a);
			chars[9] = (char) (chars[1] ^ 0xb);
			chars[12] = (char) (chars[14] ^ 0x1e);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 15-char key seeded at element 11. Element 8 leads to elements 12, 7 and 10, and 12 and 10
	 * are equal because both are element 8 XOR the same value.
	 */
	public static void reportTypeBr(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[15];
			chars[11] = (char) (0x63d4 ^ 0x63bb);
			chars[2] = (char) (chars[11] ^ 0x2b);
			chars[8] = (char) (chars[11] ^ 0xe);
			chars[12] = (char) (chars[8] ^ 0x2f);
			chars[7] = (char) (chars[8] ^ 0xe);
			chars[9] = (char) (chars[2] ^ 0x20);
			chars[6] = (char) (chars[2] ^ 0x28);
			chars[4] = (char) (chars[6] ^ 0x1b);
			chars[5] = (char) (chars[6] ^ 2);
			chars[14] = (char) (chars[9] ^ 0x10);
			chars[0] = (char) (chars[5] ^ 0x1a);
			chars[10] = (char) (chars[8] ^ 0x2f);
			chars[13] = (char) (chars[14] ^ 0x11);
			chars[1] = (char) (chars[2] ^ 0x2b);
			chars[3] = (char) (chars[6] ^ 3);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 10-char key seeded at element 5. Element 1 copies the seed, and elements 0 and 6 are both
	 * element 5 XOR the same value.
	 */
	public static void reportTypeBs(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[10];
			chars[5] = (char) (0x157 ^ 0x138);
			chars[1] = (char) (chars[5] ^ 0);
			chars[7] = (char) (chars[1] ^ 6);
			chars[8] = (char) (chars[5] ^ 1);
			chars[0] = (char) (chars[5] ^ 0x1b);
			chars[2] = (char) (chars[1] ^ 0x2b);
			chars[9] = (char) (chars[5] ^ 8);
			chars[3] = (char) (chars[2] ^ 0x2b);
			chars[4] = (char) (chars[8] ^ 0x20);
			chars[6] = (char) (chars[5] ^ 0x1b);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 15-char key seeded at element 13. Elements 3 and 8 copy element 7, which is derived from the
	 * seed.
	 */
	public static void reportTypeBt(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[15];
			chars[13] = (char) (0xffffe4dd ^ 0xffffe4b2);
			chars[7] = (char) (chars[13] ^ 0x1f);
			chars[4] = (char) (chars[7] ^ 0x15);
			chars[3] = (char) (chars[7] ^ 0);
			chars[10] = (char) (chars[7] ^ 0x19);
			chars[5] = (char) (chars[10] ^ 7);
			chars[8] = (char) (chars[3] ^ 0);
			chars[12] = (char) (chars[4] ^ 9);
			chars[0] = (char) (chars[7] ^ 4);
			chars[1] = (char) (chars[0] ^ 0x1b);
			chars[9] = (char) (chars[5] ^ 0x2a);
			chars[6] = (char) (chars[3] ^ 0x31);
			chars[2] = (char) (chars[12] ^ 0x23);
			chars[11] = (char) (chars[0] ^ 0x15);
			chars[14] = (char) (chars[3] ^ 0x17);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 20-char key seeded at element 1, which directly feeds elements 16, 15, 5, 3 and 10.
	 */
	public static void reportTypeBu(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[20];
			chars[1] = (char) (0xffff8488 ^ 0xffff84e7);
			chars[16] = (char) (chars[1] ^ 0xe);
			chars[15] = (char) (chars[1] ^ 6);
			chars[5] = (char) (chars[1] ^ 1);
			chars[3] = (char) (chars[1] ^ 0x1f);
			chars[2] = (char) (chars[5] ^ 0x21);
			chars[13] = (char) (chars[16] ^ 0xa);
			chars[6] = (char) (chars[15] ^ 0x2d);
			chars[11] = (char) (chars[2] ^ 0x26);
			chars[9] = (char) (chars[2] ^ 0x3f);
			chars[10] = (char) (chars[1] ^ 3);
			chars[12] = (char) (chars[16] ^ 0xf);
			chars[4] = (char) (chars[12] ^ 0xb);
			chars[0] = (char) (chars[5] ^ 0x1a);
			chars[14] = (char) (chars[4] ^ 0x21);
			chars[19] = (char) (chars[16] ^ 6);
			chars[18] = (char) (chars[5] ^ 1);
			chars[17] = (char) (chars[0] ^ 0x18);
			chars[7] = (char) (chars[14] ^ 0x21);
			chars[8] = (char) (chars[0] ^ 0x11);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 14-char key seeded at element 13. Element 1 is the next link and is the base for elements 0,
	 * 4, 6 and 3.
	 */
	public static void reportTypeBv(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[14];
			chars[13] = (char) (0xfffffc15 ^ 0xfffffc72);
			chars[1] = (char) (chars[13] ^ 8);
			chars[0] = (char) (chars[1] ^ 0x1b);
			chars[7] = (char) (chars[0] ^ 0x11);
			chars[5] = (char) (chars[0] ^ 0x15);
			chars[4] = (char) (chars[1] ^ 0x3f);
			chars[6] = (char) (chars[1] ^ 8);
			chars[8] = (char) (chars[4] ^ 0x14);
			chars[9] = (char) (chars[8] ^ 0x2d);
			chars[3] = (char) (chars[1] ^ 0x5a);
			chars[10] = (char) (chars[13] ^ 6);
			chars[12] = (char) (chars[5] ^ 0xe);
			chars[2] = (char) (chars[6] ^ 0x2f);
			chars[11] = (char) (chars[6] ^ 0xb);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 18-char key seeded at element 10. Elements 16 and 1 are both element 13 XOR 6 and so are
	 * equal.
	 */
	public static void reportTypeBw(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[18];
			chars[10] = (char) (0x24d9 ^ 0x24be);
			chars[9] = (char) (chars[10] ^ 6);
			chars[13] = (char) (chars[10] ^ 0xe);
			chars[16] = (char) (chars[13] ^ 6);
			chars[11] = (char) (chars[9] ^ 4);
			chars[2] = (char) (chars[16] ^ 0x22);
			chars[1] = (char) (chars[13] ^ 6);
			chars[3] = (char) (chars[1] ^ 6);
			chars[5] = (char) (chars[2] ^ 0x29);
			chars[7] = (char) (chars[13] ^ 0xc);
			chars[17] = (char) (chars[3] ^ 0xe);
			chars[12] = (char) (chars[2] ^ 9);
			chars[6] = (char) (chars[17] ^ 0xb);
			chars[0] = (char) (chars[1] ^ 0x1b);
			chars[8] = (char) (chars[6] ^ 0x3c);
			chars[14] = (char) (chars[3] ^ 8);
			chars[15] = (char) (chars[7] ^ 9);
			chars[4] = (char) (chars[6] ^ 8);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * 16-char key seeded at element 8. Elements 4 and 5 copy elements 12 and 13 respectively
	 * through XOR with 0.
	 */
	public static void reportTypeBx(AdTemplate adTemplate) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[16];
			chars[8] = (char) (0xffff80fe ^ 0xffff808e);
			chars[11] = (char) (chars[8] ^ 0x19);
			chars[14] = (char) (chars[11] ^ 6);
			chars[15] = (char) (chars[8] ^ 0x17);
			chars[12] = (char) (chars[8] ^ 0x11);
			chars[13] = (char) (chars[12] ^ 0xd);
			chars[0] = (char) (chars[14] ^ 0x1b);
			chars[10] = (char) (chars[13] ^ 0x28);
			chars[6] = (char) (chars[0] ^ 0x18);
			chars[2] = (char) (chars[13] ^ 0x3f);
			chars[1] = (char) (chars[2] ^ 0x3c);
			chars[4] = (char) (chars[12] ^ 0);
			chars[5] = (char) (chars[13] ^ 0);
			chars[9] = (char) (chars[13] ^ 0x1c);
			chars[3] = (char) (chars[14] ^ 2);
			chars[7] = (char) (chars[13] ^ 0x2d);
			sendReport(adTemplate, manager.obtain(new String(chars).intern()));
		} catch (Throwable th) {
			ServiceProvider.reportSdkCaughtException(th);
		}
	}

	/**
	 * Follows the same flow as the type reports, with its own 11-char key seeded at element 10.
	 */
	public static void reportWithFlag(AdTemplate adTemplate, boolean flag) {
		try {
			ReportManager manager = ReportManager.getInstance();
			char[] chars = new char[11];
			chars[10] = (char) (0xe07 ^ 0xe6c);
			chars[0] = (char) (chars[10] ^ 0xa);
			chars[9] = (char) (chars[0] ^ 2);
			chars[1] = (char) (chars[9] ^ 7);
			chars[5] = (char) (chars[0] ^ 0x13);
			chars[2] = (char) (chars[1] ^ 0x31);
			chars[4] = (char) (chars[9] ^ 6);
			chars[8] = (char) (chars[5] ^ 0x1b);
			chars[7] = (char) (chars[2] ^ 0x39);
			chars[6] = (char) (chars[4] ^ 0x26);
			chars[3] = (char) (chars[5] ^ 1);
			// setFlag is called on the obtained info, and its return value, not a separate
			// variable, is what sendReport receives. The flag is therefore applied before the
			// template is bound.
			sendReport(adTemplate, manager.obtain(new String(chars).intern()).setFlag(flag));
		} catch (Throwable th) {
			// As in the other methods, anything thrown by the lookup, the flag call or the send is
			// forwarded here instead of reaching the caller.
			ServiceProvider.reportSdkCaughtException(th);
		}
	}
}
