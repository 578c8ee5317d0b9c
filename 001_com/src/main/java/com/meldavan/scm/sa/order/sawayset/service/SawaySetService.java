/*
 * Turns a temporary set document into a formal one by fetching one month of settlement data from
 * an external task service. getsetdata reloads the document by docid and derives the first and
 * last instant of the month in yyyymm. It passes that range to
 * SaveInterfacexl1TaskService.doPostSet, checks the returned record, marks it formal and updates
 * it. The DAO is injected by setter as sawaySetDao and the task service by field.
 */
package com.meldavan.scm.sa.order.sawayset.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySet;
import com.meldavan.sxservice1.SaveInterfacexl1TaskService;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 服务类
 */

 
@Service("sawaySetService")
@Transactional
public class SawaySetService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SawaySetService.class);
	private EOTDao dao;
	@Autowired
	@Qualifier("saveInterfacexl1TaskService")
	private SaveInterfacexl1TaskService saveInterfacexl1TaskService;
	@Override
	public EOTDao getDao() {
            return dao;
    }
    @Autowired
    @Qualifier(value = "sawaySetDao")
    public void setDao(EOTDao dao) {
            this.dao = dao;
    }

    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
    	if(dbEntity instanceof SawaySet) {
    		SawaySet saCustomerinfodoc = (SawaySet) dbEntity;
    		Long usestatus = saCustomerinfodoc.getUsestatus();
    		if(!usestatus.equals(0L)){
    		    throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
    		}
    		Long wf_status = saCustomerinfodoc.getWf_status();
    		if(!ObjectHelper.isNULL(wf_status)){
    			if(!wf_status.equals(3L)) {
    				throw new EOTException("已经送审，不能对其修改");
    			}
    		}
    	}
    }
     
    /**
     * Requires yyyymm to hold at least six digits, year then month; a shorter string or non-digit
     * characters throw before any database access.
     */
    public SawaySet getsetdata(SawaySet sawaySet) throws Exception{
    	Long id = sawaySet.getDocid();
    	String yyyymm = sawaySet.getYyyymm();
    	String year = yyyymm.substring(0, 4);
    	String month = yyyymm.substring(4, 6);
    	int y = Integer.parseInt(year);
    	int m = Integer.parseInt(month);
    	String sql = "select * from TMS_SET_DOC where docid="+id;
    	getDao().executeSelect(sql);
    	// The argument only supplies docid and yyyymm; the stored record replaces it, so later
    	// steps work on the database copy, not on client-side field values.
    	sawaySet = (SawaySet) getDao().findByPK(SawaySet.class, "docid", id);
    	Long dbstate = sawaySet.getUsestatus();
    	// Status 1 is rejected as already formal, and status 0 is fetched and promoted. Any other
    	// value skips both branches, so the record is updated unchanged.
    	if(dbstate.longValue() == 1L) {
    		throw new EOTException("此条数据已经是正式状态");
    	}else if(dbstate.longValue() == 0L) {
    		String startdate = year+"-"+month+"-"+"01 00:00:01";
    		Calendar cal = Calendar.getInstance();
    		// start from day 1 so that setting the month cannot roll over into the next one
    		cal.set(Calendar.DAY_OF_MONTH, 1);
    		cal.set(Calendar.YEAR,y);
    		cal.set(Calendar.MONTH, m-1);
    		// For month 02 in a non-leap year this is 28, so enddate becomes "<year>-02-28
    		// 23:59:59"; the time in the format pattern is literal text.
    		int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    		cal.set(Calendar.DAY_OF_MONTH,lastDay);
    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
			String enddate = sdf.format(cal.getTime());
    		sawaySet = saveInterfacexl1TaskService.doPostSet(startdate, enddate, id, sawaySet);
    		if(sawaySet == null) {
    			throw new EOTException("返回值为空");
    		}
    		// A missing authman on the returned record counts as no settlement data, so status 1
    		// is only set when it is present.
    		String authman = sawaySet.getAuthman();
    		if(ObjectHelper.isNULL(authman)) {
    			throw new EOTException("没有获取到结算数据，请与李明联系！");
    		}
    		sawaySet.setUsestatus(1L);
    	}
    	this.getDao().update(sawaySet);
    	return sawaySet;
    }
  
}
