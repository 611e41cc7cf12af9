/*
 * Runs tasks against one designated main activity, whose class name init reads once from
 * preferences under Config.MAIN_ACTIVITY. Each lifecycle callback acts only when the activity's
 * canonical name equals that value. Creation stores a weak reference. Resume sets isActive and
 * schedules a one-second delayed drain of pendingTasks on the main looper. Pause and stop clear
 * the flag, and destroy also drops the reference. executeInMainActivity runs a task immediately
 * when the flag is set and the reference resolves; otherwise it appends the task to the queue.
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
 * Queues tasks that can be executed only in the main activity
 */
public enum MainActivityExecutor {
    /**
     * The single enum constant holds the reference, flag and queue shared by callers and
     * callbacks.
     */
    INSTANCE;

    private static final Logger logger = Logger.getLogger(MainActivityExecutor.class);
    //delay in milliseconds between activity onResume and task execution
    private final int taskExecutionDelay = 1000;
    /**
     * Set only in onActivityCreated for a matching activity and set to null on its destroy;
     * onActivityResumed never sets it. A main activity created before init registers the callbacks
     * therefore leaves it null, and tasks queue even while isActive is true.
     */
    private WeakReference<Activity> actRef;
    /**
     * True from a matching resume until the next matching pause, stop or destroy.
     */
    private boolean isActive = false;
    /**
     * Appended by executeInMainActivity and drained entry by entry by the delayed runnable posted
     * on each matching resume.
     */
    private final List<Task> pendingTasks = new ArrayList<>();

    /**
     * Executes the task as soon as possible in main activity
     */
    public void executeInMainActivity(Task task) {
        logger.i("MySDK_Common", "Attempting to execute task " + task);
        // A task executed here runs on the caller's thread. Every other path queues it until the
        // next matching resume.
        if (isActive) {
            if (actRef != null && actRef.get() != null) {
                task.execute(actRef.get());
                logger.i("MySDK_Common", "Task " + task + " executed");
            } else {
                logger.e("MySDK_Common", "Cannot execute task, main activity reference was null, putting to task queue");
                pendingTasks.add(task);
            }
        } else {
            logger.i("MySDK_Common", "Main activity not active, putting to task queue");
            pendingTasks.add(task);
        }
    }

