/*
 * Shows statistics for one live session whose id comes from the "id" extra. initUI calls getInfo,
 * which fetches a LiveDataInfo and fills the views. Blank counts display "0", and the start time
 * and duration appear only when the times are present. onFailed and onError leave the views as
 * they were.
 */
package com.midarel.live.open;

import android.os.Bundle;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.databinding.LiveActivityLiveDataDetailBinding;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveDataInfo;

public class LiveDataDetailActivity extends SimpleTitleViewBindingActivity<LiveActivityLiveDataDetailBinding> {

    private String id;
    private LiveDataInfo info;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "直播数据");
    }


    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
    }

    private void getInfo() {
        LiveManager.getInstance().getMyLiveData(context, id, new ServerResponseListener<LiveDataInfo>() {
            @Override
            public void onSuccess(LiveDataInfo data) {
                if (data != null) {
                    info = data;

                    binding.tvTitle.setText(info.getLiveTopic());

                    // Any value other than "1", including null, shows 480P.
                    if ("1".equals(info.getLiveQualityLevel())) {
                        binding.tvIsHd.setText("720P");
                    } else {
                        binding.tvIsHd.setText("480P");
                    }

                    if (CommonUtils.isNotBlank(info.getEnterNums())) {
                        binding.tvTotalNum.setText(info.getEnterNums());
                    } else {
                        binding.tvTotalNum.setText("0");
                    }

                    if (CommonUtils.isNotBlank(info.getActiveNums())) {
                        binding.tvHyTotalNum.setText(info.getActiveNums());
                    } else {
                        binding.tvHyTotalNum.setText("0");
                    }

                    if (CommonUtils.isNotBlank(info.getMsgs())) {
                        binding.tvHdTotalNum.setText(info.getMsgs());
                    } else {
                        binding.tvHdTotalNum.setText("0");
                    }

                    // When no image info exists, an empty URL is still passed to the loader
                    // instead of skipping the call.
                    if (info.getLiveImageView() != null) {
                        ImageLoaderHelper.displayImage(context, info.getLiveImageView().getBig(), binding.imgData);
                    }else{
                        ImageLoaderHelper.displayImage(context, "", binding.imgData);
                    }

                    if(CommonUtils.isNotBlank(info.getStartTime())){
                        // Start time must be a numeric string of milliseconds; Long.parseLong
                        // throws NumberFormatException otherwise.
                        binding.tvTime.setText("直播时间 " + CommonUtils.formatDate(Long.parseLong(info.getStartTime()), "yyyy-MM-dd HH:mm:ss"));
                    }


                    if(CommonUtils.isNotBlank(info.getStartTime()) && CommonUtils.isNotBlank(info.getEndTime())){
                        // End time is passed first to match getDate's parameter order.
                        binding.tvLiveTotalTime.setText(getDate(Long.parseLong(info.getEndTime()),Long.parseLong(info.getStartTime())));
                    }

                }
            }

            @Override
            public void onFailed(String resultCode, String errorMsg) {

            }

            @Override
            public void onError() {

            }
        });
    }



    /**
     * Splits the millisecond gap into hours, minutes and seconds after taking it modulo one day,
     * so whole days are dropped. Example: 3,723,000 ms gives 1 hour, 2 min, 3 s, and a gap of 25
     * hours shows as 1 hour.
     */
    public static String getDate(long endTime, long beginTime) {
        long diff = (endTime - beginTime) % (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000);
        long min = diff % (60 * 60 * 1000) / (60 * 1000);
        long sec = diff % (60 * 60 * 1000) % (60 * 1000) / 1000;
        return hour + "小时" + min + "分" + sec + "秒";
    }




    @Override
    public void initUI() {
        // Loading starts here, so the views exist before the callback writes to them.
        getInfo();
    }

    @Override
    public String getTrackerName() {
        return "直播数据页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
