/*
 * Shows a page of ten heating-control questions, each a radio group, and writes the answers into
 * the shared CP20Activity.reportData. onCreateView must run first: it inflates the layout, binds
 * every group and registers this fragment as each group's change listener. validateFields then
 * maps each group through readAnswer to a code stored in reportData, marks unanswered groups light
 * red, sets the static completion flag and shows a snackbar warning if anything is missing.
 * Answering a group clears its mark.
 */
package app.cp20.form;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp20.CP20Activity;

import app.contact.SnackbarHelper;

import app.util.ManualRegistry;

public class HeatingControlsFragment extends Fragment implements ValidatableForm
{
  public RadioGroup weatherCompensationGroup;
  public RadioGroup boilerInterlockGroup;
  public RadioGroup automaticBypassGroup;
  public RadioGroup thermostaticValvesGroup;
  public RadioGroup waterZoneValvesGroup;
  public RadioGroup heatingZoneValvesGroup;
  public RadioGroup programmableThermostatGroup;
  public RadioGroup timeTempSpaceHeatingGroup;
  public RadioGroup optimumStartGroup;
  public RadioGroup timeTempHotWaterGroup;
  /**
   * Light red fill that marks a group left unanswered at validation; readAnswer or a change event
   * resets it to transparent.
   */
  public static final int INVALID_COLOR = Color.rgb(255,190,190);
  /**
   * Static, so one value is shared by every instance of this fragment; false until the first
   * validateFields call, then overwritten on each call.
   */
  public static boolean allFieldsComplete = false;

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Every lookup below expects its id in this layout; findViewById gives null for a missing id,
    // and the listener call that follows would then throw.
    View view = inflater.inflate(R.layout.d1, container, false);

    weatherCompensationGroup = (RadioGroup) view.findViewById(R.id.rbWeatherCompensationFitted);
    weatherCompensationGroup.setOnCheckedChangeListener(this);
    boilerInterlockGroup = (RadioGroup) view.findViewById(R.id.rbBoilerInterlockProvided);
    boilerInterlockGroup.setOnCheckedChangeListener(this);
    automaticBypassGroup = (RadioGroup) view.findViewById(R.id.rbAutomaticSystemBypassFitted);
    automaticBypassGroup.setOnCheckedChangeListener(this);
    thermostaticValvesGroup = (RadioGroup) view.findViewById(R.id.rbThermostaticRadiatorValvesFitted);
    thermostaticValvesGroup.setOnCheckedChangeListener(this);
    waterZoneValvesGroup = (RadioGroup) view.findViewById(R.id.rbWaterZoneValvesFitted);
    waterZoneValvesGroup.setOnCheckedChangeListener(this);
    heatingZoneValvesGroup = (RadioGroup) view.findViewById(R.id.rbHeatingZoneValvesFitted);
    heatingZoneValvesGroup.setOnCheckedChangeListener(this);
    programmableThermostatGroup = (RadioGroup) view.findViewById(R.id.rbProgrammableRoomThermostat);
    programmableThermostatGroup.setOnCheckedChangeListener(this);
    timeTempSpaceHeatingGroup = (RadioGroup) view.findViewById(R.id.rbTimeTempControlSpaceHeating);
    timeTempSpaceHeatingGroup.setOnCheckedChangeListener(this);
    optimumStartGroup = (RadioGroup) view.findViewById(R.id.rbOptimumStartControl);
    optimumStartGroup.setOnCheckedChangeListener(this);
    timeTempHotWaterGroup = (RadioGroup) view.findViewById(R.id.rbTimeTempControlHotWater);
    timeTempHotWaterGroup.setOnCheckedChangeListener(this);

    // Focus ends on the Next button, because its request comes after the hot-water group's.
    timeTempHotWaterGroup.requestFocus();
    Button nextButton = view.findViewById(R.id.btnD1Next);
    nextButton.requestFocus();

