/*
 * Presents a text field inside a TextInputLayout by inflating a compound layout into itself and
 * keeping its EditText. setText and setHint forward to that inner EditText rather than to the
 * layout.
 */
package com.landerex.uac.view.ui.widgets.text;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.landerex.uac.R;

public class CustomMaterialEditText extends TextInputLayout {

    EditText mEditTextData;

    public CustomMaterialEditText(Context context) {
        this(context, null);
    }

    public CustomMaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.compound_material_edittext, this);
        // Inflating with this as root returns this layout, so the lookup searches the newly added
        // children.
        mEditTextData = view.findViewById(R.id.edittext_data);
    }

    public void setText(String data) {
        mEditTextData.setText(data);
    }

    public void setHint(String hint) {
        mEditTextData.setHint(hint);
    }
}
