package com.google.android.gms.common.api;

/** Stand-in for Play Services' Status: k0() = getStatusCode(), l0() = getStatusMessage(). */
public final class Status {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int k0() {
        return code;
    }

    public String l0() {
        return message;
    }
}
