/*
 * Holds process-wide settings: a mutable logging switch, fixed endpoints for receipt validation,
 * accounts and ads, and the market identifier strings.
 */
package com.talrira.hcr2;

/**
 * ENABLE_ANDROID_LOG is neither final nor initialised, so it starts as false and logging stays
 * silent until some code assigns true at run time.
 */
public class Config {

	// Logging
	public static boolean ENABLE_ANDROID_LOG;

	// Http servers
	public static final String VALIDATION_SERVER_ADDRESS = "https://iap-validation.example:30303/api/validate/android";
	/**
	 * The account, ad and second ad servers each come as a production and staging pair, and
	 * nothing here chooses between them.
	 */
	public static final String ACCOUNT_SERVER_ADDRESS_PRODUCTION = "https://account.example:3006/";
	public static final String ACCOUNT_SERVER_ADDRESS_STAGING = "https://account-staging.example:3006/";
	public static final String AD_SERVER_ADDRESS_PRODUCTION = "https://ads.example:3009";
	public static final String AD_SERVER_ADDRESS_STAGING = "https://ads-staging.example:3009";
	public static final String TALRATOR_AD_SERVER_ADDRESS_PRODUCTION = "https://cn-ads.example:3009";
	public static final String TALRATOR_AD_SERVER_ADDRESS_STAGING = "https://cn-ads-staging.example:3009";

	// Markets
	public static final String MARKET_AMAZON = "amazon";
	/**
	 * PlatformConfig.MARKET_VARIATION holds the same text as MARKET_TALRATOR but is a separate
	 * literal, so changing one does not change the other.
	 */
	public static final String MARKET_FACEBOOK = "facebook";
	public static final String MARKET_FLEXION = "flexion";
	public static final String MARKET_GOOGLE = "google";
	public static final String MARKET_GOOGLEPLAYGAMES = "googleplaygames";
	public static final String MARKET_GOOGLEPREMIUM = "googlepremium";
	public static final String MARKET_TALRATOR = "talrator";
}
