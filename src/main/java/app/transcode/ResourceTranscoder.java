/*
 * Declares the contract for turning a resource of type Z into a resource of type R.
 */
package app.transcode;

import b4.e_2;

import app.glide.resource.j_2;

public interface ResourceTranscoder<Z, R> {


    j_2<R> transcode(j_2<Z> toTranscode, e_2 optionsApplier);

}
