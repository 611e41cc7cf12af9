/*
 * Tracks the most recently resumed activity through application lifecycle callbacks and runs
 * caller-supplied tasks against it, queuing them when no usable activity is in the foreground.
 * init must be called once with the Application. From then on, each resume stores a weak reference
 * to the activity and sets the shared isActive flag. One second later, a snapshot of pendingTasks
 * is run on the main looper. executeInActivity either runs a task at once on the stored activity
 * or appends it to pendingTasks, and the pause, stop and destroy callbacks clear isActive so later
 * tasks queue.
 */
package com.talrator.mysdk.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.settings.Config;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Queues tasks that can be executed only in a foreground activity
 */
public enum ForegroundActivityExecutor {
    /**
     * The single enum constant holds the reference, flag and queue that every caller and every
     * lifecycle callback share.
     */
    INSTANCE;

    //delay in milliseconds between activity onResume and task execution
    private final int taskExecutionDelay = 1000;

    private static final Logger logger = Logger.getLogger(ForegroundActivityExecutor.class);

    /**
     * Held weakly so the activity can be collected after it is destroyed. Every reader checks
     * get() for null.
     */
    private WeakReference<Activity> actRef;

    /**
     * True between a resume and the next pause that matches the stored activity's class, or the
     * next stop or destroy of the stored activity itself.
     */
    private boolean isActive = false;

    /**
     * Tasks waiting for an active activity. They are appended by executeInActivity and removed one
     * at a time after each runs in the delayed runnable. A task added twice appears twice in the
     * snapshot, so it runs twice, and each run removes one entry.
     */
    private final List<Task> pendingTasks = new ArrayList<>();


    /**
     * Registers the only code that sets actRef or sets isActive to true. Without this call every
     * task is queued and the queue is never drained.
     */
    public void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

                // log tag and messages are assembled from encoded characters
                char[] resumedChars = new char[21];
                // Builds a 21-character prefix, appends the resumed activity's canonical name, and
                // logs the result under the 12-character tag built next.
                resumedChars[11] = (char) (0x1d05 ^ 0x1d6c);
                resumedChars[19] = (char) (resumedChars[11] ^ 6);
                resumedChars[18] = (char) (resumedChars[11] ^ 0x1d);
                resumedChars[17] = (char) (resumedChars[19] ^ 0x4f);
                resumedChars[14] = (char) (resumedChars[17] ^ 0x48);
                resumedChars[9] = (char) (resumedChars[14] ^ 0x1b);
                resumedChars[16] = (char) (resumedChars[9] ^ 0x17);
                resumedChars[2] = (char) (resumedChars[16] ^ 0x10);
                resumedChars[8] = (char) (resumedChars[16] ^ 0x44);
                resumedChars[6] = (char) (resumedChars[11] ^ 0x1d);
                resumedChars[20] = (char) (resumedChars[18] ^ 0x54);
                resumedChars[5] = (char) (resumedChars[16] ^ 0xd);
                resumedChars[0] = (char) (resumedChars[16] ^ 0x25);
                resumedChars[15] = (char) (resumedChars[0] ^ 0x24);
                resumedChars[7] = (char) (resumedChars[18] ^ 0xd);
                resumedChars[3] = (char) (resumedChars[11] ^ 0);
                resumedChars[12] = (char) (resumedChars[7] ^ 0xd);
                resumedChars[13] = (char) (resumedChars[17] ^ 0x43);
                resumedChars[10] = (char) (resumedChars[7] ^ 0xe);
                resumedChars[4] = (char) (resumedChars[10] ^ 1);
                resumedChars[1] = (char) (resumedChars[17] ^ 0x43);
                String resumedMessage = new String(resumedChars).intern() + activity.getClass().getCanonicalName();

