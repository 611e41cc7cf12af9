package com.talrira.liveops_sdk.utils;

import com.talrira.liveops_sdk.crosspromotions.CrossPromotionCollection;

import org.json.JSONObject;

/**
 * What the start-up request answered; getters give null for what the answer did not hold.
 */
public interface IResultContainer {

	ApplicationInfo getApplicationInfo();

	CrossPromotionCollection getPromotions();

	long getServerTime();

	SettingCollection getSettings();

	JSONObject getNewsCollection();
}
