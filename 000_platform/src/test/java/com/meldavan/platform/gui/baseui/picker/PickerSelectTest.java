/*
 * Drives a multi-select Picker on the Swing event thread with two offline rows. Double-clicking a
 * candidate row adds it to the selected list, and double-clicking the same row again adds nothing.
 * Removing a selected entry leaves the other row as the result. Row is a minimal entity whose
 * rowid and name fill the picker's columns.
 */
package com.meldavan.platform.gui.baseui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;

import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * 可多选的选择器：双击待选行加入已选（重复的不再加入），双击已选行移除，结果为已选数据
 */
public class PickerSelectTest {

	public static class Row extends EOTEntity {
		private static final long serialVersionUID = 1L;
		private Long rowid;
		private String name;

		public Row() {
		}

		Row(Long rowid, String name) {
			this.rowid = rowid;
			this.name = name;
		}

		public Long getRowid() {
			return rowid;
		}

		public void setRowid(Long rowid) {
			this.rowid = rowid;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	private static class RowPicker extends Picker {
		public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
			builder.add("name");
			return builder;
		}

		public EOTEntity createNewEOTEntity() {
			return new Row();
		}

		public String[] showColumns() {
			// This column order puts name in column 1, which the getValueAt(1, 1) check reads as
			// "b".
			return new String[] { "rowid", "name" };
		}

		public String title() {
			return "rows";
		}

		public Class entityClass() {
			return Row.class;
		}

		public boolean isSelectAble() {
			return true;
		}
	}

	@Test
	public void selectAndRemove() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				selectAndRemoveOnEdt();
			}
		});
	}

	private void selectAndRemoveOnEdt() {
		RowPicker picker = new RowPicker();
		Row a = new Row(1L, "a");
		Row b = new Row(2L, "b");
		picker.addOfflineList(Arrays.asList(a, b), true);
		assertEquals(2, picker.getPickerTable().getFinalEventList().size());
		assertEquals("b", picker.getPickerTable().getTable().getValueAt(1, 1));

		// Row 1 (b) is double-clicked twice, then row 0 (a). The repeat is not added, so the
		// selection is b then a, size 2.
		picker.rowDoubleClicked(1);
		picker.rowDoubleClicked(1);
		picker.rowDoubleClicked(0);
		List selected = picker.getPickerTable().getSelectEventList();
		assertEquals(2, selected.size());
		assertSame(b, selected.get(0));

		// Removing index 0 drops b, so a is the only result.
		picker.removeSelected(0);
		assertEquals(1, selected.size());
		assertSame(a, picker.getPickerTable().getResults().get(0));
	}
}
