/*
 * Serializable holder of a group name, used as a tree node's user object; toString returns the
 * name, so default rendering shows it.
 */
package com.meldavan.platform.gui.baseui.tree;

import java.io.Serializable;

/**
 * 树的分组
 */
public class Category implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	public Category(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
