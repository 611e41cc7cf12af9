/*
 * Builds LiveOps API request URLs by taking a fixed query-string template, replacing placeholder
 * tokens in it with caller-supplied values, and appending the result to a base URL. Each public
 * method works the same way: it copies one static template, then for each token fills a char array
 * from a seed value and XOR steps, turns it into a String, and passes it to String.replace with
 * the matching argument. The startup and campaign builders also insert the device capability
 * string from DeviceCapabilities. No state is shared between calls: the templates are only read
 * and each call returns a new String.
 */
package com.talrira.liveops_sdk.utils;

/**
 * Builds the request URLs for the LiveOps API. Each URL template holds
 * placeholder tokens that are replaced with the given values.
 * The tokens are assembled from character arrays at runtime.
 */
public class ApiHelper {

    /**
     * Template for the startup request, read only by getStartUpRequestUrl. Like every template
     * here it starts with "api/" and has no leading slash, so any separator has to be at the end
     * of the base URL.
     */
    private static String startupRequestUrl
        = "api/startup_request?package_name=PACKAGE_NAME&locale=LOCALE&version=VERSION&platform=PLATFORM&startCount=START_COUNT&currentversionstartcount=CVSC&DEV_CAPABILITIES&ADDITIONS";

    /**
     * Campaign template, read only by the getCampaignUrl method that shares its name. Its pieces
     * are literals joined with +, so the compiler combines them into one constant string.
     */
    private static String getCampaignUrl
        = "api/campaigns?package_name=PACKAGE_NAME&locale=LOCALE&request=REQUEST&platform=PLATFORM"
          + "&version=VERSION&startCount=START_COUNT"
          + "&currentversionstartcount=CVSC&DEV_CAPABILITIES&ADDITIONS";

    /**
     * Template for the advert image request, read only by getAdvertImageUrl.
     */
    private static String advertImageUrl
        = "api/get_advert_image?guid=GUID&advert_image=ADVERT_IMAGE&locale=LOCALE&platform=PLATFORM&ADDITIONS";

    /**
     * Template for the ad request counter, read only by getAdIncrementUrl.
     */
    private static String adIncrementUrl
        = "api/increment_ad_requests?guid=GUID&locale=LOCALE&platform=PLATFORM&ADDITIONS";

    /**
     * Template for the promotion click counter, read only by getPromoIncrementUrl.
     */
    private static String promoIncrementUrl
        = "api/increment_promotion_clicks?guid=GUID&locale=LOCALE&platform=PLATFORM&ADDITIONS";

    /**
     * Template for the promotion image request, read only by getPromotionsImageUrl.
     */
    private static String promotionImageUrl
        = "api/get_promotion_image?guid=GUID&promotion_image=PROMOTION_IMAGE&locale=LOCALE&platform=PLATFORM&ADDITIONS";

    /**
     * Shorter promotion image template for getBase64PromotionImageUrl. It has no locale, platform
     * or additions tokens, and its has_image=1 parameter is fixed.
     */
    private static String promotionImageUrlBase64 = "api/get_promotion_image?guid=GUID&promotion_image=PROMOTION_IMAGE&has_image=1";

