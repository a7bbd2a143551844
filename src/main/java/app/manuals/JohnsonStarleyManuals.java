/*
 * Builds the Johnson Starley list that pairs model names and gas council numbers with manual
 * paths. Each call creates a new list, adds model entries in alphabetical order, then adds gas
 * council numbers in ascending order. The last two entries go through the shared registry helper.
 * Each path is the folder prefix joined to a coded file name, and most files are shared by several
 * labels.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/*
 * Johnson Starley
 */
public final class JohnsonStarleyManuals {
	/**
	 * Prefix joined to every file name. "johnson_starley/" + "ZZ1463.pdf" gives
	 * "johnson_starley/ZZ1463.pdf".
	 */
	private static final String J = "johnson_starley/";
	public static final ArrayList<BoilerLink> getManuals(){
		// A capacity of 54 covers 52 direct adds plus the two entries from addPairs. Update it
		// when entries are added or removed, or the list will grow past its initial size.
		ArrayList<BoilerLink> johnson_starley = new ArrayList<BoilerLink>(54);
		johnson_starley.add(new BoilerLink("Quantec 16 RK Erp", J+"ZZ1463.pdf"));
		johnson_starley.add(new BoilerLink("Quantec 24 RK Erp", J+"ZZ1463.pdf"));
		johnson_starley.add(new BoilerLink("Quantec 24C Erp" , J+"ZZ1432.pdf"));
		johnson_starley.add(new BoilerLink("Quantec 24S Erp" , J+"ZZ1434.pdf"));
		johnson_starley.add(new BoilerLink("Quantec 30C Erp" , J+"ZZ1432.pdf"));
		johnson_starley.add(new BoilerLink("Quantec HR 28 CP Erp" , J+"ZZ1585.pdf"));
		johnson_starley.add(new BoilerLink("Quantec HR28C Erp", J+"ZZ1430.pdf"));
		// Among the Reno HE models, every H or HP label maps to ZZ1189, every S or SP label to
		// ZZ1186, and every C or CP label to ZZ1183, whatever the size number.
		johnson_starley.add(new BoilerLink("Reno HE16H", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE16HP", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE16S", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE16SP", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE25H", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE25HP", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE25S", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE25SP", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE30C", J+"ZZ1183.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE30CP", J+"ZZ1183.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE31H", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE31HP", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE31S", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE31SP", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE37C", J+"ZZ1183.pdf"));
		johnson_starley.add(new BoilerLink("Reno HE37CP", J+"ZZ1183.pdf"));
		johnson_starley.add(new BoilerLink("Renoxtra 30CA", J+"ZZ1311.pdf"));
		johnson_starley.add(new BoilerLink("Renoxtra 30CP", J+"ZZ1311.pdf"));
		johnson_starley.add(new BoilerLink("Renoxtra 37C" , J+"ZZ1311.pdf"));
		johnson_starley.add(new BoilerLink("Renoxtra 37CP", J+"ZZ1311.pdf"));
		// Each gas council number repeats a file already used by a model entry. For example, 41
		// 416 03 and Reno HE16H both give "johnson_starley/ZZ1189.pdf".
		johnson_starley.add(new BoilerLink("GC No. 41 416 02", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 03", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 04", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 05", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 06", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 07", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 08", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 09", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 10", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 11", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 12", J+"ZZ1186.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 13", J+"ZZ1189.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 16", J+"ZZ1434.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 19", J+"ZZ1463.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 41 416 20", J+"ZZ1463.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 01", J+"ZZ1183.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 02", J+"ZZ1183.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 03", J+"ZZ1183.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 04", J+"ZZ1183.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 05", J+"ZZ1311.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 06", J+"ZZ1311.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 07", J+"ZZ1311.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 08", J+"ZZ1311.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 11", J+"ZZ1430.pdf"));
		johnson_starley.add(new BoilerLink("GC No. 47 416 12", J+"ZZ1432.pdf"));
		// appends the last two entries to the list
		ManualRegistry.addPairs("GC No. 47 416 13", J+"ZZ1432.pdf", johnson_starley, "GC No. 47 416 14", J+"ZZ1585.pdf");
		return johnson_starley;
	}
}
