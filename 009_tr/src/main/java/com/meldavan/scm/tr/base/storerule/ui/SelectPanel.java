/*
 * Fixed-size two-list selection panel built on the platform setSelectPanel, with its reorder area
 * replaced by an empty box. The store rule table form fills its selected and unselected lists with
 * dictionary items.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import com.meldavan.platform.gui.baseui.setSelectPanel;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;

public class SelectPanel extends setSelectPanel {

    public SelectPanel(Dimension d)
    {
        super(d);
    }
    public   Component createUpAndDownPanel(){
        //不放上下两个按钮，返回空的竖直Box
        Box upbox = Box.createVerticalBox();

        return upbox;
    }

}
