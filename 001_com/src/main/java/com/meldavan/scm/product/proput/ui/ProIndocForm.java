/*
 * Edit form for a ProIndoc record, laid out in two sections, that ties the getid field to
 * ProOutdoc data. The getid picker is narrowed to recent rows for the current proshopid. Choosing
 * a getid copies that ProOutdoc's total into reprooutdoctotal. Choosing intypeid 0 or 7 clears
 * getid and locks it. The price fields are hidden from employees listed in the isHidePrice
 * subsystem parameter.
 */
package com.meldavan.scm.product.proput.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proput.domain.ProIndoc;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

public class ProIndocForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public ProIndocForm(ProIndoc entity, String modelId) {
		super(entity, modelId);
		this.setId(modelId);
	}
	
	public String[] getFormSeparators()
    {
        return new String[] {
        		"baseinfo","otherinfo"
        };
    }
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> errorList = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(" 1=2 ");
		query.setSelect(true);
		errorList.add(query);
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// Only the getid picker gets an extra clause on top of the inherited filters. It keeps
		// rows whose usestatus is 1 or 3, whose credate is less than 30 days before the database
		// sysdate, and whose proshopid equals this form's current proshopid.
		if("getid".equals(fieldName))
		{ 
		Long proshopid = (Long)this.getPropertyValue("proshopid");
		String wheres ="{alias}.usestatus in (1,3) and sysdate - {alias}.credate < 30 and {alias}.proshopid ="+proshopid;
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setSelect(true);
		querylist.add(query);
		return querylist;
		}else{
			return querylist;
		}
	}
	
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
		// Changes are ignored while getInitFlag is set, so loading a record neither looks up
		// ProOutdoc nor clears getid.
		if (this.getInitFlag())
			return;
		if("getid".equals(propertyName)){
			Long getid = (Long)value;
			// Picking a getid loads the ProOutdoc with that id and copies only its total into
			// reprooutdoctotal.
			String hql = "from ProOutdoc proIndoc where proIndoc.getid ="+getid;
			List<ProOutdoc> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, ProOutdoc.class);
			if(list==null){
				showMessage("提示","没有找到ID为"+getid+"的领料单！");
				return;
			}
			ProOutdoc proOutdoc = list.get(0);
			setPropertyValueSilent("reprooutdoctotal", proOutdoc.getTotal());
			
		}
		if ("intypeid".equals(propertyName)) {
			String intypeid = (String) value;
			// Types 0 and 7 need no linked ProOutdoc, so getid and the copied total are cleared
			// and getid becomes read-only and optional. Any other type makes getid editable and
			// required, which matches the check in ProIndocTableForm.confirm.
			if ("0".equals(intypeid) || "7".equals(intypeid)) {
				setPropertyValueSilent("getid", null);
				setPropertyValueSilent("reprooutdoctotal", null);
				canEditable("getid", false);
				setFieldUnNecessary("getid");
			}else{
				canEditable("getid", true);
				setFieldNecessary("getid");
			}
		}
	}
	@Override
	public Boolean isHideField(String field){
		// isHidePrice is read as a comma-separated list of employee ids that are compared exactly.
		// For example, "12,40" hides these three fields from employee 40, but "12, 40" hides them
		// from nobody. An exception while reading the parameter is printed, and the inherited
		// decision is used.
		if("total".equals(field) || "totalcost".equals(field) || "reprooutdoctotal".equals(field)){
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			try{
				String isHidePrice = this.getSubSysParam(this.getSubsystemid(),"isHidePrice");
				String[] result = isHidePrice.split(",");
				for(int i=0;i<result.length;i++){
					if(employeeid.toString().equals(result[i])){
						return true;
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return super.isHideField(field);
	}

}
