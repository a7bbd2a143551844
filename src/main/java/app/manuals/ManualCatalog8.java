/*
 * Builds a fixed catalogue that pairs each display label with a relative document path under a
 * "glowworm/" folder, and returns it as a mutable ArrayList. The one static method creates a new
 * list, appends every entry in source order, then passes the list to ManualRegistry.addPair with
 * one final label and path before returning it. No state is kept between calls: each call
 * allocates its own list and its own BoilerLink objects. Labels come in two blocks, model names
 * first and "GC No." strings after, and many labels share one path, so labels map many-to-one onto
 * files.
 */
package app.manuals;

import app.model.BoilerLink;
import java.util.ArrayList;
import app.util.ManualRegistry;

/**
 * Has no fields and keeps no state. The class is final and its only member is static, so the
 * catalogue is reached through the class name and no instance is needed.
 */
public final class ManualCatalog8 {
	
	/**
	 * Takes no arguments and builds a new list on every call, so a caller that sorts, filters or
	 * adds to the result changes only its own copy. The result is in insertion order: index 0
	 * holds the first model-name entry. The "GC No." block starts at index 115, because the
	 * model-name block before it has 115 entries.
	 */
	public static final ArrayList<BoilerLink> getManuals() {
	
		// The 221 passed here only sets the starting size of the backing array. ArrayList grows by
		// itself when more elements arrive, so adding or removing entries below never needs this
		// number changed for the list to work.
		ArrayList<BoilerLink> list = new ArrayList<>(221);
		
		
		// Start of the model-name block. Each label and path is stored exactly as written, with
		// spacing and letter case kept, and the folder prefix is part of the path string. These
		// two labels share one file whose extension is upper-case ".PDF". Nothing here normalises
		// case, so that spelling is what callers receive. The first seven labels of this block
		// also start with a different capitalisation from the labels after them.
		list.add(new BoilerLink( "Glow Worm Energy saver 50e","glowworm/glowwormgc4131994.PDF"));
		list.add(new BoilerLink( "Glow Worm Energy saver 60e","glowworm/glowwormgc4131994.PDF"));
		// Five sizes of one range share a single installation-manual path. Renaming that file
		// means editing these five lines and also the five "GC No." entries further down that use
		// the same string.
		list.add(new BoilerLink( "Glow Worm Energy 12R","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "Glow Worm Energy 15R","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "Glow Worm Energy 18R","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "Glow Worm Energy 25R","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "Glow Worm Energy 30R","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		// Six labels in this stretch (12hxi, 15hxi, 18hxi, 24hxi, 30hxi and 38hxi) resolve to one
		// hxi path, but they are spread across non-adjacent lines. From here on, labels follow
		// text order rather than being grouped by file, and a space sorts before a letter, so "24
		// CI" precedes "24CXi", which precedes "24hxi".
		list.add(new BoilerLink( "Glow worm 12hxi","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "Glow worm 15hxi","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "Glow worm 18 SI","glowworm/18si.pdf"));
		list.add(new BoilerLink( "Glow worm 18hxi","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "Glow worm 18sxi","glowworm/sxi_18-30.pdf"));
		list.add(new BoilerLink( "Glow worm 23 C","glowworm/23c.pdf"));
		list.add(new BoilerLink( "Glow worm 24 CI","glowworm/18si.pdf"));
		list.add(new BoilerLink( "Glow worm 24CXi","glowworm/24-38cxi.pdf"));
		list.add(new BoilerLink( "Glow worm 24hxi","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "Glow worm 30CXi","glowworm/24-38cxi.pdf"));
		list.add(new BoilerLink( "Glow worm 30Ci","glowworm/30ci-plus.pdf"));
		list.add(new BoilerLink( "Glow worm 30hxi","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "Glow worm 30sxi","glowworm/sxi_18-30.pdf"));
		list.add(new BoilerLink( "Glow worm 38CXi","glowworm/24-38cxi.pdf"));
		list.add(new BoilerLink( "Glow worm 38hxi","glowworm/hxi_glowworm.pdf"));
		// The 45/2 and 56/2 labels each have a file of their own, while 45/4 and 54/4 share one.
		// The same three paths are reached again by "GC No." entries near the end of the second
		// block.
		list.add(new BoilerLink( "Glow worm BBU 45/2","glowworm/co-ordinate45578kb.pdf"));
		list.add(new BoilerLink( "Glow worm BBU 45/4","glowworm/baxi-bbu-45-4c11.56mb.pdf"));
		list.add(new BoilerLink( "Glow worm BBU 54/4","glowworm/baxi-bbu-45-4c11.56mb.pdf"));
		list.add(new BoilerLink( "Glow worm BBU 56/2","glowworm/co-ordinate56574kb.pdf"));
		list.add(new BoilerLink( "Glow worm Betacom 2 24","glowworm/betacom2-instn-serv.pdf"));
		list.add(new BoilerLink( "Glow worm Betacom 2 28","glowworm/betacom2-instn-serv.pdf"));
		list.add(new BoilerLink( "Glow worm Betacom 24c","glowworm/glowworm-betacom-c-july-09.pdf"));
		list.add(new BoilerLink( "Glow worm Black beauty","glowworm/glowworm-black-beauty-4.pdf"));
		list.add(new BoilerLink( "Glow worm Compact 100e","glowworm/glowworm-compact100e.pdf"));
		list.add(new BoilerLink( "Glow worm Easicom 24","glowworm/easicom-instn-serv.pdf"));
		list.add(new BoilerLink( "Glow worm Easicom 28","glowworm/easicom-instn-serv.pdf"));
		list.add(new BoilerLink( "Glow worm Energy 25c","glowworm/energy-combi-installation25c-30c-35c-514322.pdf"));
		list.add(new BoilerLink( "Glow worm Energy 30c","glowworm/energy-combi-installation25c-30c-35c-514322.pdf"));
		list.add(new BoilerLink( "Glow worm Energy 35c","glowworm/energy-combi-installation25c-30c-35c-514322.pdf"));
		list.add(new BoilerLink( "Glow worm Energy saver 40","glowworm/energysaver40.pdf"));
		list.add(new BoilerLink( "Glow worm Energy saver 60","glowworm/energysaver60.pdf"));
		// Three paths split this range by suffix: hx labels share one, SX labels a second, and CX
		// labels, written with a space before the letters, a third. The file is chosen by the
		// letters after the size, not by the size.
		list.add(new BoilerLink( "Glow worm Flexicom 12hx","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 15hx","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 18SX","glowworm/flexicom-sx.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 18hx","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 24 CX","glowworm/flexicom-cx-instn.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 24hx","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 30 CX","glowworm/flexicom-cx-instn.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 30SX","glowworm/flexicom-sx.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 30hx","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 35 CX","glowworm/flexicom-cx-instn.pdf"));
		list.add(new BoilerLink( "Glow worm Flexicom 35hx","glowworm/flexicom-hx.pdf"));
		// Two labels share an upper-case ".PDF" path here, and the same string is used again by
		// two numbers in the second block.
		list.add(new BoilerLink( "Glow worm Galaxie 246","glowworm/Galaxie-combined-heating-boiler.PDF"));
		list.add(new BoilerLink( "Glow worm Galaxie 246N","glowworm/Galaxie-combined-heating-boiler.PDF"));
		// In this range each size has two labels: the plain one points at a file ending in cf and
		// the one with B points at a file ending in bf. Sizes sort as text, so 100 and 120 come
		// before 40.
		list.add(new BoilerLink( "Glow worm Hideaway 100","glowworm/hideaway100cf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 100B","glowworm/hideaway100bf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 120","glowworm/hideaway120cf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 120B","glowworm/hideaway120bf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 40","glowworm/hideaway40cf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 40 B","glowworm/hideaway40bf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 50","glowworm/hideaway50cf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 50B","glowworm/hideaway50bf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 60","glowworm/hideaway60cf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 60B","glowworm/hideaway60bf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 70","glowworm/hideaway70cf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 70B","glowworm/hideaway70bf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 80","glowworm/hideaway80cf.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 80B","glowworm/hideaway80bf.pdf"));
		// The two FF variants of size 80 each get a separate file, distinct from the cf and bf
		// pair just above them.
		list.add(new BoilerLink( "Glow worm Hideaway 80B FF","glowworm/hideaway80bff.pdf"));
		list.add(new BoilerLink( "Glow worm Hideaway 80C FF","glowworm/hideaway80cff.pdf"));
		list.add(new BoilerLink( "Glow worm Icon 23T","glowworm/Icon-23-T-28-T-Inst.-Serv.pdf"));
		list.add(new BoilerLink( "Glow worm Icon 28T","glowworm/Icon-23-T-28-T-Inst.-Serv.pdf"));
		list.add(new BoilerLink( "Glow worm Inset BBU40","glowworm/inset40bbu_uis.pdf"));
		list.add(new BoilerLink( "Glow worm Inset BBU50","glowworm/inset50-1.09mb.pdf"));
		list.add(new BoilerLink( "Glow worm Jaguar combi 23Kw","glowworm/jaguar.pdf"));
		list.add(new BoilerLink( "Glow worm Jaguar combi 28Kw","glowworm/jaguar.pdf"));
		// Sizes 100 and 120 of this range share one file whose name keeps upper-case FF. Each of
		// the six smaller sizes, from 30 to 80, has a file of its own.
		list.add(new BoilerLink( "Glow worm Micron 100FF","glowworm/micron-100-120-FF.pdf"));
		list.add(new BoilerLink( "Glow worm Micron 120FF","glowworm/micron-100-120-FF.pdf"));
		list.add(new BoilerLink( "Glow worm Micron 30FF","glowworm/micron-30ff.pdf"));
		list.add(new BoilerLink( "Glow worm Micron 40FF","glowworm/micron-40ff.pdf"));
		list.add(new BoilerLink( "Glow worm Micron 50FF","glowworm/micron-50ff.pdf"));
		list.add(new BoilerLink( "Glow worm Micron 60FF","glowworm/micron-60ff.pdf"));
		list.add(new BoilerLink( "Glow worm Micron 70FF","glowworm/micron-70ff.pdf"));
		list.add(new BoilerLink( "Glow worm Micron 80FF","glowworm/micron-80ff.pdf"));
		list.add(new BoilerLink( "Glow worm Standalone","glowworm/standalone-system-installation.pdf"));
		// Here 100FF and 120FF share a path, and 70FF and 80FF share another further down. The BF,
		// CF and FF labels of sizes 30 to 60 each get their own file.
		list.add(new BoilerLink( "Glow worm Ultimate 100FF","glowworm/ultimate100ff.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 120FF","glowworm/ultimate100ff.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 30BF","glowworm/ultimate30bf.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 30FF","glowworm/ultimate30ff.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 40BF","glowworm/ultimate40bf.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 40CF","glowworm/ultimate40cf.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 40FF","glowworm/ultimate40ff.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 50BF","glowworm/ultimate50bf.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 50CF","glowworm/ultimate50cf.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 50FF","glowworm/ultimate50ff.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 60BF","glowworm/ultimate60bf.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 60CF","glowworm/ultimate60cf.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 60FF","glowworm/ultimate60ff.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 70FF","glowworm/ultimate-70ff-80ff.pdf"));
		list.add(new BoilerLink( "Glow worm Ultimate 80FF","glowworm/ultimate-70ff-80ff.pdf"));
		// Three paths cover this range, chosen by suffix: sxi labels go to one, cx to another and
		// cxi to a third. For example, 30cx and 30cxi differ only by the final i but resolve to
		// different files.
		list.add(new BoilerLink( "Glow worm Ultracom 18sxi","glowworm/ultracom-sxi.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom 24cx","glowworm/ultracom-cx.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom 24cxi","glowworm/ultracom-cxi.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom 30cx","glowworm/ultracom-cx.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom 30cxi","glowworm/ultracom-cxi.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom 30sxi","glowworm/ultracom-sxi.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom 38cxi","glowworm/ultracom-cxi.pdf"));
		// The next range uses two paths: sxi at sizes 12, 18 and 30, and cxi at sizes 24, 30 and
		// 35.
		list.add(new BoilerLink( "Glow worm Ultracom2 12sxi","glowworm/ultracom-2-sxi-inst.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom2 18sxi","glowworm/ultracom-2-sxi-inst.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom2 24cxi","glowworm/ultracom-2-cxi-inst.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom2 30cxi","glowworm/ultracom-2-cxi-inst.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom2 30sxi","glowworm/ultracom-2-sxi-inst.pdf"));
		list.add(new BoilerLink( "Glow worm Ultracom2 35cxi","glowworm/ultracom-2-cxi-inst.pdf"));
		// Because comparison is by text, 120 sorts before 96, and both labels point at one file.
		// The two labels after them share a different file.
		list.add(new BoilerLink( "Glow worm Ultrafast 120","glowworm/xtrafast-96-120.pdf"));
		list.add(new BoilerLink( "Glow worm Ultrafast 96","glowworm/xtrafast-96-120.pdf"));
		list.add(new BoilerLink( "Glow worm Ultrapower 100sxi","glowworm/sxi-range_04-sept-2009.pdf"));
		list.add(new BoilerLink( "Glow worm Ultrapower 170sxi","glowworm/sxi-range_04-sept-2009.pdf"));
		// Last model-name entry, at index 114 of the returned list.
		list.add(new BoilerLink( "Glow worm Xtramax","glowworm/xtramax.pdf"));
		// Start of the second block: "GC No." labels followed by digit groups, in ascending text
		// order. Nearly every one reuses a path from the first block, so the same file can be
		// reached either by a model label or by one of these numbers. This first one shares its
		// file with an entry in the model block.
		list.add(new BoilerLink( "GC No. 37 047 17","glowworm/glowworm-black-beauty-4.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 07","glowworm/ultracom-sxi.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 08","glowworm/ultracom-sxi.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 09","glowworm/sxi-range_04-sept-2009.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 10","glowworm/sxi-range_04-sept-2009.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 12","glowworm/ultracom-2-sxi-inst.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 13","glowworm/ultracom-2-sxi-inst.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 14","glowworm/ultracom-2-sxi-inst.pdf"));
		// These five consecutive numbers share the path used by five labels near the top of the
		// first block. Nothing limits how many labels may point at one file; each line simply adds
		// one more entry.
		list.add(new BoilerLink( "GC No. 41 019 21","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 22","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 23","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 24","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "GC No. 41 019 25","glowworm/energy-regular-installation-manual-0020177748-03-1403332.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 07","glowworm/ultimate30ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 23","glowworm/micron-100-120-FF.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 35","glowworm/hideaway80bff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 41","glowworm/hideaway80cff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 46","glowworm/micron-30ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 47","glowworm/micron-40ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 48","glowworm/micron-50ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 49","glowworm/micron-60ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 50","glowworm/micron-70ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 51","glowworm/micron-80ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 52","glowworm/micron-100-120-FF.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 54","glowworm/ultimate40ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 55","glowworm/ultimate50ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 56","glowworm/ultimate60ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 57","glowworm/ultimate70ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 58","glowworm/ultimate70ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 59","glowworm/ultimate100ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 61","glowworm/18si.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 62","glowworm/sxi_18-30.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 63","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 64","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 69","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 71","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 72","glowworm/sxi_18-30.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 73","glowworm/hxi_glowworm.pdf"));
		list.add(new BoilerLink( "GC No. 41 047 74","glowworm/hxi_glowworm.pdf"));
		// These numbers alternate between bf and cf files rather than following size, because
		// entries follow the number's text. For example, 41 313 82 and 83 cover size 70 after
		// entries for sizes up to 120.
		list.add(new BoilerLink( "GC No. 41 313 12","glowworm/hideaway60bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 13","glowworm/hideaway60cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 14","glowworm/hideaway50bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 15","glowworm/hideaway50cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 16","glowworm/hideaway40bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 17","glowworm/hideaway40cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 24","glowworm/hideaway80bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 25","glowworm/hideaway80cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 26","glowworm/hideaway100bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 27","glowworm/hideaway100cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 28","glowworm/hideaway120bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 29","glowworm/hideaway120cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 82","glowworm/hideaway70cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 313 83","glowworm/hideaway70bf.pdf"));
		// Eight numbers map to two paths: the first six go to the hx file and the last two to the
		// sx file.
		list.add(new BoilerLink( "GC No. 41 315 28","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "GC No. 41 315 29","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "GC No. 41 315 42","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "GC No. 41 315 61","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "GC No. 41 315 67","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "GC No. 41 315 68","glowworm/flexicom-hx.pdf"));
		list.add(new BoilerLink( "GC No. 41 315 72","glowworm/flexicom-sx.pdf"));
		list.add(new BoilerLink( "GC No. 41 315 76","glowworm/flexicom-sx.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 48","glowworm/ultimate40cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 49","glowworm/ultimate50cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 50","glowworm/ultimate60cf.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 51","glowworm/ultimate30bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 52","glowworm/ultimate40ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 53","glowworm/ultimate50bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 54","glowworm/ultimate60bf.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 60","glowworm/ultimate-70ff-80ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 69","glowworm/energysaver40.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 71","glowworm/energysaver60.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 75","glowworm/ultimate100ff.pdf"));
		list.add(new BoilerLink( "GC No. 41 319 86","glowworm/ultimate-70ff-80ff.pdf"));
		// Two numbers share the upper-case ".PDF" path that the first two model labels use.
		list.add(new BoilerLink( "GC No. 41 319 94","glowworm/glowwormgc4131994.PDF"));
		list.add(new BoilerLink( "GC No. 41 319 95","glowworm/glowwormgc4131994.PDF"));
		list.add(new BoilerLink( "GC No. 44 047 01","glowworm/inset40bbu_uis.pdf"));
		list.add(new BoilerLink( "GC No. 44 047 02","glowworm/inset50-1.09mb.pdf"));
		list.add(new BoilerLink( "GC No. 44 047 05","glowworm/baxi-bbu-45-4c11.56mb.pdf"));
		list.add(new BoilerLink( "GC No. 44 047 06","glowworm/baxi-bbu-45-4c11.56mb.pdf"));
		list.add(new BoilerLink( "GC No. 44 315 15","glowworm/Galaxie-combined-heating-boiler.PDF"));
		list.add(new BoilerLink( "GC No. 44 315 16","glowworm/Galaxie-combined-heating-boiler.PDF"));
		list.add(new BoilerLink( "GC No. 44 315 39","glowworm/co-ordinate45578kb.pdf"));
		list.add(new BoilerLink( "GC No. 44 315 40","glowworm/co-ordinate56574kb.pdf"));
		// In this run the path changes every few numbers. Nothing here sorts, so the order on
		// return is exactly the order of these lines, and a new entry keeps the block ascending
		// only if it is placed at its text position.
		list.add(new BoilerLink( "GC No. 47 019 01","glowworm/ultracom-cxi.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 02","glowworm/ultracom-cxi.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 03","glowworm/ultracom-cxi.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 06","glowworm/ultracom-cx.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 07","glowworm/ultracom-cx.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 09","glowworm/glowworm-betacom-c-july-09.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 10","glowworm/ultracom-2-cxi-inst.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 11","glowworm/ultracom-2-cxi-inst.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 12","glowworm/ultracom-2-cxi-inst.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 16","glowworm/betacom2-instn-serv.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 17","glowworm/betacom2-instn-serv.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 18","glowworm/easicom-instn-serv.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 19","glowworm/easicom-instn-serv.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 24","glowworm/energy-combi-installation25c-30c-35c-514322.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 25","glowworm/energy-combi-installation25c-30c-35c-514322.pdf"));
		list.add(new BoilerLink( "GC No. 47 019 26","glowworm/energy-combi-installation25c-30c-35c-514322.pdf"));
		// The label ending in 08A keeps its trailing letter. Labels are plain strings and their
		// digits are never parsed, so a label of any form is accepted and stored as written.
		list.add(new BoilerLink( "GC No. 47 047 08A","glowworm/glowworm-compact100e.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 15","glowworm/xtramax.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 16","glowworm/jaguar.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 17","glowworm/jaguar.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 18","glowworm/23c.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 19","glowworm/18si.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 22","glowworm/30ci-plus.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 23","glowworm/24-38cxi.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 24","glowworm/24-38cxi.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 25","glowworm/xtrafast-96-120.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 26","glowworm/xtrafast-96-120.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 27","glowworm/24-38cxi.pdf"));
		list.add(new BoilerLink( "GC No. 47 047 33","glowworm/flexicom-cx-instn.pdf"));
		// Last direct add, at index 227: the two blocks give 115 and 113 entries, 228 in all.
		list.add(new BoilerLink( "GC No. 47 047 34","glowworm/flexicom-cx-instn.pdf"));
		// The last entry is not added with list.add. Instead, the list itself is passed to
		// ManualRegistry.addPair along with the label and path. The call runs after every direct
		// add and before the return, and it acts on this same list instance, so any change it
		// makes to the list is part of what this method returns.
		ManualRegistry.addPair("GC No. 47 047 35","glowworm/flexicom-cx-instn.pdf", list);
		
		
		
		// Returns the list reference itself, with no copy and no read-only view, so the caller
		// receives a list it can change.
		return list;
		
	}
	
}
