/*
 * Edits one goods license record, where the license type picked on the form decides which date,
 * code, flag and customer-control fields are required, read-only or hidden. onCheck,
 * getReadOnlyPropertyNames, isFieldNecessary and isHideField each fetch the type again through
 * findLicenseType, so every check makes its own server request. The controlcustomid picker opens a
 * dialog for the goods selected in the parent form. When that dialog is confirmed, the form
 * reloads the control customer fields from GoodsLicenseInfo and stamps the current employee and
 * server time as the last modifier.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.custom.ui.EtCustomTableForm;
import com.meldavan.scm.gsp.entrust.custom.ui.ModifyEtcustomDialog;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**********************************************************************
 * 
 * javaBean:Form
 * 
 **********************************************************************/
public class GoodsLicenseMotifyForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	/**
	 * The form id is set to the same modelid string that is passed to the superclass.
	 */
	public GoodsLicenseMotifyForm(GoodsLicenseMotify goodsLicenseMotify, String modelid) {
		super(goodsLicenseMotify, modelid);
		setId(modelid);
	}
	/**
	 * Splits the form into two sections, named baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	/**
	 * Blocks a save in two cases: the license type is empty, or the type is validity-controlled
	 * and a date is missing. Each case shows a prompt and returns false. The type on the form is
	 * used only for its id, and the flag is read from the copy returned by the server.
	 */
	@Override
	public boolean onCheck(){
		
		//证照类型
		LicenseType licenseType = (LicenseType) this.getPropertyValue("licenseType");  
		if(licenseType ==null){
			this.showMessage("提示", "证照类型不能为空");
			return false;
		}
		Long licensetypeid = licenseType.getLicensetypeid();
		LicenseType qlicenseType = this.findLicenseType(licensetypeid);
		//是否是效期控制类型证照  是  效期起始时间,效期结束时间,均不能为空
		Long validflag = qlicenseType.getValidflag();
		// Only a validflag of 1 makes the two dates compulsory. Any other value passes without
		// checking them.
		if (validflag.equals(1L)) {  //是效期控制类型证照
			Date validenddate = (Date) this.getPropertyValue("validenddate");//效期结束时间
			Date validondate = (Date) this .getPropertyValue("validondate");
			if (validenddate == null
					|| validondate == null) {
				showMessage("提示", "该类型的证照是效期控制类型证照。\n【效期起始时间】,【效期结束时间】不能为空");
				return false;
			}
		}
		return true;
	}
	/**
	 * 获取证照类型
	 */
	private LicenseType findLicenseType(Long licensetypeid){
        LicenseType licenseType = null;
        //发请求
        Courier reqCourier = new Courier();
        reqCourier.addObject("licensetypeid", licensetypeid);
        EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "customerLicenseDtl_findLicenseType");
        Map<String, Object> paramMap = respCourier.getParamMap();
        if(paramMap != null) {
            licenseType = (LicenseType) paramMap.get("licenseType");
        }
        Long licensetypeids = licenseType.getLicensetypeid();
        if (licensetypeids != null) {
        	return licenseType;	
		}
		return null;
	}
	
	/**
	 * The type id comes from the temporary form object, not from a property value. When validflag
	 * is not 1, both dates are made optional and returned as the comma-separated read-only list.
	 * Otherwise they are made required and the superclass list applies, which also happens when no
	 * type is found.
	 */
	@Override
	protected String getReadOnlyPropertyNames() {
		GoodsLicenseMotify goodsLicenseInfo = (GoodsLicenseMotify) this.getTmpFormObject();
		Long licensetypeid = goodsLicenseInfo.getLicensetypeid();
		LicenseType licenseType = findLicenseType(licensetypeid);
		if(licenseType != null){
			Long validflag = licenseType.getValidflag();
			if (!validflag.equals(1L)) {
				this.setFieldUnNecessary("validenddate");
				this.setFieldUnNecessary("validondate");
				return "validenddate,validondate";
			} else {
				this.setFieldNecessary("validenddate");
				this.setFieldNecessary("validondate");
			}
		}
		return super.getReadOnlyPropertyNames();
	}
	
	/**
	 * Each of these four fields depends on one flag of the license type, and a missing type id
	 * always makes the field optional. For example, validflag 1 makes both dates required and
	 * licenseflag optional, while validflag 0 does the reverse.
	 */
	@Override
	protected Boolean isFieldNecessary(String field){
		if (field.equals("validenddate")||field.equals("validondate")) {
			Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
			if(licensetypeid==null) return false; 
			LicenseType qlicenseType = this.findLicenseType(licensetypeid);
			Long validflag = qlicenseType.getValidflag();
			if (!validflag.equals(1L)) {
				return false;
			}
			return true;
		}else if(field.equals("licensecode")){
			Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
			if(licensetypeid==null) return false;
			LicenseType qlicenseType = this.findLicenseType(licensetypeid);
			// A null licensecodeflag is treated as 0, so licensecode is required only when the
			// flag is exactly 1.
			Long licensecodeflag = qlicenseType.getLicensecodeflag()==null?0:qlicenseType.getLicensecodeflag();
			if(!licensecodeflag.equals(1L)){//编码规则如果是非自动编号，则改为必填
				return false;
			}
			return true;
		}else if(field.equals("licenseflag")){//当不为效期控制类型证照时，生效状态为是否有效：无效期时间控制
			Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
			if(licensetypeid==null) return false;
			LicenseType qlicenseType = this.findLicenseType(licensetypeid);
			Long validflag = qlicenseType.getValidflag();
			if (validflag!=null&&validflag.equals(1L)) {
				return false;
			}
			return true;
		}else if(field.equals("controlcustomid")){
			Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
			if(licensetypeid==null) return false;
			LicenseType qlicenseType = this.findLicenseType(licensetypeid);
			Long customcontrolflag = qlicenseType.getCustomcontrolflag();
			if(customcontrolflag!=null&&customcontrolflag.equals(1L)){
				return true;
			}
			return false;
		}
		return super.isFieldNecessary(field);
	}
	
	/**
	 * With no type id, nothing is hidden. Otherwise controlcustomid and controlcustom are hidden
	 * unless customcontrolflag is 1, and all other fields go to the superclass.
	 */
	@Override
    public Boolean isHideField(String field) {
	    Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
	    if(licensetypeid==null) return false;
		if(field.equals("licenseflag")){
            LicenseType findLicenseType = this.findLicenseType(licensetypeid);
            Long validflag = findLicenseType.getValidflag();
        }
        LicenseType findLicenseType = this.findLicenseType(licensetypeid);
		Long customcontrol = findLicenseType.getCustomcontrolflag();
		// The empty branch lets a customer-controlled type fall through to the superclass, so both
		// customer fields stay visible.
		if (!ObjectHelper.isNULL(customcontrol) && customcontrol.equals(1L)) {
		}else if(field.equals("controlcustomid")||field.equals("controlcustom")){
		    return true;
		}
		return super.isHideField(field);
    }
	
	/**
	 * Returns true for any flag other than 1, including null.
	 */
	private boolean isVali(Long validflag){
		if (validflag != null&&validflag.equals(1L)) {
			return false;
		}
		return true;
	}
	/**
	 * Marks controlcustomid as a custom picker, so choosing it goes through
	 * callCustomPickerOperation.
	 */
	@Override
    protected Boolean isCustomPicker(String property) {
        if("controlcustomid".equals(property)){
            return true;
        }
        return super.isCustomPicker(property);
    }
    /**
     * The enabled argument is passed to the dialog as its default enabled state.
     */
    public void callCustomPickerOperation(String pickerName, boolean enabled) {
        if ("controlcustomid".equals(pickerName)) {
                Long licenseid = (Long) this.getPropertyValue("licenseid");
                    //前台选择证照
                    ModifyEtcustomDialog dlg = new ModifyEtcustomDialog();
                    // Expects the parent form's selected row to be a Goods, because its id, name
                    // and opcode are handed to the dialog.
                    EOTEntity selectData = getTableForm().getParentForm().getSelectData();
                    Goods goods = (Goods) selectData;//获取商品
                    dlg.setPlayerid(goods.getGoodsid());
                    dlg.setPlayername(goods.getGoodsname());
                    dlg.setPlayeropcode(goods.getOpcode());
                    dlg.setDefaultEnabled(enabled);
                    dlg.setLicenseid(licenseid);
                    dlg.showDialog();
                    EtCustomTableForm  tableForm = dlg.tableForm;
                    //启用后的回写数据
                    if(dlg.flag){
                        String hql = "from GoodsLicenseInfo as model where model.licenseid=:licenseid";
                        Map param = new HashMap();
                        param.put("licenseid", licenseid);
                        List<GoodsLicenseInfo> etcustomList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, param, GoodsLicenseInfo.class);
                         this.setPropertyValue("controlcustomid", etcustomList.get(0).getControlcustomid());
                         this.setPropertyValue("controlcustom", etcustomList.get(0).getControlcustom());
                         // The modifier name and id come from the logged-in employee, and the time
                         // comes from the server clock rather than the client.
                         this.setPropertyValue("modifymanname", ErpClientUserManager
                                         .getEmployee().getEmployeeName());
                         this.setPropertyValue("lastmodifytime", 
                                         EOTServerHelper.getServerSysDate());
                         this.setPropertyValue("lastmodifyuid", ErpClientUserManager
                                         .getEmployee().getEmployeeId());
                    }
            
        }
        // The superclass is called for every picker name, including after controlcustomid has been
        // handled, and it does not receive the enabled flag.
        super.callCustomPickerOperation(pickerName);
    }

	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseMotifyForm.class);

}
