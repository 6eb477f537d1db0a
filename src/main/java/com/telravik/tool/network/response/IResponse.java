package com.telravik.tool.network.response;

// Compile-only until the "network" developer's class lands in main.
public interface IResponse<T> {
    void onSuccess(T t);

    void onFailure(String code, String msg);
}
