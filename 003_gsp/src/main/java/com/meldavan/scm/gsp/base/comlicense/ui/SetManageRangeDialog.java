/*
 * Modal dual-list picker for CompanyManageRange items. The constructor copies the unselected and
 * selected lists, builds the layout, and fills two DefaultListModels that hold only scope names.
 * The arrow buttons and double-clicks move names between the models. Confirming maps each name in
 * the right-hand list back to an object through getResultLst(int), collects the objects into
 * resultLst and sets ok. Because the dialog is modal, a caller blocked in setVisible(true) can
 * read getResultLst and isOk once it returns. Cancelling leaves resultLst empty and ok false.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class SetManageRangeDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	/**
	 * Stand-alone demo that puts ranges 1 and 2 on the unselected side and 3 and 4 on the selected
	 * side. After the dialog closes it prints the chosen ids and names, each joined by commas.
	 * Confirming without changes prints "3,4:" followed by the two names.
	 */
	public static void main(String[] args) {

		List<CompanyManageRange> noselectedLst = new ArrayList<CompanyManageRange>();
		CompanyManageRange companyManageRange = new CompanyManageRange();
		companyManageRange.setScopedefid(1l);
		companyManageRange.setScopename("经营范围1");

		CompanyManageRange companyManageRange2 = new CompanyManageRange();
		companyManageRange2.setScopedefid(2l);
		companyManageRange2.setScopename("经营范围2");

		CompanyManageRange companyManageRange3 = new CompanyManageRange();
		companyManageRange3.setScopedefid(3l);
		companyManageRange3.setScopename("经营范围3");

		CompanyManageRange companyManageRange4 = new CompanyManageRange();
		companyManageRange4.setScopedefid(4l);
		companyManageRange4.setScopename("经营范围4");

		noselectedLst.add(companyManageRange);
		noselectedLst.add(companyManageRange2);

		List<CompanyManageRange> selectedLst = new ArrayList<CompanyManageRange>();
		selectedLst.add(companyManageRange3);
		selectedLst.add(companyManageRange4);

		SetManageRangeDialog dialog = new SetManageRangeDialog(null,
				noselectedLst, selectedLst);
		// Blocks here until the dialog is disposed, because the dialog is modal.
		dialog.setVisible(true);
		List<CompanyManageRange> resultLst = dialog.getResultLst();
		StringBuilder id_set = new StringBuilder();
		StringBuilder name_set = new StringBuilder();
		for (int i = 0; i < resultLst.size(); i++) {
			CompanyManageRange manageRange = resultLst.get(i);
			// A comma is written before every element except the first, so a result of size 1 has
			// no separator.
			if(i>0){
				id_set.append(",");
				name_set.append(",");
			}
			id_set.append(manageRange.getScopedefid());
			name_set.append(manageRange.getScopename());
		}
		System.out.println(id_set.toString()+":"+name_set.toString());

	}

	public List<CompanyManageRange> getResultLst() {
		return resultLst;
	}

	/**
	 * list1 and litem1 form the unselected side; list2 and litem2 form the selected side. The
	 * models store scope name strings, not CompanyManageRange objects.
	 */
	JList list1;
	JList list2;
	DefaultListModel litem1;
	DefaultListModel litem2;
	List<CompanyManageRange> noselectedLst;
	List<CompanyManageRange> selectedLst;
	/**
	 * Filled only when the user confirms. Before that, or after cancel, it stays empty.
	 */
	List<CompanyManageRange> resultLst;

	public SetManageRangeDialog(JFrame f, List<CompanyManageRange> noselectedLst,
			List<CompanyManageRange> selectedLst) {
		super(f, true);// 调用父类构造函数
		this.noselectedLst = noselectedLst;
		// A null or empty argument is replaced with a new empty list, so setList and the name
		// lookup never iterate null.
		if (noselectedLst == null || noselectedLst.size() <= 0) {
			this.noselectedLst = new ArrayList<CompanyManageRange>();
		}
		this.selectedLst = selectedLst;
		if (selectedLst == null || selectedLst.size() <= 0) {
			this.selectedLst = new ArrayList<CompanyManageRange>();
		}
		this.resultLst = new ArrayList<CompanyManageRange>();
		// buildFrame must run first, because it creates litem1 and litem2, which setList fills.
		// localCenter relies on the size that pack computes inside buildFrame.
		buildFrame();
		localCenter();
		this.setTitle("经营范围");
		setList();
	}

	// 对话框定位到屏幕近中间的实现方法
	private void localCenter() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// 显示器的最大范围
		Dimension prefSize = getPreferredSize();
		// Centering offset: a 1920 by 1080 screen and a 700 by 400 dialog give a location of (610,
		// 340). A dialog larger than the screen gets a negative offset.
		double centerX = (screenSize.getWidth() - prefSize.getWidth()) / 2;
		double centerY = (screenSize.getHeight() - prefSize.getHeight()) / 2;

		this.setLocation((int) centerX, (int) centerY);
	}

	private void buildFrame() {
		Container pane = this.getContentPane();
		BoxLayout boxlayout = new BoxLayout(pane, BoxLayout.Y_AXIS);
		pane.setLayout(boxlayout);
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		JPanel middle = buildMiddle();
		pane.add(middle);
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		JPanel bottom = buildBottom();
		bottom.setAlignmentX(Component.CENTER_ALIGNMENT);
		pane.add(bottom);
		pane.add(Box.createRigidArea(new Dimension(10, 10)));

		// pack sizes the dialog from the preferred sizes of the two 300 by 300 list panes and the
		// buttons.
		this.pack();

	}

	private JPanel buildMiddle() {
		JPanel middle = new JPanel();
		middle.setLayout(new BoxLayout(middle, BoxLayout.X_AXIS));
		middle.add(Box.createRigidArea(new Dimension(10, 10)));
		JPanel lstpane1 = createLstpane1();
		middle.add(lstpane1);
		middle.add(Box.createRigidArea(new Dimension(10, 10)));
		JPanel buttonpane = createButtonPane();
		middle.add(buttonpane);
		middle.add(Box.createRigidArea(new Dimension(10, 10)));
		JPanel lstpane2 = createLstpane2();
		middle.add(lstpane2);
		middle.add(Box.createRigidArea(new Dimension(10, 10)));
		return middle;
	}

	private JPanel createLstpane1() {
		// 创建一个JList列表控件
		JPanel lstpane1 = new JPanel();
		lstpane1.setPreferredSize(new Dimension(300, 300));
		lstpane1.setLayout(new BoxLayout(lstpane1, BoxLayout.Y_AXIS));
		lstpane1.add(new JLabel("未选列表"));
		litem1 = new DefaultListModel();
		list1 = new JList(litem1);// 列表框列表项
		list1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		list1.setAutoscrolls(true);

		list1.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
			}
			@Override
			public void mousePressed(MouseEvent e) {
			}
			@Override
			public void mouseExited(MouseEvent e) {
			}
			@Override
			public void mouseEntered(MouseEvent e) {
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double-click moves the selected names to the other side, the same as the >
				// button.
				if (e.getClickCount() == 2) {
					changelist(list1, list2);
				}
			}
		});

		// 加上滚动条以便看到所有列表项
		JScrollPane jsp = new JScrollPane(list1);
		jsp.setSize(200, 300);
		lstpane1.add(jsp);
		return lstpane1;
	}

	private JPanel createLstpane2() {

		JPanel lstpane2 = new JPanel();
		lstpane2.setPreferredSize(new Dimension(300, 300));
		lstpane2.setLayout(new BoxLayout(lstpane2, BoxLayout.Y_AXIS));
		lstpane2.add(new JLabel("已选列表"));
		litem2 = new DefaultListModel();
		list2 = new JList(litem2);// 列表框列表项
		list2.setAutoscrolls(true);
		list2.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
			}
			@Override
			public void mousePressed(MouseEvent e) {
			}
			@Override
			public void mouseExited(MouseEvent e) {
			}
			@Override
			public void mouseEntered(MouseEvent e) {
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					// A double-click on the selected side moves the names back, the same as the <
					// button.
					changelist(list2, list1);
				}
			}
		});

		// 加上滚动条以便看到所有列表项
		JScrollPane jsp = new JScrollPane(list2);
		jsp.setSize(200, 300);
		lstpane2.add(jsp);
		return lstpane2;

	}

	/**
	 * The four arrow buttons get no explicit action command, so Swing uses each button's label,
	 * and actionPerformed matches on ">", ">>", "<" and "<<".
	 */
	private JPanel createButtonPane() {

		JButton button;
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.Y_AXIS));
		bottom.add(Box.createHorizontalGlue());
		button = new JButton(">");
		button.addActionListener(this);
		// Calls the private overload below, which fixes each button at 50 by 25 so the vertical
		// box does not stretch it.
		setSize(button);
		bottom.add(button);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		button = new JButton(">>");
		button.addActionListener(this);
		setSize(button);
		bottom.add(button);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		button = new JButton("<");
		button.addActionListener(this);
		setSize(button);
		bottom.add(button);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		button = new JButton("<<");
		button.addActionListener(this);
		setSize(button);
		bottom.add(button);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Clears both models and reloads them from the stored lists. Calling it again undoes any moves
	 * not yet confirmed.
	 */
	public void setList() {
		litem1.removeAllElements();
		for (CompanyManageRange companyManageRange : noselectedLst) {
			litem1.addElement(companyManageRange.getScopename());
		}
		litem2.removeAllElements();
		for (CompanyManageRange companyManageRange : selectedLst) {
			litem2.addElement(companyManageRange.getScopename());
		}
	}

	private JPanel buildBottom() {
		JPanel bottom = new JPanel();
		JButton button;
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		button = new JButton("确定");
		button.addActionListener(this);
		button.setActionCommand("sure");
		bottom.add(button);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		button = new JButton("取消");
		button.addActionListener(this);
		button.setActionCommand("cancel");
		bottom.add(button);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Setting the preferred, maximum and minimum sizes to the same value pins the size under
	 * BoxLayout.
	 */
	private void setSize(Component comp) {
		comp.setPreferredSize(new Dimension(50, 25));
		comp.setMaximumSize(new Dimension(50, 25));
		comp.setMinimumSize(new Dimension(50, 25));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// "sure" and "cancel" come from setActionCommand; the other four strings are the default
		// labels of the arrow buttons.
		if (command.equals("sure")) {
			// 确定：将已选列表转移到resultLst
			for (int i = 0; i < litem2.getSize(); i++) {
				CompanyManageRange companyManageRange = getResultLst(i);
				if (companyManageRange != null
						&& resultLst.contains(companyManageRange) == false) {
					this.resultLst.add(companyManageRange);
				}
			}
			// ok is set before dispose, so a caller returning from setVisible already sees it.
			this.ok = true;
			this.dispose();
			return;
		} else if (command.equals("cancel")) {
			this.dispose();// 窗口的关闭

		} else if (command.equals("<")) {
			// 从已选列表中选中的项目移动到未选列表中
			changelist(list2, list1);
		} else if (command.equals("<<")) {
			// 从已选列表中全部选中的项目移动到未选列表中
			movelist(litem2,litem1);
		} else if (command.equals(">")) {
			// 从未选列表中选中项移到已选列表中
			changelist(list1, list2);
		} else if (command.equals(">>")) {
			// 从未选列表中全部列表移到已选列表中
			movelist(litem1,litem2);
		}
	}

	/**
	 * A name is matched first against the original selected list and then against the unselected
	 * list, so an item moved from either side can still be found. With duplicate names, the first
	 * match in that order wins.
	 */
	private CompanyManageRange getResultLst(int i) {
		String value = (String) litem2.getElementAt(i);
		for (CompanyManageRange companyManageRange : selectedLst) {
			if (companyManageRange.getScopename().equals(value)) {
				return companyManageRange;
			}
		}
		for (CompanyManageRange companyManageRange : noselectedLst) {
			if (companyManageRange.getScopename().equals(value)) {
				return companyManageRange;
			}
		}
		// Returned only when a name matches no scope name in either list.
		return null;
	}

	/**
	 * Stays false unless the user confirmed.
	 */
	boolean ok = false;

	public boolean isOk() {
		return ok;
	}

	/**
	 * Appends every entry of the source model to the end of the target in order, then clears the
	 * source.
	 */
	private void movelist(DefaultListModel lst1, DefaultListModel lst2) {
		for (int i = 0; i < lst1.getSize(); i++) {
			lst2.addElement(lst1.getElementAt(i));
		}
		lst1.removeAllElements();
		// After any move, the first entry on each non-empty side is selected, so a later > or <
		// click always has a selection to act on.
		if (this.litem1.getSize() > 0) {
			list1.setSelectedIndex(0);
		}
		if (this.litem2.getSize() > 0) {
			list2.setSelectedIndex(0);
		}
	}

	private void changelist(JList lst1, JList lst2) {
		// Selected entries are returned in index order. Each one is appended to the target and
		// then removed from the source by equality, so with duplicate names the first equal string
		// is the one removed.
		Object[] items = lst1.getSelectedValues();
		for (Object item : items) {
			((DefaultListModel) lst2.getModel()).addElement(item);
			((DefaultListModel) lst1.getModel()).removeElement(item);
		}
		if (this.litem1.getSize() > 0) {
			list1.setSelectedIndex(0);
		}
		if (this.litem2.getSize() > 0) {
			list2.setSelectedIndex(0);
		}
	}
}
