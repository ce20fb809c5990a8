/*
 * Walks the library's startup as an app would, under Robolectric: it registers a device manager
 * object for the SDK component so that binding succeeds, binds through PosSdkUtils, and in onReady
 * prints three module handles and sends a text and a QR item through a Parcel. onReady runs only
 * once the main looper is idled, because the connection callback is queued there. unbind comes
 * last and releases the binding that bind made. Results are printed, not asserted.
 */
package com.pos.sdklib.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.pos.sdklib.aidl.newprinter.param.PrintItemAlign;
import com.pos.sdklib.aidl.newprinter.param.QrPrintItemParam;
import com.pos.sdklib.aidl.newprinter.param.TextPrintItemParam;
import com.pos.sdklib.util.PosSdkUtils;
import com.pos.sdkservice.SdkServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's start, as an app uses it: mvn -q test -Dtest=PosSdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class PosSdkExample {

    @Test
    public void run() {
        // The host's part: the terminal's SDK service (here its stand-in) answers bindService.
        Application application = RuntimeEnvironment.getApplication();
        // The shadow hands this binder to the bindService call that PosSdkUtils.bind makes, so
        // onReady gets a manager instead of onError being called.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName("com.pos.sdkservice", "com.pos.sdkservice.SdkService"),
                new SdkServiceStandIn());

        PosSdkUtils.bind(application, new PosSdkUtils.BindResult() {
            @Override
            public void onReady(PosSdkUtils sdkUtils) {
                // getAidlPsam takes a slot; PosSdkUtilsTest shows slots 1 to 3 give a module and
                // slot 4 gives null.
                System.out.println("connected, device manager: " + sdkUtils.getManager());
                System.out.println("printer: " + sdkUtils.getAidlNewPrinter());
                System.out.println("PSAM slot 1: " + sdkUtils.getAidlPsam(1));

                TextPrintItemParam text = new TextPrintItemParam();
                text.setContent("TOTAL 12.50");
                text.setItemAlign(PrintItemAlign.RIGHT);
                text.setBold(true);
                text.setTextSize(32);
                // Only four fields are set; the others cross the parcel with their default values.
                TextPrintItemParam textBack = roundTrip(text, TextPrintItemParam.CREATOR);
                System.out.println("text: " + textBack.getContent() + ", " + textBack.getItemAlign()
                        + ", bold " + textBack.isBold() + ", size " + textBack.getTextSize());

                QrPrintItemParam qr = new QrPrintItemParam();
                qr.setQRCode("https://example.com/receipt/42");
                qr.setQrWidth(240);
                qr.setErrorCorrectingLevel(QrPrintItemParam.ERROR_LEVEL_H);
                qr.setItemAlign(PrintItemAlign.CENTER);
                QrPrintItemParam qrBack = roundTrip(qr, QrPrintItemParam.CREATOR);
                System.out.println("QR: " + qrBack.getQRCode() + ", width " + qrBack.getQrWidth()
                        + ", level " + qrBack.getErrorCorrectingLevel() + ", " + qrBack.getItemAlign());
            }

            @Override
            public void onError(String errorInfo) {
                // When the service cannot be bound, errorInfo is "SDK NOT FOUND", as
                // PosSdkUtilsTest shows.
                System.out.println("error: " + errorInfo);
            }
        });
        // Delivers onServiceConnected, as the app's main looper would.
        shadowOf(Looper.getMainLooper()).idle();
        // Runs after the idle, so onReady has already printed everything before the binding is
        // released.
        PosSdkUtils.unbind(application);
    }

    /** Writes the item into a Parcel and reads it back, as the service side would. */
    private static <T extends Parcelable> T roundTrip(T item, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            item.writeToParcel(parcel, 0);
            // Without the rewind, reading would begin after the written data.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
