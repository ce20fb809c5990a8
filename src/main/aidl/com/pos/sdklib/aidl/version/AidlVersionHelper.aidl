package com.pos.sdklib.aidl.version;

interface AidlVersionHelper {
}
