/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the client's message source. It
 * reads every classpath*:messages/*.properties (UTF-8; one file per part may be given) and answers
 * with the key itself where no message is found.
 */
package org.springframework.richclient.application.support;

import java.io.InputStreamReader;
import java.io.Reader;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.support.AbstractMessageSource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

public class MessagesLoader {

	private static final Log logger = LogFactory.getLog(MessagesLoader.class);

	public static final String LOCATION = "classpath*:messages/*.properties";

	public static MessageSource load() {
		final Properties messages = new Properties();
		try {
			Resource[] resources = new PathMatchingResourcePatternResolver().getResources(LOCATION);
			for (Resource r : resources) {
				Reader reader = new InputStreamReader(r.getInputStream(), "UTF-8");
				try {
					messages.load(reader);
				} finally {
					reader.close();
				}
			}
			logger.debug(messages.size() + " messages from " + resources.length + " files");
		} catch (Exception e) {
			logger.warn("cannot read " + LOCATION, e);
		}
		AbstractMessageSource source = new AbstractMessageSource() {
			protected MessageFormat resolveCode(String code, Locale locale) {
				String text = messages.getProperty(code);
				return text == null ? null : createMessageFormat(text, locale);
			}

			protected String resolveCodeWithoutArguments(String code, Locale locale) {
				return messages.getProperty(code);
			}
		};
		source.setUseCodeAsDefaultMessage(false);
		return source;
	}
}
