/*
 * Singleton that obtains, caches and persists an access token and the user identity returned with
 * it. init restores state from KeyValueStore and decides whether the cached token is fresh enough
 * to use or a server request is needed; flags it sets (needBindUserRight, sendSdkDid) shape the
 * parameters fetchToken sends. On success saveToken writes the response back to the store and the
 * waiting listeners are notified once and cleared. Error code 5 is retried once per init, while
 * code 11 invalidates the account checker, marks a pending degrade and retries once a device id is
 * available.
 */
package com.bytedance.sdk.pai.proguard.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUser;
import com.bytedance.sdk.pai.model.ev.BEBDDidCome;
import com.bytedance.sdk.pai.model.ev.BETokenUpdate;
import com.bytedance.sdk.pai.proguard.api.ApiCallback;
import com.bytedance.sdk.pai.proguard.api.TokenApi;
import com.bytedance.sdk.pai.proguard.api.TokenResponse;
import com.bytedance.sdk.pai.proguard.event.BaseEvent;
import com.bytedance.sdk.pai.proguard.event.EventBus;
import com.bytedance.sdk.pai.proguard.event.EventListener;
import com.bytedance.sdk.pai.proguard.net.AccountChecker;
import com.bytedance.sdk.pai.proguard.net.HttpClient;
import com.bytedance.sdk.pai.utils.DeviceIdManager;
import com.bytedance.sdk.pai.utils.DeviceIdState;
import com.bytedance.sdk.pai.utils.KeyValueStore;
import com.bytedance.sdk.pai.utils.PaiLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * token管理器
 */
public class TokenManager {

  private static volatile TokenManager instance;
  /**
   * Static and set to true after a successful server response; nothing here sets it back to false.
   */
  public static final AtomicBoolean tokenReady = new AtomicBoolean(false);
  /**
   * Filled by init and emptied by notifyListeners, so each registered listener receives at most
   * one result.
   */
  private final ArrayList<TokenListener> listeners = new ArrayList<>();
  private final KeyValueStore store;
  private String token;
  private String uid;
  private int userType;
  private String ouid;
  private String loginType;
  /**
   * Absolute wall-clock time in milliseconds, matching System.currentTimeMillis.
   */
  private long tokenExpireTime;
  // 默认缓存一周
  private long tokenTtl = 1000 * 60 * 60 * 24 * 7L;
  /**
   * Reset only in init, so after one code-5 retry, later code-5 errors fail until init runs again.
   */
  private int retryCount = 0;
  private boolean refreshSwitch = true;
  private boolean tokenRequested = false;
  private boolean needBindUser = false;
  private boolean hasBind = false;
  private boolean needBindUserRight = false;
  private boolean sendSdkDid = false;
  /**
   * Set by a code-11 error and turned into the persisted degraded flag only when the next request
   * succeeds.
   */
  private boolean pendingDegrade = false;
  private boolean degraded = false;

  private TokenManager() {
    store = KeyValueStore.getDefault();
  }

  private boolean isAccountValid() {
    AccountChecker checker = HttpClient.getInstance().getAccountChecker();
    if (checker != null) {
      return checker.isValid();
    }
    return false;
  }

  public String getToken() {
    if (TextUtils.isEmpty(token)) {
      // Falls back to the stored "tk" value without checking its expiry, unlike init.
      token = store.getString("tk", null);
    }
    return token;
  }

  public String getUserId() {
    return uid;
  }


  public int getUserType() {
    return userType;
  }

  public boolean isTokenRequested() {
    return tokenRequested;
  }


  public boolean needsBind() {
    return !hasBind;
  }


  public boolean isMediaUser() {
    return !TextUtils.isEmpty(ouid) && "media".equals(loginType);
  }

  public void refreshToken() {
    fetchToken(null, null);
  }

  /**
   * Double-checked locking; the volatile field makes sure other threads see a fully built
   * instance.
   */
  public static TokenManager getInstance() {
    if (instance == null) {
      synchronized (TokenManager.class) {
        if (instance == null) {
          instance = new TokenManager();
        }
      }
    }
    return instance;
  }

