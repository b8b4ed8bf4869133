package app.network;

import com.app.microleasing.data.dto.UserInfoResponseDto;
import com.app.microleasing.model.Resource;

public interface UserApi {
  Object getUserInfo(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<UserInfoResponseDto>> $completion);
  /**
   * The result is a bare Unit with no Resource wrapper, unlike getUserInfo.
   */
  Object clearUserData(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
