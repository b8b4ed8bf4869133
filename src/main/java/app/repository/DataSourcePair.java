/*
 * Holds a local and a remote ServiceMarker side by side as public final fields and adds no
 * behaviour of its own.
 */
package app.repository;

import api.ServiceMarker;

import app.network.DataSourcePairApi;

public final class DataSourcePair implements DataSourcePairApi {
    public final ServiceMarker localSource;
    public final ServiceMarker remoteSource;

    /**
     * Takes the local source first and the remote source second.
     */
    public DataSourcePair(
            ServiceMarker localDataSource,
            ServiceMarker remoteDataSource
    ) {
        localSource = localDataSource;
        remoteSource = remoteDataSource;
    }
}
