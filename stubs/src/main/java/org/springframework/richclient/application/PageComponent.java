/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a page (view) shown in the main
 * window.
 */
package org.springframework.richclient.application;

public interface PageComponent {

	String getId();
}
