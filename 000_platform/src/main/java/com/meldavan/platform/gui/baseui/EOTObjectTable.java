/*
 * Read-only table over an EOTDataStore with one column per bean property path, sortable by
 * clicking a single header. The Swing parts are built lazily on the first getControl or getTable
 * call, and until then getSelected returns null. A double click, or any doAction call, wraps the
 * action name and the selected record (or this table when nothing is selected) in a
 * LifecycleApplicationEvent and hands it straight to onApplicationEvent; the base version only
 * repaints, so subclasses override it to react.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.event.LifecycleApplicationEvent;

import ca.odell.glazedlists.SortedList;
import ca.odell.glazedlists.gui.TableFormat;
import ca.odell.glazedlists.swing.EventTableModel;
import ca.odell.glazedlists.swing.TableComparatorChooser;

import com.meldavan.platform.base.EOTDataStore;

/**
 * 简单的对象表格：按列属性显示数据容器中的记录
 */
public class EOTObjectTable implements ApplicationListener {

	private final String modelId;

	private final EOTDataStore source;

	private final String[] columnPropertyNames;

	private JTable table;

	private JComponent control;

	private final SortedList sortedList;

	public EOTObjectTable(String modelId, EOTDataStore source, String[] columnPropertyNames) {
		this.modelId = modelId;
		this.source = source;
		this.columnPropertyNames = columnPropertyNames;
		// A null comparator keeps the data store's order until a header click picks a sort column.
		this.sortedList = new SortedList(source.getEventList(), null);
	}

	public String getModelId() {
		return modelId;
	}

	public EOTDataStore getSource() {
		return source;
	}

	public JTable getTable() {
		getControl();
		return table;
	}

	/**
	 * Built once; getTable calls this first so the JTable exists before it is returned.
	 */
	public JComponent getControl() {
		if (control == null) {
			TableFormat format = new TableFormat() {
				public int getColumnCount() {
					return columnPropertyNames.length;
				}

				public String getColumnName(int column) {
					return columnPropertyNames[column];
				}

				public Object getColumnValue(Object baseObject, int column) {
					return EOTTableForm.readProperty(baseObject, columnPropertyNames[column]);
				}
			};
			table = new JTable(new EventTableModel(sortedList, format));
			TableComparatorChooser.install(table, sortedList, TableComparatorChooser.SINGLE_COLUMN);
			table.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 2)
						onDoubleClick();
				}
			});
			control = new JScrollPane(table);
		}
		return control;
	}

	/** 选中的记录 */
	public Object getSelected() {
		int row = table == null ? -1 : table.getSelectedRow();
		// The selected view row is converted to a model index, which indexes sortedList because
		// that list is the table model's source.
		return row < 0 ? null : sortedList.get(table.convertRowIndexToModel(row));
	}

	public void onApplicationEvent(ApplicationEvent event) {
		if (table != null)
			table.repaint();
	}

	/** 双击：执行默认动作 */
	protected void onDoubleClick() {
		doAction("doubleClick");
	}

	/** 执行一个命名动作：以动作名和选中的记录发出事件，子类在 onApplicationEvent 中处理 */
	public void doAction(String actionName) {
		// The event goes to this object only, not through the application context.
		onApplicationEvent(new LifecycleApplicationEvent(actionName, getSelected() == null ? this : getSelected()));
	}
}
