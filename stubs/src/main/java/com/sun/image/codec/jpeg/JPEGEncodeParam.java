/*
 * Stand-in for com.sun.image.codec.jpeg (Sun JDK-internal, gone since JDK 7): the encoding
 * parameters (quality) of JPEGImageEncoder.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {

	private float quality = 0.75f;

	private boolean forceBaseline = true;

	/** quality from 0 (smallest) to 1 (best). */
	public void setQuality(float quality, boolean forceBaseline) {
		this.quality = Math.max(0f, Math.min(1f, quality));
		this.forceBaseline = forceBaseline;
	}

	public float getQuality() {
		return quality;
	}

	public boolean isForceBaseline() {
		return forceBaseline;
	}
}
