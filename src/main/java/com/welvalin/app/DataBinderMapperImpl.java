/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for this
 * module's layouts, and turns binding-variable ids back into names. A static table turns each
 * R.layout id into a compact key from 1 to 66. getDataBinder switches on that key, and it checks
 * the root view's tag against the expected "layout/<name>_0" string before it builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Static initializers fill all
 * tables once, and the shown methods only read them. collectDependencies supplies three more
 * mappers for layouts this one does not recognise.
 */
package com.welvalin.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvalin.app.databinding.ActivityApplyManageBindingImpl;
import com.welvalin.app.databinding.ActivityAssignKeyBindingImpl;
import com.welvalin.app.databinding.ActivityCalibrationBindingImpl;
import com.welvalin.app.databinding.ActivityEpidemicPreventionBindingImpl;
import com.welvalin.app.databinding.ActivityForumBindingImpl;
import com.welvalin.app.databinding.ActivityForumListBindingImpl;
import com.welvalin.app.databinding.ActivityForumSearchListBindingImpl;
import com.welvalin.app.databinding.ActivityGrantKeyBindingImpl;
import com.welvalin.app.databinding.ActivityHomeBindingImpl;
import com.welvalin.app.databinding.ActivityInputCodeBindingImpl;
import com.welvalin.app.databinding.ActivityLaunchBindingImpl;
import com.welvalin.app.databinding.ActivityLoginBindingImpl;
import com.welvalin.app.databinding.ActivityLongRangeBindingImpl;
import com.welvalin.app.databinding.ActivityMessageBindingImpl;
import com.welvalin.app.databinding.ActivityMyHouseBindingImpl;
import com.welvalin.app.databinding.ActivityMyPostsBindingImpl;
import com.welvalin.app.databinding.ActivityMyTopicListBindingImpl;
import com.welvalin.app.databinding.ActivityNotificationBindingImpl;
import com.welvalin.app.databinding.ActivityNotificationDetailBindingImpl;
import com.welvalin.app.databinding.ActivityPayDetailBindingImpl;
import com.welvalin.app.databinding.ActivityPersonalChangeBindingImpl;
import com.welvalin.app.databinding.ActivityPersonalDataBindingImpl;
import com.welvalin.app.databinding.ActivityPropertyPayBindingImpl;
import com.welvalin.app.databinding.ActivityPropertyServicesBindingImpl;
import com.welvalin.app.databinding.ActivityPubilshTopicBindingImpl;
import com.welvalin.app.databinding.ActivityQrCodeBindingImpl;
import com.welvalin.app.databinding.ActivityScanBindingImpl;
import com.welvalin.app.databinding.ActivitySelectCellBindingImpl;
import com.welvalin.app.databinding.ActivitySelectDoorCardBindingImpl;
import com.welvalin.app.databinding.ActivityShareCodeBindingImpl;
import com.welvalin.app.databinding.ActivityTelecomDeceptionBindingImpl;
import com.welvalin.app.databinding.ActivityTopicDetailBindingImpl;
import com.welvalin.app.databinding.ActivityTopicReportBindingImpl;
import com.welvalin.app.databinding.ActivityUseLeaderBindingImpl;
import com.welvalin.app.databinding.ActivityViewBigImageBindingImpl;
import com.welvalin.app.databinding.ActivityWebviewBindingImpl;
import com.welvalin.app.databinding.DialogCheckLocationBindingImpl;
import com.welvalin.app.databinding.DialogGetBluetoothBindingImpl;
import com.welvalin.app.databinding.FragmentCommonlyUsedBindingImpl;
import com.welvalin.app.databinding.FragmentDialogUpdateinfoBindingImpl;
import com.welvalin.app.databinding.FragmentEveryThingHouseBindingImpl;
import com.welvalin.app.databinding.FragmentForumListBindingImpl;
import com.welvalin.app.databinding.FragmentForumTabBindingImpl;
import com.welvalin.app.databinding.FragmentMineBindingImpl;
import com.welvalin.app.databinding.FragmentNearDoorBindingImpl;
import com.welvalin.app.databinding.FragmentOpenDoorBindingImpl;
import com.welvalin.app.databinding.FragmentPayingBindingImpl;
import com.welvalin.app.databinding.ItemAddOptBindingImpl;
import com.welvalin.app.databinding.ItemImageAddBindingImpl;
import com.welvalin.app.databinding.ItemImageShowBindingImpl;
import com.welvalin.app.databinding.ItemListForumTopicListPicBindingImpl;
import com.welvalin.app.databinding.ItemListForumTopicListPicDetailBindingImpl;
import com.welvalin.app.databinding.ItemListForumTopicNoPicBindingImpl;
import com.welvalin.app.databinding.ItemListForumTopicOnePicBindingImpl;
import com.welvalin.app.databinding.ItemMenuItemBindingImpl;
import com.welvalin.app.databinding.ItemPersonalDataBindingImpl;
import com.welvalin.app.databinding.ItemSelectLocationBindingImpl;
import com.welvalin.app.databinding.ItemTopicDetailCommentBindingImpl;
import com.welvalin.app.databinding.ItemTopicDetailCommentShareBindingImpl;
import com.welvalin.app.databinding.ItemUserInfoBindingImpl;
import com.welvalin.app.databinding.ItemVoteInnerOptBindingImpl;
import com.welvalin.app.databinding.ItemVoteInnerOptResultBindingImpl;
import com.welvalin.app.databinding.ItemVoteMineHeaderBindingImpl;
import com.welvalin.app.databinding.ItemVoteMineTopicBindingImpl;
import com.welvalin.app.databinding.ItemVoteTopicMessgeBindingImpl;
import com.welvalin.app.databinding.ViewLeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If a layout is added to only some of them, lookups for it quietly return
 * null or 0. The class holds no instance fields, so one instance can serve any number of calls and
 * keeps nothing between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The compact keys run without gaps from 1 to 66, ordered by layout name. No layout gets 0, so
   * getDataBinder can read the 0 that SparseIntArray.get returns for a missing key as "not a
   * layout of this module". Keys must be distinct, because they serve as case labels and Java
   * rejects duplicate labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYAPPLYMANAGE = 1;

  private static final int LAYOUT_ACTIVITYASSIGNKEY = 2;

  private static final int LAYOUT_ACTIVITYCALIBRATION = 3;

  private static final int LAYOUT_ACTIVITYEPIDEMICPREVENTION = 4;

  private static final int LAYOUT_ACTIVITYFORUM = 5;

  private static final int LAYOUT_ACTIVITYFORUMLIST = 6;

  private static final int LAYOUT_ACTIVITYFORUMSEARCHLIST = 7;

  private static final int LAYOUT_ACTIVITYGRANTKEY = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 10;

  private static final int LAYOUT_ACTIVITYLAUNCH = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLONGRANGE = 13;

  private static final int LAYOUT_ACTIVITYMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYMYHOUSE = 15;

  private static final int LAYOUT_ACTIVITYMYPOSTS = 16;

  private static final int LAYOUT_ACTIVITYMYTOPICLIST = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 18;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPAYDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPERSONALCHANGE = 21;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 22;

  private static final int LAYOUT_ACTIVITYPROPERTYPAY = 23;

  private static final int LAYOUT_ACTIVITYPROPERTYSERVICES = 24;

  private static final int LAYOUT_ACTIVITYPUBILSHTOPIC = 25;

  private static final int LAYOUT_ACTIVITYQRCODE = 26;

  private static final int LAYOUT_ACTIVITYSCAN = 27;

  private static final int LAYOUT_ACTIVITYSELECTCELL = 28;

  private static final int LAYOUT_ACTIVITYSELECTDOORCARD = 29;

  private static final int LAYOUT_ACTIVITYSHARECODE = 30;

  private static final int LAYOUT_ACTIVITYTELECOMDECEPTION = 31;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 32;

  private static final int LAYOUT_ACTIVITYTOPICREPORT = 33;

  private static final int LAYOUT_ACTIVITYUSELEADER = 34;

  private static final int LAYOUT_ACTIVITYVIEWBIGIMAGE = 35;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 36;

  /**
   * The two dialog layouts take keys 37 and 38. The name prefix (activity, dialog, fragment, item,
   * view) changes nothing in this mapper, and every group goes through the same lookup and tag
   * check.
   */
  private static final int LAYOUT_DIALOGCHECKLOCATION = 37;

  private static final int LAYOUT_DIALOGGETBLUETOOTH = 38;

  /**
   * The fragment layouts take keys 39 to 47 and are resolved the same way as activities.
   */
  private static final int LAYOUT_FRAGMENTCOMMONLYUSED = 39;

  private static final int LAYOUT_FRAGMENTDIALOGUPDATEINFO = 40;

  private static final int LAYOUT_FRAGMENTEVERYTHINGHOUSE = 41;

  private static final int LAYOUT_FRAGMENTFORUMLIST = 42;

  private static final int LAYOUT_FRAGMENTFORUMTAB = 43;

  private static final int LAYOUT_FRAGMENTMINE = 44;

  private static final int LAYOUT_FRAGMENTNEARDOOR = 45;

  private static final int LAYOUT_FRAGMENTOPENDOOR = 46;

  private static final int LAYOUT_FRAGMENTPAYING = 47;

  /**
   * The list-item layouts take keys 48 to 65. Each inflated item has its own root view and tag, so
   * getDataBinder is called for every item separately.
   */
  private static final int LAYOUT_ITEMADDOPT = 48;

  private static final int LAYOUT_ITEMIMAGEADD = 49;

  private static final int LAYOUT_ITEMIMAGESHOW = 50;

  private static final int LAYOUT_ITEMLISTFORUMTOPICLISTPIC = 51;

  private static final int LAYOUT_ITEMLISTFORUMTOPICLISTPICDETAIL = 52;

  private static final int LAYOUT_ITEMLISTFORUMTOPICNOPIC = 53;

  private static final int LAYOUT_ITEMLISTFORUMTOPICONEPIC = 54;

  private static final int LAYOUT_ITEMMENUITEM = 55;

  private static final int LAYOUT_ITEMPERSONALDATA = 56;

  private static final int LAYOUT_ITEMSELECTLOCATION = 57;

  private static final int LAYOUT_ITEMTOPICDETAILCOMMENT = 58;

  private static final int LAYOUT_ITEMTOPICDETAILCOMMENTSHARE = 59;

  private static final int LAYOUT_ITEMUSERINFO = 60;

  private static final int LAYOUT_ITEMVOTEINNEROPT = 61;

  private static final int LAYOUT_ITEMVOTEINNEROPTRESULT = 62;

  private static final int LAYOUT_ITEMVOTEMINEHEADER = 63;

  private static final int LAYOUT_ITEMVOTEMINETOPIC = 64;

  private static final int LAYOUT_ITEMVOTETOPICMESSGE = 65;

  /**
   * The highest key, 66, equals the number of layouts. It is also the initial capacity of both
   * lookup tables, so the static initializers fill them without growing them.
   */
  private static final int LAYOUT_VIEWLEADER = 66;

  /**
   * Keys are R.layout resource ids and values are the compact keys above. Resource ids are large,
   * scattered integers, so they are translated into the dense range 1 to 66 that the switch in
   * getDataBinder is written against. Looking up an id that was never put returns SparseIntArray's
   * default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once during class initialisation, before any method can read the table. The order of
    // the puts does not matter because lookups go by key. A repeated resource id would overwrite
    // the earlier value, so each R.layout id appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_manage, LAYOUT_ACTIVITYAPPLYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_key, LAYOUT_ACTIVITYASSIGNKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calibration, LAYOUT_ACTIVITYCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epidemic_prevention, LAYOUT_ACTIVITYEPIDEMICPREVENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum, LAYOUT_ACTIVITYFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_list, LAYOUT_ACTIVITYFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_search_list, LAYOUT_ACTIVITYFORUMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grant_key, LAYOUT_ACTIVITYGRANTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_range, LAYOUT_ACTIVITYLONGRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_house, LAYOUT_ACTIVITYMYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_posts, LAYOUT_ACTIVITYMYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_topic_list, LAYOUT_ACTIVITYMYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_detail, LAYOUT_ACTIVITYPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_change, LAYOUT_ACTIVITYPERSONALCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_pay, LAYOUT_ACTIVITYPROPERTYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_services, LAYOUT_ACTIVITYPROPERTYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pubilsh_topic, LAYOUT_ACTIVITYPUBILSHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_cell, LAYOUT_ACTIVITYSELECTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_door_card, LAYOUT_ACTIVITYSELECTDOORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_code, LAYOUT_ACTIVITYSHARECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telecom_deception, LAYOUT_ACTIVITYTELECOMDECEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_report, LAYOUT_ACTIVITYTOPICREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_leader, LAYOUT_ACTIVITYUSELEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_big_image, LAYOUT_ACTIVITYVIEWBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_location, LAYOUT_DIALOGCHECKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_bluetooth, LAYOUT_DIALOGGETBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commonly_used, LAYOUT_FRAGMENTCOMMONLYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_updateinfo, LAYOUT_FRAGMENTDIALOGUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_every_thing_house, LAYOUT_FRAGMENTEVERYTHINGHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_list, LAYOUT_FRAGMENTFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_tab, LAYOUT_FRAGMENTFORUMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_door, LAYOUT_FRAGMENTNEARDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_door, LAYOUT_FRAGMENTOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paying, LAYOUT_FRAGMENTPAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_opt, LAYOUT_ITEMADDOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_add, LAYOUT_ITEMIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_show, LAYOUT_ITEMIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_forum_topic_list_pic, LAYOUT_ITEMLISTFORUMTOPICLISTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_forum_topic_list_pic_detail, LAYOUT_ITEMLISTFORUMTOPICLISTPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_forum_topic_no_pic, LAYOUT_ITEMLISTFORUMTOPICNOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_forum_topic_one_pic, LAYOUT_ITEMLISTFORUMTOPICONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_item, LAYOUT_ITEMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_data, LAYOUT_ITEMPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_location, LAYOUT_ITEMSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_detail_comment, LAYOUT_ITEMTOPICDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_detail_comment_share, LAYOUT_ITEMTOPICDETAILCOMMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_inner_opt, LAYOUT_ITEMVOTEINNEROPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_inner_opt_result, LAYOUT_ITEMVOTEINNEROPTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_mine_header, LAYOUT_ITEMVOTEMINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_mine_topic, LAYOUT_ITEMVOTEMINETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_topic_messge, LAYOUT_ITEMVOTETOPICMESSGE);
    // After this last put the table holds 66 entries, one per LAYOUT_ constant, and each compact
    // key is reachable from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_leader, LAYOUT_VIEWLEADER);
  }

  /**
   * Builds the binding object for a layout with a single root view. The resource id becomes a
   * compact key, the root tag is checked, and then the matching BindingImpl constructor runs with
   * the given component and view. Any resource id missing from the table gives null instead of an
   * exception. A known layout whose root has a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 12 (LAYOUT_ACTIVITYLOGIN). An id from another
    // module's R class was never put into the table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive keys belong to this module. For any other id neither the view nor its tag is
    // touched, so even a null view with a foreign id just returns null.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout name plus a suffix. It is read once here and compared
      // with the single expected string inside the chosen case.
      final Object tag = view.getTag();
      // An untagged root cannot be matched to its layout, so every layout of this module fails
      // here with a RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape. An exact string match builds that layout's binding, and any
      // other tag throws IllegalArgumentException with the layout name and the tag received. A key
      // without a case would leave the switch and reach the final null return.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_apply_manage maps to key 1. A root tag of
        // "layout/activity_apply_manage_0" returns a new ActivityApplyManageBindingImpl. A tag of
        // "layout/activity_home_0" throws with "activity_apply_manage" in the message.
        case  LAYOUT_ACTIVITYAPPLYMANAGE: {
          // The literal is the receiver of equals. A tag that is not a String therefore compares
          // false and reaches the throw instead of failing with a cast error or a
          // NullPointerException.
          if("layout/activity_apply_manage_0".equals(tag)) {
            // The new binding is returned directly and nothing is cached. Two calls with the same
            // view build two separate binding objects.
            return new ActivityApplyManageBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found on the view, including a tag meant for a different layout.
          throw new IllegalArgumentException("The tag for activity_apply_manage is invalid. Received: " + tag);
        }
        // Key 2. The cases appear in numeric order, but the switch jumps straight to the matching
        // label, so their order does not change the result.
        case  LAYOUT_ACTIVITYASSIGNKEY: {
          if("layout/activity_assign_key_0".equals(tag)) {
            return new ActivityAssignKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALIBRATION: {
          if("layout/activity_calibration_0".equals(tag)) {
            return new ActivityCalibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPIDEMICPREVENTION: {
          if("layout/activity_epidemic_prevention_0".equals(tag)) {
            return new ActivityEpidemicPreventionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epidemic_prevention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORUM: {
          if("layout/activity_forum_0".equals(tag)) {
            return new ActivityForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum is invalid. Received: " + tag);
        }
        // activity_forum_list (key 6) and fragment_forum_list (key 42) are separate layouts with
        // separate tags. Passing the view of one with the resource id of the other throws here.
        case  LAYOUT_ACTIVITYFORUMLIST: {
          if("layout/activity_forum_list_0".equals(tag)) {
            return new ActivityForumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_list is invalid. Received: " + tag);
        }
        // Names that share a prefix do not match each other. "layout/activity_forum_0" is rejected
        // for activity_forum_search_list, because equals compares whole strings.
        case  LAYOUT_ACTIVITYFORUMSEARCHLIST: {
          if("layout/activity_forum_search_list_0".equals(tag)) {
            return new ActivityForumSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRANTKEY: {
          if("layout/activity_grant_key_0".equals(tag)) {
            return new ActivityGrantKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grant_key is invalid. Received: " + tag);
        }
        // Like every constructor call here, this one receives exactly the component and view
        // passed in. The mapper keeps no reference to either after returning.
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCODE: {
          if("layout/activity_input_code_0".equals(tag)) {
            return new ActivityInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        // The comparison is whole-string and case-sensitive. "layout/activity_login_1" and
        // "Layout/activity_login_0" both reach the throw below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLONGRANGE: {
          if("layout/activity_long_range_0".equals(tag)) {
            return new ActivityLongRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_long_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOUSE: {
          if("layout/activity_my_house_0".equals(tag)) {
            return new ActivityMyHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOSTS: {
          if("layout/activity_my_posts_0".equals(tag)) {
            return new ActivityMyPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTOPICLIST: {
          if("layout/activity_my_topic_list_0".equals(tag)) {
            return new ActivityMyTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // activity_notification and activity_notification_detail have distinct keys, 18 and 19.
        // Each case accepts only its own tag, so a view from one screen cannot be bound as the
        // other.
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if("layout/activity_notification_detail_0".equals(tag)) {
            return new ActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYDETAIL: {
          if("layout/activity_pay_detail_0".equals(tag)) {
            return new ActivityPayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCHANGE: {
          if("layout/activity_personal_change_0".equals(tag)) {
            return new ActivityPersonalChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          if("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYPAY: {
          if("layout/activity_property_pay_0".equals(tag)) {
            return new ActivityPropertyPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYSERVICES: {
          if("layout/activity_property_services_0".equals(tag)) {
            return new ActivityPropertyServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_services is invalid. Received: " + tag);
        }
        // The tag literal, the resource name and the binding class name are compared exactly as
        // written. All three must use the same spelling as the layout resource, or this case
        // throws for a correctly inflated view.
        case  LAYOUT_ACTIVITYPUBILSHTOPIC: {
          if("layout/activity_pubilsh_topic_0".equals(tag)) {
            return new ActivityPubilshTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pubilsh_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCELL: {
          if("layout/activity_select_cell_0".equals(tag)) {
            return new ActivitySelectCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDOORCARD: {
          if("layout/activity_select_door_card_0".equals(tag)) {
            return new ActivitySelectDoorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_door_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECODE: {
          if("layout/activity_share_code_0".equals(tag)) {
            return new ActivityShareCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELECOMDECEPTION: {
          if("layout/activity_telecom_deception_0".equals(tag)) {
            return new ActivityTelecomDeceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telecom_deception is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAIL: {
          if("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICREPORT: {
          if("layout/activity_topic_report_0".equals(tag)) {
            return new ActivityTopicReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSELEADER: {
          if("layout/activity_use_leader_0".equals(tag)) {
            return new ActivityUseLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBIGIMAGE: {
          if("layout/activity_view_big_image_0".equals(tag)) {
            return new ActivityViewBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Dialog layouts are bound exactly like activities. Nothing in this mapper depends on how
        // the inflated view will be hosted.
        case  LAYOUT_DIALOGCHECKLOCATION: {
          if("layout/dialog_check_location_0".equals(tag)) {
            return new DialogCheckLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETBLUETOOTH: {
          if("layout/dialog_get_bluetooth_0".equals(tag)) {
            return new DialogGetBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_bluetooth is invalid. Received: " + tag);
        }
        // The view passed in must be the fragment layout's own root, because only that view's tag
        // is checked. A child view or a container view without the tag throws.
        case  LAYOUT_FRAGMENTCOMMONLYUSED: {
          if("layout/fragment_commonly_used_0".equals(tag)) {
            return new FragmentCommonlyUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonly_used is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGUPDATEINFO: {
          if("layout/fragment_dialog_updateinfo_0".equals(tag)) {
            return new FragmentDialogUpdateinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_updateinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVERYTHINGHOUSE: {
          if("layout/fragment_every_thing_house_0".equals(tag)) {
            return new FragmentEveryThingHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_every_thing_house is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUMLIST: {
          if("layout/fragment_forum_list_0".equals(tag)) {
            return new FragmentForumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUMTAB: {
          if("layout/fragment_forum_tab_0".equals(tag)) {
            return new FragmentForumTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARDOOR: {
          if("layout/fragment_near_door_0".equals(tag)) {
            return new FragmentNearDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near_door is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENDOOR: {
          if("layout/fragment_open_door_0".equals(tag)) {
            return new FragmentOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYING: {
          if("layout/fragment_paying_0".equals(tag)) {
            return new FragmentPayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paying is invalid. Received: " + tag);
        }
        // First item layout. Each item root carries its own tag, so recycled or freshly inflated
        // item views are checked one by one on every call.
        case  LAYOUT_ITEMADDOPT: {
          if("layout/item_add_opt_0".equals(tag)) {
            return new ItemAddOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEADD: {
          if("layout/item_image_add_0".equals(tag)) {
            return new ItemImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESHOW: {
          if("layout/item_image_show_0".equals(tag)) {
            return new ItemImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_show is invalid. Received: " + tag);
        }
        // item_list_forum_topic_list_pic and its _detail variant (keys 51 and 52) differ only by
        // suffix. Each accepts only its own full tag.
        case  LAYOUT_ITEMLISTFORUMTOPICLISTPIC: {
          if("layout/item_list_forum_topic_list_pic_0".equals(tag)) {
            return new ItemListForumTopicListPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_forum_topic_list_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFORUMTOPICLISTPICDETAIL: {
          if("layout/item_list_forum_topic_list_pic_detail_0".equals(tag)) {
            return new ItemListForumTopicListPicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_forum_topic_list_pic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFORUMTOPICNOPIC: {
          if("layout/item_list_forum_topic_no_pic_0".equals(tag)) {
            return new ItemListForumTopicNoPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_forum_topic_no_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFORUMTOPICONEPIC: {
          if("layout/item_list_forum_topic_one_pic_0".equals(tag)) {
            return new ItemListForumTopicOnePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_forum_topic_one_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUITEM: {
          if("layout/item_menu_item_0".equals(tag)) {
            return new ItemMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALDATA: {
          if("layout/item_personal_data_0".equals(tag)) {
            return new ItemPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLOCATION: {
          if("layout/item_select_location_0".equals(tag)) {
            return new ItemSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICDETAILCOMMENT: {
          if("layout/item_topic_detail_comment_0".equals(tag)) {
            return new ItemTopicDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_detail_comment is invalid. Received: " + tag);
        }
        // A comment item and a comment-share item are separate keys, 58 and 59. A share tag
        // reaching the comment case throws instead of building the wrong binding.
        case  LAYOUT_ITEMTOPICDETAILCOMMENTSHARE: {
          if("layout/item_topic_detail_comment_share_0".equals(tag)) {
            return new ItemTopicDetailCommentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_detail_comment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFO: {
          if("layout/item_user_info_0".equals(tag)) {
            return new ItemUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTEINNEROPT: {
          if("layout/item_vote_inner_opt_0".equals(tag)) {
            return new ItemVoteInnerOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_inner_opt is invalid. Received: " + tag);
        }
        // item_vote_inner_opt_result has its own key, 62, and its own tag. It is not treated as a
        // variant of item_vote_inner_opt.
        case  LAYOUT_ITEMVOTEINNEROPTRESULT: {
          if("layout/item_vote_inner_opt_result_0".equals(tag)) {
            return new ItemVoteInnerOptResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_inner_opt_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTEMINEHEADER: {
          if("layout/item_vote_mine_header_0".equals(tag)) {
            return new ItemVoteMineHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_mine_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTEMINETOPIC: {
          if("layout/item_vote_mine_topic_0".equals(tag)) {
            return new ItemVoteMineTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_mine_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTETOPICMESSGE: {
          if("layout/item_vote_topic_messge_0".equals(tag)) {
            return new ItemVoteTopicMessgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_topic_messge is invalid. Received: " + tag);
        }
        // Last case, key 66. A layout added later needs its own constant, table entries and case
        // here. Without them its resource id maps to 0 and this method returns null.
        case  LAYOUT_VIEWLEADER: {
          if("layout/view_leader_0".equals(tag)) {
            return new ViewLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_leader is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every positive key has
    // a case, and each case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. The checks mirror the single-view
   * method, but the switch has no cases, so for this module's layouts the result is null once the
   * first view's tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view method. A 0 again means the layout is not
    // from this module, and the method returns null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views are not inspected. For a known
      // layout views[0] must be non-null, or the getTag call throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed, so every path through this switch leaves it without
      // returning.
      switch(localizedLayoutId) {
      }
    }
    // The result for every input that does not throw: null.
    return null;
  }

  /**
   * The reverse of the tag check. A root-view tag such as "layout/activity_home_0" becomes
   * R.layout.activity_home. A null or unknown tag gives 0, the same "not found" value the forward
   * table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and the "_0" suffix. A tag that
    // differs in either part finds nothing and falls to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException from converting a null Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 6 are known. Any other
   * id, including negatives, returns null, because SparseArray.get returns null for keys it does
   * not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries this module depends on. Every call builds a new ArrayList with
   * new mapper instances, so a caller can keep or change the returned list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper comes from the androidx data-binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper and the next come from other library packages that this module links against.
    // Their order here is the order in the returned list.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zhangkongapp.joke.mvvmframe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names keyed by integer id, read by convertBrIdToString. Id 0 holds "_all".
   * The other six are names such as "adapter", "viewModel" and the per-screen model names.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 7 matches the seven puts in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys must stay unique. A second put with an existing id would replace the earlier name,
      // and that id would then resolve to the new name.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "homeVm");
      sKeys.put(3, "inputCodeVm");
      sKeys.put(4, "launchVm");
      sKeys.put(5, "loginVm");
      // Last entry, so convertBrIdToString returns null for id 7 and above.
      sKeys.put(6, "viewModel");
    }

    /**
     * The private constructor means code outside the class cannot create an instance. Only the
     * static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys are exactly the 66 strings that
   * getDataBinder compares against, so any tag accepted there is also resolved here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public, static and mutable, so other code can read it directly without going through
     * getLayoutId. Initial capacity 66 equals the number of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is "layout/" + resource name + "_0", the same literal used in the matching
      // getDataBinder case. The value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // that layout's compact key.
      sKeys.put("layout/activity_apply_manage_0", R.layout.activity_apply_manage);
      sKeys.put("layout/activity_assign_key_0", R.layout.activity_assign_key);
      sKeys.put("layout/activity_calibration_0", R.layout.activity_calibration);
      sKeys.put("layout/activity_epidemic_prevention_0", R.layout.activity_epidemic_prevention);
      sKeys.put("layout/activity_forum_0", R.layout.activity_forum);
      sKeys.put("layout/activity_forum_list_0", R.layout.activity_forum_list);
      sKeys.put("layout/activity_forum_search_list_0", R.layout.activity_forum_search_list);
      sKeys.put("layout/activity_grant_key_0", R.layout.activity_grant_key);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_input_code_0", R.layout.activity_input_code);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_long_range_0", R.layout.activity_long_range);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_house_0", R.layout.activity_my_house);
      sKeys.put("layout/activity_my_posts_0", R.layout.activity_my_posts);
      sKeys.put("layout/activity_my_topic_list_0", R.layout.activity_my_topic_list);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
      sKeys.put("layout/activity_pay_detail_0", R.layout.activity_pay_detail);
      sKeys.put("layout/activity_personal_change_0", R.layout.activity_personal_change);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_property_pay_0", R.layout.activity_property_pay);
      sKeys.put("layout/activity_property_services_0", R.layout.activity_property_services);
      sKeys.put("layout/activity_pubilsh_topic_0", R.layout.activity_pubilsh_topic);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_select_cell_0", R.layout.activity_select_cell);
      sKeys.put("layout/activity_select_door_card_0", R.layout.activity_select_door_card);
      sKeys.put("layout/activity_share_code_0", R.layout.activity_share_code);
      sKeys.put("layout/activity_telecom_deception_0", R.layout.activity_telecom_deception);
      sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_report_0", R.layout.activity_topic_report);
      sKeys.put("layout/activity_use_leader_0", R.layout.activity_use_leader);
      sKeys.put("layout/activity_view_big_image_0", R.layout.activity_view_big_image);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_check_location_0", R.layout.dialog_check_location);
      sKeys.put("layout/dialog_get_bluetooth_0", R.layout.dialog_get_bluetooth);
      sKeys.put("layout/fragment_commonly_used_0", R.layout.fragment_commonly_used);
      sKeys.put("layout/fragment_dialog_updateinfo_0", R.layout.fragment_dialog_updateinfo);
      sKeys.put("layout/fragment_every_thing_house_0", R.layout.fragment_every_thing_house);
      sKeys.put("layout/fragment_forum_list_0", R.layout.fragment_forum_list);
      sKeys.put("layout/fragment_forum_tab_0", R.layout.fragment_forum_tab);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_near_door_0", R.layout.fragment_near_door);
      sKeys.put("layout/fragment_open_door_0", R.layout.fragment_open_door);
      sKeys.put("layout/fragment_paying_0", R.layout.fragment_paying);
      sKeys.put("layout/item_add_opt_0", R.layout.item_add_opt);
      sKeys.put("layout/item_image_add_0", R.layout.item_image_add);
      sKeys.put("layout/item_image_show_0", R.layout.item_image_show);
      sKeys.put("layout/item_list_forum_topic_list_pic_0", R.layout.item_list_forum_topic_list_pic);
      sKeys.put("layout/item_list_forum_topic_list_pic_detail_0", R.layout.item_list_forum_topic_list_pic_detail);
      sKeys.put("layout/item_list_forum_topic_no_pic_0", R.layout.item_list_forum_topic_no_pic);
      sKeys.put("layout/item_list_forum_topic_one_pic_0", R.layout.item_list_forum_topic_one_pic);
      sKeys.put("layout/item_menu_item_0", R.layout.item_menu_item);
      sKeys.put("layout/item_personal_data_0", R.layout.item_personal_data);
      sKeys.put("layout/item_select_location_0", R.layout.item_select_location);
      sKeys.put("layout/item_topic_detail_comment_0", R.layout.item_topic_detail_comment);
      sKeys.put("layout/item_topic_detail_comment_share_0", R.layout.item_topic_detail_comment_share);
      sKeys.put("layout/item_user_info_0", R.layout.item_user_info);
      sKeys.put("layout/item_vote_inner_opt_0", R.layout.item_vote_inner_opt);
      sKeys.put("layout/item_vote_inner_opt_result_0", R.layout.item_vote_inner_opt_result);
      sKeys.put("layout/item_vote_mine_header_0", R.layout.item_vote_mine_header);
      sKeys.put("layout/item_vote_mine_topic_0", R.layout.item_vote_mine_topic);
      sKeys.put("layout/item_vote_topic_messge_0", R.layout.item_vote_topic_messge);
      // With this final entry the table inverts the tag checks above for all 66 layouts.
      // getLayoutId of a valid root tag, fed back into getDataBinder with that same view, builds
      // the matching binding.
      sKeys.put("layout/view_leader_0", R.layout.view_leader);
    }

    /**
     * The private constructor means code outside the class cannot create an instance, so the map
     * is reached only through the static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
