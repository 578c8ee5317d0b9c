/*
 * Hibernate data access for AccSum rows. Each method takes the session bound to the current
 * context and runs one save, delete, lookup, query, merge or reattach. Every failure is logged and
 * rethrown unchanged, so callers see the original exception and any surrounding transaction can
 * roll back. Spring registers it as bean accSumDao and injects the session factory by name.
 */
package com.meldavan.scm.zw.accsum.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.accsum.domain.AccSum;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
* 科目余额
*/
@Component("accSumDao")
public class AccSumDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(AccSumDao.class);
	
	/**
	 * The factory is injected into the field by bean name. The setter below lets other code
	 * replace it.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(AccSum transientInstance){
		log.debug("saving com.meldavan.scm.zw.accsum.domain.AccSum instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	
	public void delete(AccSum persistentInstance){
		log.debug("deleting com.meldavan.scm.zw.accsum.domain.AccSum instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public AccSum findById(java.lang.Long id){
		log.debug("getting com.meldavan.scm.zw.accsum.domain.AccSum instance with id: " + id);
		try {
			// get returns null rather than throwing when no row has this id, so callers must check
			// for null.
			AccSum instance = (AccSum) getCurrentSession().get(
						"com.meldavan.scm.zw.accsum.domain.AccSum", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(AccSum instance){
		log.debug("finding com.meldavan.scm.zw.accsum.domain.AccSum instance by example");
		try {
				// Example matches only the non-null properties and ignores the id. An instance
				// with usemm 5, accid 7 and everything else null finds the rows where both columns
				// equal those values. A zero still counts as a criterion.
				List results = getCurrentSession().createCriteria("com.meldavan.scm.zw.accsum.domain.AccSum")
				.add(Example.create(instance))
				.list();
				log.debug("find by example successful, result size: "
					+ results.size());
				return results;
			} catch (RuntimeException re) {
				log.error("find by example failed", re);
				throw re;
			}
	}

	public List findByProperty(String propertyName, AccSum value){
		log.debug("finding com.meldavan.scm.zw.accsum.domain.AccSum instance with property: "
			+ propertyName + ", value: " + value);
		try {
				String queryString = "from com.meldavan.scm.zw.accsum.domain.AccSum as model where model."
					+ propertyName + "= ?";
					Query queryaccSum = getCurrentSession().createQuery(
				queryString);
					// The value binds to the single positional placeholder. The property name is
					// written into the HQL text itself, so it must name a mapped AccSum property.
					queryaccSum.setParameter(0, value);
				return queryaccSum.list();
			} catch (RuntimeException re) {
				log.error("find by property name failed", re);
				throw re;
			}
	}
		
	public List findByOpcode(AccSum opcode){
		return findByProperty("", opcode);
	}

	public List findAll(){
		log.debug("finding all com.meldavan.scm.zw.accsum.domain.AccSum instances");
		try {
			String queryString = "from com.meldavan.scm.zw.accsum.domain.AccSum";
			Query queryaccSum = getCurrentSession().createQuery(queryString);
			return queryaccSum.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
		
	public AccSum merge(AccSum detachedInstance){
		log.debug("merging com.meldavan.scm.zw.accsum.domain.AccSum instance");
		try {
				// merge copies the detached state onto a managed instance and returns that managed
				// copy. The argument itself stays detached.
				AccSum result = (AccSum) getCurrentSession().merge(
						detachedInstance);
				log.debug("merge successful");
				return result;
		} catch (RuntimeException re) {
				log.error("merge failed", re);
				throw re;
			}
	}

	public void attachDirty(AccSum instance){
		log.debug("attaching dirty com.meldavan.scm.zw.accsum.domain.AccSum instance");
		try {
				// This inserts when the instance is transient and updates when it is detached. The
				// write is sent at flush.
				getCurrentSession().saveOrUpdate(instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
	}
	
	public void attachClean(AccSum instance){
		log.debug("attaching clean com.meldavan.scm.zw.accsum.domain.AccSum instance");
		try {
				// LockOptions.NONE reattaches the instance with no version check and no update, so
				// later changes made in this session are tracked.
				getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
				instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
	} 	
	
	public static AccSumDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The bean name matches the component name declared on this class.
		return (AccSumDao) ctx.getBean("accSumDao");
	}

	public Class getEntityClass() {
		return AccSum.class;
	}

	public Logger getLog() {
		return log;
	}

}
