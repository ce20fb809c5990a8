package com.pos.sdklib.aidl.dock;

interface AidlDock {
}
