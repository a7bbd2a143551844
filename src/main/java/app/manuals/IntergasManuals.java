/*
 * Builds the Intergas label-to-manual list from a folder prefix and three file names. Each call
 * returns a new list, with model names first and gas council numbers after.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/*
 * Intergas
 */
public final class IntergasManuals {
	private static final String I = "intergas/";

	public static final ArrayList<BoilerLink> getManuals(){
		// A capacity of 18 covers 16 direct adds plus the two entries passed to addPairs.
		ArrayList<BoilerLink> intergas = new ArrayList<BoilerLink>(18);
		intergas.add(new BoilerLink("Combi Compact HRE 24/18", I+"1503.pdf"));
		intergas.add(new BoilerLink("Combi Compact HRE 28/24", I+"1503.pdf"));
		intergas.add(new BoilerLink("Combi Compact HRE 36/30", I+"1503.pdf"));
		intergas.add(new BoilerLink("Compact HRE 18 OV", I+"090112.pdf"));
		intergas.add(new BoilerLink("Compact HRE 18 SB", I+"101503.pdf"));
		intergas.add(new BoilerLink("Compact HRE 24 OV", I+"090112.pdf"));
		intergas.add(new BoilerLink("Compact HRE 24 SB", I+"101503.pdf"));
		intergas.add(new BoilerLink("Compact HRE 30 OV", I+"090112.pdf"));
		intergas.add(new BoilerLink("Compact HRE 30 SB", I+"101503.pdf"));
		// The gas council numbers add no new files. The 41 291 series points at "090112.pdf" or
		// "101503.pdf", and the 47 291 series at "1503.pdf".
		intergas.add(new BoilerLink("GC No. 41 291 01", I+"090112.pdf"));
		intergas.add(new BoilerLink("GC No. 41 291 02", I+"090112.pdf"));
		intergas.add(new BoilerLink("GC No. 41 291 03", I+"090112.pdf"));
		intergas.add(new BoilerLink("GC No. 41 291 04", I+"101503.pdf"));
		intergas.add(new BoilerLink("GC No. 41 291 05", I+"101503.pdf"));
		intergas.add(new BoilerLink("GC No. 41 291 06", I+"101503.pdf"));
		intergas.add(new BoilerLink("GC No. 47 291 01", I+"1503.pdf"));
		// appends the last two entries to the list
		ManualRegistry.addPairs("GC No. 47 291 02", I+"1503.pdf", intergas, "GC No. 47 291 03", I+"1503.pdf");
		return intergas;
	}
}
