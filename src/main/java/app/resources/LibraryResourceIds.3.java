package app.resources;

// Public static final integer constants that map library resource names to their
// resource identifiers.
public final class LibraryResourceIds {

  /**
   * All values here are compile-time constants, so Java copies them into any class that reads
   * them; if a value changes, every class that uses it must be recompiled or it keeps the old
   * number.
   */
  public static final int library_AndroidRandomColor_licenseId = 2131886801;

  public static final int library_AndroidRandomColor_repositoryLink = 2131886802;

  /**
   * Each library's fields follow a fixed order: author, authorWebsite, classPath, isOpenSource,
   * libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId, owner,
   * repositoryLink, year. A field a library lacks is simply skipped, and the next field takes the
   * following value.
   */
  public static final int library_AndroidTimesSquare_author = 2131886803;

  public static final int library_AndroidTimesSquare_classPath = 2131886804;

  public static final int library_AndroidTimesSquare_isOpenSource = 2131886805;

  public static final int library_AndroidTimesSquare_libraryDescription = 2131886806;

  public static final int library_AndroidTimesSquare_libraryName = 2131886807;

  public static final int library_AndroidTimesSquare_libraryVersion = 2131886808;

  public static final int library_AndroidTimesSquare_libraryWebsite = 2131886809;

  public static final int library_AndroidTimesSquare_licenseId = 2131886810;

  public static final int library_AndroidTimesSquare_owner = 2131886811;

  public static final int library_AndroidTimesSquare_repositoryLink = 2131886812;

  public static final int library_AndroidTimesSquare_year = 2131886813;

  public static final int library_AndroidViewPagerIndicator_author = 2131886814;

  public static final int library_AndroidViewPagerIndicator_authorWebsite = 2131886815;

  public static final int library_AndroidViewPagerIndicator_classPath = 2131886816;

  public static final int library_AndroidViewPagerIndicator_isOpenSource = 2131886817;

  public static final int library_AndroidViewPagerIndicator_libraryDescription = 2131886818;

  public static final int library_AndroidViewPagerIndicator_libraryName = 2131886819;

  public static final int library_AndroidViewPagerIndicator_libraryVersion = 2131886820;

  public static final int library_AndroidViewPagerIndicator_libraryWebsite = 2131886821;

  public static final int library_AndroidViewPagerIndicator_licenseId = 2131886822;

  public static final int library_AndroidViewPagerIndicator_owner = 2131886823;

  public static final int library_AndroidViewPagerIndicator_repositoryLink = 2131886824;

  public static final int library_AndroidViewPagerIndicator_year = 2131886825;

  /**
   * This library has no classPath and no libraryVersion. The isOpenSource value directly follows
   * authorWebsite, so code that builds field names for every library must allow for these gaps.
   */
  public static final int library_AppCompat_author = 2131886826;

  public static final int library_AppCompat_authorWebsite = 2131886827;

  public static final int library_AppCompat_isOpenSource = 2131886828;

  public static final int library_AppCompat_libraryDescription = 2131886829;

  public static final int library_AppCompat_libraryName = 2131886830;

  public static final int library_AppCompat_libraryWebsite = 2131886831;

  public static final int library_AppCompat_licenseId = 2131886832;

  public static final int library_AppCompat_owner = 2131886833;

  public static final int library_AppCompat_repositoryLink = 2131886834;

  public static final int library_AppCompat_year = 2131886835;

  public static final int library_Butterknife_author = 2131886836;

  public static final int library_Butterknife_classPath = 2131886837;

  public static final int library_Butterknife_isOpenSource = 2131886838;

  public static final int library_Butterknife_libraryDescription = 2131886839;

  public static final int library_Butterknife_libraryName = 2131886840;

  public static final int library_Butterknife_libraryVersion = 2131886841;

  public static final int library_Butterknife_libraryWebsite = 2131886842;

  public static final int library_Butterknife_licenseId = 2131886843;

  public static final int library_Butterknife_owner = 2131886844;

