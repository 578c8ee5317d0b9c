/*
 * Shows a picker's rows in a table built from the picker's showColumns(). When the picker allows
 * selecting, a second table of chosen rows sits below it in a vertical split. Each table reads its
 * event list through a Swing-thread proxy. Cell colours, column labels, widths and sum columns
 * come from the picker, and double-clicks are handed back to it as row indexes. Listeners on both
 * lists recompute the count and sum footers on each change. Callers read results through the list
 * getters and selection methods.
 */
package com.meldavan.platform.gui.baseui.picker.ui.table;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.picker.Picker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.commons.beanutils.PropertyUtils;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.event.ListEvent;
import ca.odell.glazedlists.event.ListEventListener;
import ca.odell.glazedlists.gui.TableFormat;
import ca.odell.glazedlists.swing.DefaultEventTableModel;
import ca.odell.glazedlists.swing.GlazedListsSwing;

/**
 * 选择器的结果表：上面是查询结果（finalEventList），可多选时下面是已选数据（selectEventList）；
 * 显示列为选择器的 showColumns()，支持合计行
 */
public class PickerTable extends JPanel {

	private static final long serialVersionUID = 1L;

	private final Picker picker;
	/**
	 * Never null: a null from showColumns() becomes an empty array, which gives tables with no
	 * columns.
	 */
	private final String[] columns;
	private final EventList finalEventList = new BasicEventList();
	private final EventList selectEventList = new BasicEventList();
	private JTable table;
	/**
	 * Stays null unless the picker is selectable, so getSelectTable() can return null.
	 */
	private JTable selectTable;
	/**
	 * Each label starts as one space so the footer keeps its height before the first sum is shown.
	 */
	private JLabel sumLabel = new JLabel(" ");
	private JLabel selectSumLabel = new JLabel(" ");

