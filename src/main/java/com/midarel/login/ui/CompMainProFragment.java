/*
 * Collects up to six main-product keywords in fixed text fields and returns them to whoever opened
 * this screen. initData copies the "mainPro" argument into mainPros, and initFragmentUI writes
 * those entries into the fields through setKeywords. After that, the fields rather than the list
 * hold the state. On confirm, getKeywords rebuilds a list from the non-empty fields. An empty
 * result is refused with a toast; otherwise the listener receives the list, then the keyboard is
 * hidden and the back stack popped.
 */
package com.midarel.login.ui;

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

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.login.R;

import java.util.ArrayList;

public class CompMainProFragment extends BaseTitleFragment {
    private static final String TAG = "CompMainProFragment";
    private EditText keywordTv_1,keywordTv_2,keywordTv_3,keywordTv_4,keywordTv_5,keywordTv_6;

    private OnKeywordsSelectListener listener;

    /**
     * Read only once, to prefill the fields. Later edits in the fields are not written back here.
     */
    private ArrayList<String> mainPros;

    @Override
    public void initData() {
        mainPros = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getStringArrayList("mainPro") != null){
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

        // Requires initData to have run first, since mainPros is read here.
        setKeywords(mainPros);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        TextView tv_center = toolbar.findViewById(R.id.title_middle);
        tv_center.setText("主营产品");

        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before popping, so it does not stay open over the previous
                // screen.
                KeyboardUtils.hideSoftInput(getActivity());
                fm.popBackStack();
            }
        });

        toolbar.findViewById(R.id.complete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getKeywords runs twice, here and again for the listener. Both calls read the
                // current fields, so the listener gets a fresh list that matches this check.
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
        // Runs on every resume, not only the first, so coming back to this screen reopens the
        // keyboard on the first field after 800 ms. The Handler uses the looper of the thread
        // calling onResume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, keywordTv_1);
            }
        }, 800);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.login_fragment_open_main_pro;
    }

    public static Fragment newInstance(android.os.Bundle bundle){
        CompMainProFragment fragment = new CompMainProFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setOnItemSelectListener(OnKeywordsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the rebuilt keyword list, only on confirm and only when it has at least one entry.
     */
    public interface OnKeywordsSelectListener {
        void onResponse(ArrayList<String> keywords);
    }

    /**
     * Keeps the fields' order but drops empty ones, so gaps close up. With only fields 1 and 3
     * filled, the result has two entries, and the second comes from field 3. Text that is only
     * spaces is not empty, so it is kept.
     */
    private ArrayList<String> getKeywords(){
        String kw1 = keywordTv_1.getText().toString();
        String kw2 = keywordTv_2.getText().toString();
        String kw3 = keywordTv_3.getText().toString();
        String kw4 = keywordTv_4.getText().toString();
        String kw5 = keywordTv_5.getText().toString();
        String kw6 = keywordTv_6.getText().toString();

        ArrayList<String> keywords = new ArrayList<>();
        if (!kw1.isEmpty()){keywords.add(kw1);}
        if (!kw2.isEmpty()){keywords.add(kw2);}
        if (!kw3.isEmpty()){keywords.add(kw3);}
        if (!kw4.isEmpty()){keywords.add(kw4);}
        if (!kw5.isEmpty()){keywords.add(kw5);}
        if (!kw6.isEmpty()){keywords.add(kw6);}

        return keywords;
    }

    private void setKeywords(ArrayList<String> keywords){
        // Fills the first N fields for a list of N entries, where N is 1 to 6. An empty list, or
        // one with more than six entries, matches no branch and leaves every field unchanged.
        // Because getKeywords closes gaps, reloading its output puts what was typed in field 3
        // into field 2.
        if (keywords.size() == 1){
            keywordTv_1.setText(keywords.get(0));
        }
        if (keywords.size() == 2){
            keywordTv_1.setText(keywords.get(0));
            keywordTv_2.setText(keywords.get(1));
        }
        if (keywords.size() == 3){
            keywordTv_1.setText(keywords.get(0));
            keywordTv_2.setText(keywords.get(1));
            keywordTv_3.setText(keywords.get(2));
        }
        if (keywords.size() == 4){
            keywordTv_1.setText(keywords.get(0));
            keywordTv_2.setText(keywords.get(1));
            keywordTv_3.setText(keywords.get(2));
            keywordTv_4.setText(keywords.get(3));
        }
        if (keywords.size() == 5){
            keywordTv_1.setText(keywords.get(0));
            keywordTv_2.setText(keywords.get(1));
            keywordTv_3.setText(keywords.get(2));
            keywordTv_4.setText(keywords.get(3));
            keywordTv_5.setText(keywords.get(4));
        }
        if (keywords.size() == 6){
            keywordTv_1.setText(keywords.get(0));
            keywordTv_2.setText(keywords.get(1));
            keywordTv_3.setText(keywords.get(2));
            keywordTv_4.setText(keywords.get(3));
            keywordTv_5.setText(keywords.get(4));
            keywordTv_6.setText(keywords.get(5));
        }

    }

    @Override
    public String getTrackerName() {
        return "注册完善资料主营产品页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
