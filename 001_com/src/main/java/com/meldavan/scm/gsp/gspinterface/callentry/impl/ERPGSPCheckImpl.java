/*
 * Runs quality-control checks: first-approval status of goods, suppliers and customers; validity
 * and near-expiry of company and goods licenses; business-scope and dosage-form scope matching;
 * authorised-customer limits; and a storage-condition rule. Each public entry first calls
 * gspStarted on itself, cast to GspService, and returns a passing result when control is off.
 * Otherwise it delegates to a do method that queries through getDao. License checks run in two
 * passes: first the types the license class requires, then held types a control document names
 * that the first pass missed. Blocking text and warning text collect in two StringBuffers, and
 * several passes run one FutureTask per row and join them before moving on.
 */
package com.meldavan.scm.gsp.gspinterface.callentry.impl;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.cache.EOTCacheOnServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.service.CompanyLicenseService;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.gsp.gspinterface.callentry.AbstractGSPCheck;
import com.meldavan.scm.gsp.gspinterface.pojo.domain.GSPLicense;
import com.meldavan.scm.gsp.gspinterface.pojo.result.GSPUsestatusCheckResult;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.gsp.gspinterface.pojo.result.ScopeResult;
import com.meldavan.scm.gsp.gspinterface.pojo.sqldomain.GSPCompanyScope;
import com.meldavan.scm.gsp.gspinterface.pojo.sqldomain.GSPGoodsMedicinetype;
import com.meldavan.scm.gsp.gspinterface.pojo.sqldomain.GSPGoodsScope;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.LicenseComefrom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * GSP检查具体实现类
 * 
 */
@Service("ERPGSPCheckImpl")
@Transactional
public class ERPGSPCheckImpl extends AbstractGSPCheck {
	/**
	 * Injected license service; its DAO is the single data access path of this class, reached
	 * through getDao.
	 */
	@Autowired
	CompanyLicenseService service;

	/**
	 * Overrides the abstract accessor so every SQL and HQL query in this class runs on the
	 * injected service's DAO.
	 */
	@Override
	public EOTDao getDao() {
		return service.getDao();
	}

	/**
	 * Dispatches a first-approval status check by companyType. The customer constant goes to
	 * customerGSPUsestatusCheck, the supplier constant goes to supplyerGSPUsestatusCheck, and any
	 * other value throws EOTException.
	 */
	@Override
	public GSPUsestatusCheckResult companyUsestatusCheck(Long entryid,
			Long companyid, Long companyType) throws Exception {
		GSPUsestatusCheckResult checkResult = new GSPUsestatusCheckResult();
		// 判断质量管控是否启用
		if (!((GspService) this).gspStarted()) {
			// With quality control off the result is success with a null message, unlike
			// goodsUsestatusCheck, which sets an empty one; callers must accept a null msg here.
			checkResult.setSucceed(true);
			checkResult.setMsg(null);
			return checkResult;
		}
		if (GSPCompanyType.COMPANY_TYPE_CUSTOMER == companyType) {
			checkResult = this.customerGSPUsestatusCheck(entryid, companyid);
		} else if (GSPCompanyType.COMPANY_TYPE_SUPPLYER == companyType) {
			checkResult = this.supplyerGSPUsestatusCheck(entryid, companyid);
		} else {
			throw new EOTException("未知类型的首营检查类型！");
		}

		return checkResult;
	}

	/**
	 * 业务关联的资质和范围检查
	 * 
	 * @param entryid
	 *            核算账套ID
	 * @param companyid
	 *            企业ID
	 * @param checkLicenseType
	 *            检查业务类型
	 */
	@Override
	public LicenseCheckResult newcheckCompanyNomalLicense(Long entryid,
			Long companyid, Long checkLicenseType) throws Exception {
		// With control off only passflag is set to true. noMessage, both message buffers and type
		// stay at the LicenseCheckResult defaults, whereas the full path fills all of them and
		// sets type "1".
		LicenseCheckResult checkReuslt = new LicenseCheckResult();
		if (!((GspService) this).gspStarted()) {
			checkReuslt.setPassflag(true);
			return checkReuslt;
		}

		// The full check covers class types that are either not range-flagged or are
		// business-flagged, and counts only licenses from the sources allowed for the business
		// type.
		checkReuslt = donewCheckCompanyNomalLicense(entryid, companyid,
				checkLicenseType);

		return checkReuslt;
	}

