package app.network;

/**
 * Implemented by DataSourcePair; declares no members.
 */
public interface DataSourcePairApi {}
