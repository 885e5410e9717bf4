/*
 * Static entry points: login opens the dialog registered as id 9, while logout only sets
 * sdkLogoutFlag and closes nothing itself.
 */
package com.ak.sdk;

import android.app.Activity;

import com.ak.sdk.activity.DkmDialogManager;

public class DKMPlatform {
    public static boolean sdkLogoutFlag;

    public static void login(Activity activity) {
        DkmDialogManager.show(activity, 9);
    }

    public static void logout() {
        sdkLogoutFlag = true;
    }
}
