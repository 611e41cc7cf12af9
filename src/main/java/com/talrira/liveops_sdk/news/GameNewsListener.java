/*
 * Callback handing the game the news data as one JSONObject.
 */
package com.talrira.liveops_sdk.news;

import org.json.JSONObject;

public interface GameNewsListener {

	void onNewsDataAvailable(JSONObject newsData);
}