  public static final int library_Butterknife_repositoryLink = 2131886845;

  public static final int library_Butterknife_year = 2131886846;

  /**
   * This library has no owner and no year, so its list ends at repositoryLink. The next library
   * starts at the very next value, 2131886857.
   */
  public static final int library_CircleImageView_author = 2131886847;

  public static final int library_CircleImageView_authorWebsite = 2131886848;

  public static final int library_CircleImageView_classPath = 2131886849;

  public static final int library_CircleImageView_isOpenSource = 2131886850;

  public static final int library_CircleImageView_libraryDescription = 2131886851;

  public static final int library_CircleImageView_libraryName = 2131886852;

  public static final int library_CircleImageView_libraryVersion = 2131886853;

  public static final int library_CircleImageView_libraryWebsite = 2131886854;

  public static final int library_CircleImageView_licenseId = 2131886855;

  public static final int library_CircleImageView_repositoryLink = 2131886856;

  public static final int library_CircularImageView_author = 2131886857;

  public static final int library_CircularImageView_authorWebsite = 2131886858;

  public static final int library_CircularImageView_classPath = 2131886859;

  public static final int library_CircularImageView_isOpenSource = 2131886860;

  public static final int library_CircularImageView_libraryDescription = 2131886861;

  public static final int library_CircularImageView_libraryName = 2131886862;

  public static final int library_CircularImageView_libraryVersion = 2131886863;

  public static final int library_CircularImageView_libraryWebsite = 2131886864;

  public static final int library_CircularImageView_licenseId = 2131886865;

  public static final int library_CircularImageView_repositoryLink = 2131886866;

  /**
   * This library has no classPath, owner or year. Its nine fields cover 2131886867 through
   * 2131886875.
   */
  public static final int library_ClansFloatingActionButton_author = 2131886867;

  public static final int library_ClansFloatingActionButton_authorWebsite = 2131886868;

  public static final int library_ClansFloatingActionButton_isOpenSource = 2131886869;

  public static final int library_ClansFloatingActionButton_libraryDescription = 2131886870;

  public static final int library_ClansFloatingActionButton_libraryName = 2131886871;

  public static final int library_ClansFloatingActionButton_libraryVersion = 2131886872;

  public static final int library_ClansFloatingActionButton_libraryWebsite = 2131886873;

  public static final int library_ClansFloatingActionButton_licenseId = 2131886874;

  public static final int library_ClansFloatingActionButton_repositoryLink = 2131886875;

  public static final int library_Crashlytics_author = 2131886876;

  public static final int library_Crashlytics_authorWebsite = 2131886877;

  public static final int library_Crashlytics_classPath = 2131886878;

  public static final int library_Crashlytics_isOpenSource = 2131886879;

  public static final int library_Crashlytics_libraryDescription = 2131886880;

  public static final int library_Crashlytics_libraryName = 2131886881;

  public static final int library_Crashlytics_libraryVersion = 2131886882;

  public static final int library_Crashlytics_libraryWebsite = 2131886883;

  public static final int library_Crashlytics_licenseId = 2131886884;

  public static final int library_Crashlytics_owner = 2131886885;

  public static final int library_Crashlytics_repositoryLink = 2131886886;

  public static final int library_Crashlytics_year = 2131886887;

  public static final int library_Crouton_author = 2131886888;

  public static final int library_Crouton_authorWebsite = 2131886889;

  public static final int library_Crouton_classPath = 2131886890;

  public static final int library_Crouton_isOpenSource = 2131886891;

  public static final int library_Crouton_libraryDescription = 2131886892;

  public static final int library_Crouton_libraryName = 2131886893;

  public static final int library_Crouton_libraryVersion = 2131886894;

  public static final int library_Crouton_libraryWebsite = 2131886895;

  public static final int library_Crouton_licenseId = 2131886896;

  public static final int library_Crouton_owner = 2131886897;

  public static final int library_Crouton_repositoryLink = 2131886898;

  public static final int library_Crouton_year = 2131886899;