    return view;
  }

  @Override
  public void validateFields()
  {
    // Each field gets readAnswer's code, so checking No in the hot-water group stores 0 here, and
    // leaving it blank stores -1 and turns the group red.
    CP20Activity.reportData.timeTempControlHotWater = readAnswer(timeTempHotWaterGroup, "rbTimeTempControlHotWater");
    CP20Activity.reportData.timeTempControlSpaceHeating = readAnswer(timeTempSpaceHeatingGroup, "rbTimeTempControlSpaceHeating");
    CP20Activity.reportData.programmableRoomThermostat = readAnswer(programmableThermostatGroup, "rbProgrammableRoomThermostat");
    CP20Activity.reportData.heatingZoneValvesFitted = readAnswer(heatingZoneValvesGroup, "rbHeatingZoneValvesFitted");
    CP20Activity.reportData.waterZoneValvesFitted = readAnswer(waterZoneValvesGroup,"rbWaterZoneValvesFitted");
    CP20Activity.reportData.thermostaticRadiatorValvesFitted = readAnswer(thermostaticValvesGroup, "rbThermostaticRadiatorValvesFitted");
    CP20Activity.reportData.automaticSystemBypassFitted = readAnswer(automaticBypassGroup, "rbAutomaticSystemBypassFitted");
    CP20Activity.reportData.boilerInterlockProvided = readAnswer(boilerInterlockGroup, "rbBoilerInterlockProvided");
    CP20Activity.reportData.weatherCompensationFitted = readAnswer(weatherCompensationGroup,"rbWeatherCompensationFitted");
    CP20Activity.reportData.optimumStartControl = readAnswer(optimumStartGroup, "rbOptimumStartControl");

    // Check if all fields have been completed
    allFieldsComplete = true;
    // This second pass rereads the checked ids rather than reusing the codes above; any one group
    // with no checked button leaves the flag false.
    int selectedID;
    selectedID = timeTempHotWaterGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = timeTempSpaceHeatingGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = programmableThermostatGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = heatingZoneValvesGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = waterZoneValvesGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = thermostaticValvesGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = automaticBypassGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = boilerInterlockGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = weatherCompensationGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;
    selectedID = optimumStartGroup.getCheckedRadioButtonId();
    if (selectedID < 0) allFieldsComplete = false;

    // Provide warning to user if not all fields have been completed
    if (!allFieldsComplete)
    {
      // The warning blocks nothing: the answers, including any -1 codes, are already in
      // reportData, and only the flag and this message show the gap.
      SnackbarHelper snackbarHelper = new SnackbarHelper(getActivity(), "", -1);
      snackbarHelper.setBackground(Color.DKGRAY);
      snackbarHelper.appendText("Please complete all fields marked in ",Color.WHITE);
      snackbarHelper.appendText("Red", Color.RED);
      snackbarHelper.show();
    }
  }

  // Highlights an unanswered group; returns -1 unanswered, 0 No, 1 Yes, 2 any other choice
  @SuppressLint("ResourceType")
  public final int readAnswer(RadioGroup answerGroup, String prefix)
  {
    // getCheckedRadioButtonId returns -1 when nothing in the group is checked, which is the only
    // unanswered case.
    int selectedID = answerGroup.getCheckedRadioButtonId();
    if (selectedID < 0)
    {
      answerGroup.setBackgroundColor(INVALID_COLOR);
      return -1;
    }
    else answerGroup.setBackgroundColor(Color.TRANSPARENT);

    selectedID = answerGroup.getCheckedRadioButtonId();
    // The Yes and No button ids are found by resource name built from the prefix, so the prefix
    // must match the layout ids; getIdentifier gives 0 for an unknown name, and such a choice
    // falls through to 2.
    int yesID = getResources().getIdentifier(ManualRegistry.concatTwo(prefix, "Yes"), "id", getActivity().getPackageName());
    int noID = getResources().getIdentifier(ManualRegistry.concatTwo(prefix, "No"), "id", getActivity().getPackageName());
    // No is tested before Yes; a checked button matching neither, such as a third option, returns
    // 2.
    if (selectedID == noID) return 0;
    else if (selectedID == yesID) return 1;
    else return 2;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    // Any check change clears the red mark without rechecking; the group is judged again only at
    // the next validateFields call.
    group.setBackgroundColor(Color.TRANSPARENT);
  }

  /**
   * Empty body, present because ValidatableForm requires View.OnClickListener.
   */
  @Override
  public void onClick(View view) { }

}
