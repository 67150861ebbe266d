/*
 * Fragment that inflates the permission_fragment layout without attaching it (attachToRoot false),
 * leaving the fragment manager to add it to the container.
 */
package com.pelvalix.fxg.dublicatefileremover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Permission_Fragment extends Fragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.permission_fragment, container, false);
    }
}
