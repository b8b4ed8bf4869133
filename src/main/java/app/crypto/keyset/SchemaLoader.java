package app.crypto.keyset;

/**
 * Uses reflection to load the full runtime schema.
 */
public final class SchemaLoader {
  public static final Schema fullSchema;
  public static final Schema liteSchema;

  static {
    // Best effort to load the full runtime; stays null if it is not found.
    Schema schema = null;
    try {
      // Any exception leaves fullSchema null, not just a missing class, so callers must handle
      // null.
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      schema = (Schema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
    }
    fullSchema = schema;
    // liteSchema is always available, unlike fullSchema.
    liteSchema = new Schema();
  }
}
