package com.pos.sdklib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.pos.sdklib.aidl.sys.AidlDeviceManager;
import com.pos.sdkservice.SdkServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PosSdkUtilsTest {
    private static final ComponentName SERVICE =
            new ComponentName("com.pos.sdkservice", "com.pos.sdkservice.SdkService");

    private Application app;
    private final SdkServiceStandIn standIn = new SdkServiceStandIn();
    private final List<String> events = new ArrayList<>();
    /**
     * The last instance passed to onReady, or null while none has arrived.
     */
    private PosSdkUtils ready;
    /** The library's connection, once a test has connected; it is disconnected after the test. */
    private ServiceConnection connection;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, standIn);
    }

    @After
    public void disconnect() {
        // Idling first lets any still-queued callback run before deciding whether a manager is
        // held.
        idle();
        if (ready != null && ready.getManager() != null) {
            // connection is set on every path that leaves ready holding a manager, so it is not
            // null here.
            connection.onServiceDisconnected(SERVICE);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PosSdkUtils.BindResult record(final String name) {
        return new PosSdkUtils.BindResult() {
            @Override
            public void onReady(PosSdkUtils sdkUtils) {
                ready = sdkUtils;
                events.add(name + " ready");
            }

            @Override
            public void onError(String errorInfo) {
                events.add(name + " " + errorInfo);
            }
        };
    }

    /**
     * Expects no live connection beforehand, so the shadow holds exactly one bound connection and
     * get(0) is the library's.
     */
    private PosSdkUtils connect() {
        PosSdkUtils.bind(app, record("first"));
        idle();
        connection = shadowOf(app).getBoundServiceConnections().get(0);
        return ready;
    }

    @Test
    public void bindCallsOnReadyOnceTheServiceConnects() {
        PosSdkUtils.bind(app, record("first"));
        // Empty right after bind: onServiceConnected is queued on the main looper, not called
        // inside bind.
        assertTrue(events.isEmpty());
        idle();
        connection = shadowOf(app).getBoundServiceConnections().get(0);
        assertEquals(List.of("first ready"), events);
        // The manager is the very object the shadow delivered, not a proxy, since the service
        // lives in the same process.
        assertSame(standIn, ready.getManager());
    }

    @Test
    public void gettersWrapTheBinderOfTheirDeviceId() throws RemoteException {
        PosSdkUtils sdk = connect();
        IInterface[] modules = {sdk.getAidlVersionHelper(), sdk.getAidlMagCard(), sdk.getAidlNewPrinter(),
                sdk.getAidlPinPad(), sdk.getAidlICCard(), sdk.getAidlRFCard(), sdk.getAidlSystemSettingService(),
                sdk.getAidlSerialPort(2), sdk.getAidlSerialPort(0), sdk.getAidlEMVL2(), sdk.getAidlQuickScanZbar(),
                sdk.getAidlDukpt(), sdk.getAidlPersistStorage(), sdk.getAidlMifare(), sdk.getAidlPsam(1),
                sdk.getAidlPsam(2), sdk.getAidlPsam(3), sdk.getAidlMem24C256(), sdk.getAidlFingerPrint(),
                sdk.getAidlDock()};
        // In the same order as modules: getSerialPort(2) must ask for 8201 and port 0 for 8200,
        // and PSAM slots 1, 2 and 3 for 8208, 8209 and 8210.
        int[] ids = {8222, 8194, 8493, 8197, 8196, 8199, 8203, 8201, 8200, 8213, 8230, 8340, 8240, 8206,
                8208, 8209, 8210, 8495, 8494, 8593};
        for (int i = 0; i < ids.length; i++) {
            assertSame("device " + ids[i], standIn.getDevice(ids[i]), modules[i].asBinder());
        }
        assertNull(sdk.getAidlPsam(4));
    }

    @Test
    public void unbindReleasesTheConnectionThatBindMade() {
        connect();
        PosSdkUtils.unbind(app);
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // Exactly the connection that bind made moves to the unbound list.
        assertEquals(List.of(connection), shadowOf(app).getUnboundServiceConnections());
    }

    @Test
    public void unbindWithTheContextThatBoundReleasesTheApplicationContextsBinding() {
        // A context whose unbindService throws, so the application's binding is released only if
        // unbind does not depend on this context's unbindService.
        Context activity = new ContextWrapper(app) {
            @Override
            public void unbindService(ServiceConnection conn) {
                // As on a device: the binding was registered on the application context, not here.
                throw new IllegalArgumentException("Service not registered");
            }
        };
        PosSdkUtils.bind(activity, record("first"));
        idle();
        connection = shadowOf(app).getBoundServiceConnections().get(0);
        PosSdkUtils.unbind(activity);
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void afterUnbindTheNextBindBindsAgain() {
        // As on a device, unbindService does not call onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        PosSdkUtils first = connect();
        PosSdkUtils.unbind(app);
        assertNull(first.getManager());
        events.clear();
        PosSdkUtils.bind(app, record("again"));
        // Nothing is reported during bind: after unbind, bind binds anew and waits for the
        // connection.
        assertTrue(events.isEmpty());
        idle();
        assertEquals(List.of("again ready"), events);
    }

    @Test
    public void bindReportsSdkNotFoundWhenTheServiceCannotBeBound() {
        // The shadow refuses bindService for this action, and bind must turn that into onError
        // with "SDK NOT FOUND".
        shadowOf(app).declareActionUnbindable("com.pos.sdkservice.MANAGER_SERVICE");
        PosSdkUtils.bind(app, record("first"));
        idle();
        assertEquals(List.of("first SDK NOT FOUND"), events);
    }

    @Test
    public void bindWhileConnectedCallsOnReadyAtOnceWithoutBindingAgain() {
        PosSdkUtils first = connect();
        PosSdkUtils.bind(app, record("second"));
        // The second onReady comes synchronously inside bind, with the same instance and no second
        // binding.
        assertEquals(List.of("first ready", "second ready"), events);
        assertSame(first, ready);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void bindsWaitingOnOneConnectionAreAllToldOlderFirst() {
        // Both binds come before any connection; the single connection tells the waiting callbacks
        // in the order they were registered.
        PosSdkUtils.bind(app, record("first"));
        PosSdkUtils.bind(app, record("second"));
        idle();
        connection = shadowOf(app).getBoundServiceConnections().get(0);
        assertEquals(List.of("first ready", "second ready"), events);
    }

    @Test
    public void afterDisconnectTheNextBindBindsAgain() {
        PosSdkUtils first = connect();
        // Simulates the service dying; the old binding is never unbound, hence two bound
        // connections after the next bind.
        connection.onServiceDisconnected(SERVICE);
        assertNull(first.getManager());
        events.clear();
        PosSdkUtils.bind(app, record("again"));
        assertTrue(events.isEmpty());
        assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
        idle();
        assertEquals(List.of("again ready"), events);
        assertNotNull(ready.getManager());
    }

    @Test
    public void aServiceRestartedOnTheSameBindingReconnectsTheInstanceHandedOut() {
        PosSdkUtils first = connect();
        connection.onServiceDisconnected(SERVICE);
        // The same connection reconnecting refills the instance handed out earlier, so a holder of
        // it need not bind again.
        connection.onServiceConnected(SERVICE, standIn);
        assertSame(standIn, first.getManager());
    }

    @Test
    public void getDeviceTurnsRemoteExceptionIntoRuntimeException() {
        // Registered before connect so that the binding receives this manager, whose getDevice
        // always throws.
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, new AidlDeviceManager.Stub() {
            @Override
            public IBinder getDevice(int devType) throws RemoteException {
                throw new RemoteException("gone");
            }
        });
        PosSdkUtils sdk = connect();
        RuntimeException e = assertThrows(RuntimeException.class, sdk::getAidlNewPrinter);
        // The getter wraps the RemoteException as the cause of an unchecked exception.
        assertTrue(e.getCause() instanceof RemoteException);
    }
}
