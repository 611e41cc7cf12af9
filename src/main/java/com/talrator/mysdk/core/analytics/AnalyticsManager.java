package com.talrator.mysdk.core.analytics;

import android.content.Context;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.core.data.storage.AnalyticsEventDao;
import com.talrator.mysdk.core.data.storage.AnalyticsEventEntity;
import com.talrator.mysdk.core.data.storage.MyStorageManager;
import com.talrator.mysdk.core.features.analytics.ChannelAnalyticsManager;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.util.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Collects the SDK's analytics events. Each event is posted on the default EventBus and queued in
 * the analyticsevents table; once a session has started, the queued events are uploaded to the
 * session's analytics URL, and the uploaded ones leave the queue. Database work runs on one
 * background thread, in call order.
 */
public enum AnalyticsManager {
    INSTANCE;

    private static final Logger log = Logger.getLogger(AnalyticsManager.class);
    private static final String TAG = "MySDK_Analytics";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Null until init runs; without it events are only posted on the EventBus.
     */
    private volatile AnalyticsEventDao eventDao;
    private volatile String sessionId;
    private URL uploadUrl;
    /**
     * True while an upload is on its way. Read and written on the executor thread only.
     */
    private boolean uploading;

    public void init(Context context) {
        MyStorageManager.INSTANCE.init(context);
        eventDao = MyStorageManager.INSTANCE.getDatabaseStorageManager().analyticsEventDao();
    }

    /**
     * Queues the event for the analytics server.
     */
    public void notifyEvent(final AnalyticsEvent event) {
        if (sessionId != null && event.getSessionId() == null) {
            event.setSessionId(sessionId);
        }
        EventBus.getDefault().post(event);
        final AnalyticsEventDao dao = eventDao;
        if (dao == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dao.insert(new AnalyticsEventEntity(event.getID().toString(), event.getName(), event.getType(),
                        event.getActor(), event.getSessionId(), event.valuesToJsonString(), event.getOccurred(),
                        false, true));
                uploadQueuedEvents();
            }
        });
    }

    /**
     * Hands the event to the channel's analytics as well as to the SDK's own.
     */
    public void notifyTalratorAndChannelAnalytics(AnalyticsEvent event) {
        ChannelAnalyticsManager.INSTANCE.notifyEvent(event);
        notifyEvent(event);
    }

    /**
     * Events queued before the session get its id; from now on the queue is uploaded to url.
     */
    public void onSessionStarted(final String sessionId, final String url, final long serverTimestamp) {
        this.sessionId = sessionId;
        final long systemTimestamp = System.currentTimeMillis();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    uploadUrl = new URL(url);
                } catch (MalformedURLException e) {
                    log.e(TAG, "Invalid analytics URL: " + url);
                    return;
                }
                if (eventDao != null) {
                    eventDao.updateSessionId(sessionId, serverTimestamp, systemTimestamp);
                    uploadQueuedEvents();
                }
            }
        });
    }

    /**
     * Runs on the executor. Sends every event not sent yet in one POST; a 200 marks them sent and
     * clears them from the queue, and events queued meanwhile follow in the next upload.
     */
    private void uploadQueuedEvents() {
        if (uploading || uploadUrl == null) {
            return;
        }
        final List<AnalyticsEventEntity> events = eventDao.selectNotSent();
        if (events.isEmpty()) {
            return;
        }
        final JSONArray body = new JSONArray();
        try {
            for (AnalyticsEventEntity entity : events) {
                body.put(new AnalyticsEvent(entity.getEventId(), entity.getName(), entity.getType(), entity.getActor(),
                        entity.getSessionId(), entity.geValuesJson(), entity.getOccurred()).toJson());
            }
        } catch (JSONException e) {
            log.e(TAG, "Cannot build the analytics upload: " + e);
            return;
        }
        uploading = true;
        new HttpCaller.Builder(uploadUrl)
                .withRequestMethod(HttpCaller.RequestMethod.POST)
                .withJSON(body.toString())
                .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                    @Override
                    public void onHttpResponse(final HttpResponse httpResponse) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                uploading = false;
                                if (httpResponse.getStatusCode() != HttpURLConnection.HTTP_OK) {
                                    log.e(TAG, "Analytics upload failed: " + httpResponse.getStatusCode());
                                    return;
                                }
                                for (AnalyticsEventEntity entity : events) {
                                    eventDao.updateSent(entity.getEventId());
                                }
                                eventDao.deleteConsumed();
                                uploadQueuedEvents();
                            }
                        });
                    }
                }).build().makeRequest();
    }
}
