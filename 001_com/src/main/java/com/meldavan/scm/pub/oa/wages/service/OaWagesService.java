/*
 * Manages basic wage records in oa_wages_basic. confirm and cancleconfirm move one record between
 * usestatus 1 (temporary) and 2 (formal), and createwages builds a month's records for every
 * employee with selfflag 1 who has no salary bill row for that year and month. New rows are built
 * through getempwages and existing rows through gethasempwages, and both finish in getsubsidy.
 * getsubsidy prices seven subsidy columns from the active wage item tables, using the employee's
 * station, education level, phone plan value, length of service and certificates. Every public
 * method runs in one Spring transaction, so row locks taken with for update last until that
 * transaction ends.
 */
package com.meldavan.scm.pub.oa.wages.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.wages.domain.Createwages;
import com.meldavan.scm.pub.oa.wages.domain.OaWages;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaWagesService")
@Transactional
public class OaWagesService extends PubService {

	Logger logger = Logger.getLogger(OaWagesService.class);

	/**
	 * Injected as the bean named oaWagesDao, so calls through getDao() and direct uses of dao
	 * below reach the same object.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaWagesDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 确认薪资：临时状态改为正式状态，此人已有正式的基本工资设置时不允许确认。
	 * 
	 * @param oaWages
	 * @return
	 * @throws Exception
	 */
	public OaWages confirm(OaWages oaWages) throws Exception {
		// Only the id is taken from the argument. The row is locked with for update and then
		// reloaded, so the status check below sees the stored value under the lock, not whatever
		// the caller sent.
		Long id = oaWages.getWageid();
		String sql = "select * from oa_wages_basic where wageid=" + id
				+ " for update ";
		getDao().executeSelect(sql);
		oaWages = (OaWages) getDao().findByPK(OaWages.class, "wageid", id);
		Employee erpServerUser = this.getErpServerUser();
		Long dbstate = oaWages.getUsestatus();

		// For a temporary record, this refuses if the same employee already has any formal record,
		// in any year or month. Otherwise it marks this record formal and stamps the current
		// server user and server date as confirmer.
		if (dbstate.longValue() == 1L) {
			Long employeeid = oaWages.getEmployeeid();
			String onlywagesql = "select * from oa_wages_basic where employeeid="
					+ employeeid + "and usestatus=" + 2;

			List onlywageList = getDao().executeSelect(onlywagesql);
			if ((onlywageList != null) && (onlywageList.size() != 0)) {
				throw new EOTException("此人已有基本工资设置");
			}

			oaWages.setUsestatus(2L);
			oaWages.setConfirmmanid(erpServerUser.getEmployeeId());
			oaWages.setConfirmman(erpServerUser);
			oaWages.setConfirmdate(this.getServerDate());
		}

		else if (dbstate.longValue() == 2) {
			throw new EOTException("此条数据已经是正式状态");

		}
		// A status other than 1 or 2 falls through, and the reloaded record is written back
		// unchanged.
		getDao().update(oaWages);
		return oaWages;

	}

	/**
	 * 取消确认薪资：正式状态改回临时状态。
	 * 
	 * @param oaWages
	 * @return
	 * @throws Exception
	 */
	public OaWages cancleconfirm(OaWages oaWages) throws Exception {
		Long id = oaWages.getWageid();
		String sql = "select * from oa_wages_basic where wageid=" + id
				+ " for update ";
		this.getDao().executeSelect(sql);
		oaWages = (OaWages) this.getDao().findByPK(OaWages.class, "wageid", id);
		Long dbstate = oaWages.getUsestatus();

		// Only the status goes back to 1; the confirmer id and confirm date that confirm set are
		// left on the record.
		if (dbstate.longValue() == 2L) {
			oaWages.setUsestatus(1L);
		} else if (dbstate.longValue() == 1) {
			throw new EOTException("此条数据已经是临时状态");
		}

		getDao().update(oaWages);
		return oaWages;

	}

