/*
 * Builds the month's salary bills for employees whose selfflag is 1. The source is the wage base
 * records in oa_wages_basic, and employees who already have a bill for that year and month are
 * skipped. For each one it builds a bill whose basic wage is the sum of nine wage components,
 * fills in the pay date, saves it and sets hassalary to 2 on the employee's wage base record.
 * Everything runs in one Spring transaction, so an exception on any employee rolls back all the
 * bills in that call. getonlysalarybill tells whether a bill already exists for an employee and
 * month.
 */
package com.meldavan.scm.pub.oa.salarybill.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.salarybill.domain.CreateSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.wages.domain.OaWages;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaSalarybillService")

@Transactional
public class OaSalarybillService  extends PubService{
	Logger logger = Logger.getLogger(OaSalarybillService.class);

	/**
	 * Spring injects this DAO through setDao using the "oaSalarybillDao" qualifier, and every
	 * query and save in this class goes through it.
	 */
	private EOTDao dao;
	public EOTDao getDao(){
		return this.dao;
	}
	@Autowired
	@Qualifier("oaSalarybillDao")
	public void setDao(EOTDao dao){
		this.dao = dao;
	}
	
	
	/**
	 * 生成工资单
	 * @throws Exception 
	 * 
	 */
    public Map createSalarybill(CreateSalarybill createsalarybill) throws Exception {
		// Gathers the saved bills and returns them under "list". The counter j always ends equal
		// to its size.
		List<OaSalarybill> list = new ArrayList<OaSalarybill>();
 		Map itemmap = new HashMap();
        //参数
        Long years = createsalarybill.getYears();
        Long month = createsalarybill.getMonths();
        Date grantdate = createsalarybill.getGrantdate();
        //查询所有正式工
        EOTMap  paramsMap = new EOTMap();  
		// The same map is used for the employee query here and later for each wage lookup, where
		// employeeid is added on every pass of the loop.
		paramsMap.put("selfflag",1l); 
		paramsMap.put("years",years); 
		paramsMap.put("month",month); 
		//已录入本月工资基本信息但还没有生成工资单的正式工
		String employeesql ="select t.employeeid from pub_employee t where t.selfflag=:selfflag and employeeid in (select employeeid"
							+" from oa_wages_basic where years = :years and month = :month)"
							+"  and t.employeeid not in (select employeeid from oa_wages_salarybill where years= :years and months = :month)";
		// The IN subquery keeps only employees who have a wage base record for the period. The NOT
		// IN subquery drops employees who already have a bill, so calling this twice for the same
		// month adds no second bill for them. oa_wages_basic names its column month while
		// oa_wages_salarybill names it months, and both are bound to :month.
		List employeeList = dao.executeSelect(employeesql, paramsMap);
        int j=0;
        for (int i = 0; i < employeeList.size(); i++) {
        	EOTMap iemployeemap = (EOTMap) employeeList.get(i);
        	Long iemployeeid = iemployeemap.getLong("employeeid");
        	// Builds the bill but does not save it. The pay date is set on the next line because
        	// getempsalarybill has no grantdate parameter.
        	OaSalarybill ioaSalarybill = getempsalarybill(iemployeeid,years,month);
        	//保存前设置发放日期
        	ioaSalarybill.setGrantdate(grantdate);
        	dao.save(ioaSalarybill);
        	//改变工资信息录入的状态
        	paramsMap.put("employeeid", iemployeeid);
        	String sql = "select * from oa_wages_basic where employeeid = :employeeid and years = :years and month =:month";
        	List oawagesList = dao.executeSelect(sql, paramsMap);
        	// A row always exists here because the employee query required one. If there are
        	// several rows, only the first is used.
        	EOTMap ioawages = (EOTMap) oawagesList.get(0);
        	Long iwagesid = ioawages.getLong("wageid");
        	OaWages oaWages = (OaWages) dao.findByPK(OaWages.class, "wageid", iwagesid);
        	// Sets hassalary to 2 on the wage base record; 2 is the value this service writes once
        	// a bill has been made.
        	oaWages.setHassalary(2l);
        	
			list.add(ioaSalarybill);   
			j++;
        }
        // The message reports the count j, and result is always "true". When no employee
        // qualifies, the map holds an empty list and a count of 0.
        String message = "操作成功，插入"+j +"条数据";
        String result = "true";
    	itemmap.put("list", list);
		itemmap.put("message", message);
		itemmap.put("result", result);
        return itemmap;
	  }    
    /**
     * 根据人员id,年，月查到此人在此年的此月的工资基本信息中的各种工资
     * @param iemployeeid
     * @param years
     * @param month
     * @return
     * @throws Exception 
     */
	public OaSalarybill getempsalarybill(Long iemployeeid,Long years,Long month) throws Exception{
		  // Builds a new bill with status 1. Its author and creation date come from the current
		  // server user and the server date.
		  OaSalarybill oaSalarybill = new  OaSalarybill();
		  Employee employee =(Employee) dao.findByPK(Employee.class,"employeeid", iemployeeid);
		  oaSalarybill.setEmployeeid(iemployeeid);
		  oaSalarybill.setEmployee(employee);
		  oaSalarybill.setYears(years);
		  oaSalarybill.setMonths(month);
		  oaSalarybill.setUsestatus(1l);
		  oaSalarybill.setInputMan(super.getErpServerUser());
		  //某人的基本工资
		  BigDecimal basicwages = getbasicwages(iemployeeid,years,month);
		  oaSalarybill.setBasicwages(basicwages);
		  // Total payable and actual payable both start at the basic wage, since a new bill has no
		  // bonus or debit yet. The bonus and debit services later set them to basic wage + bonus
		  // − debit.
		  oaSalarybill.setTotalpayable(basicwages);
		  oaSalarybill.setAcpayable(basicwages);
		  //申请时间设置为当前时间
		  oaSalarybill.setCredate(super.getServerDate());
		  oaSalarybill.setInputMan(super.getErpServerUser());
		  oaSalarybill.setInputmanid(super.getErpServerUser().getEmployeeId());
		  return oaSalarybill;
	}
	/**
	 * 根据人员id,年，月查到此人在此年的此月的工资基本信息中的各种工资
	 * @param iemployeeid
	 * @param years
	 * @param month
	 * @return
	 */
	private BigDecimal getbasicwages(Long iemployeeid, Long years, Long month) throws Exception {
		// Adds nine columns of the period's wage base row, and a null column counts as zero. For
		// example, deptwage 3000, meritpay 500, phonesubsidy null and the rest 0 gives 3500.
		BigDecimal basicwages = BigDecimal.ZERO;
		EOTMap paramsMap = new EOTMap();
		paramsMap.put("years", years);
		paramsMap.put("month", month);
		paramsMap.put("employeeid", iemployeeid);
		String sql = "select * from oa_wages_basic where years=:years and month =:month and employeeid=:employeeid";		
		List empbasicwages = dao.executeSelect(sql,paramsMap);
		// If the employee has no row for the period, get(0) throws IndexOutOfBoundsException.
		EOTMap empwagesmap = (EOTMap) empbasicwages.get(0);
		
		BigDecimal deptwage = empwagesmap.getBigDecimal("deptwage")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("deptwage");
		BigDecimal meritpay = empwagesmap.getBigDecimal("meritpay")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("meritpay");
		BigDecimal titlesubsidy = empwagesmap.getBigDecimal("titlesubsidy")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("titlesubsidy");
		BigDecimal edusubsidy = empwagesmap.getBigDecimal("edusubsidy")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("edusubsidy");
		BigDecimal insurance = empwagesmap.getBigDecimal("insurance")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("insurance");
		BigDecimal travsubsidy = empwagesmap.getBigDecimal("travsubsidy")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("travsubsidy");
		BigDecimal ouragesubsidy = empwagesmap.getBigDecimal("ouragesubsidy")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("ouragesubsidy");
		BigDecimal phonesubsidy = empwagesmap.getBigDecimal("phonesubsidy")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("phonesubsidy");
		BigDecimal gpsubsidy = empwagesmap.getBigDecimal("gpsubsidy")==null ?BigDecimal.ZERO :empwagesmap.getBigDecimal("gpsubsidy");
		basicwages = basicwages.add(gpsubsidy).add(phonesubsidy).add(ouragesubsidy).add(travsubsidy).add(insurance)
						.add(edusubsidy).add(titlesubsidy).add(meritpay).add(deptwage);
		return basicwages;
	}
	/**
	 * 选中的人是否是第一次生成工资单
	 */
	public boolean getonlysalarybill(Long employeeid,Long years,Long month) throws Exception {
		// Returns true only when the query finds no bill for the employee, year and month. A null
		// result and an empty list both count as no bill.
		boolean onlywages = true;
		String lsonlywagessql ="select * from oa_wages_salarybill where employeeid="+employeeid
		+" and years = " + years +" and months = "+month;
		List lsonlywagesList = dao.executeSelect(lsonlywagessql);
		if(lsonlywagesList != null && lsonlywagesList.size() != 0)
		{
			onlywages = false;
		}
		return onlywages;
	}
	
}
