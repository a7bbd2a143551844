package app.resources;

// String resource identifiers for the bundled library descriptions.
public final class LibraryResourceIds {
    // application specific strings
    public static final int library_NineOldAndroids_owner = 2131887120;
    /**
     * Every value here is a compile-time constant, so Java copies it into each class that reads
     * it. After a value changes, those classes must be recompiled, or they keep looking up the old
     * id.
     */
    public static final int library_NineOldAndroids_repositoryLink = 2131887121;

    /**
     * Each id is exactly one above the one before it, with no gaps across the whole class. A value
     * edited by hand can collide with a neighbour, and a lookup would then return another
     * library's string.
     */
    public static final int library_NineOldAndroids_year = 2131887122;
    /**
     * Constants are ordered by name with uppercase before lowercase, as in plain character-code
     * order. That is why OkHttp through WilliamChart come before acra and the android-prefixed
     * groups.
     */
    public static final int library_OkHttp_author = 2131887123;
    public static final int library_OkHttp_classPath = 2131887124;
    /**
     * The isOpenSource entry is still a string id, not a boolean. Any reader must resolve it as
     * text and interpret it there.
     */
    public static final int library_OkHttp_isOpenSource = 2131887125;
    public static final int library_OkHttp_libraryDescription = 2131887126;
    public static final int library_OkHttp_libraryName = 2131887127;
    public static final int library_OkHttp_libraryVersion = 2131887128;
    public static final int library_OkHttp_libraryWebsite = 2131887129;
    public static final int library_OkHttp_licenseId = 2131887130;
    public static final int library_OkHttp_owner = 2131887131;
    public static final int library_OkHttp_repositoryLink = 2131887132;

