/*
 * A WorkerFactory with nothing added, so workers come from the inherited reflective createWorker2.
 */
package app.work;

public final class DefaultWorkerFactory extends WorkerFactory {
}
