/*
 * Spring-registered Hibernate DAO for OutboundDoc records, all working through the session bound
 * to the current context. Each operation logs at debug level, and on a RuntimeException it logs an
 * error and rethrows the same exception, so callers see the original failure. It offers save,
 * delete, lookup by id, example, property or all rows, and merge and reattach helpers.
 * getEntityClass and getLog supply the entity type and logger to AbstractEOTDao.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc;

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

@Component("outboundDocDao")
public class OutboundDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(OutboundDocDao.class);

	/**
	 * Filled by field autowiring. The setter below allows it to be replaced by hand.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(OutboundDoc transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(OutboundDoc persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Looks the entity up by its entity name and returns null when no row has the given id.
	 */
	public OutboundDoc findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instance with id: "
				+ id);
		try {
			OutboundDoc instance = (OutboundDoc) getCurrentSession().get(
					"com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example leaves out null-valued properties and the identifier by default. Only
	 * the non-null fields of the probe narrow the result.
	 */
	public List findByExample(OutboundDoc instance) {
		log.debug("finding com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is joined directly into the HQL text, so it must name a mapped property of
	 * OutboundDoc. Only the value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, OutboundDoc value) {
		log.debug("finding com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc as model where model."
					+ propertyName + "= ?";
			Query queryoutboundDoc = getCurrentSession().createQuery(queryString);
			queryoutboundDoc.setParameter(0, value);
			return queryoutboundDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(OutboundDoc opcode) {
		return findByProperty("",
				opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instances");
		try {
			String queryString = "from com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc";
			Query queryoutboundDoc = getCurrentSession().createQuery(queryString);
			return queryoutboundDoc.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy. The argument itself stays detached, so callers must use the
	 * returned instance afterwards.
	 */
	public OutboundDoc merge(OutboundDoc detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instance");
		try {
			OutboundDoc result = (OutboundDoc) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(OutboundDoc instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instance");
		try {
			// saveOrUpdate inserts a transient instance and schedules an update for a detached
			// one, writing its current state.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(OutboundDoc instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc instance");
		try {
			// LockOptions.NONE reattaches an unmodified instance to the session without a version
			// check or a database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OutboundDocDao getFromApplicationContext(ApplicationContext ctx) {
		return (OutboundDocDao) ctx.getBean("outboundDocDao");
	}

	public Class getEntityClass() {
		return OutboundDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
