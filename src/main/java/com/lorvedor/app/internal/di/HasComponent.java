/*
 * Lets an object expose the dependency-injection component it built, typed by C.
 */
package com.lorvedor.app.internal.di;

public interface HasComponent<C> {
  C getComponent();
}
