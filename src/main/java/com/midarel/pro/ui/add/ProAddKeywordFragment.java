/*
 * Lets the user edit a list of product keywords as rows of text fields, then returns the non-blank
 * ones. initData reads the starting keywords from the arguments, and initUI builds one row per
 * keyword, or a single empty row if there are none. Each row's EditText is the key in keywordMap,
 * and a text watcher keeps its value in step with the field. On confirm, the values are filtered,
 * passed to keywordListener, and the fragment pops itself off the back stack.
 */
package com.midarel.pro.ui.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentAddProKeywordBinding;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public class ProAddKeywordFragment extends SimpleTitleViewBindingFragment<ProFragmentAddProKeywordBinding> implements View.OnClickListener {
    /**
     * LinkedHashMap keeps row insertion order for the output. Editing a row keeps its place, but
     * clearing it removes the key, so retyping it moves that keyword to the end.
     */
    private LinkedHashMap<View,String> keywordMap;

    private ArrayList<String> initKeywordList;

    /**
     * The limit is checked against the number of row views, so empty rows count toward it.
     */
    public static final int MAX_KEYWORD = 6;

    @Override
    public void initUI() {
        binding.llAdd.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        // initKeywordList is only created in initData, so initData must run before initUI.
        if(!initKeywordList.isEmpty()){
            initItemLayout(initKeywordList);
        }else{
            addItemView("",true,true);
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,"添加关键字");
    }


    @Override
    public void initData() {
        keywordMap = new LinkedHashMap<>();
        initKeywordList = new ArrayList<>();

        // Without arguments, or without a "keywordList" entry, the fragment starts with one empty
        // row.
        if(getArguments() == null) return;

        ArrayList<String> keywordList = getArguments().getStringArrayList("keywordList");
        if(keywordList == null) return;
        initKeywordList.addAll(keywordList);
    }


    public static ProAddKeywordFragment newInstance(Bundle bundle) {
        ProAddKeywordFragment fragment = new ProAddKeywordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initItemLayout(ArrayList<String> list) {
        binding.llKeyword.removeAllViews();

        // Only the last row gets focus, with the keyboard shown after a delay; earlier rows are
        // added without focus.
        for(int index = 0;index < list.size(); index++){
            if(index == list.size()-1){
                addItemView(list.get(index),true,true);
            }else {
                addItemView(list.get(index),false,false);
            }

        }

    }

    private void addItemView(String keyword, boolean focus, boolean delayFocus){

        final View itemView = LayoutInflater.from(context).inflate(R.layout.pro_item_add_keyword, binding.llKeyword, false);

        final EditText keywordEt = itemView.findViewById(R.id.et_keyword);

        ImageView deleteIv = itemView.findViewById(R.id.img_del);

        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the map entry with the row keeps a deleted keyword out of the confirmed
                // list.
                keywordMap.remove(keywordEt);
                binding.llKeyword.removeView(itemView);
            }
        });


        keywordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keywordItem = s.toString();
                // A blank field is dropped from the map rather than stored, so whitespace-only
                // keywords are never returned.
                if(StringUtil.isBlank(keywordItem)){
                    keywordMap.remove(keywordEt);
                }
                else{
                    keywordMap.put(keywordEt,keywordItem);
                }
            }
        });


        binding.llKeyword.addView(itemView);
        // Registers the row with its starting text; empty rows stay in the map until edited, and
        // confirm filters out blanks.
        keywordMap.put(keywordEt,keyword);

        keywordEt.setText(keyword);
        if(focus){
            if(delayFocus){
                // Shows the soft keyboard 500 ms later on the UI thread, rather than at once as on
                // the add-button path.
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(context,keywordEt);
                    }
                },500);

            }else{
                KeyboardUtils.showSoftInput(context,keywordEt);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears any menu items the host added before the superclass builds the menu.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.ll_add){
            Collection<String> values = keywordMap.values();
            // Example: with six rows present, even if some are empty, a seventh is refused with a
            // toast.
            if(binding.llKeyword.getChildCount() >= MAX_KEYWORD){
                Toast.makeText(context,"最多只能添加"+ MAX_KEYWORD +"个产品关键字",Toast.LENGTH_SHORT).show(); return;
            }
            addItemView("",true,false);
        }
        if(id == R.id.confirm){
            ArrayList<String> list = new ArrayList<>();
            // Iterates in map order, so keywords come back in the order their rows were first
            // filled.
            for(String value : keywordMap.values()){
                if(StringUtil.isNotBlank(value)){
                    list.add(value);
                }
            }

            // The listener is optional; the fragment still closes when none is set.
            if(keywordListener != null){
                keywordListener.response(list);
            }

            KeyboardUtils.hideSoftInput(context);
            fm.popBackStack();
        }
    }


    public DataResponseListener<ArrayList<String>> keywordListener;


    public void setKeywordListener(DataResponseListener<ArrayList<String>> keywordListener) {
        this.keywordListener = keywordListener;
    }
}
