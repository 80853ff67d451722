// Stand-in for the mediation service's runtime (an ad service, not rebuilt): the init values and the main thread.
package app.ads.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SdkManager {
    private static final SdkManager instance = new SdkManager();
    public Context context;
    public String appId;
    public String appKey;

    public static SdkManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
