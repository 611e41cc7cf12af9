/*
 * Builds a two-element unmodifiable list through UnmodifiableListBackport, which rejects nulls;
 * NativeGuard starts when the class loads.
 */
package no.zenrevel.backtrace_support;

import java.util.List;

import app.guard.NativeGuard;

public final class CollectionBackport {
    static {
        NativeGuard.ensureStarted();
    }

    public static <E> List<E> listOf(E obj, E obj2) {
        return UnmodifiableListBackport.listOf((E[]) new Object[]{obj, obj2});
    }
}
