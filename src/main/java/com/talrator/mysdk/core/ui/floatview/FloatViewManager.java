/*
 * Keeps one floating overlay view for the whole application and moves it into the content frame of
 * whichever activity the lifecycle callback reports, skipping activities whose class is filtered.
 * The enum singleton holds a Builder created by init, and build must then create the
 * FloatViewManagerImpl; show, hide, getView and the listener methods reach the impl through
 * getBuilder and throw if either step was skipped. show and hide set a flag and run the add or
 * remove on the activity's UI thread. The overlay consumes its own touches and turns a quick
 * down-up into click callbacks for the leaf child under the finger, using regions measured after
 * layout.
 */
package com.talrator.mysdk.core.ui.floatview;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talrator.mysdk.core.log.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description: Application level manager interface.
 */
public enum  FloatViewManager {

    INSTANCE;

    /**
     * Null until init; getBuilder refuses to return it before then.
     */
    private Builder builder;

    public Builder init(Application application){
        return builder = FloatViewManagerImpl.buildWith(application);
    }

    public void show(){
        getBuilder().getFloatViewManagerImpl().show();
    }

    public void hide(){
        getBuilder().getFloatViewManagerImpl().hide();
    }

    public View getView(){
        return getBuilder().getFloatViewManagerImpl().getView();
    }

    public void addFloatViewClickListener(FloatViewClickListener listener){
        getBuilder().getFloatViewManagerImpl().addFloatViewClickListener(listener);
    }

    public void removeFloatViewClickListener(FloatViewClickListener listener){
        getBuilder().getFloatViewManagerImpl().removeFloatViewClickListener(listener);
    }

    /**
     * please call FloatViewManager.INSTANCE.init() before this method, or it will throw exception.
     */
    public void loadAndShow(Activity currentActivity, int layoutId, ViewGroup.LayoutParams layoutParams){
        // Reads the builder field directly rather than through getBuilder, so it depends on init
        // having run and then on build through getFloatViewManagerImpl.
        builder.getFloatViewManagerImpl().loadAndShow(currentActivity, layoutId, layoutParams);
    }

    private Builder getBuilder() {
        if(null == builder){
            throw new RuntimeException("Must call FloatViewManager.INSTANCE.init() first!");
        }
        return builder;
    }

    /**
     * Collects configuration for the impl; the private constructor means instances come only from
     * buildWith, called by init. Creating a Builder already binds a FloatViewLifeCycle to the
     * application, and build later makes the impl its callback.
     */
    public static class Builder {
        Application application;
        FloatViewLifeCycle floatViewLifeCycle;
        /**
         * Activity classes in which the overlay is not attached; null means none are filtered.
         */
        Class<? extends Activity>[] filterActivities;
        @LayoutRes
        int resourceId;
        ViewGroup.LayoutParams layoutParams;
        private FloatViewManagerImpl floatViewManagerImpl;

        private Builder(Application application) {
            this.application = application;
            this.floatViewLifeCycle = new FloatViewLifeCycle().bind(application);
        }

        public Builder layoutId(@LayoutRes int id) {
            this.resourceId = id;
            return this;
        }

        public Builder layoutParams(@NonNull ViewGroup.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        @SafeVarargs
        public final Builder filterActivities(@NonNull Class<? extends Activity>... filterActivities) {
            this.filterActivities = filterActivities;
            return this;
        }

        public FloatViewManagerImpl getFloatViewManagerImpl(){
            if(null == floatViewManagerImpl){
                throw new RuntimeException("Must call FloatViewManager.Builder.build() first!");
            }
            return floatViewManagerImpl;
        }

        /**
         * Each call replaces the impl with a new one that inflates a fresh FloatView and registers
         * itself as the lifecycle callback; listeners added to the previous impl are not carried
         * over.
         */
        public void build(){
            floatViewManagerImpl = new FloatViewManagerImpl(this);
        }
    }

    /**
     * Receives attach and detach calls through the lifecycle callback and touches through the
     * FloatView, tracking the current activity through a weak reference.
     */
    private static class FloatViewManagerImpl implements FloatViewLifeCycle.Callback, FloatView.FloatViewMotionEvent{

