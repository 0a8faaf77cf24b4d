/*
 * Stand-in for Firebase JobDispatcher's Lifetime (com.firebase:firebase-jobdispatcher), which is
 * not served here.
 */
package com.firebase.jobdispatcher;

/**
 * How long a job stays scheduled. This stand-in keeps jobs in AlarmManager, so no lifetime survives
 * a reboot.
 */
public final class Lifetime {
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
