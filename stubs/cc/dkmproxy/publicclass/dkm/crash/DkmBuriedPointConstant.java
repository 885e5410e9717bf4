// Stand-in for the host framework's tracking flags.
package cc.dkmproxy.publicclass.dkm.crash;

public class DkmBuriedPointConstant {
    public static boolean DKM_OPEN_REGISTER_UI;
}
