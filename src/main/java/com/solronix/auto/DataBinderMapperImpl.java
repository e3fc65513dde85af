/*
 * Maps each layout of this module to the binding class built around its inflated view, and answers
 * the reverse lookups the data binding library asks of a mapper. A call to getDataBinder turns the
 * incoming layoutId into a dense code from 1 to 79 through LAYOUT_RES_TO_CODE and insists that the
 * root view carries a tag. It then picks one of two switch methods by block of 50 codes, and that
 * method either constructs the matching binding or throws when the tag string differs. getLayoutId
 * runs the other way through LayoutTags, and convertBrIdToString reads names from
 * BindingVariables. All three tables are static and filled once in static initializers, so every
 * instance shares them.
 */
package com.solronix.auto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.VoiceCustTeamBinding;
import app.databinding.BikePositionActivityBinding;
import app.databinding.ExperienceBikeDetailBinding2;
import app.databinding.RecordSoundActivityBinding;
import app.databinding.ServiceLayoutBinding;
import app.databinding.BikeTrajectoryDetailItemBinding;
import app.databinding.ItemVoiceCustTeamViewBindingImpl;
import app.databinding.BikeShareActivityBindingImpl;
import app.databinding.ExperienceBikePositionBinding;
import app.databinding.SettingBinding;
import app.databinding.AboutItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.AccountCancellationBinding;
import app.databinding.ActivityBikeTrajectoryBindingImpl;
import app.databinding.ActivityBikeTrajectoryAltBindingImpl;
import app.databinding.SingleConstraintLayoutBindingImpl;
import app.databinding.ItemAlarmPhoneBindingImpl;
import app.databinding.ItemBikeVoiceCustTimbreBindingImpl;
import app.databinding.BikeTrajectoryDetailBinding2;
import app.databinding.OperationRecordBinding;
import app.databinding.SwipeQrcodeBinding2;
import app.databinding.BikeAlarmItemBinding2;
import app.databinding.BikeVoiceItemBinding;
import app.databinding.AlarmPhoneBinding2;
import app.databinding.BikeVoiceBindingImpl;
import app.databinding.IntelligentControlKeyBindingImpl;
import app.databinding.UnbindBikeBindingImpl;
import app.databinding.BikeDetailCardBindingImpl;
import app.databinding.BikeCardBinding;
import app.databinding.RefreshLayoutBinding;
import app.databinding.BikeVoiceCustomizationBinding;
import app.databinding.LoginBinding;
import app.databinding.UserInfoBinding;
import app.databinding.BikeDetailPositionBinding;
import app.databinding.IntelligentControlKeyBinding2;
import app.databinding.BikeAlarmBinding;
import app.databinding.ActivityBindBikeBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.FragmentBikeHomeBindingImpl;
import app.databinding.BikeDetailInfoBinding;
import app.databinding.MessageItemBinding;
import app.databinding.BikeBatteryBinding;
import app.databinding.BindPhoneBinding;
import app.databinding.MessageBinding;
import app.databinding.BikeHomeBinding;
import app.databinding.BikeServiceItemBinding;
import app.databinding.MineActionBinding;
import app.databinding.BikeConfigBindingImpl;
import app.databinding.ActivityChangeBindBikeBinding2;
import app.databinding.ActivityMyBikeBinding2;
import app.databinding.FragmentBikeShareBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.MineBikeCardBinding;
import app.databinding.BikeDetailBinding;
import app.databinding.ChangeBindCodeBindingImpl;
import app.databinding.NonInductiveReleaseBindingImpl;
import app.databinding.BikeVoiceBindingImpl2;
import app.databinding.OperationRecordBindingImpl;
import app.databinding.MyBikeGalleryItemBindingImpl;
import app.databinding.BikeFenceBinding;
import app.databinding.CustomVoiceNameBinding;
import app.databinding.OperationRecordBinding3;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.BikeShareAcceptBinding;
import app.databinding.PhoneBookItemBinding2;
import app.databinding.BikeModelSupportBinding2;
import app.databinding.BikeAlarmBindingImpl;
import app.databinding.PhoneBookBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.BikeShareBindingImpl;
import app.databinding.BikeOtaBindingImpl;
import app.databinding.ServiceActionItemBindingImpl;
import app.databinding.ExperienceBikeConfigActivityBindingImpl;
import app.databinding.ActivityLoginPhoneBindingImpl;
import app.databinding.FragmentMineBindingImpl;
import app.databinding.ItemBikeTrajectoryDateBinding2;
import app.databinding.ActivityBikeOtaSuccessBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and its answers depend only on the
 * static tables below. collectDependencies names three further mappers from other modules, so
 * layouts or variable ids unknown here can still be resolved by the mapper that owns them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The LAYOUT_ constants are dense codes running from 1 to 79 in the order of the table below,
     * with no gaps and no repeats. Code 0 is never assigned, because SparseIntArray.get returns 0
     * for an absent key and getDataBinder reads 0 as a layout from outside this module. Each code
     * must stay inside the range of the switch method that holds its case, 1 to 50 for the first
     * and 51 to 79 for the second. A code moved across that boundary would be sent to a switch
     * with no case for it, and the lookup would quietly return null.
     */
    public static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Code 2 is the smallest code that is not 1. Any renumbering has to keep the constants unique,
   * or two case labels in the same switch would collide and the class would not compile.
   */
  public static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  public static final int LAYOUT_ACTIVITYACCOUNTMANAGEMENT = 3;

  public static final int LAYOUT_ACTIVITYALARMPHONE = 4;

  public static final int LAYOUT_ACTIVITYBASEWEBVIEW = 5;

  public static final int LAYOUT_ACTIVITYBIKEALARM = 6;

  public static final int LAYOUT_ACTIVITYBIKEBATTERY = 7;

  public static final int LAYOUT_ACTIVITYBIKECONFIG = 8;

  /**
   * Code 9 gives block (9 - 1) / 50 = 0 in getDataBinder, like every code from 1 through 50.
   */
  public static final int LAYOUT_ACTIVITYBIKEDETAIL = 9;

  public static final int LAYOUT_ACTIVITYBIKEFENCE = 10;

  public static final int LAYOUT_ACTIVITYBIKEMODELSUPPORT = 11;

  public static final int LAYOUT_ACTIVITYBIKEOTA = 12;

  public static final int LAYOUT_ACTIVITYBIKEOTASUCCESS = 13;

  public static final int LAYOUT_ACTIVITYBIKEPOSITION = 14;

  public static final int LAYOUT_ACTIVITYBIKESHARE = 15;

  public static final int LAYOUT_ACTIVITYBIKETRAJECTORY = 16;

  public static final int LAYOUT_ACTIVITYBIKETRAJECTORYDETAIL = 17;

  public static final int LAYOUT_ACTIVITYBIKEVOICE = 18;

  public static final int LAYOUT_ACTIVITYBIKEVOICECUSTOMIZATION = 19;

  public static final int LAYOUT_ACTIVITYBINDBIKE = 20;

  public static final int LAYOUT_ACTIVITYBINDPHONE = 21;

  public static final int LAYOUT_ACTIVITYCHANGEBINDBIKE = 22;

  public static final int LAYOUT_ACTIVITYCHANGEBINDBIKECODE = 23;

  public static final int LAYOUT_ACTIVITYCUSTOMVOICESELECT = 24;

  public static final int LAYOUT_ACTIVITYEXPERIENCEBIKEALARM = 25;

  public static final int LAYOUT_ACTIVITYEXPERIENCEBIKECONFIG = 26;

  public static final int LAYOUT_ACTIVITYEXPERIENCEBIKEDETAIL = 27;

  public static final int LAYOUT_ACTIVITYEXPERIENCEBIKEPOSITION = 28;

  public static final int LAYOUT_ACTIVITYEXPERIENCEBIKETRAJECTORY = 29;

  public static final int LAYOUT_ACTIVITYEXPERIENCEOPERATIONRECORD = 30;

  public static final int LAYOUT_ACTIVITYINTELLIGENTCONTROLKEY = 31;

  /**
   * Code 32 is the login screen's slot. Its case constructs LoginBinding only when the root tag is
   * exactly "layout/activity_login_0".
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 32;

  /**
   * Code 33 is used in the worked trace at getDataBinder: it lands in block (33 - 1) / 50 = 0 and
   * builds ActivityMainBindingImpl.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 33;

  public static final int LAYOUT_ACTIVITYMESSAGE = 34;

  public static final int LAYOUT_ACTIVITYMYBIKE = 35;

  public static final int LAYOUT_ACTIVITYNONINDUCTIVERELEASE = 36;

  public static final int LAYOUT_ACTIVITYOPERATIONRECORD = 37;

  public static final int LAYOUT_ACTIVITYPHONEBOOK = 38;

  public static final int LAYOUT_ACTIVITYPHONELOGIN = 39;

  public static final int LAYOUT_ACTIVITYRECORDSOUND = 40;

  public static final int LAYOUT_ACTIVITYSETTING = 41;

  public static final int LAYOUT_ACTIVITYSPLASH = 42;

  public static final int LAYOUT_ACTIVITYSWIPEQRCODE = 43;

  public static final int LAYOUT_ACTIVITYUNBINDBIKE = 44;

  public static final int LAYOUT_ACTIVITYUSERINFO = 45;

  /**
   * Codes for fragment layouts start here at 46, right after the last activity layout at 45. They
   * are still in block 0 until code 50.
   */
  public static final int LAYOUT_FRAGMENTBIKEHOME = 46;

  public static final int LAYOUT_FRAGMENTBIKESHARE = 47;

  public static final int LAYOUT_FRAGMENTBIKESHAREACCEPT = 48;

  public static final int LAYOUT_FRAGMENTBIKEVOICE = 49;

  /**
   * Code 50 is the last code handled by getBindingForLayouts1To50, since (50 - 1) / 50 = 49 / 50 =
   * 0 in integer division.
   */
  public static final int LAYOUT_FRAGMENTMALL = 50;

  /**
   * Code 51 is the first code of the second block: (51 - 1) / 50 = 1. Its case therefore has to
   * live in getBindingForLayouts51To79.
   */
  public static final int LAYOUT_FRAGMENTMESSAGE = 51;

  public static final int LAYOUT_FRAGMENTMINE = 52;

  public static final int LAYOUT_FRAGMENTSERVER = 53;

  /**
   * Codes for item layouts start here at 54 and run to the end at 79. All of them fall in block 1.
   */
  public static final int LAYOUT_ITEMABOUTACTION = 54;

  public static final int LAYOUT_ITEMALARMPHONE = 55;

  public static final int LAYOUT_ITEMBIKEALARM = 56;

  public static final int LAYOUT_ITEMBIKEDETAILCARDNONINDUCTIVERELEASE = 57;

  public static final int LAYOUT_ITEMBIKEDETAILCARDPOSOTION = 58;

  public static final int LAYOUT_ITEMBIKEDETAILCARDTRAJECTORY = 59;

  public static final int LAYOUT_ITEMBIKEDETAILSERVICE = 60;

  public static final int LAYOUT_ITEMBIKEMODELSUPPORT = 61;

  public static final int LAYOUT_ITEMBIKEOPERATIONRECORD = 62;

  public static final int LAYOUT_ITEMBIKESHAREACCEPT = 63;

  public static final int LAYOUT_ITEMBIKESHARESEND = 64;

  public static final int LAYOUT_ITEMBIKETRAJECTORYDATE = 65;

  public static final int LAYOUT_ITEMBIKETRAJECTORYDATESUB = 66;

  public static final int LAYOUT_ITEMBIKETRAJECTORYTIME = 67;

  public static final int LAYOUT_ITEMBIKEVOICECUSTTIMBRE = 68;

  public static final int LAYOUT_ITEMBIKEVOICEPACKAGE = 69;

  public static final int LAYOUT_ITEMHOMEBIKECARD = 70;

  public static final int LAYOUT_ITEMINTELLIGENTCONTROLKEY = 71;

  public static final int LAYOUT_ITEMMESSAGE = 72;

  public static final int LAYOUT_ITEMMINEACTION = 73;

  public static final int LAYOUT_ITEMMINEBIKECARD = 74;

  public static final int LAYOUT_ITEMMYBIKEGALLERY = 75;

  public static final int LAYOUT_ITEMPHONEBOOK = 76;

  public static final int LAYOUT_ITEMSERVICEACTION = 77;

  public static final int LAYOUT_ITEMVOICECUSTTEAM = 78;

  /**
   * Code 79 is the highest code and the count of layouts in this module: (79 - 1) / 50 = 1.
   * Further layouts could take codes up to 100 and still land in block 1. Code 101 would give
   * block 2, which getDataBinder has no branch for.
   */
  public static final int LAYOUT_ITEMVOICECUSTTEAMVIEW = 79;

  /**
   * Keys are the R.layout values and values are the codes above. The initial capacity of 79 equals
   * the number of entries put below, and SparseIntArray sizes its arrays for that many mappings up
   * front. The field is public, static and mutable, so a put from anywhere changes dispatch for
   * every instance.
   */
  public static final SparseIntArray LAYOUT_RES_TO_CODE = new SparseIntArray(79);

  static {
    // Runs once when the class is initialized, so the table is full before any instance method can
    // read it. The order of the puts does not matter for lookups, because SparseIntArray keeps its
    // keys sorted. Two equal R.layout values would let the later put overwrite the earlier code.
    LAYOUT_RES_TO_CODE.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_account_management, LAYOUT_ACTIVITYACCOUNTMANAGEMENT);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_alarm_phone, LAYOUT_ACTIVITYALARMPHONE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_base_web_view, LAYOUT_ACTIVITYBASEWEBVIEW);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_alarm, LAYOUT_ACTIVITYBIKEALARM);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_battery, LAYOUT_ACTIVITYBIKEBATTERY);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_config, LAYOUT_ACTIVITYBIKECONFIG);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_detail, LAYOUT_ACTIVITYBIKEDETAIL);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_fence, LAYOUT_ACTIVITYBIKEFENCE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_model_support, LAYOUT_ACTIVITYBIKEMODELSUPPORT);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_ota, LAYOUT_ACTIVITYBIKEOTA);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_ota_success, LAYOUT_ACTIVITYBIKEOTASUCCESS);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_position, LAYOUT_ACTIVITYBIKEPOSITION);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_share, LAYOUT_ACTIVITYBIKESHARE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_trajectory, LAYOUT_ACTIVITYBIKETRAJECTORY);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_trajectory_detail, LAYOUT_ACTIVITYBIKETRAJECTORYDETAIL);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_voice, LAYOUT_ACTIVITYBIKEVOICE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bike_voice_customization, LAYOUT_ACTIVITYBIKEVOICECUSTOMIZATION);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bind_bike, LAYOUT_ACTIVITYBINDBIKE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_change_bind_bike, LAYOUT_ACTIVITYCHANGEBINDBIKE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_change_bind_bike_code, LAYOUT_ACTIVITYCHANGEBINDBIKECODE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_custom_voice_select, LAYOUT_ACTIVITYCUSTOMVOICESELECT);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_experience_bike_alarm, LAYOUT_ACTIVITYEXPERIENCEBIKEALARM);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_experience_bike_config, LAYOUT_ACTIVITYEXPERIENCEBIKECONFIG);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_experience_bike_detail, LAYOUT_ACTIVITYEXPERIENCEBIKEDETAIL);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_experience_bike_position, LAYOUT_ACTIVITYEXPERIENCEBIKEPOSITION);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_experience_bike_trajectory, LAYOUT_ACTIVITYEXPERIENCEBIKETRAJECTORY);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_experience_operation_record, LAYOUT_ACTIVITYEXPERIENCEOPERATIONRECORD);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_intelligent_control_key, LAYOUT_ACTIVITYINTELLIGENTCONTROLKEY);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // This entry is what lets getDataBinder recognise the main screen's layoutId. Without it, get
    // would return 0 and getDataBinder would return null before reading the view's tag.
    LAYOUT_RES_TO_CODE.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_my_bike, LAYOUT_ACTIVITYMYBIKE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_non_inductive_release, LAYOUT_ACTIVITYNONINDUCTIVERELEASE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_operation_record, LAYOUT_ACTIVITYOPERATIONRECORD);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_phone_book, LAYOUT_ACTIVITYPHONEBOOK);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_record_sound, LAYOUT_ACTIVITYRECORDSOUND);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_swipe_qrcode, LAYOUT_ACTIVITYSWIPEQRCODE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_unbind_bike, LAYOUT_ACTIVITYUNBINDBIKE);
    LAYOUT_RES_TO_CODE.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    // Fragment layouts begin here. Like every other entry, each one must have a matching key in
    // LayoutTags, or getLayoutId returns 0 for its tag while getDataBinder still builds the
    // binding.
    LAYOUT_RES_TO_CODE.put(R.layout.fragment_bike_home, LAYOUT_FRAGMENTBIKEHOME);
    LAYOUT_RES_TO_CODE.put(R.layout.fragment_bike_share, LAYOUT_FRAGMENTBIKESHARE);
    LAYOUT_RES_TO_CODE.put(R.layout.fragment_bike_share_accept, LAYOUT_FRAGMENTBIKESHAREACCEPT);
    LAYOUT_RES_TO_CODE.put(R.layout.fragment_bike_voice, LAYOUT_FRAGMENTBIKEVOICE);
    LAYOUT_RES_TO_CODE.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    LAYOUT_RES_TO_CODE.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    LAYOUT_RES_TO_CODE.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    LAYOUT_RES_TO_CODE.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    // Item layouts begin here and fill codes 54 through 79. Each entry's code must match the case
    // that constructs its binding in getBindingForLayouts51To79.
    LAYOUT_RES_TO_CODE.put(R.layout.item_about_action, LAYOUT_ITEMABOUTACTION);
    LAYOUT_RES_TO_CODE.put(R.layout.item_alarm_phone, LAYOUT_ITEMALARMPHONE);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_alarm, LAYOUT_ITEMBIKEALARM);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_detail_card_non_inductive_release, LAYOUT_ITEMBIKEDETAILCARDNONINDUCTIVERELEASE);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_detail_card_posotion, LAYOUT_ITEMBIKEDETAILCARDPOSOTION);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_detail_card_trajectory, LAYOUT_ITEMBIKEDETAILCARDTRAJECTORY);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_detail_service, LAYOUT_ITEMBIKEDETAILSERVICE);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_model_support, LAYOUT_ITEMBIKEMODELSUPPORT);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_operation_record, LAYOUT_ITEMBIKEOPERATIONRECORD);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_share_accept, LAYOUT_ITEMBIKESHAREACCEPT);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_share_send, LAYOUT_ITEMBIKESHARESEND);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_trajectory_date, LAYOUT_ITEMBIKETRAJECTORYDATE);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_trajectory_date_sub, LAYOUT_ITEMBIKETRAJECTORYDATESUB);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_trajectory_time, LAYOUT_ITEMBIKETRAJECTORYTIME);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_voice_cust_timbre, LAYOUT_ITEMBIKEVOICECUSTTIMBRE);
    LAYOUT_RES_TO_CODE.put(R.layout.item_bike_voice_package, LAYOUT_ITEMBIKEVOICEPACKAGE);
    LAYOUT_RES_TO_CODE.put(R.layout.item_home_bike_card, LAYOUT_ITEMHOMEBIKECARD);
    LAYOUT_RES_TO_CODE.put(R.layout.item_intelligent_control_key, LAYOUT_ITEMINTELLIGENTCONTROLKEY);
    LAYOUT_RES_TO_CODE.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    LAYOUT_RES_TO_CODE.put(R.layout.item_mine_action, LAYOUT_ITEMMINEACTION);
    LAYOUT_RES_TO_CODE.put(R.layout.item_mine_bike_card, LAYOUT_ITEMMINEBIKECARD);
    LAYOUT_RES_TO_CODE.put(R.layout.item_my_bike_gallery, LAYOUT_ITEMMYBIKEGALLERY);
    LAYOUT_RES_TO_CODE.put(R.layout.item_phone_book, LAYOUT_ITEMPHONEBOOK);
    LAYOUT_RES_TO_CODE.put(R.layout.item_service_action, LAYOUT_ITEMSERVICEACTION);
    LAYOUT_RES_TO_CODE.put(R.layout.item_voice_cust_team, LAYOUT_ITEMVOICECUSTTEAM);
    // With this last put the table holds 79 mappings, exactly the capacity reserved above.
    LAYOUT_RES_TO_CODE.put(R.layout.item_voice_cust_team_view, LAYOUT_ITEMVOICECUSTTEAMVIEW);
  }

  /**
   * Does nothing beyond the superclass constructor, because all lookup state is static and already
   * built by the static blocks.
   */
  public DataBinderMapperImpl() {
    super();
  }

  /**
   * Builds a new list on every call, so callers may modify the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mappers are added in a fixed order: the base adapters mapper first, then the brv mapper,
    // then the baselib mapper. Each is a fresh instance, so they share nothing with this one
    // except the static state of their own classes.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solronix.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. For example, with layoutId equal to
   * R.layout.activity_main, the table gives code 33, so the tag must be non-null. Block (33 - 1) /
   * 50 = 0 sends the call to getBindingForLayouts1To50, whose case 33 checks the tag against
   * "layout/activity_main_0" and returns a new ActivityMainBindingImpl. A layoutId from another
   * module maps to 0 and yields null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, and 0 is never used as a code, so 0
    // reliably means the layoutId is not this module's.
    int localizedLayoutId = LAYOUT_RES_TO_CODE.get(layoutId);
    // Every assigned code is positive, so this test accepts exactly the 79 layouts in the table.
    // The view is only dereferenced inside this branch, which means a null view throws
    // NullPointerException here but only for known layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with a plain RuntimeException before any switch runs. A present but
        // wrong tag fails later with IllegalArgumentException, so catching
        // IllegalArgumentException alone would not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 holds codes 1 to 50.
      if (block == 0) {
        return getBindingForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Block 1 holds codes 51 to 100, of which only 51 to 79 are assigned.
      if (block == 1) {
        return getBindingForLayouts51To79(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layoutId is unknown, or when the code falls in a block with no branch,
    // which with codes 1 to 79 cannot happen.
    return null;
  }

  /**
   * Builds a binding for codes 1 to 50, matching the code against its case and the tag against the
   * layout's "_0" string. Being public, it can be called directly, bypassing the null-tag check in
   * getDataBinder. With a null tag, equals returns false and the case throws
   * IllegalArgumentException ending in "Received: null". A code with no case here, such as 51,
   * returns null.
   */
  public final ViewDataBinding getBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Each case has the same shape. It returns a new binding when the tag equals the literal,
      // and otherwise throws, so a known code never falls through to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal rather than on tag accepts any Object as tag. A tag that
          // is not a String, or a String with a different suffix such as
          // "layout/activity_about_1", never matches and leads to the throw below.
          if("layout/activity_about_0".equals(tag)) {
            // Written fully qualified because this class is not in the import list, so the
            // constructor call still resolves.
            return new app.databinding.AboutBindingImpl(component, view);
          }
          // The message embeds the tag through string concatenation, so it shows whatever the
          // tag's toString returns, or "null".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if("layout/activity_account_cancellation_0".equals(tag)) {
            return new AccountCancellationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGEMENT: {
          if("layout/activity_account_management_0".equals(tag)) {
            return new app.databinding.AccountManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMPHONE: {
          if("layout/activity_alarm_phone_0".equals(tag)) {
            return new AlarmPhoneBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          if("layout/activity_base_web_view_0".equals(tag)) {
            // The class returned for a layout is fixed by its case alone, and its name need not
            // echo the layout's name. Here activity_base_web_view gets a RefreshLayoutBinding.
            return new RefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEALARM: {
          if("layout/activity_bike_alarm_0".equals(tag)) {
            // activity_bike_alarm gets BikeAlarmBinding here, while activity_experience_bike_alarm
            // under code 25 gets the separate class BikeAlarmBindingImpl. Changing one of these
            // cases does not affect the other.
            return new BikeAlarmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEBATTERY: {
          if("layout/activity_bike_battery_0".equals(tag)) {
            return new BikeBatteryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKECONFIG: {
          if("layout/activity_bike_config_0".equals(tag)) {
            return new BikeConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEDETAIL: {
          if("layout/activity_bike_detail_0".equals(tag)) {
            return new BikeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEFENCE: {
          if("layout/activity_bike_fence_0".equals(tag)) {
            return new BikeFenceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEMODELSUPPORT: {
          if("layout/activity_bike_model_support_0".equals(tag)) {
            return new BikeModelSupportBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_model_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEOTA: {
          if("layout/activity_bike_ota_0".equals(tag)) {
            return new BikeOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEOTASUCCESS: {
          if("layout/activity_bike_ota_success_0".equals(tag)) {
            return new ActivityBikeOtaSuccessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_ota_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEPOSITION: {
          if("layout/activity_bike_position_0".equals(tag)) {
            return new BikePositionActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKESHARE: {
          if("layout/activity_bike_share_0".equals(tag)) {
            return new BikeShareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKETRAJECTORY: {
          if("layout/activity_bike_trajectory_0".equals(tag)) {
            return new ActivityBikeTrajectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_trajectory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKETRAJECTORYDETAIL: {
          if("layout/activity_bike_trajectory_detail_0".equals(tag)) {
            return new BikeTrajectoryDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_trajectory_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEVOICE: {
          if("layout/activity_bike_voice_0".equals(tag)) {
            // activity_bike_voice builds BikeVoiceBindingImpl, while fragment_bike_voice under
            // code 49 builds BikeVoiceBindingImpl2. Swapping the two would hand each view a
            // binding written for the other layout.
            return new BikeVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIKEVOICECUSTOMIZATION: {
          if("layout/activity_bike_voice_customization_0".equals(tag)) {
            return new BikeVoiceCustomizationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bike_voice_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBIKE: {
          if("layout/activity_bind_bike_0".equals(tag)) {
            return new ActivityBindBikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bike is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if("layout/activity_bind_phone_0".equals(tag)) {
            return new BindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBINDBIKE: {
          if("layout/activity_change_bind_bike_0".equals(tag)) {
            return new ActivityChangeBindBikeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bind_bike is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBINDBIKECODE: {
          if("layout/activity_change_bind_bike_code_0".equals(tag)) {
            return new ChangeBindCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bind_bike_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMVOICESELECT: {
          if("layout/activity_custom_voice_select_0".equals(tag)) {
            return new CustomVoiceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_voice_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEBIKEALARM: {
          if("layout/activity_experience_bike_alarm_0".equals(tag)) {
            return new BikeAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience_bike_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEBIKECONFIG: {
          if("layout/activity_experience_bike_config_0".equals(tag)) {
            return new ExperienceBikeConfigActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience_bike_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEBIKEDETAIL: {
          if("layout/activity_experience_bike_detail_0".equals(tag)) {
            return new ExperienceBikeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience_bike_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEBIKEPOSITION: {
          if("layout/activity_experience_bike_position_0".equals(tag)) {
            return new ExperienceBikePositionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience_bike_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEBIKETRAJECTORY: {
          if("layout/activity_experience_bike_trajectory_0".equals(tag)) {
            return new ActivityBikeTrajectoryAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience_bike_trajectory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEOPERATIONRECORD: {
          if("layout/activity_experience_operation_record_0".equals(tag)) {
            // activity_experience_operation_record builds OperationRecordBinding.
            // activity_operation_record (code 37) and item_bike_operation_record (code 62) each
            // build their own class, so three separate classes serve the three operation record
            // layouts.
            return new OperationRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience_operation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTELLIGENTCONTROLKEY: {
          if("layout/activity_intelligent_control_key_0".equals(tag)) {
            return new IntelligentControlKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intelligent_control_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            // This is the final step of the trace shown at getDataBinder: code 33 plus tag
            // "layout/activity_main_0" yields a new ActivityMainBindingImpl for the given view and
            // component.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if("layout/activity_message_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBIKE: {
          if("layout/activity_my_bike_0".equals(tag)) {
            return new ActivityMyBikeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bike is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONINDUCTIVERELEASE: {
          if("layout/activity_non_inductive_release_0".equals(tag)) {
            return new NonInductiveReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_non_inductive_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONRECORD: {
          if("layout/activity_operation_record_0".equals(tag)) {
            return new OperationRecordBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBOOK: {
          if("layout/activity_phone_book_0".equals(tag)) {
            return new PhoneBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDSOUND: {
          if("layout/activity_record_sound_0".equals(tag)) {
            return new RecordSoundActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            // The splash layout is bound through SingleConstraintLayoutBindingImpl. As with every
            // case, the check is on the tag string, not on the class name.
            return new SingleConstraintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWIPEQRCODE: {
          if("layout/activity_swipe_qrcode_0".equals(tag)) {
            return new SwipeQrcodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swipe_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNBINDBIKE: {
          if("layout/activity_unbind_bike_0".equals(tag)) {
            return new UnbindBikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbind_bike is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if("layout/activity_user_info_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIKEHOME: {
          if("layout/fragment_bike_home_0".equals(tag)) {
            return new FragmentBikeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bike_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIKESHARE: {
          if("layout/fragment_bike_share_0".equals(tag)) {
            return new FragmentBikeShareBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bike_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIKESHAREACCEPT: {
          if("layout/fragment_bike_share_accept_0".equals(tag)) {
            return new BikeHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bike_share_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIKEVOICE: {
          if("layout/fragment_bike_voice_0".equals(tag)) {
            return new BikeVoiceBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bike_voice is invalid. Received: " + tag);
        }
        // Code 50 is the last case this method can receive from getDataBinder, because (50 - 1) /
        // 50 is still 0.
        case  LAYOUT_FRAGMENTMALL: {
          if("layout/fragment_mall_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
      }
    // Reached only for codes with no case in this switch, for instance 0 or 51, when the method is
    // called directly.
    return null;
  }

  /**
   * Builds a binding for codes 51 to 79, using the same tag check and the same throw-on-mismatch
   * pattern as the first method. getDataBinder sends it every code whose (code - 1) / 50 is 1. A
   * code below 51 passed in directly has no case here and returns null.
   */
  public final ViewDataBinding getBindingForLayouts51To79(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Code 51 is the smallest code this method serves. Its tag literal must equal the
        // "layout/fragment_message_0" key in LayoutTags.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVER: {
          if("layout/fragment_server_0".equals(tag)) {
            return new ServiceLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTACTION: {
          if("layout/item_about_action_0".equals(tag)) {
            return new AboutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMPHONE: {
          if("layout/item_alarm_phone_0".equals(tag)) {
            return new ItemAlarmPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEALARM: {
          if("layout/item_bike_alarm_0".equals(tag)) {
            return new BikeAlarmItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEDETAILCARDNONINDUCTIVERELEASE: {
          if("layout/item_bike_detail_card_non_inductive_release_0".equals(tag)) {
            // The binding constructed for a layout is chosen only by this case. The same view
            // passed with a different layoutId would reach a different case and fail the tag check
            // there.
            return new BikeDetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_detail_card_non_inductive_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEDETAILCARDPOSOTION: {
          if("layout/item_bike_detail_card_posotion_0".equals(tag)) {
            return new BikeDetailPositionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_detail_card_posotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEDETAILCARDTRAJECTORY: {
          if("layout/item_bike_detail_card_trajectory_0".equals(tag)) {
            return new BikeDetailInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_detail_card_trajectory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEDETAILSERVICE: {
          if("layout/item_bike_detail_service_0".equals(tag)) {
            return new BikeServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_detail_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEMODELSUPPORT: {
          if("layout/item_bike_model_support_0".equals(tag)) {
            // item_bike_model_support builds ItemTextBinding, and item_bike_trajectory_time under
            // code 67 builds TextItemBinding. These are two distinct classes, so each case must
            // keep its own.
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_model_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEOPERATIONRECORD: {
          if("layout/item_bike_operation_record_0".equals(tag)) {
            return new OperationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_operation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKESHAREACCEPT: {
          if("layout/item_bike_share_accept_0".equals(tag)) {
            return new BikeShareAcceptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_share_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKESHARESEND: {
          if("layout/item_bike_share_send_0".equals(tag)) {
            return new BikeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_share_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKETRAJECTORYDATE: {
          if("layout/item_bike_trajectory_date_0".equals(tag)) {
            return new ItemBikeTrajectoryDateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_trajectory_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKETRAJECTORYDATESUB: {
          if("layout/item_bike_trajectory_date_sub_0".equals(tag)) {
            return new BikeTrajectoryDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_trajectory_date_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKETRAJECTORYTIME: {
          if("layout/item_bike_trajectory_time_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_trajectory_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEVOICECUSTTIMBRE: {
          if("layout/item_bike_voice_cust_timbre_0".equals(tag)) {
            return new ItemBikeVoiceCustTimbreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_voice_cust_timbre is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEVOICEPACKAGE: {
          if("layout/item_bike_voice_package_0".equals(tag)) {
            return new BikeVoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_voice_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBIKECARD: {
          if("layout/item_home_bike_card_0".equals(tag)) {
            // item_home_bike_card builds BikeCardBinding, while item_mine_bike_card under code 74
            // builds MineBikeCardBinding. The two item cards do not share a binding class.
            return new BikeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bike_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLIGENTCONTROLKEY: {
          if("layout/item_intelligent_control_key_0".equals(tag)) {
            return new IntelligentControlKeyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intelligent_control_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if("layout/item_message_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEACTION: {
          if("layout/item_mine_action_0".equals(tag)) {
            return new MineActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBIKECARD: {
          if("layout/item_mine_bike_card_0".equals(tag)) {
            return new MineBikeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_bike_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBIKEGALLERY: {
          if("layout/item_my_bike_gallery_0".equals(tag)) {
            return new MyBikeGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_bike_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONEBOOK: {
          if("layout/item_phone_book_0".equals(tag)) {
            return new PhoneBookItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEACTION: {
          if("layout/item_service_action_0".equals(tag)) {
            return new ServiceActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICECUSTTEAM: {
          if("layout/item_voice_cust_team_0".equals(tag)) {
            return new VoiceCustTeamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_cust_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICECUSTTEAMVIEW: {
          if("layout/item_voice_cust_team_view_0".equals(tag)) {
            // Code 79 is the highest code and the last case. Any code added above it needs a case
            // here while it stays at 100 or below.
            return new ItemVoiceCustTeamViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_cust_team_view is invalid. Received: " + tag);
        }
      }
    // Reached only for codes with no case in this switch, such as anything from 1 to 50 passed in
    // directly.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. A null or empty array yields null
   * at once. Otherwise only views[0] is inspected, and for a layout of this module a missing tag
   * on that view throws. Every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The short-circuit || keeps views.length from being read when views is null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so layouts from other modules get 0 and
    // skip the tag check.
    int localizedLayoutId = LAYOUT_RES_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining elements of the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string back to its R.layout value, or to 0 when the tag is null or unknown. For
   * example, "layout/activity_main_0" returns R.layout.activity_main, while "layout/activity_main"
   * without the "_0" suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag from reaching the HashMap lookup and makes null give the
    // same answer, 0, as an unknown tag.
    if(tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the result is held as an Integer and unboxed
    // only after the null test below, which avoids a NullPointerException.
    Integer tmpVal = LayoutTags.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable's name by its numeric id. SparseArray.get returns null for an id
   * with no entry, so 2 gives "data" while 5 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingVariables.VARIABLE_NAMES_BY_ID.get(localId);
  }

  /**
   * Binding variable ids 0 to 4 and their names. Ids must stay unique, and convertBrIdToString depends on this exact
   * numbering.
   */
  public static class BindingVariables {
    /**
     * The capacity of 5 matches the five puts in the block below.
     */
    public static final SparseArray<String> VARIABLE_NAMES_BY_ID = new SparseArray<>(5);
    static {
        // Id 0 maps to "_all". Ids 1 to 4 follow in the order listed, and a new variable needs an
        // id not already used here, since a second put on the same id replaces the first name.
        VARIABLE_NAMES_BY_ID.put(0, "_all");
        VARIABLE_NAMES_BY_ID.put(1, "click");
        VARIABLE_NAMES_BY_ID.put(2, "data");
        VARIABLE_NAMES_BY_ID.put(3, "m");
        VARIABLE_NAMES_BY_ID.put(4, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Every key must match the tag string tested in the
   * corresponding switch case, including the "_0" suffix.
   */
  public static class LayoutTags {
    /**
     * With the default load factor of 0.75, a HashMap asked for capacity 79 rounds its table up to
     * 128 buckets with a resize threshold of 96, so the 79 entries below fit without rehashing.
     * The map is public and mutable, so a put from anywhere changes getLayoutId for every
     * instance.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(79);
    static {
      // Filled once at class initialization, in the same order as LAYOUT_RES_TO_CODE. A missing or
      // mistyped key here makes getLayoutId return 0 for that tag, while getDataBinder can still
      // build the binding for the same layout.
      LAYOUT_ID_BY_TAG.put("layout/activity_about_0", R.layout.activity_about);
      LAYOUT_ID_BY_TAG.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      LAYOUT_ID_BY_TAG.put("layout/activity_account_management_0", R.layout.activity_account_management);
      LAYOUT_ID_BY_TAG.put("layout/activity_alarm_phone_0", R.layout.activity_alarm_phone);
      LAYOUT_ID_BY_TAG.put("layout/activity_base_web_view_0", R.layout.activity_base_web_view);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_alarm_0", R.layout.activity_bike_alarm);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_battery_0", R.layout.activity_bike_battery);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_config_0", R.layout.activity_bike_config);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_detail_0", R.layout.activity_bike_detail);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_fence_0", R.layout.activity_bike_fence);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_model_support_0", R.layout.activity_bike_model_support);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_ota_0", R.layout.activity_bike_ota);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_ota_success_0", R.layout.activity_bike_ota_success);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_position_0", R.layout.activity_bike_position);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_share_0", R.layout.activity_bike_share);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_trajectory_0", R.layout.activity_bike_trajectory);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_trajectory_detail_0", R.layout.activity_bike_trajectory_detail);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_voice_0", R.layout.activity_bike_voice);
      LAYOUT_ID_BY_TAG.put("layout/activity_bike_voice_customization_0", R.layout.activity_bike_voice_customization);
      LAYOUT_ID_BY_TAG.put("layout/activity_bind_bike_0", R.layout.activity_bind_bike);
      LAYOUT_ID_BY_TAG.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      LAYOUT_ID_BY_TAG.put("layout/activity_change_bind_bike_0", R.layout.activity_change_bind_bike);
      LAYOUT_ID_BY_TAG.put("layout/activity_change_bind_bike_code_0", R.layout.activity_change_bind_bike_code);
      LAYOUT_ID_BY_TAG.put("layout/activity_custom_voice_select_0", R.layout.activity_custom_voice_select);
      LAYOUT_ID_BY_TAG.put("layout/activity_experience_bike_alarm_0", R.layout.activity_experience_bike_alarm);
      LAYOUT_ID_BY_TAG.put("layout/activity_experience_bike_config_0", R.layout.activity_experience_bike_config);
      LAYOUT_ID_BY_TAG.put("layout/activity_experience_bike_detail_0", R.layout.activity_experience_bike_detail);
      LAYOUT_ID_BY_TAG.put("layout/activity_experience_bike_position_0", R.layout.activity_experience_bike_position);
      LAYOUT_ID_BY_TAG.put("layout/activity_experience_bike_trajectory_0", R.layout.activity_experience_bike_trajectory);
      LAYOUT_ID_BY_TAG.put("layout/activity_experience_operation_record_0", R.layout.activity_experience_operation_record);
      LAYOUT_ID_BY_TAG.put("layout/activity_intelligent_control_key_0", R.layout.activity_intelligent_control_key);
      LAYOUT_ID_BY_TAG.put("layout/activity_login_0", R.layout.activity_login);
      LAYOUT_ID_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_ID_BY_TAG.put("layout/activity_message_0", R.layout.activity_message);
      LAYOUT_ID_BY_TAG.put("layout/activity_my_bike_0", R.layout.activity_my_bike);
      LAYOUT_ID_BY_TAG.put("layout/activity_non_inductive_release_0", R.layout.activity_non_inductive_release);
      LAYOUT_ID_BY_TAG.put("layout/activity_operation_record_0", R.layout.activity_operation_record);
      LAYOUT_ID_BY_TAG.put("layout/activity_phone_book_0", R.layout.activity_phone_book);
      LAYOUT_ID_BY_TAG.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      LAYOUT_ID_BY_TAG.put("layout/activity_record_sound_0", R.layout.activity_record_sound);
      LAYOUT_ID_BY_TAG.put("layout/activity_setting_0", R.layout.activity_setting);
      LAYOUT_ID_BY_TAG.put("layout/activity_splash_0", R.layout.activity_splash);
      LAYOUT_ID_BY_TAG.put("layout/activity_swipe_qrcode_0", R.layout.activity_swipe_qrcode);
      LAYOUT_ID_BY_TAG.put("layout/activity_unbind_bike_0", R.layout.activity_unbind_bike);
      LAYOUT_ID_BY_TAG.put("layout/activity_user_info_0", R.layout.activity_user_info);
      // The fragment keys start here. Each one pairs with the case for the same layout in one of
      // the two switch methods.
      LAYOUT_ID_BY_TAG.put("layout/fragment_bike_home_0", R.layout.fragment_bike_home);
      LAYOUT_ID_BY_TAG.put("layout/fragment_bike_share_0", R.layout.fragment_bike_share);
      LAYOUT_ID_BY_TAG.put("layout/fragment_bike_share_accept_0", R.layout.fragment_bike_share_accept);
      LAYOUT_ID_BY_TAG.put("layout/fragment_bike_voice_0", R.layout.fragment_bike_voice);
      LAYOUT_ID_BY_TAG.put("layout/fragment_mall_0", R.layout.fragment_mall);
      LAYOUT_ID_BY_TAG.put("layout/fragment_message_0", R.layout.fragment_message);
      LAYOUT_ID_BY_TAG.put("layout/fragment_mine_0", R.layout.fragment_mine);
      LAYOUT_ID_BY_TAG.put("layout/fragment_server_0", R.layout.fragment_server);
      // The item keys start here and run to the end of the block. Their case labels are all in
      // getBindingForLayouts51To79.
      LAYOUT_ID_BY_TAG.put("layout/item_about_action_0", R.layout.item_about_action);
      LAYOUT_ID_BY_TAG.put("layout/item_alarm_phone_0", R.layout.item_alarm_phone);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_alarm_0", R.layout.item_bike_alarm);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_detail_card_non_inductive_release_0", R.layout.item_bike_detail_card_non_inductive_release);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_detail_card_posotion_0", R.layout.item_bike_detail_card_posotion);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_detail_card_trajectory_0", R.layout.item_bike_detail_card_trajectory);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_detail_service_0", R.layout.item_bike_detail_service);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_model_support_0", R.layout.item_bike_model_support);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_operation_record_0", R.layout.item_bike_operation_record);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_share_accept_0", R.layout.item_bike_share_accept);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_share_send_0", R.layout.item_bike_share_send);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_trajectory_date_0", R.layout.item_bike_trajectory_date);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_trajectory_date_sub_0", R.layout.item_bike_trajectory_date_sub);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_trajectory_time_0", R.layout.item_bike_trajectory_time);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_voice_cust_timbre_0", R.layout.item_bike_voice_cust_timbre);
      LAYOUT_ID_BY_TAG.put("layout/item_bike_voice_package_0", R.layout.item_bike_voice_package);
      LAYOUT_ID_BY_TAG.put("layout/item_home_bike_card_0", R.layout.item_home_bike_card);
      LAYOUT_ID_BY_TAG.put("layout/item_intelligent_control_key_0", R.layout.item_intelligent_control_key);
      LAYOUT_ID_BY_TAG.put("layout/item_message_0", R.layout.item_message);
      LAYOUT_ID_BY_TAG.put("layout/item_mine_action_0", R.layout.item_mine_action);
      LAYOUT_ID_BY_TAG.put("layout/item_mine_bike_card_0", R.layout.item_mine_bike_card);
      LAYOUT_ID_BY_TAG.put("layout/item_my_bike_gallery_0", R.layout.item_my_bike_gallery);
      LAYOUT_ID_BY_TAG.put("layout/item_phone_book_0", R.layout.item_phone_book);
      LAYOUT_ID_BY_TAG.put("layout/item_service_action_0", R.layout.item_service_action);
      LAYOUT_ID_BY_TAG.put("layout/item_voice_cust_team_0", R.layout.item_voice_cust_team);
      // The last key brings the map to 79 entries, the same count as LAYOUT_RES_TO_CODE. The two
      // tables must stay in step whenever a layout is added or removed.
      LAYOUT_ID_BY_TAG.put("layout/item_voice_cust_team_view_0", R.layout.item_voice_cust_team_view);
    }
  }
}
