package b.a.a.r;

/** Stand-in for libGDX's AssetDescriptor (ProGuard name a_2): a file name and the type to load it as. */
public class a_2<T> {
    final String fileName;
    final Class<T> type;

    /**
     * Unlike libGDX, no loader parameters are taken or kept.
     */
    public a_2(String fileName, Class<T> type) {
        this.fileName = fileName.replace('\\', '/');
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2<?>) other).fileName.equals(fileName) && ((a_2<?>) other).type == type;
    }

    @Override
    public int hashCode() {
        return fileName.hashCode() * 31 + type.hashCode();
    }
}
