package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvalix.fxg.dublicatefileremover.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ZipAdapter extends RecyclerView.Adapter<ZipAdapter.ItemHolder> {

    public Context context;
    /**
     * Assigned, not copied: check toggles land in the caller's maps, and getItemCount follows the
     * list's current size.
     */
    public List<HashMap<String, String>> items;
    private LayoutInflater inflater;
    public int imageSize;
    /**
     * The library's process-wide instance, so all adapters share one loader and its caches.
     */
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions options;


    public ZipAdapter(Context context, List<HashMap<String, String>> items, int imageSize) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        this.imageSize = imageSize;
        // Display options built around this type's icon
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_zip)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        // The item_zip layout must contain image_view, txt_path and check_box, the ids ItemHolder
        // looks up.
        return new ItemHolder(inflater.inflate(R.layout.item_zip, null));
    }

    public void bindHolder(ItemHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        private TextView pathView;
        private CheckBox checkBox;

        /**
         * Index of the item last bound here; the checkbox listener and onClick both read items at
         * this index rather than holding a map.
         */
        public int position;

        public ItemHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.image_view);
            pathView = itemView.findViewById(R.id.txt_path);

            checkBox = itemView.findViewById(R.id.check_box);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        items.get(position).put("check", "yes");
                    } else {
                        items.get(position).put("check", "no");
                    }
                }
            });
        }

        public void bind(HashMap<String, String> item, int position) {
            // Set before setChecked below: if the box changes state the listener fires and writes
            // into items at this position, which must already be the new row.
            this.position = position;
            pathView.setText("" + item.get("path"));
            // Every item needs a non-null "check" value; anything but "yes" leaves the box
            // unchecked.
            if (item.get("check").equals("yes"))
                checkBox.setChecked(true);
            else
                checkBox.setChecked(false);

            imageLoader.displayImage("file://" + item.get("path"), imageView, options, new ImageListener());
        }


        @Override
        public void onClick(View v) {
            // A content URI from the app's FileProvider, which the viewer may read once granted
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                    new File(items.get(position).get("path")));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setDataAndType(uri, "application/*");
            // Without this grant the receiving archive app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.no_viewer, Toast.LENGTH_SHORT).show();
            }
        }


        // Only a finished load is handled: the bitmap is scaled to imageSize
        class ImageListener implements ImageLoadingListener {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Scaled to a square whatever the source aspect ratio, with filtering; e.g. a
                // 400x300 bitmap with imageSize 120 becomes 120x120.
                Bitmap bitmap = Bitmap.createScaledBitmap(loadedImage, imageSize, imageSize, true);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        }
    }
}
