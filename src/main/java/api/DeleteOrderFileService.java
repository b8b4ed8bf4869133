/*
 * ResultService whose Result payload is Kotlin's Unit, carrying no data.
 */
package api;

import kotlin.Unit;

public interface DeleteOrderFileService extends ResultService<Unit> {}
