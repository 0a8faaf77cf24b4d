/*
 * A checked exception offering only a no-argument constructor and a message constructor.
 */
package com.lorvedor.app.utils.purchase;

public class Base64DecoderException extends Exception {
    public Base64DecoderException() {
        super();
    }

    public Base64DecoderException(String s) {
        super(s);
    }
}
