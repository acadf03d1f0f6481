/*
 * Shows records grouped by month in a RecyclerView, built from one flat list. In that list,
 * Integer entries are yyyyMM month headers, each followed by day rows (DaysBean) and their detail
 * rows (RecordsBean). A parallel Boolean list, index-aligned with the rows, holds each day row's
 * expanded state and each detail row's menu visibility. setDate, setDelDate and setXgDate rewrite
 * rows after a load, delete or edit, then refresh everything. Tapping a day row rotates its arrow
 * and toggles its detail rows; detail taps report the position and the month after the row's
 * header.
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
import java.util.List;

public class OpenRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the rows in display order. Each row's runtime class alone picks its view type, so the
     * order of entries defines the grouping.
     */
    public List<Object> objects = new ArrayList<>();
    /**
     * Holds one expansion flag per row, at the same index as objects. Every add or remove on
     * objects must be mirrored here, or the bind and animation code read another row's flag.
     */
    public List<Boolean> expandedFlags = new ArrayList<>();
    //Item
    public int TYPE_TITLE = 1;
    public int TYPE_CONTENT = 2;
    public int TYPE_MINXI = 3;

    public OnItemClickListener clickListener;
    public OnDeleteClickListener deleteListener;

    /**
     * Receives a detail-row tap with the adapter position and the yyyyMM month that follows the
     * row's header. OnDeleteClickListener gets the same values for the delete button.
     */
    public interface OnItemClickListener {
        void onclick(View v, int position, int month);
    }

    public interface OnDeleteClickListener {
        void onDelclick(View v, int position, int month);
    }

    public interface OnDeletedListener {
        void deleted(int position);
    }

    /**
     * Replaces every row. If the new list is no longer than the current one, all flags reset to
     * false. If it is longer, the existing flags are kept and false is appended for the new tail:
     * with 10 old rows and 15 new ones, flags 0-9 survive and 10-14 are false. This relies on the
     * flags already matching the old row count.
     */
    public void setDate(List<Object> dd) {
        if (dd.size() <= objects.size()) {
            objects.clear();
            expandedFlags.clear();
            objects.addAll(dd);
            for (int i = 0; i < objects.size(); i++) {
                expandedFlags.add(false);
            }
        } else {
            objects.clear();
            objects.addAll(dd);
            for (int i = expandedFlags.size(); i < objects.size(); i++) {
                expandedFlags.add(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Updates rows after a delete. A startMonth of 0 drops the last month's block. Otherwise,
     * headers from startMonth (inclusive) to date (exclusive) decide the work: two headers remove
     * the first one's block, and one header has its block reconciled against dd. A single
     * remaining row makes dd replace the whole list.
     */
    public void setDelDate(List<Object> dd, String date, int startMonth) {
        List list = new ArrayList();
        // Removes rows from the end until a header has been removed, so exactly the last header
        // and its rows go. If there is no header, every row is removed.
        if (startMonth == 0) {
            for (int i = objects.size() - 1; i >= 0; i--) {
                if (objects.get(i) instanceof Integer) {
                    objects.remove(i);
                    expandedFlags.remove(i);
                    break;
                } else {
                    objects.remove(i);
                    expandedFlags.remove(i);

                }
            }

        } else {
            // Collects header indices in order. The scan stops before the last index, so a header
            // in the final position is never collected.
            for (int i = 0; i < objects.size() - 1; i++) {
                if (objects.get(i) instanceof Integer &&
                        (Integer) objects.get(i) < Integer.valueOf(date) &&
                        (Integer) objects.get(i) >= startMonth) {
                    list.add(i);
                }

            }
            if (list.size() == 2) {
                // The cast to int selects List.remove(int index); the boxed Integer would remove
                // by equality instead.
                objects.remove((int) list.get(0));
                expandedFlags.remove((int) list.get(0));
                int a = (int) list.get(0);
                // After the header goes, its rows shift into index a and are removed until the
                // next header arrives there. The second collected header guarantees one does, so
                // the loop ends.
                while (!(objects.get(a) instanceof Integer)) {
                    objects.remove(a);
                    expandedFlags.remove(a);
                }
            } else if (list.size() == 1) {
                // b is the block length. A header at 3 with the next header at 8 gives b = 5; with
                // no later header and 10 rows, b = 10 - 3 = 7.
                int b = 0;
                for (int i = (int) list.get(0) + 1; i < objects.size(); i++) {
                    if (objects.get(i) instanceof Integer) {
                        b = i - (int) list.get(0);
                        break;
                    } else {
                        b = objects.size() - (int) list.get(0);
                    }
                }
                int newList = 0;
                int oldList = 0;
                // Counts the day rows and detail rows in dd. These counts are the number of failed
                // comparisons after which a row is known to be missing from dd.
                for (int i = 0; i < dd.size(); i++) {
                    if (dd.get(i) instanceof MonthMinxiBean.DataBean.DaysBean) {
                        newList++;
                    } else if (dd.get(i) instanceof MonthMinxiBean.DataBean.DaysBean.RecordsBean) {
                        oldList++;
                    }
                }
                int p = 0;
                int q = 0;
                out:
                for (int a = (int) list.get(0); a < (int) list.get(0) + b; a++) {
                    for (int k = 0; k < dd.size(); k++) {
                        // This branch does not break, so when dd holds several headers, the last
                        // one is written.
                        if (dd.get(k) instanceof Integer && objects.get(a) instanceof Integer) {
                            objects.set(a, dd.get(k));
                        } else if (dd.get(k) instanceof MonthMinxiBean.DataBean.DaysBean && objects.get(a) instanceof MonthMinxiBean.DataBean.DaysBean) {
                            if (((MonthMinxiBean.DataBean.DaysBean) objects.get(a)).getTime() == ((MonthMinxiBean.DataBean.DaysBean) dd.get(k)).getTime()) {
                                // p restarts at 0 on each match, so it counts only this row's
                                // mismatches. When p reaches newList, every day in dd differed.
                                p = 0;
                                objects.set(a, dd.get(k));
                                break;
                            } else {

                                p++;
                                if (p == newList) {
                                    // Removes the unmatched day row and the row after it. Both are
                                    // taken from index a, since the list shifts left after the
                                    // first removal.
                                    objects.remove(a);
                                    expandedFlags.remove(a);
                                    objects.remove(a);
                                    expandedFlags.remove(a);
                                    break out;
                                }
                            }
                        } else if (dd.get(k) instanceof MonthMinxiBean.DataBean.DaysBean.RecordsBean && objects.get(a) instanceof MonthMinxiBean.DataBean.DaysBean.RecordsBean) {
                            if (((MonthMinxiBean.DataBean.DaysBean.RecordsBean) objects.get(a)).getId() == ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) dd.get(k)).getId()) {
                                q = 0;
                                break;
                            } else {
                                q++;
                                if (q == oldList) {
                                    objects.remove(a);
                                    expandedFlags.remove(a);
                                    break out;
                                }
                            }
                        }

                    }

                }
            }
        }
        // When one row is left, dd replaces the whole list and every flag resets to false.
        if (objects.size() == 1) {
            objects.clear();
            objects.addAll(dd);
            expandedFlags.clear();
            for (int i = 0; i < objects.size(); i++) {
                expandedFlags.add(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Overwrites one month's rows after an edit. start is the last header equal to startMonth, or
     * 0 if none. Each following non-header row i takes dd.get(i - start), so with the header at 5,
     * row 6 takes dd.get(1). Flags are untouched, so the row count must stay the same and dd needs
     * an entry for each row.
     */
    public void setXgDate(List<Object> dd, String date, int startMonth) {
        int start = 0;
        for (int i = 0; i < objects.size(); i++) {

            if (objects.get(i) instanceof Integer && (Integer) objects.get(i) == startMonth) {
                start = i;
            }
        }
        for (int i = start + 1; i < objects.size(); i++) {
            if (!(objects.get(i) instanceof Integer)) {

                objects.set(i, dd.get(i - start));
            } else {
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void buttonSetOnclick(OnItemClickListener listner) {
        this.clickListener = listner;
    }

    public void buttonDelSetOnclick(OnDeleteClickListener listner) {
        this.deleteListener = listner;
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The row's class picks the layout: Integer for a header, DaysBean for a day row,
        // RecordsBean for a detail row.
        if (objects.get(position) instanceof Integer) {
            return TYPE_TITLE;
        } else if (objects.get(position) instanceof MonthMinxiBean.DataBean.DaysBean) {
            return TYPE_CONTENT;
        } else if (objects.get(position) instanceof MonthMinxiBean.DataBean.DaysBean.RecordsBean) {
            return TYPE_MINXI;
        } else {
            return position;
        }
    }

    public List<Object> getObjects() {
        return this.objects;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout into a matching holder class, which
        // onBindViewHolder then recognizes with instanceof.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_record_title, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_record_content, parent, false);
            holder = new ContentViewHolder(view);
        } else if (viewType == TYPE_MINXI) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_record_minxi, parent, false);
            holder = new MinxiViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TitleViewHolder) {

            // Parses a header value such as 202403 with yyyyMM and shows it as yyyy年MM月.
            String date = DateFormatUtil.dateToString(DateUtil.getDate(String.valueOf((int) objects.get(position)), "yyyyMM"), "yyyy年MM月");
            ((TitleViewHolder) holder).dateText.setText(date + "");
        } else if (holder instanceof ContentViewHolder) {
            final MonthMinxiBean.DataBean.DaysBean bean = (MonthMinxiBean.DataBean.DaysBean) objects.get(position);
            // Day rows carry their date as a yyyyMMdd number. The label joins the day of month and
            // the weekday with " . ". The styled span starts at s.length() + 3, just past that
            // separator, so only the weekday is scaled to 0.75.
            Date date = DateUtil.getDate(String.valueOf(bean.getTime()), "yyyyMMdd");
            String s = DateFormatUtil.dateToString(date, "dd日");
            String s1 = DateUtil.getDayofChWeek(DateFormatUtil.dateToString(date, "yyyy-MM-dd"));
            String ss = s + " . " + s1;
            ((ContentViewHolder) holder).dayText.setText(TjStatsFragment.update(ss, 0.75f, "#333333", s.length() + 3, ss.length()));
            // Each of the three summary texts is hidden when its value is zero or negative. The
            // duration is divided by 60.0, so 90 shows as 1.5.
            if (bean.getDuration() <= 0) {
                ((ContentViewHolder) holder).workHoursText.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).workHoursText.setVisibility(View.VISIBLE);
            }
            if (bean.getIncome() <= 0) {
                ((ContentViewHolder) holder).incomeText.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).incomeText.setVisibility(View.VISIBLE);
            }
            if (bean.getOutcome() <= 0) {
                ((ContentViewHolder) holder).outcomeText.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).outcomeText.setVisibility(View.VISIBLE);
            }
            ((ContentViewHolder) holder).workHoursText.setText("工时：" + bean.getDuration() / 60.0);
            ((ContentViewHolder) holder).incomeText.setText("收：" + bean.getIncome());
            ((ContentViewHolder) holder).outcomeText.setText("支：" + bean.getOutcome());
            //展开
            if (expandedFlags.get(position)) {
                ((ContentViewHolder) holder).expandIcon.setImageResource(R.mipmap.mx_icon_sq);
            } else {
                ((ContentViewHolder) holder).expandIcon.setImageResource(R.mipmap.mx_icon_zk);
            }
            ((ContentViewHolder) holder).itemView.setTag(position);
            ((ContentViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time, which the end callback uses to
                    // index the flags.
                    rotateAnim(((ContentViewHolder) holder).expandIcon, (ContentViewHolder) holder, position);
                }
            });

        } else if (holder instanceof MinxiViewHolder) {
            final MonthMinxiBean.DataBean.DaysBean.RecordsBean bean = (MonthMinxiBean.DataBean.DaysBean.RecordsBean) objects.get(position);

            // A detail row shows its swipe menu only while its flag, set when its day row expands,
            // is true.
            if (expandedFlags.get(position)) {
                ((MinxiViewHolder) holder).swipeMenu.setVisibility(View.VISIBLE);
            } else {
                ((MinxiViewHolder) holder).swipeMenu.setVisibility(View.GONE);
            }
            // Overtime and income records show a positive amount. Overtime also shows hourly pay
            // times multiple, formatted by MoneyUtil.BaoliuStr with 2, and the duration divided by
            // 60 with a 时 suffix. Each styled span ends at length() - 1, so the trailing unit
            // character keeps the normal style.
            if (bean.getRecord_type().equals("overtime_new") || bean.getRecord_type().equals("income_new")) {
                if (bean.getRecord_type().equals("overtime_new")) {
                    ((MinxiViewHolder) holder).typeText.setText("加班");
                    ((MinxiViewHolder) holder).hoursText.setText(MoneyUtil.BaoliuStr(String.valueOf((bean.getHourly_pay() * bean.getMultiple())), 2) + "元" + "/小时");
                    ((MinxiViewHolder) holder).durationText.setText(TjStatsFragment.update(bean.getDuration() / 60.0 + "时", 1.2f, "#3A95FF", 0,
                            String.valueOf(bean.getDuration() / 60.0 + "时").length() - 1));
                } else {
                    ((MinxiViewHolder) holder).typeText.setText("记账");
                    ((MinxiViewHolder) holder).hoursText.setText(bean.getName());
                    ((MinxiViewHolder) holder).durationText.setText("");
                }
                ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update(bean.getMoney() + "元", 1.2f, "#333333", 0,
                        String.valueOf(bean.getMoney() + "元").length() - 1));
                ((MinxiViewHolder) holder).remarkText.setText(bean.getContent());
            } else {
                // Every other record type shows a negative amount in red, labelled 请假 for
                // leave_new and 记账 otherwise. If getMoney() yields 50, the text -50元 is styled
                // only on -50.
                if (bean.getRecord_type().equals("leave_new")) {
                    ((MinxiViewHolder) holder).typeText.setText("请假");
                    ((MinxiViewHolder) holder).hoursText.setText(bean.getName());
                } else {
                    ((MinxiViewHolder) holder).typeText.setText("记账");
                    ((MinxiViewHolder) holder).hoursText.setText(bean.getName());
                }
                ((MinxiViewHolder) holder).durationText.setText("");
                ((MinxiViewHolder) holder).moneyText.setText(TjStatsFragment.update("-" + bean.getMoney() + "元", 1.2f, "#FF545A", 0,
                        String.valueOf("-" + bean.getMoney() + "元").length() - 1));
                ((MinxiViewHolder) holder).remarkText.setText(bean.getContent());
            }


            ((MinxiViewHolder) holder).deleteButton.setTag(position);
            ((MinxiViewHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Scans from the top down to this row, keeping the last header seen, which is
                    // the month the row belongs to.
                    int tem = 0;
                    for (int i = 0; i < objects.size(); i++) {
                        if (objects.get(i) instanceof Integer) {
                            tem = (int) objects.get(i);
                        }
                        if (i == position) {
                            break;
                        }
                    }
                    int vv = 0;
                    // Reports the following month. December rolls over, so 202412 gives 2025
                    // followed by 01, which is 202501. Otherwise the year is followed by
                    // MoneyUtil.Add0 of month + 1.
                    if (tem % 100 == 12) {
                        vv = 1;
                    }
                    deleteListener.onDelclick(view, position, vv == 1 ? Integer.parseInt((tem / 100 + 1) + "01") : Integer.parseInt((tem / 100) + MoneyUtil.Add0(String.valueOf(tem % 100 + 1))));
                }
            });
            ((MinxiViewHolder) holder).clickArea.setTag(position);
            ((MinxiViewHolder) holder).clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tem = 0;
                    for (int i = 0; i < objects.size(); i++) {
                        if (objects.get(i) instanceof Integer) {
                            tem = (int) objects.get(i);
                        }
                        if (i == position) {
                            break;
                        }
                    }
                    int vv = 0;
                    if (tem % 100 == 12) {
                        vv = 1;
                    }
                    clickListener.onclick(view, position, vv == 1 ? Integer.parseInt((tem / 100 + 1) + "01") : Integer.parseInt((tem / 100) + MoneyUtil.Add0(String.valueOf(tem % 100 + 1))));
                }
            });
            // Measures the swipe menu with unspecified bounds. The delete button and tap area take
            // that height so they span the whole row.
            int sw = getViewHeight(((MinxiViewHolder) holder).swipeMenu, true);
            ((MinxiViewHolder) holder).deleteButton.setHeight(sw);
            ((MinxiViewHolder) holder).clickArea.setMinimumHeight(sw);
        }
    }

    /**
     * Rotates the arrow 180 degrees about its centre over 250 ms with an accelerating curve. The
     * final angle is kept until the end callback swaps the image.
     */
    public void rotateAnim(ImageView img, final ContentViewHolder holder, final int pos) {
        final Animation myAnimation_Rotate = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        myAnimation_Rotate.setFillAfter(true);
        myAnimation_Rotate.setDuration(250);
        myAnimation_Rotate.setInterpolator(new AccelerateInterpolator());
        myAnimation_Rotate.setFillAfter(true);
        //开始动画
        img.startAnimation(myAnimation_Rotate);
        //对动画添加监听
        myAnimation_Rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Drawables loaded from the same resource share a ConstantState. This equality
                // therefore shows whether the collapsed icon is displayed, which decides the
                // direction of the toggle.
                Drawable.ConstantState conImg1 = holder.expandIcon.getDrawable().getCurrent().getConstantState();
                Drawable drawable2 = holder.itemView.getResources().getDrawable(R.mipmap.mx_icon_zk);
                Drawable.ConstantState conImg2 = drawable2.getConstantState();
                int num = 0;
                if (conImg1.equals(conImg2)) {
                    holder.expandIcon.setImageResource(R.mipmap.mx_icon_sq);
                    expandedFlags.set(pos, true);
                    //判断下面有多少项是微细项
                    for (int i = pos + 1; i < getItemCount(); i++) {
                        if (getItemViewType(i) == TYPE_MINXI) {
                            num++;
                            expandedFlags.set(i, true);
                        } else if (getItemViewType(i) == TYPE_CONTENT) {
                            break;
                        }
                    }
                    notifyItemRangeChanged(pos + 1, num);
                    // Clearing the animation drops the rotation, so the newly set icon shows
                    // upright.
                    holder.expandIcon.clearAnimation();
                    myAnimation_Rotate.cancel();
                } else {
                    holder.expandIcon.setImageResource(R.mipmap.mx_icon_zk);
                    expandedFlags.set(pos, false);
                    //判断下面有多少项是微细项
                    for (int i = pos + 1; i < getItemCount(); i++) {
                        if (getItemViewType(i) == TYPE_MINXI) {
                            expandedFlags.set(i, false);
                            num++;
                        } else if (getItemViewType(i) == TYPE_CONTENT) {
                            break;
                        }
                    }
                    notifyItemRangeChanged(pos + 1, num);
                    holder.expandIcon.clearAnimation();
                    myAnimation_Rotate.cancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Measures with MeasureSpec mode 0 (UNSPECIFIED) and size 0, so the view takes its natural
     * size. Returns the measured height when isMeasureWidth is true, otherwise the measured width;
     * a null view gives 0.
     */
    public static int getViewHeight(View view, boolean isMeasureWidth) {
        if (view == null) {
            return 0;
        }
        int height;
        int width = 0;
        if (isMeasureWidth) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, 0), 0);
            height = view.getMeasuredHeight();
        } else {
            width = View.MeasureSpec.makeMeasureSpec(width, 0);
            view.measure(0, width);
            height = view.getMeasuredWidth();
        }
        return height;
    }

    /**
     * Converts dp to pixels with rounding: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (int) (dpValue * scale + 0.5f);
    }


    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;

        public TitleViewHolder(View titleView) {
            super(titleView);
            dateText = titleView.findViewById(R.id.open_record_date_tv);

        }
    }

    /**
     * Holds a day row's date label, its three summary texts and its expand arrow.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public TextView dayText;
        public TextView workHoursText;
        public TextView incomeText;
        public TextView outcomeText;
        public ImageView expandIcon;

        public ContentViewHolder(View contentView) {
            super(contentView);
            dayText = itemView.findViewById(R.id.day);
            workHoursText = itemView.findViewById(R.id.gongshi);
            incomeText = itemView.findViewById(R.id.shouru);
            outcomeText = itemView.findViewById(R.id.zhichu);
            expandIcon = itemView.findViewById(R.id.zhankai);

        }
    }

    /**
     * Holds a detail row's texts, its swipe menu container and the delete and tap targets that are
     * sized during binding.
     */
    public class MinxiViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView hoursText;
        public TextView durationText;
        public TextView moneyText;
        public TextView remarkText;
        public SwipeMenuLayout swipeMenu;
        public TextView deleteButton;
        public View clickArea;

        public MinxiViewHolder(View v) {
            super(v);
            typeText = itemView.findViewById(R.id.type);
            hoursText = itemView.findViewById(R.id.xiaoshixin);
            durationText = itemView.findViewById(R.id.gongshi);
            moneyText = itemView.findViewById(R.id.money);
            remarkText = itemView.findViewById(R.id.beizhu);
            swipeMenu = itemView.findViewById(R.id.minxi_parent);
            deleteButton = itemView.findViewById(R.id.delete);
            clickArea = itemView.findViewById(R.id.dianji);
        }
    }
}
