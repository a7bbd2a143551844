/*
 * A dialog button listener that, on any button, views the URL held in AttachmentSender.marketUrl.
 */
package share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The "download from the market" answer of AttachmentSender: opens AttachmentSender.marketUrl, the
 * market page of the mail app that was not found.
 */
public class MarketClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public MarketClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // marketUrl is read at click time rather than at construction, so a value set after this
        // listener was made is still used.
        intent.setData(Uri.parse(AttachmentSender.marketUrl));
        context.startActivity(intent);
    }
}
