/*
 * Holds a token, its lifetime values, the owning user and whether binding is still required;
 * everything is set in the constructor and only read afterwards.
 */
package com.bytedance.sdk.pai.proguard.account;

import androidx.annotation.NonNull;

/**
 * token
 */
public class TokenInfo {

  private String token;
  /**
   * Counted in seconds: TokenManager.saveToken multiplies it by 1000 and adds the current time.
   */
  private long expireTime;
  private long ttl;
  private boolean bindRequired = false;
  private UserConfig userInfo;

  public TokenInfo(String token, long expireTime, long ttl, @NonNull UserConfig user,
      boolean bindRequired) {
    this.token = token;
    this.expireTime = expireTime;
    this.ttl = ttl;
    this.userInfo = user;
    this.bindRequired = bindRequired;
  }

  public boolean isBindRequired() {
    return bindRequired;
  }

  public String getToken() {
    return token;
  }

  public long getExpireTime() {
    return expireTime;
  }

  public long getTtl() {
    return ttl;
  }

  public UserConfig getUserInfo() {
    return userInfo;
  }
}