    public void init(Application app) {

        final PrefProvider prefs = PrefProvider.INSTANCE;

        // Read once, so a later change to the preference does not affect the registered callbacks.
        // A null value matches no activity, because equals(null) is false.
        final String mainActivityClassName = prefs.getString(Config.MAIN_ACTIVITY);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Uses getCanonicalName, which for a nested class separates names with a dot where
                // getName uses $, so the stored value must be in canonical form.
                if (activity.getClass().getCanonicalName().equals(mainActivityClassName)) {
                    // log tag and message are assembled from encoded characters
                    char[] createdChars = new char[17];
                    createdChars[11] = (char) (0x749b ^ 0x74fa);
                    createdChars[7] = (char) (createdChars[11] ^ 4);
                    createdChars[9] = (char) (createdChars[11] ^ 0x41);
                    createdChars[15] = (char) (createdChars[7] ^ 0x5f);
                    createdChars[1] = (char) (createdChars[15] ^ 0x54);
                    createdChars[4] = (char) (createdChars[9] ^ 0x45);
                    createdChars[6] = (char) (createdChars[9] ^ 0x54);
                    createdChars[16] = (char) (createdChars[15] ^ 0x1a);
                    createdChars[14] = (char) (createdChars[9] ^ 0x53);
                    createdChars[5] = (char) (createdChars[14] ^ 0x12);
                    createdChars[3] = (char) (createdChars[6] ^ 6);
                    createdChars[0] = (char) (createdChars[15] ^ 0x55);
                    createdChars[10] = (char) (createdChars[15] ^ 0x4e);
                    createdChars[13] = (char) (createdChars[14] ^ 0x18);
                    createdChars[12] = (char) (createdChars[3] ^ 1);
                    createdChars[8] = (char) (createdChars[7] ^ 0x49);
                    createdChars[2] = (char) (createdChars[12] ^ 0x30);
                    // Appends pendingTasks through ArrayList.toString, so the log lists each
                    // queued task.
                    String createdMessage = new String(createdChars).intern() + pendingTasks;

                    char[] tagChars = new char[12];
                    tagChars[5] = (char) (0x2d98 ^ 0x2dc7);
                    tagChars[6] = (char) (tagChars[5] ^ 0x1c);
                    tagChars[9] = (char) (tagChars[6] ^ 0x2e);
                    tagChars[10] = (char) (tagChars[5] ^ 0x30);
                    tagChars[3] = (char) (tagChars[9] ^ 0x29);
                    tagChars[0] = (char) (tagChars[5] ^ 0x12);
                    tagChars[2] = (char) (tagChars[6] ^ 0x10);
                    tagChars[11] = (char) (tagChars[0] ^ 0x23);
                    tagChars[8] = (char) (tagChars[0] ^ 0x20);
                    tagChars[4] = (char) (tagChars[3] ^ 0xf);
                    tagChars[7] = (char) (tagChars[0] ^ 0x22);
                    tagChars[1] = (char) (tagChars[6] ^ 0x3a);
                    logger.i(new String(tagChars).intern(), createdMessage);
                    // A recreated main activity, for example after a configuration change,
                    // replaces the previous instance here before its own resume.
                    actRef = new WeakReference<>(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The same canonical-name filter as creation. Resumes of other activities neither
                // set the flag nor drain the queue.
                if (activity.getClass().getCanonicalName().equals(mainActivityClassName)) {
                    // log tag and message are assembled from encoded characters
                    char[] resumedChars = new char[17];
                    resumedChars[5] = (char) (0x3086 ^ 0x30f3);
                    resumedChars[1] = (char) (resumedChars[5] ^ 0x1b);
                    resumedChars[12] = (char) (resumedChars[1] ^ 0x1d);
                    resumedChars[3] = (char) (resumedChars[5] ^ 0x10);
                    resumedChars[9] = (char) (resumedChars[1] ^ 0x4e);
                    resumedChars[7] = (char) (resumedChars[9] ^ 0x45);
                    resumedChars[4] = (char) (resumedChars[12] ^ 0);
                    resumedChars[2] = (char) (resumedChars[5] ^ 0x27);
                    resumedChars[10] = (char) (resumedChars[7] ^ 0x11);
                    resumedChars[14] = (char) (resumedChars[12] ^ 0);
                    resumedChars[15] = (char) (resumedChars[12] ^ 0x49);
                    resumedChars[11] = (char) (resumedChars[1] ^ 0xf);
                    resumedChars[8] = (char) (resumedChars[9] ^ 0xc);
                    resumedChars[0] = (char) (resumedChars[2] ^ 0x3d);
                    resumedChars[16] = (char) (resumedChars[10] ^ 0x54);
                    resumedChars[6] = (char) (resumedChars[12] ^ 0x1e);
                    resumedChars[13] = (char) (resumedChars[7] ^ 0xe);
                    String resumedMessage = new String(resumedChars).intern() + pendingTasks;

                    char[] tagChars = new char[12];
                    tagChars[10] = (char) (0xffffdf9e ^ 0xffffdff1);
                    tagChars[8] = (char) (tagChars[10] ^ 2);
                    tagChars[7] = (char) (tagChars[10] ^ 0);
                    tagChars[4] = (char) (tagChars[7] ^ 0x24);
                    tagChars[1] = (char) (tagChars[8] ^ 0x14);
                    tagChars[11] = (char) (tagChars[4] ^ 0x25);
                    tagChars[9] = (char) (tagChars[1] ^ 0x14);
                    tagChars[0] = (char) (tagChars[1] ^ 0x34);
                    tagChars[6] = (char) (tagChars[1] ^ 0x3a);
                    tagChars[5] = (char) (tagChars[0] ^ 0x12);
                    tagChars[3] = (char) (tagChars[7] ^ 0x2b);
                    tagChars[2] = (char) (tagChars[11] ^ 0x3d);
                    logger.i(new String(tagChars).intern(), resumedMessage);
                    // Set before the delay, so executeInMainActivity calls made during the wait
                    // run immediately, provided actRef resolves.
                    isActive = true;
                    Looper looper = activity.getMainLooper();
                    //execute pending tasks
                    final Handler handler = new Handler(looper);

                    // Posted on the activity's main looper, so the queued tasks run on the UI
                    // thread about one second after this resume.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Iterates over a copy because tasks are removed from pendingTasks
                            // inside the loop. Tasks added after the copy is taken wait for the
                            // next matching resume.
                            final List<Task> pendingTasksCopy = new ArrayList<>(pendingTasks);
                            final int tasksCount = pendingTasksCopy.size();
                            int i = 0;
                            for (Task task : pendingTasksCopy) {
                                // Skips the task when the flag has been cleared, or when actRef
                                // now points to a different instance than the one resumed, such as
                                // a newer main activity. A null actRef passes this check. Skipped
                                // tasks stay queued, and i does not advance for them.
                                if (!isActive || (actRef != null && actRef.get() != activity)) {
                                    continue;
                                }
                                char[] progressChars = new char[15];
                                progressChars[12] = (char) (0xffff91d9 ^ 0xffff91aa);
                                progressChars[11] = (char) (progressChars[12] ^ 0x12);
                                progressChars[4] = (char) (progressChars[11] ^ 0x14);
                                progressChars[8] = (char) (progressChars[12] ^ 0x14);
                                progressChars[3] = (char) (progressChars[8] ^ 4);
                                progressChars[10] = (char) (progressChars[12] ^ 7);
                                progressChars[14] = (char) (progressChars[4] ^ 0x55);
                                progressChars[6] = (char) (progressChars[8] ^ 0xe);
                                progressChars[7] = (char) (progressChars[4] ^ 0x1b);
                                progressChars[2] = (char) (progressChars[3] ^ 6);
                                progressChars[13] = (char) (progressChars[11] ^ 0xa);
                                progressChars[1] = (char) (progressChars[10] ^ 0xc);
                                progressChars[9] = (char) (progressChars[1] ^ 0x58);
                                progressChars[0] = (char) (progressChars[1] ^ 0x3d);
                                progressChars[5] = (char) (progressChars[12] ^ 7);

                                char[] separatorChars = new char[4];
                                separatorChars[1] = (char) (0xfffffc6e ^ 0xfffffc01);
                                separatorChars[0] = (char) (separatorChars[1] ^ 0x4f);
                                separatorChars[3] = (char) (separatorChars[0] ^ 0);
                                separatorChars[2] = (char) (separatorChars[0] ^ 0x46);

                                // ++i is the 1-based position in the snapshot and tasksCount is
                                // its size, so the third of four tasks logs 3 and 4. Unlike the
                                // foreground executor, no activity name is appended.
                                String progressMessage = new String(progressChars).intern()
                                        + ++i + new String(separatorChars).intern() + tasksCount;

                                char[] progressTagChars = new char[12];
                                progressTagChars[4] = (char) (0x6eb6 ^ 0x6efd);
                                progressTagChars[3] = (char) (progressTagChars[4] ^ 0xf);
                                progressTagChars[1] = (char) (progressTagChars[4] ^ 0x32);
                                progressTagChars[8] = (char) (progressTagChars[4] ^ 0x26);
                                progressTagChars[6] = (char) (progressTagChars[4] ^ 8);
                                progressTagChars[7] = (char) (progressTagChars[8] ^ 2);
                                progressTagChars[0] = (char) (progressTagChars[7] ^ 0x22);
                                progressTagChars[11] = (char) (progressTagChars[8] ^ 3);
                                progressTagChars[5] = (char) (progressTagChars[6] ^ 0x1c);
                                progressTagChars[2] = (char) (progressTagChars[7] ^ 0x3c);
                                progressTagChars[9] = (char) (progressTagChars[6] ^ 0x2e);
                                progressTagChars[10] = (char) (progressTagChars[0] ^ 0x22);
                                logger.i(new String(progressTagChars).intern(), progressMessage);
                                // Executes against the activity captured when the resume callback
                                // ran, not actRef.get(). Removal happens only after execute
                                // returns, so a task that throws stays queued and ends this pass.
                                task.execute(activity);
                                pendingTasks.remove(task);
                            }
                        }
                    }, taskExecutionDelay);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop only clear the flag. The reference survives, so a later resume of
                // the same instance can drain the queue again.
                if (activity.getClass().getCanonicalName().equals(mainActivityClassName)) {
                    isActive = false;
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (activity.getClass().getCanonicalName().equals(mainActivityClassName)) {
                    isActive = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity.getClass().getCanonicalName().equals(mainActivityClassName)) {
                    isActive = false;
                    // With the reference gone, executeInMainActivity queues every task until a
                    // matching activity is created again.
                    actRef = null;
                }
            }
        });
    }

    /**
     * Work that needs the main activity; execute receives the stored or resumed main activity
     * instance.
     */
    public interface Task {
        void execute(Activity activity);
    }
}
