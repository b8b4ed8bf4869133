/*
 * Keeps the user's most recent location for a map screen. setUserLocation assigns it on
 * viewModelScope's main-thread dispatcher, and active observers of location receive each new
 * value.
 */
package com.app.microleasing.ui.viewModel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MapViewModel : BaseViewModel() {

    private val locationEvent = MutableLiveData<Location>()

    val location: LiveData<Location> = locationEvent

    fun setUserLocation(location: Location) {
        viewModelScope.launch {
            locationEvent.value = location
        }
    }
}
