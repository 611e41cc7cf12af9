/*
 * Loads, shows and reports one cross-promotion at a time. loadCrossPromotion discards any previous
 * HtmlCrossPromotionDialog, creates a new one and passes this manager in as its listener.
 * onCrossPromotionLoaded then marks the promotion active and shows it at once for the startup
 * placement; for other placements, later onEvent calls show it when the event matches
 * mCurrentPlacement. Two kinds of per-GUID preference are kept through LiveopsManager: an int
 * written when a promotion is shown and read back by hasPromotionBeenShown, and a millisecond
 * timestamp written by savePromotionShowTime and compared by checkIfReshowTimeHasPassed. Clicks
 * and impressions go to the server as JSON POST requests: clicks block the caller and return
 * whether the server accepted them, while impressions run on a new thread and report nothing.
 */
package com.talrira.liveops_sdk.crosspromotions;

import android.app.Activity;

import com.talrira.liveops_sdk.LiveopsManager;
import com.talrira.liveops_sdk.utils.CommonUtils;
import com.talrira.liveops_sdk.utils.Log;

import java.util.Locale;

import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.simple.JSONObject;

/**
 * Coordinates one HtmlCrossPromotionDialog at a time. Its state is the dialog, the placement that
 * decides when to show, and the flag for whether the latest load has finished. Many log messages,
 * keys and request parts are assembled from char arrays at run time, and each array is filled
 * before it is turned into a String.
 */
public class CrossPromotionManager implements ICrossPromotionListener {

	/**
	 * setCrossPromotionPlacementInt maps 1 to 8 onto these constants in declaration order, so 1 is
	 * PLACEMENT_SHOW_ON_STARTUP and 8 is PLACEMENT_SHOW_ON_CUSTOM_EVENT5. Inserting or reordering
	 * constants changes which placement that integer mapping selects only if the mapping is edited
	 * to match.
	 */
	public static enum CrossPromotionPlacement {PLACEMENT_SHOW_ON_STARTUP, 
		PLACEMENT_SHOW_AFTER_FIRST_GAME,
		PLACEMENT_SHOW_AFTER_RECORD,
		PLACEMENT_SHOW_ON_CUSTOM_EVENT1,
		PLACEMENT_SHOW_ON_CUSTOM_EVENT2,
		PLACEMENT_SHOW_ON_CUSTOM_EVENT3,
		PLACEMENT_SHOW_ON_CUSTOM_EVENT4,
		PLACEMENT_SHOW_ON_CUSTOM_EVENT5
		};
		
	/**
	 * Events the app passes to onEvent. Each of the first seven matches one placement:
	 * EVENT_GAME_COMPLETED matches PLACEMENT_SHOW_AFTER_FIRST_GAME, EVENT_RECORD_ACHIEVED matches
	 * PLACEMENT_SHOW_AFTER_RECORD, and EVENT_CUSTOM_EVENT_n matches
	 * PLACEMENT_SHOW_ON_CUSTOM_EVENTn.
	 */
	public static enum CrossPromotionEvent {
		EVENT_GAME_COMPLETED,
		EVENT_RECORD_ACHIEVED,
		EVENT_CUSTOM_EVENT_1,
		EVENT_CUSTOM_EVENT_2,
		EVENT_CUSTOM_EVENT_3,
		EVENT_CUSTOM_EVENT_4,
		EVENT_CUSTOM_EVENT_5,
		EVENT_FORCE_SHOW_PROMOTION
	};

	/**
	 * Stays null until the first loadCrossPromotion and is replaced on every later load. Each
	 * method that uses it checks for null first, so calls made before a load simply log or return.
	 */
	private HtmlCrossPromotionDialog mHtmlCrossPromotion;
	/**
	 * Supplies the activity used for preferences, VIP status, the server base address and the
	 * device fields sent with clicks and impressions. showCrossPromotion checks it for null, but
	 * the other methods dereference it directly.
	 */
	private LiveopsManager mLiveopsManager;
	/**
	 * Decides when a loaded promotion is shown. onCrossPromotionLoaded reads it for the startup
	 * case, and onEvent reads it for every other case.
	 */
	private CrossPromotionPlacement mCurrentPlacement;
	/**
	 * loadCrossPromotion sets this back to false, and onCrossPromotionLoaded sets it to true once
	 * the new promotion has loaded.
	 */
	private boolean mHasActivePromotion = false;
	/**
	 * Outer listener notified from onCrossPromotionShow after the show has been recorded. It may
	 * be null, and that case is checked before the call.
	 */
	private CrossPromotionListener mCrossPromotionListener;

	/**
	 * The placement defaults to startup, so a loaded promotion is shown as soon as it finishes
	 * loading unless a setter changes the placement before then.
	 */
	public CrossPromotionManager(LiveopsManager liveOpsManager,
			CrossPromotionListener crossPromotionListener) {
		mLiveopsManager = liveOpsManager;
		mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_ON_STARTUP; // default
		mCrossPromotionListener = crossPromotionListener;
	}
	
	/**
	 * Get name of shared preference used to save when a cross promotion was shown
	 * @param promotionGuid Unique promotion GUID
	 * @return Name of shared preference 
	 */	
	private String getPromotionPreferenceName(String promotionGuid)
	{
		// Fills a fixed 19-char prefix one element at a time. Each element is an XOR of either a
		// constant pair or an element assigned earlier, so the order of these assignments matters:
		// reading an element before it is set would read char 0. The same pattern is used for
		// every char array in this class.
		char[] nameChars = new char[19];
		nameChars[6] = (char) (0x9ff ^ 0x996);
		nameChars[8] = (char) (nameChars[6] ^ 7);
		nameChars[12] = (char) (nameChars[6] ^ 0x1d);
		nameChars[2] = (char) (nameChars[6] ^ 6);
		nameChars[14] = (char) (nameChars[2] ^ 7);
		nameChars[17] = (char) (nameChars[2] ^ 1);
		nameChars[11] = (char) (nameChars[2] ^ 0x1c);
		nameChars[15] = (char) (nameChars[11] ^ 0x1c);
		nameChars[0] = (char) (nameChars[14] ^ 0x38);
		nameChars[16] = (char) (nameChars[12] ^ 3);
		nameChars[18] = (char) (nameChars[2] ^ 0x30);
		nameChars[4] = (char) (nameChars[0] ^ 0x3f);
		nameChars[7] = (char) (nameChars[18] ^ 0x30);
		nameChars[5] = (char) (nameChars[17] ^ 0x1a);
		nameChars[10] = (char) (nameChars[0] ^ 0x31);
		nameChars[9] = (char) (nameChars[18] ^ 0x13);
		nameChars[3] = (char) (nameChars[18] ^ 0x32);
		nameChars[1] = (char) (nameChars[12] ^ 6);
		nameChars[13] = (char) (nameChars[3] ^ 0x3e);
		// Appending the GUID gives each promotion its own preference name. savePromotionShowTime
		// writes under this name and checkIfReshowTimeHasPassed reads from it, so both must keep
		// building it here for the timestamp to round-trip.
		return new String(nameChars).intern() + promotionGuid;
	}

	/**
	 * Show the loaded cross promotion dialog, unless the user has VIP status.
	 */	
	private void showCrossPromotion(boolean showNow) {

		// Without a loaded dialog there is nothing to show, so the call is silently ignored. This
		// is the case when showCrossPromotion runs before any loadCrossPromotion.
		if(mHtmlCrossPromotion == null) {
			return;
		}
		
		if(mLiveopsManager == null) {
			return;
		}

		// Builds the prefix of a debug message; the current VIP status is then appended as "true"
		// or "false".
		char[] messageChars = new char[22];
		messageChars[16] = (char) (0x7ca3 ^ 0x7c83);
		messageChars[12] = (char) (messageChars[16] ^ 0x41);
		messageChars[18] = (char) (messageChars[12] ^ 0x28);
		messageChars[10] = (char) (messageChars[16] ^ 0x50);
		messageChars[6] = (char) (messageChars[12] ^ 0x41);
		messageChars[15] = (char) (messageChars[18] ^ 0x3b);
		messageChars[8] = (char) (messageChars[12] ^ 0x12);
		messageChars[5] = (char) (messageChars[15] ^ 0x4d);
		messageChars[4] = (char) (messageChars[12] ^ 0xe);
		messageChars[14] = (char) (messageChars[8] ^ 0x16);
		messageChars[11] = (char) (messageChars[4] ^ 3);
		messageChars[20] = (char) (messageChars[4] ^ 0x50);
		messageChars[21] = (char) (messageChars[5] ^ 0x1f);
		messageChars[3] = (char) (messageChars[10] ^ 0x1d);
		messageChars[1] = (char) (messageChars[6] ^ 0x52);
		messageChars[7] = (char) (messageChars[15] ^ 0x3b);
		messageChars[13] = (char) (messageChars[4] ^ 0x16);
		messageChars[9] = (char) (messageChars[21] ^ 0);
		messageChars[19] = (char) (messageChars[20] ^ 0x6f);
		messageChars[0] = (char) (messageChars[18] ^ 0x19);
		messageChars[2] = (char) (messageChars[10] ^ 0x1f);
		messageChars[17] = (char) (messageChars[10] ^ 0x26);
		String message = new String(messageChars).intern() + Boolean.toString(mLiveopsManager.getVIPStatus());
		// Builds a short tag that is reused for both Log.d calls in this method.
		char[] tagChars = new char[4];
		tagChars[0] = (char) (0xffffa01f ^ 0xffffa079);
		tagChars[1] = (char) (tagChars[0] ^ 0x15);
		tagChars[2] = (char) (tagChars[1] ^ 0x12);
		tagChars[3] = (char) (tagChars[1] ^ 0x17);
		String tag = new String(tagChars).intern();
		Log.d(tag, message);	
		// getVIPStatus is queried a second time here rather than reusing the logged value. When it
		// is true the dialog is never asked to show; only a second log line is written.
		if(mLiveopsManager.getVIPStatus() == true)
		{
			// Message logged only on the VIP path, in place of showing the promotion.
			char[] vipMessageChars = new char[19];
			vipMessageChars[10] = (char) (0xffffe94d ^ 0xffffe92b);
			vipMessageChars[3] = (char) (vipMessageChars[10] ^ 0x16);
			vipMessageChars[17] = (char) (vipMessageChars[10] ^ 0x41);
			vipMessageChars[8] = (char) (vipMessageChars[17] ^ 0x54);
			vipMessageChars[16] = (char) (vipMessageChars[3] ^ 0);
			vipMessageChars[18] = (char) (vipMessageChars[10] ^ 0x15);
			vipMessageChars[2] = (char) (vipMessageChars[8] ^ 0x53);
			vipMessageChars[14] = (char) (vipMessageChars[17] ^ 0x51);
			vipMessageChars[15] = (char) (vipMessageChars[3] ^ 0x19);
			vipMessageChars[9] = (char) (vipMessageChars[8] ^ 0x53);
			vipMessageChars[5] = (char) (vipMessageChars[18] ^ 0x1c);
			vipMessageChars[12] = (char) (vipMessageChars[16] ^ 2);
			vipMessageChars[7] = (char) (vipMessageChars[3] ^ 0x1f);
			vipMessageChars[6] = (char) (vipMessageChars[15] ^ 4);
			vipMessageChars[1] = (char) (vipMessageChars[6] ^ 2);
			vipMessageChars[13] = (char) (vipMessageChars[9] ^ 0);
			vipMessageChars[0] = (char) (vipMessageChars[12] ^ 0x3c);
			vipMessageChars[4] = (char) (vipMessageChars[7] ^ 0x1d);
			vipMessageChars[11] = (char) (vipMessageChars[10] ^ 9);
			Log.d(tag, new String(vipMessageChars).intern());			
		}
		else
		{
			// Every caller in this class passes false for showNow, so the value is forwarded
			// unchanged to the dialog.
			mHtmlCrossPromotion.showPromotion(showNow);
		}

	}
	