	public Map createwages(Createwages createwages) throws Exception {
		List<OaWages> list = new ArrayList<OaWages>();
		Map itemmap = new HashMap();
		Long years = createwages.getYears();
		Long month = createwages.getMonth();
		EOTMap paramsMap = new EOTMap();
		// These parameters are shared by both queries. Only employees with selfflag 1 are
		// considered, and anyone already in oa_wages_salarybill for this year and month (column
		// months there) is skipped by both.
		paramsMap.put("selfflag", 1L);
		paramsMap.put("years", years);
		paramsMap.put("month", month);
		String hasemployeesql = "select t.employeeid from pub_employee t where t.employeeid  in (select employeeid from oa_wages_basic where years = :years and month = :month) and t.selfflag = :selfflag and t.employeeid not in (select employeeid from oa_wages_salarybill where years = :years and months = :month )";
		List<EOTMap> hasemployeeList = dao.executeSelect(hasemployeesql,
				paramsMap);
		// 有基本工资记录
		int m = 0;
		// Employees who already have a record for the period get it recalculated and updated in
		// place, and m counts them.
		for (int n = 0; n < hasemployeeList.size(); n++) {
			EOTMap nhasemployeemap = hasemployeeList.get(n);
			Long iemployeeid = nhasemployeemap.getLong("employeeid");
			OaWages noaWages = gethasempwages(iemployeeid, years, month);
			this.dao.update(noaWages);
			list.add(noaWages);
			m++;
		}

		// 没有基本工资记录
		String newemployeesql = "select t.employeeid from pub_employee t where t.employeeid  not in (select employeeid from oa_wages_basic where years = :years and month = :month) and t.selfflag = :selfflag and t.employeeid not in (select employeeid from oa_wages_salarybill where years = :years and months = :month )";
		List<EOTMap> newemployeeList = dao.executeSelect(newemployeesql,
				paramsMap);

		int j = 0;
		// Employees without one get a fresh temporary record saved, counted by j. The two queries
		// split the same employee set with in and not in, so no one is both inserted and updated.
		for (int i = 0; i < newemployeeList.size(); i++) {
			EOTMap iemployeemap = newemployeeList.get(i);
			Long iemployeeid = iemployeemap.getLong("employeeid");
			OaWages ioaWages = getempwages(iemployeeid, years, month);
			this.dao.save(ioaWages);
			list.add(ioaWages);
			j++;
		}

		itemmap.put("list", list);
		// For example, 3 new and 5 existing employees give a message reporting 3 inserted and 5
		// updated. result is always the string true, because failures leave by exception.
		String message = "操作成功，插入" + j + "条数据" + "，更新" + m + "条数据";
		String result = "true";
		itemmap.put("list", list);
		itemmap.put("message", message);
		itemmap.put("result", result);
		return itemmap;
	}

	public OaWages getempwages(Long iemployeeid, Long years, Long month)
			throws Exception {
		BigDecimal predeptwages = BigDecimal.ZERO;
		BigDecimal premeritpay = BigDecimal.ZERO;
		String prewages = "select * from oa_wages_basic where years=" + years
				+ "and month <" + month + " and employeeid=" + iemployeeid
				+ "and usestatus=" + 2;
		// Looks for a formal record of the same employee in an earlier month of the same year.
		// Only the first row returned supplies deptwage and meritpay, so a January record, or one
		// with no earlier formal month, keeps the zero defaults.
		List prewagesList = this.dao.executeSelect(prewages);
		if ((prewagesList != null) && (prewagesList.size() != 0)) {
			Map prewagesMap = (Map) prewagesList.get(0);
			predeptwages = (BigDecimal) prewagesMap.get("deptwage");
			premeritpay = (BigDecimal) prewagesMap.get("meritpay");
		}
		OaWages oaWages = new OaWages();
		oaWages.setDeptwage(predeptwages);
		oaWages.setMeritpay(premeritpay);
		oaWages.setYears(years);
		oaWages.setMonth(month);
		oaWages.setEmployeeid(iemployeeid);
		// New records always start as temporary (1) and carry the current server user as creator
		// and entry owner. getsubsidy then fills the subsidy columns on this same object.
		oaWages.setUsestatus(1L);
		oaWages.setCredate(this.getServerDate());
		oaWages.setInputmanid(this.getErpServerUser().getEmployeeId());
		oaWages.setEntryid(this.getErpServerEntry().getEntryid());
		oaWages.setInputMan(this.getErpServerUser());

		OaWages returnoaWages = getsubsidy(iemployeeid, oaWages);
		return returnoaWages;
	}

