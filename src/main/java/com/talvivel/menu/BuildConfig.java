package com.talvivel.menu;

/**
 * 请勿修改该类
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
