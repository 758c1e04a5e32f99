/*
 * An RxJava observer that shows a loading dialog while a request runs and routes the result to
 * listener callbacks. onSubscribe keeps the Disposable and posts a show message to
 * ProgressDialogHandler. onNext passes each item to the next-listener. onComplete and onError both
 * post a dismiss message, after which the handler reference is dropped. On error, the
 * error-listener gets the raw Throwable. The failed-listener gets the ApiException's code and
 * message, or for any other Throwable a toast of a localized network message followed by its
 * onError(). Show and dismiss both go through the handler's message queue, so they run on its
 * thread in the order they were posted.
 */
package com.midarel.lib.net.retrofit.subscriber;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONException;
import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.net.retrofit.observer.BaseObserver;
import com.midarel.net.retrofit.R;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * 使用封装,根据不同需求实现
 * 注意和 回调的不同(时间顺序:onSubscribe>onNext>onComplete(onError))
 */
public class BaseProgressSubscriber<T> extends BaseObserver<T> {

    /**
     * Set in onSubscribe so that onCancelProgress can cancel the request.
     */
    private Disposable disposable;
    // 请求需要显示
    private boolean isShow = true;
    private Context context;
    private SubscriberOnNextListener mSubscriberOnNextListener;
    private SubscriberOnErrorListener mSubscriberOnErrorListener;
    protected SubscriberOnFailedListener mSubscriberOnFailedListener;

