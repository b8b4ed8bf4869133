/*
 * Posts Loading on the owning AboutCompanyViewModel's article event, then posts the result of
 * fetching the about-company info.
 */
package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.Resource

class CompanyInfoLoader (private val viewModel: AboutCompanyViewModel) {

    suspend fun run() {
        viewModel.articleEvent.postValue(Resource.Loading)
        viewModel.articleEvent.postValue( viewModel.aboutCompanyUseCase.getAboutCompanyInfo(false) )
    }

}
