package app.crypto.keyset;

/**
 * Subclasses inherit the check unchanged; it declares no abstract methods.
 */
public abstract class Utf8Validator {
  /**
   * Returns {@code true} if the given byte array slice is a valid UTF-8 string.
   *
   * @param bytes the input buffer
   * @param off the offset in the buffer of the first byte to read
   * @param len the index in the buffer just past the last byte to read
   */
  public final boolean isValidUtf8(final byte[] bytes, int off, final int len) {
    // Valid ASCII characters are always valid UTF-8.
    int index = off;
    // Java bytes are signed, so ASCII bytes 0x00..0x7F are exactly the non-negative values.
    // Example: 'A' is 65, while 0xC3 reads as -61.
    while (index < len && bytes[index] >= 0) {
      index++;
    }

    while (index < len) {
      int next = index + 1;
      int byte1 = bytes[index];
      if (byte1 < 0) {
        // Signed values below -32 are lead bytes up to 0xDF.
        if (byte1 < -32) {
          // Two-byte form.
          if (next >= len) {
            return false;
          }
          // -62 is 0xC2. Lower values are stray continuation bytes or the overlong leads 0xC0 and
          // 0xC1.
          if (byte1 >= -62) {
            index = next + 1;
            // Continuation bytes 0x80..0xBF are the signed values -128..-65.
            if (bytes[next] <= -65) {
              continue;
            }
          }
          return false;
        } else if (byte1 < -16) {
          // Three-byte form; a cut-off tail is checked separately.
          if (next >= len - 1) {
            return com.google.android.gms.internal.firebase_auth_api.i_2.a(bytes, next, len) == 0;
          }
          int third = next + 1;
          byte byte2 = bytes[next];
          // Rejects overlong forms and surrogates.
          if (byte2 <= -65
              && (byte1 != -32 || byte2 >= -96)
              && (byte1 != -19 || byte2 < -96)) {
            index = third + 1;
            if (bytes[third] <= -65) {
              continue;
            }
          }
          return false;
        } else {
          // Four-byte form; a cut-off tail is checked separately.
          if (next >= len - 2) {
            return com.google.android.gms.internal.firebase_auth_api.i_2.a(bytes, next, len) == 0;
          }
          int third = next + 1;
          int byte2 = bytes[next];
          // Rejects overlong forms and code points above U+10FFFF.
          if (byte2 <= -65 && ((byte2 + 112) + (byte1 << 28)) >> 30 == 0) {
            int fourth = third + 1;
            if (bytes[third] <= -65) {
              next = fourth + 1;
              if (bytes[fourth] <= -65) {
                index = next;
                continue;
              }
            }
          }
          return false;
        }
      }
      index = next;
    }

    return true;
  }
}