    /**
     * Build the startup request URL.
     * @param baseUrl Base Url
     * @param packageName The package name for the app
     * @param locale The locale for the users phone
     * @param version The version of the app
     * @param platform The users platform
     * @param startCount The start count
     * @param currentVersionStartCount The start count for the current version of the app
     * @param additions The additions
     * @return the request URL
     */
    public static String getStartUpRequestUrl(String baseUrl, String packageName, String locale, String version, String platform, int startCount, int currentVersionStartCount, String additions) {
        // The base is copied and the filled template is appended at the end. Nothing is inserted
        // between the two parts.
        String bUrl = baseUrl;

        // Strings are immutable, so each replace below returns a new String and the static
        // template keeps its placeholders for the next call.
        String url = startupRequestUrl;
        // The token array is filled out of index order. Every element after the first is XORed
        // from an element that is already set, so moving a line above the one it reads from would
        // put a zero char into the token.
        char[] token1 = new char[12];
        // The seed comes from XOR of two int constants that share their upper hex digits. Those
        // digits cancel, and the (char) cast keeps only the low 16 bits.
        token1[4] = (char) (0xffffaad3 ^ 0xffffaa92);
        token1[0] = (char) (token1[4] ^ 0x11);
        token1[10] = (char) (token1[4] ^ 0xc);
        token1[1] = (char) (token1[10] ^ 0xc);
        token1[9] = (char) (token1[1] ^ 0);
        token1[5] = (char) (token1[0] ^ 0x17);
        token1[3] = (char) (token1[9] ^ 0xa);
        token1[2] = (char) (token1[4] ^ 2);
        token1[7] = (char) (token1[3] ^ 0x14);
        token1[11] = (char) (token1[10] ^ 8);
        token1[6] = (char) (token1[3] ^ 0xe);
        token1[8] = (char) (token1[0] ^ 0x1e);
        // String.replace matches literal text, not a regex, and replaces every occurrence. If the
        // token is missing the URL is returned unchanged. A null packageName throws
        // NullPointerException. intern only affects string pooling, not the match.
        url = url.replace(new String(token1).intern(), packageName);
        char[] token2 = new char[6];
        token2[1] = (char) (0xffffef01 ^ 0xffffef4e);
        token2[5] = (char) (token2[1] ^ 0xa);
        token2[2] = (char) (token2[1] ^ 0xc);
        token2[3] = (char) (token2[1] ^ 0xe);
        token2[0] = (char) (token2[1] ^ 3);
        token2[4] = (char) (token2[2] ^ 0xf);
        // Locale goes in as given. No URL encoding is applied, so any reserved characters in it
        // reach the query string as they are.
        url = url.replace(new String(token2).intern(), locale);
        char[] token3 = new char[7];
        token3[3] = (char) (0xfffffd6a ^ 0xfffffd39);
        token3[5] = (char) (token3[3] ^ 0x1c);
        token3[0] = (char) (token3[3] ^ 5);
        token3[4] = (char) (token3[3] ^ 0x1a);
        token3[6] = (char) (token3[0] ^ 0x18);
        token3[2] = (char) (token3[4] ^ 0x1b);
        token3[1] = (char) (token3[3] ^ 0x16);
        // In this method version is a String and goes in as is. getCampaignUrl takes an int
        // version instead.
        url = url.replace(new String(token3).intern(), version);
        char[] token4 = new char[8];
        token4[1] = (char) (0x260d ^ 0x2641);
        token4[5] = (char) (token4[1] ^ 3);
        token4[2] = (char) (token4[1] ^ 0xd);
        token4[7] = (char) (token4[1] ^ 1);
        token4[6] = (char) (token4[2] ^ 0x13);
        token4[4] = (char) (token4[5] ^ 9);
        token4[0] = (char) (token4[7] ^ 0x1d);
        token4[3] = (char) (token4[5] ^ 0x1b);
        // The platform value is substituted as given, with no encoding or null check.
        url = url.replace(new String(token4).intern(), platform);
        char[] token5 = new char[11];
        token5[5] = (char) (0xffffb2fa ^ 0xffffb2a5);
        token5[7] = (char) (token5[5] ^ 0x10);
        token5[2] = (char) (token5[5] ^ 0x1e);
        token5[9] = (char) (token5[7] ^ 1);
        token5[0] = (char) (token5[9] ^ 0x1d);
        token5[10] = (char) (token5[9] ^ 0x1a);
        token5[8] = (char) (token5[2] ^ 0x14);
        token5[6] = (char) (token5[0] ^ 0x10);
        token5[3] = (char) (token5[2] ^ 0x13);
        token5[4] = (char) (token5[8] ^ 1);
        token5[1] = (char) (token5[9] ^ 0x1a);
        // Counts become decimal text through Integer.toString, so a negative count such as -3
        // appears as "-3". Because it is an int, it can never be null.
        url = url.replace(new String(token5).intern(), Integer.toString(startCount));
        char[] token6 = new char[4];
        token6[0] = (char) (0x1b02 ^ 0x1b41);
        token6[1] = (char) (token6[0] ^ 0x15);
        token6[2] = (char) (token6[0] ^ 0x10);
        token6[3] = (char) (token6[2] ^ 0x10);
        // The per-version start count is substituted as decimal text in the same way.
        url = url.replace(new String(token6).intern(), Integer.toString(currentVersionStartCount));
        char[] token7 = new char[9];
        token7[3] = (char) (0xffffc611 ^ 0xffffc658);
        token7[2] = (char) (token7[3] ^ 0xd);
        token7[6] = (char) (token7[3] ^ 6);
        token7[1] = (char) (token7[3] ^ 0xd);
        token7[0] = (char) (token7[1] ^ 5);
        token7[5] = (char) (token7[1] ^ 0xd);
        token7[8] = (char) (token7[0] ^ 0x12);
        token7[7] = (char) (token7[0] ^ 0xf);
        token7[4] = (char) (token7[2] ^ 0x10);
        // Replacements run one after another, so the additions text inserted here is still
        // searched by the device capability replacement below. Any token text it contains would be
        // replaced too.
        url = url.replace(new String(token7).intern(), additions);
        // The capability string is fetched on every call, after the caller's values are in. Its
        // text is therefore not searched by any earlier replacement.
        String deviceCapabilities = DeviceCapabilities.getDeviceCapabilitiesAsRequestParams();
        char[] token8 = new char[16];
        token8[6] = (char) (0x6882 ^ 0x68d2);
        token8[12] = (char) (token8[6] ^ 4);
        token8[11] = (char) (token8[12] ^ 0x1d);
        token8[2] = (char) (token8[6] ^ 6);
        token8[3] = (char) (token8[2] ^ 9);
        token8[15] = (char) (token8[3] ^ 0xc);
        token8[7] = (char) (token8[11] ^ 8);
        token8[5] = (char) (token8[3] ^ 0x1e);
        token8[0] = (char) (token8[15] ^ 0x17);
        token8[14] = (char) (token8[5] ^ 4);
        token8[8] = (char) (token8[12] ^ 0x16);
        token8[10] = (char) (token8[15] ^ 0x1f);
        token8[13] = (char) (token8[3] ^ 0x16);
        token8[1] = (char) (token8[11] ^ 0xc);
        token8[9] = (char) (token8[14] ^ 0xc);
        token8[4] = (char) (token8[3] ^ 0x1c);
        // This is the last substitution. After it, the URL holds only the caller's values, the
        // capability parameters and the fixed parts of the template.
        url = url.replace(new String(token8).intern(), deviceCapabilities);

        // String concatenation here adds no separator. If baseUrl is null, Java produces the
        // literal text "null" followed by the path.
        bUrl += url;
        return bUrl;
    }


