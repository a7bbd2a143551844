/*
 * Builds the Keston list that pairs model names and gas council numbers with manual paths under
 * one folder prefix. Each call returns a new list: model names in alphabetical order, then gas
 * council numbers in ascending order. The final two entries are handed to the registry helper.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/*
 * Keston
 */
public final class KestonManuals {
	/**
	 * Prefix joined to every file name. "keston/" + "Q37.pdf" gives "keston/Q37.pdf".
	 */
	private static final String K = "keston/";
	public static final ArrayList<BoilerLink> getManuals(){
		// A capacity of 34 covers 32 direct adds plus the two entries from addPairs.
		ArrayList<BoilerLink> keston = new ArrayList<BoilerLink>(34);
		keston.add(new BoilerLink("30C", K + "keston_30c_instruction_guide.pdf"));
		keston.add(new BoilerLink("C110", K + "C90_C110_manual_2010.pdf"));
		keston.add(new BoilerLink("C36 combi", K + "C36-Combi.pdf"));
		keston.add(new BoilerLink("C36P combi", K + "C36-Combi.pdf"));
		// C40P, C45, C55, C55P and gas council numbers 41 930 08, 09, 10 and 25 all share this one
		// manual file.
		keston.add(new BoilerLink("C40P", K + "C45_40P_55_Manual_WD536_1_2010.pdf"));
		keston.add(new BoilerLink("C45", K + "C45_40P_55_Manual_WD536_1_2010.pdf"));
		keston.add(new BoilerLink("C55", K + "C45_40P_55_Manual_WD536_1_2010.pdf"));
		keston.add(new BoilerLink("C55P", K + "C45_40P_55_Manual_WD536_1_2010.pdf"));
		keston.add(new BoilerLink("C90", K + "C90_C110_manual_2010.pdf"));
		keston.add(new BoilerLink("Celsius 25", K + "c25-boiler-manual.pdf"));
		keston.add(new BoilerLink("K130", K + "Keston-k130m-GC-41-930-05-ISM.pdf"));
		keston.add(new BoilerLink("Qudos 28H", K + "Q28h.pdf"));
		keston.add(new BoilerLink("Qudos 28HP", K + "Q28h.pdf"));
		keston.add(new BoilerLink("Qudos 28S", K + "Q28h.pdf"));
		keston.add(new BoilerLink("Qudos 28SP", K + "Q28h.pdf"));
		keston.add(new BoilerLink("Qudos 37", K + "Q37.pdf"));
		keston.add(new BoilerLink("Qudos 37P", K + "Q37.pdf"));
		keston.add(new BoilerLink("Thermomatic RSM 20 FB combi", K + "RSM20-FB.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 05", K + "Keston-k130m-GC-41-930-05-ISM.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 06", K + "c25-boiler-manual.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 08", K + "C45_40P_55_Manual_WD536_1_2010.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 09", K + "C45_40P_55_Manual_WD536_1_2010.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 10", K + "C45_40P_55_Manual_WD536_1_2010.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 17", K + "Q28h.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 18", K + "Q28h.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 19", K + "Q28h.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 20", K + "Q28h.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 23", K + "Q37.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 24", K + "Q37.pdf"));
		keston.add(new BoilerLink("GC No. 41 930 25", K + "C45_40P_55_Manual_WD536_1_2010.pdf"));
		// This number belongs to neither the 41 930 nor the 47 930 series, but it sits here by
		// ascending order and maps to the same file as the Thermomatic RSM 20 FB combi entry.
		keston.add(new BoilerLink("GC No. 47 751 01", K + "RSM20-FB.pdf"));
		keston.add(new BoilerLink("GC No. 47 930 01", K + "C36-Combi.pdf"));
		// appends the last two entries to the list
		ManualRegistry.addPairs("GC No. 47 930 02", K + "C36-Combi.pdf", keston, "GC No. 47 930 03", K + "keston_30c_instruction_guide.pdf");
		return keston;
	}
}
