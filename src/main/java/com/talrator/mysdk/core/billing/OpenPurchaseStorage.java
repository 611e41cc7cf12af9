/*
 * Keeps open purchases, keyed by receipt id, in the database reached through the
 * MyStorageManager.INSTANCE singleton, and tracks whether each one's goods were given to the user.
 * The class holds no state of its own: every method fetches the open-purchase DAO again from the
 * singleton, so the database storage manager must be ready before any call. Methods cover insert,
 * update, lookup, delete, a per-biller query for records not yet given, and a setter for the given
 * flag. Three methods log the DAO's answer through the shared class logger, with the message and
 * tag text assembled at run time from char values.
 */
package com.talrator.mysdk.core.billing;

import android.content.Context;

import com.talrator.mysdk.core.data.storage.MyStorageManager;
import com.talrator.mysdk.core.data.storage.OpenPurchaseEntity;
import com.talrator.mysdk.core.log.Logger;

import java.util.List;

public class OpenPurchaseStorage {

    /**
     * One logger is shared by all instances; the list, delete and flag methods all send their info
     * lines through it.
     */
    private static final Logger logger = Logger.getLogger(OpenPurchaseStorage.class);

    /**
     * The context is neither stored nor used, since every DAO access goes through the singleton,
     * so any instance behaves like any other.
     */
    public OpenPurchaseStorage(Context context) {
    }

    /**
     * Used to check if given openPurchase is given to the user.
     */
    public boolean checkOpenPurchaseGoodsGivenStatus(String receiptId) {
        // A null from select means no row has this receipt id; that case yields false rather than
        // an exception, so an unknown receipt reads the same as one whose goods are not given.
        OpenPurchaseEntity entity = MyStorageManager.INSTANCE.getDatabaseStorageManager()
                .openPurchaseDao().select(receiptId);
        if (entity != null) {
            return entity.getGoodsGiven();
        } else {
            return false;
        }
    }

    public OpenPurchaseEntity getOpenPurchase(String receiptId) {
        // The entity from select is passed back unchanged, so callers must handle null when no row
        // matches, as checkOpenPurchaseGoodsGivenStatus does.
        return MyStorageManager.INSTANCE.getDatabaseStorageManager()
                .openPurchaseDao().select(receiptId);
    }