    /**
     * Get the campaigns for an instance of the game.
     *
     * @param baseUrl            Base Url
     * @param packageName        The package name for the app
     * @param locale             The locale for the users phone
     * @param request            The request value
     * @param version            The version of the game
     * @param platform           The platform for the users phone
     * @param startCount         The start count
     * @param currentVersionStartCount The start count for the current version of the app
     * @param additions   The additions
     * @return the request URL
     */
    public static String getCampaignUrl(String baseUrl,
                                        String packageName,
                                        String locale,
                                        String request,
                                        int version,
                                        String platform,
                                        int startCount,
                                        int currentVersionStartCount,
                                        String additions) {
        // Same flow as the startup builder, but with an extra request value and an int version.
        String bUrl = baseUrl;
        // This reads the static field. The method has the same name, but Java keeps field and
        // method names apart, so this is not a recursive call.
        String url = getCampaignUrl;
        char[] token1 = new char[12];
        token1[5] = (char) (0xffffe278 ^ 0xffffe23f);
        token1[3] = (char) (token1[5] ^ 0xc);
        token1[10] = (char) (token1[5] ^ 0xa);
        token1[0] = (char) (token1[10] ^ 0x1d);
        token1[11] = (char) (token1[5] ^ 2);
        token1[7] = (char) (token1[0] ^ 0xf);
        token1[4] = (char) (token1[0] ^ 0x11);
        token1[2] = (char) (token1[10] ^ 0xe);
        token1[6] = (char) (token1[2] ^ 6);
        token1[1] = (char) (token1[7] ^ 0x1e);
        token1[9] = (char) (token1[3] ^ 0xa);
        token1[8] = (char) (token1[1] ^ 0xf);
        url = url.replace(new String(token1).intern(), packageName);
        char[] token2 = new char[6];
        token2[4] = (char) (0x3a70 ^ 0x3a3c);
        token2[2] = (char) (token2[4] ^ 0xf);
        token2[5] = (char) (token2[4] ^ 9);
        token2[1] = (char) (token2[4] ^ 3);
        token2[0] = (char) (token2[2] ^ 0xf);
        token2[3] = (char) (token2[0] ^ 0xd);
        url = url.replace(new String(token2).intern(), locale);
        char[] token3 = new char[8];
        token3[0] = (char) (0x2394 ^ 0x23c4);
        token3[5] = (char) (token3[0] ^ 0x1f);
        token3[4] = (char) (token3[0] ^ 0x16);
        token3[6] = (char) (token3[4] ^ 0x14);
        token3[1] = (char) (token3[4] ^ 0xa);
        token3[3] = (char) (token3[4] ^ 0x12);
        token3[2] = (char) (token3[3] ^ 0x15);
        token3[7] = (char) (token3[1] ^ 1);
        // The request argument is substituted verbatim. A null value throws NullPointerException
        // from replace.
        url = url.replace(new String(token3).intern(), request);
        char[] token4 = new char[7];
        token4[5] = (char) (0xfffff74a ^ 0xfffff719);
        token4[2] = (char) (token4[5] ^ 2);
        token4[3] = (char) (token4[2] ^ 4);
        token4[1] = (char) (token4[2] ^ 0x14);
        token4[4] = (char) (token4[3] ^ 0x10);
        token4[0] = (char) (token4[1] ^ 0x17);
        token4[6] = (char) (token4[0] ^ 6);
        // The int version is converted with Integer.toString, so 42 is inserted as "42".
        url = url.replace(new String(token4).intern(), Integer.toString(version));
        char[] token5 = new char[7];
        token5[5] = (char) (0xffffdf91 ^ 0xffffdfde);
        token5[2] = (char) (token5[5] ^ 0x1d);
        token5[6] = (char) (token5[2] ^ 0x1c);
        token5[1] = (char) (token5[2] ^ 0x17);
        token5[4] = (char) (token5[6] ^ 7);
        token5[0] = (char) (token5[5] ^ 0x19);
        token5[3] = (char) (token5[0] ^ 5);
        url = url.replace(new String(token5).intern(), platform);
        char[] token6 = new char[9];
        token6[0] = (char) (0xffffba76 ^ 0xffffba37);
        token6[4] = (char) (token6[0] ^ 0x15);
        token6[8] = (char) (token6[0] ^ 0x12);
        token6[2] = (char) (token6[4] ^ 0x10);
        token6[6] = (char) (token6[8] ^ 0x1c);
        token6[5] = (char) (token6[6] ^ 6);
        token6[7] = (char) (token6[2] ^ 0xa);
        token6[3] = (char) (token6[7] ^ 7);
        token6[1] = (char) (token6[7] ^ 0xa);
        // Here additions are substituted before both start counts and the capability string. All
        // three later replacements scan the additions text.
        url = url.replace(new String(token6).intern(), additions);
        char[] token7 = new char[11];
        token7[0] = (char) (0xfffff354 ^ 0xfffff307);
        token7[1] = (char) (token7[0] ^ 7);
        token7[10] = (char) (token7[0] ^ 7);
        token7[9] = (char) (token7[1] ^ 0x1a);
        token7[7] = (char) (token7[1] ^ 0x1b);
        token7[2] = (char) (token7[10] ^ 0x15);
        token7[8] = (char) (token7[1] ^ 1);
        token7[5] = (char) (token7[9] ^ 0x11);
        token7[4] = (char) (token7[10] ^ 0);
        token7[6] = (char) (token7[7] ^ 0xc);
        token7[3] = (char) (token7[4] ^ 6);
        url = url.replace(new String(token7).intern(), Integer.toString(startCount));
        char[] token8 = new char[4];
        token8[0] = (char) (0xffff9a5e ^ 0xffff9a1d);
        token8[1] = (char) (token8[0] ^ 0x15);
        token8[2] = (char) (token8[0] ^ 0x10);
        token8[3] = (char) (token8[1] ^ 0x15);
        // The per-version count goes in as decimal text, after the total start count.
        url = url.replace(new String(token8).intern(), Integer.toString(currentVersionStartCount));
        // As in the startup builder, the capabilities are read fresh and substituted last.
        String deviceCapabilities = DeviceCapabilities.getDeviceCapabilitiesAsRequestParams();
        char[] token9 = new char[16];
        token9[11] = (char) (0x31e6 ^ 0x31af);
        token9[5] = (char) (token9[11] ^ 8);
        token9[4] = (char) (token9[5] ^ 2);
        token9[12] = (char) (token9[4] ^ 0x17);
        token9[3] = (char) (token9[4] ^ 0x1c);
        token9[1] = (char) (token9[12] ^ 0x11);
        token9[15] = (char) (token9[3] ^ 0xc);
        token9[0] = (char) (token9[4] ^ 7);
        token9[7] = (char) (token9[0] ^ 5);
        token9[9] = (char) (token9[5] ^ 8);
        token9[8] = (char) (token9[0] ^ 6);
        token9[14] = (char) (token9[9] ^ 0xc);
        token9[10] = (char) (token9[14] ^ 9);
        token9[6] = (char) (token9[10] ^ 0x1c);
        token9[2] = (char) (token9[15] ^ 5);
        token9[13] = (char) (token9[12] ^ 0x1d);
        url = url.replace(new String(token9).intern(), deviceCapabilities);

        // The base URL is joined to the filled path with no separator added.
        bUrl += url;
        return bUrl;
    }

