/*
 * Drives OpenCameraOrAlbumCommon under Robolectric and checks both its JSON answer and the screen
 * it starts. call proves the callback fired once with the returned answer, and opened adds that
 * the answer is code 0 and exactly one activity was started. Request codes are 6100 plus the type,
 * so type 1 gives 6101.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.yy.mobile.ui.utils.SingleToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenCameraOrAlbumCommonTest {
    /**
     * A new activity is built for each test, so started activities never carry over between tests.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> answers = new ArrayList<>();

    String call(String param, Context context) {
        answers.clear();
        SingleToastUtil.setContext(activity);
        String result = new OpenCameraOrAlbumCommon().invoke(param, context, answers::add);
        // The callback must hold one answer, the result in single quotes: a result of {"code":0}
        // prints as ['{"code":0}'].
        assertEquals("['" + result + "']", answers.toString());
        return result;
    }

    private Intent opened(String param, int requestCode) {
        assertEquals("{\"code\":0}", call(param, activity));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    @Test
    public void cameraAsksForStorageThenOpens() {
        // Without storage permission, type 1 only requests READ and WRITE storage under code 1 and
        // shows a toast, yet still answers code 0.
        opened("{\"type\":1}", 1);
        assertEquals("请打开读写存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals("[android.permission.READ_EXTERNAL_STORAGE, android.permission.WRITE_EXTERNAL_STORAGE]",
                Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Granting WRITE alone lets the next call open the camera.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opened("{\"type\":1}", 6101).getAction());
        // Once no activity resolves the intent, the answer is a bare -1.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("{\"code\":-1}", call("{\"type\":1}", activity));
    }

    @Test
    public void albumOpens() {
        // The album, and the chooser below, open with no permission granted.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, opened("{\"type\":2}", 6102).getData());
    }

    @Test
    public void choiceOfAlbumAndCameraOpens() {
        // The chooser's first extra intent is the camera.
        Intent camera = (Intent) opened("{\"type\":3}", 6103).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }

    @Test
    public void badCallsAnswerMinusOne() {
        String notFound = "{\"code\":-1,\"data\":\"stop invoke openCameraOrAlbumCommon,type not found.\"}";
        assertEquals(notFound, call("{\"type\":9}", activity));
        // A missing type counts as an unknown one.
        assertEquals(notFound, call("{}", activity));
        // An Application context answers -1 without data, as does input that is not JSON.
        assertEquals("{\"code\":-1}", call("{\"type\":2}", activity.getApplication()));
        assertEquals("{\"code\":-1}", call("not json", activity));
    }
}