  public void init(TokenListener listener) {
    listeners.add(listener);
    retryCount = 0;
    String tk = store.getString("tk", null);
    // A stored value of 0 or less keeps the default of one week.
    long tokenTtlStore = store.getLong("ti_min", 0L);
    long ti = store.getLong("ti", 0L);
    uid = store.getString("uid");
    userType = store.getInt("ut");
    ouid = store.getString("ouid");
    loginType = store.getString("lt");

    refreshSwitch = store.getBoolean("rs", true);
    hasBind = store.getBoolean("has_bind", false);
    degraded = store.getBoolean("degrade", false);

    String did = store.getString("did");

    if (tokenTtlStore > 0) {
      tokenTtl = tokenTtlStore;
    }

    // The token is restored whenever it has not yet expired, but the next check uses it without a
    // request only if it outlives the ttl margin. Example with the one-week ttl: an expiry 10 days
    // away leaves 3 days past now, so the cached token is used; an expiry 5 days away triggers a
    // refresh, and getToken still serves the old token meanwhile.
    if (!TextUtils.isEmpty(tk) && ti >= System.currentTimeMillis()) {
      token = tk;
      tokenExpireTime = ti;
    }

    // 在有效期内，则直接使用
    if (!TextUtils.isEmpty(tk) && ti - tokenTtl > System.currentTimeMillis()) {

      // did匹配
      if (did == null || did.startsWith("ouid_") || did.startsWith("uuid_")) {
        // 直接请求服务器
        tokenRequested = true;
        // A missing stored did, or one starting with "ouid_" or "uuid_", always goes to the server
        // even with a fresh token.
        refreshToken();
      } else {
        PaiLogger.info("TokenHelper", "token success from local");
        tokenRequested = false;

        // Non-media users with a valid account and no degrade send sdk_did. Otherwise an unbound
        // non-media user asks the server for binding, and only the remaining cases complete
        // locally.
        if (isMediaUser() || !isAccountValid() || degraded) {
          if (!hasBind && !isMediaUser()) {
            // 需要绑定，传参绑定，不能算像成功
            tokenRequested = true;
            needBindUserRight = true;
            refreshToken();
          } else {
            // The only path where init finishes without a request, so tokenRequested stays false
            // and listeners are told synchronously.
            notifyListeners(true, null);
          }
        } else {
          tokenRequested = true;
          sendSdkDid = true;
          refreshToken();
        }
      }
    } else {
      // token过期，请求token
      tokenRequested = true;
      refreshToken();
    }
  }

  private void notifyListeners(boolean success, @Nullable PAIError error) {
    for (TokenListener listener : listeners) {
      listener.onResult(success, error);
    }
    // Listeners are cleared, so a later refresh finds none to notify.
    listeners.clear();
  }

  /**
   * 获取token
   */
  public void fetchToken(String ouid, IPAIService.IPAICallback<PAIUser> callback) {
    // Wrapped even when the callback is null, as refreshToken passes it, so the result is still
    // reported as an event.
    TimedCallback<PAIUser> timedCallback = TimedCallback.wrap(callback);
    Map<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(ouid)) {
      params.put("ouid_params", ouid);
    }

    if (needBindUserRight) {
      params.put("need_bind_user_right", "true");
    }

    if (sendSdkDid) {
      params.put("sdk_did", DeviceIdManager.getDeviceIdentifier());
    }

