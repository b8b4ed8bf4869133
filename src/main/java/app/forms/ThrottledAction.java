/*
 * Runs the action only if more than 500 ms have passed since the stamp taken after its last run.
 * The stamp starts at 0, so the first call always runs.
 */
package app.forms;

import kotlin.jvm.functions.Function0;

public final class ThrottledAction {

    public long lastRunMillis;


    public static void runIfElapsed(
            ThrottledAction throttle,
            Function0 action
    ) {
        if(System.currentTimeMillis() > (throttle.lastRunMillis + 500)) {
            action.invoke();
            throttle.lastRunMillis = System.currentTimeMillis();
        }
    }

}
