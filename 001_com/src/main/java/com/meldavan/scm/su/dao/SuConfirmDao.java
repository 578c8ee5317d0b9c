/*
 * Looks up the supplier protocol detail lines for one goods item whose protocol is in force at a
 * given date, and locks those rows. The single query method uses the Hibernate session from the
 * parent DAO chain. It must therefore run inside an active transaction, and the row lock lasts
 * until that transaction ends.
 */
package com.meldavan.scm.su.dao;

import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

import java.util.Date;
import java.util.List;

import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component(value = "suConfirmDao")
public class SuConfirmDao extends SuDao{

	private static final Logger log = LoggerFactory.getLogger(SuConfirmDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	@Override
	public Logger getLog() {
		return log;
	}

	@Override
	public Class getEntityClass() {
		return null;
	}
	
	/*
	 * 加行锁，查询供应商在有效期内的协议明细。
	 */
	@SuppressWarnings("unchecked")
	public List<SuProtocalDtl> findSuProtocalDtlLock(Long entryid,
			Long companyid,Date credate, Long goodsid) {
		
		try {
			
			// Joins each detail to its header on protocaldocid and keeps headers for the given
			// entry and supplier whose validity window strictly contains credate; a credate equal
			// to invaliddate or invalidenddate matches nothing.
			String queryString = "from SuProtocalDtl as model,SuProtocal as suProtocal " +
					" where model.goodsid=:goodsid " +
					" and model.protocaldocid = suProtocal.protocaldocid" +
					" and suProtocal.entryid=:entryid "
					+ " and suProtocal.supplyid=:supplyid  " 
					+" and suProtocal.invaliddate<:credate "
			        +" and suProtocal.invalidenddate>:credate";
			Query query = getCurrentSession().createQuery(queryString);
			
			query.setParameter("entryid", entryid);
			// The supplier id in the query is bound from the companyid argument.
			query.setParameter("supplyid", companyid);
			query.setParameter("goodsid", goodsid);
			query.setParameter("credate", credate);			
			// UPGRADE on the detail alias requests a pessimistic write lock on the matched detail
			// rows, so a concurrent caller locking the same rows waits until this transaction
			// finishes.
			query.setLockMode("model", LockMode.UPGRADE);			
							
				return query.list();
				
			
		} catch (RuntimeException re) {
			// Logs and rethrows the same exception, so the caller's transaction still sees the
			// failure.
			getLog().error("find by property name failed", re);
			throw re;
		}
	}

}
