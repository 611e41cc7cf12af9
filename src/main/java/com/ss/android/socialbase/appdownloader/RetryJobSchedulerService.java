/*
 * Runs download retries through Android's JobScheduler. scheduleRetry turns a DownloadInfo into a
 * job whose id is the download id, with a minimum delay, a network requirement and sometimes a
 * deadline; cancelJob removes such a job by id. When the system starts the job, onStartJob logs it
 * and passes the job id to RetryScheduler.doSchedulerRetry, so the id links the scheduled job to
 * the download it retries. The static methods get their context from DownloadComponentManager,
 * which onCreate also feeds with this service.
 */
package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

@TargetApi(21)
public class RetryJobSchedulerService extends JobService {

    /**
     * Builds a 12-character array from k. The first character is a fixed constant XORed with k,
     * and each other character is an earlier one XORed with a fixed value, so a different key
     * changes every character. scheduleRetry passes the result to getSystemService.
     */
    private static char[] decodeServiceName(int k) {
        char[] chars = new char[12];
        chars[0] = (char)(0xffff8acb ^ k);
        chars[8] = (char)(chars[0] ^ 0x1f);
        chars[9] = (char)(chars[8] ^ 0x19);
        chars[2] = (char)(chars[8] ^ 0x17);
        chars[11] = (char)(chars[0] ^ 0x18);
        chars[3] = (char)(chars[2] ^ 0x11);
        chars[7] = (char)(chars[0] ^ 0xe);
        chars[6] = (char)(chars[7] ^ 1);
        chars[10] = (char)(chars[9] ^ 9);
        chars[1] = (char)(chars[3] ^ 0x1c);
        chars[5] = (char)(chars[9] ^ 4);
        chars[4] = (char)(chars[9] ^ 0xf);
        return chars;
    }


    /**
     * Builds the 23-character warning text logged when scheduling fails, using the same
     * chained-XOR scheme: one character comes from k and the rest from earlier characters.
     */
    private static char[] decodeLogMessage(int k) {
        char[] chars = new char[23];
        chars[14] = (char)(0x1166 ^ k);
        chars[7] = (char)(chars[14] ^ 0x17);
        chars[0] = (char)(chars[14] ^ 1);
        chars[20] = (char)(chars[14] ^ 0x52);
        chars[6] = (char)(chars[7] ^ 9);
        chars[16] = (char)(chars[7] ^ 0x26);
        chars[19] = (char)(chars[7] ^ 0);
        chars[22] = (char)(chars[14] ^ 0x52);
        chars[11] = (char)(chars[7] ^ 0x17);
        chars[4] = (char)(chars[7] ^ 1);
        chars[17] = (char)(chars[22] ^ 0x4f);
        chars[12] = (char)(chars[20] ^ 0);
        chars[10] = (char)(chars[19] ^ 0x17);
        chars[9] = (char)(chars[0] ^ 0x16);
        chars[18] = (char)(chars[12] ^ 0x44);
        chars[13] = (char)(chars[7] ^ 0);
        chars[15] = (char)(chars[10] ^ 0);
        chars[5] = (char)(chars[9] ^ 0x10);
        chars[21] = (char)(chars[16] ^ 0x7e);
        chars[8] = (char)(chars[22] ^ 0);
        chars[1] = (char)(chars[6] ^ 0xf);
        chars[3] = (char)(chars[12] ^ 0x45);
        chars[2] = (char)(chars[19] ^ 0xd);
        return chars;
    }

    /**
     * Builds the 21-character log tag for that warning with the same chained-XOR scheme, starting
     * from character 17.
     */
    private static char[] decodeLogTag(int k) {
        char[] chars = new char[21];
        chars[17] = (char)(0x560f ^ k);
        chars[10] = (char)(chars[17] ^ 3);
        chars[5] = (char)(chars[10] ^ 0x26);
        chars[20] = (char)(chars[10] ^ 0x10);
        chars[16] = (char)(chars[20] ^ 0x17);
        chars[7] = (char)(chars[20] ^ 0xd);
        chars[15] = (char)(chars[17] ^ 0x13);
        chars[2] = (char)(chars[16] ^ 6);
        chars[14] = (char)(chars[17] ^ 0x25);
        chars[3] = (char)(chars[5] ^ 0x21);
        chars[1] = (char)(chars[3] ^ 0x17);
        chars[0] = (char)(chars[14] ^ 1);
        chars[4] = (char)(chars[2] ^ 0xd);
        chars[11] = (char)(chars[2] ^ 0x18);
        chars[8] = (char)(chars[3] ^ 0x17);
        chars[13] = (char)(chars[20] ^ 0x17);
        chars[6] = (char)(chars[4] ^ 0x1a);
        chars[19] = (char)(chars[1] ^ 6);
        chars[9] = (char)(chars[0] ^ 0x36);
        chars[18] = (char)(chars[7] ^ 1);
        chars[12] = (char)(chars[10] ^ 0x10);
        return chars;
    }

