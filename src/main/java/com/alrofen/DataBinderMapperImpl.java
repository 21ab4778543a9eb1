/*
 * Picks the data-binding class for each layout resource of this app module, and translates between
 * view tags, layout resource ids and bindable-property ids. The single-view getDataBinder takes a
 * layout resource id and looks it up in the static INTERNAL_LAYOUT_ID_LOOKUP table to get a dense
 * local id from 1 to 60. A switch on that id then checks that the root view's tag equals the
 * expected "layout/<name>_0" string before constructing the matching *BindingImpl. getLayoutId
 * runs the reverse direction, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup. collectDependencies returns the mappers of two other
 * modules so their layouts can be resolved beside these. All tables are static and filled once,
 * when their class is initialized; they are only read after that.
 */
package com.alrofen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.databinding.ActivityAddPhotoBindingImpl;
import com.alrofen.databinding.ActivityBlockedByMeBindingImpl;
import com.alrofen.databinding.ActivityChangeEmailBindingImpl;
import com.alrofen.databinding.ActivityChangePasswordBindingImpl;
import com.alrofen.databinding.ActivityChatBindingImpl;
import com.alrofen.databinding.ActivityDeleteAccountBindingImpl;
import com.alrofen.databinding.ActivityEditPhotoBindingImpl;
import com.alrofen.databinding.ActivityEditProfileBindingImpl;
import com.alrofen.databinding.ActivityFeedbackBindingImpl;
import com.alrofen.databinding.ActivityFilterBindingImpl;
import com.alrofen.databinding.ActivityLifeTimeBindingImpl;
import com.alrofen.databinding.ActivityLikeBindingImpl;
import com.alrofen.databinding.ActivityLikeListBindingImpl;
import com.alrofen.databinding.ActivityLoginHiBindingImpl;
import com.alrofen.databinding.ActivityMainBindingImpl;
import com.alrofen.databinding.ActivityPayHiBindingImpl;
import com.alrofen.databinding.ActivityPhotoBindingImpl;
import com.alrofen.databinding.ActivityRegisterBindingImpl;
import com.alrofen.databinding.ActivityReportBindingImpl;
import com.alrofen.databinding.ActivityResetBindingImpl;
import com.alrofen.databinding.ActivityResetPasswordCodeBindingImpl;
import com.alrofen.databinding.ActivitySendBarrageBindingImpl;
import com.alrofen.databinding.ActivitySettingsBindingImpl;
import com.alrofen.databinding.ActivitySplashHiBindingImpl;
import com.alrofen.databinding.ActivityUserprofileBindingImpl;
import com.alrofen.databinding.ActivityVerifyPhotoBindingImpl;
import com.alrofen.databinding.DialogBlockBindingImpl;
import com.alrofen.databinding.DialogBottomMenuBindingImpl;
import com.alrofen.databinding.DialogLoadingBindingImpl;
import com.alrofen.databinding.DialogMatchBindingImpl;
import com.alrofen.databinding.DialogShowImageBindingImpl;
import com.alrofen.databinding.FmCardBindingImpl;
import com.alrofen.databinding.FragmentContactListBindingImpl;
import com.alrofen.databinding.FragmentHiBindingImpl;
import com.alrofen.databinding.FragmentHiNearbyBindingImpl;
import com.alrofen.databinding.FragmentHiSearchBindingImpl;
import com.alrofen.databinding.FragmentIlikedBindingImpl;
import com.alrofen.databinding.FragmentLikeBindingImpl;
import com.alrofen.databinding.FragmentLikedMeBindingImpl;
import com.alrofen.databinding.FragmentMyprofileBindingImpl;
import com.alrofen.databinding.FragmentNewMomentsBindingImpl;
import com.alrofen.databinding.FragmentResAboutmeBindingImpl;
import com.alrofen.databinding.FragmentResEditBasicProfileBindingImpl;
import com.alrofen.databinding.FragmentResSignupBindingImpl;
import com.alrofen.databinding.FragmentResUploadPhotosBindingImpl;
import com.alrofen.databinding.FragmentSearchNearbyBindingImpl;
import com.alrofen.databinding.FragmentViewedMeBindingImpl;
import com.alrofen.databinding.FrgPhotoGalleryBindingImpl;
import com.alrofen.databinding.ItemBlockedByMeBindingImpl;
import com.alrofen.databinding.ItemChatBindingImpl;
import com.alrofen.databinding.ItemChatPopularityBindingImpl;
import com.alrofen.databinding.ItemContactListBindingImpl;
import com.alrofen.databinding.ItemHiNearByBindingImpl;
import com.alrofen.databinding.ItemLikeBindingImpl;
import com.alrofen.databinding.ItemLikeDeBindingImpl;
import com.alrofen.databinding.ItemLikedMeBindingImpl;
import com.alrofen.databinding.ItemLikedMineBindingImpl;
import com.alrofen.databinding.ItemReportBindingImpl;
import com.alrofen.databinding.ItemUploadPhotoBindingImpl;
import com.alrofen.databinding.LoadFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper contract, so every public method here overrides a
 * framework hook. The three lookup tables must describe the same 60 layouts. Adding a layout means
 * a new constant, a put in the static block below, a new switch case with its tag string, and a
 * new InnerLayoutIdLookup entry. Missing one of these makes the lookups disagree, for example
 * getLayoutId finding a tag that getDataBinder then answers with null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder relies on that, treating 0 as "not a layout of this module". The activity
   * layouts take ids 1 to 26, in alphabetical order of their resource names.
   */
  private static final int LAYOUT_ACTIVITYADDPHOTO = 1;

  /**
   * Each constant is a compile-time int used as a switch case label, so all values must be
   * distinct; a duplicate would stop the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYBLOCKEDBYME = 2;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYEDITPHOTO = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFILTER = 10;

  private static final int LAYOUT_ACTIVITYLIFETIME = 11;

  /**
   * The numbering is positional only: the ids carry no meaning outside this class and never leave
   * it, so renumbering is possible as long as the table and the case labels change together.
   */
  private static final int LAYOUT_ACTIVITYLIKE = 12;

  private static final int LAYOUT_ACTIVITYLIKELIST = 13;

  private static final int LAYOUT_ACTIVITYLOGINHI = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYPAYHI = 16;

  private static final int LAYOUT_ACTIVITYPHOTO = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYREPORT = 19;

  private static final int LAYOUT_ACTIVITYRESET = 20;

  /**
   * The constant names drop the underscores of the resource names, so activity_reset_password_code
   * becomes LAYOUT_ACTIVITYRESETPASSWORDCODE; the tag strings in the switch keep the underscores.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORDCODE = 21;

  private static final int LAYOUT_ACTIVITYSENDBARRAGE = 22;

  private static final int LAYOUT_ACTIVITYSETTINGS = 23;

  private static final int LAYOUT_ACTIVITYSPLASHHI = 24;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 25;

  private static final int LAYOUT_ACTIVITYVERIFYPHOTO = 26;

  /**
   * Dialog layouts follow the activities and take ids 27 to 31, continuing the alphabetical order
   * of the resource names.
   */
  private static final int LAYOUT_DIALOGBLOCK = 27;

  private static final int LAYOUT_DIALOGBOTTOMMENU = 28;

  private static final int LAYOUT_DIALOGLOADING = 29;

  private static final int LAYOUT_DIALOGMATCH = 30;

  private static final int LAYOUT_DIALOGSHOWIMAGE = 31;

  /**
   * fm_card sorts between dialog_ and fragment_ names and gets id 32; the fragment layouts then
   * take 33 to 47.
   */
  private static final int LAYOUT_FMCARD = 32;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 33;

  private static final int LAYOUT_FRAGMENTHI = 34;

  private static final int LAYOUT_FRAGMENTHINEARBY = 35;

  private static final int LAYOUT_FRAGMENTHISEARCH = 36;

  private static final int LAYOUT_FRAGMENTILIKED = 37;

  private static final int LAYOUT_FRAGMENTLIKE = 38;

  private static final int LAYOUT_FRAGMENTLIKEDME = 39;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 40;

  private static final int LAYOUT_FRAGMENTNEWMOMENTS = 41;

  private static final int LAYOUT_FRAGMENTRESABOUTME = 42;

  private static final int LAYOUT_FRAGMENTRESEDITBASICPROFILE = 43;

  private static final int LAYOUT_FRAGMENTRESSIGNUP = 44;

  private static final int LAYOUT_FRAGMENTRESUPLOADPHOTOS = 45;

  private static final int LAYOUT_FRAGMENTSEARCHNEARBY = 46;

  private static final int LAYOUT_FRAGMENTVIEWEDME = 47;

  /**
   * frg_photo_gallery has its own prefix but is handled exactly like the fragment layouts; it
   * takes id 48.
   */
  private static final int LAYOUT_FRGPHOTOGALLERY = 48;

  /**
   * Item layouts take ids 49 to 59.
   */
  private static final int LAYOUT_ITEMBLOCKEDBYME = 49;

  private static final int LAYOUT_ITEMCHAT = 50;

  private static final int LAYOUT_ITEMCHATPOPULARITY = 51;

  private static final int LAYOUT_ITEMCONTACTLIST = 52;

  private static final int LAYOUT_ITEMHINEARBY = 53;

  private static final int LAYOUT_ITEMLIKE = 54;

  private static final int LAYOUT_ITEMLIKEDE = 55;

  private static final int LAYOUT_ITEMLIKEDME = 56;

  private static final int LAYOUT_ITEMLIKEDMINE = 57;

  private static final int LAYOUT_ITEMREPORT = 58;

  private static final int LAYOUT_ITEMUPLOADPHOTO = 59;

  /**
   * Id 60 is the highest local id and equals both the number of layouts and the capacity given to
   * the lookup tables.
   */
  private static final int LAYOUT_LOADFOOTER = 60;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense local ids above. The
   * capacity 60 matches the entry count, so the static block fills it without the array growing. A
   * resource id missing from the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Filled once, when the class is initialized, before any getDataBinder call can read it.
    // Example: the resource id of R.layout.activity_add_photo is stored with value 1, so a later
    // lookup of that resource id yields LAYOUT_ACTIVITYADDPHOTO and selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_photo, LAYOUT_ACTIVITYADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_by_me, LAYOUT_ACTIVITYBLOCKEDBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_photo, LAYOUT_ACTIVITYEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_time, LAYOUT_ACTIVITYLIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_list, LAYOUT_ACTIVITYLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_hi, LAYOUT_ACTIVITYLOGINHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_hi, LAYOUT_ACTIVITYPAYHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset, LAYOUT_ACTIVITYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_code, LAYOUT_ACTIVITYRESETPASSWORDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_barrage, LAYOUT_ACTIVITYSENDBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_hi, LAYOUT_ACTIVITYSPLASHHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userprofile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_photo, LAYOUT_ACTIVITYVERIFYPHOTO);
    // The dialog layouts are registered here with values 27 to 31; each resource id appears
    // exactly once in the block, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block, LAYOUT_DIALOGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_menu, LAYOUT_DIALOGBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match, LAYOUT_DIALOGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_image, LAYOUT_DIALOGSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_card, LAYOUT_FMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hi, LAYOUT_FRAGMENTHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hi_nearby, LAYOUT_FRAGMENTHINEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hi_search, LAYOUT_FRAGMENTHISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iliked, LAYOUT_FRAGMENTILIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liked_me, LAYOUT_FRAGMENTLIKEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myprofile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_moments, LAYOUT_FRAGMENTNEWMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_aboutme, LAYOUT_FRAGMENTRESABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_edit_basic_profile, LAYOUT_FRAGMENTRESEDITBASICPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_signup, LAYOUT_FRAGMENTRESSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_upload_photos, LAYOUT_FRAGMENTRESUPLOADPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_nearby, LAYOUT_FRAGMENTSEARCHNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewed_me, LAYOUT_FRAGMENTVIEWEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_photo_gallery, LAYOUT_FRGPHOTOGALLERY);
    // Item layouts map to 49 to 59. These layouts are still looked up by resource id like any
    // other, so the same lookup path is used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_by_me, LAYOUT_ITEMBLOCKEDBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_popularity, LAYOUT_ITEMCHATPOPULARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hi_near_by, LAYOUT_ITEMHINEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, LAYOUT_ITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_de, LAYOUT_ITEMLIKEDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_me, LAYOUT_ITEMLIKEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_mine, LAYOUT_ITEMLIKEDMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_photo, LAYOUT_ITEMUPLOADPHOTO);
    // Last put: load_footer maps to 60, which completes all 60 entries declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_footer, LAYOUT_LOADFOOTER);
  }

  /**
   * Builds the binding for a layout inflated as one root view. It turns the resource id into a
   * local id, requires a non-null tag on the view, then lets the case for that id compare the tag
   * with its one expected string. The first case to match returns a new binding built from the
   * component and the view. An unknown resource id returns null; a known one either returns a
   * binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that belongs to another module, or to no data-binding layout, reads back as 0
    // here. It then skips the whole block and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. The table never stores 0 or a negative value, so this test is
    // exactly "the layout is one of the 60 registered above".
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case, both for the comparison and for the error
      // message.
      final Object tag = view.getTag();
      // This check comes before the switch, so a known layout whose root view has no tag fails
      // with this generic message. None of the per-layout IllegalArgumentException messages is
      // reached in that case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 60 has a case, and each case either returns or throws. So the
      // switch never falls out to the final return null for an id found in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPHOTO: {
          // The literal is the receiver of equals, so a tag of any other type, such as a
          // non-String object, compares false instead of failing. Example: a root view tagged
          // "layout/activity_add_photo_0" yields an ActivityAddPhotoBindingImpl; any other tag on
          // this layout throws below.
          if ("layout/activity_add_photo_0".equals(tag)) {
            return new ActivityAddPhotoBindingImpl(component, view);
          }
          // The exception names the layout and echoes the tag that was found, which shows a root
          // view inflated from the wrong layout or carrying a tag set elsewhere.
          throw new IllegalArgumentException("The tag for activity_add_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKEDBYME: {
          if ("layout/activity_blocked_by_me_0".equals(tag)) {
            return new ActivityBlockedByMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocked_by_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_change_email_0".equals(tag)) {
            return new ActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHOTO: {
          if ("layout/activity_edit_photo_0".equals(tag)) {
            return new ActivityEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFETIME: {
          if ("layout/activity_life_time_0".equals(tag)) {
            return new ActivityLifeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKE: {
          if ("layout/activity_like_0".equals(tag)) {
            return new ActivityLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKELIST: {
          if ("layout/activity_like_list_0".equals(tag)) {
            return new ActivityLikeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINHI: {
          if ("layout/activity_login_hi_0".equals(tag)) {
            return new ActivityLoginHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_hi is invalid. Received: " + tag);
        }
        // Same pattern for activity_main: only the exact string with the "_0" suffix is accepted;
        // a suffix such as "_1" is rejected by equals and throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYHI: {
          if ("layout/activity_pay_hi_0".equals(tag)) {
            return new ActivityPayHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESET: {
          if ("layout/activity_reset_0".equals(tag)) {
            return new ActivityResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORDCODE: {
          if ("layout/activity_reset_password_code_0".equals(tag)) {
            return new ActivityResetPasswordCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDBARRAGE: {
          if ("layout/activity_send_barrage_0".equals(tag)) {
            return new ActivitySendBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHHI: {
          if ("layout/activity_splash_hi_0".equals(tag)) {
            return new ActivitySplashHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_userprofile_0".equals(tag)) {
            return new ActivityUserprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHOTO: {
          if ("layout/activity_verify_photo_0".equals(tag)) {
            return new ActivityVerifyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_photo is invalid. Received: " + tag);
        }
        // The dialog cases work like the activity cases. Each builds its binding only from the
        // view passed in, with no knowledge of the dialog object that shows it.
        case  LAYOUT_DIALOGBLOCK: {
          if ("layout/dialog_block_0".equals(tag)) {
            return new DialogBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMMENU: {
          if ("layout/dialog_bottom_menu_0".equals(tag)) {
            return new DialogBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCH: {
          if ("layout/dialog_match_0".equals(tag)) {
            return new DialogMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWIMAGE: {
          if ("layout/dialog_show_image_0".equals(tag)) {
            return new DialogShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_image is invalid. Received: " + tag);
        }
        // fm_card expects "layout/fm_card_0"; its binding class name comes from the resource name,
        // which gives FmCardBindingImpl.
        case  LAYOUT_FMCARD: {
          if ("layout/fm_card_0".equals(tag)) {
            return new FmCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHI: {
          if ("layout/fragment_hi_0".equals(tag)) {
            return new FragmentHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINEARBY: {
          if ("layout/fragment_hi_nearby_0".equals(tag)) {
            return new FragmentHiNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hi_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISEARCH: {
          if ("layout/fragment_hi_search_0".equals(tag)) {
            return new FragmentHiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTILIKED: {
          if ("layout/fragment_iliked_0".equals(tag)) {
            return new FragmentIlikedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iliked is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKE: {
          if ("layout/fragment_like_0".equals(tag)) {
            return new FragmentLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKEDME: {
          if ("layout/fragment_liked_me_0".equals(tag)) {
            return new FragmentLikedMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liked_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_myprofile_0".equals(tag)) {
            return new FragmentMyprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWMOMENTS: {
          if ("layout/fragment_new_moments_0".equals(tag)) {
            return new FragmentNewMomentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_moments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESABOUTME: {
          if ("layout/fragment_res_aboutme_0".equals(tag)) {
            return new FragmentResAboutmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_aboutme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESEDITBASICPROFILE: {
          if ("layout/fragment_res_edit_basic_profile_0".equals(tag)) {
            return new FragmentResEditBasicProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_edit_basic_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESSIGNUP: {
          if ("layout/fragment_res_signup_0".equals(tag)) {
            return new FragmentResSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESUPLOADPHOTOS: {
          if ("layout/fragment_res_upload_photos_0".equals(tag)) {
            return new FragmentResUploadPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_upload_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHNEARBY: {
          if ("layout/fragment_search_nearby_0".equals(tag)) {
            return new FragmentSearchNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWEDME: {
          if ("layout/fragment_viewed_me_0".equals(tag)) {
            return new FragmentViewedMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewed_me is invalid. Received: " + tag);
        }
        // frg_photo_gallery follows the same rule: the tag string must equal the resource name
        // wrapped as "layout/..._0".
        case  LAYOUT_FRGPHOTOGALLERY: {
          if ("layout/frg_photo_gallery_0".equals(tag)) {
            return new FrgPhotoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_photo_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKEDBYME: {
          if ("layout/item_blocked_by_me_0".equals(tag)) {
            return new ItemBlockedByMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blocked_by_me is invalid. Received: " + tag);
        }
        // Item layouts use the same validation; each call inflating an item constructs a fresh
        // binding object, since nothing here caches instances.
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATPOPULARITY: {
          if ("layout/item_chat_popularity_0".equals(tag)) {
            return new ItemChatPopularityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_popularity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTLIST: {
          if ("layout/item_contact_list_0".equals(tag)) {
            return new ItemContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHINEARBY: {
          if ("layout/item_hi_near_by_0".equals(tag)) {
            return new ItemHiNearByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hi_near_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKE: {
          if ("layout/item_like_0".equals(tag)) {
            return new ItemLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKEDE: {
          if ("layout/item_like_de_0".equals(tag)) {
            return new ItemLikeDeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_de is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKEDME: {
          if ("layout/item_liked_me_0".equals(tag)) {
            return new ItemLikedMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liked_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKEDMINE: {
          if ("layout/item_liked_mine_0".equals(tag)) {
            return new ItemLikedMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liked_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADPHOTO: {
          if ("layout/item_upload_photo_0".equals(tag)) {
            return new ItemUploadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_photo is invalid. Received: " + tag);
        }
        // The last case covers id 60, the highest value in the table, so the switch has no gap and
        // needs no default branch.
        case  LAYOUT_LOADFOOTER: {
          if ("layout/load_footer_0".equals(tag)) {
            return new LoadFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in this module's table. The null return is the
    // signal that this mapper does not handle the layout.
    return null;
  }

  /**
   * Version for a layout whose binding root is an array of views. It checks the array and, for a
   * known layout, the first view's tag, but no path constructs a binding. It returns null unless
   * the tag check throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view version; 0 means the layout is not one
    // of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is inspected. Tags on the other views are not read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws here, like the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts, and known layouts that passed the tag check, both end here with null.
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a root-view tag string into the layout resource id. It returns
   * 0 for a null tag or an unregistered tag. Example: "layout/item_chat_0" gives
   * R.layout.item_chat, and passing that id to getDataBinder selects LAYOUT_ITEMCHAT.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, which keeps HashMap.get from being called with a null key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and fills its map. The
    // map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing key would
    // throw a NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name by reading InnerBrLookup. SparseArray.get returns null
   * for an id outside 0 to 28, so callers can receive null here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; the list is newly built on each call, so
    // callers may change it without touching this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data-binding library is listed so its layouts and
    // ids resolve beside this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.chad.library package is listed as well. Layouts it registers are
    // looked up through that mapper, not through the tables in this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-property names by id. As a nested static class, it is initialized only on
   * its first use, which comes through convertBrIdToString. The ids are dense from 0 to 28,
   * matching the capacity of 29.
   */
  private static class InnerBrLookup {
    /**
     * Filled only inside this class's static block and read only through get, so after
     * initialization it serves lookups only.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 maps to "_all"; the remaining names are stored in alphabetical order with consecutive
      // ids. For example, id 2 returns "data" and id 28 returns "xLayoutManager".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "errorReload");
      sKeys.put(5, "gridLayoutManager");
      sKeys.put(6, "gridSpacingItemDecoration");
      sKeys.put(7, "handler");
      // Names are stored exactly as declared, spelling included, because convertBrIdToString
      // returns the stored string unchanged.
      sKeys.put(8, "heath");
      sKeys.put(9, "index");
      sKeys.put(10, "likedAdapter");
      sKeys.put(11, "likedLayoutManager");
      sKeys.put(12, "likedMeAdapter");
      sKeys.put(13, "likedMeLayoutManager");
      sKeys.put(14, "listener");
      sKeys.put(15, "longListener");
      sKeys.put(16, "matchAdapter");
      sKeys.put(17, "matchLayoutManager");
      sKeys.put(18, "myData");
      sKeys.put(19, "onRefreshLoadMoreListener");
      sKeys.put(20, "pAdapter");
      sKeys.put(21, "pLayoutManager");
      sKeys.put(22, "refreshListener");
      sKeys.put(23, "showTime");
      sKeys.put(24, "smartRefreshMoreListener");
      sKeys.put(25, "statusCode");
      sKeys.put(26, "statusCodeBlock");
      sKeys.put(27, "url");
      // Last entry, id 28. An id of 29 or higher, or a negative id, has no entry and yields null.
      sKeys.put(28, "xLayoutManager");
    }
  }

  /**
   * Holds the tag-string to layout-resource-id table that getLayoutId uses. Its 60 keys are the
   * same strings the switch in getDataBinder compares against. Its values are the same resource
   * ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be traced through all three
   * tables.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 60 is an initial sizing hint. HashMap still resizes by its load factor, so
     * the value only affects how often it grows while filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Example round trip: "layout/activity_add_photo_0" maps to R.layout.activity_add_photo.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that resource id to 1, and case 1 accepts exactly this tag
      // string.
      sKeys.put("layout/activity_add_photo_0", com.alrofen.R.layout.activity_add_photo);
      sKeys.put("layout/activity_blocked_by_me_0", com.alrofen.R.layout.activity_blocked_by_me);
      sKeys.put("layout/activity_change_email_0", com.alrofen.R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", com.alrofen.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", com.alrofen.R.layout.activity_chat);
      sKeys.put("layout/activity_delete_account_0", com.alrofen.R.layout.activity_delete_account);
      sKeys.put("layout/activity_edit_photo_0", com.alrofen.R.layout.activity_edit_photo);
      sKeys.put("layout/activity_edit_profile_0", com.alrofen.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_0", com.alrofen.R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_0", com.alrofen.R.layout.activity_filter);
      sKeys.put("layout/activity_life_time_0", com.alrofen.R.layout.activity_life_time);
      sKeys.put("layout/activity_like_0", com.alrofen.R.layout.activity_like);
      sKeys.put("layout/activity_like_list_0", com.alrofen.R.layout.activity_like_list);
      sKeys.put("layout/activity_login_hi_0", com.alrofen.R.layout.activity_login_hi);
      sKeys.put("layout/activity_main_0", com.alrofen.R.layout.activity_main);
      sKeys.put("layout/activity_pay_hi_0", com.alrofen.R.layout.activity_pay_hi);
      sKeys.put("layout/activity_photo_0", com.alrofen.R.layout.activity_photo);
      sKeys.put("layout/activity_register_0", com.alrofen.R.layout.activity_register);
      sKeys.put("layout/activity_report_0", com.alrofen.R.layout.activity_report);
      sKeys.put("layout/activity_reset_0", com.alrofen.R.layout.activity_reset);
      sKeys.put("layout/activity_reset_password_code_0", com.alrofen.R.layout.activity_reset_password_code);
      sKeys.put("layout/activity_send_barrage_0", com.alrofen.R.layout.activity_send_barrage);
      sKeys.put("layout/activity_settings_0", com.alrofen.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_hi_0", com.alrofen.R.layout.activity_splash_hi);
      sKeys.put("layout/activity_userprofile_0", com.alrofen.R.layout.activity_userprofile);
      sKeys.put("layout/activity_verify_photo_0", com.alrofen.R.layout.activity_verify_photo);
      // Dialog tags map to dialog resource ids in the same way, with no special handling for
      // dialogs.
      sKeys.put("layout/dialog_block_0", com.alrofen.R.layout.dialog_block);
      sKeys.put("layout/dialog_bottom_menu_0", com.alrofen.R.layout.dialog_bottom_menu);
      sKeys.put("layout/dialog_loading_0", com.alrofen.R.layout.dialog_loading);
      sKeys.put("layout/dialog_match_0", com.alrofen.R.layout.dialog_match);
      sKeys.put("layout/dialog_show_image_0", com.alrofen.R.layout.dialog_show_image);
      sKeys.put("layout/fm_card_0", com.alrofen.R.layout.fm_card);
      sKeys.put("layout/fragment_contact_list_0", com.alrofen.R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_hi_0", com.alrofen.R.layout.fragment_hi);
      sKeys.put("layout/fragment_hi_nearby_0", com.alrofen.R.layout.fragment_hi_nearby);
      sKeys.put("layout/fragment_hi_search_0", com.alrofen.R.layout.fragment_hi_search);
      sKeys.put("layout/fragment_iliked_0", com.alrofen.R.layout.fragment_iliked);
      sKeys.put("layout/fragment_like_0", com.alrofen.R.layout.fragment_like);
      sKeys.put("layout/fragment_liked_me_0", com.alrofen.R.layout.fragment_liked_me);
      sKeys.put("layout/fragment_myprofile_0", com.alrofen.R.layout.fragment_myprofile);
      sKeys.put("layout/fragment_new_moments_0", com.alrofen.R.layout.fragment_new_moments);
      sKeys.put("layout/fragment_res_aboutme_0", com.alrofen.R.layout.fragment_res_aboutme);
      sKeys.put("layout/fragment_res_edit_basic_profile_0", com.alrofen.R.layout.fragment_res_edit_basic_profile);
      sKeys.put("layout/fragment_res_signup_0", com.alrofen.R.layout.fragment_res_signup);
      sKeys.put("layout/fragment_res_upload_photos_0", com.alrofen.R.layout.fragment_res_upload_photos);
      sKeys.put("layout/fragment_search_nearby_0", com.alrofen.R.layout.fragment_search_nearby);
      sKeys.put("layout/fragment_viewed_me_0", com.alrofen.R.layout.fragment_viewed_me);
      sKeys.put("layout/frg_photo_gallery_0", com.alrofen.R.layout.frg_photo_gallery);
      // Item tags follow, again one entry per layout, so each tag string is a unique map key and
      // no put overwrites another.
      sKeys.put("layout/item_blocked_by_me_0", com.alrofen.R.layout.item_blocked_by_me);
      sKeys.put("layout/item_chat_0", com.alrofen.R.layout.item_chat);
      sKeys.put("layout/item_chat_popularity_0", com.alrofen.R.layout.item_chat_popularity);
      sKeys.put("layout/item_contact_list_0", com.alrofen.R.layout.item_contact_list);
      sKeys.put("layout/item_hi_near_by_0", com.alrofen.R.layout.item_hi_near_by);
      sKeys.put("layout/item_like_0", com.alrofen.R.layout.item_like);
      sKeys.put("layout/item_like_de_0", com.alrofen.R.layout.item_like_de);
      sKeys.put("layout/item_liked_me_0", com.alrofen.R.layout.item_liked_me);
      sKeys.put("layout/item_liked_mine_0", com.alrofen.R.layout.item_liked_mine);
      sKeys.put("layout/item_report_0", com.alrofen.R.layout.item_report);
      sKeys.put("layout/item_upload_photo_0", com.alrofen.R.layout.item_upload_photo);
      // Last entry. With it the map holds exactly the 60 tags that the switch accepts, so any tag
      // getDataBinder would accept also resolves here.
      sKeys.put("layout/load_footer_0", com.alrofen.R.layout.load_footer);
    }
  }
}
