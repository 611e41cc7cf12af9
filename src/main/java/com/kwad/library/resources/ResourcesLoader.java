/*
 * Builds an android Resources object for an apk path and caches it per path, so code loaded from
 * that apk can read its own resources. loadResources is the entry point: on a cache miss,
 * createPluginResources makes a fresh AssetManager through reflection and adds to it the apk path,
 * the path entries of an ApplicationInfo field and some sharedLibraryFiles entries, each by a
 * method whose name is assembled at run time. createResources then compares the class name of the
 * Context's Resources with several run-time-built names and hands off to the matching nested
 * loader. Each nested loader tries to construct a class by name with (AssetManager,
 * DisplayMetrics, Configuration). If that fails it uses FallbackResourcesFactory, and failing that
 * a plain Resources. The only shared state is the static cache, guarded by cacheLock.
 */
package com.kwad.library.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.SolderLogger;
import com.kwad.sdk.utils.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members and nested helper classes. No instance is ever created, and all state
 * lives in the static cache below.
 */
public final class ResourcesLoader {
    /**
     * Maps an apk path to the Resources built for it. HashMap is not thread-safe, so every read
     * and write happens under cacheLock. Nothing in this class removes entries, so once a path has
     * Resources, every later call for that path returns the same instance for the life of the
     * process.
     */
    private static Map<String, Resources> resourcesCache = new HashMap();
    /**
     * Private monitor used only by loadResources, so no outside code can block the cache by
     * synchronizing on it.
     */
    private static final Object cacheLock = new Object();

    /**
     * Returns the cached Resources for apkPath, or builds, stores and returns a new one.
     * Reflection failures from building the AssetManager or adding the apk path propagate as the
     * declared checked exceptions and nothing is cached. A later call for the same path therefore
     * tries again from scratch.
     */
    @NonNull
    public static Resources loadResources(Context loadedDex, Resources originResources, String apkPath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The lookup, the build and the store form one critical section, so two threads asking for
        // the same path cannot both build and store a Resources. The cost is that building for one
        // path blocks lookups for every other path until it finishes.
        synchronized(cacheLock) {
            Resources resources = resourcesCache.get(apkPath);
            // A miss also covers a path stored earlier with a null value, but only non-null
            // results are ever put below, so in practice this means the path is not cached yet.
            if (resources == null) {
                resources = createPluginResources(loadedDex, originResources, apkPath);
                // A null result is turned into a RuntimeException rather than returned, which
                // keeps the @NonNull promise on this method and keeps null out of the cache.
                if (resources == null) {
                    // Fills a fixed 28-character message. The first slot written comes from
                    // XOR-ing two constants, and every later slot is an earlier-filled slot XOR-ed
                    // with a small constant. The assignments must keep this order, because a slot
                    // read before it is written would give the zero char.
                    char[] c = new char[28];
                    c[24] = (char) (0xffffdc58 ^ 0xffffdc3e);
                    c[3] = (char) (c[24] ^ 0x46);
                    c[11] = (char) (c[24] ^ 7);
                    c[21] = (char) (c[11] ^ 4);
                    c[7] = (char) (c[3] ^ 0);
                    c[9] = (char) (c[7] ^ 0x52);
                    c[14] = (char) (c[24] ^ 0x34);
                    c[19] = (char) (c[9] ^ 0);
                    c[18] = (char) (c[19] ^ 7);
                    c[17] = (char) (c[24] ^ 9);
                    c[23] = (char) (c[18] ^ 0x55);
                    c[26] = (char) (c[9] ^ 0);
                    c[6] = (char) (c[14] ^ 0x26);
                    c[20] = (char) (c[19] ^ 0x11);
                    c[10] = (char) (c[9] ^ 0x17);
                    c[25] = (char) (c[19] ^ 0x1d);
                    c[0] = (char) (c[21] ^ 0x26);
                    c[27] = (char) (c[7] ^ 0);
                    c[1] = (char) (c[20] ^ 2);
                    c[4] = (char) (c[3] ^ 0x4e);
                    c[13] = (char) (c[11] ^ 4);
                    c[12] = (char) (c[24] ^ 0x12);
                    c[8] = (char) (c[6] ^ 0x17);
                    c[16] = (char) (c[21] ^ 0x16);
                    c[2] = (char) (c[14] ^ 0x3c);
                    c[22] = (char) (c[10] ^ 0x16);
                    c[15] = (char) (c[23] ^ 0x45);
                    c[5] = (char) (c[22] ^ 0x1c);
                    // Interning the fixed text has no effect on the message. The apk path is
                    // appended so the exception names the path that failed.
                    String exceptionStr = new String(c).intern() + apkPath;
                    throw new RuntimeException(exceptionStr);
                }

                // Stored only after a non-null build. If an exception escapes above, the
                // synchronized block still releases the lock and the map is unchanged.
                resourcesCache.put(apkPath, resources);
            }

            // Cached and fresh results reach the caller the same way, so callers cannot tell
            // whether this call built the object.
            return resources;
        }
    }

