package registry

import androidx.annotation.ColorRes
import com.app.microleasing.R

/**
 * Colours of the contract act button by act status: 1 the act can be generated, 2 it is being
 * formed, 3 it is ready to download. Any other status takes defaultModel.
 */
object ActTypeRegistry {

    data class ActType(
        @ColorRes val textColor: Int,
        @ColorRes val backgroundTint: Int
    )

    val defaultModel = ActType(R.color.black, R.color.white)

    val statuses: Map<Int, ActType> = mapOf(
        1 to ActType(R.color.white, R.color.blue),
        2 to ActType(R.color.grey_4, R.color.grey_3),
        3 to ActType(R.color.white, R.color.green)
    )
}
