/*
 * Edits the offline auto-reply setting: an on/off switch, a delay of immediately, 15 or 30
 * minutes, and the reply text. initUI attaches the character counter, sets the switch and enable
 * flag to off, and loads the current setting with getOfflineIMModule. Every outcome of that
 * request, including failure, goes through initViewData, which fills the views and only then
 * attaches the click and switch listeners through initClickListener. imReplyForm holds the enable
 * flag, delay and content that saveIMModule sends; saving requires non-blank text and closes the
 * screen on success.
 */
package com.midarel.nim.ui.reply;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.midarel.form.im.reply.IMReplyForm;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nim.databinding.NimActivityAutoReplySettingBinding;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;

public class AutoReplySettingActivity extends SimpleTitleViewBindingActivity<NimActivityAutoReplySettingBinding> {
    @Override
    public void initTitle() {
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
                String text = editable.toString();
                if (StringUtil.isBlank(text)) {
                    // Unlike the quick-reply screen, the counter shows only the length, and
                    // whitespace-only text counts as 0.
                    binding.tvNum.setText("0");
                } else {
                    binding.tvNum.setText(String.valueOf(text.length()));
                }
            }
        });

        binding.swSub.setChecked(false);

        // The setting starts as disabled until the server response arrives.
        imReplyForm.setEnableFlag("0");

        getInfo();
    }


    @Override
    public void initData() {
        // The form must exist before initUI, which writes the enable flag to it.
        imReplyForm = new IMReplyForm();
    }

    private IMReplyForm imReplyForm;

    /**
     * Copies a loaded setting into the views; null, from an empty response or a failed request,
     * means disabled with an immediate delay and hidden sections.
     */
    private void initViewData(ReplyModuleInfo info) {
        if (info == null) {
            binding.swSub.setChecked(false);
            imReplyForm.setEnableFlag("0");
            imReplyForm.setOfflineReplyMinutes("0");
            binding.rlSetTime.setVisibility(View.GONE);
            binding.rlContent.setVisibility(View.GONE);
            // Listeners are attached after the switch state is set, so setting it from code here
            // does not run the switch listener.
            initClickListener();
            return;
        }

        // Only "0" counts as disabled; any other value shows the switch on and both sections.
        if ("0".equals(info.getEnableFlag())) {
            binding.swSub.setChecked(false);
            binding.rlSetTime.setVisibility(View.GONE);
            binding.rlContent.setVisibility(View.GONE);
        } else {
            binding.swSub.setChecked(true);
            binding.rlSetTime.setVisibility(View.VISIBLE);
            binding.rlContent.setVisibility(View.VISIBLE);
        }

        // Blank stored text is replaced by a default message in the edit box only; the form keeps
        // the server value until save reads the edit box.
        if (StringUtil.isBlank(info.getMessageContent())) {
            binding.etContent.setText("你好，不好意思，掌柜未登录系统，你可打电话联系我。");
        } else {
            binding.etContent.setText(info.getMessageContent());
        }

        // "0" is shown as "马上" (immediately), other values as minutes, e.g. "15" shows "15分钟".
        if ("0".equals(info.getOfflineReplyMinutes())) {
            binding.tvTimeContent.setText("马上");
        } else {
            binding.tvTimeContent.setText(info.getOfflineReplyMinutes() + "分钟");
        }

        initClickListener();

    }

    private void initClickListener() {
        binding.rlSetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sheet item stores its delay in minutes as a string on the form and shows
                // the matching label.
                new StandardActionSheet(context).builder().setTitle("回复时间").addSheetItem("马上", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        imReplyForm.setOfflineReplyMinutes("0");
                        binding.tvTimeContent.setText("马上");
                    }
                }).addSheetItem("15分钟", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        imReplyForm.setOfflineReplyMinutes("15");
                        binding.tvTimeContent.setText("15分钟");
                    }
                }).addSheetItem("30分钟", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        imReplyForm.setOfflineReplyMinutes("30");
                        binding.tvTimeContent.setText("30分钟");
                    }
                }).build().show();
            }
        });

        binding.swSub.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The form stores the switch state as "1" or "0", the same encoding initViewData
                // reads.
                imReplyForm.setEnableFlag(isChecked ? "1" : "0");

                // The delay and content sections appear only while auto-reply is on.
                if (isChecked) {
                    binding.rlSetTime.setVisibility(View.VISIBLE);
                    binding.rlContent.setVisibility(View.VISIBLE);
                } else {
                    binding.rlSetTime.setVisibility(View.GONE);
                    binding.rlContent.setVisibility(View.GONE);
                }
            }
        });

        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                saveIMModule();
            }
        });
    }


    private void getInfo() {
        // Loads the current offline reply setting; failures fall back to the disabled defaults
        // instead of showing an error.
        IMReplyManager.getInstance().getOfflineIMModule(context, new ServerResponseListener<ReplyModuleInfo>() {
            @Override
            public void onSuccess(ReplyModuleInfo moduleInfo) {
                if (moduleInfo == null) {
                    initViewData(null);
                    return;
                }
                // The server values are copied into the form so that saving without changes sends
                // them back as they were.
                imReplyForm.setImModuleId(moduleInfo.getImModuleId());
                imReplyForm.setMessageContent(moduleInfo.getMessageContent());
                imReplyForm.setOfflineReplyMinutes(moduleInfo.getOfflineReplyMinutes());
                imReplyForm.setEnableFlag(moduleInfo.getEnableFlag());

                initViewData(moduleInfo);
            }

            @Override
            public void onFailed(String resultCode, String errorMsg) {
                initViewData(null);
            }

            @Override
            public void onError() {
                initViewData(null);
            }
        });

    }


    private void saveIMModule() {
        UMTracker.sendEvent(context, "message_set_functions_click", "message_set_type", "纺织聊-自动回复");
        // The text is required even when the switch is off, so turning auto-reply off also needs
        // non-blank content.
        String content = binding.etContent.getText().toString();
        if (StringUtil.isBlank(content)) {
            Toast.makeText(context, "输入内容不能为空～", Toast.LENGTH_SHORT).show();
            return;
        }
        imReplyForm.setMessageContent(content);

        // The form's module id is not sent; the save carries only the flag, content and delay.
        IMReplyManager.getInstance().saveOfflineIMModule(context, imReplyForm.getEnableFlag(),
                imReplyForm.getMessageContent(), imReplyForm.getOfflineReplyMinutes(), new ServerResponseListener<ReplyModuleInfo>() {
                    @Override
                    public void onSuccess(ReplyModuleInfo moduleInfo) {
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

}
