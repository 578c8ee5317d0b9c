/*
 * Edit form for a sales-management record, with fields grouped into baseinfo and otherinfo. For
 * the company picker it limits choices to companies tied to the record's saler through
 * bms_saler_to_hospital. When no saler is chosen yet, it leaves the picker with nothing to select.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.samanage.domain.SaManage;

import java.util.List;

import javax.swing.JOptionPane;

public class SaManageForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SaManageForm(SaManage saManage, String modelid) {
		super(saManage, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}
	public boolean getInitFlag() {
		return false;
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		SaManage saManage = (SaManage)this.getTmpFormObject();
		Long salerid = saManage.getSalerid();
		// Every other picker field gets the base conditions unchanged.
		if("company.companyopcode".equals(fieldName)){
			
			// Without a saler, the user is told to choose one first, and the returned list forces
			// the picker to match nothing.
			if(salerid ==null){
				JOptionPane.showMessageDialog(null, "请先选择业务员！");
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");
				// always-false condition: nothing can be picked without a saler
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				
				return querylist;
			}
			
			
			//格式： exists (select h.companyid from bms_saler_to_hospital where h.salerid={salerid} and h.companyid={alias}.companyid)
			String wheres = new StringBuilder(" exists (select h.companyid from bms_saler_to_hospital h where h.salerid=").append(salerid)
					.append(" and h.companyid={alias}.companyid )").toString();
			
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			
			return querylist;
		}
		return querylist;
	}
}
