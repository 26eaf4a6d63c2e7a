package com.alrizo.guangxing.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating action menu in a FrameLayout: a main round button at the bottom right that shows or
 * hides the items stacked above it.
 */
public class PromotedActionsLibrary {
    private Context context;
    private FrameLayout frameLayout;
    private final List<ImageButton> items = new ArrayList<>();
    private boolean open;

    public void setup(Context context, FrameLayout frameLayout) {
        this.context = context;
        this.frameLayout = frameLayout;
    }

    /** An item, hidden until the main button opens the menu. */
    public ImageButton addItem(Drawable drawable, View.OnClickListener onClickListener) {
        ImageButton button = addButton(drawable, items.size() + 1);
        button.setOnClickListener(onClickListener);
        button.setVisibility(View.GONE);
        items.add(button);
        return button;
    }

    /** The main button: each tap opens or closes the menu. */
    public ImageButton addMainItem(Drawable drawable) {
        ImageButton button = addButton(drawable, 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open = !open;
                for (ImageButton item : items) {
                    item.setVisibility(open ? View.VISIBLE : View.GONE);
                }
            }
        });
        return button;
    }

    /** A round button at the bottom right, raised by its place in the stack (0 for the main one). */
    private ImageButton addButton(Drawable drawable, int place) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        int margin = (int) (16 * density);
        ImageButton button = new ImageButton(context);
        button.setBackground(drawable);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin + place * (size + margin / 2));
        frameLayout.addView(button, params);
        return button;
    }
}
