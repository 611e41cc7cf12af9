/*
 * Holds the fixed outcome of a download: the local file, its lastModified value, its eTag and its
 * size in bytes. Instances are made only through the nested Builder, which takes the file in its
 * constructor and lets the other three values be set in any order before build() copies them into
 * final fields. Values that were never set keep their defaults of zero, an empty string and zero.
 * toString builds its label text at call time from computed character arrays and places it between
 * the four field values.
 */
package com.talrator.mysdk.core.util.download;

import java.io.File;

public class FileDownloadResult {
    private final File   file;
    private final long   lastModified;
    private final String eTag;
    private final long   sizeBytes;

    /**
     * Reads each builder value once into a final field, so later calls on the same Builder do not
     * change a result already built.
     */
    private FileDownloadResult(final Builder builder) {
        file         = builder.file;
        lastModified = builder.lastModified;
        eTag         = builder.eTag;
        sizeBytes    = builder.sizeBytes;
    }

    /**
     * Returns the empty string if the builder never set one, or null if withETag(null) was given.
     */
    public String getETag() {
        return eTag;
    }

    public File getFile() {
        return file;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    @Override
    public String toString() {
        // Each label fragment is a fixed-size char array filled by XOR steps, where every entry
        // comes from a seed constant or an earlier entry, so the order matters: an entry must be
        // set before another is derived from it.
        char[] firstChars = new char[24];
        firstChars[18] = (char) (0x6530 ^ 0x654b);
        firstChars[22] = (char) (firstChars[18] ^ 0x1e);
        firstChars[14] = (char) (firstChars[22] ^ 0x16);
        firstChars[11] = (char) (firstChars[22] ^ 1);
        firstChars[8] = (char) (firstChars[18] ^ 0x17);
        firstChars[9] = (char) (firstChars[11] ^ 0xb);
        firstChars[15] = (char) (firstChars[18] ^ 0xe);
        firstChars[6] = (char) (firstChars[8] ^ 0x1b);
        firstChars[1] = (char) (firstChars[18] ^ 0x12);
        firstChars[20] = (char) (firstChars[1] ^ 0);
        firstChars[7] = (char) (firstChars[22] ^ 0xb);
        firstChars[13] = (char) (firstChars[22] ^ 0);
        firstChars[4] = (char) (firstChars[8] ^ 0x28);
        firstChars[12] = (char) (firstChars[18] ^ 0x29);
        firstChars[19] = (char) (firstChars[22] ^ 3);
        firstChars[10] = (char) (firstChars[1] ^ 8);
        firstChars[3] = (char) (firstChars[12] ^ 0x37);
        firstChars[21] = (char) (firstChars[4] ^ 0x28);
        firstChars[17] = (char) (firstChars[14] ^ 7);
        firstChars[23] = (char) (firstChars[13] ^ 0x58);
        firstChars[5] = (char) (firstChars[8] ^ 3);
        firstChars[2] = (char) (firstChars[1] ^ 5);
        firstChars[0] = (char) (firstChars[2] ^ 0x2a);
        firstChars[16] = (char) (firstChars[2] ^ 0);
        // intern() returns the pooled instance, so repeated toString calls share one String per
        // fragment.
        String firstPart = new String(firstChars).intern();
        // The File is appended as an Object through String.valueOf, so a null file prints as null
        // instead of throwing.
        StringBuilder withFile = new StringBuilder(firstPart).append(file);
        char[] secondChars = new char[15];
        secondChars[13] = (char) (0x3e04 ^ 0x3e60);
        secondChars[6] = (char) (secondChars[13] ^ 0x29);
        secondChars[2] = (char) (secondChars[6] ^ 0x21);
        secondChars[14] = (char) (secondChars[6] ^ 0x70);
        secondChars[9] = (char) (secondChars[13] ^ 0xd);
        secondChars[12] = (char) (secondChars[13] ^ 1);
        secondChars[1] = (char) (secondChars[14] ^ 0x1d);
        secondChars[10] = (char) (secondChars[13] ^ 2);
        secondChars[0] = (char) (secondChars[9] ^ 0x45);
        secondChars[7] = (char) (secondChars[0] ^ 0x43);
        secondChars[4] = (char) (secondChars[7] ^ 0x1c);
        secondChars[3] = (char) (secondChars[6] ^ 0x2c);
        secondChars[11] = (char) (secondChars[1] ^ 0x49);
        secondChars[5] = (char) (secondChars[13] ^ 0x10);
        secondChars[8] = (char) (secondChars[1] ^ 0x44);
        // The second fragment comes before the lastModified number.
        StringBuilder withLastModified = withFile.append(new String(secondChars).intern()).append(lastModified);
        char[] thirdChars = new char[8];
        thirdChars[2] = (char) (0xffffdc9c ^ 0xffffdcd9);
        thirdChars[7] = (char) (thirdChars[2] ^ 0x62);
        thirdChars[3] = (char) (thirdChars[7] ^ 0x73);
        thirdChars[6] = (char) (thirdChars[3] ^ 0x69);
        thirdChars[0] = (char) (thirdChars[2] ^ 0x69);
        thirdChars[5] = (char) (thirdChars[0] ^ 0x4b);
        thirdChars[1] = (char) (thirdChars[5] ^ 0x47);
        thirdChars[4] = (char) (thirdChars[5] ^ 6);
        // A null eTag prints as null here.
        StringBuilder withETag = withLastModified.append(new String(thirdChars).intern()).append(eTag);
        char[] fourthChars = new char[13];
        fourthChars[5] = (char) (0xfffff59a ^ 0xfffff5e0);
        fourthChars[9] = (char) (fourthChars[5] ^ 0xe);
        fourthChars[4] = (char) (fourthChars[9] ^ 0x1d);
        fourthChars[10] = (char) (fourthChars[4] ^ 0xc);
        fourthChars[7] = (char) (fourthChars[5] ^ 0x38);
        fourthChars[3] = (char) (fourthChars[4] ^ 0x1a);
        fourthChars[11] = (char) (fourthChars[3] ^ 0);
        fourthChars[0] = (char) (fourthChars[7] ^ 0x65);
        fourthChars[6] = (char) (fourthChars[3] ^ 0x16);
        fourthChars[1] = (char) (fourthChars[3] ^ 0x5f);
        fourthChars[12] = (char) (fourthChars[3] ^ 0x4e);
        fourthChars[2] = (char) (fourthChars[4] ^ 0x49);
        fourthChars[8] = (char) (fourthChars[5] ^ 3);
        // The size comes last and a closing brace ends the text.
        return withETag.append(new String(fourthChars).intern()).append(sizeBytes).append('}').toString();
    }

    /**
     * Only the file is required. Each with method overwrites one value and returns this so calls
     * can chain, e.g. new Builder(f).withSizeBytes(1024).build() gives size 1024, lastModified 0
     * and an empty eTag.
     */
    public static class Builder {
        private final File file;
        private long   lastModified = 0;
        private String eTag         = "";
        private long   sizeBytes    = 0;

        public Builder(final File file) {
            this.file = file;
        }

        /**
         * Can be called more than once. Each call makes a new result from the values the builder
         * holds at that moment.
         */
        public FileDownloadResult build() {
            return new FileDownloadResult(this);
        }

        /**
         * No check is done, so null or any other string is stored as given.
         */
        public Builder withETag(final String eTag) {
            this.eTag = eTag;

            return this;
        }

        public Builder withLastModified(final long lastModified) {
            this.lastModified = lastModified;

            return this;
        }

        public Builder withSizeBytes(final long sizeBytes) {
            this.sizeBytes = sizeBytes;

            return this;
        }
    }
}
