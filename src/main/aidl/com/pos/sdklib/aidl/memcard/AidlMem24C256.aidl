package com.pos.sdklib.aidl.memcard;

interface AidlMem24C256 {
}
