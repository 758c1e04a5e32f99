/*
 * Shows an endless vertical feed of product videos in a ViewPager2, paging product data from the
 * server and appending it to one shared list. Page positions grow without bound and are mapped
 * onto the list with a modulo, so the feed wraps after the last loaded item. Page-change callbacks
 * post ItemEvent messages over EventBus. The subscriber finds the page view by its position tag,
 * fills the shared header and bottom bar, starts that page's player and prepares the next page's
 * player. Initialized players are kept for release in onDestroy, and the current one is paused and
 * resumed with the activity lifecycle.
 */
package com.midarel.tnc.ui.video;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.PhoneNumberUtil;
import com.cn.elvilix.module.base.video.CacheController;
import com.cn.elvilix.module.base.widget.EXOPlayVideoView;
import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.netease.nim.uikit.common.framework.NimSingleThreadExecutor;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.product.ProductVideoInfov2;
import com.midarel.model.share.AppShareInfo;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ActivityVideoProListBinding;
import com.midarel.yft.databinding.ItemVideoPlayBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频好货界面
 */
public class VideoProListActivity extends BaseViewBindingActivity<ActivityVideoProListBinding> {
    /**
     * Loaded items in server order. The adapter holds this same list instance, so appending here
     * and notifying is enough to show new pages.
     */
    private List<ProductVideoInfov2> list = new ArrayList<>();
    /**
     * Every player the event handler initialized, kept without duplicates so onDestroy can stop
     * and destroy each one.
     */
    private List<EXOPlayVideoView> playerViews = new ArrayList<>();
    /**
     * Paging cursor sent with each list request and replaced by whatever page the server returns.
     */
    MspPage page;
    VideoAdapter adapter;
    /**
     * Player last started by a PLAY event; the lifecycle callbacks pause and resume only this one.
     */
    EXOPlayVideoView currentPlayer;
    /**
     * Raw ViewPager2 position of the selected page. It can exceed the list size because the
     * adapter reports Integer.MAX_VALUE items.
     */
    int pos;
    /**
     * Position that was selected before pos; its page receives STOP on every scroll state change.
     */
    int lastPosition;

    /**
     * Item of the selected page, read by the header, the bottom bar and all click handlers. It is
     * null until the first page is selected.
     */
    ProductVideoInfov2 info;
    /**
     * Set on each PLAY event by comparing the logged-in user's company id with the item's company
     * id. The favorite button uses it to block favoriting one's own product.
     */
    boolean isPersonal;//是否是个人的

    @Override
    public void initData() {
        // A new cursor is passed to the first request; later requests reuse whatever the server
        // returned.
        page = new MspPage();
        getGoodVideoList();
        // Registration enables onEventMainThread, which every page change depends on for playback.
        EventBus.getDefault().register(this);

        // Sets up the media cache used both for precaching play URLs and for the source factory
        // that players are initialized with.
        CacheController.init(context);
    }

