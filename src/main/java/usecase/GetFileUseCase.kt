package usecase

import network.DownloadFileApi

/**
 * Downloads a file by its full URL; callers use the repository directly.
 */
class GetFileUseCase(val repository: DownloadFileApi)