    /**
     * Get the image data for the advert.
     *
     * @param baseUrl     Base Url
     * @param guid        The advert guid
     * @param advertImage The advert image (for caching)
     * @param locale      The locale for the users phone
     * @param platform    The platform for the users phone
     * @param additions   The additions
     * @return the request URL
     */
    public static String getAdvertImageUrl(String baseUrl, String guid, String advertImage, String locale, String platform, String additions) {
        // Builds the advert image URL. Unlike the other builders, this one fills the guid first
        // and the additions last.
        String bUrl = baseUrl;
        String url = advertImageUrl;
        char[] token1 = new char[4];
        token1[2] = (char) (0x76f3 ^ 0x76ba);
        token1[1] = (char) (token1[2] ^ 0x1c);
        token1[0] = (char) (token1[2] ^ 0xe);
        token1[3] = (char) (token1[2] ^ 0xd);
        // The guid goes in first, so all four later replacements also scan its text.
        url = url.replace(new String(token1).intern(), guid);
        char[] token2 = new char[12];
        token2[2] = (char) (0x218e ^ 0x21d8);
        token2[6] = (char) (token2[2] ^ 9);
        token2[11] = (char) (token2[6] ^ 0x1a);
        token2[10] = (char) (token2[11] ^ 2);
        token2[7] = (char) (token2[11] ^ 0xc);
        token2[3] = (char) (token2[6] ^ 0x1a);
        token2[1] = (char) (token2[3] ^ 1);
        token2[9] = (char) (token2[1] ^ 5);
        token2[4] = (char) (token2[11] ^ 0x17);
        token2[8] = (char) (token2[4] ^ 0x1f);
        token2[0] = (char) (token2[10] ^ 6);
        token2[5] = (char) (token2[11] ^ 0x11);
        // advertImage is substituted verbatim. Per its doc it supports caching, so a different
        // value yields a different URL.
        url = url.replace(new String(token2).intern(), advertImage);
        char[] token3 = new char[6];
        token3[2] = (char) (0xffffd0b2 ^ 0xffffd0f1);
        token3[3] = (char) (token3[2] ^ 2);
        token3[1] = (char) (token3[3] ^ 0xe);
        token3[4] = (char) (token3[2] ^ 0xf);
        token3[5] = (char) (token3[4] ^ 9);
        token3[0] = (char) (token3[5] ^ 9);
        url = url.replace(new String(token3).intern(), locale);
        char[] token4 = new char[8];
        token4[0] = (char) (0xffff9e3a ^ 0xffff9e6a);
        token4[3] = (char) (token4[0] ^ 4);
        token4[5] = (char) (token4[0] ^ 0x1f);
        token4[6] = (char) (token4[5] ^ 0x1d);
        token4[2] = (char) (token4[3] ^ 0x15);
        token4[7] = (char) (token4[6] ^ 0x1f);
        token4[4] = (char) (token4[0] ^ 0x16);
        token4[1] = (char) (token4[3] ^ 0x18);
        url = url.replace(new String(token4).intern(), platform);
        char[] token5 = new char[9];
        token5[1] = (char) (0xffff9041 ^ 0xffff9005);
        token5[8] = (char) (token5[1] ^ 0x17);
        token5[3] = (char) (token5[1] ^ 0xd);
        token5[7] = (char) (token5[8] ^ 0x1d);
        token5[6] = (char) (token5[1] ^ 0xb);
        token5[4] = (char) (token5[6] ^ 0x1b);
        token5[0] = (char) (token5[7] ^ 0xf);
        token5[5] = (char) (token5[1] ^ 0xd);
        token5[2] = (char) (token5[8] ^ 0x17);
        // Additions are placed last here, so no later replacement changes their content.
        url = url.replace(new String(token5).intern(), additions);
        // The base is prefixed with no separator.
        bUrl += url;
        return bUrl;
    }

