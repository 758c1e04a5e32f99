package com.midarel.tnc.ui.push;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.midarel.eventbus.event.pur.RefreshPurchaseEvent;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.tnc.ui.push.widget.PushSettingDialog;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MainFragmentPushV2Binding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

public class PushFragmentV2 extends BaseViewBindingFragment<MainFragmentPushV2Binding> implements View.OnClickListener {

    public static final String MSG_TYPE_IMPORTANT = "important";
    public static final String MSG_TYPE_TRADE = "trade";
    public static final String MSG_TYPE_NOTICE = "notice";
    public static final String MSG_TYPE_QUOTE = "quote";

    private final List<Fragment> fragments = new ArrayList<>();
    private VP2FragmentAdapter adapter;

    private boolean isShowBack = false;
    private List<TextView> lists = new ArrayList<>();
    private int pos = 0;  //0 1 2 3 4

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowBack = bundle.getBoolean("isShowBack", false);
            pos = bundle.getInt("subPosition", 0);
        }
    }

    private InteractMsgFragment nimRecentContactsFragment;

    @Override
    public void initBaseUI() {
        binding.vTop.setBackgroundDrawable(SkinCompatResources.getDrawable(context, R.drawable.main_bg_push_status_bar));

        lists.clear();
        lists.add(binding.tvTabHd);
        lists.add(binding.tvTabImportant);
        lists.add(binding.tvTabTrade);
        lists.add(binding.tvTabQuote);
        lists.add(binding.tvTabNotice);

        nimRecentContactsFragment = InteractMsgFragment.newInstance();
        nimRecentContactsFragment.setListener(recent -> {
            if (NimIMChatUtil.isMiniContact(recent)) {
                NimIMChatUtil.startChat(context, recent.getContactId(), true);
            } else {
                NimIMChatUtil.startChat(context, recent.getContactId());
            }
        });

        fragments.add(nimRecentContactsFragment);
        fragments.add(ImportantPushMsgFragment.newInstance());
        fragments.add(OrderPushFragment.newInstance());
        fragments.add(QuotePushMsgListFragment.newInstance());
        binding.tvTabQuote.setVisibility(View.VISIBLE);
        fragments.add(NoticePushMsgFragment.newInstance());
        adapter = new VP2FragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.vp2.setAdapter(adapter);
        binding.vp2.setUserInputEnabled(false);
        binding.vp2.setOffscreenPageLimit(5);

        binding.sivHd.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.im) > 0 ? View.VISIBLE : View.GONE);
        binding.sivImportant.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.important) > 0 ? View.VISIBLE : View.GONE);
        binding.sivTrade.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.trade) > 0 ? View.VISIBLE : View.GONE);
        binding.sivQuote.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.quote) > 0 ? View.VISIBLE : View.GONE);
        binding.sivNotice.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.notice) > 0 ? View.VISIBLE : View.GONE);

        binding.imgSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PushSettingDialog(context).builder().show();
            }
        });


        binding.ivBack.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View view) {
                context.finish();
            }
        });

        for (TextView view : lists) {
            view.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View view) {
                    onTabClick(lists.indexOf(view));
                }
            });

            RelativeLayout.LayoutParams surfaceLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (isShowBack) {
                surfaceLayoutParams.width = UIUtil.getPxSize(context, com.midarel.lib.R.dimen.qb_px_58);
            } else {
                surfaceLayoutParams.width = UIUtil.getPxSize(context, com.midarel.lib.R.dimen.qb_px_62);
            }

            view.setLayoutParams(surfaceLayoutParams);
        }

        onTabClick(pos);
    }

    @Override
    public void onClick(View view) {

    }

    private void onTabClick(int pos) {
        resetTabs();
        this.pos = pos;
        selectTabs();
        binding.vp2.setCurrentItem(this.pos);
    }

    private void resetTabs() {
        lists.get(pos).setTextSize(UIUtil.getDpSize(context, com.midarel.lib.R.dimen.qb_px_16));
        lists.get(pos).getPaint().setFakeBoldText(false);
        lists.get(pos).setTextColor(Color.parseColor("#999999"));
    }

    private void selectTabs() {
        lists.get(pos).setTextSize(UIUtil.getDpSize(context, com.midarel.lib.R.dimen.qb_px_18));
        lists.get(pos).getPaint().setFakeBoldText(true);
        lists.get(pos).setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static Fragment newInstance(Bundle bundle) {
        PushFragmentV2 pushFragment = new PushFragmentV2();
        if (null != bundle) {
            pushFragment.setArguments(bundle);
        }
        return pushFragment;
    }

    @Subscribe
    public void onEventMainThread(MessageManagerV2.IMReLoginEvent event) {
        nimRecentContactsFragment.refresh();
    }

    @Subscribe
    public void onEventMainThread(PushSelectSubPositionEvent event) {
        onTabClick(event.subPosition);
    }

    @Subscribe
    public void onEventMainThread(RefreshPurchaseEvent event) {
        if (LoginManager.getInstance().getPersonalInfo() == null) {
            return;
        }
        binding.tvTabQuote.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent refreshEvent) {
        if (refreshEvent == null)
            return;

        switch (refreshEvent.msgType) {
            case im:
                binding.sivHd.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.im) > 0 ? View.VISIBLE : View.GONE);
                break;
            case important:
                binding.sivImportant.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.important) > 0 ? View.VISIBLE : View.GONE);
                break;
            case trade:
                binding.sivTrade.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.trade) > 0 ? View.VISIBLE : View.GONE);
                break;
            case quote:
                binding.sivQuote.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.quote) > 0 ? View.VISIBLE : View.GONE);
                break;
            case notice:
                binding.sivNotice.setVisibility(MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.notice) > 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public String getTrackerName() {
        return "消息中心页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public static class PushSelectSubPositionEvent {
        public int subPosition;

        public PushSelectSubPositionEvent(int subPosition) {
            this.subPosition = subPosition;
        }
    }
}
