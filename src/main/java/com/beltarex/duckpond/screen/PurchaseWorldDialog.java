/*
 * Dialog built around the "purchase_world" string, offering an OK image that leads to
 * PurchaseListener.onPurchase and then i0(), plus a close image whose own click listener calls
 * i0() alone.
 */
package com.beltarex.duckpond.screen;

import b.a.a.z.a.k.b0;
import b.a.a.z.a.l.m;
import com.beltarex.duckpond.GameAssets;

class PurchaseWorldDialog extends b.a.a.z.a.k.f_2 {

    interface PurchaseListener {
        void onPurchase();
    }

    private final PurchaseListener listener;

    PurchaseWorldDialog(GameAssets assets, final String world, final int price, final String currency, PurchaseListener listener) {
        super("", new b0.d_2(assets.fonts.blanchFont, b.a.a.u.b_2.i, new m(assets.worldSelect.dialogBg)));

        this.listener = listener;

        final b.a.a.z.a.k.j label = new b.a.a.z.a.k.j(assets.fonts.strings.a("purchase_world", world, price, currency), new b.a.a.z.a.k.j.a_2(assets.fonts.proxymaFont, b.a.a.u.b_2.i));
        label.f(0.8f);
        label.d(1);

        final b.a.a.z.a.k.a_2 image = new b.a.a.z.a.k.a_2(new m(assets.worldSelect.okButtons[0]), new m(assets.worldSelect.okButtons[1]));

        final b.a.a.z.a.b_2 buyImage = new b.a.a.z.a.k.a_2(new m(assets.worldSelect.closeButtons[0]), new m(assets.worldSelect.closeButtons[1]));
        // The close image sits in a 200 by 200 cell of e0(), apart from the label and OK rows
        // added below.
        final b.a.a.z.a.k.c_2 buyCell = e0().d(buyImage);
        buyCell.a(200.0f, 200.0f);
        buyCell.f(50.0f);
        buyCell.d(100.0f);

        buyImage.b(new b.a.a.z.a.l.d_2() {
            @Override
            public void b(b.a.a.z.a.f_2 event, float x, float y) {
                // Calls i0() directly and never reaches listener.onPurchase, which only a(Object)
                // calls.
                PurchaseWorldDialog.this.i0();
            }
        });

        h0().d(label).f(100.0f);
        g0().d(image).c(20.0f);
        a(image, true);
    }

    @Override
    protected void a(Object object) {

        // Only a true result, which a(image, true) pairs with the OK image, triggers onPurchase;
        // i0() follows in every case.
        if ((Boolean) object) {
            listener.onPurchase();
        }

        i0();
    }
}
