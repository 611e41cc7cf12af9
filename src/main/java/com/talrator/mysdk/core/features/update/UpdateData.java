/*
 * Holds the facts about one available update: where to download it, how many bytes it is, and an
 * image address. UpdateManager builds one from a successful HEAD response and caches it.
 * UpdateDialog reads the size for its message and forwards both URLs to the download screen. All
 * fields are final and set only in the constructor, so an instance never changes once built.
 */
package com.talrator.mysdk.core.features.update;

public class UpdateData
{
    private final String fileUrl;
    private final long sizeBytes;
    private final String imageUrl;

    /**
     * No argument is checked, so null URLs are kept and later passed on unchanged.
     */
    public UpdateData(String fileUrl, long sizeBytes, String imageUrl)
    {
        this.fileUrl = fileUrl;
        this.sizeBytes = sizeBytes;
        this.imageUrl = imageUrl;
    }

    public String getFileUrl()
    {
        return fileUrl;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    /**
     * The value is the content length from the HTTP response. UpdateDialog formats it for display,
     * and nothing here limits its range.
     */
    public long getSizeBytes()
    {
        return sizeBytes;
    }

    @Override
    public String toString()
    {
        // Each label is filled by XOR. One slot starts from two constants, and every later slot is
        // an already-filled slot XOR a small constant. The statement order therefore matters:
        // reading a slot before it is assigned would yield the char 0 and corrupt every slot
        // derived from it.
        char[] headerChars = new char[20];
        headerChars[12] = (char) (0x531 ^ 0x558);
        headerChars[11] = (char) (headerChars[12] ^ 0xf);
        headerChars[16] = (char) (headerChars[12] ^ 0x1b);
        headerChars[0] = (char) (headerChars[12] ^ 0x3c);
        headerChars[6] = (char) (headerChars[16] ^ 0x36);
        headerChars[14] = (char) (headerChars[11] ^ 3);
        headerChars[8] = (char) (headerChars[16] ^ 6);
        headerChars[4] = (char) (headerChars[12] ^ 0x1d);
        headerChars[3] = (char) (headerChars[11] ^ 7);
        headerChars[17] = (char) (headerChars[0] ^ 0x39);
        headerChars[5] = (char) (headerChars[6] ^ 0x21);
        headerChars[2] = (char) (headerChars[6] ^ 0x20);
        headerChars[7] = (char) (headerChars[8] ^ 0x15);
        headerChars[15] = (char) (headerChars[16] ^ 0x27);
        headerChars[1] = (char) (headerChars[15] ^ 0x25);
        headerChars[18] = (char) (headerChars[15] ^ 0x68);
        headerChars[13] = (char) (headerChars[12] ^ 5);
        headerChars[19] = (char) (headerChars[1] ^ 0x57);
        headerChars[10] = (char) (headerChars[12] ^ 0x12);
        headerChars[9] = (char) (headerChars[6] ^ 0x25);

        // The label shown before the size is built the same way. Its first slot is seeded from two
        // constants, and every other slot is derived from a slot set earlier in the sequence.
        char[] sizeLabelChars = new char[13];
        sizeLabelChars[2] = (char) (0xffffaf15 ^ 0xffffaf35);
        sizeLabelChars[4] = (char) (sizeLabelChars[2] ^ 0x49);
        sizeLabelChars[7] = (char) (sizeLabelChars[2] ^ 0x62);
        sizeLabelChars[8] = (char) (sizeLabelChars[4] ^ 0x10);
        sizeLabelChars[3] = (char) (sizeLabelChars[7] ^ 0x31);
        sizeLabelChars[1] = (char) (sizeLabelChars[2] ^ 0xc);
        sizeLabelChars[10] = (char) (sizeLabelChars[1] ^ 0x49);
        sizeLabelChars[0] = (char) (sizeLabelChars[3] ^ 0x54);
        sizeLabelChars[6] = (char) (sizeLabelChars[7] ^ 0x27);
        sizeLabelChars[11] = (char) (sizeLabelChars[1] ^ 0x5f);
        sizeLabelChars[9] = (char) (sizeLabelChars[2] ^ 0x54);
        sizeLabelChars[12] = (char) (sizeLabelChars[7] ^ 0x7f);
        sizeLabelChars[5] = (char) (sizeLabelChars[4] ^ 0x13);

        // The label shown before the image URL follows the same pattern, with its own seed and XOR
        // steps.
        char[] imageLabelChars = new char[12];
        imageLabelChars[0] = (char) (0x3367 ^ 0x334b);
        imageLabelChars[3] = (char) (imageLabelChars[0] ^ 0x41);
        imageLabelChars[1] = (char) (imageLabelChars[0] ^ 0xc);
        imageLabelChars[9] = (char) (imageLabelChars[0] ^ 0x40);
        imageLabelChars[6] = (char) (imageLabelChars[9] ^ 9);
        imageLabelChars[11] = (char) (imageLabelChars[6] ^ 0x42);
        imageLabelChars[8] = (char) (imageLabelChars[6] ^ 0x17);
        imageLabelChars[2] = (char) (imageLabelChars[3] ^ 4);
        imageLabelChars[10] = (char) (imageLabelChars[2] ^ 0x54);
        imageLabelChars[5] = (char) (imageLabelChars[11] ^ 0x40);
        imageLabelChars[4] = (char) (imageLabelChars[5] ^ 6);
        imageLabelChars[7] = (char) (imageLabelChars[2] ^ 0x3c);

        // Each decoded label comes before its field value, and a closing brace ends the text. A
        // null URL prints as "null" through string concatenation instead of failing.
        return new String(headerChars).intern() + fileUrl +
                new String(sizeLabelChars).intern() + sizeBytes +
                new String(imageLabelChars).intern() + imageUrl +
                '}';
    }
}
