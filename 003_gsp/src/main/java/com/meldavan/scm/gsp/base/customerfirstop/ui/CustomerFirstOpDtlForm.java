/*
 * Backs the detail form for one license line of a customer's first-operation record, deciding per
 * field whether it is required or hidden and running custom pickers for scopes and entrustees.
 * Both isFieldNecessary and isHideField read the license line's type id, resolve it through
 * findLicenseType and test its flags, where only the value 1 counts as set and null counts as
 * unset. findLicenseType asks the server once per type id and keeps the answer in a static map
 * shared by every instance. The four custom pickers open a dialog and, when confirmed, either save
 * the choice on the server and write comma-joined ids and names into the form, or re-read the
 * saved entrustee text and stamp the modifier fields.
 */
package com.meldavan.scm.gsp.base.customerfirstop.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.employee.ui.EtemployeeTableForm;
import com.meldavan.scm.gsp.entrust.employee.ui.ModifyEtemployeeDialog;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsTableForm;
import com.meldavan.scm.gsp.entrust.goods.ui.ModifyEtgoodsDialog;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 表单:CompanyLicenseDtl
 */
public class CustomerFirstOpDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Cache of license types keyed by licensetypeid, shared by all form instances; only
	 * findLicenseType fills it and the shown code never removes entries, so flag changes made on
	 * the server later are not seen through a cached entry.
	 */
	private static Map<Long,LicenseType> licenseTypeMap = new HashMap<Long,LicenseType>();

	/**
	 * constructor
	 */
	public CustomerFirstOpDtlForm(CustomerFirstOpDtl customerFirstOpDtl,String modelid) {
	    // The detail entity becomes the bound object, and the same modelid is also used as the
	    // component id.
	    super(customerFirstOpDtl,modelid);
	    this.setId(modelid);
	}
	
	/**
     * 插入分隔条
     */
    public String[] getFormSeparators() {
        // Separator keys that split the form into a base section and an other section.
        return new String[]{"baseinfo","otherinfo"};
    }
    
    public boolean getInitFlag(){
    	return false;
    }

    /**
     * 必填字段
     */
    @Override
	protected Boolean isFieldNecessary(String field){
		// Validity dates are required only when the type's validflag equals 1; a line with no type
		// id yet never requires them.
		if(field.equals("companyLicenseDtl.validenddate") || field.equals("companyLicenseDtl.validondate")){//注销日期,有效期自
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getPropertyValue("companyLicenseDtl");
			Long licensetypeid = companyLicenseDtl.getLicenseType().getLicensetypeid();
			if(licensetypeid==null)
	    		return false;
	    	LicenseType qlicenseType = this.findLicenseType(licensetypeid);
	    	Long validflag = qlicenseType.getValidflag();
	    	if(!validflag.equals(1L))
	    		return false;
	    	return true;
	    }else if(field.equals("companyLicenseDtl.licensecode")){//许可证编号
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getPropertyValue("companyLicenseDtl");
			Long licensetypeid = companyLicenseDtl.getLicenseType().getLicensetypeid();
	    	if(licensetypeid==null) return false;
	    	LicenseType qlicenseType = this.findLicenseType(licensetypeid);
	    	// A null licensecodeflag is treated as 0, so the license code is required only when
	    	// the flag is explicitly 1.
	    	Long licensecodeflag = qlicenseType.getLicensecodeflag()==null?0L:qlicenseType.getLicensecodeflag().longValue();
	    	if(!licensecodeflag.equals(1L))
	    		return false;
	    	return true;
	    }else if("companyLicenseDtl.goodsbusiscopeids".equals(field)){//经营范围
	    	CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getPropertyValue("companyLicenseDtl");
			Long licensetypeid = companyLicenseDtl.getLicenseType().getLicensetypeid();
	    	if(licensetypeid != null){
	    		LicenseType findLicenseType = this.findLicenseType(licensetypeid);
	    		Long rangeflag = findLicenseType.getRangeflag();
		    	if(rangeflag!=null && rangeflag.equals(1L)){
		    		return true;
		    	}else{
		    		return false;
		    	}
		    }
	    	return false;
	    }else if("companyLicenseDtl.noincludecode".equals(field)){//单证受本单位限制
	    	CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getPropertyValue("companyLicenseDtl");
			Long licensetypeid = companyLicenseDtl.getLicenseType().getLicensetypeid();
	    	if(licensetypeid != null){
	    		LicenseType findLicenseType = this.findLicenseType(licensetypeid);
	    		Long rangeflag = findLicenseType.getRangeflag();
		    	if(rangeflag!=null && rangeflag.equals(1L)){
		    		return true;
		    	}else{
		    		return false;
		    	}
		    }
	    	return false;
	    }else if("companyLicenseDtl.goodsclasscopeids".equals(field)){//经营类别
	    	CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getPropertyValue("companyLicenseDtl");
			Long licensetypeid = companyLicenseDtl.getLicenseType().getLicensetypeid();
	    	if(licensetypeid != null){
	    		LicenseType findLicenseType = this.findLicenseType(licensetypeid);
	    		Long medicinetypeControl = findLicenseType.getMedicinetypecontrol();
		    	if(medicinetypeControl!=null && medicinetypeControl.equals(1L)){
		    		return true;
		    	}else{
		    		return false;
		    	}
		    }
	    	return false;
	    }else if("companyLicenseDtl.employeeentrustids".equals(field)){//被委托人
	    	//先根据许可证类型,如果是"委托",才能录入委托信息
	    	CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getPropertyValue("companyLicenseDtl");
			// Employee entrustees are required only when the type's entrust flag equals 1.
			Long licensetypeid = companyLicenseDtl.getLicenseType().getLicensetypeid();
	    	if(licensetypeid != null){
	    		LicenseType findLicenseType = this.findLicenseType(licensetypeid);
	    		Long entrust = findLicenseType.getEntrust();
		    	if(entrust!=null && entrust.equals(1L)){
		    		return true;
		    	}else{
		    		return false;
		    	}
	    	}
	    	return false;
	    }else if("companyLicenseDtl.goodsentrustids".equals(field) || "companyLicenseDtl.entrusttype".equals(field)){//商品被委托人
	    	// This branch reads the type id from the "licenseType.licensetypeid" path and
	    	// entrusttype from "entrusttype", not through the companyLicenseDtl object as the
	    	// other branches do.
	    	Long licensetypeid = (Long)this.getPropertyValue("licenseType.licensetypeid");
	    	Long entrusttype = (Long)this.getPropertyValue("entrusttype");
	    	if(licensetypeid != null){
	    		LicenseType findLicenseType = this.findLicenseType(licensetypeid);
	    		Long goodsrangeflag = findLicenseType.getGoodsrangeflag();
		    	if(goodsrangeflag!=null && goodsrangeflag.equals(1L)){
		    		// The early false applies only when field equals the unprefixed name
		    		// "goodsentrustids" and entrusttype is non-null and unboxes to 3; otherwise a
		    		// set goodsrangeflag makes the field required.
		    		if("goodsentrustids".equals(field) && !ObjectHelper.isNULL(entrusttype) && 3L == entrusttype){
		    			return false;
		    		}
		    		return true;
		    	}else{
		    		return false;
		    	}
	    	}
	    	return false;
        }else if("companyLicenseDtl.licenseflag".equals(field)){//办理标识:1办理 0不办理
        	// The inverse of the date rule: with validflag 1 this returns false (example:
        	// validflag 1 gives false, validflag null or 0 gives true), and isHideField hides
        	// licenseflag in the same validflag 1 case.
        	CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getPropertyValue("companyLicenseDtl");
			Long licensetypeid = companyLicenseDtl.getLicenseType().getLicensetypeid();
	    	if(licensetypeid != null){
	    		LicenseType findLicenseType = this.findLicenseType(licensetypeid);
	    		Long validflag = findLicenseType.getValidflag();
		    	if(validflag!=null && validflag.equals(1L)){//有效期
		    		return false;//容易误解,这里设置为false,不隐藏,只是不必填
		    	}else{
		    		return true;
		    	}
	    	}
	    }
		// Fields not handled above, and the licenseflag case when the type id is null, fall
		// through to the base form's rule.
		return super.isFieldNecessary(field);
	}
    
    /**
     * 根据licensetypeid查找LicenseType
     */
    private LicenseType findLicenseType(Long licensetypeid){
    	LicenseType licenseType = null;
    	//查询结果缓存,同一类型只去服务端查询一遍
    	licenseType = licenseTypeMap.get(licensetypeid);
    	if(licenseType==null){
    		Courier reqCourier = new Courier();
    		reqCourier.addObject("licensetypeid",licensetypeid);
    		EOTReqHelper reqHelper = new EOTReqHelper();
    		Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","customerLicenseDtl_findLicenseType");
    		
    		Map<String,Object> paramMap = respCourier.getParamMap();
    		if(paramMap!=null){
    			licenseType = (LicenseType) paramMap.get("licenseType");
    		}
    		Long licensetypeids = licenseType.getLicensetypeid();
    		if(licensetypeids!=null){
    			licenseTypeMap.put(licensetypeids, licenseType);
    		}else{
    			return null;
    		}
    	}
    	return licenseType;
    }
    
    /**
     * Gives outside callers a public entry point to the form's refreshDialog.
     */
    public void callRefreshDialog(){
    	  refreshDialog();
    }
    
    /**
     * 给 编辑,添加,浏览 按钮附加自定义事件
     */
	@Override
	protected Boolean isCustomPicker(String property) {
		// These four properties get the custom handling in callCustomPickerOperation instead of
		// the base picker.
		if("companyLicenseDtl.employeeentrustids".equals(property) 
				|| "companyLicenseDtl.goodsclasscopeids".equals(property)
				|| "companyLicenseDtl.goodsbusiscopeids".equals(property)
				|| "companyLicenseDtl.goodsentrustids".equals(property)){
			return true;
		}
		return super.isCustomPicker(property);
	}
	
	 /**
     * 当点击"编辑"或"添加"按钮时,触发此方法
     */
    @Override
    public void callCustomPickerOperation(String pickerName){
    	// Button clicks always open the pickers in editable mode.
    	this.callCustomPickerOperation(pickerName,true);
    }
    
	/**
     * 当点击"编辑"或"添加"按钮时,触发此方法
     */
	public void callCustomPickerOperation(String pickerName,boolean enabled){
		if("companyLicenseDtl.goodsbusiscopeids".equals(pickerName)){//经营范围
			// Without a saved licenseid there is nothing to attach a scope to, so the picker
			// silently does nothing.
			Long licenseid = (Long)this.getPropertyValue("companyLicenseDtl.licenseid");
			if(licenseid==null) return;
			//走自定控件前,先判断该经营范围下是否还有待审批的记录
			String hql = new StringBuilder("from ").append(CompanyLicenseApprove.class.getName())
									.append(" as o ")
									.append(" where o.licenseid=:licenseid ")
									.append(" and o.approvestatus=:approvestatus ").toString();
			Map params = new HashMap();
			params.put("licenseid", licenseid);
			params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
			// Any CompanyLicenseApprove row for this license still in pending status blocks
			// editing; isNULL on the list decides whether one exists.
			List<CompanyLicenseApprove> companyLicenseApproveList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyLicenseApprove.class);
			if(!ObjectHelper.isNULL(companyLicenseApproveList)){
				this.showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
				return;
			}
			
			//经营范围
			//第1步:客户端->查询该企业已经有的经营范围
			String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" 
                        + "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n" 
                        + " where a.classtypeid = b.classtypeid\n" 
                        + "   and b.classid = c.scopedefid\n" 
                        + "   and a.classtypeid =:classtypeid\n" 
                        + "   and a.usestatus =:usestatus\n" 
                        + "   and c.licenseid =:licenseid\n" 
                        + "   order by b.orderno";
			Map param = new HashMap();
			// The same parameter map feeds both queries: the first returns the scopes of class
			// type 3 already attached to this license, and the second returns all active scopes of
			// that class type.
			param.put("classtypeid", 3L);
			param.put("usestatus", 1L);
			param.put("licenseid", licenseid);
			List<CompanyManageRange> tmpScopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);
			
			//查询所有的经营范围
			sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" 
						+ "  from pub_goods_classtype a, pub_goods_class b\n"
						+ " where a.classtypeid = b.classtypeid\n"
						+ "   and a.classtypeid =:classtypeid\n" 
						+ "   and a.usestatus =:usestatus\n" 
						+ "   order by b.orderno";
			List<CompanyManageRange> scopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);
			
			Long parentscopeid = 0L;
			//第二步:让用户选择,不指定父节点
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList,scopeList);
			tree.setCheckBoxEnabled(enabled);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this.getTableForm(),tree,result);
			dialog.showDialog();
			// Only a confirmed dialog changes anything; cancelling leaves both the server and the
			// form untouched.
			if(result.isOK()){
				Customer selectData = (Customer)this.getTableForm().getParentForm().getSelectData();
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				for (CompanyManageRange object2 : resultList) {
					System.out.println(object2);
				}
				//服务端代码
				Map reqParamMap = new HashMap();
				// The server action setManageRange receives the chosen ranges and a one-element
				// "entitys" list holding the current form object, and is sent before the form
				// fields are updated.
				reqParamMap.put("manageRangeList", resultList);
				List dtlList = new ArrayList();
				dtlList.add(getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				this.sendToServer("setManageRange", reqParamMap);
				
				// Joins ids and names in selection order; ranges (5,"A") and (8,"B") give "5,8"
				// and "A,B", and an empty selection gives two empty strings.
				StringBuilder id_set = new StringBuilder();  
				StringBuilder name_set = new StringBuilder();
				for(int i=0;i<resultList.size();i++){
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
			
				// These property names carry no "companyLicenseDtl." prefix, unlike the names
				// tested in isHideField.
				setPropertyValue("goodsbusiscopeids",rangeids);
				setPropertyValue("goodsbusiscope",rangenames);
			}
			
		}else if("companyLicenseDtl.goodsclasscopeids".equals(pickerName)){//经营类别
			Long licenseid = (Long)this.getPropertyValue("companyLicenseDtl.licenseid");
			//走自定控件前,先判断该经营类别下是否还有待审批的记录
			String hql = new StringBuilder("from ").append(CompanyLicenseApprove.class.getName())
					.append(" as o ")
					.append(" where o.licenseid=:licenseid ")
					.append(" and o.approvestatus=:approvestatus ").toString();
			Map params = new HashMap();
			params.put("licenseid", licenseid);
			params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
			// Same pending-approval gate as the business scope branch, applied before the classes
			// can be edited.
			List<CompanyLicenseApprove> companyLicenseApproveList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyLicenseApprove.class);
			if(!ObjectHelper.isNULL(companyLicenseApproveList)){
				this.showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
				return;
			}
			
			//经营类别
			//第1步:客户端->查询该企业已经有的经营类别
			String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" 
                        + "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n" 
                        + " where a.classtypeid = b.classtypeid\n" 
                        + "   and b.classid = c.scopedefid\n" 
                        + "   and a.classtypeid =:classtypeid\n" 
                        + "   and a.usestatus =:usestatus\n" 
                        + "   and c.licenseid =:licenseid\n" 
                        + "   order by b.orderno";
			Map param = new HashMap();
			// Identical flow to the scope branch but for class type 2 rows.
			param.put("classtypeid", 2L);
			param.put("usestatus", 1L);
			param.put("licenseid", licenseid);
			List<CompanyManageRange> tmpScopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);
			
			//查询所有的经营类别
			sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" 
						+ "  from pub_goods_classtype a, pub_goods_class b\n"
						+ " where a.classtypeid = b.classtypeid\n"
						+ "   and a.classtypeid =:classtypeid\n" 
						+ "   and a.usestatus =:usestatus\n" 
						+ "   order by b.orderno";
			List<CompanyManageRange> scopeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, CompanyManageRange.class);
			
			Long parentscopeid = 2L;
			//第二步:让用户选择,不指定父节点
			CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList,scopeList);
			tree.setCheckBoxEnabled(enabled);
			EOTDialogResult result = new EOTDialogResult();
			EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this.getTableForm(),tree,result);
			dialog.showDialog();
			if(result.isOK()){
				List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
				for (CompanyManageRange object2 : resultList) {
					System.out.println(object2);
				}
				//服务端代码
				Map reqParamMap = new HashMap();
				// Sent under "medicinetypeRangeList" to the setMedicinetypeRange server action,
				// with the same "entitys" payload as the scope branch.
				reqParamMap.put("medicinetypeRangeList", resultList);
				List dtlList = new ArrayList();
				dtlList.add(getTmpFormObject());
				reqParamMap.put("entitys", dtlList);
				this.sendToServer("setMedicinetypeRange", reqParamMap);
				
				StringBuilder id_set = new StringBuilder();  
				StringBuilder name_set = new StringBuilder();
				for(int i=0;i<resultList.size();i++){
					CompanyManageRange manageRange = (CompanyManageRange) resultList.get(i);
					if(i>0){
						id_set.append(",");
						name_set.append(",");
					}
					id_set.append(manageRange.getScopedefid());
					name_set.append(manageRange.getScopename());
				}
				String rangeids = id_set.toString();
				String rangenames = name_set.toString();
			
				// The joined class ids and names go to goodsclasscopeids and goodsclasscope, built
				// the same way as the scope strings.
				setPropertyValue("goodsclasscopeids",rangeids);
				setPropertyValue("goodsclasscope",rangenames);
			}
			
		}else if("companyLicenseDtl.employeeentrustids".equals(pickerName)){//被委托人
			Long licenseid = (Long)this.getPropertyValue("companyLicenseDtl.licenseid");
			// The parent form's selected row supplies the customer id, name and operation code the
			// entrustee dialog works on.
			CustomerFirstOp customer = (CustomerFirstOp)this.getTableForm().getParentForm().getSelectData();
			ModifyEtemployeeDialog dlg = new ModifyEtemployeeDialog();
			dlg.setPlayerid(customer.getCustomid());
			dlg.setPlayername(customer.getCustomname());
			dlg.setPlayeropcode(customer.getCustomer().getCustomopcode());
			dlg.setDefaultEnabled(enabled);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtemployeeTableForm tableForm = dlg.tableForm;
			// After a confirmed, editable dialog, the saved entrustee text is re-read from
			// CustomerLicenseDtl and the modifier name, server time and user id are stamped; this
			// relies on at least one row existing for licenseid, since only the first row is read.
			if(dlg.flag && enabled){
				String hql = "from CustomerLicenseDtl as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid", licenseid);
				List<CustomerLicenseDtl> etemployeeList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CustomerLicenseDtl.class);
				setPropertyValue("companyLicenseDtl.employeeentrust",etemployeeList.get(0).getEmployeeentrust());
				setPropertyValue("companyLicenseDtl.employeeentrustids",etemployeeList.get(0).getEmployeeentrustids());
				setPropertyValue("companyLicenseDtl.modifymanname",ErpClientUserManager.getEmployee().getEmployeeName());
				setPropertyValue("companyLicenseDtl.lastmodifytime",EOTServerHelper.getServerSysDate());
				setPropertyValue("companyLicenseDtl.lastmodifyuid",ErpClientUserManager.getEmployee().getEmployeeId());
			}
			
		}else if("companyLicenseDtl.goodsentrustids".equals(pickerName)){//商品被委托人
			Long licenseid = (Long)this.getPropertyValue("companyLicenseDtl.licenseid");
			// Goods entrustees follow the employee entrustee flow using the goods dialog.
			CustomerFirstOp customer = (CustomerFirstOp)this.getTableForm().getParentForm().getSelectData();
			ModifyEtgoodsDialog dlg = new ModifyEtgoodsDialog();
			dlg.setPlayerid(customer.getCustomid());
			dlg.setPlayername(customer.getCustomname());
			dlg.setPlayeropcode(customer.getCustomer().getCustomopcode());
			dlg.setDefaultEnabled(enabled);
			dlg.setLicenseid(licenseid);
			dlg.showDialog();
			EtgoodsTableForm tableForm = dlg.tableForm;
			if(dlg.flag && enabled){
				String hql = "from CustomerLicenseDtl as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid", licenseid);
				List<CustomerLicenseDtl> etgoodsList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CustomerLicenseDtl.class);
				// Writes unprefixed property names, while the employee branch writes names
				// prefixed with companyLicenseDtl.
				setPropertyValue("goodsentrust",etgoodsList.get(0).getGoodsentrust());
				setPropertyValue("goodsentrustids",etgoodsList.get(0).getGoodsentrustids());
				setPropertyValue("modifymanname",ErpClientUserManager.getEmployee().getEmployeeName());
				setPropertyValue("lastmodifytime",EOTServerHelper.getServerSysDate());
				setPropertyValue("lastmodifyuid",ErpClientUserManager.getEmployee().getEmployeeId());
			}
			
		}
        // Runs after every branch that did not return early, and for any picker name not handled
        // above.
        super.callCustomPickerOperation(pickerName);
    }

	/**
     * 隐藏界面上动态判断的字段
     */
	@Override
	public Boolean isHideField(String field) {
		// With no type id selected, nothing is hidden and the base rule is not consulted.
		Long licensetypeid = (Long)this.getPropertyValue("companyLicenseDtl.licensetypeid");
		if(licensetypeid==null) return false;
		LicenseType findLicenseType = this.findLicenseType(licensetypeid);
		
		Long rangeflag = findLicenseType.getRangeflag();//经营范围标识
		Long medicinetypecontrol = findLicenseType.getMedicinetypecontrol();//经营类别控制标识
		Long entrust = findLicenseType.getEntrust();//委托标识
		Long goodsrangeflag = findLicenseType.getGoodsrangeflag();//被委托商品经营范围标识
		Long validflag = findLicenseType.getValidflag();//有效期标识
		// Each rule hides a field group when the matching flag is not 1; a null flag also hides
		// it.
		if(!this.isRang(rangeflag) && (field.equals("companyLicenseDtl.goodsbusiscopeids") 
				|| field.equals("companyLicenseDtl.goodsbusiscope")
				|| field.equals("companyLicenseDtl.noincludecode"))){//经营范围不控制,则隐藏
			return true;
		}
		if(!this.isMedicine(medicinetypecontrol) && (field.equals("companyLicenseDtl.goodsclasscopeids") || field.equals("companyLicenseDtl.goodsclasscope"))){//经营类别不控制,则隐藏
			return true;
		}
		if(!this.isenTrust(entrust) && (field.equals("companyLicenseDtl.employeeentrustids") || field.equals("companyLicenseDtl.employeeentrust"))){//非委托,则隐藏
			return true;
		}
		// The year field is shown only for license type id 70, and the bank fields below only for
		// type id 71.
		if(licensetypeid!=null && !licensetypeid.equals(70L) && field.equals("companyLicenseDtl.year")){//年度报告,则隐藏
			return true;
		}
		if(licensetypeid!=null && !licensetypeid.equals(71L) && (field.equals("companyLicenseDtl.bankname") || field.equals("companyLicenseDtl.accno"))){//银行信息,则隐藏
			return true;
		}
		if(!this.isGoodsrange(goodsrangeflag) && (field.equals("companyLicenseDtl.goodsentrust")
															|| field.equals("companyLicenseDtl.goodsentrustids")
															|| field.equals("companyLicenseDtl.entrusttype"))){//商品受本单位约束,则隐藏
			return true;
		}
		// isVali is inverted, so licenseflag is hidden exactly when validflag is 1; for example
		// validflag 1 gives isVali false, the negation is true and the field is hidden.
		if(!this.isVali(validflag) && field.equals("companyLicenseDtl.licenseflag")){//有效期
			return true;
		}
		return super.isHideField(field);
	}
	
	/**
	 * 有效期
	 * return:true,不控制有效期
	 * return:false,控制有效期
	 */
	private boolean isVali(Long validflag){
		// Returns true when validflag is null or anything other than 1, meaning validity is not
		// controlled.
		if(validflag!=null && validflag.equals(1L)){//有效期
    		return false;
    	}else{
            return true;
        }
	}
	
	/**
	 * 经营范围
	 * return:true,控制经营范围
	 * return:false,不控制经营范围
	 */
	private boolean isRang(Long rangeflag){
		// Null and any value other than 1 count as not controlling scope; the helpers below follow
		// the same rule for their own flags.
		if(rangeflag!=null && rangeflag.equals(1L)){//经营范围
    		return true;
    	}else{
            return false;
        }
	}
	
	/**
	 * 经营类别
	 * return:true,控制经营类别
	 * return:false,不控制经营类别
	 */
	private boolean isMedicine(Long medicinetypecontrol){
		if(medicinetypecontrol!=null && medicinetypecontrol.equals(1L)){//经营类别
    		return true;
    	}else{
            return false;
        }
	}
	
	/**
	 * 委托
	 * return:true,委托
	 * return:false,非委托
	 */
	private boolean isenTrust(Long entrust){
		if(entrust!=null && entrust.equals(1L)){//委托
    		return true;
    	}else{
            return false;
        }
	}
	
	/**
	 * 商品经营范围
	 * return:true,控制商品经营范围
	 * return:false,不控制商品经营范围
	 */
	private boolean isGoodsrange(Long goodsrangeflag){
		if(goodsrangeflag!=null && goodsrangeflag.equals(1L)){//商品经营范围
    		return true;
    	}else{
            return false;
        }
	}
	
	/**
	 * Per-instance SLF4J logger bound to this class.
	 */
	private Logger logger = LoggerFactory.getLogger(CustomerFirstOpDtlForm.class);
}
