/*
 * Declares suspending secret word calls that read the current word and its change info, set a
 * word, and update one by a long id. setSecretWord resumes with a SecretWordResponse, while
 * updateSecretWord, which takes the same SecretWordRequest body, resumes with Resource<Unit> only.
 */
package app.network;

import com.app.microleasing.data.dto.SecretWordChangeResponse;
import com.app.microleasing.data.dto.SecretWordRequest;
import com.app.microleasing.data.dto.SecretWordResponse;
import com.app.microleasing.model.Resource;

public interface SecretWordApi {
  Object updateSecretWord(long id, SecretWordRequest body, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  Object getSecretWord( kotlin.coroutines.Continuation<? super Resource<SecretWordResponse>> $completion);

  Object setSecretWord(SecretWordRequest body, kotlin.coroutines.Continuation<? super Resource<SecretWordResponse>> $completion);

  Object getSecretWordChange(kotlin.coroutines.Continuation<? super Resource<SecretWordChangeResponse>> $completion);
}
