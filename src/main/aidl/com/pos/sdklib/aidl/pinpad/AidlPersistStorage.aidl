package com.pos.sdklib.aidl.pinpad;

interface AidlPersistStorage {
}
