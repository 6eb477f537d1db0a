// Stand-in for the XY ad SDK (not served): the SDK's start-up settings, made with a builder.
package com.xiang.yun.major.adcore.core;

import com.xiang.yun.common.base.log.LogConfigE;

import java.util.List;

public class XYAdParams {
    private final XYAdParamsBuilder builder;

    private XYAdParams(XYAdParamsBuilder builder) {
        this.builder = builder;
    }

    public static XYAdParamsBuilder builder() {
        return new XYAdParamsBuilder();
    }

    public interface RequestHeaderHandler {
        Object getRequestHeader();
    }

    public static class XYAdParamsBuilder {
        private boolean debug;
        private int netMode;
        private LogConfigE[] logConfig;
        private String csjAppId, prdid, baiduAppId, kuaiShouAppId, gdtAppId, channel, appVersion, appName;
        private String activityChannel, policyPageUrl, agreementPageUrl, shuMengAppKey;
        private int appVersionCode, privacyMode;
        private RequestHeaderHandler requestHeaderHandler;
        private boolean enableMTrack, needInitOaid, canWriteLogFile, useLocalAndroid, supportGroupPackages, enableProductId;
        private List<String> forbiddenOaidChannels;

        public XYAdParamsBuilder isDebug(boolean debug) { this.debug = debug; return this; }
        public XYAdParamsBuilder netMode(int netMode) { this.netMode = netMode; return this; }
        public XYAdParamsBuilder logConfig(LogConfigE[] logConfig) { this.logConfig = logConfig; return this; }
        public XYAdParamsBuilder csjAppId(String id) { this.csjAppId = id; return this; }
        public XYAdParamsBuilder prdid(String id) { this.prdid = id; return this; }
        public XYAdParamsBuilder baiduAppId(String id) { this.baiduAppId = id; return this; }
        public XYAdParamsBuilder kuaiShouAppId(String id) { this.kuaiShouAppId = id; return this; }
        public XYAdParamsBuilder gdtAppId(String id) { this.gdtAppId = id; return this; }
        public XYAdParamsBuilder channel(String channel) { this.channel = channel; return this; }
        public XYAdParamsBuilder appVersion(String version) { this.appVersion = version; return this; }
        public XYAdParamsBuilder appVersionCode(int code) { this.appVersionCode = code; return this; }
        public XYAdParamsBuilder appName(String name) { this.appName = name; return this; }
        public XYAdParamsBuilder activityChannel(String channel) { this.activityChannel = channel; return this; }
        public XYAdParamsBuilder requestHeaderHandler(RequestHeaderHandler handler) { this.requestHeaderHandler = handler; return this; }
        public XYAdParamsBuilder enableMTrack(boolean enable) { this.enableMTrack = enable; return this; }
        public XYAdParamsBuilder needInitOaid(boolean need) { this.needInitOaid = need; return this; }
        public XYAdParamsBuilder canWriteLogFile(boolean can) { this.canWriteLogFile = can; return this; }
        public XYAdParamsBuilder useLocalAndroid(boolean use) { this.useLocalAndroid = use; return this; }
        public XYAdParamsBuilder policyPageUrl(String url) { this.policyPageUrl = url; return this; }
        public XYAdParamsBuilder agreementPageUrl(String url) { this.agreementPageUrl = url; return this; }
        public XYAdParamsBuilder shuMengAppKey(String key) { this.shuMengAppKey = key; return this; }
        public XYAdParamsBuilder supportGroupPackages(boolean support) { this.supportGroupPackages = support; return this; }
        public XYAdParamsBuilder enableProductId(boolean enable) { this.enableProductId = enable; return this; }
        public XYAdParamsBuilder forbiddenOaidChannels(List<String> channels) { this.forbiddenOaidChannels = channels; return this; }
        public XYAdParamsBuilder privacyMode(int mode) { this.privacyMode = mode; return this; }

        public XYAdParams build() {
            return new XYAdParams(this);
        }
    }
}