    @Override
    public void initBaseUI() {
        // The spacer view takes the status bar's height so the header sits below the status bar
        // once the layout is drawn full screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.vStatus.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        binding.vStatus.setLayoutParams(layoutParams);
        Window window = context.getWindow();
        // Clearing translucency, then drawing the bar background in transparent, lets the layout
        // show through the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // 设置状态栏中字体的颜色为黑色
            window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//表示该Window需要自己管理状态栏区域，系统surfaceFlinger会忽略这块区域的绘制
        window.setStatusBarColor(Color.TRANSPARENT);

        // Keeps up to five pages on each side laid out and bound, so the next page's tagged view
        // is usually present when the event handler looks it up.
        binding.vp2.setOffscreenPageLimit(5);

        binding.vp2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                Log.d("testt", "onPageSelected = " + pos);


                // The previous position must be saved before pos is overwritten, since STOP events
                // target it.
                lastPosition = VideoProListActivity.this.pos;
                VideoProListActivity.this.pos = pos;

                // Reaching the last loaded item triggers the next page load. For example, with 10
                // items loaded, selecting position 9 requests more. Later positions wrap: position
                // 13 maps to item 13 % 10 = 3.
                if (pos == list.size() - 1) {
                    getGoodVideoList();
                }

                // Swiping is blocked for 100 ms after each selection to damp rapid flicks across
                // several pages.
                binding.vp2.setUserInputEnabled(false);
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.vp2.setUserInputEnabled(true);
                    }
                }, 100);

                VideoProListActivity.this.info = list.get(pos % list.size());

                if (info == null) {
                    return;
                }

                // On first display both positions are 0 and the selection comes from the adapter
                // rather than a drag, so no idle scroll state would start the first video; PLAY is
                // posted here instead. Returning to page 0 from page 1 leaves lastPosition at 1,
                // and the scroll callback handles it.
                if (VideoProListActivity.this.pos == 0 && VideoProListActivity.this.lastPosition == 0) {
                    //跑到起始位置
                    EventBus.getDefault().post(new ItemEvent(VideoProListActivity.this.pos, ItemEvent.PLAY));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                Log.d("testt", "onPageScrollStateChanged pos = " + pos);

                //这个时候，把上一个滑出去的隐藏掉。因为点击速度过快，可能有缝隙，需要将他隐藏
                EventBus.getDefault().post(new ItemEvent(lastPosition, ItemEvent.STOP));
                // PLAY for the settled page follows the STOP above and is posted only once
                // scrolling becomes idle.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new ItemEvent(pos, ItemEvent.PLAY));
                }
            }
        });

        binding.ivClose.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        binding.ivShare.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                if (info == null) {
                    return;
                }
                // The share click is counted against the current product id before the share info
                // is fetched.
                CountManager.getInstance().sendClickEvent(context, info.getId(), "product", "share");
                showShareDialog();
            }
        });

        binding.ivCollect.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                if (info == null) {
                    return;
                }

                // Own products cannot be favorited; a toast explains and nothing is sent.
                if (isPersonal) {
                    ToastUtil.showToast("自己的产品无法进行这个操作！");
                    return;
                }
                // Logged-out users are sent to PhoneNumberUtil.checkPhone and no request is made.
                if (!LoginManager.getInstance().isLogin()) {
                    PhoneNumberUtil.getInstance().checkPhone(VideoProListActivity.this.context);
                    return;
                }

                // The favorite value and icon change only after the server confirms, so a failed
                // request leaves both as they were. onError shows nothing at all.
                if (info.isFav()) {
                    //取消收藏
                    UMTracker.sendEvent(context, "cancel_favorites", "screen_name", getTrackerName());
                    ProductManager.getInstance().disFavProduct(context,LoginManager.getInstance().getUser().getAccountId(), info.getId(), new ServerResponseListener<Boolean> () {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            info.setCollection("0");
                            binding.ivCollect.setImageResource(R.drawable.main_ic_video_pro_list_un_collect);

                            ToastUtil.showToast("取消收藏成功~");
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            ToastUtil.showToast("取消收藏失败~");
                        }
                    }, false);
                } else {
                    //收藏
                    UMTracker.sendEvent(context, "add_to_favorites", "screen_name", getTrackerName());
                    ProductManager.getInstance().favProduct(context, LoginManager.getInstance().getUser().getAccountId(),
                            info.getId(), info.getTitle(),new ServerResponseListener<Boolean> () {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    info.setCollection("1");
                                    binding.ivCollect.setImageResource(R.drawable.main_ic_video_pro_list_collect);
                                    ToastUtil.showToast("收藏成功~");
                                }

                                @Override
                                public void onError() {

                                }

                                @Override
                                public void onFailed(String s, String s1) {
                                    ToastUtil.showToast("收藏失败~");
                                }
                            }, false);
                }
            }
        });

        binding.ivCall.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                // A call needs a number; without one the tap is ignored and no tracking events are
                // sent.
                if (info == null || TextUtils.isEmpty(info.getCallNum()) ) {
                    return;
                }
                UMTracker.sendEvent(VideoProListActivity.this.context, "businesses_phone_click", "screen_name", getTrackerName());
                UMTracker.sendEvent(VideoProListActivity.this.context, "businesses_phone_call", "screen_name", getTrackerName());

                PhoneUtil.showPhoneCallDialog(VideoProListActivity.this.context, info.getCallNum());
            }
        });

        binding.rl.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {

                // The company bar opens company detail with the company id. Both bars are gated on
                // the company name being present.
                if (info == null || TextUtils.isEmpty(info.getCompanyName())) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("id", info.getCompanyId());
                CommonUtils.jumpTo(VideoProListActivity.this.context, CompanyDetailActivity.class, bundle);
            }
        });

        binding.rlPro.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                // Opens product detail with the product id rather than the company id.
                if (info == null || TextUtils.isEmpty(info.getCompanyName())) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("id", info.getId());
                CommonUtils.jumpTo(VideoProListActivity.this.context, ProductDetailActivity.class, bundle);
            }
        });
    }

    private void showShareDialog() {
        // Share title, text and logo come from the server for this product. A null response or a
        // failure shows no dialog.
        AppShareManager.getInstance().getAppShareInfo(context, "product_desc", info.getId(),
                new ServerResponseListener<AppShareInfo> () {
                    @Override
                    public void onSuccess(AppShareInfo appShareInfo) {
                        if (appShareInfo == null) {
                            return;
                        }

                        // The share link is built locally from the product id plus two tracking
                        // values from NetConstManager, not taken from the share info.
                        String shareUrl = "https://m.textile-market.example/products/detail-" + info.getId() + ".html?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();

                        ShareHelper shareHelper = new ShareHelper(context, appShareInfo.getShareTitle(), appShareInfo.getShareContent(),
                                appShareInfo.getShareLogo(), shareUrl, getTrackerName());
                        UMTracker.sendEvent(context, "social_share", "screen_name", getTrackerName());
                        shareHelper.showShareDialog();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
    }

    public void getGoodVideoList() {
        // Each call sends the current cursor; results are appended and never replace earlier
        // items.
        ProductManager.getInstance().getGoodVideoList(this, page, new MspServerResponseListener<ArrayList<ProductVideoInfov2>>() {
            @Override
            public void onSuccess(ArrayList<ProductVideoInfov2> data, MspPage page) {

                // The cursor is updated even when the page has no items, and a null page resets it
                // to a new MspPage.
                if (page == null) {
                    VideoProListActivity.this.page = new MspPage();
                } else {
                    VideoProListActivity.this.page = page;
                }

                // An empty page leaves the list and adapter untouched, so the pager keeps wrapping
                // over what is already loaded.
                if (CommonUtils.isListEmpty(data)) {
                    return;
                }


                // Collecting the play URLs and caching them runs on a single background thread,
                // off the UI thread.
                NimSingleThreadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<String> list = new ArrayList<>();
                        for (ProductVideoInfov2 info : data) {
                            list.add(info.getVideoView().getPlayUrl());
                        }
                        CacheController.cacheMedia(list);
                    }
                });



                list.addAll(data);

                // The adapter is created once, on the first non-empty page. Because the list is
                // non-empty at that point, the adapter keeps this same instance rather than making
                // its own empty copy.
                if (adapter == null) {
                    adapter = new VideoAdapter(list);
                    binding.vp2.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the last started player is resumed; other pages' players stay as they are.
        if (currentPlayer != null && !currentPlayer.isPlaying()) {
            currentPlayer.startPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause and stop are applied only while the current player is actually playing.
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            currentPlayer.onPause();
            currentPlayer.onStop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (currentPlayer != null && currentPlayer.isPlaying()) {
            currentPlayer.onPause();
            currentPlayer.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering first stops further events from reaching views that are being torn down.
        EventBus.getDefault().unregister(this);

        // Releases every player the event handler registered, not only the current one.
        for (EXOPlayVideoView view : playerViews) {
            view.onPause();
            view.onStop();
            view.onDestroy();
        }
    }

    /**
     * Message posted by the page callbacks, holding the raw page position and an action code.
     */
    public static class ItemEvent {
        public int position;

        /**
         * The handler treats PLAY specially. STOP, RELEASE or any other value pauses and stops
         * that page's player.
         */
        public static int PLAY = 1;
        public static int RELEASE = -1;
        public static int STOP = 2;

        public int play;

        ItemEvent(int position, int play) {
            this.position = position;
            this.play = play;
        }
    }

    /**
     * 接收EventBus中消息，播放视频
     */
    @Subscribe
    public void onEventMainThread(ItemEvent event) {
        // Events are posted from the ViewPager2 callbacks on the main thread, and the default
        // thread mode delivers them on the posting thread, so view work here runs on the UI
        // thread.
        Log.i("testt", "event = " + JSONObject.toJSONString(event));

        // The page view is found by the tag that onBindViewHolder set to its raw position, then
        // bound to reach its player.
        ItemVideoPlayBinding binding = ItemVideoPlayBinding.bind(this.binding.vp2.findViewWithTag(event.position));

        if (event.play == ItemEvent.PLAY) {
            ProductVideoInfov2 info = list.get(event.position % list.size());

            // Header and bottom bar read the field info set in onPageSelected, while the local
            // info drives the player.
            isPersonal = LoginManager.getInstance().getMyCompId().equals(this.info.getCompanyId());

            ImageLoaderHelper.displayImageFromURL(this.info.getCompanyLogo(), this.binding.siv);
            this.binding.tvCompanyName.setText(this.info.getShopName());
            this.binding.tvAddress.setText(this.info.getBoothNoWithMarket());
            ImageLoaderHelper.displayImageFromURL(this.info.getImg().getOrigin(), this.binding.sivPro);
            this.binding.tvProName.setText(this.info.getTitle());
            // The price is shown as a yuan sign, then price, a slash and unit; price 12 with unit
            // m shows as ¥12/m.
            this.binding.tvPrice.setText("\u00a5" + this.info.getPrice() + "/" + this.info.getUnit());

            if (this.info.isFav()) {
                this.binding.ivCollect.setImageResource(R.drawable.main_ic_video_pro_list_collect);
            } else {
                this.binding.ivCollect.setImageResource(R.drawable.main_ic_video_pro_list_un_collect);
            }


            // A page's player is initialized once with the item's video, the cache's media source
            // factory and the arguments 0.0f and 2, then added to playerViews if absent.
            if (binding.play.getPlayer() == null) {
                if (event.position == 0) {
                    //初始化，一定在主线程
                    binding.play.init(info.getVideoView(), 0.0f, 2, CacheController.getMediaSourceFactory());

                    if (playerViews.indexOf(binding.play) == -1) {
                        playerViews.add(binding.play);
                    }

                } else if (binding.play.getPlayer() == null) {
                    binding.play.init(info.getVideoView(), 0.0f, 2, CacheController.getMediaSourceFactory());

                    if (playerViews.indexOf(binding.play) == -1) {
                        playerViews.add(binding.play);
                    }
                }
            }

            // Starting applies the player's own stored volume, hides every control except play,
            // and marks the player as current for the lifecycle callbacks.
            if (!binding.play.isPlaying()) {
                binding.play.startPlay();
                binding.play.getPlayer().setVolume(binding.play.getVolume());
                binding.play.setAllControllGoneWithOutPlayBtn();
                currentPlayer = binding.play;
                Log.d("testt", "currentPlayer = " + currentPlayer.getWidth());
            }

            //初始化下一个player
            ItemVideoPlayBinding binding2 = ItemVideoPlayBinding.bind(VideoProListActivity.this.binding.vp2.findViewWithTag(event.position + 1));
            // Prepares the next page by pointing the local info at the following item, wrapping
            // with modulo. For example, position 9 with 10 items prepares item 0.
            info = list.get((event.position + 1) % list.size());

            // An existing player is just given the new video. A new player is initialized only
            // once the cache's source factory exists.
            if (binding2.play.getPlayer() != null) {

                binding2.play.resetVideoInfo(info.getVideoView());
            } else if (CacheController.getMediaSourceFactory() != null) {
                //初始化，一定在主线程
                {
                    binding2.play.init(info.getVideoView(), 0.0f, 2, CacheController.getMediaSourceFactory());

                    if (playerViews.indexOf(binding2.play) == -1) {
                        playerViews.add(binding2.play);
                    }
                }
            }


        } else {
            // Pauses and stops the page's player; it stays in playerViews until onDestroy.
            binding.play.onPause();
            binding.play.onStop();
        }
    }

    @Override
    public String getTrackerName() {
        return "视频好货列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Adapter whose pages hold only a player view. All item content is looked up by the event
     * handler instead of being bound here.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoProListActivity.VideoAdapter.VH> {
        List<ProductVideoInfov2> list;

        VideoAdapter(List<ProductVideoInfov2> list) {
            if (CommonUtils.isListEmpty(list)) {
                this.list = new ArrayList<>();
            } else {
                this.list = list;
            }
        }

        @NonNull
        @Override
        public VideoProListActivity.VideoAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating without a parent drops the XML layout params, so MATCH_PARENT is set
            // explicitly; ViewPager2 requires pages to fill it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_play, null);

            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            return new VH(view);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            if (CommonUtils.isListEmpty(list)) {
                return;
            }
            Log.d("testt", "onBindViewHolder position = " + position);
            // This raw position tag is what findViewWithTag in the event handler matches against
            // event.position.
            holder.itemView.setTag(position);
            // The cover image is disabled for every page.
            holder.binding.play.setNeedShowImgCover(false);

        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull VideoProListActivity.VideoAdapter.VH holder) {
            super.onViewAttachedToWindow(holder);

        }

        @Override
        public void onViewDetachedFromWindow(@NonNull VideoProListActivity.VideoAdapter.VH holder) {
            super.onViewDetachedFromWindow(holder);

            Log.d("testt", "onViewDetachedFromWindow holder.binding.play = " + holder.binding.play);
        }

        @Override
        public int getItemCount() {
            // An effectively unbounded page count, which is why positions are mapped onto the list
            // with modulo.
            return Integer.MAX_VALUE;
        }

        protected class VH extends RecyclerView.ViewHolder {

            ItemVideoPlayBinding binding;

            public VH(View itemView) {
                super(itemView);
                // The binding is created once per view holder and reused across rebinds.
                binding = ItemVideoPlayBinding.bind(itemView);
            }
        }
    }

}
