/*
 * Turns an inflated view and an R.layout value into the matching ViewDataBinding subclass, and
 * also supports the reverse lookups the data binding library asks for. getDataBinder first maps
 * the R.layout value through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 67. It
 * then checks that the view carries a tag and sends ids in blocks of 50 to
 * internalGetViewDataBinding0 or internalGetViewDataBinding1. Those methods compare the tag with
 * each variant string the layout may carry and construct the binding that matches. getLayoutId
 * maps a tag string back to its R.layout value, and convertBrIdToString turns a small int id into
 * its name. Every table is static, filled once by a static initializer and only read afterward.
 */
package com.garnodor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnodor.databinding.ActivityAttendeeFilterBindingImpl;
import com.garnodor.databinding.ActivityAttendeeListBindingImpl;
import com.garnodor.databinding.ActivityCheckinLogsBindingImpl;
import com.garnodor.databinding.ActivityCheckinsBindingImpl;
import com.garnodor.databinding.ActivityCreateFilterBindingImpl;
import com.garnodor.databinding.ActivityCreateFilterBindingLargeImpl;
import com.garnodor.databinding.ActivityFilterCheckboxBindingImpl;
import com.garnodor.databinding.ActivityFilterDetailBindingImpl;
import com.garnodor.databinding.ActivityHomeBindingImpl;
import com.garnodor.databinding.ActivityHomeBindingLargeImpl;
import com.garnodor.databinding.ActivityKioskHelperDialogBindingImpl;
import com.garnodor.databinding.ActivityNewAttendeeFormBindingImpl;
import com.garnodor.databinding.ActivityScanQrCodeBindingImpl;
import com.garnodor.databinding.ActivityScanQrCodeBindingLargeImpl;
import com.garnodor.databinding.ActivitySessionListBindingImpl;
import com.garnodor.databinding.ActivitySetPasswordBindingImpl;
import com.garnodor.databinding.ActivitySplashLoginBindingImpl;
import com.garnodor.databinding.ActivitySplashLoginBindingLargeImpl;
import com.garnodor.databinding.ActivityTermsConditionsBindingImpl;
import com.garnodor.databinding.ActivityUnpinKioskmodeBindingImpl;
import com.garnodor.databinding.ActivityUpdateBindingImpl;
import com.garnodor.databinding.DialogDatePickerBindingImpl;
import com.garnodor.databinding.EventProfileAttendeeSyncBindingImpl;
import com.garnodor.databinding.FilterByAttandanceActivityBindingImpl;
import com.garnodor.databinding.FilterCheckboxAdapterItemBindingImpl;
import com.garnodor.databinding.FilterListItemBindingImpl;
import com.garnodor.databinding.FragmentBottomsheet3BindingImpl;
import com.garnodor.databinding.FragmentBottomsheet3BindingLargeImpl;
import com.garnodor.databinding.FragmentEventListBindingImpl;
import com.garnodor.databinding.FragmentNavigationDrawerBindingImpl;
import com.garnodor.databinding.FragmentNavigationDrawerBindingLargeImpl;
import com.garnodor.databinding.LayoutAddFilterNameBottomSheetBindingImpl;
import com.garnodor.databinding.LayoutAddFilterNameDialogBindingImpl;
import com.garnodor.databinding.LayoutAddFilterNameDialogBindingLargeImpl;
import com.garnodor.databinding.LayoutAttendeeInfoBindingImpl;
import com.garnodor.databinding.LayoutAttendeeInfoListBindingImpl;
import com.garnodor.databinding.LayoutAttendeeInfoNewBindingImpl;
import com.garnodor.databinding.LayoutBottomLoaderBindingImpl;
import com.garnodor.databinding.LayoutBottomLoaderBindingLargeImpl;
import com.garnodor.databinding.LayoutCheckinAlertCheckboxListBindingImpl;
import com.garnodor.databinding.LayoutCheckinAlertCheckboxListBindingLargeImpl;
import com.garnodor.databinding.LayoutCheckinStagesBindingImpl;
import com.garnodor.databinding.LayoutCheckinStagesBindingLargeImpl;
import com.garnodor.databinding.LayoutCheckinstageAttendeeInfoSingleRowBindingImpl;
import com.garnodor.databinding.LayoutEventListBindingImpl;
import com.garnodor.databinding.LayoutEventListBindingLargeImpl;
import com.garnodor.databinding.LayoutEventListSingleRowNewBindingImpl;
import com.garnodor.databinding.LayoutEventProfileBindingImpl;
import com.garnodor.databinding.LayoutFastCheckinBottomSheetBindingImpl;
import com.garnodor.databinding.LayoutFastCheckinItemBindingImpl;
import com.garnodor.databinding.LayoutFilterBindingImpl;
import com.garnodor.databinding.LayoutFilterSingleRowAndBindingImpl;
import com.garnodor.databinding.LayoutFilterSingleRowAndBindingLargeImpl;
import com.garnodor.databinding.LayoutForgotPasswordBindingImpl;
import com.garnodor.databinding.LayoutForgotPasswordOtpBindingImpl;
import com.garnodor.databinding.LayoutForgotPasswordOtpNewBindingImpl;
import com.garnodor.databinding.LayoutForgotPasswordOtpNewBindingLargeImpl;
import com.garnodor.databinding.LayoutKioskFastCheckinBottomSheetBindingImpl;
import com.garnodor.databinding.LayoutKioskModeCheckinBindingImpl;
import com.garnodor.databinding.LayoutLogoutAuthenticationDialogBindingImpl;
import com.garnodor.databinding.LayoutRsvpFormBindingImpl;
import com.garnodor.databinding.LayoutRsvpformDynamicCellBindingImpl;
import com.garnodor.databinding.LayoutSessionListBindingImpl;
import com.garnodor.databinding.LayoutSessionListBindingLargeImpl;
import com.garnodor.databinding.LayoutStagesBottomSheetBindingImpl;
import com.garnodor.databinding.LayoutTicketFormItemBindingImpl;
import com.garnodor.databinding.LayoutTicketInfoBindingImpl;
import com.garnodor.databinding.LayoutTicketInfoBindingLargeImpl;
import com.garnodor.databinding.LayoutUserListBindingImpl;
import com.garnodor.databinding.LayoutUserListBindingLargeImpl;
import com.garnodor.databinding.NavDrawerRowBindingImpl;
import com.garnodor.databinding.NavDrawerRowBindingLargeImpl;
import com.garnodor.databinding.NewRegistrationActivityBindingImpl;
import com.garnodor.databinding.NoSearchResultFoundBindingImpl;
import com.garnodor.databinding.PopUpBindingImpl;
import com.garnodor.databinding.PopUpBindingLargeImpl;
import com.garnodor.databinding.RemarkBottomSheetBindingImpl;
import com.garnodor.databinding.SeelogMainItemBindingImpl;
import com.garnodor.databinding.SingleCheckinLayoutBindingImpl;
import com.garnodor.databinding.SingleLayoutRadioBtnBindingImpl;
import com.garnodor.databinding.ToolbarBindingImpl;
import com.garnodor.databinding.ToolbarBindingLargeImpl;
import com.garnodor.databinding.ToolbarCreateFilterBindingImpl;
import com.garnodor.databinding.ToolbarCreateFilterBindingLargeImpl;
import com.garnodor.databinding.ToolbarMainBindingImpl;
import com.garnodor.databinding.ToolbarScanQrBindingImpl;
import com.garnodor.databinding.ToolbarScanQrBindingLargeImpl;
import com.garnodor.databinding.UnknownItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps two numbering schemes apart. The R.layout constants, which can be any int, are used only
 * as lookup keys. The LAYOUT_ constants below form a dense run from 1 to 67 and serve as switch
 * labels. All state is static and written only inside static initializers, so instances carry no
 * fields of their own and any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder treats a lookup result of 0 as "layout not registered", so no real layout
   * may be given id 0.
   */
  private static final int LAYOUT_ACTIVITYATTENDEEFILTER = 1;

  /**
   * Each id is one more than the previous one. getDataBinder depends on this contiguous numbering:
   * it chooses a switch method by dividing (id - 1) by 50 rather than by looking the id up
   * anywhere.
   */
  private static final int LAYOUT_ACTIVITYATTENDEELIST = 2;

  private static final int LAYOUT_ACTIVITYCHECKINLOGS = 3;

  private static final int LAYOUT_ACTIVITYCHECKINS = 4;

  private static final int LAYOUT_ACTIVITYCREATEFILTER = 5;

  private static final int LAYOUT_ACTIVITYFILTERCHECKBOX = 6;

  private static final int LAYOUT_ACTIVITYFILTERDETAIL = 7;

  /**
   * One internal id stands for a layout together with all its variants. The normal and
   * layout-large forms of activity_home both share 8, and only the view's tag later decides which
   * binding class is built.
   */
  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYKIOSKHELPERDIALOG = 9;

  private static final int LAYOUT_ACTIVITYNEWATTENDEEFORM = 10;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 11;

  private static final int LAYOUT_ACTIVITYSESSIONLIST = 12;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYSPLASHLOGIN = 14;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 15;

  private static final int LAYOUT_ACTIVITYUNPINKIOSKMODE = 16;

  private static final int LAYOUT_ACTIVITYUPDATE = 17;

  private static final int LAYOUT_DIALOGDATEPICKER = 18;

  private static final int LAYOUT_EVENTPROFILEATTENDEESYNC = 19;

  private static final int LAYOUT_FILTERBYATTANDANCEACTIVITY = 20;

  private static final int LAYOUT_FILTERCHECKBOXADAPTERITEM = 21;

  private static final int LAYOUT_FILTERLISTITEM = 22;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET3 = 23;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 24;

  private static final int LAYOUT_FRAGMENTNAVIGATIONDRAWER = 25;

  private static final int LAYOUT_LAYOUTADDFILTERNAMEBOTTOMSHEET = 26;

  private static final int LAYOUT_LAYOUTADDFILTERNAMEDIALOG = 27;

  private static final int LAYOUT_LAYOUTATTENDEEINFO = 28;

  private static final int LAYOUT_LAYOUTATTENDEEINFOLIST = 29;

  private static final int LAYOUT_LAYOUTATTENDEEINFONEW = 30;

  private static final int LAYOUT_LAYOUTBOTTOMLOADER = 31;

  private static final int LAYOUT_LAYOUTCHECKINALERTCHECKBOXLIST = 32;

  private static final int LAYOUT_LAYOUTCHECKINSTAGES = 33;

  private static final int LAYOUT_LAYOUTCHECKINSTAGEATTENDEEINFOSINGLEROW = 34;

  private static final int LAYOUT_LAYOUTEVENTLIST = 35;

  private static final int LAYOUT_LAYOUTEVENTLISTSINGLEROWNEW = 36;

  private static final int LAYOUT_LAYOUTEVENTPROFILE = 37;

  private static final int LAYOUT_LAYOUTFASTCHECKINBOTTOMSHEET = 38;

  private static final int LAYOUT_LAYOUTFASTCHECKINITEM = 39;

  private static final int LAYOUT_LAYOUTFILTER = 40;

  private static final int LAYOUT_LAYOUTFILTERSINGLEROWAND = 41;

  private static final int LAYOUT_LAYOUTFORGOTPASSWORD = 42;

  private static final int LAYOUT_LAYOUTFORGOTPASSWORDOTP = 43;

  private static final int LAYOUT_LAYOUTFORGOTPASSWORDOTPNEW = 44;

  private static final int LAYOUT_LAYOUTKIOSKFASTCHECKINBOTTOMSHEET = 45;

  private static final int LAYOUT_LAYOUTKIOSKMODECHECKIN = 46;

  private static final int LAYOUT_LAYOUTLOGOUTAUTHENTICATIONDIALOG = 47;

  private static final int LAYOUT_LAYOUTRSVPFORM = 48;

  private static final int LAYOUT_LAYOUTRSVPFORMDYNAMICCELL = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_LAYOUTSESSIONLIST = 50;

  /**
   * Id 51 opens the second group, since (51 - 1) / 50 is 1. This id and every later one are
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTSTAGESBOTTOMSHEET = 51;

  private static final int LAYOUT_LAYOUTTICKETFORMITEM = 52;

  private static final int LAYOUT_LAYOUTTICKETINFO = 53;

  private static final int LAYOUT_LAYOUTUSERLIST = 54;

  private static final int LAYOUT_NAVDRAWERROW = 55;

  private static final int LAYOUT_NEWREGISTRATIONACTIVITY = 56;

  private static final int LAYOUT_NOSEARCHRESULTFOUND = 57;

  private static final int LAYOUT_POPUP = 58;

  private static final int LAYOUT_REMARKBOTTOMSHEET = 59;

  private static final int LAYOUT_SEELOGMAINITEM = 60;

  private static final int LAYOUT_SINGLECHECKINLAYOUT = 61;

  private static final int LAYOUT_SINGLELAYOUTRADIOBTN = 62;

  private static final int LAYOUT_TOOLBAR = 63;

  private static final int LAYOUT_TOOLBARCREATEFILTER = 64;

  private static final int LAYOUT_TOOLBARMAIN = 65;

  private static final int LAYOUT_TOOLBARSCANQR = 66;

  /**
   * Highest id, 67. (67 - 1) / 50 is still 1, so the second switch method covers ids 51 through
   * 67, seventeen in all. Ids up to 100 would also land there, but an id of 101 or more yields a
   * switch index of 2, and getDataBinder has no case for that index.
   */
  private static final int LAYOUT_UNKNOWNITEM = 67;

  /**
   * Maps each R.layout constant to its internal id. The initial capacity of 67 equals the number
   * of put calls in the static block below, one per internal id, so the array starts sized for
   * every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each R.layout constant is put once as a key and each internal id once as a value, so the
    // mapping is one-to-one. A repeated key would make the later put silently replace the earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendee_filter, LAYOUT_ACTIVITYATTENDEEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendee_list, LAYOUT_ACTIVITYATTENDEELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkin_logs, LAYOUT_ACTIVITYCHECKINLOGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkins, LAYOUT_ACTIVITYCHECKINS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_filter, LAYOUT_ACTIVITYCREATEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_checkbox, LAYOUT_ACTIVITYFILTERCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_detail, LAYOUT_ACTIVITYFILTERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kiosk_helper_dialog, LAYOUT_ACTIVITYKIOSKHELPERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_attendee_form, LAYOUT_ACTIVITYNEWATTENDEEFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_list, LAYOUT_ACTIVITYSESSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_login, LAYOUT_ACTIVITYSPLASHLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unpin_kioskmode, LAYOUT_ACTIVITYUNPINKIOSKMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_profile_attendee_sync, LAYOUT_EVENTPROFILEATTENDEESYNC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_by_attandance_activity, LAYOUT_FILTERBYATTANDANCEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_checkbox_adapter_item, LAYOUT_FILTERCHECKBOXADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_list_item, LAYOUT_FILTERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet3, LAYOUT_FRAGMENTBOTTOMSHEET3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_list, LAYOUT_FRAGMENTEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_drawer, LAYOUT_FRAGMENTNAVIGATIONDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_filter_name_bottom_sheet, LAYOUT_LAYOUTADDFILTERNAMEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_filter_name_dialog, LAYOUT_LAYOUTADDFILTERNAMEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attendee_info, LAYOUT_LAYOUTATTENDEEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attendee_info_list, LAYOUT_LAYOUTATTENDEEINFOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attendee_info_new, LAYOUT_LAYOUTATTENDEEINFONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_loader, LAYOUT_LAYOUTBOTTOMLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkin_alert_checkbox_list, LAYOUT_LAYOUTCHECKINALERTCHECKBOXLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkin_stages, LAYOUT_LAYOUTCHECKINSTAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkinstage_attendee_info_single_row, LAYOUT_LAYOUTCHECKINSTAGEATTENDEEINFOSINGLEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_list, LAYOUT_LAYOUTEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_list_single_row_new, LAYOUT_LAYOUTEVENTLISTSINGLEROWNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_profile, LAYOUT_LAYOUTEVENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fast_checkin_bottom_sheet, LAYOUT_LAYOUTFASTCHECKINBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fast_checkin_item, LAYOUT_LAYOUTFASTCHECKINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter, LAYOUT_LAYOUTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_single_row_and, LAYOUT_LAYOUTFILTERSINGLEROWAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password, LAYOUT_LAYOUTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password_otp, LAYOUT_LAYOUTFORGOTPASSWORDOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password_otp_new, LAYOUT_LAYOUTFORGOTPASSWORDOTPNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kiosk_fast_checkin_bottom_sheet, LAYOUT_LAYOUTKIOSKFASTCHECKINBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kiosk_mode_checkin, LAYOUT_LAYOUTKIOSKMODECHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logout_authentication_dialog, LAYOUT_LAYOUTLOGOUTAUTHENTICATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rsvp_form, LAYOUT_LAYOUTRSVPFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rsvpform_dynamic_cell, LAYOUT_LAYOUTRSVPFORMDYNAMICCELL);
        // layout_session_list takes id 50, the last of the first group, and
        // layout_stages_bottom_sheet on the next line takes 51. These two neighbouring puts
        // therefore straddle the boundary between the two switch methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list, LAYOUT_LAYOUTSESSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stages_bottom_sheet, LAYOUT_LAYOUTSTAGESBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_form_item, LAYOUT_LAYOUTTICKETFORMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_info, LAYOUT_LAYOUTTICKETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_list, LAYOUT_LAYOUTUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_row, LAYOUT_NAVDRAWERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_registration_activity, LAYOUT_NEWREGISTRATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_search_result_found, LAYOUT_NOSEARCHRESULTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up, LAYOUT_POPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remark_bottom_sheet, LAYOUT_REMARKBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seelog_main_item, LAYOUT_SEELOGMAINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_checkin_layout, LAYOUT_SINGLECHECKINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_layout_radio_btn, LAYOUT_SINGLELAYOUTRADIOBTN);
        // toolbar maps to 63, which (63 - 1) / 50 = 1 sends to internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_create_filter, LAYOUT_TOOLBARCREATEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_scan_qr, LAYOUT_TOOLBARSCANQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unknown_item, LAYOUT_UNKNOWNITEM);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case compares the view's tag with every
   * tag string that layout can carry. A match constructs that binding class with the given
   * component and view. A non-null tag that matches none of them ends the case with an
   * IllegalArgumentException naming the layout and the tag received. component is handed to the
   * constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value read from INTERNAL_LAYOUT_ID_LOOKUP, already within 1 to 50 when
    // getDataBinder is the caller. Every case either returns or throws, so no case falls through
    // into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYATTENDEEFILTER: {
        // equals is called on the string literal, not on the tag, so any tag object is accepted. A
        // non-String tag, or a string that differs in any character, is simply unequal, and
        // control moves on to the throw below.
        if ("layout/activity_attendee_filter_0".equals(tag)) {
          return new ActivityAttendeeFilterBindingImpl(component, view);
        }
        // Reached when the tag is non-null but is not this layout's tag string, for example when a
        // view inflated from some other layout is passed together with this layout's id. The
        // received tag is appended to the message through string concatenation.
        throw new IllegalArgumentException("The tag for activity_attendee_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDEELIST: {
        if ("layout/activity_attendee_list_0".equals(tag)) {
          return new ActivityAttendeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKINLOGS: {
        if ("layout/activity_checkin_logs_0".equals(tag)) {
          return new ActivityCheckinLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkin_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKINS: {
        if ("layout/activity_checkins_0".equals(tag)) {
          return new ActivityCheckinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkins is invalid. Received: " + tag);
      }
      // activity_create_filter has two variants. A tag of layout-large/activity_create_filter_0
      // yields ActivityCreateFilterBindingLargeImpl, and a tag of layout/activity_create_filter_0
      // yields ActivityCreateFilterBindingImpl.
      case  LAYOUT_ACTIVITYCREATEFILTER: {
        // The layout-large string is tested first here, but the order has no effect on the result.
        // The two literals differ, so at most one of them can equal the tag.
        if ("layout-large/activity_create_filter_0".equals(tag)) {
          return new ActivityCreateFilterBindingLargeImpl(component, view);
        }
        // Tested only after the layout-large comparison fails. Both classes come back through the
        // declared ViewDataBinding return type, so the caller sees the same static type whichever
        // variant was inflated.
        if ("layout/activity_create_filter_0".equals(tag)) {
          return new ActivityCreateFilterBindingImpl(component, view);
        }
        // Only the two tags above are accepted for id 5. Any other tag, including the tag of a
        // different layout, ends here.
        throw new IllegalArgumentException("The tag for activity_create_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERCHECKBOX: {
        if ("layout/activity_filter_checkbox_0".equals(tag)) {
          return new ActivityFilterCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERDETAIL: {
        if ("layout/activity_filter_detail_0".equals(tag)) {
          return new ActivityFilterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_detail is invalid. Received: " + tag);
      }
      // Here the normal tag is tested before the layout-large one, the reverse of
      // activity_create_filter. Because exactly one comparison can succeed, swapping the two
      // blocks would change no result.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        if ("layout-large/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKIOSKHELPERDIALOG: {
        if ("layout/activity_kiosk_helper_dialog_0".equals(tag)) {
          return new ActivityKioskHelperDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kiosk_helper_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWATTENDEEFORM: {
        if ("layout/activity_new_attendee_form_0".equals(tag)) {
          return new ActivityNewAttendeeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_attendee_form is invalid. Received: " + tag);
      }
      // A tag of layout-large/activity_scan_qr_code_0 fails the first comparison and matches the
      // second, so ActivityScanQrCodeBindingLargeImpl is returned.
      case  LAYOUT_ACTIVITYSCANQRCODE: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
          return new ActivityScanQrCodeBindingImpl(component, view);
        }
        if ("layout-large/activity_scan_qr_code_0".equals(tag)) {
          return new ActivityScanQrCodeBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSIONLIST: {
        if ("layout/activity_session_list_0".equals(tag)) {
          return new ActivitySessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      // activity_splash_login follows the same two-variant pattern, with the normal tag checked
      // first. Its internal id is 14.
      case  LAYOUT_ACTIVITYSPLASHLOGIN: {
        if ("layout/activity_splash_login_0".equals(tag)) {
          return new ActivitySplashLoginBindingImpl(component, view);
        }
        if ("layout-large/activity_splash_login_0".equals(tag)) {
          return new ActivitySplashLoginBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
        if ("layout/activity_terms_conditions_0".equals(tag)) {
          return new ActivityTermsConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNPINKIOSKMODE: {
        if ("layout/activity_unpin_kioskmode_0".equals(tag)) {
          return new ActivityUnpinKioskmodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unpin_kioskmode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATE: {
        if ("layout/activity_update_0".equals(tag)) {
          return new ActivityUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      // A single-variant layout. Only the layout/ form is listed, so a view tagged
      // layout-large/dialog_date_picker_0 would be rejected by the throw below rather than bound.
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTPROFILEATTENDEESYNC: {
        if ("layout/event_profile_attendee_sync_0".equals(tag)) {
          return new EventProfileAttendeeSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_profile_attendee_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERBYATTANDANCEACTIVITY: {
        if ("layout/filter_by_attandance_activity_0".equals(tag)) {
          return new FilterByAttandanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_by_attandance_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCHECKBOXADAPTERITEM: {
        if ("layout/filter_checkbox_adapter_item_0".equals(tag)) {
          return new FilterCheckboxAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_checkbox_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLISTITEM: {
        if ("layout/filter_list_item_0".equals(tag)) {
          return new FilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_item is invalid. Received: " + tag);
      }
      // For fragment_bottomsheet3 the layout-large tag is tested first. The digit in the name is
      // part of the literal, so the tag must read fragment_bottomsheet3_0 exactly.
      case  LAYOUT_FRAGMENTBOTTOMSHEET3: {
        if ("layout-large/fragment_bottomsheet3_0".equals(tag)) {
          return new FragmentBottomsheet3BindingLargeImpl(component, view);
        }
        if ("layout/fragment_bottomsheet3_0".equals(tag)) {
          return new FragmentBottomsheet3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottomsheet3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTLIST: {
        if ("layout/fragment_event_list_0".equals(tag)) {
          return new FragmentEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      }
      // fragment_navigation_drawer accepts both variants. layout/fragment_navigation_drawer_0
      // gives FragmentNavigationDrawerBindingImpl, and layout-large/fragment_navigation_drawer_0
      // gives FragmentNavigationDrawerBindingLargeImpl.
      case  LAYOUT_FRAGMENTNAVIGATIONDRAWER: {
        if ("layout/fragment_navigation_drawer_0".equals(tag)) {
          return new FragmentNavigationDrawerBindingImpl(component, view);
        }
        if ("layout-large/fragment_navigation_drawer_0".equals(tag)) {
          return new FragmentNavigationDrawerBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDFILTERNAMEBOTTOMSHEET: {
        if ("layout/layout_add_filter_name_bottom_sheet_0".equals(tag)) {
          return new LayoutAddFilterNameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_filter_name_bottom_sheet is invalid. Received: " + tag);
      }
      // The dialog has a layout-large variant, while layout_add_filter_name_bottom_sheet in the
      // case just above has only the normal one. They are separate internal ids, 26 and 27, and no
      // tag is accepted by both.
      case  LAYOUT_LAYOUTADDFILTERNAMEDIALOG: {
        if ("layout-large/layout_add_filter_name_dialog_0".equals(tag)) {
          return new LayoutAddFilterNameDialogBindingLargeImpl(component, view);
        }
        if ("layout/layout_add_filter_name_dialog_0".equals(tag)) {
          return new LayoutAddFilterNameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_filter_name_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTATTENDEEINFO: {
        if ("layout/layout_attendee_info_0".equals(tag)) {
          return new LayoutAttendeeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attendee_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTATTENDEEINFOLIST: {
        if ("layout/layout_attendee_info_list_0".equals(tag)) {
          return new LayoutAttendeeInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attendee_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTATTENDEEINFONEW: {
        if ("layout/layout_attendee_info_new_0".equals(tag)) {
          return new LayoutAttendeeInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attendee_info_new is invalid. Received: " + tag);
      }
      // layout_bottom_loader checks its layout-large tag first. Either match returns at once, so
      // the throw is reached only when neither string matches.
      case  LAYOUT_LAYOUTBOTTOMLOADER: {
        if ("layout-large/layout_bottom_loader_0".equals(tag)) {
          return new LayoutBottomLoaderBindingLargeImpl(component, view);
        }
        if ("layout/layout_bottom_loader_0".equals(tag)) {
          return new LayoutBottomLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_loader is invalid. Received: " + tag);
      }
      // Two variants, normal tag first. A view tagged
      // layout-large/layout_checkin_alert_checkbox_list_0 is built as
      // LayoutCheckinAlertCheckboxListBindingLargeImpl.
      case  LAYOUT_LAYOUTCHECKINALERTCHECKBOXLIST: {
        if ("layout/layout_checkin_alert_checkbox_list_0".equals(tag)) {
          return new LayoutCheckinAlertCheckboxListBindingImpl(component, view);
        }
        if ("layout-large/layout_checkin_alert_checkbox_list_0".equals(tag)) {
          return new LayoutCheckinAlertCheckboxListBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkin_alert_checkbox_list is invalid. Received: " + tag);
      }
      // layout_checkin_stages, id 33, with the layout-large tag tested first. It is distinct from
      // layout_checkinstage_attendee_info_single_row in the next case, which has its own id, 34.
      case  LAYOUT_LAYOUTCHECKINSTAGES: {
        if ("layout-large/layout_checkin_stages_0".equals(tag)) {
          return new LayoutCheckinStagesBindingLargeImpl(component, view);
        }
        if ("layout/layout_checkin_stages_0".equals(tag)) {
          return new LayoutCheckinStagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkin_stages is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKINSTAGEATTENDEEINFOSINGLEROW: {
        if ("layout/layout_checkinstage_attendee_info_single_row_0".equals(tag)) {
          return new LayoutCheckinstageAttendeeInfoSingleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkinstage_attendee_info_single_row is invalid. Received: " + tag);
      }
      // layout_event_list has both variants. layout_event_list_single_row_new in the following
      // case has only the normal one, so a layout-large tag for that row would throw.
      case  LAYOUT_LAYOUTEVENTLIST: {
        if ("layout-large/layout_event_list_0".equals(tag)) {
          return new LayoutEventListBindingLargeImpl(component, view);
        }
        if ("layout/layout_event_list_0".equals(tag)) {
          return new LayoutEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTLISTSINGLEROWNEW: {
        if ("layout/layout_event_list_single_row_new_0".equals(tag)) {
          return new LayoutEventListSingleRowNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_list_single_row_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTPROFILE: {
        if ("layout/layout_event_profile_0".equals(tag)) {
          return new LayoutEventProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFASTCHECKINBOTTOMSHEET: {
        if ("layout/layout_fast_checkin_bottom_sheet_0".equals(tag)) {
          return new LayoutFastCheckinBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_checkin_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFASTCHECKINITEM: {
        if ("layout/layout_fast_checkin_item_0".equals(tag)) {
          return new LayoutFastCheckinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_checkin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTER: {
        if ("layout/layout_filter_0".equals(tag)) {
          return new LayoutFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
      }
      // layout_filter_single_row_and has two variants and id 41. (41 - 1) / 50 is 0, so this
      // method handles it.
      case  LAYOUT_LAYOUTFILTERSINGLEROWAND: {
        if ("layout-large/layout_filter_single_row_and_0".equals(tag)) {
          return new LayoutFilterSingleRowAndBindingLargeImpl(component, view);
        }
        if ("layout/layout_filter_single_row_and_0".equals(tag)) {
          return new LayoutFilterSingleRowAndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_single_row_and is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORGOTPASSWORD: {
        if ("layout/layout_forgot_password_0".equals(tag)) {
          return new LayoutForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORGOTPASSWORDOTP: {
        if ("layout/layout_forgot_password_otp_0".equals(tag)) {
          return new LayoutForgotPasswordOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_forgot_password_otp is invalid. Received: " + tag);
      }
      // Of the three forgot-password layouts, only layout_forgot_password_otp_new has a
      // layout-large form. layout_forgot_password and layout_forgot_password_otp accept just their
      // layout/ tag.
      case  LAYOUT_LAYOUTFORGOTPASSWORDOTPNEW: {
        if ("layout/layout_forgot_password_otp_new_0".equals(tag)) {
          return new LayoutForgotPasswordOtpNewBindingImpl(component, view);
        }
        if ("layout-large/layout_forgot_password_otp_new_0".equals(tag)) {
          return new LayoutForgotPasswordOtpNewBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_forgot_password_otp_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKFASTCHECKINBOTTOMSHEET: {
        if ("layout/layout_kiosk_fast_checkin_bottom_sheet_0".equals(tag)) {
          return new LayoutKioskFastCheckinBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_fast_checkin_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKMODECHECKIN: {
        if ("layout/layout_kiosk_mode_checkin_0".equals(tag)) {
          return new LayoutKioskModeCheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_mode_checkin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGOUTAUTHENTICATIONDIALOG: {
        if ("layout/layout_logout_authentication_dialog_0".equals(tag)) {
          return new LayoutLogoutAuthenticationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_logout_authentication_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRSVPFORM: {
        if ("layout/layout_rsvp_form_0".equals(tag)) {
          return new LayoutRsvpFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rsvp_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRSVPFORMDYNAMICCELL: {
        if ("layout/layout_rsvpform_dynamic_cell_0".equals(tag)) {
          return new LayoutRsvpformDynamicCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rsvpform_dynamic_cell is invalid. Received: " + tag);
      }
      // Last case of the first switch. Id 50 is the highest this method receives from
      // getDataBinder.
      case  LAYOUT_LAYOUTSESSIONLIST: {
        if ("layout-large/layout_session_list_0".equals(tag)) {
          return new LayoutSessionListBindingLargeImpl(component, view);
        }
        if ("layout/layout_session_list_0".equals(tag)) {
          return new LayoutSessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_list is invalid. Received: " + tag);
      }
    }
    // Returns null when internalId matches none of the cases. Every case above ends in a return or
    // a throw, so control reaches this line only for such an id.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 67 in the same way as
   * internalGetViewDataBinding0: exact tag comparison, construction on a match,
   * IllegalArgumentException on a mismatched non-null tag. The boundary between the two methods is
   * set by the division in getDataBinder. Moving a case from one method to the other without
   * changing that arithmetic would make its layout return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this switch. 51 is the lowest id for which (id - 1) / 50 equals 1.
      case  LAYOUT_LAYOUTSTAGESBOTTOMSHEET: {
        if ("layout/layout_stages_bottom_sheet_0".equals(tag)) {
          return new LayoutStagesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stages_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETFORMITEM: {
        if ("layout/layout_ticket_form_item_0".equals(tag)) {
          return new LayoutTicketFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_form_item is invalid. Received: " + tag);
      }
      // layout_ticket_info has two variants, with the normal tag checked first. A layout-large tag
      // gives LayoutTicketInfoBindingLargeImpl.
      case  LAYOUT_LAYOUTTICKETINFO: {
        if ("layout/layout_ticket_info_0".equals(tag)) {
          return new LayoutTicketInfoBindingImpl(component, view);
        }
        if ("layout-large/layout_ticket_info_0".equals(tag)) {
          return new LayoutTicketInfoBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_info is invalid. Received: " + tag);
      }
      // layout_user_list follows the same two-variant pattern as layout_ticket_info, with the same
      // order of comparisons.
      case  LAYOUT_LAYOUTUSERLIST: {
        if ("layout/layout_user_list_0".equals(tag)) {
          return new LayoutUserListBindingImpl(component, view);
        }
        if ("layout-large/layout_user_list_0".equals(tag)) {
          return new LayoutUserListBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_list is invalid. Received: " + tag);
      }
      // nav_drawer_row accepts layout/nav_drawer_row_0 and layout-large/nav_drawer_row_0 and no
      // other tag.
      case  LAYOUT_NAVDRAWERROW: {
        if ("layout/nav_drawer_row_0".equals(tag)) {
          return new NavDrawerRowBindingImpl(component, view);
        }
        if ("layout-large/nav_drawer_row_0".equals(tag)) {
          return new NavDrawerRowBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_row is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREGISTRATIONACTIVITY: {
        if ("layout/new_registration_activity_0".equals(tag)) {
          return new NewRegistrationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_registration_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSEARCHRESULTFOUND: {
        if ("layout/no_search_result_found_0".equals(tag)) {
          return new NoSearchResultFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_search_result_found is invalid. Received: " + tag);
      }
      // pop_up tests layout-large/pop_up_0 first and then layout/pop_up_0. Internal id 58 places
      // it in this method.
      case  LAYOUT_POPUP: {
        if ("layout-large/pop_up_0".equals(tag)) {
          return new PopUpBindingLargeImpl(component, view);
        }
        if ("layout/pop_up_0".equals(tag)) {
          return new PopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_REMARKBOTTOMSHEET: {
        if ("layout/remark_bottom_sheet_0".equals(tag)) {
          return new RemarkBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remark_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SEELOGMAINITEM: {
        if ("layout/seelog_main_item_0".equals(tag)) {
          return new SeelogMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seelog_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLECHECKINLAYOUT: {
        if ("layout/single_checkin_layout_0".equals(tag)) {
          return new SingleCheckinLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_checkin_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLELAYOUTRADIOBTN: {
        if ("layout/single_layout_radio_btn_0".equals(tag)) {
          return new SingleLayoutRadioBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_layout_radio_btn is invalid. Received: " + tag);
      }
      // A view tagged layout/toolbar_0 fails the layout-large comparison and gets a
      // ToolbarBindingImpl. toolbar_main, two cases below, is a separate layout with id 65 and
      // only one variant.
      case  LAYOUT_TOOLBAR: {
        if ("layout-large/toolbar_0".equals(tag)) {
          return new ToolbarBindingLargeImpl(component, view);
        }
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // toolbar_create_filter has two variants, with layout-large tested first, as for toolbar.
      case  LAYOUT_TOOLBARCREATEFILTER: {
        if ("layout-large/toolbar_create_filter_0".equals(tag)) {
          return new ToolbarCreateFilterBindingLargeImpl(component, view);
        }
        if ("layout/toolbar_create_filter_0".equals(tag)) {
          return new ToolbarCreateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_create_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      // toolbar_scan_qr is the last two-variant layout in the table. Id 66 gives (66 - 1) / 50 =
      // 1.
      case  LAYOUT_TOOLBARSCANQR: {
        if ("layout-large/toolbar_scan_qr_0".equals(tag)) {
          return new ToolbarScanQrBindingLargeImpl(component, view);
        }
        if ("layout/toolbar_scan_qr_0".equals(tag)) {
          return new ToolbarScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_scan_qr is invalid. Received: " + tag);
      }
      // Last case overall, id 67. unknown_item accepts only layout/unknown_item_0.
      case  LAYOUT_UNKNOWNITEM: {
        if ("layout/unknown_item_0".equals(tag)) {
          return new UnknownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unknown_item is invalid. Received: " + tag);
      }
    }
    // Same fallback as in internalGetViewDataBinding0: null only for an internalId with no case
    // here.
    return null;
  }

  /**
   * Entry point for a single root view. The steps run in order: translate layoutId, read the tag
   * only for a known layout, then dispatch by group. For R.layout.toolbar the lookup gives 63 and
   * the tag is layout/toolbar_0. (63 - 1) / 50 = 1, so internalGetViewDataBinding1 runs and
   * returns a ToolbarBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layoutId that is not among the 67 keys, including 0 or a negative value, the lookup
    // gives 0. The method then skips straight to returning null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. An unknown layout therefore never triggers
      // the null-tag exception below, even when its view carries no tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException rather than
      // returning null. A caller therefore never confuses a missing tag with an unregistered
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids in blocks of 50: ids 1 to 50 give 0, ids 51 to 100 give 1.
      // Subtracting 1 first keeps id 50 in block 0. Without it, 50 / 50 would be 1, and id 50
      // would go to the second method, which has no case for it and would return null.
      int switchIndex = (localizedLayoutId - 1) / 50;
      // Only indices 0 and 1 have cases, one per switch method. With 67 ids, the largest index
      // computed is (67 - 1) / 50 = 1.
      switch(switchIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layoutId, or for a switch index that has no case.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for a null or empty
   * array. Otherwise it looks only at views[0] and throws if a known layout's first view has no
   * tag. For every input that does not throw, the result is null, so none of the 67 layouts gets a
   * binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as in the single-view overload. An unregistered layoutId skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other elements of views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout constant. Both variants of a layout map to
   * the same constant, so layout/toolbar_0 and layout-large/toolbar_0 each give R.layout.toolbar.
   * The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the map
   * is built on the first call with a non-null tag, not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Any string not in the map also returns 0, so
    // a caller cannot tell the two cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The Integer is unboxed only after the null test
    // on the next line, which prevents a NullPointerException during unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name put for localId in InnerBrLookup, so 8 gives "user" and 1 gives "checkin".
   * SparseArray.get returns null for any id outside 0 to 8, and that null is passed through
   * unchanged. As with getLayoutId, the table is built the first time it is read.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding a newly constructed mapper from
   * androidx.databinding.library.baseAdapters; no instance is cached or shared between calls. The
   * initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for ids 0 through 8 in a SparseArray sized 9, one slot per put below. As a nested
   * static class it is initialized only when sKeys is first read, which in this class happens only
   * inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all". Ids 1 to 8 follow their names in character order, from "checkin" at 1
      // to "user" at 8. A new name placed among them would shift every later id and change what
      // convertBrIdToString returns for those ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "checkin");
      sKeys.put(2, "checkinData");
      sKeys.put(3, "checkinstage");
      sKeys.put(4, "filterData");
      sKeys.put(5, "home");
      sKeys.put(6, "list");
      sKeys.put(7, "navDrawerItem");
      sKeys.put(8, "user");
    }
  }

  /**
   * Maps every tag string a root view may carry to its R.layout constant. There are 88 entries:
   * one for each of the 67 layouts, plus 21 extra layout-large keys for the layouts that have a
   * second variant. The 88 passed to the constructor equals that count. It is initialized lazily
   * in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Keys here must be exactly the strings that the switch cases compare against. A tag listed
      // here but not in its case would let getLayoutId recognise a layout whose view getDataBinder
      // then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_attendee_filter_0", R.layout.activity_attendee_filter);
      sKeys.put("layout/activity_attendee_list_0", R.layout.activity_attendee_list);
      sKeys.put("layout/activity_checkin_logs_0", R.layout.activity_checkin_logs);
      sKeys.put("layout/activity_checkins_0", R.layout.activity_checkins);
      // Two keys, one value: the layout-large and normal tags of activity_create_filter both
      // resolve to R.layout.activity_create_filter, which INTERNAL_LAYOUT_ID_LOOKUP then maps to
      // internal id 5.
      sKeys.put("layout-large/activity_create_filter_0", R.layout.activity_create_filter);
      sKeys.put("layout/activity_create_filter_0", R.layout.activity_create_filter);
      sKeys.put("layout/activity_filter_checkbox_0", R.layout.activity_filter_checkbox);
      sKeys.put("layout/activity_filter_detail_0", R.layout.activity_filter_detail);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout-large/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_kiosk_helper_dialog_0", R.layout.activity_kiosk_helper_dialog);
      sKeys.put("layout/activity_new_attendee_form_0", R.layout.activity_new_attendee_form);
      sKeys.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      sKeys.put("layout-large/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      sKeys.put("layout/activity_session_list_0", R.layout.activity_session_list);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_splash_login_0", R.layout.activity_splash_login);
      sKeys.put("layout-large/activity_splash_login_0", R.layout.activity_splash_login);
      sKeys.put("layout/activity_terms_conditions_0", R.layout.activity_terms_conditions);
      sKeys.put("layout/activity_unpin_kioskmode_0", R.layout.activity_unpin_kioskmode);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/event_profile_attendee_sync_0", R.layout.event_profile_attendee_sync);
      sKeys.put("layout/filter_by_attandance_activity_0", R.layout.filter_by_attandance_activity);
      sKeys.put("layout/filter_checkbox_adapter_item_0", R.layout.filter_checkbox_adapter_item);
      sKeys.put("layout/filter_list_item_0", R.layout.filter_list_item);
      // Same pairing for fragment_bottomsheet3. Each key resolves to
      // R.layout.fragment_bottomsheet3 whichever variant it names, so getLayoutId loses the
      // variant, and only the tag passed to getDataBinder keeps it.
      sKeys.put("layout-large/fragment_bottomsheet3_0", R.layout.fragment_bottomsheet3);
      sKeys.put("layout/fragment_bottomsheet3_0", R.layout.fragment_bottomsheet3);
      sKeys.put("layout/fragment_event_list_0", R.layout.fragment_event_list);
      sKeys.put("layout/fragment_navigation_drawer_0", R.layout.fragment_navigation_drawer);
      sKeys.put("layout-large/fragment_navigation_drawer_0", R.layout.fragment_navigation_drawer);
      sKeys.put("layout/layout_add_filter_name_bottom_sheet_0", R.layout.layout_add_filter_name_bottom_sheet);
      sKeys.put("layout-large/layout_add_filter_name_dialog_0", R.layout.layout_add_filter_name_dialog);
      sKeys.put("layout/layout_add_filter_name_dialog_0", R.layout.layout_add_filter_name_dialog);
      sKeys.put("layout/layout_attendee_info_0", R.layout.layout_attendee_info);
      sKeys.put("layout/layout_attendee_info_list_0", R.layout.layout_attendee_info_list);
      sKeys.put("layout/layout_attendee_info_new_0", R.layout.layout_attendee_info_new);
      sKeys.put("layout-large/layout_bottom_loader_0", R.layout.layout_bottom_loader);
      sKeys.put("layout/layout_bottom_loader_0", R.layout.layout_bottom_loader);
      sKeys.put("layout/layout_checkin_alert_checkbox_list_0", R.layout.layout_checkin_alert_checkbox_list);
      sKeys.put("layout-large/layout_checkin_alert_checkbox_list_0", R.layout.layout_checkin_alert_checkbox_list);
      sKeys.put("layout-large/layout_checkin_stages_0", R.layout.layout_checkin_stages);
      sKeys.put("layout/layout_checkin_stages_0", R.layout.layout_checkin_stages);
      sKeys.put("layout/layout_checkinstage_attendee_info_single_row_0", R.layout.layout_checkinstage_attendee_info_single_row);
      sKeys.put("layout-large/layout_event_list_0", R.layout.layout_event_list);
      sKeys.put("layout/layout_event_list_0", R.layout.layout_event_list);
      sKeys.put("layout/layout_event_list_single_row_new_0", R.layout.layout_event_list_single_row_new);
      sKeys.put("layout/layout_event_profile_0", R.layout.layout_event_profile);
      sKeys.put("layout/layout_fast_checkin_bottom_sheet_0", R.layout.layout_fast_checkin_bottom_sheet);
      sKeys.put("layout/layout_fast_checkin_item_0", R.layout.layout_fast_checkin_item);
      sKeys.put("layout/layout_filter_0", R.layout.layout_filter);
      sKeys.put("layout-large/layout_filter_single_row_and_0", R.layout.layout_filter_single_row_and);
      sKeys.put("layout/layout_filter_single_row_and_0", R.layout.layout_filter_single_row_and);
      sKeys.put("layout/layout_forgot_password_0", R.layout.layout_forgot_password);
      sKeys.put("layout/layout_forgot_password_otp_0", R.layout.layout_forgot_password_otp);
      sKeys.put("layout/layout_forgot_password_otp_new_0", R.layout.layout_forgot_password_otp_new);
      sKeys.put("layout-large/layout_forgot_password_otp_new_0", R.layout.layout_forgot_password_otp_new);
      sKeys.put("layout/layout_kiosk_fast_checkin_bottom_sheet_0", R.layout.layout_kiosk_fast_checkin_bottom_sheet);
      sKeys.put("layout/layout_kiosk_mode_checkin_0", R.layout.layout_kiosk_mode_checkin);
      sKeys.put("layout/layout_logout_authentication_dialog_0", R.layout.layout_logout_authentication_dialog);
      sKeys.put("layout/layout_rsvp_form_0", R.layout.layout_rsvp_form);
      sKeys.put("layout/layout_rsvpform_dynamic_cell_0", R.layout.layout_rsvpform_dynamic_cell);
      sKeys.put("layout-large/layout_session_list_0", R.layout.layout_session_list);
      sKeys.put("layout/layout_session_list_0", R.layout.layout_session_list);
      sKeys.put("layout/layout_stages_bottom_sheet_0", R.layout.layout_stages_bottom_sheet);
      sKeys.put("layout/layout_ticket_form_item_0", R.layout.layout_ticket_form_item);
      sKeys.put("layout/layout_ticket_info_0", R.layout.layout_ticket_info);
      sKeys.put("layout-large/layout_ticket_info_0", R.layout.layout_ticket_info);
      sKeys.put("layout/layout_user_list_0", R.layout.layout_user_list);
      sKeys.put("layout-large/layout_user_list_0", R.layout.layout_user_list);
      sKeys.put("layout/nav_drawer_row_0", R.layout.nav_drawer_row);
      sKeys.put("layout-large/nav_drawer_row_0", R.layout.nav_drawer_row);
      sKeys.put("layout/new_registration_activity_0", R.layout.new_registration_activity);
      sKeys.put("layout/no_search_result_found_0", R.layout.no_search_result_found);
      sKeys.put("layout-large/pop_up_0", R.layout.pop_up);
      sKeys.put("layout/pop_up_0", R.layout.pop_up);
      sKeys.put("layout/remark_bottom_sheet_0", R.layout.remark_bottom_sheet);
      sKeys.put("layout/seelog_main_item_0", R.layout.seelog_main_item);
      sKeys.put("layout/single_checkin_layout_0", R.layout.single_checkin_layout);
      sKeys.put("layout/single_layout_radio_btn_0", R.layout.single_layout_radio_btn);
      // Both toolbar tags resolve to R.layout.toolbar. toolbar_main and toolbar_scan_qr, further
      // down, have their own keys and constants.
      sKeys.put("layout-large/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout-large/toolbar_create_filter_0", R.layout.toolbar_create_filter);
      sKeys.put("layout/toolbar_create_filter_0", R.layout.toolbar_create_filter);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout-large/toolbar_scan_qr_0", R.layout.toolbar_scan_qr);
      sKeys.put("layout/toolbar_scan_qr_0", R.layout.toolbar_scan_qr);
      // Last entry. unknown_item has only the normal variant, so layout-large/unknown_item_0 is
      // not a key, and getLayoutId returns 0 for it.
      sKeys.put("layout/unknown_item_0", R.layout.unknown_item);
    }
  }
}
