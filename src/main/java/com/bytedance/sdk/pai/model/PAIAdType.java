package com.bytedance.sdk.pai.model;

public enum PAIAdType {
    PAI_AD_TYPE_REWARD_VIDEO
}
