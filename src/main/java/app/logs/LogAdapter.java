/*
 * Lists flue gas analysis reports, sorted oldest first by timestamp in the constructor. Rows are
 * inflated once, with their child views cached in a holder on the tag. On reuse they are rebound
 * with the title and each reading, and CO2 and O2 are marked up as subscripts through Html.
 */
package app.logs;

import com.zenmelor.sprintmobile.R;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import reports.FgaReport;
import app.util.ManualRegistry;

public class LogAdapter extends ArrayAdapter<FgaReport> {
    public Context context;

    public static class LogViewHolder {
        public TextView title;
        public TextView logNo;
        public TextView co2;
        public TextView o2;
        public TextView co;
        public TextView ratio;
        public TextView pressure;
        public TextView excessAir;

        private LogViewHolder() {
        }
    }

    public LogAdapter(Context context, List<FgaReport> list) {
        super(context, R.layout.fga_picker, list);
        this.context = context;
        // Sorts the passed list in place, so the caller's list is reordered too.
        Collections.sort(list, LogAdapter::compareByTimestamp);
    }

    // Orders reports by ascending timestamp.
    public static int compareByTimestamp(FgaReport garriTo, FgaReport garriTo2) {
        // For example, timestamps 7 and 3 give 1; equal ones give 0, leaving their input order
        // under the stable sort.
        return garriTo.timestamp == garriTo2.timestamp ? 0 : garriTo.timestamp < garriTo2.timestamp ? -1 : 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LogViewHolder logViewHolder;
        // Only a fresh row pays for inflation and the findViewById lookups; a recycled one reuses
        // the holder from its tag.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.fga_picker_row, viewGroup, false);
            // -1 is MATCH_PARENT for both width and height.
            view.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
            logViewHolder = new LogViewHolder();
            // The title is bound to the view with id pick_date.
            logViewHolder.title = (TextView) view.findViewById(R.id.pick_date);
            logViewHolder.logNo = (TextView) view.findViewById(R.id.pick_log_no);
            logViewHolder.pressure = (TextView) view.findViewById(R.id.pick_pressure);
            logViewHolder.co2 = (TextView) view.findViewById(R.id.pick_co2);
            logViewHolder.o2 = (TextView) view.findViewById(R.id.pick_o2);
            logViewHolder.co = (TextView) view.findViewById(R.id.pick_co);
            logViewHolder.ratio = (TextView) view.findViewById(R.id.pick_ratio);
            logViewHolder.excessAir = (TextView) view.findViewById(R.id.pick_excess_air);
            view.setTag(logViewHolder);
        } else {
            logViewHolder = (LogViewHolder) view.getTag();
        }
        FgaReport item = getItem(position);
        // A null item leaves the row's views as they were, so a recycled row keeps the previous
        // report's text.
        if (item != null) {
            logViewHolder.title.setText(item.title);
            // The flag form of Html.fromHtml exists from API 24, and older devices use the
            // one-argument form. Both render the sub tags as subscript.
            if (Build.VERSION.SDK_INT >= 24) {
                logViewHolder.co2.setText(Html.fromHtml(ManualRegistry.newBuilder("CO<sub>2</sub>: ").append(item.co2).append(" %").toString(), 0));
                logViewHolder.o2.setText(Html.fromHtml(ManualRegistry.newBuilder("O<sub>2</sub>: ").append(item.o2).append(" %").toString(), 0));
            } else {
                logViewHolder.co2.setText(Html.fromHtml(ManualRegistry.newBuilder("CO<sub>2</sub>: ").append(item.co2).append(" %").toString()));
                logViewHolder.o2.setText(Html.fromHtml(ManualRegistry.newBuilder("O<sub>2</sub>: ").append(item.o2).append(" %").toString()));
            }
            logViewHolder.logNo.setText(String.format("Log No: %s", item.logNumber));
            logViewHolder.co.setText(String.format("CO: %s ppm", item.co));
            logViewHolder.ratio.setText(String.format("Ratio: %s", item.ratio));
            logViewHolder.pressure.setText(String.format("Pressure: %s", item.pressure));
            logViewHolder.excessAir.setText(String.format("Excess Air: %s", item.excessAir));
        }
        return view;
    }
}