	/**
	 * 业务关联的资质检查
	 */
	@SuppressWarnings({ "deprecation" })
	public LicenseCheckResult doCheckCompanyBusiLicense(Long entryid,
			Long companyid, Long businessType) throws Exception {
		// Checks the company's business-flagged licenses for one business type and returns type
		// "1". passflag is false if a required license is missing, not started, not yet effective
		// or expired. noMessage is false if any usable license is inside its warning window.
		// nowtime is the server date truncated to the day, so comparisons are whole-day
		// comparisons against the truncated license dates.
		Date nowtime = getDao().getTruncServerSysDate();
		LicenseCheckResult result = new LicenseCheckResult();
		result.setType("1");
		// forbidMessage gathers blocking reasons and noteMessage gathers near-expiry warnings, one
		// line per license; both are handed to the result at the end.
		StringBuffer forbidMessage = new StringBuffer();
		StringBuffer noteMessage = new StringBuffer();

		Map params = new HashMap();
		String sql = "";
		// For CHECK_LICENSE_TYPE_SU or CHECK_LICENSE_TYPE_SU_RETURN, the required types come from
		// the supplier's license class; the customer branch below runs the same query against
		// pub_customer. entryid is concatenated into the text, while the company id is bound as a
		// named parameter.
		if (businessType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU)
				| businessType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN)) {
			sql = "select b.licensetypeid, d.licensename\n"
					+ "  from gsp_license_class     a,\n"
					+ "       gsp_license_class_dtl b,\n"
					+ "       pub_supplyer          c,\n"
					+ "       gsp_license_type      d\n"
					+ " where a.docid = b.docid\n"
					+ "   and a.docid = c.licenseclassid\n"
					+ "   and b.entryid="
					+ entryid
					+ "   and b.licensetypeid = d.licensetypeid\n"
					+ "   and nvl(d.businessflag, 0) =1 \n" // 检查与业务相关的资质
					+ "   and c.supplyid =:supplyid ";
			params.put("supplyid", companyid);
		}

		else if (businessType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA)
				| businessType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN)) {
			sql = "select b.licensetypeid, d.licensename\n"
					+ "  from gsp_license_class     a,\n"
					+ "       gsp_license_class_dtl b,\n"
					+ "       pub_customer          c,\n"
					+ "       gsp_license_type      d\n"
					+ " where a.docid = b.docid\n"
					+ "   and a.docid = c.licenseclassid\n"
					+ "   and b.licensetypeid = d.licensetypeid\n"
					+ "   and b.entryid="
					+ entryid
					+ "   and nvl(d.businessflag, 0) =1 \n" // 检查与业务相关的资质
					+ "   and c.customid =:customid";
			params.put("customid", companyid);
		}
		// Each row is one license type the class requires in this entry. The licensename in the
		// row is the name used in every message for that type.
		List<Map> list = getDao().executeSelect(sql, params);
		boolean passflag = true;
		boolean noMessage = true;
		// mulist records each type handled in this first pass, so the control-document pass
		// further down can skip it and no type is reported twice.
		List mulist = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Long licensetypeid = Long
					.parseLong(getMapValueToString(list.get(i),
							"LICENSETYPEID"));
			mulist.add(licensetypeid);
			String licensename = getMapValueToString(list.get(i), "licensename");
			// The first half of the union finds a started license whose validity window covers
			// sysdate. The second half finds a started license of a type with validflag 0, whose
			// dates are never tested. A license counts when it belongs to this entry or its type's
			// entryflag is 0 or null.
			sql = "select a.licensetypeid , b.validflag, trunc(a.validenddate) as validenddate, b.earlywarndays\n"
					+ " from  gsp_company_license a,\n"
					+ " gsp_license_type b\n"
					+ " where a.companyid=:companyid\n"
					+ " and a.licensetypeid=:licensetypeid\n"
					+ " and a.validondate<=sysdate\n"
					+ " and a.validenddate>=sysdate\n"
					+ " and a.usestatus=1\n"
					+ " and a.licensetypeid=b.licensetypeid\n"
					+ " and(a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
					+ " union select c.licensetypeid ,d.validflag,trunc(c.validenddate)\n"
					+ "  as validenddate, d.earlywarndays from gsp_company_license c,\n"
					+ "   gsp_license_type d where c.licensetypeid = d.licensetypeid\n"
					+ " and nvl(d.validflag, 0) = 0 and c.usestatus=1\n"
					+ " and(c.entryid =:entryid or nvl(d.entryflag,0)=0)\n"
					+ " and c.companyid=:companyid\n"
					+ " and c.licensetypeid=:licensetypeid\n";
			Map param = new HashMap();
			param.put("companyid", companyid);
			param.put("entryid", entryid);
			param.put("licensetypeid", licensetypeid);
			List<Map> normallist = getDao().executeSelect(sql, param);
			// A hit means the license is usable. Only a dated type (validflag 1) can still add
			// text, and then only a warning.
			if (normallist != null && normallist.size() > 0) {
				boolean warn = false;
				Long earlywarndays = ((EOTMap) normallist.get(0))
						.getLong("earlywarndays");
				// A missing earlywarndays is treated as 0, so the warning then starts on the end
				// date itself.
				if (earlywarndays == null) {
					earlywarndays = 0L;
				}
				// The formatter turns the row's end date text back into a Date for arithmetic, and
				// formats dates for the message.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
				Long validflag = Long.valueOf(getMapValueToString(
						normallist.get(0), "validflag"));
				if (validflag.equals(1L)) {
					Date validenddate = sdf.parse(getMapValueToString(
							normallist.get(0), "validenddate"));
					// warndate comes from passing the end date and the text "-" plus the warn
					// days, for example "-30". With 30 warn days and an end date 30 days after
					// today, warndate is today, the comparison is not negative and the warning is
					// added. With the end date 31 days away nothing is added.
					Date warndate = DateHelper.add_date(validenddate, "-"
							+ earlywarndays);
					if (DateHelper.compare_date(nowtime, warndate) >= 0) {
						warn = true;
					}
					if (warn) {
						noteMessage.append("近效期企业证照：" + licensename + "在"
								+ sdf.format(validenddate) + "超期！\n");
						noMessage = false;
					}
				}
				// 校验是否在有效期和启用状态内
			} else {
				// No usable license was found. This query fetches the license of that type
				// regardless of dates and status so the failing rule can be named. Only the first
				// row is examined.
				sql = "select a.licensetypeid ,a.usestatus, b.validflag, trunc(a.validondate) as validondate, trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
						+ " gsp_license_type b  where  (a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
						+ " and a.companyid=:companyid\n"
						+ " and a.licensetypeid=b.licensetypeid\n"
						+ " and a.licensetypeid=:licensetypeid\n";
				Map maps = new HashMap();
				maps.put("companyid", companyid);
				maps.put("entryid", entryid);
				maps.put("licensetypeid", licensetypeid);
				List<Map> exlist = getDao().executeSelect(sql, maps);
				if (exlist != null && exlist.size() > 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
					Long usestatus = Long.valueOf(getMapValueToString(
							exlist.get(0), "usestatus"));
					Long validflag = Long.valueOf(getMapValueToString(
							exlist.get(0), "validflag"));
					// For a dated type, a started license is tested against both ends of its
					// window, and a license that is not started is reported as not started
					// whatever its dates. A started row whose window covers today adds nothing
					// here.
					if (validflag.equals(1L)) {
						Date validondate = sdf.parse(getMapValueToString(
								exlist.get(0), "validondate"));
						Date validenddate = sdf.parse(getMapValueToString(
								exlist.get(0), "validenddate"));
						if ((usestatus != null)
								&& (usestatus == GSPLicense.USESTATUS_STARTED)) {
							// A start date after today means not yet effective. The else-if only
							// tests the end date when the start date has already passed.
							if (DateHelper.compare_date(nowtime, validondate) < 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "生效日期" + sdf.format(validondate)
										+ "大于当前日期，未生效！\n");
								passflag = false;
							} else if (DateHelper.compare_date(nowtime,
									validenddate) > 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "在" + sdf.format(validenddate)
										+ "过期,现在已经失效！\n");
								passflag = false;
							}
						} else {
							forbidMessage.append("企业证照：" + licensename
									+ "不是启用状态！\n");
							passflag = false;
						}
					} else if ((usestatus == null)
							|| (usestatus != GSPLicense.USESTATUS_STARTED)) {
						forbidMessage.append("企业证照：" + licensename
								+ "不是启用状态！\n");
						passflag = false;
					}

				} else {
					// The company holds no license of this required type in a visible entry.
					forbidMessage.append("企业证照：" + licensename + "缺失！\n");
					passflag = false;
				}
			}
		}
		// Second pass: business-flagged types the company holds in started state that a type-1
		// control document for this entry and operationtype lists. This catches licenses the
		// business type demands beyond those the class requires.
		sql = "select a.licensetypeid,\n"
				+ "       b.licensename\n"
				+ "  from gsp_company_license a,\n"
				+ "  gsp_license_type b\n"
				+ " where a.licensetypeid=b.licensetypeid\n"
				+ "   and nvl(b.businessflag, 0) =1\n"
				+ "   and a.usestatus=1\n"
				+ "   and a.companyid = :companyid\n"
				+ "   and(a.entryid =:entryid or nvl(b.entryflag,0)=0)  "
				+ " and exists(\n"
				+ "        select d.licensetypeid from\n"
				+ "        gsp_license_control_doc  c,\n"
				+ "        gsp_license_control_dtl  d\n"
				+ "        where c.type=1\n"
				+ "        and c.lcdocid=d.lcdocid\n"
				+ "        and c.entryid=:entryid\n"
				+ "        and c.operationtype=:operationtype\n"
				+ "        and d.licensetypeid=a.licensetypeid\n" + "    )";
		Map map = new HashMap();
		map.put("companyid", companyid);
		map.put("entryid", entryid);
		map.put("operationtype", businessType);

		// Unlike the class query, every value here, including the business type as operationtype,
		// is bound as a parameter.
		List<Map> nomulist = getDao().executeSelect(sql, map);
		List checklist = new ArrayList();
		if (nomulist != null && nomulist.size() > 0) {
			for (int i = 0; i < nomulist.size(); i++) {
				Long licensetypeid = Long.parseLong(getMapValueToString(
						nomulist.get(i), "LICENSETYPEID"));
				// Types already handled in the first pass are dropped, so a type both required by
				// the class and listed by a control document is checked once.
				if (!mulist.contains(licensetypeid)) {
					checklist.add(licensetypeid);
				}
			}
		}
		for (int k = 0; k < checklist.size(); k++) {
			Long licensetypeid = (Long) checklist.get(k);
			// Same usability query as the first pass. It also selects licensename from the type,
			// because these ids have no class row to supply a name.
			sql = "select a.licensetypeid ,b.earlywarndays,b.licensename,b.validflag,trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
					+ " gsp_license_type b\n"
					+ " where a.companyid=:companyid\n"
					+ " and a.licensetypeid=:licensetypeid\n"
					+ " and a.validondate<=sysdate\n"
					+ " and a.validenddate>=sysdate\n"
					+ " and a.usestatus=1\n"
					+ " and a.licensetypeid=b.licensetypeid\n"
					+ " and(a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
					+ " union select c.licensetypeid ,d.earlywarndays,d.licensename,d.validflag,trunc(c.validenddate)\n"
					+ "  as validenddate from gsp_company_license c,\n"
					+ "   gsp_license_type d where c.licensetypeid = d.licensetypeid\n"
					+ " and nvl(d.validflag, 0) = 0 and c.usestatus=1\n"
					+ " and(c.entryid =:entryid or nvl(d.entryflag,0)=0)\n"
					+ " and c.companyid=:companyid\n"
					+ " and c.licensetypeid=:licensetypeid\n";
			Map param = new HashMap();
			param.put("companyid", companyid);
			param.put("entryid", entryid);
			param.put("licensetypeid", licensetypeid);
			List<Map> normallist = getDao().executeSelect(sql, param);
			if (normallist != null && normallist.size() > 0) {
				boolean warn = false;
				Long earlywarndays = ((EOTMap) normallist.get(0))
						.getLong("earlywarndays");
				// The name for messages comes from the usable row itself.
				String licensename = ((EOTMap) normallist.get(0))
						.getString("licensename");
				if (earlywarndays == null) {
					earlywarndays = 0L;
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
				Long validflag = Long.valueOf(getMapValueToString(
						normallist.get(0), "validflag"));
				if (validflag.equals(1L)) {
					Date validenddate = sdf.parse(getMapValueToString(
							normallist.get(0), "validenddate"));
					Date warndate = DateHelper.add_date(validenddate, "-"
							+ earlywarndays);
					if (DateHelper.compare_date(nowtime, warndate) >= 0) {
						warn = true;
					}
					if (warn) {
						noteMessage.append("近效期企业证照：" + licensename + "在"
								+ sdf.format(validenddate) + "超期！\n");
						noMessage = false;
					}
				}
				// 校验是否在有效期和启用状态内
			} else {
				// Fallback read of the license in any state. It includes licensename so the
				// failure message can name the type.
				sql = "select a.licensetypeid ,b.licensename,a.usestatus, b.validflag, trunc(a.validondate) as validondate, trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
						+ " gsp_license_type b  where  (a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
						+ " and a.companyid=:companyid\n"
						+ " and a.licensetypeid=b.licensetypeid\n"
						+ " and a.licensetypeid=:licensetypeid\n";
				Map maps = new HashMap();
				maps.put("companyid", companyid);
				maps.put("entryid", entryid);
				maps.put("licensetypeid", licensetypeid);
				List<Map> exlist = getDao().executeSelect(sql, maps);
				if (exlist != null && exlist.size() > 0) {
					String licensename = ((EOTMap) exlist.get(0))
							.getString("licensename");
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
					Long usestatus = Long.valueOf(getMapValueToString(
							exlist.get(0), "usestatus"));
					Long validflag = Long.valueOf(getMapValueToString(
							exlist.get(0), "validflag"));
					if (validflag.equals(1L)) {
						Date validondate = sdf.parse(getMapValueToString(
								exlist.get(0), "validondate"));
						Date validenddate = sdf.parse(getMapValueToString(
								exlist.get(0), "validenddate"));
						if ((usestatus != null)
								&& (usestatus == GSPLicense.USESTATUS_STARTED)) {
							if (DateHelper.compare_date(nowtime, validondate) < 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "生效日期" + sdf.format(validondate)
										+ "大于当前日期，未生效！\n");
								passflag = false;
							} else if (DateHelper.compare_date(nowtime,
									validenddate) > 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "在" + sdf.format(validenddate)
										+ "过期,现在已经失效！\n");
								passflag = false;
							}
						} else {
							forbidMessage.append("企业证照：" + licensename
									+ "不是启用状态！\n");
							passflag = false;
						}
					} else if ((usestatus == null)
							|| (usestatus != GSPLicense.USESTATUS_STARTED)) {
						forbidMessage.append("企业证照：" + licensename
								+ "不是启用状态！\n");
						passflag = false;
					}

				} else {
					// No license row exists to carry the name, so the type is loaded by primary
					// key only to name it in the missing message.
					LicenseType licenseType = (LicenseType) getDao()
							.findByPK(LicenseType.class, "licensetypeid",
									licensetypeid);
					forbidMessage.append("企业证照："
							+ licenseType.getLicensename() + "缺失！\n");
					passflag = false;
				}
			}
		}
		// passflag stays true only if neither pass appended a blocking line, and noMessage stays
		// true only if no warning was appended.
		result.setPassflag(passflag);
		result.setNoMessage(noMessage);
		result.setInvalidMessage(forbidMessage);
		result.setWarnMessage(noteMessage);
		result.setType("1");
		return result;
	}

	/**
	 * 经营范围关联的资质检查
	 * 
	 * @param entryid
	 *            核算账套ID
	 * @param companyid
	 *            公司ID
	 * @param businessType
	 *            业务类型
	 * @return
	 * @throws Exception
	 */
	private LicenseCheckResult donewCheckCompanyScopeLicense(Long entryid,
			Long companyid, Long businessType) throws Exception {

		// Same two-pass check as doCheckCompanyBusiLicense, but for types whose rangeflag is 1.
		// Business types 1 and 2 read the supplier's license class, and 3 and 4 read the
		// customer's. Failures make passflag false, and warnings make noMessage false.
		Date nowtime = getDao().getTruncServerSysDate();
		LicenseCheckResult result = new LicenseCheckResult();
		result.setType("1");
		StringBuffer forbidMessage = new StringBuffer();
		StringBuffer noteMessage = new StringBuffer();

		Map params = new HashMap();
		String sql = "";
		if (businessType.equals(1L) | businessType.equals(2L)) {
			sql = "select dtl.licensetypeid, t.licensename\n"
					+ "  from gsp_license_class     c,\n"
					+ "       gsp_license_class_dtl dtl,\n"
					+ "       pub_supplyer          s,\n"
					+ "       gsp_license_type      t\n"
					+ " where s.licenseclassid = c.docid\n"
					+ "   and c.docid = dtl.docid\n"
					+ "   and dtl.entryid="
					+ entryid
					+ "   and dtl.licensetypeid = t.licensetypeid\n"
					+ "   and t.rangeflag = 1\n" // 检查经营范围
					+ "   and s.supplyid =:supplyid";
			params.put("supplyid", companyid);
		} else if ((businessType.equals(4L)) | businessType.equals(3L)) {
			sql = "select dtl.licensetypeid, t.licensename\n"
					+ "  from gsp_license_class     c,\n"
					+ "       gsp_license_class_dtl dtl,\n"
					+ "       pub_customer          cus,\n"
					+ "       gsp_license_type      t\n"
					+ " where cus.licenseclassid = c.docid\n"
					+ "   and c.docid = dtl.docid\n"
					+ "   and dtl.licensetypeid = t.licensetypeid\n"
					+ "   and dtl.entryid="
					+ entryid
					+ "   and t.rangeflag = 1\n"
					+ // 检查经营范围
					"   and  cus.customid =:customid";
			params.put("customid", companyid);
		}
		// Each row is a range-flagged type required by the company's class in this entry. The
		// class query itself does not filter on license state.
		List<Map> list = getDao().executeSelect(sql, params);
		boolean passflag = true;
		boolean noMessage = true;
		List mulist = new ArrayList();
		// Every first-pass type goes into mulist before its license is checked, so the exclusion
		// below holds even for types that fail.
		for (int i = 0; i < list.size(); i++) {
			Long licensetypeid = Long
					.parseLong(getMapValueToString(list.get(i),
							"LICENSETYPEID"));
			mulist.add(licensetypeid);
			String licensename = getMapValueToString(list.get(i), "licensename");
			// Usable means started and covering sysdate, or started with an undated type. The
			// entry rule is the same entryid-or-entryflag-0 test used throughout.
			sql = "select a.licensetypeid ,b.earlywarndays,b.validflag,trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
					+ " gsp_license_type b\n"
					+ " where a.companyid=:companyid\n"
					+ " and a.licensetypeid=:licensetypeid\n"
					+ " and a.validondate<=sysdate\n"
					+ " and a.validenddate>=sysdate\n"
					+ " and a.usestatus=1\n"
					+ " and a.licensetypeid=b.licensetypeid\n"
					+ " and(a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
					+ " union select c.licensetypeid ,d.earlywarndays,d.validflag,trunc(c.validenddate)\n"
					+ "  as validenddate from gsp_company_license c,\n"
					+ "   gsp_license_type d where c.licensetypeid = d.licensetypeid\n"
					+ " and nvl(d.validflag, 0) = 0 and c.usestatus=1\n"
					+ " and(c.entryid =:entryid or nvl(d.entryflag,0)=0)\n"
					+ " and c.companyid=:companyid\n"
					+ " and c.licensetypeid=:licensetypeid\n";
			Map param = new HashMap();
			param.put("companyid", companyid);
			param.put("entryid", entryid);
			param.put("licensetypeid", licensetypeid);
			List<Map> normallist = getDao().executeSelect(sql, param);
			if (normallist != null && normallist.size() > 0) {
				boolean warn = false;
				// Null warn days fall back to 0, as in the business-license check.
				Long earlywarndays = ((EOTMap) normallist.get(0))
						.getLong("earlywarndays");
				if (earlywarndays == null) {
					earlywarndays = 0L;
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
				Long validflag = Long.valueOf(getMapValueToString(
						normallist.get(0), "validflag"));
				if (validflag.equals(1L)) {
					Date validenddate = sdf.parse(getMapValueToString(
							normallist.get(0), "validenddate"));
					// Example: 15 warn days put warndate 15 days before the end date, so the
					// warning appears for the last 15 days of validity and on the end date.
					Date warndate = DateHelper.add_date(validenddate, "-"
							+ earlywarndays);
					if (DateHelper.compare_date(nowtime, warndate) >= 0) {
						warn = true;
					}
					if (warn) {
						noteMessage.append("近效期企业证照：" + licensename + "在"
								+ sdf.format(validenddate) + "超期！\n");
						noMessage = false;
					}
				}
				// 校验是否在有效期和启用状态内
			} else {
				// Fallback query without date or status limits. It distinguishes not started, not
				// yet effective, expired and missing for this class type.
				sql = "select a.licensetypeid ,   a.usestatus,   b.validflag,   trunc(a.validenddate) as validenddate,   trunc(a.validondate) as validondate\n"
						+ " from  gsp_company_license a,\n"
						+ " gsp_license_type b   where  a.companyid=:companyid\n"
						+ " and a.licensetypeid=b.licensetypeid\n"
						+ " and (a.entryid =:entryid or nvl(b.entryflag,0)=0)\n"
						+ " and a.licensetypeid=:licensetypeid\n";
				Map maps = new HashMap();
				maps.put("companyid", companyid);
				maps.put("entryid", entryid);
				maps.put("licensetypeid", licensetypeid);
				List<Map> exlist = getDao().executeSelect(sql, maps);
				// Only the first row decides, even when the company holds several licenses of this
				// type.
				if (exlist != null && exlist.size() > 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
					Long usestatus = Long.valueOf(getMapValueToString(
							exlist.get(0), "usestatus"));
					Long validflag = Long.valueOf(getMapValueToString(
							exlist.get(0), "validflag"));
					if (validflag.equals(1L)) {
						Date validondate = sdf.parse(getMapValueToString(
								exlist.get(0), "validondate"));
						Date validenddate = sdf.parse(getMapValueToString(
								exlist.get(0), "validenddate"));
						if ((usestatus != null)
								&& (usestatus == GSPLicense.USESTATUS_STARTED)) {
							if (DateHelper.compare_date(nowtime, validondate) < 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "生效日期" + sdf.format(validondate)
										+ "大于当前日期，未生效！\n");
								passflag = false;
							} else if (DateHelper.compare_date(nowtime,
									validenddate) > 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "在" + sdf.format(validenddate)
										+ "过期,现在已经失效！\n");
								passflag = false;
							}
						} else {
							forbidMessage.append("企业证照：" + licensename
									+ "不是启用状态！\n");
							passflag = false;
						}
					} else if ((usestatus == null)
							|| (usestatus != GSPLicense.USESTATUS_STARTED)) {
						forbidMessage.append("企业证照：" + licensename
								+ "不是启用状态！\n");
						passflag = false;
					}

				} else {
					// No license of the class type exists, so the class row's name is used in the
					// missing message.
					forbidMessage.append("企业证照：" + licensename + "缺失！\n");
					passflag = false;
				}
			}
		}
		// Held range-flagged types in started state that a type-1 control document for this entry
		// and business type lists. Those already in mulist are filtered out below.
		sql = "select l.licensetypeid,\n" + "   t.licensename\n"
				+ "   from gsp_company_license l,\n"
				+ "   gsp_license_type t\n"
				+ "   where t.licensetypeid=l.licensetypeid\n"
				+ "    and t.rangeflag=1\n" + "   and l.usestatus=1\n"
				+ "   and l.companyid = :companyid\n"
				+ "   and (l.entryid =:entryid or nvl(t.entryflag,0)=0)\n"
				+ "   and exists(\n"
				+ "       select condtl.licensetypeid from\n"
				+ "        gsp_license_control_doc  doc,\n"
				+ "        gsp_license_control_dtl condtl\n"
				+ "        where doc.type=1\n"
				+ "        and doc.lcdocid=condtl.lcdocid\n"
				+ "        and doc.entryid=:entryid\n"
				+ "        and doc.operationtype=:operationtype\n"
				+ "        and condtl.licensetypeid=t.licensetypeid\n" + "      )";
		Map map = new HashMap();
		map.put("companyid", companyid);
		map.put("entryid", entryid);
		map.put("operationtype", businessType);
		List<Map> nomulist = getDao().executeSelect(sql, map);
		// checklist keeps the control-document types not covered by the class, in query order.
		List checklist = new ArrayList();
		if (nomulist != null && nomulist.size() > 0) {
			for (int i = 0; i < nomulist.size(); i++) {
				Long licensetypeid = Long.parseLong(getMapValueToString(
						nomulist.get(i), "LICENSETYPEID"));
				if (!mulist.contains(licensetypeid)) {
					checklist.add(licensetypeid);
				}
			}
		}
		for (int k = 0; k < checklist.size(); k++) {
			Long licensetypeid = (Long) checklist.get(k);
			// Same usability query, also selecting the type name, because these ids come without a
			// class row.
			sql = "select a.licensetypeid,b.Licensename,b.earlywarndays ,b.validflag,trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
					+ " gsp_license_type b\n"
					+ " where a.companyid=:companyid\n"
					+ " and a.licensetypeid=:licensetypeid\n"
					+ " and a.validondate<=sysdate\n"
					+ " and a.validenddate>=sysdate\n"
					+ " and a.usestatus=1\n"
					+ " and a.licensetypeid=b.licensetypeid\n"
					+ " and(a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
					+ " union select c.licensetypeid ,d.Licensename,d.earlywarndays,d.validflag,trunc(c.validenddate)\n"
					+ "  as validenddate from gsp_company_license c,\n"
					+ "   gsp_license_type d where c.licensetypeid = d.licensetypeid\n"
					+ " and nvl(d.validflag, 0) = 0 and c.usestatus=1\n"
					+ " and(c.entryid =:entryid or nvl(d.entryflag,0)=0)\n"
					+ " and c.companyid=:companyid\n"
					+ " and c.licensetypeid=:licensetypeid\n";
			Map param = new HashMap();
			param.put("companyid", companyid);
			param.put("entryid", entryid);
			param.put("licensetypeid", licensetypeid);
			List<Map> normallist = getDao().executeSelect(sql, param);
			if (normallist != null && normallist.size() > 0) {
				boolean warn = false;
				// The message name is taken from the usable row, read through EOTMap.
				String licensename = ((EOTMap) normallist.get(0))
						.getString("licensename");
				Long earlywarndays = ((EOTMap) normallist.get(0))
						.getLong("earlywarndays");
				if (earlywarndays == null) {
					earlywarndays = 0L;
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
				Long validflag = Long.valueOf(getMapValueToString(
						normallist.get(0), "validflag"));
				if (validflag.equals(1L)) {
					Date validenddate = sdf.parse(getMapValueToString(
							normallist.get(0), "validenddate"));
					Date warndate = DateHelper.add_date(validenddate, "-"
							+ earlywarndays);
					if (DateHelper.compare_date(nowtime, warndate) >= 0) {
						warn = true;
					}
					if (warn) {
						noteMessage.append("近效期企业证照：" + licensename + "在"
								+ sdf.format(validenddate) + "超期！\n");
						noMessage = false;
					}
				}
				// 校验是否在有效期和启用状态内
			} else {
				// Fallback with the type name included, so the failure message can name it without
				// another lookup.
				sql = "select a.licensetypeid ,   b.licensename,   a.usestatus,   b.validflag,   trunc(a.validenddate) as validenddate,   trunc(a.validondate) as validondate\n"
						+ " from  gsp_company_license a,\n"
						+ " gsp_license_type b   where  a.companyid=:companyid\n"
						+ " and a.licensetypeid=b.licensetypeid\n"
						+ " and (a.entryid =:entryid or nvl(b.entryflag,0)=0)\n"
						+ " and a.licensetypeid=:licensetypeid\n";
				Map maps = new HashMap();
				maps.put("companyid", companyid);
				maps.put("entryid", entryid);
				maps.put("licensetypeid", licensetypeid);
				List<Map> exlist = getDao().executeSelect(sql, maps);
				if (exlist != null && exlist.size() > 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
					Long usestatus = Long.valueOf(getMapValueToString(
							exlist.get(0), "usestatus"));
					Long validflag = Long.valueOf(getMapValueToString(
							exlist.get(0), "validflag"));
					String licensename = ((EOTMap) exlist.get(0))
							.getString("licensename");
					if (validflag.equals(1L)) {
						// Unlike the other fallback branches, the two dates are taken here as Date
						// objects straight from the row rather than parsed from text. sdf is used
						// only to format them for the message.
						Date validondate = (Date) exlist.get(0).get(
								"validondate");
						Date validenddate = (Date) exlist.get(0).get(
								"validenddate");
						if ((usestatus != null)
								&& (usestatus == GSPLicense.USESTATUS_STARTED)) {
							if (DateHelper.compare_date(nowtime, validondate) < 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "生效日期" + sdf.format(validondate)
										+ "大于当前日期，未生效！\n");
								passflag = false;
							} else if (DateHelper.compare_date(nowtime,
									validenddate) > 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "在" + sdf.format(validenddate)
										+ "过期,现在已经失效！\n");
								passflag = false;
							}
						} else {
							forbidMessage.append("企业证照：" + licensename
									+ "不是启用状态！\n");
							passflag = false;
						}
					} else if ((usestatus == null)
							|| (usestatus != GSPLicense.USESTATUS_STARTED)) {
						forbidMessage.append("企业证照：" + licensename
								+ "不是启用状态！\n");
						passflag = false;
					}

				} else {
					// The company has no row of this type, so the type is loaded by key to supply
					// its name.
					LicenseType licenseType = (LicenseType) getDao()
							.findByPK(LicenseType.class, "licensetypeid",
									licensetypeid);
					forbidMessage.append("企业证照："
							+ licenseType.getLicensename() + "缺失！\n");
					passflag = false;
				}
			}
		}
		// The result carries type "1", like the business-license check, so callers see both scope
		// and business company checks under the same type.
		result.setPassflag(passflag);
		result.setNoMessage(noMessage);
		result.setInvalidMessage(forbidMessage);
		result.setWarnMessage(noteMessage);
		result.setType("1");
		return result;
	}
	
	/**
	 * 检查当前商品品规状态是否可以操作
	 * 
	 * @param entryid
	 * @param goodsid
	 * @return
	 * @throws Exception
	 */
	@Override
	public GSPUsestatusCheckResult goodsUsestatusCheck(Long entryid, Long goodsid) throws Exception {
		// With control off the result is success with an empty message. Otherwise
		// doGoodsUsestatusCheck decides, and it also reports whether the goods item is GSP goods
		// and when it was first approved.
		GSPUsestatusCheckResult checkResult = new GSPUsestatusCheckResult();
		// 判断质量管控是否启用
		if (!((GspService) this).gspStarted()) {
			checkResult.setSucceed(true);
			checkResult.setMsg("");
			return checkResult;
		}

		checkResult = doGoodsUsestatusCheck(entryid, goodsid);
		return checkResult;
	}

	/**
	 * 检查客户是否在商品的授权客户内
	 */
	@Override
	public ScopeResult checkGoodsCustomer(Long entryid, Long companyid,
			Long goodsid, Long checkLicenseType) throws Exception {
		// Limits which customers may buy a goods item. Only CHECK_LICENSE_TYPE_SA is checked here.
		// Every other type, and control being off, returns canDeal true with checklicflag false.
		ScopeResult scopeResult = new ScopeResult();
		// 判断质量管控是否启用
		if (!((GspService) this).gspStarted()) {
			scopeResult.setCanDeal(true);
			scopeResult.setChecklicflag(false);
			scopeResult.setMsg("");
			return scopeResult;
		}
		if(checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA)){
			// Finds this goods item's licenses in the entry whose type has customcontrolflag 1;
			// these licenses carry an authorised-customer list.
			String sql = "select goodslicense.licenseid,licensetype.licensename \n"
			+"  from gsp_goods_license goodslicense, gsp_license_type licensetype\n"
			+" where goodslicense.licensetypeid = licensetype.licensetypeid\n"
			+"   and licensetype.customcontrolflag = 1\n"
			+"\tand goodsid = :goodsid\n"
			+"\tand entryid = :entryid\n";
			Map params = new HashMap();
			params.put("entryid",entryid);
			params.put("goodsid",goodsid);
			List<Map> list = getDao().executeSelect(sql,params);
			// No such license means no customer restriction, so the sale is allowed. checklicflag
			// and msg are left at their defaults on this path.
			if(list==null||list.size()==0){
				//没有客户证照管控
				scopeResult.setCanDeal(true);
				return scopeResult;
			}else{
				List licenseidList = new ArrayList(); 
				List licensenameList = new ArrayList(); 
				for(Map map:list){
					// Ids and names are collected in query order. The ids feed the IN binding, and
					// the names feed the message when no customer is authorised.
					licenseidList.add(stringToLong(getMapValueToString(map, "licenseid")));
					licensenameList.add(getMapValueToString(map, "licensename"));
				}
				// params is reused, so it still holds entryid and goodsid; the id list is added
				// under licenseid for the IN clause.
				sql = "select * from gsp_goods_custom where licenseid in (:licenseid) and goodsid = :goodsid";
				params.put("licenseid",licenseidList);
				List<Map> customerList = getDao().executeSelect(sql,params);
				// Licenses exist but none lists a customer, so nothing may be sold. With licenses
				// named A and B, the message starts with "A,B" followed by the authorised-customer
				// text.
				if(customerList==null||customerList.size()==0){
					//品规无授权客户
					scopeResult.setCanDeal(false);
					scopeResult.setMsg(StringUtils.join(licensenameList.toArray(),",")+"需要授权客户！");
					return scopeResult;
				}

				List<Long> customList = new ArrayList<Long>();
				for(Map map:customerList){
					Long customid = stringToLong(getMapValueToString(map, "customid"));
					customList.add(customid);
				}
				// Membership uses Long.equals on the parsed customid values, so a customer
				// authorised under any one of the licenses passes.
				if(customList.contains(companyid)){
					scopeResult.setCanDeal(true);
					return scopeResult;
				}else{
					scopeResult.setCanDeal(false);
					scopeResult.setMsg("客户【"+companyid+"】不在授权客户范围内！");
					return scopeResult;
				}
			}
		}else{
			scopeResult.setCanDeal(true);
			scopeResult.setChecklicflag(false);
			scopeResult.setMsg("");
			return scopeResult;
		}
	}

	/**
	 * Decides whether a goods item may be dealt with for a business type. It checks the entry's
	 * own company scope first and the counterparty second. Progress markers go through
	 * logger.error before each stage. The returned value is the result of the last check that ran.
	 */
	@Override
	public ScopeResult checkCompanyScope(Long entryid, Long companyid, Long goodsid, Long checkLicenseType) throws Exception {
		logger.error("开始确定20-04-confirm-0001,单号："+goodsid);
		ScopeResult scopeResult = new ScopeResult();
		// 判断质量管控是否启用
		if (!((GspService) this).gspStarted()) {
			scopeResult.setCanDeal(true);
			scopeResult.setChecklicflag(false);
			scopeResult.setMsg("");
			return scopeResult;
		}
		logger.error("开始确定20-04-confirm-0002,单号："+goodsid);
		// comefromlist starts with company-sourced licenses and gains the source that matches the
		// business type. Here it only bounds the cusnorangeflag query, because the scope helpers
		// build their own lists.
		List comefromlist = new ArrayList();
		comefromlist.add(LicenseComefrom.COMPANY);//企业
		List<Long> goodsList = new ArrayList<Long>();
		goodsList.add(goodsid);
		logger.error("开始确定20-04-confirm-0003,单号："+goodsid);		
		if(checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA)|checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN)){
			comefromlist.add(LicenseComefrom.CUSTOM); //增加客户
			// For sales and sales returns, this looks for a usable license held by the customer
			// whose type has cusnorangeflag 1. If one exists, the customer's scope is not compared
			// at all, and only the entry company's scope decides.
			String sql = "select a.licensetypeid from  gsp_company_license a ,\n"
					+"               gsp_license_type b\n"
					+"               where a.licensetypeid=b.licensetypeid\n"
					+"               and (a.entryid =:entryid or nvl(b.entryflag,0)=0)\n"
					+"               and a.usestatus=1\n"
					+"               and a.validondate<=sysdate\n"
					+"               and a.validenddate>=sysdate\n"
					+"               and a.companyid=:companyid\n"
					+"               and b.cusnorangeflag=1 "
					+"              union select c.licensetypeid \n"
					+"                as validenddate from gsp_company_license c,\n"
					+"                 gsp_license_type d where c.licensetypeid = d.licensetypeid\n"
					+"               and nvl(d.validflag, 0) = 0 and c.usestatus=1\n"
					+"               and(c.entryid =:entryid or nvl(d.entryflag,0)=0)\n"
					+"               and c.companyid=:companyid\n"
					+"               and d.cusnorangeflag=1\n"
					+"               and nvl(c.comefrom,0) in (:comefrom)";
			Map params = new HashMap();
			params.put("entryid",entryid);
			params.put("companyid",companyid);
			params.put("comefrom",comefromlist);
			List list = getDao().executeSelect(sql, params);
			logger.error("开始确定20-04-confirm-0004,单号："+goodsid);
			if(list!=null&&list.size()>0){//如果有资质关联客户的业务范围
				scopeResult.setCanDeal(true);
				
				
				// The entry's own company id comes from the Entry row. CHECK_LICENSE_TYPE_ENTRY
				// makes the helper word its messages for the own company.
				Entry entry = (Entry) getDao().findByPK(Entry.class, "entryid", entryid);
				Long entrycompanyid = entry.getEntrycompanyid();
				scopeResult = doCheckCompanyScope(entryid,entrycompanyid, goodsList,IGspConsts.CHECK_LICENSE_TYPE_ENTRY);//检查本企业是否在范围内
				return scopeResult;
			}
			logger.error("开始确定20-04-confirm-0005,单号："+goodsid);
		}else if(checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU)|checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN)){
			comefromlist.add(LicenseComefrom.SUPPLY); //增加供应商
		}else{
			comefromlist.add(LicenseComefrom.SUPPLY); //允许供应商，客户
			comefromlist.add(LicenseComefrom.CUSTOM);
		}
		
		// Two fixed steps. Step 0 checks the entry's own company and returns at once on failure.
		// Step 1 loads the counterparty and the goods item only after the own scope has passed.
		for(int i=0;i<2;i++){
			if(i==0){
				//判断本企业经营范围是否符合业务范围
				Entry entry = (Entry) getDao().findByPK(Entry.class, "entryid", entryid);
				Long entrycompanyid = entry.getEntrycompanyid();
				scopeResult = doCheckCompanyScope(entryid,entrycompanyid, goodsList,IGspConsts.CHECK_LICENSE_TYPE_ENTRY);//检查本企业是否在范围内
				if(!scopeResult.isCanDeal()){//本企业不在范围内则直接返回
					return scopeResult;
				}
				logger.error("开始确定20-04-confirm-0006,单号："+goodsid);
			}else{
				//判断与企业之间的关系
				Company company = (Company) getDao().findByPK(Company.class, "companyid", companyid);
				// Null flags count as 0, so a company with either flag unset never takes the
				// dosage-form path below.
				Long factflag = company.getFactflag()==null?0L:company.getFactflag().longValue();
				Long supplyerflag = company.getSupplyerflag()==null?0L:company.getSupplyerflag().longValue();
				
				Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
				Long factoryid = goods.getFactoryid();
				
				//检查是否在委托范围
				String sql = "select * from PUB_SUPPLYER_ENTRUST where goodsid="+goods.getGoodsid()+" and supplyid="+companyid;
				List resultList = getDao().executeSelect(sql);
				if(resultList!=null&&resultList.size()>0){//如果在委托范围内，则设置允许经营
					scopeResult.setCanDeal(true);
					scopeResult.setChecklicflag(false);
					scopeResult.setMsg("");
					return scopeResult;
				}
				logger.error("开始确定20-04-confirm-0007,单号："+goodsid);

				// The dosage-form path requires all of these: the company is both a supplier and a
				// factory, it is the goods item's factory, and the server-wide
				// EOTCacheOnServer.systemType equals "1". The null test keeps the equals call from
				// failing when systemType is unset.
				if(supplyerflag.equals(1L)&&factflag.equals(1L)&&factoryid!=null&&factoryid.equals(companyid)
						&&EOTCacheOnServer.systemType!=null&&EOTCacheOnServer.systemType.equals("1")){//按剂型检查生产
					scopeResult = doCheckCompanyMedicinetype(entryid, companyid, goodsList, checkLicenseType);
					logger.error("开始确定20-04-confirm-0008,单号："+goodsid);
				}else{//按非生产/委托检查供应
					logger.error("开始确定20-04-confirm-0009,单号："+goodsid);
					// 兼容外部商
					String sql1 = "select * from gsp_company_license where usestatus=1 and licensetypeid in (45,46) and companyid="+companyid+" and entryid="+entryid;
					List resultList1 = getDao().executeSelect(sql1);
					if(resultList1 != null && resultList1.size() > 0 && (checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA) || checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN))){
						scopeResult = doCheckCompanyMedicinetype(entryid, companyid, goodsList, checkLicenseType);
					}else{
					scopeResult = doCheckCompanyScope(entryid, companyid, goodsList, checkLicenseType);
					}
					logger.error("开始确定20-04-confirm-0010,单号："+goodsid);
				}
			}	
		}
		// Reaching here means step 1 ran, so the value returned is the counterparty's result.
		return scopeResult;
	}
	
	/**
	 * 按剂型范围检查
	 * @param entryid 核算账套ID
	 * @param companyid 公司ID
	 * @param goodsList 品规ID
	 * @throws Exception
	 */
	private ScopeResult doCheckCompanyMedicinetype(Long entryid, Long companyid,
			List<Long> goodsList, Long checkLicenseType) throws Exception{
		
		// Compares each goods item's dosage form with the dosage-form scope the company holds
		// through its licenses. canDeal starts true and turns false in three cases: the company
		// has no scope rows, no goods rows come back, or any goods item falls outside the scope.
		// The failure message describes the first id in goodsList.
		ScopeResult result = new ScopeResult();
		result.setCanDeal(true);

		// Licenses that count for the company are always those sourced from the company itself.
		// Customer-sourced ones are added for sales types, supplier-sourced ones for purchase
		// types, and both for any other type.
		List comefromlist = new ArrayList();
		comefromlist.add(LicenseComefrom.COMPANY);//企业
		if(checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA)|checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN)){
			comefromlist.add(LicenseComefrom.CUSTOM); //增加客户
		}else if(checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU)|checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN)){
			comefromlist.add(LicenseComefrom.SUPPLY); //增加供应商
		}else{
			comefromlist.add(LicenseComefrom.SUPPLY); //允许供应商，客户
			comefromlist.add(LicenseComefrom.CUSTOM);
		}
		
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("operationtype", checkLicenseType);
		
		params.put("companyid", companyid);
		// companyfunction 2 and the extra where-text limit GSPCompanyScope to types flagged for
		// dosage-form control. The where-text is passed as a parameter value named sql_wheres for
		// that query class to use.
		params.put("companyfunction", 2L);//检查经营剂型
		params.put("comefrom", comefromlist);
	    String sql_wheres = " and nvl(e.medicinetypecontrol, 0) =1 and nvl(e.dragformcontrolflag,0)=1 ";
		params.put("sql_wheres", sql_wheres);
		
		Company company = (Company) getDao().findByPK(Company.class, "companyid", companyid);
		String companyname = company.getCompanyname();
		List<Map> list = GSPCompanyScope.executeQuery(getDao(), params);
		Vector<Long> scopedefids = new Vector<Long>();
		for (int i = 0; i < list.size(); i++) {
			// Rows without a SCOPEDEFID are skipped, and the rest form the set of scope ids the
			// company may handle.
			Object mapValue = getMapValueToString(list.get(i), "SCOPEDEFID");
			if (mapValue != null) {
				Long scopedefid = Long.parseLong(mapValue.toString());
				if (ObjectHelper.isNULL(scopedefid) == false) {
					scopedefids.add(scopedefid);
				}
			}
		}
		
		// 品规的剂型
		String otherWheres = " ( ";
		params = new HashMap();
		int index = 0;
		for (Long goodsid : goodsList) {
			otherWheres = otherWheres + " a.goodsid=:goodsid_" + index
					+ " or ";
			params.put("goodsid_" + index, goodsid);
			index++;
		}
		otherWheres = otherWheres + " 1=2 )";
		// The clause is handed over through a static call on GSPGoodsMedicinetype before
		// executeQuery, so these two calls must stay together and in this order.
		GSPGoodsMedicinetype.setOtherWheres(otherWheres);
		List<Map> goodslist = GSPGoodsMedicinetype.executeQuery(getDao(),
				params);
		List<ScopeResult.GoodsBusiscope> canDealGoods = new ArrayList<ScopeResult.GoodsBusiscope>();
		List<ScopeResult.GoodsBusiscope> cantDealGoods = new ArrayList<ScopeResult.GoodsBusiscope>();
		for (int j = 0; j < goodslist.size(); j++) {
			ScopeResult.GoodsBusiscope busiscope = new ScopeResult.GoodsBusiscope();
			// Each goods row's medicinetype is tested against the company's scope ids. With scope
			// ids {3, 7}, a goods row of type 7 goes to canDealGoods and one of type 5 goes to
			// cantDealGoods.
			busiscope.setGoodsid(Long.valueOf(getMapValueToString(goodslist.get(j),"goodsid"))); 
			busiscope.setGoodsname(getMapValueToString(goodslist.get(j), "goodsname"));
			busiscope.setBusiscope(Long.valueOf(getMapValueToString(goodslist.get(j), "medicinetype")));
			busiscope.setScopename(getMapValueToString(goodslist.get(j), "medicinetypename"));
			
			if (scopedefids.contains(busiscope.getBusiscope())) {
				canDealGoods.add(busiscope);
			} else {
				cantDealGoods.add(busiscope);
			}			
		}
		
		// A goods item outside the scope fails the check. So does an empty company scope or an
		// empty goods result, even when nothing was found outside.
		if (list != null && list.size() > 0) { // 如果企业剂型不为空
			if (goodslist != null && goodslist.size() > 0) { // 并且品规剂型也不为空
				if (cantDealGoods.size() != 0) { // 存在不在剂型范围内的品规
					result.setCanDeal(false);
				} else {
					result.setCanDeal(true);
					result.setMsg("");
				}
			} else {
				result.setCanDeal(false);
			}
		} else {
			result.setCanDeal(false);
		}
		if (!result.isCanDeal()) {
			StringBuilder msg = new StringBuilder();
			// Messages name only the first goods id, which fits the single-item lists
			// checkCompanyScope passes in.
			Long goodsid = goodsList.get(0);
			Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
			// If some goods fell outside, their dosage-form names are listed back to back,
			// followed by which company's scope they miss. Otherwise the message says which side
			// was empty, and both empty sides can be reported together.
			if (cantDealGoods != null && cantDealGoods.size() > 0) {
				msg.append("货品【" + goods.getGoodsname() + "(" + goodsid + ")"
						+ "】剂型：");
				for (int i = 0; i < cantDealGoods.size(); i++) {
					msg.append(cantDealGoods.get(i).getScopename());
				}
				msg.append("\n");
				if (checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_ENTRY)) {
					msg
							.append("不在本企业【" + companyname + "(" + companyid + ")"
									+ "】剂型范围内，或证照已过期，请维护相关证照！");
				} else {
					msg.append("不在企业【" + companyname + "(" + companyid + ")"
							+ "】剂型范围内，或证照已过期，请维护相关证照！");
				}

			} else {
				// 企业范围为空
				if (list == null || list.size() < 1) {
					if (checkLicenseType
							.equals(IGspConsts.CHECK_LICENSE_TYPE_ENTRY)) {
						msg.append("本企业【" + companyname + "(" + companyid + ")"
								+ "】剂型范围为空,请检查！！！\n");
					} else {
						msg.append("企业【" + companyname + "(" + companyid + ")"
								+ "】剂型范围为空,请检查！！！\n");
					}
				}
				// 品规范围为空
				if (goodslist == null || goodslist.size() < 1) {
					msg.append("货品【" + goods.getGoodsname() + "(" + goodsid
							+ ")" + "】剂型为空,请检查！！！\n");
				}
			}
			result.setMsg(msg.toString());
		}
		
		// Scope ids and both goods lists are set whether the check passed or not, so callers can
		// inspect them either way.
		result.setScopedefids(scopedefids);
		result.setCanDealGoods(canDealGoods);
		result.setCantDealGoods(cantDealGoods);
		
		return result;
	}
	
	/**
	 * 经营范围检查
	 * 
	 * @param entryid
	 * @param companyid
	 * @param goodsList
	 * @return
	 * @throws Exception
	 */
	public ScopeResult doCheckCompanyScope(Long entryid,Long companyid, List<Long> goodsList, Long checkLicenseType) throws Exception {
		// Business-scope version of doCheckCompanyMedicinetype. It uses the same source list and
		// pass rules, but scopes come from range-flagged, range-controlled types (companyfunction
		// 3) and goods are matched on busiscope. It is public, and checkCompanyScope calls it for
		// both the entry's own company and the counterparty.
		logger.error("开始确定20-04-confirm-0005-01,单位ID："+companyid);
		ScopeResult result = new ScopeResult();
		result.setCanDeal(true);
		
		List comefromlist = new ArrayList();
		comefromlist.add(LicenseComefrom.COMPANY);//企业
		if(checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA)|checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN)){
			comefromlist.add(LicenseComefrom.CUSTOM); //增加客户
		}else if(checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU)|checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN)){
			comefromlist.add(LicenseComefrom.SUPPLY); //增加供应商
		}else{
			comefromlist.add(LicenseComefrom.SUPPLY); //允许供应商，客户
			comefromlist.add(LicenseComefrom.CUSTOM); 
		}
		
		logger.error("开始确定20-04-confirm-0005-02,单位ID："+companyid);
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("operationtype", checkLicenseType);
		
		params.put("companyid", companyid);
		params.put("companyfunction", 3L);//检查经营范围
		params.put("comefrom", comefromlist);
		String sql_wheres = " and nvl(e.rangeflag, 0) =1 and  nvl(e.rangecontrolflag,0)=1";
		params.put("sql_wheres", sql_wheres);
		
		// The company name is loaded up front because any failure message includes it.
		Company company = (Company) getDao().findByPK(Company.class, "companyid", companyid);
		String companyname = company.getCompanyname();
		
		logger.error("开始确定20-04-confirm-0005-03,单位ID："+companyid);
		List<Map> list = GSPCompanyScope.executeQuery(getDao(), params);
		Vector<Long> scopedefids = new Vector<Long>();
		for (int i = 0; i < list.size(); i++) {
			Object mapValue = getMapValueToString(list.get(i), "SCOPEDEFID");
			if (mapValue != null) {
				Long scopedefid = Long.parseLong(mapValue.toString());
				if (ObjectHelper.isNULL(scopedefid) == false) {
					scopedefids.add(scopedefid);
				}
			}
		}
		logger.error("开始确定20-04-confirm-0005-04,单位ID："+companyid);
		// 品规的经营范围
		String otherWheres = " ( ";
		params = new HashMap();
		// A single goods id gives "( a.goodsid=:goodsid_0 )". Two or more give the OR chain closed
		// by the always-false "1=2". The clause goes to GSPGoodsScope.executeQuery as an argument,
		// not through a static setter.
		if(goodsList.size()==1){
			int index = 0;
			for (Long goodsid : goodsList) {
				otherWheres = otherWheres + " a.goodsid=:goodsid_" + index;
				params.put("goodsid_" + index, goodsid);
				index++;
			}
			otherWheres = otherWheres + " )";
		}else{
			int index = 0;
			for (Long goodsid : goodsList) {
				otherWheres = otherWheres + " a.goodsid=:goodsid_" + index
						+ " or ";
				params.put("goodsid_" + index, goodsid);
				index++;
			}
			otherWheres = otherWheres + " 1=2 )";
		}	
		
		List<Map> goodslist = GSPGoodsScope.executeQuery(getDao(),
				params, otherWheres);
		logger.error("开始确定20-04-confirm-0005-05,单位ID："+companyid);
		List<ScopeResult.GoodsBusiscope> canDealGoods = new ArrayList<ScopeResult.GoodsBusiscope>();
		List<ScopeResult.GoodsBusiscope> cantDealGoods = new ArrayList<ScopeResult.GoodsBusiscope>();
		logger.error("开始确定20-04-confirm-0005-06,单位ID："+companyid);
		for (int j = 0; j < goodslist.size(); j++) {
			ScopeResult.GoodsBusiscope busiscope = new ScopeResult.GoodsBusiscope();
			busiscope.setGoodsid(Long.valueOf(getMapValueToString(goodslist.get(j),"goodsid"))); 
			busiscope.setGoodsname(getMapValueToString(goodslist.get(j), "goodsname"));
			// Goods rows are split by whether their busiscope is among the company's scope ids; a
			// goods item with several scope rows can land in both lists.
			busiscope.setBusiscope(Long.valueOf(getMapValueToString(goodslist.get(j), "busiscope")));
			busiscope.setScopename(getMapValueToString(goodslist.get(j), "scopename"));
			
			if (scopedefids.contains(busiscope.getBusiscope())) {
				canDealGoods.add(busiscope);
			} else {
				cantDealGoods.add(busiscope);
			}			
		}
		logger.error("开始确定20-04-confirm-0005-07,单位ID："+companyid);
		// A company without scope rows, or a goods item without business-scope rows, fails the
		// check even when nothing falls outside the scope.
		if (list != null && list.size() > 0) { // 如果企业经营范围不为空
			if (goodslist != null && goodslist.size() > 0) { // 并且品规经营范围也不为空
				if (cantDealGoods.size() != 0) { // 存在不在经营范围内的品规
					result.setCanDeal(false);
				} else {
					result.setCanDeal(true);
					result.setMsg("");
				}
			} else {
				result.setCanDeal(false);
			}
		} else {
			result.setCanDeal(false);
		}
		// The failure message names the first goods item. CHECK_LICENSE_TYPE_ENTRY switches the
		// wording to the own company.
		if (!result.isCanDeal()) {
			StringBuilder msg = new StringBuilder();
			Long goodsid = goodsList.get(0);
			Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
			logger.error("开始确定20-04-confirm-0005-08,单位ID："+companyid);
			if (cantDealGoods != null && cantDealGoods.size() > 0) {
				msg.append("货品【" + goods.getGoodsname() + "(" + goodsid + ")"
						+ "】经营分类：");
				for (int i = 0; i < cantDealGoods.size(); i++) {
					msg.append(cantDealGoods.get(i).getScopename());
				}
				logger.error("开始确定20-04-confirm-0005-09,单位ID："+companyid);
				msg.append("\n");
				if (checkLicenseType.equals(IGspConsts.CHECK_LICENSE_TYPE_ENTRY)) {
					msg
							.append("不在本企业【" + companyname + "(" + companyid + ")"
									+ "】经营范围内，或证照已过期，请维护相关证照！");
				} else {
					msg.append("不在企业【" + companyname + "(" + companyid + ")"
							+ "】经营范围内，或证照已过期，请维护相关证照！");
				}

			} else {
				// 企业范围为空
				if (list == null || list.size() < 1) {
					if (checkLicenseType
							.equals(IGspConsts.CHECK_LICENSE_TYPE_ENTRY)) {
						msg.append("本企业【" + companyname + "(" + companyid + ")"
								+ "】经营范围为空,请检查！！！\n");
					} else {
						msg.append("企业【" + companyname + "(" + companyid + ")"
								+ "】经营范围为空,请检查！！！\n");
					}
				}
				// 品规范围为空
				if (goodslist == null || goodslist.size() < 1) {
					msg.append("货品【" + goods.getGoodsname() + "(" + goodsid
							+ ")" + "】经营分类为空,请检查！！！\n");
				}
				logger.error("开始确定20-04-confirm-0005-10,单位ID："+companyid);
			}
			result.setMsg(msg.toString());
		}
		
		result.setScopedefids(scopedefids);
		result.setCanDealGoods(canDealGoods);
		result.setCantDealGoods(cantDealGoods);
		
		return result;
	}
	
	/**
	 * 检查品规资质
	 * @param entryid
	 * @param goodsid
	 * @return
	 * @throws Exception
	 */
	@Override
	public LicenseCheckResult newcheckGoodsLicense(Long entryid, Long goodsid, Long checkLicenseType) throws Exception {
		// With control off only passflag true is set. Otherwise donewCheckGoodsLicense checks the
		// goods item's licenses for the business type and reports type "2".
		LicenseCheckResult checkResult = new LicenseCheckResult();
		if (!((GspService) this).gspStarted()) {
			checkResult.setPassflag(true);
			return checkResult;
		}
		checkResult = donewCheckGoodsLicense(entryid, goodsid, checkLicenseType);
		return checkResult;
	}
	
	/**
	 * 检查经营范围关联的资质
	 * @throws Exception 
	 */
	@Override
	public LicenseCheckResult newcheckCompanyScopeLicense(Long entryid, Long companyid, Long checkLicenseType) throws Exception {
		// Entry point for range-flagged company licenses. donewCheckCompanyScopeLicense reads
		// checkLicenseType as business type 1 to 4.
		LicenseCheckResult result = new LicenseCheckResult();
		if (!((GspService) this).gspStarted()) {
			result.setPassflag(true);
			return result;
		}
		result = donewCheckCompanyScopeLicense(entryid, companyid, checkLicenseType);
		return result;
	}
	
	/**
	 * 检查品规的资质和范围
	 * 
	 * @param entryid
	 *            核算账套ID
	 * @param goodsid
	 *            品规ID
	 * @param businessType
	 *            业务类型
	 * @return
	 * @throws Exception
	 */
	private LicenseCheckResult donewCheckGoodsLicense(Long entryid, Long goodsid, Long businessType) throws Exception {
		// Two-pass goods license check. Pass one takes the types required by the goods item's
		// license class in this entry. Pass two takes started goods licenses whose types a type-2
		// control document lists for this business type and which the class does not require. Each
		// row is checked by its own task, and every task of a pass is joined before the next pass
		// starts.
		Date nowtime = getDao().getTruncServerSysDate();
		logger.error("开始确定20-08-confirm-donewCheckGoodsLicense01,单号："+goodsid);
		LicenseCheckResult checkResult = new LicenseCheckResult();
		checkResult.setType("2");
		StringBuffer forbidMessage = new StringBuffer();
		StringBuffer noteMessage = new StringBuffer();

		if(businessType.longValue() == 3L){
		}
		// Class types are left out when this business type equals the type's salicensetype or
		// sabacklicensetype (null read as 0). Type 65 is left out of both passes.
		String sql = new StringBuilder(128)
				.append("select  b.licensetypeid,  d.licensename ")
				.append(" from     gsp_license_class a,")
				.append("  gsp_license_class_dtl b,  ")
				.append(" pub_goods c,  gsp_license_type d")
				.append("   where a.docid = c.licenseclassid")
				.append("  and b.licensetypeid=d.licensetypeid and b.entryid=")
				.append(entryid)
				.append(" and a.docid=b.docid  ")
				.append(" and b.licensetypeid <> 65 ")
				.append(" and c.goodsid =:goodsid")
				.append(" and (nvl(d.salicensetype,0) <> :businessType and nvl(d.sabacklicensetype,0) <> :businessType)")		
				.toString();

		Map map = new HashMap();
		map.put("goodsid", goodsid);
		map.put("businessType", businessType);
		logger.error("开始确定20-08-confirm-donewCheckGoodsLicense02,单号："+goodsid);
		List<Map> liclasslist = getDao().executeSelect(sql, map);
		logger.error("开始确定20-08-confirm-donewCheckGoodsLicense03,单号："+goodsid);
		boolean passflag = true;
		boolean noMessage = true;
		// One FutureTask per row, each on its own cached pool that is shut down right after
		// submission. shutdown refuses new work but lets the submitted task finish.
		List<FutureTask<Map>> futureTasks = new ArrayList<FutureTask<Map>>();
		for (int i = 0; i < liclasslist.size(); i++) {
			ExecutorService executor = Executors.newCachedThreadPool();
			// The task receives the whole row list plus its index i and the shared message
			// buffers, and appends to the buffers directly. StringBuffer appends are synchronized,
			// but line order follows task completion, not row order.
			Callable<Map> task = new CheckGoodsLicenseTask1(goodsid,entryid,liclasslist,nowtime,forbidMessage,noteMessage,i);
			FutureTask<Map> futureTask = new FutureTask<Map>(task);
			executor.submit(futureTask);
			executor.shutdown();
			futureTasks.add(futureTask);
		}
		
		logger.error("开始确定20-08-confirm-donewCheckGoodsLicense04,单号："+goodsid);
		for(int i=0;i<futureTasks.size();i++){
			FutureTask<Map> futureTask = futureTasks.get(i);
			// get blocks until the task finishes and rethrows a task failure as
			// ExecutionException, which ends the whole check. Each task reports only two booleans,
			// and a single false makes the combined flag false.
			Map resultMap = futureTask.get();
			boolean rowPassflag = (Boolean)resultMap.get("passflag");
			boolean rowNoMessage = (Boolean)resultMap.get("noMessage");
			if (!rowPassflag) {
				passflag = false;
			}
			if (!rowNoMessage) {
				noMessage = false;
			}
		}
		logger.error("开始确定20-08-confirm-donewCheckGoodsLicense05,单号："+goodsid);
		// The not-exists clause removes types the class already required, so pass two sees only
		// the extra types a control document demands.
		sql = new StringBuilder(128)
				.append("select lc.licensetypeid, lc.licenseid, ")
				.append("  t.licensename, t.entryflag, ")
				.append(" trunc(lc.validondate) as validondate, ")
				.append(" trunc(lc.validenddate) as validenddate, ")
				.append(" nvl(t.earlywarndays, 0) as earlywarndays")
				.append(" from  gsp_goods_license lc, ")
				.append(" gsp_license_type t")
				.append(" where not exists(")
				.append(" select dtl.licensetypeid from ")
				.append(" gsp_license_class c, ")
				.append(" gsp_license_class_dtl dtl, ")
				.append(" pub_goods gs ")
				.append(" where c.docid = gs.licenseclassid    ")
				.append(" and dtl.entryid=")
				.append(entryid)
				.append(" and c.docid = dtl.docid ")
				.append(" and dtl.licensetypeid <> 65 ")
				.append(" and gs.goodsid =:goodsid")
				.append(" and dtl.licensetypeid = lc.licensetypeid  )") //排除分类中的资质
				.append(" and lc.licensetypeid <> 65  ")
				.append(" and lc.goodsid =:goodsid ")
				.append(" and lc.usestatus = 1 ")
				.append(" and lc.licensetypeid = t.licensetypeid  ")
				.append(" and(lc.entryid =:entryid or nvl(t.entryflag,0)=0)")
				.append(" and exists ( select condtl.licensetypeid  ")
				.append(" from gsp_license_control_doc doc, ")
				.append(" gsp_license_control_dtl condtl ")
				.append(" where doc.lcdocid = condtl.lcdocid ")
				.append(" and doc.type=2")
				.append(" and doc.operationtype =:operationtype")
				.append(" and doc.entryid =:entryid")
				.append(" and condtl.licensetypeid = lc.licensetypeid)")
				.toString();
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		params.put("entryid", entryid);
		params.put("operationtype", businessType);

		liclasslist = getDao().executeSelect(sql, params);
		logger.error("开始确定20-08-confirm-donewCheckGoodsLicense06,单号："+goodsid);
		futureTasks = new ArrayList<FutureTask<Map>>();
		// Pass two fans out the same way, with one CheckGoodsLicenseTask2 per held license row.
		for (int i = 0; i < liclasslist.size(); i++) {
			ExecutorService executor = Executors.newCachedThreadPool();
			Callable<Map> task = new CheckGoodsLicenseTask2(goodsid,entryid,liclasslist,nowtime,forbidMessage,noteMessage,i);
			FutureTask<Map> futureTask = new FutureTask<Map>(task);
			executor.submit(futureTask);
			executor.shutdown();
			futureTasks.add(futureTask);
		}
		
		logger.error("开始确定20-08-confirm-donewCheckGoodsLicense07,单号："+goodsid);
		for(int i=0;i<futureTasks.size();i++){
			FutureTask<Map> futureTask = futureTasks.get(i);
			Map resultMap = futureTask.get();
			boolean rowPassflag = (Boolean)resultMap.get("passflag");
			boolean rowNoMessage = (Boolean)resultMap.get("noMessage");
			if (!rowPassflag) {
				passflag = false;
			}
			if (!rowNoMessage) {
				noMessage = false;
			}
		}
		logger.error("开始确定20-08-confirm-donewCheckGoodsLicense08,单号："+goodsid);
		// Both passes have been joined, so the flags and buffers are complete when set on the
		// result.
		checkResult.setPassflag(passflag);
		checkResult.setNoMessage(noMessage);
		checkResult.setInvalidMessage(forbidMessage);
		checkResult.setWarnMessage(noteMessage);
		checkResult.setType("2");

		return checkResult;
	}
	
	/**
	 * Callable that carries one row's arguments to checkGoodsLicenseTask2 and runs it on the pool
	 * thread. resultMap keeps the map from its call.
	 */
	class CheckGoodsLicenseTask2 implements Callable<Map> {

		Map resultMap = null;

		Long goodsid = null;

		Long entryid = null;

		List liclasslist = null;

		Date nowtime = null;

		StringBuffer forbidMessage = null;

		StringBuffer noteMessage = null;

		/**
		 * Index of this task's row within liclasslist. Tasks share the list and read only their
		 * own row.
		 */
		int i;

		public CheckGoodsLicenseTask2(Long goodsid, Long entryid,
				List liclasslist, Date nowtime, StringBuffer forbidMessage,
				StringBuffer noteMessage, int i) {
			this.goodsid = goodsid;
			this.entryid = entryid;
			this.liclasslist = liclasslist;
			this.nowtime = nowtime;
			this.forbidMessage = forbidMessage;
			this.noteMessage = noteMessage;
			this.i = i;
		}

		@Override
		public Map call() throws Exception {
			resultMap = checkGoodsLicenseTask2(goodsid, entryid, liclasslist, i, nowtime, forbidMessage,
					noteMessage);
			return resultMap;
		}
	}
	
	/**
	 * Checks one pass-two goods license type. It returns a map with passflag and noMessage and
	 * appends any text to the shared buffers. The usable, warning and failure rules match the
	 * company checks, and every message carries the goods id.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Map checkGoodsLicenseTask2(Long goodsid, Long entryid, List<Map> liclasslist, int i, Date nowtime,
			StringBuffer forbidMessage, StringBuffer noteMessage) throws Exception {
		Map resultMap = new HashMap();
		boolean passflag = true;
		boolean noMessage = true;
		Long licensetypeid = Long.parseLong(getMapValueToString(liclasslist
				.get(i), "LICENSETYPEID"));
		String licensename = getMapValueToString(liclasslist.get(i),
				"licensename");
		// union all keeps duplicate rows from the two halves; only the first row is read, so
		// duplicates change nothing.
		String sql = "select a.licensetypeid ,b.earlywarndays,b.licensename,b.validflag,trunc(a.validenddate) as validenddate from gsp_goods_license a,\n"
			+ " gsp_license_type b     where  a.goodsid=:goodsid\n"
			+ " and a.licensetypeid=b.licensetypeid\n"
			+ " and a.licensetypeid=:licensetypeid\n"
			+ " and a.validondate<=sysdate\n"
			+ " and a.validenddate>=sysdate\n"
			+ " and a.usestatus=1 and(a.entryid =:entryid or nvl(b.entryflag,0)=0) union all select c.licensetypeid ,d.earlywarndays,d.licensename,d.validflag, trunc(c.validenddate)\n"
			+ "  as validenddate from gsp_goods_license c,\n"
			+ "  gsp_license_type d where  c.goodsid=:goodsid\n"
			+ "  and c.licensetypeid=d.licensetypeid\n"
			+ " and c.licensetypeid=:licensetypeid\n"
			+ "  and(c.entryid =:entryid or nvl(d.entryflag,0)=0) and c.usestatus=1  and nvl(d.validflag, 0) = 0 ";
		Map param = new HashMap();
		param.put("goodsid", goodsid);
		param.put("entryid", entryid);
		param.put("licensetypeid", licensetypeid);
		List<Map<String, Object>> normallist = selectForList(sql, param);
		if (normallist != null && normallist.size() > 0) {
			boolean warn = false;
			// The row is wrapped in an EOTMap so earlywarndays can be read as a Long.
			EOTMap map = new EOTMap(normallist.get(0));
			Long earlywarndays = map.getLong("earlywarndays");
			if (earlywarndays == null) {
				earlywarndays = 0L;
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
			Long validflag = Long.valueOf(getMapValueToString(map,
					"validflag"));
			if (validflag.equals(1L)) {
				Date validenddate = sdf.parse(getMapValueToString(map,
						"validenddate"));
				Date warndate = DateHelper.add_date(validenddate, "-"
						+ earlywarndays);
				if (DateHelper.compare_date(nowtime, warndate) >= 0) {
					warn = true;
				}
				if (warn) {
					noteMessage.append("货品ID【" + goodsid + "】的近效期货品证照：" + licensename
							+ "在" + sdf.format(validenddate) + "超期！\n");
					noMessage = false;
				}
			}
			// 校验是否在有效期和启用状态内
		} else {
			// This fallback reads validflag from the goods license row (a.validflag), while
			// checkGoodsLicenseTask1 reads it from the license type.
			sql = "select a.licensetypeid ,a.usestatus, a.validflag, trunc(a.validondate) as validondate, trunc(a.validenddate) as validenddate from  gsp_goods_license a,\n"	 
				+ " gsp_license_type b  where\n"
				+ "  a.licensetypeid=b.licensetypeid\n"
				+ " and a.goodsid=:goodsid\n"
				+ " and(a.entryid =:entryid or nvl(b.entryflag,0)=0)\n"
				+ " and a.licensetypeid=:licensetypeid\n";
			Map maps = new HashMap();
			maps.put("goodsid", goodsid);
			maps.put("entryid", entryid);
			maps.put("licensetypeid", licensetypeid);
			List<Map<String, Object>> exlist = selectForList(sql, maps);
			if (exlist != null && exlist.size() > 0) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
				Long usestatus = Long.valueOf(getMapValueToString(exlist
						.get(0), "usestatus"));
				Long validflag = Long.valueOf(getMapValueToString(exlist
						.get(0), "validflag"));
				// A dated license is tested for status, then start date, then end date; an undated
				// one only for status.
				if (validflag.equals(1L)) {
					Date validondate = sdf
							.parse(getMapValueToString(exlist.get(0),
									"validondate"));
					Date validenddate = sdf.parse(getMapValueToString(exlist
							.get(0), "validenddate"));
					if ((usestatus != null)
							&& (usestatus == GSPLicense.USESTATUS_STARTED)) {
						if (DateHelper.compare_date(nowtime, validondate) < 0) {
							forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
									+ licensename + "生效日期"
									+ sdf.format(validondate) + "大于当前日期，未生效！\n");
							passflag = false;
						} else if (DateHelper.compare_date(nowtime,
								validenddate) > 0) {
							forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
									+ licensename + "在" + sdf.format(validenddate)
									+ "过期,现在已经失效！\n");
							passflag = false;
						}
					} else {
						forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
								+ licensename + "不是启用状态！\n");
						passflag = false;
					}
				} else if ((usestatus == null)
						|| (usestatus != GSPLicense.USESTATUS_STARTED)) {
					forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
							+ licensename + "不是启用状态！\n");
					passflag = false;
				}

			} else {
				// No goods license of this type exists in a visible entry, so it is reported
				// missing under the name from the task's row.
				forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
						+ licensename + "缺失！\n");
				passflag = false;
			}
		}
		
		resultMap.put("passflag", passflag);
		resultMap.put("noMessage", noMessage);
		
		return resultMap;
	}
	
	/**
	 * Callable twin of CheckGoodsLicenseTask2 for pass-one rows; it forwards its fields to
	 * checkGoodsLicenseTask1.
	 */
	class CheckGoodsLicenseTask1 implements Callable<Map> {

		Map resultMap = null;

		Long goodsid = null;

		Long entryid = null;

		List liclasslist = null;

		Date nowtime = null;

		StringBuffer forbidMessage = null;

		StringBuffer noteMessage = null;

		int i;

		public CheckGoodsLicenseTask1(Long goodsid, Long entryid,
				List liclasslist, Date nowtime, StringBuffer forbidMessage,
				StringBuffer noteMessage, int i) {
			this.goodsid = goodsid;
			this.entryid = entryid;
			this.liclasslist = liclasslist;
			this.nowtime = nowtime;
			this.forbidMessage = forbidMessage;
			this.noteMessage = noteMessage;
			this.i = i;
		}

		@Override
		public Map call() throws Exception {
			resultMap = checkGoodsLicenseTask1(goodsid, entryid, liclasslist, i, nowtime, forbidMessage,
					noteMessage);
			return resultMap;
		}
	}
	
	/**
	 * Checks one class-required goods license type from pass one. The name from the class row is
	 * used in every message, and the result map carries passflag and noMessage for the caller to
	 * combine.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Map checkGoodsLicenseTask1(Long goodsid, Long entryid, List liclasslist, int i, Date nowtime,
			StringBuffer forbidMessage, StringBuffer noteMessage) throws Exception {
		Map resultMap = new HashMap();
		boolean passflag = true;
		boolean noMessage = true;
		Long licensetypeid = Long.parseLong(getMapValueToString(((Map) liclasslist
				.get(i)), "LICENSETYPEID"));
		String licensename = getMapValueToString(((Map) liclasslist.get(i)),
				"licensename");
		// Usable means started and within its window, or started with an undated type. Entry
		// visibility follows the same entryid-or-entryflag-0 rule as the company checks.
		String sql = "select  a.licensetypeid ,b.earlywarndays,b.licensename,b.validflag, trunc(a.validenddate) as validenddate from gsp_goods_license a,\n"
			+ " gsp_license_type b     where  a.goodsid=:goodsid\n"
			+ " and a.licensetypeid=b.licensetypeid\n"
			+ " and a.licensetypeid=:licensetypeid\n"
			+ " and a.validondate<=sysdate\n"
			+ " and a.validenddate>=sysdate\n"
			+ " and a.usestatus=1 and(a.entryid =:entryid or nvl(b.entryflag,0)=0) union all select c.licensetypeid ,d.earlywarndays,d.licensename,d.validflag, trunc(c.validenddate)\n"
			+ "  as validenddate from gsp_goods_license c,\n"
			+ "  gsp_license_type d where  c.goodsid=:goodsid\n"
			+ "  and c.licensetypeid=d.licensetypeid\n"
			+ " and c.licensetypeid=:licensetypeid\n"
			+ "  and(c.entryid =:entryid or nvl(d.entryflag,0)=0) and c.usestatus=1  and nvl(d.validflag, 0) = 0 ";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		params.put("entryid", entryid);
		params.put("licensetypeid", licensetypeid);
		List<Map<String, Object>> normallist = selectForList(sql, params);
		// A usable dated license still yields a warning once today reaches its end date minus
		// earlywarndays.
		if (normallist != null && normallist.size() > 0) {
			boolean warn = false;
			EOTMap map = new EOTMap(normallist.get(0));
			Long earlywarndays = map.getLong("earlywarndays");
			if (earlywarndays == null) {
				earlywarndays = 0L;
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
			Long validflag = Long.valueOf(getMapValueToString(map,
					"validflag"));
			if (validflag.equals(1L)) {
				Date validenddate = sdf.parse(getMapValueToString(map,
						"validenddate"));
				Date warndate = DateHelper.add_date(validenddate, "-"
						+ earlywarndays);
				if (DateHelper.compare_date(nowtime, warndate) >= 0) {
					warn = true;
				}
				if (warn) {
					noteMessage.append("货品ID【" + goodsid + "】的近效期货品证照：" + licensename
							+ "在" + sdf.format(validenddate) + "超期！\n");
					noMessage = false;
				}
			}
			// 校验是否在有效期和启用状态内
		} else {
			// Fallback read in any state, taking validflag from the license type so dated and
			// undated types follow the type's setting.
			sql = "select a.licensetypeid ,a.usestatus, b.validflag , trunc(a.validondate) as validondate, trunc(a.validenddate) as validenddate from  gsp_goods_license a,\n"	 
				+ " gsp_license_type b  where\n"
				+ "  a.licensetypeid=b.licensetypeid\n"
				+ " and a.goodsid=:goodsid\n"
				+ " and(a.entryid =:entryid or nvl(b.entryflag,0)=0)\n"
				+ " and a.licensetypeid=:licensetypeid\n";
			Map maps = new HashMap();
			maps.put("goodsid", goodsid);
			maps.put("entryid", entryid);
			maps.put("licensetypeid", licensetypeid);
			List<Map<String, Object>> exlist = selectForList(sql, maps);
			if (exlist != null && exlist.size() > 0) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
				Long usestatus = Long.valueOf(getMapValueToString(exlist
						.get(0), "usestatus"));
				Long validflag = Long.valueOf(getMapValueToString(exlist
						.get(0), "validflag"));
				if (validflag.equals(1L)) {
					Date validondate = sdf
							.parse(getMapValueToString(exlist.get(0),
									"validondate"));
					Date validenddate = sdf.parse(getMapValueToString(exlist
							.get(0), "validenddate"));
					if ((usestatus != null)
							&& (usestatus == GSPLicense.USESTATUS_STARTED)) {
						if (DateHelper.compare_date(nowtime, validondate) < 0) {
							forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
									+ licensename + "生效日期"
									+ sdf.format(validondate) + "大于当前日期，未生效！\n");
							passflag = false;
						} else if (DateHelper.compare_date(nowtime,
								validenddate) > 0) {
							forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
									+ licensename + "在" + sdf.format(validenddate)
									+ "过期,现在已经失效！\n");
							passflag = false;
						}
					} else {
						forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
								+ licensename + "不是启用状态！\n");
						passflag = false;
					}
				} else if ((usestatus == null)
						|| (usestatus != GSPLicense.USESTATUS_STARTED)) {
					forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
							+ licensename + "不是启用状态！\n");
					passflag = false;
				}

			} else {
				// No license of the required type for this goods item, so it is reported missing.
				forbidMessage.append("货品ID【" + goodsid + "】的货品证照："
						+ licensename + "缺失！\n");
				passflag = false;
			}
		}
		
		resultMap.put("passflag", passflag);
		resultMap.put("noMessage", noMessage);
		
		return resultMap;
	}
	
	/**
	 * 业务关联的资质和范围检查
	 * 
	 * @param entryid
	 *            核算账套ID
	 * @param companyid
	 *            企业ID
	 * @param businessType
	 *            检查业务类型
	 */
	public LicenseCheckResult donewCheckCompanyNomalLicense(Long entryid, Long companyid, Long businessType) throws Exception {

		// Company license check over types that are not range-flagged or are business-flagged.
		// comefromlist starts with company-sourced licenses and adds the supplier or customer
		// source matching the business type; only licenses from those sources count. Pass one fans
		// out per class row and pass two per extra control-document type, each joined before
		// moving on.
		Date nowtime = getDao().getTruncServerSysDate();
		LicenseCheckResult result = new LicenseCheckResult();
		result.setType("1");
		StringBuffer forbidMessage = new StringBuffer();
		StringBuffer noteMessage = new StringBuffer();

		Map params = new HashMap();
		String sql = "";
		
		List comefromlist = new ArrayList();
		comefromlist.add(LicenseComefrom.COMPANY);//企业
		if (businessType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU)
				|| businessType.equals(IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN)) {
			sql = "select b.licensetypeid, d.licensename\n"
				+ "  from gsp_license_class     a,\n"
				+ "       gsp_license_class_dtl b,\n"
				+ "       pub_supplyer          c,\n"
				+ "       gsp_license_type      d\n"
				+ " where a.docid = b.docid\n"
				+ "   and a.docid = c.licenseclassid\n"
				+ "   and b.entryid="
				+ entryid
				+ "   and b.licensetypeid = d.licensetypeid\n"
				+ "   and (nvl(d.rangeflag, 0) =0 or nvl(d.businessflag, 0) =1) \n"
				+ "   and c.supplyid =:supplyid ";
			params.put("supplyid", companyid);
			comefromlist.add(LicenseComefrom.SUPPLY);//供应商
		} else if (businessType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA)
				|| businessType.equals(IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN)) {
			sql = "select b.licensetypeid, d.licensename\n"
				+ "  from gsp_license_class     a,\n"
				+ "       gsp_license_class_dtl b,\n"
				+ "       pub_customer          c,\n"
				+ "       gsp_license_type      d\n"
				+ " where a.docid = b.docid\n"
				+ "   and a.docid = c.licenseclassid\n"
				+ "   and b.licensetypeid = d.licensetypeid\n"
				+ "   and b.entryid="
				+ entryid
				+ "   and (nvl(d.rangeflag, 0) =0 or nvl(d.businessflag, 0) =1) \n"
				+ "   and c.customid =:customid";
			params.put("customid", companyid);
			comefromlist.add(LicenseComefrom.CUSTOM);//客户
		} else {
			// For any other business type, both supplier and customer sources are allowed.
			comefromlist.add(LicenseComefrom.SUPPLY);//供应商
			comefromlist.add(LicenseComefrom.CUSTOM);//客户
		}
		List<Map> list = getDao().executeSelect(sql, params);
		boolean passflag = true;
		boolean noMessage = true;
		// mulist is filled by the pass-one tasks as they run and is read only after all of them
		// have been joined, so every pass-one type is present before pass two filters on it.
		List mulist = new ArrayList();
		List<FutureTask<Map>> futureTasks = new ArrayList<FutureTask<Map>>();
		for (int i = 0; i < list.size(); i++) {
			ExecutorService executor = Executors.newCachedThreadPool();
			Callable<Map> task = new CheckLicenseTask1(companyid,entryid,comefromlist,list,mulist,nowtime,forbidMessage,noteMessage,i);
			FutureTask<Map> futureTask = new FutureTask<Map>(task);
			executor.submit(futureTask);
			executor.shutdown();
			futureTasks.add(futureTask);
		}
		
		for(int i=0;i<futureTasks.size();i++){
			FutureTask<Map> futureTask = futureTasks.get(i);
			// Joining here both collects the row flags and completes mulist before the pass-two
			// query runs.
			Map resultMap = futureTask.get();
			boolean rowPassflag = (Boolean)resultMap.get("passflag");
			boolean rowNoMessage = (Boolean)resultMap.get("noMessage");
			if (!rowPassflag) {
				passflag = false;
			}
			if (!rowNoMessage) {
				noMessage = false;
			}
		}
		// Pass two: held, started types with the same flags from the allowed sources that a type-1
		// control document for this entry and operationtype names.
		sql = "select a.licensetypeid,\n"
				+ "       b.licensename\n"
				+ "  from gsp_company_license a,\n"
				+ "  gsp_license_type b\n"
				+ " where a.licensetypeid=b.licensetypeid\n"
				+ "   and (nvl(b.rangeflag, 0) =0 or nvl(b.businessflag, 0) =1) \n"
				+ "   and a.usestatus=1\n"
				+ "   and a.companyid = :companyid\n"
				+ "   and(a.entryid =:entryid or nvl(b.entryflag,0)=0)  "
				+ " and exists(\n"
				+ "        select d.licensetypeid from\n"
				+ "        gsp_license_control_doc  c,\n"
				+ "        gsp_license_control_dtl  d\n"
				+ "        where c.type=1\n"
				+ "        and c.lcdocid=d.lcdocid\n"
				+ "        and c.entryid=:entryid\n"
				+ "        and c.operationtype=:operationtype\n"
				+ "        and d.licensetypeid=a.licensetypeid\n"
				+ "    )\n"
				+ "        and nvl(a.comefrom,0) in (:comefrom)";
		Map map = new HashMap();
		map.put("companyid", companyid);
		map.put("entryid", entryid);
		map.put("operationtype", businessType);
		map.put("comefrom", comefromlist);

		List<Map> nomulist = getDao().executeSelect(sql, map);
		List checklist = new ArrayList();
		if (nomulist != null && nomulist.size() > 0) {
			for (int i = 0; i < nomulist.size(); i++) {
				Long licensetypeid = Long.parseLong(getMapValueToString(
						((Map) nomulist.get(i)), "LICENSETYPEID"));
				// Class types already checked in pass one are skipped, so a type in both lists is
				// reported once.
				if (!mulist.contains(licensetypeid)) {
					checklist.add(licensetypeid);
				}
			}
		}
		futureTasks = new ArrayList<FutureTask<Map>>();
		for (int k = 0; k < checklist.size(); k++) {
			ExecutorService executor = Executors.newCachedThreadPool();
			// Each extra type gets a CheckLicenseTask2 that knows its index k into checklist.
			CheckLicenseTask2 task = new CheckLicenseTask2(companyid,entryid,comefromlist,checklist,nowtime,forbidMessage,noteMessage,k);
			FutureTask<Map> futureTask = new FutureTask<Map>(task);
			executor.submit(futureTask);
			executor.shutdown();
			futureTasks.add(futureTask);
		}
		
		for(int i=0;i<futureTasks.size();i++){
			FutureTask<Map> futureTask = futureTasks.get(i);
			Map resultMap = futureTask.get();
			boolean rowPassflag = (Boolean)resultMap.get("passflag");
			boolean rowNoMessage = (Boolean)resultMap.get("noMessage");
			if (!rowPassflag) {
				passflag = false;
			}
			if (!rowNoMessage) {
				noMessage = false;
			}
		}
		// Result assembly matches the other company checks: type "1", passflag from blocking
		// lines, noMessage from warnings.
		result.setPassflag(passflag);
		result.setNoMessage(noMessage);
		result.setInvalidMessage(forbidMessage);
		result.setWarnMessage(noteMessage);
		result.setType("1");
		return result;
	}
	
	/**
	 * Callable for pass two of donewCheckCompanyNomalLicense; it forwards its fields to
	 * checkLicenseTask2.
	 */
	class CheckLicenseTask2 implements Callable<Map> {

		Map resultMap = null;

		Long companyid = null;

		Long entryid = null;
		
		List comefromlist = null;

		List checklist = null;

		Date nowtime = null;

		StringBuffer forbidMessage = null;

		StringBuffer noteMessage = null;

		int i;

		public CheckLicenseTask2(Long companyid, Long entryid,
				List comefromlist, List checklist, Date nowtime, StringBuffer forbidMessage,
				StringBuffer noteMessage, int i) {
			this.companyid = companyid;
			this.entryid = entryid;
			this.comefromlist = comefromlist;
			this.checklist = checklist;
			this.nowtime = nowtime;
			this.forbidMessage = forbidMessage;
			this.noteMessage = noteMessage;
			this.i = i;
		}

		@Override
		public Map call() throws Exception {
			resultMap = checkLicenseTask2(companyid, entryid, comefromlist, checklist, nowtime, forbidMessage,
					noteMessage, i);
			return resultMap;
		}
	}
	
	
	/**
	 * Checks one extra company license type. A usable license passes, possibly with a warning.
	 * Otherwise the fallback classifies the first row found. With no row, the type is loaded by
	 * key for its name and reported missing.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Map checkLicenseTask2( Long companyid, Long entryid,List comefromlist, List checklist, 
			Date nowtime,StringBuffer forbidMessage, StringBuffer noteMessage, int k) throws Exception {
		Map resultMap = new HashMap();
		boolean passflag = true;
		boolean noMessage = true;
		Long licensetypeid = (Long) checklist.get(k);
		
		String sql = "select a.licensetypeid ,b.licensename,b.earlywarndays,b.validflag,trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
			+ " gsp_license_type b\n"
			+ " where a.companyid=:companyid\n"
			+ " and a.licensetypeid=:licensetypeid\n"
			+ " and a.validondate<=sysdate\n"
			+ " and a.validenddate>=sysdate\n"
			+ " and a.usestatus=1\n"
			+ " and a.licensetypeid=b.licensetypeid\n"
			+ " and(a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
			+ " union all select c.licensetypeid ,d.licensename,d.earlywarndays,d.validflag, trunc(c.validenddate)\n"
			+ "  as validenddate from gsp_company_license c,\n"
			+ "   gsp_license_type d where c.licensetypeid = d.licensetypeid\n"
			+ " and nvl(d.validflag, 0) = 0 and c.usestatus=1\n"
			+ " and(c.entryid =:entryid or nvl(d.entryflag,0)=0)\n"
			+ " and c.companyid=:companyid\n"
			+ " and c.licensetypeid=:licensetypeid\n"
			+ " and nvl(c.comefrom,0) in (:comefrom)";
		Map param = new HashMap();
		param.put("companyid", companyid);
		param.put("entryid", entryid);
		param.put("licensetypeid", licensetypeid);
		param.put("comefrom", comefromlist);
		List<Map<String,Object>> normallist = selectForList(sql, param);
		if (normallist != null && normallist.size() > 0) {
			boolean warn = false;
			// The usable row supplies both the warn days and the name used in the warning.
			EOTMap map = new EOTMap(normallist.get(0));
			Long earlywarndays = map.getLong("earlywarndays");
			String licensename = map.getString("licensename");
			if (earlywarndays == null) {
				earlywarndays = 0L;
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
			Long validflag = Long.valueOf(getMapValueToString(map,
					"validflag"));
			if (validflag.equals(1L)) {
				Date validenddate = sdf.parse(getMapValueToString(map,
						"validenddate"));
				Date warndate = DateHelper.add_date(validenddate, "-"
						+ earlywarndays);
				if (DateHelper.compare_date(nowtime, warndate) >= 0) {
					warn = true;
				}
				if (warn) {
					noteMessage.append("近效期企业证照：" + licensename + "在"
							+ sdf.format(validenddate) + "超期！\n");
					noMessage = false;
				}
			}
			// 校验是否在有效期和启用状态内
		} else {
			// The fallback also selects the type name, so a failure message can name a type that
			// has no class row.
			sql = "select a.licensetypeid ,b.earlywarndays,b.licensename,a.usestatus, b.validflag, trunc(a.validondate) as validondate, trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
				+ " gsp_license_type b  where  (a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
				+ " and a.companyid=:companyid\n"
				+ " and a.licensetypeid=b.licensetypeid\n"
				+ " and a.licensetypeid=:licensetypeid\n"
				+ " and nvl(a.comefrom,0) in (:comefrom)";
			Map maps = new HashMap();
			maps.put("companyid", companyid);
			maps.put("entryid", entryid);
			maps.put("licensetypeid", licensetypeid);
			maps.put("comefrom", comefromlist);
			List<Map<String,Object>> exlist = selectForList(sql, maps);
			if (exlist != null && exlist.size() > 0) {
				String licensename = ((EOTMap) exlist.get(0))
						.getString("licensename");
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
				Long usestatus = Long.valueOf(getMapValueToString(exlist.get(
						0), "usestatus"));
				Long validflag = Long.valueOf(getMapValueToString(exlist
						.get(0), "validflag"));
				if (validflag.equals(1L)) {
					Date validondate = sdf.parse(getMapValueToString(exlist
							.get(0), "validondate"));
					Date validenddate = sdf.parse(getMapValueToString(exlist
							.get(0), "validenddate"));
					if ((usestatus != null)
							&& (usestatus == GSPLicense.USESTATUS_STARTED)) {
						if (DateHelper.compare_date(nowtime, validondate) < 0) {
							forbidMessage.append("企业证照：" + licensename + "生效日期"
									+ sdf.format(validondate) + "大于当前日期，未生效！\n");
							passflag = false;
						} else if (DateHelper.compare_date(nowtime,
								validenddate) > 0) {
							forbidMessage.append("企业证照：" + licensename + "在"
									+ sdf.format(validenddate) + "过期,现在已经失效！\n");
							passflag = false;
						}
					} else {
						forbidMessage.append("企业证照：" + licensename + "不是启用状态！\n");
						passflag = false;
					}
				} else if ((usestatus == null)
						|| (usestatus != GSPLicense.USESTATUS_STARTED)) {
					forbidMessage.append("企业证照：" + licensename + "不是启用状态！\n");
					passflag = false;
				}
			} else {
				// No row of this type from the allowed sources exists, so the name comes from the
				// LicenseType loaded by key.
				LicenseType licenseType = (LicenseType) getDao().findByPK(
						LicenseType.class, "licensetypeid", licensetypeid);
				forbidMessage.append("企业证照：" + licenseType.getLicensename()
						+ "缺失！\n");
				passflag = false;
			}
		}

		resultMap.put("passflag", passflag);
		resultMap.put("noMessage", noMessage);
		
		return resultMap;
	}
	
	/**
	 * 检查单条分类资质
	 * @param companyid
	 * @param entryid
	 * @param comefromlist
	 * @param list
	 * @param mulist
	 * @param i
	 * @param nowtime
	 * @param forbidMessage
	 * @param noteMessage
	 * @return
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Map checkLicenseTask1( Long companyid, Long entryid, List comefromlist, List<Map> list, List mulist,
			int i, Date nowtime,StringBuffer forbidMessage, StringBuffer noteMessage) throws Exception {
		
		// Checks one class-required type for pass one of donewCheckCompanyNomalLicense. The type
		// id is added to the shared mulist first, before any query can throw, so pass two can skip
		// it. Both halves of the usable query and the fallback accept only licenses whose
		// comefrom, with null read as 0, is in the allowed list.
		Map resultMap = new HashMap();
		boolean passflag = true;
		boolean noMessage = true;
			Long licensetypeid = Long.parseLong(getMapValueToString(list.get(i),"LICENSETYPEID"));
			mulist.add(licensetypeid);
			String licensename = getMapValueToString(list.get(i), "licensename");
			String sql = "select a.licensetypeid ,b.earlywarndays,b.licensename,b.validflag,trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
					+ " gsp_license_type b\n"
					+ " where a.companyid=:companyid\n"
					+ " and a.licensetypeid=:licensetypeid\n"
					+ " and a.validondate<=sysdate\n"
					+ " and a.validenddate>=sysdate\n"
					+ " and a.usestatus=1\n"
					+ " and a.licensetypeid=b.licensetypeid\n"
					+ " and(a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
					+ " and nvl(a.comefrom,0) in (:comefrom)\n"
					+ " union all select c.licensetypeid ,d.earlywarndays,d.licensename,d.validflag,trunc(c.validenddate)\n"
					+ "  as validenddate from gsp_company_license c,\n"
					+ "   gsp_license_type d where c.licensetypeid = d.licensetypeid\n"
					+ " and nvl(d.validflag, 0) = 0 and c.usestatus=1\n"
					+ " and(c.entryid =:entryid or nvl(d.entryflag,0)=0)\n"
					+ " and c.companyid=:companyid\n"
					+ " and c.licensetypeid=:licensetypeid\n"
					+ " and nvl(c.comefrom,0) in (:comefrom)\n";
			Map param = new HashMap();
			param.put("companyid", companyid);
			param.put("entryid", entryid);
			param.put("licensetypeid", licensetypeid);
			param.put("comefrom", comefromlist);
			
			List<Map<String,Object>> normallist = selectForList(sql, param);
			if (normallist != null && normallist.size() > 0) {
				boolean warn = false;
				// The first usable row is wrapped in an EOTMap so earlywarndays reads as a Long,
				// with null treated as 0 below.
				EOTMap map = new EOTMap(normallist.get(0));
				Long earlywarndays = map.getLong("earlywarndays");
				if (earlywarndays == null) {
					earlywarndays = 0L;
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
				Long validflag = Long.valueOf(getMapValueToString(map,
						"validflag"));
				if (validflag.equals(1L)) {
					Date validenddate = sdf.parse(getMapValueToString(map,
							"validenddate"));
					Date warndate = DateHelper.add_date(validenddate, "-"
							+ earlywarndays);
					if (DateHelper.compare_date(nowtime, warndate) >= 0) {
						warn = true;
					}
					if (warn) {
						noteMessage.append("近效期企业证照：" + licensename + "在" + sdf.format(validenddate) + "超期！\n");						
						noMessage = false;
					}
				}
				// 校验是否在有效期和启用状态内
			} else {
				sql = "select a.licensetypeid ,a.usestatus, b.validflag,  trunc(a.validondate) as validondate, trunc(a.validenddate) as validenddate from  gsp_company_license a,\n"
						+ " gsp_license_type b  where  (a.entryid =:entryid or nvl(b.entryflag,0)=0) \n"
						+ " and a.companyid=:companyid\n"
						+ " and a.licensetypeid=b.licensetypeid\n"
						+ " and a.licensetypeid=:licensetypeid\n"
						+ " and nvl(a.comefrom,0) in (:comefrom)";
				Map maps = new HashMap();
				maps.put("companyid", companyid);
				maps.put("entryid", entryid);
				maps.put("licensetypeid", licensetypeid);
				maps.put("comefrom", comefromlist);
				
				List<Map<String,Object>> exlist = selectForList(sql, maps);
				if (exlist != null && exlist.size() > 0) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
					Long usestatus = Long.valueOf(getMapValueToString(
							exlist.get(0), "usestatus"));
					Long validflag = Long.valueOf(getMapValueToString(exlist
							.get(0), "validflag"));
					// For a dated type a started license is tested against its start date and then
					// its end date; a license that is not started is reported as such whatever its
					// dates.
					if (validflag.equals(1L)) {
						Date validondate = sdf.parse(getMapValueToString(exlist
								.get(0), "validondate"));
						Date validenddate = sdf.parse(getMapValueToString(exlist
								.get(0), "validenddate"));
						if ((usestatus != null)
								&& (usestatus == GSPLicense.USESTATUS_STARTED)) {
							if (DateHelper.compare_date(nowtime, validondate) < 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "生效日期" + sdf.format(validondate)
										+ "大于当前日期，未生效！\n");
								passflag = false;
							} else if (DateHelper.compare_date(nowtime,
									validenddate) > 0) {
								forbidMessage.append("企业证照：" + licensename
										+ "在" + sdf.format(validenddate)
										+ "过期,现在已经失效！\n");
								passflag = false;
							}
						} else {
							forbidMessage.append("企业证照：" + licensename
									+ "不是启用状态！\n");
							passflag = false;
						}
					} else if ((usestatus == null)
							|| (usestatus != GSPLicense.USESTATUS_STARTED)) {
						forbidMessage.append("企业证照：" + licensename
								+ "不是启用状态！\n");
						passflag = false;
					}

				} else {
						// No license of the required type from the allowed sources, so the class
						// row's name is used in the missing message.
						forbidMessage.append("企业证照：" + licensename
								+ "缺失！\n");
						passflag = false;
				}
			} 
					
		resultMap.put("passflag", passflag);
		resultMap.put("noMessage", noMessage);
		
		return resultMap;
	}
	
	/**
	 * Callable for pass one; it forwards its fields, including the shared mulist, to
	 * checkLicenseTask1.
	 */
	class CheckLicenseTask1 implements Callable<Map> {

		Map resultMap = null;

		Long companyid = null;

		Long entryid = null;
		
		List comefromlist = null;

		List list = null;
		
		List mulist = null;

		Date nowtime = null;

		StringBuffer forbidMessage = null;

		StringBuffer noteMessage = null;

		int i;

		public CheckLicenseTask1(Long companyid, Long entryid,
				List comefromlist, List list, List mulist, Date nowtime, StringBuffer forbidMessage,
				StringBuffer noteMessage, int i) {
			this.companyid = companyid;
			this.entryid = entryid;
			this.comefromlist = comefromlist;
			this.list = list;
			this.mulist = mulist;
			this.nowtime = nowtime;
			this.forbidMessage = forbidMessage;
			this.noteMessage = noteMessage;
			this.i = i;
		}

		@Override
		public Map call() throws Exception {
			resultMap = checkLicenseTask1(companyid, entryid, comefromlist, list, mulist,
					i, nowtime, forbidMessage, noteMessage);
			return resultMap;
		}
	}
	
	/**
	 * 检查品规的首营状态
	 */
	private GSPUsestatusCheckResult doGoodsUsestatusCheck(Long entryid, Long goodsid) throws Exception {
		// Maps the goods item's first-approval status in this entry to a result. Non-GSP goods
		// pass with gsp false. GSP goods pass only when their EntryGoods row holds the qualified
		// status. Disabled, waiting and not-passed statuses fail with a message naming the goods
		// and entry ids, an unknown status throws, and no row means never approved.
		GSPUsestatusCheckResult checkResult = new GSPUsestatusCheckResult();
		
		// 判断品规是不是医药行业品规
		if (!isGSPGoods(goodsid)) {
			checkResult.setGsp(false);
			checkResult.setSucceed(true);
			checkResult.setMsg("非医药行业货品，不受质量控制状态约束");
			return checkResult;
		}
		checkResult.setGsp(true);

		String hql = " from " + EntryGoods.class.getName()
				+ " as o where o.entryid=:entryid and o.goodsid=:goodsid ";
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);

		List<EntryGoods> entryGoodsList = null;

		// HQL over EntryGoods by entry and goods. Only the first row is examined.
		entryGoodsList = getDao().executeHqlSelect(hql, params);
			
		if (!ObjectHelper.isNULL(entryGoodsList)) {
			EntryGoods entryGoods = entryGoodsList.get(0);
			Long gspusestatus = entryGoods.getGspusestatus();
			Date firstapprovedate = entryGoods.getFirstapprovedate();
			// passDate is copied from firstapprovedate for every status, including the failing
			// ones.
			checkResult.setPassDate(firstapprovedate);
			if (GSPConstant.GSP_GSPUSESTATUS_QUALIFIED.equals(gspusestatus)) {
				checkResult.setSucceed(true);
				checkResult.setMsg("检查通过");
			} else if (GSPConstant.GSP_GSPUSESTATUS_UNQUALIFIED
					.equals(gspusestatus)) {
				checkResult.setSucceed(false);
				checkResult.setMsg("货品(" + goodsid + ")在核算账套(" + entryid
						+ ")被禁用");
			} else if (GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					.equals(gspusestatus)) {
				checkResult.setSucceed(false);
				checkResult.setMsg("货品(" + goodsid + ")在核算账套(" + entryid
						+ ")待首营");
			} else if (GSPConstant.GSP_GSPUSESTATUS_NOPASS
					.equals(gspusestatus)) {
				checkResult.setSucceed(false);
				checkResult.setMsg("货品(" + goodsid + ")在核算账套(" + entryid
						+ ")首营未通过");
			} else {
				throw new EOTException("未知类型的质量管控状态");
			}
		} else {
			checkResult.setSucceed(false);
			checkResult.setMsg("货品(" + goodsid + ")在核算账套(" + entryid + ")没有经过首营");
		}
		
		return checkResult;
	}

	/**
	 * 品规是否是医药行业品规
	 */
	private boolean isGSPGoods(Long goods) throws Exception {
		// Single-id wrapper over the list form; the answer is the map value for this id.
		List<Long> goodsList = new ArrayList<Long>();
		goodsList.add(goods);
		Map<Long,Boolean> gspGoods = isGSPGoods(goodsList);
		return gspGoods.get(goods);
	}

	/**
	 * 品规是否是医药行业品规
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map<Long, Boolean> isGSPGoods(List<Long> goodsList)
			throws Exception {
		// Builds one HQL OR query over the ids, runs it once, and turns each Goods gspflag into a
		// boolean. GSP_FLAG_YES gives true, GSP_FLAG_NO gives false, and any other value throws
		// EOTException. For one id the query reads "from <Goods class> as o where (
		// o.goodsid=:goodsid_0 )".
		Map<Long, Boolean> resultMap = new HashMap<Long, Boolean>();

		String hql = " from " + Goods.class.getName()
				+ " as o where (";
		Map params = new HashMap();

		for (int index = 0; index < goodsList.size(); index++) {
			Long goodsid = goodsList.get(index);
			if(goodsid==null||goodsid==null){
				continue;
			}
			if (index != 0) {
				hql = hql + " or ";
			}
			hql = hql + " o.goodsid=:goodsid_" + index;
			params.put("goodsid_" + index, goodsid);
			index++;
		}
		hql = hql + " ) ";
		List<Goods> goodsList2 = null;

		goodsList2 = getDao().executeHqlSelect(hql, params);

		// A map entry is written only when the query returned rows; with no rows the map stays
		// empty.
		for (Long goodsid : goodsList) {
			if (!ObjectHelper.isNULL(goodsList2)) {
				Long gspflag = null;
				int i = 0;
				for (Goods goods2 : goodsList2) {
					if(goods2.getGoodsid().equals(goodsid)){
						gspflag = goods2.getGspflag();
						goodsList2.remove(i);
						break;
					}
				}

				// A null flag is treated as 0 before it is compared with the flag constants.
				if (gspflag == null) {
					gspflag = 0L;
				}

				if (GSPConstant.GSP_FLAG_YES.equals(gspflag)) {
					resultMap.put(goodsid, true);
				} else if (GSPConstant.GSP_FLAG_NO.equals(gspflag)
						|| "".equals(gspflag)) {
					resultMap.put(goodsid, false);
				} else {
					throw new EOTException("未知类型的医药行业标志值("
							+ gspflag + ")");
				}
			}
		}
		return resultMap;
	}
	
	public GSPUsestatusCheckResult supplyerGSPUsestatusCheck(Long entryid,
			Long companyid) throws Exception {
		// Supplier version of the first-approval status check. A non-GSP supplier passes with gsp
		// false. Otherwise the EntrySupplyer row for this entry and supplyid is mapped status by
		// status, as for goods, with messages naming the supplier and entry ids.
		GSPUsestatusCheckResult result = new GSPUsestatusCheckResult();
		
		// 判断供应商是不是医药行业供应商
		if (!isGSPSupplyer(companyid)) {
			result.setGsp(false);
			result.setSucceed(true);
			result.setMsg("非医药行业供应商，不受质量控制状态约束");
			return result;
		}
		result.setGsp(true);

		String hql = " from " + EntrySupplyer.class.getName()
				+ " as o where o.entryid=:entryid and o.supplyid=:supplyid ";
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("supplyid", companyid);

		List<EntrySupplyer> entrySupplyerList = null;

		entrySupplyerList = getDao().executeHqlSelect(hql, params);
			
		if (!ObjectHelper.isNULL(entrySupplyerList)) {
			EntrySupplyer entrySupplyer = entrySupplyerList.get(0);
			Long gspusestatus = entrySupplyer.getGspusestatus();
			Date firstapprovedate = entrySupplyer.getFirstapprovedate();
			// The first approval date is reported whatever the status.
			result.setPassDate(firstapprovedate);
			if (GSPConstant.GSP_GSPUSESTATUS_QUALIFIED.equals(gspusestatus)) {
				result.setSucceed(true);
				result.setMsg("检查通过");
			} else if (GSPConstant.GSP_GSPUSESTATUS_UNQUALIFIED
					.equals(gspusestatus)) {
				result.setSucceed(false);
				result.setMsg("供应商(" + companyid + ")在核算账套(" + entryid
						+ ")被禁用");
			} else if (GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					.equals(gspusestatus)) {
				result.setSucceed(false);
				result.setMsg("供应商(" + companyid + ")在核算账套(" + entryid
						+ ")待首营");
			} else if (GSPConstant.GSP_GSPUSESTATUS_NOPASS
					.equals(gspusestatus)) {
				result.setSucceed(false);
				result.setMsg("供应商(" + companyid + ")在核算账套(" + entryid
						+ ")首营未通过");
			} else {
				throw new EOTException("未知类型的质量管控状态");
			}
		} else {
			result.setSucceed(false);
			result.setMsg("供应商(" + companyid + ")在核算账套(" + entryid
					+ ")没有经过首营");
		}
		
		return result;
	}
	
	private boolean isGSPSupplyer(Long companyid) throws Exception {
		// Returns false when the list form yields an empty map, which happens when the query
		// returned no Supplyer rows.
		List<Long> companyList = new ArrayList<Long>();
		companyList.add(companyid);
		Map<Long,Boolean> gspSupplyer = isGSPSupplyer(companyList);
		if(!ObjectHelper.isNULL(gspSupplyer)){
			return gspSupplyer.get(companyid);
		}
		return false;
	}


	@SuppressWarnings("rawtypes")
	private Map<Long, Boolean> isGSPSupplyer(List<Long> companyList)
			throws Exception {
		// Same lookup as isGSPGoods, over Supplyer rows keyed by supplyid. For one id the query
		// reads "from <Supplyer class> as o where ( o.supplyid=:supplyid_0 )".
		Map<Long, Boolean> resultMap = new HashMap<Long, Boolean>();

		String hql = " from " + Supplyer.class.getName()
				+ " as o where (";
		Map params;
		
		{
			params = new HashMap();
			for (int index = 0; index < companyList.size(); index++, index++) {
				Long companyid = companyList.get(index);

				if (index != 0) {
					hql = hql + " or ";
				}
				hql = hql + " o.supplyid=:supplyid_" + index;
				params.put("supplyid_" + index, companyid);
			}
			hql = hql + " ) ";

		}

		List<Supplyer> supplyerList = null;

		supplyerList = getDao().executeHqlSelect(hql, params);

		for (Long companyid : companyList) {
			if (!ObjectHelper.isNULL(supplyerList)) {
				Long gspflag = null;
				int i = 0;
				for (Supplyer supplyer : supplyerList) {
					if(supplyer.getSupplyid().equals(companyid)){
						gspflag = supplyer.getGspflag();
						supplyerList.remove(i);
						break;
					}
				}

				if (gspflag == null) {
					gspflag = 0L;
				}

				// Flag mapping as for goods: YES gives true, NO gives false, anything else throws.
				if (GSPConstant.GSP_FLAG_YES.equals(gspflag)) {
					resultMap.put(companyid, true);
				} else if (GSPConstant.GSP_FLAG_NO.equals(gspflag)
						|| "".equals(gspflag)) {
					resultMap.put(companyid, false);
				} else {
					throw new EOTException("未知类型的医药行业标志值("
							+ gspflag + ")");
				}
			}
		}
		return resultMap;
	}
	
	/**
	 * 检查客户是否是质量管控状态
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GSPUsestatusCheckResult customerGSPUsestatusCheck(Long entryid,Long companyid) throws Exception{

		// Customer version of the first-approval status check on the EntryCustomer row for this
		// entry and customid. A non-GSP customer passes with gsp false; status mapping and
		// messages follow the supplier check.
		GSPUsestatusCheckResult result = new GSPUsestatusCheckResult();
		if (!isGSPCustomer(companyid)) {
			result.setSucceed(true);
			result.setGsp(false);
			result.setMsg("非医药行业客户，不受质量控制状态约束");
			return result;
		}
		result.setGsp(true);
		
		String hql = " from " + EntryCustomer.class.getName()
				+ " as o where o.entryid=:entryid and o.customid=:customid ";
		
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("customid", companyid);
		
		// Only the first matching EntryCustomer row is examined.
		List<EntryCustomer> entryCustomerList = getDao().executeHqlSelect(hql, params);
		
		if (!ObjectHelper.isNULL(entryCustomerList)) {
			
			EntryCustomer entryCustomer = entryCustomerList.get(0);
			Long gspusestatus = entryCustomer.getGspusestatus();
			Date firstapprovedate = entryCustomer.getFirstapprovedate(); 
			result.setPassDate(firstapprovedate);
			if (GSPConstant.GSP_GSPUSESTATUS_QUALIFIED.equals(gspusestatus)) {
				result.setSucceed(true);
				result.setMsg("检查通过");
			} else if (GSPConstant.GSP_GSPUSESTATUS_UNQUALIFIED
					.equals(gspusestatus)) {
				result.setSucceed(false);
				result.setMsg("客户(" + companyid+ ")在核算账套(" + entryid + ")被禁用");
			} else if (GSPConstant.GSP_GSPUSESTATUS_NOPASS
					.equals(gspusestatus)) {
				result.setSucceed(false);
				result.setMsg("客户(" + companyid+ ")在核算账套(" + entryid + ")首营不通过");
			} else if (GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					.equals(gspusestatus)) {
				result.setSucceed(false);
				result.setMsg("客户(" + companyid+ ")在核算账套(" + entryid + ")待首营");
			} else {
				throw new EOTException("未知类型的质量管控状态");
			}
		} else {
			result.setSucceed(false);
			result.setMsg("客户(" + companyid + ")在核算账套(" + entryid + ")没有经过首营");
		}
		return result;
	}
	
	/** 单位是否是医药行业 */
	@SuppressWarnings("rawtypes")
	private boolean isGSPCustomer(Long companyid) throws Exception {
		// Single-id wrapper that returns the list form's value for this id.
		List<Long> companyList = new ArrayList<Long>();
		companyList.add(companyid);
		Map<Long,Boolean> result = isGSPCustomer(companyList);
		return result.get(companyid);
	}

	/** 单位是否是医药行业 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map<Long,Boolean> isGSPCustomer(List<Long> companyList) throws Exception {
		// Same lookup as isGSPSupplyer, over Customer rows keyed by customid, with the same
		// null-as-0 and unknown-flag rules.
		Map<Long,Boolean> resultMap = new HashMap<Long,Boolean>();
		
		String hql = " from " + Customer.class.getName()
				+ " as o where (";
		Map params = new HashMap();
		for (int index = 0; index < companyList.size(); index++, index++) {
			Long companyid = companyList.get(index);
			if (index != 0) {
				hql = hql + " or ";
			}
			hql = hql + " o.customid=:customid_" + index;
			params.put("customid_" + index, companyid);
		}
		hql = hql + ")";
		List<Customer> customlist = null;

		customlist = getDao().executeHqlSelect(hql, params);

		for(Long companyid : companyList){
			if (!ObjectHelper.isNULL(customlist)) {
				Long gspflag = null;
				int i = 0;
				for (Customer customer : customlist) {
					if(customer.getCustomid().equals(companyid)){
						gspflag = customer.getGspflag();
						customlist.remove(i);
						break;
					}
				}
				
				if (gspflag == null) {
					gspflag = 0L;
				}

				if (GSPConstant.GSP_FLAG_YES.equals(gspflag)) {
					resultMap.put(companyid, true);
				} else if (GSPConstant.GSP_FLAG_NO.equals(gspflag)
						|| "".equals(gspflag)) {
					resultMap.put(companyid, false);
				} else {
					throw new EOTException("未知类型的医药行业标志值("
							+ gspflag + ")");
				}
			}
		}
		return resultMap;
	}
	
	/**
	 * 单位证照与货品储存条件检查
	 * @param companyid
	 * @param entryid
	 * @param goodsid
	 * @return
	 * @throws Exception
	 */
	@Override
	public boolean llcheckLicense(Long companyid, Long entryid,
			Long goodsid) throws Exception {
		// Returns false only when both conditions hold: the company holds, in this entry, a
		// license marked noincludecode 1 of a range-flagged type, and the goods storagecondition
		// is 3 or 6. If either condition is absent it returns true. A null id throws, and the
		// catch below rethrows EOTException as is and wraps every other exception in a new
		// EOTException.
		try{
			if(companyid == null || entryid == null ||  goodsid == null){
				throw new RuntimeException("未找到ID为"+companyid+"的单位!");
			}
			String sql = "select t.companyid "
					+" from GSP_COMPANY_LICENSE t, gsp_license_type g "
					+" where t.licensetypeid = g.licensetypeid  "
					+" and t.companyid =:companyid  "
					+" and t.entryid =:entryid  "
					+" and nvl(t.noincludecode, 0) = 1  "
					+" and nvl(g.rangeflag, 0) = 1 ";
			Map<Object, Object> params = new HashMap<Object, Object>();
			params.put("companyid", companyid);
			params.put("entryid", entryid);
			List list = getDao().executeSelect(sql, params);
			// License status and dates are not tested here; any such row makes the
			// storage-condition test run.
			if(list == null || list.size() <= 0)
				return true;//无相关证照不作检查
			
			String sqlg = "select pg.goodsid"
					+" from pub_goods pg"
					+" where pg.goodsid=:goodsid " 
					+" and pg.storagecondition in (3,6) ";
			Map<Object, Object> paramsg = new HashMap<Object, Object>();
			paramsg.put("goodsid", goodsid);
			List listg = getDao().executeSelect(sqlg, paramsg);
			// Example: with such a license, storagecondition 3 returns false and storagecondition
			// 1 returns true.
			if(listg == null || listg.size() <= 0)
				return true;//货品不在限定储存条件内，不作检查
			else
				return false;
		}
		catch(Exception e){
			// The stack trace is printed before the rethrow, so failures also appear on standard
			// error.
			e.printStackTrace();
			throw e instanceof EOTException ?  (EOTException)e: new EOTException("证照检查失败");
		}
	}
}
