/*
 * Builds MainActivity under Robolectric with the camera feature registered and talks to it through
 * its engine's messenger as the Flutter side would: the OAID channel with and without a bound
 * vendor service, device info, and the share channel. Calls.call gives one blocking reply; the
 * tests that must count replies or see one arrive later pass their own MethodChannel.Result to
 * invokeMethod.
 */
package com.udreamtech.jiongtu.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import io.flutter.plugin.common.MethodChannel;
import deviceid.DeviceIdServiceStub;
import host.Calls;
import messaging.Messenger;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private Messenger messenger;

    @Before
    public void start() {
        // The feature is added before the activity is built, so device info can list it in
        // systemFeatures.
        FeatureInfo camera = new FeatureInfo();
        camera.name = "android.hardware.camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(camera);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.flutterEngine.messenger;
    }

    @Test
    public void getOaidAnswersEmptyWithoutAVendorService() {
        assertEquals("", Calls.call(messenger, "dranolix/oaid", "getOaid", null));
        // The == test works because Calls hands back its single NOT_IMPLEMENTED object for a
        // notImplemented reply.
        assertTrue(Calls.call(messenger, "dranolix/oaid", "getAaid", null) == Calls.NOT_IMPLEMENTED);
    }

    @Test
    public void getOaidDeliversTheBoundVendorServiceIdOnce() throws InterruptedException {
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // A bind to this component now connects to the stub whose getId gives vendor-id-1.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.samsung.android.deviceidservice", "DeviceIdService"),
                new DeviceIdServiceStub() {
                    @Override
                    public String getId() {
                        return "vendor-id-1";
                    }
                });
        // These are arrays so the anonymous Result can change them; every callback adds to
        // replies[0], so a second answer of any kind shows in the count.
        int[] replies = new int[1];
        Object[] value = new Object[1];
        messenger.invokeMethod("dranolix/oaid", "getOaid", null, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies[0]++;
                value[0] = result;
            }

            @Override
            public void error(String code, String message, Object details) {
                replies[0]++;
            }

            @Override
            public void notImplemented() {
                replies[0]++;
            }
        });
        // 400 rounds of idling plus 5 ms sleeps, about two seconds, let the bind finish and leave
        // time for a duplicate reply, which Calls.call would miss by returning at the first.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(1, replies[0]);
        assertEquals("vendor-id-1", value[0]);
    }

    @Test
    public void getDeviceInfoDescribesTheDevice() {
        Map info = (Map) Calls.call(messenger, "dev.fluttercommunity.plus/device_info", "getDeviceInfo", null);
        // sdkInt is the SDK level this Robolectric run reports.
        assertEquals(35, ((Map) info.get("version")).get("sdkInt"));
        // This list holds only the feature added in start().
        assertEquals(Collections.singletonList("android.hardware.camera"), info.get("systemFeatures"));
        assertNotNull(info.get("brand"));
    }

    @Test
    public void shareOpensTheShareSheetAndAnswersWhenItCloses() {
        Object[] first = new Object[1];
        // No reply is expected yet: the share is answered when the chooser closes, so invokeMethod
        // is used instead of the blocking Calls.call.
        messenger.invokeMethod("dev.fluttercommunity.plus/share", "share", Collections.singletonMap("text", "hello"), reply(first));
        ShadowActivity.IntentForResult sheet = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, sheet.intent.getAction());
        Intent shared = sheet.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello", shared.getStringExtra(Intent.EXTRA_TEXT));

        // A second share while the sheet is open answers the first one as unavailable.
        Object[] second = new Object[1];
        messenger.invokeMethod("dev.fluttercommunity.plus/share", "share", Collections.singletonMap("text", "again"), reply(second));
        // Opening the second sheet answered the first pending share with this error code, which
        // reply() recorded.
        assertEquals("dev.fluttercommunity.plus/share/unavailable", first[0]);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Closing the chooser with RESULT_CANCELED answers the second share with an empty string.
        assertEquals("", second[0]);

        Object bad = Calls.call(messenger, "dev.fluttercommunity.plus/share", "share", List.of("hello"));
        assertEquals("Map arguments expected", ((Calls.Error) bad).message);
    }

    /**
     * Keeps whichever answer comes in slot[0]: the success value, the error code, or
     * Calls.NOT_IMPLEMENTED.
     */
    private static MethodChannel.Result reply(Object[] slot) {
        return new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                slot[0] = result;
            }

            @Override
            public void error(String code, String message, Object details) {
                slot[0] = code;
            }

            @Override
            public void notImplemented() {
                slot[0] = Calls.NOT_IMPLEMENTED;
            }
        };
    }
}