    TokenApi.requestToken(params, new ApiCallback<TokenResponse>() {
      @Override
      public void onSuccess(TokenResponse data) {
        // saveToken runs first so the uid, ouid and loginType read below come from this response.
        PaiLogger.info("TokenHelper", "token success from server");
        // 保存token信息
        saveToken(data);

        // 保存绑定用户信息
        needBindUser = data.getTokenInfo().isBindRequired();
        tokenReady.set(true);

        // A degrade set by an earlier code-11 error is persisted only now that a request has
        // succeeded.
        if (pendingDegrade) {
          pendingDegrade = false;
          degraded = true;
          store.putBoolean("degrade", true);
        }

        // Checked after saving, so binding the did depends on the account state after this
        // response.
        if (!isAccountValid()) {
          DidBindHelper.bindDid();
        }

        // 通知初始化完成
        notifyListeners(true, data.getError());

        // 回调获取token结果
        PAIUser user = new PAIUser();
        user.userId = uid;
        user.ouid = TokenManager.this.ouid;
        user.loginType = loginType;
        timedCallback.onSuccess(user, new PAIOthers().setRequestId(data.getRequestId()));

        BETokenUpdate.build().sendOnThread();
      }

      @Override
      public void onFailure(@NonNull PAIError error, @Nullable TokenResponse data) {
        PaiLogger.info("TokenHelper", "token failure: " + error);
        // One retry on code 5; this callback gets the retry's result. A second code 5 fails normally.
        if (error.code == 5 && retryCount < 1) {
          retryCount++;
          // The retry wraps the original callback again, so this attempt's wrapper reports
          // nothing; only the retry's outcome is reported.
          fetchToken(ouid, callback);
        } else if (error.code == 11) {
          if (HttpClient.getInstance().getAccountChecker() != null) {
            HttpClient.getInstance().getAccountChecker().invalidate();
          }
          // The retry after code 11 omits sdk_did.
          sendSdkDid = false;
          pendingDegrade = true;
          retryOnDidError(ouid, error, callback);
        } else {
          // 通知初始化失败
          notifyListeners(false, error);
          // 回调获取token结果
          timedCallback.onError(error);
        }

      }
    });
  }

  /**
   * Three outcomes: a known did retries at once; no did after fetching finished fails; no did yet
   * waits for a BEBDDidCome event and checks again. Failures here call the plain callback, so no
   * "req_token" event is reported for them.
   */
  private void retryOnDidError(String ouid, PAIError error, IPAIService.IPAICallback<PAIUser> callback) {
    PaiLogger.info("TokenHelper", "retryByErrCode11");
    String did = DeviceIdManager.getDid();
    if (TextUtils.isEmpty(did)) {
      // did为空
      if (DeviceIdState.getInstance().fetched) {
        PaiLogger.info("TokenHelper", "retryByErrCode11: did is null");
        // Listeners get a null error while the callback gets the original code-11 error.
        notifyListeners(false, null);
        if (callback != null) callback.onError(error);
      } else {
        PaiLogger.info("TokenHelper", "retryByErrCode11: wait did");
        // 等待did生成
        EventBus.getInstance().register(new EventListener() {
          @Override
          public void onEvent(BaseEvent event) {
            if (event instanceof BEBDDidCome) {
              // Unregistered on the first BEBDDidCome, so the listener acts once; other events are
              // ignored.
              EventBus.getInstance().unregister(this);
              if (TextUtils.isEmpty(DeviceIdManager.getDid())) {
                notifyListeners(false, null);
                if (callback != null) callback.onError(error);
              } else {
                fetchToken(ouid, callback);
              }
            }
          }
        });

      }
    } else {
      PaiLogger.info("TokenHelper", "retryByErrCode11: update");
      fetchToken(ouid, callback);
    }
  }


  /**
   * 保存token信息，包括token、用户信息、用户配置等
   *
   * @param response token生成请求的回包
   */
  public void saveToken(TokenResponse response) {
    if (response == null) {
      return;
    }
    TokenInfo tokenInfo = response.getTokenInfo();
    this.token = tokenInfo.getToken();
    // Converts relative seconds into an absolute time: an expireTime of 7200 becomes now plus
    // 7,200,000 ms.
    this.tokenExpireTime = System.currentTimeMillis() + (tokenInfo.getExpireTime() * 1000L);
    this.uid = tokenInfo.getUserInfo().getUserId();
    this.userType = tokenInfo.getUserInfo().getUserType();
    this.ouid = tokenInfo.getUserInfo().getUserOUID();
    this.loginType = tokenInfo.getUserInfo().getLoginType();
    this.refreshSwitch = tokenInfo.getUserInfo().getRecommendSwitch();
    // Cleared so the next refresh does not ask for binding again; hasBind is persisted as true
    // below.
    this.needBindUserRight = false;
    hasBind = true;
    // A ttl of zero or less keeps the current value.
    if (tokenInfo.getTtl() > 0L) {
      tokenTtl = tokenInfo.getTtl();
    }
    store.putString("tk", token);
    store.putLong("ti", tokenExpireTime);
    store.putLong("ti_min", tokenTtl);
    store.putString("uid", uid);
    store.putInt("ut", userType);
    store.putString("ouid", ouid);
    store.putString("lt", loginType);
    // init reads this did back to decide whether a fresh cached token can be used without a
    // request.
    store.putString("did", response.getDid());
    store.putBoolean("rs", refreshSwitch);
    store.putBoolean("has_bind", hasBind);
  }
}
