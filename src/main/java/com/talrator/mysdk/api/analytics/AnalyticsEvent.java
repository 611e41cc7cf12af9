/*
 * Holds one analytics event: a UUID, a creation time, a session, a name, an actor, a type and a
 * map of custom values. An event is built empty, rebuilt from stored fields plus a JSON text of
 * its values that is parsed into the map, or created from a name, actor and map with a random UUID
 * and the current time. toJson, valuesToJsonString and toString turn the fields back into output.
 * Each one reads the live map, so any change made through getValues or through the map passed to
 * the three-argument constructor shows up in later output.
 */
package com.talrator.mysdk.api.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEvent {


    // constants defining all predefined action type events
    // ---------------------------------------------------------------------------------------------
    public static final String SPLASH = "SPLASH";
    /**
     * The name field accepts any string, and nothing in this class checks it against these
     * constants.
     */
    public static final String TERMS = "TERMS";
    public static final String LICENSE = "LICENSE";
    public static final String ANTIADDICTION = "ANTIADDICTION";
    public static final String RID = "RID";
    public static final String LOGIN = "LOGIN";
    public static final String LOGOUT = "LOGOUT";
    public static final String REGISTER_ACCOUNT = "REGISTER_ACCOUNT";
    public static final String CREATE_ROLE = "CREATE_ROLE";
    public static final String START_BATTLE = "START_BATTLE";
    public static final String END_BATTLE = "END_BATTLE";
    public static final String VIEW_PRODUCT = "VIEW_PRODUCT";
    public static final String PURCHASE = "PURCHASE";
    public static final String GET_COIN = "GET_COIN";
    public static final String CONSUME_COIN = "CONSUME_COIN";
    public static final String LEVEL_UP = "LEVEL_UP";
    // ---------------------------------------------------------------------------------------------

    // constants defining all predefined events actors
    // ---------------------------------------------------------------------------------------------
    public static final String ACTOR_USER = "user";
    public static final String ACTOR_MYSDK = "mysdk";
    // ---------------------------------------------------------------------------------------------

    private UUID ID;
    /**
     * Milliseconds since the epoch when set by the three-argument constructor; elsewhere it is
     * whatever the caller supplies.
     */
    private long occurred;
    private String sessionID;
    private String name;
    private String actor;
    private String type;

    /**
     * The reference is final but the map is not, so its entries can still change after
     * construction.
     */
    private final Map<String, Object> values;

    /**
     * Creates instance without initializing any parameter
     */
    public AnalyticsEvent() {
        // ID, name, actor, type and sessionID stay null until their setters run, and toJson and
        // toString then handle those nulls as described there.
        values = new HashMap<>();
    }

    /**
     * Creates instance with all parameters initialized
     * @param ID event ID
     * @param name the action being performed.
     * @param type event type
     * @param actor the entity that initiated this event.
     * @param sessionID session identifier
     * @param value Json representation of the event values
     * @param occurred event creation time
     */
    public AnalyticsEvent(@NonNull String ID, @NonNull String name, @NonNull String type, @NonNull String actor, @NonNull String sessionID, @NonNull String value, long occurred) {
        // UUID.fromString throws IllegalArgumentException on a malformed ID, so construction fails
        // before any other field is set.
        this.ID = UUID.fromString(ID);
        this.name = name;
        this.type = type;
        this.actor = actor;
        this.sessionID = sessionID;
        this.occurred = occurred;
        // The map must exist before the next call, because setValuesFromJsonString puts entries
        // into it.
        this.values = new HashMap<>();
        setValuesFromJsonString(value);
    }

    /**
     * @param name the action being performed.
     * @param actor the entity that initiated this event.
     * @param values custom event values
     */
    public AnalyticsEvent(@NonNull String name, @NonNull String actor, Map<String, Object> values) {
        this.name = name;
        // The caller's map is stored as is, not copied, and may be null; toJson then writes an
        // empty object and toString prints the fallback text.
        this.values = values;
        ID = UUID.randomUUID();
        occurred = System.currentTimeMillis();
        this.actor = actor;
        // The type is the literal "type" until setType changes it, and sessionID stays null, which
        // toJson writes as an empty string.
        this.type = "type";
    }

    /**
     * @return the entity that initiated this event
     */
    public String getActor() {
        return actor;
    }

    /**
     * @return event ID
     */
    public UUID getID() {
        return ID;
    }

    /**
     * @return name of the event
     */
    public String getName() {
        return name;
    }

    /**
     * @return when this event was created
     */
    public long getOccurred() {
        return occurred;
    }

    /**
     * @return session ID
     */
    public String getSessionId() {
        return sessionID;
    }

    /**
     * @return event type
     */
    public String getType() {
        return type;
    }

    /**
     * @return event values
     */
    public Map<String, Object> getValues() {
        return values;
    }

    /**
     * @param actor the entity that initiated this event
     */
    public void setActor(String actor) {
        this.actor = actor;
    }

    /**
     * @param ID event ID
     */
    public void setID(String ID) {
        // Takes the same path as the constructor, so a malformed string throws and leaves the old
        // ID in place.
        this.ID = UUID.fromString(ID);
    }

    /**
     * @param name name of the event
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param occurred when this event was created
     */
    public void setOccurred(long occurred) {
        this.occurred = occurred;
    }

    /**
     * @param sessionID session ID
     */
    public void setSessionId(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * @param type event type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Initialize event values from provided Json string
     * @param value Json string containing event values
     */
    public void setValuesFromJsonString(String value) {
        // Entries are merged into the existing map without clearing it. For example, {a=1} plus
        // the text {"b":2,"a":3} gives {a=3, b=2}. Nested objects and arrays are stored as the
        // JSONObject or JSONArray that get returns. A parse failure, or a null string or null map,
        // is silently ignored, and keys copied before the failure stay in the map.
        try {
            JSONObject valuesObject = new JSONObject(value);
            Iterator<String> valuesIterator = valuesObject.keys();
            while (valuesIterator.hasNext()) {
                String key = valuesIterator.next();
                values.put(key, valuesObject.get(key));
            }
        } catch(Exception e) {

        }
    }

    /**
     * Converts event parameters into Json representation
     * @return event parameters as Json object
     */
    public JSONObject toJson() throws JSONException {
        // A fresh object is built on each call, with seven fixed keys, each assembled just before
        // it is put.
        JSONObject eventJson = new JSONObject();
        // keys are assembled from XOR-encoded characters
        char[] idKeyChars = new char[8];
        // Slot 5 seeds this key, and every other slot derives from an already-filled slot, so the
        // assignment order must not change.
        idKeyChars[5] = (char) (0x811 ^ 0x84e);
        idKeyChars[0] = (char) (idKeyChars[5] ^ 0x3a);
        idKeyChars[4] = (char) (idKeyChars[0] ^ 0x11);
        idKeyChars[3] = (char) (idKeyChars[5] ^ 0x31);
        idKeyChars[1] = (char) (idKeyChars[5] ^ 0x29);
        idKeyChars[2] = (char) (idKeyChars[3] ^ 0xb);
        idKeyChars[7] = (char) (idKeyChars[1] ^ 0x12);
        idKeyChars[6] = (char) (idKeyChars[5] ^ 0x36);
        eventJson.put(new String(idKeyChars).intern(), ID);
        // The same scheme is used here with slot 7 as the only seed.
        char[] occurredKeyChars = new char[8];
        occurredKeyChars[7] = (char) (0x70ac ^ 0x70c8);
        occurredKeyChars[2] = (char) (occurredKeyChars[7] ^ 7);
        occurredKeyChars[4] = (char) (occurredKeyChars[7] ^ 0x16);
        occurredKeyChars[3] = (char) (occurredKeyChars[4] ^ 7);
        occurredKeyChars[5] = (char) (occurredKeyChars[7] ^ 0x16);
        occurredKeyChars[1] = (char) (occurredKeyChars[4] ^ 0x11);
        occurredKeyChars[6] = (char) (occurredKeyChars[3] ^ 0x10);
        occurredKeyChars[0] = (char) (occurredKeyChars[2] ^ 0xc);
        eventJson.put(new String(occurredKeyChars).intern(), occurred);
        // A null session becomes an empty string so that its key is always written; org.json drops
        // a key whose value is null, as would happen for a null actor, name or type.
        String sID = sessionID == null ? new String(new char[0]).intern() : sessionID;
        // Slot 9 seeds this key, and the other nine slots chain from it.
        char[] sessionKeyChars = new char[10];
        sessionKeyChars[9] = (char) (0x24e6 ^ 0x2482);
        sessionKeyChars[4] = (char) (sessionKeyChars[9] ^ 0xd);
        sessionKeyChars[7] = (char) (sessionKeyChars[4] ^ 0x36);
        sessionKeyChars[8] = (char) (sessionKeyChars[9] ^ 0xd);
        sessionKeyChars[1] = (char) (sessionKeyChars[4] ^ 0xc);
        sessionKeyChars[6] = (char) (sessionKeyChars[8] ^ 7);
        sessionKeyChars[3] = (char) (sessionKeyChars[8] ^ 0x1a);
        sessionKeyChars[2] = (char) (sessionKeyChars[4] ^ 0x1a);
        sessionKeyChars[0] = (char) (sessionKeyChars[8] ^ 0x1a);
        sessionKeyChars[5] = (char) (sessionKeyChars[3] ^ 0x1c);
        eventJson.put(new String(sessionKeyChars).intern(), sID);
        // Slot 1 seeds these five characters.
        char[] actorKeyChars = new char[5];
        actorKeyChars[1] = (char) (0x3d21 ^ 0x3d42);
        actorKeyChars[2] = (char) (actorKeyChars[1] ^ 0x17);
        actorKeyChars[0] = (char) (actorKeyChars[1] ^ 2);
        actorKeyChars[4] = (char) (actorKeyChars[0] ^ 0x13);
        actorKeyChars[3] = (char) (actorKeyChars[2] ^ 0x1b);
        eventJson.put(new String(actorKeyChars).intern(), actor);
        // Slot 2 seeds this key, and each other slot is XORed directly from it.
        char[] nameKeyChars = new char[4];
        nameKeyChars[2] = (char) (0x4c84 ^ 0x4ce9);
        nameKeyChars[1] = (char) (nameKeyChars[2] ^ 0xc);
        nameKeyChars[3] = (char) (nameKeyChars[2] ^ 8);
        nameKeyChars[0] = (char) (nameKeyChars[2] ^ 3);
        eventJson.put(new String(nameKeyChars).intern(), name);
        // Slot 2 seeds this key as well, and the other three slots derive straight from it.
        char[] typeKeyChars = new char[4];
        typeKeyChars[2] = (char) (0x366b ^ 0x361b);
        typeKeyChars[3] = (char) (typeKeyChars[2] ^ 0x15);
        typeKeyChars[0] = (char) (typeKeyChars[2] ^ 4);
        typeKeyChars[1] = (char) (typeKeyChars[2] ^ 9);
        eventJson.put(new String(typeKeyChars).intern(), type);
        // Slot 1 seeds this key; slots 3, 2, 5, 0 and 4 follow in dependency order.
        char[] valuesKeyChars = new char[6];
        valuesKeyChars[1] = (char) (0xffffb008 ^ 0xffffb069);
        valuesKeyChars[3] = (char) (valuesKeyChars[1] ^ 0x14);
        valuesKeyChars[2] = (char) (valuesKeyChars[3] ^ 0x19);
        valuesKeyChars[5] = (char) (valuesKeyChars[3] ^ 6);
        valuesKeyChars[0] = (char) (valuesKeyChars[5] ^ 5);
        valuesKeyChars[4] = (char) (valuesKeyChars[0] ^ 0x13);
        String valuesKey = new String(valuesKeyChars).intern();
        // Whether the map is null or empty, the values key holds an empty nested object, so
        // readers always find an object there.
        if (values != null && values.size() > 0) {
            JSONObject valuesJson = new JSONObject();
            for (String key : values.keySet()) {
                // JSONObject.put throws JSONException for NaN or infinite doubles, and that
                // exception reaches the caller through the throws clause.
                valuesJson.put(key, values.get(key));
            }
            eventJson.put(valuesKey, valuesJson);
        } else {
            eventJson.put(valuesKey, new JSONObject());
        }
        return eventJson;
    }

    /**
     * Converts event values into Json string representation
     * @return event values Json string representation
     */
    public String valuesToJsonString() {
        // The map is copied the same way as in toJson, but any failure yields an empty string
        // instead of an exception; an empty map gives "{}". A null map throws inside the try and
        // also ends with the empty string.
        try {
            JSONObject valuesJson = new JSONObject();
            for (String key : values.keySet()) {
                valuesJson.put(key, values.get(key));
            }
            return valuesJson.toString();
        } catch(Exception e) {
            return new String(new char[0]).intern();
        }
    }

    @NonNull
    @Override
    public String toString() {
        // text parts are assembled from XOR-encoded characters
        char[] prefixChars = new char[18];
        // Slot 17 seeds the first label, and each later line reads only slots that are already
        // set.
        prefixChars[17] = (char) (0xffffbc43 ^ 0xffffbc7e);
        prefixChars[10] = (char) (prefixChars[17] ^ 0x4b);
        prefixChars[8] = (char) (prefixChars[10] ^ 5);
        prefixChars[16] = (char) (prefixChars[17] ^ 0x79);
        prefixChars[9] = (char) (prefixChars[10] ^ 0x33);
        prefixChars[0] = (char) (prefixChars[10] ^ 0x37);
        prefixChars[13] = (char) (prefixChars[16] ^ 0x30);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x2b);
        prefixChars[14] = (char) (prefixChars[0] ^ 0x3a);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x24);
        prefixChars[4] = (char) (prefixChars[16] ^ 0x3d);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x11);
        prefixChars[15] = (char) (prefixChars[8] ^ 0x3a);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x1a);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x15);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x2f);
        prefixChars[2] = (char) (prefixChars[17] ^ 0x5c);
        prefixChars[7] = (char) (prefixChars[17] ^ 0x5e);
        // Slot 2 seeds this label; slot 3 is XORed with 0 and so simply copies slot 4.
        char[] occurredLabelChars = new char[11];
        occurredLabelChars[2] = (char) (0xffffc032 ^ 0xffffc05d);
        occurredLabelChars[7] = (char) (occurredLabelChars[2] ^ 0x1d);
        occurredLabelChars[9] = (char) (occurredLabelChars[2] ^ 0xb);
        occurredLabelChars[8] = (char) (occurredLabelChars[7] ^ 0x17);
        occurredLabelChars[4] = (char) (occurredLabelChars[2] ^ 0xc);
        occurredLabelChars[1] = (char) (occurredLabelChars[8] ^ 0x45);
        occurredLabelChars[5] = (char) (occurredLabelChars[9] ^ 0x11);
        occurredLabelChars[0] = (char) (occurredLabelChars[1] ^ 0xc);
        occurredLabelChars[6] = (char) (occurredLabelChars[9] ^ 0x16);
        occurredLabelChars[10] = (char) (occurredLabelChars[7] ^ 0x4f);
        occurredLabelChars[3] = (char) (occurredLabelChars[4] ^ 0);
        // Slot 10 seeds this label; slot 11 is derived from it first because most of the other
        // slots read slot 11.
        char[] sessionLabelChars = new char[12];
        sessionLabelChars[10] = (char) (0x721a ^ 0x725e);
        sessionLabelChars[11] = (char) (sessionLabelChars[10] ^ 0x79);
        sessionLabelChars[9] = (char) (sessionLabelChars[11] ^ 0x74);
        sessionLabelChars[1] = (char) (sessionLabelChars[11] ^ 0x1d);
        sessionLabelChars[3] = (char) (sessionLabelChars[11] ^ 0x58);
        sessionLabelChars[8] = (char) (sessionLabelChars[10] ^ 0x2a);
        sessionLabelChars[6] = (char) (sessionLabelChars[11] ^ 0x54);
        sessionLabelChars[2] = (char) (sessionLabelChars[6] ^ 0x1a);
        sessionLabelChars[4] = (char) (sessionLabelChars[10] ^ 0x37);
        sessionLabelChars[0] = (char) (sessionLabelChars[9] ^ 0x65);
        sessionLabelChars[7] = (char) (sessionLabelChars[9] ^ 0x26);
        sessionLabelChars[5] = (char) (sessionLabelChars[11] ^ 0x4e);
        // This text is shared by the session and the values parts, and it is printed whenever
        // either field is null.
        char[] fallbackChars = new char[4];
        fallbackChars[1] = (char) (0xffffa0ea ^ 0xffffa09f);
        fallbackChars[0] = (char) (fallbackChars[1] ^ 0x1b);
        fallbackChars[2] = (char) (fallbackChars[1] ^ 0x19);
        fallbackChars[3] = (char) (fallbackChars[0] ^ 2);
        String fallback = new String(fallbackChars).intern();
        // Slot 3 seeds this label.
        char[] nameLabelChars = new char[7];
        nameLabelChars[3] = (char) (0x20b5 ^ 0x20d4);
        nameLabelChars[6] = (char) (nameLabelChars[3] ^ 0x5c);
        nameLabelChars[4] = (char) (nameLabelChars[3] ^ 0xc);
        nameLabelChars[1] = (char) (nameLabelChars[3] ^ 0x41);
        nameLabelChars[2] = (char) (nameLabelChars[4] ^ 3);
        nameLabelChars[5] = (char) (nameLabelChars[6] ^ 0x58);
        nameLabelChars[0] = (char) (nameLabelChars[1] ^ 0xc);
        // Slot 1 seeds this label, and slot 0 is filled last because it depends on slot 5.
        char[] actorLabelChars = new char[8];
        actorLabelChars[1] = (char) (0xffffbdfb ^ 0xffffbddb);
        actorLabelChars[4] = (char) (actorLabelChars[1] ^ 0x54);
        actorLabelChars[3] = (char) (actorLabelChars[1] ^ 0x43);
        actorLabelChars[2] = (char) (actorLabelChars[4] ^ 0x15);
        actorLabelChars[7] = (char) (actorLabelChars[1] ^ 0x1d);
        actorLabelChars[5] = (char) (actorLabelChars[4] ^ 0x1b);
        actorLabelChars[6] = (char) (actorLabelChars[3] ^ 0x11);
        actorLabelChars[0] = (char) (actorLabelChars[5] ^ 0x43);
        // Slot 0 seeds this label, and slot 5 must be set before slots 2 and 3, which read it.
        char[] typeLabelChars = new char[7];
        typeLabelChars[0] = (char) (0x68f4 ^ 0x68d8);
        typeLabelChars[4] = (char) (typeLabelChars[0] ^ 0x5c);
        typeLabelChars[5] = (char) (typeLabelChars[4] ^ 0x15);
        typeLabelChars[1] = (char) (typeLabelChars[0] ^ 0xc);
        typeLabelChars[2] = (char) (typeLabelChars[5] ^ 0x11);
        typeLabelChars[6] = (char) (typeLabelChars[0] ^ 0x11);
        typeLabelChars[3] = (char) (typeLabelChars[5] ^ 0x1c);
        // Slot 7 seeds this label, and slot 6 must be set before slots 1, 2 and 3, which read it.
        char[] valuesLabelChars = new char[9];
        valuesLabelChars[7] = (char) (0x32e4 ^ 0x3297);
        valuesLabelChars[5] = (char) (valuesLabelChars[7] ^ 6);
        valuesLabelChars[6] = (char) (valuesLabelChars[5] ^ 0x10);
        valuesLabelChars[1] = (char) (valuesLabelChars[6] ^ 0x45);
        valuesLabelChars[8] = (char) (valuesLabelChars[1] ^ 0x1d);
        valuesLabelChars[0] = (char) (valuesLabelChars[7] ^ 0x5f);
        valuesLabelChars[3] = (char) (valuesLabelChars[6] ^ 4);
        valuesLabelChars[2] = (char) (valuesLabelChars[6] ^ 0x13);
        valuesLabelChars[4] = (char) (valuesLabelChars[2] ^ 0x1a);
        // A single closing character, built from one constant pair.
        char[] suffixChars = {(char) (0xffffdfce ^ 0xffffdfb3)};
        // Values print through the map's own toString rather than as JSON, and null ID, name,
        // actor or type print as "null" through concatenation.
        return new String(prefixChars).intern() + ID
                + new String(occurredLabelChars).intern() + occurred
                + new String(sessionLabelChars).intern() + ((sessionID == null) ? fallback : sessionID)
                + new String(nameLabelChars).intern() + name
                + new String(actorLabelChars).intern() + actor
                + new String(typeLabelChars).intern() + type
                + new String(valuesLabelChars).intern() + ((values != null) ? values : fallback)
                + new String(suffixChars).intern();
    }
}
