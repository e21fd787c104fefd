package com.app.automercado.network.intefaces;

/**
 * Generic callback where T is the success payload and R the error; both default to null.
 * Declared in Java so that implementations may take either payload as nullable or not.
 */
public interface ApiResponse<T, R> {
    void onSuccess(T data);

    void onError(R exception);

    default void onSuccess() { onSuccess(null); }

    default void onError() { onError(null); }
}
