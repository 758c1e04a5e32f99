/*
 * Binds each QuoteInfo in a caller-owned list to a row of item_list_quato_company, filling
 * supplier logo, contact, price, time, supply state, text, image thumbnails, voice icon and
 * certification, year and trust-grade badges. Rows reuse a ViewHolder kept in the view tag, so
 * every bind must reset each view's visibility and content. Tapping a thumbnail opens
 * ImagePagerActivity at that image. Tapping the voice icon downloads the AMR file on a network
 * thread if it is not already stored, then posts a message to voiceHandler, which plays it. Taps
 * on the company, price and goods areas reach the OnItemClickListener as one of the two type
 * constants.
 */
package com.midarel.pur.ui.adapter;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaRecordUtil;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.trade.R;

import java.io.IOException;
import java.util.ArrayList;

public class MyQuotaCompanyAdapter extends BaseAdapter {

    /**
     * Sent to onItemClick when the supplier info area is tapped; the price and goods areas both
     * send TYPE_QUOTE_INFO instead.
     */
    public static final String TYPE_COMPANY_INFO = "company_info";// 公司信息
    public static final String TYPE_QUOTE_INFO = "quote_info";// 报价信息

    private Context mContext;
    /**
     * Kept by reference, so changes the caller makes to this list appear after
     * notifyDataSetChanged; getCount and getView read it directly.
     */
    private ArrayList<QuoteInfo> mQuoteList;
    /**
     * Read inside getView, so only rows bound after it is set get area click listeners attached.
     */
    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The callback carries only one of the two type constants; no position or QuoteInfo is passed
     * with it.
     */
    public interface OnItemClickListener {
        void onItemClick(String type);
    }

    public MyQuotaCompanyAdapter(ArrayList<QuoteInfo> list, Context context) {
        mContext = context;
        mQuoteList = list;
    }

