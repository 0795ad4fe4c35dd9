/*
 * Module methods that the provider classes call; providePreferences and provideDatabase build a
 * new object on every call.
 */
package com.beltarex.duckpond;

import com.google.gson.Gson;

class AppModule {

    AppModule() {
    }

    b.a.a.r.e_2 providePreferences() {
        return new b.a.a.r.e_2();
    }

    Gson provideDatabase() {
        return new Gson();
    }

    b.a.a.o provideSavesHandle() {
        return b.a.a.g.a.a("saves");
    }
}
