/*
 * Unlike libGDX's Gdx, no audio field exists here.
 */
package b.a.a;

import b.a.a.u.GL20;

/** Stand-in for libGDX's Gdx: the static service fields, filled by AndroidApplication.initialize. */
public final class g {
    public static a_2 a;
    public static Graphics b;
    public static i d;
    public static Files e;
    public static Net f;
    public static GL20 g;
}
