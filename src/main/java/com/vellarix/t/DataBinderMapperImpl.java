/*
 * Turns data-binding lookups into generated binding objects for twenty layouts. getDataBinder maps
 * an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a private constant from 1 to 20, checks that
 * the root view's tag is the expected "layout/<name>_0" string, and builds the matching
 * *BindingImpl. getLayoutId goes the other way, from tag string to R.layout id, using
 * InnerLayoutIdLookup. convertBrIdToString turns BR variable ids into names, and
 * collectDependencies hands back two other mappers for the framework to use alongside this one.
 */
package com.vellarix.t;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellarix.t.databinding.ActivityAudioListBindingImpl;
import com.vellarix.t.databinding.ActivityCameraBindingImpl;
import com.vellarix.t.databinding.ActivityCourseLinesBindingImpl;
import com.vellarix.t.databinding.ActivityCourseWordBindingImpl;
import com.vellarix.t.databinding.ActivityExtractBindingImpl;
import com.vellarix.t.databinding.ActivityFileBindingImpl;
import com.vellarix.t.databinding.ActivityInscriptionStandardBindingImpl;
import com.vellarix.t.databinding.ActivityLauncherBindingImpl;
import com.vellarix.t.databinding.ActivityMainBindingImpl;
import com.vellarix.t.databinding.ActivityVideoPlayBindingImpl;
import com.vellarix.t.databinding.ActivityVipBindingImpl;
import com.vellarix.t.databinding.ActivityVipPayBindingImpl;
import com.vellarix.t.databinding.ActivityWordListBindingImpl;
import com.vellarix.t.databinding.FraFileBindingImpl;
import com.vellarix.t.databinding.FraLinesBindingImpl;
import com.vellarix.t.databinding.FraMainMyBindingImpl;
import com.vellarix.t.databinding.FraMainOneBindingImpl;
import com.vellarix.t.databinding.FraMainThreeBindingImpl;
import com.vellarix.t.databinding.FraMainTwoBindingImpl;
import com.vellarix.t.databinding.ViewWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private constants run from 1 to 20 and none is 0, because SparseIntArray.get returns 0 for
   * a missing key and the "> 0" checks in both getDataBinder overloads treat 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYAUDIOLIST = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCOURSELINES = 3;

  private static final int LAYOUT_ACTIVITYCOURSEWORD = 4;

  private static final int LAYOUT_ACTIVITYEXTRACT = 5;

  private static final int LAYOUT_ACTIVITYFILE = 6;

  private static final int LAYOUT_ACTIVITYINSCRIPTIONSTANDARD = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 10;

  private static final int LAYOUT_ACTIVITYVIP = 11;

  private static final int LAYOUT_ACTIVITYVIPPAY = 12;

  private static final int LAYOUT_ACTIVITYWORDLIST = 13;

  private static final int LAYOUT_FRAFILE = 14;

  private static final int LAYOUT_FRALINES = 15;

  private static final int LAYOUT_FRAMAINMY = 16;

  private static final int LAYOUT_FRAMAINONE = 17;

  private static final int LAYOUT_FRAMAINTHREE = 18;

  private static final int LAYOUT_FRAMAINTWO = 19;

  private static final int LAYOUT_VIEWWINDOW = 20;

  /**
   * Keys are R.layout resource ids and values are the private constants above. The capacity of 20
   * matches the twenty puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout is registered once. Adding a layout means adding a constant, a put here, a
    // switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, and all four must
    // agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_lines, LAYOUT_ACTIVITYCOURSELINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_word, LAYOUT_ACTIVITYCOURSEWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract, LAYOUT_ACTIVITYEXTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inscription_standard, LAYOUT_ACTIVITYINSCRIPTIONSTANDARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_file, LAYOUT_FRAFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_lines, LAYOUT_FRALINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_window, LAYOUT_VIEWWINDOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not registered above comes back as 0, which skips the whole block and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag is required. A view without one fails here with a
      // RuntimeException rather than quietly getting no binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the "_0" form of its own tag. A non-null tag that differs,
      // including a non-String object, throws IllegalArgumentException naming the layout and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          // The literal is the receiver of equals, so the comparison works on whatever Object
          // getTag returned. It matches only a String with exactly this text.
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELINES: {
          if ("layout/activity_course_lines_0".equals(tag)) {
            return new ActivityCourseLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEWORD: {
          if ("layout/activity_course_word_0".equals(tag)) {
            return new ActivityCourseWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACT: {
          if ("layout/activity_extract_0".equals(tag)) {
            return new ActivityExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSCRIPTIONSTANDARD: {
          if ("layout/activity_inscription_standard_0".equals(tag)) {
            return new ActivityInscriptionStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inscription_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAFILE: {
          if ("layout/fra_file_0".equals(tag)) {
            return new FraFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRALINES: {
          if ("layout/fra_lines_0".equals(tag)) {
            return new FraLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWINDOW: {
          if ("layout/view_window_0".equals(tag)) {
            return new ViewWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_window is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not among the twenty registered layouts; null tells the caller
    // this mapper does not handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the remaining views are not read.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so the explicit null check avoids an unboxing
    // NullPointerException when the key is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Under Java class-initialisation rules its static block runs on first
   * access to sKeys, which happens only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Holds exactly the two entries put below, keyed by the BR constants 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.onClickListener, "onClickListener");
    }
  }

  /**
   * Also a lazily initialised holder, filled on the first getLayoutId call. Its keys must be
   * exactly the tag literals tested in getDataBinder; otherwise a layout could resolve in one
   * direction but not the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 20 matches the twenty layouts, one entry per "layout/<name>_0" tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_audio_list_0", R.layout.activity_audio_list);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_course_lines_0", R.layout.activity_course_lines);
      sKeys.put("layout/activity_course_word_0", R.layout.activity_course_word);
      sKeys.put("layout/activity_extract_0", R.layout.activity_extract);
      sKeys.put("layout/activity_file_0", R.layout.activity_file);
      sKeys.put("layout/activity_inscription_standard_0", R.layout.activity_inscription_standard);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout/fra_file_0", R.layout.fra_file);
      sKeys.put("layout/fra_lines_0", R.layout.fra_lines);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/view_window_0", R.layout.view_window);
    }
  }
}
