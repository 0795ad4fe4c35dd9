package b.a.a.z.a;

/** Stand-in for scene2d Touchable: whether an actor (or only its children) takes touches. */
public enum i { enabled, disabled, childrenOnly }
