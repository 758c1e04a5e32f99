/*
 * Backs a list of the user's own products: getView binds each MyProListInfo element to the
 * item_list_my_pro layout, with image (blurred when private), price and unit, a mobile badge and
 * an audit or shelf status label. In normal mode the row opens a detail screen and the "more" icon
 * opens an action dialog built by OnClick. In edit mode the row toggles a tick and adds or removes
 * that product id in selectProIdList. Server actions go through ProductManager and CompanyManager.
 * After success, the list is either reordered in place and redrawn with notifyDataSetChanged, or a
 * StrEvent("Product Success") is posted on EventBus so a subscriber can reload.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.my.MyAllProListFragment;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the data adapter and the AdapterView item listeners; onItemClick and
 * onItemLongClick only run if a caller registers this object with the list view.
 */
public class MyProListAdapter  extends BaseAdapter implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Read only inside getView, so a change takes effect on rows as they are next bound, e.g.
     * after notifyDataSetChanged.
     */
    private  boolean isEditMode = false;

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    private Context mContext;
    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same elements;
     * the private toggles below remove and reinsert entries in it directly.
     */
    private ArrayList<MyProListInfo> mProductionList;

    /**
     * Product ids ticked in edit mode; the row click checks contains before adding, so a tick adds
     * one id at most once.
     */
    private ArrayList<String> selectProIdList;


    public MyProListAdapter(Context context,ArrayList<MyProListInfo> productionList) {

        mProductionList = productionList;
        mContext = context;
        selectProIdList = new ArrayList<>();
    }

    /**
     * Replaces the reference, after which row clicks add and remove ids directly in the caller's
     * list.
     */
    public void setSelectProIdList(ArrayList<String > proIdList){
        selectProIdList = proIdList;
    }

    public ArrayList<String> getSelectProIdList() {
        return selectProIdList;
    }

    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }

    public void setItemSelect(){
    }


    /**
     * One listener per bound row for the "more" icon; setPosition must run before onClick, because
     * status and productStatus are read there and calling equals on null fields would throw.
     */
    class OnClick implements View.OnClickListener{
        int position;
        String status;
        String productStatus;
        OnClick(){}

        public void setPosition(int position) {
            this.position = position;
            // Both statuses are copied when the row is bound, while the action callbacks below
            // read mProductionList.get(position) again at the time they fire.
            status = mProductionList.get(position).getAuditStatus();
            productStatus = mProductionList.get(position).getProductStatus();
        }

        @Override
        public void onClick(View v) {
            // Options are added in this order: shelf actions (only for some statuses), edit,
            // delete, a private toggle, then cancel.
            final LongClickAlertDialog dialog = new LongClickAlertDialog(mContext);
            dialog.builder().setInitViewGone();
            // Audit status "0" (shown as under review) or "2" (shown as rejected) gets no shelf
            // actions. Otherwise productStatus "1" (shown as on shelf) offers take-offline and
            // republish, and any other value offers put-online.
            if (status.equals("0") || status.equals("2")) {
            } else {
                if (productStatus.equals("1")) {
                    dialog.addView("下架", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends memberId and productId; on success it posts the refresh event
                            // instead of editing the list, leaving the reload to the event's
                            // subscriber.
                            ProductManager.getInstance().offlineProduct(mContext, mProductionList.get(position).getMemberId()
                                    , mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean data) {
                                            EventBus.getDefault().post(new StrEvent("Product Success"));
                                            ToastUtil.showToast("产品下架成功~");
                                        }

                                        @Override
                                        public void onFailed(String errorNo, String errorMsg) {
                                            ToastUtil.showToast("产品下架失败!");
                                        }

                                        @Override
                                        public void onError() {
                                        }
                                    });
                        }
                    });

                    dialog.addView("重发", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Republishing first asks for the company's trade-opening status; the
                            // returned string decides whether to call repubProduct or show the
                            // open-trade prompt.
                            CompanyManager.getInstance().getOpenTradeStatus(mContext, new DataResponseListener<String>() {
                                @Override
                                public void response(String data) {
                                    // Proceeds when the status is "ok" or the product does not
                                    // support trade; e.g. data "none" for a trade-supporting
                                    // product falls to the prompt in the else branch.
                                    if("ok".equals(data) || !mProductionList.get(position).isProSupportTrade() ){
                                        ProductManager.getInstance().repubProduct(mContext, mProductionList.get(position).getMemberId()
                                                , mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                                                    @Override
                                                    public void onSuccess(Boolean data) {
                                                        ToastUtil.showToast("产品重发成功~");
                                                        EventBus.getDefault().post(new StrEvent("Product Success"));
                                                    }

                                                    @Override
                                                    public void onFailed(String errorNo, String errorMsg) {
                                                        // A failure message containing either of these two
                                                        // phrases is shown with the republish success text;
                                                        // any other message is shown as returned. The
                                                        // refresh event is not posted on this path.
                                                        if(CommonUtils.isNotBlank(errorMsg) && (errorMsg.contains("只能重发") || errorMsg.contains("只能上架"))){
                                                            ToastUtil.showToast(mContext,"产品重发成功~");
                                                        }else {
                                                            ToastUtil.showToast(mContext,errorMsg);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError() {

                                                    }
                                                });
                                    }else {
                                        // Offers a route to enable trading instead of
                                        // republishing; the negative button passes null as its
                                        // listener.
                                        new AlertDialog(mContext).builder()
                                                .setMsg("您尚未开通交易，无法发布产品~")
                                                .setPositiveButton("去开通", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // "none" leads to the open-transaction page; any
                                                        // other non-"ok" value, such as an unknown status,
                                                        // leads to the account-fund page.
                                                        if("none".equals(data)){
                                                            ARouterHelper.build("/activity_trade/open_transaction").navigation();
                                                        }else {
                                                            ARouterHelper.build("/activity_trade/account_fund").navigation();
                                                        }
                                                    }
                                                }).setNegativeButton("取 消",null).show();
                                    }
                                }
                            });
                        }
                    });

                } else {
                    // Reached for an approved product whose productStatus is not "1", i.e. shown
                    // as not on shelf.
                    dialog.addView("上架", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProductManager.getInstance().onlineProduct(mContext, mProductionList.get(position).getMemberId()
                                    , mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean data) {
                                            EventBus.getDefault().post(new StrEvent("Product Success"));
                                            ToastUtil.showToast("产品上架成功~");
                                        }

                                        @Override
                                        public void onFailed(String errorNo, String errorMsg) {
                                            ToastUtil.showToast("产品上架失败!");
                                        }

                                        @Override
                                        public void onError() {
                                        }
                                    });
                        }
                    });
                }
            }

            // Edit and delete are added for every audit and product status.
            dialog.addView("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The add screen receives the product id and isFromMobile, so it edits this
                    // existing product.
                    bundle.putBoolean("isFromMobile",mProductionList.get(position).isFromMobile());
                    bundle.putString("productId",mProductionList.get(position).getProductId());
                    ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                }
            });
            dialog.addView("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete needs only the product id, unlike the shelf calls, which also send
                    // memberId.
                    ProductManager.getInstance().deleteProduct(mContext, mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            EventBus.getDefault().post(new StrEvent("Product Success"));
                            ToastUtil.showToast("产品删除成功~");
                        }

                        @Override
                        public void onFailed(String errorNo, String errorMsg) {
                            ToastUtil.showToast("产品删除失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            });

            // "0" offers make-private; any other value offers cancel-private. A null value here
            // would throw on equals.
            if(mProductionList.get(position).getIsPrivate().equals("0")){
                dialog.addView("设为私密", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a stored private-product password, the tap only shows a toast
                        // and the password setup dialog; the product is unchanged, so the user
                        // must tap make-private again after setting it.
                        if(!CompanyManager.getInstance().isPrivatePsdExist()){
                            Toast.makeText(mContext, "请先设置私密产品密码", Toast.LENGTH_SHORT).show();
                            showSetPsdDialog();
                        }else {
                            ProductManager.getInstance().setProPrivate(mContext, mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    // On success the element is moved to the top locally with no
                                    // EventBus post. Example: toggling position 3 in a five-item
                                    // list removes it, shifts elements 0 to 2 down to 1 to 3, and
                                    // inserts it at index 0.
                                    MyProListInfo tempResp = mProductionList.get(position);
                                    tempResp.setIsPrivate("1");
                                    mProductionList.remove(position);
                                    mProductionList.add(0,tempResp);
                                    notifyDataSetChanged();
                                    ToastUtil.showToast("产品设置私密成功~");
                                }

                                @Override
                                public void onFailed(String errorNo, String errorMsg) {
                                    ToastUtil.showToast("产品设置私密失败！");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    }
                });

            }else {
                dialog.addView("取消私密", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors the make-private path but needs no password check; on success
                        // the flag becomes "0" and the item moves to index 0.
                        ProductManager.getInstance().setProUnPrivate(mContext, mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                MyProListInfo tempResp = mProductionList.get(position);
                                tempResp.setIsPrivate("0");
                                mProductionList.remove(position);
                                mProductionList.add(0,tempResp);
                                notifyDataSetChanged();
                                ToastUtil.showToast("产品取消私密成功~");
                            }

                            @Override
                            public void onFailed(String errorNo, String errorMsg) {
                                ToastUtil.showToast("产品取消私密失败！");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
            }

            // Only dismisses the dialog; it starts no server call.
            dialog.addView("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

    /**
     * Collects a new private-product password and saves it for the logged-in company; on success
     * the local flag lets later make-private taps go straight to setProPrivate.
     */
    private void showSetPsdDialog(){
        new AppInputDialog(mContext).builder()
                .setTitle("设置私密产品")
                .setMsg("请输入密码，可包含数字/英文字符")
                .setHint("请输入密码")
                .setOnInputListener("完成",new AppInputDialog.OnInputListener() {
                    @Override
                    public boolean onInput(String input) {
                        // onInput returns true once input passes checkPassword2 and the save
                        // request has been sent, not when the server answers; false rejects the
                        // input with a toast stating a 6 to 20 character range.
                        if(CommonUtils.checkPassword2(input)){
                            // Passes the company id from LoginManager and true as the fourth
                            // argument; only onSuccess sets isPrivatePsdExist, so a failed save
                            // leaves make-private blocked.
                            ProductManager.getInstance().setShopPsd(mContext, LoginManager.getInstance().getMyCompId(), input, true, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    CompanyManager.getInstance().setPrivatePsdExist(true);
                                    ToastUtil.showToast(mContext,"私密产品密码设置成功~");
                                }

                                @Override
                                public void onFailed(String errorNo, String errorMsg) {
                                    ToastUtil.showToast(mContext,"私密产品密码设置失败！");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                            return true;
                        }else {
                            Toast.makeText(mContext,"密码必须在6-20个字符之间~",Toast.LENGTH_SHORT).show();
                            return  false;
                        }
                    }
                }).setNegativeButton("取消",null).show();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the element one before the clicked position: a click at position 3 opens
        // mProductionList element 2, and a click at position 0 would index -1 and throw.
        Bundle bundle = new Bundle();
        bundle.putString("id",mProductionList.get(position-1).getProductId());
        bundle.putString("productStatus",mProductionList.get(position-1).getProductStatus());
        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the long press unconsumed, so the list's default handling
        // continues.
        return false;
    }

    /**
     * Row widgets: imgPri marks private products, imgTick shows selection in edit mode, and itemRl
     * is the row body that receives the row click listener.
     */
    static class ViewHolder {

        TextView mobileSign;
        TextView title;
        TextView price;
        TextView unit;
        TextView checkStatus;
        ImageView more;
        ImageView image;
        ImageView imgPri;//私密标识
        ImageView imgTick;//选择
        RelativeLayout itemRl;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // A fresh OnClick is made on both branches; only the inflated view is reused when
        // convertView is given.
        final OnClick clickListener;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_pro, viewGroup, false);
            clickListener = new OnClick();
        } else {
            clickListener = new OnClick();
        }
        // The holder is rebuilt and every view looked up with findViewById on each bind, so its
        // fields always refer to the views of the current convertView.
        final ViewHolder vh = new ViewHolder();
        vh.imgTick = (ImageView) convertView.findViewById(R.id.img_tick);
        vh.image = (ImageView) convertView.findViewById(R.id.img);
        vh.imgPri = (ImageView) convertView.findViewById(R.id.img_pri);
        vh.mobileSign = (TextView) convertView.findViewById(R.id.post_by);
        vh.title = (TextView) convertView.findViewById(R.id.title);
        vh.checkStatus = (TextView) convertView.findViewById(R.id.check_status);
        vh.price = (TextView) convertView.findViewById(R.id.price);
        vh.unit = (TextView) convertView.findViewById(R.id.unit);
        vh.more = (ImageView) convertView.findViewById(R.id.more);
        vh.itemRl = (RelativeLayout) convertView.findViewById(R.id.rl_item_main);

        // Position must be set before the listener is attached so the dialog acts on this row's
        // element.
        clickListener.setPosition(position);
        vh.more.setOnClickListener(clickListener);

        // With an image, isPrivate "1" shows the lock badge and a blurred image, any other value
        // hides the badge; with no image, a null URL is passed to the loader.
        if(mProductionList.get(position).getProductImage()!=null){
            if(mProductionList.get(position).getIsPrivate().equals("1")){
                vh.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(mProductionList.get(position).getProductImage().getOriginalImageUrl(),vh.image);
            }else {
                vh.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(mProductionList.get(position).getProductImage().getOriginalImageUrl(),vh.image);
            }
        }else {
            ImageLoaderHelper.displayImageFromURL(null,vh.image);
        }

        // Blank price or the literal "面议" (negotiable) shows that text and hides the unit;
        // otherwise e.g. price "12" with unit "kg" shows "12" and "元/kg".
        if(CommonUtils.isBlank(mProductionList.get(position).getPrice()) || mProductionList.get(position).getPrice().equals("面议")){
            vh.price.setText("面议");
            vh.unit.setVisibility(View.GONE);
            vh.unit.setText("");
        }else {
            vh.price.setText(mProductionList.get(position).getPrice());
            vh.unit.setVisibility(View.VISIBLE);
            vh.unit.setText("元/" + mProductionList.get(position).getProductUnit());
        }

        if(mProductionList.get(position).isFromMobile()){
            vh.mobileSign.setVisibility(View.VISIBLE);
            // The leading spaces are the only difference from the plain title, offsetting the name
            // while the mobile badge is visible.
            vh.title.setText("                " + mProductionList.get(position).getProductName());
        }else {
            vh.mobileSign.setVisibility(View.GONE);
            vh.title.setText(mProductionList.get(position).getProductName());
        }

        // In edit mode the tick mirrors whether this product id is in selectProIdList, so
        // selections survive view recycling and redraws.
        if(isEditMode){
            vh.imgTick.setVisibility(View.VISIBLE);
            if(selectProIdList.contains(mProductionList.get(position).getProductId())){
                vh.imgTick.setSelected(true);
            }else {
                vh.imgTick.setSelected(false);
            }
            vh.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the tick and syncs the id list: an unselected row whose id "A" is
                    // absent becomes selected and adds "A"; the next click deselects and the else
                    // branch removes "A". The event is posted after every toggle.
                    vh.imgTick.setSelected(!vh.imgTick.isSelected());
                    if(vh.imgTick.isSelected() && !selectProIdList.contains(mProductionList.get(position).getProductId())){
                        selectProIdList.add(mProductionList.get(position).getProductId());
                    }else {
                        selectProIdList.remove(mProductionList.get(position).getProductId());
                    }
                    EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                }
            });
            // Hiding the more icon in edit mode makes the action dialog unreachable until edit
            // mode ends.
            vh.more.setVisibility(View.GONE);
        }else {
            vh.imgTick.setVisibility(View.GONE);
            vh.more.setVisibility(View.VISIBLE);
            vh.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Normal mode opens the owner's detail screen with id, title and isFromMobile,
                    // a different route and keys from onItemClick.
                    bundle.putString("id",mProductionList.get(position).getProductId());
                    bundle.putString("title",mProductionList.get(position).getProductName());
                    bundle.putBoolean("isFromMobile",mProductionList.get(position).isFromMobile());
                    ARouterHelper.build("/activity_product/my_detail").with(bundle).navigation();
                }
            });
        }

        // Maps audit status to the label: "1" defers to product status, "0" is under review and
        // "2" is rejected. Values outside these cases set no text or color.
        switch (mProductionList.get(position).getAuditStatus()) {
            case "1":
                // For approved products, "1" shows as on shelf and "0" or "2" as not on shelf,
                // both in grey.
                switch (mProductionList.get(position).getProductStatus()) {
                    case "1":
                        vh.checkStatus.setText("已上架");
                        vh.checkStatus.setTextColor(mContext .getResources().getColor(R.color.text_grey));
                        break;
                    case "0":
                    case "2":
                        vh.checkStatus.setText("未上架");
                        vh.checkStatus.setTextColor( mContext.getResources().getColor(R.color.text_grey));
                        break;
                }
                break;
            case "0":
                vh.checkStatus.setText("审核中");
                vh.checkStatus.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                break;
            case "2":
                vh.checkStatus.setText("审核驳回，需要修改");
                // Rejection is the only state shown in red, marking products that need editing.
                vh.checkStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
                break;
        }

        // Returns the same view that was passed in or inflated, now fully bound for this position.
        return convertView;
    }
}
