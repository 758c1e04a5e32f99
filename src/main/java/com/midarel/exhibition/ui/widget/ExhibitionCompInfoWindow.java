/*
 * Builds a full-screen popup business card for a company contact, filled in Chinese from an
 * ExhibitionCompInfo when it is built. The exchange icon and the exchange text each switch the
 * name, job, company and mobile values and their captions between the Chinese and English fields.
 * The shared currentType field records which language is showing. The back key is disabled, so
 * within this code the close icon is what dismisses the window. Callers build an instance, may
 * attach a dismiss listener or background, and then call showAtLocation.
 */
package com.midarel.exhibition.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midarel.exhibition.R;
import com.midarel.exhibition.model.ExhibitionCompInfo;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.util.common.StringUtil;

public class ExhibitionCompInfoWindow {
    private Context context;
    private SimplePopupWindow compInfoWindow;
    /**
     * Both exchange listeners read and flip this field, so a tap on either control continues the
     * same toggle.
     */
    private int currentType = 0;// 当前显示的名片 0中文名片，1英文名片

    public ExhibitionCompInfoWindow(Context ctx, final ExhibitionCompInfo compInfo) {
        this.context = ctx;

        // MATCH_PARENT for width and height makes the popup fill the screen.
        compInfoWindow = new SimplePopupWindow(ctx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, R.layout.exhibition_window_comp_info).builder();
        compInfoWindow.setDisableBackKey();
        compInfoWindow.setStatusBarCover();
        // These three views are the captions that are relabelled on each switch, separate from the
        // tv_ value views below.
        final TextView company_tv = (TextView) compInfoWindow.findViewById(R.id.t_company);
        final TextView job_tv = (TextView) compInfoWindow.findViewById(R.id.t_job);
        final TextView mobile_tv = (TextView) compInfoWindow.findViewById(R.id.t_mobile);

        ImageView img_logo = (ImageView) compInfoWindow.findViewById(R.id.img_logo);
        final TextView tv_name = (TextView) compInfoWindow.findViewById(R.id.tv_name);
        final TextView tv_contact = (TextView) compInfoWindow.findViewById(R.id.tv_contact);
        final TextView tv_job = (TextView) compInfoWindow.findViewById(R.id.tv_job);
        final TextView tv_email = (TextView) compInfoWindow.findViewById(R.id.tv_email);
        final TextView tv_mobile = (TextView) compInfoWindow.findViewById(R.id.tv_mobile);
        final TextView tv_company = (TextView) compInfoWindow.findViewById(R.id.tv_company);
        final TextView tv_exchange = (TextView) compInfoWindow.findViewById(R.id.tv_exchange);
        ImageView img_bg = (ImageView) compInfoWindow.findViewById(R.id.iv_bg);
        // The card background depends only on isProvider.
        if(compInfo.isProvider()){
            img_bg.setImageResource(R.drawable.exhibition_ic_bg_comp_info);
        }else {
            img_bg.setImageResource(R.drawable.exhibition_ic_bg_comp_info_other);
        }
        // Reset to 0 because the fields below are filled with the Chinese values.
        currentType = 0;
        tv_name.setText(compInfo.getContact_name());
        // tv_contact keeps the Chinese contact name; the toggles change tv_name but never
        // tv_contact.
        tv_contact.setText(compInfo.getContact_name());
        tv_job.setText(compInfo.getContact_job());
        // Email is set once and is not changed by either toggle.
        tv_email.setText(compInfo.getEmail());
        tv_company.setText(compInfo.getComp_name());
        // The dialling code is prefixed only when non-blank: idd "86" with mobile "12345" gives
        // "+86-12345", while a blank idd gives just "12345".
        String no = (StringUtil.isNotBlank(compInfo.getMobile_idd()) ? "+" + compInfo.getMobile_idd() + "-" : "") + compInfo.getMobile();
        tv_mobile.setText(no);

        // The logo is made visible only when a shop image is present; otherwise its visibility
        // stays as the layout defines it.
        if (StringUtil.isNotBlank(compInfo.getShop_img())) {
            ImageLoaderHelper.displayImage(context, compInfo.getShop_img(), img_logo);
            img_logo.setVisibility(View.VISIBLE);
        }
        // 关闭
        compInfoWindow.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compInfoWindow.dismiss();
            }
        });

        compInfoWindow.findViewById(R.id.img_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Availability of the English card is judged only by the English company name.
                // When it is blank, a toast is shown and nothing changes.
                if(StringUtil.isBlank(compInfo.getEn_comp_name())){
                    ToastUtil.showToast("暂无英文名片");
                    return;
                }

                // The exchange text always names the language the next tap switches to: "中文" while
                // English is showing, "English" while Chinese is showing.
                if(currentType == 0){
                    currentType = 1;
                    tv_exchange.setText("中文");
                    tv_name.setText(compInfo.getEn_contact_name());
                    tv_job.setText(compInfo.getEn_contact_job());
                    tv_company.setText(compInfo.getEn_comp_name());
                    // Same prefix rule as the Chinese number, but using the English dialling code
                    // and mobile.
                    String no = (StringUtil.isNotBlank(compInfo.getEn_mobile_idd()) ? "+" + compInfo.getEn_mobile_idd() + "-" : "") + compInfo.getEn_mobile();
                    tv_mobile.setText(no);
                    company_tv.setText("Company:");
                    job_tv.setText("Position:");
                    mobile_tv.setText("Mobile:");
                }else{
                    currentType = 0;
                    tv_exchange.setText("English");
                    tv_name.setText(compInfo.getContact_name());
                    tv_job.setText(compInfo.getContact_job());
                    tv_company.setText(compInfo.getComp_name());
                    String no = (StringUtil.isNotBlank(compInfo.getMobile_idd()) ? "+" + compInfo.getMobile_idd() + "-" : "") + compInfo.getMobile();
                    tv_mobile.setText(no);
                    company_tv.setText("公司：");
                    job_tv.setText("职位：");
                    mobile_tv.setText("手机：");

                }
            }
        });

        // This repeats the img_exchange handler line for line, so any change to the switch logic
        // must be made in both.
        compInfoWindow.findViewById(R.id.tv_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(StringUtil.isBlank(compInfo.getEn_comp_name())){
                    ToastUtil.showToast("暂无英文名片");
                    return;
                }

                if(currentType == 0){
                    currentType = 1;
                    tv_exchange.setText("中文");
                    tv_name.setText(compInfo.getEn_contact_name());
                    tv_job.setText(compInfo.getEn_contact_job());
                    tv_company.setText(compInfo.getEn_comp_name());
                    String no = (StringUtil.isNotBlank(compInfo.getEn_mobile_idd()) ? "+" + compInfo.getEn_mobile_idd() + "-" : "") + compInfo.getEn_mobile();
                    tv_mobile.setText(no);
                    company_tv.setText("Company:");
                    job_tv.setText("Position:");
                    mobile_tv.setText("Mobile:");
                }else{
                    currentType = 0;
                    tv_exchange.setText("English");
                    tv_name.setText(compInfo.getContact_name());
                    tv_job.setText(compInfo.getContact_job());
                    tv_company.setText(compInfo.getComp_name());
                    String no = (StringUtil.isNotBlank(compInfo.getMobile_idd()) ? "+" + compInfo.getMobile_idd() + "-" : "") + compInfo.getMobile();
                    tv_mobile.setText(no);
                    company_tv.setText("公司：");
                    job_tv.setText("职位：");
                    mobile_tv.setText("手机：");

                }
            }
        });

    }

    /**
     * 设置关闭回调
     *
     * @param li 窗口关闭时的监听
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener li) {
        // The listener is handed straight to the underlying popup, so it runs whenever that popup
        // is dismissed, including from the close icon.
        compInfoWindow.setOnDismissListener(li);
    }

    /**
     * Both arguments are passed unchanged to the underlying popup's showAtLocation.
     */
    public void showAtLocation(View view, int type) {
        compInfoWindow.showAtLocation(view, type);
    }

    public void setBackground(Drawable id) {
        compInfoWindow.setBackgroundDrawable(id);
    }


}
