/*
 * Finds the process Application and adapts Contexts and LayoutInflaters for SDK code.
 * getApplication delegates to findApplication, which tries the app context from ServiceProvider,
 * its application context, unwrapping through HookContextHelper or ContextWrapperHelper,
 * ActivityTracker and finally reflection. The result is kept in the static cachedApplication, so
 * later calls return it directly. wrapContextIfNeed and unwrapContext both run checkInit first, do
 * nothing unless ContextService reports the context feature enabled, and pick the hook path or the
 * wrapper path by HookContextHelper.isHookEnabled. The report methods build messages from
 * characters computed at run time and hand RuntimeExceptions to
 * ServiceProvider.reportSdkCaughtException instead of throwing them.
 */
package com.kwad.sdk.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.lifecycle.ActivityTracker;
import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.ReflectHelper;

public final class ContextHelper {
    /**
     * Shared by every static method here. It is set by setApplication only while it is null, by
     * findApplication on each path that finds an Application, and replaced by getApplication with
     * the hook-wrapped instance when hooks are enabled. Once it is non-null, findApplication
     * returns it at once without searching again.
     */
    private static Application cachedApplication;

    /**
     * checkInit only reports; it never stops this call. findApplication always leaves its result
     * in cachedApplication, so with hooks off the returned field equals the found app. With hooks
     * on, the found app is passed through HookContextHelper.wrapContextIfNeed, cast back to
     * Application and cached. The next findApplication call then returns that wrapped instance
     * from the cache.
     */
    public static Application getApplication() {
        checkInit();
        Application app = findApplication();
        if (HookContextHelper.isHookEnabled()) {
            cachedApplication = (Application) HookContextHelper.wrapContextIfNeed(app);
        }
        return cachedApplication;
    }

