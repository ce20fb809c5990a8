package com.pos.sdklib.aidl.pboc;

interface AidlEMVL2 {
}
