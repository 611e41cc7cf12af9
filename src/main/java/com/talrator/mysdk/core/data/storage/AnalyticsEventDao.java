/*
 * Room interface for the analytics event queue. Rows move through not-sent and not-notified
 * states, which the select and per-event-id update methods track. Consumed rows can be purged, and
 * queued rows can be stamped with a session id and timestamps.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.room.Dao;

import java.util.List;

/**
 * Queue of analytics events (table analyticsevents). AnalyticsEventDao_Impl holds the queries.
 */
@Dao
public interface AnalyticsEventDao {
    int deleteConsumed();

    void insert(AnalyticsEventEntity analyticsEventEntity);

    void insertAll(List<AnalyticsEventEntity> analyticsEventEntities);

    List<AnalyticsEventEntity> selectAll();

    List<AnalyticsEventEntity> selectNotNotified();

    List<AnalyticsEventEntity> selectNotSent();

    int updateAll(List<AnalyticsEventEntity> analyticsEventEntities);

    int updateNotified(String eventId);

    int updateSent(String eventId);

    /**
     * Takes a server timestamp and a system timestamp next to the session id, so both clocks are
     * recorded.
     */
    int updateSessionId(String sessionId, long serverTimestamp, long systemTimestamp);
}
