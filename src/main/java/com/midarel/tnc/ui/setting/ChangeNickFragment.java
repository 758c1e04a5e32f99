/*
 * Edits the user's nickname in one text field configured through fragment arguments. initData
 * copies the Bundle given to newInstance into fields, which must be filled before initUI and
 * initTitle use them. initUI applies hint, value, line and input-type settings and opens the
 * keyboard, and initTitle makes the toolbar's menu item the submit action. Submitting validates
 * with checkPattern, calls LoginManager.saveNick, and on success notifies the listener, posts a
 * MineRefreshEvent and pops the fragment.
 */
package com.midarel.tnc.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.nim.R;
import com.midarel.tnc.ui.main.MineRefreshEvent;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.yft.databinding.FragmentChangeNickBinding;

import org.greenrobot.eventbus.EventBus;

public class ChangeNickFragment extends SimpleTitleViewBindingFragment<FragmentChangeNickBinding> implements View.OnClickListener {
        /**
         * Must be set through setOnItemSelectListener before the user submits, because the success
         * callback calls it directly.
         */
        private OnCompleteListener listener;
        private String middleStr;
        private String hintStr;
        private String valueStr;
        private int maxLine = 1;
        /**
         * Upper bound in calculateLength's weighted units, where a char above 0x80 counts two and
         * any other char counts one.
         */
        private int maxLength = 0;
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private boolean isSetTextSize = false;
    private boolean isGray = false;

    @Override

    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            middleStr = bundle.getString("middleStr");
            hintStr = bundle.getString("hintStr");
            // Defaults to an empty string, which initUI relies on when it places the cursor at the
            // end of the text.
            valueStr = bundle.getString("valueStr", "");
            maxLength = bundle.getInt("maxLength", 0);
            maxLine = bundle.getInt("maxLine", 1);
            inputType = bundle.getInt("inputType", InputType.TYPE_CLASS_TEXT);
            isSetTextSize = bundle.getBoolean("setTextSize", false);
            isGray = bundle.getBoolean("gray", false);
        }
    }

    @Override
    public void initUI() {
        binding.lengthTv.setVisibility(View.GONE);
        binding.edt.setHint(hintStr);
        binding.edt.setText(valueStr);

        if (isSetTextSize) {
            binding.edt.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_14));
        }
        // The input type from the arguments is applied only to a single-line field; other maxLine
        // values keep the field's existing input type.
        if (maxLine == 1) {
            binding.edt.setInputType(inputType);
        }
        // A maxLine of 0 leaves the line limit as it is.
        if (maxLine != 0) {
            binding.edt.setMaxLines(maxLine);
        }
        binding.edt.setSelection(valueStr.length());
        //延时800ms弹出键盘
        new Handler().postDelayed(new Runnable() {
            public void run() {
                KeyboardUtils.showSoftInput(context, binding.edt);
            }
        }, 800);
    }


    @Override

    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("完成");
        ((TncToolBar2) toolbar).setTitle(middleStr);
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int position) {
                // Index 0 is the one menu item added above.
                if (position == 0) {
                    final String str = binding.edt.getText().toString();
                    // checkPattern shows its own toast for each rejection, so returning is all
                    // that is needed here.
                    if (!checkPattern(str)) return;
                    KeyboardUtils.hideSoftInput(context, binding.edt);
                    LoginManager.getInstance().saveNick(context, str, new ServerResponseListener<String>() {
                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onSuccess(String s) {
                            // The toast shows the string the server returned, not the new
                            // nickname.
                            ToastUtil.showToast(s);
                            listener.onResponse(str);
                            EventBus.getDefault().post(new MineRefreshEvent());
                            fm.popBackStack();
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            // On a server rejection the field is cleared and the server message
                            // shown; onError does nothing.
                            binding.edt.setText("");
                            ToastUtil.showToast(msg);
                        }
                    });
                }
            }
        });
        if (isGray) {
            changeTopStyleGrey();
        } else {
            changeTopStyle();
        }
    }

    /**
     * Only attaches the Bundle; callers supply keys such as "middleStr", "maxLength" and "gray",
     * which initData reads.
     */
    public static Fragment newInstance(Bundle bundle) {
        ChangeNickFragment changeNickFragment = new ChangeNickFragment();
        changeNickFragment.setArguments(bundle);
        return changeNickFragment;
    }

    @Override
    public void onClick(View view) {
    }

    public void setOnItemSelectListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only for a non-null, non-empty string whose weighted length is in range and
     * that contains only Han characters, ASCII letters and digits. Every rejection shows a toast
     * first, except null, which returns false silently.
     */
    private boolean checkPattern(String result) {
        if (result != null) {
            if (result.isEmpty()) {
                Toast.makeText(context, middleStr + "不能为空~", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (calculateLength(result)) {
                Toast.makeText(context, "昵称需4-20个字符，支持中文、英文、中英文或数字相结合", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Spaces, punctuation and underscores fail this match, so "张三ab" passes while "张 三"
            // does not.
            String pattern = "^[\\p{IsHan}a-zA-Z0-9]+$";
            if (result.matches(pattern)) {
                return true;
            } else {
                Toast.makeText(context, "昵称需4-20个字符，支持中文、英文、中英文或数字相结合", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true when the weighted length is invalid, meaning above maxLength or below 4. With
     * maxLength 20, ten Han characters total 20 and pass, an eleventh makes 22 and returns true
     * inside the loop, and "abc" ends at 3 and returns true.
     */
    private boolean calculateLength(String value) {
        int valueLength = 0;
        //获取字段值的长度，编码大于0x80的字符长度为2，否则为1
        for (int i = 0; i < value.length(); i++) {
            // The test is strictly greater, so a char of exactly 0x80 counts one; it runs per
            // UTF-16 unit, so a surrogate pair counts four.
            if (value.charAt(i) > '\u0080') {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
            if (valueLength > maxLength) {
                return true;
            }
        }
        return valueLength < 4;
    }

    /**
     * Receives the nickname once the server has accepted it.
     */
    public interface OnCompleteListener {
        void onResponse(String content);
    }

}
