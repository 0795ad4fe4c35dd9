/*
 * Hides by plain removal straight after result on every click, and show adds no fade. libGDX's
 * Dialog fades in on show and fades out on hide, and lets result call cancel to keep the dialog
 * open.
 */
package b.a.a.z.a.k;

import b.a.a.z.a.b_2;

/**
 * Stand-in for scene2d.ui Dialog: a modal window with content and button tables; show centres it on a stage, and a
 * click on an actor registered with a result calls result(Object) and hides the dialog.
 */
public class f_2 extends b0 {
    private final s content = new s(), buttons = new s();

    public f_2(String title, d_2 style) {
        super(title, style);
        d(content).e().g();
        c0();
        d(buttons).i();
    }

    /** getContentTable */
    public s h0() { return content; }

    /** getButtonTable */
    public s g0() { return buttons; }

    /** getTitleTable */
    public s e0() { return titleTable; }

    /** button(actor, result): adds the actor to the button table unless it is placed already. */
    public void a(b_2 actor, final Object result) {
        if (actor.parent == null) buttons.d(actor);
        actor.b(new b.a.a.z.a.l.d_2() {
            @Override
            public void b(b.a.a.z.a.f_2 event, float x, float y) {
                f_2.this.a(result);
                f_2.this.i0();
            }
        });
    }

    /** result: called with the clicked button's result. */
    protected void a(Object result) { }

    /** hide */
    public void i0() { remove(); }

    /** show(stage): added to the stage at its preferred size, centred. */
    public void b(b.a.a.z.a.h stage) {
        stage.a(this);
        c(getPrefWidth(), getPrefHeight());
        b(Math.round((stage.z() - width) / 2), Math.round((stage.u() - height) / 2));
    }

    /** Modal: takes every touch that reaches it. */
    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        b_2 h = super.hit(x, y, touchable);
        return h == null && visible && touchable ? this : h;
    }
}
