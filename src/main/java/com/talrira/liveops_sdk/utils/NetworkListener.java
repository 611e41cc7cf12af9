/*
 * Callback receiving a connectivity change as a single connected-or-not flag.
 */
package com.talrira.liveops_sdk.utils;

public interface NetworkListener {

	void onConnectivityChanged(boolean isConnected);
}
