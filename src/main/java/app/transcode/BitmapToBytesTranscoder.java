/*
 * Turns a bitmap resource into a byte-array resource. It compresses the bitmap into an in-memory
 * stream using the configured format and quality, calls d on the input and wraps the bytes in b_2.
 * The options argument is not read.
 */
package app.transcode;

import android.graphics.Bitmap;

import b4.e_2;

import app.glide.resource.j_2;

import l4.b_2;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    @Override
    public final j_2<byte[]> transcode(j_2<Bitmap> toTranscode, e_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(this.format, this.quality, os);
        // d runs only after compress has written every byte into os, so the bitmap is no longer
        // needed afterwards.
        toTranscode.d();
        return new b_2(os.toByteArray());
    }

    public BitmapToBytesTranscoder() {
        // The only constructor fixes JPEG output at quality 100.
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }
}
