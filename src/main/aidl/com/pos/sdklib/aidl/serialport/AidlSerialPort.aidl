package com.pos.sdklib.aidl.serialport;

interface AidlSerialPort {
}
