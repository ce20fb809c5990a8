/*
 * Carries one image to print as raw bytes, together with its alignment and its width and height in
 * pixels, for transfer through a Parcel. Fields are written and read in one fixed order (bytes,
 * alignment, width, height), so both serialization methods must change together. Each field has
 * two accessor pairs, the m-prefixed ones and the plain ones, and both act on the same storage.
 */
package com.pos.sdklib.aidl.newprinter.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc   : 打印一张图片的参数
 */
public class BitmapPrintItemParam implements Parcelable {
    /**
     * 图片bitmap
     */
    private byte[] mBitmap;
    /**
     * 打印图片内容的对齐方式。默认居左
     */
    private PrintItemAlign mItemAlign = PrintItemAlign.LEFT;
    /**
     * 图片的宽度（px）
     */
    private int mWidth;
    /**
     * 图片的高度（px）
     */
    private int mHeight;

    public byte[] getmBitmap() {
        return mBitmap;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through this object;
     * setBitmap behaves the same way.
     */
    public void setmBitmap(byte[] mBitmap) {
        this.mBitmap = mBitmap;
    }

    public PrintItemAlign getmItemAlign() {
        return mItemAlign;
    }

    public void setmItemAlign(PrintItemAlign mItemAlign) {
        this.mItemAlign = mItemAlign;
    }

    public int getmWidth() {
        return mWidth;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public int getmHeight() {
        return mHeight;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }



    public byte[] getBitmap() {
        return mBitmap;
    }

    public void setBitmap(byte[] bitmap) {
        mBitmap = bitmap;
    }

    public PrintItemAlign getItemAlign() {
        return mItemAlign;
    }

    public void setItemAlign(PrintItemAlign itemAlign) {
        mItemAlign = itemAlign;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeByteArray records the length before the bytes, and a null array comes back as null
        // from createByteArray.
        dest.writeByteArray(this.mBitmap);
        // Alignment is written as its ordinal, or as -1 for null, which matches the decoding in
        // the Parcel constructor.
        dest.writeInt(this.mItemAlign == null ? -1 : this.mItemAlign.ordinal());
        dest.writeInt(this.mWidth);
        dest.writeInt(this.mHeight);
    }

    public BitmapPrintItemParam() {
    }

    protected BitmapPrintItemParam(Parcel in) {
        // Must stay first, mirroring writeToParcel, because the alignment, width and height are
        // read after the array.
        this.mBitmap = in.createByteArray();
        int tmpMItemAlign = in.readInt();
        // -1 restores null, while 0, 1 and 2 map to LEFT, CENTER and RIGHT.
        this.mItemAlign = tmpMItemAlign == -1 ? null : PrintItemAlign.values()[tmpMItemAlign];
        this.mWidth = in.readInt();
        this.mHeight = in.readInt();
    }

    public static final Parcelable.Creator<BitmapPrintItemParam> CREATOR = new Parcelable.Creator<BitmapPrintItemParam>() {
        @Override
        public BitmapPrintItemParam createFromParcel(Parcel source) {
            return new BitmapPrintItemParam(source);
        }

        @Override
        public BitmapPrintItemParam[] newArray(int size) {
            return new BitmapPrintItemParam[size];
        }
    };
}
