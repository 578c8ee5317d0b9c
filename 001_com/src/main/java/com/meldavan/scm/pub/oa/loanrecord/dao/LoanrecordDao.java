/*
 * Hibernate data access for Loanrecord rows, registered as the Spring bean "loanrecordDao". Every
 * operation gets the session bound to the current context through getCurrentSession and makes one
 * Hibernate call. It logs at debug level and, on a RuntimeException, logs the error and rethrows
 * it unchanged so the surrounding transaction still sees the failure. No state is kept between
 * calls apart from the injected SessionFactory.
 */
package com.meldavan.scm.pub.oa.loanrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;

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

@Component("loanrecordDao")
public class LoanrecordDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(LoanrecordDao.class);

	/**
	 * Filled by field injection, and the setter below makes the same assignment for manual wiring;
	 * if it stays null, every operation fails with a NullPointerException.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * SessionFactory.getCurrentSession needs a session bound to the current context, usually an
	 * active transaction; without one Hibernate throws rather than opening a session.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Hibernate assigns loanrecordid from the OA_LOANRECORD_seq generator declared on Loanrecord;
	 * the insert itself may wait until the session flushes.
	 */
	public void save(Loanrecord transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The row is removed when the session flushes, not at this call, so a failure may surface
	 * later than this method.
	 */
	public void delete(Loanrecord persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Loanrecord findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instance with id: "
				+ id);
		try {
			Loanrecord instance = (Loanrecord) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(Loanrecord instance) {
		log.debug("finding com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instance by example");
		try {
			List results = getCurrentSession().createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is spliced into the HQL text, so it must be a mapped property of Loanrecord;
	 * "employeeid", for example, yields "... where model.employeeid= ?", and value is bound to
	 * that single positional parameter 0.
	 */
	public List findByProperty(String propertyName, Loanrecord value) {
		log.debug("finding com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord as model where model."
					+ propertyName + "= ?";
			Query queryloanrecord = getCurrentSession().createQuery(
					queryString);
			queryloanrecord.setParameter(0, value);
			return queryloanrecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Loanrecord opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * There is no order by clause, so row order is whatever the database returns.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord";
			Query queryloanrecord = getCurrentSession().createQuery(
					queryString);
			return queryloanrecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the managed instance with the same id, loading or
	 * creating it, and returns that managed copy; the argument stays detached, so callers must
	 * keep using the returned object.
	 */
	public Loanrecord merge(Loanrecord detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instance");
		try {
			Loanrecord result = (Loanrecord) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved, such as when loanrecordid is null, and
	 * otherwise schedules an update, attaching the instance itself to the session.
	 */
	public void attachDirty(Loanrecord instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Lock mode NONE reattaches without a version check or database read; Hibernate treats the
	 * instance as matching the database, so changes made to it before this call are not written.
	 */
	public void attachClean(Loanrecord instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static LoanrecordDao getFromApplicationContext(ApplicationContext ctx) {
		return (LoanrecordDao) ctx.getBean("loanrecordDao");
	}

	public Class getEntityClass() {
		return Loanrecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
