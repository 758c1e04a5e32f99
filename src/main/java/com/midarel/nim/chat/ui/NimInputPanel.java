/*
 * Chat input panel that asks for storage and audio-recording permissions before it switches to
 * voice input, and loads quick-reply templates into a private list. The three-argument constructor
 * fetches the templates from the server. If the server returns none, it uploads five default
 * templates and then stores local copies. Every path that completes ends by hiding the quick-reply
 * icon.
 */
package com.midarel.nim.chat.ui;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nimbase.R;
import com.midarel.nimbase.ui.input.BaseInputPanel;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class NimInputPanel extends BaseInputPanel {
  /**
   * Quick-reply templates gathered from the server response or from the seeded defaults; the code
   * here only appends to it.
   */
  private ArrayList<ReplyModuleInfo> list = new ArrayList<>();

  /**
   * Hides the quick-reply icon at once and does not fetch any templates.
   */
  public NimInputPanel(Container container, View view, List<BaseAction> items, boolean isTextAudioSwitchShow) {
    super(container, view, items, isTextAudioSwitchShow);
    initQuickReplyView(view);
  }

  /**
   * Starts the asynchronous template fetch; the list stays empty until a callback fills it.
   */
  public NimInputPanel(Container container, View view, List<BaseAction> actions) {
    super(container, view, actions);
    getList();
  }

  /***
   * 初始化快捷回复view
   * */
  private void initQuickReplyView(View view) {
    ImageView quickReplyImg = view.findViewById(R.id.img_quick_reply);
    quickReplyImg.setVisibility(View.GONE);
  }

  @Override
  protected void initInputBarListener() {
    super.initInputBarListener();
    // Set after the super call, so this listener replaces any click listener the base panel put on
    // the audio button.
    switchToAudioButtonInInputBar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String[] permission = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };
        // The view's context must be a FragmentActivity, or this cast throws.
        RxPermissionUtil.requestPermission((FragmentActivity) v.getContext(), new RxPermissionUtil.PermissionListener() {
          @Override
          public void onGrant() {
            // The panel moves to the audio layout only after both permissions are granted.
            switchToAudioLayout();
          }

          @Override
          public void onDeny() {
            Toast.makeText(v.getContext(), "录音权限被禁止，语音功能无法使用~", Toast.LENGTH_SHORT).show();
          }
        }, permission);
      }
    });
  }


  /**
   * 获取快捷回复模板列表
   */
  private void getList() {
    IMReplyManager.getInstance().getIMQuickReplyModuleList(container.activity, new ServerResponseListener<ArrayList<ReplyModuleInfo>>() {
      @Override
      public void onSuccess(ArrayList<ReplyModuleInfo> object) {
        // A null list and an empty list both count as no templates and lead to seeding the
        // defaults.
        if (object != null && !object.isEmpty()) {
          list.addAll(object);
          initQuickReplyView(view);
        }else {
          initModule();
        }
      }
      @Override
      public void onFailed(String errorCode, String errorMsg) {

      }

      @Override
      public void onError() {

      }
    });
  }

  /***
   * 没有模板时，初始化模板信息
   * */
  private void initModule() {
    // This local list shadows the field and holds only the strings sent to the server.
    ArrayList<String> list =new ArrayList<>();
    list.add("你好~欢迎光临本店，你想采购我家哪款面料？我可以帮你介绍一下哦！");
    list.add("你好~欢迎光临本店，你需要采购哪种规格的面料，我看下我家有没有。");
    list.add("你意向的面料我们有现货，具体需要多少量？");
    list.add("你所要求的面料规格我家暂时没有现货，订单预估要等几天，你看能否接受？");
    list.add("你方不方便留个地址，我这边寄色卡给你看看哈~~");
    IMReplyManager.getInstance().initIMQuickReplayModule(container.activity, list, new ServerResponseListener<ArrayList<Integer>>() {
      @Override
      public void onSuccess(ArrayList<Integer> object) {
        // Each local copy sets only the message content; the Integer list returned by the server
        // is not stored.
        ReplyModuleInfo replyModuleInfo = new ReplyModuleInfo();
        replyModuleInfo.setMessageContent("你好~欢迎光临本店，你想采购我家哪款面料？我可以帮你介绍一下哦！");
        ReplyModuleInfo replyModuleInfo1 = new ReplyModuleInfo();
        replyModuleInfo1.setMessageContent("你好~欢迎光临本店，你需要采购哪种规格的面料，我看下我家有没有。");
        ReplyModuleInfo replyModuleInfo2 = new ReplyModuleInfo();
        replyModuleInfo2.setMessageContent("你意向的面料我们有现货，具体需要多少量？");
        ReplyModuleInfo replyModuleInfo3 = new ReplyModuleInfo();
        replyModuleInfo3.setMessageContent("你所要求的面料规格我家暂时没有现货，订单预估要等几天，你看能否接受？");
        ReplyModuleInfo replyModuleInfo4 = new ReplyModuleInfo();
        replyModuleInfo4.setMessageContent("你方不方便留个地址，我这边寄色卡给你看看哈~~");
        // Copies are added in reverse order, so index 0 holds the fifth default, the address
        // request.
        NimInputPanel.this.list.add(replyModuleInfo4);
        NimInputPanel.this.list.add(replyModuleInfo3);
        NimInputPanel.this.list.add(replyModuleInfo2);
        NimInputPanel.this.list.add(replyModuleInfo1);
        NimInputPanel.this.list.add(replyModuleInfo);
        initQuickReplyView(view);
      }
      @Override
      public void onFailed(String errorCode, String errorMsg) {

      }

      @Override
      public void onError() {

      }
    });
  }


}
