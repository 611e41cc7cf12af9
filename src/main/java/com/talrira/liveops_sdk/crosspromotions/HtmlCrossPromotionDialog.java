/*
 * Picks one cross promotion from the manager's container, builds a hidden full-screen popup
 * holding a WebView that renders the promotion's HTML, and later shows or dismisses that popup on
 * the UI thread. execute runs createDialog, which loads the stored ignore list, selects a
 * promotion and prepares the window. showPromotion must come after a successful createDialog; the
 * yes, no and never handlers then record the user's choice. The popup, WebView and current
 * promotion are static, so every instance shares one promotion window, and a new one is refused
 * while the shared popup is still set.
 */
package com.talrira.liveops_sdk.crosspromotions;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.talrira.liveops_sdk.LiveopsManager;
import com.talrira.liveops_sdk.utils.CommonUtils;
import com.talrira.liveops_sdk.utils.Log;

public class HtmlCrossPromotionDialog {

    static final String APPRELEASE_PACKAGE_ID = "app_package_id";
    static final String APPRELEASE_APPNAME_ID = "app_name";
    static final String APPRELEASE_TITLE_ID = "app_title";
    static final String APPRELEASE_DESCRIPTION_ID = "app_desc";
    /**
     * SharedPreferences file whose "ignore" key holds the comma-joined GUIDs of promotions the
     * user should not see again.
     */
    static final String APPRELEASE_DATAFILE = "ignored_appreleases";

    LiveopsManager mLiveopsManager;
    private CrossPromotionManager mCrossPromotionManager;

    /**
     * Absolute deadline in epoch milliseconds set by setTimeout, or 0 when no deadline is set.
     */
    volatile long mTimeout = 0;
    int mStartupCount = 0;
    /**
     * Comma-joined GUID list, reloaded from preferences at each createDialog and appended to by
     * the yes and never handlers.
     */
    String mIgnoreList = "";
    private ICrossPromotionListener mCrossPromotionListener;

    /**
     * Static so createDialog, showPromotion, dismissPromotion and destroy on any instance see the
     * same window; null means no promotion is prepared or shown.
     */
    private static PopupWindow mPopupWindow;
    private static CrossPromotionCollection.CrossPromotion mCurrentPromotion;
    private static WebView mWebView;

    /**
     * When true, selection skips the reshow timer, start count and "not now" checks, and showing
     * does not save a show time.
     */
    private boolean mForceShowPromotion = false;

    public HtmlCrossPromotionDialog(LiveopsManager liveopsManager, CrossPromotionManager crossPromotionManager, boolean forceShowPromotion,
                                    ICrossPromotionListener listener){
        mLiveopsManager = liveopsManager;
        mCrossPromotionListener = listener;
        mCrossPromotionManager = crossPromotionManager;
        mForceShowPromotion = forceShowPromotion;
    }

