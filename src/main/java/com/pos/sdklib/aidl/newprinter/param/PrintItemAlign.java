package com.pos.sdklib.aidl.newprinter.param;

/**
 * desc   : <p>
 * 打印内容的对齐方式
 * <br>{@link #LEFT}居左
 * <br>{@link #CENTER}居中
 * <br>{@link #RIGHT}居右
 * </p>
 */
public enum PrintItemAlign {
    /**
     * Parcels carry the ordinal, so reordering constants changes decoded alignment.
     */
    LEFT, CENTER, RIGHT
}
