/*
 * The ID verification form collects an ID number, a name and three ID photos. Each row opens a
 * child screen in the same container, and that screen's listener writes the result back into
 * saveForm or the three UploadPic fields and marks the row's label. The submit button checks the
 * ID number, the name and then the photos. It uploads the three photos with JackUploadTask, stores
 * the returned codes in saveForm, and sends everything through TradeManager. On success it posts
 * UploadIdCardSuccessEvent and finishes the host activity.
 */
package com.brilaria.base.ui.idcard;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.eventbus.event.textile.loan.UploadIdCardSuccessEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentUploadIdCardBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

//身份证上传
public class UploadIdCardFragment extends SimpleTitleBindFragment implements View.OnClickListener {
    /**
     * Set in bindUI; the listeners use it to update row labels after a child screen returns.
     */
    private TradeFragmentUploadIdCardBinding binding;
    //保存表单
    private IdCardSaveForm saveForm;
    //身份证照片
    private UploadPic facePic;
    /**
     * Each photo stays null until the photo screen reports one, and submitting needs all three.
     */
    private UploadPic backPic;
    private UploadPic holdPic;
    //身份证上传task
    private JackUploadTask idCardsTask;

    @Override
    public void initData() {
        // A new, empty form is created on every initData, so any values entered earlier start out
        // null.
        saveForm = new IdCardSaveForm();
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "认证");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding b) {
        binding = (TradeFragmentUploadIdCardBinding) b;

        binding.idLinear.setOnClickListener(this);
        binding.nameLinear.setOnClickListener(this);
        binding.imgLinear.setOnClickListener(this);
        // The checks stop at the first failure with its own toast. The ID number must be non-blank
        // and pass CommonUtils.checkIDCard, the name must be non-blank, and only then are the
        // photos checked.
        binding.okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (CommonUtils.isBlank(saveForm.getIdCardNo())) {
                    Toast.makeText(getActivity(), "请填写您的身份证号~", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (!CommonUtils.checkIDCard(saveForm.getIdCardNo())) {
                        Toast.makeText(getActivity(), "请填写您正确的身份证号~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (CommonUtils.isBlank(saveForm.getName())) {
                    Toast.makeText(getActivity(), "请填写您的姓名~", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The upload starts only when all three photos are present.
                if (facePic != null && backPic != null && holdPic != null) {
                    uploadIdCards();
                } else {
                    Toast.makeText(getActivity(), "请上传您的身份证件照~", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(getActivity());
        Bundle bundle = new Bundle();

        int id = v.getId();
        // The photo screen gets the current photos' uri values so it can show them again as
        // previews.
        if (id == R.id.img_linear) {
            if (facePic != null) {
                bundle.putString("faceUrl", facePic.uri);
            }

            if (backPic != null) {
                bundle.putString("backUrl", backPic.uri);
            }

            if (holdPic != null) {
                bundle.putString("holdUrl", holdPic.uri);
            }

            UploadIdCardImgFragment fragment = (UploadIdCardImgFragment) UploadIdCardImgFragment.newInstance(bundle);
            fragment.setListener(new UploadIdCardImgFragment.OnSelectListener() {
                @Override
                public void onResponse(ImageInfo faceInfo, ImageInfo backInfo, ImageInfo holdInfo) {
                    // A null info leaves that photo as it was, so the other two are replaced
                    // without clearing it.
                    if (faceInfo != null) {
                        // Photos are marked private and use the "certificate" type for the upload.
                        facePic = new UploadPic(faceInfo.getBigImgUrl(), "certificate");
                        facePic.setPrivate(true);
                    }

                    if (backInfo != null) {
                        backPic = new UploadPic(backInfo.getBigImgUrl(), "certificate");
                        backPic.setPrivate(true);
                    }

                    if (holdInfo != null) {
                        holdPic = new UploadPic(holdInfo.getBigImgUrl(), "certificate");
                        holdPic.setPrivate(true);
                    }

                    binding.imgTv.setText("已上传");
                    binding.imgTv.setSelected(true);
                }
            });
            // The tag "CertificateImgFragment" is what UploadIdCardActivity looks up to route
            // picker results to this screen instead of to the form.
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "CertificateImgFragment", "CertificateImgFragment");
        } else if (id == R.id.name_linear) {
            // The name editor uses the row's visible title as its screen title and hint, and
            // limits input to 20 characters.
            bundle.putString("middleStr", binding.nameTitleTv.getText().toString());
            bundle.putString("hintStr", "请输入" + binding.nameTitleTv.getText().toString());
            bundle.putString("valueStr", saveForm.getName() != null ? saveForm.getName() : "");
            bundle.putInt("maxLength", 20);
            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String str) {
                    binding.nameTv.setText(str);
                    binding.nameTv.setSelected(true);
                    saveForm.setName(str);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_name", "SimpleInfoFragment_name", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.id_linear) {
            bundle.putString("middleStr", "身份证号");
            bundle.putString("hintStr", "请输入身份证号");
            // The ID editor accepts either 15 digits, or 17 digits followed by a digit or X/x. The
            // submit button later checks the value again with checkIDCard.
            ArrayList<String> validStr = new ArrayList<>();
            validStr.add("\\d{15}|\\d{17}[0-9Xx]");
            bundle.putStringArrayList("validStr", validStr);
            // An ID number entered earlier is passed back in so the editor opens with it.
            bundle.putString("valueStr", saveForm.getIdCardNo() != null ? saveForm.getIdCardNo() : "");
            bundle.putInt("maxLength", 20);
            SimpleInfoFragment fragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            fragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String str) {
                    binding.idTv.setText(str);
                    binding.idTv.setSelected(true);
                    saveForm.setIdCardNo(str);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "SimpleInfoFragment_contact", "SimpleInfoFragment_contact", R.anim.move_bottom_in, R.anim.move_bottom_out);
        }
    }

    private void initViewData() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_upload_id_card;
    }

    public static UploadIdCardFragment newInstance(Bundle bundle) {
        UploadIdCardFragment fragment = new UploadIdCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void uploadIdCards() {
        // When the upload result is true, the success list is copied into the form and the save
        // request follows. A false result stops the flow here, so nothing is saved.
        idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean uploadResult) {
                if (uploadResult) {
                    ArrayList new_urls = new ArrayList<>();
                    new_urls.addAll(idCardsTask.getSuccessPic());
                    saveForm.setImgCodeList(new_urls);
                    saveIdCard();
                }
            }
        }, "正在上传身份证...", true, false);
        // Photos are added in the order front, back, handheld before being passed to the task.
        ArrayList<UploadFile> certificatePis = new ArrayList<>();
        certificatePis.add(facePic);
        certificatePis.add(backPic);
        certificatePis.add(holdPic);
        idCardsTask.execute(certificatePis.toArray(new UploadFile[certificatePis.size()]));
    }

    //保存
    private void saveIdCard() {
        // The image codes are sent as one string built by CommonUtils.convertListToString.
        TradeManager.getInstance().saveIdCard(context, saveForm.getIdCardNo(), saveForm.getName(), CommonUtils.convertListToString(saveForm.getImgCodeList()), new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The event is posted before the activity finishes, so listeners receive it while
                // the flow closes.
                EventBus.getDefault().post(new UploadIdCardSuccessEvent());
                context.finish();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                // On a failure the server's message is shown and the form stays open, so the user
                // can submit again.
                ToastUtil.showToast(resultMessage);
            }

            @Override
            public void onError() {

            }
        });
    }

    //保存的表单实体
    public class IdCardSaveForm {
        /**
         * 名称
         */
        private String name;
        /**
         * 身份证号
         */
        private String idCardNo;

        /**
         * 身份证照片CODE
         */
        private ArrayList<String> imgCodeList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public ArrayList<String> getImgCodeList() {
            return imgCodeList;
        }

        public void setImgCodeList(ArrayList<String> imgCodeList) {
            this.imgCodeList = imgCodeList;
        }
    }
}
