package com.pos.sdklib.aidl.rfcard;

interface AidlRFCard {
}
