/*
 * Forwards game events to an analytics account, but only rank changes reach it; every other event
 * method takes its arguments and returns without doing anything. setAccount must run first,
 * because the account is held in a static field shared by all calls.
 */
package com.talrira.hcr2;

import com.tendcloud.tenddata.TDGAAccount;

public class BusinessIntelligence {

	private static final String TAG = "hcr2 - BI";

	/**
	 * Stays null until setAccount runs, so any rank changes reported before that are silently
	 * dropped.
	 */
	private static TDGAAccount account;
	
	public static void setAccount(TDGAAccount account) {
		BusinessIntelligence.account = account;
	}
	
	public static void onRankChanged(int rank) {
		// An exception from the analytics call is printed and swallowed, so it never reaches the
		// game code that reports the rank.
		try
		{
			if (account!=null) {
				account.setLevel(rank);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onNumberOfFriendsChanged(int numberOfFriends) {
	}

	public static void onTutorialCompleted() {
	}

	public static void onCoinsUsed(int coins) {
	}

	public static void onGemsToCoins(int gemsAmount) {
	}

	public static void onGemsUsed(int gems) {
	}

	public static void onIap(float amount, String nativeCurrencyCode) {
	}

	public static void onInterstitialShown(String network) {
	}

	public static void onBannerShown(String network) {
	}

	public static void onVideoShown(String network) {
	}

	public static void onSocialShare() {
	}

	public static void onSocialShareReceived() {
	}

	public static void onSocialShareReceivedAtFirstStart() {
	}

	public static void setPlayerId(String playerId) {
	}

	public static void onLevelUnlocked(int i) {
	}

	public static void onVehicleUnlocked(String i) {
	}

	public static void onVehicleUpgraded(String id, int i) {
	}
}
