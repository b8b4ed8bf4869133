package app.network;

import com.app.microleasing.data.dto.SecretWordChangeResponse;
import com.app.microleasing.data.dto.SecretWordRequest;
import com.app.microleasing.data.dto.SecretWordResponse;
import com.app.microleasing.model.Resource;

public interface SecretWordApi {
  /**
   * Only the update call needs an id, and it returns no data.
   */
  Object updateSecretWord(long id, SecretWordRequest body, t9.c<? super Resource<p9.d_2>> $completion);

  /**
   * getSecretWord and setSecretWord both resolve to SecretWordResponse.
   */
  Object getSecretWord( t9.c<? super Resource<SecretWordResponse>> $completion);

  Object setSecretWord(SecretWordRequest body, t9.c<? super Resource<SecretWordResponse>> $completion);

  /**
   * This returns SecretWordChangeResponse, a different type from getSecretWord.
   */
  Object getSecretWordChange(t9.c<? super Resource<SecretWordChangeResponse>> $completion);
}
