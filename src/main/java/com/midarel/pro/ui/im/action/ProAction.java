/*
 * Adds a product-sharing button to the chat input panel. A click opens the product picker if the
 * user's shop is open, otherwise a dialog offers to start shop opening. Picked products come back
 * in onActivityResult and are each sent as a custom product message. gotoOpenComp turns the user's
 * company status into the Bundle the shop-opening screen is started with.
 */
package com.midarel.pro.ui.im.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.im.NimProInfo;
import com.midarel.nim.ui.attachment.ProAttachment;
import com.midarel.route.arouter.ARouterHelper;

import java.util.List;

/**
 * 发送聊天关联产品
 */
public class ProAction extends BaseAction {
	private static final String TAG = "ProAction";

	public ProAction() {
		super(R.drawable.nim_message_plus_pro_selector, R.string.input_panel_pro);
	}

	@Override
	public void onClick() {
		// Only an open shop may send products; anyone else gets the dialog whose positive button
		// leads to gotoOpenComp.
		if (LoginManager.getInstance().isShopOpen()) {
			ARouterHelper.build("/activity_product/pro_im_list").navigation(getActivity(),makeRequestCode(9));
		}else {
			new AlertDialog(getActivity()).builder().setTitle("提示")
					.setMsg("尊敬的用户您好，您尚未开通商铺，开通商铺后即可发布商品，发送商品给对方。")
					.setPositiveButton("开通商铺", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gotoOpenComp();
				}
			}).setNegativeButton("取消",null).show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 9 is the number handed to makeRequestCode when the picker was opened, so only results
		// from that screen are handled here.
		if (requestCode == 9) {
			List<NimProInfo> datas = data.getExtras().getParcelableArrayList("proList");
			for (NimProInfo data1 : datas) {
				ProAttachment attachment = new ProAttachment(data1.getProductName(),
						data1.getImgUrl(), data1.getPrice(),data1.getUnit(), data1.getProductId());
				// One message per picked product, so picking three products sends three separate
				// messages.
				sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "您收到新的产品询价~", attachment));
			}
		}
	}


	private void gotoOpenComp() {
		String Status;
		// Missing personal info is treated as an empty status, which falls through to the final
		// else below.
		if(LoginManager.getInstance().getPersonalInfo() == null){
			Status = "";
		}else {
			Status = LoginManager.getInstance().getPersonalInfo().getCompStatus();
		}

		Bundle bundle = new Bundle();
		// Statuses "0", "2" and "1" each open the screen in edit mode with their own state label;
		// e.g. "2" gives isEdit=true with the rejected label, and any other status gives
		// isEdit=false with no state.
		if("0".equals(Status)) {
			bundle.putBoolean("isEdit",true);
			bundle.putString("state","审核中");
		}else if("2".equals(Status)) {
			bundle.putBoolean("isEdit",true);
			bundle.putString("state", "审核驳回");
		}else if("1".equals(Status)){
			bundle.putBoolean("isEdit",true);
			bundle.putString("state", "运营中");
		}else {
			bundle.putBoolean("isEdit",false);
		}
		ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
	}
}
