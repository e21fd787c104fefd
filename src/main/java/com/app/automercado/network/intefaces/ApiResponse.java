package com.app.automercado.network.intefaces;

/**
 * Generic callback where T is the success payload and R the error; both default to null.
 * A handler that a call with no value reaches takes its payload as nullable.
 */
public interface ApiResponse<T, R> {
    void onSuccess(T data);

    void onError(R exception);

    default void onSuccess() { onSuccess(null); }

    default void onError() { onError(null); }
}
