package com.db.guia.ui.activity;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.db.guia.R;
import com.db.guia.ui.fragment.ExplorerFragment;
import com.db.guia.ui.tools.utils.AppUtils;
import com.db.guia.ui.tools.utils.ConfigUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SupportEmailClickListener
implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SupportEmailClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DebugActivity activity = (DebugActivity)this.target;
                int defaultIndex = DebugActivity.defaultIndex;
                Objects.requireNonNull(activity);
                String emailSupport = ConfigUtils.getInstance(activity).getConfig().getEmailSupport();
                String appVersionName = AppUtils.getAppVersionName(activity);
                String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                String device = Build.DEVICE;
                String model = Build.MODEL;
                // Model name with the first letter of each word in upper case
                String capitalizedModel;
                if (TextUtils.isEmpty(model)) {
                    capitalizedModel = model;
                } else {
                    char[] chars = model.toCharArray();
                    StringBuilder builder = new StringBuilder();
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
                Context context;
                try {
                    context = (Application)Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (Exception e) {
                    try {
                        context = (Application)Class.forName("android.app.AppGlobals")
                                .getMethod("getInitialApplication").invoke(null);
                    } catch (Exception e1) {
                        throw new RuntimeException("DeviceName must be initialized before usage.");
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("device_names", 0);
                String key = String.format("", device, model);
                String cachedJson = sharedPreferences.getString(key, null);
                com.jaredrummler.android.device.b deviceInfo;
                // Cached value first, then the device database, then the build values
                lookup: {
                    if (cachedJson != null) {
                        try {
                            deviceInfo = new com.jaredrummler.android.device.b(new JSONObject(cachedJson), null);
                            break lookup;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        query: {
                            try (com.jaredrummler.android.device.a database = new com.jaredrummler.android.device.a(context)) {
                                deviceInfo = database.b(device, model);
                                if (deviceInfo == null) {
                                    break query;
                                }
                                JSONObject object = new JSONObject();
                                object.put("manufacturer", deviceInfo.a);
                                object.put("codename", deviceInfo.c);
                                object.put("model", deviceInfo.d);
                                object.put("market_name", deviceInfo.b);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString(key, object.toString());
                                editor.apply();
                            }
                            break lookup;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (device.equals(Build.DEVICE) && Build.MODEL.equals(model)) {
                        deviceInfo = new com.jaredrummler.android.device.b(Build.MANUFACTURER, device, device, model);
                    } else {
                        deviceInfo = new com.jaredrummler.android.device.b(null, null, device, model);
                    }
                }
                String marketName = deviceInfo.b;
                String deviceName = marketName != null ? marketName : capitalizedModel;
                try {
                    Uri uri = Uri.parse(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}) + emailSupport
                            + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                            new byte[]{}) + Uri.encode(activity.getString(R.string.email_support_subject))
                            + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                            new byte[]{}) + sdkVersion + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                            + appVersionName + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{},
                            new byte[]{}) + deviceName + com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})
                            + activity.buildErrorMessage());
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
                fragment.page++;
                fragment.loadVideos();
                return;
            }
        }
    }
}
