// Stand-in for AnyLayer's per.goweii.anylayer.LayerManager (not served by any registry): the
// listener types of the layer AnyLayer.
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

public class LayerManager {
    /** Makes the content's animators: inAnim = coming in, outAnim = going out. */
    public interface IAnim {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }

    /** Fills the layer's views; called when the layer is shown. */
    public interface IDataBinder {
        void bind(AnyLayer anyLayer);
    }

    /** A click on a view of the layer. */
    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }

    /** onShow = the layer was shown, onDismiss = it was dismissed. */
    public interface OnVisibleChangeListener {
        void onShow(AnyLayer anyLayer);

        void onDismiss(AnyLayer anyLayer);
    }
}
