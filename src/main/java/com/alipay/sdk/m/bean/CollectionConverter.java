/*
 * Turns any Iterable into a list of encoded elements, and rebuilds typed collections from values
 * whose class is exactly org.json.alipay.a. Decoding first uses createCollection to pick a
 * concrete container for the declared raw type. It then fills that container by converting each
 * element through JsonConverter.convert to the first type argument of the declared parameterized
 * type. Both directions recurse element by element through the shared converter chain.
 */
package com.alipay.sdk.m.bean;

import com.alipay.sdk.m.reflect.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.alipay.JSONException;

@SuppressWarnings({"unchecked"})
public final class CollectionConverter implements Converter, Encoder {
    @Override
    public final Object encode(Object object) throws IllegalAccessException {
        return toList(object);
    }

    // The cast accepts any Iterable, which is wider than the Collection test in supports. The
    // ArrayList keeps iteration order, so a TreeSet is encoded in sorted order.
    public final Object toList(Object object) throws IllegalAccessException {
        Iterable<Object> collection = (Iterable<Object>) object;
        List<Object> collectionList = new ArrayList<>();
        for (Object element : collection) {
            collectionList.add(JsonConverter2.encodeValue(element));
        }
        return collectionList;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    // The checks run in a fixed order, and each asks whether the declared type can hold the
    // candidate class, so the first fit wins. Collection, Set, Iterable and Object get a HashSet,
    // SortedSet gets a TreeSet, List gets an ArrayList, and LinkedHashSet gets a LinkedHashSet.
    // AbstractCollection is matched by identity first because it is a supertype of HashSet and
    // would otherwise get a HashSet.
    public static Collection<Object> createCollection(Class<?> type, Type context) {
        Collection<Object> list;
        if (type == AbstractCollection.class) {
            list = new ArrayList<>();
        } else if (type.isAssignableFrom(HashSet.class)) {
            list = new HashSet<>();
        } else if (type.isAssignableFrom(LinkedHashSet.class)) {
            list = new LinkedHashSet<>();
        } else if (type.isAssignableFrom(TreeSet.class)) {
            list = new TreeSet<>();
        } else if (type.isAssignableFrom(ArrayList.class)) {
            list = new ArrayList<>();
        } else if (type.isAssignableFrom(EnumSet.class)) {
            // EnumSet has no public constructor, so its element class comes from the first type
            // argument of context. Without one the code falls back to Object.class, which
            // EnumSet.noneOf rejects with ClassCastException because Object is not an enum.
            Type itemType;
            if (context instanceof ParameterizedType) {
                itemType = ((ParameterizedType) context).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }
            list = EnumSet.noneOf((Class) itemType);
        } else {
            // Any other type needs an accessible no-argument constructor. Abstract classes,
            // interfaces not matched above, and constructors that throw all end in
            // IllegalArgumentException, whose message ends with the type name.
            try {
                list = (Collection<Object>) type.newInstance();
            } catch (Exception e) {
                char[] chars = new char[28];
                chars[10] = (char) (0xffffeebf ^ 0xffffeecb);
                chars[22] = (char) (chars[10] ^ 0x17);
                chars[25] = (char) (chars[22] ^ 0x10);
                chars[5] = (char) (chars[25] ^ 0x16);
                chars[17] = (char) (chars[5] ^ 0x17);
                chars[6] = (char) (chars[5] ^ 0x45);
                chars[27] = (char) (chars[17] ^ 0x52);
                chars[7] = (char) (chars[25] ^ 0x1a);
                chars[3] = (char) (chars[6] ^ 0x41);
                chars[23] = (char) (chars[7] ^ 5);
                chars[1] = (char) (chars[23] ^ 0x1e);
                chars[16] = (char) (chars[27] ^ 0x52);
                chars[21] = (char) (chars[22] ^ 0x43);
                chars[13] = (char) (chars[25] ^ 0x16);
                chars[2] = (char) (chars[23] ^ 9);
                chars[14] = (char) (chars[23] ^ 0x4c);
                chars[24] = (char) (chars[7] ^ 8);
                chars[15] = (char) (chars[5] ^ 0);
                chars[9] = (char) (chars[21] ^ 0x53);
                chars[19] = (char) (chars[24] ^ 0x13);
                chars[0] = (char) (chars[14] ^ 0x43);
                chars[12] = (char) (chars[7] ^ 7);
                chars[11] = (char) (chars[16] ^ 0x13);
                chars[18] = (char) (chars[7] ^ 6);
                chars[26] = (char) (chars[14] ^ 0x53);
                chars[20] = (char) (chars[19] ^ 0x5e);
                chars[4] = (char) (chars[18] ^ 0x1b);
                chars[8] = (char) (chars[2] ^ 0xb);
                throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(type.getName()).toString());
            }
        }
        return list;
    }

