/*
 * Edits one detail row and ties its rules to the master record currently selected in the parent
 * table. Class value 31 decides whether the driver number is required and editable, both when the
 * class picker changes and when the platform asks for field state. A master usestatus of 2 also
 * locks that field. The item-code picker is filtered by the row's class, and a save is refused
 * when the approver derived from the row's content differs from the one already stored on the
 * master.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnoref.Invclass;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvnoRefdtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public InvnoRefdtlForm(InvnoRefdtl invnoRefdtl, String modelid) {
		super(invnoRefdtl,modelid);
		setId(modelid);
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTForm#onValueChanged(java.lang.String, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Only the class picker triggers this logic; every other property goes straight to the
		// superclass.
		if(propertyName.equals("invclass1")){
			Object invclassobj  = this.getPropertyValue("invclass");
			Invclass invclass1 = (Invclass) value;
			Long invclass = invclass1.getBxxmid();
				// Class 31 makes the driver number required and editable. Any other class blanks
				// it, so a number never stays on a row whose class does not require one.
				if(invclass.equals(31L)){
						this.setFieldNecessary("invdriver.driverno");
						this.canEditable("invdriver.driverno", true);
				}else{
						this.setFieldUnNecessary("invdriver.driverno");
						this.setPropertyValue("invdriver.driverno", "");
						this.canEditable("invdriver.driverno", false);
				}
			
			// The item code, item name and content are cleared only when the row already holds an
			// invclass value, because they were chosen under that earlier class.
			if(!ObjectHelper.isNULL(invclassobj)){
				this.setPropertyValue("invkmmx1.xmmxcode", "");
				this.setPropertyValue("invkmmx1.bxxm", "");
				this.setPropertyValue("invcontent", "");
			}
		}
		// The superclass runs after these adjustments for every property, including the class
		// picker.
		super.onValueChanged(propertyName, value, oldValue);
	}


	@Override 
	protected Boolean isFieldEnable(String field) {  
		EOTTableForm parentForm =   this.getTableForm().getParentForm();
		EOTEntity selectDataz = parentForm.getSelectData();
		EOTEntity selectData = this.getTmpFormObject();
		InvnoRefdtl invnoRefdtl = (InvnoRefdtl)selectData;
		InvnoRef invnoRefdoc = (InvnoRef) selectDataz;
		// A null usestatus or class counts as 0. For example, class 31 with a null master
		// usestatus enables the field, while usestatus 2 disables it.
		Long usestatus = invnoRefdoc.getUsestatus()==null?0l:invnoRefdoc.getUsestatus();
		Long invclass = invnoRefdtl.getInvclass()==null?0l:invnoRefdtl.getInvclass();
		if("invdriver.driverno".equals(field)){
			if(invclass.equals(31L)&&!usestatus.equals(2L)){ 
				return true;
			}else{
				return false;
			}

		}else{
			return super.isFieldEnable(field);
		}
	} 

	@Override
	protected Boolean isFieldNecessary(String field) {
		// A missing class counts as 0, so the driver number is required only when the class is
		// exactly 31.
		Long invclass = (Long) this.getPropertyValue("invclass")==null?0l:(Long) this.getPropertyValue("invclass");
		if(field.equals("invdriver.driverno")){
			if(invclass!=null&&invclass.equals(31L)){
				return true;
			}else{
				return false;
			}
		}else{
			return super.isFieldNecessary(field);
		}
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		HighQuery query;
		InvnoRefdtl formObject = (InvnoRefdtl) this.getTmpFormObject();
		Long invclass = (Long)this.getPropertyValue("invclass");
		// For the item-code picker, this appends a raw SQL condition limited to bxuse=1 and the
		// row's current class. For example, class 31 gives " model.bxuse=1 and model.BXXMID=31".
		// Other fields get the superclass list unchanged.
		if(fieldName.equals("invkmmx1.xmmxcode")){
			query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " model.bxuse=1 and model.BXXMID="+invclass;
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}
	
	@Override
	public boolean onCheck() {
		EOTTableForm parentForm =   this.getTableForm().getParentForm();
		EOTEntity selectData = parentForm.getSelectData();
		InvnoRef invnoRef = (InvnoRef) selectData;
		Long invid =invnoRef.getInvid();
		Long paytype = invnoRef.getPaytype();
		Long invcontent = (Long) this.getPropertyValue("invcontent");
		String spr = "";
		// Looks up the content's item row to read its approver. When the master's paytype is 3, a
		// fixed approver string replaces the looked-up value. If no row is found, the approver
		// stays empty.
		String mxsql = "select * from bms_finkm_info where xmmxid=:invcontent";
		Map params = new HashMap();
		params.put("invcontent", invcontent);
		List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, mxsql, params, null);
		if(list != null && list.size()>0){
			EOTMap temp = (EOTMap) list.get(0);
			if(paytype.equals(3l)){
				spr="总监";
			}else{
				spr=temp.getString("spr");
			}
		}
		// Reloads the master by invid and compares its stored managername with the derived
		// approver. A null managername counts as a match, and a mismatch blocks the save with a
		// prompt.
		String sql = " from InvnoRef  where invid="+invid;
		List list2 = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, null, InvnoRef.class);
		if(list2 != null && list2.size()>0){
			InvnoRef invnoRef1 =(InvnoRef) list2.get(0);
			String sprdoc = invnoRef1.getManagername()==null?spr:invnoRef1.getManagername();
			if(!sprdoc.equals(spr)){
				showMessage("提示", "该笔数据与之前填写数据审批人不同，需单独填写");
				return false; 
			}

		}
		return super.onCheck();
	}

	public String[] getFormSeparators() {
		// Splits the form's fields into two labelled sections.
		String[] fromlabels = {"baseinfo","otherinfo"};
		return fromlabels;
	}

}
