/*
 * Works out the extractor fan flow a room needs from its length, width and height and from the air
 * changes per hour of a chosen room type. onCreateView fills two parallel lists of room names and
 * rates, binds the names to a spinner and wires the buttons. The Calculate button and the toolbar
 * item both call calculate, which multiplies volume by the rate and reports it per hour and per
 * minute in cubic metres and cubic feet in a dialog, then logs an analytics event. onCreateView
 * must run before calculate or clearInputs, because it assigns every view field they read.
 */
package app.flue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.boiler.ReportUtils;
import app.util.ManualRegistry;

public class ExtractorFanFragment extends Fragment {

    // Views and room data
    public EditText heightInput;
    public EditText widthInput;
    public EditText lengthInput;
    /**
     * Index i of this list and of roomTypeAirChanges describe the same room type, and i is also
     * the spinner position, so entries must be added and removed in pairs.
     */
    public List<String> roomTypeNames;
    public List<Integer> roomTypeAirChanges;
    /**
     * When checked, the three inputs are read as metres; otherwise they are read as feet.
     */
    public RadioButton metricRadio;
    public Spinner roomTypeSpinner;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ExtractorFanFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item ids 0 and 1 are the ones matched in onOptionsItemSelected, so they must stay in
        // step.
        menu.add(0, 0, 0, R.string.action_clear).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, R.string.action_calculate).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other id skips both cases and is left to the superclass.
        switch (item.getItemId()){
            case 0:
                clearInputs();
                break;
            case 1:
                calculate();
                break;
        }
        // The superclass result is returned even when one of the cases handled the item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extractor_fan, container, false);

        // A capacity of 27 matches the 27 room types added below.
        roomTypeNames = new ArrayList<>(27);
        roomTypeAirChanges = new ArrayList<>(27);

        // Each name is added right after the previous rate, so "Bathroom" lands at index 2 and
        // pairs with 8 air changes per hour.
        roomTypeNames.add("Bar");
        roomTypeAirChanges.add(12);

        roomTypeNames.add("Bakery");
        roomTypeAirChanges.add(25);

        roomTypeNames.add("Bathroom");
        roomTypeAirChanges.add(8);

        roomTypeNames.add("Bathroom with shower");
        roomTypeAirChanges.add(18);

        roomTypeNames.add("Bedroom");
        roomTypeAirChanges.add(4);

        roomTypeNames.add("Caf\u00e9");
        roomTypeAirChanges.add(11);

        roomTypeNames.add("Canteen");
        roomTypeAirChanges.add(10);

        roomTypeNames.add("Cellar");
        roomTypeAirChanges.add(6);

        roomTypeNames.add("Changing rooms");
        roomTypeAirChanges.add(8);

        roomTypeNames.add("Changing rooms shower area");
        roomTypeAirChanges.add(18);

        roomTypeNames.add("Commercial kitchen");
        roomTypeAirChanges.add(25);

        roomTypeNames.add("Domestic kitchen");
        roomTypeAirChanges.add(17);

        roomTypeNames.add("Domestic toilet");
        roomTypeAirChanges.add(8);

        roomTypeNames.add("Garage");
        roomTypeAirChanges.add(8);

        roomTypeNames.add("Hair salon");
        roomTypeAirChanges.add(12);

        roomTypeNames.add("Hall/Landing");
        roomTypeAirChanges.add(5);

        roomTypeNames.add("Laundrette");
        roomTypeAirChanges.add(12);

        roomTypeNames.add("Living room");
        roomTypeAirChanges.add(5);

        roomTypeNames.add("Meeting room");
        roomTypeAirChanges.add(7);

        roomTypeNames.add("Office");
        roomTypeAirChanges.add(6);

        roomTypeNames.add("Public toilet");
        roomTypeAirChanges.add(12);

        roomTypeNames.add("Restaurant");
        roomTypeAirChanges.add(11);

        roomTypeNames.add("School room");
        roomTypeAirChanges.add(6);

        roomTypeNames.add("Shop");
        roomTypeAirChanges.add(9);

        roomTypeNames.add("Store room");
        roomTypeAirChanges.add(5);

        roomTypeNames.add("Utility room");
        roomTypeAirChanges.add(16);

        roomTypeNames.add("Workshop");
        roomTypeAirChanges.add(8);

        roomTypeSpinner = view.findViewById(R.id.room_type_spinner);

        // The adapter is backed by roomTypeNames, so the spinner position indexes both lists.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.spinner_layout, roomTypeNames);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        roomTypeSpinner.setAdapter(dataAdapter);

        Button calculateBtn = view.findViewById(R.id.calc_btn);
        Button clearBtn = view.findViewById(R.id.canc_btn);

        heightInput = view.findViewById(R.id.height_input);
        widthInput = view.findViewById(R.id.width_input);
        lengthInput = view.findViewById(R.id.length_input);
        metricRadio = view.findViewById(R.id.metric_radio_btn);

        // This button and toolbar item 1 run the same calculate method.
        calculateBtn.setOnClickListener((View view1) -> calculate());

        clearBtn.setOnClickListener((View view12) -> clearInputs());


        getActivity().supportInvalidateOptionsMenu();

        // Without this call onCreateOptionsMenu is not invoked, and the Clear and Calculate items
        // never appear.
        setHasOptionsMenu(true);

        return view;
    }

    public final void calculate(){

        // If any field is empty the method returns with no dialog and no analytics event.
        if(ManualRegistry.isTextEmpty(lengthInput) ||
                ManualRegistry.isTextEmpty(widthInput) ||
                ManualRegistry.isTextEmpty(heightInput)){
            return;
        }

        // The spinner position picks the rate from the parallel list built in onCreateView.
        int airChangesRequired = roomTypeAirChanges.get(roomTypeSpinner.getSelectedItemPosition());

        double length = ManualRegistry.parseDoubleText(lengthInput);
        double width = ManualRegistry.parseDoubleText(widthInput);
        double height = ManualRegistry.parseDoubleText(heightInput);
        boolean isMetric = metricRadio.isChecked();

        // The volume is in the units the user entered, cubic metres or cubic feet.
        double totalVolume = length * height * width;
        double extractorFanMetric, extractorFanImperial;

        // Length, width and height in metric and imperial
        double lengthConverted, widthConverted, heightConverted;

        String unit;
        if(isMetric){
            // This suffix is shown only after the dimensions the user entered.
            unit = " m";
            // Convert all dimension to imperial
            lengthConverted = length * 3.2808399;
            widthConverted = width * 3.2808399;
            heightConverted = height * 3.2808399;
            // Worked example: 4 x 3 x 2.5 m is 30 m³; at 8 changes that gives 240 m³/hr, while the
            // converted side gives about 1059.44 ft³ x 8 ≈ 8475.5 ft³/hr.
            extractorFanMetric = totalVolume * airChangesRequired;
            extractorFanImperial = widthConverted * (heightConverted * lengthConverted) * airChangesRequired;
        }else{
            unit = " ft";
            // Convert all dimension to metric
            lengthConverted = length / 3.2808399;
            widthConverted = width / 3.2808399;
            heightConverted = height / 3.2808399;
            extractorFanMetric = widthConverted * (heightConverted * lengthConverted) * airChangesRequired;
            extractorFanImperial = totalVolume * airChangesRequired;
        }

        // Extractor Fan Per Min
        double perMetricMin = extractorFanMetric / 60;
        double perImperialMin = extractorFanImperial / 60;

        double totalVolumeMetric;
        double totalVolumeImperial;

        // Volume uses the same branch choice as the fan rates, so each unit's volume matches its
        // rate.
        if(isMetric){
            totalVolumeMetric = totalVolume;
            totalVolumeImperial = widthConverted * (heightConverted * lengthConverted);
        }else{
            totalVolumeMetric = widthConverted * (heightConverted * lengthConverted);
            totalVolumeImperial = totalVolume;
        }

        // Formatted output results
        StringBuilder resultText = new StringBuilder(290)
                .append("<b>For a:</b> ").append(roomTypeNames.get(roomTypeSpinner.getSelectedItemPosition())).append("<br>")
                .append("<b>of size:</b> ")
                .append(String.format(Locale.getDefault() ,"%.2f", length))
                .append(" x ")
                .append(String.format(Locale.getDefault() ,"%.2f", width))
                .append(" x ")
                .append(String.format(Locale.getDefault() ,"%.2f", height))
                .append(unit).append("<br><br>")
                .append("<b>Air Changes per hour =</b> ").append(String.valueOf(airChangesRequired)).append("<br><br>")
                .append("<b>Room Volume:</b><br>")
                .append(String.format(Locale.getDefault() ,"%.2f", totalVolumeMetric))
                .append(" m").append((char) 179).append("<br>")
                .append(String.format(Locale.getDefault() ,"%.2f", totalVolumeImperial))
                .append(" ft").append((char) 179).append("<br><br>")
                .append("<b>The fan rate required:</b><br>")
                .append(String.format(Locale.getDefault() ,"%.2f", extractorFanMetric)).append(" m")
                .append((char) 179).append("/hr").append("<br>")
                .append(String.format(Locale.getDefault() ,"%.2f", perMetricMin)).append(" m")
                .append((char) 179).append("/min").append("<br><br>")
                .append(String.format(Locale.getDefault() ,"%.2f", extractorFanImperial)).append(" ft")
                .append((char) 179).append("/hr").append("<br>")
                .append(String.format(Locale.getDefault() ,"%.2f", perImperialMin)).append(" ft")
                .append((char) 179).append("/min");

        // The OK button only dismisses the dialog, and cancelable(true, true) also lets the user
        // close it without pressing OK.
        new SmMessageDialog.Builder(getActivity()).icon(R.drawable.ic_timeline_black)
                .title("Extractor Fan result").content(ReportUtils.htmlToSpanned(resultText.toString()))
                .cancelable(true, true).positiveButton(getString(R.string.ok),
                dialogInterface -> {
                    dialogInterface.dismiss();
                }).animation(7).show();

        // The event is logged only after a successful calculation, never on the early return for
        // empty input.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "8",
                FirebaseAnalytics.Param.ITEM_NAME, "Calculator");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Extractor Fan");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT , bundle);
    }

    /**
     * Only the three dimension fields are reset; the room type and the unit choice keep their
     * values.
     */
    public final void clearInputs(){
        // Clear all inputs
        lengthInput.setText("");
        widthInput.setText("");
        heightInput.setText("");
    }
}
