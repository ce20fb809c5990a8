package com.pos.sdklib.aidl.psam;

interface AidlPsam {
}
