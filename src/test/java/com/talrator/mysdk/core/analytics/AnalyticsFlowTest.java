package com.talrator.mysdk.core.analytics;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.core.data.storage.AnalyticsEventEntity;
import com.talrator.mysdk.core.data.storage.MyStorageManager;
import com.talrator.mysdk.core.net.mqtt.MqttServiceBinding;
import com.talrator.mysdk.core.session.SessionInitManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import stubs.server.AnalyticsHandler;
import stubs.server.StandInServers;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsFlowTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void eventsReachTheServerAndLeaveTheQueue() throws Exception {
        AnalyticsEvent event = new AnalyticsEvent(AnalyticsEvent.LEVEL_UP, AnalyticsEvent.ACTOR_USER, new HashMap<String, Object>());
        AnalyticsManager.INSTANCE.notifyEvent(event);
        MqttServiceBinding.install();
        SessionInitManager.INSTANCE.initializeSession(RuntimeEnvironment.getApplication());

        String id = event.getID().toString();
        // Keeps going while the event is not yet uploaded or the queue still has rows, for at most
        // 200 rounds (about 10 seconds). Each queue() call opens a new executor.
        for (int i = 0; i < 200 && (!uploaded(id) || !queue().isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(uploaded(id));
        assertTrue(queue().isEmpty());
    }

    /**
     * Matching is by substring, so any recorded payload that contains the ID text counts as the
     * upload.
     */
    private static boolean uploaded(String eventId) {
        for (String uploaded : AnalyticsHandler.events()) {
            if (uploaded.contains(eventId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Room refuses the main thread, which the test runs on.
     */
    private static List<AnalyticsEventEntity> queue() throws Exception {
        // get() blocks the test thread until the DAO query on the worker thread returns, or
        // rethrows its failure.
        return Executors.newSingleThreadExecutor().submit(new Callable<List<AnalyticsEventEntity>>() {
            @Override
            public List<AnalyticsEventEntity> call() {
                return MyStorageManager.INSTANCE.getDatabaseStorageManager().analyticsEventDao().selectAll();
            }
        }).get();
    }
}
