/*
 * Binds to an external SDK service once per process and hands out typed AIDL proxies for its
 * hardware modules. bind() creates the single instance on the application context and starts the
 * binding. The shared static ServiceConnection then stores the AidlDeviceManager and fires the
 * waiting callback, which may chain callbacks from several bind() calls. Every getter asks that
 * manager for a device binder by fixed id and wraps it in its proxy, so getters belong in or after
 * onReady. unbind() and a disconnect clear the manager, so the next bind() binds again.
 */
package com.pos.sdklib.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.pos.sdklib.aidl.dock.AidlDock;
import com.pos.sdklib.aidl.dukpt.AidlDukpt;
import com.pos.sdklib.aidl.fingerprint.AidlFingerPrint;
import com.pos.sdklib.aidl.iccard.AidlICCard;
import com.pos.sdklib.aidl.magcard.AidlMagCard;
import com.pos.sdklib.aidl.memcard.AidlMem24C256;
import com.pos.sdklib.aidl.mifare.AidlMifare;
import com.pos.sdklib.aidl.newprinter.AidlNewPrinter;
import com.pos.sdklib.aidl.pboc.AidlEMVL2;
import com.pos.sdklib.aidl.pinpad.AidlPersistStorage;
import com.pos.sdklib.aidl.pinpad.AidlPinPad;
import com.pos.sdklib.aidl.psam.AidlPsam;
import com.pos.sdklib.aidl.qrscan.AidlQuickScanZbar;
import com.pos.sdklib.aidl.rfcard.AidlRFCard;
import com.pos.sdklib.aidl.serialport.AidlSerialPort;
import com.pos.sdklib.aidl.sys.AidlDeviceManager;
import com.pos.sdklib.aidl.sys.AidlSystemSettingService;
import com.pos.sdklib.aidl.version.AidlVersionHelper;

/**
 * SDK服务的绑定与各模块接口获取
 * 要求：
 *   1.必须在使用前bind(context,new BindResult(){
 *      onReady(){
 *          //执行后续调用
 *      }
 *   })
 *   2.可以通过getManager()取得设备管理器
 *   3.可以通过getAidlXXXXX来进行各个模块的功能调用
 *
 */
public class PosSdkUtils {

    /**
     * Only bind() constructs instances, always passing the application context.
     */
    private PosSdkUtils(Context context){
        mContext = context;
    }

    /**
     * Holds the callback(s) waiting for the pending connection. It is guarded by lock, and
     * onServiceConnected nulls it after firing once.
     */
    private static volatile BindResult mBindResult;

    public interface BindResult {
        void onReady(PosSdkUtils sdkUtils);

        void onError(String errorInfo);
    }

    private Context mContext;

    /**
     * Guards utils, the manager field and mBindResult, which bind(), unbind() and the connection
     * callbacks all touch.
     */
    private static final Object lock = new Object();
    private static PosSdkUtils utils = null;

