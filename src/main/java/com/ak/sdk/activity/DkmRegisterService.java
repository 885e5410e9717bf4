/*
 * A dialog that shows a web page in its WebView, with one instance shared through getInstance,
 * which keeps the first non-null Context. The page loads on every onStart, so setUrl must run
 * before show; an unset URL loads an empty string. The back button closes the dialog and, when
 * setForm was given 4, reopens the login-type window.
 */
package com.ak.sdk.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import cc.dkmproxy.framework.util.ResourcesUtil;

public class DkmRegisterService extends DkmBaseDialogAct {
    private static DkmRegisterService sDialog = null;
    private WebView mWebView;
    private String mUrl = "";
    private int mForm;

    public DkmRegisterService(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourcesUtil.getLayoutId(mContext, "dkm_register_service"));
        mWebView = findViewById(ResourcesUtil.getViewID(mContext, "dkm_register_service_webview"));
        findViewById(ResourcesUtil.getViewID(mContext, "dkm_register_service_back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This closes the dialog only if it was opened through DkmDialogManager.show with
                // id 17, which records it; mForm keeps its last value across uses because the
                // instance is shared.
                DkmDialogManager.dismiss(17);
                // Form 4 is the login-type window.
                if (mForm == 4) {
                    DkmDialogManager.show(mContext, 9);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mWebView.loadUrl(mUrl);
    }

    public static DkmRegisterService getInstance(Context context) {
        // A null context never creates the instance, so getInstance(null) returns null until a
        // real Context has been passed; the check inside the lock stops two threads from each
        // creating one.
        if (sDialog == null && context != null) {
            synchronized (DkmBaseDialog.class) {
                if (sDialog == null)
                    sDialog = new DkmRegisterService(context);
            }
        }
        return sDialog;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setForm(int form) {
        mForm = form;
    }
}