    /**
     * Returns the first promotion in collection order that passes every check, or null for VIP
     * users, a missing container or collection, or when none qualifies.
     */
    private CrossPromotionCollection.CrossPromotion getCrossPromotion(){
        CommonUtils.log("Getting crosspromotion");

        if (mLiveopsManager.getVIPStatus()) {
            CommonUtils.log("Promotion vip");
            return null;
        }

        if(mLiveopsManager.getContainer() == null) {
            CommonUtils.log("Promotion Container is null");
            return null;
        }

        if(mLiveopsManager.getContainer().getPromotions() == null) {
            CommonUtils.log("Promotion promotions is null");
            return null;
        }

        CrossPromotionCollection promotions = mLiveopsManager.getContainer().getPromotions();
        CommonUtils.log("Promotion promotions collection " + promotions.getCrossPromotions().size());

        for(CrossPromotionCollection.CrossPromotion promotion: promotions.getCrossPromotions()){
            CommonUtils.log("Promotion force show promotion: " + mForceShowPromotion);

            if(!mForceShowPromotion) {
                // A promotion still inside its reshow interval is passed over without any further
                // checks.
                boolean crossPromotionResetTimeHasPassed = mCrossPromotionManager.checkIfReshowTimeHasPassed(promotion.getGuid(), promotion.getReshowTime());

                if(crossPromotionResetTimeHasPassed){
                    CommonUtils.log("Crosspromotion reshow timer has passed");

                    // Membership is a substring test on the comma-joined string, not a split into
                    // separate GUIDs.
                    boolean alreadySeenBefore = mIgnoreList.contains(promotion.getGuid());
                    boolean applicationInstalled = isInstalled(promotion.getTargetPackageName());
                    CommonUtils.log("Crosspromotion ignore list: " + alreadySeenBefore + " is installed: "+applicationInstalled);

                    if(alreadySeenBefore || applicationInstalled) {
                        continue;
                    }

                    CommonUtils.log("Crosspromotion target package not found, ok");
                    CommonUtils.log("Crosspromotion can show ads, ok " + promotion.getStartCount() + " " +  mLiveopsManager.getStartCountWithVersion());
                    // Negative start counts are never eligible; otherwise the app must have
                    // started at least that many times. For example, a start count of 3 is skipped
                    // at 2 starts and accepted at 3.
                    if(promotion.getStartCount() < 0 || promotion.getStartCount() > mLiveopsManager.getStartCountWithVersion()) {
                        continue;
                    }
                    CommonUtils.log("Crosspromotion startcount, ok");

                    if(promotion.notNow()) {
                        CommonUtils.log("No ads clicked for this promo, not showing.");
                        continue;
                    }

                    return promotion;

                }
            }else{
                // Forced mode keeps only the ignore-list and installed-package checks.
                boolean alreadySeenBefore = mIgnoreList.contains(promotion.getGuid());
                if((!alreadySeenBefore) && (!isInstalled(promotion.getTargetPackageName()))) {
                    return promotion;
                }
            }
        }

        CommonUtils.log("Promotion was not there...");
        return null;
    }

