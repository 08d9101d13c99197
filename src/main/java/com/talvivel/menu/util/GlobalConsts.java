/*
 * Holds image URL constants; the second extends the base one.
 */
package com.talvivel.menu.util;

public class GlobalConsts {

    public static final String BASEURL = "http://tnfs.tngou.net/image";
    /**
     * Built from BASEURL, so changing BASEURL changes this too.
     */
    public static final String BASEURL_WH = BASEURL + "/top/default.jpg_60x60";
}
