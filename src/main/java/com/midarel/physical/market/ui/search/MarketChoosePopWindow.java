/*
 * Shows a fixed set of ten market rows, marks the current market with the theme colour and a
 * visible icon, and reports the tapped market code to a callback. The constructor stores the
 * starting code, and initView wires the click handlers and applies that code through reset. A tap
 * runs onClick, which maps the row id to a code string, moves the highlight with reset, notifies
 * the listener and dismisses the window. The marketCode field is the state that ties these
 * together, and setMarketSelectListener must be called before any tap, because onClick calls the
 * listener without a check.
 */
package com.midarel.physical.market.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.physical.market.R;

public class MarketChoosePopWindow extends SimplePopupWindow implements View.OnClickListener {

    private MarketSelectListener listener;
    /**
     * Currently highlighted code; an empty or blank value stands for row 0, and "1"–"8" and "47"
     * stand for rows 1 to 9.
     */
    private String marketCode;

    public MarketChoosePopWindow(Context context, String marketCode) {
        super(context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, R.layout.physical_market_window_market_choose);
        this.marketCode = marketCode;
    }

    @Override
    public void initView() {

        RelativeLayout layout_1 = (RelativeLayout) contentView.findViewById(R.id.layout_1);
        RelativeLayout layout_2 = (RelativeLayout) contentView.findViewById(R.id.layout_2);
        RelativeLayout layout_3 = (RelativeLayout) contentView.findViewById(R.id.layout_3);
        RelativeLayout layout_4 = (RelativeLayout) contentView.findViewById(R.id.layout_4);
        RelativeLayout layout_5 = (RelativeLayout) contentView.findViewById(R.id.layout_5);
        RelativeLayout layout_6 = (RelativeLayout) contentView.findViewById(R.id.layout_6);
        RelativeLayout layout_7 = (RelativeLayout) contentView.findViewById(R.id.layout_7);
        RelativeLayout layout_8 = (RelativeLayout) contentView.findViewById(R.id.layout_8);
        RelativeLayout layout_9 = (RelativeLayout) contentView.findViewById(R.id.layout_9);
        RelativeLayout layout_0 = (RelativeLayout) contentView.findViewById(R.id.layout_0);

        // All ten rows share this object as their listener, so onClick tells them apart by view
        // id.
        layout_0.setOnClickListener(this);
        layout_1.setOnClickListener(this);
        layout_2.setOnClickListener(this);
        layout_3.setOnClickListener(this);
        layout_4.setOnClickListener(this);
        layout_5.setOnClickListener(this);
        layout_6.setOnClickListener(this);
        layout_7.setOnClickListener(this);
        layout_8.setOnClickListener(this);
        layout_9.setOnClickListener(this);

        // Applies the code given to the constructor, so the window opens with that market already
        // highlighted.
        reset(marketCode);
    }

    @Override
    public void onClick(View v) {
        // Each branch keeps the same order: reset updates the highlight and the stored code, and
        // only then is the listener told. For example, tapping layout_3 calls reset("3") and then
        // onSelect("3").
        int id = v.getId();
        if (id == R.id.layout_1) {
            reset("1");
            listener.onSelect("1");

        } else if (id == R.id.layout_2) {
            reset("2");
            listener.onSelect("2");

        } else if (id == R.id.layout_3) {
            reset("3");
            listener.onSelect("3");

        } else if (id == R.id.layout_4) {
            reset("4");
            listener.onSelect("4");

        } else if (id == R.id.layout_5) {
            reset("5");
            listener.onSelect("5");

        } else if (id == R.id.layout_6) {
            reset("6");
            listener.onSelect("6");

        } else if (id == R.id.layout_7) {
            reset("7");
            listener.onSelect("7");

        } else if (id == R.id.layout_8) {
            reset("8");
            listener.onSelect("8");

        } else if (id == R.id.layout_9) {
            // the ninth entry stands for market code 47
            reset("47");
            listener.onSelect("47");

        } else if (id == R.id.layout_0) {
            // Row 0 sends an empty code; reset treats it as blank and highlights row 0, which
            // keeps the visual state and the reported value in step.
            reset("");
            listener.onSelect("");
        }

        // The window closes on every click, including an id that matches no branch, in which case
        // the listener is not called.
        this.dismiss();
    }

