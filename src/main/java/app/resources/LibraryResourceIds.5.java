package app.resources;

/**
 * Resource identifier constants for the library attribution strings, from
 * image cropper through bottom sheet.
 */
public final class LibraryResourceIds {
  /**
   * Each field is a compile-time constant, so javac copies the number into every class that reads
   * it. Changing a value here has no effect on code compiled earlier until that code is recompiled
   * too.
   */
  public static final int library_android_image_cropper_author = 2131887438;
  public static final int library_android_image_cropper_authorWebsite = 2131887439;
  public static final int library_android_image_cropper_classPath = 2131887440;
  /**
   * The isOpenSource entry is declared as an int like every other field. It is only an identifier
   * for that entry, not the flag itself, so it must not be tested as a boolean.
   */
  public static final int library_android_image_cropper_isOpenSource = 2131887441;
  public static final int library_android_image_cropper_libraryDescription = 2131887442;
  public static final int library_android_image_cropper_libraryName = 2131887443;
  public static final int library_android_image_cropper_libraryVersion = 2131887444;
  public static final int library_android_image_cropper_libraryWebsite = 2131887445;
  /**
   * The licenseId entry for a library sits between libraryWebsite and repositoryLink in every
   * group. That follows from the alphabetical suffix order, not from any grouping by meaning.
   */
  public static final int library_android_image_cropper_licenseId = 2131887446;
  public static final int library_android_image_cropper_repositoryLink = 2131887447;

  /**
   * This group starts exactly one past the previous repositoryLink (2131887447 + 1). That shows
   * the numbering carries straight across group boundaries, with no spacing between libraries.
   */
  public static final int library_android_job_author = 2131887448;
  public static final int library_android_job_authorWebsite = 2131887449;
  public static final int library_android_job_classPath = 2131887450;
  public static final int library_android_job_isOpenSource = 2131887451;
  public static final int library_android_job_libraryDescription = 2131887452;
  public static final int library_android_job_libraryName = 2131887453;
  public static final int library_android_job_libraryVersion = 2131887454;
  public static final int library_android_job_libraryWebsite = 2131887455;
  public static final int library_android_job_licenseId = 2131887456;
  public static final int library_android_job_repositoryLink = 2131887457;

  public static final int library_android_maps_utils_author = 2131887458;
  public static final int library_android_maps_utils_authorWebsite = 2131887459;
  public static final int library_android_maps_utils_classPath = 2131887460;
  public static final int library_android_maps_utils_isOpenSource = 2131887461;
  public static final int library_android_maps_utils_libraryDescription = 2131887462;
  public static final int library_android_maps_utils_libraryName = 2131887463;
  public static final int library_android_maps_utils_libraryVersion = 2131887464;
  public static final int library_android_maps_utils_libraryWebsite = 2131887465;
  public static final int library_android_maps_utils_licenseId = 2131887466;
  public static final int library_android_maps_utils_repositoryLink = 2131887467;

  public static final int library_android_platlogo_author = 2131887468;
  public static final int library_android_platlogo_authorWebsite = 2131887469;
  public static final int library_android_platlogo_classPath = 2131887470;
  public static final int library_android_platlogo_isOpenSource = 2131887471;
  public static final int library_android_platlogo_libraryDescription = 2131887472;
  public static final int library_android_platlogo_libraryName = 2131887473;
  public static final int library_android_platlogo_libraryVersion = 2131887474;
  public static final int library_android_platlogo_libraryWebsite = 2131887475;
  public static final int library_android_platlogo_licenseId = 2131887476;
  public static final int library_android_platlogo_repositoryLink = 2131887477;

  public static final int library_android_shape_imageview_author = 2131887478;
  public static final int library_android_shape_imageview_authorWebsite = 2131887479;
  public static final int library_android_shape_imageview_classPath = 2131887480;
  public static final int library_android_shape_imageview_isOpenSource = 2131887481;
  public static final int library_android_shape_imageview_libraryDescription = 2131887482;
  public static final int library_android_shape_imageview_libraryName = 2131887483;
  public static final int library_android_shape_imageview_libraryVersion = 2131887484;
  public static final int library_android_shape_imageview_libraryWebsite = 2131887485;
  public static final int library_android_shape_imageview_licenseId = 2131887486;
  public static final int library_android_shape_imageview_repositoryLink = 2131887487;