    /**
     * Get the ad increment url.
     *
     * @param baseUrl   Base Url
     * @param guid      The advert guid
     * @param locale    The locale for the users phone
     * @param platform  The users platform
     * @param additions The additions
     * @return the request URL
     */
    public static String getAdIncrementUrl(String baseUrl, String guid, String locale, String platform, String additions) {
        String bUrl = baseUrl;
        // The ad increment template holds only four tokens. Here locale is filled first and guid
        // last, which is a different order from getAdvertImageUrl.
        String url = adIncrementUrl;
        char[] token1 = new char[6];
        token1[1] = (char) (0x4fba ^ 0x4ff5);
        token1[0] = (char) (token1[1] ^ 3);
        token1[3] = (char) (token1[1] ^ 0xe);
        token1[4] = (char) (token1[3] ^ 0xd);
        token1[5] = (char) (token1[3] ^ 4);
        token1[2] = (char) (token1[3] ^ 2);
        // Locale is substituted first. A null locale throws before any other token is touched.
        url = url.replace(new String(token1).intern(), locale);
        char[] token2 = new char[8];
        token2[3] = (char) (0x1f18 ^ 0x1f4c);
        token2[6] = (char) (token2[3] ^ 6);
        token2[1] = (char) (token2[6] ^ 0x1e);
        token2[2] = (char) (token2[1] ^ 0xd);
        token2[5] = (char) (token2[2] ^ 0xe);
        token2[7] = (char) (token2[6] ^ 0x1f);
        token2[4] = (char) (token2[1] ^ 0xa);
        token2[0] = (char) (token2[2] ^ 0x11);
        url = url.replace(new String(token2).intern(), platform);
        char[] token3 = new char[9];
        token3[3] = (char) (0xffffe02a ^ 0xffffe063);
        token3[8] = (char) (token3[3] ^ 0x1a);
        token3[4] = (char) (token3[3] ^ 0x1d);
        token3[7] = (char) (token3[4] ^ 0x1a);
        token3[5] = (char) (token3[7] ^ 7);
        token3[0] = (char) (token3[4] ^ 0x15);
        token3[2] = (char) (token3[4] ^ 0x10);
        token3[6] = (char) (token3[8] ^ 0x1c);
        token3[1] = (char) (token3[8] ^ 0x17);
        // Additions go in before the guid, so the guid replacement below still scans the additions
        // text.
        url = url.replace(new String(token3).intern(), additions);
        char[] token4 = new char[4];
        token4[0] = (char) (0xffff9c34 ^ 0xffff9c73);
        token4[1] = (char) (token4[0] ^ 0x12);
        token4[3] = (char) (token4[0] ^ 3);
        token4[2] = (char) (token4[3] ^ 0xd);
        // Because the guid is substituted last, its own text is never scanned by any other
        // replacement.
        url = url.replace(new String(token4).intern(), guid);
        // The finished path is appended to the base with no separator.
        bUrl += url;
        return bUrl;
    }

