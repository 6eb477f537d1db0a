/*
 * Checks a remote endpoint for a newer app version and hands the outcome to one shared
 * UpgraderController. Callers get the singleton from getInstance, may chain configure and
 * setForceUpdate, then call upgrade. The response is turned into an ApkUpdateBean and passed to
 * the controller's handleUpdate. release forwards to the same controller.
 */
package com.obraren.update;

import android.annotation.SuppressLint;

import com.telravik.tool.network.response.IResponse;
import com.obraren.download.task.DownloadTask;
import com.obraren.update.bean.ApkUpdateBean;
import com.obraren.update.bean.UpgradeBean;
import com.obraren.update.configer.UpgraderConfiger;
import com.obraren.update.controller.UpgraderController;

import unnamed.ApiClient;
import unnamed.ApiRequest;
import unnamed.ForceUpdate;

@SuppressLint("StaticFieldLeak")
public class Upgrader {

    public static final String UPGRADE_PATH = "currency-service-api/api/generalVersionUpgrade/upgrade";

    private UpgraderController controller = new UpgraderController();
    /**
     * Volatile so that the double-checked creation in getInstance gives other threads a fully
     * built object.
     */
    public volatile static Upgrader instance;

    private Upgrader() {
    }

    public static UpgraderController getController(Upgrader upgrader) {
        return upgrader.controller;
    }

    private void requestUpgrade() {
        ApiRequest
                .create(ApiClient.buildUrl(UPGRADE_PATH))
                .execute(new IResponse() {
                    @Override
                    public void onFailure(String code, String msg) {
                        String message = "请求失败: code=" + code + ", msg=" + msg;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The result is cast to UpgradeBean, so any other type throws
                        // ClassCastException, while null goes on to the no-update branch.
                        onSuccess((UpgradeBean) result);
                    }

                    public void onSuccess(UpgradeBean upgradeBean) {
                        String message = "请求结果为: " + upgradeBean;
                        // 构造ApkUpdateBean
                        ApkUpdateBean apkUpdateBean;
                        // A null body still reaches the controller, as a bean with version code
                        // -1, a fixed url and fixed text.
                        if (upgradeBean == null) {
                            apkUpdateBean = new ApkUpdateBean.Builder()
                                    .newApkUrl("www.baidu.com")
                                    .newApkVersionCode(-1)
                                    .content("不需要更新")
                                    .build();
                            getController(Upgrader.this).handleUpdate(apkUpdateBean);
                            return;
                        }

                        // maxVersion becomes the new version code, and url and updateContent are
                        // copied across as they are, so a body with maxVersion 42 gives
                        // newApkVersionCode 42.
                        apkUpdateBean = new ApkUpdateBean.Builder()
                                .newApkUrl(upgradeBean.getUrl())
                                .newApkVersionCode(upgradeBean.getMaxVersion())
                                .content(upgradeBean.getUpdateContent())
                                .build();
                        getController(Upgrader.this).handleUpdate(apkUpdateBean);
                    }
                });
    }

    public static Upgrader getInstance() {
        if (instance == null) {
            synchronized (DownloadTask.class) {
                if (instance == null) {
                    instance = new Upgrader();
                }
            }
        }

        return instance;
    }

    public void release() {
        controller.release();
    }

    /**
     * configer must be non-null, since its listener field is read at once; the controller receives
     * both the configer and that listener.
     */
    public Upgrader configure(UpgraderConfiger configer) {
        controller.setConfiger(configer);
        this.controller.setListener(configer.listener);
        return this;
    }

    public Upgrader setForceUpdate(boolean force) {
        ForceUpdate.setForce(force);
        return this;
    }

    public void upgrade() {
        requestUpgrade();
    }
}
