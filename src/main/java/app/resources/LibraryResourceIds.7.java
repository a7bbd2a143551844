package app.resources;

// Excerpt: this file shows one section of the class LibraryResourceIds. This section holds
// resource ID constants for open-source library metadata, from library_fastadapter through
// library_materialaboutlibrary. The other sections are not shown here.
public final class LibraryResourceIds {

  /**
   * The fastadapter block runs from 2131888079 to 2131888087, which is nine IDs for nine fields.
   * It has owner and year but no author, authorWebsite or classPath. Code that builds a library
   * entry by name must not assume every field exists for every library, because the field sets
   * differ from block to block.
   */
  public static final int library_fastadapter_isOpenSource = 2131888079;
  public static final int library_fastadapter_libraryDescription = 2131888080;
  public static final int library_fastadapter_libraryName = 2131888081;
  public static final int library_fastadapter_libraryVersion = 2131888082;
  public static final int library_fastadapter_libraryWebsite = 2131888083;
  public static final int library_fastadapter_licenseId = 2131888084;
  public static final int library_fastadapter_owner = 2131888085;
  public static final int library_fastadapter_repositoryLink = 2131888086;
  public static final int library_fastadapter_year = 2131888087;

  /**
   * The flexboxlayout block starts at 2131888088, one past the last fastadapter ID, and holds ten
   * fields. Inserting a constant anywhere above this point with the same numbering would shift
   * every following value by one. Any stored or compiled copy of an old ID would then point at the
   * wrong field.
   */
  public static final int library_flexboxlayout_author = 2131888088;
  public static final int library_flexboxlayout_authorWebsite = 2131888089;
  public static final int library_flexboxlayout_classPath = 2131888090;
  public static final int library_flexboxlayout_isOpenSource = 2131888091;
  public static final int library_flexboxlayout_libraryDescription = 2131888092;
  public static final int library_flexboxlayout_libraryName = 2131888093;
  public static final int library_flexboxlayout_libraryVersion = 2131888094;
  public static final int library_flexboxlayout_libraryWebsite = 2131888095;
  public static final int library_flexboxlayout_licenseId = 2131888096;
  public static final int library_flexboxlayout_repositoryLink = 2131888097;

  public static final int library_floatingsearchview_author = 2131888098;
  public static final int library_floatingsearchview_authorWebsite = 2131888099;
  public static final int library_floatingsearchview_classPath = 2131888100;
  public static final int library_floatingsearchview_isOpenSource = 2131888101;
  public static final int library_floatingsearchview_libraryDescription = 2131888102;
  public static final int library_floatingsearchview_libraryName = 2131888103;
  public static final int library_floatingsearchview_libraryVersion = 2131888104;
  public static final int library_floatingsearchview_libraryWebsite = 2131888105;
  public static final int library_floatingsearchview_licenseId = 2131888106;
  public static final int library_floatingsearchview_repositoryLink = 2131888107;

  /**
   * foursquareAndroidOauth mixes both optional groups: it has author and also owner and year, but
   * no authorWebsite. Its eleven IDs run from 2131888108 to 2131888118.
   */
  public static final int library_foursquareAndroidOauth_author = 2131888108;
  public static final int library_foursquareAndroidOauth_classPath = 2131888109;
  public static final int library_foursquareAndroidOauth_isOpenSource = 2131888110;
  public static final int library_foursquareAndroidOauth_libraryDescription = 2131888111;
  public static final int library_foursquareAndroidOauth_libraryName = 2131888112;
  public static final int library_foursquareAndroidOauth_libraryVersion = 2131888113;
  public static final int library_foursquareAndroidOauth_libraryWebsite = 2131888114;
  public static final int library_foursquareAndroidOauth_licenseId = 2131888115;
  public static final int library_foursquareAndroidOauth_owner = 2131888116;
  public static final int library_foursquareAndroidOauth_repositoryLink = 2131888117;
  public static final int library_foursquareAndroidOauth_year = 2131888118;

