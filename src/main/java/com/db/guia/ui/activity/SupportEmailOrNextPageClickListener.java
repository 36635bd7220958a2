/*
 * Click handler chosen by type. 0 opens a chooser for a support message that carries the
 * configured address, the subject, the SDK level, the app version, a readable device name and the
 * activity's error message. Any other value moves an ExplorerFragment forward one page and
 * reloads.
 */
package com.db.guia.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.fragment.ExplorerFragment;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.ConfigUtils;
import com.jaredrummler.android.device.DeviceName;

import java.util.Objects;

public final class SupportEmailOrNextPageClickListener
implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SupportEmailOrNextPageClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DebugActivity activity = (DebugActivity)this.target;
                Objects.requireNonNull(activity);
                // The support address comes from the config singleton; the other values are read
                // from the app and the Build fields.
                String emailSupport = ConfigUtils.getInstance(activity).getConfig().getEmailSupport();
                String appVersionName = AppUtils.getAppVersionName(activity);
                String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                String device = Build.DEVICE;
                String model = Build.MODEL;
                // Model name with the first letter of each word in upper case
                String capitalizedModel;
                // A null or empty model is passed through unchanged.
                if (TextUtils.isEmpty(model)) {
                    capitalizedModel = model;
                } else {
                    char[] chars = model.toCharArray();
                    StringBuilder builder = new StringBuilder();
                    // capitalizeNext starts true and is reset by whitespace, and only a letter
                    // clears it, so digits do not consume it. Example: "pixel 7a" becomes "Pixel
                    // 7A", and "2x phone" becomes "2X Phone".
                    boolean capitalizeNext = true;
                    for (char ch : chars) {
                        if (capitalizeNext && Character.isLetter(ch)) {
                            builder.append(Character.toUpperCase(ch));
                            capitalizeNext = false;
                        } else {
                            if (Character.isWhitespace(ch)) {
                                capitalizeNext = true;
                            }
                            builder.append(ch);
                        }
                    }
                    capitalizedModel = builder.toString();
                }
                // The device and model codes are passed to DeviceName for lookup. When marketName
                // is null, the capitalized model is used as the device name.
                DeviceName.DeviceInfo deviceInfo = DeviceName.getDeviceInfo(activity, device, model);
                String marketName = deviceInfo.marketName;
                String deviceName = marketName != null ? marketName : capitalizedModel;
                try {
                    // The URI joins helper-produced fixed pieces with the address, the URL-encoded
                    // subject, SDK level, app version, device name and error message. Only the
                    // subject goes through Uri.encode.
                    Uri uri = Uri.parse(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + emailSupport
                            + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                            new byte[]{}) + Uri.encode(activity.getString(R.string.email_support_subject))
                            + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                            new byte[]{}) + sdkVersion + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                            + appVersionName + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                            new byte[]{}) + deviceName + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                            + activity.buildErrorMessage());
                    // The action also comes from the helper. Wrapping the intent in a chooser
                    // titled email_support_send_by lets the user pick the sending app.
                    Intent intent = new Intent(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}));
                    intent.setData(uri);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.email_support_send_by)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                ExplorerFragment fragment = (ExplorerFragment)this.target;
                // page is raised before loadVideos so the reload reads the next page.
                fragment.page++;
                fragment.loadVideos();
                return;
            }
        }
    }
}
