/*
 * Collects a retail payment split across settlement types. A left table lists each settlement type
 * with an editable amount; every change to it rebuilds a right table holding only the rows that
 * have an amount. It then calls calcMoney to total the amounts and displayMoney to refresh four
 * read-only fields for the real, receivable, received and change figures. Labels below show
 * discount values read from RetailKpOtherInfoForm. onFinish refuses to close while change is
 * negative, and the caller then reads isOk and getRightModel to get the accepted payment rows.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.showDlg;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.retail.base.kp.otherInfo.ui.RetailKpOtherInfoForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * 收款
 */

public class CashDialog extends TitledPageApplicationDialog implements
		ActionListener, KeyListener {

	static final String KEY_F1 = "F1";
	static final String KEY_F2 = "F2";
	static final String KEY_F3 = "F3";
	static final String KEY_F4 = "F4";
	static final String KEY_F5 = "F5";
	static final String KEY_F6 = "F6";
	static final String KEY_F7 = "F7";
	static final String KEY_F8 = "F8";
	static final String KEY_F9 = "F9";
	static final String KEY_ESC = "ESC";
	static final String KEY_ENTER = "ENTER";
	static final String NEXTROW = "NEXTROW";
	static final String PRIORROW = "PRIORROW";
	/**
	 * Table moved through by KeyAction.priorRow and nextRow; both return at once when it has no
	 * selected row.
	 */
	private JTable inputtable;
	private final String insoffsettypeid = "0";
	private final String insdjqtypeid = "0";
	/**
	 * Receivable total, replaced by the form's receivalmoney when the content pane is built.
	 */
	private BigDecimal decSummoney = new BigDecimal("0.00");
	/**
	 * Amount the change is measured against, replaced by the form's realmoney when the content
	 * pane is built.
	 */
	private BigDecimal decRealmoney = new BigDecimal("0.00");
	/**
	 * Sum of the amounts entered in the left table, written by calcMoney.
	 */
	private BigDecimal decReceive = new BigDecimal("0.00");
	/**
	 * decReceive minus decRealmoney; a negative value means underpayment and makes onFinish
	 * refuse.
	 */
	private BigDecimal decChange = new BigDecimal("0.00");
	private JTextField textRealmoney;
	private JTextField textShouldmoney;
	private JTextField textReceive;
	private JTextField textChange;
	private RetailKpOtherInfoForm retailKpOtherInfoForm = null;
	private JLabel voucherlbl;
	private String title;
	/**
	 * Preferred size shared by the four header text fields.
	 */
	Dimension size = new Dimension(100, 35);
	private List<SettleType> settleTypeList;
	/**
	 * Holds every settlement type; column 2 is the amount the cashier types.
	 */
	private DefaultTableModel leftModel;
	/**
	 * Rebuilt from leftModel on each left-table change, holding only rows with an amount.
	 */
	private DefaultTableModel rightModel;

	private JTable leftTable;
	/**
	 * Set only when onFinish accepts the payment.
	 */
	private boolean isOk = false; // 是否关闭窗口

	/**
	 * Only stores the arguments; widgets are built later in createDialogContentPane. A null or
	 * empty settleTypeList is filled from the server at that point.
	 */
	public CashDialog(RetailKpOtherInfoForm retailKpOtherInfoForm,
			String title, List<SettleType> settleTypeList) throws Exception {
		super();

		this.retailKpOtherInfoForm = retailKpOtherInfoForm;
		this.title = title;
		this.settleTypeList = settleTypeList;
	}

	protected JComponent createDialogContentPane() {
		// Both totals must be read before createNouthPanel runs, because that method prints them
		// into the header fields.
		decSummoney = (BigDecimal) retailKpOtherInfoForm
				.getPropertyValue("receivalmoney");
		decRealmoney = (BigDecimal) retailKpOtherInfoForm
				.getPropertyValue("realmoney");
		JPanel jp = new JPanel();
		jp.setBorder(BorderFactory.createTitledBorder(""));
		jp.setLayout(new BorderLayout());

		// 头部
		jp.add(createNouthPanel(), BorderLayout.NORTH);
		// 中部 分为两个
		jp.add(createCenterpanel(), BorderLayout.CENTER);

		// The discount and summary labels go in the bottom region.
		jp.add(createMainWestPanel(), BorderLayout.SOUTH);
		return jp;
	}

	/**
	 * The left panel is created before the right one, so rightModel is still null while the left
	 * table is built and its tableChanged skips the rebuild.
	 */
	private JPanel createCenterpanel() {
		JPanel jp = new JPanel();
		jp.add(createCenterLeftPanel(), BorderLayout.CENTER);
		jp.add(createCenterRightPanel(), BorderLayout.EAST);
		return jp;
	}

	private Component createCenterLeftPanel() {
		JPanel jp = new JPanel(new BorderLayout());

		// getCenterLeftDtm also assigns leftModel itself; the returned model is stored again here.
		leftModel = getCenterLeftDtm(settleTypeList);
		JTable leftTable = createLeftTable();

		JScrollPane jsp = new JScrollPane(leftTable);
		leftTable.setRowHeight(25);
		jsp.setPreferredSize(new Dimension(320, 300));
		jsp.addKeyListener(this);
		jp.add(jsp);
		jp.setBorder(new EmptyBorder(10, 10, 10, 10));
		return jp;
	}
	
	
	private JTable createLeftTable() {
		leftTable = new JTable(leftModel) {
			public boolean isCellEditable(int row, int column) {
				// Column 0 is the settlement id and column 1 its name, both read-only, so only the
				// amount in column 2 can be edited.
				if (column < 2) {
					return false;
				}
				return true;
			}

			// Runs for every left-model event, including the one JTable raises while being
			// constructed, which the rightModel null check lets through harmlessly.
			public void tableChanged(TableModelEvent arg0) {
				super.tableChanged(arg0);

				// 明细数据
				Vector leftVectors = leftModel.getDataVector();

				if (rightModel != null) {
					Vector rightVectors = rightModel.getDataVector();
					int size = rightVectors.size();

					// Removing row 0 once per original row empties the right table.
					for (int j = 0; j < size; j++) {
						rightModel.removeRow(0);
					}

					for (int i = 0; i < leftVectors.size(); i++) {
						Vector leftVoc = (Vector) leftVectors.get(i);

						Long l_settletypeid = (Long) leftVoc.get(0);
						String leftTotal = (String) leftVoc.get(2);
						// Example: left rows Cash "60", Card "", Voucher "40" give a right table
						// of Cash and Voucher only.
						if (leftTotal != null && !"".equals(leftTotal)) {
							rightModel.addRow(leftVoc);
						}
					}

					// Totals are recalculated before the header fields are redrawn.
					calcMoney();
					displayMoney();
				}
			}
		};

		return leftTable;
	}

	/**
	 * Builds the three-column left model with one row per settlement type.
	 */
	private DefaultTableModel getCenterLeftDtm(
			List<SettleType> settleTypeList2) {
		leftModel = new DefaultTableModel();
		leftModel.addColumn("收款ID");
		leftModel.addColumn("收款方式");
		leftModel.addColumn("金额");

		// With no list supplied, settlement types are requested from the server under
		// settleType_getSettleType and read from the response key "entitys".
		if (settleTypeList == null || settleTypeList.size() <= 0) {
			Courier reqCourier = new Courier();
			Map params = new HashMap();
			reqCourier.getParamMap().putAll(params);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"settleType_getSettleType");
			Map paramMap = respCourier.getParamMap();
			// The fetched list is kept in the field, so a later call does not request it again
			// while it is non-empty.
			settleTypeList = (List<SettleType>)paramMap.get("entitys");
		}

		if (settleTypeList != null && settleTypeList.size() > 0) {
			for (int i = 0; i < settleTypeList.size(); i++) {
				SettleType settleType = (SettleType) settleTypeList.get(i);

				Vector v = new Vector();
				v.add(settleType.getSettletypeid());
				v.add(settleType.getSettletype());
				// Amounts start as empty strings, which the rebuild skips and calcMoney counts as
				// zero.
				v.add("");

				leftModel.addRow(v);
			}
		}

		return leftModel;
	}

	/**
	 * Four columns; rows copied from the left table carry only three values.
	 */
	private Component createCenterRightPanel() {
		JPanel jp = new JPanel(new BorderLayout());
		rightModel = new DefaultTableModel();
		rightModel.addColumn("收款ID");
		rightModel.addColumn("收款方式");
		rightModel.addColumn("金额");
		rightModel.addColumn("剩余金额");

		JTable rightTable = createRightable();
		JScrollPane jsp = new JScrollPane(rightTable);
		rightTable.setRowHeight(25);
		jsp.setPreferredSize(new Dimension(320, 300));
		jp.add(jsp);
		jp.setBorder(new EmptyBorder(10, 10, 10, 10));
		return jp;
	}

	/**
	 * All cells are read-only; the table only mirrors the left table.
	 */
	private JTable createRightable() {
		JTable rightTable = new JTable(rightModel) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}

			public void tableChanged(TableModelEvent arg0) {
				super.tableChanged(arg0);
			}
		};

		return rightTable;
	}

	private Component createNouthPanel() {
		JPanel jp = new JPanel(new BorderLayout());
		jp.setBorder(BorderFactory.createTitledBorder(""));
		JPanel panel = new JPanel();
		panel.add(createJLabel("实收:"));
		// The numeric arguments are a minimum width of 40 and height of 10; the field is not
		// editable.
		textRealmoney = createJTextField(decRealmoney.toString(), 40, 10, false);
		textRealmoney.setPreferredSize(size);
		panel.add(textRealmoney);

		panel.add(createJLabel("应收:"));
		textShouldmoney = createJTextField(decSummoney.toString(), 40, 10,
				false);
		textShouldmoney.setPreferredSize(size);
		panel.add(textShouldmoney);
		panel.add(createJLabel("收款:"));
		textReceive = createJTextField(decReceive.toString(), 40, 10, false);
		textReceive.setPreferredSize(size);
		panel.add(textReceive);
		panel.add(createJLabel("找零:"));
		textChange = createJTextField(decChange.toString(), 40, 10, false);
		textChange.setPreferredSize(size);
		panel.add(textChange);
		jp.add(panel, BorderLayout.WEST);
		return jp;
	}

	private Component createJLabel(String name) {
		JLabel label = new JLabel(name);
		label.setFont(new Font("宋体", Font.BOLD, 16));
		return label;
	}

	private JPanel createMainWestPanel() {
		JPanel jp = new JPanel();
		CFormlayout cformlayout = new CFormlayout(1, 1);
		jp.setLayout(cformlayout);

		{

			// 优惠
			BigDecimal manualrate = null;
			BigDecimal manualmoney = null;
			BigDecimal manualpremoney = null;
			BigDecimal marketrate = null;
			BigDecimal marketmoney = null;
			BigDecimal marketpremoney = null;

			// Missing properties stay null and the labels below then show the text "null".
			manualrate = (BigDecimal) retailKpOtherInfoForm
					.getPropertyValue("manualrate");
			manualmoney = (BigDecimal) retailKpOtherInfoForm
					.getPropertyValue("manualmoney");
			manualpremoney = (BigDecimal) retailKpOtherInfoForm
					.getPropertyValue("manualmoney");
			marketrate = (BigDecimal) retailKpOtherInfoForm
					.getPropertyValue("marketrate");
			marketmoney = (BigDecimal) retailKpOtherInfoForm
					.getPropertyValue("marketmoney");
			marketpremoney = (BigDecimal) retailKpOtherInfoForm
					.getPropertyValue("marketpremoney");

			JPanel col1 = new JPanel();
			CFormlayout colLayout = new CFormlayout(1, 1);
			col1.setLayout(colLayout);
			this.voucherlbl = new JLabel("可用代金券：doc.maxVoucher");
			col1.add(voucherlbl);
			colLayout.addLayoutComponent(voucherlbl, new CFormlineBreak());

			JLabel maxoffsetlabel = new JLabel("积分可抵款：canOffset");
			col1.add(maxoffsetlabel);
			colLayout.addLayoutComponent(maxoffsetlabel, new CFormlineBreak());

			JLabel maininfolabel = new JLabel("主单信息：");
			col1.add(maininfolabel);
			colLayout.addLayoutComponent(maininfolabel, new CFormlineBreak());

			jp.add(col1);
			cformlayout.addLayoutComponent(col1, new CFormlineBreak());

			{

				JPanel col = new JPanel();
				CFormlayout colLayout2 = new CFormlayout(1, 1);
				col.setLayout(colLayout2);

				JLabel manualratelabel = new JLabel("手工折扣：" + manualrate);
				col.add(manualratelabel);
				colLayout2.addLayoutComponent(manualratelabel,
						new CFormlineBreak());

				JLabel manualmoneylabel = new JLabel("手工折扣金额：" + manualmoney);
				col.add(manualmoneylabel);
				colLayout2.addLayoutComponent(manualmoneylabel,
						new CFormlineBreak());

				JLabel manualprelabel = new JLabel("手工优惠：" + manualpremoney);
				col.add(manualprelabel);
				colLayout2.addLayoutComponent(manualprelabel,
						new CFormlineBreak());

				jp.add(col);
				cformlayout.addLayoutComponent(col, new CFormlineBreak());

			}

			{
				JPanel col = new JPanel();
				CFormlayout colLayout3 = new CFormlayout(1, 1);
				col.setLayout(colLayout3);

				JLabel marketratelabel = new JLabel("促销折扣：" + marketrate);
				col.add(marketratelabel);
				colLayout3.addLayoutComponent(marketratelabel,
						new CFormlineBreak());

				JLabel marketmoneylabel = new JLabel("促销折扣金额：" + marketmoney);
				col.add(marketmoneylabel);
				colLayout3.addLayoutComponent(marketmoneylabel,
						new CFormlineBreak());

				JLabel marketprelabel = new BigLabel("促销优惠：" + marketpremoney);
				col.add(marketprelabel);
				colLayout3.addLayoutComponent(marketprelabel,
						new CFormlineBreak());

				jp.add(col);
				cformlayout.addLayoutComponent(col, new CFormlineBreak());
			}
		}

		return jp;
	}

	/**
	 * JLabel with a bold size-20 font.
	 */
	class BigLabel extends JLabel {

		private static final long serialVersionUID = 7264164228148967807L;

		public BigLabel(String text) {
			super(text);
			Font font = new java.awt.Font("宋体", java.awt.Font.BOLD, 20);
			this.setFont(font);
		}

	}

	/**
	 * Read-only, right-aligned text field with a bold size-20 font on a white background.
	 */
	class BigTextfield extends JTextField {

		private static final long serialVersionUID = 2528520324136222806L;

		public BigTextfield(int columns) {
			super(columns);

			Font font = new java.awt.Font("宋体", java.awt.Font.BOLD, 20);
			this.setFont(font);
			this.setEditable(false);
			this.setHorizontalAlignment(JTextField.RIGHT);
			this.setBackground(Color.WHITE);
		}

	}

	public boolean onFinish() {
		// Example: real money 100.00 with amounts 60 and 30 gives change -10, so a message is
		// shown and the dialog stays open.
		if (decChange.compareTo(BigDecimal.ZERO) < 0) {
			showMessage("款未收够", "收款未成完，收款额小于实收金额");
			return false;
		}
		this.isOk = true;
		return true;

	}

	class KeyAction extends AbstractAction {

		private static final long serialVersionUID = -5380846504461975117L;

		public KeyAction(String name) {
			super(name);
			// The action command equals the name, so actionPerformed receives the name as strKey.
			this.putValue(ACTION_COMMAND_KEY, name);
		}

		public void actionPerformed(ActionEvent e) {
			String strKey = e.getActionCommand();
		}

		/**
		 * 上移光标
		 */
		private void priorRow() {
			int row = inputtable.getSelectedRow();
			if (row < 0)
				return;
			// Wraps from the first row to rowCount - 2; with 5 rows, moving up from row 0 selects
			// row 3.
			row--;
			if (row < 0)
				row = inputtable.getRowCount() - 2;
			inputtable.setRowSelectionInterval(row, row);
			java.awt.Rectangle rect = inputtable.getCellRect(row, 0, true);
			inputtable.scrollRectToVisible(rect);
			inputtable.requestFocus();

			// After moving, the editor opens on column 3 of the new row.
			inputtable.editCellAt(row, 3);
		}

		/**
		 * 下移光标
		 */
		private void nextRow() {
			int row = inputtable.getSelectedRow();
			if (row < 0)
				return;
			row++;
			// Wraps to 0 once row reaches rowCount - 1; with 5 rows, moving down from row 3
			// selects row 0, so the last row is never reached this way.
			if (row >= inputtable.getRowCount() - 1)
				row = 0;
			inputtable.setRowSelectionInterval(row, row);
			Rectangle rect = inputtable.getCellRect(row, 0, true);
			inputtable.scrollRectToVisible(rect);
			inputtable.requestFocus();

			inputtable.editCellAt(row, 3);
		}

	}

	protected String getTitle() {
		return title;
	}

	private JTextField createJTextField(String tip, int height, int size,
			boolean ediable) {
		JTextField field = new JTextField(tip);
		field.setMinimumSize(new Dimension(height, size));
		field.setEditable(ediable);
		// Action and key events from every field built here go to this dialog's own listener
		// methods.
		field.addActionListener(this);
		field.addKeyListener(this);
		field.setBorder(new LineBorder(Color.green));
		field.setBackground(Color.WHITE);
		field.setFont(new Font("宋体", Font.BOLD, 16));
		return field;
	}

	@Override
	public void keyPressed(KeyEvent arg0) {

		Object source = arg0.getSource();
		if (source instanceof JTextField) {
			if (source.equals("settletype") && arg0.getKeyChar() == KeyEvent.VK_ENTER) {
				String text = "";
				if (text == null || text.length() <= 0) {
					return;
				}
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent arg0) {

	}

	@Override
	public void keyTyped(KeyEvent arg0) {

	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

	}

	// 搜寻支付金额，计算出收款 实收 ，应收，收款，找零
	void calcMoney() {
		// Adds up column 2 of every left-model row, not only the rows copied to the right table.
		BigDecimal sum = BigDecimal.ZERO;

		Vector leftVector = leftModel.getDataVector();

		for (int r = 0; r < leftVector.size(); r++) {
			Vector v = (Vector) leftVector.get(r);

			BigDecimal money = BigDecimal.ZERO;
			String strmoney = (String) v.get(2);

			// Empty or null amounts count as zero; text that is not a number makes the BigDecimal
			// constructor throw NumberFormatException.
			if (strmoney != null && !"".equals(strmoney)) {
				money = new BigDecimal(strmoney);
			}

			sum = BigDecimalUtil.add(sum, money);
		}
		// 收款金额
		this.decReceive = sum;
		// 最后一刀的找零
		this.decChange = decReceive.subtract(decRealmoney);
	}

	/**
	 * Writes the four totals into the header fields; calcMoney must run first for received and
	 * change to be current.
	 */
	void displayMoney() {
		textRealmoney.setText(decRealmoney.toString());
		textShouldmoney.setText(decSummoney.toString());
		// 收款
		textReceive.setText(decReceive.toString());
		textChange.setText(decChange.toString());

	}
	public void showMessage(String title,String message){
		// A null or empty title is replaced by the message looked up under the key Warm_prompt.
		if(title==null||"".equals(title)){
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title,message);
		dialog.showDialog();
	}

	/**
	 * True only after onFinish has accepted the payment.
	 */
	public boolean isOk() {
		return isOk;
	}

	/**
	 * Holds one row per settlement type with an entered amount.
	 */
	public DefaultTableModel getRightModel() {
		return rightModel;
	}

	public void setRightModel(DefaultTableModel rightModel) {
		// The left table's rebuild writes into whatever model this field holds, so a replaced
		// model receives later rebuilds while the displayed right table keeps its original model.
		this.rightModel = rightModel;
	}

}
