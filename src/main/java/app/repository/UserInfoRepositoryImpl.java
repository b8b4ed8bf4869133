/*
 * Provides user info for UserApi through a remote and a local UserInfoService pair. getUserInfo
 * delegates to the inherited getCachedResource with the caller's force flag. clearUserData goes
 * straight to the local source's clear call.
 */
package app.repository;

import com.app.microleasing.data.dto.UserInfoResponseDto;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import api.UserInfoService;

import app.network.UserApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserInfoRepositoryImpl extends BaseRepositoryImpl implements UserApi {
    public final UserInfoService remoteSource;
    public final UserInfoService localSource;

    public UserInfoRepositoryImpl(
            UserInfoService remoteDataSource,
            UserInfoService localDataSource
    ) {
        remoteSource = remoteDataSource;
        localSource = localDataSource;
    }

    /**
     * Follows the Kotlin suspend convention. The COROUTINE_SUSPENDED marker from clear() is
     * returned unchanged, so the caller resumes later. Any other result completes at once with
     * Unit.INSTANCE.
     */
    @Override
    public Object clearUserData(Continuation<? super Unit> $completion) {
        Object clear = localSource.clear();
        if (clear == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return clear;
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands getCachedResource the remote source first and the local one second.
     */
    @Override
    public Object getUserInfo(boolean force, Continuation<? super Resource<UserInfoResponseDto>> $completion) {
        // No request parameter is passed.
        return getCachedResource(remoteSource, localSource, force, null, $completion);
    }
}
