/*
 * Holds offices grouped by city and turns one city's office coordinates into map positions. The
 * constructor hands this instance to a helper that performs the load. locationsForCity then reads
 * whichever grouping is currently published and converts only the chosen city's entries.
 */
package com.app.microleasing.ui.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.app.microleasing.data.usecase.ContactsUseCase;
import com.app.microleasing.ui.model.OfficesModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Office loading starts in the constructor.
 */
public final class ContactsViewModel extends BaseViewModel {
    public final ContactsUseCase contactsUseCase;
    public final MutableLiveData<List<Pair<String, List<OfficesModel.OfficeInfo>>>> officesByCity = new MutableLiveData<>();
    /**
     * An alias of officesByCity: both names refer to one holder, so setting a value through either
     * is visible through both.
     */
    public final MutableLiveData<List<Pair<String, List<OfficesModel.OfficeInfo>>>> officesByCityLiveData = officesByCity;

    public final MutableLiveData<LatLng> locations = new MutableLiveData<>();
    public final MutableLiveData<LatLng> locationsLiveData = locations;

    public int selectedIndex;

    public ContactsViewModel(ContactsUseCase contactsUseCase) {
        this.contactsUseCase = contactsUseCase;

        loadAllOffices();
    }

    private void loadAllOffices() {
        ContactsViewModelLoadAllOfficesKt.loadAllOffices(this);
    }

    /**
     * Returns one LatLng per office of the city at position index, in the same order as its office
     * list. A null grouping, or a null office list for that city, gives an empty list. For
     * example, a city whose only office has latitude "55.75" and longitude "37.61" yields a single
     * LatLng(55.75, 37.61).
     */
    public List<LatLng> locationsForCity(int index) {
        Pair<String, List<OfficesModel.OfficeInfo>> value;
        List<OfficesModel.OfficeInfo> officeList;
        List<OfficesModel.OfficeInfo> offices = null;
        List<Pair<String, List<OfficesModel.OfficeInfo>>> list = this.officesByCityLiveData.getValue();
        // Out-of-range indexes yield no offices instead of throwing
        if (list != null && (value = CollectionsKt.getOrNull(list, index)) != null) {
            offices = value.getSecond();
        }
        if (offices == null) {
            officeList = CollectionsKt.emptyList();
        } else {
            officeList = offices;
        }

        // Presized to the office count, because officeList is a collection; the 10 is only the
        // fallback for iterables whose size is unknown.
        ArrayList<LatLng> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(officeList, 10));
        for (OfficesModel.OfficeInfo office : officeList) {
            // Coordinates arrive as strings, so a non-numeric value makes parseDouble throw
            // NumberFormatException and a null one throws NullPointerException. One bad office
            // therefore aborts the whole call.
            result.add(new LatLng(Double.parseDouble(office.getLatitude()), Double.parseDouble(office.getLongitude())));
        }
        return result;
    }
}
