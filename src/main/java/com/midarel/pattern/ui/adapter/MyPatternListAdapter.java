/*
 * Binds the user's own PatternInfo rows into list items showing image, title, category and an
 * audit or listing status label. Private patterns not owned by the logged-in company are shown
 * blurred with a badge. In edit mode, tapping a row toggles its product id in selectProIdList and
 * posts an AllCheckStatusChangeEvent. Otherwise the tap routes to the pattern detail page. The
 * more button opens a LongClickAlertDialog whose actions call PatternManager. Offline, republish,
 * online and delete post a StrEvent on success, while the privacy actions reorder mPatternList in
 * place and redraw.
 */
package com.midarel.pattern.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.my.MyAllPatternListFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.PackageInfoUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 花型管理列表适配器
 */
public class MyPatternListAdapter extends BaseAdapter {

    /**
     * Held by reference, so the caller's list and this adapter share the same rows, and the
     * privacy actions reorder it directly.
     */
    private ArrayList<PatternInfo> mPatternList; //数据源
    private Context mContext;
    /**
     * When true, rows show tick boxes and a tap changes the selection instead of opening details.
     * setEditMode does not redraw, so visible rows switch only after the next bind.
     */
    private boolean isEditMode = false;
    @Override
    public Object getItem(int position) {
        return null;
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Product ids of rows ticked in edit mode. Starts empty; setSelectProIdList replaces it with
     * the caller's list, which the row click handler then edits.
     */
    private ArrayList<String> selectProIdList;

    /**
     * The list must be non-null, since getCount calls size on it without a check.
     */
    public MyPatternListAdapter(Context context, ArrayList<PatternInfo> events) {
        mPatternList = events;
        mContext = context;
        selectProIdList = new ArrayList<>();
    }

    /**
     *  选中的花型id集合
     * @param selectProIdList
     */
    public void setSelectProIdList(ArrayList<String> selectProIdList) {
        this.selectProIdList = selectProIdList;
    }
    /**
     * Returns the live list rather than a copy, so the caller sees ticks made after this call.
     */
    public ArrayList<String>  getSelectProIdList() {
        return selectProIdList;
    }

    @Override
    public int getCount() {
        return mPatternList.size();
    }

    @Override
    public long getItemId(int position) {
        return mPatternList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_pattern, null);
        }
        // A fresh ViewHolder is filled by findViewById on every bind and is not kept on the view.
        final ViewHolder vh = new ViewHolder();
        vh.llItemMain = (LinearLayout) view.findViewById(R.id.ll_item_main);
        vh.imgTick = (ImageView) view.findViewById(R.id.img_tick);
        vh.checkStatus = (TextView) view.findViewById(R.id.check_status);
        vh.cateTv = (TextView) view.findViewById(R.id.tv_cate);
        vh.image = (ImageView) view.findViewById(R.id.production_image);
        vh.imgPri = (ImageView) view.findViewById(R.id.img_pri);
        vh.titleTv = (TextView) view.findViewById(R.id.title_tv);
        vh.imgMore = (ImageView) view.findViewById(R.id.img_more);
        vh.isMobileTv = (TextView) view.findViewById(R.id.tv_by_mobile);

        final PatternInfo info = mPatternList.get(position);
        // Rebuilt on each bind so a recycled row opens the menu for its current pattern. It
        // captures that pattern's status values at this moment.
        vh.imgMore.setOnClickListener(new OnMoreClickListener(info));

