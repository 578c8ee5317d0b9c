/*
 * Sets up a MyBatis-backed picker over ProOutdoc records, the header-level counterpart of the
 * detail picker above. It searches by getid and goodstypeid, loads rows through
 * selectProOutdocByExample and shows the columns listed in showColumns.
 */
package com.meldavan.scm.product.piker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.product.proget.domain.ProOutdoc;

public class RelateProOutPicker extends MybatisPicker {

	/**
	 * Search fields getid, then goodstypeid after a row() call; the same builder is returned.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("getid");
		builder.row();
		builder.add("goodstypeid");
		return builder;
	}

	/**
	 * Mixes the document's own columns with paths into related records, such as
	 * inputMan.employeeName and storage.opcode; getid, the search key, comes last.
	 */
	public String[] showColumns(){

		return new String[]{"entryid",
		"modifyflag",
		"total",
		"eotstatus",
		"processinstanceid",
		"wf_status",
		"putid",
		"printflag",
		"modmanid",
		"modifydate",
		"usestatus",
		"confirmdate",
		"confirmmanid",
		"entry.entryname",
		"storage.storageid",
		"storage.storagename",
		"storage.opcode",
		"confirmMan.employeeName",
		"confirmMan.opcode",
		"inputMan.employeeName",
		"inputMan.opcode",
		"modMan.employeeName",
		"modMan.opcode",
		"inputmanid",
		"getstatus",
		"getdate",
		"getmanid",
		"proshopid",
		"goodstypeid",
		"outtypeid",
		"credate",
		"stsetid",
		"getid"};
	}

	public String queryRequestName() {
		return "selectProOutdocByExample";
	}

	public String title() {
		return "关联领料单";
	}

	public EOTEntity createNewEOTEntity() {
		return new ProOutdoc();
	}

	/**
	 * Returns the class of the objects createNewEOTEntity builds.
	 */
	public Class entityClass() {
		return ProOutdoc.class;
	}

	public Long getVersion() {
		return 1L;
	}
	
    @Override
    public boolean autoReturn() {
    	return true;
    }


    public boolean autoSelect() {
    	return true;
    }
}
