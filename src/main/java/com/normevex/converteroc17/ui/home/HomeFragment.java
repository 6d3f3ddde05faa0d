/*
 * Shows a unit converter: a source spinner listing every unit, a target spinner limited to the
 * source's group, a number field and a convert button. Picking a source sets unitGroup and
 * inmeters and puts that group's list into the target spinner. Picking a target then reads
 * unitGroup to set invalue. The button multiplies the typed amount by inmeters, divides by invalue
 * and shows the result. The three listeners share state only through the fragment's fields, so the
 * source must be chosen before the target for the target lookup to use the right group.
 */
package com.normevex.converteroc17.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.normevex.converteroc17.R;

public class HomeFragment extends Fragment {

    /**
     * Obtained in onCreateView; its text is observed with the view lifecycle owner, but the
     * observer does nothing with it.
     */
    private HomeViewModel homeViewModel;
    EditText Enyourdata;
    Button btnConvert;
    TextView convertedvalue;

    /**
     * Size of the chosen source unit in its group's common base, set by the source listener. It
     * stays 0 until a source other than "-Select-" is picked.
     */
    public float inmeters = 0;
    /**
     * Size of the chosen target unit in the same base, set by the target listener. The click
     * handler treats 0 as "no target picked" and returns early, which also keeps the division from
     * ever being by zero.
     */
    public float invalue = 0;
    /**
     * Group of the chosen source, 1 to 11, or 0 before any pick. The target listener needs it
     * because target positions are only unique within one group.
     */
    public int unitGroup = 0;
    /**
     * Last converted value, kept after each click.
     */
    public float inFinal = 0;

    /**
     * Source list, read by position: 0 is "-Select-", and 1 to 61 run through the groups in order
     * (distance 1–10, area 11–18, volume and tonnage 19–33, mass 34–37, pressure 38–44, power
     * 45–47, density 48–50, 51–52, energy 53–54, speed 55–59, 60–61). The source listener's ranges
     * must match these positions.
     */
    String[] data={"-Select-","Meters","Millimeters","Centimetres","Kilometers","Feets","Fathoms","Inches","Yards","Statute Miles","Nautical Miles",
            "Sq. Meters","Sq Kilometers","Sq. Centimetres","Sq. Inches","Sq. Feets","Sq. Yards","Sq. Statute Miles","Sq. Nautical Miles",
            "Cu. Centimeters","Cu. Inches","Cu. Meters","Cu. Feet","Cu. Yards","Imperial Gallons","U.S. Gallons","U.S. Barrels","Litres",
            "Millilitres","Pints","Fluid Ounces","Long Tons","Metric Tonnes","Short Tons","Grammes","Ounces","Kilogrammes","Pounds","KG/Sq. cm",
            "Lbs/Sq. Inch","Bars (1000 mb)","Atmospheres","mm Hg (Mercury)","Meters Head H2O","Feet Head H2O","Force de Cheval","Horsepower","Kilowatts",
            "Kg/Cu.m","Lbs/Cu. feet","Lbs/Cu. yards","Tonnes/Metres","Tons/feet","Kilowatt Hours","Megajoules","Metres/Second","Feet/Second","Feet/minute",
            "Kilometres/Hour","Miles/hour","Metric Tonnes/sm","Tons/Inch",};

    /**
     * Placeholder list for the target spinner until a source is chosen, so a target pick matches
     * no row and invalue stays 0.
     */
    String[] dataEmpty={"-Select-",};
    String[] dataSymbols={"-Select-","M","F","Fath","Inch",};
    /**
     * Each group list is "-Select-" followed by that group's names in the same order as in data.
     * Local position k therefore equals the data position of the group's first unit plus k minus
     * 1.
     */
    String[] dataDistance={"-Select-","Meters","Millimeters","Centimetres","Kilometers","Feets","Fathoms","Inches","Yards","Statute Miles","Nautical Miles",};
    String[] dataSqmetres={"-Select-","Sq. Meters","Sq Kilometers","Sq. Centimetres","Sq. Inches","Sq. Feets","Sq. Yards","Sq. Statute Miles","Sq. Nautical Miles",};
    String[] dataCumetres={"-Select-","Cu. Centimeters","Cu. Inches","Cu. Meters","Cu. Feet","Cu. Yards","Imperial Gallons","U.S. Gallons","U.S. Barrels","Litres",
            "Millilitres","Pints","Fluid Ounces","Long Tons","Metric Tonnes","Short Tons",};
    String[] dataGrammes={"-Select-","Grammes","Ounces","Kilogrammes","Pounds",};
    String[] dataKgperSm={"-Select-","KG/Sq. cm","Lbs/Sq Inch","Bars (1000 mb)","Atmospheres","mm Hg (Mercury)","Meters Head H2O","Feet Head H2O",};
    String[] dataPower={"-Select-","Force de Cheval","Horsepower","Kilowatts",};
    String[] dataKgperCu={"-Select-","Kg/Cu.m","Lbs/Cu. feet","Lbs/Cu. yards",};
    String[] dataTperM={"-Select-","Tonnes/Metres","Tons/feet",};
    String[] dataWatt={"-Select-","Kilowatt Hours","Megajoules",};
    String[] dataDisPerHour={"-Select-","Metres/Second","Feet/Second","Feet/minute","Kilometres/Hour","Miles/hour",};
    String[] dataTperSm={"-Select-","Metric Tonnes/sm","Tons/Inch",};

