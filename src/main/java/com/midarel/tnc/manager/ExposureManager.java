/*
 * Loads exposure entries from a fixed HTTP endpoint and filters them by category on the client.
 * getExposureList turns a category label into an id string. request then sends an asynchronous
 * Retrofit call with the title as keyword, and its callback parses the JSON "info" array and drops
 * entries of other categories. The Retrofit service is built once, in an instance initializer,
 * when the singleton is created. Results reach the listener's onSuccess and a failed call reaches
 * onError; onFailed is not called here.
 */
package com.midarel.tnc.manager;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.midarel.lib.net.retrofit.fastjson.FastJsonConverterFactory;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.ExposureService;
import com.midarel.tnc.model.ExposureInfo;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 链条曝光、维权管理
 */

public class ExposureManager {

    private static ExposureManager manager = new ExposureManager();

    public static ExposureManager getInstance() {
        return manager;
    }
    private ExposureManager (){

    }

    private ExposureService exposureService;

    {
        // Instance initializer that runs while the singleton is constructed, so the service exists
        // before any request is made.
        Retrofit retrofit2 = new Retrofit.Builder()
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl("http://www.exposure-portal.example") // 设置 Base 地址
                .build();
        exposureService = retrofit2.create(ExposureService.class);
    }

    /**
     * 获取链条曝光数据
     * @param context
     * @param listener
     */
    public void getExposureList(final Context context, String cate,String title, final ServerResponseListener<ArrayList<ExposureInfo>> listener) {
        // A null cate throws NullPointerException in this string switch. Unknown labels fall to
        // the default and send an empty id, which means no filtering. For example, "恶意欠款" sends
        // "8".
        switch (cate){
            case "假冒伪劣":
                request("10",title,listener);
                break;
            case "使用空头支票":
                request("7",title,listener);
                break;
            case "恶意欠款":
                request("8",title,listener);
                break;
            case "花样侵权":
                request("9",title,listener);
                break;
            case "缺少尺寸":
                request("11",title,listener);
                break;
            case "其他违法行为":
                request("12",title,listener);
                break;
            default:
                request("",title,listener);
        }

    }

    private void request(final String cateId, String title,final ServerResponseListener<ArrayList<ExposureInfo>> listener){

        // The category id is not sent. The server is queried only by keyword, with last_id fixed
        // at 0, and category filtering happens in the callback.
        Call call = exposureService.getDatas("http://api.exposure-portal.example/api/app.php?act=exposure&last_id=0&keyword="+title);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The body is turned into a string with String.valueOf and parsed as one JSON
                // object.
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response.body()));
                ArrayList<ExposureInfo> showList = new ArrayList<>();
                // A missing object or a blank "info" field yields an empty list rather than an
                // error.
                if (jsonObject == null || !CommonUtils.isNotBlank(jsonObject.getString("info"))) {
                    listener.onSuccess(showList);
                } else {
                    ArrayList<ExposureInfo> exposureInfos = JSON.parseObject(jsonObject.getString("info"), new TypeReference<ArrayList<ExposureInfo>>() {
                    });
                    // Filtering runs only for a non-blank id. The iterator's remove drops entries
                    // while walking the list, which avoids ConcurrentModificationException.
                    if (CommonUtils.isNotBlank(cateId)){
                        Iterator<ExposureInfo> iterator = exposureInfos.iterator();
                        while (iterator.hasNext()){
                            if (!(iterator.next().getCate_id().equals(cateId))){
                                iterator.remove();
                            }
                        }
                    }
                    listener.onSuccess(exposureInfos);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Only the transport failure is signalled; the Throwable is not passed on.
                listener.onError();
            }
        });

    }
}
