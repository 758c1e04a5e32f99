/*
 * Lets the user subscribe to keywords, either typed into an edit field or picked from hot keywords
 * fetched through SubscribeManager. Tapping a hot keyword toggles it in selectKeywords and
 * rewrites the field as the selected words separated by spaces. The toolbar commit action splits
 * the field on spaces, checks the ten-keyword cap against an "AddKeywordFragment" list from the
 * arguments, and saves the words as one comma-joined string. On success the registered
 * onSuccessListener fires and the fragment pops the back stack.
 */
package com.dallario.qfc.ui.sub;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.subscribe.SubscribeManager;
import com.midarel.trade.R;

import java.util.ArrayList;

public class AddKeywordFragment extends SimpleTitleFragment {
    /**
     * Notified after a successful save. It is called without a null check, so it must be set
     * through setOnSuccessListener before the user commits.
     */
    private onSuccessListener                 listener;
    /** 热门关键词列表和我选择的热门关键字列表 */
    private ArrayList<String> keywordList, selectKeywords;
    private LoginManager loginManager;
    private EditText                          editText;
    private SubscribeManager                  subscribeManager;
    private StringBuffer                      keywordBuffer;
    private MultipleTextViewGroup  keywordGroup;
    private Bundle bundles;

    @Override
    public void initData() {
        selectKeywords = new ArrayList<>();
        loginManager = LoginManager.getInstance();
        subscribeManager = SubscribeManager.getInstance();
        keywordList = new ArrayList<>();
        // The response is appended to keywordList, whose indices the item click listener depends
        // on. It is then shown in keywordGroup, with the argument list passed as the second
        // parameter of setTextViews.
        subscribeManager.getHotBookKeywords(getActivity(),
                new ServerResponseListener<ArrayList<String>>() {

                    @Override
                    public void onSuccess(ArrayList<String> response) {
                        if(response != null) {
                            keywordList.addAll(response);
                            ArrayList<String> stringArrayList = bundles.getStringArrayList("AddKeywordFragment");
                            keywordGroup.setTextViews(keywordList,stringArrayList);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast(context, errorMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
        bundles = getArguments();
    }


    @Override
    public void initFragmentUI() {
        editText = (EditText) rootView.findViewById(R.id.add_keyword_edit);
        keywordGroup = (MultipleTextViewGroup) rootView.findViewById(R.id.keyword_group);
        keywordGroup.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View v, int position) {
                // position indexes keywordList, so the group's views must follow keywordList's
                // order. A selected view adds the keyword once, skipping duplicates; an unselected
                // view removes it.
                String currentKeyword = keywordList.get(position);
                if (v.isSelected()) {
                    if (!selectKeywords.contains(currentKeyword)) selectKeywords.add(currentKeyword);
                } else {
                    selectKeywords.remove(currentKeyword);
                }
                // setText replaces anything typed with the selected keywords. When the last
                // selection is removed, the field is cleared.
                if (selectKeywords.size() != 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (String selectKeyword : selectKeywords) {
                        buffer.append(selectKeyword + " ");//标签之间用空格隔开
                    }
                    editText.setText(buffer.toString());
                } else {
                    editText.setText("");
                }
            }
        });
    }

    public static Fragment newInstance(Bundle args) {
        AddKeywordFragment fragment = new AddKeywordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pur_fragment_add_keyword;
    }


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "添加关键字");
        setRightText(true, "提交");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.toolbar_commit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_commit) {
            String contentText = editText.getText().toString();
            KeyboardUtils.hideSoftInput(context);
            // The text is split on single spaces, and key.length counts any empty middle pieces,
            // while the buffer below skips them. For example, "a b c " splits into 3 words because
            // trailing empties are dropped, and "".split(" ") still has length 1.
            String[] key = contentText.split(" ");

            /** 判断已选择的关键字和已有的关键字的总和不能超过10个 */
            int i = bundles.getStringArrayList("AddKeywordFragment").size();
            // Example: 3 words with 8 keywords already in the argument list gives 11, which is
            // rejected with a toast and sends nothing. The argument list must be present for
            // size() to work.
            if (key.length+i>10 ){
                Toast.makeText(context, "最多订阅10个关键字", Toast.LENGTH_SHORT).show();
                return super.onOptionsItemSelected(item);
            }


            // Each non-empty word is followed by a comma, so "a b" becomes "a,b,". A field holding
            // only spaces leaves the buffer empty, which triggers the prompt instead of a request.
            keywordBuffer = new StringBuffer();
            for (String aKey : key) {
                if (!aKey.isEmpty()) keywordBuffer.append(aKey).append(",");
            }
            if (keywordBuffer.toString().equals("")) {
                Toast.makeText(context, "请选择或填入关键字", Toast.LENGTH_SHORT).show();
            } else {
                // The save uses the company id and account id from LoginManager. A failure shows
                // the server's message, and onError does nothing.
                subscribeManager.saveBookKeywords(context,
                        keywordBuffer.toString(),
                        loginManager.getMyCompId(),
                        loginManager.getUser().getAccountId(),
                        new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean response) {
                                listener.onSuccess();
                                getFragmentManager().popBackStack();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                ToastUtil.showToast(context, errorMsg);
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        }
        // The superclass result is returned for every item, including after the commit action has
        // been handled.
        return super.onOptionsItemSelected(item);
    }

    public void setOnSuccessListener(AddKeywordFragment.onSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Carries no data, so a receiver learns only that a save succeeded.
     */
    public interface onSuccessListener {
        void onSuccess();
    }
}