	/**
	 *  Create a new cross promotion dialog and start loading the promotion into it
	 */	
	public void loadCrossPromotion() {

		// The tag and message built below are used only for the Log.d call that opens the load.
		char[] tagChars = new char[11];
		tagChars[2] = (char) (0xfffff4c2 ^ 0xfffff4b4);
		tagChars[6] = (char) (tagChars[2] ^ 5);
		tagChars[8] = (char) (tagChars[6] ^ 0x20);
		tagChars[5] = (char) (tagChars[6] ^ 3);
		tagChars[10] = (char) (tagChars[6] ^ 0x38);
		tagChars[4] = (char) (tagChars[5] ^ 0x3f);
		tagChars[1] = (char) (tagChars[10] ^ 0x22);
		tagChars[9] = (char) (tagChars[6] ^ 0x37);
		tagChars[7] = (char) (tagChars[5] ^ 0x50);
		tagChars[0] = (char) (tagChars[10] ^ 7);
		tagChars[3] = (char) (tagChars[5] ^ 0x15);
		String tag = new String(tagChars).intern();
		char[] messageChars = new char[20];
		messageChars[6] = (char) (0x3f4d ^ 0x3f3f);
		messageChars[12] = (char) (messageChars[6] ^ 0);
		messageChars[9] = (char) (messageChars[12] ^ 1);
		messageChars[2] = (char) (messageChars[6] ^ 0x13);
		messageChars[13] = (char) (messageChars[12] ^ 0x1d);
		messageChars[14] = (char) (messageChars[12] ^ 0x1f);
		messageChars[1] = (char) (messageChars[2] ^ 0xe);
		messageChars[0] = (char) (messageChars[14] ^ 0x21);
		messageChars[10] = (char) (messageChars[12] ^ 0x52);
		messageChars[19] = (char) (messageChars[14] ^ 3);
		messageChars[8] = (char) (messageChars[1] ^ 0x1c);
		messageChars[16] = (char) (messageChars[8] ^ 7);
		messageChars[7] = (char) (messageChars[6] ^ 0x1d);
		messageChars[4] = (char) (messageChars[16] ^ 0x54);
		messageChars[18] = (char) (messageChars[10] ^ 0x4f);
		messageChars[15] = (char) (messageChars[19] ^ 1);
		messageChars[11] = (char) (messageChars[18] ^ 0x1f);
		messageChars[17] = (char) (messageChars[1] ^ 6);
		messageChars[3] = (char) (messageChars[0] ^ 0x28);
		messageChars[5] = (char) (messageChars[7] ^ 0xc);
		Log.d(tag, new String(messageChars).intern());
		
		// Dropping the old reference before creating a new dialog means later GUID lookups and
		// shows use only the newest promotion.
		if(mHtmlCrossPromotion != null) {
			mHtmlCrossPromotion = null;
		}
		// Reset before the new dialog exists so that hasActivePromotion reports false for the
		// whole time the new promotion is loading. onCrossPromotionLoaded sets it back to true.
		mHasActivePromotion = false;
 
		// This manager is passed in twice and is the listener whose onCrossPromotionLoaded and
		// onCrossPromotionShow methods react to the dialog.
		mHtmlCrossPromotion = new HtmlCrossPromotionDialog(mLiveopsManager, this, false, this);

		// Builds a preference key. Its stored int, or 1 when nothing is stored, is the second
		// argument to execute together with 10000L.
		char[] keyChars = new char[15];
		keyChars[0] = (char) (0xffff9352 ^ 0xffff9321);
		keyChars[12] = (char) (keyChars[0] ^ 7);
		keyChars[14] = (char) (keyChars[0] ^ 1);
		keyChars[13] = (char) (keyChars[14] ^ 0x17);
		keyChars[5] = (char) (keyChars[12] ^ 1);
		keyChars[1] = (char) (keyChars[0] ^ 7);
		keyChars[10] = (char) (keyChars[12] ^ 1);
		keyChars[3] = (char) (keyChars[13] ^ 0x17);
		keyChars[4] = (char) (keyChars[3] ^ 6);
		keyChars[7] = (char) (keyChars[10] ^ 0x2a);
		keyChars[11] = (char) (keyChars[3] ^ 0x1c);
		keyChars[9] = (char) (keyChars[10] ^ 0x1a);
		keyChars[8] = (char) (keyChars[14] ^ 0x11);
		keyChars[2] = (char) (keyChars[4] ^ 0x15);
		keyChars[6] = (char) (keyChars[14] ^ 2);
		// Loading starts here; hasActivePromotion stays false until the load has completed.
		mHtmlCrossPromotion.execute(10000L, LiveopsManager.getPrefValueInt(mLiveopsManager.getActivity(), new String(keyChars).intern(), 1));

	}
	
	/**
	 * Check whether the cross promotion has been loaded as a result of calling loadCrossPromotion()
	 * @return True once a promotion has been loaded
	 */	
	public boolean hasActivePromotion()
	{
		// True once the most recent load has completed; see mHasActivePromotion.
		return mHasActivePromotion;
	}
	
