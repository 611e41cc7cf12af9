/*
 * Holds one cross-promotion entry: an id, a type, an interval, package names, images and buttons.
 * Instances are made only through the nested Builder, which fixes id and type up front and lets
 * the rest be set in any order before build. The two location lookups scan their list and return
 * the first element whose location matches, or throw NoSuchElementException naming the missing
 * location. The Button and Image value classes and the outer class each render themselves in
 * toString, and the outer toString nests the element renderings through its lists.
 */
package com.talrator.mysdk.core.features.crosspromo;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Fields are final, but the three lists are stored exactly as the Builder held them, so whoever
 * owns those list objects can still change their contents.
 */
public class CrossPromoData {

    /** CrossPromo type indicating that it contains an image and nothing else */
    public static final int CROSSPROMO_TYPE_IMAGE_ONLY = 1;
    /** CrossPromo type indicating that it contains a download link. */
    public static final int CROSSPROMO_TYPE_DOWNLOAD_LINK = 2;

    private final int id;
    private final int type;
    /**
     * Carried as given; 0 when the Builder's withInterval was never called.
     */
    private final int interval;
    /**
     * Never copied: the same List instance passes from the caller to the Builder, then to this
     * field, then out through the getter.
     */
    private final List<String> packageNames;
    private final List<Image> images;
    private final List<Button> buttons;

    /**
     * Private, so Builder.build is the only way to get an instance; it reads the builder's fields
     * at that moment, so calling build twice gives two objects sharing the same list instances.
     */
    private CrossPromoData(Builder builder) {
        id = builder.id;
        type = builder.type;
        interval = builder.interval;
        packageNames = builder.packageNames;
        images = builder.images;
        buttons = builder.buttons;
    }

    /**
     * Linear scan in list order, so with duplicate locations the earliest button wins. An empty
     * list goes straight to the exception. If withButtons was given null, the for-each loop fails
     * with NullPointerException before any message is built.
     */
    public Button getButtonForLocation(int location) throws NoSuchElementException {
        for (Button button : buttons) {
            if (button.location == location) {
                return button;
            }
        }
        // The exception text is assembled one char at a time in a fixed-size array, and each slot
        // is derived by XOR from a slot set earlier. The order of the assignments therefore
        // matters, and every slot must be set before the String is made.
        char[] cs = new char[30];
        cs[16] = (char) (0x22 ^ 0x55);
        cs[3] = (char) (cs[16] ^ 0x15);
        cs[1] = (char) (cs[16] ^ 0x18);
        cs[25] = (char) (cs[3] ^ 0x16);
        cs[21] = (char) (cs[3] ^ 0xe);
        cs[20] = (char) (cs[21] ^ 0x4c);
        cs[15] = (char) (cs[3] ^ 0x42);
        cs[4] = (char) (cs[1] ^ 0x1a);
        cs[23] = (char) (cs[20] ^ 0x43);
        cs[13] = (char) (cs[25] ^ 0x1a);
        cs[5] = (char) (cs[16] ^ 3);
        cs[19] = (char) (cs[15] ^ 0x48);
        cs[10] = (char) (cs[5] ^ 0x12);
        cs[27] = (char) (cs[25] ^ 0x1b);
        cs[0] = (char) (cs[19] ^ 0x26);
        cs[9] = (char) (cs[16] ^ 0x57);
        cs[2] = (char) (cs[3] ^ 0x42);
        cs[12] = (char) (cs[13] ^ 0x1b);
        cs[8] = (char) (cs[27] ^ 1);
        cs[28] = (char) (cs[23] ^ 0xd);
        cs[24] = (char) (cs[8] ^ 0xf);
        cs[7] = (char) (cs[21] ^ 3);
        cs[18] = (char) (cs[16] ^ 3);
        cs[26] = (char) (cs[24] ^ 8);
        cs[22] = (char) (cs[5] ^ 0x1b);
        cs[11] = (char) (cs[22] ^ 0);
        cs[14] = (char) (cs[2] ^ 0x44);
        cs[29] = (char) (cs[28] ^ 0x4e);
        cs[6] = (char) (cs[15] ^ 0x54);
        cs[17] = (char) (cs[6] ^ 0x1d);
        // intern hands back the pooled instance, so repeated misses reuse one String for this
        // prefix.
        String message = new String(cs).intern();
        // The location is appended as decimal text after the prefix; for location 4 the message is
        // the prefix followed by "4".
        throw new NoSuchElementException(new StringBuilder(message).append(location).toString());
    }

