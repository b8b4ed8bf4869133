package app.forms;

import callbacks.ActionCallback;

public final class ThrottledAction {

    public long lastRunMillis;


    public static void runIfElapsed(
            ThrottledAction throttle,
            ActionCallback action
    ) {
        // Runs only when strictly more than 500 ms have passed since the previous run finished.
        // lastRunMillis starts at 0, so the first call runs.
        if(System.currentTimeMillis() > (throttle.lastRunMillis + 500)) {
            action.run();
            throttle.lastRunMillis = System.currentTimeMillis();
        }
    }

}
