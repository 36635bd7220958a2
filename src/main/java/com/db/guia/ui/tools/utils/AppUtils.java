/*
 * Static helpers shared by the screens: reading the app version, hiding the keyboard, launching
 * URLs, the Play Store, trailers and external video apps, listing apps per ActionType, colouring
 * language badges, formatting counts, and the access gate. Launches go through startActivity,
 * which adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts and turns a missing handler into an
 * alert; the Play Store's first attempt calls the context directly. The access gate reads the
 * config from ConfigUtils and stores its verdict back there, so later isValidAccess calls see the
 * last result.
 */
package com.db.guia.ui.tools.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.db.guia.R;
import com.db.guia.data.enums.ActionType;
import com.db.guia.data.model.Cloudflare;
import com.db.guia.data.model.Config;
import com.db.guia.data.model.IPJson;
import com.db.guia.data.model.Mode;
import com.db.guia.data.model.Validation;
import com.db.guia.ui.activity.ExoPlayerActivity;
import com.db.guia.ui.tools.Constants;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * Four badge colours; getBackgroundLanguage picks one from the hash of the normalised language
     * name.
     */
    private static final int[] LANGUAGE_COLORS = {R.color.language_badge_1, R.color.language_badge_2,
            R.color.language_badge_3, R.color.language_badge_4};

    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package without a versionName gives an empty string, as does a missing package, so
            // callers never get null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's window token is used so the keyboard can
            // still be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void startApplicationUrl(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // Opens the stream in an external player, caster or downloader.
    public static void startApplicationUrl(Context context, String packageName, String title, String url) {
        // setDataAndType is needed because calling setData and setType separately would each clear
        // the other. setPackage limits the intent to that one app, so when it is not installed the
        // launch ends in the alert.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        startActivity(context, intent);
    }

    public static void startPlayStoreDownload(Context context, String packageName) {
        try {
            // The market: scheme opens a store app. If no app handles it, the https store page is
            // opened through the browser path instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startApplicationUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void startYoutubeTrailer(Activity activity, String trailerId, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + trailerId));
        // The chooser lets the user pick the app to watch in, titled with the video title.
        startActivity(activity, Intent.createChooser(intent, title));
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup succeeds matters.
            // On newer Android versions, an installed app that is not visible to this one also
            // reports false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The apps offered for an action: this app's own player and the external ones of Constants.APPS.
    public static List<Mode> getListFromType(Context context, ActionType actionType) {
        // Each Mode is a name, an icon and a package. For PLAY this app comes first, with its
        // launcher icon. A null action gives an empty list.
        List<Mode> modes = new ArrayList<>();
        if (actionType == ActionType.PLAY) {
            modes.add(new Mode(context.getString(R.string.app_name), context.getApplicationInfo().icon, context.getPackageName()));
            modes.add(new Mode(Constants.APPS.MX_PLAYER_NAME, Constants.APPS.MX_PLAYER_ICON, Constants.APPS.MX_PLAYER_PACKAGE));
            modes.add(new Mode(Constants.APPS.VLC_NAME, Constants.APPS.VLC_ICON, Constants.APPS.VLC_PACKAGE));
        } else if (actionType == ActionType.DOWNLOAD) {
            modes.add(new Mode(Constants.APPS.ADM_NAME, Constants.APPS.ADM_ICON, Constants.APPS.ADM_PACKAGE));
            modes.add(new Mode(Constants.APPS.IDM_NAME, Constants.APPS.IDM_ICON, Constants.APPS.IDM_PACKAGE));
        } else if (actionType == ActionType.CAST) {
            modes.add(new Mode(Constants.APPS.WEB_VIDEO_CAST_NAME, Constants.APPS.WEB_VIDEO_CAST_ICON, Constants.APPS.WEB_VIDEO_CAST_PACKAGE));
            modes.add(new Mode(Constants.APPS.WEB_VIDEO_CASTER_NAME, Constants.APPS.WEB_VIDEO_CASTER_ICON, Constants.APPS.WEB_VIDEO_CASTER_PACKAGE));
            modes.add(new Mode(Constants.APPS.X_CAST_NAME, Constants.APPS.X_CAST_ICON, Constants.APPS.X_CAST_PACKAGE));
        }
        return modes;
    }

    // A rounded badge whose colour tells the languages apart (the same language always gets the same colour).
    public static Drawable getBackgroundLanguage(Context context, String lang) {
        // Trimming and lower-casing make " EN" and "en" the same key; null becomes an empty key.
        String key = lang == null ? "" : lang.trim().toLowerCase(Locale.ROOT);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        // hashCode can be negative, so the remainder lies in -3..3 and abs maps it into 0..3. For
        // example, a hash of -6 gives -6 % 4 = -2, which becomes index 2.
        drawable.setColor(ContextCompat.getColor(context, LANGUAGE_COLORS[Math.abs(key.hashCode() % LANGUAGE_COLORS.length)]));
        return drawable;
    }

    // Stops a player that is playing in picture-in-picture (PlayerStopReceiver), unless the caller is that player.
    public static void notifyBroadCastPlayer(Activity activity) {
        if (activity instanceof ExoPlayerActivity) {
            return;
        }
        // setPackage keeps the broadcast inside this app, so only its own receivers get it.
        activity.sendBroadcast(new Intent(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}))
                .setPackage(activity.getPackageName()));
    }

    public static String formatValue(String value) {
        try {
            // Parses the text as a long and groups its digits by the default locale; for example,
            // "1234567" becomes "1,234,567" in an English locale. Non-numbers and null (whose
            // NullPointerException is a RuntimeException) come back unchanged.
            return NumberFormat.getIntegerInstance().format(Long.parseLong(value.trim()));
        } catch (RuntimeException e) {
            return value;
        }
    }

    // The forced "trailer only" switch for one app version.
    public static boolean forceTrailer(Context context, String versionName, boolean enabled) {
        // True only when enabled and the given version equals the installed one; a null version is
        // always false.
        return enabled && versionName != null && versionName.equals(getAppVersionName(context));
    }

    // The access gate: the IP lookup, the device's VPN and emulator state against the config's validation.
    // The result is kept as ConfigUtils' valid-access flag.
    public static boolean isValidUserAccess(Context context, IPJson ipJson) {
        // getConfig never returns null, but a config without validation denies access outright and
        // still stores false.
        ConfigUtils configUtils = ConfigUtils.getInstance(context);
        Config config = configUtils.getConfig();
        Validation validation = config.getValidation();
        boolean valid = validation != null;
        if (valid && validation.isIpEnabled()) {
            // This check needs a successful lookup. It fails when the IP is listed, when a country
            // list is set and the country is not in it (case ignored), or when any org entry
            // appears in the lookup's org, ISP or AS. An empty country list allows every country.
            valid = ipJson != null && ipJson.isSuccess()
                    && !validation.getIps().contains(ipJson.getIp())
                    && (validation.getCountries().isEmpty() || containsIgnoreCase(validation.getCountries(), ipJson.getCountryCode()))
                    && !matchesAny(validation.getOrgs(), ipJson);
        }
        if (valid && validation.isVpnEnabled()) {
            Cloudflare cloudflare = config.getCloudflare();
            // Fails when a VPN transport is active, or when Cloudflare matching is on and its org,
            // ISP or AS text appears in the matching lookup field. A null lookup skips only the
            // Cloudflare part.
            valid = !isVpnActive(context) && !(cloudflare != null && cloudflare.isEnabled() && ipJson != null
                    && (same(cloudflare.getOrg(), ipJson.getOrg()) || same(cloudflare.getIsp(), ipJson.getIsp())
                    || same(cloudflare.getAs(), ipJson.getAs())));
        }
        // The checks run in order, and each runs only while the earlier ones have passed.
        if (valid && validation.isEmulatorEnabled()) {
            valid = !isEmulator();
        }
        // The verdict is saved even when false, replacing any earlier true.
        configUtils.setValidAccess(valid);
        return valid;
    }

    private static boolean containsIgnoreCase(List<String> values, String value) {
        for (String item : values) {
            // equalsIgnoreCase with a null value is false, so a missing country code fails any
            // non-empty list.
            if (item.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesAny(List<String> orgs, IPJson ipJson) {
        for (String org : orgs) {
            // An entry matches if it appears in any of the three fields; for example, "host"
            // matches an ISP of "Big Hosting Ltd".
            if (same(org, ipJson.getOrg()) || same(org, ipJson.getIsp()) || same(org, ipJson.getAs())) {
                return true;
            }
        }
        return false;
    }

    // True when the text is set and appears in the looked-up value (ignoring case).
    private static boolean same(String text, String value) {
        // Blank text never matches, so an empty entry can't match every lookup.
        return text != null && !text.trim().isEmpty() && value != null
                && value.toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean isVpnActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // From API 23 the active network's transports are checked; older versions fall back to the
        // legacy VPN NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return info != null && info.isConnected();
    }

    private static boolean isEmulator() {
        // A heuristic over Build fields; any one matching field counts as an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion") || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu") || Build.PRODUCT.contains("sdk");
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs NEW_TASK, or Android throws. A
        // missing handler shows the exception message as an alert instead of crashing.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showAlert(context, e.getMessage());
        }
    }
}
