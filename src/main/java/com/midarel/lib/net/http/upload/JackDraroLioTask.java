/*
 * Runs one picture search upload off the main thread and hands the reply text to the caller.
 * onPreExecute may show a progress dialog. doInBackground passes the first parameter to uploadPic,
 * whose inner callback trims the reply and stores non-blank text in searchResult. onPostExecute
 * shows a failure toast for empty text or passes the text to the listener, then dismisses the
 * dialog.
 */
package com.midarel.lib.net.http.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.midarel.lib.data.NetConst;
import com.midarel.lib.net.http.HttpUploadUtil;
import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.BitmapUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;

import java.io.File;
import java.util.Map;

/**
 * Uploads one UploadDraroLioPic, which is cast from params[0], and returns the search response
 * text. An empty string means the search failed.
 */
public class JackDraroLioTask extends AsyncTask<UploadFile,Integer,String>{

	/**
	 * Starts empty and is only replaced by non-blank text, so an empty return marks a failed
	 * search.
	 */
	private String searchResult = "";
	private Context mContext;
	private DataResponseListener<String> listener;
	private boolean showLoading = true;
	private ProgressDialog loadingDialog;

	final String TAG = getClass().getSimpleName();
	public JackDraroLioTask(Context mContext,DataResponseListener<String> listener,boolean showLoading) {
		this.showLoading = showLoading;
		this.mContext = mContext;
		this.listener = listener;
	}
	private ProgressDialog showLoadingDialog(){
		return DialogLoaderHelper.showProgressDialog(mContext, "正在搜索...");
	}
	public void tryDismissLoadingDialog(){
        if(loadingDialog!=null && loadingDialog.isShowing())loadingDialog.dismiss();
    }
	@Override
	protected void onPreExecute() {
        if(showLoading) {
            loadingDialog = showLoadingDialog();
        }

        super.onPreExecute();
    }

	@Override
	protected String doInBackground(UploadFile... params) {
		try {
			// Only params[0] is read; it must be an UploadDraroLioPic or the cast throws
			// ClassCastException.
			this.uploadPic((UploadDraroLioPic)params[0], new DataResponseListener<String>() {
				@Override
				public void response(String result) {
					if(CommonUtils.isNotBlank(result)){
						searchResult = result;
					}

				}
			});
		} catch (OutOfMemoryError error) {
			// An OutOfMemoryError during the upload is logged, and the task returns whatever
			// searchResult holds at that point.
			Log.e(TAG, "pic search error: " + error.getMessage());
		}

		return searchResult;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {
		// The dialog is dismissed on both branches, and the listener only ever receives non-empty
		// text.
		if(result==null || result.isEmpty()){
			DialogLoaderHelper.showToast(mContext, "搜索失败");
		}else {
			listener.response(result);
		}
		tryDismissLoadingDialog();
		super.onPostExecute(result);
	}

	protected void uploadPic(final UploadDraroLioPic p,final DataResponseListener<String> listener) throws OutOfMemoryError{
        if(isCancelled()){
            listener.response(p.uri);
        }
        String path = getCompressedHLPath(true,p.uri.replace("file://", ""));
        Map<String,String> map = p.getUploadParamMap();
        FormFile formFile = null;
        // When the picture already has a URL, no file is attached and formFile stays null.
        // Otherwise a blank path returns here without calling the listener.
        if(CommonUtils.isBlank(p.getPicUrl())) {
             if(CommonUtils.isBlank(path))return;
             // The form file name keeps its leading slash: "/sdcard/a.jpg" gives "/a.jpg".
             formFile= new FormFile(path.substring(path.lastIndexOf("/")), new File(getCompressedHLPath(true,path)), "Filedata", null);
        }
        HttpUploadUtil.draroLio(map, formFile, new DataResponseListener<String>(){

            @Override
            public void response(String rs) {
				Log.e(TAG, "jdoe upload"+rs);
				// Drops everything before the first '{' and keeps the rest to the end, so
				// "ok{"r":1}" becomes "{"r":1}".
				if(rs.contains("{") && rs.contains("}")){
					rs = rs.substring(rs.indexOf("{"), rs.length());
				}
				listener.response(rs);
            }
        });
     }
    public String getCompressedHLPath(boolean isJustUsed,String path){
    	String compressedPath = path;
    	// With isJustUsed false, the bitmap is resized by passing 800 to resizeBitmap, and the
    	// original is recycled if a new bitmap came back. The result is stored under the temp
    	// photo path with a millisecond timestamp name, and that new path is returned.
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
}
