/*
 * Binds a list of quote entries to the rows of a list view, reusing inflated rows through a holder
 * stored in each row's tag. Each row shows the contact, price, time, supply state, certification,
 * shop age and trust grade, and hides any section whose data is absent. Taps open the dialer, an
 * image pager over all of the entry's images, or a company detail route, or pass the IM account id
 * to the listener given to setListener. Voice playback downloads the amr file on a network
 * executor when no local copy exists, then posts a message to voiceHandler, which builds and
 * starts a MediaPlayer on the handler's thread.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaRecordUtil;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Keeps a reference to the caller's list rather than a copy, so changes to that list appear at the
 * next redraw of the list view.
 */
public class QuotaCompanyAdapter extends BaseAdapter {
    private ArrayList<QuoteInfo> mQuoteList;

    private Context mContext;
    /**
     * Stays null until setListener is called, and the IM tap calls it without a check, so it must
     * be set before an IM icon with an account id is tapped.
     */
    private OnImClickListener listener;

    /**
     * Receives the accid of the tapped row's IM view.
     */
    public interface OnImClickListener {
        void onClick(String accid);
    }

    public QuotaCompanyAdapter(ArrayList<QuoteInfo> list, Context context) {
        this.mContext = context;
        mQuoteList = list;
    }


    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, because the count is read straight
        // from it.
        return mQuoteList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when the list view offers no recycled row; that row has no
        // tag yet, so the block below builds its holder.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_quato_company, null);

