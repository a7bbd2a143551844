/*
 * Builds the sorted list of model names shown for one manufacturer by merging a built-in list with
 * names stored in the app database. The manufacturer string picks the built-in list, either from a
 * BoilerModelLists getter or from a literal array. Any database name not already present is then
 * appended. The merged list is sorted in natural String order before it is returned, so callers
 * get one ordering whichever source a name came from. The database is read on every call through
 * DatabaseHelper, so the result reflects rows added since any earlier call.
 */
package app.boiler;

import android.content.Context;
import android.database.Cursor;

import app.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the static lookup and has no fields, so calls share no state within this class.
 */
public final class BoilerModelLookup {

    /**
     * Returns the merged, sorted model names for the given manufacturer key, and uses context only
     * to reach the database helper. A null manufacturer throws NullPointerException at the switch,
     * because a switch on a String calls hashCode on it. The list returned is the same object that
     * was filled and sorted here, not a fresh copy.
     */
    public static List<String> getModelNames(final String manufacturer, final Context context) {
        // Declared final and assigned exactly once in every branch, including default, so the
        // compiler guarantees it is set before the database merge below.
        final List<String> models;
        // Keys are matched exactly and case-sensitively, so "worcester" or "Worcester " falls
        // through to the default branch and yields only database names. Keys such as "Gas Meter"
        // and "Valor Gas Fire" go through the same lookup as the boiler makers.
        switch (manufacturer) {
            case "Worcester":
                // Getter-backed branches use whatever list the getter returns. The merge below
                // appends to that same list, and the sort reorders it in place, so it must accept
                // additions.
                models = BoilerModelLists.getGreenstarModelList();
                break;
            case "Vaillant":
                models = BoilerModelLists.getVaillantModelList();
                break;
            case "Vokera":
                models = BoilerModelLists.getLineaModelList();
                break;
            case "Valor Gas Fire":
                models = BoilerModelLists.getGasFireModelList();
                break;
            case "Viessmann":
                models = BoilerModelLists.getVitodensModelList();
                break;
            case "Sime":
                models = BoilerModelLists.getSimeModelList();
                break;
            case "Saunier Duval":
                models = BoilerModelLists.getSaunierDuvalModelList();
                break;
            case "Riello":
                models = BoilerModelLists.getRielloModelList();
                break;
            case "Ravenheat":
                models = BoilerModelLists.getRavenheatModelList();
                break;
            case "Nu-Way":
                models = BoilerModelLists.getNuWayModelList();
                break;
            case "Myson":
                models = BoilerModelLists.getMysonModelList();
                break;
            case "Thorn":
                models = BoilerModelLists.getThornModelList();
                break;
            case "Potterton":
                models = BoilerModelLists.getPottertonModelList();
                break;
            case "Main":
                models = BoilerModelLists.getMainModelList();
                break;
            case "Keston":
                models = BoilerModelLists.getKestonModelList();
                break;
            case "Johnson Starley":
                models = BoilerModelLists.getJohnsonStarleyModelList();
                break;
            case "Intergas":
                models = BoilerModelLists.getIntergasModelList();
                break;
            case "Ideal":
                models = BoilerModelLists.getIdealModelList();
                break;
            case "Halstead":
                models = BoilerModelLists.getHalsteadModelList();
                break;
            case "Glowworm":
                models = BoilerModelLists.getGlowwormModelList();
                break;
            case "Firebird":
                models = BoilerModelLists.getFirebirdModelList();
                break;
            case "Gas Meter":
                models = BoilerModelLists.getGasMeterModelList();
                break;
            case "Ferroli":
                models = BoilerModelLists.getFerroliModelList();
                break;
            case "Dimplex":
                // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList here.
                // Without the copy, the add calls below and any database additions would throw
                // UnsupportedOperationException. This branch starts with four names and holds
                // seven after the three adds.
                models = new ArrayList<>(Arrays.asList("Combi 24", "Combi 30", "Combi 38", "System 18"));
                models.add("System 30");
                models.add("18 OV");
                models.add("32 OV");
                break;
            case "Chaffoteaux":
                models = BoilerModelLists.getChaffoteauxModelList();
                break;
            case "Budrus":
                models = BoilerModelLists.getBudrusModelList();
                break;
            case "Biasi":
                models = BoilerModelLists.getBiasiModelList();
                break;
            case "Broag":
                // Uses the same copy-then-add pattern: eight literal names plus two adds give ten
                // entries before the database merge.
                models = new ArrayList<>(Arrays.asList("AVANTE 18V", "AVANTE 24S", "AVANTE 28C", "AVANTE 35C", "AVANTE 39C", "GAS 2B ELEC", "GAS 2B STD", "GAS 2B THERMOCOUPLE"));
                models.add("SELECTA COMBI");
                models.add("SELECTA SYSTEM");
                break;
            case "Baxi":
                // Entries are kept exactly as written, including mixed case and trailing spaces
                // such as "COMBI INSTANT 105 E ", because the database merge and the final sort
                // compare raw strings. A stored name that differs from one here only in case or
                // whitespace is therefore added as a separate entry.
                models = new ArrayList<>(Arrays.asList("100 HE", "100/2 HE", "50/2 HE PLUS", "80/2 HE PLUS", "ARENA", "ARENA SUPER", "BAHAMA 100", "BARBICAN", "BARCELONA", "BARCELONA SYSTEM", "BAROQUE", "BAROQUE SUPER", "BELMONT - CAT I", "BERMUDA 15 HE", "BERMUDA 25/1", "BERMUDA 401 BOILER ONLY", "BERMUDA 45/3 E", "BERMUDA 45/3 M", "BERMUDA 45/4 ELECTRONIC", "BERMUDA 45/4 MANUAL", "BERMUDA 551 BOILER ONLY", "BERMUDA 552 CAT 1N - NG", "BERMUDA 552 LPG", "BERMUDA 553 LPG", "BERMUDA 57/3 E", "BERMUDA 57/3 M", "BERMUDA 57/4 ELECTRONIC", "BERMUDA 57/4 MANUAL", "BERMUDA 675 C CAT 2 TN", "BERMUDA 675 PW CAT 2 TN", "BERMUDA 675 S CAT 2 TN", "BERMUDA 675W CAT 2TN", "BERMUDA B CAT 1N", "BERMUDA C FIRE ONLY", "BERMUDA C2 FIRE ONLY", "BERMUDA C3 FIRE CAT 1 FIRE ONLY", "BERMUDA C3W", "BERMUDA C4 LPG", "BERMUDA C4 RENEWAL", "BERMUDA C4W", "BERMUDA C4W LPG", "BERMUDA C4W RENEWAL", "BERMUDA C5", "BERMUDA C5 LPG", "BERMUDA C5 NG", "BERMUDA C5W MAHOGANY", "BERMUDA C5W MAHOGANY RENEWAL NG", "BERMUDA C5W OAK", "BERMUDA C5W OAK LPG - NEVER PRODUCED", "BERMUDA C5W OAK RENEWAL NG", "BERMUDA GF FIRE ONLY CAT 1", "BERMUDA GF SUPER", "BERMUDA GF2", "BERMUDA GF-2 SUPER", "BERMUDA GF-2 SUPER RENEWAL", "BERMUDA GF3 SUPER", "BERMUDA GF3 SUPER LPG", "BERMUDA GF3 SUPER RENEWAL NG", "BERMUDA INSET 2 BS", "BERMUDA INSET 2 BS DELUXE", "BERMUDA INSET 2 FS", "BERMUDA INSET 2 FS DELUXE", "BERMUDA INSET 2 KS", "BERMUDA INSET 2 KS DELUXE", "BERMUDA INSET 2 TS", "BERMUDA INSET 2 TS DELUXE", "BERMUDA INSET 3 BB SUPER", "BERMUDA INSET 3 BC SUPER", "BERMUDA INSET 3 BS SUPER", "BERMUDA INSET 3 CB SUPER", "BERMUDA INSET 3 FS SUPER", "BERMUDA INSET 3 KS SUPER", "BERMUDA INSET 3 SC SUPER", "BERMUDA INSET 3 TS SUPER", "BERMUDA INSET 50/3", "BERMUDA INSET 50/4 ASD", "BERMUDA INSET BS", "BERMUDA INSET TS", "BERMUDA LFE 3 SUPER", "BERMUDA LFE FIRE ONLY", "BERMUDA LFE3 CAT I NAT GAS", "BERMUDA LFE4", "BERMUDA LFE4 SUPER", "BERMUDA LFE4 SUPER RENEWAL", "BERMUDA LFE5 SUPER", "BERMUDA LFE5 SUPER LPG - NEVER PRODUCED", "BERMUDA LFE5 SUPER RENEWAL NG", "BERMUDA PW FIRE ONLY", "BERMUDA PW2 FIRE ONLY", "BERMUDA PW3 FIRE CAT 1 FIRE ONLY", "BERMUDA PW4", "BERMUDA PW4 DELUXE LPG", "BERMUDA PW4 DELUXE RENEWAL", "BERMUDA PW5", "BERMUDA PW5 LPG - NEVER PRODUCED", "BERMUDA PW5 RENEWAL NG", "BERMUDA RG", "BERMUDA RG2", "BERMUDA RG-2", "BERMUDA RG-2 RENEWAL", "BERMUDA RG3", "BERMUDA RG3 RENEWAL NG", "BERMUDA S FIRE ONLY", "BERMUDA S2 FIRE ONLY", "BERMUDA SL", "BERMUDA SL2", "BERMUDA SL-2", "BERMUDA SL-2 RENEWAL", "BERMUDA SL3", "BERMUDA SL3 LPG", "BERMUDA SL3 RENEWAL NG", "BERMUDA SP", "BERMUDA SP2", "BERMUDA SP-2", "BERMUDA SP-2 RENEWAL", "BERMUDA SP3", "BERMUDA SP3 LPG - NEVER PRODUCED", "BERMUDA SP3 RENEWAL NG", "BERMUDA VP", "BERMUDA VP2", "BERMUDA VP-2", "BERMUDA VP-2 RENEWAL", "BERMUDA VP3", "BERMUDA VP3 LPG", "BERMUDA VP3 RENEWAL NG", "BERMUDA W FIRE ONLY", "BERMUDA W2 FIRE ONLY", "BERMUDA W3", "BOSTON 2 40 OF", "BOSTON 2 40 RS", "BOSTON 2 50 OF", "BOSTON 2 50 RS", "BOSTON 2 60 OF", "BOSTON 2 60 RS", "BOSTON 2 70 OF", "BOSTON 2 70 RS", "BOSTON 2 80 OF", "BOSTON 2 80 RS", "BOSTON 40 OF", "BOSTON 40 RS", "BOSTON 50 OF", "BOSTON 50 RS", "BOSTON 60 OF", "BOSTON 60 RS", "BOSTON 70 OF", "BOSTON 70 RS", "BOSTON 80 OF", "BOSTON 80 RS", "BRAEMAR 2 WITH FUEL EFFECT", "BRAEMAR 3 CAT 1N", "BRAEMAR GAS FIRE WITH LIVE FUEL EFFECT", "BRAZILIA 2 SLIMLINE 5", "BRAZILIA 2 SLIMLINE 5 S", "BRAZILIA 2 SLIMLINE 8 S", "BRAZILIA 5000 MK 2 CAT 1N", "BRAZILIA 5000 S BF CAT 1N", "BRAZILIA 8000 C CAT 1N", "BRAZILIA 8000 CAT 1N", "BRAZILIA 8000 CS", "BRAZILIA 8000 S BF CAT 1N", "BRAZILIA 8000 SA", "BRAZILIA 8000 ST BF CAT 1N", "BRAZILIA SLIMLINE 5", "BRAZILIA SLIMLINE 5 S", "BRAZILIA SLIMLINE 8 S", "C4", "C4W", "C4W MAHOGANY", "C4W MAHOGANY RENEWAL", "CELCIA INSET 2", "COMBI 100 HE PLUS", "COMBI 105E", "COMBI 105HE", "COMBI 130HE", "COMBI 133 HE PLUS", "COMBI 80 ECO", "COMBI 80 HE PLUS", "COMBI 80E", "COMBI INSTANT 105 E ", "COMBI INSTANT 105E HE", "COMBI INSTANT 80E", "COMBI INSTANT 80E HE", "CONISTON", "Duo tec 24 HEA GC no 47-075-35", "Duo tec 28 HEA GC no 47-075-36", "Duo tec 33 HEA GC no 47-075-37", "Duo tec 40 HEA GC no 47-075-38", "Duo-tec 24 HE GC No. 47-075-23", "Duo-tec 28 HE GC No. 47-075-24", "Duo-tec 33 HE GC No. 47-075-25", "Duo-tec 40 HE GC No. 47-075-26", "EBONY SUPER", "EBONY SUPER LPG", "ECOGEN", "FINESSE BS", "FINESSE TS", "FS 401 OF CHB", "FS 401 RS CHB", "FS 401S OF CHB", "FS 401S RS CHB", "FS 501 OF CHB", "FS 501 RS CHB", "FS 501S OF CHB", "FS 501S RS CHB", "FS 601 OF CHB", "FS 601 RS CHB", "FS 601S OF CHB", "FS 601S RS CHB", "FS 701 OF CHB", "FS 701 RS CHB", "FS 701S OF CHB", "FS 701S RS CHB", "FS 801 OF CHB", "FS 801 RS CHB", "FS 801S OF CHB", "FS 801S RS CHB", "GASFLAME CAT IN", "GASFLAME LPG", "GASFLAME SUPER", "GASFLAME WL", "GASFLAME WL SUPER", "GASFLAME WS", "GASFLAME WS SUPER", "GENESIS 80", "GENESIS 96", "MAXFLOW COMBI FS", "MAXFLOW COMBI WM", "MEGAFLO 15 HE A", "MEGAFLO 18 HE A", "MEGAFLO 24 HE A", "MEGAFLO 28 HE A", "MEGAFLO 32 HE A", "MULTIPOINT BF", "MULTIPOINT FF", "PLATINUM 24 HE GC NO 47-075-20", "PLATINUM 24 HEA GC NO 47-075-31", "PLATINUM 28 HE GC NO 47-075-21", "PLATINUM 28 HEA GC NO 47-075-32", "PLATINUM 33 HE GC NO 47-075-22", "PLATINUM 33 HE GC NO 47-075-29", "PLATINUM 33 HEA GC NO 47-075-33", "PLATINUM 40 HE GC NO 47-075-30", "PLATINUM 40 HEA GC NO 47-075-34", "PW 3 DELUXE", "SOL PFL 30 SYSTEM", "SOL PFL 40 SYSTEM", "SOL PFL 50 SYSTEM", "SOLAIRE", "SOLAIRE SUPER", "SOLO 12 HE GC no 41-075-50", "SOLO 15 HE Gc no 41-075-46", "SOLO 18 HE Gc no 41-075-51", "SOLO 2 PF 30", "SOLO 2 PF 40", "SOLO 2 PF 50", "SOLO 24 HE Gc no 41-075-45", "SOLO 3 30 PF Gc no 41-075-04", "SOLO 3 40 PF Gc no 41-075-05", "SOLO 3 50 PF Gc no 41-075-06", "SOLO 3 60 PF Gc no 41-075-07", "SOLO 3 70 PF Gc no 41-075-08", "SOLO 3 80 PF Gc no 41-075-09", "SOLO 3 PFL 30", "SOLO 3 PFL 40", "SOLO 3 PFL 50", "SOLO 3 PFL 60", "SOLO 3 PFL 60 SYSTEM", "SOLO 3 PFL 70", "SOLO 3 PFL 70 SYSTEM", "SOLO 3 PFL 80", "SOLO 3 PFL 80 SYSTEM", "SOLO 30 HE Gc no 41-075-44", "SOLO II 30 RS", "SOLO II 40 RS", "SOLO II 50 RS", "SOLO II 60 RS", "SOLO PF 2 60", "SOLO PF 2 70", "SOLO PF 2 80", "SOLO WM 20/4 RS", "SOLO WM 30/4 PF", "SOLO WM 30/4 PF SS", "SOLO WM 30/4 RS", "SOLO WM 40/4 PF", "SOLO WM 40/4 PF SS", "SOLO WM 40/4 RS", "SOLO WM 50/4 PF", "SOLO WM 50/4 PF SS", "SOLO WM 50/4 RS", "SOLO WM 60/4 RS", "SOLO WM 70/4 PF", "SOLO WM 70/4 PF SS", "SYSTEM 100 HE PLUS", "SYSTEM 35/60", "SYSTEM 60/100", "wentworth Classic", "wentworth Classic Chrome", "wentworth classic Fan -Flued", "Wentworth Classic Fan-Flued chrome", "wentworth classic PCF", "wentworth Classic PCF Chrome", "wentworth Deluxe", "Wentworth deluxe Chrome", "Wentworth Deluxe Chrome PCF", "Wentworth Deluxe Fan-Flued", "Wentworth Deluxe Fan-Flued Chrome", "wentworth Deluxe PCF", "WM 20/3 RS CAT 1", "WM 20/4 RS SS", "WM 281 RS CAT 1N", "WM 282 RS CAT 1N", "WM 30/3 RS CAT 1", "WM 30/4 RS SS", "WM 38/3 RS", "WM 381 RS CAT 1N", "WM 382 RS CAT 1N", "WM 40/3 OF", "WM 40/4 RS SS", "WM 401 OF CAT 1N", "WM 402 OF CAT 1 NG", "WM 50/4 RS SS", "WM 51/3 RS", "WM 511 RS CAT 1N", "WM 512 RS CAT 1N", "WM 532 RS CAT 1N", "WM 55/3 OF", "WM 551 OF CAT 1N", "WM 552 OF CAT 1 NG", "WM 60/3 RS", "WM 60/4RS SS", "WONDER FIRE CHIC MODEL 748FS", "WONDER FIRE CHIC MODEL 954S"));
                models.add("WONDER FIRE CHIC POWER FLUE");
                models.add("WONDER FIRE EMININCE CELESTE");
                break;
            case "Atag":
                models = new ArrayList<>(Arrays.asList("A200S", "A200SOV", "A203C", "A320S", "A325C", "Q25C", "Q38C", "Q38S"));
                models.add("Q51C");
                models.add("Q51S");
                models.add("Q60S");
                break;
            case "Atmos":
                // The inner double spaces and the trailing space in "InterCombi HE32 " are part of
                // each value. A database row "InterCombi HE32" without the space would not match
                // and would appear as a second entry.
                models = new ArrayList<>(Arrays.asList("InterOpen HE22", "InterSystem HE26", "InterCombi HE32 ", "Intergas HRE Compact Combi  24/18", "Intergas HRE Compact Combi  28/24", "Intergas HRE Compact Combi  36/30", "Intergas HRE Compact Combi  36/40", "Intergas HRE Compact SB 18KW", "Intergas HRE Compact SB 24KW", "Intergas HRE Compact SB 30KW", "Intergas HRE Compact SB 40KW", "Intergas HRE Compact OV 18KW", "Intergas HRE Compact OV 24KW", "Intergas HRE Compact OV 30KW", "Intergas HRE Compact OV 40KW", "Multi 24/80 Plus MK 1"));
                models.add("Multi 24/80 Plus MK 2");
                models.add("Multi 32/80 Plus MK 1");
                break;
            case "Andrews":
                models = new ArrayList<>(Arrays.asList("24/29", "32/40", "40/61", "63/62", "84/87", "CSC39", "CSC59", "CSC78", "CSC93", "CSCL39", "CSCL59", "CSCL78", "CSCL93", "ECOFLO 1220", "ECOFLO 1400", "ECOFLO 600", "ECOFLO 700", "ECOFLO 740", "ECOFLO 960", "ECOFLO 980", "HI FLO 32/143", "HI FLO 54/418/440", "HI FLO 62/341", "HI FLO 65/173", "HI FLO 81/264", "RFF190 B SERIES", "RFF280 B SERIES", "RSC150"));
                models.add("RSC190");
                break;
            case "Alpha":
                // No adds follow here, but the list is still copied into an ArrayList so the
                // database merge can append to it.
                models = new ArrayList<>(Arrays.asList("240 E", "240 ECO", "240 P", "240 X", "240 XE", "280 E", "280 P", "600", "80 FF", "80 OF", "C23", "C27", "CB24", "CB24X", "CB28", "CB28X", "CB50", "CD 12S", "CD 20S", "CD 28S", "CD12", "CD13R", "CD18R", "CD24C", "CD24R", "CD24S", "CD25C", "CD25X", "CD28C", "CD28X", "CD30S", "CD32C", "CD35C", "CD50", "Greenstar Oil GREENSTAR HE II 12/22 ROO-GB C CODE 7716100092", "Greenstar Oil GREENSTAR HEATSLAVE 12/18 EXT CODE 7716100117", "HE 25", "HE 25 LPG", "HE 33", "HE 33 LPG", "HE CB 25", "HE CB 33", "Heatslave Oil HEATSLAVE OOO_1992-1996 CODE 7716139017", "OCEAN SECURA 4200"));
                break;
            case "Ariston":
                // Edition suffixes such as "Edt1" and "Edt2" make otherwise similar names distinct
                // strings, so each stays its own entry through the merge and sort.
                models = new ArrayList<>(Arrays.asList("20_1_MFS", "500 STI UK Edt2", "500_ST6", "500_STD_UK_Edt2", "500_STT6", "ACO 27 MFFI", "ACO 27 RFFI", "ACO 32 MFFI", "ACO 32 RFFI", "CHALLENGER 80E", "CLAS 21 FF SYSTEM", "CLAS 28 FF SYSTEM", "CLAS HE 24", "CLAS HE 30", "CLAS HE 38", "CLAS HE Edt 07-30/08/2011", "CLAS HE R 12", "CLAS HE R 18", "CLAS HE R 24", "CLAS HE SYSTEM 18", "CLAS HE SYSTEM 24 ", "CLAS HE SYSTEM 30", "COMBI A 24 FF", "COMBI A 30 FF", "COMFORT STI 125", "COMFORT STI 125 PROTECH", "COMFORT STI 150 Edt 1", "COMFORT STI 150 PROTECH", "COMFORT STI 210 Edt 1", "COMFORT STI 210 PROTECH", "COMPACT 400 20", "CONTRACT STD 100", "CONTRACT STD 100 PROTECH", "CONTRACT STD 125 PROTECH", "CONTRACT STD 150", "CONTRACT STD 150 PROTECH", "CONTRACT STD 210", "CONTRACT STD 210 PROTECH", "CONTRACT STD 300", "CONTRACT STD 300 PROTECH", "CONTRACT STI 125 PROTECH", "CONTRACT STI 150", "CONTRACT STI 150 PROTECH", "CONTRACT STI 210", "CONTRACT STI 210 PROTECH", "CONTRACT STI 300 PROTECH", "CYLINDERS Edt3 Rev1", "DIA 20 MFFI CE Edt1", "DIA 20 MFFI CE Edt2", "DIA 24 MFFI CE Edt1", "DIA 24 MFFI CE Edt2", "DIA SYSTEM 27 RFFI", "E COMBI 24 FF", "E COMBI 30 FF", "E COMBI 35 FF", "ECO COMBI 27 MFFI", "ECO SYSTEM 27 RFFI", "ECOGENUS 24 MFFI Edt1", "ECOGENUS 24 MFFI Edt2", "ECOGENUS 24 MFFI Edt3", "ECOGENUS 24 RFFI SYSTEM", "ECOGENUS 24 RFFI SYSTEM Edt2", "EP 10 O Edt 1", "EP 10 U 2KW Edt1 REV2", "EP 10 U 2KW Edt1 Rev1", "EP 10 U 2KW Edt2", "EP 10 U3KW Edt 1", "EP 15 O Edt 1", "EP 15 U 2KW Edt1 REV2", "EP 15 U 2KW Edt1 Rev1", "EP 15 U 2KW Edt2", "EP 15 U3KW Edt 1", "EP 300 Edt1", "EUREKA Edt1", "EUROCOMBI A23 MFFI Edt1", "EUROCOMBI A23 MFFI Edt2", "EUROCOMBI A23 MFFI UK Edt3", "EUROCOMBI A27 MFFI Edt1", "EUROCOMBI A27 MFFI Edt2", "EUROCOMBI A27 MFFI UK Edt3", "EXCALIBUR 100", "EXCALIBUR 80", "GENUS 23 MFFI UK Edt1", "GENUS 23 MFFI UK Edt2", "GENUS 23 MFFI UK Edt3", "GENUS 27 BFFI PLUS Edt1", "GENUS 27 BFFI PLUS Edt2", "GENUS 27 BFFI PLUS Edt3", "GENUS 27 BFFI UK Edt1", "GENUS 27 BFFI UK Edt3", "GENUS 27 MFFI UK Edt1", "GENUS 27 MFFI UK Edt2", "GENUS 27 MFFI UK Edt3", "GENUS 27 RFFI SYSTEM Edt1", "GENUS 27 RFFI SYSTEM Edt2", "GENUS 27 RFFI SYSTEM Edt3", "GENUS 30 MFFI UK Edt1", "GENUS 30 MFFI UK Edt2", "GENUS HE 24", "GENUS HE 30", "GENUS HE 38", "GENUS SYSTEM HE 24", "GENUS SYSTEM HE 30", "INTESA 23 MFFI", "INTESA 30 MFFI", "MICROCOMBI 23 MFFI Edt1", "MICROCOMBI 23 MFFI Edt2", "MICROCOMBI 23 MFFI Edt3", "MICROGENUS 23 MFFI Edt1", "MICROGENUS 23 MFFI Edt2", "MICROGENUS 23 MFFI Edt3", "MICROGENUS 27 MFFI Edt1", "MICROGENUS 27 MFFI Edt2", "MICROGENUS 27 MFFI Edt3", "MICROGENUS II 31 MFFI", "MICROSYSTEM 10 RFFI Edt1", "MICROSYSTEM 10 RFFI Edt2 Rev1", "MICROSYSTEM 15 RFFI Edt1", "MICROSYSTEM 15 RFFI Edt2 Rev1", "MICROSYSTEM 21 RFFI Edt1", "MICROSYSTEM 28 RFFI Edt1", "PIPE CONNECTION KITS Edt5", "PRIMO", "PUMPS Edt1 Rev1", "SIB 125", "SIB 150", "SIB 210", "ST 100", "ST 50", "ST 75", "SX 20 MFFI CE Edt1", "SX 20 MFFI CE Edt2"));
                break;
            default:
                // Unknown keys get an empty growable list rather than null. The merge and sort
                // still run, so the result holds only database names, or is empty if there are
                // none.
                models = new ArrayList<>(0);
                break;
        }

        // Append models stored in the database that are not in the built-in list yet
        final Cursor cursor = DatabaseHelper.getInstance(context).getModelCursor(manufacturer);
        // A null cursor skips the merge entirely, leaving the built-in list, sorted, as the
        // result.
        if (cursor != null) {
            // On an empty cursor moveToFirst returns false and the cursor is already after the
            // last row. The isAfterLast test then ends the loop before any read.
            cursor.moveToFirst();
            // Walks every row in order and reads column 0 as the model name, so the query behind
            // getModelCursor must return that name first.
            while (!cursor.isAfterLast()) {
                // A frequency of zero serves as a contains check, comparing with equals against
                // the whole list, including names added by earlier rows. If the database returns
                // "X" twice and the built-in list lacks it, the first row adds it and the second
                // finds a count of one and skips it. Each check scans the full list, so cost grows
                // with list size times row count.
                if (Collections.frequency(models, cursor.getString(0)) == 0) {
                    // Reads column 0 a second time rather than reusing the value checked above;
                    // both reads come from the same current row.
                    models.add(cursor.getString(0));
                }
                // Advancing before the next isAfterLast check is what ends the loop. Moving past
                // the last row leaves the cursor after last.
                cursor.moveToNext();
            }
            // Closes the cursor once every row has been read, before sorting, since the list no
            // longer depends on it.
            cursor.close();
        }

        // Natural String order compares UTF-16 code units, so digits sort before uppercase and
        // uppercase before lowercase. For example, "100 HE" comes before "ARENA", and "wentworth
        // Classic" comes after "WONDER FIRE CHIC MODEL 748FS" and every other name starting with
        // an uppercase letter. Database names end up interleaved with built-in ones rather than
        // kept at the end.
        Collections.sort(models);

        // Returns the list that was built, merged and sorted above, so a caller sees the sorted
        // order directly.
        return models;
    }

}
