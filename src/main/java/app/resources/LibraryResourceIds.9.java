package app.resources;

// Declares static integer constants that hold resource IDs for third-party library
// metadata such as authors, license IDs, class paths and repository links.
public final class LibraryResourceIds {
  /**
   * Each value is a compile-time constant, so javac copies the number into every class that reads
   * it. Changing a value here does not reach classes compiled earlier until they are rebuilt too.
   */
  public static final int library_recyclerview_v7_licenseId = 2131888737;
  /**
   * owner sorts after licenseId, and year sorts after repositoryLink. That is why year is the last
   * entry for the libraries that have it.
   */
  public static final int library_recyclerview_v7_owner = 2131888738;
  public static final int library_recyclerview_v7_repositoryLink = 2131888739;
  public static final int library_recyclerview_v7_year = 2131888740;
  /**
   * A library with the standard set runs author, authorWebsite, classPath, isOpenSource,
   * libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId, repositoryLink.
   * For recyclerviewanimators that covers 2131888741 to 2131888750.
   */
  public static final int library_recyclerviewanimators_author = 2131888741;
  public static final int library_recyclerviewanimators_authorWebsite = 2131888742;
  public static final int library_recyclerviewanimators_classPath = 2131888743;
  /**
   * isOpenSource holds a resource id like every other entry, not a boolean. Whatever text it names
   * has to be read and interpreted by the caller.
   */
  public static final int library_recyclerviewanimators_isOpenSource = 2131888744;
  public static final int library_recyclerviewanimators_libraryDescription = 2131888745;
  public static final int library_recyclerviewanimators_libraryName = 2131888746;
  public static final int library_recyclerviewanimators_libraryVersion = 2131888747;
  public static final int library_recyclerviewanimators_libraryWebsite = 2131888748;
  public static final int library_recyclerviewanimators_licenseId = 2131888749;
  public static final int library_recyclerviewanimators_repositoryLink = 2131888750;
  public static final int library_retrolambda_author = 2131888751;
  public static final int library_retrolambda_authorWebsite = 2131888752;
  public static final int library_retrolambda_classPath = 2131888753;
  public static final int library_retrolambda_isOpenSource = 2131888754;
  public static final int library_retrolambda_libraryDescription = 2131888755;
  public static final int library_retrolambda_libraryName = 2131888756;
  public static final int library_retrolambda_libraryVersion = 2131888757;
  public static final int library_retrolambda_libraryWebsite = 2131888758;
  public static final int library_retrolambda_licenseId = 2131888759;
  public static final int library_retrolambda_repositoryLink = 2131888760;
  public static final int library_robolectric_author = 2131888761;
  public static final int library_robolectric_authorWebsite = 2131888762;
  public static final int library_robolectric_classPath = 2131888763;
  public static final int library_robolectric_isOpenSource = 2131888764;
  public static final int library_robolectric_libraryDescription = 2131888765;
  public static final int library_robolectric_libraryName = 2131888766;
  public static final int library_robolectric_libraryVersion = 2131888767;
  public static final int library_robolectric_libraryWebsite = 2131888768;
  public static final int library_robolectric_licenseId = 2131888769;
  public static final int library_robolectric_repositoryLink = 2131888770;
  public static final int library_robotocalendarview_author = 2131888771;
  public static final int library_robotocalendarview_authorWebsite = 2131888772;
  public static final int library_robotocalendarview_classPath = 2131888773;
  public static final int library_robotocalendarview_isOpenSource = 2131888774;
  public static final int library_robotocalendarview_libraryDescription = 2131888775;
  public static final int library_robotocalendarview_libraryName = 2131888776;
  public static final int library_robotocalendarview_libraryVersion = 2131888777;
  public static final int library_robotocalendarview_libraryWebsite = 2131888778;
  public static final int library_robotocalendarview_licenseId = 2131888779;
  public static final int library_robotocalendarview_repositoryLink = 2131888780;
  public static final int library_rxandroid_author = 2131888781;
  public static final int library_rxandroid_authorWebsite = 2131888782;
  public static final int library_rxandroid_classPath = 2131888783;
  public static final int library_rxandroid_isOpenSource = 2131888784;
  public static final int library_rxandroid_libraryDescription = 2131888785;
  public static final int library_rxandroid_libraryName = 2131888786;
  public static final int library_rxandroid_libraryVersion = 2131888787;
  public static final int library_rxandroid_libraryWebsite = 2131888788;
  public static final int library_rxandroid_licenseId = 2131888789;
  /**
   * rxandroid has owner and year entries as well as the usual ten, so it spans twelve numbers
   * (2131888781 to 2131888792). Libraries without owner and year span ten.
   */
  public static final int library_rxandroid_owner = 2131888790;
  public static final int library_rxandroid_repositoryLink = 2131888791;
  public static final int library_rxandroid_year = 2131888792;
  public static final int library_rxjava_author = 2131888793;
  public static final int library_rxjava_authorWebsite = 2131888794;
  public static final int library_rxjava_classPath = 2131888795;
  public static final int library_rxjava_isOpenSource = 2131888796;
  public static final int library_rxjava_libraryDescription = 2131888797;
  public static final int library_rxjava_libraryName = 2131888798;
  public static final int library_rxjava_libraryVersion = 2131888799;
  public static final int library_rxjava_libraryWebsite = 2131888800;
  public static final int library_rxjava_licenseId = 2131888801;
  public static final int library_rxjava_owner = 2131888802;
  public static final int library_rxjava_repositoryLink = 2131888803;
  public static final int library_rxjava_year = 2131888804;
  public static final int library_rxkotlin_author = 2131888805;
  public static final int library_rxkotlin_authorWebsite = 2131888806;
  public static final int library_rxkotlin_classPath = 2131888807;
  public static final int library_rxkotlin_isOpenSource = 2131888808;
  public static final int library_rxkotlin_libraryDescription = 2131888809;
  public static final int library_rxkotlin_libraryName = 2131888810;
  public static final int library_rxkotlin_libraryVersion = 2131888811;
  public static final int library_rxkotlin_libraryWebsite = 2131888812;
  public static final int library_rxkotlin_licenseId = 2131888813;
  public static final int library_rxkotlin_owner = 2131888814;
  public static final int library_rxkotlin_repositoryLink = 2131888815;
  public static final int library_rxkotlin_year = 2131888816;
  public static final int library_rxlifecycle_author = 2131888817;
  public static final int library_rxlifecycle_authorWebsite = 2131888818;
  public static final int library_rxlifecycle_classPath = 2131888819;
  public static final int library_rxlifecycle_isOpenSource = 2131888820;
  public static final int library_rxlifecycle_libraryDescription = 2131888821;
  public static final int library_rxlifecycle_libraryName = 2131888822;
  public static final int library_rxlifecycle_libraryVersion = 2131888823;
  public static final int library_rxlifecycle_libraryWebsite = 2131888824;
  public static final int library_rxlifecycle_licenseId = 2131888825;
  public static final int library_rxlifecycle_owner = 2131888826;
  public static final int library_rxlifecycle_repositoryLink = 2131888827;
  public static final int library_rxlifecycle_year = 2131888828;
  public static final int library_seismic_author = 2131888829;
  public static final int library_seismic_authorWebsite = 2131888830;
  public static final int library_seismic_classPath = 2131888831;
  public static final int library_seismic_isOpenSource = 2131888832;
  public static final int library_seismic_libraryDescription = 2131888833;
  public static final int library_seismic_libraryName = 2131888834;
  public static final int library_seismic_libraryVersion = 2131888835;
  public static final int library_seismic_libraryWebsite = 2131888836;
  public static final int library_seismic_licenseId = 2131888837;
  public static final int library_seismic_owner = 2131888838;
  public static final int library_seismic_repositoryLink = 2131888839;
  public static final int library_seismic_year = 2131888840;
  /**
   * Underscores inside a library key such as side_menu_android are part of the key, not
   * separators. Only the final camel-case suffix names the field, so split a name at its last
   * underscore.
   */
  public static final int library_side_menu_android_author = 2131888841;
  public static final int library_side_menu_android_authorWebsite = 2131888842;
  public static final int library_side_menu_android_classPath = 2131888843;
  public static final int library_side_menu_android_isOpenSource = 2131888844;
  public static final int library_side_menu_android_libraryDescription = 2131888845;
  public static final int library_side_menu_android_libraryName = 2131888846;
  public static final int library_side_menu_android_libraryVersion = 2131888847;
  public static final int library_side_menu_android_libraryWebsite = 2131888848;
  public static final int library_side_menu_android_licenseId = 2131888849;
  public static final int library_side_menu_android_repositoryLink = 2131888850;
  public static final int library_simpleratingview_author = 2131888851;
  public static final int library_simpleratingview_authorWebsite = 2131888852;
  public static final int library_simpleratingview_classPath = 2131888853;
  public static final int library_simpleratingview_isOpenSource = 2131888854;
  public static final int library_simpleratingview_libraryDescription = 2131888855;
  public static final int library_simpleratingview_libraryName = 2131888856;
  public static final int library_simpleratingview_libraryVersion = 2131888857;
  public static final int library_simpleratingview_libraryWebsite = 2131888858;
  public static final int library_simpleratingview_licenseId = 2131888859;
  public static final int library_simpleratingview_repositoryLink = 2131888860;
  public static final int library_slf4j_author = 2131888861;
  public static final int library_slf4j_authorWebsite = 2131888862;
  public static final int library_slf4j_classPath = 2131888863;
  public static final int library_slf4j_isOpenSource = 2131888864;
  public static final int library_slf4j_libraryDescription = 2131888865;
  public static final int library_slf4j_libraryName = 2131888866;
  public static final int library_slf4j_libraryVersion = 2131888867;
  public static final int library_slf4j_libraryWebsite = 2131888868;
  /**
   * licenseContent sorts between libraryWebsite and licenseId, so licenseId here is 2131888870
   * instead of the 2131888869 it would take without this entry. Only slf4j, spongycastle and sshj
   * have a licenseContent entry.
   */
  public static final int library_slf4j_licenseContent = 2131888869;
  public static final int library_slf4j_licenseId = 2131888870;
  public static final int library_slf4j_repositoryLink = 2131888871;
  public static final int library_smarttablayout_author = 2131888872;
  public static final int library_smarttablayout_authorWebsite = 2131888873;
  public static final int library_smarttablayout_classPath = 2131888874;
  public static final int library_smarttablayout_isOpenSource = 2131888875;
  public static final int library_smarttablayout_libraryDescription = 2131888876;
  public static final int library_smarttablayout_libraryName = 2131888877;
  public static final int library_smarttablayout_libraryVersion = 2131888878;
  public static final int library_smarttablayout_libraryWebsite = 2131888879;
  public static final int library_smarttablayout_licenseId = 2131888880;
  public static final int library_smarttablayout_repositoryLink = 2131888881;
  public static final int library_smsverifycatcher_author = 2131888882;
  public static final int library_smsverifycatcher_authorWebsite = 2131888883;
  public static final int library_smsverifycatcher_classPath = 2131888884;
  public static final int library_smsverifycatcher_isOpenSource = 2131888885;
  public static final int library_smsverifycatcher_libraryDescription = 2131888886;
  public static final int library_smsverifycatcher_libraryName = 2131888887;
  public static final int library_smsverifycatcher_libraryVersion = 2131888888;
  public static final int library_smsverifycatcher_libraryWebsite = 2131888889;
  public static final int library_smsverifycatcher_licenseId = 2131888890;
  public static final int library_smsverifycatcher_repositoryLink = 2131888891;
  public static final int library_snackbar_author = 2131888892;
  public static final int library_snackbar_authorWebsite = 2131888893;
  public static final int library_snackbar_classPath = 2131888894;
  public static final int library_snackbar_isOpenSource = 2131888895;
  public static final int library_snackbar_libraryDescription = 2131888896;
  public static final int library_snackbar_libraryName = 2131888897;
  public static final int library_snackbar_libraryVersion = 2131888898;
  public static final int library_snackbar_libraryWebsite = 2131888899;
  public static final int library_snackbar_licenseId = 2131888900;
  public static final int library_snackbar_repositoryLink = 2131888901;
  public static final int library_spongycastle_author = 2131888902;
  public static final int library_spongycastle_authorWebsite = 2131888903;
  public static final int library_spongycastle_classPath = 2131888904;
  public static final int library_spongycastle_isOpenSource = 2131888905;
  public static final int library_spongycastle_libraryDescription = 2131888906;
  public static final int library_spongycastle_libraryName = 2131888907;
  public static final int library_spongycastle_libraryVersion = 2131888908;
  public static final int library_spongycastle_libraryWebsite = 2131888909;
  /**
   * Adding licenseContent gives spongycastle eleven entries instead of ten, so every later library
   * starts one number higher.
   */
  public static final int library_spongycastle_licenseContent = 2131888910;
  public static final int library_spongycastle_licenseId = 2131888911;
  public static final int library_spongycastle_repositoryLink = 2131888912;
  public static final int library_sshj_author = 2131888913;
  public static final int library_sshj_authorWebsite = 2131888914;
  public static final int library_sshj_classPath = 2131888915;
  public static final int library_sshj_isOpenSource = 2131888916;
  public static final int library_sshj_libraryDescription = 2131888917;
  public static final int library_sshj_libraryName = 2131888918;
  public static final int library_sshj_libraryVersion = 2131888919;
  public static final int library_sshj_libraryWebsite = 2131888920;
  /**
   * sshj also has licenseContent, which pushes sticky_headers_recyclerview to start at 2131888924.
   */
  public static final int library_sshj_licenseContent = 2131888921;
  public static final int library_sshj_licenseId = 2131888922;
  public static final int library_sshj_repositoryLink = 2131888923;
  /**
   * The key sticky_headers_recyclerview sorts before stickylistheaders because '_' (0x5F) comes
   * before 'l' (0x6C) in character order. The numbers follow that order.
   */
  public static final int library_sticky_headers_recyclerview_author = 2131888924;
  public static final int library_sticky_headers_recyclerview_authorWebsite = 2131888925;
  public static final int library_sticky_headers_recyclerview_classPath = 2131888926;
  public static final int library_sticky_headers_recyclerview_isOpenSource = 2131888927;
  public static final int library_sticky_headers_recyclerview_libraryDescription = 2131888928;
  public static final int library_sticky_headers_recyclerview_libraryName = 2131888929;
  public static final int library_sticky_headers_recyclerview_libraryVersion = 2131888930;
  public static final int library_sticky_headers_recyclerview_libraryWebsite = 2131888931;
  public static final int library_sticky_headers_recyclerview_licenseId = 2131888932;
  public static final int library_sticky_headers_recyclerview_repositoryLink = 2131888933;
  public static final int library_stickylistheaders_author = 2131888934;
  public static final int library_stickylistheaders_authorWebsite = 2131888935;
  public static final int library_stickylistheaders_classPath = 2131888936;
  public static final int library_stickylistheaders_isOpenSource = 2131888937;
  public static final int library_stickylistheaders_libraryDescription = 2131888938;
  public static final int library_stickylistheaders_libraryName = 2131888939;
  public static final int library_stickylistheaders_libraryVersion = 2131888940;
  public static final int library_stickylistheaders_libraryWebsite = 2131888941;
  public static final int library_stickylistheaders_licenseId = 2131888942;
  public static final int library_stickylistheaders_repositoryLink = 2131888943;
  public static final int library_stream_author = 2131888944;
  public static final int library_stream_authorWebsite = 2131888945;
  public static final int library_stream_classPath = 2131888946;
  public static final int library_stream_isOpenSource = 2131888947;
  public static final int library_stream_libraryDescription = 2131888948;
  public static final int library_stream_libraryName = 2131888949;
  public static final int library_stream_libraryVersion = 2131888950;
  public static final int library_stream_libraryWebsite = 2131888951;
  public static final int library_stream_licenseId = 2131888952;
  public static final int library_stream_repositoryLink = 2131888953;
  public static final int library_subsamplingscaleimageview_author = 2131888954;
  public static final int library_subsamplingscaleimageview_authorWebsite = 2131888955;
  public static final int library_subsamplingscaleimageview_classPath = 2131888956;
  public static final int library_subsamplingscaleimageview_isOpenSource = 2131888957;
  public static final int library_subsamplingscaleimageview_libraryDescription = 2131888958;
  public static final int library_subsamplingscaleimageview_libraryName = 2131888959;
  public static final int library_subsamplingscaleimageview_libraryVersion = 2131888960;
  public static final int library_subsamplingscaleimageview_libraryWebsite = 2131888961;
  public static final int library_subsamplingscaleimageview_licenseId = 2131888962;
  public static final int library_subsamplingscaleimageview_repositoryLink = 2131888963;
  public static final int library_sugarorm_author = 2131888964;
  public static final int library_sugarorm_authorWebsite = 2131888965;
  public static final int library_sugarorm_classPath = 2131888966;
  public static final int library_sugarorm_isOpenSource = 2131888967;
  public static final int library_sugarorm_libraryDescription = 2131888968;
  public static final int library_sugarorm_libraryName = 2131888969;
  public static final int library_sugarorm_libraryVersion = 2131888970;
  public static final int library_sugarorm_libraryWebsite = 2131888971;
  /**
   * sugarorm has no licenseId entry, so its repositoryLink follows libraryWebsite directly
   * (2131888971 to 2131888972). Code that builds a licenseId name for every library will find
   * nothing for this one.
   */
  public static final int library_sugarorm_repositoryLink = 2131888972;
  /**
   * support_annotations, support_cardview, support_gridlayout and support_v4 each carry owner and
   * year, giving twelve entries per library. support_gridlayout therefore runs from 2131888997 to
   * 2131889008.
   */
  public static final int library_support_annotations_author = 2131888973;
  public static final int library_support_annotations_authorWebsite = 2131888974;
  public static final int library_support_annotations_classPath = 2131888975;
  public static final int library_support_annotations_isOpenSource = 2131888976;
  public static final int library_support_annotations_libraryDescription = 2131888977;
  public static final int library_support_annotations_libraryName = 2131888978;
  public static final int library_support_annotations_libraryVersion = 2131888979;
  public static final int library_support_annotations_libraryWebsite = 2131888980;
  public static final int library_support_annotations_licenseId = 2131888981;
  public static final int library_support_annotations_owner = 2131888982;
  public static final int library_support_annotations_repositoryLink = 2131888983;
  public static final int library_support_annotations_year = 2131888984;
  public static final int library_support_cardview_author = 2131888985;
  public static final int library_support_cardview_authorWebsite = 2131888986;
  public static final int library_support_cardview_classPath = 2131888987;
  public static final int library_support_cardview_isOpenSource = 2131888988;
  public static final int library_support_cardview_libraryDescription = 2131888989;
  public static final int library_support_cardview_libraryName = 2131888990;
  public static final int library_support_cardview_libraryVersion = 2131888991;
  public static final int library_support_cardview_libraryWebsite = 2131888992;
  public static final int library_support_cardview_licenseId = 2131888993;
  public static final int library_support_cardview_owner = 2131888994;
  public static final int library_support_cardview_repositoryLink = 2131888995;
  public static final int library_support_cardview_year = 2131888996;
  public static final int library_support_gridlayout_author = 2131888997;
  public static final int library_support_gridlayout_authorWebsite = 2131888998;
  public static final int library_support_gridlayout_classPath = 2131888999;
  /**
   * The sequence crosses from 2131888999 to 2131889000 here. These are plain consecutive integers
   * with no grouping by decimal digits.
   */
  public static final int library_support_gridlayout_isOpenSource = 2131889000;
  public static final int library_support_gridlayout_libraryDescription = 2131889001;
  public static final int library_support_gridlayout_libraryName = 2131889002;
  public static final int library_support_gridlayout_libraryVersion = 2131889003;
  public static final int library_support_gridlayout_libraryWebsite = 2131889004;
  public static final int library_support_gridlayout_licenseId = 2131889005;
  public static final int library_support_gridlayout_owner = 2131889006;
  public static final int library_support_gridlayout_repositoryLink = 2131889007;
  public static final int library_support_gridlayout_year = 2131889008;
  public static final int library_support_v4_author = 2131889009;
  public static final int library_support_v4_authorWebsite = 2131889010;
  public static final int library_support_v4_classPath = 2131889011;
  public static final int library_support_v4_isOpenSource = 2131889012;
  public static final int library_support_v4_libraryDescription = 2131889013;
  public static final int library_support_v4_libraryName = 2131889014;
  public static final int library_support_v4_libraryVersion = 2131889015;
  public static final int library_support_v4_libraryWebsite = 2131889016;
  public static final int library_support_v4_licenseId = 2131889017;
  public static final int library_support_v4_owner = 2131889018;
  public static final int library_support_v4_repositoryLink = 2131889019;
  public static final int library_support_v4_year = 2131889020;
  public static final int library_swipemenulistview_author = 2131889021;
  public static final int library_swipemenulistview_authorWebsite = 2131889022;
  public static final int library_swipemenulistview_classPath = 2131889023;
  public static final int library_swipemenulistview_isOpenSource = 2131889024;
  public static final int library_swipemenulistview_libraryDescription = 2131889025;
  public static final int library_swipemenulistview_libraryName = 2131889026;
  public static final int library_swipemenulistview_libraryVersion = 2131889027;
  public static final int library_swipemenulistview_libraryWebsite = 2131889028;
  public static final int library_swipemenulistview_licenseId = 2131889029;
  public static final int library_swipemenulistview_repositoryLink = 2131889030;
  public static final int library_systembartint_author = 2131889031;
  public static final int library_systembartint_authorWebsite = 2131889032;
  public static final int library_systembartint_classPath = 2131889033;
  public static final int library_systembartint_isOpenSource = 2131889034;
  public static final int library_systembartint_libraryDescription = 2131889035;
  public static final int library_systembartint_libraryName = 2131889036;
  public static final int library_systembartint_libraryVersion = 2131889037;
  public static final int library_systembartint_libraryWebsite = 2131889038;
  public static final int library_systembartint_licenseId = 2131889039;
  public static final int library_systembartint_owner = 2131889040;
  public static final int library_systembartint_repositoryLink = 2131889041;
  public static final int library_systembartint_year = 2131889042;
  public static final int library_tablayouthelper_author = 2131889043;
  public static final int library_tablayouthelper_authorWebsite = 2131889044;
  public static final int library_tablayouthelper_classPath = 2131889045;
  public static final int library_tablayouthelper_isOpenSource = 2131889046;
  public static final int library_tablayouthelper_libraryDescription = 2131889047;
  public static final int library_tablayouthelper_libraryName = 2131889048;
  public static final int library_tablayouthelper_libraryVersion = 2131889049;
  public static final int library_tablayouthelper_libraryWebsite = 2131889050;
  public static final int library_tablayouthelper_licenseId = 2131889051;
  public static final int library_tablayouthelper_repositoryLink = 2131889052;
  public static final int library_textdrawable_author = 2131889053;
  public static final int library_textdrawable_authorWebsite = 2131889054;
  public static final int library_textdrawable_classPath = 2131889055;
  public static final int library_textdrawable_isOpenSource = 2131889056;
  public static final int library_textdrawable_libraryDescription = 2131889057;
  public static final int library_textdrawable_libraryName = 2131889058;
  public static final int library_textdrawable_libraryVersion = 2131889059;
  public static final int library_textdrawable_libraryWebsite = 2131889060;
  public static final int library_textdrawable_licenseId = 2131889061;
  /**
   * This is the highest value in the class. A new library that sorts after textdrawable would
   * continue at 2131889063.
   */
  public static final int library_textdrawable_repositoryLink = 2131889062;
}
