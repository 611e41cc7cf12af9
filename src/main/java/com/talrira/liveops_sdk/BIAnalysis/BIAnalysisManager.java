/*
 * Forwards game analytics and purchase events to the AppsFlyer and Facebook SDKs from a dedicated
 * background thread. The constructor starts EventHandlerThread, which prepares a Looper, creates
 * EventHandler, queues an initialize message and only then publishes mHandler. Every public send
 * method wraps its arguments in a Message and posts it to that handler, either directly or through
 * the holder classes IAPEvent, VehicleUpgrade and ValidateIapPurchase. handleMessage moves the
 * shared state from NOT_INITIALIZED to INITIALIZED on the first message, then switches on the
 * message code and calls the SDK objects that case targets, skipping any that are null.
 * withAppsflyer and withFacebook set up those two SDK objects and return this, so they can be
 * chained after construction.
 */
package com.talrira.liveops_sdk.BIAnalysis;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance owns one worker thread. The Activity passed to the constructor is the context for
 * every SDK call made from that thread, including AppsFlyer init, event logging, purchase
 * validation and Facebook logger creation.
 */
public class BIAnalysisManager {

	/**
	 * Internal code that no public method sends. EventHandlerThread queues it before it publishes
	 * mHandler, so it is always the first message the handler sees. It is what switches
	 * mBiAnalysisManagerState to INITIALIZED.
	 */
	private static final int MSG_TYPE_INITIALIZE_SDK = 1;

	/**
	 * Codes 2 to 23 select the branch in EventHandler.handleMessage, and each public send method
	 * posts exactly one of them. Adding an event therefore needs a distinct code, a sender and a
	 * matching case. A code without a case reaches the inner default branch and is dropped.
	 */
	private static final int MSG_TYPE_IAP_EVENT = 2;
	private static final int MSG_TYPE_APPSFLYER_IAP_EVENT = 3;
	private static final int MSG_TYPE_FACEBOOK_IAP_EVENT = 4;
	private static final int MSG_TYPE_TUTORIAL_COMPLETED = 5;
	private static final int MSG_TYPE_BANNER_SHOWN_EVENT = 6;
	private static final int MSG_TYPE_INTERSTITIAL_SHOWN_EVENT = 7;
	private static final int MSG_TYPE_VIDEO_SHOWN_EVENT = 8;
	private static final int MSG_TYPE_GEMS_TO_COINS_EVENT = 9;
	private static final int MSG_TYPE_GEMS_USED_EVENT = 10;
	private static final int MSG_TYPE_COINS_USED_EVENT = 11;
	private static final int MSG_TYPE_PROGRESS_CHANGED_EVENT = 12;
	private static final int MSG_TYPE_VEHICLE_UNLOCKED_EVENT = 13;
	private static final int MSG_TYPE_VEHICLE_UPGRADED_EVENT = 14;
	private static final int MSG_TYPE_LEVEL_UNLOCKED_EVENT = 15;
	private static final int MSG_TYPE_RANK_CHANGED_EVENT = 16;
	private static final int MSG_TYPE_SOCIAL_SHARE_EVENT = 17;
	private static final int MSG_TYPE_SOCIAL_SHARE_RECEIVED_EVENT = 18;
	private static final int MSG_TYPE_SOCIAL_SHARE_RECEIVED_AT_FIRST_START_EVENT = 19;
	private static final int MSG_TYPE_NUMBER_OF_FRIENDS_CHANGED_EVENT = 20;
	/**
	 * The payload is a ValidateIapPurchase whose listener is called back later from AppsFlyer's
	 * validator, not when the message is handled.
	 */
	private static final int MSG_TYPE_TRACK_AND_VALIDATE_IAP_PURCHASE = 21;
	private static final int MSG_TYPE_SET_PLAYER_ID = 22;
	private static final int MSG_TYPE_CUSTOM_EVENT = 23;
	
	private static final String CUSTOM_EVENT_STRING_GEMS_USED = "EVENT_NAME_GEMS_USED";
	private static final String CUSTOM_EVENT_STRING_COINS_USED = "EVENT_NAME_COINS_USED";
	private static final String CUSTOM_EVENT_STRING_GEMS_TO_COINS = "EVENT_NAME_GEMS_TO_COINS";
	private static final String CUSTOM_EVENT_STRING_PROGRESS_CHANGED = "EVENT_NAME_PROGRESS_CHANGED";
	private static final String CUSTOM_EVENT_STRING_VEHICLE_UPGRADE = "EVENT_NAME_VEHICLE_UPGRADE";
	private static final String CUSTOM_EVENT_STRING_VEHICLE_UNLOCKED = "EVENT_NAME_VEHICLE_UNLOCKED";
	private static final String CUSTOM_EVENT_STRING_LEVEL_UNLOCKED = "EVENT_NAME_LEVEL_UNLOCKED";
	private static final String CUSTOM_EVENT_STRING_RANK_CHANGED = "EVENT_NAME_RANK_CHANGED";
	private static final String CUSTOM_EVENT_STRING_SOCIAL_SHARE = "EVENT_NAME_SOCIAL_SHARE";
	private static final String CUSTOM_EVENT_STRING_SOCIAL_SHARE_RECEIVED = "EVENT_NAME_SOCIAL_SHARE_RECEIVED";
	private static final String CUSTOM_EVENT_STRING_SOCIAL_SHARE_RECEIVED_AT_FIRST_START = "EVENT_NAME_SOCIAL_SHARE_AT_FIRST_START";
	private static final String CUSTOM_EVENT_STRING_NUMBER_OF_FRIENDS_CHANGED = "EVENT_NAME_NUM_OF_FRIENDS_CHANGED";
	private static final String CUSTOM_EVENT_STRING_BANNER_SHOWN = "EVENT_NAME_BANNER_SHOWN";
	private static final String CUSTOM_EVENT_STRING_VIDEO_SHOWN = "EVENT_NAME_VIDEO_SHOWN";
	private static final String CUSTOM_EVENT_STRING_INTERSTITIAL_SHOWN = "EVENT_NAME_INTERSTITIAL_SHOWN";
	
	/**
	 * The transition only goes one way, from NOT_INITIALIZED to INITIALIZED, and it happens inside
	 * handleMessage on the worker thread.
	 */
	public enum BIAnalysisManagerState {
		NOT_INITIALIZED, 
		INITIALIZED
	}

	/**
	 * Read and written only in handleMessage, so only the worker thread touches it. While it is
	 * NOT_INITIALIZED, every message other than MSG_TYPE_INITIALIZE_SDK is discarded without being
	 * looked at.
	 */
	private BIAnalysisManagerState mBiAnalysisManagerState = BIAnalysisManagerState.NOT_INITIALIZED;

	/**
	 * Assigned by the worker thread once its Looper is ready. Every public send method checks it
	 * for null and does nothing while it is unset, so events fired right after construction,
	 * before run has reached that assignment, are not queued.
	 */
	private EventHandler mHandler;
	/**
	 * Kept for the manager's lifetime. It is passed as the context to AppsFlyer init, logEvent and
	 * validator registration, and to Facebook app activation and logger creation.
	 */
	private Activity mActivity;
	/**
	 * Null until withAppsflyer obtains the AppsFlyerLib instance. Each AppsFlyer branch in
	 * handleMessage is skipped while this is null, and so is the whole validation case, which then
	 * never calls the caller's listener.
	 */
	private AppsFlyerLib mAppsFlyer;
	/**
	 * Null until withFacebook succeeds, and set back to null if that setup throws. Facebook
	 * branches check it before logging, so a failed setup just leaves Facebook out of every event.
	 */
	private AppEventsLogger mFacebookLogger;
	private EventHandlerThread mEventHandlerThread;

