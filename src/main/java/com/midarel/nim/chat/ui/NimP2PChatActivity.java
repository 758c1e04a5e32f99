/*
 * Runs a one-to-one chat screen on top of the UIKit P2P message activity, with its own layout,
 * toolbar and message fragment. After the superclass builds the screen, onCreate finds the warning
 * banner and asks the user info provider for the peer's profile. The asynchronous callback parses
 * the profile extension JSON into compId and isWhitelist, then sets up the two toolbar icons and
 * the banner. The company icon's click handler reads the fields that the callback wrote.
 */
package com.midarel.nim.chat.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.nim.R;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.nimbase.util.NimP2PChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

public class NimP2PChatActivity extends P2PMessageActivity  {
    /**
     * Filled from the peer's profile extension. Both start empty and keep their old values when
     * the profile is not a NimUserInfo or its extension is blank.
     */
    private String compId = "";
    private String isWhitelist = "";
    /**
     * Warning banner and its text. The profile callback shows them only when a config text exists
     * and isWhitelist is not "1".
     */
    private LinearLayout warnLL;
    private TextView warnTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);

        // These lookups follow super.onCreate because findViewById returns null before the content
        // view is set, and the profile callback uses both views.
        warnLL = findViewById(R.id.ll_warn);
        warnTv = findViewById(R.id.tv_warn);
        // The inherited sessionId is the peer account whose profile is fetched.
        getUserExtensionCompId(sessionId);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared NimP2PChatUtil flag before the superclass tears the screen down.
        NimP2PChatUtil.isIMToast=false;
        super.onDestroy();
    }

    @Override
    protected MessageFragment fragment() {
        // The launching intent's extras become the fragment arguments with "type" forced to P2P,
        // so the fragment sees every extra that started this activity.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        // In the binding for the layout returned by getContentViewId, the message fragment
        // container is the root LinearLayout itself.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_activity_msg_qfc;
    }

    @Override
    protected void initToolBar() {
        // The built-in title is hidden, and setTitle below writes into toolbar_mid_tv instead, so
        // titles set by the superclass appear in that text view.
        ToolBarOptions options = new NimToolBarOptions();
        options.navigateId = R.drawable.vector_ic_toolbar_back_black;
        options.logoId = 0;
        setToolBar(R.id.my_toolbar, options);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getToolBar().setBackgroundColor(Color.parseColor("#ffffff"));
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        ((TextView)getToolBar().findViewById(R.id.toolbar_mid_tv)).setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void setTitle(CharSequence title) {
        ((TextView)getToolBar().findViewById(R.id.toolbar_mid_tv)).setText(title);
    }


    /**
     * 获取云信用户拓展信息中的公司id
     */
    public void getUserExtensionCompId(String accid){
        Log.e("getUserExtensionCompId","getUserExtensionCompId == "+sessionId);
        // The result arrives asynchronously, and everything below runs in the callback. The
        // toolbar icons and the banner are therefore set only after the lookup answers, whether it
        // succeeded or not.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(accid, new SimpleCallback<UserInfo>() {
            @Override
            public void onResult(boolean success, UserInfo result, int code) {
                Log.e("getUserExtensionCompId","getUserExtensionCompId result == "+success);
                // Only a NimUserInfo carries the extension. For any other result, including null,
                // the icon listeners are not attached, but the service-icon and banner checks
                // further down still run.
                if(result instanceof NimUserInfo){
                    String extension = ((NimUserInfo)result).getExtension();
                    Log.e("getUserExtensionCompId","getUserExtensionCompId NimUserInfo == "+extension);
                    if (!StringUtil.isBlank(extension)){
                        // For example, the extension
                        // {"compId":"12","isWhitelist":"1","userName":"a"} sets compId to "12" and
                        // isWhitelist to "1", and caches "a" as the buyer user name. A missing key
                        // yields null from getString.
                        JSONObject resJson = JSON.parseObject(extension);
                        if (resJson != null) {
                            compId = resJson.getString("compId");
                            isWhitelist = resJson.getString("isWhitelist");

                            //缓存买家用户名
                            TradeManager.getInstance().setBuyerUserName(resJson.getString("userName"));
                        }
                    }
                    // The company icon is shown only when a company id was found; otherwise it is
                    // removed from the layout.
                    if(StringUtil.isNotBlank(compId)){
                        getToolBar().findViewById(R.id.img_go_comp).setVisibility(View.VISIBLE);
                    }else{
                        getToolBar().findViewById(R.id.img_go_comp).setVisibility(View.GONE);
                    }
                    //查看公司主页
                    getToolBar().findViewById(R.id.img_go_comp).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The compId field is read when the icon is clicked, not when the
                            // listener is attached, and passed as "id" to the company detail
                            // route.
                            bundle.putString("id",compId);
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        }
                    });
                    //打开用户客服页面
                    getToolBar().findViewById(R.id.img_go_service).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a chat with the account returned by AppConfigManager.getAccid.
                            NimIMChatUtil.startChat(NimP2PChatActivity.this, AppConfigManager.getInstance().getAccid());
                        }
                    });
                }

                // When this screen was opened for that same account, the service icon is hidden,
                // since tapping it would open a chat with the account already shown.
                Intent intent = getIntent();
                if(intent != null) {
                    String account = intent.getStringExtra("account");
                    if (!TextUtils.isEmpty(account)
                            && AppConfigManager.getInstance().getAccid().equals(account)) {
                        //打开客服页面，关闭右上角客服信息
                        getToolBar().findViewById(R.id.img_go_service).setVisibility(View.GONE);
                    }
                }

                if(AppConfigManager.getInstance().getAppImTopCfgInfo()!=null){
                    String cfgValue = AppConfigManager.getInstance().getAppImTopCfgInfo().getCfgValue();
                    // The banner needs a non-empty config text and an isWhitelist other than "1".
                    // Because isWhitelist stays empty when no extension was read, such peers get
                    // the banner whenever a text is configured.
                    if(!TextUtils.isEmpty(cfgValue) && !"1".equals(isWhitelist)) {
                        warnLL.setVisibility(View.VISIBLE);
                        warnTv.setText(cfgValue);
                    }
                }
            }
        });
    }

}
