/*
 * Shows a modal form that collects a storage location range and packs the accepted input into a
 * StPosInfo. The range is a prefix, a suffix, start and end values for the row, column, layer and
 * depth coordinates, item and lot capacities, and a location type. The constructor stacks one row
 * per create*Pane method into a vertical BoxLayout, packs the dialog and centers it. The
 * location-type combo box is filled by an HQL query on PosType, filtered by the unit flag given at
 * construction. OK runs setResult, which validates in a fixed order, reports the first failure and
 * keeps the dialog open, or else replaces res and disposes; Cancel just disposes.
 */
package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.tr.base.postype.domain.PosType;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.springframework.richclient.dialog.MessageDialog;

/**
 * The dialog is the ActionListener for both of its buttons and tells them apart by the action
 * command string.
 */
public class FillInvoiceInformationDialog extends JDialog implements
		ActionListener {

	/**
	 * Bound as the goodsunitflag parameter of the location-type query; the constructor overwrites
	 * the 0L default before the form is built.
	 */
	Long unitflag = 0L;

	/**
	 * Order matters here: unitflag must be stored before buildFrame, because createPosPane reads
	 * it for its query. localCenter must follow buildFrame, because it centers by the preferred
	 * size that only exists after pack.
	 */
	public FillInvoiceInformationDialog(Frame f, StPosInfo stPosInfo,
			Long goodsunitflag) {
		// The dialog is modal, so setVisible(true) blocks the caller until actionPerformed
		// disposes the dialog.
		super(f, true);
		this.res = stPosInfo;
		this.unitflag = goodsunitflag;
		buildFrame();
		localCenter();
	}

	/**
	 * Holds the constructor's StPosInfo until OK passes validation, when setResult replaces it
	 * with a new object; Cancel leaves it unchanged.
	 */
	StPosInfo res = null;
	// 行
	JTextField hpoints;
	JTextField hpointe;
	// 列
	JTextField vpoints;
	JTextField vpointe;
	// 层
	JTextField zpoints;
	JTextField zpointe;
	// 深
	JTextField wpoints;
	JTextField wpointe;
	// 可放货品数
	JTextField goodsqty;
	// 可放批号数
	JTextField lotqty;
	// 前缀
	JTextField prefix;
	// 后缀
	JTextField suffix;
	/**
	 * Created lazily in createPosPane; each item is a PosTypeComboBoxItem whose value setResult
	 * casts back to PosType.
	 */
	JComboBox posBox = null;

	/**
	 * 创建控件
	 */
	private void buildFrame() {
		// Rows stack top to bottom in call order, and each 10x10 rigid area between them gives a
		// fixed 10-pixel gap.
		Container pane = getContentPane();
		BoxLayout boxlayout = new BoxLayout(pane, BoxLayout.Y_AXIS);
		pane.setLayout(boxlayout);
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		// createCodePane builds the prefix row and createTypeidPane builds the suffix row, so
		// prefix comes first on screen.
		pane.add(createCodePane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(createTypeidPane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(createHpointPane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(createVpointPane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(createZpointPane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(createWpointPane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(createGoodsqtyPane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(createLotqtyPane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(createPosPane());
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		JPanel bottom = buildBottom();
		bottom.setAlignmentX(Component.CENTER_ALIGNMENT);
		pane.add(bottom);
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		pane.add(Box.createRigidArea(new Dimension(10, 10)));
		// pack sizes the dialog from the pinned preferred sizes. Every row totals 250 pixels wide
		// (10+100+50+10+20+50+10 for a coordinate row, 10+100+130+10 for a single-field row), so
		// the rows line up.
		pack();
	}

	private Component createPosPane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("货位类型:");
		setSize(jLabel, new Dimension(100, 25));
		bottom.add(jLabel);
		// The query runs only the first time. The HQL binds unitflag as :goodsunitflag, so only
		// PosType rows carrying that flag are offered, in the order the query returns them.
		if (posBox == null) {
			String hql = "From PosType as model where model.goodsunitflag=:goodsunitflag";
			Map<String, Object> paramsGoods = new HashMap<String, Object>();
			paramsGoods.put("goodsunitflag", this.unitflag);
			try {
				List<PosType> posTypes = BusiHelper.doSelectByHql(hql,paramsGoods);
				posBox = new JComboBox();
				for(PosType posType:posTypes){
					// The item wraps the type's id together with the PosType itself; setResult
					// reads the object back through getValue.
					PosTypeComboBoxItem posTypeComboBoxItem = new PosTypeComboBoxItem(posType.getPostypeid(), posType);
					posBox.addItem(posTypeComboBoxItem);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		}
		setSize(posBox, new Dimension(130, 25));
		bottom.add(posBox);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Builds the row-coordinate line: a label, the start field, a "=>" label and the end field;
	 * the column, layer and depth builders below repeat this layout.
	 */
	private JPanel createHpointPane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		// Leading glue absorbs any width beyond the fixed 250 pixels, pushing the row's fields
		// toward the right edge.
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("行坐标(0-999):");
		setSize(jLabel, new Dimension(100, 25));
		// Red marks fields that setResult requires; the prefix and suffix labels keep the default
		// color and are never checked.
		jLabel.setForeground(Color.RED);
		bottom.add(jLabel);
		hpoints = new JTextField();
		setSize(hpoints, new Dimension(50, 25));
		// Enter and Tab both move focus forward. This set replaces the field's default forward
		// traversal keys, so Enter advances to the next field rather than acting on this one; the
		// same set is shared by the start and end fields.
		HashSet<AWTKeyStroke> focusKeys = new HashSet<AWTKeyStroke>();
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		hpoints.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(hpoints);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		jLabel = new JLabel("=>");
		setSize(jLabel, new Dimension(20, 25));
		bottom.add(jLabel);
		hpointe = new JTextField();
		setSize(hpointe, new Dimension(50, 25));
		hpointe.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(hpointe);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}
	/**
	 * Column line, laid out like the row line; its 0-999 range is enforced only in setResult, not
	 * while typing.
	 */
	private JPanel createVpointPane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("列坐标(0-999):");
		setSize(jLabel, new Dimension(100, 25));
		jLabel.setForeground(Color.RED);
		bottom.add(jLabel);
		vpoints = new JTextField();
		setSize(vpoints, new Dimension(50, 25));
		HashSet<AWTKeyStroke> focusKeys = new HashSet<AWTKeyStroke>();
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		vpoints.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(vpoints);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		jLabel = new JLabel("=>");
		setSize(jLabel, new Dimension(20, 25));
		bottom.add(jLabel);
		vpointe = new JTextField();
		setSize(vpointe, new Dimension(50, 25));
		vpointe.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(vpointe);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Layer line, laid out like the row line; its 0-9 limit is checked in setResult by comparing
	 * against 10.
	 */
	private JPanel createZpointPane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("层坐标(0-9):");
		setSize(jLabel, new Dimension(100, 25));
		jLabel.setForeground(Color.RED);
		bottom.add(jLabel);
		zpoints = new JTextField();
		setSize(zpoints, new Dimension(50, 25));
		HashSet<AWTKeyStroke> focusKeys = new HashSet<AWTKeyStroke>();
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		zpoints.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(zpoints);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		jLabel = new JLabel("=>");
		setSize(jLabel, new Dimension(20, 25));
		bottom.add(jLabel);
		zpointe = new JTextField();
		setSize(zpointe, new Dimension(50, 25));
		zpointe.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(zpointe);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Depth line, laid out like the row line, with the same 0-9 limit checked in setResult.
	 */
	private JPanel createWpointPane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("深坐标(0-9):");
		setSize(jLabel, new Dimension(100, 25));
		jLabel.setForeground(Color.RED);
		bottom.add(jLabel);
		wpoints = new JTextField();
		setSize(wpoints, new Dimension(50, 25));
		HashSet<AWTKeyStroke> focusKeys = new HashSet<AWTKeyStroke>();
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		wpoints.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(wpoints);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		jLabel = new JLabel("=>");
		setSize(jLabel, new Dimension(20, 25));
		bottom.add(jLabel);
		wpointe = new JTextField();
		setSize(wpointe, new Dimension(50, 25));
		wpointe.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(wpointe);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Single-field line for the item capacity; its text is only checked for digits and is stored
	 * exactly as typed.
	 */
	private JPanel createGoodsqtyPane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("可放货品数:");
		setSize(jLabel, new Dimension(100, 25));
		jLabel.setForeground(Color.RED);
		bottom.add(jLabel);
		goodsqty = new JTextField();
		setSize(goodsqty, new Dimension(130, 25));
		HashSet<AWTKeyStroke> focusKeys = new HashSet<AWTKeyStroke>();
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		goodsqty.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(goodsqty);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}
	
	/**
	 * Single-field line for the lot capacity, validated and stored the same way as the item
	 * capacity.
	 */
	private JPanel createLotqtyPane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("可放批号数:");
		jLabel.setForeground(Color.RED);
		setSize(jLabel, new Dimension(100, 25));
		bottom.add(jLabel);
		lotqty = new JTextField();
		setSize(lotqty, new Dimension(130, 25));
		HashSet<AWTKeyStroke> focusKeys = new HashSet<AWTKeyStroke>();
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		lotqty.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(lotqty);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}
	
	/**
	 * Builds the prefix line; the prefix is copied into the result without any check, so it may be
	 * empty.
	 */
	private JPanel createCodePane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("前  缀:");
		setSize(jLabel, new Dimension(100, 25));
		bottom.add(jLabel);
		prefix = new JTextField();
		setSize(prefix, new Dimension(130, 25));
		HashSet<AWTKeyStroke> focusKeys = new HashSet<AWTKeyStroke>();
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		prefix.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(prefix);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Builds the suffix line; like the prefix, the suffix is copied into the result without
	 * validation.
	 */
	private JPanel createTypeidPane() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));
		bottom.add(Box.createHorizontalGlue());
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JLabel jLabel = new JLabel("后  缀:");
		setSize(jLabel, new Dimension(100, 25));
		bottom.add(jLabel);
		suffix = new JTextField();
		setSize(suffix, new Dimension(130, 25));
		HashSet<AWTKeyStroke> focusKeys = new HashSet<AWTKeyStroke>();
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
		focusKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		suffix.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				focusKeys);
		bottom.add(suffix);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Both buttons use this dialog as their listener. The commands "sure" and "cancel" are the
	 * exact strings actionPerformed matches, so the two must change together.
	 */
	private JPanel buildBottom() {
		JPanel bottom = new JPanel();
		bottom.setLayout(new BoxLayout(bottom, BoxLayout.X_AXIS));

		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		JButton button = new JButton("确定");
		setSize(button, new Dimension(70, 25));
		button.addActionListener(this);
		button.setActionCommand("sure");
		bottom.add(button);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		button = new JButton("取消");
		setSize(button, new Dimension(70, 25));
		button.addActionListener(this);
		button.setActionCommand("cancel");
		bottom.add(button);
		bottom.add(Box.createRigidArea(new Dimension(10, 10)));
		return bottom;
	}

	/**
	 * Pins the preferred, maximum and minimum sizes to one value so BoxLayout can neither stretch
	 * nor shrink the component. This overload sizes the given component, not the dialog.
	 */
	private void setSize(Component comp, Dimension ds) {
		comp.setPreferredSize(ds);
		comp.setMaximumSize(ds);
		comp.setMinimumSize(ds);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		if (command.equals("sure")) {
			// The dialog closes only when validation passes. On failure setResult has already
			// shown a message, and the user can correct the input and press OK again.
			if (setResult()) {
				dispose();
			}
		} else if (command.equals("cancel")) {
			// Cancel closes without touching res, so res keeps the constructor's value.
			dispose();
		}
	}

	/**
	 * 判断数据的正确性
	 * 
	 */
	private boolean setResult() {
		// Checks stop at the first failure, in this order: start/end checks for row, column, layer
		// and depth in turn, then equal digit counts per axis, then the 10-digit cap, then the
		// capacity fields. Each failure shows one message and returns false.
		String txthpoints = hpoints.getText();
		String txthpointe = hpointe.getText();
		if (txthpoints == null || txthpoints.equals("") || txthpointe == null
				|| txthpointe.equals("")) {
			infoMessage("提示", "行坐标的开始值和结束值都不允许为空~~");
			return false;
		}
		// The pattern "[0-9]+" rejects signs, spaces, decimal points and empty text, so the
		// comparisons below only ever see plain digit strings.
		if (!(txthpoints).matches("[0-9]+")
				|| !(txthpointe).matches("[0-9]+")) {
			infoMessage("提示", "行坐标的开始值和结束值必须录入数字串~~");
			return false;
		}
		// The start and end are compared as the decimals DecimalHelper.toDec returns, not as
		// strings. For example, start "05" with end "12" passes here because 5 is not greater than
		// 12.
		if (DecimalHelper.toDec(txthpoints).compareTo(
				DecimalHelper.toDec(txthpointe)) > 0) {
			infoMessage("提示", "行坐标的开始值必须小于或等于结束值~~");
			return false;
		}
		// The bound is exclusive: 999 passes and 1000 fails, matching the 0-999 shown on the
		// label.
		if (DecimalHelper.toDec(txthpoints).compareTo(
				DecimalHelper.toDec("1000")) >= 0) {
			infoMessage("提示", "行坐标的开始值必须小于1000~~");
			return false;
		}
		if (DecimalHelper.toDec(txthpointe).compareTo(
				DecimalHelper.toDec("1000")) >= 0) {
			infoMessage("提示", "行坐标的结束值必须小于1000~~");
			return false;
		}
	
		String txtvpoints = vpoints.getText();
		String txtvpointe = vpointe.getText();
		if (txtvpoints == null || txtvpoints.equals("") || txtvpointe == null
				|| txtvpointe.equals("")) {
			infoMessage("提示", "列坐标的开始值和结束值都不允许为空~~");
			return false;
		}
		if (!(txtvpoints).matches("[0-9]+")
				|| !(txtvpointe).matches("[0-9]+")) {
			infoMessage("提示", "列坐标的开始值和结束值必须录入数字串~~");
			return false;
		}
		if (DecimalHelper.toDec(txtvpoints).compareTo(
				DecimalHelper.toDec(txtvpointe)) > 0) {
			infoMessage("提示", "列坐标的开始值必须小于或等于结束值~~");
			return false;
		}
		if (DecimalHelper.toDec(txtvpoints).compareTo(
				DecimalHelper.toDec("1000")) >= 0) {
			infoMessage("提示", "列坐标的开始值必须小于1000~~");
			return false;
		}
		if (DecimalHelper.toDec(txtvpointe).compareTo(
				DecimalHelper.toDec("1000")) >= 0) {
			infoMessage("提示", "列坐标的结束值必须小于1000~~");
			return false;
		}

		String txtzpoints = zpoints.getText();
		String txtzpointe = zpointe.getText();
		if (txtzpoints == null || txtzpoints.equals("") || txtzpointe == null
				|| txtzpointe.equals("")) {
			infoMessage("提示", "层坐标的开始值和结束值都不允许为空~~");
			return false;
		}
		if (!(txtzpoints).matches("[0-9]+")
				|| !(txtzpointe).matches("[0-9]+")) {
			infoMessage("提示", "层坐标的开始值和结束值必须录入数字串~~");
			return false;
		}
		if (DecimalHelper.toDec(txtzpoints).compareTo(
				DecimalHelper.toDec(txtzpointe)) > 0) {
			infoMessage("提示", "层坐标的开始值必须小于或等于结束值~~");
			return false;
		}
		// The layer bound is 10, also exclusive, so only 0 through 9 pass, matching the label.
		if (DecimalHelper.toDec(txtzpoints).compareTo(
				DecimalHelper.toDec("10")) >= 0) {
			infoMessage("提示", "层坐标的开始值必须小于10~~");
			return false;
		}
		if (DecimalHelper.toDec(txtzpointe).compareTo(
				DecimalHelper.toDec("10")) >= 0) {
			infoMessage("提示", "层坐标的结束值必须小于10~~");
			return false;
		}

		String txtwpoints = wpoints.getText();
		String txtwpointe = wpointe.getText();
		if (txtwpoints == null || txtwpoints.equals("") || txtwpointe == null
				|| txtwpointe.equals("")) {
			infoMessage("提示", "深坐标的开始值和结束值都不允许为空~~");
			return false;
		}
		if (!(txtwpoints).matches("[0-9]+")
				|| !(txtwpointe).matches("[0-9]+")) {
			infoMessage("提示", "深坐标的开始值和结束值必须录入数字串~~");
			return false;
		}
		if (DecimalHelper.toDec(txtwpoints).compareTo(
				DecimalHelper.toDec(txtwpointe)) > 0) {
			infoMessage("提示", "深坐标的开始值必须小于或等于结束值~~");
			return false;
		}
		if (DecimalHelper.toDec(txtwpoints).compareTo(
				DecimalHelper.toDec("10")) >= 0) {
			infoMessage("提示", "深坐标的开始值必须小于10~~");
			return false;
		}
		if (DecimalHelper.toDec(txtwpointe).compareTo(
				DecimalHelper.toDec("10")) >= 0) {
			infoMessage("提示", "深坐标的结束值必须小于10~~");
			return false;
		}

		// Each axis needs equal digit counts, so "5" to "12" is refused even though it is
		// numerically ordered, while "05" to "12" passes. Because these checks run before the
		// 10-digit cap, testing only the start values in the cap also bounds the end values.
		if (txthpoints.length() != txthpointe.length()) {
			infoMessage("提示", "行坐标的开始值和结束值位数必须保持一致~~");
			return false;
		}
		if (txtvpoints.length() != txtvpointe.length()) {
			infoMessage("提示", "列坐标的开始值和结束值位数必须保持一致~~");
			return false;
		}
		if (txtzpoints.length() != txtzpointe.length()) {
			infoMessage("提示", "层坐标的开始值和结束值位数必须保持一致~~");
			return false;
		}
		if (txtwpoints.length() != txtwpointe.length()) {
			infoMessage("提示", "深坐标的开始值和结束值位数必须保持一致~~");
			return false;
		}

		//行、列、层、深坐标的上限
		if (txtvpoints.length()>10||txthpoints.length()>10||txtzpoints.length()>10||txtwpoints.length()>10) {
			infoMessage("提示", "行、列、层、深坐标位数设置均不能超过10位~~");
			return false;
		}
		
		//批号数、货品个数
		String txtlotqty = lotqty.getText();
		String txtgoodsqty = goodsqty.getText();
		// The capacities must be non-empty digit strings and have no upper bound.
		if(!txtlotqty.matches("[0-9]+") || !txtgoodsqty.matches("[0-9]+")){
			infoMessage("提示", "批号个数和货品个数值必须录入数字串~~");
			return false;
		}
		//获取其他值
		
		res = new StPosInfo();
		// res is replaced with a new object only after every check passes, so a rejected attempt
		// leaves the earlier value in place. All values are stored as the raw field text, with
		// leading zeros kept.
		res.setPrefix(prefix.getText());
		res.setSuffix(suffix.getText());
		res.setHpoints(hpoints.getText());
		res.setHpointe(hpointe.getText());
		res.setVpointe(vpointe.getText());
		res.setVpoints(vpoints.getText());
		res.setZpointe(zpointe.getText());
		res.setZpoints(zpoints.getText());
		res.setWpointe(wpointe.getText());
		res.setWpoints(wpoints.getText());
		res.setGoodsqty(goodsqty.getText());
		res.setLotqty(lotqty.getText());
		
		//货位类型
		System.out.println(posBox.getSelectedItem());
		
		// The selected item is unwrapped through PosTypeComboBoxItem.getValue and cast back to
		// PosType, mirroring how createPosPane filled the combo box.
		PosType posType =  (PosType)((PosTypeComboBoxItem)posBox.getSelectedItem()).getValue();
		
		
		res.setPostype(posType);
		
		// True tells actionPerformed to dispose the dialog.
		return true;
	}

	/**
	 * Opens the form on its own, with no owner frame, no initial StPosInfo and a unit flag of 1.
	 * Because the dialog is modal, setVisible blocks main until the dialog closes.
	 */
	public static void main(String[] args) {
		FillInvoiceInformationDialog s = new FillInvoiceInformationDialog(null,
				null, 1L);
		s.setVisible(true);
	}

	// 局部居中
	public void localCenter() {
		// Centers by preferred size rather than current size, so it relies on buildFrame having
		// packed. A 1920x1080 screen and a 290x500 dialog give (815, 290); a dialog larger than
		// the screen gets a negative coordinate.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension prefSize = this.getPreferredSize();
		double x = (screenSize.getWidth() - prefSize.getWidth()) / 2;
		double y = (screenSize.getHeight() - prefSize.getHeight()) / 2;
		this.setLocation((int) x, (int) y);
	}

	/**
	 * Shows a Spring Rich Client MessageDialog with the given title and text; setResult calls it
	 * once for each failed check, before returning false.
	 */
	public void infoMessage(String title, String message) {
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}

}
