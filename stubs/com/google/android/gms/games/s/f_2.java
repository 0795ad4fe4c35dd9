package com.google.android.gms.games.s;

/** Stand-in for Play Games' SnapshotMetadataChange (ProGuard name); a_2 = its Builder (a(text) setDescription, a() build). */
public final class f_2 {
    final String description;

    f_2(String description) {
        this.description = description;
    }

    public static final class a_2 {
        /**
         * Description only; the real builder takes more fields.
         */
        private String description;

        public a_2 a(String description) {
            this.description = description;
            return this;
        }

        public f_2 a() {
            return new f_2(description);
        }
    }
}
