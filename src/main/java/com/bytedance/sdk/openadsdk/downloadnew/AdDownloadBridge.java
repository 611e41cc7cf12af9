/*
 * Serves an ad download library through one shared Bridge instance that other code drives with
 * integer action codes. call(int, ValueSet, Class) runs init for code 20 and otherwise passes the
 * map at index 0 to call(Class, int, Map). That method switches on the code and reads its
 * arguments under String keys that private char-array helpers rebuild from int arguments at run
 * time. The current download model, event config and controller are shared state, created from a
 * map by build codes. Getters return fixed defaults and setters do nothing while one of them is
 * null, and forwarding codes prefer the stored objects over those in the map, so build codes
 * normally run first.
 */
package com.bytedance.sdk.openadsdk.downloadnew;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.download.EventButtonClickListener;
import com.bytedance.sdk.openadsdk.api.download.EventItemClickListener;
import com.bytedance.sdk.openadsdk.api.download.EventStatusChangeListener;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.downloadnew.core.ITTDownloadAdapter;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.model.QuickAppModel;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Bridge. The constructor is private, so instances can only be made inside this class,
 * and the static instance field is the one place such an instance is held.
 */
// Private helpers that each build and return a char array from an int key, using XOR steps between entries.
// Each private helper below rebuilds a fixed char array from a seed through chained xor steps.
// Private helpers that each build a char array from an int key by XOR-chaining its entries.
public final class AdDownloadBridge implements Bridge {

	/**
	 * Set once by getInstance and never reset in this class. It is volatile so that the
	 * unsynchronized first check in getInstance sees a fully constructed object.
	 */
	private static volatile AdDownloadBridge instance = null;

	/**
	 * The context from the first getInstance call. It is handed to DownloadActions.init and to the
	 * downloader calls in codes 5, 6, 12, 13 and 14; contexts passed on later getInstance calls
	 * are never stored.
	 */
	private final Context context;

    /**
     * The builder that produced the current model. It is kept after build() so that code 24 can
     * change icon, name and package and rebuild. Codes 23 and 80 replace it, and while it is null
     * code 24 does nothing.
     */
    private AdDownloadModel.Builder modelBuilder;

    /**
     * The current model. Getters fall back to defaults while it is null, and codes 4, 5, 6, 8, 12,
     * 13, 14, 16, 17, 18 and 19 read it in preference to the map. Code 98 sets it back to null.
     */
    private AdDownloadModel downloadModel;

    /**
     * The current controller, built by code 25 or 32 and cleared by code 101; codes 26, 28, 44,
     * 49, 50, 53 and 74 change it in place.
     */
    private AdDownloadController downloadController;

    /**
     * The current event config, built by code 29 or 56 and cleared by code 100; codes 30, 54, 72,
     * 73, 76, 78 and 79 change it in place.
     */
    private AdDownloadEventConfig eventConfig;

    /**
     * Holds the builder behind the current controller; codes 25 and 32 replace it on every build.
     */
    private AdDownloadController.Builder controllerBuilder;

    /**
     * Holds the builder behind the current event config; codes 29 and 56 replace it on every
     * build.
     */
    private AdDownloadEventConfig.Builder eventConfigBuilder;

	/**
	 * Only getInstance calls this, so the context given here is the one every later action uses.
	 */
	private AdDownloadBridge(Context context) {
		this.context = context;
	}

	/** Decoders: each rebuilds a char array by chaining XORs from one key. */
	private char[] decodeKey4a8c(int temp) {
		// Returns 18 chars. Slot 16 is the low 16 bits of temp XOR 19084, and every other slot is
		// slot 16 XORed with a fixed mask reached through the chain. So XORing temp with any m
		// XORs every returned char with the low 16 bits of m; for example, temp ^ 1 flips bit 0 of
		// all 18 chars. Slot 3 is slot 16 XOR 0, so those two always match.
		char[] chars = new char[18];
		chars[16] = (char) ((temp) ^ (19084));
		chars[17] = (char) (((char) (chars[16] ^ 26)));
		chars[2] = (char) (((char) (chars[16] ^ 43)));
		chars[0] = (char) (((char) (chars[2] ^ 44)));
		chars[3] = (char) (((char) (chars[16] ^ 0)));
		chars[5] = (char) (((char) (chars[3] ^ 12)));
		chars[7] = (char) (((char) (chars[16] ^ 11)));
		chars[6] = (char) (((char) (chars[7] ^ 9)));
		chars[10] = (char) (((char) (chars[5] ^ 11)));
		chars[15] = (char) (((char) (chars[5] ^ 7)));
		chars[8] = (char) (((char) (chars[6] ^ 47)));
		chars[14] = (char) (((char) (chars[3] ^ 24)));
		chars[11] = (char) (((char) (chars[3] ^ 13)));
		chars[1] = (char) (((char) (chars[10] ^ 26)));
		chars[4] = (char) (((char) (chars[17] ^ 21)));
		chars[13] = (char) (((char) (chars[11] ^ 38)));
		chars[12] = (char) (((char) (chars[6] ^ 7)));
		chars[9] = (char) (((char) (chars[5] ^ 14)));
		return chars;
	}

	/**
	 * Returns 21 chars grown from slot 14. Slots 8 and 12 are both slot 14 XOR 11, set on separate
	 * steps, so they always hold the same char; changing either step alone breaks that match.
	 */
	private char[] decodeKeyF9f0(int temp) {
		char[] chars = new char[21];
		chars[14] = (char) ((temp) ^ (63984));
		chars[8] = (char) (((char) (chars[14] ^ 11)));
		chars[9] = (char) (((char) (chars[8] ^ 24)));
		chars[19] = (char) (((char) (chars[8] ^ 8)));
		chars[18] = (char) (((char) (chars[9] ^ 22)));
		chars[15] = (char) (((char) (chars[9] ^ 58)));
		chars[0] = (char) (((char) (chars[9] ^ 30)));
		chars[2] = (char) (((char) (chars[8] ^ 46)));
		chars[12] = (char) (((char) (chars[14] ^ 11)));
		chars[7] = (char) (((char) (chars[18] ^ 37)));
		chars[4] = (char) (((char) (chars[8] ^ 11)));
		chars[20] = (char) (((char) (chars[7] ^ 33)));
		chars[16] = (char) (((char) (chars[4] ^ 5)));
		chars[11] = (char) (((char) (chars[16] ^ 13)));
		chars[3] = (char) (((char) (chars[7] ^ 32)));
		chars[17] = (char) (((char) (chars[0] ^ 7)));
		chars[5] = (char) (((char) (chars[16] ^ 53)));
		chars[10] = (char) (((char) (chars[16] ^ 15)));
		chars[1] = (char) (((char) (chars[14] ^ 23)));
		chars[6] = (char) (((char) (chars[7] ^ 43)));
		chars[13] = (char) (((char) (chars[17] ^ 15)));
		return chars;
	}

	/**
	 * Returns two chars: slot 0 from temp XOR 21406 and slot 1 from slot 0 XOR 13. The pair
	 * therefore always differs in exactly bits 0, 2 and 3 (13 is binary 1101), whatever temp is.
	 */
	private char[] decodeKey539e(int temp) {
		char[] chars = new char[2];
		chars[0] = (char) ((temp) ^ (21406));
		chars[1] = (char) (((char) (chars[0] ^ 13)));
		return chars;
	}

	/**
	 * Returns 9 chars from slot 8. Slot 1 is slot 8 XOR 10, and slot 2 is slot 1 XOR 11, which
	 * gives slot 8 XOR 1. Slot 3 is slot 2 XOR 1, which gives slot 8 again, so slots 3 and 8
	 * always match although no single step copies one into the other.
	 */
	private char[] decodeKey4db2(int temp) {
		char[] chars = new char[9];
		chars[8] = (char) ((temp) ^ (19890));
		chars[1] = (char) (((char) (chars[8] ^ 10)));
		chars[7] = (char) (((char) (chars[8] ^ 21)));
		chars[2] = (char) (((char) (chars[1] ^ 11)));
		chars[3] = (char) (((char) (chars[2] ^ 1)));
		chars[0] = (char) (((char) (chars[7] ^ 29)));
		chars[6] = (char) (((char) (chars[1] ^ 22)));
		chars[4] = (char) (((char) (chars[1] ^ 3)));
		chars[5] = (char) (((char) (chars[8] ^ 49)));
		return chars;
	}

	/**
	 * Returns 11 chars from slot 1. Slot 10 is slot 1 XOR 0, so it repeats slot 1. Slot 3 is slot
	 * 1 XOR 22 and slot 2 is slot 10 XOR 23, so slots 2 and 3 differ only in bit 0.
	 */
	private char[] decodeKey0a1d(int temp) {
		char[] chars = new char[11];
		chars[1] = (char) ((temp) ^ (2589));
		chars[3] = (char) (((char) (chars[1] ^ 22)));
		chars[8] = (char) (((char) (chars[3] ^ 28)));
		chars[6] = (char) (((char) (chars[3] ^ 29)));
		chars[9] = (char) (((char) (chars[3] ^ 23)));
		chars[4] = (char) (((char) (chars[3] ^ 26)));
		chars[10] = (char) (((char) (chars[1] ^ 0)));
		chars[2] = (char) (((char) (chars[10] ^ 23)));
		chars[5] = (char) (((char) (chars[1] ^ 10)));
		chars[7] = (char) (((char) (chars[4] ^ 42)));
		chars[0] = (char) (((char) (chars[10] ^ 19)));
		return chars;
	}

	/**
	 * Returns 13 chars from slot 0. Two steps XOR with 0, so slot 5 repeats slot 9 and slot 4
	 * repeats slot 12. Since slot 12 is slot 9 XOR 3, slots 4 and 5 differ only in their two low
	 * bits.
	 */
	private char[] decodeKeyA114(int temp) {
		char[] chars = new char[13];
		chars[0] = (char) ((temp) ^ (41236));
		chars[9] = (char) (((char) (chars[0] ^ 11)));
		chars[8] = (char) (((char) (chars[0] ^ 41)));
		chars[12] = (char) (((char) (chars[9] ^ 3)));
		chars[1] = (char) (((char) (chars[8] ^ 34)));
		chars[3] = (char) (((char) (chars[0] ^ 10)));
		chars[5] = (char) (((char) (chars[9] ^ 0)));
		chars[7] = (char) (((char) (chars[5] ^ 11)));
		chars[4] = (char) (((char) (chars[12] ^ 0)));
		chars[2] = (char) (((char) (chars[3] ^ 25)));
		chars[6] = (char) (((char) (chars[9] ^ 14)));
		chars[10] = (char) (((char) (chars[12] ^ 8)));
		chars[11] = (char) (((char) (chars[5] ^ 10)));
		return chars;
	}

	/**
	 * Returns 7 chars from slot 0. Slot 6 is slot 0 XOR 15 and slot 1 is slot 6 XOR 30, which nets
	 * slot 0 XOR 17 because 15 XOR 30 is 17. Slot 2 is slot 0 XOR 17 directly, so slots 1 and 2
	 * always match.
	 */
	private char[] decodeKey79bf(int temp) {
		char[] chars = new char[7];
		chars[0] = (char) ((temp) ^ (31167));
		chars[6] = (char) (((char) (chars[0] ^ 15)));
		chars[1] = (char) (((char) (chars[6] ^ 30)));
		chars[4] = (char) (((char) (chars[6] ^ 13)));
		chars[2] = (char) (((char) (chars[0] ^ 17)));
		chars[3] = (char) (((char) (chars[1] ^ 57)));
		chars[5] = (char) (((char) (chars[3] ^ 38)));
		return chars;
	}

	/**
	 * Returns 28 chars from slot 10. Three steps XOR with 0, so slot 6 repeats slot 10, slot 3
	 * repeats slot 17 and slot 9 repeats slot 23; the other slots hang off earlier ones through
	 * fixed masks.
	 */
	private char[] decodeKeyD345(int temp) {
		char[] chars = new char[28];
		chars[10] = (char) ((temp) ^ (54085));
		chars[6] = (char) (((char) (chars[10] ^ 0)));
		chars[17] = (char) (((char) (chars[6] ^ 15)));
		chars[1] = (char) (((char) (chars[17] ^ 1)));
		chars[0] = (char) (((char) (chars[1] ^ 11)));
		chars[26] = (char) (((char) (chars[6] ^ 4)));
		chars[15] = (char) (((char) (chars[1] ^ 7)));
		chars[4] = (char) (((char) (chars[6] ^ 13)));
		chars[22] = (char) (((char) (chars[17] ^ 29)));
		chars[11] = (char) (((char) (chars[1] ^ 27)));
		chars[23] = (char) (((char) (chars[26] ^ 17)));
		chars[9] = (char) (((char) (chars[23] ^ 0)));
		chars[12] = (char) (((char) (chars[26] ^ 16)));
		chars[19] = (char) (((char) (chars[4] ^ 9)));
		chars[20] = (char) (((char) (chars[6] ^ 45)));
		chars[27] = (char) (((char) (chars[20] ^ 62)));
		chars[3] = (char) (((char) (chars[17] ^ 0)));
		chars[2] = (char) (((char) (chars[20] ^ 59)));
		chars[7] = (char) (((char) (chars[12] ^ 17)));
		chars[21] = (char) (((char) (chars[1] ^ 6)));
		chars[18] = (char) (((char) (chars[17] ^ 9)));
		chars[13] = (char) (((char) (chars[0] ^ 23)));
		chars[5] = (char) (((char) (chars[10] ^ 14)));
		chars[24] = (char) (((char) (chars[7] ^ 1)));
		chars[25] = (char) (((char) (chars[1] ^ 1)));
		chars[14] = (char) (((char) (chars[19] ^ 38)));
		chars[16] = (char) (((char) (chars[15] ^ 9)));
		chars[8] = (char) (((char) (chars[24] ^ 54)));
		return chars;
	}

	/**
	 * Returns 10 chars from slot 3, each at a different mask from it. For example, slot 7 is slot
	 * 3 XOR 25 and slot 2 is slot 7 XOR 17, so slot 2 is slot 3 XOR 8 (25 XOR 17 is 8). No two
	 * slots share a mask, so no two chars coincide.
	 */
	private char[] decodeKeyD78a(int temp) {
		char[] chars = new char[10];
		chars[3] = (char) ((temp) ^ (55178));
		chars[0] = (char) (((char) (chars[3] ^ 9)));
		chars[7] = (char) (((char) (chars[3] ^ 25)));
		chars[8] = (char) (((char) (chars[3] ^ 7)));
		chars[6] = (char) (((char) (chars[7] ^ 39)));
		chars[2] = (char) (((char) (chars[7] ^ 17)));
		chars[5] = (char) (((char) (chars[3] ^ 27)));
		chars[1] = (char) (((char) (chars[7] ^ 19)));
		chars[4] = (char) (((char) (chars[1] ^ 20)));
		chars[9] = (char) (((char) (chars[3] ^ 24)));
		return chars;
	}

	/**
	 * Returns 11 chars from slot 3. Slots 0, 5 and 10 are each slot 3 XOR 7, set on three separate
	 * steps, so all three match. Slot 2 is slot 7 XOR 0, a copy of slot 7.
	 */
	private char[] decodeKey5814(int temp) {
		char[] chars = new char[11];
		chars[3] = (char) ((temp) ^ (22548));
		chars[5] = (char) (((char) (chars[3] ^ 7)));
		chars[7] = (char) (((char) (chars[3] ^ 3)));
		chars[9] = (char) (((char) (chars[3] ^ 17)));
		chars[0] = (char) (((char) (chars[3] ^ 7)));
		chars[10] = (char) (((char) (chars[3] ^ 7)));
		chars[1] = (char) (((char) (chars[0] ^ 11)));
		chars[4] = (char) (((char) (chars[7] ^ 13)));
		chars[2] = (char) (((char) (chars[7] ^ 0)));
		chars[6] = (char) (((char) (chars[10] ^ 53)));
		chars[8] = (char) (((char) (chars[3] ^ 23)));
		return chars;
	}

	/**
	 * Returns 10 chars from slot 2. Slot 3 is slot 6 XOR 2 with slot 6 at slot 2 XOR 8, giving
	 * slot 2 XOR 10. Slot 0 is reached through slots 6, 5, 7 and 9 with masks 8, 45, 46, 14 and
	 * 15, which also net to 10, so slots 0 and 3 always match.
	 */
	private char[] decodeKey67a6(int temp) {
		char[] chars = new char[10];
		chars[2] = (char) ((temp) ^ (26534));
		chars[6] = (char) (((char) (chars[2] ^ 8)));
		chars[5] = (char) (((char) (chars[6] ^ 45)));
		chars[7] = (char) (((char) (chars[5] ^ 46)));
		chars[8] = (char) (((char) (chars[5] ^ 41)));
		chars[3] = (char) (((char) (chars[6] ^ 2)));
		chars[9] = (char) (((char) (chars[7] ^ 14)));
		chars[0] = (char) (((char) (chars[9] ^ 15)));
		chars[4] = (char) (((char) (chars[0] ^ 8)));
		chars[1] = (char) (((char) (chars[0] ^ 15)));
		return chars;
	}

	/**
	 * Returns 9 chars from slot 6. Slot 5 is slot 6 XOR 57 and slot 3 is slot 5 XOR 56, so slot 3
	 * ends up as slot 6 XOR 1; slot 8 adds 28 to that, giving slot 6 XOR 29. All nine masks
	 * differ, so no two slots hold the same char.
	 */
	private char[] decodeKeyF686(int temp) {
		char[] chars = new char[9];
		chars[6] = (char) ((temp) ^ (63110));
		chars[5] = (char) (((char) (chars[6] ^ 57)));
		chars[3] = (char) (((char) (chars[5] ^ 56)));
		chars[2] = (char) (((char) (chars[5] ^ 62)));
		chars[7] = (char) (((char) (chars[6] ^ 28)));
		chars[1] = (char) (((char) (chars[6] ^ 11)));
		chars[4] = (char) (((char) (chars[5] ^ 43)));
		chars[8] = (char) (((char) (chars[3] ^ 28)));
		chars[0] = (char) (((char) (chars[5] ^ 47)));
		return chars;
	}

	/**
	 * Returns 10 chars from slot 7. Slot 5 is slot 7 XOR 7 and slot 4 is slot 5 XOR 3, so slot 4
	 * is slot 7 XOR 4. Likewise, slot 0 is slot 2 XOR 44 with slot 2 at slot 7 XOR 32, netting
	 * slot 7 XOR 12.
	 */
	private char[] decodeKey32b1(int temp) {
		char[] chars = new char[10];
		chars[7] = (char) ((temp) ^ (12977));
		chars[3] = (char) (((char) (chars[7] ^ 11)));
		chars[2] = (char) (((char) (chars[7] ^ 32)));
		chars[0] = (char) (((char) (chars[2] ^ 44)));
		chars[6] = (char) (((char) (chars[3] ^ 2)));
		chars[8] = (char) (((char) (chars[7] ^ 36)));
		chars[1] = (char) (((char) (chars[3] ^ 29)));
		chars[5] = (char) (((char) (chars[7] ^ 7)));
		chars[4] = (char) (((char) (chars[5] ^ 3)));
		chars[9] = (char) (((char) (chars[7] ^ 40)));
		return chars;
	}

	/**
	 * Returns 4 chars from slot 3. Slot 1 is slot 3 XOR 4, slot 2 is slot 1 XOR 17 (net 21) and
	 * slot 0 is slot 1 XOR 8 (net 12), so the low 16 bits of the argument fix all four.
	 */
	private char[] decodeKeyBcdf(int temp) {
		char[] chars = new char[4];
		chars[3] = (char) ((temp) ^ (48351));
		chars[1] = (char) (((char) (chars[3] ^ 4)));
		chars[2] = (char) (((char) (chars[1] ^ 17)));
		chars[0] = (char) (((char) (chars[1] ^ 8)));
		return chars;
	}

	/**
	 * Returns 8 chars from slot 2. Slots 5 and 7 are both slot 2 XOR 12. Slot 1 is slot 5 XOR 12,
	 * which cancels back to slot 2, so slot 1 always equals slot 2 and slot 5 always equals slot
	 * 7.
	 */
	private char[] decodeKey03d5(int temp) {
		char[] chars = new char[8];
		chars[2] = (char) ((temp) ^ (981));
		chars[3] = (char) (((char) (chars[2] ^ 1)));
		chars[5] = (char) (((char) (chars[2] ^ 12)));
		chars[1] = (char) (((char) (chars[5] ^ 12)));
		chars[7] = (char) (((char) (chars[2] ^ 12)));
		chars[6] = (char) (((char) (chars[5] ^ 15)));
		chars[4] = (char) (((char) (chars[6] ^ 49)));
		chars[0] = (char) (((char) (chars[2] ^ 11)));
		return chars;
	}

	/**
	 * Returns 8 chars from slot 2. Slot 0 comes through slot 4 (XOR 35, then 33) and lands on slot
	 * 2 XOR 2; slots 3 and 1 then add 7 and 2, so slot 1 is slot 2 XOR 7. The eight masks all
	 * differ, so no char repeats.
	 */
	private char[] decodeKey4ccc(int temp) {
		char[] chars = new char[8];
		chars[2] = (char) ((temp) ^ (19660));
		chars[4] = (char) (((char) (chars[2] ^ 35)));
		chars[0] = (char) (((char) (chars[4] ^ 33)));
		chars[5] = (char) (((char) (chars[2] ^ 1)));
		chars[3] = (char) (((char) (chars[0] ^ 7)));
		chars[6] = (char) (((char) (chars[2] ^ 10)));
		chars[7] = (char) (((char) (chars[0] ^ 9)));
		chars[1] = (char) (((char) (chars[3] ^ 2)));
		return chars;
	}

	/**
	 * Returns 11 chars from slot 5. Slot 10 is slot 3 XOR 22 and slot 1 is slot 0 XOR 19, with
	 * slot 3 at slot 5 XOR 28 and slot 0 at slot 5 XOR 25. Both routes net to slot 5 XOR 10 (28
	 * XOR 22 and 25 XOR 19 are each 10), so slots 1 and 10 match.
	 */
	private char[] decodeKey8060(int temp) {
		char[] chars = new char[11];
		chars[5] = (char) ((temp) ^ (32864));
		chars[3] = (char) (((char) (chars[5] ^ 28)));
		chars[8] = (char) (((char) (chars[3] ^ 18)));
		chars[4] = (char) (((char) (chars[5] ^ 6)));
		chars[7] = (char) (((char) (chars[4] ^ 39)));
		chars[0] = (char) (((char) (chars[3] ^ 5)));
		chars[10] = (char) (((char) (chars[3] ^ 22)));
		chars[2] = (char) (((char) (chars[8] ^ 19)));
		chars[1] = (char) (((char) (chars[0] ^ 19)));
		chars[6] = (char) (((char) (chars[0] ^ 24)));
		chars[9] = (char) (((char) (chars[5] ^ 2)));
		return chars;
	}

	/**
	 * Returns 12 chars from slot 10. Slots 1 and 5 are both slot 10 XOR 27, so they always match,
	 * and slot 4 is slot 1 XOR 3, giving slot 10 XOR 24.
	 */
	private char[] decodeKey560c(int temp) {
		char[] chars = new char[12];
		chars[10] = (char) ((temp) ^ (22028));
		chars[8] = (char) (((char) (chars[10] ^ 36)));
		chars[1] = (char) (((char) (chars[10] ^ 27)));
		chars[4] = (char) (((char) (chars[1] ^ 3)));
		chars[2] = (char) (((char) (chars[8] ^ 39)));
		chars[9] = (char) (((char) (chars[2] ^ 22)));
		chars[11] = (char) (((char) (chars[9] ^ 9)));
		chars[3] = (char) (((char) (chars[11] ^ 6)));
		chars[6] = (char) (((char) (chars[10] ^ 21)));
		chars[7] = (char) (((char) (chars[9] ^ 5)));
		chars[5] = (char) (((char) (chars[10] ^ 27)));
		chars[0] = (char) (((char) (chars[8] ^ 52)));
		return chars;
	}

	/**
	 * Returns 15 chars from slot 0. Slot 4 is slot 8 XOR 0 and so copies slot 8, which is slot 7
	 * XOR 27 with slot 7 at slot 0 XOR 7; that puts both at slot 0 XOR 28.
	 */
	private char[] decodeKeyC8a2(int temp) {
		char[] chars = new char[15];
		chars[0] = (char) ((temp) ^ (51362));
		chars[7] = (char) (((char) (chars[0] ^ 7)));
		chars[5] = (char) (((char) (chars[0] ^ 29)));
		chars[8] = (char) (((char) (chars[7] ^ 27)));
		chars[11] = (char) (((char) (chars[5] ^ 13)));
		chars[12] = (char) (((char) (chars[0] ^ 22)));
		chars[9] = (char) (((char) (chars[7] ^ 6)));
		chars[1] = (char) (((char) (chars[7] ^ 16)));
		chars[6] = (char) (((char) (chars[12] ^ 12)));
		chars[3] = (char) (((char) (chars[7] ^ 57)));
		chars[13] = (char) (((char) (chars[6] ^ 7)));
		chars[2] = (char) (((char) (chars[9] ^ 25)));
		chars[10] = (char) (((char) (chars[12] ^ 54)));
		chars[4] = (char) (((char) (chars[8] ^ 0)));
		chars[14] = (char) (((char) (chars[3] ^ 40)));
		return chars;
	}

	/**
	 * Returns 13 chars from slot 6, and the chain makes several pairs coincide. Slots 3 and 11
	 * both end at slot 6 XOR 15, slots 7 and 0 at slot 6 XOR 5, slots 5 and 1 at slot 6 XOR 14,
	 * and slots 12 and 10 at slot 6 XOR 4. For instance, slot 9 is slot 11 XOR 13 and slot 3 is
	 * slot 9 XOR 13, which cancels back to slot 11.
	 */
	private char[] decodeKey7aa6(int temp) {
		char[] chars = new char[13];
		chars[6] = (char) ((temp) ^ (31398));
		chars[2] = (char) (((char) (chars[6] ^ 22)));
		chars[1] = (char) (((char) (chars[2] ^ 24)));
		chars[0] = (char) (((char) (chars[2] ^ 19)));
		chars[11] = (char) (((char) (chars[6] ^ 15)));
		chars[8] = (char) (((char) (chars[2] ^ 36)));
		chars[9] = (char) (((char) (chars[11] ^ 13)));
		chars[3] = (char) (((char) (chars[9] ^ 13)));
		chars[10] = (char) (((char) (chars[0] ^ 1)));
		chars[4] = (char) (((char) (chars[10] ^ 9)));
		chars[7] = (char) (((char) (chars[9] ^ 7)));
		chars[5] = (char) (((char) (chars[10] ^ 10)));
		chars[12] = (char) (((char) (chars[6] ^ 4)));
		return chars;
	}

	/**
	 * Returns 8 chars from slot 3. Slot 4 is slot 6 XOR 10 with slot 6 at slot 3 XOR 55, so slot 4
	 * is slot 3 XOR 61; slots 7 and 0 continue from it with 25 and 13. All masks differ, so each
	 * char is distinct.
	 */
	private char[] decodeKey2c87(int temp) {
		char[] chars = new char[8];
		chars[3] = (char) ((temp) ^ (11399));
		chars[6] = (char) (((char) (chars[3] ^ 55)));
		chars[1] = (char) (((char) (chars[3] ^ 42)));
		chars[2] = (char) (((char) (chars[6] ^ 21)));
		chars[4] = (char) (((char) (chars[6] ^ 10)));
		chars[5] = (char) (((char) (chars[3] ^ 49)));
		chars[7] = (char) (((char) (chars[4] ^ 25)));
		chars[0] = (char) (((char) (chars[7] ^ 13)));
		return chars;
	}