        private static final Logger logger = Logger.getLogger(FloatViewManager.class);
        private final Class<? extends Activity>[] filterActivities;
        private WeakReference<Activity> currentActivityRef;
        private FloatView floatView;
        private final List<FloatViewClickListener> floatViewListenerList;
        /**
         * Last show or hide request; activityAttach adds the view to a new activity only while it
         * is true, and addViewToContent checks it again.
         */
        private boolean isAllowToShow;
        /**
         * Time of the last touch-down in milliseconds; an up less than TOUCH_TIME_THRESHOLD later
         * counts as a click. Example: down at 1000 and up at 1120 gives 120 < 150, a click; up at
         * 1150 gives 150, not a click.
         */
        private long mLastTouchDownTime = 0;
        private static final int TOUCH_TIME_THRESHOLD = 150;
        /**
         * Maps each leaf child of the overlay to its bounds relative to the overlay's top-left
         * corner, rebuilt after each add.
         */
        private final HashMap<View, Region> viewRegionHashMap = new HashMap<>();

        FloatViewManagerImpl(Builder builder) {
            this.floatView = new FloatView(builder.application, builder.resourceId, builder.layoutParams);
            this.filterActivities = builder.filterActivities;
            this.floatView.setFloatViewMotionEvent(this);
            this.floatViewListenerList = new ArrayList<>();
            builder.floatViewLifeCycle.setCallback(this);
        }

        public static Builder buildWith(@NonNull Application application) {
            return new Builder(application);
        }

        /**
         * The new activity becomes current even if it is filtered, so show and hide then target
         * it, but the view is added only when the activity is not filtered and showing is allowed.
         */
        @Override
        public void activityAttach(Activity activity) {
            if (getCurrentActivity() != null) {
                currentActivityRef.clear();
            }
            currentActivityRef = new WeakReference<>(activity);
            if (notFilterActivity(activity) && isAllowToShow) {
                addViewToContent(getActivityRoot(activity));
            }
        }

        @Override
        public void activityDetach(Activity activity) {
            // The reference is dropped only when the detaching activity is the current one, so a
            // late detach of an older activity after a newer attach leaves the newer one current.
            if (getCurrentActivity() != null && getCurrentActivity().equals(activity)) {
                currentActivityRef.clear();
                currentActivityRef = null;
            }
            if (notFilterActivity(activity)) {
                // removeViewFormContent acts only if this activity's content frame is the view's
                // actual parent.
                removeViewFormContent(getActivityRoot(activity));
            }
        }

