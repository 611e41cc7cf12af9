package com.talrira.liveops_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.talrira.liveops_sdk.crosspromotions.CrossPromotionListener;
import com.talrira.liveops_sdk.crosspromotions.CrossPromotionManager;
import com.talrira.liveops_sdk.news.GameNews;
import com.talrira.liveops_sdk.settings.ApplicationSettings;
import com.talrira.liveops_sdk.settings.MarketVariation;
import com.talrira.liveops_sdk.utils.ApiHelper;
import com.talrira.liveops_sdk.utils.CommonUtils;
import com.talrira.liveops_sdk.utils.DeviceCapabilities;
import com.talrira.liveops_sdk.utils.IResultContainer;
import com.talrira.liveops_sdk.utils.JsonResponseHandler;
import com.talrira.liveops_sdk.utils.NetworkMonitor;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The LiveOps hub that the game starts: it counts the game's starts, asks the LiveOps server for the
 * start-up data (settings, cross-promotions, news), hands the news to GameNews and loads the
 * cross-promotion, and tells connectivity changes through NetworkMonitor.
 */
public class LiveopsManager {

	public static final String TAG = "LiveopsManager";

	private static final String START_COUNT = "liveops_start_count";
	private static final String VERSION_START_COUNT = "liveops_start_count_version_";

	/** The application context the NetworkMonitor listens on. */
	private static Context sMonitoredContext;

	private final Activity mActivity;
	private final String mBaseAddress;
	private final int mMarketVariation;
	private final CrossPromotionManager mCrossPromotionManager;
	private volatile IResultContainer mContainer;
	private boolean mVIPStatus;

	/**
	 * @param baseAddress the LiveOps server, ending with '/'
	 * @param marketVariation one of MarketVariation's codes
	 */
	public LiveopsManager(Activity activity, String baseAddress, int marketVariation,
			CrossPromotionListener crossPromotionListener) {
		mActivity = activity;
		mBaseAddress = baseAddress;
		mMarketVariation = marketVariation;
		mCrossPromotionManager = new CrossPromotionManager(this, crossPromotionListener);
	}

	public static int getPrefValueInt(Context context, String key, int defaultValue) {
		return ApplicationSettings.getValueInt(context, key, defaultValue);
	}

	public static void setPrefValueInt(Context context, String key, int value) {
		ApplicationSettings.setValue(context, key, Integer.toString(value));
	}

	public static String getPrefValueString(Context context, String key, String defaultValue) {
		return ApplicationSettings.getValueString(context, key, defaultValue);
	}

	public static void setPrefValueString(Context context, String key, String value) {
		ApplicationSettings.setValue(context, key, value);
	}

	/**
	 * Counts this start, listens for connectivity changes and fetches the start-up data on a
	 * background thread.
	 */
	public void start() {
		setPrefValueInt(mActivity, START_COUNT, getPrefValueInt(mActivity, START_COUNT, 0) + 1);
		setPrefValueInt(mActivity, VERSION_START_COUNT + getCurrentVersionCode(), getStartCountWithVersion() + 1);
		DeviceCapabilities.detectCapabilities(mActivity);
		// One NetworkMonitor for the application, however often the game starts LiveOps.
		Context application = mActivity.getApplicationContext();
		if (sMonitoredContext != application) {
			sMonitoredContext = application;
			application.registerReceiver(new NetworkMonitor(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				requestStartupData();
			}
		}).start();
	}

	private void requestStartupData() {
		DefaultHttpClient httpclient = new DefaultHttpClient();
		try {
			String url = ApiHelper.getStartUpRequestUrl(mBaseAddress, getPackageName(),
					Locale.getDefault().getLanguage(), getCurrentVersionName(), getPlatformName(),
					getPrefValueInt(mActivity, START_COUNT, 0), getStartCountWithVersion(), "");
			HttpResponse response = httpclient.execute(new HttpGet(url));
			if (response.getStatusLine().getStatusCode() != 200) {
				CommonUtils.log("LiveOps start-up request failed: " + response.getStatusLine());
				return;
			}
			String answer = EntityUtils.toString(response.getEntity(), "UTF-8");
			// An answer that is not JSON throws here, so the data already held stays.
			new JSONObject(answer);
			mContainer = new JsonResponseHandler(answer).getResultContainer();
		} catch (Exception e) {
			CommonUtils.log("LiveOps start-up request failed: " + e);
			return;
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		GameNews.getInstance(mActivity).setNewsData(mContainer.getNewsCollection());
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mCrossPromotionManager.loadCrossPromotion();
			}
		});
	}

	public Activity getActivity() {
		return mActivity;
	}

	public CrossPromotionManager getCrossPromotionManager() {
		return mCrossPromotionManager;
	}

	public boolean getVIPStatus() {
		return mVIPStatus;
	}

	/**
	 * A VIP player sees no cross-promotions.
	 */
	public void setVIPStatus(boolean vipStatus) {
		mVIPStatus = vipStatus;
	}

	/**
	 * The start-up data, or null until the server has answered.
	 */
	public IResultContainer getContainer() {
		return mContainer;
	}

	public String getBaseAddress() {
		return mBaseAddress;
	}

	public String getPackageName() {
		return mActivity.getPackageName();
	}

	public String getPlatformName() {
		return MarketVariation.derivePlatformName(mMarketVariation);
	}

	/**
	 * The mobile country code of the network, or "" without one.
	 */
	public String getNetworkMcc() {
		TelephonyManager telephony = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephony != null ? telephony.getNetworkOperator() : null;
		return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
	}

	public int getCurrentVersionCode() {
		try {
			return mActivity.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	private String getCurrentVersionName() {
		try {
			return mActivity.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * How often this version of the game has been started.
	 */
	public int getStartCountWithVersion() {
		return getPrefValueInt(mActivity, VERSION_START_COUNT + getCurrentVersionCode(), 0);
	}

	public boolean isPackageInstalled(String packageName) {
		try {
			mActivity.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