    @Override
    // android.app.Service
    public void onCreate() {
        super.onCreate();
        // Hands this service to DownloadComponentManager as the app context; cancelJob and
        // scheduleRetry read it back through getAppContext and do nothing when it is null.
        DownloadComponentManager.setAppContext(this);
    }

    @Override
    // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        int onStartCommand = super.onStartCommand(intent, i, i2);
        // When notAutoRebootService is true, the superclass result is replaced by 2 for this
        // start.
        if (DownloadComponentManager.notAutoRebootService()) {
            return 2;
        }
        return onStartCommand;
    }

    @Override // android.app.job.JobService
    public boolean onStartJob(JobParameters jobParameters) {
        if (jobParameters != null) {
            int jobId = jobParameters.getJobId();

            // The message and the tag are both assembled character by character from chained XORs;
            // only the message gets the job id appended.
            char[] messageChars = new char[17];
            messageChars[5] = (char)(0x600b ^ 0x6079);
            messageChars[10] = (char)(messageChars[5] ^ 0x5e);
            messageChars[3] = (char)(messageChars[5] ^ 6);
            messageChars[14] = (char)(messageChars[10] ^ 0xc);
            messageChars[7] = (char)(messageChars[14] ^ 0x6a);
            messageChars[1] = (char)(messageChars[5] ^ 0x1c);
            messageChars[9] = (char)(messageChars[3] ^ 0x16);
            messageChars[11] = (char)(messageChars[3] ^ 0x54);
            messageChars[2] = (char)(messageChars[14] ^ 0x73);
            messageChars[6] = (char)(messageChars[9] ^ 0x16);
            messageChars[15] = (char)(messageChars[6] ^ 0x49);
            messageChars[13] = (char)(messageChars[2] ^ 0x37);
            messageChars[8] = (char)(messageChars[15] ^ 0x52);
            messageChars[0] = (char)(messageChars[1] ^ 1);
            messageChars[12] = (char)(messageChars[13] ^ 0xd);
            messageChars[4] = (char)(messageChars[9] ^ 3);
            messageChars[16] = (char)(messageChars[6] ^ 0x54);
            String message = new String(messageChars).intern() + jobId;
            char[] tagChars = new char[21];
            tagChars[8] = (char)(0x2221 ^ 0x2244);
            tagChars[11] = (char)(tagChars[8] ^ 9);
            tagChars[0] = (char)(tagChars[8] ^ 0x37);
            tagChars[3] = (char)(tagChars[0] ^ 0x20);
            tagChars[12] = (char)(tagChars[0] ^ 0x37);
            tagChars[15] = (char)(tagChars[8] ^ 0);
            tagChars[16] = (char)(tagChars[0] ^ 0x20);
            tagChars[14] = (char)(tagChars[8] ^ 0x36);
            tagChars[17] = (char)(tagChars[3] ^ 4);
            tagChars[19] = (char)(tagChars[12] ^ 6);
            tagChars[6] = (char)(tagChars[3] ^ 0x11);
            tagChars[5] = (char)(tagChars[6] ^ 0x30);
            tagChars[4] = (char)(tagChars[16] ^ 0xb);
            tagChars[20] = (char)(tagChars[14] ^ 0x36);
            tagChars[2] = (char)(tagChars[6] ^ 0x17);
            tagChars[13] = (char)(tagChars[12] ^ 0x17);
            tagChars[1] = (char)(tagChars[14] ^ 0x36);
            tagChars[9] = (char)(tagChars[11] ^ 8);
            tagChars[7] = (char)(tagChars[0] ^ 0x3a);
            tagChars[10] = (char)(tagChars[15] ^ 0x10);
            tagChars[18] = (char)(tagChars[11] ^ 5);


            Logger.i(new String(tagChars).intern(), message);
            // The job id is the download id that scheduleRetry gave to JobInfo.Builder, so the
            // retry goes to that download.
            RetryScheduler.getInstance().doSchedulerRetry(jobId);
        }
        // Returning false tells JobScheduler the work is already done, so no jobFinished call
        // follows; a null parameters object is ignored.
        return false;
    }

    @Override // android.app.job.JobService
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks JobScheduler not to reschedule a job that is stopped before it
        // finishes.
        return false;
    }

    /**
     * Cancels the job whose id is i, which scheduleRetry sets to the download id. Without an app
     * context or a scheduler it does nothing, and any failure is only printed.
     */
    static void cancelJob(int i) {
        Context appContext = DownloadComponentManager.getAppContext();
        if (appContext == null) {
            return;
        }
        try {
            // Assembles the system service name inline with the same chained-XOR scheme as
            // decodeServiceName; the service fetched with it is cast to JobScheduler.
            char[] serviceNameChars = new char[12];
            serviceNameChars[9] = (char)(0x298f ^ 0x29e3);
            serviceNameChars[8] = (char)(serviceNameChars[9] ^ 0x19);
            serviceNameChars[0] = (char)(serviceNameChars[8] ^ 0x1f);
            serviceNameChars[5] = (char)(serviceNameChars[9] ^ 4);
            serviceNameChars[10] = (char)(serviceNameChars[8] ^ 0x10);
            serviceNameChars[11] = (char)(serviceNameChars[0] ^ 0x18);
            serviceNameChars[1] = (char)(serviceNameChars[9] ^ 3);
            serviceNameChars[7] = (char)(serviceNameChars[10] ^ 1);
            serviceNameChars[6] = (char)(serviceNameChars[5] ^ 0xd);
            serviceNameChars[3] = (char)(serviceNameChars[9] ^ 0x1f);
            serviceNameChars[2] = (char)(serviceNameChars[5] ^ 0xa);
            serviceNameChars[4] = (char)(serviceNameChars[11] ^ 0x11);
            JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(new String(serviceNameChars).intern());
            if (jobScheduler == null) {
                return;
            }
            jobScheduler.cancel(i);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    static void scheduleRetry(DownloadInfo downloadInfo, long delay, boolean unmeteredOnly, int retryMode) {
        IReserveWifiStatusListener iReserveWifiStatusListener;
        // Does nothing unless the download exists and delay is positive; the delay is in
        // milliseconds, as setMinimumLatency takes it.
        if (downloadInfo != null && delay > 0) {
            Context appContext = DownloadComponentManager.getAppContext();
            if (appContext == null) {
                return;
            }
            // When isPauseReserveOnWifi is true, the listener is told of a change with first
            // argument 2 before scheduling, and with 3 after a successful schedule.
            if (downloadInfo.isPauseReserveOnWifi() && (iReserveWifiStatusListener = Downloader.getInstance(DownloadComponentManager.getAppContext()).getReserveWifiStatusListener()) != null) {
                iReserveWifiStatusListener.onStatusChanged(downloadInfo, 2, 3);
            }
            try {

                char[] serviceNameChars = decodeServiceName(-60 - 237780707 ^ 0x8a774a40);
                JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService(new String(serviceNameChars).intern());
                if (jobScheduler == null) {
                    return;
                }
                try {
                    // Cancels any job already queued under this download id first, so the new job
                    // replaces an earlier retry; a failed cancel is printed and scheduling
                    // continues.
                    jobScheduler.cancel(downloadInfo.getId());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                long deadline;
                // A deadline is set only for a non-zero retryMode that either has unmeteredOnly
                // false or is mode 2; for example, delay 5000 gives latency 5000 and deadline
                // 65000. Otherwise, as with mode 0 or with mode 1 and unmeteredOnly true, latency
                // becomes 1000 and no deadline is set, so the job waits only for its network
                // condition.
                if (retryMode != 0 && (!unmeteredOnly || retryMode == 2)) {
                    deadline = 60000 + delay;
                } else {
                    delay = 1000;
                    deadline = 0;
                }
                // The job targets this service in the app's own package and requires network type
                // 2 when unmeteredOnly is true and 1 otherwise, with no charging or idle
                // condition.
                JobInfo.Builder builder = new JobInfo.Builder(downloadInfo.getId(), new ComponentName(appContext.getPackageName(), RetryJobSchedulerService.class.getName())).setMinimumLatency(delay).setRequiredNetworkType(!unmeteredOnly ? 1 : 2).setRequiresCharging(false).setRequiresDeviceIdle(false);
                if (deadline > 0) {
                    builder.setOverrideDeadline(deadline);
                }
                // A positive result counts as scheduled; zero or less is logged as a warning with
                // the result appended.
                int schedule = jobScheduler.schedule(builder.build());
                if (schedule > 0 && downloadInfo.isPauseReserveOnWifi()) {
                    IReserveWifiStatusListener iReserveWifiStatusListener2 = Downloader.getInstance(DownloadComponentManager.getAppContext()).getReserveWifiStatusListener();
                    if (iReserveWifiStatusListener2 != null) {
                        iReserveWifiStatusListener2.onStatusChanged(downloadInfo, 3, 3);
                    }
                }
                if (schedule <= 0) {
                    char[] tagChars = decodeLogTag(503897495 - 483166069 + 87);
                    String tag = new String(tagChars).intern();

                    char[] messageChars = decodeLogMessage(-123 - 225465386 ^ 0x876aba4f);
                    String message = new String(messageChars).intern();

                    Logger.w(tag, message + schedule);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
