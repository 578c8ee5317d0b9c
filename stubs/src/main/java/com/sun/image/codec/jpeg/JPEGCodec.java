/*
 * Stand-in for com.sun.image.codec.jpeg (Sun JDK-internal, gone since JDK 7): makes the JPEG
 * encoder over javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new JPEGImageEncoder(out);
	}
}
