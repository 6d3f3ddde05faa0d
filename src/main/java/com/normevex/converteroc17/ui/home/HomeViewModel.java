/*
 * Holds one fixed text in LiveData, set at construction, for a screen to observe.
 */
package com.normevex.converteroc17.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
    private MutableLiveData<String> mText;

    public HomeViewModel() {
        this.mText = new MutableLiveData<>();
        this.mText.setValue("This is home fragment");
    }

    /**
     * Returns the field typed as LiveData, so callers see no setter.
     */
    public LiveData<String> getText() {
        return this.mText;
    }
}
