/*
 * Declares no fields or methods, so extending it adds no state or behaviour.
 */
package com.lorvedor.app.data.entity.base;

public class BaseEntity {
}
