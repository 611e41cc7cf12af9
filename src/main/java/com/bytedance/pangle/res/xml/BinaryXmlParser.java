/*
 * Walks a binary XML buffer one event per next() call, returning a small state code, while
 * rewriting resource ids inside the same byte array through ResourceIdPatcher and the supplied
 * resolver. advance() checks the header once, then reads chunks in a loop. The id table chunk is
 * patched and recorded and the loop continues; namespace chunks adjust NamespaceStack; tag chunks
 * stop the loop with a new state. resolvedRefs and outOfOrder carry what was learned from the id
 * table into later tag chunks, where attributes may be reordered. reader must be set before next()
 * is called, and close() resets the parser.
 */
package com.bytedance.pangle.res.xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class BinaryXmlParser {
    /**
     * Must be assigned before next(); next() throws a RuntimeException while it is null, and
     * close() clears it again.
     */
    DataReader reader;
    private int[] resourceIds;
    /**
     * Set by chunk type 1048835 so that the top namespace frame is popped at the start of the
     * following advance() instead of at once.
     */
    private boolean pendingPop;
    /**
     * Holds -1 between events, otherwise one of the state codes below; next() returns it.
     */
    private int state;
    /**
     * Five ints per attribute of the current tag, with the fourth int of each cut down to its top
     * byte.
     */
    private int[] attrData;
    private int attrIndex;
    /**
     * Maps an index in the id table to its patched id, for ids at or above 2130706432 only;
     * cleared each time an id table chunk is read.
     */
    HashMap<Integer, Integer> resolvedRefs = new HashMap<>();
    /**
     * Once set it stays true for the rest of this parser's life, because close() does not reset
     * it.
     */
    boolean outOfOrder = false;
    private boolean initialized = false;
    private final NamespaceStack namespaces = new NamespaceStack();
    /**
     * Event codes returned by next(); they are instance fields, but no shown code changes them.
     */
    int stateStart = 0;
    int stateEnd = 1;
    int stateTag = 2;
    int stateNamespace = 3;
    int stateFinished = 4;
    private final IdResolver resolver;
    /**
     * Passed to ResourceIdPatcher together with byte offsets taken from reader positions, so those
     * offsets index into this array.
     */
    private final byte[] data;

    public BinaryXmlParser(byte[] data, IdResolver idResolver) {
        this.resolver = idResolver;
        this.data = data;
        resetState();
    }

    private void resetState() {
        this.state = -1;
        this.attrData = null;
        this.attrIndex = -1;
    }

    /**
     * Builds exception text by XOR-chaining each slot from the seed and from earlier slots; the
     * text depends entirely on the seed computed at the call site.
     */
    private static char[] chunkTypeErrorChars(int seed) {
        char[] chars = new char[20];
        chars[0] = (char) (0x629e ^ seed);
        chars[16] = (char) (chars[0] ^ 0x39);
        chars[1] = (char) (chars[0] ^ 0x27);
        chars[13] = (char) (chars[16] ^ 0x50);
        chars[14] = (char) (chars[16] ^ 4);
        chars[4] = (char) (chars[0] ^ 0x25);
        chars[17] = (char) (chars[16] ^ 0x15);
        chars[8] = (char) (chars[16] ^ 0x13);
        chars[10] = (char) (chars[0] ^ 0x3c);
        chars[15] = (char) (chars[4] ^ 0x15);
        chars[12] = (char) (chars[15] ^ 0x12);
        chars[5] = (char) (chars[14] ^ 0x1d);
        chars[11] = (char) (chars[15] ^ 0x17);
        chars[9] = (char) (chars[0] ^ 0x21);
        chars[19] = (char) (chars[8] ^ 0x4b);
        chars[6] = (char) (chars[4] ^ 8);
        chars[7] = (char) (chars[14] ^ 0x54);
        chars[3] = (char) (chars[10] ^ 0x14);
        chars[18] = (char) (chars[9] ^ 0x48);
        chars[2] = (char) (chars[9] ^ 0x1e);
        return chars;
    }

    /**
     * Same scheme as chunkTypeErrorChars, with its own seed expression at the call site.
     */
    private static char[] chunkSizeErrorChars(int seed) {
        char[] chars = new char[27];
        chars[5] = (char) (0xffffcb30 ^ seed);
        chars[14] = (char) (chars[5] ^ 0xa);
        chars[3] = (char) (chars[5] ^ 8);
        chars[15] = (char) (chars[5] ^ 0xc);
        chars[16] = (char) (chars[5] ^ 0x49);
        chars[9] = (char) (chars[16] ^ 0x45);
        chars[10] = (char) (chars[16] ^ 0x53);
        chars[22] = (char) (chars[15] ^ 0xc);
        chars[19] = (char) (chars[16] ^ 0x53);
        chars[6] = (char) (chars[19] ^ 0x17);
        chars[4] = (char) (chars[5] ^ 5);
        chars[1] = (char) (chars[3] ^ 0xf);
        chars[8] = (char) (chars[4] ^ 0x1e);
        chars[13] = (char) (chars[3] ^ 0x13);
        chars[11] = (char) (chars[3] ^ 0xe);
        chars[26] = (char) (chars[5] ^ 0x41);
        chars[2] = (char) (chars[9] ^ 0x13);
        chars[23] = (char) (chars[14] ^ 0x19);
        chars[0] = (char) (chars[13] ^ 0x3b);
        chars[25] = (char) (chars[13] ^ 0x52);
        chars[21] = (char) (chars[25] ^ 0x53);
        chars[24] = (char) (chars[8] ^ 0x17);
        chars[12] = (char) (chars[16] ^ 0x55);
        chars[17] = (char) (chars[26] ^ 0x41);
        chars[7] = (char) (chars[17] ^ 0x49);
        chars[20] = (char) (chars[14] ^ 0x43);
        chars[18] = (char) (chars[19] ^ 0x17);
        return chars;
    }

    /**
     * Same scheme, used for the header check; the result is a String.format pattern given three
     * arguments.
     */
    private static char[] headerErrorChars(int seed) {
        char[] chars = new char[39];
        chars[12] = (char) (0x33a0 ^ seed);
        chars[23] = (char) (chars[12] ^ 0x15);
        chars[9] = (char) (chars[12] ^ 5);
        chars[25] = (char) (chars[12] ^ 0x5d);
        chars[13] = (char) (chars[25] ^ 0x48);
        chars[21] = (char) (chars[12] ^ 0x5d);
        chars[8] = (char) (chars[13] ^ 0xa);
        chars[18] = (char) (chars[21] ^ 0xa);
        chars[6] = (char) (chars[21] ^ 0x1d);
        chars[29] = (char) (chars[21] ^ 0x17);
        chars[33] = (char) (chars[18] ^ 0x42);
        chars[4] = (char) (chars[23] ^ 0x53);
        chars[28] = (char) (chars[18] ^ 0x15);
        chars[34] = (char) (chars[23] ^ 0x48);
        chars[16] = (char) (chars[8] ^ 0x1a);
        chars[5] = (char) (chars[34] ^ 0xc);
        chars[3] = (char) (chars[16] ^ 0x45);
        chars[22] = (char) (chars[29] ^ 0x4a);
        chars[30] = (char) (chars[5] ^ 0);
        chars[17] = (char) (chars[18] ^ 0x1d);
        chars[15] = (char) (chars[13] ^ 0x48);
        chars[35] = (char) (chars[4] ^ 0x46);
        chars[20] = (char) (chars[5] ^ 0x44);
        chars[14] = (char) (chars[13] ^ 8);
        chars[19] = (char) (chars[33] ^ 0x10);
        chars[1] = (char) (chars[28] ^ 0x1f);
        chars[31] = (char) (chars[9] ^ 0x1a);
        chars[32] = (char) (chars[9] ^ 0);
        chars[36] = (char) (chars[22] ^ 0x15);
        chars[27] = (char) (chars[14] ^ 0x18);
        chars[0] = (char) (chars[13] ^ 0x75);
        chars[2] = (char) (chars[17] ^ 0x1f);
        chars[37] = (char) (chars[3] ^ 0x5d);
        chars[26] = (char) (chars[9] ^ 0xc);
        chars[24] = (char) (chars[30] ^ 0x4c);
        chars[11] = (char) (chars[28] ^ 0x1f);
        chars[10] = (char) (chars[15] ^ 0x48);
        chars[38] = (char) (chars[5] ^ 0xc);
        chars[7] = (char) (chars[15] ^ 0x1c);
        return chars;
    }

    /**
     * Two-character text appended after the number in the size and type error messages.
     */
    private static char[] messageSuffixChars(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0x6093 ^ seed);
        chars[0] = (char) (chars[1] ^ 7);
        return chars;
    }

    /**
     * Moves to the next event and leaves its code in state. Only on the first call it checks the
     * header word, skips four bytes, reads the string block and pushes the root namespace frame.
     * Once state is stateEnd, later calls return immediately.
     */
    private void advance() throws IOException {
        boolean initialized = this.initialized;
        int typePos = 3;
        int attribute = 0;
        if (!initialized) {
            int header = this.reader.readInt();
            // Only these two header words are accepted; the message includes both expected values
            // and the value found.
            if (header != 524291 && header != 524289) {
                Object[] args = {524291, 524289, header};
                char[] chars = headerErrorChars(1784573593 - 1751595788 - 8);
                String message = String.format(new String(chars).intern(), args);
                throw new IOException(message);
            }
            this.reader.skipBytes(4);
            StringBlock.read(this.reader);
            this.namespaces.push();
            this.initialized = true;
        }
        int previousState = this.state;
        if (previousState == stateEnd) {
            return;
        }
        // state drops to -1 here while previousState keeps the last event, so every check in the
        // loop below tests the event from before this call.
        resetState();
        while (true) {
            // drop the namespace scope left by the previous end tag
            if (pendingPop) {
                pendingPop = false;
                NamespaceStack stack = this.namespaces;
                // A frame is stored as its pair count, then that many prefix/uri pairs, then the
                // count again, so size is the length of the pairs. The frame starting at index 0
                // is never popped. Example: one empty frame gives top 2, last 1, size 0, and 1-1-0
                // is 0, so nothing is removed.
                if (stack.top != 0) {
                    int last = stack.top - 1;
                    int size = stack.values[last] * 2;
                    if (last - 1 - size != 0) {
                        int top = stack.top;
                        size += 2;
                        stack.top = top - size;
                        stack.count--;
                    }
                }
            }
            // After an end tag, the document ends when only the root frame is left and it holds no
            // namespace pairs.
            if (previousState == stateNamespace && this.namespaces.count == 1) {
                NamespaceStack stack = this.namespaces;
                int depth;
                if (stack.top == 0) {
                    depth = 0;
                } else {
                    int last = stack.top - 1;
                    depth = stack.values[last];
                }
                if (depth == 0) {
                    this.state = stateEnd;
                    return;
                }
            }
            int chunkType;
            // The start tag's type word was already read by the call that returned stateStart, so
            // this call supplies that type itself and goes on to read the tag body.
            if (previousState == stateStart) {
                chunkType = 1048834;
            } else {
                chunkType = this.reader.readInt();
            }
            char[] suffixChars = messageSuffixChars(382195257 - 39220564 - 40);
            String suffix = new String(suffixChars).intern();
            if (chunkType == 524672) {
                // collect resource ids and note whether they are out of order
                resolvedRefs.clear();
                int chunkSize = this.reader.readInt();
                // The size includes the eight header bytes, so it must be at least 8 and a whole
                // number of ints; for example, size 24 gives 24/4-2 = 4 ids.
                if (chunkSize < 8 || chunkSize % 4 != 0) {
                    char[] chars = chunkSizeErrorChars(74313292 - -469687525 + 40);
                    String messageStart = new String(chars).intern();
                    String message = new StringBuilder(messageStart).append(chunkSize).append(suffix).toString();
                    throw new IOException(message);
                }
                int baseOffset = ResourceIdPatcher.position(this.reader);
                this.resourceIds = this.reader.readIntArray(chunkSize / 4 - 2);
                ArrayList<Integer> list = new ArrayList<>();
                int index = 0;
                while (true) {
                    int[] ids = this.resourceIds;
                    if (index >= ids.length) {
                        break;
                    }
                    // Id i sits at byte offset baseOffset + 4*i, which patch receives along with
                    // data. Only results at or above 2130706432 are recorded.
                    int resolved = ResourceIdPatcher.patch(data, ids[index], index * 4 + baseOffset, this.resolver);
                    if (resolved >= 2130706432) {
                        resolvedRefs.put(index, resolved);
                        list.add(Integer.valueOf(resolved));
                    }
                    index++;
                }
                ArrayList<Integer> sorted = new ArrayList<>(list);
                Collections.sort(sorted);
                // Comparing the list with a sorted copy detects order: recorded ids in falling
                // order differ from their sorted copy and set outOfOrder.
                if (!list.equals(sorted)) {
                    outOfOrder = true;
                }
                continue;
            }
            // Only types 1048832 to 1048836 get past this point; any other type ends parsing with
            // an IOException naming the type.
            if (chunkType < 1048832 || chunkType > 1048836) {
                char[] chars = chunkTypeErrorChars(112077517 + 69679075 + 39);
                String messageStart = new String(chars).intern();
                String message = new StringBuilder(messageStart).append(chunkType).append(suffix).toString();
                throw new IOException(message);
            }
            // The first start tag returns stateStart without reading its body; the next call reads
            // the body.
            if (chunkType == 1048834 && previousState == -1) {
                this.state = stateStart;
                return;
            }
            // Three header words shared by these chunk types are read and discarded.
            this.reader.skipBytes(4);
            this.reader.readInt();
            this.reader.skipBytes(4);
            if (chunkType != 1048832 && chunkType != 1048833) {
                if (chunkType == 1048834) {
                    this.reader.readInt();
                    this.reader.readInt();
                    this.reader.skipBytes(4);
                    // Only the low 16 bits count; attrIndex takes the low 16 bits of the next word
                    // minus one, so zero becomes -1.
                    int attrCount = this.reader.readInt() & 0xffff;
                    this.attrIndex = (0xffff & this.reader.readInt()) - 1;
                    int baseOffset = ResourceIdPatcher.position(this.reader);
                    DataReader reader = this.reader;
                    // Each attribute takes five ints; the array length is checked against this
                    // count below.
                    int valueCount = attrCount * 5;
                    this.attrData = reader.readIntArray(valueCount);
                    int[] attrs;
                    // keep only the high byte of each attribute's type field
                    while (true) {
                        attrs = this.attrData;
                        if (typePos >= attrs.length) {
                            break;
                        }
                        attrs[typePos] >>>= 24;
                        typePos += 5;
                    }
                    if (attrs.length != valueCount) {
                        throw new RuntimeException();
                    }
                    int hasResolved = 0;
                    for (; attribute < attrCount; attribute++) {
                        int[] values = this.attrData;
                        int slot = attribute * 5;
                        // The second int of an attribute is looked up among the id table indexes
                        // recorded in resolvedRefs.
                        int nameIndex = values[slot + 1];
                        if (resolvedRefs.containsKey(nameIndex)) {
                            hasResolved = 1;
                        }
                        int[] typedValues = this.attrData;
                        int type = typedValues[slot + 3];
                        // Only attributes whose type byte is 1 or 2 have their fifth int patched.
                        // Example: attribute 2 has slot 10, so its value is at index 14, byte
                        // offset baseOffset + 56.
                        if (type == 1 || type == 2) {
                            slot += 4;
                            int value = typedValues[slot];
                            ResourceIdPatcher.patch(data, value, slot * 4 + baseOffset, this.resolver);
                        }
                    }
                    // Reordering happens only when this tag uses a recorded id and an id table was
                    // found out of order.
                    if (hasResolved != 0 && outOfOrder) {
                        ResourceIdPatcher.reorderAttributes(baseOffset, data, this.attrData, attrCount, resolvedRefs);
                    }
                    // Each tag opens a namespace frame; the matching pop waits on pendingPop.
                    this.namespaces.push();
                    this.state = stateTag;
                    return;
                }
                // Closing a tag only marks the frame for popping; the pop runs at the start of the
                // next advance().
                if (chunkType == 1048835) {
                    this.reader.readInt();
                    this.reader.readInt();
                    this.state = stateNamespace;
                    pendingPop = true;
                    return;
                }
                // Reads one int, skips eight bytes and reports stateFinished.
                if (chunkType == 1048836) {
                    this.reader.readInt();
                    this.reader.skipBytes(4);
                    this.reader.skipBytes(4);
                    this.state = stateFinished;
                    return;
                }
                continue;
            }
            // Adds a prefix/uri pair to the top frame: the old trailing count slot takes the
            // prefix, and the count is rewritten at the frame start and after the new pair.
            // Example: frame [0,0] with top 2 becomes [1,prefix,uri,1] with top 4.
            if (chunkType == 1048832) {
                int prefix = this.reader.readInt();
                int uri = this.reader.readInt();
                NamespaceStack stack = this.namespaces;
                if (stack.count == 0) {
                    stack.push();
                }
                stack.ensureCapacity();
                int last = stack.top - 1;
                int depth = stack.values[last];
                int[] values = stack.values;
                int newDepth = depth + 1;
                values[last - 1 - depth * 2] = newDepth;
                stack.values[last] = prefix;
                stack.values[last + 1] = uri;
                stack.values[last + 2] = newDepth;
                stack.top += 2;
                continue;
            }
            // Type 1048833 removes the top frame's last pair and rewrites both counts. Example:
            // [1,p,u,1] with top 4 becomes [0,0] with top 2. A frame with count 0 is left
            // unchanged.
            this.reader.skipBytes(4);
            this.reader.skipBytes(4);
            NamespaceStack stack = this.namespaces;
            if (stack.top != 0) {
                int last = stack.top - 1;
                int depth = stack.values[last];
                if (depth != 0) {
                    depth--;
                    last -= 2;
                    stack.values[last] = depth;
                    stack.values[last - (depth * 2 + 1)] = depth;
                    stack.top -= 2;
                }
            }
        }
    }

    /**
     * Returns the event code produced by advance(). An IOException closes the parser before it is
     * rethrown; since close() clears reader, later calls throw a RuntimeException until reader is
     * set again.
     */
    public final int next() throws IOException {
        if (this.reader == null) {
            char[] chars = new char[21];
            chars[1] = (char) (0xffff8655 ^ 0xffff8634);
            chars[7] = (char) (chars[1] ^ 8);
            chars[2] = (char) (chars[7] ^ 27);
            chars[17] = (char) (chars[7] ^ 7);
            chars[3] = (char) (chars[17] ^ 29);
            chars[11] = (char) (chars[17] ^ 1);
            chars[8] = (char) (chars[11] ^ 28);
            chars[14] = (char) (chars[2] ^ 29);
            chars[16] = (char) (chars[14] ^ 10);
            chars[6] = (char) (chars[2] ^ 82);
            chars[13] = (char) (chars[6] ^ 0);
            chars[4] = (char) (chars[8] ^ 22);
            chars[10] = (char) (chars[7] ^ 7);
            chars[18] = (char) (chars[1] ^ 4);
            chars[5] = (char) (chars[10] ^ 28);
            chars[0] = (char) (chars[4] ^ 53);
            chars[12] = (char) (chars[17] ^ 26);
            chars[15] = (char) (chars[18] ^ 21);
            chars[20] = (char) (chars[17] ^ 64);
            chars[19] = (char) (chars[5] ^ 22);
            chars[9] = (char) (chars[7] ^ 73);
            throw new RuntimeException(new String(chars).intern());
        }
        try {
            advance();
            return this.state;
        } catch (IOException e) {
            close();
            throw e;
        }
    }

    /**
     * Does nothing before the first header read. Otherwise it drops the reader, the id table and
     * every namespace frame, and returns state to -1; resolvedRefs and outOfOrder are kept.
     */
    public final void close() {
        if (!this.initialized) {
            return;
        }
        this.initialized = false;
        this.reader = null;
        this.resourceIds = null;
        NamespaceStack namespaceStack = this.namespaces;
        namespaceStack.top = 0;
        namespaceStack.count = 0;
        resetState();
    }

    /**
     * Frames laid end to end in one int array; top is the next free index and count the number of
     * frames.
     */
    static final class NamespaceStack {
        int top;
        int count;
        int[] values = new int[32];

        public NamespaceStack() {
        }

        /**
         * Pushes an empty frame made of two zero counts.
         */
        public final void push() {
            ensureCapacity();
            int[] values = this.values;
            int top = this.top;
            values[top] = 0;
            values[top + 1] = 0;
            this.top = top + 2;
            this.count++;
        }

        /**
         * Grows when two or fewer slots remain, to (length + free) * 2, copying only the used
         * part. For example, length 32 with top 30 becomes 68.
         */
        final void ensureCapacity() {
            int[] values = this.values;
            int length = values.length;
            int top = this.top;
            int free = length - top;
            if (free > 2) {
                return;
            }
            int[] grown = new int[(values.length + free) * 2];
            System.arraycopy(values, 0, grown, 0, top);
            this.values = grown;
        }
    }
}
