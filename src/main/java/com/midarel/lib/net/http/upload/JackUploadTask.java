/*
 * Uploads a batch of files in an AsyncTask and reports overall success as a Boolean.
 * doInBackground walks the parameters in order: UploadPic items go through uploadPic, which
 * compresses the image and adds album and description fields, and all other items go through
 * upload. Each inner callback reports a blank string for success or the local path for failure,
 * and the failures are gathered into an array. onPostExecute turns that array into a toast and
 * listener.response(true or false). Image codes and URLs from the replies stay in the success
 * lists, the keyed map and the result list for callers to read afterwards.
 */
package com.midarel.lib.net.http.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.http.HttpUploadUtil;
import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.net.http.upload.model.Image;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.BitmapUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ArrayMap<"123","img url"> 用imageUploadResultMap
 */
public class JackUploadTask extends AsyncTask<UploadFile,Integer,String[]>{

    private Context mContext;
    private DataResponseListener<Boolean> listener;
    private ProgressDialog loadingDialog;
    private boolean showProgress = true;

    private int albumId;
    /**
     * Holds the message from the most recent reply with a non-zero code. A later failure
     * overwrites it, and it chooses the failure toast text.
     */
    private String errorMessage;

    /**
     * Holds the image codes of unkeyed picture uploads, in upload order. successPicUrl holds the
     * matching URLs at the same positions.
     */
    private CopyOnWriteArrayList<String> successPic;
    private boolean showToast = true;
    final String TAG = getClass().getSimpleName();
    private String hintString = "";
    private CopyOnWriteArrayList<String> successPicUrl;
    /**
     * Filled only for UploadPic items with a non-empty key. A second upload with the same key
     * replaces the earlier Image.
     */
    protected ArrayMap<String, Image> imageUploadResultMap = new ArrayMap<>();
    protected ArrayList<Image> imageUploadResultList = new ArrayList<>();
    /**
     * Set from imageCode on every upload reply, so after several files it holds the last one.
     */
    private String successVoice = "";


    public JackUploadTask(Context mContext, int albumId, DataResponseListener<Boolean> listener , String hintString, boolean showProgress,boolean showToast) {
        this.showToast = showToast;
        this.hintString = hintString;
        this.showProgress = showProgress;
        this.albumId = albumId;
        this.mContext = mContext;
        successPic = new CopyOnWriteArrayList<>();
        successPicUrl = new CopyOnWriteArrayList<>();
        this.listener = listener;
    }

    /**
     * Leaves listener unset. onPostExecute calls it, so setListener must run before the task
     * finishes.
     */
    public JackUploadTask(Context mContext, int albumId, String hintString, boolean showProgress, boolean showToast) {
        this.mContext = mContext;
        this.showToast = showToast;
        this.hintString = hintString;
        this.showProgress = showProgress;
        this.albumId = albumId;
        successPic = new CopyOnWriteArrayList<>();
        successPicUrl = new CopyOnWriteArrayList<>();
    }


    public void setListener(DataResponseListener<Boolean> listener) {
        this.listener = listener;
    }

    private ProgressDialog showLoadingDialog(){
        return DialogLoaderHelper.showProgressDialog(mContext, hintString);
    }
    public void tryDismissLoadingDialog(){
        if(loadingDialog!=null && loadingDialog.isShowing())loadingDialog.dismiss();
    }
    @Override
    protected void onPreExecute() {
        if(showProgress) {
            loadingDialog = showLoadingDialog();
        }
        super.onPreExecute();
    }

