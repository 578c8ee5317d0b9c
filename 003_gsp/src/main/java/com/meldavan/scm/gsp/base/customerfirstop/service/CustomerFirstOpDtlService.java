/*
 * Locks one customer first-operation detail row, validates it, and then either marks its licence
 * as checked or clears that mark. check loads four records in turn: the detail, its parent
 * first-operation record, the company licence and the licence type. It refuses on a repeat check,
 * a missing row, a parent whose two approval statuses are both non-zero, or a licence outside its
 * validity window. Only after every test passes does it stamp the flag, the checker and the server
 * date. cancelCheck reverses those three fields and accepts only a row whose flag is 1.
 */
package com.meldavan.scm.gsp.base.customerfirstop.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.gspinterface.pojo.domain.GSPLicense;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings({ "unchecked", "rawtypes" })
@Service("customerFirstOpDtlService")
@Transactional
public class CustomerFirstOpDtlService extends GspService {

	Logger logger = Logger.getLogger(CustomerFirstOpDtlService.class);
	
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("customerFirstOpDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * 核查证照
	 */
	public EOTEntity check(EOTEntity entity){
		CustomerFirstOpDtl customerFirstOpDtl = (CustomerFirstOpDtl)entity ;
		
		// Reloads by primary key with a lock, so the caller's entity only supplies the id, and two
		// checks of the same row run one after the other; the flag test below then sees the
		// committed value.
		customerFirstOpDtl = (CustomerFirstOpDtl)dao.findByPKWithLock(CustomerFirstOpDtl.class, "operationdtlid" , customerFirstOpDtl.getOperationdtlid());
		
		// A null flag counts as 0 (unchecked); only the value 1 blocks another check.
		Long checkedflag = customerFirstOpDtl.getCheckedflag()==null?0l:customerFirstOpDtl.getCheckedflag();
		if (checkedflag.equals(1L)) {
			throw new EOTException("该证照已核查，请勿重复操作！") ;
		}
		
		//查看首营主档是否已审批
		Long operationid = customerFirstOpDtl.getOperationid();
		CustomerFirstOp customerFirstOp = (CustomerFirstOp) this.getDao().findByPK(CustomerFirstOp.class, "operationid" , operationid);
		if (ObjectHelper.isNULL(customerFirstOp)) {
			throw new EOTException("首营记录不存在！")	;
		}
		
		Long qualitycontrolstatus = customerFirstOp.getQualitycontrolstatus();
		Long qualitymanagerstatus = customerFirstOp.getQualitymanagerstatus();
		// Refuses only when both statuses differ from 0; if either is still 0, for example control
		// 1 and manager 0, the check goes on.
		if (qualitycontrolstatus.equals(0L) == false &&  qualitymanagerstatus.equals(0L) == false) {
			throw new EOTException("该首营记录已经审批，不可进行证照核查操作！");
		}
		
		
		Long licenseid = customerFirstOpDtl.getLicenseid() ;
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getDao().findByPK(CompanyLicenseDtl.class, "licenseid", licenseid) ;
		if (ObjectHelper.isNULL(companyLicenseDtl)) {
			throw new EOTException("没有找到对应的客户证照！");
		}
		
		Long licensetypeid = companyLicenseDtl.getLicensetypeid() ;
		LicenseType licenseType = (LicenseType)this.getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid) ;
		if(ObjectHelper.isNULL(licenseType)){
			throw new EOTException("没有找到相应的客户证照对应的证照类型！");
		}
		
		// The type name and validity dates are copied into a GSPLicense so that its canDeal test
		// decides the validity window; the name and id also fill the error text.
		GSPLicense gspLicense = new GSPLicense() ;
		gspLicense.setLicenseid(companyLicenseDtl.getLicenseid());
		gspLicense.setLicensetypeid(licenseType.getLicensetypeid());
		gspLicense.setLicensename(licenseType.getLicensename());
		gspLicense.setValidenddate(companyLicenseDtl.getValidenddate());
		gspLicense.setValidondate(companyLicenseDtl.getValidondate());
		
		//判断证照是否在效期内
		if (!gspLicense.canDeal()) {
			throw new EOTException(gspLicense.getLicensename() + "(" + gspLicense.getLicenseid()  + ")" +"不在效期内，请核查！");
		}
		// The three fields are written together only after every test has passed, so a refused
		// check leaves the row as it was.
		customerFirstOpDtl.setCheckedflag(1l);
		customerFirstOpDtl.setCheckmanid(getErpServerUser().getEmployeeId());
		customerFirstOpDtl.setCheckdate(dao.getServerSysDate());
		this.dao.update(customerFirstOpDtl);
		return customerFirstOpDtl;
	}
	
	/**
	 * 取消核查
	 */
	public EOTEntity cancelCheck(EOTEntity entity) {
		CustomerFirstOpDtl customerFirstOpDtl = (CustomerFirstOpDtl)entity ;
		Long operationdtlid = customerFirstOpDtl.getOperationdtlid();
		customerFirstOpDtl = (CustomerFirstOpDtl)dao.findByPKWithLock(CustomerFirstOpDtl.class, "operationdtlid" , operationdtlid);
		
		if (ObjectHelper.isNULL(customerFirstOpDtl)) {
			throw new EOTException("证照核查细单："+ operationdtlid +"的数据不存在!") ;
		}
		
		Long checkedflag = customerFirstOpDtl.getCheckedflag() == null ? 0L : customerFirstOpDtl.getCheckedflag();
		if (checkedflag.equals(1l) == false) {
			throw new EOTException("证照核查细单："+ operationdtlid +"的核查状态不是已经核查，不能取消核查!") ;
		}
		// Clears the same three fields that check sets, returning the row to the null-flag state
		// that check treats as unchecked.
		customerFirstOpDtl.setCheckMan(null);
		customerFirstOpDtl.setCheckedflag(null);
		customerFirstOpDtl.setCheckdate(null);
		dao.update(customerFirstOpDtl);
		return customerFirstOpDtl;
	}
}
