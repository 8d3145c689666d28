// Stand-in for ColorDialog's ImageDialog (not served here): a plain dialog showing one image and a button that closes it.
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageDialog extends Dialog {

    private final ImageView mImage;

    public ImageDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        mImage = new ImageView(context);
        mImage.setAdjustViewBounds(true);
        Button button = new Button(context);
        button.setText(android.R.string.ok);
        button.setOnClickListener(v -> dismiss());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mImage);
        layout.addView(button);
        setContentView(layout);
    }

    public ImageDialog setContentImage(Bitmap bitmap) {
        mImage.setImageBitmap(bitmap);
        return this;
    }
}
