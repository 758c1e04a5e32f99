/*
 * A bottom-sheet dialog that lists batch names and reports the picked position. builder() must run
 * before chooseBatch() and show(), because it creates the list view and the dialog that both use.
 * Picking a row dismisses the dialog and then calls the listener. Cancel only dismisses.
 */
package com.midarel.service.pai.ui.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.midarel.service.pai.R;
import com.midarel.service.pai.model.BatchListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing an auction's batches; picking one closes it. builder(), chooseBatch(), show().
 */
public class BatchDialog {

    private final RxAppCompatActivity context;
    /**
     * Kept as given. Row positions index into this list, because the names are added in its order.
     */
    private final List<BatchListInfo> batchList;
    private Dialog dialog;
    private ListView batchLv;

    public BatchDialog(RxAppCompatActivity context, List<BatchListInfo> batchList) {
        this.context = context;
        this.batchList = batchList;
    }

    public BatchDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.pai_view_batch_dialog, null);
        batchLv = view.findViewById(R.id.lv_batch);
        // The lambda reads dialog when clicked, after builder has assigned it below.
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        List<String> names = new ArrayList<>();
        for (BatchListInfo info : batchList) {
            names.add(info.getBatchName());
        }
        batchLv.setAdapter(new ArrayAdapter<>(context, R.layout.pai_item_batch, R.id.tv_batch, names));
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Pins the window to the bottom edge; together with the full width set below, this makes
        // it a bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return this;
    }

    /**
     * listener gets the picked position in the list given to the constructor.
     */
    public BatchDialog chooseBatch(final AdapterView.OnItemClickListener listener) {
        batchLv.setOnItemClickListener((parent, view, position, id) -> {
            // Dismisses before calling the listener, so the listener runs with the dialog already
            // closed.
            dialog.dismiss();
            listener.onItemClick(parent, view, position, id);
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