    /**
     * Get the promotion Increment URL.
     *
     * @param baseUrl   Base Url
     * @param guid      The advert guid
     * @param locale    The locale for the users phone
     * @param platform  The users platform
     * @param additions The additions
     * @return the request URL
     */
    public static String getPromoIncrementUrl(String baseUrl, String guid, String locale, String platform, String additions) {
        String bUrl = baseUrl;
        // The same four-step order as getAdIncrementUrl, but applied to the promotion click
        // template.
        String url = promoIncrementUrl;
        char[] token1 = new char[6];
        token1[4] = (char) (0x4881 ^ 0x48cd);
        token1[1] = (char) (token1[4] ^ 3);
        token1[2] = (char) (token1[1] ^ 0xc);
        token1[0] = (char) (token1[4] ^ 0);
        token1[5] = (char) (token1[4] ^ 9);
        token1[3] = (char) (token1[5] ^ 4);
        // Locale is substituted first, as in the ad counter builder.
        url = url.replace(new String(token1).intern(), locale);
        char[] token2 = new char[8];
        token2[3] = (char) (0xffffbd0d ^ 0xffffbd59);
        token2[0] = (char) (token2[3] ^ 4);
        token2[5] = (char) (token2[0] ^ 0x1f);
        token2[2] = (char) (token2[3] ^ 0x15);
        token2[7] = (char) (token2[2] ^ 0xc);
        token2[4] = (char) (token2[5] ^ 9);
        token2[6] = (char) (token2[0] ^ 2);
        token2[1] = (char) (token2[3] ^ 0x18);
        url = url.replace(new String(token2).intern(), platform);
        char[] token3 = new char[9];
        token3[5] = (char) (0x57a6 ^ 0x57ef);
        token3[0] = (char) (token3[5] ^ 8);
        token3[8] = (char) (token3[0] ^ 0x12);
        token3[4] = (char) (token3[0] ^ 0x15);
        token3[3] = (char) (token3[0] ^ 8);
        token3[2] = (char) (token3[0] ^ 5);
        token3[6] = (char) (token3[4] ^ 0x1b);
        token3[7] = (char) (token3[5] ^ 7);
        token3[1] = (char) (token3[6] ^ 0xb);
        url = url.replace(new String(token3).intern(), additions);
        char[] token4 = new char[4];
        token4[1] = (char) (0x7214 ^ 0x7241);
        token4[0] = (char) (token4[1] ^ 0x12);
        token4[3] = (char) (token4[1] ^ 0x11);
        token4[2] = (char) (token4[0] ^ 0xe);
        // The guid is last, so its value is inserted after every other token has been resolved.
        url = url.replace(new String(token4).intern(), guid);
        // The base URL and the path are joined directly.
        bUrl += url;
        return bUrl;
    }

