/*
 * Runs a class loaded from a plugin as an activity inside a host proxy activity.
 * attachPluginBaseContext must run first: it loads the plugin package that the proxy names and
 * stores the Plugin on the proxy. It then attaches either a wrapped context or the plain base
 * context. onCreatePluginActivity reads that Plugin back and resolves the target class name from
 * the intent or the stub-to-target map. It instantiates the target through the plugin's class
 * loader, links it to the proxy, applies its theme and orientation, and forwards onCreate.
 * bindClickListeners walks a view tree and swaps certain click listeners for
 * ViewMethodClickListener. Every failure path calls the proxy's super onCreate with null and
 * finishes.
 */
package com.bytedance.pangle.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatViewInflater;

import com.bytedance.pangle.ComponentManager;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.pangle.transform.ZeusTransformUtils;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.MethodUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stateless, package-private helper with only static methods; the proxy activity passes itself in
 * as "that", so the proxy keeps all per-activity state, such as the Plugin and the target
 * instance.
 */
final class PluginActivityHelper {

    /**
     * Scans the member classes declared directly in Activity and returns one whose simple name
     * contains the name assembled below. If several match, the loop keeps overwriting, so the last
     * one in getDeclaredClasses order wins; if none match, the result is null. The class is used
     * only as a parameter type for the reflective lookup in invokeActivityTransition.
     */
    private static Class findActivityInnerClass() {
        Class activityClz = null;
        for (Class clz : Activity.class.getDeclaredClasses()) {
            String className = clz.getSimpleName();
            // The comparison name is rebuilt on every loop iteration. Each char is XORed from one
            // assigned earlier, so the order of these assignments must be kept when editing.
            char[] cArray = new char[29];
            cArray[15] = (char) (0xfffffc46 ^ 0xfffffc23);
            cArray[5] = (char) (cArray[15] ^ 9);
            cArray[23] = (char) (cArray[15] ^ 22);
            cArray[21] = (char) (cArray[23] ^ 63);
            cArray[7] = (char) (cArray[21] ^ 47);
            cArray[14] = (char) (cArray[5] ^ 26);
            cArray[27] = (char) (cArray[5] ^ 9);
            cArray[9] = (char) (cArray[7] ^ 13);
            cArray[22] = (char) (cArray[15] ^ 12);
            cArray[16] = (char) (cArray[22] ^ 27);
            cArray[17] = (char) (cArray[23] ^ 0);
            cArray[3] = (char) (cArray[15] ^ 11);
            cArray[19] = (char) (cArray[23] ^ 28);
            cArray[12] = (char) (cArray[22] ^ 6);
            cArray[1] = (char) (cArray[23] ^ 1);
            cArray[0] = (char) (cArray[7] ^ 55);
            cArray[28] = (char) (cArray[19] ^ 29);
            cArray[18] = (char) (cArray[7] ^ 10);
            cArray[8] = (char) (cArray[3] ^ 11);
            cArray[2] = (char) (cArray[12] ^ 14);
            cArray[4] = (char) (cArray[8] ^ 22);
            cArray[6] = (char) (cArray[14] ^ 3);
            cArray[26] = (char) (cArray[17] ^ 29);
            cArray[25] = (char) (cArray[17] ^ 22);
            cArray[24] = (char) (cArray[21] ^ 56);
            cArray[13] = (char) (cArray[17] ^ 29);
            cArray[11] = (char) (cArray[24] ^ 55);
            cArray[10] = (char) (cArray[15] ^ 17);
            cArray[20] = (char) (cArray[7] ^ 13);
            String str = new String(cArray).intern();
            // contains is a substring test, not equality, so a nested class whose simple name only
            // includes this text also matches.
            if (className.contains(str)) {
                activityClz = clz;
            }
        }
        return activityClz;
    }

