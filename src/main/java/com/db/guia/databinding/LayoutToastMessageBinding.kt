/*
 * Provides the view binding for the toast-message layout. inflate builds the view tree without a
 * parent and wraps its LinearLayout root and message TextView.
 */
package com.db.guia.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.bytedance.sdk.component.e.a.b.b.a
import com.db.guia.R

class LayoutToastMessageBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField
    val textMessage: TextView
) : ViewBinding {

    @JvmField
    val rootLayout: LinearLayout = rootView

    override fun getRoot(): LinearLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutToastMessageBinding {
            val root = inflater.inflate(R.layout.layout_toast_message, null, false)
            // If the text_message child is missing, a NullPointerException is thrown whose message
            // ends with that id's resource name.
            val textMessage = ViewBindings.findChildViewById<TextView>(root, R.id.text_message)
                ?: throw NullPointerException(a.e(byteArrayOf(), byteArrayOf()).plus(root.resources.getResourceName(R.id.text_message)))

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return LayoutToastMessageBinding(root as LinearLayout, textMessage)
        }
    }
}
