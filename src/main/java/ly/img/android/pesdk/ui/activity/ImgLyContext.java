package ly.img.android.pesdk.ui.activity;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import ly.img.android.pesdk.backend.model.state.AssetConfig;

/**
 * A common interface with the most get methods of ImgLyActivity
 */

public interface ImgLyContext extends StateHandlerAware {

    /**
     * if you want get a context with the style of the activity you should use
     * createStyledContext instead
     *
     * @return the resource object for the activity
     */
    Resources getResources();

    /**
     * @return The intent object of image lib with the configuration for the activity
     */
    ImgLyIntent getImgLyIntent();

    /**
     * @return The asset config.
     */
    AssetConfig getConfig();

    /**
     * get an instance of the activity.
     *
     * @return the instance of the activity
     */
    ImgLyActivity getActivity();

    LayoutInflater getInflater();

    /**
     * AsyncLayoutInflater inflates off the main thread and hands each view back through a callback
     * on the UI thread.
     */
    AsyncLayoutInflater getAsyncInflater();

    /**
     * Layout inflater for the given style.
     */
    LayoutInflater createStyledInflater(int style);

    /**
     * Use this, not getResources, when a context must carry the activity's style; the style
     * argument selects the theme the wrapper applies.
     */
    ImgLyActivity.ImgLyContextThemeWrapper createStyledContext(final int style);
}