  /**
   * Library names are sorted by character code, not by word, so Dagger2 comes before Dagger. The
   * character '2' sorts before '_', which is the character that follows "Dagger" in the Dagger
   * field names.
   */
  public static final int library_Dagger2_author = 2131886900;

  public static final int library_Dagger2_classPath = 2131886901;

  public static final int library_Dagger2_isOpenSource = 2131886902;

  public static final int library_Dagger2_libraryDescription = 2131886903;

  public static final int library_Dagger2_libraryName = 2131886904;

  public static final int library_Dagger2_libraryVersion = 2131886905;

  public static final int library_Dagger2_libraryWebsite = 2131886906;

  public static final int library_Dagger2_licenseId = 2131886907;

  public static final int library_Dagger2_owner = 2131886908;

  public static final int library_Dagger2_repositoryLink = 2131886909;

  public static final int library_Dagger2_year = 2131886910;

  public static final int library_Dagger_author = 2131886911;

  public static final int library_Dagger_classPath = 2131886912;

  public static final int library_Dagger_isOpenSource = 2131886913;

  public static final int library_Dagger_libraryDescription = 2131886914;

  public static final int library_Dagger_libraryName = 2131886915;

  public static final int library_Dagger_libraryVersion = 2131886916;

  public static final int library_Dagger_libraryWebsite = 2131886917;

  public static final int library_Dagger_licenseId = 2131886918;

  public static final int library_Dagger_owner = 2131886919;

  public static final int library_Dagger_repositoryLink = 2131886920;

  public static final int library_Dagger_year = 2131886921;

  public static final int library_ErrorView_author = 2131886922;

  public static final int library_ErrorView_authorWebsite = 2131886923;

  public static final int library_ErrorView_classPath = 2131886924;

  public static final int library_ErrorView_isOpenSource = 2131886925;

  public static final int library_ErrorView_libraryDescription = 2131886926;

  public static final int library_ErrorView_libraryName = 2131886927;

  public static final int library_ErrorView_libraryVersion = 2131886928;

  public static final int library_ErrorView_libraryWebsite = 2131886929;

  public static final int library_ErrorView_licenseId = 2131886930;

  public static final int library_ErrorView_repositoryLink = 2131886931;

  public static final int library_Eventbus_author = 2131886932;

  public static final int library_Eventbus_classPath = 2131886933;

  public static final int library_Eventbus_isOpenSource = 2131886934;

  public static final int library_Eventbus_libraryDescription = 2131886935;

  public static final int library_Eventbus_libraryName = 2131886936;

  public static final int library_Eventbus_libraryVersion = 2131886937;

  public static final int library_Eventbus_libraryWebsite = 2131886938;

  public static final int library_Eventbus_licenseId = 2131886939;

  public static final int library_Eventbus_owner = 2131886940;

  public static final int library_Eventbus_repositoryLink = 2131886941;

  public static final int library_Eventbus_year = 2131886942;

  /**
   * Uppercase letters sort before lowercase ones, so FButton (second letter 'B') comes before
   * Facebook (second letter 'a'). Eventbus follows ErrorView for the same reason: 'r' sorts before
   * 'v'.
   */
  public static final int library_FButton_author = 2131886943;

  public static final int library_FButton_authorWebsite = 2131886944;

  public static final int library_FButton_classPath = 2131886945;

  public static final int library_FButton_isOpenSource = 2131886946;

  public static final int library_FButton_libraryDescription = 2131886947;

  public static final int library_FButton_libraryName = 2131886948;

  public static final int library_FButton_libraryVersion = 2131886949;

  public static final int library_FButton_libraryWebsite = 2131886950;

  public static final int library_FButton_licenseId = 2131886951;

  public static final int library_FButton_owner = 2131886952;

  public static final int library_FButton_repositoryLink = 2131886953;

  public static final int library_FButton_year = 2131886954;

  /**
   * This library has no libraryVersion, so libraryWebsite directly follows libraryName at
   * 2131886961.
   */
  public static final int library_Facebook_author = 2131886955;

