/*
 * Fills a temperature_picker_row for each list position, inflating a new one only when the list
 * offers no view to reuse. The report's five text fields are then written into that row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenmelor.sprintmobile.R;

import java.util.List;

import app.cp20.form.TemperatureReport;

/** The rows of TemperatureReportList: a temperature log's date, log number and its three temperatures. */
public class TemperatureReportAdapter extends ArrayAdapter<TemperatureReport> {

    public TemperatureReportAdapter(Context context, List<TemperatureReport> reports) {
        super(context, R.layout.temperature_picker_row, reports);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflating with the parent but with attachToRoot false gives the row the list's layout
        // params and leaves attaching it to the ListView. A recycled view is reused as it is.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.temperature_picker_row, parent, false);
        }
        // Every field is set on each call, recycled rows included, so no value from an earlier
        // item stays on screen; a null field shows as empty text.
        TemperatureReport report = getItem(position);
        ((TextView) view.findViewById(R.id.temperature_date)).setText(report.date);
        ((TextView) view.findViewById(R.id.temperature_log_no)).setText(report.logNumber);
        ((TextView) view.findViewById(R.id.temperature_flow)).setText(report.flowTemperature);
        ((TextView) view.findViewById(R.id.temperature_return)).setText(report.returnTemperature);
        ((TextView) view.findViewById(R.id.temperature_differential)).setText(report.differentialTemperature);
        return view;
    }
}
