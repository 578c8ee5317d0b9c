/*
 * Combines the per-step GSP checks from GSPCheckInterface into two entry points that each return
 * one LicenseCheckResult, while subclasses supply the individual steps. newcheckLicense checks the
 * company's use status and then its ordinary licenses. newcheckLicenseWithGoods checks goods use
 * status, company business scope, designated customer and goods license in that order, then the
 * scope license unless an active type-45 company license exists. Each chain stops at the first
 * failing step and reports that step's message. An entity outside GSP control passes at once.
 */
package com.meldavan.scm.gsp.gspinterface.callentry;

import com.meldavan.scm.gsp.gspinterface.pojo.result.GSPUsestatusCheckResult;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.gsp.gspinterface.pojo.result.ScopeResult;
import com.meldavan.scm.gsp.service.GspService;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * GSP检查抽象实现类
 * 组合公司、商品的各项检查，给出执照检查结果
 *
 */
public abstract class AbstractGSPCheck extends GspService implements GSPCheckInterface {

	/**
	 *公司主体资格检查
	 *@param entryid 源单号ID
	 *@param companyid 公司ID
	 *@param checkLicenseType   检查的业务类型；各个业务的具体业务类型在类 GSPLicense 中有定义，请参照使用
	 *@param companyType 公司类型
	 */
	@Override
	public LicenseCheckResult newcheckLicense(Long entryid,Long companyid,Long checkLicenseType, Long companyType) throws Exception{
		LicenseCheckResult result = new LicenseCheckResult();
		// This one result says both whether the company is GSP-managed and whether it may be used,
		// so it must be read before any license check.
		GSPUsestatusCheckResult companyUsestatusResult = companyUsestatusCheck(entryid, companyid, companyType);
		if(!companyUsestatusResult.isGsp()){ //非GSP管理公司， 不做检查
			result.setPassflag(true);
			return result;
		}

		if(!companyUsestatusResult.isSucceed()){ //公司使用状态检查不通过
			result.setPassflag(false);
			StringBuffer sb = new StringBuffer();
			sb.append(companyUsestatusResult.getMsg());
			result.setInvalidMessage(sb);
			return result;//公司使用状态检查不通过时，不再进行执照检查
		}
		// The object built above is dropped here, so once both status checks pass, only the
		// normal-license check decides the outcome.
		result = newcheckCompanyNomalLicense(entryid, companyid, checkLicenseType);
		return result;
	}

	/**
	 *（新接口）公司主体资格检查，含商品相关检查
	 *@param entryid 源单号ID
	 *@param companyid 公司ID
	 *@param goodsid 商品ID
	 *@param checkLicenseType   检查的业务类型；各个业务的具体业务类型在类 GSPLicense 中有定义，请参照使用
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public LicenseCheckResult newcheckLicenseWithGoods(Long entryid,Long companyid,Long goodsid,Long checkLicenseType) throws Exception{
		LicenseCheckResult result = new LicenseCheckResult();
		// Type "1" reaches callers only on the early returns. A scope failure sets "4", and the
		// full path returns the object built by unionResult instead.
		result.setType("1");
		logger.error("开始确定20-01-confirm,单号："+goodsid);
		GSPUsestatusCheckResult goodsResult = goodsUsestatusCheck(entryid, goodsid);
		//商品使用状态检查结果
		logger.error("开始确定20-02-confirm,单号："+goodsid);
		if(!goodsResult.isGsp()){ //商品非GSP管理， 不做检查
			result.setPassflag(true);
			return result;
		}
		logger.error("开始确定20-03-confirm,单号："+goodsid);
		if(!goodsResult.isSucceed()){ //商品使用状态检查不通过
			result.setPassflag(false);
			StringBuffer sb = new StringBuffer();
			result.setInvalidMessage(sb.append(goodsResult.getMsg()));
			return result;//商品使用状态检查不通过时，不再进行经营范围、执照检查。
		}
		logger.error("开始确定20-04-confirm,单号："+goodsid);
		// Runs only after the goods status passed, and a scope failure skips the customer and
		// license checks.
		ScopeResult scopeResult = checkCompanyScope(entryid, companyid, goodsid, checkLicenseType);//公司经营范围检查结果
		logger.error("开始确定20-05-confirm,单号："+goodsid);
		if(!scopeResult.isCanDeal()){ //公司经营范围检查不通过
			result.setPassflag(false);
			result.setType("4");
			StringBuffer sb = new StringBuffer();
			result.setInvalidMessage(sb.append(scopeResult.getMsg()));
			return result;//公司经营范围检查不通过时，不再进行执照检查
		}


		logger.error("开始确定20-06-confirm,单号："+goodsid);
		ScopeResult customerResult = checkGoodsCustomer(entryid, companyid, goodsid, checkLicenseType);//商品客户检查结果
		logger.error("开始确定20-07-confirm,单号："+goodsid);
		if(!customerResult.isCanDeal()){ //已指定客户检查不通过
			result.setPassflag(false);
			StringBuffer sb = new StringBuffer();
			result.setInvalidMessage(sb.append(customerResult.getMsg()));
			return result;//已指定客户检查不通过时，不再进行执照检查
		}
		logger.error("开始确定20-08-confirm,单号："+goodsid);
		LicenseCheckResult goodsLicenseResult = newcheckGoodsLicense(entryid,goodsid,checkLicenseType);//商品执照检查结果
		logger.error("开始确定20-09-confirm,单号："+goodsid);
		LicenseCheckResult companyScopeLicenseResult = null; //公司可经营执照检查结果
		//公司已有启用中的45类执照时，不再检查可经营范围执照
		String sql = "select * from gsp_company_license where usestatus=1 and licensetypeid=45 and companyid="+companyid+" and entryid="+entryid;
		List resultList = this.getDao().executeSelect(sql);
		// A null list and an empty list both count as having no such license.
		if(resultList==null || resultList.size()<=0){
			companyScopeLicenseResult =	newcheckCompanyScopeLicense(entryid,companyid,checkLicenseType);
		}
		logger.error("开始确定20-10-confirm,单号："+goodsid);
		// companyScopeLicenseResult is still null when the query found a row, so in that case
		// unionResult gets null as its second argument.
		result = LicenseCheckResult.unionResult(goodsLicenseResult, companyScopeLicenseResult);
		logger.error("开始确定20-11-confirm,单号："+goodsid);
		return result;
	}

}
