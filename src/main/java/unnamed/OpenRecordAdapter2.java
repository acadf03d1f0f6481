/*
 * Shows a month's ledger as one flat RecyclerView list of three row kinds, picked by element
 * class: month headers (Integer yyyyMM), day summaries (DaysBean) and entries (RecordsBean).
 * setDate stores the list and records day positions in titlePositions and entry positions in
 * minxiPositions, each entry with a state map holding its position and an "iszk" expanded flag.
 * Tapping a day row runs rotateAnim, which flips the arrow, sets the flag on every entry between
 * that day and the next, and rebinds that range so onBindViewHolder shows or hides each entry's
 * swipe layout. removeDataByPosition deletes one element and moves all recorded positions down to
 * stay aligned. Entry taps and deletes go to listeners that must be set beforehand.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.MonthMinxiBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc : 月度明细列表适配器
 *
 */
public class OpenRecordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //标题、日期、流水项的布局类型
    public int typeTitle = 1, typeContent = 2, typeMinxi = 3;
    //数据来源
    public List<Object> dataList;
    //日期项的position集合
    public List<String> titlePositions = new ArrayList<>();
    //流水项的position集合
    public List<String> minxiPositions = new ArrayList<>();
    //流水项的显示状态，用于判断是否是展开(true)和收起(false)
    public List<Map<String, Object>> itemStates = new ArrayList<>();
    //展开或收起时记录的起始点
    public List<String> hiddenPositions = new ArrayList<String>();
    //展开或收起时记录的结束点
    public List<String> shownPositions = new ArrayList<String>();
    //getItemViewType的调用次数
    public int typeCounter = 0;

    @Override
    public int getItemViewType(int position) {
        // Every call is counted in typeCounter. Calling this method from elsewhere also raises
        // that count.
        typeCounter++;
        // The row kind comes from the element's runtime class: an Integer month header, a DaysBean
        // day summary or a RecordsBean entry, giving the three values onCreateViewHolder inflates
        // layouts for.
        if (dataList.get(position) instanceof Integer) {
            return typeTitle;
        } else if (dataList.get(position) instanceof MonthMinxiBean.DataBean.DaysBean) {
            return typeContent;
        } else if (dataList.get(position) instanceof MonthMinxiBean.DataBean.DaysBean.RecordsBean) {
            return typeMinxi;
        } else {
            return position;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setDate, counts as zero rows, so the adapter can be
        // attached to the RecyclerView before any data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    /***
     * 标题布局
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.open_record_date_tv);
        }

    }

    /***
     * 容器布局
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText; //每天日期
        public TextView workTimeText; //工时
        public TextView incomeText; //收入
        public TextView expenseText; //支出
        public ImageView expandIcon; //展开

        public ContentViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.day);
            workTimeText = (TextView) itemView.findViewById(R.id.gongshi);
            incomeText = (TextView) itemView.findViewById(R.id.shouru);
            expenseText = (TextView) itemView.findViewById(R.id.zhichu);
            expandIcon = itemView.findViewById(R.id.zhankai);

        }

    }

    /***
     * 流水项布局
     */
    public class MinxiViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText; //流水类型
        public TextView subtitleText; //流水副标题
        public TextView durationText; //流水工时
        public TextView moneyText; //流水金额
        public TextView remarkText; //流水备注
        public SwipeMenuLayout swipeLayout; //侧滑布局
        public TextView deleteText; //侧滑布局里的删除
        public View clickArea; //侧滑布局里的内容，能被点击

        /**
         * Holds an entry row's views; swipeLayout is the part shown or hidden by the day's
         * expanded state, and deleteText and clickArea are sized to its measured height during
         * binding.
         */
        public MinxiViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.type);
            subtitleText = itemView.findViewById(R.id.xiaoshixin);
            durationText = itemView.findViewById(R.id.gongshi);
            moneyText = itemView.findViewById(R.id.money);
            remarkText = itemView.findViewById(R.id.beizhu);
            swipeLayout = itemView.findViewById(R.id.minxi_parent);
            deleteText = itemView.findViewById(R.id.delete);
            clickArea = itemView.findViewById(R.id.dianji);
        }

    }

    //dp转px
    public static int dip2px(Context context, float dpValue) {
        // Converts density-independent pixels to pixels; adding 0.5 before the int cast rounds
        // positive values to nearest, so 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //计算某个View的高度（access为false时返回宽度）
    public static int getViewHeight(View view, boolean access) {
        // A null view yields 0; otherwise the view is measured with no size limit and its natural
        // height is returned when access is true, or its natural width when false.
        if (view != null) {
            if (access) {
                // Both specs are unconstrained in either branch: a raw 0 equals makeMeasureSpec(0,
                // UNSPECIFIED) because UNSPECIFIED is mode 0, so swapping the two arguments does
                // not change the measurement.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        0);
                return view.getMeasuredHeight();
            } else {
                view.measure(0,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                return view.getMeasuredWidth();
            }
        } else {
            return 0;
        }
    }

    /***
     *适配器绑定（删除事件）
     * @param deleteClickListener
     */
    public void buttonDelSetOnclick(OnDeleteClickListener deleteClickListener) {
        // Only stores the listener; the delete button's click handler calls it directly, so it has
        // to be set before any delete is tapped.
        this.deleteListener = deleteClickListener;
    }

    /***
     *适配器绑定（流水项里的点击事件）
     * @param clickListener
     */
    public void buttonSetOnclick(OnItemClickListener clickListener) {
        // Stored for the click area's handler, which calls it directly, so it has to be set before
        // an entry is tapped.
        this.clickListener = clickListener;
    }

    /***
     * 点击流水项
     */
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        /**
         * Receives the tapped view and the adapter position the entry row had when it was last
         * bound.
         */
        void onclick(View view, int itemPosition);
    }

    /***
     * 点击删除
     */
    public OnDeleteClickListener deleteListener;

    public interface OnDeleteClickListener {
        /**
         * Receives the delete view and the position its entry row had when it was last bound.
         */
        void onDelclick(View view, int delPosition);
    }

    /***
     * 返回布局
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each view type inflates its own layout with attachToRoot false, because RecyclerView
        // adds the row to its parent itself.
        if (viewType == typeTitle) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_record_title, parent, false);
            viewHolder = new TitleViewHolder(view);
        } else if (viewType == typeContent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_record_content, parent, false);
            viewHolder = new ContentViewHolder(view);
        } else if (viewType == typeMinxi) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_record_minxi, parent, false);
            viewHolder = new MinxiViewHolder(view);
        }

        return viewHolder;
    }

    //调用这个方法，删除后就刷新
    public void removeDataByPosition(int delPosition) {
        // Positions outside the list are ignored, leaving the data and all tracking lists
        // untouched.
        if (delPosition >= 0 && delPosition < dataList.size()) {
            dataList.remove(delPosition);
            // Both position lists drop the deleted index and move larger indexes down by one, so
            // they keep pointing at the same elements after the removal.
            shiftPositions(titlePositions, delPosition);
            shiftPositions(minxiPositions, delPosition);
            // Walks backwards so removing a state map does not skip the one after it; the deleted
            // position's state is dropped and later ones are decremented, so deleting 5 turns a
            // state at 7 into 6.
            for (int i = itemStates.size() - 1; i >= 0; i--) {
                // The stored position is read through String.valueOf, so it parses whether it was
                // stored as an Integer or as a string.
                int p = Integer.parseInt(String.valueOf(itemStates.get(i).get("position")));
                if (p == delPosition) {
                    itemStates.remove(i);
                } else if (p > delPosition) {
                    itemStates.get(i).put("position", p - 1);
                }
            }
            // A full refresh rebinds every row, which also renews the positions captured by the
            // click and delete handlers after the shift.
            notifyDataSetChanged();
        }
    }

    //删除后，后面的position前移一位
    private void shiftPositions(List<String> positions, int delPosition) {
        // Removes the first string equal to the deleted index, then decrements each larger one;
        // for example 2, 5, 9 with 5 deleted becomes 2, 8.
        positions.remove(String.valueOf(delPosition));
        for (int i = 0; i < positions.size(); i++) {
            int p = Integer.parseInt(positions.get(i));
            if (p > delPosition) {
                positions.set(i, String.valueOf(p - 1));
            }
        }
    }

    /***
     * 开始内容绑定
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //1、标题
        if (holder instanceof TitleViewHolder)
        {
            //源格式是yyyyMM
            Date date = DateUtil.getDate(String.valueOf(((Integer) dataList.get(position)).intValue()), "yyyyMM");
            // Turns the parsed month into a year-and-month label with the 年 and 月 unit characters.
            String data = DateFormatUtil.dateToString(date, "yyyy年MM月");
            //赋值
            ((TitleViewHolder) holder).dateText.setText(String.valueOf(data));

        }

        //2、容器
        else if (holder instanceof ContentViewHolder) {
            // A day row reads its DaysBean, whose time is a yyyyMMdd number giving both the day of
            // month and the weekday. The styled range passed to TjStatsFragment.update starts at
            // dayString.length() + 3, skipping the day text and the three-character " . "
            // separator, so it covers only the weekday.
            final MonthMinxiBean.DataBean.DaysBean data = (MonthMinxiBean.DataBean.DaysBean) dataList.get(position);
            // 1、当前内容列表项的日期源格式是yyyyMMdd
            Date date = DateUtil.getDate(String.valueOf(data.getTime()), "yyyyMMdd");
            // 2、先按照yyyyMMdd取日的dd
            String dayString = DateFormatUtil.dateToString(date, "dd日");
            // 3、再按yyyy-MM-dd取周几
            String weekDay = DateUtil.getDayofChWeek(DateFormatUtil.dateToString(date, "yyyy-MM-dd"));
            // 4、拼接
            String workDate = dayString + " . " + weekDay;
            // 5、赋值
            ((ContentViewHolder) holder).dayText.setText(TjStatsFragment.update(workDate, 0.75f, "#333333", dayString.length() + 3, String.valueOf(workDate).length()));
            // Each of the three figures is hidden when zero or negative, but its text is still set
            // below. The duration is divided by 60 as a double, so 90 displays as 1.5 rather than
            // 1.
            if (data.getDuration() <= 0) {
                ((ContentViewHolder) holder).workTimeText.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).workTimeText.setVisibility(View.VISIBLE);
            }
            if (data.getIncome() <= 0) {
                ((ContentViewHolder) holder).incomeText.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).incomeText.setVisibility(View.VISIBLE);
            }
            if (data.getOutcome() <= 0) {
                ((ContentViewHolder) holder).expenseText.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).expenseText.setVisibility(View.VISIBLE);
            }
            ((ContentViewHolder) holder).workTimeText.setText("工时：" + (double) data.getDuration() / 60);
            ((ContentViewHolder) holder).incomeText.setText("收：" + data.getIncome() );
            ((ContentViewHolder) holder).expenseText.setText("支：" + data.getOutcome() );
            //便于以后判断
            if (!titlePositions.contains(String.valueOf(position))) {
                // This runs only for a position not yet recorded, as setDate records every day in
                // order. rotateAnim reads the next entry as the end of a day's records.
                titlePositions.add(String.valueOf(position));
            }
            ((ContentViewHolder) holder).expandIcon.setImageResource(isDayExpanded(position) ? R.mipmap.mx_icon_sq : R.mipmap.mx_icon_zk);
            //监听容器的点击事件
            ((ContentViewHolder) holder).itemView.setTag(position);
            ((ContentViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap passes the position captured at bind time; rotateAnim looks it up in
                    // titlePositions to find which entries belong to this day.
                    rotateAnim(((ContentViewHolder)holder).expandIcon, ((ContentViewHolder)holder),  position);
                }

            });


        }
        //3、流水项
        else if (holder instanceof MinxiViewHolder) {
            // An entry row reads its RecordsBean; a position bound for the first time gets a state
            // map here just as recordPositions would give it, so the state loop below always finds
            // one.
            final MonthMinxiBean.DataBean.DaysBean.RecordsBean data = (MonthMinxiBean.DataBean.DaysBean.RecordsBean) dataList.get(position);
            //尚未记录时记录
            if (!minxiPositions.contains(String.valueOf(position))) {
                //当前position的状态Map
                Map<String, Object> probe = new HashMap<>();
                // iszk false means collapsed: the state loop below hides this entry's swipe layout
                // until its day is expanded.
                probe.put("iszk", false);
                probe.put("position", position);
                itemStates.add(probe);
                // minxiPositions and itemStates grow together, which lets removeDataByPosition
                // shift both the same way.
                minxiPositions.add(String.valueOf(position));
            }
            //根据record_type分别给type、subtitle、duration和money赋值
            if (hiddenPositions.size() == 0) {
                //加班
                if (data.getRecord_type().equals("overtime_new")||data.getRecord_type().equals("income_new")) {
                    ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.GONE);
                    // While no day has been toggled since setDate, hiddenPositions is empty and
                    // this first pass fills the texts and keeps the swipe layout hidden; after any
                    // toggle the texts come only from the state loop below.
                    if (data.getRecord_type().equals("overtime_new")) {
                        ((MinxiViewHolder) holder).typeText.setText("加班");
                        ((MinxiViewHolder) holder).subtitleText.setText(data.getHourly_pay() * data.getMultiple() + "元/小时");
                        ((MinxiViewHolder) holder).durationText.setText(TjStatsFragment.update((double) data.getDuration() / 60 + "时", 1.2f, "#3A95FF", 0, String.valueOf((double) data.getDuration() / 60).length()));
                    } else {
                        ((MinxiViewHolder) holder).typeText.setText("记账");
                        ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                        ((MinxiViewHolder) holder).durationText.setText("");
                    }
                    ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update(data.getMoney() + "元", 1.2f, "#333333", 0, String.valueOf(data.getMoney() + "元").length() - 1));
                    ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                }
                //请假
                else if (data.getRecord_type().equals("leave_new")) {
                    ((MinxiViewHolder) holder).typeText.setText("请假");
                    ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                    ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.GONE);
                    ((MinxiViewHolder) holder).durationText.setText("");
                    ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update("-" + data.getMoney() + "元", 1.2f, "#FF545A", 0, String.valueOf("-" + data.getMoney() + "元").length() - 1));
                    ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                }
                //记账
                else {
                    ((MinxiViewHolder) holder).typeText.setText("记账");
                    ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                    ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.GONE);
                    ((MinxiViewHolder) holder).durationText.setText("");
                    ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update("-" + data.getMoney() + "元", 1.2f, "#FF545A", 0, String.valueOf("-" + data.getMoney() + "元").length() - 1));
                    ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                }
            }
            //动态计算高度应用于每一项
            for (int i = 0; i < itemStates.size(); i++) {
                // Only the state whose position matches this row decides its content; comparing as
                // strings works whether the stored position is an Integer or a string.
                if (String.valueOf(itemStates.get(i).get("position")).equals(String.valueOf(position))){
                    //显示
                    boolean b = (boolean) itemStates.get(i).get("iszk");
                    // Expanded states show the swipe layout and collapsed ones hide it; the texts
                    // set in both branches are identical, so toggling a day changes only
                    // visibility.
                    if (b) {
                        //加班
                        if (data.getRecord_type().equals("overtime_new")||data.getRecord_type().equals("income_new")) {
                            ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.VISIBLE);
                            // Overtime shows hourly_pay times multiple as a per-hour rate and the
                            // duration in hours, styled over the number only: 90 minutes gives
                            // 1.5时 with the range 0 to 3, leaving out 时.
                            if (data.getRecord_type().equals("overtime_new")) {
                                ((MinxiViewHolder) holder).typeText.setText("加班");
                                ((MinxiViewHolder) holder).subtitleText.setText(data.getHourly_pay() * data.getMultiple() + "元/小时");
                                ((MinxiViewHolder) holder).durationText.setText(TjStatsFragment.update((double) data.getDuration() / 60 + "时", 1.2f, "#3A95FF", 0, String.valueOf((double) data.getDuration() / 60).length()));
                            } else {
                                ((MinxiViewHolder) holder).typeText.setText("记账");
                                ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                                ((MinxiViewHolder) holder).durationText.setText("");
                            }
                            ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update(data.getMoney() + "元", 1.2f, "#333333", 0, String.valueOf(data.getMoney() + "元").length() - 1));
                            ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                        }
                        //请假
                        else if (data.getRecord_type().equals("leave_new")) {
                            ((MinxiViewHolder) holder).typeText.setText("请假");
                            ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                            ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.VISIBLE);
                            ((MinxiViewHolder) holder).durationText.setText("");
                            ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update("-" + data.getMoney() + "元", 1.2f, "#FF545A", 0, String.valueOf("-" + data.getMoney() + "元").length() - 1));
                            ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                        }
                        //记账
                        else {
                            ((MinxiViewHolder) holder).typeText.setText("记账");
                            ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                            ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.VISIBLE);
                            ((MinxiViewHolder) holder).durationText.setText("");
                            ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update("-" + data.getMoney() + "元", 1.2f, "#FF545A", 0, String.valueOf("-" + data.getMoney() + "元").length() - 1));
                            ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                        }

                    }
                    //隐藏流水项
                    else {
                        //加班
                        if (data.getRecord_type().equals("overtime_new")||data.getRecord_type().equals("income_new")) {
                            ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.GONE);
                            // Money is styled over all but the trailing 元: 20 gives 20元 with range
                            // 0 to 2. Leave and other entries add a minus and the red colour, so
                            // -20元 gets 0 to 3.
                            if (data.getRecord_type().equals("overtime_new")) {
                                ((MinxiViewHolder) holder).typeText.setText("加班");
                                ((MinxiViewHolder) holder).subtitleText.setText(data.getHourly_pay() * data.getMultiple() + "元/小时");
                                ((MinxiViewHolder) holder).durationText.setText(TjStatsFragment.update((double) data.getDuration() / 60 + "时", 1.2f, "#3A95FF", 0, String.valueOf((double) data.getDuration() / 60).length()));
                            } else {
                                ((MinxiViewHolder) holder).typeText.setText("记账");
                                ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                                ((MinxiViewHolder) holder).durationText.setText("");
                            }
                                ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update(data.getMoney() + "元", 1.2f, "#333333", 0, String.valueOf(data.getMoney() + "元").length() - 1));
                                ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                        }
                        //请假
                        else if (data.getRecord_type().equals("leave_new")) {
                            ((MinxiViewHolder) holder).typeText.setText("请假");
                            ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                            ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.GONE);
                            ((MinxiViewHolder) holder).durationText.setText("");
                            ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update("-" + data.getMoney() + "元", 1.2f, "#FF545A", 0, String.valueOf("-" + data.getMoney() + "元").length() - 1));
                            ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                        }
                        //记账
                        else {
                            ((MinxiViewHolder) holder).typeText.setText("记账");
                            ((MinxiViewHolder) holder).subtitleText.setText(data.getName());
                            ((MinxiViewHolder) holder).swipeLayout.setVisibility(View.GONE);
                            ((MinxiViewHolder) holder).durationText.setText("");
                            ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update("-" + data.getMoney() + "元", 1.2f, "#FF545A", 0, String.valueOf("-" + data.getMoney() + "元").length() - 1));
                            ((MinxiViewHolder) holder).remarkText.setText(data.getContent());
                        }
                    }

                }

                //按侧滑布局的高度设置删除按钮和点击区域的高度
                int height = getViewHeight(((MinxiViewHolder) holder).swipeLayout, true);
                ((MinxiViewHolder) holder).deleteText.setHeight(height);
                ((MinxiViewHolder) holder).clickArea.setMinimumHeight(height);
            }

            //删除
            ((MinxiViewHolder) holder).deleteText.setTag(position);
            ((MinxiViewHolder) holder).deleteText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time; after a deletion,
                    // removeDataByPosition rebinds all rows, so later taps see the shifted
                    // positions.
                    deleteListener.onDelclick(v, position);
                }
            });
            //点击区域有反应
            ((MinxiViewHolder) holder).clickArea.setTag(position);
            ((MinxiViewHolder) holder).clickArea.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Forwards the entry tap and its bound position to the listener given to
                    // buttonSetOnclick.
                    clickListener.onclick(v, position);
                }
            });
        }
    }

    /**
     * 监听删除操作的接口
     */
    public interface ItemDeletedListener {
        /**
         * Reports the position of a removed element.
         */
        void deleted(int delPosition);
    }

    /***
     * 外面传数据进来成员变量
     *
     * @param datas
     */
    public void setDate(List<Object> datas) {
        // A new list resets all position tracking, and the positions are recorded again from it.
        dataList = datas;
        //清空
        itemStates.clear();
        hiddenPositions.clear();
        shownPositions.clear();
        minxiPositions.clear();
        titlePositions.clear();
        typeCounter = 0;
        // Positions are rebuilt from the new list before the refresh, so the first binds already
        // find every day and entry recorded.
        recordPositions();

        notifyDataSetChanged();
    }

    //按数据顺序记录日期项和流水项的position
    private void recordPositions() {
        // Walking i upward keeps both lists in ascending order, and each entry's state map is
        // appended together with its position, so minxiPositions and itemStates stay in step.
        for (int i = 0; i < getItemCount(); i++) {
            // Month header elements are not tracked; only day and entry positions are recorded.
            if (dataList.get(i) instanceof MonthMinxiBean.DataBean.DaysBean) {
                titlePositions.add(String.valueOf(i));
            } else if (dataList.get(i) instanceof MonthMinxiBean.DataBean.DaysBean.RecordsBean) {
                Map<String, Object> probe = new HashMap<>();
                probe.put("iszk", false);
                probe.put("position", i);
                itemStates.add(probe);
                minxiPositions.add(String.valueOf(i));
            }
        }
    }

    //日期项下的第一个流水项是否展开
    private boolean isDayExpanded(int dayPosition) {
        // Reports whether the row right after the day is an expanded entry, so a day at 4 checks
        // the state for 5. If that row has no state, as when the day has no entries, the day
        // counts as collapsed.
        for (Map<String, Object> state : itemStates) {
            if (String.valueOf(state.get("position")).equals(String.valueOf(dayPosition + 1))) {
                return (boolean) state.get("iszk");
            }
        }
        return false;
    }

    /***
     * 展开/收起的动画效果
     */
    public void rotateAnim(ImageView view, final ContentViewHolder holder, final int position) {
        // The arrow turns 180 degrees about its own centre over 250 ms, and fillAfter keeps it
        // turned until onAnimationEnd swaps the image and clears the animation.
        Animation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setFillAfter(true);
        view.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The current state is read from the icon itself: if its drawable's ConstantState
                // matches that of a freshly loaded mx_icon_zk, the day is collapsed and gets
                // expanded, otherwise it gets collapsed.
                Drawable.ConstantState savedDrawable = holder.expandIcon.getDrawable().getCurrent().getConstantState();
                Drawable.ConstantState setAfterRun = holder.itemView.getResources().getDrawable(R.mipmap.mx_icon_zk).getConstantState();
                //当前图标是mx_icon_zk
                if (savedDrawable.equals(setAfterRun)) {
                    //起始点和改变量
                    int Ch = 0;
                    // position2 and Ch become the day position and its distance to the next day,
                    // or to the list end for the last day; both stay 0 when the position is not in
                    // titlePositions.
                    int position2 = 0;
                    //换图标
                    ((ImageView) holder.expandIcon).setImageResource(R.mipmap.mx_icon_sq);
                    //遍历日期列表，找到对应的日期
                    for (int i = 0; i < titlePositions.size(); i++) {
                        //没有再下一个日期，即为底
                        //最后一个日期特殊一点，最后位置点作为下一个日期
                        if (titlePositions.get(i).equals(String.valueOf(position))) {
                            // For the last day every later entry belongs to it, so the range runs
                            // to the end of the list.
                            if (i == titlePositions.size() - 1) {
                                position2 = position;
                                // With itemCount 13 and the last day at 10, Ch is 3, covering
                                // entries 11 and 12.
                                Ch = (getItemCount() - position);
                                //记录起始点和结束点
                                hiddenPositions.add(String.valueOf(position));
                                // The end mark for the last day is itemCount + 1, beyond any real
                                // position.
                                shownPositions.add(String.valueOf(getItemCount() + 1));
                                //记录展开和收起的标志位
                                for (int m = 0; m < itemStates.size(); m++) {
                                    // Every state after the last day is marked expanded.
                                    if (Integer.valueOf(String.valueOf(itemStates.get(m).get("position"))) > position) {
                                        itemStates.get(m).put("iszk", true);
                                    }
                                }
                            }else {
                                //记录起始点
                                position2 = position;
                                //到下一个日期的距离
                                Ch = (Integer.parseInt(titlePositions.get(i + 1)) - position);
                                //记录起始点和结束点
                                hiddenPositions.add(String.valueOf(position));
                                // Otherwise the next recorded day bounds the range, which needs
                                // titlePositions in ascending order.
                                shownPositions.add(titlePositions.get(i + 1));
                                //记录展开和收起的标志位
                                for (int n = 0; n < itemStates.size(); n++) {
                                    // Only states strictly between this day and the next are
                                    // marked, so entries of other days keep their flags.
                                    if ((Integer.valueOf(String.valueOf(itemStates.get(n).get("position"))) > position) && (Integer.valueOf(String.valueOf(itemStates.get(n).get("position"))) < Integer.valueOf(titlePositions.get(i + 1)))) {
                                        itemStates.get(n).put("iszk", true);
                                    }
                                }
                            }

                        }
                    }

                    // Rebinds just this day's entries: with the day at 4 and the next day at 8, Ch
                    // is 4 and the call covers 3 rows from 5, namely 5, 6 and 7.
                    notifyItemRangeChanged(position2 + 1, Ch - 1);

                    //清除动画
                    holder.expandIcon.clearAnimation();
                    // Clearing drops the fill-after rotation, so the swapped icon, which already
                    // points the other way, is drawn unrotated.
                    animation.cancel();
                }
                //当前图标不是mx_icon_zk
                else {
                    //起始点和改变量
                    int Ch = 0;
                    // Collapsing mirrors the branch above, with the same range and end marks but
                    // iszk set back to false.
                    int position2 = 0;
                    //换图标
                    ((ImageView) holder.expandIcon).setImageResource(R.mipmap.mx_icon_zk);
                    //遍历日期列表，找到对应的日期
                    for (int i = 0; i < titlePositions.size(); i++)
                    {
                        //还是最后一个日期特殊一点
                        if (titlePositions.get(i).equals(String.valueOf(position))) {
                            if (i == titlePositions.size() - 1) {
                                position2 = position;
                                Ch = (getItemCount() - position);
                                //记录起始点和结束点
                                hiddenPositions.add(String.valueOf(position));
                                shownPositions.add(String.valueOf(getItemCount() + 1));
                                //记录展开和收起的标志位
                                for (int j = 0; j < itemStates.size(); j++) {
                                    if (Integer.valueOf(String.valueOf(itemStates.get(j).get("position"))) > position) {
                                        // States after the last day are reset to collapsed.
                                        itemStates.get(j).put("iszk", false);
                                    }
                                }
                            }else {
                                //记录起始点
                                position2 = position;
                                //到下一个日期的距离
                                Ch = (Integer.parseInt(titlePositions.get(i + 1)) - position);
                                //记录起始点和结束点
                                hiddenPositions.add(String.valueOf(position));
                                shownPositions.add(titlePositions.get(i + 1));
                                //记录展开和收起的标志位
                                for (int j = 0; j < itemStates.size(); j++) {
                                    if ((Integer.valueOf(String.valueOf(itemStates.get(j).get("position"))) > position) && (Integer.valueOf(String.valueOf(itemStates.get(j).get("position"))) < Integer.valueOf(titlePositions.get(i + 1)))) {
                                        itemStates.get(j).put("iszk", false);
                                    }
                                }
                            }
                        }
                    }
                    //刷新该日期下的流水项
                    notifyItemRangeChanged(position2 + 1, Ch - 1);

                    //清除动画
                    holder.expandIcon.clearAnimation();
                    animation.cancel();
                }

            }
        });
    }

}
