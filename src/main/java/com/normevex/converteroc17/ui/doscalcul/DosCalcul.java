/*
 * Computes two distances in nautical miles from two heights: the distance to the horizon from eye
 * height, and the range at which a light of a given height can be seen. A button listener reads
 * both input fields, parses them, and writes both formatted results to text views. Nothing is
 * stored between clicks.
 */
package com.normevex.converteroc17.ui.doscalcul;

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

public class DosCalcul extends Fragment {
    Button btnHofeye;
    TextView DisfrLH;
    TextView Horiz;
    private DoscalculViewModel doscalculViewModel;
    EditText hofLHEnter;
    EditText hofeyeEnter;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.doscalculViewModel = ViewModelProviders.of(this).get(DoscalculViewModel.class);
        View root = inflater.inflate(R.layout.fragment_discalcul, container, false);
        this.doscalculViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(String s) {
            }
        });
        this.hofeyeEnter = root.findViewById(R.id.hofeyeEnter);
        this.hofLHEnter = root.findViewById(R.id.hofLHEnter);
        this.Horiz = root.findViewById(R.id.Horiz);
        this.DisfrLH = root.findViewById(R.id.DisfrLH);
        this.btnHofeye = root.findViewById(R.id.btnHofeye);
        View.OnClickListener calculate = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Both fields must be non-blank numbers, or the click does nothing and earlier
                // results stay.
                if (!TextUtils.isEmpty(DosCalcul.this.hofeyeEnter.getText().toString()) && !TextUtils.isEmpty(DosCalcul.this.hofLHEnter.getText().toString())) {
                    double hofealg;
                    double hofLHalg;
                    try {
                        // Parsed as float and then widened to double, so the input carries only
                        // float precision.
                        hofealg = Float.parseFloat(DosCalcul.this.hofeyeEnter.getText().toString());
                        hofLHalg = Float.parseFloat(DosCalcul.this.hofLHEnter.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Range in NM: 2.083 * sqrt(height) for the horizon, summed over both heights for the light
                    double resulthor = Math.sqrt(hofealg) * 2.083d;
                    // Example: eye height 9 and light height 16 give square roots 3 and 4, so the
                    // horizon is 6.249 and the light range is 7 * 2.083 = 14.581. A negative
                    // height makes sqrt return NaN, which then shows as NaN.
                    double disfr = (Math.sqrt(hofealg) + Math.sqrt(hofLHalg)) * 2.083d;
                    // Two decimals in the default locale: 6.249 becomes 6.25, and some locales
                    // write a comma instead of a point.
                    String str_result = String.format("%.2f", resulthor);
                    String str_result2 = String.format("%.2f", disfr);
                    DisfrLH.setText(str_result2 + " NM");
                    Horiz.setText(str_result + " NM");
                }
            }
        };
        // The calculation runs only when this button is pressed; editing the fields alone changes
        // nothing.
        this.btnHofeye.setOnClickListener(calculate);
        return root;
    }
}
