/*
 * Keeps a city name and the contacts use case, and starts loading that city's offices from the
 * constructor. offices and officesLiveData point to one shared holder that is created in the
 * constructor.
 */
package com.app.microleasing.ui.viewModel;

import androidx.lifecycle.s_2;

import com.app.microleasing.data.usecase.ContactsUseCase;
import com.app.microleasing.ui.model.OfficesModel;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

import runtime.CoroutineContexts;

import java.util.List;

public final class OfficeDetailsViewModel extends BaseViewModel {
    public final String cityName;
    public final ContactsUseCase contactsUseCase;
    public final s_2<List<OfficesModel.OfficeInfo>> offices;
    public final s_2<List<OfficesModel.OfficeInfo>> officesLiveData;

    public OfficeDetailsViewModel(String cityName, ContactsUseCase contactsUseCase) {
        this.cityName = cityName;
        this.contactsUseCase = contactsUseCase;
        // One holder is assigned to both fields, so readers of either name observe the same list.
        s_2<List<OfficesModel.OfficeInfo>> mutableLiveData = new s_2<>();
        this.offices = mutableLiveData;
        this.officesLiveData = mutableLiveData;

        getInfoByCity();
    }

    private void getInfoByCity() {
        // The task is built with this instance, so cityName and contactsUseCase must already be
        // assigned before this call, as the constructor ensures.
        g_2.X(e_2.E(this), CoroutineContexts.background, new OfficeDetailsViewModel$getInfoByCity$1(this, null), 2);
    }
}
