/*
 * Starts the camera for type 1, the gallery for type 2, and otherwise a gallery chooser that also
 * offers the camera, with the result returned under requestCode.
 */
package com.yy.mobile.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PhotoUtils {
    public static void takePhoto(Activity activity, int requestCode, int type, int maxCount) {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent album = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        Intent choice = Intent.createChooser(album, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(type == 1 ? camera : type == 2 ? album : choice, requestCode);
    }
}
