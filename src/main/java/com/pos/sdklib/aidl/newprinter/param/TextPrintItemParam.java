/*
 * Holds the settings for one line of text to print: content, alignment, two typeface paths,
 * underline, bold, italic, strike-through, horizontal and vertical scale, left margin, text size
 * and line spacing. Callers fill it through setters, and it moves between processes as a
 * Parcelable, either alone or inside a MultipleTextPrintItemParam's array. writeToParcel and the
 * Parcel constructor follow one fixed field order, so a field added to one must be added to the
 * other at the same position.
 */
package com.pos.sdklib.aidl.newprinter.param;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * desc   : 打印文字的参数
 */
public class TextPrintItemParam implements BaseTextPrintItemParam, Parcelable {
    /**
     * 打印单行的文字内容
     */
    private String content;
    /**
     * 对齐方式。默认居左
     */
    private PrintItemAlign itemAlign = PrintItemAlign.LEFT;
    /**
     * 中文虚拟字库
     */
    private String typefacePath;
    /**
     * 英文、数字虚拟字库
     */
    private String letterAndNumberTypefacePath;
    /**
     * 是否打印下划线。默认false
     */
    private boolean underLine = false;
    /**
     * 横向放大的倍数，1 代表不放大
     */
    private float scaleWidth = 1f;
    /**
     * 纵向放大的倍数，1 代表不放大
     */
    private float scaleHeight = 1f;
    /**
     * 是否加粗，默认false
     */
    private boolean bold = false;
    /**
     * 左边距
     */
    private int marginLeft;

    /**
     * 字号,默认24
     */
    private int textSize = 24;
    /**
     * 是否斜体
     */
    private boolean isItalic;
    /**
     * 是否加删除线
     */
    private boolean isStrikeThruText;
    /**
     * 行间距 default 4px
     */
    private int lineSpace = 4;

    /**
     * Returns null if setContent was never called, because the field has no initializer.
     */
    public String getContent() {
        return content;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both become a single space; for example,
     * setContent("") leaves content as " ". Any other string, even one made only of spaces, is
     * kept as it is.
     */
    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            this.content = " ";
        } else {
            this.content = content;
        }
    }

    public PrintItemAlign getItemAlign() {
        return itemAlign;
    }

    public void setItemAlign(PrintItemAlign itemAlign) {
        this.itemAlign = itemAlign;
    }

    public String getTypefacePath() {
        return typefacePath;
    }

    public void setTypefacePath(String typefacePath) {
        this.typefacePath = typefacePath;
    }

    public boolean isUnderLine() {
        return underLine;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    public float getScaleWidth() {
        return scaleWidth;
    }

    public void setScaleWidth(float scaleWidth) {
        this.scaleWidth = scaleWidth;
    }

    public float getScaleHeight() {
        return scaleHeight;
    }

    public void setScaleHeight(float scaleHeight) {
        this.scaleHeight = scaleHeight;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }

    public boolean isStrikeThruText() {
        return isStrikeThruText;
    }

    public void setStrikeThruText(boolean strikeThruText) {
        isStrikeThruText = strikeThruText;
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public String getLetterAndNumberTypefacePath() {
        return letterAndNumberTypefacePath;
    }

    public void setLetterAndNumberTypefacePath(String letterAndNumberTypefacePath) {
        this.letterAndNumberTypefacePath = letterAndNumberTypefacePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, and each boolean goes out as one byte, 1 for
        // true and 0 for false.
        dest.writeString(this.content);
        // A null alignment becomes -1, otherwise its ordinal; for example CENTER becomes 1.
        dest.writeInt(this.itemAlign == null ? -1 : this.itemAlign.ordinal());
        dest.writeString(this.typefacePath);
        dest.writeString(this.letterAndNumberTypefacePath);
        dest.writeByte(this.underLine ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.scaleWidth);
        dest.writeFloat(this.scaleHeight);
        dest.writeByte(this.bold ? (byte) 1 : (byte) 0);
        dest.writeInt(this.marginLeft);
        dest.writeInt(this.textSize);
        dest.writeByte(this.isItalic ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStrikeThruText ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lineSpace);
    }

    /**
     * Leaves the defaults from the field initializers: LEFT alignment, both scales 1, size 24,
     * line space 4, every flag false and margin 0.
     */
    public TextPrintItemParam() {
    }

    /**
     * The field initializers run first, but every value is then replaced by what the parcel holds.
     * Content is assigned directly rather than through setContent, so a null that was written
     * arrives as null.
     */
    protected TextPrintItemParam(Parcel in) {
        this.content = in.readString();
        int tmpItemAlign = in.readInt();
        this.itemAlign = tmpItemAlign == -1 ? null : PrintItemAlign.values()[tmpItemAlign];
        this.typefacePath = in.readString();
        this.letterAndNumberTypefacePath = in.readString();
        // Any nonzero byte reads as true, mirroring the 1/0 written in writeToParcel.
        this.underLine = in.readByte() != 0;
        this.scaleWidth = in.readFloat();
        this.scaleHeight = in.readFloat();
        this.bold = in.readByte() != 0;
        this.marginLeft = in.readInt();
        this.textSize = in.readInt();
        this.isItalic = in.readByte() != 0;
        this.isStrikeThruText = in.readByte() != 0;
        this.lineSpace = in.readInt();
    }

    /**
     * MultipleTextPrintItemParam uses this CREATOR through createTypedArray to rebuild its item
     * array.
     */
    public static final Parcelable.Creator<TextPrintItemParam> CREATOR = new Parcelable.Creator<TextPrintItemParam>() {
        @Override
        public TextPrintItemParam createFromParcel(Parcel source) {
            return new TextPrintItemParam(source);
        }

        @Override
        public TextPrintItemParam[] newArray(int size) {
            return new TextPrintItemParam[size];
        }
    };
}
