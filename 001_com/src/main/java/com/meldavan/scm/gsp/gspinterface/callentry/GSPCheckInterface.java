/*
 * Contract for the GSP pre-checks that run before a business operation. It declares the
 * single-step checks (company and goods use status, business scope, designated customer, goods,
 * normal and scope licenses) and the two combined entry points that chain them. A failed result
 * means the caller's operation should not go ahead. The combined methods take the business type as
 * checkLicenseType, which uses the CHECK_LICENSE_TYPE codes on GSPLicense. Company calls also take
 * companyType.
 */
package com.meldavan.scm.gsp.gspinterface.callentry;

import com.meldavan.scm.gsp.gspinterface.pojo.result.GSPUsestatusCheckResult;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.gsp.gspinterface.pojo.result.ScopeResult;

/**
 * GSP检查接口
 * 业务操作之前调用此接口进行检查，如果不通过，则后续操作也不能进行
 */
public interface GSPCheckInterface {

	/**
	 * The result has to say both whether the company is GSP-managed (isGsp) and whether it passed
	 * (isSucceed), because newcheckLicense branches on both in that order.
	 */
	GSPUsestatusCheckResult companyUsestatusCheck(Long entryid, Long companyid, Long companyType) throws Exception;

	//商品使用状态检查
	GSPUsestatusCheckResult goodsUsestatusCheck(Long entryid,Long goodsid) throws Exception;
	
	//公司经营范围检查
	ScopeResult checkCompanyScope(Long entryid,Long companyid,Long goodsid,Long checkLicenseType) throws Exception;
	
	//已指定客户检查
	ScopeResult checkGoodsCustomer(Long entryid,Long companyid,Long goodsid,Long checkLicenseType) throws Exception;
	
	//检查商品执照
	LicenseCheckResult newcheckGoodsLicense(Long entryid,Long goodsid,Long checkLicenseType) throws Exception;
	
	//检查普通执照
	LicenseCheckResult newcheckCompanyNomalLicense(Long entryid,Long companyid,Long checkLicenseType) throws Exception;
	
	//检查可经营范围执照
	LicenseCheckResult newcheckCompanyScopeLicense(Long entryid,Long companyid,Long checkLicenseType) throws Exception;
	
	/**
	 * （新接口）公司主体资格检查，含商品相关检查
	 *@param entryid 源单号ID
	 *@param companyid 公司ID
	 *@param goodinfoid 商品信息ID
	 *@param checkLicenseType   检查的业务类型；各个业务的具体业务类型在类 GSPLicense 中有定义，请参照使用
	 */
	LicenseCheckResult newcheckLicenseWithGoods
		(Long entryid,Long companyid,Long goodinfoid,Long checkLicenseType) throws Exception;
	
	/**
	 * 
	 * 公司主体资格检查
	 * @param entryid 源单号ID
	 * @param companyid 执行公司ID
	 * @param checkLicenseType   检查的业务类型；各个业务的具体业务类型在类 GSPLicense 中有定义，请参照使用
	 * @param companyType 公司类型
	 */
	 LicenseCheckResult newcheckLicense
	(Long entryid,Long companyid,Long checkLicenseType, Long companyType)throws Exception;
}