  public static final int library_android_textview_linkbuilder_author = 2131887488;
  public static final int library_android_textview_linkbuilder_authorWebsite = 2131887489;
  public static final int library_android_textview_linkbuilder_classPath = 2131887490;
  public static final int library_android_textview_linkbuilder_isOpenSource = 2131887491;
  public static final int library_android_textview_linkbuilder_libraryDescription = 2131887492;
  public static final int library_android_textview_linkbuilder_libraryName = 2131887493;
  public static final int library_android_textview_linkbuilder_libraryVersion = 2131887494;
  public static final int library_android_textview_linkbuilder_libraryWebsite = 2131887495;
  public static final int library_android_textview_linkbuilder_licenseId = 2131887496;
  public static final int library_android_textview_linkbuilder_repositoryLink = 2131887497;

  public static final int library_android_upload_service_author = 2131887498;
  public static final int library_android_upload_service_authorWebsite = 2131887499;
  public static final int library_android_upload_service_classPath = 2131887500;
  public static final int library_android_upload_service_isOpenSource = 2131887501;
  public static final int library_android_upload_service_libraryDescription = 2131887502;
  public static final int library_android_upload_service_libraryName = 2131887503;
  public static final int library_android_upload_service_libraryVersion = 2131887504;
  public static final int library_android_upload_service_libraryWebsite = 2131887505;
  public static final int library_android_upload_service_licenseId = 2131887506;
  /**
   * Upload service has two extra suffixes, owner and year, which fall into alphabetical place
   * around repositoryLink. That makes twelve fields, 2131887498 through 2131887509.
   */
  public static final int library_android_upload_service_owner = 2131887507;
  public static final int library_android_upload_service_repositoryLink = 2131887508;
  public static final int library_android_upload_service_year = 2131887509;

  /**
   * Because upload service took twelve values instead of ten, this group starts at 2131887510
   * rather than on a multiple-of-ten boundary. From here on, the last digit no longer lines up
   * with a suffix.
   */
  public static final int library_androidannotations_author = 2131887510;
  public static final int library_androidannotations_authorWebsite = 2131887511;
  public static final int library_androidannotations_classPath = 2131887512;
  public static final int library_androidannotations_isOpenSource = 2131887513;
  public static final int library_androidannotations_libraryDescription = 2131887514;
  public static final int library_androidannotations_libraryName = 2131887515;
  public static final int library_androidannotations_libraryVersion = 2131887516;
  public static final int library_androidannotations_libraryWebsite = 2131887517;
  public static final int library_androidannotations_licenseId = 2131887518;
  public static final int library_androidannotations_repositoryLink = 2131887519;

  public static final int library_androidasyncservice_author = 2131887520;
  public static final int library_androidasyncservice_authorWebsite = 2131887521;
  public static final int library_androidasyncservice_classPath = 2131887522;
  public static final int library_androidasyncservice_isOpenSource = 2131887523;
  public static final int library_androidasyncservice_libraryDescription = 2131887524;
  public static final int library_androidasyncservice_libraryName = 2131887525;
  public static final int library_androidasyncservice_libraryVersion = 2131887526;
  public static final int library_androidasyncservice_libraryWebsite = 2131887527;
  public static final int library_androidasyncservice_licenseId = 2131887528;
  public static final int library_androidasyncservice_repositoryLink = 2131887529;

