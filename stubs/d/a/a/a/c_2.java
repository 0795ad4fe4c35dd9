package d.a.a.a;

import android.content.Context;

/** Stand-in for Fabric (io.fabric.sdk.android.Fabric, ProGuard name): a(context, kits) = with(...), a no-op here. */
public final class c_2 {
    public static void a(Context context, Object... kits) {
    }
}