    /**
     * Calls a no-argument Activity method by reflection to get an options object. It then calls a
     * second Activity method whose parameters are the nested class type from
     * findActivityInnerClass and ActivityOptions, passing null and that object.
     * onCreatePluginActivity calls this only when the target theme resolves windowIsTranslucent to
     * true. Every Throwable is swallowed, so a failed lookup or call on the running platform
     * leaves the activity as it was and creation carries on.
     */
    private static void invokeActivityTransition(Activity activity) {
        try {
            char[] cArray = new char[18];
            cArray[17] = (char) (0x3b6c ^ 0x3b1f);
            cArray[8] = (char) (cArray[17] ^ 26);
            cArray[12] = (char) (cArray[8] ^ 25);
            cArray[5] = (char) (cArray[17] ^ 7);
            cArray[16] = (char) (cArray[8] ^ 7);
            cArray[0] = (char) (cArray[12] ^ 23);
            cArray[6] = (char) (cArray[16] ^ 7);
            cArray[10] = (char) (cArray[0] ^ 30);
            cArray[7] = (char) (cArray[5] ^ 2);
            cArray[9] = (char) (cArray[12] ^ 4);
            cArray[11] = (char) (cArray[7] ^ 57);
            cArray[1] = (char) (cArray[17] ^ 22);
            cArray[3] = (char) (cArray[11] ^ 14);
            cArray[15] = (char) (cArray[16] ^ 1);
            cArray[13] = (char) (cArray[6] ^ 29);
            cArray[4] = (char) (cArray[17] ^ 16);
            cArray[14] = (char) (cArray[8] ^ 0);
            cArray[2] = (char) (cArray[17] ^ 7);
            // The returned object is not type-checked here; it goes unchanged into the
            // ActivityOptions parameter of the second call, and a mismatch would surface as an
            // exception that the catch below absorbs.
            Object options = MethodUtils.getAccessibleMethod(Activity.class, new String(cArray).intern()).invoke(activity);
            char[] cArray2 = new char[20];
            cArray2[12] = (char) (0x558d ^ 0x55e3);
            cArray2[9] = (char) (cArray2[12] ^ 58);
            cArray2[0] = (char) (cArray2[9] ^ 55);
            cArray2[16] = (char) (cArray2[9] ^ 55);
            cArray2[18] = (char) (cArray2[12] ^ 0);
            cArray2[5] = (char) (cArray2[12] ^ 28);
            cArray2[8] = (char) (cArray2[18] ^ 1);
            cArray2[19] = (char) (cArray2[8] ^ 27);
            cArray2[14] = (char) (cArray2[19] ^ 24);
            cArray2[6] = (char) (cArray2[19] ^ 0);
            cArray2[1] = (char) (cArray2[18] ^ 1);
            cArray2[3] = (char) (cArray2[5] ^ 4);
            cArray2[13] = (char) (cArray2[1] ^ 28);
            cArray2[4] = (char) (cArray2[13] ^ 22);
            cArray2[17] = (char) (cArray2[19] ^ 17);
            cArray2[15] = (char) (cArray2[4] ^ 16);
            cArray2[10] = (char) (cArray2[6] ^ 6);
            cArray2[7] = (char) (cArray2[17] ^ 49);
            cArray2[2] = (char) (cArray2[6] ^ 26);
            cArray2[11] = (char) (cArray2[8] ^ 14);
            // The lookup needs the exact parameter types, which is why the nested class is
            // resolved first; findActivityInnerClass scans Activity again on every call.
            Method method = MethodUtils.getAccessibleMethod(Activity.class, new String(cArray2).intern(), findActivityInnerClass(), ActivityOptions.class);
            // null is passed for the nested-class parameter; only the options object carries data.
            method.invoke(activity, null, options);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Visits the view and then, depth-first, every descendant. For each view it reads a field of
     * the view, then a field of that object. If the resulting listener's class name starts with
     * AppCompatViewInflater's or View's class name, the view's click listener is replaced with a
     * ViewMethodClickListener. That listener is built from the activity, the view id and a String
     * field read from the old listener. A failure on one view is reported, and its children are
     * still visited.
     */
    static void bindClickListeners(Activity activity, View view) {
        // A null view ends that branch of the recursion; the top-level caller may also pass null.
        if (view == null) {
            return;
        }
        try {
            char[] cArray = new char[13];
            cArray[5] = (char) (0xffffe8ee ^ 0xffffe88b);
            cArray[10] = (char) (cArray[5] ^ 11);
            cArray[8] = (char) (cArray[10] ^ 28);
            cArray[6] = (char) (cArray[8] ^ 28);
            cArray[9] = (char) (cArray[10] ^ 39);
            cArray[7] = (char) (cArray[9] ^ 44);
            cArray[0] = (char) (cArray[9] ^ 36);
            cArray[4] = (char) (cArray[9] ^ 61);
            cArray[2] = (char) (cArray[5] ^ 12);
            cArray[12] = (char) (cArray[2] ^ 6);
            cArray[3] = (char) (cArray[12] ^ 28);
            cArray[11] = (char) (cArray[3] ^ 21);
            cArray[1] = (char) (cArray[4] ^ 56);
            // A null result means this view has nothing to rebind; the method skips it but still
            // recurses into its children below.
            Object outerObj = FieldUtils.readField(view, new String(cArray).intern());
            if (outerObj != null) {
                char[] cArray2 = new char[16];
                cArray2[3] = (char) (0xffffba3d ^ 0xffffba7e);
                cArray2[7] = (char) (cArray2[3] ^ 40);
                cArray2[4] = (char) (cArray2[7] ^ 7);
                cArray2[8] = (char) (cArray2[3] ^ 15);
                cArray2[11] = (char) (cArray2[7] ^ 31);
                cArray2[13] = (char) (cArray2[4] ^ 2);
                cArray2[12] = (char) (cArray2[7] ^ 14);
                cArray2[1] = (char) (cArray2[4] ^ 35);
                cArray2[5] = (char) (cArray2[7] ^ 2);
                cArray2[2] = (char) (cArray2[5] ^ 7);
                cArray2[14] = (char) (cArray2[8] ^ 41);
                cArray2[10] = (char) (cArray2[8] ^ 63);
                cArray2[0] = (char) (cArray2[12] ^ 8);
                cArray2[6] = (char) (cArray2[5] ^ 10);
                cArray2[9] = (char) (cArray2[8] ^ 37);
                cArray2[15] = (char) (cArray2[4] ^ 30);
                // The second read runs on the intermediate object, not the view; both reads go
                // through FieldUtils by field name, so renamed fields would throw into the catch
                // below.
                Object innerObj = FieldUtils.readField(outerObj, new String(cArray2).intern());
                if (innerObj != null) {
                    Class listenerClz = innerObj.getClass();
                    // startsWith has no separator check, so nested classes such as Outer$Inner
                    // match. So does any class whose name merely extends the prefix:
                    // "android.view.ViewGroup" starts with "android.view.View". Listeners of any
                    // other class are left in place.
                    if (listenerClz.getName().startsWith(AppCompatViewInflater.class.getName()) || listenerClz.getName().startsWith(View.class.getName())) {
                        // The id is read before the listener is replaced and is handed to the new
                        // listener with the string below.
                        int viewId = view.getId();
                        char[] cArray3 = new char[11];
                        cArray3[4] = (char) (0xffffa2b7 ^ 0xffffa2df);
                        cArray3[1] = (char) (cArray3[4] ^ 37);
                        cArray3[8] = (char) (cArray3[4] ^ 9);
                        cArray3[6] = (char) (cArray3[8] ^ 5);
                        cArray3[2] = (char) (cArray3[4] ^ 13);
                        cArray3[9] = (char) (cArray3[8] ^ 12);
                        cArray3[5] = (char) (cArray3[1] ^ 34);
                        cArray3[3] = (char) (cArray3[2] ^ 17);
                        cArray3[7] = (char) (cArray3[6] ^ 42);
                        cArray3[0] = (char) (cArray3[5] ^ 2);
                        cArray3[10] = (char) (cArray3[6] ^ 1);
                        // The cast to String throws ClassCastException if the field holds another
                        // type; the catch below reports it and the walk continues.
                        String fieldText = (String) FieldUtils.readField(innerObj, new String(cArray3).intern());
                        // setOnClickListener replaces whatever listener the view had, so the old
                        // listener object is no longer reached from this view.
                        view.setOnClickListener(new ViewMethodClickListener(activity, viewId, fieldText));
                    }
                }
            }
        } catch (Exception e) {
            // On any Exception for this view, a report is built from a fixed prefix followed by
            // the view's toString. It is sent through ZeusLogger.errReport, and the stack trace is
            // printed. Nothing is rethrown, so control falls through to the child traversal.
            char[] cArray4 = new char[28];
            cArray4[21] = (char) (0x7352 ^ 0x7334);
            cArray4[19] = (char) (cArray4[21] ^ 20);
            cArray4[15] = (char) (cArray4[21] ^ 18);
            cArray4[27] = (char) (cArray4[19] ^ 83);
            cArray4[20] = (char) (cArray4[27] ^ 1);
            cArray4[9] = (char) (cArray4[20] ^ 73);
            cArray4[12] = (char) (cArray4[27] ^ 109);
            cArray4[1] = (char) (cArray4[15] ^ 28);
            cArray4[26] = (char) (cArray4[20] ^ 68);
            cArray4[0] = (char) (cArray4[19] ^ 17);
            cArray4[14] = (char) (cArray4[21] ^ 21);
            cArray4[3] = (char) (cArray4[27] ^ 66);
            cArray4[4] = (char) (cArray4[15] ^ 31);
            cArray4[2] = (char) (cArray4[3] ^ 6);
            cArray4[11] = (char) (cArray4[26] ^ 15);
            cArray4[16] = (char) (cArray4[4] ^ 14);
            cArray4[6] = (char) (cArray4[14] ^ 29);
            cArray4[23] = (char) (cArray4[2] ^ 12);
            cArray4[13] = (char) (cArray4[6] ^ 7);
            cArray4[8] = (char) (cArray4[6] ^ 2);
            cArray4[24] = (char) (cArray4[19] ^ 30);
            cArray4[18] = (char) (cArray4[16] ^ 0);
            cArray4[22] = (char) (cArray4[3] ^ 2);
            cArray4[10] = (char) (cArray4[16] ^ 6);
            cArray4[17] = (char) (cArray4[12] ^ 34);
            cArray4[5] = (char) (cArray4[23] ^ 38);
            cArray4[25] = (char) (cArray4[2] ^ 0);
            cArray4[7] = (char) (cArray4[14] ^ 48);
            String errReportKey = new String(cArray4).intern();
            // String.valueOf on the view yields its toString text; the view is non-null here
            // because the method returned earlier on null.
            String errReportMsg = errReportKey.concat(String.valueOf(view));
            char[] cArray5 = new char[20];
            cArray5[6] = (char) (19777 ^ 19746);
            cArray5[2] = (char) (cArray5[6] ^ 22);
            cArray5[9] = (char) (cArray5[6] ^ 21);
            cArray5[16] = (char) (cArray5[2] ^ 27);
            cArray5[13] = (char) (cArray5[9] ^ 41);
            cArray5[19] = (char) (cArray5[16] ^ 11);
            cArray5[3] = (char) (cArray5[6] ^ 16);
            cArray5[0] = (char) (cArray5[6] ^ 57);
            cArray5[4] = (char) (cArray5[9] ^ 89);
            cArray5[7] = (char) (cArray5[16] ^ 26);
            cArray5[10] = (char) (cArray5[6] ^ 10);
            cArray5[12] = (char) (cArray5[6] ^ 26);
            cArray5[18] = (char) (cArray5[10] ^ 5);
            cArray5[5] = (char) (cArray5[13] ^ 62);
            cArray5[15] = (char) (cArray5[2] ^ 20);
            cArray5[8] = (char) (cArray5[6] ^ 10);
            cArray5[11] = (char) (cArray5[19] ^ 17);
            cArray5[1] = (char) (cArray5[5] ^ 4);
            cArray5[14] = (char) (cArray5[1] ^ 21);
            cArray5[17] = (char) (cArray5[1] ^ 2);
            ZeusLogger.errReport(new String(cArray5).intern(), errReportMsg);
            e.printStackTrace();
        }
        // Children are processed after their parent, whether or not the parent's own rebinding
        // failed. getChildCount is re-read on every iteration, so a child added or removed during
        // the walk changes the bound.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childView = ((ViewGroup) view).getChildAt(i);
                bindClickListeners(activity, childView);
            }
        }
    }

