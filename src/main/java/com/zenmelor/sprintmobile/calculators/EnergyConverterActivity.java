/*
 * Converts an energy amount typed by the user between BTU, joules, kilojoules, kWh and a "therm"
 * unit, and shows the result as the user edits. The text watcher and both spinner listeners route
 * through refresh into convert, which reads the two spinner positions and the input text and
 * writes the formatted value to resultField. Conversions to or from the therm unit also depend on
 * calorificValue, which is read once from default shared preferences in onCreate. onCreate must
 * build the spinners and fields before convert runs, because convert dereferences all four views.
 */
package com.zenmelor.sprintmobile.calculators;

import pub.devrel.easypermissions.EasyPermissions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.resources.ThemedActivity;

public class EnergyConverterActivity extends ThemedActivity {

    /**
     * The two spinners list the units in different orders, so the same index means different units
     * in each; convert relies on this fixed order.
     */
    public Spinner fromSpinner, toSpinner;
    public EditText resultField, inputField;
    /**
     * Divisor or multiplier for every therm conversion; a stored value of zero makes conversions
     * to therm infinite.
     */
    public double calorificValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy_converter);

        String id = "7";
        // Logs a select-content analytics event each time the activity is created, tagged with a
        // fixed item id and this converter's name.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplication());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Calculator");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Energy Converter");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.calculator);
            toolbar.setTitleTextColor(Color.WHITE);
        }

        if (toolbar != null&&getSupportActionBar()!= null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back_24dp, null);
            if (upArrow != null) {upArrow.setColorFilter(ContextCompat.getColor(this, R.color.colorFontLight), PorterDuff.Mode.SRC_ATOP);}
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        resultField = this.findViewById(R.id.resultField);
        inputField = this.findViewById(R.id.inputField);
        resultField.setTextColor(Color.BLACK);

        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference is stored as a string, and a stored value that isn't a number makes
        // Double.valueOf throw here, during onCreate.
        this.calorificValue = Double.valueOf(sharedPref.getString("calorificValue", "38.50"));

        this.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(final Editable s) {
                refresh(EnergyConverterActivity.this);
            }
        });

        // From-unit order is BTU, Joule, kJ, kWh, therm, giving indexes 0 to 4 in convert.
        final ArrayList<String> list = new ArrayList<>(5);
        list.add(this.getString(R.string.BTU));
        list.add(this.getString(R.string.Joule));
        list.add(this.getString(R.string.kJ));
        list.add(this.getString(R.string.kWh));
        list.add(this.getString(R.string.therm));
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_spinner, list);
        adapter.setDropDownViewResource(R.layout.list_spinner_dropdown);
        fromSpinner = (Spinner) this.findViewById(R.id.from_spinner);
        fromSpinner.setAdapter(adapter);

        // To-unit order is kWh, BTU, Joule, kJ, therm, so to-index 0 is kWh, not BTU; keep
        // convert's index pairs in step with any reordering here.
        final ArrayList<String> list2 = new ArrayList<>(5);
        list2.add(this.getString(R.string.kWh));
        list2.add(this.getString(R.string.BTU));
        list2.add(this.getString(R.string.Joule));
        list2.add(this.getString(R.string.kJ));
        list2.add(this.getString(R.string.therm));
        final ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.list_spinner, list2);
        this.toSpinner = (Spinner) this.findViewById(R.id.to_spinner);
        adapter2.setDropDownViewResource(R.layout.list_spinner_dropdown);
        this.toSpinner.setAdapter(adapter2);

        this.fromSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int position, final long id) {
                refresh(EnergyConverterActivity.this);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> arg0) {}
        });

        this.toSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> arg0, final View arg1, final int position, final long id) {
                refresh(EnergyConverterActivity.this);

            }

            @Override
            public void onNothingSelected(final AdapterView<?> arg0) {}
        });

        this.inputField.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if (hasFocus) {
                    // Keeps the soft keyboard up while the input field has focus.
                    EnergyConverterActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // Fills the result field for the default spinner selections and the current input, without
        // waiting for a listener to fire.
        convert();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {finish();}
        // Item 0 is the "Settings" entry added in onCreateOptionsMenu; it opens a one-item popup.
        if (item.getItemId()==0){
            final View anchorView = this.findViewById(item.getItemId());
            PopupMenu mPopupMenu = new PopupMenu(this, anchorView);
            final CharSequence[] items = new CharSequence[]{"Use new style converter"};
            mPopupMenu.getMenu().add(0, 0, 0, items[0]).setCheckable(true).setChecked(Boolean.valueOf(false));
            mPopupMenu.setOnMenuItemClickListener(item1 -> {
                item1.setChecked(item1.isChecked());
                // Choosing the popup entry stores useOldStyle as false in the private
                // "converterSettings" file and closes this converter.
                SharedPreferences.Editor e = getSharedPreferences("converterSettings", Context.MODE_PRIVATE).edit();
                e.putBoolean("useOldStyle", false);
                e.apply();
                finish();
                return false;
            });
            mPopupMenu.show();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        Integer.valueOf(Build.VERSION.SDK).intValue();
    }

    /**
     * Static entry point used by the anonymous listeners, which pass the enclosing activity so
     * that convert runs on it.
     */
    public static void refresh(final EnergyConverterActivity converter) {
        converter.convert();
    }

    public final void convert() {
        // A position of -1, meaning nothing is selected, matches no branch below, so result stays
        // 0 and is shown as "0.0000000"-style scientific output.
        final int indexFromSpinner = EnergyConverterActivity.this.fromSpinner.getSelectedItemPosition();
        final int indexToSpinner = EnergyConverterActivity.this.toSpinner.getSelectedItemPosition();
        double temp = 0;
        double result = 0;

        try {
            // Commas and double quotes are stripped first, so "1,500" parses as 1500; text that
            // still fails to parse leaves temp at 0.
            temp = Double.parseDouble(this.inputField.getText().toString().replace(",", "").replace("\"", ""));
        } catch (final NumberFormatException nfe) {} catch (final NullPointerException npe) {}
        // Zero input, empty text and unparsable text all end here, with "0.00" and no unit lookup.
        if (temp == 0.0) {
            this.resultField.setText("0.00");
            return;
        }

        // Each branch pairs a from-index with a to-index using the two list orders, so (0, 0) is
        // BTU to kWh and (0, 1) is BTU to BTU.
        if (indexFromSpinner == 0 && indexToSpinner == 0) {result = 0.00029307107017 * temp;}

        if (indexFromSpinner == 0 && indexToSpinner == 1) {result = 1 * temp;}

        if (indexFromSpinner == 0 && indexToSpinner == 2) {result = 1055.055852621 * temp;}

        if (indexFromSpinner == 0 && indexToSpinner == 3) {result = 1.055055852621 * temp;}

        // BTU to therm converts to kWh first, then divides by calorificValue and multiplies by
        // 3.6, as the kWh-to-therm branch does.
        if (indexFromSpinner == 0 && indexToSpinner == 4) {result = ((0.00029307107017 * temp) / this.calorificValue) * 3.6;}

        if (indexFromSpinner == 1 && indexToSpinner == 0) {result = 2.7777777778e-07 * temp;}

        if (indexFromSpinner == 1 && indexToSpinner == 1) {result = 0.00094781712 * temp;}

        if (indexFromSpinner == 1 && indexToSpinner == 2) {result = 1 * temp;}

        if (indexFromSpinner == 1 && indexToSpinner == 3) {result = 0.001 * temp;}

        if (indexFromSpinner == 1 && indexToSpinner == 4) {result = ((2.7777777778e-07 * temp) / this.calorificValue) * 3.6;}

        if (indexFromSpinner == 2 && indexToSpinner == 0) {result = 0.000277777778 * temp;}

        if (indexFromSpinner == 2 && indexToSpinner == 1) {result = 0.94781712267 * temp;}

        if (indexFromSpinner == 2 && indexToSpinner == 2) {result = 1000 * temp;}

        if (indexFromSpinner == 2 && indexToSpinner == 3) {result = 1 * temp;}

        if (indexFromSpinner == 2 && indexToSpinner == 4) {result = ((0.000277777778 * temp) / this.calorificValue) * 3.6;}


        if (indexFromSpinner == 3 && indexToSpinner == 0) {result = 1 * temp;}

        if (indexFromSpinner == 3 && indexToSpinner == 1) {result = 3412.1416416 * temp;}

        if (indexFromSpinner == 3 && indexToSpinner == 2) {result = 3600000 * temp;}

        if (indexFromSpinner == 3 && indexToSpinner == 3) {result = 3600 * temp;}

        // Example: 10 kWh with the default 38.50 gives 10 / 38.5 * 3.6 = 0.935064935, shown as
        // "0.9350649".
        if (indexFromSpinner == 3 && indexToSpinner == 4) {result = (temp / this.calorificValue) * 3.6;}



        // The inverse of the kWh-to-therm branch: calorificValue times the amount, divided by 3.6;
        // the branches for the other targets then scale that kWh figure.
        if (indexFromSpinner == 4 && indexToSpinner == 0) {result = ((this.calorificValue * temp) / 3.6);}

        if (indexFromSpinner == 4 && indexToSpinner == 1) {result = ((this.calorificValue / 3.6) * temp) * 3412.1416416;}

        if (indexFromSpinner == 4 && indexToSpinner == 2) {result = ((this.calorificValue / 3.6) * temp) * 3600000;}

        if (indexFromSpinner == 4 && indexToSpinner == 3) {result = ((this.calorificValue / 3.6) * temp) * 3600;}

        if (indexFromSpinner == 4 && indexToSpinner == 4) {result = temp;}






        DecimalFormat df;

        // Values strictly between 1e-8 and 1e8 get seven fixed decimals, for example 1 kWh to J
        // prints "3600000.0000000". Anything else, including 100 kWh to J (3.6e8) and every
        // negative result, uses scientific notation, such as "3.6E8".
        if ((result < 100000000) && (result > 0.00000001)) {
            df = new DecimalFormat("0.0000000");
        } else {
            df = new DecimalFormat("0.#######E0");
        }
        this.resultField.setText(df.format(result));
    }



    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // item 0, which onOptionsItemSelected answers with the choice of the new style converter
        menu.add(0, 0, 0, "Settings").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission result to EasyPermissions, with this activity as the object that
        // receives its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
