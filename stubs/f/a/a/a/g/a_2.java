package f.a.a.a.g;

import org.apache.commons.codec.digest.DigestUtils;

/** Stand-in for commons-codec's DigestUtils (ProGuard name): b(text) = sha1(text), UTF-8. */
public final class a_2 {
    public static byte[] b(String data) {
        return DigestUtils.sha1(data);
    }
}
