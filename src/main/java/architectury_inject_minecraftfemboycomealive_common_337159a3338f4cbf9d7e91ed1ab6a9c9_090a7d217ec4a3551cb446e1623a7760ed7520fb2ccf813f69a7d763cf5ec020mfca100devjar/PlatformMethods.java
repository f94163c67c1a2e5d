/*
 * Reports which loader this build targets: getCurrentTarget always returns the fixed string
 * "fabric".
 */
package architectury_inject_minecraftfemboycomealive_common_337159a3338f4cbf9d7e91ed1ab6a9c9_090a7d217ec4a3551cb446e1623a7760ed7520fb2ccf813f69a7d763cf5ec020mfca100devjar;

@SuppressWarnings("all")
public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
