package ly.img.android.pesdk.ui.activity;

/**
 * Marks a class that is aware of the state handler.
 */
public interface StateHandlerAware {
}
