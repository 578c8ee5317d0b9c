package com.meldavan.platform.gui.baseui;

import java.beans.PropertyChangeListener;

/**
 * 属性对话框的所有者：对话框新增/修改记录后通过属性变更事件通知它
 */
public interface EOTHandler extends PropertyChangeListener {
}