    /**
     * Returns the stored list itself, so changes through it are seen by getButtonForLocation and
     * toString.
     */
    public List<Button> getButtons() {
        return buttons;
    }

    public int getId() {
        return id;
    }

    /**
     * Same first-match scan as getButtonForLocation but over images, compared on Image.location;
     * it also throws for an empty list and fails on a null one.
     */
    public Image getImageForLocation(int location) throws NoSuchElementException {
        for (Image image : images) {
            if (image.location == location) {
                return image;
            }
        }
        // Built the same way as the button message, with its own array length and XOR chain, and
        // any change to a slot must keep the later slots that read it consistent.
        char[] cs = new char[29];
        cs[7] = (char) (0xffffd443 ^ 0xffffd426);
        cs[14] = (char) (cs[7] ^ 0x45);
        cs[27] = (char) (cs[7] ^ 0xb);
        cs[18] = (char) (cs[14] ^ 0x48);
        cs[5] = (char) (cs[14] ^ 0x41);
        cs[4] = (char) (cs[27] ^ 3);
        cs[22] = (char) (cs[7] ^ 6);
        cs[10] = (char) (cs[4] ^ 2);
        cs[2] = (char) (cs[27] ^ 0x4e);
        cs[25] = (char) (cs[14] ^ 0x49);
        cs[15] = (char) (cs[25] ^ 0x1e);
        cs[16] = (char) (cs[10] ^ 6);
        cs[6] = (char) (cs[2] ^ 0x47);
        cs[19] = (char) (cs[25] ^ 0x49);
        cs[28] = (char) (cs[2] ^ 0);
        cs[21] = (char) (cs[10] ^ 0);
        cs[24] = (char) (cs[28] ^ 0x54);
        cs[23] = (char) (cs[19] ^ 0x41);
        cs[0] = (char) (cs[19] ^ 0x6e);
        cs[20] = (char) (cs[27] ^ 2);
        cs[12] = (char) (cs[27] ^ 0);
        cs[1] = (char) (cs[19] ^ 0x4f);
        cs[13] = (char) (cs[25] ^ 0xd);
        cs[8] = (char) (cs[20] ^ 0x4c);
        cs[11] = (char) (cs[24] ^ 1);
        cs[17] = (char) (cs[7] ^ 0x11);
        cs[26] = (char) (cs[16] ^ 6);
        cs[3] = (char) (cs[19] ^ 0x49);
        cs[9] = (char) (cs[5] ^ 7);
        String message = new String(cs).intern();
        // Prefix plus decimal location, as in the button lookup.
        throw new NoSuchElementException(new StringBuilder(message).append(location).toString());
    }

