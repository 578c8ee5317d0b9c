/*
 * A transactional Spring service that runs company license checks through the injected
 * ERPGSPCheckImpl. It turns every failing result into an exception. sendNomalCheck checks one
 * company within an entry. sendLimitCheck repeats a goods-level check for each item of a list and
 * stops at the first failure. Both methods either return true or throw; neither ever returns
 * false.
 */
package com.meldavan.scm.pub.base.company.domain;

import com.meldavan.platform.base.EOTException;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.io.Serializable;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("CompanyGsp")
@Transactional
public class CompanyGsp implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String companyName;
	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;

	/**
	 * 企业常规信息检查
	 * 
	 * @param checkLicenseType
	 *            证照检查类型
	 * @param entryid
	 *            企业标识
	 * @param companyid
	 *            单位标识
	 * @return 检查通过时返回true
	 * @throws Exception
	 *             检查未通过时抛出
	 */
	public boolean sendNomalCheck(Long checkLicenseType, Long entryid,
			Long companyid) throws Exception {
		LicenseCheckResult licenseCheckResult = eRPGSPCheckImpl
				.donewCheckCompanyNomalLicense(entryid, companyid,
						checkLicenseType);
		// A failed check raises a plain Exception carrying the result message, whatever that
		// message is, even null.
		if (!licenseCheckResult.isPassflag()) {
			throw new Exception(licenseCheckResult.getMessage());
		} else {
			return true;
		}
	}

	/**
	 * 企业证照信息检查
	 * 
	 * @param checkLicenseType
	 *            证照检查类型
	 * @param entry
	 *            企业
	 * @param listgoods
	 *            待检查的货品
	 * @param company
	 *            单位
	 * @return 全部检查通过时返回true
	 * @throws Exception
	 *             检查出错或未通过时抛出
	 */
	public boolean sendLimitCheck(Long checkLicenseType, Entry entry,
			List<Goods> listgoods, Company company) throws Exception {
		EOTException exc;
		LicenseCheckResult licenseCheckResult = null;
		// 循环检查listgoods中的每一条数据，有一条未通过就抛出异常
		for (int i = 0; i < listgoods.size(); i++) {
			Goods goods = listgoods.get(i);
			Long entryid = entry.getEntryid();
			Long goodsid = goods.getGoodsid();
			Long companyid = company.getCompanyid();
			try {
				licenseCheckResult = eRPGSPCheckImpl.newcheckLicenseWithGoods(
						entryid, companyid, goodsid, checkLicenseType);

			} catch (Exception e) {
				// An EOTException from the checker propagates unchanged. Any other exception is
				// printed and replaced by a new EOTException with a fixed message, which does not
				// keep the original as its cause.
				if (e instanceof EOTException)
					throw e;
				e.printStackTrace();
				exc = new EOTException("证照检查错误！");
				throw exc;
			}

			// Only a failing result that has a non-empty message stops the loop. A result with
			// passflag false and a null or "" message is passed over, and the next goods item is
			// checked.
			if (!licenseCheckResult.isPassflag()
					&& licenseCheckResult.getMessage() != null
					&& licenseCheckResult.getMessage().length() > 0) {
				exc = new EOTException(licenseCheckResult.getMessage());
				throw exc;
			}
		}

		return true;
	}
}
