/*
 * Builds a panel describing one amulet kind. The name and description strings are looked up by the
 * kind's name_key and desc_key, and the icon comes from assets.shop.amuletIcons for that kind. A
 * control built from the two okButtons images is added through g0() rather than h0() and
 * registered with the value true.
 */
package com.beltarex.duckpond.shop;

import b.a.a.z.a.k.b0;
import b.a.a.z.a.k.j;
import b.a.a.z.a.l.m;
import com.beltarex.duckpond.GameAssets;
import com.beltarex.duckpond.amulet.Amulet.AmuletKind;

public class ItemInfoPanel extends b.a.a.z.a.k.f_2 {
    ItemInfoPanel(GameAssets assets, AmuletKind kind){
        super("", new b0.d_2(
                assets.fonts.blanchFont, b.a.a.u.b_2.i, new m(assets.shop.dialogBg)));

        j title = new j(assets.fonts.strings.a(kind.name_key), new j.a_2(assets.fonts.proxymaFont, b.a.a.u.b_2.z));
        title.f(1.1f);
        j description = new j(assets.fonts.strings.a(kind.desc_key), new j.a_2(assets.fonts.proxymaFont, b.a.a.u.b_2.z));
        description.f(1.0f);
        description.d(1);
        b.a.a.z.a.k.a_2 separator = new b.a.a.z.a.k.a_2(new m(assets.shop.okButtons[0]), new m(assets.shop.okButtons[1]));

        h0().d(new b.a.a.z.a.k.g(assets.shop.amuletIcons.get(kind))).h(250f);

        b.a.a.z.a.k.c_2 titleCell = h0().d(title);
        titleCell.j();
        titleCell.l();
        h0().d(description).a(2);
        g0().d(separator).c(20.0f);

        // Pressing the button closes the dialog with the result true
        a(separator, true);
    }

    /**
     * Any value passed here leads to i0(), whatever it is.
     */
    @Override
    protected void a(Object event) {
        i0();
    }
}
