/*
 * Adapts a Kotlin function to the LiveData Observer interface by passing each emitted value to the
 * function. An int selector chosen at construction picks a switch branch. Every branch, including
 * the default, makes the same call, so the selector does not change behaviour.
 */
package app.navigation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {

    /**
     * The block's return value is discarded, so only its side effects matter.
     */
    public final Function1 block;
    /**
     * The switch reads this value, but no branch behaves differently for it.
     */
    public final int kind;

    /**
     * The constructor does no checks: a null block would throw only when the first value arrives.
     */
    public LiveDataObserver(Function1 function1, int i) {
        this.kind = i;
        this.block = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each kind is a separate observer site; every one forwards the value to the block.
        switch (this.kind) {
            case 0:
                // The value is passed on unchanged. A null emission reaches the block as null.
                this.block.invoke(obj);
                return;
            case 1:
                this.block.invoke(obj);
                return;
            case 2:
                this.block.invoke(obj);
                return;
            case 3:
                this.block.invoke(obj);
                return;
            case 4:
                this.block.invoke(obj);
                return;
            case 5:
                this.block.invoke(obj);
                return;
            case 6:
                this.block.invoke(obj);
                return;
            case 7:
                this.block.invoke(obj);
                return;
            case 8:
                this.block.invoke(obj);
                return;
            case 9:
                this.block.invoke(obj);
                return;
            case 10:
                this.block.invoke(obj);
                return;
            case 11:
                this.block.invoke(obj);
                return;
            case 12:
                this.block.invoke(obj);
                return;
            case 13:
                this.block.invoke(obj);
                return;
            case 14:
                this.block.invoke(obj);
                return;
            case 15:
                this.block.invoke(obj);
                return;
            case 16:
                this.block.invoke(obj);
                return;
            case 17:
                this.block.invoke(obj);
                return;
            case 18:
                this.block.invoke(obj);
                return;
            case 19:
                this.block.invoke(obj);
                return;
            case 20:
                this.block.invoke(obj);
                return;
            case 21:
                this.block.invoke(obj);
                return;
            case 22:
                this.block.invoke(obj);
                return;
            case 23:
                this.block.invoke(obj);
                return;
            case 24:
                this.block.invoke(obj);
                return;
            case 25:
                this.block.invoke(obj);
                return;
            case 26:
                this.block.invoke(obj);
                return;
            case 27:
                this.block.invoke(obj);
                return;
            case 28:
                this.block.invoke(obj);
                return;
            // Values outside 0 to 28, including negatives, take this branch and behave exactly
            // like the numbered cases.
            default:
                this.block.invoke(obj);
                return;
        }
    }
}
