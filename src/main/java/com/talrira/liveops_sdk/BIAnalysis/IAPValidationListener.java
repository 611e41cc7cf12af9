/*
 * Callbacks for the result of an in-app purchase validation: success, or failure with an error
 * message.
 */
package com.talrira.liveops_sdk.BIAnalysis;

public interface IAPValidationListener {

	void onIapSuccess();

	void onIapFailed(String error);
}
