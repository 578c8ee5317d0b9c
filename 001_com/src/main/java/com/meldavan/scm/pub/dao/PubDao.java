/*
 * Shared Hibernate lookups that the SCM DAOs inherit. Each builds an HQL query on the current
 * session, binds named parameters and reads the result list. Most return null for a null key
 * before touching the session. The single-row lookups take the first match. For goods features,
 * base units and settlement months they throw an EOTException when nothing matches, while a
 * missing config set gives null. Errors are logged through the subclass's getLog and rethrown
 * unchanged. Subclasses also name their entity class.
 */
package com.meldavan.scm.pub.dao;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.configset.domain.ConfigSet;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeature;

import java.util.List;

import org.hibernate.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public abstract class PubDao extends AbstractEOTDao {
/**
	 * 查询IORecord by comefrom, sourceid
	 * @param comefrom
	 * @param sourceid
	 * @return
	 * @throws Exception
	 */
    public  List findIORecordBySourceid(Long comefrom,Long sourceid) throws Exception {	
    	// If either key is null the method returns null rather than an empty list, so callers must
    	// check for null before iterating.
    	if(comefrom!=null&&sourceid!=null){
			try {
				String queryString = "from IORecord as model where model.comefrom=:comefrom "+
						" and model.sourceid=:sourceid ";
			 	Query query = getCurrentSession().createQuery(queryString);				
				query.setParameter("comefrom", comefrom);
				query.setParameter("sourceid", sourceid);
				return  query.list();
			} catch (EOTException re) {
				getLog().error("find by property name failed", re);
				throw re;
			}
		}
    	return null;
	}
    
    /**
	 * 查询GoodsFeature bygoodsid
	 * @param goodsid
	 * @return
	 * @throws Exception
	 */
    public GoodsFeature findFeatrueByGoodsid(Long goodsid) throws Exception{
    	// A null goodsid returns null, but an id with no GoodsFeature row throws, so callers can
    	// tell an absent key from missing setup.
    	if(goodsid==null){
    		return null;
    	}
    	try {
			String queryString = "from GoodsFeature as model where model.goodsid=:goodsid ";
		 	Query query = getCurrentSession().createQuery(queryString);				
			query.setParameter("goodsid", goodsid);
			List list = query.list();
			// When several rows match, the first in list order is returned; the query sets no
			// ordering.
			if(list==null||list.size()<1){
				throw new EOTException("失败原因：\n货品("+goodsid+")，请设置货品存储属性！");
			}else{
				return (GoodsFeature) list.get(0);
			}
		} catch (Exception re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
    }
    
    /**
     * 查询goodsunit  by goodid and baseflag
     * @param goodsid
     * @return
     * @throws Exception
     */
    public GoodsUnit findGoodsUnit(Long goodsid) throws Exception{
    	if(goodsid==null){
    		return null;
    	}
    	try {
			// Only rows with baseflag 1 qualify. If goodsid 42 has one unit with baseflag 0 and
			// one with baseflag 1, the second is returned.
			String queryString = "from GoodsUnit as model where model.goodsid=:goodsid "+
			" and model.baseflag =1";
		 	Query query = getCurrentSession().createQuery(queryString);				
			query.setParameter("goodsid", goodsid);
			List list = query.list();
			if(list==null||list.size()<1){
				throw new EOTException("失败原因：\n货品("+goodsid+")，请设置货品基本单位！");
			}else{
				return (GoodsUnit) list.get(0);
			}
		} catch (Exception re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
    }
    
    /**
     * 根据usemm、entryid 查询SettleAccountMonth
     * @param usemm
     * @param entryid
     * @return
     * @throws Exception
     */
    public SettleAccountMonth findSettleAccountMonth(Long usemm,Long entryid) throws Exception{
    	if(usemm==null||entryid==null){
    		return null;
    	}
    	try {
			String queryString = "from SettleAccountMonth as model where model.usemm=:usemm "+
			" and model.entryid =:entryid";
		 	Query query = getCurrentSession().createQuery(queryString);				
			query.setParameter("usemm", usemm);
			query.setParameter("entryid", entryid);
			List list = query.list();
			// The message names only usemm, though a match also needs entryid.
			if(list==null||list.size()<1){
				throw new EOTException("失败原因：\n"+"没有逻辑月usemm="+usemm);
			}else{
				return (SettleAccountMonth) list.get(0);
			}
		} catch (Exception re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
    }
    
    /**
     * 查询ConfigSet by keyword, entryid
     * @param keyword
     * @param entryid
     * @return
     * @throws Exception
     */
    public ConfigSet findConfigSet(String keyword,Long entryid) throws Exception{
    	// An empty keyword is treated like null and returns null without running a query.
    	if(keyword==null||"".equals(keyword)||entryid==null){
    		return null;
    	}
    	try {  
			// LIKE is used, but the keyword is bound as given with no wildcards added, so it
			// matches exactly unless the caller includes % or _.
			String queryString = "from ConfigSet as model where model.keyword like:keyword "+
			" and model.entryid =:entryid";
		 	Query query = getCurrentSession().createQuery(queryString);				
			query.setParameter("keyword", keyword);
			query.setParameter("entryid", entryid);
			List list = query.list();
			// Unlike the other single-row lookups, no match returns null instead of throwing, so a
			// missing setting is left to the caller.
			if(list==null||list.size()<1){
               return null;
			}else{
				return (ConfigSet) list.get(0);
			}
		} catch (Exception re) {
			getLog().error("find by property name failed", re);
			throw re;
		}
    }
	
    /**
     * There is no null check and no logging here. The keys are bound as passed, and the list holds
     * the Storage rows of storagetype 3 whose phystoreid equals storerid within the entry.
     */
    public List findStrorage(Long storerid ,Long entryid) {
		try {
			// 根据实体关系获取 entity
			String queryString = "from Storage as model " +
					"where model.phystoreid=:storerid " +
					" and model.entryid=:entryid and model.storagetype = 3";

			Query queryReceiveDoc = getCurrentSession().createQuery(
					queryString);
			queryReceiveDoc.setParameter("storerid", storerid);
			queryReceiveDoc.setParameter("entryid", entryid);

			return   queryReceiveDoc.list();
		} catch (Exception re) {
			throw re;
		}
	}
	private Logger logger = LoggerFactory.getLogger(PubDao.class);

	/**
	 * Each concrete DAO returns the mapped class it works on.
	 */
	public abstract Class getEntityClass();

}
