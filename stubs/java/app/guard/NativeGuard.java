/**
 * Stand-in for the app's native guard (not served): the real one starts a native protection
 * layer. This one does nothing; it checks and gates nothing.
 */
package app.guard;

public final class NativeGuard {

    private NativeGuard() {
    }

    public static void ensureStarted() {
    }
}
