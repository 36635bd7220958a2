package com.db.guia.data.enums;

/**
 * What the user wants to do with a video: play it, cast it or download it. It picks the apps
 * offered in the options dialog.
 */
public enum ActionType {
    PLAY,
    CAST,
    DOWNLOAD
}
