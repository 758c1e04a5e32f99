/*
 * Compound view that inflates its own layout into this FrameLayout and lets the user pick buyer or
 * seller. In buyer mode the user also picks one identity type from a list. The buyer and seller
 * rows act as a pair of check boxes, kept opposite by chooseBuyer. setIdentityTypes fills the type
 * grid with check boxes that behave as a single choice. The confirm button reports the chosen type
 * to the listener, or nulls when seller is picked or no type has been tapped.
 */
package com.midarel.tnc.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midarel.model.main.IdentityType;
import com.midarel.yft.databinding.ViewChooseIdentityBinding;

import java.util.List;

/**
 * Role picker: buyer or seller, and for a buyer one of the buyer identity types (single choice).
 * The confirm button reports the chosen type's value and name.
 */
public class ChooseIdentityView extends FrameLayout {

    public interface OnIdentitySelectListener {
        void onSelect(String value, String name);
    }

    private final ViewChooseIdentityBinding binding;
    private OnIdentitySelectListener listener;
    /**
     * The last tapped identity type; it is reset to null whenever the type list is replaced. It is
     * kept while seller is picked, so it counts again if buyer is chosen back.
     */
    private IdentityType selected;

    public ChooseIdentityView(Context context) {
        this(context, null);
    }

    public ChooseIdentityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes it the layout's parent, so no addView is needed.
        binding = ViewChooseIdentityBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llBuyer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBuyer(true);
            }
        });
        binding.llSeller.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBuyer(false);
            }
        });
        binding.tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // Example: buyer with a type tapped sends that type's value and name. Seller, or
                // buyer with nothing tapped, sends null and null, so listeners must handle nulls.
                if (selected != null && binding.cbBuyer.isChecked()) {
                    listener.onSelect(selected.getValue(), selected.getName());
                } else {
                    listener.onSelect(null, null);
                }
            }
        });
        // Buyer is the starting choice, so the type grid starts visible.
        chooseBuyer(true);
    }

    private void chooseBuyer(boolean buyer) {
        binding.cbBuyer.setChecked(buyer);
        binding.cbSeller.setChecked(!buyer);
        // The type grid shows only in buyer mode; its check box states stay as they were while it
        // is hidden.
        binding.glType.setVisibility(buyer ? VISIBLE : GONE);
    }

    public void setIdentityTypes(List<IdentityType> types) {
        // Clearing first means repeated calls replace the types instead of adding to them.
        binding.glType.removeAllViews();
        selected = null;
        // types must not be null; an empty list leaves an empty grid and no selection.
        for (final IdentityType type : types) {
            final CheckBox item = new CheckBox(getContext());
            item.setText(type.getName());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap unticks every other box in the grid and forces this one ticked,
                    // even if it was already ticked, so a tap never leaves the grid with no
                    // choice.
                    for (int i = 0; i < binding.glType.getChildCount(); i++) {
                        ((CheckBox) binding.glType.getChildAt(i)).setChecked(binding.glType.getChildAt(i) == item);
                    }
                    selected = type;
                }
            });
            binding.glType.addView(item);
        }
    }

    public void setListener(OnIdentitySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Gives callers direct access to the confirm button; setting a new click listener on it would
     * replace the one that reports the choice.
     */
    public TextView getTvSure() {
        return binding.tvSure;
    }
}
