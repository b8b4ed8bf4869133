/*
 * Handles secret-word calls for SecretWordApi. Each method maps to one remote service and is
 * delegated to the inherited getResource helper, with no local cache pair involved. The request
 * value varies: a Pair of user id and body, the body alone, or null for reads that need no input.
 */
package app.repository;

import com.app.microleasing.data.dto.SecretWordChangeResponse;
import com.app.microleasing.data.dto.SecretWordRequest;
import com.app.microleasing.data.dto.SecretWordResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import api.SecretWordAltService;
import api.SecretWordChangeService;
import api.SetSecretWordService;
import api.SecretWordInfoService;
import api.SecretWordService;

import app.network.SecretWordApi;

public final class SecretWordRepositoryImpl extends BaseRepositoryImpl implements SecretWordApi {
    /**
     * Read source for the current secret word, called with a null request.
     */
    public final SecretWordService secretWordRemoteSource;
    public final SecretWordChangeService changeCodeSource;
    public final SecretWordAltService postCodeSource;
    public final SecretWordInfoService secretWordInfoSource;
    /**
     * Receives a Pair of an id and a SecretWordRequest from updateSecretWord.
     */
    public final SetSecretWordService secretWordCheckSource;

    public SecretWordRepositoryImpl(
            SecretWordService remoteDataSource,
            SecretWordChangeService changeCodeRemoteDataSource,
            SecretWordAltService postCodeRemoteDataSource,
            SecretWordInfoService secretWordInfoDataSource,
            SetSecretWordService secretWordCheckDataSource
    ) {
        secretWordRemoteSource = remoteDataSource;
        changeCodeSource = changeCodeRemoteDataSource;
        postCodeSource = postCodeRemoteDataSource;
        secretWordInfoSource = secretWordInfoDataSource;
        secretWordCheckSource = secretWordCheckDataSource;
    }

    /**
     * Bundles the id and request into one Pair because getResource accepts a single request value.
     * For example, id 7 and body b become Pair(7L, b).
     */
    @Override
    public Object updateSecretWord(long id, SecretWordRequest data, Continuation<? super Resource<Unit>> $completion) {
        return getResource(secretWordCheckSource, new Pair<>(id, data), $completion);
    }

    /**
     * The null request means changeCodeSource is called with no input.
     */
    @Override
    public Object getSecretWordChange(Continuation<? super Resource<SecretWordChangeResponse>> $completion) {
        return getResource(changeCodeSource, null, $completion);
    }

    @Override
    public Object getSecretWord(Continuation<? super Resource<SecretWordResponse>> $completion) {
        return getResource(secretWordRemoteSource, null, $completion);
    }

    /**
     * Sends the request without any id, unlike updateSecretWord, and expects a SecretWordResponse
     * back instead of Unit.
     */
    @Override
    public Object setSecretWord(SecretWordRequest data, Continuation<? super Resource<SecretWordResponse>> $completion) {
        return getResource(postCodeSource, data, $completion);
    }
}
