/*
 * Holds a printer status as an integer code plus a text message and carries it across process
 * boundaries through Android's Parcel. writeToParcel and the Parcel constructor must handle the
 * two fields in the same order: code first, then message.
 */
package com.pos.sdklib.aidl.newprinter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc   : 打印机的状态
 */
public class PrinterState implements Parcelable {
    /**
     * 状态码
     */
    private int stateCode;
    /**
     * 状态描述
     */
    private String stateMsg;

    public PrinterState() {
    }

    public PrinterState(int stateCode, String stateMsg) {
        this.stateCode = stateCode;
        this.stateMsg = stateMsg;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getStateMsg() {
        return stateMsg;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateMsg(String stateMsg) {
        this.stateMsg = stateMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the Parcel constructor reads it first, so swapping these two
        // writes would misread both fields.
        dest.writeInt(this.stateCode);
        dest.writeString(this.stateMsg);
    }

    protected PrinterState(Parcel in) {
        this.stateCode = in.readInt();
        this.stateMsg = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds instances through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<PrinterState> CREATOR = new Parcelable.Creator<PrinterState>() {
        @Override
        public PrinterState createFromParcel(Parcel source) {
            return new PrinterState(source);
        }

        @Override
        public PrinterState[] newArray(int size) {
            return new PrinterState[size];
        }
    };

    @Override
    public String toString() {
        // The message is wrapped in single quotes, and a null message prints as 'null'.
        return "PrinterState{" +
                "stateCode=" + stateCode +
                ", stateMsg='" + stateMsg + '\'' +
                '}';
    }
}
