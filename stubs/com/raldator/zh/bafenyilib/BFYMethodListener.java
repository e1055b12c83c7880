// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib): the callbacks of BFYMethod.
package com.raldator.zh.bafenyilib;

import com.raldator.zh.bafenyilib.util.Enum;

public interface BFYMethodListener {
    interface ITenseCityCallback {
        void onShowResult(boolean show, boolean tense, String msg, String tense_areas);
    }

    interface IUpdateTypeCallback {
        void onResult(Enum.ShowUpdateType showUpdateType);
    }
}