        ViewHolder holder = null;
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        // Runs once per inflated row, so findViewById is paid only for new rows; recycled rows
        // reuse the views cached in their tag.
        if (holder == null) {
            holder = new ViewHolder();
            holder.voiceImg = (ImageView) convertView.findViewById(R.id.voice_img);
            holder.logoImg = (CircleImageView) convertView.findViewById(R.id.company_logo);
            holder.phoneImg = (ImageView) convertView.findViewById(R.id.call_img);
            holder.imImg = (ImageView) convertView.findViewById(R.id.img_msg);
            holder.companyNameTv = (TextView) convertView.findViewById(R.id.company_name);
            holder.contentTv = (TextView) convertView.findViewById(R.id.content_tv);
            holder.priceTv = (TextView) convertView.findViewById(R.id.price_tv);
            holder.unitTv = (TextView) convertView.findViewById(R.id.price_unit_tv);
            holder.certificationTv = (TextView) convertView.findViewById(R.id.certification_tv);
            holder.certificationLayout = (LinearLayout) convertView.findViewById(R.id.certification_layout);
            holder.openYearTv = (TextView) convertView.findViewById(R.id.year_tv);
            holder.yearLayout = (LinearLayout) convertView.findViewById(R.id.year_layout);
            holder.trustGradeTv = (TextView) convertView.findViewById(R.id.trust_grade_tv);
            holder.trustGradeLayout = (LinearLayout) convertView.findViewById(R.id.trust_grade_layout);
            holder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            holder.quoteImgLinear = (LinearLayout) convertView.findViewById(R.id.quote_img_linear);
            holder.compInfoLinear = (RelativeLayout) convertView.findViewById(R.id.company_info_linear);
            holder.marginView = convertView.findViewById(R.id.margin_view);
            holder.goodsStateTv = (TextView) convertView.findViewById(R.id.goods_state);
            holder.goodsLinear = (LinearLayout) convertView.findViewById(R.id.goods_linear);

            convertView.setTag(holder);
        }
        // Every listener, text and visibility below is set again on each bind, because a recycled
        // row still carries the previous entry's state; for that reason each branch sets both the
        // VISIBLE and the GONE case.
        final QuoteInfo quote = mQuoteList.get(position);
        holder.imImg.setVisibility(View.VISIBLE);
        holder.imImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called only when the entry has an IM view with a non-blank
                // accid; otherwise the tap does nothing.
                if (quote.getImView() != null && CommonUtils.isNotBlank(quote.getImView().getAccid()))
                    listener.onClick(quote.getImView().getAccid());
            }
        });
        if (!CommonUtils.isBlank(quote.getLogo())) {
            ImageLoaderHelper.displayImage(mContext, quote.getLogo(), holder.logoImg, R.drawable.comp_logo_load_img);
        } else {
            holder.logoImg.setImageResource(R.drawable.default_img);
        }
        // Status "0" shows 现货 and "1" shows 订货, and any other value hides the section; equals is
        // called on the status itself, so it must not be null.
        if (quote.getSupplyStatus().equals("0")){
            holder.goodsLinear.setVisibility(View.VISIBLE);
            holder.goodsStateTv.setText("现货");
        }else if (quote.getSupplyStatus().equals("1")){
            holder.goodsLinear.setVisibility(View.VISIBLE);
            holder.goodsStateTv.setText("订货");
        }else {
            holder.goodsLinear.setVisibility(View.GONE);
        }
        holder.companyNameTv.setText(quote.getContact());
        holder.priceTv.setText(quote.getPrice());


        holder.timeTv.setText(quote.getTime());

        //设置联系电话
        holder.phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL opens the dialer with the number filled in, without calling.
                // NEW_TASK lets the intent start from a context that is not an activity.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + quote.getTel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }
        });

        //设置留言的语音
        if (quote.getVoice() != null && quote.getVoice().contains("amr")) {
            holder.voiceImg.setVisibility(View.VISIBLE);
        } else {
            holder.voiceImg.setVisibility(View.GONE);
        }

        //设置留言的信息内容
        if (quote.getInfo().isEmpty()) {
            holder.contentTv.setVisibility(View.GONE);
        } else {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(quote.getInfo());
        }

        // The spacer is hidden only when both the text and the voice icon are hidden, so this
        // check must come after both visibilities are set above.
        if ((holder.contentTv.getVisibility() == View.GONE) && (holder.voiceImg.getVisibility() == View.GONE)) {
            holder.marginView.setVisibility(View.GONE);
        } else {
            holder.marginView.setVisibility(View.VISIBLE);
        }

        //设置留言的图片
        int size = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(mContext, 53)) / 4;     //每行四张图片的边长
        if (quote.getImages() != null && !quote.getImages().isEmpty()) {
            holder.quoteImgLinear.setVisibility(View.VISIBLE);
            // Clears the thumbnails a recycled row kept from its previous entry before adding this
            // entry's images.
            holder.quoteImgLinear.removeAllViews();

            for (int i = 0; i < quote.getImages().size(); i++) {
                ImageView img = new ImageView(mContext);
                final ImageInfo imageInfo = quote.getImages().get(i);
                LinearLayout.LayoutParams layoutRequestParam = new LinearLayout.LayoutParams(size, size);
                // Adds a 9dp gap to the right of each thumbnail.
                layoutRequestParam.setMargins(0, 0, CommonUtils.dip2px(mContext, 9), 0);
                img.setLayoutParams(layoutRequestParam);
                ImageLoaderHelper.displayImage(mContext, imageInfo.getOrigin(), img, R.drawable.quote_load_img);
                // Captures the loop index for the click listener; it becomes image_index, so the
                // pager opens on the tapped image.
                final int finalI = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击一张图片放大所有图片
                        Intent intent = new Intent(mContext, ImagePagerActivity.class);
                        // Built at tap time from the origin URLs, in the same order as the
                        // thumbnails, so image_index points at the matching image.
                        ArrayList imgList = new ArrayList<>();
                        for (int i = 0; i < quote.getImages().size(); i++) {
                            imgList.add(quote.getImages().get(i).getOrigin());
                        }
                        intent.putExtra("image_urls", imgList);
                        intent.putExtra("image_index", finalI);
                        mContext.startActivity(intent);
                    }
                });
                holder.quoteImgLinear.addView(img);
            }

        } else {
            holder.quoteImgLinear.setVisibility(View.GONE);
        }

        holder.voiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download runs on the network executor, off the main thread; playback is
                // handed back through voiceHandler.
                AppExecutors.getInstance().networkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("", "downloadFile " + quote.getVoice());
                        // Takes the last path segment and cuts it at ".amr"; for example
                        // ".../a/b123.amr" gives "b123". The same name keys both the local-file
                        // check and the download path.
                        String[] names = quote.getVoice().split("/");
                        String name = names[names.length - 1].split(".amr")[0];//文件名字
                        if (!MediaRecordUtil.isArmExist(name)) {
                            // 本地没有时下载amr音频文件
                            HttpRequestUtil.downloadFile(quote.getVoice(), MediaRecordUtil.getAMRFilePath(name));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("voiceUrl", name);
                        Message msg = new Message();
                        // voiceHandler acts only on what == 2. The "voiceUrl" key carries the file
                        // name, which the handler turns back into a local path.
                        msg.what = 2;
                        msg.setData(bundle);
                        voiceHandler.sendMessage(msg);
                    }
                });
            }
        });

        //认证
        if ("1".equals(quote.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("企业");
        } else if ("2".equals(quote.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("个人");
        } else if ("3".equals(quote.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("个体工商户");

        } else {
            holder.certificationLayout.setVisibility(View.GONE);
        }

        //开店年限
        String openYear = quote.getFlagMap().getOpenYear();
        if (CommonUtils.isNotBlank(openYear)) {
            try {
                // The label shows only for a positive number; for example "3" gives 第3年, while
                // "0", "-1" or non-numeric text hides the label.
                int year = Integer.parseInt(openYear);
                if (year > 0) {
                    holder.openYearTv.setText(String.format("第%d年", year));
                    holder.yearLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.yearLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.yearLayout.setVisibility(View.GONE);
            }

        } else {
            holder.yearLayout.setVisibility(View.GONE);
        }

        //信任等级
        String trustGrade = quote.getFlagMap().getTrustGrade();
        if (CommonUtils.isNotBlank(trustGrade)) {
            holder.trustGradeLayout.setVisibility(View.VISIBLE);
            holder.trustGradeTv.setText(trustGrade);
        } else {
            holder.trustGradeLayout.setVisibility(View.GONE);
        }


        //公司信息详情
        holder.compInfoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getCompId must be non-null; an empty id shows a toast instead of opening the
                // detail page.
                if (!quote.getCompId().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", quote.getCompId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                } else {
                    Toast.makeText(mContext, "该报价无公司信息！", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return convertView;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * adapter, so handleMessage runs there rather than on the executor.
     */
    private Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Bundle bundle = msg.getData();
                // MediaPlayer.create returns null when the file cannot be opened, for example
                // after a failed download; playback is then skipped.
                MediaPlayer mPlayer = MediaPlayer.create(mContext, Uri.parse(MediaRecordUtil.getAMRFilePath(bundle.getString("voiceUrl"))));
                if (mPlayer != null) {
                    mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mPlayer.prepare();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Each tap creates a new player, and the player releases itself when playback
                    // ends.
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mPlayer.start();
                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Caches a row's child views so rebinding a recycled row skips the view lookups.
     */
    class ViewHolder {
        ImageView voiceImg;  //听语音
        LinearLayout quoteImgLinear;
        CircleImageView logoImg; //公司logo
        RelativeLayout compInfoLinear;
        TextView companyNameTv; //公司名字
        ImageView phoneImg;  //电话
        ImageView imImg;    //IM
        TextView contentTv; //留言内容
        TextView priceTv; //报价价格
        TextView unitTv; //报价单位
        TextView timeTv; //时间
        LinearLayout goodsLinear;
        TextView goodsStateTv;
        View marginView;

        //认证信息
        LinearLayout certificationLayout;
        TextView certificationTv;

        LinearLayout yearLayout;
        TextView openYearTv;

        LinearLayout trustGradeLayout;
        TextView trustGradeTv;
    }

    /**
     * Replaces any earlier listener; only one listener receives IM taps.
     */
    public void setListener(OnImClickListener listener) {
        this.listener = listener;
    }
}
