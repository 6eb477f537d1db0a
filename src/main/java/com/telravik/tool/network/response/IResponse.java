package com.telravik.tool.network.response;

/** Result of an {@link unnamed.ApiRequest}: the decoded reply data, or the failure code and message. */
public interface IResponse<T> {
    void onSuccess(T result);

    void onFailure(String code, String msg);
}
