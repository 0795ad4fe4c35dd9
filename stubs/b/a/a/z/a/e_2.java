package b.a.a.z.a;

import java.util.ArrayList;

/** Stand-in for scene2d Group: holds children, walks them for act/layout and hit-tests from the top child down. */
public class e_2 extends b_2 {
    public final ArrayList<b_2> children = new ArrayList<>();

    /** addActor */
    public void b(b_2 a) {
        if (a.parent != null) a.parent.removeActor(a);
        children.add(a);
        a.parent = this;
    }

    public boolean removeActor(b_2 a) {
        if (!children.remove(a)) return false;
        a.parent = null;
        return true;
    }

    public void clearChildren() {
        for (b_2 a : new ArrayList<>(children)) removeActor(a);
    }

    /** Places the children; plain groups leave them where they are. */
    public void layout() { }

    @Override
    public void validate() {
        layout();
        for (b_2 a : new ArrayList<>(children)) a.validate();
    }

    @Override
    public void act(float delta) {
        for (b_2 a : new ArrayList<>(children)) a.act(delta);
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable == i.disabled || !visible) return null;
        for (int n = children.size() - 1; n >= 0; n--) {
            b_2 a = children.get(n);
            // Offsets only by the child's x and y; libGDX's parentToLocalCoordinates also undoes
            // rotation and scale.
            b_2 h = a.hit(x - a.x, y - a.y, touchable);
            if (h != null) return h;
        }
        return super.hit(x, y, touchable);
    }
}
