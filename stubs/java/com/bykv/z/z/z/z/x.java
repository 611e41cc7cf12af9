// Stand-in for the Pangle ad SDK's ValueSet builder (com.bykv, not served; the one builder the code names several ways).
package com.bykv.z.z.z.z;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public final class x {
    /** An empty value set. */
    public static final ValueSet z = new x().x();

    private final Map<Integer, Object> values = new HashMap<>();

    public static x z() {
        return new x();
    }

    public x z(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet x() {
        final Map<Integer, Object> built = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                Object value = built.get(key);
                return value instanceof Number ? ((Number) value).intValue() : 0;
            }

            @Override
            public String stringValue(int key) {
                Object value = built.get(key);
                return value instanceof String ? (String) value : null;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = built.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
