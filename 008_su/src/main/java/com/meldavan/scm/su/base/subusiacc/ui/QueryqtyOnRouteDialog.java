/*
 * Shows a QueryqtyOnRouteForm for querying in-transit stock. When the user finishes, the dialog
 * runs the form's finish and check hooks and then takes the form's temporary object as the
 * resulting QueryqtyOnRoute.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.subusiacc.domain.QueryqtyOnRoute;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class QueryqtyOnRouteDialog extends TitledPageApplicationDialog {

    private QueryqtyOnRoute queryqtyOnRoute =new  QueryqtyOnRoute();
    
	public QueryqtyOnRoute getQueryqtyOnRoute() {
		return queryqtyOnRoute;
	}

	public void setQueryqtyOnRoute(QueryqtyOnRoute queryqtyOnRoute) {
		this.queryqtyOnRoute = queryqtyOnRoute;
	}

	/**
	 * Field initializers run in declaration order, so queryqtyOnRoute already exists and the form
	 * is bound to that first instance.
	 */
	QueryqtyOnRouteForm form =new QueryqtyOnRouteForm(queryqtyOnRoute,"queryqtyOnRoute");
	
	@Override
	protected String getTitle() {
		return "在途库存查询";
	}
	
	@Override
	protected boolean onFinish() {
		boolean canFinish=((EOTForm)form).canFinish();
		if(!canFinish){
			return false;
		}
		
		boolean onCheck=((EOTForm)form).onCheck();
		if(!onCheck){
			return false;
		}
		// No commit of the form model happens here; the result is read directly from the form's
		// temporary object.
		setQueryqtyOnRoute((QueryqtyOnRoute)form.getTmpFormObject());
		return true;
	}
	
	@Override
	protected JComponent createDialogContentPane() {
		JComponent control=form.getControl();
		return control;
		
	}
	
	/**
	 * 显示消息(供内部调用)
	 * @param title 标题
	 * @param message 消息
	 */
	private void showMessage(String title,String message) {
		// A null or empty title falls back to the Warm_prompt message text.
		if(title==null || "".equals(title)){
			title=getMessage("Warm_prompt");
		}
		MessageDialog dialog=new MessageDialog(title,message);
		dialog.showDialog();
	}

}
