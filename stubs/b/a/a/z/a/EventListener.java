package b.a.a.z.a;

/** Stand-in for scene2d EventListener (unnamed in the code): receives the stage's input events. */
public interface EventListener {
    /** Returns true when the event was handled (a touchDown then keeps this listener as touch focus). */
    boolean handle(f_2 event);
}
