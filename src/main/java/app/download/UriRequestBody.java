package app.download;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import bd.f_2;
import bd.m_2;
import bd.n;

import com.bumptech.glide.e_2;

import hc.h_2;

import app.kotlin.internal.v;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import pc.r_2;
import pc.x_2;

/**
 * Reads body bytes, length and media type for contentUri through the ContentResolver.
 */
public final class UriRequestBody extends x_2 {
    public final ContentResolver contentResolver;
    public final Uri contentUri;

    public UriRequestBody(ContentResolver contentResolver, Uri contentUri) {
        super();
        v.o(contentResolver, "contentResolver");
        v.o(contentUri, "contentUri");
        this.contentResolver = contentResolver;
        this.contentUri = contentUri;
    }

    @Override
    public final r_2 b() {
        // A null type from the resolver means no media type is reported.
        String s = contentResolver.getType(contentUri);
        if (s != null) {
            return r_2.f.b(s);
        }
        return null;
    }

    @Override
    public final long a() {
        long l;
        Cursor cursor;
        long l2;
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor)null;
        try {
            assetFileDescriptor = contentResolver.openAssetFileDescriptor(contentUri, "r");
        } catch (FileNotFoundException ex) {
            // no descriptor: the size column is queried below
        }
        if (assetFileDescriptor != null) {
            try {
                // getLength() returns -1 when the provider does not know the size, which also
                // falls through to the query.
                l = assetFileDescriptor.getLength();
            } catch (Throwable e) {
                e_2.l(assetFileDescriptor, e);
                throw e;
            }
            e_2.l(assetFileDescriptor, null);

        } else {
            l = -1L;
        }
        if (l != -1L)
            return l;
        // Only content Uris are queried for _size; other schemes end at -1.
        if (h_2.m1(contentUri.getScheme(), "content", false)) {
            cursor = contentResolver.query(contentUri, new String[]{"_size"}, null, null, null);
            if (cursor != null) {
                Cursor cursor2 = (Cursor)cursor;
                try {
                    int columnNumber = cursor2.getColumnIndex("_size");
                    // No _size column: the cursor is released and -1 is returned below.
                    if (columnNumber == -1) {
                        e_2.l(cursor, null);
                    } else {
                        // moveToFirst's result is ignored; reading an empty cursor throws, which
                        // the catch maps to -1.
                        cursor2.moveToFirst();
                        try {
                            l2 = cursor2.getLong(columnNumber);
                        } catch (Exception e) {
                            l2 = -1L;
                        }
                        e_2.l(cursor, null);
                        return l2;
                    }
                } catch (Throwable e) {
                    e_2.l(cursor, e);
                    throw e;
                }
            }
        }
        return -1;
    }

    @Override
    public final void c(f_2 sink) {
        try {
            InputStream inputStream = contentResolver.openInputStream(contentUri);
            // openInputStream may return null; that case becomes an IOException.
            if (inputStream != null) {
                InputStream source = inputStream;
                Logger logger = n.a;
                m_2 inputStreamSource = new m_2(source, new bd.x_2());
                try {
                    sink.E(inputStreamSource);
                } catch (Throwable e) {
                    e_2.l(inputStreamSource, e);
                    throw e;
                }
                e_2.l(inputStreamSource, null);
            } else {
                throw new IOException("Couldn't open uri for reading");
            }
        } catch (Throwable thrown) {
            // The original throwable, including an IOException, reaches the caller unwrapped
            // rather than as a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
