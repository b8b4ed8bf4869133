package app.network;

public interface LookupApi {
  /**
   * The raw Continuation parameter declares no result type, so callers must cast.
   */
  Object fetchByQuery(String query,
                      kotlin.coroutines.Continuation continuation);
}
