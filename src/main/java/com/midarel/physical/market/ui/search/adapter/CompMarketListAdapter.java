/*
 * Binds a list of market shops to rows that show the logo, name, booth address, certification,
 * opening year, trust grade and up to three product thumbnails, and opens the shop detail screen
 * when a row is tapped. Each row also has a follow toggle that calls the company manager, updates
 * the shop's follow flag, posts a FavCompanyEvent and logs an analytics event. A feedback link
 * opens the feedback screen with the shop's market details. The adapter reads the list it was
 * given directly and never copies it, so changes made by the owner show up on the next bind.
 */
package com.midarel.physical.market.ui.search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.ui.feedback.CompFeedbackActivity;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Also registered as the list's item click listener, so row taps are handled here rather than in
 * the hosting screen.
 */
public class CompMarketListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private final Context mContext;
    private final ArrayList<CompMarketInfo> mCompanyList;
    /**
     * Product thumbnails are square, so this value is also used for the height.
     */
    private final int width;// 单个ImageView的宽度
    private final int height;// 单个ImageView的高度

    public CompMarketListAdapter(Context context, ArrayList<CompMarketInfo> companyMarketList) {
        mContext = context;
        mCompanyList = companyMarketList;
        // Three tiles share the screen width after 46dp of padding and gaps are removed; on a
        // 1080px screen at density 3, 46dp is 138px, giving (1080 - 138) / 3 = 314px per tile.
        width = (CommonUtils.SCREEN_WIDTH -CommonUtils.dip2px(context,46))/3;
        height = width;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted down by one, so the list is expected to have one row before the
        // data rows; position 1 maps to the first shop.
        Bundle bundle = new Bundle();
        bundle.putString("id",mCompanyList.get(position-1).getId());
        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
    }

    @Override
    public int getCount() {
        return mCompanyList.size();
    }

    /**
     * Returns no model, so callers must read shops from the list passed to the constructor, as
     * onItemClick does.
     */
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
        if(convertView == null){
            // Inflated without a parent, so layout params come from the row layout's defaults
            // rather than from the ListView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_list_comp,null);
        }
        Object tag = convertView.getTag();
        final CompMarketInfo company = mCompanyList.get(position);
        ViewHolder viewHolder = null;
        if(tag != null){
            viewHolder = (ViewHolder) tag;
        }
        // A holder is built only the first time a row view is created; recycled views carry their
        // holder in the tag, which skips the findViewById lookups.
        if(viewHolder == null){
            viewHolder = new ViewHolder();
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.company_logo);
            viewHolder.name = (TextView) convertView.findViewById(R.id.company_name);
            viewHolder.certificationTv = (TextView) convertView.findViewById(R.id.certification_tv);
            viewHolder.certificationLayout = (LinearLayout) convertView.findViewById(R.id.certification_layout);
            viewHolder.openYearTv = (TextView) convertView.findViewById(R.id.year_tv);
            viewHolder.yearLayout = (LinearLayout) convertView.findViewById(R.id.year_layout);
            viewHolder.trustGradeTv = (TextView) convertView.findViewById(R.id.trust_grade_tv);
            viewHolder.trustGradeLayout = (LinearLayout) convertView.findViewById(R.id.trust_grade_layout);
            viewHolder.proLinear = (LinearLayout) convertView.findViewById(R.id.pro_imgs);
            viewHolder.favTv = ((TextView) convertView.findViewById(R.id.fav_tv));
            viewHolder.addressTv = ((TextView) convertView.findViewById(R.id.tv_address));
            viewHolder.feedbackTv = ((TextView) convertView.findViewById(R.id.tv_feedback));

            // 设置动态ImageView的宽高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            // Each tile gets a 10dp right margin; all three tiles share this one params object.
            params.setMargins(0, 0, CommonUtils.dip2px(mContext, 10), 0);
            // The three thumbnail tiles are inflated and attached only when the holder is created,
            // so a recycled row keeps exactly three tiles and rebinding never adds more.
            viewHolder.product1 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_comp_image,null);
            viewHolder.product1.setLayoutParams(params);
            viewHolder.product2 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_comp_image,null);
            viewHolder.product2.setLayoutParams(params);
            viewHolder.product3 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_comp_image,null);
            viewHolder.product3.setLayoutParams(params);
            viewHolder.proLinear.addView(viewHolder.product1);
            viewHolder.proLinear.addView(viewHolder.product2);
            viewHolder.proLinear.addView(viewHolder.product3);

            convertView.setTag(viewHolder);
        }
        // A null or empty product list hides all three tiles; otherwise the switch below shows one
        // tile per product.
        if(company.getList() != null && !company.getList().isEmpty()){
            ArrayList<ProductInfo> productList = company.getList();
            int proSize = productList.size();
            ImageView proImg1 = ((ImageView) viewHolder.product1.findViewById(R.id.pro_img));
            ImageView proImg2 = ((ImageView) viewHolder.product2.findViewById(R.id.pro_img));
            ImageView proImg3 = ((ImageView) viewHolder.product3.findViewById(R.id.pro_img));
            // Tiles beyond the product count are hidden, so a recycled row that showed three
            // products does not keep stale images when the new shop has fewer.
            switch (proSize){
                case 0:
                    viewHolder.product1.setVisibility(View.GONE);
                    viewHolder.product2.setVisibility(View.GONE);
                    viewHolder.product3.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.product1.setVisibility(View.VISIBLE);
                    // A product without an image still gets a load call with an empty URL, so the
                    // placeholder replaces any image left from the row's previous shop.
                    if(productList.get(0).getImg() != null){
                        ImageLoaderHelper.displayImage(mContext,productList.get(0).getImg().getOrigin(), proImg1,R.drawable.base_ic_load_img_pro);
                    }else {
                        ImageLoaderHelper.displayImage(mContext,"", proImg1,R.drawable.base_ic_load_img_pro);
                    }
                    viewHolder.product2.setVisibility(View.GONE);
                    viewHolder.product3.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.product1.setVisibility(View.VISIBLE);
                    viewHolder.product2.setVisibility(View.VISIBLE);
                    if(productList.get(0).getImg() != null){
                        ImageLoaderHelper.displayImage(mContext,productList.get(0).getImg().getOrigin(), proImg1,R.drawable.base_ic_load_img_pro);
                    }else {
                        ImageLoaderHelper.displayImage(mContext,"", proImg1,R.drawable.base_ic_load_img_pro);
                    }
                    if(productList.get(1).getImg() != null){
                        ImageLoaderHelper.displayImage(mContext,productList.get(1).getImg().getOrigin(), proImg2,R.drawable.base_ic_load_img_pro);
                    }else {
                        ImageLoaderHelper.displayImage(mContext,"", proImg2,R.drawable.base_ic_load_img_pro);
                    }
                    viewHolder.product3.setVisibility(View.GONE);
                    break;
                // Three or more products: only the first three are shown, and the rest of the list
                // is ignored.
                default:
                    viewHolder.product1.setVisibility(View.VISIBLE);
                    viewHolder.product2.setVisibility(View.VISIBLE);
                    viewHolder.product3.setVisibility(View.VISIBLE);
                    if(productList.get(0).getImg() != null){
                        ImageLoaderHelper.displayImage(mContext,productList.get(0).getImg().getOrigin(), proImg1,R.drawable.base_ic_load_img_pro);
                    }else {
                        ImageLoaderHelper.displayImage(mContext,"", proImg1,R.drawable.base_ic_load_img_pro);
                    }
                    if(productList.get(1).getImg() != null){
                        ImageLoaderHelper.displayImage(mContext,productList.get(1).getImg().getOrigin(), proImg2,R.drawable.base_ic_load_img_pro);
                    }else {
                        ImageLoaderHelper.displayImage(mContext,"", proImg2,R.drawable.base_ic_load_img_pro);
                    }
                    if(productList.get(2).getImg() != null){
                        ImageLoaderHelper.displayImage(mContext,productList.get(2).getImg().getOrigin(), proImg3,R.drawable.base_ic_load_img_pro);
                    }else {
                        ImageLoaderHelper.displayImage(mContext,"", proImg3,R.drawable.base_ic_load_img_pro);
                    }
                    break;
            }
        }else {
            viewHolder.product1.setVisibility(View.GONE);
            viewHolder.product2.setVisibility(View.GONE);
            viewHolder.product3.setVisibility(View.GONE);
        }

        // A null logo loads an empty URL so the company placeholder replaces the previous row's
        // logo.
        if(company.getLogo() != null){
            ImageLoaderHelper.displayImage(mContext, company.getLogo(), viewHolder.logo,R.drawable.base_ic_load_img_comp);
        }else {
            ImageLoaderHelper.displayImage(mContext, "", viewHolder.logo,R.drawable.base_ic_load_img_comp);
        }
        // The certification code picks the badge text: "1" is enterprise, "2" is individual, "3"
        // is sole proprietor; any other value, including null, hides the badge.
        if("1".equals(company.getFlagMap().getCertification())){
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("企业");
        }else if("2".equals(company.getFlagMap().getCertification())){
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("个人");
        }else if("3".equals(company.getFlagMap().getCertification())){
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("个体工商户");
        }else {
            viewHolder.certificationLayout.setVisibility(View.GONE);
        }

        // The opening year is shown only if it parses as a positive integer, for example "5"
        // becomes "第5年". Blank, zero, negative and non-numeric values hide the badge, and a parse
        // failure is caught here.
        String openYear = company.getFlagMap().getOpenYear();
        if(CommonUtils.isNotBlank(openYear)){
            try {
                int num = Integer.parseInt(openYear);
                if(num > 0){
                    viewHolder.yearLayout.setVisibility(View.VISIBLE);
                    viewHolder.openYearTv.setText(String.format("第%d年",num));
                }else {
                    viewHolder.yearLayout.setVisibility(View.GONE);
                }
            }catch (Exception e){
                viewHolder.yearLayout.setVisibility(View.GONE);
            }
        }else {
            viewHolder.yearLayout.setVisibility(View.GONE);
        }


        // The trust grade is shown as given when it is non-blank, and hidden otherwise.
        String trustGrade = company.getFlagMap().getTrustGrade();
        if(CommonUtils.isNotBlank(trustGrade)){
            viewHolder.trustGradeLayout.setVisibility(View.VISIBLE);
            viewHolder.trustGradeTv.setText(trustGrade);
        }else {
            viewHolder.trustGradeLayout.setVisibility(View.GONE);
        }



        // Only "1" counts as followed. The selected state set here is what the click handler below
        // reads to pick unfollow or follow.
        if ("1".equals(company.getFollow())) {//已关注
            viewHolder.favTv.setSelected(true);
            viewHolder.favTv.setText("已关注");
        } else {
            viewHolder.favTv.setSelected(false);
            viewHolder.favTv.setText("+ 关注");
        }
        // A new listener is set on every bind, so a recycled row never acts on the shop it showed
        // before.
        viewHolder.favTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The selected state from the last bind decides the request. On success only the
                // model flag changes, so the button's text and state update the next time getView
                // binds this row.
                if (v.isSelected()) {//已关注
                    CompanyManager.getInstance().disFavCompany(mContext, company.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            // The shared CompMarketInfo is mutated so other holders of the same
                            // object see the change, and the event lets other screens update their
                            // follow state.
                            company.setFollow("0");
                            EventBus.getDefault().post(new FavCompanyEvent(false, company));
                            ToastUtil.showToast("取消关注成功~");
                            UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", company.getMarketShopInfoView().getMarketName() + "店铺列表页");
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            ToastUtil.showToast("取消关注失败~");
                        }

                        @Override
                        public void onError() {
                        }
                    });

                } else {
                    // Following sends the logged-in user's account id, so this path needs a
                    // current user from LoginManager.
                    CompanyManager.getInstance().favCompany(mContext, LoginManager.getInstance().getUser().getAccountId(), company.getId(), company.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            company.setFollow("1");
                            EventBus.getDefault().post(new FavCompanyEvent(true, company));
                            ToastUtil.showToast("关注成功~");
                            UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", company.getMarketShopInfoView().getMarketName() + "店铺列表页");
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            ToastUtil.showToast("关注失败！");
                        }

                        @Override
                        public void onError() {
                        }
                    });
                }
            }
        });

        viewHolder.trustGradeTv.setText(company.getFlagMap().getTrustGrade());
        viewHolder.name.setText(company.getShopTitle());
        viewHolder.addressTv.setText(company.getBoothNoWithMarket());
        // Passes the shop code, market name, floor and shop title to the feedback screen; all come
        // from the shop's market info captured at bind time.
        viewHolder.feedbackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("shopCode",company.getMarketShopInfoView().getShopCode());
                bundle.putString("marketName",company.getMarketShopInfoView().getMarketName());
                bundle.putString("floor",company.getMarketShopInfoView().getShopFloor());
                bundle.putString("compName",company.getShopTitle());
                CommonUtils.jumpTo(mContext, CompFeedbackActivity.class, bundle);
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views. It also holds the three thumbnail tiles created when the
     * holder is built.
     */
    static class ViewHolder{
        ImageView logo;
        TextView name;
        TextView addressTv;
        TextView feedbackTv;
        TextView certificationTv;
        LinearLayout certificationLayout;
        TextView openYearTv;
        LinearLayout yearLayout;
        TextView trustGradeTv;
        LinearLayout trustGradeLayout;
        LinearLayout proLinear;
        TextView favTv;
        RelativeLayout  product1,product2,product3;
    }
}
