package unnamed;

import java.util.HashMap;
import java.util.Map;

// Hands screens their models by key, building each once with its builder.
public class ModelSource {
    private final ModelBuilder builder;
    private final Map models = new HashMap();

    public ModelSource(ModelBuilder builder) {
        this.builder = builder;
    }

    public synchronized Object get(ModelKey key) {
        Object model = models.get(key);
        if (model == null) {
            model = builder.build(key);
            models.put(key, model);
        }
        return model;
    }
}
