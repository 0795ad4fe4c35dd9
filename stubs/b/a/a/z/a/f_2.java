package b.a.a.z.a;

/** Stand-in for scene2d InputEvent: a touch or key event in stage coordinates (y up). */
public class f_2 {
    public enum Type { touchDown, touchUp, touchDragged, keyDown }

    public Type type;
    public float stageX, stageY;
    public int pointer, button;
    public b_2 listenerActor;
    public boolean handled;
}
