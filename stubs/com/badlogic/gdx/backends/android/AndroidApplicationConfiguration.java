package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's AndroidApplicationConfiguration. n and s are two unidentified ProGuard-named flags the
 *  launcher sets to true (most likely display options); this backend has no option that they change. */
public class AndroidApplicationConfiguration {
    public boolean n, s;
}
