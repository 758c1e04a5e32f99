/*
 * Collects feedback text and sends it through OpinionManager, with a type and company id fixed in
 * initData. The click handler trims the input, rejects blank text with a toast and otherwise
 * submits. Success closes the screen, while failure keeps it open with the server's message.
 */
package com.midarel.tnc.ui.my;

import android.os.Bundle;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.opinion.OpinionManager;
import com.midarel.yft.databinding.FragmentOpinionBinding;

/**
 * Feedback form. Opened from a yellow-page company ("entrance" = "check", "companyId") the text is
 * sent as feedback on that company, otherwise as a general suggestion.
 */
public class OpinionActivity extends SimpleTitleViewBindingActivity<FragmentOpinionBinding> {
    private static final String TYPE_SUGGESTION = "1";
    private static final String TYPE_COMPANY_CHECK = "2";

    /**
     * These stay TYPE_SUGGESTION and an empty companyId unless initData finds entrance "check".
     * Both are sent with every submission.
     */
    private String suggestionType = TYPE_SUGGESTION;
    private String companyId = "";

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && "check".equals(bundle.getString("entrance"))) {
            suggestionType = TYPE_COMPANY_CHECK;
            // A missing companyId falls back to "" rather than null.
            companyId = bundle.getString("companyId", "");
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "意见反馈");
    }

    @Override
    public void initUI() {
        binding.opinionButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Trimming first means input made only of spaces counts as blank and is never
                // sent.
                String content = binding.opinionEd.getText().toString().trim();
                if (CommonUtils.isBlank(content)) {
                    ToastUtil.showToast(context, "请输入您的意见~");
                    return;
                }
                OpinionManager.getInstance().goOpinion(context, content, suggestionType, companyId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast(context, "提交成功，感谢您的反馈~");
                        // The screen closes only on success, so after a failure the typed text is
                        // still there for a retry.
                        finish();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // The server's message is shown when present; a blank one is replaced by a
                        // generic failure text.
                        ToastUtil.showToast(context, CommonUtils.isBlank(msg) ? "提交失败" : msg);
                    }

                    // No toast is shown here, so on an error the form stays as it is without
                    // notice.
                    @Override
                    public void onError() {
                    }
                });
            }
        });
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "意见反馈";
    }
}
