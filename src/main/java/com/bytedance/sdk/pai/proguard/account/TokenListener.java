package com.bytedance.sdk.pai.proguard.account;

import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.model.PAIError;

/**
 * token监听器
 */
public interface TokenListener {

  /**
   * token生成结果
   *
   * @param success true:成功，false：失败
   * @param error   错误信息
   */
  void onResult(boolean success, @Nullable PAIError error);
}
