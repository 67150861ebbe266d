/*
 * Holds the icon and name views of one promoted-app cell and makes the name scroll as a
 * single-line marquee.
 */
package com.pelvalix.fxg.dublicatefileremover;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;

    public AdViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.appicon);
        name = itemView.findViewById(R.id.appname);
        name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee scrolls only while the view is selected and single-line, so both are set along
        // with the ellipsize mode.
        name.setSelected(true);
        name.setSingleLine(true);
    }
}
