/*
 * Shows a dialog listing the invoice records whose susetdocid equals the value given through
 * setSusetdocid, using an SuInvoInfoTableForm over its own data store. The id must be set before
 * the content pane is built, because both the table form and the query read it then. Finishing
 * only sets flag to true.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.su.base.suinvoinfo.ui.SuInvoInfoTableForm;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class MotifyInvoDialog extends TitledPageApplicationDialog {
	
	private Long susetdocid;
	
	public Long getSusetdocid() {
		return susetdocid;
	}

	public void setSusetdocid(Long susetdocid) {
		this.susetdocid = susetdocid;
	}

	/**
	 * Starts false and becomes true only in onFinish, so callers can read it after the dialog
	 * closes.
	 */
	public boolean flag = false;
	
	EOTDataStore dataStore = new EOTDataStore();
	public SuInvoInfoTableForm tableForm = new SuInvoInfoTableForm(dataStore, "suInvoInfo");


	protected JComponent createDialogContentPane() {
		
		tableForm.setSusetdocid(susetdocid);
		JComponent control = tableForm.getControl();
		
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query = new HighQuery();
		query.setProperties("susetdocid");
		query.setValue1(this.getSusetdocid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		tableForm.doQuery(querylist);
		
		control.getPreferredSize(); 
		Toolkit.getDefaultToolkit().getScreenSize(); 
		// Fixes the table at 1000 by 300 pixels, whatever the content or screen size.
		Dimension dimension = new Dimension(1000, 300);
		
		control.setPreferredSize(dimension);
		
		control.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		
		return control;
	}
	
	protected String getTitle() {
		return "修改采购发票信息";
	}

	@Override
	protected boolean onFinish() {
		
		tableForm.getFormObject();
		flag = true;
		return true;
	}
	
}
