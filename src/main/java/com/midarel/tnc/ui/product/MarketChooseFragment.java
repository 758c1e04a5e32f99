/*
 * Shows a list of market rows, highlights the one matching the current market code, reports the
 * user's tap to a listener and then removes itself from the back stack. newInstance attaches the
 * argument bundle, and initData reads "marketCode" from it. initUI wires every row and the outer
 * container to onClick, then calls reset to draw the starting highlight. onClick maps the tapped
 * row to a code, redraws through reset, passes the code to the listener and pops the fragment. The
 * marketCode field is the shared state: reset rewrites it, and the outer-container tap sends its
 * current value back.
 */
package com.midarel.tnc.ui.product;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

public class MarketChooseFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Receives the chosen code; onClick calls it on every recognised tap, so it must be set
     * through setMarketSelectListener before the user can tap.
     */
    private MarketSelectListener listener;
    /**
     * Current selection. A blank value selects row 0, and "1" to "8" select rows 1 to 8.
     */
    private String marketCode;

    public interface MarketSelectListener {
        void onSelect(String marketCode);
    }

    @Override
    public int getFragmentLayout() {
        return com.midarel.yft.R.layout.fragment_pro_search_market;
    }

    /**
     * Runs before initUI, so the saved code is ready when reset draws the first highlight.
     */
    @Override
    public void initData() {
        // The fragment needs an arguments bundle, so it should be built through newInstance; a
        // missing key falls back to "", which reset shows as row 0.
        marketCode = getArguments().getString("marketCode", "");
    }

    @Override
    public void initUI() {
        // Rows layout_1 to layout_8 stand for codes "1" to "8", and layout_0 stands for the empty
        // code; all of them share this fragment as their click handler.
        RelativeLayout l1 = (RelativeLayout) rootView.findViewById(R.id.layout_1);
        RelativeLayout l2 = (RelativeLayout) rootView.findViewById(com.midarel.yft.R.id.layout_2);
        RelativeLayout l3 = (RelativeLayout) rootView.findViewById(com.midarel.yft.R.id.layout_3);
        RelativeLayout l4 = (RelativeLayout) rootView.findViewById(com.midarel.yft.R.id.layout_4);
        RelativeLayout l5 = (RelativeLayout) rootView.findViewById(com.midarel.yft.R.id.layout_5);
        RelativeLayout l6 = (RelativeLayout) rootView.findViewById(com.midarel.yft.R.id.layout_6);
        RelativeLayout l7 = (RelativeLayout) rootView.findViewById(com.midarel.yft.R.id.layout_7);
        RelativeLayout l8 = (RelativeLayout) rootView.findViewById(com.midarel.yft.R.id.layout_8);
        RelativeLayout layout_0 = (RelativeLayout) rootView.findViewById(com.midarel.yft.R.id.layout_0);
        // The outer container is also clickable, so a tap outside the rows still closes the
        // chooser.
        LinearLayout fragment_main = (LinearLayout) rootView.findViewById(com.midarel.yft.R.id.fragment_main);
        layout_0.setOnClickListener(this);
        l1.setOnClickListener(this);
        l2.setOnClickListener(this);
        l3.setOnClickListener(this);
        l4.setOnClickListener(this);
        l5.setOnClickListener(this);
        l6.setOnClickListener(this);
        l7.setOnClickListener(this);
        l8.setOnClickListener(this);
        fragment_main.setOnClickListener(this);
        // Runs after the lookups above, so rootView is already inflated when reset searches it.
        reset(marketCode);
    }

    /**
     * Keeps the bundle with the fragment, where initData reads it back later.
     */
    public static Fragment newInstance(Bundle bundle) {
        MarketChooseFragment fragment = new MarketChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setMarketSelectListener(MarketSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws first and then notifies. For example, tapping layout_3 runs reset("3"), which sets
     * marketCode to "3" and highlights row 3, and then calls onSelect("3").
     */
    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.layout_1) {
            reset("1");
            listener.onSelect("1");
        } else if (resId == com.midarel.yft.R.id.layout_2) {
            reset("2");
            listener.onSelect("2");
        } else if (resId == com.midarel.yft.R.id.layout_3) {
            reset("3");
            listener.onSelect("3");
        } else if (resId == com.midarel.yft.R.id.layout_4) {
            reset("4");
            listener.onSelect("4");
        } else if (resId == com.midarel.yft.R.id.layout_5) {
            reset("5");
            listener.onSelect("5");
        } else if (resId == com.midarel.yft.R.id.layout_6) {
            reset("6");
            listener.onSelect("6");
        } else if (resId == com.midarel.yft.R.id.layout_7) {
            reset("7");
            listener.onSelect("7");
        } else if (resId == com.midarel.yft.R.id.layout_8) {
            reset("8");
            listener.onSelect("8");
        } else if (resId == com.midarel.yft.R.id.layout_0) {
            // Row 0 sends the empty code, which matches the blank default that initData uses.
            reset("");
            listener.onSelect("");
        } else if (resId == com.midarel.yft.R.id.fragment_main){
            // tapping outside the list keeps the current selection
            listener.onSelect(marketCode);
        }
        // Reached after every click, including ids not listed above, so the chooser always closes
        // once any handled view is tapped.
        FragmentMangerHelper.popFragment(getFragmentManager());
    }

    /**
     * Repaints the rows in two passes: first it puts every label back to the default color and
     * hides every marker image, then it gives the matching row the theme color and shows its
     * image. This leaves at most one row highlighted. For example, with "5" only tv_5 takes the
     * theme color and only img_5 is visible. A non-blank code outside "1" to "8" leaves every row
     * plain.
     */
    private void reset(String marketCode) {
        // Stores the code before drawing, so a later outer-container tap in onClick sends this
        // newest value.
        this.marketCode = marketCode;
        TextView tv_0 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_0);
        TextView tv_1 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_1);
        TextView tv_2 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_2);
        TextView tv_3 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_3);
        TextView tv_4 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_4);
        TextView tv_5 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_5);
        TextView tv_6 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_6);
        TextView tv_7 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_7);
        TextView tv_8 = (TextView) rootView.findViewById(com.midarel.yft.R.id.tv_8);

        tv_0.setTextColor(Color.parseColor("#333333"));
        tv_1.setTextColor(Color.parseColor("#333333"));
        tv_2.setTextColor(Color.parseColor("#333333"));
        tv_3.setTextColor(Color.parseColor("#333333"));
        tv_4.setTextColor(Color.parseColor("#333333"));
        tv_5.setTextColor(Color.parseColor("#333333"));
        tv_6.setTextColor(Color.parseColor("#333333"));
        tv_7.setTextColor(Color.parseColor("#333333"));
        tv_8.setTextColor(Color.parseColor("#333333"));

        ImageView img_0 = (ImageView) rootView.findViewById(com.midarel.yft.R.id.img_0);
        ImageView img_1 = (ImageView) rootView.findViewById(com.midarel.nim.R.id.img_1);
        ImageView img_2 = (ImageView) rootView.findViewById(com.midarel.nim.R.id.img_2);
        ImageView img_3 = (ImageView) rootView.findViewById(com.midarel.nim.R.id.img_3);
        ImageView img_4 = (ImageView) rootView.findViewById(com.midarel.yft.R.id.img_4);
        ImageView img_5 = (ImageView) rootView.findViewById(com.midarel.yft.R.id.img_5);
        ImageView img_6 = (ImageView) rootView.findViewById(com.midarel.yft.R.id.img_6);
        ImageView img_7 = (ImageView) rootView.findViewById(com.midarel.yft.R.id.img_7);
        ImageView img_8 = (ImageView) rootView.findViewById(com.midarel.yft.R.id.img_8);
        img_0.setVisibility(View.GONE);
        img_1.setVisibility(View.GONE);
        img_2.setVisibility(View.GONE);
        img_3.setVisibility(View.GONE);
        img_4.setVisibility(View.GONE);
        img_5.setVisibility(View.GONE);
        img_6.setVisibility(View.GONE);
        img_7.setVisibility(View.GONE);
        img_8.setVisibility(View.GONE);
        // The blank check comes before the equals calls, so the empty code highlights row 0 and is
        // never compared against "1" to "8".
        if (CommonUtils.isBlank(marketCode)) {
            tv_0.setTextColor(MyApplication.app().getThemeColor());
            img_0.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("1")) {
            tv_1.setTextColor(MyApplication.app().getThemeColor());
            img_1.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("2")) {
            tv_2.setTextColor(MyApplication.app().getThemeColor());
            img_2.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("3")) {
            tv_3.setTextColor(MyApplication.app().getThemeColor());
            img_3.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("4")) {
            tv_4.setTextColor(MyApplication.app().getThemeColor());
            img_4.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("5")) {
            tv_5.setTextColor(MyApplication.app().getThemeColor());
            img_5.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("6")) {
            tv_6.setTextColor(MyApplication.app().getThemeColor());
            img_6.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("7")) {
            tv_7.setTextColor(MyApplication.app().getThemeColor());
            img_7.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("8")) {
            tv_8.setTextColor(MyApplication.app().getThemeColor());
            img_8.setVisibility(View.VISIBLE);
        }
    }
}
