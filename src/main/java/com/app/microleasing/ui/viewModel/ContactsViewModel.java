package com.app.microleasing.ui.viewModel;

import androidx.lifecycle.s_2;

import com.app.microleasing.data.usecase.ContactsUseCase;
import com.app.microleasing.ui.model.OfficesModel;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;
import com.google.android.gms.maps.model.LatLng;

import runtime.CoroutineContexts;
import util.CollectionSizes;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

/**
 * Office loading starts in the constructor on the background context.
 */
public final class ContactsViewModel extends BaseViewModel {
    public final ContactsUseCase contactsUseCase;
    public final s_2<List<Pair<String, List<OfficesModel.OfficeInfo>>>> officesByCity = new s_2<>();
    /**
     * Same instance as officesByCity, exposed under a second name.
     */
    public final s_2<List<Pair<String, List<OfficesModel.OfficeInfo>>>> officesByCityLiveData = officesByCity;

    public final s_2<LatLng> locations = new s_2<>();
    public final s_2<LatLng> locationsLiveData = locations;

    public int selectedIndex;

    public ContactsViewModel(ContactsUseCase contactsUseCase) {
        this.contactsUseCase = contactsUseCase;

        loadAllOffices();
    }

    private void loadAllOffices() {
        g_2.X(e_2.E(this), CoroutineContexts.background, new ContactsViewModel$loadAllOffices$1(this, null), 2);
    }

    /**
     * Returns one LatLng per office of the city at this index, in list order. If the list is null,
     * the index is out of range or the city has no offices, the result is empty.
     */
    public List<LatLng> locationsForCity(int index) {
        Pair<String, List<OfficesModel.OfficeInfo>> value;
        List<OfficesModel.OfficeInfo> officeList;
        List<OfficesModel.OfficeInfo> offices = null;
        List<Pair<String, List<OfficesModel.OfficeInfo>>> list = this.officesByCityLiveData.d();
        // Out-of-range indexes yield no offices instead of throwing
        if (list != null && (value = CollectionsKt___CollectionsKt.w1(list, index)) != null) {
            offices = value.getSecond();
        }
        if (offices == null) {
            officeList = CollectionsKt.emptyList();
        } else {
            officeList = offices;
        }

        ArrayList<LatLng> result = new ArrayList<>(CollectionSizes.sizeOrDefault(officeList, 10));
        for (OfficesModel.OfficeInfo office : officeList) {
            // Coordinates are parsed from strings, so a non-numeric value throws
            // NumberFormatException. Example: "55.75" and "37.62" give LatLng(55.75, 37.62).
            result.add(new LatLng(Double.parseDouble(office.latitude), Double.parseDouble(office.longitude)));
        }
        return result;
    }
}
