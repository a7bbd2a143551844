/*
 * Shows each string as it is given, through ArrayAdapter's default binding, which needs the row
 * layout's root to be a TextView.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zenmelor.sprintmobile.R;

import java.util.List;

/**
 * The paired analysers, one "name - address" row each.
 */
public class DeviceListAdapter extends ArrayAdapter<String> {

    public DeviceListAdapter(Context context, List<String> entries) {
        super(context, R.layout.fga_device_name, entries);
    }
}
