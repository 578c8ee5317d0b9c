/*
 * Reads and writes SuDtl entities through the session from the inherited getCurrentSession. It
 * follows SuDocDao method for method, but has no check-detail query. Every method logs at debug
 * level, then logs and rethrows any RuntimeException unchanged.
 */
package com.meldavan.scm.su.order.sudoc.dao;

import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.su.dao.SuDao;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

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
 * A data access object (DAO) providing persistence and search support for
 * SuDtl entities.
 */

@Component("suDtlDao")
public class SuDtlDao extends SuDao {
	private static final Logger log = LoggerFactory.getLogger(SuDtlDao.class);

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
	
	protected void initDao() {
		//do nothing
	}

	public void saveImp(SuDtl transientInstance) {
		log.debug("saving SuDtl instance");
		try {
			// The instance becomes persistent in this session with its identifier assigned; the
			// row may be written only at flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(SuDtl persistentInstance) {
		log.debug("deleting SuDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("dSuDtl faile", re);
			throw re;
		}
	}

	public SuDtl findById(Long id) {
		log.debug("getting SuDtl instance with id: " + id);
		try {
			// Yields null for an unknown id instead of throwing.
			SuDtl instance = (SuDtl) getCurrentSession().
					get("com.meldavan.scm.su.order.sudoc.domain.SuDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SuDtl instance) {
		log.debug("finding SuDtl instance by example");
		try {
			// Only non-null simple properties of the example take part in the match; the
			// identifier is ignored.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.su.order.sudoc.domain.SuDtl")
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

	public List findByProperty(String propertyName, SuDtl value) {
		log.debug("finding SuDtl instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name becomes part of the HQL text and must name a mapped SuDtl
			// property; only the value is bound, as parameter 0.
			String queryString = "from SuDtl as model where model."
					+ propertyName + "= ?";
			Query querySuDtl = getCurrentSession().createQuery(queryString);
			querySuDtl.setParameter(0, value);
			return querySuDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SuDtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all SuDtl instances");
		try {
			String queryString = "from SuDtl";
			Query querySuDtl = getCurrentSession().createQuery(queryString);
			return querySuDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SuDtl merge(SuDtl detachedInstance) {
		log.debug("merging SuDtl instance");
		try {
			// The argument remains detached; callers must keep working with the managed instance
			// returned here.
			SuDtl result = (SuDtl) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SuDtl instance) {
		log.debug("attaching dirty SuDtl instance");
		try {
			// Transient instances are inserted and detached ones are reattached for update at
			// flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SuDtl instance) {
		log.debug("attaching clean SuDtl instance");
		try {
			// Reassociates the instance with no version check or row lock, so edits made before
			// the call are not flushed.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SuDtlDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the one declared in @Component.
		return (SuDtlDao) ctx.getBean("suDtlDao");
	}

	@Override
	public Class getEntityClass() {
		return SuDtl.class;
	}
	
	@Override
	public Logger getLog() {
		return log;
	}
	
	@Override
	public List findByQueryObject(List<HighQuery> Querylist){
		return super.findByQueryObject(Querylist);
	}
}
