package com.pos.sdklib.aidl.mifare;

interface AidlMifare {
}