  public static final int library_Facebook_authorWebsite = 2131886956;

  public static final int library_Facebook_classPath = 2131886957;

  public static final int library_Facebook_isOpenSource = 2131886958;

  public static final int library_Facebook_libraryDescription = 2131886959;

  public static final int library_Facebook_libraryName = 2131886960;

  public static final int library_Facebook_libraryWebsite = 2131886961;

  public static final int library_Facebook_licenseId = 2131886962;

  public static final int library_Facebook_owner = 2131886963;

  public static final int library_Facebook_repositoryLink = 2131886964;

  public static final int library_Facebook_year = 2131886965;

  /**
   * This library has no classPath, owner or year. Its name is distinct from
   * ClansFloatingActionButton, and the two share no values.
   */
  public static final int library_FloatingActionButton_author = 2131886966;

  public static final int library_FloatingActionButton_authorWebsite = 2131886967;

  public static final int library_FloatingActionButton_isOpenSource = 2131886968;

  public static final int library_FloatingActionButton_libraryDescription = 2131886969;

  public static final int library_FloatingActionButton_libraryName = 2131886970;

  public static final int library_FloatingActionButton_libraryVersion = 2131886971;

  public static final int library_FloatingActionButton_libraryWebsite = 2131886972;

  public static final int library_FloatingActionButton_licenseId = 2131886973;

  public static final int library_FloatingActionButton_repositoryLink = 2131886974;

  public static final int library_GooglePlayServices_author = 2131886975;

  public static final int library_GooglePlayServices_authorWebsite = 2131886976;

  public static final int library_GooglePlayServices_classPath = 2131886977;

  public static final int library_GooglePlayServices_isOpenSource = 2131886978;

  public static final int library_GooglePlayServices_libraryDescription = 2131886979;

  public static final int library_GooglePlayServices_libraryName = 2131886980;

  public static final int library_GooglePlayServices_libraryVersion = 2131886981;

  public static final int library_GooglePlayServices_libraryWebsite = 2131886982;

  public static final int library_GooglePlayServices_licenseId = 2131886983;

  public static final int library_GooglePlayServices_owner = 2131886984;

  public static final int library_GooglePlayServices_repositoryLink = 2131886985;

  public static final int library_GooglePlayServices_year = 2131886986;

  public static final int library_HoloGraphLibrary_author = 2131886987;

  public static final int library_HoloGraphLibrary_authorWebsite = 2131886988;

  public static final int library_HoloGraphLibrary_classPath = 2131886989;

  public static final int library_HoloGraphLibrary_isOpenSource = 2131886990;

  public static final int library_HoloGraphLibrary_libraryDescription = 2131886991;

  public static final int library_HoloGraphLibrary_libraryName = 2131886992;

  public static final int library_HoloGraphLibrary_libraryVersion = 2131886993;

  public static final int library_HoloGraphLibrary_libraryWebsite = 2131886994;

  public static final int library_HoloGraphLibrary_licenseId = 2131886995;

  public static final int library_HoloGraphLibrary_owner = 2131886996;

  public static final int library_HoloGraphLibrary_repositoryLink = 2131886997;

  public static final int library_HoloGraphLibrary_year = 2131886998;

  /**
   * From this library on, several entries omit owner and year, so a full library takes either ten
   * or twelve values. For example, Icepick spans 2131886999 through 2131887008, which is ten
   * values.
   */
  public static final int library_Icepick_author = 2131886999;

  public static final int library_Icepick_authorWebsite = 2131887000;

  public static final int library_Icepick_classPath = 2131887001;

  public static final int library_Icepick_isOpenSource = 2131887002;

  public static final int library_Icepick_libraryDescription = 2131887003;

  public static final int library_Icepick_libraryName = 2131887004;

  public static final int library_Icepick_libraryVersion = 2131887005;

  public static final int library_Icepick_libraryWebsite = 2131887006;

  public static final int library_Icepick_licenseId = 2131887007;

  public static final int library_Icepick_repositoryLink = 2131887008;

