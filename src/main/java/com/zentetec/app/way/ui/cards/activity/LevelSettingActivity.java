/*
 * Edits a list of member levels. It takes the list from the "level_data" extra and shows it
 * through LevelSettingAdapter, wrapped in an LuRecyclerViewAdapter. A footer button appends blank
 * rows. Nothing is sent while the screen is open; on destroy the named entries are turned into
 * JSON and posted on EventBus as a LevelClubSettingBean.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.google.gson.Gson;
import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityLevelsettingBinding;
import com.zentetec.app.way.model.bean.LevelClubSettingBean;
import com.zentetec.app.way.model.bean.LevelDataBean;
import com.zentetec.app.way.presenter.LevelSettingPresenter;
import com.zentetec.app.way.presenter.contract.LevelSettingContract;
import com.zentetec.app.way.ui.cards.adapter.LevelSettingAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员等级
 */
public class LevelSettingActivity extends BActivity<LevelSettingPresenter> implements LevelSettingContract.View, View.OnClickListener {

    private ActivityLevelsettingBinding mBind;
    private LuRecyclerViewAdapter mLuRecyclerViewAdapter = null;
    private LevelSettingAdapter levelSettingAdapter;
    private Button saveCard;
    /**
     * The same list instance is handed to LevelSettingAdapter, so the rows added here and the
     * entries the adapter holds are what onDestroy reads.
     */
    private List<LevelDataBean> levelSettingBeanList = new ArrayList<>();

    @Override
    protected void initInject() {
        mBind = DataBindingUtil.bind(rootView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBind.lurecyclerview.setLayoutManager(layoutManager);

        // Without the extra, the list starts with one blank level so the recycler has a row to
        // edit.
        levelSettingBeanList = (List<LevelDataBean>) getIntent().getSerializableExtra("level_data");
        if (levelSettingBeanList == null) {
            levelSettingBeanList = new ArrayList<>();
            levelSettingBeanList.add(new LevelDataBean());
        }
        levelSettingAdapter = new LevelSettingAdapter(this, levelSettingBeanList);
        mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(levelSettingAdapter);
        // The save_card button lives in a footer view added after the rows, so it sits below the
        // last level.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_level_btn, null);
        saveCard = (Button) view.findViewById(R.id.save_card);
        mLuRecyclerViewAdapter.addFooterView(view);
        mBind.lurecyclerview.setAdapter(mLuRecyclerViewAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_levelsetting;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void setListeners() {
        saveCard.setOnClickListener(this);
    }


    @Override
    protected String getPageName() {
        return getString(R.string.level_setting);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_card:
                levelSettingBeanList.add(new LevelDataBean());
                // The position is counted in the inner adapter's list: with three levels, the new
                // one lands at index 3 after the add.
                levelSettingAdapter.notifyItemInserted(levelSettingBeanList.size() - 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // state becomes true when any entry has an empty name; such entries are left out of both
        // outputs.
        Boolean state = false;
        Map<String, String> levelMapParam = new HashMap<>();
        List<LevelDataBean> levelParam = new ArrayList<>();
        for (int i = 0; i < levelSettingBeanList.size(); i++) {
            if (levelSettingBeanList.get(i).level_name.equals("")) {
                state = true;
            } else {
                // Keys are level names with the fixed value "i". Two levels with the same name
                // give one key, while levelParam keeps both.
                levelMapParam.put(levelSettingBeanList.get(i).level_name, "i");
                levelParam.add(levelSettingBeanList.get(i));
            }
        }

        // Posts unless every entry was blank. Two blank rows give state true and an empty
        // levelParam, so nothing is posted. One blank row and one named row post just the named
        // one. An empty list leaves state false and posts an empty array.
        if (!state || levelParam.size() != 0) {
            LevelClubSettingBean levelClubSettingBean = new LevelClubSettingBean();
            levelClubSettingBean.levelParam = new Gson().toJson(levelParam);
            levelClubSettingBean.param = levelMapParam;
            EventBus.getDefault().post(levelClubSettingBean);
        }
    }

}
