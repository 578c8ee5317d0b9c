/*
 * Stand-in for Spring Rich Client (not served by Maven Central): field faces from the messages.
 * The label of field f in context c is the message "c.f.label", else "f.label", else the display
 * name ("c.f", "f", else f itself); the caption is "c.f.caption" / "f.caption".
 */
package org.springframework.binding.form.support;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.binding.form.FieldFace;
import org.springframework.binding.form.FieldFaceSource;
import org.springframework.context.MessageSource;
import org.springframework.richclient.application.ApplicationServicesLocator;

public class MessageSourceFieldFaceSource implements FieldFaceSource {

	private final Map<String, FieldFace> cache = new ConcurrentHashMap<String, FieldFace>();

	private MessageSource messageSource;

	public MessageSourceFieldFaceSource() {
	}

	public MessageSourceFieldFaceSource(MessageSource messageSource) {
		this.messageSource = messageSource;
	}

	protected MessageSource getMessageSource() {
		if (messageSource == null) {
			messageSource = (MessageSource) ApplicationServicesLocator.services().getService(MessageSource.class);
		}
		return messageSource;
	}

	public FieldFace getFieldFace(String field) {
		return getFieldFace(field, null);
	}

	public FieldFace getFieldFace(String field, Object context) {
		String ctx = context == null ? null : context.toString();
		String key = ctx == null ? field : ctx + "|" + field;
		FieldFace face = cache.get(key);
		if (face == null) {
			String displayName = message(ctx, field, "", field);
			String label = message(ctx, field, ".label", displayName);
			String caption = message(ctx, field, ".caption", null);
			face = new DefaultFieldFace(displayName, caption, label);
			cache.put(key, face);
		}
		return face;
	}

	private String message(String context, String field, String suffix, String defaultText) {
		MessageSource ms = getMessageSource();
		Locale locale = Locale.getDefault();
		if (context != null) {
			String text = ms.getMessage(context + "." + field + suffix, null, null, locale);
			if (text != null) {
				return text;
			}
		}
		String text = ms.getMessage(field + suffix, null, null, locale);
		return text != null ? text : defaultText;
	}
}
