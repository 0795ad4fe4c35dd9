package b.a.a.r;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for libGDX's AssetManager (ProGuard name e_2): loads queued descriptors from internal files, one per update. */
public class e_2 implements Disposable {
    /** Stand-in for libGDX's AssetLoader: makes an asset from its file. */
    public interface Loader<T> {
        T load(b.a.a.t.a_2 file);
    }

    private final Map<Class<?>, Loader<?>> loaders = new HashMap<>();
    private final ArrayDeque<a_2<?>> queue = new ArrayDeque<>();
    private final Map<a_2<?>, Object> assets = new LinkedHashMap<>();
    private int toLoad, loaded;

    /** setLoader */
    public <T> void a(Class<T> type, Loader<T> loader) {
        loaders.put(type, loader);
    }

    /** load(descriptor): queues it unless it is loaded or queued already */
    public void b(a_2<?> descriptor) {
        // Unlike libGDX, which counts a reference for each repeated load, a repeat here is dropped
        // uncounted.
        if (assets.containsKey(descriptor) || queue.contains(descriptor)) return;
        if (queue.isEmpty()) toLoad = loaded = 0;
        queue.add(descriptor);
        toLoad++;
    }

    /** update(): loads the next queued asset; true when the queue is done */
    public boolean s() {
        a_2<?> next = queue.poll();
        if (next == null) return true;
        assets.put(next, create(next));
        loaded++;
        return queue.isEmpty();
    }

    /** finishLoading */
    public void p() {
        while (!s()) {
        }
    }

    /** getProgress: 0..1 over what was queued since the queue was last empty */
    public float r() {
        return toLoad == 0 ? 1 : Math.min(1, loaded / (float) toLoad);
    }

    /** get(descriptor): the loaded asset; throws when it is not loaded */
    @SuppressWarnings("unchecked")
    public <T> T a(a_2<T> descriptor) {
        Object asset = assets.get(descriptor);
        // libGDX throws GdxRuntimeException here; this stub throws IllegalStateException.
        if (asset == null) throw new IllegalStateException("Asset not loaded: " + descriptor.fileName);
        return (T) asset;
    }

    private Object create(a_2<?> d) {
        b.a.a.t.a_2 file = b.a.a.g.e.b(d.fileName);
        Loader<?> loader = loaders.get(d.type);
        if (loader != null) return loader.load(file);
        if (d.type == TextureAtlas.class || d.type == com.badlogic.gdx.graphics.g2d.m.class) return new TextureAtlas(file);
        if (d.type == BitmapFont.class) return new BitmapFont(file);
        if (d.type == I18NBundle.class) return I18NBundle.createBundle(file);
        if (d.type == b.a.a.s.a_2.class) return new b.a.a.s.a_2(file);
        if (d.type == b.a.a.s.b_2.class) return new b.a.a.s.b_2(file);
        // As in get, this is IllegalStateException where libGDX throws GdxRuntimeException.
        throw new IllegalStateException("No loader for type: " + d.type.getSimpleName());
    }

    /** Disposes every loaded asset and forgets the queue. */
    public void dispose() {
        for (Object asset : assets.values()) if (asset instanceof Disposable) ((Disposable) asset).dispose();
        assets.clear();
        queue.clear();
        toLoad = loaded = 0;
    }
}