  public static final int library_androidcountrypicker_author = 2131887530;
  public static final int library_androidcountrypicker_authorWebsite = 2131887531;
  public static final int library_androidcountrypicker_classPath = 2131887532;
  public static final int library_androidcountrypicker_isOpenSource = 2131887533;
  public static final int library_androidcountrypicker_libraryDescription = 2131887534;
  public static final int library_androidcountrypicker_libraryName = 2131887535;
  public static final int library_androidcountrypicker_libraryVersion = 2131887536;
  public static final int library_androidcountrypicker_libraryWebsite = 2131887537;
  public static final int library_androidcountrypicker_licenseId = 2131887538;
  public static final int library_androidcountrypicker_repositoryLink = 2131887539;

  public static final int library_androideasingfunctions_author = 2131887540;
  public static final int library_androideasingfunctions_authorWebsite = 2131887541;
  public static final int library_androideasingfunctions_classPath = 2131887542;
  public static final int library_androideasingfunctions_isOpenSource = 2131887543;
  public static final int library_androideasingfunctions_libraryDescription = 2131887544;
  public static final int library_androideasingfunctions_libraryName = 2131887545;
  public static final int library_androideasingfunctions_libraryVersion = 2131887546;
  public static final int library_androideasingfunctions_libraryWebsite = 2131887547;
  public static final int library_androideasingfunctions_licenseId = 2131887548;
  public static final int library_androideasingfunctions_repositoryLink = 2131887549;

  public static final int library_androidflowlayout_author = 2131887550;
  public static final int library_androidflowlayout_authorWebsite = 2131887551;
  public static final int library_androidflowlayout_classPath = 2131887552;
  public static final int library_androidflowlayout_isOpenSource = 2131887553;
  public static final int library_androidflowlayout_libraryDescription = 2131887554;
  public static final int library_androidflowlayout_libraryName = 2131887555;
  public static final int library_androidflowlayout_libraryVersion = 2131887556;
  public static final int library_androidflowlayout_libraryWebsite = 2131887557;
  public static final int library_androidflowlayout_licenseId = 2131887558;
  public static final int library_androidflowlayout_repositoryLink = 2131887559;

  public static final int library_androidholocolorpicker_author = 2131887560;
  public static final int library_androidholocolorpicker_authorWebsite = 2131887561;
  public static final int library_androidholocolorpicker_classPath = 2131887562;
  public static final int library_androidholocolorpicker_isOpenSource = 2131887563;
  public static final int library_androidholocolorpicker_libraryDescription = 2131887564;
  public static final int library_androidholocolorpicker_libraryName = 2131887565;
  public static final int library_androidholocolorpicker_libraryVersion = 2131887566;
  public static final int library_androidholocolorpicker_libraryWebsite = 2131887567;
  public static final int library_androidholocolorpicker_licenseId = 2131887568;
  public static final int library_androidholocolorpicker_repositoryLink = 2131887569;

  public static final int library_androidin_appbillingv3_author = 2131887570;
  public static final int library_androidin_appbillingv3_authorWebsite = 2131887571;
  public static final int library_androidin_appbillingv3_classPath = 2131887572;
  public static final int library_androidin_appbillingv3_isOpenSource = 2131887573;
  public static final int library_androidin_appbillingv3_libraryDescription = 2131887574;
  public static final int library_androidin_appbillingv3_libraryName = 2131887575;
  public static final int library_androidin_appbillingv3_libraryVersion = 2131887576;
  public static final int library_androidin_appbillingv3_libraryWebsite = 2131887577;
  public static final int library_androidin_appbillingv3_licenseId = 2131887578;
  public static final int library_androidin_appbillingv3_repositoryLink = 2131887579;

  public static final int library_androidmaterialintroscreen_author = 2131887580;
  public static final int library_androidmaterialintroscreen_authorWebsite = 2131887581;
  public static final int library_androidmaterialintroscreen_classPath = 2131887582;
  public static final int library_androidmaterialintroscreen_isOpenSource = 2131887583;
  public static final int library_androidmaterialintroscreen_libraryDescription = 2131887584;
  public static final int library_androidmaterialintroscreen_libraryName = 2131887585;
  public static final int library_androidmaterialintroscreen_libraryVersion = 2131887586;
  public static final int library_androidmaterialintroscreen_libraryWebsite = 2131887587;
  public static final int library_androidmaterialintroscreen_licenseId = 2131887588;
  public static final int library_androidmaterialintroscreen_repositoryLink = 2131887589;

