/*
 * Supplies the cells of a grid of shortcuts, each an icon above a label, taken from one of three
 * pairs of parallel resource arrays. With isCardGv set, the three card entries are shown.
 * Otherwise the stored user type picks the six-entry set, or the three-entry set for type "2".
 * getCount and getView make the same three-way choice, so each pair must keep equal lengths and
 * the user type must not change between counting and binding. Cell and icon sizes are fractions of
 * the screen width, fixed once in the constructor.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.CustomAdapter;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SystemUtil;

public class MainGvAdapter extends CustomAdapter {

    /**
     * Fixed at construction; when true the card arrays are used and the user type is not
     * consulted.
     */
    private boolean isCardGv;
    /**
     * Cell width, cell height and icon side all come from the screen width, for example 360, 270
     * and 98 pixels on a 1080-pixel screen (1080 / 11 truncates to 98).
     */
    private int itemWidth;
    private int itemHeight;
    private int ivWidth;
    /**
     * Labels for the six-entry grid; index i labels the icon at index i of item_img.
     */
    private int[] item_text = new int[]{R.string.proceeds, R.string.deal,
            R.string.goods_manage, R.string.members_manage,
            R.string.cards_manage, R.string.taiqian};
    private int[] item_img = new int[]{R.mipmap.ic_cash_register, R.mipmap.ic_turnover_bill,
            R.mipmap.ic_goods, R.mipmap.ic_members,
            R.mipmap.ic_cards, R.mipmap.ic_taiqian};
    
    /**
     * Three-entry pair used instead of item_text and item_img when the user type is "2".
     */
    private int[] delegate_item_text = new int[]{R.string.client, R.string.deal,
            R.string.report};
    private int[] delegate_item_img = new int[]{R.mipmap.ic_client, R.mipmap.ic_turnover_bill,
            R.mipmap.ic_report};
    
    /**
     * Card-grid pair; item_cardsImg also sets the card grid's count, so item_cardsText needs at
     * least as many entries.
     */
    private int[] item_cardsImg = new int[]{R.mipmap.ic_vip, R.mipmap.ic_coupons,
            R.mipmap.ic_more};
    private int[] item_cardsText = new int[]{R.string.vip, R.string.coupons,
            R.string.more};

    public MainGvAdapter(Activity context, boolean isCardGv) {
        mContext = context;
        this.isCardGv = isCardGv;
        // Integer division floors each size, so three cells of width / 3 can be a pixel or two
        // short of the full width.
        int width = SystemUtil.getScreenWidth(context);
        itemWidth = width / 3;
        itemHeight = width / 4;
        ivWidth = width / 11;
    }

    @Override
    public int getCount() {
        // The card grid gives 3. Otherwise user type "2" gives 3 and any other type gives 6.
        return !isCardGv ? (!PreferenceUtil.getInstance().getUserType().equals("2") ? item_text.length : delegate_item_text.length) : item_cardsImg.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the position itself, boxed, not a data object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A new cell is inflated only when no recycled view is offered; the holder stored as its
        // tag saves the findViewById calls on reuse.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_gv_item_main, parent, false);
            vh.gridIv_main = convertView.findViewById(R.id.gridIv_main);
            vh.gridTv_main = convertView.findViewById(R.id.gridTv_main);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The same choice as getCount indexes the icon by position, so position must be below the
        // count that getCount returned.
        vh.gridIv_main.setImageResource(!isCardGv ? (!PreferenceUtil.getInstance().getUserType().equals("2") ? item_img[position] : delegate_item_img[position]) : item_cardsImg[position]);
        // Size and layout params are set on every bind, so a recycled cell always gets the current
        // icon size.
        vh.gridIv_main.setLayoutParams(new LinearLayout.LayoutParams(ivWidth, ivWidth));
        vh.gridTv_main.setText(!isCardGv ? (!PreferenceUtil.getInstance().getUserType().equals("2") ? item_text[position] : delegate_item_text[position]) : item_cardsText[position]);
        // Cells are forced to itemWidth by itemHeight whatever the inflated layout declares.
        convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));

        return convertView;
    }

    /**
     * Caches the icon and label views that are found once for each inflated cell.
     */
    private class ViewHolder {
        ImageView gridIv_main;
        TextView gridTv_main;
    }

}
