/*
 * Screen for replacing the account's bound phone number: the user requests an SMS code for a new
 * number, then submits password, number and code to bind it. Tapping the code link validates the
 * number, sends the SMS through RegisterManager and starts a one-second countdown that runs on a
 * background executor and updates the views through the handler. The count field couples the two:
 * 60 means idle, 1 to 59 mean a countdown is running, and 0 tells the loop to stop and the handler
 * to restore the inputs. Confirming checks each field in order and, on success, updates the cached
 * profile, notifies the listener and pops the back stack.
 */
package com.midarel.tnc.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.nim.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePhoneFragment extends SimpleTitleFragment{
    private Button okBtn;
    private EditText passwordEt;
    private TextView getVerificationView;
    private EditText mobileView;
    private LinearLayout reGetLinear;
    private TextView second;
    private EditText codeView;
    /**
     * Countdown state read by the background loop and changed by the handler and the SMS
     * callbacks; only the value 60 lets a new code request start.
     */
    private  int count=60;
    private Message msg;
    /**
     * Number last read from the input by sendSms, used for the send request.
     */
    private  String mobile;
    /**
     * Receives the newly bound number after a successful bind; may stay null.
     */
    private OnItemPhoneSelectListener listener;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static Fragment newInstance() {
        ChangePhoneFragment fragment = new ChangePhoneFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return com.midarel.yft.R.layout.fragment_change_phone;
    }

    @Override
    public void initData() {}

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "更换手机号");
    }

    @Override
    public void initFragmentUI() {
        okBtn = rootView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(this);
        passwordEt=rootView.findViewById(com.midarel.yft.R.id.old_psd_tv);
        reGetLinear=rootView.findViewById(com.midarel.yft.R.id.re_get);
        second=rootView.findViewById(com.midarel.yft.R.id.second);

        getVerificationView=rootView.findViewById(com.midarel.yft.R.id.get_verification_code);
        mobileView=rootView.findViewById(com.midarel.yft.R.id.replace_phone_editText);
        codeView=rootView.findViewById(com.midarel.yft.R.id.replace_identifyingcode_edt);
//发送验证码
        getVerificationView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The format check runs before the countdown guard, so an invalid number only
                // shows a toast and leaves count untouched.
                if(!ValidateUtils.validatePhoneNumber(mobileView.getText().toString())){
                    Toast.makeText(getActivity(),"请输入正确的手机号~",Toast.LENGTH_SHORT).show();
                }else {
                    // Taps are ignored while a countdown is running (count below 60), so only one
                    // loop and one SMS request are active at a time.
                    if(count==60){
                        sendSms();
                        // The countdown starts at once, before the send result arrives; a failure
                        // later sets count to 0 to cut it short.
                        sedMsgTime();
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id==R.id.back_btn){
            fm.popBackStack();
        } else if (id == R.id.ok_btn) {
            // Checks run in this order and stop at the first problem, so only one toast is shown
            // per tap.
            if (passwordEt.getText().toString().isEmpty()){
                Toast.makeText(context,"请输入密码~",Toast.LENGTH_SHORT).show();
            }else if (mobileView.getText().toString().isEmpty()){
                Toast.makeText(context,"请输入手机号~",Toast.LENGTH_SHORT).show();
            }else if (!ValidateUtils.validatePhoneNumber(mobileView.getText().toString())){
                Toast.makeText(context,"请输入正确的手机号~",Toast.LENGTH_SHORT).show();
            }else if (codeView.getText().toString().isEmpty()){
                Toast.makeText(context,"请输入验证码~",Toast.LENGTH_SHORT).show();
            }else if (!CommonUtils.checkCaptcha(codeView.getText().toString())){
                Toast.makeText(context,"验证码有误~",Toast.LENGTH_SHORT).show();
            }else {
                // The two trailing empty strings are passed as they are; the request runs on the
                // IO scheduler and its callbacks run on the main thread, where the views can be
                // touched.
                LoginManager.getInstance().getUserService().bindMobile(passwordEt.getText().toString(),mobileView.getText().toString(),codeView.getText().toString(),"","")
                        .map(new HttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // Updates the locally cached profile so it holds the new number
                                // without a reload.
                                LoginManager.getInstance().getPersonalInfo().setMobile(mobileView.getText().toString());
                                Toast.makeText(getActivity(),"绑定手机号更新成功~",Toast.LENGTH_SHORT).show();
                                if (listener!=null){
                                    listener.onSelect(mobileView.getText().toString());
                                }
                                fm.popBackStack();
                            }
                        },new BaseProgressSubscriber.SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable throwable) {
                                // Only ApiException failures produce a message here: the server
                                // text if it is not blank, otherwise a generic failure toast;
                                // other error types get nothing from this listener.
                                if (throwable instanceof ApiException) {
                                    if (CommonUtils.isNotBlank(throwable.getMessage())) {
                                        DialogLoaderHelper.showToast(context, throwable.getMessage());
                                    } else {
                                        Toast.makeText(getActivity(),"绑定手机号失败！",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }, context, true));

            }
        }
    }

    private void sendSms() {
        if(mobileView!=null){
            mobile = mobileView.getText().toString();
        }
        // A second phone check, using CommonUtils rather than ValidateUtils; if it rejects the
        // number, no request is sent and the field stays editable.
        if (CommonUtils.checkPhoneNumber(mobile)) {
            // The 3 is passed to sendMobileCode unchanged.
            RegisterManager.getInstance().sendMobileCode(context, mobile, 3, new ServerResponseListener<ValidCodeInfo>() {
                @Override
                public void onSuccess(ValidCodeInfo models) {
                    // Locks the number field so the code that was sent stays tied to the number
                    // being bound, and swaps the request link for the countdown row.
                    mobileView.setFocusable(false);
                    mobileView.setFocusableInTouchMode(false);
                    mobileView.setEnabled(false);
                    getVerificationView.setVisibility(View.GONE);
                    reGetLinear.setVisibility(View.VISIBLE);
                    DialogLoaderHelper.showToast(context, "验证码已发送，请注意查收~");
                }

                @Override
                public void onFailed(String errorCode, String msg) {
                    // Setting count to 0 makes the background loop exit on its next check and post
                    // a final message, which resets the countdown views and sets count back to 60.
                    count=0;
                    mobileView.setFocusable(true);
                    mobileView.setFocusableInTouchMode(true);
                    mobileView.setEnabled(true);
                    // "account_exits" is matched exactly as returned and leads to the
                    // already-bound message; every other code gets the generic send-failure toast.
                    if (errorCode.equals("account_exits")){
                        DialogLoaderHelper.showToast(context, "手机号已被绑定~");
                    }else {
                        DialogLoaderHelper.showToast(context, "验证码发送失败，请重新获取~");
                    }
                }

                @Override
                public void onError() {
                    count=0;
                    mobileView.setFocusable(true);
                    mobileView.setFocusableInTouchMode(true);
                    mobileView.setEnabled(true);
                }
            });
        } else {
            Toast.makeText(context,"请输入正确的手机号~",Toast.LENGTH_SHORT).show();
            mobileView.setFocusable(true);
            mobileView.setFocusableInTouchMode(true);
            mobileView.setEnabled(true);
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "更改手机号页";
    }

    private void sedMsgTime(){
        // Runs on the networkIO executor so the one-second sleeps never block the UI thread; all
        // view changes happen in the handler.
        AppExecutors.getInstance().networkIO().execute(()->{
            // Each pass posts one tick and sleeps one second. Example: tick 1 shows "(60S)" and
            // leaves 59; tick 60 shows "(1S)" and leaves 0, so the loop ends after about sixty
            // seconds.
            while(count!=0){
                msg=new Message();
                handler.sendMessage(msg);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The final message arrives with count at 0, so the handler takes its reset branch.
            if (count==0){
                msg=new Message();
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Built without a Looper argument, so it handles messages on the looper of the thread that
     * constructs the fragment; the messages carry no data and only trigger a read of count.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Shows the current count, then decrements it; this decrement is what eventually ends
            // the background loop.
            if (count != 0) {
                second.setText("(" + count + "S)");
                count--;
            } else {
                // Reset branch: re-enables the number field, restores the request link, and sets
                // count back to 60 so a new request is accepted.
                mobileView.setFocusable(true);
                mobileView.setFocusableInTouchMode(true);
                mobileView.setEnabled(true);
                getVerificationView.setVisibility(View.VISIBLE);
                reGetLinear.setVisibility(View.GONE);
                second.setText("(60S)");
                count=60;
            }


        }
    };
    /**
     * Registers the callback used after a successful bind; it has to be set before the user
     * confirms to receive the number.
     */
    public void setOnItemSelectListener(OnItemPhoneSelectListener listener){
        this.listener=listener;
    }

    public interface OnItemPhoneSelectListener{
        void onSelect(String value);
    }
}
