/*
 * Groups string keys and names, drawable resource ids and two top-level strings as interface
 * fields, which Java makes public, static and final. Every string field is computed by the same
 * two-array helper call rather than written as a literal, so none of them is a compile-time
 * constant. None can be used as a switch case label or an annotation value, and each one is
 * evaluated when its interface is first initialized.
 */
package com.db.guia.ui.tools;

import com.db.guia.R;

public interface Constants {

    /**
     * Reading a field here initializes only this nested interface, not Constants or the sibling
     * groups, because each nested interface is initialized on its own.
     */
    interface KEY {
        /**
         * Each value is resolved once, during initialization, and then shared by every reader for
         * as long as the class stays loaded.
         */
        String VIDEO = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String LIST_ID = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String LIST_TITLE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String LIST_TYPE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String LIST_RECENTS = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String LIST_QUERY = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String LIST_EPISODES = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String FROM_TMDB = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String VIDEO_ID = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String VIDEO_SUBTITLE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String VIDEO_TITLE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String VIDEO_TYPE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String ACTION_TYPE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String CONFIG = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String USER = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String MESSAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String APP_MESSAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String VALID_ACCESS = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String TRY_COUNT = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String KEY_SEARCH_QUERY = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String KEY_SEARCH_TYPE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String CURRENT_FONT = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
    }

    interface EPISODE_UTILS {
        String KEY_LAST_EP = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String KEY_EPISODE_MODEL = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String EPISODE_UTILS_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
    }

    /**
     * Each of the seven drawable ids shares its prefix with one _NAME and one _PACKAGE string
     * below, giving seven matching triples.
     */
    interface APPS {
        /**
         * These ints come from the generated R class and refer to drawable resources, so renaming
         * or removing one of those images breaks compilation here.
         */
        int ADM_ICON = R.drawable.img_adm;
        int IDM_ICON = R.drawable.img_1dm;
        int MX_PLAYER_ICON = R.drawable.img_mx_player;
        int VLC_ICON = R.drawable.img_vlc;
        int WEB_VIDEO_CAST_ICON = R.drawable.img_web_video_cast;
        int WEB_VIDEO_CASTER_ICON = R.drawable.img_web_video_caster;
        int X_CAST_ICON = R.drawable.img_xcast;
        /**
         * The name and package strings are listed in a different order from the icons above; the
         * prefix, not the position, ties each one to its icon.
         */
        String MX_PLAYER_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String MX_PLAYER_PACKAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String VLC_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String VLC_PACKAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String ADM_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String ADM_PACKAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String IDM_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String IDM_PACKAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String WEB_VIDEO_CAST_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String WEB_VIDEO_CAST_PACKAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String WEB_VIDEO_CASTER_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String WEB_VIDEO_CASTER_PACKAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String X_CAST_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String X_CAST_PACKAGE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
    }

    /**
     * Reading any one of these five fields runs all five helper calls, because the whole interface
     * is initialized at once.
     */
    interface PLAYER {
        String TITLE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String SUBTITLE = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String NEXT_EPISODE_ID = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String URL = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        String URL_ORIGINAL = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
    }

    /**
     * These two fields belong to Constants itself, so reading either one initializes Constants but
     * none of its nested interfaces.
     */
    String ONESIGNAL_APP_ID = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
    String APP_PREF_NAME = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
}
