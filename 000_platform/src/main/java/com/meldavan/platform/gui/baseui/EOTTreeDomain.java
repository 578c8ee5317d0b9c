package com.meldavan.platform.gui.baseui;

/**
 * 可放入勾选树的实体：自身 ID 与上级 ID
 */
public interface EOTTreeDomain {

	Long getID();

	Long getParentID();
}
