/*
 * Dialog that collects SelectGoods criteria through a SelectGoodsForm. On a successful finish it
 * stores the form's working object in selectGoods, which callers read back through getSelectGoods.
 */
package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.SelectGoods;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SelectGoodsDialog extends TitledPageApplicationDialog {
	  private SelectGoods selectGoods = new SelectGoods(); 
	 
	  /**
	   * The form is bound to the initial selectGoods instance; setSelectGoods does not rebind it.
	   */
	  SelectGoodsForm form = new SelectGoodsForm(selectGoods,"selectGoods");
	
	 
	 protected String getTitle(){
		return "\u591a\u7ef4\u5ea6\u9009\u62e9\u8d27\u54c1";
	 }

	public SelectGoods getSelectGoods() {
		return selectGoods;
	}

	public void setSelectGoods(SelectGoods selectGoods) {
		this.selectGoods = selectGoods;
	}
	

	
	/**
	 * Commit, then canFinish, then onCheck. Any false result keeps the dialog open and leaves
	 * selectGoods unchanged.
	 */
	protected boolean onFinish() {
	     form.commit();
	     boolean canFinish = ((EOTForm)form).canFinish();
	     if (!canFinish){
	    	 return false;
	     }
	     boolean onCheck = ((EOTForm)form).onCheck();
	     if (!onCheck){
	    	 return false;
	     }
	     setSelectGoods((SelectGoods)form.getTmpFormObject());
	     return true;
	}

	
	@Override
	protected JComponent createDialogContentPane() {
		 return form.getControl();
	}
	 
	private void showMessage(String title,String message) {   
		   // A null or empty title falls back to the "Warm_prompt" message text.
		   if (title == null || "".equals(title)) title = getMessage("Warm_prompt");
		   MessageDialog dialog = new MessageDialog(title,message);
		   dialog.showDialog();                      
	}
 
	
}
