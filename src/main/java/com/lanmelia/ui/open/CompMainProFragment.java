/*
 * Edits up to six main-product keywords in six text fields and returns them to a listener.
 * initData copies the "mainPro" argument into mainPros, and initFragmentUI writes those values
 * into the fields through setKeywords. The final result is always re-read from the fields by
 * getKeywords, not from mainPros. onResume opens the keyboard on the first field after a delay.
 * Complete requires at least one non-empty field, calls the listener, hides the keyboard and pops
 * the back stack; cancel only hides the keyboard and pops.
 */
package com.lanmelia.ui.open;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.utils.KeyboardUtils;

import java.util.ArrayList;

public class CompMainProFragment extends BaseTitleFragment {

    private static final String TAG = CompMainProFragment.class.getSimpleName();
    private EditText keywordTv_1, keywordTv_2, keywordTv_3,
            keywordTv_4, keywordTv_5, keywordTv_6;
    
    /**
     * Used only to prefill the fields; edits made by the user never update it.
     */
    private ArrayList<String> mainPros;
    
    private OnKeywordsSelectListener listener;
    
    @Override
    public void initData() {
        mainPros = new ArrayList<>();
        Bundle bundle = getArguments();
        if (null != bundle && null != bundle.getStringArrayList("mainPro")) {
            mainPros.addAll(bundle.getStringArrayList("mainPro"));
        }
    }

    @Override
    public void initFragmentUI() {
        keywordTv_1 = rootView.findViewById(R.id.keyword_edt_1);
        keywordTv_2 = rootView.findViewById(R.id.keyword_edt_2);
        keywordTv_3 = rootView.findViewById(R.id.keyword_edt_3);
        keywordTv_4 = rootView.findViewById(R.id.keyword_edt_4);
        keywordTv_5 = rootView.findViewById(R.id.keyword_edt_5);
        keywordTv_6 = rootView.findViewById(R.id.keyword_edt_6);

        setKeywords(mainPros);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        TextView topTitle = toolbar.findViewById(R.id.title_middle);
        topTitle.setText("主营产品");

        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before popping, so it does not stay open over the previous
                // screen.
                KeyboardUtils.hideSoftInput(getActivity());
                fm.popBackStack();
            }
        });
        toolbar.findViewById(R.id.complete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getKeywords rebuilds a fresh list from the current field text on each call, so
                // this check and the listener call see the same values.
                if (getKeywords().isEmpty()) {
                    Toast.makeText(context, "请至少输入一类主营产品！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (listener != null) {
                    listener.onResponse(getKeywords());
                }
                KeyboardUtils.hideSoftInput(getActivity());
                fm.popBackStack();
            }
        });

        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Waits 800 ms before showing the keyboard on the first field; the handler posts to the
        // looper of the thread running onResume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, keywordTv_1);
            }
        }, 800);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_open_main_pro;
    }

    public static Fragment newInstance(Bundle bundle){
        CompMainProFragment fragment = new CompMainProFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setOnItemSelectListener(OnKeywordsSelectListener listener){
        this.listener = listener;
    }
    
    public interface OnKeywordsSelectListener {
        void onResponse(ArrayList<String> keywords);
    }
    
    /**
     * Collects the text of all six fields in order and skips the empty ones, so gaps close up. For
     * example, if only fields 1 and 3 are filled, the result has two entries. Text made only of
     * spaces counts as non-empty and is kept.
     */
    private ArrayList<String> getKeywords(){
        String keyword_1 = keywordTv_1.getText().toString();
        String keyword_2 = keywordTv_2.getText().toString();
        String keyword_3 = keywordTv_3.getText().toString();
        String keyword_4 = keywordTv_4.getText().toString();
        String keyword_5 = keywordTv_5.getText().toString();
        String keyword_6 = keywordTv_6.getText().toString();
        
        ArrayList<String> keywords = new ArrayList<>();
        if (!keyword_1.isEmpty()) {
            keywords.add(keyword_1);
        }
        if (!keyword_2.isEmpty()) {
            keywords.add(keyword_2);
        }
        if (!keyword_3.isEmpty()) {
            keywords.add(keyword_3);
        }
        if (!keyword_4.isEmpty()) {
            keywords.add(keyword_4);
        }
        if (!keyword_5.isEmpty()) {
            keywords.add(keyword_5);
        }
        if (!keyword_6.isEmpty()) {
            keywords.add(keyword_6);
        }
        
        return keywords;
    }
    
    /**
     * Fills the first n fields for a list of 1 to 6 entries. A list that is empty or has more than
     * six entries matches no branch, so every field stays blank.
     */
    private void setKeywords(ArrayList<String> list) {
        if (list.size() == 1) {
            keywordTv_1.setText(list.get(0));
        }
        if (list.size() == 2) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
        }
        if (list.size() == 3) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
            keywordTv_3.setText(list.get(2));
        }
        if (list.size() == 4) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
            keywordTv_3.setText(list.get(2));
            keywordTv_4.setText(list.get(3));
        }
        if (list.size() == 5) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
            keywordTv_3.setText(list.get(2));
            keywordTv_4.setText(list.get(3));
            keywordTv_5.setText(list.get(4));
        }
        if (list.size() == 6) {
            keywordTv_1.setText(list.get(0));
            keywordTv_2.setText(list.get(1));
            keywordTv_3.setText(list.get(2));
            keywordTv_4.setText(list.get(3));
            keywordTv_5.setText(list.get(4));
            keywordTv_6.setText(list.get(5));
        }
    }

    @Override
    public String getTrackerName() {
        return "公司主营产品页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
