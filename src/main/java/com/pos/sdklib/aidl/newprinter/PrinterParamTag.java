package com.pos.sdklib.aidl.newprinter;

/**
 * desc   :
 * 打印机的参数tag
 */
public interface PrinterParamTag {
    /**
     * 灰度
     */
    String TAG_PRINT_GRAY = "TAG_PRINT_GRAY";
    /**
     * 中文虚拟字库
     */
    String TAG_PRINT_TYPEFACE_CN = "TAG_PRINT_TYPEFACE_CN";
    /**
     * 英文、数字虚拟字库
     */
    String TAG_PRINT_TYPEFACE_EN = "TAG_PRINT_TYPEFACE_EN";
}