  public static final int library_JCIFS_author = 2131887009;

  public static final int library_JCIFS_authorWebsite = 2131887010;

  public static final int library_JCIFS_classPath = 2131887011;

  public static final int library_JCIFS_isOpenSource = 2131887012;

  public static final int library_JCIFS_libraryDescription = 2131887013;

  public static final int library_JCIFS_libraryName = 2131887014;

  public static final int library_JCIFS_libraryVersion = 2131887015;

  public static final int library_JCIFS_libraryWebsite = 2131887016;

  public static final int library_JCIFS_licenseId = 2131887017;

  public static final int library_JCIFS_repositoryLink = 2131887018;

  /**
   * JScience sorts before JavaAesCrypto because the uppercase 'S' has a lower character code than
   * the lowercase 'a'.
   */
  public static final int library_JScience_author = 2131887019;

  public static final int library_JScience_authorWebsite = 2131887020;

  public static final int library_JScience_classPath = 2131887021;

  public static final int library_JScience_isOpenSource = 2131887022;

  public static final int library_JScience_libraryDescription = 2131887023;

  public static final int library_JScience_libraryName = 2131887024;

  public static final int library_JScience_libraryVersion = 2131887025;

  public static final int library_JScience_libraryWebsite = 2131887026;

  public static final int library_JScience_licenseId = 2131887027;

  public static final int library_JScience_repositoryLink = 2131887028;

  public static final int library_JavaAesCrypto_author = 2131887029;

  public static final int library_JavaAesCrypto_authorWebsite = 2131887030;

  public static final int library_JavaAesCrypto_classPath = 2131887031;

  public static final int library_JavaAesCrypto_isOpenSource = 2131887032;

  public static final int library_JavaAesCrypto_libraryDescription = 2131887033;

  public static final int library_JavaAesCrypto_libraryName = 2131887034;

  public static final int library_JavaAesCrypto_libraryVersion = 2131887035;

  public static final int library_JavaAesCrypto_libraryWebsite = 2131887036;

  public static final int library_JavaAesCrypto_licenseId = 2131887037;

  public static final int library_JavaAesCrypto_repositoryLink = 2131887038;

  public static final int library_Jsoup_author = 2131887039;

  public static final int library_Jsoup_authorWebsite = 2131887040;

  public static final int library_Jsoup_classPath = 2131887041;

  public static final int library_Jsoup_isOpenSource = 2131887042;

  public static final int library_Jsoup_libraryDescription = 2131887043;

  public static final int library_Jsoup_libraryName = 2131887044;

  public static final int library_Jsoup_libraryVersion = 2131887045;

  public static final int library_Jsoup_libraryWebsite = 2131887046;

  public static final int library_Jsoup_licenseId = 2131887047;

  public static final int library_Jsoup_repositoryLink = 2131887048;

  public static final int library_LeakCanary_author = 2131887049;

  public static final int library_LeakCanary_authorWebsite = 2131887050;

  public static final int library_LeakCanary_classPath = 2131887051;

  public static final int library_LeakCanary_isOpenSource = 2131887052;

  public static final int library_LeakCanary_libraryDescription = 2131887053;

  public static final int library_LeakCanary_libraryName = 2131887054;

  public static final int library_LeakCanary_libraryVersion = 2131887055;

  public static final int library_LeakCanary_libraryWebsite = 2131887056;

  public static final int library_LeakCanary_licenseId = 2131887057;

  public static final int library_LeakCanary_repositoryLink = 2131887058;

  /**
   * This library keeps owner and year, so it takes twelve values: 2131887059 through 2131887070.
   */
  public static final int library_LoganSquare_author = 2131887059;

  public static final int library_LoganSquare_authorWebsite = 2131887060;

  public static final int library_LoganSquare_classPath = 2131887061;

  public static final int library_LoganSquare_isOpenSource = 2131887062;

  public static final int library_LoganSquare_libraryDescription = 2131887063;

  public static final int library_LoganSquare_libraryName = 2131887064;