    /**
     * Created in every constructor and set to null by the first dismiss, so later dismiss calls do
     * nothing and at most one dismiss message is sent per subscriber.
     */
    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * 默认显示对话框
     */
    public BaseProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
    }

    /**
     * Same as the two-argument form, but isShow false keeps the dialog from being shown; the
     * dismiss message is still posted when the stream ends.
     */
    public BaseProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context, boolean isShow) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
        this.isShow = isShow;
    }

    /**
     * 默认显示对话框
     */
    public BaseProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, SubscriberOnErrorListener mSubscriberOnErrorListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mSubscriberOnErrorListener = mSubscriberOnErrorListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
    }

    public BaseProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener,
                                  SubscriberOnErrorListener mSubscriberOnErrorListener, Context context, boolean isShow) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mSubscriberOnErrorListener = mSubscriberOnErrorListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
        this.isShow = isShow;
    }

    /**
     * A failed-listener splits errors into ApiException failures and everything else, and
     * everything else also triggers a toast; see onError.
     */
    public BaseProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, SubscriberOnFailedListener mSubscriberOnFailedListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mSubscriberOnFailedListener = mSubscriberOnFailedListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
    }

    public BaseProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener,
                                  SubscriberOnFailedListener mSubscriberOnFailedListener, Context context, boolean isShow) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mSubscriberOnFailedListener = mSubscriberOnFailedListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
        this.isShow = isShow;
    }

    // 4xx client error(请求有语法错误或请求无法实现)
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;

    //5xx server error
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 显示加载对话框
     */
    private void showProgressDialog() {
        // Skipped when isShow is false, or once a dismiss has cleared the handler.
        if (mProgressDialogHandler != null && isShow) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    /**
     * 取消加载对话框
     */
    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // onSubscribe arrives before onNext and the terminal event, so the dialog is requested
        // before any result comes in.
        this.disposable = d;
        showProgressDialog();
    }


    @Override
    public void onNext(T data) {
        // Each item goes straight to the next-listener; the dialog stays up until onComplete or
        // onError.
        mSubscriberOnNextListener.onNext(data);
    }

    @Override
    public void onError(Throwable e) {
        // 取消加载框
        dismissProgressDialog();
        // The error-listener, when present, sees every Throwable unfiltered, before any
        // failed-listener handling.
        if (this.mSubscriberOnErrorListener != null)
            this.mSubscriberOnErrorListener.onError(e);
        if (this.mSubscriberOnFailedListener != null) {
            // ApiException carries its own code and message, which are passed to onFailed without
            // any toast.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                this.mSubscriberOnFailedListener.onFailed(apiException.getErrorCode(), apiException.getErrorMsg());
            } else {
                // Any other Throwable is mapped to a localized message. For example, an
                // HttpException with status 404 gives the server-error string followed by 404,
                // shown as a short toast before onError().
                String errorMsg = handleNetException(e);
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                this.mSubscriberOnFailedListener.onError();
            }
        }
    }

    @Override
    public void onComplete() {
        // Dismissal also runs in onError, so either terminal event closes the dialog.
        dismissProgressDialog();
    }

    //取消网络请求
    public void onCancelProgress() {
        // Valid only after onSubscribe has stored the disposable; a second call finds it already
        // disposed and does nothing.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 异常情况处理
     */
    private String handleNetException(Throwable e) {
        String msg;
        // Checks run in order and the first match wins. The four specific network exceptions below
        // are IOException subclasses, so the IOException branch must stay after them, or it would
        // catch them all with the generic I/O message.
        if (e instanceof HttpException) {
            // 网络异常,服务端异常,解析异常,服务端json数据解析异常
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // 可以根据服务端错误类型做特出处理
            msg = context.getString(R.string.qfc_net_server) + code;
        } else if (e instanceof UnknownHostException) {
            msg = context.getString(R.string.qfc_net_error_unknown_host);
        } else if (e instanceof SocketTimeoutException) {
            msg = context.getString(R.string.qfc_net_error_timeout);
        } else if (e instanceof JSONException) {
            msg = context.getString(R.string.qfc_net_error_json);
        } else if (e instanceof ConnectException) {
            msg = context.getString(R.string.qfc_net_error_connect);
        } else if (e instanceof SSLHandshakeException) {
            msg = context.getString(R.string.qfc_net_error_ssl);
        } else if (e instanceof IOException) {
            // 放在具体的 IOException 子类之后判断
            msg = context.getString(R.string.qfc_net_error_io);
        } else {
            msg = context.getString(R.string.qfc_net_error_unknown);
        }
        return msg;
    }

    /**
     * 回调接口
     */
    public interface SubscriberOnNextListener<T> {
        void onNext(T t);
    }

    /**
     * 异常处理
     */
    public interface SubscriberOnErrorListener<T> {
        void onError(Throwable throwable);
    }

    /**
     * onFailed receives the ApiException code and message; onError() is a bare signal for every
     * other error, sent after the toast.
     */
    public interface SubscriberOnFailedListener {
        void onError();

        void onFailed(String code, String msg);
    }

    /**
     * Shows and dismisses the dialog on the Looper of the thread that created it, driven by the
     * two message codes below. The Context is held weakly so a queued message does not keep it
     * alive; once it is gone, show does nothing and dismiss just drops the dialog.
     */
    public static class ProgressDialogHandler extends Handler {

        public static final int SHOW_PROGRESS_DIALOG = 1;
        public static final int DISMISS_PROGRESS_DIALOG = 2;

        private final WeakReference<Context> mContextReference;
        private Dialog pd;

        public ProgressDialogHandler(Context context) {
            this.mContextReference = new WeakReference<>(context);
        }

        private void initProgressDialog() {
            // Consumes HOME and SEARCH key events so the dialog's default handling never sees
            // them; every other key, including BACK, falls through to it.
            DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_HOME
                            || keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    }
                    return false;
                }
            };
            if (mContextReference.get() == null) return;
            // A new dialog is built for each show message and replaces pd.
            pd = new AlertDialog.Builder(mContextReference.get(), AlertDialog.THEME_HOLO_LIGHT).create();
            pd.setOnKeyListener(keyListener);
            pd.setCanceledOnTouchOutside(false);
            if(!pd.isShowing()) {
                // If show() fails, the exception is printed and ignored, and the content view is
                // still set afterward.
                try {
                    pd.show();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            Log.d("test","setContentView " + pd.toString());
            // Set after show() so this layout replaces the default content that AlertDialog
            // installs when it is first shown.
            pd.setContentView(R.layout.loading_process_dialog_anim);
        }

        private void dismissProgressDialog() {
            // Dismisses only a dialog that is showing and whose Context is still reachable; in
            // every case pd is cleared so no dialog is kept.
            if (pd != null && pd.isShowing() && mContextReference.get() != null) {
                pd.dismiss();
                pd = null;
            } else {
                pd = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS_DIALOG:
                    initProgressDialog();
                    break;
                case DISMISS_PROGRESS_DIALOG:
                    dismissProgressDialog();
                    break;
            }
        }
    }

}
