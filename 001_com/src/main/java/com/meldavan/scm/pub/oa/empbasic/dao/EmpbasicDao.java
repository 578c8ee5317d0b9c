/*
 * Hibernate data access for Empbasic, registered as bean empbasicDao. Every method works on the
 * session bound to the current context, logs, and rethrows any RuntimeException unchanged, so
 * callers must run inside a transaction or session scope.
 */
package com.meldavan.scm.pub.oa.empbasic.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.empbasic.domain.Empbasic;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("empbasicDao")
public class EmpbasicDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(EmpbasicDao.class);

	/**
	 * Filled by field injection; the setter also allows manual wiring.
	 */
	@Autowired
	private SessionFactory sessionFactory;


	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Hibernate throws if no session is bound to the current context.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(Empbasic transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Empbasic persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Empbasic findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instance with id: "
						+ id);
		try {
			// Returns null when no row has this id, rather than throwing.
			Empbasic instance = (Empbasic) getCurrentSession()
					.get("com.meldavan.scm.pub.oa.empbasic.domain.Empbasic", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(Empbasic instance) {
		log.debug("finding com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instance by example");
		try {
			// Query by example ignores the instance's null-valued properties, identifier and
			// associations, so an all-null Empbasic matches every row.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.oa.empbasic.domain.Empbasic").add(
							Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, Empbasic value) {
		log.debug("finding com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL text and must be a mapped Empbasic
			// property path; the value binds to positional parameter 0, so "opcode" gives "...
			// where model.opcode= ?".
			String queryString = "from com.meldavan.scm.pub.oa.empbasic.domain.Empbasic as model where model."
					+ propertyName + "= ?";
			
			org.hibernate.Query queryempbasic = getCurrentSession()
					.createQuery(queryString);
			queryempbasic.setParameter(0, value);
			return queryempbasic.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Empbasic opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every Empbasic row with no filter or paging.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.empbasic.domain.Empbasic";
			
			org.hibernate.Query queryempbasic = getCurrentSession()
					.createQuery(queryString);
			return queryempbasic.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Empbasic merge(Empbasic detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instance");
		try {
			// Returns a managed copy with the detached state applied; the argument itself stays
			// detached.
			Empbasic result = (Empbasic) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(Empbasic instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instance");
		try {
			// Inserts or updates depending on whether Hibernate sees the instance as unsaved.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(Empbasic instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.empbasic.domain.Empbasic instance");
		try {
			// Reattaches an unmodified detached instance to the session without a version check or
			// database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static EmpbasicDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks up this DAO by the same bean name declared on the class.
		return (EmpbasicDao) ctx.getBean("empbasicDao");
	}

    public Class getEntityClass() {
        return Empbasic.class;
    }    
    @Override
    public Logger getLog() {
        return log;
    }
}
