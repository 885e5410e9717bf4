// Stand-in for the sign-in service's account (1) and mobile (11) screens.
package com.ak.sdk.activity;

import android.content.Context;
import android.content.DialogInterface;

public class DkmSignInScreen extends DkmBaseDialog {
    public DkmSignInScreen(Context context, final int id) {
        super(context);
        setTitle(id == 1 ? "账号登录" : "手机登录");
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DkmDialogManager.dkmLoginTypeFlag = id;
                DkmDialogManager.twiceOperationFlag = true;
                DkmDialogManager.show(mContext, 9);
            }
        });
    }
}
