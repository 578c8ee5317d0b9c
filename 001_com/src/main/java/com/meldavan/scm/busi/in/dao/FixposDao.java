/*
 * Provides HQL lookups that fix storage positions for incoming goods. These cover the store rules
 * for a storer and level, a goods and position-type pairing, the rule details of sections in use
 * sorted by priority, and per-position stock totals taken from four sources. Each query runs on
 * the session from getCurrentSession. On a RuntimeException each method logs one shared message
 * and rethrows the same exception. The stock-total methods paste a caller-built condition string,
 * inside parentheses, into the WHERE clause, so that string must use the aliases model, stPos,
 * posType and stSection.
 */
package com.meldavan.scm.busi.in.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.pub.util.info.StQtyInfo;

import java.util.List;

import org.hibernate.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("fixposDao")
public class FixposDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(FixposDao.class);

	/**
	 * Returns null; each query below names its entity in the HQL text instead.
	 */
	@Override
	public Class getEntityClass() {
		return null;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
	/**
	 * Returns null, not an empty list, when either argument is null. Otherwise it matches rules
	 * whose storelevel is 4 or the given level, so storelevel 2 yields "in (4,2)". The level is
	 * concatenated into the text while storerid is bound as a named parameter.
	 */
	public List findStoreRule(Long storelevel,Long storerid) throws Exception{
		if(storerid==null || storelevel==null){
			return null;
		}
		try {
			String queryString = "from StoreRule as model where model.storelevel in (4,"+storelevel+") "+
								 " and model.storerid=:storerid ";
			Query query = getCurrentSession().createQuery(queryString);			
			query.setParameter("storerid", storerid);
			return query.list();
		} catch (RuntimeException re) {
			// Every method here logs this same message, so the stack trace is what identifies the
			// failing query; the exception is rethrown unchanged.
			getLog().error("find by property name failed", re);
			throw re;
		}
	}
	
	/**
	 * Both ids are bound as named parameters and, unlike findStoreRule, neither is checked for
	 * null first.
	 */
	public List findGoodsPosType(Long goodsdtlid,Long postypeid) throws Exception{
		try {
			String queryString = "From GoodsPosType as model where " +
					         " model.goodsdtlid=:goodsdtlid and model.postypeid =:postypeid ";
			Query query = getCurrentSession().createQuery(queryString);			
			query.setParameter("goodsdtlid", goodsdtlid);
			query.setParameter("postypeid", postypeid);			
			return query.list();
		} catch (RuntimeException re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
	}
	
	/**
	 * ruleids is inserted verbatim into the IN clause and must be a comma-separated id list such
	 * as "3,7,9". The join to StSection keeps only details whose section usestatus is 1; nvl
	 * treats a null status as 0, so those sections are excluded. Results come back sorted by
	 * ascending priority.
	 */
	public List findStoreRuleDtl(String ruleids) throws Exception{
		try {
			String queryString = "select model from StoreRuleDtl as model,StSection as sthouse"+
					             " where model.sthouseid=sthouse.sthouseid and model.ruleid in("+ruleids+")"+
					             " and nvl(sthouse.usestatus,0) = 1"+
					             " order by model.priority ";
			Query query = getCurrentSession().createQuery(queryString);						
			return query.list();
		} catch (RuntimeException re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
	}
	/**
	 * 用第三方的条件提取存货统计
	 * @param wheres 要统计的存货查询条件
	 */
	public List<StQtyInfo> findStQtyLst(String wheres) throws Exception{
		try {
			// The select-new builds one StQtyInfo per group of position, goods, lot, goods detail
			// and position type, with goodsqty summed. For example, two StQtyLst rows at the same
			// position and lot holding 5 and 3 give one StQtyInfo with 8. This source reads
			// goodsdetailid, while the other three read goodsdtlid.
			String queryString = "select new com.meldavan.scm.pub.util.info.StQtyInfo(model.posid,model.goodsid,model.lotid,model.goodsdetailid,sum(model.goodsqty),posType.postypeid)" +
								 " from StQtyLst as model,StPos as stPos,PosType as posType,StSection stSection" +
								 " where model.posid = stPos.posid" +
								 " and stPos.sthouseid=stSection " +
								 " and stPos.postypeid=posType.postypeid" +
								 " and ("+wheres+")" +
								 " group by model.posid," +
								 "model.goodsid," +
								 "model.lotid," +
								 "model.goodsdetailid," +
								 "posType.postypeid";
			Query query = getCurrentSession().createQuery(queryString);						
			return query.list();
		} catch (RuntimeException re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
	}
	
	/**
	 * 用第三方的条件提取存货统计
	 * @param wheres 要统计的存货查询条件
	 */
	public List<StQtyInfo> findRecvgoodsdtltmp(String wheres) throws Exception{
		try {
			// Same grouping and summing as findStQtyLst, but over ReceiveGoodsTmp rows; the
			// embedded newlines are plain whitespace to the parser.
			String queryString = "select new com.meldavan.scm.pub.util.info.StQtyInfo(model.posid,model.goodsid,model.lotid,model.goodsdtlid,sum(model.goodsqty),posType.postypeid)" +
								 " from ReceiveGoodsTmp as model ,\n " +
								 "StPos as stPos,\n " +
								 "PosType as posType,\n " +
								 "StSection stSection\n" +
								 " where model.posid = stPos.posid\n" +
								 " and stPos.sthouseid = stSection.sthouseid \n" +
								 " and stPos.postypeid=posType.postypeid\n" +
			 					 " and ("+wheres+") group by model.posid," +
			 					 "model.goodsid," +
			 					 "model.lotid," +
			 					 "model.goodsdtlid," +
			 					 "posType.postypeid " ;
			Query query = getCurrentSession().createQuery(queryString);						
			return query.list();
		} catch (RuntimeException re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
	}
	
	/**
	 * 用第三方的条件提取存货统计
	 * @param wheres 要统计的存货查询条件
	 */
	public List<StQtyInfo> findAdjtmp(String wheres) throws Exception{
		try {
			// Same grouping and summing, over AdjustTmp rows.
			String queryString = "select new com.meldavan.scm.pub.util.info.StQtyInfo( model.posid, model.goodsid, model.lotid, model.goodsdtlid, sum(model.goodsqty), posType.postypeid) from AdjustTmp as model,StPos as stPos, " +
					"PosType as posType,StSection stSection " +
					"where model.posid = stPos.posid " +
					"and stPos.sthouseid = stSection.sthouseid  and stPos.postypeid=posType.postypeid and  ("+wheres+
					") group by model.posid," +
					"model.goodsid," +
					"model.lotid," +
					"model.goodsdtlid," +
					"posType.postypeid ";
			Query query = getCurrentSession().createQuery(queryString);						
			return query.list();
		} catch (RuntimeException re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
	}
	
	public List<StQtyInfo> findPrepareIn(String wheres) throws Exception{
		try {
			// Sums dtlgoodsqty of IORecordDetail rows and takes goodsid from the parent IORecord.
			// It keeps only records with inoutflag 1, usestatus other than 2, and comefrom 1 or 4.
			String queryString = "select new com.meldavan.scm.pub.util.info.StQtyInfo( model.posid, io.goodsid, model.lotid, model.goodsdtlid, sum(model.dtlgoodsqty), posType.postypeid) from IORecordDetail as model,StPos as stPos,IORecord as io, " +
					"PosType as posType,StSection stSection " +
					"where model.posid = stPos.posid " +
					"and model.inoutid=io.inoutid  and io.inoutflag=1 and io.usestatus!=2 and io.comefrom in(1,4) " +
					" and stPos.sthouseid = stSection.sthouseid and stPos.postypeid=posType.postypeid and  ("+wheres+
					") group by model.posid," +
					"io.goodsid," +
					"model.lotid," +
					"model.goodsdtlid," +
					"posType.postypeid ";
			Query query = getCurrentSession().createQuery(queryString);						
			return query.list();
		} catch (RuntimeException re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
	}
}
