/*
 * Round-trips each printer parameter class and PrinterState through an android Parcel under
 * Robolectric and checks that every field read back equals what was set. roundTrip writes with
 * flags 0, rewinds to the start and rebuilds the object through the class's CREATOR. text() and
 * assertText() share one fixed set of field values, and a flags boolean flips the boolean fields,
 * so calls with true and false together cover both states of each. The multiple-text test reuses
 * both helpers per column, so a wrong column count or order fails there.
 */
package com.pos.sdklib.aidl.newprinter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.pos.sdklib.aidl.newprinter.param.BarCodePrintItemParam;
import com.pos.sdklib.aidl.newprinter.param.BarcodeType;
import com.pos.sdklib.aidl.newprinter.param.BitmapPrintItemParam;
import com.pos.sdklib.aidl.newprinter.param.MultipleTextPrintItemParam;
import com.pos.sdklib.aidl.newprinter.param.PrintItemAlign;
import com.pos.sdklib.aidl.newprinter.param.QrPrintItemParam;
import com.pos.sdklib.aidl.newprinter.param.TextPrintItemParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each print item crosses a Parcel, as it does on its way to the service, and comes back intact. */
@RunWith(RobolectricTestRunner.class)
public class PrintItemParcelTest {

    /**
     * Recycling in finally returns the Parcel to the pool even when writing or reading throws.
     */
    private static <T extends Parcelable> T roundTrip(T item, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            item.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data; without rewinding to 0,
            // createFromParcel would start reading after everything that was written.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * flags sets underline and italic directly and bold and strike-through to its negation, so one
     * call never has all four booleans equal; scale width 2 and height 3 differ so that swapped
     * fields would show.
     */
    private static TextPrintItemParam text(String content, boolean flags) {
        TextPrintItemParam text = new TextPrintItemParam();
        text.setContent(content);
        text.setItemAlign(PrintItemAlign.RIGHT);
        text.setTypefacePath("/fonts/cn.ttf");
        text.setLetterAndNumberTypefacePath("/fonts/en.ttf");
        text.setUnderLine(flags);
        text.setScaleWidth(2f);
        text.setScaleHeight(3f);
        text.setBold(!flags);
        text.setMarginLeft(7);
        text.setTextSize(30);
        text.setItalic(flags);
        text.setStrikeThruText(!flags);
        text.setLineSpace(9);
        return text;
    }

    /**
     * Every literal here must match the one set in text(); changing one side alone fails every
     * test that uses both.
     */
    private static void assertText(String content, boolean flags, TextPrintItemParam back) {
        assertEquals(content, back.getContent());
        assertEquals(PrintItemAlign.RIGHT, back.getItemAlign());
        assertEquals("/fonts/cn.ttf", back.getTypefacePath());
        assertEquals("/fonts/en.ttf", back.getLetterAndNumberTypefacePath());
        assertEquals(flags, back.isUnderLine());
        // A delta of 0 demands the float comes back bit for bit, which writing and reading a float
        // through a Parcel gives.
        assertEquals(2f, back.getScaleWidth(), 0f);
        assertEquals(3f, back.getScaleHeight(), 0f);
        assertEquals(!flags, back.isBold());
        assertEquals(7, back.getMarginLeft());
        assertEquals(30, back.getTextSize());
        assertEquals(flags, back.isItalic());
        assertEquals(!flags, back.isStrikeThruText());
        assertEquals(9, back.getLineSpace());
    }

    @Test
    public void textKeepsAllThirteenFields() {
        // Only the true side of flags is checked here; the false side is covered by the second
        // column of the multiple-text test.
        assertText("TOTAL", true, roundTrip(text("TOTAL", true), TextPrintItemParam.CREATOR));
    }

    @Test
    public void textContentIsNeverEmptyAndNullAlignmentStaysNull() {
        // setContent turns both "" and null into a single space, so getContent never returns an
        // empty or null string; the null alignment must then read back as null, not as some
        // default.
        TextPrintItemParam text = new TextPrintItemParam();
        text.setContent("");
        assertEquals(" ", text.getContent());
        text.setContent(null);
        assertEquals(" ", text.getContent());
        text.setItemAlign(null);
        assertNull(roundTrip(text, TextPrintItemParam.CREATOR).getItemAlign());
    }

    @Test
    public void multipleTextKeepsScalesAndColumns() {
        // Scales {1, 2} and two columns built with opposite flags, so both boolean states and the
        // column order are checked after the trip.
        MultipleTextPrintItemParam row = new MultipleTextPrintItemParam(new float[]{1f, 2f},
                new TextPrintItemParam[]{text("Item", true), text("9.99", false)});
        MultipleTextPrintItemParam back = roundTrip(row, MultipleTextPrintItemParam.CREATOR);
        assertArrayEquals(new float[]{1f, 2f}, back.getScale(), 0f);
        assertEquals(2, back.getTextPrintItemParam().length);
        assertText("Item", true, back.getTextPrintItemParam()[0]);
        assertText("9.99", false, back.getTextPrintItemParam()[1]);
    }

    @Test
    public void bitmapKeepsBytesAlignmentAndSize() {
        BitmapPrintItemParam bitmap = new BitmapPrintItemParam();
        // Three arbitrary bytes, not an encoded image, so only the carrying of the array as is is
        // checked, together with alignment and size.
        bitmap.setBitmap(new byte[]{1, 2, 3});
        bitmap.setItemAlign(PrintItemAlign.CENTER);
        bitmap.setWidth(384);
        bitmap.setHeight(120);
        BitmapPrintItemParam back = roundTrip(bitmap, BitmapPrintItemParam.CREATOR);
        assertArrayEquals(new byte[]{1, 2, 3}, back.getBitmap());
        assertEquals(PrintItemAlign.CENTER, back.getItemAlign());
        assertEquals(384, back.getWidth());
        assertEquals(120, back.getHeight());
    }

    @Test
    public void barcodeKeepsContentSizeTypeAndAlignment() {
        // The constructor takes content, width, height and alignment, while the barcode type is
        // set afterwards, so the type check shows the setter's value also crosses the parcel.
        BarCodePrintItemParam barcode = new BarCodePrintItemParam("6901234567892", 300, 80, PrintItemAlign.RIGHT);
        barcode.setBarcodeType(BarcodeType.BARCODE_TYPE_EAN_13);
        BarCodePrintItemParam back = roundTrip(barcode, BarCodePrintItemParam.CREATOR);
        assertEquals("6901234567892", back.getBarcodeContent());
        assertEquals(300, back.getWidth());
        assertEquals(80, back.getHeight());
        assertEquals(BarcodeType.BARCODE_TYPE_EAN_13, back.getBarcodeType());
        assertEquals(PrintItemAlign.RIGHT, back.getItemAlign());
    }

    @Test
    public void qrKeepsContentWidthLevelAndAlignment() {
        QrPrintItemParam qr = new QrPrintItemParam();
        qr.setQRCode("pay:42");
        qr.setQrWidth(240);
        qr.setErrorCorrectingLevel(QrPrintItemParam.ERROR_LEVEL_H);
        qr.setItemAlign(PrintItemAlign.CENTER);
        QrPrintItemParam back = roundTrip(qr, QrPrintItemParam.CREATOR);
        assertEquals("pay:42", back.getQRCode());
        assertEquals(240, back.getQrWidth());
        assertEquals(QrPrintItemParam.ERROR_LEVEL_H, back.getErrorCorrectingLevel());
        assertEquals(PrintItemAlign.CENTER, back.getItemAlign());
    }

    @Test
    public void printerStateKeepsCodeAndMessage() {
        // A negative code checks that the sign of the state code survives the trip.
        PrinterState back = roundTrip(new PrinterState(-3, "out of paper"), PrinterState.CREATOR);
        assertEquals(-3, back.getStateCode());
        assertEquals("out of paper", back.getStateMsg());
    }
}
