/*
 * Dialog listing the sales invoice rows of one settlement in SaInvoInfoTableForm. setSasettleid
 * must be called before the content pane is built, because createDialogContentPane passes the id
 * to the table form and queries with it. onFinish sets the public flag, so the caller can tell
 * confirmation from cancel.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.order.saInvoInfo.ui.SaInvoInfoTableForm;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

@SuppressWarnings("unchecked")
public class MotifyInvoTempDialog extends TitledPageApplicationDialog{

	public Long getSasettleid() {
		return sasettleid;
	}

	public void setSasettleid(Long sasettleid) {
		this.sasettleid = sasettleid;
	}


	private Long sasettleid;
	
	/**
	 * Stays false unless the dialog is finished.
	 */
	public boolean flag=false;

	EOTDataStore dataStore = new EOTDataStore();
	public SaInvoInfoTableForm tableForm = new SaInvoInfoTableForm(dataStore,"saInvoInfo");
	
	
	@Override
	protected JComponent createDialogContentPane() {
		tableForm.setSasettleid(sasettleid);
		JComponent control = tableForm.getControl();
		// One selected condition, sasettleid equal to the stored id typed as Long, restricts the
		// table to this settlement's rows.
		List<HighQuery> querylist=new ArrayList<>();
		HighQuery query=new HighQuery();
		query=new HighQuery();
		query.setProperties("sasettleid");
		query.setValue1(this.getSasettleid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		tableForm.doQuery(querylist);
		Dimension preferredSize = control.getPreferredSize();
	    Toolkit kit = Toolkit.getDefaultToolkit();    //  定义工具包
	    Dimension screenSize = kit.getScreenSize(); // 获取屏幕的尺寸
	    // A fixed 1000 by 300 size replaces the table's own preferred size.
	    Dimension dimension=new Dimension(1000, 300);
 		control.setPreferredSize(dimension);
 		control.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		return control;
	}
	
	@Override
	protected String getTitle() {
		return "修改销售发票信息";
	}

	@Override
	protected boolean onFinish() {
		tableForm.getFormObject();
		flag=true;
		return true;
	}
	

}
