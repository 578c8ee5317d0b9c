/*
 * Stand-in for Spring Rich Client (not served by Maven Central): makes the Swing components the
 * dialogs and forms ask for.
 */
package org.springframework.richclient.factory;

import java.awt.Component;

import javax.swing.JFormattedTextField;
import javax.swing.JScrollPane;

public interface ComponentFactory {

	/** A number field with the DecimalFormat pattern; columns 0 gives the default width. */
	JFormattedTextField createNumberFormattedTextField(int columns, String pattern);

	JScrollPane createScrollPane(Component view);
}
