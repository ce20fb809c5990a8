package com.pos.sdklib.aidl.pinpad;

interface AidlPinPad {
}
