/*
 * Builds a two-list chooser: items move between an unselected and a selected list by buttons or
 * double-clicks, and the selected list can be reordered one step at a time. Callers fill both
 * lists through the setters and read the outcome from the two models, which the lists display
 * directly. The panel is built lazily on the first getContral() call and cached after that, so the
 * setters work before or after it exists.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * 左右两个列表的选择面板：左边未选，右边已选，中间移入/移出按钮，右侧上下调整顺序
 */
public class setSelectPanel {

	/**
	 * Preferred size for each list's scroll pane; null leaves the default size.
	 */
	private Dimension size;
	private DefaultListModel unSelectModel = new DefaultListModel();
	private DefaultListModel selectModel = new DefaultListModel();
	private JList unSelectList = new JList(unSelectModel);
	private JList selectList = new JList(selectModel);
	private JPanel contral;

	public setSelectPanel(Dimension d) {
		this.size = d;
	}

	/**
	 * Replaces the whole selected list; null leaves it empty. setUnSelectDataList works the same
	 * way for the other list.
	 */
	public void setSelectDataList(List list) {
		selectModel.clear();
		if (list != null) {
			for (Object o : list) {
				selectModel.addElement(o);
			}
		}
	}

	public void setUnSelectDataList(List list) {
		unSelectModel.clear();
		if (list != null) {
			for (Object o : list) {
				unSelectModel.addElement(o);
			}
		}
	}

	public DefaultListModel getSelectModel() {
		return selectModel;
	}

	public DefaultListModel getUnSelectModel() {
		return unSelectModel;
	}

	public JPanel getContral() {
		if (contral == null) {
			contral = createContral();
		}
		return contral;
	}

	/**
	 * Order left to right: unselected list, move buttons, selected list, up/down buttons.
	 */
	protected JPanel createContral() {
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		Box box = Box.createHorizontalBox();
		box.add(createListPane(unSelectList, "未选择"));
		box.add(Box.createHorizontalStrut(5));
		box.add(createMovePanel());
		box.add(Box.createHorizontalStrut(5));
		box.add(createListPane(selectList, "已选择"));
		box.add(Box.createHorizontalStrut(5));
		box.add(createUpAndDownPanel());
		panel.add(box, BorderLayout.CENTER);
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		unSelectList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					move(unSelectList, unSelectModel, selectModel);
				}
			}
		});
		selectList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					move(selectList, selectModel, unSelectModel);
				}
			}
		});
		return panel;
	}

	/**
	 * Applies the shared size to each list, so both lists are the same size.
	 */
	private Component createListPane(JList list, String title) {
		JScrollPane sp = new JScrollPane(list);
		sp.setBorder(BorderFactory.createTitledBorder(title));
		if (size != null) {
			sp.setPreferredSize(size);
		}
		return sp;
	}

	private Component createMovePanel() {
		Box box = Box.createVerticalBox();
		box.add(Box.createVerticalGlue());
		box.add(button(">", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(unSelectList, unSelectModel, selectModel);
			}
		}));
		box.add(button(">>", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				moveAll(unSelectModel, selectModel);
			}
		}));
		box.add(button("<", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(selectList, selectModel, unSelectModel);
			}
		}));
		box.add(button("<<", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				moveAll(selectModel, unSelectModel);
			}
		}));
		box.add(Box.createVerticalGlue());
		return box;
	}

	/**
	 * 已选列表的上移/下移按钮，子类可替换
	 */
	public Component createUpAndDownPanel() {
		Box box = Box.createVerticalBox();
		box.add(Box.createVerticalGlue());
		box.add(button("上移", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				shift(-1);
			}
		}));
		box.add(button("下移", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				shift(1);
			}
		}));
		box.add(Box.createVerticalGlue());
		return box;
	}

	private JButton button(String text, ActionListener l) {
		JButton b = new JButton(text);
		b.addActionListener(l);
		return b;
	}

	/**
	 * Moves the highlighted items in their displayed order to the end of the target list.
	 * removeElement removes the first equal element, so with duplicates the removed copy may be an
	 * earlier one.
	 */
	private void move(JList from, DefaultListModel fromModel, DefaultListModel toModel) {
		List values = from.getSelectedValuesList();
		for (Object o : values) {
			fromModel.removeElement(o);
			toModel.addElement(o);
		}
	}

	/**
	 * Copies every item in order to the end of the target, then empties the source in one step.
	 */
	private void moveAll(DefaultListModel fromModel, DefaultListModel toModel) {
		for (int i = 0; i < fromModel.getSize(); i++) {
			toModel.addElement(fromModel.get(i));
		}
		fromModel.clear();
	}

	/**
	 * Example: selected index 2 with delta -1 removes it and reinserts at 1, then reselects 1 so
	 * repeated clicks keep moving the same item. No selection, or moving past either end, does
	 * nothing.
	 */
	private void shift(int delta) {
		int i = selectList.getSelectedIndex();
		int j = i + delta;
		if (i < 0 || j < 0 || j >= selectModel.getSize()) {
			return;
		}
		Object o = selectModel.remove(i);
		selectModel.add(j, o);
		selectList.setSelectedIndex(j);
	}
}
