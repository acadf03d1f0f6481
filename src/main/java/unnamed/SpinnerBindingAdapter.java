/*
 * Data-binding adapter that fills a Spinner from a list of KeyValuePair items, showing each key,
 * and reports selections to an optional command. On each binding it builds the key list, picks row
 * layouts, installs an ArrayAdapter and a selection listener, then preselects the first item whose
 * value equals valueReply. Any attribute may be left out because requireAll is false.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : Spinner绑定
 *
 */
public class SpinnerBindingAdapter {
    /**
     * @param spinner
     * @param itemDatas            数据源
     * @param valueReply           回显的值
     * @param resource             Spinner界面布局文件
     * @param dropDownResource     Spinner下拉选择界面布局文件
     * @param onItemSelectedCommand
     */
    @BindingAdapter(requireAll = false,
            value = {"itemDatas", "valueReply", "resource", "dropDownResource", "onItemSelectedCommand"})
    public static void onItemSelectedCommand(Spinner spinner,
                                             final List<KeyValuePair> itemDatas,
                                             final String valueReply,
                                             int resource,
                                             int dropDownResource,
                                             final ActionCommand<KeyValuePair> onItemSelectedCommand) {
        // A null list is rejected at once, since the keys shown in the spinner are built from it.
        if (itemDatas == null) {
            throw new NullPointerException("this itemDatas parameter is null");
        }
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < itemDatas.size(); i++) {
            dataList.add(itemDatas.get(i).getKey());
        }
        // With requireAll false, an unset int attribute arrives as 0, which selects the platform's
        // simple spinner layouts instead.
        if (resource == 0) {
            resource = android.R.layout.simple_spinner_item;
        }
        if (dropDownResource == 0) {
            dropDownResource = android.R.layout.simple_spinner_dropdown_item;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(spinner.getContext(), resource, dataList);
        adapter.setDropDownViewResource(dropDownResource);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner position indexes itemDatas directly, because dataList was built from
                // it in the same order.
                KeyValuePair itemData = itemDatas.get(position);
                // The command is optional, so it is only called when it has been bound.
                if (onItemSelectedCommand != null) {
                    onItemSelectedCommand.execute(itemData);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        if (!TextUtils.isEmpty(valueReply)) {
            for (int i = 0; i < itemDatas.size(); i++) {
                KeyValuePair itemData = itemDatas.get(i);
                // Matches valueReply against values, not the displayed keys; the break keeps the
                // first match when values repeat, and no match leaves the spinner's default
                // selection.
                if (valueReply.equals(itemData.getValue())) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }
}
