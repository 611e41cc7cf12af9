/*
 * Copies the array into a new ArrayList, throwing NullPointerException on any null element. It
 * returns a read-only view, so later changes to objArr do not reach the list. NativeGuard starts
 * when the class loads.
 */
package no.zenrevel.backtrace_support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.guard.NativeGuard;

public final class UnmodifiableListBackport {
    static {
        NativeGuard.ensureStarted();
    }

    public static <E> List<E> listOf(E[] objArr) {
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object element : objArr) {
            arrayList.add(Objects.requireNonNull(element));
        }
        return Collections.unmodifiableList(arrayList);
    }
}
