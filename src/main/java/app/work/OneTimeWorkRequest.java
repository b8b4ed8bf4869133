/*
 * Builds a single-run work request whose input merger is OverwritingInputMerger. create builds the
 * request from a fresh builder and rejects expedited work with unsupported constraints or a delay.
 * It then gives the builder a new id and a copied spec, leaving the request with the original
 * ones.
 */
package app.work;

import androidx.work.OverwritingInputMerger;

import model.WorkSpec;

import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {

    public static final class OneTimeWorkRequestBuilder extends WorkRequest.WorkRequestBuilder<OneTimeWorkRequestBuilder, OneTimeWorkRequest> {
        public OneTimeWorkRequestBuilder() {
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }

    public OneTimeWorkRequest(OneTimeWorkRequestBuilder builder) {
        // The request takes the builder's id, spec and tag set objects as they are at this moment.
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static OneTimeWorkRequest create() {
        OneTimeWorkRequestBuilder builder = new OneTimeWorkRequestBuilder();
        OneTimeWorkRequest request = new OneTimeWorkRequest(builder);
        Constraints constraints = builder.workSpec.constraints;
        // true ^ x is !x, so this is true when triggers, device idle, battery-not-low or charging
        // is set; network and storage settings never count.
        boolean hasConstraints = true ^ (!constraints.hasContentUriTriggers() && !constraints.requiresDeviceIdle && !constraints.requiresBatteryNotLow && !constraints.requiresCharging);
        WorkSpec workSpec = builder.workSpec;
        if (workSpec.expedited) {
            if (hasConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            // Only positive delays are rejected; zero and negative pass.
            if (workSpec.initialDelay > 0) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        // The builder gets a fresh id and a copy of its spec, so it no longer shares them with the built request.
        builder.id = UUID.randomUUID();
        builder.workSpec = new WorkSpec(builder.workSpec);
        // Keeps the copied spec's id equal to the builder's new UUID.
        builder.workSpec.id = builder.id.toString();
        return request;
    }
}
