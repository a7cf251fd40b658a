package app.common;

import ho.a_2;
import ho.b_2;

public enum ScreenType {
    PROJECT,
    USERPROFILE,
    TASKSCREEN;

    /**
     * Built once from values() in declaration order: PROJECT, USERPROFILE, TASKSCREEN.
     */
    private static final a_2 ENTRIES = new b_2<>(values());
}
