package br.kleberf65.androidutils.ads.entities;

/**
 * Stand-in for the ads library's ids of one ad network (the library is not served).
 */
public class d {
    public final String first;
    public final String second;
    public final int number;

    public d(String first, String second, int number) {
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
