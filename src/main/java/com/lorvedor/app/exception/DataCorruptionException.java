package com.lorvedor.app.exception;

/**
 * Signals that data could not be written or read back in its stored form.
 */
public class DataCorruptionException extends Exception {
}