  public static final int library_ftpserver_author = 2131888119;
  public static final int library_ftpserver_authorWebsite = 2131888120;
  public static final int library_ftpserver_classPath = 2131888121;
  public static final int library_ftpserver_isOpenSource = 2131888122;
  public static final int library_ftpserver_libraryDescription = 2131888123;
  public static final int library_ftpserver_libraryName = 2131888124;
  public static final int library_ftpserver_libraryVersion = 2131888125;
  public static final int library_ftpserver_libraryWebsite = 2131888126;
  public static final int library_ftpserver_licenseId = 2131888127;
  public static final int library_ftpserver_repositoryLink = 2131888128;

  /**
   * glide has no licenseId. In its place it has licenseContent, licenseLink and licenseVersion, so
   * its block holds twelve IDs, from 2131888129 to 2131888140. A reader that only looks up
   * licenseId will find nothing for this library.
   */
  public static final int library_glide_author = 2131888129;
  public static final int library_glide_authorWebsite = 2131888130;
  public static final int library_glide_classPath = 2131888131;
  public static final int library_glide_isOpenSource = 2131888132;
  public static final int library_glide_libraryDescription = 2131888133;
  public static final int library_glide_libraryName = 2131888134;
  public static final int library_glide_libraryVersion = 2131888135;
  public static final int library_glide_libraryWebsite = 2131888136;
  public static final int library_glide_licenseContent = 2131888137;
  public static final int library_glide_licenseLink = 2131888138;
  public static final int library_glide_licenseVersion = 2131888139;
  public static final int library_glide_repositoryLink = 2131888140;

  public static final int library_gradle_retrolambda_author = 2131888141;
  public static final int library_gradle_retrolambda_authorWebsite = 2131888142;
  public static final int library_gradle_retrolambda_classPath = 2131888143;
  public static final int library_gradle_retrolambda_isOpenSource = 2131888144;
  public static final int library_gradle_retrolambda_libraryDescription = 2131888145;
  public static final int library_gradle_retrolambda_libraryName = 2131888146;
  public static final int library_gradle_retrolambda_libraryVersion = 2131888147;
  public static final int library_gradle_retrolambda_libraryWebsite = 2131888148;
  public static final int library_gradle_retrolambda_licenseId = 2131888149;
  public static final int library_gradle_retrolambda_repositoryLink = 2131888150;

  public static final int library_greendao_author = 2131888151;
  public static final int library_greendao_authorWebsite = 2131888152;
  public static final int library_greendao_classPath = 2131888153;
  public static final int library_greendao_isOpenSource = 2131888154;
  public static final int library_greendao_libraryDescription = 2131888155;
  public static final int library_greendao_libraryName = 2131888156;
  public static final int library_greendao_libraryVersion = 2131888157;
  public static final int library_greendao_libraryWebsite = 2131888158;
  public static final int library_greendao_licenseId = 2131888159;
  public static final int library_greendao_repositoryLink = 2131888160;

  /**
   * gson has owner and year but no authorWebsite. Its eleven IDs run from 2131888161 to
   * 2131888171.
   */
  public static final int library_gson_author = 2131888161;
  public static final int library_gson_classPath = 2131888162;
  public static final int library_gson_isOpenSource = 2131888163;
  public static final int library_gson_libraryDescription = 2131888164;
  public static final int library_gson_libraryName = 2131888165;
  public static final int library_gson_libraryVersion = 2131888166;
  public static final int library_gson_libraryWebsite = 2131888167;
  public static final int library_gson_licenseId = 2131888168;
  public static final int library_gson_owner = 2131888169;
  public static final int library_gson_repositoryLink = 2131888170;
  public static final int library_gson_year = 2131888171;

  public static final int library_gsonjodatimeserialisers_author = 2131888172;
  public static final int library_gsonjodatimeserialisers_authorWebsite = 2131888173;
  public static final int library_gsonjodatimeserialisers_classPath = 2131888174;
  public static final int library_gsonjodatimeserialisers_isOpenSource = 2131888175;
  public static final int library_gsonjodatimeserialisers_libraryDescription = 2131888176;
  public static final int library_gsonjodatimeserialisers_libraryName = 2131888177;
  public static final int library_gsonjodatimeserialisers_libraryVersion = 2131888178;
  public static final int library_gsonjodatimeserialisers_libraryWebsite = 2131888179;
  public static final int library_gsonjodatimeserialisers_licenseId = 2131888180;
  public static final int library_gsonjodatimeserialisers_repositoryLink = 2131888181;

