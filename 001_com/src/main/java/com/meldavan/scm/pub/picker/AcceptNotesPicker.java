/*
 * Picker for acceptance notes with autoSelect turned on. The search panel shows notesno and seqid
 * on one row, and credate and enddate on the next. The results list six columns, including accdate
 * and notestype.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;

public class AcceptNotesPicker extends Picker{
	private static final long serialVersionUID = 1L;
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("notesno");
		builder.add("seqid");
		// row() starts a new line in the search panel, so the two date fields sit below notesno
		// and seqid.
		builder.row();
		builder.add("credate");
		builder.add("enddate");
		return builder;
	}
	public EOTEntity createNewEOTEntity() {
		return new AcceptNotes();
	}
	public String[] showColumns() {
		return new String[]{"notesno","credate","accdate","enddate","notestype","seqid"};
	}
	public String title() {
		return "选择承兑票据";
	}
	public Class entityClass() {
		return AcceptNotes.class;
	}
	public boolean autoSelect() {
		return true;
	}
}
