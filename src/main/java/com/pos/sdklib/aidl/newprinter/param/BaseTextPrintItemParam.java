package com.pos.sdklib.aidl.newprinter.param;

/**
 * desc   : 文字打印的基本参数
 */
public interface BaseTextPrintItemParam {
}
