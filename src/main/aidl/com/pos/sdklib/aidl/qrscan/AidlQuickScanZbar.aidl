package com.pos.sdklib.aidl.qrscan;

interface AidlQuickScanZbar {
}