    /**
     * @return list of not given openPurchases
     */
    public List<OpenPurchaseEntity> getOpenPurchasesForBiller(String billerName) {
        // Only rows for this biller name whose goods are not given come back, in the order the DAO
        // returns them.
        List<OpenPurchaseEntity> openPurchases = MyStorageManager.INSTANCE.getDatabaseStorageManager()
                .openPurchaseDao().selectNotGiven(billerName);
        // Builds the 26-character log prefix one char at a time: index 4 comes from two constants
        // and every other entry is XOR'd from an entry set earlier, so moving a line above the
        // line that sets its source would change the text.
        char[] messageChars = new char[26];
        messageChars[4] = (char) (0x55f2 ^ 0x5597);
        messageChars[15] = (char) (messageChars[4] ^ 0x15);
        messageChars[3] = (char) (messageChars[4] ^ 0x10);
        messageChars[12] = (char) (messageChars[3] ^ 0x10);
        messageChars[10] = (char) (messageChars[3] ^ 0x1a);
        messageChars[5] = (char) (messageChars[4] ^ 0x16);
        messageChars[23] = (char) (messageChars[3] ^ 6);
        messageChars[7] = (char) (messageChars[4] ^ 0);
        messageChars[0] = (char) (messageChars[12] ^ 0x37);
        messageChars[8] = (char) (messageChars[3] ^ 0x11);
        messageChars[20] = (char) (messageChars[15] ^ 0x11);
        messageChars[21] = (char) (messageChars[0] ^ 0x21);
        messageChars[24] = (char) (messageChars[5] ^ 0x49);
        messageChars[2] = (char) (messageChars[12] ^ 0x14);
        messageChars[9] = (char) (messageChars[12] ^ 0x45);
        messageChars[22] = (char) (messageChars[8] ^ 1);
        messageChars[17] = (char) (messageChars[5] ^ 1);
        messageChars[19] = (char) (messageChars[23] ^ 0x1b);
        messageChars[25] = (char) (messageChars[2] ^ 0x51);
        messageChars[1] = (char) (messageChars[5] ^ 0x16);
        messageChars[11] = (char) (messageChars[17] ^ 2);
        messageChars[18] = (char) (messageChars[8] ^ 7);
        messageChars[14] = (char) (messageChars[9] ^ 0);
        messageChars[16] = (char) (messageChars[19] ^ 0x1d);
        messageChars[13] = (char) (messageChars[25] ^ 0x4e);
        messageChars[6] = (char) (messageChars[23] ^ 7);
        // Concatenating the list calls its toString, which prints each entity; a null list would
        // print as null instead of failing.
        String message = new String(messageChars).intern() + openPurchases;
        // The 13-character tag is built the same way, each entry XOR'd from one already set.
        char[] tagChars = new char[13];
        tagChars[11] = (char) (0xfffff286 ^ 0xfffff2e8);
        tagChars[1] = (char) (tagChars[11] ^ 0x17);
        tagChars[5] = (char) (tagChars[1] ^ 0x26);
        tagChars[9] = (char) (tagChars[11] ^ 2);
        tagChars[3] = (char) (tagChars[5] ^ 0x1b);
        tagChars[12] = (char) (tagChars[1] ^ 0x1e);
        tagChars[10] = (char) (tagChars[12] ^ 0xe);
        tagChars[0] = (char) (tagChars[11] ^ 0x23);
        tagChars[7] = (char) (tagChars[1] ^ 0x10);
        tagChars[8] = (char) (tagChars[7] ^ 5);
        tagChars[4] = (char) (tagChars[10] ^ 0x22);
        tagChars[6] = (char) (tagChars[5] ^ 0x1d);
        tagChars[2] = (char) (tagChars[4] ^ 0x18);
        logger.i(new String(tagChars).intern(), message);
        // The DAO's list is returned as is, after logging, with no copy or filtering.
        return openPurchases;
    }

