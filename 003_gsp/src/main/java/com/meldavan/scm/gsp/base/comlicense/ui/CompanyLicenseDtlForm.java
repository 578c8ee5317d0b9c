/*
 * Edits one detail row of a company license, where the chosen license type decides how every other
 * field behaves. Each type's flags come from the server through findLicenseType and are kept in a
 * static cache shared by all instances. isFieldNecessary, isHideField and getReadOnlyPropertyNames
 * read those flags, and so do onValueChanged and onCheck. Each flag counts as on only when it
 * equals 1. The custom pickers open checkbox-tree or entrust dialogs, send the chosen items to the
 * server, and then write comma-joined ids and names, or server-read values, back into the row.
 * onCheck runs the last validation before the row is accepted.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.employee.ui.EtemployeeTableForm;
import com.meldavan.scm.gsp.entrust.employee.ui.ModifyEtemployeeDialog;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsTableForm;
import com.meldavan.scm.gsp.entrust.goods.ui.ModifyEtgoodsDialog;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @errortitle 首营档案基础信息子表form
 *
 */
public class CompanyLicenseDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	/**
	 * Cache of license types keyed by type id, shared by every instance for the life of the class.
	 * Entries are only ever added, so once a type is fetched, later lookups reuse that copy and do
	 * not ask the server again.
	 */
	private static Map<Long, LicenseType> licenseTypeMap = new HashMap<>();

	public CompanyLicenseDtlForm(CompanyLicenseDtl companyLicenseDtl, String modelid) {
		super(companyLicenseDtl, modelid);
		// The form id is set to the model id that was also passed to the base form.
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	
	public boolean getInitFlag() {
		return false;
	}
	/**
	 * Fails with a message when no license type is chosen. It also fails when the type's validflag
	 * is 1 and either validity date is empty. The flags are read from the cached server copy,
	 * looked up by id, not from the picked object itself.
	 */
	@Override
	public boolean onCheck() {
		LicenseType licenseType=(LicenseType) this.getPropertyValue("licenseType");
		if(licenseType==null){
			this.showMessage("提示", "证照类型不能为空");
			return false;
		}
		Long licensetypeid=licenseType.getLicensetypeid();
		LicenseType qlicenseType=this.findLicenseType(licensetypeid);	
		Long validflag=qlicenseType.getValidflag();
		if(validflag.equals(1L)){
			Date  validenddate =  (Date)this.getPropertyValue("validenddate");
			Date  validondate  =  (Date)this.getPropertyValue("validondate");
			if(validenddate==null||validondate==null){
				this.showMessage("提示", "该类型的证照是效期控制类型证照。\n【效期起始时间】,【效期结束时间】不能为空");
				return false;
			}
		}
		return true;
	}
	/**
	 * Has three branches: a license type change, an entrust type change, and an end date change.
	 * Whichever branch runs, the base handler is still called at the end.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
		if(propertyName.equals("licenseType")){
			// Both dates are cleared on every type change, so dates entered under the previous
			// type never carry over to the new one.
			this.resetProperty("validenddate");
			this.resetProperty("validondate");
			LicenseType  licenseType= (LicenseType) value;
			Long licensetypeid=licenseType.getLicensetypeid();
			LicenseType qlicenseType=this.findLicenseType(licensetypeid);	
			Long validflag=qlicenseType.getValidflag();
			// When validflag is 1, the two dates become editable and required. For any other value
			// they become optional and locked, and they stay empty because they were just reset.
			if(!validflag.equals(1L)){
				setFieldUnNecessary("validenddate");
				setFieldUnNecessary("validondate");
				canEditable("validenddate",false);
				canEditable("validondate",false);
			}else{
				canEditable("validenddate",true);
				canEditable("validondate",true);		
				setFieldNecessary("validenddate");
				setFieldNecessary("validondate");
			}
			// A null licensecodeflag counts as 0. licensecode stays editable either way; only
			// whether it is required changes.
			Long licensecodeflag =(qlicenseType.getLicensecodeflag()==null)?0:qlicenseType.getLicensecodeflag();
			if(!licensecodeflag.equals(1L)){
				setFieldUnNecessary("licensecode");
				canEditable("licensecode",true);
			}else{
				setFieldNecessary("licensecode");
				canEditable("licensecode",true);
			}
		}else if (propertyName.equals("entrusttype")) {
			// The value is parsed through toString, so a String or a number both work. Entrust
			// type 3 clears the goods entrust fields and makes their ids optional. Any other type
			// makes the ids required, matching the goodsentrustids rule in isFieldNecessary.
			Long entrusttype=Long.valueOf(value.toString());
			if (3 == entrusttype) {
				this.resetProperty("goodsentrust");
				this.resetProperty("goodsentrustids");
				setFieldUnNecessary("goodsentrustids");
			}else {
				setFieldNecessary("goodsentrustids");
			}
		} else {
			if(propertyName.equals("validenddate")){
				// Both today and the end date are cut to midnight by formatting and then parsing
				// as yyyy-MM-dd. The gap is then counted in whole days. For example, today 10
				// March and end 15 March gives 432,000,000 ms / 86,400,000 = 5. An end date of
				// today gives 0. Yesterday gives -1, which shows the expired label.
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
				Date enddate=(Date) value;
				String effectivedate=null;
				try {
					if (enddate!=null) {
						Date smdate=sdf.parse(sdf.format(new Date()));
						Date bdate=sdf.parse(sdf.format(enddate));
						Calendar cal = Calendar.getInstance();    
						cal.setTime(smdate);    
						Long time1 = cal.getTimeInMillis();                 
						cal.setTime(bdate);    
						Long time2 = cal.getTimeInMillis();         
						Long between_days=(time2-time1)/(1000*3600*24);
						if(between_days>=0L){
							effectivedate=between_days.toString();
						}else{
							effectivedate="已过期";
						}
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				// effectivedate is written even when the end date was cleared or parsing failed.
				// In those cases it is set to null.
				this.setPropertyValueSilent("effectivedate",effectivedate); 
			}	
		};
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * The dialog is refreshed after a picker fills a value, so that field states computed from the
	 * current values are shown again.
	 */
	@Override
	protected void afterFillBack(String fieldName, Object selected) {
		super.afterFillBack(fieldName, selected);
		this.refreshDialog();
	}
	/**
	 * Every branch reads the currently selected type id. With no type selected, each field handled
	 * here is optional, except licenseflag, which falls back to the base rule. Otherwise a field
	 * is required only when its controlling flag equals 1.
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {
		if(field.equals("validenddate")||field.equals("validondate")){
			Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
			if(licensetypeid==null){
				return false;
			}
			// validflag is compared with equals, so a null flag here would not be treated as off
			// the way the rangeflag branches treat it.
			LicenseType qlicenseType=this.findLicenseType(licensetypeid);	
			Long validflag=qlicenseType.getValidflag();
			if(!validflag.equals(1L)){
				return false;
			}else{
				return true;
			}
		}else if(field.equals("licensecode")){
			Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
			if(licensetypeid==null){
				return false;
			}
			LicenseType qlicenseType=this.findLicenseType(licensetypeid);	
			Long licensecodeflag =(qlicenseType.getLicensecodeflag()==null)?0:qlicenseType.getLicensecodeflag();
			if(!licensecodeflag.equals(1L)){
				return false;
			}else{
				return true;
			}
		}else if("goodsbusiscopeids".equals(field)) {
			Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
			if(licensetypeid!=null){
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long rangeflag = findLicenseType.getRangeflag();
				if(rangeflag!=null&&rangeflag.equals(1L)){
					return true;
				}else {
					return false;
				}
			}else{
				return false;
			}
		}else if("noincludecode".equals(field)) {
			Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
			if(licensetypeid!=null){
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long rangeflag = findLicenseType.getRangeflag();
				if(rangeflag!=null&&rangeflag.equals(1L)){
					return true;
				}else {
					return false;
				}
			}else{
				return false;
			}
		}else if("goodsclasscopeids".equals(field)) {
			Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
			if(licensetypeid!=null){
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long medicinetypeControl = findLicenseType.getMedicinetypecontrol();//特殊管理类别范围控制  1是
				if(medicinetypeControl!=null&&medicinetypeControl.equals(1L)){
					return true;
				}else {
					return false;
				}
			}else{
				return false;
			}
		}else if("employeeentrustids".equals(field)) {//银行/人员委托范围控制
			Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
			if(licensetypeid!=null){
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long entrust = findLicenseType.getEntrust();//银行/人员委托范围控制  1是
				if(entrust!=null&&entrust.equals(1L)){
					return true;
				}else {
					return false;
				}
			}else{
				return false;
			}
		}else if("goodsentrustids".equals(field) || "entrusttype".equals(field)) {
			Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
			Long entrusttype = (Long) this.getPropertyValue("entrusttype");
			if(licensetypeid!=null){
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long goodsrangeflag = findLicenseType.getGoodsrangeflag();//委托商品范围
				if(goodsrangeflag!=null&&goodsrangeflag.equals(1L)){
					if ("goodsentrustids".equals(field) && !ObjectHelper.isNULL(entrusttype) && 3 == entrusttype) {
						return false;
					}
					return true;
				}else {
					return false;
				}
			}else{
				return false;
			}
		}else if("licenseflag".equals(field)) {
			//证照有效期控制
			Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
			if(licensetypeid!=null){
				LicenseType findLicenseType = findLicenseType(licensetypeid);
				Long validflag = findLicenseType.getValidflag();
				if(validflag!=null&&validflag.equals(1L)){
					return false;
				}
				return true;
			}
			return super.isFieldNecessary(field);
		}else{
			return super.isFieldNecessary(field);
		}
		
	}
	/**
	 * The license type picker is limited by a raw SQL condition to types whose supplyflag,
	 * customflag or factoryflag equals 1. nvl makes a null flag count as 0, so a type with all
	 * three null is left out.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery>  querylist=super.getPickerOtherWheres(fieldName);
		if("licenseType.licensetypeid".equals(fieldName)){
			HighQuery query=new HighQuery();
			String  wheres=" (nvl({alias}.supplyflag, 0) = 1 or nvl({alias}.customflag, 0) = 1 or nvl({alias}.factoryflag, 0) = 1 )";
		    query.setProperties("sql_wheres");//逻辑属性
		    query.setValue1(wheres);//条件内容
		    query.setType("=");//条件名称
		    query.setSelect(true);//是否选择
		    query.setClassType(Long.class);//classtype
		    querylist.add(query);
		}   
		return querylist;
	}
	
	/**
	 * Checks the static cache first. On a miss, it sends the id to the eotserver service
	 * customerLicenseDtl_findLicenseType and reads licenseType from the response map. The result
	 * is cached only when it carries a non-null id; otherwise null is returned and the next call
	 * asks the server again.
	 */
	private LicenseType findLicenseType(Long licensetypeid){
		LicenseType licenseType = null;
		licenseType= licenseTypeMap.get(licensetypeid);
		if (licenseType==null) {
			Courier reqCourier = new Courier();
			reqCourier.addObject("licensetypeid", licensetypeid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier =  reqHelper.sendRequest(reqCourier, "eotserver", "customerLicenseDtl_findLicenseType");
			Map<String, Object> paramMap = respCourier.getParamMap();
			if(paramMap!=null){
				licenseType=(LicenseType) paramMap.get("licenseType");
			}
			Long licensetypeids=licenseType.getLicensetypeid();
			if (licensetypeids != null) {
				licenseTypeMap.put(licensetypeids, licenseType);
				return licenseType;
			}else{
				return null;
			}
		}else{
			return licenseType;
		}
	}

	/**
	 * A null usestatus on the parent license counts as 0. If usestatus is not 1 and the row's type
	 * has a validflag other than 1, a fixed list of fields is made read-only. For example,
	 * usestatus null with validflag 0 gives the fixed list. Every other case uses the base list.
	 */
	@Override
	protected String getReadOnlyPropertyNames() {
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this.getTmpFormObject();
		Long usestatus = companyLicenseDtl.getCompanyLicense().getUsestatus();
		if(usestatus ==null){
			usestatus=0L;
		}
		if(!usestatus.equals(1L)){
			Long licensetypeid=  companyLicenseDtl.getLicensetypeid();
			LicenseType licenseType = findLicenseType(licensetypeid);
			if(licenseType!=null){
				Long validflag= licenseType.getValidflag();
				if(!validflag.equals(1L)){
					return "inputMan.employeeId,goodsclasscope,stopreason,inputMan.employeeName,goodsbusiscopeids,usestatus,licenseType.licensename,goodsbusiscope,validenddate,validondate,goodsclasscopeids,credate,entry.entryname,entry.entryid,lastmodifyuid,lastmodifytime,modifymanname,goodsentrustids,employeeentrustids";
		     }
		  }					
		}

		return super.getReadOnlyPropertyNames();
	}
	/**
	 * These four properties use callCustomPickerOperation instead of the standard picker.
	 */
	@Override
	protected Boolean isCustomPicker(String property) {
		if("goodsbusiscopeids".equals(property) || "goodsclasscopeids".equals(property) || "employeeentrustids".equals(property) || 
				"goodsclasscopeids".equals(property) || "goodsbusiscopeids".equals(property) || "goodsentrustids".equals(property)) {
			return true;
		}
		return super.isCustomPicker(property);
	}
	
	/**
	 * Each picker branch ends by calling the base operation. A branch that returns early, because
	 * an approval is still pending, skips that call. enabled is passed on to the tree or dialog so
	 * the same picker can be used view-only.
	 */
	public void callCustomPickerOperation(String pickerName, boolean enabled) {
		// Business scope uses goods class type 3. A license with no id yet starts with nothing
		// checked and skips the pending-approval check.
		if("goodsbusiscopeids".equals(pickerName)) {
			Map param = new HashMap<>();
			param.put("classtypeid", 3L);
			param.put("usestatus", 1L);
			List<CompanyManageRange> tmpScopeList;
			Long licenseid = (Long)this.getPropertyValue("licenseid");
			if(licenseid==null){
				tmpScopeList=new ArrayList<>();
			}else{
				String hql=new StringBuilder().append("from ")
						.append(CompanyLicenseApprove.class.getName()).append(" as o ") 
						.append(" where o.licenseid=:licenseid ")
						.append(" and o.approvestatus=:approvestatus) ").toString();
				Map params=new HashMap<>();
				params.put("licenseid", licenseid);
				params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);	
				List<CompanyLicenseApprove>  companyLicenseApproveList=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove.class);
				// Any approval record for this license still in pending status blocks opening the
				// picker.
				if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
					this.showMessage("提示","存在没有审批完成的修改记录，不允许再次修改！");
					return;
				}
				// Finds the scopes already stored for this license in gsp_company_managerage that
				// belong to active class type 3. These become the checked items in the tree.
				String sql="select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" + 
						"  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n" + 
						" where a.classtypeid = b.classtypeid\n" + 
						"   and b.classid = c.scopedefid\n" + 
						"   and a.classtypeid =:classtypeid\n" + 
						"   and a.usestatus =:usestatus\n" + 
						"   and c.licenseid =:licenseid\n" + 
						"   order by b.orderno";
			
					// The same param map is reused for the full-list query below.
					param.put("licenseid", licenseid);
					tmpScopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, param, CompanyManageRange.class);
			
			}

			// Lists all classes of the active class type, in orderno order. These form the tree
			// nodes, and the query above marks which of them are checked.
			String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" + 
					"  from pub_goods_classtype a, pub_goods_class b\n" + 
					" where a.classtypeid = b.classtypeid\n" + 
					"   and a.classtypeid =:classtypeid\n" + 
					"   and a.usestatus =:usestatus\n" + 
					"   order by b.orderno";
			List<CompanyManageRange> scopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);
			Long classtypeid = 0L;
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enabled);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this.getTableForm(), tree, result);
			dialog.showDialog();
			// On OK, the selection is sent to the server as setManageRange along with the current
			// row as entitys. After that, the ids and names are written back into the form.
			if(result.isOK()){
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				for (CompanyManageRange object2 : resultList) {
					System.out.println(object2);
				}
				Map reqParamMap = new HashMap<>();
				reqParamMap.put("manageRangeList", resultList);
				List dtlList=new ArrayList();
				dtlList.add(this.getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				this.sendToServer("setManageRange", reqParamMap);
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				// A comma goes before every item except the first. For example, picks (5,A) and
				// (9,B) give "5,9" and "A,B", and an empty pick gives two empty strings.
				for (int i = 0;i<resultList.size();i++) {
					CompanyManageRange manageRange = resultList.get(i);
					if(i>0){
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids = id_set.toString();
				String rangenames = name_set.toString();
				this.setPropertyValue("goodsbusiscopeids",rangeids);
				this.setPropertyValue("goodsbusiscope",rangenames);
			}
		}else if("goodsclasscopeids".equals(pickerName)) {
			Long licenseid = (Long)this.getPropertyValue("licenseid");
			String hql=new StringBuilder().append("from ")
					.append(CompanyLicenseApprove.class.getName()).append(" as o ") 
					.append(" where o.licenseid=:licenseid ")
					.append(" and o.approvestatus=:approvestatus) ").toString();
			Map params=new HashMap<>();
			params.put("licenseid", licenseid);
			params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);	
			List<CompanyLicenseApprove>  companyLicenseApproveList=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyLicenseApprove.class);
			if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
				this.showMessage("提示","存在没有审批完成的修改记录，不允许再次修改！");
				return;
			}
			String sql="select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" + 
					"  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n" + 
					" where a.classtypeid = b.classtypeid\n" + 
					"   and b.classid = c.scopedefid\n" + 
					"   and a.classtypeid =:classtypeid\n" + 
					"   and a.usestatus =:usestatus\n" + 
					"   and c.licenseid =:licenseid\n" + 
					"   order by b.orderno";
			// One map serves both queries, so the full-list query below gets the same class type 2
			// and status values.
			Map param = new HashMap<>();
			param.put("classtypeid", 2L);
			param.put("usestatus", 1L);
			param.put("licenseid", licenseid);
			List<CompanyManageRange> tmpScopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, param, CompanyManageRange.class);
			sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" + 
					"  from pub_goods_classtype a, pub_goods_class b\n" + 
					" where a.classtypeid = b.classtypeid\n" + 
					"   and a.classtypeid =:classtypeid\n" + 
					"   and a.usestatus =:usestatus\n" + 
					"   order by b.orderno";
			List<CompanyManageRange> scopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);
			Long classtypeid = 2L;
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
			tree.setCheckBoxEnabled(enabled);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this.getTableForm(), tree, result);
			dialog.showDialog();
			if(result.isOK()){
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				for (CompanyManageRange object2 : resultList) {
					System.out.println(object2);
				}
				Map reqParamMap = new HashMap<>();
				reqParamMap.put("medicinetypeRangeList", resultList);
				List dtlList=new ArrayList();
				dtlList.add(this.getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				this.sendToServer("setMedicinetypeRange", reqParamMap);
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				for (int i = 0;i<resultList.size();i++) {
					CompanyManageRange manageRange = resultList.get(i);
					if(i>0){
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids = id_set.toString();
				String rangenames = name_set.toString();
				this.setPropertyValue("goodsclasscopeids",rangeids);
				this.setPropertyValue("goodsclasscope",rangenames);
			}
		}else if("employeeentrustids".equals(pickerName)) {
			Long licenseid = (Long)this.getPropertyValue("licenseid");
			CompanyLicense company=(CompanyLicense) this.getTableForm().getParentForm().getSelectData();
			ModifyEtemployeeDialog dlg=new ModifyEtemployeeDialog();
			dlg.setPlayerid(company.getCompanyid());
			dlg.setPlayername(company.getCompanyname());
			dlg.setPlayeropcode(company.getCompanyopcode());
			dlg.setDefaultEnabled(enabled);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtemployeeTableForm tableForm=dlg.tableForm;
			if (dlg.flag) {
				Map reqParamMap = new HashMap();
				List dtlList=new ArrayList();
				dtlList.add(this.getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				reqParamMap.put("type", 2L);
				this.sendToServer("setEntrust", reqParamMap);
				String hql = "from CompanyLicenseDtl as model where model.licenseid=:licenseid";
				Map param=new HashMap();
				param.put("licenseid", licenseid);	
				List<CompanyLicenseDtl> etemployeeList =this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,param, CompanyLicenseDtl.class);
				// The entrust values are copied from the first row the query returns. The code
				// expects at least one row to exist.
				this.setPropertyValue("employeeentrust", etemployeeList.get(0).getEmployeeentrust());
				this.setPropertyValue("employeeentrustids", etemployeeList.get(0).getEmployeeentrustids());
				// The modifier is stamped from the current client user, and the time comes from
				// the server clock, not the local one.
				this.setPropertyValue("modifymanname", com.meldavan.scm.puberp.domain.ErpClientUserManager.getEmployee().getEmployeeName());
				this.setPropertyValue("lastmodifytime",com.meldavan.platform.util.EOTServerHelper.getServerSysDate());
				this.setPropertyValue("lastmodifyuid", com.meldavan.scm.puberp.domain.ErpClientUserManager.getEmployee().getEmployeeId());
			}
		}else if("goodsentrustids".equals(pickerName)) {
			Long licenseid = (Long)this.getPropertyValue("licenseid");
			CompanyLicense company=(CompanyLicense) this.getTableForm().getParentForm().getSelectData();
			ModifyEtgoodsDialog dlg=new ModifyEtgoodsDialog();
			dlg.setPlayerid(company.getCompanyid());
			dlg.setPlayername(company.getCompanyname());
			dlg.setPlayeropcode(company.getCompanyopcode());
			dlg.setLicenseid(licenseid);
			dlg.setDefaultEnabled(enabled);
			dlg.showDialog();
			EtgoodsTableForm tableForm=dlg.tableForm;
			if (dlg.flag) {
				Map reqParamMap = new HashMap();
				List dtlList=new ArrayList();
				dtlList.add(this.getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				reqParamMap.put("type", 3L);
				this.sendToServer("setEntrust", reqParamMap);
				String hql = "from CompanyLicenseDtl as model where model.licenseid=:licenseid";
				Map param=new HashMap();
				param.put("licenseid", licenseid);	
				List<CompanyLicenseDtl> etgoodsList =this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,param, CompanyLicenseDtl.class);
				this.setPropertyValue("goodsentrust", etgoodsList.get(0).getGoodsentrust());
				this.setPropertyValue("goodsentrustids", etgoodsList.get(0).getGoodsentrustids());
				this.setPropertyValue("modifymanname", com.meldavan.scm.puberp.domain.ErpClientUserManager.getEmployee().getEmployeeName());
				this.setPropertyValue("lastmodifytime",com.meldavan.platform.util.EOTServerHelper.getServerSysDate());
				this.setPropertyValue("lastmodifyuid", com.meldavan.scm.puberp.domain.ErpClientUserManager.getEmployee().getEmployeeId());
			}
		}
		super.callCustomPickerOperation(pickerName);
	}
	/**
	 * With no type selected, nothing is hidden here and the base rule is skipped. Otherwise, each
	 * flag that is not 1 hides its group of fields. year is shown only for type id 70, and
	 * bankname and accno only for type id 71.
	 */
	@Override
	public Boolean isHideField(String field) { 
		Long licensetypeid = (Long) this.getPropertyValue("licenseType.licensetypeid");
		if(licensetypeid==null){
			return false;
		}
		LicenseType findLicenseType = findLicenseType(licensetypeid);
		Long rangeflag = findLicenseType.getRangeflag();//经营范围控制
		Long medicinetypecontrol = findLicenseType.getMedicinetypecontrol();//特殊管理类别范围控制
		Long entrust = findLicenseType.getEntrust();//银行/人员委托范围控制
		Long goodsrangeflag = findLicenseType.getGoodsrangeflag();//委托商品范围
		Long validflag = findLicenseType.getValidflag();//效期控制
		if(!isRang(rangeflag)) {
			if(field.equals("goodsbusiscopeids") || field.equals("goodsbusiscope") || field.equals("noincludecode")){
				return true;
			}
		}
		if(!isMedicine(medicinetypecontrol)) {
			if(field.equals("goodsclasscopeids") || field.equals("goodsclasscope")){
				return true;
			}
		}
		if(!isenTrust(entrust)) {
			if(field.equals("employeeentrustids") || field.equals("employeeentrust")){
				return true;
			}
		}
		// Always true at this point, because a null id already returned above.
		if(licensetypeid!=null){
			if(!licensetypeid.equals(70L)){
				if(field.equals("year")){
					return true;
				}
			}
			if(!licensetypeid.equals(71L)){
				if(field.equals("bankname")||field.equals("accno")){
					return true;
				}
			}
		}
		
		
		if(!isGoodsrange(goodsrangeflag)) {
			if(field.equals("goodsentrust") || field.equals("goodsentrustids") || field.equals("entrusttype")){
				return true;
			}
		}
		// isVali is true when validflag is null or not 1. So licenseflag is hidden exactly when
		// validflag equals 1, which matches its rule in isFieldNecessary.
		if(!isVali(validflag)) {
			if(field.equals("licenseflag")){
				return true;
			}
		}
		return super.isHideField(field);
	}
	
	/**
	 * Has the opposite sense from the helpers below: it returns true when the flag is off.
	 */
	private boolean isVali(Long validflag) {
		if(validflag==null||!validflag.equals(1L)) {
			return true;
		}else {
			return false;
		}
	}
	/**
	 * This helper and the three after it return true only when the flag equals 1, and null counts
	 * as off.
	 */
	private boolean isRang(Long rangeflag) {
		if(rangeflag==null||!rangeflag.equals(1L)) {
			return false;
		}else {
			return true;
		}
	}
	private boolean isMedicine(Long medicinetypecontrol) {
		if(medicinetypecontrol==null||!medicinetypecontrol.equals(1L)) {
			return false;
		}else {
			return true;
		}
	}
	private boolean isenTrust(Long entrust) {
		if(entrust==null||!entrust.equals(1L)) {
			return false;
		}else {
			return true;
		}
	}
	private boolean isGoodsrange(Long goodsrangeflag) {
		if(goodsrangeflag==null||!goodsrangeflag.equals(1L)) {
			return false;
		}else {
			return true;
		}
	}
	/**
	 * A public wrapper so that callers outside the form can trigger refreshDialog.
	 */
	public void callRefreshDialog() {
		this.refreshDialog();
	}

	private Logger logger = LoggerFactory.getLogger(CompanyLicenseDtlForm.class);
}
