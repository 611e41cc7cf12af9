/*
 * Turns a JSON array of promotion records into a list of CrossPromotion objects and hands them out
 * sorted by position. The collection's constructor passes each array element and one format
 * version to the inner CrossPromotion constructor. That constructor reads a version-dependent set
 * of keys and marks itself parsed only when every required read succeeds, and the collection keeps
 * only parsed entries. Each JSON key and log message is assembled at runtime from XOR-chained
 * character arrays instead of being written as a literal. Because CrossPromotion is a non-static
 * inner class, each instance belongs to an enclosing collection, and callers read results through
 * getCrossPromotions, which sorts the shared list in place.
 */
package com.talrira.liveops_sdk.crosspromotions;

import com.talrira.liveops_sdk.utils.CommonUtils;
import com.talrira.liveops_sdk.utils.DeviceCapabilities;
import com.talrira.liveops_sdk.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrossPromotionCollection {

	/**
	 * The one list shared by parseJson, addPromotion and getCrossPromotions. getCrossPromotions
	 * returns this same instance, so callers see, and can change, the stored order. It is
	 * package-private, so other code in the package can reach it directly.
	 */
	ArrayList<CrossPromotion> promotions = new ArrayList<CrossPromotion>();
	
	/**
	 * All parsing happens inside the constructor. The version is passed unchanged to every
	 * element, so all promotions in one array are read with the same key set.
	 */
	public CrossPromotionCollection(JSONArray crossPromotions, int jsonVersion) {
		super();
		parseJson(crossPromotions, jsonVersion);
	}
	
	/**
	 * For an empty array the loop runs zero times and the list stays empty. A JSONException raised
	 * by the array itself, such as getJSONObject on an element that is not an object, ends the
	 * loop. Entries added before it stay, later ones are skipped, and only the exception message
	 * is logged through CommonUtils.
	 */
	private void parseJson(JSONArray promotions, int version) {
		try {
			// The log text is built one character at a time. One entry comes from XORing two
			// constants, and each other entry is XORed from an entry already filled, so these
			// statements must keep this order.
			char[] messageChars = new char[27];
			messageChars[9] = (char) (0xffffb672 ^ 0xffffb601);
			messageChars[12] = (char) (messageChars[9] ^ 0x53);
			messageChars[3] = (char) (messageChars[12] ^ 0x53);
			messageChars[19] = (char) (messageChars[9] ^ 0x53);
			messageChars[21] = (char) (messageChars[19] ^ 0x45);
			messageChars[17] = (char) (messageChars[19] ^ 0x59);
			messageChars[16] = (char) (messageChars[12] ^ 0x41);
			messageChars[26] = (char) (messageChars[21] ^ 0x45);
			messageChars[1] = (char) (messageChars[26] ^ 0x41);
			messageChars[25] = (char) (messageChars[16] ^ 9);
			messageChars[6] = (char) (messageChars[16] ^ 6);
			messageChars[4] = (char) (messageChars[21] ^ 0xc);
			messageChars[24] = (char) (messageChars[25] ^ 0x1c);
			messageChars[10] = (char) (messageChars[26] ^ 0x4f);
			messageChars[7] = (char) (messageChars[1] ^ 0x41);
			messageChars[5] = (char) (messageChars[12] ^ 0x4e);
			messageChars[14] = (char) (messageChars[24] ^ 6);
			messageChars[23] = (char) (messageChars[19] ^ 0x47);
			messageChars[8] = (char) (messageChars[16] ^ 0xb);
			messageChars[20] = (char) (messageChars[16] ^ 0xd);
			messageChars[22] = (char) (messageChars[25] ^ 6);
			messageChars[15] = (char) (messageChars[5] ^ 0x1c);
			messageChars[2] = (char) (messageChars[5] ^ 0x1c);
			messageChars[11] = (char) (messageChars[12] ^ 0x4e);
			messageChars[18] = (char) (messageChars[4] ^ 0x45);
			messageChars[13] = (char) (messageChars[6] ^ 6);
			messageChars[0] = (char) (messageChars[14] ^ 2);
			// Logs, with an empty tag, that fixed text followed by the element count of the input
			// array, before any element is parsed.
			Log.e("" , new String(messageChars).intern()+promotions.length());
			for(int i=0; i<  promotions.length(); i++) {
				// A parse error inside a single promotion is caught in its own constructor, and
				// that promotion is then left out of the list.
				CrossPromotion promotion = new CrossPromotion(promotions.getJSONObject(i), version);
				// Only elements whose constructor reached the end of its try block are kept. For
				// example, with three elements where the second lacks a required key, the list
				// ends up holding the first and third, in input order.
				if (promotion.parsed) {
					this.promotions.add(promotion);
				}
			}
		} catch (JSONException e) {
			CommonUtils.log(e.getMessage());	
		}
			
	}
	
	/**
	 * Appends at the end with no ordering. The entry only moves into position order when
	 * getCrossPromotions is next called.
	 */
	public void addPromotion(CrossPromotion promotion) {
		this.promotions.add(promotion);
	}

    /**
     * Returns all promotions, sorted by position.
     */
    public List<CrossPromotion> getCrossPromotions() {
        // Sorting in place on every call moves anything appended by addPromotion since the last
        // call into position order. Collections.sort is stable, so promotions with equal positions
        // keep their insertion order.
        Collections.sort(promotions);
        return promotions;
    }


	/**
	 * False for an empty input array, and also when no element parsed and nothing was added
	 * later.
	 */
	public boolean hasPromotions(){
		return promotions.size() > 0;
		
	}
		
	
	/**
	 * A value is matched by upper-casing the JSON type string and passing it to valueOf. NORMAL
	 * stays in place when parsing assigns nothing.
	 */
	public enum PromotionType {
		NORMAL, REWARD, HTML
	}
	

    // This class represents a single promotion, and is nested in the collection found in this class.
	public class CrossPromotion implements Comparable<CrossPromotion> {
		/**
		 * The text fields start as empty strings rather than null. A promotion read by the HTML
		 * branch therefore still returns an empty string from getters such as getTitle or
		 * getImage, which only the older format fills.
		 */
		private String title = "";
		private String description = "";
    	private String clickUrl = "";
    	private String image = "";
    	private String guid = "";
    	private String identifier = "";
        private String dialogTitle = "";
    	private String cpuArchitecture = "";
        private String imageData = "";
        private PromotionType promotionType = PromotionType.NORMAL;
        private boolean active = false;
        
        /**
         * Unlike the text fields above, this field and htmlString start as null. Both formats
         * assign targetPackageName, but htmlString is filled only by the HTML branch, so
         * getHtmlString returns null for older-format promotions.
         */
        private String targetPackageName = null;
        /**
         * The numeric fields default to zero. rewardAmount stays zero when its key is absent,
         * because that key is read only after a has check.
         */
        private int versionNumber = 0;
        private int resolutionWidth = 0;
        private int resolutionHeight = 0;
        private int ramAmount = 0;
        private int rewardAmount = 0;
        private int position = 0;
        private int startCount = 0;
        private int promotionPlacement = 0;
        private int reshowTime = 0;
        private boolean unitySupport = false;
        private String htmlString;
        /**
         * A one-way flag: setNotNow sets it, and nothing in this class clears it.
         */
        private boolean notNow = false;
        /**
         * Becomes true only as the last step of a successful parse. The enclosing collection reads
         * it directly to decide whether to keep this promotion.
         */
        private boolean parsed = false;
        
        /**
         * Format versions at or above this value use the HTML key set. For example, version 2
         * takes the older branch, while 3 or 4 take the HTML branch.
         */
        private static final int HTML_CROSS_PROMOTION_JSON_VERSION = 3; 

		/**
		 * Being an inner class, it can only be created through an enclosing
		 * CrossPromotionCollection. Bad JSON never makes the constructor throw; it just leaves
		 * parsed false.
		 */
		protected CrossPromotion(JSONObject promotionJson, int version) {
			super();
            // Logs once per element with an empty tag, so an array of n elements produces n such
            // lines after the collection's count line.
            Log.e("", "promotion created, doing parse with version " + version);
			parseJson(promotionJson, version);
		}
		
    	/**
    	 * Each key read through getString, getInt or getBoolean throws JSONException when the key
    	 * is missing or has the wrong type, so every such key is required. Only the key checked
    	 * with has is optional. Fields are assigned as the reads go, so a failure midway leaves
    	 * the earlier fields set while parsed stays false.
    	 */
    	private void parseJson(JSONObject crossPromotion, int version) {

            // The ten key names are built from XOR-chained character arrays before the branch.
            // Keys 5, 7 and 8 are used only by the HTML branch, and the other seven by both
            // branches.
            char[] key1Chars = new char[4];
            key1Chars[1] = (char) (0xffffa32e ^ 0xffffa357);
            key1Chars[2] = (char) (key1Chars[1] ^ 9);
            key1Chars[3] = (char) (key1Chars[2] ^ 0x15);
            key1Chars[0] = (char) (key1Chars[2] ^ 4);
            String key1 = new String(key1Chars).intern();

            char[] key2Chars = new char[9];
            key2Chars[7] = (char) (0x5d9f ^ 0x5ded);
            key2Chars[3] = (char) (key2Chars[7] ^ 0x11);
            key2Chars[5] = (char) (key2Chars[3] ^ 0x3c);
            key2Chars[1] = (char) (key2Chars[3] ^ 0xf);
            key2Chars[8] = (char) (key2Chars[1] ^ 0);
            key2Chars[6] = (char) (key2Chars[8] ^ 0x19);
            key2Chars[2] = (char) (key2Chars[7] ^ 0x1b);
            key2Chars[0] = (char) (key2Chars[1] ^ 0xf);
            key2Chars[4] = (char) (key2Chars[6] ^ 0x1e);
            String key2 = new String(key2Chars).intern();

            char[] key3Chars = new char[17];
            key3Chars[3] = (char) (0xffffb577 ^ 0xffffb510);
            key3Chars[10] = (char) (key3Chars[3] ^ 6);
            key3Chars[8] = (char) (key3Chars[10] ^ 2);
            key3Chars[13] = (char) (key3Chars[8] ^ 0x2d);
            key3Chars[12] = (char) (key3Chars[13] ^ 0x2b);
            key3Chars[16] = (char) (key3Chars[10] ^ 4);
            key3Chars[0] = (char) (key3Chars[3] ^ 0x13);
            key3Chars[14] = (char) (key3Chars[3] ^ 6);
            key3Chars[1] = (char) (key3Chars[14] ^ 0);
            key3Chars[9] = (char) (key3Chars[1] ^ 0xa);
            key3Chars[2] = (char) (key3Chars[13] ^ 0x3c);
            key3Chars[15] = (char) (key3Chars[9] ^ 6);
            key3Chars[5] = (char) (key3Chars[9] ^ 0x1f);
            key3Chars[4] = (char) (key3Chars[15] ^ 8);
            key3Chars[7] = (char) (key3Chars[8] ^ 2);
            key3Chars[11] = (char) (key3Chars[7] ^ 6);
            key3Chars[6] = (char) (key3Chars[13] ^ 0x1e);
            String key3 = new String(key3Chars).intern();

            char[] key4Chars = new char[8];
            key4Chars[0] = (char) (0xffff8afc ^ 0xffff8a8c);
            key4Chars[2] = (char) (key4Chars[0] ^ 3);
            key4Chars[3] = (char) (key4Chars[0] ^ 0x19);
            key4Chars[1] = (char) (key4Chars[2] ^ 0x1c);
            key4Chars[6] = (char) (key4Chars[3] ^ 6);
            key4Chars[5] = (char) (key4Chars[3] ^ 0);
            key4Chars[4] = (char) (key4Chars[6] ^ 0x1b);
            key4Chars[7] = (char) (key4Chars[6] ^ 1);
            String key4 = new String(key4Chars).intern();

            char[] key5Chars = new char[15];
            key5Chars[1] = (char) (0xffff89dc ^ 0xffff89ae);
            key5Chars[10] = (char) (key5Chars[1] ^ 0x17);
            key5Chars[14] = (char) (key5Chars[10] ^ 0x11);
            key5Chars[2] = (char) (key5Chars[10] ^ 0xa);
            key5Chars[9] = (char) (key5Chars[14] ^ 0x17);
            key5Chars[4] = (char) (key5Chars[10] ^ 0xa);
            key5Chars[6] = (char) (key5Chars[9] ^ 0x13);
            key5Chars[0] = (char) (key5Chars[6] ^ 0);
            key5Chars[5] = (char) (key5Chars[6] ^ 0x2f);
            key5Chars[12] = (char) (key5Chars[5] ^ 0x3a);
            key5Chars[11] = (char) (key5Chars[14] ^ 0x19);
            key5Chars[3] = (char) (key5Chars[2] ^ 2);
            key5Chars[13] = (char) (key5Chars[4] ^ 1);
            key5Chars[7] = (char) (key5Chars[4] ^ 3);
            key5Chars[8] = (char) (key5Chars[3] ^ 0xc);
            String key5 = new String(key5Chars).intern();

            char[] key6Chars = new char[11];
            key6Chars[10] = (char) (0x1db6 ^ 0x1dc2);
            key6Chars[6] = (char) (key6Chars[10] ^ 0x17);
            key6Chars[9] = (char) (key6Chars[6] ^ 0xd);
            key6Chars[0] = (char) (key6Chars[9] ^ 0x1d);
            key6Chars[5] = (char) (key6Chars[6] ^ 0x3c);
            key6Chars[4] = (char) (key6Chars[0] ^ 7);
            key6Chars[1] = (char) (key6Chars[10] ^ 0);
            key6Chars[2] = (char) (key6Chars[5] ^ 0x3e);
            key6Chars[3] = (char) (key6Chars[5] ^ 0x2d);
            key6Chars[7] = (char) (key6Chars[4] ^ 0x1b);
            key6Chars[8] = (char) (key6Chars[9] ^ 0x1b);
            String key6 = new String(key6Chars).intern();

            char[] key7Chars = new char[6];
            key7Chars[2] = (char) (0x5ff5 ^ 0x5f86);
            key7Chars[4] = (char) (key7Chars[2] ^ 0x1c);
            key7Chars[5] = (char) (key7Chars[2] ^ 4);
            key7Chars[3] = (char) (key7Chars[5] ^ 0x1f);
            key7Chars[0] = (char) (key7Chars[3] ^ 0x1a);
            key7Chars[1] = (char) (key7Chars[3] ^ 0xd);
            String key7 = new String(key7Chars).intern();

            char[] key8Chars = new char[4];
            key8Chars[0] = (char) (0xffffa8a6 ^ 0xffffa8ce);
            key8Chars[2] = (char) (key8Chars[0] ^ 5);
            key8Chars[3] = (char) (key8Chars[2] ^ 1);
            key8Chars[1] = (char) (key8Chars[0] ^ 0x1c);
            String key8 = new String(key8Chars).intern();

            char[] key9Chars = new char[6];
            key9Chars[5] = (char) (0x5c26 ^ 0x5c42);
            key9Chars[3] = (char) (key9Chars[5] ^ 5);
            key9Chars[0] = (char) (key9Chars[3] ^ 0x13);
            key9Chars[2] = (char) (key9Chars[3] ^ 0x16);
            key9Chars[1] = (char) (key9Chars[2] ^ 0x12);
            key9Chars[4] = (char) (key9Chars[0] ^ 0);
            String key9 = new String(key9Chars).intern();

            char[] key10Chars = new char[4];
            key10Chars[2] = (char) (0xffffe631 ^ 0xffffe658);
            key10Chars[1] = (char) (key10Chars[2] ^ 0x1c);
            key10Chars[3] = (char) (key10Chars[1] ^ 0x11);
            key10Chars[0] = (char) (key10Chars[1] ^ 0x12);
            String key10 = new String(key10Chars).intern();
 			// One try block covers both branches, so a failure in either one lands in the same
 			// catch and skips the parsed assignment.
 			try {
                // The older format reads display fields under keys assembled inline: title, dialog
                // title, description, image, identifier, image data and the active flag. The HTML
                // format reads markup, placement and reshow time instead.
                if (version < HTML_CROSS_PROMOTION_JSON_VERSION) {
                    char[] chars1 = new char[5];
                    chars1[1] = (char) (0x9c4 ^ 0x9ad);
                    chars1[3] = (char) (chars1[1] ^ 5);
                    chars1[0] = (char) (chars1[3] ^ 0x18);
                    chars1[2] = (char) (chars1[0] ^ 0);
                    chars1[4] = (char) (chars1[1] ^ 0xc);
                    this.title = crossPromotion.getString(new String(chars1).intern());
                    char[] chars2 = new char[12];
                    chars2[0] = (char) (0x1f07 ^ 0x1f63);
                    chars2[10] = (char) (chars2[0] ^ 8);
                    chars2[5] = (char) (chars2[10] ^ 0xb);
                    chars2[2] = (char) (chars2[10] ^ 0xd);
                    chars2[8] = (char) (chars2[0] ^ 0xd);
                    chars2[1] = (char) (chars2[0] ^ 0xd);
                    chars2[9] = (char) (chars2[10] ^ 0x18);
                    chars2[11] = (char) (chars2[2] ^ 4);
                    chars2[3] = (char) (chars2[0] ^ 8);
                    chars2[4] = (char) (chars2[0] ^ 0xb);
                    chars2[6] = (char) (chars2[0] ^ 0x3b);
                    chars2[7] = (char) (chars2[5] ^ 0x13);
                    this.dialogTitle = crossPromotion.getString(new String(chars2).intern());
                    char[] chars3 = new char[11];
                    chars3[0] = (char) (0xffffb7d6 ^ 0xffffb7b2);
                    chars3[5] = (char) (chars3[0] ^ 0xd);
                    chars3[3] = (char) (chars3[5] ^ 0xa);
                    chars3[6] = (char) (chars3[3] ^ 0x13);
                    chars3[4] = (char) (chars3[3] ^ 0x11);
                    chars3[8] = (char) (chars3[5] ^ 0);
                    chars3[10] = (char) (chars3[0] ^ 0xa);
                    chars3[7] = (char) (chars3[3] ^ 0x17);
                    chars3[2] = (char) (chars3[4] ^ 1);
                    chars3[9] = (char) (chars3[4] ^ 0x1d);
                    chars3[1] = (char) (chars3[9] ^ 0xa);
                    this.description = crossPromotion.getString(new String(chars3).intern());
                    // Uses the same prebuilt key as the HTML branch, so the click URL is read
                    // identically in both formats.
                    this.clickUrl = crossPromotion.getString(key2);
                    char[] chars4 = new char[15];
                    chars4[8] = (char) (0xffffd306 ^ 0xffffd368);
                    chars4[9] = (char) (chars4[8] ^ 0x31);
                    chars4[11] = (char) (chars4[9] ^ 0x32);
                    chars4[3] = (char) (chars4[11] ^ 0);
                    chars4[14] = (char) (chars4[8] ^ 0xb);
                    chars4[12] = (char) (chars4[3] ^ 0xc);
                    chars4[4] = (char) (chars4[9] ^ 0x30);
                    chars4[5] = (char) (chars4[14] ^ 0x11);
                    chars4[6] = (char) (chars4[11] ^ 4);
                    chars4[13] = (char) (chars4[4] ^ 8);
                    chars4[10] = (char) (chars4[13] ^ 0xe);
                    chars4[0] = (char) (chars4[8] ^ 0x1e);
                    chars4[1] = (char) (chars4[4] ^ 0x1d);
                    chars4[2] = (char) (chars4[6] ^ 6);
                    chars4[7] = (char) (chars4[3] ^ 2);
                    this.image = crossPromotion.getString(new String(chars4).intern());
                    this.guid = crossPromotion.getString(key10);
                    char[] chars5 = new char[10];
                    chars5[1] = (char) (0x40e0 ^ 0x4084);
                    chars5[3] = (char) (chars5[1] ^ 0xa);
                    chars5[2] = (char) (chars5[1] ^ 1);
                    chars5[5] = (char) (chars5[2] ^ 0xc);
                    chars5[0] = (char) (chars5[1] ^ 0xd);
                    chars5[9] = (char) (chars5[0] ^ 0x1b);
                    chars5[6] = (char) (chars5[5] ^ 0xf);
                    chars5[8] = (char) (chars5[0] ^ 0xc);
                    chars5[4] = (char) (chars5[0] ^ 0x1d);
                    chars5[7] = (char) (chars5[0] ^ 0);
                    this.identifier = crossPromotion.getString(new String(chars5).intern());
                    char[] chars6 = new char[10];
                    chars6[8] = (char) (0xffff932f ^ 0xffff935b);
                    chars6[1] = (char) (chars6[8] ^ 0x19);
                    chars6[6] = (char) (chars6[8] ^ 0x10);
                    chars6[5] = (char) (chars6[6] ^ 0x3b);
                    chars6[3] = (char) (chars6[6] ^ 3);
                    chars6[7] = (char) (chars6[3] ^ 6);
                    chars6[2] = (char) (chars6[7] ^ 0);
                    chars6[4] = (char) (chars6[6] ^ 1);
                    chars6[9] = (char) (chars6[8] ^ 0x15);
                    chars6[0] = (char) (chars6[3] ^ 0xe);
                    this.imageData = crossPromotion.getString(new String(chars6).intern());
                    char[] chars7 = new char[6];
                    chars7[0] = (char) (0xffffd0a6 ^ 0xffffd0c7);
                    chars7[2] = (char) (chars7[0] ^ 0x15);
                    chars7[4] = (char) (chars7[0] ^ 0x17);
                    chars7[1] = (char) (chars7[4] ^ 0x15);
                    chars7[5] = (char) (chars7[4] ^ 0x13);
                    chars7[3] = (char) (chars7[1] ^ 0xa);
                    // getBoolean accepts only a boolean or a boolean-like string. Any other value
                    // throws JSONException, and the whole promotion is dropped.
                    this.active = crossPromotion.getBoolean(new String(chars7).intern());
                    this.position = crossPromotion.getInt(key4);
                    this.startCount = crossPromotion.getInt(key6);
                    this.targetPackageName = crossPromotion.getString(key3);
                    // Optional key: when it is absent, rewardAmount keeps its default of zero.
                    // When it is present but not an integer, getInt throws and the promotion is
                    // dropped.
                    if (crossPromotion.has(key9)) {
                        this.rewardAmount = crossPromotion.getInt(key9);
                    }

                    // The type key is required. A value such as "reward" becomes REWARD after
                    // upper-casing. A value that names no constant makes valueOf throw
                    // IllegalArgumentException, which the catch below handles, leaving parsed
                    // false.
                    String typeName = crossPromotion.getString(key1);
                    if (!typeName.equals(null)) {
                        this.promotionType = PromotionType.valueOf(typeName.toUpperCase());
                    }

                } else {
                    // This branch reads the same required keys as the older one for guid,
                    // position, start count, target package, click URL and type. It adds HTML
                    // markup, placement and reshow time, and skips every display field of the
                    // older format.
                    this.guid = crossPromotion.getString(key10);
                    this.position = crossPromotion.getInt(key4);
                    this.startCount = crossPromotion.getInt(key6);
                    this.targetPackageName = crossPromotion.getString(key3);
                    this.htmlString = crossPromotion.getString(key8);
                    this.clickUrl = crossPromotion.getString(key2);
                    this.promotionPlacement = crossPromotion.getInt(key5);
                    this.reshowTime = crossPromotion.getInt(key7);
                    if (crossPromotion.has(key9)) {
                        this.rewardAmount = crossPromotion.getInt(key9);
                    }
                    String typeName = crossPromotion.getString(key1);
                    if (!typeName.equals(null)) {
                        this.promotionType = PromotionType.valueOf(typeName.toUpperCase());
                    }
                }
                // Reached only when every required read and the type lookup have succeeded.
                this.parsed = true;
			} catch (JSONException | IllegalArgumentException e) {
				char[] messageChars = new char[17];
				messageChars[4] = (char) (0xffff8a84 ^ 0xffff8aa4);
				messageChars[16] = (char) (messageChars[4] ^ 0);
				messageChars[11] = (char) (messageChars[4] ^ 0x45);
				messageChars[8] = (char) (messageChars[11] ^ 0x16);
				messageChars[3] = (char) (messageChars[4] ^ 0x4e);
				messageChars[6] = (char) (messageChars[4] ^ 0x41);
				messageChars[2] = (char) (messageChars[16] ^ 0x4f);
				messageChars[12] = (char) (messageChars[16] ^ 0x52);
				messageChars[0] = (char) (messageChars[6] ^ 0x2b);
				messageChars[9] = (char) (messageChars[16] ^ 0x45);
				messageChars[14] = (char) (messageChars[6] ^ 0xe);
				messageChars[7] = (char) (messageChars[0] ^ 0x38);
				messageChars[10] = (char) (messageChars[7] ^ 0x52);
				messageChars[1] = (char) (messageChars[6] ^ 0x12);
				messageChars[15] = (char) (messageChars[1] ^ 1);
				messageChars[13] = (char) (messageChars[9] ^ 0x17);
				messageChars[5] = (char) (messageChars[10] ^ 0x50);
				// Appends the exception's toString, which gives its class name and message, to the
				// fixed text.
				String message = new String(messageChars).intern() + e;
				char[] tagChars = new char[10];
				tagChars[4] = (char) (0x2795 ^ 0x27da);
				tagChars[2] = (char) (tagChars[4] ^ 0x39);
				tagChars[3] = (char) (tagChars[2] ^ 0x13);
				tagChars[7] = (char) (tagChars[3] ^ 0x36);
				tagChars[1] = (char) (tagChars[3] ^ 0xc);
				tagChars[0] = (char) (tagChars[4] ^ 3);
				tagChars[9] = (char) (tagChars[7] ^ 0x18);
				tagChars[8] = (char) (tagChars[0] ^ 8);
				tagChars[5] = (char) (tagChars[7] ^ 0x23);
				tagChars[6] = (char) (tagChars[8] ^ 0x37);
				// Unlike the other log calls in this file, this one uses a non-empty tag, built
				// the same way as the message.
				Log.e(new String(tagChars).intern(), message);
			}
    	}

		// Setters & Getters

		public String getTitle() {
			return title;
		}

		public String getHtmlString() {
			return htmlString;
		}
		
		public String getDescription() {
			return description;
		}
		
		public String getClickUrl() {
			return clickUrl;
		}
		
		public String getImage() {
			return image;
		}

        public String getGuid() { return guid; }

        public String getIdentifier() { return identifier; }

        public String getCpuArchitecture() { return cpuArchitecture; }
		
		public String getDialogTitle() {
			return dialogTitle;
		}

        public PromotionType getPromotionType() { return promotionType; }
		
		public String getImageData() {
			return imageData;
		}

        /**
         * Read from JSON only by the older branch, so promotions in the HTML format always report
         * false here.
         */
        public boolean isActive() {
            return active;
        }

        public String getTargetPackageName() {
            return targetPackageName;
        }

        public int getVersionNumber() {
            return versionNumber;
        }

        public int getResolutionWidth() {
            return resolutionWidth;
        }

        public int getResolutionHeight() {
            return resolutionHeight;
        }

        public int getRamAmount() {
            return ramAmount;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }

        public int getStartCount() { return startCount; }

        /**
         * This getter and getReshowTime return values that only the HTML branch reads, so both are
         * zero for promotions in the older format.
         */
        public int getPromotionPlacement() { return promotionPlacement; }

        public int getReshowTime() { return reshowTime; }

        public boolean getUnitySupport() {
            return unitySupport;
        }

        //Checks that the device supports Unity if the promotion requires it
        public boolean matchesCapabilities() {
            // Returns false only when this promotion requires Unity and DeviceCapabilities reports
            // no support. For example, unitySupport true with no device support gives false, and
            // every other combination gives true.
            if(unitySupport && !DeviceCapabilities.isUnitySupported()) {
                return false;
            }

            return true;
        }

        public boolean notNow() {
            return notNow;
        }

        /**
         * Has no parameter and no way to undo it. Once called, notNow keeps returning true for the
         * rest of this object's life.
         */
        public void setNotNow() {
            notNow = true;
        }

		@Override
		public int compareTo(CrossPromotion other) {
			// Orders by position, ascending. Comparing a promotion at position 2 with one at
			// position 5 gives -1, so it sorts first. It uses direct comparisons, not subtraction,
			// so extreme int positions cannot overflow.
			if(position < other.position) {
				return -1;
			} else if(position == other.position) {
				return 0;
			}else {
				return 1;
			}
		}
    }
}
