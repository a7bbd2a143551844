/*
 * Builds, on each call, a new list that pairs a readable label with a relative path to a PDF file:
 * model labels first, then numbered "GC No." codes. The single method creates the list, appends
 * entries in a fixed order, passes the last label and path together with the list to
 * ManualRegistry.addPair, and returns that same list. The class has no fields, so each caller gets
 * its own list and its own BoilerLink objects. Many labels point to one path, so labels map to
 * files many-to-one.
 */
package app.manuals;

import java.util.ArrayList;

import app.model.BoilerLink;
import app.util.ManualRegistry;

/**
 * Has no fields and no instance members, so it only hosts the static builder; being final, it
 * cannot be subclassed.
 */
public final class ManualCatalog {
  /**
   * Returns the concrete ArrayList type, so callers may add, remove or sort entries, and since a
   * new list is made per call, such changes do not carry into later calls. Entries stay in
   * insertion order: model labels in ascending character order, then GC No. codes in ascending
   * order, then the entry given to addPair. The method takes no input, so there is no null or
   * empty input to handle, and the direct adds put 394 entries in before addPair sees the list.
   */
  public static final ArrayList<BoilerLink> buildManualList() {
    // The initial capacity of 395 is 394 direct adds below plus the one entry handed to
    // ManualRegistry.addPair at the end. If you add or remove entries, change this number to match
    // so the backing array is sized once. A wrong number does not change the result, because
    // ArrayList grows or leaves spare room as needed.
    ArrayList<BoilerLink> r = new ArrayList<>(395);
    // Each BoilerLink takes the label text first and the relative path second. Every path in this
    // method starts with the same folder prefix and ends in .pdf, so a new entry should follow the
    // same form to sit with the rest.
    r.add(new BoilerLink("Combi 80", "potterton/POTTERTONCombi80.pdf"));
    r.add(new BoilerLink("Derwent HE", "potterton/POTTERTON_DerwentHE.pdf"));
    // The next five labels all point at one path. A shared file is written out as a separate
    // literal each time, so renaming that file means editing every line that names it, here five.
    r.add(new BoilerLink("Diplomat 35/40", "potterton/POTTERTON_Diplomat-35-921.pdf"));
    r.add(new BoilerLink("Diplomat 41/48", "potterton/POTTERTON_Diplomat-35-921.pdf"));
    r.add(new BoilerLink("Diplomat 55/68", "potterton/POTTERTON_Diplomat-35-921.pdf"));
    r.add(new BoilerLink("Diplomat 70/80", "potterton/POTTERTON_Diplomat-35-921.pdf"));
    r.add(new BoilerLink("Diplomat 82/92", "potterton/POTTERTON_Diplomat-35-921.pdf"));
    r.add(new BoilerLink("Diplomat C116", "potterton/POTTERTON_Diplomat-C116-20011.pdf"));
    // These five labels share one path. Only the label text differs, so a lookup by any of the
    // five sizes reaches the same file.
    r.add(new BoilerLink("Envoy 30", "potterton/potterton-envoy-30.pdf"));
    r.add(new BoilerLink("Envoy 40", "potterton/potterton-envoy-30.pdf"));
    r.add(new BoilerLink("Envoy 50", "potterton/potterton-envoy-30.pdf"));
    r.add(new BoilerLink("Envoy 60", "potterton/potterton-envoy-30.pdf"));
    r.add(new BoilerLink("Envoy 80", "potterton/potterton-envoy-30.pdf"));
    // The two labels that follow each have their own file, unlike the numbered sizes just above.
    r.add(new BoilerLink("Envoy Flowsure", "potterton/POTTERTON-ENVOY-PLUS.pdf"));
    r.add(new BoilerLink("Envoy System", "potterton/POTTERTON-ENVOY-SYSTEM.pdf"));
    r.add(new BoilerLink("Flamingo II", "potterton/POTTERTON-Flamingo2-RSCF20-30.pdf"));
    r.add(new BoilerLink("Flamingo RS40 + RS50", "potterton/POTTERTON-FLAMINGO-RS40-RS50.pdf"));
    // Three labels share one path. Each number has two digits, so character order and numeric
    // order agree within this group.
    r.add(new BoilerLink("Gold Combi 24 HE", "potterton/Potterton-Gold-Combi-HE-Installation.pdf"));
    r.add(new BoilerLink("Gold Combi 28 HE", "potterton/Potterton-Gold-Combi-HE-Installation.pdf"));
    r.add(new BoilerLink("Gold Combi 33 HE", "potterton/Potterton-Gold-Combi-HE-Installation.pdf"));
    // Character order, not numeric order, decides where each label goes: '100' comes before '40'
    // because '1' sorts below '4'. That is why the 100 label leads this group, and why the path it
    // shares with the 60 and 80 labels is split around the 40 and 50 entries.
    r.add(new BoilerLink("Kingfisher 2 RS 100", "potterton/Kingfisher-2-RS60-80-100-Installation-and-Servicing-Instructions7.pdf"));
    r.add(new BoilerLink("Kingfisher 2 RS 40", "potterton/POTTERTON-Kingfisher2-RS40-50B.pdf"));
    r.add(new BoilerLink("Kingfisher 2 RS 50", "potterton/POTTERTON-Kingfisher2-RS40-50B.pdf"));
    r.add(new BoilerLink("Kingfisher 2 RS 60", "potterton/Kingfisher-2-RS60-80-100-Installation-and-Servicing-Instructions7.pdf"));
    r.add(new BoilerLink("Kingfisher 2 RS 80", "potterton/Kingfisher-2-RS60-80-100-Installation-and-Servicing-Instructions7.pdf"));
    // This label and the one ending 'RSL 40-100' further down share a path. They sit apart because
    // entries follow label order, not grouping by file.
    r.add(new BoilerLink("Kingfisher CFL 40-100", "potterton/POTTERTON-Kingfishe-MF-RSL.pdf"));
    r.add(new BoilerLink("Kingfisher II CF 100", "potterton/POTTERTON-Kingfisher2-CF80-100.pdf"));
    r.add(new BoilerLink("Kingfisher II CF 80", "potterton/POTTERTON-Kingfisher2-CF80-100.pdf"));
    // Seven sizes share one path. The 100 label comes first by character order, then 40 to 90 in
    // steps of ten.
    r.add(new BoilerLink("Kingfisher MF CF 100", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CF 40", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CF 50", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CF 60", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CF 70", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CF 80", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CF 90", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    // The 'MF CFL' and 'MF RSL' runs use the same path, fourteen labels in all. The 'MF RS' run
    // sorts between them because 'RS ' with a space comes before 'RSL'.
    r.add(new BoilerLink("Kingfisher MF CFL 100", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CFL 40", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CFL 50", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CFL 60", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CFL 70", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CFL 80", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF CFL 90", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    // Here 100 leads its run again by character order. Seven GC No. codes further down reuse this
    // path as well.
    r.add(new BoilerLink("Kingfisher MF RS 100", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RS 40", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RS 50", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RS 60", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RS 70", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RS 80", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RS 90", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    // This is the same path as the 'MF CFL' run above, so renaming that file means editing both
    // runs and the fourteen GC No. entries that use it.
    r.add(new BoilerLink("Kingfisher MF RSL 100", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RSL 40", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RSL 50", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RSL 60", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RSL 70", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RSL 80", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("Kingfisher MF RSL 90", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    // Shares its path with the 'CFL 40-100' label above. It comes after the 'MF' labels because
    // 'R' sorts after 'M'.
    r.add(new BoilerLink("Kingfisher RSL 40-100", "potterton/POTTERTON-Kingfishe-MF-RSL.pdf"));
    r.add(new BoilerLink("Lynx 2", "potterton/POTTERTONLynx2.pdf"));
    r.add(new BoilerLink("Lynx Electronic", "potterton/POTTERTON-Lynx-ELECTRONIC.pdf"));
    // The entry passed to addPair at the end of the method uses this same path, so renaming the
    // file means changing both lines.
    r.add(new BoilerLink("Mersey Super", "potterton/BAXI-MAIN-MERSEY-SUPER-GCNo.52-476-38.pdf"));
    // Two size ranges share one file, and two labels with files of their own follow. A hyphen
    // inside a label, as in '10-16', is plain text here and nothing in this method parses it.
    r.add(new BoilerLink("Netaheat 10-16", "potterton/Potterton-Netaheat-10-16-16-22.pdf"));
    r.add(new BoilerLink("Netaheat 16-22", "potterton/Potterton-Netaheat-10-16-16-22.pdf"));
    r.add(new BoilerLink("Netaheat Electronic", "potterton/Potterton-NetaheatElectronic.pdf"));
    r.add(new BoilerLink("Netaheat MK II", "potterton/Potterton-Netaheat-Mk2.pdf"));
    // The CF run and the CFL run each use one path across four sizes. 'CF ' sorts before 'CFL'
    // because a space is below 'L'.
    r.add(new BoilerLink("Osprey 2 CF 125", "potterton/POTTERTON-OSPREYCF-125.pdf"));
    r.add(new BoilerLink("Osprey 2 CF 150", "potterton/POTTERTON-OSPREYCF-125.pdf"));
    r.add(new BoilerLink("Osprey 2 CF 180", "potterton/POTTERTON-OSPREYCF-125.pdf"));
    r.add(new BoilerLink("Osprey 2 CF 220", "potterton/POTTERTON-OSPREYCF-125.pdf"));
    r.add(new BoilerLink("Osprey 2 CFL 125", "potterton/Potterton-Osprey-2-CFL-125-220unlocked.pdf"));
    r.add(new BoilerLink("Osprey 2 CFL 150", "potterton/Potterton-Osprey-2-CFL-125-220unlocked.pdf"));
    r.add(new BoilerLink("Osprey 2 CFL 180", "potterton/Potterton-Osprey-2-CFL-125-220unlocked.pdf"));
    r.add(new BoilerLink("Osprey 2 CFL 220", "potterton/Potterton-Osprey-2-CFL-125-220unlocked.pdf"));
    // A one-digit size sorts after two-digit ones in character order. So the label with 9 closes
    // this group while sharing the path of the 12, 15, 18, 21 and 24 ' SL HE' labels.
    r.add(new BoilerLink("Performa 12 SL HE", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("Performa 12e", "potterton/POTTERTON-Performa-System-12-18-24-28e.pdf"));
    r.add(new BoilerLink("Performa 15 SL HE", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("Performa 18 SL HE", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("Performa 18e", "potterton/POTTERTON-Performa-System-12-18-24-28e.pdf"));
    r.add(new BoilerLink("Performa 21 SL HE", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    // Within one size, the suffix decides the order: ' Eco HE' and ' SL HE' begin with a space and
    // so come before 'e', which comes before 'i'.
    r.add(new BoilerLink("Performa 24 Eco HE", "potterton/POTTERTON-performa24E.pdf"));
    r.add(new BoilerLink("Performa 24 SL HE", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("Performa 24e", "potterton/POTTERTON-Performa-System-12-18-24-28e.pdf"));
    r.add(new BoilerLink("Performa 24i HE", "potterton/POTTERTONperforma24iHE.pdf"));
    r.add(new BoilerLink("Performa 28e", "potterton/POTTERTON-Performa-System-12-18-24-28e.pdf"));
    r.add(new BoilerLink("Performa 28i", "potterton/POTTERTON-PERFORMA-28i-GCS-47-393-08.pdf"));
    r.add(new BoilerLink("Performa 30 HE", "potterton/POTTERTON-performa30HE.pdf"));
    r.add(new BoilerLink("Performa 9 SL HE", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    // Seven labels share one path. '115' sorts before '150', and both come before '85' and '90'. A
    // label with a trailing 'L' follows its plain form because the shorter prefix sorts first.
    r.add(new BoilerLink("Powermax HE 115", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("Powermax HE 115L", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("Powermax HE 150", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("Powermax HE 150L", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("Powermax HE 85", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("Powermax HE 85L", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("Powermax HE 90", "potterton/PowermaxHEX.pdf"));
    // Three path families interleave here because entries follow label order. The F labels share
    // one path, the spaced ' B' labels another and the C labels a third, so editing one family
    // means finding its lines across the whole block.
    r.add(new BoilerLink("Prima 100F", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("Prima 30 B", "potterton/POTTERTON-PRIMA-30B.pdf"));
    r.add(new BoilerLink("Prima 30C", "potterton/PRIMA30C.pdf"));
    r.add(new BoilerLink("Prima 30F", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("Prima 40 B", "potterton/POTTERTON-PRIMA-30B.pdf"));
    r.add(new BoilerLink("Prima 40C", "potterton/PRIMA30C.pdf"));
    r.add(new BoilerLink("Prima 40F", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("Prima 50 B", "potterton/POTTERTON-PRIMA-30B.pdf"));
    r.add(new BoilerLink("Prima 50C", "potterton/PRIMA30C.pdf"));
    r.add(new BoilerLink("Prima 50F", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("Prima 60 B", "potterton/POTTERTON-PRIMA-30B.pdf"));
    r.add(new BoilerLink("Prima 60C", "potterton/PRIMA30C.pdf"));
    r.add(new BoilerLink("Prima 60F", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("Prima 80F", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    // Four labels share one path, and '100e' comes first by character order.
    r.add(new BoilerLink("Prima LPG 100e", "potterton/POTTERTON-PRIMALPG.pdf"));
    r.add(new BoilerLink("Prima LPG 50e", "potterton/POTTERTON-PRIMALPG.pdf"));
    r.add(new BoilerLink("Prima LPG 60e", "potterton/POTTERTON-PRIMALPG.pdf"));
    r.add(new BoilerLink("Prima LPG 80e", "potterton/POTTERTON-PRIMALPG.pdf"));
    // The two labels differ only in their bracketed text and point to one file. The bracketed text
    // is part of the label and nothing in this method splits it off.
    r.add(new BoilerLink("Profile 100e (SLT control valve)", "potterton/POTTERTON-PROFILE-100e-GCNo.41-607-49SIT.pdf"));
    r.add(new BoilerLink("Profile 100e (white rodgers valve)", "potterton/POTTERTON-PROFILE-100e-GCNo.41-607-49SIT.pdf"));
    // From here each plain size has its own file, while every label ending 'eL' shares one path.
    // They alternate because '30e' sorts before '40e', which sorts before '40eL'.
    r.add(new BoilerLink("Profile 30e", "potterton/POTTERTON-PROFILE-30eGCNo.41-605-39.pdf"));
    r.add(new BoilerLink("Profile 40e", "potterton/POTTERTON-PROFILE-40eGCNo.41-605-40.pdf"));
    r.add(new BoilerLink("Profile 40eL", "potterton/POTTERTON-Profile-40eL-80eL.pdf"));
    r.add(new BoilerLink("Profile 50e", "potterton/POTTERTONPROFILE50eGCNo.41-605-41.pdf"));
    r.add(new BoilerLink("Profile 50eL", "potterton/POTTERTON-Profile-40eL-80eL.pdf"));
    r.add(new BoilerLink("Profile 60e", "potterton/POTTERTONPROFILE60eGCNo.41-605-42.pdf"));
    r.add(new BoilerLink("Profile 60eL", "potterton/POTTERTON-Profile-40eL-80eL.pdf"));
    r.add(new BoilerLink("Profile 80e", "potterton/POTTERTON-PROFILE80eGCNo.41-605-43.pdf"));
    r.add(new BoilerLink("Profile 80eL", "potterton/POTTERTON-Profile-40eL-80eL.pdf"));
    // The 100 size in this group has its own file, and the 50, 60 and 80 sizes share one.
    r.add(new BoilerLink("Profile LPG 100e", "potterton/POTTERTONPROFILE100eLPG.pdf"));
    r.add(new BoilerLink("Profile LPG 50e", "potterton/POTTERTON-PROFILE-50-80eLPG.pdf"));
    r.add(new BoilerLink("Profile LPG 60e", "potterton/POTTERTON-PROFILE-50-80eLPG.pdf"));
    r.add(new BoilerLink("Profile LPG 80e", "potterton/POTTERTON-PROFILE-50-80eLPG.pdf"));
    // Each of these six labels points to a distinct path, and each of those paths is used again by
    // one GC No. entry further down.
    r.add(new BoilerLink("Profile Prima 100e", "potterton/POTTERTON-PROFILEPRIMA100eGCNo.41-605-75.pdf"));
    r.add(new BoilerLink("Profile Prima 30e", "potterton/POTTERTONPROFILEPRIMA30eGCNo.41-605-70.pdf"));
    r.add(new BoilerLink("Profile Prima 40e", "potterton/POTTERTOn-71.pdf"));
    r.add(new BoilerLink("Profile Prima 50e", "potterton/POTTERTON-72.pdf"));
    r.add(new BoilerLink("Profile Prima 60e", "potterton/POTTERTON-PRIMAGCNo.41-605-73.pdf"));
    r.add(new BoilerLink("Profile Prima 80e", "potterton/POTTERTONPROFILE-PRIMA80eGCNo.41-605-74.pdf"));
    // Several path families interleave by label order. '15 HE' sorts before '15 SL', and both come
    // before '15/2' because a space is below '/'.
    r.add(new BoilerLink("Promax 12 SL", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("Promax 15 HE", "potterton/Potterton-Promax-15-24-Installation.pdf"));
    r.add(new BoilerLink("Promax 15 SL", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("Promax 15/2 HE Plus", "potterton/Potterton-Promax-HeatOnlyHEInstallation.pdf"));
    r.add(new BoilerLink("Promax 18 SL", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("Promax 24 HE", "potterton/Potterton-Promax-15-24-Installation.pdf"));
    r.add(new BoilerLink("Promax 24 SL", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("Promax 24/2 HE Plus", "potterton/Potterton-Promax-HeatOnlyHEInstallation.pdf"));
    r.add(new BoilerLink("Promax 30 SL", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("Promax 30/2 HE Plus", "potterton/Potterton-Promax-HeatOnlyHEInstallation.pdf"));
    // A label that is a prefix of another sorts first, so each plain size comes before its longer
    // ' HE Plus' form. The plain forms share one path and the longer forms another.
    r.add(new BoilerLink("Promax Combi 24", "potterton/pot_pro_24X.pdf"));
    r.add(new BoilerLink("Promax Combi 24 HE Plus", "potterton/Potterton-Promax-Combi-HE-Plus24-33.pdf"));
    r.add(new BoilerLink("Promax Combi 28", "potterton/pot_pro_24X.pdf"));
    r.add(new BoilerLink("Promax Combi 28 HE Plus", "potterton/Potterton-Promax-Combi-HE-Plus24-33.pdf"));
    r.add(new BoilerLink("Promax Combi 33", "potterton/pot_pro_24X.pdf"));
    r.add(new BoilerLink("Promax Combi 33 HE Plus", "potterton/Potterton-Promax-Combi-HE-Plus24-33.pdf"));
    r.add(new BoilerLink("Promax FSB 30 HE", "potterton/Potterton-Promax-FSB-Install.pdf"));
    // Three sizes share one path, and '115' and '150' come before '90' in character order.
    r.add(new BoilerLink("Promax HE Store 115 Litre", "potterton/PottertonPromaxHEStoreInstallation.pdf"));
    r.add(new BoilerLink("Promax HE Store 150 Litre", "potterton/PottertonPromaxHEStoreInstallation.pdf"));
    r.add(new BoilerLink("Promax HE Store 90 Litre", "potterton/PottertonPromaxHEStoreInstallation.pdf"));
    // Five sized labels share one path, and the unsized label after them has its own file. Digits
    // sort before letters, which puts that label last.
    r.add(new BoilerLink("Promax System 12 HE Plus", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("Promax System 15 HE Plus", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("Promax System 18 HE Plus", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("Promax System 24 HE Plus", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("Promax System 30 HE Plus", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("Promax System HE", "potterton/POTTERTONPromaxSystemHE.pdf"));
    // Each label in this group has its own file. 100 and 100e come before 80 and 80e in character
    // order, and the word labels follow the numbers.
    r.add(new BoilerLink("Puma 100", "potterton/POTTERTONPUMA100GCNo.47-590-12.pdf"));
    r.add(new BoilerLink("Puma 100e", "potterton/POTTERTON-PUMA100eGCNo.47-590-13.pdf"));
    r.add(new BoilerLink("Puma 80", "potterton/POTTERTON-PUMA80GCNo.47-590-10.pdf"));
    r.add(new BoilerLink("Puma 80e", "potterton/POTTERTONPUMA80eGCNo.47-590-11.pdf"));
    r.add(new BoilerLink("Puma Flowsure +", "potterton/POTTERTON.PUMAFLOWSHAREPLUSGCNo.47-590-18.pdf"));
    r.add(new BoilerLink("Puma Saver", "potterton/POTTERTON-PUMASAVERGCNo.47-393-01.pdf"));
    // Each of these two labels names several sizes in one string, so the combined text is the only
    // label for them; no per-size labels for these exist in this list.
    r.add(new BoilerLink("Sirus FS 50/70", "potterton/Sirius-FS-installation-guide.pdf"));
    r.add(new BoilerLink("Sirus WH 50/60/70", "potterton/Sirius-WH-50-60-70-Installation-Guide.pdf"));
    // Three path families interleave again. The plain sizes share one path except 100, which has
    // its own; the ' HE' labels share another, and the ' L' labels a third. '30-60' sits after '30
    // L' because a hyphen sorts above a space.
    r.add(new BoilerLink("Suprima 100", "potterton/POTTERTON-SUPRIMA100GCNo.41-607-82.pdf"));
    r.add(new BoilerLink("Suprima 100 L", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("Suprima 30", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("Suprima 30 HE", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("Suprima 30 L", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("Suprima 30-60", "potterton/POTTERTON-SUPRIMASYSTEM.pdf"));
    r.add(new BoilerLink("Suprima 40", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("Suprima 40 HE", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("Suprima 40 L", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("Suprima 50", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("Suprima 50 HE", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("Suprima 50 L", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("Suprima 60", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("Suprima 60 HE", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("Suprima 60 L", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("Suprima 70", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("Suprima 70 HE", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("Suprima 70 L", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("Suprima 80", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("Suprima 80 HE", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("Suprima 80 L", "potterton/Potterton_Suprima_30-100L.pdf"));
    // Four sizes share one path, and four GC No. entries near the end reuse it.
    r.add(new BoilerLink("Titanium 24 Combi ErP", "potterton/Titanium-Combi-installation-and-servicing-manual.pdf"));
    r.add(new BoilerLink("Titanium 28 Combi ErP", "potterton/Titanium-Combi-installation-and-servicing-manual.pdf"));
    r.add(new BoilerLink("Titanium 33 Combi ErP", "potterton/Titanium-Combi-installation-and-servicing-manual.pdf"));
    r.add(new BoilerLink("Titanium 40 Combi ErP", "potterton/Titanium-Combi-installation-and-servicing-manual.pdf"));
    // Twenty labels, five sizes each with four suffix forms, all share one path. The suffixes run
    // plain, ' DV', ' DVP', ' P', since a shorter prefix sorts first and 'D' is below 'P'.
    r.add(new BoilerLink("Ultra 2 30", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 30 DV", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 30 DVP", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 30 P", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 40", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 40 DV", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 40 DVP", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 40 P", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 50", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 50 DV", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 50 DVP", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 50 P", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 60", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 60 DV", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 60 DVP", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 60 P", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 80", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 80 DV", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 80 DVP", "potterton/P11.pdf"));
    r.add(new BoilerLink("Ultra 2 80 P", "potterton/P11.pdf"));
    // These five labels come after the twenty above because the labels above have '2' where these
    // have the first digit of their size, and '2' is below '3'.
    r.add(new BoilerLink("Ultra 30", "potterton/Ultra30-80.pdf"));
    r.add(new BoilerLink("Ultra 40", "potterton/Ultra30-80.pdf"));
    r.add(new BoilerLink("Ultra 50", "potterton/Ultra30-80.pdf"));
    r.add(new BoilerLink("Ultra 60", "potterton/Ultra30-80.pdf"));
    r.add(new BoilerLink("Ultra 80", "potterton/Ultra30-80.pdf"));
    // From here on the labels are 'GC No.' codes in three fixed-width digit groups, so character
    // order and numeric order match. The run ascends from here to the entry passed to addPair.
    // Each code reuses the path string of a model label above, so a file rename must reach both
    // kinds of entry.
    r.add(new BoilerLink("GC No. 41 075 35", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 075 36", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 075 37", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 075 38", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 075 39", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 075 40", "potterton/PottertonSuprima30-80HEInstallation.pdf"));
    // Four codes share one path. Codes appear only where listed, so a code in a gap, such as 41
    // 389 19, has no entry in this list.
    r.add(new BoilerLink("GC No. 41 389 15", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("GC No. 41 389 16", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("GC No. 41 389 17", "potterton/PowermaxHEX.pdf"));
    r.add(new BoilerLink("GC No. 41 389 18", "potterton/PowermaxHEX.pdf"));
    // These six codes, and 41 589 01 further down, reuse the path of the seven 'MF RS' model
    // labels.
    r.add(new BoilerLink("GC No. 41 393 88", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 393 95", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 393 96", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 393 97", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 393 98", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 393 99", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 494 78", "potterton/Ultra30-80.pdf"));
    r.add(new BoilerLink("GC No. 41 494 79", "potterton/Ultra30-80.pdf"));
    r.add(new BoilerLink("GC No. 41 494 80", "potterton/Ultra30-80.pdf"));
    r.add(new BoilerLink("GC No. 41 494 81", "potterton/Ultra30-80.pdf"));
    r.add(new BoilerLink("GC No. 41 494 82", "potterton/Ultra30-80.pdf"));
    // Four codes point to the shared 'eL' path, the same count as the four 'eL' labels above.
    r.add(new BoilerLink("GC No. 41 509 50", "potterton/POTTERTON-Profile-40eL-80eL.pdf"));
    r.add(new BoilerLink("GC No. 41 509 51", "potterton/POTTERTON-Profile-40eL-80eL.pdf"));
    r.add(new BoilerLink("GC No. 41 509 52", "potterton/POTTERTON-Profile-40eL-80eL.pdf"));
    r.add(new BoilerLink("GC No. 41 509 53", "potterton/POTTERTON-Profile-40eL-80eL.pdf"));
    // The first code of this run uses a different path from the seven that follow, so a change of
    // file can fall inside one digit group.
    r.add(new BoilerLink("GC No. 41 589 01", "potterton/POTTERTONKINGFISHER-Mf-RS40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 589 02", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 589 03", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 589 04", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 589 09", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 589 10", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 589 11", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 589 12", "potterton/POTTERTON-KINGFISHER-MfCF-40-100.pdf"));
    // Four codes share the path used by the four CF sizes above.
    r.add(new BoilerLink("GC No. 41 589 33", "potterton/POTTERTON-OSPREYCF-125.pdf"));
    r.add(new BoilerLink("GC No. 41 589 44", "potterton/POTTERTON-OSPREYCF-125.pdf"));
    r.add(new BoilerLink("GC No. 41 589 45", "potterton/POTTERTON-OSPREYCF-125.pdf"));
    r.add(new BoilerLink("GC No. 41 589 62", "potterton/POTTERTON-OSPREYCF-125.pdf"));
    // Fourteen codes share one path, the same count as the 'MF CFL' and 'MF RSL' labels that use
    // it. The codes skip 41 590 25 to 27 and 41 590 33.
    r.add(new BoilerLink("GC No. 41 590 24", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 28", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 29", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 30", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 31", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 32", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 34", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 35", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 36", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 37", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 38", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 39", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 40", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    r.add(new BoilerLink("GC No. 41 590 41", "potterton/POTTERTONKingfisher-MfRSL-CFL40-100.pdf"));
    // Seven codes, matching the seven ' L' labels above that share this path.
    r.add(new BoilerLink("GC No. 41 590 42", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("GC No. 41 590 43", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("GC No. 41 590 44", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("GC No. 41 590 45", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("GC No. 41 590 46", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("GC No. 41 590 47", "potterton/Potterton_Suprima_30-100L.pdf"));
    r.add(new BoilerLink("GC No. 41 590 48", "potterton/Potterton_Suprima_30-100L.pdf"));
    // Four codes share one path, then two share another and one has a third. A change of path
    // within one digit group is normal in this run.
    r.add(new BoilerLink("GC No. 41 590 54", "potterton/Potterton-Osprey-2-CFL-125-220unlocked.pdf"));
    r.add(new BoilerLink("GC No. 41 590 55", "potterton/Potterton-Osprey-2-CFL-125-220unlocked.pdf"));
    r.add(new BoilerLink("GC No. 41 590 56", "potterton/Potterton-Osprey-2-CFL-125-220unlocked.pdf"));
    r.add(new BoilerLink("GC No. 41 590 57", "potterton/Potterton-Osprey-2-CFL-125-220unlocked.pdf"));
    r.add(new BoilerLink("GC No. 41 590 58", "potterton/Potterton-Promax-15-24-Installation.pdf"));
    r.add(new BoilerLink("GC No. 41 590 62", "potterton/Potterton-Promax-15-24-Installation.pdf"));
    r.add(new BoilerLink("GC No. 41 590 69", "potterton/POTTERTONPromaxSystemHE.pdf"));
    // Four codes on one path, matching the four 'e' size labels above that use it.
    r.add(new BoilerLink("GC No. 41 590 88", "potterton/POTTERTON-Performa-System-12-18-24-28e.pdf"));
    r.add(new BoilerLink("GC No. 41 590 89", "potterton/POTTERTON-Performa-System-12-18-24-28e.pdf"));
    r.add(new BoilerLink("GC No. 41 590 90", "potterton/POTTERTON-Performa-System-12-18-24-28e.pdf"));
    r.add(new BoilerLink("GC No. 41 590 91", "potterton/POTTERTON-Performa-System-12-18-24-28e.pdf"));
    // Paths change every few codes in this digit group: two codes on the first path, five on the
    // next, then four. 41 591 78 has no entry.
    r.add(new BoilerLink("GC No. 41 591 76", "potterton/PottertonPromaxHEStoreInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 77", "potterton/PottertonPromaxHEStoreInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 79", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 80", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 87", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 88", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 89", "potterton/PottertonPromax-SLRangeInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 90", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 91", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 92", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 591 93", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    // Six codes on one path, matching the six ' SL HE' labels above.
    r.add(new BoilerLink("GC No. 41 592 05", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("GC No. 41 592 06", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("GC No. 41 592 07", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("GC No. 41 592 08", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("GC No. 41 592 09", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    r.add(new BoilerLink("GC No. 41 592 10", "potterton/Potterton-Performa-SL-HE-9-2.pdf"));
    // Single codes alternate between paths here, so each line must be checked on its own when a
    // file is renamed.
    r.add(new BoilerLink("GC No. 41 595 39", "potterton/Potterton-Promax-FSB-Install.pdf"));
    r.add(new BoilerLink("GC No. 41 601 17", "potterton/Potterton-Promax-HeatOnlyHEInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 601 21", "potterton/Potterton-PromaxSystemHEplusInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 601 22", "potterton/Potterton-Promax-HeatOnlyHEInstallation.pdf"));
    r.add(new BoilerLink("GC No. 41 601 24", "potterton/PottertonPromaxHEStoreInstallation.pdf"));
    // Each of these five codes also appears in the file name it points to. This method never
    // parses a path, so the code and the file name are tied only by how the literals are written.
    r.add(new BoilerLink("GC No. 41 605 39", "potterton/POTTERTON-PROFILE-30eGCNo.41-605-39.pdf"));
    r.add(new BoilerLink("GC No. 41 605 40", "potterton/POTTERTON-PROFILE-40eGCNo.41-605-40.pdf"));
    r.add(new BoilerLink("GC No. 41 605 41", "potterton/POTTERTONPROFILE50eGCNo.41-605-41.pdf"));
    r.add(new BoilerLink("GC No. 41 605 42", "potterton/POTTERTONPROFILE60eGCNo.41-605-42.pdf"));
    r.add(new BoilerLink("GC No. 41 605 43", "potterton/POTTERTON-PROFILE80eGCNo.41-605-43.pdf"));
    r.add(new BoilerLink("GC No. 41 605 52", "potterton/Potterton-Promax-HeatOnlyHEInstallation.pdf"));
    // This code shares a path with 41 607 49 further down and with the two bracketed labels above.
    r.add(new BoilerLink("GC No. 41 605 65", "potterton/POTTERTON-PROFILE-100e-GCNo.41-607-49SIT.pdf"));
    r.add(new BoilerLink("GC No. 41 605 70", "potterton/POTTERTONPROFILEPRIMA30eGCNo.41-605-70.pdf"));
    r.add(new BoilerLink("GC No. 41 605 71", "potterton/POTTERTOn-71.pdf"));
    r.add(new BoilerLink("GC No. 41 605 72", "potterton/POTTERTON-72.pdf"));
    r.add(new BoilerLink("GC No. 41 605 73", "potterton/POTTERTON-PRIMAGCNo.41-605-73.pdf"));
    r.add(new BoilerLink("GC No. 41 605 74", "potterton/POTTERTONPROFILE-PRIMA80eGCNo.41-605-74.pdf"));
    r.add(new BoilerLink("GC No. 41 605 75", "potterton/POTTERTON-PROFILEPRIMA100eGCNo.41-605-75.pdf"));
    // Four codes point to one path, then four to another, matching the four C and four B size
    // labels above.
    r.add(new BoilerLink("GC No. 41 605 90", "potterton/PRIMA30C.pdf"));
    r.add(new BoilerLink("GC No. 41 605 91", "potterton/PRIMA30C.pdf"));
    r.add(new BoilerLink("GC No. 41 605 92", "potterton/PRIMA30C.pdf"));
    r.add(new BoilerLink("GC No. 41 605 93", "potterton/PRIMA30C.pdf"));
    r.add(new BoilerLink("GC No. 41 605 94", "potterton/POTTERTON-PRIMA-30B.pdf"));
    r.add(new BoilerLink("GC No. 41 605 95", "potterton/POTTERTON-PRIMA-30B.pdf"));
    r.add(new BoilerLink("GC No. 41 605 96", "potterton/POTTERTON-PRIMA-30B.pdf"));
    r.add(new BoilerLink("GC No. 41 605 97", "potterton/POTTERTON-PRIMA-30B.pdf"));
    // These four codes, together with 41 607 32 and 41 607 33 below, share one path, six in all,
    // matching the six F labels above.
    r.add(new BoilerLink("GC No. 41 607 01", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("GC No. 41 607 02", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("GC No. 41 607 03", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("GC No. 41 607 04", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    // Two codes on one path and three on another, the same split as the five numbered ' RS' labels
    // near the start of that group.
    r.add(new BoilerLink("GC No. 41 607 17", "potterton/POTTERTON-Kingfisher2-RS40-50B.pdf"));
    r.add(new BoilerLink("GC No. 41 607 18", "potterton/POTTERTON-Kingfisher2-RS40-50B.pdf"));
    r.add(new BoilerLink("GC No. 41 607 19", "potterton/Kingfisher-2-RS60-80-100-Installation-and-Servicing-Instructions7.pdf"));
    r.add(new BoilerLink("GC No. 41 607 20", "potterton/Kingfisher-2-RS60-80-100-Installation-and-Servicing-Instructions7.pdf"));
    r.add(new BoilerLink("GC No. 41 607 21", "potterton/Kingfisher-2-RS60-80-100-Installation-and-Servicing-Instructions7.pdf"));
    r.add(new BoilerLink("GC No. 41 607 32", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("GC No. 41 607 33", "potterton/Potterton_Prima-F_30-100unlocked_(1).pdf"));
    r.add(new BoilerLink("GC No. 41 607 49", "potterton/POTTERTON-PROFILE-100e-GCNo.41-607-49SIT.pdf"));
    // Twenty codes share one path, in two runs of ten (50 to 59 and 65 to 74). Together they equal
    // the twenty labels above that use it.
    r.add(new BoilerLink("GC No. 41 607 50", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 51", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 52", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 53", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 54", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 55", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 56", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 57", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 58", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 59", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 65", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 66", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 67", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 68", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 69", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 70", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 71", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 72", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 73", "potterton/P11.pdf"));
    r.add(new BoilerLink("GC No. 41 607 74", "potterton/P11.pdf"));
    // Six codes on the plain-size path, matching its six labels from 30 to 80. 41 607 81 has no
    // entry.
    r.add(new BoilerLink("GC No. 41 607 75", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("GC No. 41 607 76", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("GC No. 41 607 77", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("GC No. 41 607 78", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("GC No. 41 607 79", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("GC No. 41 607 80", "potterton/POTTERTON-SUPRIMA30GCNo.41-607-75.pdf"));
    r.add(new BoilerLink("GC No. 41 607 82", "potterton/POTTERTON-SUPRIMA100GCNo.41-607-82.pdf"));
    r.add(new BoilerLink("GC No. 41 607 89", "potterton/POTTERTON-ENVOY-PLUS.pdf"));
    // The first digit group changes here. The fixed-width codes still sort correctly because '47'
    // is above '41' character by character.
    r.add(new BoilerLink("GC No. 47 393 01", "potterton/POTTERTON-PUMASAVERGCNo.47-393-01.pdf"));
    r.add(new BoilerLink("GC No. 47 393 03", "potterton/POTTERTONCombi80.pdf"));
    r.add(new BoilerLink("GC No. 47 393 08", "potterton/POTTERTON-PERFORMA-28i-GCS-47-393-08.pdf"));
    r.add(new BoilerLink("GC No. 47 393 11", "potterton/POTTERTON-performa24E.pdf"));
    r.add(new BoilerLink("GC No. 47 393 12", "potterton/POTTERTONperforma24iHE.pdf"));
    r.add(new BoilerLink("GC No. 47 393 13", "potterton/POTTERTON-performa30HE.pdf"));
    r.add(new BoilerLink("GC No. 47 393 17", "potterton/Potterton-Promax-Combi-HE-Plus24-33.pdf"));
    // Three codes share the path of the three plain sizes above that use it.
    r.add(new BoilerLink("GC No. 47 393 47", "potterton/pot_pro_24X.pdf"));
    r.add(new BoilerLink("GC No. 47 393 48", "potterton/pot_pro_24X.pdf"));
    r.add(new BoilerLink("GC No. 47 393 49", "potterton/pot_pro_24X.pdf"));
    // Four codes here point to the same path as four model labels above.
    r.add(new BoilerLink("GC No. 47 393 50", "potterton/Titanium-Combi-installation-and-servicing-manual.pdf"));
    r.add(new BoilerLink("GC No. 47 393 51", "potterton/Titanium-Combi-installation-and-servicing-manual.pdf"));
    r.add(new BoilerLink("GC No. 47 393 52", "potterton/Titanium-Combi-installation-and-servicing-manual.pdf"));
    r.add(new BoilerLink("GC No. 47 393 53", "potterton/Titanium-Combi-installation-and-servicing-manual.pdf"));
    // From here the path changes almost with every code. Three codes (47 590 05, 06 and 19) use
    // the same path as three model labels above, and three others spread across both digit groups
    // share another.
    r.add(new BoilerLink("GC No. 47 590 02", "potterton/POTTERTON-Lynx-ELECTRONIC.pdf"));
    r.add(new BoilerLink("GC No. 47 590 03", "potterton/Potterton-Promax-Combi-HE-Plus24-33.pdf"));
    r.add(new BoilerLink("GC No. 47 590 04", "potterton/Potterton-Promax-Combi-HE-Plus24-33.pdf"));
    r.add(new BoilerLink("GC No. 47 590 05", "potterton/Potterton-Gold-Combi-HE-Installation.pdf"));
    r.add(new BoilerLink("GC No. 47 590 06", "potterton/Potterton-Gold-Combi-HE-Installation.pdf"));
    r.add(new BoilerLink("GC No. 47 590 08", "potterton/POTTERTONLynx2.pdf"));
    // Each of these five codes points to the path of one model label above, one to one.
    r.add(new BoilerLink("GC No. 47 590 10", "potterton/POTTERTON-PUMA80GCNo.47-590-10.pdf"));
    r.add(new BoilerLink("GC No. 47 590 11", "potterton/POTTERTONPUMA80eGCNo.47-590-11.pdf"));
    r.add(new BoilerLink("GC No. 47 590 12", "potterton/POTTERTONPUMA100GCNo.47-590-12.pdf"));
    r.add(new BoilerLink("GC No. 47 590 13", "potterton/POTTERTON-PUMA100eGCNo.47-590-13.pdf"));
    r.add(new BoilerLink("GC No. 47 590 18", "potterton/POTTERTON.PUMAFLOWSHAREPLUSGCNo.47-590-18.pdf"));
    // This is the last direct add. A new code belongs before this line or after it by its value,
    // and it must stay below the code passed to addPair to keep the ascending run.
    r.add(new BoilerLink("GC No. 47 590 19", "potterton/Potterton-Gold-Combi-HE-Installation.pdf"));
    // The last entry is not added with r.add. Instead, it is passed to ManualRegistry.addPair
    // together with r. It is the 395th slot counted in the capacity above. Moving this entry to a
    // plain add, or adding it twice, changes that count.
    ManualRegistry.addPair("GC No. 52 476 38", "potterton/BAXI-MAIN-MERSEY-SUPER-GCNo.52-476-38.pdf", r);
    // Returns the same list object created at the top, so any change addPair made to r shows in
    // the result. The method keeps no reference to the list once it returns.
    return r;
  }
}
