// Stand-in for the host framework's entry: the game's Activity.
package cc.dkmproxy.openapi;

import android.app.Activity;

public class AkSDK {
    private static final AkSDK sInstance = new AkSDK();
    private Activity mActivity;

    public static AkSDK getInstance() {
        return sInstance;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }
}
