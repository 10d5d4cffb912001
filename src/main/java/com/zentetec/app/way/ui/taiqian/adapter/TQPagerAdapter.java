/*
 * Pages table cards in a ViewPager, with one inflated layout per page showing the card's name,
 * number and barcode image loaded by ImageLoader. With a null or empty list, a single placeholder
 * page shows the no-card text and the failure image. Each created page is also kept in views by
 * position, so getView can return it later. setDatas swaps the list, and because getItemPosition
 * returns POSITION_NONE, every existing page is rebuilt on the next notifyDataSetChanged.
 */
package com.zentetec.app.way.ui.taiqian.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.Card2Bean;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 台签（二维码名牌）适配器
 */
public class TQPagerAdapter extends PagerAdapter {

    private LayoutInflater mLayoutInflater;
    private List<Card2Bean.DataBean> mList;
    private ArrayMap<Integer, View> views = new ArrayMap<>();

    public TQPagerAdapter(Context context, List<Card2Bean.DataBean> list) {
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // An empty or null list still yields one page, the placeholder built in instantiateItem's
        // else branch.
        return (mList != null && mList.size() > 0) ? mList.size() : 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE marks every page as changed, which forces instantiateItem to run
        // again after setDatas. Otherwise the old pages would keep showing stale data.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout itemLayout = (LinearLayout) mLayoutInflater.inflate(R.layout.layout_item_tq, null);
        TextView nameTv_taiQian = (TextView) itemLayout.findViewById(R.id.nameTv_taiQian);//台签名称控件
        TextView numTv_taiQian = (TextView) itemLayout.findViewById(R.id.numTv_taiQian);//台签号码控件
        ImageView qrCodeIv_taiQian = (ImageView) itemLayout.findViewById(R.id.qrCodeIv_taiQian);//台签二维码
        if (mList != null && mList.size() > 0) {
            Card2Bean.DataBean data = mList.get(position);
            nameTv_taiQian.setText(data.getCate_name());//台签名称
            numTv_taiQian.setText(data.getNo_number());//台签号码
            ImageLoader.load(itemLayout.getContext(), data.getBarcode_img(), qrCodeIv_taiQian, R.mipmap.ic_tq_failure, null);
        } else {
            numTv_taiQian.setText(R.string.no_tq);
            qrCodeIv_taiQian.setImageResource(R.mipmap.ic_tq_failure);
        }
        // The map is keyed by position, so a rebuilt page replaces the earlier view at the same
        // index. Destroyed pages are not removed from the map.
        views.put(position, itemLayout);
        container.addView(itemLayout);
        return itemLayout;
    }

    /**
     * 使用RxJava生成二维码
     *
     * @param codeIv 显示二维码图片的容器
     * @param path   二维码信息
     */
    private void toBitmapCode(final ImageView codeIv, final String path) {
        // Encodes path as a QR bitmap sized to the ImageView's measured height and sets it on the
        // view in onNext. A height of 0 before layout gives the encoder no size to work with.
        // onError leaves the image as it was.
        Observable.just(path).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String s) {
                        return QRCodeEncoder.syncEncodeQRCode(path, codeIv.getMeasuredHeight());
                    }
                })
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        codeIv.setImageBitmap(bitmap);
                    }
                });
    }

    public void setDatas(List<Card2Bean.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public View getView(int position) {
        // This returns null when no page has been created yet, or when the position was never
        // instantiated.
        return (views.size() > 0) ? views.get(position) : null;
    }
}
