/*
 * Adds or edits a single quick-reply phrase. initData reads optional "id" and "content" extras
 * into an IMReplyForm, and initTitle and initUI both read that form, so they depend on initData
 * having created it first. A non-blank id means edit mode, which changes the title and sends the
 * id with the save. Saving checks that the content is not blank, sends the id and content through
 * IMReplyManager, posts an AddQuickReplyEvent on the default EventBus and then closes the screen.
 */
package com.midarel.nim.ui.reply;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.midarel.form.im.reply.IMReplyForm;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nim.databinding.NimActivityReplyAddQuickBinding;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class AddQuickReplyActivity extends SimpleTitleViewBindingActivity<NimActivityReplyAddQuickBinding> {

    @Override
    public void initTitle() {
        setLeftBackView(true);
        // A non-blank module id from the extras means an existing phrase is being edited.
        if (StringUtil.isNotBlank(form.getImModuleId())) {
            setMiddleView(true, "编辑快捷回复语");
        } else {
            setMiddleView(true, "添加快捷回复语");
        }
        changeTopStyle();
    }

    @Override
    public void initUI() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the text length out of 100, but whitespace-only text counts as
                // 0: "  " shows "0/100" while "ab " shows "3/100".
                String text = editable.toString();
                if (StringUtil.isBlank(text)) {
                    binding.tvNum.setText("0/100");
                } else {
                    binding.tvNum.setText(text.length() + "/100");
                }
            }
        });

        // Setting the text fires afterTextChanged, so the counter is initialised from the passed
        // content.
        binding.etContent.setText(form.getMessageContent());

        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                saveQuickReply();
            }
        });
    }

    @Override
    public void initData() {
        form = new IMReplyForm();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Missing extras default to "", so a launch without an id is treated as a new phrase.
            form.setImModuleId(getIntent().getExtras().getString("id", ""));
            form.setMessageContent(getIntent().getExtras().getString("content", ""));
        }
    }


    private void saveQuickReply() {
        // The tracking event is sent before validation, so attempts with empty input are counted
        // too.
        UMTracker.sendEvent(context, "message_set_functions_click", "message_set_type", "纺织聊-快捷回复");
        String content = binding.etContent.getText().toString();
        // Blank or whitespace-only content is rejected locally and no request is made.
        if (StringUtil.isBlank(content)) {
            Toast.makeText(context, "输入内容不能为空~", Toast.LENGTH_SHORT).show();
            return;
        }
        form.setMessageContent(content);

        IMReplyManager.getInstance().saveIMQuickReplayModule(context, form.getImModuleId(),
                form.getMessageContent(), new ServerResponseListener<ReplyModuleInfo>() {
                    @Override
                    public void onSuccess(ReplyModuleInfo moduleInfo) {
                        // isNew must be computed before the next line replaces the form's id with
                        // the server's; swapping the two lines would report a new phrase as an
                        // edit whenever the server returns an id.
                        AddQuickReplyEvent replyEvent = new AddQuickReplyEvent(moduleInfo,
                                StringUtil.isBlank(form.getImModuleId()));
                        form.setImModuleId(moduleInfo.getImModuleId());
                        // Subscribers receive the saved module together with whether it was added
                        // or edited.
                        EventBus.getDefault().post(replyEvent);
                        Toast.makeText(context, "保存成功～", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailed(String resultCode, String errorMsg) {
                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    // An error gives the user no feedback and leaves the screen open.
                    @Override
                    public void onError() {

                    }
                });
    }


    /**
     * Event payload posted after a successful save, carrying the saved module and whether it was
     * newly added.
     */
    public static class AddQuickReplyEvent {

        public boolean isNew;//是否新增的、编辑查看model是否存在
        public ReplyModuleInfo moduleInfo;

        public AddQuickReplyEvent(ReplyModuleInfo moduleInfo, boolean isNew) {
            this.isNew = isNew;
            this.moduleInfo = moduleInfo;
        }
    }

    /**
     * Created in initData and updated with the saved id after a successful save.
     */
    private IMReplyForm form;
}
