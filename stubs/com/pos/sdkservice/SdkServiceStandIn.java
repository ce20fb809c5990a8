/*
 * Any device id yields a binder; a repeated id gets the same one.
 */
package com.pos.sdkservice;

import android.os.Binder;
import android.os.IBinder;

import com.pos.sdklib.aidl.sys.AidlDeviceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the terminal's SDK service, which these machines don't have: its device manager
 * hands out one binder per device id, the same binder each time the same id is asked.
 */
public class SdkServiceStandIn extends AidlDeviceManager.Stub {
    private final Map<Integer, IBinder> devices = new HashMap<>();

    @Override
    public synchronized IBinder getDevice(int devType) {
        return devices.computeIfAbsent(devType, id -> new Binder());
    }
}
