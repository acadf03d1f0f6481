/*
 * Data binding mapper for this module's 24 layouts. getDataBinder turns a layoutId into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag names that
 * layout's "_0" variant and constructs the matching binding class; an unregistered layoutId yields
 * null. getLayoutId goes the other way, from tag string to layoutId, through InnerLayoutIdLookup,
 * and convertBrIdToString names variable ids through InnerBrLookup. Adding a layout means adding
 * it to both layout tables and to the switch, or one direction of the lookup returns null or 0 for
 * it.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.overtime.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OvertimeDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unregistered layout.
   */
  public static final int LAYOUT_ABOUTACTIVITY = 1;

  public static final int LAYOUT_ACTIVITYLOGIN = 2;

  public static final int LAYOUT_ACTIVITYMAIN = 3;

  public static final int LAYOUT_ACTIVITYSTART = 4;

  public static final int LAYOUT_ADDGONGZITIAOACTIVITY = 5;

  public static final int LAYOUT_BINDPHONEACTIVITY = 6;

  public static final int LAYOUT_DIXINACTIVITY = 7;

  public static final int LAYOUT_FUNCTIONADITEM = 8;

  public static final int LAYOUT_FUNCTIONFRAGMENT = 9;

  public static final int LAYOUT_FUNCTIONITEM = 10;

  public static final int LAYOUT_FUNCTIONYWFRAGMENT = 11;

  public static final int LAYOUT_GONGZIBEISHUACTIVITY = 12;

  public static final int LAYOUT_GONGZITIAOACTIVITY = 13;

  public static final int LAYOUT_GONGZUORIACTIVITY = 14;

  public static final int LAYOUT_JIEQIANACTIVITY = 15;

  public static final int LAYOUT_KAOQINZHOUACTIVITY = 16;

  public static final int LAYOUT_MAINFRAGMENT = 17;

  public static final int LAYOUT_MINXIACTIVITY = 18;

  public static final int LAYOUT_MINXINYITEM = 19;

  public static final int LAYOUT_OPENRECORDCONTENT = 20;

  public static final int LAYOUT_OPENRECORDMINXI = 21;

  public static final int LAYOUT_OPENRECORDTITLE = 22;

  public static final int LAYOUT_PERSONDETAILACTIVITY = 23;

  public static final int LAYOUT_PERSONFRAGMENT = 24;

  /**
   * The initial capacity of 24 matches the LAYOUT_ constants; extra entries would still fit, since
   * the array grows.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are the R.layout values callers pass as layoutId; values are the local constants the
    // switch in getDataBinder tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addgongzitiao_activity, LAYOUT_ADDGONGZITIAOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_phone_activity, LAYOUT_BINDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dixin_activity, LAYOUT_DIXINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.function_ad_item, LAYOUT_FUNCTIONADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.function_fragment, LAYOUT_FUNCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.function_item, LAYOUT_FUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.function_yw_fragment, LAYOUT_FUNCTIONYWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gongzibeishu_activity, LAYOUT_GONGZIBEISHUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gongzitiao_activity, LAYOUT_GONGZITIAOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gongzuori_activity, LAYOUT_GONGZUORIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jieqian_activity, LAYOUT_JIEQIANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqinzhou_activity, LAYOUT_KAOQINZHOUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minxi_activity, LAYOUT_MINXIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minxi_ny_item, LAYOUT_MINXINYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_record_content, LAYOUT_OPENRECORDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_record_minxi, LAYOUT_OPENRECORDMINXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_record_title, LAYOUT_OPENRECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_detail_activity, LAYOUT_PERSONDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment, LAYOUT_PERSONFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the layoutId for activity_login maps to 2 and reaches that case. Any layoutId not
    // registered in the static block maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException before any case is tried, so every registered layout's
      // view must carry its tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact string "layout/<name>_0". A view tagged
        // "layout/about_activity_1" passed with this layout's id throws IllegalArgumentException
        // instead of binding.
        case  LAYOUT_ABOUTACTIVITY: {
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // Binding class names do not follow layout names (activity_login builds LoginBinding),
            // so read the switch, not the file name, to find a layout's class.
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDGONGZITIAOACTIVITY: {
          if ("layout/addgongzitiao_activity_0".equals(tag)) {
            return new AddGongzitiaoActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for addgongzitiao_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDPHONEACTIVITY: {
          if ("layout/bind_phone_activity_0".equals(tag)) {
            return new BindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIXINACTIVITY: {
          if ("layout/dixin_activity_0".equals(tag)) {
            return new DixinActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dixin_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNCTIONADITEM: {
          if ("layout/function_ad_item_0".equals(tag)) {
            return new ItemAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for function_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNCTIONFRAGMENT: {
          if ("layout/function_fragment_0".equals(tag)) {
            return new FunctionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for function_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNCTIONITEM: {
          if ("layout/function_item_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for function_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNCTIONYWFRAGMENT: {
          if ("layout/function_yw_fragment_0".equals(tag)) {
            return new FunctionYwFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for function_yw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GONGZIBEISHUACTIVITY: {
          if ("layout/gongzibeishu_activity_0".equals(tag)) {
            return new GongzibeishuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gongzibeishu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GONGZITIAOACTIVITY: {
          if ("layout/gongzitiao_activity_0".equals(tag)) {
            return new GongzitiaoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gongzitiao_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GONGZUORIACTIVITY: {
          if ("layout/gongzuori_activity_0".equals(tag)) {
            return new GongzuoriActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gongzuori_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_JIEQIANACTIVITY: {
          if ("layout/jieqian_activity_0".equals(tag)) {
            return new JieqianBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jieqian_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_KAOQINZHOUACTIVITY: {
          if ("layout/kaoqinzhou_activity_0".equals(tag)) {
            return new KaoqinZhouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for kaoqinzhou_activity is invalid. Received: " + tag);
        }
        // main_fragment (17) and activity_main (3) are different layouts, and matching is on the
        // full tag, so neither case accepts the other's tag.
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINXIACTIVITY: {
          if ("layout/minxi_activity_0".equals(tag)) {
            return new MinxiActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for minxi_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINXINYITEM: {
          if ("layout/minxi_ny_item_0".equals(tag)) {
            return new MinxiNyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minxi_ny_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENRECORDCONTENT: {
          if ("layout/open_record_content_0".equals(tag)) {
            return new OpenRecordContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_record_content is invalid. Received: " + tag);
        }
        // open_record_content, open_record_minxi and open_record_title each check their own tag,
        // so a view from one passed with another's layoutId throws rather than binding the wrong
        // class.
        case  LAYOUT_OPENRECORDMINXI: {
          if ("layout/open_record_minxi_0".equals(tag)) {
            return new OpenRecordMinxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_record_minxi is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENRECORDTITLE: {
          if ("layout/open_record_title_0".equals(tag)) {
            return new ItemOpenRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_record_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONDETAILACTIVITY: {
          if ("layout/person_detail_activity_0".equals(tag)) {
            return new PersonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENT: {
          if ("layout/person_fragment_0".equals(tag)) {
            return new PersonFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unregistered layoutId, since each of the 24 cases either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup runs.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout the first view's tag must be non-null, but no case builds a binding
    // from several views, so each path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/person_fragment_0" yields R.layout.person_fragment; a null tag, or one
    // missing from the table, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 25; for example, 16 gives
    // "loginViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The result holds the base adapters mapper first, then CommonLibDataBinderMapper, and the
    // capacity of 2 matches those two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonLibDataBinderMapper());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all"; ids 1 to 25 are variable names in alphabetical order, so a new name
     * shifts the ids of every name after it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addGongzitiaoViewModle");
      sKeys.put(4, "bindPhoneViewModel");
      sKeys.put(5, "data1");
      sKeys.put(6, "dixinViewModel");
      sKeys.put(7, "functionFragmentViewModel");
      sKeys.put(8, "functionYwFragmentViewModel");
      sKeys.put(9, "functionYwItemViewModel");
      sKeys.put(10, "gongzibeishuViewModel");
      sKeys.put(11, "gongzitiaoViewModel");
      sKeys.put(12, "gongzuoriViewModel");
      sKeys.put(13, "image");
      sKeys.put(14, "jieqianViewModel");
      sKeys.put(15, "kaoqinzhouViewModel");
      sKeys.put(16, "loginViewModel");
      sKeys.put(17, "mainFragmenViewModel");
      sKeys.put(18, "mainViewModel");
      sKeys.put(19, "minxiContentViewModel");
      sKeys.put(20, "minxiMXViewModel");
      sKeys.put(21, "minxiNYItemViewModel");
      sKeys.put(22, "minxiViewModel");
      sKeys.put(23, "personDetailViewModel");
      sKeys.put(24, "personFragmentViewModel");
      sKeys.put(25, "startViewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of getDataBinder's tag checks: each "layout/<name>_0" string maps back to its
     * R.layout value. The capacity of 24 matches the entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys must match the strings tested in getDataBinder character for character, or
      // getLayoutId returns 0 for that tag.
      sKeys.put("layout/about_activity_0", com.example.overtime.R.layout.about_activity);
      sKeys.put("layout/activity_login_0", com.example.overtime.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.example.overtime.R.layout.activity_main);
      sKeys.put("layout/activity_start_0", com.example.overtime.R.layout.activity_start);
      sKeys.put("layout/addgongzitiao_activity_0", com.example.overtime.R.layout.addgongzitiao_activity);
      sKeys.put("layout/bind_phone_activity_0", com.example.overtime.R.layout.bind_phone_activity);
      sKeys.put("layout/dixin_activity_0", com.example.overtime.R.layout.dixin_activity);
      sKeys.put("layout/function_ad_item_0", com.example.overtime.R.layout.function_ad_item);
      sKeys.put("layout/function_fragment_0", com.example.overtime.R.layout.function_fragment);
      sKeys.put("layout/function_item_0", com.example.overtime.R.layout.function_item);
      sKeys.put("layout/function_yw_fragment_0", com.example.overtime.R.layout.function_yw_fragment);
      sKeys.put("layout/gongzibeishu_activity_0", com.example.overtime.R.layout.gongzibeishu_activity);
      sKeys.put("layout/gongzitiao_activity_0", com.example.overtime.R.layout.gongzitiao_activity);
      sKeys.put("layout/gongzuori_activity_0", com.example.overtime.R.layout.gongzuori_activity);
      sKeys.put("layout/jieqian_activity_0", com.example.overtime.R.layout.jieqian_activity);
      sKeys.put("layout/kaoqinzhou_activity_0", com.example.overtime.R.layout.kaoqinzhou_activity);
      sKeys.put("layout/main_fragment_0", com.example.overtime.R.layout.main_fragment);
      sKeys.put("layout/minxi_activity_0", com.example.overtime.R.layout.minxi_activity);
      sKeys.put("layout/minxi_ny_item_0", com.example.overtime.R.layout.minxi_ny_item);
      sKeys.put("layout/open_record_content_0", com.example.overtime.R.layout.open_record_content);
      sKeys.put("layout/open_record_minxi_0", com.example.overtime.R.layout.open_record_minxi);
      sKeys.put("layout/open_record_title_0", com.example.overtime.R.layout.open_record_title);
      sKeys.put("layout/person_detail_activity_0", com.example.overtime.R.layout.person_detail_activity);
      sKeys.put("layout/person_fragment_0", com.example.overtime.R.layout.person_fragment);
    }
  }
}
