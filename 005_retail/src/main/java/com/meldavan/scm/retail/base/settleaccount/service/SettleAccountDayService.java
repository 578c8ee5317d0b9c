/*
 * Closes and reopens a store's logical business day stored as SettleAccountDay rows, through the
 * EOTDao qualified as settleAccountDayDao. resalesdaily loads the day by seqid, finds the store's
 * merchant id, purges unfinished sales and their temporary stock entries through checkData,
 * inserts the next day's row and marks the current row closed. returndaily puts a closed row back
 * to open when no settlement voucher exists. The class is @Transactional, so each public call's
 * reads, deletes, insert and update run in one Spring transaction.
 */
package com.meldavan.scm.retail.base.settleaccount.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
  * 结算日服务类
  */
@Service("settleAccountDayService")
@Transactional
public class SettleAccountDayService extends PubService {
	Logger logger = Logger.getLogger(SettleAccountDayService.class);

	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("settleAccountDayDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 零售日结方法
	 * @param useday
	 * @param seqid
	 * @throws Exception
	 */
	public void resalesdaily(Date useday,Long seqid) throws Exception
	{
		try{
			
			// If this yields no entity, the null fails at getUsestatus and surfaces as the generic
			// failure message below rather than as an EOTException.
			SettleAccountDay settleAccountDay = (SettleAccountDay)dao.findByPKWithLock(SettleAccountDay.class, "seqid", seqid);
			
			Long usestatus = settleAccountDay.getUsestatus();
			Long placepointid = settleAccountDay.getPlacepointid();
			
			if(null == usestatus)
			{
				usestatus = 1l;
			}
			
			if( usestatus.equals(2l))
			{
				throw new EOTException("逻辑日已经日结");
			}
			
			String sql;
			
			Long entryid = null;
			
			// Finds the merchant by joining the store's storage to its stock account; if several
			// rows match, only the first row's entryid is used.
			sql = new StringBuilder("select a.storageid storageid,c.entryid entryid from gpcs_placepoint a, bms_sk_to_st b,bms_sk_def c where a.storageid=b.storageid and a.storageid=b.storageid and b.stockid=c.stockid and a.placepointid=").append(placepointid).toString();
		
			 List entrylist = dao.executeSelect(sql);
			
			if(entrylist == null || entrylist.size() <=0)
			{
				throw new EOTException("您还没有维护门店保管帐和存货帐的对应关系，请先维护！");
			}
			else
			{
				EOTMap entryMap =   (EOTMap)entrylist.get(0);
				entryid = entryMap.getLong("entryid");
			}
			// Runs after the mapping check, so nothing is deleted for a store without that
			// mapping; the useday argument is used only here.
			checkData(placepointid,useday);
			
			Date neDate = null;
			
			// Takes the max over every row of the store, not the row being closed: if the latest
			// useday is day D at any time of day, the result is midnight of D+1. An aggregate
			// without GROUP BY returns one row even when nothing matches, holding null, which the
			// check below catches.
			sql = new StringBuilder("select trunc(max(useday)+1) useday  from bms_settle_account where  placepointid = ").append(placepointid).toString();
			
			List maxlist = dao.executeSelect(sql);
			
			if(maxlist != null && maxlist.size() >0)
			{
				Map dateMap = (Map)maxlist.get(0);
				neDate = (Date)dateMap.get("useday");
			}
			
			if(null == neDate)
			{
				throw new EOTException("查询后继逻辑日失败");
			}
			
			// The new day starts open (1) with the same store and merchant; its seqid comes from
			// the sequence on save.
			SettleAccountDay nextday = new SettleAccountDay();
			
			nextday.setUseday(neDate);
			nextday.setUsestatus(1l);
			nextday.setEntryid(entryid);
			nextday.setPlacepointid(placepointid);
			dao.save(nextday);
			

			settleAccountDay.setUsestatus(2l);
			settleAccountDay.setDatacutmanid(this.getErpServerUser().getEmployeeId());
			settleAccountDay.setDaycutdate(this.getServerDate());
			dao.update(settleAccountDay);
		}
		catch(Exception e){
			// EOTExceptions keep their own message; any other exception is printed and replaced by
			// a generic one, so its message and cause are not passed on.
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("零售日结失败");
		}
		
	}
	
	
	/**
	 * Deletes, for one store and day, sales documents with usestatus 0 or 2 and no gresa_sa_lst
	 * row, plus their lines and the temporary stock documents with comefrom 40 built from those
	 * lines. Each statement reaches its rows through tables deleted after it, so the order runs
	 * child before parent: deleting Bms_St_Io_Doc_Tmp or gresa_sa_doc earlier would leave the
	 * earlier tables' rows unreachable.
	 */
	private void checkData(Long placepointid, Date useday) throws Exception  {
		
		try{
			String sql =  "Delete From bms_st_io_dtl_tmp Where Inoutid In (select inoutid From Bms_St_Io_Doc_Tmp Where comefrom = 40 " + "and sourceid in (select rsadtlid From gresa_sa_dtl where rsaid in " + 
		               "(select rsaid from gresa_sa_doc where placepointid =:placepointid "  + " and useday =:useday and usestatus in(0,2) " + 
		               "and not exists (select rsaid from gresa_sa_lst where rsaid = gresa_sa_doc.rsaid))))";
			
			// One parameter map serves all four statements, each of which binds both :placepointid
			// and :useday.
			Map params = new HashMap();
			
			params.put("placepointid", placepointid);
			params.put("useday", useday);
			
			dao.executeUpdate(sql,params);
			
			sql = "Delete From Bms_St_Io_Doc_Tmp Where comefrom = 40 " + "and sourceid in (select rsadtlid From gresa_sa_dtl where rsaid in " + 
		               "(select rsaid from gresa_sa_doc where placepointid =:placepointid " + "and useday =:useday and usestatus in(0,2) " + 
		               "and not exists (select rsaid from gresa_sa_lst where rsaid = gresa_sa_doc.rsaid)))";
					
			dao.executeUpdate(sql,params);

			sql =  "Delete From gresa_sa_dtl where  rsaid in " +  
			"(select rsaid from gresa_sa_doc where placepointid =:placepointid " + " and useday =:useday and usestatus in(0,2) " + 
			"and not exists (select rsaid from gresa_sa_lst where rsaid = gresa_sa_doc.rsaid))";
			
			dao.executeUpdate(sql,params);

			sql =  "Delete From gresa_sa_doc where placepointid =:placepointid " + "and useday =:useday and usestatus in(0,2) " + 
			"and not exists (select rsaid from gresa_sa_lst where rsaid = gresa_sa_doc.rsaid)";
			
			dao.executeUpdate(sql,params);
			
			
		}
		catch(Exception e){
			// Any failure becomes an EOTException carrying the original message, which
			// resalesdaily then rethrows unchanged.
			e.printStackTrace();
			throw new EOTException("检查数据完整性失败:"+e.getMessage());
		}
		

	}
	
	
	/**
	 * useday is not read; the row is found by seqid alone, and only that row is changed.
	 */
	public void returndaily(Date useday, Long seqid) throws Exception {
		
		try{
			
			SettleAccountDay settleAccountDay = (SettleAccountDay)dao.findByPKWithLock(SettleAccountDay.class, "seqid", seqid);
			
			Long usestatus = settleAccountDay.getUsestatus();
			Long sasetcertflag = settleAccountDay.getSasetcertflag();
			
			if(null == usestatus)
			{
				usestatus = 1l;
			}
			
			// A null voucher flag counts as 0, no voucher generated.
			if(null == sasetcertflag)
			{
				sasetcertflag = 0l;
			}
			
			// Status 1 means the day was never closed, so there is nothing to reopen; otherwise a
			// voucher flag of 1 blocks the rollback.
			if( usestatus.equals(1l))
			{
				throw new EOTException("逻辑日还没有成功日结");
			}
			else if( sasetcertflag.equals(1l))
			{
				throw new EOTException("已经生成结算类传票，要回退日结，需要先回退传票");
			}
			
			// Restores the open state and clears the closer and close date that resalesdaily
			// stamped.
			settleAccountDay.setUsestatus(1l);
			settleAccountDay.setDatacutmanid(null);
			settleAccountDay.setDaycutdate(null);
			dao.update(settleAccountDay);
		}
		catch(Exception e){
			
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("零售回退日结失败");
		}
		
	}
	
}
