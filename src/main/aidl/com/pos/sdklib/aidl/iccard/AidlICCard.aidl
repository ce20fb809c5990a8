package com.pos.sdklib.aidl.iccard;

interface AidlICCard {
}
