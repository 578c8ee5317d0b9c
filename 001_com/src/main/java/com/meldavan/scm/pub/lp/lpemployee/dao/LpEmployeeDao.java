/*
 * Hibernate data access for LpEmployee rows, registered as bean "lpEmployeeDao" and injected into
 * LpEmployeeService by that name. Every operation uses the session bound to the current context
 * through getCurrentSession, so calls must run inside the transactional service or another bound
 * session. Each method logs at debug level. On a RuntimeException it logs at error level and
 * rethrows the same exception, so callers see Hibernate's own exceptions.
 */
package com.meldavan.scm.pub.lp.lpemployee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee;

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

/**
 * A data access object (DAO) providing persistence and search support for
 * LpEmployee entities.
 * @see com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee
 */
@Component("lpEmployeeDao")
public class LpEmployeeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LpEmployeeDao.class);

	/**
	 * Filled by field injection; the setter below lets the factory be set outside the container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the context-bound session rather than opening one, so all calls in one
		// transaction share a session and its cache.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {

	}

	public void save(LpEmployee transientInstance) {
		log.debug("saving com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(LpEmployee persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public LpEmployee findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instance with id: " + id);
		try {
			// get returns null when no row has this id, instead of a proxy, so callers must check
			// the result.
			LpEmployee instance = (LpEmployee) getCurrentSession().get("com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(LpEmployee instance) {
		log.debug("finding com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instance by example");
		try {
			// Example.create matches only the non-null, non-identifier properties of the probe. A
			// probe with only employeename set finds every row with exactly that name.
			List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, LpEmployee value) {
		log.debug("finding com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL and the value is bound to positional
			// parameter 0, so the name must be a mapped LpEmployee property. "employeename" gives
			// "... where model.employeename= ?".
			String queryString = "from com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee as model where model." + propertyName + "= ?";
			Query querylpEmployee = getCurrentSession().createQuery(queryString);
			querylpEmployee.setParameter(0, value);
			return querylpEmployee.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(LpEmployee opcode) {

		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instances");
		try {
			String queryString = "from com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee";
			Query querylpEmployee = getCurrentSession().createQuery(queryString);
			return querylpEmployee.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public LpEmployee merge(LpEmployee detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instance");
		try {
			// Callers must keep working with the returned managed copy, because the argument
			// itself stays detached.
			LpEmployee result = (LpEmployee) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(LpEmployee instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instance");
		try {
			// saveOrUpdate inserts a transient instance and schedules an update for one that
			// already has an id.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(LpEmployee instance) {
		log.debug("attaching clean com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee instance");
		try {
			// LockOptions.NONE reattaches an unchanged detached instance without a version check
			// or a database write.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static LpEmployeeDao getFromApplicationContext(ApplicationContext ctx) {
		// Lookup for code that Spring does not manage; it fails if the bean is missing or has
		// another type.
		return (LpEmployeeDao) ctx.getBean("lpEmployeeDao");
	}

	public Class getEntityClass() {
		return LpEmployee.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