	/**
	 * Cross promotion has been loaded, in this method we will check if we should show the promotion now or later
	 */	
	@Override
	public void onCrossPromotionLoaded() {

		// Builds the prefix of a log line that ends with the placement's enum name.
		char[] messageChars = new char[37];
		messageChars[36] = (char) (0x1e64 ^ 0x1e44);
		messageChars[31] = (char) (messageChars[36] ^ 0x45);
		messageChars[17] = (char) (messageChars[31] ^ 0xa);
		messageChars[34] = (char) (messageChars[17] ^ 1);
		messageChars[27] = (char) (messageChars[34] ^ 0x1e);
		messageChars[7] = (char) (messageChars[17] ^ 0);
		messageChars[23] = (char) (messageChars[31] ^ 0x45);
		messageChars[15] = (char) (messageChars[7] ^ 0x4f);
		messageChars[29] = (char) (messageChars[7] ^ 0xe);
		messageChars[20] = (char) (messageChars[7] ^ 0xa);
		messageChars[21] = (char) (messageChars[20] ^ 1);
		messageChars[9] = (char) (messageChars[34] ^ 0x4e);
		messageChars[12] = (char) (messageChars[27] ^ 0x1f);
		messageChars[2] = (char) (messageChars[34] ^ 0x21);
		messageChars[25] = (char) (messageChars[34] ^ 0x1a);
		messageChars[16] = (char) (messageChars[15] ^ 0x4c);
		messageChars[0] = (char) (messageChars[7] ^ 0x3f);
		messageChars[32] = (char) (messageChars[29] ^ 0xc);
		messageChars[33] = (char) (messageChars[12] ^ 0xa);
		messageChars[13] = (char) (messageChars[27] ^ 0x1d);
		messageChars[4] = (char) (messageChars[2] ^ 0);
		messageChars[22] = (char) (messageChars[9] ^ 0xc);
		messageChars[6] = (char) (messageChars[0] ^ 0x70);
		messageChars[1] = (char) (messageChars[33] ^ 0x37);
		messageChars[35] = (char) (messageChars[32] ^ 0x19);
		messageChars[8] = (char) (messageChars[12] ^ 1);
		messageChars[3] = (char) (messageChars[32] ^ 0x20);
		messageChars[10] = (char) (messageChars[13] ^ 0x1d);
		messageChars[5] = (char) (messageChars[31] ^ 0x5f);
		messageChars[11] = (char) (messageChars[29] ^ 0x13);
		messageChars[26] = (char) (messageChars[20] ^ 0x45);
		messageChars[30] = (char) (messageChars[3] ^ 0x2e);
		messageChars[18] = (char) (messageChars[35] ^ 0x15);
		messageChars[19] = (char) (messageChars[25] ^ 0x10);
		messageChars[24] = (char) (messageChars[2] ^ 0x2e);
		messageChars[28] = (char) (messageChars[34] ^ 2);
		messageChars[14] = (char) (messageChars[23] ^ 0x4f);
		CommonUtils.log(new String(messageChars).intern() + mCurrentPlacement);
		// Set before the placement check, so hasActivePromotion is true even when the promotion is
		// held back for a later event.
		mHasActivePromotion = true;
		// Only the startup placement shows immediately on load. Every other placement waits for
		// the matching onEvent call, and EVENT_RECORD_ACHIEVED also shows the promotion under this
		// startup placement.
		if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_ON_STARTUP) {
			showCrossPromotion(false);
		}

	}
	
	/**
	 * Records that the current promotion was displayed and then notifies the outer listener. The
	 * listener is called even when no dialog exists, in which case nothing is recorded.
	 */
	public void onCrossPromotionShow() {

		// Message logged on every call, before the null check on the dialog.
		char[] messageChars = new char[22];
		messageChars[19] = (char) (0xffffadff ^ 0xffffad88);
		messageChars[9] = (char) (messageChars[19] ^ 0x18);
		messageChars[0] = (char) (messageChars[19] ^ 0x18);
		messageChars[1] = (char) (messageChars[19] ^ 0x19);
		messageChars[11] = (char) (messageChars[0] ^ 0);
		messageChars[2] = (char) (messageChars[9] ^ 0x2c);
		messageChars[18] = (char) (messageChars[19] ^ 0x18);
		messageChars[17] = (char) (messageChars[2] ^ 0x2b);
		messageChars[5] = (char) (messageChars[18] ^ 0x1c);
		messageChars[7] = (char) (messageChars[5] ^ 0x23);
		messageChars[6] = (char) (messageChars[0] ^ 0x1c);
		messageChars[20] = (char) (messageChars[6] ^ 0x5b);
		messageChars[13] = (char) (messageChars[9] ^ 6);
		messageChars[3] = (char) (messageChars[7] ^ 0x22);
		messageChars[15] = (char) (messageChars[20] ^ 0x46);
		messageChars[16] = (char) (messageChars[3] ^ 0x21);
		messageChars[21] = (char) (messageChars[18] ^ 0x46);
		messageChars[10] = (char) (messageChars[11] ^ 2);
		messageChars[4] = (char) (messageChars[9] ^ 0);
		messageChars[14] = (char) (messageChars[2] ^ 0x2c);
		messageChars[12] = (char) (messageChars[15] ^ 0x1a);
		messageChars[8] = (char) (messageChars[3] ^ 0);
		CommonUtils.log(new String(messageChars).intern());

		// The GUID comes from the current dialog, so a show reported after a newer
		// loadCrossPromotion is recorded against the newer promotion.
		if(mHtmlCrossPromotion != null) {
			
			// remember that this promotion has been shown
			String currentPromotionGuid = mHtmlCrossPromotion.getPromotionGUID();
		    Activity activity  = mLiveopsManager.getActivity();
			// Builds the prefix of the shown-flag preference name; the GUID is appended to it,
			// giving one flag per promotion.
			char[] keyChars = new char[6];
			keyChars[0] = (char) (0x94f ^ 0x93c);
			keyChars[1] = (char) (keyChars[0] ^ 0x1b);
			keyChars[3] = (char) (keyChars[0] ^ 4);
			keyChars[2] = (char) (keyChars[1] ^ 7);
			keyChars[5] = (char) (keyChars[2] ^ 0x30);
			keyChars[4] = (char) (keyChars[3] ^ 0x19);
		    String settingName = new String(keyChars).intern() + currentPromotionGuid;
			// 1 is the only value hasPromotionBeenShown treats as shown; any other stored value
			// reads as not shown.
			int nShowOnceValue = 1;
			LiveopsManager.setPrefValueInt(activity, settingName, nShowOnceValue);	
			// Builds a log message that is followed by the GUID and a single closing character.
			char[] logChars = new char[43];
			logChars[14] = (char) (0x1315 ^ 0x1339);
			logChars[1] = (char) (logChars[14] ^ 0x5e);
			logChars[20] = (char) (logChars[14] ^ 0x42);
			logChars[4] = (char) (logChars[1] ^ 0x1d);
			logChars[12] = (char) (logChars[14] ^ 0x40);
			logChars[29] = (char) (logChars[20] ^ 0x4e);
			logChars[31] = (char) (logChars[29] ^ 0x54);
			logChars[34] = (char) (logChars[20] ^ 0xb);
			logChars[15] = (char) (logChars[31] ^ 0x54);
			logChars[35] = (char) (logChars[1] ^ 0x52);
			logChars[23] = (char) (logChars[35] ^ 0x53);
			logChars[27] = (char) (logChars[1] ^ 0x17);
			logChars[11] = (char) (logChars[12] ^ 0x19);
			logChars[40] = (char) (logChars[23] ^ 4);
			logChars[17] = (char) (logChars[35] ^ 0x41);
			logChars[8] = (char) (logChars[29] ^ 0x54);
			logChars[16] = (char) (logChars[27] ^ 0x16);
			logChars[26] = (char) (logChars[20] ^ 0x19);
			logChars[32] = (char) (logChars[14] ^ 0x4d);
			logChars[19] = (char) (logChars[4] ^ 6);
			logChars[38] = (char) (logChars[14] ^ 0x44);
			logChars[13] = (char) (logChars[23] ^ 0x1f);
			logChars[41] = (char) (logChars[34] ^ 0xb);
			logChars[7] = (char) (logChars[20] ^ 1);
			logChars[9] = (char) (logChars[7] ^ 0x4f);
			logChars[18] = (char) (logChars[40] ^ 1);
			logChars[36] = (char) (logChars[20] ^ 0x46);
			logChars[39] = (char) (logChars[4] ^ 0);
			logChars[3] = (char) (logChars[8] ^ 0x19);
			logChars[6] = (char) (logChars[1] ^ 0x1c);
			logChars[21] = (char) (logChars[19] ^ 0xe);
			logChars[33] = (char) (logChars[31] ^ 0);
			logChars[24] = (char) (logChars[14] ^ 0x44);
			logChars[22] = (char) (logChars[39] ^ 0x4f);
			logChars[42] = (char) (logChars[38] ^ 0x37);
			logChars[37] = (char) (logChars[14] ^ 0x5f);
			logChars[5] = (char) (logChars[6] ^ 0x4e);
			logChars[25] = (char) (logChars[11] ^ 0x1a);
			logChars[10] = (char) (logChars[42] ^ 0x31);
			logChars[0] = (char) (logChars[11] ^ 5);
			logChars[28] = (char) (logChars[23] ^ 0x17);
			logChars[2] = (char) (logChars[11] ^ 0x1a);
			logChars[30] = (char) (logChars[41] ^ 0x1d);
			char[] suffixChars = {(char) (0xffff90bf ^ 0xffff9096)};
			CommonUtils.log(new String(logChars).intern() + currentPromotionGuid + new String(suffixChars).intern());	

			
		}
		
		// Forwarding comes after the preference write, so a listener that calls
		// hasPromotionBeenShown sees true for this GUID.
		if(mCrossPromotionListener != null)
		{
			mCrossPromotionListener.onCrossPromotionShow();
		}

	}
	
	/**
	 * Handle a cross promotion event from the app. The loaded promotion is shown when the
	 * event matches the current placement; EVENT_RECORD_ACHIEVED also shows it for the
	 * startup placement.
	 * @param event Event from app
	 */	
	public void onEvent(CrossPromotionEvent event) {
		// Builds the prefix and suffix of a log line around the event name. String.valueOf gives
		// "null" for a null event, but the switch below then throws a NullPointerException.
		char[] prefixChars = new char[22];
		prefixChars[15] = (char) (0xffffdae4 ^ 0xffffdac4);
		prefixChars[13] = (char) (prefixChars[15] ^ 0x4f);
		prefixChars[14] = (char) (prefixChars[15] ^ 0x4e);
		prefixChars[3] = (char) (prefixChars[13] ^ 0x1c);
		prefixChars[17] = (char) (prefixChars[13] ^ 0x19);
		prefixChars[12] = (char) (prefixChars[14] ^ 7);
		prefixChars[18] = (char) (prefixChars[14] ^ 0xb);
		prefixChars[8] = (char) (prefixChars[14] ^ 1);
		prefixChars[6] = (char) (prefixChars[3] ^ 3);
		prefixChars[21] = (char) (prefixChars[14] ^ 0x4e);
		prefixChars[1] = (char) (prefixChars[17] ^ 4);
		prefixChars[4] = (char) (prefixChars[21] ^ 0x53);
		prefixChars[9] = (char) (prefixChars[13] ^ 2);
		prefixChars[2] = (char) (prefixChars[14] ^ 1);
		prefixChars[16] = (char) (prefixChars[21] ^ 0x45);
		prefixChars[20] = (char) (prefixChars[17] ^ 2);
		prefixChars[19] = (char) (prefixChars[14] ^ 0);
		prefixChars[10] = (char) (prefixChars[13] ^ 0);
		prefixChars[5] = (char) (prefixChars[14] ^ 0x4e);
		prefixChars[7] = (char) (prefixChars[18] ^ 0x17);
		prefixChars[0] = (char) (prefixChars[9] ^ 0x2e);
		prefixChars[11] = (char) (prefixChars[7] ^ 6);
		String prefix = new String(prefixChars).intern();
		String eventName = String.valueOf(event);
		char[] suffixChars = new char[9];
		suffixChars[6] = (char) (0x572a ^ 0x575c);
		suffixChars[2] = (char) (suffixChars[6] ^ 0x13);
		suffixChars[3] = (char) (suffixChars[2] ^ 6);
		suffixChars[4] = (char) (suffixChars[3] ^ 6);
		suffixChars[8] = (char) (suffixChars[2] ^ 1);
		suffixChars[5] = (char) (suffixChars[8] ^ 0xd);
		suffixChars[1] = (char) (suffixChars[4] ^ 0x17);
		suffixChars[7] = (char) (suffixChars[5] ^ 0xc);
		suffixChars[0] = (char) (suffixChars[3] ^ 0x43);
		String suffix = new String(suffixChars).intern();
		CommonUtils.log(prefix + eventName + suffix);
		// Builds a second log line for the current placement, reusing the same suffix.
		char[] placementChars = new char[26];
		placementChars[19] = (char) (0xffffe030 ^ 0xffffe053);
		placementChars[9] = (char) (placementChars[19] ^ 0xe);
		placementChars[8] = (char) (placementChars[19] ^ 0xc);
		placementChars[14] = (char) (placementChars[8] ^ 1);
		placementChars[4] = (char) (placementChars[8] ^ 0x1c);
		placementChars[2] = (char) (placementChars[19] ^ 0xc);
		placementChars[23] = (char) (placementChars[4] ^ 0x1d);
		placementChars[16] = (char) (placementChars[19] ^ 0x13);
		placementChars[0] = (char) (placementChars[8] ^ 0x2c);
		placementChars[15] = (char) (placementChars[14] ^ 0x4e);
		placementChars[20] = (char) (placementChars[16] ^ 0x15);
		placementChars[1] = (char) (placementChars[20] ^ 0x17);
		placementChars[12] = (char) (placementChars[23] ^ 7);
		placementChars[24] = (char) (placementChars[16] ^ 4);
		placementChars[6] = (char) (placementChars[16] ^ 0);
		placementChars[13] = (char) (placementChars[23] ^ 1);
		placementChars[10] = (char) (placementChars[19] ^ 0xc);
		placementChars[22] = (char) (placementChars[24] ^ 0x11);
		placementChars[7] = (char) (placementChars[10] ^ 0x1d);
		placementChars[11] = (char) (placementChars[1] ^ 6);
		placementChars[25] = (char) (placementChars[15] ^ 0);
		placementChars[17] = (char) (placementChars[4] ^ 0x1f);
		placementChars[3] = (char) (placementChars[11] ^ 7);
		placementChars[18] = (char) (placementChars[9] ^ 0xc);
		placementChars[21] = (char) (placementChars[4] ^ 0x1e);
		placementChars[5] = (char) (placementChars[9] ^ 0x4d);
		CommonUtils.log(new String(placementChars).intern() + mCurrentPlacement + suffix);
		
		// Each case shows only when mCurrentPlacement matches the event, and all calls pass false
		// for showNow. Events without a case, such as EVENT_FORCE_SHOW_PROMOTION, reach default
		// and change nothing.
		switch(event) 
		{
			case EVENT_CUSTOM_EVENT_1:
				if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT1) {
					showCrossPromotion(false);					
				}
				break;

			case EVENT_CUSTOM_EVENT_2:
				if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT2) {
					showCrossPromotion(false);					
				}
				break;
		
			case EVENT_CUSTOM_EVENT_3:
				if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT3) {
					showCrossPromotion(false);					
				}
				break;

			case EVENT_CUSTOM_EVENT_4:
				if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT4) {
					showCrossPromotion(false);					
				}
				break;

			case EVENT_CUSTOM_EVENT_5:
				if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT5) {
					showCrossPromotion(false);					
				}
				break;
				
			case EVENT_GAME_COMPLETED:
				if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_AFTER_FIRST_GAME) {				
					showCrossPromotion(false);					
				}
				break;
				
			// Two independent checks: a record event shows the promotion under either
			// PLACEMENT_SHOW_AFTER_RECORD or PLACEMENT_SHOW_ON_STARTUP. The placement cannot equal
			// both, so at most one show call runs.
			case EVENT_RECORD_ACHIEVED:
				if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_AFTER_RECORD) {
					showCrossPromotion(false);
				}
				if(mCurrentPlacement == CrossPromotionPlacement.PLACEMENT_SHOW_ON_STARTUP) {
					showCrossPromotion(false);
				}
				break;
			default:
				break;
		}
		
	}
	
	/**
	 * Check whether the current promotion has been marked as shown
	 * @return True if the current promotion has been shown
	 */	
	public boolean hasPromotionBeenShown() {
		
		// Message logged at the start of every check, whether or not a dialog exists.
		char[] messageChars = new char[23];
		messageChars[9] = (char) (0xffffdaa1 ^ 0xffffdac8);
		messageChars[15] = (char) (messageChars[9] ^ 7);
		messageChars[13] = (char) (messageChars[9] ^ 0xc);
		messageChars[12] = (char) (messageChars[9] ^ 0x2b);
		messageChars[5] = (char) (messageChars[13] ^ 0xa);
		messageChars[4] = (char) (messageChars[12] ^ 0x30);
		messageChars[16] = (char) (messageChars[13] ^ 0x36);
		messageChars[2] = (char) (messageChars[5] ^ 0x1c);
		messageChars[6] = (char) (messageChars[5] ^ 2);
		messageChars[0] = (char) (messageChars[2] ^ 0x1b);
		messageChars[17] = (char) (messageChars[5] ^ 7);
		messageChars[19] = (char) (messageChars[13] ^ 0x12);
		messageChars[8] = (char) (messageChars[16] ^ 0x27);
		messageChars[1] = (char) (messageChars[6] ^ 0xc);
		messageChars[10] = (char) (messageChars[17] ^ 7);
		messageChars[11] = (char) (messageChars[17] ^ 6);
		messageChars[18] = (char) (messageChars[0] ^ 7);
		messageChars[7] = (char) (messageChars[13] ^ 0xa);
		messageChars[21] = (char) (messageChars[1] ^ 0x49);
		messageChars[22] = (char) (messageChars[15] ^ 0x47);
		messageChars[14] = (char) (messageChars[21] ^ 0x4d);
		messageChars[20] = (char) (messageChars[18] ^ 1);
		messageChars[3] = (char) (messageChars[11] ^ 0x3e);
		CommonUtils.log(new String(messageChars).intern());

		// Stays false when no dialog has been loaded, so callers cannot tell "never loaded" apart
		// from "not yet shown".
		boolean bRet = false;
		
		if(mHtmlCrossPromotion != null) {
		
			String promotionGuid = mHtmlCrossPromotion.getPromotionGUID();
			Activity activity  = mLiveopsManager.getActivity();
			// Builds the prefix of the per-GUID shown-flag name; onCrossPromotionShow writes 1
			// under its own prefix-plus-GUID name.
			char[] keyChars = new char[6];
			keyChars[0] = (char) (0xffff8473 ^ 0xffff8400);
			keyChars[1] = (char) (keyChars[0] ^ 0x1b);
			keyChars[2] = (char) (keyChars[0] ^ 0x1c);
			keyChars[3] = (char) (keyChars[2] ^ 0x18);
			keyChars[5] = (char) (keyChars[3] ^ 0x28);
			keyChars[4] = (char) (keyChars[5] ^ 0x31);
			String settingName = new String(keyChars).intern() + promotionGuid; 
			// Defaults to 0 when nothing is stored. For a GUID that has never been shown the
			// result is therefore 0, and the method returns false.
			int nShownOnce = LiveopsManager.getPrefValueInt(activity, settingName, 0);	
			// Builds a log message followed by the stored flag value.
			char[] logChars = new char[29];
			logChars[26] = (char) (0x274b ^ 0x273e);
			logChars[18] = (char) (logChars[26] ^ 0x1a);
			logChars[1] = (char) (logChars[26] ^ 7);
			logChars[4] = (char) (logChars[18] ^ 0);
			logChars[28] = (char) (logChars[4] ^ 0x4f);
			logChars[2] = (char) (logChars[4] ^ 0);
			logChars[12] = (char) (logChars[1] ^ 0x1e);
			logChars[7] = (char) (logChars[18] ^ 0);
			logChars[17] = (char) (logChars[12] ^ 4);
			logChars[22] = (char) (logChars[17] ^ 0x48);
			logChars[11] = (char) (logChars[1] ^ 7);
			logChars[27] = (char) (logChars[1] ^ 0x17);
			logChars[6] = (char) (logChars[2] ^ 1);
			logChars[13] = (char) (logChars[7] ^ 3);
			logChars[20] = (char) (logChars[7] ^ 0xa);
			logChars[16] = (char) (logChars[18] ^ 0x1c);
			logChars[19] = (char) (logChars[20] ^ 0x12);
			logChars[3] = (char) (logChars[6] ^ 3);
			logChars[24] = (char) (logChars[3] ^ 0xc);
			logChars[5] = (char) (logChars[22] ^ 0);
			logChars[10] = (char) (logChars[16] ^ 0x1d);
			logChars[8] = (char) (logChars[18] ^ 0x1b);
			logChars[23] = (char) (logChars[27] ^ 0x13);
			logChars[14] = (char) (logChars[7] ^ 0x43);
			logChars[25] = (char) (logChars[12] ^ 0);
			logChars[0] = (char) (logChars[13] ^ 0x3c);
			logChars[21] = (char) (logChars[26] ^ 0x11);
			logChars[15] = (char) (logChars[19] ^ 0x57);
			logChars[9] = (char) (logChars[20] ^ 0x45);
			CommonUtils.log(new String(logChars).intern() + nShownOnce);
			
			// Only an exact 1 counts. For example, a stored 0 or 2 gives false.
			bRet = (nShownOnce == 1);
		}
		else
		{
			// Message logged when no dialog has been loaded yet; the method then returns false.
			char[] nullChars = new char[27];
			nullChars[12] = (char) (0x43ed ^ 0x439f);
			nullChars[5] = (char) (nullChars[12] ^ 0x52);
			nullChars[4] = (char) (nullChars[12] ^ 0x1d);
			nullChars[23] = (char) (nullChars[12] ^ 0x13);
			nullChars[25] = (char) (nullChars[23] ^ 0x12);
			nullChars[20] = (char) (nullChars[25] ^ 0x14);
			nullChars[9] = (char) (nullChars[5] ^ 0x4c);
			nullChars[13] = (char) (nullChars[4] ^ 0xa);
			nullChars[8] = (char) (nullChars[13] ^ 9);
			nullChars[14] = (char) (nullChars[12] ^ 6);
			nullChars[11] = (char) (nullChars[25] ^ 0x53);
			nullChars[21] = (char) (nullChars[4] ^ 0x4f);
			nullChars[19] = (char) (nullChars[21] ^ 0x4e);
			nullChars[10] = (char) (nullChars[4] ^ 0x43);
			nullChars[2] = (char) (nullChars[14] ^ 0x1b);
			nullChars[16] = (char) (nullChars[4] ^ 0x1d);
			nullChars[6] = (char) (nullChars[21] ^ 0x4e);
			nullChars[24] = (char) (nullChars[11] ^ 0x4c);
			nullChars[0] = (char) (nullChars[21] ^ 0x50);
			nullChars[1] = (char) (nullChars[4] ^ 0x1d);
			nullChars[17] = (char) (nullChars[8] ^ 2);
			nullChars[26] = (char) (nullChars[14] ^ 0x11);
			nullChars[7] = (char) (nullChars[25] ^ 6);
			nullChars[15] = (char) (nullChars[26] ^ 0x10);
			nullChars[22] = (char) (nullChars[10] ^ 0x4a);
			nullChars[3] = (char) (nullChars[0] ^ 0x1d);
			nullChars[18] = (char) (nullChars[25] ^ 0x1a);
			CommonUtils.log(new String(nullChars).intern());
			
		}

		return bRet;
	}
	/**
	 * Record a click on a cross promotion
	 * @param guid unique promotion GUID
	 * @return True if the server answered with status 200
	 */
	public boolean recordCrosspromotionClick(String guid) {

		// This value is passed as the Log.e tag and is also sent in the request body under its own
		// key.
		String tag = "";
		// Builds the prefix shared by the two URL and body log lines in this method.
		char[] logPrefixChars = new char[6];
		logPrefixChars[1] = (char) (0xffffa2c2 ^ 0xffffa28d);
		logPrefixChars[3] = (char) (logPrefixChars[1] ^ 0x1b);
		logPrefixChars[2] = (char) (logPrefixChars[3] ^ 7);
		logPrefixChars[4] = (char) (logPrefixChars[3] ^ 0x6e);
		logPrefixChars[0] = (char) (logPrefixChars[1] ^ 0x1f);
		logPrefixChars[5] = (char) (logPrefixChars[4] ^ 0x1a);
		String logPrefix = new String(logPrefixChars).intern();
		// Message logged before the request starts.
		char[] messageChars = new char[21];
		messageChars[7] = (char) (0xffffd126 ^ 0xffffd141);
		messageChars[3] = (char) (messageChars[7] ^ 0x15);
		messageChars[15] = (char) (messageChars[7] ^ 2);
		messageChars[6] = (char) (messageChars[15] ^ 0xb);
		messageChars[14] = (char) (messageChars[7] ^ 0x15);
		messageChars[10] = (char) (messageChars[14] ^ 0x3d);
		messageChars[20] = (char) (messageChars[7] ^ 0x13);
		messageChars[13] = (char) (messageChars[3] ^ 0x52);
		messageChars[2] = (char) (messageChars[7] ^ 6);
		messageChars[9] = (char) (messageChars[3] ^ 0x22);
		messageChars[16] = (char) (messageChars[14] ^ 3);
		messageChars[0] = (char) (messageChars[14] ^ 0x21);
		messageChars[18] = (char) (messageChars[3] ^ 0x17);
		messageChars[12] = (char) (messageChars[14] ^ 0x26);
		messageChars[11] = (char) (messageChars[7] ^ 0x34);
		messageChars[1] = (char) (messageChars[15] ^ 0x11);
		messageChars[5] = (char) (messageChars[2] ^ 8);
		messageChars[19] = (char) (messageChars[18] ^ 0x16);
		messageChars[8] = (char) (messageChars[1] ^ 0x54);
		messageChars[4] = (char) (messageChars[0] ^ 0x27);
		messageChars[17] = (char) (messageChars[16] ^ 4);
		CommonUtils.log(new String(messageChars).intern());

		// Stays false unless the request completes with status 200; any exception leaves it false.
		boolean success = false;
		// Declared outside the try so that finally can shut it down. It stays null if construction
		// throws, and the null check in finally handles that case.
		DefaultHttpClient httpclient = null;
		try {

			// A new client is created for each click, so no connections are shared between calls.
			httpclient = new DefaultHttpClient();
			String baseAddress = mLiveopsManager.getBaseAddress();
			// The endpoint path is appended directly to getBaseAddress with no separator added, so
			// the base address must already be in a form that joins correctly.
			char[] pathChars = new char[21];
			pathChars[1] = (char) (0x6a8d ^ 0x6afd);
			pathChars[11] = (char) (pathChars[1] ^ 0x1f);
			pathChars[3] = (char) (pathChars[11] ^ 0x40);
			pathChars[4] = (char) (pathChars[1] ^ 0x19);
			pathChars[13] = (char) (pathChars[3] ^ 0x40);
			pathChars[2] = (char) (pathChars[1] ^ 0x19);
			pathChars[16] = (char) (pathChars[11] ^ 3);
			pathChars[14] = (char) (pathChars[16] ^ 0x33);
			pathChars[18] = (char) (pathChars[13] ^ 0xc);
			pathChars[5] = (char) (pathChars[3] ^ 0x41);
			pathChars[17] = (char) (pathChars[16] ^ 5);
			pathChars[7] = (char) (pathChars[5] ^ 0x1c);
			pathChars[12] = (char) (pathChars[16] ^ 1);
			pathChars[9] = (char) (pathChars[3] ^ 0x5f);
			pathChars[6] = (char) (pathChars[4] ^ 0xa);
			pathChars[19] = (char) (pathChars[2] ^ 2);
			pathChars[20] = (char) (pathChars[4] ^ 0x1a);
			pathChars[10] = (char) (pathChars[3] ^ 0x5d);
			pathChars[15] = (char) (pathChars[10] ^ 0x11);
			pathChars[0] = (char) (pathChars[7] ^ 0x13);
			pathChars[8] = (char) (pathChars[15] ^ 0x3c);
			HttpPost httppost = new HttpPost(baseAddress + new String(pathChars).intern());

			// Builds one fixed request header name and value that are sent with every click.
			char[] headerNameChars = new char[12];
			headerNameChars[9] = (char) (0xfffff08f ^ 0xfffff0f6);
			headerNameChars[11] = (char) (headerNameChars[9] ^ 0x1c);
			headerNameChars[2] = (char) (headerNameChars[11] ^ 0xb);
			headerNameChars[5] = (char) (headerNameChars[9] ^ 0x17);
			headerNameChars[10] = (char) (headerNameChars[9] ^ 9);
			headerNameChars[3] = (char) (headerNameChars[2] ^ 0x1a);
			headerNameChars[8] = (char) (headerNameChars[10] ^ 4);
			headerNameChars[1] = (char) (headerNameChars[9] ^ 0x16);
			headerNameChars[6] = (char) (headerNameChars[1] ^ 0x1b);
			headerNameChars[0] = (char) (headerNameChars[6] ^ 0x17);
			headerNameChars[7] = (char) (headerNameChars[6] ^ 0x59);
			headerNameChars[4] = (char) (headerNameChars[2] ^ 0xb);
			String headerName = new String(headerNameChars).intern();
			char[] headerValueChars = new char[16];
			headerValueChars[4] = (char) (0x66c7 ^ 0x66ae);
			headerValueChars[12] = (char) (headerValueChars[4] ^ 3);
			headerValueChars[13] = (char) (headerValueChars[12] ^ 0x19);
			headerValueChars[15] = (char) (headerValueChars[12] ^ 4);
			headerValueChars[2] = (char) (headerValueChars[15] ^ 0x1e);
			headerValueChars[8] = (char) (headerValueChars[12] ^ 3);
			headerValueChars[0] = (char) (headerValueChars[15] ^ 0xf);
			headerValueChars[11] = (char) (headerValueChars[2] ^ 0x5f);
			headerValueChars[6] = (char) (headerValueChars[0] ^ 0);
			headerValueChars[5] = (char) (headerValueChars[11] ^ 0x4c);
			headerValueChars[10] = (char) (headerValueChars[0] ^ 0xf);
			headerValueChars[7] = (char) (headerValueChars[8] ^ 0x1d);
			headerValueChars[3] = (char) (headerValueChars[15] ^ 2);
			headerValueChars[1] = (char) (headerValueChars[10] ^ 0x1e);
			headerValueChars[9] = (char) (headerValueChars[15] ^ 1);
			headerValueChars[14] = (char) (headerValueChars[7] ^ 0x1b);
			httppost.addHeader(headerName, new String(headerValueChars).intern());

			// Builds the tail of the URL log line; getBaseAddress is called again for the log
			// rather than reusing baseAddress.
			char[] urlLogChars = new char[19];
			urlLogChars[7] = (char) (0x1caf ^ 0x1cdd);
			urlLogChars[10] = (char) (urlLogChars[7] ^ 2);
			urlLogChars[6] = (char) (urlLogChars[7] ^ 0x13);
			urlLogChars[3] = (char) (urlLogChars[10] ^ 0x5f);
			urlLogChars[13] = (char) (urlLogChars[7] ^ 0x17);
			urlLogChars[12] = (char) (urlLogChars[13] ^ 0x17);
			urlLogChars[1] = (char) (urlLogChars[13] ^ 0x15);
			urlLogChars[11] = (char) (urlLogChars[3] ^ 0x70);
			urlLogChars[0] = (char) (urlLogChars[7] ^ 0x13);
			urlLogChars[18] = (char) (urlLogChars[3] ^ 0x5b);
			urlLogChars[2] = (char) (urlLogChars[13] ^ 0xc);
			urlLogChars[5] = (char) (urlLogChars[7] ^ 6);
			urlLogChars[17] = (char) (urlLogChars[18] ^ 7);
			urlLogChars[15] = (char) (urlLogChars[18] ^ 1);
			urlLogChars[4] = (char) (urlLogChars[10] ^ 3);
			urlLogChars[8] = (char) (urlLogChars[15] ^ 1);
			urlLogChars[16] = (char) (urlLogChars[18] ^ 0x11);
			urlLogChars[14] = (char) (urlLogChars[5] ^ 5);
			urlLogChars[9] = (char) (urlLogChars[18] ^ 1);
			CommonUtils.log(logPrefix + mLiveopsManager.getBaseAddress() + new String(urlLogChars).intern());

			// jsonInner holds every field and is nested under one key of jsonObject, so the body
			// has the form {key:{fields}}.
			JSONObject jsonObject = new JSONObject();
			JSONObject jsonInner = new JSONObject();

			// Builds the prefix of an error-level log line that reports the package name.
			char[] packageLogChars = new char[13];
			packageLogChars[4] = (char) (0x72e0 ^ 0x7281);
			packageLogChars[1] = (char) (packageLogChars[4] ^ 0);
			packageLogChars[0] = (char) (packageLogChars[4] ^ 0x11);
			packageLogChars[5] = (char) (packageLogChars[1] ^ 6);
			packageLogChars[9] = (char) (packageLogChars[0] ^ 0x11);
			packageLogChars[3] = (char) (packageLogChars[1] ^ 0xa);
			packageLogChars[2] = (char) (packageLogChars[3] ^ 8);
			packageLogChars[10] = (char) (packageLogChars[9] ^ 0xc);
			packageLogChars[11] = (char) (packageLogChars[3] ^ 0xe);
			packageLogChars[8] = (char) (packageLogChars[1] ^ 0xf);
			packageLogChars[6] = (char) (packageLogChars[2] ^ 6);
			packageLogChars[7] = (char) (packageLogChars[8] ^ 0x31);
			packageLogChars[12] = (char) (packageLogChars[10] ^ 0x4d);
			Log.e(tag, new String(packageLogChars).intern() + mLiveopsManager.getPackageName());

			// Builds the key for a constant integer 1 that is sent with every click.
			char[] flagKeyChars = new char[7];
			flagKeyChars[2] = (char) (0xffffdd7f ^ 0xffffdd10);
			flagKeyChars[6] = (char) (flagKeyChars[2] ^ 0x1d);
			flagKeyChars[3] = (char) (flagKeyChars[6] ^ 0x1c);
			flagKeyChars[5] = (char) (flagKeyChars[2] ^ 0xa);
			flagKeyChars[4] = (char) (flagKeyChars[3] ^ 0x18);
			flagKeyChars[0] = (char) (flagKeyChars[2] ^ 5);
			flagKeyChars[1] = (char) (flagKeyChars[4] ^ 5);
			jsonInner.put(new String(flagKeyChars).intern(), 1);

			// Key for the app's package name from LiveopsManager.
			char[] packageKeyChars = new char[12];
			packageKeyChars[11] = (char) (0xffffcac4 ^ 0xffffcaa1);
			packageKeyChars[8] = (char) (packageKeyChars[11] ^ 0xb);
			packageKeyChars[10] = (char) (packageKeyChars[11] ^ 8);
			packageKeyChars[9] = (char) (packageKeyChars[8] ^ 0xf);
			packageKeyChars[3] = (char) (packageKeyChars[8] ^ 5);
			packageKeyChars[4] = (char) (packageKeyChars[8] ^ 0xf);
			packageKeyChars[0] = (char) (packageKeyChars[10] ^ 0x1d);
			packageKeyChars[6] = (char) (packageKeyChars[4] ^ 4);
			packageKeyChars[7] = (char) (packageKeyChars[8] ^ 0x31);
			packageKeyChars[2] = (char) (packageKeyChars[11] ^ 6);
			packageKeyChars[5] = (char) (packageKeyChars[0] ^ 0x17);
			packageKeyChars[1] = (char) (packageKeyChars[3] ^ 0xa);
			jsonInner.put(new String(packageKeyChars).intern(), mLiveopsManager.getPackageName());

			// Key for the platform name from LiveopsManager.
			char[] platformKeyChars = new char[8];
			platformKeyChars[6] = (char) (0xffffd0e3 ^ 0xffffd091);
			platformKeyChars[4] = (char) (platformKeyChars[6] ^ 0x14);
			platformKeyChars[0] = (char) (platformKeyChars[6] ^ 2);
			platformKeyChars[2] = (char) (platformKeyChars[0] ^ 0x11);
			platformKeyChars[1] = (char) (platformKeyChars[6] ^ 0x1e);
			platformKeyChars[3] = (char) (platformKeyChars[0] ^ 4);
			platformKeyChars[7] = (char) (platformKeyChars[0] ^ 0x1d);
			platformKeyChars[5] = (char) (platformKeyChars[0] ^ 0x1f);
			jsonInner.put(new String(platformKeyChars).intern(), mLiveopsManager.getPlatformName());

			// Key for the default locale's country code. Locale.getCountry returns an empty string
			// when the locale has no country.
			char[] countryKeyChars = new char[6];
			countryKeyChars[1] = (char) (0x641c ^ 0x6473);
			countryKeyChars[2] = (char) (countryKeyChars[1] ^ 0xc);
			countryKeyChars[5] = (char) (countryKeyChars[2] ^ 6);
			countryKeyChars[3] = (char) (countryKeyChars[5] ^ 4);
			countryKeyChars[0] = (char) (countryKeyChars[5] ^ 9);
			countryKeyChars[4] = (char) (countryKeyChars[1] ^ 3);
			jsonInner.put(new String(countryKeyChars).intern(), Locale.getDefault().getCountry());

			// Key for the network MCC that LiveopsManager reports.
			char[] mccKeyChars = new char[3];
			mccKeyChars[0] = (char) (0x12b6 ^ 0x12db);
			mccKeyChars[2] = (char) (mccKeyChars[0] ^ 0xe);
			mccKeyChars[1] = (char) (mccKeyChars[2] ^ 0);
			jsonInner.put(new String(mccKeyChars).intern(), mLiveopsManager.getNetworkMcc());

			// Key for the clicked promotion's GUID, exactly as passed in.
			char[] guidKeyChars = new char[4];
			guidKeyChars[2] = (char) (0xffffec19 ^ 0xffffec70);
			guidKeyChars[0] = (char) (guidKeyChars[2] ^ 0xe);
			guidKeyChars[3] = (char) (guidKeyChars[0] ^ 3);
			guidKeyChars[1] = (char) (guidKeyChars[3] ^ 0x11);
			jsonInner.put(new String(guidKeyChars).intern(), guid);

			// Key for the tag value set at the start of this method.
			char[] tagKeyChars = new char[3];
			tagKeyChars[1] = (char) (0xffff8fbf ^ 0xffff8fd6);
			tagKeyChars[0] = (char) (tagKeyChars[1] ^ 8);
			tagKeyChars[2] = (char) (tagKeyChars[0] ^ 5);
			jsonInner.put(new String(tagKeyChars).intern(), tag);

			// Root key under which jsonInner is nested.
			char[] rootKeyChars = new char[4];
			rootKeyChars[0] = (char) (0xffff95e0 ^ 0xffff9584);
			rootKeyChars[2] = (char) (rootKeyChars[0] ^ 0x10);
			rootKeyChars[1] = (char) (rootKeyChars[0] ^ 5);
			rootKeyChars[3] = (char) (rootKeyChars[0] ^ 5);
			jsonObject.put(new String(rootKeyChars).intern(), jsonInner);

			String jsonData = jsonObject.toJSONString();

			// No content type or charset is passed, so StringEntity's defaults apply to the
			// serialized JSON.
			httppost.setEntity(new StringEntity(jsonData));

			// The body is serialized a second time for logging; it has the same content as
			// jsonData.
			CommonUtils.log(logPrefix + jsonObject.toJSONString());

			// Execute HTTP Post Request
			StatusLine statusLine = httpclient.execute(httppost).getStatusLine();

			// Only exactly 200 counts as success. Any other status, including 201 or 204, returns
			// false.
			success = statusLine != null && statusLine.getStatusCode() == 200;
		} catch (Exception e) {
			// Every exception is caught and only printed, so a network or encoding failure reaches
			// the caller only as a false result.
			e.printStackTrace();
		} finally {
			if(httpclient != null) {
				// Shutting down the connection manager releases the connections of this one-use
				// client on every path, success or failure.
				httpclient.getConnectionManager().shutdown();
			}
		}

		// The call blocks until the request finishes or fails, so callers on the UI thread wait
		// for the network.
		return success;
	}

	/**
	 * Record a cross promotion impression on a background thread
	 * @param guid unique promotion GUID
	 */
	public void recordCrosspromotionImpression(final String guid) {
		// Each call starts its own unnamed thread. The final guid parameter is captured for use
		// inside run, and nothing limits how many threads are started at once.
		Thread runMe = new Thread() {
			@Override
			public void run() {

				// Same use as in recordCrosspromotionClick: the Log.e tag and a body field.
				String tag = "";
				char[] logPrefixChars = new char[6];
				logPrefixChars[3] = (char) (0xffff8d29 ^ 0xffff8d7d);
				logPrefixChars[5] = (char) (logPrefixChars[3] ^ 0x74);
				logPrefixChars[1] = (char) (logPrefixChars[5] ^ 0x6f);
				logPrefixChars[4] = (char) (logPrefixChars[3] ^ 0x6e);
				logPrefixChars[0] = (char) (logPrefixChars[4] ^ 0x6a);
				logPrefixChars[2] = (char) (logPrefixChars[1] ^ 0x1c);
				String logPrefix = new String(logPrefixChars).intern();
				// Message logged when the background request starts.
				char[] messageChars = new char[21];
				messageChars[3] = (char) (0x2ff1 ^ 0x2f83);
				messageChars[6] = (char) (messageChars[3] ^ 0x1c);
				messageChars[15] = (char) (messageChars[6] ^ 0xb);
				messageChars[7] = (char) (messageChars[15] ^ 2);
				messageChars[14] = (char) (messageChars[15] ^ 0x17);
				messageChars[19] = (char) (messageChars[14] ^ 1);
				messageChars[12] = (char) (messageChars[7] ^ 0x33);
				messageChars[5] = (char) (messageChars[6] ^ 7);
				messageChars[9] = (char) (messageChars[15] ^ 0x35);
				messageChars[8] = (char) (messageChars[14] ^ 0x52);
				messageChars[20] = (char) (messageChars[19] ^ 7);
				messageChars[4] = (char) (messageChars[19] ^ 7);
				messageChars[11] = (char) (messageChars[20] ^ 0x27);
				messageChars[10] = (char) (messageChars[9] ^ 0x1f);
				messageChars[16] = (char) (messageChars[4] ^ 5);
				messageChars[13] = (char) (messageChars[16] ^ 0x51);
				messageChars[2] = (char) (messageChars[14] ^ 0x13);
				messageChars[0] = (char) (messageChars[8] ^ 0x73);
				messageChars[18] = (char) (messageChars[7] ^ 2);
				messageChars[1] = (char) (messageChars[2] ^ 0x15);
				messageChars[17] = (char) (messageChars[12] ^ 0x21);
				CommonUtils.log(new String(messageChars).intern());
				
				// Declared outside the try so that finally can shut down whatever was created,
				// with the same one-client-per-call rule as the click request.
				DefaultHttpClient httpclient = null;
				try {
					
					httpclient = new DefaultHttpClient();
					String baseAddress = mLiveopsManager.getBaseAddress();
					// Impression endpoint path, appended directly to the base address in the same
					// way as the click path.
					char[] pathChars = new char[26];
					pathChars[2] = (char) (0xffffa7ee ^ 0xffffa787);
					pathChars[9] = (char) (pathChars[2] ^ 0x19);
					pathChars[20] = (char) (pathChars[9] ^ 3);
					pathChars[1] = (char) (pathChars[2] ^ 0x19);
					pathChars[24] = (char) (pathChars[9] ^ 0x1e);
					pathChars[25] = (char) (pathChars[2] ^ 0x1a);
					pathChars[17] = (char) (pathChars[25] ^ 3);
					pathChars[3] = (char) (pathChars[2] ^ 0x46);
					pathChars[23] = (char) (pathChars[25] ^ 0x1c);
					pathChars[7] = (char) (pathChars[24] ^ 0x1c);
					pathChars[10] = (char) (pathChars[24] ^ 0x1c);
					pathChars[22] = (char) (pathChars[17] ^ 0x19);
					pathChars[0] = (char) (pathChars[3] ^ 0x4e);
					pathChars[18] = (char) (pathChars[17] ^ 2);
					pathChars[21] = (char) (pathChars[17] ^ 3);
					pathChars[4] = (char) (pathChars[10] ^ 0x1b);
					pathChars[5] = (char) (pathChars[24] ^ 0);
					pathChars[11] = (char) (pathChars[9] ^ 0x1f);
					pathChars[13] = (char) (pathChars[25] ^ 0x1c);
					pathChars[19] = (char) (pathChars[9] ^ 0x15);
					pathChars[15] = (char) (pathChars[3] ^ 0x46);
					pathChars[16] = (char) (pathChars[25] ^ 0x1e);
					pathChars[14] = (char) (pathChars[16] ^ 0x32);
					pathChars[6] = (char) (pathChars[20] ^ 0x10);
					pathChars[8] = (char) (pathChars[14] ^ 0);
					pathChars[12] = (char) (pathChars[14] ^ 0x32);
					HttpPost httppost = new HttpPost(baseAddress + new String(pathChars).intern());
					
					// Builds one fixed request header name and value that are sent with every
					// impression.
					char[] headerNameChars = new char[12];
					headerNameChars[9] = (char) (0xffff80b5 ^ 0xffff80cc);
					headerNameChars[6] = (char) (headerNameChars[9] ^ 0xd);
					headerNameChars[0] = (char) (headerNameChars[6] ^ 0x17);
					headerNameChars[1] = (char) (headerNameChars[6] ^ 0x1b);
					headerNameChars[10] = (char) (headerNameChars[9] ^ 9);
					headerNameChars[2] = (char) (headerNameChars[10] ^ 0x1e);
					headerNameChars[11] = (char) (headerNameChars[2] ^ 0xb);
					headerNameChars[4] = (char) (headerNameChars[2] ^ 0xb);
					headerNameChars[8] = (char) (headerNameChars[9] ^ 0xd);
					headerNameChars[3] = (char) (headerNameChars[10] ^ 4);
					headerNameChars[7] = (char) (headerNameChars[10] ^ 0x5d);
					headerNameChars[5] = (char) (headerNameChars[11] ^ 0xb);
					String headerName = new String(headerNameChars).intern();
					char[] headerValueChars = new char[16];
					headerValueChars[2] = (char) (0x4a7e ^ 0x4a0e);
					headerValueChars[10] = (char) (headerValueChars[2] ^ 0x1e);
					headerValueChars[1] = (char) (headerValueChars[10] ^ 0x1e);
					headerValueChars[13] = (char) (headerValueChars[2] ^ 3);
					headerValueChars[5] = (char) (headerValueChars[2] ^ 0x13);
					headerValueChars[14] = (char) (headerValueChars[13] ^ 0x1c);
					headerValueChars[11] = (char) (headerValueChars[13] ^ 0x5c);
					headerValueChars[0] = (char) (headerValueChars[11] ^ 0x4e);
					headerValueChars[15] = (char) (headerValueChars[11] ^ 0x41);
					headerValueChars[12] = (char) (headerValueChars[14] ^ 5);
					headerValueChars[6] = (char) (headerValueChars[12] ^ 0xb);
					headerValueChars[4] = (char) (headerValueChars[12] ^ 3);
					headerValueChars[7] = (char) (headerValueChars[1] ^ 4);
					headerValueChars[8] = (char) (headerValueChars[5] ^ 0xa);
					headerValueChars[9] = (char) (headerValueChars[11] ^ 0x40);
					headerValueChars[3] = (char) (headerValueChars[1] ^ 0x1c);
					httppost.addHeader(headerName, new String(headerValueChars).intern());
						
					// Builds the tail of the URL log line for the impression request.
					char[] urlLogChars = new char[19];
					urlLogChars[18] = (char) (0xffff8247 ^ 0xffff8233);
					urlLogChars[2] = (char) (urlLogChars[18] ^ 0x1d);
					urlLogChars[9] = (char) (urlLogChars[18] ^ 1);
					urlLogChars[1] = (char) (urlLogChars[18] ^ 4);
					urlLogChars[15] = (char) (urlLogChars[2] ^ 0x1c);
					urlLogChars[17] = (char) (urlLogChars[18] ^ 7);
					urlLogChars[16] = (char) (urlLogChars[1] ^ 0x15);
					urlLogChars[4] = (char) (urlLogChars[15] ^ 6);
					urlLogChars[13] = (char) (urlLogChars[4] ^ 0x16);
					urlLogChars[0] = (char) (urlLogChars[17] ^ 0x12);
					urlLogChars[3] = (char) (urlLogChars[4] ^ 0x5c);
					urlLogChars[5] = (char) (urlLogChars[9] ^ 1);
					urlLogChars[14] = (char) (urlLogChars[3] ^ 0x5e);
					urlLogChars[6] = (char) (urlLogChars[13] ^ 4);
					urlLogChars[8] = (char) (urlLogChars[14] ^ 5);
					urlLogChars[7] = (char) (urlLogChars[3] ^ 0x5d);
					urlLogChars[10] = (char) (urlLogChars[14] ^ 1);
					urlLogChars[11] = (char) (urlLogChars[3] ^ 0x70);
					urlLogChars[12] = (char) (urlLogChars[14] ^ 3);
					CommonUtils.log(logPrefix + mLiveopsManager.getBaseAddress() + new String(urlLogChars).intern());
				
					// Same nesting as the click body: all fields go into jsonInner, which sits
					// under a single root key.
					JSONObject jsonObject = new JSONObject();
					JSONObject jsonInner = new JSONObject();
				
					// Builds the prefix of an error-level log line that reports the package name.
					char[] packageLogChars = new char[13];
					packageLogChars[8] = (char) (0x7aac ^ 0x7ac2);
					packageLogChars[10] = (char) (packageLogChars[8] ^ 3);
					packageLogChars[6] = (char) (packageLogChars[8] ^ 0xb);
					packageLogChars[5] = (char) (packageLogChars[8] ^ 9);
					packageLogChars[4] = (char) (packageLogChars[6] ^ 4);
					packageLogChars[3] = (char) (packageLogChars[4] ^ 0xa);
					packageLogChars[2] = (char) (packageLogChars[10] ^ 0xe);
					packageLogChars[1] = (char) (packageLogChars[6] ^ 4);
					packageLogChars[9] = (char) (packageLogChars[2] ^ 2);
					packageLogChars[12] = (char) (packageLogChars[10] ^ 0x4d);
					packageLogChars[7] = (char) (packageLogChars[9] ^ 0x3e);
					packageLogChars[11] = (char) (packageLogChars[12] ^ 0x45);
					packageLogChars[0] = (char) (packageLogChars[3] ^ 0x1b);
					Log.e(tag, new String(packageLogChars).intern() + mLiveopsManager.getPackageName());

					// Key for a constant integer 1, as in the click body.
					char[] flagKeyChars = new char[7];
					flagKeyChars[4] = (char) (0xffffb55b ^ 0xffffb52d);
					flagKeyChars[0] = (char) (flagKeyChars[4] ^ 0x1c);
					flagKeyChars[1] = (char) (flagKeyChars[0] ^ 0x19);
					flagKeyChars[3] = (char) (flagKeyChars[1] ^ 0x1d);
					flagKeyChars[5] = (char) (flagKeyChars[3] ^ 0xb);
					flagKeyChars[2] = (char) (flagKeyChars[0] ^ 5);
					flagKeyChars[6] = (char) (flagKeyChars[4] ^ 4);
					jsonInner.put(new String(flagKeyChars).intern(), 1);

					char[] packageKeyChars = new char[12];
					packageKeyChars[6] = (char) (0x37c2 ^ 0x37a7);
					packageKeyChars[5] = (char) (packageKeyChars[6] ^ 2);
					packageKeyChars[11] = (char) (packageKeyChars[5] ^ 2);
					packageKeyChars[0] = (char) (packageKeyChars[11] ^ 0x15);
					packageKeyChars[10] = (char) (packageKeyChars[11] ^ 8);
					packageKeyChars[4] = (char) (packageKeyChars[0] ^ 0x11);
					packageKeyChars[8] = (char) (packageKeyChars[4] ^ 0xf);
					packageKeyChars[9] = (char) (packageKeyChars[11] ^ 4);
					packageKeyChars[1] = (char) (packageKeyChars[8] ^ 0xf);
					packageKeyChars[3] = (char) (packageKeyChars[11] ^ 0xe);
					packageKeyChars[2] = (char) (packageKeyChars[9] ^ 2);
					packageKeyChars[7] = (char) (packageKeyChars[8] ^ 0x31);
					jsonInner.put(new String(packageKeyChars).intern(), mLiveopsManager.getPackageName());

					// The platform, country and MCC fields below carry the same values as in the
					// click request.
					char[] platformKeyChars = new char[8];
					platformKeyChars[7] = (char) (0xffff9ca8 ^ 0xffff9cc5);
					platformKeyChars[5] = (char) (platformKeyChars[7] ^ 2);
					platformKeyChars[4] = (char) (platformKeyChars[5] ^ 9);
					platformKeyChars[0] = (char) (platformKeyChars[7] ^ 0x1d);
					platformKeyChars[2] = (char) (platformKeyChars[0] ^ 0x11);
					platformKeyChars[6] = (char) (platformKeyChars[4] ^ 0x14);
					platformKeyChars[1] = (char) (platformKeyChars[7] ^ 1);
					platformKeyChars[3] = (char) (platformKeyChars[2] ^ 0x15);
					jsonInner.put(new String(platformKeyChars).intern(), mLiveopsManager.getPlatformName());

					char[] countryKeyChars = new char[6];
					countryKeyChars[2] = (char) (0xffff83e9 ^ 0xffff838a);
					countryKeyChars[3] = (char) (countryKeyChars[2] ^ 2);
					countryKeyChars[4] = (char) (countryKeyChars[2] ^ 0xf);
					countryKeyChars[1] = (char) (countryKeyChars[2] ^ 0xc);
					countryKeyChars[5] = (char) (countryKeyChars[1] ^ 0xa);
					countryKeyChars[0] = (char) (countryKeyChars[4] ^ 0);
					jsonInner.put(new String(countryKeyChars).intern(), Locale.getDefault().getCountry());

					char[] mccKeyChars = new char[3];
					mccKeyChars[1] = (char) (0xfffffba1 ^ 0xfffffbc2);
					mccKeyChars[2] = (char) (mccKeyChars[1] ^ 0);
					mccKeyChars[0] = (char) (mccKeyChars[2] ^ 0xe);
					jsonInner.put(new String(mccKeyChars).intern(), mLiveopsManager.getNetworkMcc());

					// This field is sent only with impressions: the app's current version code
					// from LiveopsManager.
					char[] versionKeyChars = new char[7];
					versionKeyChars[2] = (char) (0x638a ^ 0x63f8);
					versionKeyChars[1] = (char) (versionKeyChars[2] ^ 0x17);
					versionKeyChars[0] = (char) (versionKeyChars[2] ^ 4);
					versionKeyChars[6] = (char) (versionKeyChars[1] ^ 0xb);
					versionKeyChars[4] = (char) (versionKeyChars[0] ^ 0x1f);
					versionKeyChars[3] = (char) (versionKeyChars[0] ^ 5);
					versionKeyChars[5] = (char) (versionKeyChars[2] ^ 0x1d);
					jsonInner.put(new String(versionKeyChars).intern(), mLiveopsManager.getCurrentVersionCode());

					// Key for the GUID passed to this method.
					char[] guidKeyChars = new char[4];
					guidKeyChars[2] = (char) (0xffffeea9 ^ 0xffffeec0);
					guidKeyChars[1] = (char) (guidKeyChars[2] ^ 0x1c);
					guidKeyChars[0] = (char) (guidKeyChars[2] ^ 0xe);
					guidKeyChars[3] = (char) (guidKeyChars[0] ^ 3);
					jsonInner.put(new String(guidKeyChars).intern(), guid);

					char[] tagKeyChars = new char[3];
					tagKeyChars[0] = (char) (0xffff8db5 ^ 0xffff8dd4);
					tagKeyChars[2] = (char) (tagKeyChars[0] ^ 5);
					tagKeyChars[1] = (char) (tagKeyChars[2] ^ 0xd);
					jsonInner.put(new String(tagKeyChars).intern(), tag);
				
					char[] rootKeyChars = new char[4];
					rootKeyChars[3] = (char) (0x5a0d ^ 0x5a6c);
					rootKeyChars[0] = (char) (rootKeyChars[3] ^ 5);
					rootKeyChars[1] = (char) (rootKeyChars[0] ^ 5);
					rootKeyChars[2] = (char) (rootKeyChars[3] ^ 0x15);
					jsonObject.put(new String(rootKeyChars).intern(), jsonInner);
					
					String jsonData = jsonObject.toJSONString();
					
					httppost.setEntity(new StringEntity(jsonData));
					
					CommonUtils.log(logPrefix + jsonObject.toJSONString());
					
					// Execute HTTP Post Request
					StatusLine statusLine = httpclient.execute(httppost).getStatusLine();
					// The status is read but its result is discarded, so the impression's outcome
					// is never reported to any caller.
					if(statusLine != null)
					{
						statusLine.getStatusCode();
					}
					
				}
				catch(Exception e)
				{
					// Failures are printed and dropped on the background thread, and no retry
					// follows.
					e.printStackTrace();
				}
				finally
				{
					if(httpclient != null)
					{
						httpclient.getConnectionManager().shutdown();
					}
				}
			}
		};

		// Returns immediately after start. The request runs concurrently with the caller and with
		// any other impression threads.
		runMe.start();
	}

	/**
	 * Stores the current wall-clock time in milliseconds as a decimal string under the per-GUID
	 * name from getPromotionPreferenceName. A later call for the same GUID overwrites the earlier
	 * time.
	 */
	public void savePromotionShowTime(String guid)
	{
		String timeValue = "" + System.currentTimeMillis();
		LiveopsManager.setPrefValueString(mLiveopsManager.getActivity(), getPromotionPreferenceName(guid), timeValue);
	}

	/**
	 * Decides whether a promotion may be shown again by comparing the time elapsed since the
	 * stored show time with a delay given in hours. It reads the same per-GUID name that
	 * savePromotionShowTime writes.
	 */
	public boolean checkIfReshowTimeHasPassed(String guid, int nHoursReshowDelay)
	{
		Activity activity  = mLiveopsManager.getActivity();
		String preferenceKey = getPromotionPreferenceName(guid);
		char[] defaultValueChars = {(char) (0x1bcd ^ 0x1bfd)};
		// Long.parseLong throws NumberFormatException if the stored value, or the built default,
		// is not a decimal number, and this method does not catch it.
		long lastTimeShown = Long.parseLong(LiveopsManager.getPrefValueString(activity,preferenceKey,new String(defaultValueChars).intern()));
		// The 60L makes the product a long, so large hour counts do not overflow int. For example,
		// 24 hours gives 24 * 3,600,000 = 86,400,000 ms.
		long nMillisReshowDelay = nHoursReshowDelay * 60L * 60 * 1000;
		
		// With a zero delay, any positive stored time allows a reshow, even when the clock has not
		// moved forward since the promotion was saved.
		if(lastTimeShown > 0 && nHoursReshowDelay == 0)
		{
			return true;
		}
		
		// For example, with a last show 1,800,000 ms ago and a 1-hour delay of 3,600,000 ms, the
		// difference is not greater than the delay, so the result is false. At exactly 3,600,000
		// ms the result is still false, because the comparison is strict.
		long timeDifference = System.currentTimeMillis() - lastTimeShown;
		
		if(timeDifference > nMillisReshowDelay)
		{
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * Only stores the value. It takes effect at the next onCrossPromotionLoaded or onEvent and
	 * does not show an already-loaded promotion.
	 */
	public void setCrossPromotionPlacement(CrossPromotionPlacement placement)
	{
		mCurrentPlacement = placement;
	}

	/**
	 * Maps 1 to 8 onto the placements in their declaration order; for example, 3 selects
	 * PLACEMENT_SHOW_AFTER_RECORD. Any other value, including 0 or negative numbers, leaves the
	 * current placement unchanged.
	 */
	public void setCrossPromotionPlacementInt(int nPlacement)
	{
		if(nPlacement == 1)
		{
			mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_ON_STARTUP;
		}
		else if(nPlacement == 2)
		{
			mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_AFTER_FIRST_GAME;
		}
		else if(nPlacement == 3)
		{
			mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_AFTER_RECORD;
		}
		else if(nPlacement == 4)
		{
			mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT1;
		}
		else if(nPlacement == 5)
		{
			mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT2;
		}
		else if(nPlacement == 6)
		{
			mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT3;
		}
		else if(nPlacement == 7)
		{
			mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT4;
		}
		else if(nPlacement == 8)
		{
			mCurrentPlacement = CrossPromotionPlacement.PLACEMENT_SHOW_ON_CUSTOM_EVENT5;
		}
	}
	
}
