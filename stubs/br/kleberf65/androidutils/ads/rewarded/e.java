package br.kleberf65.androidutils.ads.rewarded;

/**
 * Stand-in for the ads library's rewarded-ads type under its obfuscated name (the library is not
 * served); the same type as {@link RewardedAds}.
 */
public interface e extends RewardedAds {
}
