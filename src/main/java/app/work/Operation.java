package app.work;

public interface Operation {

    /**
     * Success and InProgress carry no data, so these single shared instances serve every caller.
     */
    State.Success SUCCESS = new State.Success();

    State.InProgress IN_PROGRESS = new State.InProgress();

    /**
     * The state of the operation.
     */
    abstract class State {

        public static final class Success extends State {
            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends State {
            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        /**
         * An operation that has failed.
         */
        public static final class Failure extends State {
            /**
             * Must be non-null, because toString dereferences it.
             */
            public final Throwable mThrowable;

            /**
             * Creates a Failure with the given {@link Throwable}.
             *
             * @param throwable The {@link Throwable} due to which the operation failed.
             */
            public Failure(Throwable throwable) {
                mThrowable = throwable;
            }

            @Override
            public String toString() {
                // Prints "null" inside the parentheses when the throwable has no message.
                return String.format("FAILURE (%s)", mThrowable.getMessage());
            }
        }
    }
}