                char[] tagChars = new char[12];
                tagChars[11] = (char) (0x3d05 ^ 0x3d6b);
                tagChars[10] = (char) (tagChars[11] ^ 1);
                tagChars[1] = (char) (tagChars[11] ^ 0x17);
                tagChars[3] = (char) (tagChars[1] ^ 0x3d);
                tagChars[7] = (char) (tagChars[1] ^ 0x16);
                tagChars[6] = (char) (tagChars[3] ^ 7);
                tagChars[5] = (char) (tagChars[1] ^ 0x26);
                tagChars[8] = (char) (tagChars[7] ^ 2);
                tagChars[4] = (char) (tagChars[5] ^ 0x14);
                tagChars[2] = (char) (tagChars[3] ^ 0x17);
                tagChars[9] = (char) (tagChars[1] ^ 0x14);
                tagChars[0] = (char) (tagChars[6] ^ 0xe);
                String tag = new String(tagChars).intern();
                logger.i(tag, resumedMessage);

                // Appends pendingTasks through ArrayList.toString, so the log shows every queued
                // task's toString in brackets.
                char[] queueChars = new char[17];
                queueChars[12] = (char) (0x489 ^ 0x4fa);
                queueChars[5] = (char) (queueChars[12] ^ 6);
                queueChars[1] = (char) (queueChars[5] ^ 0x1b);
                queueChars[3] = (char) (queueChars[12] ^ 0x16);
                queueChars[15] = (char) (queueChars[5] ^ 0x4f);
                queueChars[8] = (char) (queueChars[5] ^ 0x59);
                queueChars[7] = (char) (queueChars[5] ^ 0x10);
                queueChars[11] = (char) (queueChars[8] ^ 0x4d);
                queueChars[14] = (char) (queueChars[5] ^ 6);
                queueChars[0] = (char) (queueChars[15] ^ 0x55);
                queueChars[9] = (char) (queueChars[14] ^ 0x53);
                queueChars[16] = (char) (queueChars[5] ^ 0x55);
                queueChars[6] = (char) (queueChars[8] ^ 0x41);
                queueChars[4] = (char) (queueChars[7] ^ 0x16);
                queueChars[10] = (char) (queueChars[7] ^ 0x11);
                queueChars[13] = (char) (queueChars[9] ^ 0x4b);
                queueChars[2] = (char) (queueChars[14] ^ 0x21);
                logger.i(tag, new String(queueChars).intern() + pendingTasks);

