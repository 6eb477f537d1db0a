/*
 * Runs one upgrade from an ApkUpdateBean. handleUpdate asks the listener whether to go on, then
 * compares the offered version code with the installed one. It either reports that no upgrade is
 * needed or offers the update in a dialog. download fetches the APK through UuDownloader, reports
 * progress to a dialog and/or a notification, and launches the package installer. The configer
 * must be set before handleUpdate. The dialog field holds whichever dialog is current, so release
 * can dismiss it.
 */
package com.obraren.update.controller;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.obraren.download.UuDownloader;
import com.obraren.download.database.DownloadProvider;
import com.obraren.update.R;
import com.obraren.update.bean.ApkUpdateBean;
import com.obraren.update.configer.UpgraderConfiger;

import java.io.File;

import unnamed.DownloadListener;
import unnamed.ForceUpdate;
import unnamed.UpgradeUiFactory;
import unnamed.UpgraderLifeCycleListener;

/**
 * Decides on the server's offer: no newer version ends in onNoNeedUpgrade; a newer one is offered (unless
 * silent), downloaded with progress and handed to the package installer.
 */
public class UpgraderController {
    /**
     * Notification channel id, created on Android O and later.
     */
    private static final String CHANNEL = "upgrade";
    /**
     * A fixed id, so each progress update replaces the same notification and end can cancel it.
     */
    private static final int NOTIFICATION_ID = 0x5570;

    private UpgraderConfiger configer;
    private UpgraderLifeCycleListener listener;
    /**
     * The update dialog at first, then the progress dialog (or null) once a download starts;
     * cleared by finish.
     */
    private Dialog dialog;

    public void setConfiger(UpgraderConfiger configer) {
        this.configer = configer;
    }

    public void setListener(UpgraderLifeCycleListener listener) {
        this.listener = listener;
    }

    public void handleUpdate(ApkUpdateBean bean) {
        if (listener != null) {
            listener.onStart();
            // If onCheck returns false, the run stops before any version check, and onFinish is
            // still reported.
            if (!listener.onCheck()) {
                finish();
                return;
            }
            listener.onCompose();
        }
        // In silent mode no activity is looked up, so every dialog below is skipped.
        Activity activity = configer.silent ? null : ActivityUtils.getTopActivity();
        UpgradeUiFactory ui = configer.uiListener;
        // Equal codes count as no upgrade: an offered 12 against an installed 12 ends here.
        if (bean.getNewApkVersionCode() <= AppUtils.getAppVersionCode()) {
            // If onNoNeedUpgrade returns true, the listener has handled the case, and the
            // no-update UI is not shown.
            boolean handled = listener != null && listener.onNoNeedUpgrade();
            if (!handled && activity != null && ui != null) {
                ui.showNoUpdate(activity);
            }
            finish();
            return;
        }
        // With no activity or no UI factory, the download starts straight away, without the user
        // confirming.
        if (activity == null || ui == null) {
            download(bean, null);
            return;
        }
        boolean force = configer.forceUpdate || ForceUpdate.isForce();
        // The download starts only when the dialog runs this callback.
        dialog = ui.showUpdateDialog(activity, bean, force, () -> download(bean, activity));
    }

    private void download(ApkUpdateBean bean, Activity activity) {
        if (listener != null) {
            listener.onDownload();
        }
        // Notifications and the installer use DownloadProvider's context, because the activity may
        // be null here.
        Context context = DownloadProvider.context;
        UpgradeUiFactory ui = configer.uiListener;
        // ui is non-null whenever activity is non-null here, because handleUpdate passes an
        // activity only when a UI factory exists.
        Dialog progress = activity != null && configer.showDownladProgress ? ui.showProgressDialog(activity) : null;
        // Replaces the update dialog reference; without a progress dialog it becomes null, and
        // release then has nothing to dismiss.
        dialog = progress;
        boolean notify = configer.needNotifycation;
        UuDownloader.getInstance().download(bean.getNewApkUrl(), new DownloadListener() {
            @Override
            public void onProgress(long downloaded, long total) {
                // Multiplies before dividing, in long arithmetic: 512 of 2048 bytes gives 51200 /
                // 2048 = 25.
                int percent = (int) (downloaded * 100 / total);
                if (listener != null) {
                    listener.onDownloadProgress();
                }
                if (progress != null) {
                    ui.setProgress(progress, percent);
                }
                if (notify) {
                    notifyProgress(context, percent);
                }
            }

            @Override
            public void onComplete(File file) {
                // The progress UI is closed before the installer opens.
                end(context, progress);
                if (listener != null) {
                    listener.onInstall();
                }
                // NEW_TASK allows starting an activity from a non-activity context, and the read
                // grant lets the installer open DownloadProvider's URI.
                context.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(DownloadProvider.getFileUri(context, file),
                                "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                // Runs right after the installer is launched, not after the installation finishes.
                finish();
            }

            @Override
            public void onFail(String message) {
                end(context, progress);
                if (listener != null) {
                    listener.onError();
                }
                finish();
            }
        });
    }

    private void notifyProgress(Context context, int percent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = context.getString(R.string.upgrade_downloading);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every progress call; creating it again with the same
            // values has no effect.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW));
        }
        // The progress bar is determinate out of 100, and setOnlyAlertOnce stops later updates
        // from alerting again.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setProgress(100, percent, false)
                .setOnlyAlertOnce(true)
                .build());
    }

    /**
     * Dismisses the progress dialog if there is one, and cancels the notification only when
     * notifications were enabled.
     */
    private void end(Context context, Dialog progress) {
        if (progress != null) {
            progress.dismiss();
        }
        if (configer.needNotifycation) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Clears the dialog reference without dismissing it, then reports onFinish if a listener is
     * still set.
     */
    private void finish() {
        dialog = null;
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Dismisses any dialog still showing and drops the listener, so callbacks from a download
     * still running no longer reach it.
     */
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        listener = null;
    }
}
