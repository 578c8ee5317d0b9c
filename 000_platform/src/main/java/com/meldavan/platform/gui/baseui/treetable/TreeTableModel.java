package com.meldavan.platform.gui.baseui.treetable;

/**
 * 树表模型：第一列 getColumnClass 返回 TreeTableModel.class 表示树列
 */
public interface TreeTableModel extends org.jdesktop.swingx.treetable.TreeTableModel {
}
