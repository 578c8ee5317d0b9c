/*
 * Builds a table that maps the form entity's fields to Excel column headers before an import. Each
 * row is one field from ExcelInputHelper.getDomainFields of the form object's class: a label from
 * messages, the property name, and the header already saved in readMap. Only the third column is
 * editable, through a combo box of the headers from columnMap. The component is built lazily once
 * and cached. getTargetTable forces the build, and onAboutToHide commits a pending edit so the
 * last choice reaches the model.
 */
package com.meldavan.platform.gui.baseui.picker;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.trans.util.ExcelInputHelper;

import java.awt.BorderLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.springframework.richclient.application.support.ApplicationServicesAccessor;
import org.springframework.richclient.widget.Widget;

/**
 * Excel 导入对应关系设置：每行一个表单实体的字段（0 显示名，1 属性名，2 对应的 Excel 列标题）。
 * columnMap 为 Excel 首行（列序号 -> 标题），readMap 为已保存的对应关系（标题 -> {propertyName, ...}）
 */
public class ExcelSetUpWidget extends ApplicationServicesAccessor implements Widget {

	private EOTForm form;
	private EOTTableForm owner;
	private Map columnMap;
	private Map readMap;
	private JTable targetTable;
	private JPanel component;

	public ExcelSetUpWidget(EOTForm form, EOTTableForm owner, Map columnMap, Map readMap) {
		this.form = form;
		this.owner = owner;
		this.columnMap = columnMap;
		this.readMap = readMap;
	}

	/** 行与 ExcelInputHelper.getDomainFields(表单实体类) 一一对应 */
	private List<Field> domainFields() {
		// No form or no form object gives no rows.
		Object obj = form == null ? null : form.getFormObject();
		List<Field> list = new ArrayList<Field>();
		if (obj != null) {
			for (Object f : ExcelInputHelper.getDomainFields(obj.getClass())) {
				list.add((Field) f);
			}
		}
		return list;
	}

	/** 字段标题："<formId>.<属性>.label"，再 "<属性>.label"，再属性名 */
	private String label(String property) {
		// A null form id uses only the plain key, and each key whose message is missing or echoes
		// the key is skipped. For example, form id "orderForm" and property "qty" try
		// orderForm.qty.label, then qty.label, then fall back to "qty".
		String[] keys = form.getId() == null ? new String[] { property + ".label" }
				: new String[] { form.getId() + "." + property + ".label", property + ".label" };
		for (String key : keys) {
			String text = getMessage(key);
			if (text != null && !text.equals(key)) {
				return text;
			}
		}
		return property;
	}

	private List<String> headers() {
		List<String> headers = new ArrayList<String>();
		// The empty first entry lets a row be mapped to no column.
		headers.add("");
		if (columnMap != null) {
			Object count = columnMap.get(ExcelInputHelper.COLUMN_COUNT);
			// A numeric COLUMN_COUNT bounds the indexed pass; otherwise the map size is used.
			int n = count instanceof Number ? ((Number) count).intValue() : columnMap.size();
			for (int i = 0; i < n; i++) {
				Object h = columnMap.get(Integer.valueOf(i));
				if (h != null && !headers.contains(h.toString())) {
					headers.add(h.toString());
				}
			}
			// A second pass adds Integer-keyed headers the indexed pass missed, such as those
			// beyond the count. The contains checks keep each header once, in first-seen order.
			for (Iterator it = columnMap.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				if (e.getKey() instanceof Integer && e.getValue() != null && !headers.contains(e.getValue().toString())) {
					headers.add(e.getValue().toString());
				}
			}
		}
		return headers;
	}

	/** 已保存的对应关系中，属性对应的 Excel 标题 */
	private String savedHeader(String property) {
		if (readMap == null) {
			return "";
		}
		for (Iterator it = readMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Object info = e.getValue();
			// readMap is keyed by header, so the lookup runs in reverse: an entry whose info map
			// names this property supplies its key as the header. No match gives "".
			if (info instanceof Map && property.equals(((Map) info).get("propertyName"))) {
				return String.valueOf(e.getKey());
			}
		}
		return "";
	}

	public JComponent getComponent() {
		if (component == null) {
			List<Field> fields = domainFields();
			DefaultTableModel model = new DefaultTableModel(new Object[] { "字段", "属性", "Excel 列" }, 0) {
				private static final long serialVersionUID = 1L;

				public boolean isCellEditable(int row, int column) {
					// Label and property cells stay fixed; only the Excel column can be edited.
					return column == 2;
				}
			};
			for (Field f : fields) {
				String name = f.getName();
				model.addRow(new Object[] { label(name), name, savedHeader(name) });
			}
			targetTable = new JTable(model);
			targetTable.setRowHeight(22);
			// One combo box serves as the editor for every row.
			JComboBox combo = new JComboBox(headers().toArray());
			targetTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(combo));
			component = new JPanel(new BorderLayout(4, 4));
			component.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
			component.add(new JLabel("请为需要导入的字段选择 Excel 中对应的列："), BorderLayout.NORTH);
			component.add(new JScrollPane(targetTable), BorderLayout.CENTER);
		}
		return component;
	}

	public void onAboutToHide() {
		if (targetTable != null && targetTable.isEditing()) {
			// Stopping the editor writes a value still being chosen into the model before the
			// table is read.
			targetTable.getCellEditor().stopCellEditing();
		}
	}

	/** 对应关系表（行与实体声明的字段一一对应） */
	public JTable getTargetTable() {
		getComponent();
		return targetTable;
	}

	public EOTTableForm getOwner() {
		return owner;
	}
}
