/*
 * Executor subtype that adds no methods; each use case here passes one to its base constructor.
 */
package com.lorvedor.app.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
