/*
 * Runs on Robolectric's simulated Android. The activity is driven through its lifecycle before it
 * is queried. The async layout result reaches the test only through the main looper, so the test
 * polls until it arrives. The audio part asks ChannelDataMapper5 for a per-channel function for
 * each output count.
 */
package ly.img.android.pesdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function1;
import ly.img.android.pesdk.audio.ChannelDataMapper5;
import ly.img.android.pesdk.ui.activity.ImgLyActivity;
import ly.img.android.pesdk.ui.activity.ImgLyIntent;

/**
 * What an app does with the library: starts the editor activity, inflates a layout with its
 * async inflater and maps one audio frame. Run it with `mvn -q test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgLyActivity.class)
                .setAction("ly.img.EDIT").putExtra("image", "photo.jpg");
        // setup() takes the activity through create, start and resume, so it is live before any
        // accessor runs.
        ImgLyActivity activity = Robolectric.buildActivity(ImgLyActivity.class, intent).setup().get();
        ImgLyIntent imgLyIntent = activity.getImgLyIntent();
        System.out.println("action: " + imgLyIntent.getAction());
        System.out.println("extra image: " + imgLyIntent.getStringExtra("image"));
        System.out.println("package: " + activity.getPackageName());
        // The wrapper reports the style it was given, and getResourceName turns that id into a
        // readable name for printing.
        int style = activity.createStyledContext(android.R.style.Theme_Material_Light).getThemeResId();
        System.out.println("styled theme: " + activity.getResources().getResourceName(style));

        // A one-element array lets the lambda set the flag, because Java lambdas capture only
        // effectively final locals.
        boolean[] inflated = {false};
        activity.getAsyncInflater().inflate(android.R.layout.simple_list_item_1, null,
                (view, resId, parent) -> {
                    System.out.println("async inflated: " + view);
                    inflated[0] = true;
                });
        // Each round sleeps so the background inflation can progress, then idles the main looper
        // so the posted callback can run. The loop ends only when the flag is set.
        while (!inflated[0]) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        short[] frame = {100, 200, 300, 400, 500, 600};
        for (int outputs : new int[] {1, 2, 5}) {
            Function1<Integer, Short> mapper = new ChannelDataMapper5(frame).invoke(outputs);
            StringBuilder line = new StringBuilder("output count " + outputs + ":");
            // Reads channels 0 to count minus one from the function returned for that count.
            for (int channel = 0; channel < outputs; channel++) {
                line.append(' ').append(mapper.invoke(channel));
            }
            System.out.println(line);
        }
    }
}
