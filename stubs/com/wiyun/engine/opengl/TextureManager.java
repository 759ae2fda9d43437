/* Stand-in for WiEngine (no renderer): the loaded textures, by path. */
package com.wiyun.engine.opengl;

import com.wiyun.engine.BaseWYObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TextureManager extends BaseWYObject {
	private static final TextureManager INSTANCE = new TextureManager();
	private final Map<String, Texture2D> textures = new ConcurrentHashMap<String, Texture2D>();

	public static TextureManager getInstance() {
		return INSTANCE;
	}

	Texture2D get(String path) {
		return textures.get(path);
	}

	void put(String path, Texture2D tex) {
		textures.put(path, tex);
	}

	public void removeTexture(String path) {
		textures.remove(path);
	}

	public void removeAllTextures() {
		textures.clear();
	}
}
