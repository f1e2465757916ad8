/*
 * Stand-in for the material colour picker library (not served here): a dialog of colour swatches,
 * white, black and the 19 colours that util/Methods.setColorTheme maps to a theme.
 */
package com.turkialkhateeb.materialcolorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

public class ColorChooserDialog extends Dialog {
    static final int[] COLORS = {
            Color.WHITE, Color.BLACK, 0xFF9C27B0, 0xFFE91E63, 0xFFFFEB3B, 0xFFFFC107, 0xFF607D8B,
            0xFF3F51B5, 0xFF00BCD4, 0xFF2196F3, 0xFFF44336, 0xFFFF9800, 0xFFFF5722, 0xFF8BC34A,
            0xFF4CAF50, 0xFF9E9E9E, 0xFFCDDC39, 0xFF009688, 0xFF795548, 0xFF673AB7, 0xFF03A9F4};

    private ColorListener listener;

    public ColorChooserDialog(Context context) {
        super(context);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(7);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnColorClick(v, color);
                    }
                    dismiss();
                }
            });
            grid.addView(swatch, params);
        }
        grid.setBackgroundColor(Color.LTGRAY);
        setContentView(grid);
    }

    public void setColorListener(ColorListener listener) {
        this.listener = listener;
    }
}
