// Stand-in for the XY ad SDK (not served): the ad listener whose callbacks the SDK reports, all empty by default.
package com.xiang.yun.major.adcore.ad.listener;

public class SimpleAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdClosed() {
    }

    public void onVideoFinish() {
    }

    public void onStimulateSuccess() {
    }

    public void onSkippedVideo() {
    }
}