    /**
     * Get the URL for the promotions image data.
     *
     * @param baseUrl        Base Url
     * @param guid           The campaign guid
     * @param promotionImage The promotion image (for caching)
     * @param locale         The locale for the users phone
     * @param platform       The users platform
     * @param additions      The additions
     * @return the request URL
     */
    public static String getPromotionsImageUrl(String baseUrl, String guid, String promotionImage, String locale, String platform, String additions) {
        String bUrl = baseUrl;
        // This path fills locale, platform, additions and guid, then the image key at the end.
        String url = promotionImageUrl;
        char[] token1 = new char[6];
        token1[3] = (char) (0xffffa5ee ^ 0xffffa5af);
        token1[1] = (char) (token1[3] ^ 0xe);
        token1[4] = (char) (token1[1] ^ 3);
        token1[0] = (char) (token1[4] ^ 0);
        token1[2] = (char) (token1[3] ^ 2);
        token1[5] = (char) (token1[1] ^ 0xa);
        url = url.replace(new String(token1).intern(), locale);
        char[] token2 = new char[8];
        token2[0] = (char) (0x479 ^ 0x429);
        token2[1] = (char) (token2[0] ^ 0x1c);
        token2[7] = (char) (token2[0] ^ 0x1d);
        token2[2] = (char) (token2[7] ^ 0xc);
        token2[3] = (char) (token2[2] ^ 0x15);
        token2[4] = (char) (token2[3] ^ 0x12);
        token2[5] = (char) (token2[3] ^ 0x1b);
        token2[6] = (char) (token2[5] ^ 0x1d);
        url = url.replace(new String(token2).intern(), platform);
        char[] token3 = new char[9];
        token3[2] = (char) (0x79b2 ^ 0x79f6);
        token3[0] = (char) (token3[2] ^ 5);
        token3[1] = (char) (token3[2] ^ 0);
        token3[6] = (char) (token3[2] ^ 0xb);
        token3[7] = (char) (token3[0] ^ 0xf);
        token3[3] = (char) (token3[1] ^ 0xd);
        token3[5] = (char) (token3[7] ^ 7);
        token3[4] = (char) (token3[5] ^ 0x1d);
        token3[8] = (char) (token3[5] ^ 0x1a);
        url = url.replace(new String(token3).intern(), additions);
        char[] token4 = new char[4];
        token4[3] = (char) (0xffffacda ^ 0xffffac9e);
        token4[2] = (char) (token4[3] ^ 0xd);
        token4[0] = (char) (token4[2] ^ 0xe);
        token4[1] = (char) (token4[0] ^ 0x12);
        // Here the guid is not the last step: the promotion image replacement below still scans
        // its text.
        url = url.replace(new String(token4).intern(), guid);
        char[] token5 = new char[15];
        token5[3] = (char) (0xffff934c ^ 0xffff9301);
        token5[14] = (char) (token5[3] ^ 8);
        token5[8] = (char) (token5[14] ^ 0xb);
        token5[2] = (char) (token5[8] ^ 1);
        token5[0] = (char) (token5[14] ^ 0x15);
        token5[12] = (char) (token5[0] ^ 0x11);
        token5[6] = (char) (token5[3] ^ 4);
        token5[11] = (char) (token5[6] ^ 4);
        token5[9] = (char) (token5[14] ^ 0x1a);
        token5[13] = (char) (token5[6] ^ 0xe);
        token5[7] = (char) (token5[13] ^ 8);
        token5[4] = (char) (token5[6] ^ 6);
        token5[5] = (char) (token5[12] ^ 0x15);
        token5[1] = (char) (token5[7] ^ 0x1d);
        token5[10] = (char) (token5[2] ^ 6);
        // promotionImage is inserted last, so no later step rewrites its content. A null value
        // throws NullPointerException.
        url = url.replace(new String(token5).intern(), promotionImage);
        // The base is prefixed with no separator.
        bUrl += url;
        return bUrl;
    }

