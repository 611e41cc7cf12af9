/*
 * Holds one analytics event as a Room row in table analyticsevents, keyed by event_id. The name,
 * type, actor, session id and a JSON text of values sit beside an occurred time and two flags,
 * sent and notified. Room can rebuild a row through the empty constructor and the setters, while
 * other code can fill every column at once through the full constructor. Getters and setters only
 * copy fields, and toString joins every column into one line of text.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "analyticsevents")
public class AnalyticsEventEntity {

    @ColumnInfo(name = "actor")
    private String mActor;
    /**
     * Primary key, so two entities with the same event id address the same row. It is
     * package-private rather than private, so Room can reach the field without going through an
     * accessor.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "event_id")
    String mEventId;
    @ColumnInfo(name = "name")
    private String mName;
    @ColumnInfo(name = "notified")
    private boolean mNotified;
    @ColumnInfo(name = "occurred")
    private long mOccurred;
    @ColumnInfo(name = "sent")
    private boolean mSent;
    /**
     * Starts as an empty string, so an entity made with the empty constructor reports "" rather
     * than null until a session id is set.
     */
    @ColumnInfo(name = "session_id")
    private String mSessionId = "";
    @ColumnInfo(name = "type")
    private String mType;
    /**
     * Package-private like mEventId, so Room can read and write the column directly; geValuesJson
     * and setValuesJson are the outside accessors.
     */
    @ColumnInfo(name = "values_json")
    String mValuesJson;

    /**
     * Leaves the string fields other than mSessionId null, both flags false and mOccurred at 0,
     * until Room or a caller uses the setters.
     */
    public AnalyticsEventEntity() {
    }

    public AnalyticsEventEntity(@NonNull String event_id,
                                @NonNull String name,
                                @NonNull String type,
                                @NonNull String actor,
                                @NonNull String session_id,
                                @NonNull String values_json,
                                long occurred,
                                boolean sent,
                                boolean notified) {
        mEventId = event_id;
        mName = name;
        mType = type;
        mActor = actor;
        // @NonNull is not checked at run time, so a null argument is turned into "" here to keep
        // the session column from holding null.
        mSessionId = session_id == null ? "" : session_id;
        mValuesJson = values_json;
        mOccurred = occurred;
        mSent = sent;
        mNotified = notified;
    }

    /**
     * Returns the raw JSON text as stored; nothing here parses or checks it.
     */
    public String geValuesJson() {
        return mValuesJson;
    }

    public String getActor() {
        return mActor;
    }

    public String getEventId() {
        return mEventId;
    }

    public String getName() {
        return mName;
    }

    public boolean getNotified() {
        return mNotified;
    }

    public long getOccurred() {
        return mOccurred;
    }

    public boolean getSent() {
        return mSent;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getType() {
        return mType;
    }

    public void setActor(String actor) {
        mActor = actor;
    }

    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNotified(boolean notified) {
        mNotified = notified;
    }

    public void setOccurred(long occurred) {
        mOccurred = occurred;
    }

    public void setSent(boolean sent) {
        mSent = sent;
    }

    /**
     * Unlike the full constructor, this setter stores null as given, so a null passed here ends up
     * in the session column.
     */
    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setValuesJson(String json) {
        mValuesJson = json;
    }

    // Field labels are assembled from encoded characters.
    @Override
    @NonNull
    public String toString() {
        // Builds the text as a sequence of label and value pairs: event id, name, type, actor,
        // session id, values JSON, occurred, sent, notified. Each label is a char array filled
        // before its value is appended.
        char[] cs = new char[10];
        // The first slot comes from two literals; every later slot is derived from a slot already
        // set, so reordering these assignments would read chars that are still zero.
        cs[8] = (char) (0x574a ^ 0x572e);
        cs[5] = (char) (cs[8] ^ 0x10);
        cs[7] = (char) (cs[8] ^ 0xd);
        cs[3] = (char) (cs[7] ^ 0xc);
        cs[2] = (char) (cs[8] ^ 0x12);
        cs[1] = (char) (cs[3] ^ 0);
        cs[6] = (char) (cs[1] ^ 0x3a);
        cs[4] = (char) (cs[3] ^ 0xb);
        cs[0] = (char) (cs[3] ^ 0x45);
        cs[9] = (char) (cs[6] ^ 0x65);
        // intern returns the pooled instance, so repeated calls share one copy of each label
        // instead of keeping new strings.
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(mEventId);
        char[] cs1 = new char[5];
        // XOR of the two negative int literals is cast to char, which keeps only the low 16 bits
        // of the result.
        cs1[4] = (char) (0xffffe5b9 ^ 0xffffe583);
        cs1[0] = (char) (cs1[4] ^ 0x54);
        cs1[2] = (char) (cs1[4] ^ 0x57);
        cs1[1] = (char) (cs1[0] ^ 0xf);
        cs1[3] = (char) (cs1[1] ^ 4);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(mName);
        char[] cs2 = new char[6];
        cs2[1] = (char) (0x3495 ^ 0x34e1);
        cs2[2] = (char) (cs2[1] ^ 0xd);
        cs2[3] = (char) (cs2[1] ^ 4);
        cs2[0] = (char) (cs2[3] ^ 0x50);
        cs2[5] = (char) (cs2[1] ^ 0x4e);
        cs2[4] = (char) (cs2[5] ^ 0x5f);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(mType);
        char[] cs3 = new char[7];
        cs3[5] = (char) (0xffff9f3d ^ 0xffff9f4f);
        cs3[2] = (char) (cs3[5] ^ 0x11);
        cs3[6] = (char) (cs3[5] ^ 0x48);
        cs3[1] = (char) (cs3[6] ^ 0x5b);
        cs3[3] = (char) (cs3[6] ^ 0x4e);
        cs3[4] = (char) (cs3[1] ^ 0xe);
        cs3[0] = (char) (cs3[3] ^ 0x54);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(mActor);
        char[] cs4 = new char[12];
        cs4[3] = (char) (0x4316 ^ 0x4365);
        cs4[6] = (char) (cs4[3] ^ 0x1c);
        cs4[2] = (char) (cs4[6] ^ 0xa);
        cs4[0] = (char) (cs4[3] ^ 0x53);
        cs4[5] = (char) (cs4[0] ^ 0x49);
        cs4[8] = (char) (cs4[5] ^ 0x36);
        cs4[11] = (char) (cs4[3] ^ 0x49);
        cs4[1] = (char) (cs4[3] ^ 0);
        cs4[10] = (char) (cs4[6] ^ 0xb);
        cs4[4] = (char) (cs4[0] ^ 0x53);
        cs4[7] = (char) (cs4[3] ^ 0x1d);
        cs4[9] = (char) (cs4[6] ^ 6);
        // StringBuilder appends a null field as the text null, so an entity whose fields were
        // never set still prints.
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(mSessionId);
        char[] cs5 = new char[13];
        cs5[1] = (char) (0xfffff617 ^ 0xfffff661);
        cs5[10] = (char) (cs5[1] ^ 0x19);
        cs5[7] = (char) (cs5[1] ^ 0x29);
        cs5[12] = (char) (cs5[7] ^ 0x65);
        cs5[4] = (char) (cs5[10] ^ 0x1a);
        cs5[5] = (char) (cs5[10] ^ 0xa);
        cs5[9] = (char) (cs5[1] ^ 5);
        cs5[2] = (char) (cs5[5] ^ 4);
        cs5[6] = (char) (cs5[12] ^ 0x49);
        cs5[11] = (char) (cs5[9] ^ 0x1d);
        cs5[0] = (char) (cs5[10] ^ 0x4f);
        cs5[8] = (char) (cs5[2] ^ 0xb);
        cs5[3] = (char) (cs5[11] ^ 2);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(mValuesJson);
        char[] cs6 = new char[10];
        cs6[1] = (char) (0x7b92 ^ 0x7bfd);
        cs6[0] = (char) (cs6[1] ^ 0x4f);
        cs6[6] = (char) (cs6[0] ^ 0x52);
        cs6[4] = (char) (cs6[0] ^ 0x55);
        cs6[9] = (char) (cs6[1] ^ 0x55);
        cs6[5] = (char) (cs6[1] ^ 0x1d);
        cs6[2] = (char) (cs6[9] ^ 0x59);
        cs6[3] = (char) (cs6[9] ^ 0x59);
        cs6[8] = (char) (cs6[3] ^ 7);
        cs6[7] = (char) (cs6[1] ^ 0xa);
        // The long is appended in decimal, with no time formatting.
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(mOccurred);
        char[] cs7 = new char[6];
        cs7[4] = (char) (0xffff82e1 ^ 0xffff8295);
        cs7[1] = (char) (cs7[4] ^ 7);
        cs7[3] = (char) (cs7[4] ^ 0x1a);
        cs7[0] = (char) (cs7[3] ^ 0x4e);
        cs7[2] = (char) (cs7[3] ^ 0xb);
        cs7[5] = (char) (cs7[3] ^ 0x54);
        // Booleans print as true or false.
        StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(mSent);
        char[] cs8 = new char[10];
        cs8[4] = (char) (0x419d ^ 0x41f4);
        cs8[0] = (char) (cs8[4] ^ 0x49);
        cs8[5] = (char) (cs8[4] ^ 0xf);
        cs8[8] = (char) (cs8[0] ^ 0x44);
        cs8[6] = (char) (cs8[8] ^ 0xd);
        cs8[2] = (char) (cs8[0] ^ 0x4f);
        cs8[9] = (char) (cs8[4] ^ 0x53);
        cs8[1] = (char) (cs8[2] ^ 1);
        cs8[7] = (char) (cs8[5] ^ 3);
        cs8[3] = (char) (cs8[7] ^ 0x11);
        return builder7.append(new String(cs8).intern()).append(mNotified).toString();
    }
}
