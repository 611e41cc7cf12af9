/*
 * Drives RLRecyclerViewDelegate through handleEvent, naming the operation as a string instead of
 * calling a method, and checks its refreshing flag before and after. The view is built on
 * Robolectric's application context, so no activity is needed. The test also checks that a name
 * one character longer is ignored and leaves the flag as it was.
 */
package com.baidu.mobads.sdk.internal.concrete;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Baidu's list view driven as its remote code drives it: events by operation name through handleEvent. */
@RunWith(RobolectricTestRunner.class)
public class RLRecyclerViewDelegateTest {

    /** The refresh operation's name, built by the view's own expression. */
    private static String refreshingOperation() {
        // The characters are filled out of order, each XORed from one set earlier, so the order of
        // these assignments must stay as it is.
        char[] mc1 = new char[13];
        mc1[5] = (char) (0x72f1 ^ 0x7297);
        mc1[2] = (char) (mc1[5] ^ 0x12);
        mc1[7] = (char) (mc1[5] ^ 3);
        mc1[12] = (char) (mc1[5] ^ 1);
        mc1[4] = (char) (mc1[7] ^ 0);
        mc1[3] = (char) (mc1[4] ^ 0x37);
        mc1[10] = (char) (mc1[2] ^ 0x1d);
        mc1[6] = (char) (mc1[2] ^ 6);
        mc1[9] = (char) (mc1[6] ^ 0x1a);
        mc1[1] = (char) (mc1[10] ^ 0xc);
        mc1[0] = (char) (mc1[9] ^ 0x1b);
        mc1[11] = (char) (mc1[12] ^ 9);
        mc1[8] = (char) (mc1[5] ^ 0x15);
        return (new String(mc1)).intern();
    }

    @Test
    public void dispatchesARefreshEventToItsView() {
        Context context = RuntimeEnvironment.getApplication();
        RLRecyclerViewDelegate view = new RLRecyclerViewDelegate(null, new Object[]{context});
        assertFalse(view.isRefreshing());

        // A handled refresh answers null, and the boolean in the argument array becomes the view's
        // refreshing state.
        assertNull(view.handleEvent(null, refreshingOperation(), new Object[]{true}));
        assertTrue(view.isRefreshing());
        // an operation it doesn't know changes nothing
        assertNull(view.handleEvent(null, refreshingOperation() + "?", new Object[]{false}));
        assertTrue(view.isRefreshing());
    }
}
