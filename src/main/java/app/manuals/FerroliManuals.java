/*
 * Builds a catalogue of manual links for one boiler range. Each BoilerLink pairs a display label
 * with a relative PDF path under a single folder prefix. buildManuals creates a new list on every
 * call and fills it in three stages: entries keyed by model name, then entries keyed by "GC No."
 * labels, and finally two more label/path pairs passed with the list to ManualRegistry.addPairs.
 * No state is kept between calls. Many labels share one path, so the data maps labels to documents
 * many-to-one.
 */
package app.manuals;

import app.model.BoilerLink;
import app.util.ManualRegistry;
import java.util.ArrayList;

/**
 * Holds no fields and no instance state; the static builder is its only member, so callers never
 * need an instance.
 */
public final class FerroliManuals {
  /**
   * Allocates a new list and new BoilerLink objects on every call and returns the list itself. A
   * caller may add to or remove from its copy without affecting later calls. The labels and paths
   * are string literals, so the contents are the same on every call.
   */
  public static final ArrayList<BoilerLink> buildManuals() {
    // 142 is only a starting capacity. If more entries are added, ArrayList grows by itself, so a
    // wrong count costs a reallocation, not an error.
    ArrayList<BoilerLink> m = new ArrayList<>(142);

    // The model-name entries are in ascending, case-sensitive string order. Uppercase letters sort
    // before lowercase and a space before a digit or hyphen, so a label in capitals can come
    // before one in mixed case with the same start. Keeping that order makes duplicates and gaps
    // easy to spot. Nothing shown here reads the list by position.
    m.add(new BoilerLink("Arena 30 A", "ferroli/Arena_30_A_Manual.pdf"));
    m.add(new BoilerLink("Arena 30 C", "ferroli/Arena_30_C_Manual.pdf"));
    m.add(new BoilerLink("Atlas A", "ferroli/Atlas-A-Manual.pdf"));
    m.add(new BoilerLink("Atlas D", "ferroli/Atlas-D-Manual.pdf"));
    m.add(
        new BoilerLink("DOMIcompact F 24 B", "ferroli/DOMIcompact_F24B_Manual.pdf"));
    m.add(
        new BoilerLink("DOMIcompact F 24 D", "ferroli/DOMIcompact_F24D_Manual.pdf"));
    m.add(
        new BoilerLink("DOMIcompact F 30 B", "ferroli/DOMIcompact_F30B_Manual.pdf"));
    m.add(
        new BoilerLink("DOMIcompact F 30 D", "ferroli/DOMIcompact_F30D_Manual.pdf"));
    // Paths are copied exactly as they are written, including mixed case, internal codes and odd
    // separators. A path only works if the string matches the real file name character for
    // character, so leave even irregular spellings alone unless the file is renamed too.
    m.add(
        new BoilerLink(
            "DOMIcondens F", "ferroli/Domicondens-f24-f28-3540s921.pdf"));
    m.add(
        new BoilerLink("DOMIcondens HE26c", "ferroli/DOMIcondens-HE-26c-Manual.pdf"));
    m.add(new BoilerLink("Domina 102 DGT", "ferroli/Domina_102_Manual.pdf"));
    m.add(new BoilerLink("Domina 80 E", "ferroli/Domina_102_DGT_Manual.pdf"));
    m.add(new BoilerLink("Domina N 80 DGT", "ferroli/Domina_N_80_DGT_Manual.pdf"));
    m.add(
        new BoilerLink(
            "Econcept 50A", "ferroli/Econcept-50A-Technical-Manual.pdf"));
    m.add(new BoilerLink("Econcept 51A", "ferroli/Econcept_51a_3540s560.pdf"));
    m.add(
        new BoilerLink(
            "Energy top B", "ferroli/Energy-Top-B-Floor-Standing-Manual.pdf"));
    m.add(new BoilerLink("Extrema C", "ferroli/Extrema-30C.pdf"));
    m.add(new BoilerLink("F24", "ferroli/F24_Manual.pdf"));
    m.add(new BoilerLink("F24B", "ferroli/Ferroli-F24-B-Manual.pdf"));
    m.add(new BoilerLink("F30", "ferroli/F30_Manual.pdf"));
    m.add(new BoilerLink("F30B", "ferroli/Ferroli-F30-B-Manual.pdf"));
    m.add(new BoilerLink("F30E", "ferroli/Ferroli-F30-E-manual.pdf"));
    m.add(
        new BoilerLink(
            "FERcondens 25 HE", "ferroli/FERcondens-25c-HE-manual1.pdf"));
    // This entry repeats the previous path under a longer label. Shared paths are normal in this
    // list, so editing one shared path means finding every label that repeats it.
    m.add(
        new BoilerLink(
            "FERcondens 25 HE LPG", "ferroli/FERcondens-25c-HE-manual1.pdf"));
    m.add(new BoilerLink("Falcon 11", "ferroli/Falcon_II_Manual.pdf"));
    m.add(new BoilerLink("Falcon 80", "ferroli/Falcon80Manual1.pdf"));
    // Square brackets are a literal part of the file name. If a consumer places such paths in a
    // URL, brackets are reserved characters under the URI syntax and would need percent-encoding
    // there.
    m.add(
        new BoilerLink(
            "Fersystem Tech 31 C",
            "ferroli/FERtech_31c_3540u320[1].pdf"));
    m.add(
        new BoilerLink(
            "Fersystem Tech 38 C",
            "ferroli/FERtech_38c_3540u330[1].pdf"));
    m.add(
        new BoilerLink(
            "Fertech 18 OV", "ferroli/FERtech_18ov_3540u291[1].pdf"));
    m.add(
        new BoilerLink(
            "Fertech 25 OV", "ferroli/FERtech_25ov_3540u431[1].pdf"));
    m.add(new BoilerLink("Hawk 11", "ferroli/Hawk_II_Manual.pdf"));
    m.add(new BoilerLink("I25 Erp", "ferroli/i25-i29-ErP-Manual1.pdf"));
    m.add(new BoilerLink("I29 Erp", "ferroli/i25-i29-ErP-Manual1.pdf"));
    m.add(new BoilerLink("Maxima 35 C", "ferroli/maXima_35C_Manual.pdf"));
    m.add(new BoilerLink("Maxima 35 S", "ferroli/maXima_35S_Manual.pdf"));
    m.add(new BoilerLink("Modena 102", "ferroli/Modena_102_Manual.pdf"));
    // Three labels in this group point at one combined document, and two other labels share a
    // second one. The path alone does not tell the variants apart, only the label does.
    m.add(new BoilerLink("Modena 18S HE", "ferroli/Modena-HE-18s-25s-32s-Manual1.pdf"));
    m.add(new BoilerLink("Modena 25S HE", "ferroli/Modena-HE-18s-25s-32s-Manual1.pdf"));
    // The hyphen just before ".pdf" is part of the stored path string. Removing it would point at
    // a different file name.
    m.add(new BoilerLink("Modena 27 C HE", "ferroli/Modena-HE-27c-32c-Manual-.pdf"));
    m.add(new BoilerLink("Modena 32 C HE", "ferroli/Modena-HE-27c-32c-Manual-.pdf"));
    m.add(new BoilerLink("Modena 32S HE", "ferroli/Modena-HE-18s-25s-32s-Manual1.pdf"));
    m.add(new BoilerLink("Modena 38c HE", "ferroli/Modena-HE-38c-ErP-Manual1.pdf"));
    m.add(new BoilerLink("Modena 80 E", "ferroli/Modena_80_E_Manual.pdf"));
    m.add(
        new BoilerLink(
            "New Condense FS 300 Series",
            "ferroli/New-Condens-FS-300-Series-Manual-1.pdf"));
    m.add(
        new BoilerLink(
            "New Condense FS 600 Series",
            "ferroli/New-Condens-FS-600-Series-Manual.pdf"));
    m.add(new BoilerLink("Optima 1001", "ferroli/Optima_1001_Manual.pdf"));
    m.add(new BoilerLink("Optima 2001", "ferroli/Optima_2001_Manual.pdf"));
    m.add(new BoilerLink("Optima 201", "ferroli/Optima_201_Manual.pdf"));
    m.add(new BoilerLink("Optima 601", "ferroli/Optima_601_Manual.pdf"));
    m.add(new BoilerLink("Optima 701", "ferroli/Optima_701_Manual.pdf"));
    m.add(new BoilerLink("Optima 800", "ferroli/Optima-800-Manual1.pdf"));
    m.add(new BoilerLink("Optima 801", "ferroli/Optima_801_Manual.pdf"));
    m.add(new BoilerLink("Optima 900", "ferroli/Optima-900-Manual1.pdf"));
    m.add(new BoilerLink("Optima 901", "ferroli/Optima_901_Manual.pdf"));
    m.add(new BoilerLink("Optimax 25 C", "ferroli/Optimax_25_C_Manual.pdf"));
    m.add(new BoilerLink("Optimax 25 OV", "ferroli/Optimax_25OV_Manual.pdf"));
    m.add(new BoilerLink("Optimax 25 S", "ferroli/Optimax_HE_25_S_Manual.pdf"));
    m.add(
        new BoilerLink(
            "Optimax HE Plus 18 S",
            "ferroli/OPTIMAX_HE_PLUS_18s_3540L826[1].pdf"));
    m.add(
        new BoilerLink(
            "Optimax HE Plus 18OV", "ferroli/OPTIMAX-HE-PLUS-18ov.pdf"));
    m.add(
        new BoilerLink(
            "Optimax HE Plus 25 OV",
            "ferroli/OPTIMAX_HE_PLUS_25_OV.pdf"));
    m.add(
        new BoilerLink(
            "Optimax HE Plus 25 S", "ferroli/OPTIMAX_HE_PLUS_25S.pdf"));
    // Parentheses, like the brackets above, are kept verbatim in the path.
    m.add(
        new BoilerLink(
            "Optimax HE Plus 31 C", "ferroli/Optimax_he_plus_31c_(v2).pdf"));
    m.add(
        new BoilerLink(
            "Optimax HE Plus 31 S", "ferroli/Optimax_he_plus_35s.pdf"));
    m.add(
        new BoilerLink(
            "Optimax HE Plus 35 S", "ferroli/Optimax_he_plus_35s.pdf"));
    m.add(
        new BoilerLink(
            "Optimax HE Plus 38 C", "ferroli/Optimax_he_plus_38c_(v2).pdf"));
    m.add(
        new BoilerLink(
            "Option",
            "ferroli/option_installation_and_servicing_instructions.pdf"));
    m.add(new BoilerLink("Pegasus 56", "ferroli/Pegasus-56-Manual.pdf"));
    m.add(new BoilerLink("Pegasus 67 -107S", "ferroli/Pegasus-67-107-2S-Manual.pdf"));
    m.add(new BoilerLink("Prextherm RSH", "ferroli/Prextherm-RSH-Manual.pdf"));
    m.add(new BoilerLink("Quadrifoglio B", "ferroli/Quadrifoglio-B-Manual.pdf"));
    m.add(new BoilerLink("Roma 55 FF", "ferroli/Roma_55_FF_Manual.pdf"));
    m.add(new BoilerLink("Sigma 20-40", "ferroli/Sigma_20-40_40-60_Manual.pdf"));
    // Four labels in this group share one path, and two others share a second path.
    m.add(new BoilerLink("Sigma 30 FF", "ferroli/Sigma_Manual.pdf"));
    m.add(new BoilerLink("Sigma 40 FF", "ferroli/Sigma_Manual.pdf"));
    m.add(new BoilerLink("Sigma 40-60", "ferroli/Sigma_20-40_40-60_Manual.pdf"));
    m.add(new BoilerLink("Sigma 50 FF", "ferroli/Sigma_Manual.pdf"));
    m.add(new BoilerLink("Sigma 60 FF", "ferroli/Sigma_Manual.pdf"));
    m.add(new BoilerLink("Sigma 60-100", "ferroli/Sigma_60-100_Manual.pdf"));
    m.add(new BoilerLink("System 10-23", "ferroli/Sys_10-23_Manual.pdf"));
    m.add(new BoilerLink("T One 18 S HE", "ferroli/T-One-18s-25s-32s-Manual1.pdf"));
    m.add(new BoilerLink("T One 25 C HE", "ferroli/T-One-25c-30c-Manual1.pdf"));
    m.add(new BoilerLink("T One 25 S HE", "ferroli/T-One-18s-25s-32s-Manual1.pdf"));
    m.add(new BoilerLink("T One 30 C HE", "ferroli/T-One-25c-30c-Manual1.pdf"));
    m.add(new BoilerLink("T One 32 S HE", "ferroli/T-One-18s-25s-32s-Manual1.pdf"));
    m.add(new BoilerLink("Tempra", "ferroli/Tempra_Manual.pdf"));
    m.add(new BoilerLink("Tempra 12", "ferroli/Tempra-12-18-Manual1.pdf"));
    m.add(new BoilerLink("Tempra 18", "ferroli/Tempra-12-18-Manual1.pdf"));
    m.add(new BoilerLink("Tempra 30", "ferroli/Tempra-30-Manual1.pdf"));
    // From here on, labels are "GC No." strings instead of model names. Every path in this block
    // repeats a path already used by a model-name entry above, so a "GC No." label and its
    // matching model name lead to the same document. The block is in ascending order of the
    // numeric part, first the "41 267" group and then the "47 267" group.
    m.add(
        new BoilerLink("GC No. 41 267 05", "ferroli/Roma_55_FF_Manual.pdf"));
    // Consecutive numbers can share one path, as these four do.
    m.add(new BoilerLink("GC No. 41 267 07", "ferroli/Sigma_Manual.pdf"));
    m.add(new BoilerLink("GC No. 41 267 08", "ferroli/Sigma_Manual.pdf"));
    m.add(new BoilerLink("GC No. 41 267 09", "ferroli/Sigma_Manual.pdf"));
    m.add(new BoilerLink("GC No. 41 267 10", "ferroli/Sigma_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 11", "ferroli/Tempra-12-18-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 12", "ferroli/Tempra-12-18-Manual1.pdf"));
    m.add(
        new BoilerLink("GC No. 41 267 16", "ferroli/Tempra-30-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 17", "ferroli/Sigma_20-40_40-60_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 18", "ferroli/Sigma_20-40_40-60_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 19", "ferroli/Sigma_60-100_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 22", "ferroli/Optimax_HE_25_S_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 25", "ferroli/OPTIMAX_HE_PLUS_25S.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 26", "ferroli/Optimax_he_plus_35s.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 27",
            "ferroli/OPTIMAX_HE_PLUS_18s_3540L826[1].pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 32", "ferroli/OPTIMAX_HE_PLUS_25S.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 33", "ferroli/Optimax_he_plus_35s.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 38", "ferroli/FERtech_18ov_3540u291[1].pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 39",
            "ferroli/FERtech_25ov_3540u431[1].pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 40",
            "ferroli/Modena-HE-18s-25s-32s-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 41",
            "ferroli/Modena-HE-18s-25s-32s-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 42",
            "ferroli/Modena-HE-18s-25s-32s-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 43", "ferroli/T-One-18s-25s-32s-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 44", "ferroli/T-One-18s-25s-32s-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 41 267 45", "ferroli/T-One-18s-25s-32s-Manual1.pdf"));
    // The "47 267" group follows the same rule: each label reuses a document listed earlier under
    // a model name.
    m.add(new BoilerLink("GC No. 47 267 01", "ferroli/Falcon80Manual1.pdf"));
    m.add(new BoilerLink("GC No. 47 267 05", "ferroli/Modena_80_E_Manual.pdf"));
    m.add(new BoilerLink("GC No. 47 267 17", "ferroli/Optima_801_Manual.pdf"));
    m.add(new BoilerLink("GC No. 47 267 18", "ferroli/Optima_901_Manual.pdf"));
    m.add(
        new BoilerLink("GC No. 47 267 19", "ferroli/Optima_1001_Manual.pdf"));
    m.add(
        new BoilerLink("GC No. 47 267 21", "ferroli/Optima_2001_Manual.pdf"));
    m.add(new BoilerLink("GC No. 47 267 23", "ferroli/F24_Manual.pdf"));
    m.add(
        new BoilerLink("GC No. 47 267 24", "ferroli/Modena_102_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 30", "ferroli/OPTIMAX_HE_PLUS_25_OV.pdf"));
    m.add(
        new BoilerLink("GC No. 47 267 32", "ferroli/Ferroli-F30-E-manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 33", "ferroli/maXima_35C_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 34", "ferroli/OPTIMAX-HE-PLUS-18ov.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 37", "ferroli/DOMIcompact_F24B_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 38", "ferroli/DOMIcompact_F30B_Manual.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 40", "ferroli/DOMIcompact_F30D_Manual.pdf"));
    // These four entries alternate between two paths, so neighbouring numbers do not always share
    // a document.
    m.add(
        new BoilerLink(
            "GC No. 47 267 42",
            "ferroli/Optimax_he_plus_31c_(v2).pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 43",
            "ferroli/Optimax_he_plus_38c_(v2).pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 44",
            "ferroli/Optimax_he_plus_31c_(v2).pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 45",
            "ferroli/Optimax_he_plus_38c_(v2).pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 55",
            "ferroli/Modena-HE-27c-32c-Manual-.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 57",
            "ferroli/Modena-HE-27c-32c-Manual-.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 59", "ferroli/T-One-25c-30c-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 60", "ferroli/T-One-25c-30c-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 61", "ferroli/FERcondens-25c-HE-manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 62", "ferroli/FERcondens-25c-HE-manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 63",
            "ferroli/Modena-HE-38c-ErP-Manual1.pdf"));
    m.add(
        new BoilerLink(
            "GC No. 47 267 64", "ferroli/i25-i29-ErP-Manual1.pdf"));
    // Unlike every entry above, the last two label/path pairs go through ManualRegistry.addPairs.
    // The list is passed between the two pairs, not first or last, so the argument order must be
    // kept exactly when editing. Both paths already appear earlier in this method.
    ManualRegistry.addPairs(
        "GC No. 47 267 73",
        "ferroli/Domina_102_DGT_Manual.pdf",
        m,
        "GC No. 47 267 75",
        "ferroli/i25-i29-ErP-Manual1.pdf");
    // Returns the same reference that was filled above, so anything the addPairs call did to m is
    // visible to the caller.
    return m;
  }
}
