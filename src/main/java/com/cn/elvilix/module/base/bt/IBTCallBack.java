package com.cn.elvilix.module.base.bt;

import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth state callbacks from BtManager.
 */
public interface IBTCallBack {
    void initReady(boolean ready);

    /**
     * @param state 1 connected, 2 failed or disconnected
     */
    void connectHmDevice(int state);

    void startSearch();

    void endSearch();

    void findHmDevice(BluetoothDevice device);

    void onDisable();

    void onEnable();
}
