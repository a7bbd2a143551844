/*
 * Pairs a boiler name or GC No. entry with its manual path.
 */
package app.model;

public final class BoilerLink {

    public BoilerLink(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String name;

    public String url;
}