  public static final int library_guava_author = 2131888182;
  public static final int library_guava_authorWebsite = 2131888183;
  public static final int library_guava_classPath = 2131888184;
  public static final int library_guava_isOpenSource = 2131888185;
  public static final int library_guava_libraryDescription = 2131888186;
  public static final int library_guava_libraryName = 2131888187;
  public static final int library_guava_libraryVersion = 2131888188;
  public static final int library_guava_libraryWebsite = 2131888189;
  public static final int library_guava_licenseId = 2131888190;
  public static final int library_guava_repositoryLink = 2131888191;

  public static final int library_hawk_author = 2131888192;
  public static final int library_hawk_authorWebsite = 2131888193;
  public static final int library_hawk_classPath = 2131888194;
  public static final int library_hawk_isOpenSource = 2131888195;
  public static final int library_hawk_libraryDescription = 2131888196;
  public static final int library_hawk_libraryName = 2131888197;
  public static final int library_hawk_libraryVersion = 2131888198;
  public static final int library_hawk_libraryWebsite = 2131888199;
  public static final int library_hawk_licenseId = 2131888200;
  public static final int library_hawk_repositoryLink = 2131888201;

  public static final int library_hellocharts_author = 2131888202;
  public static final int library_hellocharts_authorWebsite = 2131888203;
  public static final int library_hellocharts_classPath = 2131888204;
  public static final int library_hellocharts_isOpenSource = 2131888205;
  public static final int library_hellocharts_libraryDescription = 2131888206;
  public static final int library_hellocharts_libraryName = 2131888207;
  public static final int library_hellocharts_libraryVersion = 2131888208;
  public static final int library_hellocharts_libraryWebsite = 2131888209;
  public static final int library_hellocharts_licenseId = 2131888210;
  public static final int library_hellocharts_repositoryLink = 2131888211;

  /**
   * hockeyapp carries every common field plus owner and year, which gives twelve IDs, from
   * 2131888212 to 2131888223.
   */
  public static final int library_hockeyapp_author = 2131888212;
  public static final int library_hockeyapp_authorWebsite = 2131888213;
  public static final int library_hockeyapp_classPath = 2131888214;
  public static final int library_hockeyapp_isOpenSource = 2131888215;
  public static final int library_hockeyapp_libraryDescription = 2131888216;
  public static final int library_hockeyapp_libraryName = 2131888217;
  public static final int library_hockeyapp_libraryVersion = 2131888218;
  public static final int library_hockeyapp_libraryWebsite = 2131888219;
  public static final int library_hockeyapp_licenseId = 2131888220;
  public static final int library_hockeyapp_owner = 2131888221;
  public static final int library_hockeyapp_repositoryLink = 2131888222;
  public static final int library_hockeyapp_year = 2131888223;

  public static final int library_httpclient_android_author = 2131888224;
  public static final int library_httpclient_android_authorWebsite = 2131888225;
  public static final int library_httpclient_android_classPath = 2131888226;
  public static final int library_httpclient_android_isOpenSource = 2131888227;
  public static final int library_httpclient_android_libraryDescription = 2131888228;
  public static final int library_httpclient_android_libraryName = 2131888229;
  public static final int library_httpclient_android_libraryVersion = 2131888230;
  public static final int library_httpclient_android_libraryWebsite = 2131888231;
  public static final int library_httpclient_android_licenseId = 2131888232;
  public static final int library_httpclient_android_repositoryLink = 2131888233;

  public static final int library_imagepicker_author = 2131888234;
  public static final int library_imagepicker_authorWebsite = 2131888235;
  public static final int library_imagepicker_classPath = 2131888236;
  public static final int library_imagepicker_isOpenSource = 2131888237;
  public static final int library_imagepicker_libraryDescription = 2131888238;
  public static final int library_imagepicker_libraryName = 2131888239;
  public static final int library_imagepicker_libraryVersion = 2131888240;
  public static final int library_imagepicker_libraryWebsite = 2131888241;
  public static final int library_imagepicker_licenseId = 2131888242;
  public static final int library_imagepicker_repositoryLink = 2131888243;

