package render;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Updates the layer's flag when the animated value reaches 1 and redraws on change.
 */
public final class LayerAnimationListener implements BaseKeyframeAnimation.AnimationListener {

    public final BaseLayer layer;

    public LayerAnimationListener(BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override
    public final void onValueChanged() {
        boolean visible = layer.s.getFloatValue() == 1.0f;
        if (visible != layer.x) {
            layer.x = visible;
            layer.p.invalidateSelf();
        }
    }
}
