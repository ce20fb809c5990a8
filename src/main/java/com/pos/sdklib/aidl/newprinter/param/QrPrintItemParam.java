/*
 * Describes one QR code to print: its text, width, error-correction level and alignment, sent
 * across processes as a Parcelable. The level is an int taken from the ERROR_LEVEL constants, from
 * 1 for L up to 4 for H, and defaults to M; alignment defaults to LEFT. Serialization writes the
 * text, width, level and then alignment, and the Parcel constructor must read them in that same
 * order.
 */
package com.pos.sdklib.aidl.newprinter.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc   : 打印二维码的参数
 */
public class QrPrintItemParam implements Parcelable {
    /**
     * 二维码内容
     */
    private String mQRCode;
    /**
     * 二维码的宽度
     */
    private int mQrWidth;
    /**
     * 二维码的纠错等级。
     * 默认{@link #ERROR_LEVEL_M}，等级越高容错度越高
     */
    private int mErrorCorrectingLevel = ERROR_LEVEL_M;
    /**
     * 对齐方式。默认居左
     */
    private PrintItemAlign mItemAlign = PrintItemAlign.LEFT;
    /**
     * L (<7%)
     */
    public static final int ERROR_LEVEL_L = 1;
    /**
     * M (< 15%)
     */
    public static final int ERROR_LEVEL_M = 2;
    /**
     * Q (< 25%)
     */
    public static final int ERROR_LEVEL_Q = 3;
    /**
     * H (< 30%)
     */
    public static final int ERROR_LEVEL_H = 4;

    /**
     * The m-prefixed accessors and the plain ones further down act on the same four fields.
     */
    public String getmQRCode() {
        return mQRCode;
    }

    public void setmQRCode(String mQRCode) {
        this.mQRCode = mQRCode;
    }

    public int getmQrWidth() {
        return mQrWidth;
    }

    public void setmQrWidth(int mQrWidth) {
        this.mQrWidth = mQrWidth;
    }

    public int getmErrorCorrectingLevel() {
        return mErrorCorrectingLevel;
    }

    /**
     * Takes the value as given; the ERROR_LEVEL constants span 1 to 4.
     */
    public void setmErrorCorrectingLevel(int mErrorCorrectingLevel) {
        this.mErrorCorrectingLevel = mErrorCorrectingLevel;
    }

    public PrintItemAlign getmItemAlign() {
        return mItemAlign;
    }

    public void setmItemAlign(PrintItemAlign mItemAlign) {
        this.mItemAlign = mItemAlign;
    }

    /**
     * Each static getter returns its matching ERROR_LEVEL constant unchanged; for example,
     * getErrorLevelH() gives 4.
     */
    public static int getErrorLevelL() {
        return ERROR_LEVEL_L;
    }

    public static int getErrorLevelM() {
        return ERROR_LEVEL_M;
    }

    public static int getErrorLevelQ() {
        return ERROR_LEVEL_Q;
    }

    public static int getErrorLevelH() {
        return ERROR_LEVEL_H;
    }

    public String getQRCode() {
        return mQRCode;
    }

    public void setQRCode(String QRCode) {
        mQRCode = QRCode;
    }

    public int getQrWidth() {
        return mQrWidth;
    }

    public void setQrWidth(int qrWidth) {
        mQrWidth = qrWidth;
    }

    public int getErrorCorrectingLevel() {
        return mErrorCorrectingLevel;
    }

    public void setErrorCorrectingLevel(int errorCorrectingLevel) {
        mErrorCorrectingLevel = errorCorrectingLevel;
    }

    public PrintItemAlign getItemAlign() {
        return mItemAlign;
    }

    public void setItemAlign(PrintItemAlign itemAlign) {
        mItemAlign = itemAlign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mQRCode);
        dest.writeInt(this.mQrWidth);
        // The level travels as a plain int, so whatever value was set, even one outside 1 to 4,
        // arrives unchanged.
        dest.writeInt(this.mErrorCorrectingLevel);
        // A null alignment is encoded as -1, otherwise as its ordinal; for example RIGHT is 2.
        dest.writeInt(this.mItemAlign == null ? -1 : this.mItemAlign.ordinal());
    }

    /**
     * Keeps the field defaults: level 2 (M), alignment LEFT, null text and width 0.
     */
    public QrPrintItemParam() {
    }

    protected QrPrintItemParam(Parcel in) {
        this.mQRCode = in.readString();
        this.mQrWidth = in.readInt();
        this.mErrorCorrectingLevel = in.readInt();
        int tmpMItemAlign = in.readInt();
        // Reverses that encoding by indexing PrintItemAlign.values(), so the enum's constant order
        // must match on both sides.
        this.mItemAlign = tmpMItemAlign == -1 ? null : PrintItemAlign.values()[tmpMItemAlign];
    }

    public static final Parcelable.Creator<QrPrintItemParam> CREATOR = new Parcelable.Creator<QrPrintItemParam>() {
        @Override
        public QrPrintItemParam createFromParcel(Parcel source) {
            return new QrPrintItemParam(source);
        }

        @Override
        public QrPrintItemParam[] newArray(int size) {
            return new QrPrintItemParam[size];
        }
    };
}