    /**
     * Stores the code, then clears every row and highlights only the one that matches. The views
     * are looked up again on each call rather than kept in fields.
     */
    private void reset(String marketCode) {
        this.marketCode = marketCode;

        TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) contentView.findViewById(R.id.tv_3);
        TextView tv_4 = (TextView) contentView.findViewById(R.id.tv_4);
        TextView tv_5 = (TextView) contentView.findViewById(R.id.tv_5);
        TextView tv_6 = (TextView) contentView.findViewById(R.id.tv_6);
        TextView tv_7 = (TextView) contentView.findViewById(R.id.tv_7);
        TextView tv_8 = (TextView) contentView.findViewById(R.id.tv_8);
        TextView tv_9 = (TextView) contentView.findViewById(R.id.tv_9);
        TextView tv_0 = (TextView) contentView.findViewById(R.id.tv_0);

        // Every row is first set back to the default text colour so that a previous highlight
        // never stays behind when the selection moves.
        tv_0.setTextColor(Color.parseColor("#333333"));
        tv_2.setTextColor(Color.parseColor("#333333"));
        tv_3.setTextColor(Color.parseColor("#333333"));
        tv_4.setTextColor(Color.parseColor("#333333"));
        tv_1.setTextColor(Color.parseColor("#333333"));
        tv_5.setTextColor(Color.parseColor("#333333"));
        tv_6.setTextColor(Color.parseColor("#333333"));
        tv_7.setTextColor(Color.parseColor("#333333"));
        tv_8.setTextColor(Color.parseColor("#333333"));
        tv_9.setTextColor(Color.parseColor("#333333"));

        ImageView img_0 = (ImageView) contentView.findViewById(R.id.img_0);
        ImageView img_1 = (ImageView) contentView.findViewById(R.id.img_1);
        ImageView img_2 = (ImageView) contentView.findViewById(R.id.img_2);
        ImageView img_3 = (ImageView) contentView.findViewById(R.id.img_3);
        ImageView img_4 = (ImageView) contentView.findViewById(R.id.img_4);
        ImageView img_5 = (ImageView) contentView.findViewById(R.id.img_5);
        ImageView img_6 = (ImageView) contentView.findViewById(R.id.img_6);
        ImageView img_7 = (ImageView) contentView.findViewById(R.id.img_7);
        ImageView img_8 = (ImageView) contentView.findViewById(R.id.img_8);
        ImageView img_9 = (ImageView) contentView.findViewById(R.id.img_9);

        // Every marker icon is hidden first; at most one is shown again by the branch below.
        img_0.setVisibility(View.GONE);
        img_2.setVisibility(View.GONE);
        img_3.setVisibility(View.GONE);
        img_4.setVisibility(View.GONE);
        img_1.setVisibility(View.GONE);
        img_5.setVisibility(View.GONE);
        img_6.setVisibility(View.GONE);
        img_7.setVisibility(View.GONE);
        img_8.setVisibility(View.GONE);
        img_9.setVisibility(View.GONE);

        // The blank check has to come first, because the later equals calls would throw on a null
        // code. A code that matches no branch, such as "9", leaves every row unhighlighted while
        // still being stored in the field.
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
        } else if (marketCode.equals("47")) {
            tv_9.setTextColor(MyApplication.app().getThemeColor());
            img_9.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setMarketSelectListener(MarketSelectListener listener) {
        this.listener = listener;
    }

    public interface MarketSelectListener {
        void onSelect(String marketCode);
    }

}
