/*
 * Offers a fixed menu of eight markets, with codes "1" to "8", and reports the one picked.
 * initData reads the current market code from the arguments, and initUI points every row at this
 * fragment's onClick and calls reset so that code starts highlighted. onClick maps the tapped row
 * to its code, re-highlights through reset, passes the code and the row's displayed text to the
 * listener, then pops the back stack. The listener must be set through setMarketSelectListener
 * before a pick.
 */
package com.midarel.physical.market.ui.feedback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketFragmentFeedbackMarketChooseBinding;

public class ChooseMarketFragment extends SimpleTitleViewBindingFragment<PhysicalMarketFragmentFeedbackMarketChooseBinding> implements View.OnClickListener {

    /**
     * Receives the chosen code together with the text shown on that row, so the caller gets a
     * display name without needing its own lookup.
     */
    public interface MarketSelectListener {
        void onSelect(String marketCode, String marketName);
    }

    private MarketSelectListener listener;
    /**
     * Code of the highlighted row. It starts from the arguments and is replaced by reset on every
     * pick.
     */
    private String marketCode;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "选择市场");
    }

    @Override
    public void initData() {
        marketCode = getArguments().getString("marketCode", "");
    }

    public static ChooseMarketFragment newInstance(Bundle args) {
        ChooseMarketFragment fragment = new ChooseMarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {

        // Each branch passes the same code to reset and to the listener, and reads the name from
        // the matching text view. For example, tapping layout_3 sends "3" with the text of tv3.
        int id = view.getId();
        if (id == R.id.layout_1) {
            reset("1");
            listener.onSelect("1", binding.tv1.getText().toString());
        } else if (id == R.id.layout_2) {
            reset("2");
            listener.onSelect("2", binding.tv2.getText().toString());
        } else if (id == R.id.layout_3) {
            reset("3");
            listener.onSelect("3", binding.tv3.getText().toString());
        } else if (id == R.id.layout_4) {
            reset("4");
            listener.onSelect("4", binding.tv4.getText().toString());
        } else if (id == R.id.layout_5) {
            reset("5");
            listener.onSelect("5", binding.tv5.getText().toString());
        } else if (id == R.id.layout_6) {
            reset("6");
            listener.onSelect("6", binding.tv6.getText().toString());
        } else if (id == R.id.layout_7) {
            reset("7");
            listener.onSelect("7", binding.tv7.getText().toString());
        } else if (id == R.id.layout_8) {
            reset("8");
            listener.onSelect("8", binding.tv8.getText().toString());
        } else if (id == R.id.layout_0) {
            reset("");
            listener.onSelect("", "");
        }
        // Runs after any click, matched or not, so the menu closes and control returns to the
        // caller.
        fm.popBackStack();

    }


    /**
     * First puts all eight rows into the unselected look: text colour #333333 and image hidden. It
     * then marks only the row equal to marketCode with the app theme colour and makes that row's
     * image visible. For example, reset("5") leaves rows 1–4 and 6–8 grey with hidden images, and
     * turns on tv5 and img5. A code outside "1" to "8", such as the empty default, leaves nothing
     * marked. Resetting every row first is what removes the mark from the previous pick.
     */
    private void reset(String marketCode) {
        this.marketCode = marketCode;
        binding.tv1.setTextColor(Color.parseColor("#333333"));
        binding.tv2.setTextColor(Color.parseColor("#333333"));
        binding.tv3.setTextColor(Color.parseColor("#333333"));
        binding.tv4.setTextColor(Color.parseColor("#333333"));
        binding.tv5.setTextColor(Color.parseColor("#333333"));
        binding.tv6.setTextColor(Color.parseColor("#333333"));
        binding.tv7.setTextColor(Color.parseColor("#333333"));
        binding.tv8.setTextColor(Color.parseColor("#333333"));
        binding.img2.setVisibility(View.GONE);
        binding.img3.setVisibility(View.GONE);
        binding.img4.setVisibility(View.GONE);
        binding.img1.setVisibility(View.GONE);
        binding.img5.setVisibility(View.GONE);
        binding.img6.setVisibility(View.GONE);
        binding.img7.setVisibility(View.GONE);
        binding.img8.setVisibility(View.GONE);

        if (marketCode.equals("1")) {
            binding.tv1.setTextColor(MyApplication.app().getThemeColor());
            binding.img1.setVisibility(View.VISIBLE);

        } else if (marketCode.equals("2")) {
            binding.tv2.setTextColor(MyApplication.app().getThemeColor());
            binding.img2.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("3")) {
            binding.tv3.setTextColor(MyApplication.app().getThemeColor());
            binding.img3.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("4")) {
            binding.tv4.setTextColor(MyApplication.app().getThemeColor());
            binding.img4.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("5")) {
            binding.tv5.setTextColor(MyApplication.app().getThemeColor());
            binding.img5.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("6")) {
            binding.tv6.setTextColor(MyApplication.app().getThemeColor());
            binding.img6.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("7")) {
            binding.tv7.setTextColor(MyApplication.app().getThemeColor());
            binding.img7.setVisibility(View.VISIBLE);
        } else if (marketCode.equals("8")) {
            binding.tv8.setTextColor(MyApplication.app().getThemeColor());
            binding.img8.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initUI() {
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.layout5.setOnClickListener(this);
        binding.layout6.setOnClickListener(this);
        binding.layout7.setOnClickListener(this);
        binding.layout8.setOnClickListener(this);

        // Shows the code passed in by the caller as selected before any tap.
        reset(marketCode);
    }

    public void setMarketSelectListener(MarketSelectListener listener) {
        this.listener = listener;
    }
}
