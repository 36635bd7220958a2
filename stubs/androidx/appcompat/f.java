package androidx.appcompat;

/**
 * Stand-in for the ad SDK's background-task helper that R8 merged under this name (the ad SDK is
 * not served). Its only caller runs behind the SDK's security switch, which SdkCore keeps off.
 */
public class f {

    public static void c(Runnable task, int priority) {
    }
}
