/*
 * Keeps a table of notification channel settings keyed by channel id, and uses it to register or
 * remove channels through the system NotificationManager on API 26 (Android O) and later.
 * getNotificationChannelInfo builds the static map on first use through
 * popuplateNotificationChannels, and createChannel reads from it, so an id with no entry is
 * quietly skipped. Channel names, descriptions, map keys and the system service names are all
 * built at run time from char arrays. Both createChannel and deleteChannel take their Context from
 * AppActivity.getContext() and call getSystemService on it directly, so that context must be
 * non-null whenever they run.
 */
package com.talrira.hcr2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class NotificationChannels {

    /**
     * Holds the display name, description and importance of one channel; importance starts at
     * IMPORTANCE_DEFAULT, and nothing in this class changes it after construction.
     */
    public static class NotificationChannelInfo {
        String name;
        String description;
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        public NotificationChannelInfo(String name, String description) {
            this.name = name;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getImportance() {
            return importance;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Null until the first getNotificationChannelInfo call, after which it holds the two entries
     * added by popuplateNotificationChannels.
     */
    private static Map<String, NotificationChannelInfo> notificationChannelInfos;

    /**
     * Below API 26 the channel classes do not exist, so the method does nothing there; it also
     * does nothing when the id has no entry in the map.
     */
    public static void createChannel(String id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelInfo channelInfo = getNotificationChannelInfo(id);

            if( channelInfo != null) {
                CharSequence name = channelInfo.getName();
                String description = channelInfo.getDescription();
                int importance = channelInfo.getImportance();
                NotificationChannel channel = new NotificationChannel(id, name, importance);
                channel.setDescription(description);
                Context context = AppActivity.getContext();
                // Each entry of this 12-char array is XORed either from a constant or from an
                // entry already set above it, so the assignments must keep this order. For
                // example, entry 1 reads entry 6 and must come after it. The finished string is
                // interned and passed to getSystemService, and the result is cast to
                // NotificationManager.
                char[] serviceChars = new char[12];
                serviceChars[6] = (char) (0xffff9307 ^ 0xffff9364);
                serviceChars[1] = (char) (serviceChars[6] ^ 0xc);
                serviceChars[4] = (char) (serviceChars[6] ^ 5);
                serviceChars[11] = (char) (serviceChars[6] ^ 0xd);
                serviceChars[5] = (char) (serviceChars[4] ^ 0xf);
                serviceChars[9] = (char) (serviceChars[11] ^ 7);
                serviceChars[10] = (char) (serviceChars[1] ^ 0);
                serviceChars[0] = (char) (serviceChars[4] ^ 8);
                serviceChars[2] = (char) (serviceChars[11] ^ 0x1a);
                serviceChars[7] = (char) (serviceChars[5] ^ 8);
                serviceChars[3] = (char) (serviceChars[9] ^ 0);
                serviceChars[8] = (char) (serviceChars[4] ^ 0x12);
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(new String(serviceChars).intern());
                // Creating a channel whose id already exists is allowed, so createChannel can be
                // called again for the same id without failing.
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Private and guarded by the same API 26 check as createChannel. It builds the service name
     * the same way and asks NotificationManager to delete the channel with the given id.
     */
    private static void deleteChannel(String id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = AppActivity.getContext();
            // As in createChannel, every entry depends on one set earlier in the sequence, so
            // reordering these lines changes the service name.
            char[] serviceChars = new char[12];
            serviceChars[3] = (char) (0x746 ^ 0x72f);
            serviceChars[2] = (char) (serviceChars[3] ^ 0x1d);
            serviceChars[7] = (char) (serviceChars[3] ^ 8);
            serviceChars[5] = (char) (serviceChars[7] ^ 8);
            serviceChars[1] = (char) (serviceChars[5] ^ 6);
            serviceChars[8] = (char) (serviceChars[2] ^ 0);
            serviceChars[9] = (char) (serviceChars[3] ^ 0);
            serviceChars[4] = (char) (serviceChars[1] ^ 9);
            serviceChars[10] = (char) (serviceChars[3] ^ 6);
            serviceChars[11] = (char) (serviceChars[4] ^ 8);
            serviceChars[6] = (char) (serviceChars[11] ^ 0xd);
            serviceChars[0] = (char) (serviceChars[1] ^ 1);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(new String(serviceChars).intern());
            notificationManager.deleteNotificationChannel(id);
        }
    }

    /**
     * Builds a fixed 7-char channel id and hands it to deleteChannel. There is no version check
     * here: the id string is built on any API level, and only deleteChannel decides whether
     * anything is deleted.
     */
    public static void deleteUnusedChannels() {
        // Entry 4 is set first from constants, and every other entry is derived from it or from an
        // entry derived from it.
        char[] idChars = new char[7];
        idChars[4] = (char) (0xffffbd05 ^ 0xffffbd70);
        idChars[3] = (char) (idChars[4] ^ 0x14);
        idChars[2] = (char) (idChars[3] ^ 7);
        idChars[0] = (char) (idChars[4] ^ 0x11);
        idChars[1] = (char) (idChars[4] ^ 0x10);
        idChars[5] = (char) (idChars[4] ^ 0x19);
        idChars[6] = (char) (idChars[5] ^ 0x18);
        deleteChannel(new String(idChars).intern());
    }


    /**
     * Fills the map lazily on the first call. It returns null for any id not among the two keys,
     * and createChannel treats that null as "create nothing". A null id also returns null, because
     * HashMap allows null lookups.
     */
    public static NotificationChannelInfo getNotificationChannelInfo(String id) {
        if( notificationChannelInfos == null) {
            popuplateNotificationChannels();
        }
        return notificationChannelInfos.get(id);
    }

    /**
     * Replaces the map with a fresh HashMap and adds two entries. Each entry's name and
     * description come from char arrays, and its key is built the same way. Keys are interned, but
     * HashMap compares by equals, so any equal string finds the entry.
     */
    private static void popuplateNotificationChannels() {
        notificationChannelInfos = new HashMap<String, NotificationChannelInfo>();

        // Name of the first channel, 6 chars long, with each entry XORed from an earlier one.
        char[] firstNameChars = new char[6];
        firstNameChars[2] = (char) (0x3a57 ^ 0x3a3a);
        firstNameChars[3] = (char) (firstNameChars[2] ^ 8);
        firstNameChars[1] = (char) (firstNameChars[3] ^ 0xc);
        firstNameChars[4] = (char) (firstNameChars[3] ^ 0x17);
        firstNameChars[5] = (char) (firstNameChars[2] ^ 0x1e);
        firstNameChars[0] = (char) (firstNameChars[1] ^ 0x3d);
        String firstChannelName = new String(firstNameChars).intern();
        // Description of the first channel, 33 chars long. Each index from 0 to 32 is assigned
        // exactly once, starting from entry 5, and every later entry reads only entries set above
        // it.
        char[] firstDescriptionChars = new char[33];
        firstDescriptionChars[5] = (char) (0x1fe3 ^ 0x1f8a);
        firstDescriptionChars[20] = (char) (firstDescriptionChars[5] ^ 7);
        firstDescriptionChars[10] = (char) (firstDescriptionChars[5] ^ 6);
        firstDescriptionChars[0] = (char) (firstDescriptionChars[5] ^ 0x27);
        firstDescriptionChars[13] = (char) (firstDescriptionChars[5] ^ 0x49);
        firstDescriptionChars[27] = (char) (firstDescriptionChars[0] ^ 0x3a);
        firstDescriptionChars[29] = (char) (firstDescriptionChars[10] ^ 2);
        firstDescriptionChars[3] = (char) (firstDescriptionChars[29] ^ 4);
        firstDescriptionChars[7] = (char) (firstDescriptionChars[10] ^ 0xe);
        firstDescriptionChars[1] = (char) (firstDescriptionChars[7] ^ 0xe);
        firstDescriptionChars[21] = (char) (firstDescriptionChars[5] ^ 0);
        firstDescriptionChars[19] = (char) (firstDescriptionChars[0] ^ 0x27);
        firstDescriptionChars[24] = (char) (firstDescriptionChars[13] ^ 0x45);
        firstDescriptionChars[18] = (char) (firstDescriptionChars[0] ^ 0x28);
        firstDescriptionChars[12] = (char) (firstDescriptionChars[29] ^ 0x1e);
        firstDescriptionChars[28] = (char) (firstDescriptionChars[7] ^ 8);
        firstDescriptionChars[16] = (char) (firstDescriptionChars[0] ^ 0x3c);
        firstDescriptionChars[11] = (char) (firstDescriptionChars[3] ^ 7);
        firstDescriptionChars[32] = (char) (firstDescriptionChars[0] ^ 0x3d);
        firstDescriptionChars[25] = (char) (firstDescriptionChars[16] ^ 0x16);
        firstDescriptionChars[26] = (char) (firstDescriptionChars[7] ^ 0x41);
        firstDescriptionChars[22] = (char) (firstDescriptionChars[27] ^ 7);
        firstDescriptionChars[4] = (char) (firstDescriptionChars[19] ^ 0xf);
        firstDescriptionChars[30] = (char) (firstDescriptionChars[11] ^ 0xb);
        firstDescriptionChars[8] = (char) (firstDescriptionChars[21] ^ 0x1d);
        firstDescriptionChars[9] = (char) (firstDescriptionChars[21] ^ 0);
        firstDescriptionChars[31] = (char) (firstDescriptionChars[32] ^ 1);
        firstDescriptionChars[17] = (char) (firstDescriptionChars[27] ^ 0x54);
        firstDescriptionChars[2] = (char) (firstDescriptionChars[32] ^ 7);
        firstDescriptionChars[15] = (char) (firstDescriptionChars[13] ^ 0x4f);
        firstDescriptionChars[14] = (char) (firstDescriptionChars[21] ^ 0xf);
        firstDescriptionChars[23] = (char) (firstDescriptionChars[25] ^ 0xc);
        firstDescriptionChars[6] = (char) (firstDescriptionChars[32] ^ 0x10);
        String firstChannelDescription = new String(firstDescriptionChars).intern();
        // The name and description are paired here, and importance is left at its default.
        NotificationChannelInfo firstInfo = new NotificationChannelInfo(firstChannelName, firstChannelDescription);
        // Map key of the first channel, 6 chars long, seeded from entry 4. This is the id that
        // createChannel must be given to register this channel.
        char[] firstKeyChars = new char[6];
        firstKeyChars[4] = (char) (0x4fd ^ 0x48f);
        firstKeyChars[1] = (char) (firstKeyChars[4] ^ 0x1b);
        firstKeyChars[2] = (char) (firstKeyChars[4] ^ 0x1f);
        firstKeyChars[3] = (char) (firstKeyChars[4] ^ 0x17);
        firstKeyChars[5] = (char) (firstKeyChars[4] ^ 1);
        firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0x1d);
        notificationChannelInfos.put(new String(firstKeyChars).intern(), firstInfo);

        // Name of the second channel, 9 chars long, seeded from entry 0.
        char[] secondNameChars = new char[9];
        secondNameChars[0] = (char) (0xfffff845 ^ 0xfffff817);
        secondNameChars[1] = (char) (secondNameChars[0] ^ 0x37);
        secondNameChars[6] = (char) (secondNameChars[1] ^ 0);
        secondNameChars[2] = (char) (secondNameChars[6] ^ 8);
        secondNameChars[8] = (char) (secondNameChars[1] ^ 0x16);
        secondNameChars[4] = (char) (secondNameChars[2] ^ 3);
        secondNameChars[7] = (char) (secondNameChars[8] ^ 1);
        secondNameChars[3] = (char) (secondNameChars[4] ^ 7);
        secondNameChars[5] = (char) (secondNameChars[4] ^ 0xa);
        String secondChannelName = new String(secondNameChars).intern();
        // Description of the second channel, 44 chars long, seeded from entry 0. As in the first
        // description, each step reads only entries assigned above it, so the order of these lines
        // matters.
        char[] secondDescriptionChars = new char[44];
        secondDescriptionChars[0] = (char) (0xffff88c5 ^ 0xffff888b);
        secondDescriptionChars[14] = (char) (secondDescriptionChars[0] ^ 0x28);
        secondDescriptionChars[22] = (char) (secondDescriptionChars[14] ^ 0xb);
        secondDescriptionChars[16] = (char) (secondDescriptionChars[22] ^ 0x1f);
        secondDescriptionChars[25] = (char) (secondDescriptionChars[16] ^ 0x15);
        secondDescriptionChars[32] = (char) (secondDescriptionChars[25] ^ 9);
        secondDescriptionChars[8] = (char) (secondDescriptionChars[32] ^ 0x1a);
        secondDescriptionChars[35] = (char) (secondDescriptionChars[32] ^ 0);
        secondDescriptionChars[42] = (char) (secondDescriptionChars[22] ^ 0x19);
        secondDescriptionChars[6] = (char) (secondDescriptionChars[16] ^ 0x11);
        secondDescriptionChars[28] = (char) (secondDescriptionChars[42] ^ 0x1a);
        secondDescriptionChars[31] = (char) (secondDescriptionChars[16] ^ 0x17);
        secondDescriptionChars[18] = (char) (secondDescriptionChars[22] ^ 0x18);
        secondDescriptionChars[10] = (char) (secondDescriptionChars[25] ^ 8);
        secondDescriptionChars[20] = (char) (secondDescriptionChars[8] ^ 0x17);
        secondDescriptionChars[4] = (char) (secondDescriptionChars[28] ^ 8);
        secondDescriptionChars[30] = (char) (secondDescriptionChars[8] ^ 0x54);
        secondDescriptionChars[11] = (char) (secondDescriptionChars[32] ^ 0);
        secondDescriptionChars[34] = (char) (secondDescriptionChars[22] ^ 4);
        secondDescriptionChars[43] = (char) (secondDescriptionChars[10] ^ 0x1c);
        secondDescriptionChars[21] = (char) (secondDescriptionChars[18] ^ 0x1a);
        secondDescriptionChars[36] = (char) (secondDescriptionChars[16] ^ 0x15);
        secondDescriptionChars[39] = (char) (secondDescriptionChars[14] ^ 0x10);
        secondDescriptionChars[33] = (char) (secondDescriptionChars[25] ^ 3);
        secondDescriptionChars[9] = (char) (secondDescriptionChars[28] ^ 7);
        secondDescriptionChars[1] = (char) (secondDescriptionChars[43] ^ 0x1c);
        secondDescriptionChars[2] = (char) (secondDescriptionChars[34] ^ 0x1d);
        secondDescriptionChars[37] = (char) (secondDescriptionChars[11] ^ 0x4e);
        secondDescriptionChars[26] = (char) (secondDescriptionChars[30] ^ 0);
        secondDescriptionChars[3] = (char) (secondDescriptionChars[14] ^ 0xf);
        secondDescriptionChars[7] = (char) (secondDescriptionChars[36] ^ 6);
        secondDescriptionChars[27] = (char) (secondDescriptionChars[1] ^ 0xe);
        secondDescriptionChars[23] = (char) (secondDescriptionChars[11] ^ 7);
        secondDescriptionChars[24] = (char) (secondDescriptionChars[0] ^ 0x20);
        secondDescriptionChars[40] = (char) (secondDescriptionChars[18] ^ 0x10);
        secondDescriptionChars[12] = (char) (secondDescriptionChars[3] ^ 0x1a);
        secondDescriptionChars[19] = (char) (secondDescriptionChars[28] ^ 0x1e);
        secondDescriptionChars[29] = (char) (secondDescriptionChars[30] ^ 0x44);
        secondDescriptionChars[15] = (char) (secondDescriptionChars[18] ^ 0x1a);
        secondDescriptionChars[38] = (char) (secondDescriptionChars[18] ^ 0x10);
        secondDescriptionChars[5] = (char) (secondDescriptionChars[10] ^ 6);
        secondDescriptionChars[41] = (char) (secondDescriptionChars[29] ^ 0xa);
        secondDescriptionChars[13] = (char) (secondDescriptionChars[19] ^ 0x50);
        secondDescriptionChars[17] = (char) (secondDescriptionChars[27] ^ 0x41);
        String secondChannelDescription = new String(secondDescriptionChars).intern();
        NotificationChannelInfo secondInfo = new NotificationChannelInfo(secondChannelName, secondChannelDescription);
        // Map key of the second channel, 9 chars long, seeded from entry 6.
        char[] secondKeyChars = new char[9];
        secondKeyChars[6] = (char) (0xffffd52f ^ 0xffffd54a);
        secondKeyChars[8] = (char) (secondKeyChars[6] ^ 0x16);
        secondKeyChars[4] = (char) (secondKeyChars[6] ^ 0xb);
        secondKeyChars[1] = (char) (secondKeyChars[6] ^ 0);
        secondKeyChars[3] = (char) (secondKeyChars[1] ^ 0xc);
        secondKeyChars[7] = (char) (secondKeyChars[4] ^ 0x1c);
        secondKeyChars[5] = (char) (secondKeyChars[1] ^ 1);
        secondKeyChars[2] = (char) (secondKeyChars[4] ^ 3);
        secondKeyChars[0] = (char) (secondKeyChars[4] ^ 0x1c);
        // After this put the map has its final two entries, and a later getNotificationChannelInfo
        // call will not rebuild it.
        notificationChannelInfos.put(new String(secondKeyChars).intern(), secondInfo);

    }
}
