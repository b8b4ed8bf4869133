/*
 * Serves the content behind an Android Uri as an OkHttp request body, reading it through a
 * ContentResolver. The media type is the type the resolver reports for the Uri. The length comes
 * first from an asset file descriptor and, failing that, from the OpenableColumns.SIZE column for
 * content URIs, with -1 meaning unknown. writeTo opens a fresh input stream on each call and
 * copies all of it into the sink.
 */
package app.download;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class UriRequestBody extends RequestBody {
    public final ContentResolver contentResolver;
    public final Uri contentUri;

    public UriRequestBody(ContentResolver contentResolver, Uri contentUri) {
        super();
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        this.contentResolver = contentResolver;
        this.contentUri = contentUri;
    }

    @Override
    public final MediaType contentType() {
        String s = contentResolver.getType(contentUri);
        if (s != null) {
            // MediaType.parse returns null for a malformed string, so an unparsable type leaves
            // the body untyped, just as a missing one does.
            return MediaType.parse(s);
        }
        return null;
    }

    @Override
    public final long contentLength() {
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
                // getLength yields -1 when the descriptor's length is unknown, and then the size
                // column is tried.
                l = assetFileDescriptor.getLength();
            } catch (Throwable e) {
                // closeFinally closes the descriptor and, if closing also fails, attaches that
                // failure to e as suppressed before e is rethrown.
                CloseableKt.closeFinally(assetFileDescriptor, e);
                throw e;
            }
            CloseableKt.closeFinally(assetFileDescriptor, null);

        } else {
            l = -1L;
        }
        if (l != -1L)
            return l;
        // The scheme check ignores case, so CONTENT also matches. For a Uri with any other scheme
        // and no known descriptor length, the method ends by returning -1.
        if (StringsKt.equals(contentUri.getScheme(), "content", false)) {
            cursor = contentResolver.query(contentUri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null) {
                try {
                    int columnNumber = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // If the SIZE column is absent, the cursor is closed and control falls through
                    // to return -1.
                    if (columnNumber == -1) {
                        CloseableKt.closeFinally(cursor, null);
                    } else {
                        // The result of moveToFirst is not checked; if reading the value then
                        // fails, the catch below turns that into -1.
                        cursor.moveToFirst();
                        try {
                            l2 = cursor.getLong(columnNumber);
                        } catch (Exception e) {
                            l2 = -1L;
                        }
                        CloseableKt.closeFinally(cursor, null);
                        return l2;
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
            }
        }
        return -1;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        try {
            // Because a new stream is opened on each call, the body can be written more than once,
            // for example when OkHttp retries a request.
            InputStream inputStream = contentResolver.openInputStream(contentUri);
            if (inputStream != null) {
                InputStream source = inputStream;
                Logger logger = Logger.getLogger("okio.Okio");
                Source inputStreamSource = Okio.source(source);
                try {
                    sink.writeAll(inputStreamSource);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(inputStreamSource, e);
                    throw e;
                }
                CloseableKt.closeFinally(inputStreamSource, null);
            } else {
                throw new IOException("Couldn't open uri for reading");
            }
        } catch (Throwable thrown) {
            // This also covers the IOException thrown for a null stream, which passes through
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
