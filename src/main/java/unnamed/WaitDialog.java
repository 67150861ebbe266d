/*
 * A full-screen, title-less dialog showing the dialogs_scan layout, with its text and GIF views
 * held in package-visible fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.pelvalix.fxg.dublicatefileremover.R;

import pl.droidsonroids.gif.GifImageView;

public class WaitDialog extends Dialog {

    TextView waitText;

    GifImageView gifImage;

    @SuppressLint("ResourceType")
    public WaitDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // An outside touch does not close it, so it stays up until code dismisses it.
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialogs_scan);

        waitText = findViewById(R.id.txtWait);
        gifImage = findViewById(R.id.gifImage);
    }

    // Back is ignored while the scan dialog is shown
    @Override
    public void onBackPressed() {

    }
}
