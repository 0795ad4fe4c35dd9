package f.a.a.a.f;

import org.apache.commons.codec.binary.Hex;

/** Stand-in for commons-codec's Hex (ProGuard name): a(bytes) = encodeHex (lower-case). */
public final class a_2 {
    public static char[] a(byte[] data) {
        return Hex.encodeHex(data);
    }
}
