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

class FrameExtractTask(var host: FrameExtractCallback?, var positionMs: Long) : AsyncTask<Any?, Void?, Any?>() {
   override fun doInBackground(vararg params: Any?): Any? {
      @Suppress("UNCHECKED_CAST")
      val targets = params.map { it as String }
      var bitmap: Bitmap? = null
      val retr = MediaMetadataRetriever()
      try {
         val target = targets[0]
         if (target.startsWith("http")) {
            retr.setDataSource(target, HashMap())
         } else {
            retr.setDataSource(target)
         }
         bitmap = retr.getFrameAtTime(positionMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
      } catch (ignored: Throwable) {
         Log.e("MediaUtils", "MediaUtils doInBackground : ", ignored)
      } finally {
         retr.release()
      }
      return bitmap
   }

   override fun onPostExecute(result: Any?) {
      val thumb = result as Bitmap?
      super.onPostExecute(thumb)
      if (host != null) {
         val hostTask: NativeVideoController.CoverFrameCallback = host as NativeVideoController.CoverFrameCallback
         if (thumb != null) {
            val markRp = hostTask.controller.coverImageView.getLayoutParams() as RelativeLayout.LayoutParams
            if (thumb.width > thumb.height) {
               // integer arithmetic: screen width scaled by the frame's aspect ratio
               val markW = (UiUtils.getScreenWidth(SdkCore.getContext()) * thumb.height / thumb
                  .width).toFloat()
               markRp.width = UiUtils.getScreenWidth(SdkCore.getContext())
               markRp.height = markW.toInt()
               markRp.addRule(RelativeLayout.CENTER_IN_PARENT)
               hostTask.controller.coverImageView.setLayoutParams(markRp)
            }
            hostTask.controller.coverImageView.setImageBitmap(thumb)
         } else {
            ImageLoader.getInstance().loadImage(hostTask.controller.adInfo.videoInfo.coverUrl, hostTask.controller.coverImageView)
         }
      }
   }
}
