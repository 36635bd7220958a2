/*
 * Shows short or long toasts with a custom view built from LayoutToastMessageBinding, varying the
 * tint, gravity and text size. Each call inflates a fresh layout, so settings made in one call
 * never carry over to another. The two message variants tint the background through messageColor;
 * the alert variants keep the layout's own background.
 */
package com.db.guia.ui.tools.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.bytedance.sdk.component.e.a.b.b.a;
import com.db.guia.R;
import com.db.guia.databinding.LayoutToastMessageBinding;

public class ToastUtils {

    public static void showMessage(Context context, String message) {
        LayoutToastMessageBinding binding = LayoutToastMessageBinding.inflate(LayoutInflater.from(context));
        // SRC_IN keeps the background's shape and alpha but replaces its colour with the parsed
        // one. Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // the toast is then never shown.
        binding.rootLayout.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(messageColor(context, a.e(new byte[]{}, new byte[]{}))), PorterDuff.Mode.SRC_IN));
        binding.textMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.rootLayout);
        toast.show();
    }
    
    public static void showCenterAlert(Context context, String message) {
        LayoutToastMessageBinding binding = LayoutToastMessageBinding.inflate(LayoutInflater.from(context));
        // The size is given in density-independent units, so it scales with screen density.
        binding.textMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        binding.textMessage.setText(message);
        Toast toast = new Toast(context);
        // Zero x and y offsets put the toast exactly at the centre of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.rootLayout);
        toast.show();
    }
    
    public static void showAlert(Context context, String message) {
        LayoutToastMessageBinding binding = LayoutToastMessageBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.rootLayout);
        toast.show();
    }

    public static void showLongAlert(Context context, String message) {
        LayoutToastMessageBinding binding = LayoutToastMessageBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setText(message);
        Toast toast = new Toast(context);
        // LENGTH_LONG is the only difference from showAlert.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.rootLayout);
        toast.show();
    }

    public static void showCenterMessage(Context context, String message) {
        LayoutToastMessageBinding binding = LayoutToastMessageBinding.inflate(LayoutInflater.from(context));
        // Same tint step as showMessage, combined with the centred, enlarged text of
        // showCenterAlert.
        binding.rootLayout.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(messageColor(context, a.e(new byte[]{}, new byte[]{}))), PorterDuff.Mode.SRC_IN));
        binding.textMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        binding.textMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.rootLayout);
        toast.show();
    }

    // The colour from the app's settings, used when the hidden one is empty (Color.parseColor refuses "").
    private static String messageColor(Context context, String color) {
        return color.isEmpty() ? context.getString(R.string.toast_message_color) : color;
    }
}
