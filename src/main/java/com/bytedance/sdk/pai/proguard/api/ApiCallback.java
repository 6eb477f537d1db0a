package com.bytedance.sdk.pai.proguard.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.model.PAIError;

public abstract class ApiCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailure(@NonNull PAIError error, @Nullable T data);
}
