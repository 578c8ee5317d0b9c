/*
 * Hibernate persistence for IntsupChainDtl detail rows, built the same way for every operation:
 * get the current Session from the autowired SessionFactory, run a single Session or HQL call, and
 * return its result. Debug messages bracket each call, and any RuntimeException is logged at error
 * level and rethrown unchanged, so rollback stays with the surrounding transaction. The class
 * keeps no state beyond the SessionFactory, and getFromApplicationContext relies on its bean name
 * intsupChainDtlDao.
 */
package com.meldavan.scm.pub.base.intsupchain.dao;

import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChainDtl;
import com.meldavan.scm.pub.dao.PubDao;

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
 * Data access object (DAO) for domain model class IntsupChainDtl.
 * 
 * @see com.meldavan.scm.pub.base.intsupchain.domain.IntsupChainDtl
 */
@Component("intsupChainDtlDao")
public class IntsupChainDtlDao extends PubDao {
	private static final Logger log = LoggerFactory
			.getLogger(IntsupChainDtlDao.class);

	@Autowired
	private SessionFactory sessionFactory; // Will inject dependency

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uses the session already bound to the current context instead of opening a new one, so
	 * callers need an active session context such as a transaction, and closing the session is
	 * left to that context.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Following the entity mapping, chaindtlid is assigned from bms_intsup_chain_dtl_seq, and the
	 * SQL insert may wait until the session flushes.
	 */
	public void save(IntsupChainDtl transientInstance) {
		log.debug("saving IntsupChainDtl instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(IntsupChainDtl persistentInstance) {
		log.debug("deleting IntsupChainDtl instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Returns null rather than throwing when no row has the given id.
	 */
	public IntsupChainDtl findById(java.lang.Long id) {
		log.debug("getting IntsupChainDtl instance with id: " + id);
		try {
			IntsupChainDtl instance = (IntsupChainDtl) getCurrentSession().get(
					"com.meldavan.scm.pub.base.intsupchain.domain.IntsupChainDtl", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Only the probe's non-null properties take part and the id is ignored; a probe with only
	 * chainid = 5 returns every detail line whose CHAINID is 5.
	 */
	public List findByExample(IntsupChainDtl instance) {
		log.debug("finding IntsupChainDtl instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.intsupchain.domain.IntsupChainDtl").add(
					Example.create(instance)).list();
			log
					.debug("find by example successful, result size: "
							+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * Concatenates propertyName into the HQL string and binds value to positional parameter 0; a
	 * propertyName of "chalevel" yields from IntsupChainDtl as model where model.chalevel= ?.
	 */
	public List findByProperty(String propertyName, IntsupChainDtl value) {
		log.debug("finding IntsupChainDtl instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from IntsupChainDtl as model where model."
					+ propertyName + "= ?";
			Query queryIntsupChainDtl = getCurrentSession().createQuery(queryString);
			queryIntsupChainDtl.setParameter(0, value);
			return queryIntsupChainDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(IntsupChainDtl opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all IntsupChainDtl instances");
		try {
			String queryString = "from IntsupChainDtl";
			Query queryIntsupChainDtl = getCurrentSession().createQuery(queryString);
			return queryIntsupChainDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned object is the session-managed one, and the argument remains detached.
	 */
	public IntsupChainDtl merge(IntsupChainDtl detachedInstance) {
		log.debug("merging IntsupChainDtl instance");
		try {
			IntsupChainDtl result = (IntsupChainDtl) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * Inserts the instance if it is transient and otherwise updates it at flush.
	 */
	public void attachDirty(IntsupChainDtl instance) {
		log.debug("attaching dirty IntsupChainDtl instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reassociates an unchanged detached instance without taking a
	 * database lock or checking its version.
	 */
	public void attachClean(IntsupChainDtl instance) {
		log.debug("attaching clean IntsupChainDtl instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup by bean name for code that holds only an ApplicationContext.
	 */
	public static IntsupChainDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (IntsupChainDtlDao) ctx.getBean("intsupChainDtlDao");
	}


	@Override
	public Class getEntityClass() {
		return IntsupChainDtl.class;
	}

	@Override
	public Logger getLog() {
		return  log  ;
	}
}
