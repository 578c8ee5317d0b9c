/*
 * Backs the wage adjustment screens on the server. It reads an employee's current department wage
 * and merit pay, and reports whether a basic wage row already exists for a given employee, year
 * and month. It also confirms an adjustment: the adjustment is locked and reloaded, then the
 * matching basic wage row is either overwritten or created, and the adjustment is set to status 2.
 * All table access goes through the injected dao, which every method shares.
 */
package com.meldavan.scm.pub.oa.wageadjust.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju;
import com.meldavan.scm.pub.oa.wages.domain.OaWages;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaWageadjuService")
@Transactional
public class OaWageadjuService extends PubService{
	Logger logger = Logger.getLogger(OaWageadjuService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Spring injects the dao bean named oaWageadjuDao, and getDao hands that same instance to the
	 * PubService base class.
	 */
	@Autowired
	@Qualifier("oaWageadjuDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * Only the first row returned for the employee is read, with no year or month filter, so at
	 * least one basic wage row must exist. Its deptwage and meritpay are returned under the keys
	 * predeptwages and premeritpay.
	 */
	@SuppressWarnings("unchecked")
	public Map finddqwages(Long employeeid)throws Exception{
		Map map = new HashMap();
		BigDecimal predeptwages = BigDecimal.ZERO;
		BigDecimal premeritpay = BigDecimal.ZERO;
		String prewages = "select  t.deptwage ,t.meritpay from oa_wages_basic t where t.employeeid = " +employeeid;
		List prewagesList = dao.executeSelect(prewages);
		Map prewagesMap = (Map)prewagesList.get(0);
		predeptwages = (BigDecimal)prewagesMap.get("deptwage");
		premeritpay = (BigDecimal)prewagesMap.get("meritpay");
		map.put("predeptwages", predeptwages);
		map.put("premeritpay", premeritpay);
		return map;
	}
	
	@SuppressWarnings("unchecked")
	public boolean haswages(Long employeeid ,Long years ,Long month)throws Exception{
		// The flag starts true and flips to false when any basic wage row matches, so true means
		// no row exists yet for that year and month.
		boolean haswages = true;
		String sql = "select * from oa_wages_basic where employeeid = " +employeeid+" and years = " +years+" and month = " +month;
		List haswagesList = dao.executeSelect(sql);
		if(haswagesList!=null && haswagesList.size()!=0){
			haswages = false;
		}
		return haswages;
	}
	@SuppressWarnings("unchecked")
	public OaWageadju confirm(OaWageadju oaWageadju) throws Exception {
		oaWageadju.getUsestatus();
		// The adjusted amounts are read from the caller's object before the reload below replaces
		// it with the stored copy, so they survive the reload.
		Long id = oaWageadju.getOawagesajuid();
		BigDecimal ajudeptwage = oaWageadju.getAjudeptwage();
		BigDecimal ajumeritpay = oaWageadju.getAjumeritpay();
		// Locks the adjustment row for the rest of the transaction, so two confirmations of the
		// same id run one after the other.
		String sql = "select * from oa_wages_adjust where oawagesajuid="+id+" for update ";
		this.getDao().executeSelect(sql);
		oaWageadju = (OaWageadju)getDao().findByPK(OaWageadju.class, "oawagesajuid", id);
		Long employeeid = oaWageadju.getEmployeeid();
		Long years = oaWageadju.getYears();
		Long month = oaWageadju.getMonth();
		String haswagessql ="select * from oa_wages_basic where employeeid =:employeeid and years = :years and month =:month";
		EOTMap paramap = new EOTMap();
		paramap.put("employeeid", employeeid);
		paramap.put("years", years);
		paramap.put("month", month);
		List haswagesList = dao.executeSelect(haswagessql,paramap);
		if (haswagesList!=null && haswagesList.size() != 0) {
			EOTMap oawagesmap = (EOTMap) haswagesList.get(0);
			String hassalarysql ="select * from oa_wages_salarybill where employeeid =" + employeeid+" and years="+years+" and months="+month;
			List hassalaryList = dao.executeSelect(hassalarysql);
			// An existing salary bill for that period stops the confirmation before either the
			// basic wage row or the adjustment is updated.
			if(hassalaryList!=null && hassalaryList.size()!=0){
				throw new EOTException("此人已有"+years+"年"+month+"月的工资条，不允许调整工资，请删除工资条后重新确定");
			}
			Long wageid = oawagesmap.getLong("wageid");
			OaWages oaWages = (OaWages) dao.findByPK(OaWages.class, "wageid", wageid);
			oaWages.setDeptwage(ajudeptwage);
			oaWages.setMeritpay(ajumeritpay);
			dao.update(oaWages);
			oaWageadju.setUsestatus(2L);
		} else {
			oaWageadju.setUsestatus(2L);
			OaWages oaWages = new OaWages();
			Employee employee = (Employee) dao.findByPK(Employee.class, "employeeid", employeeid);
			oaWages.setEmployeeid(employeeid);
			oaWages.setEmployee(employee);
			oaWages.setYears(years);
			oaWages.setMonth(month);
			oaWages.setDeptwage(ajudeptwage);
			oaWages.setMeritpay(ajumeritpay);
			// A new row records the current server user and the server date as its creator, with
			// usestatus 1 and hassalary 1.
			oaWages.setInputMan(this.getErpServerUser());
			oaWages.setInputmanid(this.getErpServerUser().getEmployeeId());
			oaWages.setCredate(this.getServerDate());
			oaWages.setUsestatus(1L);
			oaWages.setEntryid(this.getErpServerEntry().getEntryid());
			oaWages.setHassalary(1L);
			dao.save(oaWages);
		}
		dao.update(oaWageadju);
		return oaWageadju;
	}
}
