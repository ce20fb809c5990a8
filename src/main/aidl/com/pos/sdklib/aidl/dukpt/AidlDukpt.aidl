package com.pos.sdklib.aidl.dukpt;

interface AidlDukpt {
}
