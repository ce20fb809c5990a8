package com.pos.sdklib.aidl.newprinter;

interface AidlNewPrinter {
}
