/*
 * Holds only a static factory that returns a new ApplicationForConsultationToHomeArgs on each
 * call; the private constructor keeps the class from being instantiated.
 */
package com.app.microleasing.ui.fragment;

import androidx.annotation.NonNull;

import app.navigation.ApplicationForConsultationToHomeArgs;

public final class ApplicationForConsultationFragmentDirections {
    private ApplicationForConsultationFragmentDirections() {
    }

    @NonNull
    public static ApplicationForConsultationToHomeArgs homeFragmentNewNav() {
        return new ApplicationForConsultationToHomeArgs();
    }
}