    @Override
    public final Object decode(Object object, Type context) throws IllegalAccessException, InstantiationException, JSONException {
        if (!object.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        // The raw class chooses the container and the type argument chooses the element type. For
        // List<Integer>, an ArrayList is created and each element is converted to Integer.
        Class<?> componentType = TypeUtils.getRawClass(context);
        org.json.alipay.a jsonArray = (org.json.alipay.a) object;
        // The collection is built before context is checked for type arguments, so an
        // unparameterized context can fail inside createCollection before it reaches the
        // IllegalArgumentException below.
        Collection<Object> collection = createCollection(componentType, context);
        if (context instanceof ParameterizedType) {
            Type actualType = ((ParameterizedType) context).getActualTypeArguments()[0];
            // Elements are added in index order. A HashSet or TreeSet target drops duplicates, so
            // the result can hold fewer items than the source.
            for (int i = 0; i < jsonArray.a(); i++) {
                collection.add(JsonConverter.convert(jsonArray.a(i), actualType));
            }
            return collection;
        } else {
            char[] chars = new char[44];
            chars[5] = (char) (0xffffeb55 ^ 0xffffeb3b);
            chars[28] = (char) (chars[5] ^ 0);
            chars[42] = (char) (chars[28] ^ 0x1d);
            chars[27] = (char) (chars[28] ^ 0xb);
            chars[0] = (char) (chars[42] ^ 0x37);
            chars[9] = (char) (chars[42] ^ 0);
            chars[12] = (char) (chars[27] ^ 0x15);
            chars[25] = (char) (chars[27] ^ 0);
            chars[21] = (char) (chars[0] ^ 0x2d);
            chars[10] = (char) (chars[25] ^ 0x10);
            chars[32] = (char) (chars[10] ^ 0x1a);
            chars[29] = (char) (chars[0] ^ 0x30);
            chars[34] = (char) (chars[25] ^ 0x45);
            chars[36] = (char) (chars[42] ^ 0x16);
            chars[22] = (char) (chars[5] ^ 3);
            chars[33] = (char) (chars[12] ^ 2);
            chars[20] = (char) (chars[22] ^ 0x4d);
            chars[43] = (char) (chars[29] ^ 0x5a);
            chars[39] = (char) (chars[28] ^ 0x1c);
            chars[18] = (char) (chars[9] ^ 0x1b);
            chars[3] = (char) (chars[32] ^ 0x1c);
            chars[38] = (char) (chars[3] ^ 0x16);
            chars[6] = (char) (chars[36] ^ 0xa);
            chars[31] = (char) (chars[20] ^ 0x46);
            chars[30] = (char) (chars[32] ^ 0x4f);
            chars[35] = (char) (chars[5] ^ 9);
            chars[16] = (char) (chars[6] ^ 0x4f);
            chars[24] = (char) (chars[32] ^ 3);
            chars[2] = (char) (chars[35] ^ 2);
            chars[14] = (char) (chars[12] ^ 2);
            chars[40] = (char) (chars[2] ^ 0xc);
            chars[26] = (char) (chars[20] ^ 0x4d);
            chars[23] = (char) (chars[33] ^ 2);
            chars[17] = (char) (chars[6] ^ 0x1b);
            chars[4] = (char) (chars[36] ^ 0x45);
            chars[1] = (char) (chars[27] ^ 0xa);
            chars[11] = (char) (chars[31] ^ 0x16);
            chars[19] = (char) (chars[43] ^ 0x4b);
            chars[13] = (char) (chars[42] ^ 0x1c);
            chars[41] = (char) (chars[33] ^ 0x11);
            chars[37] = (char) (chars[2] ^ 0xb);
            chars[8] = (char) (chars[19] ^ 0x45);
            chars[7] = (char) (chars[25] ^ 0x11);
            chars[15] = (char) (chars[26] ^ 0x19);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }
}
