/*
 * Hibernate data access for FlowQuery rows, registered as the Spring bean flowQueryDao. Every
 * operation fetches the session bound to the current context from the injected sessionFactory
 * through getCurrentSession and logs the call at debug level. On a RuntimeException it logs at
 * error level and rethrows the same exception, so callers and any surrounding transaction see the
 * original failure. The class keeps no state besides the factory and the logger, so calls may come
 * in any order while a current session is bound, for example inside a transaction.
 */
package com.meldavan.scm.sa.base.flowQuery.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery;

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
 * Home object for domain model class FlowQuery.
 * @see com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery
 */
@Component("flowQueryDao")
public class FlowQueryDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(FlowQueryDao.class);

	/**
	 * Injected by the bean name sessionFactory; the public setter lets the same field be filled by
	 * hand when the class is built outside Spring.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	/**
	 * Every method calls this afresh, so each call runs in whatever session is current at that
	 * moment rather than in one cached by the DAO.
	 */
	@Override
	protected Session getCurrentSession() {
	    return sessionFactory.getCurrentSession();
	}

	@Override
	protected void initDao() {
		// do nothing
	}

	/**
	 * The identifier is assigned from the EOT_FLOW_QUERY_seq sequence mapped on the entity, and
	 * the insert itself may wait until the session flushes.
	 */
	public void save(FlowQuery transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(FlowQuery persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public FlowQuery findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instance with id: " + id);
		try {
			FlowQuery instance = (FlowQuery) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByExample(FlowQuery instance) {
		log
				.debug("finding com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instance by example");
		try {
			@SuppressWarnings("rawtypes")
			List results = getCurrentSession().createCriteria("").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, FlowQuery value) {
		log
				.debug("finding com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instance with property: "
						+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the query text, while the value is bound as
			// positional parameter 0, so the name must be a mapped FlowQuery property for the
			// query to parse.
			String queryString = "from com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery as model where model."
					+ propertyName + "= ?";
			Query queryflowQuery = getCurrentSession().createQuery(queryString);
			queryflowQuery.setParameter(0, value);
			return queryflowQuery.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(FlowQuery opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instances");
		try {
			// Loads every row with no filter or paging, so the result grows with the table.
			String queryString = "from com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery";
			Query queryflowQuery = getCurrentSession().createQuery(queryString);
			return queryflowQuery.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a managed instance and returns that instance; the
	 * argument itself stays detached, so callers must keep using the returned object.
	 */
	public FlowQuery merge(FlowQuery detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instance");
		try {
			FlowQuery result = (FlowQuery) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(FlowQuery instance) {
		log
				.debug("attaching dirty com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instance");
		try {
			// saveOrUpdate inserts when the instance has no identifier yet and updates it
			// otherwise.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(FlowQuery instance) {
		log
				.debug("attaching clean com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery instance");
		try {
			// Reattaches an unchanged detached instance with LockOptions.NONE, so no lock is taken
			// and no version check runs; changes made to it before this call are not scheduled for
			// update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	// gets an instance from the factory
	public static FlowQueryDao getFromApplicationContext(ApplicationContext ctx) {
		// The lookup name must stay the same as the name in the @Component annotation, or this
		// cast lookup fails.
		return (FlowQueryDao) ctx.getBean("flowQueryDao");
	}

	@Override
	public Class getEntityClass() {
		return FlowQuery.class;
	}
	
	@Override
	public Logger getLog()
	{
		return log;
	}	
}
