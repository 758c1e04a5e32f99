/*
 * Adapts a list of CompanyInfo for a ListView. Each row shows logo, shop title and address, plus
 * three optional badges read from the company's flag map. A click opens the company detail route
 * with the company id. getView reuses convertView and keeps a ViewHolder in its tag, so view
 * lookups happen once per inflated row. Each badge sets its visibility in every branch because
 * recycled rows carry over the previous company's state.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.CompanyInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class FavCompanyAdapter extends BaseAdapter implements
        AdapterView.OnItemClickListener {

    private Context mContext;

    private ArrayList<CompanyInfo> mCompanyList;

    public FavCompanyAdapter(Context context,
                             ArrayList<CompanyInfo> companyList) {
        this.mContext = context;
        this.mCompanyList = companyList;
    }

    @Override
    public int getCount() {
        return mCompanyList.size();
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_list_fav_comp, null);
        }

        // A freshly inflated view has no tag, so a holder is built and stored below; a recycled
        // view returns the one it already carries.
        Object tag = convertView.getTag();
        CompanyInfo companyInfo = mCompanyList.get(position);
        if (tag != null) {
            viewHolder = (ViewHolder) tag;
        }

        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.company_logo);
            viewHolder.name = (TextView) convertView.findViewById(R.id.company_name);
            viewHolder.companyAddressTv = (TextView) convertView.findViewById(R.id.address_tv);
            viewHolder.certificationTv = (TextView) convertView.findViewById(R.id.certification_tv);
            viewHolder.certificationLayout = (LinearLayout) convertView.findViewById(R.id.certification_layout);
            viewHolder.openyearTv = (TextView) convertView.findViewById(R.id.year_tv);
            viewHolder.yearLayout = (LinearLayout) convertView.findViewById(R.id.year_layout);
            viewHolder.trustGradeTv = (TextView) convertView.findViewById(R.id.trust_grade_tv);
            viewHolder.trustGradeLayout = (LinearLayout) convertView.findViewById(R.id.trust_grade_layout);

            convertView.setTag(viewHolder);
        }

        // A null logo is passed as an empty string, and both branches give base_ic_load_img_comp
        // as the placeholder.
        if (companyInfo.getLogo() != null) {
            ImageLoaderHelper.displayImage(mContext, companyInfo.getLogo(), viewHolder.logo, R.drawable.base_ic_load_img_comp);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", viewHolder.logo, R.drawable.base_ic_load_img_comp);

        }
        // getFlagMap must not return null here. Only the codes 1, 2 and 3 show the badge, each
        // with its own fixed label; null or any other value hides it. Putting the literal first in
        // equals keeps null from throwing.
        String certification = companyInfo.getFlagMap().getCertification();
        if ("1".equals(certification)) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("\u4f01\u4e1a");
        } else if ("2".equals(certification)) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("\u4e2a\u4eba");
        } else if ("3".equals(certification)) {
            viewHolder.certificationLayout.setVisibility(View.VISIBLE);
            viewHolder.certificationTv.setText("\u4e2a\u4f53\u5de5\u5546\u6237");
        } else {
            viewHolder.certificationLayout.setVisibility(View.GONE);
        }

        String openyearStr = companyInfo.getFlagMap().getOpenYear();

        // The badge shows only for a positive integer: 3 is written into the fixed pattern, while
        // 0, -1 or text that fails to parse hides it.
        if (CommonUtils.isNotBlank(openyearStr)) {
            try {
                int temp = Integer.parseInt(openyearStr);
                if (temp > 0) {
                    viewHolder.yearLayout.setVisibility(View.VISIBLE);
                    viewHolder.openyearTv.setText(String.format("\u7b2c%d\u5e74", temp));
                } else {
                    viewHolder.yearLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                viewHolder.yearLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.yearLayout.setVisibility(View.GONE);
        }

        String trustGrade = companyInfo.getFlagMap().getTrustGrade();
        // The trust grade text is shown as given, with no parsing.
        if (CommonUtils.isNotBlank(trustGrade)) {
            viewHolder.trustGradeLayout.setVisibility(View.VISIBLE);
            viewHolder.trustGradeTv.setText(trustGrade);
        } else {
            viewHolder.trustGradeLayout.setVisibility(View.GONE);
        }

        viewHolder.companyAddressTv.setText(companyInfo.getAddress());
        viewHolder.name.setText(companyInfo.getShopTitle());

        return convertView;
    }

    /**
     * Caches a row's views in the convertView tag so getView does not search the layout again.
     */
    class ViewHolder {
        ImageView logo;
        TextView name;
        TextView companyAddressTv;

        TextView certificationTv;
        LinearLayout certificationLayout;

        TextView openyearTv;
        LinearLayout yearLayout;

        TextView trustGradeTv;
        LinearLayout trustGradeLayout;
    }

    /**
     * The data index is the clicked position minus one; for example, position 1 opens the first
     * company in mCompanyList.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int posion,
                            long id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", mCompanyList.get(posion - 1).getId());
        // The id travels to the detail route in a Bundle under the key id.
        ARouterHelper.build("/activity_company/detail")
                .with(bundle)
                .navigation();
    }
}
