/*
 * ResultService whose Result values carry a BaseResponse wrapping an InsurerResponse list.
 */
package api;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.InsurerResponse;

import java.util.List;

public interface InsurerService extends ResultService<BaseResponse<List<InsurerResponse>>>{}