  /**
   * intellijannotations has no authorWebsite and no repositoryLink, but it does have owner and
   * year. Its ten IDs run from 2131888244 to 2131888253.
   */
  public static final int library_intellijannotations_author = 2131888244;
  public static final int library_intellijannotations_classPath = 2131888245;
  public static final int library_intellijannotations_isOpenSource = 2131888246;
  public static final int library_intellijannotations_libraryDescription = 2131888247;
  public static final int library_intellijannotations_libraryName = 2131888248;
  public static final int library_intellijannotations_libraryVersion = 2131888249;
  public static final int library_intellijannotations_libraryWebsite = 2131888250;
  public static final int library_intellijannotations_licenseId = 2131888251;
  public static final int library_intellijannotations_owner = 2131888252;
  public static final int library_intellijannotations_year = 2131888253;

  public static final int library_ion_author = 2131888254;
  public static final int library_ion_authorWebsite = 2131888255;
  public static final int library_ion_classPath = 2131888256;
  public static final int library_ion_isOpenSource = 2131888257;
  public static final int library_ion_libraryDescription = 2131888258;
  public static final int library_ion_libraryName = 2131888259;
  public static final int library_ion_libraryVersion = 2131888260;
  public static final int library_ion_libraryWebsite = 2131888261;
  public static final int library_ion_licenseId = 2131888262;
  public static final int library_ion_repositoryLink = 2131888263;

  public static final int library_jackson_author = 2131888264;
  public static final int library_jackson_authorWebsite = 2131888265;
  public static final int library_jackson_classPath = 2131888266;
  public static final int library_jackson_isOpenSource = 2131888267;
  public static final int library_jackson_libraryDescription = 2131888268;
  public static final int library_jackson_libraryName = 2131888269;
  public static final int library_jackson_libraryVersion = 2131888270;
  public static final int library_jackson_libraryWebsite = 2131888271;
  public static final int library_jackson_licenseId = 2131888272;
  public static final int library_jackson_repositoryLink = 2131888273;

  public static final int library_jmdns_author = 2131888274;
  public static final int library_jmdns_authorWebsite = 2131888275;
  public static final int library_jmdns_classPath = 2131888276;
  public static final int library_jmdns_isOpenSource = 2131888277;
  public static final int library_jmdns_libraryDescription = 2131888278;
  public static final int library_jmdns_libraryName = 2131888279;
  public static final int library_jmdns_libraryVersion = 2131888280;
  public static final int library_jmdns_libraryWebsite = 2131888281;
  public static final int library_jmdns_licenseId = 2131888282;
  public static final int library_jmdns_repositoryLink = 2131888283;

  /**
   * jodaTime keeps its mixed-case library name in every constant, for example jodaTime_author,
   * while the next block is all lower case as jodatimeandroid. Lookups that build names from a
   * library key must match this case exactly.
   */
  public static final int library_jodaTime_author = 2131888284;
  public static final int library_jodaTime_authorWebsite = 2131888285;
  public static final int library_jodaTime_classPath = 2131888286;
  public static final int library_jodaTime_isOpenSource = 2131888287;
  public static final int library_jodaTime_libraryDescription = 2131888288;
  public static final int library_jodaTime_libraryName = 2131888289;
  public static final int library_jodaTime_libraryVersion = 2131888290;
  public static final int library_jodaTime_libraryWebsite = 2131888291;
  public static final int library_jodaTime_licenseId = 2131888292;
  public static final int library_jodaTime_owner = 2131888293;
  public static final int library_jodaTime_repositoryLink = 2131888294;
  public static final int library_jodaTime_year = 2131888295;

  public static final int library_jodatimeandroid_author = 2131888296;
  public static final int library_jodatimeandroid_authorWebsite = 2131888297;
  public static final int library_jodatimeandroid_classPath = 2131888298;
  public static final int library_jodatimeandroid_isOpenSource = 2131888299;
  public static final int library_jodatimeandroid_libraryDescription = 2131888300;
  public static final int library_jodatimeandroid_libraryName = 2131888301;
  public static final int library_jodatimeandroid_libraryVersion = 2131888302;
  public static final int library_jodatimeandroid_libraryWebsite = 2131888303;
  public static final int library_jodatimeandroid_licenseId = 2131888304;
  public static final int library_jodatimeandroid_repositoryLink = 2131888305;

