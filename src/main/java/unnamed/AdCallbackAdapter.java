package unnamed;

import com.xiang.yun.major.adcore.ad.listener.SimpleAdListener;

/** The screens' ad listener: every ad callback, each empty until a screen overrides it. */
public class AdCallbackAdapter extends SimpleAdListener {
    public void onStimulateFail(AdError error) {
    }
}