	/**
	 * 获取有基本工资记录的 薪资表
	 * 
	 * @param iemployeeid
	 * @param years
	 * @param month
	 * @return OaWages
	 */

	private OaWages gethasempwages(Long iemployeeid, Long years, Long month)
			throws Exception {
		String sql = " select * from oa_wages_basic where employeeid=:employeeid and years = :years and month =:month";
		EOTMap paramsMap = new EOTMap();
		paramsMap.put("employeeid", iemployeeid);
		paramsMap.put("years", years);
		paramsMap.put("month", month);

		List wageList = dao.executeSelect(sql, paramsMap);

		// Takes the first matching row. createwages calls this only for employees its in-query
		// found in oa_wages_basic for the period, so a row exists there.
		EOTMap wagemap = (EOTMap) wageList.get(0);
		Long wageid = wagemap.getLong("wageid");
		OaWages oaWages = (OaWages) dao.findByPK(OaWages.class, "wageid",
				wageid);
		OaWages returnoaWages = null;
		// If the reload finds nothing, the method returns null without pricing subsidies.
		if (!ObjectHelper.isNULL(oaWages)) {
			returnoaWages = getsubsidy(iemployeeid, oaWages);
		}
		return returnoaWages;
	}

	/**
	 * Sets the employee on oaWages, overwrites the subsidy columns for item names 1 to 7, and
	 * returns the same object it was given.
	 */
	private OaWages getsubsidy(Long iemployeeid, OaWages oaWages)
			throws Exception {
		// 员工信息
		Employee employee = (Employee) dao.findByPK(Employee.class,
				"employeeid", iemployeeid);
		oaWages.setEmployee(employee);
		Long stationid = employee.getStationid();
		String stationidString = String.valueOf(stationid);
		int edulevelint = 0;
		// A missing education level is treated as level 0, so it matches only wage item details
		// whose itemtypemes is 0.
		edulevelint = employee.getEdulevel() == null ? 0 : employee
				.getEdulevel().intValue();

		String edulevelString = String.valueOf(edulevelint);

		Date rzdate = employee.getRzdate();
		// 计算工龄标识
		Long ouragefw = 0L;
		// The length-of-service band stays 0 when there is no join date, or when fewer than two
		// counted months have passed.
		if (rzdate != null) {
			Calendar rz = Calendar.getInstance();
			rz.setTime(rzdate);
			Calendar dq = Calendar.getInstance();
			dq.setTime(this.getServerDate());

			Long xcmonth = 0L;
			int rzday = rz.get(Calendar.DAY_OF_MONTH);
			int rzmonth = rz.get(Calendar.MONTH) + 1;
			// Joining before the 15th moves rz into the previous month, because a lenient Calendar
			// rolls day -1 back past the start of the month; joining on or after the 15th keeps
			// the month. Example: joined on the 10th of January and evaluated in July, rz lands in
			// the previous December, so xcmonth = 12 + 6 - 11 = 7 and the band is 2. Joined on the
			// 20th, xcmonth = 6 - 0 = 6 and the band is 1.
			if (rzday < 15) {
				rz.set(Calendar.DAY_OF_MONTH, -1);
			}
			if (rzday >= 15) {
				rz.set(Calendar.DAY_OF_MONTH, 1);
			}
			// 工龄按照月份算
			xcmonth = (long) ((dq.get(Calendar.YEAR) - rz.get(Calendar.YEAR)) * 12
					+ dq.get(Calendar.MONTH) - rz.get(Calendar.MONTH));

			// 1-6个月,7-12个月,13-24个月,25-60个月,超过 60个月
			if ((xcmonth > 1) && (xcmonth <= 6)) {
				ouragefw = 1L;
			} else if ((xcmonth > 6) && (xcmonth <= 12)) {
				ouragefw = 2L;
			} else if ((xcmonth > 12) && (xcmonth <= 24)) {
				ouragefw = 3L;
			} else if ((xcmonth > 24) && (xcmonth <= 60)) {
				ouragefw = 4L;
			} else if (xcmonth > 60) {
				ouragefw = 5L;
			}

		}

		// 通讯费用
		Long groupphmeals = employee.getGroupphmeals();
		String groupphmealsString = String.valueOf(groupphmeals);

		// 证书取出员工全部证书
		EOTMap map = new EOTMap();
		map.put("employeeid", iemployeeid);
		// Only certificate rows with userstate 2 count. Each certificate value is kept, duplicates
		// included, and every occurrence adds again in the type-5 match below.
		map.put("userstate", 2L);
		String certisql = "select * from oa_major where employeeid=:employeeid and userstate =:userstate";

		List certiList = dao.executeSelect(certisql, map);

		List certilist = new ArrayList();

		for (int c = 0; c < certiList.size(); c++) {
			EOTMap icertimap = (EOTMap) certiList.get(c);
			Long certificate = icertimap.getLong("certificate");

			certilist.add(certificate);
		}

		EOTMap paramsMap = new EOTMap();
		paramsMap.put("usestatus", 2L);
		String selectwageitem = "select m.wagesitemid, m.itemname, m.calculatype, n.wageitemdtlid ,n.itemtype, n.itemtypemes, n.money from oa_wages_item m , oa_wages_itemdtl n where n.wagesitemid = m.wagesitemid and m.usestatus=:usestatus";
		// Loads every detail row of every wage item with usestatus 2.
		List wageitemList = this.dao.executeSelect(selectwageitem, paramsMap);

		// 封装工资项 子项
		Map itemmap = new HashMap();
		// itemname:calculatype
		Map itemalcumap = new HashMap();

		for (int i = 0; i < wageitemList.size(); i++) {
			EOTMap iwageitem = (EOTMap) wageitemList.get(i);
			Long itemname = iwageitem.getLong("itemname");
			Long calculatype = iwageitem.getLong("calculatype");
			Long itemtype = iwageitem.getLong("itemtype");
			Long itemtypemes = iwageitem.getLong("itemtypemes");
			BigDecimal money = iwageitem.getBigDecimal("money");
			// Keys look like itemname_itemtype_itemtypemes, for example 2_3_4 for item 2, type 3,
			// value 4. A later row with the same key replaces the earlier money.
			String wagesitem = itemname + "_" + itemtype + "_" + itemtypemes;

			itemmap.put(wagesitem, money);

			// Each itemname keeps the calculatype of its first row; later rows with other values
			// are ignored.
			boolean contains = itemalcumap.containsKey(itemname);
			if (contains == false) {
				itemalcumap.put(itemname, calculatype);
			}
		}

		Set itemalcu = itemalcumap.keySet();

		for (Iterator i = itemalcu.iterator(); i.hasNext();) {
			Long iitemname = (Long) i.next();
			String iitemnameString = String.valueOf(iitemname);
			Long icalculatype = (Long) itemalcumap.get(iitemname);

			Set item = itemmap.keySet();
			Iterator j = item.iterator();

			// Reset for each item name; every detail key that starts with the item name's digits
			// feeds into it.
			BigDecimal itemsubsidy = BigDecimal.ZERO;
			while (j.hasNext()) {
				// 每一个子项数据
				String jitem = (String) j.next();
				BigDecimal jmoney = (BigDecimal) itemmap.get(jitem);
				// 判断这个子项是否属于某个工资性质
				if (jitem.startsWith(iitemnameString)) {
					BigDecimal stationmoney = BigDecimal.ZERO;
					BigDecimal edulevelmoney = BigDecimal.ZERO;
					BigDecimal groupphmealsmoney = BigDecimal.ZERO;
					BigDecimal ouragemoney = BigDecimal.ZERO;
					BigDecimal certimoney = BigDecimal.ZERO;
					// 判断属于哪个员工属性
					if (jitem.endsWith("1_" + stationidString)) {

						// Itemtype 1 matches the employee's station id, 2 the service band, 3 the
						// education level, 4 the phone plan value and 5 each held certificate. A
						// key that matches none of these leaves all five parts at zero.
						stationmoney = itemmap.get(jitem) == null ? BigDecimal.ZERO
								: (BigDecimal) itemmap.get(jitem);
					}

					if (jitem.endsWith("3_" + edulevelString)) {
						edulevelmoney = itemmap.get(jitem) == null ? BigDecimal.ZERO
								: (BigDecimal) itemmap.get(jitem);
					}

					if (jitem.endsWith("4_" + groupphmealsString)) {
						groupphmealsmoney = itemmap.get(jitem) == null ? BigDecimal.ZERO
								: (BigDecimal) itemmap.get(jitem);
					}

					if (jitem.endsWith("2_" + ouragefw)) {
						ouragemoney = itemmap.get(jitem) == null ? BigDecimal.ZERO
								: (BigDecimal) itemmap.get(jitem);
					}

					for (int certi = 0; certi < certilist.size(); certi++) {
						Long certifi = (Long) certilist.get(certi);
						if (jitem.endsWith("5_" + certifi)) {
							certimoney = certimoney
									.add(itemmap.get(jitem) == null ? BigDecimal.ZERO
											: (BigDecimal) itemmap.get(jitem));
						}

					}
					// The five parts are combined for each key, then folded into itemsubsidy
					// across keys. Example: item 2 has details 2_3_4 = 100 and 2_4_1 = 50, and the
					// employee has education level 4 and phone plan 1. The result is 150 when
					// calculatype is 1 and 100 otherwise, since the max branch keeps a running
					// maximum that never drops below zero.
					List<BigDecimal> moneyList = new ArrayList<BigDecimal>();
					moneyList.add(stationmoney);
					moneyList.add(edulevelmoney);
					moneyList.add(groupphmealsmoney);
					moneyList.add(ouragemoney);
					moneyList.add(certimoney);

					// calculatype 1: sum of all sub-items, otherwise the largest
					if (icalculatype == 1) {
						for (int m = 0; m < moneyList.size(); m++) {
							BigDecimal imoney = moneyList.get(m);
							itemsubsidy = itemsubsidy.add(imoney);
						}

					} else {
						itemsubsidy = itemsubsidy.max(Collections.max(moneyList));
					}

				}

			}

			// Item names 1 to 7 map to fixed columns. A total for any other item name is computed
			// but not stored, and a column whose item has no active details is left unchanged.
			if (iitemname == 1) {
				oaWages.setTitlesubsidy(itemsubsidy);
			} else if (iitemname == 2) {
				oaWages.setEdusubsidy(itemsubsidy);
			} else if (iitemname == 3) {
				oaWages.setInsurance(itemsubsidy);
			} else if (iitemname == 4) {
				oaWages.setTravsubsidy(itemsubsidy);
			} else if (iitemname == 5) {
				oaWages.setOuragesubsidy(itemsubsidy);
			} else if (iitemname == 6) {
				oaWages.setPhonesubsidy(itemsubsidy);
			} else if (iitemname == 7) {
				oaWages.setGpsubsidy(itemsubsidy);
			}

		}

		return oaWages;

	}

