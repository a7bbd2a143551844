/*
 * Builds a fresh list that pairs display labels with relative PDF paths, each held in one
 * BoilerLink. buildManuals appends sixty pairs directly, in insertion order, and then passes two
 * more label/path pairs, with the list itself, to ManualRegistry.addPairs before returning the
 * list. The catalog keeps no state between calls. Many labels point at the same PDF path, so
 * callers should treat the path, not the label, as the key for the file itself.
 */
package app.manuals;

import app.model.BoilerLink;
import java.util.ArrayList;
import app.util.ManualRegistry;

/**
 * Final with only a static method, so it is used through BoilerManualCatalog.buildManuals() and
 * never extended.
 */
public final class BoilerManualCatalog {

    /**
     * Builds a new ArrayList on every call, so a caller may sort, filter or add to the result
     * without changing what the next caller receives.
     */
    public static final ArrayList<BoilerLink> buildManuals() {
        // The initial capacity of 62 covers the 60 entries added directly below plus the two pairs
        // handed to addPairs. If addPairs appends both pairs, the backing array never has to grow.
        // Adding entries here without raising the capacity only costs a resize; it does not lose
        // data.
        ArrayList<BoilerLink> list = new ArrayList<>(62);
        // This first group labels entries by model name. The labels run in case-sensitive
        // ascending order, so lowercase names such as "Saunier Duval enviroplus F24e" sort after
        // every capitalised one, for example. The list keeps exactly this call order, so a new
        // entry placed elsewhere will show up out of sequence.
        list.add(new BoilerLink("Saunier Duval 623", "sauner_duval/SD623-1.pdf"));
        list.add(new BoilerLink("Saunier Duval Combitec F23E", "sauner_duval/installation_Combitekf23e.pdf"));
        list.add(new BoilerLink("Saunier Duval Ecosy 2 28E", "sauner_duval/installation_Ecosy24eSB24e28eSB28e.pdf"));
        list.add(new BoilerLink("Saunier Duval Ecosy 2 SB28E", "sauner_duval/installation_Ecosy2-SB28E.pdf"));
        list.add(new BoilerLink("Saunier Duval Ecosy 28E", "sauner_duval/installation_Ecosy2-28E.pdf"));
        list.add(new BoilerLink("Saunier Duval Ecosy SB24E", "sauner_duval/installation_Ecosy24eSB24e28eSB28e.pdf"));
        list.add(new BoilerLink("Saunier Duval Ecosy SB28E", "sauner_duval/installation_Ecosy2-SB28E.pdf"));
        list.add(new BoilerLink("Saunier Duval Isofast F28E", "sauner_duval/installation_IsofastF28e.pdf"));
        list.add(new BoilerLink("Saunier Duval Isofast F35E", "sauner_duval/installation_IsofastF28e.pdf"));
        list.add(new BoilerLink("Saunier Duval Isofast condens", "sauner_duval/installation_isofast_condensF35e.pdf"));
        list.add(new BoilerLink("Saunier Duval Isomax F28E", "sauner_duval/installation_IsomaxF28e.pdf"));
        list.add(new BoilerLink("Saunier Duval Isotwin condens F35E", "sauner_duval/Isotwin-Condense-F35E-Installation-Servicing-Manual-02-05.pdf"));
        list.add(new BoilerLink("Saunier Duval Opalis 5", "sauner_duval/installation_Opalis56.pdf"));
        list.add(new BoilerLink("Saunier Duval Opalis 6", "sauner_duval/installation_Opalis56.pdf"));
        list.add(new BoilerLink("Saunier Duval SD 30e", "sauner_duval/installation_SD30e.pdf"));
        // These four labels differ only in the case of "Condens" and all resolve to
        // sauner_duval/semia.pdf. A case-sensitive match finds exactly one of them, while a
        // case-insensitive match finds two for each rating.
        list.add(new BoilerLink("Saunier Duval Semia Condens F24 E", "sauner_duval/semia.pdf"));
        list.add(new BoilerLink("Saunier Duval Semia Condens F30 E", "sauner_duval/semia.pdf"));
        list.add(new BoilerLink("Saunier Duval Semia condens F24 E", "sauner_duval/semia.pdf"));
        list.add(new BoilerLink("Saunier Duval Semia condens F30 E", "sauner_duval/semia.pdf"));
        list.add(new BoilerLink("Saunier Duval Sylva FF24E", "sauner_duval/installation_SylvaFF24e.pdf"));
        list.add(new BoilerLink("Saunier Duval Thelia 23", "sauner_duval/installation_Thelia23-23e-SB23e.pdf"));
        list.add(new BoilerLink("Saunier Duval Thelia 23E", "sauner_duval/installation_Thelia23-23e-SB23e.pdf"));
        list.add(new BoilerLink("Saunier Duval Thelia 30 E", "sauner_duval/installation_Thelia30e.pdf"));
        list.add(new BoilerLink("Saunier Duval Thelia SB23", "sauner_duval/installation_Thelia23-23e-SB23e.pdf"));
        list.add(new BoilerLink("Saunier Duval Thema F23+F23E", "sauner_duval/installation_ThemaF23e-SBF23e.pdf"));
        list.add(new BoilerLink("Saunier Duval Thema condens F18E SB", "sauner_duval/installation_thema_condens.pdf"));
        list.add(new BoilerLink("Saunier Duval Themaclassic F18E SB", "sauner_duval/installation_ThemaF24e.pdf"));
        list.add(new BoilerLink("Saunier Duval Themaclassic F24E", "sauner_duval/installation_ThemaF24e.pdf"));
        list.add(new BoilerLink("Saunier Duval Themaclassic F24E plus", "sauner_duval/installation_ThemaF24ePlus.pdf"));
        list.add(new BoilerLink("Saunier Duval Themaclassic F30E", "sauner_duval/installation_ThemaF30eSB.pdf"));
        list.add(new BoilerLink("Saunier Duval Themaclassic F30E SB", "sauner_duval/installation_ThemaF30e.pdf"));
        list.add(new BoilerLink("Saunier Duval Themaclassic F30E plus", "sauner_duval/installation_ThemaF30ePlus.pdf"));
        list.add(new BoilerLink("Saunier Duval Themaclassic F35E", "sauner_duval/installation_ThemaF30e.pdf"));
        list.add(new BoilerLink("Saunier Duval Xeon 120 FF", "sauner_duval/installation_Xeon_100-120ff.pdf"));
        list.add(new BoilerLink("Saunier Duval Xeon 18 HE", "sauner_duval/installation_xeon.pdf"));
        list.add(new BoilerLink("Saunier Duval Xeon 30 HE", "sauner_duval/installation_xeon.pdf"));
        list.add(new BoilerLink("Saunier Duval Xeon 40 FF", "sauner_duval/installation_Xeon40ff.pdf"));
        list.add(new BoilerLink("Saunier Duval Xeon 50 FF", "sauner_duval/installation_Xeon50ff.pdf"));
        list.add(new BoilerLink("Saunier Duval Xeon 80 FF", "sauner_duval/installation_Xeon80ff.pdf"));
        list.add(new BoilerLink("Saunier Duval enviroplus F24e", "sauner_duval/installation_EnvioPlus.pdf"));
        list.add(new BoilerLink("Saunier Duval enviroplus F28e", "sauner_duval/installation_EnvioPlus.pdf"));
        list.add(new BoilerLink("Saunier Duval enviroplus F28e SB", "sauner_duval/installation_EnvioPlus.pdf"));

        // This second group labels entries by GC number, in ascending numeric order. Some numbers
        // reuse a path already used by a model-name entry. For example, "GC No. 47 920 01" and
        // "Saunier Duval 623" both give sauner_duval/SD623-1.pdf, so searching either label
        // reaches the same file.
        list.add(new BoilerLink("GC No. 41 920 30", "sauner_duval/installation_Ecosy2-SB28E.pdf"));
        list.add(new BoilerLink("GC No. 41 920 35", "sauner_duval/installation_ThemaF18eSB.pdf"));
        list.add(new BoilerLink("GC No. 41 920 36", "sauner_duval/installation_Xeon_100-120ff.pdf"));
        list.add(new BoilerLink("GC No. 41 920 37", "sauner_duval/installation_EnvioPlus1.pdf"));
        list.add(new BoilerLink("GC No. 41 920 45", "sauner_duval/installation_ThemaF30e.pdf"));
        list.add(new BoilerLink("GC No. 41 920 46", "sauner_duval/installation_xeon.pdf"));
        list.add(new BoilerLink("GC No. 41 960 38", "sauner_duval/installation_xeon.pdf"));
        list.add(new BoilerLink("GC No. 47 047 35", "sauner_duval/installation_ThemaF24e.pdf"));
        list.add(new BoilerLink("GC No. 47 920 01", "sauner_duval/SD623-1.pdf"));
        list.add(new BoilerLink("GC No. 47 920 16", "sauner_duval/installation_SD30e.pdf"));
        list.add(new BoilerLink("GC No. 47 920 29", "sauner_duval/installation_Ecosy2-SB28E.pdf"));
        list.add(new BoilerLink("GC No. 47 920 36", "sauner_duval/installation_ThemaF30e.pdf"));
        list.add(new BoilerLink("GC No. 47 920 37", "sauner_duval/installation_ThemaF24ePlus.pdf"));
        list.add(new BoilerLink("GC No. 47 920 38", "sauner_duval/installation_ThemaF30ePlus.pdf"));
        list.add(new BoilerLink("GC No. 47 920 39", "sauner_duval/installation_EnvioPlus.pdf"));
        list.add(new BoilerLink("GC No. 47 920 40", "sauner_duval/installation_ThemaF30e.pdf"));
        list.add(new BoilerLink("GC No. 47 920 45", "sauner_duval/installation_EnvioPlus.pdf"));
        list.add(new BoilerLink("GC No. 47 920 47", "sauner_duval/Isotwin-Condense-F35E-Installation-Servicing-Manual-02-05.pdf"));

        // Adds the last two entries to the list
        ManualRegistry.addPairs("GC No. 47 920 51", "sauner_duval/installation_thema_condens.pdf", list, "GC No. 47 920 52", "sauner_duval/semia.pdf");
        // Returns the same list object that addPairs received, so any entries addPairs appended
        // come after "GC No. 47 920 47" and stay in the order it added them.
        return list;
    }
}