    @Override
    public int getCount() {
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
        ViewHolder tempViewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_quato_company, null);
        }
        // A recycled view carries its holder in the tag, so the findViewById lookups below run
        // only once per inflated row.
        Object tag = convertView.getTag();
        if (tag != null) {
            tempViewHolder = (ViewHolder) tag;
        }

        if (tempViewHolder == null) {
            tempViewHolder = new ViewHolder();
            tempViewHolder.companyInfoLinear = convertView.findViewById(R.id.company_info_linear);// 供货商信息区域
            tempViewHolder.priceLinear = convertView.findViewById(R.id.price_linear);// 报价区域
            tempViewHolder.goodsLinear = convertView.findViewById(R.id.goods_linear);// 现货订货信息区域
            tempViewHolder.voiceImg = (ImageView) convertView.findViewById(R.id.voice_img);
            tempViewHolder.logoImg = (CircleImageView) convertView.findViewById(R.id.company_logo);
            tempViewHolder.phoneImg = (ImageView) convertView.findViewById(R.id.call_img);
            tempViewHolder.companyNameTv = (TextView) convertView.findViewById(R.id.company_name);
            tempViewHolder.contentTv = (TextView) convertView.findViewById(R.id.content_tv);
            tempViewHolder.priceTv = (TextView) convertView.findViewById(R.id.price_tv);
            tempViewHolder.unitTv = (TextView) convertView.findViewById(R.id.price_unit_tv);
            tempViewHolder.certificationTv = (TextView) convertView.findViewById(R.id.certification_tv);
            tempViewHolder.certificationLayout = (LinearLayout) convertView.findViewById(R.id.certification_layout);
            tempViewHolder.openYearTv = (TextView) convertView.findViewById(R.id.year_tv);
            tempViewHolder.yearLayout = (LinearLayout) convertView.findViewById(R.id.year_layout);
            tempViewHolder.trustGradeTv = (TextView) convertView.findViewById(R.id.trust_grade_tv);
            tempViewHolder.trustGradeLayout = (LinearLayout) convertView.findViewById(R.id.trust_grade_layout);
            tempViewHolder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            tempViewHolder.quoteImgLinear = (LinearLayout) convertView.findViewById(R.id.quote_img_linear);
            tempViewHolder.marginView = convertView.findViewById(R.id.margin_view);
            tempViewHolder.goodsStateTv = (TextView) convertView.findViewById(R.id.goods_state);
            convertView.setTag(tempViewHolder);
        }
        tempViewHolder.phoneImg.setVisibility(View.GONE);
        final ViewHolder viewHolder = tempViewHolder;
        // Final so the phone, thumbnail and voice listeners created below capture this row's item;
        // they are replaced on every bind, so a recycled row acts on the quote it now shows.
        final QuoteInfo quote = mQuoteList.get(position);

        ImageView logoImg = viewHolder.logoImg;
        if (!CommonUtils.isBlank(quote.getLogo())) {
            ImageLoaderHelper.displayImage(mContext, quote.getLogo(), logoImg,
                    R.drawable.comp_logo_load_img);
        } else {
            logoImg.setImageResource(R.drawable.default_img);
        }

        viewHolder.contentTv.setText(quote.getInfo());
        viewHolder.companyNameTv.setText(quote.getContact());
        viewHolder.priceTv.setText(quote.getPrice());
        viewHolder.timeTv.setText(quote.getTime());
        // Status "0" shows the spot-goods label 现货 and every other value shows 订货; the status must
        // be non-null because equals is called on it.
        if (quote.getSupplyStatus().equals("0")) {
            viewHolder.goodsStateTv.setText("现货");
        } else {
            viewHolder.goodsStateTv.setText("订货");
        }
        viewHolder.phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; NEW_TASK is set
                // because mContext may not be an Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + quote.getTel()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // The icon shows only when the voice URL contains "amr" anywhere, which matches the .amr
        // file name the click handler derives.
        if (quote.getVoice() != null && quote.getVoice().contains("amr")) {
            viewHolder.voiceImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.voiceImg.setVisibility(View.GONE);
        }
        // getInfo must be non-null here; an empty string hides the text view, which was already
        // given the same text above.
        if (quote.getInfo().isEmpty()) {
            viewHolder.contentTv.setVisibility(View.GONE);
        } else {
            viewHolder.contentTv.setVisibility(View.VISIBLE);
            viewHolder.contentTv.setText(quote.getInfo());
        }

        // The spacer shows when either the text or the voice icon is visible and hides only when
        // both are gone, so an item with neither leaves no gap.
        if (viewHolder.contentTv.getVisibility() == View.GONE && viewHolder.voiceImg.getVisibility() == View.GONE) {
            viewHolder.marginView.setVisibility(View.GONE);
        } else {
            viewHolder.marginView.setVisibility(View.VISIBLE);
        }
        // 报价图片
        int screenWidth = CommonUtils.SCREEN_WIDTH;
        int margin = CommonUtils.dip2px(mContext, 53);
        // Four thumbnails fit across the screen width minus a 53dp allowance. Example: a 1080px
        // screen where 53dp converts to 159px gives (1080 - 159) / 4 = 230px per side, the integer
        // division dropping the remainder.
        final int mQuoteImgSize = (screenWidth - margin) / 4;

        if (quote.getImages() != null && !quote.getImages().isEmpty()) {
            viewHolder.quoteImgLinear.setVisibility(View.VISIBLE);
            // A recycled row still holds the previous quote's thumbnails; clearing first stops
            // them from piling up next to this quote's images.
            viewHolder.quoteImgLinear.removeAllViews();
            for (int i = 0; i < quote.getImages().size(); i++) {
                ImageView mImageView = new ImageView(mContext);
                ImageInfo imageInfo = quote.getImages().get(i);
                // Copied into a final so each thumbnail's listener keeps its own index and the
                // pager opens on the tapped image.
                final int imagePagerPosition = i;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mQuoteImgSize, mQuoteImgSize);
                layoutParams.setMargins(0, 0, CommonUtils.dip2px(mContext, 9), 0);
                mImageView.setLayoutParams(layoutParams);
                // The thumbnail loads the origin URL, the same one handed to the pager.
                final String smallImage = imageInfo.getOrigin();
                ImageLoaderHelper.displayImage(mContext, smallImage, mImageView, R.drawable.quote_load_img);
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ImagePagerActivity.class);
                        ArrayList<String> urls = new ArrayList<>();
                        // The URL list is built at tap time from the quote's image list, in the
                        // same order as the thumbnails, so image_index points at the tapped one.
                        for (int j = 0; j < quote.getImages().size(); j++) {
                            urls.add(quote.getImages().get(j).getOrigin());
                        }
                        intent.putExtra("image_urls", urls);
                        intent.putExtra("image_index", imagePagerPosition);
                        mContext.startActivity(intent);
                    }
                });

                viewHolder.quoteImgLinear.addView(mImageView);
            }
        } else {
            viewHolder.quoteImgLinear.setVisibility(View.GONE);
        }
        // 报价语音
        viewHolder.voiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download runs on the network executor because it is blocking I/O; playback
                // is handed back through voiceHandler, which runs on the thread that created the
                // adapter.
                AppExecutors.getInstance().networkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("", "downloadFile " + quote.getVoice());
                        String[] strArray = quote.getVoice().split("/");
                        // Takes the last path segment and cuts it at ".amr". Example:
                        // ".../voice/2/abc.amr" splits on "/" to the last segment "abc.amr", then
                        // split(".amr") yields "abc". split takes a regex, so the dot matches any
                        // character.
                        String fileName = strArray[strArray.length - 1].split(".amr")[0];
                        // The file is downloaded only when no stored copy exists under this name;
                        // the message is sent either way, so playback uses whatever file is on
                        // disk afterwards.
                        if (!MediaRecordUtil.isArmExist(fileName)) {
                            HttpRequestUtil.downloadFile(quote.getVoice(), MediaRecordUtil.getAMRFilePath(fileName));
                        }
                        Bundle data = new Bundle();
                        // The bundle carries the bare file name under the key voiceUrl; the
                        // handler rebuilds the full path with getAMRFilePath.
                        data.putString("voiceUrl", fileName);
                        Message message = new Message();
                        // 2 is the only what value voiceHandler acts on.
                        message.what = 2;
                        message.setData(data);
                        voiceHandler.sendMessage(message);
                    }
                });

            }
        });
        // 认证
        if ("1".equals(quote.getFlagMap().getCertification())) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("企业");
        } else if ("2".equals(quote.getFlagMap().getCertification())) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("个人");
        } else if ("3".equals(quote.getFlagMap().getCertification())) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("个体工商户");
        } else {
            viewHolder.certificationLayout.setVisibility(View.GONE);
        }
        // 年限
        String openYearStr = quote.getFlagMap().getOpenYear();
        // The badge shows 第N年 only for a positive integer. Example: "5" gives 第5年, "0" hides it,
        // and "abc" throws NumberFormatException, which the catch turns into a hidden badge.
        if (CommonUtils.isNotBlank(openYearStr)) {
            try {
                int openYearInt = Integer.parseInt(openYearStr);
                if (openYearInt > 0) {
                    viewHolder.openYearTv.setText(String.format("第%d年", openYearInt));
                    viewHolder.yearLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.yearLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                viewHolder.yearLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.yearLayout.setVisibility(View.GONE);
        }
        // 信用等级
        String trustGradeStr = quote.getFlagMap().getTrustGrade();
        // The trust grade text is shown as is whenever it is not blank.
        if (CommonUtils.isNotBlank(trustGradeStr)) {
            viewHolder.trustGradeLayout.setVisibility(View.VISIBLE);
            viewHolder.trustGradeTv.setText(trustGradeStr);
        } else {
            viewHolder.trustGradeLayout.setVisibility(View.GONE);
        }

        if (onItemClickListener != null) {
            viewHolder.companyInfoLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(TYPE_COMPANY_INFO);
                }
            });
            // The price and goods areas both report TYPE_QUOTE_INFO, so the receiver cannot tell
            // these two taps apart.
            viewHolder.priceLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(TYPE_QUOTE_INFO);
                }
            });
            viewHolder.goodsLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(TYPE_QUOTE_INFO);
                }
            });
        }

        return convertView;
    }

    @SuppressLint("HandlerLeak")
    private Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    Bundle data = msg.getData();
                    String fileName = data.getString("voiceUrl");
                    // create returns null when the file cannot be opened or decoded, and then the
                    // tap plays nothing.
                    MediaPlayer player = MediaPlayer.create(mContext, Uri.parse(MediaRecordUtil.getAMRFilePath(fileName)));
                    if (player == null) {
                        break;
                    }
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        player.prepare();
                    } catch (IllegalArgumentException e1) {
                        e1.printStackTrace();
                    } catch (SecurityException e1) {
                        e1.printStackTrace();
                    } catch (IllegalStateException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    // Every tap creates a new player and each one releases itself when playback
                    // ends, so repeated taps can play overlapping sounds.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    player.start();
                }
                break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Caches the row's child views; getView stores it in the view tag and reuses it for recycled
     * rows.
     */
    class ViewHolder {
        View companyInfoLinear;
        View priceLinear;
        View goodsLinear;
        CircleImageView logoImg;
        ImageView voiceImg;
        ImageView phoneImg;
        TextView companyNameTv;
        TextView contentTv;
        TextView priceTv;
        TextView unitTv;

        TextView certificationTv;// 认证
        LinearLayout certificationLayout;
        TextView openYearTv;// 年限
        LinearLayout yearLayout;
        TextView trustGradeTv;// 信用
        LinearLayout trustGradeLayout;

        TextView timeTv;
        LinearLayout quoteImgLinear;
        View marginView;
        TextView goodsStateTv;
    }
}
