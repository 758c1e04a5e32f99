/*
 * A three-option picker: tapping an option marks it as selected and records its index for the
 * anchor's screen to read. Only one option is selected at a time.
 */
package com.midarel.nim.live.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midarel.nim.R;

/**
 * Background music choice of the anchor: music 1, music 2 or none; the chosen one is selected.
 */
public class MixAudioLayout extends FrameLayout {

    private TextView[] items;
    /**
     * Starts at 2, the no-music option.
     */
    private int selected = 2;

    public MixAudioLayout(Context context) {
        this(context, null);
    }

    public MixAudioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_view_mix_audio, this, true);
        // The order of this array fixes the index mapping that getSelected reports.
        items = new TextView[]{findViewById(R.id.tv_music1), findViewById(R.id.tv_music2), findViewById(R.id.tv_no_music)};
        for (int i = 0; i < items.length; i++) {
            // A final copy of i is captured so that each listener selects its own index.
            final int index = i;
            items[i].setOnClickListener(v -> select(index));
        }
        // Applies the initial choice, so the no-music option shows as selected from the start.
        select(selected);
    }

    /**
     * 0: music 1, 1: music 2, 2: no music.
     */
    public int getSelected() {
        return selected;
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < items.length; i++) {
            items[i].setSelected(i == index);
        }
    }
}
