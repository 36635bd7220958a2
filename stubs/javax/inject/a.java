package javax.inject;

/**
 * Stand-in for an interface that R8 renamed under this name in the ad SDK's merged class (not
 * served); nothing of it is called.
 */
public interface a {
}
