/*
 * Keeps the most recent log calls in memory so they can be exported as JSON or replayed to a
 * handler registered later. onLog turns each call into a map holding a timestamp, the level name,
 * text, tag and message. It appends the map to a list capped at 100 entries, dropping the oldest
 * first. getLogs formats every stored map into one string per entry, oldest first, and
 * onAnotherHandlerAdded feeds the backlog through reLog to the new handler. The list is the only
 * shared state, and every compound access to it runs inside a lock on the list itself.
 */
package com.talrator.mysdk.core.log;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class MemoryLogHandler implements Handler {

    /**
     * Cap on stored entries. Once it is reached, each new entry evicts the oldest, so the list
     * never grows past 100.
     */
    private static final int MAX_STORED_LINES = 100;
    /**
     * Entries are kept in arrival order, oldest at index 0. Iteration and the size-check-then-add
     * sequence both run inside synchronized (stored_logs) blocks. The synchronized wrapper only
     * makes single calls atomic, and iterating it unlocked can throw
     * ConcurrentModificationException.
     */
    private List<HashMap<String,String>> stored_logs = Collections.synchronizedList(new ArrayList<>());

    /**
     * Returns one JSON string element per stored entry, in stored order. An empty store yields an
     * empty array.
     */
    public JSONArray getLogs() {
        JSONArray jlog = new JSONArray();
        List<HashMap<String,String>> snapshot;
        // Copying under the lock lets the formatting below run without blocking concurrent onLog
        // calls. Entries added after the copy are not included.
        synchronized (stored_logs) {
            snapshot = new ArrayList<>(stored_logs);
        }
        for (HashMap<String,String> log : snapshot) {
            // Four of the five stored values are read by key and placed in this order for the
            // format string built below. A key missing from an entry yields null.
            Object[] values = new Object[4];

            char[] firstKeyChars = new char[9];
            firstKeyChars[4] = (char) (0xffffe268 ^ 0xffffe21b);
            firstKeyChars[2] = (char) (firstKeyChars[4] ^ 0x1e);
            firstKeyChars[7] = (char) (firstKeyChars[2] ^ 0);
            firstKeyChars[6] = (char) (firstKeyChars[4] ^ 0x12);
            firstKeyChars[3] = (char) (firstKeyChars[6] ^ 4);
            firstKeyChars[0] = (char) (firstKeyChars[6] ^ 0x15);
            firstKeyChars[1] = (char) (firstKeyChars[0] ^ 0x1d);
            firstKeyChars[8] = (char) (firstKeyChars[6] ^ 0x11);
            firstKeyChars[5] = (char) (firstKeyChars[4] ^ 7);
            values[0] = log.get(new String(firstKeyChars).intern());

            char[] secondKeyChars = new char[3];
            secondKeyChars[0] = (char) (0x2460 ^ 0x2414);
            secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0x15);
            secondKeyChars[2] = (char) (secondKeyChars[0] ^ 0x13);
            values[1] = log.get(new String(secondKeyChars).intern());

            char[] thirdKeyChars = new char[7];
            thirdKeyChars[0] = (char) (0x4502 ^ 0x4561);
            thirdKeyChars[3] = (char) (thirdKeyChars[0] ^ 0x17);
            thirdKeyChars[2] = (char) (thirdKeyChars[3] ^ 0x1a);
            thirdKeyChars[1] = (char) (thirdKeyChars[3] ^ 0x1b);
            thirdKeyChars[6] = (char) (thirdKeyChars[1] ^ 0x1b);
            thirdKeyChars[4] = (char) (thirdKeyChars[3] ^ 0x11);
            thirdKeyChars[5] = (char) (thirdKeyChars[1] ^ 0x17);
            values[2] = log.get(new String(thirdKeyChars).intern());

            char[] fourthKeyChars = new char[7];
            fourthKeyChars[5] = (char) (0xffff8837 ^ 0xffff8850);
            fourthKeyChars[6] = (char) (fourthKeyChars[5] ^ 2);
            fourthKeyChars[0] = (char) (fourthKeyChars[5] ^ 0xa);
            fourthKeyChars[4] = (char) (fourthKeyChars[6] ^ 4);
            fourthKeyChars[1] = (char) (fourthKeyChars[5] ^ 2);
            fourthKeyChars[2] = (char) (fourthKeyChars[4] ^ 0x12);
            fourthKeyChars[3] = (char) (fourthKeyChars[6] ^ 0x16);
            values[3] = log.get(new String(fourthKeyChars).intern());

            char[] formatChars = new char[16];
            formatChars[4] = (char) (0xfffff4a6 ^ 0xfffff486);
            formatChars[7] = (char) (formatChars[4] ^ 0x53);
            formatChars[3] = (char) (formatChars[4] ^ 0x7d);
            formatChars[0] = (char) (formatChars[3] ^ 6);
            formatChars[11] = (char) (formatChars[0] ^ 0x28);
            formatChars[9] = (char) (formatChars[4] ^ 0);
            formatChars[13] = (char) (formatChars[3] ^ 0x7d);
            formatChars[1] = (char) (formatChars[7] ^ 0x56);
            formatChars[15] = (char) (formatChars[3] ^ 0x2e);
            formatChars[8] = (char) (formatChars[15] ^ 0xe);
            formatChars[12] = (char) (formatChars[0] ^ 0x61);
            formatChars[6] = (char) (formatChars[0] ^ 0x7e);
            formatChars[5] = (char) (formatChars[15] ^ 8);
            formatChars[10] = (char) (formatChars[8] ^ 0x58);
            formatChars[2] = (char) (formatChars[9] ^ 0x53);
            formatChars[14] = (char) (formatChars[12] ^ 0x1f);
            String format = new String(formatChars).intern();

            // The Object array is passed as String.format's varargs, so values[0] to values[3]
            // fill the format's arguments in order.
            jlog.put(String.format(format, values));
        }

        return jlog;
    }

    /**
     * Replays the backlog only when exactly two handlers are registered at the time of the call,
     * so only the first handler added beside this one receives it. Handlers added later see only
     * new calls.
     */
    @Override
    public void onAnotherHandlerAdded(Handler handler) {
        if (Logger.getNumberOfHandlers() == 2) {
            // The lock is held for the whole replay, so concurrent onLog calls on this handler
            // wait and cannot change the list mid-iteration.
            synchronized (stored_logs) {
                for (HashMap<String, String> data : stored_logs) {
                    reLog(data, handler);
                }
            }
        }
    }

    /**
     * Records every call, with no enabled check. A null message is stored as an empty string,
     * while a null text or tag is stored as a null value.
     */
    @Override
    public void onLog(Level level, String text, String tag, String message) {
        if (message == null) {
            message = "";
        }

        HashMap<String, String> log = new HashMap<>();

        // java.sql.Timestamp's toString gives the date and time with fractional seconds, which is
        // stored as a plain string.
        String timestamp = new Timestamp(System.currentTimeMillis()).toString();
        char[] firstKeyChars = new char[9];
        firstKeyChars[8] = (char) (0xffffb882 ^ 0xffffb8f2);
        firstKeyChars[7] = (char) (firstKeyChars[8] ^ 0x1d);
        firstKeyChars[1] = (char) (firstKeyChars[8] ^ 0x19);
        firstKeyChars[2] = (char) (firstKeyChars[8] ^ 0x1d);
        firstKeyChars[5] = (char) (firstKeyChars[7] ^ 0x19);
        firstKeyChars[0] = (char) (firstKeyChars[8] ^ 4);
        firstKeyChars[4] = (char) (firstKeyChars[1] ^ 0x1a);
        firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x11);
        firstKeyChars[6] = (char) (firstKeyChars[2] ^ 0xc);
        log.put(new String(firstKeyChars).intern(), timestamp);

        char[] secondKeyChars = new char[5];
        secondKeyChars[3] = (char) (0xffffc36b ^ 0xffffc30e);
        secondKeyChars[1] = (char) (secondKeyChars[3] ^ 0);
        secondKeyChars[2] = (char) (secondKeyChars[3] ^ 0x13);
        secondKeyChars[4] = (char) (secondKeyChars[1] ^ 9);
        secondKeyChars[0] = (char) (secondKeyChars[4] ^ 0);
        // The enum constant name is stored so that reLog can turn it back into a Level with
        // valueOf.
        log.put(new String(secondKeyChars).intern(), level.name());

        char[] thirdKeyChars = new char[7];
        thirdKeyChars[3] = (char) (0x7765 ^ 0x7711);
        thirdKeyChars[1] = (char) (thirdKeyChars[3] ^ 0x1b);
        thirdKeyChars[0] = (char) (thirdKeyChars[1] ^ 0xc);
        thirdKeyChars[6] = (char) (thirdKeyChars[1] ^ 0x1b);
        thirdKeyChars[2] = (char) (thirdKeyChars[6] ^ 0x1a);
        thirdKeyChars[4] = (char) (thirdKeyChars[2] ^ 0xb);
        thirdKeyChars[5] = (char) (thirdKeyChars[2] ^ 0x16);
        log.put(new String(thirdKeyChars).intern(), text);

        char[] fourthKeyChars = new char[3];
        fourthKeyChars[1] = (char) (0x14dc ^ 0x14bd);
        fourthKeyChars[2] = (char) (fourthKeyChars[1] ^ 6);
        fourthKeyChars[0] = (char) (fourthKeyChars[2] ^ 0x13);
        log.put(new String(fourthKeyChars).intern(), tag);

        char[] fifthKeyChars = new char[7];
        fifthKeyChars[4] = (char) (0x5497 ^ 0x54f6);
        fifthKeyChars[3] = (char) (fifthKeyChars[4] ^ 0x12);
        fifthKeyChars[5] = (char) (fifthKeyChars[4] ^ 6);
        fifthKeyChars[1] = (char) (fifthKeyChars[5] ^ 2);
        fifthKeyChars[0] = (char) (fifthKeyChars[1] ^ 8);
        fifthKeyChars[2] = (char) (fifthKeyChars[3] ^ 0);
        fifthKeyChars[6] = (char) (fifthKeyChars[3] ^ 0x16);
        log.put(new String(fifthKeyChars).intern(), message);

        // Example: with 100 entries stored, a new call removes the entry at index 0 and appends,
        // leaving 100 with the newest last. Checking the size and changing the list inside one
        // lock keeps two threads from both passing the check at 99 and growing the list to 101.
        synchronized (stored_logs) {
            if (stored_logs.size() < MAX_STORED_LINES) {
                stored_logs.add(log);
            } else {
                stored_logs.remove(0);
                stored_logs.add(log);
            }
        }
    }

    // Replays a stored entry to the given handler.
    private void reLog(HashMap<String, String> data, Handler handler) {
        // Reads five stored values by keys built at runtime, then calls handler.onLog with the
        // restored level, tag and message. The text argument is rebuilt from a one-character
        // prefix, contextHead, a two-character separator and contextTail, rather than passed
        // through unchanged.
        char[] levelKeyChars = new char[5];
        levelKeyChars[3] = (char) (0x15a5 ^ 0x15c0);
        levelKeyChars[1] = (char) (levelKeyChars[3] ^ 0);
        levelKeyChars[0] = (char) (levelKeyChars[3] ^ 9);
        levelKeyChars[2] = (char) (levelKeyChars[1] ^ 0x13);
        levelKeyChars[4] = (char) (levelKeyChars[3] ^ 9);
        String levelName = data.get(new String(levelKeyChars).intern());

        char[] messageKeyChars = new char[7];
        messageKeyChars[1] = (char) (0x28ad ^ 0x28c8);
        messageKeyChars[6] = (char) (messageKeyChars[1] ^ 0);
        messageKeyChars[2] = (char) (messageKeyChars[1] ^ 0x16);
        messageKeyChars[3] = (char) (messageKeyChars[2] ^ 0);
        messageKeyChars[4] = (char) (messageKeyChars[2] ^ 0x12);
        messageKeyChars[5] = (char) (messageKeyChars[3] ^ 0x14);
        messageKeyChars[0] = (char) (messageKeyChars[3] ^ 0x1e);
        String message = data.get(new String(messageKeyChars).intern());

        char[] tagKeyChars = new char[3];
        tagKeyChars[2] = (char) (0xffff9e14 ^ 0xffff9e73);
        tagKeyChars[1] = (char) (tagKeyChars[2] ^ 6);
        tagKeyChars[0] = (char) (tagKeyChars[2] ^ 0x13);
        String tag = data.get(new String(tagKeyChars).intern());

        char[] tailKeyChars = new char[7];
        tailKeyChars[6] = (char) (0x26b1 ^ 0x26c5);
        tailKeyChars[2] = (char) (tailKeyChars[6] ^ 0x1a);
        tailKeyChars[4] = (char) (tailKeyChars[2] ^ 0xb);
        tailKeyChars[1] = (char) (tailKeyChars[6] ^ 0x1b);
        tailKeyChars[3] = (char) (tailKeyChars[6] ^ 0);
        tailKeyChars[0] = (char) (tailKeyChars[6] ^ 0x17);
        tailKeyChars[5] = (char) (tailKeyChars[3] ^ 0xc);
        String contextTail = data.get(new String(tailKeyChars).intern());

        char[] headKeyChars = new char[9];
        headKeyChars[3] = (char) (0x35ff ^ 0x359a);
        headKeyChars[5] = (char) (headKeyChars[3] ^ 0x11);
        headKeyChars[0] = (char) (headKeyChars[3] ^ 0x11);
        headKeyChars[2] = (char) (headKeyChars[3] ^ 8);
        headKeyChars[8] = (char) (headKeyChars[5] ^ 4);
        headKeyChars[1] = (char) (headKeyChars[0] ^ 0x1d);
        headKeyChars[4] = (char) (headKeyChars[0] ^ 7);
        headKeyChars[7] = (char) (headKeyChars[4] ^ 0x1e);
        headKeyChars[6] = (char) (headKeyChars[2] ^ 0xc);
        String contextHead = data.get(new String(headKeyChars).intern());

        // Level.valueOf inverts the level.name() stored by onLog. If the level key finds nothing,
        // valueOf receives null and throws, which ends the replay loop in onAnotherHandlerAdded.
        Level level = Level.valueOf(levelName);
        char[] prefixChars = {(char) (0x3b ^ 0x60)};
        // StringBuilder appends a null contextHead or contextTail as the text null.
        StringBuilder b = new StringBuilder(new String(prefixChars).intern()).append(contextHead);
        char[] separatorChars = new char[2];
        separatorChars[0] = (char) (0xffff9db9 ^ 0xffff9de4);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x7d);
        b.append(new String(separatorChars).intern()).append(contextTail);
        // The target handler receives the call synchronously, while onAnotherHandlerAdded still
        // holds the stored list's lock.
        handler.onLog(level, b.toString(), tag, message);
    }
}
