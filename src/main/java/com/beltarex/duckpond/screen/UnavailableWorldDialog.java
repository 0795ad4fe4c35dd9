/*
 * Dialog showing the "unavailable_world" string for the given world with a single OK image; it
 * holds no listener.
 */
package com.beltarex.duckpond.screen;

import b.a.a.z.a.k.b0;
import b.a.a.z.a.l.m;
import com.beltarex.duckpond.GameAssets;

class UnavailableWorldDialog extends b.a.a.z.a.k.f_2 {

    UnavailableWorldDialog(GameAssets assets, final String world) {
        super("", new b0.d_2(assets.fonts.blanchFont, b.a.a.u.b_2.i, new m(assets.worldSelect.dialogBg)));

        final b.a.a.z.a.k.j label = new b.a.a.z.a.k.j(assets.fonts.strings.a("unavailable_world", world), new b.a.a.z.a.k.j.a_2(assets.fonts.proxymaFont, b.a.a.u.b_2.i));
        label.f(0.8f);
        label.d(1);

        final b.a.a.z.a.k.a_2 image = new b.a.a.z.a.k.a_2(new m(assets.worldSelect.okButtons[0]), new m(assets.worldSelect.okButtons[1]));

        h0().d(label).f(100.0f);
        g0().d(image).c(20.0f);
        a(image, true);
    }

    @Override
    protected void a(Object object) {
        // The result value is ignored: any choice just calls i0().
        i0();
    }
}
