/*
 * Stand-in for Spring Rich Client (not served by Maven Central): something whose title can be set.
 */
package org.springframework.richclient.core;

public interface TitleConfigurable {

	void setTitle(String title);
}
