package com.talrira.liveops_sdk.crosspromotions;

/**
 * The game's listener: told when a cross-promotion is shown.
 */
public interface CrossPromotionListener {

	void onCrossPromotionShow();
}