    /**
     * Returns true only when a promotion was chosen and its popup and WebView were fully built;
     * any failure resets both static views to null so a later call can retry.
     */
    private boolean createDialog(){
        try {
            // Only one promotion window may exist at a time; it must be dismissed or destroyed
            // before another is built.
            if(mPopupWindow != null){
                CommonUtils.log("Promo already exists");
                return false;
            }

            CommonUtils.log("Creating promo");

            // Reloads the ignore list before selection so getCrossPromotion filters against the
            // latest stored choices.
            SharedPreferences sp = mLiveopsManager.getActivity().getSharedPreferences(APPRELEASE_DATAFILE, 0);
            mIgnoreList = sp.getString("ignore", "");

            CrossPromotionCollection.CrossPromotion promotion = getCrossPromotion();

            if (promotion == null){
                CommonUtils.log("Promotion null");

                return false;
            }
            CommonUtils.log("Got promo");

            if(promotion.getPromotionType().equals(CrossPromotionCollection.PromotionType.REWARD)) {
                mLiveopsManager.getActivity();
            }

            mCurrentPromotion = promotion;
            // Tells the manager where the chosen promotion is placed before the view is built.
            mCrossPromotionManager.setCrossPromotionPlacementInt(promotion.getPromotionPlacement());

            Activity activity = mLiveopsManager.getActivity();
            mPopupWindow = new PopupWindow();
            mWebView = new WebView(activity);
            mWebView.setSystemUiVisibility(WebView.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            WebSettings webviewSettings = mWebView.getSettings();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Exposes the bridge object under the JavaScript name "Android", giving the page's
                // scripts access to this dialog through it; script and the bridge are enabled only
                // on API 17 and above.
                mWebView.addJavascriptInterface(new CrossPromotionInterface(activity, this), "Android");
                webviewSettings.setJavaScriptEnabled(true);
                webviewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                CommonUtils.log("jscript enabled");

            } else {
                CommonUtils.log("Promotion JavaScript disabled");
            }

            String htmlString = mCurrentPromotion.getHtmlString();
            // Without HTML there is nothing to render, so the partly built views are dropped and
            // false is returned.
            if(htmlString == null){
                CommonUtils.log("html string is null");
                mPopupWindow = null;
                mWebView = null;

                return false;
            }

            // Passing the page as Base64 with the "base64" encoding flag keeps characters such as
            // '#' or '%' in the HTML from being read as URL syntax.
            mWebView.loadData(Base64.encodeToString(htmlString.getBytes("UTF-8"), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                    Log.e("", "WEB :: " + message + " (@line " + lineNumber + ")");
                }
            });
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Any navigation away from the promotion page first removes the JavaScript
                    // bridge, so the loaded page cannot reach it, and is then loaded in this same
                    // WebView.
                    view.removeJavascriptInterface("Android");
                    view.loadUrl(url);
                    Log.e("", "loading url " + url);
                    return true;
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Once the page has loaded, the background becomes fully transparent so only
                    // the HTML content is visible.
                    view.setBackgroundColor(0);
                }

            });

            mPopupWindow.setContentView(mWebView);
            WindowManager.LayoutParams wlmp = new WindowManager.LayoutParams();
            wlmp.gravity = Gravity.CENTER;
            mWebView.setLayoutParams(wlmp);
            mWebView.clearCache(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.setScrollbarFadingEnabled(true);
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.setHorizontalScrollBarEnabled(false);

            mLiveopsManager.getActivity().getCurrentFocus();

            // Consuming long presses stops the WebView's default long-press handling, such as text
            // selection.
            mWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            Point size = new Point();
            // Uses the real display size including system bars, then orders it as landscape: for
            // example 1080 x 2340 becomes width 2340, height 1080.
            mLiveopsManager.getActivity().getWindowManager().getDefaultDisplay().getRealSize( size );
            int width = size.x;
            int height = size.y;
            if(height > width){
                int temp = width;
                width = height;
                height = temp;
            }
            mPopupWindow.setWidth(width);
            mPopupWindow.setHeight(height);
            // Kept untouchable and, below, invisible until showPromotion makes it visible and
            // touchable.
            mPopupWindow.setTouchable(false);
            mPopupWindow.setAnimationStyle(android.R.style.Animation);
            mPopupWindow.update();

            // A nearly transparent alpha of 1 is used while hidden; onPageFinished later sets it
            // to 0.
            mWebView.setBackgroundColor(Color.argb(1, 0, 0, 0));
            mWebView.setVisibility(View.INVISIBLE);
            mWebView.setInitialScale(1);

            CommonUtils.log("Promo done" + mWebView.toString());

            return true;

        } catch (Exception e1) {
            e1.printStackTrace();
            CommonUtils.log("Error in creating cross promotion: "+e1.getMessage());
            Log.e("", "error in creating promo " + e1);
            mPopupWindow = null;
            mWebView = null;
        }

        return false;
    }

    /**
     * Adds the current promotion to the ignore list, opens its click URL with an ACTION_VIEW
     * intent, and records the click only if starting the activity did not throw.
     */
    public void yesButtonClicked(){
        if(mCurrentPromotion == null)return;

        try {
            CommonUtils.log("Promo: Yes button clicked, save to ignore list");
            // Avoids a leading comma when the list is empty, e.g. "" becomes "g1" and "g1" becomes
            // "g1,g2".
            if (mIgnoreList.length() > 0) {
                mIgnoreList = mIgnoreList +","+mCurrentPromotion.getGuid();
            } else {
                mIgnoreList = "" + mCurrentPromotion.getGuid();
            }
            SharedPreferences.Editor spEditor = mLiveopsManager.getActivity().getSharedPreferences(APPRELEASE_DATAFILE, 0).edit();
            spEditor.putString("ignore", mIgnoreList);
            // apply writes asynchronously; the in-memory list is already updated for later
            // selection.
            spEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.log("Yes button clicked, failure");
        }

        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mCurrentPromotion.getClickUrl()));
            mLiveopsManager.getActivity().startActivity(browserIntent);

            mCrossPromotionManager.recordCrosspromotionClick(mCurrentPromotion.getGuid());
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Marks the promotion "not now", which makes the non-forced selection skip it.
     */
    public void noButtonClicked(){
        if(mCurrentPromotion == null)return;

        mCurrentPromotion.setNotNow();
    }

    /**
     * Adds the current promotion to the ignore list like the yes handler but opens no link; commit
     * writes synchronously.
     */
    public void neverButtonClicked(){
        try {
            if (mIgnoreList.length() > 0)
                mIgnoreList = mIgnoreList + ","+mCurrentPromotion.getGuid();
            else
                mIgnoreList = mIgnoreList + mCurrentPromotion.getGuid();
            SharedPreferences.Editor spEditor = mLiveopsManager.getActivity().getSharedPreferences(APPRELEASE_DATAFILE, 0).edit();
            spEditor.putString("ignore", mIgnoreList);
            spEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.log("Never button clicked, failure");
        }
    }

    /**
     * Forwards the load event to the listener, if one was given.
     */
    public void onPromotionLoaded(){
        CommonUtils.log("On promotion loaded");

        if(mCrossPromotionListener != null)
        {
            mCrossPromotionListener.onCrossPromotionLoaded();
        }
    }

    /**
     * Does nothing when no popup was prepared; otherwise the checks and the show run on the UI
     * thread.
     */
    public void showPromotion(final boolean checkIfCanBeShown) {
        CommonUtils.log("Cross promotion, liveopsmanager is ?"+checkIfCanBeShown);

        if (mPopupWindow != null) {
            mLiveopsManager.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passing true, or a VIP user, drops the popup reference without showing it,
                    // which lets the next createDialog build a new one.
                    if (checkIfCanBeShown || mLiveopsManager.getVIPStatus()) {
                        mPopupWindow = null;
                        return;
                    }

                    CommonUtils.log("Cross promotion, liveopsmanager is 2? vipstatus: "+mLiveopsManager.getVIPStatus());

                    // The focused view is the anchor; without focus the popup reference is
                    // dropped.
                    View currentView = mLiveopsManager.getActivity().getCurrentFocus();
                    if (currentView != null) {
                        CommonUtils.log("Cross promotion, liveopsmanager is 3?");

                        if(!mLiveopsManager.getActivity().isFinishing()){
                            try {
                                CommonUtils.log("Cross promotion, liveopsmanager is 4?");
                                mWebView.setVisibility(View.VISIBLE);
                                // A y offset equal to minus the anchor's height moves the popup
                                // from below the anchor up to its top edge, e.g. height 1080 gives
                                // -1080.
                                mPopupWindow.showAsDropDown(currentView, 0, -currentView.getHeight());
                                mPopupWindow.setTouchable(true);
                                mPopupWindow.update();
                                mCrossPromotionManager.recordCrosspromotionImpression(mCurrentPromotion.getGuid());
                                // Forced shows still count as impressions but do not start the
                                // reshow timer.
                                if(!mForceShowPromotion) {
                                    mCrossPromotionManager.savePromotionShowTime(mCurrentPromotion.getGuid());
                                    mCrossPromotionManager.onCrossPromotionShow();
                                }
                                hideSystemUI(mPopupWindow.getContentView());
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                CommonUtils.log("Most likely trying to open crosspromo too early... " + e1.toString());
                            }
                        }
                    } else {
                        mPopupWindow = null;
                    }
                }
            });
        }
    }

    public void dismissPromotion(){
        CommonUtils.log("Promotion Dismiss");

        if (mPopupWindow != null)
        {
            CommonUtils.log("Promotion Dismiss 2");
            mLiveopsManager.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.log("Promotion Dismiss 3");
                    // Checked again on the UI thread because another queued task may have already
                    // cleared the popup.
                    if (mPopupWindow != null) {
                        CommonUtils.log("Promotion Dismiss 4");
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                        hideNavigationKeys();
                        CommonUtils.log("dismiss called");
                    }
                }
            });
        }
    }

    /**
     * Returns the GUID of the most recently chosen promotion, or null if none was ever chosen.
     */
    public String getPromotionGUID() {
        if(mCurrentPromotion != null){
            return  mCurrentPromotion.getGuid();
        }else{
            return null;
        }
    }

    private boolean isInstalled(String packageName){
        return mLiveopsManager.isPackageInstalled(packageName);
    }

    private void hideNavigationKeys(){
        mLiveopsManager.getActivity().getWindow().getDecorView().setSystemUiVisibility(
                WebView.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Dismisses directly on the calling thread, unlike dismissPromotion, so it should be called
     * from the UI thread.
     */
    public void destroy(){
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Converts a relative timeout into an absolute deadline, e.g. 5000 at time T stores T + 5000;
     * 0 clears it.
     */
    public void setTimeout(long timeout) {
        if (timeout == 0)
            mTimeout = 0;
        else
            mTimeout = System.currentTimeMillis() + timeout;
    }

    /**
     * Only builds the dialog; showing it is a separate call to showPromotion.
     */
    public void execute(long timeout, int flags) {
        try {
            createDialog();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.log("Show x promo html dialog failed");
        }
    }

    /**
     * Applied after showing, so the popup's content is laid out full screen with both the status
     * and navigation bars hidden.
     */
    private void hideSystemUI(View contentView) {
        contentView.setSystemUiVisibility(
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
