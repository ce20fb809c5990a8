/*
 * Describes one barcode to print: its content, width, height, symbology code and alignment,
 * packaged as a Parcelable so it can cross process boundaries. Values come in through setters or
 * the four-argument constructor. writeToParcel and the Parcel constructor must agree on the field
 * order: content, width, height, type, then alignment. The alignment enum travels as its ordinal,
 * with -1 standing for null.
 */
package com.pos.sdklib.aidl.newprinter.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc   : 打印条形码的参数
 */
public class BarCodePrintItemParam implements Parcelable {
    /**
     * 条形码内容
     */
    private String barcodeContent;
    /**
     * 条码的宽度
     */
    private int width;
    /**
     * 条码的高度
     */
    private int height;
    /**
     * 条形码类型
     */
    private int barcodeType;
    /**
     * 对齐方式。默认居左
     */
    private PrintItemAlign mItemAlign = PrintItemAlign.LEFT;

    /**
     * getmItemAlign/setmItemAlign and getItemAlign/setItemAlign read and write the same field, so
     * either pair can be used.
     */
    public PrintItemAlign getmItemAlign() {
        return mItemAlign;
    }

    public void setmItemAlign(PrintItemAlign mItemAlign) {
        this.mItemAlign = mItemAlign;
    }

    /**
     * barcodeType is not an argument here, so it keeps its int default of 0 (BARCODE_TYPE_CODE_128
     * in BarcodeType) until setBarcodeType is called. A null itemAlign replaces the LEFT default
     * with null.
     */
    public BarCodePrintItemParam(String barcodeContent, int width, int height, PrintItemAlign itemAlign) {
        this.barcodeContent = barcodeContent;
        this.width = width;
        this.height = height;
        mItemAlign = itemAlign;
    }

    public void setBarcodeContent(String barcodeContent) {
        this.barcodeContent = barcodeContent;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Expects one of the BarcodeType codes, 0 to 8; the value is stored as given.
     */
    public void setBarcodeType(int barcodeType) {
        this.barcodeType = barcodeType;
    }

    public PrintItemAlign getItemAlign() {
        return mItemAlign;
    }

    public void setItemAlign(PrintItemAlign itemAlign) {
        mItemAlign = itemAlign;
    }

    public String getBarcodeContent() {
        return barcodeContent;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBarcodeType() {
        return barcodeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.barcodeContent);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.barcodeType);
        // A null alignment is written as -1, otherwise as its ordinal; for example CENTER becomes
        // 1. Reordering PrintItemAlign's constants would change what these numbers mean on the
        // reading side.
        dest.writeInt(this.mItemAlign == null ? -1 : this.mItemAlign.ordinal());
    }

    public BarCodePrintItemParam() {
    }

    protected BarCodePrintItemParam(Parcel in) {
        this.barcodeContent = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.barcodeType = in.readInt();
        // Maps the stored int back through PrintItemAlign.values(): -1 gives null and 2 gives
        // RIGHT.
        int tmpMItemAlign = in.readInt();
        this.mItemAlign = tmpMItemAlign == -1 ? null : PrintItemAlign.values()[tmpMItemAlign];
    }

    public static final Creator<BarCodePrintItemParam> CREATOR = new Creator<BarCodePrintItemParam>() {
        @Override
        public BarCodePrintItemParam createFromParcel(Parcel source) {
            return new BarCodePrintItemParam(source);
        }

        @Override
        public BarCodePrintItemParam[] newArray(int size) {
            return new BarCodePrintItemParam[size];
        }
    };
}
