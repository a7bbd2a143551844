/*
 * Builds a catalogue of manual links for a second boiler range, in the same shape as the first:
 * each BoilerLink pairs a display label with a relative PDF path under one folder prefix.
 * buildManuals creates a new list per call, adds 28 entries directly, then passes two more
 * label/path pairs with the list to ManualRegistry.addPairs and returns the list. No state is
 * shared between calls, and several labels reuse one document.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

public final class FonditalManuals {
  /**
   * Returns a newly built, mutable list on every call, so each caller owns its copy.
   */
  public static final ArrayList<BoilerLink> buildManuals() {
    // The 28 direct additions below plus the two pairs handed to addPairs make 30, which matches
    // this starting capacity.
    ArrayList<BoilerLink> m = new ArrayList<>(30);

    // This folder prefix starts with a capital letter, while the other builder's prefix is
    // lowercase. The paths are copied exactly as written, so on a case-sensitive file system the
    // case must match the real folder.
    m.add(
        new BoilerLink(
            "Antea Bi-Thermal", "Fondital/439_IST_ANTEA_BITERMICA_ERP_EN.pdf"));
    m.add(
        new BoilerLink(
            "Antea Monothermal CTFS 40",
            "Fondital/3069_IST_ANTEA_MONO_CTFS_40_EN.pdf"));
    m.add(
        new BoilerLink(
            "Antea Monothermal RBTFS 40",
            "Fondital/3068_IST_ANTEA_MONO_RBTFS_40_EN.pdf"));
    m.add(
        new BoilerLink(
            "Antea Monothermal RTFS 40",
            "Fondital/3068_IST_ANTEA_MONO_RBTFS_40_EN.pdf"));
    m.add(
        new BoilerLink(
            "Antea condensing", "Fondital/2798-IST-ANTEA-CONDENSING.pdf"));
    m.add(
        new BoilerLink(
            "Formentera CTFS 24-28-32",
            "Fondital/2812_IST_FORMENTERA_MONO_RU.pdf"));
    m.add(
        new BoilerLink(
            "Formentera CTN 24",
            "Fondital/506_IST_FORMENTERA_MONO_R1_ERP_EN.pdf"));
    m.add(
        new BoilerLink(
            "Formentera CTN 24-28",
            "Fondital/2812_IST_FORMENTERA_MONO_RU.pdf"));
    m.add(
        new BoilerLink(
            "Formentera CTN 28",
            "Fondital/506_IST_FORMENTERA_MONO_R1_ERP_EN.pdf"));
    // These three labels share one path, each naming a variant that the combined document covers.
    m.add(
        new BoilerLink(
            "Formentera KC 12-24-28-32",
            "Fondital/2800_IST_FORMENTERA_KC-KRB-KR_EN.pdf"));
    m.add(
        new BoilerLink(
            "Formentera KR 12-24-28-32",
            "Fondital/2800_IST_FORMENTERA_KC-KRB-KR_EN.pdf"));
    m.add(
        new BoilerLink(
            "Formentera KRB 12-24-28-32",
            "Fondital/2800_IST_FORMENTERA_KC-KRB-KR_EN.pdf"));
    m.add(
        new BoilerLink(
            "Formentera RTFS 24-28-32",
            "Fondital/2812_IST_FORMENTERA_MONO_RU.pdf"));
    m.add(
        new BoilerLink(
            "Formentera RTN 24-28",
            "Fondital/2812_IST_FORMENTERA_MONO_RU.pdf"));
    m.add(
        new BoilerLink(
            "Giava KRB 12-24-28-32", "Fondital/273_IST_GIAVA_ERP_EN.pdf"));
    m.add(
        new BoilerLink(
            "Itaca CTFS 24-28-32",
            "Fondital/275_IST_ITACA_MONO_R1_EN.pdf"));
    m.add(
        new BoilerLink("Itaca KB 24-32", "Fondital/3163_IST_ITACA_KB_EN.pdf"));
    m.add(
        new BoilerLink(
            "Itaca KC 12-24-28-32",
            "Fondital/2804-IST-ITACA-KC-KR-KRBEN.pdf"));
    m.add(
        new BoilerLink(
            "Itaca KR 12-24-28-32",
            "Fondital/2804-IST-ITACA-KC-KR-KRBEN.pdf"));
    m.add(
        new BoilerLink(
            "Itaca KRB 12-24-28-32",
            "Fondital/2804-IST-ITACA-KC-KR-KRBEN.pdf"));
    m.add(
        new BoilerLink(
            "Itaca RFTS 24-28-32",
            "Fondital/275_IST_ITACA_MONO_R1_EN.pdf"));
    // These three short labels share one path. They are separate entries from the longer labels
    // above, which point at a different file.
    m.add(
        new BoilerLink(
            "KC 12-24-28", "Fondital/243_IST_ANTEA_CONDENSING_ERP_EN.pdf"));
    m.add(
        new BoilerLink(
            "KR 12-24-28", "Fondital/243_IST_ANTEA_CONDENSING_ERP_EN.pdf"));
    m.add(
        new BoilerLink(
            "KRB 12-24-28", "Fondital/243_IST_ANTEA_CONDENSING_ERP_EN.pdf"));
    m.add(
        new BoilerLink(
            "Lipari TF 11i-14i", "Fondital/3339_IST_LIPARI_TN_EN.pdf"));
    m.add(
        new BoilerLink(
            "Maderia solar KRBS 12-24-28-32",
            "Fondital/277_IST_MADEIRA_SOLAR_ERP_EN.pdf"));
    m.add(
        new BoilerLink(
            "Minorca KC,KR,KRB 24",
            "Fondital/3028_IST_MINORCA_CONDENSING_ERP_EN.pdf"));
    // This label differs from the previous one only in its separators, yet it has its own path.
    // Both strings are kept as distinct entries.
    m.add(
        new BoilerLink(
            "Minorca KC-KR-KRB 24",
            "Fondital/3150_IST_MINORCA_CONDENSING_EN.pdf"));

    // Both pairs passed here use the same path, so the two labels lead to one document. The list
    // goes between the pairs, as in the other builder.
    ManualRegistry.addPairs(
        "Tahiti condensing KR 55",
        "Fondital/2818-IST-TAHITI.pdf",
        m,
        "Tahiti condensing KR 85",
        "Fondital/2818-IST-TAHITI.pdf");
    return m;
  }
}