    /**
     * A library's group may omit authorWebsite, classPath, owner, year or libraryVersion. Code
     * that builds a field name from the library name and a suffix must handle a field that does
     * not exist instead of assuming all groups have the same set.
     */
    public static final int library_OkHttp_year = 2131887133;
    public static final int library_Otto_author = 2131887134;
    public static final int library_Otto_authorWebsite = 2131887135;
    public static final int library_Otto_classPath = 2131887136;
    public static final int library_Otto_isOpenSource = 2131887137;
    public static final int library_Otto_libraryDescription = 2131887138;
    public static final int library_Otto_libraryName = 2131887139;
    public static final int library_Otto_libraryVersion = 2131887140;
    public static final int library_Otto_libraryWebsite = 2131887141;
    public static final int library_Otto_licenseId = 2131887142;
    public static final int library_Otto_owner = 2131887143;
    public static final int library_Otto_repositoryLink = 2131887144;
    public static final int library_Otto_year = 2131887145;
    public static final int library_PagerSlidingTabStrip_author = 2131887146;
    public static final int library_PagerSlidingTabStrip_classPath = 2131887147;
    public static final int library_PagerSlidingTabStrip_isOpenSource = 2131887148;
    public static final int library_PagerSlidingTabStrip_libraryDescription = 2131887149;
    public static final int library_PagerSlidingTabStrip_libraryName = 2131887150;
    public static final int library_PagerSlidingTabStrip_libraryVersion = 2131887151;
    public static final int library_PagerSlidingTabStrip_libraryWebsite = 2131887152;
    public static final int library_PagerSlidingTabStrip_licenseId = 2131887153;
    public static final int library_PagerSlidingTabStrip_owner = 2131887154;
    public static final int library_PagerSlidingTabStrip_repositoryLink = 2131887155;
    public static final int library_PagerSlidingTabStrip_year = 2131887156;
    /**
     * Paper has no classPath, owner or year. Any lookup that detects a library by its classPath
     * can never match this group.
     */
    public static final int library_Paper_author = 2131887157;
    public static final int library_Paper_authorWebsite = 2131887158;
    public static final int library_Paper_isOpenSource = 2131887159;
    public static final int library_Paper_libraryDescription = 2131887160;
    public static final int library_Paper_libraryName = 2131887161;
    public static final int library_Paper_libraryVersion = 2131887162;
    public static final int library_Paper_libraryWebsite = 2131887163;
    public static final int library_Paper_licenseId = 2131887164;
    public static final int library_Paper_repositoryLink = 2131887165;
    /**
     * Paralloid has owner and year but no authorWebsite. Checking the owner field does not show
     * whether a website entry exists.
     */
    public static final int library_Paralloid_author = 2131887166;
    public static final int library_Paralloid_classPath = 2131887167;
    public static final int library_Paralloid_isOpenSource = 2131887168;
    public static final int library_Paralloid_libraryDescription = 2131887169;
    public static final int library_Paralloid_libraryName = 2131887170;
    public static final int library_Paralloid_libraryVersion = 2131887171;
    public static final int library_Paralloid_libraryWebsite = 2131887172;
    public static final int library_Paralloid_licenseId = 2131887173;
    public static final int library_Paralloid_owner = 2131887174;
    public static final int library_Paralloid_repositoryLink = 2131887175;
    public static final int library_Paralloid_year = 2131887176;
    public static final int library_Picasso_author = 2131887177;
    public static final int library_Picasso_classPath = 2131887178;
    public static final int library_Picasso_isOpenSource = 2131887179;
    public static final int library_Picasso_libraryDescription = 2131887180;
    public static final int library_Picasso_libraryName = 2131887181;
    public static final int library_Picasso_libraryVersion = 2131887182;
    public static final int library_Picasso_libraryWebsite = 2131887183;
    public static final int library_Picasso_licenseId = 2131887184;
    public static final int library_Picasso_owner = 2131887185;
    public static final int library_Picasso_repositoryLink = 2131887186;
    public static final int library_Picasso_year = 2131887187;
    /**
     * ProcessPhoenix has authorWebsite but no owner or year. Owner and year are not tied to the
     * other optional fields.
     */
    public static final int library_ProcessPhoenix_author = 2131887188;
    public static final int library_ProcessPhoenix_authorWebsite = 2131887189;
    public static final int library_ProcessPhoenix_classPath = 2131887190;
    public static final int library_ProcessPhoenix_isOpenSource = 2131887191;
    public static final int library_ProcessPhoenix_libraryDescription = 2131887192;
    public static final int library_ProcessPhoenix_libraryName = 2131887193;
    public static final int library_ProcessPhoenix_libraryVersion = 2131887194;
    public static final int library_ProcessPhoenix_libraryWebsite = 2131887195;
    public static final int library_ProcessPhoenix_licenseId = 2131887196;
    public static final int library_ProcessPhoenix_repositoryLink = 2131887197;
    /**
     * QuickReturn, like Paper, has no classPath.
     */
    public static final int library_QuickReturn_author = 2131887198;
    public static final int library_QuickReturn_authorWebsite = 2131887199;
    public static final int library_QuickReturn_isOpenSource = 2131887200;
    public static final int library_QuickReturn_libraryDescription = 2131887201;
    public static final int library_QuickReturn_libraryName = 2131887202;
    public static final int library_QuickReturn_libraryVersion = 2131887203;
    public static final int library_QuickReturn_libraryWebsite = 2131887204;
    public static final int library_QuickReturn_licenseId = 2131887205;
    public static final int library_QuickReturn_repositoryLink = 2131887206;
    public static final int library_RealmRecyclerView_author = 2131887207;
    public static final int library_RealmRecyclerView_authorWebsite = 2131887208;
    public static final int library_RealmRecyclerView_classPath = 2131887209;
    public static final int library_RealmRecyclerView_isOpenSource = 2131887210;
    public static final int library_RealmRecyclerView_libraryDescription = 2131887211;
    public static final int library_RealmRecyclerView_libraryName = 2131887212;
    public static final int library_RealmRecyclerView_libraryVersion = 2131887213;
    public static final int library_RealmRecyclerView_libraryWebsite = 2131887214;
    public static final int library_RealmRecyclerView_licenseId = 2131887215;
    public static final int library_RealmRecyclerView_repositoryLink = 2131887216;
    public static final int library_RealmSearchView_author = 2131887217;
    public static final int library_RealmSearchView_authorWebsite = 2131887218;
    public static final int library_RealmSearchView_classPath = 2131887219;
    public static final int library_RealmSearchView_isOpenSource = 2131887220;
    public static final int library_RealmSearchView_libraryDescription = 2131887221;
    public static final int library_RealmSearchView_libraryName = 2131887222;
    public static final int library_RealmSearchView_libraryVersion = 2131887223;
    public static final int library_RealmSearchView_libraryWebsite = 2131887224;
    public static final int library_RealmSearchView_licenseId = 2131887225;
    public static final int library_RealmSearchView_repositoryLink = 2131887226;
    /**
     * Realm's group comes after RealmRecyclerView and RealmSearchView. An underscore sorts after
     * the uppercase letters that follow "Realm" in the other two names.
     */
    public static final int library_Realm_author = 2131887227;
    public static final int library_Realm_authorWebsite = 2131887228;
    public static final int library_Realm_classPath = 2131887229;
    public static final int library_Realm_isOpenSource = 2131887230;
    public static final int library_Realm_libraryDescription = 2131887231;
    public static final int library_Realm_libraryName = 2131887232;
    public static final int library_Realm_libraryVersion = 2131887233;
    public static final int library_Realm_libraryWebsite = 2131887234;
    public static final int library_Realm_licenseId = 2131887235;
    public static final int library_Realm_repositoryLink = 2131887236;
    public static final int library_RecyclerRenderers_author = 2131887237;
    public static final int library_RecyclerRenderers_authorWebsite = 2131887238;
    public static final int library_RecyclerRenderers_classPath = 2131887239;
    public static final int library_RecyclerRenderers_isOpenSource = 2131887240;
    public static final int library_RecyclerRenderers_libraryDescription = 2131887241;
    public static final int library_RecyclerRenderers_libraryName = 2131887242;
    public static final int library_RecyclerRenderers_libraryVersion = 2131887243;
    public static final int library_RecyclerRenderers_libraryWebsite = 2131887244;
    public static final int library_RecyclerRenderers_licenseId = 2131887245;
    public static final int library_RecyclerRenderers_repositoryLink = 2131887246;
    public static final int library_Retrofit_author = 2131887247;
    public static final int library_Retrofit_classPath = 2131887248;
    public static final int library_Retrofit_isOpenSource = 2131887249;
    public static final int library_Retrofit_libraryDescription = 2131887250;
    public static final int library_Retrofit_libraryName = 2131887251;
    public static final int library_Retrofit_libraryVersion = 2131887252;
    public static final int library_Retrofit_libraryWebsite = 2131887253;
    public static final int library_Retrofit_licenseId = 2131887254;
    public static final int library_Retrofit_owner = 2131887255;
    public static final int library_Retrofit_repositoryLink = 2131887256;
    public static final int library_Retrofit_year = 2131887257;
    public static final int library_RxBinding_author = 2131887258;
    public static final int library_RxBinding_classPath = 2131887259;
    public static final int library_RxBinding_isOpenSource = 2131887260;
    public static final int library_RxBinding_libraryDescription = 2131887261;
    public static final int library_RxBinding_libraryName = 2131887262;
    public static final int library_RxBinding_libraryVersion = 2131887263;
    public static final int library_RxBinding_libraryWebsite = 2131887264;
    public static final int library_RxBinding_licenseId = 2131887265;
    public static final int library_RxBinding_owner = 2131887266;
    public static final int library_RxBinding_repositoryLink = 2131887267;
    public static final int library_RxBinding_year = 2131887268;
    public static final int library_ShowcaseView_author = 2131887269;
    public static final int library_ShowcaseView_authorWebsite = 2131887270;
    public static final int library_ShowcaseView_classPath = 2131887271;
    public static final int library_ShowcaseView_isOpenSource = 2131887272;
    public static final int library_ShowcaseView_libraryDescription = 2131887273;
    public static final int library_ShowcaseView_libraryName = 2131887274;
    public static final int library_ShowcaseView_libraryVersion = 2131887275;
    public static final int library_ShowcaseView_libraryWebsite = 2131887276;
    public static final int library_ShowcaseView_licenseId = 2131887277;
    public static final int library_ShowcaseView_owner = 2131887278;
    public static final int library_ShowcaseView_repositoryLink = 2131887279;
    public static final int library_ShowcaseView_year = 2131887280;
    public static final int library_SuperRecyclerView_author = 2131887281;
    public static final int library_SuperRecyclerView_authorWebsite = 2131887282;
    public static final int library_SuperRecyclerView_classPath = 2131887283;
    public static final int library_SuperRecyclerView_isOpenSource = 2131887284;
    public static final int library_SuperRecyclerView_libraryDescription = 2131887285;
    public static final int library_SuperRecyclerView_libraryName = 2131887286;
    public static final int library_SuperRecyclerView_libraryVersion = 2131887287;
    public static final int library_SuperRecyclerView_libraryWebsite = 2131887288;
    public static final int library_SuperRecyclerView_licenseId = 2131887289;
    public static final int library_SuperRecyclerView_repositoryLink = 2131887290;
    /**
     * SupportLibrary is the only group here without libraryVersion. A version lookup for it finds
     * no field.
     */
    public static final int library_SupportLibrary_author = 2131887291;
    public static final int library_SupportLibrary_authorWebsite = 2131887292;
    public static final int library_SupportLibrary_isOpenSource = 2131887293;
    public static final int library_SupportLibrary_libraryDescription = 2131887294;
    public static final int library_SupportLibrary_libraryName = 2131887295;
    public static final int library_SupportLibrary_libraryWebsite = 2131887296;
    public static final int library_SupportLibrary_licenseId = 2131887297;
    public static final int library_SupportLibrary_owner = 2131887298;
    public static final int library_SupportLibrary_repositoryLink = 2131887299;
    public static final int library_SupportLibrary_year = 2131887300;
    public static final int library_Timber_author = 2131887301;
    public static final int library_Timber_classPath = 2131887302;
    public static final int library_Timber_isOpenSource = 2131887303;
    public static final int library_Timber_libraryDescription = 2131887304;
    public static final int library_Timber_libraryName = 2131887305;
    public static final int library_Timber_libraryVersion = 2131887306;
    public static final int library_Timber_libraryWebsite = 2131887307;
    public static final int library_Timber_licenseId = 2131887308;
    public static final int library_Timber_owner = 2131887309;
    public static final int library_Timber_repositoryLink = 2131887310;
    public static final int library_Timber_year = 2131887311;
    public static final int library_Unsplash_author = 2131887312;
    public static final int library_Unsplash_classPath = 2131887313;
    public static final int library_Unsplash_isOpenSource = 2131887314;
    public static final int library_Unsplash_libraryDescription = 2131887315;
    public static final int library_Unsplash_libraryName = 2131887316;
    public static final int library_Unsplash_libraryVersion = 2131887317;
    public static final int library_Unsplash_libraryWebsite = 2131887318;
    public static final int library_Unsplash_licenseId = 2131887319;
    public static final int library_Unsplash_owner = 2131887320;
    public static final int library_Unsplash_repositoryLink = 2131887321;
    public static final int library_Unsplash_year = 2131887322;
    /**
     * WilliamChart has no classPath, owner or year.
     */
    public static final int library_WilliamChart_author = 2131887323;
    public static final int library_WilliamChart_authorWebsite = 2131887324;
    public static final int library_WilliamChart_isOpenSource = 2131887325;
    public static final int library_WilliamChart_libraryDescription = 2131887326;
    public static final int library_WilliamChart_libraryName = 2131887327;
    public static final int library_WilliamChart_libraryVersion = 2131887328;
    public static final int library_WilliamChart_libraryWebsite = 2131887329;
    public static final int library_WilliamChart_licenseId = 2131887330;
    public static final int library_WilliamChart_repositoryLink = 2131887331;
    /**
     * Lowercase library names start here. Lowercase letters sort after every uppercase one, so
     * they follow the capitalised groups.
     */
    public static final int library_acra_author = 2131887332;
    public static final int library_acra_authorWebsite = 2131887333;
    public static final int library_acra_classPath = 2131887334;
    public static final int library_acra_isOpenSource = 2131887335;
    public static final int library_acra_libraryDescription = 2131887336;
    public static final int library_acra_libraryName = 2131887337;
    public static final int library_acra_libraryVersion = 2131887338;
    public static final int library_acra_libraryWebsite = 2131887339;
    public static final int library_acra_licenseId = 2131887340;
    public static final int library_acra_repositoryLink = 2131887341;
    /**
     * The prefix is used as it stands. The library part of each name must match the key used when
     * the field name is built, including its case.
     */
    public static final int library_ahbottomnavigation_author = 2131887342;
    public static final int library_ahbottomnavigation_authorWebsite = 2131887343;
    public static final int library_ahbottomnavigation_classPath = 2131887344;
    public static final int library_ahbottomnavigation_isOpenSource = 2131887345;
    public static final int library_ahbottomnavigation_libraryDescription = 2131887346;
    public static final int library_ahbottomnavigation_libraryName = 2131887347;
    public static final int library_ahbottomnavigation_libraryVersion = 2131887348;
    public static final int library_ahbottomnavigation_libraryWebsite = 2131887349;
    public static final int library_ahbottomnavigation_licenseId = 2131887350;
    public static final int library_ahbottomnavigation_repositoryLink = 2131887351;
    public static final int library_alexei_author = 2131887352;
    public static final int library_alexei_authorWebsite = 2131887353;
    public static final int library_alexei_classPath = 2131887354;
    public static final int library_alexei_isOpenSource = 2131887355;
    public static final int library_alexei_libraryDescription = 2131887356;
    public static final int library_alexei_libraryName = 2131887357;
    public static final int library_alexei_libraryVersion = 2131887358;
    public static final int library_alexei_libraryWebsite = 2131887359;
    public static final int library_alexei_licenseId = 2131887360;
    public static final int library_alexei_repositoryLink = 2131887361;
    public static final int library_amulyakharetextdrawable_author = 2131887362;
    public static final int library_amulyakharetextdrawable_authorWebsite = 2131887363;
    public static final int library_amulyakharetextdrawable_classPath = 2131887364;
    public static final int library_amulyakharetextdrawable_isOpenSource = 2131887365;
    public static final int library_amulyakharetextdrawable_libraryDescription = 2131887366;
    public static final int library_amulyakharetextdrawable_libraryName = 2131887367;
    public static final int library_amulyakharetextdrawable_libraryVersion = 2131887368;
    public static final int library_amulyakharetextdrawable_libraryWebsite = 2131887369;
    public static final int library_amulyakharetextdrawable_licenseId = 2131887370;
    public static final int library_amulyakharetextdrawable_repositoryLink = 2131887371;
    /**
     * Some names use camel case after an "android" prefix. Others, further down, separate words
     * with underscores. The key must match exactly, so the two forms are not interchangeable.
     */
    public static final int library_androidBetterpickers_author = 2131887372;
    public static final int library_androidBetterpickers_authorWebsite = 2131887373;
    public static final int library_androidBetterpickers_classPath = 2131887374;
    public static final int library_androidBetterpickers_isOpenSource = 2131887375;
    public static final int library_androidBetterpickers_libraryDescription = 2131887376;
    public static final int library_androidBetterpickers_libraryName = 2131887377;
    public static final int library_androidBetterpickers_libraryVersion = 2131887378;
    public static final int library_androidBetterpickers_libraryWebsite = 2131887379;
    public static final int library_androidBetterpickers_licenseId = 2131887380;
    public static final int library_androidBetterpickers_owner = 2131887381;
    public static final int library_androidBetterpickers_repositoryLink = 2131887382;
    public static final int library_androidBetterpickers_year = 2131887383;
    public static final int library_androidIconify_author = 2131887384;
    public static final int library_androidIconify_authorWebsite = 2131887385;
    public static final int library_androidIconify_classPath = 2131887386;
    public static final int library_androidIconify_isOpenSource = 2131887387;
    public static final int library_androidIconify_libraryDescription = 2131887388;
    public static final int library_androidIconify_libraryName = 2131887389;
    public static final int library_androidIconify_libraryVersion = 2131887390;
    public static final int library_androidIconify_libraryWebsite = 2131887391;
    public static final int library_androidIconify_licenseId = 2131887392;
    public static final int library_androidIconify_owner = 2131887393;
    public static final int library_androidIconify_repositoryLink = 2131887394;
    public static final int library_androidIconify_year = 2131887395;
    public static final int library_androidStyledDialogs_author = 2131887396;
    public static final int library_androidStyledDialogs_authorWebsite = 2131887397;
    public static final int library_androidStyledDialogs_classPath = 2131887398;
    public static final int library_androidStyledDialogs_isOpenSource = 2131887399;
    public static final int library_androidStyledDialogs_libraryDescription = 2131887400;
    public static final int library_androidStyledDialogs_libraryName = 2131887401;
    public static final int library_androidStyledDialogs_libraryVersion = 2131887402;
    public static final int library_androidStyledDialogs_libraryWebsite = 2131887403;
    public static final int library_androidStyledDialogs_licenseId = 2131887404;
    public static final int library_androidStyledDialogs_owner = 2131887405;
    public static final int library_androidStyledDialogs_repositoryLink = 2131887406;
    public static final int library_androidStyledDialogs_year = 2131887407;
    /**
     * These groups use underscores inside the library name. Splitting a field name at the first or
     * last underscore does not give the library name. Only the known suffixes, such as author or
     * licenseId, mark the boundary.
     */
    public static final int library_android_advancedrecyclerview_author = 2131887408;
    public static final int library_android_advancedrecyclerview_authorWebsite = 2131887409;
    public static final int library_android_advancedrecyclerview_classPath = 2131887410;
    public static final int library_android_advancedrecyclerview_isOpenSource = 2131887411;
    public static final int library_android_advancedrecyclerview_libraryDescription = 2131887412;
    public static final int library_android_advancedrecyclerview_libraryName = 2131887413;
    public static final int library_android_advancedrecyclerview_libraryVersion = 2131887414;
    public static final int library_android_advancedrecyclerview_libraryWebsite = 2131887415;
    public static final int library_android_advancedrecyclerview_licenseId = 2131887416;
    public static final int library_android_advancedrecyclerview_repositoryLink = 2131887417;
    /**
     * This group ends one field before the next group begins. The shared run of ids means a field
     * added anywhere changes every id after it.
     */
    public static final int library_android_floating_action_button_author = 2131887418;
    public static final int library_android_floating_action_button_authorWebsite = 2131887419;
    public static final int library_android_floating_action_button_classPath = 2131887420;
    public static final int library_android_floating_action_button_isOpenSource = 2131887421;
    public static final int library_android_floating_action_button_libraryDescription = 2131887422;
    public static final int library_android_floating_action_button_libraryName = 2131887423;
    public static final int library_android_floating_action_button_libraryVersion = 2131887424;
    public static final int library_android_floating_action_button_libraryWebsite = 2131887425;
    public static final int library_android_floating_action_button_licenseId = 2131887426;
    public static final int library_android_floating_action_button_repositoryLink = 2131887427;
    /**
     * android_gif_drawable is the last group. Its repositoryLink holds the highest id in the
     * class.
     */
    public static final int library_android_gif_drawable_author = 2131887428;
    public static final int library_android_gif_drawable_authorWebsite = 2131887429;
    public static final int library_android_gif_drawable_classPath = 2131887430;
    public static final int library_android_gif_drawable_isOpenSource = 2131887431;
    public static final int library_android_gif_drawable_libraryDescription = 2131887432;
    public static final int library_android_gif_drawable_libraryName = 2131887433;
    public static final int library_android_gif_drawable_libraryVersion = 2131887434;
    public static final int library_android_gif_drawable_libraryWebsite = 2131887435;
    public static final int library_android_gif_drawable_licenseId = 2131887436;
    public static final int library_android_gif_drawable_repositoryLink = 2131887437;
}
