package com.talrator.mysdk.core.util;

/**
 * Result of an asynchronous call: exactly one of the two methods is called.
 *
 * @param <T> the result type
 * @param <E> the error type
 */
public interface Callback<T, E> {

    void onResponse(T response);

    void onFailure(E error);
}
