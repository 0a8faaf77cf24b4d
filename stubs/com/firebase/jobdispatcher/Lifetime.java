package com.firebase.jobdispatcher;

/*
 * Stand-in for Firebase JobDispatcher's Lifetime (com.firebase:firebase-jobdispatcher), which is
 * not served here.
 */

/**
 * How long a job stays scheduled. This stand-in keeps jobs in AlarmManager, so neither lifetime
 * survives a reboot.
 */
public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
