/*
 * Reads the fields of one layer object from a Lottie JSON stream into a ParsedLayer, handing the
 * transform to AnimatableTransformParser and skipping unknown keys.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonLayerParser {

    private JsonLayerParser() {
    }

    /**
     * selectName returns the position of the matched key in this list, 0 for nm through 3 for hd,
     * matching the switch cases below; unlisted keys give -1 and reach skipValue.
     */
    public static JsonReader.Options propertyKeys = JsonReader.Options
            .of("nm", "ind", "ks", "hd");

    public static ParsedLayer parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        int index = 0;
        AnimatableTransform animatableTransform = null;
        boolean isHidden = false;

        // No beginObject or endObject is called here, so the caller must already be inside the
        // object; absent keys keep null name and transform, index 0 and not hidden.
        while(reader.hasNext()) {
            switch (reader.selectName(propertyKeys)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    index = reader.nextInt();
                    break;
                case 2:
                    animatableTransform = AnimatableTransformParser.parse(reader, composition);
                    break;
                case 3:
                    isHidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ParsedLayer(name, index, animatableTransform, isHidden);
    }
}
