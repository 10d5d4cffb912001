/*
 * Lets the user attach up to three spec types to a goods item, each with a list of values, and
 * builds one price/stock row for every combination of those values. The spec adapter reports each
 * change through notifyDataChange, which joins every combination's values with "+" into a row
 * label and pre-fills cost, price and stock from any matching existing record found by the
 * presenter. Spec types arrive from the presenter in setGoodSpec, and an existing item's specs
 * arrive in setGoodSpecifications; whichever comes second builds the spec rows. The title's action
 * and back handlers validate the rows and report the result to AddGoodActivity, and
 * getPriceStockList and getGoodSpecNameValues turn the data into comma-joined strings.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CategoryBean;
import com.zentetec.app.way.model.bean.GoodDetailBean;
import com.zentetec.app.way.model.bean.PriceStockBean;
import com.zentetec.app.way.model.bean.SpecBean;
import com.zentetec.app.way.presenter.GoodSpecPresenter;
import com.zentetec.app.way.presenter.contract.GoodSpecContract;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.goods.activity.ImageViewActivity;
import com.zentetec.app.way.ui.goods.adapter.PriceStockAdapter;
import com.zentetec.app.way.ui.goods.adapter.SpecAdapter;
import com.zentetec.app.way.ui.merchant.adapter.LeftAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

public class GoodSpecFragment extends BaseFragment<GoodSpecPresenter> implements GoodSpecContract.View,
        SpecAdapter.SpecDataChangeListener {

    @BindView(R.id.title_goodSpec)
    TemplateTitle title_goodSpec;

    @BindView(R.id.rv1_goodSpec)
    RecyclerView rv1_goodSpec;

    @BindView(R.id.rv2_goodSpec)
    RecyclerView rv2_goodSpec;

    @BindView(R.id.exampleTv_goodSpec)
    TextView exampleTv_goodSpec;

    @BindView(R.id.addSpecTv_goodSpec)
    TextView addSpecTv_goodSpec;

    @BindView(R.id.setAllTv_goodSpec)
    TextView setAllTv_goodSpec;

    //提交规格时是否调用弹窗提示并退出
    private boolean showAndExit;
    /**
     * Specs of an existing goods item, set by setGoodSpecifications; setGoodSpec turns each into a
     * SpecBean, and it stays null for a new item.
     */
    private List<GoodDetailBean.DataBean.SpecBean> mGoodSpecList;
    /**
     * Stored cost, price and quantity per value combination of an existing item; setPriceStockBean
     * looks each new row label up here through the presenter.
     */
    private List<GoodDetailBean.DataBean.SpecificationsBean> specifications;

    private SpecAdapter mSpecAdapter = new SpecAdapter();
    /**
     * The price/stock rows, also given to the adapter's constructor; notifyDataChange clears and
     * refills it, and result() replaces it with the adapter's getDatas().
     */
    private List<PriceStockBean> psbList = new ArrayList<>();
    private PriceStockAdapter mPriceStockAdapter = new PriceStockAdapter(psbList);

    /**
     * Latest spec list reported by the adapter; showSpecPw reads its size to cap the types at
     * three, and getGoodSpecNameValues serializes it.
     */
    private List<SpecBean> specList = new ArrayList<>();
    /**
     * Spec types from the presenter, empty until setGoodSpec; a SpecBean's select position is an
     * index into this list.
     */
    private List<CategoryBean> spinnerList = new ArrayList<>();

    private ListView lv_addSpec;
    private PopupWindow addSpecPW;
    private PopupWindow setPriceStockPW;
    /**
     * Created only in setGoodSpec, so it is null until the spec types arrive; the add-spec done
     * button checks for that.
     */
    private LeftAdapter leftAdapter;

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_goodSpec, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_good_spec;
    }

    @Override
    protected void initEventAndData() {
        // setAddSpecPw must run before the types can arrive, because it assigns lv_addSpec, which
        // setGoodSpec gives an adapter.
        setRv();
        setAddSpecPw();
        setPriceStockPw();
    }

    @Override
    protected void setListeners() {
        title_goodSpec.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving goes ahead only when every row has a price and a stock; otherwise a toast
                // asks for them.
                if (!result()) {
                    ToastUtil.shortShow(R.string.input_price_stock);
                } else {
                    showAddResult();
                }
            }
        });
        title_goodSpec.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back reports the result even when validation fails, passing false.
                showAddResult();
            }
        });

    }

    /**
     * result() also replaces psbList with the adapter's rows, so any later getPriceStockList call
     * reads the edited values.
     */
    private void showAddResult() {
        ((AddGoodActivity) mActivity).showAddGoodFrag(result());
    }

    private void showAddResultAndDismiss() {
        // Cleared first, so a later notifyDataChange does not trigger this again.
        showAndExit = false;
        ((AddGoodActivity) mActivity).showAddGoodFrag(result());
        ((AddGoodActivity) mActivity).showAndDismiss();
    }

    @Override
    public boolean onBackPressedSupport() {
        showAddResult();
        // Back is handled here rather than left to the default handling.
        return true;
    }

    private void setRv() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mActivity);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mActivity);
        rv1_goodSpec.setLayoutManager(layoutManager1);
        rv2_goodSpec.setLayoutManager(layoutManager2);

        // One decoration instance draws the divider in both lists.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, OrientationHelper.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.line_divider));
        rv1_goodSpec.addItemDecoration(itemDecoration);
        rv2_goodSpec.addItemDecoration(itemDecoration);

        rv1_goodSpec.setAdapter(mSpecAdapter);
        rv2_goodSpec.setAdapter(mPriceStockAdapter);

        // Spec edits in the adapter reach notifyDataChange through this listener.
        mSpecAdapter.setSpecDataChangeListener(this);
    }

    @OnClick(R.id.addSpecTv_goodSpec)
    public void showSpecPw() {
        // At most three types, matching notifyDataChange, which builds rows only for one to three
        // specs; a null list passes straight to the popup.
        if (specList != null && specList.size() == 3) {

            ToastUtil.show(R.string.most_three_type);
        } else {
            SystemUtil.showPopupWindowAlpha(mActivity, addSpecPW, addSpecTv_goodSpec, Gravity.CENTER);
        }
    }

    @OnClick(R.id.exampleTv_goodSpec)
    public void checkExample() {
        startActivity(new Intent(mActivity, ImageViewActivity.class)
                .putExtra("intent_data", "spec_sample"));
    }

    @OnClick(R.id.setAllTv_goodSpec)
    public void setAllSpec() {
        // Setting every row at once is offered only when rows exist.
        if (psbList.size() > 0) {
            SystemUtil.showPopupWindowAlpha(mActivity, setPriceStockPW, setAllTv_goodSpec, Gravity.CENTER);
        } else {
            ToastUtil.show(R.string.add_spec_type);
        }

    }

    private void setAddSpecPw() {
        View addSpecView = SystemUtil.inflatePopupView(mActivity, 1);

        addSpecView.findViewById(R.id.bgView_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.dismissPw(addSpecPW);
            }
        });
        lv_addSpec = (ListView) addSpecView.findViewById(R.id.leftView_pw);
        lv_addSpec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap only records the choice; the done button applies it.
                leftAdapter.setSelectPosition(i);
            }
        });

        addSpecView.findViewById(R.id.cancelTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.dismissPw(addSpecPW);
            }
        });
        addSpecView.findViewById(R.id.doneTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 when the types have not loaded yet, which leads to the select_spec toast
                // below.
                int selectItem = leftAdapter == null ? -1 : leftAdapter.getSelectPosition();
                SparseArray<String> items = mSpecAdapter.getSelectItems();
                if (selectItem >= 0) {
                    // A type whose name already appears among the adapter's selected items is
                    // refused; for example, picking a type named Size a second time shows
                    // spec_cannt_same and adds nothing.
                    if (items.indexOfValue(spinnerList.get(selectItem).getName()) == -1) {
                        //保存spec状态
                        SpecBean specBean = new SpecBean();
                        specBean.setSelectPosition(selectItem);
                        mSpecAdapter.submitTag();
                        mSpecAdapter.addSpecBean(specBean);
                    } else {
                        ToastUtil.show(R.string.spec_cannt_same);
                    }
                    // The popup closes after both a new type and a refused duplicate.
                    SystemUtil.dismissPw(addSpecPW);
                } else {
                    ToastUtil.show(R.string.select_spec);
                }
            }
        });
        addSpecPW = SystemUtil.createPopupWindowAlpha2(mActivity, addSpecView);

        // Requested only after lv_addSpec is assigned, since the result arrives in setGoodSpec,
        // which uses it.
        mPresenter.fetchGoodSpec();
    }

    private void setPriceStockPw() {
        View setPriceStockView = LayoutInflater.from(mActivity).inflate(R.layout.layout_set_price_stock, null);
        final EditText purchasingPriceEt_setPriceStock = (EditText) setPriceStockView.findViewById(R.id.purchasingPriceEt_setPriceStock);
        final EditText priceEt_setPriceStock = (EditText) setPriceStockView.findViewById(R.id.priceEt_setPriceStock);
        final EditText stockEt_setPriceStock = (EditText) setPriceStockView.findViewById(R.id.stockEt_setPriceStock);
        TextView cancelTv_setPriceStock = (TextView) setPriceStockView.findViewById(R.id.cancelTv_setPriceStock);
        TextView confirmTv_setPriceStock = (TextView) setPriceStockView.findViewById(R.id.confirmTv_setPriceStock);

        purchasingPriceEt_setPriceStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke in the cost field goes through validateMoney; the stock field has
                // no watcher.
                SystemUtil.validateMoney(charSequence, purchasingPriceEt_setPriceStock);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        priceEt_setPriceStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                SystemUtil.validateMoney(charSequence, priceEt_setPriceStock);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cancelTv_setPriceStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.dismissPw(setPriceStockPW);
            }
        });
        confirmTv_setPriceStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String unifiedPurchasingPrice = purchasingPriceEt_setPriceStock.getText().toString();
                String unifiedPrice = priceEt_setPriceStock.getText().toString();
                String unifiedStock = stockEt_setPriceStock.getText().toString();
                // Only all three fields being empty is refused; if any is filled, all three values
                // are copied to every row, so an empty field sets that value to an empty string on
                // every row.
                if (TextUtils.isEmpty(unifiedPurchasingPrice)
                        && TextUtils.isEmpty(unifiedPrice)
                        && TextUtils.isEmpty(unifiedStock)) {
                    ToastUtil.show(R.string.input_price_stock);
                } else {
                    if (psbList != null && psbList.size() > 0) {
                        for (PriceStockBean b : psbList) {
                            b.setCost(unifiedPurchasingPrice);
                            b.setPrice(unifiedPrice);
                            b.setStock(unifiedStock);
                        }
                        // The beans were changed in place, so the adapter is told to redraw them
                        // all.
                        mPriceStockAdapter.notifyDataSetChanged();
                    }
                    SystemUtil.dismissPw(setPriceStockPW);
                }
            }
        });
        setPriceStockPW = SystemUtil.createPopupWindowAlphaWithPadding(mActivity, setPriceStockView);
    }

    @Override
    public void setGoodSpec(List<CategoryBean> mList) {
        spinnerList = mList;
        leftAdapter = new LeftAdapter(mActivity, spinnerList);
        // leftAdapter is created only here, when the spec types arrive.
        lv_addSpec.setAdapter(leftAdapter);
        mSpecAdapter.setSpinnerAdapter(mActivity, spinnerList);
        // For an existing item, each stored spec becomes a SpecBean with its name and values,
        // pointed at the type of the same name.
        if (mGoodSpecList != null && mGoodSpecList.size() > 0) {
            for (GoodDetailBean.DataBean.SpecBean spec : mGoodSpecList) {
                SpecBean mSpec = new SpecBean();
                mSpec.setSpecName(spec.getName());
                mSpec.setSpecValues(spec.getValue());
                mSpec.setSelectPosition(getSpecSelectItem(spec.getName()));
                mSpecAdapter.addSpecBean(mSpec);
            }
        }
    }

    @Override
    public void notifyDataChange(List<SpecBean> list) {
        specList = list;
        //如果规格项不为空
        if (list != null && list.size() > 0) {
            // One slot per spec; a spec with no values leaves its slot null, and the branches
            // below use null to leave that spec out of the combinations.
            String[][] specArray = new String[list.size()][];
            for (int i = 0; i < list.size(); i++) {
                SpecBean specBean = list.get(i);
                if (specBean.getSpecValues() != null && specBean.getSpecValues().size() > 0) {
                    specArray[i] = new String[specBean.getSpecValues().size()];
                    specBean.getSpecValues().toArray(specArray[i]);
                }
            }
            // Rows are rebuilt from scratch on each change.
            psbList.clear();
            mPriceStockAdapter.clear();
            // With one spec, each value is its own row; for example, values S and M give rows "S"
            // and "M".
            if (specArray.length == 1 && specArray[0] != null) {
                for (int i = 0; i < specArray[0].length; i++) {
                    StringBuilder stringBuilder = new StringBuilder("");
                    stringBuilder.append(specArray[0][i]);
                    setPriceStockBean(stringBuilder);
                }
            } else if (specArray.length == 2) {
                if (specArray[0] != null && specArray[1] == null) {
                    for (int i = 0; i < specArray[0].length; i++) {
                        StringBuilder stringBuilder = new StringBuilder("");
                        stringBuilder.append(specArray[0][i]);
                        setPriceStockBean(stringBuilder);
                    }
                }
                if (specArray[0] == null && specArray[1] != null) {
                    for (int i = 0; i < specArray[1].length; i++) {
                        StringBuilder stringBuilder = new StringBuilder("");
                        stringBuilder.append(specArray[1][i]);
                        setPriceStockBean(stringBuilder);
                    }
                }
                if (specArray[0] != null && specArray[1] != null) {
                    for (int i = 0; i < specArray[0].length; i++) {
                        for (int j = 0; j < specArray[1].length; j++) {
                            StringBuilder stringBuilder = new StringBuilder("");
                            stringBuilder.append(specArray[0][i]).append("+").append(specArray[1][j]);
                            setPriceStockBean(stringBuilder);

                        }
                    }
                }

            } else if (specArray.length == 3) {
                if (specArray[0] != null && specArray[1] == null && specArray[2] == null) {
                    for (int i = 0; i < specArray[0].length; i++) {
                        StringBuilder stringBuilder = new StringBuilder("");
                        stringBuilder.append(specArray[0][i]);
                        setPriceStockBean(stringBuilder);
                    }
                }
                if (specArray[0] == null && specArray[1] != null && specArray[2] == null) {
                    for (int i = 0; i < specArray[1].length; i++) {
                        StringBuilder stringBuilder = new StringBuilder("");
                        stringBuilder.append(specArray[1][i]);
                        setPriceStockBean(stringBuilder);
                    }
                }
                if (specArray[0] == null && specArray[1] == null && specArray[2] != null) {
                    for (int i = 0; i < specArray[2].length; i++) {
                        StringBuilder stringBuilder = new StringBuilder("");
                        stringBuilder.append(specArray[2][i]);
                        setPriceStockBean(stringBuilder);
                    }
                }
                if (specArray[0] == null && specArray[1] != null && specArray[2] != null) {
                    for (int i = 0; i < specArray[1].length; i++) {
                        for (int j = 0; j < specArray[2].length; j++) {
                            StringBuilder stringBuilder = new StringBuilder("");
                            stringBuilder.append(specArray[1][i]).append("+").append(specArray[2][j]);
                            setPriceStockBean(stringBuilder);

                        }
                    }
                }
                if (specArray[0] != null && specArray[1] == null && specArray[2] != null) {
                    for (int i = 0; i < specArray[0].length; i++) {
                        for (int j = 0; j < specArray[2].length; j++) {
                            StringBuilder stringBuilder = new StringBuilder("");
                            stringBuilder.append(specArray[0][i]).append("+").append(specArray[2][j]);
                            setPriceStockBean(stringBuilder);

                        }
                    }
                }
                if (specArray[0] != null && specArray[1] != null && specArray[2] == null) {
                    for (int i = 0; i < specArray[0].length; i++) {
                        for (int j = 0; j < specArray[1].length; j++) {
                            StringBuilder stringBuilder = new StringBuilder("");
                            stringBuilder.append(specArray[0][i]).append("+").append(specArray[1][j]);
                            setPriceStockBean(stringBuilder);

                        }
                    }
                }
                if (specArray[0] != null && specArray[1] != null && specArray[2] != null) {
                    for (int i = 0; i < specArray[0].length; i++) {
                        for (int j = 0; j < specArray[1].length; j++) {
                            for (int l = 0; l < specArray[2].length; l++) {
                                StringBuilder stringBuilder = new StringBuilder("");
                                stringBuilder.append(specArray[0][i]).append("+").append(specArray[1][j]).append("+").append(specArray[2][l]);
                                setPriceStockBean(stringBuilder);

                            }
                        }
                    }
                }
            }


            // The row list and the title action appear only when at least one combination exists.
            if (psbList.size() > 0) {
                if (rv2_goodSpec.getVisibility() == View.GONE) {
                    rv2_goodSpec.setVisibility(View.VISIBLE);
                    title_goodSpec.setMoreTextVisible(true);
                }
                mPriceStockAdapter.addItems(psbList);
            }

            //所有规格项都没有规格值时隐藏价格库存列表
            if ((list.size() == 1 && specArray[0] == null)
                    || (list.size() == 2 && specArray[0] == null && specArray[1] == null)
                    || (list.size() == 3 && specArray[0] == null && specArray[1] == null && specArray[2] == null)) {
                if (rv2_goodSpec.getVisibility() == View.VISIBLE) {
                    rv2_goodSpec.setVisibility(View.GONE);
                    title_goodSpec.setMoreTextVisible(false);
                }
            }

            if (showAndExit) {
                // Posted to the view's message queue, so the hand-over runs after this callback
                // has finished updating the lists.
                title_goodSpec.post(new Runnable() {
                    @Override
                    public void run() {
                        showAddResultAndDismiss();
                    }
                });
            }

        } else {
            // A null or empty list clears the specs and the rows and hides the row list.
            mSpecAdapter.clearItems();
            psbList.clear();
            mPriceStockAdapter.clear();
            if (rv2_goodSpec.getVisibility() == View.VISIBLE) {
                title_goodSpec.setMoreTextVisible(false);
                rv2_goodSpec.setVisibility(View.GONE);
            }
        }

    }


    private void setPriceStockBean(StringBuilder stringBuilder) {
        PriceStockBean priceStockBean = new PriceStockBean();
        priceStockBean.setSpecDesc(stringBuilder.toString());

        // When the presenter finds a stored record for this label, its cost, price and quantity
        // pre-fill the row; otherwise they stay unset.
        GoodDetailBean.DataBean.SpecificationsBean tempBean = mPresenter.getSpecifications(stringBuilder.toString(), specifications);
        if (tempBean != null) {
            priceStockBean.setCost(tempBean.getCost());
            priceStockBean.setPrice(tempBean.getPrice());
            priceStockBean.setStock(tempBean.getQuantity());
        }

        // The duplicate check uses PriceStockBean's equals.
        if (!psbList.contains(priceStockBean)) {
            psbList.add(priceStockBean);
        }
    }

    //验证表单，每个规格都需填写价格和库存
    private boolean result() {
        boolean z = false;
        // The adapter's list is taken as the source of truth, since the user edits prices there.
        psbList = mPriceStockAdapter.getDatas();
        if (psbList == null || psbList.size() == 0) {
            return z;
        }
        if (psbList.size() > 0) {
            for (PriceStockBean priceStockBean : psbList) {
                // Only price and stock are required; cost may be empty.
                if (TextUtils.isEmpty(priceStockBean.getPrice())
                        || TextUtils.isEmpty(priceStockBean.getStock())) {
                    return z;
                }
            }
        }
        z = true;
        return z;
    }

    //返回规格、库存、价格、成本各自以逗号拼接的字符串
    public String[] getPriceStockList() {
        // All four strings follow the same row order; for example, rows S (stock 10, price 5) and
        // M (stock 8, price 6) give "S,M", "10,8", "5,6" and the costs likewise; an empty list
        // gives four empty strings.
        if (psbList != null) {
            StringBuilder properties = new StringBuilder();
            StringBuilder quantity = new StringBuilder();
            StringBuilder price = new StringBuilder();
            StringBuilder cost = new StringBuilder();
            for (int i = 0; i < psbList.size(); i++) {
                PriceStockBean b = psbList.get(i);
                if (i < psbList.size() - 1) {
                    properties.append(b.getSpecDesc()).append(",");
                    quantity.append(b.getStock()).append(",");
                    price.append(b.getPrice()).append(",");
                    cost.append(b.getCost()).append(",");
                } else {
                    properties.append(b.getSpecDesc());
                    quantity.append(b.getStock());
                    price.append(b.getPrice());
                    cost.append(b.getCost());
                }
            }
            return new String[]{properties.toString(), quantity.toString(), price.toString(), cost.toString()};
        }

        return new String[]{"", "", "", ""};
    }

    //规格多属性拼接，返回一个字符串
    public String getGoodSpecNameValues() {
        // Each spec becomes id:values, with values joined by "+" and specs by commas; for example,
        // id 3 with [S, M] and id 7 with [Red] give "3:S+M,7:Red".
        StringBuilder specNameValues = new StringBuilder("");
        for (int i = 0; i < specList.size(); i++) {
            SpecBean specBean = specList.get(i);
            if (i < specList.size() - 1) {
                specNameValues.append(specBean.getSpecId())
                        .append(":")
                        .append(getSpecNameValues(specBean.getSpecValues()))
                        .append(",");
            } else {
                specNameValues.append(specBean.getSpecId())
                        .append(":")
                        .append(getSpecNameValues(specBean.getSpecValues()));
            }
        }
        return specNameValues.toString();
    }

    private String getSpecNameValues(List<String> specValues) {
        StringBuilder values = new StringBuilder();
        // Null or empty values give an empty string, so such a spec is written as "id:".
        for (int i = 0; specValues != null && i < specValues.size(); i++) {
            String value = specValues.get(i);
            if (i < specValues.size() - 1) {
                values.append(value).append("+");
            } else {
                values.append(value);
            }
        }
        return values.toString();
    }

    /**
     * Stores the data that setGoodSpec uses to pre-fill existing specs and their numbers, and
     * builds the rows now if the spec types have already arrived.
     */
    public void setGoodSpecifications(List<GoodDetailBean.DataBean.SpecBean> goodSpecList, List<GoodDetailBean.DataBean.SpecificationsBean> specifications) {
        // The title action is shown only when the item already has specs.
        if (goodSpecList != null && goodSpecList.size() > 0) {
            title_goodSpec.setMoreTextVisible(true);
        } else {
            title_goodSpec.setMoreTextVisible(false);
        }
        mGoodSpecList = goodSpecList;
        this.specifications = specifications;
        // The spec types may have arrived before the goods' specs: their rows are built now.
        if (!spinnerList.isEmpty() && mSpecAdapter.getItemCount() == 0) {
            setGoodSpec(spinnerList);
        }
    }

    /**
     * Returns the index of the first type with this name, or 0 when none matches, so an unknown
     * name selects the first type.
     */
    private int getSpecSelectItem(String name) {
        for (int i = 0; i < spinnerList.size(); i++) {
            if (spinnerList.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws the rows when the fragment is shown again, if there are any.
        if (!hidden && psbList.size() > 0) {
            mPriceStockAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected String getPageName() {
        return getString(R.string.good_spec);
    }

    /**
     * When true, the next notifyDataChange with a non-empty list reports the result and dismisses;
     * showAddResultAndDismiss clears the flag.
     */
    public void setShowAndExit(boolean show) {
        this.showAndExit = show;
    }
}
