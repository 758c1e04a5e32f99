/*
 * Feeds an alphabetical bank list whose first row is a grid of hot banks and whose other rows are
 * bank names grouped under letter headers. The constructor inserts a placeholder at index 0 of the
 * caller's list, so each bank's position is shifted by one, and getItemViewType sends position 0
 * to the grid row and all others to name rows. letterIndexes is built once in the constructor and
 * lets getLetterPosition jump to a letter's first row. Clicks from both the grid and the name rows
 * go to the single OnBankClickListener, if one is set.
 */
package com.brilaria.base.ui.adapter.fund.v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.order.R;
import com.midarel.subject.trade.BankListSubject.BankInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 银行列表的adpater
 */
public class BankListAdapter extends BaseAdapter {

    private Context          mContext;
    private LayoutInflater   inflater;
    private List<BankInfo>   mList;
    private ArrayList<BankInfo> mHotList;
    /**
     * Maps a first letter to the index of the first item of its run, with the placeholder's shift
     * included.
     */
    private HashMap<String, Integer> letterIndexes;
    private String[]                 sections;
    private static final int       VIEW_TYPE_COUNT = 2;

    public BankListAdapter(Context context, List<BankInfo> list, ArrayList<BankInfo> hotList) {
        this.mContext = context;
        this.mList = list;
        this.mHotList = hotList;
        inflater = LayoutInflater.from(context);
        //第一个是热门银行需要显示热门，所以加一个空的
        BankInfo tmp = new BankInfo();
        // This changes the caller's list. The placeholder only reserves position 0 for the
        // hot-bank grid and has no bank data of its own.
        mList.add(0, tmp);
        int size = mList.size();
        letterIndexes = new HashMap<String, Integer>();
        sections = new String[size];
        // Only adjacent items are compared, so a new run starts wherever a letter differs from the
        // one before it. For letters C, A, A, B at positions 0 to 3, A maps to 1 and B maps to 3.
        // If a letter comes back in a later run, its entry is overwritten with the later index.
        for (int i = 0; i < size; i++) {
            String currentLetter = mList.get(i).getFirstLetter();
            String previousLetter = i >= 1 ? mList.get(i - 1).getFirstLetter() : "";

            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
    }

    /**
     * Returns the row to scroll to for a letter, or -1 when no item starts a run with that letter.
     */
    public int getLetterPosition(String letter) {
        Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the hot-bank grid (type 0) and every later position is a bank row (type
        // 1), which matches VIEW_TYPE_COUNT of 2.
        if( position >= 1 ) {
            return 1;
        }

        return position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BankInfo getItem( int position ) {
        return mList.get(position);
    }

    @Override
    public long getItemId( int position ) {
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        int type = getItemViewType( position );
        if( type == 0 ) {
            // The grid row is inflated anew on each call, with a new HotBankGridAdapter over
            // mHotList, so convertView is not reused for this row.
            convertView = inflater.inflate(R.layout.trade_view_hot_bank, parent, false);
            ScrollGridView gridView = (ScrollGridView) convertView.findViewById(R.id.gv_hot_bank);
            final HotBankGridAdapter hotCityGridAdapter = new HotBankGridAdapter(mContext,mHotList);
            gridView.setAdapter(hotCityGridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick( AdapterView<?> parent, final View view, int position, long id ) {
                    if( onBankClickListener != null ) {
                        // Reports the hot bank taken from the grid's own adapter, not from mList.
                        onBankClickListener.onClick( hotCityGridAdapter.getItem(position) );
                    }
                }
            });
        } else if( type == 1 ) {
            BankViewHolder holder = null;
            if( convertView == null ) {
                convertView = inflater.inflate(R.layout.trade_item_list_bank, parent, false);
                holder = new BankViewHolder();
                holder.letter = (TextView) convertView.findViewById(R.id.tv_letter);
                holder.name = (TextView) convertView.findViewById(R.id.tv_bank_name);
                convertView.setTag(holder);
            } else {
                holder = (BankViewHolder) convertView.getTag();
            }
            if( position >= 0 ) {
                final String bankName = mList.get(position).getBankName();
                holder.name.setText( bankName );
                String currentStr = mList.get(position).getFirstLetter();
                String previousStr = position >= 1 ? mList.get(position - 1).getFirstLetter() : "";
                // The header letter shows only on the first row of a run, using the same adjacent
                // comparison as the constructor; row 1 is compared with the placeholder at 0. The
                // letter is shown upper-cased, and it is set to GONE on the other rows so a
                // recycled view does not keep a stale header.
                if (!TextUtils.equals(currentStr, previousStr)) {
                    holder.letter.setVisibility(View.VISIBLE);
                    String firstWord = currentStr.toUpperCase();
                    holder.letter.setText(firstWord);
                } else {
                    holder.letter.setVisibility(View.GONE);
                }

                holder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if( onBankClickListener != null ) {
                            // The item is looked up at click time, so it reflects mList as it is
                            // then.
                            onBankClickListener.onClick( mList.get(position) );
                        }
                    }
                });
            }
        }
        return convertView;
    }

    public static class BankViewHolder {
        TextView letter;
        TextView name;
    }

    /**
     * Receives the chosen BankInfo from either a grid cell or a name row.
     */
    public interface OnBankClickListener {
        public void onClick( BankInfo bankInfo );
    }

    /**
     * Stays null until setOnBankClickListener is called, and while it is null clicks do nothing.
     */
    private OnBankClickListener onBankClickListener;
    public void setOnBankClickListener( OnBankClickListener listener ) {
        this.onBankClickListener = listener;
    }
}
