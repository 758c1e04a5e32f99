/*
 * Edits a product description made of ordered text and image entries (ProDescInfo) shown by
 * ProPicAndTextAdapter. initData copies the incoming entries, or seeds one empty selected text
 * entry. Picked images are uploaded and then inserted after the entry that requested them. On
 * confirm, blank entries are removed and the list is returned through listDataResponseListener.
 * Entries are cloned on entry, so edits reach the caller only through that callback.
 */
package com.midarel.pro.ui.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.model.product.add.ProDescInfo;
import com.midarel.pro.databinding.ProFragmentProDetailAddBinding;
import com.midarel.pro.ui.adapter.rv.ProPicAndTextAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class ProPicAndTextDetailFragment extends SimpleTitleViewBindingFragment<ProFragmentProDetailAddBinding> {

    private ArrayList<ProDescInfo> list;

    private ProPicAndTextAdapter adapter;

    private JackUploadTask uploadTask;
    private String uid;
    private int albumId;
    @Override
    public void initTitle() {
        setMiddleView(true, "产品详情");
        setLeftBackView(true);
    }

    private DataResponseListener<ArrayList<ProDescInfo>> listDataResponseListener;

    @Override
    public void initData() {
        list = new ArrayList<>();
        // getArguments() must be non-null here, because it is read without a check.
        ArrayList<ProDescInfo> tmpList = getArguments().getParcelableArrayList("list");
        uid = getArguments().getString("uid");
        albumId = getArguments().getInt("albumId");
        if(tmpList != null && !tmpList.isEmpty()){
            for(ProDescInfo proDescInfo : tmpList){
                // Cloning keeps edits away from the caller's objects until confirm.
                ProDescInfo tmpInfo = proDescInfo.clone();
                list.add(tmpInfo);
            }
        }else{
            // Type "1" is the text entry type used here; image entries added after an upload use
            // type "2".
            ProDescInfo proDescInfo = new ProDescInfo();
            proDescInfo.setValue("");
            proDescInfo.setType("1");
            proDescInfo.setSelect(true);
            list.add(proDescInfo);
        }

    }

    public static ProPicAndTextDetailFragment newInstance(Bundle args) {
        ProPicAndTextDetailFragment fragment = new ProPicAndTextDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK){return;}
        // requestCode is used as the index of the entry that launched the image picker.
        if(requestCode > list.size()){
            return;
        }
        ArrayList<String> picsList = ChooseImageHelper.onActivityResult(context, data, requestCode);
        if(picsList == null || picsList.isEmpty()){
            return;
        }

        //获取到上传的图片，先进行上传，再进行插入到文字的下方
        UploadPic pic = new UploadPic("file://" + picsList.get(0), "product");
        pic.setAlbumId(albumId);
        pic.setUid(uid);
        uploadTask = new JackUploadTask(context, albumId, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean isSuccess) {
                if(isSuccess){
                    ProDescInfo info = new ProDescInfo();
                    // If the task reports success but no URL, an image entry with an empty value
                    // is still inserted; confirm later drops it as blank.
                    if(uploadTask != null && uploadTask.getSuccessPicUrl() != null && !uploadTask.getSuccessPicUrl().isEmpty()){
                        info.setValue(uploadTask.getSuccessPicUrl().get(0));
                    }else{
                        info.setValue("");
                    }

                    info.setType("2");
                    info.setSelect(true);
                    ProDescInfo clickInfo = list.get(requestCode);
                    // Example: with [text "a", text ""] and requestCode 1, the image goes to index
                    // 2, giving [a, "", img]; the clicked entry is blank, so index 1 is removed,
                    // leaving [a, img]. With requestCode 0, "a" stays and is only deselected.
                    list.add(requestCode + 1, info);
                    adapter.notifyItemInserted(requestCode + 1);
                    //原来点击的条目有内容则取消选中，内容为空则直接删除
                    if(CommonUtils.isNotBlank(clickInfo.getValue())){
                        clickInfo.setSelect(false);
                        adapter.notifyItemChanged(requestCode);
                    }else{
                        list.remove(requestCode);
                        adapter.notifyItemRemoved(requestCode);
                    }



                }
            }
        }, "正在上传图片...", true, false);

        uploadTask.execute(new UploadFile[]{pic});
    }

    public void setListDataResponseListener(DataResponseListener<ArrayList<ProDescInfo>> listDataResponseListener) {
        this.listDataResponseListener = listDataResponseListener;
    }

    @Override
    public void initUI() {

        adapter = new ProPicAndTextAdapter(context, list);
        binding.rv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.rv.setLayoutManager(manager);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts blank entries; if every entry is blank, or the list is empty, the user
                // gets a toast and the screen stays open.
                int count = 0;
                for (ProDescInfo addProInfo : list) {
                    if(CommonUtils.isBlank(addProInfo.getValue())){
                        count++;
                    }
                }
                if(list.size() == count){
                    Toast.makeText(context,"请填写产品详情~", Toast.LENGTH_SHORT).show(); return;
                }
                // Blank entries are removed in place with the iterator, so the list handed back
                // holds only filled text and image entries.
                Iterator<ProDescInfo> iterator = list.iterator();
                while(iterator.hasNext()){
                    ProDescInfo proDescInfo = iterator.next();
                    if(CommonUtils.isBlank(proDescInfo.getValue())){
                        iterator.remove();
                    }
                }
                // A listener must have been set before confirm, because it is called without a
                // null check.
                listDataResponseListener.response(list);
                KeyboardUtils.hideSoftInput(context);
                fm.popBackStack();
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "产品图文详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
