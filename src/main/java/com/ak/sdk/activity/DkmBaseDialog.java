/*
 * Dialog base that keeps its constructor Context in mContext for subclasses to reuse.
 */
package com.ak.sdk.activity;

import android.app.Dialog;
import android.content.Context;

public class DkmBaseDialog extends Dialog {
    protected Context mContext;

    public DkmBaseDialog(Context context) {
        super(context);
        mContext = context;
    }
}
