/*
 * Loads the native library bts at class initialization, then loads libraries by name and notifies
 * native code for those listed in hookableLibs. onAttachBaseContext hands native code the app's
 * library directory before it loads the listed libraries.
 */
package no.zenrevel.backtrace_support;

import android.app.Application;
import android.content.Context;

import java.util.Collection;

import app.guard.NativeGuard;

public class CrashpadLoader {

    static {
        NativeGuard.ensureStarted();
        System.loadLibrary("bts");
    }

    private static native void initNativeLibraryDir(String str);

    private static native void onLibraryLoaded(String str);

    /**
     * Created through CollectionBackport, so the list cannot change after initialization and holds
     * no nulls.
     */
    private static final Collection<String> hookableLibs = CollectionBackport.listOf("backtrace-native", "crashlytics-common");

    public static void loadLibrary(String str) {
        System.loadLibrary(str);
        if (hookableLibs.contains(str)) {
            onLibraryLoaded(str);
        }
    }

    public static void onAttachBaseContext(Application application, Context context) {
        initNativeLibraryDir(application.getApplicationInfo().nativeLibraryDir);
        for (String lib : hookableLibs) {
            try {
                // A listed library missing from the app throws UnsatisfiedLinkError; it is ignored
                // so the next name is still tried.
                loadLibrary(lib);
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