  /**
   * junrar has no libraryWebsite, so its block holds nine IDs, from 2131888306 to 2131888314.
   */
  public static final int library_junrar_author = 2131888306;
  public static final int library_junrar_authorWebsite = 2131888307;
  public static final int library_junrar_classPath = 2131888308;
  public static final int library_junrar_isOpenSource = 2131888309;
  public static final int library_junrar_libraryDescription = 2131888310;
  public static final int library_junrar_libraryName = 2131888311;
  public static final int library_junrar_libraryVersion = 2131888312;
  public static final int library_junrar_licenseId = 2131888313;
  public static final int library_junrar_repositoryLink = 2131888314;

  public static final int library_kluent_author = 2131888315;
  public static final int library_kluent_authorWebsite = 2131888316;
  public static final int library_kluent_classPath = 2131888317;
  public static final int library_kluent_isOpenSource = 2131888318;
  public static final int library_kluent_libraryDescription = 2131888319;
  public static final int library_kluent_libraryName = 2131888320;
  public static final int library_kluent_libraryVersion = 2131888321;
  public static final int library_kluent_libraryWebsite = 2131888322;
  public static final int library_kluent_licenseId = 2131888323;
  public static final int library_kluent_repositoryLink = 2131888324;

  /**
   * konfetti uses the same three license fields as glide instead of licenseId: licenseContent,
   * licenseLink and licenseVersion. Its twelve IDs run from 2131888325 to 2131888336.
   */
  public static final int library_konfetti_author = 2131888325;
  public static final int library_konfetti_authorWebsite = 2131888326;
  public static final int library_konfetti_classPath = 2131888327;
  public static final int library_konfetti_isOpenSource = 2131888328;
  public static final int library_konfetti_libraryDescription = 2131888329;
  public static final int library_konfetti_libraryName = 2131888330;
  public static final int library_konfetti_libraryVersion = 2131888331;
  public static final int library_konfetti_libraryWebsite = 2131888332;
  public static final int library_konfetti_licenseContent = 2131888333;
  public static final int library_konfetti_licenseLink = 2131888334;
  public static final int library_konfetti_licenseVersion = 2131888335;
  public static final int library_konfetti_repositoryLink = 2131888336;

  public static final int library_kotterknife_author = 2131888337;
  public static final int library_kotterknife_authorWebsite = 2131888338;
  public static final int library_kotterknife_classPath = 2131888339;
  public static final int library_kotterknife_isOpenSource = 2131888340;
  public static final int library_kotterknife_libraryDescription = 2131888341;
  public static final int library_kotterknife_libraryName = 2131888342;
  public static final int library_kotterknife_libraryVersion = 2131888343;
  public static final int library_kotterknife_libraryWebsite = 2131888344;
  public static final int library_kotterknife_licenseId = 2131888345;
  public static final int library_kotterknife_repositoryLink = 2131888346;

  public static final int library_ldialogs_author = 2131888347;
  public static final int library_ldialogs_authorWebsite = 2131888348;
  public static final int library_ldialogs_classPath = 2131888349;
  public static final int library_ldialogs_isOpenSource = 2131888350;
  public static final int library_ldialogs_libraryDescription = 2131888351;
  public static final int library_ldialogs_libraryName = 2131888352;
  public static final int library_ldialogs_libraryVersion = 2131888353;
  public static final int library_ldialogs_libraryWebsite = 2131888354;
  public static final int library_ldialogs_licenseId = 2131888355;
  public static final int library_ldialogs_repositoryLink = 2131888356;

