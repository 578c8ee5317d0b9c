/*
 * Transactional Spring service that builds and confirms recover headers (GspRecover) and their
 * detail rows (GspRecoverDtl) through the DAO injected as "gspRecoverDao". genPendingRetrieveDtl
 * rebuilds the details. It locks the header, deletes its old details, sums shipped goods quantity
 * per customer and agent, and saves one detail for each positive sum. It then stores the total on
 * the header. confirm must run after that step: it rejects a header with no details, re-sums their
 * sold quantities and moves the header to USE_STATUS_COMFIRE. Both methods accept only a header in
 * USE_STATUS_TEMP.
 */
package com.meldavan.scm.gsp.base.gsprecover.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.gsprecover.RecoverSaleInfo;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.puberp.DoubleArith;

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

@Service("gspRecoverService")
@Transactional
public class GspRecoverService extends GspService {

	Logger logger = Logger.getLogger(GspRecoverService.class);

	/**
	 * Set by setter injection; every method reads and writes through it, either directly or via
	 * getDao.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("gspRecoverDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 以下是自定义方法
	 */

	/**
	 * "确认"操作
	 * @param gspRecover
	 * @return
	 * @throws Exception
	 */
	public GspRecover confirm(GspRecover gspRecover) throws Exception{
		// Only the id is taken from the argument; status, dates, goods and lot all come from the
		// row read by the locking lookup, so other fields on the argument are ignored.
		Long _recdocid = gspRecover.getRecdocid();

		GspRecover  _gspRecover = (GspRecover) getDao().findByPKWithLock(GspRecover.class, "recdocid", _recdocid);
		if(_gspRecover == null){
			throw new EOTException("追回总单【"+_recdocid+"】 ，没有找到");
		}
		Long _useStatus = _gspRecover.getUsestatus();

		// Comparing from the constant side means a null status also fails this check instead of
		// throwing.
		if(!AdjustConstant.USE_STATUS_TEMP.equals(_useStatus)){
			throw new EOTException("只可确定“临时”状态的单据");
		}

		Date begindate = _gspRecover.getBegindate();
		Date enddate = _gspRecover.getEnddate();
		Long entryid = _gspRecover.getEntryid();

		Long goodsid = _gspRecover.getGoodsid();
		Long lotid = _gspRecover.getLotid();

		// The query looks for other headers with the same goods and entry in use status 1. The
		// filters added below depend on which dates and which lot the header has.
		String hql = " from GspRecover as a where a.goodsid=:goodsid  and a.usestatus=1   and a.entryid=:entryid ";

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodsid", goodsid);
		params.put("entryid", entryid);
		// The branch picks the date filter by which bounds are set: both, begin only, or end only.
		// When neither is set, no date condition is added.
		if(begindate != null && enddate != null ){
			hql += " and ((a.begindate<=:begindate  and a.enddate>=begindate) or( a.begindate<=:enddate  and a.enddate>=enddate))";
			params.put("begindate", begindate);
			hql += " ";
			params.put("enddate", enddate);
		}else if(begindate != null){
			hql += " and a.begindate<=:begindate  and a.enddate>=begindate";
			params.put("begindate", begindate);
		}else if(enddate != null){
			hql += " and a.begindate<=:enddate  and a.enddate>=enddate";
			params.put("enddate", enddate);
		}

		// A positive lotid also matches headers whose lot is null, so headers without a lot are
		// included for every lot.
		if(lotid != null && lotid > 0l){
			hql += " and (a.lotid=:lotid  or a.lotid is null) ";
			params.put("lotid", lotid);
		}

		List<GspRecover> pendingRecorLst = dao.executeHqlSelect(hql, params);
		if(pendingRecorLst != null){
			pendingRecorLst.size();
		}

		// Details exist only after genPendingRetrieveDtl has saved them; a null or empty list
		// stops confirmation.
		List<GspRecoverDtl> gspRecoverDtls = dao.findByProperty(GspRecoverDtl.class, "recdocid",_recdocid);
		if(gspRecoverDtls == null || (gspRecoverDtls != null && gspRecoverDtls.size() == 0)){
			throw new EOTException("不存在待召回细单，请进行“生成待追回记录”操作");
		}

		// Null quantities count as zero. For example, details of 5, null and 3 give 8, which
		// replaces the header's total before the status changes.
		BigDecimal sumSaledqty = BigDecimal.ZERO;
		for(GspRecoverDtl gspRecoverDtl : gspRecoverDtls){
			BigDecimal saledqty = gspRecoverDtl.getSaledqty();
			saledqty = saledqty ==  null ? BigDecimal.ZERO : saledqty;
			sumSaledqty = sumSaledqty.add(saledqty);
		}

		_gspRecover.setSaledqty(sumSaledqty);
		_gspRecover.setUsestatus(AdjustConstant.USE_STATUS_COMFIRE);

		dao.update(_gspRecover);
		return _gspRecover;
	}

