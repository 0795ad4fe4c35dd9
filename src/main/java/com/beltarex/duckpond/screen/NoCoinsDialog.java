/*
 * Dialog built around the "no_coins" string with one OK image; choosing it calls the
 * ConfirmListener and then i0().
 */
package com.beltarex.duckpond.screen;

import b.a.a.z.a.k.b0;
import b.a.a.z.a.l.m;
import com.beltarex.duckpond.GameAssets;

public class NoCoinsDialog extends b.a.a.z.a.k.f_2 {

    private final ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    NoCoinsDialog(GameAssets assets, final String currency, final int coins, ConfirmListener listener) {

        super("", new b0.d_2(assets.fonts.blanchFont, b.a.a.u.b_2.i, new m(assets.worldSelect.dialogBg)));

        this.listener = listener;

        // The message fills "no_coins" with coins, the looked-up "currency" string and the
        // currency argument, in that order.
        final b.a.a.z.a.k.j label = new b.a.a.z.a.k.j(assets.fonts.strings.a("no_coins", coins, assets.fonts.strings.a("currency"), currency), new b.a.a.z.a.k.j.a_2(assets.fonts.proxymaFont, b.a.a.u.b_2.i));
        label.f(0.8f);
        label.d(1);

        final b.a.a.z.a.k.a_2 image = new b.a.a.z.a.k.a_2(new m(assets.worldSelect.okButtons[0]), new m(assets.worldSelect.okButtons[1]));

        h0().d(label).f(100.0f);
        g0().d(image).c(20.0f);
        a(image, true);
    }

    @Override
    protected void a(Object object) {

        // The only value paired with a control here is true, from a(image, true); the listener
        // runs only for true, while i0() runs for every result.
        if ((Boolean) object) {
            listener.onConfirm();
        }

        i0();
    }
}
