// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib): the constants the app passes to and
// receives from BFYMethod.
package com.raldator.zh.bafenyilib.util;

public class Enum {
    public enum UrlType {
        UrlTypeUserAgreement,
        UrlTypePrivacy
    }

    public enum ShowUpdateType {
        ShowUpdateTypeNone,
        ShowUpdateTypeNormal
    }
}
