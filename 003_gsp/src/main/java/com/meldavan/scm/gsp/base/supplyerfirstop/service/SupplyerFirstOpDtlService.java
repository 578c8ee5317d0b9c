/*
 * Marks a supplier first-operation detail line as license-checked, and undoes that mark. check
 * locks the detail row, then walks from the detail to its first-operation header, the company
 * license and the license type. It rejects the call if the row is already checked, the header is
 * missing or fully approved, or the license is missing, untyped or refused by GSPLicense.canDeal;
 * only then does it stamp the checker and the date. cancelCheck locks the same row and clears all
 * three check fields. Both run inside the class-level Spring transaction.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpDtl;
import com.meldavan.scm.gsp.gspinterface.pojo.domain.GSPLicense;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供应商首营明细服务
 *
 */
@Service("supplyerFirstOpDtlService")
@Transactional
public class SupplyerFirstOpDtlService extends GspService
{
    Logger logger = Logger.getLogger(SupplyerFirstOpDtlService.class);


    /**
     * The DAO injected under the supplyerFirstOpDtlDao qualifier; every lookup, lock and update in
     * this class goes through it.
     */
    private EOTDao dao;

    public EOTDao getDao()
    {
        return dao;
    }

    @Autowired
    @Qualifier(value = "supplyerFirstOpDtlDao")
    public void setDao(EOTDao dao)
    {
        this.dao = dao;
    }
    /**
     * 证照核查
     * 
     */
    public EOTEntity check(EOTEntity entity)
    {
    	SupplyerFirstOpDtl supplyerFirstOpDtl = (SupplyerFirstOpDtl)entity;
    	// Reloads by primary key with a lock, so the flag read below comes from the stored row and
    	// a second concurrent check of the same line waits instead of also passing the test.
    	supplyerFirstOpDtl = (SupplyerFirstOpDtl)dao.findByPKWithLock(SupplyerFirstOpDtl.class, "operationdtlid", supplyerFirstOpDtl.getOperationdtlid());
    	// A null flag counts as unchecked (0), the same rule cancelCheck applies.
    	Long checkedflag = (supplyerFirstOpDtl.getCheckedflag()==null)?0L:supplyerFirstOpDtl.getCheckedflag();
    	if (checkedflag.equals(1L))
    	{
            throw new EOTException("该证照已核查，请勿重复操作！");
    	}
		Long operationid = supplyerFirstOpDtl.getOperationid();
		// 找到首营记录并校验
		SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp)this.getDao().findByPK(SupplyerFirstOp.class, "operationid", operationid);
		if (ObjectHelper.isNULL(supplyerFirstOp))
		{
			throw new EOTException("首营记录不存在！");
		}
		Long qualitycontrolstatus = supplyerFirstOp.getQualitycontrolstatus();
		Long qualitymanagerstatus = supplyerFirstOp.getQualitymanagerstatus();
		// Checking stays allowed while either approval status is still 0; for example control 1
		// and manager 0 passes, while both at 1 throws.
		if (!(qualitycontrolstatus.equals(0L)||qualitymanagerstatus.equals(0L)))	//均已审批
    	{
            throw new EOTException("该首营记录已经审批，不可进行证照核查操作！");
    	}
		//找到相应的证照单，并校验
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.getDao().findByPK(CompanyLicenseDtl.class, "licenseid", supplyerFirstOpDtl.getLicenseid());
		if (ObjectHelper.isNULL(companyLicenseDtl))
		{
			throw new EOTException("没有找到对应的供应商证照！");
		}
		Long licensetypeid = companyLicenseDtl.getLicensetypeid();
		if (ObjectHelper.isNULL(licensetypeid))
		{
			throw new EOTException("没有找到相应的供应商证照对应的证照类型！");
		}
		LicenseType licenseType = (LicenseType)this.getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
		
		// The GSPLicense is built only to ask canDeal whether this license's validity dates allow
		// use; a refusal names the license type and license id.
		GSPLicense gspLicense = new GSPLicense();
		
		gspLicense.setLicenseid(companyLicenseDtl.getLicenseid());
		gspLicense.setLicensetypeid(licensetypeid);
		gspLicense.setLicensename(licenseType.getLicensename());
		gspLicense.setValidenddate(companyLicenseDtl.getValidenddate());
		gspLicense.setValidondate(companyLicenseDtl.getValidondate());
		
		if (!gspLicense.canDeal())
		{
			throw new  EOTException(gspLicense.getLicensename()+"("+gspLicense.getLicenseid()+")"+"不在效期内，请核查！");
		}
    	
		// 证照核查操作
    	supplyerFirstOpDtl.setCheckedflag(1L);
    	supplyerFirstOpDtl.setCheckmanid(this.getErpServerUser().getEmployeeId());
    	// The check date comes from the database server's clock, not the application host's.
    	supplyerFirstOpDtl.setCheckdate(this.dao.getServerSysDate());
    	this.dao.update(supplyerFirstOpDtl);
    	return supplyerFirstOpDtl;
    }

    /**
     * 取消证照核查
     */
    public EOTEntity cancelCheck(EOTEntity entity)
    {
    	SupplyerFirstOpDtl supplyerFirstOpDtl = (SupplyerFirstOpDtl)entity;
    	final Long operationdtlid = supplyerFirstOpDtl.getOperationdtlid();
		// Locks the row before reading the flag, matching check, so a cancel and a check on the
		// same line are serialized.
		supplyerFirstOpDtl = (SupplyerFirstOpDtl)dao.findByPKWithLock(SupplyerFirstOpDtl.class, "operationdtlid", operationdtlid);
		if (ObjectHelper.isNULL(supplyerFirstOpDtl))
		{
			throw new EOTException("ID为" + operationdtlid + "的细单数据不存在!");
		}
		Long checkedflag = (supplyerFirstOpDtl.getCheckedflag()==null)?0L:supplyerFirstOpDtl.getCheckedflag();
		if (!checkedflag.equals(1L))
		{
			throw new EOTException("ID为" + operationdtlid + "的细单不是已核查状态，不能取消核查!");
		}
		supplyerFirstOpDtl.setCheckmanid(null);
		// Clearing the flag to null still reads as unchecked in both methods, so the line can be
		// checked again afterwards.
		supplyerFirstOpDtl.setCheckedflag(null);
		supplyerFirstOpDtl.setCheckdate(null);
		this.dao.update(supplyerFirstOpDtl);
		return supplyerFirstOpDtl;
	}
}
