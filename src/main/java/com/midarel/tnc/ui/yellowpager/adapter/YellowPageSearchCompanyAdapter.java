/*
 * Fills a list with company rows from a shared list of CompanyInfo and opens a company's detail
 * screen when a row is tapped. getView inflates or recycles a row, caches its child views in a
 * ViewHolder kept as the view tag, then binds the logo, main product, distance, certification,
 * opening year, trust grade, follow state and name. The follow button calls CompanyManager to
 * follow or unfollow, then changes the company's follow flag and posts a FavCompanyEvent on the
 * default EventBus. onItemClick reads the same list at position minus two and uses the company's
 * yellow flag to choose between a web page in YellowPageADActivity and the routed native detail
 * screen.
 */
package com.midarel.tnc.ui.yellowpager.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.yellowpager.YellowPageADActivity;
import com.midarel.yft.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class YellowPageSearchCompanyAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private Context mContext;
    /**
     * Held by reference, so getCount and getView read whatever the list holds at the time of the
     * call.
     */
    private ArrayList<? extends CompanyInfo> mCompanyList;
    /**
     * Tile size is worked out once in the constructor, and height always equals width.
     */
    private int width, height;
    /**
     * Category name that onItemClick appends to the web detail query string.
     */
    private String cateName;
    /**
     * One drawable instance is shared by every unfollowed row's button, and getView resets its
     * bounds before each use.
     */
    private Drawable drawable;

    public YellowPageSearchCompanyAdapter(Context context, String cateName, ArrayList<? extends CompanyInfo> companylist) {
        this.mContext = context;
        this.mCompanyList = companylist;
        // Splits the screen width, less 46dp, into three columns; e.g. with SCREEN_WIDTH 1080 and
        // dip2px returning 138, width is (1080 - 138) / 3 = 314, rounded down by integer division.
        this.width = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 46f)) / 3;
        this.height = width;
        this.cateName = cateName;
        drawable = this.mContext.getResources().getDrawable(R.drawable.main_icon_fav_add);
    }

    @Override
    public int getCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return mCompanyList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int p, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.main_item_list_comp_yellow, null);
        }
        Object tag = convertView.getTag();
        final CompanyInfo company = mCompanyList.get(p);
        ViewHolder holder = null;
        // A recycled view already carries the holder set below, so the findViewById lookups run
        // only once per inflated view.
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.callLinear = (LinearLayout) convertView.findViewById(R.id.call_linear);
            holder.logo = (ImageView) convertView.findViewById(com.midarel.nim.R.id.company_logo);
            holder.name = convertView.findViewById(com.midarel.nim.R.id.company_name);
            holder.companyAddressTv = (TextView) convertView.findViewById(R.id.address_tv);
            holder.certificationTv = convertView.findViewById(R.id.certification_tv);
            holder.certificationLayout = (LinearLayout) convertView.findViewById(R.id.certification_layout);
            holder.openYearTv = convertView.findViewById(R.id.year_tv);
            holder.yearLayout = (LinearLayout) convertView.findViewById(R.id.year_layout);
            holder.trustGradeTv = convertView.findViewById(R.id.trust_grade_tv);
            holder.trustGradeLayout = (LinearLayout) convertView.findViewById(R.id.trust_grade_layout);
            holder.proNumTv = (TextView) convertView.findViewById(R.id.pro_num_tv);
            holder.favTv = convertView.findViewById(R.id.fav_tv);
            holder.certLogo = convertView.findViewById(R.id.ll_cert_logo);
            holder.dis = convertView.findViewById(R.id.distance);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.setMargins(0, 0, CommonUtils.dip2px(mContext, 10f), 0);
            // The holder is stored as the tag so that later reuses of this view skip the lookups.
            convertView.setTag(holder);
        }

        // A null logo is passed to the loader as an empty string rather than skipping the call, so
        // the recycled ImageView is always rebound for the current row.
        if (company.getLogo() != null) {
            ImageLoaderHelper.displayImage(mContext, company.getLogo(), holder.logo, R.drawable.comp_logo_load_img, com.midarel.nim.R.drawable.default_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.logo, R.drawable.comp_logo_load_img, com.midarel.nim.R.drawable.default_img);
        }
        // Each optional field below is set visible or gone in both branches, because a recycled
        // view keeps whatever state the previous row left.
        holder.callLinear.setVisibility(View.VISIBLE);
        if (CommonUtils.isNotBlank(company.getMainProduct())) {
            holder.proNumTv.setVisibility(View.VISIBLE);
            holder.proNumTv.setText("主营产品:" + company.getMainProduct());
        } else {
            holder.proNumTv.setVisibility(View.GONE);
        }
        holder.dis.setText(company.getPoi().getDistance());

        // Certification codes "1", "2" and "3" each show the layout with their own label; any
        // other value, including null, hides it.
        if ("1".equals(company.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("企业");
        } else if ("2".equals(company.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("个人");
        } else if ("3".equals(company.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("个体工商户");
        } else {
            holder.certificationLayout.setVisibility(View.GONE);
        }

        // Opening year is shown only when it parses to a positive int: "5" shows 第5年, while "0" or
        // "-3" hide the layout, and "abc" also hides it through the caught parse exception.
        String yearStr = company.getFlagMap().getOpenYear();
        if (CommonUtils.isNotBlank(yearStr)) {
            try {
                int year = Integer.parseInt(yearStr);
                if (year > 0) {
                    holder.yearLayout.setVisibility(View.VISIBLE);
                    holder.openYearTv.setText(String.format("第%d年", year));
                } else {
                    holder.yearLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.yearLayout.setVisibility(View.GONE);
            }

        } else {
            holder.yearLayout.setVisibility(View.GONE);
        }

        String level = company.getFlagMap().getTrustGrade();
        if (CommonUtils.isNotBlank(level)) {
            holder.trustGradeLayout.setVisibility(View.VISIBLE);
            holder.trustGradeTv.setText(level);
        } else {
            holder.trustGradeLayout.setVisibility(View.GONE);
        }
        // A follow value of "1" selects the button and removes its icon; any other value deselects
        // it and shows the shared add icon. onClick reads the selected flag to choose between
        // unfollow and follow.
        if (company.getFollow().equals("1")) {
            holder.favTv.setSelected(true);
            holder.favTv.setText("已关注");
            holder.favTv.setCompoundDrawables(null, null, null, null);
        } else {
            holder.favTv.setSelected(false);
            holder.favTv.setText("关注");
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.favTv.setCompoundDrawables(drawable, null, null, null);
        }
        // Companies whose yellow flag is "1" hide both the certification logo and the follow
        // button.
        if (company.getFlagYellow().equals("1")) {
            holder.certLogo.setVisibility(View.GONE);
            holder.favTv.setVisibility(View.GONE);
        } else {
            holder.certLogo.setVisibility(View.VISIBLE);
            holder.favTv.setVisibility(View.VISIBLE);
        }
        //关注/取消关注
        holder.favTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.isSelected()) {
                    UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", "面料加工列表页");
                    CompanyManager.getInstance().disFavCompany(mContext, company.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            com.midarel.lib.utils.ToastUtil.showToast(mContext, "取消关注成功~");
                            // The follow flag changes only on success; the button's look is worked
                            // out from it again the next time getView binds this row.
                            company.setFollow("0");
                            EventBus.getDefault().post(new FavCompanyEvent(false, company));
                        }

                        @Override
                        public void onFailed(String errorCode, String errorInfo) {
                            ToastUtil.showToast(mContext, "取消关注失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", "面料加工列表页");
                    // Following sends the logged-in user's account id together with the company id
                    // and title.
                    CompanyManager.getInstance().favCompany(mContext, LoginManager.getInstance().getUser().getAccountId(), company.getId(), company.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            com.midarel.lib.utils.ToastUtil.showToast(mContext, "关注成功~");
                            company.setFollow("1");
                            EventBus.getDefault().post(new FavCompanyEvent(true, company));
                        }

                        @Override
                        public void onFailed(String errorCode, String errorInfo) {
                            ToastUtil.showToast(mContext, "关注失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });

        holder.trustGradeTv.setText(company.getFlagMap().getTrustGrade());
        // The address is bound but then always hidden, so it never shows in this list.
        holder.companyAddressTv.setText(company.getAddress());
        holder.companyAddressTv.setVisibility(View.GONE);
        holder.name.setText(company.getTitle());

        return convertView;
    }

    /**
     * Per-row cache of child views, filled once when a view is first inflated.
     */
    class ViewHolder {

        ImageView logo;
        TextView name;
        TextView favTv;
        TextView certificationTv;
        TextView openYearTv;
        TextView trustGradeTv;
        LinearLayout certificationLayout;
        LinearLayout yearLayout;
        LinearLayout trustGradeLayout;
        TextView proNumTv;
        TextView companyAddressTv;
        LinearLayout certLogo;
        TextView dis;
        LinearLayout callLinear;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The list position is shifted by two to index mCompanyList, so position 2 maps to element
        // 0.
        bundle.putString("id", mCompanyList.get(position - 2).getId());
        // Yellow-flag companies open a web detail page in YellowPageADActivity, passing the path
        // as "entrans", the full address as "url", and the title. Other companies go to the routed
        // detail screen with only the "id" bundle built above.
        if (mCompanyList.get(position - 2).getFlagYellow().equals("1")) {
            Bundle mBundle = new Bundle();
            mBundle.putString("entrans", "/webapp/yellow-company/compDetail.html?companyId=" + mCompanyList.get(position - 2).getId() + "&cateName=" + cateName);
            mBundle.putString("url", "https://m.portal.example/webapp/yellow-company/compDetail.html?companyId=" + mCompanyList.get(position - 2).getId() + "&cateName=" + cateName);
            mBundle.putString("title", mCompanyList.get(position - 2).getTitle());
            CommonUtils.jumpTo(mContext, YellowPageADActivity.class, mBundle);
        } else {
            ARouterHelper.build("/activity_company/detail")
                    .with(bundle)
                    .navigation();
        }
    }

}
