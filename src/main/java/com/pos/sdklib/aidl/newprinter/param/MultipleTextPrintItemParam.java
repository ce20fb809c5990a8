/*
 * Groups several text items to be laid out as columns of one line, with a float array giving their
 * relative widths. Both arrays are stored as passed. writeToParcel sends the scale array first and
 * the items second. The Parcel constructor reads them in that same order and rebuilds each item
 * through TextPrintItemParam.CREATOR.
 */
package com.pos.sdklib.aidl.newprinter.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc   : 打印多个等分列的文字内容的参数
 */
public class MultipleTextPrintItemParam implements BaseTextPrintItemParam , Parcelable {
    /**
     * 列的比例.
     * 此数组应该与 {@link #mTextPrintItemParam}的count一致，比如：
     * scale = float[]{1f,2f,2f};
     * mTextPrintItemParam = TextPrintItemParam[]{textPrintItemParam1,textPrintItemParam2,textPrintItemParam3};
     * 表示mTextPrintItemParam中的数据要打印到3列，
     * 列的宽度比为textPrintItemParam1：textPrintItemParam2：textPrintItemParam3 = 1:2:2
     */
    private float[] scale;
    /**
     * With scale {1f,2f,2f}, the ratios 1:2:2 sum to 5, so the three items correspond to 1/5, 2/5
     * and 2/5 of the line width.
     */
    private TextPrintItemParam[] mTextPrintItemParam;

    public float[] getScale() {
        return scale;
    }

    /**
     * getTextPrintItemParam and getmTextPrintItemParam return the same array reference, not a
     * copy.
     */
    public TextPrintItemParam[] getTextPrintItemParam() {
        return mTextPrintItemParam;
    }
    public MultipleTextPrintItemParam(float[] scale, TextPrintItemParam[] textPrintItemParam) {
        this.scale = scale;
        mTextPrintItemParam = textPrintItemParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(this.scale);
        // writeTypedArray passes flags on to each element's writeToParcel, and a null array is
        // read back as null by createTypedArray.
        dest.writeTypedArray(this.mTextPrintItemParam, flags);
    }

    protected MultipleTextPrintItemParam(Parcel in) {
        this.scale = in.createFloatArray();
        // Needs the element type's CREATOR because a typed array stores no class names, only the
        // elements' own fields.
        this.mTextPrintItemParam = in.createTypedArray(TextPrintItemParam.CREATOR);
    }

    public static final Parcelable.Creator<MultipleTextPrintItemParam> CREATOR = new Parcelable.Creator<MultipleTextPrintItemParam>() {
        @Override
        public MultipleTextPrintItemParam createFromParcel(Parcel source) {
            return new MultipleTextPrintItemParam(source);
        }

        @Override
        public MultipleTextPrintItemParam[] newArray(int size) {
            return new MultipleTextPrintItemParam[size];
        }
    };

    public MultipleTextPrintItemParam() {
    }

    public void setScale(float[] scale) {
        this.scale = scale;
    }

    public TextPrintItemParam[] getmTextPrintItemParam() {
        return mTextPrintItemParam;
    }

    public void setmTextPrintItemParam(TextPrintItemParam[] mTextPrintItemParam) {
        this.mTextPrintItemParam = mTextPrintItemParam;
    }
}
