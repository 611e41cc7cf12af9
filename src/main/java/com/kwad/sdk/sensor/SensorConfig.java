/*
 * Holds two integer settings and converts them to and from JSON. getInstance hands out the
 * configuration kept by SensorHelper, but only while ConfigService is enabled, and returns null
 * otherwise. parseJson fills the fields through readFields, whose keys are assembled at runtime
 * from XOR-derived characters, and then runs the base model's post-parse hook. toJson writes the
 * same two fields into a new JSONObject through writeFields and then lets the base model add its
 * own entries.
 */
package com.kwad.sdk.sensor;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.module.ConfigService;
import com.kwad.sdk.utils.JsonHelper;
import com.kwad.sdk.utils.SensorHelper;

import org.json.JSONObject;

public final class SensorConfig extends BaseJsonModel implements JsonSerializable {
    public int firstValue;
    public int secondValue;

    /**
     * Both values start at -1, the same fallback readFields uses, so an unparsed object and one
     * parsed from JSON lacking the keys hold the same values.
     */
    public SensorConfig() {
        this.firstValue = -1;
        this.secondValue = -1;
    }

    public static SensorConfig getInstance() {
        // Locking on the class serializes the enabled check and the lookup across threads. No
        // object is built here; it only returns what SensorHelper holds.
        synchronized (SensorConfig.class) {
            if (ServiceProvider.get(ConfigService.class).isEnabled()) {
                return SensorHelper.getSensorConfig();
            }
            // Callers must handle null, which is returned whenever ConfigService reports it is
            // disabled.
            return null;
        }
    }

    private void readFields(SensorConfig sensorConfig, JSONObject jSONObject) {
        // A null object leaves both fields unchanged, so they keep -1 from the constructor or
        // whatever an earlier parse set.
        if (jSONObject == null) {
            return;
        }
        // Each character is XORed from a constant or from an entry already set, so the assignment
        // order matters. This 10-character key is the one read into firstValue.
        char[] cs = new char[10];
        cs[8] = (char) (0xffff873c ^ 0xffff8752);
        cs[7] = (char) (cs[8] ^ 0x1b);
        cs[4] = (char) (cs[8] ^ 0xb);
        cs[1] = (char) (cs[8] ^ 6);
        cs[9] = (char) (cs[8] ^ 0x1a);
        cs[0] = (char) (cs[8] ^ 0x1e);
        cs[5] = (char) (cs[0] ^ 0x33);
        cs[6] = (char) (cs[7] ^ 0x1a);
        cs[2] = (char) (cs[1] ^ 7);
        cs[3] = (char) (cs[7] ^ 0x1b);
        // optInt also converts numeric strings. A missing key or a value that cannot become an int
        // yields -1; for example, parsing {} gives firstValue = -1.
        sensorConfig.firstValue = jSONObject.optInt(new String(cs).intern(), -1);
        // The second key, 16 characters long, is built the same way and read with the same -1
        // fallback into secondValue.
        char[] cs2 = new char[16];
        cs2[8] = (char) (0xffffcbd6 ^ 0xffffcbb9);
        cs2[2] = (char) (cs2[8] ^ 0x1b);
        cs2[3] = (char) (cs2[8] ^ 6);
        cs2[10] = (char) (cs2[3] ^ 0xc);
        cs2[6] = (char) (cs2[3] ^ 0x39);
        cs2[7] = (char) (cs2[10] ^ 0xd);
        cs2[14] = (char) (cs2[3] ^ 7);
        cs2[11] = (char) (cs2[2] ^ 0x37);
        cs2[12] = (char) (cs2[10] ^ 0xa);
        cs2[0] = (char) (cs2[6] ^ 0x31);
        cs2[5] = (char) (cs2[12] ^ 0xa);
        cs2[1] = (char) (cs2[8] ^ 0xc);
        cs2[9] = (char) (cs2[3] ^ 7);
        cs2[13] = (char) (cs2[1] ^ 0x16);
        cs2[4] = (char) (cs2[1] ^ 0x15);
        cs2[15] = (char) (cs2[3] ^ 0x1d);
        sensorConfig.secondValue = jSONObject.optInt(new String(cs2).intern(), -1);
        super.afterToJson(jSONObject);
    }

    /**
     * Static so that toJson can pass in a fresh object. It writes firstValue and secondValue under
     * keys built like those in readFields.
     */
    private static JSONObject writeFields(SensorConfig sensorConfig, JSONObject jSONObject) {
        char[] cs = new char[10];
        cs[2] = (char) (0x6cdd ^ 0x6cb2);
        cs[3] = (char) (cs[2] ^ 1);
        cs[4] = (char) (cs[2] ^ 0xa);
        cs[9] = (char) (cs[2] ^ 0x1b);
        cs[6] = (char) (cs[3] ^ 1);
        cs[8] = (char) (cs[4] ^ 0xb);
        cs[0] = (char) (cs[2] ^ 0x1f);
        cs[7] = (char) (cs[4] ^ 0x10);
        cs[1] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[6] ^ 0x2c);
        JsonHelper.putValue(jSONObject, new String(cs).intern(), sensorConfig.firstValue);
        char[] cs2 = new char[16];
        cs2[1] = (char) (0x721e ^ 0x727d);
        cs2[13] = (char) (cs2[1] ^ 0x16);
        cs2[12] = (char) (cs2[13] ^ 0x1a);
        cs2[0] = (char) (cs2[13] ^ 0x14);
        cs2[3] = (char) (cs2[1] ^ 0xa);
        cs2[5] = (char) (cs2[12] ^ 0xa);
        cs2[8] = (char) (cs2[1] ^ 0xc);
        cs2[14] = (char) (cs2[13] ^ 0x1b);
        cs2[7] = (char) (cs2[14] ^ 6);
        cs2[11] = (char) (cs2[5] ^ 0x26);
        cs2[15] = (char) (cs2[13] ^ 1);
        cs2[10] = (char) (cs2[3] ^ 0xc);
        cs2[2] = (char) (cs2[8] ^ 0x1b);
        cs2[6] = (char) (cs2[5] ^ 0x35);
        cs2[9] = (char) (cs2[10] ^ 0xb);
        cs2[4] = (char) (cs2[2] ^ 2);
        JsonHelper.putValue(jSONObject, new String(cs2).intern(), sensorConfig.secondValue);
        // Returning the argument lets toJson run the base hook on the very object that was filled.
        return jSONObject;
    }

    @Override
    public final void parseJson(@Nullable JSONObject jSONObject) {
        // readFields returns early on null, but afterParseJson still runs with that null, so the
        // base hook receives it as well.
        readFields(this, jSONObject);
        afterParseJson(jSONObject);
    }

    @Override
    public final org.json.JSONObject toJson() {
        // Creating a new JSONObject on each call keeps the results of repeated toJson calls
        // independent of one another.
        JSONObject writeFields = writeFields(this, new JSONObject());
        afterToJson(writeFields);
        return writeFields;
    }
}
