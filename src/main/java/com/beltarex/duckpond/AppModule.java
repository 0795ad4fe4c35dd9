package com.beltarex.duckpond;

/**
 * Preferences and database are built new on every call. Saves always use the name "saves".
 */
class AppModule {

    AppModule() {
    }

    b.a.a.r.e_2 providePreferences() {
        return new b.a.a.r.e_2();
    }

    b.b.c.e_2 provideDatabase() {
        return new b.b.c.e_2();
    }

    b.a.a.o provideSavesHandle() {
        return b.a.a.g.a.a("saves");
    }
}
