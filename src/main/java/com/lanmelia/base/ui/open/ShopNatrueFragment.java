/*
 * Shows a page where the user picks one of two shop natures and reports the choice to a listener.
 * initData reads the starting value from the "compNatrue" argument, and initFragmentUI then marks
 * the matching check image. Each tap on a row goes to onClick, which moves the mark and rewrites
 * compNatrue. The toolbar's Complete button passes compNatrue to the listener and pops the back
 * stack, while Cancel only pops it.
 */
package com.lanmelia.base.ui.open;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;

/**
 * 类的描述:商铺性质
 */
public class ShopNatrueFragment extends BaseTitleFragment implements View.OnClickListener {
    private final static String TAG = ShopNatrueFragment.class.getSimpleName();

    private RelativeLayout layout2, layout3;
    /**
     * Stays null until setOnItemSelectListener is called, and Complete then reports nothing.
     */
    private OnCompNatrueSelectListener listener;
    /**
     * The selected state of these images is both the visible mark and what onClick reads to ignore
     * repeat taps.
     */
    private ImageView checkImg2, checkImg3;
    /**
     * Holds "1" for layout_2 or "2" for layout_3. "0" leaves both options unselected.
     */
    private String compNatrue;

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_open_natrue;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Defaults to "" when the argument is missing.
            compNatrue = arguments.getString("compNatrue", "");
        }
    }

    @Override
    public void initFragmentUI() {
        layout2 = rootView.findViewById(R.id.layout_2);
        // Both rows route their taps to this fragment's onClick.
        layout2.setOnClickListener(this);
        layout3 = rootView.findViewById(R.id.layout_3);
        layout3.setOnClickListener(this);
        checkImg2 = rootView.findViewById(R.id.img_2);
        checkImg3 = rootView.findViewById(R.id.img_3);

        // Any value other than "1" or "0", including the default "", preselects the third option.
        if (compNatrue.equals("1")) {
            checkImg2.setSelected(true);
        } else if (compNatrue.equals("0")) {
        } else {
            checkImg3.setSelected(true);
            // Sets the value to "2" so Complete reports what is shown: an initial "" becomes "2",
            // matching the marked third option.
            compNatrue = "2";
        }
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        TextView titleTv = toolbar.findViewById(R.id.title_middle);
        titleTv.setText("企业性质");
        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves without calling the listener, so the caller keeps its earlier
                // value.
                fm.popBackStack();
            }
        });
        toolbar.findViewById(R.id.complete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Complete reports the current value even when the user changed nothing.
                    listener.onResponse(compNatrue);
                }
                fm.popBackStack();
            }
        });
        // Takes the toolbar color from the application's theme color.
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());

    }

    /**
     * The bundle may carry "compNatrue" as the starting value, and the listener is attached
     * separately through setOnItemSelectListener.
     */
    public static Fragment newInstance(Bundle bundle) {
        ShopNatrueFragment fragment = new ShopNatrueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_2) {
            // Tapping the option that is already selected does nothing. reset() clears both marks
            // first, so at most one option is ever selected.
            if (checkImg2.isSelected()) {
                return;
            }
            reset();
            checkImg2.setSelected(true);
            compNatrue = "1";
        } else if (id == R.id.layout_3) {
            if (checkImg3.isSelected()) {
                return;
            }
            reset();
            checkImg3.setSelected(true);
            compNatrue = "2";
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes the items already in the menu so this page shows no options.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setOnItemSelectListener(OnCompNatrueSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives "1" or "2" after a pick, or "0" if the page opened with "0" and nothing was tapped.
     */
    public interface OnCompNatrueSelectListener {
        void onResponse(String compNatrue);
    }

    /**
     * Clears only the marks and leaves compNatrue unchanged, so onClick sets the new value right
     * after calling it.
     */
    private void reset() {
        checkImg2.setSelected(false);
        checkImg3.setSelected(false);
    }

}
