/*
 * Wraps a refreshable list view, whose base class is RLRecyclerView, so that an IAdInterListener
 * can drive it by passing string method names instead of calling it directly. The constructor
 * takes the Context and three layout integers from a positional argument array, then creates an
 * InvocationDispatcher that is bound to the listener and to this view. handleEvent compares the
 * incoming method name against a series of fixed names, each built at runtime from a char array,
 * and runs the first one that matches; unknown names do nothing and return null. Scroll and
 * refresh callbacks registered through handleEvent report back by calling dispatcher.dispatch with
 * an event name and a payload. The AdEventHandler getters and setTarget forward to the dispatcher,
 * so both sides share its code, data, message, type and target state.
 */
package com.baidu.mobads.sdk.internal.concrete;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.bridge.AdEventHandler;
import com.baidu.mobads.sdk.internal.bridge.ArgumentHelper;
import com.baidu.mobads.sdk.internal.bridge.InvocationDispatcher;
import com.baidu.mobads.sdk.internal.widget.RLRecyclerView;

import java.util.Map;

/**
 * Serves as both the view and the AdEventHandler the dispatcher talks to. The only state it holds
 * itself is the argument helper and the dispatcher; everything the AdEventHandler methods report
 * lives in the dispatcher.
 */
public class RLRecyclerViewDelegate extends RLRecyclerView implements AdEventHandler {
    /**
     * A single helper reused for every integer read from an argument array, both in the
     * constructor and in handleEvent.
     */
    private final ArgumentHelper helper = new ArgumentHelper();
    /**
     * Package-private rather than private, and read through RLRecyclerViewDelegate.this by the
     * anonymous scroll and refresh listeners. It is final, so it is assigned once and is shared by
     * every listener this view registers.
     */
    final InvocationDispatcher dispatcher;

    /**
     * args is positional: index 0 must be a Context, and indexes 1 to 3 hold the layout integers.
     * An empty or null array fails at the cast below, before the dispatcher exists.
     */
    public RLRecyclerViewDelegate(IAdInterListener listener, Object[] args) {
        // The cast throws ClassCastException if args[0] is not a Context. super must run first, so
        // the Context cannot be checked any earlier in this constructor.
        super((Context) args[0]);
        // The three layout values are read from args positions 1, 2 and 3 through helper.getInt.
        // Each call also passes a second number, here 1, 1 and 0, and how that number is used lies
        // inside ArgumentHelper.
        setLayoutManager(helper.getInt(args, 1, 1), helper.getInt(args, 2, 1), helper.getInt(args, 3, 0));
        // The dispatcher is assigned last, after the super constructor and setLayoutManager have
        // run. Until this line the field is null, so none of the forwarding getters or handleEvent
        // paths may be reached during construction. Passing this hands the dispatcher a reference
        // to the view.
        dispatcher = InvocationDispatcher.create(listener, this);
    }

    /**
     * The result comes entirely from the dispatcher. This view keeps no status code of its own.
     */
    @Override
    public int getCode() {
        return dispatcher.getCode();
    }

    @Override
    public Map<String, Object> getData() {
        // Returns whatever map the dispatcher holds, as it is. Changes made through the returned
        // reference touch the dispatcher's state, not a copy made here.
        return dispatcher.getData();
    }

    @Override
    public @NonNull IAdInterListener getDelegator() {
        // The @NonNull promise depends on the dispatcher's getDelegator, because this method adds
        // no null check.
        return dispatcher.getDelegator();
    }

    @Override
    public String getMessage() {
        // Like getCode, the message is read straight from the dispatcher.
        return dispatcher.getMessage();
    }

    @Override
    public Object getTarget() {
        // Reads the target back from the dispatcher. A value set through setTarget below is what
        // this returns.
        return dispatcher.getTarget();
    }

    @Override
    public String getType() {
        // The type string comes from the dispatcher and is not related to the type parameter of
        // handleEvent.
        return dispatcher.getType();
    }