    /**
     * Builds the view and its adapters, then wires the two spinners and the button. All conversion
     * state is held in fields, not in the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        // Captured as final so the anonymous listeners can look up spinner4 through it later.
        final View root = inflater.inflate(R.layout.fragment_home, container, false);
        homeViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });

        Enyourdata = root.findViewById(R.id.hofLHEnter);
        btnConvert = root.findViewById(R.id.btnHofeye);
        convertedvalue = root.findViewById(R.id.DisfrLH);

        //Spinner BASIC UNITS
        Spinner spinner3 = root.findViewById(R.id.spinner3);
        // Source spinner adapter over the full list; selection starts at "-Select-".
        ArrayAdapter<String>adapter3=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,data);
        adapter3.setDropDownViewResource(R.layout.spinerdown);
        spinner3.setAdapter(adapter3);
        spinner3.setPrompt("0");
        spinner3.setSelection(0);

        //Spinner TARGET UNITS, filled once a source unit is chosen
        Spinner spinner4 = root.findViewById(R.id.spinner4);
        // The target spinner starts with only "-Select-"; the source listener later swaps in one
        // of the group adapters built below.
        ArrayAdapter<String>adapter4=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataEmpty);
        adapter4.setDropDownViewResource(R.layout.spinerdown);
        spinner4.setAdapter(adapter4);
        spinner4.setPrompt("0");
        spinner4.setSelection(0);

        //Defined DISTANCE Unit Data base
        ArrayAdapter<String>adapter4Distance=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataDistance);
        // The group adapters are created once here and reused; every source pick reassigns one of
        // them instead of building a new adapter.
        adapter4Distance.setDropDownViewResource(R.layout.spinerdown);

        //Defined SQ.meters Unit Data base
        ArrayAdapter<String>adapter4Sqmetres=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataSqmetres);
        adapter4Sqmetres.setDropDownViewResource(R.layout.spinerdown);

        //Defined CU.metres Unit Data base
        ArrayAdapter<String>adapter4Cumetres=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataCumetres);
        adapter4Cumetres.setDropDownViewResource(R.layout.spinerdown);

        //Defined Grammes Unit Data base
        ArrayAdapter<String>adapter4Grammes=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataGrammes);
        adapter4Grammes.setDropDownViewResource(R.layout.spinerdown);

        //Defined Kg/sqcm Unit Data base
        ArrayAdapter<String>adapter4KgperSm=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataKgperSm);
        adapter4KgperSm.setDropDownViewResource(R.layout.spinerdown);

        //Defined Power Unit Data base
        ArrayAdapter<String>adapter4Power=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataPower);
        adapter4Power.setDropDownViewResource(R.layout.spinerdown);

        //Defined KG/CU Unit Data base
        ArrayAdapter<String>adapter4KgperCu=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataKgperCu);
        adapter4KgperCu.setDropDownViewResource(R.layout.spinerdown);

        //Defined Tons/m Unit Data base
        ArrayAdapter<String>adapter4TperM=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataTperM);
        adapter4TperM.setDropDownViewResource(R.layout.spinerdown);

        //Defined Watt Unit Data base
        ArrayAdapter<String>adapter4Watt=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataWatt);
        adapter4Watt.setDropDownViewResource(R.layout.spinerdown);

        //Defined Dis/Hour Unit Data base
        ArrayAdapter<String>adapter4DisPerHour=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataDisPerHour);
        adapter4DisPerHour.setDropDownViewResource(R.layout.spinerdown);

        //Defined Tons/Sm Unit Data base
        ArrayAdapter<String>adapter4TperSm=new ArrayAdapter<String>(getActivity(),R.layout.spinnerstyle,dataTperSm);
        adapter4TperSm.setDropDownViewResource(R.layout.spinerdown);

        // arg3 is the item id. ArrayAdapter returns the position as the id, so these checks are
        // position checks against data. Position 0, "-Select-", matches no branch and leaves
        // unitGroup and inmeters as they were.
        spinner3.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {

                // Distance group. Example: position 4 (Kilometers) sets inmeters to 1000, so 2
                // typed with target Meters (factor 1) gives 2 × 1000 / 1 = 2000.
                if(arg3==1||arg3==2||arg3==3||arg3==4||arg3==5||arg3==6||arg3==7||arg3==8||arg3==9||arg3==10) {
                    // unitGroup is set before the target list is swapped, so any later target pick
                    // reads the new group.
                    unitGroup=1;
                    // Same view as the outer spinner4, fetched again from root. Setting a new
                    // adapter and selecting 0 puts the target back on "-Select-".
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4Distance);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    // The factors are the same numbers the target listener uses for the same unit,
                    // so source and target units cancel when equal.
                    if(arg3==1) inmeters=1;
                    if(arg3==2) inmeters=0.001f;
                    if(arg3==3) inmeters=0.01f;
                    if(arg3==4) inmeters=1000f;
                    if(arg3==5) inmeters=0.3048f;
                    if(arg3==6) inmeters=1.8288f;
                    if(arg3==7) inmeters=0.0254f;
                    if(arg3==8) inmeters=0.9144f;
                    if(arg3==9) inmeters=1609.344f;
                    if(arg3==10) inmeters=1852f;
                }

                // Area group, positions 11–18; local target positions 1–8 use the same factors in
                // the same order.
                if(arg3==11||arg3==12||arg3==13||arg3==14||arg3==15||arg3==16||arg3==17||arg3==18) {
                    unitGroup=2;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4Sqmetres);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==11) inmeters=1f;
                    if(arg3==12) inmeters=1e6f;
                    if(arg3==13) inmeters=1e-4f;
                    if(arg3==14) inmeters=0.00064516f;
                    if(arg3==15) inmeters=0.09290304f;
                    if(arg3==16) inmeters=0.83612734f;
                    if(arg3==17) inmeters=2.589988e6f;
                    if(arg3==18) inmeters=3.429904e6f;
                }

                // Positions 19–33 share one target list of 15 entries, so a source here can be
                // paired with any of those targets.
                if(arg3==19||arg3==20||arg3==21||arg3==22||arg3==23||arg3==24||arg3==25||arg3==26||arg3==27||arg3==28||arg3==29||arg3==30||arg3==31||arg3==32||arg3==33) {
                    unitGroup=3;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4Cumetres);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==19) inmeters=1e-6f;
                    if(arg3==20) inmeters=0.0000163871f;
                    if(arg3==21) inmeters=1f;
                    if(arg3==22) inmeters=0.028316846f;
                    if(arg3==23) inmeters=0.76455486f;
                    if(arg3==24) inmeters=0.0045460905f;
                    if(arg3==25) inmeters=0.0037854118f;
                    if(arg3==26) inmeters=0.1589873f;
                    if(arg3==27) inmeters=0.001f;
                    if(arg3==28) inmeters=0.000001f;
                    if(arg3==29) inmeters=0.0005682613f;
                    if(arg3==30) inmeters=0.000028413064f;
                    if(arg3==31) inmeters=1.0160469f;
                    if(arg3==32) inmeters=1f;
                    if(arg3==33) inmeters=0.9071847f;

                }

                // Mass group, positions 34–37. Example: Kilogrammes (1000) to Grammes (1): 1 ×
                // 1000 / 1 = 1000.
                if(arg3==34||arg3==35||arg3==36||arg3==37) {
                    unitGroup=4;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4Grammes);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==34) inmeters=1f;
                    if(arg3==35) inmeters=28.349524f;
                    if(arg3==36) inmeters=1000f;
                    if(arg3==37) inmeters=453.59238f;
                }

                // Pressure group, positions 38–44.
                if(arg3==38||arg3==39||arg3==40||arg3==41||arg3==42||arg3==43||arg3==44) {
                    unitGroup=5;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4KgperSm);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==38) inmeters=1f;
                    if(arg3==39) inmeters=0.07030696f;
                    if(arg3==40) inmeters=1.0197163f;
                    if(arg3==41) inmeters=1.0332274f;
                    if(arg3==42) inmeters=0.00135951f;
                    if(arg3==43) inmeters=0.1f;
                    if(arg3==44) inmeters=0.03048f;
                }

                // Power group, positions 45–47; each following branch holds a single group in the
                // same pattern.
                if(arg3==45||arg3==46||arg3==47) {
                    unitGroup=6;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4Power);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==45) inmeters=1f;
                    if(arg3==46) inmeters=1.0138699f;
                    if(arg3==47) inmeters=1.3596219f;
                }

                if(arg3==48||arg3==49||arg3==50) {
                    unitGroup=7;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4KgperCu);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==48) inmeters=1f;
                    if(arg3==49) inmeters=16.018463f;
                    if(arg3==50) inmeters=0.59327644f;
                }

                if(arg3==51||arg3==52) {
                    unitGroup=8;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4TperM);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==51) inmeters=1f;
                    if(arg3==52) inmeters=3.3334873F;
                }

                if(arg3==53||arg3==54) {
                    unitGroup=9;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4Watt);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==53) inmeters=1f;
                    if(arg3==54) inmeters=0.2777778F;
                }

                if(arg3==55||arg3==56||arg3==57||arg3==58||arg3==59) {
                    unitGroup=10;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4DisPerHour);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==55) inmeters=1f;
                    if(arg3==56) inmeters=0.3048f;
                    if(arg3==57) inmeters=0.00508f;
                    if(arg3==58) inmeters=0.277778f;
                    if(arg3==59) inmeters=0.44704f;
                }

                // Last group, positions 60–61. No branch handles a position above 61, and data has
                // no entry past it.
                if(arg3==60||arg3==61) {
                    unitGroup=11;
                    Spinner spinner4 = root.findViewById(R.id.spinner4);
                    spinner4.setAdapter(adapter4TperSm);
                    spinner4.setPrompt("0");
                    spinner4.setSelection(0);
                    if(arg3==60) inmeters=1f;
                    if(arg3==61) inmeters=0.40001985f;
                }

            }

            // Leaves unitGroup and inmeters at their last values.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Positions here are local to the group list now in this spinner, starting at 1. The same
        // position means a different unit in each group, so every row is also keyed on unitGroup.
        spinner4.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {

            // Maps a local target position plus unitGroup to invalue. The rows for one group
            // repeat the source listener's factors for that group, shifted to start at 1.
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {

                // "-Select-" matches no row and leaves no target factor.
                invalue=0;
                // Group 1 rows; with unitGroup 0, which means no source yet, no row matches.
                if(arg3==1&&unitGroup==1) invalue=1;
                if(arg3==2&&unitGroup==1) invalue=0.001f;
                if(arg3==3&&unitGroup==1) invalue=0.01f;
                if(arg3==4&&unitGroup==1) invalue=1000f;
                if(arg3==5&&unitGroup==1) invalue=0.3048f;
                if(arg3==6&&unitGroup==1) invalue=1.8288f;
                if(arg3==7&&unitGroup==1) invalue=0.0254f;
                if(arg3==8&&unitGroup==1) invalue=0.9144f;
                if(arg3==9&&unitGroup==1) invalue=1609.344f;
                if(arg3==10&&unitGroup==1) invalue=1852f;

                // Area rows, local 1–8, matching data positions 11–18.
                if(arg3==1&&unitGroup==2) invalue=1f;
                if(arg3==2&&unitGroup==2) invalue=1e6f;
                if(arg3==3&&unitGroup==2) invalue=1e-4f;
                if(arg3==4&&unitGroup==2) invalue=0.00064516f;
                if(arg3==5&&unitGroup==2) invalue=0.09290304f;
                if(arg3==6&&unitGroup==2) invalue=0.83612734f;
                if(arg3==7&&unitGroup==2) invalue=2.589988e06f;
                if(arg3==8&&unitGroup==2) invalue=3.429904e6f;

                // Rows 1–15 match data positions 19–33.
                if(arg3==1&&unitGroup==3) invalue=0.000001f;
                if(arg3==2&&unitGroup==3) invalue=0.0000163871f;
                if(arg3==3&&unitGroup==3) invalue=1f;
                if(arg3==4&&unitGroup==3) invalue=0.028316846f;
                if(arg3==5&&unitGroup==3) invalue=0.76455486f;
                if(arg3==6&&unitGroup==3) invalue=0.0045460905f;
                if(arg3==7&&unitGroup==3) invalue=0.0037854118f;
                if(arg3==8&&unitGroup==3) invalue=0.1589873f;
                if(arg3==9&&unitGroup==3) invalue=0.001f;
                if(arg3==10&&unitGroup==3) invalue=0.000001f;
                if(arg3==11&&unitGroup==3) invalue=0.0005682613f;
                if(arg3==12&&unitGroup==3) invalue=0.000028413064f;
                if(arg3==13&&unitGroup==3) invalue=1.0160469f;
                if(arg3==14&&unitGroup==3) invalue=1f;
                if(arg3==15&&unitGroup==3) invalue=0.9071847f;

                // Example: local 4 in group 4 is Pounds, factor 453.59238; 1 kilogram converts as
                // 1000 / 453.59238 ≈ 2.20.
                if(arg3==1&&unitGroup==4) invalue=1f;
                if(arg3==2&&unitGroup==4) invalue=28.349524f;
                if(arg3==3&&unitGroup==4) invalue=1000f;
                if(arg3==4&&unitGroup==4) invalue=453.59238f;

                // Pressure rows, local 1–7.
                if(arg3==1&&unitGroup==5) invalue=1f;
                if(arg3==2&&unitGroup==5) invalue=0.07030696f;
                if(arg3==3&&unitGroup==5) invalue=1.0197163f;
                if(arg3==4&&unitGroup==5) invalue=1.0332274f;
                if(arg3==5&&unitGroup==5) invalue=0.00135951f;
                if(arg3==6&&unitGroup==5) invalue=0.1f;
                if(arg3==7&&unitGroup==5) invalue=0.03048f;

                if(arg3==1&&unitGroup==6) invalue=1f;
                if(arg3==2&&unitGroup==6) invalue=1.0138699f;
                if(arg3==3&&unitGroup==6) invalue=1.3596219f;

                if(arg3==1&&unitGroup==7) invalue=1f;
                if(arg3==2&&unitGroup==7) invalue=16.018463f;
                if(arg3==3&&unitGroup==7) invalue=0.59327644f;

                if(arg3==1&&unitGroup==8) invalue=1f;
                if(arg3==2&&unitGroup==8) invalue=3.3334873f;

                if(arg3==1&&unitGroup==9) invalue=1f;
                if(arg3==2&&unitGroup==9) invalue=0.2777778f;

                // Speed rows. Example: Kilometres/Hour (0.277778) to Metres/Second (1): 36 ×
                // 0.277778 / 1 ≈ 10.00.
                if(arg3==1&&unitGroup==10) invalue=1f;
                if(arg3==2&&unitGroup==10) invalue=0.3048f;
                if(arg3==3&&unitGroup==10) invalue=0.00508f;
                if(arg3==4&&unitGroup==10) invalue=0.277778f;
                if(arg3==5&&unitGroup==10) invalue=0.44704f;

                // Rows for group 11, matching data positions 60–61.
                if(arg3==1&&unitGroup==11) invalue=1f;
                if(arg3==2&&unitGroup==11) invalue=0.40001985f;
            }

            // Leaves invalue at its last value.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Converts the typed amount with the factors current at the time of the click.
        View.OnClickListener convertClicked = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty or non-numeric input, or no target unit picked, leaves the previous result
                // on screen.
                if(TextUtils.isEmpty(Enyourdata.getText().toString())||invalue==0) return;
                // parseFloat accepts forms such as "1.5" or "1e3" and throws on other text; the
                // catch returns without changing the output.
                float x;
                try {
                    // First into the group's base: amount times the source factor. If no source
                    // was picked, inmeters is 0 and the result is 0.
                    x = Float.parseFloat(Enyourdata.getText().toString())*inmeters;
                } catch (NumberFormatException e) {
                    return;
                }
                // Then out of the base by dividing by the target factor. Example: 10 Feets
                // (0.3048) to Inches (0.0254) gives 3.048 / 0.0254 = 120.
                inFinal=x/invalue;
                // Values below 1, including negatives and zero, get six decimals so small results
                // don't round to 0.00. Example: 0.5 shows " 0.500000".
                if(inFinal<1){
                String myInputString = String.format("%.6f", inFinal);
                convertedvalue.setText(" "+myInputString);}

                // Values of 1 and up get two decimals. Example: 120 shows " 120.00". Both branches
                // use the default locale, so the decimal separator follows the device settings.
                if(inFinal>=1){
                    String myInputString = String.format("%.2f", inFinal);
                    convertedvalue.setText(" "+myInputString);}



            }
        };

        // The button is the only trigger for a conversion; changing either spinner does not update
        // the shown value.
        btnConvert.setOnClickListener(convertClicked);
        // Returns the inflated layout with every listener attached.
        return root;
    }
}
