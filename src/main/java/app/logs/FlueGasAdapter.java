/*
 * Shows pressure reports in a list, one row per report, sorted oldest first by timestamp when the
 * adapter is built. Rows are inflated once, with their child views cached in a holder on the tag,
 * so reuse only rebinds text. The detail and gas rows appear only for flue gas analysis reports.
 */
package app.logs;

import com.zenmelor.sprintmobile.R;
import reports.PressureReport;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import app.util.ManualRegistry;

public class FlueGasAdapter extends ArrayAdapter<PressureReport> {
    public Context context;

    /**
     * Caches one row's child views; the private constructor leaves creation to the enclosing
     * adapter.
     */
    public static class FlueGasViewHolder {
        public TextView title;
        public TextView date;
        public TextView logNo;
        public TextView pressure;
        public TextView ratio;
        public TextView co2;
        public TextView o2;
        public TextView co;
        public TableRow detailRow;
        public TableRow gasRow;

        private FlueGasViewHolder() {
        }
    }

    public FlueGasAdapter(Context context, List<PressureReport> list) {
        super(context, R.layout.pressure_picker, list);
        this.context = context;
        // Sorts the passed list in place, so the caller's list is reordered too.
        Collections.sort(list, FlueGasAdapter::compareByTimestamp);
    }

    // Orders reports by ascending timestamp.
    public static int compareByTimestamp(PressureReport pressureReport, PressureReport pressureReport2) {
        // For example, timestamps 5 and 9 give -1, and 9 and 5 give 1; ties give 0, and the stable
        // sort keeps them in input order.
        return pressureReport.timestamp == pressureReport2.timestamp ? 0 : pressureReport.timestamp < pressureReport2.timestamp ? -1 : 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FlueGasViewHolder flueGasViewHolder;
        // A null view means there is nothing to recycle, so a new row is inflated and its children
        // are looked up once.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.pressure_picker_row, viewGroup, false);
            // -1 is MATCH_PARENT for both width and height.
            view.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
            flueGasViewHolder = new FlueGasViewHolder();
            flueGasViewHolder.title = (TextView) view.findViewById(R.id.pick_report_type);
            flueGasViewHolder.date = (TextView) view.findViewById(R.id.pick_date);
            flueGasViewHolder.logNo = (TextView) view.findViewById(R.id.pick_log_no);
            flueGasViewHolder.pressure = (TextView) view.findViewById(R.id.pick_pressure);
            flueGasViewHolder.co2 = (TextView) view.findViewById(R.id.pick_co2);
            flueGasViewHolder.o2 = (TextView) view.findViewById(R.id.pick_o2);
            flueGasViewHolder.co = (TextView) view.findViewById(R.id.pick_co);
            flueGasViewHolder.ratio = (TextView) view.findViewById(R.id.pick_ratio);
            flueGasViewHolder.detailRow = (TableRow) view.findViewById(R.id.pick_detail_row);
            flueGasViewHolder.gasRow = (TableRow) view.findViewById(R.id.pick_gas_row);
            view.setTag(flueGasViewHolder);
        } else {
            // A recycled row carries the holder stored on its tag when it was inflated above.
            flueGasViewHolder = (FlueGasViewHolder) view.getTag();
        }
        PressureReport item = getItem(position);
        flueGasViewHolder.title.setText(item.reportType);
        flueGasViewHolder.date.setText(item.title);
        flueGasViewHolder.logNo.setText(String.format("Log No: %s", item.logNumber));
        flueGasViewHolder.pressure.setText(String.format("%s mBar", item.pressure));
        if (Build.VERSION.SDK_INT >= 24) {
            // Html.fromHtml turns the sub tags into subscript spans. The form that takes a flag
            // exists from API 24, so older devices use the one-argument form.
            flueGasViewHolder.co2.setText(Html.fromHtml(ManualRegistry.newBuilder("CO<sub>2</sub>: ").append(item.co2).append(" %").toString(), 0));
            flueGasViewHolder.o2.setText(Html.fromHtml(ManualRegistry.newBuilder("O<sub>2</sub>: ").append(item.o2).append(" %").toString(), 0));
        } else {
            flueGasViewHolder.co2.setText(Html.fromHtml(ManualRegistry.newBuilder("CO<sub>2</sub>: ").append(item.co2).append(" %").toString()));
            flueGasViewHolder.o2.setText(Html.fromHtml(ManualRegistry.newBuilder("O<sub>2</sub>: ").append(item.o2).append(" %").toString()));
        }
        flueGasViewHolder.co.setText(String.format("CO: %s ppm", item.co));
        flueGasViewHolder.ratio.setText(String.format("Ratio: %s", item.ratio));
        // 0 is VISIBLE and 8 is GONE. Both rows are set on every bind because a recycled row may
        // keep the visibility from another report type.
        int visibility = item.reportType.equals("Flue Gas Analysis") ? 0 : 8;
        flueGasViewHolder.detailRow.setVisibility(visibility);
        flueGasViewHolder.gasRow.setVisibility(visibility);
        return view;
    }
}