    @Override
    protected String[] doInBackground(UploadFile... params) {
        // The callbacks add only non-blank strings, so the "" and null that mark success never
        // count as failures. Example: with three files where only the second reply has code 1, the
        // list ends with one entry, that file's path.
        final List<String> failStrs = new LinkedList<>();
        for (final UploadFile file : params) {
            try {
                if(file instanceof  UploadPic)
                    this.uploadPic(mContext, (UploadPic) file, new DataResponseListener<String>() {
                        @Override
                        public void response(String result) {
                            if(CommonUtils.isNotBlank(result)){
                                failStrs.add(result);
                            }

                        }
                    });
                else
                    this.upload(mContext,file, new DataResponseListener<String>() {
                        @Override
                        public void response(String result) {
                            if(CommonUtils.isNotBlank(result)){
                                failStrs.add(result);
                            }

                        }
                    });
            } catch (OutOfMemoryError error) {
                // An out-of-memory error counts the file as failed under its original uri, and the
                // loop goes on to the next file.
                failStrs.add(file.uri);
            }
        }
        // null stands for no failures; onPostExecute treats null and an empty array alike.
        return failStrs.size()==0?null:failStrs.toArray(new String[0]);
    }

    @Override
    protected void onPostExecute(String[] failStrs) {

        // The dialog is dismissed before any toast or listener call, so it closes on both
        // outcomes.
        tryDismissLoadingDialog();
        if(failStrs==null || failStrs.length==0){
            if(showToast) {
                DialogLoaderHelper.showToast(mContext, "上传成功");
            }
            listener.response(true);
        }else{
            // The failure toast ignores showToast. It shows errorMessage when a server message was
            // captured, and a generic text otherwise.
            if(TextUtils.isEmpty(errorMessage)) {
                Toast.makeText(mContext, "部分图片或语音没有上传成功!", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(mContext, "上传异常："+errorMessage, Toast.LENGTH_SHORT).show();
            }
            listener.response(false);

        }
        super.onPostExecute(failStrs);
    }

    protected void upload(Context aty, final UploadFile fi,final DataResponseListener<String> listener) throws OutOfMemoryError{
        if(isCancelled()){
            listener.response(fi.uri);
        }
        String path = fi.uri.replace("file://", "");
        final String finalPic = path;
        HttpUploadUtil.postByOK(aty, fi.getUploadParamMap(), new FormFile(path.substring(path.lastIndexOf("/")), new File(finalPic), "Filedata", null), new DataResponseListener<String>(){

            @Override
            public void response(String rs) {
               if(CommonUtils.isNotBlank(rs)){
                   Log.i(TAG, "jdoe upload"+rs);
                   if(rs.contains("{") && rs.contains("}")){
                       // Keeps the first '{' through the last '}': "x{"code":0}y" becomes
                       // "{"code":0}".
                       rs = rs.substring(rs.indexOf("{"), rs.lastIndexOf("}")+1);
                   }

                   JSONObject jsonObject = JSON.parseObject(rs);
                   int code = jsonObject.getIntValue("code");
                   // imageCode is read before the code check, so successVoice changes even when
                   // the reply reports a failure.
                   successVoice = jsonObject.getString("imageCode");
                   // Success is reported as "", which doInBackground filters out. A non-zero code
                   // reports the path as a failure.
                   if(code == 0){
                       listener.response("");

                   }else {
                       errorMessage = jsonObject.getString("message");
                       listener.response(finalPic);
                   }
               }else {
                   // A blank reply counts as a failure for this path.
                   listener.response(finalPic);
               }


            }
        });

    }

    protected void uploadPic(Context context, final UploadPic up, final DataResponseListener<String> listener) throws OutOfMemoryError{
        if(isCancelled()){
            listener.response(up.uri);
        }
        String path = up.uri.replace("file://", "");
        final String finalPic = path;
        // Images already in the temp upload folder are sent as they are. Others are compressed
        // first, and a compression error falls back to the original file.
        File compressedHLPath = getCompressedHLPath(context,new File(finalPic));
        up.setAlbumId(this.albumId);
        Map<String,String> map = up.getUploadParamMap();
        // picDesc and platCode are added on top of the item's own parameters, and each put
        // replaces any key of the same name.
        map.put("picDesc", up.desc);
        map.put("platCode", NetConstManager.getNetConst().getAppRsBase());

        HttpUploadUtil.postByOK(context, map, new FormFile(path.substring(path.lastIndexOf("/")), compressedHLPath, "Filedata", null), new DataResponseListener<String>(){

            @Override
            public void response(String rs) {
                if(CommonUtils.isNotBlank(rs)){
                    Log.i(TAG, "jdoe upload"+rs);
                    JSONObject jsonObject;
                    // Text that fails to parse, or that parses to null, is reported as a failure
                    // instead of throwing out of the callback.
                    try {
                        if(rs.contains("{") && rs.contains("}")){
                            rs = rs.substring(rs.indexOf("{"), rs.lastIndexOf("}")+1);
                        }
                        jsonObject = JSON.parseObject(rs);
                    } catch (Exception e) {
                        jsonObject = null;
                    }
                    if(jsonObject == null){
                        listener.response(finalPic);
                        return;
                    }

                    int code = jsonObject.getIntValue("code");
                    String imageCode = jsonObject.getString("imageCode");
                    String imageUrl = jsonObject.getString("file");
                    // Entries are recorded whatever the code value is; the code check below only
                    // decides what the listener hears.
                    if(TextUtils.isEmpty(up.getKey())) {
                        successPic.add(imageCode);
                        successPicUrl.add(imageUrl);
                        imageUploadResultList.add(new Image(imageCode, imageUrl));
                    }else {
                        Image image = new Image(up.getKey(), imageCode, imageUrl);
                        imageUploadResultMap.put(up.getKey(), image);
                    }

                    if(code == 0){
                        // null also counts as blank, so doInBackground records no failure.
                        listener.response(null);

                    }else {
                        errorMessage = jsonObject.getString("message");
                        listener.response(finalPic);
                    }


                }else {
                    listener.response(finalPic);
                }


            }
        });
    }
    public File getCompressedHLPath(Context context,File file){

        // Paths that contain the temp folder name followed by "/" are treated as already
        // compressed and returned unchanged.
        String key = NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + "/";
        if(file != null && file.getPath() !=null && file.getPath().contains(key)){
            return file;
        }

        File compressedImageFile = null;
        try {

            // Scales the image to fit within 1200 by 1200 at quality 95 and writes it into the
            // public external storage directory named by PATH_UPLOAD_TEMP_PATH_PHOTO.
            compressedImageFile = new Compressor(context)
                    .setMaxWidth(1200)
                    .setMaxHeight(1200)
                    .setQuality(95)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO).getAbsolutePath())
                    .compressToFile(file);
        }catch (Exception e){
            // Any exception, including an I/O error, sends the original file instead.
            compressedImageFile = file;
            e.printStackTrace();
        }

