/*
 * Tracks network connectivity as a broadcast receiver. Each received broadcast queries the
 * connectivity service, stores the result in the static isConnected flag and passes it to the
 * single static listener, if one is set. hasConnection only reports the last stored value and
 * performs no query, so it reads false until the first broadcast arrives.
 */
package com.talrira.liveops_sdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor extends BroadcastReceiver {
	/**
	 * Shared by every instance and writable from any code, since the field is public and static.
	 */
	public static boolean isConnected = false;
	/**
	 * Holds one listener only; assigning a new one replaces the previous one.
	 */
	public static NetworkListener listener = null;

	public static boolean hasConnection() {
		return isConnected;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// log texts and the service name are assembled from character codes at runtime
			char[] receiveLog = new char[11];
			receiveLog[3] = (char) (0x943 ^ 0x926);
			receiveLog[4] = (char) (receiveLog[3] ^ 0xc);
			receiveLog[1] = (char) (receiveLog[4] ^ 0xc);
			receiveLog[5] = (char) (receiveLog[3] ^ 0x13);
			receiveLog[6] = (char) (receiveLog[4] ^ 0xc);
			receiveLog[0] = (char) (receiveLog[4] ^ 0x3b);
			receiveLog[9] = (char) (receiveLog[3] ^ 0x4b);
			receiveLog[10] = (char) (receiveLog[9] ^ 0);
			receiveLog[2] = (char) (receiveLog[3] ^ 6);
			receiveLog[7] = (char) (receiveLog[0] ^ 0x36);
			receiveLog[8] = (char) (receiveLog[5] ^ 0x58);
			CommonUtils.log(new String(receiveLog).intern());

			char[] serviceName = new char[12];
			serviceName[2] = (char) (0xffffb44d ^ 0xffffb423);
			serviceName[9] = (char) (serviceName[2] ^ 7);
			serviceName[11] = (char) (serviceName[2] ^ 0x17);
			serviceName[10] = (char) (serviceName[2] ^ 0x1a);
			serviceName[8] = (char) (serviceName[9] ^ 0x1f);
			serviceName[3] = (char) (serviceName[9] ^ 7);
			serviceName[7] = (char) (serviceName[9] ^ 0);
			serviceName[0] = (char) (serviceName[11] ^ 0x1a);
			serviceName[6] = (char) (serviceName[10] ^ 0);
			serviceName[4] = (char) (serviceName[9] ^ 0xc);
			serviceName[5] = (char) (serviceName[9] ^ 0xa);
			serviceName[1] = (char) (serviceName[0] ^ 0xc);
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(new String(serviceName).intern());

			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			// A network that is still connecting counts as connected. No active network gives
			// false.
			isConnected = activeNetwork != null
					&& activeNetwork.isConnectedOrConnecting();

			char[] statusLog = new char[12];
			statusLog[0] = (char) (0x20fa ^ 0x20b9);
			statusLog[8] = (char) (statusLog[0] ^ 0x27);
			statusLog[4] = (char) (statusLog[0] ^ 0x26);
			statusLog[2] = (char) (statusLog[4] ^ 0xb);
			statusLog[11] = (char) (statusLog[0] ^ 0x63);
			statusLog[5] = (char) (statusLog[2] ^ 0xd);
			statusLog[3] = (char) (statusLog[4] ^ 0xb);
			statusLog[6] = (char) (statusLog[0] ^ 0x37);
			statusLog[1] = (char) (statusLog[2] ^ 1);
			statusLog[10] = (char) (statusLog[1] ^ 0x52);
			statusLog[9] = (char) (statusLog[11] ^ 0);
			statusLog[7] = (char) (statusLog[5] ^ 6);
			CommonUtils.log(new String(statusLog).intern() + isConnected);
			
			// Called on every broadcast, even when the state did not change.
			if(listener!=null) listener.onConnectivityChanged(isConnected);
		} catch (Exception e) {
			// A failure in any step, such as a null service, is printed and swallowed. The
			// listener is then not notified, and isConnected keeps its old value unless the
			// failure came after the assignment.
			e.printStackTrace();
		}

	}
}
