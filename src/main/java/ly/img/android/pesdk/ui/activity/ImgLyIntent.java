/*
 * Wraps an Intent through Intent's copy constructor, so its action and extras carry over.
 */
package ly.img.android.pesdk.ui.activity;

import android.content.Intent;

/**
 * The intent object with the configuration for the activity.
 */
public class ImgLyIntent extends Intent {

    public ImgLyIntent(Intent intent) {
        super(intent);
    }
}
