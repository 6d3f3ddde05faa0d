/*
 * Keeps one text value in LiveData, set once at construction, and returns it as read-only LiveData
 * for observers.
 */
package com.normevex.converteroc17.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {
    private MutableLiveData<String> mText;

    public GalleryViewModel() {
        this.mText = new MutableLiveData<>();
        this.mText.setValue("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return this.mText;
    }
}
