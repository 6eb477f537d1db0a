/*
 * Plain holder for three user identifiers.
 */
package com.bytedance.sdk.pai.model;

/**
 * <p>用户信息对象，包含的字段如下：
 */
public class PAIUser {
  // app 内用户 ID
  public String userId;
  // 在本应用内唯一标识用户的 ID
  public String ouid;
  // 用户登录类型
  public String loginType;

  public PAIUser() {
  }

  @Override
  public String toString() {
    // Each field is wrapped in single quotes, so a null field prints as 'null'.
    final StringBuilder sb = new StringBuilder("PAIUser{");
    sb.append("userId='").append(userId).append('\'');
    sb.append(", ouid='").append(ouid).append('\'');
    sb.append(", loginType='").append(loginType).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
