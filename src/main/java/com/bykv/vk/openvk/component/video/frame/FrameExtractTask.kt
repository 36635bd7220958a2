/*
 * Extracts one video frame at a given millisecond position on a background thread and shows it as
 * the cover image of a native video player. In doInBackground, MediaMetadataRetriever reads the
 * frame from the first parameter, a URL or local path. In onPostExecute, on the UI thread, the
 * result is placed into the controller's cover view. A landscape frame resizes that view to full
 * screen width first. A null result falls back to loading the ad's cover URL instead.
 */
package com.bykv.vk.openvk.component.video.frame

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.widget.RelativeLayout
import com.bytedance.sdk.openadsdk.core.SdkCore
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController
import com.bytedance.sdk.openadsdk.image.ImageLoader
import com.bytedance.sdk.openadsdk.utils.UiUtils
import java.util.HashMap
import android.util.Log

/**
 * host must be a NativeVideoController.CoverFrameCallback when not null, because onPostExecute
 * casts it. positionMs is read in the background, so setting it after execute() affects the
 * extraction.
 */
class FrameExtractTask(var host: FrameExtractCallback?, var positionMs: Long) : AsyncTask<Any?, Void?, Any?>() {
   override fun doInBackground(vararg params: Any?): Any? {
      @Suppress("UNCHECKED_CAST")
      val targets = params.map { it as String }
      var bitmap: Bitmap? = null
      val retriever = MediaMetadataRetriever()
      try {
         val target = targets[0]
         // Strings starting with "http" use the overload that takes a header map (empty here).
         // Anything else is treated as a local path.
         if (target.startsWith("http")) {
            retriever.setDataSource(target, HashMap())
         } else {
            retriever.setDataSource(target)
         }
         // getFrameAtTime expects microseconds, so 1500 ms becomes 1500000 µs. OPTION_CLOSEST
         // picks the nearest frame, not only a sync frame.
         bitmap = retriever.getFrameAtTime(positionMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
      } catch (ignored: Throwable) {
         Log.e("MediaUtils", "MediaUtils doInBackground : ", ignored)
      } finally {
         // Releasing in finally frees the retriever on both success and failure paths.
         retriever.release()
      }
      return bitmap
   }

   override fun onPostExecute(result: Any?) {
      val thumb = result as Bitmap?
      super.onPostExecute(thumb)
      if (host != null) {
         val callback: NativeVideoController.CoverFrameCallback = host as NativeVideoController.CoverFrameCallback
         if (thumb != null) {
            val layoutParams = callback.controller.coverImageView.getLayoutParams() as RelativeLayout.LayoutParams
            // Only landscape frames are resized. Square and portrait frames keep the view's
            // existing layout params.
            if (thumb.width > thumb.height) {
               // integer arithmetic: screen width scaled by the frame's aspect ratio
               val scaledHeight = (UiUtils.getScreenWidth(SdkCore.getContext()) * thumb.height / thumb
                  .width).toFloat()
               layoutParams.width = UiUtils.getScreenWidth(SdkCore.getContext())
               // Example: screen width 1080 with a 1280x720 frame gives 1080*720/1280 = 607, so
               // the view becomes 1080x607 and is centred.
               layoutParams.height = scaledHeight.toInt()
               layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
               callback.controller.coverImageView.setLayoutParams(layoutParams)
            }
            callback.controller.coverImageView.setImageBitmap(thumb)
         } else {
            ImageLoader.getInstance().loadImage(callback.controller.adInfo.videoInfo.coverUrl, callback.controller.coverImageView)
         }
      }
   }
}
