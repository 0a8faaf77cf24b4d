/*
 * Scope annotation, retained at runtime, that marks the activity-level components AboutComponent
 * and AppComponent.
 */
package com.lorvedor.app.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
