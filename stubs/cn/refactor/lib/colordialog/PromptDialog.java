// Stand-in for ColorDialog's PromptDialog (not served here): a plain dialog with a coloured title, a text and one button.
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends Dialog {

    public static final int DIALOG_TYPE_WRONG = 2;

    private final TextView mTitle;
    private final TextView mContent;
    private final Button mButton;
    private OnPositiveListener mListener;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mTitle = new TextView(context);
        mTitle.setTextSize(20);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setPadding(pad, pad, pad, pad);
        mContent = new TextView(context);
        mContent.setPadding(pad, pad, pad, pad);
        mButton = new Button(context);
        mButton.setText(android.R.string.ok);
        mButton.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(this);
            } else {
                dismiss();
            }
        });
        setDialogType(0);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mTitle);
        layout.addView(mContent);
        layout.addView(mButton);
        setContentView(layout);
    }

    public PromptDialog setDialogType(int type) {
        // Only the wrong type gets a red title. Every other value, the library's other dialog
        // types included, gives the same blue, whereas the library gives each type its own colour
        // and icon.
        mTitle.setBackgroundColor(type == DIALOG_TYPE_WRONG ? 0xFFE53935 : 0xFF1E88E5);
        return this;
    }

    public PromptDialog setTitleText(CharSequence text) {
        mTitle.setText(text);
        return this;
    }

    public PromptDialog setContentText(CharSequence text) {
        mContent.setText(text);
        return this;
    }

    public PromptDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
        mButton.setText(text);
        mListener = listener;
        return this;
    }

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }
}
