package com.bytedance.sdk.pai.model;

/**
 * Logo settings sent, Gson-encoded, as "logo_info".
 */
public class PAILogoInfo {
}