    /**
     * Tries sources from cheapest to most expensive and stops at the first that yields an
     * Application, storing it in cachedApplication on the way out.
     */
    private static Application findApplication() {
        Application cached = cachedApplication;
        if (cached != null) {
            return cached;
        }
        // First choice: the context registered with ServiceProvider. If it already is the
        // Application, nothing else is needed.
        Context context = ServiceProvider.getAppContext();
        if (context instanceof Application) {
            return cachedApplication = (Application) context;
        }
        // Second choice: whatever that context reports as its application context, accepted only
        // when it is an Application instance.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            return cachedApplication = (Application) applicationContext;
        }
        Context innerContext;
        // The application context is not an Application here, so it may be one of this SDK's own
        // layers. A DelegatedContext is unwrapped by HookContextHelper and a ContextWrapperHelper
        // wrapper by that helper. Anything else falls back to asking the original context for its
        // application context again.
        if (isDelegatedContext(applicationContext)) {
            innerContext = HookContextHelper.unwrapApplicationContext(applicationContext);
        } else if (ContextWrapperHelper.isWrapper(applicationContext)) {
            innerContext = ContextWrapperHelper.unwrapWrapper(applicationContext);
        } else {
            innerContext = context.getApplicationContext();
        }
        // An unwrapped Application wins outright. Otherwise ActivityTracker's Application is
        // preferred, and only when the tracker has none is one ContextWrapper layer peeled and its
        // base asked for an application context.
        if (innerContext instanceof Application) {
            cachedApplication = (Application) innerContext;
        } else {
            Application tracked = ActivityTracker.getInstance().getApplication();
            if (tracked != null) {
                cachedApplication = tracked;
            } else if (innerContext instanceof ContextWrapper) {
                Context base = ((ContextWrapper) innerContext).getBaseContext();
                // A ContextWrapper may not have a base yet, so the base is only asked for its
                // application context when it is non-null. A null base fails the instanceof test
                // below and leaves the cache unchanged.
                if (base != null) {
                    base = base.getApplicationContext();
                }
                if (base instanceof Application) {
                    cachedApplication = (Application) base;
                }
            }
        }
        // Reflection runs only when every earlier step left the cache null, because it is the
        // slowest path.
        if (cachedApplication == null) {
            cachedApplication = reflectApplication();
        }
        // reportMissingApplication returns the same Application, or null after reporting. When
        // nothing was found, the cache therefore stays null and the next call repeats the whole
        // search.
        return cachedApplication = reportMissingApplication(cachedApplication);
    }

    // Last resort: obtains the Application through reflective static calls.
    private static Application reflectApplication() {
        // Both reflective attempts call a static method that takes no arguments, so an empty
        // argument array is passed.
        Object[] args = new Object[0];
        // The owner class name comes from seededCharsAlt with a constant seed. The member name
        // below is built from an 18-character array in which index 7 is set first and every other
        // slot is an XOR of a slot already assigned, so the statements must stay in this order.
        char[] ownerChars = seededCharsAlt((0x321687de ^ 0x73736b69) - 1);
        String ownerName = new String(ownerChars).intern();
        char[] memberChars = new char[18];
        memberChars[7] = (char) (0x7388 ^ 0x73c9);
        memberChars[9] = (char) (memberChars[7] ^ 0x31);
        memberChars[4] = (char) (memberChars[9] ^ 0x15);
        memberChars[11] = (char) (memberChars[7] ^ 0x28);
        memberChars[15] = (char) (memberChars[7] ^ 0x28);
        memberChars[8] = (char) (memberChars[15] ^ 0x19);
        memberChars[16] = (char) (memberChars[9] ^ 0x1f);
        memberChars[12] = (char) (memberChars[16] ^ 0xc);
        memberChars[14] = (char) (memberChars[8] ^ 4);
        memberChars[13] = (char) (memberChars[12] ^ 2);
        memberChars[10] = (char) (memberChars[8] ^ 0x1c);
        memberChars[0] = (char) (memberChars[10] ^ 0xf);
        memberChars[17] = (char) (memberChars[16] ^ 1);
        memberChars[3] = (char) (memberChars[0] ^ 0x11);
        memberChars[6] = (char) (memberChars[3] ^ 6);
        memberChars[2] = (char) (memberChars[14] ^ 6);
        memberChars[1] = (char) (memberChars[4] ^ 0x10);
        memberChars[5] = (char) (memberChars[7] ^ 0x2f);
        // ReflectHelper returns the result as Object. A null result casts to null and sends
        // control to the second attempt.
        Application application = (Application) ReflectHelper.invokeStaticMethod(ownerName, new String(memberChars).intern(), args);
        if (application != null) {
            return application;
        }
        // Second attempt, reached only when the first returned null. It uses a 21-character member
        // name derived from slot 0 in the same chained way, and an owner name from seededChars.
        char[] fallbackMemberChars = new char[21];
        fallbackMemberChars[0] = (char) (0x317a ^ 0x311d);
        fallbackMemberChars[1] = (char) (fallbackMemberChars[0] ^ 2);
        fallbackMemberChars[2] = (char) (fallbackMemberChars[1] ^ 0x11);
        fallbackMemberChars[12] = (char) (fallbackMemberChars[0] ^ 0x17);
        fallbackMemberChars[7] = (char) (fallbackMemberChars[1] ^ 0xc);
        fallbackMemberChars[13] = (char) (fallbackMemberChars[12] ^ 0x1c);
        fallbackMemberChars[6] = (char) (fallbackMemberChars[1] ^ 0x11);
        fallbackMemberChars[16] = (char) (fallbackMemberChars[1] ^ 4);
        fallbackMemberChars[15] = (char) (fallbackMemberChars[1] ^ 6);
        fallbackMemberChars[17] = (char) (fallbackMemberChars[12] ^ 4);
        fallbackMemberChars[5] = (char) (fallbackMemberChars[17] ^ 0x1d);
        fallbackMemberChars[9] = (char) (fallbackMemberChars[12] ^ 0x1c);
        fallbackMemberChars[19] = (char) (fallbackMemberChars[6] ^ 0x1b);
        fallbackMemberChars[10] = (char) (fallbackMemberChars[2] ^ 0x35);
        fallbackMemberChars[11] = (char) (fallbackMemberChars[9] ^ 0x1c);
        fallbackMemberChars[8] = (char) (fallbackMemberChars[9] ^ 0xd);
        fallbackMemberChars[18] = (char) (fallbackMemberChars[16] ^ 8);
        fallbackMemberChars[14] = (char) (fallbackMemberChars[13] ^ 5);
        fallbackMemberChars[20] = (char) (fallbackMemberChars[13] ^ 2);
        fallbackMemberChars[3] = (char) (fallbackMemberChars[9] ^ 0x25);
        fallbackMemberChars[4] = (char) (fallbackMemberChars[5] ^ 7);
        String fallbackMember = new String(fallbackMemberChars).intern();
        Object[] fallbackArgs = new Object[0];
        char[] fallbackOwnerChars = seededChars((0x357bd3b5 ^ 0x30da718c) - 40);
        // The result is returned as is, so null is possible. findApplication then reports it
        // through reportMissingApplication.
        return (Application) ReflectHelper.invokeStaticMethod(new String(fallbackOwnerChars).intern(), fallbackMember, fallbackArgs);
    }

    /**
     * Inflates through getLayoutInflater with attachToRoot fixed to false. A non-null root only
     * supplies layout parameters, and the returned view is the inflated layout itself, never the
     * parent.
     */
    public static View inflateView(Context context, @LayoutRes int resource, @Nullable ViewGroup root, boolean clone) {
        return getLayoutInflater(context).inflate(resource, root, false);
    }

    /**
     * Fills the cache only while it is empty. Once findApplication or an earlier call has set a
     * value, this call has no effect, and passing null leaves the cache empty.
     */
    public static void setApplication(Application application) {
        if (cachedApplication == null) {
            cachedApplication = application;
        }
    }

    /**
     * Makes two reflective calls on the given inflater, each to a method whose name is built at
     * run time from an 8- and a 9-character array, with null as the argument list. The second call
     * always follows the first. It runs on every inflater from cloneInflater and on wrapper-backed
     * inflaters from getLayoutInflater.
     */
    private static void fixInflater(LayoutInflater inflater) {
        char[] firstChars = new char[8];
        firstChars[1] = (char) (0xfffff40e ^ 0xfffff448);
        firstChars[7] = (char) (firstChars[1] ^ 0x3f);
        firstChars[0] = (char) (firstChars[7] ^ 0x14);
        firstChars[3] = (char) (firstChars[7] ^ 0x1a);
        firstChars[6] = (char) (firstChars[0] ^ 0x1f);
        firstChars[5] = (char) (firstChars[3] ^ 0xc);
        firstChars[4] = (char) (firstChars[7] ^ 0xd);
        firstChars[2] = (char) (firstChars[5] ^ 0xe);
        ReflectHelper.invokeMethod(inflater, new String(firstChars).intern(), null);
        char[] secondChars = new char[9];
        secondChars[4] = (char) (0x7df2 ^ 0x7d86);
        secondChars[2] = (char) (secondChars[4] ^ 0x15);
        secondChars[0] = (char) (secondChars[2] ^ 0xc);
        secondChars[6] = (char) (secondChars[0] ^ 0x1f);
        secondChars[7] = (char) (secondChars[2] ^ 0x18);
        secondChars[5] = (char) (secondChars[4] ^ 0x1b);
        secondChars[8] = (char) (secondChars[2] ^ 0x53);
        secondChars[3] = (char) (secondChars[6] ^ 0x11);
        secondChars[1] = (char) (secondChars[0] ^ 0x2b);
        ReflectHelper.invokeMethod(inflater, new String(secondChars).intern(), null);
    }

    /**
     * Returns 22 characters that depend only on the seed. Slot 1 is set from the seed, and each
     * later statement XORs a slot that has already been assigned, so reordering the statements
     * would read unset zero characters. Its only caller is the fallback owner name in
     * reflectApplication.
     */
    private static char[] seededChars(int seed) {
        char[] chars = new char[22];
        // The char cast keeps only the low 16 bits of the XOR, so the high bits of the seed and
        // mask do not reach the result.
        chars[1] = (char) (0xffffa27f ^ seed);
        chars[17] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[17] ^ 0x41);
        chars[13] = (char) (chars[7] ^ 0x5e);
        chars[19] = (char) (chars[17] ^ 0xe);
        chars[11] = (char) (chars[1] ^ 0x40);
        chars[0] = (char) (chars[19] ^ 0);
        chars[14] = (char) (chars[0] ^ 0x11);
        chars[8] = (char) (chars[17] ^ 0xe);
        chars[20] = (char) (chars[7] ^ 0x42);
        chars[2] = (char) (chars[20] ^ 8);
        chars[12] = (char) (chars[14] ^ 0x31);
        chars[15] = (char) (chars[11] ^ 0x69);
        chars[10] = (char) (chars[11] ^ 0x5e);
        chars[16] = (char) (chars[7] ^ 0x42);
        chars[3] = (char) (chars[12] ^ 0x33);
        chars[4] = (char) (chars[13] ^ 0x1f);
        chars[21] = (char) (chars[4] ^ 0x1c);
        chars[18] = (char) (chars[10] ^ 0x12);
        chars[9] = (char) (chars[7] ^ 0x5e);
        chars[6] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[11] ^ 0x47);
        return chars;
    }

    /**
     * DelegatedContext marks contexts produced on the hook path. This check decides whether
     * HookContextHelper or ContextWrapperHelper handles a context.
     */
    private static boolean isDelegatedContext(Context context) {
        return context instanceof DelegatedContext;
    }

    /**
     * Only one ContextWrapper layer is removed from originContext before its inflater is taken.
     * The clone is bound to baseContext, so views it creates get baseContext. fixInflater is
     * applied to the clone, not to the source inflater.
     */
    public static LayoutInflater cloneInflater(Context originContext, Context baseContext) {
        originContext = getBaseContextOf(originContext);
        LayoutInflater result = LayoutInflater.from(originContext).cloneInContext(baseContext);
        fixInflater(result);
        return result;
    }

    /**
     * Returns 26 characters that depend only on the seed. Slot 25 is set from the seed first, and
     * every other slot is an XOR of one set earlier, so the statement order must be kept. Its only
     * caller builds the first owner name in reflectApplication.
     */
    private static char[] seededCharsAlt(int seed) {
        char[] chars = new char[26];
        chars[25] = (char) (0xffffecd2 ^ seed);
        chars[8] = (char) (chars[25] ^ 5);
        chars[20] = (char) (chars[25] ^ 0x30);
        chars[3] = (char) (chars[20] ^ 0x26);
        chars[5] = (char) (chars[8] ^ 8);
        chars[24] = (char) (chars[3] ^ 0x13);
        chars[19] = (char) (chars[24] ^ 0x18);
        chars[4] = (char) (chars[24] ^ 0xe);
        chars[14] = (char) (chars[3] ^ 6);
        chars[9] = (char) (chars[25] ^ 0x14);
        chars[12] = (char) (chars[9] ^ 0x31);
        chars[1] = (char) (chars[25] ^ 0xa);
        chars[16] = (char) (chars[4] ^ 0x19);
        chars[22] = (char) (chars[20] ^ 0x26);
        chars[11] = (char) (chars[20] ^ 0x7a);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[8] ^ 0);
        chars[17] = (char) (chars[14] ^ 0x1d);
        chars[2] = (char) (chars[19] ^ 0x1d);
        chars[15] = (char) (chars[8] ^ 8);
        chars[21] = (char) (chars[8] ^ 9);
        chars[7] = (char) (chars[0] ^ 0x4f);
        chars[18] = (char) (chars[1] ^ 0x1a);
        chars[13] = (char) (chars[9] ^ 0x13);
        chars[23] = (char) (chars[4] ^ 0xa);
        chars[10] = (char) (chars[21] ^ 0x18);
        return chars;
    }

    /**
     * Only reports and never throws or returns early. Callers such as wrapContextIfNeed and
     * unwrapContext go on with their work even when SdkResourceManager is not initialized, and the
     * report repeats on every such call.
     */
    private static void checkInit() {
        if (!SdkResourceManager.getInstance().isInitialized()) {
            // The 20-character message is seeded at slot 9 and filled by XOR from slots already
            // assigned.
            char[] chars = new char[20];
            chars[9] = (char) (0x77c5 ^ 0x77ac);
            chars[19] = (char) (chars[9] ^ 7);
            chars[10] = (char) (chars[9] ^ 0x1d);
            chars[1] = (char) (chars[9] ^ 5);
            chars[5] = (char) (chars[1] ^ 9);
            chars[18] = (char) (chars[10] ^ 0x1d);
            chars[2] = (char) (chars[1] ^ 9);
            chars[0] = (char) (chars[1] ^ 0x1c);
            chars[15] = (char) (chars[18] ^ 5);
            chars[8] = (char) (chars[18] ^ 7);
            chars[17] = (char) (chars[10] ^ 0x13);
            chars[11] = (char) (chars[19] ^ 0x4e);
            chars[16] = (char) (chars[19] ^ 0x1b);
            chars[12] = (char) (chars[19] ^ 0x25);
            chars[6] = (char) (chars[11] ^ 0);
            chars[3] = (char) (chars[11] ^ 0x41);
            chars[7] = (char) (chars[0] ^ 0x19);
            chars[14] = (char) (chars[19] ^ 0x3e);
            chars[4] = (char) (chars[2] ^ 0x16);
            chars[13] = (char) (chars[14] ^ 3);
            String message = new String(chars).intern();
            ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        }
    }

    /**
     * An Activity is returned as is. Any other context goes through unwrapContext, which may
     * return it unchanged when the feature is off or it is plain. If still no Activity is found,
     * the tracker's current Activity is returned, which need not belong to the given context and
     * may be null.
     */
    @Nullable
    public static Activity findActivity(@Nullable Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Context inner = unwrapContext(context);
        if (inner instanceof Activity) {
            return (Activity) inner;
        }
        // The tracker instance is obtained but the lookup itself is the static getCurrentActivity.
        ActivityTracker.getInstance();
        return ActivityTracker.getCurrentActivity();
    }

    // Reports a context that is still not of the expected kind after wrapping.
    @NonNull
    private static Context reportContextIssue(Context context) {
        // The hook flag is read once for the first branch. The suffix is built before either
        // branch is tested, so it is computed even when nothing is reported.
        boolean isHookEnabled = HookContextHelper.isHookEnabled();
        char[] suffixChars = new char[13];
        suffixChars[4] = (char) (0xffffbdfd ^ 0xffffbd94);
        suffixChars[7] = (char) (suffixChars[4] ^ 0);
        suffixChars[0] = (char) (suffixChars[7] ^ 0x44);
        suffixChars[12] = (char) (suffixChars[4] ^ 0x53);
        suffixChars[9] = (char) (suffixChars[4] ^ 0);
        suffixChars[5] = (char) (suffixChars[0] ^ 0x59);
        suffixChars[3] = (char) (suffixChars[0] ^ 0x43);
        suffixChars[2] = (char) (suffixChars[0] ^ 0x44);
        suffixChars[11] = (char) (suffixChars[2] ^ 1);
        suffixChars[6] = (char) (suffixChars[9] ^ 0x2f);
        suffixChars[8] = (char) (suffixChars[11] ^ 6);
        suffixChars[10] = (char) (suffixChars[6] ^ 0x35);
        suffixChars[1] = (char) (suffixChars[10] ^ 0x5e);
        String extraSuffix = new String(suffixChars).intern();
        // On the hook path a correct result is a DelegatedContext, so any other type is reported.
        // The message is the prefix, the context class name, the suffix and the debug flag.
        if (isHookEnabled && !isDelegatedContext(context)) {
            // The debug flag is appended as true or false to the message, so a report shows
            // whether debug mode was on.
            boolean debugMode = ServiceProvider.get(ContextService.class).isDebugMode();
            char[] prefixChars = new char[39];
            prefixChars[13] = (char) (0xffffdc18 ^ 0xffffdc7d);
            prefixChars[20] = (char) (prefixChars[13] ^ 0);
            prefixChars[34] = (char) (prefixChars[20] ^ 0x11);
            prefixChars[27] = (char) (prefixChars[20] ^ 9);
            prefixChars[10] = (char) (prefixChars[13] ^ 0xa);
            prefixChars[26] = (char) (prefixChars[34] ^ 0x15);
            prefixChars[7] = (char) (prefixChars[27] ^ 0x27);
            prefixChars[5] = (char) (prefixChars[7] ^ 0x3f);
            prefixChars[4] = (char) (prefixChars[10] ^ 0xc);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x3c);
            prefixChars[6] = (char) (prefixChars[13] ^ 0x45);
            prefixChars[28] = (char) (prefixChars[26] ^ 0x41);
            prefixChars[37] = (char) (prefixChars[27] ^ 0x18);
            prefixChars[12] = (char) (prefixChars[13] ^ 0x11);
            prefixChars[15] = (char) (prefixChars[26] ^ 0x15);
            prefixChars[0] = (char) (prefixChars[37] ^ 0x11);
            prefixChars[25] = (char) (prefixChars[34] ^ 0x1a);
            prefixChars[14] = (char) (prefixChars[25] ^ 0x16);
            prefixChars[17] = (char) (prefixChars[12] ^ 0x1d);
            prefixChars[29] = (char) (prefixChars[0] ^ 0x48);
            prefixChars[23] = (char) (prefixChars[0] ^ 0);
            prefixChars[18] = (char) (prefixChars[14] ^ 0x16);
            prefixChars[2] = (char) (prefixChars[20] ^ 0x15);
            prefixChars[36] = (char) (prefixChars[7] ^ 0x33);
            prefixChars[24] = (char) (prefixChars[27] ^ 0x1e);
            prefixChars[30] = (char) (prefixChars[17] ^ 0x44);
            prefixChars[3] = (char) (prefixChars[25] ^ 0xb);
            prefixChars[22] = (char) (prefixChars[20] ^ 0x11);
            prefixChars[16] = (char) (prefixChars[14] ^ 0x58);
            prefixChars[21] = (char) (prefixChars[34] ^ 0xc);
            prefixChars[1] = (char) (prefixChars[25] ^ 0x16);
            prefixChars[32] = (char) (prefixChars[23] ^ 0xa);
            prefixChars[9] = (char) (prefixChars[3] ^ 0x26);
            prefixChars[33] = (char) (prefixChars[14] ^ 0x16);
            prefixChars[35] = (char) (prefixChars[23] ^ 0);
            prefixChars[38] = (char) (prefixChars[23] ^ 0x5f);
            prefixChars[11] = (char) (prefixChars[7] ^ 0x25);
            prefixChars[19] = (char) (prefixChars[3] ^ 0x45);
            prefixChars[31] = (char) (prefixChars[29] ^ 0x4e);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(context.getClass().getName()).append(extraSuffix).append(debugMode).toString();
            ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        } else if (!HookContextHelper.isHookEnabled() && !ContextWrapperHelper.isWrapper(context)) {
            boolean debugMode = ServiceProvider.get(ContextService.class).isDebugMode();
            char[] prefixChars = new char[40];
            prefixChars[24] = (char) (0xffffa137 ^ 0xffffa152);
            prefixChars[5] = (char) (prefixChars[24] ^ 0x11);
            prefixChars[19] = (char) (prefixChars[5] ^ 0x1a);
            prefixChars[9] = (char) (prefixChars[5] ^ 7);
            prefixChars[1] = (char) (prefixChars[24] ^ 0x1d);
            prefixChars[7] = (char) (prefixChars[19] ^ 0x3c);
            prefixChars[4] = (char) (prefixChars[9] ^ 0x10);
            prefixChars[34] = (char) (prefixChars[4] ^ 0xd);
            prefixChars[39] = (char) (prefixChars[24] ^ 0x5f);
            prefixChars[0] = (char) (prefixChars[24] ^ 0);
            prefixChars[37] = (char) (prefixChars[1] ^ 0);
            prefixChars[23] = (char) (prefixChars[7] ^ 0x26);
            prefixChars[8] = (char) (prefixChars[9] ^ 0x16);
            prefixChars[12] = (char) (prefixChars[37] ^ 0x16);
            prefixChars[33] = (char) (prefixChars[12] ^ 1);
            prefixChars[32] = (char) (prefixChars[37] ^ 0x1b);
            prefixChars[14] = (char) (prefixChars[0] ^ 0);
            prefixChars[29] = (char) (prefixChars[32] ^ 0x43);
            prefixChars[22] = (char) (prefixChars[32] ^ 0x1b);
            prefixChars[11] = (char) (prefixChars[24] ^ 0xa);
            prefixChars[17] = (char) (prefixChars[9] ^ 0x53);
            prefixChars[6] = (char) (prefixChars[14] ^ 0x45);
            prefixChars[27] = (char) (prefixChars[8] ^ 4);
            prefixChars[18] = (char) (prefixChars[29] ^ 0x49);
            prefixChars[30] = (char) (prefixChars[22] ^ 0x55);
            prefixChars[20] = (char) (prefixChars[0] ^ 0x45);
            prefixChars[15] = (char) (prefixChars[12] ^ 0x16);
            prefixChars[25] = (char) (prefixChars[9] ^ 1);
            prefixChars[26] = (char) (prefixChars[11] ^ 1);
            prefixChars[13] = (char) (prefixChars[22] ^ 0xc);
            prefixChars[36] = (char) (prefixChars[6] ^ 0x45);
            prefixChars[2] = (char) (prefixChars[27] ^ 0x11);
            prefixChars[21] = (char) (prefixChars[18] ^ 0xc);
            prefixChars[35] = (char) (prefixChars[0] ^ 0x11);
            prefixChars[16] = (char) (prefixChars[33] ^ 0x1b);
            prefixChars[31] = (char) (prefixChars[34] ^ 0x43);
            prefixChars[10] = (char) (prefixChars[26] ^ 0x2d);
            prefixChars[38] = (char) (prefixChars[0] ^ 0x11);
            prefixChars[28] = (char) (prefixChars[21] ^ 9);
            prefixChars[3] = (char) (prefixChars[27] ^ 4);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(context.getClass().getName()).append(extraSuffix).append(debugMode).toString();
            ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        }
        // The context is returned unchanged in every case, so a report never alters what
        // wrapContextIfNeed hands back.
        return context;
    }

    /**
     * The inverse of wrapContextIfNeed, gated by the same ContextService flag. With the flag off,
     * or for a context that is neither delegated nor a wrapper, the input is returned untouched.
     */
    @NonNull
    public static Context unwrapContext(Context context) {
        checkInit();
        boolean contextUnwrappedFix = ServiceProvider.get(ContextService.class).isContextEnabled();
        if (!contextUnwrappedFix) {
            return context;
        }
        if (isPlainContext(context)) {
            return context;
        }
        // The unwrap must match the layer type: DelegatedContext goes to HookContextHelper and
        // anything else to ContextWrapperHelper. The result is then checked, and reported if still
        // wrapped, by reportUnsupportedContext.
        if (isDelegatedContext(context)) {
            context = HookContextHelper.unwrapHookContext(context);
        } else {
            context = ContextWrapperHelper.unwrapContextIfNeed(context);
        }
        return reportUnsupportedContext(context);
    }

    // Reports a context that is still wrapped after unwrapping.
    private static Context reportUnsupportedContext(Context context) {
        // A context that is still either kind of wrapper after unwrapping triggers the report. The
        // message is a 31-character prefix, the class name, a 13-character suffix and the debug
        // flag.
        if (ContextWrapperHelper.isWrapper(context) || context instanceof DelegatedContext) {
            boolean debugMode = ServiceProvider.get(ContextService.class).isDebugMode();
            char[] prefixChars = new char[31];
            prefixChars[27] = (char) (0x17a1 ^ 0x17c4);
            prefixChars[12] = (char) (prefixChars[27] ^ 9);
            prefixChars[26] = (char) (prefixChars[27] ^ 0x11);
            prefixChars[15] = (char) (prefixChars[12] ^ 2);
            prefixChars[9] = (char) (prefixChars[15] ^ 0x1c);
            prefixChars[10] = (char) (prefixChars[12] ^ 1);
            prefixChars[25] = (char) (prefixChars[10] ^ 3);
            prefixChars[7] = (char) (prefixChars[10] ^ 3);
            prefixChars[20] = (char) (prefixChars[26] ^ 0x54);
            prefixChars[28] = (char) (prefixChars[15] ^ 0x16);
            prefixChars[3] = (char) (prefixChars[10] ^ 8);
            prefixChars[5] = (char) (prefixChars[28] ^ 0xc);
            prefixChars[18] = (char) (prefixChars[26] ^ 0xc);
            prefixChars[23] = (char) (prefixChars[25] ^ 0xd);
            prefixChars[0] = (char) (prefixChars[28] ^ 0x1d);
            prefixChars[21] = (char) (prefixChars[28] ^ 0x55);
            prefixChars[8] = (char) (prefixChars[5] ^ 0x1b);
            prefixChars[14] = (char) (prefixChars[3] ^ 0xa);
            prefixChars[16] = (char) (prefixChars[5] ^ 0);
            prefixChars[6] = (char) (prefixChars[23] ^ 0x43);
            prefixChars[2] = (char) (prefixChars[12] ^ 0x1c);
            prefixChars[11] = (char) (prefixChars[8] ^ 0xe);
            prefixChars[30] = (char) (prefixChars[28] ^ 0x42);
            prefixChars[13] = (char) (prefixChars[12] ^ 0x2f);
            prefixChars[24] = (char) (prefixChars[0] ^ 0xa);
            prefixChars[29] = (char) (prefixChars[12] ^ 0x18);
            prefixChars[17] = (char) (prefixChars[3] ^ 0);
            prefixChars[19] = (char) (prefixChars[29] ^ 0);
            prefixChars[22] = (char) (prefixChars[6] ^ 0xd);
            prefixChars[1] = (char) (prefixChars[2] ^ 8);
            prefixChars[4] = (char) (prefixChars[24] ^ 0xc);
            String prefix = new String(prefixChars).intern();
            StringBuilder sb = new StringBuilder(prefix).append(context.getClass().getName());
            char[] suffixChars = new char[13];
            suffixChars[2] = (char) (0xffffba2c ^ 0xffffba45);
            suffixChars[6] = (char) (suffixChars[2] ^ 0x2f);
            suffixChars[12] = (char) (suffixChars[6] ^ 0x7c);
            suffixChars[10] = (char) (suffixChars[12] ^ 0x49);
            suffixChars[5] = (char) (suffixChars[10] ^ 7);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x44);
            suffixChars[9] = (char) (suffixChars[0] ^ 0x44);
            suffixChars[7] = (char) (suffixChars[9] ^ 0);
            suffixChars[11] = (char) (suffixChars[7] ^ 1);
            suffixChars[4] = (char) (suffixChars[10] ^ 0x1a);
            suffixChars[1] = (char) (suffixChars[2] ^ 0x44);
            suffixChars[3] = (char) (suffixChars[11] ^ 6);
            suffixChars[8] = (char) (suffixChars[7] ^ 7);
            String message = sb.append(new String(suffixChars).intern()).append(debugMode).toString();
            ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        }
        // Returns its input whether or not it reported, so unwrapContext never fails because of
        // this check.
        return context;
    }

    // Reports a context that is not an Application and returns null for it.
    private static Application reportMissingApplication(Context context) {
        // An Application passes straight through without any report.
        if (context instanceof Application) {
            return (Application) context;
        }
        boolean debugMode = ServiceProvider.get(ContextService.class).isDebugMode();
        char[] prefixChars = new char[31];
        prefixChars[11] = (char) (0xfffff67b ^ 0xfffff61a);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x19);
        prefixChars[12] = (char) (prefixChars[11] ^ 0xd);
        prefixChars[9] = (char) (prefixChars[11] ^ 0x13);
        prefixChars[27] = (char) (prefixChars[18] ^ 0x1d);
        prefixChars[15] = (char) (prefixChars[11] ^ 0xf);
        prefixChars[17] = (char) (prefixChars[11] ^ 4);
        prefixChars[30] = (char) (prefixChars[17] ^ 0x5f);
        prefixChars[23] = (char) (prefixChars[15] ^ 0xd);
        prefixChars[2] = (char) (prefixChars[9] ^ 2);
        prefixChars[19] = (char) (prefixChars[2] ^ 4);
        prefixChars[20] = (char) (prefixChars[15] ^ 0x4e);
        prefixChars[4] = (char) (prefixChars[18] ^ 0x1b);
        prefixChars[21] = (char) (prefixChars[9] ^ 0x5f);
        prefixChars[24] = (char) (prefixChars[19] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[4] ^ 6);
        prefixChars[7] = (char) (prefixChars[20] ^ 0x4e);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x1f);
        prefixChars[14] = (char) (prefixChars[17] ^ 0xa);
        prefixChars[3] = (char) (prefixChars[27] ^ 0);
        prefixChars[22] = (char) (prefixChars[2] ^ 0x5d);
        prefixChars[6] = (char) (prefixChars[24] ^ 0x4f);
        prefixChars[29] = (char) (prefixChars[3] ^ 0x11);
        prefixChars[26] = (char) (prefixChars[11] ^ 0x15);
        prefixChars[1] = (char) (prefixChars[20] ^ 0x58);
        prefixChars[28] = (char) (prefixChars[17] ^ 0x1d);
        prefixChars[8] = (char) (prefixChars[27] ^ 0xa);
        prefixChars[13] = (char) (prefixChars[29] ^ 0x37);
        prefixChars[5] = (char) (prefixChars[24] ^ 0x1b);
        prefixChars[25] = (char) (prefixChars[6] ^ 0x4e);
        prefixChars[16] = (char) (prefixChars[1] ^ 0xc);
        String prefix = new String(prefixChars).intern();
        // The ternary has type String, so a null context appends the four characters null rather
        // than throwing. For example, a null input yields the prefix followed by null, the middle
        // part, the debug flag, the last part and the context-enabled flag.
        StringBuilder sb = new StringBuilder(prefix).append(context != null ? context.getClass().getName() : null);
        char[] middleChars = new char[13];
        middleChars[4] = (char) (0x22a9 ^ 0x22c0);
        middleChars[12] = (char) (middleChars[4] ^ 0x53);
        middleChars[7] = (char) (middleChars[4] ^ 0);
        middleChars[0] = (char) (middleChars[4] ^ 0x44);
        middleChars[10] = (char) (middleChars[12] ^ 0x49);
        middleChars[2] = (char) (middleChars[0] ^ 0x44);
        middleChars[11] = (char) (middleChars[4] ^ 1);
        middleChars[5] = (char) (middleChars[0] ^ 0x59);
        middleChars[3] = (char) (middleChars[12] ^ 0x54);
        middleChars[1] = (char) (middleChars[7] ^ 0x44);
        middleChars[8] = (char) (middleChars[10] ^ 0x1d);
        middleChars[9] = (char) (middleChars[1] ^ 0x44);
        middleChars[6] = (char) (middleChars[3] ^ 0x28);
        StringBuilder detailBuilder = sb.append(new String(middleChars).intern()).append(debugMode);
        char[] lastChars = new char[13];
        lastChars[1] = (char) (0x881 ^ 0x8ac);
        lastChars[10] = (char) (lastChars[1] ^ 0x4c);
        lastChars[2] = (char) (lastChars[1] ^ 0x44);
        lastChars[12] = (char) (lastChars[1] ^ 0x17);
        lastChars[3] = (char) (lastChars[12] ^ 0x49);
        lastChars[7] = (char) (lastChars[12] ^ 0x5f);
        lastChars[4] = (char) (lastChars[1] ^ 0x68);
        lastChars[8] = (char) (lastChars[4] ^ 0x37);
        lastChars[9] = (char) (lastChars[8] ^ 0x1c);
        lastChars[5] = (char) (lastChars[10] ^ 0x19);
        lastChars[6] = (char) (lastChars[1] ^ 0x59);
        lastChars[0] = (char) (lastChars[6] ^ 0x59);
        lastChars[11] = (char) (lastChars[8] ^ 0x1e);
        // The context-enabled flag is appended last, so the report shows whether the wrap and
        // unwrap features were on.
        String message = detailBuilder.append(new String(lastChars).intern())
                .append(ServiceProvider.get(ContextService.class).isContextEnabled()).toString();
        ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        // Returning null for a non-Application makes findApplication keep an empty cache instead
        // of storing a wrong type.
        return null;
    }

    /**
     * True when the context is neither a DelegatedContext nor a ContextWrapperHelper wrapper, that
     * is, when neither unwrap path has anything to remove.
     */
    public static boolean isPlainContext(Context context) {
        return !isDelegatedContext(context) && !ContextWrapperHelper.isWrapper(context);
    }

    //from wrapped Context to inner context
    public static Context unwrapDelegates(Context context) {
        // Each pass peels at most one wrapper layer and then one delegate layer, in that order.
        // One pass before the loop and five inside allow up to six of each. For example, wrapper,
        // delegate, wrapper, plain: the first pass removes the wrapper and the delegate, and loop
        // pass 0 removes the second wrapper and returns the plain context.
        try {
            if (ContextWrapperHelper.isWrapper(context)) {
                context = ContextWrapperHelper.getWrapped(context);
            }

            if (context instanceof DelegatedContext) {
                context = ((DelegatedContext) context).getDelegatedContext();
            }

            if (isPlainContext(context)) {
                return context;
            }

            for (int i = 0; i < 5; i++) {
                if (ContextWrapperHelper.isWrapper(context)) {
                    context = ContextWrapperHelper.getWrapped(context);
                }

                if (context instanceof DelegatedContext) {
                    context = ((DelegatedContext) context).getDelegatedContext();
                }

                if (isPlainContext(context)) {
                    return context;
                }
            }
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
        // Also reached when six passes did not produce a plain context; the deepest context
        // reached is returned.
        return context;
    }

    /**
     * The context is wrapped first, so the inflater follows the same feature flag and hook choice
     * as wrapContextIfNeed. Only an inflater from a ContextWrapperHelper wrapper gets fixInflater,
     * and that runs on every call.
     */
    public static LayoutInflater getLayoutInflater(Context context) {
        Context context1 = wrapContextIfNeed(context);
        if (ContextWrapperHelper.isWrapper(context1)) {
            LayoutInflater inflater = LayoutInflater.from(context1);
            fixInflater(inflater);
            return inflater;
        } else {
            return LayoutInflater.from(context1);
        }
    }

    /**
     * Removes exactly one ContextWrapper layer; any other context is returned as given.
     */
    private static Context getBaseContextOf(Context context) {
        if (context instanceof ContextWrapper) {
            return ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * For a platform ContextThemeWrapper, a no-argument method named by a 13-character array built
     * at run time is called reflectively. A null result gives 0. The appcompat ContextThemeWrapper
     * exposes getThemeResId directly. Any other context, including null, gives 0.
     */
    public static int getThemeResId(Context context) {
        if (context instanceof ContextThemeWrapper) {
            char[] chars = new char[13];
            chars[12] = (char) (0x4f3d ^ 0x4f59);
            chars[9] = (char) (chars[12] ^ 1);
            chars[2] = (char) (chars[12] ^ 0x10);
            chars[8] = (char) (chars[9] ^ 0x37);
            chars[1] = (char) (chars[9] ^ 0);
            chars[5] = (char) (chars[9] ^ 0);
            chars[6] = (char) (chars[8] ^ 0x3f);
            chars[10] = (char) (chars[1] ^ 0x16);
            chars[3] = (char) (chars[2] ^ 0x20);
            chars[0] = (char) (chars[3] ^ 0x33);
            chars[7] = (char) (chars[1] ^ 0);
            chars[11] = (char) (chars[5] ^ 0x2c);
            chars[4] = (char) (chars[11] ^ 0x21);
            Object resId = ReflectHelper.callMethod(context, new String(chars).intern());
            if (resId != null) {
                return (Integer) resId;
            }
            return 0;
        }
        if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            return ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId();
        }
        return 0;
    }

    /**
     * Hands the destroyed Activity to ContextWrapperHelper so it can act on anything it holds for
     * that Activity.
     */
    public static void onActivityDestroy(Activity activity) {
        ContextWrapperHelper.onDestroy(activity);
    }

    /**
     * Unlike inflateView, this uses the two-argument inflate. A non-null root is attached to and
     * returned, while a null root returns the inflated view.
     */
    public static View inflate(Context originContext, @LayoutRes int resource, @Nullable ViewGroup root) {
        return getLayoutInflater(originContext).inflate(resource, root);
    }

    /**
     * checkInit runs first but only reports. With the ContextService flag off, the context is
     * returned unchanged. Otherwise HookContextHelper or ContextWrapperHelper wraps it according
     * to the hook flag, and reportContextIssue checks that the result has the type that path
     * should produce.
     */
    @NonNull
    public static Context wrapContextIfNeed(Context newBase) {
        checkInit();
        boolean contextWrappedEnable = ServiceProvider.get(ContextService.class).isContextEnabled();
        if (!contextWrappedEnable) {
            return newBase;
        }
        if (HookContextHelper.isHookEnabled()) {
            newBase = HookContextHelper.wrapContextIfNeed(newBase);
        } else {
            newBase = ContextWrapperHelper.wrapContextIfNeed(newBase);
        }
        return reportContextIssue(newBase);
    }

    /**
     * Stores res under a key built from a 21-character array, in a private SharedPreferences file
     * whose 14-character name is also built at run time. apply commits in memory at once and
     * writes to disk asynchronously. Any Throwable, such as one from a null context, is only
     * printed through SdkLogger, so the caller never learns of a failure.
     */
    public static void putBooleanPreference(Context context, boolean res) {
        try {
            char[] nameChars = new char[14];
            nameChars[9] = (char) (0x5820 ^ 0x587f);
            nameChars[0] = (char) (nameChars[9] ^ 0x34);
            nameChars[2] = (char) (nameChars[9] ^ 0x2c);
            nameChars[7] = (char) (nameChars[0] ^ 0x1b);
            nameChars[5] = (char) (nameChars[2] ^ 0x2c);
            nameChars[1] = (char) (nameChars[9] ^ 0x2c);
            nameChars[13] = (char) (nameChars[5] ^ 0x39);
            nameChars[10] = (char) (nameChars[9] ^ 0x2f);
            nameChars[3] = (char) (nameChars[7] ^ 0x14);
            nameChars[12] = (char) (nameChars[5] ^ 0x3a);
            nameChars[6] = (char) (nameChars[1] ^ 0x12);
            nameChars[11] = (char) (nameChars[10] ^ 2);
            nameChars[8] = (char) (nameChars[11] ^ 0x1b);
            nameChars[4] = (char) (nameChars[12] ^ 0xe);
            SharedPreferences.Editor editor = context.getSharedPreferences(new String(nameChars).intern(), Context.MODE_PRIVATE).edit();
            char[] keyChars = new char[21];
            keyChars[1] = (char) (0xffff8f98 ^ 0xffff8feb);
            keyChars[20] = (char) (keyChars[1] ^ 1);
            keyChars[6] = (char) (keyChars[1] ^ 7);
            keyChars[8] = (char) (keyChars[20] ^ 0xa);
            keyChars[5] = (char) (keyChars[6] ^ 0x1a);
            keyChars[4] = (char) (keyChars[6] ^ 0x1b);
            keyChars[12] = (char) (keyChars[1] ^ 0x12);
            keyChars[0] = (char) (keyChars[8] ^ 0xd);
            keyChars[14] = (char) (keyChars[5] ^ 0x1d);
            keyChars[16] = (char) (keyChars[14] ^ 0x1c);
            keyChars[9] = (char) (keyChars[12] ^ 0x15);
            keyChars[3] = (char) (keyChars[14] ^ 0x30);
            keyChars[7] = (char) (keyChars[3] ^ 0x26);
            keyChars[17] = (char) (keyChars[4] ^ 0xe);
            keyChars[2] = (char) (keyChars[14] ^ 0x16);
            keyChars[18] = (char) (keyChars[12] ^ 5);
            keyChars[10] = (char) (keyChars[16] ^ 0x2c);
            keyChars[11] = (char) (keyChars[17] ^ 0xd);
            keyChars[13] = (char) (keyChars[16] ^ 0x1c);
            keyChars[15] = (char) (keyChars[2] ^ 0x29);
            keyChars[19] = (char) (keyChars[2] ^ 0);
            editor.putBoolean(new String(keyChars).intern(), res).apply();
        } catch (Throwable e) {
            SdkLogger.printStackTrace(e);
        }
    }
}
