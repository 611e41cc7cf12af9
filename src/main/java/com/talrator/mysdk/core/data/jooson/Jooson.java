/*
 * Writes JSON by reflection and reads JSON with a minimal token-driven parser. toJson recurses
 * through arrays, collections, maps, enums and plain objects, stops at strings, boxed primitives
 * and Class values, and writes field entries through a format string. fromJson(String) passes
 * JsonLexer tokens to parseTokensToMap, which returns nested maps and lists whose leaf values are
 * raw token text; the Type overload always throws. Each instance holds only its ignored field
 * names, while the lists of leaf and skipped types are shared statics.
 */
package com.talrator.mysdk.core.data.jooson;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Jooson {

    /**
     * Types that toJson treats as leaves and writes directly instead of walking their fields.
     */
    private static final List<Class<?>> doNotFollow = new ArrayList<Class<?>>(
            Arrays.asList(void.class, Double.class, Float.class, Long.class,
                    Integer.class, Short.class, Character.class,
                    Byte.class, Boolean.class, String.class, Class.class));
    /**
     * Fields whose declared type is in this list are skipped during serialization.
     */
    private static final List<Class<?>> ignoreClasses = new ArrayList<Class<?>>(
            Arrays.asList(Class.class, void.class));
    /**
     * Field names skipped in every class this instance serializes, matched by simple name whatever
     * class declares them.
     */
    private final List<String> ignoreFields = new ArrayList<String>();

    /**
     * Each xorChar helper builds one or a few characters by XORing a fixed constant with its
     * argument. Callers pass values computed from constant arithmetic, so each call site always
     * yields the same characters.
     */
    private static char[] xorCharA(int x) {
        return new char[]{(char) (0x3f2 ^ x)};
    }

    private Jooson() {
    }

    private static char[] xorCharB(int x) {
        return new char[]{(char) (0x7c60 ^ x)};
    }

    private static char[] xorCharC(int x) {
        return new char[]{(char) (0xffffa548 ^ x)};
    }

    private static char[] xorCharsD(int x) {
        char[] chars = new char[4];
        chars[2] = (char) (0x618 ^ x);
        chars[1] = (char) (chars[2] ^ 0x19);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0x19);
        return chars;
    }

    private static char[] xorCharE(int x) {
        return new char[]{(char) (0xffff9615 ^ x)};
    }

    private static char[] xorCharsF(int x) {
        char[] chars = new char[4];
        chars[1] = (char) (0xfffff7c5 ^ x);
        chars[0] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x51);
        chars[3] = (char) (chars[2] ^ 0x51);
        return chars;
    }

    private static char[] xorCharG(int x) {
        return new char[]{(char) (0x4e91 ^ x)};
    }

    /**
     * Collects the declared fields of the class and then of each superclass, subclass fields
     * first. A field hidden by a subclass field of the same name appears once for each class that
     * declares it.
     */
    private List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        while (clazz != null) {
            Collections.addAll(fields, clazz.getDeclaredFields());
            clazz = clazz.getSuperclass();
        }

        return fields;
    }

    private static char[] xorCharsH(int x) {
        char[] chars = new char[7];
        chars[6] = (char) (0x4b69 ^ x);
        chars[4] = (char) (chars[6] ^ 0x49);
        chars[0] = (char) (chars[6] ^ 0x51);
        chars[5] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[4] ^ 0x1f);
        chars[2] = (char) (chars[4] ^ 0x49);
        return chars;
    }

    public static Jooson newInstance() {
        return new Jooson();
    }

    /**
     * Puts a backslash before quote and backslash, and writes characters below 0x20 as a lowercase
     * four-digit unicode escape. For example, a newline (0x0A) becomes a backslash, the letter u
     * and 000a. All other characters, including non-ASCII ones, pass through unchanged.
     */
    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Index 0 is skipped because it holds the opener of the object being parsed. A STRING token
     * seen while no separator is pending becomes the current key. After the separator token sets
     * parsedKey, the next scalar or string token is stored under that key as raw text, so numbers
     * and booleans come back as String values. Scalars with no pending key are ignored.
     */
    private Map<Object, Object> parseTokensToMap(List<JsonLexer.JsonToken> sublist) {
        Map<Object, Object> objectMap = new HashMap<Object, Object>();
        int sz = sublist.size();
        boolean parsedKey = false;
        String key = new String(new char[0]).intern();
        for (int i = 1; i < sz; i++) {
            JsonLexer.JsonToken newToken = sublist.get(i);
            JsonLexer.JsonTokenType type = newToken.getType();
            String data = newToken.getData();
            switch (type) {
                case NUMBER_INT:
                case NUMBER_LONG:
                case NUMBER_DOUBLE:
                case BOOLEAN:
                    if (parsedKey) {
                        objectMap.put(key, data);
                        parsedKey = false;
                    }
                    break;
                case STRING:
                    if (parsedKey) {
                        objectMap.put(key, data);
                        parsedKey = false;
                    } else key = data;
                    break;
                case JSON_SYNTAX:
                    if (data.equals(new String(new char[]{(char) (0x5d26 ^ 0x5d5d)}).intern())) {
                        // nested object runs up to its matching closing token (or the end of the list)
                        int j;
                        int depth = 0;
                        for (j = i; j < sz; j++) {
                            if (sublist.get(j).getType() != JsonLexer.JsonTokenType.JSON_SYNTAX) continue;
                            if (sublist.get(j).getData().equals(new String(new char[]{(char) (0x5d26 ^ 0x5d5d)}).intern()))
                                depth++;
                            else if (sublist.get(j).getData().equals(new String(new char[]{(char) (0x3745 ^ 0x3738)}).intern()) && --depth == 0)
                                break;
                        }
                        // Recurses on a subList view that begins at the opener, which the nested
                        // call skips. The matching closer ends the nested object, so a
                        // further-nested object is contained within it.
                        objectMap.put(key, parseTokensToMap(sublist.subList(i, j)));
                        // Parsing resumes after the matching closer, because the loop increment
                        // moves one past j.
                        i = j;
                    } else if (data.equals(new String(new char[]{(char) (0xffffc862 ^ 0xffffc858)}).intern()))
                        parsedKey = true;
                    else if (data.equals(new String(new char[]{(char) (0xffffe87b ^ 0xffffe820)}).intern())) {
                        // The array opener collects the text of every non-syntax token, up to the
                        // first array-closing token, into a flat list of strings. Syntax tokens in
                        // between are skipped, and i is left on the closer.
                        List<String> list = new ArrayList<String>();
                        while (++i < sz) {
                            if (sublist.get(i).getType() == JsonLexer.JsonTokenType.JSON_SYNTAX && sublist.get(i).getData().equals(new String(new char[]{(char) (0xd6d ^ 0xd30)}).intern())) break;
                            if (sublist.get(i).getType() != JsonLexer.JsonTokenType.JSON_SYNTAX)
                                list.add(sublist.get(i).getData());
                        }

                        objectMap.put(key, list);
                    }
                    break;
                default:
                    break;
            }
        }

        return objectMap;
    }

    /**
     * Typed deserialization is not implemented: every call throws UnsupportedOperationException
     * with a fixed message.
     */
    @SuppressWarnings({"TryWithIdenticalCatches", "unused"})
    public <T> T fromJson(String json, Type typeOfT) {
        char[] chars = new char[19];
        chars[1] = (char) (0xffff8add ^ 0xffff8ab2);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[12] = (char) (chars[2] ^ 0);
        chars[17] = (char) (chars[2] ^ 0x11);
        chars[6] = (char) (chars[17] ^ 0x15);
        chars[14] = (char) (chars[12] ^ 0x10);
        chars[13] = (char) (chars[14] ^ 1);
        chars[0] = (char) (chars[1] ^ 0x21);
        chars[15] = (char) (chars[14] ^ 0x44);
        chars[8] = (char) (chars[13] ^ 0);
        chars[9] = (char) (chars[15] ^ 0x4d);
        chars[4] = (char) (chars[1] ^ 6);
        chars[18] = (char) (chars[12] ^ 0);
        chars[16] = (char) (chars[12] ^ 0xd);
        chars[3] = (char) (chars[2] ^ 0x54);
        chars[7] = (char) (chars[14] ^ 8);
        chars[11] = (char) (chars[2] ^ 0x1a);
        chars[5] = (char) (chars[3] ^ 0x4d);
        chars[10] = (char) (chars[18] ^ 0x11);
        throw new UnsupportedOperationException(new String(chars).intern());
    }

    @SuppressWarnings("unused")
    public Map<Object, Object> fromJson(String json) {
        // Returns nested Map and List values whose leaves are token text; parseTokensToMap skips
        // the first token as the top-level opener.
        JsonLexer jsonLexer = JsonLexer.newInstance();
        List<JsonLexer.JsonToken> jsonTokenList = jsonLexer.tokenize(json);

        return parseTokensToMap(jsonTokenList);
    }

    /**
     * Replaces the previous names instead of adding to them. The elements are copied, so later
     * changes to the argument list have no effect.
     */
    public void setIgnoreFields(List<String> ignoreFields) {
        this.ignoreFields.clear();
        this.ignoreFields.addAll(ignoreFields);
    }

    /**
     * Returns Java null, not the text null, for a null argument. Leaf types are written directly:
     * strings are escaped and placed into a format string, Character and Class values are written
     * as strings of their toString, and numbers and booleans are written with toString.
     */
    @SuppressWarnings("ConstantConditions")
    public String toJson(Object object) throws IllegalAccessException {
        if (object == null) return null;
        Class<?> clazz = object.getClass();

        if (!clazz.isPrimitive() && !doNotFollow.contains(clazz)) {
            // Separator placed between array elements, map entries and object fields, never after
            // the last one.
            String delim = new String(xorCharC((0x12d68392 ^ 0x49ac2760) + 114)).intern();
            if (clazz.isArray()) {
                StringBuilder builder = new StringBuilder(new String(xorCharB((0x536f604c ^ 0x2acc1cdf) - 88)).intern());
                // Each element is serialized recursively; a null element makes toJson return null,
                // which StringBuilder appends as the text null.
                int length = Array.getLength(object);
                for (int i = 0; i < length; i++) {
                    builder.append(toJson(Array.get(object, i)));

                    if (i < length - 1) builder.append(delim);
                }

                return builder.append(new String(xorCharA(1243710701 - -756317921 - 31)).intern()).toString();
            } else if (object instanceof Collection)
                return toJson(((Collection<?>) object).toArray());

            String objectEnd = new String(xorCharE(2116626450 - 656183623 - 99)).intern();
            String objectStart = new String(xorCharG((0x6bfa3265 ^ 0x10177cf9) + 78)).intern();
            String entryFormat = new String(xorCharsH(48 - 1557163619 ^ 0xe729dad7)).intern();

            if (object instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) object;
                StringBuilder builder = new StringBuilder(objectStart);

                // Keys are written with toString and values recursively, in the map's own
                // iteration order.
                Iterator<?> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    Object value = map.get(key);
                    builder.append(String.format(entryFormat, key.toString(), toJson(value)));

                    if (iterator.hasNext()) builder.append(delim);
                }

                return builder.append(objectEnd).toString();
            } else if (clazz.isEnum()) return toJson(object.toString());
            else {
                // For plain objects, every non-static, non-synthetic field of the class and its
                // superclasses is written, unless it is annotated Ignore, has an ignored type, or
                // is named in ignoreFields.
                List<Field> fields = getAllFields(clazz);
                List<String> values = new ArrayList<String>();

                for (Field field : fields) {
                    if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Ignore.class) || ignoreClasses.contains(field.getType()))
                        continue;

                    if (ignoreFields.contains(field.getName())) continue;

                    // A JsonElement annotation supplies a different key; otherwise the Java field
                    // name is used.
                    String key = field.isAnnotationPresent(JsonElement.class) ? field.getAnnotation(JsonElement.class).key() : field.getName();
                    // Allows private fields to be read; field.get can still throw
                    // IllegalAccessException, which propagates to the caller.
                    field.setAccessible(true);
                    Object val = field.get(object);
                    if (val == null) {
                        // Null fields get a fixed literal instead of a recursive call, since
                        // toJson(null) returns Java null.
                        values.add(String.format(entryFormat, key, new String(xorCharsD(1142822425 - -780267588 + 23)).intern()));
                        continue;
                    }
                    val.toString();
                    values.add(String.format(entryFormat, key, toJson(val)));
                }

                StringBuilder builder = new StringBuilder(objectStart);
                Iterator<String> iterator = values.iterator();
                while (iterator.hasNext()) {
                    builder.append(iterator.next());

                    if (iterator.hasNext()) builder.append(delim);
                }

                return builder.append(objectEnd).toString();
            }
        } else if (object instanceof String) {
            // String leaves are escaped first and then inserted into a fixed format string.
            return String.format(new String(xorCharsF(644462917 - -848248490 - 15)).intern(), escape(object.toString()));
        } else if (object instanceof Character || object instanceof Class) {
            return toJson(object.toString());
        } else return object.toString();
    }

    /**
     * Pairs a reflected Type with a value; both fields are final.
     */
    private static class JSONValue {

        private final Type type;
        private final Object value;

        public JSONValue(Type type, Object value) {
            this.type = type;
            this.value = value;
        }

        public Type getType() {
            return type;
        }

        public Object getValue() {
            return value;
        }
    }
}