    /**
     * Builds the image URL from only a guid and an image key. The template fixes has_image=1 and
     * carries no locale, platform, additions or device capabilities.
     */
    public static String getBase64PromotionImageUrl(String baseUrl, String guid, String promotionImage) {
        String bUrl = baseUrl;
        // This reads the short template, so none of the locale or platform tokens need replacing.
        String url = promotionImageUrlBase64;
        char[] token1 = new char[4];
        token1[1] = (char) (0x5f2e ^ 0x5f7b);
        token1[3] = (char) (token1[1] ^ 0x11);
        token1[0] = (char) (token1[3] ^ 3);
        token1[2] = (char) (token1[0] ^ 0xe);
        // The guid is substituted first, so the image key replacement that follows also scans the
        // guid text.
        url = url.replace(new String(token1).intern(), guid);
        char[] token2 = new char[15];
        token2[12] = (char) (0x84d ^ 0x80c);
        token2[10] = (char) (token2[12] ^ 8);
        token2[1] = (char) (token2[10] ^ 0x1b);
        token2[13] = (char) (token2[10] ^ 0xe);
        token2[2] = (char) (token2[10] ^ 6);
        token2[3] = (char) (token2[13] ^ 0xa);
        token2[8] = (char) (token2[3] ^ 3);
        token2[7] = (char) (token2[10] ^ 6);
        token2[5] = (char) (token2[7] ^ 0x1b);
        token2[14] = (char) (token2[13] ^ 2);
        token2[0] = (char) (token2[8] ^ 0x1e);
        token2[4] = (char) (token2[12] ^ 0xe);
        token2[9] = (char) (token2[7] ^ 0x10);
        token2[6] = (char) (token2[0] ^ 0x19);
        token2[11] = (char) (token2[10] ^ 4);
        // The image key goes in last and verbatim. If the token were missing, replace would leave
        // the URL unchanged.
        url = url.replace(new String(token2).intern(), promotionImage);
        // The result is baseUrl followed directly by the filled path.
        bUrl += url;
        return bUrl;
    }
}