        // When the mobile label is shown, the title is prefixed with a run of spaces. Otherwise it
        // is number and name joined by one space, e.g. "A12" and "Rose" give "A12 Rose".
        if(!info.isFromMobile()){
            vh.isMobileTv.setVisibility(View.GONE);
            vh.titleTv.setText(info.getProductNumber()+" "+info.getProductName());
        }else{
            vh.isMobileTv.setVisibility(View.VISIBLE);
            vh.titleTv.setText("                "+info.getProductNumber()+" "+info.getProductName());
        }
        if(info.getImg()!=null){
            // Blur when isPrivate is "1" and the user has no company id or a different one.
            // Example: private, owner "c7", my id "c7" gives a sharp image and no badge; with my
            // id blank it is blurred with a badge. getIsPrivate and getCompanyId must be non-null
            // because equals is called on them.
            if(info.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !info.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))){
                vh.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getOrigin(), vh.image);
            } else {
                vh.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(),vh.image, R.drawable.base_ic_load_img_pro);
            }
        } else {
            // With no image object, an empty URL is passed so the loader falls back to the
            // placeholder drawable.
            ImageLoaderHelper.displayImage(mContext, "", vh.image, R.drawable.base_ic_load_img_pro);
        }
        vh.cateTv.setText(info.getCateName());

        // Both branches set tick and more-button visibility and replace the row click listener, so
        // a recycled row takes on the current mode's behaviour.
        if(isEditMode){
            vh.imgTick.setVisibility(View.VISIBLE);
            // Tick state comes from selectProIdList, not from the view, since a recycled view may
            // still show another row's selection.
            if(selectProIdList.contains(mPatternList.get(position).getProductId())){
                vh.imgTick.setSelected(true);
            } else {
                vh.imgTick.setSelected(false);
            }
            vh.llItemMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the tick first, then syncs the list: selected and absent means add,
                    // anything else means remove. Example: "p5" unticked becomes ticked and is
                    // added; a second tap unticks it and removes it. Removing a missing id leaves
                    // the list unchanged.
                    vh.imgTick.setSelected(!vh.imgTick.isSelected());
                    if(vh.imgTick.isSelected() && !selectProIdList.contains(mPatternList.get(position).getProductId())){
                        selectProIdList.add(mPatternList.get(position).getProductId());
                    } else {
                        selectProIdList.remove(mPatternList.get(position).getProductId());
                    }
                    // Posted after every toggle so the fragment can re-check its select-all state.
                    EventBus.getDefault().post(new MyAllPatternListFragment.AllCheckStatusChangeEvent());
                }
            });
            vh.imgMore.setVisibility(View.GONE);
        } else {
            vh.imgTick.setVisibility(View.GONE);
            vh.imgMore.setVisibility(View.VISIBLE);
            vh.llItemMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail route reads the id under the key "id", while the edit route
                    // further down uses "productId".
                    bundle.putString("id", mPatternList.get(position).getProductId());
                    ARouterHelper.build("/activity_pattern/my/detail").with(bundle).navigation();
                }
            });
        }

        // Audit "0" reads as in review and "2" as rejected in red. For audit "1" the product
        // status decides: "0" and "2" both read as not listed, and "1" as listed. Other codes set
        // no text. The status must be non-null because a switch on a String calls hashCode.
        String auditStatus = mPatternList.get(position).getAuditStatus();
        switch (auditStatus){
            case "0": //审核中
                vh.checkStatus.setText("审核中");
                vh.checkStatus.setTextColor(mContext.getResources().getColor(R.color.text_grey));

                break;
            case "1": //已通过
                String productStatus = mPatternList.get(position).getProductStatus();
                switch (productStatus){
                    case "0": //未上架
                        vh.checkStatus.setText("未上架");
                        vh.checkStatus.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                        break;
                    case "1": //已在线
                        vh.checkStatus.setText("已上架");
                        vh.checkStatus.setTextColor(mContext.getResources().getColor(R.color.text_grey));

                        break;
                    case "2": //下线
                        vh.checkStatus.setText("未上架");
                        vh.checkStatus.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                        break;
                }
                break;
            case "2": //被驳回
                vh.checkStatus.setText("审核驳回，需要修改");
                vh.checkStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Child views of one row, filled for a single bind.
     */
    class ViewHolder {
        TextView cateTv;
        TextView checkStatus;
        ImageView image;
        ImageView imgPri;
        TextView titleTv;
        ImageView imgMore,imgTick;
        TextView isMobileTv;
        LinearLayout llItemMain;
    }


    /**
     * Handles the row's more button. Audit and product status are copied in the constructor, so
     * the menu reflects the row as it was when last bound.
     */
    public class OnMoreClickListener implements View.OnClickListener {
        private PatternInfo info;
        private String auditStatus,productStatus;

        public OnMoreClickListener(PatternInfo _info) {
            this.info = _info;
            this.auditStatus = info.getAuditStatus();
            this.productStatus = info.getProductStatus();
        }

        @Override
        public void onClick(View v) {
            LongClickAlertDialog ad = new LongClickAlertDialog(mContext);
            // setInitViewGone runs on the built dialog before items are added. Items appear in
            // this order: listing actions, edit, delete, privacy toggle, cancel.
            ad.builder().setInitViewGone();

            // Listing actions exist only for approved patterns (audit "1"). A listed pattern
            // (product "1") gets take-offline and republish; any other product status gets
            // put-online. Patterns in review or rejected get none of these.
            if("1".equals(auditStatus)){
                if("1".equals(productStatus)){
                    ad.addView("下架", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PatternManager.getInstance().offlinePattern(mContext, info.getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean obj) {
                                    // The StrEvent tells subscribers to reload; this adapter
                                    // leaves its own list unchanged here.
                                    EventBus.getDefault().post(new StrEvent("Pattern Success"));
                                    ToastUtil.showToast("花型下架成功~");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    ToastUtil.showToast("花型下架失败！");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    });
                    ad.addView("重发", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PatternManager.getInstance().repubPattern(mContext, info.getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean obj) {
                                    EventBus.getDefault().post(new StrEvent("Pattern Success"));
                                    ToastUtil.showToast("重发花型成功~");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    // A failure whose message says the pattern can only be
                                    // republished or only be listed is reported to the user as a
                                    // success. Any other failure shows the server's message as is.
                                    if(CommonUtils.isNotBlank(errorMsg) && (errorMsg.contains("只能重发") || errorMsg.contains("只能上架"))){
                                        ToastUtil.showToast(mContext,"重发花型成功~");
                                    } else {
                                        ToastUtil.showToast(mContext,errorMsg);
                                    }
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    });
                } else {
                    ad.addView("上架", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PatternManager.getInstance().onlinePattern(mContext, info.getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean obj) {
                                    EventBus.getDefault().post(new StrEvent("Pattern Success"));
                                    ToastUtil.showToast("花型上架成功~");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    ToastUtil.showToast("花型上架失败！");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    });
                }
            }
            ad.addView("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing requires an open shop. The edit route receives the product id, the
                    // mobile flag and isPattern set to true. Without a shop, an action sheet
                    // offers to open one or to view the permission guide.
                    if(LoginManager.getInstance().isShopOpen()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("productId", info.getProductId());
                        bundle.putBoolean("isFromMobile", info.isFromMobile());
                        bundle.putBoolean("isPattern", true);
                        ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                    }else{
                        new ActionSheetDialog(mContext).builder()
                                .setTitle("友情提示:开通商铺后才可进行此操作")
                                .addSheetItem("开通商铺", new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        Bundle bundle = new Bundle();
                                        // Maps company status to the open-shop page arguments.
                                        // "-1" gives isEdit false. "0", "1" and "2" give isEdit
                                        // true with a state label for in review, operating or
                                        // rejected. Any other value sends an empty bundle.
                                        switch (LoginManager.getInstance().getPersonalInfo().getCompStatus()){
                                            case "-1":
                                                bundle.putBoolean("isEdit",false);
                                                break;
                                            case "0":
                                                bundle.putBoolean("isEdit",true);
                                                bundle.putString("state","审核中");
                                                break;
                                            case "1":
                                                bundle.putBoolean("isEdit",true);
                                                bundle.putString("state","运营中");
                                                break;
                                            case "2":
                                                bundle.putBoolean("isEdit",true);
                                                bundle.putString("state","审核驳回");
                                                break;
                                        }
                                        ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
                                    }
                                }).addSheetItem("查看权限", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Bundle bundle = new Bundle();
                                // Opens the permission guide in the in-app web view, with share
                                // title and description built from the app name.
                                bundle.putString("url", "https://static.example/static/prj/m.tnc/useguide/html/authority.html");
                                bundle.putString("title", "权限说明");
                                ShareInfo shareInfo = new ShareInfo();
                                shareInfo.setShareTitle(PackageInfoUtil.getAppName(mContext)+"App不同账号权限说明");
                                shareInfo.setShareDesc("老板再也不用担心我不会用"+PackageInfoUtil.getAppName(mContext)+"App了！");
                                bundle.putParcelable("shareInfo",shareInfo);
                                CommonUtils.jumpTo(mContext, QfcWebViewActivity.class, bundle);

                            }
                        }).show();
                    }
                }
            });
            ad.addView("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting posts the same StrEvent on success as the listing actions, so
                    // subscribers reload and the row's removal comes from that reload.
                    PatternManager.getInstance().deletePattern(mContext, info.getProductId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean obj) {
                            EventBus.getDefault().post(new StrEvent("Pattern Success"));
                            ToastUtil.showToast("删除花型成功~");
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            ToastUtil.showToast("删除花型失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            });

            // Privacy toggle: a public pattern ("0") gets set-private, and any other value gets
            // cancel-private.
            if(info.getIsPrivate().equals("0")) {
                ad.addView("设为私密", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting a pattern private needs a private-product password. Without one,
                        // a notice is shown and the password dialog opens, and the pattern stays
                        // public until set-private is tapped again.
                        if (!CompanyManager.getInstance().isPrivatePsdExist()) {
                            Toast.makeText(mContext, "请先设置私密产品密码", Toast.LENGTH_SHORT).show();
                            showSetPsdDialog();
                        } else {
                            PatternManager.getInstance().setPatternPrivate(mContext, info.getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean obj) {
                                    // On success the local row is updated, moved to index 0 and
                                    // redrawn; no StrEvent is posted, so only this adapter
                                    // changes. remove finds the row through PatternInfo equals.
                                    info.setIsPrivate("1");
                                    mPatternList.remove(info);
                                    mPatternList.add(0,info);
                                    notifyDataSetChanged();
                                    ToastUtil.showToast("花型设置私密成功~");
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    ToastUtil.showToast("花型设置私密失败！");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    }
                });
            }else{
                ad.addView("取消私密", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PatternManager.getInstance().setPatternUnPrivate(mContext, info.getProductId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean obj) {
                                // Mirrors set-private: the flag is reset to "0" and the row is
                                // moved to the top before redrawing.
                                info.setIsPrivate("0");
                                mPatternList.remove(info);
                                mPatternList.add(0,info);
                                notifyDataSetChanged();
                                ToastUtil.showToast("花型取消私密成功~");
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                ToastUtil.showToast("花型取消私密失败！");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
            }
            ad.addView("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ad.dismiss();
                }
            });
            ad.show();
        }
    }

    /**
     * Prompts for the private-product password. onInput returns false when checkPassword2 rejects
     * the value; otherwise it sends the save request and returns true without waiting for the
     * reply. On success CompanyManager records that a password exists, so the next set-private tap
     * goes straight to the server.
     */
    private void showSetPsdDialog(){
        new AppInputDialog(mContext).builder()
                .setTitle("设置私密产品")
                .setMsg("请输入密码，可包含数字/英文字符")
                .setHint("请输入密码")
                .setOnInputListener("完成",new AppInputDialog.OnInputListener(){
                    @Override
                    public boolean onInput(String val) {
                        if (!CommonUtils.checkPassword2(val)) {
                            Toast.makeText(mContext,"密码必须在6-20个字符之间~",Toast.LENGTH_SHORT).show();
                            return false;
                        }

                        // Saves the password for the logged-in company id. The result arrives
                        // later through the listener, after onInput has already returned.
                        ProductManager.getInstance().setShopPsd(mContext, LoginManager.getInstance().getMyCompId(), val, true,
                                new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean data) {
                                        ToastUtil.showToast(mContext,"私密产品密码设置成功~");
                                        CompanyManager.getInstance().setPrivatePsdExist(true);
                                    }

                                    @Override
                                    public void onFailed(String errorCode, String errorMsg) {
                                        ToastUtil.showToast(mContext,"私密产品密码设置失败！");
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });

                        return true;
                    }
                })
                .setNegativeButton("取消",null)
                .show();
    }

}
