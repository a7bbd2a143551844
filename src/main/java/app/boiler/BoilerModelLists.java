/*
 * Builds each make's model list by filtering ManualCatalog's links for that make: GC-number
 * entries are dropped and the other link names are copied, in catalog order, into a new ArrayList.
 * Each getter is a fixed call with its make key, or an empty list for makes that have no key here.
 * The caller owns the returned list, so adding to it or sorting it never reaches the catalog.
 */
package app.boiler;

import app.model.BoilerLink;
import app.model.ManualCatalog;

import java.util.ArrayList;
import java.util.List;

/**
 * The built-in model names offered for a make: the models the manual catalog lists for it (its GC
 * numbers left out). Makes with no manuals in the catalog start from an empty list. Each call gives
 * a new list that takes adds, so BoilerModelLookup can merge the stored models and sort it.
 */
final class BoilerModelLists {

    private BoilerModelLists() {
    }

    /**
     * startsWith is case-sensitive and needs the space after "No.", so only names spelled exactly
     * that way are dropped. A link named "GC No. 1" is left out, while "Model 1" is kept.
     */
    private static List<String> modelsOf(String make) {
        List<String> models = new ArrayList<>();
        for (BoilerLink link : ManualCatalog.forMake(make)) {
            if (!link.name.startsWith("GC No. ")) {
                models.add(link.name);
            }
        }
        return models;
    }

    static List<String> getBiasiModelList() {
        return modelsOf("Biasi");
    }

    static List<String> getBudrusModelList() {
        return modelsOf("Buderus");
    }

    static List<String> getChaffoteauxModelList() {
        return modelsOf("Chaffoteaux");
    }

    static List<String> getFerroliModelList() {
        return modelsOf("Ferroli");
    }

    static List<String> getFirebirdModelList() {
        return modelsOf("Firebird");
    }

    /**
     * These makes return an empty ArrayList without looking in the catalog. The list still accepts
     * adds, so stored models can be merged into it the same way.
     */
    static List<String> getGasFireModelList() {
        return new ArrayList<>();
    }

    static List<String> getGasMeterModelList() {
        return new ArrayList<>();
    }

    static List<String> getGlowwormModelList() {
        return modelsOf("Glowworm");
    }

    /**
     * Here the getter's name and the make key it passes differ, as they also do in
     * getLineaModelList and getVitodensModelList. The key passed is what forMake matches on.
     */
    static List<String> getGreenstarModelList() {
        return modelsOf("Worcester");
    }

    static List<String> getHalsteadModelList() {
        return modelsOf("Halstead");
    }

    static List<String> getIdealModelList() {
        return modelsOf("Ideal");
    }

    static List<String> getIntergasModelList() {
        return modelsOf("Intergas");
    }

    static List<String> getJohnsonStarleyModelList() {
        return modelsOf("Johnson Starley");
    }

    static List<String> getKestonModelList() {
        return modelsOf("Keston");
    }

    static List<String> getLineaModelList() {
        return modelsOf("Vokera");
    }

    static List<String> getMainModelList() {
        return modelsOf("Main");
    }

    static List<String> getMysonModelList() {
        return modelsOf("Myson");
    }

    static List<String> getNuWayModelList() {
        return new ArrayList<>();
    }

    static List<String> getPottertonModelList() {
        return modelsOf("Potterton");
    }

    static List<String> getRavenheatModelList() {
        return modelsOf("Ravenheat");
    }

    static List<String> getRielloModelList() {
        return new ArrayList<>();
    }

    static List<String> getSaunierDuvalModelList() {
        return modelsOf("Saunier Duval");
    }

    static List<String> getSimeModelList() {
        return modelsOf("Sime");
    }

    static List<String> getThornModelList() {
        return new ArrayList<>();
    }

    static List<String> getVaillantModelList() {
        return modelsOf("Vaillant");
    }

    static List<String> getVitodensModelList() {
        return modelsOf("Viessmann");
    }
}