    /**
     * If a manager is already connected, the callback runs at once on the caller's thread while
     * lock is held; otherwise it runs later from onServiceConnected.
     */
    public static void bind(Context context, final BindResult callback) {
        synchronized (lock) {
            if (utils != null && utils.manager != null) {
                callback.onReady(utils);
            } else {
                context = context.getApplicationContext();
                // A call made while an earlier bind is still pending also replaces utils and binds
                // again. The waiting callbacks are merged below, so all of them are notified on
                // connect.
                utils = new PosSdkUtils(context);
                Intent intent = new Intent();
                intent.setPackage("com.pos.sdkservice");
                intent.setAction("com.pos.sdkservice.MANAGER_SERVICE");
                // A false return means no binding was made. The caller is told through onError
                // right away, and mBindResult is left as it was.
                if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
                    // Chains instead of overwriting: with A pending and B arriving, the wrapper
                    // calls A then B on both onReady and onError.
                    if (mBindResult != null) {
                        final BindResult oldCallback = mBindResult;
                        mBindResult = new BindResult() {
                            @Override
                            public void onReady(PosSdkUtils sdkUtils) {
                                oldCallback.onReady(sdkUtils);
                                callback.onReady(sdkUtils);
                            }

                            @Override
                            public void onError(String errorInfo) {
                                oldCallback.onError(errorInfo);
                                callback.onError(errorInfo);
                            }
                        };
                    } else {
                        mBindResult = callback;
                    }
                } else {
                    callback.onError("SDK NOT FOUND");
                }
            }
        }
    }

    /**
     * Does nothing when the context is null.
     */
    public static void unbind(Context context) {
        if (conn != null && context != null) {
            // The binding was made on the application context, so it is released there.
            context.getApplicationContext().unbindService(conn);
            // An unbind calls no onServiceDisconnected, so the released manager is cleared here
            // and the next bind() binds again.
            synchronized (lock) {
                if (utils != null)
                    utils.manager = null;
            }
        }
    }

    /**
     * Volatile so getDevice on any thread sees the value written in the connection callbacks.
     */
    private volatile AidlDeviceManager manager;

    /**
     * One connection object is shared by every bind and unbind, which lets unbindService release
     * the binding that bindService made.
     */
    private static ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the manager makes the next bind() start a fresh service binding; the
            // instance stays, so a restarted service that reconnects this binding fills it again.
            synchronized (lock) {
                utils.manager = null;
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //连接成功,保存设备管理器并通知等待的回调
            synchronized (lock) {
                // asInterface turns the raw binder into the device-manager proxy that getDevice
                // calls.
                utils.manager = AidlDeviceManager.Stub.asInterface(service);
               // The callback runs while lock is held. Clearing it afterwards means a later
               // reconnection notifies no one.
               if (mBindResult != null) {
                    mBindResult.onReady(utils);
                    mBindResult = null;
                }
            }
        }

    };

    /**
     * The manager is null before connection and after a disconnect or unbind. A RemoteException is
     * printed, then rethrown unchecked, so callers do not need to catch it.
     */
    public IBinder getDevice(int deviceID) {
        try {
            return manager.getDevice(deviceID);
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Each getter passes a fixed device id to getDevice and wraps the returned binder in the
     * matching proxy type.
     */
    public AidlVersionHelper getAidlVersionHelper() {
        return AidlVersionHelper.Stub.asInterface(getDevice(8222));
    }

    public AidlMagCard getAidlMagCard() {
        return AidlMagCard.Stub.asInterface(getDevice(8194));
    }

    public AidlNewPrinter getAidlNewPrinter() {
        return AidlNewPrinter.Stub.asInterface(getDevice(8493));
    }

    public AidlPinPad getAidlPinPad() {
        return AidlPinPad.Stub.asInterface(getDevice(8197));
    }

    public AidlICCard getAidlICCard() {
        return AidlICCard.Stub.asInterface(getDevice(8196));
    }

    public AidlRFCard getAidlRFCard() {
        return AidlRFCard.Stub.asInterface(getDevice(8199));
    }

    public AidlSystemSettingService getAidlSystemSettingService() {
        return AidlSystemSettingService.Stub.asInterface(getDevice(8203));
    }

    public AidlSerialPort getAidlSerialPort(int index) {
        // Only index 2 selects the second id. Any other value, including 0, 1 or a negative
        // number, gets the first.
        if (index == 2) {
            return AidlSerialPort.Stub.asInterface(getDevice(8201));
        } else {
            return AidlSerialPort.Stub.asInterface(getDevice(8200));
        }
    }

    public AidlEMVL2 getAidlEMVL2() {
        return AidlEMVL2.Stub.asInterface(getDevice(8213));
    }

    public AidlQuickScanZbar getAidlQuickScanZbar() {
        return AidlQuickScanZbar.Stub.asInterface(getDevice(8230));
    }

    public AidlDukpt getAidlDukpt() {
        return AidlDukpt.Stub.asInterface(getDevice(8340));
    }

    public AidlPersistStorage getAidlPersistStorage() {
        return AidlPersistStorage.Stub.asInterface(getDevice(8240));
    }

    public AidlMifare getAidlMifare() {
        return AidlMifare.Stub.asInterface(getDevice(8206));
    }

    public AidlPsam getAidlPsam(int index) {
        // Only slots 1 to 3 map to a device. Any other index returns null without contacting the
        // service.
        if (index == 1) {
            return AidlPsam.Stub.asInterface(getDevice(8208));
        } else if (index == 2) {
            return AidlPsam.Stub.asInterface(getDevice(8209));
        } else if (index == 3) {
            return AidlPsam.Stub.asInterface(getDevice(8210));
        }
        return null;
    }

    public AidlMem24C256  getAidlMem24C256() {
        return AidlMem24C256.Stub.asInterface(getDevice(8495));
    }
    public AidlFingerPrint getAidlFingerPrint() {
        return AidlFingerPrint.Stub.asInterface(getDevice(8494));
    }

    public AidlDock getAidlDock() {
        return AidlDock.Stub.asInterface(getDevice(8593));
    }

    /**
     * Null until the service connects, and again after it disconnects or is unbound.
     */
    public AidlDeviceManager getManager() {
        return this.manager;
    }

}
