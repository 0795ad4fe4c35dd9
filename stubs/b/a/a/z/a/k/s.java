package b.a.a.z.a.k;

import java.util.ArrayList;

/**
 * Stand-in for scene2d.ui Table: cells in rows and columns. Column widths and row heights are the largest cell
 * (preferred or set size plus pads); spare room goes to expanding columns/rows, otherwise the content is aligned
 * (centred by default) within the table's pads; each actor gets its preferred size (or the whole slot when filling),
 * aligned in its slot.
 */
public class s extends WidgetGroup {
    final ArrayList<c_2<?>> cells = new ArrayList<>();
    float padT, padL, padB, padR;
    int align = CENTER;
    private float[] colW = new float[0], rowH = new float[0];

    public s() { touchable = b.a.a.z.a.i.childrenOnly; }

    /** add(actor) */
    public <T extends b.a.a.z.a.b_2> c_2<T> d(T actor) {
        if (actor != null) super.b(actor);
        c_2<T> c = new c_2<>(this, actor);
        cells.add(c);
        return c;
    }

    /** add(): an empty cell */
    public c_2<b.a.a.z.a.b_2> S() { return d((b.a.a.z.a.b_2) null); }

    /** row */
    public void c0() { if (!cells.isEmpty()) cells.get(cells.size() - 1).endRow = true; }

    /** bottom */
    public void T() { align = align & ~TOP | BOTTOM; }

    /** center */
    public void U() { align = CENTER; }

    /** left */
    public void a0() { align = align & ~RIGHT | LEFT; }

    /** right */
    public void b0() { align = align & ~LEFT | RIGHT; }

    /** top */
    public void d0() { align = align & ~BOTTOM | TOP; }

    /** pad(top, left, bottom, right) */
    public void c(float t, float l, float b, float r) { padT = t; padL = l; padB = b; padR = r; }

    /** padBottom */
    public void f(float p) { padB = p; }

    /** padLeft */
    public void g(float p) { padL = p; }

    /** padTop */
    public void h(float p) { padT = p; }

    @Override
    public boolean removeActor(b.a.a.z.a.b_2 a) {
        // Removes the actor's whole cell, so later cells close up into its place. libGDX's Table
        // keeps the cell and only clears its actor.
        cells.removeIf(c -> c.actor == a);
        return super.removeActor(a);
    }

    private void computeGrid() {
        int col = 0, row = 0, cols = 0;
        for (c_2<?> c : cells) {
            c.col = col;
            c.row = row;
            col += c.colspan;
            cols = Math.max(cols, col);
            if (c.endRow) { col = 0; row++; }
        }
        colW = new float[cols];
        rowH = new float[col == 0 ? row : row + 1];
        for (c_2<?> c : cells) {
            rowH[c.row] = Math.max(rowH[c.row], c.prefH() + c.padT + c.padB);
            if (c.colspan == 1) colW[c.col] = Math.max(colW[c.col], c.prefW() + c.padL + c.padR);
        }
        for (c_2<?> c : cells) {
            float missing = c.prefW() + c.padL + c.padR - sum(colW, c.col, c.colspan);
            if (c.colspan > 1 && missing > 0) for (int n = 0; n < c.colspan; n++) colW[c.col + n] += missing / c.colspan;
        }
    }

    private static float sum(float[] a, int from, int count) {
        float t = 0;
        for (int n = from; n < from + count && n < a.length; n++) t += a[n];
        return t;
    }

    @Override
    public float getPrefWidth() {
        computeGrid();
        return sum(colW, 0, colW.length) + padL + padR;
    }

    @Override
    public float getPrefHeight() {
        computeGrid();
        return sum(rowH, 0, rowH.length) + padT + padB;
    }

    @Override
    public void layout() {
        computeGrid();
        float areaW = width - padL - padR, areaH = height - padT - padB;
        boolean[] expCol = new boolean[colW.length], expRow = new boolean[rowH.length];
        for (c_2<?> c : cells) {
            for (int n = 0; n < c.colspan; n++) expCol[c.col + n] |= c.expandX;
            expRow[c.row] |= c.expandY;
        }
        spread(colW, expCol, areaW);
        spread(rowH, expRow, areaH);
        float contentW = sum(colW, 0, colW.length), contentH = sum(rowH, 0, rowH.length);
        float left = padL + place(align, LEFT, RIGHT, areaW, contentW);
        float top = height - padT - place(align, TOP, BOTTOM, areaH, contentH);
        for (c_2<?> c : cells) {
            if (c.actor == null) continue;
            float slotW = sum(colW, c.col, c.colspan) - c.padL - c.padR, slotH = rowH[c.row] - c.padT - c.padB;
            float w = c.fillX ? slotW : Math.min(c.prefW(), slotW), h = c.fillY ? slotH : Math.min(c.prefH(), slotH);
            float x = left + sum(colW, 0, c.col) + c.padL + place(c.align, LEFT, RIGHT, slotW, w);
            float y = top - sum(rowH, 0, c.row) - c.padT - slotH + place(c.align, BOTTOM, TOP, slotH, h);
            c.actor.b(x, y);
            c.actor.c(w, h);
        }
    }

    /** Gives the room beyond the sizes' total evenly to the expanding entries. */
    private static void spread(float[] sizes, boolean[] expand, float room) {
        int n = 0;
        for (boolean e : expand) if (e) n++;
        float extra = room - sum(sizes, 0, sizes.length);
        if (n == 0 || extra <= 0) return;
        // Each expanding column or row gets an equal share, for example 30 spare pixels over two
        // gives 15 each. libGDX's Table weights the shares by the expand values.
        for (int k = 0; k < sizes.length; k++) if (expand[k]) sizes[k] += extra / n;
    }
}
