/*
 * Computes ship squat in metres for open water and for a confined channel from a block coefficient
 * and a speed. A button listener reads the two fields, parses them, and writes both labelled
 * results into two text views. Nothing carries over between clicks apart from the displayed text.
 */
package com.normevex.converteroc17.ui.gallery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.normevex.converteroc17.R;

public class GalleryFragment extends Fragment {
    Button buttonOk;
    TextView SquatConW;
    TextView SquatOpenW;
    EditText VBCb;
    EditText VSpeed;
    private GalleryViewModel galleryViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.galleryViewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        this.galleryViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(String s) {
            }
        });
        this.VBCb = root.findViewById(R.id.VBCb);
        // Speed is read from the view with id hofeyeEnter in this fragment's layout, so that id
        // must exist there.
        this.VSpeed = root.findViewById(R.id.hofeyeEnter);
        this.SquatOpenW = root.findViewById(R.id.SquatOpenW);
        this.SquatConW = root.findViewById(R.id.SquatConW);
        this.buttonOk = root.findViewById(R.id.buttonOk);
        View.OnClickListener calculate = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Both fields must be non-blank numbers, or the click does nothing and earlier
                // results stay.
                if (!TextUtils.isEmpty(GalleryFragment.this.VBCb.getText().toString()) && !TextUtils.isEmpty(GalleryFragment.this.VSpeed.getText().toString())) {
                    float VBCnumber;
                    float SpeedNumb;
                    try {
                        // Both values are plain floats, and any value that parses, including
                        // negatives, is used.
                        VBCnumber = Float.parseFloat(GalleryFragment.this.VBCb.getText().toString());
                        SpeedNumb = Float.parseFloat(GalleryFragment.this.VSpeed.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Squat: Cb * V^2 / 100 in open water, Cb * V^2 / 50 in a confined channel
                    float result_owc = (SpeedNumb * SpeedNumb) / 100.0f * VBCnumber;
                    float result_cc = (SpeedNumb * SpeedNumb) / 50.0f * VBCnumber;
                    // Very large speeds overflow the float square to Infinity, which then appears
                    // as the text Infinity.
                    String str_result = String.format("%.2f", result_owc);
                    String str_result2 = String.format("%.2f", result_cc);
                    GalleryFragment.this.SquatOpenW.setText("OWC = " + str_result + " M");
                    GalleryFragment.this.SquatConW.setText("CC = " + str_result2 + " M");
                }
            }
        };
        // Results update only when this button is pressed.
        this.buttonOk.setOnClickListener(calculate);
        return root;
    }
}