    // Runs the view operation named by method; only query operations return a value.
    @Override
    public Object handleEvent(String type, String method, Object[] args) {
        // Each candidate name is built in the same way: one element is seeded from an XOR of two
        // constants, the remaining elements are derived by XOR from elements already filled, and
        // the array becomes a String. The order of assignments matters, because each one reads
        // only slots set above it. Names are built lazily, so a match on an early branch skips
        // building the later ones.
        char[] mc = new char[10];
        mc[6] = (char) (0xffff925a ^ 0xffff922a);
        mc[1] = (char) (mc[6] ^ 0x15);
        mc[7] = (char) (mc[6] ^ 4);
        mc[3] = (char) (mc[7] ^ 0x35);
        mc[9] = (char) (mc[6] ^ 2);
        mc[0] = (char) (mc[1] ^ 0x16);
        mc[8] = (char) (mc[9] ^ 0x17);
        mc[2] = (char) (mc[8] ^ 0x11);
        mc[5] = (char) (mc[8] ^ 4);
        mc[4] = (char) (mc[9] ^ 0x16);
        // intern() returns the canonical instance, but the comparison still uses equals, so a
        // method string that was not interned also matches. If method is null, equals returns
        // false here and in every later branch, so the call falls through to return null.
        String m = (new String(mc)).intern();
        if (m.equals(method)) {
            // The cast throws ClassCastException for a non-adapter argument. A null args[0] passes
            // the cast unchanged.
            setAdapter((RecyclerView.Adapter) args[0]);
        }
        else {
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
            String m1 = (new String(mc1)).intern();
            if (m1.equals(method)) {
                // A value that is not a Boolean throws ClassCastException at the cast.
                setRefreshing((Boolean) args[0]);
            }
            else {
                char[] mc2 = new char[17];
                mc2[2] = (char) (0x4235 ^ 0x4241);
                mc2[16] = (char) (mc2[2] ^ 0x1a);
                mc2[12] = (char) (mc2[2] ^ 0x15);
                mc2[4] = (char) (mc2[12] ^ 0x15);
                mc2[1] = (char) (mc2[12] ^ 4);
                mc2[7] = (char) (mc2[16] ^ 0x2a);
                mc2[6] = (char) (mc2[7] ^ 0x29);
                mc2[14] = (char) (mc2[4] ^ 0x1d);
                mc2[9] = (char) (mc2[2] ^ 0x17);
                mc2[0] = (char) (mc2[4] ^ 7);
                mc2[10] = (char) (mc2[9] ^ 0xc);
                mc2[15] = (char) (mc2[1] ^ 0xa);
                mc2[3] = (char) (mc2[16] ^ 0x27);
                mc2[13] = (char) (mc2[12] ^ 0x15);
                mc2[8] = (char) (mc2[12] ^ 4);
                mc2[11] = (char) (mc2[0] ^ 1);
                mc2[5] = (char) (mc2[8] ^ 0);
                String m2 = (new String(mc2)).intern();
                if (m2.equals(method)) {
                    // Four integers come from args positions 0 to 3, with the extra numbers 4, 10,
                    // 4 and 10 passed to helper.getInt. The order of the calls fixes which
                    // position feeds which parameter of setItemDecoration.
                    setItemDecoration(helper.getInt(args, 0, 4), helper.getInt(args, 1, 10), helper.getInt(args, 2, 4), helper.getInt(args, 3, 10));
                }
                else {
                    char[] mc3 = new char[12];
                    mc3[7] = (char) (0x4e03 ^ 0x4e67);
                    mc3[6] = (char) (mc3[7] ^ 5);
                    mc3[8] = (char) (mc3[7] ^ 0);
                    mc3[0] = (char) (mc3[6] ^ 0x12);
                    mc3[4] = (char) (mc3[6] ^ 0x17);
                    mc3[11] = (char) (mc3[7] ^ 3);
                    mc3[2] = (char) (mc3[0] ^ 7);
                    mc3[10] = (char) (mc3[0] ^ 0x1d);
                    mc3[9] = (char) (mc3[4] ^ 0x1f);
                    mc3[5] = (char) (mc3[8] ^ 0x34);
                    mc3[3] = (char) (mc3[7] ^ 0x36);
                    mc3[1] = (char) (mc3[8] ^ 1);
                    String m3 = (new String(mc3)).intern();
                    if (m3.equals(method)) {
                        // Reads args positions 0 to 3 in the same way, with the extra numbers 6,
                        // 0, 6 and 0. The four values go to setRecyclerViewPadding in that order.
                        setRecyclerViewPadding(helper.getInt(args, 0, 6), helper.getInt(args, 1, 0), helper.getInt(args, 2, 6), helper.getInt(args, 3, 0));
                    }
                    else {
                        char[] mc4 = new char[16];
                        mc4[8] = (char) (0x5ab4 ^ 0x5ac7);
                        mc4[4] = (char) (mc4[8] ^ 0x16);
                        mc4[15] = (char) (mc4[8] ^ 0x16);
                        mc4[5] = (char) (mc4[15] ^ 3);
                        mc4[3] = (char) (mc4[4] ^ 0x37);
                        mc4[6] = (char) (mc4[4] ^ 0x17);
                        mc4[11] = (char) (mc4[3] ^ 0x3c);
                        mc4[0] = (char) (mc4[3] ^ 0x21);
                        mc4[9] = (char) (mc4[15] ^ 0xd);
                        mc4[7] = (char) (mc4[11] ^ 0xb);
                        mc4[1] = (char) (mc4[15] ^ 0);
                        mc4[10] = (char) (mc4[11] ^ 0x2b);
                        mc4[12] = (char) (mc4[4] ^ 4);
                        mc4[14] = (char) (mc4[4] ^ 9);
                        mc4[13] = (char) (mc4[11] ^ 0xc);
                        mc4[2] = (char) (mc4[1] ^ 0x11);
                        String m4 = (new String(mc4)).intern();
                        if (m4.equals(method)) {
                            // Like the refresh toggle above, this expects args[0] to be a Boolean,
                            // and anything else fails at the cast.
                            setEnabled((Boolean) args[0]);
                        }
                        else {
                            char[] mc5 = new char[16];
                            mc5[15] = (char) (0x12c1 ^ 0x12af);
                            mc5[4] = (char) (mc5[15] ^ 2);
                            mc5[14] = (char) (mc5[15] ^ 1);
                            mc5[10] = (char) (mc5[14] ^ 0x1c);
                            mc5[1] = (char) (mc5[10] ^ 0x10);
                            mc5[2] = (char) (mc5[4] ^ 0x1e);
                            mc5[0] = (char) (mc5[4] ^ 0x1f);
                            mc5[3] = (char) (mc5[0] ^ 0x1c);
                            mc5[7] = (char) (mc5[15] ^ 1);
                            mc5[6] = (char) (mc5[4] ^ 0x38);
                            mc5[5] = (char) (mc5[6] ^ 0x38);
                            mc5[9] = (char) (mc5[3] ^ 0);
                            mc5[8] = (char) (mc5[1] ^ 0x33);
                            mc5[13] = (char) (mc5[2] ^ 0x1b);
                            mc5[11] = (char) (mc5[1] ^ 0xa);
                            mc5[12] = (char) (mc5[4] ^ 0x18);
                            String m5 = (new String(mc5)).intern();
                            if (m5.equals(method)) {
                                // The scroll target is the integer at args position 0, with 0
                                // passed as helper.getInt's extra number.
                                scrollToPosition(helper.getInt(args, 0, 0));
                            }
                            else {
                                char[] mc6 = new char[19];
                                mc6[17] = (char) (0xffffeca0 ^ 0xffffecc5);
                                mc6[18] = (char) (mc6[17] ^ 0x17);
                                mc6[8] = (char) (mc6[18] ^ 0x1d);
                                mc6[4] = (char) (mc6[17] ^ 0xb);
                                mc6[1] = (char) (mc6[18] ^ 0x16);
                                mc6[12] = (char) (mc6[18] ^ 0x1b);
                                mc6[11] = (char) (mc6[17] ^ 0x29);
                                mc6[0] = (char) (mc6[17] ^ 4);
                                mc6[5] = (char) (mc6[12] ^ 0x3a);
                                mc6[16] = (char) (mc6[11] ^ 0x22);
                                mc6[3] = (char) (mc6[5] ^ 0x1c);
                                mc6[9] = (char) (mc6[12] ^ 5);
                                mc6[13] = (char) (mc6[11] ^ 0x3f);
                                mc6[10] = (char) (mc6[12] ^ 5);
                                mc6[14] = (char) (mc6[10] ^ 0x18);
                                mc6[15] = (char) (mc6[9] ^ 9);
                                mc6[2] = (char) (mc6[18] ^ 0x16);
                                mc6[6] = (char) (mc6[13] ^ 0x10);
                                mc6[7] = (char) (mc6[13] ^ 1);
                                String m6 = (new String(mc6)).intern();
                                if (m6.equals(method)) {
                                    // The registration argument is captured once and placed first
                                    // in every payload the new listener sends. Each matching call
                                    // creates a separate listener object with its own captured
                                    // value, so calling this twice registers two listeners.
                                    Object obj = args[0];
                                    addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(@NonNull RecyclerView v, int state) {
                                            // Calls the base OnScrollListener method first, then
                                            // forwards the event.
                                            super.onScrollStateChanged(v, state);
                                            // The local copy shadows the field's name but holds
                                            // the same shared dispatcher.
                                            InvocationDispatcher dispatcher = RLRecyclerViewDelegate.this.dispatcher;
                                            // The payload is the captured object followed by the
                                            // scroll state, which is boxed to Integer. Its order
                                            // is obj then state.
                                            Object[] p = new Object[]{obj, state};
                                            // The event name is built by the same XOR-fill pattern
                                            // as the method names, and is rebuilt on every state
                                            // change.
                                            char[] mc3 = new char[20];
                                            mc3[8] = (char) (0xffffc2f4 ^ 0xffffc2a7);
                                            mc3[14] = (char) (mc3[8] ^ 0x3b);
                                            mc3[18] = (char) (mc3[14] ^ 0xd);
                                            mc3[11] = (char) (mc3[14] ^ 0x1c);
                                            mc3[9] = (char) (mc3[14] ^ 0x1c);
                                            mc3[12] = (char) (mc3[18] ^ 0);
                                            mc3[6] = (char) (mc3[11] ^ 0x18);
                                            mc3[19] = (char) (mc3[8] ^ 0x37);
                                            mc3[5] = (char) (mc3[18] ^ 0xa);
                                            mc3[15] = (char) (mc3[5] ^ 0xe);
                                            mc3[7] = (char) (mc3[8] ^ 0x3f);
                                            mc3[10] = (char) (mc3[14] ^ 9);
                                            mc3[2] = (char) (mc3[18] ^ 0x36);
                                            mc3[16] = (char) (mc3[11] ^ 0x1a);
                                            mc3[4] = (char) (mc3[16] ^ 0x1c);
                                            mc3[13] = (char) (mc3[16] ^ 0x2d);
                                            mc3[17] = (char) (mc3[11] ^ 0x13);
                                            mc3[1] = (char) (mc3[2] ^ 0x3d);
                                            mc3[0] = (char) (mc3[10] ^ 0xe);
                                            mc3[3] = (char) (mc3[10] ^ 2);
                                            String m3 = (new String(mc3)).intern();
                                            // Sends the event name together with the two-element
                                            // payload.
                                            dispatcher.dispatch(m3, p);
                                        }

                                        @Override
                                        public void onScrolled(@NonNull RecyclerView v, int dx, int dy) {
                                            // As in onScrollStateChanged, the base method runs
                                            // before forwarding.
                                            super.onScrolled(v, dx, dy);
                                            InvocationDispatcher dispatcher = RLRecyclerViewDelegate.this.dispatcher;
                                            // The payload has three elements: the captured object,
                                            // then dx, then dy, both boxed. This method can fire
                                            // on every scroll step, so a new array and a new name
                                            // string are built each time.
                                            Object[] p = new Object[]{obj, dx, dy};
                                            char[] mc3 = new char[10];
                                            mc3[3] = (char) (0x782c ^ 0x784f);
                                            mc3[6] = (char) (mc3[3] ^ 0xf);
                                            mc3[7] = (char) (mc3[6] ^ 0);
                                            mc3[1] = (char) (mc3[7] ^ 2);
                                            mc3[5] = (char) (mc3[3] ^ 0xc);
                                            mc3[2] = (char) (mc3[7] ^ 0x3f);
                                            mc3[0] = (char) (mc3[2] ^ 0x3c);
                                            mc3[4] = (char) (mc3[2] ^ 0x21);
                                            mc3[9] = (char) (mc3[4] ^ 0x16);
                                            mc3[8] = (char) (mc3[4] ^ 0x17);
                                            String m3 = (new String(mc3)).intern();
                                            // Uses the same dispatch(name, payload) call as the
                                            // state-change event, but with a different event name.
                                            dispatcher.dispatch(m3, p);
                                        }
                                    });
                                }
                                else {
                                    char[] mc7 = new char[20];
                                    mc7[12] = (char) (0x756b ^ 0x7527);
                                    mc7[2] = (char) (mc7[12] ^ 0x38);
                                    mc7[4] = (char) (mc7[2] ^ 0x1a);
                                    mc7[16] = (char) (mc7[12] ^ 0x29);
                                    mc7[18] = (char) (mc7[16] ^ 0);
                                    mc7[11] = (char) (mc7[4] ^ 6);
                                    mc7[3] = (char) (mc7[11] ^ 0x27);
                                    mc7[0] = (char) (mc7[18] ^ 0x16);
                                    mc7[6] = (char) (mc7[0] ^ 0x16);
                                    mc7[8] = (char) (mc7[4] ^ 0x1c);
                                    mc7[14] = (char) (mc7[4] ^ 0x1d);
                                    mc7[5] = (char) (mc7[16] ^ 0x37);
                                    mc7[17] = (char) (mc7[4] ^ 0);
                                    mc7[1] = (char) (mc7[16] ^ 0);
                                    mc7[9] = (char) (mc7[17] ^ 0xb);
                                    mc7[15] = (char) (mc7[14] ^ 7);
                                    mc7[7] = (char) (mc7[0] ^ 0x15);
                                    mc7[10] = (char) (mc7[2] ^ 7);
                                    mc7[13] = (char) (mc7[7] ^ 0xf);
                                    mc7[19] = (char) (mc7[17] ^ 0x1c);
                                    String m7 = (new String(mc7)).intern();
                                    if (m7.equals(method)) {
                                        // Unlike the scroll branch, the listener here captures no
                                        // argument from args.
                                        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                            @Override
                                            public void onRefresh() {
                                                // The dispatcher is read when the refresh happens,
                                                // not when the listener is registered.
                                                InvocationDispatcher dispatcher = RLRecyclerViewDelegate.this.dispatcher;
                                                char[] chars = new char[9];
                                                chars[7] = (char) (0xffffa8c1 ^ 0xffffa8b2);
                                                chars[0] = (char) (chars[7] ^ 0x1c);
                                                chars[4] = (char) (chars[0] ^ 9);
                                                chars[6] = (char) (chars[4] ^ 3);
                                                chars[5] = (char) (chars[0] ^ 0x1d);
                                                chars[2] = (char) (chars[4] ^ 0x34);
                                                chars[8] = (char) (chars[5] ^ 0x1a);
                                                chars[1] = (char) (chars[8] ^ 6);
                                                chars[3] = (char) (chars[0] ^ 0xa);
                                                // This is the one-argument dispatch call, so a
                                                // refresh event carries only its name and no
                                                // payload.
                                                dispatcher.dispatch((new String(chars)).intern());
                                            }
                                        });
                                    }
                                    else {
                                        // From this point, matching branches return their result
                                        // directly instead of nesting further. Every branch above
                                        // returns null at the end of the method.
                                        char[] mc8 = new char[24];
                                        mc8[6] = (char) (0xffffa0f5 ^ 0xffffa086);
                                        mc8[4] = (char) (mc8[6] ^ 0x25);
                                        mc8[14] = (char) (mc8[4] ^ 0x3b);
                                        mc8[16] = (char) (mc8[14] ^ 2);
                                        mc8[8] = (char) (mc8[4] ^ 0x34);
                                        mc8[18] = (char) (mc8[4] ^ 0x3f);
                                        mc8[11] = (char) (mc8[14] ^ 0x24);
                                        mc8[23] = (char) (mc8[8] ^ 0x11);
                                        mc8[22] = (char) (mc8[23] ^ 0x1d);
                                        mc8[5] = (char) (mc8[16] ^ 6);
                                        mc8[21] = (char) (mc8[8] ^ 0xd);
                                        mc8[3] = (char) (mc8[8] ^ 6);
                                        mc8[12] = (char) (mc8[16] ^ 0x1b);
                                        mc8[13] = (char) (mc8[14] ^ 8);
                                        mc8[10] = (char) (mc8[16] ^ 0xa);
                                        mc8[7] = (char) (mc8[23] ^ 0x1a);
                                        mc8[0] = (char) (mc8[11] ^ 0x2f);
                                        mc8[15] = (char) (mc8[0] ^ 0x36);
                                        mc8[17] = (char) (mc8[14] ^ 0x1e);
                                        mc8[20] = (char) (mc8[21] ^ 6);
                                        mc8[19] = (char) (mc8[8] ^ 0x16);
                                        mc8[1] = (char) (mc8[5] ^ 0);
                                        mc8[9] = (char) (mc8[11] ^ 0x25);
                                        mc8[2] = (char) (mc8[0] ^ 8);
                                        String m8 = (new String(mc8)).intern();
                                        if (m8.equals(method)) {
                                            // Returns the view's own result unchanged, typed as
                                            // Object.
                                            return findVisibleItemPositions();
                                        }
                                        char[] mc9 = new char[22];
                                        mc9[18] = (char) (0x7331 ^ 0x7344);
                                        mc9[1] = (char) (mc9[18] ^ 0x10);
                                        mc9[17] = (char) (mc9[1] ^ 0xa);
                                        mc9[16] = (char) (mc9[1] ^ 0x26);
                                        mc9[12] = (char) (mc9[1] ^ 4);
                                        mc9[14] = (char) (mc9[18] ^ 0x10);
                                        mc9[10] = (char) (mc9[17] ^ 0xe);
                                        mc9[11] = (char) (mc9[12] ^ 0xf);
                                        mc9[4] = (char) (mc9[16] ^ 0x22);
                                        mc9[0] = (char) (mc9[12] ^ 6);
                                        mc9[21] = (char) (mc9[18] ^ 6);
                                        mc9[19] = (char) (mc9[14] ^ 0xb);
                                        mc9[2] = (char) (mc9[11] ^ 0x1a);
                                        mc9[5] = (char) (mc9[17] ^ 0x16);
                                        mc9[3] = (char) (mc9[12] ^ 0x2d);
                                        mc9[8] = (char) (mc9[3] ^ 0x38);
                                        mc9[20] = (char) (mc9[4] ^ 0x15);
                                        mc9[7] = (char) (mc9[11] ^ 0x1b);
                                        mc9[9] = (char) (mc9[17] ^ 0x22);
                                        mc9[6] = (char) (mc9[3] ^ 0x23);
                                        mc9[13] = (char) (mc9[20] ^ 0x13);
                                        mc9[15] = (char) (mc9[5] ^ 0xb);
                                        String m9 = (new String(mc9)).intern();
                                        if (m9.equals(method)) {
                                            // Like the call above, this passes straight through
                                            // with no arguments read from args.
                                            return getLayoutManagerCounts();
                                        }
                                        char[] mc10 = new char[12];
                                        mc10[2] = (char) (0xffffc860 ^ 0xffffc814);
                                        mc10[11] = (char) (mc10[2] ^ 0);
                                        mc10[8] = (char) (mc10[11] ^ 0x18);
                                        mc10[4] = (char) (mc10[11] ^ 2);
                                        mc10[7] = (char) (mc10[4] ^ 0x1f);
                                        mc10[10] = (char) (mc10[2] ^ 0x35);
                                        mc10[1] = (char) (mc10[8] ^ 9);
                                        mc10[9] = (char) (mc10[2] ^ 0x10);
                                        mc10[3] = (char) (mc10[9] ^ 0x36);
                                        mc10[5] = (char) (mc10[1] ^ 0x26);
                                        mc10[0] = (char) (mc10[1] ^ 2);
                                        mc10[6] = (char) (mc10[1] ^ 0xd);
                                        String m10 = (new String(mc10)).intern();
                                        if (m10.equals(method)) {
                                            // The child index comes from args position 0, with -1
                                            // as helper.getInt's extra number. How a negative
                                            // index is handled depends on getRvChildAt.
                                            return getRvChildAt(helper.getInt(args, 0, -1));
                                        }
                                        char[] mc11 = new char[15];
                                        mc11[13] = (char) (0xc00 ^ 0xc6e);
                                        mc11[1] = (char) (mc11[13] ^ 0xb);
                                        mc11[11] = (char) (mc11[1] ^ 0xa);
                                        mc11[2] = (char) (mc11[1] ^ 0x11);
                                        mc11[6] = (char) (mc11[2] ^ 0x1c);
                                        mc11[9] = (char) (mc11[11] ^ 0xb);
                                        mc11[8] = (char) (mc11[1] ^ 9);
                                        mc11[3] = (char) (mc11[13] ^ 0x3c);
                                        mc11[12] = (char) (mc11[1] ^ 0x10);
                                        mc11[14] = (char) (mc11[3] ^ 0x26);
                                        mc11[4] = (char) (mc11[6] ^ 0x1e);
                                        mc11[10] = (char) (mc11[3] ^ 0x11);
                                        mc11[7] = (char) (mc11[11] ^ 6);
                                        mc11[5] = (char) (mc11[4] ^ 0x35);
                                        mc11[0] = (char) (mc11[2] ^ 0x13);
                                        String m11 = (new String(mc11)).intern();
                                        if (m11.equals(method)) {
                                            // Takes no arguments from args. If getRvChildCount
                                            // returns a primitive, the value is boxed to fit the
                                            // Object return type.
                                            return getRvChildCount();
                                        }
                                        char[] mc12 = new char[14];
                                        mc12[1] = (char) (0xffffd354 ^ 0xffffd33a);
                                        mc12[13] = (char) (mc12[1] ^ 0xa);
                                        mc12[3] = (char) (mc12[1] ^ 0xb);
                                        mc12[8] = (char) (mc12[1] ^ 0x18);
                                        mc12[7] = (char) (mc12[3] ^ 0x37);
                                        mc12[2] = (char) (mc12[7] ^ 0x36);
                                        mc12[9] = (char) (mc12[2] ^ 0x27);
                                        mc12[11] = (char) (mc12[13] ^ 0xd);
                                        mc12[6] = (char) (mc12[7] ^ 0x34);
                                        mc12[5] = (char) (mc12[9] ^ 0xc);
                                        mc12[10] = (char) (mc12[6] ^ 0xe);
                                        mc12[4] = (char) (mc12[5] ^ 0x37);
                                        mc12[12] = (char) (mc12[11] ^ 5);
                                        mc12[0] = (char) (mc12[12] ^ 5);
                                        String m12 = (new String(mc12)).intern();
                                        if (m12.equals(method)) {
                                            // args[0] must be a View, or the cast throws
                                            // ClassCastException. A null element passes the cast.
                                            return indexOfRvChild((View) args[0]);
                                        }
                                        char[] mc13 = new char[23];
                                        mc13[12] = (char) (0x5204 ^ 0x5270);
                                        mc13[22] = (char) (mc13[12] ^ 0x1a);
                                        mc13[4] = (char) (mc13[12] ^ 0x1c);
                                        mc13[21] = (char) (mc13[12] ^ 0x1b);
                                        mc13[5] = (char) (mc13[12] ^ 0x1d);
                                        mc13[15] = (char) (mc13[12] ^ 0x24);
                                        mc13[20] = (char) (mc13[15] ^ 0x39);
                                        mc13[9] = (char) (mc13[4] ^ 0xc);
                                        mc13[19] = (char) (mc13[4] ^ 0x1c);
                                        mc13[8] = (char) (mc13[20] ^ 0x28);
                                        mc13[6] = (char) (mc13[20] ^ 5);
                                        mc13[2] = (char) (mc13[8] ^ 0x35);
                                        mc13[7] = (char) (mc13[9] ^ 0);
                                        mc13[10] = (char) (mc13[21] ^ 0xe);
                                        mc13[16] = (char) (mc13[20] ^ 6);
                                        mc13[18] = (char) (mc13[9] ^ 0xd);
                                        mc13[14] = (char) (mc13[22] ^ 0x1c);
                                        mc13[13] = (char) (mc13[19] ^ 0x11);
                                        mc13[11] = (char) (mc13[5] ^ 0x19);
                                        mc13[17] = (char) (mc13[21] ^ 0x1c);
                                        mc13[3] = (char) (mc13[18] ^ 0x2a);
                                        mc13[1] = (char) (mc13[13] ^ 0);
                                        mc13[0] = (char) (mc13[11] ^ 0x17);
                                        String m13 = (new String(mc13)).intern();
                                        if (m13.equals(method)) {
                                            // The position for the given child view is returned
                                            // boxed to Object. This is the last name checked, and
                                            // a miss here falls through to return null.
                                            return getChildAdapterPosition((View) args[0]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by every setter-style branch, by the two listener registrations and by any
        // unmatched or null method name. A null return therefore does not tell a caller whether a
        // name matched.
        return null;
    }

    @Override
    public void setTarget(Object target) {
        // Stores the target only in the dispatcher, which getTarget later reads back.
        dispatcher.setTarget(target);
    }
}
