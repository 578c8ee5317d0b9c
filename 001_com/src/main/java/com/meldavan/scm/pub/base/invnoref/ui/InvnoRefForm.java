/*
 * Runs the InvnoRef edit form. The refclass and paytype values decide which bank and company
 * fields are required or editable, and which filter the company picker uses. onValueChanged reacts
 * to user edits by clearing, defaulting or locking fields. isFieldNecessary and isFieldEnable work
 * out the same rules again from current values, so the two paths must agree. Role parameters
 * zhifuY, modreqdate and shenpiY hide fields or unlock extra ones. Picking an invnocom fills in
 * the company data, and typing a company name on its own looks up bank details from BMS_INVNO_DOC
 * on the client.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class InvnoRefForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	
	public InvnoRefForm(InvnoRef invnoRef, String modelid) {
		super(invnoRef, modelid);
		this.setId(modelid);
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		
		// Starts from the parent's filters and appends one SQL condition for the invnocom picker
		// only; every other field gets the parent list unchanged.
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		InvnoRef formObject = (InvnoRef) this.getTmpFormObject();
		if (fieldName.equals("invnocom.invnocomopcode")) {
			// canInvokePicker refuses this picker while refclass is empty, so refclass is expected
			// to be set by the time this filter is built.
			Long refclass = (Long)this.getPropertyValue("refclass");
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			String wheres="";
			// For refclass 3, a company is offered only if it has at least one BMS_FINCOM_DTL line
			// whose TOTAL_LINE exceeds what BMS_INVNO_DTL already records against it. nvl turns a
			// line with no entries into 0. For example, a line of 100 with 60 recorded (difference
			// 40) keeps the company listed, while 100 of 100 drops it unless another line is still
			// open.
			if(refclass.equals(3L)){		
				// 只列出明细金额尚未被 BMS_INVNO_DTL 占满的单位
				wheres=" EXISTS "
						+ "(SELECT 1 "
						+ " FROM BMS_FINCOM_DOC FDOC, BMS_FINCOM_DTL FDTL "
						+ "WHERE FDOC.DOCID = FDTL.DOCID "
						+ " AND EXISTS "
						+ "(SELECT 1 FROM (SELECT nvl(SUM(TOTAL_LINE),0) TOTAL "
						+ " FROM BMS_INVNO_DTL "
						+ " WHERE FINCOMDTLID = FDTL.DTLID) T "
						+ " WHERE FDTL.TOTAL_LINE - T.TOTAL > 0)"
						+ " AND FDOC.comid={alias}.invnocomid )";
			}else{
				// An always-true condition, so the same query shape is appended for every other
				// refclass.
				wheres=" 1=1";
			}
			// The SQL text is carried in value1 under the pseudo-property sql_wheres, not as a
			// comparison on a form field.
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
	public boolean canInvokePicker(String fieldName){
		// The picker's filter in getPickerOtherWheres reads refclass. Until it is chosen, a prompt
		// is shown and the picker is refused.
		if (fieldName.equals("invnocom.invnocomopcode")) {
			if(ObjectHelper.isNULL(this.getPropertyValue("refclass"))){
				this.showMessage("提示", "请先选择报销分类！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}

	public void onValueChanged(String propertyName, final Object value, Object oldValue) {
		
		// Editing paytype or project re-evaluates the manual bank and company fields; nothing
		// changes while paytype is empty.
		if (propertyName.equals("paytype") || propertyName.equals("project")){
			Object paytypeobj = this.getPropertyValue("paytype");
			Object refclassobj = this.getPropertyValue("refclass");
			
			if(!ObjectHelper.isNULL(paytypeobj)){
				Long paytype = new Long(paytypeobj.toString());
				Long refclass = new Long(refclassobj.toString());
				// With refclass 1, paytype 1 makes bank name, account and company name required
				// and editable, while paytype 3 or 4 makes them optional and locked. Every other
				// combination also locks them but leaves the picker's editability untouched.
				if (paytype.equals(1L) && refclass.equals(1L)) {
					
					setFieldNecessary("bankname");
					setFieldNecessary("bankno");
					setFieldNecessary("invnocompanyname");
					canEditable("bankname", true);
					canEditable("bankno", true);
					canEditable("invnocompanyname", true);
					// In the refclass 1 branches the company is typed by hand, so the picker stays
					// locked.
					canEditable("invnocom.invnocomopcode", false);
				} else if((paytype.equals(3L) || paytype.equals(4L)) && refclass.equals(1L)){
							
					setFieldUnNecessary("bankname");
					setFieldUnNecessary("bankno");
					setFieldUnNecessary("invnocompanyname");
					canEditable("bankname", false);
					canEditable("bankno", false);
					canEditable("invnocompanyname", false);
					canEditable("invnocom.invnocomopcode", false);
				} else {
					setFieldUnNecessary("bankname");
					setFieldUnNecessary("bankno");
					setFieldUnNecessary("invnocompanyname");
					canEditable("bankname", false);
					canEditable("bankno", false);
					canEditable("invnocompanyname", false);
				}
			}
			
		} else if(propertyName.equals("invnocompanyname")) {
			Object invnocompanynameobj=this.getPropertyValue("invnocompanyname");
			Object refclassobj = this.getPropertyValue("refclass");
			Long refclass = new Long(refclassobj.toString());
			// 按单位名称带出最近一张单据的开户行和账号
			if(!ObjectHelper.isNULL(invnocompanynameobj) && refclass.equals(1L)){
				String  invnocompanyname =new String (invnocompanynameobj.toString());
				// An aggregate without GROUP BY always returns one row. With no matching name,
				// invid comes back null, the second query matches nothing, and both bank fields
				// are blanked.
				String sql = "select max(invid)invid from BMS_INVNO_DOC where invnocompanyname=:invnocompanyname ";
				Map params = new HashMap();
				params.put("invnocompanyname", invnocompanyname);
				List<Map> list = this.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
				if (list!=null&&list.size()>0) {
					EOTMap temp = (EOTMap) list.get(0);
					Long invid=temp.getLong("invid");
					String sql1 = "select bankname,bankno from BMS_INVNO_DOC where invid=:invid ";
					Map params1 = new HashMap();
					params1.put("invid", invid);
					List<Map> list1 = this.doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, sql1, params1, null);
					if (list1!=null&&list1.size()>0) {
						EOTMap temp1=(EOTMap)list1.get(0);
						String bankname=temp1.getString("bankname");
						String bankno=temp1.getString("bankno");
						this.setPropertyValue("bankname", bankname);
						this.setPropertyValue("bankno",bankno);
					 }else{
						this.setPropertyValue("bankname", "");
						this.setPropertyValue("bankno","");
					 }
				} 
			}	
			
		}else if(propertyName.equals("refclass")){
			Object refclassobj = this.getPropertyValue("refclass");
			
			if(!ObjectHelper.isNULL(refclassobj)){
				Long refclass = new Long(refclassobj.toString());
				// refclass 1 clears the company, bank, paytype and manager fields and sets
				// managersp to 0, so the user fills them in by hand with a free paytype.
				if(refclass.equals(1L)){
					
					this.setPropertyValue("invnocom.invnocomopcode",null);
					this.setPropertyValue("invnocom.invnocomname", null);
					this.setPropertyValue("bankname",null);
					this.setPropertyValue("bankno", null);
					this.setPropertyValue("paytype", null);
					this.setPropertyValue("invnocompanyname", null);
					this.setPropertyValue("managersp", 0L);
					this.setPropertyValue("managername", null);
					setFieldUnNecessary("invnocom.invnocomopcode");
					canEditable("invnocom.invnocomopcode" , false);
					canEditable("paytype" , true);
					
				}
				else {
					// Any other refclass forces paytype 1 and managersp 1 with an automatic
					// manager name, and requires the company picker in place of a manual paytype.
					this.setPropertyValue("paytype", 1L);
					this.setPropertyValue("managersp", 1L);
					this.setPropertyValue("managername", "系统自动");
					 setFieldNecessary("invnocom.invnocomopcode");
					 setFieldNecessary("paytype");
					 canEditable("invnocom.invnocomopcode" , true);
					 canEditable("paytype" , false);
				}
			}
		} else if (propertyName.equals("invnocom")){
			// A picked company copies its name, bank and account into the form and locks them so
			// they match the selection. A null value returns here, which also skips
			// super.onValueChanged.
			InvnoCom invnocom = (InvnoCom)value;
			if (invnocom == null) return;
			String invnocompanyname = invnocom.getInvnocomname();
			String bankname = invnocom.getBankname();
			String bankno = invnocom.getBankno();
			this.setPropertyValue("bankname", bankname);
			this.setPropertyValue("bankno", bankno);
			this.setPropertyValue("invnocompanyname", invnocompanyname);
			setFieldNecessary("bankname");
			  setFieldNecessary("bankno");
			  setFieldNecessary("invnocompanyname");
			 canEditable("invnocompanyname" , false);//不可编辑
		     canEditable("bankname" , false);
		     canEditable("bankno" , false);
		}
		// Parent handling runs after the field rules above, for every change except a null
		// invnocom.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	protected Boolean isFieldNecessary(String field) {
		// paytype is required only when its value is 1; an empty value counts as 0 and so is not
		// required.
		if (field.equals("paytype")) {
			Long paytype = ((Long) this.getPropertyValue("paytype")) == null ? 0L
					: (Long) ((Long) this.getPropertyValue("paytype"));
			if (paytype != null && paytype.equals(1L)) {
				return true;
			} else {
				return false;
			}
		}
		
		// The company picker is required for every refclass except 1. An empty refclass counts as
		// 1, the same default isFieldEnable uses.
		if (field.equals("invnocom.invnocomopcode")) {
			Long paytype = ((Long) this.getPropertyValue("refclass")) == null ? 1L
					: (Long) ((Long) this.getPropertyValue("refclass"));
			if (paytype != null && !paytype.equals(1L)) {
				return true;
			} else {
				return false;
			}
		}
		return super.isFieldNecessary(field);
	}

	@Override
	public Boolean isHideField(String field) {
		// An empty role parameter counts as "0", so project, managersp and managername are hidden
		// unless zhifuY holds another value; a null parameter hides nothing here.
		String zhifuY="".equals(this.getRoleOpParams("zhifuY"))?"0":this.getRoleOpParams("zhifuY");
		if (zhifuY!=null&&"0".equals(zhifuY)) {
			if("project".equals(field)){
				return true;
			}else if("managersp".equals(field)){
				return true;
			}else if("managername".equals(field)){
				return true;
			}
		}
		return super.isHideField(field);
	}

	@Override
	protected Boolean isFieldEnable(String field) {
		InvnoRef ec=(InvnoRef) this.getTmpFormObject();
		// Reads refclass from the temporary form object, not via getPropertyValue. An empty value
		// counts as 1, so a new form starts with the manual bank fields enabled and the picker
		// disabled.
		Long refclass = ec.getRefclass()== null ? 1L
				: ec.getRefclass();
		
		if ("invnocom.invnocomopcode".equals(field)) {
			if (refclass != null && !refclass.equals(1L)) {
				return true;
			}else{
				return false;
			}
		}
		
		if ("bankname".equals(field) || "bankno".equals(field)||"invnocompanyname".equals(field)||"paytype".equals(field)) {
			if (refclass != null && refclass.equals(1L)) {
				return true;
			}else{
				return false;
			}
		}
		if ("reqrecdate".equals(field)) {
			// reqrecdate is editable only when the role parameter modreqdate is "1".
			String modreqdate=this.getRoleOpParams("modreqdate")==""?"0":this.getRoleOpParams("modreqdate");
			if ("1".equals(modreqdate)) {
				return true;
			}else{
				return false;
			}
		}
		if ("finmemo".equals(field)) {
			// finmemo follows the same pattern, using the role parameter shenpiY.
			String shenpiY=this.getRoleOpParams("shenpiY")==""?"0":this.getRoleOpParams("shenpiY");
			if ("1".equals(shenpiY)) {
				return true;
			}else{
				return false;
			}
		}
		return super.isFieldEnable(field);
	}

	public String[] getFormSeparators() {
		// Section names, in display order.
		String[] separators = {
						"baseinfo",
						"otherinfo"
				};
		return separators;
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		
		// On a read-only form, project and finmemo stay editable unless usestatus is 4 or 5, with
		// empty counting as 0. For example, usestatus 2 keeps both open.
		Long usestatus = ((Long) this.getPropertyValue("usestatus")) == null ? 0L
				: (Long) ((Long) this.getPropertyValue("usestatus"));
		Date reqrecdate=(Date) this.getPropertyValue("reqrecdate");
		if (!usestatus.equals(4L)&&!usestatus.equals(5L)) {
			v.add("project");
			v.add("finmemo");
		}
		String modreqdate=this.getRoleOpParams("modreqdate")==""?"0":this.getRoleOpParams("modreqdate");
		// reqrecdate stays editable under modreqdate "1" only until a date has been entered.
		if ("1".equals(modreqdate)) {
			if (ObjectHelper.isNULL(reqrecdate)) {
				v.add("reqrecdate");
			}
		}
		return v;
	}
}
