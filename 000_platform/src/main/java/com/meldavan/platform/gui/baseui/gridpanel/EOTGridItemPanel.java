/*
 * A bordered grid cell that shows a single content panel in its centre.
 */
package com.meldavan.platform.gui.baseui.gridpanel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * 网格中的一格，内容面板放在中间
 */
public class EOTGridItemPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JPanel contentpanel;

	public EOTGridItemPanel() {
		super(new BorderLayout());
		setBorder(BorderFactory.createEtchedBorder());
	}

	public JPanel getContentpanel() {
		return contentpanel;
	}

	public void setContentpanel(JPanel contentpanel) {
		// The old panel is removed first so the cell holds at most one. Null just empties the
		// cell, and revalidate and repaint make the swap visible.
		if (this.contentpanel != null) {
			remove(this.contentpanel);
		}
		this.contentpanel = contentpanel;
		if (contentpanel != null) {
			add(contentpanel, BorderLayout.CENTER);
		}
		revalidate();
		repaint();
	}
}