  /**
   * libphonenumber has no classPath, so its block goes straight from authorWebsite to
   * isOpenSource. It holds nine IDs, from 2131888357 to 2131888365.
   */
  public static final int library_libphonenumber_author = 2131888357;
  public static final int library_libphonenumber_authorWebsite = 2131888358;
  public static final int library_libphonenumber_isOpenSource = 2131888359;
  public static final int library_libphonenumber_libraryDescription = 2131888360;
  public static final int library_libphonenumber_libraryName = 2131888361;
  public static final int library_libphonenumber_libraryVersion = 2131888362;
  public static final int library_libphonenumber_libraryWebsite = 2131888363;
  public static final int library_libphonenumber_licenseId = 2131888364;
  public static final int library_libphonenumber_repositoryLink = 2131888365;

  public static final int library_libsuperuser_author = 2131888366;
  public static final int library_libsuperuser_authorWebsite = 2131888367;
  public static final int library_libsuperuser_classPath = 2131888368;
  public static final int library_libsuperuser_isOpenSource = 2131888369;
  public static final int library_libsuperuser_libraryDescription = 2131888370;
  public static final int library_libsuperuser_libraryName = 2131888371;
  public static final int library_libsuperuser_libraryVersion = 2131888372;
  public static final int library_libsuperuser_libraryWebsite = 2131888373;
  public static final int library_libsuperuser_licenseId = 2131888374;
  public static final int library_libsuperuser_repositoryLink = 2131888375;

  /**
   * loadsir has no libraryVersion, so its block holds nine IDs, from 2131888376 to 2131888384.
   */
  public static final int library_loadsir_author = 2131888376;
  public static final int library_loadsir_authorWebsite = 2131888377;
  public static final int library_loadsir_classPath = 2131888378;
  public static final int library_loadsir_isOpenSource = 2131888379;
  public static final int library_loadsir_libraryDescription = 2131888380;
  public static final int library_loadsir_libraryName = 2131888381;
  public static final int library_loadsir_libraryWebsite = 2131888382;
  public static final int library_loadsir_licenseId = 2131888383;
  public static final int library_loadsir_repositoryLink = 2131888384;

  /**
   * magisterjava has no libraryWebsite, so its block holds nine IDs, from 2131888385 to
   * 2131888393.
   */
  public static final int library_magisterjava_author = 2131888385;
  public static final int library_magisterjava_authorWebsite = 2131888386;
  public static final int library_magisterjava_classPath = 2131888387;
  public static final int library_magisterjava_isOpenSource = 2131888388;
  public static final int library_magisterjava_libraryDescription = 2131888389;
  public static final int library_magisterjava_libraryName = 2131888390;
  public static final int library_magisterjava_libraryVersion = 2131888391;
  public static final int library_magisterjava_licenseId = 2131888392;
  public static final int library_magisterjava_repositoryLink = 2131888393;

  /**
   * material_tap_target_prompt contains underscores inside the library part of its names.
   * Splitting a constant name on "_" to recover the library and the field would therefore give the
   * wrong pieces here. The same applies to gradle_retrolambda and httpclient_android. Its ten IDs
   * run from 2131888394 to 2131888403.
   */
  public static final int library_material_tap_target_prompt_author = 2131888394;
  public static final int library_material_tap_target_prompt_authorWebsite = 2131888395;
  public static final int library_material_tap_target_prompt_classPath = 2131888396;
  public static final int library_material_tap_target_prompt_isOpenSource = 2131888397;
  public static final int library_material_tap_target_prompt_libraryDescription = 2131888398;
  public static final int library_material_tap_target_prompt_libraryName = 2131888399;
  public static final int library_material_tap_target_prompt_libraryVersion = 2131888400;
  public static final int library_material_tap_target_prompt_libraryWebsite = 2131888401;
  public static final int library_material_tap_target_prompt_licenseId = 2131888402;
  public static final int library_material_tap_target_prompt_repositoryLink = 2131888403;

  /**
   * materialaboutlibrary starts at 2131888404, one past the last material_tap_target_prompt ID.
   * Its fields continue the same alphabetical order as the blocks above.
   */
  public static final int library_materialaboutlibrary_author = 2131888404;
  public static final int library_materialaboutlibrary_authorWebsite = 2131888405;
  public static final int library_materialaboutlibrary_classPath = 2131888406;
  public static final int library_materialaboutlibrary_isOpenSource = 2131888407;
  public static final int library_materialaboutlibrary_libraryDescription = 2131888408;

}
