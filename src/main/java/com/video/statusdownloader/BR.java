/*
 * Holds integer ids 0 to 2 for the binding names that DataBinderMapperImpl turns back into
 * strings.
 */
package com.video.statusdownloader;

public class BR {
    public static final int _all = 0;
    public static final int imgModel = 1;
    public static final int uris = 2;
}
