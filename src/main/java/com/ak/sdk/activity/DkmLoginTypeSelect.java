/*
 * Shows a shared login-method chooser dialog with three entries (guest, mobile, account) and a
 * terms checkbox that gates each of them. onCreate picks one of two layouts from the AK_NOMARKED
 * platform setting. It then binds views in initView, which wires listeners through setListener, so
 * views are found before any listener is attached. Each entry, once the box is checked, hands off
 * to DkmDialogManager, calls dismiss(9) on it and records a tracking event. The static sDialog is
 * shared across callers: getInstance creates it lazily, DismissInstance only hides it, and
 * DestoryInstance also clears it so the next call builds a new one.
 */
package com.ak.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.dkmproxy.framework.AkSDKConfig;
import cc.dkmproxy.framework.util.AKLogUtil;
import cc.dkmproxy.framework.util.PlatformConfig;
import cc.dkmproxy.framework.util.ResourcesUtil;
import cc.dkmproxy.framework.util.StringUtil;
import cc.dkmproxy.framework.util.ToastUtil;
import cc.dkmproxy.framework.util.dkmHttp;
import cc.dkmproxy.openapi.AkSDK;
import cc.dkmproxy.publicclass.dkm.crash.DkmBuriedPointConstant;
import cc.dkmproxy.publicclass.dkm.event.DkmUpdataEventCls;

import com.ak.sdk.DKMPlatform;
import com.ak.sdk.model.DkmUserModel;

