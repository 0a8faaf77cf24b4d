/*
 * Declares no methods; it serves only as the type that MemoryApiImp implements.
 */
package com.lorvedor.app.data.memory;

public interface MemoryApi {
}