	/**
	 * 此人有此年月的工资记录
	 * 
	 * @param employeeid
	 * @param years
	 * @param month
	 * @return
	 */
	public String getonlywages(Long employeeid, Long years, Long month)
			throws Exception {
		// Returns an empty string when neither query finds a row. The formal check runs second, so
		// when both statuses exist the formal message wins.
		String onlywages = "";
		String onlywagessql = "select * from oa_wages_basic where employeeid="
				+ employeeid + " and years = " + years + "and month = " + month
				+ " and usestatus = " + 1;

		String onlywagessql1 = "select * from oa_wages_basic where employeeid="
				+ employeeid + " and years = " + years + "and month = " + month
				+ " and usestatus = " + 2;

		List onlywagesList = this.dao.executeSelect(onlywagessql);
		List onlywagesList1 = this.dao.executeSelect(onlywagessql1);
		
		if ((onlywagesList != null) && (onlywagesList.size() != 0)) {
			onlywages = "此人有" + years + "年" + month + "月的临时记录";
		}
		
		if ((onlywagesList1 != null) && (onlywagesList1.size() != 0)) {
			onlywages = "此人有" + years + "年" + month + "月的正式记录";
		}

		return onlywages;
	}

	public boolean cancreatewages(Createwages createwages) throws Exception {
		Long years = createwages.getYears();
		Long month = createwages.getMonth();
		boolean cancreate = true;
		// Any record for the year and month, in any status and for any employee, makes this false.
		String cancreatesql = "select * from oa_wages_basic where years="
				+ years + " and month =" + month;
		List cancreatelist = this.dao.executeSelect(cancreatesql);
		if ((cancreatelist != null) && (cancreatelist.size() != 0)) {
			cancreate = false;
		}
		return cancreate;
	}

}
