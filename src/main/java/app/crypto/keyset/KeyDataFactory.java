/*
 * Turns a serialized key format into KeyData: one manager parses, validates and creates the key,
 * and the type manager validates it and supplies the type URL and key material type stored beside
 * the key's serialized bytes.
 */
package app.crypto.keyset;

import com.google.android.gms.internal.firebase_auth_api.zzacc;
import com.google.android.gms.internal.firebase_auth_api.zzadn;
import com.google.android.gms.internal.firebase_auth_api.zznr;

import java.security.GeneralSecurityException;

/**
 * Creates a key with one manager and returns it as key data of the type of another manager.
 */
public final class KeyDataFactory extends KeyManagerBase implements KeyFactory {
  public final KeyManager keyManager;
  public final KeyTypeManager keyTypeManager;

  public KeyDataFactory(KeyManager keyManager, KeyTypeManager keyTypeManager, Class primitiveClass) {
    super(keyManager, primitiveClass);
    this.keyManager = keyManager;
    this.keyTypeManager = keyTypeManager;
  }

  @Override
  public final KeyData createKey(zzacc serializedKeyFormat) throws GeneralSecurityException {
    try {
      // The format is parsed and validated before key creation, so a format that fails validation
      // never reaches createKey.
      KeyProto keyFormat = keyManager.parseKeyFormat(serializedKeyFormat);
      keyManager.validateKeyFormat(keyFormat);
      KeyProto newKey = keyManager.createKey(keyFormat);
      // The new key is validated by the type manager, not by the manager that created it.
      keyTypeManager.validateKey(newKey);
      GeneratedBuilder keyDataBuilder = KeyData.newBuilder();
      String typeUrl = keyTypeManager.getKeyType();
      // Each field write is preceded by copyOnWrite on the builder.
      keyDataBuilder.copyOnWrite();
      KeyData.setTypeUrl((KeyData) keyDataBuilder.instance, typeUrl);
      zzacc value = newKey.toByteString();
      keyDataBuilder.copyOnWrite();
      KeyData.setValue((KeyData) keyDataBuilder.instance, value);
      zznr keyMaterialType = keyTypeManager.getKeyMaterialType();
      keyDataBuilder.copyOnWrite();
      KeyData.setKeyMaterialType((KeyData) keyDataBuilder.instance, keyMaterialType);
      return (KeyData) keyDataBuilder.build();
    } catch (zzadn e) {
      throw new GeneralSecurityException("expected serialized proto of type ", e);
    }
  }
}