  public static final int library_androidroundcornerprogressbar_author = 2131887590;
  public static final int library_androidroundcornerprogressbar_authorWebsite = 2131887591;
  public static final int library_androidroundcornerprogressbar_classPath = 2131887592;
  public static final int library_androidroundcornerprogressbar_isOpenSource = 2131887593;
  public static final int library_androidroundcornerprogressbar_libraryDescription = 2131887594;
  public static final int library_androidroundcornerprogressbar_libraryName = 2131887595;
  public static final int library_androidroundcornerprogressbar_libraryVersion = 2131887596;
  public static final int library_androidroundcornerprogressbar_libraryWebsite = 2131887597;
  public static final int library_androidroundcornerprogressbar_licenseId = 2131887598;
  public static final int library_androidroundcornerprogressbar_repositoryLink = 2131887599;

  public static final int library_androidslidinguppanel_author = 2131887600;
  public static final int library_androidslidinguppanel_authorWebsite = 2131887601;
  public static final int library_androidslidinguppanel_classPath = 2131887602;
  public static final int library_androidslidinguppanel_isOpenSource = 2131887603;
  public static final int library_androidslidinguppanel_libraryDescription = 2131887604;
  public static final int library_androidslidinguppanel_libraryName = 2131887605;
  public static final int library_androidslidinguppanel_libraryVersion = 2131887606;
  public static final int library_androidslidinguppanel_libraryWebsite = 2131887607;
  public static final int library_androidslidinguppanel_licenseId = 2131887608;
  public static final int library_androidslidinguppanel_repositoryLink = 2131887609;

  /**
   * This group has no classPath field, so it holds nine values, 2131887610 through 2131887618.
   * Code that looks up a classPath entry for every library gets no field for this one.
   */
  public static final int library_androidstate_author = 2131887610;
  public static final int library_androidstate_authorWebsite = 2131887611;
  public static final int library_androidstate_isOpenSource = 2131887612;
  public static final int library_androidstate_libraryDescription = 2131887613;
  public static final int library_androidstate_libraryName = 2131887614;
  public static final int library_androidstate_libraryVersion = 2131887615;
  public static final int library_androidstate_libraryWebsite = 2131887616;
  public static final int library_androidstate_licenseId = 2131887617;
  public static final int library_androidstate_repositoryLink = 2131887618;

  /**
   * This group starts at 2131887619, right after the nine-field androidstate group. Every value
   * below is one lower than it would be if androidstate had ten fields.
   */
  public static final int library_androidstrictmodecompat_author = 2131887619;
  public static final int library_androidstrictmodecompat_authorWebsite = 2131887620;
  public static final int library_androidstrictmodecompat_classPath = 2131887621;
  public static final int library_androidstrictmodecompat_isOpenSource = 2131887622;
  public static final int library_androidstrictmodecompat_libraryDescription = 2131887623;
  public static final int library_androidstrictmodecompat_libraryName = 2131887624;
  public static final int library_androidstrictmodecompat_libraryVersion = 2131887625;
  public static final int library_androidstrictmodecompat_libraryWebsite = 2131887626;
  public static final int library_androidstrictmodecompat_licenseId = 2131887627;
  public static final int library_androidstrictmodecompat_repositoryLink = 2131887628;

  public static final int library_androidswipelayout_author = 2131887629;
  public static final int library_androidswipelayout_authorWebsite = 2131887630;
  public static final int library_androidswipelayout_classPath = 2131887631;
  public static final int library_androidswipelayout_isOpenSource = 2131887632;
  public static final int library_androidswipelayout_libraryDescription = 2131887633;
  public static final int library_androidswipelayout_libraryName = 2131887634;
  public static final int library_androidswipelayout_libraryVersion = 2131887635;
  public static final int library_androidswipelayout_libraryWebsite = 2131887636;
  public static final int library_androidswipelayout_licenseId = 2131887637;
  public static final int library_androidswipelayout_repositoryLink = 2131887638;

