/*
 * Builds a textile live-streaming page from a single index request, filling five sections of
 * views: online company lives, cloud-publish ads, market-explorer ads, recommended courses and
 * grouped video categories. initUI starts getIndex, whose success callback clears and refills the
 * shared ArrayList fields and then runs one reset method per section, each of which inflates one
 * card per entry into its container. The "more" buttons for ads and courses are wired only after a
 * successful load. Taps on company live cards go through gotoLive, which fetches room details
 * before opening the audience screen.
 */
package com.midarel.live.watch.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveFragmentTextileLiveBinding;
import com.midarel.live.watch.dialog.InviteDialog;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.IndexBean;
import com.midarel.model.live.LiveBean;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TextileLiveFragment extends SimpleTitleViewBindingFragment<LiveFragmentTextileLiveBinding>{

    /**
     * Online live entries from the index response; resetTextileLiveLayout renders one card per
     * element.
     */
    private ArrayList<LiveBean> list = new ArrayList<>();

    /**
     * Recommended course entries; these are copied in full, with no cap.
     */
    private ArrayList<IndexBean.EduBean> eduAdvList = new ArrayList<>();
    /**
     * Cloud-publish ads, capped at ten. The same ArrayList is handed to LiveAdvListActivity when
     * its "more" button is tapped.
     */
    private ArrayList<IndexBean.LiveAdBean> cloudAdvList = new ArrayList<>();
    /**
     * Market-explorer ads, capped at ten and handed to LiveAdvListActivity in the same way as the
     * cloud list.
     */
    private ArrayList<IndexBean.LiveAdBean> tdAdvList = new ArrayList<>();
    /**
     * Video categories; each element becomes one titled row of video cards in llOthers.
     */
    private ArrayList<IndexBean.VideoBean> videoList = new ArrayList<>();

    /**
     * Turns on the back button and sets a fixed page title in the middle of the title bar.
     */
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "纺织直播");
    }

    /**
     * Passes the caller's bundle through as fragment arguments; TextileMediaActivity supplies its
     * intent extras here.
     */
    public static Fragment newInstance(Bundle bundle) {
        TextileLiveFragment fragment = new TextileLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Requests the index data. On success it replaces the contents of all five lists and then
     * rebuilds every section. The failure and error callbacks leave the lists and views as they
     * are.
     */
    private void getIndex(){
        LiveManager.getInstance().getLiveIndex(context, new ServerResponseListener<IndexBean>() {
            @Override
            public void onSuccess(IndexBean data) {
                // The lists are cleared first so that a repeated success replaces the earlier data
                // rather than adding to it.
                list.clear();
                videoList.clear();
                eduAdvList.clear();
                cloudAdvList.clear();
                tdAdvList.clear();
                // Course entries are copied with no limit, unlike the two ad lists below.
                eduAdvList.addAll(data.getRecommendCourseInfoList());
                // show at most 10 ads per section
                int cloudSize = 10 > data.getCloudPublishAdvList().size() ? data.getCloudPublishAdvList().size():10;
                // subList is only taken for a positive count, so an empty response leaves
                // cloudAdvList empty and resetCloudAdList hides the section.
                if(cloudSize > 0){
                    cloudAdvList.addAll(data.getCloudPublishAdvList().subList(0, cloudSize));
                }
                // Same ten-item cap as the cloud ads: 12 market-explorer ads keep the first 10.
                int tdSize = 10 > data.getMarketExplorerAdvList().size() ? data.getMarketExplorerAdvList().size():10;
                if(tdSize > 0){
                    tdAdvList.addAll(data.getMarketExplorerAdvList().subList(0, tdSize));
                }
                // Online lives and video categories are copied without any cap.
                list.addAll(data.getOnLineLiveList());
                videoList.addAll(data.getVideoList());
                // Each reset method reads only its own field, so the order of these calls affects
                // only the order in which work happens, not what any section shows.
                resetCloudAdList();
                resetEduRecList();
                resetTdAdList();
                resetTextileLiveLayout();
                resetOtherList();
                // The "more" listeners are attached only here, so until a load succeeds these
                // three buttons get no listener from this class.
                initClickListener();
            }

            @Override
            public void onFailed(String code, String desc) {

            }

            @Override
            public void onError() {

            }
        }, true);
    }
    /**
     * Wires the three section "more" buttons. The cloud and market buttons open the same list
     * activity with different data and titles. The course button navigates through the router to a
     * web-view route with a fixed URL and title.
     */
    private void initClickListener() {
        binding.tvCloudMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The field itself is put into the bundle, so the list shown is whatever
                // cloudAdvList holds at the moment of the tap.
                bundle.putParcelableArrayList("list",cloudAdvList);
                bundle.putString("title","纺织新品云发布");
                CommonUtils.jumpTo(context,LiveAdvListActivity.class,bundle);
            }
        });
        binding.tvEduMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url","https://m.textile-portal.example/study");
                bundle.putString("title","示例平台大讲堂");
                // Goes through ARouterHelper by path instead of CommonUtils.jumpTo, because the
                // target is addressed by route string, not by class.
                ARouterHelper.build("/activity_main/edu_webView").with(bundle).navigation();
            }
        });
        binding.tvTdMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list",tdAdvList);
                bundle.putString("title","轻纺城市场云探店");
                CommonUtils.jumpTo(context,LiveAdvListActivity.class,bundle);
            }
        });
    }

    /**
     * For each video category, inflates a section with its name and a "more" link, then fills the
     * section's horizontal container with one card per video in that category.
     */
    private void resetOtherList() {
        int otherSize = videoList.size();
        for (int i = 0; i < otherSize; i++) {
            IndexBean.VideoBean vb = videoList.get(i);
            // Inflating with attachToRoot false keeps llOthers as the source of layout params; the
            // view is added explicitly at the end of the outer loop.
            LinearLayout moreLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_other_live,binding.llOthers, false);
            TextView title = moreLayout.findViewById(R.id.tv_other_title);
            title.setText(vb.getName());
            TextView more = moreLayout.findViewById(R.id.tv_other_more);
            // The "more" link opens TextileOtherActivity with the category name as title and the
            // category code under the key "type", and sends a channel-click event named after the
            // category.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", vb.getName());
                    bundle.putString("type",vb.getCode());
                    CommonUtils.jumpTo(context, TextileOtherActivity.class, bundle);
                    UMTracker.sendEvent(context,"live_channel_click","channel_name",vb.getName());
                }
            });
            LinearLayout liveLayout = moreLayout.findViewById(R.id.ll_other_live);
            // This local videoList holds the category's own video entries and shadows the field
            // for the rest of the loop body.
            List<IndexBean.VideoBean.VideoMsgBean> videoList = vb.getList();
            int videoSize = videoList.size();
            for(int j = 0;j < videoSize; j++){
                IndexBean.VideoBean.VideoMsgBean info = videoList.get(j);
                LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_scroll_main_fairs,liveLayout, false);
                TextView livetitle = mainLayout.findViewById(R.id.tv_fairs_title);
                ImageLoaderHelper.displayImage(context, info.getVideoScreenshot(),(ImageView) mainLayout.findViewById(R.id.img_fairs));
                livetitle.setText(info.getVideoName());
                // Adds 15 px of left padding to the title of every video card, which the ad and
                // course cards do not get.
                livetitle.setPadding(15,0,0,0);
                // A card tap passes the video's play URL and name to PlayVideoActivity and sends a
                // page-level click event.
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",info.getPlayUrl());
                        bundle.putString("title",info.getVideoName());
                        CommonUtils.jumpTo(context,PlayVideoActivity.class,bundle);
                        UMTracker.sendEvent(context,"live_show_click","screen_name","纺织直播页");
                    }
                });
                liveLayout.addView(mainLayout);
            }
            binding.llOthers.addView(moreLayout);
        }
    }

    /**
     * Renders the cloud-publish ads. With no ads, the divider, header and scroller are all hidden
     * and the method returns. Otherwise all three are shown and one card per ad is added to
     * llCloudLive. The last card and the rest open PlayVideoActivity with the same url, title and
     * a fixed type of "1"; they differ only in tracking.
     */
    private void resetCloudAdList(){
        int size = cloudAdvList.size();
        if(size == 0){
            binding.vBlockCloud.setVisibility(View.GONE);
            binding.llCloudTop.setVisibility(View.GONE);
            binding.llCloudHs.setVisibility(View.GONE);
            return;
        }
        binding.vBlockCloud.setVisibility(View.VISIBLE);
        binding.llCloudTop.setVisibility(View.VISIBLE);
        binding.llCloudHs.setVisibility(View.VISIBLE);
        for(int i = 0; i < size; i++){
            IndexBean.LiveAdBean info = cloudAdvList.get(i);
            // For the final ad, the click sends two separate events, one with screen_name and one
            // with offer_id. Every earlier ad sends both keys in a single map event.
            if(i == size - 1){
                LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_scroll_main_fairs,binding.llCloudLive, false);
                TextView title = (TextView) mainLayout.findViewById(R.id.tv_fairs_title);
                ImageLoaderHelper.displayImage(context, info.getImg(), (ImageView) mainLayout.findViewById(R.id.img_fairs));
                title.setText(info.getTitle());
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",info.getUrl());
                        bundle.putString("title",info.getTitle());
                        bundle.putString("type", "1");
                        CommonUtils.jumpTo(context, PlayVideoActivity.class, bundle);
                        UMTracker.sendEvent(context,"live_show_click","screen_name","纺织直播页");
                        UMTracker.sendEvent(context,"live_show_click","offer_id",info.getTitle());
                    }
                });
                binding.llCloudLive.addView(mainLayout);
            }else{
                LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_scroll_main_fairs,binding.llCloudLive, false);
                TextView title = mainLayout.findViewById(R.id.tv_fairs_title);
                title.setText(info.getTitle());
                ImageLoaderHelper.displayImage(context, info.getImg(), (ImageView) mainLayout.findViewById(R.id.img_fairs));
                // Tracking fires before navigation here, while the last-item branch above
                // navigates first and tracks afterwards.
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        HashMap<String,String> hashMap = new HashMap<>();
                        hashMap.put("screen_name","纺织直播页");
                        hashMap.put("offer_id",info.getTitle());
                        UMTracker.sendEvent(context,"live_show_click",hashMap);
                        Bundle bundle = new Bundle();
                        bundle.putString("url",info.getUrl());
                        bundle.putString("title",info.getTitle());
                        bundle.putString("type","1");
                        CommonUtils.jumpTo(context, PlayVideoActivity.class,bundle);
                    }
                });
                binding.llCloudLive.addView(mainLayout);
            }
        }
    }

    /**
     * Mirrors resetCloudAdList for market-explorer ads, using the Td views and llTdLive. The same
     * last-item tracking split applies, and the fixed type is again "1".
     */
    private void resetTdAdList(){
        int size = tdAdvList.size();
        if(size == 0){
            binding.vBlockTd.setVisibility(View.GONE);
            binding.llTdTitle.setVisibility(View.GONE);
            binding.llTdHs.setVisibility(View.GONE);
            return;
        }
        binding.vBlockTd.setVisibility(View.VISIBLE);
        binding.llTdTitle.setVisibility(View.VISIBLE);
        binding.llTdHs.setVisibility(View.VISIBLE);
        for(int i = 0; i < size; i++){
            IndexBean.LiveAdBean info = tdAdvList.get(i);
            if(i == size - 1){
                LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_scroll_main_fairs,binding.llTdLive, false);
                TextView title = (TextView) mainLayout.findViewById(R.id.tv_fairs_title);
                ImageLoaderHelper.displayImage(context, info.getImg(), (ImageView) mainLayout.findViewById(R.id.img_fairs));
                title.setText(info.getTitle());
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",info.getUrl());
                        bundle.putString("title",info.getTitle());
                        bundle.putString("type", "1");
                        CommonUtils.jumpTo(context, PlayVideoActivity.class, bundle);
                        UMTracker.sendEvent(context,"live_show_click","screen_name","纺织直播页");
                        UMTracker.sendEvent(context,"live_show_click","offer_id",info.getTitle());
                    }
                });
                binding.llTdLive.addView(mainLayout);
            }else{
                LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_scroll_main_fairs,binding.llTdLive, false);
                TextView title = mainLayout.findViewById(R.id.tv_fairs_title);
                title.setText(info.getTitle());
                ImageLoaderHelper.displayImage(context, info.getImg(), (ImageView) mainLayout.findViewById(R.id.img_fairs));
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        HashMap<String,String> hashMap = new HashMap<>();
                        hashMap.put("screen_name","纺织直播页");
                        hashMap.put("offer_id",info.getTitle());
                        UMTracker.sendEvent(context,"live_show_click",hashMap);
                        Bundle bundle = new Bundle();
                        bundle.putString("url",info.getUrl());
                        bundle.putString("title",info.getTitle());
                        bundle.putString("type","1");
                        CommonUtils.jumpTo(context, PlayVideoActivity.class,bundle);
                    }
                });
                binding.llTdLive.addView(mainLayout);
            }
        }
    }

    /**
     * Renders recommended courses into llEduLive, hiding the section when there are none. Each
     * card opens PlayVideoActivity with the course video URL, the recommendation title and a fixed
     * type of "6". No tracking event is sent for courses.
     */
    private void resetEduRecList(){
        int size = eduAdvList.size();
        if(size == 0){
            binding.vBlockEdu.setVisibility(View.GONE);
            binding.llEduTop.setVisibility(View.GONE);
            binding.llEduHs.setVisibility(View.GONE);
            return;
        }
        binding.vBlockEdu.setVisibility(View.VISIBLE);
        binding.llEduTop.setVisibility(View.VISIBLE);
        binding.llEduHs.setVisibility(View.VISIBLE);
        for(int i = 0; i < size; i++){
            IndexBean.EduBean info = eduAdvList.get(i);
            if(i == size - 1){
                LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_scroll_main_fairs,binding.llEduLive, false);
                TextView title = (TextView) mainLayout.findViewById(R.id.tv_fairs_title);
                // The cover object may be absent. In that case an empty path is handed to the
                // loader instead of calling getBig on null.
                if(info.getCourseCoverImageView() != null){
                    ImageLoaderHelper.displayImage(context, info.getCourseCoverImageView().getBig(), (ImageView) mainLayout.findViewById(R.id.img_fairs));
                }
                else{
                    ImageLoaderHelper.displayImage(context, "", (ImageView) mainLayout.findViewById(R.id.img_fairs));
                }
                title.setText(info.getRecTitle());
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",info.getVideoUrl());
                        bundle.putString("title",info.getRecTitle());
                        bundle.putString("type", "6");
                        CommonUtils.jumpTo(context, PlayVideoActivity.class, bundle);
                    }
                });
                binding.llEduLive.addView(mainLayout);
            }else{
                LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_scroll_main_fairs,binding.llEduLive, false);
                TextView title = mainLayout.findViewById(R.id.tv_fairs_title);
                title.setText(info.getRecTitle());
                if(info.getCourseCoverImageView() != null){
                    ImageLoaderHelper.displayImage(context, info.getCourseCoverImageView().getBig(), (ImageView) mainLayout.findViewById(R.id.img_fairs));
                }
                else{
                    ImageLoaderHelper.displayImage(context, "", (ImageView) mainLayout.findViewById(R.id.img_fairs));
                }
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",info.getVideoUrl());
                        bundle.putString("title",info.getRecTitle());
                        bundle.putString("type","6");
                        CommonUtils.jumpTo(context, PlayVideoActivity.class,bundle);
                    }
                });
                binding.llEduLive.addView(mainLayout);
            }
        }
    }

    /**
     * Renders the online company lives into llTextileLive, hiding the header, scroller and top
     * divider when the list is empty. Each card shows the cover, company name, an animated GIF
     * badge, a heat count with a fixed suffix and the company's main product. A tap goes through
     * gotoLive and then sends a page click event. Both branches build identical cards, differing
     * only in the order of the setup calls.
     */
    private void resetTextileLiveLayout(){
        int size = list.size();
        if(size == 0){
            binding.llLiveTop.setVisibility(View.GONE);
            binding.llLiveHv.setVisibility(View.GONE);
            binding.vTop.setVisibility(View.GONE);
            return;
        }
        binding.llLiveTop.setVisibility(View.VISIBLE);
        binding.llLiveHv.setVisibility(View.VISIBLE);
        binding.vTop.setVisibility(View.VISIBLE);
        for(int i = 0; i < size; i++){
            LiveBean info = list.get(i);
            if(i == size - 1){
                RelativeLayout mainLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_live_add,binding.llTextileLive, false);
                TextView title = (TextView) mainLayout.findViewById(R.id.tv_fairs_title);
                // This reads getImageView().getOrigin() with no null check, unlike the course
                // cover handling.
                ImageLoaderHelper.displayImage(context, info.getImageView().getOrigin(), (ImageView) mainLayout.findViewById(R.id.img_fairs));
                title.setText(info.getCompName());
                ImageView gif = (ImageView) mainLayout.findViewById(R.id.iv_videoing);
                // Glide loads the bundled live_gif drawable as an animated GIF into each card's
                // badge view.
                Glide
                        .with(context)
                        .asGif()
                        .load(R.drawable.live_gif)
                        .into(gif);
                TextView num = (TextView) mainLayout.findViewById(R.id.tv_num);
                num.setText(info.getRoomHot() + "观看");
                TextView tvPro = (TextView) mainLayout.findViewById(R.id.tv_pro);
                // tv_pro is made visible explicitly before its text is set, so its default
                // visibility in item_live_add has no effect here.
                tvPro.setVisibility(View.VISIBLE);
                tvPro.setText("主营产品："+info.getCompMainProduct());
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        gotoLive(info);
                        UMTracker.sendEvent(context,"live_show_click","screen_name","纺织直播页");
                    }
                });
                binding.llTextileLive.addView(mainLayout);
            }else{
                RelativeLayout mainLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_live_add,binding.llTextileLive, false);
                TextView title = (TextView) mainLayout.findViewById(R.id.tv_fairs_title);
                title.setText(info.getCompName());
                ImageView gif = (ImageView) mainLayout.findViewById(R.id.iv_videoing);
                Glide
                        .with(context)
                        .asGif()
                        .load(R.drawable.live_gif)
                        .into(gif);
                TextView num = (TextView) mainLayout.findViewById(R.id.tv_num);
                num.setText(info.getRoomHot() + "观看");
                TextView tvPro = (TextView) mainLayout.findViewById(R.id.tv_pro);
                tvPro.setVisibility(View.VISIBLE);
                tvPro.setText("主营产品："+info.getCompMainProduct());
                ImageLoaderHelper.displayImage(context, info.getImageView().getOrigin(), (ImageView) mainLayout.findViewById(R.id.img_fairs));
                mainLayout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        gotoLive(info);
                        UMTracker.sendEvent(context,"live_show_click","screen_name","纺织直播页");
                    }
                });
                binding.llTextileLive.addView(mainLayout);
            }
        }
    }

    /**
     * Uses the entry's net account id to fetch room details, and only opens LiveRoomActivity in
     * audience mode after that request succeeds.
     */
    private void gotoLive(LiveBean info) {
        int netId = info.getNetAccountId();
        LiveManager.getInstance().getLiveInfo(context, netId, new ServerResponseListener<LiveRoomBean>() {
            @Override
            public void onSuccess(LiveRoomBean data) {
                LiveRoomActivity.startAudience(context, data);
            }

            @Override
            public void onFailed(String code, String desc) {
                // the room requires an invitation code
                if("请输入邀请码".equals(desc)){
                    // When the failure description equals the specific invitation-code prompt
                    // string, an InviteDialog is built for the same LiveBean instead of showing a
                    // toast.
                    InviteDialog dialog = new InviteDialog(context, info);
                    dialog.builder().show();
                }
                else{
                    // Any other failure shows the server's description text unchanged as a toast.
                    ToastUtil.showToast(desc);
                }
            }

            // Transport errors are ignored, so the tap produces no visible result.
            @Override
            public void onError() {

            }
        });
    }


    /**
     * Starts the index load, then wires the company-live "more" button. That button, unlike the
     * other three, is usable before any data arrives.
     */
    @Override
    public void initUI() {
        getIndex();
        binding.tvCompMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context,LiveListActivity.class);
                UMTracker.sendEvent(context,"live_channel_click","channel_name","店铺直播");
            }
        });
    }
}
