/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes of this
 * app's 38 layouts, for the androidx data-binding runtime. A layout resource id is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on
 * that constant, checks the root view's tag and builds the matching ...BindingImpl. getLayoutId
 * goes the other way, from a tag string to a resource id, through a separate HashMap in
 * InnerLayoutIdLookup, while convertBrIdToString reads a one-entry table of bindable-property
 * names and collectDependencies hands back mappers of two libraries. All tables are static, filled
 * once during class initialization and only read afterwards.
 */
package com.renvolia.shareguide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.databinding.ActivityAllWebviewBindingImpl;
import com.renvolia.shareguide.databinding.ActivityCommissionbillDetailBindingImpl;
import com.renvolia.shareguide.databinding.ActivityDrawmoneyDetailBindingImpl;
import com.renvolia.shareguide.databinding.ActivityFeedBackBindingImpl;
import com.renvolia.shareguide.databinding.ActivityGetOrderListBindingImpl;
import com.renvolia.shareguide.databinding.ActivityGuideinfoBindingImpl;
import com.renvolia.shareguide.databinding.ActivityIncomeDetailBindingImpl;
import com.renvolia.shareguide.databinding.ActivityIntegralBindingImpl;
import com.renvolia.shareguide.databinding.ActivityInviteCodeBindingImpl;
import com.renvolia.shareguide.databinding.ActivityInviteGuideBindingImpl;
import com.renvolia.shareguide.databinding.ActivityInvitecodeDetailBindingImpl;
import com.renvolia.shareguide.databinding.ActivityLoginBindingImpl;
import com.renvolia.shareguide.databinding.ActivityMainBindingImpl;
import com.renvolia.shareguide.databinding.ActivityMainGuideBindingImpl;
import com.renvolia.shareguide.databinding.ActivityMoneyDrawcountBindingImpl;
import com.renvolia.shareguide.databinding.ActivityMyConversationBindingImpl;
import com.renvolia.shareguide.databinding.ActivityMyInfoBindingImpl;
import com.renvolia.shareguide.databinding.ActivityMyOrderBindingImpl;
import com.renvolia.shareguide.databinding.ActivityMyincomeBindingImpl;
import com.renvolia.shareguide.databinding.ActivityPaysuccessBindingImpl;
import com.renvolia.shareguide.databinding.ActivityPhoneloginBindingImpl;
import com.renvolia.shareguide.databinding.ActivityPhoneregBindingImpl;
import com.renvolia.shareguide.databinding.ActivityPolicyBindingImpl;
import com.renvolia.shareguide.databinding.ActivityRegProtocolBindingImpl;
import com.renvolia.shareguide.databinding.ActivitySacnnerBindingImpl;
import com.renvolia.shareguide.databinding.ActivityStudyDetailBindingImpl;
import com.renvolia.shareguide.databinding.ActivityStudyPlayerBindingImpl;
import com.renvolia.shareguide.databinding.ActivityUserLogoutBindingImpl;
import com.renvolia.shareguide.databinding.ActivityUseroffBindingImpl;
import com.renvolia.shareguide.databinding.FragmentInviteguideBindingImpl;
import com.renvolia.shareguide.databinding.FragmentListbillBindingImpl;
import com.renvolia.shareguide.databinding.FragmentListtaskBindingImpl;
import com.renvolia.shareguide.databinding.FragmentMineBindingImpl;
import com.renvolia.shareguide.databinding.FragmentMyorderlistBindingImpl;
import com.renvolia.shareguide.databinding.FragmentProfileBindingImpl;
import com.renvolia.shareguide.databinding.FragmentStudyBindingImpl;
import com.renvolia.shareguide.databinding.FragmentTaskBindingImpl;
import com.renvolia.shareguide.databinding.FragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the first getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four, plus the import of its
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are private switch labels, not resource ids. They must be distinct and
   * greater than zero, since getDataBinder treats 0, the SparseIntArray default for a missing key,
   * as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYALLWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYCOMMISSIONBILLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYDRAWMONEYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYGETORDERLIST = 5;

  private static final int LAYOUT_ACTIVITYGUIDEINFO = 6;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 8;

  private static final int LAYOUT_ACTIVITYINVITECODE = 9;

  /**
   * The values are not in declaration order: INVITECODEDETAIL is 11 and INVITEGUIDE is 10. Only
   * distinctness matters, so the order has no effect, but a new constant must not reuse any value
   * from 1 to 38.
   */
  private static final int LAYOUT_ACTIVITYINVITECODEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYINVITEGUIDE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAINGUIDE = 14;

  private static final int LAYOUT_ACTIVITYMONEYDRAWCOUNT = 15;

  private static final int LAYOUT_ACTIVITYMYCONVERSATION = 16;

  /**
   * Likewise MYINCOME is 19, while MYINFO and MYORDER below are 17 and 18.
   */
  private static final int LAYOUT_ACTIVITYMYINCOME = 19;

  private static final int LAYOUT_ACTIVITYMYINFO = 17;

  private static final int LAYOUT_ACTIVITYMYORDER = 18;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 20;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 21;

  private static final int LAYOUT_ACTIVITYPHONEREG = 22;

  private static final int LAYOUT_ACTIVITYPOLICY = 23;

  private static final int LAYOUT_ACTIVITYREGPROTOCOL = 24;

  private static final int LAYOUT_ACTIVITYSACNNER = 25;

  private static final int LAYOUT_ACTIVITYSTUDYDETAIL = 26;

  private static final int LAYOUT_ACTIVITYSTUDYPLAYER = 27;

  private static final int LAYOUT_ACTIVITYUSERLOGOUT = 28;

  private static final int LAYOUT_ACTIVITYUSEROFF = 29;

  private static final int LAYOUT_FRAGMENTINVITEGUIDE = 30;

  private static final int LAYOUT_FRAGMENTLISTBILL = 31;

  private static final int LAYOUT_FRAGMENTLISTTASK = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTMYORDERLIST = 34;

  private static final int LAYOUT_FRAGMENTPROFILE = 35;

  private static final int LAYOUT_FRAGMENTSTUDY = 36;

  private static final int LAYOUT_FRAGMENTTASK = 37;

  private static final int LAYOUT_FRAGMENTVIDEO = 38;

  /**
   * Keyed by the R.layout resource id and valued by a LAYOUT_ constant; sized for the 38 entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // The static block runs once, when the class is first initialized, before any getDataBinder
    // call can read the table. A layout missing from here makes getDataBinder return null for it,
    // even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_webview, LAYOUT_ACTIVITYALLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commissionbill_detail, LAYOUT_ACTIVITYCOMMISSIONBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawmoney_detail, LAYOUT_ACTIVITYDRAWMONEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_order_list, LAYOUT_ACTIVITYGETORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guideinfo, LAYOUT_ACTIVITYGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_guide, LAYOUT_ACTIVITYINVITEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitecode_detail, LAYOUT_ACTIVITYINVITECODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_guide, LAYOUT_ACTIVITYMAINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_drawcount, LAYOUT_ACTIVITYMONEYDRAWCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_conversation, LAYOUT_ACTIVITYMYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myincome, LAYOUT_ACTIVITYMYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paysuccess, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonelogin, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonereg, LAYOUT_ACTIVITYPHONEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg_protocol, LAYOUT_ACTIVITYREGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sacnner, LAYOUT_ACTIVITYSACNNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_detail, LAYOUT_ACTIVITYSTUDYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_player, LAYOUT_ACTIVITYSTUDYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_logout, LAYOUT_ACTIVITYUSERLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useroff, LAYOUT_ACTIVITYUSEROFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inviteguide, LAYOUT_FRAGMENTINVITEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listbill, LAYOUT_FRAGMENTLISTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listtask, LAYOUT_FRAGMENTLISTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myorderlist, LAYOUT_FRAGMENTMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
  }

  /**
   * Builds the binding for a single-root layout. For layoutId R.layout.activity_login the lookup
   * yields 12, the view's tag must then be exactly "layout/activity_login_0", and the result is a
   * new ActivityLoginBindingImpl(component, view). A known layout with a null tag throws
   * RuntimeException, and one with any other tag throws IllegalArgumentException. An unknown
   * layout id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any resource id outside the 38
    // registered layouts yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the LAYOUT_ constants. A result of 0 goes straight to the final
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // A known layout requires a tag; a null tag throws here before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string and construct exactly
      // one binding class, otherwise throw. No case falls through, because each block ends in a
      // return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLWEBVIEW: {
          // The constant string sits on the left of equals, so a tag that is not a String (a view
          // tag can be any Object) simply fails the comparison and reaches the throw instead of
          // causing a ClassCastException.
          if ("layout/activity_all_webview_0".equals(tag)) {
            return new ActivityAllWebviewBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which view was passed for which
          // layout id when the two disagree.
          throw new IllegalArgumentException("The tag for activity_all_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONBILLDETAIL: {
          if ("layout/activity_commissionbill_detail_0".equals(tag)) {
            return new ActivityCommissionbillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commissionbill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWMONEYDETAIL: {
          if ("layout/activity_drawmoney_detail_0".equals(tag)) {
            return new ActivityDrawmoneyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawmoney_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETORDERLIST: {
          if ("layout/activity_get_order_list_0".equals(tag)) {
            return new ActivityGetOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEINFO: {
          if ("layout/activity_guideinfo_0".equals(tag)) {
            return new ActivityGuideinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guideinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if ("layout/activity_income_detail_0".equals(tag)) {
            return new ActivityIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRAL: {
          if ("layout/activity_integral_0".equals(tag)) {
            return new ActivityIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECODE: {
          if ("layout/activity_invite_code_0".equals(tag)) {
            return new ActivityInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEGUIDE: {
          if ("layout/activity_invite_guide_0".equals(tag)) {
            return new ActivityInviteGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_guide is invalid. Received: " + tag);
        }
        // The order of cases does not follow the constant values (11 comes after 10 here, and 19
        // after 17 and 18 further down). The switch dispatches on the value, so this order makes
        // no difference.
        case  LAYOUT_ACTIVITYINVITECODEDETAIL: {
          if ("layout/activity_invitecode_detail_0".equals(tag)) {
            return new ActivityInvitecodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitecode_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINGUIDE: {
          if ("layout/activity_main_guide_0".equals(tag)) {
            return new ActivityMainGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYDRAWCOUNT: {
          if ("layout/activity_money_drawcount_0".equals(tag)) {
            return new ActivityMoneyDrawcountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_drawcount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONVERSATION: {
          if ("layout/activity_my_conversation_0".equals(tag)) {
            return new ActivityMyConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINCOME: {
          if ("layout/activity_myincome_0".equals(tag)) {
            return new ActivityMyincomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myincome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_paysuccess_0".equals(tag)) {
            return new ActivityPaysuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paysuccess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phonelogin_0".equals(tag)) {
            return new ActivityPhoneloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phonelogin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEREG: {
          if ("layout/activity_phonereg_0".equals(tag)) {
            return new ActivityPhoneregBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phonereg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGPROTOCOL: {
          if ("layout/activity_reg_protocol_0".equals(tag)) {
            return new ActivityRegProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSACNNER: {
          if ("layout/activity_sacnner_0".equals(tag)) {
            return new ActivitySacnnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sacnner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYDETAIL: {
          if ("layout/activity_study_detail_0".equals(tag)) {
            return new ActivityStudyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYPLAYER: {
          if ("layout/activity_study_player_0".equals(tag)) {
            return new ActivityStudyPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGOUT: {
          if ("layout/activity_user_logout_0".equals(tag)) {
            return new ActivityUserLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEROFF: {
          if ("layout/activity_useroff_0".equals(tag)) {
            return new ActivityUseroffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_useroff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEGUIDE: {
          if ("layout/fragment_inviteguide_0".equals(tag)) {
            return new FragmentInviteguideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inviteguide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTBILL: {
          if ("layout/fragment_listbill_0".equals(tag)) {
            return new FragmentListbillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listbill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTTASK: {
          if ("layout/fragment_listtask_0".equals(tag)) {
            return new FragmentListtaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listtask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERLIST: {
          if ("layout/fragment_myorderlist_0".equals(tag)) {
            return new FragmentMyorderlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myorderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          // This is the last case. Every local id from 1 to 38 hits some case, and the lookup
          // table holds no other positive value, so control never falls out of the switch for a
          // positive id.
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so null tells the caller
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for layouts whose root yields several views. It returns null for a null or empty
   * array, checks that the first view carries a tag when the layout is known, and then returns
   * null in every case, because it holds no cases to build a binding from.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding first keeps views[0] below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; a 0 result skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id. For
   * "layout/fragment_mine_0" it returns R.layout.fragment_mine, and a null or unregistered tag
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would not throw, so this early return gives the same 0 result without
    // touching the map or initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys here initializes that nested class and fills
    // its map. The cost is paid on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer must be checked for null before it is unboxed to int; otherwise an unknown
    // tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name. Only id 0 is registered, as "_all", and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that the data-binding runtime should also consult. A fresh ArrayList of
   * two new mapper instances is built on each call, so a caller may keep or change it without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout map. As a separate nested class it is initialized only when sKeys
   * is first accessed, which happens only in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. A tag changed in one
     * place must change in the other, or getLayoutId and getDataBinder would disagree about the
     * same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each value is the R.layout resource id itself, not a LAYOUT_ constant, because getLayoutId
      // returns resource ids to its caller.
      sKeys.put("layout/activity_all_webview_0", R.layout.activity_all_webview);
      sKeys.put("layout/activity_commissionbill_detail_0", R.layout.activity_commissionbill_detail);
      sKeys.put("layout/activity_drawmoney_detail_0", R.layout.activity_drawmoney_detail);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_get_order_list_0", R.layout.activity_get_order_list);
      sKeys.put("layout/activity_guideinfo_0", R.layout.activity_guideinfo);
      sKeys.put("layout/activity_income_detail_0", R.layout.activity_income_detail);
      sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_invite_guide_0", R.layout.activity_invite_guide);
      sKeys.put("layout/activity_invitecode_detail_0", R.layout.activity_invitecode_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_guide_0", R.layout.activity_main_guide);
      sKeys.put("layout/activity_money_drawcount_0", R.layout.activity_money_drawcount);
      sKeys.put("layout/activity_my_conversation_0", R.layout.activity_my_conversation);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_myincome_0", R.layout.activity_myincome);
      sKeys.put("layout/activity_paysuccess_0", R.layout.activity_paysuccess);
      sKeys.put("layout/activity_phonelogin_0", R.layout.activity_phonelogin);
      sKeys.put("layout/activity_phonereg_0", R.layout.activity_phonereg);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_reg_protocol_0", R.layout.activity_reg_protocol);
      sKeys.put("layout/activity_sacnner_0", R.layout.activity_sacnner);
      sKeys.put("layout/activity_study_detail_0", R.layout.activity_study_detail);
      sKeys.put("layout/activity_study_player_0", R.layout.activity_study_player);
      sKeys.put("layout/activity_user_logout_0", R.layout.activity_user_logout);
      sKeys.put("layout/activity_useroff_0", R.layout.activity_useroff);
      sKeys.put("layout/fragment_inviteguide_0", R.layout.fragment_inviteguide);
      sKeys.put("layout/fragment_listbill_0", R.layout.fragment_listbill);
      sKeys.put("layout/fragment_listtask_0", R.layout.fragment_listtask);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_myorderlist_0", R.layout.fragment_myorderlist);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
    }
  }
  /**
   * Holder for bindable-property names indexed by id, initialized on first use in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 with the name "_all" is the sole entry, so convertBrIdToString(0) returns "_all" and
      // every other id returns null.
      sKeys.put(0, "_all");
    }
  }
}
