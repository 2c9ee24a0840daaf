/*
 * Runs the bridge call once with the JSON from the "param" property, after granting the
 * comma-separated "granted" permissions, then prints the answers, the started activity and the
 * latest toast.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

// The app's JS bridge's part; see README.md.
public class OpenCameraOrAlbumCommonExample extends OpenCameraOrAlbumCommonTest {
    @Test
    public void run() {
        // If "granted" is unset, the split yields one empty name to grant.
        shadowOf(activity.getApplication()).grantPermissions(System.getProperty("granted", "").split(","));
        call(System.getProperty("param"), activity);
        System.out.println(answers);
        System.out.println(shadowOf(activity).getNextStartedActivityForResult());
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }
}
