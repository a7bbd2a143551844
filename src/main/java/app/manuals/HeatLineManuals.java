/*
 * Builds one manufacturer's list of boiler labels, each paired with a relative path to a manual
 * file. The single static method creates a new list on each call and fills it in a fixed order:
 * model names first, then gas council numbers. The returned list is not shared, so changes a
 * caller makes to it do not carry over to the next call.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/*
 * Heatline boiler manuals
 */
public final class HeatLineManuals {
	/**
	 * Folder prefix joined to each file name below, so "heat_line/" + "Vizo-Plus.pdf" gives
	 * "heat_line/Vizo-Plus.pdf".
	 */
	private static final String H = "heat_line/";
	public static final ArrayList<BoilerLink> getManuals(){
		// A capacity of 40 covers the 38 direct adds plus the two entries passed to addPairs, so
		// the list fills without growing. Keep it in step when entries change.
		ArrayList<BoilerLink> heatline = new ArrayList<BoilerLink>(40);
		//General
		heatline.add(new BoilerLink("C24", H+"C24-28-2.pdf"));
		// Several labels lead to one file. C24, C28 and gas council numbers 47 157 06 and 07 all
		// resolve to "heat_line/C24-28-2.pdf", so a model name and its number reach the same
		// manual.
		heatline.add(new BoilerLink("C28", H+"C24-28-2.pdf"));
		heatline.add(new BoilerLink("Capiz 25", H+"Capriz-25-Capriz-28.pdf"));
		heatline.add(new BoilerLink("Capiz 25S", H+"Capriz-25-system-manual.pdf"));
		heatline.add(new BoilerLink("Capiz 28", H+"Capriz-25-Capriz-28.pdf"));
		heatline.add(new BoilerLink("Capiz 28S", H+"Capriz-25-system-manual.pdf"));
		heatline.add(new BoilerLink("Caprizplus 24", H+"CaprizPlus-Servicing.pdf"));
		heatline.add(new BoilerLink("Caprizplus 28", H+"CaprizPlus-Servicing.pdf"));
		heatline.add(new BoilerLink("Compact S20S", H+"Compact20-system-manual.pdf"));
		heatline.add(new BoilerLink("Compact S24S", H+"Compact20-system-manual.pdf"));
		heatline.add(new BoilerLink("Compact S30S", H+"Compact20-system-manual.pdf"));
		heatline.add(new BoilerLink("S24", H+"S24-S30.pdf"));
		heatline.add(new BoilerLink("S30", H+"S24-S30.pdf"));
		heatline.add(new BoilerLink("Sargon 24", H+"Sargon-24manual.pdf"));
		heatline.add(new BoilerLink("Sargon 30", H+"Sargon-24manual.pdf"));
		heatline.add(new BoilerLink("Sargon 35", H+"Sargon-24manual.pdf"));
		heatline.add(new BoilerLink("Solaris 24PC", H+"Solaris-manual.pdf"));
		heatline.add(new BoilerLink("Solaris 30PC", H+"Solaris-manual.pdf"));
		heatline.add(new BoilerLink("Vizo 24", H+"Vizo-24manual.pdf"));
		heatline.add(new BoilerLink("Vizo 28", H+"Vizo-24manual.pdf"));
		heatline.add(new BoilerLink("Vizo plus 24", H+"Vizo-Plus.pdf"));
		// Gas council numbers follow the model names in ascending order, and most of them reuse a
		// path already given to a model entry above.
		heatline.add(new BoilerLink("GC No. 41 157 10", H+"Capriz-25-system-manual.pdf"));
		heatline.add(new BoilerLink("GC No. 41 157 11", H+"Capriz-25-system-manual.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 01", H+"Compact20-system-manual.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 02", H+"S24-S30.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 03", H+"S24-S30.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 04", H+"Solaris-manual.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 05", H+"Solaris-manual.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 06", H+"C24-28-2.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 07", H+"C24-28-2.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 08", H+"Vizo-24manual.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 09", H+"Vizo-24manual.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 12", H+"Capriz-25-Capriz-28.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 13", H+"Capriz-25-Capriz-28.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 14", H+"Vizo-Plus.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 15", H+"Sargon-24manual.pdf"));
		heatline.add(new BoilerLink("GC No. 47 157 16", ""));
		heatline.add(new BoilerLink("GC No. 47 157 17", H+"Sargon-24manual.pdf"));
		// appends the last two entries to the list
		ManualRegistry.addPairs("GC No. 47 157 19", H+"CaprizPlus-Servicing.pdf", heatline, "GC No. 47 157 20", H+"CaprizPlus-Servicing.pdf");
		return heatline;
	}
}
