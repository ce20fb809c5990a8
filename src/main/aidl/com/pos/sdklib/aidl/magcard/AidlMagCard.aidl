package com.pos.sdklib.aidl.magcard;

interface AidlMagCard {
}
