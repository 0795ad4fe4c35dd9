package b.a.a.w.j;

import b.a.a.w.d_2;
import b.a.a.w.f_2;
import b.a.a.r.e_2;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;

/** Stand-in for libGDX's TmxMapLoader (ProGuard name h): reads a Tiled .tmx file's map, layers and objects with their properties,
 *  as libGDX does: typed custom properties (int, float, bool, else string) and object x, y, width, height (floats, y flipped to
 *  y-up so y is the lower edge), rotation, type and id. Tilesets and tile data are not read. */
public class h implements e_2.Loader<b_2> {
    public b_2 load(b.a.a.t.a_2 file) {
        Element root;
        // Reads the handle it is given; libGDX's TmxMapLoader.load takes a file name and resolves
        // it through the loader's FileHandleResolver.
        try (InputStream in = file.read()) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't load tilemap '" + file.path() + "'", e);
        }
        b_2 map = new b_2();
        b.a.a.w.h props = map.p();
        props.put("orientation", root.getAttribute("orientation"));
        for (String key : new String[] {"width", "height", "tilewidth", "tileheight"}) props.put(key, (int) num(root, key));
        properties(props, root);
        float mapHeight = num(root, "height") * num(root, "tileheight");
        for (Element layerElement : children(root, null)) {
            String tag = layerElement.getTagName();
            // A group element and the layers inside it are skipped; libGDX's loader descends into
            // group layers and adds their layers too.
            if (!tag.equals("layer") && !tag.equals("objectgroup") && !tag.equals("imagelayer")) continue;
            d_2 layer = new d_2(layerElement.getAttribute("name"));
            for (Element o : children(layerElement, "object")) layer.b().add(object(o, mapHeight));
            map.o().add(layer);
        }
        return map;
    }

    private static f_2 object(Element o, float mapHeight) {
        // Every object here is a plain one holding only properties; libGDX's loader builds
        // rectangle, ellipse, polygon, polyline or tile objects according to the shape.
        f_2 object = new f_2();
        b.a.a.w.h props = object.a();
        float width = num(o, "width"), height = num(o, "height");
        if (o.hasAttribute("rotation")) props.put("rotation", num(o, "rotation"));
        String type = o.hasAttribute("type") ? o.getAttribute("type") : o.getAttribute("class");
        if (!type.isEmpty()) props.put("type", type);
        if (num(o, "id") != 0) props.put("id", (int) num(o, "id"));
        props.put("x", num(o, "x"));
        // a tile object (gid) is anchored at its lower left already; other objects at their upper left
        props.put("y", mapHeight - num(o, "y") - (o.hasAttribute("gid") ? 0 : height));
        props.put("width", width);
        props.put("height", height);
        properties(props, o);
        return object;
    }

    private static void properties(b.a.a.w.h props, Element owner) {
        for (Element group : children(owner, "properties")) {
            for (Element p : children(group, "property")) {
                String value = p.hasAttribute("value") ? p.getAttribute("value") : p.getTextContent();
                switch (p.getAttribute("type")) {
                    case "int": props.put(p.getAttribute("name"), Integer.valueOf(value)); break;
                    case "float": props.put(p.getAttribute("name"), Float.valueOf(value)); break;
                    case "bool": props.put(p.getAttribute("name"), Boolean.valueOf(value)); break;
                    default: props.put(p.getAttribute("name"), value);
                }
            }
        }
    }

    private static float num(Element e, String attribute) {
        String value = e.getAttribute(attribute);
        return value.isEmpty() ? 0 : Float.parseFloat(value);
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) list.add((Element) n);
        return list;
    }
}
