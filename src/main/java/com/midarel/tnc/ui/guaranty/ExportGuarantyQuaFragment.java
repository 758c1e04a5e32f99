/*
 * Fetches the current account's export qualification record from YftManager each time the fragment
 * resumes and renders it: a status banner whose text and colors depend on the audit status code,
 * the company and contact fields, and three document thumbnails. The success callback stores the
 * record in the info field and switches between the defaultHint placeholder and the content view.
 * Failure and error both fall back to the placeholder. Tapping a thumbnail opens
 * ImagePagerActivity over the full-size image list, starting at that thumbnail's position.
 */
package com.midarel.tnc.ui.guaranty;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.midarel.lib.R;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.yft.ExportInfo;
import com.midarel.tnc.manager.YftManager;
import com.midarel.yft.databinding.GuarantyExportQualificationFragmentBinding;

import java.util.ArrayList;

public class ExportGuarantyQuaFragment extends BaseViewBindingFragment<GuarantyExportQualificationFragmentBinding>{

    /**
     * Holds the latest record from the success callback. It stays null until the first non-null
     * response and is overwritten on each later one.
     */
    ExportInfo info;

    /**
     * No setup happens here or in initData; all loading and binding is done in onResume.
     */
    @Override
    public void initBaseUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The request is sent on every resume. Returning to this screen therefore refetches the
        // record and rebinds the whole view, including fresh click listeners.
        YftManager.getInstance().getExportGuarantyInfo(context, new ServerResponseListener<ExportInfo>() {
            @Override
            public void onSuccess(ExportInfo info) {
                // A null result changes nothing, so whatever the view showed before stays on
                // screen.
                if(info != null){
                    ExportGuarantyQuaFragment.this.info = info;
                    binding.defaultHint.setVisibility(View.GONE);
                    binding.content.setVisibility(View.VISIBLE);
                    // The audit status selects the banner text and colors. A code not listed below
                    // leaves tvHint with its previous text and colors while content is still made
                    // visible.
                    if(info.getAuditStatus().equals("0")){
                        binding.tvHint.setText("您的出口信保资质已提交，请耐心等待管理员审核");
                        binding.tvHint.setBackgroundColor(Color.parseColor("#ffe7b3"));
                        binding.tvHint.setTextColor(getResources().getColor(R.color.text_middle_grey));
                    }
                    else if(info.getAuditStatus().equals("2")){
                        binding.tvHint.setText("您的出口信保资质初审已通过，请等待保险公司审核");
                        binding.tvHint.setBackgroundColor(Color.parseColor("#ffe7b3"));
                        binding.tvHint.setTextColor(getResources().getColor(R.color.text_white));
                    } else if(info.getAuditStatus().equals("1")){
                        binding.tvHint.setText("\u2714出口信保审核通过，请联系客服进行投保");
                        binding.tvHint.setBackgroundColor(Color.parseColor("#49b96f"));
                        binding.tvHint.setTextColor(getResources().getColor(R.color.text_white));
                    }
                    else if(info.getAuditStatus().equals("-1")){
                        binding.tvHint.setText("审核驳回("+ExportGuarantyQuaFragment.this.info.getAuditOpinion()+")");
                        binding.tvHint.setBackgroundColor(Color.parseColor("#ff3300"));
                        binding.tvHint.setTextColor(getResources().getColor(R.color.text_white));
                    }
                    else if(info.getAuditStatus().equals("-2")){
                        binding.tvHint.setText("审核驳回("+ExportGuarantyQuaFragment.this.info.getAuditOpinion()+")");
                        binding.tvHint.setBackgroundColor(Color.parseColor("#ff3300"));
                        binding.tvHint.setTextColor(getResources().getColor(R.color.text_white));
                    }
                    else if(info.getAuditStatus().equals("5000")){
                        binding.defaultHint.setVisibility(View.VISIBLE);
                        binding.content.setVisibility(View.GONE);
                    }
                    binding.compName.setText(ExportGuarantyQuaFragment.this.info.getCompanyName());
                    // The province, city and county names are joined with no separator, so the
                    // location reads as one run of text.
                    binding.compLocation.setText(ExportGuarantyQuaFragment.this.info.getCompanyProvinceName()
                            +ExportGuarantyQuaFragment.this.info.getCompanyCityName()
                            +ExportGuarantyQuaFragment.this.info.getCompanyCountyName());
                    binding.compAddress.setText(ExportGuarantyQuaFragment.this.info.getCompanyAddress());
                    binding.compContacter.setText(ExportGuarantyQuaFragment.this.info.getContactPerson());
                    binding.compMobile.setText(ExportGuarantyQuaFragment.this.info.getContactMobile());
                    binding.compPhone.setText(ExportGuarantyQuaFragment.this.info.getContactTelephone());
                    binding.compEmail.setText(ExportGuarantyQuaFragment.this.info.getContactEmail());

                    // Thumbnails load the small variant, while the viewer list built below uses
                    // the origin variant of the same three images.
                    ImageLoaderHelper.displayImageFromURL(ExportGuarantyQuaFragment.this.info.getRegisterImageNum().getSmall(), binding.iv01);
                    ImageLoaderHelper.displayImageFromURL(ExportGuarantyQuaFragment.this.info.getBusinessImageNum().getSmall(), binding.iv02);
                    ImageLoaderHelper.displayImageFromURL(ExportGuarantyQuaFragment.this.info.getRecordImageNum().getSmall(), binding.iv03);

                    // The list order must match the image_index extras passed by the listeners
                    // below: position 0 for iv01, 1 for iv02 and 2 for iv03. The list is final so
                    // the anonymous listeners can capture it.
                    final ArrayList<String> imgUrls = new ArrayList<>();
                    imgUrls.add(0, ExportGuarantyQuaFragment.this.info.getRegisterImageNum().getOrigin());
                    imgUrls.add(1, ExportGuarantyQuaFragment.this.info.getBusinessImageNum().getOrigin());
                    imgUrls.add(2, ExportGuarantyQuaFragment.this.info.getRecordImageNum().getOrigin());

                    binding.iv01.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The viewer receives the whole list with a starting index, so the
                            // user can page across all three documents from any thumbnail.
                            Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
                            intent.putExtra("image_urls", imgUrls);
                            intent.putExtra("image_index", 0);
                            getActivity().startActivity(intent);
                        }
                    });

                    binding.iv02.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
                            intent.putExtra("image_urls", imgUrls);
                            intent.putExtra("image_index", 1);
                            getActivity().startActivity(intent);
                        }
                    });

                    binding.iv03.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
                            intent.putExtra("image_urls", imgUrls);
                            intent.putExtra("image_index", 2);
                            getActivity().startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Failure and error behave the same way: content is hidden and the placeholder is
                // shown. A failed refresh therefore also hides content that an earlier success had
                // displayed.
                binding.defaultHint.setVisibility(View.VISIBLE);
                binding.content.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                binding.defaultHint.setVisibility(View.VISIBLE);
                binding.content.setVisibility(View.GONE);
            }
        });
    }
}