	/**
	 * Returns 10 chars from slot 5. Slot 4 copies slot 9 (XOR 0). Slot 3 is slot 7 XOR 23 with
	 * slot 7 at slot 5 XOR 21, so slot 3 nets slot 5 XOR 2 and always equals slot 2.
	 */
	private char[] decodeKeyBef5(int temp) {
		char[] chars = new char[10];
		chars[5] = (char) ((temp) ^ (48885));
		chars[9] = (char) (((char) (chars[5] ^ 9)));
		chars[8] = (char) (((char) (chars[9] ^ 21)));
		chars[6] = (char) (((char) (chars[8] ^ 36)));
		chars[7] = (char) (((char) (chars[8] ^ 9)));
		chars[2] = (char) (((char) (chars[5] ^ 2)));
		chars[1] = (char) (((char) (chars[5] ^ 25)));
		chars[3] = (char) (((char) (chars[7] ^ 23)));
		chars[4] = (char) (((char) (chars[9] ^ 0)));
		chars[0] = (char) (((char) (chars[5] ^ 10)));
		return chars;
	}

	private char[] decodeKey679c(int temp) {
		char[] chars = new char[11];
		chars[5] = (char) ((temp) ^ (26524));
		chars[9] = (char) (((char) (chars[5] ^ 29)));
		chars[6] = (char) (((char) (chars[5] ^ 14)));
		chars[7] = (char) (((char) (chars[9] ^ 22)));
		chars[2] = (char) (((char) (chars[9] ^ 5)));
		chars[0] = (char) (((char) (chars[7] ^ 0)));
		chars[8] = (char) (((char) (chars[7] ^ 49)));
		chars[1] = (char) (((char) (chars[9] ^ 29)));
		chars[4] = (char) (((char) (chars[5] ^ 3)));
		chars[10] = (char) (((char) (chars[7] ^ 8)));
		chars[3] = (char) (((char) (chars[7] ^ 10)));
		return chars;
	}

	private char[] decodeKey4f0e(int temp) {
		char[] chars = new char[8];
		chars[2] = (char) ((temp) ^ (20238));
		chars[0] = (char) (((char) (chars[2] ^ 21)));
		chars[7] = (char) (((char) (chars[0] ^ 15)));
		chars[3] = (char) (((char) (chars[0] ^ 14)));
		chars[1] = (char) (((char) (chars[2] ^ 1)));
		chars[6] = (char) (((char) (chars[1] ^ 16)));
		chars[4] = (char) (((char) (chars[3] ^ 32)));
		chars[5] = (char) (((char) (chars[6] ^ 21)));
		return chars;
	}

	private char[] decodeKeyB67c(int temp) {
		char[] chars = new char[16];
		chars[10] = (char) ((temp) ^ (46716));
		chars[14] = (char) (((char) (chars[10] ^ 44)));
		chars[3] = (char) (((char) (chars[10] ^ 61)));
		chars[7] = (char) (((char) (chars[3] ^ 23)));
		chars[4] = (char) (((char) (chars[7] ^ 4)));
		chars[8] = (char) (((char) (chars[7] ^ 11)));
		chars[6] = (char) (((char) (chars[14] ^ 21)));
		chars[1] = (char) (((char) (chars[4] ^ 25)));
		chars[9] = (char) (((char) (chars[8] ^ 26)));
		chars[15] = (char) (((char) (chars[9] ^ 0)));
		chars[13] = (char) (((char) (chars[4] ^ 4)));
		chars[11] = (char) (((char) (chars[6] ^ 20)));
		chars[2] = (char) (((char) (chars[15] ^ 0)));
		chars[12] = (char) (((char) (chars[8] ^ 4)));
		chars[5] = (char) (((char) (chars[1] ^ 61)));
		chars[0] = (char) (((char) (chars[12] ^ 15)));
		return chars;
	}

	private char[] decodeKey923e(int temp) {
		char[] chars = new char[9];
		chars[8] = (char) ((temp) ^ (37438));
		chars[4] = (char) (((char) (chars[8] ^ 53)));
		chars[6] = (char) (((char) (chars[8] ^ 17)));
		chars[2] = (char) (((char) (chars[4] ^ 36)));
		chars[0] = (char) (((char) (chars[6] ^ 16)));
		chars[3] = (char) (((char) (chars[4] ^ 51)));
		chars[1] = (char) (((char) (chars[4] ^ 50)));
		chars[7] = (char) (((char) (chars[1] ^ 29)));
		chars[5] = (char) (((char) (chars[4] ^ 38)));
		return chars;
	}

	private char[] decodeKeyE71a(int temp) {
		char[] chars = new char[16];
		chars[15] = (char) ((temp) ^ (59162));
		chars[11] = (char) (((char) (chars[15] ^ 9)));
		chars[0] = (char) (((char) (chars[11] ^ 31)));
		chars[7] = (char) (((char) (chars[0] ^ 1)));
		chars[9] = (char) (((char) (chars[15] ^ 17)));
		chars[2] = (char) (((char) (chars[11] ^ 7)));
		chars[10] = (char) (((char) (chars[0] ^ 20)));
		chars[1] = (char) (((char) (chars[9] ^ 3)));
		chars[8] = (char) (((char) (chars[15] ^ 34)));
		chars[14] = (char) (((char) (chars[7] ^ 17)));
		chars[5] = (char) (((char) (chars[7] ^ 49)));
		chars[6] = (char) (((char) (chars[9] ^ 6)));
		chars[3] = (char) (((char) (chars[0] ^ 18)));
		chars[12] = (char) (((char) (chars[11] ^ 26)));
		chars[4] = (char) (((char) (chars[3] ^ 8)));
		chars[13] = (char) (((char) (chars[7] ^ 36)));
		return chars;
	}

	private char[] decodeKey3fe4(int temp) {
		char[] chars = new char[8];
		chars[6] = (char) ((temp) ^ (16356));
		chars[2] = (char) (((char) (chars[6] ^ 29)));
		chars[0] = (char) (((char) (chars[6] ^ 29)));
		chars[3] = (char) (((char) (chars[0] ^ 8)));
		chars[5] = (char) (((char) (chars[6] ^ 9)));
		chars[4] = (char) (((char) (chars[6] ^ 36)));
		chars[1] = (char) (((char) (chars[5] ^ 16)));
		chars[7] = (char) (((char) (chars[2] ^ 8)));
		return chars;
	}