        return compressedImageFile;

    }

    /**
     * With isJustUsed true the path is returned as given. Otherwise the image is resized by
     * passing 800, saved under the temp photo path with a millisecond timestamp name, and that new
     * path is returned.
     */
    public String getCompressedHLPath(boolean isJustUsed,String path){
        String compressedPath = path;
        if(!isJustUsed){
            Bitmap bm = BitmapUtil.getBitmapFromSDCard(path);
            Bitmap newBitMap = BitmapUtil.resizeBitmap(bm, 800);
            if(bm!=newBitMap){
                bm.recycle();
                bm = newBitMap;
            }

            compressedPath =  Environment.getExternalStorageDirectory().getPath()+""+NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + System.currentTimeMillis() +"_800X"+".jpg";
            BitmapUtil.storeInSD(bm, compressedPath);
            bm.recycle();
        }
        return compressedPath!=null?compressedPath:path;
    }


    /**
     * Replaces the list that later unkeyed uploads append to, so callbacks after this call add to
     * the new list.
     */
    public void setSuccessPic(CopyOnWriteArrayList<String> successPic) {
        this.successPic = successPic;
    }

    public String getSuccessVoice() {
        return successVoice;
    }

    public void setSuccessVoice(String successVoice) {
        this.successVoice = successVoice;
    }

    public ArrayMap<String, Image> getImageUploadResultMap() {
        return imageUploadResultMap;
    }
    public ArrayList<Image> getImageUploadResultList() {
        return imageUploadResultList;
    }

    public CopyOnWriteArrayList<String> getSuccessPicUrl() {
        return successPicUrl;
    }

    public CopyOnWriteArrayList<String> getSuccessPic() {
        return successPic;
    }
}
