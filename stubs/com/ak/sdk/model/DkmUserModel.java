// Stand-in for the sign-in service.
package com.ak.sdk.model;

import android.app.Activity;

import cc.dkmproxy.framework.util.AKLogUtil;

public class DkmUserModel {
    public static void SdkGuestlogin(Activity activity) {
        AKLogUtil.d("SdkGuestlogin");
    }
}