  public static final int library_androiduniversalimageloader_author = 2131887639;
  public static final int library_androiduniversalimageloader_authorWebsite = 2131887640;
  public static final int library_androiduniversalimageloader_classPath = 2131887641;
  public static final int library_androiduniversalimageloader_isOpenSource = 2131887642;
  public static final int library_androiduniversalimageloader_libraryDescription = 2131887643;
  public static final int library_androiduniversalimageloader_libraryName = 2131887644;
  public static final int library_androiduniversalimageloader_libraryVersion = 2131887645;
  public static final int library_androiduniversalimageloader_libraryWebsite = 2131887646;
  public static final int library_androiduniversalimageloader_licenseId = 2131887647;
  public static final int library_androiduniversalimageloader_repositoryLink = 2131887648;

  public static final int library_androidviewanimations_author = 2131887649;
  public static final int library_androidviewanimations_authorWebsite = 2131887650;
  public static final int library_androidviewanimations_classPath = 2131887651;
  public static final int library_androidviewanimations_isOpenSource = 2131887652;
  public static final int library_androidviewanimations_libraryDescription = 2131887653;
  public static final int library_androidviewanimations_libraryName = 2131887654;
  public static final int library_androidviewanimations_libraryVersion = 2131887655;
  public static final int library_androidviewanimations_libraryWebsite = 2131887656;
  public static final int library_androidviewanimations_licenseId = 2131887657;
  public static final int library_androidviewanimations_repositoryLink = 2131887658;

  public static final int library_androidviewhover_author = 2131887659;
  public static final int library_androidviewhover_authorWebsite = 2131887660;
  public static final int library_androidviewhover_classPath = 2131887661;
  public static final int library_androidviewhover_isOpenSource = 2131887662;
  public static final int library_androidviewhover_libraryDescription = 2131887663;
  public static final int library_androidviewhover_libraryName = 2131887664;
  public static final int library_androidviewhover_libraryVersion = 2131887665;
  public static final int library_androidviewhover_libraryWebsite = 2131887666;
  public static final int library_androidviewhover_licenseId = 2131887667;
  public static final int library_androidviewhover_repositoryLink = 2131887668;

  public static final int library_anko_author = 2131887669;
  public static final int library_anko_authorWebsite = 2131887670;
  public static final int library_anko_classPath = 2131887671;
  public static final int library_anko_isOpenSource = 2131887672;
  public static final int library_anko_libraryDescription = 2131887673;
  public static final int library_anko_libraryName = 2131887674;
  public static final int library_anko_libraryVersion = 2131887675;
  public static final int library_anko_libraryWebsite = 2131887676;
  public static final int library_anko_licenseId = 2131887677;
  public static final int library_anko_repositoryLink = 2131887678;

  public static final int library_apachemina_author = 2131887679;
  public static final int library_apachemina_authorWebsite = 2131887680;
  public static final int library_apachemina_classPath = 2131887681;
  public static final int library_apachemina_isOpenSource = 2131887682;
  public static final int library_apachemina_libraryDescription = 2131887683;
  public static final int library_apachemina_libraryName = 2131887684;
  public static final int library_apachemina_libraryVersion = 2131887685;
  public static final int library_apachemina_libraryWebsite = 2131887686;
  public static final int library_apachemina_licenseId = 2131887687;
  public static final int library_apachemina_repositoryLink = 2131887688;

  public static final int library_appauth_author = 2131887689;
  public static final int library_appauth_authorWebsite = 2131887690;
  public static final int library_appauth_classPath = 2131887691;
  public static final int library_appauth_isOpenSource = 2131887692;
  public static final int library_appauth_libraryDescription = 2131887693;
  public static final int library_appauth_libraryName = 2131887694;
  public static final int library_appauth_libraryVersion = 2131887695;
  public static final int library_appauth_libraryWebsite = 2131887696;
  public static final int library_appauth_licenseId = 2131887697;
  /**
   * Appauth carries owner and year like upload service, giving twelve values from 2131887689 to
   * 2131887700.
   */
  public static final int library_appauth_owner = 2131887698;
  public static final int library_appauth_repositoryLink = 2131887699;
  public static final int library_appauth_year = 2131887700;

