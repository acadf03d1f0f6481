/*
 * Shows one year's income as a horizontal bar list plus three summary texts. onCreateView restores
 * yearList from the arguments, finds the views and asks a YearIncomePresenter, given this fragment
 * as its Callbacks.UrlCallback, for the first year in the list. updateUrl then fills the chart,
 * the income line for the selected bar and the per-name sums of the base, in and out lists. A tap
 * on a bar moves the selection and rewrites the income line for that bar.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.TjFragment1Bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The statistics screen's income tab: a bar per period (tap shows its income) and the year's parts summed by name. */
public class YearIncomeFragment extends Fragment implements Callbacks.UrlCallback {
    public List<String> yearList;
    public YearIncomePresenter presenter;
    public RecyclerView chart;
    public TextView incomeText, baseText, inText, outText;
    public TjAdapter adapter;

    public YearIncomeFragment(List<String> yearList) {
        this.yearList = yearList;
        Bundle args = new Bundle();
        // The list is copied into the arguments bundle so a fragment rebuilt through the
        // no-argument constructor gets it back; the field alone would not survive recreation.
        args.putStringArrayList("yearList", new ArrayList<>(yearList));
        setArguments(args);
    }

    /** The system recreates the fragment through this one; the list comes back from its arguments. */
    public YearIncomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments replace the field on both construction paths. yearList must be non-empty
        // here, because only its first entry is requested.
        if (getArguments() != null) {
            yearList = getArguments().getStringArrayList("yearList");
        }
        View v = inflater.inflate(R.layout.tj_fragment2, container, false);
        chart = v.findViewById(R.id.yi_chart);
        incomeText = v.findViewById(R.id.yi_income);
        baseText = v.findViewById(R.id.yi_base);
        inText = v.findViewById(R.id.yi_in);
        outText = v.findViewById(R.id.yi_out);
        presenter = new YearIncomePresenter(this);
        presenter.getList(yearList.get(0));
        return v;
    }

    @Override
    public void updateUrl(final List<TjFragment1Bean> beans, List<Map<String, String>> base, List<Map<String, String>> in, List<Map<String, String>> out, final List<String> incomes) {
        // A new adapter and layout manager are set on every call, so a later result replaces the
        // chart instead of adding to it; bar 0 starts out selected.
        adapter = new TjAdapter(beans, 0);
        chart.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        chart.setAdapter(adapter);
        showIncome(beans, incomes, 0);
        adapter.buttonSetOnclick(new TjAdapter.OnItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                // setPosition followed by notifyDataSetChanged redraws every bar so the selection
                // mark moves. beans and incomes are the lists captured from this updateUrl call.
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
                showIncome(beans, incomes, position);
            }
        });
        baseText.setText(sum("工资", base));
        inText.setText(sum("其他收入", in));
        outText.setText(sum("支出", out));
    }

    public void showIncome(List<TjFragment1Bean> beans, List<String> incomes, int position) {
        // With no incomes, nothing is written. Otherwise incomes needs an entry at every bar
        // position, because beans and incomes are read with the same index.
        if (incomes.isEmpty()) return;
        incomeText.setText(beans.get(position).getRiqi() + " 收入" + MoneyUtil.BaoliuStr(incomes.get(position), 2) + "元");
    }

    /** The title, then one "name  total元" line per name over the whole year. */
    public static String sum(String title, List<Map<String, String>> items) {
        // LinkedHashMap keeps names in first-seen order, so the output lines follow the item
        // order. Repeated names add up: counts 100 and 50.5 under one name give a single total of
        // 150.5.
        Map<String, Double> totals = new LinkedHashMap<>();
        for (Map<String, String> m : items) {
            Double old = totals.get(m.get("name"));
            // A null or non-numeric count makes Double.parseDouble throw. A missing name becomes a
            // null key and is printed as "null".
            totals.put(m.get("name"), (old == null ? 0 : old) + Double.parseDouble(m.get("count")));
        }
        StringBuilder sb = new StringBuilder(title);
        for (Map.Entry<String, Double> e : totals.entrySet()) {
            // Each line is a newline, the name, two spaces, the total through BaoliuStr with 2
            // decimals, then 元. With no items, only the title is returned.
            sb.append("\n").append(e.getKey()).append("  ").append(MoneyUtil.BaoliuStr(String.valueOf(e.getValue()), 2)).append("元");
        }
        return sb.toString();
    }
}
