package unnamed;

/**
 * The steps of an upgrade check, in order: onStart, onCheck (false stops the check), onCompose (the versions
 * are compared), then onNoNeedUpgrade or onDownload, onDownloadProgress..., onInstall; onError on a failed
 * download; onFinish last.
 */
public interface UpgraderLifeCycleListener {
    void onStart();

    boolean onCheck();

    void onDownload();

    void onDownloadProgress();

    void onInstall();

    void onFinish();

    void onError();

    void onCompose();

    boolean onNoNeedUpgrade();
}
