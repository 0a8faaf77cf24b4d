/*
 * Empty implementation of MemoryApi whose injectable constructor lets Dagger build it.
 */
package com.lorvedor.app.data.memory;

import javax.inject.Inject;

public class MemoryApiImp implements MemoryApi{

    @Inject
    public MemoryApiImp() {
    }
}
