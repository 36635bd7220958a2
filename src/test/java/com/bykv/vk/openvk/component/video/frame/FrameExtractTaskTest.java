/*
 * Robolectric tests for FrameExtractTask acting on a NativeVideoController's cover image. setUp
 * gives the controller a 10x10 cover ImageView inside a RelativeLayout, an empty ad info and video
 * info, and the shared AppContextHolder context, which tearDown clears so no test leaks it.
 * extract runs the task, waits up to five seconds for its result, then drains the main looper so
 * onPostExecute and the callback have run before the assertions.
 */
package com.bykv.vk.openvk.component.video.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.VideoInfo;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FrameExtractTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private NativeVideoController controller;

    @Before
    public void setUp() {
        AppContextHolder.context = app;
        controller = new NativeVideoController();
        controller.coverImageView = new ImageView(app);
        // The cover needs a parent with RelativeLayout params; its 10 px width is the untouched
        // size the second test expects.
        new RelativeLayout(app).addView(controller.coverImageView, new RelativeLayout.LayoutParams(10, 10));
        controller.adInfo = new AdInfo();
        controller.adInfo.videoInfo = new VideoInfo();
    }

    @After
    public void tearDown() {
        AppContextHolder.context = null;
    }

    private void extract(String video, long positionMs) throws Exception {
        FrameExtractTask task = new FrameExtractTask(new NativeVideoController.CoverFrameCallback(controller), positionMs);
        task.execute(video);
        task.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWideFrameBecomesTheCoverAcrossTheScreen() throws Exception {
        // The shadow retriever returns this 200x100 bitmap only for this path at 2,000,000 µs,
        // which is the 2000 ms position requested below.
        ShadowMediaMetadataRetriever.addFrame("/sdcard/ad.mp4", 2_000_000L, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));

        extract("/sdcard/ad.mp4", 2000);

        int screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = controller.coverImageView.getLayoutParams();
        // A 2:1 frame is sized to the screen width at half that height; for example, a 1080 px
        // wide screen gives 1080 x 540.
        assertEquals(screenWidth, params.width);
        assertEquals(screenWidth / 2, params.height);
        // The cover shows the extracted bitmap itself, which is 200 px wide.
        assertEquals(200, ((BitmapDrawable) controller.coverImageView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aVideoWithoutFrameShowsTheAdCoverImage() throws Exception {
        File cover = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // No frame is registered for the path used below, so the cover has to come from this local
        // PNG given as the ad's cover URL.
        controller.adInfo.videoInfo.coverUrl = Uri.fromFile(cover).toString();

        extract("/sdcard/missing.mp4", 0);
        // Picasso decodes on its own threads and hands the result over after a short delay
        for (int i = 0; i < 250 && controller.coverImageView.getDrawable() == null; i++) {
            // Polls up to 250 times, sleeping 20 ms of real time and advancing the main looper by
            // 100 ms each round, and stops once a drawable appears.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertNotNull(controller.coverImageView.getDrawable());
        // The cover keeps its 10 px layout width, so the fallback image does not resize the view
        // the way an extracted frame does.
        assertEquals(10, controller.coverImageView.getLayoutParams().width);
    }
}
