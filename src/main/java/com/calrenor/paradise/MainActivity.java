/*
 * Runs the main screen: a header with the user's avatar and nickname sits above a tab strip and a
 * pager of three fragments. initView registers with EventBus, fills the tab list and calls
 * initTableLayout. initTableLayout pairs each tab index with a fragment and gives both lists to
 * one adapter. It also wires a MagicIndicator navigator whose titles are read from the same list,
 * so tab order and page order must agree. A SetUserEvent fills the header and caches the name and
 * avatar in shared preferences, and onDestroy ends the EventBus registration begun in initView.
 */
package com.calrenor.paradise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrenor.paradise.adapter.TableViewLazyAdapter;
import com.calrenor.paradise.base.BaseActivity;
import com.calrenor.paradise.base.BaseLazyFragment;
import com.calrenor.paradise.bean.RecommendGameBean;
import com.calrenor.paradise.bean.TabClassBean;
import com.calrenor.paradise.box.TreasureBoxFragment;
import com.calrenor.paradise.event.EventTags;
import com.calrenor.paradise.home.HomeFragment;
import com.calrenor.paradise.mine.MineActivity;
import com.calrenor.paradise.red.RedFragment;
import com.calrenor.paradise.util.ActivityCollector;
import com.calrenor.paradise.util.SharedPreferencedUtils;
import com.calrenor.paradise.util.StringUtil;
import com.calrenor.paradise.util.ToastUtil;
import com.calrenor.paradise.util.statusbar.StatusBarUtils;
import com.calrenor.paradise.view.CustomCircleImageView;
import com.calrenor.paradise.view.NoScrollViewPager;
import com.calrenor.paradise.view.dialog.DialogNewAndSpeed;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.userIcon)
    CustomCircleImageView userIcon;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.toLayout)
    LinearLayout toLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private FragmentManager fragmentManager;
    /**
     * Pages in tab order, where entry i is the page for tab i; cleared and refilled by
     * initTableLayout.
     */
    List<BaseLazyFragment> mFragments = new ArrayList<>();
    /**
     * Tab titles. The navigator adapter reads its count and title text from this field, and the
     * pager adapter receives the same list as an argument, so both see one order.
     */
    List<TabClassBean> list = new ArrayList<>();
    /**
     * The three page fragments are created once with the activity and reused whenever
     * initTableLayout rebuilds mFragments.
     */
    HomeFragment homeFragment = new HomeFragment();
    RedFragment redFragment = new RedFragment();
    TreasureBoxFragment treasureBoxFragment = new TreasureBoxFragment();
    RecommendGameBean recommendGameBean;
    DialogNewAndSpeed newAndSpeed;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The check stops a second registration if initView runs again on the same instance,
        // because EventBus rejects a duplicate subscriber with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtils.with(this).init().setStatusTextColorWhite(true, this);
        fragmentManager = getSupportFragmentManager();
        TabClassBean tabClassBean1 = new TabClassBean();
        tabClassBean1.name = "赏金任务";
        TabClassBean tabClassBean2 = new TabClassBean();
        tabClassBean2.name = "定时红包";
        TabClassBean tabClassBean3 = new TabClassBean();
        tabClassBean3.name = "万元宝箱";
        list.clear();
        list.add(tabClassBean1);
        list.add(tabClassBean2);
        list.add(tabClassBean3);
        initTableLayout(list);
    }


    /**
     * Maps tab index to fragment: 0 is home, 1 is red and 2 is the treasure box, and any index
     * past 2 adds nothing. A null or empty list returns after clearing mFragments, before any
     * adapter is set.
     */
    private void initTableLayout(List<TabClassBean> tabClassBeanList) {
        mFragments.clear();
        if (tabClassBeanList == null || tabClassBeanList.size() == 0) {
            return;
        }
        for (int i = 0; i < tabClassBeanList.size();
             i++) {
            switch (i) {
                case 0:
                    mFragments.add(homeFragment);
                    break;
                case 1:
                    mFragments.add(redFragment);
                    break;
                case 2:
                    mFragments.add(treasureBoxFragment);
                    break;
                default:
                    break;
            }
        }
        TableViewLazyAdapter tableViewLazyAdapter = new TableViewLazyAdapter(getSupportFragmentManager(), mFragments, tabClassBeanList);
        viewPager.setScroll(false);
        viewPager.setAdapter(tableViewLazyAdapter);
        // 默认加载全部首页
        viewPager.setOffscreenPageLimit(tabClassBeanList.size());
        // Passes the pager's scroll, selection and state events to the indicator; on selection it
        // also swaps the header background, with page 1 and page 2 having their own image and
        // every other index using the home image.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicIndicator.onPageScrolled(i, v, i1);
            }


            @Override
            public void onPageSelected(int i) {
                magicIndicator.onPageSelected(i);
                if (1 == i) {
                    toLayout.setBackgroundResource(R.mipmap.red_top_bg);
                } else if (2 == i) {
                    toLayout.setBackgroundResource(R.mipmap.box_top_bg);
                } else {
                    toLayout.setBackgroundResource(R.mipmap.home_top_bg);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Count and titles come from the field list, which initView also passes to
                // initTableLayout, so each title lines up with its page.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.main_tab_title);
                TextView title = commonPagerTitleView.findViewById(R.id.title);
                View selectIndicatorView = commonPagerTitleView.findViewById(R.id.selectIndicatorView);
                title.setText(list.get(index).name);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Selection is shown inside the title itself. A selected title is bold at 15
                    // sp with its marker visible, and a deselected one is normal at 14 sp with the
                    // marker hidden; a bare number passed to setTextSize is read as sp.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //字体
                        title.setTextSize(15);//字号
                        selectIndicatorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //字体
                        title.setTextSize(14);//字号
                        selectIndicatorView.setVisibility(View.INVISIBLE);
                    }

                    // Left empty, so nothing animates while a page is dragged, and titles change
                    // only on select and deselect.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page, because the title index equals the
                        // page position.
                        viewPager.setCurrentItem(index);
                    }
                });


                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No shared indicator bar is returned; the marker view in each title shows the
                // selection instead.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Runs on the main thread because it writes to views. Stored values win over the event: the
     * nickname or avatar is taken from the event only when the stored value is empty, and is then
     * read back from storage. For example, a stored "A" with an event "B" shows "A".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserEvent(EventTags.SetUserEvent event) {
        String nickName = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_NICKNAME, "");
        if (StringUtil.isEmpty(nickName)) {
            SharedPreferencedUtils.setString(this, SharedPreferencedUtils.USER_NICKNAME, event.getUser().nickName);
            nickName = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_NICKNAME, "");
        }
        nameTv.setText(nickName);
        String avatar = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_AVATAR, "");
        if (StringUtil.isEmpty(avatar)) {
            SharedPreferencedUtils.setString(this, SharedPreferencedUtils.USER_AVATAR, event.getUser().headUrl);
            avatar = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_AVATAR, "");
        }

        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        Glide.with(context).load(avatar).apply(requestOptions).into(userIcon);
    }

    @OnClick(R.id.toLayout)
    public void onViewClick() {
        Intent intent = new Intent(this, MineActivity.class);
        startActivity(intent);
    }

    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press always
     * shows the hint.
     */
    private long firstTime = 0;

    /**
     * Two back presses within 2000 ms call ActivityCollector.finishAll. For example, a press at
     * 10000 sets firstTime, a press at 11500 (gap 1500) exits, and a press at 12500 (gap 2500)
     * shows the toast again and moves firstTime to 12500.
     */
    public void toFinish() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtil.showToast(this, "再按一次退出");
            firstTime = secondTime;
        } else {
            ActivityCollector.finishAll();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toFinish();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Ends the registration made in initView so the bus stops delivering SetUserEvent to this
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
