/*
 * Page dialog that shows the status rows for one document. setDocid and setBusitype must be called
 * before the dialog is shown, because createDialogContentPane turns them into two equality filters
 * and runs the query on the embedded table form. The table form holds this dialog, so a popup jump
 * can close it through onFinish, which sets flag and disposes.
 */
package com.meldavan.scm.pub.base.busistatusquery.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class BusiStatusQueryDialog  extends TitledPageApplicationDialog {

	private Long docid;
	
	private Long busitype;
	
	private Long iserpdata;
	
	public Long getDocid() {
		return docid;
	}
	public void setDocid(Long docid) {
		this.docid = docid;
	}
	
	public Long getBusitype() {
		return busitype;
	}
	public void setBusitype(Long busitype) {
		this.busitype = busitype;
	}
	public Long getIserpdata() {
		return iserpdata;
	}
	public void setIserpdata(Long iserpdata) {
		this.iserpdata = iserpdata;
	}
	
	/**
	 * Becomes true only after onFinish, letting the caller tell a finished dialog from one closed
	 * another way.
	 */
	public boolean flag = false;
	
	EOTDataStore dataStore = new EOTDataStore();
	
	/**
	 * Passing this dialog lets the table form's closeDialog call onFinish after opening a source
	 * page.
	 */
	BusiStatusQueryTableForm tableForm = new BusiStatusQueryTableForm(dataStore,"busiStatusQuery",this);
		
public BusiStatusQueryDialog(){}
	
	protected JComponent createDialogContentPane() {
		
		JComponent control =  tableForm.getControl();
		
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		
		HighQuery query = new HighQuery();
		query = new HighQuery();
		query.setProperties("docid");
		query.setValue1(getDocid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		query = new HighQuery();
		query.setProperties("busitype");
		query.setValue1(getBusitype());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		tableForm.doQuery(querylist);
		
		Dimension d = control.getPreferredSize(); 
		
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize(); 
		
		// The content size is fixed at 1000 by 300 regardless of the table's preferred size.
		Dimension dimension = new Dimension(1000,300);

		control.setPreferredSize(dimension);
		control.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		
		return control;
	}

	protected String getTitle() {
		return "查看单据状态";
	}

	protected boolean onFinish() {
		tableForm.getFormObject();
			flag = true;
			dispose();
			return true;
	}
	
}
