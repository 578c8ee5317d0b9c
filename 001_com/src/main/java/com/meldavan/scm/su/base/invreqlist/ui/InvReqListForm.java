/*
 * Edit form for an invoice request change record. onCheck compares the old and new value of five
 * fields: invoice type, unit price, receiving company, invoice contract number and attachment
 * requirement. If none of them differ, it shows a prompt and blocks the operation; otherwise it
 * hands over to the base form's validation. getFormSeparators splits the fields into two groups.
 */
package com.meldavan.scm.su.base.invreqlist.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.invreqlist.domain.InvReqList;

import java.math.BigDecimal;

public class InvReqListForm extends EOTForm{
	

	private static final long serialVersionUID = 1L;

	public InvReqListForm(InvReqList invReqList, String modelid) {
		super(invReqList,modelid);
        setId(modelid);
	}
	
	@Override
	public boolean onCheck() {
		boolean modflag = false;
		//发票类型
		Long newinvtype = (Long) getPropertyValue("newinvtype")==null?0:(Long) getPropertyValue("newinvtype");
		Long oldinvtype = (Long) getPropertyValue("oldinvtype")==null?0:(Long) getPropertyValue("oldinvtype");
		if(!oldinvtype.equals(newinvtype)){
			modflag = true;
		}
		//单价
		BigDecimal oldtaxeunit = (BigDecimal) getPropertyValue("oldtaxeunit")==null?BigDecimal.ZERO:(BigDecimal) getPropertyValue("oldtaxeunit");
		BigDecimal newtaxeunit = (BigDecimal) getPropertyValue("newtaxeunit")==null?BigDecimal.ZERO:(BigDecimal) getPropertyValue("newtaxeunit");
		// compareTo ignores scale, unlike BigDecimal.equals, so an old 12.5 and a new 12.50 are
		// not counted as a change.
		if(oldtaxeunit.compareTo(newtaxeunit)!=0){
			modflag = true;
		}
		
		//收票单位
		String oldrecinvcompany = (String) getPropertyValue("oldrecinvcompany")==null?"/":(String) getPropertyValue("oldrecinvcompany");
		String newrecinvcompany = (String) getPropertyValue("newrecinvcompany")==null?"/":(String) getPropertyValue("newrecinvcompany");
		if(!oldrecinvcompany.equals(newrecinvcompany)){
			modflag = true;
		}
		
		//发票合同号
		String oldinvnocont = (String) getPropertyValue("oldinvnocont")==null?"/":(String) getPropertyValue("oldinvnocont");
		String newinvnocont = (String) getPropertyValue("newinvnocont")==null?"/":(String) getPropertyValue("newinvnocont");
		if(!oldinvnocont.equals(newinvnocont)){
			modflag = true;
		}
		
		//附件要求
		String oldfjreq = (String) getPropertyValue("oldfjreq")==null?"/":(String) getPropertyValue("oldfjreq");
		String newfjreq = (String) getPropertyValue("newfjreq")==null?"/":(String) getPropertyValue("newfjreq");
		if(!oldfjreq.equals(newfjreq)){
			modflag = true;
		}
		// Any one differing pair is enough to pass this check; the prompt says nothing was
		// modified and the operation is not allowed.
		if(!modflag){
			showMessage("提示", "没有修改任何信息，不允许操作！");
			return false;
		}
		return super.onCheck();
	}

	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
}
