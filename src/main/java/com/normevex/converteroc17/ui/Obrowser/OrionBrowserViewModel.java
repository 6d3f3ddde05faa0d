/*
 * Holds a single text value in LiveData, set once at construction, and exposes it read-only so
 * observers cannot change it.
 */
package com.normevex.converteroc17.ui.Obrowser;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class OrionBrowserViewModel extends ViewModel {
    private MutableLiveData<String> mText;

    public OrionBrowserViewModel() {
        this.mText = new MutableLiveData<>();
        this.mText.setValue("This is slideshow fragment");
    }

    public LiveData<String> getText() {
        return this.mText;
    }
}
