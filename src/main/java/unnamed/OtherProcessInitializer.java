package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** Start-up of the app's other processes: only the utility library. */
public class OtherProcessInitializer implements AppInitializer {
    private final Application application;

    public OtherProcessInitializer(Application application) {
        this.application = application;
    }

    @Override
    public void initialize() {
        Utils.init(application);
    }
}
