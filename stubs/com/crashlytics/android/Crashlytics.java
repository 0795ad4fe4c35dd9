package com.crashlytics.android;

/** Stand-in for Crashlytics: a kit handed to Fabric, which does nothing here. */
public class Crashlytics {
}
