/*
 * Chat input-panel action for sending products to the other party. Tapping it opens the product
 * picker when the user's shop is open; otherwise it shows a prompt offering to open a shop. The
 * picker's result comes back through onActivityResult, where each selected product is sent as its
 * own custom message.
 */
package com.midarel.nim.chat.action;

import android.content.Intent;
import android.view.View;

import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.im.NimProInfo;
import com.midarel.nim.R;
import com.midarel.nim.ui.attachment.ProAttachment;
import com.midarel.route.arouter.ARouterHelper;

import java.util.List;

public class ProAction extends BaseAction {

  private static final String TAG = ProAction.class.getSimpleName();

  public ProAction() {
    super(R.drawable.nim_ic_message_pro, R.string.input_panel_pro);
  }

  @Override
  public void onClick() {
    if (LoginManager.getInstance().isShopOpen()) {
      // Launched with makeRequestCode(9) so that the picker's result is routed back to this
      // action.
      ARouterHelper.build("/activity_product/pro_im_list").navigation(
          getActivity(), makeRequestCode(9));
    } else {
      new AlertDialog(getActivity()).builder().setTitle("提示")
          .setMsg("尊敬的用户您好，您尚未开通商铺，开通商铺后即可发布商品，发送商品给对方。")
          .setPositiveButton("开通商铺", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              GotoOpenCompanyUtil.openCompany();
            }
          }).setNegativeButton("取消", null).show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Expects the picker's "proList" parcelable list in the result extras.
    if (requestCode == 9) {
      List<NimProInfo> result = data.getExtras().getParcelableArrayList("proList");
      // Sends one message per product: picking three products sends three separate custom
      // messages, each carrying the same fixed notice text.
      for (NimProInfo proListBean : result) {
        ProAttachment proAttachment =
            new ProAttachment(proListBean.getProductName(), proListBean.getImgUrl(),
                proListBean.getPrice(), proListBean.getUnit(), proListBean.getProductId());
        IMMessage msg =
            MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "您收到新的产品询价~",
                proAttachment);
        sendMessage(msg);
      }
    }
  }
}
