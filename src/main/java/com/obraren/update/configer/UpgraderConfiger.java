/*
 * Fixes the options for one upgrade run in public final fields, set through a fluent Builder. All
 * the booleans default to false, and the listener and UI default to null. UpgraderController reads
 * silent, forceUpdate, showDownladProgress, needNotifycation and uiListener from it when it
 * handles an offer.
 */
package com.obraren.update.configer;

import unnamed.UpgradeUiFactory;
import unnamed.UpgraderLifeCycleListener;

/**
 * How one upgrade check behaves: silent (no dialogs), forced (the dialogs can't be dismissed), download
 * progress shown in a dialog and/or a notification, the lifecycle listener and the UI.
 */
public class UpgraderConfiger {
    public final UpgraderLifeCycleListener listener;
    /**
     * With a null UI factory the controller shows no dialog and starts the download without asking
     * the user.
     */
    public final UpgradeUiFactory uiListener;
    /**
     * When true, each progress callback posts or updates one notification, which is cancelled when
     * the download completes or fails.
     */
    public final boolean needNotifycation;
    /**
     * A progress dialog appears only when this is true and an activity is also available, which
     * never happens in silent mode.
     */
    public final boolean showDownladProgress;
    /**
     * Silent makes the controller skip the top-activity lookup. That removes every dialog, the
     * no-update notice included, and a newer version then downloads at once.
     */
    public final boolean silent;
    /**
     * Passed to the update dialog as its force flag; the controller also forces the dialog when
     * ForceUpdate.isForce() is true.
     */
    public final boolean forceUpdate;

    private UpgraderConfiger(Builder builder) {
        this.listener = builder.listener;
        this.uiListener = builder.uiListener;
        this.needNotifycation = builder.needNotifycation;
        this.showDownladProgress = builder.showDownladProgress;
        this.silent = builder.silent;
        this.forceUpdate = builder.forceUpdate;
    }

    public static class Builder {
        private UpgraderLifeCycleListener listener;
        private UpgradeUiFactory uiListener;
        private boolean needNotifycation;
        private boolean showDownladProgress;
        private boolean silent;
        private boolean forceUpdate;

        public Builder needNotifycation(boolean needNotifycation) {
            this.needNotifycation = needNotifycation;
            return this;
        }

        public Builder showDownladProgress(boolean showDownladProgress) {
            this.showDownladProgress = showDownladProgress;
            return this;
        }

        public Builder lifeCycleListener(UpgraderLifeCycleListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder silent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder forceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder uiListener(UpgradeUiFactory uiListener) {
            this.uiListener = uiListener;
            return this;
        }

        public UpgraderConfiger build() {
            return new UpgraderConfiger(this);
        }
    }
}
