/*
 * An immutable value for one parsed layer: its name, its index, its Lottie AnimatableTransform and
 * its hidden flag, exposed through getters only. The fields are fixed at construction, so a
 * changed layer needs a new instance. The transform reference is stored exactly as it was passed
 * in.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableTransform;

/**
 * One layer as JsonLayerParser reads it.
 */
public class ParsedLayer {
    private final String name;
    private final int index;
    private final AnimatableTransform transform;
    private final boolean hidden;

    public ParsedLayer(String name, int index, AnimatableTransform transform, boolean hidden) {
        this.name = name;
        this.index = index;
        this.transform = transform;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public AnimatableTransform getTransform() {
        return transform;
    }

    public boolean isHidden() {
        return hidden;
    }
}