	/**
	 * Starts the worker thread immediately but sets up neither SDK. Callers chain withAppsflyer
	 * and/or withFacebook after construction; events meant for an SDK that was never set up are
	 * skipped in handleMessage.
	 */
	public BIAnalysisManager(Activity activity) {
		mActivity = activity;

		mEventHandlerThread = new EventHandlerThread();
		// The registered handler's body is empty, so a throwable that escapes the worker thread's
		// loop produces no output from this class.
		mEventHandlerThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
			}
		});
		// The thread starts at once. mHandler becomes non-null a short time later, once run has
		// prepared the Looper and created the handler.
		mEventHandlerThread.start();
	}

	/**
	 * Sends an IAP-Event to AppsFlyer
	 */
	public void sendAppsFlyerIAPEvent(float amount, String currencyCode, String productID) {
		// Converts the arguments into an IAPEvent on the caller's thread, so only the finished
		// object crosses to the worker. IAPEvent's constructor replaces an unusable currency code
		// with a fallback, so the handler never sees a null currency. Only AppsFlyer receives this
		// event.
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_APPSFLYER_IAP_EVENT;
			eventMessage.obj = new IAPEvent(amount, currencyCode, productID);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Sends an Banner-Shown-Event
	 * 
	 * @param bannerKey
	 *            the unique name of the banner
	 */
	public void sendBannerShownEvent(String bannerKey) {
		// The handler logs one fixed event name to both SDKs. The banner key goes to Facebook
		// under adParamKey and to AppsFlyer under eventValueKey.
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_BANNER_SHOWN_EVENT;
			eventMessage.obj = bannerKey;
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Track Coins, that have been used in-game.
	 * 
	 * @param amount
	 *            The amount of spent Coins
	 */
	public void sendCoinsUsedEvent(int amount) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_COINS_USED_EVENT;
			// The int is boxed because Message.obj holds an Object. handleMessage unboxes it with
			// an Integer cast, so the type put here must stay Integer.
			eventMessage.obj = new Integer(amount);
			mHandler.sendMessage(eventMessage);
		}
	}
	
	/**
	 * Sends a custom Event with a custom name
	 * @param eventName the Name of your custom event
	 */
	public void sendCustomEvent(String eventName) {
		// Only AppsFlyer receives custom events; the Facebook logger is not called for this code.
		// The name is passed through without any change or check.
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_CUSTOM_EVENT;
			eventMessage.obj = eventName;
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Sends an IAP-Event to Facebook
	 */
	public void sendFacebookIAPEvent(float amount, String currencyCode, String productID) {
		// Facebook only. The handler sends the product ID as a string parameter in a Bundle,
		// together with the purchase amount and currency.
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_FACEBOOK_IAP_EVENT;
			eventMessage.obj = new IAPEvent(amount, currencyCode, productID);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Track Gems, that have been converted into Coins.
	 * 
	 * @param amount
	 *            The amount of Gems that have been converted
	 */
	public void sendGemsToCoinsEvent(int amount) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_GEMS_TO_COINS_EVENT;
			// Boxed for Message.obj. The handler widens it to double for Facebook's value-to-sum
			// argument and casts it back to int for AppsFlyer.
			eventMessage.obj = new Integer(amount);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Track Gems, that have been used in-game.
	 * 
	 * @param amount
	 *            The amount of spent Gems
	 */
	public void sendGemsUsedEvent(int amount) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_GEMS_USED_EVENT;
			// Same Integer payload and handling as sendGemsToCoinsEvent; only the event name the
			// handler builds differs.
			eventMessage.obj = new Integer(amount);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Sends an IAP with a built-in ProductID
	 * 
	 * @param amount
	 *            The amount that has been paid.
	 * @param currencyCode
	 *            The Currency-Code ("USD", "EUR", "GBP")
	 */
	public void sendIAPEvent(float amount, String currencyCode) {
		// Unlike the other IAP senders, this one takes no product ID. It builds a fixed
		// seven-character ID in place, and the handler sends the purchase to both Facebook and
		// AppsFlyer.
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_IAP_EVENT;
			// The characters are filled in dependency order. Index 2 comes from a constant XOR,
			// and every later character is XORed from one already set. Moving a line above the
			// line that sets its source would read a still-zero element and produce a different
			// string.
			char[] productIdChars = new char[7];  
			productIdChars[2] = (char) (0x2ee7^0x2eb7);
			productIdChars[1] = (char) (productIdChars[2]^0x11); 
			productIdChars[0] = (char) (productIdChars[2]^0x19);
			productIdChars[6] = (char) (productIdChars[2]^0x61); 
			productIdChars[3] = (char) (productIdChars[0]^0x16); 
			productIdChars[5] = (char) (productIdChars[6]^0x75);
			productIdChars[4] = (char) (productIdChars[2]^0x19); 
			// intern() returns the pooled canonical instance, so every call yields the same String
			// object for this ID.
			String productID = new String(productIdChars).intern();
			eventMessage.obj = new IAPEvent(amount, currencyCode, productID);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Send an Interstitial-Shown-Event
	 * 
	 * @param interstitialKey
	 *            the unique name of the interstitial
	 */
	public void sendInterstitialShownEvent(String interstitialKey) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_INTERSTITIAL_SHOWN_EVENT;
			// Carried as a plain String. The handler sends it to Facebook under adParamKey and to
			// AppsFlyer under eventValueKey, just like the banner and video keys.
			eventMessage.obj = interstitialKey;
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Sends a Level-Unlocked-Event
	 * 
	 * @param levelID
	 *            the id of the level
	 */
	public void sendLevelUnlockedEvent(int levelID) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_LEVEL_UNLOCKED_EVENT;
			// The level id is boxed and later read back with intValue. Facebook gets it with
			// putInt, and AppsFlyer gets it as the map value for eventValueKey.
			eventMessage.obj = new Integer(levelID);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Send a change in the number of social friends.
	 * 
	 * @param totalNumberOfFriends
	 *            The total number of social friends
	 */
	public void sendNumberOfFriendsChangedEvent(int totalNumberOfFriends) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_NUMBER_OF_FRIENDS_CHANGED_EVENT;
			// The value is the running total, not a delta. For example, going from 3 friends to 5
			// should send 5, which the handler forwards unchanged to both SDKs.
			eventMessage.obj = new Integer(totalNumberOfFriends);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Track progress, that the player has made in-game.
	 * 
	 * @param progress
	 *            The new Progress
	 */
	public void sendProgressChangedEvent(int progress) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_PROGRESS_CHANGED_EVENT;
			// The value is kept as an int all the way through; unlike the currency amounts, it is
			// never converted to double.
			eventMessage.obj = new Integer(progress);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Track rank, that the player has reached.
	 * 
	 * @param totalRank
	 *            The new rank
	 */
	public void sendRankChangedEvent(int totalRank) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_RANK_CHANGED_EVENT;
			// Handled like the level event: putInt for Facebook under a locally built key, and
			// eventValueKey for AppsFlyer.
			eventMessage.obj = new Integer(totalRank);
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Track social Shares the player did.
	 */
	public void sendSocialShareEvent() {
		// There is no payload, so sendEmptyMessage is enough; the handler reads nothing from obj
		// for this code.
		if (mHandler != null)
			mHandler.sendEmptyMessage(MSG_TYPE_SOCIAL_SHARE_EVENT);
	}

	/**
	 * Empty message as well. The handler logs a single name to both SDKs, with no parameters for
	 * Facebook and a null value map for AppsFlyer.
	 */
	public void sendSocialShareReceivedAtFirstStartEvent() {
		if (mHandler != null)
			mHandler.sendEmptyMessage(MSG_TYPE_SOCIAL_SHARE_RECEIVED_AT_FIRST_START_EVENT);
	}

	/**
	 * Same shape as the first-start variant, but the handler builds a different event name.
	 */
	public void sendSocialShareReceivedEvent() {
		if (mHandler != null)
			mHandler.sendEmptyMessage(MSG_TYPE_SOCIAL_SHARE_RECEIVED_EVENT);
	}

	/**
	 * All arguments go into one holder because a Message carries a single obj. The listener is
	 * invoked later from AppsFlyer's validator callbacks and is dereferenced there without a null
	 * check, so callers must pass one. If AppsFlyer was never set up, the message is handled with
	 * no callback at all.
	 */
	public void sendTrackAndValidateIapPurchase(String publicKey, String signature, String purchaseData,
			String price, String currency, HashMap<String, String> additionalParameters,
			IAPValidationListener listener) {
		if (mHandler != null) {
			ValidateIapPurchase purchase = new ValidateIapPurchase();
			purchase.mPublicKey = publicKey;
			purchase.mSignature = signature;
			purchase.mPurchaseData = purchaseData;
			purchase.mPrice = price;
			purchase.mCurrency = currency;
			// The map is stored by reference, not copied here, so changes the caller makes before
			// the worker handles the message are part of what gets validated.
			purchase.mAdditionalParameters = additionalParameters;
			purchase.mListener = listener;

			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_TRACK_AND_VALIDATE_IAP_PURCHASE;
			eventMessage.obj = purchase;
			mHandler.sendMessage(eventMessage);
		}

	}

	/**
	 * Send a Tutorial-Completed-Event
	 */
	public void sendTutorialCompletedEvent() {
		// Empty message. The handler builds separate event names for Facebook and AppsFlyer, and
		// neither call carries parameters.
		if (mHandler != null)
			mHandler.sendEmptyMessage(MSG_TYPE_TUTORIAL_COMPLETED);
	}

	/**
	 * Send a Vehicle-Unlocked-Event
	 * 
	 * @param vehicleKey
	 *            The unique name of the Vehicle
	 */
	public void sendVehicleUnlockedEvent(String vehicleKey) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_VEHICLE_UNLOCKED_EVENT;
			// Handled with the same event name for both SDKs. The key goes under vehicleParamKey
			// for Facebook and under eventValueKey for AppsFlyer.
			eventMessage.obj = vehicleKey;
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Sends an Vehicle-Upgraded-Event
	 * 
	 * @param vehicleKey
	 *            the unique name of the Vehicle
	 * @param vehicleUpgradeLevel
	 *            the Level of the Upgrade that has been acquired
	 */
	public void sendVehicleUpgradedEvent(String vehicleKey,
			int vehicleUpgradeLevel) {
		if (mHandler != null) {
			// Both values go into one VehicleUpgrade because Message.obj holds a single object.
			VehicleUpgrade upgrade = new VehicleUpgrade();
			upgrade.mVehicle = vehicleKey;
			upgrade.mUpgrade = vehicleUpgradeLevel;

			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_VEHICLE_UPGRADED_EVENT;
			eventMessage.obj = upgrade;
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Send a Video-Shown-Event
	 * @param videoKey the unique name of the video
	 */
	public void sendVideoShownEvent(String videoKey) {
		if (mHandler != null) {
			Message eventMessage = new Message();
			eventMessage.what = MSG_TYPE_VIDEO_SHOWN_EVENT;
			// The video key follows the same path as the banner and interstitial keys, but under
			// its own event name.
			eventMessage.obj = videoKey;
			mHandler.sendMessage(eventMessage);
		}
	}

	/**
	 * Sets the customer user id used by AppsFlyer.
	 * 
	 * @param playerID
	 *            the unique player id
	 */
	public void setPlayerID(String playerID) {
		// Posted through the queue, so it takes effect after every event queued before it. Unlike
		// withAppsflyer, this path sets the id even when AppsFlyer already stores one.
		if (mHandler != null) {
			Message playerMessage = new Message();
			playerMessage.what = MSG_TYPE_SET_PLAYER_ID;
			playerMessage.obj = playerID;
			mHandler.sendMessage(playerMessage);
		}
	}

	/**
	 * Initializes AppsFlyer with the activity as context, sets the customer user id only when
	 * AppsFlyer's properties hold no value under a locally built key, then starts tracking for the
	 * application. Returns this for chaining. If getInstance yields null, nothing is set up and
	 * every AppsFlyer branch stays off.
	 */
	public BIAnalysisManager withAppsflyer(String appsflyerDevKey,
			Application application, String customerUserId) {
		// All four callbacks have empty bodies, so attribution and conversion results reach this
		// class but are not used.
		AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
			@Override
			public void onAppOpenAttribution(
					Map<String, String> attributionData) {
			}

			@Override
			public void onAttributionFailure(String errorMessage) {
			}

			@Override
			public void onConversionDataFail(String errorMessage) {
			}

			@Override
			public void onConversionDataSuccess(
					Map<String, Object> conversionData) {
			}

		};

		mAppsFlyer = AppsFlyerLib.getInstance();
		if (mAppsFlyer != null) {
			// init runs before start, and both calls go through the same instance held in
			// mAppsFlyer, which the worker thread also reads later.
			mAppsFlyer.init(appsflyerDevKey, conversionListener, mActivity);
			
			AppsFlyerProperties instance = AppsFlyerProperties.getInstance();
			// Built in dependency order: element 7 comes from a constant, and each other element
			// is XORed from one assigned earlier. Keep each line after the line that sets its
			// source.
			char[] propertyKeyChars = new char[9];  
			propertyKeyChars[7] = (char) (0x1ee^0x1a7);
			propertyKeyChars[4] = (char) (propertyKeyChars[7]^0x3a);
			propertyKeyChars[5] = (char) (propertyKeyChars[7]^0x2c); 
			propertyKeyChars[1] = (char) (propertyKeyChars[5]^0x15); 
			propertyKeyChars[0] = (char) (propertyKeyChars[1]^0x31); 
			propertyKeyChars[8] = (char) (propertyKeyChars[4]^0x17);
			propertyKeyChars[3] = (char) (propertyKeyChars[7]^0x1c); 
			propertyKeyChars[2] = (char) (propertyKeyChars[4]^0x3); 
			propertyKeyChars[6] = (char) (propertyKeyChars[3]^0x27); 
			String propertyKey = new String(propertyKeyChars).intern();
			// Only set the customer user id if none is stored yet
			if (instance.getString(propertyKey) == null) {
				// When a value is already stored, the customerUserId argument is ignored on this
				// path. setPlayerID, by contrast, overwrites it.
				mAppsFlyer.setCustomerUserId(customerUserId);
			}
			// Called last, so a customer user id set above is in place before start runs.
			mAppsFlyer.start(application);
		}
		return this;
	}

	/**
	 * Any exception from activation or logger creation leaves mFacebookLogger null. That switches
	 * off every Facebook branch in handleMessage instead of failing, and the method returns this
	 * for chaining either way.
	 */
	public BIAnalysisManager withFacebook() {
		try {
			// activateApp runs first. If it throws, newLogger is never reached and the catch
			// clears the field.
			AppEventsLogger.activateApp(mActivity);
			mFacebookLogger = AppEventsLogger.newLogger(mActivity);
		} catch (Exception ex) {
			mFacebookLogger = null;
		}

		return this;
	}

	/**
	 * Raw Map and HashMap are used for AppsFlyer event values, hence the suppressed warnings. It
	 * is an inner, non-static class so it can read the manager's fields. The no-argument Handler
	 * constructor binds to the current thread's Looper, so it must be built on a thread that
	 * already called Looper.prepare, which is why only EventHandlerThread.run creates it.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public class EventHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the worker thread once per message, in queue order, so the cases never run
			// at the same time as each other.
			switch (mBiAnalysisManagerState) {
			case NOT_INITIALIZED:
				// Any other message arriving in this state is dropped. The initialize message is
				// queued before mHandler is published, so it is handled before any message posted
				// by a public method.
				if (msg.what == MSG_TYPE_INITIALIZE_SDK) {
					mBiAnalysisManagerState = BIAnalysisManagerState.INITIALIZED;
				}
				break;
			// The six strings below are rebuilt for every message handled in this state, before
			// the inner switch picks a case. They are locals, so nothing is cached between
			// messages.
			case INITIALIZED: {
				// Keys and values shared by several events
				char[] iapValueChars = new char[10];
				// Each array here is filled in dependency order: one element from a constant XOR,
				// then each other element XORed from an element already assigned. XOR with 0
				// simply copies an earlier element. Any reordering must keep sources before their
				// users.
				iapValueChars[5] = (char) (0xffff8618 ^ 0xffff8677);
				iapValueChars[8] = (char) (iapValueChars[5] ^ 0x30);
				iapValueChars[6] = (char) (iapValueChars[5] ^ 0x1d);
				iapValueChars[0] = (char) (iapValueChars[5] ^ 0xc);
				iapValueChars[2] = (char) (iapValueChars[8] ^ 0x2b);
				iapValueChars[3] = (char) (iapValueChars[6] ^ 0x17);
				iapValueChars[1] = (char) (iapValueChars[8] ^ 0x3e);
				iapValueChars[9] = (char) (iapValueChars[2] ^ 0x15);
				iapValueChars[7] = (char) (iapValueChars[5] ^ 0x16);
				iapValueChars[4] = (char) (iapValueChars[0] ^ 4);
				// Used as a value, not a key: it is stored under iapValueKey in both AppsFlyer
				// purchase maps.
				String iapValue = new String(iapValueChars).intern();

				char[] iapValueKeyChars = new char[15];
				iapValueKeyChars[1] = (char) (0xffffe240 ^ 0xffffe226);
				iapValueKeyChars[8] = (char) (iapValueKeyChars[1] ^ 8);
				iapValueKeyChars[4] = (char) (iapValueKeyChars[1] ^ 9);
				iapValueKeyChars[12] = (char) (iapValueKeyChars[8] ^ 0x17);
				iapValueKeyChars[0] = (char) (iapValueKeyChars[1] ^ 7);
				iapValueKeyChars[10] = (char) (iapValueKeyChars[12] ^ 0x26);
				iapValueKeyChars[11] = (char) (iapValueKeyChars[10] ^ 0x2b);
				iapValueKeyChars[2] = (char) (iapValueKeyChars[4] ^ 0x30);
				iapValueKeyChars[7] = (char) (iapValueKeyChars[10] ^ 0x3a);
				iapValueKeyChars[6] = (char) (iapValueKeyChars[8] ^ 0x1a);
				iapValueKeyChars[5] = (char) (iapValueKeyChars[1] ^ 8);
				iapValueKeyChars[9] = (char) (iapValueKeyChars[8] ^ 0x1a);
				iapValueKeyChars[3] = (char) (iapValueKeyChars[9] ^ 0x17);
				iapValueKeyChars[13] = (char) (iapValueKeyChars[7] ^ 0x15);
				iapValueKeyChars[14] = (char) (iapValueKeyChars[10] ^ 0x3a);
				// Key for iapValue in the two AppsFlyer purchase maps.
				String iapValueKey = new String(iapValueKeyChars).intern();

				char[] amountKeyChars = new char[10];
				amountKeyChars[2] = (char) (0xffff884c ^ 0xffff8813);
				amountKeyChars[8] = (char) (amountKeyChars[2] ^ 0x2a);
				amountKeyChars[1] = (char) (amountKeyChars[2] ^ 0x39);
				amountKeyChars[4] = (char) (amountKeyChars[8] ^ 0x10);
				amountKeyChars[0] = (char) (amountKeyChars[4] ^ 4);
				amountKeyChars[5] = (char) (amountKeyChars[8] ^ 3);
				amountKeyChars[3] = (char) (amountKeyChars[5] ^ 4);
				amountKeyChars[7] = (char) (amountKeyChars[5] ^ 0x18);
				amountKeyChars[6] = (char) (amountKeyChars[4] ^ 0);
				amountKeyChars[9] = (char) (amountKeyChars[8] ^ 0x10);
				// Key for the float purchase amount in the two AppsFlyer purchase maps.
				String amountKey = new String(amountKeyChars).intern();

				char[] vehicleKeyChars = new char[7];
				vehicleKeyChars[3] = (char) (0x6d74 ^ 0x6d1d);
				vehicleKeyChars[4] = (char) (vehicleKeyChars[3] ^ 0xa);
				vehicleKeyChars[2] = (char) (vehicleKeyChars[4] ^ 0xb);
				vehicleKeyChars[6] = (char) (vehicleKeyChars[3] ^ 0xc);
				vehicleKeyChars[1] = (char) (vehicleKeyChars[6] ^ 0);
				vehicleKeyChars[0] = (char) (vehicleKeyChars[6] ^ 0x13);
				vehicleKeyChars[5] = (char) (vehicleKeyChars[6] ^ 9);
				// Facebook Bundle key for the vehicle name, used by both the unlock and the
				// upgrade event.
				String vehicleParamKey = new String(vehicleKeyChars).intern();

				char[] adKeyChars = new char[8];
				adKeyChars[5] = (char) (0xffff8c25 ^ 0xffff8c41);
				adKeyChars[3] = (char) (adKeyChars[5] ^ 0x12);
				adKeyChars[2] = (char) (adKeyChars[3] ^ 0x19);
				adKeyChars[7] = (char) (adKeyChars[3] ^ 4);
				adKeyChars[4] = (char) (adKeyChars[3] ^ 0x1f);
				adKeyChars[6] = (char) (adKeyChars[4] ^ 0xc);
				adKeyChars[1] = (char) (adKeyChars[4] ^ 0x1b);
				adKeyChars[0] = (char) (adKeyChars[2] ^ 0x1f);
				// Facebook Bundle key shared by the banner, interstitial and video events for the
				// key the caller passed in.
				String adParamKey = new String(adKeyChars).intern();

				char[] eventValueKeyChars = new char[10];
				eventValueKeyChars[4] = (char) (0x109c ^ 0x10fd);
				eventValueKeyChars[2] = (char) (eventValueKeyChars[4] ^ 0x3e);
				eventValueKeyChars[8] = (char) (eventValueKeyChars[4] ^ 0x3e);
				eventValueKeyChars[9] = (char) (eventValueKeyChars[8] ^ 0x6e);
				eventValueKeyChars[0] = (char) (eventValueKeyChars[8] ^ 0x3e);
				eventValueKeyChars[7] = (char) (eventValueKeyChars[4] ^ 0xc);
				eventValueKeyChars[6] = (char) (eventValueKeyChars[0] ^ 0);
				eventValueKeyChars[3] = (char) (eventValueKeyChars[8] ^ 0x2f);
				eventValueKeyChars[5] = (char) (eventValueKeyChars[0] ^ 0x13);
				eventValueKeyChars[1] = (char) (eventValueKeyChars[7] ^ 0xb);
				// AppsFlyer map key that most non-purchase events use for their single main value:
				// ad keys, currency amounts, progress, vehicle, level, rank and friend count.
				String eventValueKey = new String(eventValueKeyChars).intern();

				switch (msg.what) {
				/*
				 * **************************** **** IAP Events ****
				 * ****************************
				 */

				case MSG_TYPE_APPSFLYER_IAP_EVENT: {
					// The cast matches what sendAppsFlyerIAPEvent puts in obj, which is always a
					// freshly constructed IAPEvent.
					IAPEvent iapEvent = (IAPEvent) msg.obj;

					if (mAppsFlyer != null) {
						// Every step, including building the map and the key strings, is inside
						// the try. Any exception ends this case without logging, and the next
						// message is handled normally.
						try {
							Map eventValue = new HashMap();
							// getFloatAmount narrows the BigDecimal back to float. For an input of
							// 4.99f it returns the same float that was passed in.
							eventValue.put(amountKey, iapEvent.getFloatAmount());
							eventValue.put(iapValueKey, iapValue);

							char[] codeKeyChars = new char[13];
							codeKeyChars[3] = (char) (0xffff81c7 ^ 0xffff81a4);
							codeKeyChars[1] = (char) (codeKeyChars[3] ^ 5);
							codeKeyChars[12] = (char) (codeKeyChars[1] ^ 2);
							codeKeyChars[0] = (char) (codeKeyChars[3] ^ 2);
							codeKeyChars[10] = (char) (codeKeyChars[0] ^ 0x3e);
							codeKeyChars[11] = (char) (codeKeyChars[1] ^ 0xf);
							codeKeyChars[9] = (char) (codeKeyChars[10] ^ 0x2b);
							codeKeyChars[8] = (char) (codeKeyChars[1] ^ 8);
							codeKeyChars[2] = (char) (codeKeyChars[11] ^ 0x36);
							codeKeyChars[6] = (char) (codeKeyChars[10] ^ 0x2b);
							codeKeyChars[7] = (char) (codeKeyChars[1] ^ 3);
							codeKeyChars[5] = (char) (codeKeyChars[9] ^ 0x1a);
							codeKeyChars[4] = (char) (codeKeyChars[3] ^ 0xc);
							// The product ID is the caller's productID, or IAP_ID1 when IAPEvent's
							// constructor threw before it was stored.
							eventValue.put(new String(codeKeyChars).intern(), iapEvent.getIAPCode());

							char[] currencyKeyChars = new char[11];
							currencyKeyChars[5] = (char) (0x23e8 ^ 0x239a);
							currencyKeyChars[7] = (char) (currencyKeyChars[5] ^ 0x17);
							currencyKeyChars[2] = (char) (currencyKeyChars[7] ^ 0x3a);
							currencyKeyChars[0] = (char) (currencyKeyChars[7] ^ 4);
							currencyKeyChars[6] = (char) (currencyKeyChars[0] ^ 0x13);
							currencyKeyChars[1] = (char) (currencyKeyChars[0] ^ 7);
							currencyKeyChars[4] = (char) (currencyKeyChars[5] ^ 7);
							currencyKeyChars[9] = (char) (currencyKeyChars[1] ^ 5);
							currencyKeyChars[3] = (char) (currencyKeyChars[6] ^ 0x11);
							currencyKeyChars[8] = (char) (currencyKeyChars[3] ^ 0xd);
							currencyKeyChars[10] = (char) (currencyKeyChars[3] ^ 0x1a);
							// The code comes from a java.util.Currency instance, so it is the ISO
							// 4217 code, and EUR when the given code was rejected.
							eventValue.put(new String(currencyKeyChars).intern(), iapEvent.getCurrencyCode());

							char[] eventNameChars = new char[11];
							eventNameChars[8] = (char) (0xffff94eb ^ 0xffff948a);
							eventNameChars[10] = (char) (eventNameChars[8] ^ 4);
							eventNameChars[6] = (char) (eventNameChars[10] ^ 6);
							eventNameChars[5] = (char) (eventNameChars[10] ^ 0x17);
							eventNameChars[1] = (char) (eventNameChars[10] ^ 3);
							eventNameChars[4] = (char) (eventNameChars[6] ^ 0x16);
							eventNameChars[3] = (char) (eventNameChars[4] ^ 5);
							eventNameChars[0] = (char) (eventNameChars[4] ^ 0x14);
							eventNameChars[7] = (char) (eventNameChars[1] ^ 0xe);
							eventNameChars[9] = (char) (eventNameChars[0] ^ 0x12);
							eventNameChars[2] = (char) (eventNameChars[3] ^ 0x2f);
							// Calls through AppsFlyerLib.getInstance(), the same accessor that
							// filled mAppsFlyer, rather than through the field.
							AppsFlyerLib.getInstance().logEvent(mActivity, new String(eventNameChars).intern(),
									eventValue);
						} catch (Exception ex) { }
					}
				}
					break;
				// Sent by sendIAPEvent. It logs the purchase to Facebook without parameters, then
				// to AppsFlyer with the amount, the shared value, an extra fixed pair and the
				// currency code. A Facebook exception is caught on its own, so it does not stop
				// the AppsFlyer call.
				case MSG_TYPE_IAP_EVENT: {
					IAPEvent iapEvent = (IAPEvent) msg.obj;

					if (mFacebookLogger != null) {
						try {
							// getAmount hands over the BigDecimal built in IAPEvent. For 0.99f
							// that is 0.9900000095367432, because the float is widened to double
							// before conversion.
							mFacebookLogger.logPurchase(iapEvent.getAmount(),
									iapEvent.getCurrency());
						} catch (Exception ex) {
						}
					}

					if (mAppsFlyer != null ) {
						Map eventValue = new HashMap();
						eventValue.put(amountKey, iapEvent.getFloatAmount());
						eventValue.put(iapValueKey, iapValue);

						// The extra key and the value array below are built char by char in the
						// same dependency order as the shared strings.
						char[] extraKeyChars = new char[13];  
						extraKeyChars[11] = (char) (0xfffff1d3^0xfffff1ba);
						extraKeyChars[6] = (char) (extraKeyChars[11]^0x1d);
						extraKeyChars[7] = (char) (extraKeyChars[11]^0xc); 
						extraKeyChars[12] = (char) (extraKeyChars[7]^0x1); 
						extraKeyChars[0] = (char) (extraKeyChars[12]^0x5); 
						extraKeyChars[3] = (char) (extraKeyChars[11]^0xa);
						extraKeyChars[8] = (char) (extraKeyChars[7]^0xb); 
						extraKeyChars[10] = (char) (extraKeyChars[8]^0x31); 
						extraKeyChars[1] = (char) (extraKeyChars[11]^0xf); 
						extraKeyChars[2] = (char) (extraKeyChars[12]^0x3b); 
						extraKeyChars[5] = (char) (extraKeyChars[7]^0xb);
						extraKeyChars[4] = (char) (extraKeyChars[0]^0xe); 
						extraKeyChars[9] = (char) (extraKeyChars[7]^0x11); 
						String extraKey = new String(extraKeyChars).intern();

						char[] extraValueChars = new char[7];  
						extraValueChars[4] = (char) (0x7306^0x734f);
						extraValueChars[2] = (char) (extraValueChars[4]^0x19); 
						extraValueChars[5] = (char) (extraValueChars[2]^0x14);
						extraValueChars[0] = (char) (extraValueChars[2]^0x19); 
						extraValueChars[1] = (char) (extraValueChars[0]^0x8); 
						extraValueChars[3] = (char) (extraValueChars[5]^0x1b); 
						extraValueChars[6] = (char) (extraValueChars[3]^0x6e); 
						eventValue.put(extraKey, new String(extraValueChars).intern());
						
						char[] currencyKeyChars = new char[11];  
						currencyKeyChars[3] = (char) (0xffff97c1^0xffff97a2);
						currencyKeyChars[7] = (char) (currencyKeyChars[3]^0x6); 
						currencyKeyChars[6] = (char) (currencyKeyChars[3]^0x11); 
						currencyKeyChars[2] = (char) (currencyKeyChars[3]^0x3c); 
						currencyKeyChars[10] = (char) (currencyKeyChars[7]^0x1c); 
						currencyKeyChars[4] = (char) (currencyKeyChars[6]^0x7);
						currencyKeyChars[1] = (char) (currencyKeyChars[4]^0x13); 
						currencyKeyChars[5] = (char) (currencyKeyChars[7]^0x17); 
						currencyKeyChars[9] = (char) (currencyKeyChars[7]^0x6);
						currencyKeyChars[8] = (char) (currencyKeyChars[3]^0xd); 
						currencyKeyChars[0] = (char) (currencyKeyChars[2]^0x3e); 
						String currencyKey = new String(currencyKeyChars).intern();
						// The currency code comes from the same Currency source as in the
						// AppsFlyer-only case, with the same EUR fallback.
						eventValue.put(currencyKey, iapEvent.getCurrencyCode());

						char[] eventNameChars = new char[11];
						eventNameChars[2] = (char) (0x1d57 ^ 0x1d08);
						eventNameChars[10] = (char) (eventNameChars[2] ^ 0x3a);
						eventNameChars[3] = (char) (eventNameChars[2] ^ 0x2f);
						eventNameChars[0] = (char) (eventNameChars[3] ^ 0x11);
						eventNameChars[9] = (char) (eventNameChars[2] ^ 0x2c);
						eventNameChars[6] = (char) (eventNameChars[3] ^ 0x13);
						eventNameChars[1] = (char) (eventNameChars[3] ^ 0x16);
						eventNameChars[7] = (char) (eventNameChars[2] ^ 0x37);
						eventNameChars[4] = (char) (eventNameChars[3] ^ 5);
						eventNameChars[8] = (char) (eventNameChars[0] ^ 0);
						eventNameChars[5] = (char) (eventNameChars[4] ^ 7);
						AppsFlyerLib.getInstance().logEvent(mActivity, new String(eventNameChars).intern(),
								eventValue);
					}
					
					break;
				}
				// The Bundle is filled before the null check, so it is built even when there is no
				// Facebook logger; only logPurchase itself is guarded.
				case MSG_TYPE_FACEBOOK_IAP_EVENT: {
					IAPEvent iapEvent = (IAPEvent) msg.obj;

					Bundle parameters = new Bundle();
					char[] parameterChars = new char[6];
					parameterChars[5] = (char) (0x5f7c^0x5f18);
					parameterChars[3] = (char) (parameterChars[5]^0x3b); 
					parameterChars[1] = (char) (parameterChars[3]^0x3e); 
					parameterChars[0] = (char) (parameterChars[1]^0x8);
					parameterChars[2] = (char) (parameterChars[1]^0x11); 
					parameterChars[4] = (char) (parameterChars[0]^0x0);
					String facebookParameterName = new String(parameterChars).intern();
					// The product ID may be IAP_ID1 if IAPEvent's constructor fell back. A null ID
					// passed without any exception is stored as null.
					parameters.putString(facebookParameterName, iapEvent.getIAPCode());	

					if (mFacebookLogger != null) {
						try {
							mFacebookLogger.logPurchase(iapEvent.getAmount(),
									iapEvent.getCurrency(), parameters);
						} catch (Exception ex) {
						}
					}
					
					break;
				}

				/*
				 * ****************************
				 * **** In-Game-Progress Related Events
				 * ****************************
				 */

				case MSG_TYPE_TUTORIAL_COMPLETED:
					
					// Facebook gets a plain named event and AppsFlyer a named event with a null
					// value map. Each name comes from its own array, and each SDK is checked
					// separately.
					if (mFacebookLogger != null) {
						// Twenty-nine characters are filled from one constant-derived seed at
						// index 8, each later one from an element already set.
						char[] chars = new char[29];
						chars[8] = (char) (0x53dd ^ 0x53b8);
						chars[14] = (char) (chars[8] ^ 0x17);
						chars[15] = (char) (chars[8] ^ 0xc);
						chars[23] = (char) (chars[8] ^ 9);
						chars[24] = (char) (chars[8] ^ 0);
						chars[2] = (char) (chars[23] ^ 0x33);
						chars[21] = (char) (chars[2] ^ 0x32);
						chars[25] = (char) (chars[15] ^ 0x1d);
						chars[13] = (char) (chars[23] ^ 3);
						chars[4] = (char) (chars[21] ^ 2);
						chars[20] = (char) (chars[24] ^ 0xa);
						chars[19] = (char) (chars[8] ^ 6);
						chars[11] = (char) (chars[14] ^ 7);
						chars[3] = (char) (chars[11] ^ 0x18);
						chars[1] = (char) (chars[11] ^ 0x17);
						chars[5] = (char) (chars[19] ^ 1);
						chars[26] = (char) (chars[19] ^ 0xa);
						chars[6] = (char) (chars[4] ^ 6);
						chars[18] = (char) (chars[1] ^ 0x3d);
						chars[27] = (char) (chars[20] ^ 0);
						chars[7] = (char) (chars[2] ^ 0x33);
						chars[17] = (char) (chars[26] ^ 5);
						chars[10] = (char) (chars[21] ^ 0x19);
						chars[9] = (char) (chars[2] ^ 0);
						chars[12] = (char) (chars[5] ^ 0x16);
						chars[16] = (char) (chars[10] ^ 0x15);
						chars[22] = (char) (chars[20] ^ 0x1f);
						chars[28] = (char) (chars[16] ^ 0xf);
						chars[0] = (char) (chars[8] ^ 3);
						String fireEventName = new String(chars).intern();  
						mFacebookLogger.logEvent(fireEventName);
					}
					
					if (mAppsFlyer != null) {
						char[] tutorialChars = new char[22];  
						tutorialChars[4] = (char) (0xffffa1bf^0xffffa1ca);
						tutorialChars[7] = (char) (tutorialChars[4]^0x7); 
						tutorialChars[20] = (char) (tutorialChars[7]^0x1d); 
						tutorialChars[5] = (char) (tutorialChars[4]^0x1); 
						tutorialChars[19] = (char) (tutorialChars[4]^0x1c); 
						tutorialChars[13] = (char) (tutorialChars[4]^0x1a);
						tutorialChars[11] = (char) (tutorialChars[20]^0x30); 
						tutorialChars[10] = (char) (tutorialChars[19]^0x5); 
						tutorialChars[12] = (char) (tutorialChars[7]^0x11); 
						tutorialChars[2] = (char) (tutorialChars[19]^0x36); 
						tutorialChars[18] = (char) (tutorialChars[12]^0x17);
						tutorialChars[9] = (char) (tutorialChars[11]^0x3e); 
						tutorialChars[1] = (char) (tutorialChars[4]^0x13); 
						tutorialChars[16] = (char) (tutorialChars[5]^0x18); 
						tutorialChars[0] = (char) (tutorialChars[1]^0x7); 
						tutorialChars[21] = (char) (tutorialChars[12]^0xd);
						tutorialChars[14] = (char) (tutorialChars[0]^0xc); 
						tutorialChars[15] = (char) (tutorialChars[4]^0x5); 
						tutorialChars[8] = (char) (tutorialChars[0]^0x8); 
						tutorialChars[17] = (char) (tutorialChars[10]^0x9); 
						tutorialChars[3] = (char) (tutorialChars[18]^0x0);
						tutorialChars[6] = (char) (tutorialChars[4]^0x1a); 
						String fireEventName3 = new String(tutorialChars).intern();  
						// A null event value map is passed, so AppsFlyer receives only the event
						// name.
						mAppsFlyer.logEvent(mActivity, fireEventName3, null);	
					}
					
					break;
				// The same event name goes to both SDKs; only the parameter key differs,
				// adParamKey for Facebook and eventValueKey for AppsFlyer. The cast relies on
				// sendBannerShownEvent putting a String in obj.
				case MSG_TYPE_BANNER_SHOWN_EVENT: {
					String bannerKey = (String) msg.obj;
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[23];
					chars[10] = (char) (0x2340 ^ 0x231f);
					chars[20] = (char) (chars[10] ^ 0x10);
					chars[0] = (char) (chars[10] ^ 0x1a);
					chars[12] = (char) (chars[20] ^ 0xe);
					chars[3] = (char) (chars[12] ^ 0xf);
					chars[15] = (char) (chars[0] ^ 0x0);
					chars[19] = (char) (chars[20] ^ 0x7);
					chars[4] = (char) (chars[19] ^ 0x1c);
					chars[18] = (char) (chars[20] ^ 0x1c);
					chars[11] = (char) (chars[4] ^ 0x16);
					chars[1] = (char) (chars[19] ^ 0x1e);
					chars[5] = (char) (chars[1] ^ 0x9);
					chars[16] = (char) (chars[1] ^ 0x4);
					chars[9] = (char) (chars[16] ^ 0x17);
					chars[22] = (char) (chars[12] ^ 0xf);
					chars[7] = (char) (chars[15] ^ 0x4);
					chars[17] = (char) (chars[16] ^ 0xd);
					chars[21] = (char) (chars[17] ^ 0x8);
					chars[14] = (char) (chars[11] ^ 0xc);
					chars[6] = (char) (chars[7] ^ 0xf);
					chars[13] = (char) (chars[6] ^ 0x0);
					chars[2] = (char) (chars[19] ^ 0xd);
					chars[8] = (char) (chars[1] ^ 0x1b);
					String fireEventName = new String(chars).intern();

					if (logger != null) {
						Bundle parameters = new Bundle();
						parameters.putString(adParamKey, bannerKey);
						mFacebookLogger.logEvent(fireEventName, parameters);
					}
					
					if (mAppsFlyer != null) {	
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, bannerKey);
						mAppsFlyer.logEvent(mActivity, fireEventName, eventValue);
					}					
					
					break;
				}
				// Same flow as the banner case, but with its own 29-character event name and the
				// interstitial key as the parameter.
				case MSG_TYPE_INTERSTITIAL_SHOWN_EVENT: {
					String interstitialKey = (String) msg.obj;
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[29];
					chars[25] = (char) (0xffffa87e ^ 0xffffa836);
					chars[19] = (char) (chars[25] ^ 0x1c);
					chars[1] = (char) (chars[25] ^ 0x1e);
					chars[14] = (char) (chars[19] ^ 0x11);
					chars[26] = (char) (chars[1] ^ 0x19);
					chars[15] = (char) (chars[26] ^ 0x1d);
					chars[11] = (char) (chars[25] ^ 0x1);
					chars[6] = (char) (chars[11] ^ 0x7);
					chars[28] = (char) (chars[25] ^ 0x6);
					chars[18] = (char) (chars[19] ^ 0x1d);
					chars[8] = (char) (chars[1] ^ 0x1b);
					chars[10] = (char) (chars[1] ^ 0x9);
					chars[3] = (char) (chars[6] ^ 0x0);
					chars[12] = (char) (chars[18] ^ 0x7);
					chars[0] = (char) (chars[25] ^ 0xd);
					chars[21] = (char) (chars[3] ^ 0xf);
					chars[16] = (char) (chars[3] ^ 0x1d);
					chars[17] = (char) (chars[1] ^ 0x2);
					chars[23] = (char) (chars[16] ^ 0xc);
					chars[20] = (char) (chars[17] ^ 0x1d);
					chars[9] = (char) (chars[1] ^ 0x13);
					chars[24] = (char) (chars[1] ^ 0x5);
					chars[2] = (char) (chars[3] ^ 0xb);
					chars[5] = (char) (chars[1] ^ 0x9);
					chars[13] = (char) (chars[26] ^ 0x1b);
					chars[22] = (char) (chars[3] ^ 0x2);
					chars[7] = (char) (chars[11] ^ 0x8);
					chars[27] = (char) (chars[1] ^ 0x1);
					chars[4] = (char) (chars[28] ^ 0x1a);
					String fireEventName = new String(chars).intern();

					if (logger != null) {
						Bundle parameters = new Bundle();
						parameters.putString(adParamKey, interstitialKey);
						mFacebookLogger.logEvent(fireEventName, parameters);
					}
					
					if (mAppsFlyer != null) {							
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, interstitialKey);
						mAppsFlyer.logEvent(mActivity, fireEventName, eventValue);					
					}
					
					break;
				}
				// Same flow as the banner case, with its own event name built from a 22-character
				// array.
				case MSG_TYPE_VIDEO_SHOWN_EVENT: {
					String videoKey = (String) msg.obj;
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[22];
					chars[4] = (char) (0xffffdae3 ^ 0xffffdab7);
					chars[7] = (char) (chars[4] ^ 0x15);
					chars[19] = (char) (chars[4] ^ 0x1b);
					chars[0] = (char) (chars[4] ^ 0x11);
					chars[15] = (char) (chars[0] ^ 0xa);
					chars[13] = (char) (chars[0] ^ 0x1);
					chars[14] = (char) (chars[4] ^ 0x11);
					chars[5] = (char) (chars[7] ^ 0x1e);
					chars[20] = (char) (chars[19] ^ 0x18);
					chars[21] = (char) (chars[4] ^ 0x1a);
					chars[18] = (char) (chars[5] ^ 0x17);
					chars[8] = (char) (chars[21] ^ 0x3);
					chars[6] = (char) (chars[13] ^ 0xa);
					chars[1] = (char) (chars[21] ^ 0x18);
					chars[2] = (char) (chars[0] ^ 0x0);
					chars[17] = (char) (chars[20] ^ 0x4);
					chars[9] = (char) (chars[8] ^ 0x8);
					chars[12] = (char) (chars[21] ^ 0x7);
					chars[3] = (char) (chars[9] ^ 0xb);
					chars[10] = (char) (chars[14] ^ 0x1a);
					chars[16] = (char) (chars[1] ^ 0x9);
					chars[11] = (char) (chars[2] ^ 0x13); 
					String fireEventName2 = new String(chars).intern();  

					if (logger != null) {
						Bundle parameters = new Bundle();
						parameters.putString(adParamKey, videoKey);
						mFacebookLogger.logEvent(fireEventName2, parameters);
					}
					
					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, videoKey);
						mAppsFlyer.logEvent(mActivity, fireEventName2, eventValue);
					}
					
					break;
				}
				// The Integer is widened to double because Facebook's logEvent takes it as a value
				// to sum. AppsFlyer then gets it cast back to int, so 250 goes out as 250.0 and as
				// 250.
				case MSG_TYPE_GEMS_TO_COINS_EVENT: {
					double amount = ((Integer) msg.obj).doubleValue();
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[24];
					chars[10] = (char) (0xffffbb1d ^ 0xffffbb42);
					chars[8] = (char) (chars[10] ^ 0x12);
					chars[19] = (char) (chars[8] ^ 0xe);
					chars[4] = (char) (chars[8] ^ 0x19);
					chars[17] = (char) (chars[19] ^ 0xc);
					chars[3] = (char) (chars[4] ^ 0x1a);
					chars[2] = (char) (chars[8] ^ 8);
					chars[16] = (char) (chars[4] ^ 0);
					chars[5] = (char) (chars[16] ^ 0xb);
					chars[1] = (char) (chars[19] ^ 0x15);
					chars[6] = (char) (chars[16] ^ 0x1a);
					chars[11] = (char) (chars[1] ^ 0x11);
					chars[9] = (char) (chars[2] ^ 0);
					chars[23] = (char) (chars[16] ^ 7);
					chars[12] = (char) (chars[16] ^ 0x11);
					chars[13] = (char) (chars[2] ^ 8);
					chars[7] = (char) (chars[12] ^ 4);
					chars[20] = (char) (chars[10] ^ 0x10);
					chars[18] = (char) (chars[10] ^ 0);
					chars[22] = (char) (chars[6] ^ 0);
					chars[21] = (char) (chars[16] ^ 0x1d);
					chars[0] = (char) (chars[18] ^ 0x1a);
					chars[14] = (char) (chars[13] ^ 0x1e);
					chars[15] = (char) (chars[4] ^ 0xb);
					String fireEventName2 = new String(chars).intern();

					if (logger != null) {
						mFacebookLogger.logEvent(fireEventName2,  amount);
					}
					
					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						// Casting the double back to int restores the original value exactly,
						// since every int fits in a double without loss.
						eventValue.put(eventValueKey, (int)amount ); 
						mAppsFlyer.logEvent(mActivity, fireEventName2, eventValue);
					}
					
					break;
				}
				// Same shape as the gems-to-coins case; only the event name differs.
				case MSG_TYPE_GEMS_USED_EVENT: {
					double amount = ((Integer) msg.obj).doubleValue();
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[20];
					chars[14] = (char) (0x1dc9 ^ 0x1d9a);
					chars[3] = (char) (chars[14] ^ 0x1d);
					chars[15] = (char) (chars[14] ^ 0xc);
					chars[5] = (char) (chars[3] ^ 0x11);
					chars[0] = (char) (chars[15] ^ 0x1a);
					chars[8] = (char) (chars[15] ^ 0x12);
					chars[6] = (char) (chars[3] ^ 0x0);
					chars[4] = (char) (chars[0] ^ 0x11);
					chars[17] = (char) (chars[4] ^ 0x7);
					chars[7] = (char) (chars[4] ^ 0x15);
					chars[9] = (char) (chars[0] ^ 0x0);
					chars[18] = (char) (chars[3] ^ 0xb);
					chars[19] = (char) (chars[18] ^ 0x1);
					chars[10] = (char) (chars[6] ^ 0x11);
					chars[13] = (char) (chars[10] ^ 0x12);
					chars[12] = (char) (chars[17] ^ 0x16);
					chars[2] = (char) (chars[18] ^ 0x0);
					chars[11] = (char) (chars[10] ^ 0x18);
					chars[1] = (char) (chars[17] ^ 0x5);
					chars[16] = (char) (chars[14] ^ 0x6);
					String fireEventName2 = new String(chars).intern();

					if (logger != null) {
						mFacebookLogger.logEvent(fireEventName2,  amount);
					}
					
					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, (int)amount ); 
						mAppsFlyer.logEvent(mActivity, fireEventName2, eventValue);
					}
					
					break;
				}
				// Same shape as the gems cases: double for Facebook, an int cast for AppsFlyer,
				// under its own event name.
				case MSG_TYPE_COINS_USED_EVENT: {
					double amount = ((Integer) msg.obj).doubleValue();
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[21];
					chars[18] = (char) (0x5833 ^ 0x5860);
					chars[14] = (char) (chars[18] ^ 0x1d);
					chars[4] = (char) (chars[18] ^ 0x7);
					chars[12] = (char) (chars[14] ^ 0x1);
					chars[6] = (char) (chars[18] ^ 0x1d);
					chars[19] = (char) (chars[12] ^ 0xa);
					chars[17] = (char) (chars[6] ^ 0x1b);
					chars[0] = (char) (chars[19] ^ 0x0);
					chars[3] = (char) (chars[14] ^ 0x0);
					chars[13] = (char) (chars[19] ^ 0xc);
					chars[7] = (char) (chars[6] ^ 0xf);
					chars[11] = (char) (chars[12] ^ 0xc);
					chars[15] = (char) (chars[14] ^ 0x1d);
					chars[10] = (char) (chars[18] ^ 0xc);
					chars[16] = (char) (chars[4] ^ 0xb);
					chars[1] = (char) (chars[14] ^ 0x18);
					chars[9] = (char) (chars[4] ^ 0x11);
					chars[20] = (char) (chars[19] ^ 0x1);
					chars[2] = (char) (chars[15] ^ 0x16);
					chars[8] = (char) (chars[11] ^ 0xe);
					chars[5] = (char) (chars[4] ^ 0xb);
					String fireEventName2 = new String(chars).intern();

					if (logger != null) {
						mFacebookLogger.logEvent(fireEventName2,  amount);
					}
					
					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, (int)amount ); 
						mAppsFlyer.logEvent(mActivity, fireEventName2, eventValue);
					}
					
					break;
				}
				// Kept as int throughout. Facebook gets it with putInt under its own key, and
				// AppsFlyer under eventValueKey, so a progress of 42 arrives as the integer 42 in
				// both.
				case MSG_TYPE_PROGRESS_CHANGED_EVENT: {
					int amount = ((Integer) msg.obj).intValue();
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[27];
					chars[6] = (char) (0x23dd ^ 0x2393);
					chars[5] = (char) (chars[6] ^ 0x11);
					chars[18] = (char) (chars[6] ^ 0x1d);
					chars[16] = (char) (chars[18] ^ 0x16);
					chars[3] = (char) (chars[18] ^ 0x1d);
					chars[4] = (char) (chars[18] ^ 7);
					chars[13] = (char) (chars[3] ^ 1);
					chars[21] = (char) (chars[3] ^ 6);
					chars[19] = (char) (chars[5] ^ 0);
					chars[23] = (char) (chars[5] ^ 0x11);
					chars[10] = (char) (chars[6] ^ 0x11);
					chars[26] = (char) (chars[19] ^ 0x1b);
					chars[12] = (char) (chars[18] ^ 1);
					chars[7] = (char) (chars[3] ^ 0xf);
					chars[11] = (char) (chars[21] ^ 0x18);
					chars[22] = (char) (chars[11] ^ 0x11);
					chars[9] = (char) (chars[5] ^ 0x1a);
					chars[15] = (char) (chars[19] ^ 0xd);
					chars[20] = (char) (chars[23] ^ 0xd);
					chars[1] = (char) (chars[20] ^ 0x15);
					chars[2] = (char) (chars[5] ^ 0x1a);
					chars[8] = (char) (chars[26] ^ 9);
					chars[0] = (char) (chars[8] ^ 8);
					chars[14] = (char) (chars[3] ^ 9);
					chars[24] = (char) (chars[15] ^ 0x15);
					chars[25] = (char) (chars[14] ^ 2);
					chars[17] = (char) (chars[0] ^ 0x16);
					String fireEventName2 = new String(chars).intern();

					if (logger != null) {
						Bundle params = new Bundle();
						// The Facebook parameter key is built only when a logger exists, because
						// it is needed only for the Bundle.
						char[] chars7 = new char[8];
						chars7[3] = (char) (0xffff903f ^ 0xffff9058);
						chars7[7] = (char) (chars7[3] ^ 0x14);
						chars7[2] = (char) (chars7[7] ^ 0x1c);
						chars7[6] = (char) (chars7[3] ^ 0x14);
						chars7[5] = (char) (chars7[6] ^ 0x16);
						chars7[4] = (char) (chars7[6] ^ 1);
						chars7[0] = (char) (chars7[2] ^ 0x1f);
						chars7[1] = (char) (chars7[6] ^ 1);
						String fireChars2 = new String(chars7).intern();
						params.putInt(fireChars2, amount);
						mFacebookLogger.logEvent(fireEventName2, params);
					}
					
					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, amount); 
						mAppsFlyer.logEvent(mActivity, fireEventName2, eventValue);
					}
							
					break;
				}
				// Sends the vehicle key as a string under vehicleParamKey for Facebook and under
				// eventValueKey for AppsFlyer, using one shared event name.
				case MSG_TYPE_VEHICLE_UNLOCKED_EVENT: {
					String vehicleKey = (String) msg.obj;
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[27];
					chars[10] = (char) (0x1233 ^ 0x126c);
					chars[17] = (char) (chars[10] ^ 0x1a);
					chars[22] = (char) (chars[17] ^ 0xa);
					chars[14] = (char) (chars[22] ^ 0x6);
					chars[26] = (char) (chars[17] ^ 0x1);
					chars[0] = (char) (chars[14] ^ 0xc);
					chars[13] = (char) (chars[10] ^ 0x17);
					chars[2] = (char) (chars[22] ^ 0xa);
					chars[20] = (char) (chars[10] ^ 0x11);
					chars[8] = (char) (chars[10] ^ 0x12);
					chars[6] = (char) (chars[0] ^ 0xb);
					chars[12] = (char) (chars[14] ^ 0xc);
					chars[1] = (char) (chars[10] ^ 0x9);
					chars[21] = (char) (chars[22] ^ 0x3);
					chars[7] = (char) (chars[20] ^ 0xf);
					chars[15] = (char) (chars[12] ^ 0x6);
					chars[5] = (char) (chars[20] ^ 0x11);
					chars[23] = (char) (chars[5] ^ 0x1c);
					chars[19] = (char) (chars[21] ^ 0x19);
					chars[24] = (char) (chars[21] ^ 0x7);
					chars[9] = (char) (chars[22] ^ 0xa);
					chars[18] = (char) (chars[6] ^ 0x11);
					chars[3] = (char) (chars[8] ^ 0x3);
					chars[4] = (char) (chars[8] ^ 0x19);
					chars[16] = (char) (chars[7] ^ 0xd);
					chars[25] = (char) (chars[21] ^ 0x9);
					chars[11] = (char) (chars[19] ^ 0x3); 
					String fireEventName2 = new String(chars).intern();  

					if (logger != null) {
						Bundle parameters = new Bundle();
						parameters.putString(vehicleParamKey, vehicleKey);
						mFacebookLogger.logEvent(fireEventName2, parameters);
					}
							
					if (mAppsFlyer != null) {	
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, vehicleKey);
						mAppsFlyer.logEvent(mActivity, fireEventName2, eventValue);
					}
					
					break;
				}
				// Unpacks the holder built by sendVehicleUpgradedEvent. Facebook gets the vehicle
				// and the level in one Bundle; AppsFlyer gets the vehicle under eventValueKey and
				// the level under a separate key.
				case MSG_TYPE_VEHICLE_UPGRADED_EVENT: {
					VehicleUpgrade upgrade = (VehicleUpgrade) msg.obj;
					String vehicleKey = upgrade.mVehicle;
					int upgradeNumber = upgrade.mUpgrade;
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[26];
					chars[19] = (char) (0xffffcd0c ^ 0xffffcd59);
					chars[18] = (char) (chars[19] ^ 0xa);
					chars[23] = (char) (chars[19] ^ 0x14);
					chars[7] = (char) (chars[19] ^ 0x14);
					chars[8] = (char) (chars[19] ^ 0x18);
					chars[1] = (char) (chars[18] ^ 0x9);
					chars[24] = (char) (chars[18] ^ 0x1b);
					chars[5] = (char) (chars[7] ^ 0x1e);
					chars[15] = (char) (chars[7] ^ 0x2);
					chars[21] = (char) (chars[8] ^ 0xa);
					chars[11] = (char) (chars[15] ^ 0x15);
					chars[25] = (char) (chars[8] ^ 0x8);
					chars[2] = (char) (chars[1] ^ 0x13);
					chars[4] = (char) (chars[8] ^ 0x19);
					chars[9] = (char) (chars[1] ^ 0x13);
					chars[20] = (char) (chars[19] ^ 0x5);
					chars[14] = (char) (chars[9] ^ 0xc);
					chars[13] = (char) (chars[19] ^ 0x1d);
					chars[6] = (char) (chars[11] ^ 0x18);
					chars[17] = (char) (chars[14] ^ 0xc);
					chars[3] = (char) (chars[11] ^ 0x18);
					chars[22] = (char) (chars[20] ^ 0x2);
					chars[10] = (char) (chars[1] ^ 0x9);
					chars[0] = (char) (chars[6] ^ 0xb);
					chars[16] = (char) (chars[9] ^ 0x9);
					chars[12] = (char) (chars[5] ^ 0x1a);
					String fireEventName2 = new String(chars).intern();

					if (logger != null) {
						Bundle parameters = new Bundle();
						parameters.putString(vehicleParamKey, vehicleKey);
						char[] chars7 = new char[7];
						chars7[1] = (char) (0xffffcb89 ^ 0xffffcbf9);
						chars7[5] = (char) (chars7[1] ^ 0x14);
						chars7[2] = (char) (chars7[1] ^ 0x17);
						chars7[3] = (char) (chars7[1] ^ 0x2);
						chars7[0] = (char) (chars7[1] ^ 0x5);
						chars7[4] = (char) (chars7[0] ^ 0x14);
						chars7[6] = (char) (chars7[2] ^ 0x2);
						String fireChars9 = new String(chars7).intern();
						// The level goes in with putInt, next to the vehicle string already put
						// under vehicleParamKey.
						parameters.putInt(fireChars9, upgradeNumber);
						mFacebookLogger.logEvent(fireEventName2, parameters);
					}
					
					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, vehicleKey ); 

						// The AppsFlyer key for the level is built separately from the Facebook
						// key, so the two SDKs may receive it under different names.
						char[] upgradeKeyChars = new char[10];
						upgradeKeyChars[0] = (char) (0xffffcfb4 ^ 0xffffcfd5);
						upgradeKeyChars[2] = (char) (upgradeKeyChars[0] ^ 0x3e);
						upgradeKeyChars[4] = (char) (upgradeKeyChars[0] ^ 0);
						upgradeKeyChars[1] = (char) (upgradeKeyChars[2] ^ 0x39);
						upgradeKeyChars[5] = (char) (upgradeKeyChars[2] ^ 0x2d);
						upgradeKeyChars[9] = (char) (upgradeKeyChars[2] ^ 0x6d);
						upgradeKeyChars[6] = (char) (upgradeKeyChars[2] ^ 0x3e);
						upgradeKeyChars[7] = (char) (upgradeKeyChars[9] ^ 0x5f);
						upgradeKeyChars[8] = (char) (upgradeKeyChars[5] ^ 0x2d);
						upgradeKeyChars[3] = (char) (upgradeKeyChars[0] ^ 0x11);
						String upgradeParameter = new String(upgradeKeyChars).intern(); 
						
						eventValue.put(upgradeParameter, upgradeNumber ); 
					
						mAppsFlyer.logEvent(mActivity, fireEventName2, eventValue);
					}					
					
					break;
				}
				// Level id is an int. Facebook receives it under a five-character key built inside
				// the guard, and AppsFlyer under eventValueKey.
				case MSG_TYPE_LEVEL_UNLOCKED_EVENT: {
					int levelID = ((Integer) msg.obj).intValue();
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[25];
					chars[11] = (char) (0xffffece4 ^ 0xffffeca8);
					chars[1] = (char) (chars[11] ^ 0x1a);
					chars[9] = (char) (chars[11] ^ 9);
					chars[6] = (char) (chars[11] ^ 2);
					chars[7] = (char) (chars[1] ^ 0x17);
					chars[0] = (char) (chars[1] ^ 0x13);
					chars[23] = (char) (chars[0] ^ 0);
					chars[20] = (char) (chars[6] ^ 1);
					chars[15] = (char) (chars[6] ^ 2);
					chars[5] = (char) (chars[15] ^ 0x13);
					chars[24] = (char) (chars[9] ^ 1);
					chars[14] = (char) (chars[6] ^ 0xb);
					chars[18] = (char) (chars[20] ^ 1);
					chars[13] = (char) (chars[15] ^ 0x1a);
					chars[2] = (char) (chars[24] ^ 1);
					chars[10] = (char) (chars[11] ^ 0x13);
					chars[21] = (char) (chars[14] ^ 6);
					chars[12] = (char) (chars[9] ^ 0);
					chars[4] = (char) (chars[21] ^ 0x17);
					chars[19] = (char) (chars[5] ^ 0x13);
					chars[22] = (char) (chars[4] ^ 0x1f);
					chars[17] = (char) (chars[2] ^ 0x10);
					chars[8] = (char) (chars[22] ^ 6);
					chars[3] = (char) (chars[10] ^ 0x11);
					chars[16] = (char) (chars[12] ^ 0x1a);
					String fireEventName = new String(chars).intern();

					if (logger != null) {
						Bundle parameters = new Bundle();
						char[] levelKeyChars = new char[5];
						levelKeyChars[4] = (char) (0x4683 ^ 0x46ef);
						levelKeyChars[1] = (char) (levelKeyChars[4] ^ 9);
						levelKeyChars[2] = (char) (levelKeyChars[4] ^ 0x1a);
						levelKeyChars[0] = (char) (levelKeyChars[4] ^ 0);
						levelKeyChars[3] = (char) (levelKeyChars[4] ^ 9);
						parameters.putInt(new String(levelKeyChars).intern(), levelID);
						mFacebookLogger.logEvent(fireEventName, parameters);
					}

					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, levelID);
						mAppsFlyer.logEvent(mActivity, fireEventName, eventValue);
					}
					break;
				}
				// Same pattern as the level case, with a four-character Facebook key for the rank.
				case MSG_TYPE_RANK_CHANGED_EVENT: {
					int rank = ((Integer) msg.obj).intValue();
					AppEventsLogger logger = mFacebookLogger;

					char[] chars = new char[23];
					chars[2] = (char) (0x2163 ^ 0x2126);
					chars[13] = (char) (chars[2] ^ 0xb);
					chars[5] = (char) (chars[13] ^ 0x11);
					chars[7] = (char) (chars[2] ^ 4);
					chars[16] = (char) (chars[7] ^ 2);
					chars[10] = (char) (chars[13] ^ 0x11);
					chars[11] = (char) (chars[13] ^ 0x1c);
					chars[4] = (char) (chars[16] ^ 0x17);
					chars[12] = (char) (chars[13] ^ 0xf);
					chars[14] = (char) (chars[2] ^ 0xe);
					chars[15] = (char) (chars[4] ^ 0xb);
					chars[6] = (char) (chars[4] ^ 0x1a);
					chars[19] = (char) (chars[13] ^ 0);
					chars[20] = (char) (chars[14] ^ 0xc);
					chars[18] = (char) (chars[14] ^ 0xa);
					chars[22] = (char) (chars[20] ^ 3);
					chars[0] = (char) (chars[15] ^ 0x1a);
					chars[8] = (char) (chars[10] ^ 0x12);
					chars[17] = (char) (chars[15] ^ 0x17);
					chars[9] = (char) (chars[4] ^ 0x11);
					chars[1] = (char) (chars[16] ^ 0x15);
					chars[3] = (char) (chars[10] ^ 0x11);
					chars[21] = (char) (chars[12] ^ 4);
					String fireEventName = new String(chars).intern();

					if (logger != null) {
						Bundle parameters = new Bundle();
						char[] rankKeyChars = new char[4];
						rankKeyChars[2] = (char) (0xffffd2f0 ^ 0xffffd29e);
						rankKeyChars[3] = (char) (rankKeyChars[2] ^ 5);
						rankKeyChars[0] = (char) (rankKeyChars[3] ^ 0x19);
						rankKeyChars[1] = (char) (rankKeyChars[3] ^ 0xa);
						parameters.putInt(new String(rankKeyChars).intern(), rank);
						mFacebookLogger.logEvent(fireEventName, parameters);
					}

					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, rank);
						mAppsFlyer.logEvent(mActivity, fireEventName, eventValue);
					}
					break;
				}
				// Facebook and AppsFlyer each get a name-only event, built from separate arrays
				// and only when the matching SDK object exists.
				case MSG_TYPE_SOCIAL_SHARE_EVENT:
					if (mFacebookLogger != null) {
						char[] chars = new char[23];
						chars[21] = (char) (0xffffac3d ^ 0xffffac6f);
						chars[10] = (char) (chars[21] ^ 0xd);
						chars[7] = (char) (chars[10] ^ 0x1e);
						chars[20] = (char) (chars[7] ^ 0);
						chars[9] = (char) (chars[20] ^ 4);
						chars[18] = (char) (chars[21] ^ 1);
						chars[11] = (char) (chars[18] ^ 0);
						chars[8] = (char) (chars[18] ^ 0x1e);
						chars[17] = (char) (chars[21] ^ 0xd);
						chars[12] = (char) (chars[9] ^ 0xa);
						chars[3] = (char) (chars[21] ^ 0x1c);
						chars[0] = (char) (chars[12] ^ 0xa);
						chars[15] = (char) (chars[9] ^ 4);
						chars[13] = (char) (chars[3] ^ 0xd);
						chars[2] = (char) (chars[15] ^ 4);
						chars[19] = (char) (chars[15] ^ 9);
						chars[4] = (char) (chars[8] ^ 0x19);
						chars[5] = (char) (chars[9] ^ 0x1a);
						chars[1] = (char) (chars[5] ^ 9);
						chars[16] = (char) (chars[4] ^ 0x18);
						chars[6] = (char) (chars[20] ^ 0xf);
						chars[22] = (char) (chars[13] ^ 6);
						chars[14] = (char) (chars[9] ^ 0xc);
						mFacebookLogger.logEvent(new String(chars).intern());
					}
					if (mAppsFlyer != null) {
						char[] shareChars = new char[8];
						shareChars[0] = (char) (0xffff8e4a ^ 0xffff8e2b);
						shareChars[5] = (char) (shareChars[0] ^ 0);
						shareChars[2] = (char) (shareChars[5] ^ 0x3e);
						shareChars[4] = (char) (shareChars[5] ^ 9);
						shareChars[6] = (char) (shareChars[2] ^ 0x2d);
						shareChars[7] = (char) (shareChars[6] ^ 0x17);
						shareChars[1] = (char) (shareChars[0] ^ 7);
						shareChars[3] = (char) (shareChars[5] ^ 0x12);
						mAppsFlyer.logEvent(mActivity, new String(shareChars).intern(), null);
					}
					break;
				// A single event name is built once and sent to both SDKs without parameters.
				case MSG_TYPE_SOCIAL_SHARE_RECEIVED_EVENT: {
					AppEventsLogger logger = mFacebookLogger;
					char[] chars = new char[32];
					chars[15] = (char) (0xc4e ^ 0xc0f);
					chars[19] = (char) (chars[15] ^ 9);
					chars[24] = (char) (chars[19] ^ 0x1a);
					chars[28] = (char) (chars[15] ^ 8);
					chars[16] = (char) (chars[15] ^ 0xd);
					chars[10] = (char) (chars[19] ^ 0x17);
					chars[4] = (char) (chars[15] ^ 0x15);
					chars[23] = (char) (chars[19] ^ 0x17);
					chars[22] = (char) (chars[23] ^ 0x1a);
					chars[17] = (char) (chars[19] ^ 0x17);
					chars[9] = (char) (chars[24] ^ 0x17);
					chars[18] = (char) (chars[10] ^ 0xc);
					chars[30] = (char) (chars[9] ^ 0);
					chars[29] = (char) (chars[28] ^ 0x1f);
					chars[8] = (char) (chars[19] ^ 5);
					chars[13] = (char) (chars[16] ^ 0xf);
					chars[5] = (char) (chars[17] ^ 0);
					chars[14] = (char) (chars[4] ^ 0x1d);
					chars[6] = (char) (chars[10] ^ 0x11);
					chars[31] = (char) (chars[16] ^ 8);
					chars[0] = (char) (chars[4] ^ 0x11);
					chars[25] = (char) (chars[5] ^ 0x1a);
					chars[3] = (char) (chars[17] ^ 0x11);
					chars[7] = (char) (chars[10] ^ 0x1e);
					chars[21] = (char) (chars[28] ^ 0x1b);
					chars[20] = (char) (chars[18] ^ 0x12);
					chars[2] = (char) (chars[30] ^ 0);
					chars[26] = (char) (chars[19] ^ 0xb);
					chars[11] = (char) (chars[9] ^ 0x16);
					chars[12] = (char) (chars[0] ^ 0xa);
					chars[27] = (char) (chars[20] ^ 4);
					chars[1] = (char) (chars[28] ^ 0x1f);
					String fireEventName = new String(chars).intern();
					if (logger != null) {
						mFacebookLogger.logEvent(fireEventName);
					}
					if (mAppsFlyer != null) {
						mAppsFlyer.logEvent(mActivity, fireEventName, null);
					}
					break;
				}
				// Same as the share-received case, with a longer, 38-character event name.
				case MSG_TYPE_SOCIAL_SHARE_RECEIVED_AT_FIRST_START_EVENT: {
					AppEventsLogger logger = mFacebookLogger;
					char[] chars = new char[38];
					chars[8] = (char) (0x818 ^ 0x855);
					chars[28] = (char) (chars[8] ^ 4);
					chars[14] = (char) (chars[28] ^ 0);
					chars[25] = (char) (chars[28] ^ 0x1d);
					chars[7] = (char) (chars[14] ^ 8);
					chars[24] = (char) (chars[8] ^ 0xc);
					chars[3] = (char) (chars[8] ^ 3);
					chars[0] = (char) (chars[8] ^ 8);
					chars[34] = (char) (chars[25] ^ 0);
					chars[12] = (char) (chars[0] ^ 0xa);
					chars[4] = (char) (chars[7] ^ 0x15);
					chars[35] = (char) (chars[14] ^ 8);
					chars[37] = (char) (chars[3] ^ 0x1a);
					chars[11] = (char) (chars[35] ^ 0x12);
					chars[29] = (char) (chars[34] ^ 6);
					chars[36] = (char) (chars[24] ^ 0x13);
					chars[10] = (char) (chars[14] ^ 0x16);
					chars[13] = (char) (chars[37] ^ 0x17);
					chars[23] = (char) (chars[36] ^ 0xd);
					chars[30] = (char) (chars[37] ^ 7);
					chars[15] = (char) (chars[30] ^ 0x12);
					chars[17] = (char) (chars[23] ^ 0);
					chars[16] = (char) (chars[12] ^ 3);
					chars[2] = (char) (chars[7] ^ 4);
					chars[22] = (char) (chars[4] ^ 0x11);
					chars[33] = (char) (chars[12] ^ 0x1c);
					chars[32] = (char) (chars[0] ^ 0x1a);
					chars[9] = (char) (chars[13] ^ 6);
					chars[27] = (char) (chars[35] ^ 7);
					chars[5] = (char) (chars[7] ^ 0x1e);
					chars[6] = (char) (chars[4] ^ 0x1a);
					chars[20] = (char) (chars[14] ^ 8);
					chars[31] = (char) (chars[0] ^ 0x11);
					chars[26] = (char) (chars[11] ^ 0xc);
					chars[18] = (char) (chars[14] ^ 0x1a);
					chars[1] = (char) (chars[3] ^ 0x18);
					chars[19] = (char) (chars[30] ^ 0x1b);
					chars[21] = (char) (chars[20] ^ 0x13);
					String fireEventName = new String(chars).intern();
					if (logger != null) {
						mFacebookLogger.logEvent(fireEventName);
					}
					if (mAppsFlyer != null) {
						mAppsFlyer.logEvent(mActivity, fireEventName, null);
					}
					break;
				}
				// The total friend count is sent with putInt to Facebook under a locally built
				// key, and as the eventValueKey value to AppsFlyer.
				case MSG_TYPE_NUMBER_OF_FRIENDS_CHANGED_EVENT: {
					int amount = ((Integer) msg.obj).intValue();
					AppEventsLogger logger = mFacebookLogger;
					char[] chars = new char[33];
					chars[23] = (char) (0xffffa3c6 ^ 0xffffa382);
					chars[1] = (char) (chars[23] ^ 0x12);
					chars[11] = (char) (chars[23] ^ 0xa);
					chars[22] = (char) (chars[1] ^ 0x18);
					chars[21] = (char) (chars[1] ^ 0x13);
					chars[32] = (char) (chars[21] ^ 1);
					chars[31] = (char) (chars[1] ^ 0x13);
					chars[9] = (char) (chars[31] ^ 0);
					chars[8] = (char) (chars[22] ^ 3);
					chars[5] = (char) (chars[22] ^ 0x11);
					chars[17] = (char) (chars[9] ^ 0x1a);
					chars[24] = (char) (chars[21] ^ 0x16);
					chars[7] = (char) (chars[9] ^ 4);
					chars[10] = (char) (chars[17] ^ 0);
					chars[15] = (char) (chars[24] ^ 0x1c);
					chars[3] = (char) (chars[1] ^ 0x18);
					chars[16] = (char) (chars[21] ^ 3);
					chars[27] = (char) (chars[1] ^ 0x1e);
					chars[0] = (char) (chars[24] ^ 0x16);
					chars[18] = (char) (chars[0] ^ 3);
					chars[14] = (char) (chars[16] ^ 0x19);
					chars[26] = (char) (chars[10] ^ 0x1c);
					chars[6] = (char) (chars[7] ^ 0xf);
					chars[12] = (char) (chars[22] ^ 0x1b);
					chars[28] = (char) (chars[22] ^ 0xf);
					chars[13] = (char) (chars[22] ^ 3);
					chars[20] = (char) (chars[27] ^ 1);
					chars[29] = (char) (chars[5] ^ 0x11);
					chars[19] = (char) (chars[9] ^ 0x17);
					chars[30] = (char) (chars[29] ^ 9);
					chars[2] = (char) (chars[6] ^ 0xb);
					chars[4] = (char) (chars[18] ^ 0x12);
					chars[25] = (char) (chars[27] ^ 0x17);
					String fireEventName = new String(chars).intern();
					if (logger != null) {
						Bundle parameters = new Bundle();
						char[] friendsKeyChars = new char[15];
						friendsKeyChars[5] = (char) (0xffff9b41 ^ 0xffff9b33);
						friendsKeyChars[10] = (char) (friendsKeyChars[5] ^ 0x1b);
						friendsKeyChars[7] = (char) (friendsKeyChars[10] ^ 0xf);
						friendsKeyChars[4] = (char) (friendsKeyChars[10] ^ 0xc);
						friendsKeyChars[9] = (char) (friendsKeyChars[5] ^ 0);
						friendsKeyChars[13] = (char) (friendsKeyChars[10] ^ 0xd);
						friendsKeyChars[3] = (char) (friendsKeyChars[4] ^ 7);
						friendsKeyChars[11] = (char) (friendsKeyChars[4] ^ 0);
						friendsKeyChars[2] = (char) (friendsKeyChars[10] ^ 4);
						friendsKeyChars[6] = (char) (friendsKeyChars[11] ^ 0x2a);
						friendsKeyChars[1] = (char) (friendsKeyChars[11] ^ 0x10);
						friendsKeyChars[14] = (char) (friendsKeyChars[5] ^ 1);
						friendsKeyChars[12] = (char) (friendsKeyChars[2] ^ 3);
						friendsKeyChars[8] = (char) (friendsKeyChars[4] ^ 0x23);
						friendsKeyChars[0] = (char) (friendsKeyChars[8] ^ 0x28);
						parameters.putInt(new String(friendsKeyChars).intern(), amount);
						mFacebookLogger.logEvent(fireEventName, parameters);
					}
					if (mAppsFlyer != null) {
						Map eventValue = new HashMap();
						eventValue.put(eventValueKey, amount);
						mAppsFlyer.logEvent(mActivity, fireEventName, eventValue);
					}
					break;
				}
				// Registers a fresh validator listener that closes over this message's data before
				// validation starts, so the result callbacks can reach the caller's listener.
				case MSG_TYPE_TRACK_AND_VALIDATE_IAP_PURCHASE: {
					final ValidateIapPurchase data = (ValidateIapPurchase) msg.obj;
					if (mAppsFlyer != null) {
						AppsFlyerLib.getInstance().registerValidatorListener(mActivity,
								new AppsFlyerInAppPurchaseValidatorListener() {
							@Override
							public void onValidateInApp() {
								// On success, the Facebook purchase is logged first and the
								// caller's listener is notified after that. A price that
								// Float.parseFloat rejects, such as "1,99", is caught, so Facebook
								// is skipped but onIapSuccess still runs.
								if (mFacebookLogger != null) {
									try {
										// The price arrives as a String. "2.99" parses to 2.99f,
										// which IAPEvent then widens to double and wraps in a
										// BigDecimal.
										float price = Float.parseFloat(data.mPrice);
										char[] productIdChars = new char[7];
										productIdChars[1] = (char) (0xffffeddf ^ 0xffffed9e);
										productIdChars[0] = (char) (productIdChars[1] ^ 8);
										productIdChars[5] = (char) (productIdChars[1] ^ 5);
										productIdChars[6] = (char) (productIdChars[1] ^ 0x70);
										productIdChars[4] = (char) (productIdChars[5] ^ 0xd);
										productIdChars[3] = (char) (productIdChars[4] ^ 0x16);
										productIdChars[2] = (char) (productIdChars[3] ^ 0xf);
										String productID = new String(productIdChars).intern();
										// IAPEvent applies its EUR fallback if data.mCurrency is
										// not a valid code, so Facebook still gets a currency.
										IAPEvent iapEvent = new IAPEvent(price, data.mCurrency, productID);
										mFacebookLogger.logPurchase(iapEvent.getAmount(),
												iapEvent.getCurrency());
									} catch (Exception ex) {
									}
								}
								data.mListener.onIapSuccess();
							}

							@Override
							public void onValidateInAppFailure(String error) {
								// The error string from AppsFlyer is passed on unchanged; Facebook
								// is not told about failed validations.
								data.mListener.onIapFailed(error);
							}
						});
						// Starts validation with the caller's data as given. Price and currency
						// stay strings here and are parsed only in the success callback.
						AppsFlyerLib.getInstance().validateAndLogInAppPurchase(mActivity,
								data.mPublicKey, data.mSignature, data.mPurchaseData, data.mPrice,
								data.mCurrency, data.mAdditionalParameters);
					}
					break;
				}
				case MSG_TYPE_SET_PLAYER_ID: {
					String playerID = (String) msg.obj;
					if (mAppsFlyer != null) {
						// Overwrites any stored customer user id, with no check like the one in
						// withAppsflyer.
						AppsFlyerLib.getInstance().setCustomerUserId(playerID);
					}
					break;
				}
				case MSG_TYPE_CUSTOM_EVENT: {
					String eventName = (String) msg.obj;
					if (mAppsFlyer != null) {
						// A null map sends just the name, and the name is passed to AppsFlyer
						// unchanged.
						mAppsFlyer.logEvent(mActivity, eventName, null);
					}
					break;
				}
				// Unknown codes are ignored once the state is INITIALIZED.
				default:
					break;
				}
				// Ends the INITIALIZED branch of the outer switch; without it, control would fall
				// into the outer default, which only breaks.
				break;
			}
			default:
				break;
			}
		}
	}

	/**
	 * Hosts the Looper that runs all SDK calls off the caller's thread. The steps in run must stay
	 * in this order: Looper.prepare before creating the handler, the initialize message before
	 * publishing mHandler, and Looper.loop last, because it does not return while the loop runs.
	 */
	public class EventHandlerThread extends Thread {
		@Override
		public void run() {
			Looper.prepare();
			EventHandler handler = new EventHandler();
			// Queued before mHandler is visible to other threads, so it is the first message in
			// the queue.
			handler.sendEmptyMessage(MSG_TYPE_INITIALIZE_SDK);
			// From here on, public send methods on other threads can post messages, and they are
			// queued behind the initialize message.
			mHandler = handler;
			// Blocks for the life of the thread, handing each queued message to handleMessage in
			// turn.
			Looper.loop();
		}
	}

	/**
	 * Normalizes purchase input into a BigDecimal and a Currency on the caller's thread. After
	 * construction the currency is never null, so getCurrencyCode can always call through it.
	 */
	class IAPEvent {
		private BigDecimal mAmount;
		private Currency mCurrency;
		private String mIAPCode;

		/**
		 * The assignments run in order, and a failure keeps the fields already set. With 1.99f and
		 * currency "ABCD", Currency.getInstance throws, so mAmount keeps 1.9900000095367432,
		 * mCurrency becomes EUR, and mIAPCode becomes IAP_ID1 even if an ID was passed, because
		 * its assignment never ran.
		 */
		public IAPEvent(float amount, String currencyCode, String IAPCode) {
			try {
				// The float is widened to double first, so the stored value carries the float's
				// binary error; 0.1f, for example, becomes 0.10000000149011612. A NaN or infinite
				// amount throws here, which leads to the fallbacks.
				mAmount = BigDecimal.valueOf((double) amount);
				// Throws for a null or unknown code, which sends control to the fallbacks below.
				mCurrency = Currency.getInstance(currencyCode);
				mIAPCode = IAPCode;
			} catch (Exception ex) {
				// The fallbacks apply only to fields left null by the failed step; an amount
				// already stored is kept.
				if (mCurrency == null)
					mCurrency = Currency.getInstance("EUR");
				
				if (mAmount == null)
					mAmount = BigDecimal.valueOf(0.0D);
				
				// A null IAPCode passed without any exception stays null, because this fallback
				// runs only inside the catch.
				if (mIAPCode == null)
					mIAPCode = "IAP_ID1";
			}
		}

		/**
		 * Returns the stored BigDecimal itself, which the Facebook purchase calls receive as the
		 * amount.
		 */
		public BigDecimal getAmount() {
			return mAmount;
		}

		public Currency getCurrency() {
			return mCurrency;
		}

		/**
		 * Delegates to the Currency instance, which the constructor guarantees is set.
		 */
		public String getCurrencyCode() {
			return mCurrency.getCurrencyCode();
		}
		
		/**
		 * mAmount always comes from a float, so this returns the original float value, or 0.0
		 * after the fallback.
		 */
		public float getFloatAmount() {
			return mAmount.floatValue();
		}

		/**
		 * May be the caller's ID, IAP_ID1 after a failed construction, or null if null was passed
		 * without an exception.
		 */
		public String getIAPCode() {
			return mIAPCode;
		}
	}

	/**
	 * Plain field holder filled by sendTrackAndValidateIapPurchase and read on the worker thread,
	 * including inside the validator callbacks. Price and currency stay as the caller's strings.
	 */
	class ValidateIapPurchase {
		String mPublicKey;
		String mSignature;
		String mPurchaseData;
		String mPrice;
		String mCurrency;
		IAPValidationListener mListener;
		HashMap<String, String> mAdditionalParameters;
	}

	/**
	 * Holds the vehicle key and upgrade level together so that both fit in one Message.obj.
	 */
	class VehicleUpgrade {
		public String mVehicle;
		public int mUpgrade;
	}
}