    /**
     * Makes a new AssetManager, adds the apk path, the library paths from the Context's
     * ApplicationInfo and qualifying shared library files, then wraps it in a Resources. Only
     * adding the apk path itself is allowed to fail the whole call. Both later groups of paths are
     * best effort, and their failures are printed and skipped.
     */
    private static Resources createPluginResources(Context loadedDex, Resources originResources, String apkPath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A fresh AssetManager is made through its no-argument constructor via ReflectUtils, so it
        // starts with no paths from the caller's own app.
        AssetManager assets = (AssetManager) ReflectUtils.newInstance(AssetManager.class);
        // Assembles a 12-character method name by the same chained-XOR pattern, rebuilt on every
        // call.
        char[] c = new char[12];
        c[4] = (char) (0xffffeccc ^ 0xffffecbf);
        c[11] = (char) (c[4] ^ 0x1b);
        c[6] = (char) (c[11] ^ 0xd);
        c[5] = (char) (c[6] ^ 0x16);
        c[10] = (char) (c[11] ^ 0x1c);
        c[8] = (char) (c[11] ^ 0x38);
        c[0] = (char) (c[4] ^ 0x12);
        c[9] = (char) (c[6] ^ 4);
        c[2] = (char) (c[0] ^ 5);
        c[1] = (char) (c[11] ^ 0xc);
        c[3] = (char) (c[11] ^ 0x29);
        c[7] = (char) (c[10] ^ 0);
        String methodStr = new String(c).intern();
        // Called outside any try, so if this reflective call fails the exception leaves
        // createPluginResources and loadResources, and nothing is cached.
        ReflectUtils.callMethod(assets, methodStr, new Object[]{apkPath});
        // ApplicationInfo is read from loadedDex, not from originResources, so the extra library
        // paths come from the Context's app.
        ApplicationInfo applicationInfo = loadedDex.getApplicationInfo();
        // The whole field read and loop sit in one try that catches Throwable. A missing field, an
        // access error or a failing add is printed and then skipped, and the shared-library step
        // below still runs.
        try {
            // Assembles a 12-character field name looked up on the ApplicationInfo object.
            char[] c0 = new char[12];
            c0[1] = (char) (0xffffa03c ^ 0xffffa059);
            c0[8] = (char) (c0[1] ^ 0x21);
            c0[0] = (char) (c0[8] ^ 0x36);
            c0[10] = (char) (c0[8] ^ 0x36);
            c0[3] = (char) (c0[1] ^ 0xa);
            c0[5] = (char) (c0[10] ^ 0);
            c0[9] = (char) (c0[8] ^ 0x2d);
            c0[2] = (char) (c0[8] ^ 0x37);
            c0[6] = (char) (c0[1] ^ 6);
            c0[11] = (char) (c0[3] ^ 0x1c);
            c0[7] = (char) (c0[3] ^ 0xa);
            c0[4] = (char) (c0[7] ^ 0x10);
            String fieldStr = new String(c0).intern();
            // Reads the field reflectively, so its declared type is unknown here and the value is
            // checked at run time below.
            Object libraryFiles = ReflectUtils.getField(applicationInfo, fieldStr);
            // Only non-null array values are used. A primitive array would pass isArray but fail
            // the Object[] cast, and that ClassCastException is caught and printed by the catch
            // below.
            if (libraryFiles != null && libraryFiles.getClass().isArray()) {
                Object[] files = (Object[])((Object[])libraryFiles);
                // An empty array adds nothing and skips the loop entirely.
                if (files.length > 0) {
                    Object[] entries = files;
                    int count = files.length;

                    for(int index = 0; index < count; ++index) {
                        Object obj = entries[index];
                        // Non-String elements are skipped. A null element fails instanceof and is
                        // skipped too.
                        if (obj instanceof String) {
                            String filepath = (String)obj;
                            // The loop is inside the try, so the first path that addAssetPath
                            // cannot add ends the loop. Later paths in the array are not
                            // attempted.
                            addAssetPath(assets, filepath);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Second best-effort group, in its own try, so a failure here does not undo paths already
        // added above.
        try {
            // Skips the loop when sharedLibraryFiles is null or empty. A null array is common, so
            // this check is needed before reading its length.
            if (applicationInfo.sharedLibraryFiles != null && applicationInfo.sharedLibraryFiles.length > 0) {
                String[] sharedFiles = applicationInfo.sharedLibraryFiles;
                int count = sharedFiles.length;

                for(int index = 0; index < count; ++index) {
                    String path = sharedFiles[index];
                    // Null entries are skipped before the suffix test, which would otherwise throw
                    // a NullPointerException and end the loop.
                    if (path != null) {
                        // Rebuilds a 4-character suffix for each entry. Only its comparison with
                        // the path end matters.
                        char c1[] = new char[4];
                        c1[1] = (char) (0xffffaee6 ^ 0xffffae87);
                        c1[2] = (char) (c1[1] ^ 0x11);
                        c1[0] = (char) (c1[1] ^ 0x4f);
                        c1[3] = (char) (c1[1] ^ 0xa);
                        String suffixStr = new String(c1).intern();
                        // Entries whose path does not end with the suffix are ignored without any
                        // message.
                        if (path.endsWith(suffixStr)) {
                            // The int result is discarded. A failure here throws and, as above,
                            // ends the loop for the remaining entries.
                            addSharedLibrary(assets, path);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The class of loadedDex.getResources() picks the factory. originResources supplies only
        // the DisplayMetrics and Configuration, which only the last plain-Resources branch of
        // createResources uses directly.
        return createResources(loadedDex, assets, originResources.getDisplayMetrics(), originResources.getConfiguration());
    }

    /**
     * Tries a first method name with the path. On any Throwable it tries a second name. Only a
     * failure of the second call leaves this method, and then the catch in createPluginResources
     * prints it.
     */
    private static void addAssetPath(AssetManager assets, String filepath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Assembles the first 14-character method name with the same chained-XOR pattern.
            char c[] = new char[14];
            c[7] = (char) (0xffff9214 ^ 0xffff9278);
            c[11] = (char) (c[7] ^ 0xd);
            c[3] = (char) (c[7] ^ 0x23);
            c[12] = (char) (c[3] ^ 0x3b);
            c[2] = (char) (c[7] ^ 8);
            c[9] = (char) (c[7] ^ 0x15);
            c[1] = (char) (c[3] ^ 0x2b);
            c[13] = (char) (c[11] ^ 9);
            c[4] = (char) (c[9] ^ 0xf);
            c[6] = (char) (c[2] ^ 0x16);
            c[5] = (char) (c[3] ^ 0x2a);
            c[8] = (char) (c[3] ^ 0x2e);
            c[0] = (char) (c[11] ^ 0);
            c[10] = (char) (c[1] ^ 0x34);
            String methodStr = new String(c).intern();
            // Any Throwable here, including a missing method, sends control to the second name
            // below instead of ending the add.
            ReflectUtils.callMethod(assets, methodStr, new Object[]{filepath});
        } catch (Throwable t) {
            // Fall back to a second method name when the first is not available
            char c0[] = new char[12];
            c0[0] = (char) (0xffff917a ^ 0xffff911b);
            c0[6] = (char) (c0[0] ^ 4);
            c0[3] = (char) (c0[0] ^ 0x20);
            c0[4] = (char) (c0[6] ^ 0x16);
            c0[9] = (char) (c0[4] ^ 0x12);
            c0[5] = (char) (c0[9] ^ 0x12);
            c0[7] = (char) (c0[6] ^ 0x11);
            c0[10] = (char) (c0[6] ^ 0x11);
            c0[1] = (char) (c0[10] ^ 0x10);
            c0[2] = (char) (c0[9] ^ 5);
            c0[11] = (char) (c0[4] ^ 0x1b);
            c0[8] = (char) (c0[0] ^ 0x31);
            String methodStr = new String(c0).intern();
            // No catch around this call, so its exception goes to createPluginResources and stops
            // the library loop there.
            ReflectUtils.callMethod(assets, methodStr, new Object[]{filepath});
        }
    }

    /**
     * Adds one shared library path to the AssetManager. It picks a method name by SDK level and
     * retries with the older name if the first call fails. Exceptions from the retry propagate to
     * the caller.
     */
    private static int addSharedLibrary(AssetManager assets, String filepath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The older 12-character name is built before the try so the catch below can reuse it on
        // every path.
        char c[] = new char[12];
        c[3] = (char) (0x725a ^ 0x721b);
        c[8] = (char) (c[3] ^ 0x11);
        c[2] = (char) (c[3] ^ 0x25);
        c[5] = (char) (c[3] ^ 0x32);
        c[7] = (char) (c[8] ^ 0x24);
        c[0] = (char) (c[7] ^ 0x15);
        c[1] = (char) (c[8] ^ 0x34);
        c[10] = (char) (c[8] ^ 0x24);
        c[9] = (char) (c[7] ^ 0x15);
        c[6] = (char) (c[9] ^ 4);
        c[11] = (char) (c[6] ^ 0xd);
        c[4] = (char) (c[10] ^ 7);
        String methodName = new String(c).intern();
        try {
            // SDK_INT 24 is Android N. From 24 on a different 27-character method name is tried
            // first.
            if (Build.VERSION.SDK_INT >= 24) {
                char c0[] = new char[27];
                c0[12] = (char) (0x79a2 ^ 0x79e3);
                c0[14] = (char) (c0[12] ^ 0x12);
                c0[15] = (char) (c0[14] ^ 0x3b);
                c0[1] = (char) (c0[12] ^ 0x25);
                c0[25] = (char) (c0[1] ^ 0x16);
                c0[5] = (char) (c0[1] ^ 0x17);
                c0[6] = (char) (c0[12] ^ 0x24);
                c0[24] = (char) (c0[15] ^ 9);
                c0[19] = (char) (c0[14] ^ 0x37);
                c0[3] = (char) (c0[14] ^ 0x12);
                c0[10] = (char) (c0[5] ^ 7);
                c0[13] = (char) (c0[24] ^ 0x12);
                c0[23] = (char) (c0[13] ^ 1);
                c0[21] = (char) (c0[10] ^ 0x1d);
                c0[2] = (char) (c0[5] ^ 0x17);
                c0[18] = (char) (c0[2] ^ 1);
                c0[17] = (char) (c0[5] ^ 1);
                c0[22] = (char) (c0[25] ^ 0x10);
                c0[9] = (char) (c0[22] ^ 3);
                c0[26] = (char) (c0[5] ^ 0xa);
                c0[7] = (char) (c0[21] ^ 0x1d);
                c0[20] = (char) (c0[15] ^ 0x24);
                c0[4] = (char) (c0[23] ^ 1);
                c0[0] = (char) (c0[18] ^ 4);
                c0[16] = (char) (c0[2] ^ 5);
                c0[11] = (char) (c0[24] ^ 9);
                c0[8] = (char) (c0[9] ^ 0x31);
                String methodNameApi24Str = new String(c0).intern();
                // A Throwable from this call, such as no such method, sends control to the catch,
                // which retries with the older name.
                ReflectUtils.callMethod(assets, methodNameApi24Str, filepath);
            } else {
                // Below 24 only the older name is used. If it fails, the catch below calls it
                // again with the same arguments, and the exception from that second call
                // propagates.
                ReflectUtils.callMethod(assets, methodName, filepath);
            }
        } catch (Throwable t) {
            // Retry with the older name. For example on SDK 23 a first failure leads to one
            // identical second attempt, whose exception leaves the method.
            ReflectUtils.callMethod(assets, methodName, filepath);
        }
        // Always returns 0 whatever happened. The caller ignores it, so failures show only as
        // thrown exceptions.
        return 0;
    }

    // Picks a factory that matches the host Resources implementation.
    private static Resources createResources(Context loadedDex, AssetManager assetManager, DisplayMetrics metrics, Configuration config) {
        // Checks run in a fixed order and the first exact class-name match wins. Each check
        // compares with getClass().getName(), so a subclass of a listed class does not match the
        // parent's name.
        Resources defaultResources = loadedDex.getResources();
        // Only the compat loader's branch is not printed on failure; its failures fall through
        // silently to the fallback factory.
        if (isCompatResources(defaultResources)) {
            return CompatResourcesLoader.createResources(defaultResources, assetManager);
        } else if (isPatchedResources(defaultResources)) {
            return PatchedResourcesLoader.createResources(defaultResources, assetManager);
        } else if (isImplResources(defaultResources)) {
            return ImplResourcesLoader.createResources(defaultResources, assetManager);
        } else if (isReplacedResources(defaultResources)) {
            return ReplacedResourcesLoader.createResources(loadedDex, defaultResources, assetManager);
        } else if (isSpecialResources(defaultResources)) {
            return SpecialResourcesLoader.createResources(defaultResources, assetManager);
        } else {
            // isFallbackResources is true when the class name differs from its built name. For
            // example, a class that matches none of the five names goes to
            // FallbackResourcesFactory, which builds another instance of that same class. Only a
            // class equal to that last name gets a plain Resources built from metrics and config.
            return isFallbackResources(defaultResources) ? FallbackResourcesFactory.createResources(defaultResources, assetManager) : new Resources(assetManager, metrics, config);
        }
    }

    private static boolean isCompatResources(Resources defaultResources) {
        // The key is an int expression that wraps on overflow. Only its low 16 bits reach the
        // chars, because every result is cast to char, so the whole string depends on those 16
        // bits.
        char c[] = compatNameChars((0x18e786c0 ^ 0x4ce04c8d) + 106);
        String resourceName = new String(c).intern();
        // Compared as equals on the fully qualified runtime class name, so a renamed class or a
        // proxy subclass never matches.
        return resourceName.equals(defaultResources.getClass().getName());
    }

    /**
     * Returns 33 chars. Slot 25 is the constant XOR key, and each other slot is an earlier-filled
     * slot XOR-ed with a fixed value. Changing the key shifts every char, and reordering lines
     * would read unfilled zero chars.
     */
    private static char[] compatNameChars(int key) {
        char[] data = new char[33];
        data[25] = (char) (0xffffcad2 ^ key);
        data[31] = (char) (data[25] ^ 0);
        data[14] = (char) (data[25] ^ 0x11);
        data[1] = (char) (data[31] ^ 0xb);
        data[32] = (char) (data[14] ^ 7);
        data[3] = (char) (data[25] ^ 0x17);
        data[10] = (char) (data[3] ^ 0x1c);
        data[29] = (char) (data[14] ^ 6);
        data[0] = (char) (data[3] ^ 0x13);
        data[23] = (char) (data[0] ^ 8);
        data[19] = (char) (data[14] ^ 0x5a);
        data[17] = (char) (data[10] ^ 0xb);
        data[15] = (char) (data[3] ^ 0x5c);
        data[2] = (char) (data[17] ^ 1);
        data[28] = (char) (data[25] ^ 0x10);
        data[7] = (char) (data[2] ^ 0x4a);
        data[4] = (char) (data[0] ^ 0xe);
        data[13] = (char) (data[25] ^ 0xb);
        data[20] = (char) (data[1] ^ 0x23);
        data[9] = (char) (data[14] ^ 0x1b);
        data[27] = (char) (data[20] ^ 0x22);
        data[12] = (char) (data[19] ^ 0x4b);
        data[8] = (char) (data[17] ^ 6);
        data[22] = (char) (data[17] ^ 0x10);
        data[24] = (char) (data[22] ^ 0x27);
        data[18] = (char) (data[1] ^ 0x1d);
        data[6] = (char) (data[20] ^ 0x29);
        data[16] = (char) (data[10] ^ 0x1c);
        data[5] = (char) (data[14] ^ 0x1d);
        data[30] = (char) (data[31] ^ 6);
        data[11] = (char) (data[27] ^ 0x1b);
        data[26] = (char) (data[18] ^ 0);
        data[21] = (char) (data[18] ^ 0x1a);
        return data;
    }

    /**
     * Same shape as isCompatResources, with its own key and name builder. A match sends the
     * Context as well to ReplacedResourcesLoader.
     */
    private static boolean isReplacedResources(Resources defaultResources) {
        char c0[] = replacedNameChars((0x5ab4c1dd ^ 0x54f850a3) - 41);
        String replaceName = new String(c0).intern();
        return replaceName.equals(defaultResources.getClass().getName());
    }

    /**
     * Builds 33 chars from slot 3 outward by the chained-XOR pattern. The result depends only on
     * the low 16 bits of key.
     */
    private static char[] replacedNameChars(int key) {
        char[] data = new char[33];
        data[3] = (char) (0xffff9127 ^ key);
        data[4] = (char) (data[3] ^ 0x1d);
        data[22] = (char) (data[4] ^ 0x19);
        data[6] = (char) (data[3] ^ 0x16);
        data[15] = (char) (data[6] ^ 0x4a);
        data[17] = (char) (data[3] ^ 0x17);
        data[28] = (char) (data[3] ^ 7);
        data[32] = (char) (data[6] ^ 0x17);
        data[24] = (char) (data[15] ^ 0x7c);
        data[1] = (char) (data[6] ^ 0xa);
        data[12] = (char) (data[24] ^ 0x37);
        data[16] = (char) (data[28] ^ 7);
        data[8] = (char) (data[12] ^ 6);
        data[27] = (char) (data[16] ^ 0x1d);
        data[19] = (char) (data[16] ^ 0x5c);
        data[10] = (char) (data[17] ^ 0xb);
        data[31] = (char) (data[6] ^ 1);
        data[21] = (char) (data[28] ^ 0x1c);
        data[9] = (char) (data[31] ^ 0xa);
        data[7] = (char) (data[22] ^ 0x58);
        data[23] = (char) (data[32] ^ 0x1c);
        data[0] = (char) (data[19] ^ 0x4f);
        data[11] = (char) (data[21] ^ 0x1d);
        data[18] = (char) (data[28] ^ 6);
        data[29] = (char) (data[1] ^ 0x1c);
        data[25] = (char) (data[27] ^ 0xa);
        data[13] = (char) (data[29] ^ 0x1c);
        data[26] = (char) (data[1] ^ 0x1d);
        data[20] = (char) (data[7] ^ 0x78);
        data[14] = (char) (data[18] ^ 7);
        data[2] = (char) (data[28] ^ 0x11);
        data[5] = (char) (data[28] ^ 0x1c);
        data[30] = (char) (data[9] ^ 0xc);
        return data;
    }

    /**
     * Exact runtime class-name match against a 37-character name built from patchedNameChars.
     */
    private static boolean isPatchedResources(Resources defaultResources) {
        char c[] = patchedNameChars((0x60dc3ec8 ^ 0x2f2d843e) - 92);
        String patchedName = new String(c).intern();
        return patchedName.equals(defaultResources.getClass().getName());
    }

    /**
     * Slot 29 is seeded from the key and the other 36 slots chain from it. The assignment order
     * matters for the same reason as in compatNameChars.
     */
    private static char[] patchedNameChars(int key) {
        char[] data = new char[37];
        data[29] = (char) (0xffffbae8 ^ key);
        data[35] = (char) (data[29] ^ 2);
        data[36] = (char) (data[29] ^ 0x1e);
        data[31] = (char) (data[29] ^ 0x17);
        data[28] = (char) (data[35] ^ 5);
        data[21] = (char) (data[28] ^ 0x1c);
        data[5] = (char) (data[31] ^ 0xc);
        data[27] = (char) (data[35] ^ 0x1f);
        data[34] = (char) (data[21] ^ 4);
        data[20] = (char) (data[21] ^ 0x24);
        data[25] = (char) (data[31] ^ 0);
        data[11] = (char) (data[20] ^ 0x39);
        data[19] = (char) (data[36] ^ 0x42);
        data[16] = (char) (data[19] ^ 0x5c);
        data[9] = (char) (data[35] ^ 0x1f);
        data[15] = (char) (data[29] ^ 0x5c);
        data[13] = (char) (data[5] ^ 7);
        data[24] = (char) (data[21] ^ 0x3b);
        data[3] = (char) (data[21] ^ 0x1b);
        data[10] = (char) (data[35] ^ 0x1e);
        data[7] = (char) (data[27] ^ 0x41);
        data[18] = (char) (data[13] ^ 0x1d);
        data[8] = (char) (data[3] ^ 0x11);
        data[26] = (char) (data[31] ^ 0x16);
        data[2] = (char) (data[31] ^ 1);
        data[6] = (char) (data[36] ^ 8);
        data[23] = (char) (data[11] ^ 0x1d);
        data[0] = (char) (data[35] ^ 0x11);
        data[32] = (char) (data[34] ^ 0x1e);
        data[22] = (char) (data[18] ^ 6);
        data[30] = (char) (data[27] ^ 0xc);
        data[17] = (char) (data[26] ^ 0x16);
        data[14] = (char) (data[6] ^ 0x10);
        data[4] = (char) (data[21] ^ 6);
        data[33] = (char) (data[18] ^ 0x3a);
        data[12] = (char) (data[6] ^ 1);
        data[1] = (char) (data[26] ^ 0x1d);
        return data;
    }

    /**
     * The key arithmetic stays within int range here. The comparison is the same exact-name match
     * as the other checks.
     */
    private static boolean isImplResources(Resources defaultResources) {
        char c[] = implNameChars(1060094534 - 685177012 + 53);
        String implName = new String(c).intern();
        return implName.equals(defaultResources.getClass().getName());
    }

    /**
     * Builds 31 chars seeded at slot 11 from the key.
     */
    private static char[] implNameChars(int key) {
        char[] data = new char[31];
        data[11] = (char) (0xffffc9b3 ^ key);
        data[4] = (char) (data[11] ^ 0x1b);
        data[18] = (char) (data[4] ^ 0x1c);
        data[12] = (char) (data[18] ^ 0x16);
        data[21] = (char) (data[11] ^ 3);
        data[24] = (char) (data[21] ^ 4);
        data[0] = (char) (data[24] ^ 0x12);
        data[5] = (char) (data[0] ^ 8);
        data[15] = (char) (data[18] ^ 0x5d);
        data[13] = (char) (data[21] ^ 0x19);
        data[16] = (char) (data[15] ^ 0x5c);
        data[25] = (char) (data[5] ^ 6);
        data[20] = (char) (data[16] ^ 0x3a);
        data[27] = (char) (data[16] ^ 0);
        data[23] = (char) (data[20] ^ 0x2d);
        data[6] = (char) (data[25] ^ 0xb);
        data[8] = (char) (data[27] ^ 0x11);
        data[9] = (char) (data[4] ^ 0);
        data[22] = (char) (data[4] ^ 0x3d);
        data[2] = (char) (data[16] ^ 0x16);
        data[28] = (char) (data[2] ^ 7);
        data[17] = (char) (data[18] ^ 0x16);
        data[19] = (char) (data[5] ^ 0x47);
        data[26] = (char) (data[16] ^ 7);
        data[1] = (char) (data[6] ^ 0xa);
        data[10] = (char) (data[15] ^ 0x40);
        data[14] = (char) (data[25] ^ 0x1b);
        data[29] = (char) (data[9] ^ 0xa);
        data[7] = (char) (data[4] ^ 0x41);
        data[30] = (char) (data[2] ^ 0x17);
        data[3] = (char) (data[19] ^ 0x5c);
        return data;
    }

    /**
     * Subtracting a negative literal adds it, so the key is a sum minus 18. As with the other
     * keys, only its low 16 bits affect the name.
     */
    private static boolean isSpecialResources(Resources defaultResources) {
        char c[] = specialNameChars(412031634 - -379780832 - 18);
        String specialName = new String(c).intern();
        return specialName.equals(defaultResources.getClass().getName());
    }

    /**
     * Seeded at slot 5 with a positive constant rather than one with high bits set. The cast to
     * char still keeps only the low 16 bits of the XOR.
     */
    private static char[] specialNameChars(int key) {
        char[] data = new char[34];
        data[5] = (char) (0x1909 ^ key);
        data[11] = (char) (data[5] ^ 0x1d);
        data[22] = (char) (data[11] ^ 0x16);
        data[23] = (char) (data[5] ^ 0);
        data[2] = (char) (data[22] ^ 6);
        data[3] = (char) (data[5] ^ 0x1b);
        data[1] = (char) (data[3] ^ 0x1c);
        data[29] = (char) (data[1] ^ 0x1b);
        data[6] = (char) (data[29] ^ 0x11);
        data[7] = (char) (data[23] ^ 0x47);
        data[9] = (char) (data[1] ^ 1);
        data[26] = (char) (data[3] ^ 0x17);
        data[12] = (char) (data[2] ^ 1);
        data[10] = (char) (data[5] ^ 7);
        data[25] = (char) (data[1] ^ 0x3c);
        data[28] = (char) (data[29] ^ 0x1a);
        data[15] = (char) (data[28] ^ 0x41);
        data[30] = (char) (data[25] ^ 0x20);
        data[8] = (char) (data[29] ^ 0x16);
        data[16] = (char) (data[28] ^ 0x1d);
        data[33] = (char) (data[9] ^ 0x1c);
        data[31] = (char) (data[6] ^ 7);
        data[14] = (char) (data[8] ^ 0x17);
        data[18] = (char) (data[1] ^ 0x1d);
        data[4] = (char) (data[25] ^ 0x3d);
        data[19] = (char) (data[1] ^ 0x40);
        data[24] = (char) (data[19] ^ 0x4f);
        data[27] = (char) (data[30] ^ 1);
        data[20] = (char) (data[33] ^ 0x3d);
        data[17] = (char) (data[5] ^ 0xc);
        data[32] = (char) (data[18] ^ 0x16);
        data[21] = (char) (data[15] ^ 0x5b);
        data[0] = (char) (data[7] ^ 0x4f);
        data[13] = (char) (data[12] ^ 0xb);
        return data;
    }

    /**
     * Inverted compared with the other checks: it returns true when the names differ. That is why
     * most classes reach FallbackResourcesFactory and only the one named class gets plain
     * Resources.
     */
    private static boolean isFallbackResources(Resources defaultResources) {
        // Operator precedence makes this (103 - 1188366828) ^ constant, because minus binds
        // tighter than XOR.
        char c[] = fallbackNameChars(103 - 1188366828 ^ 0xdd410368);
        String name = new String(c).intern();
        return !name.equals(defaultResources.getClass().getName());
    }

    /**
     * Builds 29 chars seeded at slot 6 from the key, by the same chained-XOR pattern.
     */
    private static char[] fallbackNameChars(int key) {
        char[] data = new char[29];
        data[6] = (char) (0xfffff577 ^ key);
        data[12] = (char) (data[6] ^ 1);
        data[25] = (char) (data[12] ^ 0x17);
        data[15] = (char) (data[12] ^ 0x4b);
        data[26] = (char) (data[25] ^ 0x11);
        data[8] = (char) (data[26] ^ 0);
        data[14] = (char) (data[8] ^ 0x17);
        data[1] = (char) (data[8] ^ 0xd);
        data[28] = (char) (data[15] ^ 0x5d);
        data[19] = (char) (data[14] ^ 0x5a);
        data[23] = (char) (data[8] ^ 0xc);
        data[0] = (char) (data[23] ^ 0xe);
        data[13] = (char) (data[15] ^ 0x40);
        data[9] = (char) (data[1] ^ 1);
        data[16] = (char) (data[6] ^ 0x16);
        data[18] = (char) (data[9] ^ 0x1c);
        data[27] = (char) (data[23] ^ 0xa);
        data[4] = (char) (data[12] ^ 0xa);
        data[5] = (char) (data[16] ^ 0x1b);
        data[10] = (char) (data[5] ^ 7);
        data[22] = (char) (data[26] ^ 0x10);
        data[2] = (char) (data[1] ^ 0xa);
        data[7] = (char) (data[16] ^ 0x5c);
        data[17] = (char) (data[2] ^ 1);
        data[3] = (char) (data[5] ^ 0x1b);
        data[21] = (char) (data[18] ^ 0x16);
        data[20] = (char) (data[12] ^ 0x37);
        data[11] = (char) (data[1] ^ 0x1a);
        data[24] = (char) (data[15] ^ 0x5b);
        return data;
    }

    /**
     * Shared last resort used by every nested loader and by createResources. It tries the caller's
     * own Resources class first and then plain Resources.
     */
    static final class FallbackResourcesFactory {
        // Builds a new instance of the host Resources class itself, or plain Resources if that fails.
        private static Resources createResources(Resources originResources, AssetManager assetManager) {
            // Calls a constructor of the runtime class of originResources with (AssetManager,
            // DisplayMetrics, Configuration). A class without such a constructor fails here and
            // lands in the catch.
            try {
                Resources fallbackResources = (Resources) ReflectUtils.constructInstance(originResources.getClass(), assetManager,
                        originResources.getDisplayMetrics(), originResources.getConfiguration());
                // A non-null instance is returned as is, with the new AssetManager and the
                // original metrics and configuration.
                if (fallbackResources != null) {
                    return fallbackResources;
                }
                // A null result throws a RuntimeException inside the same try, so the catch below
                // always takes it. The message is built only to be caught.
                char[] c = new char[24];
                c[9] = (char) (0x6cda ^ 0x6ca8);
                c[6] = (char) (c[9] ^ 6);
                c[2] = (char) (c[9] ^ 0x1c);
                c[5] = (char) (c[9] ^ 0x1d);
                c[15] = (char) (c[6] ^ 0x26);
                c[0] = (char) (c[5] ^ 0x2c);
                c[10] = (char) (c[2] ^ 0xb);
                c[4] = (char) (c[10] ^ 0xb);
                c[14] = (char) (c[15] ^ 0x72);
                c[19] = (char) (c[4] ^ 0x1b);
                c[22] = (char) (c[5] ^ 0xa);
                c[8] = (char) (c[9] ^ 0x11);
                c[18] = (char) (c[6] ^ 0x1b);
                c[21] = (char) (c[0] ^ 0x20);
                c[11] = (char) (c[6] ^ 0x15);
                c[1] = (char) (c[19] ^ 0x14);
                c[17] = (char) (c[22] ^ 0x16);
                c[3] = (char) (c[6] ^ 0x54);
                c[7] = (char) (c[21] ^ 0x43);
                c[20] = (char) (c[7] ^ 0x52);
                c[23] = (char) (c[0] ^ 0x30);
                c[12] = (char) (c[20] ^ 6);
                c[16] = (char) (c[12] ^ 0x11);
                c[13] = (char) (c[1] ^ 4);
                String message = new String(c).intern();
                throw new RuntimeException(message);
            } catch (Exception e) {
                // Any Exception ends here with a plain Resources. The callers' own catch around
                // this factory is reached only if this block itself throws, or by an Error.
                DisplayMetrics displayMetrics = originResources.getDisplayMetrics();
                Configuration configuration = originResources.getConfiguration();
                return new Resources(assetManager, displayMetrics, configuration);
            }
        }
    }

    /**
     * Tries to build one run-time-named Resources class. On failure it prints the stack trace and
     * uses the fallback factory, then plain Resources.
     */
    static final class SpecialResourcesLoader {
        /**
         * Each stage is printed before moving on. The result is never null, because the last stage
         * builds a plain Resources directly.
         */
        private static Resources createResources(Resources originResources, AssetManager assetManager) {
            try {
                return createSpecialResources(originResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    return FallbackResourcesFactory.createResources(originResources, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration());
                }
            }
        }

        /**
         * Builds the 34-character class name to instantiate. It is assembled independently of
         * specialNameChars, so changing one leaves the other as it was.
         */
        private static char[] classNameChars(int key) {
            char[] data = new char[34];
            data[1] = (char) (0xffffb523 ^ key);
            data[14] = (char) (data[1] ^ 0x1a);
            data[30] = (char) (data[1] ^ 0x1c);
            data[15] = (char) (data[1] ^ 0x40);
            data[3] = (char) (data[1] ^ 0x1c);
            data[16] = (char) (data[15] ^ 0x5c);
            data[20] = (char) (data[1] ^ 0x20);
            data[7] = (char) (data[15] ^ 0);
            data[4] = (char) (data[7] ^ 0x41);
            data[24] = (char) (data[16] ^ 0x13);
            data[23] = (char) (data[1] ^ 7);
            data[5] = (char) (data[7] ^ 0x47);
            data[28] = (char) (data[4] ^ 0);
            data[8] = (char) (data[3] ^ 0x11);
            data[19] = (char) (data[4] ^ 0x41);
            data[6] = (char) (data[8] ^ 7);
            data[26] = (char) (data[3] ^ 0x17);
            data[21] = (char) (data[7] ^ 0x5b);
            data[25] = (char) (data[8] ^ 0x31);
            data[31] = (char) (data[5] ^ 0xa);
            data[12] = (char) (data[5] ^ 0xc);
            data[11] = (char) (data[23] ^ 0x1d);
            data[0] = (char) (data[24] ^ 0);
            data[17] = (char) (data[16] ^ 0x17);
            data[29] = (char) (data[19] ^ 0x5b);
            data[27] = (char) (data[28] ^ 0x1c);
            data[22] = (char) (data[14] ^ 0x16);
            data[32] = (char) (data[30] ^ 0x17);
            data[9] = (char) (data[1] ^ 1);
            data[13] = (char) (data[9] ^ 1);
            data[10] = (char) (data[28] ^ 1);
            data[18] = (char) (data[9] ^ 0x1c);
            data[2] = (char) (data[9] ^ 0xb);
            data[33] = (char) (data[16] ^ 1);
            return data;
        }

        /**
         * Constructor arguments are in the order AssetManager, DisplayMetrics, Configuration. The
         * target class needs a constructor taking these, or createInstance will not yield an
         * instance.
         */
        private static Resources createSpecialResources(Resources originResources, AssetManager assetManager) {
            Object[] ARGS = new Object[]{assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration()};
            // The key is an int XOR minus 92. Only its low 16 bits reach slot 1, from which the
            // other slots are derived.
            char c[] = classNameChars((0x53d3dc3 ^ 0x4e5f886a) - 92);
            Resources specialResources = (Resources)ReflectUtils.createInstance(new String(c).intern(), ARGS);
            // Any non-null object is returned after the cast. The cast itself would throw
            // ClassCastException if the class were not a Resources, and createResources would
            // catch that.
            if (specialResources != null) {
                return specialResources;
            } else {
                // On a null instance a fixed 24-character message is built and thrown.
                // createResources catches it and moves to the fallback factory.
                char[] c1 = new char[24];
                c1[15] = (char) (0xffffc3b8 ^ 0xffffc3ea);
                c1[18] = (char) (c1[15] ^ 0x3d);
                c1[20] = (char) (c1[18] ^ 0x1d);
                c1[16] = (char) (c1[15] ^ 0x37);
                c1[10] = (char) (c1[20] ^ 0x17);
                c1[9] = (char) (c1[16] ^ 0x17);
                c1[7] = (char) (c1[18] ^ 0x4f);
                c1[3] = (char) (c1[7] ^ 0);
                c1[6] = (char) (c1[10] ^ 0x11);
                c1[19] = (char) (c1[9] ^ 7);
                c1[21] = (char) (c1[18] ^ 0xc);
                c1[0] = (char) (c1[3] ^ 0x63);
                c1[14] = (char) (c1[19] ^ 0x55);
                c1[23] = (char) (c1[6] ^ 7);
                c1[12] = (char) (c1[6] ^ 0);
                c1[2] = (char) (c1[6] ^ 0x1a);
                c1[8] = (char) (c1[20] ^ 0x11);
                c1[1] = (char) (c1[23] ^ 0x12);
                c1[13] = (char) (c1[1] ^ 4);
                c1[11] = (char) (c1[3] ^ 0x41);
                c1[17] = (char) (c1[2] ^ 0x1d);
                c1[4] = (char) (c1[7] ^ 0x4e);
                c1[5] = (char) (c1[12] ^ 0x1b);
                c1[22] = (char) (c1[1] ^ 4);
                String message = new String(c1).intern();
                throw new RuntimeException(message);
            }
        }
    }

    /**
     * Like the other loaders, but it also needs the Context, because after construction it passes
     * that Context's package name to the new object.
     */
    static final class ReplacedResourcesLoader {
        /**
         * Order of attempts is this loader's constructor path, then the fallback factory, then
         * plain Resources. Each failed step is printed.
         */
        private static Resources createResources(Context baseContext, Resources originResources, AssetManager assetManager) {
            try {
                return createReplacedResources(baseContext, originResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    return FallbackResourcesFactory.createResources(originResources, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration());
                }
            }
        }

        /**
         * Builds the 33-character class name to instantiate, seeded at slot 12 from the key.
         */
        private static char[] classNameChars(int key) {
            char[] data = new char[33];
            data[12] = (char)(0xfffff379 ^ key);
            data[26] = (char)(data[12] ^ 0x16);
            data[1] = (char)(data[26] ^ 0x1d);
            data[11] = (char)(data[1] ^ 0x1a);
            data[32] = (char)(data[11] ^ 0x7);
            data[29] = (char)(data[1] ^ 0x1c);
            data[2] = (char)(data[12] ^ 0x1);
            data[8] = (char)(data[1] ^ 0xd);
            data[25] = (char)(data[26] ^ 0x16);
            data[22] = (char)(data[25] ^ 0x13);
            data[31] = (char)(data[22] ^ 0x13);
            data[14] = (char)(data[22] ^ 0x2);
            data[9] = (char)(data[2] ^ 0xb);
            data[28] = (char)(data[31] ^ 0x10);
            data[4] = (char)(data[29] ^ 0x1d);
            data[10] = (char)(data[22] ^ 0x18);
            data[16] = (char)(data[8] ^ 0x11);
            data[7] = (char)(data[31] ^ 0x4b);
            data[23] = (char)(data[16] ^ 0x1d);
            data[17] = (char)(data[9] ^ 0xa);
            data[15] = (char)(data[10] ^ 0x40);
            data[18] = (char)(data[11] ^ 0x7);
            data[20] = (char)(data[14] ^ 0x22);
            data[30] = (char)(data[11] ^ 0x17);
            data[19] = (char)(data[23] ^ 0x41);
            data[6] = (char)(data[12] ^ 0x1);
            data[21] = (char)(data[26] ^ 0x1a);
            data[0] = (char)(data[9] ^ 0xe);
            data[13] = (char)(data[15] ^ 0x40);
            data[3] = (char)(data[4] ^ 0x1d);
            data[27] = (char)(data[1] ^ 0x1);
            data[24] = (char)(data[20] ^ 0x4);
            data[5] = (char)(data[6] ^ 0xd);
            return data;
        }

        /**
         * Constructs the run-time-named class, then runs two best-effort setup steps, each in its
         * own try. A failed setup step is logged and the half-set-up object is still returned.
         */
        private static Resources createReplacedResources(Context baseContext, Resources originResources, AssetManager assetManager) {
            // memberName, 12 chars, serves both as a method name called on originResources and as
            // a field name set on the new object below.
            char c[] = new char[12];
            c[0] = (char) (0xffffda4d ^ 0xffffda20);
            c[6] = (char) (c[0] ^ 0x3b);
            c[5] = (char) (c[0] ^ 8);
            c[4] = (char) (c[0] ^ 0);
            c[11] = (char) (c[5] ^ 0x16);
            c[7] = (char) (c[5] ^ 4);
            c[2] = (char) (c[7] ^ 9);
            c[1] = (char) (c[7] ^ 0x35);
            c[3] = (char) (c[1] ^ 0x31);
            c[9] = (char) (c[4] ^ 0x18);
            c[8] = (char) (c[9] ^ 0x19);
            c[10] = (char) (c[5] ^ 0);
            String memberName = new String(c).intern();
            // A 16-character tag used only for the two SolderLogger error calls below.
            char c1[] = new char[16];
            c1[4] = (char) (0x5515 ^ 0x5560);
            c1[8] = (char) (c1[4] ^ 6);
            c1[14] = (char) (c1[8] ^ 0x16);
            c1[9] = (char) (c1[8] ^ 0x3e);
            c1[12] = (char) (c1[14] ^ 4);
            c1[3] = (char) (c1[14] ^ 0xa);
            c1[6] = (char) (c1[14] ^ 6);
            c1[13] = (char) (c1[12] ^ 6);
            c1[2] = (char) (c1[4] ^ 6);
            c1[0] = (char) (c1[3] ^ 0x3d);
            c1[10] = (char) (c1[9] ^ 0x2c);
            c1[5] = (char) (c1[9] ^ 0x3f);
            c1[1] = (char) (c1[3] ^ 0xa);
            c1[11] = (char) (c1[12] ^ 0xf);
            c1[15] = (char) (c1[4] ^ 7);
            c1[7] = (char) (c1[15] ^ 0x17);
            String tag = new String(c1).intern();
            // Same constructor argument order as the other loaders.
            Object[] ARGS = new Object[]{assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration()};
            // Precedence makes this (-4 - 316562517) ^ constant. Only the low 16 bits of the
            // result reach the chars.
            char c0[] = classNameChars(-4 - 316562517 ^ 0xdd0d50bb);
            String CLAZZ_NAME = new String(c0).intern();
            Resources replacedResources = (Resources)ReflectUtils.createInstance(CLAZZ_NAME, ARGS);
            // Only a non-null instance gets the setup steps. A null instance skips them and throws
            // below.
            if (replacedResources != null) {
                try {
                    // A 4-character method name called on the new object with
                    // baseContext.getPackageName().
                    char c3[] = new char[4];
                    c3[1] = (char) (0xffffb0b6 ^ 0xffffb0d8);
                    c3[0] = (char) (c3[1] ^ 7);
                    c3[3] = (char) (c3[0] ^ 0x1d);
                    c3[2] = (char) (c3[0] ^ 0);
                    String methodName = new String(c3).intern();
                    ReflectUtils.callMethod(replacedResources, methodName, baseContext.getPackageName());
                } catch (Exception e) {
                    char c6[] = new char[31];
                    c6[19] = (char) (0xffffa13f ^ 0xffffa11f);
                    c6[1] = (char) (c6[19] ^ 0x52);
                    c6[11] = (char) (c6[1] ^ 0x17);
                    c6[13] = (char) (c6[11] ^ 0xa);
                    c6[26] = (char) (c6[19] ^ 0x41);
                    c6[27] = (char) (c6[26] ^ 8);
                    c6[20] = (char) (c6[27] ^ 0);
                    c6[29] = (char) (c6[1] ^ 0x17);
                    c6[21] = (char) (c6[13] ^ 1);
                    c6[4] = (char) (c6[1] ^ 6);
                    c6[12] = (char) (c6[4] ^ 7);
                    c6[25] = (char) (c6[19] ^ 0x46);
                    c6[22] = (char) (c6[20] ^ 0);
                    c6[7] = (char) (c6[13] ^ 6);
                    c6[23] = (char) (c6[13] ^ 0x1b);
                    c6[15] = (char) (c6[29] ^ 0x17);
                    c6[0] = (char) (c6[15] ^ 0x11);
                    c6[2] = (char) (c6[15] ^ 0x17);
                    c6[9] = (char) (c6[1] ^ 0x1d);
                    c6[28] = (char) (c6[7] ^ 5);
                    c6[17] = (char) (c6[28] ^ 9);
                    c6[3] = (char) (c6[11] ^ 4);
                    c6[10] = (char) (c6[3] ^ 0x33);
                    c6[5] = (char) (c6[0] ^ 6);
                    c6[18] = (char) (c6[22] ^ 0x1a);
                    c6[6] = (char) (c6[12] ^ 0x25);
                    c6[30] = (char) (c6[22] ^ 0xd);
                    c6[24] = (char) (c6[9] ^ 0x4f);
                    c6[8] = (char) (c6[18] ^ 5);
                    c6[14] = (char) (c6[23] ^ 1);
                    c6[16] = (char) (c6[2] ^ 6);
                    String add = new String(c6).intern();
                    SolderLogger.e(tag, add, e);
                }

                try {
                    // The value is read from originResources by calling the memberName method,
                    // then written into the same-named field of the new object. If the call
                    // throws, setField never runs and the catch logs it.
                    ReflectUtils.setField(replacedResources, memberName, ReflectUtils.callMethod(originResources, memberName));
                } catch (Exception e) {
                    char c6[] = new char[43];
                    c6[23] = (char) (0x577e ^ 0x575e);
                    c6[3] = (char) (c6[23] ^ 0x41);
                    c6[14] = (char) (c6[3] ^ 0x14);
                    c6[10] = (char) (c6[3] ^ 0x33);
                    c6[2] = (char) (c6[10] ^ 0x37);
                    c6[35] = (char) (c6[2] ^ 0x16);
                    c6[0] = (char) (c6[2] ^ 6);
                    c6[15] = (char) (c6[14] ^ 7);
                    c6[22] = (char) (c6[15] ^ 6);
                    c6[33] = (char) (c6[10] ^ 0x27);
                    c6[28] = (char) (c6[22] ^ 0x19);
                    c6[12] = (char) (c6[0] ^ 0x10);
                    c6[27] = (char) (c6[3] ^ 4);
                    c6[31] = (char) (c6[14] ^ 0x14);
                    c6[30] = (char) (c6[0] ^ 0x35);
                    c6[24] = (char) (c6[23] ^ 0x4d);
                    c6[26] = (char) (c6[15] ^ 0x1a);
                    c6[25] = (char) (c6[22] ^ 0x20);
                    c6[29] = (char) (c6[14] ^ 0x10);
                    c6[9] = (char) (c6[2] ^ 0xa);
                    c6[38] = (char) (c6[26] ^ 9);
                    c6[7] = (char) (c6[14] ^ 0x1c);
                    c6[11] = (char) (c6[7] ^ 0xc);
                    c6[37] = (char) (c6[24] ^ 0xb);
                    c6[20] = (char) (c6[12] ^ 0);
                    c6[21] = (char) (c6[25] ^ 0x31);
                    c6[18] = (char) (c6[3] ^ 0x12);
                    c6[19] = (char) (c6[31] ^ 0x41);
                    c6[40] = (char) (c6[28] ^ 1);
                    c6[41] = (char) (c6[20] ^ 0x16);
                    c6[16] = (char) (c6[22] ^ 0x17);
                    c6[42] = (char) (c6[33] ^ 0x11);
                    c6[17] = (char) (c6[26] ^ 0xd);
                    c6[36] = (char) (c6[3] ^ 0x41);
                    c6[8] = (char) (c6[2] ^ 0x13);
                    c6[13] = (char) (c6[27] ^ 0xa);
                    c6[32] = (char) (c6[15] ^ 0x1e);
                    c6[34] = (char) (c6[38] ^ 4);
                    c6[6] = (char) (c6[24] ^ 0x3b);
                    c6[1] = (char) (c6[41] ^ 0x17);
                    c6[4] = (char) (c6[17] ^ 0x11);
                    c6[39] = (char) (c6[40] ^ 5);
                    c6[5] = (char) (c6[25] ^ 0x31);
                    String add = new String(c6).intern();
                    SolderLogger.e(tag, add, e);
                }

                // Returned whether or not the two setup steps succeeded.
                return replacedResources;
            } else {
                // A null instance throws a fixed 24-character message. createResources catches it
                // and falls back.
                char c3[] = new char[24];
                c3[22] = (char) (0x1fb7 ^ 0x1fd2);
                c3[0] = (char) (c3[22] ^ 0x26);
                c3[11] = (char) (c3[0] ^ 0x22);
                c3[1] = (char) (c3[11] ^ 0);
                c3[12] = (char) (c3[22] ^ 0x11);
                c3[16] = (char) (c3[11] ^ 4);
                c3[5] = (char) (c3[0] ^ 0x2c);
                c3[4] = (char) (c3[11] ^ 0xf);
                c3[19] = (char) (c3[0] ^ 0x36);
                c3[3] = (char) (c3[12] ^ 0x54);
                c3[21] = (char) (c3[16] ^ 6);
                c3[13] = (char) (c3[1] ^ 4);
                c3[18] = (char) (c3[11] ^ 0xe);
                c3[15] = (char) (c3[11] ^ 0x33);
                c3[23] = (char) (c3[13] ^ 0x16);
                c3[2] = (char) (c3[5] ^ 1);
                c3[9] = (char) (c3[22] ^ 0x17);
                c3[8] = (char) (c3[0] ^ 0x20);
                c3[7] = (char) (c3[12] ^ 0x54);
                c3[17] = (char) (c3[8] ^ 0x10);
                c3[14] = (char) (c3[7] ^ 0);
                c3[6] = (char) (c3[1] ^ 0x15);
                c3[20] = (char) (c3[23] ^ 1);
                c3[10] = (char) (c3[17] ^ 0x16);
                String message = new String(c3).intern();
                throw new RuntimeException(message);
            }
        }
    }

    /**
     * Builds a run-time-named Resources class through the same three-stage fallback as
     * SpecialResourcesLoader, printing each failure.
     */
    static final class ImplResourcesLoader {
        private static Resources createResources(Resources originResources, AssetManager assetManager) {
            try {
                return createImplResources(originResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    return FallbackResourcesFactory.createResources(originResources, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration());
                }
            }
        }

        /**
         * Builds 31 chars seeded at slot 3 from the key, independent of implNameChars in the outer
         * class.
         */
        private static char[] classNameChars(int key) {
            char[] data = new char[31];
            data[3] = (char) (0x6803 ^ key);
            data[6] = (char) (data[3] ^ 0x16);
            data[9] = (char) (data[6] ^ 0xb);
            data[20] = (char) (data[9] ^ 0x27);
            data[19] = (char) (data[6] ^ 0x4a);
            data[27] = (char) (data[19] ^ 0x5c);
            data[24] = (char) (data[19] ^ 0x5d);
            data[0] = (char) (data[20] ^ 0x29);
            data[10] = (char) (data[9] ^ 1);
            data[22] = (char) (data[19] ^ 0x7c);
            data[16] = (char) (data[27] ^ 0);
            data[14] = (char) (data[22] ^ 0x26);
            data[11] = (char) (data[24] ^ 7);
            data[21] = (char) (data[14] ^ 3);
            data[5] = (char) (data[24] ^ 0x1a);
            data[29] = (char) (data[19] ^ 0x4b);
            data[12] = (char) (data[10] ^ 0xb);
            data[17] = (char) (data[22] ^ 0x37);
            data[18] = (char) (data[24] ^ 0);
            data[7] = (char) (data[11] ^ 0x5a);
            data[26] = (char) (data[9] ^ 0x1a);
            data[15] = (char) (data[5] ^ 0x47);
            data[8] = (char) (data[19] ^ 0x4d);
            data[30] = (char) (data[12] ^ 0x16);
            data[2] = (char) (data[20] ^ 0x2c);
            data[13] = (char) (data[21] ^ 0x19);
            data[4] = (char) (data[6] ^ 0xb);
            data[1] = (char) (data[12] ^ 0xb);
            data[23] = (char) (data[13] ^ 0xb);
            data[28] = (char) (data[9] ^ 0xc);
            data[25] = (char) (data[24] ^ 0x1c);
            return data;
        }

        /**
         * Constructor arguments and null handling match the other loaders. Only the class name
         * differs.
         */
        private static Resources createImplResources(Resources originResources, AssetManager assetManager) {
            Object[] ARGS = new Object[]{assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration()};
            // The arithmetic key stays within int range, and only its low 16 bits affect the name.
            char c[] = classNameChars(1050815283 - 63160933 - 93);
            String CLAZZ_NAME = new String(c).intern();
            Resources implResources = (Resources)ReflectUtils.createInstance(CLAZZ_NAME, ARGS);
            if (implResources != null) {
                return implResources;
            } else {
                // A fixed 24-character message thrown on a null instance and caught by
                // createResources.
                char c1[] = new char[24];
                c1[0] = (char) (0x37c ^ 0x33f);
                c1[22] = (char) (c1[0] ^ 0x26);
                c1[12] = (char) (c1[0] ^ 0x37);
                c1[11] = (char) (c1[0] ^ 0x22);
                c1[6] = (char) (c1[12] ^ 0);
                c1[13] = (char) (c1[6] ^ 0x11);
                c1[4] = (char) (c1[6] ^ 0x1a);
                c1[8] = (char) (c1[22] ^ 6);
                c1[10] = (char) (c1[22] ^ 0);
                c1[5] = (char) (c1[10] ^ 0xa);
                c1[9] = (char) (c1[11] ^ 0x13);
                c1[1] = (char) (c1[11] ^ 0);
                c1[7] = (char) (c1[11] ^ 0x41);
                c1[3] = (char) (c1[1] ^ 0x41);
                c1[18] = (char) (c1[13] ^ 0xa);
                c1[17] = (char) (c1[0] ^ 0x30);
                c1[19] = (char) (c1[10] ^ 0x10);
                c1[15] = (char) (c1[18] ^ 0x3d);
                c1[23] = (char) (c1[18] ^ 0x1c);
                c1[16] = (char) (c1[15] ^ 0x37);
                c1[21] = (char) (c1[0] ^ 0x20);
                c1[20] = (char) (c1[22] ^ 0x17);
                c1[14] = (char) (c1[10] ^ 0x45);
                c1[2] = (char) (c1[1] ^ 0xf);
                String s = new String(c1).intern();
                throw new RuntimeException(s);
            }
        }
    }

    /**
     * Same three-stage fallback as the other loaders, printing each failure before trying the next
     * stage.
     */
    static final class PatchedResourcesLoader {
        private static Resources createResources(Resources originResources, AssetManager assetManager) {
            try {
                return createPatchedResources(originResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    return FallbackResourcesFactory.createResources(originResources, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration());
                }
            }
        }

        /**
         * Builds 37 chars seeded at slot 15 from the key, separate from patchedNameChars in the
         * outer class.
         */
        private static char[] classNameChars(int key) {
            char[] data = new char[37];
            data[15] = (char) (0xffffe4cc ^ key);
            data[14] = (char) (data[15] ^ 0x5a);
            data[21] = (char) (data[14] ^ 0x1d);
            data[3] = (char) (data[15] ^ 0x5c);
            data[7] = (char) (data[14] ^ 0x5a);
            data[29] = (char) (data[14] ^ 6);
            data[6] = (char) (data[15] ^ 0x4a);
            data[1] = (char) (data[29] ^ 0x1c);
            data[36] = (char) (data[14] ^ 0x18);
            data[0] = (char) (data[3] ^ 0x13);
            data[27] = (char) (data[15] ^ 0x41);
            data[34] = (char) (data[1] ^ 3);
            data[8] = (char) (data[14] ^ 0x17);
            data[22] = (char) (data[36] ^ 0x19);
            data[17] = (char) (data[15] ^ 0x4b);
            data[31] = (char) (data[6] ^ 1);
            data[23] = (char) (data[27] ^ 6);
            data[12] = (char) (data[14] ^ 0x11);
            data[30] = (char) (data[6] ^ 7);
            data[33] = (char) (data[1] ^ 0x27);
            data[25] = (char) (data[36] ^ 9);
            data[32] = (char) (data[17] ^ 0x16);
            data[19] = (char) (data[7] ^ 0);
            data[5] = (char) (data[22] ^ 0x1c);
            data[4] = (char) (data[15] ^ 0x41);
            data[26] = (char) (data[12] ^ 0x16);
            data[9] = (char) (data[34] ^ 2);
            data[18] = (char) (data[31] ^ 0x16);
            data[28] = (char) (data[36] ^ 0x19);
            data[24] = (char) (data[0] ^ 0x33);
            data[20] = (char) (data[1] ^ 0x23);
            data[2] = (char) (data[12] ^ 1);
            data[16] = (char) (data[23] ^ 0x1b);
            data[13] = (char) (data[21] ^ 7);
            data[35] = (char) (data[4] ^ 0x1f);
            data[11] = (char) (data[33] ^ 0x3d);
            data[10] = (char) (data[22] ^ 0x1b);
            return data;
        }

        /**
         * Constructs the run-time-named class with the new AssetManager and the original metrics
         * and configuration.
         */
        private static Resources createPatchedResources(Resources originResources, AssetManager assetManager) {
            Object[] ARGS = new Object[]{assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration()};
            // The sum 679663729 + 1145375766 + 91 stays below Integer.MAX_VALUE, so it does not
            // wrap.
            String CLAZZ_NAME = new String(classNameChars(679663729 + 1145375766 + 91)).intern();
            Resources patchedResources = (Resources)ReflectUtils.createInstance(CLAZZ_NAME, ARGS);
            if (patchedResources != null) {
                return patchedResources;
            } else {
                // A fixed 24-character message thrown on a null instance and caught by
                // createResources.
                char c1[] = new char[24];
                c1[0] = (char) (0x7540 ^ 0x7503);
                c1[20] = (char) (c1[0] ^ 0x31);
                c1[16] = (char) (c1[0] ^ 0x26);
                c1[17] = (char) (c1[20] ^ 1);
                c1[11] = (char) (c1[20] ^ 0x13);
                c1[18] = (char) (c1[17] ^ 0x1c);
                c1[19] = (char) (c1[20] ^ 7);
                c1[13] = (char) (c1[11] ^ 4);
                c1[6] = (char) (c1[19] ^ 1);
                c1[9] = (char) (c1[19] ^ 7);
                c1[4] = (char) (c1[9] ^ 0x1c);
                c1[1] = (char) (c1[0] ^ 0x22);
                c1[2] = (char) (c1[19] ^ 0x1b);
                c1[21] = (char) (c1[20] ^ 0x11);
                c1[23] = (char) (c1[6] ^ 7);
                c1[14] = (char) (c1[16] ^ 0x45);
                c1[22] = (char) (c1[16] ^ 0);
                c1[8] = (char) (c1[19] ^ 0x16);
                c1[12] = (char) (c1[14] ^ 0x54);
                c1[10] = (char) (c1[23] ^ 0x16);
                c1[7] = (char) (c1[6] ^ 0x54);
                c1[3] = (char) (c1[11] ^ 0x41);
                c1[5] = (char) (c1[1] ^ 0xe);
                c1[15] = (char) (c1[22] ^ 0x37);
                String s = new String(c1).intern();
                throw new RuntimeException(s);
            }
        }
    }

    static final class CompatResourcesLoader {
        // Unlike the other loaders, failures here are not printed.
        private static Resources createResources(Resources originResources, AssetManager assetManager) {
            try {
                return createCompatResources(originResources, assetManager);
            } catch (Exception e) {
                try {
                    return FallbackResourcesFactory.createResources(originResources, assetManager);
                } catch (Exception e2) {
                    return new Resources(assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration());
                }
            }
        }

        /**
         * Builds 33 chars seeded at slot 8 from the key, separate from compatNameChars in the
         * outer class.
         */
        private static char[] classNameChars(int key) {
            char[] data = new char[33];
            data[8] = (char) (0xffffa39b ^ key);
            data[4] = (char) (data[8] ^ 0xc);
            data[6] = (char) (data[8] ^ 7);
            data[30] = (char) (data[4] ^ 0xc);
            data[32] = (char) (data[8] ^ 0x10);
            data[28] = (char) (data[6] ^ 0x11);
            data[2] = (char) (data[4] ^ 0xb);
            data[29] = (char) (data[2] ^ 0x16);
            data[27] = (char) (data[2] ^ 0xb);
            data[0] = (char) (data[8] ^ 2);
            data[7] = (char) (data[30] ^ 0x4d);
            data[9] = (char) (data[6] ^ 0xb);
            data[22] = (char) (data[27] ^ 0x1a);
            data[16] = (char) (data[0] ^ 0x13);
            data[5] = (char) (data[22] ^ 0x1c);
            data[13] = (char) (data[22] ^ 0x1b);
            data[17] = (char) (data[27] ^ 0xa);
            data[26] = (char) (data[4] ^ 0x1c);
            data[23] = (char) (data[4] ^ 6);
            data[19] = (char) (data[4] ^ 0x41);
            data[18] = (char) (data[5] ^ 0x1a);
            data[12] = (char) (data[30] ^ 6);
            data[25] = (char) (data[7] ^ 0x4b);
            data[20] = (char) (data[12] ^ 0x28);
            data[3] = (char) (data[16] ^ 0);
            data[1] = (char) (data[13] ^ 0);
            data[14] = (char) (data[5] ^ 0x1d);
            data[15] = (char) (data[3] ^ 0x5c);
            data[10] = (char) (data[19] ^ 0x40);
            data[24] = (char) (data[30] ^ 0x31);
            data[11] = (char) (data[2] ^ 0x10);
            data[31] = (char) (data[4] ^ 0xa);
            data[21] = (char) (data[32] ^ 0x1a);
            return data;
        }

        /**
         * Constructor arguments and null handling match the other loaders.
         */
        private static Resources createCompatResources(Resources originResources, AssetManager assetManager) {
            Object[] ARGS = new Object[]{assetManager, originResources.getDisplayMetrics(), originResources.getConfiguration()};
            // The key 1791189087 - 159169612 - 27 stays within int range. Only its low 16 bits
            // reach the seed slot.
            String CLAZZ_NAME = new String(classNameChars(1791189087 - 159169612 - 27)).intern();
            Resources compatResources = (Resources)ReflectUtils.createInstance(CLAZZ_NAME, ARGS);
            // A non-null result is cast and returned. A non-Resources class would throw
            // ClassCastException, which the caller swallows before falling back.
            if (compatResources != null) {
                return compatResources;
            } else {
                // A fixed 24-character message thrown on a null instance. Unlike the other
                // loaders, the caller does not print it.
                char[] c = new char[24];
                c[0] = (char) (0xffff8610 ^ 0xffff8653);
                c[7] = (char) (c[0] ^ 0x63);
                c[5] = (char) (c[7] ^ 0x4f);
                c[15] = (char) (c[0] ^ 0x11);
                c[11] = (char) (c[7] ^ 0x41);
                c[4] = (char) (c[7] ^ 0x4e);
                c[16] = (char) (c[0] ^ 0x26);
                c[23] = (char) (c[16] ^ 0x16);
                c[19] = (char) (c[23] ^ 6);
                c[10] = (char) (c[4] ^ 0xb);
                c[13] = (char) (c[4] ^ 0xb);
                c[2] = (char) (c[23] ^ 0x1d);
                c[14] = (char) (c[19] ^ 0x55);
                c[12] = (char) (c[11] ^ 0x15);
                c[20] = (char) (c[13] ^ 0x17);
                c[3] = (char) (c[4] ^ 0x4e);
                c[9] = (char) (c[14] ^ 0x52);
                c[17] = (char) (c[0] ^ 0x30);
                c[18] = (char) (c[7] ^ 0x4f);
                c[1] = (char) (c[7] ^ 0x41);
                c[22] = (char) (c[14] ^ 0x45);
                c[21] = (char) (c[17] ^ 0x10);
                c[8] = (char) (c[3] ^ 0x43);
                c[6] = (char) (c[5] ^ 0x1b);
                String supported = new String(c).intern();
                throw new RuntimeException(supported);
            }
        }
    }
}
