package app.resources;

/*
 * String resource ids for the bundled library entries shown in the about screen.
 */
public final class LibraryResourceIds {
	/**
	 * Each value is a compile-time constant, so Java copies it into every class that reads it.
	 * Code compiled against an older copy of this class keeps the old number until that code is
	 * rebuilt as well.
	 */
	public static final int library_materialaboutlibrary_libraryName = 2131888409;
	public static final int library_materialaboutlibrary_libraryVersion = 2131888410;
	public static final int library_materialaboutlibrary_libraryWebsite = 2131888411;
	/**
	 * licenseId sorts before owner and repositoryLink, so a group's keys keep the alphabetical
	 * order of their suffixes.
	 */
	public static final int library_materialaboutlibrary_licenseId = 2131888412;
	public static final int library_materialaboutlibrary_owner = 2131888413;
	public static final int library_materialaboutlibrary_repositoryLink = 2131888414;
	/**
	 * A year id appears only in groups that also have an owner id, as in this group and in
	 * materialdialogs, materialdrawer, materialize and others.
	 */
	public static final int library_materialaboutlibrary_year = 2131888415;
	/**
	 * The next library's ids continue straight on from the previous group with no gap: 2131888415
	 * is followed by 2131888416.
	 */
	public static final int library_materialbadgetextview_author = 2131888416;
	public static final int library_materialbadgetextview_authorWebsite = 2131888417;
	public static final int library_materialbadgetextview_classPath = 2131888418;
	public static final int library_materialbadgetextview_isOpenSource = 2131888419;
	public static final int library_materialbadgetextview_libraryDescription = 2131888420;
	public static final int library_materialbadgetextview_libraryName = 2131888421;
	public static final int library_materialbadgetextview_libraryVersion = 2131888422;
	public static final int library_materialbadgetextview_libraryWebsite = 2131888423;
	public static final int library_materialbadgetextview_licenseId = 2131888424;
	public static final int library_materialbadgetextview_repositoryLink = 2131888425;
	/**
	 * The materialdesigndimens group has no classPath id, so its isOpenSource id comes right after
	 * authorWebsite.
	 */
	public static final int library_materialdesigndimens_author = 2131888426;
	public static final int library_materialdesigndimens_authorWebsite = 2131888427;
	public static final int library_materialdesigndimens_isOpenSource = 2131888428;
	public static final int library_materialdesigndimens_libraryDescription = 2131888429;
	public static final int library_materialdesigndimens_libraryName = 2131888430;
	public static final int library_materialdesigndimens_libraryVersion = 2131888431;
	public static final int library_materialdesigndimens_libraryWebsite = 2131888432;
	public static final int library_materialdesigndimens_licenseId = 2131888433;
	public static final int library_materialdesigndimens_repositoryLink = 2131888434;
	/**
	 * The materialdialogs group carries the full key set, including owner and year.
	 */
	public static final int library_materialdialogs_author = 2131888435;
	public static final int library_materialdialogs_authorWebsite = 2131888436;
	public static final int library_materialdialogs_classPath = 2131888437;
	public static final int library_materialdialogs_isOpenSource = 2131888438;
	public static final int library_materialdialogs_libraryDescription = 2131888439;
	public static final int library_materialdialogs_libraryName = 2131888440;
	public static final int library_materialdialogs_libraryVersion = 2131888441;
	public static final int library_materialdialogs_libraryWebsite = 2131888442;
	public static final int library_materialdialogs_licenseId = 2131888443;
	public static final int library_materialdialogs_owner = 2131888444;
	public static final int library_materialdialogs_repositoryLink = 2131888445;
	public static final int library_materialdialogs_year = 2131888446;
	/**
	 * The materialdrawer group has no classPath id, but it does have owner and year.
	 */
	public static final int library_materialdrawer_author = 2131888447;
	public static final int library_materialdrawer_authorWebsite = 2131888448;
	public static final int library_materialdrawer_isOpenSource = 2131888449;
	public static final int library_materialdrawer_libraryDescription = 2131888450;
	public static final int library_materialdrawer_libraryName = 2131888451;
	public static final int library_materialdrawer_libraryVersion = 2131888452;
	public static final int library_materialdrawer_libraryWebsite = 2131888453;
	public static final int library_materialdrawer_licenseId = 2131888454;
	public static final int library_materialdrawer_owner = 2131888455;
	public static final int library_materialdrawer_repositoryLink = 2131888456;
	public static final int library_materialdrawer_year = 2131888457;
	/**
	 * materialdrawerkt is a separate group from materialdrawer and has its own ids. Sharing the
	 * prefix does not make them share values.
	 */
	public static final int library_materialdrawerkt_author = 2131888458;
	public static final int library_materialdrawerkt_authorWebsite = 2131888459;
	public static final int library_materialdrawerkt_classPath = 2131888460;
	public static final int library_materialdrawerkt_isOpenSource = 2131888461;
	public static final int library_materialdrawerkt_libraryDescription = 2131888462;
	public static final int library_materialdrawerkt_libraryName = 2131888463;
	public static final int library_materialdrawerkt_libraryVersion = 2131888464;
	public static final int library_materialdrawerkt_libraryWebsite = 2131888465;
	public static final int library_materialdrawerkt_licenseId = 2131888466;
	public static final int library_materialdrawerkt_owner = 2131888467;
	public static final int library_materialdrawerkt_repositoryLink = 2131888468;
	public static final int library_materialdrawerkt_year = 2131888469;
	public static final int library_materialedittext_author = 2131888470;
	public static final int library_materialedittext_authorWebsite = 2131888471;
	public static final int library_materialedittext_classPath = 2131888472;
	public static final int library_materialedittext_isOpenSource = 2131888473;
	public static final int library_materialedittext_libraryDescription = 2131888474;
	public static final int library_materialedittext_libraryName = 2131888475;
	public static final int library_materialedittext_libraryVersion = 2131888476;
	public static final int library_materialedittext_libraryWebsite = 2131888477;
	public static final int library_materialedittext_licenseId = 2131888478;
	public static final int library_materialedittext_repositoryLink = 2131888479;
	public static final int library_materialicons_author = 2131888480;
	public static final int library_materialicons_authorWebsite = 2131888481;
	public static final int library_materialicons_classPath = 2131888482;
	public static final int library_materialicons_isOpenSource = 2131888483;
	public static final int library_materialicons_libraryDescription = 2131888484;
	public static final int library_materialicons_libraryName = 2131888485;
	public static final int library_materialicons_libraryVersion = 2131888486;
	public static final int library_materialicons_libraryWebsite = 2131888487;
	public static final int library_materialicons_licenseId = 2131888488;
	public static final int library_materialicons_repositoryLink = 2131888489;
	/**
	 * The materialize group has no classPath id but has owner and year.
	 */
	public static final int library_materialize_author = 2131888490;
	public static final int library_materialize_authorWebsite = 2131888491;
	public static final int library_materialize_isOpenSource = 2131888492;
	public static final int library_materialize_libraryDescription = 2131888493;
	public static final int library_materialize_libraryName = 2131888494;
	public static final int library_materialize_libraryVersion = 2131888495;
	public static final int library_materialize_libraryWebsite = 2131888496;
	public static final int library_materialize_licenseId = 2131888497;
	public static final int library_materialize_owner = 2131888498;
	public static final int library_materialize_repositoryLink = 2131888499;
	public static final int library_materialize_year = 2131888500;
	/**
	 * The materialmenu group has all twelve keys, spanning 2131888501 through 2131888512.
	 */
	public static final int library_materialmenu_author = 2131888501;
	public static final int library_materialmenu_authorWebsite = 2131888502;
	public static final int library_materialmenu_classPath = 2131888503;
	public static final int library_materialmenu_isOpenSource = 2131888504;
	public static final int library_materialmenu_libraryDescription = 2131888505;
	public static final int library_materialmenu_libraryName = 2131888506;
	public static final int library_materialmenu_libraryVersion = 2131888507;
	public static final int library_materialmenu_libraryWebsite = 2131888508;
	public static final int library_materialmenu_licenseId = 2131888509;
	public static final int library_materialmenu_owner = 2131888510;
	public static final int library_materialmenu_repositoryLink = 2131888511;
	public static final int library_materialmenu_year = 2131888512;
	public static final int library_materialprogressbar_author = 2131888513;
	public static final int library_materialprogressbar_authorWebsite = 2131888514;
	public static final int library_materialprogressbar_classPath = 2131888515;
	public static final int library_materialprogressbar_isOpenSource = 2131888516;
	public static final int library_materialprogressbar_libraryDescription = 2131888517;
	public static final int library_materialprogressbar_libraryName = 2131888518;
	public static final int library_materialprogressbar_libraryVersion = 2131888519;
	public static final int library_materialprogressbar_libraryWebsite = 2131888520;
	public static final int library_materialprogressbar_licenseId = 2131888521;
	public static final int library_materialprogressbar_repositoryLink = 2131888522;
	public static final int library_materialratingbar_author = 2131888523;
	public static final int library_materialratingbar_authorWebsite = 2131888524;
	public static final int library_materialratingbar_classPath = 2131888525;
	public static final int library_materialratingbar_isOpenSource = 2131888526;
	public static final int library_materialratingbar_libraryDescription = 2131888527;
	public static final int library_materialratingbar_libraryName = 2131888528;
	public static final int library_materialratingbar_libraryVersion = 2131888529;
	public static final int library_materialratingbar_libraryWebsite = 2131888530;
	public static final int library_materialratingbar_licenseId = 2131888531;
	public static final int library_materialratingbar_repositoryLink = 2131888532;
	public static final int library_mixpanelandroid_author = 2131888533;
	public static final int library_mixpanelandroid_authorWebsite = 2131888534;
	public static final int library_mixpanelandroid_classPath = 2131888535;
	public static final int library_mixpanelandroid_isOpenSource = 2131888536;
	public static final int library_mixpanelandroid_libraryDescription = 2131888537;
	public static final int library_mixpanelandroid_libraryName = 2131888538;
	public static final int library_mixpanelandroid_libraryVersion = 2131888539;
	public static final int library_mixpanelandroid_libraryWebsite = 2131888540;
	public static final int library_mixpanelandroid_licenseId = 2131888541;
	public static final int library_mixpanelandroid_repositoryLink = 2131888542;
	/**
	 * The mockito group still has a full id set here. Every group listed gets the same kind of
	 * entries, whatever the library is used for.
	 */
	public static final int library_mockito_author = 2131888543;
	public static final int library_mockito_authorWebsite = 2131888544;
	public static final int library_mockito_classPath = 2131888545;
	public static final int library_mockito_isOpenSource = 2131888546;
	public static final int library_mockito_libraryDescription = 2131888547;
	public static final int library_mockito_libraryName = 2131888548;
	public static final int library_mockito_libraryVersion = 2131888549;
	public static final int library_mockito_libraryWebsite = 2131888550;
	public static final int library_mockito_licenseId = 2131888551;
	public static final int library_mockito_repositoryLink = 2131888552;
	public static final int library_mosby_author = 2131888553;
	public static final int library_mosby_authorWebsite = 2131888554;
	public static final int library_mosby_classPath = 2131888555;
	public static final int library_mosby_isOpenSource = 2131888556;
	public static final int library_mosby_libraryDescription = 2131888557;
	public static final int library_mosby_libraryName = 2131888558;
	public static final int library_mosby_libraryVersion = 2131888559;
	public static final int library_mosby_libraryWebsite = 2131888560;
	public static final int library_mosby_licenseId = 2131888561;
	public static final int library_mosby_repositoryLink = 2131888562;
	public static final int library_moshi_author = 2131888563;
	public static final int library_moshi_authorWebsite = 2131888564;
	public static final int library_moshi_classPath = 2131888565;
	public static final int library_moshi_isOpenSource = 2131888566;
	public static final int library_moshi_libraryDescription = 2131888567;
	public static final int library_moshi_libraryName = 2131888568;
	public static final int library_moshi_libraryVersion = 2131888569;
	public static final int library_moshi_libraryWebsite = 2131888570;
	public static final int library_moshi_licenseId = 2131888571;
	public static final int library_moshi_repositoryLink = 2131888572;
	/**
	 * The mpandroidchart group adds owner and year to the ten common keys, for twelve ids in all.
	 */
	public static final int library_mpandroidchart_author = 2131888573;
	public static final int library_mpandroidchart_authorWebsite = 2131888574;
	public static final int library_mpandroidchart_classPath = 2131888575;
	public static final int library_mpandroidchart_isOpenSource = 2131888576;
	public static final int library_mpandroidchart_libraryDescription = 2131888577;
	public static final int library_mpandroidchart_libraryName = 2131888578;
	public static final int library_mpandroidchart_libraryVersion = 2131888579;
	public static final int library_mpandroidchart_libraryWebsite = 2131888580;
	public static final int library_mpandroidchart_licenseId = 2131888581;
	public static final int library_mpandroidchart_owner = 2131888582;
	public static final int library_mpandroidchart_repositoryLink = 2131888583;
	public static final int library_mpandroidchart_year = 2131888584;
	/**
	 * The multidex group has the full twelve-key set, from 2131888585 to 2131888596.
	 */
	public static final int library_multidex_author = 2131888585;
	public static final int library_multidex_authorWebsite = 2131888586;
	public static final int library_multidex_classPath = 2131888587;
	public static final int library_multidex_isOpenSource = 2131888588;
	public static final int library_multidex_libraryDescription = 2131888589;
	public static final int library_multidex_libraryName = 2131888590;
	public static final int library_multidex_libraryVersion = 2131888591;
	public static final int library_multidex_libraryWebsite = 2131888592;
	public static final int library_multidex_licenseId = 2131888593;
	public static final int library_multidex_owner = 2131888594;
	public static final int library_multidex_repositoryLink = 2131888595;
	public static final int library_multidex_year = 2131888596;
	public static final int library_observablescrollview_author = 2131888597;
	public static final int library_observablescrollview_authorWebsite = 2131888598;
	public static final int library_observablescrollview_classPath = 2131888599;
	public static final int library_observablescrollview_isOpenSource = 2131888600;
	public static final int library_observablescrollview_libraryDescription = 2131888601;
	public static final int library_observablescrollview_libraryName = 2131888602;
	public static final int library_observablescrollview_libraryVersion = 2131888603;
	public static final int library_observablescrollview_libraryWebsite = 2131888604;
	public static final int library_observablescrollview_licenseId = 2131888605;
	public static final int library_observablescrollview_repositoryLink = 2131888606;
	/**
	 * The okio group has owner and year in addition to the ten common keys.
	 */
	public static final int library_okio_author = 2131888607;
	public static final int library_okio_authorWebsite = 2131888608;
	public static final int library_okio_classPath = 2131888609;
	public static final int library_okio_isOpenSource = 2131888610;
	public static final int library_okio_libraryDescription = 2131888611;
	public static final int library_okio_libraryName = 2131888612;
	public static final int library_okio_libraryVersion = 2131888613;
	public static final int library_okio_libraryWebsite = 2131888614;
	public static final int library_okio_licenseId = 2131888615;
	public static final int library_okio_owner = 2131888616;
	public static final int library_okio_repositoryLink = 2131888617;
	public static final int library_okio_year = 2131888618;
	public static final int library_ollie_author = 2131888619;
	public static final int library_ollie_authorWebsite = 2131888620;
	public static final int library_ollie_classPath = 2131888621;
	public static final int library_ollie_isOpenSource = 2131888622;
	public static final int library_ollie_libraryDescription = 2131888623;
	public static final int library_ollie_libraryName = 2131888624;
	public static final int library_ollie_libraryVersion = 2131888625;
	public static final int library_ollie_libraryWebsite = 2131888626;
	public static final int library_ollie_licenseId = 2131888627;
	public static final int library_ollie_repositoryLink = 2131888628;
	public static final int library_parallaxscroll_author = 2131888629;
	public static final int library_parallaxscroll_authorWebsite = 2131888630;
	public static final int library_parallaxscroll_classPath = 2131888631;
	public static final int library_parallaxscroll_isOpenSource = 2131888632;
	public static final int library_parallaxscroll_libraryDescription = 2131888633;
	public static final int library_parallaxscroll_libraryName = 2131888634;
	public static final int library_parallaxscroll_libraryVersion = 2131888635;
	public static final int library_parallaxscroll_libraryWebsite = 2131888636;
	public static final int library_parallaxscroll_licenseId = 2131888637;
	public static final int library_parallaxscroll_repositoryLink = 2131888638;
	/**
	 * The paymill group has no licenseId id, so repositoryLink follows libraryWebsite directly at
	 * 2131888647.
	 */
	public static final int library_paymill_author = 2131888639;
	public static final int library_paymill_authorWebsite = 2131888640;
	public static final int library_paymill_classPath = 2131888641;
	public static final int library_paymill_isOpenSource = 2131888642;
	public static final int library_paymill_libraryDescription = 2131888643;
	public static final int library_paymill_libraryName = 2131888644;
	public static final int library_paymill_libraryVersion = 2131888645;
	public static final int library_paymill_libraryWebsite = 2131888646;
	public static final int library_paymill_repositoryLink = 2131888647;
	/**
	 * The pdfJet group keeps its mixed-case name, so the field is library_pdfJet_*. It also has no
	 * classPath id.
	 */
	public static final int library_pdfJet_author = 2131888648;
	public static final int library_pdfJet_authorWebsite = 2131888649;
	public static final int library_pdfJet_isOpenSource = 2131888650;
	public static final int library_pdfJet_libraryDescription = 2131888651;
	public static final int library_pdfJet_libraryName = 2131888652;
	public static final int library_pdfJet_libraryVersion = 2131888653;
	public static final int library_pdfJet_libraryWebsite = 2131888654;
	public static final int library_pdfJet_licenseId = 2131888655;
	public static final int library_pdfJet_repositoryLink = 2131888656;
	/**
	 * The permissionsdispatcher group has the ten common keys and no owner or year.
	 */
	public static final int library_permissionsdispatcher_author = 2131888657;
	public static final int library_permissionsdispatcher_authorWebsite = 2131888658;
	public static final int library_permissionsdispatcher_classPath = 2131888659;
	public static final int library_permissionsdispatcher_isOpenSource = 2131888660;
	public static final int library_permissionsdispatcher_libraryDescription = 2131888661;
	public static final int library_permissionsdispatcher_libraryName = 2131888662;
	public static final int library_permissionsdispatcher_libraryVersion = 2131888663;
	public static final int library_permissionsdispatcher_libraryWebsite = 2131888664;
	public static final int library_permissionsdispatcher_licenseId = 2131888665;
	public static final int library_permissionsdispatcher_repositoryLink = 2131888666;
	/**
	 * The photoview group includes owner and year, ending at 2131888678.
	 */
	public static final int library_photoview_author = 2131888667;
	public static final int library_photoview_authorWebsite = 2131888668;
	public static final int library_photoview_classPath = 2131888669;
	public static final int library_photoview_isOpenSource = 2131888670;
	public static final int library_photoview_libraryDescription = 2131888671;
	public static final int library_photoview_libraryName = 2131888672;
	public static final int library_photoview_libraryVersion = 2131888673;
	public static final int library_photoview_libraryWebsite = 2131888674;
	public static final int library_photoview_licenseId = 2131888675;
	public static final int library_photoview_owner = 2131888676;
	public static final int library_photoview_repositoryLink = 2131888677;
	public static final int library_photoview_year = 2131888678;
	public static final int library_priorityjobqueue_author = 2131888679;
	public static final int library_priorityjobqueue_authorWebsite = 2131888680;
	public static final int library_priorityjobqueue_classPath = 2131888681;
	public static final int library_priorityjobqueue_isOpenSource = 2131888682;
	public static final int library_priorityjobqueue_libraryDescription = 2131888683;
	public static final int library_priorityjobqueue_libraryName = 2131888684;
	public static final int library_priorityjobqueue_libraryVersion = 2131888685;
	public static final int library_priorityjobqueue_libraryWebsite = 2131888686;
	public static final int library_priorityjobqueue_licenseId = 2131888687;
	public static final int library_priorityjobqueue_repositoryLink = 2131888688;
	/**
	 * The qcircledesigntemplate group has the ten common keys.
	 */
	public static final int library_qcircledesigntemplate_author = 2131888689;
	public static final int library_qcircledesigntemplate_authorWebsite = 2131888690;
	public static final int library_qcircledesigntemplate_classPath = 2131888691;
	public static final int library_qcircledesigntemplate_isOpenSource = 2131888692;
	public static final int library_qcircledesigntemplate_libraryDescription = 2131888693;
	public static final int library_qcircledesigntemplate_libraryName = 2131888694;
	public static final int library_qcircledesigntemplate_libraryVersion = 2131888695;
	public static final int library_qcircledesigntemplate_libraryWebsite = 2131888696;
	public static final int library_qcircledesigntemplate_licenseId = 2131888697;
	public static final int library_qcircledesigntemplate_repositoryLink = 2131888698;
	/**
	 * The qslide group has neither a classPath nor a repositoryLink id. Its last id is licenseId
	 * at 2131888706.
	 */
	public static final int library_qslide_author = 2131888699;
	public static final int library_qslide_authorWebsite = 2131888700;
	public static final int library_qslide_isOpenSource = 2131888701;
	public static final int library_qslide_libraryDescription = 2131888702;
	public static final int library_qslide_libraryName = 2131888703;
	public static final int library_qslide_libraryVersion = 2131888704;
	public static final int library_qslide_libraryWebsite = 2131888705;
	public static final int library_qslide_licenseId = 2131888706;
	/**
	 * The reactivenetwork group includes owner and year.
	 */
	public static final int library_reactivenetwork_author = 2131888707;
	public static final int library_reactivenetwork_authorWebsite = 2131888708;
	public static final int library_reactivenetwork_classPath = 2131888709;
	public static final int library_reactivenetwork_isOpenSource = 2131888710;
	public static final int library_reactivenetwork_libraryDescription = 2131888711;
	public static final int library_reactivenetwork_libraryName = 2131888712;
	public static final int library_reactivenetwork_libraryVersion = 2131888713;
	public static final int library_reactivenetwork_libraryWebsite = 2131888714;
	public static final int library_reactivenetwork_licenseId = 2131888715;
	public static final int library_reactivenetwork_owner = 2131888716;
	public static final int library_reactivenetwork_repositoryLink = 2131888717;
	public static final int library_reactivenetwork_year = 2131888718;
	/**
	 * The rebound group has the ten common keys and no owner or year.
	 */
	public static final int library_rebound_author = 2131888719;
	public static final int library_rebound_authorWebsite = 2131888720;
	public static final int library_rebound_classPath = 2131888721;
	public static final int library_rebound_isOpenSource = 2131888722;
	public static final int library_rebound_libraryDescription = 2131888723;
	public static final int library_rebound_libraryName = 2131888724;
	public static final int library_rebound_libraryVersion = 2131888725;
	public static final int library_rebound_libraryWebsite = 2131888726;
	public static final int library_rebound_licenseId = 2131888727;
	public static final int library_rebound_repositoryLink = 2131888728;
	/**
	 * recyclerview_v7 keeps the underscore from its name. Code that splits a field name on
	 * underscores to find the library part must allow for that extra underscore.
	 */
	public static final int library_recyclerview_v7_author = 2131888729;
	public static final int library_recyclerview_v7_authorWebsite = 2131888730;
	public static final int library_recyclerview_v7_classPath = 2131888731;
	public static final int library_recyclerview_v7_isOpenSource = 2131888732;
	public static final int library_recyclerview_v7_libraryDescription = 2131888733;
	public static final int library_recyclerview_v7_libraryName = 2131888734;
	public static final int library_recyclerview_v7_libraryVersion = 2131888735;
	/**
	 * This is the highest id in the class, 2131888736. It follows recyclerview_v7_libraryVersion
	 * by one, like every other step.
	 */
	public static final int library_recyclerview_v7_libraryWebsite = 2131888736;
}
