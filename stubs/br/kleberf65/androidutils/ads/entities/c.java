package br.kleberf65.androidutils.ads.entities;

/**
 * Stand-in for the ads library's ids of one ad network (the library is not served).
 */
public class c {
    public final String first;
    public final String second;
    public final String third;

    public c(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
