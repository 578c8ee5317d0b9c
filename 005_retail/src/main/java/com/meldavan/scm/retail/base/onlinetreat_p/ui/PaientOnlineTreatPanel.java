/*
 * Builds fifteen placeholder grid items, each a red-backed EOTGridItemPanel holding a numbered
 * label. It passes them to an EOTGridContainerPanel with the arguments 3 and 3.
 */
package com.meldavan.scm.retail.base.onlinetreat_p.ui;

import com.meldavan.platform.gui.baseui.gridpanel.EOTGridContainerPanel;
import com.meldavan.platform.gui.baseui.gridpanel.EOTGridItemPanel;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.jdesktop.swingx.JXLabel;

public class PaientOnlineTreatPanel extends JPanel {

	public PaientOnlineTreatPanel() {
		List<JPanel> childPanels = new ArrayList<JPanel>();
		// The labels read "panel:0" through "panel:14".
		for (int i = 0; i < 15; i++) {
			EOTGridItemPanel gridItemPanel = new EOTGridItemPanel();
			JXLabel label = new JXLabel("panel:" + i);
			JPanel panel = new JPanel();
			panel.add(label);

			gridItemPanel.setContentpanel(panel);
			gridItemPanel.setBackground(Color.red);
			childPanels.add(gridItemPanel);
		}
		EOTGridContainerPanel panel = new EOTGridContainerPanel(3, 3,
				childPanels);

	}

}
