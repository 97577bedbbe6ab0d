/*
 * Android activity that acts as the editor's ImgLyContext. It hands out its launch intent as an
 * ImgLyIntent, one config object and layout inflaters. createStyledInflater builds on
 * createStyledContext: it clones the activity's inflater onto a theme wrapper, so inflated views
 * resolve attributes from the given style.
 */
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import ly.img.android.pesdk.backend.model.state.AssetConfig;

/**
 * The editor activity.
 */
public class ImgLyActivity extends Activity implements ImgLyContext {

    /**
     * Created with the activity and never replaced, so every getConfig call returns this same
     * instance.
     */
    private final AssetConfig config = new AssetConfig();

    @Override
    public ImgLyIntent getImgLyIntent() {
        // Builds a new wrapper on each call from whatever getIntent returns at that moment.
        return new ImgLyIntent(getIntent());
    }

    @Override
    public AssetConfig getConfig() {
        return config;
    }

    @Override
    public ImgLyActivity getActivity() {
        return this;
    }

    @Override
    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    @Override
    public AsyncLayoutInflater getAsyncInflater() {
        // Each call gets a new AsyncLayoutInflater bound to this activity.
        return new AsyncLayoutInflater(this);
    }

    @Override
    public LayoutInflater createStyledInflater(int style) {
        return getLayoutInflater().cloneInContext(createStyledContext(style));
    }

    @Override
    public ImgLyContextThemeWrapper createStyledContext(final int style) {
        return new ImgLyContextThemeWrapper(this, style);
    }

    /**
     * A context that carries the activity with the given style as its theme.
     */
    public static class ImgLyContextThemeWrapper extends ContextThemeWrapper {

        public ImgLyContextThemeWrapper(Context base, int style) {
            super(base, style);
        }
    }
}
