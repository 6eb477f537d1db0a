package com.bytedance.sdk.pai.model;

public enum PAIRole {
    System, Assistant, User
}
