package ly.img.android.pesdk.backend.model.state;

/**
 * The asset config of the activity.
 */
public class AssetConfig {
}
