/*
 * Shows an editable product description as an ordered list of text rows and image rows, stored as
 * ProDescInfo entries whose type string picks the row layout. At most one entry is meant to be
 * selected at a time: the selected text row swaps its label for an editor, and any selected row
 * shows a toolbar to add text, add an image, move up, move down or delete. Every toolbar action
 * and tap changes the shared dataItems list in place and then calls notifyDataSetChanged, so all
 * rows rebind. Each click listener captures the position and entry from its bind. An edit on one
 * row can therefore change which entry another row's listener reaches.
 */
package com.midarel.pro.ui.adapter.rv;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.ProDescInfo;
import com.midarel.pro.R;

import java.util.Iterator;
import java.util.List;

public class ProPicAndTextAdapter extends RecyclerView.Adapter {
    /**
     * These values must match the integers parsed from ProDescInfo.getType; new entries created
     * here use the string "1", the text type.
     */
    public static final int TV_TYPE = 1;
    public static final int IMG_TYPE = 2;

    /**
     * The list passed in by the caller is kept and changed directly, so the caller sees every
     * insert, removal, swap and typed value.
     */
    private List<ProDescInfo> dataItems;

    private Context mContext;

    public ProPicAndTextAdapter(Context context, List<ProDescInfo> dataItems) {
        mContext = context;
        this.dataItems = dataItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only TV_TYPE gets the text layout; every other view type, not just IMG_TYPE, is given
        // the image layout.
        if (TV_TYPE == viewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_pro_detail_text, parent, false);
            return new TvViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_pro_detail_img, parent, false);
            return new ImgViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        ProDescInfo proDescInfo = dataItems.get(position);
        if (TV_TYPE == type) {
            final TvViewHolder tvViewHolder = (TvViewHolder) holder;
            // A selected text row hides the read-only label and shows the editor and toolbar; an
            // unselected row does the reverse.
            if (proDescInfo.isSelect()) {
                tvViewHolder.tvContent.setVisibility(View.GONE);
                tvViewHolder.etContent.setVisibility(View.VISIBLE);
                tvViewHolder.llMain.setVisibility(View.VISIBLE);
            } else {
                tvViewHolder.tvContent.setVisibility(View.VISIBLE);
                tvViewHolder.etContent.setVisibility(View.GONE);
                tvViewHolder.llMain.setVisibility(View.GONE);
            }

            // A recycled EditText still carries the watcher from its previous row in its tag.
            // Removing it first keeps typing here from also writing into that earlier row's entry.
            if (tvViewHolder.etContent.getTag() != null && tvViewHolder.etContent.getTag() instanceof TextWatcher) {
                tvViewHolder.etContent.removeTextChangedListener((TextWatcher) tvViewHolder.etContent.getTag());
            }

            TextWatcher textWatcher = new TextWatcher() {// 内容
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typed text is copied into the entry at the position captured at bind time,
                    // which keeps the model in step without a save button.
                    dataItems.get(position).setValue(s.toString());
                }
            };

            // Both views are filled before the new watcher is attached, so this setText does not
            // trigger a write-back. A null value leaves whatever text the recycled views already
            // had.
            if (null != proDescInfo.getValue()) {
                tvViewHolder.tvContent.setText(proDescInfo.getValue());
                tvViewHolder.etContent.setText(proDescInfo.getValue());
            }

            tvViewHolder.etContent.setTag(textWatcher);
            tvViewHolder.etContent.addTextChangedListener(textWatcher);

            tvViewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a label clears the selection on every entry and drops entries whose
                    // value is blank, then selects this row. For example, with [A "hi", B "", C
                    // "pic"], tapping A leaves [A, C] with A selected.
                    Iterator<ProDescInfo> iterator = dataItems.iterator();
                    while (iterator.hasNext()) {
                        ProDescInfo item = iterator.next();
                        item.setSelect(false);
                        if (CommonUtils.isBlank(item.getValue())) {
                            iterator.remove();
                        }
                    }
                    proDescInfo.setSelect(true);
                    notifyDataSetChanged();
                }
            });

            //add text
            tvViewHolder.rlAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = tvViewHolder.etContent.getText().toString();
                    // An empty editor blocks adding a new text row, so a blank row is not followed
                    // by another. The check uses isEmpty, so text made only of spaces passes.
                    if (content.isEmpty()) {
                        Toast.makeText(mContext, "请输入产品描述~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The current row is closed here, and the new entry is inserted just after it,
                    // already selected, so its editor opens on rebind. From position 2 the new row
                    // lands at index 3.
                    tvViewHolder.tvContent.setVisibility(View.VISIBLE);
                    proDescInfo.setSelect(false);
                    tvViewHolder.etContent.setVisibility(View.GONE);
                    tvViewHolder.llMain.setVisibility(View.GONE);

                    ProDescInfo proDescInfo = new ProDescInfo();
                    proDescInfo.setValue("");
                    proDescInfo.setType("1");
                    proDescInfo.setSelect(true);

                    dataItems.add(position + 1, proDescInfo);
                    notifyDataSetChanged();
                }
            });

            //add img
            tvViewHolder.rlAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the row position is handed to ChooseImageHelper; what is inserted
                    // there, and when, is decided outside this adapter.
                    ChooseImageHelper.displayImage(mContext, position);
                }
            });

            //up
            tvViewHolder.rlUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving up swaps this entry with the one before it; at position 0 nothing
                    // changes. From position 3 the entries at indices 2 and 3 trade places.
                    if (position > 0) {
                        ProDescInfo preInfo = dataItems.get(position - 1);
                        dataItems.set(position - 1, proDescInfo);
                        dataItems.set(position, preInfo);
                        notifyDataSetChanged();
                    }
                }
            });

            //down
            tvViewHolder.rlDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving down swaps with the next entry; the last row cannot move. With 4
                    // entries, position 3 is a no-op.
                    if (position < dataItems.size() - 1) {
                        ProDescInfo nextInfo = dataItems.get(position + 1);
                        dataItems.set(position + 1, proDescInfo);
                        dataItems.set(position, nextInfo);
                        notifyDataSetChanged();
                    }
                }
            });

            //del
            tvViewHolder.rlDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is by entry rather than by index. When the list becomes empty, one
                    // blank selected text entry is added back, so the list never stays empty and
                    // the user always has an editor open.
                    dataItems.remove(proDescInfo);
                    if (dataItems.isEmpty()) {
                        ProDescInfo proDescInfo = new ProDescInfo();
                        proDescInfo.setValue("");
                        proDescInfo.setType("1");
                        proDescInfo.setSelect(true);
                        dataItems.add(proDescInfo);
                    }

                    // rebind all rows so the positions captured by the listeners stay correct
                    notifyDataSetChanged();
                }
            });

        } else {
            final ImgViewHolder imgViewHolder = (ImgViewHolder) holder;
            // Image rows have no edit mode: selection only toggles the toolbar and the image's
            // selected state, which the layout can use to draw a highlight.
            if (proDescInfo.isSelect()) {
                imgViewHolder.llMain.setVisibility(View.VISIBLE);
            } else {
                imgViewHolder.llMain.setVisibility(View.GONE);
            }

            imgViewHolder.ivPic.setSelected(proDescInfo.isSelect());
            // For image entries, value holds the image address passed to the loader.
            ImageLoaderHelper.displayImage(mContext, proDescInfo.getValue(), imgViewHolder.ivPic);

            imgViewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as tapping a text label: all entries are deselected, entries with a
                    // blank value are removed, and this image row becomes the only selected one.
                    Iterator<ProDescInfo> iterator = dataItems.iterator();
                    while (iterator.hasNext()) {
                        ProDescInfo item = iterator.next();
                        item.setSelect(false);
                        if (CommonUtils.isBlank(item.getValue())) {
                            iterator.remove();
                        }
                    }
                    proDescInfo.setSelect(true);
                    notifyDataSetChanged();
                }
            });

            //add text
            imgViewHolder.rlAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the text row, there is no content check before inserting the blank
                    // text entry after this image.
                    proDescInfo.setSelect(false);

                    ProDescInfo proDescInfo = new ProDescInfo();
                    proDescInfo.setValue("");
                    proDescInfo.setType("1");
                    proDescInfo.setSelect(true);

                    dataItems.add(position + 1, proDescInfo);
                    notifyDataSetChanged();
                }
            });

            //add img
            imgViewHolder.rlAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this image row's position, so whatever the helper adds is tied to
                    // where the user tapped.
                    ChooseImageHelper.displayImage(mContext, position);
                }
            });

            //up
            imgViewHolder.rlUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same swap-with-previous as the text row; position 0 is ignored.
                    if (position > 0) {
                        ProDescInfo preInfo = dataItems.get(position - 1);
                        dataItems.set(position - 1, proDescInfo);
                        dataItems.set(position, preInfo);
                        notifyDataSetChanged();
                    }
                }
            });

            //down
            imgViewHolder.rlDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same swap-with-next as the text row; the last index is ignored.
                    if (position < dataItems.size() - 1) {
                        ProDescInfo nextInfo = dataItems.get(position + 1);
                        dataItems.set(position + 1, proDescInfo);
                        dataItems.set(position, nextInfo);
                        notifyDataSetChanged();
                    }
                }
            });

            //del
            imgViewHolder.rlDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same delete rule as the text row: if the list empties, a blank selected text
                    // entry is added so one editable row remains.
                    dataItems.remove(proDescInfo);
                    if (dataItems.isEmpty()) {
                        ProDescInfo proDescInfo = new ProDescInfo();
                        proDescInfo.setValue("");
                        proDescInfo.setType("1");
                        proDescInfo.setSelect(true);
                        dataItems.add(proDescInfo);
                    }

                    // rebind all rows so the positions captured by the listeners stay correct
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type string is parsed each time it is asked for; a type that is not a decimal
        // integer throws NumberFormatException.
        return Integer.parseInt(dataItems.get(position).getType());
    }

    /**
     * Caches the text row's label, editor, toolbar buttons and toolbar container, found once when
     * the holder is created.
     */
    static class TvViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        EditText etContent;

        RelativeLayout rlAddTv;  //增加文字
        RelativeLayout rlAddImg;  //增加图片
        RelativeLayout rlUp;  //上移
        RelativeLayout rlDown;  //下移
        RelativeLayout rlDel;  //删除
        LinearLayout llMain;

        public TvViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv);
            etContent = itemView.findViewById(R.id.et);
            rlAddTv = itemView.findViewById(R.id.rl_add_tv);
            rlAddImg = itemView.findViewById(R.id.rl_add_img);
            rlUp = itemView.findViewById(R.id.rl_up);
            rlDown = itemView.findViewById(R.id.rl_down);
            rlDel = itemView.findViewById(R.id.rl_del);
            llMain = itemView.findViewById(R.id.ll_main);
        }
    }

    /**
     * The image row uses the same toolbar ids as the text row, so both branches of
     * onBindViewHolder attach the same set of actions.
     */
    static class ImgViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        RelativeLayout rlAddTv;  //增加文字
        RelativeLayout rlAddImg;  //增加图片
        RelativeLayout rlUp;  //上移
        RelativeLayout rlDown;  //下移
        RelativeLayout rlDel;  //删除
        LinearLayout llMain;

        public ImgViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.img);
            rlAddTv = itemView.findViewById(R.id.rl_add_tv);
            rlAddImg = itemView.findViewById(R.id.rl_add_img);
            rlUp = itemView.findViewById(R.id.rl_up);
            rlDown = itemView.findViewById(R.id.rl_down);
            rlDel = itemView.findViewById(R.id.rl_del);
            llMain = itemView.findViewById(R.id.ll_main);
        }
    }
}
