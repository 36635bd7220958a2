package br.kleberf65.androidutils.ads.entities;

/**
 * Stand-in for the ads library's ads configuration under its clear name (the library is not
 * served); the same configuration as {@link b}.
 */
public class AdsConfig extends b {
}
