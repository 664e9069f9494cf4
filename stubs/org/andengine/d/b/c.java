// Stand-in for the engine: TMXLoader (reads map size, tile sets, object groups, objects and their properties from an asset).
package org.andengine.d.b;

import org.xmlpull.v1.XmlPullParser;

public class c {
	private final android.content.res.AssetManager assets;
	private final org.andengine.opengl.c.d textures;
	private final org.andengine.opengl.c.f options;

	public c(android.content.res.AssetManager assets, org.andengine.opengl.c.d textures, org.andengine.opengl.c.f options, org.andengine.opengl.d.e vbom, a_2 listener) {
		this.assets = assets;
		this.textures = textures;
		this.options = options;
	}

	/**
	 * Unlike AndEngine's TMXLoader, which also builds tile layers and keeps each property's value,
	 * this stub skips layer tags, stores only property names and gives every tile set an empty
	 * texture.
	 */
	public n a(String path) throws org.andengine.d.b.a.a.b {
		try (java.io.InputStream in = assets.open(path)) {
			XmlPullParser p = android.util.Xml.newPullParser();
			p.setInput(in, null);
			n map = null;
			e group = null;
			d object = null;
			for (int t = p.getEventType(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
				if (t == XmlPullParser.END_TAG && p.getName().equals("object")) object = null;
				if (t != XmlPullParser.START_TAG) continue;
				switch (p.getName()) {
				case "map":
					map = new n(num(p, "width"), num(p, "height"), num(p, "tilewidth"), num(p, "tileheight"));
					break;
				case "tileset":
					org.andengine.opengl.c.b texture = new org.andengine.opengl.c.a.a.a_2(textures, 0, 0, options);
					texture.f();
					map.e.add(new m(texture));
					break;
				case "objectgroup":
					map.g.add(group = new e(p.getAttributeValue(null, "name")));
					break;
				case "object":
					group.b.add(object = new d(num(p, "x"), num(p, "y"), num(p, "width"), num(p, "height")));
					break;
				case "property":
					if (object != null) object.e.add(new g(p.getAttributeValue(null, "name")));
					break;
				}
			}
			return map;
		} catch (java.io.IOException | org.xmlpull.v1.XmlPullParserException e) {
			throw new org.andengine.d.b.a.a.b(e);
		}
	}

	private static int num(XmlPullParser p, String name) {
		String v = p.getAttributeValue(null, name);
		return v == null ? 0 : (int) Float.parseFloat(v);
	}

	public interface a_2 {
	}
}