        public void show() {
            this.isAllowToShow = true;
            Activity activity = getCurrentActivity();
            if (activity != null) {
                // The runnable reads the current activity again when it runs; if the reference has
                // been cleared by then, getActivityRoot returns null and the add does nothing.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addViewToContent(getActivityRoot(getCurrentActivity()));
                    }
                });
            } else {
                // The flag stays true, so the next non-filtered activityAttach adds the view.
                logger.e("MySDK_Common", "can not show floatView: current activity is null.");
            }
        }

        public void hide() {
            this.isAllowToShow = false;
            Activity activity = getCurrentActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeViewFormContent(getActivityRoot(getCurrentActivity()));
                    }
                });
            } else {
                // The flag stays false, so later attaches will not add the view.
                logger.e("MySDK_Common", "can not hide floatView: current activity is null.");
            }

        }

        /**
         * Returns FloatView.getView, which is the FloatView itself because its layout is inflated
         * into it.
         */
        public View getView(){
            if(null == floatView){
                return null ;
            }
            return floatView.getView();
        }

        /**
         * Replaces the overlay: hide clears the flag and removes the view, a new FloatView is
         * inflated with the application context and wired to this handler, activityAttach makes
         * the given activity current while the flag is false so it adds nothing, and show then
         * adds the new view.
         */
        public void loadAndShow(Activity currentActivity, int layoutId, ViewGroup.LayoutParams layoutParams){
            this.hide();
            this.floatView = new FloatView(currentActivity.getApplicationContext(), layoutId, layoutParams);
            this.floatView.setFloatViewMotionEvent(this);
            this.activityAttach(currentActivity);
            this.show();
        }

        public void addFloatViewClickListener(FloatViewClickListener listener) {
            floatViewListenerList.add(listener);
        }

        /**
         * Removes every entry equal to the listener, so one added twice is removed completely.
         */
        public void removeFloatViewClickListener(@NonNull FloatViewClickListener listener) {
            Iterator<FloatViewClickListener> iterator = floatViewListenerList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(listener)) {
                    iterator.remove();
                }
            }
        }

        private Activity getCurrentActivity() {
            if (currentActivityRef == null) {
                return null;
            }
            return currentActivityRef.get();
        }

        /**
         * Looks up android.R.id.content and casts it to FrameLayout; any exception, such as a
         * failed cast, yields null, which the add and remove methods treat as nothing to do.
         */
        private FrameLayout getActivityRoot(Activity activity) {
            if (activity == null) {
                return null;
            }
            try {
                View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                return (FrameLayout) view;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        private boolean notFilterActivity(Activity activity) {
            if (filterActivities == null) {
                return true;
            }
            for (Class<? extends Activity> f : filterActivities) {
                // Comparing by class name matches only the exact class; subclasses of a listed
                // activity are not filtered.
                if (f.getName().equals(activity.getClass().getName())) {
                    return false;
                }
            }
            return true;
        }

        private synchronized void addViewToContent(FrameLayout activityRoot) {
            if (null == floatView || null == activityRoot) {
                return;
            }
            // The view is detached from any previous parent first because addView on a view that
            // already has a parent throws.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            if(isAllowToShow && !floatView.isAttachedToWindow()){
                activityRoot.addView(floatView);
                logger.i("MySDK_Common", "addViewToContent: " + getCurrentActivity());
                // regions can only be measured once the view has been laid out
                floatView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first drops entries for views from an earlier layout.
                        viewRegionHashMap.clear();
                        initChildViewRegion(floatView);
                    }
                });
            }
        }

        private synchronized void removeViewFormContent(FrameLayout activityRoot) {
            if (null == floatView || null == activityRoot) {
                return;
            }
            // Comparing the parent by identity keeps the call from removing from a root the view
            // was never added to.
            if (activityRoot == floatView.getParent()) {
                logger.i("MySDK_Common", "removeViewFormContent: " + activityRoot);
                activityRoot.removeView(floatView);
            }
        }

        @Override
        public boolean event(MotionEvent event) {
            if(event == null) {
                return false;
            }
            // Actions other than down and up, such as move or cancel, are ignored, and each
            // non-null event returns true so the overlay keeps receiving the rest of the gesture.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastTouchDownTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // Only the duration decides a click; movement between down and up is not
                    // checked.
                    if (isOnClickEvent()) {
                        handleClickEvent(event);
                    }
                    break;
            }
            return true;
        }

        private void handleClickEvent(MotionEvent event) {
            // Event coordinates are relative to the overlay, matching the offsets stored in the
            // regions. The first region containing the point wins, and each listener gets that
            // view from a copy of the list, so listeners may add or remove listeners during the
            // callback.
            for (Map.Entry<View, Region> entry : viewRegionHashMap.entrySet()) {
                if(entry.getValue().contains((int)event.getX(), (int)event.getY())){
                    for (FloatViewClickListener floatViewClickListener : new ArrayList<>(floatViewListenerList)) {
                        floatViewClickListener.onClick(entry.getKey());
                    }
                    break;
                }
            }
        }

        private void initChildViewRegion(View view) {
            if(null == view) {
                return;
            }
            // Only leaves get regions, so a click reports the innermost leaf, never a container;
            // every node is made non-clickable so children don't consume touches and they reach
            // the overlay's onTouchEvent.
            if(view instanceof ViewGroup){
                view.setClickable(false);
                ViewGroup parent = (ViewGroup) view;
                int childCount = parent.getChildCount();
                for(int i = 0; i < childCount; i++) {
                    initChildViewRegion(parent.getChildAt(i));
                }
            }else{
                view.setClickable(false);
                // Example: a leaf at window position (120, 300) sized 40 by 20 inside an overlay
                // at (100, 250) gets the region from (20, 50) to (60, 70).
                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                int[] viewLocation = new int[2];
                int[] floatViewLocation = new int[2];
                view.getLocationInWindow(viewLocation);
                floatView.getLocationInWindow(floatViewLocation);
                rect.offset(viewLocation[0] - floatViewLocation[0], viewLocation[1] - floatViewLocation[1]);
                Region region = new Region(rect);
                viewRegionHashMap.put(view, region);
            }
        }

        private boolean isOnClickEvent() {
            return System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;
        }
    }


}
