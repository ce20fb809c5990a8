package com.pos.sdklib.aidl.sys;

interface AidlDeviceManager {
    IBinder getDevice(int devType);
}
