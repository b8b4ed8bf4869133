/*
 * ResultService whose stored and fetched Result values carry a UserInfoResponseDto.
 */
package api;

import com.app.microleasing.data.dto.UserInfoResponseDto;

public interface UserInfoService extends ResultService<UserInfoResponseDto> {}
