/*
 * Text tag filled by initData() from one company flag chosen by type. getTagText() maps each type
 * to its text. A null or empty result hides the view, as do a null flag and an unknown type.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.midarel.model.company.CompanyInfo;

/**
 * One company tag: certification, shop years or trust grade, taken from the company's flag map.
 * Hidden when the company has no value for it.
 */
public class CompTagView extends AppCompatTextView {
    public static final int TYPE_CERT = 1;
    public static final int TYPE_SHOP_YEAR = 2;
    public static final int TYPE_QUAL = 3;

    public CompTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(int type, CompanyInfo.CompFlag flag) {
        String text = flag == null ? null : getTagText(type, flag);
        if (TextUtils.isEmpty(text)) {
            setVisibility(View.GONE);
            return;
        }
        setText(text);
        setVisibility(View.VISIBLE);
    }

    private static String getTagText(int type, CompanyInfo.CompFlag flag) {
        switch (type) {
            case TYPE_CERT:
                // Certification codes 1, 2 and 3 map to enterprise, personal and
                // individual-business labels. Any other value, including null, gives no tag.
                if ("1".equals(flag.getCertification())) {
                    return "企业认证";
                } else if ("2".equals(flag.getCertification())) {
                    return "个人认证";
                } else if ("3".equals(flag.getCertification())) {
                    return "个体工商户认证";
                }
                return null;
            case TYPE_SHOP_YEAR:
                // A missing or non-numeric open year makes parseInt throw, which gives no tag, and
                // so do zero and negative years. For example, "5" shows 5年.
                try {
                    int year = Integer.parseInt(flag.getOpenYear());
                    return year > 0 ? year + "年" : null;
                } catch (Exception e) {
                    return null;
                }
            case TYPE_QUAL:
                // The grade is shown exactly as stored, so a null or empty grade hides the tag.
                return flag.getTrustGrade();
            default:
                return null;
        }
    }
}
