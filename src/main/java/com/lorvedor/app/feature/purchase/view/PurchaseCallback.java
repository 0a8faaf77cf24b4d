/*
 * Marker interface for purchase view callbacks; it declares no methods.
 */
package com.lorvedor.app.feature.purchase.view;

public interface PurchaseCallback {

}
