/*
 * A Base subclass that declares no members, so all of its behavior is inherited.
 */
package app.work;

import common.Base;

public final class WorkerSpecHolder extends Base {
}
