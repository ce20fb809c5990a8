package com.pos.sdklib.aidl.fingerprint;

interface AidlFingerPrint {
}
