/*
 * Callback interface for receiving a download's result, its failure code and message, or progress.
 */
package com.talrator.mysdk.core.util.download;

public interface FileDownloadCallback {
	void onSuccess(FileDownloadResult result);

	void onFailure(int myError, String message);

	void onProgress(int progress);
}