import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class DkmLoginTypeSelect extends DkmBaseDialogAct {
    private LinearLayout m_ll_fastlogin;
    private LinearLayout m_ll_mobilelogin;
    private LinearLayout m_ll_accountlogin;
    /**
     * Single shared instance; null until getInstance gets a non-null context, and reset to null
     * only by DestoryInstance.
     */
    private static DkmLoginTypeSelect sDialog = null;
    private TextView dkm_login_type_fast_login_tv;
    private CheckBox dkm_select_service;
    private TextView licese;
    /**
     * Empty until onCreate assigns it from dkmHttp.SdkOpenUrl; the licence link passes whatever
     * value it holds when clicked.
     */
    private String licenceUrl = "";
    private ImageView iv_logo;

    public DkmLoginTypeSelect(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value "jimi" selects the alternate layout with a logo image; any other value,
        // including the "" default, falls through to the standard layout.
        String nomarked = PlatformConfig.getInstance().getData("AK_NOMARKED", "");
        switch (nomarked) {
            case "jimi":{
                setContentView(ResourcesUtil.getLayoutId(mContext, "dkmnew_login_type_select_2"));
                iv_logo = findViewById(ResourcesUtil.getViewID(mContext, "iv_logo"));
                // Orientation "0", which is also the default when the setting is missing, takes
                // the portrait branch.
                if (PlatformConfig.getInstance().getData("orientation","0").equals("0")){
                    //竖屏
                    iv_logo.setImageResource(ResourcesUtil.getDrawableId(AkSDK.getInstance().getActivity(), "dkm_jimi"));
                }else {
                    iv_logo.setImageResource(ResourcesUtil.getDrawableId(AkSDK.getInstance().getActivity(), "dkm_jimi"));
                }
            }
            break;
            case "0":
            case "":
            default:
                setContentView(ResourcesUtil.getLayoutId(mContext, "dkmnew_login_type_select"));
                break;
        }
        // Must run after setContentView, since it looks views up in the layout just set; both
        // layouts need the same view ids, or findViewById returns null and setListener throws on
        // the first setOnClickListener.
        initView();
        DkmUpdataEventCls.trackEvent("open_user_win_success", null);
        // Raises a global flag recording that this screen was opened.
        DkmBuriedPointConstant.DKM_OPEN_REGISTER_UI = true;
        AKLogUtil.d("DKM_OPEN_REGISTER_UI");
        JSONObject initDataJson = AkSDKConfig.AK_INITDATA;
        // Server init data may be absent; the guest label is replaced only when guest_login_title
        // is a non-empty string, otherwise the layout's own text stays.
        if (initDataJson!=null){
            String fastloginStr = initDataJson.optString("guest_login_title","");
            if (!StringUtil.isEmpty(fastloginStr)){
                dkm_login_type_fast_login_tv.setText(fastloginStr);
            }
        }
        licenceUrl= dkmHttp.SdkOpenUrl(null, null,  "agreement");
    }

    /**
     * Double-checked lazy creation. With a null context it returns the current instance, which may
     * be null. Later calls ignore their context and return the first instance.
     */
    public static DkmLoginTypeSelect getInstance(Context context) {
        if (sDialog == null && context != null) {
            synchronized (DkmBaseDialog.class) {
                if (sDialog == null)
                    sDialog = new DkmLoginTypeSelect(context);
            }
        }
        return sDialog;
    }

    public static void DismissInstance() {
        if (sDialog != null) {
            sDialog.dismiss();
        }
    }
    /**
     * Unlike DismissInstance, drops the reference so the next getInstance builds a fresh dialog
     * with the context it is given.
     */
    public static void DestoryInstance()
    {
        if (sDialog!=null){
            sDialog.dismiss();
            sDialog = null;
        }
    }

    private void initView()
    {

        m_ll_fastlogin = findViewById(ResourcesUtil.getViewID(mContext, "dkm_login_type_ll_fast_login"));
        m_ll_mobilelogin = findViewById(ResourcesUtil.getViewID(mContext, "dkm_login_type_ll_mobile_login"));
        m_ll_accountlogin = findViewById(ResourcesUtil.getViewID(mContext, "dkm_login_type_ll_account_login"));
        dkm_login_type_fast_login_tv = findViewById(ResourcesUtil.getViewID(mContext, "dkm_login_type_fast_login_tv"));
        dkm_select_service = findViewById(ResourcesUtil.getViewID(mContext, "dkm_select_service"));
        licese = findViewById(ResourcesUtil.getViewID(mContext,"licese"));
        setListener();
    }

    protected void setListener()
    {

        m_ll_fastlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each entry checks the terms box first; if it is unchecked, it only shows a toast
                // asking the user to accept the user agreement and privacy policy.
                if (dkm_select_service.isChecked()) {
                    DkmUserModel.SdkGuestlogin((Activity)mContext);
                    DkmDialogManager.dismiss(9);
                    DkmUpdataEventCls.trackEvent("type_select_guest_login_click", null);
                    // When the manager's twice-operation flag is set, reports the stored login
                    // type flag with ext2 "1". It then resets both manager fields, so the report
                    // is sent once per time the flag is raised.
                    if (DkmDialogManager.twiceOperationFlag){
                        SortedMap<String,String> dataMap = new TreeMap<String,String>();
                        dataMap.put("ext1",""+DkmDialogManager.dkmLoginTypeFlag);
                        dataMap.put("ext2","1");
                        DkmUpdataEventCls.trackEventForParam("twice_operation",dataMap);
                        DkmDialogManager.dkmLoginTypeFlag = 0;
                        DkmDialogManager.twiceOperationFlag = false;
                        DkmUpdataEventCls.trackEvent("twice_operation_login_success", null);
                    }
                    // Same one-shot pattern for the platform's logout flag: report once, then
                    // clear it.
                    if(DKMPlatform.sdkLogoutFlag){
                        DkmUpdataEventCls.trackEventForParam("logout_twice_operation","ext1","1");
                        DKMPlatform.sdkLogoutFlag = false;
                    }

                } else {
                    ToastUtil.showToast(mContext,"请先同意《用户协议》及《隐私政策》");
                }

            }
        });

        m_ll_mobilelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dkm_select_service.isChecked()) {
                    // Asks the manager to show its next dialog before calling dismiss(9) on it;
                    // the account entry does the same with 1.
                    DkmDialogManager.show(mContext,11);
                    DkmDialogManager.dismiss(9);
                    DkmUpdataEventCls.trackEvent("type_select_mobile_login_click", null);
                } else {
                    ToastUtil.showToast(mContext,"请先同意《用户协议》及《隐私政策》");
                }

            }
        });

        m_ll_accountlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dkm_select_service.isChecked()) {
                    DkmDialogManager.show(mContext,1);
                    DkmDialogManager.dismiss(9);
                    DkmUpdataEventCls.trackEvent("type_select_account_login_click", null);
                } else {
                    ToastUtil.showToast(mContext,"请先同意《用户协议》及《隐私政策》");
                }

            }
        });
        dkm_select_service.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only unchecking raises the toast; checking the box is silent.
                if(!isChecked){
                    ToastUtil.showToast(mContext,"请先同意《用户协议》及《隐私政策》");
                }
            }
        });
        licese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service dialog is a shared instance, so its URL and form 4 are set before it
                // is shown. Unlike the three entries, this link works even while the box is
                // unchecked.
                DkmRegisterService.getInstance(mContext).setUrl(licenceUrl);
                DkmRegisterService.getInstance(mContext).setForm(4);
                DkmDialogManager.show(mContext, 17);
                DkmDialogManager.dismiss(9);
                DkmUpdataEventCls.trackEvent("register_service_click", null);
            }
        });
    }
}
