/*
 * Estimates the heating a room needs, in watts and BTU, from dimensions, window area and spinner
 * choices for room type, roof, glazing, floor, walls and storeys. onCreate fills arrays of Option
 * and Room and builds each spinner's adapter from them in order, so a spinner position is also the
 * array index. Calculate, from the button or the menu, checks that the four dimension fields are
 * filled and then runs BtuCalculator.compute, which reads every input, sums the heat-loss terms,
 * shows the result in a dialog and logs an analytics event. Reset empties the fields, selects the
 * first entry of each spinner and selects metric units.
 */
package com.zenmelor.sprintmobile.calculators;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.boiler.ReportUtils;

import app.util.ManualRegistry;

import java.util.ArrayList;
import java.util.List;

import app.resources.ThemedActivity;

/**
 * Acts as the selection listener of all six spinners, only to hide the keyboard.
 */
public class BtuRadiatorActivity extends ThemedActivity implements AdapterView.OnItemSelectedListener{
	/**
	 * Each array is filled in onCreate with index equal to its position, and compute reads entries
	 * by spinner position.
	 */
	public final Room[] rooms = new Room[4];
	public final Option[] roofOptions = new Option[6];
	public final Option[] glazingOptions = new Option[4];
	public final Option[] floorOptions = new Option[3];
	public final Option[] wallOptions = new Option[5];
	public final Option[] storeyOptions = new Option[3];
	/**
	 * Values are typed in metres or feet, per feetRadio, and converted only at calculation time.
	 */
	public EditText heightInput;
	public EditText widthInput;
	public EditText lengthInput;
	public EditText windowAreaInput;
	public RadioGroup unitGroup;
	public RadioButton feetRadio;
	public Spinner roomSpinner;
	public Spinner roofSpinner;
	public Spinner glazingSpinner;
	public Spinner floorSpinner;
	public Spinner wallSpinner;
	public Spinner storeysSpinner;
	public LinearLayout inputLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btu_cal_activity_main);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		if(toolbar != null){
			setSupportActionBar(toolbar);
			toolbar.setTitle(R.string.calculator);
			toolbar.setTitleTextColor(Color.WHITE);
		}
		if(toolbar != null && getSupportActionBar() != null){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back,null);
			if(upArrow != null){
				upArrow.setColorFilter(ContextCompat.getColor(this,R.color.grey_20), PorterDuff.Mode.SRC_ATOP);
			}
			getSupportActionBar().setHomeAsUpIndicator(upArrow);
		}

		lengthInput = (EditText) findViewById(R.id.btu_dimensions_length);
		widthInput = (EditText) findViewById(R.id.btu_dimensions_width);
		heightInput = (EditText) findViewById(R.id.btu_dimensions_height);
		windowAreaInput = (EditText) findViewById(R.id.btu_dimensions_window);
		unitGroup = (RadioGroup) findViewById(R.id.unit_choice_buttons);
		feetRadio = (RadioButton) findViewById(R.id.units_imperial);
		
		// All six spinners share this activity as listener; onItemSelected does not look at which
		// one changed.
		roomSpinner = (Spinner) findViewById(R.id.room_type);
		roomSpinner.setOnItemSelectedListener(this);
		roofSpinner = (Spinner) findViewById(R.id.roof_type);
		roofSpinner.setOnItemSelectedListener(this);
		glazingSpinner = (Spinner) findViewById(R.id.glazing);
		glazingSpinner.setOnItemSelectedListener(this);
		floorSpinner = (Spinner) findViewById(R.id.floor_type);
		floorSpinner.setOnItemSelectedListener(this);
		wallSpinner = (Spinner) findViewById(R.id.wall_type);
		wallSpinner.setOnItemSelectedListener(this);
		storeysSpinner = (Spinner) findViewById(R.id.building_storeys);
		storeysSpinner.setOnItemSelectedListener(this);

		Button calculateButton = (Button) findViewById(R.id.do_calculation_button);
		calculateButton.setOnClickListener(v -> BtuRadiatorActivity.this.validateAndCalculate());
		
		Button resetButton = (Button) findViewById(R.id.reset_button);
		resetButton.setOnClickListener(v -> BtuRadiatorActivity.this.resetForm());
		
		// The label starts as square metres; the listener only swaps the label, not any typed
		// values.
		TextView unitLabel = (TextView) findViewById(R.id.unit_label);
		unitLabel.setText(ReportUtils.htmlToSpanned("M<small><sup>2</sup></small>"));
		feetRadio.setOnCheckedChangeListener(new UnitToggleListener(unitLabel));
		inputLayout = (LinearLayout) findViewById(R.id.editTextHolder);
		// The third argument (factor) scales only the air-volume term of the total; the fourth
		// (multiplier) scales the whole sum.
		rooms[0] = new Room(0,"Living Room",1,22);
		rooms[1] = new Room(1,"Bedroom",0.75,19);
		rooms[2] = new Room(2,"Hallway or Kitchen",1.5,17);
		rooms[3] = new Room(3,"Bathroom",2,23);
		List<String> roomnames = new ArrayList(rooms.length);
		for (Room room : rooms) {
			roomnames.add(room.label);
		}
		ArrayAdapter<String> stringArrayAdapter0 = new ArrayAdapter(BtuRadiatorActivity.this,R.layout.view_state_spinner_text,roomnames);
		stringArrayAdapter0.setDropDownViewResource(R.layout.view_state_spinner_item);
		roomSpinner.setAdapter(stringArrayAdapter0);
		// Factors are heat-loss values per square metre of floor area; a heated room above adds
		// nothing.
		roofOptions[0] = new Option(0,"Heated room",0,null);
		roofOptions[1] = new Option(1,"Roof space - no insulation",2.7,null);
		roofOptions[2] = new Option(2,"Roof space with approx. 50mm insulation",0.61,null);
		roofOptions[3] = new Option(3,"Roof space with 100mm+ insulation",0.35,null);
		roofOptions[4] = new Option(4,"Flat roof - no insulation",1.66,null);
		roofOptions[5] = new Option(5,"Flat roof - with insulation",0.5,null);
		List<String> roofnames = new ArrayList(roofOptions.length);
		for (Option option : roofOptions) {
			roofnames.add(option.label);
		}
		ArrayAdapter<String> stringArrayAdapte1 = new ArrayAdapter(BtuRadiatorActivity.this,R.layout.view_state_spinner_text,roofnames);
		stringArrayAdapte1.setDropDownViewResource(R.layout.view_state_spinner_item);
		roofSpinner.setAdapter(stringArrayAdapte1);
		// Each factor multiplies the window area in square metres.
		glazingOptions[0] = new Option(0,"Wood/Plastic double glazed",2.9,null);
		glazingOptions[1] = new Option(1,"Metal double glazed",4,null);
		glazingOptions[2] = new Option(2,"Wood/Plastic single glazed",5,null);
		glazingOptions[3] = new Option(3,"Metal single glazed",6.4,null);
		List<String> glazingnames = new ArrayList(4);
		for (Option option : glazingOptions) {
			glazingnames.add(option.label);
		}
		ArrayAdapter<String> stringArrayAdapte2 = new ArrayAdapter(BtuRadiatorActivity.this,R.layout.view_state_spinner_text,glazingnames);
		stringArrayAdapte2.setDropDownViewResource(R.layout.view_state_spinner_item);
		glazingSpinner.setAdapter(stringArrayAdapte2);
		// These factors are all 0; compute uses only the index here and picks its own rates by
		// floor area and storey count.
		floorOptions[0] = new Option(0,"First floor - above heated room",0,null);
		floorOptions[1] = new Option(1,"Ground floor - wood",0,null);
		floorOptions[2] = new Option(2,"Ground floor - concrete",0,null);
		List<String> floornames = new ArrayList(floorOptions.length);
		for (Option option : floorOptions) {
			floornames.add(option.label);
		}
		ArrayAdapter<String> stringArrayAdapte3 = new ArrayAdapter(BtuRadiatorActivity.this,R.layout.view_state_spinner_text,floornames);
		stringArrayAdapte3.setDropDownViewResource(R.layout.view_state_spinner_item);
		floorSpinner.setAdapter(stringArrayAdapte3);
		// The chosen factor is applied to the window wall and, for two or three storeys, to more
		// walls.
		wallOptions[0] = new Option(0,"Brick cavity",1.5,null);
		wallOptions[1] = new Option(1,"Brick cavity with insulation",0.92,null);
		wallOptions[2] = new Option(2,"Solid brick 100mm",3,null);
		wallOptions[3] = new Option(3,"Solid brick 200mm",2.1,null);
		wallOptions[4] = new Option(4,"Timber frame",0.4,null);
		List<String> wallnames = new ArrayList(wallOptions.length);
		for (Option option : wallOptions) {
			wallnames.add(option.label);
		}
		ArrayAdapter<String> stringArrayAdapte4 = new ArrayAdapter(BtuRadiatorActivity.this,R.layout.view_state_spinner_text,wallnames);
		stringArrayAdapte4.setDropDownViewResource(R.layout.view_state_spinner_item);
		wallSpinner.setAdapter(stringArrayAdapte4);
		// compute turns index 0, 1, 2 into 1, 2 or 3 storeys.
		storeyOptions[0] = new Option(0,"None or One",0,null);
		storeyOptions[1] = new Option(1,"Two",0,null);
		storeyOptions[2] = new Option(2,"Three",0,null);
		List<String> storeynames = new ArrayList(storeyOptions.length);
		for (Option option : storeyOptions) {
			storeynames.add(option.label);
		}
		ArrayAdapter<String> stringArrayAdapte5 = new ArrayAdapter(BtuRadiatorActivity.this,R.layout.view_state_spinner_text,storeynames);
		stringArrayAdapte5.setDropDownViewResource(R.layout.view_state_spinner_item);
		storeysSpinner.setAdapter(stringArrayAdapte5);
	}

	/**
	 * An empty dimension field shows the warning and skips the calculation.
	 */
	public final void validateAndCalculate() {
		boolean valid = true;
		if (ManualRegistry.isTextEmpty(lengthInput)
		|| ManualRegistry.isTextEmpty(widthInput)
		|| ManualRegistry.isTextEmpty(heightInput)
		|| ManualRegistry.isTextEmpty(windowAreaInput)) {
			valid = false;
			showInputError();
		}
		if (valid) {
			BtuCalculator calculator = new BtuCalculator();
			// An IllegalArgumentException from compute, which includes NumberFormatException,
			// shows the same warning as an empty field.
			try {
				calculator.compute();
			} catch (IllegalArgumentException ex) {
				showInputError();
			}
		}
	}	
	public final void showInputError() {
		new SmMessageDialog.Builder(this)
				.icon(R.drawable.ic_warning_1)
				.title(getString(R.string.warning))
				.color(ContextCompat.getColor(this,R.color.colorPrimary),ContextCompat.getColor(this,R.color.grey_20),ContextCompat.getColor(this,R.color.colorPrimary))
				.content("Please fill in all Room/Window dimension fields.")
				.cancelable(true,true)
				.positiveButton(getString(R.string.ok), Dialog::dismiss)
				.animation(7)
				.show();
	}
	
	/**
	 * Selecting position 0 on each spinner restores the first option of each list.
	 */
	public final void resetForm() {
		lengthInput.setText("");
		widthInput.setText("");
		heightInput.setText("");
		windowAreaInput.setText("");
		roomSpinner.setSelection(0);
		roofSpinner.setSelection(0);
		glazingSpinner.setSelection(0);
		floorSpinner.setSelection(0);
		wallSpinner.setSelection(0);
		storeysSpinner.setSelection(0);;
		unitGroup.check(R.id.units_metric);
	}

	/**
	 * Ids 0 and 1 match the cases in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0,0,0,R.string.reset).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0,1,0,R.string.calculate).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 0:
				resetForm();
				break;
			case 1:
				validateAndCalculate();
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Changes only the area unit label when the feet button toggles: FT² when checked, M²
	 * otherwise.
	 */
	public static class UnitToggleListener implements CompoundButton.OnCheckedChangeListener {
		public final TextView unitLabel;

		public UnitToggleListener(final TextView unitLabel) {
			this.unitLabel = unitLabel;
		}

		@Override
		public void onCheckedChanged(final CompoundButton button, final boolean checked) {
			unitLabel.setText(ReportUtils.htmlToSpanned(
					checked
						? "FT<small><sup>2</sup></small>"
						: "M<small><sup>2</sup></small>"
			));
		}
	}

	/**
	 * A labelled spinner choice; toString returns the label, so an adapter built from Option
	 * objects would show it.
	 */
	public static class Option {
		public final double factor;
		public final String label;
		public final int index;

		public Option(final int index, final String label, final double factor, Object pointless) {
			this.index = index;
			this.label = label;
			this.factor = factor;
		}

		@Override
		public String toString() {
			return label;
		}
	}
	
	/**
	 * An Option with a second number used to scale the whole total.
	 */
	public static class Room extends Option {
		public final double multiplier;

		public Room(final int index, final String label, final double factor, final double multiplier) {
			super(index, label, factor, null);
			this.multiplier = multiplier;
		}
	}
	
	/**
	 * Inner class, so it reads the activity's fields and spinners at the moment compute runs.
	 */
	public class BtuCalculator {
		public void compute() {
			double height = ManualRegistry.parseDoubleText(heightInput);
			double width = ManualRegistry.parseDoubleText(widthInput);
			double length = ManualRegistry.parseDoubleText(lengthInput);
			// With feet selected, lengths are multiplied by 0.3048, so 10 ft becomes 3.048 m.
			double windowArea = ManualRegistry.parseDoubleText(windowAreaInput);
			// Convert feet to metres
			if (feetRadio.isChecked()) {
				// The window is an area: one square foot is 0.3048² = 0.0929 m².
				height *= 0.3048;
				width *= 0.3048;
				length *= 0.3048;
				windowArea *= 0.3048 * 0.3048;
			}
			// Calculate individual values
			double floorArea = width * length;
			// Wall loss uses the window wall only (width × height) minus the window; with width 3,
			// height 2.5, window 2 and brick cavity 1.5 it gives 1.5 × 5.5 = 8.25.
			double wallFactor = BtuRadiatorActivity.this.wallOptions[BtuRadiatorActivity.this.wallSpinner.getSelectedItemPosition()].factor;
			double cavityArea = wallFactor * (width * height - windowArea);
			double windowBtu = windowArea * BtuRadiatorActivity.this
					.glazingOptions[BtuRadiatorActivity.this.glazingSpinner.getSelectedItemPosition()].factor;
			// Storey count is the option index plus one: "Two" has index 1 and gives 2 storeys.
			int storeyIndex = BtuRadiatorActivity.this.storeyOptions[BtuRadiatorActivity.this.storeysSpinner.getSelectedItemPosition()].index;
			int storeys = storeyIndex + 1;
			// Two or more storeys add a side wall (length × height × wall factor); three add the
			// end wall as well. For 4 × 2.5 × 1.5 that side term is 15.
			double sidesBtu = storeys > 1 ? length * height * wallFactor : 0;
			double frontAndBackBtu =  storeys > 2 ? width * height * wallFactor : 0;
			double roofBtu = floorArea * BtuRadiatorActivity.this
					.roofOptions[BtuRadiatorActivity.this.roofSpinner.getSelectedItemPosition()].factor;
			double floorBtu = 0;

			// Determine floorBTU
			int floor = BtuRadiatorActivity.this
					.floorOptions[BtuRadiatorActivity.this.floorSpinner.getSelectedItemPosition()].index;
			// Index 0 adds no floor term. For timber ground floors, 0.96 is used above 16 m²,
			// otherwise 1.27, so 12 m² gives 15.24. For concrete, 20 m² on one storey uses 0.45,
			// giving 9.0.
			switch (floor) {
				case 0:
					break;
				case 1:
					//Timber, ground
					floorBtu = floorArea * (floorArea > 16 ? 0.96 : 1.27);
					break;
				case 2:
					//Concrete, ground
					floorBtu = floorArea * (floorArea > 16 ? ((storeys == 1) ? 0.45 : 0.72) : ((storeys == 1) ? 0.74 : 1.22));
					break;
				case 3:
					floorBtu = floorArea * 2.13;
					break;
				default:
					throw new NullPointerException("This should not happen");
			}
			// Add it all together, with the 0.33 offset
			double totalBtu = windowBtu + cavityArea + sidesBtu + frontAndBackBtu + roofBtu + floorBtu + (height * floorArea * 0.33)
					* BtuRadiatorActivity.this.rooms[BtuRadiatorActivity.this.roomSpinner.getSelectedItemPosition()].factor;

			// Apply the room's multiplier
			totalBtu *= BtuRadiatorActivity.this.rooms[BtuRadiatorActivity.this.roomSpinner.getSelectedItemPosition()].multiplier;
			// Deduct for a floor above a heated room
			if (BtuRadiatorActivity.this
					.floorOptions[BtuRadiatorActivity.this.floorSpinner.getSelectedItemPosition()].index == 0) {
				// A floor above a heated room takes off floor area × 4.8, so 12 m² removes 57.6.
				totalBtu -= floorArea * 1.6 * 3;
			}
			// Because * binds tighter than +, the room factor multiplies only the air term height
			// × floor area × 0.33. Example: 4 × 3 × 2.5 m, window 2, living room, heated room
			// above, wood double glazing, brick cavity, one storey gives 5.8 + 8.25 + 9.9 = 23.95,
			// × 22 = 526.9, − 57.6 = 469.3, × 1.15 = 539.7. That shows 539 watts and 1841 BTU.
			totalBtu *= 1.15;
			new SmMessageDialog.Builder(BtuRadiatorActivity.this)
					.icon(R.drawable.ic_info_1)
					.title("BTU Calculation")
					.content(ReportUtils.htmlToSpanned(
							"<b>Watts: "
									+ (int) Math.floor(totalBtu)
									+ "<br><br>BTU: "
									+ (int) Math.floor(totalBtu * 3.412142) + "</b>"))
					.cancelable(true,true)
					.positiveButton(BtuRadiatorActivity.this.getString(R.string.ok), Dialog::dismiss)
					.animation(7)
					.show();

			// An event is logged only after a successful calculation, with item id "6" and content
			// type "Radiator".
			FirebaseAnalytics fblog = FirebaseAnalytics.getInstance(BtuRadiatorActivity.this.getApplication());
			final Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "6", FirebaseAnalytics.Param.ITEM_NAME, "Calculator");
			bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Radiator");
			fblog.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
		}
	}

	/**
	 * The null check skips calls with no row view; otherwise focus moves to the input holder and
	 * the keyboard is hidden.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if(view != null){
			inputLayout.requestFocusFromTouch();
			final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			if(imm != null){
				imm.hideSoftInputFromWindow(view.getWindowToken(),0);
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
