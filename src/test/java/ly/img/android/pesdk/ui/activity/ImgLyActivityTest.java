/*
 * Launches the activity with an action and an extra on Robolectric, then uses it only through
 * ImgLyContext. The test checks that the intent wrapper keeps the launch data, that the activity
 * and config are returned, and that both styled paths carry the requested theme. It also checks
 * that async inflation delivers a TextView on the main looper.
 */
package ly.img.android.pesdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ImgLyActivityTest {

    private final int style = android.R.style.Theme_Material_Light;

    @Test
    public void startsFromItsIntentAndInflatesInItsStyle() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgLyActivity.class)
                .setAction("ly.img.EDIT").putExtra("image", "photo.jpg");
        ImgLyActivity activity = Robolectric.buildActivity(ImgLyActivity.class, intent).setup().get();
        // From here on, all calls go through the interface type rather than the activity class.
        ImgLyContext context = activity;

        ImgLyIntent imgLyIntent = context.getImgLyIntent();
        assertEquals("ly.img.EDIT", imgLyIntent.getAction());
        assertEquals("photo.jpg", imgLyIntent.getStringExtra("image"));
        assertEquals("ly.img.android.pesdk", activity.getPackageName());
        assertSame(activity, context.getActivity());
        assertNotNull(context.getConfig());
        assertTrue(context.getInflater().inflate(android.R.layout.simple_list_item_1, null)
                instanceof TextView);

        assertEquals(style, context.createStyledContext(style).getThemeResId());
        // The styled inflater's context must be the wrapper built by createStyledContext, or this
        // cast fails.
        assertEquals(style, ((ImgLyActivity.ImgLyContextThemeWrapper)
                context.createStyledInflater(style).getContext()).getThemeResId());

        AtomicReference<View> inflated = new AtomicReference<>();
        context.getAsyncInflater().inflate(android.R.layout.simple_list_item_1, null,
                (view, resId, parent) -> {
                    // The inflation callback must run on the main thread, even though
                    // AsyncLayoutInflater inflates in the background.
                    assertSame(Looper.getMainLooper(), Looper.myLooper());
                    inflated.set(view);
                });
        // Alternates sleeping with idling the main looper so the posted callback can run. It gives
        // up after 500 rounds (about five seconds of sleep), and then the assertion below fails.
        for (int i = 0; i < 500 && inflated.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(inflated.get() instanceof TextView);
    }
}
