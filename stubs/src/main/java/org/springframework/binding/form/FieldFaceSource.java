/*
 * Stand-in for Spring Rich Client (not served by Maven Central): gives the face (label) of a
 * property, looked up in the messages.
 */
package org.springframework.binding.form;

public interface FieldFaceSource {

	FieldFace getFieldFace(String field);

	/** The face of field within context (a form or model id, e.g. "dept"). */
	FieldFace getFieldFace(String field, Object context);
}
