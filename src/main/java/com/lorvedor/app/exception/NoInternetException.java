package com.lorvedor.app.exception;

/**
 * Signals that a network request was not made because the device has no connection.
 */
public class NoInternetException extends Exception {
}
