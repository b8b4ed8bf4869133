package app.work;

import androidx.work.impl.workers.DiagnosticsWorker;

import model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Base class for objects that define a unit of work.
 */
@SuppressWarnings("unchecked")
public abstract class WorkRequest {
    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;

    public abstract static class WorkRequestBuilder<B extends WorkRequestBuilder<?, ?>, W extends WorkRequest> {
        /**
         * Raw set; only strings are added here.
         */
        public HashSet tags = new HashSet();
        public UUID id = UUID.randomUUID();
        /**
         * The spec is created with this builder's id, so the two start out equal.
         */
        public WorkSpec workSpec = new WorkSpec(id.toString(), DiagnosticsWorker.class.getName());

        public WorkRequestBuilder() {
            // Every request starts with the DiagnosticsWorker class name as a tag.
            tags.add(DiagnosticsWorker.class.getName());
        }
    }

    /**
     * @param id   The {@link UUID} for the WorkRequest
     * @param spec The {@link WorkSpec} for the WorkRequest
     * @param tags Tags for the WorkRequest
     */
    public WorkRequest(UUID id, WorkSpec spec, Set<String> tags) {
        // Stores the given objects as they are, without copying, so later changes to them affect
        // this request.
        this.id = id;
        this.workSpec = spec;
        this.tags = tags;
    }

    /**
     * Gets the {@link UUID} in {@link String} format.
     *
     * @return The {@link UUID} in {@link String} format
     */
    public final String getStringId() {
        // Throws when id is null.
        return id.toString();
    }
}
