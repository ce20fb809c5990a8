package com.pos.sdklib.aidl.sys;

interface AidlSystemSettingService {
}
