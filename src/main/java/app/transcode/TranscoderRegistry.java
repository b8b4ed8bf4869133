/*
 * Keeps transcoder entries, each keyed by a source class and a target class, and answers which
 * target classes a source class can reach. Calls on getTranscodeClasses are synchronized on the
 * registry.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public final class TranscoderRegistry {
    /**
     * This raw list holds Entry objects; getTranscodeClasses casts each element to Entry.
     */
    public final ArrayList transcoders = new ArrayList<>();

    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodedClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> dataClass, Class<R> transcodedClass, ResourceTranscoder<Z, R> transcoder) {
            super();
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }
    }


    public final synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass, Class<R> transcodedClass) {
        ArrayList<Class<R>> result = new ArrayList<>();
        // If the data class can already be used as the requested class, no transcoder is needed
        // and the result is just that class. For example, a request from Bitmap to Object returns
        // [Object].
        if (transcodedClass.isAssignableFrom(dataClass)) {
            result.add(transcodedClass);
            return result;
        } else {
            for (Object element : this.transcoders) {
                Entry<?, ?> entry = (Entry<?, ?>) element;
                if (entry.dataClass.isAssignableFrom(dataClass) && transcodedClass.isAssignableFrom(entry.transcodedClass)) {
                    // transcodedClass is added once for each matching entry, so the result can
                    // hold it more than once, or be empty when nothing matches.
                    result.add(transcodedClass);
                }
            }
            return result;
        }
    }

}
