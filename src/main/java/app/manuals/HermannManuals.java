/*
 * Builds Hermann's list of boiler labels paired with manual paths under one folder prefix. Each
 * call returns a new list in a fixed, alphabetical label order. Most manuals serve two or more
 * labels.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/*
 * Hermann boiler manuals
 */
public final class HermannManuals {
	/**
	 * Prefix joined to each file name. "Hermann/" + "Supermaster.pdf" gives
	 * "Hermann/Supermaster.pdf".
	 */
	private static final String H = "Hermann/";
	public static final ArrayList<BoilerLink> getManuals(){
		// A capacity of 15 equals 14 direct adds plus the 1 from addPair. Adjust it when the
		// entry count changes.
		ArrayList<BoilerLink> hermann = new ArrayList<BoilerLink>(15);
		hermann.add(new BoilerLink("Eura 23E-28E", H + "manual-hermann-eura-32-se.pdf"));
		hermann.add(new BoilerLink("Eura 23SE-28SE-32SE", H + "manual-hermann-eura-32-se.pdf"));
		hermann.add(new BoilerLink("Eura condensing", H + "EUC-982180005-007-UKENG-LAS.pdf"));
		hermann.add(new BoilerLink("Habitat 2 23E + 24SE", H + "habitat2.hu.en.pdf"));
		hermann.add(new BoilerLink("Micra 23E", H + "Micra-2-23-E.pdf"));
		// Micra 24SE reuses the Micra 23E manual. The Supermaster, Supermicra and Supermicra R
		// pairs likewise each share one file.
		hermann.add(new BoilerLink("Micra 24SE", H + "Micra-2-23-E.pdf"));
		hermann.add(new BoilerLink("Supermaster 23E", H + "Supermaster.pdf"));
		hermann.add(new BoilerLink("Supermaster 24SE", H + "Supermaster.pdf"));
		hermann.add(new BoilerLink("Supermicra 23E-28E", H + "SMC-982160031-009-UKENG-LAS.pdf"));
		hermann.add(new BoilerLink("Supermicra 24SE-30SE", H + "SMC-982160031-009-UKENG-LAS.pdf"));
		hermann.add(new BoilerLink("Supermicra R 23E", H + "HERMANN-caldaie-murali-a-gas-SUPERMICRA-23E-24SE.pdf"));
		hermann.add(new BoilerLink("Supermicra R 24SE", H + "HERMANN-caldaie-murali-a-gas-SUPERMICRA-23E-24SE.pdf"));
		hermann.add(new BoilerLink("Supermicra System 24SE", H + "HERMANN-supermicra-system-boiler-24se.pdf"));
		hermann.add(new BoilerLink("Thesi 23E-28E", H+"thesi-libretto-8-158621.it.en.pdf"));
		// appends the last entry to the list
		ManualRegistry.addPair("Thesi 24SE-30SE", H+"thesi-libretto-8-158621.it.en.pdf", hermann);
		return hermann;
	}
}
