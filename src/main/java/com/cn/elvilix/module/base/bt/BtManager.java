/*
 * Process-wide singleton that prepares Bluetooth Classic discovery and bonding for an activity and
 * reports progress through an IBTCallBack. init must come first: it checks that the adapter is on,
 * requests runtime permissions, then registers a broadcast receiver and signals initReady.
 * Afterwards startDiscovery scans, and the receiver forwards imaging-class devices and search
 * start and end events. startConnect bonds a chosen device, with progress reported as code 1
 * (bonding) or 2 (bonded). destroy unregisters the receiver and drops the activity and callback,
 * so init is needed again before reuse.
 */
package com.cn.elvilix.module.base.bt;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.utils.LogUtil;
import com.midarel.util.permission.RxPermissionUtil;

public class BtManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static BtManager btManager;

    private final String TAG = "HMManager";

    /**
     * Holds the activity from init until destroy; the receiver is registered on it, so destroy
     * must unregister from this same object.
     */
    private FragmentActivity mContext;
    private BluetoothAdapter mBtAdapt;
    private IBTCallBack mCallBack;
    private BluetoothDevice mBtDevice;
    /**
     * Set when startConnect begins a new bond; bond-state broadcasts are ignored unless it is
     * true, and destroy resets it.
     */
    private boolean isBonding;

    private BtManager() {
    }

    public static BtManager getInstance() {
        if (btManager == null) {
            synchronized (BtManager.class) {
                if (btManager == null) {
                    btManager = new BtManager();
                }
            }
        }
        return btManager;
    }


    /**
     * Returns true once the permission request has started (or, below Android 6.0, once the
     * receiver is registered); the final outcome arrives asynchronously through initReady. Null
     * arguments return false without touching state, and a switched-off adapter yields
     * initReady(false) and false.
     */
    public boolean init(FragmentActivity context, IBTCallBack callBack) {
        if (context == null || callBack == null) {
            return false;
        }
        mContext = context;
        mCallBack = callBack;
        // Also fetches the default adapter lazily, which later methods then use without a null
        // check.
        if(!isBtOpen()){
            mCallBack.initReady(false);
            return false;
        }
        // The probe result is only logged; it does not change the flow below.
        if (isHarmonyOs()) {
            Log.d(TAG, "harmonyos");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android 6.0才有
            RxPermissionUtil.requestPermission(mContext, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    //Android 12 权限验证 BLUETOOTH_CONNECT，BLUETOOTH_SCAN
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // This second request runs only after the first grant, so a denial at
                        // either stage ends with initReady(false) and no receiver registered.
                        RxPermissionUtil.requestPermission(mContext, new RxPermissionUtil.PermissionListener() {
                            @Override
                            public void onGrant() {
                                getBtDevice();
                            }

                            @Override
                            public void onDeny() {
                                LogUtil.d(TAG, "onDeny");
                                if (mCallBack != null) {
                                    mCallBack.initReady(false);
                                }
                            }
                        }, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
                    } else {
                        getBtDevice();
                    }
                }

                @Override
                public void onDeny() {
                    if (mCallBack != null) {
                        mCallBack.initReady(false);
                    }
                    Log.d(TAG, "ACCESS_FINE_LOCATION, ACCESS_FINE_LOCATION 权限获取失败");
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN);
        } else {
            getBtDevice();
        }
        return true;
    }

    public boolean isBtOpen() {
        if (mBtAdapt == null) {
            mBtAdapt = BluetoothAdapter.getDefaultAdapter();
        }
        return mBtAdapt != null && mBtAdapt.isEnabled();
    }

    /**
     * Tries to switch the adapter on, stops any running scan, and registers mBtReceiver for
     * discovery, bond and adapter-state broadcasts before reporting initReady(true).
     */
    private void getBtDevice() {
        Log.d(TAG, "getBtDevice");
        if (!mBtAdapt.isEnabled()) {
            // A false result is only logged; setup continues either way.
            boolean enable = mBtAdapt.enable();
            if (!enable) {
                Log.d(TAG, "bt cannot enable");
            }
        }
        // If we're already discovering, stop it
        if (mBtAdapt.isDiscovering()) {
            mBtAdapt.cancelDiscovery();
        }
        IntentFilter filter = new IntentFilter();
        // 注册监听连接蓝牙状态
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Balanced by destroy, which unregisters the receiver from the same context.
        mContext.registerReceiver(mBtReceiver, filter);
        if (mCallBack != null) {
            mCallBack.initReady(true);
        }
    }

    /**
     * Restarts any scan in progress; found devices arrive as ACTION_FOUND broadcasts handled by
     * deviceFound. Does nothing before the adapter has been fetched.
     */
    public void startDiscovery() {
        if (mBtAdapt != null) {
            if (mBtAdapt.isDiscovering()) {
                mBtAdapt.cancelDiscovery();
            }
            mBtAdapt.startDiscovery();
        }
    }

    private boolean checkBtSupport(BluetoothAdapter bluetoothAdapter) {
        if (bluetoothAdapter == null) {
            Log.w(TAG, "Bluetooth is not supported");
            return false;
        }
        return true;
    }

    /**
     * Remembers the device for deviceBoundStateChange and the getter, even when no bond is
     * started.
     */
    public void startConnect(BluetoothDevice device) {
        mBtDevice = device;

        // For a device already in the bonded set, a completed bond reports code 2 at once, while
        // one still bonding is only logged and isBonding is left unchanged.
        if (mBtAdapt.getBondedDevices().contains(mBtDevice)) {
            int bondState = mBtDevice.getBondState();
            if (bondState == BluetoothDevice.BOND_BONDED) {
                Log.d(TAG, "has bond");
                mCallBack.connectHmDevice(2);
            } else if (bondState == BluetoothDevice.BOND_BONDING) {
                Log.d(TAG, "has bonding");
            }
        } else {
            // createBond is public API only from KitKat; on older versions nothing is started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                isBonding = true;
                // createBond only begins bonding and returns whether it started; the outcome
                // arrives later as ACTION_BOND_STATE_CHANGED.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean bondStarted = mBtDevice.createBond();
                        Log.d(TAG, "createBond res = " + bondStarted);
                    }
                }, "bondBt").start();
            }
        }
    }

    /**
     * The finally block drops the callback and activity even when unregisterReceiver throws, for
     * example when init never reached registration.
     */
    public void destroy() {
        try {
            isBonding = false;
            if (mBtReceiver != null) {
                mContext.unregisterReceiver(mBtReceiver);
            }
            if (mBtAdapt.isDiscovering()) {
                mBtAdapt.cancelDiscovery();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mCallBack = null;
            mContext = null;
        }
    }

    BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "mBtReceiver action = " + intent.getAction());
            String action = intent.getAction();
            assert action != null;
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // The default 0 matches neither STATE_OFF nor STATE_ON, so a missing extra is
                    // ignored, as are the intermediate turning states.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    onStateChange(state);
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    deviceFound(device);
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice device1 = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    deviceBoundStateChange(device1);
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    Log.d(TAG, "开始搜索");
                    if (mCallBack != null) {
                        mCallBack.startSearch();
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    Log.d(TAG, "结束搜索");
                    if (mCallBack != null) {
                        mCallBack.endSearch();
                    }
                    break;
            }
        }

        private void onStateChange(int state) {
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    if (mCallBack != null) {
                        mCallBack.onDisable();
                    }
                    break;
                case BluetoothAdapter.STATE_ON:
                    if (mCallBack != null) {
                        mCallBack.onEnable();
                    }
                    break;
            }
        }
    };

    private void deviceFound(BluetoothDevice device) {
        // Only devices whose major class is IMAGING reach findHmDevice; others, and devices
        // without a class, are dropped.
        if (device != null && device.getBluetoothClass() != null && device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
            if (mCallBack != null) {
                Log.d(TAG, "device name = " + device.getName());
                mCallBack.findHmDevice(device);
            }
        }
    }

    private void deviceBoundStateChange(BluetoothDevice device) {
        // Reacts only while isBonding and only for the device given to startConnect, matched by
        // address; BOND_NONE is just logged, so a cancelled pairing sends no callback.
        if (device != null && mCallBack != null && mBtDevice != null && isBonding && device.getAddress().equals(mBtDevice.getAddress())) {
            switch (device.getBondState()) {
                case BluetoothDevice.BOND_NONE:
                    Log.d(TAG, "配对取消");
                    //配对取消
                    break;
                case BluetoothDevice.BOND_BONDING:
                    //正在配对
                    Log.d(TAG, "正在配对");
                    mCallBack.connectHmDevice(1);
                    break;
                case BluetoothDevice.BOND_BONDED:
                    Log.d(TAG, "配对成功");
                    mCallBack.connectHmDevice(2);
                    //已配对，可在此处进行具体的需要操作
                    break;
            }
        }
    }

    /**
     * Detects the platform by whether the named class can be loaded; the not-found exception is
     * printed rather than rethrown.
     */
    private boolean isHarmonyOs() {
        Class c = null;
        try {
            c = Class.forName("ohos.utils.system.SystemCapability");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (c != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the device last set by startConnect or setBoundedBtDevice, whatever its current bond
     * state.
     */
    public BluetoothDevice getBoundedBtDevice() {
        return mBtDevice;
    }

    public void setBoundedBtDevice(BluetoothDevice boundedBtDevice) {
        mBtDevice = boundedBtDevice;
    }
}