    public void removeOpenPurchase(String receiptId) {
        // Whatever int delete returns is only logged, not checked, so removing an unknown receipt
        // id finishes normally.
        int count = MyStorageManager.INSTANCE.getDatabaseStorageManager()
                .openPurchaseDao().delete(receiptId);
        // Builds the 29-character message prefix, seeded at index 9 and chained from entries set
        // earlier, so the assignment order matters.
        char[] messageChars = new char[29];
        messageChars[9] = (char) (0xffffe848 ^ 0xffffe826);
        messageChars[8] = (char) (messageChars[9] ^ 0xb);
        messageChars[0] = (char) (messageChars[9] ^ 0x1c);
        messageChars[15] = (char) (messageChars[8] ^ 4);
        messageChars[19] = (char) (messageChars[0] ^ 0x5b);
        messageChars[5] = (char) (messageChars[0] ^ 0x17);
        messageChars[3] = (char) (messageChars[0] ^ 0x1d);
        messageChars[14] = (char) (messageChars[0] ^ 0x1a);
        messageChars[11] = (char) (messageChars[5] ^ 0x10);
        messageChars[25] = (char) (messageChars[5] ^ 0x13);
        messageChars[28] = (char) (messageChars[11] ^ 0x48);
        messageChars[27] = (char) (messageChars[19] ^ 0x4d);
        messageChars[1] = (char) (messageChars[15] ^ 4);
        messageChars[20] = (char) (messageChars[1] ^ 0x45);
        messageChars[12] = (char) (messageChars[11] ^ 7);
        messageChars[26] = (char) (messageChars[14] ^ 0xd);
        messageChars[16] = (char) (messageChars[28] ^ 0x4e);
        messageChars[21] = (char) (messageChars[16] ^ 1);
        messageChars[6] = (char) (messageChars[12] ^ 0x3d);
        messageChars[18] = (char) (messageChars[5] ^ 0x4d);
        messageChars[23] = (char) (messageChars[21] ^ 0x1f);
        messageChars[7] = (char) (messageChars[14] ^ 0x18);
        messageChars[22] = (char) (messageChars[20] ^ 0x45);
        messageChars[4] = (char) (messageChars[20] ^ 0x56);
        messageChars[17] = (char) (messageChars[16] ^ 0x16);
        messageChars[10] = (char) (messageChars[17] ^ 0x35);
        messageChars[2] = (char) (messageChars[21] ^ 0x1f);
        messageChars[24] = (char) (messageChars[1] ^ 0xa);
        messageChars[13] = (char) (messageChars[21] ^ 0x11);
        // The message is the prefix followed by the int returned by delete.
        String message = new String(messageChars).intern() + count;
        // Builds this method's 13-character tag, seeded at index 2, by the same chained XOR steps.
        char[] tagChars = new char[13];
        tagChars[2] = (char) (0x30bb ^ 0x30e8);
        tagChars[5] = (char) (tagChars[2] ^ 0xc);
        tagChars[6] = (char) (tagChars[2] ^ 0x11);
        tagChars[8] = (char) (tagChars[5] ^ 0x33);
        tagChars[11] = (char) (tagChars[5] ^ 0x31);
        tagChars[0] = (char) (tagChars[11] ^ 0x23);
        tagChars[9] = (char) (tagChars[2] ^ 0x3f);
        tagChars[4] = (char) (tagChars[8] ^ 0x27);
        tagChars[1] = (char) (tagChars[2] ^ 0x2a);
        tagChars[10] = (char) (tagChars[6] ^ 0x2b);
        tagChars[3] = (char) (tagChars[10] ^ 0x2d);
        tagChars[7] = (char) (tagChars[8] ^ 5);
        tagChars[12] = (char) (tagChars[5] ^ 0x38);
        logger.i(new String(tagChars).intern(), message);
    }

    /**
     * Saves new purchase.
     */
    public void saveOpenPurchase(OpenPurchaseEntity openPurchase) {
        // The given entity goes straight to the DAO; the receipt id it carries is the key every
        // other method looks it up by.
        MyStorageManager.INSTANCE.getDatabaseStorageManager()
                .openPurchaseDao().insert(openPurchase);
    }

