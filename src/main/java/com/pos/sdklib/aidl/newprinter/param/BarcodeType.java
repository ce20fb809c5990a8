package com.pos.sdklib.aidl.newprinter.param;

/**
 * desc   :
 * 支持不同码制的条形码打印
 */
public interface BarcodeType {
    /**
     * 条码样式为 CODE128
     */
    int BARCODE_TYPE_CODE_128 = 0;
    /**
     * 条码样式为 UPC A
     */
    int BARCODE_TYPE_UPC_A = 1;
    /**
     * 条码样式为 UPC E
     */
    int BARCODE_TYPE_UPC_E = 2;
    /**
     * 条码样式为 EAN 13
     */
    int BARCODE_TYPE_EAN_13 = 3;
    /**
     * 条码样式为 EAN 8
     */
    int BARCODE_TYPE_EAN_8 = 4;
    /**
     * 条码样式为 CODE39
     */
    int BARCODE_TYPE_CODE_39 = 5;
    /**
     * 条码样式为 ITF
     */
    int BARCODE_TYPE_ITF = 6;
    /**
     * 条码样式为 CODABAR
     */
    int BARCODE_TYPE_CODABAR = 7;
    /**
     * 条码样式为 CODE93
     */
    int BARCODE_TYPE_CODE_93 = 8;
}
