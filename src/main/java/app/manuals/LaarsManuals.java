/*
 * Builds the Laars list of labels paired with manual paths. Unlike the other lists here, it has no
 * gas council numbers, and its labels also cover controls, flues and water heaters. Each call
 * returns a new list, with entries in character order of label and the single water heater entry
 * added last through the registry helper.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/*
 * Laars
 */

public final class LaarsManuals {
	/**
	 * Prefix joined to most file names below. "laars/" + "7.pdf" gives "laars/7.pdf".
	 */
	private static final String L = "laars/";

	public static final ArrayList<BoilerLink> getManuals(){
		// A capacity of 39 is 38 direct adds plus the 1 from addPair.
		ArrayList<BoilerLink> laars = new ArrayList<BoilerLink>(39);
		//General
		laars.add(new BoilerLink("Addendum to Mighty Therm 2 manual", L+"5.pdf"));
		laars.add(new BoilerLink("Combi Heat LCH 504T", L+"23.pdf"));
		// This path is written in full under another folder rather than built from L, so changing
		// L does not move it.
		laars.add(new BoilerLink("Combi Heat TTW", "biasi/24.pdf"));
		laars.add(new BoilerLink("Condensing + Non-condensing Boiler Controls :-", L+"20.pdf"));
		laars.add(new BoilerLink("Endurance", L+"4.pdf"));
		laars.add(new BoilerLink("Endurance EBP, EDP and EDN", L+"187B-NH.pdf"));
		laars.add(new BoilerLink("Everhot Flue System", L+"28.pdf"));
		laars.add(new BoilerLink("Everhot IGE-199R + IGE 199C", L+"26.pdf"));
		laars.add(new BoilerLink("Everhot IGI-180R + IGI 180C", L+"25.pdf"));
		// Heat Exchanger Replacement, Hydronic Boilers, Pool Heaters and Volume Water all map to
		// "laars/15.pdf".
		laars.add(new BoilerLink("Heat Exchanger Replacement:-", L+"15.pdf"));
		laars.add(new BoilerLink("Hydronic Boilers", L+"15.pdf"));
		laars.add(new BoilerLink("Indirect Fired Water Heater", L+"27.pdf"));
		laars.add(new BoilerLink("Lars Combi Heat LCH 75T", L+"23.pdf"));
		laars.add(new BoilerLink("M4-CNC M4 Ext", L+"20.pdf"));
		laars.add(new BoilerLink("MC Extension Box", L+"18.pdf"));
		laars.add(new BoilerLink("Mascot 11 Combination Boiler LMC 125 MBTU/A", L+"6.pdf"));
		laars.add(new BoilerLink("Mascot 11 Modulating Boiler LMH 125 MBTU/A", L+"6.pdf"));
		laars.add(new BoilerLink("Mighty Stack TL00-199", L+"12.pdf"));
		laars.add(new BoilerLink("Mighty Stack TL80-199", L+"11.pdf"));
		laars.add(new BoilerLink("Mighty Therm 2 Hydronic Boiler MT2H", L+"7.pdf"));
		laars.add(new BoilerLink("Mighty Therm AP 2000-5000", L+"14.pdf"));
		laars.add(new BoilerLink("Mighty Therm HH + PH 175-400", L+"29.pdf"));
		// Labels that differ only by the word "size" point to different files. "Mighty Therm HH +
		// PH 175-400" gives "laars/29.pdf", while this label gives "laars/2.pdf".
		laars.add(new BoilerLink("Mighty Therm HH + PH size 175-400", L+"2.pdf"));
		laars.add(new BoilerLink("Mighty Therm HH + PH size 500-1825", L+"1.pdf"));
		laars.add(new BoilerLink("Mighty Therm HH 2000-5000", L+"30.pdf"));
		laars.add(new BoilerLink("Mighty Therm HH size 2000-5000", L+"3.pdf"));
		laars.add(new BoilerLink("Mighty Therm Pool Heating Boiler AP 500-1825", L+"13.pdf"));
		laars.add(new BoilerLink("Mighty Therm VW + PW 175-400", L+"9.pdf"));
		laars.add(new BoilerLink("Mighty Therm VW 2000-5000", L+"10.pdf"));
		laars.add(new BoilerLink("Mighty Therm Volume Water Heater", L+"8.pdf"));
		laars.add(new BoilerLink("Mighty Venter Power Cent System", L+"20.pdf"));
		laars.add(new BoilerLink("Models MV2, MV3, MV4, MV5 500-1825", L+"21.pdf"));
		laars.add(new BoilerLink("Models VW, PW and IW 500-1825", L+"8.pdf"));
		laars.add(new BoilerLink("Modulating Controls M4 + M4 Ext", L+"19.pdf"));
		laars.add(new BoilerLink("Modulating Controls MC4 + MC4 BAC", L+"17.pdf"));
		laars.add(new BoilerLink("Pool Heaters 175,000-5000,000", L+"15.pdf"));
		laars.add(new BoilerLink("Venter MV1, MV2 175-400", L+"16.pdf"));
		laars.add(new BoilerLink("Volume Water", L+"15.pdf"));
		//Water Heaters
		ManualRegistry.addPair("Water Heater MT2V size 200,300,400", L+"7.pdf", laars);
		return laars;
	}

}