    /**
     * Marks given openPurchase as given to the user.
     */
    public void setOpenPurchaseGoodsGiven(String receiptId) {
        // The int from setGoodsGiven is logged together with the receipt id but never checked, so
        // a receipt with no row produces only a log line.
        int ret = MyStorageManager.INSTANCE.getDatabaseStorageManager()
                .openPurchaseDao().setGoodsGiven(receiptId);
        // Builds the 37-character message prefix, seeded at index 23, each later entry derived
        // from one set before it.
        char[] messageChars = new char[37];
        messageChars[23] = (char) (0x6aec ^ 0x6a89);
        messageChars[19] = (char) (messageChars[23] ^ 0x16);
        messageChars[16] = (char) (messageChars[23] ^ 0xa);
        messageChars[3] = (char) (messageChars[23] ^ 0x2a);
        messageChars[36] = (char) (messageChars[16] ^ 0x52);
        messageChars[22] = (char) (messageChars[36] ^ 0x4b);
        messageChars[11] = (char) (messageChars[3] ^ 0x27);
        messageChars[0] = (char) (messageChars[36] ^ 0x4e);
        messageChars[10] = (char) (messageChars[22] ^ 0x15);
        messageChars[25] = (char) (messageChars[19] ^ 0x5f);
        messageChars[28] = (char) (messageChars[23] ^ 0);
        messageChars[24] = (char) (messageChars[19] ^ 0x1d);
        messageChars[35] = (char) (messageChars[24] ^ 0xa);
        messageChars[26] = (char) (messageChars[3] ^ 0x6f);
        messageChars[21] = (char) (messageChars[11] ^ 1);
        messageChars[30] = (char) (messageChars[19] ^ 0x16);
        messageChars[9] = (char) (messageChars[28] ^ 0x17);
        messageChars[4] = (char) (messageChars[26] ^ 0x50);
        messageChars[15] = (char) (messageChars[22] ^ 0x31);
        messageChars[18] = (char) (messageChars[22] ^ 0x12);
        messageChars[1] = (char) (messageChars[30] ^ 0);
        messageChars[8] = (char) (messageChars[25] ^ 0x59);
        messageChars[2] = (char) (messageChars[30] ^ 0x11);
        messageChars[34] = (char) (messageChars[0] ^ 0x3a);
        messageChars[33] = (char) (messageChars[26] ^ 0x54);
        messageChars[29] = (char) (messageChars[0] ^ 0x10);
        messageChars[31] = (char) (messageChars[33] ^ 0x1d);
        messageChars[27] = (char) (messageChars[23] ^ 0x17);
        messageChars[7] = (char) (messageChars[18] ^ 0x34);
        messageChars[6] = (char) (messageChars[25] ^ 0x42);
        messageChars[20] = (char) (messageChars[8] ^ 0x32);
        messageChars[13] = (char) (messageChars[18] ^ 0x17);
        messageChars[5] = (char) (messageChars[23] ^ 0);
        messageChars[14] = (char) (messageChars[6] ^ 0xb);
        messageChars[32] = (char) (messageChars[2] ^ 4);
        messageChars[12] = (char) (messageChars[21] ^ 8);
        messageChars[17] = (char) (messageChars[30] ^ 0xa);
        // Builds the 7-character text placed between the receipt id and the DAO's result.
        char[] middleChars = new char[7];
        middleChars[2] = (char) (0xffffd3da ^ 0xffffd3b5);
        middleChars[3] = (char) (middleChars[2] ^ 0x1a);
        middleChars[4] = (char) (middleChars[3] ^ 0x1b);
        middleChars[5] = (char) (middleChars[2] ^ 0x1b);
        middleChars[6] = (char) (middleChars[4] ^ 0x53);
        middleChars[0] = (char) (middleChars[3] ^ 0x55);
        middleChars[1] = (char) (middleChars[2] ^ 0xc);
        // The message is the prefix, the receipt id, the separator, then ret; a null receipt id
        // prints as null.
        String message = new String(messageChars).intern() + receiptId
                + new String(middleChars).intern() + ret;
        // Builds the 13-character tag, seeded at index 1 and chained the same way.
        char[] tagChars = new char[13];
        tagChars[1] = (char) (0x448d ^ 0x44f4);
        tagChars[11] = (char) (tagChars[1] ^ 0x17);
        tagChars[8] = (char) (tagChars[1] ^ 0x15);
        tagChars[9] = (char) (tagChars[1] ^ 0x15);
        tagChars[0] = (char) (tagChars[1] ^ 0x34);
        tagChars[2] = (char) (tagChars[1] ^ 0x2a);
        tagChars[7] = (char) (tagChars[0] ^ 0x24);
        tagChars[6] = (char) (tagChars[9] ^ 0x2e);
        tagChars[10] = (char) (tagChars[2] ^ 0x3a);
        tagChars[12] = (char) (tagChars[10] ^ 0xe);
        tagChars[4] = (char) (tagChars[8] ^ 0x27);
        tagChars[3] = (char) (tagChars[11] ^ 0x2a);
        tagChars[5] = (char) (tagChars[3] ^ 0x1b);
        logger.i(new String(tagChars).intern(), message);
    }

    public void updateOpenPurchase(OpenPurchaseEntity openPurchase) {
        // The whole entity is handed to the DAO's update, replacing the stored record's fields.
        MyStorageManager.INSTANCE.getDatabaseStorageManager().openPurchaseDao().update(openPurchase);
    }
}