    private char[] decodeChars11(int key){
        char[] chars = new char[11];
        chars[3] = (char) (-16323 ^ key);
        chars[6] = (char) (chars[3] ^ 60);
        chars[1] = (char) (chars[3] ^ 27);
        chars[0] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[6] ^ 35);
        chars[10] = (char) (chars[1] ^ 7);
        chars[8] = (char) (chars[3] ^ 9);
        chars[7] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[10] ^ 39);
        chars[9] = (char) (chars[0] ^ 26);
        chars[4] = (char) (chars[2] ^ 60);
        return chars;
    }

    private char[] decodeChars24(int key){
        char[] chars = new char[24];
        chars[13] = (char) (-10240 ^ key);
        chars[12] = (char) (chars[13] ^ 10);
        chars[6] = (char) (chars[13] ^ 45);
        chars[18] = (char) (chars[6] ^ 59);
        chars[0] = (char) (chars[6] ^ 32);
        chars[16] = (char) (chars[0] ^ 29);
        chars[4] = (char) (chars[0] ^ 12);
        chars[17] = (char) (chars[13] ^ 52);
        chars[22] = (char) (chars[0] ^ 26);
        chars[3] = (char) (chars[18] ^ 23);
        chars[10] = (char) (chars[0] ^ 25);
        chars[5] = (char) (chars[17] ^ 52);
        chars[11] = (char) (chars[3] ^ 0);
        chars[21] = (char) (chars[17] ^ 53);
        chars[9] = (char) (chars[10] ^ 21);
        chars[19] = (char) (chars[6] ^ 38);
        chars[7] = (char) (chars[9] ^ 11);
        chars[23] = (char) (chars[7] ^ 29);
        chars[20] = (char) (chars[10] ^ 19);
        chars[15] = (char) (chars[17] ^ 62);
        chars[14] = (char) (chars[6] ^ 44);
        chars[8] = (char) (chars[21] ^ 1);
        chars[1] = (char) (chars[9] ^ 22);
        chars[2] = (char) (chars[13] ^ 42);
        return chars;
    }

    private char[] decodeChars6(int key){
        char[] chars = new char[6];
        chars[0] = (char) (30038 ^ key);
        chars[5] = (char) (chars[0] ^ 27);
        chars[4] = (char) (chars[0] ^ 5);
        chars[1] = (char) (chars[4] ^ 23);
        chars[2] = (char) (chars[5] ^ 14);
        chars[3] = (char) (chars[1] ^ 48);
        return chars;
    }

    private char[] decodeChars12(int key){
        char[] chars = new char[12];
        chars[0] = (char) (-686 ^ key);
        chars[11] = (char) (chars[0] ^ 4);
        chars[5] = (char) (chars[0] ^ 42);
        chars[8] = (char) (chars[11] ^ 10);
        chars[9] = (char) (chars[5] ^ 29);
        chars[10] = (char) (chars[11] ^ 6);
        chars[1] = (char) (chars[9] ^ 56);
        chars[4] = (char) (chars[8] ^ 6);
        chars[6] = (char) (chars[11] ^ 19);
        chars[2] = (char) (chars[1] ^ 5);
        chars[7] = (char) (chars[8] ^ 8);
        chars[3] = (char) (chars[7] ^ 6);
        return chars;
    }

    private char[] decodeChars20(int key){
        char[] chars = new char[20];
        chars[16] = (char) (-14928 ^ key);
        chars[8] = (char) (chars[16] ^ 44);
        chars[1] = (char) (chars[16] ^ 60);
        chars[14] = (char) (chars[16] ^ 56);
        chars[13] = (char) (chars[14] ^ 6);
        chars[4] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[14] ^ 23);
        chars[2] = (char) (chars[16] ^ 47);
        chars[11] = (char) (chars[16] ^ 15);
        chars[5] = (char) (chars[16] ^ 9);
        chars[9] = (char) (chars[11] ^ 44);
        chars[10] = (char) (chars[14] ^ 21);
        chars[12] = (char) (chars[2] ^ 29);
        chars[7] = (char) (chars[5] ^ 45);
        chars[19] = (char) (chars[2] ^ 11);
        chars[3] = (char) (chars[7] ^ 0);
        chars[17] = (char) (chars[5] ^ 48);
        chars[15] = (char) (chars[14] ^ 19);
        chars[18] = (char) (chars[17] ^ 28);
        chars[6] = (char) (chars[19] ^ 1);
        return chars;
    }

    private char[] decodeChars10(int key){
        char[] chars = new char[10];
        chars[8] = (char) (3904 ^ key);
        chars[7] = (char) (chars[8] ^ 28);
        chars[3] = (char) (chars[8] ^ 14);
        chars[4] = (char) (chars[3] ^ 12);
        chars[2] = (char) (chars[8] ^ 29);
        chars[6] = (char) (chars[7] ^ 57);
        chars[1] = (char) (chars[2] ^ 19);
        chars[9] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[8] ^ 31);
        chars[5] = (char) (chars[9] ^ 29);
        return chars;
    }

    private char[] decodeChars11Second(int key){
        char[] chars = new char[11];
        chars[7] = (char) (-15424 ^ key);
        chars[9] = (char) (chars[7] ^ 35);
        chars[2] = (char) (chars[9] ^ 14);
        chars[6] = (char) (chars[7] ^ 43);
        chars[1] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[1] ^ 17);
        chars[8] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[7] ^ 37);
        chars[5] = (char) (chars[10] ^ 2);
        return chars;
    }

    private char[] decodeChars11Third(int key){
        char[] chars = new char[11];
        chars[0] = (char) (3767 ^ key);
        chars[3] = (char) (chars[0] ^ 27);
        chars[2] = (char) (chars[3] ^ 8);
        chars[8] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[0] ^ 17);
        chars[10] = (char) (chars[3] ^ 14);
        chars[5] = (char) (chars[0] ^ 23);
        chars[6] = (char) (chars[0] ^ 21);
        chars[4] = (char) (chars[2] ^ 2);
        chars[9] = (char) (chars[2] ^ 14);
        chars[7] = (char) (chars[1] ^ 47);
        return chars;
    }

    private char[] decodeChars16(int key){
        char[] chars = new char[16];
        chars[11] = (char) (-31262 ^ key);
        chars[1] = (char) (chars[11] ^ 27);
        chars[6] = (char) (chars[11] ^ 21);
        chars[7] = (char) (chars[11] ^ 16);
        chars[9] = (char) (chars[7] ^ 1);
        chars[3] = (char) (chars[9] ^ 11);
        chars[0] = (char) (chars[7] ^ 0);
        chars[14] = (char) (chars[7] ^ 3);
        chars[12] = (char) (chars[9] ^ 12);
        chars[10] = (char) (chars[6] ^ 21);
        chars[2] = (char) (chars[6] ^ 22);
        chars[15] = (char) (chars[14] ^ 20);
        chars[5] = (char) (chars[0] ^ 11);
        chars[8] = (char) (chars[11] ^ 39);
        chars[4] = (char) (chars[3] ^ 2);
        chars[13] = (char) (chars[3] ^ 0);
        return chars;
    }

    private char[] decodeChars8(int key){
        char[] chars = new char[8];
        chars[5] = (char) (26995 ^ key);
        chars[0] = (char) (chars[5] ^ 20);
        chars[7] = (char) (chars[5] ^ 28);
        chars[6] = (char) (chars[7] ^ 21);
        chars[3] = (char) (chars[7] ^ 0);
        chars[2] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[3] ^ 49);
        chars[1] = (char) (chars[2] ^ 4);
        return chars;
    }

    private char[] decodeChars32(int key){
        char[] chars = new char[32];
        chars[6] = (char) (26251 ^ key);
        chars[24] = (char) (chars[6] ^ 47);
        chars[5] = (char) (chars[6] ^ 38);
        chars[26] = (char) (chars[24] ^ 5);
        chars[8] = (char) (chars[24] ^ 21);
        chars[30] = (char) (chars[6] ^ 38);
        chars[16] = (char) (chars[5] ^ 7);
        chars[11] = (char) (chars[26] ^ 15);
        chars[15] = (char) (chars[6] ^ 61);
        chars[17] = (char) (chars[8] ^ 28);
        chars[12] = (char) (chars[8] ^ 31);
        chars[29] = (char) (chars[15] ^ 29);
        chars[13] = (char) (chars[6] ^ 30);
        chars[28] = (char) (chars[13] ^ 35);
        chars[3] = (char) (chars[29] ^ 28);
        chars[20] = (char) (chars[6] ^ 7);
        chars[14] = (char) (chars[5] ^ 6);
        chars[9] = (char) (chars[5] ^ 27);
        chars[7] = (char) (chars[9] ^ 26);
        chars[1] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[5] ^ 27);
        chars[31] = (char) (chars[12] ^ 2);
        chars[0] = (char) (chars[6] ^ 32);
        chars[18] = (char) (chars[12] ^ 25);
        chars[27] = (char) (chars[5] ^ 14);
        chars[2] = (char) (chars[11] ^ 45);
        chars[22] = (char) (chars[20] ^ 58);
        chars[10] = (char) (chars[6] ^ 40);
        chars[23] = (char) (chars[4] ^ 29);
        chars[25] = (char) (chars[23] ^ 0);
        chars[19] = (char) (chars[2] ^ 53);
        chars[21] = (char) (chars[12] ^ 3);
        return chars;
    }

    private char[] decodeChars32Second(int key){
        char[] chars = new char[32];
        chars[21] = (char) (25407 ^ key);
        chars[5] = (char) (chars[21] ^ 0);
        chars[10] = (char) (chars[5] ^ 14);
        chars[0] = (char) (chars[21] ^ 6);
        chars[25] = (char) (chars[10] ^ 8);
        chars[6] = (char) (chars[10] ^ 40);
        chars[27] = (char) (chars[6] ^ 40);
        chars[20] = (char) (chars[5] ^ 33);
        chars[9] = (char) (chars[0] ^ 29);
        chars[19] = (char) (chars[25] ^ 29);
        chars[26] = (char) (chars[27] ^ 2);
        chars[29] = (char) (chars[9] ^ 29);
        chars[11] = (char) (chars[29] ^ 5);
        chars[22] = (char) (chars[27] ^ 21);
        chars[17] = (char) (chars[19] ^ 27);
        chars[31] = (char) (chars[27] ^ 15);
        chars[24] = (char) (chars[11] ^ 10);
        chars[23] = (char) (chars[22] ^ 29);
        chars[7] = (char) (chars[23] ^ 7);
        chars[13] = (char) (chars[31] ^ 57);
        chars[15] = (char) (chars[9] ^ 0);
        chars[16] = (char) (chars[26] ^ 11);
        chars[2] = (char) (chars[19] ^ 53);
        chars[4] = (char) (chars[25] ^ 29);
        chars[14] = (char) (chars[25] ^ 0);
        chars[1] = (char) (chars[7] ^ 29);
        chars[8] = (char) (chars[31] ^ 29);
        chars[3] = (char) (chars[5] ^ 26);
        chars[28] = (char) (chars[5] ^ 27);
        chars[30] = (char) (chars[4] ^ 27);
        chars[18] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[13] ^ 59);
        return chars;
    }

    private char[] decodeChars19(int key){
        char[] chars = new char[19];
        chars[6] = (char) (-2911 ^ key);
        chars[14] = (char) (chars[6] ^ 55);
        chars[9] = (char) (chars[14] ^ 44);
        chars[15] = (char) (chars[6] ^ 3);
        chars[13] = (char) (chars[15] ^ 51);
        chars[8] = (char) (chars[9] ^ 43);
        chars[4] = (char) (chars[14] ^ 14);
        chars[3] = (char) (chars[15] ^ 35);
        chars[0] = (char) (chars[9] ^ 61);
        chars[18] = (char) (chars[9] ^ 57);
        chars[10] = (char) (chars[15] ^ 51);
        chars[16] = (char) (chars[10] ^ 12);
        chars[17] = (char) (chars[18] ^ 18);
        chars[11] = (char) (chars[0] ^ 4);
        chars[7] = (char) (chars[6] ^ 38);
        chars[12] = (char) (chars[15] ^ 1);
        chars[1] = (char) (chars[14] ^ 10);
        chars[2] = (char) (chars[13] ^ 10);
        chars[5] = (char) (chars[18] ^ 19);
        return chars;
    }

    private char[] decodeChars9(int key){
        char[] chars = new char[9];
        chars[4] = (char) (-10170 ^ key);
        chars[1] = (char) (chars[4] ^ 25);
        chars[6] = (char) (chars[1] ^ 11);
        chars[2] = (char) (chars[6] ^ 7);
        chars[8] = (char) (chars[2] ^ 26);
        chars[3] = (char) (chars[1] ^ 10);
        chars[7] = (char) (chars[2] ^ 27);
        chars[5] = (char) (chars[7] ^ 37);
        chars[0] = (char) (chars[4] ^ 4);
        return chars;
    }

    private char[] decodeChars16Second(int key){
        char[] chars = new char[16];
        chars[5] = (char) (-13541 ^ key);
        chars[2] = (char) (chars[5] ^ 8);
        chars[6] = (char) (chars[2] ^ 10);
        chars[12] = (char) (chars[5] ^ 6);
        chars[4] = (char) (chars[6] ^ 4);
        chars[8] = (char) (chars[5] ^ 2);
        chars[9] = (char) (chars[5] ^ 9);
        chars[1] = (char) (chars[5] ^ 19);
        chars[10] = (char) (chars[12] ^ 24);
        chars[13] = (char) (chars[5] ^ 5);
        chars[0] = (char) (chars[9] ^ 29);
        chars[3] = (char) (chars[13] ^ 16);
        chars[14] = (char) (chars[4] ^ 4);
        chars[11] = (char) (chars[6] ^ 41);
        chars[15] = (char) (chars[9] ^ 2);
        chars[7] = (char) (chars[8] ^ 33);
        return chars;
    }

    private char[] decodeChars11Fourth(int key){
        char[] chars = new char[11];
        chars[3] = (char) (12902 ^ key);
        chars[7] = (char) (chars[3] ^ 37);
        chars[6] = (char) (chars[7] ^ 43);
        chars[1] = (char) (chars[3] ^ 10);
        chars[2] = (char) (chars[7] ^ 45);
        chars[5] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[1] ^ 17);
        chars[4] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[7] ^ 43);
        chars[8] = (char) (chars[6] ^ 4);
        chars[9] = (char) (chars[5] ^ 10);
        return chars;
    }

    private char[] decodeChars10Second(int key){
        char[] chars = new char[10];
        chars[8] = (char) (23801 ^ key);
        chars[3] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[3] ^ 23);
        chars[2] = (char) (chars[8] ^ 1);
        chars[6] = (char) (chars[8] ^ 20);
        chars[7] = (char) (chars[8] ^ 25);
        chars[5] = (char) (chars[6] ^ 55);
        chars[1] = (char) (chars[5] ^ 46);
        chars[0] = (char) (chars[5] ^ 51);
        chars[4] = (char) (chars[9] ^ 4);
        return chars;
    }

    private char[] decodeChars18(int key){
        char[] chars = new char[18];
        chars[0] = (char) (-25855 ^ key);
        chars[6] = (char) (chars[0] ^ 5);
        chars[11] = (char) (chars[6] ^ 21);
        chars[16] = (char) (chars[0] ^ 1);
        chars[14] = (char) (chars[16] ^ 9);
        chars[1] = (char) (chars[0] ^ 11);
        chars[15] = (char) (chars[1] ^ 3);
        chars[5] = (char) (chars[11] ^ 27);
        chars[17] = (char) (chars[1] ^ 29);
        chars[8] = (char) (chars[14] ^ 47);
        chars[13] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[11] ^ 27);
        chars[2] = (char) (chars[5] ^ 24);
        chars[10] = (char) (chars[0] ^ 10);
        chars[7] = (char) (chars[1] ^ 11);
        chars[12] = (char) (chars[13] ^ 29);
        chars[4] = (char) (chars[10] ^ 2);
        chars[3] = (char) (chars[15] ^ 2);
        return chars;
    }

    private char[] decodeChars10Third(int key){
        char[] chars = new char[10];
        chars[6] = (char) (22274 ^ key);
        chars[4] = (char) (chars[6] ^ 13);
        chars[2] = (char) (chars[4] ^ 36);
        chars[3] = (char) (chars[2] ^ 43);
        chars[8] = (char) (chars[4] ^ 32);
        chars[1] = (char) (chars[3] ^ 29);
        chars[5] = (char) (chars[8] ^ 35);
        chars[7] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[8] ^ 40);
        chars[9] = (char) (chars[0] ^ 33);
        return chars;
    }

    private char[] decodeChars8Second(int key){
        char[] chars = new char[8];
        chars[7] = (char) (-21589 ^ key);
        chars[6] = (char) (chars[7] ^ 28);
        chars[1] = (char) (chars[7] ^ 1);
        chars[5] = (char) (chars[6] ^ 21);
        chars[2] = (char) (chars[5] ^ 13);
        chars[3] = (char) (chars[6] ^ 17);
        chars[0] = (char) (chars[1] ^ 15);
        chars[4] = (char) (chars[5] ^ 49);
        return chars;
    }

    private char[] decodeChars8Third(int key){
        char[] chars = new char[8];
        chars[6] = (char) (-30874 ^ key);
        chars[4] = (char) (chars[6] ^ 5);
        chars[7] = (char) (chars[4] ^ 12);
        chars[3] = (char) (chars[4] ^ 61);
        chars[0] = (char) (chars[6] ^ 27);
        chars[1] = (char) (chars[0] ^ 18);
        chars[2] = (char) (chars[1] ^ 7);
        chars[5] = (char) (chars[3] ^ 32);
        return chars;
    }

    private char[] decodeChars8Fourth(int key){
        char[] chars = new char[8];
        chars[4] = (char) (-25865 ^ key);
        chars[5] = (char) (chars[4] ^ 34);
        chars[6] = (char) (chars[5] ^ 11);
        chars[7] = (char) (chars[5] ^ 10);
        chars[0] = (char) (chars[5] ^ 3);
        chars[2] = (char) (chars[0] ^ 2);
        chars[3] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[6] ^ 13);
        return chars;
    }



    private char[] buildChars9F21(int seed) {
        char[] chars = new char[24];
        chars[7] = (char) (0xFFFF9F21 ^ seed);
        chars[2] = (char) (chars[7] ^ 0x2E);
        chars[9] = (char) (chars[7] ^ 0x01);
        chars[19] = (char) (chars[2] ^ 0x25);
        chars[15] = (char) (chars[2] ^ 0x2F);
        chars[20] = (char) (chars[19] ^ 0x37);
        chars[4] = (char) (chars[9] ^ 0x1A);
        chars[17] = (char) (chars[19] ^ 0x05);
        chars[8] = (char) (chars[4] ^ 0x03);
        chars[3] = (char) (chars[20] ^ 0x26);
        chars[0] = (char) (chars[3] ^ 0x1C);
        chars[16] = (char) (chars[17] ^ 0x22);
        chars[21] = (char) (chars[20] ^ 0x3B);
        chars[13] = (char) (chars[4] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 0x1A);
        chars[5] = (char) (chars[19] ^ 0x0B);
        chars[23] = (char) (chars[8] ^ 0x00);
        chars[12] = (char) (chars[17] ^ 0x00);
        chars[14] = (char) (chars[5] ^ 0x20);
        chars[11] = (char) (chars[19] ^ 0x0B);
        chars[10] = (char) (chars[3] ^ 0x19);
        chars[18] = (char) (chars[3] ^ 0x07);
        chars[22] = (char) (chars[17] ^ 0x0E);
        chars[6] = (char) (chars[21] ^ 0x2C);
        return chars;
    }

    private char[] buildChars601B(int seed) {
        char[] chars = new char[11];
        chars[8] = (char) (0x601B ^ seed);
        chars[2] = (char) (chars[8] ^ 0x22);
        chars[3] = (char) (chars[2] ^ 0x19);
        chars[9] = (char) (chars[3] ^ 0x1C);
        chars[7] = (char) (chars[2] ^ 0x13);
        chars[0] = (char) (chars[9] ^ 0x16);
        chars[1] = (char) (chars[3] ^ 0x01);
        chars[4] = (char) (chars[8] ^ 0x39);
        chars[10] = (char) (chars[8] ^ 0x39);
        chars[5] = (char) (chars[9] ^ 0x1D);
        chars[6] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    private char[] buildCharsE81D(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0xFFFFE81D ^ seed);
        chars[0] = (char) (chars[1] ^ 0x0D);
        return chars;
    }

    private char[] buildChars4C0E(int seed) {
        char[] chars = new char[18];
        chars[7] = (char) (0x4C0E ^ seed);
        chars[14] = (char) (chars[7] ^ 0x00);
        chars[16] = (char) (chars[7] ^ 0x1B);
        chars[0] = (char) (chars[7] ^ 0x15);
        chars[12] = (char) (chars[0] ^ 0x03);
        chars[13] = (char) (chars[16] ^ 0x1A);
        chars[5] = (char) (chars[14] ^ 0x1A);
        chars[10] = (char) (chars[13] ^ 0x10);
        chars[1] = (char) (chars[13] ^ 0x16);
        chars[17] = (char) (chars[7] ^ 0x1A);
        chars[15] = (char) (chars[14] ^ 0x00);
        chars[8] = (char) (chars[13] ^ 0x0C);
        chars[11] = (char) (chars[7] ^ 0x2B);
        chars[6] = (char) (chars[16] ^ 0x30);
        chars[2] = (char) (chars[0] ^ 0x15);
        chars[3] = (char) (chars[11] ^ 0x36);
        chars[9] = (char) (chars[12] ^ 0x12);
        chars[4] = (char) (chars[5] ^ 0x01);
        return chars;
    }

    private char[] buildChars09D3(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (0x09D3 ^ seed);
        chars[3] = (char) (chars[5] ^ 0x26);
        chars[1] = (char) (chars[5] ^ 0x1F);
        chars[4] = (char) (chars[5] ^ 0x0C);
        chars[0] = (char) (chars[5] ^ 0x0E);
        chars[2] = (char) (chars[0] ^ 0x11);
        chars[6] = (char) (chars[1] ^ 0x1E);
        return chars;
    }

    private char[] buildCharsE069(int seed) {
        char[] chars = new char[22];
        chars[2] = (char) (0xFFFFE069 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x1C);
        chars[4] = (char) (chars[2] ^ 0x02);
        chars[9] = (char) (chars[4] ^ 0x04);
        chars[8] = (char) (chars[1] ^ 0x38);
        chars[3] = (char) (chars[2] ^ 0x0A);
        chars[7] = (char) (chars[8] ^ 0x3D);
        chars[11] = (char) (chars[3] ^ 0x06);
        chars[20] = (char) (chars[1] ^ 0x01);
        chars[6] = (char) (chars[8] ^ 0x3D);
        chars[13] = (char) (chars[7] ^ 0x35);
        chars[14] = (char) (chars[13] ^ 0x3D);
        chars[19] = (char) (chars[7] ^ 0x11);
        chars[21] = (char) (chars[20] ^ 0x15);
        chars[0] = (char) (chars[7] ^ 0x01);
        chars[17] = (char) (chars[9] ^ 0x0E);
        chars[18] = (char) (chars[1] ^ 0x31);
        chars[5] = (char) (chars[2] ^ 0x28);
        chars[16] = (char) (chars[19] ^ 0x13);
        chars[10] = (char) (chars[5] ^ 0x25);
        chars[15] = (char) (chars[14] ^ 0x0C);
        chars[12] = (char) (chars[0] ^ 0x1D);
        return chars;
    }

    private char[] buildChars57FC(int seed) {
        char[] chars = new char[10];
        chars[5] = (char) (0x57FC ^ seed);
        chars[1] = (char) (chars[5] ^ 0x12);
        chars[7] = (char) (chars[1] ^ 0x12);
        chars[3] = (char) (chars[7] ^ 0x12);
        chars[2] = (char) (chars[7] ^ 0x01);
        chars[8] = (char) (chars[1] ^ 0x0E);
        chars[6] = (char) (chars[5] ^ 0x39);
        chars[4] = (char) (chars[2] ^ 0x1F);
        chars[0] = (char) (chars[4] ^ 0x1D);
        chars[9] = (char) (chars[5] ^ 0x1D);
        return chars;
    }

    private char[] buildChars7026(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0x7026 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x0D);
        chars[0] = (char) (chars[2] ^ 0x0C);
        return chars;
    }

    private char[] buildChars117E(int seed) {
        char[] chars = new char[13];
        chars[3] = (char) (0x117E ^ seed);
        chars[4] = (char) (chars[3] ^ 0x02);
        chars[10] = (char) (chars[3] ^ 0x0B);
        chars[5] = (char) (chars[10] ^ 0x0A);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[9] = (char) (chars[10] ^ 0x06);
        chars[12] = (char) (chars[4] ^ 0x09);
        chars[8] = (char) (chars[2] ^ 0x24);
        chars[7] = (char) (chars[3] ^ 0x0A);
        chars[11] = (char) (chars[2] ^ 0x19);
        chars[6] = (char) (chars[9] ^ 0x02);
        chars[1] = (char) (chars[9] ^ 0x0C);
        chars[0] = (char) (chars[10] ^ 0x01);
        return chars;
    }

    private char[] buildCharsC85E(int seed) {
        char[] chars = new char[8];
        chars[2] = (char) (0xFFFFC85E ^ seed);
        chars[5] = (char) (chars[2] ^ 0x0D);
        chars[4] = (char) (chars[5] ^ 0x2F);
        chars[0] = (char) (chars[2] ^ 0x0A);
        chars[7] = (char) (chars[2] ^ 0x09);
        chars[1] = (char) (chars[5] ^ 0x08);
        chars[3] = (char) (chars[2] ^ 0x09);
        chars[6] = (char) (chars[3] ^ 0x08);
        return chars;
    }

    private char[] buildCharsEC9C(int seed) {
        char[] chars = new char[15];
        chars[11] = (char) (0xFFFFEC9C ^ seed);
        chars[3] = (char) (chars[11] ^ 0x18);
        chars[14] = (char) (chars[3] ^ 0x1A);
        chars[9] = (char) (chars[11] ^ 0x45);
        chars[4] = (char) (chars[11] ^ 0x17);
        chars[13] = (char) (chars[14] ^ 0x1A);
        chars[7] = (char) (chars[3] ^ 0x0B);
        chars[1] = (char) (chars[14] ^ 0x07);
        chars[8] = (char) (chars[1] ^ 0x25);
        chars[0] = (char) (chars[7] ^ 0x0C);
        chars[10] = (char) (chars[4] ^ 0x24);
        chars[5] = (char) (chars[8] ^ 0x34);
        chars[6] = (char) (chars[14] ^ 0x18);
        chars[12] = (char) (chars[5] ^ 0x07);
        chars[2] = (char) (chars[3] ^ 0x2B);
        return chars;
    }

    private char[] buildChars3FC1(int seed) {
        char[] chars = new char[8];
        chars[0] = (char) (0x3FC1 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x15);
        chars[7] = (char) (chars[2] ^ 0x0D);
        chars[3] = (char) (chars[2] ^ 0x1D);
        chars[4] = (char) (chars[3] ^ 0x1F);
        chars[1] = (char) (chars[0] ^ 0x02);
        chars[6] = (char) (chars[7] ^ 0x0D);
        chars[5] = (char) (chars[2] ^ 0x1D);
        return chars;
    }

    private char[] buildChars2C67(int seed) {
        char[] chars = new char[26];
        chars[19] = (char) (0x2C67 ^ seed);
        chars[25] = (char) (chars[19] ^ 0x02);
        chars[22] = (char) (chars[19] ^ 0x04);
        chars[1] = (char) (chars[19] ^ 0x0B);
        chars[24] = (char) (chars[25] ^ 0x08);
        chars[13] = (char) (chars[22] ^ 0x11);
        chars[8] = (char) (chars[25] ^ 0x08);
        chars[0] = (char) (chars[1] ^ 0x0B);
        chars[4] = (char) (chars[19] ^ 0x09);
        chars[7] = (char) (chars[0] ^ 0x0D);
        chars[16] = (char) (chars[24] ^ 0x0E);
        chars[3] = (char) (chars[7] ^ 0x0A);
        chars[14] = (char) (chars[8] ^ 0x03);
        chars[15] = (char) (chars[25] ^ 0x0E);
        chars[6] = (char) (chars[0] ^ 0x36);
        chars[17] = (char) (chars[14] ^ 0x02);
        chars[18] = (char) (chars[24] ^ 0x0C);
        chars[11] = (char) (chars[15] ^ 0x06);
        chars[5] = (char) (chars[15] ^ 0x0C);
        chars[12] = (char) (chars[1] ^ 0x03);
        chars[9] = (char) (chars[12] ^ 0x1A);
        chars[21] = (char) (chars[1] ^ 0x07);
        chars[2] = (char) (chars[5] ^ 0x04);
        chars[23] = (char) (chars[7] ^ 0x04);
        chars[20] = (char) (chars[12] ^ 0x29);
        chars[10] = (char) (chars[24] ^ 0x2C);
        return chars;
    }

    private char[] buildCharsA519(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0xFFFFA519 ^ seed);
        chars[2] = (char) (chars[3] ^ 0x25);
        chars[1] = (char) (chars[3] ^ 0x17);
        chars[0] = (char) (chars[1] ^ 0x1A);
        return chars;
    }

    private char[] buildChars2294(int seed) {
        char[] chars = new char[13];
        chars[12] = (char) (0x2294 ^ seed);
        chars[1] = (char) (chars[12] ^ 0x09);
        chars[5] = (char) (chars[1] ^ 0x0D);
        chars[11] = (char) (chars[12] ^ 0x06);
        chars[4] = (char) (chars[12] ^ 0x15);
        chars[8] = (char) (chars[4] ^ 0x06);
        chars[6] = (char) (chars[1] ^ 0x0B);
        chars[2] = (char) (chars[5] ^ 0x17);
        chars[9] = (char) (chars[5] ^ 0x25);
        chars[10] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[4] ^ 0x1B);
        chars[7] = (char) (chars[9] ^ 0x36);
        chars[3] = (char) (chars[8] ^ 0x11);
        return chars;
    }

    private char[] buildCharsFB8F(int seed) {
        char[] chars = new char[27];
        chars[15] = (char) (0xFFFFFB8F ^ seed);
        chars[24] = (char) (chars[15] ^ 0x02);
        chars[10] = (char) (chars[15] ^ 0x18);
        chars[3] = (char) (chars[24] ^ 0x00);
        chars[5] = (char) (chars[15] ^ 0x03);
        chars[11] = (char) (chars[3] ^ 0x1A);
        chars[19] = (char) (chars[15] ^ 0x20);
        chars[21] = (char) (chars[3] ^ 0x1D);
        chars[13] = (char) (chars[15] ^ 0x02);
        chars[6] = (char) (chars[11] ^ 0x15);
        chars[4] = (char) (chars[3] ^ 0x02);
        chars[12] = (char) (chars[4] ^ 0x03);
        chars[17] = (char) (chars[10] ^ 0x17);
        chars[0] = (char) (chars[3] ^ 0x0A);
        chars[2] = (char) (chars[13] ^ 0x19);
        chars[1] = (char) (chars[3] ^ 0x01);
        chars[26] = (char) (chars[19] ^ 0x3E);
        chars[16] = (char) (chars[10] ^ 0x1D);
        chars[8] = (char) (chars[11] ^ 0x36);
        chars[20] = (char) (chars[1] ^ 0x06);
        chars[18] = (char) (chars[21] ^ 0x18);
        chars[14] = (char) (chars[24] ^ 0x2D);
        chars[25] = (char) (chars[13] ^ 0x0B);
        chars[7] = (char) (chars[13] ^ 0x0A);
        chars[9] = (char) (chars[12] ^ 0x1A);
        chars[23] = (char) (chars[6] ^ 0x04);
        chars[22] = (char) (chars[23] ^ 0x11);
        return chars;
    }

    private char[] buildChars16CB(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (0x16CB ^ seed);
        chars[8] = (char) (chars[6] ^ 0x1C);
        chars[3] = (char) (chars[8] ^ 0x00);
        chars[4] = (char) (chars[6] ^ 0x15);
        chars[2] = (char) (chars[3] ^ 0x01);
        chars[7] = (char) (chars[3] ^ 0x15);
        chars[1] = (char) (chars[7] ^ 0x1F);
        chars[0] = (char) (chars[7] ^ 0x1D);
        chars[5] = (char) (chars[0] ^ 0x39);
        return chars;
    }

    private char[] buildChars1062(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0x1062 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x00);
        chars[3] = (char) (chars[2] ^ 0x3E);
        chars[6] = (char) (chars[3] ^ 0x2B);
        chars[4] = (char) (chars[3] ^ 0x2F);
        chars[5] = (char) (chars[1] ^ 0x1D);
        chars[0] = (char) (chars[4] ^ 0x00);
        return chars;
    }

    private char[] buildCharsB2A6(int seed) {
        char[] chars = new char[15];
        chars[8] = (char) (0xFFFFB2A6 ^ seed);
        chars[5] = (char) (chars[8] ^ 0x04);
        chars[4] = (char) (chars[5] ^ 0x12);
        chars[6] = (char) (chars[8] ^ 0x07);
        chars[11] = (char) (chars[6] ^ 0x03);
        chars[9] = (char) (chars[5] ^ 0x25);
        chars[3] = (char) (chars[4] ^ 0x1A);
        chars[13] = (char) (chars[8] ^ 0x0A);
        chars[0] = (char) (chars[3] ^ 0x00);
        chars[1] = (char) (chars[13] ^ 0x1C);
        chars[14] = (char) (chars[1] ^ 0x14);
        chars[7] = (char) (chars[11] ^ 0x0D);
        chars[10] = (char) (chars[14] ^ 0x0E);
        chars[12] = (char) (chars[14] ^ 0x0B);
        chars[2] = (char) (chars[4] ^ 0x37);
        return chars;
    }

    private char[] buildChars7358(int seed) {
        char[] chars = new char[9];
        chars[7] = (char) (0x7358 ^ seed);
        chars[6] = (char) (chars[7] ^ 0x1C);
        chars[5] = (char) (chars[7] ^ 0x25);
        chars[8] = (char) (chars[5] ^ 0x24);
        chars[3] = (char) (chars[6] ^ 0x01);
        chars[0] = (char) (chars[7] ^ 0x0A);
        chars[1] = (char) (chars[3] ^ 0x0A);
        chars[2] = (char) (chars[7] ^ 0x1B);
        chars[4] = (char) (chars[3] ^ 0x13);
        return chars;
    }

    private char[] buildCharsF845(int seed) {
        char[] chars = new char[12];
        chars[11] = (char) (0xFFFFF845 ^ seed);
        chars[1] = (char) (chars[11] ^ 0x0A);
        chars[10] = (char) (chars[11] ^ 0x01);
        chars[0] = (char) (chars[10] ^ 0x00);
        chars[6] = (char) (chars[10] ^ 0x05);
        chars[9] = (char) (chars[11] ^ 0x0A);
        chars[2] = (char) (chars[9] ^ 0x18);
        chars[3] = (char) (chars[10] ^ 0x0A);
        chars[7] = (char) (chars[2] ^ 0x13);
        chars[5] = (char) (chars[3] ^ 0x01);
        chars[8] = (char) (chars[9] ^ 0x22);
        chars[4] = (char) (chars[11] ^ 0x09);
        return chars;
    }

    private char[] buildChars2F5C(int seed) {
        char[] chars = new char[13];
        chars[0] = (char) (0x2F5C ^ seed);
        chars[4] = (char) (chars[0] ^ 0x08);
        chars[5] = (char) (chars[4] ^ 0x3F);
        chars[1] = (char) (chars[4] ^ 0x07);
        chars[7] = (char) (chars[5] ^ 0x35);
        chars[6] = (char) (chars[7] ^ 0x13);
        chars[9] = (char) (chars[6] ^ 0x19);
        chars[3] = (char) (chars[5] ^ 0x37);
        chars[8] = (char) (chars[3] ^ 0x00);
        chars[10] = (char) (chars[5] ^ 0x01);
        chars[11] = (char) (chars[1] ^ 0x1E);
        chars[2] = (char) (chars[1] ^ 0x05);
        chars[12] = (char) (chars[9] ^ 0x07);
        return chars;
    }

    private char[] buildCharsEC79(int seed) {
        char[] chars = new char[8];
        chars[5] = (char) (0xFFFFEC79 ^ seed);
        chars[7] = (char) (chars[5] ^ 0x15);
        chars[2] = (char) (chars[5] ^ 0x13);
        chars[0] = (char) (chars[5] ^ 0x18);
        chars[4] = (char) (chars[0] ^ 0x14);
        chars[3] = (char) (chars[7] ^ 0x24);
        chars[1] = (char) (chars[4] ^ 0x17);
        chars[6] = (char) (chars[2] ^ 0x15);
        return chars;
    }

    private char[] buildCharsEC15(int seed) {
        char[] chars = new char[15];
        chars[1] = (char) (0xFFFFEC15 ^ seed);
        chars[11] = (char) (chars[1] ^ 0x0D);
        chars[9] = (char) (chars[11] ^ 0x15);
        chars[5] = (char) (chars[1] ^ 0x3F);
        chars[13] = (char) (chars[11] ^ 0x04);
        chars[0] = (char) (chars[1] ^ 0x0F);
        chars[8] = (char) (chars[13] ^ 0x17);
        chars[2] = (char) (chars[5] ^ 0x3A);
        chars[7] = (char) (chars[2] ^ 0x08);
        chars[12] = (char) (chars[8] ^ 0x10);
        chars[3] = (char) (chars[1] ^ 0x0F);
        chars[4] = (char) (chars[5] ^ 0x38);
        chars[10] = (char) (chars[1] ^ 0x20);
        chars[14] = (char) (chars[0] ^ 0x0F);
        chars[6] = (char) (chars[2] ^ 0x1D);
        return chars;
    }

    private char[] buildChars90D7(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xFFFF90D7 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x58);
        chars[1] = (char) (chars[2] ^ 0x51);
        return chars;
    }

    private char[] buildChars5ABB(int seed) {
        char[] chars = new char[19];
        chars[14] = (char) (0x5ABB ^ seed);
        chars[7] = (char) (chars[14] ^ 0x0B);
        chars[3] = (char) (chars[14] ^ 0x01);
        chars[13] = (char) (chars[7] ^ 0x27);
        chars[8] = (char) (chars[13] ^ 0x06);
        chars[11] = (char) (chars[13] ^ 0x2D);
        chars[0] = (char) (chars[13] ^ 0x27);
        chars[4] = (char) (chars[0] ^ 0x08);
        chars[1] = (char) (chars[13] ^ 0x2C);
        chars[16] = (char) (chars[4] ^ 0x0A);
        chars[18] = (char) (chars[1] ^ 0x08);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[6] = (char) (chars[11] ^ 0x0F);
        chars[12] = (char) (chars[18] ^ 0x13);
        chars[5] = (char) (chars[12] ^ 0x1B);
        chars[10] = (char) (chars[12] ^ 0x11);
        chars[15] = (char) (chars[2] ^ 0x19);
        chars[9] = (char) (chars[18] ^ 0x11);
        chars[17] = (char) (chars[4] ^ 0x05);
        return chars;
    }

    private AdDownloadModel adDownloadModel;

    private char[] decodeCharsCfb3(int key) {
        char[] chars = new char[16];
        chars[9] = (char)(key ^ -12365);
        chars[2] = (char)(chars[9] ^ 21);
        chars[4] = (char)(chars[2] ^ 19);
        chars[15] = (char)(chars[2] ^ 24);
        chars[11] = (char)(chars[15] ^ 13);
        chars[5] = (char)(chars[9] ^ 17);
        chars[14] = (char)(chars[11] ^ 17);
        chars[13] = (char)(chars[5] ^ 19);
        chars[3] = (char)(chars[13] ^ 2);
        chars[8] = (char)(chars[4] ^ 15);
        chars[7] = (char)(chars[8] ^ 5);
        chars[10] = (char)(chars[14] ^ 56);
        chars[1] = (char)(chars[4] ^ 27);
        chars[12] = (char)(chars[1] ^ 22);
        chars[6] = (char)(chars[8] ^ 42);
        chars[0] = (char)(chars[9] ^ 0);
        return chars;
    }

    private char[] decodeChars866d(int key) {
        char[] chars = new char[18];
        chars[17] = (char)(key ^ -31123);
        chars[10] = (char)(chars[17] ^ 8);
        chars[7] = (char)(chars[10] ^ 9);
        chars[8] = (char)(chars[10] ^ 18);
        chars[6] = (char)(chars[7] ^ 33);
        chars[0] = (char)(chars[17] ^ 7);
        chars[3] = (char)(chars[0] ^ 1);
        chars[2] = (char)(chars[6] ^ 29);
        chars[15] = (char)(chars[8] ^ 29);
        chars[4] = (char)(chars[0] ^ 6);
        chars[1] = (char)(chars[4] ^ 28);
        chars[11] = (char)(chars[1] ^ 26);
        chars[13] = (char)(chars[17] ^ 15);
        chars[16] = (char)(chars[11] ^ 6);
        chars[14] = (char)(chars[4] ^ 27);
        chars[5] = (char)(chars[0] ^ 30);
        chars[12] = (char)(chars[15] ^ 10);
        chars[9] = (char)(chars[1] ^ 26);
        return chars;
    }

    private char[] decodeChars7695(int key) {
        char[] chars = new char[7];
        chars[4] = (char)(key ^ 30357);
        chars[3] = (char)(chars[4] ^ 59);
        chars[6] = (char)(chars[3] ^ 2);
        chars[2] = (char)(chars[6] ^ 9);
        chars[5] = (char)(chars[3] ^ 28);
        chars[1] = (char)(chars[6] ^ 28);
        chars[0] = (char)(chars[4] ^ 58);
        return chars;
    }

    private char[] decodeCharsD111(int key) {
        char[] chars = new char[11];
        chars[9] = (char)(key ^ -12015);
        chars[10] = (char)(chars[9] ^ 8);
        chars[6] = (char)(chars[9] ^ 3);
        chars[7] = (char)(chars[10] ^ 43);
        chars[4] = (char)(chars[10] ^ 12);
        chars[8] = (char)(chars[4] ^ 8);
        chars[3] = (char)(chars[9] ^ 30);
        chars[0] = (char)(chars[8] ^ 23);
        chars[5] = (char)(chars[6] ^ 1);
        chars[1] = (char)(chars[6] ^ 11);
        chars[2] = (char)(chars[10] ^ 23);
        return chars;
    }

    private char[] decodeCharsD7c7(int key) {
        char[] chars = new char[10];
        chars[0] = (char)(key ^ -10297);
        chars[6] = (char)(chars[0] ^ 5);
        chars[3] = (char)(chars[6] ^ 2);
        chars[4] = (char)(chars[3] ^ 15);
        chars[5] = (char)(chars[4] ^ 3);
        chars[1] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[3] ^ 43);
        chars[7] = (char)(chars[2] ^ 32);
        chars[9] = (char)(chars[1] ^ 62);
        chars[8] = (char)(chars[2] ^ 4);
        return chars;
    }

    private char[] decodeCharsE655(int key) {
        char[] chars = new char[8];
        chars[1] = (char)(key ^ -6571);
        chars[7] = (char)(chars[1] ^ 0);
        chars[3] = (char)(chars[1] ^ 49);
        chars[2] = (char)(chars[3] ^ 54);
        chars[4] = (char)(chars[2] ^ 11);
        chars[5] = (char)(chars[3] ^ 32);
        chars[0] = (char)(chars[7] ^ 18);
        chars[6] = (char)(chars[2] ^ 14);
        return chars;
    }

    private char[] decodeCharsFe44(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(key ^ -444);
        chars[1] = (char)(chars[3] ^ 12);
        chars[4] = (char)(chars[3] ^ 53);
        chars[0] = (char)(chars[3] ^ 3);
        chars[6] = (char)(chars[3] ^ 17);
        chars[2] = (char)(chars[6] ^ 24);
        chars[5] = (char)(chars[0] ^ 7);
        chars[7] = (char)(chars[6] ^ 28);
        return chars;
    }

    private char[] decodeCharsDf01(int key) {
        char[] chars = new char[32];
        chars[22] = (char)(key ^ -8447);
        chars[25] = (char)(chars[22] ^ 29);
        chars[8] = (char)(chars[22] ^ 7);
        chars[6] = (char)(chars[25] ^ 32);
        chars[0] = (char)(chars[6] ^ 32);
        chars[14] = (char)(chars[8] ^ 26);
        chars[26] = (char)(chars[8] ^ 16);
        chars[24] = (char)(chars[22] ^ 18);
        chars[7] = (char)(chars[6] ^ 39);
        chars[10] = (char)(chars[7] ^ 15);
        chars[19] = (char)(chars[25] ^ 29);
        chars[18] = (char)(chars[19] ^ 1);
        chars[29] = (char)(chars[24] ^ 15);
        chars[12] = (char)(chars[8] ^ 31);
        chars[4] = (char)(chars[7] ^ 26);
        chars[15] = (char)(chars[24] ^ 18);
        chars[16] = (char)(chars[7] ^ 6);
        chars[5] = (char)(chars[18] ^ 26);
        chars[1] = (char)(chars[4] ^ 7);
        chars[20] = (char)(chars[15] ^ 58);
        chars[28] = (char)(chars[0] ^ 29);
        chars[13] = (char)(chars[1] ^ 36);
        chars[17] = (char)(chars[6] ^ 38);
        chars[23] = (char)(chars[7] ^ 7);
        chars[30] = (char)(chars[13] ^ 56);
        chars[2] = (char)(chars[23] ^ 40);
        chars[21] = (char)(chars[13] ^ 56);
        chars[3] = (char)(chars[19] ^ 1);
        chars[9] = (char)(chars[0] ^ 29);
        chars[27] = (char)(chars[21] ^ 14);
        chars[11] = (char)(chars[15] ^ 24);
        chars[31] = (char)(chars[23] ^ 7);
        return chars;
    }

    private char[] decodeCharsD68c(int key) {
        char[] chars = new char[26];
        chars[7] = (char)(key ^ -10612);
        chars[3] = (char)(chars[7] ^ 10);
        chars[15] = (char)(chars[3] ^ 11);
        chars[4] = (char)(chars[3] ^ 14);
        chars[6] = (char)(chars[3] ^ 49);
        chars[10] = (char)(chars[7] ^ 43);
        chars[21] = (char)(chars[15] ^ 0);
        chars[0] = (char)(chars[7] ^ 13);
        chars[22] = (char)(chars[7] ^ 9);
        chars[19] = (char)(chars[22] ^ 4);
        chars[9] = (char)(chars[22] ^ 22);
        chars[5] = (char)(chars[9] ^ 18);
        chars[25] = (char)(chars[21] ^ 14);
        chars[14] = (char)(chars[10] ^ 47);
        chars[2] = (char)(chars[5] ^ 4);
        chars[1] = (char)(chars[25] ^ 9);
        chars[11] = (char)(chars[22] ^ 14);
        chars[18] = (char)(chars[0] ^ 6);
        chars[17] = (char)(chars[18] ^ 13);
        chars[12] = (char)(chars[9] ^ 26);
        chars[24] = (char)(chars[25] ^ 8);
        chars[23] = (char)(chars[14] ^ 0);
        chars[13] = (char)(chars[10] ^ 51);
        chars[20] = (char)(chars[11] ^ 43);
        chars[16] = (char)(chars[11] ^ 14);
        chars[8] = (char)(chars[17] ^ 1);
        return chars;
    }

    private char[] decodeChars5e50(int key) {
        char[] chars = new char[24];
        chars[22] = (char)(key ^ 24144);
        chars[7] = (char)(chars[22] ^ 0);
        chars[8] = (char)(chars[22] ^ 24);
        chars[19] = (char)(chars[8] ^ 19);
        chars[5] = (char)(chars[7] ^ 0);
        chars[20] = (char)(chars[7] ^ 60);
        chars[13] = (char)(chars[20] ^ 55);
        chars[3] = (char)(chars[7] ^ 26);
        chars[12] = (char)(chars[20] ^ 50);
        chars[15] = (char)(chars[12] ^ 15);
        chars[6] = (char)(chars[7] ^ 43);
        chars[2] = (char)(chars[22] ^ 46);
        chars[10] = (char)(chars[20] ^ 63);
        chars[17] = (char)(chars[10] ^ 13);
        chars[1] = (char)(chars[6] ^ 55);
        chars[9] = (char)(chars[15] ^ 0);
        chars[16] = (char)(chars[22] ^ 44);
        chars[18] = (char)(chars[13] ^ 22);
        chars[4] = (char)(chars[13] ^ 16);
        chars[23] = (char)(chars[9] ^ 25);
        chars[21] = (char)(chars[20] ^ 59);
        chars[0] = (char)(chars[1] ^ 26);
        chars[14] = (char)(chars[7] ^ 32);
        chars[11] = (char)(chars[18] ^ 29);
        return chars;
    }

    private char[] decodeChars465b(int key) {
        char[] chars = new char[18];
        chars[13] = (char)(key ^ 18011);
        chars[8] = (char)(chars[13] ^ 56);
        chars[4] = (char)(chars[13] ^ 39);
        chars[12] = (char)(chars[13] ^ 41);
        chars[2] = (char)(chars[4] ^ 2);
        chars[5] = (char)(chars[2] ^ 42);
        chars[7] = (char)(chars[2] ^ 7);
        chars[0] = (char)(chars[2] ^ 10);
        chars[16] = (char)(chars[5] ^ 38);
        chars[3] = (char)(chars[8] ^ 23);
        chars[15] = (char)(chars[13] ^ 46);
        chars[10] = (char)(chars[16] ^ 11);
        chars[6] = (char)(chars[8] ^ 27);
        chars[11] = (char)(chars[12] ^ 16);
        chars[1] = (char)(chars[8] ^ 24);
        chars[14] = (char)(chars[8] ^ 21);
        chars[9] = (char)(chars[2] ^ 0);
        chars[17] = (char)(chars[10] ^ 2);
        return chars;
    }

    private char[] decodeChars4037(int key) {
        char[] chars = new char[10];
        chars[8] = (char)(key ^ 16439);
        chars[2] = (char)(chars[8] ^ 1);
        chars[0] = (char)(chars[2] ^ 17);
        chars[1] = (char)(chars[2] ^ 12);
        chars[6] = (char)(chars[2] ^ 21);
        chars[5] = (char)(chars[2] ^ 34);
        chars[4] = (char)(chars[5] ^ 55);
        chars[3] = (char)(chars[0] ^ 23);
        chars[7] = (char)(chars[3] ^ 30);
        chars[9] = (char)(chars[6] ^ 4);
        return chars;
    }

    private char[] decodeCharsF5e7(int key) {
        char[] chars = new char[7];
        chars[4] = (char)(key ^ -2585);
        chars[0] = (char)(chars[4] ^ 2);
        chars[2] = (char)(chars[4] ^ 19);
        chars[1] = (char)(chars[4] ^ 19);
        chars[3] = (char)(chars[0] ^ 40);
        chars[5] = (char)(chars[1] ^ 31);
        chars[6] = (char)(chars[3] ^ 39);
        return chars;
    }

    private char[] decodeCharsFe82(int key) {
        char[] chars = new char[11];
        chars[7] = (char)(key ^ -382);
        chars[9] = (char)(chars[7] ^ 9);
        chars[6] = (char)(chars[9] ^ 1);
        chars[1] = (char)(chars[7] ^ 18);
        chars[0] = (char)(chars[1] ^ 29);
        chars[10] = (char)(chars[0] ^ 17);
        chars[4] = (char)(chars[0] ^ 4);
        chars[5] = (char)(chars[1] ^ 55);
        chars[8] = (char)(chars[9] ^ 6);
        chars[3] = (char)(chars[7] ^ 24);
        chars[2] = (char)(chars[0] ^ 17);
        return chars;
    }

    private char[] decodeCharsCac2(int key) {
        char[] chars = new char[15];
        chars[2] = (char)(key ^ -13630);
        chars[11] = (char)(chars[2] ^ 8);
        chars[1] = (char)(chars[2] ^ 5);
        chars[8] = (char)(chars[1] ^ 31);
        chars[12] = (char)(chars[8] ^ 17);
        chars[7] = (char)(chars[12] ^ 23);
        chars[4] = (char)(chars[1] ^ 7);
        chars[3] = (char)(chars[11] ^ 2);
        chars[9] = (char)(chars[8] ^ 22);
        chars[5] = (char)(chars[8] ^ 35);
        chars[10] = (char)(chars[3] ^ 47);
        chars[14] = (char)(chars[11] ^ 13);
        chars[0] = (char)(chars[10] ^ 47);
        chars[13] = (char)(chars[9] ^ 0);
        chars[6] = (char)(chars[13] ^ 4);
        return chars;
    }

    private char[] decodeChars4dd4(int key) {
        char[] chars = new char[23];
        chars[17] = (char)(key ^ 19924);
        chars[0] = (char)(chars[17] ^ 42);
        chars[6] = (char)(chars[0] ^ 45);
        chars[15] = (char)(chars[0] ^ 13);
        chars[7] = (char)(chars[15] ^ 11);
        chars[16] = (char)(chars[7] ^ 4);
        chars[12] = (char)(chars[0] ^ 8);
        chars[11] = (char)(chars[7] ^ 0);
        chars[18] = (char)(chars[6] ^ 43);
        chars[2] = (char)(chars[7] ^ 39);
        chars[1] = (char)(chars[12] ^ 18);
        chars[3] = (char)(chars[12] ^ 0);
        chars[14] = (char)(chars[16] ^ 56);
        chars[19] = (char)(chars[6] ^ 42);
        chars[4] = (char)(chars[6] ^ 50);
        chars[8] = (char)(chars[2] ^ 63);
        chars[5] = (char)(chars[19] ^ 11);
        chars[20] = (char)(chars[1] ^ 21);
        chars[22] = (char)(chars[0] ^ 14);
        chars[10] = (char)(chars[22] ^ 11);
        chars[13] = (char)(chars[22] ^ 3);
        chars[9] = (char)(chars[1] ^ 29);
        chars[21] = (char)(chars[13] ^ 13);
        return chars;
    }

    private char[] decodeChars1f07(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(key ^ 7943);
        chars[4] = (char)(chars[0] ^ 43);
        chars[2] = (char)(chars[4] ^ 48);
        chars[6] = (char)(chars[2] ^ 23);
        chars[5] = (char)(chars[4] ^ 44);
        chars[7] = (char)(chars[2] ^ 22);
        chars[3] = (char)(chars[7] ^ 13);
        chars[1] = (char)(chars[3] ^ 9);
        return chars;
    }

    private char[] decodeChars8068(int key) {
        char[] chars = new char[14];
        chars[2] = (char)(key ^ -32664);
        chars[4] = (char)(chars[2] ^ 21);
        chars[11] = (char)(chars[2] ^ 29);
        chars[0] = (char)(chars[2] ^ 17);
        chars[8] = (char)(chars[4] ^ 19);
        chars[13] = (char)(chars[4] ^ 15);
        chars[1] = (char)(chars[0] ^ 29);
        chars[3] = (char)(chars[13] ^ 28);
        chars[9] = (char)(chars[8] ^ 19);
        chars[6] = (char)(chars[0] ^ 21);
        chars[7] = (char)(chars[9] ^ 4);
        chars[10] = (char)(chars[7] ^ 17);
        chars[12] = (char)(chars[10] ^ 27);
        chars[5] = (char)(chars[13] ^ 33);
        return chars;
    }

    private char[] decodeChars3d64(int key) {
        char[] chars = new char[12];
        chars[1] = (char)(key ^ 15716);
        chars[7] = (char)(chars[1] ^ 19);
        chars[0] = (char)(chars[1] ^ 21);
        chars[9] = (char)(chars[0] ^ 17);
        chars[10] = (char)(chars[9] ^ 21);
        chars[2] = (char)(chars[7] ^ 21);
        chars[6] = (char)(chars[0] ^ 17);
        chars[5] = (char)(chars[9] ^ 17);
        chars[3] = (char)(chars[5] ^ 61);
        chars[11] = (char)(chars[6] ^ 17);
        chars[4] = (char)(chars[10] ^ 30);
        chars[8] = (char)(chars[0] ^ 23);
        return chars;
    }

    private char[] decodeCharsFb53(int key) {
        char[] chars = new char[14];
        chars[2] = (char)(key ^ -1197);
        chars[8] = (char)(chars[2] ^ 29);
        chars[1] = (char)(chars[2] ^ 5);
        chars[6] = (char)(chars[1] ^ 25);
        chars[9] = (char)(chars[2] ^ 6);
        chars[12] = (char)(chars[8] ^ 21);
        chars[10] = (char)(chars[12] ^ 15);
        chars[4] = (char)(chars[8] ^ 31);
        chars[13] = (char)(chars[10] ^ 9);
        chars[0] = (char)(chars[10] ^ 13);
        chars[5] = (char)(chars[8] ^ 54);
        chars[3] = (char)(chars[12] ^ 2);
        chars[11] = (char)(chars[8] ^ 32);
        chars[7] = (char)(chars[6] ^ 1);
        return chars;
    }

    private char[] decodeChars8f7a(int key) {
        char[] chars = new char[3];
        chars[0] = (char)(key ^ -28806);
        chars[1] = (char)(chars[0] ^ 9);
        chars[2] = (char)(chars[0] ^ 88);
        return chars;
    }

    private char[] decodeChars9a4a(int key) {
        char[] chars = new char[17];
        chars[10] = (char)(key ^ -26038);
        chars[13] = (char)(chars[10] ^ 44);
        chars[5] = (char)(chars[10] ^ 38);
        chars[0] = (char)(chars[13] ^ 11);
        chars[9] = (char)(chars[5] ^ 9);
        chars[4] = (char)(chars[10] ^ 45);
        chars[6] = (char)(chars[9] ^ 19);
        chars[15] = (char)(chars[5] ^ 11);
        chars[8] = (char)(chars[0] ^ 0);
        chars[2] = (char)(chars[9] ^ 34);
        chars[12] = (char)(chars[10] ^ 38);
        chars[16] = (char)(chars[2] ^ 55);
        chars[7] = (char)(chars[9] ^ 43);
        chars[3] = (char)(chars[8] ^ 25);
        chars[11] = (char)(chars[7] ^ 45);
        chars[1] = (char)(chars[13] ^ 10);
        chars[14] = (char)(chars[0] ^ 3);
        return chars;
    }

    private char[] decodeCharsBb0c(int key) {
        char[] chars = new char[7];
        chars[1] = (char)(key ^ -17652);
        chars[0] = (char)(chars[1] ^ 17);
        chars[3] = (char)(chars[1] ^ 62);
        chars[4] = (char)(chars[0] ^ 0);
        chars[2] = (char)(chars[0] ^ 17);
        chars[5] = (char)(chars[0] ^ 12);
        chars[6] = (char)(chars[1] ^ 21);
        return chars;
    }

  
  // Each decodeChars* method rebuilds an obfuscated character sequence from a seed by chained XOR.
  private char[] decodeChars13(int paramInt)
  {
    char[] arrayOfChar = new char[13];
    arrayOfChar[7] = ((char)(paramInt ^ 0xFFFFD6AE));
    arrayOfChar[2] = ((char)(arrayOfChar[7] ^ 0x17));
    arrayOfChar[6] = ((char)(arrayOfChar[2] ^ 0xA));
    arrayOfChar[12] = ((char)(arrayOfChar[2] ^ 0x15));
    arrayOfChar[5] = ((char)(arrayOfChar[12] ^ 0x4));
    arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x35));
    arrayOfChar[0] = ((char)(arrayOfChar[7] ^ 0x17));
    arrayOfChar[3] = ((char)(arrayOfChar[5] ^ 0x17));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x1B));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0xA));
    arrayOfChar[4] = ((char)(arrayOfChar[6] ^ 0x1A));
    arrayOfChar[9] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[11] = ((char)(arrayOfChar[0] ^ 0x10));
    return arrayOfChar;
  }
  
  private char[] decodeChars102(int paramInt)
  {
    char[] arrayOfChar = new char[10];
    arrayOfChar[3] = ((char)(paramInt ^ 0x4649));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x8));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0xA));
    arrayOfChar[8] = ((char)(arrayOfChar[3] ^ 0x7));
    arrayOfChar[7] = ((char)(arrayOfChar[1] ^ 0x13));
    arrayOfChar[4] = ((char)(arrayOfChar[8] ^ 0x19));
    arrayOfChar[0] = ((char)(arrayOfChar[1] ^ 0x3));
    arrayOfChar[9] = ((char)(arrayOfChar[4] ^ 0x6));
    arrayOfChar[6] = ((char)(arrayOfChar[0] ^ 0x37));
    arrayOfChar[5] = ((char)(arrayOfChar[1] ^ 0x11));
    return arrayOfChar;
  }
  
  private char[] decodeChars182(int paramInt)
  {
    char[] arrayOfChar = new char[18];
    arrayOfChar[12] = ((char)(paramInt ^ 0x1690));
    arrayOfChar[5] = ((char)(arrayOfChar[12] ^ 0x26));
    arrayOfChar[8] = ((char)(arrayOfChar[12] ^ 0x6));
    arrayOfChar[7] = ((char)(arrayOfChar[12] ^ 0x21));
    arrayOfChar[3] = ((char)(arrayOfChar[7] ^ 0xB));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0xF));
    arrayOfChar[17] = ((char)(arrayOfChar[8] ^ 0x25));
    arrayOfChar[11] = ((char)(arrayOfChar[12] ^ 0x2F));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x12));
    arrayOfChar[9] = ((char)(arrayOfChar[12] ^ 0x25));
    arrayOfChar[15] = ((char)(arrayOfChar[9] ^ 0xD));
    arrayOfChar[13] = ((char)(arrayOfChar[9] ^ 0x8));
    arrayOfChar[16] = ((char)(arrayOfChar[8] ^ 0x2D));
    arrayOfChar[14] = ((char)(arrayOfChar[3] ^ 0xF));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x2B));
    arrayOfChar[0] = ((char)(arrayOfChar[15] ^ 0x5));
    arrayOfChar[10] = ((char)(arrayOfChar[16] ^ 0xC));
    arrayOfChar[6] = ((char)(arrayOfChar[5] ^ 0xE));
    return arrayOfChar;
  }
  
  private char[] decodeChars82(int paramInt)
  {
    char[] arrayOfChar = new char[8];
    arrayOfChar[4] = ((char)(paramInt ^ 0xFFFF9F8C));
    arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x19));
    arrayOfChar[6] = ((char)(arrayOfChar[7] ^ 0x13));
    arrayOfChar[5] = ((char)(arrayOfChar[4] ^ 0xC));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x1E));
    arrayOfChar[3] = ((char)(arrayOfChar[5] ^ 0x31));
    arrayOfChar[2] = ((char)(arrayOfChar[6] ^ 0x15));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x2A));
    return arrayOfChar;
  }
  
  private char[] decodeChars202(int paramInt)
  {
    char[] arrayOfChar = new char[20];
    arrayOfChar[5] = ((char)(paramInt ^ 0xFFFFAD20));
    arrayOfChar[0] = ((char)(arrayOfChar[5] ^ 0x30));
    arrayOfChar[7] = ((char)(arrayOfChar[5] ^ 0x31));
    arrayOfChar[16] = ((char)(arrayOfChar[0] ^ 0x1F));
    arrayOfChar[9] = ((char)(arrayOfChar[0] ^ 0x1E));
    arrayOfChar[13] = ((char)(arrayOfChar[16] ^ 0x21));
    arrayOfChar[2] = ((char)(arrayOfChar[16] ^ 0x7));
    arrayOfChar[17] = ((char)(arrayOfChar[7] ^ 0x25));
    arrayOfChar[4] = ((char)(arrayOfChar[5] ^ 0x2A));
    arrayOfChar[18] = ((char)(arrayOfChar[13] ^ 0x3D));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x1E));
    arrayOfChar[12] = ((char)(arrayOfChar[4] ^ 0x7));
    arrayOfChar[19] = ((char)(arrayOfChar[1] ^ 0x19));
    arrayOfChar[11] = ((char)(arrayOfChar[2] ^ 0xC));
    arrayOfChar[14] = ((char)(arrayOfChar[9] ^ 0x1F));
    arrayOfChar[15] = ((char)(arrayOfChar[1] ^ 0x10));
    arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x3D));
    arrayOfChar[3] = ((char)(arrayOfChar[15] ^ 0x6));
    arrayOfChar[10] = ((char)(arrayOfChar[16] ^ 0xA));
    arrayOfChar[6] = ((char)(arrayOfChar[11] ^ 0x15));
    return arrayOfChar;
  }
  
  private char[] decodeChars112(int paramInt)
  {
    char[] arrayOfChar = new char[11];
    arrayOfChar[2] = ((char)(paramInt ^ 0x2D47));
    arrayOfChar[7] = ((char)(arrayOfChar[2] ^ 0x3C));
    arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x3A));
    arrayOfChar[5] = ((char)(arrayOfChar[7] ^ 0x18));
    arrayOfChar[9] = ((char)(arrayOfChar[7] ^ 0x1C));
    arrayOfChar[1] = ((char)(arrayOfChar[9] ^ 0x0));
    arrayOfChar[4] = ((char)(arrayOfChar[7] ^ 0x0));
    arrayOfChar[6] = ((char)(arrayOfChar[1] ^ 0x27));
    arrayOfChar[3] = ((char)(arrayOfChar[6] ^ 0x3C));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0x1D));
    arrayOfChar[8] = ((char)(arrayOfChar[4] ^ 0xE));
    return arrayOfChar;
  }
  
  private char[] decodeChars17(int paramInt)
  {
    char[] arrayOfChar = new char[17];
    arrayOfChar[5] = ((char)(paramInt ^ 0x6F79));
    arrayOfChar[10] = ((char)(arrayOfChar[5] ^ 0x5));
    arrayOfChar[2] = ((char)(arrayOfChar[5] ^ 0x9));
    arrayOfChar[7] = ((char)(arrayOfChar[2] ^ 0x6));
    arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x11));
    arrayOfChar[12] = ((char)(arrayOfChar[1] ^ 0x0));
    arrayOfChar[16] = ((char)(arrayOfChar[1] ^ 0x6));
    arrayOfChar[4] = ((char)(arrayOfChar[16] ^ 0x31));
    arrayOfChar[6] = ((char)(arrayOfChar[12] ^ 0x1D));
    arrayOfChar[14] = ((char)(arrayOfChar[4] ^ 0x2D));
    arrayOfChar[0] = ((char)(arrayOfChar[7] ^ 0xA));
    arrayOfChar[9] = ((char)(arrayOfChar[5] ^ 0x20));
    arrayOfChar[11] = ((char)(arrayOfChar[2] ^ 0x16));
    arrayOfChar[15] = ((char)(arrayOfChar[6] ^ 0xC));
    arrayOfChar[8] = ((char)(arrayOfChar[6] ^ 0x2));
    arrayOfChar[3] = ((char)(arrayOfChar[15] ^ 0x8));
    arrayOfChar[13] = ((char)(arrayOfChar[1] ^ 0x11));
    return arrayOfChar;
  }
  
  private char[] decodeChars17b(int paramInt)
  {
    char[] arrayOfChar = new char[17];
    arrayOfChar[14] = ((char)(paramInt ^ 0xFFFFC36E));
    arrayOfChar[0] = ((char)(arrayOfChar[14] ^ 0xC));
    arrayOfChar[10] = ((char)(arrayOfChar[14] ^ 0xA));
    arrayOfChar[4] = ((char)(arrayOfChar[10] ^ 0xF));
    arrayOfChar[2] = ((char)(arrayOfChar[10] ^ 0x2));
    arrayOfChar[9] = ((char)(arrayOfChar[2] ^ 0x20));
    arrayOfChar[11] = ((char)(arrayOfChar[0] ^ 0x11));
    arrayOfChar[6] = ((char)(arrayOfChar[0] ^ 0x2B));
    arrayOfChar[1] = ((char)(arrayOfChar[10] ^ 0xD));
    arrayOfChar[16] = ((char)(arrayOfChar[2] ^ 0x18));
    arrayOfChar[5] = ((char)(arrayOfChar[10] ^ 0x6));
    arrayOfChar[3] = ((char)(arrayOfChar[9] ^ 0x23));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x2B));
    arrayOfChar[8] = ((char)(arrayOfChar[16] ^ 0xE));
    arrayOfChar[13] = ((char)(arrayOfChar[9] ^ 0x37));
    arrayOfChar[12] = ((char)(arrayOfChar[4] ^ 0x5));
    arrayOfChar[15] = ((char)(arrayOfChar[4] ^ 0x18));
    return arrayOfChar;
  }
  
  private char[] decodeChars2(int paramInt)
  {
    char[] arrayOfChar = new char[2];
    arrayOfChar[0] = ((char)(paramInt ^ 0xFFFFDB23));
    arrayOfChar[1] = ((char)(arrayOfChar[0] ^ 0xD));
    return arrayOfChar;
  }
  
  private char[] decodeChars17c(int paramInt)
  {
    char[] arrayOfChar = new char[17];
    arrayOfChar[4] = ((char)(paramInt ^ 0x551D));
    arrayOfChar[16] = ((char)(arrayOfChar[4] ^ 0x7));
    arrayOfChar[13] = ((char)(arrayOfChar[4] ^ 0xA));
    arrayOfChar[7] = ((char)(arrayOfChar[13] ^ 0x12));
    arrayOfChar[10] = ((char)(arrayOfChar[7] ^ 0x1F));
    arrayOfChar[6] = ((char)(arrayOfChar[7] ^ 0x1D));
    arrayOfChar[15] = ((char)(arrayOfChar[6] ^ 0xB));
    arrayOfChar[9] = ((char)(arrayOfChar[16] ^ 0xD));
    arrayOfChar[0] = ((char)(arrayOfChar[9] ^ 0x2));
    arrayOfChar[11] = ((char)(arrayOfChar[4] ^ 0x7));
    arrayOfChar[5] = ((char)(arrayOfChar[6] ^ 0x27));
    arrayOfChar[8] = ((char)(arrayOfChar[15] ^ 0x11));
    arrayOfChar[12] = ((char)(arrayOfChar[10] ^ 0x20));
    arrayOfChar[2] = ((char)(arrayOfChar[12] ^ 0x25));
    arrayOfChar[3] = ((char)(arrayOfChar[15] ^ 0x6));
    arrayOfChar[14] = ((char)(arrayOfChar[15] ^ 0x7));
    arrayOfChar[1] = ((char)(arrayOfChar[16] ^ 0x0));
    return arrayOfChar;
  }
  
  private char[] decodeChars7(int paramInt)
  {
    char[] arrayOfChar = new char[7];
    arrayOfChar[4] = ((char)(paramInt ^ 0x7061));
    arrayOfChar[5] = ((char)(arrayOfChar[4] ^ 0xC));
    arrayOfChar[6] = ((char)(arrayOfChar[4] ^ 0x4));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x4));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0x15));
    arrayOfChar[2] = ((char)(arrayOfChar[1] ^ 0x0));
    arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0x3E));
    return arrayOfChar;
  }
  
  private char[] decodeChars242(int paramInt)
  {
    char[] arrayOfChar = new char[24];
    arrayOfChar[1] = ((char)(paramInt ^ 0x5329));
    arrayOfChar[12] = ((char)(arrayOfChar[1] ^ 0x32));
    arrayOfChar[2] = ((char)(arrayOfChar[12] ^ 0x4));
    arrayOfChar[3] = ((char)(arrayOfChar[2] ^ 0x2B));
    arrayOfChar[21] = ((char)(arrayOfChar[3] ^ 0x1));
    arrayOfChar[14] = ((char)(arrayOfChar[1] ^ 0x7));
    arrayOfChar[7] = ((char)(arrayOfChar[12] ^ 0x24));
    arrayOfChar[23] = ((char)(arrayOfChar[3] ^ 0xA));
    arrayOfChar[22] = ((char)(arrayOfChar[2] ^ 0x24));
    arrayOfChar[9] = ((char)(arrayOfChar[23] ^ 0x14));
    arrayOfChar[18] = ((char)(arrayOfChar[1] ^ 0x4));
    arrayOfChar[16] = ((char)(arrayOfChar[21] ^ 0x2B));
    arrayOfChar[8] = ((char)(arrayOfChar[3] ^ 0x21));
    arrayOfChar[5] = ((char)(arrayOfChar[18] ^ 0x15));
    arrayOfChar[4] = ((char)(arrayOfChar[5] ^ 0x3));
    arrayOfChar[20] = ((char)(arrayOfChar[3] ^ 0x2));
    arrayOfChar[10] = ((char)(arrayOfChar[3] ^ 0x1E));
    arrayOfChar[11] = ((char)(arrayOfChar[8] ^ 0x20));
    arrayOfChar[19] = ((char)(arrayOfChar[4] ^ 0xF));
    arrayOfChar[6] = ((char)(arrayOfChar[23] ^ 0x8));
    arrayOfChar[15] = ((char)(arrayOfChar[11] ^ 0x0));
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0x7));
    arrayOfChar[13] = ((char)(arrayOfChar[19] ^ 0x1B));
    arrayOfChar[17] = ((char)(arrayOfChar[12] ^ 0x2E));
    return arrayOfChar;
  }
  
  private char[] decodeChars5(int paramInt)
  {
    char[] arrayOfChar = new char[5];
    arrayOfChar[3] = ((char)(paramInt ^ 0x2154));
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0x17));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x3));
    arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x3));
    arrayOfChar[4] = ((char)(arrayOfChar[1] ^ 0x17));
    return arrayOfChar;
  }
  
  private char[] decodeChars24b(int paramInt)
  {
    char[] arrayOfChar = new char[24];
    arrayOfChar[14] = ((char)(paramInt ^ 0xFFFFD7C5));
    arrayOfChar[6] = ((char)(arrayOfChar[14] ^ 0x2C));
    arrayOfChar[4] = ((char)(arrayOfChar[6] ^ 0x2C));
    arrayOfChar[3] = ((char)(arrayOfChar[14] ^ 0x0));
    arrayOfChar[18] = ((char)(arrayOfChar[3] ^ 0x17));
    arrayOfChar[0] = ((char)(arrayOfChar[18] ^ 0x1B));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x27));
    arrayOfChar[1] = ((char)(arrayOfChar[14] ^ 0x16));
    arrayOfChar[2] = ((char)(arrayOfChar[18] ^ 0x3C));
    arrayOfChar[8] = ((char)(arrayOfChar[0] ^ 0xD));
    arrayOfChar[11] = ((char)(arrayOfChar[14] ^ 0x0));
    arrayOfChar[20] = ((char)(arrayOfChar[6] ^ 0x2A));
    arrayOfChar[21] = ((char)(arrayOfChar[7] ^ 0xB));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0x19));
    arrayOfChar[15] = ((char)(arrayOfChar[20] ^ 0xD));
    arrayOfChar[12] = ((char)(arrayOfChar[21] ^ 0xB));
    arrayOfChar[9] = ((char)(arrayOfChar[18] ^ 0x17));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x2A));
    arrayOfChar[17] = ((char)(arrayOfChar[1] ^ 0x23));
    arrayOfChar[16] = ((char)(arrayOfChar[10] ^ 0x4));
    arrayOfChar[13] = ((char)(arrayOfChar[8] ^ 0x0));
    arrayOfChar[22] = ((char)(arrayOfChar[3] ^ 0x16));
    arrayOfChar[19] = ((char)(arrayOfChar[20] ^ 0xC));
    arrayOfChar[23] = ((char)(arrayOfChar[7] ^ 0x1D));
    return arrayOfChar;
  }
  
  private char[] decodeChars10b(int paramInt)
  {
    char[] arrayOfChar = new char[10];
    arrayOfChar[0] = ((char)(paramInt ^ 0x227E));
    arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x7));
    arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x15));
    arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x12));
    arrayOfChar[3] = ((char)(arrayOfChar[4] ^ 0x6));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x0));
    arrayOfChar[6] = ((char)(arrayOfChar[8] ^ 0x1C));
    arrayOfChar[2] = ((char)(arrayOfChar[8] ^ 0x12));
    arrayOfChar[9] = ((char)(arrayOfChar[7] ^ 0x15));
    arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x26));
    return arrayOfChar;
  }
  
  private char[] decodeChars18b(int paramInt)
  {
    char[] arrayOfChar = new char[18];
    arrayOfChar[11] = ((char)(paramInt ^ 0xFFFFAA45));
    arrayOfChar[17] = ((char)(arrayOfChar[11] ^ 0x7));
    arrayOfChar[0] = ((char)(arrayOfChar[11] ^ 0x0));
    arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x6));
    arrayOfChar[16] = ((char)(arrayOfChar[11] ^ 0x6));
    arrayOfChar[12] = ((char)(arrayOfChar[16] ^ 0xC));
    arrayOfChar[8] = ((char)(arrayOfChar[16] ^ 0x1B));
    arrayOfChar[6] = ((char)(arrayOfChar[4] ^ 0x21));
    arrayOfChar[5] = ((char)(arrayOfChar[17] ^ 0x19));
    arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x1));
    arrayOfChar[14] = ((char)(arrayOfChar[12] ^ 0x17));
    arrayOfChar[9] = ((char)(arrayOfChar[14] ^ 0x1D));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x1C));
    arrayOfChar[7] = ((char)(arrayOfChar[6] ^ 0x21));
    arrayOfChar[2] = ((char)(arrayOfChar[4] ^ 0x3C));
    arrayOfChar[10] = ((char)(arrayOfChar[12] ^ 0x5));
    arrayOfChar[13] = ((char)(arrayOfChar[14] ^ 0x15));
    arrayOfChar[15] = ((char)(arrayOfChar[5] ^ 0x1E));
    return arrayOfChar;
  }
  
  private char[] decodeChars122(int paramInt)
  {
    char[] arrayOfChar = new char[12];
    arrayOfChar[3] = ((char)(paramInt ^ 0xFFFFD6CA));
    arrayOfChar[7] = ((char)(arrayOfChar[3] ^ 0x6));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0xA));
    arrayOfChar[8] = ((char)(arrayOfChar[2] ^ 0x4));
    arrayOfChar[5] = ((char)(arrayOfChar[8] ^ 0x24));
    arrayOfChar[6] = ((char)(arrayOfChar[5] ^ 0x3D));
    arrayOfChar[10] = ((char)(arrayOfChar[7] ^ 0x4));
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0x0));
    arrayOfChar[11] = ((char)(arrayOfChar[5] ^ 0x2E));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0x8));
    arrayOfChar[9] = ((char)(arrayOfChar[5] ^ 0x1D));
    arrayOfChar[1] = ((char)(arrayOfChar[8] ^ 0x1));
    return arrayOfChar;
  }
  
  private char[] decodeChars192(int paramInt)
  {
    char[] arrayOfChar = new char[19];
    arrayOfChar[3] = ((char)(paramInt ^ 0x774E));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0xF));
    arrayOfChar[13] = ((char)(arrayOfChar[4] ^ 0x13));
    arrayOfChar[12] = ((char)(arrayOfChar[3] ^ 0x23));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x1D));
    arrayOfChar[16] = ((char)(arrayOfChar[13] ^ 0x20));
    arrayOfChar[15] = ((char)(arrayOfChar[12] ^ 0x3A));
    arrayOfChar[6] = ((char)(arrayOfChar[16] ^ 0x36));
    arrayOfChar[7] = ((char)(arrayOfChar[13] ^ 0x14));
    arrayOfChar[9] = ((char)(arrayOfChar[15] ^ 0x19));
    arrayOfChar[0] = ((char)(arrayOfChar[2] ^ 0x1A));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0xC));
    arrayOfChar[10] = ((char)(arrayOfChar[16] ^ 0x3A));
    arrayOfChar[17] = ((char)(arrayOfChar[13] ^ 0x7));
    arrayOfChar[18] = ((char)(arrayOfChar[2] ^ 0x18));
    arrayOfChar[5] = ((char)(arrayOfChar[16] ^ 0x3C));
    arrayOfChar[14] = ((char)(arrayOfChar[10] ^ 0x2));
    arrayOfChar[8] = ((char)(arrayOfChar[12] ^ 0x3E));
    arrayOfChar[11] = ((char)(arrayOfChar[17] ^ 0x1C));
    return arrayOfChar;
  }
  
  private char[] decodeChars11b(int paramInt)
  {
    char[] arrayOfChar = new char[11];
    arrayOfChar[6] = ((char)(paramInt ^ 0xFFFFB397));
    arrayOfChar[3] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[2] = ((char)(arrayOfChar[3] ^ 0x1));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x16));
    arrayOfChar[10] = ((char)(arrayOfChar[3] ^ 0x16));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0x1A));
    arrayOfChar[9] = ((char)(arrayOfChar[4] ^ 0xD));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x1D));
    arrayOfChar[8] = ((char)(arrayOfChar[6] ^ 0x1));
    arrayOfChar[7] = ((char)(arrayOfChar[10] ^ 0x26));
    arrayOfChar[0] = ((char)(arrayOfChar[7] ^ 0x35));
    return arrayOfChar;
  }
  
  private char[] decodeChars18c(int paramInt)
  {
    char[] arrayOfChar = new char[18];
    arrayOfChar[8] = ((char)(paramInt ^ 0x2B99));
    arrayOfChar[6] = ((char)(arrayOfChar[8] ^ 0x3A));
    arrayOfChar[7] = ((char)(arrayOfChar[8] ^ 0x1B));
    arrayOfChar[13] = ((char)(arrayOfChar[6] ^ 0x2F));
    arrayOfChar[15] = ((char)(arrayOfChar[7] ^ 0x6));
    arrayOfChar[3] = ((char)(arrayOfChar[6] ^ 0x26));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x27));
    arrayOfChar[2] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[1] = ((char)(arrayOfChar[3] ^ 0x1B));
    arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x6));
    arrayOfChar[10] = ((char)(arrayOfChar[0] ^ 0xF));
    arrayOfChar[14] = ((char)(arrayOfChar[7] ^ 0x1B));
    arrayOfChar[9] = ((char)(arrayOfChar[6] ^ 0x27));
    arrayOfChar[17] = ((char)(arrayOfChar[9] ^ 0x7));
    arrayOfChar[16] = ((char)(arrayOfChar[1] ^ 0x1C));
    arrayOfChar[12] = ((char)(arrayOfChar[2] ^ 0x30));
    arrayOfChar[11] = ((char)(arrayOfChar[8] ^ 0x1D));
    arrayOfChar[5] = ((char)(arrayOfChar[3] ^ 0x1F));
    return arrayOfChar;
  }
  
  private char[] decodeChars92(int paramInt)
  {
    char[] arrayOfChar = new char[9];
    arrayOfChar[6] = ((char)(paramInt ^ 0xFFFF8B77));
    arrayOfChar[8] = ((char)(arrayOfChar[6] ^ 0x1D));
    arrayOfChar[0] = ((char)(arrayOfChar[8] ^ 0xB));
    arrayOfChar[7] = ((char)(arrayOfChar[8] ^ 0x1));
    arrayOfChar[4] = ((char)(arrayOfChar[8] ^ 0xF));
    arrayOfChar[2] = ((char)(arrayOfChar[8] ^ 0x1A));
    arrayOfChar[5] = ((char)(arrayOfChar[2] ^ 0x3E));
    arrayOfChar[1] = ((char)(arrayOfChar[7] ^ 0x17));
    arrayOfChar[3] = ((char)(arrayOfChar[5] ^ 0x38));
    return arrayOfChar;
  }
  
  private char[] decodeChars13b(int paramInt)
  {
    char[] arrayOfChar = new char[13];
    arrayOfChar[9] = ((char)(paramInt ^ 0xFFFFD9B1));
    arrayOfChar[8] = ((char)(arrayOfChar[9] ^ 0x8));
    arrayOfChar[3] = ((char)(arrayOfChar[9] ^ 0x8));
    arrayOfChar[2] = ((char)(arrayOfChar[8] ^ 0xA));
    arrayOfChar[10] = ((char)(arrayOfChar[2] ^ 0x3C));
    arrayOfChar[4] = ((char)(arrayOfChar[3] ^ 0x8));
    arrayOfChar[11] = ((char)(arrayOfChar[2] ^ 0x1B));
    arrayOfChar[6] = ((char)(arrayOfChar[2] ^ 0x1B));
    arrayOfChar[12] = ((char)(arrayOfChar[3] ^ 0xF));
    arrayOfChar[5] = ((char)(arrayOfChar[8] ^ 0x37));
    arrayOfChar[7] = ((char)(arrayOfChar[2] ^ 0x8));
    arrayOfChar[0] = ((char)(arrayOfChar[5] ^ 0x37));
    arrayOfChar[1] = ((char)(arrayOfChar[6] ^ 0x1E));
    return arrayOfChar;
  }
  
  private char[] decodeChars22(int paramInt)
  {
    char[] arrayOfChar = new char[22];
    arrayOfChar[16] = ((char)(paramInt ^ 0x482B));
    arrayOfChar[12] = ((char)(arrayOfChar[16] ^ 0x1E));
    arrayOfChar[5] = ((char)(arrayOfChar[16] ^ 0x33));
    arrayOfChar[3] = ((char)(arrayOfChar[16] ^ 0x11));
    arrayOfChar[9] = ((char)(arrayOfChar[16] ^ 0x1D));
    arrayOfChar[4] = ((char)(arrayOfChar[12] ^ 0x7));
    arrayOfChar[11] = ((char)(arrayOfChar[3] ^ 0x6));
    arrayOfChar[21] = ((char)(arrayOfChar[3] ^ 0x2));
    arrayOfChar[15] = ((char)(arrayOfChar[3] ^ 0x17));
    arrayOfChar[7] = ((char)(arrayOfChar[21] ^ 0x11));
    arrayOfChar[0] = ((char)(arrayOfChar[3] ^ 0x12));
    arrayOfChar[8] = ((char)(arrayOfChar[7] ^ 0x3D));
    arrayOfChar[1] = ((char)(arrayOfChar[4] ^ 0x1E));
    arrayOfChar[10] = ((char)(arrayOfChar[11] ^ 0x1));
    arrayOfChar[13] = ((char)(arrayOfChar[11] ^ 0x20));
    arrayOfChar[2] = ((char)(arrayOfChar[16] ^ 0x1B));
    arrayOfChar[20] = ((char)(arrayOfChar[0] ^ 0x5));
    arrayOfChar[6] = ((char)(arrayOfChar[7] ^ 0x0));
    arrayOfChar[17] = ((char)(arrayOfChar[8] ^ 0x2C));
    arrayOfChar[18] = ((char)(arrayOfChar[3] ^ 0x27));
    arrayOfChar[14] = ((char)(arrayOfChar[11] ^ 0x1D));
    arrayOfChar[19] = ((char)(arrayOfChar[9] ^ 0xE));
    return arrayOfChar;
  }


    // Each xorTable method rebuilds an encoded char array from the given seed.
    private char[] xorTable19A(int seed) {
        char[] out = new char[19];
        out[1] = (char) (0xFFFFEE07 ^ seed);
        out[14] = (char) (out[1] ^ 0x02);
        out[6] = (char) (out[14] ^ 0x0E);
        out[7] = (char) (out[14] ^ 0x0C);
        out[0] = (char) (out[1] ^ 0x01);
        out[4] = (char) (out[0] ^ 0x08);
        out[3] = (char) (out[6] ^ 0x0A);
        out[8] = (char) (out[1] ^ 0x1B);
        out[9] = (char) (out[3] ^ 0x00);
        out[15] = (char) (out[1] ^ 0x1F);
        out[16] = (char) (out[7] ^ 0x34);
        out[2] = (char) (out[9] ^ 0x1D);
        out[11] = (char) (out[6] ^ 0x0D);
        out[17] = (char) (out[0] ^ 0x1C);
        out[13] = (char) (out[6] ^ 0x16);
        out[5] = (char) (out[13] ^ 0x1C);
        out[18] = (char) (out[3] ^ 0x05);
        out[10] = (char) (out[0] ^ 0x01);
        out[12] = (char) (out[15] ^ 0x3A);
        return out;
    }

    private char[] xorTable6(int seed) {
        char[] out = new char[6];
        out[1] = (char) (0xFFFFA2E7 ^ seed);
        out[0] = (char) (out[1] ^ 0x12);
        out[2] = (char) (out[0] ^ 0x15);
        out[5] = (char) (out[2] ^ 0x0E);
        out[3] = (char) (out[5] ^ 0x39);
        out[4] = (char) (out[1] ^ 0x17);
        return out;
    }

    private char[] xorTable24(int seed) {
        char[] out = new char[24];
        out[17] = (char) (0xFFFFBFA7 ^ seed);
        out[9] = (char) (out[17] ^ 0x35);
        out[23] = (char) (out[9] ^ 0x16);
        out[5] = (char) (out[17] ^ 0x34);
        out[2] = (char) (out[5] ^ 0x2A);
        out[20] = (char) (out[5] ^ 0x07);
        out[16] = (char) (out[5] ^ 0x10);
        out[21] = (char) (out[20] ^ 0x06);
        out[12] = (char) (out[9] ^ 0x0B);
        out[13] = (char) (out[9] ^ 0x01);
        out[18] = (char) (out[23] ^ 0x01);
        out[11] = (char) (out[16] ^ 0x11);
        out[7] = (char) (out[11] ^ 0x0B);
        out[19] = (char) (out[20] ^ 0x0C);
        out[22] = (char) (out[23] ^ 0x00);
        out[3] = (char) (out[12] ^ 0x0B);
        out[15] = (char) (out[20] ^ 0x0D);
        out[1] = (char) (out[18] ^ 0x01);
        out[8] = (char) (out[12] ^ 0x0A);
        out[0] = (char) (out[18] ^ 0x1B);
        out[6] = (char) (out[11] ^ 0x2C);
        out[4] = (char) (out[2] ^ 0x2B);
        out[10] = (char) (out[3] ^ 0x15);
        out[14] = (char) (out[12] ^ 0x0B);
        return out;
    }

    private char[] xorTable16A(int seed) {
        char[] out = new char[16];
        out[4] = (char) (0xFFFFC295 ^ seed);
        out[7] = (char) (out[4] ^ 0x04);
        out[6] = (char) (out[4] ^ 0x17);
        out[9] = (char) (out[6] ^ 0x02);
        out[14] = (char) (out[6] ^ 0x15);
        out[15] = (char) (out[14] ^ 0x17);
        out[2] = (char) (out[7] ^ 0x11);
        out[5] = (char) (out[14] ^ 0x26);
        out[13] = (char) (out[5] ^ 0x20);
        out[0] = (char) (out[9] ^ 0x11);
        out[10] = (char) (out[4] ^ 0x2E);
        out[1] = (char) (out[9] ^ 0x0C);
        out[12] = (char) (out[2] ^ 0x1E);
        out[8] = (char) (out[4] ^ 0x0F);
        out[11] = (char) (out[1] ^ 0x1A);
        out[3] = (char) (out[2] ^ 0x06);
        return out;
    }

    private char[] xorTable16B(int seed) {
        char[] out = new char[16];
        out[8] = (char) (0x0000497C ^ seed);
        out[10] = (char) (out[8] ^ 0x27);
        out[2] = (char) (out[10] ^ 0x03);
        out[1] = (char) (out[2] ^ 0x18);
        out[15] = (char) (out[1] ^ 0x1C);
        out[13] = (char) (out[1] ^ 0x01);
        out[3] = (char) (out[10] ^ 0x1A);
        out[12] = (char) (out[8] ^ 0x3A);
        out[5] = (char) (out[2] ^ 0x18);
        out[11] = (char) (out[5] ^ 0x1B);
        out[0] = (char) (out[8] ^ 0x37);
        out[4] = (char) (out[2] ^ 0x1B);
        out[7] = (char) (out[15] ^ 0x17);
        out[6] = (char) (out[4] ^ 0x0D);
        out[14] = (char) (out[11] ^ 0x13);
        out[9] = (char) (out[3] ^ 0x0B);
        return out;
    }

    private char[] xorTable5(int seed) {
        char[] out = new char[5];
        out[4] = (char) (0xFFFFD2F9 ^ seed);
        out[3] = (char) (out[4] ^ 0x06);
        out[0] = (char) (out[4] ^ 0x03);
        out[1] = (char) (out[0] ^ 0x09);
        out[2] = (char) (out[3] ^ 0x11);
        return out;
    }

    private char[] xorTable11A(int seed) {
        char[] out = new char[11];
        out[3] = (char) (0x00005ECD ^ seed);
        out[1] = (char) (out[3] ^ 0x0A);
        out[7] = (char) (out[1] ^ 0x12);
        out[5] = (char) (out[3] ^ 0x3D);
        out[8] = (char) (out[1] ^ 0x1D);
        out[4] = (char) (out[1] ^ 0x19);
        out[10] = (char) (out[1] ^ 0x0C);
        out[9] = (char) (out[1] ^ 0x1B);
        out[6] = (char) (out[10] ^ 0x16);
        out[2] = (char) (out[5] ^ 0x3B);
        out[0] = (char) (out[2] ^ 0x11);
        return out;
    }

    private char[] xorTable8A(int seed) {
        char[] out = new char[8];
        out[5] = (char) (0xFFFFFF15 ^ seed);
        out[6] = (char) (out[5] ^ 0x15);
        out[4] = (char) (out[6] ^ 0x24);
        out[3] = (char) (out[6] ^ 0x11);
        out[0] = (char) (out[6] ^ 0x12);
        out[2] = (char) (out[6] ^ 0x18);
        out[1] = (char) (out[0] ^ 0x0F);
        out[7] = (char) (out[3] ^ 0x0D);
        return out;
    }

    private char[] xorTable19B(int seed) {
        char[] out = new char[19];
        out[2] = (char) (0x00004844 ^ seed);
        out[4] = (char) (out[2] ^ 0x20);
        out[16] = (char) (out[4] ^ 0x27);
        out[7] = (char) (out[4] ^ 0x3D);
        out[3] = (char) (out[4] ^ 0x3D);
        out[12] = (char) (out[16] ^ 0x07);
        out[0] = (char) (out[12] ^ 0x0C);
        out[1] = (char) (out[12] ^ 0x11);
        out[15] = (char) (out[3] ^ 0x11);
        out[8] = (char) (out[2] ^ 0x08);
        out[9] = (char) (out[12] ^ 0x05);
        out[18] = (char) (out[16] ^ 0x1C);
        out[6] = (char) (out[4] ^ 0x3A);
        out[5] = (char) (out[8] ^ 0x0F);
        out[11] = (char) (out[8] ^ 0x2D);
        out[13] = (char) (out[16] ^ 0x1D);
        out[14] = (char) (out[16] ^ 0x1A);
        out[17] = (char) (out[6] ^ 0x16);
        out[10] = (char) (out[14] ^ 0x18);
        return out;
    }

    private char[] xorTable8B(int seed) {
        char[] out = new char[8];
        out[3] = (char) (0x000044D5 ^ seed);
        out[7] = (char) (out[3] ^ 0x0D);
        out[0] = (char) (out[3] ^ 0x0A);
        out[4] = (char) (out[7] ^ 0x3E);
        out[5] = (char) (out[7] ^ 0x00);
        out[6] = (char) (out[0] ^ 0x08);
        out[2] = (char) (out[0] ^ 0x0B);
        out[1] = (char) (out[0] ^ 0x0B);
        return out;
    }

    private char[] xorTable7A(int seed) {
        char[] out = new char[7];
        out[4] = (char) (0x0000292A ^ seed);
        out[6] = (char) (out[4] ^ 0x16);
        out[2] = (char) (out[4] ^ 0x04);
        out[3] = (char) (out[2] ^ 0x05);
        out[1] = (char) (out[3] ^ 0x01);
        out[5] = (char) (out[1] ^ 0x17);
        out[0] = (char) (out[1] ^ 0x0D);
        return out;
    }

    private Activity getActivity(Object obj) {
        if (obj instanceof Activity) {
            return (Activity) obj;
        } else {
            return null;
        }
    }

    private char[] xorTable17(int seed) {
        char[] out = new char[17];
        out[2] = (char) (0xFFFF91FC ^ seed);
        out[0] = (char) (out[2] ^ 0x04);
        out[3] = (char) (out[0] ^ 0x07);
        out[8] = (char) (out[3] ^ 0x15);
        out[16] = (char) (out[0] ^ 0x1C);
        out[12] = (char) (out[2] ^ 0x08);
        out[5] = (char) (out[16] ^ 0x1C);
        out[9] = (char) (out[12] ^ 0x28);
        out[6] = (char) (out[0] ^ 0x2B);
        out[7] = (char) (out[12] ^ 0x0C);
        out[14] = (char) (out[3] ^ 0x0B);
        out[15] = (char) (out[9] ^ 0x35);
        out[4] = (char) (out[5] ^ 0x09);
        out[1] = (char) (out[0] ^ 0x0B);
        out[13] = (char) (out[15] ^ 0x02);
        out[10] = (char) (out[1] ^ 0x0D);
        out[11] = (char) (out[7] ^ 0x11);
        return out;
    }

    private char[] xorTable11B(int seed) {
        char[] out = new char[11];
        out[7] = (char) (0x00001AA5 ^ seed);
        out[0] = (char) (out[7] ^ 0x15);
        out[2] = (char) (out[0] ^ 0x15);
        out[10] = (char) (out[0] ^ 0x0D);
        out[4] = (char) (out[10] ^ 0x25);
        out[6] = (char) (out[2] ^ 0x07);
        out[9] = (char) (out[6] ^ 0x1F);
        out[3] = (char) (out[10] ^ 0x03);
        out[1] = (char) (out[4] ^ 0x3C);
        out[8] = (char) (out[3] ^ 0x0E);
        out[5] = (char) (out[6] ^ 0x1D);
        return out;
    }

    private char[] xorTable11C(int seed) {
        char[] out = new char[11];
        out[8] = (char) (0xFFFFB4F2 ^ seed);
        out[0] = (char) (out[8] ^ 0x1D);
        out[3] = (char) (out[8] ^ 0x15);
        out[7] = (char) (out[3] ^ 0x08);
        out[5] = (char) (out[7] ^ 0x1E);
        out[9] = (char) (out[5] ^ 0x07);
        out[6] = (char) (out[9] ^ 0x31);
        out[1] = (char) (out[7] ^ 0x0C);
        out[10] = (char) (out[7] ^ 0x14);
        out[4] = (char) (out[8] ^ 0x39);
        out[2] = (char) (out[3] ^ 0x11);
        return out;
    }

    private DownloadController asDownloadController(Object obj) {
        if (obj instanceof DownloadController) {
            return (DownloadController) obj;
        } else {
            return null;
        }
    }

    private void setDownloadMode(int i) {
        AdDownloadController controller = downloadController;
        if (controller == null) {
            return;
        }
        controller.setDownloadMode(i);
    }

    private char[] xorTable10(int seed) {
        char[] out = new char[10];
        out[2] = (char) (0xFFFF958D ^ seed);
        out[3] = (char) (out[2] ^ 0x2B);
        out[7] = (char) (out[2] ^ 0x20);
        out[1] = (char) (out[2] ^ 0x36);
        out[9] = (char) (out[1] ^ 0x3B);
        out[4] = (char) (out[3] ^ 0x0F);
        out[8] = (char) (out[3] ^ 0x2F);
        out[5] = (char) (out[2] ^ 0x27);
        out[0] = (char) (out[2] ^ 0x2C);
        out[6] = (char) (out[0] ^ 0x05);
        return out;
    }

    private char[] xorTable9(int seed) {
        char[] out = new char[9];
        out[1] = (char) (0xFFFF9CDD ^ seed);
        out[0] = (char) (out[1] ^ 0x1D);
        out[5] = (char) (out[1] ^ 0x32);
        out[4] = (char) (out[5] ^ 0x2B);
        out[2] = (char) (out[1] ^ 0x0C);
        out[8] = (char) (out[4] ^ 0x0F);
        out[6] = (char) (out[1] ^ 0x0B);
        out[3] = (char) (out[6] ^ 0x01);
        out[7] = (char) (out[5] ^ 0x25);
        return out;
    }

    private char[] xorTable20(int seed) {
        char[] out = new char[20];
        out[3] = (char) (0x00006371 ^ seed);
        out[4] = (char) (out[3] ^ 0x08);
        out[12] = (char) (out[4] ^ 0x07);
        out[5] = (char) (out[3] ^ 0x22);
        out[16] = (char) (out[3] ^ 0x0D);
        out[6] = (char) (out[3] ^ 0x13);
        out[18] = (char) (out[6] ^ 0x02);
        out[17] = (char) (out[6] ^ 0x25);
        out[0] = (char) (out[18] ^ 0x03);
        out[11] = (char) (out[16] ^ 0x0B);
        out[15] = (char) (out[16] ^ 0x0B);
        out[9] = (char) (out[4] ^ 0x04);
        out[13] = (char) (out[4] ^ 0x24);
        out[2] = (char) (out[0] ^ 0x18);
        out[1] = (char) (out[16] ^ 0x1B);
        out[7] = (char) (out[16] ^ 0x1E);
        out[19] = (char) (out[18] ^ 0x1E);
        out[8] = (char) (out[5] ^ 0x0C);
        out[14] = (char) (out[19] ^ 0x1C);
        out[10] = (char) (out[13] ^ 0x2B);
        return out;
    }

    private char[] xorTable7B(int seed) {
        char[] out = new char[7];
        out[2] = (char) (0x00006803 ^ seed);
        out[6] = (char) (out[2] ^ 0x12);
        out[4] = (char) (out[2] ^ 0x04);
        out[3] = (char) (out[4] ^ 0x01);
        out[5] = (char) (out[3] ^ 0x16);
        out[0] = (char) (out[3] ^ 0x0C);
        out[1] = (char) (out[6] ^ 0x16);
        return out;
    }

    private char[] xorTable8C(int seed) {
        char[] out = new char[8];
        out[2] = (char) (0x00007151 ^ seed);
        out[1] = (char) (out[2] ^ 0x05);
        out[7] = (char) (out[1] ^ 0x0C);
        out[4] = (char) (out[2] ^ 0x22);
        out[5] = (char) (out[4] ^ 0x2F);
        out[6] = (char) (out[5] ^ 0x0C);
        out[0] = (char) (out[5] ^ 0x07);
        out[3] = (char) (out[6] ^ 0x08);
        return out;
    }


    // Builds the download model from the values in the map; the map keys are stored obfuscated.
    private void buildDownloadModel(Map<String, Object> mValues) {
        if (mValues == null || mValues.size() <= 0) return;
        final long expectFileLength =
                (long) mValues.get(new String(expectFileLengthKey(460688834 + 280773064 + 76)).intern());
        final String md5 =
                (String) mValues.get(new String(md5Key((0x7fff469f ^ 0x550d67f) + 2)).intern());
        final long extraValue =
                (long) mValues.get(new String(extraValueKey(1915125532 - 1039409805 - 3)).intern());
        final boolean isAd =
                (boolean) mValues.get(new String(isAdKey(1595433157 - 78899547 - 66)).intern());
        final int modeType =
                (int) mValues.get(new String(modelTypeKey(61 - 1085713216 ^ 0xa038424f)).intern());
        final List<String> clickTrackUrlList =
                (List<String>) mValues.get(new String(clickTrackUrlsKey(107 - 1811182435 ^ 0xf47154d2)).intern());
        final List<String> backupUrlList =
                (List<String>) mValues.get(new String(backupUrlsKey(118 - 1310328601 ^ 0x8b572ebc)).intern());
        final String notificationJumpUrl =
                (String) mValues.get(new String(notificationJumpUrlKey(9678159 - -93929804 - 51)).intern());
        final String mimeType =
                (String) mValues.get(new String(mimeTypeKey(5 - 1565933767 ^ 0xbd6580aa)).intern());
        final Map<String, String> extraHeaders =
                (Map) mValues.get(new String(headersKey(111 - 235145351 ^ 0xaf909f8a)).intern());
        final boolean isShowToast =
                (boolean) mValues.get(new String(showToastKey(1915248431 - 1160196605 - 30)).intern());
        final boolean needWifi =
                (boolean) mValues.get(new String(needWifiKey((0x6cec7b8 ^ 0xecf8357) - 62)).intern());
        final String fileName =
                (String) mValues.get(new String(fileNameKey((0x2571ab5a ^ 0x5309dbac) + 71)).intern());
        final int versionCode =
                (int) mValues.get(new String(versionCodeKey(974327870 + 392995777 - 6)).intern());
        final String versionName =
                (String) mValues.get(new String(versionNameKey((0x7fcc1dc0 ^ 0x5f6b9dcb) + 4)).intern());
        final String quickAppPackageName =
                (String) mValues.get(new String(quickAppPackageNameKey(2037628913 - 1033198838 + 23)).intern());
        final String quickAppPageUrl =
                (String) mValues.get(new String(quickAppPageUrlKey(16 - 1377199160 ^ 0x862fd381)).intern());
        final com.ss.android.download.api.model.s model = new com.ss.android.download.api.model.s.z()
                .z(quickAppPackageName)
                .x(quickAppPageUrl)
                .z();
        final int executorGroup =
                (int) mValues.get(new String(executorGroupKey(121 - 284563748 ^ 0xa09c3189)).intern());
        final String startToast =
                (String) mValues.get(new String(startToastKey((0xee7ecb5 ^ 0x7167cd5a) + 30)).intern());
        final String sdkMonitorScene =
                (String) mValues.get(new String(sdkMonitorSceneKey((0x45389a22 ^ 0x43966df4) - 106)).intern());
        final boolean isAutoInstall =
                (boolean) mValues.get(new String(autoInstallKey(-57 - 857969460 ^ 0xe75a7642)).intern());
        final boolean isDistinctDir =
                (boolean) mValues.get(new String(distinctDirKey(2110220411 - 407923225 + 106)).intern());
        final boolean enablePause =
                (boolean) mValues.get(new String(enablePauseKey(61 - 1310916188 ^ 0x915a5997)).intern());
        final long id =
                (long) mValues.get(new String(idKey(1286978528 - 768529160 - 95)).intern());
        final String appIcon =
                (String) mValues.get(new String(appIconKey(1884650200 - 773587069 - 125)).intern());
        final boolean isShowNotificationBar =
                (boolean) mValues.get(new String(showNotificationKey(1068166021 - 222543648 - 120)).intern());
        final boolean autoInstallWithoutNotify =
                (boolean) mValues.get(new String(autoInstallWithoutNotificationKey(443499746 + 1072307914 - 92)).intern());
        final String logExtra =
                (String) mValues.get(new String(logExtraKey(1223074426 - -900827716 + 4)).intern());
        final JSONObject extra =
                (JSONObject) mValues.get(new String(modelExtraKey(120 - 1944466453 ^ 0xe1fa4767)).intern());
        final JSONObject downloadSetting =
                (JSONObject) mValues.get(new String(downloadSettingsKey(-61 - 30264425 ^ 0xc0b97a75)).intern());
        final String filePath =
                (String) mValues.get(new String(filePathKey(209739775 - -297901975 - 34)).intern());
        final String downloadUrl =
                (String) mValues.get(new String(downloadUrlKey(789623277 - 495342062 + 79)).intern());
        final String appName =
                (String) mValues.get(new String(appNameKey(-30 - 909514741 ^ 0x8d7097ed)).intern());
        final String appPackageName =
                (String) mValues.get(new String(packageNameKey((0xc09248f ^ 0x35ef2bbf) - 105)).intern());
        final boolean needIndependentProcess =
                (boolean) mValues.get(new String(needIndependentProcessKey(51032935 - -2007043215 + 1)).intern());
        final String deepLink =
                (String) mValues.get(new String(deepLinkKey((0x2ad5b07e ^ 0x68193e3e) + 17)).intern());
        final String fallbackUrl =
                (String) mValues.get(new String(fallbackUrlKey((0x5b4045d8 ^ 0x6eb2a00f) + 89)).intern());
        final String fallbackQQDownloadUrl =
                (String) mValues.get(new String(fallbackQQDownloadUrlKey(957750804 - 921872681 + 54)).intern());

        modelBuilder = new AdDownloadModel.Builder()
                .setExpectFileLength(expectFileLength)
                .setMd5(md5)
                .setId(id)
                .setExtraValue(extraValue)
                .setIsAd(isAd)
                .setModelType(modeType)
                .setLogExtra(logExtra)
                .setAppIcon(appIcon)
                .setBackupUrls(backupUrlList)
                .setNotificationJumpUrl(notificationJumpUrl)
                .setClickTrackUrl(clickTrackUrlList)
                .setMimeType(mimeType)
                .setHeaders(extraHeaders)
                .setIsShowToast(isShowToast)
                .setIsShowNotification(isShowNotificationBar)
                .setNeedWifi(needWifi)
                .setFileName(fileName)
                .setVersionCode(versionCode)
                .setVersionName(versionName)
                .setQuickAppModel(model)
                .setAutoInstallWithoutNotification(autoInstallWithoutNotify)
                .setExecutorGroup(executorGroup)
                .setStartToast(startToast)
                .setSdkMonitorScene(sdkMonitorScene)
                .setAutoInstall(isAutoInstall)
                .setDistinctDir(isDistinctDir)
                .setEnablePause(enablePause)
                .setExtra(extra)
                .setFileUriProvider(new IDownloadFileUriProvider() {
                    @Override
                    public Uri getUriForFile(String filePath, String authority) {
                        return null;
                    }
                });
        if (downloadSetting != null) modelBuilder.setDownloadSettings(downloadSetting);
        if (!TextUtils.isEmpty(filePath)) modelBuilder.setFilePath(filePath);
        if (!TextUtils.isEmpty(downloadUrl)) modelBuilder.setDownloadUrl(downloadUrl);
        if (!TextUtils.isEmpty(appName)) modelBuilder.setAppName(appName);
        if (!TextUtils.isEmpty(appPackageName)) modelBuilder.setPackageName(appPackageName);
        modelBuilder.setNeedIndependentProcess(needIndependentProcess);
        modelBuilder.setDeepLink(buildDeepLink(id, deepLink, fallbackUrl, fallbackQQDownloadUrl));
        downloadModel = modelBuilder.build();
    }

    private IDownloadButtonClickListener asButtonClickListener(Object listener) {
        if (listener instanceof IDownloadButtonClickListener)
            return (IDownloadButtonClickListener) listener;
        if (listener instanceof EventListener)
            return new EventButtonClickListener((EventListener) listener);
        return null;
    }

    // Decodes an obfuscated key of three characters.
    private char[] threeCharKey(int k) {
        char[] part1 = new char[3];
        part1[1] = (char) (0x22cb ^ k);
        part1[0] = (char) (part1[1] ^ 7);
        part1[2] = (char) (part1[0] ^ 0x1c);
        return part1;
    }

    // Decodes an obfuscated key of five characters.
    private char[] fiveCharKey(int k) {
        char[] part1 = new char[5];
        part1[2] = (char) (0x7a9f ^ k);
        part1[4] = (char) (part1[2] ^ 0xe);
        part1[3] = (char) (part1[2] ^ 7);
        part1[1] = (char) (part1[3] ^ 4);
        part1[0] = (char) (part1[2] ^ 0xe);
        return part1;
    }

    // Decodes an obfuscated key of sixteen characters.
    private char[] sixteenCharKey(int k) {
        char[] part1 = new char[16];
        part1[11] = (char) (0xffffd1a2 ^ k);
        part1[9] = (char) (part1[11] ^ 0);
        part1[0] = (char) (part1[9] ^ 0);
        part1[13] = (char) (part1[0] ^ 2);
        part1[6] = (char) (part1[0] ^ 0x23);
        part1[3] = (char) (part1[9] ^ 0);
        part1[14] = (char) (part1[6] ^ 0x32);
        part1[8] = (char) (part1[6] ^ 0x2a);
        part1[12] = (char) (part1[13] ^ 9);
        part1[7] = (char) (part1[14] ^ 0x1d);
        part1[4] = (char) (part1[0] ^ 6);
        part1[2] = (char) (part1[7] ^ 0x19);
        part1[5] = (char) (part1[4] ^ 0x17);
        part1[15] = (char) (part1[11] ^ 0xd);
        part1[1] = (char) (part1[0] ^ 0x1d);
        part1[10] = (char) (part1[8] ^ 0x20);
        return part1;
    }

    private DownloadStatusChangeListener asStatusChangeListener(Object listener) {
        if (listener instanceof DownloadStatusChangeListener)
            return (DownloadStatusChangeListener) listener;
        if (listener instanceof EventListener)
            return new EventStatusChangeListener((EventListener) listener);
        return null;
    }

    // Builds the download controller from the values in the map; the map keys are stored obfuscated.
    private void buildDownloadController(Map<String, Object> mValues) {
        if (mValues == null || mValues.size() <= 0) return;
        final int linkMode =
                (int) mValues.get(new String(linkModeKey(947122640 - 14571407 + 121)).intern());
        final int downloadMode =
                (int) mValues.get(new String(downloadModeKey(68 - 33582193 ^ 0x959d536a)).intern());
        final boolean isEnableBackDialog =
                (boolean) mValues.get(new String(enableBackDialogKey((0x46a8530a ^ 0x4bd545ef) - 17)).intern());
        final boolean isAddToDownloadManage =
                (boolean) mValues.get(new String(addToDownloadManageKey((0x7e821ab3 ^ 0x366ce3f4) + 77)).intern());
        final Object extraOperation =
                mValues.get(new String(extraOperationKey((0x43f3dea1 ^ 0x78085ef1) - 52)).intern());
        final boolean shouldUseNewWebView =
                (boolean) mValues.get(new String(useNewWebViewKey(899194600 - 595044866 + 14)).intern());
        final int interceptFlag =
                (int) mValues.get(new String(interceptFlagKey(119 - 1079447018 ^ 0x9a5bd07e)).intern());
        final JSONObject extraJson =
                (JSONObject) mValues.get(new String(controllerExtraJsonKey((0x40f7feac ^ 0x5810297e) + 85)).intern());
        final Object extraObject =
                mValues.get(new String(extraObjectKey(372899088 - 43097640 - 41)).intern());
        final boolean enableShowComplianceDialog =
                (boolean) mValues.get(new String(enableComplianceDialogKey(365362671 - -801189464 - 69)).intern());
        final boolean isAutoDownloadOnCardShow =
                (boolean) mValues.get(new String(autoDownloadOnCardShowKey((0x726a6f73 ^ 0x5ef0d9) - 92)).intern());
        final boolean enableNewActivity =
                (boolean) mValues.get(new String(enableNewActivityKey((0x226c95fd ^ 0x69bf5678) - 126)).intern());
        final boolean enableAH =
                (boolean) mValues.get(new String(enableAHKey(1046514852 + 686541594 - 80)).intern());
        final boolean enableAM =
                (boolean) mValues.get(new String(enableAMKey((0x25f7868c ^ 0x189f510e) + 44)).intern());
        final boolean enableOppoAutoDownload =
                (boolean) mValues.get(new String(enableOppoAutoDownloadKey(1653966471 - 864286480 - 42)).intern());

        controllerBuilder = new AdDownloadController.Builder()
                .setLinkMode(linkMode)
                .setDownloadMode(downloadMode)
                .setIsEnableBackDialog(isEnableBackDialog)
                .setIsAddToDownloadManage(isAddToDownloadManage)
                .setExtraOperation(extraOperation)
                .setShouldUseNewWebView(shouldUseNewWebView)
                .setInterceptFlag(interceptFlag)
                .setExtraJson(extraJson)
                .setExtraObject(extraObject)
                .setEnableShowComplianceDialog(enableShowComplianceDialog)
                .setIsAutoDownloadOnCardShow(isAutoDownloadOnCardShow)
                .setEnableNewActivity(enableNewActivity)
                .setEnableAH(enableAH)
                .setEnableAM(enableAM)
                .setEnableOppoAutoDownload(enableOppoAutoDownload);
        downloadController = controllerBuilder.build();
    }

    // Decodes an obfuscated key of ten characters.
    private char[] tenCharKey(int k) {
        char[] part1 = new char[10];
        part1[0] = (char) (0x6e6a ^ k);
        part1[8] = (char) (part1[0] ^ 0);
        part1[7] = (char) (part1[8] ^ 0x12);
        part1[3] = (char) (part1[0] ^ 1);
        part1[4] = (char) (part1[0] ^ 7);
        part1[6] = (char) (part1[8] ^ 0x1c);
        part1[9] = (char) (part1[8] ^ 7);
        part1[1] = (char) (part1[0] ^ 7);
        part1[5] = (char) (part1[6] ^ 0x3b);
        part1[2] = (char) (part1[8] ^ 0x12);
        return part1;
    }

    private OnItemClickListener asItemClickListener(Object listener) {
        if (listener instanceof OnItemClickListener)
            return (OnItemClickListener) listener;
        if (listener instanceof EventListener)
            return new EventItemClickListener((EventListener) listener);
        return null;
    }

    private char[] downloadModeKey(int k) {
        char[] part1 = new char[12];
        part1[5] = (char) (0xffffc0d6 ^ k);
        part1[9] = (char) (part1[5] ^ 0);
        part1[3] = (char) (part1[9] ^ 1);
        part1[6] = (char) (part1[5] ^ 0xe);
        part1[10] = (char) (part1[9] ^ 0xb);
        part1[8] = (char) (part1[10] ^ 0x29);
        part1[1] = (char) (part1[3] ^ 1);
        part1[11] = (char) (part1[3] ^ 0xb);
        part1[2] = (char) (part1[11] ^ 0x12);
        part1[4] = (char) (part1[6] ^ 0xd);
        part1[0] = (char) (part1[11] ^ 1);
        part1[7] = (char) (part1[6] ^ 5);
        return part1;
    }

    private int getDownloadMode() {
        AdDownloadController controller = downloadController;
        if (controller == null) {
            return 0;
        }
        return controller.getDownloadMode();
    }

    private char[] deepLinkKey(int k) {
        char[] part1 = new char[7];
        part1[5] = (char) (0xffff8e23 ^ k);
        part1[1] = (char) (part1[5] ^ 2);
        part1[3] = (char) (part1[5] ^ 0x1c);
        part1[2] = (char) (part1[3] ^ 0xb);
        part1[6] = (char) (part1[3] ^ 2);
        part1[4] = (char) (part1[1] ^ 0x25);
        part1[0] = (char) (part1[4] ^ 0x3a);
        return part1;
    }

    private char[] isAdKey(int k) {
        char[] part1 = new char[4];
        part1[0] = (char) (0x7741 ^ k);
        part1[2] = (char) (part1[0] ^ 0x28);
        part1[1] = (char) (part1[0] ^ 0x1a);
        part1[3] = (char) (part1[1] ^ 0x17);
        return part1;
    }

    // Decodes an obfuscated key of five characters whose outer pairs match.
    private char[] symmetricFiveCharKey(int k) {
        char[] part1 = new char[5];
        part1[3] = (char) (0xffffccc4 ^ k);
        part1[4] = (char) (part1[3] ^ 0x17);
        part1[1] = (char) (part1[3] ^ 0);
        part1[2] = (char) (part1[3] ^ 3);
        part1[0] = (char) (part1[1] ^ 0x17);
        return part1;
    }

    private DownloadEventConfig asEventConfig(Object config) {
        if (config instanceof DownloadEventConfig)
            return (DownloadEventConfig) config;
        return null;
    }

    // Builds the event config from the values in the map; the map keys are stored obfuscated.
    private void buildEventConfig(Map<String, Object> mValues) {
        if (mValues == null || mValues.size() <= 0) return;
        final String clickButtonTag =
                (String) mValues.get(new String(clickButtonTagKey(-84 - 1070550652 ^ 0x97454a0a)).intern());
        final String clickItemTag =
                (String) mValues.get(new String(clickItemTagKey(-46 - 1523025740 ^ 0xbe4cae2f)).intern());
        final String clickLabel =
                (String) mValues.get(new String(clickLabelKey(87 - 825101824 ^ 0xf96b9598)).intern());
        final int downloadScene =
                (int) mValues.get(new String(downloadSceneKey((0x691e4c2f ^ 0x644d36fb) - 13)).intern());
        final String refer =
                (String) mValues.get(new String(referKey(2093393953 - 505775837 - 19)).intern());
        final JSONObject extra =
                (JSONObject) mValues.get(new String(eventExtraJsonKey(1392884256 - -487800115 - 94)).intern());
        final JSONObject logParams =
                (JSONObject) mValues.get(new String(paramsJsonKey(-72 - 143060855 ^ 0x85401f6e)).intern());
        final String clickStartLabel =
                (String) mValues.get(new String(clickStartLabelKey((0x2b4a7d33 ^ 0xc039124) + 98)).intern());
        final String clickContinueLabel =
                (String) mValues.get(new String(clickContinueLabelKey(42085527 - -436279618 + 62)).intern());
        final String clickPauseLabel =
                (String) mValues.get(new String(clickPauseLabelKey(94 - 400195321 ^ 0xe2244bce)).intern());
        final String storageDenyLabel =
                (String) mValues.get(new String(storageDenyLabelKey(55 - 1558661004 ^ 0xc5fa73d7)).intern());
        final String clickInstallLabel =
                (String) mValues.get(new String(clickInstallLabelKey(237721687 - -890961149 + 34)).intern());
        final boolean isEnableClickEvent =
                (boolean) mValues.get(new String(enableClickEventKey(616714907 - -143194144 + 39)).intern());
        final boolean isEnableV3Event =
                (boolean) mValues.get(new String(enableV3EventKey(748593400 - -649743433 - 87)).intern());
        final JSONObject extraEventObject =
                (JSONObject) mValues.get(new String(extraEventObjectKey(2097078923 - 25177179 + 3)).intern());

        eventConfigBuilder = new AdDownloadEventConfig.Builder()
                .setClickButtonTag(clickButtonTag)
                .setClickItemTag(clickItemTag)
                .setClickLabel(clickLabel)
                .setClickStartLabel(clickStartLabel)
                .setClickContinueLabel(clickContinueLabel)
                .setClickPauseLabel(clickPauseLabel)
                .setStorageDenyLabel(storageDenyLabel)
                .setClickInstallLabel(clickInstallLabel)
                .setIsEnableClickEvent(isEnableClickEvent)
                .setDownloadScene(downloadScene)
                .setIsEnableV3Event(isEnableV3Event)
                .setRefer(refer)
                .setExtraJson(extra)
                .setParamsJson(logParams);
        if (extraEventObject != null)
            eventConfigBuilder.setExtraEventObject(extraEventObject);
        eventConfig = eventConfigBuilder.build();
    }

    private DownloadModel asDownloadModel(Object model) {
        if (model instanceof DownloadModel)
            return (DownloadModel) model;
        return null;
    }

    /**
     * The stored ad model, event config and controller already implement the download library's
     * interfaces, so the stored object itself is handed on.
     */
    private DownloadModel toDownloadModel(AdDownloadModel model) {
        return model;
    }

    private DownloadEventConfig toEventConfig(AdDownloadEventConfig config) {
        return config;
    }

    private DownloadController toDownloadController(AdDownloadController controller) {
        return controller;
    }

    private void clearModel() {
        this.downloadModel = null;
    }

    private void clearEventConfig() {
        this.eventConfig = null;
    }

    private void clearController() {
        this.downloadController = null;
    }


    // Reads the event config values from the map (keys are decoded at runtime) and builds the config.
    private void buildEventConfig2(Map<String, Object> map) {
        if (map == null || map.size() <= 0) {
            return;
        }
        char[] buttonTagKey = new char[14];
        buttonTagKey[1] = (char) (0x5393 ^ 0x53ff);
        buttonTagKey[0] = (char) (buttonTagKey[1] ^ 0xf);
        buttonTagKey[11] = (char) (buttonTagKey[1] ^ 0x38);
        buttonTagKey[9] = (char) (buttonTagKey[0] ^ 0xc);
        buttonTagKey[4] = (char) (buttonTagKey[0] ^ 8);
        buttonTagKey[5] = (char) (buttonTagKey[4] ^ 0x29);
        buttonTagKey[10] = (char) (buttonTagKey[9] ^ 1);
        buttonTagKey[12] = (char) (buttonTagKey[10] ^ 0xf);
        buttonTagKey[2] = (char) (buttonTagKey[5] ^ 0x2b);
        buttonTagKey[8] = (char) (buttonTagKey[4] ^ 0x1f);
        buttonTagKey[13] = (char) (buttonTagKey[5] ^ 0x25);
        buttonTagKey[3] = (char) (buttonTagKey[13] ^ 4);
        buttonTagKey[7] = (char) (buttonTagKey[11] ^ 0x20);
        buttonTagKey[6] = (char) (buttonTagKey[10] ^ 0x1b);
        String clickButtonTag = (String) map.get(new String(buttonTagKey).intern());
        char[] itemTagKey = new char[12];
        itemTagKey[2] = (char) (0xfffff7cd ^ 0xfffff7a4);
        itemTagKey[7] = (char) (itemTagKey[2] ^ 0xc);
        itemTagKey[10] = (char) (itemTagKey[7] ^ 4);
        itemTagKey[9] = (char) (itemTagKey[7] ^ 0x31);
        itemTagKey[11] = (char) (itemTagKey[7] ^ 2);
        itemTagKey[6] = (char) (itemTagKey[11] ^ 0x13);
        itemTagKey[8] = (char) (itemTagKey[2] ^ 4);
        itemTagKey[3] = (char) (itemTagKey[9] ^ 0x37);
        itemTagKey[4] = (char) (itemTagKey[6] ^ 0x1f);
        itemTagKey[1] = (char) (itemTagKey[10] ^ 0xd);
        itemTagKey[0] = (char) (itemTagKey[3] ^ 0);
        itemTagKey[5] = (char) (itemTagKey[3] ^ 0x2a);
        String clickItemTag = (String) map.get(new String(itemTagKey).intern());
        char[] startLabelKey = new char[15];
        startLabelKey[11] = (char) (0xbe ^ 0xdf);
        startLabelKey[1] = (char) (startLabelKey[11] ^ 0xd);
        startLabelKey[9] = (char) (startLabelKey[11] ^ 0x15);
        startLabelKey[10] = (char) (startLabelKey[9] ^ 0x38);
        startLabelKey[2] = (char) (startLabelKey[11] ^ 8);
        startLabelKey[8] = (char) (startLabelKey[1] ^ 0x1e);
        startLabelKey[12] = (char) (startLabelKey[2] ^ 0xb);
        startLabelKey[14] = (char) (startLabelKey[2] ^ 5);
        startLabelKey[13] = (char) (startLabelKey[12] ^ 7);
        startLabelKey[7] = (char) (startLabelKey[10] ^ 0x2d);
        startLabelKey[3] = (char) (startLabelKey[10] ^ 0x2f);
        startLabelKey[5] = (char) (startLabelKey[1] ^ 0x3f);
        startLabelKey[6] = (char) (startLabelKey[7] ^ 0x15);
        startLabelKey[4] = (char) (startLabelKey[11] ^ 0xa);
        startLabelKey[0] = (char) (startLabelKey[3] ^ 0);
        String clickStartLabel = (String) map.get(new String(startLabelKey).intern());
        char[] continueLabelKey = new char[18];
        continueLabelKey[16] = (char) (0x350d ^ 0x3568);
        continueLabelKey[11] = (char) (continueLabelKey[16] ^ 0x10);
        continueLabelKey[12] = (char) (continueLabelKey[16] ^ 0);
        continueLabelKey[8] = (char) (continueLabelKey[16] ^ 0x11);
        continueLabelKey[14] = (char) (continueLabelKey[11] ^ 0x14);
        continueLabelKey[0] = (char) (continueLabelKey[11] ^ 0x16);
        continueLabelKey[1] = (char) (continueLabelKey[12] ^ 9);
        continueLabelKey[7] = (char) (continueLabelKey[16] ^ 0xb);
        continueLabelKey[4] = (char) (continueLabelKey[7] ^ 5);
        continueLabelKey[6] = (char) (continueLabelKey[11] ^ 0x1a);
        continueLabelKey[9] = (char) (continueLabelKey[14] ^ 8);
        continueLabelKey[10] = (char) (continueLabelKey[0] ^ 0xd);
        continueLabelKey[3] = (char) (continueLabelKey[10] ^ 0xd);
        continueLabelKey[13] = (char) (continueLabelKey[4] ^ 0x27);
        continueLabelKey[15] = (char) (continueLabelKey[12] ^ 7);
        continueLabelKey[17] = (char) (continueLabelKey[7] ^ 2);
        continueLabelKey[2] = (char) (continueLabelKey[12] ^ 0xc);
        continueLabelKey[5] = (char) (continueLabelKey[2] ^ 0x2a);
        String clickContinueLabel = (String) map.get(new String(continueLabelKey).intern());
        char[] pauseLabelKey = new char[15];
        pauseLabelKey[9] = (char) (0x73c9 ^ 0x73ac);
        pauseLabelKey[8] = (char) (pauseLabelKey[9] ^ 0x16);
        pauseLabelKey[1] = (char) (pauseLabelKey[9] ^ 9);
        pauseLabelKey[0] = (char) (pauseLabelKey[8] ^ 0x10);
        pauseLabelKey[5] = (char) (pauseLabelKey[0] ^ 0x33);
        pauseLabelKey[3] = (char) (pauseLabelKey[9] ^ 6);
        pauseLabelKey[10] = (char) (pauseLabelKey[8] ^ 0x3f);
        pauseLabelKey[12] = (char) (pauseLabelKey[1] ^ 0xe);
        pauseLabelKey[11] = (char) (pauseLabelKey[12] ^ 3);
        pauseLabelKey[6] = (char) (pauseLabelKey[10] ^ 0x2d);
        pauseLabelKey[4] = (char) (pauseLabelKey[12] ^ 9);
        pauseLabelKey[13] = (char) (pauseLabelKey[11] ^ 4);
        pauseLabelKey[14] = (char) (pauseLabelKey[12] ^ 0xe);
        pauseLabelKey[7] = (char) (pauseLabelKey[9] ^ 0x10);
        pauseLabelKey[2] = (char) (pauseLabelKey[11] ^ 8);
        String clickPauseLabel = (String) map.get(new String(pauseLabelKey).intern());
        char[] denyLabelKey = new char[16];
        denyLabelKey[8] = (char) (0x6b74 ^ 0x6b11);
        denyLabelKey[14] = (char) (denyLabelKey[8] ^ 0);
        denyLabelKey[10] = (char) (denyLabelKey[8] ^ 0x1c);
        denyLabelKey[13] = (char) (denyLabelKey[10] ^ 0x1b);
        denyLabelKey[15] = (char) (denyLabelKey[8] ^ 9);
        denyLabelKey[5] = (char) (denyLabelKey[13] ^ 5);
        denyLabelKey[12] = (char) (denyLabelKey[10] ^ 0x18);
        denyLabelKey[3] = (char) (denyLabelKey[5] ^ 0x15);
        denyLabelKey[1] = (char) (denyLabelKey[5] ^ 0x13);
        denyLabelKey[7] = (char) (denyLabelKey[3] ^ 0x36);
        denyLabelKey[11] = (char) (denyLabelKey[8] ^ 0x29);
        denyLabelKey[9] = (char) (denyLabelKey[14] ^ 0xb);
        denyLabelKey[2] = (char) (denyLabelKey[15] ^ 3);
        denyLabelKey[0] = (char) (denyLabelKey[7] ^ 0x37);
        denyLabelKey[6] = (char) (denyLabelKey[5] ^ 2);
        denyLabelKey[4] = (char) (denyLabelKey[1] ^ 0x15);
        String storageDenyLabel = (String) map.get(new String(denyLabelKey).intern());
        char[] installLabelKey = new char[17];
        installLabelKey[0] = (char) (0x6a2e ^ 0x6a4d);
        installLabelKey[12] = (char) (installLabelKey[0] ^ 0x2f);
        installLabelKey[4] = (char) (installLabelKey[0] ^ 8);
        installLabelKey[3] = (char) (installLabelKey[0] ^ 0);
        installLabelKey[10] = (char) (installLabelKey[4] ^ 7);
        installLabelKey[14] = (char) (installLabelKey[0] ^ 1);
        installLabelKey[11] = (char) (installLabelKey[10] ^ 0);
        installLabelKey[6] = (char) (installLabelKey[0] ^ 0xd);
        installLabelKey[7] = (char) (installLabelKey[6] ^ 0x1d);
        installLabelKey[5] = (char) (installLabelKey[12] ^ 5);
        installLabelKey[8] = (char) (installLabelKey[14] ^ 0x16);
        installLabelKey[16] = (char) (installLabelKey[8] ^ 0x18);
        installLabelKey[1] = (char) (installLabelKey[0] ^ 0xf);
        installLabelKey[15] = (char) (installLabelKey[4] ^ 0xe);
        installLabelKey[13] = (char) (installLabelKey[8] ^ 0x15);
        installLabelKey[9] = (char) (installLabelKey[15] ^ 4);
        installLabelKey[2] = (char) (installLabelKey[9] ^ 8);
        String clickInstallLabel = (String) map.get(new String(installLabelKey).intern());
        char[] clickEventKey = new char[18];
        clickEventKey[16] = (char) (0x7309 ^ 0x7367);
        clickEventKey[4] = (char) (clickEventKey[16] ^ 0xf);
        clickEventKey[1] = (char) (clickEventKey[16] ^ 0x1d);
        clickEventKey[3] = (char) (clickEventKey[4] ^ 0xf);
        clickEventKey[11] = (char) (clickEventKey[1] ^ 0x10);
        clickEventKey[8] = (char) (clickEventKey[3] ^ 0x2d);
        clickEventKey[6] = (char) (clickEventKey[3] ^ 2);
        clickEventKey[15] = (char) (clickEventKey[16] ^ 0xb);
        clickEventKey[13] = (char) (clickEventKey[6] ^ 0x29);
        clickEventKey[2] = (char) (clickEventKey[15] ^ 0x20);
        clickEventKey[0] = (char) (clickEventKey[15] ^ 0xc);
        clickEventKey[17] = (char) (clickEventKey[2] ^ 0x31);
        clickEventKey[7] = (char) (clickEventKey[0] ^ 0xc);
        clickEventKey[12] = (char) (clickEventKey[15] ^ 0xe);
        clickEventKey[14] = (char) (clickEventKey[4] ^ 0x17);
        clickEventKey[5] = (char) (clickEventKey[15] ^ 7);
        clickEventKey[9] = (char) (clickEventKey[5] ^ 0xe);
        clickEventKey[10] = (char) (clickEventKey[7] ^ 0xc);
        boolean enableClickEvent = (boolean) map.get(new String(clickEventKey).intern());
        char[] v3EventKey = new char[15];
        v3EventKey[10] = (char) (0xfffffcaa ^ 0xfffffcef);
        v3EventKey[6] = (char) (v3EventKey[10] ^ 0x29);
        v3EventKey[4] = (char) (v3EventKey[10] ^ 0x24);
        v3EventKey[5] = (char) (v3EventKey[4] ^ 3);
        v3EventKey[0] = (char) (v3EventKey[6] ^ 5);
        v3EventKey[1] = (char) (v3EventKey[4] ^ 0x12);
        v3EventKey[3] = (char) (v3EventKey[10] ^ 0x2b);
        v3EventKey[2] = (char) (v3EventKey[0] ^ 0x2c);
        v3EventKey[12] = (char) (v3EventKey[1] ^ 0x16);
        v3EventKey[9] = (char) (v3EventKey[0] ^ 0x5a);
        v3EventKey[14] = (char) (v3EventKey[12] ^ 0x11);
        v3EventKey[11] = (char) (v3EventKey[10] ^ 0x33);
        v3EventKey[8] = (char) (v3EventKey[6] ^ 0x3a);
        v3EventKey[13] = (char) (v3EventKey[3] ^ 0);
        v3EventKey[7] = (char) (v3EventKey[4] ^ 4);
        boolean enableV3 = (boolean) map.get(new String(v3EventKey).intern());
        char[] extraEventKey = new char[16];
        extraEventKey[8] = (char) (0xffffa5c2 ^ 0xffffa5ac);
        extraEventKey[4] = (char) (extraEventKey[8] ^ 0xf);
        extraEventKey[1] = (char) (extraEventKey[4] ^ 0x19);
        extraEventKey[10] = (char) (extraEventKey[1] ^ 0x37);
        extraEventKey[9] = (char) (extraEventKey[8] ^ 0x1a);
        extraEventKey[14] = (char) (extraEventKey[4] ^ 2);
        extraEventKey[0] = (char) (extraEventKey[1] ^ 0x1d);
        extraEventKey[13] = (char) (extraEventKey[10] ^ 0x2a);
        extraEventKey[2] = (char) (extraEventKey[8] ^ 0x1a);
        extraEventKey[3] = (char) (extraEventKey[0] ^ 0x17);
        extraEventKey[7] = (char) (extraEventKey[14] ^ 6);
        extraEventKey[6] = (char) (extraEventKey[0] ^ 0x13);
        extraEventKey[15] = (char) (extraEventKey[3] ^ 6);
        extraEventKey[5] = (char) (extraEventKey[15] ^ 0x31);
        extraEventKey[12] = (char) (extraEventKey[3] ^ 0x18);
        extraEventKey[11] = (char) (extraEventKey[0] ^ 7);
        JSONObject extraEventObject = (JSONObject) map.get(new String(extraEventKey).intern());
        eventConfigBuilder = new AdDownloadEventConfig.Builder()
                .setClickButtonTag(clickButtonTag)
                .setClickItemTag(clickItemTag)
                .setClickStartLabel(clickStartLabel)
                .setClickContinueLabel(clickContinueLabel)
                .setClickPauseLabel(clickPauseLabel)
                .setStorageDenyLabel(storageDenyLabel)
                .setClickInstallLabel(clickInstallLabel)
                .setIsEnableClickEvent(enableClickEvent)
                .setIsEnableV3Event(enableV3);
        if (extraEventObject != null) {
            eventConfigBuilder.setExtraEventObject(extraEventObject);
        }
        eventConfig = eventConfigBuilder.build();
    }

    private char[] buildChars24(int i) {
        char[] buf = new char[24];
        buf[17] = (char) (i ^ 0XFFFF8F22);
        buf[15] = (char) (buf[17] ^ 0);
        buf[6] = (char) (buf[17] ^ 3);
        buf[16] = (char) (buf[15] ^ 0x2B);
        buf[10] = (char) (buf[15] ^ 0x1F);
        buf[22] = (char) (buf[16] ^ 0x25);
        buf[20] = (char) (buf[15] ^ 3);
        buf[13] = (char) (buf[22] ^ 0x14);
        buf[19] = (char) (buf[10] ^ 0x1E);
        buf[9] = (char) (buf[20] ^ 0x1C);
        buf[3] = (char) (buf[10] ^ 0x1E);
        buf[11] = (char) (buf[6] ^ 3);
        buf[1] = (char) (buf[16] ^ 0x37);
        buf[2] = (char) (buf[16] ^ 1);
        buf[23] = (char) (buf[1] ^ 0x17);
        buf[8] = (char) (buf[11] ^ 0x20);
        buf[5] = (char) (buf[3] ^ 0xC);
        buf[12] = (char) (buf[19] ^ 0x2F);
        buf[0] = (char) (buf[5] ^ 0xB);
        buf[4] = (char) (buf[19] ^ 0xF);
        buf[7] = (char) (buf[15] ^ 0xA);
        buf[14] = (char) (buf[6] ^ 0x18);
        buf[18] = (char) (buf[19] ^ 0x19);
        buf[21] = (char) (buf[22] ^ 0xE);
        return buf;
    }

    private ExitInstallListener asExitInstallListener(Object listener) {
        return (listener instanceof ExitInstallListener) ? (ExitInstallListener) listener : null;
    }

    private char[] buildChars11(int i) {
        char[] buf = new char[11];
        buf[2] = (char) (i ^ 0xFFFFFEBF);
        buf[5] = (char) (buf[2] ^ 0x1D);
        buf[0] = (char) (buf[5] ^ 0xA);
        buf[4] = (char) (buf[0] ^ 0xD);
        buf[10] = (char) (buf[2] ^ 1);
        buf[8] = (char) (buf[0] ^ 0x20);
        buf[9] = (char) (buf[0] ^ 0xD);
        buf[1] = (char) (buf[9] ^ 0);
        buf[6] = (char) (buf[0] ^ 7);
        buf[3] = (char) (buf[0] ^ 0x10);
        buf[7] = (char) (buf[6] ^ 0x17);
        return buf;
    }

    private char[] buildChars14(int i) {
        char[] buf = new char[14];
        buf[4] = (char) (i ^ 0x529D);
        buf[7] = (char) (buf[4] ^ 0x1F);
        buf[13] = (char) (buf[4] ^ 0xC);
        buf[0] = (char) (buf[7] ^ 0x17);
        buf[5] = (char) (buf[7] ^ 0x36);
        buf[1] = (char) (buf[13] ^ 0xB);
        buf[8] = (char) (buf[4] ^ 0x1F);
        buf[6] = (char) (buf[8] ^ 1);
        buf[2] = (char) (buf[1] ^ 5);
        buf[11] = (char) (buf[8] ^ 0x20);
        buf[3] = (char) (buf[7] ^ 0x17);
        buf[12] = (char) (buf[11] ^ 0x35);
        buf[9] = (char) (buf[2] ^ 6);
        buf[10] = (char) (buf[13] ^ 9);
        return buf;
    }

    private char[] buildChars11b(int i) {
        char[] buf = new char[11];
        buf[1] = (char) (i ^ 0x7800);
        buf[5] = (char) (buf[1] ^ 0);
        buf[3] = (char) (buf[5] ^ 1);
        buf[9] = (char) (buf[5] ^ 0x1D);
        buf[7] = (char) (buf[1] ^ 0xB);
        buf[6] = (char) (buf[3] ^ 0xF);
        buf[2] = (char) (buf[3] ^ 0x19);
        buf[0] = (char) (buf[9] ^ 0x16);
        buf[10] = (char) (buf[9] ^ 0x1E);
        buf[4] = (char) (buf[7] ^ 8);
        buf[8] = (char) (buf[1] ^ 0x3A);
        return buf;
    }

    private void setOppoAutoDownload(boolean autoDownload) {
        if (downloadController == null) {
            return;
        }
        try {
            downloadController.setEnableOppoAutoDownload(autoDownload);
        } catch (Throwable th) {
            // Ignore
        }
    }

    // Reads the download model values from the map (keys are decoded at runtime) and builds the model.
    private void applyModelFromMap(Map<String, Object> map) {
        if (map == null || map.size() <= 0) {
            return;
        }
        long adId = (long) map.get(new String(adIdKeyChars(1211641960 + 701213519 - 109)).intern());
        String appIcon = (String) map.get(new String(appIconKeyChars((0x34c12efb ^ 0x5604db28) - 79)).intern());
        boolean isShowNotification = (boolean) map.get(
                new String(showNotificationKeyChars(-92 - 1014796714 ^ 0xbbdec7d6)).intern());
        boolean isAutoInstallWithoutNotification = (boolean) map.get(
                new String(autoInstallKeyChars(807435885 - 224073752 + 109)).intern());
        String logExtra = (String) map.get(new String(logExtraKeyChars(1113103508 - 433303792 + 105)).intern());
        JSONObject extra = (JSONObject) map.get(new String(extraKeyChars(632377315 - -916464526 - 58)).intern());
        JSONObject downloadSettings = (JSONObject) map.get(
                new String(downloadSettingsKeyChars(2054360621 - 1766426797 + 22)).intern());
        String filePath = (String) map.get(new String(filePathKeyChars((0x3fe4018d ^ 0x11f4fc32) + 98)).intern());
        String downloadUrl = (String) map.get(
                new String(downloadUrlKeyChars((0x1c37febe ^ 0x38f19690) - 59)).intern());
        String appName = (String) map.get(new String(appNameKeyChars(4 - 362495794 ^ 0xb22cd0c0)).intern());
        String appPkg = (String) map.get(new String(packageNameKeyChars(-106 - 795152700 ^ 0xa1162dd4)).intern());
        boolean needProcess = (boolean) map.get(
                new String(independentProcessKeyChars(-88 - 145723581 ^ 0xb7b1b68f)).intern());
        String deepLinkUrl = (String) map.get(new String(openUrlKeyChars(1655269081 - 357429338 + 65)).intern());
        String webTitle = (String) map.get(new String(webTitleKeyChars(1308783422 + 611324849 + 27)).intern());
        String webUrl = (String) map.get(new String(webUrlKeyChars(-113 - 1268070520 ^ 0x8daa6595)).intern());

        downloadModel = (modelBuilder = buildModelBuilder(adId, appIcon, isShowNotification, 
                isAutoInstallWithoutNotification, 
                logExtra, 
                extra, 
                downloadSettings,
                filePath, 
                downloadUrl, 
                appName, 
                appPkg, 
                needProcess, 
                deepLinkUrl,
                webTitle, 
                webUrl)).build();
    }

    private char[] buildChars15(int i) {
        char[] buf = new char[15];
        buf[11] = (char) (i ^ 0xFFFFF70F);
        buf[13] = (char) (buf[11] ^ 0xD);
        buf[14] = (char) (buf[11] ^ 6);
        buf[4] = (char) (buf[14] ^ 0xA);
        buf[6] = (char) (buf[14] ^ 0xC);
        buf[8] = (char) (buf[14] ^ 0xA);
        buf[10] = (char) (buf[8] ^ 0x3C);
        buf[0] = (char) (buf[8] ^ 0x1C);
        buf[3] = (char) (buf[10] ^ 0x1E);
        buf[2] = (char) (buf[10] ^ 0x38);
        buf[5] = (char) (buf[2] ^ 5);
        buf[1] = (char) (buf[0] ^ 0x17);
        buf[12] = (char) (buf[1] ^ 1);
        buf[7] = (char) (buf[10] ^ 0x27);
        buf[9] = (char) (buf[13] ^ 0x1C);
        return buf;
    }

    public static AdDownloadBridge getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDownloadBridge.class) {
                if (instance == null) {
                    instance = new AdDownloadBridge(context);
                }
            }
        }
        return instance;
    }

    private DeepLink buildDeepLink(long id, String openUrl, String webTitle, String webUrl) {
        DeepLink deepLink = new DeepLink();
        deepLink.setId(id);
        deepLink.setOpenUrl(openUrl);
        deepLink.setWebTitle(webTitle);
        deepLink.setWebUrl(webUrl);
        return deepLink;
    }

    private AdDownloadModel.Builder buildModelBuilder(long adId, String appIcon, boolean isShowNotification, 
            boolean isAutoInstallWithoutNotification, String logExtra, JSONObject extra, 
            JSONObject downloadSettings, String filePath, String downloadUrl, String appName, 
            String appPkg, boolean needProcess, String deepLinkUrl, String webTitle, 
            String webUrl) {
        AdDownloadModel.Builder builder = new AdDownloadModel.Builder()
                .setAdId(adId)
                .setAppIcon(appIcon)
                .setIsShowNotification(isShowNotification)
                .setAutoInstallWithoutNotification(isAutoInstallWithoutNotification)
                .setLogExtra(logExtra)
                .setExtra(extra)
                .setDistinctDir(true)
                .setIsAd(true)
                                .setFileUriProvider(new IDownloadFileUriProvider() {
                                    @Override
                                    public Uri getUriForFile(String filePath, String mHodler) {
                                        return null;
                                    }
                                });
        if (downloadSettings != null) {
            builder.setDownloadSettings(downloadSettings);
        }
        if (!TextUtils.isEmpty(filePath)) {
            builder.setFilePath(filePath);
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            builder.setDownloadUrl(downloadUrl);
        }
        if (!TextUtils.isEmpty(appName)) {
            builder.setAppName(appName);
        }
        if (!TextUtils.isEmpty(appPkg)) {
            builder.setPackageName(appPkg);
        }
        builder.setNeedIndependentProcess(needProcess);
        builder.setDeepLink(buildDeepLink(adId, deepLinkUrl, webTitle, webUrl));
        return builder;
    }


    private void createController(int linkMode, int downloadMode, boolean createFlag, boolean enableAH, boolean enableAM) {
        this.controllerBuilder = new AdDownloadController.Builder()
                .setLinkMode(linkMode)
                .setDownloadMode(downloadMode)
                .setIsEnableBackDialog(true).setIsAddToDownloadManage(false);
        if (createFlag) {
            controllerBuilder.setEnableAH(enableAH);
            controllerBuilder.setEnableAM(enableAM);
        }
        this.downloadController = controllerBuilder.build();
    }

    private void buildModel(String appIcon, String appName, String packageName) {
        if (this.modelBuilder == null) {
            return;
        }
        this.downloadModel = this.modelBuilder
                .setAppIcon(appIcon)
                .setAppName(appName)
                .setPackageName(packageName)
                .build();
    }

    private static boolean hasClickListener(IDownloadButtonClickListener clickListener) {
        return clickListener != null;
    }

    public int getFunnelType() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 1;
        }
        return adDownloadModel.getFunnelType();
    }

    public JSONObject getParamsJson() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return null;
        }
        return adDownloadEventConfig.getParamsJson();
    }

    public String getAppIcon() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getAppIcon();
    }

    public boolean isAutoInstall() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.isAutoInstall();
    }

    public String getStorageDenyLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getStorageDenyLabel();
    }

    public AdDownloadModel setFileName(String fileName) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setFileName(fileName);
    }

    public boolean enableOppoAutoDownload() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableOppoAutoDownload();
    }

    public JSONObject getExtraJsonConfig() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return null;
        }
        return adDownloadEventConfig.getExtraJson();
    }

    public String getClickButtonTag() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickButtonTag();
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (i == 20) {
            this.init(valueSet.objectValue(0, Bundle.class));
            return null;
        } else {
           // A missing value set, or a missing map at index 0, becomes an empty map, so call(Class, int, Map)
           // always receives a non-null map.
           return   call(cls, i, (Map<String, Object>) (valueSet != null && valueSet.objectValue(0, Map.class) != null ? valueSet.objectValue(0, Map.class) : new HashMap()));
        }
    }

    public String getMd5() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getMd5();
    }

    public String getLogExtra() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getLogExtra();
    }

    public String getPackageName() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getPackageName();
    }

    public boolean isDistinctDir() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.distinctDir();
    }

    public int getExecutorGroup() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 2;
        }
        return adDownloadModel.getExecutorGroup();
    }

    public boolean shouldDownloadWithPatchApply() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return com.ss.android.download.api.deeplink.PatchApplyHelper.shouldDownloadWithPatchApply(DownloadSetting.obtain(this.getDownloadSettings()), this.getMimeType());
        }
        return adDownloadModel.shouldDownloadWithPatchApply();
    }

    public AdDownloadModel setVersionName(String versionName) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setVersionName(versionName);
    }

    public String getRefer() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getRefer();
    }

    public boolean enablePause() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.enablePause();
    }

    public boolean isShowToast() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.isShowToast();
    }

    public void forceHideToast() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.forceHideToast();
    }

    public AdDownloadModel setMimeType(String mimeType) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setMimeType(mimeType);
    }

    public boolean enableAh() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableAH();
    }

    public long getExpectFileLength() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getExpectFileLength();
    }

    public AdDownloadModel setNotificationJumpUrl(String notificationJumpUrl) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setNotificationJumpUrl(notificationJumpUrl);
    }

    public boolean enableNewActivity() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableNewActivity();
    }

    public String getClickLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickLabel();
    }

    public boolean autoInstallWithoutNotification() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.autoInstallWithoutNotification();
    }

    public String getFilePath() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getFilePath();
    }

    public JSONObject getExtra() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getExtra();
    }

    public String getMimeType() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getMimeType();
    }

    public int getDownloadScene() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return 0;
        }
        return adDownloadEventConfig.getDownloadScene();
    }

    public int getDownloadChunkCount() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return 1;
        }
        return adDownloadController.getDowloadChunkCount();
    }

    public AdDownloadModel setIsAd(boolean isAd) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setIsAd(isAd);
    }

    public void setAppName(String appName) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setAppName(appName);
    }

    public boolean isShowNotification() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.isShowNotification();
    }

    public AdDownloadModel setLogExtra(String logExtra) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setLogExtra(logExtra);
    }

    public AdDownloadModel setAutoInstallWithoutNotification(boolean isAutoInstallWithoutNotification) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setAutoInstallWithoutNotification(isAutoInstallWithoutNotification);
    }

    public JSONObject getControllerExtraJson() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return null;
        }
        return adDownloadController.getExtraJson();
    }

    public String getClickInstallLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickInstallLabel();
    }

    public boolean needIndependentProcess() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.needIndependentProcess();
    }

    public String getFileName() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getFileName();
    }

    public AdDownloadModel setModelType(int modelType) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setModelType(modelType);
    }

    public AdDownloadModel setId(long id) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setId(id);
    }

    public void setRefer(String refer) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setRefer(refer);
    }

    public void setParamsJson(JSONObject paramsJson) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setParamsJson(paramsJson);
    }

    public void setEnableNewActivity(boolean enableNewActivity) {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return;
        }
        adDownloadController.setEnableNewActivity(enableNewActivity);
    }

    public boolean isAddToDownloadManage() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.isAddToDownloadManage();
    }

    public void forceWifi() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.forceWifi();
    }

    public String getDownloadUrl() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getDownloadUrl();
    }

    public boolean isEnableV3Event() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return false;
        }
        return adDownloadEventConfig.isEnableV3Event();
    }

    public AdDownloadModel setFilePath(String filePath) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setFilePath(filePath);
    }

    public boolean enableAm() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableAM();
    }

    public int getInterceptFlag() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return 0;
        }
        return adDownloadController.getInterceptFlag();
    }

    public AdDownloadModel setNeedIndependentProcess(boolean needIndependentProcess) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setNeedIndependentProcess(needIndependentProcess);
    }

    public void setSdkMonitorScene(String sdkMonitorScene) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setSdkMonitorScene(sdkMonitorScene);
    }

    public boolean isAd() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return true;
        }
        return adDownloadModel.isAd();
    }

    public String getName() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getName();
    }

    public String getClickStartLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickStartLabel();
    }

    public boolean isEnableClickEvent() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return true;
        }
        return adDownloadEventConfig.isEnableClickEvent();
    }

    public Object getExtraEventObject() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return null;
        }
        return adDownloadEventConfig.getExtraEventObject();
    }

    public long getExtraValue() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getExtraValue();
    }

    public String getStartToast() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getStartToast();
    }

    public int getVersionCode() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getVersionCode();
    }

    public AdDownloadModel setFunnelType(int funnelType) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setFunnelType(funnelType);
    }

    public void setMd5(String md5) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setMd5(md5);
    }

    public void setIsShowToast(boolean isShowToast) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setIsShowToast(isShowToast);
    }

    public boolean isEnableMultipleDownload() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.isEnableMultipleDownload();
    }

    public String getVersionName() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getVersionName();
    }

    public AdDownloadModel setVersionCode(int versionCode) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setVersionCode(versionCode);
    }

    public Object getExtraClickOperation() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return null;
        }
        return adDownloadController.getExtraClickOperation();
    }

    public void setQuickAppEventTag(String quickAppEventTag) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setQuickAppEventTag(quickAppEventTag);
    }

    public void setExtra(JSONObject extra) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setExtra(extra);
    }

    public void setNeedWifi(boolean needWifi) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setNeedWifi(needWifi);
    }

    public AdDownloadModel setAppIcon(String appIcon) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setAppIcon(appIcon);
    }

    public boolean enableShowComplianceDialog() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.enableShowComplianceDialog();
    }

    public JSONObject getDownloadSettings() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getDownloadSettings();
    }

    public AdDownloadModel setDownloadUrl(String downloadUrl) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setDownloadUrl(downloadUrl);
    }

    public boolean isAutoDownloadOnCardShow() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.isAutoDownloadOnCardShow();
    }

    public AdDownloadModel setIsShowNotification(boolean isShowNotification) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setIsShowNotification(isShowNotification);
    }

    public void setStartToastText(String startToastText) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setStartToast(startToastText);
    }

    public boolean shouldUseNewWebView() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.shouldUseNewWebView();
    }

    public List<String> getClickTrackUrl() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getClickTrackUrl();
    }

    public String getStartToastValue() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getStartToast();
    }

    public boolean isNeedWifi() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.isNeedWifi();
    }

    public QuickAppModel getQuickAppModel() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getQuickAppModel();
    }

    @Override
    public ValueSet values() {
        return com.bykv.z.z.z.z.x.z().z(0, DownloadActions.primaryValue).z(1, DownloadActions.isEnabled).z(10000, 3).x();
    }

    public String getClickPauseLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickPauseLabel();
    }

    public String getClickContinueLabel() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickContinueLabel();
    }

    public DeepLink getDeepLink() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getDeepLink();
    }

    public Map<String, String> getHeaders() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getHeaders();
    }

    public long getId() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getId();
    }

    public AdDownloadModel setPackageName(String packageName) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setPackageName(packageName);
    }

    public Object getExtraObject() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return null;
        }
        return adDownloadController.getExtraObject();
    }

    public int getModelType() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return 0;
        }
        return adDownloadModel.getModelType();
    }

    public String getClickPauseLabelValue() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickPauseLabel();
    }

    public String getClickItemTag() {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return "";
        }
        return adDownloadEventConfig.getClickItemTag();
    }

    public AdDownloadModel setBackupUrls(List<String> backupUrls) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setBackupUrls(backupUrls);
    }

    public void setDownloadScene(int downloadScene) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setDownloadScene(downloadScene);
    }

    public void setExtraValue(long extraValue) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.setExtraValue(extraValue);
    }

    public void setExtraEventObject(Object extraEventObject) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setExtraEventObject(extraEventObject);
    }

    public void setClickItemTag(String clickItemTag) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setClickItemTag(clickItemTag);
    }

    public void setExtraJson(JSONObject extraJson) {
        AdDownloadEventConfig adDownloadEventConfig = this.eventConfig;
        if (adDownloadEventConfig == null) {
            return;
        }
        adDownloadEventConfig.setExtraJson(extraJson);
    }

    public void setIsAutoDownloadOnCardShow(boolean isAutoDownloadOnCardShow) {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return;
        }
        adDownloadController.setIsAutoDownloadOnCardShow(isAutoDownloadOnCardShow);
    }

    public boolean isEnableBackDialog() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return false;
        }
        return adDownloadController.isEnableBackDialog();
    }

    public void forceHideNotification() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return;
        }
        adDownloadModel.forceHideNotification();
    }

    public List<String> getBackupUrls() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.getBackupUrls();
    }

    public String getNotificationJumpUrl() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return "";
        }
        return adDownloadModel.getNotificationJumpUrl();
    }

    public boolean isInExternalPublicDir() {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return false;
        }
        return adDownloadModel.isInExternalPublicDir();
    }

    public int getLinkMode() {
        AdDownloadController adDownloadController = this.downloadController;
        if (adDownloadController == null) {
            return 0;
        }
        return adDownloadController.getLinkMode();
    }

    public AdDownloadModel setQuickAppModel(QuickAppModel quickAppModel) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setQuickAppModel(quickAppModel);
    }

    public AdDownloadModel setClickTrackUrl(List<String> clickTrackUrl) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setClickTrackUrl(clickTrackUrl);
    }

    public AdDownloadModel setHeaders(Map<String, String> headers) {
        AdDownloadModel adDownloadModel = this.downloadModel;
        if (adDownloadModel == null) {
            return null;
        }
        return adDownloadModel.setHeaders(headers);
    }


    // Dispatches by type code; arguments are read from the map under decoded keys.
    @SuppressWarnings("unchecked")
    public <T> T call(Class<T> returnClass, int type, Map<String, Object> args) {
        String actionKey = new String(actionKeyChars(-75 - 1378432211 ^ 0xf38c8698)).intern();
        String statusListenerKey = new String(statusListenerKeyChars(2119689746 - 634589994 + 60)).intern();
        String logExtraKey = new String(logExtraKeyChars(811455239 - -1059245370 - 77)).intern();
        String extraJsonKey = new String(extraJsonKeyChars(1953512984 - 938320234 - 9)).intern();
        String downloadModeKey = new String(downloadModeKeyChars(341766961 - 161348284 - 85)).intern();
        String packageNameKey = new String(packageNameKeyChars(1223485063 - -895175609 - 51)).intern();
        String appNameKey = new String(appNameKeyChars(27847051 - -1927074297 - 8)).intern();
        String appIconKey = new String(appIconKeyChars(1745472653 - -106380533 + 58)).intern();
        String uriKey = new String(uriKeyChars(-109 - 1460845991 ^ 0xb5486355)).intern();
        String buttonClickListenerKey = new String(buttonClickListenerKeyChars(118 - 871079151 ^ 0xdeda9864)).intern();
        String modelKey = new String(modelKeyChars(119 - 1508764344 ^ 0xe110b4cf)).intern();
        String controllerKey = new String(controllerKeyChars(662691994 - -849853136 - 5)).intern();
        String eventConfigKey = new String(eventConfigKeyChars(51 - 1707313426 ^ 0xebd62df5)).intern();
        String hashKey = new String(hashKeyChars(1452158071 - 1078922461 - 43)).intern();
        String downloadUrlKey = new String(downloadUrlKeyChars(46 - 1761624910 ^ 0xa007c48f)).intern();
        String idKey = new String(idKeyChars((0x741a57a3 ^ 0x2abc045b) - 1)).intern();
        switch (type) {
            case 0: {
                Activity activity = getActivity(args.get(new String(activityKeyChars((0x1b985be ^ 0x7177badb) + 59)).intern()));
                Object exitListener = args.get(new String(exitListenerKeyChars(1395519243 - 490252106 + 108)).intern());
                return (T) Boolean.valueOf(DownloadActions.checkExitInstall(activity, asExitInstallListener(exitListener)));
            }
            case 1: {
                return (T) DownloadActions.getDownloader().ie();
            }
            case 2: {
                try {
                    String appName = (String) args.get(new String(eventAppNameKeyChars(686038407 - -46604242 - 84)).intern());
                    String packageName = (String) args.get(new String(eventPackageNameKeyChars(-37 - 2004180093 ^ 0x9d43d9a3)).intern());
                    String jsonStr = (String) args.get(new String(eventJsonKeyChars(107 - 1078828255 ^ 0xdfa4df32)).intern());
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    return (T) Boolean.valueOf(DownloadActions.processEvent(appName, packageName, jsonObject, new HashMap()));
                } catch (JSONException e) {
                    return (T) Boolean.FALSE;
                }
            }
            case 3: {
                int visibility = (int) args.get(new String(visibilityKeyChars(49 - 1244013119 ^ 0xc6f7adb0)).intern());
                DownloadActions.setVisibility(visibility);
                return null;
            }
            case 4: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                int status = (int) args.get(hashKey);
                DownloadActions.getDownloader().z(url, status);
                return null;
            }
            case 5: {
                int mask = (int) args.get(hashKey);
                DownloadModel model = downloadModel == null ? asDownloadModel(args.get(modelKey)) : toDownloadModel(downloadModel);
                DownloadStatusChangeListener listener = asStatusChangeListener(args.get(statusListenerKey));
                DownloadActions.getDownloader().z(context, mask, listener, model);
                return null;
            }
            case 6: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                return (T) Boolean.valueOf(DownloadActions.handleUrl(context, url));
            }
            case 7: {
                DownloadActions.clear();
                return null;
            }
            case 8: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                boolean toastEnabled = (boolean) args.get(new String(toastEnabledKeyChars(-72 - 670717586 ^ 0xbf617bba)).intern());
                DownloadActions.getDownloader().z(url, toastEnabled);
                return null;
            }
            case 9: {
                int level = (int) args.get(idKey);
                ITTDownloadAdapter.OnEventLogHandler handler = (ITTDownloadAdapter.OnEventLogHandler) args.get(new String(eventLogHandlerKeyChars(808775067 - -260680907 - 100)).intern());
                DownloadActions.setEventLogHandler(level, handler);
                return null;
            }
            case 10: {
                String url = (String) args.get(new String(urlKeyChars(211521504 + 1554499258 - 34)).intern());
                DownloadActions.setUrl(url);
                return null;
            }
            case 12: {
                Uri scheme = (Uri) args.get(uriKey);
                DownloadModel model = downloadModel == null ? asDownloadModel(args.get(modelKey)) : toDownloadModel(downloadModel);
                DownloadEventConfig config = eventConfig == null ? asEventConfig(args.get(eventConfigKey)) : toEventConfig(eventConfig);
                DownloadController ctrl = downloadController == null ? asDownloadController(args.get(controllerKey)) : toDownloadController(downloadController);
                IDownloadButtonClickListener btnListener = asButtonClickListener(args.get(buttonClickListenerKey));
                if (hasClickListener(btnListener)) {
                    return (T) Boolean.valueOf(DownloadActions.openUriWithClickListener(context, scheme, model, config, ctrl, btnListener));
                } else {
                    return (T) Boolean.valueOf(DownloadActions.openUri(context, scheme, model, config, ctrl));
                }
            }
            case 13: {
                int flags = (int) args.get(hashKey);
                boolean cancelable = (boolean) args.get(new String(cancelableKeyChars(-60 - 2035687678 ^ 0xd2696c05)).intern());
                String filePath = (String) args.get(new String(actionFilePathKeyChars(-61 - 88501812 ^ 0xe33203c5)).intern());
                DownloadModel model = downloadModel == null ? asDownloadModel(args.get(modelKey)) : toDownloadModel(downloadModel);
                DownloadEventConfig config = eventConfig == null ? asEventConfig(args.get(eventConfigKey)) : toEventConfig(eventConfig);
                DownloadController ctrl = downloadController == null ? asDownloadController(args.get(controllerKey)) : toDownloadController(downloadController);
                DownloadStatusChangeListener changeListener = asStatusChangeListener(args.get(statusListenerKey));
                IDownloadButtonClickListener btnListener = asButtonClickListener(args.get(buttonClickListenerKey));
                if (hasClickListener(btnListener)) {
                    DownloadActions.getDownloader().rn().z(context, filePath, cancelable, model, config, ctrl, changeListener, flags, btnListener);
                    return null;
                }
                DownloadActions.getDownloader().rn().z(context, filePath, cancelable, model, config, ctrl, changeListener, flags);
                return null;
            }
            case 14: {
                long downloadId = downloadModel == null ? (long) args.get(idKey) : downloadModel.getId();
                String extraStr = downloadModel == null ? (String) args.get(logExtraKey) : downloadModel.getLogExtra();
                int status = (int) args.get(hashKey);
                return (T) Boolean.valueOf(DownloadActions.getDownloader().rn().z(context, downloadId, extraStr, null, status));
            }
            case 15: {
                Uri uri = (Uri) args.get(uriKey);
                return (T) Boolean.valueOf(DownloadActions.canOpenUri(uri));
            }
            case 16: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                long id = downloadModel == null ? (long) args.get(idKey) : downloadModel.getId();
                int status = (int) args.get(actionKey);
                DownloadEventConfig config = eventConfig == null ? asEventConfig(args.get(eventConfigKey)) : toEventConfig(eventConfig);
                DownloadController ctrl = downloadController == null ? asDownloadController(args.get(controllerKey)) : toDownloadController(downloadController);
                DownloadActions.getDownloader().z(url, id, status, config, ctrl);
                return null;
            }
            case 17: {
                String url = downloadModel == null ? (String) args.get(downloadUrlKey) : downloadModel.getDownloadUrl();
                long id = (long) args.get(idKey);
                int status = (int) args.get(actionKey);
                DownloadEventConfig config = eventConfig == null ? asEventConfig(args.get(eventConfigKey)) : toEventConfig(eventConfig);
                DownloadController ctrl = downloadController == null ? asDownloadController(args.get(controllerKey)) : toDownloadController(downloadController);
                OnItemClickListener onItemClickListener = asItemClickListener(args.get(new String(itemClickListenerKeyChars(1402616017 - 1231407533 - 15)).intern()));
                IDownloadButtonClickListener btnListener = asButtonClickListener(args.get(buttonClickListenerKey));
                DownloadActions.getDownloader().z(url, id, status, config, ctrl, onItemClickListener, btnListener);
                return null;
            }
            case 18: {
                long id = downloadModel == null ? (long) args.get(idKey) : downloadModel.getId();
                int status = (int) args.get(hashKey);
                return (T) Boolean.valueOf(DownloadActions.getDownloader().rn().z(id, status));
            }
            case 19: {
                long id = downloadModel == null ? (long) args.get(idKey) : downloadModel.getId();
                return (T) Boolean.valueOf(DownloadActions.getDownloader().rn().z(id));
            }
            case 23: {
                if ((boolean) args.get(new String(resetModelKeyChars((0x3d25c23 ^ 0x46ede876) + 45)).intern())) {
                    this.modelBuilder = new AdDownloadModel.Builder();
                    downloadModel = modelBuilder.build();
                } else {
                    applyModelFromMap(args);
                }
                return null;
            }
            case 24: {
                buildModel((String) args.get(appIconKey), (String) args.get(appNameKey), (String) args.get(packageNameKey));
                return null;
            }
            case 25: {
                int linkMode = (int) args.get(new String(linkModeOptionKeyChars(105 - 1779288493 ^ 0xe33779c6)).intern());
                int downloadMode = (int) args.get(downloadModeKey);
                boolean isAddToDownloadManage = (boolean) args.get(new String(addToManageKeyChars(94 - 1727157391 ^ 0xa213e658)).intern());
                boolean isEnableBackDialog = (boolean) args.get(new String(backDialogKeyChars(932873871 + 1199378348 - 115)).intern());
                createController(linkMode, downloadMode, isAddToDownloadManage, isEnableBackDialog,
                        (boolean) args.get(new String(forceToastKeyChars(-98 - 953055724 ^ 0xf5fcb766)).intern()));
                return null;
            }
            case 26: {
                setDownloadMode((int) args.get(downloadModeKey));
                return null;
            }
            case 27: {
                return (T) Integer.valueOf(getDownloadMode());
            }
            case 28: {
                setOppoAutoDownload((boolean) args.get(new String(autoDownloadKeyChars(1195542808 - 1141913006 - 16)).intern()));
                return null;
            }
            case 29: {
                buildEventConfig2(args);
                return null;
            }
            case 30: {
                setDownloadScene((int) args.get(new String(downloadSceneKeyChars((0x54592bf0 ^ 0x1cf63b0a) + 22)).intern()));
                return null;
            }
            case 31: {
                setIsShowToast((boolean) args.get(new String(showToastKeyChars(610197661 - -1529732927 + 121)).intern()));
                return null;
            }
            case 32: {
                buildDownloadController(args);
                return null;
            }
            case 33: {
                return (T) Integer.valueOf(getFunnelType());
            }
            case 34: {
                return (T) Boolean.valueOf(isNeedWifi());
            }
            case 35: {
                return (T) Boolean.valueOf(isInExternalPublicDir());
            }
            case 36: {
                return (T) getClickTrackUrl();
            }
            case 37: {
                return (T) Boolean.valueOf(isAd());
            }
            case 38: {
                return (T) Integer.valueOf(getModelType());
            }
            case 39: {
                return (T) Boolean.valueOf(needIndependentProcess());
            }
            case 40: {
                return (T) Integer.valueOf(getVersionCode());
            }
            case 41: {
                return (T) getHeaders();
            }
            case 42: {
                return (T) getBackupUrls();
            }
            case 44: {
                setLinkMode((int) args.get(new String(linkModeKeyChars((0x1d584194 ^ 0x27a00d7c) - 70)).intern()));
                return null;
            }
            case 45: {
                return (T) Boolean.valueOf(enablePause());
            }
            case 46: {
                setEnablePause((boolean) args.get(new String(enablePauseKeyChars(249406704 + 1426665888 + 84)).intern()));
                return null;
            }
            case 47: {
                return (T) Boolean.valueOf(isShowToast());
            }
            case 48: {
                return (T) Boolean.valueOf(isForceHideToast());
            }
            case 49: {
                setIsAutoDownloadOnCardShow((boolean) args.get(new String(cardShowKeyChars(7 - 1746075725 ^ 0xe3b9a185)).intern()));
                return null;
            }
            case 50: {
                setEnableNewActivity((boolean) args.get(new String(newActivityKeyChars(-4 - 726972045 ^ 0xe4c9d8f2)).intern()));
                return null;
            }
            case 51: {
                return (T) Boolean.valueOf(isAutoDownloadOnCardShow());
            }
            case 52: {
                return (T) Boolean.valueOf(enableNewActivity());
            }
            case 53: {
                setExtraObject(args.get(new String(extraObjectKeyChars(1557115348 - 64992071 + 91)).intern()));
                return null;
            }
            case 54: {
                setExtraJson((JSONObject) args.get(extraJsonKey));
                return null;
            }
            case 55: {
                return (T) Boolean.valueOf(autoInstallWithoutNotification());
            }
            case 56: {
                buildEventConfig(args);
                return null;
            }
            case 57: {
                return (T) String.valueOf(getClickButtonTag());
            }
            case 58: {
                return (T) String.valueOf(getClickItemTag());
            }
            case 59: {
                return (T) String.valueOf(getClickStartLabel());
            }
            case 60: {
                return (T) String.valueOf(getClickPauseLabelValue());
            }
            case 61: {
                return (T) String.valueOf(getClickContinueLabel());
            }
            case 62: {
                return (T) String.valueOf(getClickInstallLabel());
            }
            case 63: {
                return (T) String.valueOf(getStorageDenyLabel());
            }
            case 64: {
                return (T) String.valueOf(getRefer());
            }
            case 65: {
                return (T) String.valueOf(getQuickAppEventTag());
            }
            case 66: {
                return (T) getExtraEventObject();
            }
            case 67: {
                return (T) Integer.valueOf(getDownloadScene());
            }
            case 68: {
                return (T) Boolean.valueOf(isEnableClickEvent());
            }
            case 69: {
                return (T) Boolean.valueOf(isEnableV3Event());
            }
            case 70: {
                return (T) getControllerParams();
            }
            case 71: {
                return (T) getControllerExtraJson();
            }
            case 72: {
                setExtraEventObject(args.get(new String(extraEventObjectKeyChars(976835274 - 762482548 - 98)).intern()));
                return null;
            }
            case 73: {
                setClickButtonTag((String) args.get(new String(clickButtonTagKeyChars(860742150 + 48525554 - 2)).intern()));
                return null;
            }
            case 74: {
                setControllerExtraJson((JSONObject) args.get(new String(controllerExtraKeyChars((0x6033d3d7 ^ 0x57ce1603) + 38)).intern()));
                return null;
            }
            case 75: {
                setControllerParams((JSONObject) args.get(new String(controllerParamsKeyChars(1243657860 - 892690250 + 85)).intern()));
                return null;
            }
            case 76: {
                setClickItemTag((String) args.get(new String(clickItemTagKeyChars(-123 - 1474956021 ^ 0x89a509a1)).intern()));
                return null;
            }
            case 78: {
                setRefer((String) args.get(new String(referKeyChars((0x433649c1 ^ 0x42b184e1) - 127)).intern()));
                return null;
            }
            case 79: {
                setQuickAppEventTag((String) args.get(new String(quickAppTagKeyChars((0x246fa6c4 ^ 0x1a97412d) - 108)).intern()));
                return null;
            }
            case 80: {
                buildDownloadModel(args);
                return null;
            }
            case 81: {
                return (T) Long.valueOf(getId());
            }
            case 82: {
                return (T) String.valueOf(getLogExtra());
            }
            case 83: {
                return (T) Long.valueOf(getExpectFileLength());
            }
            case 84: {
                return (T) Long.valueOf(getExtraValue());
            }
            case 85: {
                return (T) String.valueOf(getDownloadUrl());
            }
            case 86: {
                return (T) getExtra();
            }
            case 87: {
                return (T) String.valueOf(getName());
            }
            case 88: {
                return (T) String.valueOf(getPackageName());
            }
            case 89: {
                return (T) String.valueOf(getAppIcon());
            }
            case 90: {
                return (T) getDeepLink();
            }
            case 91: {
                return (T) Boolean.valueOf(isShowNotification());
            }
            case 92: {
                return (T) Boolean.valueOf(isAutoInstall());
            }
            case 93: {
                return (T) Boolean.valueOf(isEnableBackDialog());
            }
            case 94: {
                return (T) Boolean.valueOf(isEnableMultipleDownload());
            }
            case 95: {
                return (T) Boolean.valueOf(isDistinctDir());
            }
            case 96: {
                return (T) String.valueOf(getMd5());
            }
            case 97: {
                return (T) String.valueOf(getMimeType());
            }
            case 98: {
                clearModel();
                return null;
            }
            case 99: {
                return (T) getQuickAppModel();
            }
            case 100: {
                clearEventConfig();
                return null;
            }
            case 101: {
                clearController();
                return null;
            }
            case 102: {
                return (T) Boolean.valueOf(isForceIndependentProcess());
            }
            case 103: {
                return (T) Integer.valueOf(getExecutorGroup());
            }
            case 104: {
                return (T) String.valueOf(getFilePath());
            }
            case 105: {
                return (T) Boolean.valueOf(isAddToDownloadManage());
            }
            case 106: {
                return (T) String.valueOf(getClickLabel());
            }
            case 107: {
                return (T) String.valueOf(getClickStartLabel());
            }
            case 108: {
                return (T) String.valueOf(getClickPauseLabel());
            }
            case 109: {
                return (T) getExtraJsonConfig();
            }
            case 110: {
                return (T) getParamsJson();
            }
            case 111: {
                return (T) getEventExtraObject();
            }
            case 112: {
                return (T) Integer.valueOf(getEventScene());
            }
            case 113: {
                return (T) getExtraObject();
            }
            case 114: {
                return (T) Boolean.valueOf(isEventV3());
            }
            case 115: {
                return (T) Boolean.valueOf(isDownloadingEventEnabled());
            }
            case 116: {
                return (T) Integer.valueOf(getCallScene());
            }
            case 117: {
                return (T) Integer.valueOf(getLinkMode());
            }
            case 118: {
                return (T) String.valueOf(getFileName());
            }
            case 119: {
                return (T) String.valueOf(getVersionName());
            }
            case 120: {
                return (T) Boolean.valueOf(isForceShowToast());
            }
            case 121: {
                return (T) Boolean.valueOf(enableOppoAutoDownload());
            }
            case 122: {
                return (T) Boolean.valueOf(isNotificationVisible());
            }
            case 123: {
                setMd5((String) args.get(new String(md5KeyChars(619836323 + 317430691 - 47)).intern()));
                return null;
            }
            case 124: {
                setExpectFileLength((long) args.get(new String(fileLengthKeyChars(2102872401 - 1276344078 - 124)).intern()));
                return null;
            }
            case 125: {
                setNeedWifi((boolean) args.get(new String(needWifiKeyChars((0x3f707b29 ^ 0x52cb7861) + 104)).intern()));
                return null;
            }
            case 127: {
                setExtraValue((long) args.get(new String(extraValueKeyChars(178549457 + 590990737 - 32)).intern()));
                return null;
            }
            case 128: {
                setAppName((String) args.get(appNameKey));
                return null;
            }
            case 129: {
                setExtra((JSONObject) args.get(extraJsonKey));
                return null;
            }
            case 130: {
                setStartToastText((String) args.get(new String(startToastKeyChars(69 - 1316165087 ^ 0xbaf1847f)).intern()));
                return null;
            }
            case 131: {
                setSdkMonitorScene((String) args.get(new String(monitorSceneKeyChars(147403665 + 949327128 + 40)).intern()));
                return null;
            }
            case 132: {
                setId((long) args.get(idKey));
                return null;
            }
            case 133: {
                setIsAd((boolean) args.get(new String(isAdKeyChars(1367269143 - 252852585 - 49)).intern()));
                return null;
            }
            case 134: {
                setModelType((int) args.get(new String(modelTypeKeyChars(103112796 + 327151069 - 98)).intern()));
                return null;
            }
            case 135: {
                setLogExtra((String) args.get(logExtraKey));
                return null;
            }
            case 136: {
                setPackageName((String) args.get(packageNameKey));
                return null;
            }
            case 137: {
                setAppIcon((String) args.get(appIconKey));
                return null;
            }
            case 139: {
                setClickTrackUrl((List) args.get(new String(clickTrackUrlsKeyChars((0x19f78780 ^ 0x988a8b4) + 11)).intern()));
                return null;
            }
            case 140: {
                setDownloadUrl((String) args.get(downloadUrlKey));
                return null;
            }
            case 141: {
                setBackupUrls((List) args.get(new String(backupUrlsKeyChars(1545108545 + 294570430 + 35)).intern()));
                return null;
            }
            case 142: {
                setNotificationJumpUrl((String) args.get(new String(jumpUrlKeyChars(1765328978 + 51031745 + 20)).intern()));
                return null;
            }
            case 143: {
                setMimeType((String) args.get(new String(mimeTypeKeyChars(1154489187 - 265400953 + 32)).intern()));
                return null;
            }
            case 144: {
                setHeaders((Map) args.get(new String(headersKeyChars((0x20abc6f8 ^ 0x3dcbef9b) - 20)).intern()));
                return null;
            }
            case 145: {
                setIsShowNotification((boolean) args.get(new String(showNotificationKeyChars(1682685379 - 1559377972 + 116)).intern()));
                return null;
            }
            case 146: {
                setFilePath((String) args.get(new String(filePathKeyChars(-45 - 681046024 ^ 0xb167a408)).intern()));
                return null;
            }
            case 147: {
                setFileName((String) args.get(new String(fileNameKeyChars(-16 - 1542703051 ^ 0xbdf2f017)).intern()));
                return null;
            }
            case 148: {
                setNeedIndependentProcess((boolean) args.get(new String(independentProcessKeyChars(79579501 - -2051640946 - 63)).intern()));
                return null;
            }
            case 149: {
                setVersionCode((int) args.get(new String(versionCodeKeyChars(1703711519 - 1542031544 + 17)).intern()));
                return null;
            }
            case 150: {
                setVersionName((String) args.get(new String(versionNameKeyChars(489269928 + 1069492013 - 89)).intern()));
                return null;
            }
            case 151: {
                String quickAppUrl = (String) args.get(new String(quickAppUrlKeyChars(-63 - 1659435087 ^ 0xa83daa13)).intern());
                String quickAppExtra = (String) args.get(new String(quickAppExtraKeyChars(2056657917 - 2013936527 - 110)).intern());
                setQuickAppModel(new com.ss.android.download.api.model.s.z().z(quickAppUrl).x(quickAppExtra).z());
                return null;
            }
            case 152: {
                setAutoInstallWithoutNotification((boolean) args.get(new String(autoInstallKeyChars(454314965 + 414946192 + 16)).intern()));
                return null;
            }
            case 153: {
                setFunnelType((int) args.get(new String(funnelTypeKeyChars(2112862958 - 625016001 + 108)).intern()));
                return null;
            }
        }
        return null;
    }



    public void setLinkMode(int mode) {
        if (downloadController == null) {
            return;
        }
        downloadController.setLinkMode(mode);
    }

    public void init(Bundle bundle) {
        DownloadActions.init(context);
    }

    public void setExpectFileLength(long fileLength) {
        if (downloadModel == null) {
            return;
        }
        downloadModel.setExpectFileLength(fileLength);
    }

    public void setExtraObject(Object object) {
        if (downloadController == null) {
            return;
        }
        downloadController.setExtraObject(object);
    }

    public void setClickButtonTag(String tag) {
        if (eventConfig == null) {
            return;
        }
        eventConfig.setClickButtonTag(tag);
    }

    public void setControllerExtraJson(JSONObject json) {
        if(downloadController == null){
            return;
        }
        downloadController.setExtraJson(json);
    }

    public void setEnableShowComplianceDialog(boolean enableShowComplianceDialog) {
        if (downloadController == null) {
            return;
        }
        downloadController.setEnableShowComplianceDialog(enableShowComplianceDialog);
    }

}
