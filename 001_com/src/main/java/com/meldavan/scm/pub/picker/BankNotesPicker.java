/*
 * Bank-note picker built on the plain Picker base rather than the MybatisPicker one, so it names
 * no query. The search form is backed by a BankNotesSearch object, while rows are typed as
 * BankNotes. Many columns are read through associated bank, company, endorse and employee objects.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotes;
import com.meldavan.scm.sa.base.banknotes.domain.BankNotesSearch;

public class BankNotesPicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
	builder.add("notesno");// 票据号码
	builder.add("seqid");// 流水编码
	// Starts a new form row, so the two date fields sit below the note number and sequence id.
	builder.row();
	builder.add("credate");
	builder.add("enddate");
	return builder;
    }

    /**
     * The form edits a BankNotesSearch, not the BankNotes type that entityClass returns, so search
     * fields such as credate and enddate must exist on BankNotesSearch.
     */
    public EOTEntity createNewEOTEntity() {
	return new BankNotesSearch();
    }

    public String[] showColumns() {
	// Paths such as endorse.companyname and cashemp.employeeName are read through associated
	// objects on each BankNotes row.
	String[] columns = { "notesno", "credate", "accdate", "enddate", "money", "seqid", "usestatus", "notestype", "bank.bankid", "bank.bankname", "bank.bankopcode", "dept", "comedate", "company.companyname", "company.companyid", "company.companyopcode", "endorsedate", "endorse.companyname", "endorse.companyid", "endorse.companyopcode", "discountdate", "discountemp.employeeName", "discountemp.employeeId", "cashdate", "cashemp.employeeId", "cashemp.employeeName" };
	return columns;
    }

    public String title() {
	return "选择银行票据";
    }

    public Class entityClass() {
	return BankNotes.class;
    }

    public boolean autoSelect() {
	return true;
    }
}
