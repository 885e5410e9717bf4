/*
 * Adds nothing to DkmBaseDialog; it only passes the Context up.
 */
package com.ak.sdk.activity;

import android.content.Context;

public class DkmBaseDialogAct extends DkmBaseDialog {
    public DkmBaseDialogAct(Context context) {
        super(context);
    }
}
