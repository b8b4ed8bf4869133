package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.CarMark

suspend fun DocumentOnlineViewModel.loadCarMark(markId: Long, onLoaded: (CarMark) -> Unit) {
    val result = carMarkUseCase.getCarMark(markId)
    // onLoaded runs only on success, and a failed lookup calls nothing here.
    result.fold(
        success = { onLoaded(it) }
    )
}