  /**
   * Appcompat also has owner and year, covering 2131887701 to 2131887712. Together with appauth,
   * this pushes the following groups twenty-four values past their start.
   */
  public static final int library_appcompat_v7_author = 2131887701;
  public static final int library_appcompat_v7_authorWebsite = 2131887702;
  public static final int library_appcompat_v7_classPath = 2131887703;
  public static final int library_appcompat_v7_isOpenSource = 2131887704;
  public static final int library_appcompat_v7_libraryDescription = 2131887705;
  public static final int library_appcompat_v7_libraryName = 2131887706;
  public static final int library_appcompat_v7_libraryVersion = 2131887707;
  public static final int library_appcompat_v7_libraryWebsite = 2131887708;
  public static final int library_appcompat_v7_licenseId = 2131887709;
  public static final int library_appcompat_v7_owner = 2131887710;
  public static final int library_appcompat_v7_repositoryLink = 2131887711;
  public static final int library_appcompat_v7_year = 2131887712;

  /**
   * This group begins at 2131887713, one past appcompat's year field. The run of consecutive
   * values still holds after the two twelve-field groups.
   */
  public static final int library_appintro_author = 2131887713;
  public static final int library_appintro_authorWebsite = 2131887714;
  public static final int library_appintro_classPath = 2131887715;
  public static final int library_appintro_isOpenSource = 2131887716;
  public static final int library_appintro_libraryDescription = 2131887717;
  public static final int library_appintro_libraryName = 2131887718;
  public static final int library_appintro_libraryVersion = 2131887719;
  public static final int library_appintro_libraryWebsite = 2131887720;
  public static final int library_appintro_licenseId = 2131887721;
  public static final int library_appintro_repositoryLink = 2131887722;

  public static final int library_assent_author = 2131887723;
  public static final int library_assent_authorWebsite = 2131887724;
  public static final int library_assent_classPath = 2131887725;
  public static final int library_assent_isOpenSource = 2131887726;
  public static final int library_assent_libraryDescription = 2131887727;
  public static final int library_assent_libraryName = 2131887728;
  public static final int library_assent_libraryVersion = 2131887729;
  public static final int library_assent_libraryWebsite = 2131887730;
  public static final int library_assent_licenseId = 2131887731;
  public static final int library_assent_repositoryLink = 2131887732;

  public static final int library_avatar_view_author = 2131887733;
  public static final int library_avatar_view_authorWebsite = 2131887734;
  public static final int library_avatar_view_classPath = 2131887735;
  public static final int library_avatar_view_isOpenSource = 2131887736;
  public static final int library_avatar_view_libraryDescription = 2131887737;
  public static final int library_avatar_view_libraryName = 2131887738;
  public static final int library_avatar_view_libraryVersion = 2131887739;
  public static final int library_avatar_view_libraryWebsite = 2131887740;
  public static final int library_avatar_view_licenseId = 2131887741;
  public static final int library_avatar_view_repositoryLink = 2131887742;

  /**
   * The last group follows the same suffix order as the others, starting at 2131887743. Its final
   * field here is libraryVersion at 2131887749, so that is the highest value this class defines.
   */
  public static final int library_bottomsheet_author = 2131887743;
  public static final int library_bottomsheet_authorWebsite = 2131887744;
  public static final int library_bottomsheet_classPath = 2131887745;
  public static final int library_bottomsheet_isOpenSource = 2131887746;
  public static final int library_bottomsheet_libraryDescription = 2131887747;
  public static final int library_bottomsheet_libraryName = 2131887748;
  public static final int library_bottomsheet_libraryVersion = 2131887749;
}
