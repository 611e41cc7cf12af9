/*
 * Keeps INI data in memory and loads it as key/value lines grouped under section headers, with
 * changes made through a copy-on-edit Editor. fromFile reads a file line by line and tracks the
 * current section. It classifies each value as boolean, integer or string and passes it to an
 * Editor over an empty IniFile; apply returns the Editor's private copy. Items are held both in an
 * ordered list and in a map keyed by key alone, and the Editor updates both on put and remove.
 */
package com.talrator.mysdk.core.data.ini;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public class IniFile {

    // Every stored item in insertion order, including items that share a key.
    private final List<Item> items = new ArrayList<>();
    // Keyed by item key only, not by section. If the same key appears under two sections, only the
    // later item is kept here, while both stay in items.
    private final Map<String, Item> itemsBySection = new HashMap<>();

    public IniFile() {
    }

    // Copies both collections into new ones that share the same Item instances; all Item fields
    // are final.
    public IniFile(IniFile original) {
        items.addAll(original.items);
        itemsBySection.putAll(original.itemsBySection);
    }

    public static IniFile fromFile(@NonNull File file) throws IOException {
        char[] truthChars = new char[4];
        truthChars[3] = (char) (0x7648 ^ 0x762d);
        truthChars[1] = (char) (truthChars[3] ^ 0x17);
        truthChars[0] = (char) (truthChars[3] ^ 0x11);
        truthChars[2] = (char) (truthChars[0] ^ 1);
        // Value text that marks a true boolean; a second fixed word built below marks false.
        final String truth = new String(truthChars).intern();
        final String DIVIDER = new String(new char[]{(char) (0xffff9171 ^ 0xffff914c)}).intern();

        IniFile.Editor editor = new IniFile().edit();
        // Stays null until the first header, so keys above any header are given a null section.
        String section = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Blank lines and lines starting with one fixed marker character are skipped
                // before any parsing.
                if (line.isEmpty() || line.startsWith(new String(new char[]{(char) (0xffffad10 ^ 0xffffad2b)}).intern()))
                    continue;

                // For a header line, the section name is the text between the first '[' and the
                // last ']', and it applies to every key until the next header. Lines that are
                // neither headers nor contain the divider are ignored.
                if (line.startsWith(new String(new char[]{(char) (0x270 ^ 0x22b)}).intern()) && line.length() > 1)
                    section = line.substring(line.indexOf('[') + 1, line.lastIndexOf(']'));
                else if (line.contains(DIVIDER)) {
                    // The limit of 2 keeps an empty value after a trailing divider and leaves any
                    // further occurrences of the divider inside the value.
                    String[] parts = line.split(DIVIDER, 2);
                    String key = parts[0];
                    String value = parts[1];

                    char[] falseChars = new char[5];
                    falseChars[2] = (char) (0x279b ^ 0x27f7);
                    falseChars[1] = (char) (falseChars[2] ^ 0xd);
                    falseChars[0] = (char) (falseChars[2] ^ 0xa);
                    falseChars[4] = (char) (falseChars[0] ^ 3);
                    falseChars[3] = (char) (falseChars[1] ^ 0x12);

                    // Values exactly equal to either fixed word are sent to putBoolean; anything
                    // else is tried with Integer.parseInt, and only text that fails reaches
                    // putString. Because putBoolean and putInt store nothing, a value of 42 is not
                    // kept, while 42a is kept as a string.
                    if (value.equals(truth) || value.equals(new String(falseChars).intern())) {
                        boolean booleanValue = value.equals(truth);
                        editor.putBoolean(key, booleanValue, section);
                    } else {
                        try {
                            editor.putInt(key, Integer.parseInt(value), section);
                        } catch (NumberFormatException e) {
                            editor.putString(key, value, section);
                        }
                    }
                }
            }
        } finally {
            // Runs even when reading or Item validation throws; the exception still propagates to
            // the caller.
            if (reader != null)
                reader.close();
        }

        // Returns the Editor's copy; the empty IniFile it was made from is discarded.
        return editor.apply();
    }

    // Each call works on a new copy of this file. The receiver stays unchanged, and edits show
    // only in the IniFile returned by apply.
    public Editor edit() {
        return new Editor(this);
    }

    public static class Editor {

        private final IniFile iniFile;

        private Editor(IniFile source) {
            iniFile = new IniFile(source);
        }

        /**
         * Returns the same copy on every call, so puts made after apply still change an IniFile
         * that was already handed out.
         */
        public IniFile apply() {
            return iniFile;
        }

        // Only string values are stored; the other typed setters accept and ignore their value.
        public Editor putInt(String key, int value, String section) {
            return this;
        }

        public Editor putFloat(String key, float value, String section) {
            return this;
        }

        public Editor putLong(String key, long value, String section) {
            return this;
        }

        public Editor putString(String key, String value, String section) {
            Item<String> item = new Item<>(key, value, section);
            iniFile.items.add(item);
            // Replaces any earlier map entry with the same key, while the list keeps the earlier
            // item too. The Item constructor can throw IllegalArgumentException before either
            // collection changes.
            iniFile.itemsBySection.put(key, item);
            return this;
        }

        public Editor putBoolean(String key, boolean value, String section) {
            return this;
        }

        public Editor put(String key, Object value, String section) {
            return this;
        }

        /**
         * Looks up by key only and ignores section; the list then drops the first item equal to
         * the mapped one. For an unknown key, neither collection changes.
         */
        public Editor remove(String key, String section) {
            Item item = iniFile.itemsBySection.remove(key);
            iniFile.items.remove(item);
            return this;
        }
    }

    // Immutable entry holding a key, a value, an optional section and the value's runtime class.
    static class Item<V> {

        private final String key;
        private final V value;
        private final String section;
        private final Class<?> type;

        public Item(String key, V value) {
            this(key, value, null);
        }

        /**
         * Rejects keys containing '=' or ';' and sections containing ']'. The value must be
         * non-null because its class is read.
         */
        public Item(@NonNull String key, V value, String section) throws IllegalArgumentException {
            if (key.contains("=") || key.contains(";"))
                throw new IllegalArgumentException("Key cannot contain characters '=' or ';'.");

            if (section != null && section.contains("]"))
                throw new IllegalArgumentException("Section cannot contain character ']'.");

            this.key = key;
            this.value = value;
            this.section = section;
            this.type = value.getClass();
        }

        public String getKey() {
            return key;
        }

        public String getSection() {
            return section;
        }

        public V getValue() {
            return value;
        }

        /**
         * Equality compares key, value and section but not type; a null section matches only
         * another null section.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Item<?> item = (Item<?>) o;

            if (!key.equals(item.key)) return false;
            if (!value.equals(item.value)) return false;
            return section != null ? section.equals(item.section) : item.section == null;

        }

        @Override
        public int hashCode() {
            // The usual 31-multiplier combination of the three fields equals compares, using 0 for
            // a null section.
            int result = key.hashCode();
            result = 31 * result + value.hashCode();
            result = 31 * result + (section != null ? section.hashCode() : 0);
            return result;
        }
    }
}