  public static final int library_LoganSquare_libraryVersion = 2131887065;

  public static final int library_LoganSquare_libraryWebsite = 2131887066;

  public static final int library_LoganSquare_licenseId = 2131887067;

  public static final int library_LoganSquare_owner = 2131887068;

  public static final int library_LoganSquare_repositoryLink = 2131887069;

  public static final int library_LoganSquare_year = 2131887070;

  public static final int library_MarkView_author = 2131887071;

  public static final int library_MarkView_authorWebsite = 2131887072;

  public static final int library_MarkView_classPath = 2131887073;

  public static final int library_MarkView_isOpenSource = 2131887074;

  public static final int library_MarkView_libraryDescription = 2131887075;

  public static final int library_MarkView_libraryName = 2131887076;

  public static final int library_MarkView_libraryVersion = 2131887077;

  public static final int library_MarkView_libraryWebsite = 2131887078;

  public static final int library_MarkView_licenseId = 2131887079;

  public static final int library_MarkView_repositoryLink = 2131887080;

  public static final int library_MaterialRangeBar_author = 2131887081;

  public static final int library_MaterialRangeBar_authorWebsite = 2131887082;

  public static final int library_MaterialRangeBar_classPath = 2131887083;

  public static final int library_MaterialRangeBar_isOpenSource = 2131887084;

  public static final int library_MaterialRangeBar_libraryDescription = 2131887085;

  public static final int library_MaterialRangeBar_libraryName = 2131887086;

  public static final int library_MaterialRangeBar_libraryVersion = 2131887087;

  public static final int library_MaterialRangeBar_libraryWebsite = 2131887088;

  public static final int library_MaterialRangeBar_licenseId = 2131887089;

  public static final int library_MaterialRangeBar_repositoryLink = 2131887090;

  public static final int library_MaterialishProgress_author = 2131887091;

  public static final int library_MaterialishProgress_authorWebsite = 2131887092;

  public static final int library_MaterialishProgress_classPath = 2131887093;

  public static final int library_MaterialishProgress_isOpenSource = 2131887094;

  public static final int library_MaterialishProgress_libraryDescription = 2131887095;

  public static final int library_MaterialishProgress_libraryName = 2131887096;

  public static final int library_MaterialishProgress_libraryVersion = 2131887097;

  public static final int library_MaterialishProgress_libraryWebsite = 2131887098;

  public static final int library_MaterialishProgress_licenseId = 2131887099;

  public static final int library_MaterialishProgress_repositoryLink = 2131887100;

  public static final int library_NanoTasks_author = 2131887101;

  public static final int library_NanoTasks_authorWebsite = 2131887102;

  public static final int library_NanoTasks_classPath = 2131887103;

  public static final int library_NanoTasks_isOpenSource = 2131887104;

  public static final int library_NanoTasks_libraryDescription = 2131887105;

  public static final int library_NanoTasks_libraryName = 2131887106;

  public static final int library_NanoTasks_libraryVersion = 2131887107;

  public static final int library_NanoTasks_libraryWebsite = 2131887108;

  public static final int library_NanoTasks_licenseId = 2131887109;

  public static final int library_NanoTasks_repositoryLink = 2131887110;

  public static final int library_NineOldAndroids_author = 2131887111;

  public static final int library_NineOldAndroids_authorWebsite = 2131887112;

  public static final int library_NineOldAndroids_classPath = 2131887113;

  public static final int library_NineOldAndroids_isOpenSource = 2131887114;

  public static final int library_NineOldAndroids_libraryDescription = 2131887115;

  public static final int library_NineOldAndroids_libraryName = 2131887116;

  public static final int library_NineOldAndroids_libraryVersion = 2131887117;

  public static final int library_NineOldAndroids_libraryWebsite = 2131887118;

  /**
   * This is the highest value in the class, 2131887119. For NineOldAndroids only the fields up to
   * licenseId are listed here.
   */
  public static final int library_NineOldAndroids_licenseId = 2131887119;

}
