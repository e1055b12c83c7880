// Stand-in for the maker's security check (com.raldator.security.SecurityVerify). No key is made
// for it here, so the check always refuses and the security notice stays visible.
package com.raldator.security;

public class SecurityVerify {
    public static boolean securityPackageName(String packageName, String key) {
        return false;
    }
}