    /**
     * Live list, not a copy.
     */
    public List<Image> getImages() {
        return images;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Live list; the class never reads the package names itself, only stores and prints them.
     */
    public List<String> getPackageNames() {
        return packageNames;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Six label strings are built, one per field. This array goes before id, cs1 before type,
        // cs2 before interval, cs3 before packageNames, cs4 before images and cs5 before buttons.
        char[] cs = new char[18];
        cs[16] = (char) (0x5e3d ^ 0x5e59);
        cs[0] = (char) (cs[16] ^ 0x27);
        cs[11] = (char) (cs[0] ^ 0x22);
        cs[3] = (char) (cs[11] ^ 0x12);
        cs[15] = (char) (cs[16] ^ 0xd);
        cs[6] = (char) (cs[0] ^ 0x31);
        cs[7] = (char) (cs[11] ^ 0xe);
        cs[13] = (char) (cs[3] ^ 0x12);
        cs[8] = (char) (cs[3] ^ 0x1e);
        cs[5] = (char) (cs[11] ^ 0x31);
        cs[1] = (char) (cs[7] ^ 0x1d);
        cs[17] = (char) (cs[7] ^ 0x52);
        cs[2] = (char) (cs[13] ^ 0xe);
        cs[9] = (char) (cs[3] ^ 0x1c);
        cs[14] = (char) (cs[0] ^ 0x38);
        cs[10] = (char) (cs[14] ^ 0x3f);
        cs[4] = (char) (cs[14] ^ 8);
        cs[12] = (char) (cs[10] ^ 0x30);
        char[] cs1 = new char[7];
        cs1[3] = (char) (0x7614 ^ 0x766d);
        cs1[1] = (char) (cs1[3] ^ 0x59);
        cs1[6] = (char) (cs1[1] ^ 0x1d);
        cs1[4] = (char) (cs1[1] ^ 0x50);
        cs1[2] = (char) (cs1[3] ^ 0xd);
        cs1[0] = (char) (cs1[3] ^ 0x55);
        cs1[5] = (char) (cs1[0] ^ 0x49);
        char[] cs2 = new char[11];
        cs2[8] = (char) (0xffffee03 ^ 0xffffee62);
        cs2[7] = (char) (cs2[8] ^ 0x17);
        cs2[2] = (char) (cs2[8] ^ 8);
        cs2[3] = (char) (cs2[8] ^ 0xf);
        cs2[10] = (char) (cs2[3] ^ 0x53);
        cs2[9] = (char) (cs2[8] ^ 0xd);
        cs2[5] = (char) (cs2[3] ^ 0xb);
        cs2[6] = (char) (cs2[10] ^ 0x4f);
        cs2[1] = (char) (cs2[10] ^ 0x1d);
        cs2[4] = (char) (cs2[10] ^ 0x49);
        cs2[0] = (char) (cs2[3] ^ 0x42);
        char[] cs3 = new char[15];
        cs3[10] = (char) (0xf2f ^ 0xf4e);
        cs3[12] = (char) (cs3[10] ^ 4);
        cs3[8] = (char) (cs3[12] ^ 0);
        cs3[3] = (char) (cs3[8] ^ 4);
        cs3[9] = (char) (cs3[12] ^ 0x2b);
        cs3[11] = (char) (cs3[12] ^ 8);
        cs3[7] = (char) (cs3[8] ^ 2);
        cs3[6] = (char) (cs3[10] ^ 0);
        cs3[2] = (char) (cs3[10] ^ 0x11);
        cs3[5] = (char) (cs3[3] ^ 0xa);
        cs3[0] = (char) (cs3[5] ^ 0x47);
        cs3[14] = (char) (cs3[2] ^ 0x4d);
        cs3[13] = (char) (cs3[14] ^ 0x4e);
        cs3[4] = (char) (cs3[3] ^ 2);
        cs3[1] = (char) (cs3[5] ^ 0x4b);
        char[] cs4 = new char[9];
        cs4[7] = (char) (0xffffd987 ^ 0xffffd9f4);
        cs4[4] = (char) (cs4[7] ^ 0x12);
        cs4[6] = (char) (cs4[4] ^ 4);
        cs4[0] = (char) (cs4[7] ^ 0x5f);
        cs4[3] = (char) (cs4[0] ^ 0x41);
        cs4[1] = (char) (cs4[4] ^ 0x41);
        cs4[5] = (char) (cs4[6] ^ 2);
        cs4[2] = (char) (cs4[6] ^ 0xc);
        cs4[8] = (char) (cs4[3] ^ 0x50);
        char[] cs5 = new char[10];
        cs5[9] = (char) (0x61f3 ^ 0x61ce);
        cs5[4] = (char) (cs5[9] ^ 0x49);
        cs5[8] = (char) (cs5[9] ^ 0x4e);
        cs5[2] = (char) (cs5[4] ^ 0x16);
        cs5[7] = (char) (cs5[2] ^ 0xc);
        cs5[3] = (char) (cs5[7] ^ 0x1b);
        cs5[1] = (char) (cs5[8] ^ 0x53);
        cs5[0] = (char) (cs5[4] ^ 0x58);
        cs5[6] = (char) (cs5[8] ^ 0x1c);
        cs5[5] = (char) (cs5[9] ^ 0x49);
        // The lists are appended through String.valueOf, so a null list prints as "null". A
        // java.util list prints its elements in brackets through their own toString, which nests
        // the Image and Button renderings here. A literal '}' closes the text.
        return new StringBuilder(new String(cs).intern()).append(id)
                .append(new String(cs1).intern()).append(type)
                .append(new String(cs2).intern()).append(interval)
                .append(new String(cs3).intern()).append(packageNames)
                .append(new String(cs4).intern()).append(images)
                .append(new String(cs5).intern()).append(buttons)
                .append('}').toString();
    }

    /**
     * Immutable value for one clickable element; the outer class finds a button by matching
     * location.
     */
    public static class Button {

        /**
         * Declared for callers; no code here compares type against it.
         */
        public static final int BUTTON_TYPE_DIRECT_DOWNLOAD = 3;

        private final int location;
        private final String text;
        private final String url;
        private final int type;

        /**
         * No validation: null text or url and any int location or type are stored as given.
         */
        public Button(int location, String text, String url, int type) {
            this.location = location;
            this.text = text;
            this.url = url;
            this.type = type;
        }

        public int getLocation() {
            return location;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            // Four labels are built, one per field: this one before location, cs1 before text, cs2
            // before url and cs3 before type. Each array is filled by its own XOR chain, so the
            // order within a block matters.
            char[] cs = new char[16];
            cs[0] = (char) (0x3899 ^ 0x38db);
            cs[1] = (char) (cs[0] ^ 0x37);
            cs[8] = (char) (cs[1] ^ 0x1a);
            cs[7] = (char) (cs[0] ^ 0x2e);
            cs[9] = (char) (cs[7] ^ 0xf);
            cs[11] = (char) (cs[9] ^ 0x17);
            cs[5] = (char) (cs[11] ^ 0x1a);
            cs[13] = (char) (cs[11] ^ 0x1b);
            cs[12] = (char) (cs[8] ^ 6);
            cs[3] = (char) (cs[7] ^ 0x18);
            cs[10] = (char) (cs[7] ^ 0xd);
            cs[4] = (char) (cs[9] ^ 0xc);
            cs[2] = (char) (cs[12] ^ 0x1d);
            cs[14] = (char) (cs[11] ^ 0x1a);
            cs[15] = (char) (cs[8] ^ 0x52);
            cs[6] = (char) (cs[0] ^ 0x39);
            char[] cs1 = new char[8];
            cs1[6] = (char) (0xffff9852 ^ 0xffff986f);
            cs1[5] = (char) (cs1[6] ^ 0x49);
            cs1[4] = (char) (cs1[5] ^ 0xc);
            cs1[1] = (char) (cs1[4] ^ 0x58);
            cs1[3] = (char) (cs1[6] ^ 0x58);
            cs1[7] = (char) (cs1[3] ^ 0x42);
            cs1[2] = (char) (cs1[7] ^ 0x53);
            cs1[0] = (char) (cs1[5] ^ 0x58);
            char[] cs2 = new char[8];
            cs2[2] = (char) (0x3409 ^ 0x3429);
            cs2[5] = (char) (cs2[2] ^ 0x4c);
            cs2[7] = (char) (cs2[2] ^ 7);
            cs2[3] = (char) (cs2[5] ^ 0x19);
            cs2[4] = (char) (cs2[5] ^ 0x1e);
            cs2[6] = (char) (cs2[7] ^ 0x1a);
            cs2[0] = (char) (cs2[7] ^ 0);
            cs2[1] = (char) (cs2[0] ^ 0xb);
            char[] cs3 = new char[8];
            cs3[7] = (char) (0x5123 ^ 0x511e);
            cs3[4] = (char) (cs3[7] ^ 0x44);
            cs3[1] = (char) (cs3[7] ^ 0x11);
            cs3[0] = (char) (cs3[1] ^ 0xb);
            cs3[5] = (char) (cs3[0] ^ 0x57);
            cs3[2] = (char) (cs3[5] ^ 0x50);
            cs3[6] = (char) (cs3[1] ^ 0x49);
            cs3[3] = (char) (cs3[6] ^ 0x11);
            // text and url go through StringBuilder.append(String), which writes "null" for a null
            // value, and a literal '}' closes the text.
            return new StringBuilder(new String(cs).intern()).append(location)
                    .append(new String(cs1).intern()).append(text)
                    .append(new String(cs2).intern()).append(url)
                    .append(new String(cs3).intern()).append(type)
                    .append('}').toString();
        }
    }

    /**
     * Immutable value for one picture slot; getImageForLocation matches on its location.
     */
    public static class Image {

        private final int id;
        private final int location;
        private final String url;
        /**
         * Kept as a raw long; nothing here interprets or compares it.
         */
        private final long updateDate;

        /**
         * Stores all four values unchecked, including a null url.
         */
        public Image(int id, int location, String url, long updateDate) {
            this.id = id;
            this.location = location;
            this.url = url;
            this.updateDate = updateDate;
        }

        public int getId() {
            return id;
        }

        public int getLocation() {
            return location;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            // Labels in order: this one before id, cs1 before location, cs2 before url and cs3
            // before updateDate.
            char[] cs = new char[9];
            cs[0] = (char) (0xffffaffc ^ 0xffffafb5);
            cs[3] = (char) (cs[0] ^ 0x2e);
            cs[2] = (char) (cs[3] ^ 6);
            cs[8] = (char) (cs[3] ^ 0x5a);
            cs[5] = (char) (cs[0] ^ 0x32);
            cs[6] = (char) (cs[8] ^ 0x54);
            cs[4] = (char) (cs[0] ^ 0x2c);
            cs[7] = (char) (cs[3] ^ 3);
            cs[1] = (char) (cs[4] ^ 8);
            char[] cs1 = new char[11];
            cs1[1] = (char) (0xffffe08b ^ 0xffffe0ab);
            cs1[7] = (char) (cs1[1] ^ 0x49);
            cs1[6] = (char) (cs1[1] ^ 0x54);
            cs1[2] = (char) (cs1[7] ^ 5);
            cs1[0] = (char) (cs1[2] ^ 0x40);
            cs1[9] = (char) (cs1[2] ^ 2);
            cs1[8] = (char) (cs1[0] ^ 0x43);
            cs1[5] = (char) (cs1[7] ^ 8);
            cs1[10] = (char) (cs1[8] ^ 0x52);
            cs1[4] = (char) (cs1[7] ^ 0xa);
            cs1[3] = (char) (cs1[6] ^ 0x1b);
            char[] cs2 = new char[7];
            cs2[0] = (char) (0x2415 ^ 0x2439);
            cs2[2] = (char) (cs2[0] ^ 0x59);
            cs2[6] = (char) (cs2[0] ^ 0xb);
            cs2[5] = (char) (cs2[0] ^ 0x11);
            cs2[3] = (char) (cs2[6] ^ 0x55);
            cs2[1] = (char) (cs2[6] ^ 7);
            cs2[4] = (char) (cs2[0] ^ 0x40);
            char[] cs3 = new char[14];
            cs3[2] = (char) (0xffff925b ^ 0xffff927b);
            cs3[11] = (char) (cs3[2] ^ 0x54);
            cs3[9] = (char) (cs3[11] ^ 0x30);
            cs3[8] = (char) (cs3[11] ^ 0x11);
            cs3[7] = (char) (cs3[2] ^ 0x54);
            cs3[3] = (char) (cs3[11] ^ 1);
            cs3[5] = (char) (cs3[11] ^ 0x10);
            cs3[10] = (char) (cs3[5] ^ 5);
            cs3[4] = (char) (cs3[10] ^ 0x11);
            cs3[1] = (char) (cs3[3] ^ 0x59);
            cs3[12] = (char) (cs3[9] ^ 0x21);
            cs3[6] = (char) (cs3[4] ^ 0x11);
            cs3[13] = (char) (cs3[5] ^ 0x59);
            cs3[0] = (char) (cs3[11] ^ 0x53);
            // updateDate prints as its plain decimal long value, and a closing '}' ends the text.
            return new StringBuilder(new String(cs).intern()).append(id)
                    .append(new String(cs1).intern()).append(location)
                    .append(new String(cs2).intern()).append(url)
                    .append(new String(cs3).intern()).append(updateDate)
                    .append('}').toString();
        }
    }

    /**
     * id and type are required in the constructor. Every other field starts with a default and can
     * be overridden by chained with-calls, each of which returns this.
     */
    public static class Builder {
        private final int id;
        private final int type;

        /**
         * Defaults: an interval of 0 and fresh empty ArrayLists, so an object built without
         * with-calls gives empty lists, and its location lookups throw rather than hitting null.
         */
        private int interval = 0;
        private List<String> packageNames = new ArrayList<>();
        private List<Image> images = new ArrayList<>();
        private List<Button> buttons = new ArrayList<>();

        public Builder(int id, int type) {
            this.id = id;
            this.type = type;
        }

        /**
         * Can be called more than once, and later with-calls do not affect objects already built
         * except through shared list contents.
         */
        public CrossPromoData build() {
            return new CrossPromoData(this);
        }

        /**
         * Replaces the list rather than adding to it, and keeps the caller's instance. A null
         * argument is stored as null and replaces the empty default.
         */
        public Builder withButtons(List<Button> buttons) {
            this.buttons = buttons;
            return this;
        }
        /**
         * Same replace-by-reference rule as withButtons, and it governs what getImageForLocation
         * scans.
         */
        public Builder withImages(List<Image> images) {
            this.images = images;
            return this;
        }
        /**
         * Any int is accepted, including zero or negative values.
         */
        public Builder withInterval(int interval) {
            this.interval = interval;
            return this;
        }
        /**
         * Replaces the default list by reference, with no copying or null check.
         */
        public Builder withPackageNames(List<String> packageNames) {
            this.packageNames = packageNames;
            return this;
        }
    }

}
