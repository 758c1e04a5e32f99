/*
 * Keeps one connection to the in-app push relay service and forwards push tokens to it over an
 * AIDL interface. handleGeTuiMsg routes events: the start event binds the service on a background
 * thread, the OPPO event registers with HeytapPushManager and sends the returned token, and the
 * other vendor events pass their bundle on. Sends go through only after onServiceConnected has set
 * iGeTuiInterface and before the service reports a result. onResult unbinds and blocks further
 * sends until the next bind connects.
 */
package com.midarel.tnc.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.cn.elvilix.module.base.BaseEvent;
import com.cn.elvilix.module.base.EventTypeConst;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.getui.service.ThirdPushService;
import com.midarel.yft.IGeTuiInterface;
import com.midarel.yft.IGeTuiResultInterface;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

//第三方推送service管理器
public class GeTuiServiceManger {

    private IGeTuiInterface iGeTuiInterface;
    /**
     * Eagerly created singleton; the private helpers reach it through getInstance, which returns
     * this same object.
     */
    private static GeTuiServiceManger instance = new GeTuiServiceManger();

    private final String TAG = "GeTuiServiceManger";
    /**
     * True once the service has returned a result and been unbound; iGeTuiInterface stays set
     * after unbinding, so this flag is what stops sendMessage from using it.
     */
    private boolean isUnBind = false;

    public static GeTuiServiceManger getInstance() {
        return instance;
    }

    /**
     * Passed to the service with each message; the result code is ignored, and any result ends the
     * connection.
     */
    private IGeTuiResultInterface.Stub iGeTuiResultInterface = new IGeTuiResultInterface.Stub() {
        @Override
        public void onResult(int resultCode) throws RemoteException {
            //有结果 要解绑
            MyApplication.app().unbindService(connection);
            isUnBind = true;
        }
    };

    /**
     * 绑定服务
     */
    public void bindService() {
        Intent intent = new Intent(MyApplication.app(), ThirdPushService.class);
        // BIND_AUTO_CREATE starts the service if needed, but the binder arrives later in
        // connection.onServiceConnected, so sendMessage calls made before then are dropped.
        MyApplication.app().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void sendMessage(Bundle bundle) {
        // Messages are dropped without notice when not connected, after unbinding, for a null
        // bundle, or when the bundle lacks either the token or the type key.
        if (iGeTuiInterface != null && null != bundle && !isUnBind) {
            try {
                if (bundle.containsKey("token") && bundle.containsKey("type")) {
                    iGeTuiInterface.addMessageBean(bundle, iGeTuiResultInterface);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //只管理 来自跨业务传输的 有关推送的消息
    public void handleGeTuiMsg(BaseEvent baseEvent) {
        // START_THIRD_PUSH_SERVICE_EVENT binds the service, OPPO_REGISTE_REVENT registers for an oppo
        // token, and the Huawei, Xiaomi and Vivo events all forward the event's bundle.
        if (baseEvent.getEventType() == EventTypeConst.START_THIRD_PUSH_SERVICE_EVENT) {//登录启动绑定服务
            startThirdPushService();
        } else if (baseEvent.getEventType() == EventTypeConst.OPPO_REGISTE_REVENT) {//登录获取oppo Token，发服务
            sendOppoMsg();
        } else if (baseEvent.getEventType() == EventTypeConst.HUAWEI_REGISTE_REVENT) {//更新token
            // The event's bundle must already carry token and type for sendMessage to pass it on;
            // a null bundle is ignored by sendThirdPushMsg.
            sendThirdPushMsg(baseEvent.getData());
        } else if (baseEvent.getEventType() == EventTypeConst.XIAOMI_REGISTE_REVENT) {
            sendThirdPushMsg(baseEvent.getData());
        } else if (baseEvent.getEventType() == EventTypeConst.VIVO_REGISTE_REVENT) {
            sendThirdPushMsg(baseEvent.getData());
        }
    }

    //与第三方推送服务通信子服务 更新Token
    private void sendThirdPushMsg(Bundle bundle) {
        if (null != bundle) {
            GeTuiServiceManger.getInstance().sendMessage(bundle);
        }
    }

    //绑定第三方推送服务子服务
    private void startThirdPushService() {
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        // Only completion is emitted and the subscriber ignores items, so the
                        // Observable serves only to run the bind on a new thread rather than the
                        // caller's.
                        GeTuiServiceManger.getInstance().bindService();//为了防止绑定服务阻碍主线程
                        emitter.onComplete();
                    }
                }
        ).subscribeOn(Schedulers.newThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iGeTuiInterface = IGeTuiInterface.Stub.asInterface(service);
            // A fresh connection re-enables sending after an earlier onResult unbind.
            isUnBind = false;//前提绑定成功
            try {
                iGeTuiInterface.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        Log.d("TAG", "binderDied");
                    }
                }, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 触发获取oppo推送token
     */

    private void sendOppoMsg() {
        // Without a logged-in user no OPPO registration happens and no token is sent.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        // Both credentials are read from the application's manifest meta-data.
        String apiKey = CommonUtils.getMetaStringValue(MyApplication.app(), "com.midarel.oppo.push.api_key");
        String appKey = CommonUtils.getMetaStringValue(MyApplication.app(), "com.midarel.oppo.push.app_secret");

        HeytapPushManager.register(MyApplication.app(), apiKey, appKey, new ICallBackResultService() {
            @Override
            public void onRegister(int i, String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The type and token keys match the check in sendMessage; an empty token returns
                // early, so nothing is sent.
                bundle.putString("type", "OP");//推送类型
                bundle.putString("token", s);
                getInstance().sendMessage(bundle);
            }

            @Override
            public void onUnRegister(int i) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }


}
