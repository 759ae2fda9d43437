/* Stand-in for WiEngine (no renderer): a text label; its size is estimated from the text length and font size. */
package com.wiyun.engine.nodes;

public class Label extends Node {
	private String text;
	private final float fontSize;
	private float lineWidth;

	protected Label(String text, float fontSize) {
		this.fontSize = fontSize;
		setText(text);
	}

	public static Label make(String text, float fontSize) {
		return new Label(text, fontSize);
	}

	public void setText(String text) {
		this.text = text;
		measure();
	}

	public String getText() {
		return text;
	}

	/** Wraps the text at this width. */
	public void setLineWidth(float width) {
		lineWidth = width;
		measure();
	}

	private void measure() {
		float w = 0;
		int lines = 0;
		for (String line : text.split("\n", -1)) {
			float lw = line.length() * fontSize * 0.6f;
			if (lineWidth > 0 && lw > lineWidth) {
				lines += (int) Math.ceil(lw / lineWidth);
				w = lineWidth;
			} else {
				lines++;
				w = Math.max(w, lw);
			}
		}
		setContentSize(w, lines * fontSize * 1.2f);
	}
}