	/**
	 * 生成待追回事务记录
	 * @param gspRecover
	 * @return
	 * @throws Exception
	 */
	public List<GspRecoverDtl> genPendingRetrieveDtl(GspRecover gspRecover) throws Exception{
		// The status is checked on the object passed in, before the reload, so a null status gets
		// its own message.
		Long usestatus = gspRecover.getUsestatus();
		if(usestatus == null){
			throw new EOTException("追回总单状态未知");
		}
		if(!AdjustConstant.USE_STATUS_TEMP.equals(usestatus)){
			throw new EOTException("只有“临时”追回总单才可进行该操作");
		}
		Long _recdocid = gspRecover.getRecdocid();

		// The argument variable is replaced by the locked row, so every later read uses stored
		// values.
		gspRecover = (GspRecover)getDao().findByPKWithLock(GspRecover.class, "recdocid", _recdocid);
		if(gspRecover == null){ throw new EOTException("追回总单,"+_recdocid+" 没有找到"); }

		/**********清空原来历史数据start******************/
		String sql = "delete from gsp_recover_dtl a where a.recdocid = " + _recdocid;
		// Because the old details are removed first, repeated runs replace the detail set rather
		// than adding to it.
		dao.excuteDelete(sql);
		/**********清空原来历史数据end******************/

		Date begindate = gspRecover.getBegindate();
		Date enddate = gspRecover.getEnddate();
		Long goodsid = gspRecover.getGoodsid();
		Long entryid = gspRecover.getEntryid();
		Long lotid = gspRecover.getLotid();

		// Sums goods quantity per customer and agent over shipments with satypeid 1 for the
		// header's goods and entry. nvl counts a null quantity as 0.
		String hql = "select b.customid as customid, b.agentid as agentid , sum(nvl(a.goodsqty,0)) as  saledqty  "+
				 " from SalesShippingDtl as a,SalesShipping as b where a.salesid=b.salesid and b.satypeid =1  and a.goodsid=:goodsid  "+
				 " and b.entryid=:entryid ";

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("goodsid", goodsid);
		params.put("entryid", entryid);
		// A lot filter is added only for a positive lotid, so a null or 0 lot covers all lots.
		// Each date bound on credate is inclusive and optional.
		if(lotid != null && lotid > 0){
			hql += " and a.lotid=:lotid ";
			params.put("lotid", lotid);
		}
		if(begindate != null){
			hql += " and b.credate >=:beginDate ";
			params.put("beginDate", begindate);
		}
		if(enddate != null){
			hql += " and b.credate <=:enddate ";
			params.put("enddate", enddate);
		}
		hql += " group by b.customid,b.agentid ";

		// Rows map onto RecoverSaleInfo through the aliases customid, agentid and saledqty.
		List<RecoverSaleInfo> recoverSaleInfoList = getDao().executeHqlSelect(hql, params, RecoverSaleInfo.class);


		if(recoverSaleInfoList == null
				|| (recoverSaleInfoList != null && recoverSaleInfoList.size() == 0)){
			// A distinct subtype, so callers can tell "no sales in range" apart from other
			// EOTException failures.
			throw new WithOutSalesException("该时间段内，该货品、该批号没有销售，不需追回");
		}

		List<GspRecoverDtl> recoverDtls = new ArrayList<GspRecoverDtl>();
		for(int i=0;i<recoverSaleInfoList.size();i++){
			RecoverSaleInfo recoverSaleInfo = recoverSaleInfoList.get(i);
			Long agentid = recoverSaleInfo.getAgentid();
			Long customid = recoverSaleInfo.getCustomid();

			Customer custom = (Customer) dao.findByPK(Customer.class, "customid", customid);
			// The agent may be null; inserGspRecoverDtl then leaves agentid unset.
			Agent agent =  (Agent)dao.findByPK(Agent.class, "agentid", agentid);

			BigDecimal saledQty = recoverSaleInfo.getSaledqty();
			saledQty= saledQty == null ? BigDecimal.ZERO : saledQty;

			// Only groups with a positive sum become details; groups that sum to zero or less are
			// skipped.
			if(saledQty.compareTo(BigDecimal.ZERO) > 0){
				GspRecoverDtl gspRecoverDtl = inserGspRecoverDtl(gspRecover,custom, agent,saledQty, BigDecimal.ZERO);
				recoverDtls.add(gspRecoverDtl);
			}
		}

		// The total is taken from the saved details. For example, group sums of 10, 0 and 4 give
		// two details and a total of 14.
		BigDecimal totalSaledQty = BigDecimal.ZERO;
		for(GspRecoverDtl recoverDtl : recoverDtls){
			BigDecimal saledQty = recoverDtl.getSaledqty();
			saledQty = saledQty == null ? BigDecimal.ZERO : saledQty;
			totalSaledQty = DoubleArith.add(totalSaledQty, saledQty);
		}

		gspRecover.setSaledqty(totalSaledQty);
		// Only the total changes here; the header keeps its USE_STATUS_TEMP status until confirm.
		getDao().update(gspRecover);

		return recoverDtls;
	}

	/**
	 *
	 * @param gspRecover 主单
	 * @param customer 客户
	 * @param agent		地点
	 * @param saledQty	销售数量
	 * @param recoverQty 追回数量
	 * @return
	 */
	public GspRecoverDtl inserGspRecoverDtl(GspRecover gspRecover,Customer customer,Agent agent, BigDecimal saledQty, BigDecimal recoverQty){
		// Creates and saves one detail with RETRIEVE_STATUS_INIT and saved EOT and database
		// status, and returns it.
		GspRecoverDtl gspRecoverDtl = new GspRecoverDtl();
		if(agent != null){
			gspRecoverDtl.setAgentid(agent.getAgentid());
		}
		// The customer is dereferenced without a check, so a null customer throws
		// NullPointerException; the agent is optional.
		gspRecoverDtl.setCustomid(customer.getCustomid());
		gspRecoverDtl.setRecdocid(gspRecover.getRecdocid());
		gspRecoverDtl.setSaledqty(saledQty);
		gspRecoverDtl.setRecoverstatus(AdjustConstant.RETRIEVE_STATUS_INIT);
		gspRecoverDtl.setRecoverqty(recoverQty);
		gspRecoverDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		gspRecoverDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		dao.save(gspRecoverDtl);
		return gspRecoverDtl;
	}
}
