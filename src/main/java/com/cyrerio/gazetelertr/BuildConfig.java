package com.cyrerio.gazetelertr;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