    /**
     * Stands in for the proxy's attachBaseContext and must run before onCreatePluginActivity,
     * which reads back the Plugin stored here through getPlugin. Without initialization it logs,
     * attaches the unchanged context and returns, leaving the Plugin unset. Otherwise it loads the
     * package and attaches either a wrapped context or the original, depending on the load result.
     */
    static void attachPluginBaseContext(ProxyActivity that, Context newBase) {
        // When the framework isn't initialized, PluginManager is never touched;
        // onCreatePluginActivity checks hasInit again and finishes the proxy in that case.
        if (!Zeus.hasInit()) {
            char[] cArray = new char[16];
            cArray[7] = (char) (0xffffe88d ^ 0xffffe8e4);
            cArray[3] = (char) (cArray[7] ^ 26);
            cArray[12] = (char) (cArray[3] ^ 29);
            cArray[14] = (char) (cArray[12] ^ 2);
            cArray[11] = (char) (cArray[3] ^ 18);
            cArray[6] = (char) (cArray[14] ^ 2);
            cArray[8] = (char) (cArray[3] ^ 7);
            cArray[5] = (char) (cArray[3] ^ 26);
            cArray[10] = (char) (cArray[8] ^ 4);
            cArray[4] = (char) (cArray[14] ^ 67);
            cArray[1] = (char) (cArray[12] ^ 11);
            cArray[15] = (char) (cArray[8] ^ 17);
            cArray[0] = (char) (cArray[11] ^ 59);
            cArray[9] = (char) (cArray[1] ^ 58);
            cArray[2] = (char) (cArray[14] ^ 25);
            cArray[13] = (char) (cArray[7] ^ 14);
            String tag = new String(cArray).intern();
            char[] cArray2 = new char[61];
            cArray2[41] = (char) (0xffff86e2 ^ 0xffff86a3);
            cArray2[42] = (char) (cArray2[41] ^ 49);
            cArray2[12] = (char) (cArray2[41] ^ 56);
            cArray2[43] = (char) (cArray2[41] ^ 49);
            cArray2[3] = (char) (cArray2[43] ^ 8);
            cArray2[2] = (char) (cArray2[41] ^ 46);
            cArray2[50] = (char) (cArray2[12] ^ 22);
            cArray2[53] = (char) (cArray2[3] ^ 69);
            cArray2[21] = (char) (cArray2[41] ^ 53);
            cArray2[7] = (char) (cArray2[3] ^ 12);
            cArray2[6] = (char) (cArray2[50] ^ 12);
            cArray2[51] = (char) (cArray2[50] ^ 1);
            cArray2[37] = (char) (cArray2[51] ^ 78);
            cArray2[24] = (char) (cArray2[42] ^ 24);
            cArray2[18] = (char) (cArray2[12] ^ 87);
            cArray2[14] = (char) (cArray2[7] ^ 0);
            cArray2[17] = (char) (cArray2[37] ^ 83);
            cArray2[48] = (char) (cArray2[50] ^ 27);
            cArray2[32] = (char) (cArray2[37] ^ 84);
            cArray2[20] = (char) (cArray2[43] ^ 4);
            cArray2[16] = (char) (cArray2[21] ^ 24);
            cArray2[1] = (char) (cArray2[16] ^ 30);
            cArray2[13] = (char) (cArray2[16] ^ 57);
            cArray2[22] = (char) (cArray2[20] ^ 21);
            cArray2[39] = (char) (cArray2[17] ^ 3);
            cArray2[5] = (char) (cArray2[14] ^ 53);
            cArray2[19] = (char) (cArray2[1] ^ 19);
            cArray2[55] = (char) (cArray2[1] ^ 82);
            cArray2[26] = (char) (cArray2[53] ^ 92);
            cArray2[8] = (char) (cArray2[1] ^ 27);
            cArray2[23] = (char) (cArray2[19] ^ 2);
            cArray2[28] = (char) (cArray2[5] ^ 36);
            cArray2[25] = (char) (cArray2[21] ^ 54);
            cArray2[52] = (char) (cArray2[48] ^ 84);
            cArray2[58] = (char) (cArray2[2] ^ 3);
            cArray2[59] = (char) (cArray2[22] ^ 13);
            cArray2[34] = (char) (cArray2[6] ^ 27);
            cArray2[54] = (char) (cArray2[13] ^ 104);
            cArray2[57] = (char) (cArray2[14] ^ 1);
            cArray2[45] = (char) (cArray2[2] ^ 6);
            cArray2[44] = (char) (cArray2[52] ^ 76);
            cArray2[38] = (char) (cArray2[21] ^ 53);
            cArray2[0] = (char) (cArray2[17] ^ 35);
            cArray2[40] = (char) (cArray2[21] ^ 4);
            cArray2[33] = (char) (cArray2[24] ^ 13);
            cArray2[35] = (char) (cArray2[26] ^ 21);
            cArray2[49] = (char) (cArray2[59] ^ 5);
            cArray2[47] = (char) (cArray2[12] ^ 24);
            cArray2[46] = (char) (cArray2[54] ^ 94);
            cArray2[29] = (char) (cArray2[58] ^ 47);
            cArray2[11] = (char) (cArray2[18] ^ 90);
            cArray2[56] = (char) (cArray2[17] ^ 29);
            cArray2[10] = (char) (cArray2[2] ^ 6);
            cArray2[31] = (char) (cArray2[57] ^ 27);
            cArray2[30] = (char) (cArray2[38] ^ 46);
            cArray2[15] = (char) (cArray2[44] ^ 5);
            cArray2[9] = (char) (cArray2[39] ^ 6);
            cArray2[27] = (char) (cArray2[54] ^ 78);
            cArray2[36] = (char) (cArray2[8] ^ 71);
            cArray2[60] = (char) (cArray2[5] ^ 111);
            cArray2[4] = (char) (cArray2[23] ^ 26);
            Log.e(tag, new String(cArray2).intern());
            // The base context is still attached so that the activity can proceed to onCreate and
            // finish there; returning without attaching would leave it with no base context.
            that.zeusSuperAttachBaseContext(newBase);
            return;
        }
        // The package name comes from the proxy itself; the same value is read again in
        // onCreatePluginActivity for its warning message.
        String pkg = that.getPluginPkgName();
        // The load result decides only which context is attached; getPlugin below is queried
        // whatever this returns.
        boolean isPluginPkg = PluginManager.getInstance().loadPlugin(pkg);
        try {
            Plugin plugin = PluginManager.getInstance().getPlugin(pkg);
            // Stored on the proxy so onCreatePluginActivity can retrieve it; a null Plugin stored
            // here sends onCreate down its finish path.
            that.setPlugin(plugin);
            if (isPluginPkg) {
                // The wrapped context becomes the proxy's base context, so getBaseContext later
                // returns it. onCreatePluginActivity passes that same object to the target's
                // attachBaseContext.
                Context context = ZeusTransformUtils.wrapperContext(newBase, pkg);
                that.zeusSuperAttachBaseContext(context);
                char[] cArray3 = new char[10];
                cArray3[1] = (char) (0x4eb5 ^ 0x4ee7);
                cArray3[6] = (char) (cArray3[1] ^ 32);
                cArray3[4] = (char) (cArray3[1] ^ 61);
                cArray3[7] = (char) (cArray3[4] ^ 12);
                cArray3[2] = (char) (cArray3[4] ^ 10);
                cArray3[8] = (char) (cArray3[6] ^ 23);
                cArray3[9] = (char) (cArray3[6] ^ 1);
                cArray3[5] = (char) (cArray3[6] ^ 7);
                cArray3[0] = (char) (cArray3[9] ^ 30);
                cArray3[3] = (char) (cArray3[1] ^ 33);
                String fieldName = new String(cArray3).intern();
                // After the super attach has completed, a field of the proxy, named by the string
                // built above, is set to null through FieldUtils. This happens only when the
                // package loaded.
                FieldUtils.writeField(that, fieldName, null);
            } else {
                // When the package did not load, the proxy keeps the context it was given, and no
                // field is cleared.
                that.zeusSuperAttachBaseContext(newBase);
            }
        } catch (Exception e) {
            // Any failure in lookup, wrapping or the field write is rethrown unchecked, so
            // attachment fails loudly instead of leaving a half-set-up proxy.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stands in for the proxy's onCreate. Several conditions end in finishing the proxy: no
     * initialization, no Plugin, a target not declared by the plugin, or a plugin that isn't
     * loaded or has no target name. In each, the proxy's super onCreate is still called with null,
     * because Android requires an activity's onCreate to call through to super before returning.
     * Otherwise the target is created, linked and given the original savedInstanceState.
     */
    static void onCreatePluginActivity(ProxyActivity that, Bundle savedInstanceState) {
        // hasInit is read once and decides between the two top-level branches below.
        boolean hasInit = Zeus.hasInit();
        char[] cArray = new char[16];
        cArray[7] = (char) (0x6a8a ^ 0x6ae3);
        cArray[9] = (char) (cArray[7] ^ 54);
        cArray[15] = (char) (cArray[9] ^ 58);
        cArray[0] = (char) (cArray[15] ^ 63);
        cArray[12] = (char) (cArray[0] ^ 52);
        cArray[14] = (char) (cArray[9] ^ 51);
        cArray[2] = (char) (cArray[14] ^ 25);
        cArray[8] = (char) (cArray[7] ^ 29);
        cArray[1] = (char) (cArray[2] ^ 16);
        cArray[13] = (char) (cArray[15] ^ 2);
        cArray[3] = (char) (cArray[15] ^ 22);
        cArray[5] = (char) (cArray[3] ^ 26);
        cArray[11] = (char) (cArray[3] ^ 18);
        cArray[10] = (char) (cArray[13] ^ 23);
        cArray[4] = (char) (cArray[7] ^ 70);
        cArray[6] = (char) (cArray[1] ^ 11);
        // This tag is shared by the log calls in both early-exit branches that follow.
        String tag = new String(cArray).intern();
        if (!hasInit) {
            char[] cArray2 = new char[59];
            cArray2[35] = (char) (0xffff838e ^ 0xffff83ae);
            cArray2[30] = (char) (cArray2[35] ^ 78);
            cArray2[44] = (char) (cArray2[30] ^ 13);
            cArray2[34] = (char) (cArray2[30] ^ 64);
            cArray2[25] = (char) (cArray2[34] ^ 90);
            cArray2[27] = (char) (cArray2[35] ^ 0);
            cArray2[54] = (char) (cArray2[27] ^ 78);
            cArray2[58] = (char) (cArray2[34] ^ 0);
            cArray2[16] = (char) (cArray2[30] ^ 2);
            cArray2[11] = (char) (cArray2[35] ^ 84);
            cArray2[21] = (char) (cArray2[35] ^ 99);
            cArray2[56] = (char) (cArray2[58] ^ 66);
            cArray2[28] = (char) (cArray2[11] ^ 18);
            cArray2[5] = (char) (cArray2[27] ^ 97);
            cArray2[29] = (char) (cArray2[16] ^ 5);
            cArray2[15] = (char) (cArray2[56] ^ 5);
            cArray2[32] = (char) (cArray2[16] ^ 31);
            cArray2[4] = (char) (cArray2[11] ^ 13);
            cArray2[3] = (char) (cArray2[29] ^ 17);
            cArray2[51] = (char) (cArray2[56] ^ 81);
            cArray2[39] = (char) (cArray2[25] ^ 53);
            cArray2[7] = (char) (cArray2[35] ^ 84);
            cArray2[45] = (char) (cArray2[54] ^ 15);
            cArray2[6] = (char) (cArray2[54] ^ 13);
            cArray2[19] = (char) (cArray2[21] ^ 44);
            cArray2[37] = (char) (cArray2[4] ^ 9);
            cArray2[22] = (char) (cArray2[4] ^ 11);
            cArray2[2] = (char) (cArray2[51] ^ 82);
            cArray2[40] = (char) (cArray2[29] ^ 25);
            cArray2[48] = (char) (cArray2[35] ^ 79);
            cArray2[14] = (char) (cArray2[35] ^ 84);
            cArray2[52] = (char) (cArray2[5] ^ 124);
            cArray2[55] = (char) (cArray2[58] ^ 91);
            cArray2[1] = (char) (cArray2[48] ^ 29);
            cArray2[43] = (char) (cArray2[29] ^ 0);
            cArray2[8] = (char) (cArray2[39] ^ 40);
            cArray2[46] = (char) (cArray2[16] ^ 24);
            cArray2[57] = (char) (cArray2[58] ^ 66);
            cArray2[17] = (char) (cArray2[57] ^ 31);
            cArray2[49] = (char) (cArray2[2] ^ 1);
            cArray2[42] = (char) (cArray2[56] ^ 0);
            cArray2[18] = (char) (cArray2[55] ^ 91);
            cArray2[33] = (char) (cArray2[5] ^ 41);
            cArray2[47] = (char) (cArray2[29] ^ 0);
            cArray2[23] = (char) (cArray2[51] ^ 88);
            cArray2[36] = (char) (cArray2[49] ^ 47);
            cArray2[24] = (char) (cArray2[33] ^ 9);
            cArray2[10] = (char) (cArray2[19] ^ 6);
            cArray2[12] = (char) (cArray2[37] ^ 9);
            cArray2[38] = (char) (cArray2[1] ^ 2);
            cArray2[0] = (char) (cArray2[56] ^ 60);
            cArray2[26] = (char) (cArray2[28] ^ 3);
            cArray2[9] = (char) (cArray2[33] ^ 30);
            cArray2[31] = (char) (cArray2[26] ^ 12);
            cArray2[13] = (char) (cArray2[43] ^ 60);
            cArray2[41] = (char) (cArray2[49] ^ 30);
            cArray2[50] = (char) (cArray2[46] ^ 84);
            cArray2[53] = (char) (cArray2[24] ^ 65);
            cArray2[20] = (char) (cArray2[58] ^ 64);
            Log.e(tag, new String(cArray2).intern());
            // Passing null means no saved state is restored into the proxy; finish then closes it
            // straight away.
            that.zeusSuperOnCreate(null);
            that.finish();
        } else {
            final Intent intent = that.getIntent();
            final String pkg = that.getPluginPkgName();
            Plugin plugin = that.getPlugin();
            // A null Plugin arises when attachPluginBaseContext took its uninitialized path or
            // getPlugin had nothing for the package.
            if (plugin == null) {
                char[] cArray3 = new char[50];
                cArray3[29] = (char) (0x67a4 ^ 0x67cd);
                cArray3[15] = (char) (cArray3[29] ^ 0);
                cArray3[20] = (char) (cArray3[15] ^ 7);
                cArray3[9] = (char) (cArray3[20] ^ 24);
                cArray3[3] = (char) (cArray3[9] ^ 14);
                cArray3[31] = (char) (cArray3[15] ^ 0);
                cArray3[23] = (char) (cArray3[3] ^ 29);
                cArray3[39] = (char) (cArray3[23] ^ 2);
                cArray3[22] = (char) (cArray3[23] ^ 23);
                cArray3[12] = (char) (cArray3[22] ^ 11);
                cArray3[27] = (char) (cArray3[22] ^ 82);
                cArray3[26] = (char) (cArray3[29] ^ 12);
                cArray3[2] = (char) (cArray3[29] ^ 6);
                cArray3[25] = (char) (cArray3[31] ^ 29);
                cArray3[13] = (char) (cArray3[12] ^ 44);
                cArray3[14] = (char) (cArray3[22] ^ 6);
                cArray3[42] = (char) (cArray3[26] ^ 69);
                cArray3[32] = (char) (cArray3[3] ^ 11);
                cArray3[47] = (char) (cArray3[27] ^ 85);
                cArray3[44] = (char) (cArray3[26] ^ 88);
                cArray3[6] = (char) (cArray3[42] ^ 67);
                cArray3[30] = (char) (cArray3[39] ^ 9);
                cArray3[49] = (char) (cArray3[32] ^ 31);
                cArray3[17] = (char) (cArray3[29] ^ 26);
                cArray3[4] = (char) (cArray3[13] ^ 44);
                cArray3[1] = (char) (cArray3[49] ^ 30);
                cArray3[8] = (char) (cArray3[15] ^ 0);
                cArray3[46] = (char) (cArray3[27] ^ 78);
                cArray3[16] = (char) (cArray3[31] ^ 5);
                cArray3[35] = (char) (cArray3[17] ^ 83);
                cArray3[48] = (char) (cArray3[29] ^ 5);
                cArray3[34] = (char) (cArray3[22] ^ 92);
                cArray3[10] = (char) (cArray3[48] ^ 5);
                cArray3[19] = (char) (cArray3[22] ^ 29);
                cArray3[45] = (char) (cArray3[13] ^ 117);
                cArray3[21] = (char) (cArray3[10] ^ 42);
                cArray3[5] = (char) (cArray3[16] ^ 45);
                cArray3[18] = (char) (cArray3[42] ^ 14);
                cArray3[33] = (char) (cArray3[1] ^ 26);
                cArray3[43] = (char) (cArray3[18] ^ 19);
                cArray3[0] = (char) (cArray3[1] ^ 34);
                cArray3[36] = (char) (cArray3[13] ^ 37);
                cArray3[37] = (char) (cArray3[15] ^ 5);
                cArray3[7] = (char) (cArray3[1] ^ 6);
                cArray3[11] = (char) (cArray3[46] ^ 26);
                cArray3[28] = (char) (cArray3[48] ^ 10);
                cArray3[40] = (char) (cArray3[13] ^ 60);
                cArray3[24] = (char) (cArray3[47] ^ 20);
                cArray3[41] = (char) (cArray3[25] ^ 26);
                cArray3[38] = (char) (cArray3[16] ^ 25);
                Log.e(tag, new String(cArray3).intern());
                that.zeusSuperOnCreate(null);
                that.finish();
                return;
            }
            // The plugin's class loader must be installed before any extra is read, since the
            // first read unparcels the whole extras Bundle. Plugin-defined Parcelable or
            // Serializable values could not be resolved with the host loader.
            intent.setExtrasClassLoader(plugin.mClassLoader);
            // Runs after the class loader is set and before the target key is read, so anything it
            // does with the extras already sees plugin classes.
            IntentUtils.prepareExtras(intent);
            char[] cArray4 = new char[12];
            cArray4[0] = (char) (0xffff805a ^ 0xffff802e);
            cArray4[2] = (char) (cArray4[0] ^ 6);
            cArray4[6] = (char) (cArray4[2] ^ 34);
            cArray4[8] = (char) (cArray4[0] ^ 1);
            cArray4[5] = (char) (cArray4[8] ^ 1);
            cArray4[10] = (char) (cArray4[2] ^ 27);
            cArray4[1] = (char) (cArray4[0] ^ 21);
            cArray4[3] = (char) (cArray4[10] ^ 14);
            cArray4[11] = (char) (cArray4[0] ^ 26);
            cArray4[4] = (char) (cArray4[8] ^ 16);
            cArray4[7] = (char) (cArray4[8] ^ 25);
            cArray4[9] = (char) (cArray4[0] ^ 19);
            String targetKey = new String(cArray4).intern();
            // The target class name is taken from the extra stored under the key built above;
            // missing or empty values fall back to the stub mapping.
            String targetActivityName = intent.getStringExtra(targetKey);
            // The fallback looks up the targets registered for the proxy's runtime class name and
            // accepts a candidate only when there is exactly one. With zero or several candidates,
            // the name stays empty and the final else branch finishes the proxy. The chosen name
            // is written back into the intent, so later reads of getIntent see it.
            if (TextUtils.isEmpty(targetActivityName)) {
                List<String> targets = ComponentManager.stubActivity2TargetActivities.get(that.getClass().getName());
                if (targets != null && targets.size() == 1) {
                    targetActivityName = targets.get(0);
                    intent.putExtra(targetKey, targetActivityName);
                }
            }

            // Both isLoaded and a non-empty target name are required for the hand-off; if either
            // is missing, the final else branch runs.
            boolean isLoaded = plugin.isLoaded();
            char[] cArray5 = new char[20];
            cArray5[9] = (char) (0xffffacee ^ 0xffffac98);
            cArray5[13] = (char) (cArray5[9] ^ 41);
            cArray5[3] = (char) (cArray5[9] ^ 5);
            cArray5[18] = (char) (cArray5[13] ^ 51);
            cArray5[12] = (char) (cArray5[3] ^ 10);
            cArray5[7] = (char) (cArray5[9] ^ 2);
            cArray5[16] = (char) (cArray5[12] ^ 23);
            cArray5[19] = (char) (cArray5[12] ^ 28);
            cArray5[17] = (char) (cArray5[9] ^ 17);
            cArray5[8] = (char) (cArray5[17] ^ 14);
            cArray5[6] = (char) (cArray5[17] ^ 4);
            cArray5[11] = (char) (cArray5[6] ^ 23);
            cArray5[15] = (char) (cArray5[9] ^ 23);
            cArray5[10] = (char) (cArray5[8] ^ 0);
            cArray5[1] = (char) (cArray5[9] ^ 19);
            cArray5[0] = (char) (cArray5[7] ^ 46);
            cArray5[4] = (char) (cArray5[12] ^ 86);
            cArray5[14] = (char) (cArray5[6] ^ 19);
            cArray5[2] = (char) (cArray5[7] ^ 1);
            cArray5[5] = (char) (cArray5[7] ^ 21);
            String tag1 = new String(cArray5).intern();
            if (isLoaded && !TextUtils.isEmpty(targetActivityName)) {
                // pluginActivities is keyed by class name, so the target must be declared by the
                // plugin; an undeclared name is logged as a warning and the proxy finishes.
                final ActivityInfo targetActivityInfo = plugin.pluginActivities.get(targetActivityName);
                if (targetActivityInfo == null) {
                    char[] cArray6 = new char[18];
                    cArray6[6] = (char) (0xfffffffd ^ 0xffffff92);
                    cArray6[12] = (char) (cArray6[6] ^ 3);
                    cArray6[3] = (char) (cArray6[12] ^ 9);
                    cArray6[1] = (char) (cArray6[3] ^ 4);
                    cArray6[15] = (char) (cArray6[12] ^ 9);
                    cArray6[2] = (char) (cArray6[12] ^ 26);
                    cArray6[11] = (char) (cArray6[15] ^ 6);
                    cArray6[4] = (char) (cArray6[11] ^ 67);
                    cArray6[13] = (char) (cArray6[1] ^ 0);
                    cArray6[7] = (char) (cArray6[3] ^ 16);
                    cArray6[16] = (char) (cArray6[15] ^ 1);
                    cArray6[8] = (char) (cArray6[15] ^ 69);
                    cArray6[5] = (char) (cArray6[2] ^ 15);
                    cArray6[14] = (char) (cArray6[12] ^ 30);
                    cArray6[0] = (char) (cArray6[3] ^ 45);
                    cArray6[9] = (char) (cArray6[1] ^ 5);
                    cArray6[10] = (char) (cArray6[3] ^ 0);
                    cArray6[17] = (char) (cArray6[2] ^ 86);
                    String errMsg = new String(cArray6).intern();
                    // The missing class name is appended between the prefix and the suffix built
                    // next, so the warning identifies the activity.
                    errMsg += targetActivityName;
                    char[] cArray7 = new char[33];
                    cArray7[8] = (char) (0xffff84c1 ^ 0xffff84a8);
                    cArray7[7] = (char) (cArray7[8] ^ 14);
                    cArray7[32] = (char) (cArray7[8] ^ 72);
                    cArray7[13] = (char) (cArray7[7] ^ 38);
                    cArray7[11] = (char) (cArray7[13] ^ 50);
                    cArray7[5] = (char) (cArray7[11] ^ 31);
                    cArray7[9] = (char) (cArray7[32] ^ 79);
                    cArray7[0] = (char) (cArray7[5] ^ 76);
                    cArray7[1] = (char) (cArray7[9] ^ 7);
                    cArray7[12] = (char) (cArray7[32] ^ 1);
                    cArray7[22] = (char) (cArray7[5] ^ 2);
                    cArray7[27] = (char) (cArray7[13] ^ 53);
                    cArray7[23] = (char) (cArray7[13] ^ 40);
                    cArray7[3] = (char) (cArray7[13] ^ 97);
                    cArray7[4] = (char) (cArray7[3] ^ 80);
                    cArray7[20] = (char) (cArray7[23] ^ 36);
                    cArray7[10] = (char) (cArray7[4] ^ 87);
                    cArray7[29] = (char) (cArray7[10] ^ 95);
                    cArray7[19] = (char) (cArray7[32] ^ 69);
                    cArray7[25] = (char) (cArray7[3] ^ 69);
                    cArray7[15] = (char) (cArray7[10] ^ 67);
                    cArray7[6] = (char) (cArray7[11] ^ 6);
                    cArray7[28] = (char) (cArray7[13] ^ 111);
                    cArray7[2] = (char) (cArray7[10] ^ 73);
                    cArray7[26] = (char) (cArray7[11] ^ 0);
                    cArray7[16] = (char) (cArray7[2] ^ 28);
                    cArray7[30] = (char) (cArray7[10] ^ 74);
                    cArray7[18] = (char) (cArray7[7] ^ 14);
                    cArray7[31] = (char) (cArray7[4] ^ 28);
                    cArray7[21] = (char) (cArray7[9] ^ 15);
                    cArray7[17] = (char) (cArray7[7] ^ 8);
                    cArray7[14] = (char) (cArray7[13] ^ 47);
                    cArray7[24] = (char) (cArray7[26] ^ 21);
                    ZeusLogger.w(tag1, errMsg + new String(cArray7).intern());
                    that.zeusSuperOnCreate(null);
                    that.finish();
                    return;
                }

                // Starts at -1 so the error message below shows how far creation got. For example,
                // a failure while loading or constructing the class reports -1, while a failure
                // after the theme was read reports the real theme id.
                int targetActivityTheme = -1;
                try {
                    // The class is loaded through the plugin's own loader. newInstance needs an
                    // accessible no-argument constructor, and the cast fails if the class doesn't
                    // implement IPluginActivity; both failures land in the catch below.
                    Class targetActivityClass = plugin.mClassLoader.loadClass(targetActivityName);
                    final IPluginActivity targetActivity = (IPluginActivity) targetActivityClass.newInstance();
                    char[] cArray8 = new char[12];
                    cArray8[7] = (char) (0x5613 ^ 0x5672);
                    cArray8[0] = (char) (cArray8[7] ^ 12);
                    cArray8[1] = (char) (cArray8[0] ^ 44);
                    cArray8[2] = (char) (cArray8[7] ^ 17);
                    cArray8[9] = (char) (cArray8[7] ^ 8);
                    cArray8[11] = (char) (cArray8[2] ^ 30);
                    cArray8[5] = (char) (cArray8[0] ^ 4);
                    cArray8[6] = (char) (cArray8[2] ^ 19);
                    cArray8[3] = (char) (cArray8[0] ^ 29);
                    cArray8[8] = (char) (cArray8[11] ^ 26);
                    cArray8[10] = (char) (cArray8[3] ^ 31);
                    cArray8[4] = (char) (cArray8[1] ^ 45);
                    // The host's Application object is written into a named field of the target
                    // before it is linked to the proxy or given a context.
                    FieldUtils.writeField(targetActivity, new String(cArray8).intern(), that.getApplication());
                    // After these two calls the proxy and target reference each other;
                    // setPluginProxyActivity also receives the Plugin.
                    that.setTargetActivity(targetActivity);
                    targetActivity.setPluginProxyActivity(that, plugin);

                    targetActivityTheme = targetActivityInfo.theme;
                    // The target's declared theme is applied to the proxy before the target's
                    // onCreate runs, so anything the target inflates into the proxy uses that
                    // theme.
                    that.zeusSuperSetTheme(targetActivityTheme);
                    // The attribute is read from the proxy's theme after setTheme, so the target's
                    // theme decides translucency.
                    TypedArray typedArray = ((Activity) that).getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
                    // A single attribute was requested, so index 0 is used; the default false is
                    // returned if the theme doesn't define the attribute.
                    boolean translucent = typedArray.getBoolean(0, false);
                    if (translucent) {
                        invokeActivityTransition((Activity) that);
                    }
                    // The TypedArray is recycled only after the boolean has been read and the
                    // transition call has returned.
                    typedArray.recycle();

                    // The target receives the proxy's base context, which is the wrapped context
                    // whenever attachPluginBaseContext saw a successful load.
                    targetActivity.attachBaseContext(that.getBaseContext());
                    try {
                        // The orientation is only set when it differs from the one the target
                        // declares. The platform may throw IllegalStateException from these calls;
                        // it is ignored, so creation continues with the current orientation.
                        if (((Activity) that).getRequestedOrientation() != targetActivityInfo.screenOrientation) {
                            ((Activity) that).setRequestedOrientation(targetActivityInfo.screenOrientation);
                        }
                    } catch (IllegalStateException e) {
                    }
                    // The original savedInstanceState goes to the target, unlike the early exits,
                    // which pass null to the proxy's super onCreate.
                    targetActivity.onCreate(savedInstanceState);
                } catch (Exception e) {
                    // Every failure is rethrown as a RuntimeException carrying the original cause.
                    // For an IllegalStateException, the message is a fixed prefix plus the theme
                    // value. For example, a failure after a theme of 2131755 was read yields that
                    // prefix followed by "2131755".
                    String errMsg;
                    if (e instanceof IllegalStateException) {
                        char[] cArray11 = new char[14];
                        cArray11[8] = (char) (0xffffb9af ^ 0xffffb9fb);
                        cArray11[1] = (char) (cArray11[8] ^ 55);
                        cArray11[3] = (char) (cArray11[1] ^ 10);
                        cArray11[4] = (char) (cArray11[1] ^ 21);
                        cArray11[7] = (char) (cArray11[8] ^ 45);
                        cArray11[0] = (char) (cArray11[1] ^ 2);
                        cArray11[6] = (char) (cArray11[3] ^ 29);
                        cArray11[10] = (char) (cArray11[1] ^ 6);
                        cArray11[13] = (char) (cArray11[8] ^ 110);
                        cArray11[5] = (char) (cArray11[7] ^ 16);
                        cArray11[2] = (char) (cArray11[5] ^ 29);
                        cArray11[11] = (char) (cArray11[1] ^ 14);
                        cArray11[12] = (char) (cArray11[10] ^ 0);
                        cArray11[9] = (char) (cArray11[8] ^ 60);
                        errMsg = new String(cArray11).intern();
                        errMsg = errMsg + String.valueOf(targetActivityTheme);
                    } else {
                        char[] cArray12 = new char[0];
                        errMsg = new String(cArray12).intern();
                    }
                    throw new RuntimeException(errMsg, e);
                }
            } else {
                // Reached when the plugin isn't loaded or no target name could be found; the proxy
                // is torn down after a warning.
                try {
                    // The super call comes first, before any logging, for the same reason as in
                    // the other early exits.
                    that.zeusSuperOnCreate(null);
                    char[] cArray13 = new char[62];
                    cArray13[19] = (char) (0x4ae5 ^ 0x4a91);
                    cArray13[22] = (char) (cArray13[19] ^ 29);
                    cArray13[53] = (char) (cArray13[22] ^ 57);
                    cArray13[10] = (char) (cArray13[53] ^ 112);
                    cArray13[17] = (char) (cArray13[22] ^ 40);
                    cArray13[59] = (char) (cArray13[53] ^ 53);
                    cArray13[57] = (char) (cArray13[10] ^ 65);
                    cArray13[32] = (char) (cArray13[59] ^ 11);
                    cArray13[15] = (char) (cArray13[32] ^ 7);
                    cArray13[12] = (char) (cArray13[53] ^ 60);
                    cArray13[30] = (char) (cArray13[17] ^ 38);
                    cArray13[58] = (char) (cArray13[30] ^ 10);
                    cArray13[50] = (char) (cArray13[30] ^ 0);
                    cArray13[0] = (char) (cArray13[58] ^ 46);
                    cArray13[52] = (char) (cArray13[53] ^ 62);
                    cArray13[26] = (char) (cArray13[58] ^ 77);
                    cArray13[40] = (char) (cArray13[17] ^ 32);
                    cArray13[39] = (char) (cArray13[58] ^ 11);
                    cArray13[7] = (char) (cArray13[40] ^ 0);
                    cArray13[38] = (char) (cArray13[12] ^ 76);
                    cArray13[48] = (char) (cArray13[59] ^ 9);
                    cArray13[2] = (char) (cArray13[12] ^ 2);
                    cArray13[25] = (char) (cArray13[17] ^ 109);
                    cArray13[36] = (char) (cArray13[22] ^ 8);
                    cArray13[24] = (char) (cArray13[26] ^ 89);
                    cArray13[33] = (char) (cArray13[52] ^ 78);
                    cArray13[35] = (char) (cArray13[26] ^ 79);
                    cArray13[60] = (char) (cArray13[59] ^ 95);
                    cArray13[47] = (char) (cArray13[30] ^ 23);
                    cArray13[55] = (char) (cArray13[58] ^ 10);
                    cArray13[34] = (char) (cArray13[12] ^ 0);
                    cArray13[51] = (char) (cArray13[40] ^ 8);
                    cArray13[3] = (char) (cArray13[53] ^ 36);
                    cArray13[61] = (char) (cArray13[57] ^ 65);
                    cArray13[20] = (char) (cArray13[17] ^ 40);
                    cArray13[18] = (char) (cArray13[3] ^ 23);
                    cArray13[31] = (char) (cArray13[2] ^ 7);
                    cArray13[44] = (char) (cArray13[31] ^ 13);
                    cArray13[41] = (char) (cArray13[33] ^ 73);
                    cArray13[42] = (char) (cArray13[24] ^ 21);
                    cArray13[28] = (char) (cArray13[18] ^ 15);
                    cArray13[45] = (char) (cArray13[33] ^ 1);
                    cArray13[29] = (char) (cArray13[22] ^ 28);
                    cArray13[13] = (char) (cArray13[28] ^ 25);
                    cArray13[21] = (char) (cArray13[33] ^ 86);
                    cArray13[8] = (char) (cArray13[25] ^ 94);
                    cArray13[49] = (char) (cArray13[39] ^ 19);
                    cArray13[54] = (char) (cArray13[51] ^ 2);
                    cArray13[56] = (char) (cArray13[35] ^ 33);
                    cArray13[43] = (char) (cArray13[57] ^ 4);
                    cArray13[5] = (char) (cArray13[33] ^ 83);
                    cArray13[6] = (char) (cArray13[24] ^ 13);
                    cArray13[23] = (char) (cArray13[52] ^ 26);
                    cArray13[4] = (char) (cArray13[19] ^ 84);
                    cArray13[14] = (char) (cArray13[3] ^ 19);
                    cArray13[16] = (char) (cArray13[57] ^ 15);
                    cArray13[37] = (char) (cArray13[44] ^ 0);
                    cArray13[9] = (char) (cArray13[36] ^ 21);
                    cArray13[27] = (char) (cArray13[15] ^ 25);
                    cArray13[1] = (char) (cArray13[25] ^ 77);
                    cArray13[11] = (char) (cArray13[40] ^ 17);
                    cArray13[46] = (char) (cArray13[41] ^ 73);
                    String errMsg = new String(cArray13).intern();
                    // String concatenation turns a null package or target name into the text
                    // "null", so building the message cannot throw here.
                    errMsg += pkg;
                    char[] cArray14 = new char[17];
                    cArray14[14] = (char) (0xffffb8a7 ^ 0xffffb8de);
                    cArray14[8] = (char) (cArray14[14] ^ 26);
                    cArray14[3] = (char) (cArray14[14] ^ 11);
                    cArray14[12] = (char) (cArray14[14] ^ 16);
                    cArray14[6] = (char) (cArray14[12] ^ 29);
                    cArray14[10] = (char) (cArray14[12] ^ 0);
                    cArray14[15] = (char) (cArray14[8] ^ 89);
                    cArray14[2] = (char) (cArray14[8] ^ 2);
                    cArray14[0] = (char) (cArray14[14] ^ 89);
                    cArray14[5] = (char) (cArray14[8] ^ 6);
                    cArray14[16] = (char) (cArray14[2] ^ 65);
                    cArray14[11] = (char) (cArray14[15] ^ 76);
                    cArray14[7] = (char) (cArray14[12] ^ 40);
                    cArray14[9] = (char) (cArray14[5] ^ 17);
                    cArray14[4] = (char) (cArray14[15] ^ 93);
                    cArray14[13] = (char) (cArray14[11] ^ 2);
                    cArray14[1] = (char) (cArray14[15] ^ 78);
                    errMsg += new String(cArray14).intern();
                    errMsg += targetActivityName;
                    ZeusLogger.w(tag1, errMsg);
                    // finish is the last step; the proxy was never linked to a target on this
                    // path.
                    that.finish();
                } catch (Exception e) {
                    // Any failure while logging or finishing is rethrown unchecked, keeping the
                    // cause.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