                // The reference and flag are set before the delayed runnable is posted. As a
                // result, executeInActivity calls made during the one-second wait run at once
                // against this activity instead of queuing.
                actRef = new WeakReference<>(activity);
                isActive = true;
                // The handler is bound to the activity's main looper, so the queued tasks run on
                // the UI thread.
                Looper looper = activity.getMainLooper();
                //execute pending tasks
                final Handler handler = new Handler(looper);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Iterates over a copy because successful tasks are removed from
                        // pendingTasks inside the loop, and removing from the list being iterated
                        // would throw ConcurrentModificationException. Tasks added after the copy
                        // is taken wait for the next resume.
                        final List<Task> pendingTasksCopy = new ArrayList<>(pendingTasks);
                        final int tasksCount = pendingTasksCopy.size();
                        int i = 0;
                        for (Task task : pendingTasksCopy) {
                            // Checked again before each task. If the activity pauses or starts
                            // finishing partway through, the remaining tasks are skipped and stay
                            // queued, and i does not advance for them.
                            if (!isActive || activity.isFinishing()) {
                                continue;
                            }

                            // Builds the progress prefix. Below, ++i is the 1-based position of
                            // the task in the snapshot and tasksCount is the snapshot size, so the
                            // second of five tasks logs 2 and 5, followed by the activity's
                            // canonical name.
                            char[] progressChars = new char[15];
                            progressChars[10] = (char) (0xfffff226 ^ 0xfffff252);
                            progressChars[2] = (char) (progressChars[10] ^ 0x11);
                            progressChars[14] = (char) (progressChars[2] ^ 0x45);
                            progressChars[7] = (char) (progressChars[14] ^ 0x4e);
                            progressChars[13] = (char) (progressChars[10] ^ 0x1f);
                            progressChars[11] = (char) (progressChars[13] ^ 0xa);
                            progressChars[6] = (char) (progressChars[14] ^ 0x49);
                            progressChars[9] = (char) (progressChars[11] ^ 0x41);
                            progressChars[0] = (char) (progressChars[6] ^ 0x2c);
                            progressChars[12] = (char) (progressChars[11] ^ 0x12);
                            progressChars[8] = (char) (progressChars[11] ^ 6);
                            progressChars[5] = (char) (progressChars[11] ^ 0x15);
                            progressChars[3] = (char) (progressChars[13] ^ 8);
                            progressChars[1] = (char) (progressChars[11] ^ 0x19);
                            progressChars[4] = (char) (progressChars[7] ^ 0x1b);

                            char[] separatorChars = new char[4];
                            separatorChars[1] = (char) (0xffffed5a ^ 0xffffed35);
                            separatorChars[2] = (char) (separatorChars[1] ^ 9);
                            separatorChars[0] = (char) (separatorChars[2] ^ 0x46);
                            separatorChars[3] = (char) (separatorChars[1] ^ 0x4f);

                            char[] activityChars = new char[13];
                            activityChars[3] = (char) (0x4773 ^ 0x4753);
                            activityChars[11] = (char) (activityChars[3] ^ 0x59);
                            activityChars[7] = (char) (activityChars[3] ^ 0x49);
                            activityChars[0] = (char) (activityChars[11] ^ 0x59);
                            activityChars[10] = (char) (activityChars[7] ^ 0x1d);
                            activityChars[4] = (char) (activityChars[7] ^ 8);
                            activityChars[1] = (char) (activityChars[0] ^ 0x49);
                            activityChars[2] = (char) (activityChars[0] ^ 0x4e);
                            activityChars[6] = (char) (activityChars[7] ^ 0x1d);
                            activityChars[9] = (char) (activityChars[2] ^ 7);
                            activityChars[12] = (char) (activityChars[7] ^ 0x49);
                            activityChars[8] = (char) (activityChars[9] ^ 0x1f);
                            activityChars[5] = (char) (activityChars[10] ^ 0x17);

                            // ++i increments before concatenation, so the first task that gets
                            // logged reports 1 rather than 0.
                            String progressMessage = new String(progressChars).intern()
                                    + ++i + new String(separatorChars).intern() + tasksCount
                                    + new String(activityChars).intern()
                                    + activity.getClass().getCanonicalName();

                            char[] progressTagChars = new char[12];
                            progressTagChars[9] = (char) (0x194c ^ 0x1921);
                            progressTagChars[11] = (char) (progressTagChars[9] ^ 3);
                            progressTagChars[2] = (char) (progressTagChars[11] ^ 0x3d);
                            progressTagChars[1] = (char) (progressTagChars[9] ^ 0x14);
                            progressTagChars[3] = (char) (progressTagChars[9] ^ 0x29);
                            progressTagChars[0] = (char) (progressTagChars[11] ^ 0x23);
                            progressTagChars[6] = (char) (progressTagChars[1] ^ 0x3a);
                            progressTagChars[5] = (char) (progressTagChars[6] ^ 0x1c);
                            progressTagChars[7] = (char) (progressTagChars[5] ^ 0x30);
                            progressTagChars[10] = (char) (progressTagChars[7] ^ 0);
                            progressTagChars[4] = (char) (progressTagChars[7] ^ 0x24);
                            progressTagChars[8] = (char) (progressTagChars[4] ^ 0x26);
                            logger.i(new String(progressTagChars).intern(), progressMessage);
                            // A null entry is logged but neither executed nor removed, so it stays
                            // in pendingTasks across later resumes.
                            if (task != null) {
                                task.execute(activity);
                                // Removal happens only after execute returns. If execute throws,
                                // the exception leaves run, the task stays queued, and the rest of
                                // this snapshot is not processed.
                                pendingTasks.remove(task);
                            }
                        }
                    }
                }, taskExecutionDelay);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                final Activity currentActivity = actRef != null ? actRef.get() : null;

                // Compares class names rather than instances, so pausing any instance of the
                // stored activity's class clears the flag. If the reference is unset or already
                // collected, any activity's pause clears it.
                if (currentActivity == null || activity.getClass().getName().equals(currentActivity.getClass().getName())) {
                    isActive = false;
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                final Activity currentActivity = actRef != null ? actRef.get() : null;
                // Stop compares by identity, so only the stored instance clears the flag, or any
                // activity when the reference is empty.
                if (currentActivity == null || activity == currentActivity) {
                    isActive = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                final Activity currentActivity = actRef != null ? actRef.get() : null;
                // Same identity rule as onActivityStopped. The reference itself is kept, and
                // getActivity can still return the destroyed instance until it is collected.
                if (currentActivity == null || activity == currentActivity) {
                    isActive = false;
                }
            }
        });
    }

    /**
     * Executes the task as soon as possible in activity
     */
    public void executeInActivity(Task task) {
        // Runs on the caller's thread, so a task executed immediately runs on that thread, which
        // is not necessarily the main thread.
        logger.i("MySDK_Common", "Attempting to execute task " + task);
        // All three fallback branches append to pendingTasks. A queued task waits for the next
        // onActivityResumed and its one-second delay.
        if (isActive) {
            if (actRef != null) {
                final Activity act = actRef.get();
                // A finishing activity is treated like a missing one, so the task waits for
                // whichever activity resumes next.
                if (act != null && !act.isFinishing()) {
                    logger.i("MySDK_Common", "Executing task " + task + " in activity " + act.getClass().getCanonicalName());
                    task.execute(act);
                    logger.i("MySDK_Common", "Task " + task + " executed");
                } else {
                    logger.e("MySDK_Common", "Current activity reference was null or was finishing, putting to task queue");
                    pendingTasks.add(task);
                }
            } else {
                logger.e("MySDK_Common", "Current activity reference was null, putting to task queue");
                pendingTasks.add(task);
            }
        } else {
            logger.i("MySDK_Common", "Current activity not active, putting to task queue");
            pendingTasks.add(task);
        }
    }

    /**
     * Does not consult isActive, so it can return a paused or stopped activity. It returns null
     * before the first resume and after the activity is collected.
     */
    public Activity getActivity() {
        Activity activity = null;
        if (this.actRef != null) {
            activity = this.actRef.get();
        }

        return activity;
    }

    public boolean isForegroundMainActivity() {
        Activity currentActivity = this.getActivity();

        boolean isMainActivity = false;
        if (currentActivity != null) {

            // The class name is read from preferences on every call, so a change to the stored
            // value takes effect at once.
            String main_activity = PrefProvider.INSTANCE.getString(Config.MAIN_ACTIVITY);

            // Compares the fully qualified runtime class name, and compareTo gives 0 only for an
            // exact, case-sensitive match.
            isMainActivity = currentActivity.getClass().getName().compareTo(main_activity) == 0;
        }

        return isMainActivity;
    }

    public boolean isForegroundMySplashActivity() {
        Activity currentActivity = this.getActivity();

        boolean isMySplashActivity = false;
        if (currentActivity != null) {
            // Matches the simple name only, so a class with that name in any package counts.
            isMySplashActivity = currentActivity.getClass().getSimpleName().equals("MySplashActivity");
        }

        return isMySplashActivity;
    }

    /**
     * Work that needs an activity. It receives the stored activity in executeInActivity and the
     * resumed activity in the delayed runnable.
     */
    public interface Task {
        void execute(Activity activity);
    }
}
