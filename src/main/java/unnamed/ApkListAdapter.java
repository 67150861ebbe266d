package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelvalix.fxg.dublicatefileremover.R;

import java.util.HashMap;
import java.util.List;

/**
 * ApkActivity's rows: the same rows as the zip list, shown with the apk icon.
 */
public class ApkListAdapter extends ZipAdapter {

    public ApkListAdapter(Context context, List<HashMap<String, String>> items, int imageSize) {
        super(context, items, imageSize);
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_apk)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }
}