	public PickerTable(Picker picker) {
		super(new BorderLayout());
		this.picker = picker;
		String[] cols = picker.showColumns();
		this.columns = cols == null ? new String[0] : cols;
		table = createTable(finalEventList, false);
		JPanel resultPane = new JPanel(new BorderLayout());
		resultPane.add(new JScrollPane(table), BorderLayout.CENTER);
		// The footer appears only with isUseSum(); refreshSum also returns early in that case, so
		// the labels are never shown empty-but-visible.
		if (picker.isUseSum()) {
			resultPane.add(footer(sumLabel), BorderLayout.SOUTH);
		}
		if (picker.isSelectAble()) {
			selectTable = createTable(selectEventList, true);
			JPanel selectPane = new JPanel(new BorderLayout());
			selectPane.setBorder(BorderFactory.createTitledBorder("已选数据（双击移除）"));
			selectPane.add(new JScrollPane(selectTable), BorderLayout.CENTER);
			if (picker.isUseSum()) {
				selectPane.add(footer(selectSumLabel), BorderLayout.SOUTH);
			}
			resultPane.setBorder(BorderFactory.createTitledBorder("待选数据（双击选择）"));
			JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, resultPane, selectPane);
			// Gives the result pane 60% of any extra height and the selected pane 40%.
			split.setResizeWeight(0.6);
			add(split, BorderLayout.CENTER);
		} else {
			add(resultPane, BorderLayout.CENTER);
		}
		// List changes recompute the footer, but editing a field inside an existing row fires
		// nothing, which is why refresh() also recomputes the sums.
		finalEventList.addListEventListener(new ListEventListener() {
			public void listChanged(ListEvent e) {
				refreshSum(finalEventList, sumLabel);
			}
		});
		selectEventList.addListEventListener(new ListEventListener() {
			public void listChanged(ListEvent e) {
				refreshSum(selectEventList, selectSumLabel);
			}
		});
	}

	private JPanel footer(JLabel label) {
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 1));
		label.setForeground(Color.BLUE);
		p.add(label);
		return p;
	}

	/**
	 * The selectedArea flag chooses which picker colour methods apply and whether a double-click
	 * removes a selected row or picks a result row.
	 */
	private JTable createTable(final EventList list, final boolean selectedArea) {
		// 数据变化可能不在事件线程中发生，表格经 swingThreadProxyList 在事件线程中更新
		DefaultEventTableModel model = new DefaultEventTableModel(GlazedListsSwing.swingThreadProxyList(list), new TableFormat() {
			public int getColumnCount() {
				return columns.length;
			}

			public String getColumnName(int column) {
				return picker.getColumnLabel(columns[column]);
			}

			public Object getColumnValue(Object row, int column) {
				return getValue(row, columns[column]);
			}
		});
		final JTable t = new JTable(model);
		// Resize is off so columns keep their widths and the scroll pane shows a horizontal bar
		// instead of squeezing them.
		t.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		t.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		t.setRowHeight(22);
		// One renderer instance paints every cell, so colours are set on every unselected cell,
		// with a null from the picker falling back to the table default; otherwise one row's
		// colour would carry over to the next. Selected cells keep the selection highlight.
		t.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			private static final long serialVersionUID = 1L;
			private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				Object shown = value instanceof Date ? format.format((Date) value) : value;
				Component c = super.getTableCellRendererComponent(table, shown, isSelected, hasFocus, row, column);
				// Alignment tests the raw value, so a Number aligns right while a Date, shown as
				// text, aligns left.
				setHorizontalAlignment(value instanceof Number ? SwingConstants.RIGHT : SwingConstants.LEFT);
				if (!isSelected) {
					Color fg = selectedArea ? picker.getSelectForeground(row) : picker.getForeground(row);
					Color bg = selectedArea ? picker.getSelectBackground(row) : picker.getBackground(row);
					c.setForeground(fg == null ? table.getForeground() : fg);
					c.setBackground(bg == null ? table.getBackground() : bg);
				}
				return c;
			}
		});
		for (int i = 0; i < columns.length; i++) {
			TableColumn col = t.getColumnModel().getColumn(i);
			col.setPreferredWidth(100);
			Integer max = picker.getColumnMaxWidth(columns[i]);
			// Example: a max of 150 gives max 150 and preferred 100; a max of 10 gives max 20 and
			// preferred 10; a null or zero max leaves only preferred 100.
			if (max != null && max.intValue() > 0) {
				col.setMaxWidth(Math.max(max.intValue(), 20));
				col.setPreferredWidth(Math.min(100, max.intValue()));
			}
		}
		t.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					int row = t.rowAtPoint(e.getPoint());
					// rowAtPoint returns -1 for a click below the last row, which is ignored.
					if (row < 0) {
						return;
					}
					// No row sorter is set, so the view row is also the index into the list the
					// picker is told about.
					if (selectedArea) {
						picker.removeSelected(row);
					} else {
						picker.rowDoubleClicked(row);
					}
				}
			}
		});
		return t;
	}

	/**
	 * 按属性路径取行的值（"goods.goodsname"），路径中途为空时返回 null
	 */
	public static Object getValue(Object row, String path) {
		if (row == null || path == null) {
			return null;
		}
		// Map rows try the exact key, then upper case, then lower case: path "goodsname" finds a
		// key "GOODSNAME" on the second try.
		if (row instanceof Map) {
			Map m = (Map) row;
			if (m.containsKey(path)) {
				return m.get(path);
			}
			Object v = m.get(path.toUpperCase());
			return v != null ? v : m.get(path.toLowerCase());
		}
		try {
			// Any failure, such as an unknown property, gives null, so a wrong column path shows
			// an empty cell.
			return PropertyUtils.getNestedProperty(row, path);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Builds "count" plus one total per sum column. Example: values 1.50 and 2 give 3.50, shown as
	 * 3.5; non-numeric and null values are skipped.
	 */
	private void refreshSum(EventList list, JLabel label) {
		if (!picker.isUseSum()) {
			return;
		}
		Vector<String> sumColumns = picker.getSumColumns();
		if (sumColumns == null || sumColumns.isEmpty()) {
			label.setText("共 " + list.size() + " 条");
			return;
		}
		StringBuilder sb = new StringBuilder("共 " + list.size() + " 条");
		for (String col : sumColumns) {
			BigDecimal sum = BigDecimal.ZERO;
			for (int i = 0; i < list.size(); i++) {
				Object v = getValue(list.get(i), col);
				if (v instanceof BigDecimal) {
					sum = sum.add((BigDecimal) v);
				} else if (v instanceof Number) {
					// Going through toString keeps a Double like 0.1 exact instead of using its
					// binary expansion.
					sum = sum.add(new BigDecimal(v.toString()));
				}
			}
			// stripTrailingZeros can turn 100 into 1E+2; toPlainString prints it back as 100.
			sb.append("    ").append(picker.getColumnLabel(col)).append("合计：").append(sum.stripTrailingZeros().toPlainString());
		}
		label.setText(sb.toString());
	}

	/** 查询结果 */
	public EventList getFinalEventList() {
		return finalEventList;
	}

	/** 已选数据 */
	public EventList getSelectEventList() {
		return selectEventList;
	}

	/** 结果表当前行 */
	public EOTEntity getSelectData() {
		Object o = getSelectedModel();
		return o instanceof EOTEntity ? (EOTEntity) o : null;
	}

	/** 结果表当前行的数据（实体或行 Map） */
	public Object getSelectedModel() {
		int row = table.getSelectedRow();
		// The view row is used directly as the list index, which holds because there is no sorter;
		// the bound check covers a list that shrank.
		if (row < 0 || row >= finalEventList.size()) {
			return null;
		}
		return finalEventList.get(row);
	}

	/** 结果表选中的所有行 */
	public List getSelectDataList() {
		List list = new ArrayList();
		// Rows outside the list are dropped; the result keeps the table's ascending row order.
		int[] rows = table.getSelectedRows();
		for (int row : rows) {
			if (row >= 0 && row < finalEventList.size()) {
				list.add(finalEventList.get(row));
			}
		}
		return list;
	}

	/** 选择结果：可多选时为已选数据，否则为结果表选中的行 */
	public List getResults() {
		// A selectable picker with nothing selected yet falls back to the highlighted result rows;
		// the selected list is returned as a new ArrayList copy.
		if (picker.isSelectAble() && selectEventList.size() > 0) {
			return new ArrayList(selectEventList);
		}
		return getSelectDataList();
	}

	public JTable getTable() {
		return table;
	}

	public JTable getSelectTable() {
		return selectTable;
	}

	/** 选中结果表的第 row 行 */
	public void setSelectedRow(int row) {
		// Out-of-range rows are ignored; a valid row becomes the only selected row and is scrolled
		// into view.
		if (row >= 0 && row < table.getRowCount()) {
			table.getSelectionModel().setSelectionInterval(row, row);
			table.scrollRectToVisible(table.getCellRect(row, 0, true));
		}
	}

	/**
	 * Repaints both tables and recomputes both footers for changes the list listeners did not see.
	 */
	public void refresh() {
		table.repaint();
		if (selectTable != null) {
			selectTable.repaint();
		}
		refreshSum(finalEventList, sumLabel);
		refreshSum(selectEventList, selectSumLabel);
	}
}
