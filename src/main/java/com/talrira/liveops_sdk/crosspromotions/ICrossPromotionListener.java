package com.talrira.liveops_sdk.crosspromotions;

/**
 * Told by HtmlCrossPromotionDialog when its page has loaded.
 */
public interface ICrossPromotionListener {

	void onCrossPromotionLoaded();
}
