/*
 * Registers the decrypt and encrypt wrappers and the dependency config, then, outside FIPS-only
 * mode, two pairs of private and public key managers; the static initializer triggers this on
 * class load.
 */
package app.crypto.keyset;

import java.security.GeneralSecurityException;

/**
 * Registers the wrappers and key managers.
 */
public final class ConfigRegistrar {

  static {
    new PublicKeyManager(9);
    new PrivateKeyManager();
    int version = RegistryConfig.version;
    try {
      ConfigRegistrar.registerAll();
    } catch (GeneralSecurityException e) {
      // A registration failure during class loading becomes an initialization error, which leaves
      // the class unusable.
      throw new ExceptionInInitializerError(e);
    }
  }

  public static void registerAll() throws GeneralSecurityException {
    Registry.registerWrapper(new DecryptWrapper());
    Registry.registerWrapper(new EncryptWrapper());
    DependencyConfig.register();

    if (FipsUtil.useOnlyFips()) {
      // Only the wrappers are registered in this mode.
      return;
    }

    Registry.registerKeyManagers(new PrivateKeyManager(), new PublicKeyManager(9));
    Registry.registerKeyManagers(new HybridPrivateKeyManager(), new PublicKeyManager(10));
  }
}
