package app.network;

import com.app.microleasing.data.dto.UserInfoResponseDto;
import com.app.microleasing.model.Resource;

public interface UserApi {
  Object getUserInfo(boolean forceRefresh, t9.c<? super Resource<UserInfoResponseDto>> $completion);
  /**
   * The result is a bare p9.d_2 with no Resource wrapper, unlike getUserInfo.
   */
  Object clearUserData(t9.c<? super p9.d_2> $completion);
}
